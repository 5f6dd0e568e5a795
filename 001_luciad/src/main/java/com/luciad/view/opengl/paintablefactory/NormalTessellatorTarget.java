/*
 * Receives tessellated vertices and adds each one to a single mesh at its own model height,
 * converted to world space. The normal is the unit world-space direction from the vertex toward
 * the same X and Y raised in model Z, so on a curved world it follows the local vertical rather
 * than a fixed axis.
 */
package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;
import com.luciad.view.opengl.util.ALcdGLTessellatorTarget;

class NormalTessellatorTarget extends ALcdGLTessellatorTarget {
  private TLcdGLMesh mesh;
  private ILcdModelXYZWorldTransformation modelToWorld;

  public NormalTessellatorTarget(TLcdGLMesh aMesh, ILcdModelXYZWorldTransformation aModelXYZWorldTransformation) {
    mesh = aMesh;
    modelToWorld = aModelXYZWorldTransformation;
  }

  /**
   * Point layout is normal in slots 0 to 2 and world position in slots 3 to 5. The array and
   * scratch points are reused across calls.
   */
  private double[] vertexData = new double[6];
  private TLcdXYZPoint scratchModelPoint = new TLcdXYZPoint();
  private TLcdXYZPoint scratchWorldPoint = new TLcdXYZPoint();

  @Override
  public void vertex(ILcdPoint aVertex) {
    // The normal points towards a point 100 units higher in model space
    scratchModelPoint.move3D(aVertex);
    try {
      modelToWorld.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPoint);
    } catch (TLcdOutOfBoundsException e) {
      // intentionally ignore this.
    }
    vertexData[3] = scratchWorldPoint.getX();
    vertexData[4] = scratchWorldPoint.getY();
    vertexData[5] = scratchWorldPoint.getZ();
    scratchModelPoint.move3D(aVertex.getX(), aVertex.getY(), aVertex.getZ() + 100.0);
    try {
      modelToWorld.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPoint);
    } catch (TLcdOutOfBoundsException e) {
      // intentionally ignore this.
    }
    double nx = scratchWorldPoint.getX() - vertexData[3];
    double ny = scratchWorldPoint.getY() - vertexData[4];
    double nz = scratchWorldPoint.getZ() - vertexData[5];
    // For example, a raise that maps to the world difference (0,60,80) gives d = 100 and the
    // normal (0,0.6,0.8).
    double d = Math.sqrt(nx * nx + ny * ny + nz * nz);
    nx /= d;
    ny /= d;
    nz /= d;
    vertexData[0] = nx;
    vertexData[1] = ny;
    vertexData[2] = nz;

    mesh.addPoint(vertexData);
  }

  @Override
  public void begin(TLcdGLPrimitiveType aMode) {
    // Only one mesh is fed, so begin simply forwards the primitive mode.
    mesh.startPrimitive(aMode);
  }

  @Override
  public void end() {
  }
}
