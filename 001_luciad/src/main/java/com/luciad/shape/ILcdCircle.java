package com.luciad.shape;

/**
 * A circle, given by its center and radius.
 */
public interface ILcdCircle extends ILcdShape {

  ILcdPoint getCenter();

  /**
   * The distance from the center to every point of the outline.
   */
  double getRadius();
}
