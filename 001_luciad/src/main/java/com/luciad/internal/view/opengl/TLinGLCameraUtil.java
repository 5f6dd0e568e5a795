package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewXYZWorldTransformation;
import com.luciad.view.opengl.TLcdGLViewCanvasStereo;
import com.luciad.view.opengl.TLcdGLViewJPanelStereo;
import com.luciad.view.opengl.binding.ILcdGL;

import org.hiranabe.vecmath.Vector3d;

/**
 * This class provides some common utility methods for working with cameras.
 */
public class TLinGLCameraUtil {

  /**
   * Not used by the methods of this class.
   */
  private static final double EPSILON = 1e-6;
  /**
   * Scratch vectors are reused across calls, so one instance must not be used from several threads
   * at once.
   */
  private Vector3d viewDirection = new Vector3d();
  private Vector3d sideVector = new Vector3d();
  private Vector3d upDirection = new Vector3d();

  private static final Vector3d worldUpAxis = new Vector3d(0, 0, 1);
  private TLcdXYZPoint referencePointOnGlobe = new TLcdXYZPoint();

  public TLinGLCameraUtil() {
  }

  /**
   * Compute and set the correct up vector for the given camera such that the positive z-axis is up.
   *
   * @param aCamera the camera is the input only the eye and reference point should be correctly set
   */
  public void computeUpVector(ILcdGLCamera aCamera) {
    ILcdPoint eye = aCamera.getEyePoint();
    ILcdPoint ref = aCamera.getReferencePoint();
    // Eye and reference point must differ, otherwise the normalized direction is undefined.
    viewDirection.set(ref.getX() - eye.getX(), ref.getY() - eye.getY(), ref.getZ() - eye.getZ());
    viewDirection.normalize();
    // Side = worldUp x view, up = view x side; a view direction parallel to +z gives a zero side
    // vector and a degenerate up vector.
    sideVector.cross(worldUpAxis, viewDirection);
    // The result is not normalized; its length is sin of the angle between the view direction and
    // the z-axis.
    upDirection.cross(viewDirection, sideVector);
    aCamera.setUpVector(upDirection.x, upDirection.y, upDirection.z);
  }

  /**
   * Computes the up vector when the eye point and the reference point of the camera are known.
   * The up vector is in the plane that contains the eye point, the reference point and the origin.
   *
   * @param aCamera the camera
   */
  public void computeUpVectorGeocentric(ILcdGLCamera aCamera) {
    ILcdPoint eye = aCamera.getEyePoint();
    ILcdPoint ref = aCamera.getReferencePoint();

    viewDirection.set(ref.getX() - eye.getX(), ref.getY() - eye.getY(), ref.getZ() - eye.getZ());
    viewDirection.normalize();

    // The local vertical at the eye is the direction from the origin to the eye, so the eye must
    // not sit at the origin.
    upDirection.set(eye.getX(), eye.getY(), eye.getZ());
    upDirection.normalize();
    // Re-orthogonalizes: the final up vector is perpendicular to the view direction while staying
    // in the plane of origin, eye and reference point.
    sideVector.cross(viewDirection, upDirection);
    sideVector.normalize();
    upDirection.cross(sideVector, viewDirection);
    upDirection.normalize();

    aCamera.setUpVector(upDirection.x, upDirection.y, upDirection.z);
  }


  /**
   * Moves the reference point of this camera on the ellipsoid (if the point is not already on it).
   *
   * @param aCamera         the camera to modify.
   * @param aWorldReference the world reference of the eye and reference point.
   */
  public void putReferencePointOnGlobe(ILcdGLCamera aCamera, ILcdXYZWorldReference aWorldReference) {
    // The world reference must be geocentric; any other reference throws ClassCastException here.
    ILcdGeocentricReference geoc = (ILcdGeocentricReference) aWorldReference;
    ILcdEllipsoid ellipsoid = geoc.getGeodeticDatum().getEllipsoid();
    // Casts a ray from the eye through the reference point with the range 1.0 to Double.MAX_VALUE,
    // writing the hit into referencePointOnGlobe.
    TLinIntersectionUtil.rayEllipsoidIntersection(
        aCamera.getEyePoint(),
        aCamera.getReferencePoint(),
        ellipsoid,
        1.0,
        Double.MAX_VALUE,
        referencePointOnGlobe);
    aCamera.setReferencePoint(referencePointOnGlobe);
    // The up vector is recomputed because moving the reference point changes the view direction.
    computeUpVectorGeocentric(aCamera);
  }


  /**
   * Compute the boundary of the frustum projected at the globe (ellipsoid).
   *
   * @param aCamera                the camera needed for fov and eye and view reference point.
   * @param aWorldReference        the world reference used to compute the intersection.
   * @param aPoints                the boundary points of the frustum on the globe computed by this method.
   * @param aSegmentsPerSide       The amount of segments that is used to fill up this border.
   */
  public static void computeViewGlobeIntersection(ILcdGLCamera aCamera,
                                                  ILcdXYZWorldReference aWorldReference,
                                                  ILcd3DEditablePoint[] aPoints,
                                                  int aSegmentsPerSide) {
    TLinIntersectionUtil.computeViewGlobeIntersection(
        aCamera.getEyePoint(),
        aCamera.getReferencePoint(),
        aCamera.getUpVector(),
        aCamera.getFov(), aCamera.getAspectRatio(),
        aCamera.getFar(),
        aWorldReference,
        aPoints,
        aSegmentsPerSide);
  }

