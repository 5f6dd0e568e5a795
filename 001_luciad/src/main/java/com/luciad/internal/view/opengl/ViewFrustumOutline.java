package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdLonLatPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCamera;

import java.util.ArrayList;

import org.hiranabe.vecmath.AxisAngle4d;
import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * Utility class to compute the visible portion of a sphere which is visualized in a certain
 * view.
 */
class ViewFrustumOutline {

  /**
   * The approximate number of points in the view frustum outline.
   */
  private int numberOfPoints = 100;

  /*
   * The view parameters.
   */
  private final TLcdGLCamera camera;
  private final int fWidth;
  private final int fHeight;
  private final int viewportX;
  private final int viewportY;

  public ViewFrustumOutline(ILcdGLView aView) {
    if (aView == null) {
      throw new IllegalArgumentException("Cannot handle a null view.");
    }

    ILcdGLCamera camera = aView.getCamera();
    this.camera = new TLcdGLCamera();
    this.camera.setEyePoint(camera.getEyePoint());
    this.camera.setReferencePoint(camera.getReferencePoint());
    this.camera.setUpVector(camera.getUpVector());
    this.camera.setFar(camera.getFar());
    this.camera.setNear(camera.getNear());
    this.camera.setWidth(aView.getWidth());
    this.camera.setHeight(aView.getHeight());
    this.camera.setFov(camera.getFov());
    fWidth = aView.getWidth();
    fHeight = aView.getHeight();
    viewportX = 0;
    viewportY = 0;
  }

  /**
   * @return the approximate number of view frustum points computed by this ViewFrustumOutline.
   */
  public int getNumberOfPoints() {
    return numberOfPoints;
  }

  /**
   * Sets the approximate number of view frustum points to be computed by this ViewFrustumOutline.
   * @param aNumberOfPoints The new approximate number of view frustum points.
   */
  public void setNumberOfPoints(int aNumberOfPoints) {
    numberOfPoints = aNumberOfPoints;
  }

  /**
   * Collects points on the border of the projection of the near frustum clipping plane on the
   * ellipsoid.<br>
   * <b>Note:</b> The collected points are not ordered.
   *
   * @param aEllipsoid The ellipsoid on which the frustum outline should be computed.
   * @param aLLPointsSFCT A list to which {@link com.luciad.shape.shape2D.TLcdLonLatPoint}'s will be added.
   * These points represent the outline of the visibility surface on the ellipsoid.
   */
  public void collectFrustumLonLatPoints(ILcdEllipsoid aEllipsoid, ArrayList<TLcdLonLatPoint> aLLPointsSFCT) {
    addFrustumLonLatPoints(aEllipsoid, aLLPointsSFCT, new ArrayList<TLcdXYZPoint>());
  }

  /**
   * Adds points on the border of the projection of the near frustum clipping plane on the
   * ellipsoid.<br>
   * <b>Note:</b> The collected points are not ordered.
   *
   * @param aEllipsoid The ellipsoid on which the frustum outline should be computed.
   * @param aLLPointsSFCT A list to which {@link com.luciad.shape.shape2D.TLcdLonLatPoint}'s will be added.
   * These points represent the outline of the visibility surface on the ellipsoid.
   * @param aGeocPointsSFCT A list to which {@link com.luciad.shape.shape3D.TLcdXYZPoint}'s will be added. These
   * points are equivalent to the elements in {@code aLLPointsSFCT}, except that they are
   * expressed in geocentric coordinates, instead of in longitude latitude height.
   */
  public void addFrustumLonLatPoints(ILcdEllipsoid aEllipsoid, ArrayList<TLcdLonLatPoint> aLLPointsSFCT,
                                     ArrayList<TLcdXYZPoint> aGeocPointsSFCT) {
    addFrustumGeocentricOutline(aEllipsoid, aGeocPointsSFCT);
    for (TLcdXYZPoint wp : aGeocPointsSFCT) {
      TLcdLonLatHeightPoint ll = new TLcdLonLatHeightPoint();
      aEllipsoid.geoc2llhSFCT(wp, ll);
      aLLPointsSFCT.add(new TLcdLonLatPoint(ll));
    }
  }


