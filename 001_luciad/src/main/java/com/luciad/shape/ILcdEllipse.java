package com.luciad.shape;

/**
 * An ellipse, given by its center, its semi-axes a and b and the rotation of its a axis (degrees).
 */
public interface ILcdEllipse extends ILcdShape {

  ILcdPoint getCenter();

  double getA();

  double getB();

  /**
   * The rotation of the a axis, in degrees; a and b are semi-axes.
   */
  double getRotAngle();
}
