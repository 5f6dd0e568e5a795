package com.luciad.util.height;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;

/**
 * Gives the height at points of a fixed reference.
 */
public interface ILcdHeightProvider {

  /**
   * Returns the height at the given point, or <code>Double.NaN</code> where no height is known.
   */
  public double retrieveHeightAt(ILcdPoint aPoint);

  /**
   * Returns the bounds of the area where this provider can have heights.
   */
  public ILcdBounds getBounds();
}