  /**
   * Adds points on the border of the projection of the near frustum clipping plane on the
   * ellipsoid.<br>
   * <b>Note:</b> The collected points are not ordered.
   *
   * @param aEllipsoid The ellipsoid on which the frustum outline should be computed.
   * @param aGeocPointsSFCT A list to which {@link com.luciad.shape.shape3D.TLcdXYZPoint}'s will be added. These
   * points are expressed in geocentric coordinates.
   */
  public void addFrustumGeocentricOutline(ILcdEllipsoid aEllipsoid, ArrayList<TLcdXYZPoint> aGeocPointsSFCT) {
    // Compute the four corners of the near frustum clipping plane.
    TLcdXYZPoint corner1NearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint corner2NearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint corner3NearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint corner4NearClippingPlane = new TLcdXYZPoint();
    computeNearPlaneCorners(corner1NearClippingPlane, corner2NearClippingPlane, corner3NearClippingPlane, corner4NearClippingPlane);

    double aspectRatio = camera.getAspectRatio();
    // Splits about numberOfPoints/2 points between the horizontal and vertical edges in proportion
    // to the aspect ratio. Integer division happens first. Example: 100 points at aspect 2.0 gives
    // ceil(50*2/3)+1 = 35 horizontal and floor(50/3)+1 = 17 vertical points.
    int numberOfPointsHorizontal = (int) Math.ceil(numberOfPoints / 2 * aspectRatio / (aspectRatio + 1.0)) + 1;
    // With fewer than about 2*(aspect+1) points, this yields 1 point and 0 intervals, so the
    // vertical step below becomes infinite.
    int numberOfPointsVertical = (int) Math.floor(numberOfPoints / 2 / (aspectRatio + 1.0)) + 1;
    int numberOfIntervalsHorizontal = numberOfPointsHorizontal - 1;
    int numberOfIntervalsVertical = numberOfPointsVertical - 1;

    double fractionStepHorizontal = 1.0 / numberOfIntervalsHorizontal;
    double fractionStepVertical = 1.0 / numberOfIntervalsVertical;

    TLcdXYZPoint pointOnNearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint intersectionPoint = new TLcdXYZPoint();

    // From corner 1 to corner 2.
    for (int i = 0; i < numberOfIntervalsHorizontal; i++) {
      // Compute a point on the near plane clipping region.
      interpolatePoint(corner1NearClippingPlane, corner2NearClippingPlane,
                       i * fractionStepHorizontal, pointOnNearClippingPlane);

      // Compute the intersection of this point with the ellipsoid.
      intersectRayWithEllipsoid(aEllipsoid, pointOnNearClippingPlane, intersectionPoint, null);
      // A copy is stored because intersectionPoint is reused for every sample.
      aGeocPointsSFCT.add(new TLcdXYZPoint(intersectionPoint));
    }

    // From corner 2 to corner 3.
    for (int i = 0; i < numberOfIntervalsVertical; i++) {
      // Compute a point on the near plane clipping region.
      interpolatePoint(corner2NearClippingPlane, corner3NearClippingPlane,
                       i * fractionStepVertical, pointOnNearClippingPlane);

      // Compute the intersection of this point with the ellipsoid.
      intersectRayWithEllipsoid(aEllipsoid, pointOnNearClippingPlane, intersectionPoint, null);
      aGeocPointsSFCT.add(new TLcdXYZPoint(intersectionPoint));
    }

    // From corner 3 to corner 4.
    for (int i = 0; i < numberOfIntervalsHorizontal; i++) {
      // Compute a point on the near plane clipping region.
      interpolatePoint(corner3NearClippingPlane, corner4NearClippingPlane,
                       i * fractionStepHorizontal, pointOnNearClippingPlane);

      // Compute the intersection of this point with the ellipsoid.
      intersectRayWithEllipsoid(aEllipsoid, pointOnNearClippingPlane, intersectionPoint, null);
      aGeocPointsSFCT.add(new TLcdXYZPoint(intersectionPoint));
    }

    // From corner 4 to corner 1.
    for (int i = 0; i < numberOfIntervalsVertical; i++) {
      // Compute a point on the near plane clipping region.
      interpolatePoint(corner4NearClippingPlane, corner1NearClippingPlane,
                       i * fractionStepVertical, pointOnNearClippingPlane);

      // Compute the intersection of this point with the ellipsoid.
      intersectRayWithEllipsoid(aEllipsoid, pointOnNearClippingPlane, intersectionPoint, null);
      aGeocPointsSFCT.add(new TLcdXYZPoint(intersectionPoint));
    }
  }

