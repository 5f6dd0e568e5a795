/*
 * Implements the geodesy of an ellipsoid of revolution from two inputs, the semi-major axis and
 * the inverse flattening, from which the constructor derives every other constant once, so
 * instances never change. Public methods take and return degrees and metres but work in radians
 * internally. Distances, azimuths, geodesic points, Euler radii, distances to a geodesic and
 * buffer contours all rest on the private Vincenty routines inverse and direct, and inverse falls
 * back to a great circle on the mean sphere. Rhumb lines use the isometric latitude and meridian
 * arcs, areas use the authalic sphere, and segment intersections use vectors on the unit sphere.
 * Methods ending in SFCT write their result into the caller's point.
 */
package com.luciad.geodesy;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * An ellipsoid of revolution given by its semi-major axis and inverse flattening.
 * <p/>
 * Geodesics are solved with Vincenty's formulae; where the inverse problem does not converge (nearly
 * antipodal points) the great circle of the mean sphere is used. Areas and segment intersections
 * are computed on an auxiliary sphere (authalic, respectively geocentric unit sphere).
 */
public class TLcdEllipsoid implements ILcdEllipsoid {

  /**
   * WGS 84.
   */
  public static final ILcdEllipsoid DEFAULT = new TLcdEllipsoid(6378137.0, 298.257223563, "WGS_1984");

  /**
   * Convergence threshold in radians for the lambda and sigma iterations of inverse and direct;
   * intersects2DLS also uses it to tell when the two great-circle normals are parallel.
   */
  private static final double EPSILON = 1e-12;
  /**
   * Caps both Vincenty loops: inverse then falls back to the spherical solution, while direct
   * keeps the last sigma it reached.
   */
  private static final int MAX_ITERATIONS = 200;

  private final double fA;
  private final double f1OverF;
  private final String fName;

  /**
   * Derived constants, filled once in the constructor from fA and f1OverF; equals and hashCode
   * compare only fA and fF, so the name never affects equality.
   */
  private final double fB;
  private final double fF;
  private final double fE2;
  private final double fE;
  private final double fEMinor2;
  private final double fN;

  /**
   * Creates a WGS 84 ellipsoid.
   */
  public TLcdEllipsoid() {
    // Uses the same values as DEFAULT but creates a separate instance, which is equal to DEFAULT
    // under equals.
    this(6378137.0, 298.257223563, "WGS_1984");
  }

  /**
   * @param aA the semi-major axis, in metres
   * @param a1OverF the inverse flattening; 0 or infinity for a sphere
   * @param aName the name of the ellipsoid
   */
  public TLcdEllipsoid(double aA, double a1OverF, String aName) {
    fA = aA;
    // An inverse flattening of 0 becomes infinity, so fF = 1/infinity = 0, b = a and e2 = 0;
    // isSphere then reports true.
    f1OverF = a1OverF == 0.0 ? Double.POSITIVE_INFINITY : a1OverF;
    fName = aName;
    fF = 1.0 / f1OverF;
    fB = fA * (1.0 - fF);
    // e2 = f(2 - f) equals (a^2 - b^2)/a^2 because b = a(1 - f); for WGS 84, f = 0.0033528 gives
    // e2 = 0.00669438.
    fE2 = fF * (2.0 - fF);
    fE = Math.sqrt(fE2);
    // Second eccentricity squared, e2/(1 - e2), which equals (a^2 - b^2)/b^2.
    fEMinor2 = fE2 / (1.0 - fE2);
    fN = fF / (2.0 - fF);
  }

  public double getA() {
    return fA;
  }

  public double getB() {
    return fB;
  }

  public double get1OverF() {
    return f1OverF;
  }

  public double getF() {
    return fF;
  }

  public double getE() {
    return fE;
  }

  public double getE2() {
    return fE2;
  }

  public double getEMinor2() {
    return fEMinor2;
  }

  public double getN() {
    return fN;
  }

  public boolean isSphere() {
    return fF == 0.0;
  }

  public String getName() {
    return fName;
  }

  /**
   * The mean radius (2a + b) / 3.
   */
  public double getAuxRadius() {
    // For WGS 84, (2 * 6378137 + 6356752.314) / 3 = 6371008.77 m; sphericalInverse scales its
    // great-circle angle by this radius.
    return (2.0 * fA + fB) / 3.0;
  }

  /**
   * The semi-major axis: conformal latitudes on a sphere of this radius keep the scale of the
   * equator.
   */
  public double getConformalRadius() {
    return fA;
  }

  // radii

  public double radiusVertical(double aGeoLat) {
    double s = Math.sin(Math.toRadians(aGeoLat));
    // N = a / sqrt(1 - e2 sin^2 lat): N equals a at the equator and grows to a^2/b at the poles.
    return fA / Math.sqrt(1.0 - fE2 * s * s);
  }

  public double radiusVertical(double aLon, double aGeoLat) {
    // Longitude is ignored because every radius of an ellipsoid of revolution depends only on
    // latitude.
    return radiusVertical(aGeoLat);
  }

  public double radiusMeridian(double aGeoLat) {
    double s = Math.sin(Math.toRadians(aGeoLat));
    double w = 1.0 - fE2 * s * s;
    // M = a(1 - e2) / W^(3/2) with W = 1 - e2 sin^2 lat; it is smallest at the equator (b^2/a) and
    // largest at the poles.
    return fA * (1.0 - fE2) / (w * Math.sqrt(w));
  }

  public double radiusMeridian(double aLon, double aGeoLat) {
    return radiusMeridian(aGeoLat);
  }

  public double radiusEuler(double aAzimuth, double aGeoLat) {
    double m = radiusMeridian(aGeoLat);
    double n = radiusVertical(aGeoLat);
    double ca = Math.cos(Math.toRadians(aAzimuth));
    double sa = Math.sin(Math.toRadians(aAzimuth));
    // Euler's formula 1/R = cos^2(az)/M + sin^2(az)/N, rearranged: azimuth 0 gives M, azimuth 90
    // gives N.
    return m * n / (n * ca * ca + m * sa * sa);
  }

