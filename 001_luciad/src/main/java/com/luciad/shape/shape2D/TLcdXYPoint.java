/*
 * Keeps one mutable x, y pair with z fixed at 0, changed in place by move2D and translate2D.
 * getFocusPoint hands out the point itself, so later moves show through it, while getBounds and
 * the clone methods build new, independent objects. Equality and hashing use the exact coordinates
 * and the runtime class.
 */
package com.luciad.shape.shape2D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;

import java.io.Serializable;

/**
 * An editable point in a cartesian 2D space; its z is always 0.
 */
public class TLcdXYPoint implements ILcd2DEditablePoint, Cloneable, Serializable {

  static final long serialVersionUID = 1L;

  private double fX;
  private double fY;

  /**
   * Creates a point at the origin.
   */
  public TLcdXYPoint() {
  }

  public TLcdXYPoint(double aX, double aY) {
    fX = aX;
    fY = aY;
  }

  public double getX() {
    return fX;
  }

  public double getY() {
    return fY;
  }

  public double getZ() {
    return 0.0;
  }

  public void move2D(double aX, double aY) {
    fX = aX;
    fY = aY;
  }

  public void translate2D(double aDeltaX, double aDeltaY) {
    fX += aDeltaX;
    fY += aDeltaY;
  }

  public ILcdPoint getFocusPoint() {
    return this;
  }

  /**
   * Returns bounds of size 0 at this point.
   */
  public ILcdBounds getBounds() {
    // A new zero-size box on each call, so changing it never moves this point.
    return new TLcdXYBounds(fX, fY, 0, 0);
  }

  public ILcd2DEditablePoint cloneAs2DEditablePoint() {
    return new TLcdXYPoint(fX, fY);
  }

  public ILcd3DEditablePoint cloneAs3DEditablePoint() {
    return new TLcdXYZPoint(fX, fY, 0.0);
  }

  public boolean equals(Object aObject) {
    // The exact class check keeps a TLcdXYPoint from equaling a TLcdLonLatPoint at the same
    // coordinates.
    if (aObject == null || aObject.getClass() != getClass()) {
      return false;
    }
    TLcdXYPoint other = (TLcdXYPoint) aObject;
    return fX == other.fX && fY == other.fY;
  }

  public int hashCode() {
    // Scaling the y bits by 31 keeps swapped coordinates such as (1, 2) and (2, 1) apart, which a
    // plain XOR would always merge.
    long bits = Double.doubleToLongBits(fX) ^ (Double.doubleToLongBits(fY) * 31);
    return (int) (bits ^ (bits >>> 32));
  }

  public String toString() {
    return "TLcdXYPoint(" + fX + ", " + fY + ")";
  }
}
