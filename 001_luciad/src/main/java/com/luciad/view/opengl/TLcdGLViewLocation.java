package com.luciad.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.binding.ILcdGL;

import java.awt.Point;

/**
 * Converts view coordinates to world coordinates, taking into account the current camera position.
 */
public class TLcdGLViewLocation {

  private static final ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLViewLocation.class);

  /**
   * Reused scratch points and buffer make an instance non-reentrant; one instance must not be
   * shared between threads.
   */
  private TLcdXYZPoint windowPoint = new TLcdXYZPoint();
  private TLcdXYZPoint rayTargetPoint = new TLcdXYZPoint();
  private float[] depthValue = new float[1];
  /**
   * Plane coefficients a, b, c, d of z = 0, the XY ground plane used in non-geocentric references.
   */
  private static final double[] groundPlaneEquation = {0, 0, 1, 0};

  /**
   * A mode on how to convert a point on the screen to a 3D point in the world.
   * For example, the user has clicked at a certain point in the view and you want
   * to add an element at that location. Using this class you can find the corresponding
   * world point.
   */
  public static final class LocationMode {

    private String description;

    private LocationMode(String aMode) {
      description = aMode;
    }

    /**
     * The resulting 3D point should be at sea level, i.e. at the surface of the ellipsoid when in geocentric mode,
     * and at the XY-plane in cartesian modes.
     */
    public static final LocationMode SEA_LEVEL = new LocationMode("Point at sea level");
    /**
     * The resulting 3D point should be on the surface closest to the viewer.
     */
    public static final LocationMode CLOSEST_SURFACE = new LocationMode("Point on surface closest to viewer");

    @Override
    public String toString() {
      return description;
    }
  }

  /**
   * Converts the center of a pixel to a world 3D point. Depending on the given location mode, this point
   * is located either at sea level (ellipsoid, XY-plane), or at the nearest surface the camera eye encounters
   * when sending a ray through the given AWT point.
   *
   * @param aGLView         the GL view for which view coordinates are converted to world coordinates.
   * @param aPixelPoint     the point in the view for which the world coordinates are requested.
   * @param aAltitudeMode   the mode that defines on which altitude to convert the point.
   * @param aWorldPointSFCT the resulting point, in the XYZ world reference.
   *
   * @throws TLcdOutOfBoundsException if there is no valid world point for the given view point.
   */
  public void viewAWTPoint2worldSFCT(ILcdGLView aGLView, Point aPixelPoint, LocationMode aAltitudeMode, ILcd3DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException {
    // Reading depth needs a current GL context; the context is only acquired and released here
    // when it was not already current.
    if (aAltitudeMode == LocationMode.CLOSEST_SURFACE) {
      boolean madeCurrent = aGLView.getGLDrawable().isCurrent();
      // If the context is neither current nor can be made current, the method returns without
      // touching the output point and without throwing.
      if (madeCurrent || aGLView.getGLDrawable().canMakeCurrent()) {
        try {
          if (!madeCurrent) {
            try {
              aGLView.getGLDrawable().makeCurrent();
            } catch (RuntimeException re) {
              sLogger.error("Failed to make the GL context current: " + re.getClass() + ", " + re);
              // Rethrown so the caller sees the failure; the finally block below still calls
              // release although the context never became current.
              throw re;
            }
          }
          ILcdGL lGL = aGLView.getGLDrawable().getGL();
          // AWT y grows downward and GL window y grows upward, so y is flipped; for a height of
          // 600, AWT row 0 becomes GL row 599.
          lGL.glReadPixels(aPixelPoint.x, aGLView.getHeight() - 1 - aPixelPoint.y, 1, 1, ILcdGL.GL_DEPTH_COMPONENT, ILcdGL.GL_FLOAT, depthValue);
          // A depth of 1 is the far clipping plane, meaning nothing was drawn at that pixel.
          if (depthValue[0] < 1) {
            windowPoint.move3D(aPixelPoint.x, aGLView.getHeight() - 1 - aPixelPoint.y, depthValue[0]);
            aGLView.getCamera().getViewXYZWorldTransformation().viewPoint2WorldSFCT(windowPoint, aWorldPointSFCT);
          } else {
            throw new TLcdOutOfBoundsException("No visible surfaces under the specified view point.");
          }
        } finally {
          // Releases only what this call made current, leaving a caller's context current.
          if (!madeCurrent) {
            aGLView.getGLDrawable().release();
          }
        }
      }
    } else {
      ILcdGLCamera aCamera = aGLView.getCamera();
      ILcdPoint aEyePoint = aCamera.getEyePoint();
      ILcdGLViewXYZWorldTransformation aW2V = aCamera.getViewXYZWorldTransformation();
      // Window depth 0 is the near plane, so the unprojected point lies on the ray from the eye
      // through the pixel.
      windowPoint.move3D(aPixelPoint.x, aGLView.getHeight() - 1 - aPixelPoint.y, 0);
      aW2V.viewPoint2WorldSFCT(windowPoint, rayTargetPoint);

      // Geocentric worlds intersect the ray with the datum ellipsoid; every other reference uses
      // the z = 0 plane.
      if (aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
        if (!rayEllipsoidIntersection(aEyePoint, rayTargetPoint, ((ILcdGeocentricReference) aGLView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid(), aWorldPointSFCT)) {
          throw new TLcdOutOfBoundsException("Specified view point has no projection on the surface of the globe");
        }
      } else {
        if (!rayPlaneIntersection(aEyePoint, rayTargetPoint, groundPlaneEquation, aWorldPointSFCT)) {
          throw new TLcdOutOfBoundsException("Specified view point has no projection on the ground plane");
        }
      }
    }
  }

  /**
   * Computes the intersection of a ray and a plane, if there exists one.
   *
   * @param aRayOrigin      The origin of the ray
   * @param aRayTargetPoint A point on the ray
   * @param aPlaneEquation  The plane equation
   * @param aIntersection   The object where the coordinates of the intersection will be set
   *
   * @return <code>true</code> if there exists an intersection.
   */
  public static boolean rayPlaneIntersection(ILcdPoint aRayOrigin, ILcdPoint aRayTargetPoint, double[] aPlaneEquation, ILcd3DEditablePoint aIntersection) {
    return TLinIntersectionUtil.rayPlaneIntersection(aRayOrigin, aRayTargetPoint, aPlaneEquation, aIntersection);
  }

  /**
   * Computes the intersection of a ray and an ellipsoid, if there exists one.
   *
   * @param aRayOrigin      The origin of the ray
   * @param aRayTargetPoint Point on the ray
   * @param aEllipsoid      The ellipsoid
   * @param aIntersection   The object where the coordinates of the intersection will be set
   *
   * @return <code>true</code> if there exists an intersection
   */
  public static boolean rayEllipsoidIntersection(ILcdPoint aRayOrigin, ILcdPoint aRayTargetPoint, ILcdEllipsoid aEllipsoid, ILcd3DEditablePoint aIntersection) {
    // Limits 1.0 to Double.MAX_VALUE presumably bound the ray parameter, keeping only hits at or
    // beyond the target point; this rests on unshown code, so check it before relying on it.
    return TLinIntersectionUtil.rayEllipsoidIntersection(
        aRayOrigin, aRayTargetPoint, aEllipsoid, 1.0, Double.MAX_VALUE, aIntersection
    );
  }
}