  public double radiusEuler(double aLon, double aLat, double aAzimuth, double aDistance, double aDistFactor) {
    // Travels half the scaled distance with direct; mid[1] is the latitude and mid[2] the forward
    // azimuth at that midpoint, and the midpoint longitude is not needed.
    double[] mid = direct(aLon, aLat, aAzimuth, aDistance * aDistFactor / 2.0);
    return radiusEuler(mid[2], mid[1]);
  }

  public double radiusGaussian(double aGeoLat) {
    // Geometric mean of the meridian and prime-vertical radii.
    return Math.sqrt(radiusMeridian(aGeoLat) * radiusVertical(aGeoLat));
  }

  public double radiusGaussian(double aLon, double aLat) {
    return radiusGaussian(aLat);
  }

  // meridian arcs

  /**
   * Helmert's series in the third flattening.
   */
  public double meridionalArcDistance(double aGeoLat) {
    double phi = Math.toRadians(aGeoLat);
    double n = fN;
    double n2 = n * n;
    double n3 = n2 * n;
    double n4 = n3 * n;
    // Series up to n^4 on a/(1+n); it returns 0 at the equator and negative values in the southern
    // hemisphere. At 90 degrees every sine term vanishes, which leaves the quarter meridian (about
    // 10001966 m for WGS 84).
    return fA / (1.0 + n) * ((1.0 + n2 / 4.0 + n4 / 64.0) * phi
                             - 1.5 * (n - n3 / 8.0) * Math.sin(2.0 * phi)
                             + 15.0 / 16.0 * (n2 - n4 / 4.0) * Math.sin(4.0 * phi)
                             - 35.0 / 48.0 * n3 * Math.sin(6.0 * phi)
                             + 315.0 / 512.0 * n4 * Math.sin(8.0 * phi));
  }

  public double meridionalArcDistance(double aLon, double aLat1, double aLat2) {
    // Signed result, negative when aLat2 lies south of aLat1; aLon is unused.
    return meridionalArcDistance(aLat2) - meridionalArcDistance(aLat1);
  }

  /**
   * The latitude (degrees) at which the meridian arc from the equator has length aArc.
   */
  private double inverseMeridionalArc(double aArc) {
    // The first guess scales the arc linearly against the quarter meridian. Newton steps follow,
    // using the fact that the arc's derivative with respect to latitude in radians is the meridian
    // radius M, so each correction is error / M, converted to degrees.
    double lat = Math.toDegrees(aArc / meridionalArcDistance(90.0) * Math.PI / 2.0);
    for (int i = 0; i < 20; i++) {
      double delta = Math.toDegrees((meridionalArcDistance(lat) - aArc) / radiusMeridian(lat));
      lat -= delta;
      // Stops once a correction falls below 1e-14 degrees, or after 20 rounds.
      if (Math.abs(delta) < 1e-14) {
        break;
      }
    }
    return lat;
  }

  // geodesics

  public double geodesicDistance(ILcdPoint aLL1, ILcdPoint aLL2) {
    // Point overloads read x as longitude and y as latitude, in degrees.
    return geodesicDistance(aLL1.getX(), aLL1.getY(), aLL2.getX(), aLL2.getY());
  }

  public double geodesicDistance(double aLon1, double aLat1, double aLon2, double aLat2) {
    // Element 0 of inverse's array; coincident points give 0.
    return inverse(aLon1, aLat1, aLon2, aLat2)[0];
  }

  /**
   * In degrees, in [0, 360), clockwise from north.
   */
  public double forwardAzimuth2D(ILcdPoint aLL1, ILcdPoint aLL2) {
    return forwardAzimuth2D(aLL1.getX(), aLL1.getY(), aLL2.getX(), aLL2.getY());
  }

  public double forwardAzimuth2D(double aLon1, double aLat1, double aLon2, double aLat2) {
    return inverse(aLon1, aLat1, aLon2, aLat2)[1];
  }

  public void geodesicPointSFCT(ILcdPoint aLLH, ILcdPoint aLL2, double aFactor, ILcd2DEditablePoint oLL) {
    // Solves the inverse problem for the geodesic's length and start azimuth, then runs direct
    // over aFactor times that length. For example, 0.5 gives the midpoint, and factors outside [0,
    // 1] extrapolate along the same geodesic; only lon and lat are written.
    double[] inv = inverse(aLLH.getX(), aLLH.getY(), aLL2.getX(), aLL2.getY());
    double[] p = direct(aLLH.getX(), aLLH.getY(), inv[1], inv[0] * aFactor);
    oLL.move2D(p[0], p[1]);
  }

  /**
   * The point at aDistance metres from aLLH along the geodesic leaving it in aAzimuth (degrees).
   */
  public void geodesicPointSFCT(ILcdPoint aLLH, double aDistance, double aAzimuth, ILcd2DEditablePoint oLL) {
    double[] p = direct(aLLH.getX(), aLLH.getY(), aAzimuth, aDistance);
    oLL.move2D(p[0], p[1]);
  }

