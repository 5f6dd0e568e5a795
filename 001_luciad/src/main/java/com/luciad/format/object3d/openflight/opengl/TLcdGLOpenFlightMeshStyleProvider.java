package com.luciad.format.object3d.openflight.opengl;

import com.luciad.format.object3d.ILcd3DMeshStyle;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlight3DMeshStyle;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.TLcdGL3DMeshStyleProvider;

import java.util.Hashtable;

/**
 * <p>Style provider capable of converting a {@link com.luciad.format.object3d.openflight.model.TLcdOpenFlight3DMeshStyle}
 * into an {@link ILcdGLStyle}.</p>
 * <p/>
 * <p>If the style is not a {@code com.luciad.format.object3d.openflight.model.TLcdOpenFlight3DMeshStyle}, the style
 * will be passed on to the super implementation.</p>
 * <p/>
 * <p>The created {@link TLcdGLOpenFlightStyle} objects are cached per {@link TLcdOpenFlight3DMeshStyle}.</p>
 */
public class TLcdGLOpenFlightMeshStyleProvider extends TLcdGL3DMeshStyleProvider {

  /**
   * Keyed by mesh style; entries are never removed, so the cache grows with every distinct style
   * it sees.
   */
  private Hashtable styleCache = new Hashtable();

  @Override
  public ILcdGLStyle getGLStyle( ILcd3DMeshStyle aMeshStyle ) {
    if ( aMeshStyle instanceof TLcdOpenFlight3DMeshStyle ) {
      // Cached GL styles are shared, so changes made to a returned style affect every mesh that
      // uses the same mesh style.
      if ( styleCache.containsKey( aMeshStyle ) ) {
        return (ILcdGLStyle) styleCache.get( aMeshStyle );
      }
      else {
        TLcdOpenFlight3DMeshStyle fltstyle = (TLcdOpenFlight3DMeshStyle) aMeshStyle;
        TLcdGLOpenFlightStyle style = new TLcdGLOpenFlightStyle( fltstyle );
        style.setAmbientColor( fltstyle.getAmbientColor() );
        style.setDiffuseColor( fltstyle.getDiffuseColor() );
        style.setSpecularColor( fltstyle.getSpecularColor() );
        style.setEmissiveColor( fltstyle.getEmissiveColor() );
        style.setShininess( fltstyle.getShininess() );
        // TLcdGLOpenFlightStyle derives transparency from opacity, so this call has no effect on
        // isTransparent.
        style.setTransparent( fltstyle.isTransparent() );
        style.setCullBackFaces( fltstyle.isCullBackFaces() );
        style.setLit( fltstyle.isLit() );
        style.setOpacity( fltstyle.getOpacity() );
        style.setUseVertexColor( fltstyle.isUseVertexColor() );
        // The texture is resolved once per mesh style, when the style is first seen, and then
        // cached along with it.
        style.setTextureObject( getTextureForStyle(aMeshStyle) );
        styleCache.put( aMeshStyle, style );
        return style;
      }
    }
    // Any style that is not an OpenFlight mesh style falls through to the default conversion and
    // is not cached.
    return super.getGLStyle( aMeshStyle );
  }

}
