package com.luciad.transformation;

/**
 * Transforms the x and y between a topocentric model reference and a grid world reference.
 */
public class TLcdTopocentric2Grid extends GeoModelXYWorldTransformation {

  /**
   * Adds no state or behaviour of its own; the whole transformation comes from
   * GeoModelXYWorldTransformation.
   */
  public TLcdTopocentric2Grid() {
  }
}