  /**
   * Returns the visible portion of a sphere which is visualized in the view. Rays that miss the
   * ellipsoid contribute a point on the horizon instead.
   *
   * @param aEllipsoid the ellipsoid to project the view on
   * @return an ArrayList consisting of all the points belonging to the view of the sphere
   */
  public ArrayList<TLcdLonLatPoint> getFrustumOutline(ILcdEllipsoid aEllipsoid) {
    return computeFrustumOutline(aEllipsoid, false);
  }

  /**
   * Returns the view frustum projected on the ellipsoid, including the second (back) intersection
   * of each ray with the ellipsoid.
   *
   * @param aEllipsoid the ellipsoid to project the view on
   * @return an ArrayList consisting of all the points belonging to the view of the sphere
   */
  public ArrayList<TLcdLonLatPoint> getFrustumOutlineFrontAndBack(ILcdEllipsoid aEllipsoid) {
    return computeFrustumOutline(aEllipsoid, true);
  }

  private ArrayList<TLcdLonLatPoint> computeFrustumOutline(ILcdEllipsoid aEllipsoid, boolean aFrontAndBack) {
    // Create a list for all the points of the outline.
    ArrayList<TLcdLonLatPoint> result = new ArrayList<TLcdLonLatPoint>();

    // Compute the four corners of the near frustum clipping plane.
    TLcdXYZPoint corner1NearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint corner2NearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint corner3NearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint corner4NearClippingPlane = new TLcdXYZPoint();
    computeNearPlaneCorners(corner1NearClippingPlane, corner2NearClippingPlane, corner3NearClippingPlane, corner4NearClippingPlane);

    double aspectRatio = camera.getAspectRatio();
    int numberOfPointsHorizontal = (int) Math.ceil(numberOfPoints / 2 * aspectRatio / (aspectRatio + 1.0)) + 1;
    int numberOfPointsVertical = (int) Math.floor(numberOfPoints / 2 / (aspectRatio + 1.0)) + 1;
    int numberOfIntervalsHorizontal = numberOfPointsHorizontal - 1;
    int numberOfIntervalsVertical = numberOfPointsVertical - 1;

    double fractionStepHorizontal = 1.0 / numberOfIntervalsHorizontal;
    double fractionStepVertical = 1.0 / numberOfIntervalsVertical;

    TLcdXYZPoint pointOnNearClippingPlane1 = new TLcdXYZPoint();
    TLcdXYZPoint pointOnNearClippingPlane2 = new TLcdXYZPoint();
    TLcdXYZPoint pointOnNearClippingPlane = new TLcdXYZPoint();
    TLcdXYZPoint intersectionPoint0 = new TLcdXYZPoint();
    TLcdXYZPoint intersectionPoint1 = new TLcdXYZPoint();
    TLcdLonLatHeightPoint lonLatHeightPoint = new TLcdLonLatHeightPoint();
    // Start intersecting points between left and right clipping planes.
    for (int i = 0; i <= numberOfIntervalsHorizontal; i++) {
      // Compute a point on the left and right side of the near clipping plane region.
      interpolatePoint(corner1NearClippingPlane, corner2NearClippingPlane,
                       i * fractionStepHorizontal, pointOnNearClippingPlane1);
      interpolatePoint(corner4NearClippingPlane, corner3NearClippingPlane,
                       i * fractionStepHorizontal, pointOnNearClippingPlane2);

      // pointOnNearClippingPlane1 lies on the 1-2 edge and pointOnNearClippingPlane2 on the 4-3
      // edge, so j moves between the top and bottom sides.
      for (int j = 0; j <= numberOfIntervalsVertical; j++) {
        // Compute an intersection point between both end points.
        interpolatePoint(pointOnNearClippingPlane1, pointOnNearClippingPlane2,
                         j * fractionStepVertical, pointOnNearClippingPlane);

        // Compute the intersection of this point with the ellipsoid. It is possible that there
        // are 2 semi-visible intersectionPoints.
        int count = intersectRayWithEllipsoid(
            aEllipsoid, pointOnNearClippingPlane, intersectionPoint0, aFrontAndBack ? intersectionPoint1 : null
        );
        // count is always at least 1, because a miss is replaced by a horizon point.
        if (count >= 1) {
          aEllipsoid.geoc2llhSFCT(intersectionPoint0, lonLatHeightPoint);
          result.add(new TLcdLonLatPoint(lonLatHeightPoint));
        }
        if (count == 2) {
          aEllipsoid.geoc2llhSFCT(intersectionPoint1, lonLatHeightPoint);
          result.add(new TLcdLonLatPoint(lonLatHeightPoint));
        }
      }
    }
    // A visible pole is not reliably hit by the grid samples, so pole points are added explicitly.
    addPolePoints(aEllipsoid, result);

    return result;
  }

