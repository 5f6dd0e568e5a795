package com.luciad.view.gl.trace;

/**
 * asReadOnlyBytes, sliceBytes and duplicateBytes return this type, whereas the inherited forms
 * return only GLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface GLByteBuffer extends GLBuffer {

  GLByteBuffer asReadOnlyBytes();

  GLByteBuffer sliceBytes();

  GLByteBuffer duplicateBytes();

  byte get() throws BufferUnderflowException;

  byte get(int index) throws IndexOutOfBoundsException;

  GLByteBuffer get(byte[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  GLByteBuffer get(byte[] target) throws BufferUnderflowException;

  GLByteBuffer put(byte b) throws ReadOnlyBufferException, BufferOverflowException;

  GLByteBuffer put(int index, byte b) throws IndexOutOfBoundsException, BufferOverflowException;

  GLByteBuffer put(GLByteBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  GLByteBuffer put(byte[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  GLByteBuffer put(byte[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  byte[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  GLByteBuffer compact() throws BufferOverflowException;
}
