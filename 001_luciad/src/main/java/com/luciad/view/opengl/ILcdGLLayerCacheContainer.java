package com.luciad.view.opengl;

import com.luciad.util.ILcdCache;

/**
 * This interface can be implemented by a GL view, to allow caches specific for the layer to be retrieved using the layer.
 * Where a GL context is available, {@link com.luciad.view.opengl.ILcdGLContext#getCache(Object)} can be used instead.
 */
public interface ILcdGLLayerCacheContainer {

  /**
   * Returns the cache for the given key, specific for the given layer
   *
   * @param aGLLayer a GL layer
   * @param aKey     the key associated with the cache
   * @return the cache for the given key, specific for the given layer.
   */
  ILcdCache getCache(ILcdGLLayer aGLLayer, Object aKey);
}
