package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;

/**
 * Bounds whose location, width, height and depth can be changed.
 */
public interface ILcd3DEditableBounds extends ILcd2DEditableBounds {

  /**
   * Moves the location of these bounds to the given x, y and z, keeping the size.
   */
  void move3D(double aX, double aY, double aZ);

  /**
   * Moves the location of these bounds to the x, y and z of the given point.
   */
  void move3D(ILcdPoint aPoint);

  /**
   * Moves these bounds over the given offsets along x, y and z.
   */
  void translate3D(double aDeltaX, double aDeltaY, double aDeltaZ);

  /**
   * In TLcdXYZBounds this changes only the extent in z and keeps the location z. Extending
   * downwards therefore also needs a translate3D, as TLcdLonLatHeightBuffer.getBounds does.
   */
  void setDepth(double aDepth);

  /**
   * Grows these bounds (in x, y and z) to the smallest box holding both these bounds and the given ones.
   */
  void setTo3DUnion(ILcdBounds aBounds);

  /**
   * Shrinks these bounds in x and y to their overlap with the given bounds; z and depth are kept.
   * Without overlap the width and height become 0.
   */
  void setTo2DIntersection(ILcdBounds aBounds);

  /**
   * Grows these bounds to the smallest box holding both these bounds and the given point.
   */
  void setToIncludePoint3D(ILcdPoint aPoint);

  /**
   * Grows these bounds to the smallest box holding both these bounds and the given point.
   */
  void setToIncludePoint3D(double aX, double aY, double aZ);
}
