package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

// Traced GL wrapper: each call logs its arguments and then forwards the call to the delegate.
public class TracingGL implements GLFunctions {

  /**
   * Every method dereferences this after logging. While it is null, a call writes its trace line
   * and then throws NullPointerException, so the log shows a call that never reached the delegate.
   */
  private GLFunctions delegate;

  /**
   * Defaults to standard output and gets exactly one line per call, in call order. PrintStream
   * records I/O failures in its error flag instead of throwing, so a failing log target never
   * stops a call from being forwarded.
   */
  private PrintStream log = System.out;

  @Override
  public void glShaderBinary(int count, IntBuffer shaders, int binaryformat, Buffer binary, int length) {
    // Arguments are joined by string concatenation, with commas and no spaces. GL enum and handle
    // values appear as raw decimal ints, not symbolic names. NIO buffers appear through their
    // toString, which shows position, limit and capacity rather than contents.
    log.println("glShaderBinary(" + count + "," + shaders + "," + binaryformat + "," + binary + "," + length + ")");
    // Logging comes before forwarding. If the delegate throws, the failing call is still in the
    // trace as its last line.
    delegate.glShaderBinary(count, shaders, binaryformat, binary, length);
  }

  @Override
  public void glShaderSource(int shader, int count, String[] strings, int[] length) {
    // Both arrays print through their default toString, a type tag plus identity hash such as
    // "[Ljava.lang.String;@1b6d3586". The shader source text never reaches the log, and a null
    // array prints "null".
    log.println("glShaderSource(" + shader + "," + count + "," + strings + "," + length + ")");
    delegate.glShaderSource(shader, count, strings, length);
  }

  @Override
  public void glShaderSource(int shader, int count, String[] strings, IntBuffer length) {
    // The log text matches the int[] overload except for how the length argument renders. The
    // buffer's position and limit here are read at call time, before the delegate runs.
    log.println("glShaderSource(" + shader + "," + count + "," + strings + "," + length + ")");
    delegate.glShaderSource(shader, count, strings, length);
  }

  @Override
  public void glShaderStorageBlockBinding(int program, int storageBlockIndex, int storageBlockBinding) {
    log.println("glShaderStorageBlockBinding(" + program + "," + storageBlockIndex + "," + storageBlockBinding + ")");
    delegate.glShaderStorageBlockBinding(program, storageBlockIndex, storageBlockBinding);
  }

  @Override
  public void glSpecializeShader(int shader, String entryPoint, int numSpecializationConstants, IntBuffer pConstantIndex, IntBuffer pConstantValue) {
    // entryPoint is printed as-is, with no quoting, so an empty name leaves two adjacent commas. A
    // null name prints "null".
    log.println("glSpecializeShader(" + shader + "," + entryPoint + "," + numSpecializationConstants + "," + pConstantIndex + "," + pConstantValue + ")");
    delegate.glSpecializeShader(shader, entryPoint, numSpecializationConstants, pConstantIndex, pConstantValue);
  }

  @Override
  public void glSpecializeShader(int shader, String entryPoint, int numSpecializationConstants, int[] pConstantIndex, int[] pConstantValue) {
    log.println("glSpecializeShader(" + shader + "," + entryPoint + "," + numSpecializationConstants + "," + pConstantIndex + "," + pConstantValue + ")");
    delegate.glSpecializeShader(shader, entryPoint, numSpecializationConstants, pConstantIndex, pConstantValue);
  }

  @Override
  public void glStencilFunc(int func, int ref, int mask) {
    // ref and mask are both signed in the log. A mask of 0xFFFFFFFF shows as -1 here as well.
    log.println("glStencilFunc(" + func + "," + ref + "," + mask + ")");
    delegate.glStencilFunc(func, ref, mask);
  }

  @Override
  public void glStencilFuncSeparate(int face, int func, int ref, int mask) {
    log.println("glStencilFuncSeparate(" + face + "," + func + "," + ref + "," + mask + ")");
    delegate.glStencilFuncSeparate(face, func, ref, mask);
  }

