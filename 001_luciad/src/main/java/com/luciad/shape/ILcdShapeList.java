package com.luciad.shape;

/**
 * A shape composed of a list of shapes.
 */
public interface ILcdShapeList extends ILcdShape {

  int getShapeCount();

  /**
   * The index must be in [0, getShapeCount()).
   */
  ILcdShape getShape(int aIndex) throws IndexOutOfBoundsException;
}
