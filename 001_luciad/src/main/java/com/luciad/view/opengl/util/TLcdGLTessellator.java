package com.luciad.view.opengl.util;

import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.ILcdDisposable;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;

import glu.tesselator.GLUTesselator;
import glu.tesselator.GLUTesselatorCallBackAdapter;

/**
 * A utility class for tessellation ( transforming a GLPath into triangles ).
 * To get the result you need to provide a target ( {@link com.luciad.view.opengl.util.ALcdGLTessellatorTarget ALcdGLTessellatorTarget} ).
 * <p/>
 * To start the tessellation, call {@link #tessellate(com.luciad.view.opengl.ILcdGLGeneralPath)}.
 * To dispose of the {@link com.luciad.view.opengl.util.TLcdGLTessellator TLcdGLTessellator}, make sure to call {@link #dispose()}.
 *
 * @see com.luciad.view.opengl.util.ALcdGLTessellatorTarget
 */
public class TLcdGLTessellator implements ILcdDisposable {

  /**
   * Shared logger for rejected tessellate calls.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLTessellator.class.getName());

  private GLUTesselator tessellator = null;
  /**
   * Per-call state for the threshold filter; valid only during one tessellate call, which is
   * synchronized.
   */
  private boolean firstPoint;
  private double lastX;
  private double lastY;
  private double lastZ;
  /**
   * With 0, only points strictly apart from the previous kept one pass; exact repeats are dropped.
   */
  private double threshold = 0;
  private ALcdGLTessellatorTarget target;

  public TLcdGLTessellator() {
    tessellator = new GLUTesselator();
    // GLU_TESS_WINDING_RULE = GLU_TESS_WINDING_ODD
    tessellator.gluTessProperty(100140, 100130.0);
    // One callback instance serves all five events and forwards them to the current target.
    TessellatorCallback callback = new TessellatorCallback();
    tessellator.gluTessCallback(100101, callback); // GLU_TESS_VERTEX
    tessellator.gluTessCallback(100100, callback); // GLU_TESS_BEGIN
    tessellator.gluTessCallback(100102, callback); // GLU_TESS_END
    tessellator.gluTessCallback(100103, callback); // GLU_TESS_ERROR
    tessellator.gluTessCallback(100105, callback); // GLU_TESS_COMBINE
  }

  /**
   * After this, tessellate logs an error and returns without output.
   */
  public void dispose() {
    this.tessellator = null;
  }

  protected void finalize() throws Throwable {
    super.finalize();
    dispose();
  }

  /**
   * Returns the {@link ALcdGLTessellatorTarget ALcdGLTessellatorTarget} that will receive the result of tessellation.
   *
   * @return the {@link ALcdGLTessellatorTarget ALcdGLTessellatorTarget} that will receive the result of tessellation.
   */
  public ALcdGLTessellatorTarget getTarget() {
    return target;
  }

  /**
   * Sets the {@link ALcdGLTessellatorTarget ALcdGLTessellatorTarget} that
   * will receive the result of tessellation.
   * @param aTarget The {@link ALcdGLTessellatorTarget ALcdGLTessellatorTarget}
   *                to serve as the target for tessellation.
   */
  public void setTarget(ALcdGLTessellatorTarget aTarget) {
    this.target = aTarget;
  }

  /**
   * <p>
   * Tessellate the given {@link com.luciad.view.opengl.ILcdGLGeneralPath ILcdGLGeneralPath}.
   * </p><p>
   * To receive the result of tessellation, a {@link com.luciad.view.opengl.util.ALcdGLTessellatorTarget ALcdGLTessellatorTarget}
   * must be registered with this {@link com.luciad.view.opengl.util.TLcdGLTessellator TLcdGLTessellator}.
   * <p>
   *
   * @param aPath the path to be tessellated
   */
  public synchronized void tessellate(ILcdGLGeneralPath aPath) {
    if (aPath == null) {
      sLogger.error("Null path passed to tessellator");
      return;
    }
    if (target == null) {
      sLogger.error("No target has been set");
      return;
    }
    if (tessellator == null) {
      sLogger.error("Tessellator has already been disposed and is no longer valid");
      return;
    }
    // Polygon data is null, so callbacks get no per-polygon data.
    tessellator.gluTessBeginPolygon(null);

    firstPoint = true;
    ALcdGLGeneralPathTraverser traverser = new ALcdGLGeneralPathTraverser() {
      @Override
      protected void beginContour() {
        tessellator.gluTessBeginContour();
      }

      @Override
      protected void endContour() {
        tessellator.gluTessEndContour();
      }

      @Override
      protected void addPoint(double aX, double aY, double aZ) {
        // Points within the threshold of the previous kept point are skipped; the last kept point
        // carries over across contours of the same path.
        if (isBeyondThreshold(aX, aY, aZ)) {
          lastX = aX;
          lastY = aY;
          lastZ = aZ;
          // A fresh array per vertex: the tessellator keeps the reference until gluTessEndPolygon
          // and hands it back in vertex and combine.
          double[] vertex = new double[]{aX,aY,aZ};
          tessellator.gluTessVertex(vertex, vertex);
        }
      }
    };
    // All callbacks to the target happen within this traverse and the gluTessEndPolygon below.
    traverser.traverse(aPath, true);
    tessellator.gluTessEndPolygon();
  }

