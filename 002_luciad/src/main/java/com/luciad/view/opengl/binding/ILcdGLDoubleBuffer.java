/*
 * Declares a double buffer over ILcdGLBuffer's position and limit, providing single, indexed and
 * bulk reads and writes and typed views. The declared exceptions mean what they mean in java.nio:
 * underflow on reads past the limit, overflow on writes past it, and ReadOnlyBufferException on
 * writes to a read-only buffer.
 */
package com.luciad.view.opengl.binding;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * asReadOnlyDoubles, sliceDoubles and duplicateDoubles return this type, whereas the inherited
 * forms return only ILcdGLBuffer. array() and arrayOffset() declare UnsupportedOperationException, so
 * a backing array cannot be assumed.
 */
public interface ILcdGLDoubleBuffer extends ILcdGLBuffer {

  ILcdGLDoubleBuffer asReadOnlyDoubles();

  ILcdGLDoubleBuffer sliceDoubles();

  ILcdGLDoubleBuffer duplicateDoubles();

  double get() throws BufferUnderflowException;

  double get(int index) throws IndexOutOfBoundsException;

  /**
   * Reads len doubles into target from index off onward; IndexOutOfBoundsException is declared for
   * a range lying outside target.
   */
  ILcdGLDoubleBuffer get(double[] target, int off, int len) throws BufferUnderflowException, IndexOutOfBoundsException;

  ILcdGLDoubleBuffer get(double[] target) throws BufferUnderflowException;

  ILcdGLDoubleBuffer put(double d) throws ReadOnlyBufferException, BufferOverflowException;

  ILcdGLDoubleBuffer put(int index, double d) throws IndexOutOfBoundsException, BufferOverflowException;

  /**
   * IllegalArgumentException is declared, matching java.nio, which throws it when a buffer is put
   * into itself.
   */
  ILcdGLDoubleBuffer put(ILcdGLDoubleBuffer src)
      throws ReadOnlyBufferException, IllegalArgumentException, BufferOverflowException;

  ILcdGLDoubleBuffer put(double[] src, int off, int len) throws ReadOnlyBufferException, IndexOutOfBoundsException, BufferOverflowException;

  ILcdGLDoubleBuffer put(double[] src) throws ReadOnlyBufferException, BufferOverflowException;

  boolean isReadOnly();

  double[] array() throws BufferOverflowException, UnsupportedOperationException;

  int arrayOffset() throws BufferOverflowException, UnsupportedOperationException;

  ILcdGLDoubleBuffer compact() throws BufferOverflowException;
}
