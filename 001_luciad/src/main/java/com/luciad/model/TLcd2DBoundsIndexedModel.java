package com.luciad.model;

import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;

/**
 * A model of objects that lie within given 2D bounds.
 */
public class TLcd2DBoundsIndexedModel extends TLcdVectorModel implements ILcdBounded {
  /**
   * Elements are not checked against these bounds; callers must keep them inside.
   */
  private final ILcdBounds fBounds;

  /**
   * The model reference and descriptor start as null.
   */
  public TLcd2DBoundsIndexedModel(ILcdBounds aBounds) {
    fBounds = aBounds;
  }

  /**
   * The bounds given at construction, which contain all elements of this model.
   */
  public ILcdBounds getBounds() {
    return fBounds;
  }
}
