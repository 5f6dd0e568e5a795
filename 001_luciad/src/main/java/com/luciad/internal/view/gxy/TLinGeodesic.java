/*
 * Maps longitude and latitude to x and y unchanged in both directions and ignores the ellipsoid.
 * Both directions reject a point through the shared check.
 */
package com.luciad.internal.view.gxy;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.projection.ILcdProjection;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * A projection whose x and y are the longitude and latitude themselves, in degrees, so that
 * shapes in a grid reference with this projection follow the geodesics of the ellipsoid.
 */
public class TLinGeodesic implements ILcdProjection {

  public void geo2worldSFCT(ILcdPoint aLLP, ILcd2DEditablePoint aXYPointSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException {
    check(aLLP);
    aXYPointSFCT.move2D(aLLP.getX(), aLLP.getY());
  }

  public void world2geoSFCT(ILcdPoint aXYPoint, ILcd2DEditablePoint aLLPSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException {
    check(aXYPoint);
    aLLPSFCT.move2D(aXYPoint.getX(), aXYPoint.getY());
  }

  public ILcd2DEditableBounds getWorldBounds(ILcdEllipsoid aEllipsoid) {
    // Longitude -180 to 180 and latitude -90 to 90, whatever the ellipsoid.
    return new TLcdXYBounds(-180.0, -90.0, 360.0, 180.0);
  }

  public double[][] boundaryLons(double aLatitude) {
    return new double[][]{{-180.0, 180.0}};
  }

  public double[][] boundaryLats(double aLongitude) {
    return new double[][]{{-90.0, 90.0}};
  }

  /**
   * The class holds no state, so any two instances are equal, and the class-based hash code agrees
   * with that.
   */
  public boolean equals(Object aObject) {
    return aObject instanceof TLinGeodesic;
  }

  public int hashCode() {
    return TLinGeodesic.class.hashCode();
  }

  private static void check(ILcdPoint aPoint) throws TLcdOutOfBoundsException {
    // The negated comparison also rejects a NaN latitude, since any comparison with NaN is false;
    // longitude is only checked for NaN, not for range.
    if (!(Math.abs(aPoint.getY()) <= 90.0) || Double.isNaN(aPoint.getX())) {
      throw new TLcdOutOfBoundsException("Latitude out of range: " + aPoint.getY());
    }
  }
}
