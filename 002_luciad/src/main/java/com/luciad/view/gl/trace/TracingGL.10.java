package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * <p>
 * An implementation of {@link GLFunctions} that logs each call and forwards it to a delegate.<br>
 * </p>
 */
public class TracingGL implements GLFunctions {

  /** The delegate to which the function calls will be forwarded. */
  private GLFunctions delegate;

  /** The stream to which log messages will be written. */
  private PrintStream log = System.out;

  /**
   * Every method follows the same two steps: print one line to log, then forward the unchanged
   * arguments to delegate. Printing first means a call that throws inside the delegate still
   * leaves its line as the last one in the log, and the exception reaches the caller unchanged.
   * delegate must be non-null before any call. Otherwise the line is printed and then a
   * NullPointerException follows.
   */
  @Override
  public void glMinSampleShading(float value) {
    // Each line has the form name(arg1,arg2,...), with no spaces and the arguments in parameter
    // order. Primitives use Java's string conversion, so 0.5f prints as "0.5".
    log.println("glMinSampleShading(" + value + ")");
    delegate.glMinSampleShading(value);
  }

  /**
   * A buffer prints through its toString, which reports position, limit and capacity, not the
   * matrix values. toString does not move the position, so the delegate sees the buffer exactly as
   * the caller passed it.
   */
  @Override
  public void glMultMatrixd(DoubleBuffer m) {
    log.println("glMultMatrixd(" + m + ")");
    delegate.glMultMatrixd(m);
  }

  /**
   * An array prints through Object.toString as a type code and identity hash, such as
   * "[D@1b6d3586". The log identifies which array was passed but not its contents. The array and
   * buffer overloads log the same call name and differ only in this printed form.
   */
  @Override
  public void glMultMatrixd(double[] m) {
    log.println("glMultMatrixd(" + m + ")");
    delegate.glMultMatrixd(m);
  }

  @Override
  public void glMultMatrixf(FloatBuffer m) {
    log.println("glMultMatrixf(" + m + ")");
    delegate.glMultMatrixf(m);
  }

  @Override
  public void glMultMatrixf(float[] m) {
    log.println("glMultMatrixf(" + m + ")");
    delegate.glMultMatrixf(m);
  }

  @Override
  public void glMultTransposeMatrixd(double[] m) {
    log.println("glMultTransposeMatrixd(" + m + ")");
    delegate.glMultTransposeMatrixd(m);
  }

  @Override
  public void glMultTransposeMatrixd(DoubleBuffer m) {
    log.println("glMultTransposeMatrixd(" + m + ")");
    delegate.glMultTransposeMatrixd(m);
  }

  @Override
  public void glMultTransposeMatrixf(FloatBuffer m) {
    log.println("glMultTransposeMatrixf(" + m + ")");
    delegate.glMultTransposeMatrixf(m);
  }

  @Override
  public void glMultTransposeMatrixf(float[] m) {
    log.println("glMultTransposeMatrixf(" + m + ")");
    delegate.glMultTransposeMatrixf(m);
  }

  @Override
  public void glMultiDrawArrays(int mode, IntBuffer first, IntBuffer count, int drawcount) {
    // drawcount is logged and forwarded without being compared with the remaining capacity of
    // first and count. A mismatch is left for the delegate to handle.
    log.println("glMultiDrawArrays(" + mode + "," + first + "," + count + "," + drawcount + ")");
    delegate.glMultiDrawArrays(mode, first, count, drawcount);
  }

  /**
   * A null array is concatenated as the text "null" without calling any method on it, so logging
   * never fails on null. The null is still forwarded to the delegate.
   */
  @Override
  public void glMultiDrawArrays(int mode, int[] first, int[] count, int drawcount) {
    log.println("glMultiDrawArrays(" + mode + "," + first + "," + count + "," + drawcount + ")");
    delegate.glMultiDrawArrays(mode, first, count, drawcount);
  }

