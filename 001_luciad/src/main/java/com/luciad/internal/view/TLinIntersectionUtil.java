package com.luciad.internal.view;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.ILcdXYZWorldReference;

import java.util.List;

/**
 * Intersections of rays with planes and ellipsoids, in a cartesian (e.g. geocentric) world.
 * A ray starts at an origin and goes through a target point; only points at or beyond the origin count.
 * Results go into the last argument (SFCT).
 */
public final class TLinIntersectionUtil {

  private TLinIntersectionUtil() {
  }

  /**
   * Intersects the ray with the plane aX*x + aY*y + aZ*z + aD = 0, given as {aX, aY, aZ, aD}.
   *
   * @return <code>false</code>, leaving aIntersectionSFCT unchanged, if the ray is parallel to the plane or
   *         points away from it.
   */
  public static boolean rayPlaneIntersection(ILcdPoint aRayOrigin, ILcdPoint aRayTarget, double[] aPlaneEquation,
                                             ILcd3DEditablePoint aIntersectionSFCT) {
    // The direction is not normalized, so t is in units of the origin-target distance: t = 1 is
    // the target.
    double dx = aRayTarget.getX() - aRayOrigin.getX();
    double dy = aRayTarget.getY() - aRayOrigin.getY();
    double dz = aRayTarget.getZ() - aRayOrigin.getZ();
    double denominator = aPlaneEquation[0] * dx + aPlaneEquation[1] * dy + aPlaneEquation[2] * dz;
    // Only an exactly parallel ray is rejected; a nearly parallel one gives a very large t.
    if (denominator == 0) {
      return false;
    }
    // Example: plane {0, 0, 1, 0}, origin (0, 0, 10), target (0, 0, 8): denominator -2, t = -10 /
    // -2 = 5, hit (0, 0, 0).
    double t = -(aPlaneEquation[0] * aRayOrigin.getX() + aPlaneEquation[1] * aRayOrigin.getY() +
                 aPlaneEquation[2] * aRayOrigin.getZ() + aPlaneEquation[3]) / denominator;
    // Hits behind the origin are rejected; an origin on the plane (t = 0) is accepted.
    if (t < 0) {
      return false;
    }
    aIntersectionSFCT.move3D(aRayOrigin.getX() + t * dx, aRayOrigin.getY() + t * dy, aRayOrigin.getZ() + t * dz);
    return true;
  }

  /**
   * Intersects the ray with the horizontal plane z = aZ.
   */
  public static boolean rayHorizontalPlaneIntersection(ILcdPoint aRayOrigin, ILcdPoint aRayTarget, double aZ,
                                                       ILcd3DEditablePoint aIntersectionSFCT) {
    // z - aZ = 0 written as {0, 0, 1, -aZ}.
    return rayPlaneIntersection(aRayOrigin, aRayTarget, new double[]{0, 0, 1, -aZ}, aIntersectionSFCT);
  }

  /**
   * Moves aIntersectionSFCT to the first point where the ray enters the ellipsoid (geocentric: centered at
   * the origin, polar axis along z), or where it leaves it when the origin is inside.
   */
  public static boolean rayEllipsoidIntersection(ILcdPoint aRayOrigin, ILcdPoint aRayTarget, ILcdEllipsoid aEllipsoid,
                                                 ILcd3DEditablePoint aIntersectionSFCT) {
    // Unscaled ellipsoid and no distance limit.
    return rayEllipsoidIntersection(aRayOrigin, aRayTarget, aEllipsoid, 1.0, Double.MAX_VALUE, aIntersectionSFCT);
  }

  /**
   * As {@link #rayEllipsoidIntersection(ILcdPoint, ILcdPoint, ILcdEllipsoid, ILcd3DEditablePoint)}, with the
   * axes of the ellipsoid multiplied by aScale, and only accepting an intersection at most aMaxDistance from
   * the ray origin.
   */
  public static boolean rayEllipsoidIntersection(ILcdPoint aRayOrigin, ILcdPoint aRayTarget, ILcdEllipsoid aEllipsoid,
                                                 double aScale, double aMaxDistance, ILcd3DEditablePoint aIntersectionSFCT) {
    double[] t = rayEllipsoidParameters(aRayOrigin, aRayTarget, aEllipsoid.getA() * aScale, aEllipsoid.getB() * aScale);
    if (t == null) {
      return false;
    }
    // t[0] is the entry point. When it lies behind the origin, the origin is inside and the exit
    // point t[1] is used. If both are negative, the ellipsoid is behind the origin and the check
    // below rejects the hit.
    double hit = t[0] >= 0 ? t[0] : t[1];
    if (hit < 0 || hit > aMaxDistance) {
      return false;
    }
    pointOnRaySFCT(aRayOrigin, aRayTarget, hit, aIntersectionSFCT);
    return true;
  }

