package com.luciad.view.gl.trace;

/**
 * asReadOnlyShorts, sliceShorts and duplicateShorts return this type, whereas the inherited forms
 * return only GLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface GLShortBuffer extends GLBuffer {

  GLShortBuffer asReadOnlyShorts();

  GLShortBuffer sliceShorts();

  GLShortBuffer duplicateShorts();

  short get() throws BufferUnderflowException;

  short get(int index) throws IndexOutOfBoundsException;

  GLShortBuffer get(short[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  GLShortBuffer get(short[] target) throws BufferUnderflowException;

  GLShortBuffer put(short x) throws ReadOnlyBufferException, BufferOverflowException;

  GLShortBuffer put(int index, short x) throws IndexOutOfBoundsException, BufferOverflowException;

  GLShortBuffer put(GLShortBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  GLShortBuffer put(short[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  GLShortBuffer put(short[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  short[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  GLShortBuffer compact() throws BufferOverflowException;
}
