package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.view.opengl.ILcdGLView;

import java.io.IOException;

/**
 * Interface to be implemented by classes that provide Terrain textures.
 *
 */
public interface ILcdGLTerrainTextureDecoder {

  /**
   * Creates a new terrain texture.
   *
   * @param aTerrain    the terrain on which this texture will be used
   * @param aSourceName the source
   * @param aGLView     the target view
   * @return a new <code>ILcdGLTerrainTexture</code>
   * @throws java.io.IOException if an I/O error occurs
   */
  ILcdGLTerrainTexture decodeTexture(ILcdMultiLevelTiledTerrain aTerrain,
                                     String aSourceName,
                                     ILcdGLView aGLView) throws IOException;
}