  @Override
  public void glMultiDrawArraysIndirect(int mode, Buffer indirect, int drawcount, int stride) {
    log.println("glMultiDrawArraysIndirect(" + mode + "," + indirect + "," + drawcount + "," + stride + ")");
    delegate.glMultiDrawArraysIndirect(mode, indirect, drawcount, stride);
  }

  /**
   * drawcount is a long in this variant and is printed in full decimal, while maxdrawcount and
   * stride are ints.
   */
  @Override
  public void glMultiDrawArraysIndirectCount(int mode, Buffer indirect, long drawcount, int maxdrawcount, int stride) {
    log.println("glMultiDrawArraysIndirectCount(" + mode + "," + indirect + "," + drawcount + "," + maxdrawcount + "," + stride + ")");
    delegate.glMultiDrawArraysIndirectCount(mode, indirect, drawcount, maxdrawcount, stride);
  }

  /**
   * indices is concatenated like any other object, so a null value prints as "null" and is
   * forwarded as-is.
   */
  @Override
  public void glMultiDrawElements(int mode, IntBuffer count, int type, VoidPointer indices, int drawcount) {
    log.println("glMultiDrawElements(" + mode + "," + count + "," + type + "," + indices + "," + drawcount + ")");
    delegate.glMultiDrawElements(mode, count, type, indices, drawcount);
  }

  @Override
  public void glMultiDrawElements(int mode, int[] count, int type, VoidPointer indices, int drawcount) {
    log.println("glMultiDrawElements(" + mode + "," + count + "," + type + "," + indices + "," + drawcount + ")");
    delegate.glMultiDrawElements(mode, count, type, indices, drawcount);
  }

