package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdLonLatHeightBounds;

/**
 * Editable geodetic bounds: the location is the south-west corner (longitude, latitude in degrees),
 * the width and height are extents in degrees.
 */
public class TLcdLonLatBounds extends TLcdXYBounds {

  static final long serialVersionUID = 1L;

  public TLcdLonLatBounds() {
  }

  public TLcdLonLatBounds(double aLon, double aLat, double aWidth, double aHeight) {
    super(aLon, aLat, aWidth, aHeight);
  }

  public ILcdPoint getLocation() {
    // Wraps the location of the superclass so that callers get a lon/lat point rather than a plain
    // x, y point.
    return new TLcdLonLatPoint(super.getLocation());
  }

  public ILcdPoint getFocusPoint() {
    return new TLcdLonLatPoint(super.getFocusPoint());
  }

  public ILcd3DEditableBounds cloneAs3DEditableBounds() {
    // Reads the superclass location directly, which avoids building the lon/lat wrapper.
    ILcdPoint location = super.getLocation();
    // z and depth are 0, so the 3D copy is flat at height 0.
    return new TLcdLonLatHeightBounds(location.getX(), location.getY(), 0.0, getWidth(), getHeight(), 0.0);
  }
}
