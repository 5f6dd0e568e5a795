/*
 * Creates the binding's typed GL buffers in three ways: allocating fresh direct memory, wrapping
 * Java arrays, or adapting existing java.nio buffers. Each result goes to the TLinLWJGL buffer
 * class of its element type. Only the allocate methods go through direct, which sizes a byte
 * buffer and then views it as the element type. The wrap and from methods put no memory of their
 * own behind the result.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.BufferFactory;
import com.luciad.view.opengl.binding.ILcdGLByteBuffer;
import com.luciad.view.opengl.binding.ILcdGLCharBuffer;
import com.luciad.view.opengl.binding.ILcdGLShortBuffer;
import com.luciad.view.opengl.binding.ILcdGLIntBuffer;
import com.luciad.view.opengl.binding.ILcdGLLongBuffer;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;
import com.luciad.view.opengl.binding.ILcdGLDoubleBuffer;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.FloatBuffer;
import java.nio.DoubleBuffer;
import java.nio.ByteOrder;

/**
 * Allocated buffers are direct and in native byte order, so GL reads them in place. Wrapped
 * arrays and adapted java.nio buffers stay what they are; heap ones are copied to native memory
 * on each GL call that takes them.
 */
class TLinLWJGLBufferFactory implements BufferFactory {

  @Override
  public ILcdGLByteBuffer allocateByteBuffer(int aLength) {
    return new TLinLWJGLByteBuffer(direct(aLength));
  }

  @Override
  public ILcdGLCharBuffer allocateCharBuffer(int aLength) {
    // Lengths count elements, not bytes: direct gets aLength times the element size, and the view
    // holds aLength elements, so allocateCharBuffer(10) reserves 20 bytes. The char view takes the
    // native order the byte buffer had when asCharBuffer was called.
    return new TLinLWJGLCharBuffer(direct(aLength * Character.BYTES).asCharBuffer());
  }

  @Override
  public ILcdGLShortBuffer allocateShortBuffer(int aLength) {
    return new TLinLWJGLShortBuffer(direct(aLength * Short.BYTES).asShortBuffer());
  }

  @Override
  public ILcdGLIntBuffer allocateIntBuffer(int aLength) {
    return new TLinLWJGLIntBuffer(direct(aLength * Integer.BYTES).asIntBuffer());
  }

  @Override
  public ILcdGLLongBuffer allocateLongBuffer(int aLength) {
    return new TLinLWJGLLongBuffer(direct(aLength * Long.BYTES).asLongBuffer());
  }

  @Override
  public ILcdGLFloatBuffer allocateFloatBuffer(int aLength) {
    // allocateFloatBuffer(256) asks direct for 1024 bytes and returns a view of 256 floats with
    // position 0 and limit and capacity 256.
    return new TLinLWJGLFloatBuffer(direct(aLength * Float.BYTES).asFloatBuffer());
  }

  @Override
  public ILcdGLDoubleBuffer allocateDoubleBuffer(int aLength) {
    // A negative aLength gives a negative byte count, and allocateDirect then throws
    // IllegalArgumentException.
    return new TLinLWJGLDoubleBuffer(direct(aLength * Double.BYTES).asDoubleBuffer());
  }

  @Override
  public ILcdGLByteBuffer wrapBytes(byte[] aData, int aOffset, int aLength) {
    // The result reads and writes the caller's array itself, so changes show on both sides. It
    // starts at position aOffset with limit aOffset + aLength: wrapBytes(data, 2, 5) on a 10-byte
    // array covers indices 2 to 6, while capacity stays 10 and arrayOffset stays 0.
    return new TLinLWJGLByteBuffer(ByteBuffer.wrap(aData, aOffset, aLength));
  }

  @Override
  public ILcdGLByteBuffer wrapBytes(byte[] aData) {
    return new TLinLWJGLByteBuffer(ByteBuffer.wrap(aData));
  }

  @Override
  public ILcdGLCharBuffer wrapChars(char[] aData, int aOffset, int aLength) {
    // Heap-backed, unlike the allocated char buffers, so array() works on the result.
    return new TLinLWJGLCharBuffer(CharBuffer.wrap(aData, aOffset, aLength));
  }

