package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * <p>A tracing "proxy" for a given instance of {@link GLFunctions}.
 *
 * <p>This class implements {@link GLFunctions} such that all operations are logged (print statements), and passed on to a given delegate.</p>
 */
public class TracingGL implements GLFunctions {

  /**
   * Every method dereferences this field right after logging, so it must be set before the first
   * GL call. While it is null, each call prints its trace line and then fails with a
   * NullPointerException.
   */
  private GLFunctions delegate;

  /**
   * Defaults to standard output. PrintStream's println does not throw IOException. A failed write
   * only sets the stream's error flag, so tracing does not stop the GL call that follows it.
   */
  private PrintStream log = System.out;

  /**
   * Every method below follows the same pattern: one println with the function name and its
   * arguments in declaration order, separated by commas with no spaces, and then the same call on
   * the delegate with the arguments unchanged.
   */
  @Override
  public void glGetTextureParameterIiv(int texture, int pname, int[] params) {
    // The line is printed before the delegate runs, so a call that throws still appears in the
    // trace. Output arguments are shown as they were passed in, not as filled. Java arrays print
    // by identity, for example "[I@" followed by a hash code, so the values the delegate writes
    // into params never reach the log. Read the array after the call to see them.
    log.println("glGetTextureParameterIiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterIiv(int texture, int pname, IntBuffer params) {
    // NIO buffers print through their toString, which shows position, limit and capacity rather
    // than contents, for example "java.nio.HeapIntBuffer[pos=0 lim=4 cap=4]". The array and buffer
    // overloads log under the same function name and differ only in how this last argument is
    // rendered.
    log.println("glGetTextureParameterIiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, int[] params) {
    log.println("glGetTextureParameterIuiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIuiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, IntBuffer params) {
    log.println("glGetTextureParameterIuiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIuiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterfv(int texture, int pname, float[] params) {
    log.println("glGetTextureParameterfv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterfv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterfv(int texture, int pname, FloatBuffer params) {
    log.println("glGetTextureParameterfv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterfv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, int[] params) {
    log.println("glGetTextureParameteriv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameteriv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, IntBuffer params) {
    log.println("glGetTextureParameteriv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameteriv(texture, pname, params);
  }

  @Override
  public void glGetTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, int bufSize, Buffer pixels) {
    // All twelve arguments are logged in declaration order. When reading a long trace line, pixels
    // is always the last field and bufSize is the one just before it.
    log.println("glGetTextureSubImage(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + format + "," + type + "," + bufSize + "," + pixels + ")");
    delegate.glGetTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, bufSize, pixels);
  }

  @Override
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name) {
    // name is a byte[] that the delegate fills after this line is printed. Because it also prints
    // by identity, the varying's name never appears in the trace. The same holds for length, size
    // and type.
    log.println("glGetTransformFeedbackVarying(" + program + "," + index + "," + bufSize + "," + length + "," + size + "," + type + "," + name + ")");
    delegate.glGetTransformFeedbackVarying(program, index, bufSize, length, size, type, name);
  }

  @Override
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name) {
    log.println("glGetTransformFeedbackVarying(" + program + "," + index + "," + bufSize + "," + length + "," + size + "," + type + "," + name + ")");
    delegate.glGetTransformFeedbackVarying(program, index, bufSize, length, size, type, name);
  }

  @Override
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, long[] param) {
    log.println("glGetTransformFeedbacki64_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki64_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, LongBuffer param) {
    log.println("glGetTransformFeedbacki64_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki64_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, int[] param) {
    log.println("glGetTransformFeedbacki_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, IntBuffer param) {
    log.println("glGetTransformFeedbacki_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, IntBuffer param) {
    // This pair lists the buffer overload before the array one, unlike most pairs here. The order
    // in the file has no effect, because Java chooses the overload from the static argument type.
    log.println("glGetTransformFeedbackiv(" + xfb + "," + pname + "," + param + ")");
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, int[] param) {
    log.println("glGetTransformFeedbackiv(" + xfb + "," + pname + "," + param + ")");
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
  }

  @Override
  public int glGetUniformBlockIndex(int program, String uniformBlockName) {
    // Only the arguments are traced. The block index returned by the delegate goes back to the
    // caller without being logged. A null name prints as "null" through string concatenation and
    // is still forwarded.
    log.println("glGetUniformBlockIndex(" + program + "," + uniformBlockName + ")");
    return delegate.glGetUniformBlockIndex(program, uniformBlockName);
  }

  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, int[] uniformIndices) {
    // uniformNames is a String[] and prints by identity, so the trace shows how many names were
    // asked for but not which ones. The same holds for uniformIndices, which the delegate fills
    // after this line has been printed.
    log.println("glGetUniformIndices(" + program + "," + uniformCount + "," + uniformNames + "," + uniformIndices + ")");
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
  }

  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, IntBuffer uniformIndices) {
    log.println("glGetUniformIndices(" + program + "," + uniformCount + "," + uniformNames + "," + uniformIndices + ")");
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
  }

  @Override
  public int glGetUniformLocation(int program, String name) {
    // The returned location is not logged either, so a lookup that yields an unusable location
    // looks like any other call in the trace. To see the value, the caller has to log it.
    log.println("glGetUniformLocation(" + program + "," + name + ")");
    return delegate.glGetUniformLocation(program, name);
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, int[] values) {
    log.println("glGetUniformSubroutineuiv(" + shadertype + "," + location + "," + values + ")");
    delegate.glGetUniformSubroutineuiv(shadertype, location, values);
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, IntBuffer values) {
    log.println("glGetUniformSubroutineuiv(" + shadertype + "," + location + "," + values + ")");
    delegate.glGetUniformSubroutineuiv(shadertype, location, values);
  }

  @Override
  public void glGetUniformdv(int program, int location, double[] params) {
    log.println("glGetUniformdv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformdv(program, location, params);
  }

  @Override
  public void glGetUniformdv(int program, int location, DoubleBuffer params) {
    log.println("glGetUniformdv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformdv(program, location, params);
  }

  @Override
  public void glGetUniformfv(int program, int location, float[] params) {
    log.println("glGetUniformfv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformfv(program, location, params);
  }

  @Override
  public void glGetUniformfv(int program, int location, FloatBuffer params) {
    log.println("glGetUniformfv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformfv(program, location, params);
  }

  @Override
  public void glGetUniformiv(int program, int location, IntBuffer params) {
    log.println("glGetUniformiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformiv(program, location, params);
  }

  @Override
  public void glGetUniformiv(int program, int location, int[] params) {
    log.println("glGetUniformiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformiv(program, location, params);
  }

  @Override
  public void glGetUniformuiv(int program, int location, int[] params) {
    log.println("glGetUniformuiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformuiv(program, location, params);
  }

  @Override
  public void glGetUniformuiv(int program, int location, IntBuffer params) {
    log.println("glGetUniformuiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformuiv(program, location, params);
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, LongBuffer param) {
    // The long variants print the same way as the int ones. LongBuffer shows position, limit and
    // capacity, and long[] shows "[J@" with a hash code. The 64-bit values written by the delegate
    // are never visible here.
    log.println("glGetVertexArrayIndexed64iv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, long[] param) {
    log.println("glGetVertexArrayIndexed64iv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, int[] param) {
    log.println("glGetVertexArrayIndexediv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, IntBuffer param) {
    log.println("glGetVertexArrayIndexediv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, int[] param) {
    log.println("glGetVertexArrayiv(" + vaobj + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayiv(vaobj, pname, param);
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, IntBuffer param) {
    log.println("glGetVertexArrayiv(" + vaobj + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayiv(vaobj, pname, param);
  }

  @Override
  public void glGetVertexAttribIiv(int index, int pname, int[] params) {
    log.println("glGetVertexAttribIiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribIiv(int index, int pname, IntBuffer params) {
    log.println("glGetVertexAttribIiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribIuiv(int index, int pname, IntBuffer params) {
    log.println("glGetVertexAttribIuiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIuiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribIuiv(int index, int pname, int[] params) {
    log.println("glGetVertexAttribIuiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIuiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, double[] params) {
    log.println("glGetVertexAttribLdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribLdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, DoubleBuffer params) {
    log.println("glGetVertexAttribLdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribLdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribPointerv(int index, int pname, VoidPointer pointer) {
    // pointer is turned into text by string concatenation, so the log shows whatever its toString
    // returns, or "null" if no object was passed.
    log.println("glGetVertexAttribPointerv(" + index + "," + pname + "," + pointer + ")");
    delegate.glGetVertexAttribPointerv(index, pname, pointer);
  }

  @Override
  public void glGetVertexAttribdv(int index, int pname, double[] params) {
    log.println("glGetVertexAttribdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribdv(int index, int pname, DoubleBuffer params) {
    log.println("glGetVertexAttribdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribfv(int index, int pname, FloatBuffer params) {
    log.println("glGetVertexAttribfv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribfv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribfv(int index, int pname, float[] params) {
    log.println("glGetVertexAttribfv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribfv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribiv(int index, int pname, IntBuffer params) {
    log.println("glGetVertexAttribiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribiv(int index, int pname, int[] params) {
    log.println("glGetVertexAttribiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribiv(index, pname, params);
  }

  /**
   * bufSize is logged and forwarded exactly as given. Nothing here compares it with the capacity
   * of the destination buffer, so any mismatch is left to the delegate.
   */
  @Override
  public void glGetnColorTable(int target, int format, int type, int bufSize, Buffer table) {
    log.println("glGetnColorTable(" + target + "," + format + "," + type + "," + bufSize + "," + table + ")");
    delegate.glGetnColorTable(target, format, type, bufSize, table);
  }

  @Override
  public void glGetnCompressedTexImage(int target, int lod, int bufSize, Buffer img) {
    log.println("glGetnCompressedTexImage(" + target + "," + lod + "," + bufSize + "," + img + ")");
    delegate.glGetnCompressedTexImage(target, lod, bufSize, img);
  }

  @Override
  public void glGetnConvolutionFilter(int target, int format, int type, int bufSize, Buffer image) {
    log.println("glGetnConvolutionFilter(" + target + "," + format + "," + type + "," + bufSize + "," + image + ")");
    delegate.glGetnConvolutionFilter(target, format, type, bufSize, image);
  }

  @Override
  public void glGetnHistogram(int target, boolean reset, int format, int type, int bufSize, Buffer values) {
    // reset prints as "true" or "false". It is recorded and forwarded unchanged; this class does
    // not act on it.
    log.println("glGetnHistogram(" + target + "," + reset + "," + format + "," + type + "," + bufSize + "," + values + ")");
    delegate.glGetnHistogram(target, reset, format, type, bufSize, values);
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, double[] v) {
    log.println("glGetnMapdv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapdv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, DoubleBuffer v) {
    log.println("glGetnMapdv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapdv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, FloatBuffer v) {
    log.println("glGetnMapfv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapfv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, float[] v) {
    log.println("glGetnMapfv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapfv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, int[] v) {
    log.println("glGetnMapiv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapiv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, IntBuffer v) {
    log.println("glGetnMapiv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapiv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMinmax(int target, boolean reset, int format, int type, int bufSize, Buffer values) {
    log.println("glGetnMinmax(" + target + "," + reset + "," + format + "," + type + "," + bufSize + "," + values + ")");
    delegate.glGetnMinmax(target, reset, format, type, bufSize, values);
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, float[] values) {
    log.println("glGetnPixelMapfv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapfv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, FloatBuffer values) {
    log.println("glGetnPixelMapfv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapfv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, IntBuffer values) {
    log.println("glGetnPixelMapuiv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapuiv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, int[] values) {
    log.println("glGetnPixelMapuiv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapuiv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, ShortBuffer values) {
    log.println("glGetnPixelMapusv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapusv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, short[] values) {
    log.println("glGetnPixelMapusv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapusv(map, bufSize, values);
  }

  /**
   * pattern is a byte[] filled by the delegate. Only its identity and the given bufSize appear in
   * the trace, never the stipple bits.
   */
  @Override
  public void glGetnPolygonStipple(int bufSize, byte[] pattern) {
    log.println("glGetnPolygonStipple(" + bufSize + "," + pattern + ")");
    delegate.glGetnPolygonStipple(bufSize, pattern);
  }

  @Override
  public void glGetnSeparableFilter(int target, int format, int type, int rowBufSize, Buffer row, int columnBufSize, Buffer column, Buffer span) {
    // Each size is logged just before the buffer it belongs to, rowBufSize before row and
    // columnBufSize before column, matching the parameter order. span has no size argument in this
    // signature and is printed last.
    log.println("glGetnSeparableFilter(" + target + "," + format + "," + type + "," + rowBufSize + "," + row + "," + columnBufSize + "," + column + "," + span + ")");
    delegate.glGetnSeparableFilter(target, format, type, rowBufSize, row, columnBufSize, column, span);
  }

  @Override
  public void glGetnTexImage(int target, int level, int format, int type, int bufSize, Buffer pixels) {
    log.println("glGetnTexImage(" + target + "," + level + "," + format + "," + type + "," + bufSize + "," + pixels + ")");
    delegate.glGetnTexImage(target, level, format, type, bufSize, pixels);
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, double[] params) {
    log.println("glGetnUniformdv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformdv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, DoubleBuffer params) {
    log.println("glGetnUniformdv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformdv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, float[] params) {
    log.println("glGetnUniformfv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformfv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, FloatBuffer params) {
    log.println("glGetnUniformfv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformfv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, int[] params) {
    log.println("glGetnUniformiv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformiv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, IntBuffer params) {
    log.println("glGetnUniformiv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformiv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformuiv(int program, int location, int bufSize, int[] params) {
    log.println("glGetnUniformuiv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformuiv(program, location, bufSize, params);
  }
}
