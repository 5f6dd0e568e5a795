package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;

import java.io.Serializable;

/**
 * Editable axis-aligned bounds in a cartesian 2D space; z and depth are always 0.
 */
public class TLcdXYBounds implements ILcd2DEditableBounds, Cloneable, Serializable {

  static final long serialVersionUID = 1L;

  private double fX;
  private double fY;
  private double fWidth;
  private double fHeight;

  /**
   * Creates bounds of size 0 at the origin.
   */
  public TLcdXYBounds() {
  }

  public TLcdXYBounds(double aX, double aY, double aWidth, double aHeight) {
    fX = aX;
    fY = aY;
    fWidth = aWidth;
    fHeight = aHeight;
  }

  /**
   * Returns a new point at the corner with the smallest coordinates.
   */
  public ILcdPoint getLocation() {
    return new TLcdXYPoint(fX, fY);
  }

  public double getWidth() {
    return fWidth;
  }

  public double getHeight() {
    return fHeight;
  }

  public double getDepth() {
    return 0.0;
  }

  /**
   * Returns a new point at the center of these bounds.
   */
  public ILcdPoint getFocusPoint() {
    // Center, e.g. location (10, 20) with size 4 x 6 gives (12, 23).
    return new TLcdXYPoint(fX + fWidth / 2.0, fY + fHeight / 2.0);
  }

  public ILcdBounds getBounds() {
    // These bounds are their own bounds, so editing the returned object edits this one.
    return this;
  }

  public ILcd3DEditableBounds cloneAs3DEditableBounds() {
    // The copy lies at z 0 with depth 0; later edits of either one do not affect the other.
    return new TLcdXYZBounds(fX, fY, 0.0, fWidth, fHeight, 0.0);
  }

  public void move2D(double aX, double aY) {
    fX = aX;
    fY = aY;
  }

  public void move2D(ILcdPoint aPoint) {
    move2D(aPoint.getX(), aPoint.getY());
  }

  public void translate2D(double aDeltaX, double aDeltaY) {
    fX += aDeltaX;
    fY += aDeltaY;
  }

  public void setWidth(double aWidth) {
    fWidth = aWidth;
  }

  public void setHeight(double aHeight) {
    fHeight = aHeight;
  }

  public Object clone() {
    try {
      // All fields are doubles, so the shallow copy from Object.clone is independent. The class
      // implements Cloneable, so the catch is not reached.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new InternalError(e);
    }
  }

  public String toString() {
    return getClass().getSimpleName() + "(" + fX + ", " + fY + "; " + fWidth + " x " + fHeight + ")";
  }
}
