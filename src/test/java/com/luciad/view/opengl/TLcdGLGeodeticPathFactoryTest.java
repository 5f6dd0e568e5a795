/*
 * Checks the GL paths that TLcdGLGeodeticPathFactory builds from a lon/lat polyline in geocentric
 * world coordinates. Each test appends a two-point line from lon 10, lat 20 to lon 40, lat 50 into
 * subpath 0 and expects more than two vertices. The rhumb-line test converts each vertex back to
 * lon and lat and checks the rhumb-line relation using psi. The other test, with the factory's
 * default line type, checks that no vertex equals the one before it.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape3D.TLcdLonLatHeightPolyline;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdDefaultModelXYZWorldTransformation;
import com.luciad.util.TLcdLineType;
import org.junit.Test;

/**
 * A rhumb line polyline becomes a path that keeps one bearing from its first to its last point.
 */
public class TLcdGLGeodeticPathFactoryTest {

  @Test
  public void rhumbLinePathKeepsItsBearing() throws Exception {
    TLcdLonLatHeightPolyline line = new TLcdLonLatHeightPolyline();
    line.insert3DPoint(0, 10, 20, 0);
    line.insert3DPoint(1, 40, 50, 0);
    TLcdGLGeodeticPathFactory factory = new TLcdGLGeodeticPathFactory();
    factory.setLineType(TLcdLineType.RHUMBLINE);
    TLcdGLPath path = new TLcdGLPath();
    // The transformation maps geodetic model points to geocentric world XYZ, so path vertices are
    // Earth-centred coordinates.
    factory.append(line, new TLcdDefaultModelXYZWorldTransformation(new TLcdGeodeticReference(), new TLcdGeocentricReference()), path);

    ILcdEllipsoid ellipsoid = TLcdEllipsoid.DEFAULT;
    int count = path.subPathLength(0);
    // More than the two input points means the factory inserted intermediate vertices.
    assertTrue(count > 2);
    // On a rhumb line the isometric latitude grows linearly with the longitude.
    double slope = (psi(50, ellipsoid) - psi(20, ellipsoid)) / 30;
    TLcdXYZPoint llh = new TLcdXYZPoint();
    for (int i = 0; i < count; i++) {
      ellipsoid.geoc2llhSFCT(new TLcdXYZPoint(path.getX(0, i), path.getY(0, i), path.getZ(0, i)), llh);
      // The vertex's isometric latitude must match the straight line through the start point,
      // within 1e-4.
      assertEquals(psi(20, ellipsoid) + slope * (llh.getX() - 10), psi(llh.getY(), ellipsoid), 1e-4);
    }
    // llh still holds the last vertex after the loop, which must be the line's end point.
    assertEquals(40, llh.getX(), 1e-6);
    assertEquals(50, llh.getY(), 1e-6);
  }

  @Test
  public void subdividedGeodesicPathRepeatsNoVertex() throws Exception {
    TLcdLonLatHeightPolyline line = new TLcdLonLatHeightPolyline();
    line.insert3DPoint(0, 10, 20, 0);
    line.insert3DPoint(1, 40, 50, 0);
    TLcdGLPath path = new TLcdGLPath();
    new TLcdGLGeodeticPathFactory().append(line, new TLcdDefaultModelXYZWorldTransformation(new TLcdGeodeticReference(), new TLcdGeocentricReference()), path);

    int count = path.subPathLength(0);
    assertTrue(count > 2);
    for (int i = 1; i < count; i++) {
      // Exact comparison, so only an identical repeated vertex fails.
      assertFalse("vertex " + i + " repeats the previous one",
                  path.getX(0, i) == path.getX(0, i - 1) && path.getY(0, i) == path.getY(0, i - 1) && path.getZ(0, i) == path.getZ(0, i - 1));
    }
  }

  /**
   * Isometric latitude on an ellipsoid: the spherical term minus a correction weighted by the
   * eccentricity e. At latitude 0, sin is 0 and both logarithms are ln 1 = 0, so psi is 0.
   */
  private static double psi(double aLatDeg, ILcdEllipsoid aEllipsoid) {
    double sin = Math.sin(Math.toRadians(aLatDeg));
    double e = Math.sqrt(aEllipsoid.getE2());
    return 0.5 * Math.log((1 + sin) / (1 - sin)) - e * 0.5 * Math.log((1 + e * sin) / (1 - e * sin));
  }
}
