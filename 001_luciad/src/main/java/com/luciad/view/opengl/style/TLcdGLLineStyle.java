package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * OpenGL style part for lines, including line-stipple and line-smoothing information.
 *
 */
public class TLcdGLLineStyle implements ILcdGLStyle {

  /**
   * Flag that indicates whether the line is rendered dashed or not.
   */
  private boolean stipple = false;

  /**
   * Flag that indicates whether the line is smooth or not.
   */
  private boolean smooth = false;

  /**
   * Width of the line.
   */
  private float width = 1F;

  /**
   * Defines the look of dashed lines.
   */
  private short stipplePattern = (short) ~0;

  /**
   * Defines the stipple look.
   */
  private int stippleScale = 1;

  /**
   * The saved state of the GL_LINE_STIPPLE attribute.
   */
  private boolean savedLineStippleEnabled = false;

  /**
   * The saved state of the GL_LINE_SMOOTH attribute.
   */
  private boolean savedLineSmoothEnabled = false;

  /**
   * The saved state of the GL_LINE_WIDTH attribute.
   */
  private float[] savedLineWidth = new float[]{1F};

  /**
   * The saved state of the GL_LINE_STIPPLE_PATTERN attribute.
   */
  private int[] savedStipplePattern = new int[]{~0};

  /**
   * The saved state of the GL_LINE_STIPPLE_REPEAT attribute.
   */
  private int[] savedStippleScale = new int[]{1};

  /**
   * Creates a new, identity line style.
   */
  public TLcdGLLineStyle() {
  }

  /**
   * Creates a new line style with the given line width and smoothness.
   *
   * @param aWidth  The width of the line.
   * @param aSmooth Indicates whether the line should be rendered smooth or not.
   */
  public TLcdGLLineStyle(float aWidth, boolean aSmooth) {
    this();
    setWidth(aWidth);
    setSmooth(aSmooth);
  }

  /**
   * Creates a new line style with the given line width, smoothness, stipple, stipple scale, and stipple pattern.
   *
   * @param aWidth        The width of the line.
   * @param aSmooth       Indicates whether the line should be rendered smooth or not.
   * @param aStipple      Indicates whether the line should be rendered stippled (dashed) or not.
   * @param aStippleScale The repeat factor for the stipple pattern.
   * @param aStipplePattern  The stipple pattern.
   */
  public TLcdGLLineStyle(float aWidth, boolean aSmooth, boolean aStipple,
                         int aStippleScale, short aStipplePattern) {
    this(aWidth, aSmooth);
    setStipple(aStipple);
    setStippleScale(aStippleScale);
    setStipplePattern(aStipplePattern);
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode,
                    ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();

    // Saves every line attribute that setUp changes, so cleanUp can put them back. The saved
    // values live in fields, so nested or repeated setUp calls on one instance overwrite each
    // other.
    savedLineStippleEnabled = gl.glIsEnabled(2852); // GL_LINE_STIPPLE
    savedLineSmoothEnabled = gl.glIsEnabled(ILcdGL.GL_LINE_SMOOTH);
    gl.glGetFloatv(ILcdGL.GL_LINE_WIDTH, savedLineWidth);
    gl.glGetIntegerv(2853, savedStipplePattern); // GL_LINE_STIPPLE_PATTERN
    gl.glGetIntegerv(2854, savedStippleScale); // GL_LINE_STIPPLE_REPEAT

    if (this.stipple) {
      gl.glEnable(2852);
      // The scale is the number of pixels each pattern bit covers; for example scale 2 with
      // pattern bits 1100... draws 4 pixels on, then 4 off.
      gl.glLineStipple(this.stippleScale, this.stipplePattern);
    } else {
      // Turned off explicitly, so a stipple left on by an earlier style does not leak into this
      // one.
      gl.glDisable(2852);
    }

    if (this.smooth) {
      gl.glEnable(ILcdGL.GL_LINE_SMOOTH);
    } else {
      gl.glDisable(ILcdGL.GL_LINE_SMOOTH);
    }

    gl.glLineWidth(this.width);
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode,
                      ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    if (savedLineStippleEnabled) {
      gl.glEnable(2852);
    } else {
      gl.glDisable(2852);
    }
    // The pattern was read as an int; the cast keeps its low 16 bits, which is where GL stores the
    // pattern.
    gl.glLineStipple(savedStippleScale[0], (short) savedStipplePattern[0]);
    if (savedLineSmoothEnabled) {
      gl.glEnable(ILcdGL.GL_LINE_SMOOTH);
    } else {
      gl.glDisable(ILcdGL.GL_LINE_SMOOTH);
    }
    // The width that was saved, not the configured one, so the line width in effect before setUp
    // comes back.
    gl.glLineWidth(savedLineWidth[0]);
  }

  /**
   * Returns <code>true</code> if this lines style is stippled, <code>false</code> otherwise.
   *
   * @see #setStipple(boolean)
   */
  public boolean isStipple() {
    return stipple;
  }

  /**
   * Indicates whether this lines style is stippled or not.
   *
   * @param aStipple <code>true</code> to turn stippling on, <code>false</code> otherwise.
   */
  public void setStipple(boolean aStipple) {
    this.stipple = aStipple;
  }

  /**
   * Returns <code>true</code> if this lines style is smooth, <code>false</code> otherwise.
   *
   * @see #setSmooth(boolean)
   */
  public boolean isSmooth() {
    return smooth;
  }

  /**
   * Indicates whether this lines style is smoothed or not.
   *
   * @param aSmooth  <code>true</code> to turn smoothing on, <code>false</code> otherwise.
   */
  public void setSmooth(boolean aSmooth) {
    this.smooth = aSmooth;
  }

  /**
   * Returns the line width for this lines style.
   *
   * @see #setWidth(float)
   */
  public float getWidth() {
    return width;
  }

  /**
   * Sets the line width for this lines style.
   *
   * @param aWidth The new line width.
   */
  public void setWidth(float aWidth) {
    this.width = aWidth;
  }

  public short getStipplePattern() {
    return stipplePattern;
  }

  public void setStipplePattern(short aStipplePattern) {
    stipplePattern = aStipplePattern;
  }

  public int getStippleScale() {
    return stippleScale;
  }

  public void setStippleScale(int aStippleScale) {
    stippleScale = aStippleScale;
  }
}
