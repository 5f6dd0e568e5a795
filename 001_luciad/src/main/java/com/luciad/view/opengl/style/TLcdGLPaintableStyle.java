package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * <p>OpenGL style providing color and alpha test information.</p>
 *
 */
public class TLcdGLPaintableStyle extends ALcdGLObjectStyle {

  /**
   * OpenGL style part for color information.
   */
  private final TLcdGLColorStyle colorStyle;

  /**
   * OpenGL style part for alphatest information.
   */
  private final TLcdGLAlphaTestStyle alphaTestStyle;

  /**
   * Holds the registered property change listeners.
   */
  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);

  /**
   * Creates a new paintable style with a white paint color and an always-pass alpha test.
   */
  public TLcdGLPaintableStyle() {
    this(Color.white);
  }

  /**
   * Creates a new paintable style with the given paint color.
   *
   * @param aColor The paint color of this paintable style.
   * @see #TLcdGLPaintableStyle()
   * @see TLcdGLColorStyle
   */
  public TLcdGLPaintableStyle(Color aColor) {
    // Alpha 1 means fully opaque.
    this(aColor, 1f);
  }

  /**
   * Creates a new paintable style with the given paint color and given alpha value.
   *
   * @param aColor             The paint color of this paintable style.
   * @param aTransparencyAlpha The transparency alpha value of this paintable style.
   * @see TLcdGLPaintableStyle#TLcdGLPaintableStyle(java.awt.Color)
   * @see TLcdGLColorStyle
   */
  public TLcdGLPaintableStyle(Color aColor, float aTransparencyAlpha) {
    // An ALWAYS test with reference 0 lets every fragment pass, and the alpha-test part is then
    // never set up.
    this(aColor, aTransparencyAlpha, TLcdGLAlphaTestStyle.AlphaTest.ALWAYS, 0f);
  }

  /**
   * Creates a new paintable style with the given paint color, alpha value, alpha test mode, and reference alpha value.
   *
   * @param aColor                   The paint color of this paintable style.
   * @param aTransparencyAlpha       The transparency alpha value of this paintable style.
   * @param aAlphaTest               The alpha test mode of this paintable style.
   * @param aAlphaTestReferenceValue The reference alpha value, used during the alpha test.
   * @see TLcdGLPaintableStyle#TLcdGLPaintableStyle(java.awt.Color, float)
   * @see TLcdGLColorStyle
   * @see TLcdGLAlphaTestStyle
   */
  public TLcdGLPaintableStyle(Color aColor, float aTransparencyAlpha,
                              TLcdGLAlphaTestStyle.AlphaTest aAlphaTest, float aAlphaTestReferenceValue) {
    this.colorStyle = new TLcdGLColorStyle(aColor, aTransparencyAlpha);
    this.alphaTestStyle = new TLcdGLAlphaTestStyle(aAlphaTest, aAlphaTestReferenceValue);
  }

  /**
   * Adds a property change listener for paint color and transparency alpha updates.
   *
   * @param aPropertyChangeListener The property change listener to add.
   */
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    // plug in the property change support of the children
    this.colorStyle.addPropertyChangeListener(aPropertyChangeListener);
    // The listener goes on both the color part and this style, so removal must also use both.
    this.fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  /**
   * Removes a property change listener for paint color and transparency alpha updates.
   *
   * @param aPropertyChangeListener The property change listener to remove.
   */
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    // plug out the property change support of the children
    this.colorStyle.removePropertyChangeListener(aPropertyChangeListener);
    this.fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  /**
   * Returns the color style part of this paintable style.
   */
  public final TLcdGLColorStyle getColorStyle() {
    return colorStyle;
  }

  /**
   * Returns the alphatest style part of this paintable style.
   */
  public final TLcdGLAlphaTestStyle getAlphaTestStyle() {
    return alphaTestStyle;
  }

  @Override
  protected void setUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext) {
    this.colorStyle.setUp(aGLDrawable, null, null, null, aGLContext);
    // With ALWAYS the GL alpha test would be a no-op, so it is skipped entirely.
    if (!alphaTestStyle.getAlphaTest().equals(TLcdGLAlphaTestStyle.AlphaTest.ALWAYS)) {
      this.alphaTestStyle.setUp(aGLDrawable, null, null, null, aGLContext);
    }
  }

  @Override
  protected void cleanUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext) {
    // Must use the same condition as setUp; changing the test mode between the two calls would
    // unbalance them.
    if (!alphaTestStyle.getAlphaTest().equals(TLcdGLAlphaTestStyle.AlphaTest.ALWAYS)) {
      this.alphaTestStyle.cleanUp(aGLDrawable, null, null, null, aGLContext);
    }
    // Color is undone last because it was set up first.
    this.colorStyle.cleanUp(aGLDrawable, null, null, null, aGLContext);
  }
}