  @Override
  public void glStencilMask(int mask) {
    // The mask is logged as a signed decimal int. An all-ones mask 0xFFFFFFFF appears as -1, while
    // 0xFF appears as 255.
    log.println("glStencilMask(" + mask + ")");
    delegate.glStencilMask(mask);
  }

  @Override
  public void glStencilMaskSeparate(int face, int mask) {
    log.println("glStencilMaskSeparate(" + face + "," + mask + ")");
    delegate.glStencilMaskSeparate(face, mask);
  }

  @Override
  public void glStencilOp(int fail, int zfail, int zpass) {
    log.println("glStencilOp(" + fail + "," + zfail + "," + zpass + ")");
    delegate.glStencilOp(fail, zfail, zpass);
  }

  @Override
  public void glStencilOpSeparate(int face, int sfail, int dpfail, int dppass) {
    log.println("glStencilOpSeparate(" + face + "," + sfail + "," + dpfail + "," + dppass + ")");
    delegate.glStencilOpSeparate(face, sfail, dpfail, dppass);
  }

  @Override
  public void glTexBuffer(int target, int internalformat, int buffer) {
    log.println("glTexBuffer(" + target + "," + internalformat + "," + buffer + ")");
    delegate.glTexBuffer(target, internalformat, buffer);
  }

  @Override
  public void glTexBufferRange(int target, int internalformat, int buffer, long offset, long size) {
    // offset and size are long and print in full. A range past 2^31, such as 3000000000, is logged
    // without wrapping to a negative int.
    log.println("glTexBufferRange(" + target + "," + internalformat + "," + buffer + "," + offset + "," + size + ")");
    delegate.glTexBufferRange(target, internalformat, buffer, offset, size);
  }

  @Override
  public void glTexCoord1d(double s) {
    // A double prints with Double.toString. 0.5 appears as "0.5", and very small or large values
    // switch to exponent form, such as "1.0E-5".
    log.println("glTexCoord1d(" + s + ")");
    delegate.glTexCoord1d(s);
  }

  @Override
  public void glTexCoord1dv(DoubleBuffer v) {
    // Buffer state is captured by the log line before forwarding. Any position change the delegate
    // makes is not reflected in the trace.
    log.println("glTexCoord1dv(" + v + ")");
    delegate.glTexCoord1dv(v);
  }

  @Override
  public void glTexCoord1dv(double[] v) {
    log.println("glTexCoord1dv(" + v + ")");
    delegate.glTexCoord1dv(v);
  }

  @Override
  public void glTexCoord1f(float s) {
    // A float prints with Float.toString, so 0.1f logs as "0.1" even though it converts to a
    // double of 0.10000000149011612.
    log.println("glTexCoord1f(" + s + ")");
    delegate.glTexCoord1f(s);
  }

  @Override
  public void glTexCoord1fv(FloatBuffer v) {
    log.println("glTexCoord1fv(" + v + ")");
    delegate.glTexCoord1fv(v);
  }

  @Override
  public void glTexCoord1fv(float[] v) {
    log.println("glTexCoord1fv(" + v + ")");
    delegate.glTexCoord1fv(v);
  }

  @Override
  public void glTexCoord1i(int s) {
    log.println("glTexCoord1i(" + s + ")");
    delegate.glTexCoord1i(s);
  }

  @Override
  public void glTexCoord1iv(int[] v) {
    log.println("glTexCoord1iv(" + v + ")");
    delegate.glTexCoord1iv(v);
  }

  @Override
  public void glTexCoord1iv(IntBuffer v) {
    log.println("glTexCoord1iv(" + v + ")");
    delegate.glTexCoord1iv(v);
  }

