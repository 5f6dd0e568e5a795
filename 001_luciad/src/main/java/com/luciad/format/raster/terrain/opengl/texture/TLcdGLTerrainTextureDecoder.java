package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.view.opengl.ILcdGLView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the textures of a preprocessed terrain ("texture0", "texture1", … in its metadata) into a
 * composite of lazily loaded textures, normal maps first (their lighting replaces what the units
 * below produced) and the others in the order they were generated. Light maps modulate the
 * textures below them and normal maps are lit; colour maps are applied as decals, or modulate a
 * normal map below them. A terrain without textures gets none.
 */
public class TLcdGLTerrainTextureDecoder implements ILcdGLTerrainTextureDecoder {

  @Override
  public ILcdGLTerrainTexture decodeTexture( ILcdMultiLevelTiledTerrain aTerrain, String aSourceName, ILcdGLView aGLView ) throws IOException {
    TLcdGLCompositeTerrainTexture composite = new TLcdGLCompositeTerrainTexture();
    List<Integer> order = new ArrayList<Integer>();
    // Textures are numbered from 0 without gaps; the first missing size exponent ends the list.
    for ( int i = 0; aTerrain.getProperty( "texture" + i + ".tiles.size_exponent" ) != null; i++ ) {
      // Normal maps go to the front, others are appended; e.g. types colour, normal, light give
      // the order 1, 0, 2. A later normal map lands before an earlier one.
      order.add( "normal_map".equals( aTerrain.getProperty( "texture" + i + ".type" ) ) ? 0 : order.size(), i );
    }
    for ( int i : order ) {
      TLcdGLLazyLoadedTiledTerrainTexture texture = new TLcdGLLazyLoadedTiledTerrainTexture();
      texture.setTargetView( aGLView );
      texture.decode( aSourceName, i, aTerrain );
      composite.addTexture( texture );
      int unit = composite.getTextureCount() - 1;
      String type = aTerrain.getProperty( "texture" + i + ".type", "color_map" );
      // Once unit 0 is a normal map, every later unit modulates, normal maps included; otherwise a
      // colour map keeps the composite's default mode.
      if ( "light_map".equals( type ) || composite.getTextureMode( 0 ) == TLcdGLCompositeTerrainTexture.MODE_NORMAL_MAP ) {
        composite.setTextureMode( unit, TLcdGLCompositeTerrainTexture.MODE_MODULATE );
      } else if ( "normal_map".equals( type ) ) {
        composite.setTextureMode( unit, TLcdGLCompositeTerrainTexture.MODE_NORMAL_MAP );
      }
    }
    // Null means the terrain is painted untextured.
    if ( composite.getTextureCount() == 0 ) {
      return null;
    }
    composite.setTargetView( aGLView );
    return composite;
  }
}
