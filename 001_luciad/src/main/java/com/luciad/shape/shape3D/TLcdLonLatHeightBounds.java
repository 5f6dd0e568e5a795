package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdPoint;

/**
 * Editable geodetic bounds: the location is the south-west bottom corner (longitude, latitude in degrees,
 * height), the width and height are extents in degrees, the depth an extent in height.
 */
public class TLcdLonLatHeightBounds extends TLcdXYZBounds {

  static final long serialVersionUID = 1L;

  public TLcdLonLatHeightBounds(double aLon, double aLat, double aZ, double aWidth, double aHeight, double aDepth) {
    super(aLon, aLat, aZ, aWidth, aHeight, aDepth);
  }

  public ILcdPoint getLocation() {
    // super returns a cartesian point; it is rewrapped so callers get a TLcdLonLatHeightPoint at
    // the same coordinates.
    ILcdPoint location = super.getLocation();
    return new TLcdLonLatHeightPoint(location.getX(), location.getY(), location.getZ());
  }

  public ILcdPoint getFocusPoint() {
    ILcdPoint center = super.getFocusPoint();
    return new TLcdLonLatHeightPoint(center.getX(), center.getY(), center.getZ());
  }
}
