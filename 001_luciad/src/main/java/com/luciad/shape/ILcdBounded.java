package com.luciad.shape;

/**
 * An object that has bounds.
 */
public interface ILcdBounded {

  /**
   * Returns the bounds of this object.
   *
   * @return the bounds of this object.
   */
  ILcdBounds getBounds();
}
