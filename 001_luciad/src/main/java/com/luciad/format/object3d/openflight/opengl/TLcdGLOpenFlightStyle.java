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
  private TLcdOpenFlight3DMeshStyle meshStyle;
  private float colorBuffer[] = new float[4];
  /**
   * Stored and copied by the provider, but setUp does not read it: face culling is always disabled
   * there.
   */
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
    // Transparency follows opacity alone; for example, an opacity of 0.5 enables blending, while
    // 1.0 does not.
    return getOpacity() < 1.0;
  }

  @Override
  public void setUp( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext ) {
    ILcdGL gl = aGLDrawable.getGL();

    boolean bfc = false;
    // GL_LIGHTING
    boolean lighting = lit && gl.glIsEnabled( 2896 );
    if ( !lit ) {
      lightingWasEnabled = gl.glIsEnabled( 2896 );
      gl.glDisable( 2896 );
    }
    boolean blend = isTransparent();
    // Color material only matters with lighting on; without lighting GL uses the vertex color
    // directly.
    boolean colormaterial = useVertexColor && lighting;

    // The same alpha is written into every material color, so opacity applies uniformly to all
    // components.
    float alpha = (float) opacity;
    float shiny = (float) shininess;
    Color ambient = ambientColor;
    Color diffuse = diffuseColor;
    Color specular = specularColor;
    Color emissive = emissiveColor;

    // GL_CULL_FACE
    if ( bfc ) {
      gl.glEnable( 2884 );
    }
    else {
      gl.glDisable( 2884 );
    }

    if ( blend ) {
      // GL_BLEND with GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
      gl.glEnable( 3042 );
      gl.glBlendFunc( 770, 771 );
      //Allow only the equal or brighter pixels to be drawn (GL_ALPHA_TEST, GL_GEQUAL)
      gl.glEnable( 3008 );
      // The threshold of 1/255 discards only texels that are fully transparent in 8-bit alpha.
      gl.glAlphaFunc( 518, 1.0F / 255.0F );
    }
    else {
      gl.glDisable( 3042 );
      gl.glDisable( 3008 );
    }

    // GL_COLOR_MATERIAL
    if ( colormaterial ) {
      gl.glEnable( 2903 );
    }
    else {
      gl.glDisable( 2903 );
    }

    // Material properties for GL_FRONT_AND_BACK: GL_SHININESS, GL_AMBIENT, GL_DIFFUSE, GL_SPECULAR, GL_EMISSION
    gl.glMaterialf( 1032, 5633, shiny );
    // A null color skips that component and leaves whatever material value GL already holds.
    if ( ambient != null ) {
      ambient.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      gl.glMaterialfv( 1032, 4608, colorBuffer );
    }
    if ( diffuse != null ) {
      diffuse.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      gl.glMaterialfv( 1032, 4609, colorBuffer );
    }
    if ( specular != null ) {
      specular.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      gl.glMaterialfv( 1032, 4610, colorBuffer );
    }
    if ( emissive != null ) {
      emissive.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      gl.glMaterialfv( 1032, 5632, colorBuffer );
    }

    // Enable texture mapping (GL_TEXTURE_2D)
    TLcdGLTextureObject tex = textureObject;
    if ( tex != null ) {
      gl.glEnable( 3553 );
      tex.bind( aGLDrawable );
      // Without lighting the texture replaces the color, otherwise it modulates it
      // (GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE, GL_REPLACE / GL_MODULATE)
      if ( !lighting ) {
        gl.glTexEnvi( 8960, 8704, 7681 );
      }
      else {
        gl.glTexEnvi( 8960, 8704, 8448 );
      }

      // Set the diffuse of the material to white. OpenGL will modulate
      // the diffuse with the whatever is in the texture.
      Color.white.getColorComponents( colorBuffer );
      colorBuffer[3] = alpha;
      // This overrides the diffuse color set above whenever a texture is present.
      gl.glMaterialfv( 1032, 4609, colorBuffer );

      // Also turn on the blend to mask out the unused texels
      gl.glEnable( 3042 );
      gl.glBlendFunc( 770, 771 );

      gl.glEnable( 3008 );
      gl.glAlphaFunc( 518, 1.0F / 255.0F );
    }
    else {
      gl.glDisable( 3553 );
    }
  }

  /**
   * Only the lighting an unlit style turned off is restored here; the caller's
   * glPushAttrib/glPopAttrib around the scene undoes the rest of this state.
   */
  @Override
  public void cleanUp( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext ) {
    if ( !lit && lightingWasEnabled ) {
      // GL_LIGHTING
      aGLDrawable.getGL().glEnable( 2896 );
    }
  }

  @Override
  public boolean equals( Object aOther ) {
    if ( aOther instanceof TLcdGLOpenFlightStyle ) {
      // Equality follows the wrapped mesh style, so it matches how the provider caches these
      // styles. hashCode is not overridden.
      return meshStyle.equals( ( (TLcdGLOpenFlightStyle) aOther ).meshStyle );
    }
    else {
      return false;
    }
  }
}
