/*
 * Declares a float buffer whose get and put methods copy the signatures and declared exceptions of
 * java.nio.FloatBuffer. In java.nio, get() and put(x) work at the position and advance it, the
 * forms taking an index leave it alone, and the bulk forms move len elements starting at off.
 */
package com.luciad.view.opengl.binding;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * asReadOnlyFloats, sliceFloats and duplicateFloats return this type, whereas the inherited forms
 * return only ILcdGLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface ILcdGLFloatBuffer extends ILcdGLBuffer {

  ILcdGLFloatBuffer asReadOnlyFloats();

  ILcdGLFloatBuffer sliceFloats();

  ILcdGLFloatBuffer duplicateFloats();

  float get() throws BufferUnderflowException;

  float get(int index) throws IndexOutOfBoundsException;

  ILcdGLFloatBuffer get(float[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  ILcdGLFloatBuffer get(float[] target) throws BufferUnderflowException;

  ILcdGLFloatBuffer put(float x) throws ReadOnlyBufferException, BufferOverflowException;

  ILcdGLFloatBuffer put(int index, float x) throws IndexOutOfBoundsException, BufferOverflowException;

  /**
   * Declares IllegalArgumentException besides the overflow cases; the matching java.nio
   * put(FloatBuffer) throws it when the source is the buffer itself.
   */
  ILcdGLFloatBuffer put(ILcdGLFloatBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  ILcdGLFloatBuffer put(float[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  ILcdGLFloatBuffer put(float[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  float[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  /**
   * In java.nio, compact moves the elements between position and limit to the start: position 3
   * with limit 8 keeps 5 elements and leaves position 5, limit at capacity.
   */
  ILcdGLFloatBuffer compact() throws BufferOverflowException;
}
