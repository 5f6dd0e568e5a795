/*
 * Adapts a java.nio LongBuffer to ILcdGLLongBuffer by forwarding each call to fBuffer, so
 * positions, limits and exceptions follow java.nio. The view methods wrap the new nio view in a
 * fresh instance that shares its contents. The untyped views call the typed ones, and the gets and
 * puts that return a buffer return this, for chaining.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLLongBuffer;

import java.nio.LongBuffer;

/**
 * ILcdGLLongBuffer over a java.nio LongBuffer.
 */
class TLinLWJGLLongBuffer extends ALinLWJGLBuffer implements ILcdGLLongBuffer {

  private final LongBuffer fBuffer;

  TLinLWJGLLongBuffer(LongBuffer aBuffer) {
    super(aBuffer);
    fBuffer = aBuffer;
  }

  @Override
  public ILcdGLLongBuffer asReadOnlyLongs() {
    // The view shares contents but has its own position and limit; any put through it throws
    // ReadOnlyBufferException.
    return new TLinLWJGLLongBuffer(fBuffer.asReadOnlyBuffer());
  }

  @Override
  public ILcdGLLongBuffer sliceLongs() {
    // Covers only position to limit: with position 3 and limit 10 the slice has capacity 7, and
    // its index 0 is index 3 here.
    return new TLinLWJGLLongBuffer(fBuffer.slice());
  }

  @Override
  public ILcdGLLongBuffer duplicateLongs() {
    return new TLinLWJGLLongBuffer(fBuffer.duplicate());
  }

  @Override
  public ILcdGLBuffer asReadOnly() {
    return asReadOnlyLongs();
  }

  @Override
  public ILcdGLBuffer slice() {
    return sliceLongs();
  }

  @Override
  public ILcdGLBuffer duplicate() {
    return duplicateLongs();
  }

  @Override
  public long get() {
    return fBuffer.get();
  }

  @Override
  public long get(int aIndex) {
    return fBuffer.get(aIndex);
  }

  @Override
  public ILcdGLLongBuffer get(long[] aTarget, int aOffset, int aLength) {
    fBuffer.get(aTarget, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLLongBuffer get(long[] aTarget) {
    fBuffer.get(aTarget);
    return this;
  }

  @Override
  public ILcdGLLongBuffer put(long aValue) {
    fBuffer.put(aValue);
    return this;
  }

  @Override
  public ILcdGLLongBuffer put(int aIndex, long aValue) {
    fBuffer.put(aIndex, aValue);
    return this;
  }

  @Override
  public ILcdGLLongBuffer put(ILcdGLLongBuffer aSource) {
    // The cast requires the source's nio buffer to be a LongBuffer, else ClassCastException; the
    // source's remaining longs are copied and both positions advance.
    fBuffer.put((LongBuffer) TLinGLPointers.nioBuffer(aSource));
    return this;
  }

  @Override
  public ILcdGLLongBuffer put(long[] aSource, int aOffset, int aLength) {
    fBuffer.put(aSource, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLLongBuffer put(long[] aSource) {
    fBuffer.put(aSource);
    return this;
  }

  @Override
  public boolean isReadOnly() {
    return fBuffer.isReadOnly();
  }

  @Override
  public long[] array() {
    // nio throws UnsupportedOperationException for a direct buffer and ReadOnlyBufferException for
    // a read-only view.
    return fBuffer.array();
  }

  @Override
  public int arrayOffset() {
    return fBuffer.arrayOffset();
  }

  @Override
  public ILcdGLLongBuffer compact() {
    // Moves the unread longs to index 0: position 4 and limit 6 leave 2 longs at indices 0 and 1,
    // with position 2 and limit equal to capacity.
    fBuffer.compact();
    return this;
  }
}
