/*
 * Holds OpenFlight material settings and turns them into OpenGL state in setUp, while cleanUp
 * undoes only the lighting change. setUp uses the lit and useVertexColor flags and the current
 * GL_LIGHTING state to decide on lighting, color material and blending. It then writes each
 * non-null material color with the opacity as alpha and binds the texture if one is set. Equality
 * is delegated to the wrapped mesh style.
 */
package com.luciad.format.object3d.openflight.opengl;

import com.luciad.format.object3d.openflight.model.TLcdOpenFlight3DMeshStyle;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGLStyleMode;
import com.luciad.view.opengl.style.TLcdGL3DMeshStyle;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.awt.Color;

/**
 * Custom styling for OpenFlight data, which adds material and texture information as well as optional
 * vertex color support to the standard 3D mesh styling.
 */
public class TLcdGLOpenFlightStyle extends TLcdGL3DMeshStyle {
  /**
   * This field is read only by equals; no rendering setting comes from it.
   */
  private TLcdOpenFlight3DMeshStyle meshStyle;
  /**
   * A scratch RGBA array reused for each material color in setUp: slots 0 to 2 come from the Color
   * and slot 3 from the opacity.
   */
  private float colorBuffer[] = new float[4];
  private boolean cullBackFaces = true;
  private boolean lit = true;
  /**
   * Whether GL_LIGHTING was on when an unlit setUp turned it off, so cleanUp can turn it back on.
   */
  private boolean lightingWasEnabled = false;
  private boolean useVertexColor = false;

  private Color ambientColor = Color.black;
  private Color diffuseColor = Color.white;
  private Color specularColor = Color.black;
  private Color emissiveColor = Color.black;

  private double opacity = 1.0;

  private double shininess = 0.0;
  /**
   * When this is null, setUp disables GL_TEXTURE_2D instead of binding a texture.
   */
  private TLcdGLTextureObject textureObject = null;

  public TLcdGLOpenFlightStyle( TLcdOpenFlight3DMeshStyle aMeshStyle ) {
    meshStyle = aMeshStyle;
  }

  public boolean isCullBackFaces() {
    return cullBackFaces;
  }

  public void setCullBackFaces( boolean aCullBackFaces ) {
    cullBackFaces = aCullBackFaces;
  }

  public boolean isLit() {
    return lit;
  }

  public void setLit( boolean aLit ) {
    lit = aLit;
  }

  @Override
  public Color getAmbientColor() {
    return ambientColor;
  }

  @Override
  public void setAmbientColor( Color aAmbientColor ) {
    ambientColor = aAmbientColor;
  }

  @Override
  public Color getDiffuseColor() {
    return diffuseColor;
  }

  @Override
  public void setDiffuseColor( Color aDiffuseColor ) {
    diffuseColor = aDiffuseColor;
  }

  @Override
  public Color getSpecularColor() {
    return specularColor;
  }

  @Override
  public void setSpecularColor( Color aSpecularColor ) {
    specularColor = aSpecularColor;
  }

  @Override
  public Color getEmissiveColor() {
    return emissiveColor;
  }

  @Override
  public void setEmissiveColor( Color aEmissiveColor ) {
    emissiveColor = aEmissiveColor;
  }

  public double getOpacity() {
    return opacity;
  }

  public void setOpacity( double aOpacity ) {
    opacity = aOpacity;
  }

  @Override
  public double getShininess() {
    return shininess;
  }

  @Override
  public void setShininess( double aShininess ) {
    shininess = aShininess;
  }

  @Override
  public TLcdGLTextureObject getTextureObject() {
    return textureObject;
  }

  @Override
  public void setTextureObject( TLcdGLTextureObject aTextureObject ) {
    textureObject = aTextureObject;
  }

  public boolean isUseVertexColor() {
    return useVertexColor;
  }

  public void setUseVertexColor( boolean aUseVertexColor ) {
    useVertexColor = aUseVertexColor;
  }

  @Override
  public boolean isTransparent() {
    // Transparency is derived from opacity, not stored: 0.5 gives true, while 1.0 or anything
    // above it gives false.
    return getOpacity() < 1.0;
  }

