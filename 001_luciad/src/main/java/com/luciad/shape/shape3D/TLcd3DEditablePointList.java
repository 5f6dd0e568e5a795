package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdShape;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An editable list of 3D points in a cartesian space. Its bounds are those of its points.
 */
public class TLcd3DEditablePointList implements ILcd3DEditablePointList, ILcdShape, Serializable {

  static final long serialVersionUID = 1L;

  /**
   * Point order is list order; an insertion shifts all later indices up by one.
   */
  private final List<ILcd3DEditablePoint> fPoints = new ArrayList<ILcd3DEditablePoint>();

  /**
   * Creates an empty list.
   */
  public TLcd3DEditablePointList() {
  }

  /**
   * Creates a list of the given points.
   *
   * @param aPoints      the points of the list.
   * @param aClonePoints <code>true</code> to store copies of the points, <code>false</code> to store the
   *                     given points themselves.
   */
  public TLcd3DEditablePointList(ILcd3DEditablePoint[] aPoints, boolean aClonePoints) {
    // Without cloning, the list shares the caller's points, so moving one of them later changes
    // this list and its bounds.
    for (ILcd3DEditablePoint point : aPoints) {
      fPoints.add(aClonePoints ? point.cloneAs3DEditablePoint() : point);
    }
  }

  public int getPointCount() {
    return fPoints.size();
  }

  public ILcdPoint getPoint(int aIndex) throws IndexOutOfBoundsException {
    return fPoints.get(aIndex);
  }

  public void insert3DPoint(int aIndex, double aX, double aY, double aZ) throws IndexOutOfBoundsException {
    // aIndex may range from 0 to getPointCount(); the point class comes from createPoint.
    fPoints.add(aIndex, createPoint(aX, aY, aZ));
  }

  /**
   * Creates the point stored by {@link #insert3DPoint}.
   */
  protected ILcd3DEditablePoint createPoint(double aX, double aY, double aZ) {
    // Subclasses override this to choose the point class, which in turn decides the class of the
    // bounds getBounds returns.
    return new TLcdXYZPoint(aX, aY, aZ);
  }

  /**
   * Returns the first point, or <code>null</code> for an empty list.
   */
  public ILcdPoint getFocusPoint() {
    return fPoints.isEmpty() ? null : fPoints.get(0);
  }

  /**
   * Returns the smallest bounds that hold all points, or <code>null</code> for an empty list.
   */
  public ILcdBounds getBounds() {
    if (fPoints.isEmpty()) {
      return null;
    }
    // Copied first because a point's getBounds may be the point itself; growing it in place would
    // move the first point.
    ILcd3DEditableBounds bounds = fPoints.get(0).getBounds().cloneAs3DEditableBounds();
    for (int i = 1; i < fPoints.size(); i++) {
      bounds.setToIncludePoint3D(fPoints.get(i));
    }
    return bounds;
  }
}
