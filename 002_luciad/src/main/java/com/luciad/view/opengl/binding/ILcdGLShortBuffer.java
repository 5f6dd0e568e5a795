/*
 * Declares a short buffer whose get and put methods copy the signatures and declared exceptions of
 * java.nio.ShortBuffer. In java.nio, get() and put(x) work at the position and advance it, the
 * forms taking an index leave it alone, and the bulk forms move len elements starting at off.
 */
package com.luciad.view.opengl.binding;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * asReadOnlyShorts, sliceShorts and duplicateShorts return this type, whereas the inherited forms
 * return only ILcdGLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface ILcdGLShortBuffer extends ILcdGLBuffer {

  ILcdGLShortBuffer asReadOnlyShorts();

  ILcdGLShortBuffer sliceShorts();

  ILcdGLShortBuffer duplicateShorts();

  short get() throws BufferUnderflowException;

  short get(int index) throws IndexOutOfBoundsException;

  ILcdGLShortBuffer get(short[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  ILcdGLShortBuffer get(short[] target) throws BufferUnderflowException;

  ILcdGLShortBuffer put(short x) throws ReadOnlyBufferException, BufferOverflowException;

  ILcdGLShortBuffer put(int index, short x) throws IndexOutOfBoundsException, BufferOverflowException;

  /**
   * Declares IllegalArgumentException besides the overflow cases; the matching java.nio
   * put(ShortBuffer) throws it when the source is the buffer itself.
   */
  ILcdGLShortBuffer put(ILcdGLShortBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  ILcdGLShortBuffer put(short[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  ILcdGLShortBuffer put(short[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  short[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  /**
   * In java.nio, compact moves the elements between position and limit to the start: position 4
   * with limit 10 keeps 6 elements and leaves position 6, limit at capacity.
   */
  ILcdGLShortBuffer compact() throws BufferOverflowException;
}
