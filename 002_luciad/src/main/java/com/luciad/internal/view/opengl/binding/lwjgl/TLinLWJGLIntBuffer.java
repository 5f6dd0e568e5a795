/*
 * Exposes a java.nio IntBuffer through ILcdGLIntBuffer by forwarding each read, write and query to
 * it, with the same position, limit and exception rules as nio. Read-only, slice and duplicate
 * views wrap the matching nio view in a new wrapper, so they share content with this one. Mutating
 * calls return this for chaining.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLIntBuffer;

import java.nio.IntBuffer;

/**
 * ILcdGLIntBuffer over a java.nio IntBuffer.
 */
class TLinLWJGLIntBuffer extends ALinLWJGLBuffer implements ILcdGLIntBuffer {

  /**
   * The same buffer handed to the superclass, kept typed so int-specific nio methods can be
   * reached.
   */
  private final IntBuffer fBuffer;

  TLinLWJGLIntBuffer(IntBuffer aBuffer) {
    super(aBuffer);
    fBuffer = aBuffer;
  }

  @Override
  public ILcdGLIntBuffer asReadOnlyInts() {
    // The view shares content, so writes made through this wrapper show up in it.
    return new TLinLWJGLIntBuffer(fBuffer.asReadOnlyBuffer());
  }

  @Override
  public ILcdGLIntBuffer sliceInts() {
    return new TLinLWJGLIntBuffer(fBuffer.slice());
  }

  @Override
  public ILcdGLIntBuffer duplicateInts() {
    return new TLinLWJGLIntBuffer(fBuffer.duplicate());
  }

  /**
   * The untyped view methods delegate to the typed ones so both produce the same wrappers.
   */
  @Override
  public ILcdGLBuffer asReadOnly() {
    return asReadOnlyInts();
  }

  @Override
  public ILcdGLBuffer slice() {
    return sliceInts();
  }

  @Override
  public ILcdGLBuffer duplicate() {
    return duplicateInts();
  }

  @Override
  public int get() {
    return fBuffer.get();
  }

  @Override
  public int get(int aIndex) {
    return fBuffer.get(aIndex);
  }

  @Override
  public ILcdGLIntBuffer get(int[] aTarget, int aOffset, int aLength) {
    fBuffer.get(aTarget, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLIntBuffer get(int[] aTarget) {
    fBuffer.get(aTarget);
    return this;
  }

  @Override
  public ILcdGLIntBuffer put(int aValue) {
    fBuffer.put(aValue);
    return this;
  }

  @Override
  public ILcdGLIntBuffer put(int aIndex, int aValue) {
    fBuffer.put(aIndex, aValue);
    return this;
  }

  @Override
  public ILcdGLIntBuffer put(ILcdGLIntBuffer aSource) {
    // The source is unwrapped to its nio buffer and cast; nio then copies its remaining ints and
    // advances both positions.
    fBuffer.put((IntBuffer) TLinGLPointers.nioBuffer(aSource));
    return this;
  }

  @Override
  public ILcdGLIntBuffer put(int[] aSource, int aOffset, int aLength) {
    fBuffer.put(aSource, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLIntBuffer put(int[] aSource) {
    fBuffer.put(aSource);
    return this;
  }

  @Override
  public boolean isReadOnly() {
    return fBuffer.isReadOnly();
  }

  @Override
  public int[] array() {
    // Follows nio: fails when the buffer is read-only or not backed by an array.
    return fBuffer.array();
  }

  @Override
  public int arrayOffset() {
    return fBuffer.arrayOffset();
  }

  @Override
  public ILcdGLIntBuffer compact() {
    // Moves the remaining ints to the start, sets position to their count and limit to capacity.
    fBuffer.compact();
    return this;
  }
}
