package com.luciad.view.gl.trace;

/**
 * asReadOnlyInts, sliceInts and duplicateInts return this type, whereas the inherited forms return
 * only GLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a backing
 * array cannot be assumed.
 */
public interface GLIntBuffer extends GLBuffer {

  GLIntBuffer asReadOnlyInts();

  GLIntBuffer sliceInts();

  GLIntBuffer duplicateInts();

  int get() throws BufferUnderflowException;

  int get(int index) throws IndexOutOfBoundsException;

  GLIntBuffer get(int[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  GLIntBuffer get(int[] target) throws BufferUnderflowException;

  GLIntBuffer put(int x) throws ReadOnlyBufferException, BufferOverflowException;

  GLIntBuffer put(int index, int x) throws IndexOutOfBoundsException, BufferOverflowException;

  GLIntBuffer put(GLIntBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  GLIntBuffer put(int[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  GLIntBuffer put(int[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  int[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  GLIntBuffer compact() throws BufferOverflowException;
}
