package com.luciad.view.opengl;

import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.gxy.ILcdGeneralPath;

/**
 * The <code>ILcdGLGeneralPath</code> represents an outline of a geometry consisting of points
 * and line segments. It extends <code>ILcdGeneralPath</code> with a Z coordinate.
 *
 * @see ILcdGeneralPath
 */
public interface ILcdGLGeneralPath extends ILcdGeneralPath {

  /**
   * Adds a new path, starting at (<code>aX</code>,<code>aY</code>,<code>aZ</code>).
   *
   * @param aX the X coordinate of the new start point
   * @param aY the Y coordinate of the new start point
   * @param aZ the Z coordinate of the new start point
   */
  public void moveTo(double aX, double aY, double aZ);

  /**
   * Adds a line segment from the last point of the last added path, to
   * (<code>aX</code>,<code>aY</code>,<code>aZ</code>).
   *
   * @param aX the X coordinate of the next point in the path
   * @param aY the Y coordinate of the next point in the path
   * @param aZ the Z coordinate of the next point in the path
   */
  public void lineTo(double aX, double aY, double aZ);

  /**
   * Returns the z value of the point at the given index in the given path.
   *
   * @param aPath path index
   * @param aIndex index of the point
   * @return the z value of the point at the given index in the given path.
   */
  public double getZ(int aPath, int aIndex);

  /**
   * Calculates the bounds of this path and stores them in the given 3D bounds.
   *
   * @param aDestination the destination object for the computed bounds.
   * @throws TLcdNoBoundsException if the bounds cannot be calculated.
   */
  public void calculateWorldBoundsSFCT(ILcd3DEditableBounds aDestination) throws TLcdNoBoundsException;
}
