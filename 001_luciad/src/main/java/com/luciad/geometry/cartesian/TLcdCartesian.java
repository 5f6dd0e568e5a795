package com.luciad.geometry.cartesian;

import com.luciad.internal.shape.TLinComplexPolygon;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdGeoBuffer;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPolygon;

/**
 * Geometric computations in a cartesian space.
 */
public final class TLcdCartesian {

  /**
   * The number of segments of a half circle in a buffer contour.
   */
  private static final int HALF_CIRCLE_SEGMENTS = 16;

  private TLcdCartesian() {
  }

  public static double distance2D(double aX1, double aY1, double aX2, double aY2) {
    // Math.hypot avoids the overflow or underflow of squaring very large or very small
    // differences.
    return Math.hypot(aX2 - aX1, aY2 - aY1);
  }

  public static double distance3D(double aX1, double aY1, double aZ1, double aX2, double aY2, double aZ2) {
    double dx = aX2 - aX1;
    double dy = aY2 - aY1;
    double dz = aZ2 - aZ1;
    return Math.sqrt(dx * dx + dy * dy + dz * dz);
  }

  public static double distance3D(ILcdPoint aP1, ILcdPoint aP2) {
    return distance3D(aP1.getX(), aP1.getY(), aP1.getZ(), aP2.getX(), aP2.getY(), aP2.getZ());
  }

  /**
   * Returns the orientation of the polygon in the xy plane: 1 if its points go round counter-clockwise
   * (positive signed area), -1 if clockwise, 0 if its area is 0.
   */
  public static int orientation2D(ILcdPolygon aPolygon) {
    double area = signedArea2D(aPolygon);
    return area > 0 ? 1 : area < 0 ? -1 : 0;
  }

  /**
   * Shoelace formula; e.g. the square (0,0), (1,0), (1,1), (0,1) sums to 2, area 1. An empty list
   * skips the loop, so % count never divides by zero.
   */
  private static double signedArea2D(ILcdPointList aPointList) {
    double area = 0;
    int count = aPointList.getPointCount();
    for (int i = 0; i < count; i++) {
      ILcdPoint p = aPointList.getPoint(i);
      ILcdPoint q = aPointList.getPoint((i + 1) % count);
      area += p.getX() * q.getY() - q.getX() * p.getY();
    }
    return area / 2.0;
  }

  /**
   * Computes the contour, in the xy plane, of the area within the buffer width of its base shape:
   * <ul>
   *   <li>a point gives a circle;</li>
   *   <li>a polygon gives its outline moved outwards over the width;</li>
   *   <li>any other point list (a polyline) gives a corridor with round ends.</li>
   * </ul>
   * Contour points take the z of the base point they come from.
   *
   * @throws IllegalArgumentException for other base shapes.
   */
  public static ILcdComplexPolygon computeBufferContour2D(ILcdGeoBuffer aBuffer) {
    ILcdShape base = aBuffer.getBaseShape();
    double width = aBuffer.getWidth();
    TLcd3DEditablePointList contour = new TLcd3DEditablePointList();
    if (base instanceof ILcdPoint) {
      ILcdPoint center = (ILcdPoint) base;
      // Full circle of 32 points; skip 0 keeps the first point, and the end point equals it.
      addArc(contour, center, width, 0, 2 * Math.PI, 2 * HALF_CIRCLE_SEGMENTS, 0);
    } else if (base instanceof ILcdPolygon) {
      ILcdPolygon polygon = (ILcdPolygon) base;
      // the outside lies to the right of a counter-clockwise polygon, to the left of a clockwise one
      double side = orientation2D(polygon) >= 0 ? -1.0 : 1.0;
      int count = polygon.getPointCount();
      for (int i = 0; i < count; i++) {
        addOffsetPoint(contour, polygon.getPoint((i + count - 1) % count), polygon.getPoint(i), polygon.getPoint((i + 1) % count), side * width);
      }
    } else if (base instanceof ILcdPointList) {
      ILcdPointList axis = (ILcdPointList) base;
      int count = axis.getPointCount();
      if (count == 1) {
        addArc(contour, axis.getPoint(0), width, 0, 2 * Math.PI, 2 * HALF_CIRCLE_SEGMENTS, 0);
      } else if (count > 1) {
        // left side forward, round end, right side backward, round start
        for (int i = 0; i < count; i++) {
          // End points have one neighbour, so their offset is straight across the single segment.
          addOffsetPoint(contour, i > 0 ? axis.getPoint(i - 1) : null, axis.getPoint(i), i < count - 1 ? axis.getPoint(i + 1) : null, width);
        }
        double endAngle = angle(axis.getPoint(count - 2), axis.getPoint(count - 1));
        // Starts at the left normal of the last segment and sweeps clockwise to the right side.
        // Skip 1 and the left-out end point avoid repeating the offset points at either side.
        addArc(contour, axis.getPoint(count - 1), width, endAngle + Math.PI / 2, -Math.PI, HALF_CIRCLE_SEGMENTS, 1);
        for (int i = count - 1; i >= 0; i--) {
          addOffsetPoint(contour, i > 0 ? axis.getPoint(i - 1) : null, axis.getPoint(i), i < count - 1 ? axis.getPoint(i + 1) : null, -width);
        }
        double startAngle = angle(axis.getPoint(0), axis.getPoint(1));
        // Starts at the right normal of the first segment and sweeps round behind the start back
        // to the left side.
        addArc(contour, axis.getPoint(0), width, startAngle - Math.PI / 2, -Math.PI, HALF_CIRCLE_SEGMENTS, 1);
      }
    } else {
      throw new IllegalArgumentException("Cannot compute the buffer contour of " + base);
    }
    return new TLinComplexPolygon(new TLcdXYZPolygon(contour));
  }

