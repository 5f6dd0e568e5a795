/*
 * Lazily provides one process-wide OpenCL binding object, created by reflection from a class name
 * and kept only if it reports itself available. Subclasses supply the device, buffer allocator,
 * reduction and texture operations.
 */
package com.luciad.internal.view.g.a;

import com.luciad.internal.view.platform.GraphicsPlatform;
import com.luciad.view.opengl.binding.BufferAllocator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.util.List;

public abstract class ClBinding implements GraphicsPlatform {

  private static final String IMPLEMENTATION_CLASS_NAME = "com.luciad.internal.view.g.a.a.a";
  private static boolean initialized = false;
  private static ClBinding instance = null;

  /**
   * The flag is set before loading, so the lookup runs at most once. If loading throws, that call
   * fails and later calls return null; an unavailable implementation also yields null, so callers
   * must check for null.
   */
  public static synchronized ClBinding getInstance() {
    if (!initialized) {
      initialized = true;
      try {
        Class<?> clazz = Class.forName(IMPLEMENTATION_CLASS_NAME);
        instance = (ClBinding) clazz.newInstance();

      } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
        throw new RuntimeException("Could not find an available OpenCL binding.", e);
      }
      if (!instance.isAvailable()) {
        instance = null;
      }
    }

    return instance;
  }

  protected ClBinding() {

  }

  public abstract ClDevice getDevice();

  public abstract BufferAllocator getBufferAllocator();

  public abstract long reduce(ILcdGLDrawable in, long out, long tileSize);

  public abstract ClBuffer createTexture(int width, int height);

  public abstract List<ClBuffer> listTextures(long out, int width, int height);
}
