package com.luciad.view.gl.trace;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Each element type has three families: allocate by length, wrap an array (whole, or from an
 * offset for a length), and adapt an existing java.nio buffer of the same type. Implementations of
 * every method come from the binding's getBufferFactory.
 */
public interface BufferFactory {
  GLByteBuffer allocateBytes(int length);

  GLCharBuffer allocateChars(int length);

  GLShortBuffer allocateShorts(int length);

  GLIntBuffer allocateInts(int length);

  GLLongBuffer allocateLongs(int length);

  GLFloatBuffer allocateFloats(int length);

  GLDoubleBuffer allocateDoubles(int length);

  GLByteBuffer wrapBytes(byte[] data, int offset, int length);

  GLByteBuffer wrapBytes(byte[] data);

  GLCharBuffer wrapChars(char[] data, int offset, int length);

  GLCharBuffer wrapChars(char[] data);

  GLShortBuffer wrapShorts(short[] data, int offset, int length);

  GLShortBuffer wrapShorts(short[] data);

  GLIntBuffer wrapInts(int[] data, int offset, int length);

  GLIntBuffer wrapInts(int[] data);

  GLLongBuffer wrapLongs(long[] data, int offset, int length);

  GLLongBuffer wrapLongs(long[] data);

  GLFloatBuffer wrapFloats(float[] data, int offset, int length);

  GLFloatBuffer wrapFloats(float[] data);

  GLDoubleBuffer wrapDoubles(double[] data, int offset, int length);

  GLDoubleBuffer wrapDoubles(double[] data);

  GLByteBuffer fromByteBuffer(ByteBuffer buffer);

  GLCharBuffer fromCharBuffer(CharBuffer buffer);

  GLShortBuffer fromShortBuffer(ShortBuffer buffer);

  GLIntBuffer fromIntBuffer(IntBuffer buffer);

  GLLongBuffer fromLongBuffer(LongBuffer buffer);

  GLFloatBuffer fromFloatBuffer(FloatBuffer buffer);

  GLDoubleBuffer fromDoubleBuffer(DoubleBuffer buffer);
}
