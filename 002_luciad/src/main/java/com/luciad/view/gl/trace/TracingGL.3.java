package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Prints every GL call with its arguments before forwarding it to the delegate.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every call is printed first and only then handed to this delegate. If it is null, the first GL
   * call still prints its trace line and then throws NullPointerException, so the last logged line
   * names the call that failed.
   */
  private GLFunctions delegate;

  /**
   * All trace output goes here, System.out unless reassigned. PrintStream's println never throws
   * IOException; a failed write only sets the stream's error flag, which checkError() reports. A
   * broken log therefore never stops a call from reaching the delegate.
   */
  private PrintStream log = System.out;

  /**
   * Each override follows the same rule: build the text, print it, then forward the unchanged
   * arguments. The text is built on every call even if nobody reads the output, so tracing costs a
   * string allocation per GL call.
   */
  @Override
  public void glColor3fv(float[] floats) {
    // Concatenating a Java array prints its type and identity hash, such as [F@1b6d3586, and not
    // the colour values. A null array prints as null before the delegate sees it.
    log.println("glColor3fv(" + floats + ")");
    delegate.glColor3fv(floats);
  }

  @Override
  public void glColor3i(int i, int i1, int i2) {
    log.println("glColor3i(" + i + "," + i1 + "," + i2 + ")");
    delegate.glColor3i(i, i1, i2);
  }

  @Override
  public void glColor3iv(int[] ints) {
    log.println("glColor3iv(" + ints + ")");
    delegate.glColor3iv(ints);
  }

  @Override
  public void glColor3iv(IntBuffer intBuffer) {
    // An NIO buffer prints through its toString(), which gives the class name with position, limit
    // and capacity, for example [pos=0 lim=3 cap=3], but not the contents.
    log.println("glColor3iv(" + intBuffer + ")");
    delegate.glColor3iv(intBuffer);
  }

  @Override
  public void glColor3s(short s, short s1, short s2) {
    log.println("glColor3s(" + s + "," + s1 + "," + s2 + ")");
    delegate.glColor3s(s, s1, s2);
  }

  @Override
  public void glColor3sv(short[] shorts) {
    log.println("glColor3sv(" + shorts + ")");
    delegate.glColor3sv(shorts);
  }

  @Override
  public void glColor3sv(ShortBuffer shortBuffer) {
    log.println("glColor3sv(" + shortBuffer + ")");
    delegate.glColor3sv(shortBuffer);
  }

  @Override
  public void glColor3ub(byte b, byte b1, byte b2) {
    // Java bytes are signed, so a component of 255 passed as (byte) 255 is printed as -1 even
    // though GL reads the byte as unsigned 255.
    log.println("glColor3ub(" + b + "," + b1 + "," + b2 + ")");
    delegate.glColor3ub(b, b1, b2);
  }

  @Override
  public void glColor3ubv(byte[] bytes) {
    log.println("glColor3ubv(" + bytes + ")");
    delegate.glColor3ubv(bytes);
  }

  @Override
  public void glColor3ui(int i, int i1, int i2) {
    // These ints carry unsigned GL values. Anything from 2^31 upwards prints negative; for example
    // 0xFFFFFFFF is printed as -1.
    log.println("glColor3ui(" + i + "," + i1 + "," + i2 + ")");
    delegate.glColor3ui(i, i1, i2);
  }

  @Override
  public void glColor3uiv(IntBuffer intBuffer) {
    log.println("glColor3uiv(" + intBuffer + ")");
    delegate.glColor3uiv(intBuffer);
  }

  @Override
  public void glColor3uiv(int[] ints) {
    log.println("glColor3uiv(" + ints + ")");
    delegate.glColor3uiv(ints);
  }

  @Override
  public void glColor3us(short s, short s1, short s2) {
    // These shorts carry unsigned values. For example, 40000 passed as (short) 40000 prints as
    // -25536.
    log.println("glColor3us(" + s + "," + s1 + "," + s2 + ")");
    delegate.glColor3us(s, s1, s2);
  }

  @Override
  public void glColor3usv(short[] shorts) {
    log.println("glColor3usv(" + shorts + ")");
    delegate.glColor3usv(shorts);
  }

  @Override
  public void glColor3usv(ShortBuffer shortBuffer) {
    log.println("glColor3usv(" + shortBuffer + ")");
    delegate.glColor3usv(shortBuffer);
  }

  @Override
  public void glColor4b(byte b, byte b1, byte b2, byte b3) {
    log.println("glColor4b(" + b + "," + b1 + "," + b2 + "," + b3 + ")");
    delegate.glColor4b(b, b1, b2, b3);
  }

  @Override
  public void glColor4bv(byte[] bytes) {
    log.println("glColor4bv(" + bytes + ")");
    delegate.glColor4bv(bytes);
  }

  @Override
  public void glColor4d(double v, double v1, double v2, double v3) {
    log.println("glColor4d(" + v + "," + v1 + "," + v2 + "," + v3 + ")");
    delegate.glColor4d(v, v1, v2, v3);
  }

  @Override
  public void glColor4dv(double[] doubles) {
    log.println("glColor4dv(" + doubles + ")");
    delegate.glColor4dv(doubles);
  }

  @Override
  public void glColor4dv(DoubleBuffer doubleBuffer) {
    log.println("glColor4dv(" + doubleBuffer + ")");
    delegate.glColor4dv(doubleBuffer);
  }

  @Override
  public void glColor4f(float v, float v1, float v2, float v3) {
    log.println("glColor4f(" + v + "," + v1 + "," + v2 + "," + v3 + ")");
    delegate.glColor4f(v, v1, v2, v3);
  }

  @Override
  public void glColor4fv(FloatBuffer floatBuffer) {
    log.println("glColor4fv(" + floatBuffer + ")");
    delegate.glColor4fv(floatBuffer);
  }

  @Override
  public void glColor4fv(float[] floats) {
    log.println("glColor4fv(" + floats + ")");
    delegate.glColor4fv(floats);
  }

  @Override
  public void glColor4i(int i, int i1, int i2, int i3) {
    log.println("glColor4i(" + i + "," + i1 + "," + i2 + "," + i3 + ")");
    delegate.glColor4i(i, i1, i2, i3);
  }

  @Override
  public void glColor4iv(int[] ints) {
    log.println("glColor4iv(" + ints + ")");
    delegate.glColor4iv(ints);
  }

  @Override
  public void glColor4iv(IntBuffer intBuffer) {
    log.println("glColor4iv(" + intBuffer + ")");
    delegate.glColor4iv(intBuffer);
  }

  @Override
  public void glColor4s(short s, short s1, short s2, short s3) {
    log.println("glColor4s(" + s + "," + s1 + "," + s2 + "," + s3 + ")");
    delegate.glColor4s(s, s1, s2, s3);
  }

  @Override
  public void glColor4sv(short[] shorts) {
    log.println("glColor4sv(" + shorts + ")");
    delegate.glColor4sv(shorts);
  }

  @Override
  public void glColor4sv(ShortBuffer shortBuffer) {
    log.println("glColor4sv(" + shortBuffer + ")");
    delegate.glColor4sv(shortBuffer);
  }

  @Override
  public void glColor4ub(byte b, byte b1, byte b2, byte b3) {
    log.println("glColor4ub(" + b + "," + b1 + "," + b2 + "," + b3 + ")");
    delegate.glColor4ub(b, b1, b2, b3);
  }

  @Override
  public void glColor4ubv(byte[] bytes) {
    log.println("glColor4ubv(" + bytes + ")");
    delegate.glColor4ubv(bytes);
  }

  @Override
  public void glColor4ui(int i, int i1, int i2, int i3) {
    log.println("glColor4ui(" + i + "," + i1 + "," + i2 + "," + i3 + ")");
    delegate.glColor4ui(i, i1, i2, i3);
  }

  @Override
  public void glColor4uiv(IntBuffer intBuffer) {
    log.println("glColor4uiv(" + intBuffer + ")");
    delegate.glColor4uiv(intBuffer);
  }

  @Override
  public void glColor4uiv(int[] ints) {
    log.println("glColor4uiv(" + ints + ")");
    delegate.glColor4uiv(ints);
  }

  @Override
  public void glColor4us(short s, short s1, short s2, short s3) {
    log.println("glColor4us(" + s + "," + s1 + "," + s2 + "," + s3 + ")");
    delegate.glColor4us(s, s1, s2, s3);
  }

  @Override
  public void glColor4usv(short[] shorts) {
    log.println("glColor4usv(" + shorts + ")");
    delegate.glColor4usv(shorts);
  }

  @Override
  public void glColor4usv(ShortBuffer shortBuffer) {
    log.println("glColor4usv(" + shortBuffer + ")");
    delegate.glColor4usv(shortBuffer);
  }

  @Override
  public void glColorMask(boolean b, boolean b1, boolean b2, boolean b3) {
    log.println("glColorMask(" + b + "," + b1 + "," + b2 + "," + b3 + ")");
    delegate.glColorMask(b, b1, b2, b3);
  }

  @Override
  public void glColorMaski(int i, boolean b, boolean b1, boolean b2, boolean b3) {
    log.println("glColorMaski(" + i + "," + b + "," + b1 + "," + b2 + "," + b3 + ")");
    delegate.glColorMaski(i, b, b1, b2, b3);
  }

  @Override
  public void glColorMaterial(int i, int i1) {
    log.println("glColorMaterial(" + i + "," + i1 + ")");
    delegate.glColorMaterial(i, i1);
  }

  @Override
  public void glColorP3ui(int i, int i1) {
    log.println("glColorP3ui(" + i + "," + i1 + ")");
    delegate.glColorP3ui(i, i1);
  }

  @Override
  public void glColorP3uiv(int i, IntBuffer intBuffer) {
    log.println("glColorP3uiv(" + i + "," + intBuffer + ")");
    delegate.glColorP3uiv(i, intBuffer);
  }

  @Override
  public void glColorP3uiv(int i, int[] ints) {
    log.println("glColorP3uiv(" + i + "," + ints + ")");
    delegate.glColorP3uiv(i, ints);
  }

  @Override
  public void glColorP4ui(int i, int i1) {
    log.println("glColorP4ui(" + i + "," + i1 + ")");
    delegate.glColorP4ui(i, i1);
  }

  @Override
  public void glColorP4uiv(int i, int[] ints) {
    log.println("glColorP4uiv(" + i + "," + ints + ")");
    delegate.glColorP4uiv(i, ints);
  }

  @Override
  public void glColorP4uiv(int i, IntBuffer intBuffer) {
    log.println("glColorP4uiv(" + i + "," + intBuffer + ")");
    delegate.glColorP4uiv(i, intBuffer);
  }

  @Override
  public void glColorPointer(int i, int i1, int i2, Buffer buffer) {
    log.println("glColorPointer(" + i + "," + i1 + "," + i2 + "," + buffer + ")");
    delegate.glColorPointer(i, i1, i2, buffer);
  }

  @Override
  public void glColorPointer(int i, int i1, int i2, long l) {
    // The long is a byte offset and prints as a plain decimal number. In the log, this overload
    // differs from the Buffer form only in how its last argument looks.
    log.println("glColorPointer(" + i + "," + i1 + "," + i2 + "," + l + ")");
    delegate.glColorPointer(i, i1, i2, l);
  }

  @Override
  public void glCompileShader(int i) {
    log.println("glCompileShader(" + i + ")");
    delegate.glCompileShader(i);
  }

  @Override
  public void glCompressedTexImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    // Compressed image data is printed only as the buffer's position, limit and capacity. The
    // explicit size argument appears just before it and can be compared with the printed limit.
    log.println("glCompressedTexImage1D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + buffer + ")");
    delegate.glCompressedTexImage1D(i, i1, i2, i3, i4, i5, buffer);
  }

  @Override
  public void glCompressedTexImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, Buffer buffer) {
    log.println("glCompressedTexImage2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + buffer + ")");
    delegate.glCompressedTexImage2D(i, i1, i2, i3, i4, i5, i6, buffer);
  }

  @Override
  public void glCompressedTexImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    log.println("glCompressedTexImage3D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + buffer + ")");
    delegate.glCompressedTexImage3D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
  }

  @Override
  public void glCompressedTexSubImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    log.println("glCompressedTexSubImage1D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + buffer + ")");
    delegate.glCompressedTexSubImage1D(i, i1, i2, i3, i4, i5, buffer);
  }

  @Override
  public void glCompressedTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    log.println("glCompressedTexSubImage2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + buffer + ")");
    delegate.glCompressedTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
  }

  @Override
  public void glCompressedTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    log.println("glCompressedTexSubImage3D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + i8 + "," + i9 + "," + buffer + ")");
    delegate.glCompressedTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
  }

  @Override
  public void glCompressedTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    log.println("glCompressedTextureSubImage1D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + buffer + ")");
    delegate.glCompressedTextureSubImage1D(i, i1, i2, i3, i4, i5, buffer);
  }

  @Override
  public void glCompressedTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    log.println("glCompressedTextureSubImage2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + buffer + ")");
    delegate.glCompressedTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
  }

  @Override
  public void glCompressedTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    log.println("glCompressedTextureSubImage3D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + i8 + "," + i9 + "," + buffer + ")");
    delegate.glCompressedTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
  }

  @Override
  public void glCopyBufferSubData(int i, int i1, long l, long l1, long l2) {
    log.println("glCopyBufferSubData(" + i + "," + i1 + "," + l + "," + l1 + "," + l2 + ")");
    delegate.glCopyBufferSubData(i, i1, l, l1, l2);
  }

  @Override
  public void glCopyImageSubData(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14) {
    // All fifteen arguments are printed only by position, with no parameter names, so reading this
    // line requires the GL parameter order.
    log.println("glCopyImageSubData(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + i8 + "," + i9 + "," + i10 + "," + i11 + "," + i12 + "," + i13 + "," + i14 + ")");
    delegate.glCopyImageSubData(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14);
  }

  @Override
  public void glCopyNamedBufferSubData(int i, int i1, long l, long l1, long l2) {
    log.println("glCopyNamedBufferSubData(" + i + "," + i1 + "," + l + "," + l1 + "," + l2 + ")");
    delegate.glCopyNamedBufferSubData(i, i1, l, l1, l2);
  }

  @Override
  public void glCopyPixels(int i, int i1, int i2, int i3, int i4) {
    log.println("glCopyPixels(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + ")");
    delegate.glCopyPixels(i, i1, i2, i3, i4);
  }

  @Override
  public void glCopyTexImage1D(int i, int i1, int i2, int i3, int i4, int i5, int i6) {
    log.println("glCopyTexImage1D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + ")");
    delegate.glCopyTexImage1D(i, i1, i2, i3, i4, i5, i6);
  }

  @Override
  public void glCopyTexImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    log.println("glCopyTexImage2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + ")");
    delegate.glCopyTexImage2D(i, i1, i2, i3, i4, i5, i6, i7);
  }

  @Override
  public void glCopyTexSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) {
    log.println("glCopyTexSubImage1D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + ")");
    delegate.glCopyTexSubImage1D(i, i1, i2, i3, i4, i5);
  }

  @Override
  public void glCopyTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    log.println("glCopyTexSubImage2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + ")");
    delegate.glCopyTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7);
  }

  @Override
  public void glCopyTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    log.println("glCopyTexSubImage3D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + i8 + ")");
    delegate.glCopyTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8);
  }

  @Override
  public void glCopyTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) {
    log.println("glCopyTextureSubImage1D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + ")");
    delegate.glCopyTextureSubImage1D(i, i1, i2, i3, i4, i5);
  }

  @Override
  public void glCopyTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    log.println("glCopyTextureSubImage2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + ")");
    delegate.glCopyTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7);
  }

  @Override
  public void glCopyTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    log.println("glCopyTextureSubImage3D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + "," + i6 + "," + i7 + "," + i8 + ")");
    delegate.glCopyTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8);
  }

  @Override
  public void glCreateBuffers(int i, int[] ints) {
    // The output array is printed before the delegate fills it, so the generated buffer names
    // never appear in the trace. Only the count and the array's identity hash are shown.
    log.println("glCreateBuffers(" + i + "," + ints + ")");
    delegate.glCreateBuffers(i, ints);
  }

  @Override
  public void glCreateBuffers(int i, IntBuffer intBuffer) {
    log.println("glCreateBuffers(" + i + "," + intBuffer + ")");
    delegate.glCreateBuffers(i, intBuffer);
  }

  @Override
  public void glCreateFramebuffers(int i, IntBuffer intBuffer) {
    log.println("glCreateFramebuffers(" + i + "," + intBuffer + ")");
    delegate.glCreateFramebuffers(i, intBuffer);
  }

  @Override
  public void glCreateFramebuffers(int i, int[] ints) {
    log.println("glCreateFramebuffers(" + i + "," + ints + ")");
    delegate.glCreateFramebuffers(i, ints);
  }

  @Override
  public int glCreateProgram() {
    // The returned program name is not logged, because the line is printed before the delegate
    // runs. The split literal prints the same "glCreateProgram()" form as the other calls.
    log.println("glCreateProgram" + "()");
    // The delegate's result is passed back unchanged; tracing adds nothing to the return value.
    return delegate.glCreateProgram();
  }

  @Override
  public void glCreateProgramPipelines(int i, int[] ints) {
    log.println("glCreateProgramPipelines(" + i + "," + ints + ")");
    delegate.glCreateProgramPipelines(i, ints);
  }

  @Override
  public void glCreateProgramPipelines(int i, IntBuffer intBuffer) {
    log.println("glCreateProgramPipelines(" + i + "," + intBuffer + ")");
    delegate.glCreateProgramPipelines(i, intBuffer);
  }

  @Override
  public void glCreateQueries(int i, int i1, int[] ints) {
    log.println("glCreateQueries(" + i + "," + i1 + "," + ints + ")");
    delegate.glCreateQueries(i, i1, ints);
  }

  @Override
  public void glCreateQueries(int i, int i1, IntBuffer intBuffer) {
    log.println("glCreateQueries(" + i + "," + i1 + "," + intBuffer + ")");
    delegate.glCreateQueries(i, i1, intBuffer);
  }

  @Override
  public void glCreateRenderbuffers(int i, IntBuffer intBuffer) {
    log.println("glCreateRenderbuffers(" + i + "," + intBuffer + ")");
    delegate.glCreateRenderbuffers(i, intBuffer);
  }

  @Override
  public void glCreateRenderbuffers(int i, int[] ints) {
    log.println("glCreateRenderbuffers(" + i + "," + ints + ")");
    delegate.glCreateRenderbuffers(i, ints);
  }

  @Override
  public void glCreateSamplers(int i, IntBuffer intBuffer) {
    log.println("glCreateSamplers(" + i + "," + intBuffer + ")");
    delegate.glCreateSamplers(i, intBuffer);
  }

  @Override
  public void glCreateSamplers(int i, int[] ints) {
    log.println("glCreateSamplers(" + i + "," + ints + ")");
    delegate.glCreateSamplers(i, ints);
  }

  @Override
  public int glCreateShader(int i) {
    log.println("glCreateShader(" + i + ")");
    return delegate.glCreateShader(i);
  }

  @Override
  public int glCreateShaderProgramv(int i, int i1, String[] strings) {
    // The source strings are printed as the array's identity hash and not as shader text. The
    // returned program name is not logged.
    log.println("glCreateShaderProgramv(" + i + "," + i1 + "," + strings + ")");
    return delegate.glCreateShaderProgramv(i, i1, strings);
  }

  @Override
  public void glCreateTextures(int i, int i1, IntBuffer intBuffer) {
    // The created texture names are written into the buffer by the delegate after this line is
    // printed, so they never appear in the trace.
    log.println("glCreateTextures(" + i + "," + i1 + "," + intBuffer + ")");
    delegate.glCreateTextures(i, i1, intBuffer);
  }
}
