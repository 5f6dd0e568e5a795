// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): the world
// transformation of a 3D view, a perspective camera given by eye point, reference point, up
// vector, near and far clipping distances and vertical field of view (degrees), in world units.
package com.luciad.view.lightspeed.camera;

import com.luciad.shape.ILcdPoint;

public class TLspViewXYZWorldTransformation3D extends ALspViewXYZWorldTransformation {

  private final ILcdPoint fEyePoint;
  private final ILcdPoint fReferencePoint;
  private final ILcdPoint fUpVector;
  private final double fNear;
  private final double fFar;
  private final double fFieldOfView;

  public TLspViewXYZWorldTransformation3D( ILcdPoint aEyePoint, ILcdPoint aReferencePoint, ILcdPoint aUpVector, double aNear, double aFar, double aFieldOfView ) {
    fEyePoint = aEyePoint;
    fReferencePoint = aReferencePoint;
    fUpVector = aUpVector;
    fNear = aNear;
    fFar = aFar;
    fFieldOfView = aFieldOfView;
  }

  public ILcdPoint getEyePoint() {
    return fEyePoint;
  }

  public ILcdPoint getReferencePoint() {
    return fReferencePoint;
  }

  public ILcdPoint getUpVector() {
    return fUpVector;
  }

  public double getNear() {
    return fNear;
  }

  public double getFar() {
    return fFar;
  }

  public double getFieldOfView() {
    return fFieldOfView;
  }
}
