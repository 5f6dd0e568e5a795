package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.ALcdGLPrefetchDataBuffer;

/**
 * Internal interface: Prefetch buffer listeners.
 */
public interface PrefetchBufferListener {

  /**
   * Callback method.
   *
   * @param aBuffer the prefetch buffer.
   */
  void onPrefetchBuffer(ALcdGLPrefetchDataBuffer aBuffer);
}
