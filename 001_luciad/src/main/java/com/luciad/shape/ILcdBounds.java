package com.luciad.shape;

import com.luciad.shape.shape3D.ILcd3DEditableBounds;

/**
 * An axis-aligned box: a location (the corner with the smallest coordinates) and a width (along x),
 * a height (along y) and a depth (along z).
 */
public interface ILcdBounds extends ILcdShape {

  /**
   * Returns the corner of the box with the smallest x, y and z.
   */
  ILcdPoint getLocation();

  /**
   * The extents run from getLocation along x, y and z, so the far corner is the location plus the
   * width, height and depth.
   */
  double getWidth();

  double getHeight();

  double getDepth();

  /**
   * Returns an editable copy of these bounds.
   */
  ILcd3DEditableBounds cloneAs3DEditableBounds();
}
