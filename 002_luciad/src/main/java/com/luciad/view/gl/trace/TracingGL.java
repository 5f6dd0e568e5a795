package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Wraps another GLFunctions and prints one line per call before forwarding it unchanged. The
 * result is a readable trace of the GL command stream without changing what the delegate sees.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every call is forwarded here after tracing. A null delegate still gets the trace line printed,
   * then throws NullPointerException on the forward.
   */
  private GLFunctions delegate;

  /**
   * Exposes the wrapped instance, for example to bypass tracing for hot calls or to unwrap nested
   * tracers.
   */
  public GLFunctions getDelegate() {
    return this.delegate;
  }

  /**
   * Defaults to standard output. The two-argument constructor replaces it after delegation.
   */
  private PrintStream log = System.out;

  /**
   * this(delegate) must come first, so the stream is assigned afterwards and overrides the
   * System.out default. If printStream is null, every traced call throws NullPointerException
   * before reaching the delegate.
   */
  public TracingGL(GLFunctions delegate, PrintStream printStream) {
    this(delegate);
    log = printStream;
  }

  /**
   * Traces to System.out.
   */
  public TracingGL(GLFunctions delegate) {
    this.delegate = delegate;
  }

  /**
   * Each override prints the trace line first and only then forwards the call. If the delegate
   * throws or blocks, the last printed line names the call responsible. Keep the line format as
   * name(arg,arg,...) with no spaces so traces stay greppable and uniform. Java arrays are
   * concatenated with their default toString, so the line shows only the type and identity hash,
   * such as "[S@" followed by hex digits, and never the element values. A null array prints as
   * "null".
   */
  @Override
  public void glVertexAttribI4sv(int index, short[] v) {
    log.println("glVertexAttribI4sv(" + index + "," + v + ")");
    delegate.glVertexAttribI4sv(index, v);

  }

  @Override
  public void glVertexAttribI4sv(int index, ShortBuffer v) {
    // NIO buffers print their state rather than their contents. A freshly allocated 4-element
    // buffer shows "[pos=0 lim=4 cap=4]", which helps spot a buffer left at the wrong position.
    log.println("glVertexAttribI4sv(" + index + "," + v + ")");
    delegate.glVertexAttribI4sv(index, v);
  }

  @Override
  public void glVertexAttribI4ubv(int index, byte[] v) {
    log.println("glVertexAttribI4ubv(" + index + "," + v + ")");
    delegate.glVertexAttribI4ubv(index, v);
  }

  @Override
  public void glVertexAttribI4iv(int index, IntBuffer v) {
    log.println("glVertexAttribI4iv(" + index + "," + v + ")");
    delegate.glVertexAttribI4iv(index, v);
  }

  @Override
  public void glVertexAttribI4iv(int index, int[] v) {
    log.println("glVertexAttribI4iv(" + index + "," + v + ")");
    delegate.glVertexAttribI4iv(index, v);
  }

  @Override
  public void glVertexAttribI4ui(int index, int x, int y, int z, int w) {
    // The unsigned arguments pass through Java's signed int, so they are traced as signed
    // decimals. For example, 0xFFFFFFFF is logged as -1 even though the delegate receives the same
    // bits.
    log.println("glVertexAttribI4ui(" + index + "," + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertexAttribI4ui(index, x, y, z, w);
  }

  @Override
  public void glVertexAttribI4uiv(int index, int[] v) {
    log.println("glVertexAttribI4uiv(" + index + "," + v + ")");
    delegate.glVertexAttribI4uiv(index, v);
  }

  @Override
  public void glVertexAttribI4uiv(int index, IntBuffer v) {
    log.println("glVertexAttribI4uiv(" + index + "," + v + ")");
    delegate.glVertexAttribI4uiv(index, v);
  }

  @Override
  public void glVertexAttribI4usv(int index, short[] v) {
    log.println("glVertexAttribI4usv(" + index + "," + v + ")");
    delegate.glVertexAttribI4usv(index, v);
  }

  @Override
  public void glVertexAttribI4usv(int index, ShortBuffer v) {
    log.println("glVertexAttribI4usv(" + index + "," + v + ")");
    delegate.glVertexAttribI4usv(index, v);
  }

  @Override
  public void glVertexAttribIFormat(int attribindex, int size, int type, int relativeoffset) {
    log.println("glVertexAttribIFormat(" + attribindex + "," + size + "," + type + "," + relativeoffset + ")");
    delegate.glVertexAttribIFormat(attribindex, size, type, relativeoffset);
  }

  @Override
  public void glVertexAttribIPointer(int index, int size, int type, int stride, Buffer pointer) {
    // pointer is traced through Buffer.toString, so only position, limit and capacity appear, not
    // the vertex data.
    log.println("glVertexAttribIPointer(" + index + "," + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glVertexAttribIPointer(index, size, type, stride, pointer);
  }

  @Override
  public void glVertexAttribL1d(int index, double x) {
    log.println("glVertexAttribL1d(" + index + "," + x + ")");
    delegate.glVertexAttribL1d(index, x);
  }

  @Override
  public void glVertexAttribL1dv(int index, DoubleBuffer v) {
    log.println("glVertexAttribL1dv(" + index + "," + v + ")");
    delegate.glVertexAttribL1dv(index, v);
  }

  @Override
  public void glVertexAttribL1dv(int index, double[] v) {
    log.println("glVertexAttribL1dv(" + index + "," + v + ")");
    delegate.glVertexAttribL1dv(index, v);
  }

  @Override
  public void glVertexAttribL2d(int index, double x, double y) {
    log.println("glVertexAttribL2d(" + index + "," + x + "," + y + ")");
    delegate.glVertexAttribL2d(index, x, y);
  }

  @Override
  public void glVertexAttribL2dv(int index, DoubleBuffer v) {
    log.println("glVertexAttribL2dv(" + index + "," + v + ")");
    delegate.glVertexAttribL2dv(index, v);
  }

  @Override
  public void glVertexAttribL2dv(int index, double[] v) {
    log.println("glVertexAttribL2dv(" + index + "," + v + ")");
    delegate.glVertexAttribL2dv(index, v);
  }

  @Override
  public void glVertexAttribL3d(int index, double x, double y, double z) {
    log.println("glVertexAttribL3d(" + index + "," + x + "," + y + "," + z + ")");
    delegate.glVertexAttribL3d(index, x, y, z);
  }

  @Override
  public void glVertexAttribL3dv(int index, double[] v) {
    log.println("glVertexAttribL3dv(" + index + "," + v + ")");
    delegate.glVertexAttribL3dv(index, v);
  }

  @Override
  public void glVertexAttribL3dv(int index, DoubleBuffer v) {
    log.println("glVertexAttribL3dv(" + index + "," + v + ")");
    delegate.glVertexAttribL3dv(index, v);
  }

  @Override
  public void glVertexAttribL4d(int index, double x, double y, double z, double w) {
    log.println("glVertexAttribL4d(" + index + "," + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertexAttribL4d(index, x, y, z, w);
  }

  @Override
  public void glVertexAttribL4dv(int index, double[] v) {
    log.println("glVertexAttribL4dv(" + index + "," + v + ")");
    delegate.glVertexAttribL4dv(index, v);
  }

  @Override
  public void glVertexAttribL4dv(int index, DoubleBuffer v) {
    log.println("glVertexAttribL4dv(" + index + "," + v + ")");
    delegate.glVertexAttribL4dv(index, v);
  }

  @Override
  public void glVertexAttribLFormat(int attribindex, int size, int type, int relativeoffset) {
    log.println("glVertexAttribLFormat(" + attribindex + "," + size + "," + type + "," + relativeoffset + ")");
    delegate.glVertexAttribLFormat(attribindex, size, type, relativeoffset);
  }

  @Override
  public void glVertexAttribLPointer(int index, int size, int type, int stride, Buffer pointer) {
    log.println("glVertexAttribLPointer(" + index + "," + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glVertexAttribLPointer(index, size, type, stride, pointer);
  }

  @Override
  public void glVertexAttribP1ui(int index, int type, boolean normalized, int value) {
    // The packed value is printed as a signed decimal int, not split into its components. Decode
    // it by hand from the bits if needed.
    log.println("glVertexAttribP1ui(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP1ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, IntBuffer value) {
    log.println("glVertexAttribP1uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP1uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, int[] value) {
    log.println("glVertexAttribP1uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP1uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP2ui(int index, int type, boolean normalized, int value) {
    log.println("glVertexAttribP2ui(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP2ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, int[] value) {
    log.println("glVertexAttribP2uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP2uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, IntBuffer value) {
    log.println("glVertexAttribP2uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP2uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP3ui(int index, int type, boolean normalized, int value) {
    log.println("glVertexAttribP3ui(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP3ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, int[] value) {
    log.println("glVertexAttribP3uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP3uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, IntBuffer value) {
    log.println("glVertexAttribP3uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP3uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP4ui(int index, int type, boolean normalized, int value) {
    log.println("glVertexAttribP4ui(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP4ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, int[] value) {
    log.println("glVertexAttribP4uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP4uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, IntBuffer value) {
    log.println("glVertexAttribP4uiv(" + index + "," + type + "," + normalized + "," + value + ")");
    delegate.glVertexAttribP4uiv(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, long ptr) {
    // This overload takes a byte offset as a long and traces it as a plain number. The Buffer
    // overload below prints the buffer's state instead.
    log.println("glVertexAttribPointer(" + indx + "," + size + "," + type + "," + normalized + "," + stride + "," + ptr + ")");
    delegate.glVertexAttribPointer(indx, size, type, normalized, stride, ptr);
  }

  @Override
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, Buffer ptr) {
    log.println("glVertexAttribPointer(" + indx + "," + size + "," + type + "," + normalized + "," + stride + "," + ptr + ")");
    delegate.glVertexAttribPointer(indx, size, type, normalized, stride, ptr);
  }

  @Override
  public void glVertexBindingDivisor(int bindingindex, int divisor) {
    log.println("glVertexBindingDivisor(" + bindingindex + "," + divisor + ")");
    delegate.glVertexBindingDivisor(bindingindex, divisor);
  }

  @Override
  public void glVertexP2ui(int type, int value) {
    log.println("glVertexP2ui(" + type + "," + value + ")");
    delegate.glVertexP2ui(type, value);
  }

  @Override
  public void glVertexP2uiv(int type, IntBuffer value) {
    log.println("glVertexP2uiv(" + type + "," + value + ")");
    delegate.glVertexP2uiv(type, value);
  }

  @Override
  public void glVertexP2uiv(int type, int[] value) {
    log.println("glVertexP2uiv(" + type + "," + value + ")");
    delegate.glVertexP2uiv(type, value);
  }

  @Override
  public void glVertexP3ui(int type, int value) {
    log.println("glVertexP3ui(" + type + "," + value + ")");
    delegate.glVertexP3ui(type, value);
  }

  @Override
  public void glVertexP3uiv(int type, IntBuffer value) {
    log.println("glVertexP3uiv(" + type + "," + value + ")");
    delegate.glVertexP3uiv(type, value);
  }

  @Override
  public void glVertexP3uiv(int type, int[] value) {
    log.println("glVertexP3uiv(" + type + "," + value + ")");
    delegate.glVertexP3uiv(type, value);
  }

  @Override
  public void glVertexP4ui(int type, int value) {
    log.println("glVertexP4ui(" + type + "," + value + ")");
    delegate.glVertexP4ui(type, value);
  }

  @Override
  public void glVertexP4uiv(int type, int[] value) {
    log.println("glVertexP4uiv(" + type + "," + value + ")");
    delegate.glVertexP4uiv(type, value);
  }

  @Override
  public void glVertexP4uiv(int type, IntBuffer value) {
    log.println("glVertexP4uiv(" + type + "," + value + ")");
    delegate.glVertexP4uiv(type, value);
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, Buffer ptr) {
    log.println("glVertexPointer(" + size + "," + type + "," + stride + "," + ptr + ")");
    delegate.glVertexPointer(size, type, stride, ptr);
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, long ptr) {
    log.println("glVertexPointer(" + size + "," + type + "," + stride + "," + ptr + ")");
    delegate.glVertexPointer(size, type, stride, ptr);
  }

  @Override
  public void glViewport(int x, int y, int width, int height) {
    log.println("glViewport(" + x + "," + y + "," + width + "," + height + ")");
    delegate.glViewport(x, y, width, height);
  }

  @Override
  public void glViewportArrayv(int first, int count, FloatBuffer v) {
    log.println("glViewportArrayv(" + first + "," + count + "," + v + ")");
    delegate.glViewportArrayv(first, count, v);
  }

  @Override
  public void glViewportArrayv(int first, int count, float[] v) {
    log.println("glViewportArrayv(" + first + "," + count + "," + v + ")");
    delegate.glViewportArrayv(first, count, v);
  }

  @Override
  public void glViewportIndexedf(int index, float x, float y, float w, float h) {
    log.println("glViewportIndexedf(" + index + "," + x + "," + y + "," + w + "," + h + ")");
    delegate.glViewportIndexedf(index, x, y, w, h);
  }

  @Override
  public void glViewportIndexedfv(int index, FloatBuffer v) {
    log.println("glViewportIndexedfv(" + index + "," + v + ")");
    delegate.glViewportIndexedfv(index, v);
  }

  @Override
  public void glViewportIndexedfv(int index, float[] v) {
    log.println("glViewportIndexedfv(" + index + "," + v + ")");
    delegate.glViewportIndexedfv(index, v);
  }

  @Override
  public void glWaitSync(long sync, int flags, long timeout) {
    // The trace line is printed before the delegate waits. A stall inside this call therefore
    // shows glWaitSync as the last line. flags and timeout are printed as raw numbers.
    log.println("glWaitSync(" + sync + "," + flags + "," + timeout + ")");
    delegate.glWaitSync(sync, flags, timeout);
  }

  @Override
  public void glWindowPos2d(double x, double y) {
    log.println("glWindowPos2d(" + x + "," + y + ")");
    delegate.glWindowPos2d(x, y);
  }

  @Override
  public void glWindowPos2dv(double[] v) {
    // Only the array identity is traced. Compare with glWindowPos2d, where the coordinates
    // themselves appear in the line.
    log.println("glWindowPos2dv(" + v + ")");
    delegate.glWindowPos2dv(v);
  }

  @Override
  public void glWindowPos2dv(DoubleBuffer v) {
    log.println("glWindowPos2dv(" + v + ")");
    delegate.glWindowPos2dv(v);
  }

  @Override
  public void glWindowPos2f(float x, float y) {
    log.println("glWindowPos2f(" + x + "," + y + ")");
    delegate.glWindowPos2f(x, y);
  }

  @Override
  public void glWindowPos2fv(float[] v) {
    log.println("glWindowPos2fv(" + v + ")");
    delegate.glWindowPos2fv(v);
  }

  @Override
  public void glWindowPos2fv(FloatBuffer v) {
    log.println("glWindowPos2fv(" + v + ")");
    delegate.glWindowPos2fv(v);
  }

  @Override
  public void glWindowPos2i(int x, int y) {
    log.println("glWindowPos2i(" + x + "," + y + ")");
    delegate.glWindowPos2i(x, y);
  }

  @Override
  public void glWindowPos2iv(IntBuffer v) {
    log.println("glWindowPos2iv(" + v + ")");
    delegate.glWindowPos2iv(v);
  }

  @Override
  public void glWindowPos2iv(int[] v) {
    log.println("glWindowPos2iv(" + v + ")");
    delegate.glWindowPos2iv(v);
  }

  @Override
  public void glWindowPos2s(short x, short y) {
    log.println("glWindowPos2s(" + x + "," + y + ")");
    delegate.glWindowPos2s(x, y);
  }

  @Override
  public void glWindowPos2sv(short[] v) {
    log.println("glWindowPos2sv(" + v + ")");
    delegate.glWindowPos2sv(v);
  }

  @Override
  public void glWindowPos2sv(ShortBuffer v) {
    log.println("glWindowPos2sv(" + v + ")");
    delegate.glWindowPos2sv(v);
  }

  @Override
  public void glWindowPos3d(double x, double y, double z) {
    log.println("glWindowPos3d(" + x + "," + y + "," + z + ")");
    delegate.glWindowPos3d(x, y, z);
  }

  @Override
  public void glWindowPos3dv(double[] v) {
    log.println("glWindowPos3dv(" + v + ")");
    delegate.glWindowPos3dv(v);
  }

  @Override
  public void glWindowPos3dv(DoubleBuffer v) {
    log.println("glWindowPos3dv(" + v + ")");
    delegate.glWindowPos3dv(v);
  }

  @Override
  public void glWindowPos3f(float x, float y, float z) {
    log.println("glWindowPos3f(" + x + "," + y + "," + z + ")");

    delegate.glWindowPos3f(x, y, z);
  }

  @Override
  public void glWindowPos3fv(FloatBuffer v) {
    log.println("glWindowPos3fv(" + v + ")");
    delegate.glWindowPos3fv(v);
  }

  @Override
  public void glWindowPos3fv(float[] v) {
    log.println("glWindowPos3fv(" + v + ")");
    delegate.glWindowPos3fv(v);
  }

  @Override
  public void glWindowPos3i(int x, int y, int z) {
    log.println("glWindowPos3i(" + x + "," + y + "," + z + ")");
    delegate.glWindowPos3i(x, y, z);
  }

  @Override
  public void glWindowPos3iv(IntBuffer v) {
    log.println("glWindowPos3iv(" + v + ")");
    delegate.glWindowPos3iv(v);
  }

  @Override
  public void glWindowPos3iv(int[] v) {
    log.println("glWindowPos3iv(" + v + ")");
    delegate.glWindowPos3iv(v);
  }

  @Override
  public void glWindowPos3s(short x, short y, short z) {
    log.println("glWindowPos3s(" + x + "," + y + "," + z + ")");
    delegate.glWindowPos3s(x, y, z);
  }

  @Override
  public void glWindowPos3sv(ShortBuffer v) {
    log.println("glWindowPos3sv(" + v + ")");
    delegate.glWindowPos3sv(v);
  }

  @Override
  public void glWindowPos3sv(short[] v) {
    log.println("glWindowPos3sv(" + v + ")");
    delegate.glWindowPos3sv(v);
  }

  @Override
  public boolean isExtensionAvailable(String name) {
    // The extension name is printed without quotes. The boolean result is returned but never
    // traced.
    log.println("isExtensionAvailable(" + name + ")");
    return delegate.isExtensionAvailable(name);
  }

  @Override
  public void setSwapInterval(int interval) {
    // The interval is traced as given, including zero or negative values, and is not checked here.
    log.println("setSwapInterval(" + interval + ")");
    delegate.setSwapInterval(interval);
  }

  @Override
  public void glAccum(int op, float value) {
    log.println("glAccum(" + op + "," + value + ")");
    delegate.glAccum(op, value);
  }

  @Override
  public void glActiveShaderProgram(int pipeline, int program) {
    log.println("glActiveShaderProgram(" + pipeline + "," + program + ")");
    delegate.glActiveShaderProgram(pipeline, program);
  }

  @Override
  public void glActiveTexture(int texture) {
    // texture is printed as a raw enum value, not a symbolic name.
    log.println("glActiveTexture(" + texture + ")");
    delegate.glActiveTexture(texture);
  }

  @Override
  public void glAlphaFunc(int func, float value) {
    log.println("glAlphaFunc(" + func + "," + value + ")");
    delegate.glAlphaFunc(func, value);
  }

  @Override
  public boolean glAreTexturesResident(int size, IntBuffer texture_address, byte[] bytes) {
    // The result array is filled by the delegate after this line is printed. Neither the
    // per-texture bytes nor the returned boolean appear in the trace.
    log.println("glAreTexturesResident(" + size + "," + texture_address + "," + bytes + ")");
    return delegate.glAreTexturesResident(size, texture_address, bytes);
  }

  @Override
  public boolean glAreTexturesResident(int size, int[] texture_address, byte[] bytes) {
    // Same as the IntBuffer overload: only the identities of both arrays are printed, and size is
    // not checked against their lengths.
    log.println("glAreTexturesResident(" + size + "," + texture_address + "," + bytes + ")");
    return delegate.glAreTexturesResident(size, texture_address, bytes);
  }

  @Override
  public void glArrayElement(int index) {
    log.println("glArrayElement(" + index + ")");
    delegate.glArrayElement(index);
  }

  @Override
  public void glAttachShader(int program, int shader) {
    log.println("glAttachShader(" + program + "," + shader + ")");
    delegate.glAttachShader(program, shader);
  }

  @Override
  public void glBegin(int mode) {
    // Every call between glBegin and its matching end is traced individually, so immediate-mode
    // geometry can produce many lines per frame.
    log.println("glBegin(" + mode + ")");
    delegate.glBegin(mode);
  }

  @Override
  public void glBeginConditionalRender(int id, int mode) {
    log.println("glBeginConditionalRender(" + id + "," + mode + ")");
    delegate.glBeginConditionalRender(id, mode);
  }

  @Override
  public void glBeginQuery(int target, int query) {
    log.println("glBeginQuery(" + target + "," + query + ")");
    delegate.glBeginQuery(target, query);
  }
}
