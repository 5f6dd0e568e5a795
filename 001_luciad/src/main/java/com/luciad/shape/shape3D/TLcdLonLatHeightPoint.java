/*
 * Names the cartesian x, y and z as longitude, latitude and height, and makes every clone keep a
 * geodetic type: a TLcdLonLatPoint when the height is dropped, a TLcdLonLatHeightPoint for a full
 * copy.
 */
package com.luciad.shape.shape3D;

import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape2D.TLcdLonLatPoint;

/**
 * An editable geodetic point: x is the longitude and y the latitude, in degrees; z is the height.
 */
public class TLcdLonLatHeightPoint extends TLcdXYZPoint {

  static final long serialVersionUID = 1L;

  public TLcdLonLatHeightPoint() {
  }

  public TLcdLonLatHeightPoint(double aLon, double aLat, double aHeight) {
    super(aLon, aLat, aHeight);
  }

  public double getLon() {
    return getX();
  }

  public double getLat() {
    return getY();
  }

  /**
   * Zero-size geodetic bounds at this point; TLcd3DEditablePointList.getBounds grows such a box
   * over the remaining points.
   */
  public ILcd3DEditableBounds cloneAs3DEditableBounds() {
    return new TLcdLonLatHeightBounds(getX(), getY(), getZ(), 0.0, 0.0, 0.0);
  }

  public ILcd2DEditablePoint cloneAs2DEditablePoint() {
    return new TLcdLonLatPoint(getX(), getY());
  }

  public ILcd3DEditablePoint cloneAs3DEditablePoint() {
    return new TLcdLonLatHeightPoint(getX(), getY(), getZ());
  }

  public String toString() {
    return "TLcdLonLatHeightPoint(" + getX() + ", " + getY() + ", " + getZ() + ")";
  }
}
