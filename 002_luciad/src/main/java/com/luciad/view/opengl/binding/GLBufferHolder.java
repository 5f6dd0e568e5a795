package com.luciad.view.opengl.binding;

import java.nio.Buffer;

/**
 * Types implementing this interface have a NIO buffer.
 */
public interface GLBufferHolder extends ILcdGLBuffer {
  /**
   * Exposes the underlying java.nio buffer for code that needs a plain NIO buffer.
   */
  Buffer getBuffer();
}
