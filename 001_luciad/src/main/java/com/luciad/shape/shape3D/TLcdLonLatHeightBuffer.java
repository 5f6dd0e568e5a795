package com.luciad.shape.shape3D;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.shape.TLinPointListUtil;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdGeoBuffer;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPolyline;
import com.luciad.shape.ILcdShape;

/**
 * A geodetic corridor with a height: the area within a width (meters) of an axis polyline of
 * lon/lat/height points, extending height / 2 below and above the axis.
 */
public class TLcdLonLatHeightBuffer implements ILcdGeoBuffer {

  private final TLcdLonLatHeightPolyline fAxis;
  private final double fWidth;
  private final double fHeight;
  private final ILcdEllipsoid fEllipsoid;

  /**
   * @param aAxis      the axis.
   * @param aWidth     the distance from the axis to the contour, in meters.
   * @param aHeight    the total vertical extent, centered on the axis.
   * @param aEllipsoid the ellipsoid on which the distance is measured.
   */
  public TLcdLonLatHeightBuffer(TLcdLonLatHeightPolyline aAxis, double aWidth, double aHeight, ILcdEllipsoid aEllipsoid) {
    // The axis is stored by reference, and the contour and bounds are recomputed from its current
    // points on each call.
    fAxis = aAxis;
    fWidth = aWidth;
    fHeight = aHeight;
    fEllipsoid = aEllipsoid;
  }

  public ILcdPolyline getAxisPolyline() {
    return fAxis;
  }

  public ILcdShape getBaseShape() {
    return fAxis;
  }

  public double getWidth() {
    return fWidth;
  }

  public double getHeight() {
    return fHeight;
  }

  public ILcdEllipsoid getEllipsoid() {
    return fEllipsoid;
  }

  /**
   * Returns the contour of this buffer, computed from the current axis: the left side of the axis from its
   * first to its last point, followed by the right side from the last point back to the first, so that point
   * i lies across the axis from point (count - 1 - i). Each contour point has the height of its axis point,
   * the vertical middle of the buffer.
   */
  public ILcd3DEditablePointList getContour() {
    int count = fAxis.getPointCount();
    TLcdLonLatHeightPolyline contour = new TLcdLonLatHeightPolyline();
    TLcdLonLatHeightPoint left = new TLcdLonLatHeightPoint();
    // Reused for every axis point; the loop copies their coordinates before the next call
    // overwrites them.
    TLcdLonLatHeightPoint right = new TLcdLonLatHeightPoint();
    for (int i = 0; i < count; i++) {
      TLinPointListUtil.lonLatSidePointsSFCT(fAxis, i, fWidth, fEllipsoid, left, right);
      // Inserting at i and i + 1 keeps the left points in axis order ahead of the right points,
      // which end up reversed. For two axis points the contour is left0, left1, right1, right0.
      contour.insert3DPoint(i, left.getX(), left.getY(), left.getZ());
      contour.insert3DPoint(i + 1, right.getX(), right.getY(), right.getZ());
    }
    return contour;
  }

  public ILcdPoint getFocusPoint() {
    return fAxis.getFocusPoint();
  }

  /**
   * Returns the bounds of the contour, extended height / 2 below and above.
   */
  public ILcdBounds getBounds() {
    // The cast holds because getContour always builds a TLcdLonLatHeightPolyline. An empty axis
    // gives an empty contour and null bounds.
    ILcdBounds contourBounds = ((TLcdLonLatHeightPolyline) getContour()).getBounds();
    if (contourBounds == null) {
      return null;
    }
    ILcd3DEditableBounds bounds = contourBounds.cloneAs3DEditableBounds();
    // Moves the bottom down by half the height and grows the depth by the full height. For
    // example, contour z 100 to 300 with height 50 gives z 75 to 325.
    bounds.translate3D(0.0, 0.0, -fHeight / 2.0);
    bounds.setDepth(bounds.getDepth() + fHeight);
    return bounds;
  }
}
