/*
 * Stores a mutable box as a lowest corner (fX, fY, fZ) plus an extent along each axis, and every
 * edit changes these fields in place. The union, intersection and include-point methods compute
 * new minima and maxima from the current corner and extents, then rewrite the corner and sizes.
 * clone gives a field-by-field copy that keeps the runtime class, which cloneAs3DEditableBounds
 * relies on so that subclasses such as TLcdLonLatHeightBounds come back as themselves.
 */
package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;

import java.io.Serializable;

/**
 * Editable axis-aligned bounds in a cartesian 3D space.
 */
public class TLcdXYZBounds implements ILcd3DEditableBounds, Cloneable, Serializable {

  static final long serialVersionUID = 1L;

  /**
   * Corner with the smallest coordinates; the box spans fX to fX + fWidth, and likewise fY with
   * fHeight and fZ with fDepth.
   */
  private double fX;
  private double fY;
  private double fZ;
  private double fWidth;
  private double fHeight;
  private double fDepth;

  /**
   * Creates bounds of size 0 at the origin.
   */
  public TLcdXYZBounds() {
  }

  public TLcdXYZBounds(double aX, double aY, double aZ, double aWidth, double aHeight, double aDepth) {
    fX = aX;
    fY = aY;
    fZ = aZ;
    fWidth = aWidth;
    fHeight = aHeight;
    fDepth = aDepth;
  }

  /**
   * Creates bounds with the given point as location.
   */
  public TLcdXYZBounds(ILcdPoint aLocation, double aWidth, double aHeight, double aDepth) {
    this(aLocation.getX(), aLocation.getY(), aLocation.getZ(), aWidth, aHeight, aDepth);
  }

  /**
   * Creates a copy of the given bounds.
   */
  public TLcdXYZBounds(ILcdBounds aBounds) {
    this(aBounds.getLocation(), aBounds.getWidth(), aBounds.getHeight(), aBounds.getDepth());
  }

  /**
   * Returns a new point at the corner with the smallest coordinates.
   */
  public ILcdPoint getLocation() {
    return new TLcdXYZPoint(fX, fY, fZ);
  }

  public double getWidth() {
    return fWidth;
  }

  public double getHeight() {
    return fHeight;
  }

  public double getDepth() {
    return fDepth;
  }

  /**
   * Returns a new point at the center of these bounds.
   */
  public ILcdPoint getFocusPoint() {
    return new TLcdXYZPoint(fX + fWidth / 2.0, fY + fHeight / 2.0, fZ + fDepth / 2.0);
  }

  public ILcdBounds getBounds() {
    return this;
  }

  public ILcd3DEditableBounds cloneAs3DEditableBounds() {
    // Object.clone keeps the runtime class, so a TLcdLonLatHeightBounds is cloned as one; since
    // all fields are doubles, the copy shares no state with this box.
    return (ILcd3DEditableBounds) clone();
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

  public void setWidth(double aWidth) {
    fWidth = aWidth;
  }

  public void setHeight(double aHeight) {
    fHeight = aHeight;
  }

  public void setDepth(double aDepth) {
    fDepth = aDepth;
  }

  public void setTo3DUnion(ILcdBounds aBounds) {
    // Example: x from 0 to 2 united with x from 1 to 4 gives minX 0 and maxX 4, so x becomes 0 and
    // the width 4; y and z follow the same rule.
    ILcdPoint location = aBounds.getLocation();
    double minX = Math.min(fX, location.getX());
    double minY = Math.min(fY, location.getY());
    double minZ = Math.min(fZ, location.getZ());
    double maxX = Math.max(fX + fWidth, location.getX() + aBounds.getWidth());
    double maxY = Math.max(fY + fHeight, location.getY() + aBounds.getHeight());
    double maxZ = Math.max(fZ + fDepth, location.getZ() + aBounds.getDepth());
    move3D(minX, minY, minZ);
    fWidth = maxX - minX;
    fHeight = maxY - minY;
    fDepth = maxZ - minZ;
  }

  public void setTo2DIntersection(ILcdBounds aBounds) {
    ILcdPoint location = aBounds.getLocation();
    // z and depth are left alone. With no overlap the corner still moves: x from 0 to 2
    // intersected with x from 3 to 5 gives x 3 and width 0, because maxX 2 minus minX 3 is clamped
    // to 0.
    double minX = Math.max(fX, location.getX());
    double minY = Math.max(fY, location.getY());
    double maxX = Math.min(fX + fWidth, location.getX() + aBounds.getWidth());
    double maxY = Math.min(fY + fHeight, location.getY() + aBounds.getHeight());
    move2D(minX, minY);
    fWidth = Math.max(0.0, maxX - minX);
    fHeight = Math.max(0.0, maxY - minY);
  }

  public void setToIncludePoint3D(ILcdPoint aPoint) {
    setToIncludePoint3D(aPoint.getX(), aPoint.getY(), aPoint.getZ());
  }

  public void setToIncludePoint3D(double aX, double aY, double aZ) {
    double minX = Math.min(fX, aX);
    double minY = Math.min(fY, aY);
    double minZ = Math.min(fZ, aZ);
    // The sizes are computed before move3D because they need the old corner: x from 2 to 5
    // including x 1 gives width max(5, 1) - 1 = 4, and only then does x move to 1.
    fWidth = Math.max(fX + fWidth, aX) - minX;
    fHeight = Math.max(fY + fHeight, aY) - minY;
    fDepth = Math.max(fZ + fDepth, aZ) - minZ;
    move3D(minX, minY, minZ);
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new InternalError(e);
    }
  }

  public String toString() {
    return getClass().getSimpleName() + "(" + fX + ", " + fY + ", " + fZ + "; " + fWidth + " x " + fHeight + " x " + fDepth + ")";
  }
}
