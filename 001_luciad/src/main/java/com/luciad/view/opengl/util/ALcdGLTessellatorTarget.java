package com.luciad.view.opengl.util;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;

/**
 * Abstract base class for tessellator targets. Implement this class if you want to receive the
 * result of a tessellation operation.
 *
 * @see com.luciad.view.opengl.util.TLcdGLTessellator
 */
public abstract class ALcdGLTessellatorTarget {

  /**
   * One logger shared by all targets; error() reports through it.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(ALcdGLTessellatorTarget.class.getName());

  /**
   * Called whenever a vertex of the tessellation result is found.
   *
   * @param aVertex The vertex that has been calculated.
   */
  public abstract void vertex(ILcdPoint aVertex);

  /**
   * Called when the chosen primitive type for the tessellation result has been determined.
   *
   * @param aType The primitive type used in the tessellation results.
   */
  public abstract void begin(TLcdGLPrimitiveType aType);

  /**
   * Called when the tessellation operation has finished.
   */
  public abstract void end();

  /**
   * Logs an error of the tessellation operation as an integer code.
   * @param aErrorCode The tessellation error code.
   */
  public void error(int aErrorCode) {
    // Only logs; the tessellation is not stopped, so a target that must react to errors has to
    // override this.
    sLogger.error("GLU tessellation error: " + aErrorCode);
  }

  /**
   * <p>Called for vertex combining. It is called when there is a possible intersection between multiple vertices.
   * For more details on this concept, please refer to the GLU documentation on <b>combine callbacks</b>.</p>
   *
   * <p>By default.<code>aNewVertexSFCT</code> is assigned the position of the given <code>aNewCoords</code></p>
   *
   * @param aNewCoords The calculated position of the new vertex.
   * @param aInputVertices An array of vertices that contain the vertex data specified when the corresponding polygon vertices were changed.
   * @param aWeights An array of weights to apply to the input vertices when calculating a vertex.
   * @param aNewVertexSFCT Return parameter representing the new vertex.
   */
  public void combine(ILcdPoint aNewCoords,
                      ILcdPoint[] aInputVertices,
                      float[] aWeights,
                      ILcd3DEditablePoint aNewVertexSFCT) {
    // Ignores the input vertices and weights: the new vertex just takes the computed position, so
    // any per-vertex data beyond position is not blended.
    aNewVertexSFCT.move3D(aNewCoords);
  }
}
