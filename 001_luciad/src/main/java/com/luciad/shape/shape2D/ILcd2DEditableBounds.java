package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdBounds;

/**
 * Bounds whose location, width and height can be changed.
 */
public interface ILcd2DEditableBounds extends ILcdBounds {

  /**
   * Moves the location of these bounds to the given x and y, keeping width and height.
   */
  void move2D(double aX, double aY);

  /**
   * Moves these bounds over the given offsets along x and y.
   */
  void translate2D(double aDeltaX, double aDeltaY);

  /**
   * Changes the extent along x measured from the location, which moves only through move2D or
   * translate2D.
   */
  void setWidth(double aWidth);

  void setHeight(double aHeight);
}
