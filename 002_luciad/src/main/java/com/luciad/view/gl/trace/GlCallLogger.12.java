package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

// Forwards each GL call to a delegate, then passes a text description of the call to checkError.
public class GlCallLogger implements GLFunctions {

  /**
   * Each method dereferences this before anything else, so with a null value every call throws
   * NullPointerException and checkError is never reached.
   */
  private GLFunctions delegate;

  @Override
  public void glTexCoord1fv(FloatBuffer floatBuffer) {
    // Forwarding comes first so checkError runs against the state this call leaves behind. Every
    // method in this class keeps the same order: delegate, then checkError.
    delegate.glTexCoord1fv(floatBuffer);
    // The description is built on every call, whether or not an error follows, so each call pays
    // for the string concatenation. A null argument appears as "null" rather than failing while
    // the message is built.
    checkError("glTexCoord1fv(" + floatBuffer + ")");
  }

  @Override
  public void glRasterPos4dv(DoubleBuffer doubleBuffer) {
    delegate.glRasterPos4dv(doubleBuffer);
    // Concatenating a nio buffer uses its toString, which reports class, position, limit and
    // capacity, for example "...[pos=0 lim=4 cap=4]", not the values it holds.
    checkError("glRasterPos4dv(" + doubleBuffer + ")");
  }

  @Override
  public void glRasterPos4dv(double[] doubles) {
    delegate.glRasterPos4dv(doubles);
    // Concatenating a double[] uses Object.toString, so the message shows the array type and
    // identity hash, such as "[D@1b6d3586", not the elements.
    checkError("glRasterPos4dv(" + doubles + ")");
  }

