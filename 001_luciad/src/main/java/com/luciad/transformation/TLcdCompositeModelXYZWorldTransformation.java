/*
 * Builds a 3D model-world transformation from two parts. The x, y part converts points and bounds
 * and holds both references, then the z part supplies the world or model z. Every conversion calls
 * the x, y part first, because the z part either overwrites its z or needs the model x, y it
 * produced. The world reference is stored by the x, y part and is cast between the XY and XYZ
 * interfaces on get and set.
 */
package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Combines a transformation of x and y with a separate transformation of z. The world reference
 * must be both an {@link ILcdXYZWorldReference} and an {@link ILcdXYWorldReference}.
 */
public class TLcdCompositeModelXYZWorldTransformation implements ILcdModelXYZWorldTransformation {

  /**
   * Fractions of the width, height and depth of bounds at which z is sampled.
   */
  private static final double[][] SAMPLES = {
      {0, 0, 0}, {1, 0, 0}, {0, 1, 0}, {1, 1, 0}, {0.5, 0.5, 0},
      {0, 0, 1}, {1, 0, 1}, {0, 1, 1}, {1, 1, 1}, {0.5, 0.5, 1}
  };

  /**
   * Holds both the model and the world reference; the z part receives only the model reference.
   */
  private final ILcdModelXYWorldTransformation fXYTransformation;
  private final ILcdModelZWorldTransformation fZTransformation;

  /**
   * Both parts are kept as given, neither copied nor checked for null.
   */
  public TLcdCompositeModelXYZWorldTransformation(ILcdModelXYWorldTransformation aXYTransformation, ILcdModelZWorldTransformation aZTransformation) {
    fXYTransformation = aXYTransformation;
    fZTransformation = aZTransformation;
  }

  public ILcdModelReference getModelReference() {
    return fXYTransformation.getModelReference();
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fXYTransformation.setModelReference(aModelReference);
    // The z part gets the same model reference, so its heights refer to the model that the x, y
    // part converts.
    fZTransformation.setModelReference(aModelReference);
  }

  public ILcdXYZWorldReference getXYZWorldReference() {
    // Throws ClassCastException if the stored world reference is not also an
    // ILcdXYZWorldReference.
    return (ILcdXYZWorldReference) fXYTransformation.getXYWorldReference();
  }

  public void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference) {
    fXYTransformation.setXYWorldReference((ILcdXYWorldReference) aXYZWorldReference);
  }

  public void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd3DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException {
    fXYTransformation.modelPoint2worldSFCT(aModelPoint, aWorldPointSFCT);
    // The world z comes from the original model point, not from the moved world point, so the x, y
    // result does not affect it.
    aWorldPointSFCT.move3D(aWorldPointSFCT.getX(), aWorldPointSFCT.getY(), fZTransformation.modelPoint2worldZ(aModelPoint));
  }

  public void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aModelPointSFCT) throws TLcdOutOfBoundsException {
    fXYTransformation.worldPoint2modelSFCT(aWorldPoint, aModelPointSFCT);
    // This runs after the x, y step because worldZ2modelZ reads the model x, y now in
    // aModelPointSFCT, while the world z of aWorldPoint supplies the height.
    aModelPointSFCT.move3D(aModelPointSFCT.getX(), aModelPointSFCT.getY(), fZTransformation.worldZ2modelZ(aModelPointSFCT, aWorldPoint.getZ()));
  }

  /**
   * The z extent is that of the world z of the corners and the centre of the model bounds, at
   * their lowest and highest z.
   */
  public void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBoundsSFCT) throws TLcdNoBoundsException {
    fXYTransformation.modelBounds2worldSFCT(aModelBounds, aWorldBoundsSFCT);
    // The z range comes from the 10 sampled points only, so it encloses their world z but not
    // necessarily every point in between.
    double min = Double.POSITIVE_INFINITY;
    double max = Double.NEGATIVE_INFINITY;
    ILcdPoint location = aModelBounds.getLocation();
    TLcdXYZPoint sample = new TLcdXYZPoint();
    for (double[] f : SAMPLES) {
      sample.move3D(location.getX() + f[0] * aModelBounds.getWidth(),
                    location.getY() + f[1] * aModelBounds.getHeight(),
                    location.getZ() + f[2] * aModelBounds.getDepth());
      double z = fZTransformation.modelPoint2worldZ(sample);
      min = Math.min(min, z);
      max = Math.max(max, z);
    }
    ILcdPoint worldLocation = aWorldBoundsSFCT.getLocation();
    // Keeps the world x, y location set by the x, y part and replaces only z and depth.
    aWorldBoundsSFCT.move3D(worldLocation.getX(), worldLocation.getY(), min);
    aWorldBoundsSFCT.setDepth(max - min);
  }

  public void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBoundsSFCT) throws TLcdOutOfBoundsException {
    fXYTransformation.worldBounds2modelSFCT(aWorldBounds, aModelBoundsSFCT);
    double min = Double.POSITIVE_INFINITY;
    double max = Double.NEGATIVE_INFINITY;
    ILcdPoint location = aModelBoundsSFCT.getLocation();
    TLcdXYZPoint sample = new TLcdXYZPoint();
    for (double[] f : SAMPLES) {
      // Samples span the model bounds just computed, at the fractions in SAMPLES. With
      // TLcdLinearModelZWorldTransformation at scale 2, world z from 0 to 100 gives model z from 0
      // to 50.
      sample.move2D(location.getX() + f[0] * aModelBoundsSFCT.getWidth(), location.getY() + f[1] * aModelBoundsSFCT.getHeight());
      double z = fZTransformation.worldZ2modelZ(sample, aWorldBounds.getLocation().getZ() + f[2] * aWorldBounds.getDepth());
      min = Math.min(min, z);
      max = Math.max(max, z);
    }
    aModelBoundsSFCT.move3D(location.getX(), location.getY(), min);
    aModelBoundsSFCT.setDepth(max - min);
  }
}
