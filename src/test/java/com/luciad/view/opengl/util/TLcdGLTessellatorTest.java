/*
 * Tessellates a 10 by 10 square with a 4 by 4 hole, described by a dynamic-proxy path, and checks
 * the resulting triangles. TriangleCollector receives begin, vertex and end calls from the
 * tessellator and splits each emitted primitive into triangles. The test then checks that their
 * areas sum to 84 and that no triangle's centroid lies in the hole or outside the square.
 */
package com.luciad.view.opengl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TLcdGLTessellatorTest {

  // Outer square 0..10, hole 3..7: two closed subpaths.
  private static final double[][][] RINGS = {
      {{0, 0}, {10, 0}, {10, 10}, {0, 10}},
      {{3, 3}, {3, 7}, {7, 7}, {7, 3}}
  };

  @Test
  public void squareWithHoleCoversRingOnly() {
    List<double[]> triangles = new ArrayList<>();
    TLcdGLTessellator tessellator = new TLcdGLTessellator();
    tessellator.setTarget(new TriangleCollector(triangles));
    tessellator.tessellate(squareWithHole());

    assertFalse(triangles.isEmpty());
    double area = 0;
    for (double[] t : triangles) {
      // Triangle area is half the absolute cross product of (b - a) and (c - a). For example,
      // (0,0), (10,0), (0,10) gives |10*10 - 0*0| / 2 = 50.
      area += Math.abs((t[2] - t[0]) * (t[5] - t[1]) - (t[4] - t[0]) * (t[3] - t[1])) / 2;
      double cx = (t[0] + t[2] + t[4]) / 3;
      double cy = (t[1] + t[3] + t[5]) / 3;
      assertFalse("triangle in hole", cx > 3 && cx < 7 && cy > 3 && cy < 7);
      assertTrue("triangle outside square", cx > 0 && cx < 10 && cy > 0 && cy < 10);
    }
    // 100 minus the hole's 16. Overlapping or missing triangles would change the sum.
    assertEquals(100 - 16, area, 1e-9);
  }

  private static ILcdGLGeneralPath squareWithHole() {
    // Answers only the methods listed below; any other call throws, failing the test. a[0] is the
    // subpath index and a[1] the point index. The outer ring runs counterclockwise and the hole
    // clockwise.
    return (ILcdGLGeneralPath) Proxy.newProxyInstance(ILcdGLGeneralPath.class.getClassLoader(), new Class<?>[]{ILcdGLGeneralPath.class}, (p, m, a) -> {
      switch (m.getName()) {
        case "subPathCount":
          return RINGS.length;
        case "subPathLength":
          return RINGS[(Integer) a[0]].length;
        case "subPathClosesPolygon":
          return true;
        case "subPathBreaksPolygon":
        case "subPathBreaksLine":
          return false;
        case "getX":
          return RINGS[(Integer) a[0]][(Integer) a[1]][0];
        case "getY":
          return RINGS[(Integer) a[0]][(Integer) a[1]][1];
        case "getZ":
          return 0.0;
        default:
          throw new UnsupportedOperationException(m.getName());
      }
    });
  }

  /**
   * Turns the emitted triangles, fans and strips into triangles {x0,y0,x1,y1,x2,y2}.
   */
  private static class TriangleCollector extends ALcdGLTessellatorTarget {
    private final List<double[]> fTriangles;
    /**
     * Holds the vertices of the primitive in progress and is cleared on each begin; fType is that
     * primitive's type.
     */
    private final List<double[]> fVertices = new ArrayList<>();
    private TLcdGLPrimitiveType fType;

    TriangleCollector(List<double[]> aTriangles) {
      fTriangles = aTriangles;
    }

    @Override
    public void begin(TLcdGLPrimitiveType aType) {
      fType = aType;
      fVertices.clear();
    }

    @Override
    public void vertex(ILcdPoint aVertex) {
      fVertices.add(new double[]{aVertex.getX(), aVertex.getY()});
    }

    @Override
    public void end() {
      // For TRIANGLES, only every third vertex closes a triangle (i = 2, 5, 8 and so on), giving
      // (i-2, i-1, i). For TRIANGLE_FAN, each vertex from the third pairs with vertex 0 and the
      // one before it. Any other type is read as a strip, (i-2, i-1, i), whose alternating winding
      // the absolute value in the area check ignores.
      for (int i = 2; i < fVertices.size(); i++) {
        if (fType == TLcdGLPrimitiveType.TRIANGLES && i % 3 != 2) {
          continue;
        }
        int first = fType == TLcdGLPrimitiveType.TRIANGLE_FAN ? 0 : i - 2;
        double[] a = fVertices.get(first);
        double[] b = fVertices.get(i - 1);
        double[] c = fVertices.get(i);
        fTriangles.add(new double[]{a[0], a[1], b[0], b[1], c[0], c[1]});
      }
    }

    @Override
    public void error(int aErrorCode) {
      // Any GLU error reported by the tessellator fails the test at once.
      throw new AssertionError("GLU error " + aErrorCode);
    }
  }
}