  @Override
  public ILcdGLCharBuffer wrapChars(char[] aData) {
    return new TLinLWJGLCharBuffer(CharBuffer.wrap(aData));
  }

  @Override
  public ILcdGLShortBuffer wrapShorts(short[] aData, int aOffset, int aLength) {
    return new TLinLWJGLShortBuffer(ShortBuffer.wrap(aData, aOffset, aLength));
  }

  @Override
  public ILcdGLShortBuffer wrapShorts(short[] aData) {
    return new TLinLWJGLShortBuffer(ShortBuffer.wrap(aData));
  }

  @Override
  public ILcdGLIntBuffer wrapInts(int[] aData, int aOffset, int aLength) {
    return new TLinLWJGLIntBuffer(IntBuffer.wrap(aData, aOffset, aLength));
  }

  @Override
  public ILcdGLIntBuffer wrapInts(int[] aData) {
    return new TLinLWJGLIntBuffer(IntBuffer.wrap(aData));
  }

  @Override
  public ILcdGLLongBuffer wrapLongs(long[] aData, int aOffset, int aLength) {
    return new TLinLWJGLLongBuffer(LongBuffer.wrap(aData, aOffset, aLength));
  }

  @Override
  public ILcdGLLongBuffer wrapLongs(long[] aData) {
    return new TLinLWJGLLongBuffer(LongBuffer.wrap(aData));
  }

  @Override
  public ILcdGLFloatBuffer wrapFloats(float[] aData, int aOffset, int aLength) {
    return new TLinLWJGLFloatBuffer(FloatBuffer.wrap(aData, aOffset, aLength));
  }

  @Override
  public ILcdGLFloatBuffer wrapFloats(float[] aData) {
    return new TLinLWJGLFloatBuffer(FloatBuffer.wrap(aData));
  }

  @Override
  public ILcdGLDoubleBuffer wrapDoubles(double[] aData, int aOffset, int aLength) {
    return new TLinLWJGLDoubleBuffer(DoubleBuffer.wrap(aData, aOffset, aLength));
  }

  @Override
  public ILcdGLDoubleBuffer wrapDoubles(double[] aData) {
    return new TLinLWJGLDoubleBuffer(DoubleBuffer.wrap(aData));
  }

  @Override
  public ILcdGLByteBuffer fromByteBuffer(ByteBuffer aBuffer) {
    // No copy or reorder: the wrapper holds the given buffer object, so its position, limit and
    // byte order are shared with the caller.
    return new TLinLWJGLByteBuffer(aBuffer);
  }

  @Override
  public ILcdGLCharBuffer fromCharBuffer(CharBuffer aBuffer) {
    return new TLinLWJGLCharBuffer(aBuffer);
  }

  @Override
  public ILcdGLShortBuffer fromShortBuffer(ShortBuffer aBuffer) {
    return new TLinLWJGLShortBuffer(aBuffer);
  }

  @Override
  public ILcdGLIntBuffer fromIntBuffer(IntBuffer aBuffer) {
    return new TLinLWJGLIntBuffer(aBuffer);
  }

  @Override
  public ILcdGLLongBuffer fromLongBuffer(LongBuffer aBuffer) {
    return new TLinLWJGLLongBuffer(aBuffer);
  }

  @Override
  public ILcdGLFloatBuffer fromFloatBuffer(FloatBuffer aBuffer) {
    return new TLinLWJGLFloatBuffer(aBuffer);
  }

  @Override
  public ILcdGLDoubleBuffer fromDoubleBuffer(DoubleBuffer aBuffer) {
    return new TLinLWJGLDoubleBuffer(aBuffer);
  }

  /**
   * Order must be set before any typed view is made, because asIntBuffer and the like fix the
   * order at that moment; allocateDirect alone gives big-endian memory.
   */
  private static ByteBuffer direct(int aBytes) {
    return ByteBuffer.allocateDirect(aBytes).order(ByteOrder.nativeOrder());
  }
}
