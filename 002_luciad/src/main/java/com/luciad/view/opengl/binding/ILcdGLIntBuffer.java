/*
 * Declares an int buffer whose get and put methods copy the signatures and declared exceptions of
 * java.nio.IntBuffer. In java.nio, get() and put(x) work at the position and advance it, the forms
 * taking an index leave it alone, and the bulk forms move len elements starting at off.
 */
package com.luciad.view.opengl.binding;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * asReadOnlyInts, sliceInts and duplicateInts return this type, whereas the inherited forms return
 * only ILcdGLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a backing
 * array cannot be assumed.
 */
public interface ILcdGLIntBuffer extends ILcdGLBuffer {

  ILcdGLIntBuffer asReadOnlyInts();

  ILcdGLIntBuffer sliceInts();

  ILcdGLIntBuffer duplicateInts();

  int get() throws BufferUnderflowException;

  int get(int index) throws IndexOutOfBoundsException;

  ILcdGLIntBuffer get(int[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  ILcdGLIntBuffer get(int[] target) throws BufferUnderflowException;

  ILcdGLIntBuffer put(int x) throws ReadOnlyBufferException, BufferOverflowException;

  ILcdGLIntBuffer put(int index, int x) throws IndexOutOfBoundsException, BufferOverflowException;

  /**
   * Declares IllegalArgumentException besides the overflow cases; the matching java.nio
   * put(IntBuffer) throws it when the source is the buffer itself.
   */
  ILcdGLIntBuffer put(ILcdGLIntBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  ILcdGLIntBuffer put(int[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  ILcdGLIntBuffer put(int[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  int[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  /**
   * In java.nio, compact moves the elements between position and limit to the start: position 2
   * with limit 6 keeps 4 elements and leaves position 4, limit at capacity.
   */
  ILcdGLIntBuffer compact() throws BufferOverflowException;
}
