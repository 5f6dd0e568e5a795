/*
 * Adapts a java.nio buffer to the ILcdGLBuffer interface by forwarding every call to the wrapped
 * buffer. TLinGLPointers.nioBuffer later unwraps it through GLBufferHolder to pass it to native
 * GL.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.GLBufferHolder;
import com.luciad.view.opengl.binding.ILcdGLBuffer;

import java.nio.Buffer;

/**
 * Base of the ILcdGL buffers of the LWJGL binding: each wraps a java.nio buffer and hands it to GL
 * through <code>getBuffer()</code>, so position, limit and contents are those of that buffer.
 */
abstract class ALinLWJGLBuffer implements GLBufferHolder {

  /**
   * The one buffer all state lives in; the wrapper keeps no position or limit of its own.
   */
  private final Buffer fBuffer;

  ALinLWJGLBuffer(Buffer aBuffer) {
    fBuffer = aBuffer;
  }

  @Override
  public Buffer getBuffer() {
    return fBuffer;
  }

  @Override
  public int capacity() {
    return fBuffer.capacity();
  }

  @Override
  public int position() {
    return fBuffer.position();
  }

  /**
   * Returns the wrapper rather than the nio buffer, so chained calls stay on ILcdGLBuffer.
   */
  @Override
  public ILcdGLBuffer position(int aPosition) {
    fBuffer.position(aPosition);
    return this;
  }

  @Override
  public int limit() {
    return fBuffer.limit();
  }

  @Override
  public ILcdGLBuffer limit(int aLimit) {
    fBuffer.limit(aLimit);
    return this;
  }

  @Override
  public ILcdGLBuffer clear() {
    fBuffer.clear();
    return this;
  }

  @Override
  public ILcdGLBuffer rewind() {
    fBuffer.rewind();
    return this;
  }

  @Override
  public ILcdGLBuffer flip() {
    fBuffer.flip();
    return this;
  }

  @Override
  public int remaining() {
    return fBuffer.remaining();
  }

  @Override
  public boolean hasRemaining() {
    return fBuffer.hasRemaining();
  }

  @Override
  public boolean isDirect() {
    return fBuffer.isDirect();
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[pos=" + position() + " lim=" + limit() + " cap=" + capacity() + "]";
  }

  @Override
  public int hashCode() {
    return fBuffer.hashCode();
  }

  /**
   * Equality and hash come from the nio buffer, which compares remaining elements, so they change
   * when its position, limit or contents change.
   */
  @Override
  public boolean equals(Object aOther) {
    return aOther instanceof ALinLWJGLBuffer && fBuffer.equals(((ALinLWJGLBuffer) aOther).fBuffer);
  }
}
