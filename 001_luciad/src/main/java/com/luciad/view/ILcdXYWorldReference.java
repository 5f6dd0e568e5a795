package com.luciad.view;

import com.luciad.shape.shape2D.ILcd2DEditableBounds;

/**
 * The reference of the 2D world (x, y) coordinates of a view.
 */
public interface ILcdXYWorldReference {

  /**
   * Whether the world coordinates are limited to known bounds.
   */
  boolean isBoundsAvailable();

  /**
   * Returns a new editable copy of the bounds of the world coordinates.
   *
   * @throws UnsupportedOperationException when {@link #isBoundsAvailable()} is false.
   */
  ILcd2DEditableBounds get2DEditableBounds();
}
