/*
 * Paints terrain through the paintable painter it extends, adding three changes. Each paint call
 * checks whether the view's world reference is geocentric, and if so runs the inherited painting
 * between enable and disable of a shared GeocentricShaderTransform. Outlines of terrain paintables
 * are drawn with the texture taken off for that call. Bounds come from the terrain object's own
 * bounds, mapped into world coordinates.
 */
package com.luciad.format.raster.terrain.opengl;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.format.raster.terrain.opengl.paintable.ILcdGLTerrainPaintable;
import com.luciad.format.raster.terrain.opengl.texture.ILcdGLTerrainTexture;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter;
import com.luciad.view.opengl.style.ILcdGLStyleMode;

/**
 * Painter for terrain. In the case of a geocentric view, the heightmap data is interpreted in a different way.
 * The X,Y data is interpreted as degrees longitude and degrees latitude.
 * The Z data, elevation in meters above the ellipsoid.
 */
public class TLcdGLTerrainPainter extends TLcdGLPaintablePainter {

  /**
   * One transform per painter, so the shader program it links is reused for every object this
   * painter draws.
   */
  private GeocentricShaderTransform shaderTransform = null;

  public TLcdGLTerrainPainter() {
    this.shaderTransform = new GeocentricShaderTransform();
  }

  public TLcdGLTerrainPainter( ILcdGLPaintableFactory aPaintableFactory ) {
    super( aPaintableFactory );
    this.shaderTransform = new GeocentricShaderTransform();
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable,
                     Object aObject,
                     ILcdGLPaintMode aMode,
                     ILcdGLContext aContext ) {
    // Checked on every call, so switching the view between geocentric and other world references
    // needs no change to the painter.
    boolean geoc = aContext.getView().getXYZWorldReference()
        instanceof ILcdGeocentricReference;
    if ( geoc ) {
      // Enabling before the inherited paint and disabling after it puts every paintable drawn in
      // between through the shader.
      shaderTransform.enable( aGLDrawable, aObject, aMode, aContext );
    }
    super.paint( aGLDrawable, aObject, aMode, aContext );
    if ( geoc ) {
      shaderTransform.disable( aGLDrawable, aObject, aMode, aContext );
    }
  }

  @Override
  protected void paintOutlined( ILcdGLDrawable aGLDrawable,
                                Object aObject,
                                ILcdGLPaintMode aMode,
                                ILcdGLStyleMode aStyleMode,
                                ILcdGLContext aContext,
                                ILcdGLPaintable aPaintable ) {
    // The texture is removed for the inherited outline call and then put back, so outlines are
    // drawn without texturing while filled painting keeps the texture.
    if ( aPaintable instanceof ILcdGLTerrainPaintable ) {
      ILcdGLTerrainPaintable terrain = (ILcdGLTerrainPaintable) aPaintable;
      ILcdGLTerrainTexture texture = terrain.getTexture();
      terrain.setTexture( null );
      super.paintOutlined( aGLDrawable, aObject, aMode, aStyleMode, aContext, aPaintable );
      terrain.setTexture( texture );
    } else {
      super.paintOutlined( aGLDrawable, aObject, aMode, aStyleMode, aContext, aPaintable );
    }
  }

  @Override
  public void boundsSFCT( ILcdGLDrawable aGLDrawable,
                          Object aObject,
                          ILcdGLPaintMode aMode,
                          ILcdGLContext aContext,
                          ILcd3DEditableBounds aBoundsSFCT ) throws TLcdNoBoundsException {
    // Only terrain objects, such as the element the terrain decoder puts in its model, have bounds
    // here; their model bounds are transformed into world bounds and written into aBoundsSFCT.
    if ( aObject instanceof ILcdMultiLevelTiledTerrain ) {
      ILcdBounds b = ( (ILcdMultiLevelTiledTerrain) aObject ).getBounds();
      aContext.getModelXYZWorldTransformation().modelBounds2worldSFCT( b, aBoundsSFCT );
    } else {
      // Every other object type makes this throw, so the caller gets no bounds for it.
      throw new TLcdNoBoundsException( "Only ILcdGLMultiLevelTileGrid instances are supported" );
    }
  }

}