  /**
   * Vincenty's inverse problem: returns the distance and the forward azimuths (degrees, [0, 360))
   * at both points.
   */
  private double[] inverse(double aLon1, double aLat1, double aLon2, double aLat2) {
    double f = fF;
    // The longitude difference is brought into [-180, 180], so 350 becomes -10 and the iteration
    // starts on the shorter side.
    double L = Math.toRadians(normalizeLon(aLon2 - aLon1));
    // Reduced (parametric) latitudes on the auxiliary sphere, tan U = (1 - f) tan lat.
    double U1 = Math.atan((1.0 - f) * Math.tan(Math.toRadians(aLat1)));
    double U2 = Math.atan((1.0 - f) * Math.tan(Math.toRadians(aLat2)));
    double sinU1 = Math.sin(U1), cosU1 = Math.cos(U1);
    double sinU2 = Math.sin(U2), cosU2 = Math.cos(U2);
    // Lambda starts at the ellipsoidal longitude difference and is iterated until it becomes the
    // longitude difference on the auxiliary sphere.
    double lambda = L;
    double sinSigma = 0, cosSigma = 0, sigma = 0, cos2Alpha = 0, cos2SigmaM = 0, sinLambda = 0, cosLambda = 0;
    boolean converged = false;
    for (int i = 0; i < MAX_ITERATIONS; i++) {
      sinLambda = Math.sin(lambda);
      cosLambda = Math.cos(lambda);
      double t1 = cosU2 * sinLambda;
      double t2 = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
      sinSigma = Math.sqrt(t1 * t1 + t2 * t2);
      if (sinSigma == 0.0) {
        // coincident points
        return new double[]{0.0, 0.0, 0.0};
      }
      cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
      sigma = Math.atan2(sinSigma, cosSigma);
      // sinAlpha is the sine of the geodesic's azimuth where it crosses the equator; cos2Alpha = 0
      // means the geodesic runs along the equator.
      double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
      cos2Alpha = 1.0 - sinAlpha * sinAlpha;
      // For equatorial lines the formula would divide by zero, so cos2SigmaM is set to 0 instead.
      cos2SigmaM = cos2Alpha != 0.0 ? cosSigma - 2.0 * sinU1 * sinU2 / cos2Alpha : 0.0;
      double C = f / 16.0 * cos2Alpha * (4.0 + f * (4.0 - 3.0 * cos2Alpha));
      double lambdaPrevious = lambda;
      lambda = L + (1.0 - C) * f * sinAlpha *
                   (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1.0 + 2.0 * cos2SigmaM * cos2SigmaM)));
      if (Math.abs(lambda - lambdaPrevious) < EPSILON) {
        converged = true;
        break;
      }
    }
    // After MAX_ITERATIONS without convergence, or on NaN, the spherical result with the mean
    // radius is returned instead.
    if (!converged || Double.isNaN(lambda)) {
      return sphericalInverse(aLon1, aLat1, aLon2, aLat2);
    }
    double uSq = cos2Alpha * fEMinor2;
    // Distance s = b A (sigma - deltaSigma): the arc on the auxiliary sphere, corrected and scaled
    // to the ellipsoid.
    double s = fB * coefficientA(uSq) * (sigma - deltaSigma(coefficientB(uSq), sinSigma, cosSigma, cos2SigmaM));
    double alpha1 = Math.atan2(cosU2 * sinLambda, cosU1 * sinU2 - sinU1 * cosU2 * cosLambda);
    // alpha2 is the direction of travel at the second point, continuing past it, not the azimuth
    // pointing back to the first point.
    double alpha2 = Math.atan2(cosU1 * sinLambda, -sinU1 * cosU2 + cosU1 * sinU2 * cosLambda);
    return new double[]{s, normalizeAzimuth(Math.toDegrees(alpha1)), normalizeAzimuth(Math.toDegrees(alpha2))};
  }

  /**
   * Vincenty's coefficients A and B of the series in uSq = cos^2(alpha) e'^2, and the difference
   * deltaSigma they give between the arc on the auxiliary sphere and the geodesic.
   */
  private static double coefficientA(double aUSq) {
    // For a sphere uSq is 0, so A = 1, B = 0 and deltaSigma = 0; the distance then reduces to b *
    // sigma, the great-circle length.
    return 1.0 + aUSq / 16384.0 * (4096.0 + aUSq * (-768.0 + aUSq * (320.0 - 175.0 * aUSq)));
  }

  private static double coefficientB(double aUSq) {
    return aUSq / 1024.0 * (256.0 + aUSq * (-128.0 + aUSq * (74.0 - 47.0 * aUSq)));
  }

  private static double deltaSigma(double aB, double aSinSigma, double aCosSigma, double aCos2SigmaM) {
    return aB * aSinSigma * (aCos2SigmaM + aB / 4.0 * (aCosSigma * (-1.0 + 2.0 * aCos2SigmaM * aCos2SigmaM) -
                                                     aB / 6.0 * aCos2SigmaM * (-3.0 + 4.0 * aSinSigma * aSinSigma) * (-3.0 + 4.0 * aCos2SigmaM * aCos2SigmaM)));
  }

  /**
   * Great circle on the sphere of the mean radius, for the nearly antipodal cases Vincenty's
   * iteration does not solve.
   */
  private double[] sphericalInverse(double aLon1, double aLat1, double aLon2, double aLat2) {
    double phi1 = Math.toRadians(aLat1), phi2 = Math.toRadians(aLat2);
    double dLambda = Math.toRadians(normalizeLon(aLon2 - aLon1));
    // The great-circle distance is taken in degrees and converted to radians here; multiplied by
    // getAuxRadius, it gives metres.
    double angle = Math.toRadians(TLcdSphereUtil.greatCircleDistance(aLon1, aLat1, aLon2, aLat2));
    double alpha1 = Math.atan2(Math.sin(dLambda) * Math.cos(phi2),
                               Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLambda));
    double alpha2 = Math.atan2(Math.sin(dLambda) * Math.cos(phi1),
                               -Math.cos(phi2) * Math.sin(phi1) + Math.sin(phi2) * Math.cos(phi1) * Math.cos(dLambda));
    // Same layout as inverse: distance, forward azimuth at the first point, forward azimuth at the
    // second.
    return new double[]{angle * getAuxRadius(), normalizeAzimuth(Math.toDegrees(alpha1)), normalizeAzimuth(Math.toDegrees(alpha2))};
  }

  /**
   * Vincenty's direct problem: returns lon, lat and the forward azimuth at the end point, in
   * degrees.
   */
  private double[] direct(double aLon1, double aLat1, double aAzimuth, double aDistance) {
    double f = fF;
    double alpha1 = Math.toRadians(aAzimuth);
    double sinAlpha1 = Math.sin(alpha1), cosAlpha1 = Math.cos(alpha1);
    double tanU1 = (1.0 - f) * Math.tan(Math.toRadians(aLat1));
    // cos U1 = 1/sqrt(1 + tan^2 U1) and sin U1 = tan U1 * cos U1 avoid calling atan.
    double cosU1 = 1.0 / Math.sqrt(1.0 + tanU1 * tanU1);
    double sinU1 = tanU1 * cosU1;
    // sigma1 is the arc on the auxiliary sphere from the geodesic's equator crossing to the start
    // point.
    double sigma1 = Math.atan2(tanU1, cosAlpha1);
    double sinAlpha = cosU1 * sinAlpha1;
    double cos2Alpha = 1.0 - sinAlpha * sinAlpha;
    double uSq = cos2Alpha * fEMinor2;
    double A = coefficientA(uSq);
    double B = coefficientB(uSq);
    // First guess of the arc length on the auxiliary sphere; the loop then adds the deltaSigma
    // correction until it settles.
    double sigma = aDistance / (fB * A);
    double sinSigma = 0, cosSigma = 0, cos2SigmaM = 0;
    for (int i = 0; i < MAX_ITERATIONS; i++) {
      cos2SigmaM = Math.cos(2.0 * sigma1 + sigma);
      sinSigma = Math.sin(sigma);
      cosSigma = Math.cos(sigma);
      double deltaSigma = deltaSigma(B, sinSigma, cosSigma, cos2SigmaM);
      double sigmaPrevious = sigma;
      sigma = aDistance / (fB * A) + deltaSigma;
      if (Math.abs(sigma - sigmaPrevious) < EPSILON) {
        break;
      }
    }
    // Recomputed from the final sigma because the loop's values belong to the sigma before the
    // last update.
    cos2SigmaM = Math.cos(2.0 * sigma1 + sigma);
    sinSigma = Math.sin(sigma);
    cosSigma = Math.cos(sigma);
    double tmp = sinU1 * sinSigma - cosU1 * cosSigma * cosAlpha1;
    double phi2 = Math.atan2(sinU1 * cosSigma + cosU1 * sinSigma * cosAlpha1,
                             (1.0 - f) * Math.sqrt(sinAlpha * sinAlpha + tmp * tmp));
    double lambda = Math.atan2(sinSigma * sinAlpha1, cosU1 * cosSigma - sinU1 * sinSigma * cosAlpha1);
    double C = f / 16.0 * cos2Alpha * (4.0 + f * (4.0 - 3.0 * cos2Alpha));
    double L = lambda - (1.0 - C) * f * sinAlpha *
                        (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1.0 + 2.0 * cos2SigmaM * cos2SigmaM)));
    double alpha2 = Math.atan2(sinAlpha, -tmp);
    // Longitude is normalized into [-180, 180]; atan2 with a non-negative second argument keeps
    // the latitude within [-90, 90].
    return new double[]{normalizeLon(aLon1 + Math.toDegrees(L)), Math.toDegrees(phi2), normalizeAzimuth(Math.toDegrees(alpha2))};
  }

  /**
   * Computed on the authalic sphere (equal area): edges are taken as great circles between the
   * authalic latitudes.
   */
  public double geodesicArea(ILcdPoint[] aPoints, int aCount) {
    // Fewer than three vertices enclose no area.
    if (aCount < 3) {
      return 0.0;
    }
    // qp is q at the pole; each latitude maps to the authalic latitude asin(q / qp), which for a
    // sphere equals the latitude itself.
    double qp = authalicQ(1.0);
    double excess = 0.0;
    for (int i = 0; i < aCount; i++) {
      ILcdPoint p1 = aPoints[i];
      ILcdPoint p2 = aPoints[(i + 1) % aCount];
      double beta1 = authalicLatitude(p1.getY(), qp);
      double beta2 = authalicLatitude(p2.getY(), qp);
      double dLambda = Math.toRadians(normalizeLon(p2.getX() - p1.getX()));
      double t1 = Math.tan(beta1 / 2.0);
      double t2 = Math.tan(beta2 / 2.0);
      // Each edge adds its signed spherical excess relative to the pole, 2 atan(tan(dLambda/2)(t1
      // + t2) / (1 + t1 t2)); summed over the closed ring this gives the enclosed excess, with a
      // sign set by the orientation.
      excess += 2.0 * Math.atan2(Math.tan(dLambda / 2.0) * (t1 + t2), 1.0 + t1 * t2);
    }
    excess = Math.abs(excess);
    // Of the two regions the ring divides the sphere into, the smaller is kept: an excess of 3 pi
    // becomes 4 pi - 3 pi = pi.
    if (excess > 2.0 * Math.PI) {
      excess = 4.0 * Math.PI - excess;
    }
    // The authalic radius squared is a^2 qp / 2, which for a sphere is plain a^2.
    double radius2 = isSphere() ? fA * fA : fA * fA * qp / 2.0;
    return excess * radius2;
  }

  private double authalicQ(double aSinPhi) {
    if (isSphere()) {
      // Avoids the division by e = 0 in the general formula; 2 sin(lat) is its limit for a sphere.
      return 2.0 * aSinPhi;
    }
    double es = fE * aSinPhi;
    return (1.0 - fE2) * (aSinPhi / (1.0 - es * es) - 1.0 / (2.0 * fE) * Math.log((1.0 - es) / (1.0 + es)));
  }

  private double authalicLatitude(double aLat, double aQp) {
    double q = authalicQ(Math.sin(Math.toRadians(aLat)));
    // Clamped to [-1, 1] so that rounding cannot make asin return NaN.
    return Math.asin(Math.max(-1.0, Math.min(1.0, q / aQp)));
  }

  // rhumb lines

  public double rhumblineDistance(ILcdPoint aLL1, ILcdPoint aLL2) {
    // A rhumb line crosses meridians at a constant angle alpha, so its length is the meridian arc
    // dM divided by cos(alpha), where alpha = atan2(dLambda, dPsi).
    double dPsi = isometricLatitude(aLL2.getY()) - isometricLatitude(aLL1.getY());
    double dLambda = Math.toRadians(normalizeLon(aLL2.getX() - aLL1.getX()));
    double dM = meridionalArcDistance(aLL2.getY()) - meridionalArcDistance(aLL1.getY());
    // When the latitudes are equal, cos(alpha) is near 0, so the parallel arc N cos(lat) dLambda
    // is used instead; at the equator, 1 degree gives 111319.5 m.
    if (Math.abs(aLL2.getY() - aLL1.getY()) < 1e-12) {
      // along a parallel
      return Math.abs(dLambda) * radiusVertical(aLL1.getY()) * Math.cos(Math.toRadians(aLL1.getY()));
    }
    double alpha = Math.atan2(dLambda, dPsi);
    return Math.abs(dM / Math.cos(alpha));
  }

  /**
   * In degrees, in [0, 360), clockwise from north.
   */
  public double rhumblineAzimuth2D(ILcdPoint aLL1, ILcdPoint aLL2) {
    double dPsi = isometricLatitude(aLL2.getY()) - isometricLatitude(aLL1.getY());
    double dLambda = Math.toRadians(normalizeLon(aLL2.getX() - aLL1.getX()));
    // atan2(east, north) measures the angle clockwise from north: dPsi = 0 with dLambda > 0 gives
    // 90.
    return normalizeAzimuth(Math.toDegrees(Math.atan2(dLambda, dPsi)));
  }

  /**
   * The point at aDistance metres from aLL1 along the rhumb line of azimuth aAzimuth (degrees); the
   * arguments are in the same order as those of {@link #geodesicPointSFCT(ILcdPoint, double, double,
   * ILcd2DEditablePoint)}.
   */
  public void rhumblinePointSFCT(ILcdPoint aLL1, double aDistance, double aAzimuth, ILcd2DEditablePoint oLL2) {
    double alpha = Math.toRadians(aAzimuth);
    double lat1 = aLL1.getY();
    double cosAlpha = Math.cos(alpha);
    // Due east or west, latitude is unchanged and longitude advances by s sin(alpha) / (N
    // cos(lat)).
    if (Math.abs(cosAlpha) < 1e-12) {
      double dLambda = aDistance * Math.sin(alpha) / (radiusVertical(lat1) * Math.cos(Math.toRadians(lat1)));
      oLL2.move2D(normalizeLon(aLL1.getX() + Math.toDegrees(dLambda)), lat1);
      return;
    }
    // The meridian arc advances by s cos(alpha); clamping it to the quarter meridian keeps the
    // resulting latitude within [-90, 90].
    double m2 = meridionalArcDistance(lat1) + aDistance * cosAlpha;
    double quarter = meridionalArcDistance(90.0);
    m2 = Math.max(-quarter, Math.min(quarter, m2));
    double lat2 = inverseMeridionalArc(m2);
    double dPsi = isometricLatitude(lat2) - isometricLatitude(lat1);
    // The rhumb line equation gives dLambda = tan(alpha) * dPsi.
    double dLambda = Math.tan(alpha) * dPsi;
    oLL2.move2D(normalizeLon(aLL1.getX() + Math.toDegrees(dLambda)), lat2);
  }

  private double isometricLatitude(double aLat) {
    // Clamped because the isometric latitude diverges at the poles, where atanh(1) is infinite.
    double lat = Math.max(-89.999999999, Math.min(89.999999999, aLat));
    double s = Math.sin(Math.toRadians(lat));
    // psi = atanh(sin lat) - e atanh(e sin lat); for a sphere, e = 0 drops the second term.
    return atanh(s) - fE * atanh(fE * s);
  }

  private static double atanh(double aX) {
    return 0.5 * Math.log((1.0 + aX) / (1.0 - aX));
  }

  // conformal sphere

  public void conformalSphericalLonLatPointSFCT(ILcdPoint aLL, ILcd2DEditablePoint oConf) {
    // Only latitude is mapped; longitude is kept.
    oConf.move2D(aLL.getX(), Math.toDegrees(conformalLatitude(Math.toRadians(aLL.getY()))));
  }

  public void inverseConformalSphericalLonLatPointSFCT(ILcdPoint aConf, ILcd2DEditablePoint oLL) {
    double chi = Math.toRadians(aConf.getY());
    double phi = chi;
    // Fixed-point iteration that starts at lat = chi and stops below 1e-15 rad or after 20 rounds;
    // for a sphere, e = 0 makes the first step return chi.
    for (int i = 0; i < 20; i++) {
      double es = fE * Math.sin(phi);
      double next = 2.0 * Math.atan(Math.tan(Math.PI / 4.0 + chi / 2.0) * Math.pow((1.0 + es) / (1.0 - es), fE / 2.0)) - Math.PI / 2.0;
      if (Math.abs(next - phi) < 1e-15) {
        phi = next;
        break;
      }
      phi = next;
    }
    oLL.move2D(aConf.getX(), Math.toDegrees(phi));
  }

  private double conformalLatitude(double aPhi) {
    double es = fE * Math.sin(aPhi);
    // Conformal latitude chi = 2 atan(tan(pi/4 + lat/2) ((1 - e sin lat) / (1 + e sin lat))^(e/2))
    // - pi/2.
    return 2.0 * Math.atan(Math.tan(Math.PI / 4.0 + aPhi / 2.0) * Math.pow((1.0 - es) / (1.0 + es), fE / 2.0)) - Math.PI / 2.0;
  }

  // geocentric

  /**
   * Bowring's method, iterated twice; the height formula holds at all latitudes.
   */
  public void geoc2llhSFCT(ILcdPoint aXYZ, ILcd3DEditablePoint oLLH) {
    double x = aXYZ.getX();
    double y = aXYZ.getY();
    double z = aXYZ.getZ();
    // p is the distance from the polar axis; the longitude comes from atan2 and lies in (-180,
    // 180].
    double p = Math.hypot(x, y);
    double lon = Math.toDegrees(Math.atan2(y, x));
    double phi;
    if (p == 0.0) {
      // On the polar axis atan2(0, 0) gives longitude 0, and latitude is set to +90 or -90 by the
      // sign of z, or to 0 at the centre.
      phi = z > 0 ? Math.PI / 2.0 : z < 0 ? -Math.PI / 2.0 : 0.0;
    } else {
      // Starting parametric latitude, atan2(z a, p b).
      double beta = Math.atan2(z * fA, p * fB);
      phi = 0.0;
      for (int i = 0; i < 3; i++) {
        double sb = Math.sin(beta);
        double cb = Math.cos(beta);
        // Bowring's step, lat = atan2(z + e'^2 b sin^3 beta, p - e2 a cos^3 beta); beta is then
        // refreshed from the new latitude.
        phi = Math.atan2(z + fEMinor2 * fB * sb * sb * sb, p - fE2 * fA * cb * cb * cb);
        beta = Math.atan((1.0 - fF) * Math.tan(phi));
      }
    }
    double sinPhi = Math.sin(phi);
    // h = p cos(lat) + z sin(lat) - a sqrt(1 - e2 sin^2 lat); unlike p / cos(lat) - N, this does
    // not divide by cos(lat), so it stays finite at the poles.
    double h = p * Math.cos(phi) + z * sinPhi - fA * Math.sqrt(1.0 - fE2 * sinPhi * sinPhi);
    oLLH.move3D(lon, Math.toDegrees(phi), h);
  }

  public void llh2geocSFCT(ILcdPoint aLLH, ILcd3DEditablePoint oXYZ) {
    double lambda = Math.toRadians(aLLH.getX());
    double phi = Math.toRadians(aLLH.getY());
    double h = aLLH.getZ();
    double sinPhi = Math.sin(phi);
    double cosPhi = Math.cos(phi);
    double n = fA / Math.sqrt(1.0 - fE2 * sinPhi * sinPhi);
    // The z component uses N(1 - e2) rather than N, since the ellipsoid is flattened along the
    // polar axis.
    oXYZ.move3D((n + h) * cosPhi * Math.cos(lambda),
                (n + h) * cosPhi * Math.sin(lambda),
                (n * (1.0 - fE2) + h) * sinPhi);
  }

  // intersections, on the unit sphere of the geodetic coordinates

  public boolean intersects2DLS(ILcdPoint aLine1LL1, ILcdPoint aLine1LL2, ILcdPoint aLine2LL1, ILcdPoint aLine2LL2) {
    return intersects2DLS(aLine1LL1.getX(), aLine1LL1.getY(), aLine1LL2.getX(), aLine1LL2.getY(),
                          aLine2LL1.getX(), aLine2LL1.getY(), aLine2LL2.getX(), aLine2LL2.getY());
  }

  public boolean intersects2DLS(double aLine1Lon1, double aLine1Lat1, double aLine1Lon2, double aLine1Lat2,
                                double aLine2Lon1, double aLine2Lat1, double aLine2Lon2, double aLine2Lat2) {
    // Geodetic lon/lat become unit vectors on the unit sphere directly, without any reduced
    // latitude.
    double[] a1 = unit(aLine1Lon1, aLine1Lat1);
    double[] a2 = unit(aLine1Lon2, aLine1Lat2);
    double[] b1 = unit(aLine2Lon1, aLine2Lat1);
    double[] b2 = unit(aLine2Lon2, aLine2Lat2);
    // Each cross product is the normal of a segment's great circle; the cross of the two normals
    // lies on both circles, and it and its antipode are the two crossings.
    double[] i = cross(cross(a1, a2), cross(b1, b2));
    double length = Math.sqrt(dot(i, i));
    if (length < EPSILON) {
      // same great circle (or degenerate segments): they intersect if they share a point
      return onArc(a1, a2, b1) || onArc(a1, a2, b2) || onArc(b1, b2, a1);
    }
    double[] candidate = {i[0] / length, i[1] / length, i[2] / length};
    double[] opposite = {-candidate[0], -candidate[1], -candidate[2]};
    // The segments intersect when either antipodal crossing lies on both minor arcs.
    return (onArc(a1, a2, candidate) && onArc(b1, b2, candidate)) ||
           (onArc(a1, a2, opposite) && onArc(b1, b2, opposite));
  }

  public void intersection2DLSSFCT(ILcdPoint aLine1LL1, ILcdPoint aLine1LL2, ILcdPoint aLine2LL1, ILcdPoint aLine2LL2, ILcd2DEditablePoint oIntersection) {
    intersection2DLSSFCT(aLine1LL1.getX(), aLine1LL1.getY(), aLine1LL2.getX(), aLine1LL2.getY(),
                         aLine2LL1.getX(), aLine2LL1.getY(), aLine2LL2.getX(), aLine2LL2.getY(), oIntersection);
  }

  /**
   * Of the two crossings of the lines, the one nearest to the middle of the first line's points.
   */
  public void intersection2DLSSFCT(double aLine1Lon1, double aLine1Lat1, double aLine1Lon2, double aLine1Lat2,
                                   double aLine2Lon1, double aLine2Lat1, double aLine2Lon2, double aLine2Lat2, ILcd2DEditablePoint oIntersection) {
    double[] a1 = unit(aLine1Lon1, aLine1Lat1);
    double[] a2 = unit(aLine1Lon2, aLine1Lat2);
    double[] i = cross(cross(a1, a2), cross(unit(aLine2Lon1, aLine2Lat1), unit(aLine2Lon2, aLine2Lat2)));
    // The sum of the first line's endpoint vectors points towards its midpoint; flipping i when
    // their dot product is negative picks the crossing on that side.
    double[] middle = {a1[0] + a2[0], a1[1] + a2[1], a1[2] + a2[2]};
    if (dot(i, middle) < 0) {
      i = new double[]{-i[0], -i[1], -i[2]};
    }
    // atan2 does not depend on the vector's length, so i needs no normalizing; coincident great
    // circles give a zero vector and therefore (0, 0).
    oIntersection.move2D(Math.toDegrees(Math.atan2(i[1], i[0])), Math.toDegrees(Math.atan2(i[2], Math.hypot(i[0], i[1]))));
  }

  private static double[] unit(double aLon, double aLat) {
    double lambda = Math.toRadians(aLon);
    double phi = Math.toRadians(aLat);
    return new double[]{Math.cos(phi) * Math.cos(lambda), Math.cos(phi) * Math.sin(lambda), Math.sin(phi)};
  }

  private static double[] cross(double[] aU, double[] aV) {
    return new double[]{aU[1] * aV[2] - aU[2] * aV[1], aU[2] * aV[0] - aU[0] * aV[2], aU[0] * aV[1] - aU[1] * aV[0]};
  }

  private static double dot(double[] aU, double[] aV) {
    return aU[0] * aV[0] + aU[1] * aV[1] + aU[2] * aV[2];
  }

  private static double angle(double[] aU, double[] aV) {
    // atan2(|u x v|, u . v) stays accurate near 0 and near pi, where acos loses precision.
    return Math.atan2(Math.sqrt(dot(cross(aU, aV), cross(aU, aV))), dot(aU, aV));
  }

  private static boolean onArc(double[] aStart, double[] aEnd, double[] aPoint) {
    // A point lies on the minor arc when the two partial angles add up to the whole angle, within
    // 1e-10 rad.
    return angle(aStart, aPoint) + angle(aPoint, aEnd) - angle(aStart, aEnd) < 1e-10;
  }

  // distances to geodesics and buffers

  /**
   * Found by a golden-section search along the geodesic from aLL1 in aAzimuth, between aLL1 and
   * aLL2.
   */
  public double distanceToGeodesic(ILcdPoint aLL1, ILcdPoint aLL2, ILcdPoint aPointLL, double aAzimuth) {
    double length = geodesicDistance(aLL1, aLL2);
    double lo = 0.0;
    double hi = length;
    // Golden-section ratio 0.618: each step shrinks the interval by that factor and reuses one
    // inner evaluation, so a 1,000,000 m segment needs about 48 steps to reach 1e-4 m.
    double ratio = (Math.sqrt(5.0) - 1.0) / 2.0;
    double c = hi - ratio * (hi - lo);
    double d = lo + ratio * (hi - lo);
    double fc = distanceAlong(aLL1, aAzimuth, c, aPointLL);
    double fd = distanceAlong(aLL1, aAzimuth, d, aPointLL);
    while (hi - lo > 1e-4) {
      // Keeps the side around the smaller distance; this narrows to one minimum along the segment.
      if (fc < fd) {
        hi = d;
        d = c;
        fd = fc;
        c = hi - ratio * (hi - lo);
        fc = distanceAlong(aLL1, aAzimuth, c, aPointLL);
      } else {
        lo = c;
        c = d;
        fc = fd;
        d = lo + ratio * (hi - lo);
        fd = distanceAlong(aLL1, aAzimuth, d, aPointLL);
      }
    }
    double best = Math.min(fc, fd);
    // The search never evaluates the exact ends, so the distances from both end points are
    // compared as well.
    best = Math.min(best, geodesicDistance(aLL1, aPointLL));
    return Math.min(best, geodesicDistance(aLL2, aPointLL));
  }

  private double distanceAlong(ILcdPoint aStart, double aAzimuth, double aDistance, ILcdPoint aPoint) {
    double[] p = direct(aStart.getX(), aStart.getY(), aAzimuth, aDistance);
    return geodesicDistance(p[0], p[1], aPoint.getX(), aPoint.getY());
  }

  /**
   * The contour goes round the end point aLL2 (half of the points) and then round aLL1 (the other
   * half), clockwise seen from above; the two straight sides join the half circles.
   */
  public void bufferContour2DOfSegmentSFCT(ILcdPoint aLL1, ILcdPoint aLL2, double aDistance, ILcd2DEditablePoint[] oContour2D) {
    int n = oContour2D.length;
    // The first k points go round aLL2 and the remaining n - k round aLL1; n = 7 gives 3 and 4.
    int k = n / 2;
    double[] inv = inverse(aLL1.getX(), aLL1.getY(), aLL2.getX(), aLL2.getY());
    double alpha1 = inv[1];
    double alpha2 = inv[2];
    // alpha2 is the direction of travel at aLL2, so starting at alpha2 - 90 and sweeping 180
    // degrees passes the far end; at aLL1, starting at alpha1 + 90 passes the backward direction.
    addHalfCircle(aLL2, aDistance, alpha2 - 90.0, oContour2D, 0, k);
    addHalfCircle(aLL1, aDistance, alpha1 + 90.0, oContour2D, k, n - k);
  }

  /**
   * The contour runs along the left side from the first point to the last (one point per vertex),
   * round the last point, back along the right side and round the first point. The points not
   * used by the sides (at least two) are shared by both round ends.
   */
  public void bufferContour2DOf2DPolylineSFCT(ILcdPointList aPolyline, double aDistance, ILcd2DEditablePoint[] oContour2D) {
    int count = aPolyline.getPointCount();
    if (count < 2) {
      if (count == 1) {
        // A single point gets a closed full circle of radius aDistance; an empty list leaves the
        // contour untouched.
        addArc(aPolyline.getPoint(0), aDistance, 0.0, 360.0, oContour2D, 0, oContour2D.length, false);
      }
      return;
    }
    int n = oContour2D.length;
    // Each vertex takes two side points; the rest is split between the caps, with the start cap
    // taking the odd one: n = 11 and count = 3 give endCap 2 and startCap 3.
    int capPoints = n - 2 * count;
    int endCap = capPoints / 2;
    int startCap = capPoints - endCap;
    double[] in = new double[count];
    double[] out = new double[count];
    for (int i = 0; i < count - 1; i++) {
      double[] inv = inverse(aPolyline.getPoint(i).getX(), aPolyline.getPoint(i).getY(),
                             aPolyline.getPoint(i + 1).getX(), aPolyline.getPoint(i + 1).getY());
      // out[i] is the azimuth leaving vertex i, and in[i + 1] is the forward azimuth arriving at
      // vertex i + 1.
      out[i] = inv[1];
      in[i + 1] = inv[2];
    }
    in[0] = out[0];
    // The end vertices have no turn, so their offset lies square to the direction of travel.
    out[count - 1] = in[count - 1];
    int index = 0;
    for (int i = 0; i < count; i++) {
      // A negative distance places the point on the left of the direction of travel.
      index = addOffsetPoint(aPolyline.getPoint(i), in[i], out[i], -aDistance, oContour2D, index);
    }
    // Open arc starting from the left side and sweeping clockwise past the travel direction to the
    // right side, so the side points are not repeated.
    addArc(aPolyline.getPoint(count - 1), aDistance, out[count - 1] - 90.0, 180.0, oContour2D, index, endCap, true);
    index += endCap;
    for (int i = count - 1; i >= 0; i--) {
      index = addOffsetPoint(aPolyline.getPoint(i), in[i], out[i], aDistance, oContour2D, index);
    }
    // Starts on the right side at in[0] + 90 and sweeps past the backward direction to the left
    // side, closing the contour.
    addArc(aPolyline.getPoint(0), aDistance, in[0] + 90.0, 180.0, oContour2D, index, startCap, true);
  }

  /**
   * Puts the point at aDistance to the right (left if negative) of aPoint, across the mean of the
   * incoming and outgoing azimuths, stretched (at most twice) to keep the sides parallel.
   */
  private int addOffsetPoint(ILcdPoint aPoint, double aIn, double aOut, double aDistance, ILcd2DEditablePoint[] aContour, int aIndex) {
    // turn lies in [-180, 180], so in = 350 and out = 10 give turn 20 and bisector 360, which
    // direct treats as 0.
    double turn = normalizeLon(aOut - aIn);
    double bisector = aIn + turn / 2.0;
    // Stretch is 1/cos(turn/2): a 90 degree turn gives 1.414, and turns of 120 degrees or more are
    // capped at 2.
    double stretch = 1.0 / Math.max(0.5, Math.cos(Math.toRadians(turn / 2.0)));
    double azimuth = aDistance >= 0 ? bisector + 90.0 : bisector - 90.0;
    geodesicPointSFCT(aPoint, Math.abs(aDistance) * stretch, azimuth, aContour[aIndex]);
    return aIndex + 1;
  }

  private void addHalfCircle(ILcdPoint aCenter, double aDistance, double aStartAzimuth, ILcd2DEditablePoint[] aContour, int aFirst, int aCount) {
    for (int i = 0; i < aCount; i++) {
      // A single point is placed at start + 90, the middle of the half circle.
      double azimuth = aStartAzimuth + (aCount > 1 ? 180.0 * i / (aCount - 1) : 90.0);
      geodesicPointSFCT(aCenter, aDistance, azimuth, aContour[aFirst + i]);
    }
  }

  /**
   * Fills aCount points of the circle round aCenter from aStartAzimuth over aSweep degrees
   * (clockwise); with aOpen the end points of the arc are left out.
   */
  private void addArc(ILcdPoint aCenter, double aDistance, double aStartAzimuth, double aSweep, ILcd2DEditablePoint[] aContour,
                      int aFirst, int aCount, boolean aOpen) {
    int steps = aOpen ? aCount + 1 : aCount;
    for (int i = 0; i < aCount; i++) {
      // Closed arcs use steps of aSweep/aCount starting at aStartAzimuth. Open arcs divide the
      // sweep into aCount + 1 steps and skip both ends, so 3 open points over 180 degrees sit at
      // offsets 45, 90 and 135.
      double azimuth = aStartAzimuth + aSweep * (aOpen ? i + 1 : i) / steps;
      geodesicPointSFCT(aCenter, aDistance, azimuth, aContour[aFirst + i]);
    }
  }

  // helpers

  /**
   * Brings a longitude (or a difference of longitudes or azimuths), in degrees, into [-180, 180].
   */
  public static double normalizeLon(double aLon) {
    // Values already in range, including both -180 and 180, are returned unchanged.
    if (aLon >= -180.0 && aLon <= 180.0) {
      return aLon;
    }
    // Java's % keeps the sign of the dividend: 370 gives 10, -190 gives -190 and then 170, and 540
    // gives 180, which is kept.
    double lon = aLon % 360.0;
    if (lon > 180.0) {
      lon -= 360.0;
    } else if (lon < -180.0) {
      lon += 360.0;
    }
    return lon;
  }

  private static double normalizeAzimuth(double aAzimuth) {
    // Brings any angle into [0, 360): -90 gives 270 and 360 gives 0.
    double azimuth = aAzimuth % 360.0;
    return azimuth < 0 ? azimuth + 360.0 : azimuth;
  }

  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (!(aObject instanceof TLcdEllipsoid)) {
      return false;
    }
    TLcdEllipsoid other = (TLcdEllipsoid) aObject;
    // A sphere made with 0 and one made with infinity compare equal, since both store fF = 0.
    return fA == other.fA && fF == other.fF;
  }

  public int hashCode() {
    return Double.hashCode(fA) * 31 + Double.hashCode(fF);
  }

  public String toString() {
    return fName;
  }
}
