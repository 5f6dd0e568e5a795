package com.luciad.transformation;

/**
 * Transforms the x and y between a geoid model reference and a grid world reference.
 */
public class TLcdGeoid2Grid extends GeoModelXYWorldTransformation {

  /**
   * Adds nothing to GeoModelXYWorldTransformation but a public constructor.
   */
  public TLcdGeoid2Grid() {
  }
}
