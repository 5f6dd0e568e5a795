package com.luciad.shape;

/**
 * An ordered list of points.
 */
public interface ILcdPointList {

  /**
   * Valid indices for getPoint run from 0 to getPointCount() - 1.
   */
  int getPointCount();

  /**
   * Returns the point at the given index.
   *
   * @throws IndexOutOfBoundsException if the index is not in [0, getPointCount()[.
   */
  ILcdPoint getPoint(int aIndex) throws IndexOutOfBoundsException;
}
