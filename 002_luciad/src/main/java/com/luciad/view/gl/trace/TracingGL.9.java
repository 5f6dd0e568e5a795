package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

// A GLFunctions wrapper that logs each call and then forwards it to the delegate.
public class TracingGL implements GLFunctions {

  /**
   * Every method prints its line before dereferencing this field. While it is null, each call
   * still logs and then throws NullPointerException, so the last trace line names the call that
   * failed.
   */
  private GLFunctions delegate;
  /**
   * Defaults to standard output. Each call writes exactly one line: the method name, then the
   * arguments in declaration order, separated by commas with no spaces. PrintStream reports write
   * failures through checkError instead of throwing, so a broken stream does not stop the call
   * from being forwarded.
   */
  private PrintStream log = System.out;

  /**
   * The line is printed before the call, so params is described as it was going in. The values the
   * delegate writes into it never appear in the trace.
   */
  @Override
  public void glGetnUniformuiv(int program, int location, int bufSize, IntBuffer params) {
    log.println("glGetnUniformuiv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformuiv(program, location, bufSize, params);
  }

  /**
   * GL enum and bitfield arguments are printed as plain decimal ints, not symbolic names. Reading
   * a trace means mapping these numbers back by hand.
   */
  @Override
  public void glHint(int target, int mode) {
    log.println("glHint(" + target + "," + mode + ")");
    delegate.glHint(target, mode);
  }

  @Override
  public void glIndexMask(int mask) {
    log.println("glIndexMask(" + mask + ")");
    delegate.glIndexMask(mask);
  }

  @Override
  public void glIndexPointer(int type, int stride, Buffer pointer) {
    log.println("glIndexPointer(" + type + "," + stride + "," + pointer + ")");
    delegate.glIndexPointer(type, stride, pointer);
  }

  @Override
  public void glIndexd(double c) {
    log.println("glIndexd(" + c + ")");
    delegate.glIndexd(c);
  }

  /**
   * String concatenation prints an array as its type code and identity hash, such as "[D@"
   * followed by hex digits, not its elements. A null array prints "null". The same applies to
   * every array overload in this class.
   */
  @Override
  public void glIndexdv(double[] c) {
    log.println("glIndexdv(" + c + ")");
    delegate.glIndexdv(c);
  }

  /**
   * Buffer arguments print through their toString. For the standard NIO buffers this gives
   * position, limit and capacity only, so calls with different contents can produce identical
   * trace lines.
   */
  @Override
  public void glIndexdv(DoubleBuffer buffer) {
    log.println("glIndexdv(" + buffer + ")");
    delegate.glIndexdv(buffer);
  }

  @Override
  public void glIndexf(float c) {
    log.println("glIndexf(" + c + ")");
    delegate.glIndexf(c);
  }

  @Override
  public void glIndexfv(float[] c) {
    log.println("glIndexfv(" + c + ")");
    delegate.glIndexfv(c);
  }

  @Override
  public void glIndexfv(FloatBuffer buffer) {
    log.println("glIndexfv(" + buffer + ")");
    delegate.glIndexfv(buffer);
  }

  @Override
  public void glIndexi(int c) {
    log.println("glIndexi(" + c + ")");
    delegate.glIndexi(c);
  }

  @Override
  public void glIndexiv(int[] c) {
    log.println("glIndexiv(" + c + ")");
    delegate.glIndexiv(c);
  }

  @Override
  public void glIndexiv(IntBuffer buffer) {
    log.println("glIndexiv(" + buffer + ")");
    delegate.glIndexiv(buffer);
  }

  @Override
  public void glIndexs(short c) {
    log.println("glIndexs(" + c + ")");
    delegate.glIndexs(c);
  }

  @Override
  public void glIndexsv(short[] c) {
    log.println("glIndexsv(" + c + ")");
    delegate.glIndexsv(c);
  }

  @Override
  public void glIndexsv(ShortBuffer buffer) {
    log.println("glIndexsv(" + buffer + ")");
    delegate.glIndexsv(buffer);
  }

  /**
   * Java bytes are signed, so an index of 200 passed as (byte) 200 logs as -56. Only the printed
   * form changes; the bits forwarded are the same.
   */
  @Override
  public void glIndexub(byte c) {
    log.println("glIndexub(" + c + ")");
    delegate.glIndexub(c);
  }

  @Override
  public void glIndexubv(byte[] c) {
    log.println("glIndexubv(" + c + ")");
    delegate.glIndexubv(c);
  }

  @Override
  public void glInitNames() {
    log.println("glInitNames()");
    delegate.glInitNames();
  }

  @Override
  public void glInterleavedArrays(int format, int stride, Buffer pointer) {
    log.println("glInterleavedArrays(" + format + "," + stride + "," + pointer + ")");
    delegate.glInterleavedArrays(format, stride, pointer);
  }

  /**
   * This overload logs the offset as a plain number, while the Buffer overload above logs a buffer
   * description. In the trace, only the form of the third argument tells the two apart.
   */
  @Override
  public void glInterleavedArrays(int format, int stride, long offset) {
    log.println("glInterleavedArrays(" + format + "," + stride + "," + offset + ")");
    delegate.glInterleavedArrays(format, stride, offset);
  }

  @Override
  public void glInvalidateBufferData(int buffer) {
    log.println("glInvalidateBufferData(" + buffer + ")");
    delegate.glInvalidateBufferData(buffer);
  }

  @Override
  public void glInvalidateBufferSubData(int buffer, long offset, long length) {
    log.println("glInvalidateBufferSubData(" + buffer + "," + offset + "," + length + ")");
    delegate.glInvalidateBufferSubData(buffer, offset, length);
  }

  /**
   * numAttachments is logged as a number, but the array prints only as a reference. A mismatch
   * between the count and the array's real length cannot be seen in the trace.
   */
  @Override
  public void glInvalidateFramebuffer(int target, int numAttachments, int[] attachments) {
    log.println("glInvalidateFramebuffer(" + target + "," + numAttachments + "," + attachments + ")");
    delegate.glInvalidateFramebuffer(target, numAttachments, attachments);
  }

  @Override
  public void glInvalidateFramebuffer(int target, int numAttachments, IntBuffer attachments) {
    log.println("glInvalidateFramebuffer(" + target + "," + numAttachments + "," + attachments + ")");
    delegate.glInvalidateFramebuffer(target, numAttachments, attachments);
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, int[] attachments) {
    log.println("glInvalidateNamedFramebufferData(" + framebuffer + "," + numAttachments + "," + attachments + ")");
    delegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments);
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, IntBuffer attachments) {
    log.println("glInvalidateNamedFramebufferData(" + framebuffer + "," + numAttachments + "," + attachments + ")");
    delegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments);
  }

  @Override
  public void glInvalidateNamedFramebufferSubData(int framebuffer, int numAttachments, int[] attachments, int x, int y, int width, int height) {
    log.println("glInvalidateNamedFramebufferSubData(" + framebuffer + "," + numAttachments + "," + attachments + "," + x + "," + y + "," + width + "," + height + ")");
    delegate.glInvalidateNamedFramebufferSubData(framebuffer, numAttachments, attachments, x, y, width, height);
  }

  @Override
  public void glInvalidateNamedFramebufferSubData(int framebuffer, int numAttachments, IntBuffer attachments, int x, int y, int width, int height) {
    log.println("glInvalidateNamedFramebufferSubData(" + framebuffer + "," + numAttachments + "," + attachments + "," + x + "," + y + "," + width + "," + height + ")");
    delegate.glInvalidateNamedFramebufferSubData(framebuffer, numAttachments, attachments, x, y, width, height);
  }

  @Override
  public void glInvalidateSubFramebuffer(int target, int numAttachments, int[] attachments, int x, int y, int width, int height) {
    log.println("glInvalidateSubFramebuffer(" + target + "," + numAttachments + "," + attachments + "," + x + "," + y + "," + width + "," + height + ")");
    delegate.glInvalidateSubFramebuffer(target, numAttachments, attachments, x, y, width, height);
  }

  @Override
  public void glInvalidateSubFramebuffer(int target, int numAttachments, IntBuffer attachments, int x, int y, int width, int height) {
    log.println("glInvalidateSubFramebuffer(" + target + "," + numAttachments + "," + attachments + "," + x + "," + y + "," + width + "," + height + ")");
    delegate.glInvalidateSubFramebuffer(target, numAttachments, attachments, x, y, width, height);
  }

  @Override
  public void glInvalidateTexImage(int texture, int level) {
    log.println("glInvalidateTexImage(" + texture + "," + level + ")");
    delegate.glInvalidateTexImage(texture, level);
  }

  @Override
  public void glInvalidateTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth) {
    log.println("glInvalidateTexSubImage(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + ")");
    delegate.glInvalidateTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth);
  }

  /**
   * Queries log their arguments but never the result. The line is written before the delegate
   * runs, and the returned value passes through unchanged.
   */
  @Override
  public boolean glIsBuffer(int buffer) {
    log.println("glIsBuffer(" + buffer + ")");
    return delegate.glIsBuffer(buffer);
  }

  @Override
  public boolean glIsEnabled(int cap) {
    log.println("glIsEnabled(" + cap + ")");
    return delegate.glIsEnabled(cap);
  }

  @Override
  public boolean glIsEnabledi(int target, int index) {
    log.println("glIsEnabledi(" + target + "," + index + ")");
    return delegate.glIsEnabledi(target, index);
  }

  @Override
  public boolean glIsFramebuffer(int framebuffer) {
    log.println("glIsFramebuffer(" + framebuffer + ")");
    return delegate.glIsFramebuffer(framebuffer);
  }

  @Override
  public boolean glIsList(int list) {
    log.println("glIsList(" + list + ")");
    return delegate.glIsList(list);
  }

  @Override
  public boolean glIsProgram(int program) {
    log.println("glIsProgram(" + program + ")");
    return delegate.glIsProgram(program);
  }

  @Override
  public boolean glIsProgramPipeline(int pipeline) {
    log.println("glIsProgramPipeline(" + pipeline + ")");
    return delegate.glIsProgramPipeline(pipeline);
  }

  @Override
  public boolean glIsQuery(int id) {
    log.println("glIsQuery(" + id + ")");
    return delegate.glIsQuery(id);
  }

  @Override
  public boolean glIsRenderbuffer(int renderbuffer) {
    log.println("glIsRenderbuffer(" + renderbuffer + ")");
    return delegate.glIsRenderbuffer(renderbuffer);
  }

  @Override
  public boolean glIsSampler(int sampler) {
    log.println("glIsSampler(" + sampler + ")");
    return delegate.glIsSampler(sampler);
  }

  @Override
  public boolean glIsShader(int shader) {
    log.println("glIsShader(" + shader + ")");
    return delegate.glIsShader(shader);
  }

  @Override
  public boolean glIsSync(long sync) {
    log.println("glIsSync(" + sync + ")");
    return delegate.glIsSync(sync);
  }

  @Override
  public boolean glIsTexture(int texture) {
    log.println("glIsTexture(" + texture + ")");
    return delegate.glIsTexture(texture);
  }

  @Override
  public boolean glIsTransformFeedback(int id) {
    log.println("glIsTransformFeedback(" + id + ")");
    return delegate.glIsTransformFeedback(id);
  }

  @Override
  public boolean glIsVertexArray(int array) {
    log.println("glIsVertexArray(" + array + ")");
    return delegate.glIsVertexArray(array);
  }

  @Override
  public void glLightModelf(int pname, float param) {
    log.println("glLightModelf(" + pname + "," + param + ")");
    delegate.glLightModelf(pname, param);
  }

  @Override
  public void glLightModelfv(int pname, FloatBuffer buffer) {
    log.println("glLightModelfv(" + pname + "," + buffer + ")");
    delegate.glLightModelfv(pname, buffer);
  }

  @Override
  public void glLightModelfv(int pname, float[] params) {
    log.println("glLightModelfv(" + pname + "," + params + ")");
    delegate.glLightModelfv(pname, params);
  }

  @Override
  public void glLightModeli(int pname, int param) {
    log.println("glLightModeli(" + pname + "," + param + ")");
    delegate.glLightModeli(pname, param);
  }

  @Override
  public void glLightModeliv(int pname, int[] params) {
    log.println("glLightModeliv(" + pname + "," + params + ")");
    delegate.glLightModeliv(pname, params);
  }

  @Override
  public void glLightModeliv(int pname, IntBuffer buffer) {
    log.println("glLightModeliv(" + pname + "," + buffer + ")");
    delegate.glLightModeliv(pname, buffer);
  }

  @Override
  public void glLightf(int light, int pname, float param) {
    log.println("glLightf(" + light + "," + pname + "," + param + ")");
    delegate.glLightf(light, pname, param);
  }

  @Override
  public void glLightfv(int light, int pname, float[] params) {
    log.println("glLightfv(" + light + "," + pname + "," + params + ")");
    delegate.glLightfv(light, pname, params);
  }

  @Override
  public void glLightfv(int light, int pname, FloatBuffer buffer) {
    log.println("glLightfv(" + light + "," + pname + "," + buffer + ")");
    delegate.glLightfv(light, pname, buffer);
  }

  @Override
  public void glLighti(int light, int pname, int param) {
    log.println("glLighti(" + light + "," + pname + "," + param + ")");
    delegate.glLighti(light, pname, param);
  }

  @Override
  public void glLightiv(int light, int pname, int[] params) {
    log.println("glLightiv(" + light + "," + pname + "," + params + ")");
    delegate.glLightiv(light, pname, params);
  }

  @Override
  public void glLightiv(int light, int pname, IntBuffer buffer) {
    log.println("glLightiv(" + light + "," + pname + "," + buffer + ")");
    delegate.glLightiv(light, pname, buffer);
  }

  /**
   * pattern is a signed short. The all-ones stipple 0xFFFF logs as -1, and 0xAAAA (43690) logs as
   * -21846. The delegate still receives the same 16 bits.
   */
  @Override
  public void glLineStipple(int factor, short pattern) {
    log.println("glLineStipple(" + factor + "," + pattern + ")");
    delegate.glLineStipple(factor, pattern);
  }

  /**
   * Floats print through Float.toString. For example, 1.5f logs as 1.5 and 1e-5f logs as 1.0E-5,
   * so very small or very large values appear in exponent form.
   */
  @Override
  public void glLineWidth(float width) {
    log.println("glLineWidth(" + width + ")");
    delegate.glLineWidth(width);
  }

  @Override
  public void glLinkProgram(int program) {
    log.println("glLinkProgram(" + program + ")");
    delegate.glLinkProgram(program);
  }

  @Override
  public void glListBase(int base) {
    log.println("glListBase(" + base + ")");
    delegate.glListBase(base);
  }

  @Override
  public void glLoadIdentity() {
    log.println("glLoadIdentity()");
    delegate.glLoadIdentity();
  }

  @Override
  public void glLoadMatrixd(double[] m) {
    log.println("glLoadMatrixd(" + m + ")");
    delegate.glLoadMatrixd(m);
  }

  @Override
  public void glLoadMatrixd(DoubleBuffer buffer) {
    log.println("glLoadMatrixd(" + buffer + ")");
    delegate.glLoadMatrixd(buffer);
  }

  @Override
  public void glLoadMatrixf(float[] m) {
    log.println("glLoadMatrixf(" + m + ")");
    delegate.glLoadMatrixf(m);
  }

  @Override
  public void glLoadMatrixf(FloatBuffer buffer) {
    log.println("glLoadMatrixf(" + buffer + ")");
    delegate.glLoadMatrixf(buffer);
  }

  @Override
  public void glLoadName(int name) {
    log.println("glLoadName(" + name + ")");
    delegate.glLoadName(name);
  }

  @Override
  public void glLoadTransposeMatrixd(double[] m) {
    log.println("glLoadTransposeMatrixd(" + m + ")");
    delegate.glLoadTransposeMatrixd(m);
  }

  @Override
  public void glLoadTransposeMatrixd(DoubleBuffer buffer) {
    log.println("glLoadTransposeMatrixd(" + buffer + ")");
    delegate.glLoadTransposeMatrixd(buffer);
  }

  @Override
  public void glLoadTransposeMatrixf(float[] m) {
    log.println("glLoadTransposeMatrixf(" + m + ")");
    delegate.glLoadTransposeMatrixf(m);
  }

  @Override
  public void glLoadTransposeMatrixf(FloatBuffer buffer) {
    log.println("glLoadTransposeMatrixf(" + buffer + ")");
    delegate.glLoadTransposeMatrixf(buffer);
  }

  @Override
  public void glLogicOp(int opcode) {
    log.println("glLogicOp(" + opcode + ")");
    delegate.glLogicOp(opcode);
  }

  @Override
  public void glMap1d(int target, double u1, double u2, int stride, int order, double[] points) {
    log.println("glMap1d(" + target + "," + u1 + "," + u2 + "," + stride + "," + order + "," + points + ")");
    delegate.glMap1d(target, u1, u2, stride, order, points);
  }

  @Override
  public void glMap1d(int target, double u1, double u2, int stride, int order, DoubleBuffer buffer) {
    log.println("glMap1d(" + target + "," + u1 + "," + u2 + "," + stride + "," + order + "," + buffer + ")");
    delegate.glMap1d(target, u1, u2, stride, order, buffer);
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, FloatBuffer buffer) {
    log.println("glMap1f(" + target + "," + u1 + "," + u2 + "," + stride + "," + order + "," + buffer + ")");
    delegate.glMap1f(target, u1, u2, stride, order, buffer);
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, float[] points) {
    log.println("glMap1f(" + target + "," + u1 + "," + u2 + "," + stride + "," + order + "," + points + ")");
    delegate.glMap1f(target, u1, u2, stride, order, points);
  }

  @Override
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, DoubleBuffer buffer) {
    log.println("glMap2d(" + target + "," + u1 + "," + u2 + "," + ustride + "," + uorder + "," + v1 + "," + v2 + "," + vstride + "," + vorder + "," + buffer + ")");
    delegate.glMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, buffer);
  }

  @Override
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, double[] points) {
    log.println("glMap2d(" + target + "," + u1 + "," + u2 + "," + ustride + "," + uorder + "," + v1 + "," + v2 + "," + vstride + "," + vorder + "," + points + ")");
    delegate.glMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
  }

  @Override
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, float[] points) {
    log.println("glMap2f(" + target + "," + u1 + "," + u2 + "," + ustride + "," + uorder + "," + v1 + "," + v2 + "," + vstride + "," + vorder + "," + points + ")");
    delegate.glMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
  }

  @Override
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, FloatBuffer buffer) {
    log.println("glMap2f(" + target + "," + u1 + "," + u2 + "," + ustride + "," + uorder + "," + v1 + "," + v2 + "," + vstride + "," + vorder + "," + buffer + ")");
    delegate.glMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, buffer);
  }

  /**
   * The returned buffer is passed back exactly as the delegate produced it. Reads and writes made
   * through it later do not go through this wrapper and are not traced.
   */
  @Override
  public ByteBuffer glMapBuffer(int target, int access) {
    log.println("glMapBuffer(" + target + "," + access + ")");
    return delegate.glMapBuffer(target, access);
  }

  @Override
  public ByteBuffer glMapBufferRange(int target, long offset, long length, int access) {
    log.println("glMapBufferRange(" + target + "," + offset + "," + length + "," + access + ")");
    return delegate.glMapBufferRange(target, offset, length, access);
  }

  @Override
  public void glMapGrid1d(int un, double u1, double u2) {
    log.println("glMapGrid1d(" + un + "," + u1 + "," + u2 + ")");
    delegate.glMapGrid1d(un, u1, u2);
  }

  @Override
  public void glMapGrid1f(int un, float u1, float u2) {
    log.println("glMapGrid1f(" + un + "," + u1 + "," + u2 + ")");
    delegate.glMapGrid1f(un, u1, u2);
  }

  @Override
  public void glMapGrid2d(int un, double u1, double u2, int vn, double v1, double v2) {
    log.println("glMapGrid2d(" + un + "," + u1 + "," + u2 + "," + vn + "," + v1 + "," + v2 + ")");
    delegate.glMapGrid2d(un, u1, u2, vn, v1, v2);
  }

  @Override
  public void glMapGrid2f(int un, float u1, float u2, int vn, float v1, float v2) {
    log.println("glMapGrid2f(" + un + "," + u1 + "," + u2 + "," + vn + "," + v1 + "," + v2 + ")");
    delegate.glMapGrid2f(un, u1, u2, vn, v1, v2);
  }

  @Override
  public ByteBuffer glMapNamedBuffer(int buffer, int access) {
    log.println("glMapNamedBuffer(" + buffer + "," + access + ")");
    return delegate.glMapNamedBuffer(buffer, access);
  }

  @Override
  public ByteBuffer glMapNamedBufferRange(int buffer, long offset, long length, int access) {
    log.println("glMapNamedBufferRange(" + buffer + "," + offset + "," + length + "," + access + ")");
    return delegate.glMapNamedBufferRange(buffer, offset, length, access);
  }

  @Override
  public void glMaterialf(int face, int pname, float param) {
    log.println("glMaterialf(" + face + "," + pname + "," + param + ")");
    delegate.glMaterialf(face, pname, param);
  }

  @Override
  public void glMaterialfv(int face, int pname, float[] params) {
    log.println("glMaterialfv(" + face + "," + pname + "," + params + ")");
    delegate.glMaterialfv(face, pname, params);
  }

  @Override
  public void glMaterialfv(int face, int pname, FloatBuffer buffer) {
    log.println("glMaterialfv(" + face + "," + pname + "," + buffer + ")");
    delegate.glMaterialfv(face, pname, buffer);
  }

  @Override
  public void glMateriali(int face, int pname, int param) {
    log.println("glMateriali(" + face + "," + pname + "," + param + ")");
    delegate.glMateriali(face, pname, param);
  }

  @Override
  public void glMaterialiv(int face, int pname, IntBuffer buffer) {
    log.println("glMaterialiv(" + face + "," + pname + "," + buffer + ")");
    delegate.glMaterialiv(face, pname, buffer);
  }

  @Override
  public void glMaterialiv(int face, int pname, int[] params) {
    log.println("glMaterialiv(" + face + "," + pname + "," + params + ")");
    delegate.glMaterialiv(face, pname, params);
  }

  @Override
  public void glMatrixMode(int mode) {
    log.println("glMatrixMode(" + mode + ")");
    delegate.glMatrixMode(mode);
  }

  /**
   * barriers is a bit mask but prints as one decimal int. Combined flags show as their sum, not as
   * separate names.
   */
  @Override
  public void glMemoryBarrier(int barriers) {
    log.println("glMemoryBarrier(" + barriers + ")");
    delegate.glMemoryBarrier(barriers);
  }

  @Override
  public void glMemoryBarrierByRegion(int barriers) {
    log.println("glMemoryBarrierByRegion(" + barriers + ")");
    delegate.glMemoryBarrierByRegion(barriers);
  }

}
