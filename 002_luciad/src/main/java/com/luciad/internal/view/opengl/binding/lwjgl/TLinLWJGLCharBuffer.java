/*
 * Forwards the GL char-buffer interface to one java.nio CharBuffer, which may be a view of a
 * direct byte buffer, a wrapped char array or a buffer the caller supplied. The slice, duplicate
 * and read-only methods return new wrappers over java.nio views of the same chars.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLCharBuffer;

import java.nio.CharBuffer;

/**
 * ILcdGLCharBuffer over a java.nio CharBuffer.
 */
class TLinLWJGLCharBuffer extends ALinLWJGLBuffer implements ILcdGLCharBuffer {

  private final CharBuffer fBuffer;

  TLinLWJGLCharBuffer(CharBuffer aBuffer) {
    super(aBuffer);
    fBuffer = aBuffer;
  }

  @Override
  public ILcdGLCharBuffer asReadOnlyChars() {
    // Views of a CharBuffer keep its byte order, so a view of native-order memory stays
    // native-order.
    return new TLinLWJGLCharBuffer(fBuffer.asReadOnlyBuffer());
  }

  @Override
  public ILcdGLCharBuffer sliceChars() {
    return new TLinLWJGLCharBuffer(fBuffer.slice());
  }

  @Override
  public ILcdGLCharBuffer duplicateChars() {
    return new TLinLWJGLCharBuffer(fBuffer.duplicate());
  }

  @Override
  public ILcdGLBuffer asReadOnly() {
    return asReadOnlyChars();
  }

  @Override
  public ILcdGLBuffer slice() {
    return sliceChars();
  }

  @Override
  public ILcdGLBuffer duplicate() {
    return duplicateChars();
  }

  @Override
  public char get() {
    return fBuffer.get();
  }

  @Override
  public char get(int aIndex) {
    return fBuffer.get(aIndex);
  }

  @Override
  public ILcdGLCharBuffer get(char[] aTarget, int aOffset, int aLength) {
    fBuffer.get(aTarget, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLCharBuffer get(char[] aTarget) {
    fBuffer.get(aTarget);
    return this;
  }

  @Override
  public ILcdGLCharBuffer put(char aValue) {
    fBuffer.put(aValue);
    return this;
  }

  @Override
  public ILcdGLCharBuffer put(int aIndex, char aValue) {
    fBuffer.put(aIndex, aValue);
    return this;
  }

  @Override
  public ILcdGLCharBuffer put(ILcdGLCharBuffer aSource) {
    // Copies every remaining char of aSource and advances both positions. java.nio throws
    // IllegalArgumentException if aSource wraps this very buffer, and BufferOverflowException if
    // the rest does not fit.
    fBuffer.put((CharBuffer) TLinGLPointers.nioBuffer(aSource));
    return this;
  }

  @Override
  public ILcdGLCharBuffer put(char[] aSource, int aOffset, int aLength) {
    fBuffer.put(aSource, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLCharBuffer put(char[] aSource) {
    fBuffer.put(aSource);
    return this;
  }

  @Override
  public boolean isReadOnly() {
    return fBuffer.isReadOnly();
  }

  @Override
  public char[] array() {
    // Throws UnsupportedOperationException for buffers made by allocateCharBuffer, since they are
    // views of direct memory with no backing array.
    return fBuffer.array();
  }

  @Override
  public int arrayOffset() {
    return fBuffer.arrayOffset();
  }

  @Override
  public ILcdGLCharBuffer compact() {
    fBuffer.compact();
    return this;
  }
}
