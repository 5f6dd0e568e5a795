/*
 * Checks TLinIntersectionUtil against cases whose answers can be worked out by hand. These are
 * rays against the default ellipsoid, against a plane given by four coefficients and against a
 * horizontal plane, the border a view frustum traces on a ground plane, and an even-odd
 * point-in-polygon test. A ray is passed as its start point and a second point it runs through,
 * and each result is written into a point the caller supplies. assertPoint then compares that
 * point coordinate by coordinate.
 */
package com.luciad.internal.view;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.ILcdXYZWorldReference;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The ray intersections the camera, controllers and view location use to pick world points on the globe or
 * the ground plane, called with the arguments those callers pass.
 */
public class TLinIntersectionUtilTest {

  private static final ILcdEllipsoid ELLIPSOID = TLcdEllipsoid.DEFAULT;
  /**
   * A is the globe's reach along x and y and B its reach along z, so hits on those axes land at
   * exactly A or B.
   */
  private static final double A = ELLIPSOID.getA();
  private static final double B = ELLIPSOID.getB();

  @Test
  public void pickOnGlobeNearestCrossingFirst() {
    TLcdXYZPoint hit = new TLcdXYZPoint();
    // From x = 2A toward x = A the ray crosses the globe at x = A and again at x = -A, and the
    // single-hit call returns the near one.
    assertTrue(TLinIntersectionUtil.rayEllipsoidIntersection(p(2 * A, 0, 0), p(A, 0, 0), ELLIPSOID, hit));
    assertPoint(hit, A, 0, 0);
    // the polar axis is the short one
    assertTrue(TLinIntersectionUtil.rayEllipsoidIntersection(p(0, 0, 3 * B), p(0, 0, 0), ELLIPSOID, hit));
    assertPoint(hit, 0, 0, B);
    // looking away from or past the globe
    assertFalse(TLinIntersectionUtil.rayEllipsoidIntersection(p(2 * A, 0, 0), p(3 * A, 0, 0), ELLIPSOID, hit));
    // This ray runs parallel to y at x = 2A, outside the globe, so it never meets it.
    assertFalse(TLinIntersectionUtil.rayEllipsoidIntersection(p(2 * A, 0, 0), p(2 * A, 1, 0), ELLIPSOID, hit));

    // both crossings, nearest first
    TLcdXYZPoint second = new TLcdXYZPoint();
    assertEquals(2, TLinIntersectionUtil.rayEllipsoidIntersections(p(2 * A, 0, 0), p(A, 0, 0), ELLIPSOID, hit, second));
    assertPoint(hit, A, 0, 0);
    assertPoint(second, -A, 0, 0);
    // from inside only the exit counts
    assertEquals(1, TLinIntersectionUtil.rayEllipsoidIntersections(p(0, 0, 0), p(0, 1, 0), ELLIPSOID, hit, second));
    assertPoint(hit, 0, A, 0);
  }

  @Test
  public void pickOnPlanes() {
    TLcdXYZPoint hit = new TLcdXYZPoint();
    // {0, 0, 1, 0} describes the plane z = 0.
    double[] ground = {0, 0, 1, 0};
    // Through (1, 0, 9) the ray drops 1 in z per unit of x, so it reaches z = 0 after 10 units, at
    // (10, 0, 0). The next ray climbs and never reaches the plane.
    assertTrue(TLinIntersectionUtil.rayPlaneIntersection(p(0, 0, 10), p(1, 0, 9), ground, hit));
    assertPoint(hit, 10, 0, 0);
    assertFalse(TLinIntersectionUtil.rayPlaneIntersection(p(0, 0, 10), p(1, 0, 11), ground, hit));
    // The ray drops 2 in z for every 2 in y, so going from z = 10 down to the plane at height 5 it
    // moves 5 along y.
    assertTrue(TLinIntersectionUtil.rayHorizontalPlaneIntersection(p(0, 0, 10), new TLcdXYZPoint(0, 2, 8), 5, hit));
    assertPoint(hit, 0, 5, 5);
  }

  @Test
  public void viewBorderOnGroundPlane() {
    ILcd3DEditablePoint[] border = new ILcd3DEditablePoint[8];
    for (int i = 0; i < border.length; i++) {
      border[i] = new TLcdXYZPoint();
    }
    // looking straight down from 10 above the plane, 90 degrees field of view, square view
    TLinIntersectionUtil.computeViewGlobeIntersection(p(0, 0, 10), p(0, 0, 0), p(0, 1, 0), 90, 1, 1000,
                                                      new ILcdXYZWorldReference() {
                                                      }, border, 2);
    // With a 90 degree field of view the half-angle is 45 degrees, so 10 below the eye the border
    // reaches 10 · tan 45° = 10 from the centre. The eight points are the corners and edge
    // midpoints, starting bottom left and running counterclockwise seen from above, with +y as
    // screen up.
    double[][] expected = {{-10, -10}, {0, -10}, {10, -10}, {10, 0}, {10, 10}, {0, 10}, {-10, 10}, {-10, 0}};
    for (int i = 0; i < expected.length; i++) {
      assertPoint(border[i], expected[i][0], expected[i][1], 0);
    }
  }

  @Test
  public void pointInPolygonEvenOdd() {
    java.util.Vector<ILcdPoint> square = new java.util.Vector<ILcdPoint>();
    square.add(p(0, 0, 0));
    square.add(p(4, 0, 0));
    square.add(p(4, 4, 0));
    square.add(p(0, 4, 0));
    // The 4 by 4 square contains (1, 3), while (5, 3) lies to the right of it.
    assertTrue(TLinIntersectionUtil.pointInPolygon(square, 1, 3));
    assertFalse(TLinIntersectionUtil.pointInPolygon(square, 5, 3));
  }

  private static ILcdPoint p(double aX, double aY, double aZ) {
    return new TLcdXYZPoint(aX, aY, aZ);
  }

  /**
   * Each coordinate is compared within 1e-6.
   */
  private static void assertPoint(ILcdPoint aPoint, double aX, double aY, double aZ) {
    assertEquals(aX, aPoint.getX(), 1e-6);
    assertEquals(aY, aPoint.getY(), 1e-6);
    assertEquals(aZ, aPoint.getZ(), 1e-6);
  }
}
