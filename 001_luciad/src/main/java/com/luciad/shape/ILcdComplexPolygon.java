package com.luciad.shape;

/**
 * A shape made of polygons, the inner ones being holes in the outer ones.
 */
public interface ILcdComplexPolygon extends ILcdShape {

  int getPolygonCount();

  /**
   * The index must be in [0, getPolygonCount()); otherwise IndexOutOfBoundsException is thrown.
   */
  ILcdPolygon getPolygon(int aIndex) throws IndexOutOfBoundsException;
}
