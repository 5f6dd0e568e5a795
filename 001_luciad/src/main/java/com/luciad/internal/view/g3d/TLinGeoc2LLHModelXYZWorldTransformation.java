/*
 * Composes the wrapped model-to-geocentric transformation with the ellipsoid's conversion between
 * geocentric and longitude/latitude/height, so every point passes through a temporary geocentric
 * point. Model and world reference accessors go straight to the delegate, so the reported world
 * reference stays the delegate's own. Model bounds go to the world by sampling ten points and
 * skipping any that fail. World bounds go to the model by building a geocentric box from corners
 * and 90-degree crossings, which the delegate then maps.
 */
package com.luciad.internal.view.g3d;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Wraps a transformation to a geocentric world and expresses its world points as longitude,
 * latitude and height on a given ellipsoid, optionally with a fixed height.
 */
public class TLinGeoc2LLHModelXYZWorldTransformation implements ILcdModelXYZWorldTransformation {

  /**
   * Fractions of the width, height and depth of bounds at which points are sampled.
   */
  private static final double[][] SAMPLES = {
      {0, 0, 0}, {1, 0, 0}, {0, 1, 0}, {1, 1, 0}, {0.5, 0.5, 0},
      {0, 0, 1}, {1, 0, 1}, {0, 1, 1}, {1, 1, 1}, {0.5, 0.5, 1}
  };

  private final ILcdModelXYZWorldTransformation fDelegate;
  private final ILcdEllipsoid fEllipsoid;
  /**
   * When not null, every world point gets this height.
   */
  private final Double fForcedZ;

  /**
   * aForcedZ may be null to keep the converted height; it only affects the model-to-world
   * direction.
   */
  public TLinGeoc2LLHModelXYZWorldTransformation(ILcdModelXYZWorldTransformation aDelegate, ILcdEllipsoid aEllipsoid, Double aForcedZ) {
    fDelegate = aDelegate;
    fEllipsoid = aEllipsoid;
    fForcedZ = aForcedZ;
  }

  public ILcdModelReference getModelReference() {
    return fDelegate.getModelReference();
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fDelegate.setModelReference(aModelReference);
  }

  /**
   * The geocentric world reference of the wrapped transformation.
   */
  public ILcdXYZWorldReference getXYZWorldReference() {
    return fDelegate.getXYZWorldReference();
  }

