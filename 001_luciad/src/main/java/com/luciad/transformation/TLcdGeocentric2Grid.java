package com.luciad.transformation;

/**
 * Transforms the x and y between a geocentric model reference and a grid world reference.
 */
public class TLcdGeocentric2Grid extends GeoModelXYWorldTransformation {

  /**
   * Adds nothing to GeoModelXYWorldTransformation but a public constructor.
   */
  public TLcdGeocentric2Grid() {
  }
}
