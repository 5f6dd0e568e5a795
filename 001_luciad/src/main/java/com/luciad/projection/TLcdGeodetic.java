/*
 * Offers the equidistant cylindrical projection under an origin point. The constructor builds the
 * stored origin and an equidistant cylindrical delegate from the same longitude and latitude, and
 * every projection method forwards to that delegate unchanged. The origin is kept so that callers,
 * such as the reference formatter, can read it back. Equality and hashing go by the delegate's two
 * angles.
 */
package com.luciad.projection;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape2D.TLcdLonLatPoint;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * Plate carree around an origin: the equidistant cylindrical projection with the origin's
 * longitude as central meridian and its latitude as standard parallel.
 */
public class TLcdGeodetic implements ILcdProjection {

  /**
   * Longitude is in x and latitude in y, in degrees. It must stay in step with the delegate, which
   * holds the same two values as its central meridian and standard parallel.
   */
  private final TLcdLonLatPoint fOrigin;
  private final TLcdEquidistantCylindrical fDelegate;

  public TLcdGeodetic(double aOriginLon, double aOriginLat) {
    fOrigin = new TLcdLonLatPoint(aOriginLon, aOriginLat);
    fDelegate = new TLcdEquidistantCylindrical(aOriginLon, aOriginLat);
  }

  public ILcdPoint getOrigin() {
    return fOrigin;
  }

  public void geo2worldSFCT(ILcdPoint aLLP, ILcd2DEditablePoint aXYPointSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException {
    fDelegate.geo2worldSFCT(aLLP, aXYPointSFCT, aEllipsoid);
  }

  public void world2geoSFCT(ILcdPoint aXYPoint, ILcd2DEditablePoint aLLPSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException {
    fDelegate.world2geoSFCT(aXYPoint, aLLPSFCT, aEllipsoid);
  }

  public ILcd2DEditableBounds getWorldBounds(ILcdEllipsoid aEllipsoid) {
    return fDelegate.getWorldBounds(aEllipsoid);
  }

  public double[][] boundaryLons(double aLatitude) {
    return fDelegate.boundaryLons(aLatitude);
  }

  public double[][] boundaryLats(double aLongitude) {
    return fDelegate.boundaryLats(aLongitude);
  }

  public boolean equals(Object aObject) {
    // The delegate's equals also checks the class, so a TLcdGeodetic is never equal to a plain
    // TLcdEquidistantCylindrical with the same angles, in either direction.
    return aObject instanceof TLcdGeodetic && fDelegate.equals(((TLcdGeodetic) aObject).fDelegate);
  }

  public int hashCode() {
    return fDelegate.hashCode();
  }
}
