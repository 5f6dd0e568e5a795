package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdPoint;

/**
 * A point whose x and y can be changed.
 */
public interface ILcd2DEditablePoint extends ILcdPoint {

  /**
   * Moves this point to the given x and y.
   */
  void move2D(double aX, double aY);

  /**
   * Moves this point over the given offsets along x and y.
   */
  void translate2D(double aDeltaX, double aDeltaY);
}
