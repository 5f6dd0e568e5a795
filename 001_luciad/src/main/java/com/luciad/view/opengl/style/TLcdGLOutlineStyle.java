package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.awt.Color;

/**
 * <p>This style describes the outline of a shape, which consists of a line and points.
 * It also manages a color and an alpha test.</p>
 *
 */
public class TLcdGLOutlineStyle extends TLcdGLPaintableStyle implements ILcdGLObjectStyleProvider<TLcdGLOutlineStyle> {

  /**
   * OpenGL style part for point information.
   */
  private final TLcdGLPointStyle pointStyle = new TLcdGLPointStyle();

  /**
   * OpenGL style part for line information.
   */
  private final TLcdGLLineStyle lineStyle = new TLcdGLLineStyle();

  /**
   * Creates an outline style with a white color, full-opaque color, and no alpha test.
   */
  public TLcdGLOutlineStyle() {
  }

  /**
   * Creates an outline style with the given color, full-opaque color, and no alpha test.
   */
  public TLcdGLOutlineStyle(Color aColor) {
    // Alpha 1 and an always-pass alpha test, as in the paintable defaults.
    super(aColor);
  }

  /**
   * Creates an outline style with the given paint color, given alpha value, and no alpha test.
   *
   * @param aColor             The paint color of this outline style.
   * @param aTransparencyAlpha The transparency alpha value of this outline style.
   * @see TLcdGLPaintableStyle#TLcdGLPaintableStyle(java.awt.Color, float)
   */
  public TLcdGLOutlineStyle(Color aColor, float aTransparencyAlpha) {
    super(aColor, aTransparencyAlpha);
  }

  /**
   * Creates an outline style with the given paint color, alpha value, alpha test mode, and reference alpha value.
   *
   * @param aColor                   The paint color of this outline style.
   * @param aTransparencyAlpha       The transparency alpha value of this outline style.
   * @param aAlphaTest               The alpha test mode of this outline style.
   * @param aAlphaTestReferenceValue The reference alpha value, used during the alpha test.
   * @see TLcdGLPaintableStyle#TLcdGLPaintableStyle(java.awt.Color, float, com.luciad.view.opengl.style.TLcdGLAlphaTestStyle.AlphaTest, float)
   */
  public TLcdGLOutlineStyle(Color aColor, float aTransparencyAlpha, TLcdGLAlphaTestStyle.AlphaTest aAlphaTest, float aAlphaTestReferenceValue) {
    super(aColor, aTransparencyAlpha, aAlphaTest, aAlphaTestReferenceValue);
  }

  /**
   * Implementation of the ILcdGLObjectStyleProvider interface. As this class is itself
   * implementing the ILcdGLObjectStyle interface it can (and will) be used as its own
   * ILcdGLObjectStyleProvider.
   *
   * @param aObject    The object to which this provider must provide a style.
   * @param aMode      The paint mode for which this provider must provide a style.
   * @param aStyleMode The style mode for which this provider must provide a style.
   * @param aContext   The context for which this provider must provide a style.
   * @return {@code this}.
   */
  @Override
  public final TLcdGLOutlineStyle getStyle(Object aObject,
                                           ILcdGLPaintMode aMode,
                                           ILcdGLStyleMode aStyleMode,
                                           ILcdGLContext aContext) {
    // Returns itself whatever the arguments, so all objects share one set of outline settings.
    return this;
  }

  /**
   * Returns the line style part of this outline style.
   */
  public final TLcdGLLineStyle getLineStyle() {
    // The returned part is live; changes to it apply from the next setUp onward.
    return this.lineStyle;
  }

  /**
   * Returns the point style part of this outline style.
   */
  public final TLcdGLPointStyle getPointStyle() {
    return this.pointStyle;
  }

  @Override
  protected void setUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext) {
    // set up all children
    super.setUp(aGLDrawable, aGLContext);
    // Line state is applied before point state; the children get null object and modes because
    // they do not depend on them.
    this.lineStyle.setUp(aGLDrawable, null, null, null, aGLContext);
    this.pointStyle.setUp(aGLDrawable, null, null, null, aGLContext);
  }

  @Override
  protected void cleanUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext) {
    // clean up all children, in the opposite order
    this.pointStyle.cleanUp(aGLDrawable, null, null, null, aGLContext);
    this.lineStyle.cleanUp(aGLDrawable, null, null, null, aGLContext);
    super.cleanUp(aGLDrawable, aGLContext);
  }
}
