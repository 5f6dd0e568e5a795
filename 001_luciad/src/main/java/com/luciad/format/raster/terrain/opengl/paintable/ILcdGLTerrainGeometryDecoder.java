package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.view.opengl.ILcdGLView;

import java.io.IOException;

/**
 * Creates the paintable geometry of a preprocessed terrain.
 */
public interface ILcdGLTerrainGeometryDecoder {

  /**
   * @param aTerrain    the terrain metadata
   * @param aSourceName the name of the terrain file the metadata was read from
   * @param aGLView     the view the terrain will be painted in
   */
  ILcdGLTerrainPaintable decodeTerrain( ILcdMultiLevelTiledTerrain aTerrain, String aSourceName, ILcdGLView aGLView ) throws IOException;
}
