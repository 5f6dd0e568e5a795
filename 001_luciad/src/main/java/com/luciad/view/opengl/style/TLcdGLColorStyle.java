package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLTransparencyAlphaCapable;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The {@code TLcdGLColorStyle} is a very simple color based {@link ILcdGLStyle},
 * setting an RGB color (<tt>r</tt> <tt>g</tt> <tt>b</tt>) and optionally including alpha transparency <tt>a</tt>.
 */
public class TLcdGLColorStyle implements ILcdGLTransparencyAlphaCapable, ILcdGLStyle {
  /**
   * The default is opaque white. Index 3 is the alpha, which getTransparencyAlpha exposes.
   */
  private float[] rgbaValues = new float[]{1, 1, 1, 1};
  private float[] savedColor = new float[4];

  private PropertyChangeSupport fPropertyChangeSupport;

  /**
   * Constructor
   */
  public TLcdGLColorStyle() {
    fPropertyChangeSupport = new PropertyChangeSupport(this);
  }

  /**
   * Constructor
   *
   * @param aColor The color for this style.
   */
  public TLcdGLColorStyle(Color aColor) {
    this();
    setColor(aColor);
  }

  /**
   * Constructor
   *
   * @param aColor             The color for this style.
   * @param aTransparencyAlpha The transparency alpha value for this style.
   */
  public TLcdGLColorStyle(Color aColor, float aTransparencyAlpha) {
    // The colour is set before the alpha because setColor keeps whatever alpha is already stored.
    this();
    setColor(aColor);
    setTransparencyAlpha(aTransparencyAlpha);
  }

  /**
   * Adds a property change listener to this style.
   *
   * @param aPropertyChangeListener The listener to be added.
   * @see java.beans.PropertyChangeSupport#addPropertyChangeListener(java.beans.PropertyChangeListener)
   */
  @Override
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  /**
   * Removes a property change listener.
   *
   * @param aPropertyChangeListener The listener to be removed.
   */
  @Override
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  /**
   * Returns the color for this style.
   *
   * @return The color for this style.
   */
  public Color getColor() {
    // Returns a new Color on each call, built from the stored components, alpha included.
    return new Color(rgbaValues[0], rgbaValues[1], rgbaValues[2], rgbaValues[3]);
  }

  /**
   * Sets the color for this style.
   *
   * @param aColor The color for this style.
   */
  public void setColor(Color aColor) {
    Color oldColor = new Color(rgbaValues[0], rgbaValues[1], rgbaValues[2], rgbaValues[3]);
    // getRGBColorComponents writes only indices 0 to 2, so the stored alpha is kept. For example,
    // after setTransparencyAlpha(0.5f), setColor with a fully transparent red still leaves the
    // alpha at 0.5. A null colour throws.
    aColor.getRGBColorComponents(rgbaValues);
    // The event's new value is aColor as passed, so its alpha may differ from the stored one. No
    // event fires when the old and new colours are equal.
    fPropertyChangeSupport.firePropertyChange("Color", oldColor, aColor);
  }

  /**
   * Sets this style on the given OpenGL Context.
   *
   * @param aGLDrawable  the drawable which contains the shape.
   * @param aShape       the object that is being painted.
   * @param aGLPaintMode the paint mode used to paint the shape.
   * @param aStyleMode   the style mode used to paint the shape.
   * @param aGLContext   the context in which the shape is being drawn.
   */
  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();

    // save current color
    gl.glGetFloatv(ILcdGL.GL_CURRENT_COLOR, savedColor);

    // set color
    gl.glColor4fv(rgbaValues);
  }

  /**
   * Restores the OpenGL Context to the state it was before setUp() (e.g. restore change color, etc...)
   *
   * @param aGLDrawable  the drawable from which the shape was drawn.
   * @param aShape       the object that was drawn.
   * @param aGLPaintMode the paint mode used to paint the shape.
   * @param aStyleMode   the style mode used to paint the shape.
   * @param aGLContext   the context in which the shape is being drawn.
   */
  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // Restores only the current colour. savedColor is per instance, so each setUp must be followed
    // by its cleanUp before the next setUp on this style.
    ILcdGL gl = aGLDrawable.getGL();

    // restore color
    gl.glColor4fv(savedColor);
  }

  /**
   * Returns the transparency alpha value.
   *
   * @return The transparency alpha value.
   */
  @Override
  public float getTransparencyAlpha() {
    return rgbaValues[3];
  }

  /**
   * Sets the transparency alpha value.
   * <p/>
   * The alpha alpha must be in the range {@code [0.0-1.0]}. An alpha value of {@code 0.0} means completely transparent,
   * whereas {@code 1.0} means completely opaque.
   *
   * @param aAlpha the new transparency alpha value.
   *
   * @throws IllegalArgumentException if {@code aAlpha} is outside of the range.
   */
  @Override
  public void setTransparencyAlpha(float aAlpha) {
    if (aAlpha < 0 || aAlpha > 1) {
      throw new IllegalArgumentException("Alpha value must lie between 0.0 and 1.0");
    }
    float oldAlpha = rgbaValues[3];
    rgbaValues[3] = aAlpha;

    // The floats are boxed for the event, and no event fires when the alpha is unchanged.
    fPropertyChangeSupport.firePropertyChange("TransparencyAlpha", oldAlpha, aAlpha);
  }
}