  @Override
  public void glTexCoord1s(short s) {
    // A short is widened and printed as signed decimal, so (short) 0xFFFF is logged as -1.
    log.println("glTexCoord1s(" + s + ")");
    delegate.glTexCoord1s(s);
  }

  @Override
  public void glTexCoord1sv(ShortBuffer v) {
    log.println("glTexCoord1sv(" + v + ")");
    delegate.glTexCoord1sv(v);
  }

  @Override
  public void glTexCoord1sv(short[] v) {
    log.println("glTexCoord1sv(" + v + ")");
    delegate.glTexCoord1sv(v);
  }

  @Override
  public void glTexCoord2d(double s, double t) {
    // Each scalar coordinate is logged separately, in the order s, t. This differs from the array
    // and buffer forms, whose components are not shown.
    log.println("glTexCoord2d(" + s + "," + t + ")");
    delegate.glTexCoord2d(s, t);
  }

  @Override
  public void glTexCoord2dv(DoubleBuffer v) {
    log.println("glTexCoord2dv(" + v + ")");
    delegate.glTexCoord2dv(v);
  }

  @Override
  public void glTexCoord2dv(double[] v) {
    log.println("glTexCoord2dv(" + v + ")");
    delegate.glTexCoord2dv(v);
  }

  @Override
  public void glTexCoord2f(float s, float t) {
    log.println("glTexCoord2f(" + s + "," + t + ")");
    delegate.glTexCoord2f(s, t);
  }

  @Override
  public void glTexCoord2fv(float[] v) {
    log.println("glTexCoord2fv(" + v + ")");
    delegate.glTexCoord2fv(v);
  }

  @Override
  public void glTexCoord2fv(FloatBuffer v) {
    log.println("glTexCoord2fv(" + v + ")");
    delegate.glTexCoord2fv(v);
  }

  @Override
  public void glTexCoord2i(int s, int t) {
    log.println("glTexCoord2i(" + s + "," + t + ")");
    delegate.glTexCoord2i(s, t);
  }

  @Override
  public void glTexCoord2iv(int[] v) {
    log.println("glTexCoord2iv(" + v + ")");
    delegate.glTexCoord2iv(v);
  }

  @Override
  public void glTexCoord2iv(IntBuffer v) {
    log.println("glTexCoord2iv(" + v + ")");
    delegate.glTexCoord2iv(v);
  }

  @Override
  public void glTexCoord2s(short s, short t) {
    log.println("glTexCoord2s(" + s + "," + t + ")");
    delegate.glTexCoord2s(s, t);
  }

  @Override
  public void glTexCoord2sv(short[] v) {
    log.println("glTexCoord2sv(" + v + ")");
    delegate.glTexCoord2sv(v);
  }

  @Override
  public void glTexCoord2sv(ShortBuffer v) {
    log.println("glTexCoord2sv(" + v + ")");
    delegate.glTexCoord2sv(v);
  }

  @Override
  public void glTexCoord3d(double s, double t, double r) {
    log.println("glTexCoord3d(" + s + "," + t + "," + r + ")");
    delegate.glTexCoord3d(s, t, r);
  }

  @Override
  public void glTexCoord3dv(double[] v) {
    log.println("glTexCoord3dv(" + v + ")");
    delegate.glTexCoord3dv(v);
  }

  @Override
  public void glTexCoord3dv(DoubleBuffer v) {
    log.println("glTexCoord3dv(" + v + ")");
    delegate.glTexCoord3dv(v);
  }

  @Override
  public void glTexCoord3f(float s, float t, float r) {
    log.println("glTexCoord3f(" + s + "," + t + "," + r + ")");
    delegate.glTexCoord3f(s, t, r);
  }

  @Override
  public void glTexCoord3fv(float[] v) {
    log.println("glTexCoord3fv(" + v + ")");
    delegate.glTexCoord3fv(v);
  }

  @Override
  public void glTexCoord3fv(FloatBuffer v) {
    log.println("glTexCoord3fv(" + v + ")");
    delegate.glTexCoord3fv(v);
  }

