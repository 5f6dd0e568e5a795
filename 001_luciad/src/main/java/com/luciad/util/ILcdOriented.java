package com.luciad.util;

/**
 * An object with a heading.
 */
public interface ILcdOriented {

  /**
   * The heading in degrees, clockwise from north.
   */
  double getOrientation();
}
