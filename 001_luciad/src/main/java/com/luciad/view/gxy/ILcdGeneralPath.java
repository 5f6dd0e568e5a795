package com.luciad.view.gxy;

import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;

/**
 * An outline of a geometry in world coordinates, made of subpaths of points. Each subpath can
 * break the line or polygon it continues, or close the polygon.
 */
public interface ILcdGeneralPath {

  /**
   * Removes all points and subpaths.
   */
  public void reset();

  /**
   * Starts a new subpath at (<code>aX</code>,<code>aY</code>).
   */
  public void moveTo(double aX, double aY);

  /**
   * Adds a line segment from the last point of the current subpath to (<code>aX</code>,<code>aY</code>).
   */
  public void lineTo(double aX, double aY);

  /**
   * Marks the current subpath as the end of a line.
   */
  public void breakLine();

  /**
   * Marks the current subpath as the end of a polygon, without closing it.
   */
  public void breakPolygon();

  /**
   * Marks the current subpath as the end of a closed polygon.
   */
  public void closePolygon();

  /**
   * Subpaths are indexed from 0 to subPathCount() - 1. Their points are indexed from 0 to
   * subPathLength(i) - 1.
   */
  public int subPathCount();

  public int subPathLength(int aSubPathIndex);

  /**
   * These three tell how a subpath ends, as marked by breakLine, breakPolygon or closePolygon.
   */
  public boolean subPathBreaksLine(int aSubPathIndex);

  public boolean subPathBreaksPolygon(int aSubPathIndex);

  public boolean subPathClosesPolygon(int aSubPathIndex);

  /**
   * Coordinates are world coordinates, as given to moveTo and lineTo.
   */
  public double getX(int aSubPathIndex, int aPointIndex);

  public double getY(int aSubPathIndex, int aPointIndex);

  /**
   * Stores the bounds of all points of this path in the given bounds.
   *
   * @throws TLcdNoBoundsException if the path has no points.
   */
  public void calculateWorldBoundsSFCT(ILcd2DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException;

  /**
   * Returns whether the polygons of this path contain the given point.
   */
  public boolean polygonContains(double aX, double aY);
}
