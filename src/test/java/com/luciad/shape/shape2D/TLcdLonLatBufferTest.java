package com.luciad.shape.shape2D;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightBuffer;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A lon/lat corridor turns its axis and width into a contour: the left side of the axis forward, then the
 * right side backward, each point at the width (meters, on the ellipsoid) from its axis point.
 */
public class TLcdLonLatBufferTest {

  private static final ILcdEllipsoid ELLIPSOID = TLcdEllipsoid.DEFAULT;
  /**
   * The distance from the axis to each side of the contour.
   */
  private static final double WIDTH = 2000;

  @Test
  public void contoursSurroundTheAxisAtTheWidth() {
    TLcdLonLatHeightPolyline axis = axis(0);
    assertSides(axis, new TLcdLonLatBuffer(axis, WIDTH, ELLIPSOID).getContour());

    // a height buffer's contour keeps the axis height
    axis = axis(150);
    // A 40 m high buffer around an axis at height 150 spans 130 to 170, so its bounds start at Z
    // 130 with depth 40.
    TLcdLonLatHeightBuffer buffer = new TLcdLonLatHeightBuffer(axis, WIDTH, 40, ELLIPSOID);
    ILcdPointList contour = buffer.getContour();
    assertSides(axis, contour);
    for (int i = 0; i < contour.getPointCount(); i++) {
      assertEquals(150, contour.getPoint(i).getZ(), 0);
    }
    // the buffer reaches half its height below and above the axis
    assertEquals(130, buffer.getBounds().getLocation().getZ(), 1e-9);
    assertEquals(40, buffer.getBounds().getDepth(), 1e-9);
  }

  private static TLcdLonLatHeightPolyline axis(double aHeight) {
    TLcdLonLatHeightPolyline axis = new TLcdLonLatHeightPolyline();
    // The axis bends at its middle point and is symmetric about longitude 4.5, so both sides at
    // the bend lie at the same distance.
    axis.insert3DPoint(0, 4.0, 50.0, aHeight);
    axis.insert3DPoint(1, 4.5, 50.3, aHeight);
    axis.insert3DPoint(2, 5.0, 50.0, aHeight);
    return axis;
  }

  private static void assertSides(ILcdPointList aAxis, ILcdPointList aContour) {
    int count = aAxis.getPointCount();
    // Contour point i is the left side of axis point i, and contour point 2 * count - 1 - i is its
    // right side. With 3 axis points, the right side of point 0 is contour point 5.
    assertEquals(2 * count, aContour.getPointCount());
    for (int i = 0; i < count; i++) {
      ILcdPoint axisPoint = aAxis.getPoint(i);
      ILcdPoint left = aContour.getPoint(i);
      ILcdPoint right = aContour.getPoint(2 * count - 1 - i);
      double leftDistance = ELLIPSOID.geodesicDistance(axisPoint, left);
      double rightDistance = ELLIPSOID.geodesicDistance(axisPoint, right);
      // At the end points the offset is exactly the width. The 5 m tolerance covers the geodesic
      // computations.
      if (i == 0 || i == count - 1) {
        assertEquals(WIDTH, leftDistance, 5);
        assertEquals(WIDTH, rightDistance, 5);
      } else {
        // at a bend the sides stay parallel to the segments, so they lie further out
        assertTrue(leftDistance > WIDTH && leftDistance < 2 * WIDTH);
        assertEquals(leftDistance, rightDistance, 5);
      }
      // looking along the axis, the left side is to the left
      ILcdPoint next = aAxis.getPoint(i < count - 1 ? i + 1 : i);
      ILcdPoint previous = aAxis.getPoint(i < count - 1 ? i : i - 1);
      // This is the z of the cross product of direction and offset, taken in degrees. Positive
      // means the offset turns counterclockwise, which is to the left. Scaling longitude degrees
      // by a positive factor cannot flip the sign.
      double cross = (next.getX() - previous.getX()) * (left.getY() - axisPoint.getY()) -
                     (next.getY() - previous.getY()) * (left.getX() - axisPoint.getX());
      assertTrue(cross > 0);
    }
  }
}