  @Override
  public void glRasterPos4f(float v, float v1, float v2, float v3) {
    delegate.glRasterPos4f(v, v1, v2, v3);
    // Floats print through Float.toString, so glRasterPos4f(1f, 2f, 0f, 1f) is described as
    // "glRasterPos4f(1.0, 2.0, 0.0, 1.0)". NaN and infinities print as "NaN" and "Infinity".
    checkError("glRasterPos4f(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glRectsv(short[] shorts, short[] shorts1) {
    delegate.glRectsv(shorts, shorts1);
    // Each array is rendered on its own, so the two arguments appear as two identity strings even
    // when they hold equal values.
    checkError("glRectsv(" + shorts + ", " + shorts1 + ")");
  }

  @Override
  public void glRectsv(ShortBuffer shortBuffer, ShortBuffer shortBuffer1) {
    delegate.glRectsv(shortBuffer, shortBuffer1);
    checkError("glRectsv(" + shortBuffer + ", " + shortBuffer1 + ")");
  }

  @Override
  public void glSampleCoverage(float v, boolean b) {
    delegate.glSampleCoverage(v, b);
    // The boolean prints as "true" or "false", and the float follows Float.toString, so 0.5f gives
    // "0.5".
    checkError("glSampleCoverage(" + v + ", " + b + ")");
  }

  @Override
  public void glRasterPos4i(int i, int i1, int i2, int i3) {
    delegate.glRasterPos4i(i, i1, i2, i3);
    // Integer arguments, including enum-like codes, print as plain decimal numbers, e.g.
    // "glRasterPos4i(0, 0, 0, 1)", with no symbolic names.
    checkError("glRasterPos4i(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glScissorArrayv(int i, int i1, int[] ints) {
    delegate.glScissorArrayv(i, i1, ints);
    checkError("glScissorArrayv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glScissorArrayv(int i, int i1, IntBuffer intBuffer) {
    delegate.glScissorArrayv(i, i1, intBuffer);
    checkError("glScissorArrayv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }

  @Override
  public void glScissorIndexed(int i, int i1, int i2, int i3, int i4) {
    delegate.glScissorIndexed(i, i1, i2, i3, i4);
    checkError("glScissorIndexed(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glRasterPos3d(double v, double v1, double v2) {
    delegate.glRasterPos3d(v, v1, v2);
    checkError("glRasterPos3d(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glStencilFunc(int i, int i1, int i2) {
    delegate.glStencilFunc(i, i1, i2);
    checkError("glStencilFunc(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glStencilMask(int i) {
    delegate.glStencilMask(i);
    checkError("glStencilMask(" + i + ")");
  }

  @Override
  public void glRasterPos3dv(DoubleBuffer doubleBuffer) {
    delegate.glRasterPos3dv(doubleBuffer);
    checkError("glRasterPos3dv(" + doubleBuffer + ")");
  }

  @Override
  public void glRasterPos3dv(double[] doubles) {
    delegate.glRasterPos3dv(doubles);
    checkError("glRasterPos3dv(" + doubles + ")");
  }

  @Override
  public void glRasterPos2fv(FloatBuffer floatBuffer) {
    delegate.glRasterPos2fv(floatBuffer);
    checkError("glRasterPos2fv(" + floatBuffer + ")");
  }

  @Override
  public void glRasterPos2fv(float[] floats) {
    delegate.glRasterPos2fv(floats);
    checkError("glRasterPos2fv(" + floats + ")");
  }

  @Override
  public void glRasterPos4fv(FloatBuffer floatBuffer) {
    delegate.glRasterPos4fv(floatBuffer);
    checkError("glRasterPos4fv(" + floatBuffer + ")");
  }

  @Override
  public void glRasterPos4fv(float[] floats) {
    delegate.glRasterPos4fv(floats);
    checkError("glRasterPos4fv(" + floats + ")");
  }

  @Override
  public void glRotatef(float v, float v1, float v2, float v3) {
    delegate.glRotatef(v, v1, v2, v3);
    checkError("glRotatef(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glShadeModel(int i) {
    delegate.glShadeModel(i);
    checkError("glShadeModel(" + i + ")");
  }

  @Override
  public void glRotated(double v, double v1, double v2, double v3) {
    delegate.glRotated(v, v1, v2, v3);
    // Doubles print through Double.toString, so 0.1 appears as "0.1" and 1e-10 as "1.0E-10".
    checkError("glRotated(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glSelectBuffer(int i, IntBuffer intBuffer) {
    delegate.glSelectBuffer(i, intBuffer);
    checkError("glSelectBuffer(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glSelectBuffer(int i, int[] ints) {
    delegate.glSelectBuffer(i, ints);
    checkError("glSelectBuffer(" + i + ", " + ints + ")");
  }

  @Override
  public void glStencilOp(int i, int i1, int i2) {
    delegate.glStencilOp(i, i1, i2);
    checkError("glStencilOp(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glRasterPos2dv(DoubleBuffer doubleBuffer) {
    delegate.glRasterPos2dv(doubleBuffer);
    checkError("glRasterPos2dv(" + doubleBuffer + ")");
  }

  @Override
  public void glRasterPos2dv(double[] doubles) {
    delegate.glRasterPos2dv(doubles);
    checkError("glRasterPos2dv(" + doubles + ")");
  }

  @Override
  public void glRasterPos3iv(IntBuffer intBuffer) {
    delegate.glRasterPos3iv(intBuffer);
    checkError("glRasterPos3iv(" + intBuffer + ")");
  }

  @Override
  public void glRasterPos3iv(int[] ints) {
    delegate.glRasterPos3iv(ints);
    checkError("glRasterPos3iv(" + ints + ")");
  }

  @Override
  public void glReadnPixels(int i, int i1, int i2, int i3, int i4, int i5, int i6, Buffer buffer) {
    delegate.glReadnPixels(i, i1, i2, i3, i4, i5, i6, buffer);
    // The buffer is described after the delegate call, so the position and limit shown are the
    // ones it has at that point. The pixel data itself is not part of the message.
    checkError("glReadnPixels(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + buffer + ")");
  }

  @Override
  public void glRecti(int i, int i1, int i2, int i3) {
    delegate.glRecti(i, i1, i2, i3);
    checkError("glRecti(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glRectiv(int[] ints, int[] ints1) {
    delegate.glRectiv(ints, ints1);
    checkError("glRectiv(" + ints + ", " + ints1 + ")");
  }

  @Override
  public void glRectiv(IntBuffer intBuffer, IntBuffer intBuffer1) {
    delegate.glRectiv(intBuffer, intBuffer1);
    checkError("glRectiv(" + intBuffer + ", " + intBuffer1 + ")");
  }

  @Override
  public void glRasterPos2i(int i, int i1) {
    delegate.glRasterPos2i(i, i1);
    checkError("glRasterPos2i(" + i + ", " + i1 + ")");
  }

  @Override
  public void glReadBuffer(int i) {
    delegate.glReadBuffer(i);
    checkError("glReadBuffer(" + i + ")");
  }

  @Override
  public void glTexBuffer(int i, int i1, int i2) {
    delegate.glTexBuffer(i, i1, i2);
    checkError("glTexBuffer(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glTexBufferRange(int i, int i1, int i2, long l, long l1) {
    delegate.glTexBufferRange(i, i1, i2, l, l1);
    // The long arguments print as full 64-bit decimals, with no truncation to int range.
    checkError("glTexBufferRange(" + i + ", " + i1 + ", " + i2 + ", " + l + ", " + l1 + ")");
  }

  @Override
  public void glSampleMaski(int i, int i1) {
    delegate.glSampleMaski(i, i1);
    checkError("glSampleMaski(" + i + ", " + i1 + ")");
  }

  @Override
  public void glTexCoord1f(float v) {
    delegate.glTexCoord1f(v);
    checkError("glTexCoord1f(" + v + ")");
  }

  @Override
  public void glRasterPos3fv(FloatBuffer floatBuffer) {
    delegate.glRasterPos3fv(floatBuffer);
    checkError("glRasterPos3fv(" + floatBuffer + ")");
  }

  @Override
  public void glRasterPos3fv(float[] floats) {
    delegate.glRasterPos3fv(floats);
    checkError("glRasterPos3fv(" + floats + ")");
  }

  @Override
  public int glRenderMode(int i) {
    // The result is held in a local so checkError runs after the delegate call but before the
    // value is returned. The caller gets the delegate's value unchanged, and if the delegate
    // throws, checkError is not reached.
    int retval = delegate.glRenderMode(i);
    checkError("glRenderMode(" + i + ")");
    return retval;
  }

  @Override
  public void glRasterPos2sv(ShortBuffer shortBuffer) {
    delegate.glRasterPos2sv(shortBuffer);
    checkError("glRasterPos2sv(" + shortBuffer + ")");
  }

  @Override
  public void glRasterPos2sv(short[] shorts) {
    delegate.glRasterPos2sv(shorts);
    checkError("glRasterPos2sv(" + shorts + ")");
  }

  @Override
  public void glRasterPos2iv(int[] ints) {
    delegate.glRasterPos2iv(ints);
    checkError("glRasterPos2iv(" + ints + ")");
  }

  @Override
  public void glRasterPos2iv(IntBuffer intBuffer) {
    delegate.glRasterPos2iv(intBuffer);
    checkError("glRasterPos2iv(" + intBuffer + ")");
  }

  @Override
  public void glRasterPos4iv(IntBuffer intBuffer) {
    delegate.glRasterPos4iv(intBuffer);
    checkError("glRasterPos4iv(" + intBuffer + ")");
  }

  @Override
  public void glRasterPos4iv(int[] ints) {
    delegate.glRasterPos4iv(ints);
    checkError("glRasterPos4iv(" + ints + ")");
  }

  @Override
  public void glRasterPos4s(short v, short v1, short v2, short v3) {
    delegate.glRasterPos4s(v, v1, v2, v3);
    // Shorts are widened and printed as signed decimals, so (short) -1 appears as "-1".
    checkError("glRasterPos4s(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glScaled(double v, double v1, double v2) {
    delegate.glScaled(v, v1, v2);
    checkError("glScaled(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glReadPixels(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    delegate.glReadPixels(i, i1, i2, i3, i4, i5, buffer);
    checkError("glReadPixels(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + buffer + ")");
  }

  @Override
  public void glReadPixels(int i, int i1, int i2, int i3, int i4, int i5, long l) {
    delegate.glReadPixels(i, i1, i2, i3, i4, i5, l);
    // The long argument prints as a 64-bit decimal, which is the only thing that tells this
    // overload apart from the Buffer one in the message.
    checkError("glReadPixels(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + l + ")");
  }

  @Override
  public void glRasterPos2s(short v, short v1) {
    delegate.glRasterPos2s(v, v1);
    checkError("glRasterPos2s(" + v + ", " + v1 + ")");
  }

  @Override
  public void glRasterPos2f(float v, float v1) {
    delegate.glRasterPos2f(v, v1);
    checkError("glRasterPos2f(" + v + ", " + v1 + ")");
  }

  @Override
  public void glRasterPos3f(float v, float v1, float v2) {
    delegate.glRasterPos3f(v, v1, v2);
    checkError("glRasterPos3f(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRasterPos3i(int i, int i1, int i2) {
    delegate.glRasterPos3i(i, i1, i2);
    checkError("glRasterPos3i(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glRasterPos4sv(short[] shorts) {
    delegate.glRasterPos4sv(shorts);
    checkError("glRasterPos4sv(" + shorts + ")");
  }

  @Override
  public void glRasterPos4sv(ShortBuffer shortBuffer) {
    delegate.glRasterPos4sv(shortBuffer);
    checkError("glRasterPos4sv(" + shortBuffer + ")");
  }

  @Override
  public void glRectf(float v, float v1, float v2, float v3) {
    delegate.glRectf(v, v1, v2, v3);
    checkError("glRectf(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glScalef(float v, float v1, float v2) {
    delegate.glScalef(v, v1, v2);
    checkError("glScalef(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glScissor(int i, int i1, int i2, int i3) {
    delegate.glScissor(i, i1, i2, i3);
    checkError("glScissor(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glRectfv(float[] floats, float[] floats1) {
    delegate.glRectfv(floats, floats1);
    checkError("glRectfv(" + floats + ", " + floats1 + ")");
  }

  @Override
  public void glRectfv(FloatBuffer floatBuffer, FloatBuffer floatBuffer1) {
    delegate.glRectfv(floatBuffer, floatBuffer1);
    checkError("glRectfv(" + floatBuffer + ", " + floatBuffer1 + ")");
  }

  @Override
  public void glRasterPos4d(double v, double v1, double v2, double v3) {
    delegate.glRasterPos4d(v, v1, v2, v3);
    checkError("glRasterPos4d(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glRectd(double v, double v1, double v2, double v3) {
    delegate.glRectd(v, v1, v2, v3);
    checkError("glRectd(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glRects(short v, short v1, short v2, short v3) {
    delegate.glRects(v, v1, v2, v3);
    checkError("glRects(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glRasterPos3s(short v, short v1, short v2) {
    delegate.glRasterPos3s(v, v1, v2);
    checkError("glRasterPos3s(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRectdv(double[] doubles, double[] doubles1) {
    delegate.glRectdv(doubles, doubles1);
    checkError("glRectdv(" + doubles + ", " + doubles1 + ")");
  }

  @Override
  public void glRectdv(DoubleBuffer doubleBuffer, DoubleBuffer doubleBuffer1) {
    delegate.glRectdv(doubleBuffer, doubleBuffer1);
    checkError("glRectdv(" + doubleBuffer + ", " + doubleBuffer1 + ")");
  }

  @Override
  public void glShaderSource(int i, int i1, String[] strings, int[] ints) {
    delegate.glShaderSource(i, i1, strings, ints);
    // Only the reference of the String[] is printed, so the shader text does not appear in the
    // message.
    checkError("glShaderSource(" + i + ", " + i1 + ", " + strings + ", " + ints + ")");
  }

  @Override
  public void glShaderSource(int i, int i1, String[] strings, IntBuffer intBuffer) {
    delegate.glShaderSource(i, i1, strings, intBuffer);
    checkError("glShaderSource(" + i + ", " + i1 + ", " + strings + ", " + intBuffer + ")");
  }

  @Override
  public void glRasterPos3sv(ShortBuffer shortBuffer) {
    delegate.glRasterPos3sv(shortBuffer);
    checkError("glRasterPos3sv(" + shortBuffer + ")");
  }

  @Override
  public void glRasterPos3sv(short[] shorts) {
    delegate.glRasterPos3sv(shorts);
    checkError("glRasterPos3sv(" + shorts + ")");
  }

  @Override
  public void glTexCoord1d(double v) {
    delegate.glTexCoord1d(v);
    checkError("glTexCoord1d(" + v + ")");
  }

  @Override
  public void glShaderBinary(int i, int[] ints, int i1, Buffer buffer, int i2) {
    delegate.glShaderBinary(i, ints, i1, buffer, i2);
    checkError("glShaderBinary(" + i + ", " + ints + ", " + i1 + ", " + buffer + ", " + i2 + ")");
  }

  @Override
  public void glShaderBinary(int i, IntBuffer intBuffer, int i1, Buffer buffer, int i2) {
    delegate.glShaderBinary(i, intBuffer, i1, buffer, i2);
    checkError("glShaderBinary(" + i + ", " + intBuffer + ", " + i1 + ", " + buffer + ", " + i2 + ")");
  }

  @Override
  public void glTexCoord3iv(IntBuffer intBuffer) {
    delegate.glTexCoord3iv(intBuffer);
    checkError("glTexCoord3iv(" + intBuffer + ")");
  }

  @Override
  public void glTexCoord3iv(int[] ints) {
    delegate.glTexCoord3iv(ints);
    checkError("glTexCoord3iv(" + ints + ")");
  }

  @Override
  public void glTexCoord1i(int i) {
    delegate.glTexCoord1i(i);
    checkError("glTexCoord1i(" + i + ")");
  }

  @Override
  public void glTexCoord3dv(double[] doubles) {
    delegate.glTexCoord3dv(doubles);
    checkError("glTexCoord3dv(" + doubles + ")");
  }

  @Override
  public void glTexCoord3dv(DoubleBuffer doubleBuffer) {
    delegate.glTexCoord3dv(doubleBuffer);
    checkError("glTexCoord3dv(" + doubleBuffer + ")");
  }

  @Override
  public void glTexCoord4d(double v, double v1, double v2, double v3) {
    delegate.glTexCoord4d(v, v1, v2, v3);
    checkError("glTexCoord4d(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glTexCoord4iv(int[] ints) {
    delegate.glTexCoord4iv(ints);
    checkError("glTexCoord4iv(" + ints + ")");
  }

  @Override
  public void glTexCoord4iv(IntBuffer intBuffer) {
    delegate.glTexCoord4iv(intBuffer);
    checkError("glTexCoord4iv(" + intBuffer + ")");
  }

  @Override
  public void glTexGenf(int i, int i1, float v) {
    delegate.glTexGenf(i, i1, v);
    checkError("glTexGenf(" + i + ", " + i1 + ", " + v + ")");
  }

  @Override
  public void glTexGenfv(int i, int i1, float[] floats) {
    delegate.glTexGenfv(i, i1, floats);
    checkError("glTexGenfv(" + i + ", " + i1 + ", " + floats + ")");
  }

  @Override
  public void glTexGenfv(int i, int i1, FloatBuffer floatBuffer) {
    delegate.glTexGenfv(i, i1, floatBuffer);
    checkError("glTexGenfv(" + i + ", " + i1 + ", " + floatBuffer + ")");
  }

  @Override
  public void glTexGeniv(int i, int i1, IntBuffer intBuffer) {
    delegate.glTexGeniv(i, i1, intBuffer);
    checkError("glTexGeniv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }

  @Override
  public void glTexGeniv(int i, int i1, int[] ints) {
    delegate.glTexGeniv(i, i1, ints);
    checkError("glTexGeniv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glTexStorage1D(int i, int i1, int i2, int i3) {
    delegate.glTexStorage1D(i, i1, i2, i3);
    checkError("glTexStorage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glTexCoord2sv(ShortBuffer shortBuffer) {
    delegate.glTexCoord2sv(shortBuffer);
    checkError("glTexCoord2sv(" + shortBuffer + ")");
  }

  @Override
  public void glTexCoord2sv(short[] shorts) {
    delegate.glTexCoord2sv(shorts);
    checkError("glTexCoord2sv(" + shorts + ")");
  }

  @Override
  public void glTexCoord4i(int i, int i1, int i2, int i3) {
    delegate.glTexCoord4i(i, i1, i2, i3);
    checkError("glTexCoord4i(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glTexCoordP4ui(int i, int i1) {
    delegate.glTexCoordP4ui(i, i1);
    checkError("glTexCoordP4ui(" + i + ", " + i1 + ")");
  }

  @Override
  public void glTexCoord3s(short v, short v1, short v2) {
    delegate.glTexCoord3s(v, v1, v2);
    checkError("glTexCoord3s(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glTexCoordP1ui(int i, int i1) {
    delegate.glTexCoordP1ui(i, i1);
    checkError("glTexCoordP1ui(" + i + ", " + i1 + ")");
  }

  @Override
  public void glTexCoord2i(int i, int i1) {
    delegate.glTexCoord2i(i, i1);
    checkError("glTexCoord2i(" + i + ", " + i1 + ")");
  }

  @Override
  public void glTexCoordP4uiv(int i, IntBuffer coords) {
    delegate.glTexCoordP4uiv(i, coords);
    checkError("glTexCoordP4uiv(" + i + ", " + coords + ")");
  }

  @Override
  public void glTexCoordP4uiv(int i, int[] coords) {
    delegate.glTexCoordP4uiv(i, coords);
    checkError("glTexCoordP4uiv(" + i + ", " + coords + ")");
  }

  @Override
  public void glTexGeni(int i, int i1, int i2) {
    delegate.glTexGeni(i, i1, i2);
    checkError("glTexGeni(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glTexStorage2D(int i, int i1, int i2, int i3, int i4) {
    delegate.glTexStorage2D(i, i1, i2, i3, i4);
    checkError("glTexStorage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glTexStorage3D(int i, int i1, int i2, int i3, int i4, int i5) {
    delegate.glTexStorage3D(i, i1, i2, i3, i4, i5);
    checkError("glTexStorage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ")");
  }

}
