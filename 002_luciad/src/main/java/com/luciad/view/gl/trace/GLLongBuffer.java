package com.luciad.view.gl.trace;

/**
 * asReadOnlyLongs, sliceLongs and duplicateLongs return this type, whereas the inherited forms
 * return only GLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface GLLongBuffer extends GLBuffer {

  GLLongBuffer asReadOnlyLongs();

  GLLongBuffer sliceLongs();

  GLLongBuffer duplicateLongs();

  long get() throws BufferUnderflowException;

  long get(int index) throws IndexOutOfBoundsException;

  GLLongBuffer get(long[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  GLLongBuffer get(long[] target) throws BufferUnderflowException;

  GLLongBuffer put(long l) throws ReadOnlyBufferException, BufferOverflowException;

  GLLongBuffer put(int index, long l) throws IndexOutOfBoundsException, BufferOverflowException;

  GLLongBuffer put(GLLongBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  GLLongBuffer put(long[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  GLLongBuffer put(long[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  long[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  GLLongBuffer compact() throws BufferOverflowException;
}
