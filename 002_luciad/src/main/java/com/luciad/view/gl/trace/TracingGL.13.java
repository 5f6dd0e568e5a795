package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

// Traces OpenGL calls by printing each call with its arguments, then forwards it to the delegate.
public class TracingGL implements GLFunctions {

  /**
   * Every traced method forwards to this object with the arguments unchanged. Any return value
   * comes from here as well.
   */
  private GLFunctions delegate;
  /**
   * Trace lines go to standard output unless this stream is replaced. Each call prints exactly one
   * line, in call order.
   */
  private PrintStream log = System.out;

  /**
   * Every method below prints first and then forwards. Because the line is printed before the
   * delegate runs, a call that throws inside the delegate still leaves its own trace as the last
   * line printed.
   */
  @Override
  public void glRasterPos3d(double x, double y, double z) {
    log.println("glRasterPos3d(" + x + "," + y + "," + z + ")");
    delegate.glRasterPos3d(x, y, z);
  }

  @Override
  public void glRasterPos3dv(DoubleBuffer doubleBuffer) {
    // A java.nio buffer's toString reports only its class, position, limit and capacity, e.g.
    // "...[pos=0 lim=3 cap=3]". It reads no elements, so logging leaves the position unchanged for
    // the delegate.
    log.println("glRasterPos3dv(" + doubleBuffer + ")");
    delegate.glRasterPos3dv(doubleBuffer);
  }

  @Override
  public void glRasterPos3dv(double[] doubles) {
    // An array concatenated into a string prints its type tag and identity hash, such as
    // "[D@1b6d3586", not its elements. The trace shows which array object was passed but not the
    // values in it.
    log.println("glRasterPos3dv(" + doubles + ")");
    delegate.glRasterPos3dv(doubles);
  }

  @Override
  public void glRasterPos3f(float x, float y, float z) {
    log.println("glRasterPos3f(" + x + "," + y + "," + z + ")");
    delegate.glRasterPos3f(x, y, z);
  }

  @Override
  public void glRasterPos3fv(float[] floats) {
    log.println("glRasterPos3fv(" + floats + ")");
    delegate.glRasterPos3fv(floats);
  }

  @Override
  public void glRasterPos3fv(FloatBuffer floatBuffer) {
    log.println("glRasterPos3fv(" + floatBuffer + ")");
    delegate.glRasterPos3fv(floatBuffer);
  }

  @Override
  public void glRasterPos3i(int x, int y, int z) {
    log.println("glRasterPos3i(" + x + "," + y + "," + z + ")");
    delegate.glRasterPos3i(x, y, z);
  }

  @Override
  public void glRasterPos3iv(int[] ints) {
    log.println("glRasterPos3iv(" + ints + ")");
    delegate.glRasterPos3iv(ints);
  }

  @Override
  public void glRasterPos3iv(IntBuffer intBuffer) {
    log.println("glRasterPos3iv(" + intBuffer + ")");
    delegate.glRasterPos3iv(intBuffer);
  }

  @Override
  public void glRasterPos3s(short x, short y, short z) {
    log.println("glRasterPos3s(" + x + "," + y + "," + z + ")");
    delegate.glRasterPos3s(x, y, z);
  }

  @Override
  public void glRasterPos3sv(short[] shorts) {
    log.println("glRasterPos3sv(" + shorts + ")");
    delegate.glRasterPos3sv(shorts);
  }

  @Override
  public void glRasterPos3sv(ShortBuffer shortBuffer) {
    log.println("glRasterPos3sv(" + shortBuffer + ")");
    delegate.glRasterPos3sv(shortBuffer);
  }

