package com.luciad.format.raster.terrain.opengl.io;

/**
 * Receives the tile data an {@link ILcdGLTileProvider} produced on request.
 */
public interface ILcdGLTileProviderListener {

  /**
   * Called by the provider, possibly from another thread, with a locked buffer holding the data
   * from level aLevel on. The listener unlocks the buffer when done with it.
   */
  void receiveData( ALcdGLPrefetchDataBuffer aBuffer, int aLevel );

  /**
   * Applies received data; called on the rendering thread.
   *
   * @return true if new data was applied
   */
  boolean processUpdates();
}