  public static void applyCameraRelativeToOrigin(ILcdGLView aView, ILcdPoint aOrigin) {
    ILcdGL gl = aView.getGLDrawable().getGL();

    // Stereo views only get a plain translation to the origin.
    if (aView instanceof TLcdGLViewCanvasStereo || aView instanceof TLcdGLViewJPanelStereo) {
      //Stereo views only get a translation to the origin.
      gl.glTranslated(aOrigin.getX(), aOrigin.getY(), aOrigin.getZ());

    } else {
      //Get the camera in view SFCT
      ILcdGLCamera srcCamera = aView.getCamera();

      //Capture the origin of the eye and subtract the eye from the origin point.
      ILcdPoint eye = srcCamera.getEyePoint();
      // Works relative to the eye so that large geocentric coordinates are not cast to float
      // directly, keeping precision for geometry near the camera.
      double dx = aOrigin.getX() - eye.getX();
      double dy = aOrigin.getY() - eye.getY();
      double dz = aOrigin.getZ() - eye.getZ();

      //transform that point back to view sfct coordinates but now by only using a translation.
      float[] mv = new float[16];
      gl.glGetFloatv(ILcdGL.GL_MODELVIEW_MATRIX, mv);

      // Rotates the offset with the upper 3x3 of the column-major modelview matrix; the eye maps
      // to the view origin, so this offset alone is the new translation.
      double tx = dx * mv[0] + dy * mv[4] + dz * mv[8];
      double ty = dx * mv[1] + dy * mv[5] + dz * mv[9];
      double tz = dx * mv[2] + dy * mv[6] + dz * mv[10];

      // Only the translation column changes, so rotation and scale of the current modelview are
      // kept.
      mv[12] = (float) tx;
      mv[13] = (float) ty;
      mv[14] = (float) tz;

      gl.glLoadMatrixf(mv);
    }
  }


  /**
   * Convert the given world bounds to view bounds.
   *
   * @param aGLView            the view that has the world reference and camera.
   * @param aSourceWorldBounds The source world bounds
   * @param aDstViewBounds     the destination bounds.
   */
  public static void worldBounds2ViewBoundsSFCT(ILcdGLView aGLView, ILcdBounds aSourceWorldBounds, ILcd3DEditableBounds aDstViewBounds) {
    ILcdGLViewXYZWorldTransformation v2w = aGLView.getCamera().getViewXYZWorldTransformation();

    //the corner points of the world bounds.
    TLcdXYZPoint[] worldPoints = new TLcdXYZPoint[8];

    ILcdPoint bo = aSourceWorldBounds.getLocation();
    double dx = aSourceWorldBounds.getWidth();
    double dy = aSourceWorldBounds.getHeight();
    double dz = aSourceWorldBounds.getDepth();
    // Corners 0-3 lie on the bottom face (z) and 4-7 on the top face (z + depth), listed in the
    // same order.
    worldPoints[0] = new TLcdXYZPoint(bo.getX(), bo.getY(), bo.getZ());
    worldPoints[1] = new TLcdXYZPoint(bo.getX() + dx, bo.getY(), bo.getZ());
    worldPoints[2] = new TLcdXYZPoint(bo.getX() + dx, bo.getY() + dy, bo.getZ());
    worldPoints[3] = new TLcdXYZPoint(bo.getX(), bo.getY() + dy, bo.getZ());
    worldPoints[4] = new TLcdXYZPoint(bo.getX(), bo.getY(), bo.getZ() + dz);
    worldPoints[5] = new TLcdXYZPoint(bo.getX() + dx, bo.getY(), bo.getZ() + dz);
    worldPoints[6] = new TLcdXYZPoint(bo.getX() + dx, bo.getY() + dy, bo.getZ() + dz);
    worldPoints[7] = new TLcdXYZPoint(bo.getX(), bo.getY() + dy, bo.getZ() + dz);

    //Transform these points to view
    for (int i = 0; i < worldPoints.length; i++) {
      // Points are converted in place, so worldPoints holds view coordinates from here on.
      v2w.worldPoint2ViewSFCT(worldPoints[i], worldPoints[i]);
    }

    //Set the destination view bounds correctly
    aDstViewBounds.setWidth(0);
    aDstViewBounds.setHeight(0);
    aDstViewBounds.setDepth(0);
    aDstViewBounds.move3D(worldPoints[0]);

    //Include all the other view points to the view bounds.
    for (int i = 1; i < worldPoints.length; i++) {
      aDstViewBounds.setToIncludePoint3D(worldPoints[i]);
    }
  }
}
