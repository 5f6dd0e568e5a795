package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPolygon;

/**
 * A polygon in a cartesian 3D space, on a list of points.
 */
public class TLcdXYZPolygon implements ILcdPolygon {

  private final TLcd3DEditablePointList fPointList;

  /**
   * Creates a polygon on the given point list; the list is used directly, not copied.
   */
  public TLcdXYZPolygon(TLcd3DEditablePointList aPointList) {
    // The polygon shares the list, so points inserted later belong to the polygon too. An empty
    // list gives null bounds and a null focus point.
    fPointList = aPointList;
  }

  public int getPointCount() {
    return fPointList.getPointCount();
  }

  public ILcdPoint getPoint(int aIndex) throws IndexOutOfBoundsException {
    return fPointList.getPoint(aIndex);
  }

  public ILcdPoint getFocusPoint() {
    return fPointList.getFocusPoint();
  }

  public ILcdBounds getBounds() {
    return fPointList.getBounds();
  }
}
