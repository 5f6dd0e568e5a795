package com.luciad.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;

/**
 * Provides tile data on request. The data is delivered to the listener through
 * {@link ILcdGLTileProviderListener#receiveData}.
 */
public interface ILcdGLTileProvider {

  /**
   * Requests the data of tile (aTileX, aTileY) of aGrid from level aLevel on.
   */
  void requestData( ILcdGLMultiLevelTileGrid aGrid, ILcdGLTileProviderListener aListener, int aTileX, int aTileY, int aLevel );
}
