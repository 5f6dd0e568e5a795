package com.luciad.reference;

import com.luciad.shape.ILcdPoint;

/**
 * A local cartesian reference tangent to the ellipsoid at an origin: x east, y north, z up, in
 * metres.
 */
public interface ILcdTopocentricReference extends ILcdGeoReference {

  /**
   * The origin as longitude, latitude (degrees) and height above the ellipsoid (metres).
   */
  ILcdPoint getOrigin();
}
