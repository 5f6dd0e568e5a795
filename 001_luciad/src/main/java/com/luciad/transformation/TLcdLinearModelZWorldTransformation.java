/*
 * Scales heights linearly: world z is model z times fScale, and the inverse divides, so scale 2
 * maps model z 50 to world z 100. The model reference and x, y play no part.
 */
package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;

/**
 * World z = model z times a fixed scale.
 */
public class TLcdLinearModelZWorldTransformation implements ILcdModelZWorldTransformation {

  private final double fScale;

  public TLcdLinearModelZWorldTransformation(double aScale) {
    fScale = aScale;
  }

  public void setModelReference(ILcdModelReference aModelReference) {
  }

  public double modelPoint2worldZ(ILcdPoint aModelPoint) {
    return aModelPoint.getZ() * fScale;
  }

  public double worldZ2modelZ(ILcdPoint aModelPoint, double aWorldZ) {
    return aWorldZ / fScale;
  }
}