  public void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference) {
    fDelegate.setXYZWorldReference(aXYZWorldReference);
  }

  public void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd3DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException {
    TLcdXYZPoint geocentric = new TLcdXYZPoint();
    // An out-of-bounds exception from the delegate propagates before aWorldPointSFCT is written.
    fDelegate.modelPoint2worldSFCT(aModelPoint, geocentric);
    fEllipsoid.geoc2llhSFCT(geocentric, aWorldPointSFCT);
    if (fForcedZ != null) {
      // Only the height is replaced; the converted longitude and latitude are kept.
      aWorldPointSFCT.move3D(aWorldPointSFCT.getX(), aWorldPointSFCT.getY(), fForcedZ);
    }
  }

  public void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aModelPointSFCT) throws TLcdOutOfBoundsException {
    TLcdXYZPoint geocentric = new TLcdXYZPoint();
    // The height of aWorldPoint is used as given; the forced height plays no part in this
    // direction.
    fEllipsoid.llh2geocSFCT(aWorldPoint, geocentric);
    fDelegate.worldPoint2modelSFCT(geocentric, aModelPointSFCT);
  }

  /**
   * The bounds of the world images of the corners and centre of the model bounds.
   */
  public void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBoundsSFCT) throws TLcdNoBoundsException {
    ILcdPoint location = aModelBounds.getLocation();
    // Starting from the infinities lets the first successful sample set both min and max.
    double[] min = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY};
    double[] max = {Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
    TLcdXYZPoint model = new TLcdXYZPoint();
    TLcdXYZPoint world = new TLcdXYZPoint();
    boolean any = false;
    // For bounds at (10, 20, 0) with width 4, height 2 and depth 100, sample {0.5, 0.5, 1} becomes
    // the model point (12, 21, 100).
    for (double[] f : SAMPLES) {
      model.move3D(location.getX() + f[0] * aModelBounds.getWidth(),
                   location.getY() + f[1] * aModelBounds.getHeight(),
                   location.getZ() + f[2] * aModelBounds.getDepth());
      try {
        modelPoint2worldSFCT(model, world);
      } catch (TLcdOutOfBoundsException e) {
        // A failing sample is left out, so bounds that lie partly outside the world still get the
        // bounds of the samples that succeed.
        continue;
      }
      any = true;
      double[] c = {world.getX(), world.getY(), world.getZ()};
      for (int i = 0; i < 3; i++) {
        min[i] = Math.min(min[i], c[i]);
        max[i] = Math.max(max[i], c[i]);
      }
    }
    // Only reached when all ten samples failed.
    if (!any) {
      throw new TLcdNoBoundsException("No part of " + aModelBounds + " has an image in the world");
    }
    aWorldBoundsSFCT.move3D(min[0], min[1], min[2]);
    // With a single successful sample, width, height and depth are all zero.
    aWorldBoundsSFCT.setWidth(max[0] - min[0]);
    aWorldBoundsSFCT.setHeight(max[1] - min[1]);
    aWorldBoundsSFCT.setDepth(max[2] - min[2]);
  }

  /**
   * The model bounds of the geocentric bounds enclosing the longitude/latitude/height bounds.
   */
  public void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBoundsSFCT) throws TLcdOutOfBoundsException {
    ILcdPoint location = aWorldBounds.getLocation();
    TLcdXYZPoint llh = new TLcdXYZPoint();
    TLcdXYZPoint geocentric = new TLcdXYZPoint();
    ILcd3DEditableBounds geocentricBounds = null;
    // Location z and depth are read as the bottom and top heights.
    double[] heights = {location.getZ(), location.getZ() + aWorldBounds.getDepth()};
    // The corners alone can miss the true geocentric extent: for longitudes -10 to 10, the
    // geocentric x-direction is largest at longitude 0, which neither corner reaches.
    for (double lon : extremeCandidates(location.getX(), aWorldBounds.getWidth())) {
      for (double lat : extremeCandidates(location.getY(), aWorldBounds.getHeight())) {
        for (double height : heights) {
          llh.move3D(lon, lat, height);
          fEllipsoid.llh2geocSFCT(llh, geocentric);
          // At least eight points are converted, because each candidate array has both ends and
          // there are two heights, so the box is never null at the delegate call.
          if (geocentricBounds == null) {
            geocentricBounds = geocentric.cloneAs3DEditableBounds();
          } else {
            geocentricBounds.setToIncludePoint3D(geocentric);
          }
        }
      }
    }
    fDelegate.worldBounds2modelSFCT(geocentricBounds, aModelBoundsSFCT);
  }

  /**
   * The ends of the given range and every multiple of 90 degrees strictly inside it.
   */
  private static double[] extremeCandidates(double aMin, double aSize) {
    // For aMin -10 and aSize 20, first is floor(-0.11) + 1 = 0 and last is ceil(0.11) - 1 = 0, so
    // the result is {-10, 10, 0}.
    int first = (int) Math.floor(aMin / 90) + 1;
    int last = (int) Math.ceil((aMin + aSize) / 90) - 1;
    // When no multiple lies strictly inside, last - first + 1 is zero or negative, for example
    // aMin 0 and aSize 90 gives first 1 and last 0; the max keeps the length at 2.
    double[] result = new double[2 + Math.max(0, last - first + 1)];
    result[0] = aMin;
    result[1] = aMin + aSize;
    for (int k = first; k <= last; k++) {
      result[2 + k - first] = k * 90.0;
    }
    return result;
  }
}
