package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.awt.Color;

/**
 * <p>This GL style fills polygons, given the color, polygon stipple, and texture (supports single-texturing only).
 * It also handles transparency and alpha tests.</p>
 *
 */
public class TLcdGLFillStyle extends TLcdGLPaintableStyle implements ILcdGLObjectStyleProvider<TLcdGLFillStyle> {

  /**
   * OpenGL style part for polygon stipple.
   */
  private final TLcdGLPolygonStippleStyle polygonStippleStyle = new TLcdGLPolygonStippleStyle();

  /**
   * OpenGL style part for 2D texture mapping.
   */
  private final TLcdGL2DTextureStyle textureStyle2D = new TLcdGL2DTextureStyle();

  /**
   * OpenGL style part for texture-coordinate generation.
   */
  private final TLcdGLTexCoordGenStyle texCoordGenStyle = new TLcdGLTexCoordGenStyle();

  /**
   * Flag that indicates whether the 2D texture mapping style part is enabled.
   */
  private boolean textureEnabled = false;

  /**
   * Flag that indicates whether the texture-coordinate generation style part is enabled.
   */
  private boolean texCoordGenEnabled = false;

  /**
   * Creates a fill style with white color, full-opaque alpha value, and no alpha test.
   */
  public TLcdGLFillStyle() {
    this(Color.white);
  }

  /**
   * Creates a fill style with the given color, the full-opaque alpha value, and no alpha test.
   */
  public TLcdGLFillStyle(Color aColor) {
    this(aColor, 1f);
  }

  /**
   * Creates a fill style with the given paint color, given alpha value, and no alpha test.
   *
   * @param aColor               The paint color of this fill style.
   * @param aTransparencyAlpha   The transparency alpha value of this fill style.
   * @see TLcdGLPaintableStyle#TLcdGLPaintableStyle(java.awt.Color, float)
   */
  public TLcdGLFillStyle(Color aColor, float aTransparencyAlpha) {
    this(aColor, aTransparencyAlpha, TLcdGLAlphaTestStyle.AlphaTest.ALWAYS, 0f);
  }

  /**
   * Creates a fill style with the given paint color, alpha value, alpha test mode, and reference alpha value.
   *
   * @param aColor                    The paint color of this fill style.
   * @param aTransparencyAlpha        The transparency alpha value of this fill style.
   * @param aAlphaTest                The alpha test mode of this fill style.
   * @param aAlphaTestReferenceValue  The reference alpha value, used during the alpha test.
   * @see TLcdGLPaintableStyle#TLcdGLPaintableStyle(java.awt.Color, float, com.luciad.view.opengl.style.TLcdGLAlphaTestStyle.AlphaTest, float)
   */
  public TLcdGLFillStyle(Color aColor, float aTransparencyAlpha, TLcdGLAlphaTestStyle.AlphaTest aAlphaTest, float aAlphaTestReferenceValue) {
    super(aColor, aTransparencyAlpha, aAlphaTest, aAlphaTestReferenceValue);
    // Every fill style gets its own single-texture factory for its 2D texture part.
    this.textureStyle2D.setTextureFactory(new TLcdGLSingleTextureFactory());
  }

  /**
   * Implementation of the ILcdGLObjectStyleProvider interface. As this class is itself
   * implementing the ILcdGLObjectStyle interface it can (and will) be used as its own
   * ILcdGLObjectStyleProvider.
   *
   * @param aObject       The object to which this provider must provide a style.
   * @param aMode         The paint mode for which this provider must provide a style.
   * @param aStyleMode    The style mode for which this provider must provide a style.
   * @param aContext      The context for which this provider must provide a style.
   * @return {@code this}.
   */
  @Override
  public final TLcdGLFillStyle getStyle(Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext) {
    // The style is its own provider, so the object, mode and context never change which style is
    // returned.
    return this;
  }

  /**
   * Indicates whether the 2D texture mapping style part is enabled.
   */
  public void setTextureEnabled(boolean aEnabled) {
    // Read on every setUp and cleanUp; changing it between the two leaves the texture part set up
    // without a cleanup, or cleaned up without a setup.
    textureEnabled = aEnabled;
  }

  /**
   * Returns <code>true</code> if the 2D texture mapping style part is enabled, <code>false</code> otherwise.
   */
  public boolean isTextureEnabled() {
    return textureEnabled;
  }

  /**
   * Indicates whether the OpenGL style part for the texture-coordinate generation is enabled.
   */
  public void setTexCoordGenEnabled(boolean aEnabled) {
    // Same pairing rule as the texture flag: keep it fixed between setUp and cleanUp.
    texCoordGenEnabled = aEnabled;
  }

  /**
   * Returns <code>true</code> if the the OpenGL style part for the texture-coordinate generation is enabled,
   * <code>false</code> otherwise.
   */
  public boolean isTexCoordGenEnabled() {
    return texCoordGenEnabled;
  }

  /**
   * Returns the polygon stipple style part of this fill style.
   */
  public final TLcdGLPolygonStippleStyle getPolygonStippleStyle() {
    return polygonStippleStyle;
  }

  /**
   * Returns the 2D texture mapping style part of this fill style.
   */
  public final TLcdGL2DTextureStyle get2DTextureStyle() {
    return textureStyle2D;
  }

  /**
   * Returns the texture-coordinate generation style part of this fill style.
   */
  public final TLcdGLTexCoordGenStyle getTexCoordGenStyle() {
    return texCoordGenStyle;
  }

  @Override
  protected void setUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext) {
    // set up all children
    super.setUp(aGLDrawable, aGLContext);
    // The stipple part is always applied, whatever the texture flags say.
    polygonStippleStyle.setUp(aGLDrawable, null, null, null, aGLContext);
    // Coordinate generation is set up before the texture, and cleanUp undoes them in reverse.
    if (texCoordGenEnabled) {
      texCoordGenStyle.setUp(aGLDrawable, null, null, null, aGLContext);
    }
    if (textureEnabled) {
      textureStyle2D.setUp(aGLDrawable, null, null, null, aGLContext);
    }
  }

  @Override
  protected void cleanUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext) {
    // clean up all children, in the opposite order
    if (textureEnabled) {
      textureStyle2D.cleanUp(aGLDrawable, null, null, null, aGLContext);
    }
    if (texCoordGenEnabled) {
      texCoordGenStyle.cleanUp(aGLDrawable, null, null, null, aGLContext);
    }
    polygonStippleStyle.cleanUp(aGLDrawable, null, null, null, aGLContext);
    super.cleanUp(aGLDrawable, aGLContext);
  }
}