  @Override
  public void setUp( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext ) {
    ILcdGL gl = aGLDrawable.getGL();

    boolean bfc = false;
    // Lighting counts as active only if this style is lit and GL_LIGHTING is already on; that
    // result decides color material and the texture environment mode below.
    boolean lighting = lit && gl.glIsEnabled( ILcdGL.GL_LIGHTING );
    if ( !lit ) {
      // Records the previous GL_LIGHTING state so that cleanUp re-enables lighting only if it was
      // on before.
      lightingWasEnabled = gl.glIsEnabled( ILcdGL.GL_LIGHTING );
      gl.glDisable( ILcdGL.GL_LIGHTING );
    }
    boolean blend = isTransparent();
    // Vertex colors drive the material only while lighting is active.
    boolean colormaterial = useVertexColor && lighting;

    float alpha = (float) opacity;
    float shiny = (float) shininess;
    Color ambient = ambientColor;
    Color diffuse = diffuseColor;
    Color specular = specularColor;
    Color emissive = emissiveColor;

    if ( bfc ) {
      gl.glEnable( ILcdGL.GL_CULL_FACE );
    }
    else {
      gl.glDisable( ILcdGL.GL_CULL_FACE );
    }

    if ( blend ) {
      gl.glEnable( ILcdGL.GL_BLEND );
      gl.glBlendFunc( ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA );
      //Allow only the equal or brighter pixels to be drawn (GL_ALPHA_TEST, GL_GEQUAL)
      gl.glEnable( ILcdGL.GL_ALPHA_TEST );
      // Fragments with alpha below one 8-bit step (1/255) are discarded, so fully transparent
      // pixels write neither color nor depth.
      gl.glAlphaFunc( ILcdGL.GL_GEQUAL, 1.0F / 255.0F );
    }
    else {
      gl.glDisable( ILcdGL.GL_BLEND );
      gl.glDisable( ILcdGL.GL_ALPHA_TEST );
    }

    if ( colormaterial ) {
      gl.glEnable( ILcdGL.GL_COLOR_MATERIAL );
    }
    else {
      gl.glDisable( ILcdGL.GL_COLOR_MATERIAL );
    }

    // Material properties for GL_FRONT_AND_BACK: GL_SHININESS, GL_AMBIENT, GL_DIFFUSE, GL_SPECULAR, GL_EMISSION
    gl.glMaterialf( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_SHININESS, shiny );
    if ( ambient != null ) {
      ambient.getColorComponents( colorBuffer );
      // Every material color gets the style opacity as its alpha; with opacity 0.4, ambient,
      // diffuse, specular and emission are all sent with alpha 0.4.
      colorBuffer[3] = alpha;
      gl.glMaterialfv( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_AMBIENT, colorBuffer );
    }
    if ( diffuse != null ) {
      diffuse.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      gl.glMaterialfv( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_DIFFUSE, colorBuffer );
    }
    if ( specular != null ) {
      specular.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      gl.glMaterialfv( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_SPECULAR, colorBuffer );
    }
    if ( emissive != null ) {
      emissive.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      gl.glMaterialfv( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_EMISSION, colorBuffer );
    }

    // Enable texture mapping (GL_TEXTURE_2D)
    TLcdGLTextureObject tex = textureObject;
    if ( tex != null ) {
      gl.glEnable( ILcdGL.GL_TEXTURE_2D );
      // The texture is bound on every setUp, so each mesh draws with its own texture even when
      // styles alternate.
      tex.bind( aGLDrawable );
      // Without lighting the texture replaces the color, otherwise it modulates it
      // (GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE, GL_REPLACE / GL_MODULATE)
      if ( !lighting ) {
        gl.glTexEnvi( ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, 7681 );
      }
      else {
        gl.glTexEnvi( ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, ILcdGL.GL_MODULATE );
      }

      // Set the diffuse of the material to white. OpenGL will modulate
      // the diffuse with the whatever is in the texture.
      Color.white.getColorComponents( colorBuffer );
      // This white diffuse overwrites the diffuse color written above, so a textured mesh ignores
      // diffuseColor and takes its base color from the texture.
      colorBuffer[3] = alpha;
      gl.glMaterialfv( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_DIFFUSE, colorBuffer );

      // Also turn on the blend to mask out the unused texels
      gl.glEnable( ILcdGL.GL_BLEND );
      // This overrides the opaque branch above: a textured mesh blends with source alpha even when
      // opacity is 1.0.
      gl.glBlendFunc( ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA );

      gl.glEnable( ILcdGL.GL_ALPHA_TEST );
      gl.glAlphaFunc( ILcdGL.GL_GEQUAL, 1.0F / 255.0F );
    }
    else {
      gl.glDisable( ILcdGL.GL_TEXTURE_2D );
    }
  }

  /**
   * Only the lighting an unlit style turned off is restored here; the caller's
   * glPushAttrib/glPopAttrib around the scene undoes the rest of this state.
   */
  @Override
  public void cleanUp( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext ) {
    // Uses lightingWasEnabled from the latest setUp on this instance, so each setUp must be
    // followed by its own cleanUp before the style is set up again.
    if ( !lit && lightingWasEnabled ) {
      aGLDrawable.getGL().glEnable( ILcdGL.GL_LIGHTING );
    }
  }

  @Override
  public boolean equals( Object aOther ) {
    if ( aOther instanceof TLcdGLOpenFlightStyle ) {
      // Two styles built from equal mesh styles compare equal whatever their own colors or
      // textures are.
      return meshStyle.equals( ( (TLcdGLOpenFlightStyle) aOther ).meshStyle );
    }
    else {
      return false;
    }
  }
}