  private void addPolePoints(ILcdEllipsoid aEllipsoid, ArrayList<TLcdLonLatPoint> aResultSFCT) {
    // Is the north or south pole visible? Check by generating a lon-lat point for the pole,
    // converting it to geocentric coordinates, and testing visibility of that point.
    for (int i = -1; i <= 1; i += 2) {
      // i is -1 for the south pole and +1 for the north pole.
      TLcdLonLatPoint pole = new TLcdLonLatPoint(0, i * 90);
      TLcdXYZPoint wp = new TLcdXYZPoint();
      aEllipsoid.llh2geocSFCT(pole, wp);

      Frustum cameraFrustum = new Frustum(camera);
      if (cameraFrustum.isPointVisible(wp)) {
        // If we intersect the ellipsoid with this point, there is a good chance the point
        // on the ellipsoid is visible as well. Do a final check by using the distance between
        // both and using a very conservative threshold (1000m).
        TLcdXYZPoint wp2 = new TLcdXYZPoint();
        // For a pole that the ray reaches unobstructed, the first hit from the eye lies on the
        // pole itself, so the distance is near 0. A pole hidden behind the globe gives a nearby
        // hit on the front side instead.
        intersectRayWithEllipsoid(aEllipsoid, wp, wp2, null);
        double dist = TLcdCartesian.distance3D(wp, wp2);
        if (dist < 1000) {
          // Adds the pole at longitudes -180, -90, 0, 90 and 180, so a lon-lat outline built from
          // these points reaches the pole across every longitude.
          for (int j = -180; j <= 180; j += 90) {
            pole.move2D(j, pole.getY());
            aResultSFCT.add(new TLcdLonLatPoint(pole));
          }
        }
      }
    }
  }


  /**
   * Computes the corners of the near frustum clipping plane in world coordinates.
   *
   * @param aNewCorner1NearClippingPlaneSFCT upper left corner
   * @param aNewCorner2NearClippingPlaneSFCT upper right corner
   * @param aNewCorner3NearClippingPlaneSFCT lower right corner
   * @param aNewCorner4NearClippingPlaneSFCT lower left corner
   */
  private void computeNearPlaneCorners(ILcd3DEditablePoint aNewCorner1NearClippingPlaneSFCT, ILcd3DEditablePoint aNewCorner2NearClippingPlaneSFCT,
                                       ILcd3DEditablePoint aNewCorner3NearClippingPlaneSFCT, ILcd3DEditablePoint aNewCorner4NearClippingPlaneSFCT) {
    // Get cornerpoints of frustum in viewpoint coordinates
    TLcdXYZPoint vp1 = new TLcdXYZPoint(viewportX, viewportY, 0.0);
    TLcdXYZPoint vp2 = new TLcdXYZPoint(viewportX + fWidth, viewportY, 0.0);
    TLcdXYZPoint vp3 = new TLcdXYZPoint(viewportX + fWidth, viewportY + fHeight, 0.0);
    TLcdXYZPoint vp4 = new TLcdXYZPoint(viewportX, viewportY + fHeight, 0.0);

    // Convert them to world coordinates.
    camera.viewPoint2WorldSFCT(vp1, aNewCorner1NearClippingPlaneSFCT);
    camera.viewPoint2WorldSFCT(vp2, aNewCorner2NearClippingPlaneSFCT);
    camera.viewPoint2WorldSFCT(vp3, aNewCorner3NearClippingPlaneSFCT);
    camera.viewPoint2WorldSFCT(vp4, aNewCorner4NearClippingPlaneSFCT);
  }

