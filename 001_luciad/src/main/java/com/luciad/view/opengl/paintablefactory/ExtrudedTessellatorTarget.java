/*
 * Receives tessellated vertices and writes each one twice: once into a bottom mesh at a fixed
 * bottom height and once into a top mesh at a fixed top height, both converted to world space.
 * Each entry carries a unit normal computed in world space. begin opens a primitive of the same
 * mode on both meshes, so the two meshes receive matching primitives and vertices in the same
 * order.
 */
package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;
import com.luciad.view.opengl.util.ALcdGLTessellatorTarget;

class ExtrudedTessellatorTarget extends ALcdGLTessellatorTarget {
  private TLcdGLMesh bottomMesh;
  private TLcdGLMesh topMesh;
  private double bottomZ;
  private double topZ;
  private ILcdModelXYZWorldTransformation modelToWorld;

  public ExtrudedTessellatorTarget(TLcdGLMesh aBottomMesh, TLcdGLMesh aTopMesh, double aBottomZ, double aTopZ, ILcdModelXYZWorldTransformation aModelXYZWorldTransformation) {
    bottomMesh = aBottomMesh;
    topMesh = aTopMesh;
    bottomZ = aBottomZ;
    topZ = aTopZ;
    modelToWorld = aModelXYZWorldTransformation;
  }

  /**
   * Point layout is normal in slots 0 to 2 and world position in slots 3 to 5. The array and both
   * scratch points are reused for every vertex and both meshes.
   */
  private double[] vertexData = new double[6];
  private TLcdXYZPoint scratchModelPoint = new TLcdXYZPoint();
  private TLcdXYZPoint scratchWorldPoint = new TLcdXYZPoint();

  @Override
  public void vertex(ILcdPoint aVertex) {
    // The vertex's own Z is ignored; only X and Y are kept, and the height comes from bottomZ or
    // topZ.
    addExtrudedVertex(aVertex, bottomZ, bottomMesh);
    addExtrudedVertex(aVertex, topZ, topMesh);
  }

  private void addExtrudedVertex(ILcdPoint aVertex, double aZ, TLcdGLMesh aMesh) {
    scratchModelPoint.move3D(aVertex.getX(), aVertex.getY(), aZ);
    try {
      modelToWorld.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPoint);
    } catch (TLcdOutOfBoundsException e) {
      // intentionally ignore this.
    }
    // The normal points towards a vertically offset point: down for the bottom mesh, up for the top mesh
    vertexData[3] = scratchWorldPoint.getX();
    vertexData[4] = scratchWorldPoint.getY();
    vertexData[5] = scratchWorldPoint.getZ();
    // The direction is chosen by reference comparison with bottomMesh. If the same mesh object
    // were passed as both bottom and top, both calls would offset downward.
    scratchModelPoint.move3D(aVertex.getX(), aVertex.getY(), aZ + ((aMesh == bottomMesh) ? -100 : 100));
    try {
      modelToWorld.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPoint);
    } catch (TLcdOutOfBoundsException e) {
      // intentionally ignore this.
    }
    double nx = scratchWorldPoint.getX() - vertexData[3];
    double ny = scratchWorldPoint.getY() - vertexData[4];
    double nz = scratchWorldPoint.getZ() - vertexData[5];
    // The world-space difference is scaled to unit length. For example, if the offset point lands
    // 100 units straight above in world Z, the difference (0,0,100) gives d = 100 and the normal
    // (0,0,1).
    double d = Math.sqrt(nx * nx + ny * ny + nz * nz);
    nx /= d;
    ny /= d;
    nz /= d;
    vertexData[0] = nx;
    vertexData[1] = ny;
    vertexData[2] = nz;

    aMesh.addPoint(vertexData);
  }

  @Override
  public void begin(TLcdGLPrimitiveType aMode) {
    // Both meshes must start a primitive together so that the vertex pairs written by vertex line
    // up.
    bottomMesh.startPrimitive(aMode);
    topMesh.startPrimitive(aMode);
  }

  @Override
  public void end() {
  }
}
