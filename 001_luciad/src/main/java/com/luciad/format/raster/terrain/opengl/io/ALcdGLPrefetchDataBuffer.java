package com.luciad.format.raster.terrain.opengl.io;

/**
 * A buffer holding the data of one tile as a number of chunks, one chunk per level of detail,
 * starting at the level that was requested. The receiver of a filled buffer unlocks it once the
 * data has been consumed.
 */
public abstract class ALcdGLPrefetchDataBuffer {

  /**
   * Returns the number of chunks (levels of detail) in this buffer.
   */
  public abstract int getChunkCount();

  /**
   * Releases this buffer; its data must not be used afterwards. A plain buffer holds nothing
   * besides its chunks, so this does nothing here; pooled buffers return themselves to their pool.
   */
  public void unlock() {
  }
}
