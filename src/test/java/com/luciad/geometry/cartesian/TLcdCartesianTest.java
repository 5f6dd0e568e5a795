/*
 * Exercises TLcdCartesian's 2D buffer contour for a segment, a point and a square in both
 * windings, and its orientation test. The helper list builds z = 0 point lists in input order.
 * buffer wraps a base shape and width in a minimal ILcdGeoBuffer, and assertBounds compares each
 * bounds component within 1e-9.
 */
package com.luciad.geometry.cartesian;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdGeoBuffer;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The cartesian buffer contour that the geo buffer paintable factories draw, and the polygon orientation
 * that the path factory uses to correct the winding.
 */
public class TLcdCartesianTest {

  @Test
  public void bufferContoursLieAtTheWidthFromTheirBase() {
    TLcd3DEditablePointList axis = list(new double[][]{{0, 0}, {100, 0}});
    ILcdComplexPolygon contour = TLcdCartesian.computeBufferContour2D(buffer(axis, 10));

    assertEquals(1, contour.getPolygonCount());
    ILcdPolygon polygon = contour.getPolygon(0);
    // A rectangle would need only 4 points, so more than 4 shows the ends are rounded caps.
    assertTrue(polygon.getPointCount() > 4);
    for (int i = 0; i < polygon.getPointCount(); i++) {
      ILcdPoint p = polygon.getPoint(i);
      // Clamping x to [0, 100] gives the nearest point on the axis, so every contour point must be
      // exactly 10 away, on the sides and on the caps alike. For example, (105, 8) would be
      // sqrt(25 + 64) ≈ 9.43 from (100, 0) and fail.
      double along = Math.max(0, Math.min(100, p.getX()));
      assertEquals(10, TLcdCartesian.distance2D(along, 0, p.getX(), p.getY()), 1e-9);
    }
    // The 100-long axis plus 10 at each end gives a width of 120 starting at -10, and the two
    // sides give a height of 20.
    assertBounds(contour.getBounds(), -10, -10, 120, 20);

    // a point grows into a circle, a polygon outwards whatever its winding
    ILcdPolygon circle = TLcdCartesian.computeBufferContour2D(buffer(new TLcdXYZPoint(5, 5, 0), 2)).getPolygon(0);
    for (int i = 0; i < circle.getPointCount(); i++) {
      assertEquals(2, TLcdCartesian.distance3D(circle.getPoint(i), new TLcdXYZPoint(5, 5, 0)), 1e-9);
    }

    TLcdXYZPolygon square = new TLcdXYZPolygon(list(new double[][]{{0, 0}, {10, 0}, {10, 10}, {0, 10}}));
    TLcdXYZPolygon reversed = new TLcdXYZPolygon(list(new double[][]{{0, 10}, {10, 10}, {10, 0}, {0, 0}}));
    // The square runs counterclockwise with y up and gives 1, while the same square listed in
    // reverse order gives -1.
    assertEquals(1, TLcdCartesian.orientation2D(square));
    assertEquals(-1, TLcdCartesian.orientation2D(reversed));
    // Both windings must grow outwards by 1, from -1 to 11, giving 12; a contour that shrank
    // inwards for one winding would give smaller bounds.
    assertBounds(TLcdCartesian.computeBufferContour2D(buffer(square, 1)).getBounds(), -1, -1, 12, 12);
    assertBounds(TLcdCartesian.computeBufferContour2D(buffer(reversed, 1)).getBounds(), -1, -1, 12, 12);
  }

  private static TLcd3DEditablePointList list(double[][] aPoints) {
    TLcd3DEditablePointList list = new TLcd3DEditablePointList();
    for (double[] p : aPoints) {
      list.insert3DPoint(list.getPointCount(), p[0], p[1], 0);
    }
    return list;
  }

  private static ILcdGeoBuffer buffer(final ILcdShape aBase, final double aWidth) {
    return new ILcdGeoBuffer() {
      public ILcdShape getBaseShape() {
        return aBase;
      }

      public double getWidth() {
        return aWidth;
      }

      public ILcdPoint getFocusPoint() {
        return aBase.getFocusPoint();
      }

      public ILcdBounds getBounds() {
        return null;
      }
    };
  }

  private static void assertBounds(ILcdBounds aBounds, double aX, double aY, double aWidth, double aHeight) {
    assertEquals(aX, aBounds.getLocation().getX(), 1e-9);
    assertEquals(aY, aBounds.getLocation().getY(), 1e-9);
    assertEquals(aWidth, aBounds.getWidth(), 1e-9);
    assertEquals(aHeight, aBounds.getHeight(), 1e-9);
  }
}
