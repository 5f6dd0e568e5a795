package com.luciad.internal.view.opengl.controller;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Quat4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * This helper implements cursor zoom. The cursor zoom keeps the position under the mouse pointer
 * constant while zooming on the map.
 * <p>
 * For convenience, a corresponding enabled flag exists, enabling or disabling this functionality.
 *
 */
public class CursorZoomController {

  // the enabled flag
  private boolean enabled = true;

  // objects re-used in methods
  private TLcdXYZPoint intersectionPoint = new TLcdXYZPoint();
  private TLcdLonLatHeightPoint llhPoint = new TLcdLonLatHeightPoint();

  // Cursor position for cursor-centric zoom
  private boolean hasCursor = false;
  private double cursorX;
  private double cursorY;
  private double cursorZ;


  /**
   * Returns whether cursor-centric zoom is enabled.
   *
   * @return whether cursor-centric zoom is enabled.
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Set whether cursor-centric zoom is enabled (true by default).
   *
   * @param aEnabled whether cursor-centric zoom is enabled.
   */
  public void setEnabled(boolean aEnabled) {
    this.enabled = aEnabled;
  }

  /**
   * Performs the zoom
   *
   * @param aGLView        the gl view for which the zoom is taking place
   * @param aCamera        the camera used for the zoom
   * @param aWorldPoint    the point in world coordinates that lies under the cursor.
   *                       during the zoom this position is kept constant.
   * @param aDelta         the zoom amount; positive values zoom in, negative values zoom out, 0 is no zooming.
   */
  public void zoom(ILcdGLView aGLView, ILcdGLCamera aCamera, ILcdPoint aWorldPoint, double aDelta) {


    // save the wheel position for the preferred point zoom
    cursorX = aWorldPoint.getX();
    cursorY = aWorldPoint.getY();
    cursorZ = aWorldPoint.getZ();

    if ((aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) && enabled) {
      ILcdGeocentricReference gcRef = ((ILcdGeocentricReference) aGLView.getXYZWorldReference());

      // A NaN coordinate means nothing lies under the cursor, so cursor-centric zoom is off for
      // this call.
      hasCursor = !Double.isNaN(cursorX) && !Double.isNaN(cursorY) && !Double.isNaN(cursorZ);

      // Must run before the zoom so the clamped cursor is used both for the radius ratio and for
      // the reference shift.
      clampCursorDistance(aCamera, gcRef.getGeodeticDatum().getEllipsoid());
    }

    ILcdPoint eye = aCamera.getEyePoint();
    ILcdPoint ref = aCamera.getReferencePoint();

    if (aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      ILcdGeocentricReference geoc = ((ILcdGeocentricReference) aGLView.getXYZWorldReference());
      // On a geocentric world, zoom toward where the view ray hits the ellipsoid scaled by the
      // cursor's radius ratio; if there is no hit, the camera reference point is kept.
      if (TLinIntersectionUtil.rayEllipsoidIntersection(aGLView.getCamera().getEyePoint(), aGLView.getCamera().getReferencePoint(),
                                                        geoc.getGeodeticDatum().getEllipsoid(), getRadiusRatio(geoc.getGeodeticDatum().getEllipsoid()),
                                                        Double.MAX_VALUE, intersectionPoint)) {
        ref = new TLcdXYZPoint(intersectionPoint);
      }
    }

    Vector3d zoomRay = new Vector3d(ref.getX() - eye.getX(), ref.getY() - eye.getY(), ref.getZ() - eye.getZ());
    double d = zoomRay.length();

    // Each unit of delta shrinks the distance by 1/500: delta 100 gives factor 0.8, delta -100
    // gives 1.2. The floor of 0.01 keeps a large delta from reaching zero or flipping the eye past
    // the reference.
    double factor = 1 - aDelta / 500.0;
    factor = Math.max(factor, 0.01);
    d = factor * d;
    // Never let the eye come closer to the reference than three times the near plane, so the
    // target stays in front of the clipping plane.
    d = Math.max(d, aGLView.getCamera().getNear() * 3);

    zoomRay.normalize();
    zoomRay.scale(d);

    eye = new TLcdXYZPoint(
        ref.getX() - zoomRay.x,
        ref.getY() - zoomRay.y,
        ref.getZ() - zoomRay.z);

    // Moves the reference toward the cursor by the same fraction the distance shrank (u = 1 -
    // factor), so zooming in pulls the cursor point toward the view center; zooming out gives
    // negative u and pushes away.
    if ((aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) && enabled && hasCursor && !Double.isNaN(cursorX)) {
      Vector3d refDelta = new Vector3d(cursorX - ref.getX(), cursorY - ref.getY(), cursorZ - ref.getZ());
      double u = 1 - factor;
      TLcdXYZPoint newRef = new TLcdXYZPoint(
          ref.getX() + u * refDelta.x,
          ref.getY() + u * refDelta.y,
          ref.getZ() + u * refDelta.z);
      rotateCamera(eye, ref, aCamera.getUpVector(), newRef, ref, aCamera);
    } else {
      // Changes are batched so listeners see the reference and eye update as one change.
      aCamera.setCollectChanges(true);
      aCamera.setReferencePoint(ref);
      aCamera.setEyePoint(eye);
      aCamera.setCollectChanges(false);

      aCamera.applyCollectedChanges();
    }

    //force any other linked cameras to follow
    if (aGLView.getCamera() != aCamera) {
      aGLView.getCamera().setCollectChanges(true);
      aGLView.getCamera().setReferencePoint(aCamera.getReferencePoint());
      aGLView.getCamera().setEyePoint(aCamera.getEyePoint());
      aGLView.getCamera().setUpVector(aCamera.getUpVector());
      aGLView.getCamera().setCollectChanges(false);
      aGLView.getCamera().applyCollectedChanges();
    }
  }

