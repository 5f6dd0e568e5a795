/*
 * Wraps another ellipsoid and reports its lon/lat on a sphere turned so that the direction given
 * to the constructor reads as lon 0, lat 0. The constructor computes a forward rotation, which
 * carries that direction onto the X axis, together with its inverse. geoc2llhSFCT applies the
 * forward rotation to the delegate's output, and llh2geocSFCT applies the back rotation to its
 * input. Each rotation turns lon/lat into a unit vector, multiplies it by the matrix and converts
 * it back, leaving height alone. Every other method delegates unchanged in the wrapped ellipsoid's
 * own frame.
 */
package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

import org.hiranabe.vecmath.AxisAngle4d;
import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * An ellipsoid whose poles are not orientated along the Z-axis of the earth's Cartesian system.
 */
public class RotatedEllipsoid implements ILcdEllipsoid {
  private ILcdEllipsoid fEllipsoid;         // the ellipsoid to delegate to

  // the forward and reverse rotations whose matrices are pre-computed
  private Matrix4d forwardRotation, backRotation;

  /**
   * aLon and aLat are in degrees and give the direction that the rotated frame reports as lon 0,
   * lat 0. With aLon = 90 and aLat = 0, a delegate point at lon 90, lat 0 reads as lon 0, lat 0.
   */
  public RotatedEllipsoid(ILcdEllipsoid aEllipsoid, double aLon, double aLat) {
    fEllipsoid = aEllipsoid;
    initRotations(aLon, aLat);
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
   * The delegate's lon/lat is rotated in place. With the constructor's aLon = 90 and aLat = 0, a
   * delegate result at lon 90, lat 0 comes out as lon 0, lat 0, and the height stays as the
   * delegate wrote it.
   */
  public void geoc2llhSFCT(ILcdPoint aXYZ, ILcd3DEditablePoint oLLH) {
    fEllipsoid.geoc2llhSFCT(aXYZ, oLLH);
    applyForwardRotation(oLLH);
  }

  /**
   * The back rotation is applied to the point returned by cloneAs3DEditablePoint rather than to
   * aLLH. It takes lon 0, lat 0 back to the constructor's direction before the delegate computes
   * oXYZ.
   */
  public void llh2geocSFCT(ILcdPoint aLLH, ILcd3DEditablePoint oXYZ) {
    ILcd3DEditablePoint rotatedLLH = aLLH.cloneAs3DEditablePoint();
    applyBackRotation(rotatedLLH);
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

  public boolean equals(Object aObject) {
    return fEllipsoid.equals(aObject);
  }

  public String getName() {
    return fEllipsoid.getName();
  }

  // convenience methods

  private void initRotations(double aLon, double aLat) {
    forwardRotation = new Matrix4d();
    forwardRotation.setIdentity();
    backRotation = new Matrix4d();
    backRotation.setIdentity();
    Vector3d vE1 = toUnitVector(aLon, aLat);
    // E1 is a unit vector, so its X component is the cosine of its angle to the X axis, and acos
    // yields 0 to pi. For aLon = 90, aLat = 0, vE1 is about (0, 1, 0) and angle is pi/2.
    double angle = Math.acos(vE1.x);            // angle between the X axis and E1
    // Below 0.0001 rad both matrices stay identity, so aLon = 0, aLat = 0 gives no rotation at
    // all.
    if (Math.abs(angle) > 0.0001) {   // if they don't coincide ...
      // (1,0,0) x (x,y,z) = (0, -z, y); for vE1 = (0, 1, 0) this is (0, 0, 1), the Z axis.
      Vector3d rotationAxis = new Vector3d(0, -vE1.z, vE1.y);     // the rotation axis is the cross product between X and E1
      // Turning by -angle about X x E1 carries E1 onto X; in the example, -90 degrees about Z
      // takes (0,1,0) to (1,0,0). The two matrices differ only in the sign of the angle, so each
      // undoes the other.
      AxisAngle4d forwardAA = new AxisAngle4d(rotationAxis.x, rotationAxis.y, rotationAxis.z, -angle);  // rotation by angle leading E1 to X
      AxisAngle4d reverseAA = new AxisAngle4d(rotationAxis.x, rotationAxis.y, rotationAxis.z, angle);   // rotation by angle leading X to E1
      forwardRotation.setRotation(forwardAA);
      backRotation.setRotation(reverseAA);
    }
  }

  private void applyForwardRotation(ILcd2DEditablePoint aPointSFCT) {
    rotatePoint(forwardRotation, aPointSFCT);
  }

  private void applyBackRotation(ILcd2DEditablePoint aPointSFCT) {
    rotatePoint(backRotation, aPointSFCT);
  }

  /**
   * Only X and Y take part: they are read as lon/lat, turned into a unit vector, transformed by
   * the matrix and written back with move2D.
   */
  private void rotatePoint(Matrix4d rotation, ILcd2DEditablePoint aPointSFCT) {
    Vector3d vXYZ = toUnitVector(aPointSFCT.getX(), aPointSFCT.getY());
    rotation.transform(vXYZ);
    setLonLatFromVector(vXYZ, aPointSFCT);
  }

  /**
   * Takes degrees and returns a point on the unit sphere: lon 0, lat 0 gives (1,0,0), lon 90, lat
   * 0 about (0,1,0), and lat 90 gives about (0,0,1) whatever the longitude.
   */
  private Vector3d toUnitVector(double aLongitude, double aLatitude) {
    double long_r = Math.toRadians(aLongitude),
        lat_r = Math.toRadians(aLatitude);
    double cosLat = Math.cos(lat_r);
    double x = Math.cos(long_r) * cosLat;
    double y = Math.sin(long_r) * cosLat;
    double z = Math.sin(lat_r);
    return new Vector3d(x, y, z);
  }

  private void setLonLatFromVector(Vector3d v, ILcd2DEditablePoint oLL) {
    // atan2 puts the longitude between -180 and 180, whatever range the input longitude had.
    double longitude = Math.toDegrees(Math.atan2(v.y, v.x));
    // asin gives -90 to 90; a rotation keeps the vector at unit length, so z stays within asin's
    // domain up to rounding.
    double latitude = Math.toDegrees(Math.asin(v.z));
    oLL.move2D(longitude, latitude);
  }
}
