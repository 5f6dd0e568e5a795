package com.luciad.format.raster;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.transformation.ILcdModelZWorldTransformation;

/**
 * Z transformation that raises model points by the elevation of the added rasters: world z is the
 * model z plus the elevation at the point (0 outside the rasters).
 */
public class TLcdRasterOffsetZTransformation implements ILcdModelZWorldTransformation {

  private final RasterElevations fElevations = new RasterElevations();

  /**
   * Adds an elevation raster with the reference of its model.
   */
  public void addRaster(ILcdRaster aRaster, ILcdModelReference aRasterReference) {
    fElevations.addRaster(aRaster, aRasterReference);
  }

  public void removeRaster(ILcdRaster aRaster) {
    fElevations.removeRaster(aRaster);
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fElevations.setModelReference(aModelReference);
  }

  public double modelPoint2worldZ(ILcdPoint aModelPoint) {
    // For example, a model z of 5 on an elevation of 100 gives a world z of 105.
    return aModelPoint.getZ() + fElevations.retrieveElevation(aModelPoint);
  }

  public double worldZ2modelZ(ILcdPoint aModelPoint, double aWorldZ) {
    // The lookup uses the model point, not a world one. For example, 105 - 100 gives back 5.
    return aWorldZ - fElevations.retrieveElevation(aModelPoint);
  }
}
