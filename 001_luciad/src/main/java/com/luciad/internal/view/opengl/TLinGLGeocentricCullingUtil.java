package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLView;

/**
 * <p>The TLinGLGeocentricCullingUtil can be used to check if an <code>ILcdPoint</code>
 * or an <code>ILcdBounds</code> is behind the horizon.</p>
 * <p>The utility class keeps a cache, so calling isPointBehindHorizon or isBoundsBehindHorizon
 * with an unchanged eye point and globe will be cheaper on every call after the first one.</p>
 * <p>The algorithm used looks at the field of view of the eye points to the globe surface. Then
 * a cone is created from the eye point in the direction of the globe. Then we
 * do a quick check whether the point is inside this cone, if it is not we know it is behind the horizon.</p>
 */
public class TLinGLGeocentricCullingUtil {
  /**
   * Cache shared by every view and thread; all four fields are read and written only while holding
   * lock. cachedRadius starts at 0, so the first call recomputes for any ellipsoid of realistic
   * size.
   */
  private static TLcdXYZPoint cachedEye = new TLcdXYZPoint();
  private static double cachedCosConeOpening = 0;
  private static double cachedCosGlobeSize = 0;
  private static double cachedRadius = 0;
  private static final Object lock = new Object();

  /**
   * Computes the angular radius of the globe (in radians) as seen from the given view.
   */
  public static double computeGlobeRadiusInArcDegrees(ILcdGLView aView) {
    // Eye point
    ILcdPoint eye = aView.getCamera().getEyePoint();

    // Globe size
    ILcdEllipsoid ell = ((ILcdGeocentricReference) aView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid();
    // The smaller semi-axis is used as the sphere radius, so the sphere lies inside the ellipsoid.
    double radius = Math.min(ell.getA(), ell.getB());
    double x = eye.getX();
    double y = eye.getY();
    double z = eye.getZ();
    double H = Math.sqrt(x * x + y * y + z * z);
    // Half-angle, in radians, that the sphere subtends from an eye at distance H from the centre.
    // For example, H = 2 * radius gives asin(0.5) = PI/6. An eye closer than radius makes the
    // ratio exceed 1 and yields NaN; then no point is reported occluded, because every comparison
    // in isPointOccluded is false.
    return Math.asin(radius / H);
  }

  /**
   * Returns true if the point is behind the horizon. A point is behind the horizon if
   * the point does not appear inside the globe silhouette as seen from the eye point.
   *
   * @param aGLView view for which the geocentric point is tested
   * @param aPoint  geocentric point
   * @return true if the point is behind the horizon, false otherwise
   */
  public static boolean isPointBehindHorizon(ILcdGLView aGLView, ILcdPoint aPoint) {
    // Eye point
    ILcdPoint eye = aGLView.getCamera().getEyePoint();
    double ex = eye.getX();
    double ey = eye.getY();
    double ez = eye.getZ();

    // Point in geocentric
    double px, py, pz;

    double cosGlobeSize, cosConeOpening;

    ILcdEllipsoid ell = ((ILcdGeocentricReference) aGLView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid();

    // The cosines are recomputed and copied under one lock, so the pair used below always comes
    // from the same eye and ellipsoid. The occlusion test itself runs outside the lock.
    synchronized (lock) {
      // Recompute if eye point is slightly different from last known eye point or the globe is different
      if (!isWithinTolerance(cachedEye, eye, 1e-6) || !isRadiusUnchanged(ell, 1e-6)) {
        double globeSize = computeGlobeRadiusInArcDegrees(aGLView);
        // Seen from the globe centre, the horizon circle lies at this angle from the eye
        // direction. With H = 2 * radius, globeSize is 30 degrees, coneOpening is 60 degrees and
        // its cosine is 0.5.
        double coneOpening = Math.PI / 2 - globeSize;
        cachedCosGlobeSize = Math.cos(globeSize);
        cachedCosConeOpening = Math.cos(coneOpening);
        cachedEye.move3D(eye);
        // Must match the radius formula in isRadiusUnchanged, or the cache is recomputed on every
        // call.
        cachedRadius = Math.min(ell.getA(), ell.getB());
      }
      cosGlobeSize = cachedCosGlobeSize;
      cosConeOpening = cachedCosConeOpening;
    }

    px = aPoint.getX();
    py = aPoint.getY();
    pz = aPoint.getZ();

    return isPointOccluded(px, py, pz, ex, ey, ez, cosGlobeSize, cosConeOpening);
  }

  /**
   * Returns true if the bounds are completely hidden behind the horizon. Bounds are behind the horizon
   * if all its eight corners do not appear inside the globe silhouette as seen from the eye point.
   *
   * @param aGLView GLView to test against
   * @param aBounds bounds to test
   * @return true if the box is completely occluded, false otherwise
   */
  public static boolean isBoundsBehindHorizon(ILcdGLView aGLView, ILcdBounds aBounds) {
    ILcdPoint eye = aGLView.getCamera().getEyePoint();
    double ex = eye.getX();
    double ey = eye.getY();
    double ez = eye.getZ();

    double cosGlobeSize, cosConeOpening;

    ILcdEllipsoid ell = ((ILcdGeocentricReference) aGLView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid();

    synchronized (lock) {
      // Recompute if eye point is slightly different from last known eye point or the globe is different
      if (!isWithinTolerance(cachedEye, eye, 1e-6) || !isRadiusUnchanged(ell, 1e-6)) {
        double globeSize = computeGlobeRadiusInArcDegrees(aGLView);
        double coneOpening = Math.PI / 2 - globeSize;
        cachedCosGlobeSize = Math.cos(globeSize);
        cachedCosConeOpening = Math.cos(coneOpening);
        cachedEye.move3D(eye);
        cachedRadius = Math.min(ell.getA(), ell.getB());
      }
      cosGlobeSize = cachedCosGlobeSize;
      cosConeOpening = cachedCosConeOpening;
    }

    // Returns false as soon as any of the eight corners is not occluded. Only corners are tested,
    // so true means all eight are hidden.
    ILcdPoint bloc = aBounds.getLocation();
    double bx = bloc.getX();
    double by = bloc.getY();
    double bz = bloc.getZ();
    double bw = aBounds.getWidth();
    double bh = aBounds.getHeight();
    double bd = aBounds.getDepth();

    // Test the point (x,y,z+depth)
    if (!isPointOccluded(bx, by,      bz + bd, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;
    if (!isPointOccluded(bx + bw, by, bz + bd, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;
    if (!isPointOccluded(bx, by + bh, bz + bd, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;
    if (!isPointOccluded(bx + bw, by + bh, bz + bd, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;

    // Test the point (x,y,z)
    if (!isPointOccluded(bx, by,      bz, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;
    if (!isPointOccluded(bx + bw, by, bz, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;
    if (!isPointOccluded(bx, by + bh, bz, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;
    if (!isPointOccluded(bx + bw, by + bh, bz, ex, ey, ez, cosGlobeSize, cosConeOpening)) return false;

    return true;
  }

  /**
   * Per-axis absolute tolerance, inclusive, in the units of the world reference.
   */
  private static boolean isWithinTolerance(ILcdPoint aP1, ILcdPoint aP2, double aTolerance) {
    double dx = Math.abs(aP2.getX() - aP1.getX());
    double dy = Math.abs(aP2.getY() - aP1.getY());
    double dz = Math.abs(aP2.getZ() - aP1.getZ());
    return dx <= aTolerance && dy <= aTolerance && dz <= aTolerance;
  }

  private static boolean isRadiusUnchanged(ILcdEllipsoid aEllipsoid, double aTolerance) {
    double radius = Math.min(aEllipsoid.getA(), aEllipsoid.getB());
    return Math.abs(cachedRadius - radius) < aTolerance;
  }

  /**
   * Two stages, with the globe centred at the origin. A point whose direction from the centre lies
   * within coneOpening of the eye direction is on the near side of the horizon and visible. Any
   * other point is occluded only if, seen from the eye, it lies within globeSize of the direction
   * to the centre, i.e. inside the silhouette. Points beyond the horizon but outside the
   * silhouette, such as high above the far side, stay visible.
   */
  private static boolean isPointOccluded(double aPx, double aPy, double aPz,
                                         double aEx, double aEy, double aEz,
                                         double aCosGlobeSize, double aCosConeOpening) {
    double ex = aEx;
    double ey = aEy;
    double ez = aEz;
    double le = Math.sqrt(ex * ex + ey * ey + ez * ez);
    ex /= le;
    ey /= le;
    ez /= le;

    double px = aPx;
    double py = aPy;
    double pz = aPz;
    // A point at the origin makes lp zero and the dot product NaN, so the first test fails and the
    // point counts as visible.
    double lp = Math.sqrt(px * px + py * py + pz * pz);
    px /= lp;
    py /= lp;
    pz /= lp;

    double dot = ex * px + ey * py + ez * pz;
    if (dot < aCosConeOpening) {
      // Direction from the eye to the (unnormalized) point
      px = aPx - aEx;
      py = aPy - aEy;
      pz = aPz - aEz;
      lp = Math.sqrt(px * px + py * py + pz * pz);
      px /= lp;
      py /= lp;
      pz /= lp;
      // Negating the normalized eye vector gives the direction from the eye to the centre.
      dot = -ex * px + -ey * py + -ez * pz;
      return dot > aCosGlobeSize;
    } else {
      return false;
    }
  }
}