  /**
   * count and basevertex are both printed as array identities, so the log cannot show whether
   * their lengths match drawcount.
   */
  @Override
  public void glMultiDrawElementsBaseVertex(int mode, int[] count, int type, VoidPointer indices, int drawcount, int[] basevertex) {
    log.println("glMultiDrawElementsBaseVertex(" + mode + "," + count + "," + type + "," + indices + "," + drawcount + "," + basevertex + ")");
    delegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex);
  }

  @Override
  public void glMultiDrawElementsBaseVertex(int mode, IntBuffer count, int type, VoidPointer indices, int drawcount, IntBuffer basevertex) {
    log.println("glMultiDrawElementsBaseVertex(" + mode + "," + count + "," + type + "," + indices + "," + drawcount + "," + basevertex + ")");
    delegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex);
  }

  @Override
  public void glMultiDrawElementsIndirect(int mode, int type, Buffer indirect, int drawcount, int stride) {
    log.println("glMultiDrawElementsIndirect(" + mode + "," + type + "," + indirect + "," + drawcount + "," + stride + ")");
    delegate.glMultiDrawElementsIndirect(mode, type, indirect, drawcount, stride);
  }

  @Override
  public void glMultiDrawElementsIndirectCount(int mode, int type, Buffer indirect, long drawcount, int maxdrawcount, int stride) {
    log.println("glMultiDrawElementsIndirectCount(" + mode + "," + type + "," + indirect + "," + drawcount + "," + maxdrawcount + "," + stride + ")");
    delegate.glMultiDrawElementsIndirectCount(mode, type, indirect, drawcount, maxdrawcount, stride);
  }

  /**
   * target is logged as a raw decimal int rather than a symbolic name. Matching it to a constant
   * has to be done by the reader of the log.
   */
  @Override
  public void glMultiTexCoord1d(int target, double s) {
    log.println("glMultiTexCoord1d(" + target + "," + s + ")");
    delegate.glMultiTexCoord1d(target, s);
  }

  @Override
  public void glMultiTexCoord1dv(int target, double[] v) {
    log.println("glMultiTexCoord1dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1dv(target, v);
  }

  @Override
  public void glMultiTexCoord1dv(int target, DoubleBuffer v) {
    log.println("glMultiTexCoord1dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1dv(target, v);
  }

  @Override
  public void glMultiTexCoord1f(int target, float s) {
    log.println("glMultiTexCoord1f(" + target + "," + s + ")");
    delegate.glMultiTexCoord1f(target, s);
  }

  @Override
  public void glMultiTexCoord1fv(int target, FloatBuffer v) {
    log.println("glMultiTexCoord1fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1fv(target, v);
  }

  @Override
  public void glMultiTexCoord1fv(int target, float[] v) {
    log.println("glMultiTexCoord1fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1fv(target, v);
  }

  @Override
  public void glMultiTexCoord1i(int target, int s) {
    log.println("glMultiTexCoord1i(" + target + "," + s + ")");
    delegate.glMultiTexCoord1i(target, s);
  }

  @Override
  public void glMultiTexCoord1iv(int target, IntBuffer v) {
    log.println("glMultiTexCoord1iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1iv(target, v);
  }

  @Override
  public void glMultiTexCoord1iv(int target, int[] v) {
    log.println("glMultiTexCoord1iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1iv(target, v);
  }

  /**
   * The short is widened for printing, so negative values appear with their sign, for example -1
   * prints as "-1".
   */
  @Override
  public void glMultiTexCoord1s(int target, short s) {
    log.println("glMultiTexCoord1s(" + target + "," + s + ")");
    delegate.glMultiTexCoord1s(target, s);
  }

  @Override
  public void glMultiTexCoord1sv(int target, short[] v) {
    log.println("glMultiTexCoord1sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1sv(target, v);
  }

  @Override
  public void glMultiTexCoord1sv(int target, ShortBuffer v) {
    log.println("glMultiTexCoord1sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord1sv(target, v);
  }

  @Override
  public void glMultiTexCoord2d(int target, double s, double t) {
    log.println("glMultiTexCoord2d(" + target + "," + s + "," + t + ")");
    delegate.glMultiTexCoord2d(target, s, t);
  }

  @Override
  public void glMultiTexCoord2dv(int target, DoubleBuffer v) {
    log.println("glMultiTexCoord2dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2dv(target, v);
  }

  @Override
  public void glMultiTexCoord2dv(int target, double[] v) {
    log.println("glMultiTexCoord2dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2dv(target, v);
  }

  @Override
  public void glMultiTexCoord2f(int target, float s, float t) {
    log.println("glMultiTexCoord2f(" + target + "," + s + "," + t + ")");
    delegate.glMultiTexCoord2f(target, s, t);
  }

  @Override
  public void glMultiTexCoord2fv(int target, float[] v) {
    log.println("glMultiTexCoord2fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2fv(target, v);
  }

  @Override
  public void glMultiTexCoord2fv(int target, FloatBuffer v) {
    log.println("glMultiTexCoord2fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2fv(target, v);
  }

  @Override
  public void glMultiTexCoord2i(int target, int s, int t) {
    log.println("glMultiTexCoord2i(" + target + "," + s + "," + t + ")");
    delegate.glMultiTexCoord2i(target, s, t);
  }

  @Override
  public void glMultiTexCoord2iv(int target, int[] v) {
    log.println("glMultiTexCoord2iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2iv(target, v);
  }

  @Override
  public void glMultiTexCoord2iv(int target, IntBuffer v) {
    log.println("glMultiTexCoord2iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2iv(target, v);
  }

  @Override
  public void glMultiTexCoord2s(int target, short s, short t) {
    log.println("glMultiTexCoord2s(" + target + "," + s + "," + t + ")");
    delegate.glMultiTexCoord2s(target, s, t);
  }

  @Override
  public void glMultiTexCoord2sv(int target, ShortBuffer v) {
    log.println("glMultiTexCoord2sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2sv(target, v);
  }

  @Override
  public void glMultiTexCoord2sv(int target, short[] v) {
    log.println("glMultiTexCoord2sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord2sv(target, v);
  }

  @Override
  public void glMultiTexCoord3d(int target, double s, double t, double r) {
    log.println("glMultiTexCoord3d(" + target + "," + s + "," + t + "," + r + ")");
    delegate.glMultiTexCoord3d(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3dv(int target, double[] v) {
    log.println("glMultiTexCoord3dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3dv(target, v);
  }

  @Override
  public void glMultiTexCoord3dv(int target, DoubleBuffer v) {
    log.println("glMultiTexCoord3dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3dv(target, v);
  }

  @Override
  public void glMultiTexCoord3f(int target, float s, float t, float r) {
    log.println("glMultiTexCoord3f(" + target + "," + s + "," + t + "," + r + ")");
    delegate.glMultiTexCoord3f(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3fv(int target, float[] v) {
    log.println("glMultiTexCoord3fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3fv(target, v);
  }

  @Override
  public void glMultiTexCoord3fv(int target, FloatBuffer v) {
    log.println("glMultiTexCoord3fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3fv(target, v);
  }

  @Override
  public void glMultiTexCoord3i(int target, int s, int t, int r) {
    log.println("glMultiTexCoord3i(" + target + "," + s + "," + t + "," + r + ")");
    delegate.glMultiTexCoord3i(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3iv(int target, int[] v) {
    log.println("glMultiTexCoord3iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3iv(target, v);
  }

  @Override
  public void glMultiTexCoord3iv(int target, IntBuffer v) {
    log.println("glMultiTexCoord3iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3iv(target, v);
  }

  @Override
  public void glMultiTexCoord3s(int target, short s, short t, short r) {
    log.println("glMultiTexCoord3s(" + target + "," + s + "," + t + "," + r + ")");
    delegate.glMultiTexCoord3s(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3sv(int target, short[] v) {
    log.println("glMultiTexCoord3sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3sv(target, v);
  }

  @Override
  public void glMultiTexCoord3sv(int target, ShortBuffer v) {
    log.println("glMultiTexCoord3sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord3sv(target, v);
  }

  @Override
  public void glMultiTexCoord4d(int target, double s, double t, double r, double q) {
    log.println("glMultiTexCoord4d(" + target + "," + s + "," + t + "," + r + "," + q + ")");
    delegate.glMultiTexCoord4d(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4dv(int target, DoubleBuffer v) {
    log.println("glMultiTexCoord4dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4dv(target, v);
  }

  @Override
  public void glMultiTexCoord4dv(int target, double[] v) {
    log.println("glMultiTexCoord4dv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4dv(target, v);
  }

  /**
   * The four components are printed in s,t,r,q order, the same order in which they are forwarded.
   */
  @Override
  public void glMultiTexCoord4f(int target, float s, float t, float r, float q) {
    log.println("glMultiTexCoord4f(" + target + "," + s + "," + t + "," + r + "," + q + ")");
    delegate.glMultiTexCoord4f(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4fv(int target, float[] v) {
    log.println("glMultiTexCoord4fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4fv(target, v);
  }

  @Override
  public void glMultiTexCoord4fv(int target, FloatBuffer v) {
    log.println("glMultiTexCoord4fv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4fv(target, v);
  }

  @Override
  public void glMultiTexCoord4i(int target, int s, int t, int r, int q) {
    log.println("glMultiTexCoord4i(" + target + "," + s + "," + t + "," + r + "," + q + ")");
    delegate.glMultiTexCoord4i(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4iv(int target, IntBuffer v) {
    log.println("glMultiTexCoord4iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4iv(target, v);
  }

  @Override
  public void glMultiTexCoord4iv(int target, int[] v) {
    log.println("glMultiTexCoord4iv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4iv(target, v);
  }

  @Override
  public void glMultiTexCoord4s(int target, short s, short t, short r, short q) {
    log.println("glMultiTexCoord4s(" + target + "," + s + "," + t + "," + r + "," + q + ")");
    delegate.glMultiTexCoord4s(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4sv(int target, short[] v) {
    log.println("glMultiTexCoord4sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4sv(target, v);
  }

  @Override
  public void glMultiTexCoord4sv(int target, ShortBuffer v) {
    log.println("glMultiTexCoord4sv(" + target + "," + v + ")");
    delegate.glMultiTexCoord4sv(target, v);
  }

  /**
   * coords is a packed value printed as a signed decimal int. A word with the top bit set
   * therefore appears negative: 0x80000000 prints as -2147483648.
   */
  @Override
  public void glMultiTexCoordP1ui(int texture, int type, int coords) {
    log.println("glMultiTexCoordP1ui(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP1ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP1uiv(int texture, int type, int[] coords) {
    log.println("glMultiTexCoordP1uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP1uiv(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP1uiv(int texture, int type, IntBuffer coords) {
    log.println("glMultiTexCoordP1uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP1uiv(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP2ui(int texture, int type, int coords) {
    log.println("glMultiTexCoordP2ui(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP2ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP2uiv(int texture, int type, int[] coords) {
    log.println("glMultiTexCoordP2uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP2uiv(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP2uiv(int texture, int type, IntBuffer coords) {
    log.println("glMultiTexCoordP2uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP2uiv(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP3ui(int texture, int type, int coords) {
    log.println("glMultiTexCoordP3ui(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP3ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP3uiv(int texture, int type, int[] coords) {
    log.println("glMultiTexCoordP3uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP3uiv(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP3uiv(int texture, int type, IntBuffer coords) {
    log.println("glMultiTexCoordP3uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP3uiv(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP4ui(int texture, int type, int coords) {
    log.println("glMultiTexCoordP4ui(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP4ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP4uiv(int texture, int type, int[] coords) {
    log.println("glMultiTexCoordP4uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP4uiv(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP4uiv(int texture, int type, IntBuffer coords) {
    log.println("glMultiTexCoordP4uiv(" + texture + "," + type + "," + coords + ")");
    delegate.glMultiTexCoordP4uiv(texture, type, coords);
  }

  /**
   * size is a long and is printed in full. data may be null, in which case it prints as "null" and
   * the call is still forwarded with the same size.
   */
  @Override
  public void glNamedBufferData(int buffer, long size, Buffer data, int usage) {
    log.println("glNamedBufferData(" + buffer + "," + size + "," + data + "," + usage + ")");
    delegate.glNamedBufferData(buffer, size, data, usage);
  }

  /**
   * flags is printed as one decimal int, so individual bits are not broken out in the log.
   */
  @Override
  public void glNamedBufferStorage(int buffer, long size, Buffer data, int flags) {
    log.println("glNamedBufferStorage(" + buffer + "," + size + "," + data + "," + flags + ")");
    delegate.glNamedBufferStorage(buffer, size, data, flags);
  }

  /**
   * offset and size are logged exactly as given. No range check against the buffer's size happens
   * at this level.
   */
  @Override
  public void glNamedBufferSubData(int buffer, long offset, long size, Buffer data) {
    log.println("glNamedBufferSubData(" + buffer + "," + offset + "," + size + "," + data + ")");
    delegate.glNamedBufferSubData(buffer, offset, size, data);
  }

  @Override
  public void glNamedFramebufferDrawBuffer(int framebuffer, int buf) {
    log.println("glNamedFramebufferDrawBuffer(" + framebuffer + "," + buf + ")");
    delegate.glNamedFramebufferDrawBuffer(framebuffer, buf);
  }

  /**
   * n is logged and forwarded independently of the length of bufs. Nothing here checks that the
   * two agree.
   */
  @Override
  public void glNamedFramebufferDrawBuffers(int framebuffer, int n, int[] bufs) {
    log.println("glNamedFramebufferDrawBuffers(" + framebuffer + "," + n + "," + bufs + ")");
    delegate.glNamedFramebufferDrawBuffers(framebuffer, n, bufs);
  }

  @Override
  public void glNamedFramebufferDrawBuffers(int framebuffer, int n, IntBuffer bufs) {
    log.println("glNamedFramebufferDrawBuffers(" + framebuffer + "," + n + "," + bufs + ")");
    delegate.glNamedFramebufferDrawBuffers(framebuffer, n, bufs);
  }

  /**
   * pname and param are printed as plain decimal ints, in the same order they are passed on.
   */
  @Override
  public void glNamedFramebufferParameteri(int framebuffer, int pname, int param) {
    log.println("glNamedFramebufferParameteri(" + framebuffer + "," + pname + "," + param + ")");
    delegate.glNamedFramebufferParameteri(framebuffer, pname, param);
  }
}
