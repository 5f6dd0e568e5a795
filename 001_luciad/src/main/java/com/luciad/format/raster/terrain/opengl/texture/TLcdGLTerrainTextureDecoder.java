package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.view.opengl.ILcdGLView;

import java.io.IOException;

/**
 * Decodes the textures of a preprocessed terrain ("texture0", "texture1", … in its metadata) into a
 * composite of lazily loaded textures, in the order they were generated. Light maps modulate the
 * textures below them and normal maps are lit; colour maps are applied as decals. A terrain
 * without textures gets none.
 */
public class TLcdGLTerrainTextureDecoder implements ILcdGLTerrainTextureDecoder {

  @Override
  public ILcdGLTerrainTexture decodeTexture( ILcdMultiLevelTiledTerrain aTerrain, String aSourceName, ILcdGLView aGLView ) throws IOException {
    TLcdGLCompositeTerrainTexture composite = new TLcdGLCompositeTerrainTexture();
    for ( int i = 0; aTerrain.getProperty( "texture" + i + ".tiles.size_exponent" ) != null; i++ ) {
      TLcdGLLazyLoadedTiledTerrainTexture texture = new TLcdGLLazyLoadedTiledTerrainTexture();
      texture.setTargetView( aGLView );
      texture.decode( aSourceName, i, aTerrain );
      composite.addTexture( texture );
      String type = aTerrain.getProperty( "texture" + i + ".type", "color_map" );
      if ( "light_map".equals( type ) ) {
        composite.setTextureMode( i, TLcdGLCompositeTerrainTexture.MODE_MODULATE );
      } else if ( "normal_map".equals( type ) ) {
        composite.setTextureMode( i, TLcdGLCompositeTerrainTexture.MODE_NORMAL_MAP );
      }
    }
    if ( composite.getTextureCount() == 0 ) {
      return null;
    }
    composite.setTargetView( aGLView );
    return composite;
  }
}
