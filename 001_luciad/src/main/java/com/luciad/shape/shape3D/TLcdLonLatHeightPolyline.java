package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdPolyline;

/**
 * A geodetic polyline: its points are {@link TLcdLonLatHeightPoint}s (longitude, latitude in degrees, height).
 */
public class TLcdLonLatHeightPolyline extends TLcd3DEditablePointList implements ILcdPolyline {

  static final long serialVersionUID = 1L;

  /**
   * Creates an empty polyline.
   */
  public TLcdLonLatHeightPolyline() {
  }

  /**
   * Makes insert3DPoint store geodetic points, so the contour and the bounds built from this
   * polyline are geodetic.
   */
  protected ILcd3DEditablePoint createPoint(double aLon, double aLat, double aHeight) {
    return new TLcdLonLatHeightPoint(aLon, aLat, aHeight);
  }
}
