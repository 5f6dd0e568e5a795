package com.luciad.view.gl.trace;

/**
 * Position, limit and capacity operations in the pattern of java.nio.Buffer, shared by every GL
 * buffer type.
 */
public interface GLBuffer {
  int capacity();

  int position();

  GLBuffer setPosition(int position) throws IllegalArgumentException;

  int limit();

  GLBuffer setLimit(int limit) throws IllegalArgumentException;

  GLBuffer clear();

  GLBuffer flip() throws BufferException;

  GLBuffer asReadOnly();

  GLBuffer slice();

  GLBuffer duplicate();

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
