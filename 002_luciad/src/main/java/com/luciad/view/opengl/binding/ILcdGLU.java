package com.luciad.view.opengl.binding;

/**
 * The OpenGL utility (GLU) calls, applied to the GL of the drawable that provides this object.
 */
public interface ILcdGLU {

  /**
   * Multiplies the current matrix by a viewing matrix looking from the eye point to the center
   * point, with the given up vector.
   */
  void gluLookAt(double aEyeX, double aEyeY, double aEyeZ,
                 double aCenterX, double aCenterY, double aCenterZ,
                 double aUpX, double aUpY, double aUpZ);

  /**
   * Multiplies the current matrix by a 2D orthographic projection (near -1, far 1).
   */
  void gluOrtho2D(double aLeft, double aRight, double aBottom, double aTop);

  /**
   * Multiplies the current matrix by a perspective projection.
   *
   * @param aFovY   the vertical field of view in degrees
   * @param aAspect width divided by height
   */
  void gluPerspective(double aFovY, double aAspect, double aZNear, double aZFar);

  /**
   * Multiplies the current matrix by a matrix that restricts drawing to a pick region of the
   * given size, centered on (aX, aY) in window coordinates.
   *
   * @param aViewport the viewport as x, y, width, height
   */
  void gluPickMatrix(double aX, double aY, double aWidth, double aHeight, int[] aViewport);

  /**
   * Returns a readable description of a GL or GLU error code.
   */
  String gluErrorString(int aErrorCode);
}
