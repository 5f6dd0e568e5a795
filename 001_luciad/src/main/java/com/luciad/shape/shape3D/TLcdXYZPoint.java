/*
 * Holds a mutable x, y, z point that also serves as its own zero-size bounds: getBounds,
 * getLocation and getFocusPoint all return this same object, so moving the point moves them too.
 * Editable bounds and copies come from the clone methods, which build new objects. Equality and
 * hashing compare the exact coordinates and the runtime class.
 */
package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape2D.TLcdXYPoint;

import java.io.Serializable;

/**
 * An editable point in a cartesian 3D space. It is also its own bounds, of size 0.
 */
public class TLcdXYZPoint implements ILcd3DEditablePoint, ILcdBounds, Cloneable, Serializable {

  static final long serialVersionUID = 1L;

  private double fX;
  private double fY;
  private double fZ;

  /**
   * Creates a point at the origin.
   */
  public TLcdXYZPoint() {
  }

  public TLcdXYZPoint(double aX, double aY, double aZ) {
    fX = aX;
    fY = aY;
    fZ = aZ;
  }

  /**
   * Creates a point with the coordinates of the given point.
   */
  public TLcdXYZPoint(ILcdPoint aPoint) {
    // Copies the coordinates once, so the new point does not follow later moves of aPoint.
    this(aPoint.getX(), aPoint.getY(), aPoint.getZ());
  }

  public double getX() {
    return fX;
  }

  public double getY() {
    return fY;
  }

  public double getZ() {
    return fZ;
  }

  public void move2D(double aX, double aY) {
    fX = aX;
    fY = aY;
  }

  public void move3D(double aX, double aY, double aZ) {
    fX = aX;
    fY = aY;
    fZ = aZ;
  }

  public void move3D(ILcdPoint aPoint) {
    move3D(aPoint.getX(), aPoint.getY(), aPoint.getZ());
  }

  public void translate2D(double aDeltaX, double aDeltaY) {
    fX += aDeltaX;
    fY += aDeltaY;
  }

  public void translate3D(double aDeltaX, double aDeltaY, double aDeltaZ) {
    fX += aDeltaX;
    fY += aDeltaY;
    fZ += aDeltaZ;
  }

  public ILcdPoint getFocusPoint() {
    return this;
  }

  /**
   * Returns this point: bounds of size 0.
   */
  public ILcdBounds getBounds() {
    return this;
  }

  public ILcdPoint getLocation() {
    return this;
  }

  public double getWidth() {
    return 0.0;
  }

  public double getHeight() {
    return 0.0;
  }

  public double getDepth() {
    return 0.0;
  }

  public ILcd3DEditableBounds cloneAs3DEditableBounds() {
    // A separate TLcdXYZBounds is needed because this point only offers read-only bounds; resizing
    // the returned box leaves the point unchanged.
    return new TLcdXYZBounds(fX, fY, fZ, 0.0, 0.0, 0.0);
  }

  public ILcd2DEditablePoint cloneAs2DEditablePoint() {
    return new TLcdXYPoint(fX, fY);
  }

  public ILcd3DEditablePoint cloneAs3DEditablePoint() {
    return new TLcdXYZPoint(fX, fY, fZ);
  }

  public boolean equals(Object aObject) {
    // The class check means a TLcdXYZPoint never equals a TLcdLonLatHeightPoint with the same
    // coordinates.
    if (aObject == null || aObject.getClass() != getClass()) {
      return false;
    }
    TLcdXYZPoint other = (TLcdXYZPoint) aObject;
    return fX == other.fX && fY == other.fY && fZ == other.fZ;
  }

  public int hashCode() {
    // Weights 1, 31 and 961 (31 squared) keep permuted coordinates apart that a plain XOR would
    // always merge; the last step folds the high 32 bits into the low ones.
    long bits = Double.doubleToLongBits(fX) ^ (Double.doubleToLongBits(fY) * 31) ^ (Double.doubleToLongBits(fZ) * 961);
    return (int) (bits ^ (bits >>> 32));
  }

  public String toString() {
    return "TLcdXYZPoint(" + fX + ", " + fY + ", " + fZ + ")";
  }
}