  @Override
  public void glTexCoord3i(int s, int t, int r) {
    log.println("glTexCoord3i(" + s + "," + t + "," + r + ")");
    delegate.glTexCoord3i(s, t, r);
  }

  @Override
  public void glTexCoord3iv(IntBuffer v) {
    log.println("glTexCoord3iv(" + v + ")");
    delegate.glTexCoord3iv(v);
  }

  @Override
  public void glTexCoord3iv(int[] v) {
    log.println("glTexCoord3iv(" + v + ")");
    delegate.glTexCoord3iv(v);
  }

  @Override
  public void glTexCoord3s(short s, short t, short r) {
    // Short components are sign-extended when printed, so a value stored as 0x8000 logs as -32768.
    log.println("glTexCoord3s(" + s + "," + t + "," + r + ")");
    delegate.glTexCoord3s(s, t, r);
  }

  @Override
  public void glTexCoord3sv(short[] v) {
    log.println("glTexCoord3sv(" + v + ")");
    delegate.glTexCoord3sv(v);
  }

  @Override
  public void glTexCoord3sv(ShortBuffer v) {
    log.println("glTexCoord3sv(" + v + ")");
    delegate.glTexCoord3sv(v);
  }

  @Override
  public void glTexCoord4d(double s, double t, double r, double q) {
    log.println("glTexCoord4d(" + s + "," + t + "," + r + "," + q + ")");
    delegate.glTexCoord4d(s, t, r, q);
  }

  @Override
  public void glTexCoord4dv(DoubleBuffer v) {
    log.println("glTexCoord4dv(" + v + ")");
    delegate.glTexCoord4dv(v);
  }

  @Override
  public void glTexCoord4dv(double[] v) {
    log.println("glTexCoord4dv(" + v + ")");
    delegate.glTexCoord4dv(v);
  }

  @Override
  public void glTexCoord4f(float s, float t, float r, float q) {
    log.println("glTexCoord4f(" + s + "," + t + "," + r + "," + q + ")");
    delegate.glTexCoord4f(s, t, r, q);
  }

  @Override
  public void glTexCoord4fv(float[] v) {
    log.println("glTexCoord4fv(" + v + ")");
    delegate.glTexCoord4fv(v);
  }

  @Override
  public void glTexCoord4fv(FloatBuffer v) {
    log.println("glTexCoord4fv(" + v + ")");
    delegate.glTexCoord4fv(v);
  }

  @Override
  public void glTexCoord4i(int s, int t, int r, int q) {
    log.println("glTexCoord4i(" + s + "," + t + "," + r + "," + q + ")");
    delegate.glTexCoord4i(s, t, r, q);
  }

  @Override
  public void glTexCoord4iv(int[] v) {
    log.println("glTexCoord4iv(" + v + ")");
    delegate.glTexCoord4iv(v);
  }

  @Override
  public void glTexCoord4iv(IntBuffer v) {
    log.println("glTexCoord4iv(" + v + ")");
    delegate.glTexCoord4iv(v);
  }

  @Override
  public void glTexCoord4s(short s, short t, short r, short q) {
    log.println("glTexCoord4s(" + s + "," + t + "," + r + "," + q + ")");
    delegate.glTexCoord4s(s, t, r, q);
  }

  @Override
  public void glTexCoord4sv(short[] v) {
    log.println("glTexCoord4sv(" + v + ")");
    delegate.glTexCoord4sv(v);
  }

  @Override
  public void glTexCoord4sv(ShortBuffer v) {
    log.println("glTexCoord4sv(" + v + ")");
    delegate.glTexCoord4sv(v);
  }

  @Override
  public void glTexCoordP1ui(int type, int coords) {
    // The packed coordinate word is logged as one signed decimal, not split into fields. A word
    // with the top bit set, such as 0x80000000, prints as -2147483648.
    log.println("glTexCoordP1ui(" + type + "," + coords + ")");
    delegate.glTexCoordP1ui(type, coords);
  }

