package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.awt.Color;

/**
 * Style that can be used for rendering 3D object styles.
 * It supports texturing and specification of color and material properties.
 */
public class TLcdGL3DMeshStyle implements ILcdGLStyle {
  private Color ambientColor = Color.black;
  private Color diffuseColor = Color.white;
  private Color specularColor = Color.black;
  private Color emissiveColor = Color.black;
  private double shininess = 0.0;
  private boolean transparent = false;
  private TLcdGLTextureObject textureObject = null;

  /**
   * A scratch buffer shared by all colour uploads. Together with the saved-state fields, this
   * makes setUp and cleanUp stateful per instance, so the calls must be paired and not
   * interleaved.
   */
  private float[] colorBuffer = new float[4];
  private float[] savedColor = new float[4];
  private boolean blendWasEnabled = false;

  public Color getAmbientColor() {
    return ambientColor;
  }

  public void setAmbientColor(Color aAmbientColor) {
    ambientColor = aAmbientColor;
  }

  public Color getDiffuseColor() {
    return diffuseColor;
  }

  public void setDiffuseColor(Color aDiffuseColor) {
    diffuseColor = aDiffuseColor;
  }

  public Color getSpecularColor() {
    return specularColor;
  }

  public void setSpecularColor(Color aSpecularColor) {
    specularColor = aSpecularColor;
  }

  public Color getEmissiveColor() {
    return emissiveColor;
  }

  public void setEmissiveColor(Color aEmissiveColor) {
    emissiveColor = aEmissiveColor;
  }

  public double getShininess() {
    return shininess;
  }

  public void setShininess(double aShininess) {
    shininess = aShininess;
  }

  public boolean isTransparent() {
    return transparent;
  }

  public void setTransparent(boolean aTransparent) {
    transparent = aTransparent;
  }

  public TLcdGLTextureObject getTextureObject() {
    return textureObject;
  }

  public void setTextureObject(TLcdGLTextureObject aTextureObject) {
    textureObject = aTextureObject;
  }

  /**
   * Prepares the OpenGL Context before the shape is painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aShape       the shape to paint
   * @param aGLPaintMode the mode to paint in
   * @param aStyleMode   the mode to paint with
   * @param aGLContext   the OpenGL Context to get cached data from
   */
  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {

    ILcdGL gl = aGLDrawable.getGL();

    // Material state is restored by the pop in cleanUp. Blend enable and the current colour lie
    // outside GL_LIGHTING_BIT, so they are saved by hand on the next two lines.
    gl.glPushAttrib(ILcdGL.GL_LIGHTING_BIT);
    blendWasEnabled = gl.glIsEnabled(ILcdGL.GL_BLEND);
    gl.glGetFloatv(ILcdGL.GL_CURRENT_COLOR, savedColor);

    // set the ambient color
    if (ambientColor != null) {
      // getComponents fills all four RGBA slots as floats in [0,1]. A null colour leaves that
      // material property as it was.
      ambientColor.getComponents(colorBuffer);
      gl.glMaterialfv(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_AMBIENT, colorBuffer);
    }

    // set specular color
    if (specularColor != null) {
      specularColor.getComponents(colorBuffer);
      gl.glMaterialfv(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_SPECULAR, colorBuffer);
    }

    // set emissive color
    if (emissiveColor != null) {
      emissiveColor.getComponents(colorBuffer);
      gl.glMaterialfv(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_EMISSION, colorBuffer);
    }

    // set shininess
    float shiny = (float) Math.min(shininess, 128.0);
    // Shininess above 128 has been clamped to 128, the maximum OpenGL accepts for GL_SHININESS.
    // Negative values pass through unchanged.
    gl.glMaterialf(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_SHININESS, shiny);

    // set the diffuse color / texture
    if (textureObject != null) {
      // When a texture is set, diffuseColor is ignored. White is used for both the current colour
      // and the diffuse material.
      textureObject.bind(aGLDrawable);
      Color.white.getComponents(colorBuffer);
      gl.glColor4fv(colorBuffer);
      gl.glMaterialfv(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_DIFFUSE, colorBuffer);
    } else {
      // Unbinds any texture left bound by an earlier draw. The GL_TEXTURE_2D enable state itself
      // is not touched.
      gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, 0);
      // If there is no texture and no diffuse colour, the current colour and diffuse material stay
      // as the caller left them.
      if (diffuseColor != null) {
        diffuseColor.getComponents(colorBuffer);
        gl.glColor4fv(colorBuffer);
        gl.glMaterialfv(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_DIFFUSE, colorBuffer);
      }
    }

    if (transparent) {
      gl.glEnable(ILcdGL.GL_BLEND);
      gl.glBlendFunc(ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA);
    } else {
      // An opaque style always turns blending off, even if the caller had it on; cleanUp turns it
      // back on.
      gl.glDisable(ILcdGL.GL_BLEND);
    }
  }

  /**
   * Cleans up the OpenGL Context after the shape has been painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aShape       the shape to paint
   * @param aGLPaintMode the mode to paint in
   * @param aStyleMode   the mode to paint with
   * @param aGLContext   the OpenGL Context to get cached data from
   */
  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {

    ILcdGL gl = aGLDrawable.getGL();
    // Restores state in the reverse order of setUp: colour and blend first, then the pop.
    gl.glColor4fv(savedColor);
    if (blendWasEnabled) {
      gl.glEnable(ILcdGL.GL_BLEND);
    } else {
      gl.glDisable(ILcdGL.GL_BLEND);
    }

    gl.glPopAttrib();
  }
}
