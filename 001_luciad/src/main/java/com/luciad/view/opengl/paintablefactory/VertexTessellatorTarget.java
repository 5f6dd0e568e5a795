/*
 * Copies tessellated vertices into a mesh as they are, with no transformation and no computed
 * normal. The coordinates go into the normal-offset slots when the mesh's content mask includes
 * normals.
 */
package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;
import com.luciad.view.opengl.util.ALcdGLTessellatorTarget;

class VertexTessellatorTarget extends ALcdGLTessellatorTarget {
  private TLcdGLMesh mesh;
  private boolean withNormals;

  public VertexTessellatorTarget(TLcdGLMesh aMesh) {
    mesh = aMesh;
    // Bit 0x10 of the content mask: the point data starts with a normal
    withNormals = ((aMesh.getContentMask() & 0x10) != 0);
  }

  /**
   * When normals are stored, slots 0 to 2 are never written here and stay 0.0. Otherwise only
   * slots 0 to 2 are filled.
   */
  private double[] vertexData = new double[6];

  @Override
  public void vertex(ILcdPoint aVertex) {
    if (withNormals) {
      vertexData[3] = aVertex.getX();
      vertexData[4] = aVertex.getY();
      vertexData[5] = aVertex.getZ();
    } else {
      vertexData[0] = aVertex.getX();
      vertexData[1] = aVertex.getY();
      vertexData[2] = aVertex.getZ();
    }
    mesh.addPoint(vertexData);
  }

  @Override
  public void begin(TLcdGLPrimitiveType aMode) {
    // The primitive mode is passed straight to the mesh.
    mesh.startPrimitive(aMode);
  }

  @Override
  public void end() {
  }
}
