package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;

/**
 * Describes texture number aIndex of a preprocessed terrain, as given by its "textureN." properties.
 */
public class TiledTextureDescriptor extends GLTextureDescriptor {

  public TiledTextureDescriptor( ILcdMultiLevelTiledTerrain aTerrain, int aIndex ) {
    // aIndex picks the "textureN." property group of aTerrain that every getter reads from.
    super( new TerrainTextureInfo( aTerrain, aIndex ) );
  }

  public String getDisplayName() {
    return getTextureInfo().getDisplayName();
  }
}