  /**
   * Computes both points where the ray crosses the ellipsoid, nearest first.
   *
   * @return the number of intersections in front of the origin (0, 1 or 2); that many of the given points
   *         are moved. A ray touching the ellipsoid gives 2 equal points.
   */
  public static int rayEllipsoidIntersections(ILcdPoint aRayOrigin, ILcdPoint aRayTarget, ILcdEllipsoid aEllipsoid,
                                              ILcd3DEditablePoint aIntersection0SFCT, ILcd3DEditablePoint aIntersection1SFCT) {
    double[] t = rayEllipsoidParameters(aRayOrigin, aRayTarget, aEllipsoid.getA(), aEllipsoid.getB());
    // Both crossings behind the origin.
    if (t == null || t[1] < 0) {
      return 0;
    }
    // Origin inside: only the exit point is written, to the first point; the second point is left
    // as it is.
    if (t[0] < 0) {
      pointOnRaySFCT(aRayOrigin, aRayTarget, t[1], aIntersection0SFCT);
      return 1;
    }
    pointOnRaySFCT(aRayOrigin, aRayTarget, t[0], aIntersection0SFCT);
    pointOnRaySFCT(aRayOrigin, aRayTarget, t[1], aIntersection1SFCT);
    return 2;
  }

  /**
   * Moves aPointSFCT towards aOrigin, along the line between them, if it lies further than aMaxDistance
   * from it.
   */
  public static void constrainPointByDistance(ILcdPoint aOrigin, ILcd3DEditablePoint aPointSFCT, double aMaxDistance) {
    double dx = aPointSFCT.getX() - aOrigin.getX();
    double dy = aPointSFCT.getY() - aOrigin.getY();
    double dz = aPointSFCT.getZ() - aOrigin.getZ();
    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
    if (distance > aMaxDistance) {
      // Example: distance 10 and aMaxDistance 4 give f = 0.4, keeping the direction.
      double f = aMaxDistance / distance;
      aPointSFCT.move3D(aOrigin.getX() + f * dx, aOrigin.getY() + f * dy, aOrigin.getZ() + f * dz);
    }
  }

  /**
   * Tells whether (aX, aY) lies inside the polygon formed by the given list of ILcdPoints (even-odd rule;
   * the polygon closes from its last point to its first).
   */
  public static boolean pointInPolygon(List aPolygon, double aX, double aY) {
    boolean inside = false;
    int count = aPolygon.size();
    // j trails i and starts at the last vertex, so the last edge runs from the last point back to
    // the first.
    for (int i = 0, j = count - 1; i < count; j = i++) {
      ILcdPoint pi = (ILcdPoint) aPolygon.get(i);
      ILcdPoint pj = (ILcdPoint) aPolygon.get(j);
      // The strict comparison counts a vertex lying exactly at aY for only one of its two edges.
      // Horizontal edges never pass it, so the division never divides by zero.
      if ((pi.getY() > aY) != (pj.getY() > aY) &&
          aX < (pj.getX() - pi.getX()) * (aY - pi.getY()) / (pj.getY() - pi.getY()) + pi.getX()) {
        inside = !inside;
      }
    }
    return inside;
  }

