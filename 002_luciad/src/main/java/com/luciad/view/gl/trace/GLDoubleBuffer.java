package com.luciad.view.gl.trace;

/**
 * asReadOnlyDoubles, sliceDoubles and duplicateDoubles return this type, whereas the inherited
 * forms return only GLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so
 * a backing array cannot be assumed.
 */
public interface GLDoubleBuffer extends GLBuffer {

  GLDoubleBuffer asReadOnlyDoubles();

  GLDoubleBuffer sliceDoubles();

  GLDoubleBuffer duplicateDoubles();

  double get() throws BufferUnderflowException;

  double get(int index) throws IndexOutOfBoundsException;

  GLDoubleBuffer get(double[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  GLDoubleBuffer get(double[] target) throws BufferUnderflowException;

  GLDoubleBuffer put(double d) throws ReadOnlyBufferException, BufferOverflowException;

  GLDoubleBuffer put(int index, double d) throws IndexOutOfBoundsException, BufferOverflowException;

  GLDoubleBuffer put(GLDoubleBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  GLDoubleBuffer put(double[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  GLDoubleBuffer put(double[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  double[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  GLDoubleBuffer compact() throws BufferOverflowException;
}