  /**
   * Intersects the ray from the eye point to the world point with the ellipsoid {@code aEllipsoid}.
   * If there is no intersection, the horizon point is returned.
   *
   * @param aEllipsoid The ellipsoid to intersect with.
   * @param aWorldPoint The world point, through which the ray goes from the eye point.
   * @param aIntersection0SFCT Receives the first intersection point, or the horizon point if there
   *                          is no intersection.
   * @param aIntersection1SFCT Receives the second intersection point, if any. If {@code null}, only
   *                          the first intersection is computed.
   * @return The number of points stored, at least 1.
   */
  private int intersectRayWithEllipsoid(ILcdEllipsoid aEllipsoid, ILcd3DEditablePoint aWorldPoint,
                                         ILcd3DEditablePoint aIntersection0SFCT,
                                         ILcd3DEditablePoint aIntersection1SFCT) {
    // Retrieve the eye point.
    ILcdPoint eye = camera.getEyePoint();

    // Compute one or both intersections; fall back to the horizon point if there are none.
    int count;
    if (aIntersection1SFCT != null) {
      count = TLinIntersectionUtil.rayEllipsoidIntersections(eye, aWorldPoint, aEllipsoid, aIntersection0SFCT, aIntersection1SFCT);
    }
    else {
      count = TLinIntersectionUtil.rayEllipsoidIntersection(eye, aWorldPoint, aEllipsoid, aIntersection0SFCT) ? 1 : 0;
    }
    // A missed ray still contributes one point, so callers never get an unset result.
    if (count == 0) {
      computeHorizonPoint(aEllipsoid, aWorldPoint, aIntersection0SFCT);
      return 1;
    }
    else {
      return count;
    }
  }

  private void computeHorizonPoint(ILcdEllipsoid aEllipsoid, ILcd3DEditablePoint aWorldPoint,
                                   ILcd3DEditablePoint aIntersectionSFCT) {
    ILcdPoint eye = camera.getEyePoint();
    double scale_xy = aEllipsoid.getA();
    double scale_z = aEllipsoid.getB();

    // Transform everything to unit-sphere coordinates.
    Vector3d vEye = new Vector3d(eye.getX() / scale_xy, eye.getY() / scale_xy, eye.getZ() / scale_z);
    Vector3d vPoint = new Vector3d(aWorldPoint.getX() / scale_xy, aWorldPoint.getY() / scale_xy, aWorldPoint.getZ() / scale_z);
    vPoint.sub(vEye);
    Vector3d vToCenter = new Vector3d(vEye);
    vToCenter.negate();

    // Compute angle of viewpoint/TP/tangent relation, and length of tangent.
    double radius = 1.0;
    double eyeDistance = vToCenter.length();
    double sqrTangent = eyeDistance * eyeDistance - radius * radius;
    // Both guards give 0 when the eye is on or inside the sphere, so the result is then the eye
    // point itself.
    double tangentLength = (sqrTangent > 0.0) ? Math.sqrt(sqrTangent) : 0.0;
    // alpha is the half-angle of the tangent cone seen from the eye. For example, an eye at
    // distance 2 gives asin(0.5), which is 30 degrees.
    double alpha = (radius < eyeDistance) ? Math.asin(radius / eyeDistance) : 0.0;

    // Get vectors, rotate, and compute first tangent position.
    vToCenter.normalize();
    vPoint.normalize();

    Vector3d axis = new Vector3d();
    // The rotation axis is perpendicular to both the centre direction and the ray. Rotating toward
    // the ray puts the tangent point in the ray's plane. If the ray points straight at the centre,
    // the axis is zero.
    axis.cross(vToCenter, vPoint);

    // Compute intersection point.
    AxisAngle4d rot = new AxisAngle4d(axis, alpha);

    Matrix4d mrot = new Matrix4d();
    mrot.set(rot);
    mrot.transform(vToCenter);
    // Walking the tangent length from the eye along the rotated direction lands on the horizon
    // point.
    vToCenter.scale(tangentLength);
    vEye.add(vToCenter);

    // Copy the intersection point to the result.
    aIntersectionSFCT.move3D(vEye.x * scale_xy, vEye.y * scale_xy, vEye.z * scale_z);
  }

  /**
   * Interpolates point on the line connecting two points.
   */
  private static void interpolatePoint(ILcdPoint aP1, ILcdPoint aP2, double aFraction, ILcd3DEditablePoint aPointSFCT) {
    double x1 = aP1.getX();
    double y1 = aP1.getY();
    double z1 = aP1.getZ();

    double x2 = aP2.getX();
    double y2 = aP2.getY();
    double z2 = aP2.getZ();

    aPointSFCT.move3D(lerp(x1, x2, aFraction),
                      lerp(y1, y2, aFraction),
                      lerp(z1, z2, aFraction));
  }

  private static double lerp(double aP1, double aP2, double aFraction) {
    // A fraction of 0 yields aP1 and a fraction of 1 yields aP2. Values outside 0..1 extrapolate.
    return (1.0 - aFraction) * aP1 + aFraction * aP2;
  }

}
