/*
 * Produces binding buffer wrappers for seven element types, in three ways each. A buffer can be
 * allocated by element count, built over a primitive array, or built from an existing NIO buffer
 * of the matching type. Each element type has one method per way, plus a whole-array overload for
 * arrays.
 */
package com.luciad.view.opengl.binding;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public interface BufferFactory {
  ILcdGLByteBuffer allocateByteBuffer(int length);

  ILcdGLCharBuffer allocateCharBuffer(int length);

  ILcdGLShortBuffer allocateShortBuffer(int length);

  ILcdGLIntBuffer allocateIntBuffer(int length);

  ILcdGLLongBuffer allocateLongBuffer(int length);

  ILcdGLFloatBuffer allocateFloatBuffer(int length);

  ILcdGLDoubleBuffer allocateDoubleBuffer(int length);

  /**
   * offset and length pick a run of elements inside data. The one-argument overload below takes
   * the whole array instead.
   */
  ILcdGLByteBuffer wrapBytes(byte[] data, int offset, int length);

  ILcdGLByteBuffer wrapBytes(byte[] data);

  ILcdGLCharBuffer wrapChars(char[] data, int offset, int length);

  ILcdGLCharBuffer wrapChars(char[] data);

  ILcdGLShortBuffer wrapShorts(short[] data, int offset, int length);

  ILcdGLShortBuffer wrapShorts(short[] data);

  ILcdGLIntBuffer wrapInts(int[] data, int offset, int length);

  ILcdGLIntBuffer wrapInts(int[] data);

  ILcdGLLongBuffer wrapLongs(long[] data, int offset, int length);

  ILcdGLLongBuffer wrapLongs(long[] data);

  ILcdGLFloatBuffer wrapFloats(float[] data, int offset, int length);

  ILcdGLFloatBuffer wrapFloats(float[] data);

  ILcdGLDoubleBuffer wrapDoubles(double[] data, int offset, int length);

  ILcdGLDoubleBuffer wrapDoubles(double[] data);

  /**
   * The NIO buffer must already have the matching element type. Whether its contents are shared or
   * copied depends on the implementation.
   */
  ILcdGLByteBuffer fromByteBuffer(ByteBuffer buffer);

  ILcdGLCharBuffer fromCharBuffer(CharBuffer buffer);

  ILcdGLShortBuffer fromShortBuffer(ShortBuffer buffer);

  ILcdGLIntBuffer fromIntBuffer(IntBuffer buffer);

  ILcdGLLongBuffer fromLongBuffer(LongBuffer buffer);

  ILcdGLFloatBuffer fromFloatBuffer(FloatBuffer buffer);

  ILcdGLDoubleBuffer fromDoubleBuffer(DoubleBuffer buffer);
}