  private static double angle(ILcdPoint aFrom, ILcdPoint aTo) {
    return Math.atan2(aTo.getY() - aFrom.getY(), aTo.getX() - aFrom.getX());
  }

  /**
   * Adds the point at aDistance to the left (right if negative) of aPoint, on the bisector of the segments
   * from aPrevious and to aNext (either may be null), stretched (at most twice) so that the offset lines stay
   * parallel to the segments.
   */
  private static void addOffsetPoint(TLcd3DEditablePointList aContour, ILcdPoint aPrevious, ILcdPoint aPoint, ILcdPoint aNext, double aDistance) {
    double[] in = aPrevious == null ? null : unit(aPoint.getX() - aPrevious.getX(), aPoint.getY() - aPrevious.getY());
    double[] out = aNext == null ? null : unit(aNext.getX() - aPoint.getX(), aNext.getY() - aPoint.getY());
    double[] tangent;
    double stretch = 1.0;
    // Two neighbours: the tangent bisects the incoming and outgoing directions.
    if (in != null && out != null) {
      tangent = unit(in[0] + out[0], in[1] + out[1]);
      // A full reversal cancels both directions; the outgoing direction is used instead.
      if (tangent[0] == 0 && tangent[1] == 0) {
        tangent = out;
      } else {
        // The dot product is the cosine of half the turn; 0.5 caps the stretch at 2 for turns over
        // 120°.
        stretch = 1.0 / Math.max(0.5, tangent[0] * out[0] + tangent[1] * out[1]);
      }
    } else {
      tangent = in != null ? in : out;
    }
    double d = aDistance * stretch;
    // (-ty, tx) is the left normal of the tangent. A zero-length segment gives a zero tangent, so
    // the point is added unmoved.
    aContour.insert3DPoint(aContour.getPointCount(), aPoint.getX() - tangent[1] * d, aPoint.getY() + tangent[0] * d, aPoint.getZ());
  }

  /**
   * Adds points on the circle of radius aRadius around aCenter, from angle aStart over aSweep (radians,
   * counter-clockwise if positive), in aSegments steps, leaving out the first aSkip points and the end point.
   */
  private static void addArc(TLcd3DEditablePointList aContour, ILcdPoint aCenter, double aRadius, double aStart, double aSweep,
                             int aSegments, int aSkip) {
    for (int i = aSkip; i < aSegments; i++) {
      double a = aStart + aSweep * i / aSegments;
      aContour.insert3DPoint(aContour.getPointCount(), aCenter.getX() + aRadius * Math.cos(a), aCenter.getY() + aRadius * Math.sin(a), aCenter.getZ());
    }
  }

  private static double[] unit(double aX, double aY) {
    double length = Math.hypot(aX, aY);
    // A zero-length vector gives (0, 0) instead of NaN.
    return length == 0 ? new double[]{0, 0} : new double[]{aX / length, aY / length};
  }
}
