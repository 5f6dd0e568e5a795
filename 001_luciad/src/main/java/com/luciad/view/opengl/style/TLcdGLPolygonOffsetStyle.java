package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * <p>OpenGL style that handles polygon offsets.</p>
 *
 */
public class TLcdGLPolygonOffsetStyle implements ILcdGLStyle {

  /**
   * Saves the state of the GL_POLYGON_OFFSET_FILL attribute.
   */
  private boolean savedOffsetEnabled;

  /**
   * Indicates whether polygon offsets are taken into account or not.
   */
  private boolean enabled = true;

  /**
   * Saves the state of the GL_POLYGON_OFFSET_FACTOR attribute.
   */
  private float[] savedFactor = new float[]{0F};

  /**
   * Saves the state of the GL_POLYGON_OFFSET_UNITS attribute.
   */
  private float[] savedUnits = new float[]{0F};

  /**
   * Offset factor multiplied with the variable depth slope of the polygon.
   */
  private float factor = 1.0F;

  /**
   * Offset units value, with implementation-dependent constant units that are multiplied with the smallest
   * value in the depth buffer that is guaranteed to produce a resolvable offset for a given implementation.
   */
  private float units = 1.0F;

  /**
   * Creates a new polygon offset style for all polygons, with an offset factor of {@code 1} and offset units of {@code 1}.
   */
  public TLcdGLPolygonOffsetStyle() {
    // A factor of 1 and units of 1 push the polygon slightly back in depth, so lines drawn over it
    // at equal depth win.
    this(1f, 1f);
  }

  /**
   * Creates a new polygon offset style for all polygons, with the given offset factor and offset units.
   *
   * @param aFactor Offset factor multiplied with the variable depth slope of the polygon.
   * @param aUnits  Offset units value, with implementation-dependent constant units that are multiplied with the smallest
   *                value in the depth buffer that can can produce a resolvable offset.
   */
  public TLcdGLPolygonOffsetStyle(float aFactor, float aUnits) {
    this.setEnabled(true);
    this.setFactor(aFactor);
    this.setUnits(aUnits);
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();

    // The factor and units are saved because glPolygonOffset below changes them even when this
    // style is disabled.
    savedOffsetEnabled = gl.glIsEnabled(ILcdGL.GL_POLYGON_OFFSET_FILL);
    gl.glGetFloatv(32824, savedFactor); // GL_POLYGON_OFFSET_FACTOR
    gl.glGetFloatv(10752, savedUnits); // GL_POLYGON_OFFSET_UNITS

    // With the style disabled, offset filling is never turned on here, but a state that was
    // already on stays on.
    if (enabled && !savedOffsetEnabled) {
      gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_FILL);
    }

    // Applied unconditionally; it only has an effect while offset filling is enabled.
    gl.glPolygonOffset(factor, units);
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();

    // Restores the saved enable state, which also switches off what setUp enabled.
    if (savedOffsetEnabled) {
      gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_FILL);
    } else {
      gl.glDisable(ILcdGL.GL_POLYGON_OFFSET_FILL);
    }

    gl.glPolygonOffset(savedFactor[0], savedUnits[0]);
  }

  /**
   * Returns <code>true</code> when this style takes polygon offsets into account.
   *
   * @see #setEnabled
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Enables or disables this style.
   *
   * @param aEnabled The polygon offset attribute getting enabled or disabled.
   * @see #isEnabled
   */
  public void setEnabled(boolean aEnabled) {
    this.enabled = aEnabled;
  }

  /**
   * Returns the offset factor, multiplied with the variable depth slope of the polygon.
   */
  public float getFactor() {
    return factor;
  }

  /**
   * Sets the offset factor multiplied with the variable depth slope of the polygon.
   *
   * @param aFactor The new offset factor.
   */
  public void setFactor(float aFactor) {
    this.factor = aFactor;
  }

  /**
   * Returns the offset units, which is multiplied with an implementation-specific value to create a constant depth offset.
   */
  public float getUnits() {
    return units;
  }

  /**
   * Sets the offset units, which is multiplied with an implementation-specific value to create a constant depth offset.
   *
   * @param aUnits The new offset units.
   */
  public void setUnits(float aUnits) {
    this.units = aUnits;
  }
}
