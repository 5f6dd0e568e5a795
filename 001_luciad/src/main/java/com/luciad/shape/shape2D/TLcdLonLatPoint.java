package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;

/**
 * An editable geodetic point: x is the longitude and y the latitude, in degrees. Its height is 0.
 */
public class TLcdLonLatPoint extends TLcdXYPoint {

  static final long serialVersionUID = 1L;

  public TLcdLonLatPoint() {
  }

  public TLcdLonLatPoint(double aLon, double aLat) {
    super(aLon, aLat);
  }

  /**
   * Creates a point with the longitude and latitude of the given point.
   */
  public TLcdLonLatPoint(ILcdPoint aPoint) {
    // Only x and y are copied; a height of the given point is dropped.
    super(aPoint.getX(), aPoint.getY());
  }

  public ILcdBounds getBounds() {
    // A new object on each call, so changing the returned bounds never moves this point.
    return new TLcdLonLatBounds(getX(), getY(), 0.0, 0.0);
  }

  public ILcd2DEditablePoint cloneAs2DEditablePoint() {
    return new TLcdLonLatPoint(getX(), getY());
  }

  public ILcd3DEditablePoint cloneAs3DEditablePoint() {
    // The 3D copy gets height 0.
    return new TLcdLonLatHeightPoint(getX(), getY(), 0.0);
  }

  public String toString() {
    return "TLcdLonLatPoint(" + getX() + ", " + getY() + ")";
  }
}
