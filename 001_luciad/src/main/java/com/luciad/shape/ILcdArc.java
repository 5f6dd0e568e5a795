package com.luciad.shape;

/**
 * A part of an ellipse outline, from a start angle over an arc angle (degrees).
 */
public interface ILcdArc extends ILcdShape {

  ILcdPoint getCenter();

  /**
   * The semi-axes of the ellipse that the arc lies on.
   */
  double getA();

  double getB();

  double getRotAngle();

  double getStartAngle();

  double getArcAngle();
}
