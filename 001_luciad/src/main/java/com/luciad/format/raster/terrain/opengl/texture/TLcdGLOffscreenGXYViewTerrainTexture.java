package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLAsynchronousTileProvider;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;
import com.luciad.internal.format.raster.terrain.opengl.io.GLTextureDescriptor;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainTextureInfo;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainTileSource;
import com.luciad.reference.format.TLcdLuciadMapReferenceParser;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLView;

import java.text.ParseException;

/**
 * Terrain texture whose tiles are rendered on demand, off screen, by a GXY view over the bounds of
 * the terrain, in the terrain's reference. Tiles are rendered in the background at the level the
 * LOD chooser asks for.
 */
public class TLcdGLOffscreenGXYViewTerrainTexture extends TLcdGLLazyLoadedTiledTerrainTexture {

  private final String fDisplayName;

  /**
   * @param aTerrain          the terrain the texture covers
   * @param aTileGridWidth    the number of texture tiles horizontally
   * @param aTileGridHeight   the number of texture tiles vertically
   * @param aTileSizeExponent each tile is 2^aTileSizeExponent pixels wide and high
   * @param aDisplayName      the name of the texture
   * @param aGLView           the view the texture is used in
   */
  public TLcdGLOffscreenGXYViewTerrainTexture( ILcdMultiLevelTiledTerrain aTerrain,
                                                int aTileGridWidth,
                                                int aTileGridHeight,
                                                int aTileSizeExponent,
                                                String aDisplayName,
                                                ILcdGLView aGLView ) {
    fDisplayName = aDisplayName;
    ILcdBounds bounds = aTerrain.getBounds();
    TerrainTileSource tileSource = new TerrainTileSource( aTileSizeExponent, aTileGridWidth, aTileGridHeight, bounds );
    try {
      // Tiles are rendered in the terrain's own reference from its metadata; an unparsable one
      // throws IllegalArgumentException with the parse error as cause.
      tileSource.setXYWorldReference( new TLcdLuciadMapReferenceParser().parseXYWorldReference( aTerrain.getProperty( "terrain.model_reference" ) ) );
    } catch ( ParseException e ) {
      throw new IllegalArgumentException( "Terrain reference could not be parsed", e );
    }

    TLcdGLDataDescriptor data = tileSource.getDescriptor();
    // Per-level element counts taken from the tile source, so the texture descriptor matches the
    // buffers the source fills.
    int[] lodSizes = new int[data.getLevelCount()];
    for ( int i = 0; i < lodSizes.length; i++ ) {
      lodSizes[i] = data.getSize( i );
    }
    GLTextureDescriptor descriptor = new GLTextureDescriptor( new TerrainTextureInfo(
        aDisplayName, aTileGridWidth, aTileGridHeight, lodSizes.length, lodSizes, aTileSizeExponent, 0,
        tileSource.getInternalFormat(), tileSource.isCompressed(), tileSource.getFormat(), bounds ) );

    TLcdGLAsynchronousTileProvider provider = new TLcdGLAsynchronousTileProvider( tileSource );
    // Requests queue even before start; starting here lets tiles be served as soon as they ask.
    provider.start();
    setTargetView( aGLView );
    tileGrid.initTiles( this, provider, descriptor );
  }

  @Override
  public String getDisplayName() {
    return fDisplayName;
  }
}
