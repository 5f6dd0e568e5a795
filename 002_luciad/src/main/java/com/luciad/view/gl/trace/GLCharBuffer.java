package com.luciad.view.gl.trace;

/**
 * asReadOnlyChars, sliceChars and duplicateChars return this type, whereas the inherited forms
 * return only GLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface GLCharBuffer extends GLBuffer {

  GLCharBuffer asReadOnlyChars();

  GLCharBuffer sliceChars();

  GLCharBuffer duplicateChars();

  char get() throws BufferUnderflowException;

  char get(int index) throws IndexOutOfBoundsException;

  GLCharBuffer get(char[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  GLCharBuffer get(char[] target) throws BufferUnderflowException;

  GLCharBuffer put(char c) throws ReadOnlyBufferException, BufferOverflowException;

  GLCharBuffer put(int index, char c) throws IndexOutOfBoundsException, BufferOverflowException;

  GLCharBuffer put(GLCharBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  GLCharBuffer put(char[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  GLCharBuffer put(char[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  char[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  GLCharBuffer compact() throws BufferOverflowException;
}
