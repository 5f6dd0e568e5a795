/*
 * Position, limit and capacity contract shared by the typed GL buffers, following java.nio.Buffer
 * as rewind's comment states. asReadOnly, slice and duplicate give views, which the typed
 * subinterfaces also offer under their own type.
 */
package com.luciad.view.opengl.binding;

public interface ILcdGLBuffer {
  int capacity();

  int position();

  ILcdGLBuffer position(int position) throws IllegalArgumentException;

  int limit();

  ILcdGLBuffer limit(int limit) throws IllegalArgumentException;

  ILcdGLBuffer clear();

  /**
   * Sets the position to zero and keeps the limit, as java.nio.Buffer.rewind does.
   */
  ILcdGLBuffer rewind();

  ILcdGLBuffer flip() throws BufferException;

  ILcdGLBuffer asReadOnly();

  ILcdGLBuffer slice();

  ILcdGLBuffer duplicate();

  int remaining();

  boolean hasRemaining();

  boolean isDirect();

  @Override
  String toString();

  @Override
  int hashCode();

  @Override
  boolean equals(Object other);
}
