/*
 * Builds the GLU view, projection and pick matrices in Java and multiplies each onto the current
 * GL matrix, so each transform composes with whatever matrix mode and stack state the caller set
 * up; gluErrorString turns GL and GLU error codes into text.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLU;

/**
 * The GLU matrix helpers, computed here and applied with the drawable's current ILcdGL (LWJGL has
 * no GLU). Going through <code>getGL()</code> at each call lets a tracing or checking wrapper set
 * with <code>setGL</code> see these calls as well.
 */
class TLinLWJGLGLU implements ILcdGLU {

  /**
   * Only consulted for its current GL, fetched again on each call.
   */
  private final ILcdGLDrawable fDrawable;

  TLinLWJGLGLU(ILcdGLDrawable aDrawable) {
    fDrawable = aDrawable;
  }

  @Override
  public void gluLookAt(double aEyeX, double aEyeY, double aEyeZ,
                        double aCenterX, double aCenterY, double aCenterZ,
                        double aUpX, double aUpY, double aUpZ) {
    // If eye and center coincide this stays a zero vector, because normalize hands zero-length
    // input back unchanged.
    double[] forward = normalize(aCenterX - aEyeX, aCenterY - aEyeY, aCenterZ - aEyeZ);
    // Up is recomputed as side × forward so the three axes are orthogonal even when the given up
    // is not perpendicular to forward; for eye at the origin, center (0,0,-1) and up (0,1,0) this
    // gives side (1,0,0), up (0,1,0) and an identity rotation.
    double[] side = normalize(cross(forward, new double[]{aUpX, aUpY, aUpZ}));
    double[] up = cross(side, forward);
    // Rows side, up and -forward, stored column by column.
    double[] m = {
        side[0], up[0], -forward[0], 0,
        side[1], up[1], -forward[1], 0,
        side[2], up[2], -forward[2], 0,
        0, 0, 0, 1
    };
    ILcdGL gl = fDrawable.getGL();
    gl.glMultMatrixd(m);
    // Issued after the rotation, so vertices are first shifted to put the eye at the origin and
    // only then rotated.
    gl.glTranslated(-aEyeX, -aEyeY, -aEyeZ);
  }

  @Override
  public void gluOrtho2D(double aLeft, double aRight, double aBottom, double aTop) {
    // The near and far planes are fixed at -1 and 1.
    fDrawable.getGL().glOrtho(aLeft, aRight, aBottom, aTop, -1, 1);
  }

  @Override
  public void gluPerspective(double aFovY, double aAspect, double aZNear, double aZFar) {
    double depth = aZFar - aZNear;
    double sine = Math.sin(Math.toRadians(aFovY / 2));
    // Leaves the current matrix untouched rather than divide by zero: equal near and far, a field
    // of view whose half-angle has sine 0 (such as 0 or 360), or zero aspect.
    if (depth == 0 || sine == 0 || aAspect == 0) {
      return;
    }
    // For fovY 90, aspect 2, near 1, far 3: cotangent 1, m[0] 0.5, m[10] -2, m[14] -3; m[11] = -1
    // makes the output w equal -z.
    double cotangent = Math.cos(Math.toRadians(aFovY / 2)) / sine;
    double[] m = new double[16];
    m[0] = cotangent / aAspect;
    m[5] = cotangent;
    m[10] = -(aZFar + aZNear) / depth;
    m[11] = -1;
    m[14] = -2 * aZNear * aZFar / depth;
    fDrawable.getGL().glMultMatrixd(m);
  }

  @Override
  public void gluPickMatrix(double aX, double aY, double aWidth, double aHeight, int[] aViewport) {
    // A pick region without positive size leaves the matrix unchanged.
    if (aWidth <= 0 || aHeight <= 0) {
      return;
    }
    // Maps the pick region onto the whole clip volume.
    ILcdGL gl = fDrawable.getGL();
    // With viewport (0,0,100,100) and a 10 by 10 region at (50,50), the translation is 0 and the
    // scale is 10, so the region fills the clip volume.
    gl.glTranslated((aViewport[2] - 2 * (aX - aViewport[0])) / aWidth,
                    (aViewport[3] - 2 * (aY - aViewport[1])) / aHeight, 0);
    gl.glScaled(aViewport[2] / aWidth, aViewport[3] / aHeight, 1);
  }

  @Override
  public String gluErrorString(int aErrorCode) {
    switch (aErrorCode) {
      case ILcdGL.GL_NO_ERROR:
        return "no error";
      case 0x0500: // GL_INVALID_ENUM
      case 100900: // GLU_INVALID_ENUM
        return "invalid enumerant";
      case 0x0501: // GL_INVALID_VALUE
      case 100901: // GLU_INVALID_VALUE
        return "invalid value";
      case 0x0502: // GL_INVALID_OPERATION
      case 100904: // GLU_INVALID_OPERATION
        return "invalid operation";
      case 0x0503: // GL_STACK_OVERFLOW
        return "stack overflow";
      case 0x0504: // GL_STACK_UNDERFLOW
        return "stack underflow";
      case 0x0505: // GL_OUT_OF_MEMORY
      case 100902: // GLU_OUT_OF_MEMORY
        return "out of memory";
      case 0x0506: // GL_INVALID_FRAMEBUFFER_OPERATION
        return "invalid framebuffer operation";
      default:
        // Codes not listed yield null, not text.
        return null;
    }
  }

  /**
   * Returns the cross product aA × aB as a new array.
   */
  private static double[] cross(double[] aA, double[] aB) {
    return new double[]{
        aA[1] * aB[2] - aA[2] * aB[1],
        aA[2] * aB[0] - aA[0] * aB[2],
        aA[0] * aB[1] - aA[1] * aB[0]
    };
  }

  /**
   * Varargs lets callers pass three coordinates or an existing array; a zero-length vector returns
   * that same array.
   */
  private static double[] normalize(double... aV) {
    double length = Math.sqrt(aV[0] * aV[0] + aV[1] * aV[1] + aV[2] * aV[2]);
    if (length == 0) {
      return aV;
    }
    return new double[]{aV[0] / length, aV[1] / length, aV[2] / length};
  }
}
