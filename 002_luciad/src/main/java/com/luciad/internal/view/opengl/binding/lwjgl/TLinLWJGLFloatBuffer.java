package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

import java.nio.FloatBuffer;

/**
 * ILcdGLFloatBuffer over a java.nio FloatBuffer.
 */
class TLinLWJGLFloatBuffer extends ALinLWJGLBuffer implements ILcdGLFloatBuffer {

  private final FloatBuffer fBuffer;

  TLinLWJGLFloatBuffer(FloatBuffer aBuffer) {
    super(aBuffer);
    fBuffer = aBuffer;
  }

  @Override
  public ILcdGLFloatBuffer asReadOnlyFloats() {
    return new TLinLWJGLFloatBuffer(fBuffer.asReadOnlyBuffer());
  }

  @Override
  public ILcdGLFloatBuffer sliceFloats() {
    return new TLinLWJGLFloatBuffer(fBuffer.slice());
  }

  @Override
  public ILcdGLFloatBuffer duplicateFloats() {
    return new TLinLWJGLFloatBuffer(fBuffer.duplicate());
  }

  @Override
  public ILcdGLBuffer asReadOnly() {
    return asReadOnlyFloats();
  }

  @Override
  public ILcdGLBuffer slice() {
    return sliceFloats();
  }

  @Override
  public ILcdGLBuffer duplicate() {
    return duplicateFloats();
  }

  @Override
  public float get() {
    return fBuffer.get();
  }

  @Override
  public float get(int aIndex) {
    return fBuffer.get(aIndex);
  }

  @Override
  public ILcdGLFloatBuffer get(float[] aTarget, int aOffset, int aLength) {
    fBuffer.get(aTarget, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLFloatBuffer get(float[] aTarget) {
    fBuffer.get(aTarget);
    return this;
  }

  @Override
  public ILcdGLFloatBuffer put(float aValue) {
    fBuffer.put(aValue);
    return this;
  }

  @Override
  public ILcdGLFloatBuffer put(int aIndex, float aValue) {
    fBuffer.put(aIndex, aValue);
    return this;
  }

  @Override
  public ILcdGLFloatBuffer put(ILcdGLFloatBuffer aSource) {
    fBuffer.put((FloatBuffer) TLinGLPointers.nioBuffer(aSource));
    return this;
  }

  @Override
  public ILcdGLFloatBuffer put(float[] aSource, int aOffset, int aLength) {
    fBuffer.put(aSource, aOffset, aLength);
    return this;
  }

  @Override
  public ILcdGLFloatBuffer put(float[] aSource) {
    fBuffer.put(aSource);
    return this;
  }

  @Override
  public boolean isReadOnly() {
    return fBuffer.isReadOnly();
  }

  @Override
  public float[] array() {
    return fBuffer.array();
  }

  @Override
  public int arrayOffset() {
    return fBuffer.arrayOffset();
  }

  @Override
  public ILcdGLFloatBuffer compact() {
    fBuffer.compact();
    return this;
  }
}
