package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdPointList;

/**
 * A point list whose points can be inserted.
 */
public interface ILcd3DEditablePointList extends ILcdPointList {

  /**
   * Inserts a new point with the given coordinates at the given index; the points from that index on
   * move one place up.
   */
  void insert3DPoint(int aIndex, double aX, double aY, double aZ) throws IndexOutOfBoundsException;
}
