/*
 * Presents one polygon as a complex polygon: the count is fixed at one, index 0 yields the wrapped
 * polygon, and focus point and bounds come straight from it.
 */
package com.luciad.internal.shape;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPolygon;

/**
 * A complex polygon of one polygon.
 */
public final class TLinComplexPolygon implements ILcdComplexPolygon {

  private final ILcdPolygon fPolygon;

  public TLinComplexPolygon(ILcdPolygon aPolygon) {
    fPolygon = aPolygon;
  }

  public int getPolygonCount() {
    return 1;
  }

  public ILcdPolygon getPolygon(int aIndex) throws IndexOutOfBoundsException {
    // Every index other than 0, negative ones included, is out of range.
    if (aIndex != 0) {
      throw new IndexOutOfBoundsException("Index " + aIndex + " of 1 polygon");
    }
    return fPolygon;
  }

  public ILcdPoint getFocusPoint() {
    return fPolygon.getFocusPoint();
  }

  public ILcdBounds getBounds() {
    return fPolygon.getBounds();
  }
}