  private boolean isBeyondThreshold(double aX, double aY, double aZ) {
    if (firstPoint) {
      firstPoint = false;
    } else {
      // Compare squared distances, so no square root is needed.
      aX = lastX - aX;
      aY = lastY - aY;
      aZ = lastZ - aZ;
      double dist = aX * aX + aY * aY + aZ * aZ;
      // E.g. threshold 0.5 and a step of (0.3, 0.3, 0) gives 0.18, not above 0.25, so the point is
      // dropped.
      return dist > threshold * threshold;
    }
    return true;
  }

  /**
   * Returns the tessellation threshold.
   *
   * @return the tessellation threshold.
   */
  public double getThreshold() {
    return threshold;
  }

  /**
   * Sets the tessellation threshold, which is measured in units in the source coordinate system.
   *
   * @param aThreshold the tessellation threshold.
   */
  public void setThreshold(double aThreshold) {
    this.threshold = aThreshold;
  }

  /**
   * The callback class for tessellation, based on GLUTessellatorCallbackAdapter.
   */
  private class TessellatorCallback extends GLUTesselatorCallBackAdapter {

    /**
     * Reused for every vertex, so a target must copy the coordinates if it keeps the point.
     */
    private TLcdXYZPoint point = new TLcdXYZPoint();

    public void vertex(Object aVertex) {
      double[] vertex = (double[]) aVertex;
      point.move3D(vertex[0], vertex[1], vertex[2]);
      target.vertex(point);
    }

    public void begin(int aMode) {
      // Unknown modes fall back to POINTS.
      TLcdGLPrimitiveType type = TLcdGLPrimitiveType.POINTS;
      // aMode holds the OpenGL primitive mode (GL_POINTS = 0 ... GL_POLYGON = 9)
      switch (aMode) {
        case 0:
          type = TLcdGLPrimitiveType.POINTS;
          break;
        case 1:
          type = TLcdGLPrimitiveType.LINES;
          break;
        case 2:
          type = TLcdGLPrimitiveType.LINE_LOOP;
          break;
        case 3:
          type = TLcdGLPrimitiveType.LINE_STRIP;
          break;
        case 4:
          type = TLcdGLPrimitiveType.TRIANGLES;
          break;
        case 5:
          type = TLcdGLPrimitiveType.TRIANGLE_STRIP;
          break;
        case 6:
          type = TLcdGLPrimitiveType.TRIANGLE_FAN;
          break;
        case 7:
          type = TLcdGLPrimitiveType.QUADS;
          break;
        case 8:
          type = TLcdGLPrimitiveType.QUAD_STRIP;
          break;
        case 9:
          type = TLcdGLPrimitiveType.POLYGON;
          break;
        default:
          break;
      }
      target.begin(type);
    }

    public void end() {
      target.end();
    }

    public void error(int aErrorCode) {
      target.error(aErrorCode);
    }

    /**
     * The input slots for combine may be null; they stay null in the array passed to the target.
     */
    public void combine(double[] aCoords, Object[] aVertexData, float[] aWeight, Object[] aData) {
      TLcdXYZPoint coords = new TLcdXYZPoint(aCoords[0], aCoords[1], aCoords[2]);
      TLcdXYZPoint[] vertexdata = new TLcdXYZPoint[aVertexData.length];
      for (int i = 0; i < vertexdata.length; i++) {
        if (aVertexData[i] == null) {
          vertexdata[i] = null;
        } else {
          double[] vd = (double[]) aVertexData[i];
          vertexdata[i] = new TLcdXYZPoint(vd[0], vd[1], vd[2]);
        }
      }
      TLcdXYZPoint out = new TLcdXYZPoint();
      target.combine(coords, vertexdata, aWeight, out);
      double[] result = new double[] {out.getX(),out.getY(),out.getZ()};
      // The new vertex is returned to GLU through aData[0] as a double array, the same form as the
      // vertices passed to gluTessVertex, so vertex() can cast it.
      aData[0] = result;
    }
  }
}
