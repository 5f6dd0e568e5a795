package com.luciad.shape.shape3D;

/**
 * Objects that implement this interface represent a set of 3D-planes on which their shape resides. Each plane
 * is spaced zDelta meters apart.
 *
 */
public interface ILcdEditablePlaneSet extends ILcdPlaneSet {

  /**
   * Changes <code>minimumZ</code> to the specified value.
   *
   * @param aZ New minimum z of the bounds
   */
  void setMinimumZ(double aZ);

  /**
   * Changes <code>maximumZ</code> to the specified value.
   *
   * @param aZ New maximum z of the bounds
   */
  void setMaximumZ(double aZ);

  /**
   * Changes the z-step between two planes.
   *
   * @param aDeltaZ New delta z between two planes
   */
  void setDeltaZ(double aDeltaZ);
}