  /**
   * Rotates the camera
   *
   * @param aCameraEye      the current camera's eye
   * @param aCameraRef      the current camera's reference
   * @param aCameraUp       the current camera's up vector
   * @param aNewPosition    the target position
   * @param aOldPosition    the previous position
   * @param aCamera         the camera that needs to be rotated
   */
  private void rotateCamera(ILcdPoint aCameraEye, ILcdPoint aCameraRef, ILcdPoint aCameraUp, ILcdPoint aNewPosition, ILcdPoint aOldPosition, ILcdGLCamera aCamera) {
    Vector3d p1 = new Vector3d(aOldPosition.getX(), aOldPosition.getY(), aOldPosition.getZ());
    Vector3d p2 = new Vector3d(aNewPosition.getX(), aNewPosition.getY(), aNewPosition.getZ());

    p1.normalize();
    p2.normalize();

    // Directions that are nearly equal give a degenerate cross product, so no rotation is applied.
    if (p1.epsilonEquals(p2, 1e-8)) {
      return;
    }

    Vector3d axis = new Vector3d();
    axis.cross(p1, p2);

    // get the rotation
    double angle = Math.asin(axis.length());

    // Limit each step to 3 degrees so one wheel event cannot swing the globe far.
    if (Math.toDegrees(angle) > 3) {
      angle = Math.toRadians(3);
    }

    axis.normalize();

    double sin_a = Math.sin(angle / 2);
    double cos_a = Math.cos(angle / 2);

    // Now build a quaternion
    Quat4d quat = new Quat4d(axis.x * sin_a, axis.y * sin_a, axis.z * sin_a, cos_a);
    quat.normalize();

    // Now build the rotation matrix
    Matrix4d rot_mat = new Matrix4d();
    rot_mat.setIdentity();
    rot_mat.setRotation(quat);

    Vector3d eyeVec = new Vector3d(aCameraEye.getX(), aCameraEye.getY(), aCameraEye.getZ());
    Vector3d refVec = new Vector3d(aCameraRef.getX(), aCameraRef.getY(), aCameraRef.getZ());
    Vector3d upVec = new Vector3d(aCameraUp.getX(), aCameraUp.getY(), aCameraUp.getZ());

    // Eye, reference and up all rotate about the ellipsoid center, which keeps the view geometry
    // rigid.
    rot_mat.transform(eyeVec);
    rot_mat.transform(refVec);
    rot_mat.transform(upVec);

    upVec.normalize();

    TLcdXYZPoint newEye = new TLcdXYZPoint(eyeVec.x, eyeVec.y, eyeVec.z);
    TLcdXYZPoint newRef = new TLcdXYZPoint(refVec.x, refVec.y, refVec.z);
    TLcdXYZPoint newUp = new TLcdXYZPoint(upVec.x, upVec.y, upVec.z);

    aCamera.setCollectChanges(true);
    aCamera.setReferencePoint(newRef);
    aCamera.setEyePoint(newEye);
    aCamera.setUpVector(newUp);
    aCamera.setCollectChanges(false);

    aCamera.applyCollectedChanges();
  }

