package com.luciad.view.gl.trace;

/**
 * asReadOnlyFloats, sliceFloats and duplicateFloats return this type, whereas the inherited forms
 * return only GLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface GLFloatBuffer extends GLBuffer {

  GLFloatBuffer asReadOnlyFloats();

  GLFloatBuffer sliceFloats();

  GLFloatBuffer duplicateFloats();

  float get() throws BufferUnderflowException;

  float get(int index) throws IndexOutOfBoundsException;

  GLFloatBuffer get(float[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  GLFloatBuffer get(float[] target) throws BufferUnderflowException;

  GLFloatBuffer put(float x) throws ReadOnlyBufferException, BufferOverflowException;

  GLFloatBuffer put(int index, float x) throws IndexOutOfBoundsException, BufferOverflowException;

  GLFloatBuffer put(GLFloatBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  GLFloatBuffer put(float[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  GLFloatBuffer put(float[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  float[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  GLFloatBuffer compact() throws BufferOverflowException;
}
