package com.luciad.view.opengl;

import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * This class provides functionality for calculating the near and far clipping plane distances of the camera of a
 * {@link ILcdGLView}. The near distance is derived from the height of the eye point, the far distance from the
 * distance of the eye point to the origin, both expressed in the unit of measure of the world reference.
 *
 * The near and far clipping planes define the range of the view frustum. Only parts of objects within this range of
 * the eye point are drawn.
 */
class ClipRange {

  private static final double defaultUnit = 1.0;
  //Constants for computing the clip planes
  private static final double minFarDistance = 4e7;
  private static final double maxFarDistance = 1e9;

  //Parameters for computing the clip planes. The 'farScale' and 'nearScale' parameters can be changed manually,
  //the 'unitOfMeasure' parameter is derived from the world reference.
  private double fNearScale = 1.e-2;
  private double fFarScale = 5.0;
  private double fUnitOfMeasure = 1.0;
  private TLcdXYZPoint fScratchPoint = new TLcdXYZPoint();


  private final TLcdGLCamera camera;

  ClipRange(TLcdGLCamera aCamera) {
    camera = aCamera;
  }

  double getFarScale() {
    return fFarScale;
  }

  void setFarScale(double aZScaleForFar) {
    fFarScale = aZScaleForFar;
  }

  double getNearScale() {
    return fNearScale;
  }

  void setNearScale(double aZScaleForNear) {
    fNearScale = aZScaleForNear;
  }

  /**
   * Re-calculates the near and far clip plane values of the camera.
   *
   * @param aXYZWorldReference the reference used to derive the position of the eye.
   */
  void updateClipRange(ILcdXYZWorldReference aXYZWorldReference) {
    // Changes are collected and applied once, and the caller's adjusting flag is restored
    // afterwards. This keeps an enclosing adjustment intact.
    boolean was_adjusting = camera.isAdjusting();
    camera.setAdjusting(true);
    camera.setCollectChanges(true);
    computeClipPlanes(aXYZWorldReference);

    camera.setEyePoint(camera.getEyePoint()); // re-apply the eye point so the camera picks up the new clip planes
    camera.setCollectChanges(false);
    camera.applyCollectedChanges();
    camera.setAdjusting(was_adjusting);
  }


  private void computeClipPlanes(ILcdXYZWorldReference aXYZWorldReference) {
    // Reset on every call so a reference that is neither geocentric nor grid does not keep the
    // previous reference's unit.
    fUnitOfMeasure = defaultUnit;
    if (aXYZWorldReference instanceof TLcdGeocentricReference) {
      fUnitOfMeasure = ((TLcdGeocentricReference) aXYZWorldReference).getUnitOfMeasure();
    } else if (aXYZWorldReference instanceof TLcdGridReference) {
      fUnitOfMeasure = ((TLcdGridReference) aXYZWorldReference).getUnitOfMeasure();
    }

    ILcdPoint eye = camera.getEyePoint();
    // Eye coordinates are scaled into world units so both clip distances are computed in the same
    // unit before converting back.
    double eyeX = viewToWorld(eye.getX());
    double eyeY = viewToWorld(eye.getY());
    double eyeZ = viewToWorld(eye.getZ());

    double height_amsl;

    if (aXYZWorldReference instanceof TLcdGeocentricReference) {
      // the geocentric Z coordinate is not a height, so the eye point is converted through geoc2llh
      // to obtain its height.
      ((TLcdGeocentricReference) aXYZWorldReference).getGeodeticDatum().getEllipsoid().geoc2llhSFCT(new TLcdXYZPoint(eyeX, eyeY, eyeZ), fScratchPoint);
      // The scratch point is overwritten on every call; only its height is used.
      height_amsl = fScratchPoint.getZ();
    } else {
      height_amsl = eyeZ;
    }

    // Near is a fixed fraction of the eye height, at least 1 world unit. Height 10000 with
    // nearScale 0.01 gives 100; height 50 gives 0.5, raised to 1. The absolute value keeps an eye
    // below the surface positive.
    camera.setNear(worldToView(Math.max(Math.abs(height_amsl) * fNearScale, 1.0)));
    double eye_distance = Math.sqrt(eyeX * eyeX + eyeY * eyeY + eyeZ * eyeZ);
    // Far grows with distance from the origin and is clamped to [4e7, 1e9] world units. Distance
    // 6.4e6 times farScale 5 gives 3.2e7, raised to 4e7.
    double far = Math.max(minFarDistance, eye_distance * fFarScale);
    camera.setFar(worldToView(Math.min(far, maxFarDistance)));
  }

  private double viewToWorld(double aViewMeasure) {
    return aViewMeasure * fUnitOfMeasure;
  }

  private double worldToView(double aMeasureInMeter) {
    return aMeasureInMeter / fUnitOfMeasure;
  }
}
