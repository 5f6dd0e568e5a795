package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * <p>Wraps around a {@link GLFunctions} object, providing logging information.</p>
 *
 */
public class TracingGL implements GLFunctions {

  /**
   * Every method prints one trace line and then passes the same arguments, unchanged and in the
   * same order, to this object. It must be non-null before the first call. If it is null, each
   * method still prints its line and then throws NullPointerException.
   */
  private GLFunctions delegate;

  /**
   * Trace output goes to standard output unless this is replaced. PrintStream records write
   * failures in an error flag instead of throwing, so a broken stream never stops the forwarded GL
   * call.
   */
  private PrintStream log = System.out;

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
  public void glFramebufferTexture1D(int i, int i1, int i2, int i3, int i4) {
    log.println("glFramebufferTexture1D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + ")");
    delegate.glFramebufferTexture1D(i, i1, i2, i3, i4);
  }

  @Override
  public void glFramebufferTexture2D(int i, int i1, int i2, int i3, int i4) {
    log.println("glFramebufferTexture2D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + ")");
    delegate.glFramebufferTexture2D(i, i1, i2, i3, i4);
  }

  @Override
  public void glFramebufferTexture3D(int i, int i1, int i2, int i3, int i4, int i5) {
    log.println("glFramebufferTexture3D(" + i + "," + i1 + "," + i2 + "," + i3 + "," + i4 + "," + i5 + ")");
    delegate.glFramebufferTexture3D(i, i1, i2, i3, i4, i5);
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
  public void glGenRenderbuffers(int i, IntBuffer intBuffer) {
    log.println("glGenRenderbuffers(" + i + "," + intBuffer + ")");
    delegate.glGenRenderbuffers(i, intBuffer);
  }

  @Override
  public void glGenRenderbuffers(int i, int[] ints) {
    log.println("glGenRenderbuffers(" + i + "," + ints + ")");
    delegate.glGenRenderbuffers(i, ints);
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
  public void glGenTransformFeedbacks(int i, int[] ints) {
    log.println("glGenTransformFeedbacks(" + i + "," + ints + ")");
    delegate.glGenTransformFeedbacks(i, ints);
  }

  @Override
  public void glGenTransformFeedbacks(int i, IntBuffer intBuffer) {
    log.println("glGenTransformFeedbacks(" + i + "," + intBuffer + ")");
    delegate.glGenTransformFeedbacks(i, intBuffer);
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
  public void glGenerateTextureMipmap(int i) {
    log.println("glGenerateTextureMipmap(" + i + ")");
    delegate.glGenerateTextureMipmap(i);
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
  public void glGetActiveSubroutineUniformName(int i, int i1, int i2, int i3, int[] ints, byte[] bytes) {
    log.println("glGetActiveSubroutineUniformName(" + i + "," + i1 + "," + i2 + "," + i3 + "," + ints + "," + bytes + ")");
    delegate.glGetActiveSubroutineUniformName(i, i1, i2, i3, ints, bytes);
  }

  @Override
  public void glGetActiveSubroutineUniformName(int i, int i1, int i2, int i3, IntBuffer intBuffer, ByteBuffer byteBuffer) {
    log.println("glGetActiveSubroutineUniformName(" + i + "," + i1 + "," + i2 + "," + i3 + "," + intBuffer + "," + byteBuffer + ")");
    delegate.glGetActiveSubroutineUniformName(i, i1, i2, i3, intBuffer, byteBuffer);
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
  public void glGetActiveUniform(int i, int i1, int i2, int[] ints, int[] ints1, int[] ints2, byte[] bytes) {
    log.println("glGetActiveUniform(" + i + "," + i1 + "," + i2 + "," + ints + "," + ints1 + "," + ints2 + "," + bytes + ")");
    delegate.glGetActiveUniform(i, i1, i2, ints, ints1, ints2, bytes);
  }

  @Override
  public void glGetActiveUniform(int i, int i1, int i2, IntBuffer intBuffer, IntBuffer intBuffer1, IntBuffer intBuffer2, ByteBuffer byteBuffer) {
    log.println("glGetActiveUniform(" + i + "," + i1 + "," + i2 + "," + intBuffer + "," + intBuffer1 + "," + intBuffer2 + "," + byteBuffer + ")");
    delegate.glGetActiveUniform(i, i1, i2, intBuffer, intBuffer1, intBuffer2, byteBuffer);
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
  public void glGetActiveUniformName(int i, int i1, int i2, IntBuffer intBuffer, ByteBuffer byteBuffer) {
    log.println("glGetActiveUniformName(" + i + "," + i1 + "," + i2 + "," + intBuffer + "," + byteBuffer + ")");
    delegate.glGetActiveUniformName(i, i1, i2, intBuffer, byteBuffer);
  }

  @Override
  public void glGetActiveUniformName(int i, int i1, int i2, int[] ints, byte[] bytes) {
    log.println("glGetActiveUniformName(" + i + "," + i1 + "," + i2 + "," + ints + "," + bytes + ")");
    delegate.glGetActiveUniformName(i, i1, i2, ints, bytes);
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
  public void glGetAttachedShaders(int program, int maxCount, int[] ints, int[] ints1) {
    log.println("glGetAttachedShaders(" + program + "," + maxCount + "," + ints + "," + ints1 + ")");
    delegate.glGetAttachedShaders(program, maxCount, ints, ints1);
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
  public void glGetCompressedTextureImage(int i, int i1, int i2, Buffer buffer) {
    log.println("glGetCompressedTextureImage(" + i + "," + i1 + "," + i2 + "," + buffer + ")");
    delegate.glGetCompressedTextureImage(i, i1, i2, buffer);
  }

}
