package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Builds meshes (normal + vertex per point) and lets the normal generator fill in the normals.
 */
public class TLcdGLNormalGeneratorTest {

  /**
   * Each point holds six values, the normal first and then the vertex; normal() relies on that
   * order to read a point's normal from its start.
   */
  private static final int MASK = TLcdGLMesh.NORMALS3 | TLcdGLMesh.VERTICES3;

  @Test
  public void triangleNormalsFollowTheWinding() throws Exception {
    TLcdGLMesh mesh = new TLcdGLMesh(MASK);
    mesh.startPrimitive(TLcdGLPrimitiveType.TRIANGLES);
    // The normal part starts at zero, so the assertions below only pass if generateNormals writes
    // the normals.
    mesh.addPoint(new double[]{0, 0, 0, 0, 0, 0});
    mesh.addPoint(new double[]{0, 0, 0, 2, 0, 5});
    mesh.addPoint(new double[]{0, 0, 0, 0, 3, 5});

    new TLcdGLNormalGenerator().generateNormals(mesh);

    // 0,0,0 to 2,0,5 and 0,3,5: (2,0,5) x (0,3,5) = (-15,-10,6), length 19.
    float[] n = {-15f / 19, -10f / 19, 6f / 19};
    // All three corners of a single triangle get the same face normal.
    for (int p = 0; p < 3; p++) {
      assertArrayEquals(n, normal(mesh, p), 1e-6f);
    }
    // Bounds span the vertex values only: x 0..2, y 0..3, z 0..5. They would differ if the normal
    // values were counted.
    ILcdBounds bounds = mesh.getBounds();
    assertEquals(2, bounds.getWidth(), 0);
    assertEquals(3, bounds.getHeight(), 0);
    assertEquals(5, bounds.getDepth(), 0);
  }

  @Test
  public void stripTrianglesAllFaceTheSameWay() {
    TLcdGLMesh mesh = new TLcdGLMesh(MASK);
    mesh.startPrimitive(TLcdGLPrimitiveType.TRIANGLE_STRIP);
    for (int i = 0; i < 4; i++) {
      // Integer division and remainder give (0,0), (0,1), (1,0), (1,1) for i = 0..3.
      mesh.addPoint(new double[]{0, 0, 0, i / 2, i % 2, 0});
    }
    // A strip of even length gets its last point repeated when the next primitive starts.
    mesh.startPrimitive(TLcdGLPrimitiveType.POINTS);
    mesh.addPoint(new double[]{0, 0, 0, 9, 9, 9});
    // Four strip points plus the repeated last one give 5, so the POINTS primitive starts at index
    // 5.
    assertEquals(5, mesh.getPrimitiveLengths()[0]);
    assertEquals(5, mesh.getPrimitiveStarts()[1]);

    new TLcdGLNormalGenerator().generateNormals(mesh);

    // The strip (0,0) (0,1) (1,0) (1,1) winds clockwise first, so every strip normal is -z (the
    // repeated point closes a degenerate triangle and has no defined normal).
    for (int p = 0; p < 4; p++) {
      assertArrayEquals(new float[]{0, 0, -1}, normal(mesh, p), 1e-6f);
    }
    // The lone point of a POINTS primitive has no face; it must come out exactly +z.
    assertArrayEquals(new float[]{0, 0, 1}, normal(mesh, 5), 0);
  }

  private static float[] normal(TLcdGLMesh aMesh, int aPoint) {
    // getPointSize() counts values per point, so this is the index of the point's first value,
    // where its normal starts.
    int i = aPoint * aMesh.getPointSize();
    return new float[]{aMesh.getValue(i), aMesh.getValue(i + 1), aMesh.getValue(i + 2)};
  }
}
