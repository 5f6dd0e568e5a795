package com.luciad.view.gl.trace;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;
import com.luciad.view.opengl.binding.ILcdGLIntBuffer;
import com.luciad.view.opengl.binding.VoidPointer;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Wraps another ILcdGL and prints one line per call before forwarding it unchanged. The
 * result is a readable trace of the GL command stream without changing what the delegate sees.
 */
public class TracingGL implements ILcdGL {

  /**
   * Every call is forwarded here after tracing. A null delegate still gets the trace line printed,
   * then throws NullPointerException on the forward.
   */
  private ILcdGL delegate;

  /**
   * Exposes the wrapped instance, for example to bypass tracing for hot calls or to unwrap nested
   * tracers.
   */
  public ILcdGL getDelegate() {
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
  public TracingGL(ILcdGL delegate, PrintStream printStream) {
    this(delegate);
    log = printStream;
  }

  /**
   * Traces to System.out.
   */
  public TracingGL(ILcdGL delegate) {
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
  public boolean glAreTexturesResident(int size, IntBuffer texture_address, byte[] residences) {
    // The result array is filled by the delegate after this line is printed. Neither the
    // per-texture bytes nor the returned boolean appear in the trace.
    log.println("glAreTexturesResident(" + size + "," + texture_address + "," + residences + ")");
    return delegate.glAreTexturesResident(size, texture_address, residences);
  }

  @Override
  public boolean glAreTexturesResident(int size, int[] texture_address, byte[] residences) {
    // Same as the IntBuffer overload: only the identities of both arrays are printed, and size is
    // not checked against their lengths.
    log.println("glAreTexturesResident(" + size + "," + texture_address + "," + residences + ")");
    return delegate.glAreTexturesResident(size, texture_address, residences);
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

  /**
   * Every method prints first and forwards second. If the delegate throws, the failing call is the
   * last line of the trace. Each call produces exactly one println, since the whole line is
   * concatenated before printing.
   */
  @Override
  public void glBeginQueryIndexed(int target, int index, int id) {
    log.println("glBeginQueryIndexed(" + target + "," + index + "," + id + ")");
    delegate.glBeginQueryIndexed(target, index, id);
  }

  @Override
  public void glBeginTransformFeedback(int primitiveMode) {
    log.println("glBeginTransformFeedback(" + primitiveMode + ")");
    delegate.glBeginTransformFeedback(primitiveMode);
  }

  @Override
  public void glBindAttribLocation(int program, int index, String name) {
    // The name prints without quotes. A null name and the string "null" therefore produce the same
    // trace line.
    log.println("glBindAttribLocation(" + program + "," + index + "," + name + ")");
    delegate.glBindAttribLocation(program, index, name);
  }

  @Override
  public void glBindBuffer(int target, int buffer) {
    log.println("glBindBuffer(" + target + "," + buffer + ")");
    delegate.glBindBuffer(target, buffer);
  }

  @Override
  public void glBindBufferBase(int target, int index, int buffer) {
    log.println("glBindBufferBase(" + target + "," + index + "," + buffer + ")");
    delegate.glBindBufferBase(target, index, buffer);
  }

  /**
   * The offset and size are longs, so byte ranges beyond the int range print without truncation.
   */
  @Override
  public void glBindBufferRange(int target, int index, int buffer, long offset, long size) {
    log.println("glBindBufferRange(" + target + "," + index + "," + buffer + "," + offset + "," + size + ")");
    delegate.glBindBufferRange(target, index, buffer, offset, size);
  }

  /**
   * An int[] argument prints as its identity string, such as "[I@" plus a hash, not its elements.
   * The same array refilled between calls prints identically, and a null array prints "null".
   */
  @Override
  public void glBindBuffersBase(int target, int first, int count, int[] buffers) {
    log.println("glBindBuffersBase(" + target + "," + first + "," + count + "," + buffers + ")");
    delegate.glBindBuffersBase(target, first, count, buffers);
  }

  /**
   * A NIO buffer prints through Buffer.toString, which shows the class with position, limit and
   * capacity, not the elements. Calling toString does not move the position, so the delegate
   * receives the buffer in the state the caller left it. A trace line therefore tells the array
   * overload from the buffer overload.
   */
  @Override
  public void glBindBuffersBase(int target, int first, int count, IntBuffer buffers) {
    log.println("glBindBuffersBase(" + target + "," + first + "," + count + "," + buffers + ")");
    delegate.glBindBuffersBase(target, first, count, buffers);
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, IntBuffer buffers, VoidPointer offsets, VoidPointer sizes) {
    log.println("glBindBuffersRange(" + target + "," + first + "," + count + "," + buffers + "," + offsets + "," + sizes + ")");
    delegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes);
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, int[] buffers, VoidPointer offsets, VoidPointer sizes) {
    log.println("glBindBuffersRange(" + target + "," + first + "," + count + "," + buffers + "," + offsets + "," + sizes + ")");
    delegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes);
  }

  @Override
  public void glBindFragDataLocation(int program, int colorNumber, String name) {
    log.println("glBindFragDataLocation(" + program + "," + colorNumber + "," + name + ")");
    delegate.glBindFragDataLocation(program, colorNumber, name);
  }

  @Override
  public void glBindFragDataLocationIndexed(int program, int colorNumber, int index, String name) {
    log.println("glBindFragDataLocationIndexed(" + program + "," + colorNumber + "," + index + "," + name + ")");
    delegate.glBindFragDataLocationIndexed(program, colorNumber, index, name);
  }

  @Override
  public void glBindFramebuffer(int target, int framebuffer) {
    log.println("glBindFramebuffer(" + target + "," + framebuffer + ")");
    delegate.glBindFramebuffer(target, framebuffer);
  }

  /**
   * The layered flag prints as "true" or "false". The access and format enums print as decimal
   * ints.
   */
  @Override
  public void glBindImageTexture(int unit, int texture, int level, boolean layered, int layer, int access, int format) {
    log.println("glBindImageTexture(" + unit + "," + texture + "," + level + "," + layered + "," + layer + "," + access + "," + format + ")");
    delegate.glBindImageTexture(unit, texture, level, layered, layer, access, format);
  }

  /**
   * The int[] prints as an identity string. The count is the only readable indication of how many
   * textures were bound.
   */
  @Override
  public void glBindImageTextures(int first, int count, int[] textures) {
    log.println("glBindImageTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindImageTextures(first, count, textures);
  }

  @Override
  public void glBindImageTextures(int first, int count, IntBuffer textures) {
    log.println("glBindImageTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindImageTextures(first, count, textures);
  }

  @Override
  public void glBindProgramPipeline(int pipeline) {
    log.println("glBindProgramPipeline(" + pipeline + ")");
    delegate.glBindProgramPipeline(pipeline);
  }

  @Override
  public void glBindRenderbuffer(int target, int renderbuffer) {
    log.println("glBindRenderbuffer(" + target + "," + renderbuffer + ")");
    delegate.glBindRenderbuffer(target, renderbuffer);
  }

  @Override
  public void glBindSampler(int unit, int sampler) {
    log.println("glBindSampler(" + unit + "," + sampler + ")");
    delegate.glBindSampler(unit, sampler);
  }

  /**
   * This IntBuffer overload is declared before the int[] overload. Both print the same format
   * apart from how the samplers argument renders.
   */
  @Override
  public void glBindSamplers(int first, int count, IntBuffer samplers) {
    log.println("glBindSamplers(" + first + "," + count + "," + samplers + ")");
    delegate.glBindSamplers(first, count, samplers);
  }

  @Override
  public void glBindSamplers(int first, int count, int[] samplers) {
    log.println("glBindSamplers(" + first + "," + count + "," + samplers + ")");
    delegate.glBindSamplers(first, count, samplers);
  }

  @Override
  public void glBindTexture(int target, int texture) {
    log.println("glBindTexture(" + target + "," + texture + ")");
    delegate.glBindTexture(target, texture);
  }

  @Override
  public void glBindTextureUnit(int unit, int texture) {
    log.println("glBindTextureUnit(" + unit + "," + texture + ")");
    delegate.glBindTextureUnit(unit, texture);
  }

  @Override
  public void glBindTextures(int first, int count, IntBuffer textures) {
    log.println("glBindTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindTextures(first, count, textures);
  }

  @Override
  public void glBindTextures(int first, int count, int[] textures) {
    log.println("glBindTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindTextures(first, count, textures);
  }

  @Override
  public void glBindTransformFeedback(int target, int id) {
    log.println("glBindTransformFeedback(" + target + "," + id + ")");
    delegate.glBindTransformFeedback(target, id);
  }

  @Override
  public void glBindVertexArray(int array) {
    log.println("glBindVertexArray(" + array + ")");
    delegate.glBindVertexArray(array);
  }

  /**
   * The offset is a long and the stride an int, and both print in decimal bytes as passed.
   */
  @Override
  public void glBindVertexBuffer(int bindingIndex, int buffer, long offset, int stride) {
    log.println("glBindVertexBuffer(" + bindingIndex + "," + buffer + "," + offset + "," + stride + ")");
    delegate.glBindVertexBuffer(bindingIndex, buffer, offset, stride);
  }

  /**
   * The buffers and strides arguments print through Buffer.toString. The offsets argument prints
   * through its own toString.
   */
  @Override
  public void glBindVertexBuffers(int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides) {
    log.println("glBindVertexBuffers(" + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")");
    delegate.glBindVertexBuffers(first, count, buffers, offsets, strides);
  }

  @Override
  public void glBindVertexBuffers(int first, int count, int[] buffers, VoidPointer offsets, int[] strides) {
    log.println("glBindVertexBuffers(" + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")");
    delegate.glBindVertexBuffers(first, count, buffers, offsets, strides);
  }

  /**
   * The bitmap array prints as an identity string. The width, height and float origin and move
   * values print in full.
   */
  @Override
  public void glBitmap(int width, int height, float xorig, float yorig, float xmove, float ymove, byte[] bitmap) {
    log.println("glBitmap(" + width + "," + height + "," + xorig + "," + yorig + "," + xmove + "," + ymove + "," + bitmap + ")");
    delegate.glBitmap(width, height, xorig, yorig, xmove, ymove, bitmap);
  }

  @Override
  public void glBlendColor(float red, float green, float blue, float alpha) {
    log.println("glBlendColor(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glBlendColor(red, green, blue, alpha);
  }

  @Override
  public void glBlendEquation(int mode) {
    log.println("glBlendEquation(" + mode + ")");
    delegate.glBlendEquation(mode);
  }

  @Override
  public void glBlendEquationSeparate(int modeRGB, int modeAlpha) {
    log.println("glBlendEquationSeparate(" + modeRGB + "," + modeAlpha + ")");
    delegate.glBlendEquationSeparate(modeRGB, modeAlpha);
  }

  @Override
  public void glBlendEquationSeparatei(int buf, int modeRGB, int modeAlpha) {
    log.println("glBlendEquationSeparatei(" + buf + "," + modeRGB + "," + modeAlpha + ")");
    delegate.glBlendEquationSeparatei(buf, modeRGB, modeAlpha);
  }

  @Override
  public void glBlendEquationi(int buf, int mode) {
    log.println("glBlendEquationi(" + buf + "," + mode + ")");
    delegate.glBlendEquationi(buf, mode);
  }

  @Override
  public void glBlendFunc(int sfactor, int dfactor) {
    log.println("glBlendFunc(" + sfactor + "," + dfactor + ")");
    delegate.glBlendFunc(sfactor, dfactor);
  }

  @Override
  public void glBlendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
    log.println("glBlendFuncSeparate(" + sfactorRGB + "," + dfactorRGB + "," + sfactorAlpha + "," + dfactorAlpha + ")");
    delegate.glBlendFuncSeparate(sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
  }

  @Override
  public void glBlendFuncSeparatei(int buf, int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
    log.println("glBlendFuncSeparatei(" + buf + "," + sfactorRGB + "," + dfactorRGB + "," + sfactorAlpha + "," + dfactorAlpha + ")");
    delegate.glBlendFuncSeparatei(buf, sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
  }

  @Override
  public void glBlendFunci(int buf, int sfactor, int dfactor) {
    log.println("glBlendFunci(" + buf + "," + sfactor + "," + dfactor + ")");
    delegate.glBlendFunci(buf, sfactor, dfactor);
  }

  /**
   * All ten arguments print in order, source corners first. The mask prints in decimal, like the
   * one in glClear.
   */
  @Override
  public void glBlitFramebuffer(int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    log.println("glBlitFramebuffer(" + srcX0 + "," + srcY0 + "," + srcX1 + "," + srcY1 + "," + dstX0 + "," + dstY0 + "," + dstX1 + "," + dstY1 + "," + mask + "," + filter + ")");
    delegate.glBlitFramebuffer(srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
  }

  @Override
  public void glBlitNamedFramebuffer(int readFramebuffer, int drawFramebuffer, int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    log.println("glBlitNamedFramebuffer(" + readFramebuffer + "," + drawFramebuffer + "," + srcX0 + "," + srcY0 + "," + srcX1 + "," + srcY1 + "," + dstX0 + "," + dstY0 + "," + dstX1 + "," + dstY1 + "," + mask + "," + filter + ")");
    delegate.glBlitNamedFramebuffer(readFramebuffer, drawFramebuffer, srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
  }

  /**
   * The size is a long and prints in decimal. A null data buffer prints "null", and in GL that
   * allocates the store without uploading contents.
   */
  @Override
  public void glBufferData(int target, long size, Buffer data, int usage) {
    log.println("glBufferData(" + target + "," + size + "," + data + "," + usage + ")");
    delegate.glBufferData(target, size, data, usage);
  }

  @Override
  public void glBufferStorage(int target, long size, Buffer data, int flags) {
    log.println("glBufferStorage(" + target + "," + size + "," + data + "," + flags + ")");
    delegate.glBufferStorage(target, size, data, flags);
  }

  /**
   * The offset and size print as longs. The data buffer shows only position, limit and capacity,
   * so the uploaded bytes are not visible in the trace.
   */
  @Override
  public void glBufferSubData(int target, long offset, long size, Buffer data) {
    log.println("glBufferSubData(" + target + "," + offset + "," + size + "," + data + ")");
    delegate.glBufferSubData(target, offset, size, data);
  }

  @Override
  public void glCallList(int list) {
    log.println("glCallList(" + list + ")");
    delegate.glCallList(list);
  }

  @Override
  public void glCallLists(int n, int type, Buffer lists) {
    log.println("glCallLists(" + n + "," + type + "," + lists + ")");
    delegate.glCallLists(n, type, lists);
  }

  /**
   * Only the arguments are traced. The status returned by the delegate is passed back unchanged
   * and does not appear in the output.
   */
  @Override
  public int glCheckFramebufferStatus(int target) {
    log.println("glCheckFramebufferStatus(" + target + ")");
    return delegate.glCheckFramebufferStatus(target);
  }

  @Override
  public int glCheckNamedFramebufferStatus(int framebuffer, int target) {
    log.println("glCheckNamedFramebufferStatus(" + framebuffer + "," + target + ")");
    return delegate.glCheckNamedFramebufferStatus(framebuffer, target);
  }

  @Override
  public void glClampColor(int target, int clamp) {
    log.println("glClampColor(" + target + "," + clamp + ")");
    delegate.glClampColor(target, clamp);
  }

  /**
   * The bit mask prints in decimal. For example, GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT, which
   * is 0x4000 | 0x100, appears as 16640 and must be converted back to hex to read the bits.
   */
  @Override
  public void glClear(int mask) {
    log.println("glClear(" + mask + ")");
    delegate.glClear(mask);
  }

  @Override
  public void glClearAccum(float red, float green, float blue, float alpha) {
    log.println("glClearAccum(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glClearAccum(red, green, blue, alpha);
  }

  @Override
  public void glClearBufferData(int target, int internalformat, int format, int type, Buffer data) {
    log.println("glClearBufferData(" + target + "," + internalformat + "," + format + "," + type + "," + data + ")");
    delegate.glClearBufferData(target, internalformat, format, type, data);
  }

  @Override
  public void glClearBufferSubData(int target, int internalformat, long offset, long size, int format, int type, Buffer data) {
    log.println("glClearBufferSubData(" + target + "," + internalformat + "," + offset + "," + size + "," + format + "," + type + "," + data + ")");
    delegate.glClearBufferSubData(target, internalformat, offset, size, format, type, data);
  }

  /**
   * The depth prints as a float and the stencil as a signed int. Both values are forwarded
   * unchanged.
   */
  @Override
  public void glClearBufferfi(int buffer, int drawbuffer, float depth, int stencil) {
    log.println("glClearBufferfi(" + buffer + "," + drawbuffer + "," + depth + "," + stencil + ")");
    delegate.glClearBufferfi(buffer, drawbuffer, depth, stencil);
  }

  @Override
  public void glClearBufferfv(int buffer, int drawbuffer, float[] value) {
    log.println("glClearBufferfv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferfv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferfv(int buffer, int drawbuffer, FloatBuffer value) {
    log.println("glClearBufferfv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferfv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferiv(int buffer, int drawbuffer, int[] value) {
    log.println("glClearBufferiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferiv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferiv(int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearBufferiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferiv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferuiv(int buffer, int drawbuffer, int[] value) {
    log.println("glClearBufferuiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferuiv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferuiv(int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearBufferuiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferuiv(buffer, drawbuffer, value);
  }

  /**
   * Floats print through Float.toString, so 0.2f appears as "0.2". NaN and infinities print as
   * "NaN" and "Infinity".
   */
  @Override
  public void glClearColor(float red, float green, float blue, float alpha) {
    log.println("glClearColor(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glClearColor(red, green, blue, alpha);
  }

  /**
   * This is the double variant, which prints with double precision. glClearDepthf below prints the
   * float form, so the two variants can be told apart in the trace by name.
   */
  @Override
  public void glClearDepth(double depth) {
    log.println("glClearDepth(" + depth + ")");
    delegate.glClearDepth(depth);
  }

  @Override
  public void glClearDepthf(float depth) {
    log.println("glClearDepthf(" + depth + ")");
    delegate.glClearDepthf(depth);
  }

  @Override
  public void glClearIndex(float c) {
    log.println("glClearIndex(" + c + ")");
    delegate.glClearIndex(c);
  }

  @Override
  public void glClearNamedBufferData(int buffer, int internalformat, int format, int type, Buffer data) {
    log.println("glClearNamedBufferData(" + buffer + "," + internalformat + "," + format + "," + type + "," + data + ")");
    delegate.glClearNamedBufferData(buffer, internalformat, format, type, data);
  }

  @Override
  public void glClearNamedBufferSubData(int buffer, int internalformat, long offset, long size, int format, int type, Buffer data) {
    log.println("glClearNamedBufferSubData(" + buffer + "," + internalformat + "," + offset + "," + size + "," + format + "," + type + "," + data + ")");
    delegate.glClearNamedBufferSubData(buffer, internalformat, offset, size, format, type, data);
  }

  @Override
  public void glClearNamedFramebufferfi(int framebuffer, int buffer, int drawbuffer, float depth, int stencil) {
    log.println("glClearNamedFramebufferfi(" + framebuffer + "," + buffer + "," + drawbuffer + "," + depth + "," + stencil + ")");
    delegate.glClearNamedFramebufferfi(framebuffer, buffer, drawbuffer, depth, stencil);
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, float[] value) {
    log.println("glClearNamedFramebufferfv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, FloatBuffer value) {
    log.println("glClearNamedFramebufferfv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    log.println("glClearNamedFramebufferiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearNamedFramebufferiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearNamedFramebufferuiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    log.println("glClearNamedFramebufferuiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearStencil(int s) {
    log.println("glClearStencil(" + s + ")");
    delegate.glClearStencil(s);
  }

  @Override
  public void glClearTexImage(int texture, int level, int format, int type, Buffer data) {
    log.println("glClearTexImage(" + texture + "," + level + "," + format + "," + type + "," + data + ")");
    delegate.glClearTexImage(texture, level, format, type, data);
  }

  /**
   * The eleven arguments print in declaration order. Only the data buffer's position, limit and
   * capacity appear, not the clear value.
   */
  @Override
  public void glClearTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer data) {
    log.println("glClearTexSubImage(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + format + "," + type + "," + data + ")");
    delegate.glClearTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, data);
  }

  @Override
  public void glClientActiveTexture(int texture) {
    log.println("glClientActiveTexture(" + texture + ")");
    delegate.glClientActiveTexture(texture);
  }

  /**
   * The sync handle and timeout print as plain decimal longs. In GL the timeout is in nanoseconds,
   * so a one second wait shows as 1000000000. The wait result is returned without being printed.
   */
  @Override
  public int glClientWaitSync(long sync, int flags, long timeout) {
    log.println("glClientWaitSync(" + sync + "," + flags + "," + timeout + ")");
    return delegate.glClientWaitSync(sync, flags, timeout);
  }

  @Override
  public void glClipControl(int origin, int depth) {
    log.println("glClipControl(" + origin + "," + depth + ")");
    delegate.glClipControl(origin, depth);
  }

  /**
   * The double[] prints as an identity string, so the four plane coefficients are not visible. The
   * DoubleBuffer overload below shows position, limit and capacity instead.
   */
  @Override
  public void glClipPlane(int plane, double[] equation) {
    log.println("glClipPlane(" + plane + "," + equation + ")");
    delegate.glClipPlane(plane, equation);
  }

  @Override
  public void glClipPlane(int plane, DoubleBuffer equation) {
    log.println("glClipPlane(" + plane + "," + equation + ")");
    delegate.glClipPlane(plane, equation);
  }

  /**
   * Java bytes are signed, so a component meant as unsigned 200 prints as -56. The delegate
   * receives the same byte either way.
   */
  @Override
  public void glColor3b(byte red, byte green, byte blue) {
    log.println("glColor3b(" + red + "," + green + "," + blue + ")");
    delegate.glColor3b(red, green, blue);
  }

  /**
   * Only the array identity is printed, so the three color components cannot be read from the
   * trace.
   */
  @Override
  public void glColor3bv(byte[] v) {
    log.println("glColor3bv(" + v + ")");
    delegate.glColor3bv(v);
  }

  @Override
  public void glColor3d(double red, double green, double blue) {
    log.println("glColor3d(" + red + "," + green + "," + blue + ")");
    delegate.glColor3d(red, green, blue);
  }

  @Override
  public void glColor3dv(DoubleBuffer v) {
    log.println("glColor3dv(" + v + ")");
    delegate.glColor3dv(v);
  }

  @Override
  public void glColor3dv(double[] v) {
    log.println("glColor3dv(" + v + ")");
    delegate.glColor3dv(v);
  }

  @Override
  public void glColor3f(float red, float green, float blue) {
    log.println("glColor3f(" + red + "," + green + "," + blue + ")");
    delegate.glColor3f(red, green, blue);
  }

  @Override
  public void glColor3fv(FloatBuffer v) {
    log.println("glColor3fv(" + v + ")");
    delegate.glColor3fv(v);
  }

  /**
   * Each override follows the same rule: build the text, print it, then forward the unchanged
   * arguments. The text is built on every call even if nobody reads the output, so tracing costs a
   * string allocation per GL call.
   */
  @Override
  public void glColor3fv(float[] v) {
    // Concatenating a Java array prints its type and identity hash, such as [F@1b6d3586, and not
    // the colour values. A null array prints as null before the delegate sees it.
    log.println("glColor3fv(" + v + ")");
    delegate.glColor3fv(v);
  }

  @Override
  public void glColor3i(int red, int green, int blue) {
    log.println("glColor3i(" + red + "," + green + "," + blue + ")");
    delegate.glColor3i(red, green, blue);
  }

  @Override
  public void glColor3iv(int[] v) {
    log.println("glColor3iv(" + v + ")");
    delegate.glColor3iv(v);
  }

  @Override
  public void glColor3iv(IntBuffer v) {
    // An NIO buffer prints through its toString(), which gives the class name with position, limit
    // and capacity, for example [pos=0 lim=3 cap=3], but not the contents.
    log.println("glColor3iv(" + v + ")");
    delegate.glColor3iv(v);
  }

  @Override
  public void glColor3s(short red, short green, short blue) {
    log.println("glColor3s(" + red + "," + green + "," + blue + ")");
    delegate.glColor3s(red, green, blue);
  }

  @Override
  public void glColor3sv(short[] v) {
    log.println("glColor3sv(" + v + ")");
    delegate.glColor3sv(v);
  }

  @Override
  public void glColor3sv(ShortBuffer v) {
    log.println("glColor3sv(" + v + ")");
    delegate.glColor3sv(v);
  }

  @Override
  public void glColor3ub(byte red, byte green, byte blue) {
    // Java bytes are signed, so a component of 255 passed as (byte) 255 is printed as -1 even
    // though GL reads the byte as unsigned 255.
    log.println("glColor3ub(" + red + "," + green + "," + blue + ")");
    delegate.glColor3ub(red, green, blue);
  }

  @Override
  public void glColor3ubv(byte[] v) {
    log.println("glColor3ubv(" + v + ")");
    delegate.glColor3ubv(v);
  }

  @Override
  public void glColor3ui(int red, int green, int blue) {
    // These ints carry unsigned GL values. Anything from 2^31 upwards prints negative; for example
    // 0xFFFFFFFF is printed as -1.
    log.println("glColor3ui(" + red + "," + green + "," + blue + ")");
    delegate.glColor3ui(red, green, blue);
  }

  @Override
  public void glColor3uiv(IntBuffer v) {
    log.println("glColor3uiv(" + v + ")");
    delegate.glColor3uiv(v);
  }

  @Override
  public void glColor3uiv(int[] v) {
    log.println("glColor3uiv(" + v + ")");
    delegate.glColor3uiv(v);
  }

  @Override
  public void glColor3us(short red, short green, short blue) {
    // These shorts carry unsigned values. For example, 40000 passed as (short) 40000 prints as
    // -25536.
    log.println("glColor3us(" + red + "," + green + "," + blue + ")");
    delegate.glColor3us(red, green, blue);
  }

  @Override
  public void glColor3usv(short[] v) {
    log.println("glColor3usv(" + v + ")");
    delegate.glColor3usv(v);
  }

  @Override
  public void glColor3usv(ShortBuffer v) {
    log.println("glColor3usv(" + v + ")");
    delegate.glColor3usv(v);
  }

  @Override
  public void glColor4b(byte red, byte green, byte blue, byte alpha) {
    log.println("glColor4b(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4b(red, green, blue, alpha);
  }

  @Override
  public void glColor4bv(byte[] v) {
    log.println("glColor4bv(" + v + ")");
    delegate.glColor4bv(v);
  }

  @Override
  public void glColor4d(double red, double green, double blue, double alpha) {
    log.println("glColor4d(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4d(red, green, blue, alpha);
  }

  @Override
  public void glColor4dv(double[] v) {
    log.println("glColor4dv(" + v + ")");
    delegate.glColor4dv(v);
  }

  @Override
  public void glColor4dv(DoubleBuffer v) {
    log.println("glColor4dv(" + v + ")");
    delegate.glColor4dv(v);
  }

  @Override
  public void glColor4f(float red, float green, float blue, float alpha) {
    log.println("glColor4f(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4f(red, green, blue, alpha);
  }

  @Override
  public void glColor4fv(FloatBuffer v) {
    log.println("glColor4fv(" + v + ")");
    delegate.glColor4fv(v);
  }

  @Override
  public void glColor4fv(float[] v) {
    log.println("glColor4fv(" + v + ")");
    delegate.glColor4fv(v);
  }

  @Override
  public void glColor4i(int red, int green, int blue, int alpha) {
    log.println("glColor4i(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4i(red, green, blue, alpha);
  }

  @Override
  public void glColor4iv(int[] v) {
    log.println("glColor4iv(" + v + ")");
    delegate.glColor4iv(v);
  }

  @Override
  public void glColor4iv(IntBuffer v) {
    log.println("glColor4iv(" + v + ")");
    delegate.glColor4iv(v);
  }

  @Override
  public void glColor4s(short red, short green, short blue, short alpha) {
    log.println("glColor4s(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4s(red, green, blue, alpha);
  }

  @Override
  public void glColor4sv(short[] v) {
    log.println("glColor4sv(" + v + ")");
    delegate.glColor4sv(v);
  }

  @Override
  public void glColor4sv(ShortBuffer v) {
    log.println("glColor4sv(" + v + ")");
    delegate.glColor4sv(v);
  }

  @Override
  public void glColor4ub(byte red, byte green, byte blue, byte alpha) {
    log.println("glColor4ub(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4ub(red, green, blue, alpha);
  }

  @Override
  public void glColor4ubv(byte[] v) {
    log.println("glColor4ubv(" + v + ")");
    delegate.glColor4ubv(v);
  }

  @Override
  public void glColor4ui(int red, int green, int blue, int alpha) {
    log.println("glColor4ui(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4ui(red, green, blue, alpha);
  }

  @Override
  public void glColor4uiv(IntBuffer v) {
    log.println("glColor4uiv(" + v + ")");
    delegate.glColor4uiv(v);
  }

  @Override
  public void glColor4uiv(int[] v) {
    log.println("glColor4uiv(" + v + ")");
    delegate.glColor4uiv(v);
  }

  @Override
  public void glColor4us(short red, short green, short blue, short alpha) {
    log.println("glColor4us(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColor4us(red, green, blue, alpha);
  }

  @Override
  public void glColor4usv(short[] v) {
    log.println("glColor4usv(" + v + ")");
    delegate.glColor4usv(v);
  }

  @Override
  public void glColor4usv(ShortBuffer v) {
    log.println("glColor4usv(" + v + ")");
    delegate.glColor4usv(v);
  }

  @Override
  public void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
    log.println("glColorMask(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColorMask(red, green, blue, alpha);
  }

  @Override
  public void glColorMaski(int buf, boolean red, boolean green, boolean blue, boolean alpha) {
    log.println("glColorMaski(" + buf + "," + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glColorMaski(buf, red, green, blue, alpha);
  }

  @Override
  public void glColorMaterial(int face, int mode) {
    log.println("glColorMaterial(" + face + "," + mode + ")");
    delegate.glColorMaterial(face, mode);
  }

  @Override
  public void glColorP3ui(int type, int color) {
    log.println("glColorP3ui(" + type + "," + color + ")");
    delegate.glColorP3ui(type, color);
  }

  @Override
  public void glColorP3uiv(int type, IntBuffer color) {
    log.println("glColorP3uiv(" + type + "," + color + ")");
    delegate.glColorP3uiv(type, color);
  }

  @Override
  public void glColorP3uiv(int type, int[] color) {
    log.println("glColorP3uiv(" + type + "," + color + ")");
    delegate.glColorP3uiv(type, color);
  }

  @Override
  public void glColorP4ui(int type, int color) {
    log.println("glColorP4ui(" + type + "," + color + ")");
    delegate.glColorP4ui(type, color);
  }

  @Override
  public void glColorP4uiv(int type, int[] color) {
    log.println("glColorP4uiv(" + type + "," + color + ")");
    delegate.glColorP4uiv(type, color);
  }

  @Override
  public void glColorP4uiv(int type, IntBuffer color) {
    log.println("glColorP4uiv(" + type + "," + color + ")");
    delegate.glColorP4uiv(type, color);
  }

  @Override
  public void glColorPointer(int size, int type, int stride, Buffer pointer) {
    log.println("glColorPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glColorPointer(size, type, stride, pointer);
  }

  @Override
  public void glColorPointer(int size, int type, int stride, long pointer) {
    // The long is a byte offset and prints as a plain decimal number. In the log, this overload
    // differs from the Buffer form only in how its last argument looks.
    log.println("glColorPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glColorPointer(size, type, stride, pointer);
  }

  @Override
  public void glCompileShader(int shader) {
    log.println("glCompileShader(" + shader + ")");
    delegate.glCompileShader(shader);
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
  public void glCompressedTexSubImage1D(int target, int level, int xoffset, int width, int format, int imageSize, Buffer data) {
    log.println("glCompressedTexSubImage1D(" + target + "," + level + "," + xoffset + "," + width + "," + format + "," + imageSize + "," + data + ")");
    delegate.glCompressedTexSubImage1D(target, level, xoffset, width, format, imageSize, data);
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
  public void glCopyPixels(int x, int y, int width, int height, int type) {
    log.println("glCopyPixels(" + x + "," + y + "," + width + "," + height + "," + type + ")");
    delegate.glCopyPixels(x, y, width, height, type);
  }

  @Override
  public void glCopyTexImage1D(int target, int level, int internalformat, int x, int y, int width, int border) {
    log.println("glCopyTexImage1D(" + target + "," + level + "," + internalformat + "," + x + "," + y + "," + width + "," + border + ")");
    delegate.glCopyTexImage1D(target, level, internalformat, x, y, width, border);
  }

  @Override
  public void glCopyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border) {
    log.println("glCopyTexImage2D(" + target + "," + level + "," + internalformat + "," + x + "," + y + "," + width + "," + height + "," + border + ")");
    delegate.glCopyTexImage2D(target, level, internalformat, x, y, width, height, border);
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
  public void glCreateBuffers(int n, int[] buffers) {
    // The output array is printed before the delegate fills it, so the generated buffer names
    // never appear in the trace. Only the count and the array's identity hash are shown.
    log.println("glCreateBuffers(" + n + "," + buffers + ")");
    delegate.glCreateBuffers(n, buffers);
  }

  @Override
  public void glCreateBuffers(int n, IntBuffer buffers) {
    log.println("glCreateBuffers(" + n + "," + buffers + ")");
    delegate.glCreateBuffers(n, buffers);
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
  public void glCreateQueries(int target, int n, int[] ids) {
    log.println("glCreateQueries(" + target + "," + n + "," + ids + ")");
    delegate.glCreateQueries(target, n, ids);
  }

  @Override
  public void glCreateQueries(int target, int n, IntBuffer ids) {
    log.println("glCreateQueries(" + target + "," + n + "," + ids + ")");
    delegate.glCreateQueries(target, n, ids);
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
  public void glCreateSamplers(int n, IntBuffer samplers) {
    log.println("glCreateSamplers(" + n + "," + samplers + ")");
    delegate.glCreateSamplers(n, samplers);
  }

  @Override
  public void glCreateSamplers(int n, int[] samplers) {
    log.println("glCreateSamplers(" + n + "," + samplers + ")");
    delegate.glCreateSamplers(n, samplers);
  }

  @Override
  public int glCreateShader(int type) {
    log.println("glCreateShader(" + type + ")");
    return delegate.glCreateShader(type);
  }

  @Override
  public int glCreateShaderProgramv(int i, int i1, String[] strings) {
    // The source strings are printed as the array's identity hash and not as shader text. The
    // returned program name is not logged.
    log.println("glCreateShaderProgramv(" + i + "," + i1 + "," + strings + ")");
    return delegate.glCreateShaderProgramv(i, i1, strings);
  }

  @Override
  public void glCreateTextures(int target, int n, IntBuffer textures) {
    // The created texture names are written into the buffer by the delegate after this line is
    // printed, so they never appear in the trace.
    log.println("glCreateTextures(" + target + "," + n + "," + textures + ")");
    delegate.glCreateTextures(target, n, textures);
  }

  /**
   * Every method follows the same order: print the call, then forward it. Printing first means
   * that when the delegate throws or the driver aborts, the last printed line names the call that
   * was in progress, even though that call never completed.
   */
  @Override
  public void glCreateTextures(int target, int n, int[] textures) {
    // An int[] joined with + prints as its type and identity hash, such as "[I@1b6d3586", not its
    // elements. Two lines with the same hash therefore show the same array object, while a changed
    // element does not show at all. The delegate receives the same array reference that was
    // logged.
    log.println("glCreateTextures(" + target + "," + n + "," + textures + ")");
    delegate.glCreateTextures(target, n, textures);
  }

  @Override
  public void glCreateTransformFeedbacks(int n, int[] ids) {
    log.println("glCreateTransformFeedbacks(" + n + "," + ids + ")");
    delegate.glCreateTransformFeedbacks(n, ids);
  }

  /**
   * The IntBuffer overload logs under the same name as the int[] one, so only the second argument
   * tells them apart. A standard NIO buffer prints its class, position, limit and capacity, such
   * as "java.nio.HeapIntBuffer[pos=0 lim=2 cap=2]". Its contents are not shown, and building the
   * text does not move its position.
   */
  @Override
  public void glCreateTransformFeedbacks(int n, IntBuffer ids) {
    log.println("glCreateTransformFeedbacks(" + n + "," + ids + ")");
    delegate.glCreateTransformFeedbacks(n, ids);
  }

  @Override
  public void glCreateVertexArrays(int n, int[] arrays) {
    log.println("glCreateVertexArrays(" + n + "," + arrays + ")");
    delegate.glCreateVertexArrays(n, arrays);
  }

  @Override
  public void glCreateVertexArrays(int n, IntBuffer arrays) {
    log.println("glCreateVertexArrays(" + n + "," + arrays + ")");
    delegate.glCreateVertexArrays(n, arrays);
  }

  /**
   * GL enum arguments are plain ints and print as decimal numbers, not as symbolic constant names.
   * Reading the trace means looking the numbers up.
   */
  @Override
  public void glCullFace(int mode) {
    log.println("glCullFace(" + mode + ")");
    delegate.glCullFace(mode);
  }

  @Override
  public void glDebugMessageCallback(long callback, Buffer userParam) {
    // The callback handle is a long and prints as a decimal number. userParam prints through its
    // own toString, or as "null" when absent, and is forwarded without a check.
    log.println("glDebugMessageCallback(" + callback + "," + userParam + ")");
    delegate.glDebugMessageCallback(callback, userParam);
  }

  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count,
                                    int[] ids, boolean enabled) {
    // count and ids are printed independently, so the trace shows whatever count the caller
    // passed, even when it differs from the array length. Nothing here compares the two or checks
    // them before forwarding.
    log.println(
        "glDebugMessageControl(" + source + "," + type + "," + severity + "," + count + "," +
        ids + "," + enabled + ")");
    delegate.glDebugMessageControl(source, type, severity, count,
                             ids, enabled);
  }

  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count,
                                    IntBuffer ids, boolean enabled) {
    log.println(
        "glDebugMessageControl(" + source + "," + type + "," + severity + "," + count + "," +
        ids + "," + enabled + ")");
    delegate.glDebugMessageControl(source, type, severity, count,
                             ids, enabled);
  }

  @Override
  public void glDebugMessageInsert(int source, int type, int id, int severity, int length,
                                   String buf) {
    // The message text is printed verbatim, without quotes or escaping, so a comma or newline in
    // buf makes the line ambiguous to split. length is logged and forwarded as passed, not
    // recomputed from buf.
    log.println(
        "glDebugMessageInsert(" + source + "," + type + "," + id + "," + severity + "," +
        length + "," + buf + ")");
    delegate.glDebugMessageInsert(source, type, id, severity, length, buf);
  }

  /**
   * A null array or buffer prints as "null". Logging never dereferences its arguments, so tracing
   * adds no new failure for null input; the delegate sees exactly the same null.
   */
  @Override
  public void glDeleteBuffers(int n, int[] buffers) {
    log.println("glDeleteBuffers(" + n + "," + buffers + ")");
    delegate.glDeleteBuffers(n, buffers);
  }

  @Override
  public void glDeleteBuffers(int n, IntBuffer buffers) {
    log.println("glDeleteBuffers(" + n + "," + buffers + ")");
    delegate.glDeleteBuffers(n, buffers);
  }

  @Override
  public void glDeleteFramebuffers(int n, IntBuffer framebuffers) {
    log.println("glDeleteFramebuffers(" + n + "," + framebuffers + ")");
    delegate.glDeleteFramebuffers(n, framebuffers);
  }

  @Override
  public void glDeleteFramebuffers(int n, int[] framebuffers) {
    log.println("glDeleteFramebuffers(" + n + "," + framebuffers + ")");
    delegate.glDeleteFramebuffers(n, framebuffers);
  }

  @Override
  public void glDeleteLists(int list, int range) {
    log.println("glDeleteLists(" + list + "," + range + ")");
    delegate.glDeleteLists(list, range);
  }

  @Override
  public void glDeleteProgram(int program) {
    log.println("glDeleteProgram(" + program + ")");
    delegate.glDeleteProgram(program);
  }

  @Override
  public void glDeleteProgramPipelines(int n, int[] pipelines) {
    log.println("glDeleteProgramPipelines(" + n + "," + pipelines + ")");
    delegate.glDeleteProgramPipelines(n, pipelines);
  }

  @Override
  public void glDeleteProgramPipelines(int n, IntBuffer pipelines) {
    log.println("glDeleteProgramPipelines(" + n + "," + pipelines + ")");
    delegate.glDeleteProgramPipelines(n, pipelines);
  }

  @Override
  public void glDeleteQueries(int n, int[] ids) {
    log.println("glDeleteQueries(" + n + "," + ids + ")");
    delegate.glDeleteQueries(n, ids);
  }

  @Override
  public void glDeleteQueries(int n, IntBuffer ids) {
    log.println("glDeleteQueries(" + n + "," + ids + ")");
    delegate.glDeleteQueries(n, ids);
  }

  @Override
  public void glDeleteRenderbuffers(int n, IntBuffer renderbuffers) {
    log.println("glDeleteRenderbuffers(" + n + "," + renderbuffers + ")");
    delegate.glDeleteRenderbuffers(n, renderbuffers);
  }

  @Override
  public void glDeleteRenderbuffers(int n, int[] renderbuffers) {
    log.println("glDeleteRenderbuffers(" + n + "," + renderbuffers + ")");
    delegate.glDeleteRenderbuffers(n, renderbuffers);
  }

  @Override
  public void glDeleteSamplers(int n, int[] samplers) {
    log.println("glDeleteSamplers(" + n + "," + samplers + ")");
    delegate.glDeleteSamplers(n, samplers);
  }

  @Override
  public void glDeleteSamplers(int n, IntBuffer samplers) {
    log.println("glDeleteSamplers(" + n + "," + samplers + ")");
    delegate.glDeleteSamplers(n, samplers);
  }

  @Override
  public void glDeleteShader(int shader) {
    log.println("glDeleteShader(" + shader + ")");
    delegate.glDeleteShader(shader);
  }

  /**
   * The sync object is a long handle and prints in decimal, like the other long arguments in this
   * class.
   */
  @Override
  public void glDeleteSync(long sync) {
    log.println("glDeleteSync(" + sync + ")");
    delegate.glDeleteSync(sync);
  }

  @Override
  public void glDeleteTextures(int n, IntBuffer textures) {
    log.println("glDeleteTextures(" + n + "," + textures + ")");
    delegate.glDeleteTextures(n, textures);
  }

  @Override
  public void glDeleteTextures(int n, int[] textures) {
    log.println("glDeleteTextures(" + n + "," + textures + ")");
    delegate.glDeleteTextures(n, textures);
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, int[] ids) {
    log.println("glDeleteTransformFeedbacks(" + n + "," + ids + ")");
    delegate.glDeleteTransformFeedbacks(n, ids);
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, IntBuffer ids) {
    log.println("glDeleteTransformFeedbacks(" + n + "," + ids + ")");
    delegate.glDeleteTransformFeedbacks(n, ids);
  }

  @Override
  public void glDeleteVertexArrays(int n, IntBuffer arrays) {
    log.println("glDeleteVertexArrays(" + n + "," + arrays + ")");
    delegate.glDeleteVertexArrays(n, arrays);
  }

  @Override
  public void glDeleteVertexArrays(int n, int[] arrays) {
    log.println("glDeleteVertexArrays(" + n + "," + arrays + ")");
    delegate.glDeleteVertexArrays(n, arrays);
  }

  @Override
  public void glDepthFunc(int func) {
    log.println("glDepthFunc(" + func + ")");
    delegate.glDepthFunc(func);
  }

  @Override
  public void glDepthMask(boolean flag) {
    // Booleans print as "true" or "false", with no GL_TRUE or GL_FALSE numbers.
    log.println("glDepthMask(" + flag + ")");
    delegate.glDepthMask(flag);
  }

  /**
   * Doubles print through Double.toString, so 0 and 1 appear as "0.0" and "1.0". Values below
   * 0.001 switch to exponent form; for example, 0.0001 prints as "1.0E-4".
   */
  @Override
  public void glDepthRange(double nearVal, double farVal) {
    log.println("glDepthRange(" + nearVal + "," + farVal + ")");
    delegate.glDepthRange(nearVal, farVal);
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, double[] v) {
    log.println("glDepthRangeArrayv(" + first + "," + count + "," + v + ")");
    delegate.glDepthRangeArrayv(first, count, v);
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, DoubleBuffer v) {
    log.println("glDepthRangeArrayv(" + first + "," + count + "," + v + ")");
    delegate.glDepthRangeArrayv(first, count, v);
  }

  @Override
  public void glDepthRangeIndexed(int index, double nearVal, double farVal) {
    log.println("glDepthRangeIndexed(" + index + "," + nearVal + "," + farVal + ")");
    delegate.glDepthRangeIndexed(index, nearVal, farVal);
  }

  /**
   * Floats follow the same rules as doubles but with float precision, so a value such as 0.1f
   * prints as "0.1" even though the stored float is not exactly one tenth.
   */
  @Override
  public void glDepthRangef(float nearVal, float farVal) {
    log.println("glDepthRangef(" + nearVal + "," + farVal + ")");
    delegate.glDepthRangef(nearVal, farVal);
  }

  @Override
  public void glDetachShader(int program, int shader) {
    log.println("glDetachShader(" + program + "," + shader + ")");
    delegate.glDetachShader(program, shader);
  }

  @Override
  public void glDisable(int cap) {
    log.println("glDisable(" + cap + ")");
    delegate.glDisable(cap);
  }

  @Override
  public void glDisableClientState(int array) {
    log.println("glDisableClientState(" + array + ")");
    delegate.glDisableClientState(array);
  }

  @Override
  public void glDisableVertexArrayAttrib(int vao, int index) {
    log.println("glDisableVertexArrayAttrib(" + vao + "," + index + ")");
    delegate.glDisableVertexArrayAttrib(vao, index);
  }

  @Override
  public void glDisableVertexAttribArray(int index) {
    log.println("glDisableVertexAttribArray(" + index + ")");
    delegate.glDisableVertexAttribArray(index);
  }

  @Override
  public void glDisablei(int cap, int index) {
    log.println("glDisablei(" + cap + "," + index + ")");
    delegate.glDisablei(cap, index);
  }

  @Override
  public void glDispatchCompute(int numGroupsX, int numGroupsY, int numGroupsZ) {
    log.println("glDispatchCompute(" + numGroupsX + "," + numGroupsY + "," + numGroupsZ + ")");
    delegate.glDispatchCompute(numGroupsX, numGroupsY, numGroupsZ);
  }

  /**
   * indirect is a long and prints as a bare number, unlike the Buffer form of the indirect draw
   * calls below, which prints a buffer description.
   */
  @Override
  public void glDispatchComputeIndirect(long indirect) {
    log.println("glDispatchComputeIndirect(" + indirect + ")");
    delegate.glDispatchComputeIndirect(indirect);
  }

  @Override
  public void glDrawArrays(int mode, int first, int count) {
    log.println("glDrawArrays(" + mode + "," + first + "," + count + ")");
    delegate.glDrawArrays(mode, first, count);
  }

  @Override
  public void glDrawArraysIndirect(int mode, Buffer indirect) {
    log.println("glDrawArraysIndirect(" + mode + "," + indirect + ")");
    delegate.glDrawArraysIndirect(mode, indirect);
  }

  /**
   * Calls are logged and forwarded unconditionally, including draws with a zero count or zero
   * instances. The tracer never filters or merges calls, so the trace holds one line per call
   * made.
   */
  @Override
  public void glDrawArraysInstanced(int mode, int first, int count, int instanceCount) {
    log.println(
        "glDrawArraysInstanced(" + mode + "," + first + "," + count + "," + instanceCount + ")");
    delegate.glDrawArraysInstanced(mode, first, count, instanceCount);
  }

  @Override
  public void glDrawArraysInstancedBaseInstance(int mode, int first, int count, int instanceCount,
                                                int baseInstance) {
    log.println(
        "glDrawArraysInstancedBaseInstance(" + mode + "," + first + "," + count + "," +
        instanceCount + "," + baseInstance + ")");
    delegate.glDrawArraysInstancedBaseInstance(mode, first, count,
                                         instanceCount, baseInstance);
  }

  @Override
  public void glDrawBuffer(int mode) {
    log.println("glDrawBuffer(" + mode + ")");
    delegate.glDrawBuffer(mode);
  }

  @Override
  public void glDrawBuffers(int n, IntBuffer bufs) {
    log.println("glDrawBuffers(" + n + "," + bufs + ")");
    delegate.glDrawBuffers(n, bufs);
  }

  @Override
  public void glDrawBuffers(int n, int[] bufs) {
    log.println("glDrawBuffers(" + n + "," + bufs + ")");
    delegate.glDrawBuffers(n, bufs);
  }

  @Override
  public void glDrawElements(int mode, int count, int type, Buffer indices) {
    log.println("glDrawElements(" + mode + "," + count + "," + type + "," + indices + ")");
    delegate.glDrawElements(mode, count, type, indices);
  }

  /**
   * The Buffer and long overloads of glDrawElements log the same name. Only the fourth argument
   * separates them: a buffer description for the Buffer form, a bare decimal number for the long
   * form.
   */
  @Override
  public void glDrawElements(int mode, int count, int type, long indices) {
    log.println("glDrawElements(" + mode + "," + count + "," + type + "," + indices + ")");
    delegate.glDrawElements(mode, count, type, indices);
  }

  @Override
  public void glDrawElementsBaseVertex(int mode, int count, int type, Buffer indices,
                                       int baseVertex) {
    log.println(
        "glDrawElementsBaseVertex(" + mode + "," + count + "," + type + "," + indices + "," +
        baseVertex + ")");
    delegate.glDrawElementsBaseVertex(mode, count, type, indices, baseVertex);
  }

  @Override
  public void glDrawElementsIndirect(int mode, int type, Buffer indirect) {
    log.println("glDrawElementsIndirect(" + mode + "," + type + "," + indirect + ")");
    delegate.glDrawElementsIndirect(mode, type, indirect);
  }

  @Override
  public void glDrawElementsInstanced(int mode, int count, int type, Buffer indices,
                                      int instanceCount) {
    log.println(
        "glDrawElementsInstanced(" + mode + "," + count + "," + type + "," + indices + "," +
        instanceCount + ")");
    delegate.glDrawElementsInstanced(mode, count, type, indices,
                               instanceCount);
  }

  @Override
  public void glDrawElementsInstancedBaseInstance(int mode, int count, int type, Buffer indices,
                                                  int instanceCount, int baseInstance) {
    log.println(
        "glDrawElementsInstancedBaseInstance(" + mode + "," + count + "," + type + "," +
        indices + "," + instanceCount + "," + baseInstance + ")");
    delegate.glDrawElementsInstancedBaseInstance(mode, count, type,
                                           indices, instanceCount,
                                           baseInstance);
  }

  @Override
  public void glDrawElementsInstancedBaseVertex(int mode, int count, int type, Buffer indices,
                                                int instanceCount, int baseVertex) {
    log.println(
        "glDrawElementsInstancedBaseVertex(" + mode + "," + count + "," + type + "," + indices +
        "," + instanceCount + "," + baseVertex + ")");
    delegate.glDrawElementsInstancedBaseVertex(mode, count, type,
                                         indices, instanceCount,
                                         baseVertex);
  }

  @Override
  public void glDrawElementsInstancedBaseVertexBaseInstance(int mode, int count, int type,
                                                            Buffer indices, int instanceCount,
                                                            int baseVertex, int baseInstance) {
    log.println(
        "glDrawElementsInstancedBaseVertexBaseInstance(" + mode + "," + count + "," + type + "," +
        indices + "," + instanceCount + "," + baseVertex + "," + baseInstance + ")");
    delegate.glDrawElementsInstancedBaseVertexBaseInstance(mode, count, type,
                                                     indices,
                                                     instanceCount,
                                                     baseVertex,
                                                     baseInstance);
  }

  @Override
  public void glDrawPixels(int width, int height, int format, int type, Buffer pixels) {
    log.println("glDrawPixels(" + width + "," + height + "," + format + "," + type + "," + pixels + ")");
    delegate.glDrawPixels(width, height, format, type, pixels);
  }

  @Override
  public void glDrawRangeElements(int mode, int start, int end, int count, int type,
                                  Buffer indices) {
    log.println(
        "glDrawRangeElements(" + mode + "," + start + "," + end + "," + count + "," +
        type + "," + indices + ")");
    delegate.glDrawRangeElements(mode, start, end, count, type,
                           indices);
  }

  @Override
  public void glDrawRangeElementsBaseVertex(int mode, int start, int end, int count, int type,
                                            Buffer indices, int baseVertex) {
    log.println(
        "glDrawRangeElementsBaseVertex(" + mode + "," + start + "," + end + "," + count + "," +
        type + "," + indices + "," + baseVertex + ")");
    delegate.glDrawRangeElementsBaseVertex(mode, start, end, count,
                                     type, indices, baseVertex);
  }

  @Override
  public void glDrawTransformFeedback(int mode, int id) {
    log.println("glDrawTransformFeedback(" + mode + "," + id + ")");
    delegate.glDrawTransformFeedback(mode, id);
  }

  @Override
  public void glDrawTransformFeedbackInstanced(int mode, int id, int instanceCount) {
    log.println("glDrawTransformFeedbackInstanced(" + mode + "," + id + "," + instanceCount + ")");
    delegate.glDrawTransformFeedbackInstanced(mode, id, instanceCount);
  }

  @Override
  public void glDrawTransformFeedbackStream(int mode, int id, int stream) {
    log.println("glDrawTransformFeedbackStream(" + mode + "," + id + "," + stream + ")");
    delegate.glDrawTransformFeedbackStream(mode, id, stream);
  }

  @Override
  public void glDrawTransformFeedbackStreamInstanced(int mode, int id, int stream,
                                                     int instanceCount) {
    log.println(
        "glDrawTransformFeedbackStreamInstanced(" + mode + "," + id + "," + stream + "," +
        instanceCount + ")");
    delegate.glDrawTransformFeedbackStreamInstanced(mode, id, stream,
                                              instanceCount);
  }

  @Override
  public void glEdgeFlag(boolean flag) {
    log.println("glEdgeFlag(" + flag + ")");
    delegate.glEdgeFlag(flag);
  }

  @Override
  public void glEdgeFlagPointer(int stride, Buffer pointer) {
    log.println("glEdgeFlagPointer(" + stride + "," + pointer + ")");
    delegate.glEdgeFlagPointer(stride, pointer);
  }

  /**
   * A byte[] prints as "[B@" plus an identity hash, so the flag value itself never appears in the
   * trace.
   */
  @Override
  public void glEdgeFlagv(byte[] flag) {
    log.println("glEdgeFlagv(" + flag + ")");
    delegate.glEdgeFlagv(flag);
  }

  @Override
  public void glEnable(int cap) {
    log.println("glEnable(" + cap + ")");
    delegate.glEnable(cap);
  }

  @Override
  public void glEnableClientState(int array) {
    log.println("glEnableClientState(" + array + ")");
    delegate.glEnableClientState(array);
  }

  @Override
  public void glEnableVertexArrayAttrib(int vao, int index) {
    log.println("glEnableVertexArrayAttrib(" + vao + "," + index + ")");
    delegate.glEnableVertexArrayAttrib(vao, index);
  }

  @Override
  public void glEnableVertexAttribArray(int index) {
    log.println("glEnableVertexAttribArray(" + index + ")");
    delegate.glEnableVertexAttribArray(index);
  }

  @Override
  public void glEnablei(int cap, int index) {
    log.println("glEnablei(" + cap + "," + index + ")");
    delegate.glEnablei(cap, index);
  }

  /**
   * Calls without arguments print an empty pair of parentheses, as in "glEnd()", so every trace
   * line ends in ")".
   */
  @Override
  public void glEnd() {
    log.println("glEnd()");
    delegate.glEnd();
  }

  @Override
  public void glEndConditionalRender() {
    log.println("glEndConditionalRender()");
    delegate.glEndConditionalRender();
  }

  @Override
  public void glEndList() {
    log.println("glEndList()");
    delegate.glEndList();
  }

  @Override
  public void glEndQuery(int target) {
    log.println("glEndQuery(" + target + ")");
    delegate.glEndQuery(target);
  }

  @Override
  public void glEndQueryIndexed(int target, int index) {
    log.println("glEndQueryIndexed(" + target + "," + index + ")");
    delegate.glEndQueryIndexed(target, index);
  }

  @Override
  public void glEndTransformFeedback() {
    log.println("glEndTransformFeedback()");
    delegate.glEndTransformFeedback();
  }

  @Override
  public void glEvalCoord1d(double u) {
    log.println("glEvalCoord1d(" + u + ")");
    delegate.glEvalCoord1d(u);
  }

  @Override
  public void glEvalCoord1dv(DoubleBuffer u) {
    log.println("glEvalCoord1dv(" + u + ")");
    delegate.glEvalCoord1dv(u);
  }

  @Override
  public void glEvalCoord1dv(double[] u) {
    log.println("glEvalCoord1dv(" + u + ")");
    delegate.glEvalCoord1dv(u);
  }

  @Override
  public void glEvalCoord1f(float u) {
    log.println("glEvalCoord1f(" + u + ")");
    delegate.glEvalCoord1f(u);
  }

  @Override
  public void glEvalCoord1fv(FloatBuffer u) {
    log.println("glEvalCoord1fv(" + u + ")");
    delegate.glEvalCoord1fv(u);
  }

  @Override
  public void glEvalCoord1fv(float[] u) {
    log.println("glEvalCoord1fv(" + u + ")");
    delegate.glEvalCoord1fv(u);
  }

  @Override
  public void glEvalCoord2d(double u, double v) {
    log.println("glEvalCoord2d(" + u + "," + v + ")");
    delegate.glEvalCoord2d(u, v);
  }

  @Override
  public void glEvalCoord2dv(DoubleBuffer u) {
    log.println("glEvalCoord2dv(" + u + ")");
    delegate.glEvalCoord2dv(u);
  }

  @Override
  public void glEvalCoord2dv(double[] u) {
    log.println("glEvalCoord2dv(" + u + ")");
    delegate.glEvalCoord2dv(u);
  }

  @Override
  public void glEvalCoord2f(float u, float v) {
    log.println("glEvalCoord2f(" + u + "," + v + ")");
    delegate.glEvalCoord2f(u, v);
  }

  @Override
  public void glEvalCoord2fv(float[] u) {
    log.println("glEvalCoord2fv(" + u + ")");
    delegate.glEvalCoord2fv(u);
  }

  @Override
  public void glEvalCoord2fv(FloatBuffer u) {
    log.println("glEvalCoord2fv(" + u + ")");
    delegate.glEvalCoord2fv(u);
  }

  @Override
  public void glEvalMesh1(int mode, int first, int last) {
    log.println("glEvalMesh1(" + mode + "," + first + "," + last + ")");
    delegate.glEvalMesh1(mode, first, last);
  }

  @Override
  public void glEvalMesh2(int mode, int firstI, int lastI, int firstJ, int lastJ) {
    log.println(
        "glEvalMesh2(" + mode + "," + firstI + "," + lastI + "," + firstJ + "," + lastJ + ")");
    delegate.glEvalMesh2(mode, firstI, lastI, firstJ, lastJ);
  }

  @Override
  public void glEvalPoint1(int i) {
    log.println("glEvalPoint1(" + i + ")");
    delegate.glEvalPoint1(i);
  }

  /**
   * All overrides follow one order: log first, then delegate. A call that throws inside the
   * delegate has therefore already been printed, and the last trace line names the failing call.
   */
  @Override
  public void glEvalPoint2(int i, int i1) {
    // The line format is the method name followed by the arguments in parameter order, separated
    // by commas without spaces. For example, arguments 3 and 7 print as glEvalPoint2(3,7).
    log.println("glEvalPoint2(" + i + "," + i1 + ")");
    delegate.glEvalPoint2(i, i1);
  }

  @Override
  public void glFeedbackBuffer(int i, int i1, FloatBuffer floatBuffer) {
    // Concatenating an NIO buffer uses its toString, which shows the class with position, limit
    // and capacity, not the elements. Any feedback written into it happens after this line.
    log.println("glFeedbackBuffer(" + i + "," + i1 + "," + floatBuffer + ")");
    delegate.glFeedbackBuffer(i, i1, floatBuffer);
  }

  @Override
  public void glFeedbackBuffer(int i, int i1, float[] floats) {
    // Concatenating a Java array prints its type tag and identity hash, such as "[F@" followed by
    // hex digits, not its values. The line identifies the array instance only.
    log.println("glFeedbackBuffer(" + i + "," + i1 + "," + floats + ")");
    delegate.glFeedbackBuffer(i, i1, floats);
  }

  @Override
  public long glFenceSync(int i, int i1) {
    log.println("glFenceSync(" + i + "," + i1 + ")");
    // The returned sync handle is passed back to the caller but never printed. The trace shows
    // only the request.
    return delegate.glFenceSync(i, i1);
  }

  @Override
  public void glFinish() {
    log.println("glFinish()");
    delegate.glFinish();
  }

  @Override
  public void glFlush() {
    log.println("glFlush()");
    delegate.glFlush();
  }

  @Override
  public void glFlushMappedBufferRange(int i, long l, long l1) {
    // Offset and length are longs and print in full decimal, so large mapped ranges appear
    // untruncated.
    log.println("glFlushMappedBufferRange(" + i + "," + l + "," + l1 + ")");
    delegate.glFlushMappedBufferRange(i, l, l1);
  }

  @Override
  public void glFlushMappedNamedBufferRange(int i, long l, long l1) {
    log.println("glFlushMappedNamedBufferRange(" + i + "," + l + "," + l1 + ")");
    delegate.glFlushMappedNamedBufferRange(i, l, l1);
  }

  @Override
  public void glFogCoordPointer(int i, int i1, Buffer buffer) {
    log.println("glFogCoordPointer(" + i + "," + i1 + "," + buffer + ")");
    delegate.glFogCoordPointer(i, i1, buffer);
  }

  @Override
  public void glFogCoordd(double v) {
    log.println("glFogCoordd(" + v + ")");
    delegate.glFogCoordd(v);
  }

  @Override
  public void glFogCoorddv(DoubleBuffer doubleBuffer) {
    log.println("glFogCoorddv(" + doubleBuffer + ")");
    delegate.glFogCoorddv(doubleBuffer);
  }

  @Override
  public void glFogCoorddv(double[] doubles) {
    log.println("glFogCoorddv(" + doubles + ")");
    // As with the other array overloads, this prints the array reference, not the fog coordinate.
    delegate.glFogCoorddv(doubles);
  }

  @Override
  public void glFogCoordf(float v) {
    log.println("glFogCoordf(" + v + ")");
    delegate.glFogCoordf(v);
  }

  @Override
  public void glFogCoordfv(FloatBuffer floatBuffer) {
    log.println("glFogCoordfv(" + floatBuffer + ")");
    delegate.glFogCoordfv(floatBuffer);
  }

  @Override
  public void glFogCoordfv(float[] floats) {
    log.println("glFogCoordfv(" + floats + ")");
    delegate.glFogCoordfv(floats);
  }

  @Override
  public void glFogf(int i, float v) {
    log.println("glFogf(" + i + "," + v + ")");
    delegate.glFogf(i, v);
  }

  @Override
  public void glFogfv(int i, FloatBuffer floatBuffer) {
    log.println("glFogfv(" + i + "," + floatBuffer + ")");
    delegate.glFogfv(i, floatBuffer);
  }

  @Override
  public void glFogfv(int i, float[] floats) {
    log.println("glFogfv(" + i + "," + floats + ")");
    delegate.glFogfv(i, floats);
  }

  @Override
  public void glFogi(int i, int i1) {
    log.println("glFogi(" + i + "," + i1 + ")");
    delegate.glFogi(i, i1);
  }

  @Override
  public void glFogiv(int i, IntBuffer intBuffer) {
    log.println("glFogiv(" + i + "," + intBuffer + ")");
    delegate.glFogiv(i, intBuffer);
  }

  @Override
  public void glFogiv(int i, int[] ints) {
    log.println("glFogiv(" + i + "," + ints + ")");
    delegate.glFogiv(i, ints);
  }

  @Override
  public void glFramebufferParameteri(int i, int i1, int i2) {
    log.println("glFramebufferParameteri(" + i + "," + i1 + "," + i2 + ")");
    delegate.glFramebufferParameteri(i, i1, i2);
  }

  @Override
  public void glFramebufferRenderbuffer(int i, int i1, int i2, int i3) {
    log.println("glFramebufferRenderbuffer(" + i + "," + i1 + "," + i2 + "," + i3 + ")");
    delegate.glFramebufferRenderbuffer(i, i1, i2, i3);
  }

  @Override
  public void glFramebufferTexture(int i, int i1, int i2, int i3) {
    log.println("glFramebufferTexture(" + i + "," + i1 + "," + i2 + "," + i3 + ")");
    delegate.glFramebufferTexture(i, i1, i2, i3);
  }

  @Override
  public void glFramebufferTexture1D(int target, int attachment, int textarget, int texture, int level) {
    log.println("glFramebufferTexture1D(" + target + "," + attachment + "," + textarget + "," + texture + "," + level + ")");
    delegate.glFramebufferTexture1D(target, attachment, textarget, texture, level);
  }

  @Override
  public void glFramebufferTexture2D(int i, int i1, int i2, int i3, int i4) {
    log.println("glFramebufferTexture2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + ")");
    delegate.glFramebufferTexture2D(i, i1, i2, i3, i4);
  }

  @Override
  public void glFramebufferTexture3D(int target, int attachment, int textarget, int texture, int level, int zoffset) {
    log.println("glFramebufferTexture3D(" + target + "," + attachment + "," + textarget + "," + texture + "," + level + "," + zoffset + ")");
    delegate.glFramebufferTexture3D(target, attachment, textarget, texture, level, zoffset);
  }

  @Override
  public void glFramebufferTextureLayer(int i, int i1, int i2, int i3, int i4) {
    log.println("glFramebufferTextureLayer(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + ")");
    delegate.glFramebufferTextureLayer(i, i1, i2, i3, i4);
  }

  @Override
  public void glFrontFace(int i) {
    log.println("glFrontFace(" + i + ")");
    delegate.glFrontFace(i);
  }

  @Override
  public void glFrustum(double v, double v1, double v2, double v3, double v4, double v5) {
    log.println("glFrustum(" + v + "," + v1 + "," + v2 + "," + v3 + "," + v4 + "," + v5 + ")");
    delegate.glFrustum(v, v1, v2, v3, v4, v5);
  }

  @Override
  public void glGenBuffers(int i, IntBuffer intBuffer) {
    log.println("glGenBuffers(" + i + "," + intBuffer + ")");
    // The delegate writes the generated names after this line is printed, so the trace shows only
    // the count and the buffer's position, limit and capacity, never the new names.
    delegate.glGenBuffers(i, intBuffer);
  }

  @Override
  public void glGenBuffers(int i, int[] ints) {
    log.println("glGenBuffers(" + i + "," + ints + ")");
    // The array is printed by identity before the delegate fills it, so the generated names never
    // appear in the trace.
    delegate.glGenBuffers(i, ints);
  }

  @Override
  public void glGenFramebuffers(int i, IntBuffer intBuffer) {
    log.println("glGenFramebuffers(" + i + "," + intBuffer + ")");
    delegate.glGenFramebuffers(i, intBuffer);
  }

  @Override
  public void glGenFramebuffers(int i, int[] ints) {
    log.println("glGenFramebuffers(" + i + "," + ints + ")");
    delegate.glGenFramebuffers(i, ints);
  }

  @Override
  public int glGenLists(int i) {
    log.println("glGenLists(" + i + ")");
    // The base index of the new display lists is returned but not printed.
    return delegate.glGenLists(i);
  }

  @Override
  public void glGenProgramPipelines(int i, int[] ints) {
    log.println("glGenProgramPipelines(" + i + "," + ints + ")");
    delegate.glGenProgramPipelines(i, ints);
  }

  @Override
  public void glGenProgramPipelines(int i, IntBuffer intBuffer) {
    log.println("glGenProgramPipelines(" + i + "," + intBuffer + ")");
    delegate.glGenProgramPipelines(i, intBuffer);
  }

  @Override
  public void glGenQueries(int i, IntBuffer intBuffer) {
    log.println("glGenQueries(" + i + "," + intBuffer + ")");
    delegate.glGenQueries(i, intBuffer);
  }

  @Override
  public void glGenQueries(int i, int[] ints) {
    log.println("glGenQueries(" + i + "," + ints + ")");
    delegate.glGenQueries(i, ints);
  }

  @Override
  public void glGenRenderbuffers(int n, IntBuffer renderbuffers) {
    log.println("glGenRenderbuffers(" + n + "," + renderbuffers + ")");
    delegate.glGenRenderbuffers(n, renderbuffers);
  }

  @Override
  public void glGenRenderbuffers(int n, int[] renderbuffers) {
    log.println("glGenRenderbuffers(" + n + "," + renderbuffers + ")");
    delegate.glGenRenderbuffers(n, renderbuffers);
  }

  @Override
  public void glGenSamplers(int i, int[] ints) {
    log.println("glGenSamplers(" + i + "," + ints + ")");
    delegate.glGenSamplers(i, ints);
  }

  @Override
  public void glGenSamplers(int i, IntBuffer intBuffer) {
    log.println("glGenSamplers(" + i + "," + intBuffer + ")");
    delegate.glGenSamplers(i, intBuffer);
  }

  @Override
  public void glGenTextures(int i, IntBuffer intBuffer) {
    log.println("glGenTextures(" + i + "," + intBuffer + ")");
    delegate.glGenTextures(i, intBuffer);
  }

  @Override
  public void glGenTextures(int i, int[] ints) {
    log.println("glGenTextures(" + i + "," + ints + ")");
    delegate.glGenTextures(i, ints);
  }

  @Override
  public void glGenTransformFeedbacks(int n, int[] ids) {
    log.println("glGenTransformFeedbacks(" + n + "," + ids + ")");
    delegate.glGenTransformFeedbacks(n, ids);
  }

  @Override
  public void glGenTransformFeedbacks(int n, IntBuffer ids) {
    log.println("glGenTransformFeedbacks(" + n + "," + ids + ")");
    delegate.glGenTransformFeedbacks(n, ids);
  }

  @Override
  public void glGenVertexArrays(int i, IntBuffer intBuffer) {
    log.println("glGenVertexArrays(" + i + "," + intBuffer + ")");
    delegate.glGenVertexArrays(i, intBuffer);
  }

  @Override
  public void glGenVertexArrays(int i, int[] ints) {
    log.println("glGenVertexArrays(" + i + "," + ints + ")");
    delegate.glGenVertexArrays(i, ints);
  }

  @Override
  public void glGenerateMipmap(int i) {
    log.println("glGenerateMipmap(" + i + ")");
    delegate.glGenerateMipmap(i);
  }

  @Override
  public void glGenerateTextureMipmap(int texture) {
    log.println("glGenerateTextureMipmap(" + texture + ")");
    delegate.glGenerateTextureMipmap(texture);
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv(int i, int i1, int i2, IntBuffer intBuffer) {
    log.println("glGetActiveAtomicCounterBufferiv(" + i + "," + i1 + "," + i2 + "," + intBuffer + ")");
    delegate.glGetActiveAtomicCounterBufferiv(i, i1, i2, intBuffer);
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv(int i, int i1, int i2, int[] ints) {
    log.println("glGetActiveAtomicCounterBufferiv(" + i + "," + i1 + "," + i2 + "," + ints + ")");
    delegate.glGetActiveAtomicCounterBufferiv(i, i1, i2, ints);
  }

  @Override
  public void glGetActiveAttrib(int i, int i1, int i2, IntBuffer intBuffer, IntBuffer intBuffer1, IntBuffer intBuffer2, ByteBuffer byteBuffer) {
    // The three int buffers and the name buffer are outputs filled by the delegate. Their printed
    // state is from before the call, so the attribute name and size are not in the trace.
    log.println("glGetActiveAttrib(" + i + "," + i1 + "," + i2 + "," + intBuffer + "," + intBuffer1 + "," + intBuffer2 + "," + byteBuffer + ")");
    delegate.glGetActiveAttrib(i, i1, i2, intBuffer, intBuffer1, intBuffer2, byteBuffer);
  }

  @Override
  public void glGetActiveAttrib(int i, int i1, int i2, int[] ints, int[] ints1, int[] ints2, byte[] bytes) {
    // Output arrays print by identity and before they are filled, so this line shows which arrays
    // were passed, not the attribute data.
    log.println("glGetActiveAttrib(" + i + "," + i1 + "," + i2 + "," + ints + "," + ints1 + "," + ints2 + "," + bytes + ")");
    delegate.glGetActiveAttrib(i, i1, i2, ints, ints1, ints2, bytes);
  }

  @Override
  public void glGetActiveSubroutineName(int i, int i1, int i2, int i3, int[] ints, byte[] bytes) {
    log.println("glGetActiveSubroutineName(" + i + "," + i1 + "," + i2 + "," + i3 + "," + ints + "," + bytes + ")");
    delegate.glGetActiveSubroutineName(i, i1, i2, i3, ints, bytes);
  }

  @Override
  public void glGetActiveSubroutineName(int i, int i1, int i2, int i3, IntBuffer intBuffer, ByteBuffer byteBuffer) {
    log.println("glGetActiveSubroutineName(" + i + "," + i1 + "," + i2 + "," + i3 + "," + intBuffer + "," + byteBuffer + ")");
    delegate.glGetActiveSubroutineName(i, i1, i2, i3, intBuffer, byteBuffer);
  }

  @Override
  public void glGetActiveSubroutineUniformName(int program, int shadertype, int index, int bufsize, int[] length, byte[] name) {
    log.println("glGetActiveSubroutineUniformName(" + program + "," + shadertype + "," + index + "," + bufsize + "," + length + "," + name + ")");
    delegate.glGetActiveSubroutineUniformName(program, shadertype, index, bufsize, length, name);
  }

  @Override
  public void glGetActiveSubroutineUniformName(int program, int shadertype, int index, int bufsize, IntBuffer length, ByteBuffer name) {
    log.println("glGetActiveSubroutineUniformName(" + program + "," + shadertype + "," + index + "," + bufsize + "," + length + "," + name + ")");
    delegate.glGetActiveSubroutineUniformName(program, shadertype, index, bufsize, length, name);
  }

  @Override
  public void glGetActiveSubroutineUniformiv(int i, int i1, int i2, int i3, int[] ints) {
    log.println("glGetActiveSubroutineUniformiv(" + i + "," + i1 + "," + i2 + "," + i3 + "," + ints + ")");
    delegate.glGetActiveSubroutineUniformiv(i, i1, i2, i3, ints);
  }

  @Override
  public void glGetActiveSubroutineUniformiv(int i, int i1, int i2, int i3, IntBuffer intBuffer) {
    log.println("glGetActiveSubroutineUniformiv(" + i + "," + i1 + "," + i2 + "," + i3 + "," + intBuffer + ")");
    delegate.glGetActiveSubroutineUniformiv(i, i1, i2, i3, intBuffer);
  }

  @Override
  public void glGetActiveUniform(int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name) {
    log.println("glGetActiveUniform(" + program + "," + index + "," + bufSize + "," + length + "," + size + "," + type + "," + name + ")");
    delegate.glGetActiveUniform(program, index, bufSize, length, size, type, name);
  }

  @Override
  public void glGetActiveUniform(int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name) {
    log.println("glGetActiveUniform(" + program + "," + index + "," + bufSize + "," + length + "," + size + "," + type + "," + name + ")");
    delegate.glGetActiveUniform(program, index, bufSize, length, size, type, name);
  }

  @Override
  public void glGetActiveUniformBlockName(int i, int i1, int i2, int[] ints, byte[] bytes) {
    log.println("glGetActiveUniformBlockName(" + i + "," + i1 + "," + i2 + "," + ints + "," + bytes + ")");
    delegate.glGetActiveUniformBlockName(i, i1, i2, ints, bytes);
  }

  @Override
  public void glGetActiveUniformBlockName(int i, int i1, int i2, IntBuffer intBuffer, ByteBuffer byteBuffer) {
    log.println("glGetActiveUniformBlockName(" + i + "," + i1 + "," + i2 + "," + intBuffer + "," + byteBuffer + ")");
    delegate.glGetActiveUniformBlockName(i, i1, i2, intBuffer, byteBuffer);
  }

  @Override
  public void glGetActiveUniformBlockiv(int i, int i1, int i2, IntBuffer intBuffer) {
    log.println("glGetActiveUniformBlockiv(" + i + "," + i1 + "," + i2 + "," + intBuffer + ")");
    delegate.glGetActiveUniformBlockiv(i, i1, i2, intBuffer);
  }

  @Override
  public void glGetActiveUniformBlockiv(int i, int i1, int i2, int[] ints) {
    log.println("glGetActiveUniformBlockiv(" + i + "," + i1 + "," + i2 + "," + ints + ")");
    delegate.glGetActiveUniformBlockiv(i, i1, i2, ints);
  }

  @Override
  public void glGetActiveUniformName(int program, int uniformIndex, int bufSize, IntBuffer length, ByteBuffer uniformName) {
    log.println("glGetActiveUniformName(" + program + "," + uniformIndex + "," + bufSize + "," + length + "," + uniformName + ")");
    delegate.glGetActiveUniformName(program, uniformIndex, bufSize, length, uniformName);
  }

  @Override
  public void glGetActiveUniformName(int program, int uniformIndex, int bufSize, int[] length, byte[] uniformName) {
    log.println("glGetActiveUniformName(" + program + "," + uniformIndex + "," + bufSize + "," + length + "," + uniformName + ")");
    delegate.glGetActiveUniformName(program, uniformIndex, bufSize, length, uniformName);
  }

  @Override
  public void glGetActiveUniformsiv(int i, int i1, IntBuffer intBuffer, int i2, IntBuffer intBuffer1) {
    // The int count sits between the two buffers because the parameters come in that order, and
    // the log keeps it.
    log.println("glGetActiveUniformsiv(" + i + "," + i1 + "," + intBuffer + "," + i2 + "," + intBuffer1 + ")");
    delegate.glGetActiveUniformsiv(i, i1, intBuffer, i2, intBuffer1);
  }

  @Override
  public void glGetActiveUniformsiv(int i, int i1, int[] ints, int i2, int[] ints1) {
    log.println("glGetActiveUniformsiv(" + i + "," + i1 + "," + ints + "," + i2 + "," + ints1 + ")");
    delegate.glGetActiveUniformsiv(i, i1, ints, i2, ints1);
  }

  @Override
  public void glGetAttachedShaders(int program, int maxCount, IntBuffer count, IntBuffer obj) {
    log.println("glGetAttachedShaders(" + program + "," + maxCount + "," + count + "," + obj + ")");
    delegate.glGetAttachedShaders(program, maxCount, count, obj);
  }

  @Override
  public void glGetAttachedShaders(int program, int maxCount, int[] count, int[] shaders) {
    log.println("glGetAttachedShaders(" + program + "," + maxCount + "," + count + "," + shaders + ")");
    delegate.glGetAttachedShaders(program, maxCount, count, shaders);
  }

  @Override
  public int glGetAttribLocation(int program, String name) {
    // The name is concatenated as given, so a null name prints as "null".
    log.println("glGetAttribLocation(" + program + "," + name + ")");
    // The attribute location is returned but not logged, so a lookup that finds nothing cannot be
    // told apart from one that succeeds by reading the trace.
    return delegate.glGetAttribLocation(program, name);
  }

  @Override
  public void glGetBooleani_v(int i, int i1, byte[] bytes) {
    log.println("glGetBooleani_v(" + i + "," + i1 + "," + bytes + ")");
    delegate.glGetBooleani_v(i, i1, bytes);
  }

  @Override
  public void glGetBooleanv(int pname, byte[] params) {
    // Boolean results travel as bytes. The array prints by identity before the delegate writes
    // into it.
    log.println("glGetBooleanv(" + pname + "," + params + ")");
    delegate.glGetBooleanv(pname, params);
  }

  @Override
  public void glGetBufferParameteri64v(int i, int i1, long[] longs) {
    // A 64-bit parameter query has a long[] overload and a LongBuffer overload, and both log the
    // container only, before it is filled.
    log.println("glGetBufferParameteri64v(" + i + "," + i1 + "," + longs + ")");
    delegate.glGetBufferParameteri64v(i, i1, longs);
  }

  @Override
  public void glGetBufferParameteri64v(int i, int i1, LongBuffer longBuffer) {
    log.println("glGetBufferParameteri64v(" + i + "," + i1 + "," + longBuffer + ")");
    delegate.glGetBufferParameteri64v(i, i1, longBuffer);
  }

  @Override
  public void glGetBufferParameteriv(int target, int pname, int[] params) {
    log.println("glGetBufferParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glGetBufferParameteriv(target, pname, params);
  }

  @Override
  public void glGetBufferParameteriv(int target, int pname, IntBuffer params) {
    log.println("glGetBufferParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glGetBufferParameteriv(target, pname, params);
  }

  @Override
  public void glGetBufferPointerv(int i, int i1, VoidPointer voidPointer) {
    // The pointer holder prints through its own toString, and the delegate stores the pointer into
    // it after this line.
    log.println("glGetBufferPointerv(" + i + "," + i1 + "," + voidPointer + ")");
    delegate.glGetBufferPointerv(i, i1, voidPointer);
  }

  @Override
  public void glGetBufferSubData(int target, long offset, long size, Buffer data) {
    // Offset and size are longs. The destination buffer is logged before the delegate copies data
    // into it, so its printed state reflects the caller's buffer, not the downloaded bytes.
    log.println("glGetBufferSubData(" + target + "," + offset + "," + size + "," + data + ")");
    delegate.glGetBufferSubData(target, offset, size, data);
  }

  @Override
  public void glGetClipPlane(int i, double[] doubles) {
    // The four plane coefficients are written into the array after logging, so they never show in
    // the trace.
    log.println("glGetClipPlane(" + i + "," + doubles + ")");
    delegate.glGetClipPlane(i, doubles);
  }

  @Override
  public void glGetClipPlane(int i, DoubleBuffer doubleBuffer) {
    log.println("glGetClipPlane(" + i + "," + doubleBuffer + ")");
    delegate.glGetClipPlane(i, doubleBuffer);
  }

  @Override
  public void glGetCompressedTexImage(int i, int i1, Buffer buffer) {
    // The compressed image is read into the buffer after this line. Only the buffer's bookkeeping
    // values are printed.
    log.println("glGetCompressedTexImage(" + i + "," + i1 + "," + buffer + ")");
    delegate.glGetCompressedTexImage(i, i1, buffer);
  }

  @Override
  public void glGetCompressedTextureImage(int texture, int level, int bufSize, Buffer pixels) {
    log.println("glGetCompressedTextureImage(" + texture + "," + level + "," + bufSize + "," + pixels + ")");
    delegate.glGetCompressedTextureImage(texture, level, bufSize, pixels);
  }

  /**
   * This is a pure pass-through: arguments reach the delegate unchanged and in the same order.
   * Replacing this object with its delegate changes only the printed output, not GL behaviour.
   */
  @Override
  public void glGetCompressedTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int bufSize, Buffer pixels) {
    // The line is printed before the delegate runs, so output buffers show their state on entry,
    // not the data the call writes into them. A Buffer argument appears through its toString,
    // which for the NIO buffers gives class, position, limit and capacity. That call leaves
    // position untouched, so logging does not shift where the delegate reads or writes.
    log.println("glGetCompressedTextureSubImage(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + bufSize + "," + pixels + ")");
    delegate.glGetCompressedTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, bufSize, pixels);
  }

  /**
   * Array arguments concatenate as a type tag and identity hash, for example "[I@" followed by hex
   * digits, never as their contents. Two trace lines with the same text refer to the same array
   * object, which is the only way to follow an output array across calls. The returned count is
   * passed back unchanged and is not logged.
   */
  @Override
  public int glGetDebugMessageLog(int count, int bufSize, int[] sources, int[] types, int[] ids, int[] severities, int[] lengths, byte[] messageLog) {
    log.println("glGetDebugMessageLog(" + count + "," + bufSize + "," + sources + "," + types + "," + ids + "," + severities + "," + lengths + "," + messageLog + ")");
    return delegate.glGetDebugMessageLog(count, bufSize, sources, types, ids, severities, lengths, messageLog);
  }

  /**
   * Both overloads print the same text prefix. The trace tells them apart only by how the
   * arguments render: arrays as type and hash, buffers as class, position, limit and capacity.
   */
  @Override
  public int glGetDebugMessageLog(int count, int bufSize, IntBuffer sources, IntBuffer types, IntBuffer ids, IntBuffer severities, IntBuffer lengths, ByteBuffer messageLog) {
    log.println("glGetDebugMessageLog(" + count + "," + bufSize + "," + sources + "," + types + "," + ids + "," + severities + "," + lengths + "," + messageLog + ")");
    return delegate.glGetDebugMessageLog(count, bufSize, sources, types, ids, severities, lengths, messageLog);
  }

  @Override
  public void glGetDoublei_v(int target, int index, double[] params) {
    // Target, index and pname print as plain decimal ints, so an enum argument shows as its
    // numeric value rather than a symbolic name.
    log.println("glGetDoublei_v(" + target + "," + index + "," + params + ")");
    delegate.glGetDoublei_v(target, index, params);
  }

  @Override
  public void glGetDoublei_v(int target, int index, DoubleBuffer params) {
    log.println("glGetDoublei_v(" + target + "," + index + "," + params + ")");
    delegate.glGetDoublei_v(target, index, params);
  }

  @Override
  public void glGetDoublev(int pname, double[] params) {
    log.println("glGetDoublev(" + pname + "," + params + ")");
    delegate.glGetDoublev(pname, params);
  }

  @Override
  public void glGetDoublev(int pname, DoubleBuffer params) {
    log.println("glGetDoublev(" + pname + "," + params + ")");
    delegate.glGetDoublev(pname, params);
  }

  /**
   * Only the fact that the query was made is traced. The error code it returns is handed back to
   * the caller without being written to the log.
   */
  @Override
  public int glGetError() {
    log.println("glGetError()");
    return delegate.glGetError();
  }

  @Override
  public void glGetFloati_v(int target, int index, float[] params) {
    log.println("glGetFloati_v(" + target + "," + index + "," + params + ")");
    delegate.glGetFloati_v(target, index, params);
  }

  @Override
  public void glGetFloati_v(int target, int index, FloatBuffer params) {
    log.println("glGetFloati_v(" + target + "," + index + "," + params + ")");
    delegate.glGetFloati_v(target, index, params);
  }

  @Override
  public void glGetFloatv(int pname, float[] params) {
    log.println("glGetFloatv(" + pname + "," + params + ")");
    delegate.glGetFloatv(pname, params);
  }

  @Override
  public void glGetFloatv(int pname, FloatBuffer params) {
    log.println("glGetFloatv(" + pname + "," + params + ")");
    delegate.glGetFloatv(pname, params);
  }

  @Override
  public int glGetFragDataIndex(int program, String name) {
    // A null name concatenates as the text "null" and is forwarded as is, so the trace cannot
    // distinguish it from a name that literally reads "null". The returned index is not logged.
    log.println("glGetFragDataIndex(" + program + "," + name + ")");
    return delegate.glGetFragDataIndex(program, name);
  }

  @Override
  public int glGetFragDataLocation(int program, String name) {
    log.println("glGetFragDataLocation(" + program + "," + name + ")");
    return delegate.glGetFragDataLocation(program, name);
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, IntBuffer params) {
    log.println("glGetFramebufferAttachmentParameteriv(" + target + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params);
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, int[] params) {
    log.println("glGetFramebufferAttachmentParameteriv(" + target + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params);
  }

  @Override
  public void glGetFramebufferParameteriv(int framebuffer, int pname, int[] params) {
    log.println("glGetFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetFramebufferParameteriv(framebuffer, pname, params);
  }

  @Override
  public void glGetFramebufferParameteriv(int framebuffer, int pname, IntBuffer params) {
    log.println("glGetFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetFramebufferParameteriv(framebuffer, pname, params);
  }

  /**
   * The reset status is returned to the caller but never written to the trace.
   */
  @Override
  public int glGetGraphicsResetStatus() {
    log.println("glGetGraphicsResetStatus()");
    return delegate.glGetGraphicsResetStatus();
  }

  @Override
  public void glGetInteger64i_v(int target, int index, LongBuffer params) {
    log.println("glGetInteger64i_v(" + target + "," + index + "," + params + ")");
    delegate.glGetInteger64i_v(target, index, params);
  }

  @Override
  public void glGetInteger64i_v(int target, int index, long[] params) {
    log.println("glGetInteger64i_v(" + target + "," + index + "," + params + ")");
    delegate.glGetInteger64i_v(target, index, params);
  }

  @Override
  public void glGetInteger64v(int pname, long[] params) {
    log.println("glGetInteger64v(" + pname + "," + params + ")");
    delegate.glGetInteger64v(pname, params);
  }

  @Override
  public void glGetInteger64v(int pname, LongBuffer params) {
    log.println("glGetInteger64v(" + pname + "," + params + ")");
    delegate.glGetInteger64v(pname, params);
  }

  @Override
  public void glGetIntegeri_v(int target, int index, IntBuffer params) {
    log.println("glGetIntegeri_v(" + target + "," + index + "," + params + ")");
    delegate.glGetIntegeri_v(target, index, params);
  }

  @Override
  public void glGetIntegeri_v(int target, int index, int[] params) {
    log.println("glGetIntegeri_v(" + target + "," + index + "," + params + ")");
    delegate.glGetIntegeri_v(target, index, params);
  }

  @Override
  public void glGetIntegerv(int pname, int[] params) {
    log.println("glGetIntegerv(" + pname + "," + params + ")");
    delegate.glGetIntegerv(pname, params);
  }

  @Override
  public void glGetIntegerv(int pname, IntBuffer params) {
    log.println("glGetIntegerv(" + pname + "," + params + ")");
    delegate.glGetIntegerv(pname, params);
  }

  /**
   * bufSize is printed as given, next to an array that shows no length. The trace therefore cannot
   * show whether params actually has room for bufSize elements.
   */
  @Override
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, long[] params) {
    log.println("glGetInternalformati64v(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformati64v(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, LongBuffer params) {
    log.println("glGetInternalformati64v(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformati64v(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, int[] params) {
    log.println("glGetInternalformativ(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformativ(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, IntBuffer params) {
    log.println("glGetInternalformativ(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformativ(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetLightfv(int light, int pname, float[] params) {
    log.println("glGetLightfv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightfv(light, pname, params);
  }

  @Override
  public void glGetLightfv(int light, int pname, FloatBuffer params) {
    log.println("glGetLightfv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightfv(light, pname, params);
  }

  @Override
  public void glGetLightiv(int light, int pname, int[] params) {
    log.println("glGetLightiv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightiv(light, pname, params);
  }

  @Override
  public void glGetLightiv(int light, int pname, IntBuffer params) {
    log.println("glGetLightiv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightiv(light, pname, params);
  }

  @Override
  public void glGetMapdv(int target, int query, double[] values) {
    log.println("glGetMapdv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapdv(target, query, values);
  }

  @Override
  public void glGetMapdv(int target, int query, DoubleBuffer values) {
    log.println("glGetMapdv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapdv(target, query, values);
  }

  @Override
  public void glGetMapfv(int target, int query, FloatBuffer values) {
    log.println("glGetMapfv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapfv(target, query, values);
  }

  @Override
  public void glGetMapfv(int target, int query, float[] values) {
    log.println("glGetMapfv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapfv(target, query, values);
  }

  @Override
  public void glGetMapiv(int target, int query, IntBuffer values) {
    log.println("glGetMapiv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapiv(target, query, values);
  }

  @Override
  public void glGetMapiv(int target, int query, int[] values) {
    log.println("glGetMapiv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapiv(target, query, values);
  }

  @Override
  public void glGetMaterialfv(int face, int pname, float[] params) {
    log.println("glGetMaterialfv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialfv(face, pname, params);
  }

  @Override
  public void glGetMaterialfv(int face, int pname, FloatBuffer params) {
    log.println("glGetMaterialfv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialfv(face, pname, params);
  }

  @Override
  public void glGetMaterialiv(int face, int pname, int[] params) {
    log.println("glGetMaterialiv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialiv(face, pname, params);
  }

  @Override
  public void glGetMaterialiv(int face, int pname, IntBuffer params) {
    log.println("glGetMaterialiv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialiv(face, pname, params);
  }

  @Override
  public void glGetMultisamplefv(int pname, int index, float[] val) {
    log.println("glGetMultisamplefv(" + pname + "," + index + "," + val + ")");
    delegate.glGetMultisamplefv(pname, index, val);
  }

  @Override
  public void glGetMultisamplefv(int pname, int index, FloatBuffer val) {
    log.println("glGetMultisamplefv(" + pname + "," + index + "," + val + ")");
    delegate.glGetMultisamplefv(pname, index, val);
  }

  @Override
  public void glGetNamedBufferParameteri64v(int buffer, int pname, long[] params) {
    log.println("glGetNamedBufferParameteri64v(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteri64v(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferParameteri64v(int buffer, int pname, LongBuffer params) {
    log.println("glGetNamedBufferParameteri64v(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteri64v(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferParameteriv(int buffer, int pname, int[] params) {
    log.println("glGetNamedBufferParameteriv(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteriv(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferParameteriv(int buffer, int pname, IntBuffer params) {
    log.println("glGetNamedBufferParameteriv(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteriv(buffer, pname, params);
  }

  /**
   * VoidPointer renders through its own toString. Nothing here reads or changes it before
   * forwarding.
   */
  @Override
  public void glGetNamedBufferPointerv(int buffer, int pname, VoidPointer params) {
    log.println("glGetNamedBufferPointerv(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferPointerv(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferSubData(int buffer, long offset, long size, Buffer data) {
    // offset and size are longs and print in full decimal, so values above the int range appear
    // without truncation.
    log.println("glGetNamedBufferSubData(" + buffer + "," + offset + "," + size + "," + data + ")");
    delegate.glGetNamedBufferSubData(buffer, offset, size, data);
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, int[] params) {
    log.println("glGetNamedFramebufferAttachmentParameteriv(" + framebuffer + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params);
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, IntBuffer params) {
    log.println("glGetNamedFramebufferAttachmentParameteriv(" + framebuffer + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params);
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, int[] params) {
    log.println("glGetNamedFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferParameteriv(framebuffer, pname, params);
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, IntBuffer params) {
    log.println("glGetNamedFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferParameteriv(framebuffer, pname, params);
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, int[] params) {
    log.println("glGetNamedRenderbufferParameteriv(" + renderbuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params);
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, IntBuffer params) {
    log.println("glGetNamedRenderbufferParameteriv(" + renderbuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params);
  }

  /**
   * length and label are filled by the delegate after the line is printed. The trace therefore
   * never shows the label text or its reported length, only the identities of the arrays passed
   * in.
   */
  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, int[] length, byte[] label) {
    log.println("glGetObjectLabel(" + identifier + "," + name + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectLabel(identifier, name, bufSize, length, label);
  }

  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, IntBuffer length, ByteBuffer label) {
    log.println("glGetObjectLabel(" + identifier + "," + name + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectLabel(identifier, name, bufSize, length, label);
  }

  /**
   * ptr is a Buffer and prints like any other Buffer argument, by class, position, limit and
   * capacity, not by any native address.
   */
  @Override
  public void glGetObjectPtrLabel(Buffer ptr, int bufSize, int[] length, byte[] label) {
    log.println("glGetObjectPtrLabel(" + ptr + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectPtrLabel(ptr, bufSize, length, label);
  }

  @Override
  public void glGetObjectPtrLabel(Buffer ptr, int bufSize, IntBuffer length, ByteBuffer label) {
    log.println("glGetObjectPtrLabel(" + ptr + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectPtrLabel(ptr, bufSize, length, label);
  }

  @Override
  public void glGetPixelMapfv(int map, float[] values) {
    log.println("glGetPixelMapfv(" + map + "," + values + ")");
    delegate.glGetPixelMapfv(map, values);
  }

  @Override
  public void glGetPixelMapfv(int map, FloatBuffer values) {
    log.println("glGetPixelMapfv(" + map + "," + values + ")");
    delegate.glGetPixelMapfv(map, values);
  }

  @Override
  public void glGetPixelMapuiv(int map, int[] values) {
    log.println("glGetPixelMapuiv(" + map + "," + values + ")");
    delegate.glGetPixelMapuiv(map, values);
  }

  @Override
  public void glGetPixelMapuiv(int map, IntBuffer values) {
    log.println("glGetPixelMapuiv(" + map + "," + values + ")");
    delegate.glGetPixelMapuiv(map, values);
  }

  @Override
  public void glGetPixelMapusv(int map, short[] values) {
    log.println("glGetPixelMapusv(" + map + "," + values + ")");
    delegate.glGetPixelMapusv(map, values);
  }

  @Override
  public void glGetPixelMapusv(int map, ShortBuffer values) {
    log.println("glGetPixelMapusv(" + map + "," + values + ")");
    delegate.glGetPixelMapusv(map, values);
  }

  @Override
  public void glGetPointerv(int pname, VoidPointer params) {
    log.println("glGetPointerv(" + pname + "," + params + ")");
    delegate.glGetPointerv(pname, params);
  }

  /**
   * The pattern array prints only as an identity, so the stipple bytes read back never appear in
   * the trace.
   */
  @Override
  public void glGetPolygonStipple(byte[] pattern) {
    log.println("glGetPolygonStipple(" + pattern + ")");
    delegate.glGetPolygonStipple(pattern);
  }

  @Override
  public void glGetProgramBinary(int program, int bufSize, int[] length, int[] binaryFormat, Buffer binary) {
    // binary may be any Buffer subtype. Its toString names the concrete class, which is how the
    // trace shows what kind of buffer received the program binary.
    log.println("glGetProgramBinary(" + program + "," + bufSize + "," + length + "," + binaryFormat + "," + binary + ")");
    delegate.glGetProgramBinary(program, bufSize, length, binaryFormat, binary);
  }

  @Override
  public void glGetProgramBinary(int program, int bufSize, IntBuffer length, IntBuffer binaryFormat, Buffer binary) {
    log.println("glGetProgramBinary(" + program + "," + bufSize + "," + length + "," + binaryFormat + "," + binary + ")");
    delegate.glGetProgramBinary(program, bufSize, length, binaryFormat, binary);
  }

  @Override
  public void glGetProgramInfoLog(int program, int bufSize, int[] length, byte[] infoLog) {
    log.println("glGetProgramInfoLog(" + program + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramInfoLog(program, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramInfoLog(int program, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    log.println("glGetProgramInfoLog(" + program + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramInfoLog(program, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, int[] params) {
    log.println("glGetProgramInterfaceiv(" + program + "," + programInterface + "," + pname + "," + params + ")");
    delegate.glGetProgramInterfaceiv(program, programInterface, pname, params);
  }

  @Override
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, IntBuffer params) {
    log.println("glGetProgramInterfaceiv(" + program + "," + programInterface + "," + pname + "," + params + ")");
    delegate.glGetProgramInterfaceiv(program, programInterface, pname, params);
  }

  @Override
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    log.println("glGetProgramPipelineInfoLog(" + pipeline + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramPipelineInfoLog(pipeline, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, int[] length, byte[] infoLog) {
    log.println("glGetProgramPipelineInfoLog(" + pipeline + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramPipelineInfoLog(pipeline, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramPipelineiv(int pipeline, int pname, IntBuffer params) {
    log.println("glGetProgramPipelineiv(" + pipeline + "," + pname + "," + params + ")");
    delegate.glGetProgramPipelineiv(pipeline, pname, params);
  }

  @Override
  public void glGetProgramPipelineiv(int pipeline, int pname, int[] params) {
    log.println("glGetProgramPipelineiv(" + pipeline + "," + pname + "," + params + ")");
    delegate.glGetProgramPipelineiv(pipeline, pname, params);
  }

  /**
   * The call is printed before it is forwarded, so if the delegate throws or blocks, that call's
   * line is already the last one in the trace. The returned index is not printed; only the
   * arguments appear.
   */
  @Override
  public int glGetProgramResourceIndex(int program, int programInterface, String name) {
    // String concatenation prints a null name as the text "null" instead of failing, so the trace
    // step itself never throws on a null argument. An empty name shows as nothing between two
    // commas.
    log.println("glGetProgramResourceIndex(" + program + "," + programInterface + "," + name + ")");
    return delegate.glGetProgramResourceIndex(program, programInterface, name);
  }

  @Override
  public int glGetProgramResourceLocation(int program, int programInterface, String name) {
    log.println("glGetProgramResourceLocation(" + program + "," + programInterface + "," + name + ")");
    return delegate.glGetProgramResourceLocation(program, programInterface, name);
  }

  @Override
  public int glGetProgramResourceLocationIndex(int program, int programInterface, String name) {
    log.println("glGetProgramResourceLocationIndex(" + program + "," + programInterface + "," + name + ")");
    return delegate.glGetProgramResourceLocationIndex(program, programInterface, name);
  }

  @Override
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, int[] length, byte[] name) {
    // Arrays joined into a string show their type and identity hash, not their elements. The trace
    // therefore shows which array was passed but not what it holds. Printing also happens before
    // the delegate fills length and name, so no output of the call could appear here anyway.
    log.println("glGetProgramResourceName(" + program + "," + programInterface + "," + index + "," + bufSize + "," + length + "," + name + ")");
    delegate.glGetProgramResourceName(program, programInterface, index, bufSize, length, name);
  }

  @Override
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, IntBuffer length, ByteBuffer name) {
    // Buffers are printed through their own toString, which for the standard NIO classes reports
    // position, limit and capacity rather than the bytes. Comparing capacity against bufSize is
    // about all this line allows.
    log.println("glGetProgramResourceName(" + program + "," + programInterface + "," + index + "," + bufSize + "," + length + "," + name + ")");
    delegate.glGetProgramResourceName(program, programInterface, index, bufSize, length, name);
  }

  @Override
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, IntBuffer props, int bufSize, IntBuffer length, IntBuffer params) {
    // The props input buffer is printed like the output buffers, as position, limit and capacity.
    // The property codes being asked for are not shown.
    log.println("glGetProgramResourceiv(" + program + "," + programInterface + "," + index + "," + propCount + "," + props + "," + bufSize + "," + length + "," + params + ")");
    delegate.glGetProgramResourceiv(program, programInterface, index, propCount, props, bufSize, length, params);
  }

  @Override
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, int[] props, int bufSize, int[] length, int[] params) {
    log.println("glGetProgramResourceiv(" + program + "," + programInterface + "," + index + "," + propCount + "," + props + "," + bufSize + "," + length + "," + params + ")");
    delegate.glGetProgramResourceiv(program, programInterface, index, propCount, props, bufSize, length, params);
  }

  @Override
  public void glGetProgramStageiv(int program, int shaderType, int pname, int[] values) {
    log.println("glGetProgramStageiv(" + program + "," + shaderType + "," + pname + "," + values + ")");
    delegate.glGetProgramStageiv(program, shaderType, pname, values);
  }

  @Override
  public void glGetProgramStageiv(int program, int shaderType, int pname, IntBuffer values) {
    log.println("glGetProgramStageiv(" + program + "," + shaderType + "," + pname + "," + values + ")");
    delegate.glGetProgramStageiv(program, shaderType, pname, values);
  }

  @Override
  public void glGetProgramiv(int program, int pname, int[] values) {
    log.println("glGetProgramiv(" + program + "," + pname + "," + values + ")");
    delegate.glGetProgramiv(program, pname, values);
  }

  @Override
  public void glGetProgramiv(int program, int pname, IntBuffer values) {
    log.println("glGetProgramiv(" + program + "," + pname + "," + values + ")");
    delegate.glGetProgramiv(program, pname, values);
  }

  @Override
  public void glGetQueryBufferObjecti64v(int id, int pname, int buffer, long offset) {
    // The offset is a long and is printed in full decimal, so a value beyond the int range shows
    // as passed.
    log.println("glGetQueryBufferObjecti64v(" + id + "," + pname + "," + buffer + "," + offset + ")");
    delegate.glGetQueryBufferObjecti64v(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryBufferObjectiv(int id, int pname, int buffer, long offset) {
    log.println("glGetQueryBufferObjectiv(" + id + "," + pname + "," + buffer + "," + offset + ")");
    delegate.glGetQueryBufferObjectiv(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryBufferObjectui64v(int id, int pname, int buffer, long offset) {
    log.println("glGetQueryBufferObjectui64v(" + id + "," + pname + "," + buffer + "," + offset + ")");
    delegate.glGetQueryBufferObjectui64v(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryBufferObjectuiv(int id, int pname, int buffer, long offset) {
    log.println("glGetQueryBufferObjectuiv(" + id + "," + pname + "," + buffer + "," + offset + ")");
    delegate.glGetQueryBufferObjectuiv(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryIndexediv(int target, int index, int pname, IntBuffer values) {
    log.println("glGetQueryIndexediv(" + target + "," + index + "," + pname + "," + values + ")");
    delegate.glGetQueryIndexediv(target, index, pname, values);
  }

  @Override
  public void glGetQueryIndexediv(int target, int index, int pname, int[] values) {
    log.println("glGetQueryIndexediv(" + target + "," + index + "," + pname + "," + values + ")");
    delegate.glGetQueryIndexediv(target, index, pname, values);
  }

  @Override
  public void glGetQueryObjecti64v(int id, int pname, long[] values) {
    // Like the other query getters, this logs the values array before the delegate writes the
    // result into it. The trace therefore records the request, never the answer.
    log.println("glGetQueryObjecti64v(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjecti64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjecti64v(int id, int pname, LongBuffer values) {
    log.println("glGetQueryObjecti64v(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjecti64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, int[] values) {
    log.println("glGetQueryObjectiv(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjectiv(id, pname, values);
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, IntBuffer values) {
    log.println("glGetQueryObjectiv(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjectiv(id, pname, values);
  }

  @Override
  public void glGetQueryObjectui64v(int id, int pname, long[] values) {
    log.println("glGetQueryObjectui64v(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjectui64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjectui64v(int id, int pname, LongBuffer values) {
    log.println("glGetQueryObjectui64v(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjectui64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, int[] values) {
    log.println("glGetQueryObjectuiv(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjectuiv(id, pname, values);
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, IntBuffer values) {
    log.println("glGetQueryObjectuiv(" + id + "," + pname + "," + values + ")");
    delegate.glGetQueryObjectuiv(id, pname, values);
  }

  @Override
  public void glGetQueryiv(int target, int pname, int[] values) {
    log.println("glGetQueryiv(" + target + "," + pname + "," + values + ")");
    delegate.glGetQueryiv(target, pname, values);
  }

  @Override
  public void glGetQueryiv(int target, int pname, IntBuffer values) {
    log.println("glGetQueryiv(" + target + "," + pname + "," + values + ")");
    delegate.glGetQueryiv(target, pname, values);
  }

  @Override
  public void glGetRenderbufferParameteriv(int target, int pname, int[] params) {
    log.println("glGetRenderbufferParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glGetRenderbufferParameteriv(target, pname, params);
  }

  @Override
  public void glGetRenderbufferParameteriv(int target, int pname, IntBuffer params) {
    log.println("glGetRenderbufferParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glGetRenderbufferParameteriv(target, pname, params);
  }

  @Override
  public void glGetSamplerParameterIiv(int sampler, int pname, int[] params) {
    log.println("glGetSamplerParameterIiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameterIiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterIiv(int sampler, int pname, IntBuffer params) {
    log.println("glGetSamplerParameterIiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameterIiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, int[] params) {
    log.println("glGetSamplerParameterIuiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameterIuiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, IntBuffer params) {
    log.println("glGetSamplerParameterIuiv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameterIuiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, float[] params) {
    log.println("glGetSamplerParameterfv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameterfv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, FloatBuffer params) {
    log.println("glGetSamplerParameterfv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameterfv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, int[] params) {
    log.println("glGetSamplerParameteriv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameteriv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, IntBuffer params) {
    log.println("glGetSamplerParameteriv(" + sampler + "," + pname + "," + params + ")");
    delegate.glGetSamplerParameteriv(sampler, pname, params);
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, int[] length, byte[] infoLog) {
    // The info log text is not visible in the trace. Only the identity of the destination array is
    // shown, and the printed length is the array reference, not the number of characters written.
    log.println("glGetShaderInfoLog(" + shader + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    log.println("glGetShaderInfoLog(" + shader + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, int[] range, int[] precision) {
    // range and precision are output arrays. They are printed before the call, as references only,
    // so their contents after the call must be read by the caller.
    log.println("glGetShaderPrecisionFormat(" + shaderType + "," + precisionType + "," + range + "," + precision + ")");
    delegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, IntBuffer range, IntBuffer precision) {
    log.println("glGetShaderPrecisionFormat(" + shaderType + "," + precisionType + "," + range + "," + precision + ")");
    delegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
  }

  @Override
  public void glGetShaderSource(int shader, int bufSize, int[] length, byte[] source) {
    log.println("glGetShaderSource(" + shader + "," + bufSize + "," + length + "," + source + ")");
    delegate.glGetShaderSource(shader, bufSize, length, source);
  }

  @Override
  public void glGetShaderSource(int shader, int bufSize, IntBuffer length, ByteBuffer source) {
    log.println("glGetShaderSource(" + shader + "," + bufSize + "," + length + "," + source + ")");
    delegate.glGetShaderSource(shader, bufSize, length, source);
  }

  @Override
  public void glGetShaderiv(int shader, int pname, int[] params) {
    log.println("glGetShaderiv(" + shader + "," + pname + "," + params + ")");
    delegate.glGetShaderiv(shader, pname, params);
  }

  @Override
  public void glGetShaderiv(int shader, int pname, IntBuffer params) {
    log.println("glGetShaderiv(" + shader + "," + pname + "," + params + ")");
    delegate.glGetShaderiv(shader, pname, params);
  }

  @Override
  public String glGetString(int name) {
    // The numeric name is printed as a plain decimal int, not as a symbolic constant name.
    log.println("glGetString(" + name + ")");
    // The returned string is not logged. A caller who needs it in the trace has to print it after
    // this returns.
    return delegate.glGetString(name);
  }

  @Override
  public String glGetStringi(int name, int index) {
    // name and index are printed in call order, separated by commas with no spaces, matching the
    // format of every other traced call.
    log.println("glGetStringi(" + name + "," + index + ")");
    return delegate.glGetStringi(name, index);
  }

  @Override
  public int glGetSubroutineIndex(int program, int shaderType, String name) {
    log.println("glGetSubroutineIndex(" + program + "," + shaderType + "," + name + ")");
    return delegate.glGetSubroutineIndex(program, shaderType, name);
  }

  @Override
  public int glGetSubroutineUniformLocation(int program, int shaderType, String name) {
    log.println("glGetSubroutineUniformLocation(" + program + "," + shaderType + "," + name + ")");
    return delegate.glGetSubroutineUniformLocation(program, shaderType, name);
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, int[] length, int[] values) {
    log.println("glGetSynciv(" + sync + "," + pname + "," + bufSize + "," + length + "," + values + ")");
    delegate.glGetSynciv(sync, pname, bufSize, length, values);
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, IntBuffer length, IntBuffer values) {
    log.println("glGetSynciv(" + sync + "," + pname + "," + bufSize + "," + length + "," + values + ")");
    delegate.glGetSynciv(sync, pname, bufSize, length, values);
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, float[] params) {
    log.println("glGetTexEnvfv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexEnvfv(target, pname, params);
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, FloatBuffer params) {
    log.println("glGetTexEnvfv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexEnvfv(target, pname, params);
  }

  @Override
  public void glGetTexEnviv(int target, int pname, int[] params) {
    log.println("glGetTexEnviv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexEnviv(target, pname, params);
  }

  @Override
  public void glGetTexEnviv(int target, int pname, IntBuffer params) {
    log.println("glGetTexEnviv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexEnviv(target, pname, params);
  }

  @Override
  public void glGetTexGendv(int coord, int pname, double[] params) {
    log.println("glGetTexGendv(" + coord + "," + pname + "," + params + ")");
    delegate.glGetTexGendv(coord, pname, params);
  }

  @Override
  public void glGetTexGendv(int coord, int pname, DoubleBuffer params) {
    log.println("glGetTexGendv(" + coord + "," + pname + "," + params + ")");
    delegate.glGetTexGendv(coord, pname, params);
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, float[] params) {
    log.println("glGetTexGenfv(" + coord + "," + pname + "," + params + ")");
    delegate.glGetTexGenfv(coord, pname, params);
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, FloatBuffer params) {
    log.println("glGetTexGenfv(" + coord + "," + pname + "," + params + ")");
    delegate.glGetTexGenfv(coord, pname, params);
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, int[] params) {
    log.println("glGetTexGeniv(" + coord + "," + pname + "," + params + ")");
    delegate.glGetTexGeniv(coord, pname, params);
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, IntBuffer params) {
    log.println("glGetTexGeniv(" + coord + "," + pname + "," + params + ")");
    delegate.glGetTexGeniv(coord, pname, params);
  }

  @Override
  public void glGetTexImage(int target, int level, int format, int type, Buffer pixels) {
    // pixels may be any Buffer subtype, so how it appears depends on that subtype's toString. Its
    // contents are never printed, and whatever the delegate writes into it comes after this line.
    log.println("glGetTexImage(" + target + "," + level + "," + format + "," + type + "," + pixels + ")");
    delegate.glGetTexImage(target, level, format, type, pixels);
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, float[] params) {
    log.println("glGetTexLevelParameterfv(" + target + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTexLevelParameterfv(target, level, pname, params);
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, FloatBuffer params) {
    log.println("glGetTexLevelParameterfv(" + target + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTexLevelParameterfv(target, level, pname, params);
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, int[] params) {
    log.println("glGetTexLevelParameteriv(" + target + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTexLevelParameteriv(target, level, pname, params);
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, IntBuffer params) {
    log.println("glGetTexLevelParameteriv(" + target + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTexLevelParameteriv(target, level, pname, params);
  }

  @Override
  public void glGetTexParameterIiv(int target, int pname, int[] params) {
    log.println("glGetTexParameterIiv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameterIiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterIiv(int target, int pname, IntBuffer params) {
    log.println("glGetTexParameterIiv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameterIiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterIuiv(int target, int pname, int[] params) {
    log.println("glGetTexParameterIuiv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameterIuiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterIuiv(int target, int pname, IntBuffer params) {
    log.println("glGetTexParameterIuiv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameterIuiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, float[] params) {
    log.println("glGetTexParameterfv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameterfv(target, pname, params);
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, FloatBuffer params) {
    log.println("glGetTexParameterfv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameterfv(target, pname, params);
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, int[] params) {
    log.println("glGetTexParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameteriv(target, pname, params);
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, IntBuffer params) {
    log.println("glGetTexParameteriv(" + target + "," + pname + "," + params + ")");
    delegate.glGetTexParameteriv(target, pname, params);
  }

  @Override
  public void glGetTextureImage(int texture, int level, int format, int type, int bufSize, Buffer pixels) {
    // bufSize is printed next to pixels, so the declared size can be checked by eye against the
    // limit and capacity shown in the buffer's text.
    log.println("glGetTextureImage(" + texture + "," + level + "," + format + "," + type + "," + bufSize + "," + pixels + ")");
    delegate.glGetTextureImage(texture, level, format, type, bufSize, pixels);
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, FloatBuffer params) {
    log.println("glGetTextureLevelParameterfv(" + texture + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTextureLevelParameterfv(texture, level, pname, params);
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, float[] params) {
    log.println("glGetTextureLevelParameterfv(" + texture + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTextureLevelParameterfv(texture, level, pname, params);
  }

  @Override
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, int[] params) {
    log.println("glGetTextureLevelParameteriv(" + texture + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTextureLevelParameteriv(texture, level, pname, params);
  }

  @Override
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, IntBuffer params) {
    log.println("glGetTextureLevelParameteriv(" + texture + "," + level + "," + pname + "," + params + ")");
    delegate.glGetTextureLevelParameteriv(texture, level, pname, params);
  }

  /**
   * Every method below follows the same pattern: one println with the function name and its
   * arguments in declaration order, separated by commas with no spaces, and then the same call on
   * the delegate with the arguments unchanged.
   */
  @Override
  public void glGetTextureParameterIiv(int texture, int pname, int[] params) {
    // The line is printed before the delegate runs, so a call that throws still appears in the
    // trace. Output arguments are shown as they were passed in, not as filled. Java arrays print
    // by identity, for example "[I@" followed by a hash code, so the values the delegate writes
    // into params never reach the log. Read the array after the call to see them.
    log.println("glGetTextureParameterIiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterIiv(int texture, int pname, IntBuffer params) {
    // NIO buffers print through their toString, which shows position, limit and capacity rather
    // than contents, for example "java.nio.HeapIntBuffer[pos=0 lim=4 cap=4]". The array and buffer
    // overloads log under the same function name and differ only in how this last argument is
    // rendered.
    log.println("glGetTextureParameterIiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, int[] params) {
    log.println("glGetTextureParameterIuiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIuiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, IntBuffer params) {
    log.println("glGetTextureParameterIuiv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterIuiv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterfv(int texture, int pname, float[] params) {
    log.println("glGetTextureParameterfv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterfv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameterfv(int texture, int pname, FloatBuffer params) {
    log.println("glGetTextureParameterfv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameterfv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, int[] params) {
    log.println("glGetTextureParameteriv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameteriv(texture, pname, params);
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, IntBuffer params) {
    log.println("glGetTextureParameteriv(" + texture + "," + pname + "," + params + ")");
    delegate.glGetTextureParameteriv(texture, pname, params);
  }

  @Override
  public void glGetTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, int bufSize, Buffer pixels) {
    // All twelve arguments are logged in declaration order. When reading a long trace line, pixels
    // is always the last field and bufSize is the one just before it.
    log.println("glGetTextureSubImage(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + format + "," + type + "," + bufSize + "," + pixels + ")");
    delegate.glGetTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, bufSize, pixels);
  }

  @Override
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name) {
    // name is a byte[] that the delegate fills after this line is printed. Because it also prints
    // by identity, the varying's name never appears in the trace. The same holds for length, size
    // and type.
    log.println("glGetTransformFeedbackVarying(" + program + "," + index + "," + bufSize + "," + length + "," + size + "," + type + "," + name + ")");
    delegate.glGetTransformFeedbackVarying(program, index, bufSize, length, size, type, name);
  }

  @Override
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name) {
    log.println("glGetTransformFeedbackVarying(" + program + "," + index + "," + bufSize + "," + length + "," + size + "," + type + "," + name + ")");
    delegate.glGetTransformFeedbackVarying(program, index, bufSize, length, size, type, name);
  }

  @Override
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, long[] param) {
    log.println("glGetTransformFeedbacki64_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki64_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, LongBuffer param) {
    log.println("glGetTransformFeedbacki64_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki64_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, int[] param) {
    log.println("glGetTransformFeedbacki_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, IntBuffer param) {
    log.println("glGetTransformFeedbacki_v(" + xfb + "," + pname + "," + index + "," + param + ")");
    delegate.glGetTransformFeedbacki_v(xfb, pname, index, param);
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, IntBuffer param) {
    // This pair lists the buffer overload before the array one, unlike most pairs here. The order
    // in the file has no effect, because Java chooses the overload from the static argument type.
    log.println("glGetTransformFeedbackiv(" + xfb + "," + pname + "," + param + ")");
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, int[] param) {
    log.println("glGetTransformFeedbackiv(" + xfb + "," + pname + "," + param + ")");
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
  }

  @Override
  public int glGetUniformBlockIndex(int program, String uniformBlockName) {
    // Only the arguments are traced. The block index returned by the delegate goes back to the
    // caller without being logged. A null name prints as "null" through string concatenation and
    // is still forwarded.
    log.println("glGetUniformBlockIndex(" + program + "," + uniformBlockName + ")");
    return delegate.glGetUniformBlockIndex(program, uniformBlockName);
  }

  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, int[] uniformIndices) {
    // uniformNames is a String[] and prints by identity, so the trace shows how many names were
    // asked for but not which ones. The same holds for uniformIndices, which the delegate fills
    // after this line has been printed.
    log.println("glGetUniformIndices(" + program + "," + uniformCount + "," + uniformNames + "," + uniformIndices + ")");
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
  }

  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, IntBuffer uniformIndices) {
    log.println("glGetUniformIndices(" + program + "," + uniformCount + "," + uniformNames + "," + uniformIndices + ")");
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
  }

  @Override
  public int glGetUniformLocation(int program, String name) {
    // The returned location is not logged either, so a lookup that yields an unusable location
    // looks like any other call in the trace. To see the value, the caller has to log it.
    log.println("glGetUniformLocation(" + program + "," + name + ")");
    return delegate.glGetUniformLocation(program, name);
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, int[] values) {
    log.println("glGetUniformSubroutineuiv(" + shadertype + "," + location + "," + values + ")");
    delegate.glGetUniformSubroutineuiv(shadertype, location, values);
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, IntBuffer values) {
    log.println("glGetUniformSubroutineuiv(" + shadertype + "," + location + "," + values + ")");
    delegate.glGetUniformSubroutineuiv(shadertype, location, values);
  }

  @Override
  public void glGetUniformdv(int program, int location, double[] params) {
    log.println("glGetUniformdv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformdv(program, location, params);
  }

  @Override
  public void glGetUniformdv(int program, int location, DoubleBuffer params) {
    log.println("glGetUniformdv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformdv(program, location, params);
  }

  @Override
  public void glGetUniformfv(int program, int location, float[] params) {
    log.println("glGetUniformfv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformfv(program, location, params);
  }

  @Override
  public void glGetUniformfv(int program, int location, FloatBuffer params) {
    log.println("glGetUniformfv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformfv(program, location, params);
  }

  @Override
  public void glGetUniformiv(int program, int location, IntBuffer params) {
    log.println("glGetUniformiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformiv(program, location, params);
  }

  @Override
  public void glGetUniformiv(int program, int location, int[] params) {
    log.println("glGetUniformiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformiv(program, location, params);
  }

  @Override
  public void glGetUniformuiv(int program, int location, int[] params) {
    log.println("glGetUniformuiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformuiv(program, location, params);
  }

  @Override
  public void glGetUniformuiv(int program, int location, IntBuffer params) {
    log.println("glGetUniformuiv(" + program + "," + location + "," + params + ")");
    delegate.glGetUniformuiv(program, location, params);
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, LongBuffer param) {
    // The long variants print the same way as the int ones. LongBuffer shows position, limit and
    // capacity, and long[] shows "[J@" with a hash code. The 64-bit values written by the delegate
    // are never visible here.
    log.println("glGetVertexArrayIndexed64iv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, long[] param) {
    log.println("glGetVertexArrayIndexed64iv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, int[] param) {
    log.println("glGetVertexArrayIndexediv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, IntBuffer param) {
    log.println("glGetVertexArrayIndexediv(" + vaobj + "," + index + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, int[] param) {
    log.println("glGetVertexArrayiv(" + vaobj + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayiv(vaobj, pname, param);
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, IntBuffer param) {
    log.println("glGetVertexArrayiv(" + vaobj + "," + pname + "," + param + ")");
    delegate.glGetVertexArrayiv(vaobj, pname, param);
  }

  @Override
  public void glGetVertexAttribIiv(int index, int pname, int[] params) {
    log.println("glGetVertexAttribIiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribIiv(int index, int pname, IntBuffer params) {
    log.println("glGetVertexAttribIiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribIuiv(int index, int pname, IntBuffer params) {
    log.println("glGetVertexAttribIuiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIuiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribIuiv(int index, int pname, int[] params) {
    log.println("glGetVertexAttribIuiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribIuiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, double[] params) {
    log.println("glGetVertexAttribLdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribLdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, DoubleBuffer params) {
    log.println("glGetVertexAttribLdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribLdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribPointerv(int index, int pname, VoidPointer pointer) {
    // pointer is turned into text by string concatenation, so the log shows whatever its toString
    // returns, or "null" if no object was passed.
    log.println("glGetVertexAttribPointerv(" + index + "," + pname + "," + pointer + ")");
    delegate.glGetVertexAttribPointerv(index, pname, pointer);
  }

  @Override
  public void glGetVertexAttribdv(int index, int pname, double[] params) {
    log.println("glGetVertexAttribdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribdv(int index, int pname, DoubleBuffer params) {
    log.println("glGetVertexAttribdv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribdv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribfv(int index, int pname, FloatBuffer params) {
    log.println("glGetVertexAttribfv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribfv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribfv(int index, int pname, float[] params) {
    log.println("glGetVertexAttribfv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribfv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribiv(int index, int pname, IntBuffer params) {
    log.println("glGetVertexAttribiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribiv(index, pname, params);
  }

  @Override
  public void glGetVertexAttribiv(int index, int pname, int[] params) {
    log.println("glGetVertexAttribiv(" + index + "," + pname + "," + params + ")");
    delegate.glGetVertexAttribiv(index, pname, params);
  }

  /**
   * bufSize is logged and forwarded exactly as given. Nothing here compares it with the capacity
   * of the destination buffer, so any mismatch is left to the delegate.
   */
  @Override
  public void glGetnColorTable(int target, int format, int type, int bufSize, Buffer table) {
    log.println("glGetnColorTable(" + target + "," + format + "," + type + "," + bufSize + "," + table + ")");
    delegate.glGetnColorTable(target, format, type, bufSize, table);
  }

  @Override
  public void glGetnCompressedTexImage(int target, int lod, int bufSize, Buffer img) {
    log.println("glGetnCompressedTexImage(" + target + "," + lod + "," + bufSize + "," + img + ")");
    delegate.glGetnCompressedTexImage(target, lod, bufSize, img);
  }

  @Override
  public void glGetnConvolutionFilter(int target, int format, int type, int bufSize, Buffer image) {
    log.println("glGetnConvolutionFilter(" + target + "," + format + "," + type + "," + bufSize + "," + image + ")");
    delegate.glGetnConvolutionFilter(target, format, type, bufSize, image);
  }

  @Override
  public void glGetnHistogram(int target, boolean reset, int format, int type, int bufSize, Buffer values) {
    // reset prints as "true" or "false". It is recorded and forwarded unchanged; this class does
    // not act on it.
    log.println("glGetnHistogram(" + target + "," + reset + "," + format + "," + type + "," + bufSize + "," + values + ")");
    delegate.glGetnHistogram(target, reset, format, type, bufSize, values);
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, double[] v) {
    log.println("glGetnMapdv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapdv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, DoubleBuffer v) {
    log.println("glGetnMapdv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapdv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, FloatBuffer v) {
    log.println("glGetnMapfv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapfv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, float[] v) {
    log.println("glGetnMapfv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapfv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, int[] v) {
    log.println("glGetnMapiv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapiv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, IntBuffer v) {
    log.println("glGetnMapiv(" + target + "," + query + "," + bufSize + "," + v + ")");
    delegate.glGetnMapiv(target, query, bufSize, v);
  }

  @Override
  public void glGetnMinmax(int target, boolean reset, int format, int type, int bufSize, Buffer values) {
    log.println("glGetnMinmax(" + target + "," + reset + "," + format + "," + type + "," + bufSize + "," + values + ")");
    delegate.glGetnMinmax(target, reset, format, type, bufSize, values);
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, float[] values) {
    log.println("glGetnPixelMapfv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapfv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, FloatBuffer values) {
    log.println("glGetnPixelMapfv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapfv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, IntBuffer values) {
    log.println("glGetnPixelMapuiv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapuiv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, int[] values) {
    log.println("glGetnPixelMapuiv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapuiv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, ShortBuffer values) {
    log.println("glGetnPixelMapusv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapusv(map, bufSize, values);
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, short[] values) {
    log.println("glGetnPixelMapusv(" + map + "," + bufSize + "," + values + ")");
    delegate.glGetnPixelMapusv(map, bufSize, values);
  }

  /**
   * pattern is a byte[] filled by the delegate. Only its identity and the given bufSize appear in
   * the trace, never the stipple bits.
   */
  @Override
  public void glGetnPolygonStipple(int bufSize, byte[] pattern) {
    log.println("glGetnPolygonStipple(" + bufSize + "," + pattern + ")");
    delegate.glGetnPolygonStipple(bufSize, pattern);
  }

  @Override
  public void glGetnSeparableFilter(int target, int format, int type, int rowBufSize, Buffer row, int columnBufSize, Buffer column, Buffer span) {
    // Each size is logged just before the buffer it belongs to, rowBufSize before row and
    // columnBufSize before column, matching the parameter order. span has no size argument in this
    // signature and is printed last.
    log.println("glGetnSeparableFilter(" + target + "," + format + "," + type + "," + rowBufSize + "," + row + "," + columnBufSize + "," + column + "," + span + ")");
    delegate.glGetnSeparableFilter(target, format, type, rowBufSize, row, columnBufSize, column, span);
  }

  @Override
  public void glGetnTexImage(int target, int level, int format, int type, int bufSize, Buffer pixels) {
    log.println("glGetnTexImage(" + target + "," + level + "," + format + "," + type + "," + bufSize + "," + pixels + ")");
    delegate.glGetnTexImage(target, level, format, type, bufSize, pixels);
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, double[] params) {
    log.println("glGetnUniformdv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformdv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, DoubleBuffer params) {
    log.println("glGetnUniformdv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformdv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, float[] params) {
    log.println("glGetnUniformfv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformfv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, FloatBuffer params) {
    log.println("glGetnUniformfv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformfv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, int[] params) {
    log.println("glGetnUniformiv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformiv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, IntBuffer params) {
    log.println("glGetnUniformiv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformiv(program, location, bufSize, params);
  }

  @Override
  public void glGetnUniformuiv(int program, int location, int bufSize, int[] params) {
    log.println("glGetnUniformuiv(" + program + "," + location + "," + bufSize + "," + params + ")");
    delegate.glGetnUniformuiv(program, location, bufSize, params);
  }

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
  public void glLightModelfv(int pname, FloatBuffer params) {
    log.println("glLightModelfv(" + pname + "," + params + ")");
    delegate.glLightModelfv(pname, params);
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
  public void glLightModeliv(int pname, IntBuffer params) {
    log.println("glLightModeliv(" + pname + "," + params + ")");
    delegate.glLightModeliv(pname, params);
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
  public void glLightfv(int light, int pname, FloatBuffer params) {
    log.println("glLightfv(" + light + "," + pname + "," + params + ")");
    delegate.glLightfv(light, pname, params);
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
  public void glLightiv(int light, int pname, IntBuffer params) {
    log.println("glLightiv(" + light + "," + pname + "," + params + ")");
    delegate.glLightiv(light, pname, params);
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
  public void glLoadMatrixd(DoubleBuffer m) {
    log.println("glLoadMatrixd(" + m + ")");
    delegate.glLoadMatrixd(m);
  }

  @Override
  public void glLoadMatrixf(float[] m) {
    log.println("glLoadMatrixf(" + m + ")");
    delegate.glLoadMatrixf(m);
  }

  @Override
  public void glLoadMatrixf(FloatBuffer m) {
    log.println("glLoadMatrixf(" + m + ")");
    delegate.glLoadMatrixf(m);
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
  public void glLoadTransposeMatrixd(DoubleBuffer m) {
    log.println("glLoadTransposeMatrixd(" + m + ")");
    delegate.glLoadTransposeMatrixd(m);
  }

  @Override
  public void glLoadTransposeMatrixf(float[] m) {
    log.println("glLoadTransposeMatrixf(" + m + ")");
    delegate.glLoadTransposeMatrixf(m);
  }

  @Override
  public void glLoadTransposeMatrixf(FloatBuffer m) {
    log.println("glLoadTransposeMatrixf(" + m + ")");
    delegate.glLoadTransposeMatrixf(m);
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
  public void glMap1d(int target, double u1, double u2, int stride, int order, DoubleBuffer points) {
    log.println("glMap1d(" + target + "," + u1 + "," + u2 + "," + stride + "," + order + "," + points + ")");
    delegate.glMap1d(target, u1, u2, stride, order, points);
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, FloatBuffer points) {
    log.println("glMap1f(" + target + "," + u1 + "," + u2 + "," + stride + "," + order + "," + points + ")");
    delegate.glMap1f(target, u1, u2, stride, order, points);
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, float[] points) {
    log.println("glMap1f(" + target + "," + u1 + "," + u2 + "," + stride + "," + order + "," + points + ")");
    delegate.glMap1f(target, u1, u2, stride, order, points);
  }

  @Override
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, DoubleBuffer points) {
    log.println("glMap2d(" + target + "," + u1 + "," + u2 + "," + ustride + "," + uorder + "," + v1 + "," + v2 + "," + vstride + "," + vorder + "," + points + ")");
    delegate.glMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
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
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, FloatBuffer points) {
    log.println("glMap2f(" + target + "," + u1 + "," + u2 + "," + ustride + "," + uorder + "," + v1 + "," + v2 + "," + vstride + "," + vorder + "," + points + ")");
    delegate.glMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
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
  public void glMaterialiv(int face, int pname, IntBuffer params) {
    log.println("glMaterialiv(" + face + "," + pname + "," + params + ")");
    delegate.glMaterialiv(face, pname, params);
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
  public void glNormal3dv(DoubleBuffer v) {
    log.println("glNormal3dv(" + v + ")");
    // NIO buffers print their class and position, limit and capacity, such as
    // "java.nio.HeapDoubleBuffer[pos=0 lim=3 cap=3]", not their contents. The position shown is
    // the one at the time of the call, before the delegate reads from the buffer.
    delegate.glNormal3dv(v);
  }

  @Override
  public void glNormal3f(float nx, float ny, float nz) {
    log.println("glNormal3f(" + nx + "," + ny + "," + nz + ")");
    delegate.glNormal3f(nx, ny, nz);
  }

  @Override
  public void glNormal3fv(FloatBuffer v) {
    log.println("glNormal3fv(" + v + ")");
    delegate.glNormal3fv(v);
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
  public void glNormal3iv(IntBuffer v) {
    log.println("glNormal3iv(" + v + ")");
    delegate.glNormal3iv(v);
  }

  @Override
  public void glNormal3s(short nx, short ny, short nz) {
    log.println("glNormal3s(" + nx + "," + ny + "," + nz + ")");
    delegate.glNormal3s(nx, ny, nz);
  }

  @Override
  public void glNormal3sv(ShortBuffer v) {
    log.println("glNormal3sv(" + v + ")");
    delegate.glNormal3sv(v);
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
  public void glNormalP3uiv(int type, IntBuffer coords) {
    log.println("glNormalP3uiv(" + type + "," + coords + ")");
    delegate.glNormalP3uiv(type, coords);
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
  public void glNormalPointer(int type, int stride, Buffer pointer) {
    log.println("glNormalPointer(" + type + "," + stride + "," + pointer + ")");
    delegate.glNormalPointer(type, stride, pointer);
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
  public void glPatchParameterfv(int pname, FloatBuffer values) {
    log.println("glPatchParameterfv(" + pname + "," + values + ")");
    delegate.glPatchParameterfv(pname, values);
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
  public void glPixelMapfv(int map, int mapsize, FloatBuffer values) {
    log.println("glPixelMapfv(" + map + "," + mapsize + "," + values + ")");
    delegate.glPixelMapfv(map, mapsize, values);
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
  public void glPixelMapuiv(int map, int mapsize, IntBuffer values) {
    log.println("glPixelMapuiv(" + map + "," + mapsize + "," + values + ")");
    delegate.glPixelMapuiv(map, mapsize, values);
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, short[] values) {
    log.println("glPixelMapusv(" + map + "," + mapsize + "," + values + ")");
    delegate.glPixelMapusv(map, mapsize, values);
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, ShortBuffer values) {
    log.println("glPixelMapusv(" + map + "," + mapsize + "," + values + ")");
    delegate.glPixelMapusv(map, mapsize, values);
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
  public void glPointParameterfv(int pname, FloatBuffer params) {
    log.println("glPointParameterfv(" + pname + "," + params + ")");
    delegate.glPointParameterfv(pname, params);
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
  public void glPointParameteriv(int pname, IntBuffer params) {
    log.println("glPointParameteriv(" + pname + "," + params + ")");
    delegate.glPointParameteriv(pname, params);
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
  public void glProgramUniform1dv(int program, int location, int count, DoubleBuffer value) {
    log.println("glProgramUniform1dv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1dv(program, location, count, value);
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
  public void glProgramUniform1fv(int program, int location, int count, FloatBuffer value) {
    log.println("glProgramUniform1fv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1fv(program, location, count, value);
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
  public void glProgramUniform1iv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform1iv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1iv(program, location, count, value);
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
  public void glProgramUniform1uiv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform1uiv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform1uiv(program, location, count, value);
  }

  @Override
  public void glProgramUniform2d(int program, int location, double v0, double v1) {
    log.println("glProgramUniform2d(" + program + "," + location + "," + v0 + "," + v1 + ")");
    delegate.glProgramUniform2d(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2dv(int program, int location, int count, DoubleBuffer value) {
    log.println("glProgramUniform2dv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2dv(program, location, count, value);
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
  public void glProgramUniform2fv(int program, int location, int count, FloatBuffer value) {
    log.println("glProgramUniform2fv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2fv(program, location, count, value);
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
  public void glProgramUniform2iv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform2iv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2iv(program, location, count, value);
  }

  @Override
  public void glProgramUniform2ui(int program, int location, int v0, int v1) {
    log.println("glProgramUniform2ui(" + program + "," + location + "," + v0 + "," + v1 + ")");
    delegate.glProgramUniform2ui(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2uiv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform2uiv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform2uiv(program, location, count, value);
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
  public void glProgramUniform3dv(int program, int location, int count, DoubleBuffer value) {
    log.println("glProgramUniform3dv(" + program + "," + location + "," + count + "," + value + ")");
    delegate.glProgramUniform3dv(program, location, count, value);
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

  /**
   * Every method logs before it forwards, so a call that throws inside the delegate still shows up
   * as the last line of the trace. Buffer arguments print through Buffer.toString, which shows
   * position, limit and capacity rather than contents. For example, a call with count 4 of vec3
   * values would show pos=0 lim=12 cap=12.
   */
  @Override
  public void glProgramUniform3fv(int program, int location, int count, FloatBuffer value) {
    log.println("glProgramUniform3fv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3fv(program,location,count,value);
  }

  @Override
  public void glProgramUniform3i(int program, int location, int v0, int v1, int v2) {
    log.println("glProgramUniform3i("+program+","+location+","+v0+","+v1+","+v2+")");
    delegate.glProgramUniform3i(program,location,v0,v1,v2);
  }

  /**
   * Array arguments print as their type and identity hash, such as [I@1b6d3586, not as their
   * elements. Two lines with the same text refer to the same array object, even if its contents
   * changed between the calls.
   */
  @Override
  public void glProgramUniform3iv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform3iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3iv(program,location,count,value);
  }

  @Override
  public void glProgramUniform3iv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform3iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3iv(program,location,count,value);
  }

  /**
   * Unsigned values are carried in Java ints and printed with signed conversion, so 0xFFFFFFFF
   * shows as -1 and 0x80000000 as -2147483648. The delegate receives the same bits either way.
   */
  @Override
  public void glProgramUniform3ui(int program, int location, int v0, int v1, int v2) {
    log.println("glProgramUniform3ui("+program+","+location+","+v0+","+v1+","+v2+")");
    delegate.glProgramUniform3ui(program,location,v0,v1,v2);
  }

  @Override
  public void glProgramUniform3uiv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform3uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3uiv(program,location,count,value);
  }

  @Override
  public void glProgramUniform3uiv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform3uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3uiv(program,location,count,value);
  }

  /**
   * Doubles and floats print through Double.toString and Float.toString. Very small or very large
   * values appear in exponent form such as 1.0E-5, and NaN and Infinity print by name.
   */
  @Override
  public void glProgramUniform4d(int program, int location, double v0, double v1, double v2, double v3) {
    log.println("glProgramUniform4d("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4d(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4dv(int program, int location, int count, double[] value) {
    log.println("glProgramUniform4dv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4dv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4dv(int program, int location, int count, DoubleBuffer value) {
    log.println("glProgramUniform4dv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4dv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4f(int program, int location, float v0, float v1, float v2, float v3) {
    log.println("glProgramUniform4f("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4f(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4fv(int program, int location, int count, FloatBuffer value) {
    log.println("glProgramUniform4fv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4fv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4fv(int program, int location, int count, float[] value) {
    log.println("glProgramUniform4fv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4fv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4i(int program, int location, int v0, int v1, int v2, int v3) {
    log.println("glProgramUniform4i("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4i(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4iv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform4iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4iv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4iv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform4iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4iv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4ui(int program, int location, int v0, int v1, int v2, int v3) {
    log.println("glProgramUniform4ui("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4ui(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4uiv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform4uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4uiv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4uiv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform4uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4uiv(program,location,count,value);
  }

  /**
   * transpose prints as true or false. Each matrix in count takes columns times rows values, which
   * is 4 for a 2x2 matrix, so count 3 covers 12 doubles.
   */
  @Override
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2fv(program,location,count,transpose,value);
  }

  /**
   * In the non-square forms the first digit is columns and the second is rows. So 2x3 takes 6
   * values per matrix and 4x3 takes 12, and count multiplies that.
   */
  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix2x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix2x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix2x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix2x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix2x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix2x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix2x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix2x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix3x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix3x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix3x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix3x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix3x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix3x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix3x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix3x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix4x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix4x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix4x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix4x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix4x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix4x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix4x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix4x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProvokingVertex(int mode) {
    log.println("glProvokingVertex("+mode+")");
    delegate.glProvokingVertex(mode);
  }

  /**
   * Mask and enum arguments print as decimal ints, not as symbolic names or hex. A bitwise OR of
   * several flags therefore appears as a single number.
   */
  @Override
  public void glPushAttrib(int mask) {
    log.println("glPushAttrib("+mask+")");
    delegate.glPushAttrib(mask);
  }

  @Override
  public void glPushClientAttrib(int mask) {
    log.println("glPushClientAttrib("+mask+")");
    delegate.glPushClientAttrib(mask);
  }

  /**
   * A null message prints as "null" through string concatenation, so logging does not fail on it.
   * length is logged as given and is not checked against message.length().
   */
  @Override
  public void glPushDebugGroup(int source, int id, int length, String message) {
    log.println("glPushDebugGroup("+source+","+id+","+length+","+message+")");
    delegate.glPushDebugGroup(source,id,length,message);
  }

  /**
   * Calls without arguments print empty parentheses, so every line keeps the name(...) form.
   */
  @Override
  public void glPushMatrix() {
    log.println("glPushMatrix()");
    delegate.glPushMatrix();
  }

  @Override
  public void glPushName(int name) {
    log.println("glPushName("+name+")");
    delegate.glPushName(name);
  }

  @Override
  public void glQueryCounter(int id, int target) {
    log.println("glQueryCounter("+id+","+target+")");
    delegate.glQueryCounter(id,target);
  }

  @Override
  public void glRasterPos2d(double x, double y) {
    log.println("glRasterPos2d("+x+","+y+")");
    delegate.glRasterPos2d(x,y);
  }

  @Override
  public void glRasterPos2dv(DoubleBuffer v) {
    log.println("glRasterPos2dv("+v+")");
    delegate.glRasterPos2dv(v);
  }

  @Override
  public void glRasterPos2dv(double[] v) {
    log.println("glRasterPos2dv("+v+")");
    delegate.glRasterPos2dv(v);
  }

  @Override
  public void glRasterPos2f(float x, float y) {
    log.println("glRasterPos2f("+x+","+y+")");
    delegate.glRasterPos2f(x,y);
  }

  @Override
  public void glRasterPos2fv(float[] v) {
    log.println("glRasterPos2fv("+v+")");
    delegate.glRasterPos2fv(v);
  }

  @Override
  public void glRasterPos2fv(FloatBuffer v) {
    log.println("glRasterPos2fv("+v+")");
    delegate.glRasterPos2fv(v);
  }

  @Override
  public void glRasterPos2i(int x, int y) {
    log.println("glRasterPos2i("+x+","+y+")");
    delegate.glRasterPos2i(x,y);
  }

  @Override
  public void glRasterPos2iv(int[] v) {
    log.println("glRasterPos2iv("+v+")");
    delegate.glRasterPos2iv(v);
  }

  @Override
  public void glRasterPos2iv(IntBuffer v) {
    log.println("glRasterPos2iv("+v+")");
    delegate.glRasterPos2iv(v);
  }

  /**
   * Short arguments print as plain decimal numbers, and negative values keep their minus sign.
   */
  @Override
  public void glRasterPos2s(short x, short y) {
    log.println("glRasterPos2s("+x+","+y+")");
    delegate.glRasterPos2s(x,y);
  }

  /**
   * The Buffer and array overloads log under the same name. Only the printed argument tells them
   * apart: a ShortBuffer shows [pos=.. lim=.. cap=..], while a short array shows [S@ followed by a
   * hash.
   */
  @Override
  public void glRasterPos2sv(ShortBuffer v) {
    log.println("glRasterPos2sv("+v+")");
    delegate.glRasterPos2sv(v);
  }

  @Override
  public void glRasterPos2sv(short[] v) {
    log.println("glRasterPos2sv("+v+")");
    delegate.glRasterPos2sv(v);
  }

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
@Override
  public void glUniform3uiv(int location, int count, IntBuffer value_buffer) {
    // The log line is written before forwarding, so a call that throws in the delegate still shows
    // up, as the last line. Arguments are joined by commas with no spaces, e.g. location 3, count
    // 2 and a buffer give "glUniform3uiv(3,2,java.nio.DirectIntBufferU[pos=0 lim=6 cap=6])".
    log.println("glUniform3uiv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform3uiv(location, count, value_buffer);
  }

  @Override
  public void glUniform4d(int location, double x, double y, double z, double w) {
    log.println("glUniform4d(" + location + "," + x + "," + y + "," + z + "," + w + ")");
    delegate.glUniform4d(location, x, y, z, w);
  }

  @Override
  public void glUniform4dv(int location, int count, double[] value_buffer_offset) {
    // String concatenation of an array prints its type and identity hash code, e.g. "[D@1b6d3586",
    // not its elements. Two lines with the same text refer to the same array object, even if its
    // contents changed between the calls.
    log.println("glUniform4dv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4dv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4dv(int location, int count, DoubleBuffer value_buffer) {
    // Buffer.toString reports class, position, limit and capacity, not the values. Building the
    // log line does not move the position, so the delegate gets the same remaining elements as the
    // caller passed.
    log.println("glUniform4dv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4dv(location, count, value_buffer);
  }

  @Override
  public void glUniform4f(int location, float x, float y, float z, float w) {
    // Floats are printed with Float.toString, the shortest decimal that reads back to the same
    // float. For example, 0.1f logs as "0.1", and 1.0E7f logs as "1.0E7" in scientific form.
    log.println("glUniform4f(" + location + "," + x + "," + y + "," + z + "," + w + ")");
    delegate.glUniform4f(location, x, y, z, w);
  }

  @Override
  public void glUniform4fv(int location, int count, float[] value_buffer_offset) {
    log.println("glUniform4fv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4fv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4fv(int location, int count, FloatBuffer value_buffer) {
    log.println("glUniform4fv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4fv(location, count, value_buffer);
  }

  @Override
  public void glUniform4i(int location, int v0, int v1, int v2, int v3) {
    log.println("glUniform4i(" + location + "," + v0 + "," + v1 + "," + v2 + "," + v3 + ")");
    delegate.glUniform4i(location, v0, v1, v2, v3);
  }

  @Override
  public void glUniform4iv(int location, int count, IntBuffer value_buffer) {
    log.println("glUniform4iv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4iv(location, count, value_buffer);
  }

  @Override
  public void glUniform4iv(int location, int count, int[] value_buffer_offset) {
    log.println("glUniform4iv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4iv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4ui(int location, int v0, int v1, int v2, int v3) {
    // Java has no unsigned int, so the "ui" arguments are logged as signed values. An unsigned
    // 4294967295 (0xFFFFFFFF) logs as "-1", and 2147483648 logs as "-2147483648", while the
    // delegate receives the same bit pattern.
    log.println("glUniform4ui(" + location + "," + v0 + "," + v1 + "," + v2 + "," + v3 + ")");
    delegate.glUniform4ui(location, v0, v1, v2, v3);
  }

  @Override
  public void glUniform4uiv(int location, int count, int[] value_buffer_offset) {
    log.println("glUniform4uiv(" + location + "," + count + "," + value_buffer_offset + ")");
    delegate.glUniform4uiv(location, count, value_buffer_offset);
  }

  @Override
  public void glUniform4uiv(int location, int count, IntBuffer value_buffer) {
    log.println("glUniform4uiv(" + location + "," + count + "," + value_buffer + ")");
    delegate.glUniform4uiv(location, count, value_buffer);
  }

  @Override
  public void glUniformBlockBinding(int program, int uniformBlockIndex, int uniformBlockBinding) {
    log.println("glUniformBlockBinding(" + program + "," + uniformBlockIndex + "," + uniformBlockBinding + ")");
    delegate.glUniformBlockBinding(program, uniformBlockIndex, uniformBlockBinding);
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    // Matrix calls log transpose as "true" or "false". The count is not compared with the array or
    // buffer size here; both pass to the delegate unchanged. The array and buffer overloads share
    // one name in the log and differ only in how the last argument prints.
    log.println("glUniformMatrix2dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix2dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix2fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix2fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix2x3dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x3dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix2x3dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x3dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix2x3fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x3fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix2x3fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x3fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix2x4dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x4dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix2x4dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x4dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix2x4fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix2x4fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix2x4fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix2x4fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix3dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix3dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix3fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix3fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix3x2dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x2dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix3x2dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x2dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix3x2fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x2fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix3x2fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x2fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix3x4dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x4dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix3x4dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x4dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix3x4fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix3x4fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix3x4fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix3x4fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix4dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix4dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix4fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix4fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix4x2dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x2dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix4x2dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x2dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix4x2fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x2fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix4x2fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x2fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    log.println("glUniformMatrix4x3dv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    log.println("glUniformMatrix4x3dv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    log.println("glUniformMatrix4x3fv(" + location + "," + count + "," + transpose + "," + value_buffer + ")");
    delegate.glUniformMatrix4x3fv(location, count, transpose, value_buffer);
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    log.println("glUniformMatrix4x3fv(" + location + "," + count + "," + transpose + "," + value_buffer_offset + ")");
    delegate.glUniformMatrix4x3fv(location, count, transpose, value_buffer_offset);
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, int[] indices) {
    // The count and the indices array are logged and forwarded as given. The array prints by
    // identity, so the selected subroutine indices cannot be read from this line.
    log.println("glUniformSubroutinesuiv(" + shadertype + "," + count + "," + indices + ")");
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, IntBuffer indices) {
    log.println("glUniformSubroutinesuiv(" + shadertype + "," + count + "," + indices + ")");
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
  }

  @Override
  public boolean glUnmapBuffer(int target) {
    // The call is logged before the result is known, and the returned boolean is passed back
    // unchanged without being logged. A false result therefore leaves no mark in this trace.
    log.println("glUnmapBuffer(" + target + ")");
    return delegate.glUnmapBuffer(target);
  }

  @Override
  public boolean glUnmapNamedBuffer(int buffer) {
    log.println("glUnmapNamedBuffer(" + buffer + ")");
    return delegate.glUnmapNamedBuffer(buffer);
  }

  @Override
  public void glUseProgram(int program) {
    log.println("glUseProgram(" + program + ")");
    delegate.glUseProgram(program);
  }

  @Override
  public void glUseProgramStages(int pipeline, int stages, int program) {
    log.println("glUseProgramStages(" + pipeline + "," + stages + "," + program + ")");
    delegate.glUseProgramStages(pipeline, stages, program);
  }

  @Override
  public void glValidateProgram(int program) {
    log.println("glValidateProgram(" + program + ")");
    delegate.glValidateProgram(program);
  }

  @Override
  public void glValidateProgramPipeline(int pipeline) {
    log.println("glValidateProgramPipeline(" + pipeline + ")");
    delegate.glValidateProgramPipeline(pipeline);
  }

  @Override
  public void glVertex2d(double x, double y) {
    // Doubles are printed with Double.toString. For example, 0.5 logs as "0.5" and 1.0E7 as
    // "1.0E7", and NaN and infinities appear as "NaN" and "Infinity".
    log.println("glVertex2d(" + x + "," + y + ")");
    delegate.glVertex2d(x, y);
  }

  @Override
  public void glVertex2dv(double[] v) {
    // A null array or buffer prints as "null" and is still forwarded, so whatever the delegate
    // does with null happens after the line is logged.
    log.println("glVertex2dv(" + v + ")");
    delegate.glVertex2dv(v);
  }

  @Override
  public void glVertex2dv(DoubleBuffer v) {
    log.println("glVertex2dv(" + v + ")");
    delegate.glVertex2dv(v);
  }

  @Override
  public void glVertex2f(float x, float y) {
    log.println("glVertex2f(" + x + "," + y + ")");
    delegate.glVertex2f(x, y);
  }

  @Override
  public void glVertex2fv(FloatBuffer v) {
    log.println("glVertex2fv(" + v + ")");
    delegate.glVertex2fv(v);
  }

  @Override
  public void glVertex2fv(float[] v) {
    log.println("glVertex2fv(" + v + ")");
    delegate.glVertex2fv(v);
  }

  @Override
  public void glVertex2i(int x, int y) {
    log.println("glVertex2i(" + x + "," + y + ")");
    delegate.glVertex2i(x, y);
  }

  @Override
  public void glVertex2iv(IntBuffer v) {
    log.println("glVertex2iv(" + v + ")");
    delegate.glVertex2iv(v);
  }

  @Override
  public void glVertex2iv(int[] v) {
    log.println("glVertex2iv(" + v + ")");
    delegate.glVertex2iv(v);
  }

  @Override
  public void glVertex2s(short x, short y) {
    // Shorts are promoted to int in the concatenation and print as signed decimals. For example,
    // (short) 40000 wraps to -25536 and logs that way, the same value the delegate receives.
    log.println("glVertex2s(" + x + "," + y + ")");
    delegate.glVertex2s(x, y);
  }

  @Override
  public void glVertex2sv(ShortBuffer v) {
    log.println("glVertex2sv(" + v + ")");
    delegate.glVertex2sv(v);
  }

  @Override
  public void glVertex2sv(short[] v) {
    log.println("glVertex2sv(" + v + ")");
    delegate.glVertex2sv(v);
  }

  @Override
  public void glVertex3d(double x, double y, double z) {
    log.println("glVertex3d(" + x + "," + y + "," + z + ")");
    delegate.glVertex3d(x, y, z);
  }

  /**
   * The buffer overloads of the vertex calls log only position, limit and capacity. For example, a
   * three-element DoubleBuffer at position 0 shows "pos=0 lim=3 cap=3", which matches this call's
   * three coordinates only if the limit covers them.
   */
  @Override
  public void glVertex3dv(DoubleBuffer v) {
    log.println("glVertex3dv(" + v + ")");
    delegate.glVertex3dv(v);
  }

  @Override
  public void glVertex3dv(double[] v) {
    log.println("glVertex3dv(" + v + ")");
    delegate.glVertex3dv(v);
  }

  @Override
  public void glVertex3f(float x, float y, float z) {
    log.println("glVertex3f(" + x + "," + y + "," + z + ")");
    delegate.glVertex3f(x, y, z);
  }

  @Override
  public void glVertex3fv(FloatBuffer v) {
    log.println("glVertex3fv(" + v + ")");
    delegate.glVertex3fv(v);
  }

  @Override
  public void glVertex3fv(float[] v) {
    log.println("glVertex3fv(" + v + ")");
    delegate.glVertex3fv(v);
  }

  @Override
  public void glVertex3i(int x, int y, int z) {
    log.println("glVertex3i(" + x + "," + y + "," + z + ")");
    delegate.glVertex3i(x, y, z);
  }

  @Override
  public void glVertex3iv(IntBuffer v) {
    log.println("glVertex3iv(" + v + ")");
    delegate.glVertex3iv(v);
  }

  @Override
  public void glVertex3iv(int[] v) {
    log.println("glVertex3iv(" + v + ")");
    delegate.glVertex3iv(v);
  }

  @Override
  public void glVertex3s(short x, short y, short z) {
    log.println("glVertex3s(" + x + "," + y + "," + z + ")");
    delegate.glVertex3s(x, y, z);
  }

  @Override
  public void glVertex3sv(ShortBuffer v) {
    log.println("glVertex3sv(" + v + ")");
    delegate.glVertex3sv(v);
  }

  @Override
  public void glVertex3sv(short[] v) {
    log.println("glVertex3sv(" + v + ")");
    delegate.glVertex3sv(v);
  }

  @Override
  public void glVertex4d(double x, double y, double z, double w) {
    log.println("glVertex4d(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertex4d(x, y, z, w);
  }

  @Override
  public void glVertex4dv(DoubleBuffer v) {
    log.println("glVertex4dv(" + v + ")");
    delegate.glVertex4dv(v);
  }

  @Override
  public void glVertex4dv(double[] v) {
    log.println("glVertex4dv(" + v + ")");
    delegate.glVertex4dv(v);
  }

  @Override
  public void glVertex4f(float x, float y, float z, float w) {
    log.println("glVertex4f(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertex4f(x, y, z, w);
  }

  @Override
  public void glVertex4fv(FloatBuffer v) {
    log.println("glVertex4fv(" + v + ")");
    delegate.glVertex4fv(v);
  }

  @Override
  public void glVertex4fv(float[] v) {
    log.println("glVertex4fv(" + v + ")");
    delegate.glVertex4fv(v);
  }

  @Override
  public void glVertex4i(int x, int y, int z, int w) {
    log.println("glVertex4i(" + x + "," + y + "," + z + "," + w + ")");
    delegate.glVertex4i(x, y, z, w);
  }

  @Override
  public void glVertex4iv(IntBuffer v) {
    log.println("glVertex4iv(" + v + ")");
    delegate.glVertex4iv(v);
  }

  @Override
  public void glVertex4iv(int[] v) {
    log.println("glVertex4iv(" + v + ")");
    delegate.glVertex4iv(v);
  }
@Override
  public void glVertex4s( short x, short y, short z, short w ) {
    // The log line is written before the delegate runs, so if the delegated call throws, that call
    // is already the last line of the trace. Each line is the method name followed by the
    // arguments in parentheses, joined by commas with no spaces, e.g. glVertex4s(1,-2,3,4).
    log.println( "glVertex4s(" + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertex4s( x, y, z, w );
  }

  @Override
  public void glVertex4sv( short[] values ) {
    // String concatenation prints an array through Object.toString, giving the type and an
    // identity hash rather than the elements. An empty array and a full one therefore look alike
    // in the trace. A null array logs as "null" and is still forwarded unchanged.
    log.println( "glVertex4sv(" + values + ")" );
    delegate.glVertex4sv( values );
  }

  @Override
  public void glVertex4sv( ShortBuffer buffer ) {
    // A java.nio buffer prints as its class plus position, limit and capacity, not its contents.
    // The trace shows how much data is available but not its values.
    log.println( "glVertex4sv(" + buffer + ")" );
    delegate.glVertex4sv( buffer );
  }

  @Override
  public void glVertexArrayAttribBinding( int vaobj, int attribindex, int bindingindex ) {
    log.println( "glVertexArrayAttribBinding(" + vaobj + "," + attribindex + "," + bindingindex + ")" );
    delegate.glVertexArrayAttribBinding( vaobj, attribindex, bindingindex );
  }

  @Override
  public void glVertexArrayAttribFormat( int vaobj, int attribindex, int size, int type, boolean normalized, int relativeoffset ) {
    // type is logged as its decimal int value, not as a symbolic constant name, and normalized is
    // logged as true or false.
    log.println( "glVertexArrayAttribFormat(" + vaobj + "," + attribindex + "," + size + "," + type + "," + normalized + "," + relativeoffset + ")" );
    delegate.glVertexArrayAttribFormat( vaobj, attribindex, size, type, normalized, relativeoffset );
  }

  @Override
  public void glVertexArrayAttribIFormat( int vaobj, int attribindex, int size, int type, int relativeoffset ) {
    log.println( "glVertexArrayAttribIFormat(" + vaobj + "," + attribindex + "," + size + "," + type + "," + relativeoffset + ")" );
    delegate.glVertexArrayAttribIFormat( vaobj, attribindex, size, type, relativeoffset );
  }

  @Override
  public void glVertexArrayAttribLFormat( int vaobj, int attribindex, int size, int type, int relativeoffset ) {
    log.println( "glVertexArrayAttribLFormat(" + vaobj + "," + attribindex + "," + size + "," + type + "," + relativeoffset + ")" );
    delegate.glVertexArrayAttribLFormat( vaobj, attribindex, size, type, relativeoffset );
  }

  @Override
  public void glVertexArrayBindingDivisor( int vaobj, int bindingindex, int divisor ) {
    log.println( "glVertexArrayBindingDivisor(" + vaobj + "," + bindingindex + "," + divisor + ")" );
    delegate.glVertexArrayBindingDivisor( vaobj, bindingindex, divisor );
  }

  @Override
  public void glVertexArrayElementBuffer( int vaobj, int buffer ) {
    log.println( "glVertexArrayElementBuffer(" + vaobj + "," + buffer + ")" );
    delegate.glVertexArrayElementBuffer( vaobj, buffer );
  }

  @Override
  public void glVertexArrayVertexBuffer( int vaobj, int bindingindex, int buffer, long offset, int stride ) {
    // offset is a long and is logged in full decimal, so offsets beyond the int range appear
    // exactly.
    log.println( "glVertexArrayVertexBuffer(" + vaobj + "," + bindingindex + "," + buffer + "," + offset + "," + stride + ")" );
    delegate.glVertexArrayVertexBuffer( vaobj, bindingindex, buffer, offset, stride );
  }

  @Override
  public void glVertexArrayVertexBuffers( int vaobj, int first, int count, int[] buffers, VoidPointer offsets, int[] strides ) {
    // buffers and strides are int arrays, so only their identities appear in the log, not the
    // buffer names or stride values.
    log.println( "glVertexArrayVertexBuffers(" + vaobj + "," + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")" );
    delegate.glVertexArrayVertexBuffers( vaobj, first, count, buffers, offsets, strides );
  }

  @Override
  public void glVertexArrayVertexBuffers( int vaobj, int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides ) {
    // In this overload buffers and strides are IntBuffers, so the log shows their position, limit
    // and capacity instead of the entries.
    log.println( "glVertexArrayVertexBuffers(" + vaobj + "," + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")" );
    delegate.glVertexArrayVertexBuffers( vaobj, first, count, buffers, offsets, strides );
  }

  @Override
  public void glVertexAttrib1d( int index, double x ) {
    // Doubles use Double.toString, so large or tiny values appear in scientific form, e.g. 1.0E10,
    // and NaN logs as "NaN".
    log.println( "glVertexAttrib1d(" + index + "," + x + ")" );
    delegate.glVertexAttrib1d( index, x );
  }

  @Override
  public void glVertexAttrib1dv( int index, double[] values ) {
    log.println( "glVertexAttrib1dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib1dv( index, values );
  }

  @Override
  public void glVertexAttrib1dv( int index, DoubleBuffer v ) {
    log.println( "glVertexAttrib1dv(" + index + "," + v + ")" );
    delegate.glVertexAttrib1dv( index, v );
  }

  @Override
  public void glVertexAttrib1f( int index, float x ) {
    // Floats use Float.toString, e.g. 0.5f logs as "0.5". Infinity and NaN are logged by name and
    // forwarded unchanged.
    log.println( "glVertexAttrib1f(" + index + "," + x + ")" );
    delegate.glVertexAttrib1f( index, x );
  }

  @Override
  public void glVertexAttrib1fv( int index, float[] values ) {
    log.println( "glVertexAttrib1fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib1fv( index, values );
  }

  @Override
  public void glVertexAttrib1fv( int index, FloatBuffer v ) {
    log.println( "glVertexAttrib1fv(" + index + "," + v + ")" );
    delegate.glVertexAttrib1fv( index, v );
  }

  @Override
  public void glVertexAttrib1s( int index, short x ) {
    // A short is logged as a signed decimal in the range -32768 to 32767.
    log.println( "glVertexAttrib1s(" + index + "," + x + ")" );
    delegate.glVertexAttrib1s( index, x );
  }

  @Override
  public void glVertexAttrib1sv( int index, short[] values ) {
    log.println( "glVertexAttrib1sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib1sv( index, values );
  }

  @Override
  public void glVertexAttrib1sv( int index, ShortBuffer v ) {
    log.println( "glVertexAttrib1sv(" + index + "," + v + ")" );
    delegate.glVertexAttrib1sv( index, v );
  }

  @Override
  public void glVertexAttrib2d( int index, double x, double y ) {
    log.println( "glVertexAttrib2d(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttrib2d( index, x, y );
  }

  @Override
  public void glVertexAttrib2dv( int index, double[] values ) {
    log.println( "glVertexAttrib2dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib2dv( index, values );
  }

  @Override
  public void glVertexAttrib2dv( int index, DoubleBuffer v ) {
    log.println( "glVertexAttrib2dv(" + index + "," + v + ")" );
    delegate.glVertexAttrib2dv( index, v );
  }

  @Override
  public void glVertexAttrib2f( int index, float x, float y ) {
    log.println( "glVertexAttrib2f(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttrib2f( index, x, y );
  }

  @Override
  public void glVertexAttrib2fv( int index, float[] values ) {
    log.println( "glVertexAttrib2fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib2fv( index, values );
  }

  @Override
  public void glVertexAttrib2fv( int index, FloatBuffer v ) {
    log.println( "glVertexAttrib2fv(" + index + "," + v + ")" );
    delegate.glVertexAttrib2fv( index, v );
  }

  @Override
  public void glVertexAttrib2s( int index, short x, short y ) {
    log.println( "glVertexAttrib2s(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttrib2s( index, x, y );
  }

  @Override
  public void glVertexAttrib2sv( int index, ShortBuffer v ) {
    log.println( "glVertexAttrib2sv(" + index + "," + v + ")" );
    delegate.glVertexAttrib2sv( index, v );
  }

  @Override
  public void glVertexAttrib2sv( int index, short[] values ) {
    log.println( "glVertexAttrib2sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib2sv( index, values );
  }

  @Override
  public void glVertexAttrib3d( int index, double x, double y, double z ) {
    log.println( "glVertexAttrib3d(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttrib3d( index, x, y, z );
  }

  @Override
  public void glVertexAttrib3dv( int index, double[] values ) {
    log.println( "glVertexAttrib3dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib3dv( index, values );
  }

  @Override
  public void glVertexAttrib3dv( int index, DoubleBuffer v ) {
    log.println( "glVertexAttrib3dv(" + index + "," + v + ")" );
    delegate.glVertexAttrib3dv( index, v );
  }

  @Override
  public void glVertexAttrib3f( int index, float x, float y, float z ) {
    log.println( "glVertexAttrib3f(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttrib3f( index, x, y, z );
  }

  @Override
  public void glVertexAttrib3fv( int index, float[] values ) {
    log.println( "glVertexAttrib3fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib3fv( index, values );
  }

  @Override
  public void glVertexAttrib3fv( int index, FloatBuffer v ) {
    log.println( "glVertexAttrib3fv(" + index + "," + v + ")" );
    delegate.glVertexAttrib3fv( index, v );
  }

  @Override
  public void glVertexAttrib3s( int index, short x, short y, short z ) {
    log.println( "glVertexAttrib3s(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttrib3s( index, x, y, z );
  }

  @Override
  public void glVertexAttrib3sv( int index, ShortBuffer v ) {
    log.println( "glVertexAttrib3sv(" + index + "," + v + ")" );
    delegate.glVertexAttrib3sv( index, v );
  }

  @Override
  public void glVertexAttrib3sv( int index, short[] values ) {
    log.println( "glVertexAttrib3sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib3sv( index, values );
  }

  @Override
  public void glVertexAttrib4Nbv( int index, byte[] values ) {
    // Only the identity of the byte array is logged. A short or null array is not detected here
    // and reaches the delegate as given.
    log.println( "glVertexAttrib4Nbv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nbv( index, values );
  }

  @Override
  public void glVertexAttrib4Niv( int index, int[] values ) {
    log.println( "glVertexAttrib4Niv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Niv( index, values );
  }

  @Override
  public void glVertexAttrib4Niv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttrib4Niv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4Niv( index, buffer );
  }

  @Override
  public void glVertexAttrib4Nsv( int index, short[] values ) {
    log.println( "glVertexAttrib4Nsv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nsv( index, values );
  }

  @Override
  public void glVertexAttrib4Nsv( int index, ShortBuffer v ) {
    log.println( "glVertexAttrib4Nsv(" + index + "," + v + ")" );
    delegate.glVertexAttrib4Nsv( index, v );
  }

  @Override
  public void glVertexAttrib4Nub( int index, byte x, byte y, byte z, byte w ) {
    // These bytes are logged as signed Java bytes, so an unsigned 255 passed as (byte) 0xFF shows
    // as -1. The delegate still gets the original byte.
    log.println( "glVertexAttrib4Nub(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4Nub( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4Nubv( int index, byte[] values ) {
    // The unsigned bytes in this array are neither shown nor reinterpreted; the array itself is
    // forwarded.
    log.println( "glVertexAttrib4Nubv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nubv( index, values );
  }

  @Override
  public void glVertexAttrib4Nuiv( int index, int[] values ) {
    // Only the identity of the array of unsigned ints is logged, so no signed-versus-unsigned
    // conversion is visible in the trace.
    log.println( "glVertexAttrib4Nuiv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nuiv( index, values );
  }

  @Override
  public void glVertexAttrib4Nuiv( int index, IntBuffer buffer ) {
    // Buffer position and limit are logged as they are before the delegate runs, so any position
    // change the delegate makes does not appear in the trace.
    log.println( "glVertexAttrib4Nuiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4Nuiv( index, buffer );
  }

  @Override
  public void glVertexAttrib4Nusv( int index, short[] values ) {
    log.println( "glVertexAttrib4Nusv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nusv( index, values );
  }

  @Override
  public void glVertexAttrib4Nusv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib4Nusv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4Nusv( index, buffer );
  }

  @Override
  public void glVertexAttrib4bv( int index, byte[] values ) {
    log.println( "glVertexAttrib4bv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4bv( index, values );
  }

  @Override
  public void glVertexAttrib4d( int index, double x, double y, double z, double w ) {
    log.println( "glVertexAttrib4d(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4d( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4dv( int index, DoubleBuffer buffer ) {
    log.println( "glVertexAttrib4dv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4dv( index, buffer );
  }

  @Override
  public void glVertexAttrib4dv( int index, double[] values ) {
    log.println( "glVertexAttrib4dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4dv( index, values );
  }

  @Override
  public void glVertexAttrib4f( int index, float x, float y, float z, float w ) {
    log.println( "glVertexAttrib4f(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4f( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4fv( int index, float[] values ) {
    log.println( "glVertexAttrib4fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4fv( index, values );
  }

  @Override
  public void glVertexAttrib4fv( int index, FloatBuffer buffer ) {
    log.println( "glVertexAttrib4fv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4fv( index, buffer );
  }

  @Override
  public void glVertexAttrib4iv( int index, IntBuffer v ) {
    log.println( "glVertexAttrib4iv(" + index + "," + v + ")" );
    delegate.glVertexAttrib4iv( index, v );
  }

  @Override
  public void glVertexAttrib4iv( int index, int[] values ) {
    log.println( "glVertexAttrib4iv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4iv( index, values );
  }

  @Override
  public void glVertexAttrib4s( int index, short x, short y, short z, short w ) {
    log.println( "glVertexAttrib4s(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4s( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4sv( int index, short[] values ) {
    log.println( "glVertexAttrib4sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4sv( index, values );
  }

  @Override
  public void glVertexAttrib4sv( int index, ShortBuffer v ) {
    log.println( "glVertexAttrib4sv(" + index + "," + v + ")" );
    delegate.glVertexAttrib4sv( index, v );
  }

  @Override
  public void glVertexAttrib4ubv( int index, byte[] values ) {
    log.println( "glVertexAttrib4ubv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4ubv( index, values );
  }

  @Override
  public void glVertexAttrib4uiv( int index, int[] values ) {
    log.println( "glVertexAttrib4uiv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4uiv( index, values );
  }

  @Override
  public void glVertexAttrib4uiv( int index, IntBuffer v ) {
    log.println( "glVertexAttrib4uiv(" + index + "," + v + ")" );
    delegate.glVertexAttrib4uiv( index, v );
  }

  @Override
  public void glVertexAttrib4usv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib4usv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4usv( index, buffer );
  }

  /**
   * Unsigned shorts in the array are not printed; only the array identity is.
   */
  @Override
  public void glVertexAttrib4usv( int index, short[] values ) {
    log.println( "glVertexAttrib4usv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4usv( index, values );
  }

  @Override
  public void glVertexAttribBinding( int attrib, int bindingindex ) {
    log.println( "glVertexAttribBinding(" + attrib + "," + bindingindex + ")" );
    delegate.glVertexAttribBinding( attrib, bindingindex );
  }

  @Override
  public void glVertexAttribDivisor( int index, int divisor ) {
    // A divisor of 0 is forwarded like any other value; this method treats no value specially.
    log.println( "glVertexAttribDivisor(" + index + "," + divisor + ")" );
    delegate.glVertexAttribDivisor( index, divisor );
  }

  /**
   * All five arguments are logged in declaration order, so the trace can be compared field by
   * field with the delegate's parameters.
   */
  @Override
  public void glVertexAttribFormat( int index, int size, int type, boolean normalized, int relativeoffset ) {
    log.println( "glVertexAttribFormat(" + index + "," + size + "," + type + "," + normalized + "," + relativeoffset + ")" );
    delegate.glVertexAttribFormat( index, size, type, normalized, relativeoffset );
  }

  @Override
  public void glVertexAttribI1i( int index, int x ) {
    // This integer variant logs the raw int; no float conversion is involved.
    log.println( "glVertexAttribI1i(" + index + "," + x + ")" );
    delegate.glVertexAttribI1i( index, x );
  }

  @Override
  public void glVertexAttribI1iv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI1iv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI1iv( index, buffer );
  }

  @Override
  public void glVertexAttribI1iv( int index, int[] values ) {
    log.println( "glVertexAttribI1iv(" + index + "," + values + ")" );
    delegate.glVertexAttribI1iv( index, values );
  }

  @Override
  public void glVertexAttribI1ui( int index, int x ) {
    // An unsigned value arrives in a signed int and is logged as signed. For example 0xFFFFFFFF
    // logs as -1 and 2147483648 logs as -2147483648. The delegate receives the same bits.
    log.println( "glVertexAttribI1ui(" + index + "," + x + ")" );
    delegate.glVertexAttribI1ui( index, x );
  }

  @Override
  public void glVertexAttribI1uiv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI1uiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI1uiv( index, buffer );
  }

  @Override
  public void glVertexAttribI1uiv( int index, int[] values ) {
    log.println( "glVertexAttribI1uiv(" + index + "," + values + ")" );
    delegate.glVertexAttribI1uiv( index, values );
  }

  @Override
  public void glVertexAttribI2i( int index, int x, int y ) {
    log.println( "glVertexAttribI2i(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttribI2i( index, x, y );
  }

  @Override
  public void glVertexAttribI2iv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI2iv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI2iv( index, buffer );
  }

  @Override
  public void glVertexAttribI2iv( int index, int[] values ) {
    log.println( "glVertexAttribI2iv(" + index + "," + values + ")" );
    delegate.glVertexAttribI2iv( index, values );
  }

  @Override
  public void glVertexAttribI2ui( int index, int x, int y ) {
    log.println( "glVertexAttribI2ui(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttribI2ui( index, x, y );
  }

  @Override
  public void glVertexAttribI2uiv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI2uiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI2uiv( index, buffer );
  }

  @Override
  public void glVertexAttribI2uiv( int index, int[] values ) {
    log.println( "glVertexAttribI2uiv(" + index + "," + values + ")" );
    delegate.glVertexAttribI2uiv( index, values );
  }

  @Override
  public void glVertexAttribI3i( int index, int x, int y, int z ) {
    log.println( "glVertexAttribI3i(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttribI3i( index, x, y, z );
  }

  @Override
  public void glVertexAttribI3iv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI3iv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI3iv( index, buffer );
  }

  @Override
  public void glVertexAttribI3iv( int index, int[] values ) {
    log.println( "glVertexAttribI3iv(" + index + "," + values + ")" );
    delegate.glVertexAttribI3iv( index, values );
  }

  @Override
  public void glVertexAttribI3ui( int index, int x, int y, int z ) {
    log.println( "glVertexAttribI3ui(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttribI3ui( index, x, y, z );
  }

  @Override
  public void glVertexAttribI3uiv( int index, int[] values ) {
    log.println( "glVertexAttribI3uiv(" + index + "," + values + ")" );
    delegate.glVertexAttribI3uiv( index, values );
  }

  @Override
  public void glVertexAttribI3uiv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI3uiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI3uiv( index, buffer );
  }

  /**
   * Only the identity of the signed byte array is logged.
   */
  @Override
  public void glVertexAttribI4bv( int index, byte[] values ) {
    log.println( "glVertexAttribI4bv(" + index + "," + values + ")" );
    delegate.glVertexAttribI4bv( index, values );
  }

  /**
   * All four components are logged as signed ints in x, y, z, w order.
   */
  @Override
  public void glVertexAttribI4i( int index, int x, int y, int z, int w ) {
    log.println( "glVertexAttribI4i(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttribI4i( index, x, y, z, w );
  }

  // ARB/EXT entry points and overloads taking java arrays or ILcdGL*Buffer wrappers.

  @Override
  public void glActiveTextureARB(int texture) {
    log.println("glActiveTextureARB(" + texture + ")");
    delegate.glActiveTextureARB(texture);
  }

  @Override
  public void glAttachObjectARB(int containerObj, int obj) {
    log.println("glAttachObjectARB(" + containerObj + "," + obj + ")");
    delegate.glAttachObjectARB(containerObj, obj);
  }

  @Override
  public void glBindBufferARB(int target, int buffer) {
    log.println("glBindBufferARB(" + target + "," + buffer + ")");
    delegate.glBindBufferARB(target, buffer);
  }

  @Override
  public void glBindFramebufferEXT(int target, int framebuffer) {
    log.println("glBindFramebufferEXT(" + target + "," + framebuffer + ")");
    delegate.glBindFramebufferEXT(target, framebuffer);
  }

  @Override
  public void glBindRenderbufferEXT(int target, int renderbuffer) {
    log.println("glBindRenderbufferEXT(" + target + "," + renderbuffer + ")");
    delegate.glBindRenderbufferEXT(target, renderbuffer);
  }

  @Override
  public void glBufferDataARB(int target, int size, ILcdGLBuffer data, int usage) {
    log.println("glBufferDataARB(" + target + "," + size + "," + data + "," + usage + ")");
    delegate.glBufferDataARB(target, size, data, usage);
  }

  @Override
  public void glBufferDataARB(int target, int size, float[] data, int usage) {
    log.println("glBufferDataARB(" + target + "," + size + "," + data + "," + usage + ")");
    delegate.glBufferDataARB(target, size, data, usage);
  }

  @Override
  public void glBufferSubDataARB(int target, int offset, int size, int[] data) {
    log.println("glBufferSubDataARB(" + target + "," + offset + "," + size + "," + data + ")");
    delegate.glBufferSubDataARB(target, offset, size, data);
  }

  @Override
  public int glCheckFramebufferStatusEXT(int target) {
    log.println("glCheckFramebufferStatusEXT(" + target + ")");
    return delegate.glCheckFramebufferStatusEXT(target);
  }

  @Override
  public void glClientActiveTextureARB(int texture) {
    log.println("glClientActiveTextureARB(" + texture + ")");
    delegate.glClientActiveTextureARB(texture);
  }

  @Override
  public void glCompileShaderARB(int shaderObj) {
    log.println("glCompileShaderARB(" + shaderObj + ")");
    delegate.glCompileShaderARB(shaderObj);
  }

  @Override
  public int glCreateProgramObjectARB() {
    log.println("glCreateProgramObjectARB()");
    return delegate.glCreateProgramObjectARB();
  }

  @Override
  public int glCreateShaderObjectARB(int shaderType) {
    log.println("glCreateShaderObjectARB(" + shaderType + ")");
    return delegate.glCreateShaderObjectARB(shaderType);
  }

  @Override
  public void glDeleteBuffersARB(int n, int[] buffers) {
    log.println("glDeleteBuffersARB(" + n + "," + buffers + ")");
    delegate.glDeleteBuffersARB(n, buffers);
  }

  @Override
  public void glDeleteFramebuffersEXT(int n, int[] framebuffers) {
    log.println("glDeleteFramebuffersEXT(" + n + "," + framebuffers + ")");
    delegate.glDeleteFramebuffersEXT(n, framebuffers);
  }

  @Override
  public void glDeleteObjectARB(int obj) {
    log.println("glDeleteObjectARB(" + obj + ")");
    delegate.glDeleteObjectARB(obj);
  }

  @Override
  public void glFramebufferRenderbufferEXT(int target, int attachment, int renderbuffertarget, int renderbuffer) {
    log.println("glFramebufferRenderbufferEXT(" + target + "," + attachment + "," + renderbuffertarget + "," + renderbuffer + ")");
    delegate.glFramebufferRenderbufferEXT(target, attachment, renderbuffertarget, renderbuffer);
  }

  @Override
  public void glFramebufferTexture2DEXT(int target, int attachment, int textarget, int texture, int level) {
    log.println("glFramebufferTexture2DEXT(" + target + "," + attachment + "," + textarget + "," + texture + "," + level + ")");
    delegate.glFramebufferTexture2DEXT(target, attachment, textarget, texture, level);
  }

  @Override
  public void glGenBuffersARB(int n, int[] buffers) {
    log.println("glGenBuffersARB(" + n + "," + buffers + ")");
    delegate.glGenBuffersARB(n, buffers);
  }

  @Override
  public void glGenFramebuffersEXT(int n, int[] framebuffers) {
    log.println("glGenFramebuffersEXT(" + n + "," + framebuffers + ")");
    delegate.glGenFramebuffersEXT(n, framebuffers);
  }

  @Override
  public void glGenRenderbuffersEXT(int n, int[] renderbuffers) {
    log.println("glGenRenderbuffersEXT(" + n + "," + renderbuffers + ")");
    delegate.glGenRenderbuffersEXT(n, renderbuffers);
  }

  @Override
  public void glGetBufferSubDataARB(int target, int offset, int size, ILcdGLFloatBuffer data) {
    log.println("glGetBufferSubDataARB(" + target + "," + offset + "," + size + "," + data + ")");
    delegate.glGetBufferSubDataARB(target, offset, size, data);
  }

  @Override
  public void glGetInfoLogARB(int obj, int maxLength, int[] length, byte[] infoLog) {
    log.println("glGetInfoLogARB(" + obj + "," + maxLength + "," + length + "," + infoLog + ")");
    delegate.glGetInfoLogARB(obj, maxLength, length, infoLog);
  }

  @Override
  public void glGetObjectParameterivARB(int obj, int pname, int[] params) {
    log.println("glGetObjectParameterivARB(" + obj + "," + pname + "," + params + ")");
    delegate.glGetObjectParameterivARB(obj, pname, params);
  }

  @Override
  public int glGetUniformLocationARB(int programObj, String name) {
    log.println("glGetUniformLocationARB(" + programObj + "," + name + ")");
    return delegate.glGetUniformLocationARB(programObj, name);
  }

  @Override
  public void glLinkProgramARB(int programObj) {
    log.println("glLinkProgramARB(" + programObj + ")");
    delegate.glLinkProgramARB(programObj);
  }

  @Override
  public void glMultiTexCoord3fARB(int target, float s, float t, float r) {
    log.println("glMultiTexCoord3fARB(" + target + "," + s + "," + t + "," + r + ")");
    delegate.glMultiTexCoord3fARB(target, s, t, r);
  }

  @Override
  public void glRenderbufferStorageEXT(int target, int internalformat, int width, int height) {
    log.println("glRenderbufferStorageEXT(" + target + "," + internalformat + "," + width + "," + height + ")");
    delegate.glRenderbufferStorageEXT(target, internalformat, width, height);
  }

  @Override
  public void glShaderSourceARB(int shaderObj, int count, String[] string, int[] length) {
    log.println("glShaderSourceARB(" + shaderObj + "," + count + "," + string + "," + length + ")");
    delegate.glShaderSourceARB(shaderObj, count, string, length);
  }

  @Override
  public void glUniform1fARB(int location, float v0) {
    log.println("glUniform1fARB(" + location + "," + v0 + ")");
    delegate.glUniform1fARB(location, v0);
  }

  @Override
  public void glUseProgramObjectARB(int programObj) {
    log.println("glUseProgramObjectARB(" + programObj + ")");
    delegate.glUseProgramObjectARB(programObj);
  }

  @Override
  public void glCallLists(int n, int type, int[] lists) {
    log.println("glCallLists(" + n + "," + type + "," + lists + ")");
    delegate.glCallLists(n, type, lists);
  }

  @Override
  public void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, int imageSize, byte[] data) {
    log.println("glCompressedTexImage2D(" + target + "," + level + "," + internalformat + "," + width + "," + height + "," + border + "," + imageSize + "," + data + ")");
    delegate.glCompressedTexImage2D(target, level, internalformat, width, height, border, imageSize, data);
  }

  @Override
  public void glDrawElements(int mode, int count, int type, int[] indices) {
    log.println("glDrawElements(" + mode + "," + count + "," + type + "," + indices + ")");
    delegate.glDrawElements(mode, count, type, indices);
  }

  @Override
  public void glDrawElements(int mode, int count, int type, ILcdGLBuffer indices) {
    log.println("glDrawElements(" + mode + "," + count + "," + type + "," + indices + ")");
    delegate.glDrawElements(mode, count, type, indices);
  }

  @Override
  public void glDrawElements(int mode, int count, int type, ILcdGLIntBuffer indices) {
    log.println("glDrawElements(" + mode + "," + count + "," + type + "," + indices + ")");
    delegate.glDrawElements(mode, count, type, indices);
  }

  @Override
  public void glDrawRangeElements(int mode, int start, int end, int count, int type, int[] indices) {
    log.println("glDrawRangeElements(" + mode + "," + start + "," + end + "," + count + "," + type + "," + indices + ")");
    delegate.glDrawRangeElements(mode, start, end, count, type, indices);
  }

  @Override
  public void glGetBooleanv(int pname, boolean[] params) {
    log.println("glGetBooleanv(" + pname + "," + params + ")");
    delegate.glGetBooleanv(pname, params);
  }

  @Override
  public void glGetCompressedTexImage(int target, int level, byte[] img) {
    log.println("glGetCompressedTexImage(" + target + "," + level + "," + img + ")");
    delegate.glGetCompressedTexImage(target, level, img);
  }

  @Override
  public void glInterleavedArrays(int format, int stride, float[] pointer) {
    log.println("glInterleavedArrays(" + format + "," + stride + "," + pointer + ")");
    delegate.glInterleavedArrays(format, stride, pointer);
  }

  @Override
  public void glInterleavedArrays(int format, int stride, ILcdGLFloatBuffer pointer) {
    log.println("glInterleavedArrays(" + format + "," + stride + "," + pointer + ")");
    delegate.glInterleavedArrays(format, stride, pointer);
  }

  @Override
  public void glNormalPointer(int type, int stride, ILcdGLFloatBuffer pointer) {
    log.println("glNormalPointer(" + type + "," + stride + "," + pointer + ")");
    delegate.glNormalPointer(type, stride, pointer);
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, byte[] pixels) {
    log.println("glReadPixels(" + x + "," + y + "," + width + "," + height + "," + format + "," + type + "," + pixels + ")");
    delegate.glReadPixels(x, y, width, height, format, type, pixels);
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, float[] pixels) {
    log.println("glReadPixels(" + x + "," + y + "," + width + "," + height + "," + format + "," + type + "," + pixels + ")");
    delegate.glReadPixels(x, y, width, height, format, type, pixels);
  }

  @Override
  public void glSelectBuffer(int size, ILcdGLIntBuffer buffer) {
    log.println("glSelectBuffer(" + size + "," + buffer + ")");
    delegate.glSelectBuffer(size, buffer);
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, ILcdGLBuffer pointer) {
    log.println("glTexCoordPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glTexCoordPointer(size, type, stride, pointer);
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, ILcdGLFloatBuffer pointer) {
    log.println("glTexCoordPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glTexCoordPointer(size, type, stride, pointer);
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, byte[] pixels) {
    log.println("glTexImage2D(" + target + "," + level + "," + internalformat + "," + width + "," + height + "," + border + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, float[] pixels) {
    log.println("glTexImage2D(" + target + "," + level + "," + internalformat + "," + width + "," + height + "," + border + "," + format + "," + type + "," + pixels + ")");
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, ILcdGLBuffer pointer) {
    log.println("glVertexPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glVertexPointer(size, type, stride, pointer);
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, ILcdGLFloatBuffer pointer) {
    log.println("glVertexPointer(" + size + "," + type + "," + stride + "," + pointer + ")");
    delegate.glVertexPointer(size, type, stride, pointer);
  }
}
