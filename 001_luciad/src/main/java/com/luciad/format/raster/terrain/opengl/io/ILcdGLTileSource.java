package com.luciad.format.raster.terrain.opengl.io;

import java.io.IOException;

/**
 * A source of tile data described by a {@link TLcdGLDataDescriptor}.
 */
public interface ILcdGLTileSource {

  /**
   * Describes the data getTile delivers; buffers passed to getTile are sized from it.
   */
  TLcdGLDataDescriptor getDescriptor();

  /**
   * Fills aBuffer with the data of the given tile: chunk i holds level aLevel + i.
   */
  void getTile( int aTileX, int aTileY, int aLevel, ALcdGLPrefetchDataBuffer aBuffer ) throws IOException;

  /**
   * Releases the resources held by this source.
   */
  void close();
}
