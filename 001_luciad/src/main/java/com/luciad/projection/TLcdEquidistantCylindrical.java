/*
 * Projects longitude and latitude in degrees onto the plane of the ellipsoid's auxiliary sphere,
 * and back again. Two angles fixed at construction set the centre line of the map and the factor
 * that scales x. The forward and inverse methods take the radius from the ellipsoid passed in, so
 * one instance serves any ellipsoid. The world bounds and the boundary intervals follow from the
 * same two angles, which are also all that equals and hashCode look at.
 */
package com.luciad.projection;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * Equidistant cylindrical projection on the auxiliary sphere of the ellipsoid (radius
 * {@link ILcdEllipsoid#getAuxRadius()}): x = R (lon - centralMeridian) cos(standardParallel),
 * y = R lat, angles in radians.
 */
public class TLcdEquidistantCylindrical implements ILcdProjection {

  /**
   * Tolerance in degrees that lets rounding push an input just past ±90 latitude or ±180 longitude
   * without rejecting it; such values are then clamped instead.
   */
  private static final double EPSILON = 1e-9;

  private double fCentralMeridian;
  private double fStandardParallel;

  public TLcdEquidistantCylindrical() {
    this(0.0, 0.0);
  }

  /**
   * @param aCentralMeridian longitude of the centre line, in degrees
   * @param aStandardParallel latitude at which the scale is true, in degrees
   */
  public TLcdEquidistantCylindrical(double aCentralMeridian, double aStandardParallel) {
    fCentralMeridian = aCentralMeridian;
    fStandardParallel = aStandardParallel;
  }

  public double getCentralMeridian() {
    return fCentralMeridian;
  }

  public double getStandardParallel() {
    return fStandardParallel;
  }

  public void geo2worldSFCT(ILcdPoint aLLP, ILcd2DEditablePoint aXYPointSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException {
    double lat = aLLP.getY();
    // The test is negated so that a NaN latitude also fails, since every comparison with NaN is
    // false; a NaN longitude is caught by the second test.
    if (!(Math.abs(lat) <= 90.0 + EPSILON) || Double.isNaN(aLLP.getX())) {
      throw new TLcdOutOfBoundsException("Latitude out of range: " + lat);
    }
    // Example: with a longitude difference of 10 degrees and a standard parallel of 60, x = R ×
    // 0.1745 × 0.5 ≈ 0.0873 R. A latitude of 90.0000000005 passes the check above and is clamped
    // to 90, giving y = R π/2.
    double dlon = TLcdEllipsoid.normalizeLon(aLLP.getX() - fCentralMeridian);
    double r = aEllipsoid.getAuxRadius();
    aXYPointSFCT.move2D(r * Math.toRadians(dlon) * Math.cos(Math.toRadians(fStandardParallel)),
                        r * Math.toRadians(Math.max(-90.0, Math.min(90.0, lat))));
  }

  public void world2geoSFCT(ILcdPoint aXYPoint, ILcd2DEditablePoint aLLPSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException {
    double r = aEllipsoid.getAuxRadius();
    // Inverts x = R·dlon·cos(standardParallel). The result is relative to the central meridian,
    // which is added back only after the range check.
    double lon = Math.toDegrees(aXYPoint.getX() / (r * Math.cos(Math.toRadians(fStandardParallel))));
    double lat = Math.toDegrees(aXYPoint.getY() / r);
    // Negated again so that NaN results are rejected. x = ±π R cos(standardParallel) maps to
    // exactly ±180 and is accepted; that x is the edge of getWorldBounds.
    if (!(Math.abs(lon) <= 180.0 + EPSILON) || !(Math.abs(lat) <= 90.0 + EPSILON)) {
      throw new TLcdOutOfBoundsException("Point outside the projected area: " + aXYPoint.getX() + ", " + aXYPoint.getY());
    }
    aLLPSFCT.move2D(TLcdEllipsoid.normalizeLon(lon + fCentralMeridian), Math.max(-90.0, Math.min(90.0, lat)));
  }

  public ILcd2DEditableBounds getWorldBounds(ILcdEllipsoid aEllipsoid) {
    double r = aEllipsoid.getAuxRadius();
    // The half width covers 180 degrees on each side of the central meridian, scaled by the cosine
    // of the standard parallel. The area is centred on the origin, so its location is the negated
    // half sizes.
    double halfWidth = Math.PI * r * Math.cos(Math.toRadians(fStandardParallel));
    double halfHeight = Math.PI / 2.0 * r;
    return new TLcdXYBounds(-halfWidth, -halfHeight, 2.0 * halfWidth, 2.0 * halfHeight);
  }

  public double[][] boundaryLons(double aLatitude) {
    // Returns the same single interval for every latitude, centred on the central meridian and not
    // normalised: a central meridian of 30 gives [-150, 210].
    return new double[][]{{fCentralMeridian - 180.0, fCentralMeridian + 180.0}};
  }

  public double[][] boundaryLats(double aLongitude) {
    return new double[][]{{-90.0, 90.0}};
  }

  public boolean equals(Object aObject) {
    // The class check makes subclass instances unequal to this class. The angles are compared
    // exactly with ==, without the EPSILON tolerance.
    if (!(aObject instanceof TLcdEquidistantCylindrical) || aObject.getClass() != getClass()) {
      return false;
    }
    TLcdEquidistantCylindrical other = (TLcdEquidistantCylindrical) aObject;
    return fCentralMeridian == other.fCentralMeridian && fStandardParallel == other.fStandardParallel;
  }

  public int hashCode() {
    // Combines the same two fields that equals compares, so equal instances get equal hashes.
    return Double.hashCode(fCentralMeridian) * 31 + Double.hashCode(fStandardParallel);
  }
}
