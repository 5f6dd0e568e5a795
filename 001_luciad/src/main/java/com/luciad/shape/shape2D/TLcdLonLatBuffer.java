package com.luciad.shape.shape2D;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.shape.TLinPointListUtil;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdGeoBuffer;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdPolyline;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;

/**
 * A geodetic corridor: the area within a width (meters) of an axis polyline of lon/lat points.
 */
public class TLcdLonLatBuffer implements ILcdGeoBuffer {

  private final ILcdPolyline fAxis;
  private final double fWidth;
  private final ILcdEllipsoid fEllipsoid;

  /**
   * @param aAxis      the axis, in longitude and latitude (degrees).
   * @param aWidth     the distance from the axis to the contour, in meters.
   * @param aEllipsoid the ellipsoid on which the distance is measured.
   */
  public TLcdLonLatBuffer(ILcdPolyline aAxis, double aWidth, ILcdEllipsoid aEllipsoid) {
    fAxis = aAxis;
    fWidth = aWidth;
    fEllipsoid = aEllipsoid;
  }

  public ILcdShape getBaseShape() {
    return fAxis;
  }

  public double getWidth() {
    return fWidth;
  }

  /**
   * Returns the contour of this buffer, computed from the current axis: the left side of the axis from its
   * first to its last point, followed by the right side from the last point back to the first. The contour
   * ends flat at the first and last axis points. Point i of the left side lies across the axis from the
   * point at index (count - 1 - i).
   */
  public ILcdPolygon getContour() {
    // The contour has 2 * count points. With count 3, the left side is at indices 0, 1, 2 and the
    // right side at 5, 4, 3. An empty axis gives an empty contour.
    int count = fAxis.getPointCount();
    TLcdLonLatHeightPoint[] contour = new TLcdLonLatHeightPoint[2 * count];
    for (int i = 0; i < count; i++) {
      contour[i] = new TLcdLonLatHeightPoint();
      contour[2 * count - 1 - i] = new TLcdLonLatHeightPoint();
      // One call fills the left point at i and the right point at the mirrored index, so the two
      // sides stay paired across the axis.
      TLinPointListUtil.lonLatSidePointsSFCT(fAxis, i, fWidth, fEllipsoid, contour[i], contour[2 * count - 1 - i]);
    }
    return new TLcdXYZPolygon(new TLcd3DEditablePointList(contour, false));
  }

  public ILcdPoint getFocusPoint() {
    return fAxis.getFocusPoint();
  }

  /**
   * Returns the bounds of the contour.
   */
  public ILcdBounds getBounds() {
    // The contour is rebuilt on every call, so the bounds follow changes to the axis points, at
    // the cost of computing a full contour each time.
    return getContour().getBounds();
  }
}
