/*
 * Declares a long buffer whose get and put methods copy the signatures and declared exceptions of
 * java.nio.LongBuffer. In java.nio, get() and put(l) work at the position and advance it, the
 * forms taking an index leave it alone, and the bulk forms move len elements starting at off.
 */
package com.luciad.view.opengl.binding;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * asReadOnlyLongs, sliceLongs and duplicateLongs return this type, whereas the inherited forms
 * return only ILcdGLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface ILcdGLLongBuffer extends ILcdGLBuffer {

  ILcdGLLongBuffer asReadOnlyLongs();

  ILcdGLLongBuffer sliceLongs();

  ILcdGLLongBuffer duplicateLongs();

  long get() throws BufferUnderflowException;

  long get(int index) throws IndexOutOfBoundsException;

  ILcdGLLongBuffer get(long[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  ILcdGLLongBuffer get(long[] target) throws BufferUnderflowException;

  ILcdGLLongBuffer put(long l) throws ReadOnlyBufferException, BufferOverflowException;

  ILcdGLLongBuffer put(int index, long l) throws IndexOutOfBoundsException, BufferOverflowException;

  /**
   * Declares IllegalArgumentException besides the overflow cases; the matching java.nio
   * put(LongBuffer) throws it when the source is the buffer itself.
   */
  ILcdGLLongBuffer put(ILcdGLLongBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  ILcdGLLongBuffer put(long[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  ILcdGLLongBuffer put(long[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  long[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  /**
   * In java.nio, compact moves the elements between position and limit to the start: position 1
   * with limit 4 keeps 3 elements and leaves position 3, limit at capacity.
   */
  ILcdGLLongBuffer compact() throws BufferOverflowException;
}
