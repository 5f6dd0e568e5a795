package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;

/**
 * A point whose x, y and z can be changed.
 */
public interface ILcd3DEditablePoint extends ILcd2DEditablePoint {

  /**
   * Moves this point to the given x, y and z.
   */
  void move3D(double aX, double aY, double aZ);

  /**
   * Moves this point to the x, y and z of the given point.
   */
  void move3D(ILcdPoint aPoint);

  /**
   * Moves this point over the given offsets along x, y and z.
   */
  void translate3D(double aDeltaX, double aDeltaY, double aDeltaZ);
}