  // Ratio of the cursor's distance to the ellipsoid center versus that of its ground projection
  private double getRadiusRatio(ILcdEllipsoid aEllipsoid) {
    double result = 1;
    if (Double.isNaN(cursorX) || Double.isNaN(cursorY) || Double.isNaN(cursorZ)) {
      return result;
    }

    double wx = cursorX;
    double wy = cursorY;
    double wz = cursorZ;
    intersectionPoint.move3D(wx, wy, wz);
    aEllipsoid.geoc2llhSFCT(intersectionPoint, llhPoint);
    // Dropping the height projects the cursor onto the ellipsoid surface at the same lon/lat.
    llhPoint.move3D(llhPoint.getLon(), llhPoint.getLat(), 0);
    aEllipsoid.llh2geocSFCT(llhPoint, intersectionPoint);

    double wx0 = intersectionPoint.getX();
    double wy0 = intersectionPoint.getY();
    double wz0 = intersectionPoint.getZ();

    double r0 = Math.sqrt(wx0 * wx0 + wy0 * wy0 + wz0 * wz0);
    double r1 = Math.sqrt(wx * wx + wy * wy + wz * wz);

    result = r1 / r0;
    return result;
  }

  /**
   * Pulls the cursor toward the eye so it is never farther away than the eye's height above the
   * ground, with a minimum of 0.001 times the semi-minor axis.
   */
  private void clampCursorDistance(ILcdGLCamera aCamera, ILcdEllipsoid aEllipsoid) {
    if (Double.isNaN(cursorX)) {
      return;
    }
    ILcdPoint eye = aCamera.getEyePoint();

    // Compute approximate distance to the ground
    aEllipsoid.geoc2llhSFCT(eye, llhPoint);
    // Absolute value so an eye below the surface still gives a positive distance.
    double distance_to_ground = Math.abs(llhPoint.getZ());

    // The maximum distance is the distance to the ground, but at least
    // a thousandth of the ellipsoid's semi-minor axis
    double max_dist = Math.max(0.001 * aEllipsoid.getB(), distance_to_ground);

    Vector3d cursor = new Vector3d(cursorX, cursorY, cursorZ);
    Vector3d eyepoint = new Vector3d(eye.getX(), eye.getY(), eye.getZ());

    Vector3d eye_to_cursor = new Vector3d(cursor);
    eye_to_cursor.sub(eyepoint);
    double d = eye_to_cursor.length();

    if (d > max_dist) {
      eye_to_cursor.scale(max_dist / d);
      cursorX = eye.getX() + eye_to_cursor.x;
      cursorY = eye.getY() + eye_to_cursor.y;
      cursorZ = eye.getZ() + eye_to_cursor.z;
    }
  }
}
