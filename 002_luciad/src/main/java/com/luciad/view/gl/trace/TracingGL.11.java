package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Wraps another GLFunctions and writes one text line per call before forwarding it with the same
 * arguments in the same order. Every method here follows that pattern, so the trace is a
 * call-by-call record of what reached the delegate.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every call is forwarded here unchecked. It must be non-null before the first call, or each
   * method prints its line and then throws NullPointerException.
   */
  private GLFunctions delegate;

  /**
   * Defaults to standard output. PrintStream does not throw IOException from println but sets its
   * error flag, so a broken log stream never stops a GL call from reaching the delegate.
   */
  private PrintStream log = System.out;

  @Override
  public void glNamedFramebufferReadBuffer(int framebuffer, int mode) {
    // The line is written before the delegate runs. If the delegate throws, the trace already ends
    // with the call that failed. Keep this order in new methods so the last logged line is always
    // the call in progress. Integer enum arguments such as mode are printed as plain decimal, not
    // as symbolic names.
    log.println("glNamedFramebufferReadBuffer(" + framebuffer + "," + mode + ")");
    delegate.glNamedFramebufferReadBuffer(framebuffer, mode);
  }

  @Override
  public void glNamedFramebufferRenderbuffer(int framebuffer, int attachment, int renderbuffertarget, int renderbuffer) {
    log.println("glNamedFramebufferRenderbuffer(" + framebuffer + "," + attachment + "," + renderbuffertarget + "," + renderbuffer + ")");
    delegate.glNamedFramebufferRenderbuffer(framebuffer, attachment, renderbuffertarget, renderbuffer);
  }

  @Override
  public void glNamedFramebufferTexture(int framebuffer, int attachment, int texture, int level) {
    log.println("glNamedFramebufferTexture(" + framebuffer + "," + attachment + "," + texture + "," + level + ")");
    delegate.glNamedFramebufferTexture(framebuffer, attachment, texture, level);
  }

  @Override
  public void glNamedFramebufferTextureLayer(int framebuffer, int attachment, int texture, int level, int layer) {
    log.println("glNamedFramebufferTextureLayer(" + framebuffer + "," + attachment + "," + texture + "," + level + "," + layer + ")");
    delegate.glNamedFramebufferTextureLayer(framebuffer, attachment, texture, level, layer);
  }

  @Override
  public void glNamedRenderbufferStorage(int renderbuffer, int internalformat, int width, int height) {
    log.println("glNamedRenderbufferStorage(" + renderbuffer + "," + internalformat + "," + width + "," + height + ")");
    delegate.glNamedRenderbufferStorage(renderbuffer, internalformat, width, height);
  }

  @Override
  public void glNamedRenderbufferStorageMultisample(int renderbuffer, int samples, int internalformat, int width,
                                                    int height) {
    log.println("glNamedRenderbufferStorageMultisample(" + renderbuffer + "," + samples + "," + internalformat + "," + width + "," + height + ")");
    delegate.glNamedRenderbufferStorageMultisample(renderbuffer, samples, internalformat, width, height);
  }

  @Override
  public void glNewList(int list, int mode) {
    log.println("glNewList(" + list + "," + mode + ")");
    delegate.glNewList(list, mode);
  }

  @Override
  public void glNormal3b(byte nx, byte ny, byte nz) {
    // Bytes print as signed decimal, so a component written as 0xFF in source appears as -1 and
    // the range shown is -128 to 127.
    log.println("glNormal3b(" + nx + "," + ny + "," + nz + ")");
    delegate.glNormal3b(nx, ny, nz);
  }

  @Override
  public void glNormal3bv(byte[] v) {
    // Concatenating a Java array prints its type and identity hash, such as "[B@1b6d3586", not its
    // contents. Two lines with the same text refer to the same array object, but the values sent
    // to GL are not recorded. The same holds for every array parameter below.
    log.println("glNormal3bv(" + v + ")");
    delegate.glNormal3bv(v);
  }

  @Override
  public void glNormal3d(double nx, double ny, double nz) {
    log.println("glNormal3d(" + nx + "," + ny + "," + nz + ")");
    delegate.glNormal3d(nx, ny, nz);
  }

  @Override
  public void glNormal3dv(double[] v) {
    log.println("glNormal3dv(" + v + ")");
    delegate.glNormal3dv(v);
  }

  @Override
  public void glNormal3dv(DoubleBuffer buffer) {
    log.println("glNormal3dv(" + buffer + ")");
    // NIO buffers print their class and position, limit and capacity, such as
    // "java.nio.HeapDoubleBuffer[pos=0 lim=3 cap=3]", not their contents. The position shown is
    // the one at the time of the call, before the delegate reads from the buffer.
    delegate.glNormal3dv(buffer);
  }

  @Override
  public void glNormal3f(float nx, float ny, float nz) {
    log.println("glNormal3f(" + nx + "," + ny + "," + nz + ")");
    delegate.glNormal3f(nx, ny, nz);
  }

  @Override
  public void glNormal3fv(FloatBuffer buffer) {
    log.println("glNormal3fv(" + buffer + ")");
    delegate.glNormal3fv(buffer);
  }

  @Override
  public void glNormal3fv(float[] v) {
    log.println("glNormal3fv(" + v + ")");
    delegate.glNormal3fv(v);
  }

  @Override
  public void glNormal3i(int nx, int ny, int nz) {
    log.println("glNormal3i(" + nx + "," + ny + "," + nz + ")");
    delegate.glNormal3i(nx, ny, nz);
  }

  @Override
  public void glNormal3iv(int[] v) {
    log.println("glNormal3iv(" + v + ")");
    delegate.glNormal3iv(v);
  }

  @Override
  public void glNormal3iv(IntBuffer buffer) {
    log.println("glNormal3iv(" + buffer + ")");
    delegate.glNormal3iv(buffer);
  }

  @Override
  public void glNormal3s(short nx, short ny, short nz) {
    log.println("glNormal3s(" + nx + "," + ny + "," + nz + ")");
    delegate.glNormal3s(nx, ny, nz);
  }

  @Override
  public void glNormal3sv(ShortBuffer buffer) {
    log.println("glNormal3sv(" + buffer + ")");
    delegate.glNormal3sv(buffer);
  }

  @Override
  public void glNormal3sv(short[] v) {
    log.println("glNormal3sv(" + v + ")");
    delegate.glNormal3sv(v);
  }

  @Override
  public void glNormalP3ui(int type, int coords) {
    // coords is a packed value held in a Java int and printed as signed decimal. A value with the
    // top bit set appears negative, so 0x80000000 logs as -2147483648.
    log.println("glNormalP3ui(" + type + "," + coords + ")");
    delegate.glNormalP3ui(type, coords);
  }

  @Override
  public void glNormalP3uiv(int type, int[] coords) {
    // Only the array reference is logged. The packed values inside are not visible in the trace.
    log.println("glNormalP3uiv(" + type + "," + coords + ")");
    delegate.glNormalP3uiv(type, coords);
  }

  @Override
  public void glNormalP3uiv(int type, IntBuffer buffer) {
    log.println("glNormalP3uiv(" + type + "," + buffer + ")");
    delegate.glNormalP3uiv(type, buffer);
  }

  @Override
  public void glNormalPointer(int type, int stride, long offset) {
    // offset is printed as a plain long, the byte offset into whatever buffer is bound. This
    // overload and the Buffer overload below produce different text for the same name, so the
    // trace shows which form was used.
    log.println("glNormalPointer(" + type + "," + stride + "," + offset + ")");
    delegate.glNormalPointer(type, stride, offset);
  }

  @Override
  public void glNormalPointer(int type, int stride, Buffer buffer) {
    log.println("glNormalPointer(" + type + "," + stride + "," + buffer + ")");
    delegate.glNormalPointer(type, stride, buffer);
  }

  @Override
  public void glObjectLabel(int identifier, int name, int length, String label) {
    // length is logged as passed and is not compared with label.length(). A null label prints as
    // "null" through string concatenation and is still forwarded unchanged.
    log.println("glObjectLabel(" + identifier + "," + name + "," + length + "," + label + ")");
    delegate.glObjectLabel(identifier, name, length, label);
  }

  @Override
  public void glObjectPtrLabel(Buffer ptr, int length, String label) {
    log.println("glObjectPtrLabel(" + ptr + "," + length + "," + label + ")");
    delegate.glObjectPtrLabel(ptr, length, label);
  }

  @Override
  public void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {
    // Doubles use Double.toString, which switches to scientific notation outside roughly 1e-3 to
    // 1e7. A zNear of 0.0001 logs as "1.0E-4" and a zFar of 10000000 as "1.0E7".
    log.println("glOrtho(" + left + "," + right + "," + bottom + "," + top + "," + zNear + "," + zFar + ")");
    delegate.glOrtho(left, right, bottom, top, zNear, zFar);
  }

  @Override
  public void glPassThrough(float token) {
    log.println("glPassThrough(" + token + ")");
    delegate.glPassThrough(token);
  }

  @Override
  public void glPatchParameterfv(int pname, float[] values) {
    log.println("glPatchParameterfv(" + pname + "," + values + ")");
    delegate.glPatchParameterfv(pname, values);
  }

  @Override
  public void glPatchParameterfv(int pname, FloatBuffer buffer) {
    log.println("glPatchParameterfv(" + pname + "," + buffer + ")");
    delegate.glPatchParameterfv(pname, buffer);
  }

  @Override
  public void glPatchParameteri(int pname, int value) {
    log.println("glPatchParameteri(" + pname + "," + value + ")");
    delegate.glPatchParameteri(pname, value);
  }

  @Override
  public void glPauseTransformFeedback() {
    // Calls without arguments log a fixed string with empty parentheses, so they can be matched by
    // exact text in the trace.
    log.println("glPauseTransformFeedback()");
    delegate.glPauseTransformFeedback();
  }

  @Override
  public void glPixelMapfv(int map, int mapsize, FloatBuffer buffer) {
    log.println("glPixelMapfv(" + map + "," + mapsize + "," + buffer + ")");
    delegate.glPixelMapfv(map, mapsize, buffer);
  }

  @Override
  public void glPixelMapfv(int map, int mapsize, float[] values) {
    log.println("glPixelMapfv(" + map + "," + mapsize + "," + values + ")");
    delegate.glPixelMapfv(map, mapsize, values);
  }

  @Override
  public void glPixelMapuiv(int map, int mapsize, int[] values) {
    log.println("glPixelMapuiv(" + map + "," + mapsize + "," + values + ")");
    delegate.glPixelMapuiv(map, mapsize, values);
  }

  @Override
  public void glPixelMapuiv(int map, int mapsize, IntBuffer buffer) {
    log.println("glPixelMapuiv(" + map + "," + mapsize + "," + buffer + ")");
    delegate.glPixelMapuiv(map, mapsize, buffer);
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, short[] values) {
    log.println("glPixelMapusv(" + map + "," + mapsize + "," + values + ")");
    delegate.glPixelMapusv(map, mapsize, values);
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, ShortBuffer buffer) {
    log.println("glPixelMapusv(" + map + "," + mapsize + "," + buffer + ")");
    delegate.glPixelMapusv(map, mapsize, buffer);
  }

  @Override
  public void glPixelStoref(int pname, float param) {
    log.println("glPixelStoref(" + pname + "," + param + ")");
    delegate.glPixelStoref(pname, param);
  }

  @Override
  public void glPixelStorei(int pname, int param) {
    log.println("glPixelStorei(" + pname + "," + param + ")");
    delegate.glPixelStorei(pname, param);
  }

  @Override
  public void glPixelTransferf(int pname, float param) {
    log.println("glPixelTransferf(" + pname + "," + param + ")");
    delegate.glPixelTransferf(pname, param);
  }

  @Override
  public void glPixelTransferi(int pname, int param) {
    log.println("glPixelTransferi(" + pname + "," + param + ")");
    delegate.glPixelTransferi(pname, param);
  }

  @Override
  public void glPixelZoom(float xfactor, float yfactor) {
    log.println("glPixelZoom(" + xfactor + "," + yfactor + ")");
    delegate.glPixelZoom(xfactor, yfactor);
  }

  @Override
  public void glPointParameterf(int pname, float param) {
    log.println("glPointParameterf(" + pname + "," + param + ")");
    delegate.glPointParameterf(pname, param);
  }

  @Override
  public void glPointParameterfv(int pname, FloatBuffer buffer) {
    log.println("glPointParameterfv(" + pname + "," + buffer + ")");
    delegate.glPointParameterfv(pname, buffer);
  }

  @Override
  public void glPointParameterfv(int pname, float[] params) {
    log.println("glPointParameterfv(" + pname + "," + params + ")");
    delegate.glPointParameterfv(pname, params);
  }

  @Override
  public void glPointParameteri(int pname, int param) {
    log.println("glPointParameteri(" + pname + "," + param + ")");
    delegate.glPointParameteri(pname, param);
  }

  @Override
  public void glPointParameteriv(int pname, IntBuffer buffer) {
    log.println("glPointParameteriv(" + pname + "," + buffer + ")");
    delegate.glPointParameteriv(pname, buffer);
  }

  @Override
  public void glPointParameteriv(int pname, int[] params) {
    log.println("glPointParameteriv(" + pname + "," + params + ")");
    delegate.glPointParameteriv(pname, params);
  }

  @Override
  public void glPointSize(float size) {
    log.println("glPointSize(" + size + ")");
    delegate.glPointSize(size);
  }

  @Override
  public void glPolygonMode(int face, int mode) {
    log.println("glPolygonMode(" + face + "," + mode + ")");
    delegate.glPolygonMode(face, mode);
  }

  @Override
  public void glPolygonOffset(float factor, float units) {
    log.println("glPolygonOffset(" + factor + "," + units + ")");
    delegate.glPolygonOffset(factor, units);
  }

  @Override
  public void glPolygonOffsetClamp(float factor, float units, float clamp) {
    log.println("glPolygonOffsetClamp(" + factor + "," + units + "," + clamp + ")");
    delegate.glPolygonOffsetClamp(factor, units, clamp);
  }

  @Override
  public void glPolygonStipple(byte[] mask) {
    log.println("glPolygonStipple(" + mask + ")");
    delegate.glPolygonStipple(mask);
  }

  @Override
  public void glPopAttrib() {
    log.println("glPopAttrib()");
    delegate.glPopAttrib();
  }

  @Override
  public void glPopClientAttrib() {
    log.println("glPopClientAttrib()");
    delegate.glPopClientAttrib();
  }

  @Override
  public void glPopDebugGroup() {
    log.println("glPopDebugGroup()");
    delegate.glPopDebugGroup();
  }

  @Override
  public void glPopMatrix() {
    log.println("glPopMatrix()");
    delegate.glPopMatrix();
  }

  @Override
  public void glPopName() {
    log.println("glPopName()");
    delegate.glPopName();
  }

  @Override
  public void glPrimitiveRestartIndex(int index) {
    // index is an unsigned GL value carried in a signed int. 0xFFFFFFFF, the largest index, logs
    // as -1.
    log.println("glPrimitiveRestartIndex(" + index + ")");
    delegate.glPrimitiveRestartIndex(index);
  }

  @Override
  public void glPrioritizeTextures(int n, int[] textures, float[] priorities) {
    // n is logged as passed and is not checked against either array's length. Both arrays show
    // only identity hashes, so a mismatch between n and the data cannot be seen from the trace.
    log.println("glPrioritizeTextures(" + n + "," + textures + "," + priorities + ")");
    delegate.glPrioritizeTextures(n, textures, priorities);
  }

  @Override
  public void glPrioritizeTextures(int n, IntBuffer textures, FloatBuffer priorities) {
    log.println("glPrioritizeTextures(" + n + "," + textures + "," + priorities + ")");
    delegate.glPrioritizeTextures(n, textures, priorities);
  }

  /**
   * binary prints as buffer state only. length is logged separately and is not compared with the
   * buffer's remaining bytes.
   */
  @Override
  public void glProgramBinary(int program, int binaryFormat, Buffer binary, int length) {
    log.println("glProgramBinary(" + program + "," + binaryFormat + "," + binary + "," + length + ")");
    delegate.glProgramBinary(program, binaryFormat, binary, length);
  }

  @Override
  public void glProgramParameteri(int program, int pname, int value) {
    log.println("glProgramParameteri(" + program + "," + pname + "," + value + ")");
    delegate.glProgramParameteri(program, pname, value);
  }

  @Override
  public void glProgramUniform1d(int program, int location, double v0) {
    log.println("glProgramUniform1d(" + program + "," + location + "," + v0 + ")");
    delegate.glProgramUniform1d(program, location, v0);
  }

  /**
   * count is the number of elements as passed and is not checked against value.length. For the
   * vector forms below the array must hold count times the component count, e.g. 2 vec3 values
   * need 6 floats, but the trace does not show whether it does.
   */
  @Override
  public void glProgramUniform1dv(int program, int location, int count, double[] value) {
    log.println("glProgramUniform1dv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1dv(program, location, count, value);
  }

  @Override
  public void glProgramUniform1dv(int program, int location, int count, DoubleBuffer buffer) {
    log.println("glProgramUniform1dv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform1dv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform1f(int program, int location, float v0) {
    log.println("glProgramUniform1f(" + program + "," + location + "," + v0 + ")");
    delegate.glProgramUniform1f(program, location, v0);
  }

  @Override
  public void glProgramUniform1fv(int program, int location, int count, float[] value) {
    log.println("glProgramUniform1fv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1fv(program, location, count, value);
  }

  @Override
  public void glProgramUniform1fv(int program, int location, int count, FloatBuffer buffer) {
    log.println("glProgramUniform1fv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform1fv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform1i(int program, int location, int v0) {
    log.println("glProgramUniform1i(" + program + "," + location + "," + v0 + ")");
    delegate.glProgramUniform1i(program, location, v0);
  }

  @Override
  public void glProgramUniform1iv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform1iv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1iv(program, location, count, value);
  }

  @Override
  public void glProgramUniform1iv(int program, int location, int count, IntBuffer buffer) {
    log.println("glProgramUniform1iv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform1iv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform1ui(int program, int location, int v0) {
    // v0 is unsigned in GL but printed as a signed Java int, so values above 2147483647 appear
    // negative. 3000000000 logs as -1294967296.
    log.println("glProgramUniform1ui(" + program + "," + location + "," + v0 + ")");
    delegate.glProgramUniform1ui(program, location, v0);
  }

  @Override
  public void glProgramUniform1uiv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform1uiv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1uiv(program, location, count, value);
  }

  @Override
  public void glProgramUniform1uiv(int program, int location, int count, IntBuffer buffer) {
    log.println("glProgramUniform1uiv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform1uiv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform2d(int program, int location, double v0, double v1) {
    log.println("glProgramUniform2d(" + program + "," + location + "," + v0 + "," + v1 + ")");
    delegate.glProgramUniform2d(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2dv(int program, int location, int count, DoubleBuffer buffer) {
    log.println("glProgramUniform2dv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform2dv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform2dv(int program, int location, int count, double[] value) {
    log.println("glProgramUniform2dv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2dv(program, location, count, value);
  }

  @Override
  public void glProgramUniform2f(int program, int location, float v0, float v1) {
    log.println("glProgramUniform2f(" + program + "," + location + "," + v0 + "," + v1 + ")");
    delegate.glProgramUniform2f(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2fv(int program, int location, int count, float[] value) {
    log.println("glProgramUniform2fv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2fv(program, location, count, value);
  }

  @Override
  public void glProgramUniform2fv(int program, int location, int count, FloatBuffer buffer) {
    log.println("glProgramUniform2fv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform2fv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform2i(int program, int location, int v0, int v1) {
    log.println("glProgramUniform2i(" + program + "," + location + "," + v0 + "," + v1 + ")");
    delegate.glProgramUniform2i(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2iv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform2iv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2iv(program, location, count, value);
  }

  @Override
  public void glProgramUniform2iv(int program, int location, int count, IntBuffer buffer) {
    log.println("glProgramUniform2iv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform2iv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform2ui(int program, int location, int v0, int v1) {
    log.println("glProgramUniform2ui(" + program + "," + location + "," + v0 + "," + v1 + ")");
    delegate.glProgramUniform2ui(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2uiv(int program, int location, int count, IntBuffer buffer) {
    log.println("glProgramUniform2uiv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform2uiv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform2uiv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform2uiv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2uiv(program, location, count, value);
  }

  @Override
  public void glProgramUniform3d(int program, int location, double v0, double v1, double v2) {
    log.println("glProgramUniform3d(" + program + "," + location + "," + v0 + "," + v1 + "," + v2 + ")");
    delegate.glProgramUniform3d(program, location, v0, v1, v2);
  }

  @Override
  public void glProgramUniform3dv(int program, int location, int count, double[] value) {
    log.println("glProgramUniform3dv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform3dv(program, location, count, value);
  }

  @Override
  public void glProgramUniform3dv(int program, int location, int count, DoubleBuffer buffer) {
    log.println("glProgramUniform3dv(" + program + "," + location + "," + count + "," + buffer + ")");
    delegate.glProgramUniform3dv(program, location, count, buffer);
  }

  @Override
  public void glProgramUniform3f(int program, int location, float v0, float v1, float v2) {
    // Floats use Float.toString, so 0.1f logs as "0.1" even though the stored value is not exactly
    // one tenth. Very small or large values switch to scientific notation, such as "1.0E-5".
    log.println("glProgramUniform3f(" + program + "," + location + "," + v0 + "," + v1 + "," + v2 + ")");
    delegate.glProgramUniform3f(program, location, v0, v1, v2);
  }

  @Override
  public void glProgramUniform3fv(int program, int location, int count, float[] value) {
    log.println("glProgramUniform3fv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform3fv(program, location, count, value);
  }

}
