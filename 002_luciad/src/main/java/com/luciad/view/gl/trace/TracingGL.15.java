package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Prints every GL call with its arguments before forwarding it to the delegate.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every forwarding method dereferences this right after printing, so it must be set before the
   * first GL call. If it is null, the call's line is still printed and then a NullPointerException
   * is thrown, so the trace shows one call that never reached GL.
   */
  private GLFunctions delegate;
  /**
   * PrintStream.println never throws IOException; a write failure only sets the stream's error
   * flag, so a broken log never stops a call from being forwarded. Lines go to standard output
   * unless this stream is replaced.
   */
  private PrintStream log = System.out;

  /**
   * Printing comes before forwarding so that a call which throws or aborts inside the delegate is
   * still the last line of the trace. Arguments are passed on unchanged, in the same order they
   * are printed.
   */
  @Override
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, Buffer pixels) {
    // The whole string is built before the single println, so a statement wrapped over two source
    // lines still writes exactly one trace line. A null pixels buffer prints as "null" without
    // failing, and the delegate receives the null as is.
    log.println("glTexImage3D(" + target + "," + level + "," + internalformat + "," + width + "," + height + "," + depth + "," + border + "," + format + "," + type
        + "," + pixels + ")");
    delegate.glTexImage3D(target, level, internalformat, width, height, depth, border, format, type, pixels);
  }

  @Override
  public void glTexImage3DMultisample(int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) {
    log.println("glTexImage3DMultisample(" + target + "," + samples + "," + internalformat + "," + width + "," + height + "," + depth + "," + fixedsamplelocations
        + ")");
    delegate.glTexImage3DMultisample(target, samples, internalformat, width, height, depth, fixedsamplelocations);
  }

  @Override
  public void glTexParameterIiv(int target, int pname, int[] params) {
    // An int[] goes through Object.toString, so the line shows a type tag and an identity hash
    // such as "[I@..." rather than the values. Two calls with the same array instance print the
    // same text even if its contents changed in between.
    log.println("glTexParameterIiv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameterIiv(target, pname, params);
  }

  @Override
  public void glTexParameterIiv(int target, int pname, IntBuffer params) {
    // An IntBuffer prints its class, position, limit and capacity, not its contents. Reading these
    // does not move the position, so the delegate sees the buffer exactly as passed. This overload
    // logs the same name as the int[] one above, and only the printed form shows which one ran.
    log.println("glTexParameterIiv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameterIiv(target, pname, params);
  }

  @Override
  public void glTexParameterIuiv(int target, int pname, int[] params) {
    log.println("glTexParameterIuiv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameterIuiv(target, pname, params);
  }

  @Override
  public void glTexParameterIuiv(int target, int pname, IntBuffer params) {
    log.println("glTexParameterIuiv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameterIuiv(target, pname, params);
  }

  @Override
  public void glTexParameterf(int target, int pname, float param) {
    // Floats print through Float.toString: 0.5f gives "0.5" and 1f gives "1.0". Enumerated
    // parameters such as target and pname print as plain decimal ints, so a value written as 0x100
    // in source appears as 256.
    log.println("glTexParameterf(" + target + "," + pname + "," + param + ")");
    delegate.glTexParameterf(target, pname, param);
  }

  @Override
  public void glTexParameterfv(int target, int pname, float[] params) {
    log.println("glTexParameterfv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameterfv(target, pname, params);
  }

  @Override
  public void glTexParameterfv(int target, int pname, FloatBuffer params) {
    log.println("glTexParameterfv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameterfv(target, pname, params);
  }

  @Override
  public void glTexParameteri(int target, int pname, int param) {
    // Every int here prints in decimal, the same as in the float variant above.
    log.println("glTexParameteri(" + target + "," + pname + "," + param + ")");
    delegate.glTexParameteri(target, pname, param);
  }

  @Override
  public void glTexParameteriv(int target, int pname, IntBuffer params) {
    log.println("glTexParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameteriv(target, pname, params);
  }

  @Override
  public void glTexParameteriv(int target, int pname, int[] params) {
    log.println("glTexParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glTexParameteriv(target, pname, params);
  }

  @Override
  public void glTexStorage1D(int target, int levels, int internalformat, int width) {
    log.println("glTexStorage1D(" + target + "," + levels + "," + internalformat + "," + width + ")");
    delegate.glTexStorage1D(target, levels, internalformat, width);
  }

  @Override
  public void glTexStorage2D(int target, int levels, int internalformat, int width, int height) {
    log.println("glTexStorage2D(" + target + "," + levels + "," + internalformat + "," + width + "," + height + ")");
    delegate.glTexStorage2D(target, levels, internalformat, width, height);
  }

  @Override
  public void glTexStorage2DMultisample(int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) {
    // The boolean prints as "true" or "false", and there are no spaces between arguments.
    log.println("glTexStorage2DMultisample(" + target + "," + samples + "," + internalformat + "," + width + "," + height + "," + fixedsamplelocations + ")");
    delegate.glTexStorage2DMultisample(target, samples, internalformat, width, height, fixedsamplelocations);
  }

  @Override
  public void glTexStorage3D(int target, int levels, int internalformat, int width, int height, int depth) {
    log.println("glTexStorage3D(" + target + "," + levels + "," + internalformat + "," + width + "," + height + "," + depth + ")");
    delegate.glTexStorage3D(target, levels, internalformat, width, height, depth);
  }

  @Override
  public void glTexStorage3DMultisample(int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) {
    log.println("glTexStorage3DMultisample(" + target + "," + samples + "," + internalformat + "," + width + "," + height + "," + depth + "," + fixedsamplelocations
        + ")");
    delegate.glTexStorage3DMultisample(target, samples, internalformat, width, height, depth, fixedsamplelocations);
  }

  @Override
  public void glTexSubImage1D(int target, int level, int xoffset, int width, int format, int type, Buffer pixels) {
    log.println("glTexSubImage1D(" + target + "," + level + "," + xoffset + "," + width + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexSubImage1D(target, level, xoffset, width, format, type, pixels);
  }

  @Override
  public void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels) {
    // However many parameters a call has, each argument appears once, in declaration order and
    // separated only by commas, so a trace line can be split on "," to recover the parameter
    // positions.
    log.println("glTexSubImage2D(" + target + "," + level + "," + xoffset + "," + yoffset + "," + width + "," + height + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexSubImage2D(target, level, xoffset, yoffset, width, height, format, type, pixels);
  }

  @Override
  public void glTexSubImage3D(int target, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer pixels) {
    log.println("glTexSubImage3D(" + target + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + format + ","
        + type + "," + pixels + ")");
    delegate.glTexSubImage3D(target, level, xoffset, yoffset, zoffset, width, height, depth, format, type, pixels);
  }

  @Override
  public void glTextureBarrier() {
    // With no arguments, the trace line is just the name followed by "()".
    log.println("glTextureBarrier()");
    delegate.glTextureBarrier();
  }

  @Override
  public void glTextureBuffer(int texture, int internalformat, int buffer) {
    log.println("glTextureBuffer(" + texture + "," + internalformat + "," + buffer + ")");
    delegate.glTextureBuffer(texture, internalformat, buffer);
  }

  @Override
  public void glTextureBufferRange(int texture, int internalformat, int buffer, long offset, long size) {
    // offset and size are long, so values above 2^31 - 1 print in full. For example, 3000000000
    // appears as 3000000000 and is not wrapped to a negative number.
    log.println("glTextureBufferRange(" + texture + "," + internalformat + "," + buffer + "," + offset + "," + size + ")");
    delegate.glTextureBufferRange(texture, internalformat, buffer, offset, size);
  }

  @Override
  public void glTextureParameterIiv(int texture, int pname, int[] params) {
    log.println("glTextureParameterIiv(" + texture + "," + pname + "," + params + ")");
    delegate.glTextureParameterIiv(texture, pname, params);
  }

  @Override
  public void glTextureParameterIiv(int texture, int pname, IntBuffer params) {
    log.println("glTextureParameterIiv(" + texture + "," + pname + "," + params + ")");
    delegate.glTextureParameterIiv(texture, pname, params);
  }

  @Override
  public void glTextureParameterIuiv(int texture, int pname, int[] params) {
    log.println("glTextureParameterIuiv(" + texture + "," + pname + "," + params + ")");
    delegate.glTextureParameterIuiv(texture, pname, params);
  }

  @Override
  public void glTextureParameterIuiv(int texture, int pname, IntBuffer params) {
    log.println("glTextureParameterIuiv(" + texture + "," + pname + "," + params + ")");
    delegate.glTextureParameterIuiv(texture, pname, params);
  }

  @Override
  public void glTextureParameterf(int texture, int pname, float param) {
    log.println("glTextureParameterf(" + texture + "," + pname + "," + param + ")");
    delegate.glTextureParameterf(texture, pname, param);
  }

  @Override
  public void glTextureParameterfv(int texture, int pname, float[] param) {
    log.println("glTextureParameterfv(" + texture + "," + pname + "," + param + ")");
    delegate.glTextureParameterfv(texture, pname, param);
  }

  @Override
  public void glTextureParameterfv(int texture, int pname, FloatBuffer param) {
    log.println("glTextureParameterfv(" + texture + "," + pname + "," + param + ")");
    delegate.glTextureParameterfv(texture, pname, param);
  }

  @Override
  public void glTextureParameteri(int texture, int pname, int param) {
    log.println("glTextureParameteri(" + texture + "," + pname + "," + param + ")");
    delegate.glTextureParameteri(texture, pname, param);
  }

  @Override
  public void glTextureParameteriv(int texture, int pname, int[] param) {
    log.println("glTextureParameteriv(" + texture + "," + pname + "," + param + ")");
    delegate.glTextureParameteriv(texture, pname, param);
  }

  @Override
  public void glTextureParameteriv(int texture, int pname, IntBuffer param) {
    log.println("glTextureParameteriv(" + texture + "," + pname + "," + param + ")");
    delegate.glTextureParameteriv(texture, pname, param);
  }

  @Override
  public void glTextureStorage1D(int texture, int levels, int internalformat, int width) {
    log.println("glTextureStorage1D(" + texture + "," + levels + "," + internalformat + "," + width + ")");
    delegate.glTextureStorage1D(texture, levels, internalformat, width);
  }

  @Override
  public void glTextureStorage2D(int texture, int levels, int internalformat, int width, int height) {
    log.println("glTextureStorage2D(" + texture + "," + levels + "," + internalformat + "," + width + "," + height + ")");
    delegate.glTextureStorage2D(texture, levels, internalformat, width, height);
  }

  @Override
  public void glTextureStorage2DMultisample(int texture, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) {
    log.println("glTextureStorage2DMultisample(" + texture + "," + samples + "," + internalformat + "," + width + "," + height + "," + fixedsamplelocations + ")");
    delegate.glTextureStorage2DMultisample(texture, samples, internalformat, width, height, fixedsamplelocations);
  }

  @Override
  public void glTextureStorage3D(int texture, int levels, int internalformat, int width, int height, int depth) {
    log.println("glTextureStorage3D(" + texture + "," + levels + "," + internalformat + "," + width + "," + height + "," + depth + ")");
    delegate.glTextureStorage3D(texture, levels, internalformat, width, height, depth);
  }

  @Override
  public void glTextureStorage3DMultisample(int texture, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) {
    log.println("glTextureStorage3DMultisample(" + texture + "," + samples + "," + internalformat + "," + width + "," + height + "," + depth + "," + fixedsamplelocations
        + ")");
    delegate.glTextureStorage3DMultisample(texture, samples, internalformat, width, height, depth, fixedsamplelocations);
  }

  @Override
  public void glTextureSubImage1D(int texture, int level, int xoffset, int width, int format, int type, Buffer pixels) {
    log.println("glTextureSubImage1D(" + texture + "," + level + "," + xoffset + "," + width + "," + format + "," + type + "," + pixels + ")");
    delegate.glTextureSubImage1D(texture, level, xoffset, width, format, type, pixels);
  }

  @Override
  public void glTextureSubImage2D(int texture, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels) {
    log.println("glTextureSubImage2D(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + width + "," + height + "," + format + "," + type + "," + pixels
        + ")");
    delegate.glTextureSubImage2D(texture, level, xoffset, yoffset, width, height, format, type, pixels);
  }

  @Override
  public void glTextureSubImage3D(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer pixels) {
    log.println("glTextureSubImage3D(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + format
        + "," + type + "," + pixels + ")");
    delegate.glTextureSubImage3D(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, pixels);
  }

  @Override
  public void glTextureView(int texture, int target, int origtexture, int internalformat, int minlevel, int numlevels, int minlayer, int numlayers) {
    log.println("glTextureView(" + texture + "," + target + "," + origtexture + "," + internalformat + "," + minlevel + "," + numlevels + "," + minlayer + ","
        + numlayers + ")");
    delegate.glTextureView(texture, target, origtexture, internalformat, minlevel, numlevels, minlayer, numlayers);
  }

  @Override
  public void glTransformFeedbackBufferBase(int xfb, int index, int buffer) {
    log.println("glTransformFeedbackBufferBase(" + xfb + "," + index + "," + buffer + ")");
    delegate.glTransformFeedbackBufferBase(xfb, index, buffer);
  }

  @Override
  public void glTransformFeedbackBufferRange(int xfb, int index, int buffer, long offset, long size) {
    log.println("glTransformFeedbackBufferRange(" + xfb + "," + index + "," + buffer + "," + offset + "," + size + ")");
    delegate.glTransformFeedbackBufferRange(xfb, index, buffer, offset, size);
  }

  @Override
  public void glTransformFeedbackVaryings(int program, int count, String[] varyings, int bufferMode) {
    // The String[] prints as an identity hash, so the varying names never appear in the trace;
    // count is the only indication of how many there are.
    log.println("glTransformFeedbackVaryings(" + program + "," + count + "," + varyings + "," + bufferMode + ")");
    delegate.glTransformFeedbackVaryings(program, count, varyings, bufferMode);
  }

  @Override
  public void glTranslated(double x, double y, double z) {
    // Doubles print through Double.toString, which switches to scientific notation below 10^-3 and
    // at 10^7 and above. For example, 0.0001 prints as "1.0E-4" and 12345678.0 as "1.2345678E7".
    log.println("glTranslated(" + x + "," + y + "," + z + ")");
    delegate.glTranslated(x, y, z);
  }

  @Override
  public void glTranslatef(float x, float y, float z) {
    log.println("glTranslatef(" + x + "," + y + "," + z + ")");
    delegate.glTranslatef(x, y, z);
  }

  @Override
  public void glUniform1d(int location, double x) {
    log.println("glUniform1d(" + location + "," + x + ")");
    delegate.glUniform1d(location, x);
  }

  @Override
  public void glUniform1dv(int location, int count, DoubleBuffer value) {
    // A DoubleBuffer logs its position, limit and capacity rather than its values, as the other
    // buffer overloads do.
    log.println("glUniform1dv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1dv(location, count, value);
  }

  @Override
  public void glUniform1dv(int location, int count, double[] value) {
    // As with the other array overloads, this logs the array's identity, not the count doubles it
    // carries.
    log.println("glUniform1dv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1dv(location, count, value);
  }

  @Override
  public void glUniform1f(int location, float x) {
    log.println("glUniform1f(" + location + "," + x + ")");
    delegate.glUniform1f(location, x);
  }

  @Override
  public void glUniform1fv(int location, int count, float[] value) {
    log.println("glUniform1fv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1fv(location, count, value);
  }

  @Override
  public void glUniform1fv(int location, int count, FloatBuffer value) {
    log.println("glUniform1fv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1fv(location, count, value);
  }

  @Override
  public void glUniform1i(int location, int x) {
    log.println("glUniform1i(" + location + "," + x + ")");
    delegate.glUniform1i(location, x);
  }

  @Override
  public void glUniform1iv(int location, int count, IntBuffer value) {
    log.println("glUniform1iv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1iv(location, count, value);
  }

  @Override
  public void glUniform1iv(int location, int count, int[] value) {
    log.println("glUniform1iv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1iv(location, count, value);
  }

  @Override
  public void glUniform1ui(int location, int x) {
    // Unsigned values are carried in a Java int, and concatenation prints them as signed. So
    // 0xFFFFFFFF appears as -1 and 3000000000 appears as -1294967296, although the delegate
    // receives the same bits.
    log.println("glUniform1ui(" + location + "," + x + ")");
    delegate.glUniform1ui(location, x);
  }

  @Override
  public void glUniform1uiv(int location, int count, int[] value) {
    // The array prints as an identity hash, so neither its values nor their signedness can be read
    // from the trace.
    log.println("glUniform1uiv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1uiv(location, count, value);
  }

  @Override
  public void glUniform1uiv(int location, int count, IntBuffer value) {
    log.println("glUniform1uiv(" + location + "," + count + "," + value + ")");
    delegate.glUniform1uiv(location, count, value);
  }

  @Override
  public void glUniform2d(int location, double x, double y) {
    log.println("glUniform2d(" + location + "," + x + "," + y + ")");
    delegate.glUniform2d(location, x, y);
  }

  @Override
  public void glUniform2dv(int location, int count, double[] value) {
    log.println("glUniform2dv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2dv(location, count, value);
  }

  @Override
  public void glUniform2dv(int location, int count, DoubleBuffer value) {
    log.println("glUniform2dv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2dv(location, count, value);
  }

  @Override
  public void glUniform2f(int location, float x, float y) {
    log.println("glUniform2f(" + location + "," + x + "," + y + ")");
    delegate.glUniform2f(location, x, y);
  }

  @Override
  public void glUniform2fv(int location, int count, float[] value) {
    log.println("glUniform2fv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2fv(location, count, value);
  }

  @Override
  public void glUniform2fv(int location, int count, FloatBuffer value) {
    log.println("glUniform2fv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2fv(location, count, value);
  }

  @Override
  public void glUniform2i(int location, int x, int y) {
    log.println("glUniform2i(" + location + "," + x + "," + y + ")");
    delegate.glUniform2i(location, x, y);
  }

  @Override
  public void glUniform2iv(int location, int count, int[] value) {
    log.println("glUniform2iv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2iv(location, count, value);
  }

  @Override
  public void glUniform2iv(int location, int count, IntBuffer value) {
    log.println("glUniform2iv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2iv(location, count, value);
  }

  @Override
  public void glUniform2ui(int location, int x, int y) {
    // Both components are unsigned and print as signed ints. Any value of 2^31 or more appears
    // negative: 2147483648 shows as -2147483648.
    log.println("glUniform2ui(" + location + "," + x + "," + y + ")");
    delegate.glUniform2ui(location, x, y);
  }

  @Override
  public void glUniform2uiv(int location, int count, IntBuffer value) {
    log.println("glUniform2uiv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2uiv(location, count, value);
  }

  @Override
  public void glUniform2uiv(int location, int count, int[] value) {
    log.println("glUniform2uiv(" + location + "," + count + "," + value + ")");
    delegate.glUniform2uiv(location, count, value);
  }

  @Override
  public void glUniform3d(int location, double x, double y, double z) {
    log.println("glUniform3d(" + location + "," + x + "," + y + "," + z + ")");
    delegate.glUniform3d(location, x, y, z);
  }

  @Override
  public void glUniform3dv(int location, int count, double[] value) {
    log.println("glUniform3dv(" + location + "," + count + "," + value + ")");
    delegate.glUniform3dv(location, count, value);
  }

  @Override
  public void glUniform3dv(int location, int count, DoubleBuffer value) {
    log.println("glUniform3dv(" + location + "," + count + "," + value + ")");
    delegate.glUniform3dv(location, count, value);
  }

  @Override
  public void glUniform3f(int location, float x, float y, float z) {
    log.println("glUniform3f(" + location + "," + x + "," + y + "," + z + ")");
    delegate.glUniform3f(location, x, y, z);
  }

  @Override
  public void glUniform3fv(int location, int count, FloatBuffer value) {
    log.println("glUniform3fv(" + location + "," + count + "," + value + ")");
    delegate.glUniform3fv(location, count, value);
  }

  @Override
  public void glUniform3fv(int location, int count, float[] value) {
    log.println("glUniform3fv(" + location + "," + count + "," + value + ")");
    delegate.glUniform3fv(location, count, value);
  }

  @Override
  public void glUniform3i(int location, int x, int y, int z) {
    log.println("glUniform3i(" + location + "," + x + "," + y + "," + z + ")");
    delegate.glUniform3i(location, x, y, z);
  }

  @Override
  public void glUniform3iv(int location, int count, int[] value) {
    log.println("glUniform3iv(" + location + "," + count + "," + value + ")");
    delegate.glUniform3iv(location, count, value);
  }

  @Override
  public void glUniform3iv(int location, int count, IntBuffer value) {
    log.println("glUniform3iv(" + location + "," + count + "," + value + ")");
    delegate.glUniform3iv(location, count, value);
  }

  @Override
  public void glUniform3ui(int location, int x, int y, int z) {
    // Each of the three unsigned components prints signed. For example, 4294967295 appears as -1.
    log.println("glUniform3ui(" + location + "," + x + "," + y + "," + z + ")");
    delegate.glUniform3ui(location, x, y, z);
  }

  @Override
  public void glUniform3uiv(int location, int count, int[] value) {
    log.println("glUniform3uiv(" + location + "," + count + "," + value + ")");
    delegate.glUniform3uiv(location, count, value);
  }
}
