package com.luciad.internal.jogl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Creates the direct, native-ordered NIO buffers that OpenGL calls read from.
 */
public final class BufferUtil {

  private BufferUtil() {
  }

  /**
   * Returns a new direct float buffer of the given capacity, in native byte order.
   */
  public static FloatBuffer newFloatBuffer(int aCapacity) {
    // Four bytes per float, so a capacity of 256 allocates 1024 bytes; native order makes OpenGL
    // read the platform's own float layout.
    return ByteBuffer.allocateDirect(4 * aCapacity).order(ByteOrder.nativeOrder()).asFloatBuffer();
  }
}
