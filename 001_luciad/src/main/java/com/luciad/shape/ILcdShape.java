package com.luciad.shape;

/**
 * A bounded geometric object with a focus point.
 */
public interface ILcdShape extends ILcdBounded {

  /**
   * Returns the point that best represents this shape, e.g. its center.
   *
   * @return the focus point of this shape.
   */
  ILcdPoint getFocusPoint();
}
