/*
 * Declares a byte buffer over ILcdGLBuffer's position and limit, with single, indexed and bulk
 * reads and writes plus typed views. The declared exceptions carry their java.nio meaning:
 * underflow when reading past the limit, overflow when writing past it, and
 * ReadOnlyBufferException when writing to a read-only buffer.
 */
package com.luciad.view.opengl.binding;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * asReadOnlyBytes, sliceBytes and duplicateBytes return this type, whereas the inherited forms
 * return only ILcdGLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so a
 * backing array cannot be assumed.
 */
public interface ILcdGLByteBuffer extends ILcdGLBuffer {

  ILcdGLByteBuffer asReadOnlyBytes();

  ILcdGLByteBuffer sliceBytes();

  ILcdGLByteBuffer duplicateBytes();

  byte get() throws BufferUnderflowException;

  byte get(int index) throws IndexOutOfBoundsException;

  /**
   * Copies len bytes into target starting at off; IndexOutOfBoundsException is declared for a
   * range that falls outside target.
   */
  ILcdGLByteBuffer get(byte[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  ILcdGLByteBuffer get(byte[] target) throws BufferUnderflowException;

  ILcdGLByteBuffer put(byte b) throws ReadOnlyBufferException, BufferOverflowException;

  ILcdGLByteBuffer put(int index, byte b) throws IndexOutOfBoundsException, BufferOverflowException;

  /**
   * IllegalArgumentException is declared as in java.nio, where putting a buffer into itself throws
   * it.
   */
  ILcdGLByteBuffer put(ILcdGLByteBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  ILcdGLByteBuffer put(byte[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  ILcdGLByteBuffer put(byte[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  byte[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  ILcdGLByteBuffer compact() throws BufferOverflowException;
}
