/*
 * Declares a char buffer over ILcdGLBuffer's position and limit, offering single, indexed and bulk
 * access together with typed views. Each declared exception keeps its java.nio meaning: underflow
 * for reads beyond the limit, overflow for writes beyond it, and ReadOnlyBufferException for
 * writes to a read-only buffer.
 */
package com.luciad.view.opengl.binding;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * asReadOnlyChars, sliceChars and duplicateChars return this type, whereas the inherited forms
 * return only ILcdGLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface ILcdGLCharBuffer extends ILcdGLBuffer {

  ILcdGLCharBuffer asReadOnlyChars();

  ILcdGLCharBuffer sliceChars();

  ILcdGLCharBuffer duplicateChars();

  char get() throws BufferUnderflowException;

  char get(int index) throws IndexOutOfBoundsException;

  /**
   * Fills target from index off for len chars; IndexOutOfBoundsException is declared for a range
   * that is not inside target.
   */
  ILcdGLCharBuffer get(char[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  ILcdGLCharBuffer get(char[] target) throws BufferUnderflowException;

  ILcdGLCharBuffer put(char c) throws ReadOnlyBufferException, BufferOverflowException;

  ILcdGLCharBuffer put(int index, char c) throws IndexOutOfBoundsException, BufferOverflowException;

  /**
   * As in java.nio, IllegalArgumentException is declared for the case where src is this very
   * buffer.
   */
  ILcdGLCharBuffer put(ILcdGLCharBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  ILcdGLCharBuffer put(char[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  ILcdGLCharBuffer put(char[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  char[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  ILcdGLCharBuffer compact() throws BufferOverflowException;
}
