package com.luciad.internal.shape.shape3D;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.shape.TLinPointListUtil;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightVariableGeoBuffer;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * Utilities for variable geo buffers: interpolation of width and heights along an axis segment, and a
 * traverser that cuts the buffer volume into quadrilaterals.
 */
public final class TLinVariableGeoBufferUtil {

  private TLinVariableGeoBufferUtil() {
  }

  /**
   * Returns where the given point lies on the axis segment from point aStart to point aEnd, as the ratio
   * of its geodesic distance to aStart over the length of the segment, clamped to [0, 1].
   */
  public static double calculateSegmentParameterForPointOnAxis(TLcdLonLatHeightVariableGeoBuffer aBuffer, ILcdEllipsoid aEllipsoid,
                                                               ILcdPoint aPoint, int aStart, int aEnd) {
    ILcdPointList axis = aBuffer.getBaseShape();
    double length = aEllipsoid.geodesicDistance(axis.getPoint(aStart), axis.getPoint(aEnd));
    // Coincident axis points would divide by zero, so ratio 0 is returned and the values of aStart
    // apply.
    if (length == 0) {
      return 0;
    }
    // This is the distance straight from aStart, not a projection onto the segment. Clamping gives
    // points past aEnd the values of aEnd.
    double ratio = aEllipsoid.geodesicDistance(axis.getPoint(aStart), aPoint) / length;
    return Math.max(0.0, Math.min(1.0, ratio));
  }

  /**
   * Returns the width at the given ratio between axis points aStart (ratio 0) and aEnd (ratio 1).
   */
  public static double calculateExpectedWidth(TLcdLonLatHeightVariableGeoBuffer aBuffer, double aRatio, int aStart, int aEnd) {
    return interpolate(aBuffer.getWidth(aStart), aBuffer.getWidth(aEnd), aRatio);
  }

  public static double calculateExpectedHeightBelow(TLcdLonLatHeightVariableGeoBuffer aBuffer, double aRatio, int aStart, int aEnd) {
    return interpolate(aBuffer.getHeightBelow(aStart), aBuffer.getHeightBelow(aEnd), aRatio);
  }

  public static double calculateExpectedHeightAbove(TLcdLonLatHeightVariableGeoBuffer aBuffer, double aRatio, int aStart, int aEnd) {
    return interpolate(aBuffer.getHeightAbove(aStart), aBuffer.getHeightAbove(aEnd), aRatio);
  }

  private static double interpolate(double aStartValue, double aEndValue, double aRatio) {
    // For example, widths 100 and 300 at ratio 0.25 give 150.
    return aStartValue + (aEndValue - aStartValue) * aRatio;
  }

  /**
   * Walks the surface of a buffer volume as quadrilaterals, handed to {@link #addPolygon}.
   */
  public abstract static class VariableGeoBufferTraverser {

    /**
     * Hands every quadrilateral of the surface to {@link #addPolygon}.
     *
     * @throws TLcdOutOfBoundsException when addPolygon throws it; the traversal then stops.
     */
    public abstract void traverse() throws TLcdOutOfBoundsException;

    /**
     * Receives one quadrilateral, its corners in order around it.
     */
    public abstract void addPolygon(ILcdPoint aP1, ILcdPoint aP2, ILcdPoint aP3, ILcdPoint aP4) throws TLcdOutOfBoundsException;
  }

  /**
   * Traverses a {@link TLcdLonLatHeightVariableGeoBuffer}: for each axis segment its right, top, left and
   * bottom faces, then the caps at the first and last axis point. Corners are lon/lat/height points; the
   * quadrilaterals are handed out counter-clockwise as seen from outside the volume.
   */
  public abstract static class LonLatHeightVariableGeoBufferTraverser extends VariableGeoBufferTraverser {

    private final TLcdLonLatHeightVariableGeoBuffer fBuffer;
    private final ILcdEllipsoid fEllipsoid;

    public LonLatHeightVariableGeoBufferTraverser(TLcdLonLatHeightVariableGeoBuffer aBuffer, ILcdEllipsoid aEllipsoid) {
      fBuffer = aBuffer;
      fEllipsoid = aEllipsoid;
    }

    public void traverse() throws TLcdOutOfBoundsException {
      ILcdPointList axis = fBuffer.getBaseShape();
      int count = axis.getPointCount();
      // Without a segment, nothing is handed out, not even caps.
      if (count < 2) {
        return;
      }
      // corners per axis point: left low, left high, right low, right high
      TLcdLonLatHeightPoint[][] corners = new TLcdLonLatHeightPoint[count][4];
      // These are scratch points reused for every axis point; their coordinates are copied into
      // new corners before the next call.
      TLcdLonLatHeightPoint left = new TLcdLonLatHeightPoint();
      TLcdLonLatHeightPoint right = new TLcdLonLatHeightPoint();
      for (int i = 0; i < count; i++) {
        TLinPointListUtil.lonLatSidePointsSFCT(axis, i, fBuffer.getWidth(i), fEllipsoid, left, right);
        // Heights below and above are taken from the height of the axis point itself.
        double low = axis.getPoint(i).getZ() - fBuffer.getHeightBelow(i);
        double high = axis.getPoint(i).getZ() + fBuffer.getHeightAbove(i);
        corners[i][0] = new TLcdLonLatHeightPoint(left.getX(), left.getY(), low);
        corners[i][1] = new TLcdLonLatHeightPoint(left.getX(), left.getY(), high);
        corners[i][2] = new TLcdLonLatHeightPoint(right.getX(), right.getY(), low);
        corners[i][3] = new TLcdLonLatHeightPoint(right.getX(), right.getY(), high);
      }
      // The corner orders make every face counter-clockwise as seen from outside. Swapping two
      // corners turns a face inward.
      for (int i = 1; i < count; i++) {
        TLcdLonLatHeightPoint[] a = corners[i - 1];
        TLcdLonLatHeightPoint[] b = corners[i];
        // right
        addPolygon(a[2], b[2], b[3], a[3]);
        // top
        addPolygon(a[3], b[3], b[1], a[1]);
        // left
        addPolygon(b[0], a[0], a[1], b[1]);
        // bottom
        addPolygon(a[0], b[0], b[2], a[2]);
      }
      // The start cap faces back along the axis and the end cap faces forward, hence their
      // opposite corner orders.
      TLcdLonLatHeightPoint[] first = corners[0];
      addPolygon(first[0], first[2], first[3], first[1]);
      TLcdLonLatHeightPoint[] last = corners[count - 1];
      addPolygon(last[0], last[1], last[3], last[2]);
    }
  }
}
