/*
 * Wraps another ellipsoid and presents it with its longitudes shifted by a fixed amount, passing
 * every geometric quantity and geodesic operation straight to the wrapped instance. Only the two
 * conversions between geocentric XYZ and lon/lat/height apply the shift. geoc2llhSFCT subtracts
 * the constructor's longitude from the delegate's result, and llh2geocSFCT adds it back before
 * delegating, so the pair stays mutually inverse. All other lon/lat methods take and return
 * coordinates as the wrapped ellipsoid sees them, without the shift. The shift is fixed at
 * construction.
 */
package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * An ellipsoid with a rotated longitude axis, so the ellipsoid's long=0 doesn't align with the real earth's.
 */
public class OffsetLongitudeEllipsoid implements ILcdEllipsoid {
  private ILcdEllipsoid fEllipsoid;         // the ellipsoid to delegate to
  private double negatedLon;                // the negated ellipsoid's longitude rotation in degrees

  /**
   * aLon is in degrees and is stored negated: with aLon = 30, negatedLon is -30, so shiftLon adds
   * -30 and unshiftLon adds 30. aEllipsoid is not checked, so a null only fails on the first
   * delegated call.
   */
  public OffsetLongitudeEllipsoid(ILcdEllipsoid aEllipsoid, double aLon) {
    fEllipsoid = aEllipsoid;
    negatedLon = -aLon;
  }

  public double getA() {
    return fEllipsoid.getA();
  }

  public double getB() {
    return fEllipsoid.getB();
  }

  public double get1OverF() {
    return fEllipsoid.get1OverF();
  }

  public double getF() {
    return fEllipsoid.getF();
  }

  public double getE() {
    return fEllipsoid.getE();
  }

  public double getE2() {
    return fEllipsoid.getE2();
  }

  public double getEMinor2() {
    return fEllipsoid.getEMinor2();
  }

  public double getN() {
    return fEllipsoid.getN();
  }

  public boolean isSphere() {
    return fEllipsoid.isSphere();
  }

  public double radiusVertical(double aGeoLat) {
    return fEllipsoid.radiusVertical(aGeoLat);
  }

  public double radiusVertical(double aLon, double aGeoLat) {
    return fEllipsoid.radiusVertical(aLon, aGeoLat);
  }

  public double radiusMeridian(double aGeoLat) {
    return fEllipsoid.radiusMeridian(aGeoLat);
  }

  public double radiusMeridian(double aLon, double aGeoLat) {
    return fEllipsoid.radiusMeridian(aLon, aGeoLat);
  }

  public double meridionalArcDistance(double aGeoLat) {
    return fEllipsoid.meridionalArcDistance(aGeoLat);
  }

  public double meridionalArcDistance(double aLon, double aLat1, double aLat2) {
    return fEllipsoid.meridionalArcDistance(aLon, aLat1, aLat2);
  }

  /**
   * Point arguments of the methods from here on reach the delegate unshifted, so results are
   * computed in the wrapped ellipsoid's own longitudes.
   */
  public double geodesicDistance(ILcdPoint aLL1, ILcdPoint aLL2) {
    return fEllipsoid.geodesicDistance(aLL1, aLL2);
  }

  public double geodesicDistance(double aLon1, double aLat1, double aLon2, double aLat2) {
    return fEllipsoid.geodesicDistance(aLon1, aLat1, aLon2, aLat2);
  }

  public double geodesicArea(ILcdPoint[] aPoints, int aCount) {
    return fEllipsoid.geodesicArea(aPoints, aCount);
  }

  public double forwardAzimuth2D(ILcdPoint aLL1, ILcdPoint aLL2) {
    return fEllipsoid.forwardAzimuth2D(aLL1, aLL2);
  }

  public double forwardAzimuth2D(double aLon1, double aLat1, double aLon2, double aLat2) {
    return fEllipsoid.forwardAzimuth2D(aLon1, aLat1, aLon2, aLat2);
  }

  public void geodesicPointSFCT(ILcdPoint aLLH, ILcdPoint aLL2, double aFactor, ILcd2DEditablePoint oLL) {
    fEllipsoid.geodesicPointSFCT(aLLH, aLL2, aFactor, oLL);
  }

  public void geodesicPointSFCT(ILcdPoint aLLH, double aAzimuth, double aDistance, ILcd2DEditablePoint oLL) {
    fEllipsoid.geodesicPointSFCT(aLLH, aAzimuth, aDistance, oLL);
  }

  public double rhumblineDistance(ILcdPoint aLL1, ILcdPoint aLL2) {
    return fEllipsoid.rhumblineDistance(aLL1, aLL2);
  }

  public double rhumblineAzimuth2D(ILcdPoint aLL1, ILcdPoint aLL2) {
    return fEllipsoid.rhumblineAzimuth2D(aLL1, aLL2);
  }

  public void rhumblinePointSFCT(ILcdPoint aLL1, double aAzimuth, double aDistance, ILcd2DEditablePoint oLL2) {
    fEllipsoid.rhumblinePointSFCT(aLL1, aAzimuth, aDistance, oLL2);
  }

  public void conformalSphericalLonLatPointSFCT(ILcdPoint aLL, ILcd2DEditablePoint oConf) {
    fEllipsoid.conformalSphericalLonLatPointSFCT(aLL, oConf);
  }

  public void inverseConformalSphericalLonLatPointSFCT(ILcdPoint aConf, ILcd2DEditablePoint oLL) {
    fEllipsoid.inverseConformalSphericalLonLatPointSFCT(aConf, oLL);
  }

