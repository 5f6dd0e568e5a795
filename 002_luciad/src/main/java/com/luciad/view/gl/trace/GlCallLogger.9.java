package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

// Forwards each GL call to a delegate, then passes a description of the call to checkError.
public class GlCallLogger implements GLFunctions {

  /**
   * Every method calls through this field first, so it must be non-null before the first GL call.
   * Otherwise the call fails with a NullPointerException and checkError never runs.
   */
  private GLFunctions delegate;

  /**
   * This override shows the pattern all the others follow. The delegate runs first and checkError
   * second, so the check sees the state this call left behind. If the delegate throws, checkError
   * is skipped and no description is produced.
   */
  @Override
  public void glProgramUniformMatrix2fv(int i, int i1, int i2, boolean b, FloatBuffer floatBuffer) {
    delegate.glProgramUniformMatrix2fv(i, i1, i2, b, floatBuffer);
    // The description string is built on every call, whether or not anything is wrong, because
    // Java evaluates the argument before checkError is entered. Buffer arguments print through
    // Buffer.toString, which gives the class name, position, limit and capacity, not the data.
    checkError("glProgramUniformMatrix2fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floatBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix2fv(int i, int i1, int i2, boolean b, float[] floats) {
    delegate.glProgramUniformMatrix2fv(i, i1, i2, b, floats);
    // An array concatenated into a string prints as a type tag and an identity hash, such as "[F@"
    // followed by hex digits for a float[]. The message identifies which array object was passed
    // but not the values in it.
    checkError("glProgramUniformMatrix2fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floats + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int i, int i1, int i2, boolean b, double[] doubles) {
    delegate.glProgramUniformMatrix4x2dv(i, i1, i2, b, doubles);
    checkError("glProgramUniformMatrix4x2dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int i, int i1, int i2, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glProgramUniformMatrix4x2dv(i, i1, i2, b, doubleBuffer);
    checkError("glProgramUniformMatrix4x2dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int i, int i1, int i2, boolean b, FloatBuffer floatBuffer) {
    delegate.glProgramUniformMatrix4x2fv(i, i1, i2, b, floatBuffer);
    checkError("glProgramUniformMatrix4x2fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floatBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int i, int i1, int i2, boolean b, float[] floats) {
    delegate.glProgramUniformMatrix4x2fv(i, i1, i2, b, floats);
    checkError("glProgramUniformMatrix4x2fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floats + ")");
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int i, int i1, int i2, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glProgramUniformMatrix4x3dv(i, i1, i2, b, doubleBuffer);
    checkError("glProgramUniformMatrix4x3dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int i, int i1, int i2, boolean b, double[] doubles) {
    delegate.glProgramUniformMatrix4x3dv(i, i1, i2, b, doubles);
    checkError("glProgramUniformMatrix4x3dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public void glProgramUniformMatrix3dv(int i, int i1, int i2, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glProgramUniformMatrix3dv(i, i1, i2, b, doubleBuffer);
    checkError("glProgramUniformMatrix3dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix3dv(int i, int i1, int i2, boolean b, double[] doubles) {
    delegate.glProgramUniformMatrix3dv(i, i1, i2, b, doubles);
    checkError("glProgramUniformMatrix3dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int i, int i1, int i2, boolean b, float[] floats) {
    delegate.glProgramUniformMatrix2x3fv(i, i1, i2, b, floats);
    checkError("glProgramUniformMatrix2x3fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floats + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int i, int i1, int i2, boolean b, FloatBuffer floatBuffer) {
    delegate.glProgramUniformMatrix2x3fv(i, i1, i2, b, floatBuffer);
    checkError("glProgramUniformMatrix2x3fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floatBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int i, int i1, int i2, boolean b, float[] floats) {
    delegate.glProgramUniformMatrix2x4fv(i, i1, i2, b, floats);
    checkError("glProgramUniformMatrix2x4fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floats + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int i, int i1, int i2, boolean b, FloatBuffer floatBuffer) {
    delegate.glProgramUniformMatrix2x4fv(i, i1, i2, b, floatBuffer);
    checkError("glProgramUniformMatrix2x4fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floatBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int i, int i1, int i2, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glProgramUniformMatrix2x3dv(i, i1, i2, b, doubleBuffer);
    checkError("glProgramUniformMatrix2x3dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int i, int i1, int i2, boolean b, double[] doubles) {
    delegate.glProgramUniformMatrix2x3dv(i, i1, i2, b, doubles);
    checkError("glProgramUniformMatrix2x3dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int i, int i1, int i2, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glProgramUniformMatrix2x4dv(i, i1, i2, b, doubleBuffer);
    checkError("glProgramUniformMatrix2x4dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int i, int i1, int i2, boolean b, double[] doubles) {
    delegate.glProgramUniformMatrix2x4dv(i, i1, i2, b, doubles);
    checkError("glProgramUniformMatrix2x4dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public void glProgramUniformMatrix3fv(int i, int i1, int i2, boolean b, FloatBuffer floatBuffer) {
    delegate.glProgramUniformMatrix3fv(i, i1, i2, b, floatBuffer);
    checkError("glProgramUniformMatrix3fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floatBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix3fv(int i, int i1, int i2, boolean b, float[] floats) {
    delegate.glProgramUniformMatrix3fv(i, i1, i2, b, floats);
    checkError("glProgramUniformMatrix3fv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + floats + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int i, int i1, int i2, boolean b, double[] doubles) {
    delegate.glProgramUniformMatrix3x2dv(i, i1, i2, b, doubles);
    checkError("glProgramUniformMatrix3x2dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int i, int i1, int i2, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glProgramUniformMatrix3x2dv(i, i1, i2, b, doubleBuffer);
    checkError("glProgramUniformMatrix3x2dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int i, int i1, int i2, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glProgramUniformMatrix3x4dv(i, i1, i2, b, doubleBuffer);
    checkError("glProgramUniformMatrix3x4dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int i, int i1, int i2, boolean b, double[] doubles) {
    delegate.glProgramUniformMatrix3x4dv(i, i1, i2, b, doubles);
    checkError("glProgramUniformMatrix3x4dv(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public int glGenLists(int i) {
    // The result is stored before checkError so that the value returned is exactly what the
    // delegate produced, whatever checkError does.
    int result = delegate.glGenLists(i);
    checkError("glGenLists(" + i + ")");
    return result;
  }

  @Override
  public void glFogf(int i, float v) {
    delegate.glFogf(i, v);
    // Floats print through Float.toString without an "f" suffix, so 0.5f appears as "0.5".
    checkError("glFogf(" + i + ", " + v + ")");
  }

  @Override
  public void glEvalCoord2fv(FloatBuffer floatBuffer) {
    delegate.glEvalCoord2fv(floatBuffer);
    checkError("glEvalCoord2fv(" + floatBuffer + ")");
  }

  @Override
  public void glEvalCoord2fv(float[] floats) {
    delegate.glEvalCoord2fv(floats);
    checkError("glEvalCoord2fv(" + floats + ")");
  }

  @Override
  public void glEvalMesh2(int i, int i1, int i2, int i3, int i4) {
    // Int arguments, including enum tokens, print as plain decimals rather than symbolic names.
    // Matching a message to a constant means looking up the number.
    delegate.glEvalMesh2(i, i1, i2, i3, i4);
    checkError("glEvalMesh2(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glEvalPoint1(int i) {
    delegate.glEvalPoint1(i);
    checkError("glEvalPoint1(" + i + ")");
  }

  @Override
  public long glFenceSync(int i, int i1) {
    // The sync handle is a long and is returned unchanged after the check, in the same order as
    // glGenLists: delegate, check, return.
    long result = delegate.glFenceSync(i, i1);
    checkError("glFenceSync(" + i + ", " + i1 + ")");
    return result;
  }

  @Override
  public void glFrustum(double v, double v1, double v2, double v3, double v4, double v5) {
    delegate.glFrustum(v, v1, v2, v3, v4, v5);
    // Doubles print through Double.toString, which switches to exponent form for small or large
    // magnitudes. For example, a near plane of 0.0001 appears as "1.0E-4".
    checkError("glFrustum(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ", " + v4 + ", " + v5 + ")");
  }

  @Override
  public void glEvalCoord2f(float v, float v1) {
    delegate.glEvalCoord2f(v, v1);
    checkError("glEvalCoord2f(" + v + ", " + v1 + ")");
  }

  @Override
  public void glFinish() {
    delegate.glFinish();
    checkError("glFinish()");
  }

  @Override
  public void glEvalCoord2d(double v, double v1) {
    delegate.glEvalCoord2d(v, v1);
    checkError("glEvalCoord2d(" + v + ", " + v1 + ")");
  }

  @Override
  public void glGenTextures(int i, IntBuffer intBuffer) {
    // For output calls such as glGen*, the description is built after the delegate has written
    // into the buffer or array. The generated names still do not appear, because both argument
    // kinds print only as object descriptions.
    delegate.glGenTextures(i, intBuffer);
    checkError("glGenTextures(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glGenTextures(int i, int[] ints) {
    delegate.glGenTextures(i, ints);
    checkError("glGenTextures(" + i + ", " + ints + ")");
  }

  @Override
  public void glEvalCoord1fv(float[] floats) {
    delegate.glEvalCoord1fv(floats);
    checkError("glEvalCoord1fv(" + floats + ")");
  }

  @Override
  public void glEvalCoord1fv(FloatBuffer floatBuffer) {
    delegate.glEvalCoord1fv(floatBuffer);
    checkError("glEvalCoord1fv(" + floatBuffer + ")");
  }

  @Override
  public void glGenQueries(int i, int[] ints) {
    delegate.glGenQueries(i, ints);
    checkError("glGenQueries(" + i + ", " + ints + ")");
  }

  @Override
  public void glGenQueries(int i, IntBuffer intBuffer) {
    delegate.glGenQueries(i, intBuffer);
    checkError("glGenQueries(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glFogCoordf(float v) {
    delegate.glFogCoordf(v);
    checkError("glFogCoordf(" + v + ")");
  }

  @Override
  public int glGetError() {
    // In OpenGL, glGetError reports one error flag and resets it. The code returned here is
    // therefore read before checkError runs, and checkError only sees what was still pending after
    // that read.
    int result = delegate.glGetError();
    checkError("glGetError()");
    return result;
  }

  @Override
  public void glEvalCoord1d(double v) {
    delegate.glEvalCoord1d(v);
    checkError("glEvalCoord1d(" + v + ")");
  }

  @Override
  public void glGenSamplers(int i, IntBuffer intBuffer) {
    delegate.glGenSamplers(i, intBuffer);
    checkError("glGenSamplers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glGenSamplers(int i, int[] ints) {
    delegate.glGenSamplers(i, ints);
    checkError("glGenSamplers(" + i + ", " + ints + ")");
  }

  @Override
  public void glEvalPoint2(int i, int i1) {
    delegate.glEvalPoint2(i, i1);
    checkError("glEvalPoint2(" + i + ", " + i1 + ")");
  }

  @Override
  public void glGetDoublei_v(int i, int i1, double[] doubles) {
    delegate.glGetDoublei_v(i, i1, doubles);
    checkError("glGetDoublei_v(" + i + ", " + i1 + ", " + doubles + ")");
  }

  @Override
  public void glGetDoublei_v(int i, int i1, DoubleBuffer doubleBuffer) {
    delegate.glGetDoublei_v(i, i1, doubleBuffer);
    checkError("glGetDoublei_v(" + i + ", " + i1 + ", " + doubleBuffer + ")");
  }

  @Override
  public void glGetFloati_v(int i, int i1, float[] floats) {
    delegate.glGetFloati_v(i, i1, floats);
    checkError("glGetFloati_v(" + i + ", " + i1 + ", " + floats + ")");
  }

  @Override
  public void glGetFloati_v(int i, int i1, FloatBuffer floatBuffer) {
    delegate.glGetFloati_v(i, i1, floatBuffer);
    checkError("glGetFloati_v(" + i + ", " + i1 + ", " + floatBuffer + ")");
  }

  @Override
  public void glFogCoordfv(FloatBuffer floatBuffer) {
    delegate.glFogCoordfv(floatBuffer);
    checkError("glFogCoordfv(" + floatBuffer + ")");
  }

  @Override
  public void glFogCoordfv(float[] floats) {
    delegate.glFogCoordfv(floats);
    checkError("glFogCoordfv(" + floats + ")");
  }

  @Override
  public void glGetBooleanv(int i, byte[] bytes) {
    delegate.glGetBooleanv(i, bytes);
    // The byte[] prints as "[B@" plus a hash, so the booleans written back by the query are not
    // visible in the message.
    checkError("glGetBooleanv(" + i + ", " + bytes + ")");
  }

  @Override
  public void glEndQuery(int i) {
    delegate.glEndQuery(i);
    checkError("glEndQuery(" + i + ")");
  }

  @Override
  public void glFogi(int i, int i1) {
    delegate.glFogi(i, i1);
    checkError("glFogi(" + i + ", " + i1 + ")");
  }

  @Override
  public void glFogiv(int i, IntBuffer intBuffer) {
    delegate.glFogiv(i, intBuffer);
    checkError("glFogiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glFogiv(int i, int[] ints) {
    delegate.glFogiv(i, ints);
    checkError("glFogiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glFogCoordd(double v) {
    delegate.glFogCoordd(v);
    checkError("glFogCoordd(" + v + ")");
  }

  @Override
  public void glEvalMesh1(int i, int i1, int i2) {
    delegate.glEvalMesh1(i, i1, i2);
    checkError("glEvalMesh1(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glGetClipPlane(int i, double[] doubles) {
    delegate.glGetClipPlane(i, doubles);
    checkError("glGetClipPlane(" + i + ", " + doubles + ")");
  }

  @Override
  public void glGetClipPlane(int i, DoubleBuffer doubleBuffer) {
    delegate.glGetClipPlane(i, doubleBuffer);
    checkError("glGetClipPlane(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glGetDoublev(int i, DoubleBuffer doubleBuffer) {
    delegate.glGetDoublev(i, doubleBuffer);
    checkError("glGetDoublev(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glGetDoublev(int i, double[] doubles) {
    delegate.glGetDoublev(i, doubles);
    checkError("glGetDoublev(" + i + ", " + doubles + ")");
  }

  @Override
  public void glGetFloatv(int i, float[] floats) {
    delegate.glGetFloatv(i, floats);
    checkError("glGetFloatv(" + i + ", " + floats + ")");
  }

  @Override
  public void glGetFloatv(int i, FloatBuffer floatBuffer) {
    delegate.glGetFloatv(i, floatBuffer);
    checkError("glGetFloatv(" + i + ", " + floatBuffer + ")");
  }

  @Override
  public void glGenBuffers(int i, IntBuffer intBuffer) {
    delegate.glGenBuffers(i, intBuffer);
    checkError("glGenBuffers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glGenBuffers(int i, int[] ints) {
    delegate.glGenBuffers(i, ints);
    checkError("glGenBuffers(" + i + ", " + ints + ")");
  }

  @Override
  public void glGetInteger64v(int i, LongBuffer longBuffer) {
    delegate.glGetInteger64v(i, longBuffer);
    checkError("glGetInteger64v(" + i + ", " + longBuffer + ")");
  }

  @Override
  public void glGetInteger64v(int i, long[] longs) {
    delegate.glGetInteger64v(i, longs);
    checkError("glGetInteger64v(" + i + ", " + longs + ")");
  }

  @Override
  public void glFeedbackBuffer(int i, int i1, FloatBuffer floatBuffer) {
    delegate.glFeedbackBuffer(i, i1, floatBuffer);
    checkError("glFeedbackBuffer(" + i + ", " + i1 + ", " + floatBuffer + ")");
  }

  @Override
  public void glFeedbackBuffer(int i, int i1, float[] floats) {
    delegate.glFeedbackBuffer(i, i1, floats);
    checkError("glFeedbackBuffer(" + i + ", " + i1 + ", " + floats + ")");
  }

  @Override
  public void glFogfv(int i, float[] floats) {
    delegate.glFogfv(i, floats);
    checkError("glFogfv(" + i + ", " + floats + ")");
  }

  @Override
  public void glFogfv(int i, FloatBuffer floatBuffer) {
    delegate.glFogfv(i, floatBuffer);
    checkError("glFogfv(" + i + ", " + floatBuffer + ")");
  }

  @Override
  public void glEvalCoord1f(float v) {
    delegate.glEvalCoord1f(v);
    checkError("glEvalCoord1f(" + v + ")");
  }

  @Override
  public void glFogCoorddv(DoubleBuffer doubleBuffer) {
    delegate.glFogCoorddv(doubleBuffer);
    checkError("glFogCoorddv(" + doubleBuffer + ")");
  }

  @Override
  public void glFogCoorddv(double[] doubles) {
    delegate.glFogCoorddv(doubles);
    checkError("glFogCoorddv(" + doubles + ")");
  }

  @Override
  public void glGenerateMipmap(int i) {
    delegate.glGenerateMipmap(i);
    checkError("glGenerateMipmap(" + i + ")");
  }

  @Override
  public void glFrontFace(int i) {
    delegate.glFrontFace(i);
    checkError("glFrontFace(" + i + ")");
  }

  @Override
  public void glGetBooleani_v(int i, int i1, byte[] bytes) {
    delegate.glGetBooleani_v(i, i1, bytes);
    checkError("glGetBooleani_v(" + i + ", " + i1 + ", " + bytes + ")");
  }

  @Override
  public void glFlush() {
    delegate.glFlush();
    checkError("glFlush()");
  }

  @Override
  public void glEndList() {
    delegate.glEndList();
    checkError("glEndList()");
  }

  @Override
  public void glEvalCoord1dv(DoubleBuffer doubleBuffer) {
    delegate.glEvalCoord1dv(doubleBuffer);
    checkError("glEvalCoord1dv(" + doubleBuffer + ")");
  }

  @Override
  public void glEvalCoord1dv(double[] doubles) {
    delegate.glEvalCoord1dv(doubles);
    checkError("glEvalCoord1dv(" + doubles + ")");
  }

  @Override
  public void glEvalCoord2dv(DoubleBuffer doubleBuffer) {
    delegate.glEvalCoord2dv(doubleBuffer);
    checkError("glEvalCoord2dv(" + doubleBuffer + ")");
  }

  @Override
  public void glEvalCoord2dv(double[] doubles) {
    delegate.glEvalCoord2dv(doubles);
    checkError("glEvalCoord2dv(" + doubles + ")");
  }

  @Override
  public void glGetPixelMapusv(int i, ShortBuffer shortBuffer) {
    delegate.glGetPixelMapusv(i, shortBuffer);
    checkError("glGetPixelMapusv(" + i + ", " + shortBuffer + ")");
  }

  @Override
  public void glGetPixelMapusv(int i, short[] shorts) {
    delegate.glGetPixelMapusv(i, shorts);
    checkError("glGetPixelMapusv(" + i + ", " + shorts + ")");
  }

  @Override
  public void glGetnTexImage(int i, int i1, int i2, int i3, int i4, Buffer buffer) {
    delegate.glGetnTexImage(i, i1, i2, i3, i4, buffer);
    checkError("glGetnTexImage(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + buffer + ")");
  }

  @Override
  public void glIndexs(short c) {
    delegate.glIndexs(c);
    // A short concatenates as a signed decimal, so an index above 32767 shows as negative. For
    // example, 40000 cast to short prints as -25536.
    checkError("glIndexs(" + c + ")");
  }

  @Override
  public void glIndexub(byte c) {
    delegate.glIndexub(c);
    // A byte concatenates as a signed decimal, so an unsigned index of 128 or more shows as
    // negative. For example, 200 passed as (byte) 200 prints as -56.
    checkError("glIndexub(" + c + ")");
  }

  @Override
  public void glGetTexImage(int i, int i1, int i2, int i3, Buffer buffer) {
    delegate.glGetTexImage(i, i1, i2, i3, buffer);
    checkError("glGetTexImage(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glGetLightiv(int i, int i1, int[] ints) {
    delegate.glGetLightiv(i, i1, ints);
    checkError("glGetLightiv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glGetLightiv(int i, int i1, IntBuffer intBuffer) {
    delegate.glGetLightiv(i, i1, intBuffer);
    checkError("glGetLightiv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }
}
