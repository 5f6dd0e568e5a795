package com.luciad.geodesy;

import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.internal.shape.TLinComplexPolygon;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdGeoBuffer;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;

/**
 * Computations on shapes in longitude/latitude (degrees) on an ellipsoid.
 */
public final class TLcdEllipsoidUtil {

  /**
   * The number of segments of a half circle in a buffer contour.
   */
  private static final int HALF_CIRCLE_SEGMENTS = 16;

  /**
   * Only the corridor layout is described here; this comment is placed before the constructor.
   */
  private TLcdEllipsoidUtil() {
  }

  /**
   * Computes the contour of the area within the buffer width (metres, along geodesics) of its
   * base shape:
   * <ul>
   *   <li>a point gives a geodesic circle;</li>
   *   <li>a polygon gives its outline moved outwards over the width;</li>
   *   <li>any other point list (a polyline) gives a corridor with round ends.</li>
   * </ul>
   * Contour points take the z of the (first) base point.
   *
   * @throws IllegalArgumentException for other base shapes.
   */
  public static ILcdComplexPolygon computeBufferContour2D(ILcdGeoBuffer aBuffer, ILcdEllipsoid aEllipsoid) {
    ILcdShape base = aBuffer.getBaseShape();
    double width = aBuffer.getWidth();
    TLcd3DEditablePointList contour = new TLcd3DEditablePointList();
    TLcdXYZPoint point = new TLcdXYZPoint();
    if (base instanceof ILcdPoint) {
      addCircle(contour, (ILcdPoint) base, width, aEllipsoid);
    } else if (base instanceof ILcdPolygon) {
      ILcdPolygon polygon = (ILcdPolygon) base;
      // the outside lies to the right of a counter-clockwise polygon, to the left of a clockwise one
      double side = TLcdCartesian.orientation2D(polygon) >= 0 ? 1.0 : -1.0;
      int count = polygon.getPointCount();
      for (int i = 0; i < count; i++) {
        ILcdPoint previous = polygon.getPoint((i + count - 1) % count);
        ILcdPoint current = polygon.getPoint(i);
        ILcdPoint next = polygon.getPoint((i + 1) % count);
        // Azimuth of travel arriving at current: the azimuth back to the previous point, reversed.
        // Half the turn added to it gives the bisector at the corner.
        double in = aEllipsoid.forwardAzimuth2D(current, previous) + 180.0;
        double out = aEllipsoid.forwardAzimuth2D(current, next);
        double turn = TLcdEllipsoid.normalizeLon(out - in);
        // Stretches the offset so the moved edges stay at the width from both edges; capped at
        // twice the width for sharp corners. A 90° turn gives 1 / cos 45° ≈ 1.41; any turn over
        // 120° gives 2.
        double stretch = 1.0 / Math.max(0.5, Math.cos(Math.toRadians(turn / 2.0)));
        // With a side of 1, azimuth + 90° points to the right, which is outwards for a
        // counter-clockwise polygon.
        aEllipsoid.geodesicPointSFCT(current, width * stretch, in + turn / 2.0 + side * 90.0, point);
        contour.insert3DPoint(contour.getPointCount(), point.getX(), point.getY(), current.getZ());
      }
    } else if (base instanceof ILcdPointList) {
      ILcdPointList axis = (ILcdPointList) base;
      int count = axis.getPointCount();
      // One point gives a circle; an empty list falls through and gives an empty contour.
      if (count == 1) {
        addCircle(contour, axis.getPoint(0), width, aEllipsoid);
      } else if (count > 1) {
        // The array must be filled in place, so every point is created first: 2 * count + 2 * 15
        // points, e.g. 36 for a three-point axis.
        ILcd2DEditablePoint[] points = new ILcd2DEditablePoint[2 * count + 2 * (HALF_CIRCLE_SEGMENTS - 1)];
        for (int i = 0; i < points.length; i++) {
          points[i] = new TLcdXYZPoint();
        }
        aEllipsoid.bufferContour2DOf2DPolylineSFCT(axis, width, points);
        // The whole corridor takes the z of the first axis point only.
        double z = axis.getPoint(0).getZ();
        for (ILcd2DEditablePoint p : points) {
          contour.insert3DPoint(contour.getPointCount(), p.getX(), p.getY(), z);
        }
      }
    } else {
      throw new IllegalArgumentException("Cannot compute the buffer contour of " + base);
    }
    return new TLinComplexPolygon(new TLcdXYZPolygon(contour));
  }

  /**
   * Adds 32 points, 11.25° apart, starting due north; the start point is not repeated at the end.
   */
  private static void addCircle(TLcd3DEditablePointList aContour, ILcdPoint aCenter, double aRadius, ILcdEllipsoid aEllipsoid) {
    TLcdXYZPoint point = new TLcdXYZPoint();
    int segments = 2 * HALF_CIRCLE_SEGMENTS;
    for (int i = 0; i < segments; i++) {
      // counter-clockwise, as azimuths turn clockwise
      aEllipsoid.geodesicPointSFCT(aCenter, aRadius, -360.0 * i / segments, point);
      aContour.insert3DPoint(aContour.getPointCount(), point.getX(), point.getY(), aCenter.getZ());
    }
  }
}
