package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/*
 * Traces GL calls: each one prints its arguments to the log and then
 * forwards the call to the delegate.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every method forwards to this field. If it is null, each call still prints its log line and
   * then throws NullPointerException, so the last traced call is the one that never reached GL.
   */
  private GLFunctions delegate;

  /**
   * PrintStream never throws IOException from println; a failed write only sets the flag that
   * checkError() reports. A broken log stream therefore never stops calls from reaching the
   * delegate.
   */
  private PrintStream log = System.out;

  @Override
  public void glUniform3uiv(int location, int count, IntBuffer value_buffer) {
    // The log line is written before forwarding, so a call that throws in the delegate still shows
    // up, as the last line. Arguments are joined by commas with no spaces, e.g. location 3, count
    // 2 and a buffer give "glUniform3uiv(3,2,java.nio.DirectIntBufferU[pos=0 lim=6 cap=6])".
    log.println("glUniform3uiv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform3uiv(location, count, value_buffer);
  }

  @Override
  public void glUniform4d(int location, double x, double y, double z, double w) {
    log.println("glUniform4d(" + location + "," + x + "," + y + "," + z + "," + w + ")");
    delegate.glUniform4d(location, x, y, z, w);
  }

  @Override
  public void glUniform4dv(int location, int count, double[] value_buffer_offset) {
    // String concatenation of an array prints its type and identity hash code, e.g. "[D@1b6d3586",
    // not its elements. Two lines with the same text refer to the same array object, even if its
    // contents changed between the calls.
    log.println("glUniform4dv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4dv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4dv(int location, int count, DoubleBuffer value_buffer) {
    // Buffer.toString reports class, position, limit and capacity, not the values. Building the
    // log line does not move the position, so the delegate gets the same remaining elements as the
    // caller passed.
    log.println("glUniform4dv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4dv(location, count, value_buffer);
  }

  @Override
  public void glUniform4f(int location, float x, float y, float z, float w) {
    // Floats are printed with Float.toString, the shortest decimal that reads back to the same
    // float. For example, 0.1f logs as "0.1", and 1.0E7f logs as "1.0E7" in scientific form.
    log.println("glUniform4f(" + location + "," + x + "," + y + "," + z + "," + w + ")");
    delegate.glUniform4f(location, x, y, z, w);
  }

  @Override
  public void glUniform4fv(int location, int count, float[] value_buffer_offset) {
    log.println("glUniform4fv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4fv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4fv(int location, int count, FloatBuffer value_buffer) {
    log.println("glUniform4fv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4fv(location, count, value_buffer);
  }

  @Override
  public void glUniform4i(int location, int v0, int v1, int v2, int v3) {
    log.println("glUniform4i(" + location + "," + v0 + "," + v1 + "," + v2 + "," + v3 + ")");
    delegate.glUniform4i(location, v0, v1, v2, v3);
  }

  @Override
  public void glUniform4iv(int location, int count, IntBuffer value_buffer) {
    log.println("glUniform4iv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4iv(location, count, value_buffer);
  }

  @Override
  public void glUniform4iv(int location, int count, int[] value_buffer_offset) {
    log.println("glUniform4iv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4iv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4ui(int location, int v0, int v1, int v2, int v3) {
    // Java has no unsigned int, so the "ui" arguments are logged as signed values. An unsigned
    // 4294967295 (0xFFFFFFFF) logs as "-1", and 2147483648 logs as "-2147483648", while the
    // delegate receives the same bit pattern.
    log.println("glUniform4ui(" + location + "," + v0 + "," + v1 + "," + v2 + "," + v3 + ")");
    delegate.glUniform4ui(location, v0, v1, v2, v3);
  }

  @Override
  public void glUniform4uiv(int location, int count, int[] value_buffer_offset) {
    log.println("glUniform4uiv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4uiv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4uiv(int location, int count, IntBuffer value_buffer) {
    log.println("glUniform4uiv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4uiv(location, count, value_buffer);
  }

  @Override
  public void glUniformBlockBinding(int program, int uniformBlockIndex, int uniformBlockBinding) {
    log.println("glUniformBlockBinding(" + program + "," + uniformBlockIndex + "," + uniformBlockBinding + ")");
    delegate.glUniformBlockBinding(program, uniformBlockIndex, uniformBlockBinding);
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    // Matrix calls log transpose as "true" or "false". The count is not compared with the array or
    // buffer size here; both pass to the delegate unchanged. The array and buffer overloads share
    // one name in the log and differ only in how the last argument prints.
    log.println("glUniformMatrix2dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix2dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix2fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix2fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix2x3dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x3dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix2x3dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x3dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix2x3fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x3fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix2x3fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x3fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix2x4dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x4dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix2x4dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x4dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix2x4fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x4fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix2x4fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x4fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix3dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix3dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix3fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix3fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix3x2dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x2dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix3x2dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x2dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix3x2fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x2fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix3x2fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x2fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix3x4dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x4dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix3x4dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x4dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix3x4fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x4fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix3x4fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x4fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix4dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix4dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix4fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix4fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix4x2dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x2dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix4x2dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x2dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix4x2fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x2fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix4x2fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x2fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix4x3dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix4x3dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix4x3fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x3fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix4x3fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x3fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, int[] indices) {
    // The count and the indices array are logged and forwarded as given. The array prints by
    // identity, so the selected subroutine indices cannot be read from this line.
    log.println("glUniformSubroutinesuiv(" + shadertype + "," + count + "," + indices + ")");
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, IntBuffer indices) {
    log.println("glUniformSubroutinesuiv(" + shadertype + "," + count + "," + indices + ")");
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
  }

  @Override
  public boolean glUnmapBuffer(int target) {
    // The call is logged before the result is known, and the returned boolean is passed back
    // unchanged without being logged. A false result therefore leaves no mark in this trace.
    log.println("glUnmapBuffer(" + target + ")");
    return delegate.glUnmapBuffer(target);
  }

  @Override
  public boolean glUnmapNamedBuffer(int buffer) {
    log.println("glUnmapNamedBuffer(" + buffer + ")");
    return delegate.glUnmapNamedBuffer(buffer);
  }

  @Override
  public void glUseProgram(int program) {
    log.println("glUseProgram(" + program + ")");
    delegate.glUseProgram(program);
  }

  @Override
  public void glUseProgramStages(int pipeline, int stages, int program) {
    log.println("glUseProgramStages(" + pipeline + "," + stages + "," + program + ")");
    delegate.glUseProgramStages(pipeline, stages, program);
  }

  @Override
  public void glValidateProgram(int program) {
    log.println("glValidateProgram(" + program + ")");
    delegate.glValidateProgram(program);
  }

  @Override
  public void glValidateProgramPipeline(int pipeline) {
    log.println("glValidateProgramPipeline(" + pipeline + ")");
    delegate.glValidateProgramPipeline(pipeline);
  }

  @Override
  public void glVertex2d(double x, double y) {
    // Doubles are printed with Double.toString. For example, 0.5 logs as "0.5" and 1.0E7 as
    // "1.0E7", and NaN and infinities appear as "NaN" and "Infinity".
    log.println("glVertex2d(" + x + "," + y + ")");
    delegate.glVertex2d(x, y);
  }

  @Override
  public void glVertex2dv(double[] v) {
    // A null array or buffer prints as "null" and is still forwarded, so whatever the delegate
    // does with null happens after the line is logged.
    log.println("glVertex2dv(" + v + ")");
    delegate.glVertex2dv(v);
  }

  @Override
  public void glVertex2dv(DoubleBuffer v) {
    log.println("glVertex2dv(" + v + ")");
    delegate.glVertex2dv(v);
  }

  @Override
  public void glVertex2f(float x, float y) {
    log.println("glVertex2f(" + x + "," + y + ")");
    delegate.glVertex2f(x, y);
  }

  @Override
  public void glVertex2fv(FloatBuffer v) {
    log.println("glVertex2fv(" + v + ")");
    delegate.glVertex2fv(v);
  }

  @Override
  public void glVertex2fv(float[] v) {
    log.println("glVertex2fv(" + v + ")");
    delegate.glVertex2fv(v);
  }

  @Override
  public void glVertex2i(int x, int y) {
    log.println("glVertex2i(" + x + "," + y + ")");
    delegate.glVertex2i(x, y);
  }

  @Override
  public void glVertex2iv(IntBuffer v) {
    log.println("glVertex2iv(" + v + ")");
    delegate.glVertex2iv(v);
  }

  @Override
  public void glVertex2iv(int[] v) {
    log.println("glVertex2iv(" + v + ")");
    delegate.glVertex2iv(v);
  }

  @Override
  public void glVertex2s(short x, short y) {
    // Shorts are promoted to int in the concatenation and print as signed decimals. For example,
    // (short) 40000 wraps to -25536 and logs that way, the same value the delegate receives.
    log.println("glVertex2s(" + x + "," + y + ")");
    delegate.glVertex2s(x, y);
  }

  @Override
  public void glVertex2sv(ShortBuffer v) {
    log.println("glVertex2sv(" + v + ")");
    delegate.glVertex2sv(v);
  }

  @Override
  public void glVertex2sv(short[] v) {
    log.println("glVertex2sv(" + v + ")");
    delegate.glVertex2sv(v);
  }

  @Override
  public void glVertex3d(double x, double y, double z) {
    log.println("glVertex3d(" + x + "," + y + "," + z + ")");
    delegate.glVertex3d(x, y, z);
  }

  /**
   * The buffer overloads of the vertex calls log only position, limit and capacity. For example, a
   * three-element DoubleBuffer at position 0 shows "pos=0 lim=3 cap=3", which matches this call's
   * three coordinates only if the limit covers them.
   */
  @Override
  public void glVertex3dv(DoubleBuffer v) {
    log.println("glVertex3dv(" + v + ")");
    delegate.glVertex3dv(v);
  }

  @Override
  public void glVertex3dv(double[] v) {
    log.println("glVertex3dv(" + v + ")");
    delegate.glVertex3dv(v);
  }

  @Override
  public void glVertex3f(float x, float y, float z) {
    log.println("glVertex3f(" + x + "," + y + "," + z + ")");
    delegate.glVertex3f(x, y, z);
  }

  @Override
  public void glVertex3fv(FloatBuffer v) {
    log.println("glVertex3fv(" + v + ")");
    delegate.glVertex3fv(v);
  }

  @Override
  public void glVertex3fv(float[] v) {
    log.println("glVertex3fv(" + v + ")");
    delegate.glVertex3fv(v);
  }

  @Override
  public void glVertex3i(int x, int y, int z) {
    log.println("glVertex3i(" + x + "," + y + "," + z + ")");
    delegate.glVertex3i(x, y, z);
  }

  @Override
  public void glVertex3iv(IntBuffer v) {
    log.println("glVertex3iv(" + v + ")");
    delegate.glVertex3iv(v);
  }

  @Override
  public void glVertex3iv(int[] v) {
    log.println("glVertex3iv(" + v + ")");
    delegate.glVertex3iv(v);
  }

  @Override
  public void glVertex3s(short x, short y, short z) {
    log.println("glVertex3s(" + x + "," + y + "," + z + ")");
    delegate.glVertex3s(x, y, z);
  }

  @Override
  public void glVertex3sv(ShortBuffer v) {
    log.println("glVertex3sv(" + v + ")");
    delegate.glVertex3sv(v);
  }

  @Override
  public void glVertex3sv(short[] v) {
    log.println("glVertex3sv(" + v + ")");
    delegate.glVertex3sv(v);
  }

  @Override
  public void glVertex4d(double x, double y, double z, double w) {
    log.println("glVertex4d(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertex4d(x, y, z, w);
  }

  @Override
  public void glVertex4dv(DoubleBuffer v) {
    log.println("glVertex4dv(" + v + ")");
    delegate.glVertex4dv(v);
  }

  @Override
  public void glVertex4dv(double[] v) {
    log.println("glVertex4dv(" + v + ")");
    delegate.glVertex4dv(v);
  }

  @Override
  public void glVertex4f(float x, float y, float z, float w) {
    log.println("glVertex4f(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertex4f(x, y, z, w);
  }

  @Override
  public void glVertex4fv(FloatBuffer v) {
    log.println("glVertex4fv(" + v + ")");
    delegate.glVertex4fv(v);
  }

  @Override
  public void glVertex4fv(float[] v) {
    log.println("glVertex4fv(" + v + ")");
    delegate.glVertex4fv(v);
  }

  @Override
  public void glVertex4i(int x, int y, int z, int w) {
    log.println("glVertex4i(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertex4i(x, y, z, w);
  }

  @Override
  public void glVertex4iv(IntBuffer v) {
    log.println("glVertex4iv(" + v + ")");
    delegate.glVertex4iv(v);
  }

  @Override
  public void glVertex4iv(int[] v) {
    log.println("glVertex4iv(" + v + ")");
    delegate.glVertex4iv(v);
  }
}
