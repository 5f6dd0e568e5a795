/*
 * Adapts one java.nio ByteBuffer to the GL byte-buffer interface by forwarding each call to it.
 * The view-making methods wrap the new java.nio view in a fresh instance of this class, which
 * shares content but not position, limit or mark.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLByteBuffer;

import java.nio.ByteBuffer;

/**
 * ILcdGLByteBuffer over a java.nio ByteBuffer.
 */
class TLinLWJGLByteBuffer extends ALinLWJGLBuffer implements ILcdGLByteBuffer {

  private final ByteBuffer fBuffer;

  TLinLWJGLByteBuffer(ByteBuffer aBuffer) {
    super(aBuffer);
    fBuffer = aBuffer;
  }

  @Override
  public ILcdGLByteBuffer asReadOnlyBytes() {
    // java.nio gives slice, duplicate and read-only views of a ByteBuffer big-endian order,
    // whatever the order of fBuffer.
    return new TLinLWJGLByteBuffer(fBuffer.asReadOnlyBuffer());
  }

  @Override
  public ILcdGLByteBuffer sliceBytes() {
    return new TLinLWJGLByteBuffer(fBuffer.slice());
  }

  @Override
  public ILcdGLByteBuffer duplicateBytes() {
    return new TLinLWJGLByteBuffer(fBuffer.duplicate());
  }

  @Override
  public ILcdGLBuffer asReadOnly() {
    // The untyped view methods delegate to the typed ones, so both kinds return the same sort of
    // object.
    return asReadOnlyBytes();
  }

  @Override
  public ILcdGLBuffer slice() {
    return sliceBytes();
  }

  @Override
  public ILcdGLBuffer duplicate() {
    return duplicateBytes();
  }

  @Override
  public byte get() {
    return fBuffer.get();
  }

  @Override
  public byte get(int aIndex) {
    return fBuffer.get(aIndex);
  }

  @Override
  public ILcdGLByteBuffer get(byte[] aTarget, int aOffset, int aLength) {
    fBuffer.get(aTarget, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLByteBuffer get(byte[] aTarget) {
    fBuffer.get(aTarget);
    return this;
  }

  @Override
  public ILcdGLByteBuffer put(byte aValue) {
    fBuffer.put(aValue);
    return this;
  }

  @Override
  public ILcdGLByteBuffer put(int aIndex, byte aValue) {
    fBuffer.put(aIndex, aValue);
    return this;
  }

  @Override
  public ILcdGLByteBuffer put(ILcdGLByteBuffer aSource) {
    // Reads every remaining byte of aSource into this buffer and advances both positions; the cast
    // holds only if nioBuffer returns a ByteBuffer for aSource.
    fBuffer.put((ByteBuffer) TLinGLPointers.nioBuffer(aSource));
    return this;
  }

  @Override
  public ILcdGLByteBuffer put(byte[] aSource, int aOffset, int aLength) {
    fBuffer.put(aSource, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLByteBuffer put(byte[] aSource) {
    fBuffer.put(aSource);
    return this;
  }

  @Override
  public boolean isReadOnly() {
    return fBuffer.isReadOnly();
  }

  @Override
  public byte[] array() {
    // Only heap buffers have an array: one from allocateByteBuffer throws
    // UnsupportedOperationException, and a read-only one throws ReadOnlyBufferException.
    return fBuffer.array();
  }

  @Override
  public int arrayOffset() {
    return fBuffer.arrayOffset();
  }

  @Override
  public ILcdGLByteBuffer compact() {
    // Moves the bytes between position and limit to index 0, then sets position to their count and
    // limit to capacity. With position 3 and limit 8, five bytes move and position becomes 5.
    fBuffer.compact();
    return this;
  }
}