  /**
   * Computes where the border of the view frustum meets the globe: the ellipsoid of a geocentric world
   * reference, the plane z = 0 otherwise. The border of the view is walked counter-clockwise from its
   * bottom-left corner, aSegmentsPerSide rays per side, filling aPointsSFCT (of length 4 * aSegmentsPerSide).
   * A ray that does not hit the globe within aFar gives its point at distance aFar.
   *
   * @param aFov    the vertical field of view, in degrees.
   * @param aAspect the width of the view over its height.
   */
  public static void computeViewGlobeIntersection(ILcdPoint aEye, ILcdPoint aReference, ILcdPoint aUpVector,
                                                  double aFov, double aAspect, double aFar,
                                                  ILcdXYZWorldReference aWorldReference, ILcd3DEditablePoint[] aPointsSFCT,
                                                  int aSegmentsPerSide) {
    // aReference must differ from aEye and aUpVector must not be parallel to the view direction,
    // or normalize yields null.
    double[] forward = normalize(aReference.getX() - aEye.getX(), aReference.getY() - aEye.getY(), aReference.getZ() - aEye.getZ());
    double upDotForward = aUpVector.getX() * forward[0] + aUpVector.getY() * forward[1] + aUpVector.getZ() * forward[2];
    // Up is made perpendicular to forward by removing its forward component; right is forward x
    // up.
    double[] up = normalize(aUpVector.getX() - upDotForward * forward[0],
                            aUpVector.getY() - upDotForward * forward[1],
                            aUpVector.getZ() - upDotForward * forward[2]);
    double[] right = {forward[1] * up[2] - forward[2] * up[1],
                      forward[2] * up[0] - forward[0] * up[2],
                      forward[0] * up[1] - forward[1] * up[0]};
    // Example: a 90 degree field of view gives halfHeight tan(45) = 1; aspect 1.5 then gives
    // halfWidth 1.5.
    double halfHeight = Math.tan(Math.toRadians(aFov) / 2.0);
    double halfWidth = halfHeight * aAspect;
    ILcdEllipsoid ellipsoid = aWorldReference instanceof ILcdGeocentricReference ?
                              ((ILcdGeocentricReference) aWorldReference).getGeodeticDatum().getEllipsoid() : null;
    // the corners of the view, in units of the distance to the image plane: bottom-left, bottom-right, top-right, top-left
    double[][] corners = {{-halfWidth, -halfHeight}, {halfWidth, -halfHeight}, {halfWidth, halfHeight}, {-halfWidth, halfHeight}};
    // Reused for every ray; it lies one unit from the eye along the ray, and only its direction
    // matters.
    TLcdXYZPoint target = new TLcdXYZPoint();
    for (int side = 0; side < 4; side++) {
      double[] from = corners[side];
      double[] to = corners[(side + 1) % 4];
      for (int i = 0; i < aSegmentsPerSide; i++) {
        // f stops short of 1, so each corner is the first point of its side and is never repeated.
        // With 4 segments, f is 0, 0.25, 0.5, 0.75.
        double f = (double) i / aSegmentsPerSide;
        double u = from[0] + f * (to[0] - from[0]);
        double v = from[1] + f * (to[1] - from[1]);
        double[] direction = normalize(forward[0] + u * right[0] + v * up[0],
                                       forward[1] + u * right[1] + v * up[1],
                                       forward[2] + u * right[2] + v * up[2]);
        target.move3D(aEye.getX() + direction[0], aEye.getY() + direction[1], aEye.getZ() + direction[2]);
        ILcd3DEditablePoint result = aPointsSFCT[side * aSegmentsPerSide + i];
        boolean hit = ellipsoid != null ?
                      rayEllipsoidIntersection(aEye, target, ellipsoid, 1.0, aFar, result) :
                      rayHorizontalPlaneIntersection(aEye, target, 0.0, result);
        // The plane intersection has no distance limit, so the far check is done here as well.
        if (!hit || TLcdCartesian.distance3D(aEye, result) > aFar) {
          result.move3D(aEye.getX() + aFar * direction[0], aEye.getY() + aFar * direction[1], aEye.getZ() + aFar * direction[2]);
        }
      }
    }
  }

  /**
   * Returns the ray parameters {t0, t1} (t0 &lt;= t1, in units of distance from the origin) where the ray
   * crosses the ellipsoid x^2/a^2 + y^2/a^2 + z^2/b^2 = 1, or null if it misses it.
   */
  private static double[] rayEllipsoidParameters(ILcdPoint aRayOrigin, ILcdPoint aRayTarget, double aA, double aB) {
    // Coinciding origin and target give no ray and thus no intersection.
    double[] d = normalize(aRayTarget.getX() - aRayOrigin.getX(), aRayTarget.getY() - aRayOrigin.getY(), aRayTarget.getZ() - aRayOrigin.getZ());
    if (d == null) {
      return null;
    }
    // scale the space so the ellipsoid becomes the unit sphere
    double ox = aRayOrigin.getX() / aA;
    double oy = aRayOrigin.getY() / aA;
    double oz = aRayOrigin.getZ() / aB;
    double dx = d[0] / aA;
    double dy = d[1] / aA;
    double dz = d[2] / aB;
    // After scaling, a is not 1, but t still multiplies the unit world direction, so the roots are
    // distances from the origin.
    double a = dx * dx + dy * dy + dz * dz;
    double b = 2.0 * (ox * dx + oy * dy + oz * dz);
    double c = ox * ox + oy * oy + oz * oz - 1.0;
    // A zero discriminant means the ray touches the ellipsoid and both roots are equal.
    double discriminant = b * b - 4.0 * a * c;
    if (discriminant < 0) {
      return null;
    }
    double root = Math.sqrt(discriminant);
    // a is positive, so the first root is never greater than the second.
    return new double[]{(-b - root) / (2.0 * a), (-b + root) / (2.0 * a)};
  }

  /**
   * Only called after rayEllipsoidParameters succeeded, so the direction is never null here.
   */
  private static void pointOnRaySFCT(ILcdPoint aRayOrigin, ILcdPoint aRayTarget, double aDistance, ILcd3DEditablePoint aPointSFCT) {
    double[] d = normalize(aRayTarget.getX() - aRayOrigin.getX(), aRayTarget.getY() - aRayOrigin.getY(), aRayTarget.getZ() - aRayOrigin.getZ());
    aPointSFCT.move3D(aRayOrigin.getX() + aDistance * d[0], aRayOrigin.getY() + aDistance * d[1], aRayOrigin.getZ() + aDistance * d[2]);
  }

  private static double[] normalize(double aX, double aY, double aZ) {
    double length = Math.sqrt(aX * aX + aY * aY + aZ * aZ);
    return length == 0 ? null : new double[]{aX / length, aY / length, aZ / length};
  }
}
