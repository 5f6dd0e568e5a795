package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * OpenGL style part for points, including point-smoothing information.
 *
 */
public class TLcdGLPointStyle implements ILcdGLStyle {

  /**
   * Flag that indicates whether the point is smooth or not.
   */
  private boolean smooth = false;

  /**
   * Size of the point, in pixel units.
   */
  private float size = 1F;

  /**
   * The saved state of the GL_POINT_SMOOTH attribute.
   */
  private boolean savedSmoothEnabled = false;

  /**
   * The saved state of the GL_POINT_SIZE attribute.
   */
  private float[] savedPointSize = new float[]{1F};

  /**
   * Creates a new, identity point style.
   */
  public TLcdGLPointStyle() {
  }

  /**
   * Creates a new point style with the given point size and smoothness.
   *
   * @param aSize   The size, in pixels, of the point.
   * @param aSmooth Indicates whether the point should be rendered smooth or not.
   */
  public TLcdGLPointStyle(float aSize, boolean aSmooth) {
    this();
    setSize(aSize);
    setSmooth(aSmooth);
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode,
                    ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();

    // Saved in fields, so this instance must not be set up again before cleanUp.
    savedSmoothEnabled = gl.glIsEnabled(2832); // GL_POINT_SMOOTH
    gl.glGetFloatv(2833, savedPointSize); // GL_POINT_SIZE

    if (this.smooth) {
      gl.glEnable(2832);
    } else {
      gl.glDisable(2832);
    }
    // The size is in pixels; with smoothing off, points are drawn as squares.
    gl.glPointSize(this.size);
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode,
                      ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {

    ILcdGL gl = aGLDrawable.getGL();
    if (savedSmoothEnabled) {
      gl.glEnable(2832);
    } else {
      gl.glDisable(2832);
    }
    // Puts back the size that was saved, not the configured one.
    gl.glPointSize(this.savedPointSize[0]);
  }

  /**
   * Returns <code>true</code> if this point style is smooth, <code>false</code> otherwise.
   *
   * @see #setSmooth(boolean)
   */
  public boolean isSmooth() {
    return smooth;
  }

  /**
   * Indicates whether this point style is smoothed or not.
   *
   * @param aSmooth <code>true</code> to turn smoothing on, <code>false</code> otherwise.
   */
  public void setSmooth(boolean aSmooth) {
    this.smooth = aSmooth;
  }

  /**
   * Returns the size for this point style.
   *
   * @see #setSize(float)
   */
  public float getSize() {
    return size;
  }

  /**
   * Sets the size for this point style.
   *
   * @param aSize The new point size.
   */
  public void setSize(float aSize) {
    this.size = aSize;
  }
}
