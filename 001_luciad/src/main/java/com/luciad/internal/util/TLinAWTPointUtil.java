package com.luciad.internal.util;

import java.awt.Point;

/**
 * Geometry of pairs of AWT points, in view (pixel) coordinates.
 */
public class TLinAWTPointUtil {

  private TLinAWTPointUtil() {
  }

  /**
   * Returns the distance between the points, rounded to the nearest pixel.
   */
  public static int distance(Point aPoint1, Point aPoint2) {
    return (int) Math.round(aPoint1.distance(aPoint2));
  }

  /**
   * Returns the angle, in degrees in [-180, 180], of the line from aPoint1 to aPoint2 with the x axis.
   * Since the y axis of the view points down, the angle grows clockwise on the screen.
   */
  public static double angle(Point aPoint1, Point aPoint2) {
    // Equal points give atan2(0, 0), which is 0.
    return Math.toDegrees(Math.atan2(aPoint2.y - aPoint1.y, aPoint2.x - aPoint1.x));
  }

  /**
   * Returns the point halfway between the points, rounded down to whole pixels.
   */
  public static Point middle(Point aPoint1, Point aPoint2) {
    // floorDiv rounds toward negative infinity, so x values -3 and 0 give -2, where plain integer
    // division would give -1.
    return new Point(Math.floorDiv(aPoint1.x + aPoint2.x, 2), Math.floorDiv(aPoint1.y + aPoint2.y, 2));
  }
}
