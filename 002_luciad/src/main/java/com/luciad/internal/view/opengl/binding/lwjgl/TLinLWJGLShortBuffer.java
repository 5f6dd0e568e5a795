/*
 * Wraps a java.nio ShortBuffer as an ILcdGLShortBuffer; each method forwards to fBuffer and takes
 * on java.nio's position, limit and exception behaviour. asReadOnlyShorts, sliceShorts and
 * duplicateShorts each wrap a new nio view over the same shorts. The untyped view methods delegate
 * to them, and the chaining methods return this.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLShortBuffer;

import java.nio.ShortBuffer;

/**
 * ILcdGLShortBuffer over a java.nio ShortBuffer.
 */
class TLinLWJGLShortBuffer extends ALinLWJGLBuffer implements ILcdGLShortBuffer {

  private final ShortBuffer fBuffer;

  TLinLWJGLShortBuffer(ShortBuffer aBuffer) {
    super(aBuffer);
    fBuffer = aBuffer;
  }

  @Override
  public ILcdGLShortBuffer asReadOnlyShorts() {
    // Writes through the returned view throw ReadOnlyBufferException, yet writes made through this
    // wrapper still show in it.
    return new TLinLWJGLShortBuffer(fBuffer.asReadOnlyBuffer());
  }

  @Override
  public ILcdGLShortBuffer sliceShorts() {
    // Index 0 of the slice is the current position: position 2 and limit 8 give a 6-short slice
    // over indices 2 to 7.
    return new TLinLWJGLShortBuffer(fBuffer.slice());
  }

  @Override
  public ILcdGLShortBuffer duplicateShorts() {
    return new TLinLWJGLShortBuffer(fBuffer.duplicate());
  }

  @Override
  public ILcdGLBuffer asReadOnly() {
    return asReadOnlyShorts();
  }

  @Override
  public ILcdGLBuffer slice() {
    return sliceShorts();
  }

  @Override
  public ILcdGLBuffer duplicate() {
    return duplicateShorts();
  }

  @Override
  public short get() {
    return fBuffer.get();
  }

  @Override
  public short get(int aIndex) {
    return fBuffer.get(aIndex);
  }

  @Override
  public ILcdGLShortBuffer get(short[] aTarget, int aOffset, int aLength) {
    fBuffer.get(aTarget, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLShortBuffer get(short[] aTarget) {
    fBuffer.get(aTarget);
    return this;
  }

  @Override
  public ILcdGLShortBuffer put(short aValue) {
    fBuffer.put(aValue);
    return this;
  }

  @Override
  public ILcdGLShortBuffer put(int aIndex, short aValue) {
    fBuffer.put(aIndex, aValue);
    return this;
  }

  @Override
  public ILcdGLShortBuffer put(ILcdGLShortBuffer aSource) {
    // Only a ShortBuffer from TLinGLPointers.nioBuffer passes the cast; the source's remaining
    // shorts are copied and both positions move.
    fBuffer.put((ShortBuffer) TLinGLPointers.nioBuffer(aSource));
    return this;
  }

  @Override
  public ILcdGLShortBuffer put(short[] aSource, int aOffset, int aLength) {
    fBuffer.put(aSource, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLShortBuffer put(short[] aSource) {
    fBuffer.put(aSource);
    return this;
  }

  @Override
  public boolean isReadOnly() {
    return fBuffer.isReadOnly();
  }

  @Override
  public short[] array() {
    return fBuffer.array();
  }

  @Override
  public int arrayOffset() {
    return fBuffer.arrayOffset();
  }

  @Override
  public ILcdGLShortBuffer compact() {
    // With position 5 and limit 9, the 4 unread shorts move to indices 0 to 3, position becomes 4
    // and limit becomes capacity.
    fBuffer.compact();
    return this;
  }
}
