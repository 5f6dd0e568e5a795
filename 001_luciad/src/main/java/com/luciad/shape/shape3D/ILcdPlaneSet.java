package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;

/**
 * An object that implements this interface represents a set of 3D-planes on which their shape resides. Each plane
 * is spaced zDelta meters apart.
 * It extends ILcdBounds to provide the bounds of the plane.
 *
 */
public interface ILcdPlaneSet extends ILcdBounds {

  /**
   * Returns the minimum z value.
   * The minimum z value is the value that corresponds to the lowest plane in the set.
   *
   * @return the minimum z value.
   */
  double getMinimumZ();

  /**
   * Returns the maximum z value.
   * The maximum z value is the value that corresponds to the highest plane in the set.
   *
   * @return the maximum z value.
   */
  double getMaximumZ();

  /**
   * Returns the z-step between two planes.
   *
   * @return the z-step between two planes.
   */
  double getDeltaZ();
}
