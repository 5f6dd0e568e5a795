/*
 * Keeps an ordered list of elevation rasters, each with the reference of its model and, where
 * needed, a conversion from model points to raster points. retrieveElevation scans from the newest
 * raster back, converts the point, checks it against that raster's bounds, reads and sign-extends
 * the sample, and returns the first value within plus or minus 20000. The methods are synchronized
 * because they share the entry list and the scratch point used for conversions.
 */
package com.luciad.format.raster;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdOutOfBoundsException;

import java.util.ArrayList;
import java.util.List;

/**
 * The elevation rasters of the raster offset transformations: looks up the elevation at a point of
 * the model reference in the most recently added raster that has a valid value there.
 */
class RasterElevations {

  // Values outside this range are no-data markers.
  private static final int MAX_ABS_ELEVATION = 20000;

  private final List<Entry> fEntries = new ArrayList<Entry>();
  private ILcdModelReference fModelReference;
  /**
   * Reused for every conversion in retrieveElevation, which the synchronization keeps from being
   * used by two threads at once.
   */
  private final TLcdXYZPoint fRasterPoint = new TLcdXYZPoint();

  /**
   * Each entry's conversion depends on both references, so all of them are rebuilt here.
   */
  synchronized void setModelReference(ILcdModelReference aModelReference) {
    fModelReference = aModelReference;
    for (Entry entry : fEntries) {
      entry.updateTransformation();
    }
  }

  synchronized void addRaster(ILcdRaster aRaster, ILcdModelReference aRasterReference) {
    Entry entry = new Entry(aRaster, aRasterReference);
    entry.updateTransformation();
    // Appended at the end, so this raster takes precedence over those added before it.
    fEntries.add(entry);
  }

  synchronized void removeRaster(ILcdRaster aRaster) {
    // Searching from the end removes only the most recently added occurrence, matched by identity.
    for (int i = fEntries.size() - 1; i >= 0; i--) {
      if (fEntries.get(i).fRaster == aRaster) {
        fEntries.remove(i);
        return;
      }
    }
  }

  /**
   * Returns the elevation at the given model point, 0 where no raster has one. 8 and 16 bit values
   * are sign-extended.
   */
  synchronized double retrieveElevation(ILcdPoint aModelPoint) {
    for (int i = fEntries.size() - 1; i >= 0; i--) {
      Entry entry = fEntries.get(i);
      ILcdPoint point = aModelPoint;
      if (entry.fTransformation != null) {
        try {
          // A point the conversion cannot map is treated like a point outside this raster.
          entry.fTransformation.sourcePoint2destinationSFCT(aModelPoint, fRasterPoint);
        } catch (TLcdOutOfBoundsException e) {
          continue;
        }
        point = fRasterPoint;
      }
      ILcdBounds bounds = entry.fRaster.getBounds();
      double x = point.getX();
      double y = point.getY();
      double minX = bounds.getLocation().getX();
      double minY = bounds.getLocation().getY();
      // The bounds are half-open: with minX 0 and width 10, x 10 is outside and the next older
      // raster is tried.
      if (x < minX || y < minY || x >= minX + bounds.getWidth() || y >= minY + bounds.getHeight()) {
        continue;
      }
      int value = entry.fRaster.retrieveValue(x, y);
      // Sign extension: for type 1 a raw 65535 becomes -1, for type 0 a raw 200 becomes -56; other
      // types are used as read.
      if (entry.fRaster.getType() == 1) {
        value = (short) value;
      } else if (entry.fRaster.getType() == 0) {
        value = (byte) value;
      }
      // A value outside the range, such as 32767, is skipped and the next older raster is tried.
      if (value >= -MAX_ABS_ELEVATION && value <= MAX_ABS_ELEVATION) {
        return value;
      }
    }
    return 0.0;
  }

  private class Entry {
    private final ILcdRaster fRaster;
    private final ILcdModelReference fRasterReference;
    // Null when the points need no conversion.
    private TLcdGeoReference2GeoReference fTransformation;

    private Entry(ILcdRaster aRaster, ILcdModelReference aRasterReference) {
      fRaster = aRaster;
      fRasterReference = aRasterReference;
    }

    private void updateTransformation() {
      // Without a conversion the model point is used as is in raster coordinates.
      if (fModelReference instanceof ILcdGeoReference && fRasterReference instanceof ILcdGeoReference &&
          !fModelReference.equals(fRasterReference)) {
        fTransformation = new TLcdGeoReference2GeoReference((ILcdGeoReference) fModelReference, (ILcdGeoReference) fRasterReference);
      } else {
        fTransformation = null;
      }
    }
  }
}