  /**
   * The delegate writes its longitude into oLLH, and shiftLon then subtracts the offset in place.
   * With aLon = 30, a delegate longitude of 50 is reported as 20. No wrapping is applied, so -170
   * becomes -200.
   */
  public void geoc2llhSFCT(ILcdPoint aXYZ, ILcd3DEditablePoint oLLH) {
    fEllipsoid.geoc2llhSFCT(aXYZ, oLLH);
    shiftLon(oLLH);
  }

  /**
   * The offset is added to the point returned by cloneAs3DEditablePoint rather than to aLLH
   * itself, which undoes geoc2llhSFCT. With aLon = 30, an input longitude of 20 reaches the
   * delegate as 50, and the delegate then writes oXYZ.
   */
  public void llh2geocSFCT(ILcdPoint aLLH, ILcd3DEditablePoint oXYZ) {
    ILcd3DEditablePoint rotatedLLH = aLLH.cloneAs3DEditablePoint();
    unshiftLon(rotatedLLH);
    fEllipsoid.llh2geocSFCT(rotatedLLH, oXYZ);
  }

  public double radiusEuler(double aLon, double aGeoLat) {
    return fEllipsoid.radiusEuler(aLon, aGeoLat);
  }

  public double radiusEuler(double aLon, double aLat, double aAzimuth, double aDistance, double aDistFactor) {
    return fEllipsoid.radiusEuler(aLon, aLat, aAzimuth, aDistance, aDistFactor);
  }

  public double radiusGaussian(double aLon, double aLat) {
    return fEllipsoid.radiusGaussian(aLon, aLat);
  }

  public double radiusGaussian(double aGeoLat) {
    return fEllipsoid.radiusGaussian(aGeoLat);
  }

  public double getAuxRadius() {
    return fEllipsoid.getAuxRadius();
  }

  public double getConformalRadius() {
    return fEllipsoid.getConformalRadius();
  }

  public boolean intersects2DLS(ILcdPoint aLine1LL1, ILcdPoint aLine1LL2, ILcdPoint aLine2LL1, ILcdPoint aLine2LL2) {
    return fEllipsoid.intersects2DLS(aLine1LL1, aLine1LL2, aLine2LL1, aLine2LL2);
  }

  public boolean intersects2DLS(double aLine1Lon1, double aLine1Lat1, double aLine1Lon2, double aLine1Lat2,
                                double aLine2Lon1, double aLine2Lat1, double aLine2Lon2, double aLine2Lat2) {
    return fEllipsoid.intersects2DLS(aLine1Lon1, aLine1Lat1, aLine1Lon2, aLine1Lat2, aLine2Lon1, aLine2Lat1, aLine2Lon2, aLine2Lat2);
  }

  public void intersection2DLSSFCT(ILcdPoint aLine1LL1, ILcdPoint aLine1LL2, ILcdPoint aLine2LL1, ILcdPoint aLine2LL2, ILcd2DEditablePoint oIntersection) {
    fEllipsoid.intersection2DLSSFCT(aLine1LL1, aLine1LL2, aLine2LL1, aLine2LL2, oIntersection);
  }

  public void intersection2DLSSFCT(double aLine1Lon1, double aLine1Lat1, double aLine1Lon2, double aLine1Lat2,
                                   double aLine2Lon1, double aLine2Lat1, double aLine2Lon2, double aLine2Lat2, ILcd2DEditablePoint oIntersection) {
    fEllipsoid.intersection2DLSSFCT(aLine1Lon1, aLine1Lat1, aLine1Lon2, aLine1Lat2, aLine2Lon1, aLine2Lat1, aLine2Lon2, aLine2Lat2, oIntersection);
  }

  public double distanceToGeodesic(ILcdPoint aLL1, ILcdPoint aLL2, ILcdPoint aPointLL, double aAzimuth) {
    return fEllipsoid.distanceToGeodesic(aLL1, aLL2, aPointLL, aAzimuth);
  }

  public void bufferContour2DOfSegmentSFCT(ILcdPoint aLL1, ILcdPoint aLL2, double aDistance, ILcd2DEditablePoint[] oContour2D) {
    fEllipsoid.bufferContour2DOfSegmentSFCT(aLL1, aLL2, aDistance, oContour2D);
  }

  public void bufferContour2DOf2DPolylineSFCT(ILcdPointList aPolyline, double aDistance, ILcd2DEditablePoint[] oContour2D) {
    fEllipsoid.bufferContour2DOf2DPolylineSFCT(aPolyline, aDistance, oContour2D);
  }

  /**
   * Equality is decided by the delegate alone; negatedLon takes no part in it.
   */
  public boolean equals(Object aObject) {
    return fEllipsoid.equals(aObject);
  }

  public String getName() {
    return fEllipsoid.getName();
  }

  // convenience methods

  private void shiftLon(ILcd2DEditablePoint aPointSFCT) {
    // Adds negatedLon to X (longitude) and keeps Y (latitude), turning a longitude from the
    // wrapped ellipsoid into a shifted one.
    aPointSFCT.move2D(aPointSFCT.getX() + negatedLon, aPointSFCT.getY());
  }

  private void unshiftLon(ILcd2DEditablePoint aPointSFCT) {
    // Inverse of shiftLon: subtracting negatedLon adds the offset back, so shiftLon followed by
    // unshiftLon restores X up to floating-point rounding.
    aPointSFCT.move2D(aPointSFCT.getX() - negatedLon, aPointSFCT.getY());
  }
}
