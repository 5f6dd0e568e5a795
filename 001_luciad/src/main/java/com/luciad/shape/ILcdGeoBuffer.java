package com.luciad.shape;

/**
 * A corridor: the area within a given width (distance) of a base shape.
 */
public interface ILcdGeoBuffer extends ILcdShape {

  /**
   * Returns the shape around which the buffer lies, its axis.
   */
  ILcdShape getBaseShape();

  /**
   * Returns the distance from the axis to the contour, in the units of the shape's reference
   * (meters for geodetic shapes).
   */
  double getWidth();
}
