/*
 * Checks that XYZ bounds grow to cover what is added. TLcdGLCompositePaintable unites the bounds
 * of two stub paintables, each grown point by point. setTo2DIntersection clips x and y to the
 * overlap. Bounds are read as a lowest corner plus width, height and depth, which assertBox
 * compares within 1e-9.
 */
package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLCompositePaintable;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Bounds grow to the union of what is added: points, and bounds (as the composite paintable unites those of
 * its children).
 */
public class TLcdXYZBoundsTest {

  /**
   * POINTS_1 spans x from -4 to 2, y from -1 to 5 and z from 0 to 7.
   */
  private static final double[][] POINTS_1 = {{1, 2, 3}, {-4, 5, 0}, {2, -1, 7}};
  /**
   * POINTS_2 spans x from 8 to 10, y from 0 to 3 and z from -2 to 1.
   */
  private static final double[][] POINTS_2 = {{10, 0, -2}, {8, 3, 1}};

  @Test
  public void paintableBoundsAreTheUnionOfTheirPoints() throws Exception {
    TLcdGLCompositePaintable composite = new TLcdGLCompositePaintable();
    composite.addPaintable(paintable(POINTS_1));
    composite.addPaintable(paintable(POINTS_2));

    ILcdBounds bounds = composite.getBounds();

    // The union runs x from -4 to 10, y from -1 to 5 and z from -2 to 7, giving location (-4, -1,
    // -2) and size 14 by 6 by 9.
    assertBox(bounds, -4, -1, -2, 14, 6, 9);
  }

  @Test
  public void intersection2DKeepsTheOverlap() {
    ILcd3DEditableBounds bounds = new TLcdXYZBounds(0, 0, 5, 10, 10, 1);
    // Arguments are the location followed by width, height and depth. x overlaps on [4, 10] and y
    // on [0, 2], giving location (4, 0) and size 6 by 2, while z keeps its 5 and its depth of 1.
    bounds.setTo2DIntersection(new TLcdXYZBounds(4, -3, 0, 10, 5, 0));
    assertBox(bounds, 4, 0, 5, 6, 2, 1);
    // Disjoint boxes leave zero width and height; the location is not checked.
    bounds.setTo2DIntersection(new TLcdXYZBounds(20, 20, 0, 1, 1, 0));
    assertEquals(0, bounds.getWidth(), 0);
    assertEquals(0, bounds.getHeight(), 0);
  }

  /**
   * A paintable whose bounds hold the given points, grown point by point as the mesh paintables do.
   */
  private static ILcdGLPaintable paintable(double[][] aPoints) {
    // Starting from a zero-size box at the first point means aPoints needs at least one row;
    // including that point again in the loop changes nothing.
    final ILcd3DEditableBounds bounds = new TLcdXYZPoint(aPoints[0][0], aPoints[0][1], aPoints[0][2]).cloneAs3DEditableBounds();
    for (double[] p : aPoints) {
      bounds.setToIncludePoint3D(p[0], p[1], p[2]);
    }
    // Only getBounds matters to the composite; paint and altitude exaggeration do nothing.
    return new ILcdGLPaintable() {
      public void paint(ILcdGLDrawable aGLDrawable) {
      }

      public ILcdBounds getBounds() {
        return bounds;
      }

      public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aFactor) {
      }
    };
  }

  private static void assertBox(ILcdBounds aBounds, double aX, double aY, double aZ, double aW, double aH, double aD) {
    assertEquals(aX, aBounds.getLocation().getX(), 1e-9);
    assertEquals(aY, aBounds.getLocation().getY(), 1e-9);
    assertEquals(aZ, aBounds.getLocation().getZ(), 1e-9);
    assertEquals(aW, aBounds.getWidth(), 1e-9);
    assertEquals(aH, aBounds.getHeight(), 1e-9);
    assertEquals(aD, aBounds.getDepth(), 1e-9);
  }
}