  @Override
  public void glTexCoordP1uiv(int type, int[] coords) {
    // As with the other array overloads, only the identity of coords is logged, not the packed
    // values.
    log.println("glTexCoordP1uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP1uiv(type, coords);
  }

  @Override
  public void glTexCoordP1uiv(int type, IntBuffer coords) {
    // The IntBuffer prints its position, limit and capacity. That is enough to spot an empty or
    // exhausted buffer, but it does not show the packed values.
    log.println("glTexCoordP1uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP1uiv(type, coords);
  }

  @Override
  public void glTexCoordP2ui(int type, int coords) {
    log.println("glTexCoordP2ui(" + type + "," + coords + ")");
    delegate.glTexCoordP2ui(type, coords);
  }

  @Override
  public void glTexCoordP2uiv(int type, int[] coords) {
    log.println("glTexCoordP2uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP2uiv(type, coords);
  }

  @Override
  public void glTexCoordP2uiv(int type, IntBuffer coords) {
    log.println("glTexCoordP2uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP2uiv(type, coords);
  }

  @Override
  public void glTexCoordP3ui(int type, int coords) {
    log.println("glTexCoordP3ui(" + type + "," + coords + ")");
    delegate.glTexCoordP3ui(type, coords);
  }

  @Override
  public void glTexCoordP3uiv(int type, IntBuffer coords) {
    log.println("glTexCoordP3uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP3uiv(type, coords);
  }

  @Override
  public void glTexCoordP3uiv(int type, int[] coords) {
    log.println("glTexCoordP3uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP3uiv(type, coords);
  }

  @Override
  public void glTexCoordP4ui(int type, int coords) {
    log.println("glTexCoordP4ui(" + type + "," + coords + ")");
    delegate.glTexCoordP4ui(type, coords);
  }

  @Override
  public void glTexCoordP4uiv(int type, IntBuffer coords) {
    log.println("glTexCoordP4uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP4uiv(type, coords);
  }

  @Override
  public void glTexCoordP4uiv(int type, int[] coords) {
    log.println("glTexCoordP4uiv(" + type + "," + coords + ")");
    delegate.glTexCoordP4uiv(type, coords);
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, long pointer) {
    // This overload and the Buffer one produce the same call name. The long prints as a plain
    // decimal number and the Buffer as its description, and that difference is the only sign in
    // the log of which overload ran.
    log.println("glTexCoordPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glTexCoordPointer(size, type, stride, pointer);
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, Buffer pointer) {
    log.println("glTexCoordPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glTexCoordPointer(size, type, stride, pointer);
  }

  @Override
  public void glTexEnvf(int target, int pname, float param) {
    // A float param that carries an enum value prints with a trailing ".0". For example, 2.0f logs
    // as "2.0".
    log.println("glTexEnvf(" + target + "," + pname + "," + param + ")");
    delegate.glTexEnvf(target, pname, param);
  }

  @Override
  public void glTexEnvfv(int target, int pname, float[] params) {
    // The float[] is logged as an identity hash, so two calls with the same array object log the
    // same text even if its contents changed in between.
    log.println("glTexEnvfv(" + target + "," + pname + "," + params + ")");
    delegate.glTexEnvfv(target, pname, params);
  }

  @Override
  public void glTexEnvfv(int target, int pname, FloatBuffer params) {
    log.println("glTexEnvfv(" + target + "," + pname + "," + params + ")");
    delegate.glTexEnvfv(target, pname, params);
  }

  @Override
  public void glTexEnvi(int target, int pname, int param) {
    log.println("glTexEnvi(" + target + "," + pname + "," + param + ")");
    delegate.glTexEnvi(target, pname, param);
  }

  @Override
  public void glTexEnviv(int target, int pname, int[] params) {
    log.println("glTexEnviv(" + target + "," + pname + "," + params + ")");
    delegate.glTexEnviv(target, pname, params);
  }

  @Override
  public void glTexEnviv(int target, int pname, IntBuffer params) {
    log.println("glTexEnviv(" + target + "," + pname + "," + params + ")");
    delegate.glTexEnviv(target, pname, params);
  }

  @Override
  public void glTexGend(int coord, int pname, double param) {
    log.println("glTexGend(" + coord + "," + pname + "," + param + ")");
    delegate.glTexGend(coord, pname, param);
  }

  @Override
  public void glTexGendv(int coord, int pname, DoubleBuffer params) {
    log.println("glTexGendv(" + coord + "," + pname + "," + params + ")");
    delegate.glTexGendv(coord, pname, params);
  }

  @Override
  public void glTexGendv(int coord, int pname, double[] params) {
    log.println("glTexGendv(" + coord + "," + pname + "," + params + ")");
    delegate.glTexGendv(coord, pname, params);
  }

  @Override
  public void glTexGenf(int coord, int pname, float param) {
    log.println("glTexGenf(" + coord + "," + pname + "," + param + ")");
    delegate.glTexGenf(coord, pname, param);
  }

  @Override
  public void glTexGenfv(int coord, int pname, float[] params) {
    log.println("glTexGenfv(" + coord + "," + pname + "," + params + ")");
    delegate.glTexGenfv(coord, pname, params);
  }

  @Override
  public void glTexGenfv(int coord, int pname, FloatBuffer params) {
    log.println("glTexGenfv(" + coord + "," + pname + "," + params + ")");
    delegate.glTexGenfv(coord, pname, params);
  }

  @Override
  public void glTexGeni(int coord, int pname, int param) {
    log.println("glTexGeni(" + coord + "," + pname + "," + param + ")");
    delegate.glTexGeni(coord, pname, param);
  }

  @Override
  public void glTexGeniv(int coord, int pname, int[] params) {
    log.println("glTexGeniv(" + coord + "," + pname + "," + params + ")");
    delegate.glTexGeniv(coord, pname, params);
  }

  @Override
  public void glTexGeniv(int coord, int pname, IntBuffer params) {
    log.println("glTexGeniv(" + coord + "," + pname + "," + params + ")");
    delegate.glTexGeniv(coord, pname, params);
  }

  @Override
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, long pixels) {
    // The long pixels argument prints as a number, for example 0 or 4096. The Buffer overload
    // below prints a buffer description or "null" instead.
    log.println("glTexImage1D(" + target + "," + level + "," + internalformat + "," + width + "," + border + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexImage1D(target, level, internalformat, width, border, format, type, pixels);
  }

  @Override
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, Buffer pixels) {
    log.println("glTexImage1D(" + target + "," + level + "," + internalformat + "," + width + "," + border + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexImage1D(target, level, internalformat, width, border, format, type, pixels);
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, long pixels) {
    // Ten arguments are logged in declaration order. Width and height precede border, so a
    // misordered log line means the caller's arguments were misordered too.
    log.println("glTexImage2D(" + target + "," + level + "," + internalformat + "," + width + "," + height + "," + border + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels) {
    log.println("glTexImage2D(" + target + "," + level + "," + internalformat + "," + width + "," + height + "," + border + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
  }

  @Override
  public void glTexImage2DMultisample(int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) {
    // fixedsamplelocations prints as "true" or "false".
    log.println("glTexImage2DMultisample(" + target + "," + samples + "," + internalformat + "," + width + "," + height + "," + fixedsamplelocations + ")");
    delegate.glTexImage2DMultisample(target, samples, internalformat, width, height, fixedsamplelocations);
  }

  @Override
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, long pixels) {
    log.println("glTexImage3D(" + target + "," + level + "," + internalformat + "," + width + "," + height + "," + depth + "," + border + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexImage3D(target, level, internalformat, width, height, depth, border, format, type, pixels);
  }
}
