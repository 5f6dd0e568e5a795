package com.luciad.util.height;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * Gives the heights of a height provider in another reference: points are taken in the
 * destination reference of the transformation, the wrapped provider works in its source
 * reference.
 */
public class TLcdTransformedHeightProvider implements ILcdHeightProvider {

  private final ILcdHeightProvider fHeightProvider;
  private final TLcdGeoReference2GeoReference fTransformation;
  private final TLcdXYZBounds fBounds = new TLcdXYZBounds();
  /**
   * Scratch points are reused by every call; retrieveHeightAt is synchronized so that concurrent
   * calls do not overwrite each other's coordinates.
   */
  private final TLcdXYZPoint fSourcePoint = new TLcdXYZPoint();
  private final TLcdXYZPoint fDestinationPoint = new TLcdXYZPoint();

  /**
   * @throws TLcdNoBoundsException when the bounds of the provider have no image in the
   *                               destination reference.
   */
  public TLcdTransformedHeightProvider(ILcdHeightProvider aHeightProvider, TLcdGeoReference2GeoReference aTransformation)
      throws TLcdNoBoundsException {
    fHeightProvider = aHeightProvider;
    fTransformation = aTransformation;
    // The bounds are computed once; later changes to the wrapped provider's bounds are not
    // reflected.
    fTransformation.sourceBounds2destinationSFCT(aHeightProvider.getBounds(), fBounds);
  }

  /**
   * The point is brought to the source reference, its height looked up there and the resulting
   * 3D point brought back, so a change of vertical datum is applied to the height too. Points
   * without image give NaN.
   */
  public synchronized double retrieveHeightAt(ILcdPoint aPoint) {
    try {
      fTransformation.destinationPoint2sourceSFCT(aPoint, fSourcePoint);
      double height = fHeightProvider.retrieveHeightAt(fSourcePoint);
      // Returns at once, so a missing height is never passed through the transformation.
      if (Double.isNaN(height)) {
        return Double.NaN;
      }
      // Keeps the source x and y and puts the height in z, so the way back converts a full 3D
      // point.
      fSourcePoint.move3D(fSourcePoint.getX(), fSourcePoint.getY(), height);
      fTransformation.sourcePoint2destinationSFCT(fSourcePoint, fDestinationPoint);
      return fDestinationPoint.getZ();
    } catch (TLcdOutOfBoundsException e) {
      return Double.NaN;
    }
  }

  public ILcdBounds getBounds() {
    return fBounds;
  }
}