  @Override
  public void glRasterPos4d(double x, double y, double z, double w) {
    log.println("glRasterPos4d(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glRasterPos4d(x, y, z, w);
  }

  @Override
  public void glRasterPos4dv(DoubleBuffer doubleBuffer) {
    log.println("glRasterPos4dv(" + doubleBuffer + ")");
    delegate.glRasterPos4dv(doubleBuffer);
  }

  @Override
  public void glRasterPos4dv(double[] doubles) {
    log.println("glRasterPos4dv(" + doubles + ")");
    delegate.glRasterPos4dv(doubles);
  }

  @Override
  public void glRasterPos4f(float x, float y, float z, float w) {
    log.println("glRasterPos4f(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glRasterPos4f(x, y, z, w);
  }

  @Override
  public void glRasterPos4fv(float[] floats) {
    log.println("glRasterPos4fv(" + floats + ")");
    delegate.glRasterPos4fv(floats);
  }

  @Override
  public void glRasterPos4fv(FloatBuffer floatBuffer) {
    log.println("glRasterPos4fv(" + floatBuffer + ")");
    delegate.glRasterPos4fv(floatBuffer);
  }

  @Override
  public void glRasterPos4i(int x, int y, int z, int w) {
    log.println("glRasterPos4i(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glRasterPos4i(x, y, z, w);
  }

  @Override
  public void glRasterPos4iv(IntBuffer intBuffer) {
    log.println("glRasterPos4iv(" + intBuffer + ")");
    delegate.glRasterPos4iv(intBuffer);
  }

  @Override
  public void glRasterPos4iv(int[] ints) {
    log.println("glRasterPos4iv(" + ints + ")");
    delegate.glRasterPos4iv(ints);
  }

  @Override
  public void glRasterPos4s(short x, short y, short z, short w) {
    log.println("glRasterPos4s(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glRasterPos4s(x, y, z, w);
  }

  @Override
  public void glRasterPos4sv(short[] shorts) {
    log.println("glRasterPos4sv(" + shorts + ")");
    delegate.glRasterPos4sv(shorts);
  }

  @Override
  public void glRasterPos4sv(ShortBuffer shortBuffer) {
    log.println("glRasterPos4sv(" + shortBuffer + ")");
    delegate.glRasterPos4sv(shortBuffer);
  }

  @Override
  public void glReadBuffer(int mode) {
    // Enum-style arguments such as mode print as bare decimal ints, not as constant names.
    log.println("glReadBuffer(" + mode + ")");
    delegate.glReadBuffer(mode);
  }

  /**
   * This overload takes a byte offset into the buffer bound as the pixel pack buffer. The last
   * value printed is therefore an offset, not an address or the contents of an array.
   */
  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, long data_buffer_offset) {
    log.println("glReadPixels(" + x + "," + y + "," + width + "," + height + "," + format + "," + type + "," + data_buffer_offset + ")");
    delegate.glReadPixels(x, y, width, height, format, type, data_buffer_offset);
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
    // Logging happens before the delegate fills the buffer, so the pixels that are read back never
    // appear in the trace. Only the buffer's position, limit and capacity are shown.
    log.println("glReadPixels(" + x + "," + y + "," + width + "," + height + "," + format + "," + type + "," + pixels + ")");
    delegate.glReadPixels(x, y, width, height, format, type, pixels);
  }

  @Override
  public void glReadnPixels(int x, int y, int width, int height, int format, int type, int pixels_buf_size, Buffer data) {
    // pixels_buf_size is printed as passed and is not compared here with the capacity of data.
    log.println("glReadnPixels(" + x + "," + y + "," + width + "," + height + "," + format + "," + type + "," + pixels_buf_size + "," + data + ")");
    delegate.glReadnPixels(x, y, width, height, format, type, pixels_buf_size, data);
  }

  @Override
  public void glRectd(double x1, double y1, double x2, double y2) {
    log.println("glRectd(" + x1 + "," + y1 + "," + x2 + "," + y2 + ")");
    delegate.glRectd(x1, y1, x2, y2);
  }

  @Override
  public void glRectdv(DoubleBuffer v1, DoubleBuffer v2) {
    log.println("glRectdv(" + v1 + "," + v2 + ")");
    delegate.glRectdv(v1, v2);
  }

  @Override
  public void glRectdv(double[] v1, double[] v2) {
    log.println("glRectdv(" + v1 + "," + v2 + ")");
    delegate.glRectdv(v1, v2);
  }

  @Override
  public void glRectf(float x1, float y1, float x2, float y2) {
    log.println("glRectf(" + x1 + "," + y1 + "," + x2 + "," + y2 + ")");
    delegate.glRectf(x1, y1, x2, y2);
  }

  @Override
  public void glRectfv(float[] v1, float[] v2) {
    log.println("glRectfv(" + v1 + "," + v2 + ")");
    delegate.glRectfv(v1, v2);
  }

  @Override
  public void glRectfv(FloatBuffer v1, FloatBuffer v2) {
    log.println("glRectfv(" + v1 + "," + v2 + ")");
    delegate.glRectfv(v1, v2);
  }

  @Override
  public void glRecti(int x1, int y1, int x2, int y2) {
    log.println("glRecti(" + x1 + "," + y1 + "," + x2 + "," + y2 + ")");
    delegate.glRecti(x1, y1, x2, y2);
  }

  @Override
  public void glRectiv(int[] v1, int[] v2) {
    log.println("glRectiv(" + v1 + "," + v2 + ")");
    delegate.glRectiv(v1, v2);
  }

  @Override
  public void glRectiv(IntBuffer v1, IntBuffer v2) {
    log.println("glRectiv(" + v1 + "," + v2 + ")");
    delegate.glRectiv(v1, v2);
  }

  @Override
  public void glRects(short x1, short y1, short x2, short y2) {
    log.println("glRects(" + x1 + "," + y1 + "," + x2 + "," + y2 + ")");
    delegate.glRects(x1, y1, x2, y2);
  }

  @Override
  public void glRectsv(short[] v1, short[] v2) {
    log.println("glRectsv(" + v1 + "," + v2 + ")");
    delegate.glRectsv(v1, v2);
  }

  @Override
  public void glRectsv(ShortBuffer v1, ShortBuffer v2) {
    log.println("glRectsv(" + v1 + "," + v2 + ")");
    delegate.glRectsv(v1, v2);
  }

  @Override
  public void glReleaseShaderCompiler() {
    log.println("glReleaseShaderCompiler()");
    delegate.glReleaseShaderCompiler();
  }

  @Override
  public int glRenderMode(int mode) {
    // The trace is printed before the call, so the int returned by the delegate is passed back to
    // the caller without being logged.
    log.println("glRenderMode(" + mode + ")");
    return delegate.glRenderMode(mode);
  }

  @Override
  public void glRenderbufferStorage(int target, int internalformat, int width, int height) {
    log.println("glRenderbufferStorage(" + target + "," + internalformat + "," + width + "," + height + ")");
    delegate.glRenderbufferStorage(target, internalformat, width, height);
  }

  @Override
  public void glRenderbufferStorageMultisample(int target, int samples, int internalformat, int width, int height) {
    log.println("glRenderbufferStorageMultisample(" + target + "," + samples + "," + internalformat + "," + width + "," + height + ")");
    delegate.glRenderbufferStorageMultisample(target, samples, internalformat, width, height);
  }

  @Override
  public void glResumeTransformFeedback() {
    log.println("glResumeTransformFeedback()");
    delegate.glResumeTransformFeedback();
  }

  @Override
  public void glRotated(double angle, double x, double y, double z) {
    log.println("glRotated(" + angle + "," + x + "," + y + "," + z + ")");
    delegate.glRotated(angle, x, y, z);
  }

  @Override
  public void glRotatef(float angle, float x, float y, float z) {
    log.println("glRotatef(" + angle + "," + x + "," + y + "," + z + ")");
    delegate.glRotatef(angle, x, y, z);
  }

  @Override
  public void glSampleCoverage(float value, boolean invert) {
    log.println("glSampleCoverage(" + value + "," + invert + ")");
    delegate.glSampleCoverage(value, invert);
  }

  @Override
  public void glSampleMaski(int index, int mask) {
    // The mask is printed as a signed decimal int, so a mask with bit 31 set, e.g. 0x80000001,
    // appears as -2147483647.
    log.println("glSampleMaski(" + index + "," + mask + ")");
    delegate.glSampleMaski(index, mask);
  }

  @Override
  public void glSamplerParameterIiv(int sampler, int pname, IntBuffer params) {
    log.println("glSamplerParameterIiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameterIiv(sampler, pname, params);
  }

  @Override
  public void glSamplerParameterIiv(int sampler, int pname, int[] params) {
    log.println("glSamplerParameterIiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameterIiv(sampler, pname, params);
  }

  @Override
  public void glSamplerParameterIuiv(int sampler, int pname, int[] params) {
    log.println("glSamplerParameterIuiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameterIuiv(sampler, pname, params);
  }

  @Override
  public void glSamplerParameterIuiv(int sampler, int pname, IntBuffer params) {
    log.println("glSamplerParameterIuiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameterIuiv(sampler, pname, params);
  }

  @Override
  public void glSamplerParameterf(int sampler, int pname, float param) {
    log.println("glSamplerParameterf(" + sampler + "," + pname + "," + param + ")");
    delegate.glSamplerParameterf(sampler, pname, param);
  }

  @Override
  public void glSamplerParameterfv(int sampler, int pname, FloatBuffer params) {
    log.println("glSamplerParameterfv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameterfv(sampler, pname, params);
  }

  @Override
  public void glSamplerParameterfv(int sampler, int pname, float[] params) {
    log.println("glSamplerParameterfv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameterfv(sampler, pname, params);
  }

  @Override
  public void glSamplerParameteri(int sampler, int pname, int param) {
    log.println("glSamplerParameteri(" + sampler + "," + pname + "," + param + ")");
    delegate.glSamplerParameteri(sampler, pname, param);
  }

  @Override
  public void glSamplerParameteriv(int sampler, int pname, int[] params) {
    log.println("glSamplerParameteriv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameteriv(sampler, pname, params);
  }

  @Override
  public void glSamplerParameteriv(int sampler, int pname, IntBuffer params) {
    log.println("glSamplerParameteriv(" + sampler + "," + pname + "," + params + ")");
    delegate.glSamplerParameteriv(sampler, pname, params);
  }

  @Override
  public void glScaled(double x, double y, double z) {
    log.println("glScaled(" + x + "," + y + "," + z + ")");
    delegate.glScaled(x, y, z);
  }

  @Override
  public void glScalef(float x, float y, float z) {
    log.println("glScalef(" + x + "," + y + "," + z + ")");
    delegate.glScalef(x, y, z);
  }

  @Override
  public void glScissor(int x, int y, int width, int height) {
    log.println("glScissor(" + x + "," + y + "," + width + "," + height + ")");
    delegate.glScissor(x, y, width, height);
  }

  @Override
  public void glScissorArrayv(int first, int count, IntBuffer v) {
    log.println("glScissorArrayv(" + first + "," + count + "," + v + ")");
    delegate.glScissorArrayv(first, count, v);
  }

  @Override
  public void glScissorArrayv(int first, int count, int[] v) {
    log.println("glScissorArrayv(" + first + "," + count + "," + v + ")");
    delegate.glScissorArrayv(first, count, v);
  }

  @Override
  public void glScissorIndexed(int index, int left, int bottom, int width, int height) {
    log.println("glScissorIndexed(" + index + "," + left + "," + bottom + "," + width + "," + height + ")");
    delegate.glScissorIndexed(index, left, bottom, width, height);
  }

  @Override
  public void glScissorIndexedv(int index, int[] v) {
    log.println("glScissorIndexedv(" + index + "," + v + ")");
    delegate.glScissorIndexedv(index, v);
  }

  @Override
  public void glScissorIndexedv(int index, IntBuffer v) {
    log.println("glScissorIndexedv(" + index + "," + v + ")");
    delegate.glScissorIndexedv(index, v);
  }

  /**
   * These components are signed bytes, so the printed values match what was passed. Compare
   * glSecondaryColor3ub below, where the same bits print negative.
   */
  @Override
  public void glSecondaryColor3b(byte red, byte green, byte blue) {
    log.println("glSecondaryColor3b(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3b(red, green, blue);
  }

  @Override
  public void glSecondaryColor3bv(byte[] v) {
    log.println("glSecondaryColor3bv(" + v + ")");
    delegate.glSecondaryColor3bv(v);
  }

  @Override
  public void glSecondaryColor3d(double red, double green, double blue) {
    log.println("glSecondaryColor3d(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3d(red, green, blue);
  }

  @Override
  public void glSecondaryColor3dv(double[] v) {
    log.println("glSecondaryColor3dv(" + v + ")");
    delegate.glSecondaryColor3dv(v);
  }

  @Override
  public void glSecondaryColor3dv(DoubleBuffer v) {
    log.println("glSecondaryColor3dv(" + v + ")");
    delegate.glSecondaryColor3dv(v);
  }

  @Override
  public void glSecondaryColor3f(float red, float green, float blue) {
    log.println("glSecondaryColor3f(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3f(red, green, blue);
  }

  @Override
  public void glSecondaryColor3fv(float[] v) {
    log.println("glSecondaryColor3fv(" + v + ")");
    delegate.glSecondaryColor3fv(v);
  }

  @Override
  public void glSecondaryColor3fv(FloatBuffer v) {
    log.println("glSecondaryColor3fv(" + v + ")");
    delegate.glSecondaryColor3fv(v);
  }

  @Override
  public void glSecondaryColor3i(int red, int green, int blue) {
    log.println("glSecondaryColor3i(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3i(red, green, blue);
  }

  @Override
  public void glSecondaryColor3iv(int[] v) {
    log.println("glSecondaryColor3iv(" + v + ")");
    delegate.glSecondaryColor3iv(v);
  }

  @Override
  public void glSecondaryColor3iv(IntBuffer v) {
    log.println("glSecondaryColor3iv(" + v + ")");
    delegate.glSecondaryColor3iv(v);
  }

  @Override
  public void glSecondaryColor3s(short red, short green, short blue) {
    log.println("glSecondaryColor3s(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3s(red, green, blue);
  }

  @Override
  public void glSecondaryColor3sv(ShortBuffer v) {
    log.println("glSecondaryColor3sv(" + v + ")");
    delegate.glSecondaryColor3sv(v);
  }

  @Override
  public void glSecondaryColor3sv(short[] v) {
    log.println("glSecondaryColor3sv(" + v + ")");
    delegate.glSecondaryColor3sv(v);
  }

  /**
   * Java bytes are signed, so unsigned components above 127 print as negative numbers. For
   * example, 255 passed as (byte) 255 shows as -1, and 200 shows as -56.
   */
  @Override
  public void glSecondaryColor3ub(byte red, byte green, byte blue) {
    log.println("glSecondaryColor3ub(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3ub(red, green, blue);
  }

  @Override
  public void glSecondaryColor3ubv(byte[] v) {
    log.println("glSecondaryColor3ubv(" + v + ")");
    delegate.glSecondaryColor3ubv(v);
  }

  /**
   * Java ints are signed, so unsigned values above 2147483647 print as negative numbers;
   * 0xFFFFFFFF shows as -1.
   */
  @Override
  public void glSecondaryColor3ui(int red, int green, int blue) {
    log.println("glSecondaryColor3ui(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3ui(red, green, blue);
  }

  @Override
  public void glSecondaryColor3uiv(int[] v) {
    log.println("glSecondaryColor3uiv(" + v + ")");
    delegate.glSecondaryColor3uiv(v);
  }

  @Override
  public void glSecondaryColor3uiv(IntBuffer v) {
    log.println("glSecondaryColor3uiv(" + v + ")");
    delegate.glSecondaryColor3uiv(v);
  }

  /**
   * The same applies to shorts: 65535 passed as (short) 65535 shows as -1, and 40000 shows as
   * -25536.
   */
  @Override
  public void glSecondaryColor3us(short red, short green, short blue) {
    log.println("glSecondaryColor3us(" + red + "," + green + "," + blue + ")");
    delegate.glSecondaryColor3us(red, green, blue);
  }

  @Override
  public void glSecondaryColor3usv(ShortBuffer v) {
    log.println("glSecondaryColor3usv(" + v + ")");
    delegate.glSecondaryColor3usv(v);
  }

  @Override
  public void glSecondaryColor3usv(short[] v) {
    log.println("glSecondaryColor3usv(" + v + ")");
    delegate.glSecondaryColor3usv(v);
  }

  /**
   * color is a packed int and prints as one signed decimal, so its separate fields cannot be read
   * from the trace directly.
   */
  @Override
  public void glSecondaryColorP3ui(int type, int color) {
    log.println("glSecondaryColorP3ui(" + type + "," + color + ")");
    delegate.glSecondaryColorP3ui(type, color);
  }

  @Override
  public void glSecondaryColorP3uiv(int type, int[] color) {
    log.println("glSecondaryColorP3uiv(" + type + "," + color + ")");
    delegate.glSecondaryColorP3uiv(type, color);
  }

  @Override
  public void glSecondaryColorP3uiv(int type, IntBuffer color) {
    log.println("glSecondaryColorP3uiv(" + type + "," + color + ")");
    delegate.glSecondaryColorP3uiv(type, color);
  }

  @Override
  public void glSecondaryColorPointer(int size, int type, int stride, Buffer pointer) {
    log.println("glSecondaryColorPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glSecondaryColorPointer(size, type, stride, pointer);
  }

  @Override
  public void glSelectBuffer(int size, IntBuffer buffer) {
    // size is printed as passed and is not compared here with the capacity of buffer.
    log.println("glSelectBuffer(" + size + "," + buffer + ")");
    delegate.glSelectBuffer(size, buffer);
  }

  @Override
  public void glSelectBuffer(int size, int[] buffer) {
    log.println("glSelectBuffer(" + size + "," + buffer + ")");
    delegate.glSelectBuffer(size, buffer);
  }

  @Override
  public void glShadeModel(int mode) {
    log.println("glShadeModel(" + mode + ")");
    delegate.glShadeModel(mode);
  }

  /**
   * shaders prints as an array identity hash. n and length are printed as given and are not
   * compared with shaders.length or with the capacity of binary.
   */
  @Override
  public void glShaderBinary(int n, int[] shaders, int binaryformat, Buffer binary, int length) {
    log.println("glShaderBinary(" + n + "," + shaders + "," + binaryformat + "," + binary + "," + length + ")");
    delegate.glShaderBinary(n, shaders, binaryformat, binary, length);
  }
}
