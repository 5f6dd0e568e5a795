package com.luciad.internal.shape;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * Utilities for point lists.
 */
public final class TLinPointListUtil {

  private TLinPointListUtil() {
  }

  /**
   * Returns a view on the points of the given list from index aFrom up to and including index aTo.
   * The view follows later changes of the points; it is not a copy.
   *
   * @throws IndexOutOfBoundsException if aFrom or aTo is not a valid index, or aTo &lt; aFrom.
   */
  public static ILcdPointList subPointList(final ILcdPointList aPointList, final int aFrom, final int aTo) {
    // Rejecting aTo < aFrom means a view always holds at least one point; an empty sub list cannot
    // be made.
    if (aFrom < 0 || aTo >= aPointList.getPointCount() || aTo < aFrom) {
      throw new IndexOutOfBoundsException("Sub list [" + aFrom + ", " + aTo + "] of a list of " + aPointList.getPointCount() + " points");
    }
    return new ILcdPointList() {
      public int getPointCount() {
        // For example, aFrom 2 and aTo 5 give 4 points, and view indices 0 to 3 read points 2 to 5
        // of the list.
        return aTo - aFrom + 1;
      }

      public ILcdPoint getPoint(int aIndex) throws IndexOutOfBoundsException {
        if (aIndex < 0 || aIndex > aTo - aFrom) {
          throw new IndexOutOfBoundsException("Index " + aIndex + " of " + getPointCount());
        }
        return aPointList.getPoint(aFrom + aIndex);
      }
    };
  }

  /**
   * Moves the given points to the two sides of a lon/lat axis at the point with the given index: at the
   * given distance (meters) from that axis point, perpendicular to the axis, left and right when looking
   * along the axis. At inner points the perpendicular is that of the bisector of both segments, with the
   * distance stretched (at most twice) so that the sides stay parallel to the segments. The sides keep the
   * height of the axis point. The offset is computed in the plane tangent to the ellipsoid at the axis point.
   */
  public static void lonLatSidePointsSFCT(ILcdPointList aAxis, int aIndex, double aDistance, ILcdEllipsoid aEllipsoid,
                                          ILcd3DEditablePoint aLeftSFCT, ILcd3DEditablePoint aRightSFCT) {
    ILcdPoint point = aAxis.getPoint(aIndex);
    // meters per radian along the parallel and along the meridian
    double metersPerRadLon = aEllipsoid.radiusVertical(point.getY()) * Math.cos(Math.toRadians(point.getY()));
    double metersPerRadLat = aEllipsoid.radiusMeridian(point.getY());
    double[] in = aIndex > 0 ? direction(aAxis.getPoint(aIndex - 1), point, metersPerRadLon, metersPerRadLat) : null;
    double[] out = aIndex < aAxis.getPointCount() - 1 ? direction(point, aAxis.getPoint(aIndex + 1), metersPerRadLon, metersPerRadLat) : null;
    double tx;
    double ty;
    double stretch = 1.0;
    // At an inner point, the sum of the unit incoming and outgoing directions points along the
    // bisector.
    if (in != null && out != null) {
      tx = in[0] + out[0];
      ty = in[1] + out[1];
      double length = Math.hypot(tx, ty);
      // When the axis turns straight back, the directions cancel out, so the outgoing direction is
      // used without stretch.
      if (length < 1e-12) {
        tx = out[0];
        ty = out[1];
      } else {
        tx /= length;
        ty /= length;
        // The dot product is the cosine of half the turn, so a 90 degree turn gives 1 / 0.707,
        // about 1.41. The floor of 0.5 caps the stretch at 2, which is reached at a 120 degree
        // turn.
        stretch = 1.0 / Math.max(0.5, tx * out[0] + ty * out[1]);
      }
    } else if (out != null) {
      tx = out[0];
      ty = out[1];
    } else if (in != null) {
      tx = in[0];
      ty = in[1];
    } else {
      // a single point: take the axis as pointing east
      tx = 1.0;
      ty = 0.0;
    }
    // the left normal of (east, north) direction (tx, ty) is (-ty, tx)
    double dLon = Math.toDegrees(-ty * aDistance * stretch / metersPerRadLon);
    double dLat = Math.toDegrees(tx * aDistance * stretch / metersPerRadLat);
    aLeftSFCT.move3D(point.getX() + dLon, point.getY() + dLat, point.getZ());
    // The right side is the left side mirrored through the axis point.
    aRightSFCT.move3D(point.getX() - dLon, point.getY() - dLat, point.getZ());
  }

  /**
   * Returns the unit direction (east, north) from aFrom to aTo in the tangent plane, or (0, 0) if they coincide.
   */
  private static double[] direction(ILcdPoint aFrom, ILcdPoint aTo, double aMetersPerRadLon, double aMetersPerRadLat) {
    // take the short way around the date line
    double dLon = TLcdEllipsoid.normalizeLon(aTo.getX() - aFrom.getX());
    // For example, from 179 to -179 degrees this is a step of 2 degrees east, not 358 degrees
    // west.
    double east = Math.toRadians(dLon) * aMetersPerRadLon;
    double north = Math.toRadians(aTo.getY() - aFrom.getY()) * aMetersPerRadLat;
    double length = Math.hypot(east, north);
    // A zero direction adds nothing to the bisector sum, so the other segment alone decides it.
    return length == 0 ? new double[]{0, 0} : new double[]{east / length, north / length};
  }
}
