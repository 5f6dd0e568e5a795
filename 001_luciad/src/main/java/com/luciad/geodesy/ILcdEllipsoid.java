package com.luciad.geodesy;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * An ellipsoid of revolution modelling the earth.
 * <p/>
 * Longitudes, latitudes and azimuths are in degrees (azimuths clockwise from north); lengths,
 * heights and geocentric coordinates are in metres. A "geoLat" is a geodetic latitude.
 */
public interface ILcdEllipsoid {

  /** Semi-major axis. */
  double getA();

  /** Semi-minor axis. */
  double getB();

  /** Inverse flattening, a / (a - b); infinite for a sphere. */
  double get1OverF();

  /** Flattening, (a - b) / a. */
  double getF();

  /** First eccentricity. */
  double getE();

  /** First eccentricity squared, (a^2 - b^2) / a^2. */
  double getE2();

  /** Second eccentricity squared, (a^2 - b^2) / b^2. */
  double getEMinor2();

  /** Third flattening, (a - b) / (a + b). */
  double getN();

  /**
   * True when the flattening is 0, that is a == b.
   */
  boolean isSphere();

  String getName();

  /** Radius of the sphere on which the equidistant projections of this ellipsoid are computed. */
  double getAuxRadius();

  /** Radius of the conformal sphere used by conformalSphericalLonLatPointSFCT. */
  double getConformalRadius();

  /** Radius of curvature in the prime vertical at the given latitude. */
  double radiusVertical(double aGeoLat);

  /**
   * On an ellipsoid of revolution the radius does not depend on the longitude.
   */
  double radiusVertical(double aLon, double aGeoLat);

  /** Radius of curvature in the meridian at the given latitude. */
  double radiusMeridian(double aGeoLat);

  /**
   * As with radiusVertical, the longitude does not change the radius.
   */
  double radiusMeridian(double aLon, double aGeoLat);

  /** Radius of curvature of the normal section in azimuth aAzimuth at latitude aGeoLat (Euler). */
  double radiusEuler(double aAzimuth, double aGeoLat);

  /**
   * Euler radius in the direction of travel at the middle of the geodesic that leaves (aLon, aLat)
   * in aAzimuth and runs aDistance * aDistFactor metres.
   */
  double radiusEuler(double aLon, double aLat, double aAzimuth, double aDistance, double aDistFactor);

  /** Gaussian (mean) radius of curvature, sqrt(M N). */
  double radiusGaussian(double aGeoLat);

  /**
   * The longitude does not change the radius.
   */
  double radiusGaussian(double aLon, double aLat);

  /** Length of the meridian arc from the equator to the given latitude. */
  double meridionalArcDistance(double aGeoLat);

  /** Length of the meridian arc between two latitudes (signed, aLat2 - aLat1 direction). */
  double meridionalArcDistance(double aLon, double aLat1, double aLat2);

  /**
   * Geodesic length in metres between two points given as lon/lat in degrees.
   */
  double geodesicDistance(ILcdPoint aLL1, ILcdPoint aLL2);

  double geodesicDistance(double aLon1, double aLat1, double aLon2, double aLat2);

  /** Area of the geodesic polygon formed by the first aCount points, in square metres. */
  double geodesicArea(ILcdPoint[] aPoints, int aCount);

  /** Azimuth of the geodesic from the first point to the second, at the first point. */
  double forwardAzimuth2D(ILcdPoint aLL1, ILcdPoint aLL2);

  /**
   * Azimuth in degrees at the first point, from coordinates in degrees.
   */
  double forwardAzimuth2D(double aLon1, double aLat1, double aLon2, double aLat2);

  /** The point at fraction aFactor along the geodesic from aLLH to aLL2. */
  void geodesicPointSFCT(ILcdPoint aLLH, ILcdPoint aLL2, double aFactor, ILcd2DEditablePoint oLL);

  /** The point at aDistance from aLLH along the geodesic leaving it in aAzimuth. */
  void geodesicPointSFCT(ILcdPoint aLLH, double aDistance, double aAzimuth, ILcd2DEditablePoint oLL);

  /**
   * Length in metres of the constant-azimuth line between the points.
   */
  double rhumblineDistance(ILcdPoint aLL1, ILcdPoint aLL2);

  /**
   * The constant azimuth, in degrees, of the rhumb line from the first point to the second.
   */
  double rhumblineAzimuth2D(ILcdPoint aLL1, ILcdPoint aLL2);

  /** The point at aDistance from aLL1 along the rhumb line of azimuth aAzimuth. */
  void rhumblinePointSFCT(ILcdPoint aLL1, double aDistance, double aAzimuth, ILcd2DEditablePoint oLL2);

  /** Maps a geodetic lon/lat onto the conformal sphere (conformal latitude, same longitude). */
  void conformalSphericalLonLatPointSFCT(ILcdPoint aLL, ILcd2DEditablePoint oConf);

  /**
   * Inverse of conformalSphericalLonLatPointSFCT: conformal latitude back to geodetic, with the
   * longitude unchanged.
   */
  void inverseConformalSphericalLonLatPointSFCT(ILcdPoint aConf, ILcd2DEditablePoint oLL);

  /** Geocentric x, y, z to lon, lat, height above the ellipsoid. */
  void geoc2llhSFCT(ILcdPoint aXYZ, ILcd3DEditablePoint oLLH);

  /** Lon, lat, height above the ellipsoid to geocentric x, y, z. */
  void llh2geocSFCT(ILcdPoint aLLH, ILcd3DEditablePoint oXYZ);

  /** Whether the geodesic segments (aLine1LL1, aLine1LL2) and (aLine2LL1, aLine2LL2) cross. */
  boolean intersects2DLS(ILcdPoint aLine1LL1, ILcdPoint aLine1LL2, ILcdPoint aLine2LL1, ILcdPoint aLine2LL2);

  /**
   * The same test with the end points given as lon/lat in degrees.
   */
  boolean intersects2DLS(double aLine1Lon1, double aLine1Lat1, double aLine1Lon2, double aLine1Lat2,
                         double aLine2Lon1, double aLine2Lat1, double aLine2Lon2, double aLine2Lat2);

  /** The crossing point of the two geodesic lines through the given point pairs. */
  void intersection2DLSSFCT(ILcdPoint aLine1LL1, ILcdPoint aLine1LL2, ILcdPoint aLine2LL1, ILcdPoint aLine2LL2, ILcd2DEditablePoint oIntersection);

  /**
   * The same crossing with the line points given as lon/lat in degrees.
   */
  void intersection2DLSSFCT(double aLine1Lon1, double aLine1Lat1, double aLine1Lon2, double aLine1Lat2,
                            double aLine2Lon1, double aLine2Lat1, double aLine2Lon2, double aLine2Lat2, ILcd2DEditablePoint oIntersection);

  /**
   * Shortest distance from aPointLL to the geodesic segment (aLL1, aLL2); aAzimuth is the forward
   * azimuth of the segment at aLL1.
   */
  double distanceToGeodesic(ILcdPoint aLL1, ILcdPoint aLL2, ILcdPoint aPointLL, double aAzimuth);

  /**
   * Fills oContour2D with the closed contour at aDistance around the segment; the array length
   * gives the number of contour points.
   */
  void bufferContour2DOfSegmentSFCT(ILcdPoint aLL1, ILcdPoint aLL2, double aDistance, ILcd2DEditablePoint[] oContour2D);

  /**
   * Closed buffer contour round the polyline; the array length gives the number of contour points.
   */
  void bufferContour2DOf2DPolylineSFCT(ILcdPointList aPolyline, double aDistance, ILcd2DEditablePoint[] oContour2D);
}
