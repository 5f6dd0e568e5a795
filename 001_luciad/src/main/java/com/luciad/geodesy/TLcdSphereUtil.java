package com.luciad.geodesy;

import com.luciad.shape.ILcdPoint;

/**
 * Computations on a sphere; points are longitude/latitude in degrees.
 */
public final class TLcdSphereUtil {

  private TLcdSphereUtil() {
  }

  /**
   * The angle between the two points seen from the centre of the sphere, in degrees.
   */
  public static double greatCircleDistance(ILcdPoint aLL1, ILcdPoint aLL2) {
    return greatCircleDistance(aLL1.getX(), aLL1.getY(), aLL2.getX(), aLL2.getY());
  }

  /**
   * Returns the central angle in degrees, e.g. (0, 0) to (90, 0): h = 0.5, asin(√0.5) = 45°,
   * result 90°.
   */
  static double greatCircleDistance(double aLon1, double aLat1, double aLon2, double aLat2) {
    // haversine form, accurate for small and large angles alike
    double phi1 = Math.toRadians(aLat1);
    double phi2 = Math.toRadians(aLat2);
    double sinDPhi = Math.sin((phi2 - phi1) / 2.0);
    double sinDLambda = Math.sin(Math.toRadians(aLon2 - aLon1) / 2.0);
    double h = sinDPhi * sinDPhi + Math.cos(phi1) * Math.cos(phi2) * sinDLambda * sinDLambda;
    // Rounding can push √h just above 1 for near-antipodal points, which would make asin NaN.
    return Math.toDegrees(2.0 * Math.asin(Math.min(1.0, Math.sqrt(h))));
  }
}
