/*
 * Presents one java.nio DoubleBuffer through the GL double-buffer interface. Every data method
 * forwards to it and returns this where the interface returns a buffer, while each view method
 * wraps a fresh java.nio view.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLDoubleBuffer;

import java.nio.DoubleBuffer;

/**
 * ILcdGLDoubleBuffer over a java.nio DoubleBuffer.
 */
class TLinLWJGLDoubleBuffer extends ALinLWJGLBuffer implements ILcdGLDoubleBuffer {

  private final DoubleBuffer fBuffer;

  TLinLWJGLDoubleBuffer(DoubleBuffer aBuffer) {
    super(aBuffer);
    fBuffer = aBuffer;
  }

  @Override
  public ILcdGLDoubleBuffer asReadOnlyDoubles() {
    return new TLinLWJGLDoubleBuffer(fBuffer.asReadOnlyBuffer());
  }

  @Override
  public ILcdGLDoubleBuffer sliceDoubles() {
    // The slice starts at this buffer's position: with position 4 and limit 10, it has capacity 6,
    // and its index 0 is element 4 here.
    return new TLinLWJGLDoubleBuffer(fBuffer.slice());
  }

  @Override
  public ILcdGLDoubleBuffer duplicateDoubles() {
    return new TLinLWJGLDoubleBuffer(fBuffer.duplicate());
  }

  @Override
  public ILcdGLBuffer asReadOnly() {
    return asReadOnlyDoubles();
  }

  @Override
  public ILcdGLBuffer slice() {
    return sliceDoubles();
  }

  @Override
  public ILcdGLBuffer duplicate() {
    return duplicateDoubles();
  }

  @Override
  public double get() {
    // Relative read: returns the element at position and advances it, throwing
    // BufferUnderflowException when none remain; get(int) below leaves position alone.
    return fBuffer.get();
  }

  @Override
  public double get(int aIndex) {
    return fBuffer.get(aIndex);
  }

  @Override
  public ILcdGLDoubleBuffer get(double[] aTarget, int aOffset, int aLength) {
    fBuffer.get(aTarget, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLDoubleBuffer get(double[] aTarget) {
    fBuffer.get(aTarget);
    return this;
  }

  @Override
  public ILcdGLDoubleBuffer put(double aValue) {
    fBuffer.put(aValue);
    return this;
  }

  @Override
  public ILcdGLDoubleBuffer put(int aIndex, double aValue) {
    // Absolute write, so position does not move; a read-only view throws ReadOnlyBufferException.
    fBuffer.put(aIndex, aValue);
    return this;
  }

  @Override
  public ILcdGLDoubleBuffer put(ILcdGLDoubleBuffer aSource) {
    fBuffer.put((DoubleBuffer) TLinGLPointers.nioBuffer(aSource));
    return this;
  }

  @Override
  public ILcdGLDoubleBuffer put(double[] aSource, int aOffset, int aLength) {
    fBuffer.put(aSource, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLDoubleBuffer put(double[] aSource) {
    fBuffer.put(aSource);
    return this;
  }

  @Override
  public boolean isReadOnly() {
    return fBuffer.isReadOnly();
  }

  @Override
  public double[] array() {
    return fBuffer.array();
  }

  @Override
  public int arrayOffset() {
    // For a slice of a wrapped array, this is the array index of element 0, e.g. 4 after the slice
    // example above.
    return fBuffer.arrayOffset();
  }

  @Override
  public ILcdGLDoubleBuffer compact() {
    // Moves the unread doubles to the front, then leaves the buffer ready for more puts.
    fBuffer.compact();
    return this;
  }
}
