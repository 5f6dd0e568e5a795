package com.luciad.shape;

import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * A point list that can copy a point into a given point, so callers need no point object per index.
 */
public interface ILcdPointList2 extends ILcdPointList {

  /**
   * Moves the given point to the point at the given index.
   */
  void getPointSFCT(int aIndex, ILcd3DEditablePoint aPointSFCT) throws IndexOutOfBoundsException;
}
