package com.luciad.shape;

/**
 * The part of a ring between a minimum and a maximum radius, from a start angle over an arc angle (degrees).
 */
public interface ILcdArcBand extends ILcdShape {

  ILcdPoint getCenter();

  double getMinRadius();

  double getMaxRadius();

  /**
   * In degrees, as getArcAngle is; the band spans from this angle over getArcAngle.
   */
  double getStartAngle();

  double getArcAngle();
}
