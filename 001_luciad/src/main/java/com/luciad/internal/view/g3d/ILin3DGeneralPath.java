package com.luciad.internal.view.g3d;

import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;

/**
 * A path of 3D points, divided into sub-paths. Each sub-path ends with a line break, a polygon
 * break and/or a polygon closure; the last sub-path may still be open.
 */
public interface ILin3DGeneralPath {

  /**
   * Removes all points and sub-paths.
   */
  void reset();

  /**
   * Starts a new sub-path at the given point; the previous points are not connected to it.
   */
  void moveTo(double aX, double aY);

  void moveTo(double aX, double aY, double aZ);

  /**
   * Adds a point to the current sub-path, connected to the previous point.
   */
  void lineTo(double aX, double aY);

  void lineTo(double aX, double aY, double aZ);

  /**
   * Ends the current sub-path: the points that follow do not continue the current line.
   */
  void breakLine();

  /**
   * Ends the current sub-path: the points that follow are not connected to it, although they may
   * belong to the same polygon.
   */
  void breakPolygon();

  /**
   * Ends the current sub-path as the last one of a polygon.
   */
  void closePolygon();

  int subPathCount();

  int subPathLength(int aSubPathIndex);

  boolean subPathBreaksLine(int aSubPathIndex);

  boolean subPathBreaksPolygon(int aSubPathIndex);

  boolean subPathClosesPolygon(int aSubPathIndex);

  double getX(int aSubPathIndex, int aPointIndex);

  double getY(int aSubPathIndex, int aPointIndex);

  double getZ(int aSubPathIndex, int aPointIndex);

  /**
   * @throws TLcdNoBoundsException if the path has no points.
   */
  void calculateWorldBoundsSFCT(ILcd2DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException;

  /**
   * @throws TLcdNoBoundsException if the path has no points.
   */
  void calculateWorldBoundsSFCT(ILcd3DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException;

  /**
   * Returns whether the point lies inside the polygons of this path (even-odd rule, in XY).
   */
  boolean polygonContains(double aX, double aY);
}
