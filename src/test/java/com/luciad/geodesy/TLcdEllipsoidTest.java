/*
 * Checks the GRS 80 ellipsoid's inverse problem, distance and forward azimuth between two points,
 * against fixed expected values. It then solves the direct problem from the first point with that
 * distance and azimuth and expects to arrive at the second within 1e-7 degrees.
 */
package com.luciad.geodesy;

import static org.junit.Assert.assertEquals;

import com.luciad.shape.shape2D.TLcdLonLatPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;

import org.junit.Test;

public class TLcdEllipsoidTest {

  // Vincenty (1975) / Geoscience Australia example: Flinders Peak to Buninyong on GRS 80
  private static final TLcdLonLatPoint FLINDERS_PEAK = new TLcdLonLatPoint(dms(144, 25, 29.52440), -dms(37, 57, 3.72030));
  private static final TLcdLonLatPoint BUNINYONG = new TLcdLonLatPoint(dms(143, 55, 35.38390), -dms(37, 39, 10.15610));

  @Test
  public void geodesicDistanceAndAzimuthMatchThePublishedValues() {
    ILcdEllipsoid grs80 = new TLcdEllipsoid(6378137.0, 298.257222101, "GRS_1980");
    assertEquals(54972.271, grs80.geodesicDistance(FLINDERS_PEAK, BUNINYONG), 0.001);
    assertEquals(dms(306, 52, 5.37), grs80.forwardAzimuth2D(FLINDERS_PEAK, BUNINYONG), 0.01 / 3600.0);

    // the direct problem, as the sphere painter uses it, leads back to Buninyong
    TLcdXYZPoint end = new TLcdXYZPoint();
    grs80.geodesicPointSFCT(FLINDERS_PEAK, 54972.271, dms(306, 52, 5.37), end);
    assertEquals(BUNINYONG.getX(), end.getX(), 1e-7);
    assertEquals(BUNINYONG.getY(), end.getY(), 1e-7);
  }

  /**
   * Adds the parts as positive magnitudes, and southern latitudes are negated after the call. For
   * example, dms(37, 57, 3.72030) = 37 + 0.95 + 0.0010334 = 37.9510334.
   */
  private static double dms(double aDegrees, double aMinutes, double aSeconds) {
    return aDegrees + aMinutes / 60.0 + aSeconds / 3600.0;
  }
}
