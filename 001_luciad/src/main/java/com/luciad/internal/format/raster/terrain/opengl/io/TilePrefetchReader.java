package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.ALcdGLPrefetchDataBuffer;

import java.io.IOException;

/**
 * Internal interface: Iterator which allows to iterate over the tiles.
 */
public interface TilePrefetchReader {

  /**
   * Returns {@code true} if the iterator has more tiles.
   */
  boolean hasNext();

  /**
   * Moves the iterator to the next tile.
   */
  void next();

  /**
   * Returns the tile x coordinate as returned by the iterator.
   *
   * @return tile x coordinate
   */
  int getTileX();

  /**
   * Returns the tile y coordinate as returned by the iterator.
   *
   *
   * @return tile y coordinate
   */
  int getTileY();

  /**
   * Reads the data of the current tile, starting at the given level of detail,
   * into the given buffer.
   *
   *
   * @param aStartLOD first level of detail to start reading
   * @param aBuffer the buffer to put the tiles in
   * @throws IOException In case of I/O errors while reading from the file.
   */
  void readTiles(int aStartLOD, ALcdGLPrefetchDataBuffer aBuffer) throws IOException;

  /**
   * Closes this iterator. Will close any used file streams.
   */
  public void close();

}
