package com.luciad.transformation;

/**
 * Transforms between any geo model reference and any geo XY world reference (geodetic, grid,
 * geocentric, topocentric, geoid), keeping x and y of the converted points.
 */
public class TLcdGeoModelXYWorldTransformation extends GeoModelXYWorldTransformation {

  /**
   * Adds nothing to GeoModelXYWorldTransformation but a public constructor.
   */
  public TLcdGeoModelXYWorldTransformation() {
  }
}
