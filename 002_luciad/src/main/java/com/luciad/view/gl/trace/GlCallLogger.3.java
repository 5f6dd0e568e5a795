package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * A {@link GLFunctions} that forwards every call to the wrapped implementation and then reports it.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Every method dereferences this field without a check. It must therefore be non-null before the
   * first call, otherwise that call ends in a NullPointerException before anything reaches the
   * delegate or is reported. Each call is passed on with its arguments as received, and no
   * argument is altered or copied by this class.
   */
  private GLFunctions delegate;

  @Override
  public void glCompressedTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    // The delegate call comes first, so checkError runs only after the call has completed and what
    // it reports follows this call. The same call-then-check order holds in every method of this
    // class.
    delegate.glCompressedTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
    // The message is built on every call whether or not an error turns up, so each traced call
    // pays for the string concatenation. A null Buffer appears as "null" instead of failing here.
    checkError("glCompressedTextureSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + buffer + ")");
  }

  @Override
  public void glClearNamedBufferSubData(int i, int i1, long l, long l1, int i2, int i3, Buffer buffer) {
    delegate.glClearNamedBufferSubData(i, i1, l, l1, i2, i3, buffer);
    checkError("glClearNamedBufferSubData(" + i + ", " + i1 + ", " + l + ", " + l1 + ", " + i2 + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTexImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, Buffer buffer) {
    delegate.glCompressedTexImage2D(i, i1, i2, i3, i4, i5, i6, buffer);
    checkError("glCompressedTexImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTexImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    delegate.glCompressedTexImage1D(i, i1, i2, i3, i4, i5, buffer);
    checkError("glCompressedTexImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTexImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    delegate.glCompressedTexImage3D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
    checkError("glCompressedTexImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    delegate.glCompressedTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
    checkError("glCompressedTexSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    delegate.glCompressedTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
    checkError("glCompressedTextureSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + buffer + ")");
  }

  @Override
  public void glCopyBufferSubData(int i, int i1, long l, long l1, long l2) {
    delegate.glCopyBufferSubData(i, i1, l, l1, l2);
    // The offsets and size are longs and are logged at full 64-bit width, so values above the int
    // range appear intact in the message.
    checkError("glCopyBufferSubData(" + i + ", " + i1 + ", " + l + ", " + l1 + ", " + l2 + ")");
  }

  @Override
  public void glClearNamedFramebufferfv(int i, int i1, int i2, FloatBuffer floatBuffer) {
    delegate.glClearNamedFramebufferfv(i, i1, i2, floatBuffer);
    checkError("glClearNamedFramebufferfv(" + i + ", " + i1 + ", " + i2 + ", " + floatBuffer + ")");
  }

  @Override
  public void glClearNamedFramebufferfv(int i, int i1, int i2, float[] floats) {
    delegate.glClearNamedFramebufferfv(i, i1, i2, floats);
    // The float array is concatenated directly, so the message shows its array type and identity
    // hash (such as "[F@1b6d3586") rather than the clear colour values. The FloatBuffer overload
    // above prints the buffer's position, limit and capacity instead, and neither shows the
    // contents.
    checkError("glClearNamedFramebufferfv(" + i + ", " + i1 + ", " + i2 + ", " + floats + ")");
  }

  @Override
  public void glCompressedTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    delegate.glCompressedTextureSubImage1D(i, i1, i2, i3, i4, i5, buffer);
    checkError("glCompressedTextureSubImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + buffer + ")");
  }

  @Override
  public void glCopyImageSubData(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14) {
    delegate.glCopyImageSubData(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14);
    // All fifteen arguments are logged in the same order as the parameter list. The message can
    // therefore be matched to the call position by position.
    checkError("glCopyImageSubData(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + i10 + ", " + i11 + ", " + i12 + ", " + i13 + ", " + i14 + ")");
  }

  @Override
  public void glCompressedTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    delegate.glCompressedTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
    checkError("glCompressedTexSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + buffer + ")");
  }

  @Override
  public int glCheckFramebufferStatus(int i) {
    // The status is read from the delegate before checkError runs and returned afterwards, so the
    // caller gets exactly the value the delegate produced, and the check cannot alter it.
    int glCheckFramebufferStatus = delegate.glCheckFramebufferStatus(i);
    checkError("glCheckFramebufferStatus(" + i + ")");
    return glCheckFramebufferStatus;
  }

  @Override
  public int glCheckNamedFramebufferStatus(int i, int i1) {
    int glCheckNamedFramebufferStatus = delegate.glCheckNamedFramebufferStatus(i, i1);
    checkError("glCheckNamedFramebufferStatus(" + i + ", " + i1 + ")");
    return glCheckNamedFramebufferStatus;
  }

  /**
   * The int[] and IntBuffer overloads log under the same function name. Only the way the last
   * argument is rendered (identity hash versus position, limit and capacity) shows which overload
   * ran.
   */
  @Override
  public void glClearNamedFramebufferuiv(int i, int i1, int i2, int[] ints) {
    delegate.glClearNamedFramebufferuiv(i, i1, i2, ints);
    checkError("glClearNamedFramebufferuiv(" + i + ", " + i1 + ", " + i2 + ", " + ints + ")");
  }

  @Override
  public void glClearNamedFramebufferuiv(int i, int i1, int i2, IntBuffer intBuffer) {
    delegate.glClearNamedFramebufferuiv(i, i1, i2, intBuffer);
    checkError("glClearNamedFramebufferuiv(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ")");
  }

  @Override
  public void glClearTexSubImage(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    delegate.glClearTexSubImage(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
    checkError("glClearTexSubImage(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + buffer + ")");
  }

  @Override
  public void glClientActiveTexture(int i) {
    delegate.glClientActiveTexture(i);
    checkError("glClientActiveTexture(" + i + ")");
  }

  @Override
  public void glClearBufferSubData(int i, int i1, long l, long l1, int i2, int i3, Buffer buffer) {
    delegate.glClearBufferSubData(i, i1, l, l1, i2, i3, buffer);
    checkError("glClearBufferSubData(" + i + ", " + i1 + ", " + l + ", " + l1 + ", " + i2 + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glClearNamedBufferData(int i, int i1, int i2, int i3, Buffer buffer) {
    delegate.glClearNamedBufferData(i, i1, i2, i3, buffer);
    checkError("glClearNamedBufferData(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glClearBufferData(int i, int i1, int i2, int i3, Buffer buffer) {
    delegate.glClearBufferData(i, i1, i2, i3, buffer);
    checkError("glClearBufferData(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glClearNamedFramebufferfi(int i, int i1, int i2, float v, int i3) {
    delegate.glClearNamedFramebufferfi(i, i1, i2, v, i3);
    // The float depth value uses Java's float-to-string form, so 1.0f appears as "1.0" and a NaN
    // as "NaN".
    checkError("glClearNamedFramebufferfi(" + i + ", " + i1 + ", " + i2 + ", " + v + ", " + i3 + ")");
  }

  @Override
  public void glClearNamedFramebufferiv(int i, int i1, int i2, int[] ints) {
    delegate.glClearNamedFramebufferiv(i, i1, i2, ints);
    checkError("glClearNamedFramebufferiv(" + i + ", " + i1 + ", " + i2 + ", " + ints + ")");
  }

  @Override
  public void glClearNamedFramebufferiv(int i, int i1, int i2, IntBuffer intBuffer) {
    delegate.glClearNamedFramebufferiv(i, i1, i2, intBuffer);
    checkError("glClearNamedFramebufferiv(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateProgramPipelines(int i, IntBuffer intBuffer) {
    delegate.glCreateProgramPipelines(i, intBuffer);
    checkError("glCreateProgramPipelines(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateProgramPipelines(int i, int[] ints) {
    delegate.glCreateProgramPipelines(i, ints);
    checkError("glCreateProgramPipelines(" + i + ", " + ints + ")");
  }

  @Override
  public void glDepthRangeArrayv(int i, int i1, DoubleBuffer doubleBuffer) {
    delegate.glDepthRangeArrayv(i, i1, doubleBuffer);
    checkError("glDepthRangeArrayv(" + i + ", " + i1 + ", " + doubleBuffer + ")");
  }

  @Override
  public void glDepthRangeArrayv(int i, int i1, double[] doubles) {
    delegate.glDepthRangeArrayv(i, i1, doubles);
    checkError("glDepthRangeArrayv(" + i + ", " + i1 + ", " + doubles + ")");
  }

  @Override
  public void glDispatchCompute(int i, int i1, int i2) {
    delegate.glDispatchCompute(i, i1, i2);
    checkError("glDispatchCompute(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glEnableVertexAttribArray(int i) {
    delegate.glEnableVertexAttribArray(i);
    checkError("glEnableVertexAttribArray(" + i + ")");
  }

  @Override
  public void glFramebufferTexture(int i, int i1, int i2, int i3) {
    delegate.glFramebufferTexture(i, i1, i2, i3);
    checkError("glFramebufferTexture(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glDebugMessageInsert(int i, int i1, int i2, int i3, int i4, String s) {
    delegate.glDebugMessageInsert(i, i1, i2, i3, i4, s);
    // The message string s is appended as is. A null becomes "null", and a long message is copied
    // in full into the logged text.
    checkError("glDebugMessageInsert(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + s + ")");
  }

  @Override
  public void glDebugMessageCallback(long l, Buffer buffer) {
    delegate.glDebugMessageCallback(l, buffer);
    // The callback handle is a long and is logged as a plain decimal number, not as a pointer in
    // hex.
    checkError("glDebugMessageCallback(" + l + ", " + buffer + ")");
  }

  @Override
  public void glFogCoordPointer(int i, int i1, Buffer buffer) {
    delegate.glFogCoordPointer(i, i1, buffer);
    checkError("glFogCoordPointer(" + i + ", " + i1 + ", " + buffer + ")");
  }

  @Override
  public void glCopyTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    delegate.glCopyTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7);
    checkError("glCopyTexSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ")");
  }

  @Override
  public void glCopyTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) {
    delegate.glCopyTextureSubImage1D(i, i1, i2, i3, i4, i5);
    checkError("glCopyTextureSubImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ")");
  }

  @Override
  public void glCreateFramebuffers(int i, IntBuffer intBuffer) {
    delegate.glCreateFramebuffers(i, intBuffer);
    checkError("glCreateFramebuffers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateFramebuffers(int i, int[] ints) {
    delegate.glCreateFramebuffers(i, ints);
    checkError("glCreateFramebuffers(" + i + ", " + ints + ")");
  }

  @Override
  public void glCreateTransformFeedbacks(int i, IntBuffer intBuffer) {
    delegate.glCreateTransformFeedbacks(i, intBuffer);
    checkError("glCreateTransformFeedbacks(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateTransformFeedbacks(int i, int[] ints) {
    delegate.glCreateTransformFeedbacks(i, ints);
    checkError("glCreateTransformFeedbacks(" + i + ", " + ints + ")");
  }

  @Override
  public void glCopyTexSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) {
    delegate.glCopyTexSubImage1D(i, i1, i2, i3, i4, i5);
    checkError("glCopyTexSubImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ")");
  }

  @Override
  public void glCopyTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    delegate.glCopyTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8);
    checkError("glCopyTexSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ")");
  }

  @Override
  public void glDeleteTransformFeedbacks(int i, IntBuffer intBuffer) {
    delegate.glDeleteTransformFeedbacks(i, intBuffer);
    checkError("glDeleteTransformFeedbacks(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glDeleteTransformFeedbacks(int i, int[] ints) {
    delegate.glDeleteTransformFeedbacks(i, ints);
    checkError("glDeleteTransformFeedbacks(" + i + ", " + ints + ")");
  }

  @Override
  public void glDrawTransformFeedback(int i, int i1) {
    delegate.glDrawTransformFeedback(i, i1);
    checkError("glDrawTransformFeedback(" + i + ", " + i1 + ")");
  }

  @Override
  public void glCopyNamedBufferSubData(int i, int i1, long l, long l1, long l2) {
    delegate.glCopyNamedBufferSubData(i, i1, l, l1, l2);
    checkError("glCopyNamedBufferSubData(" + i + ", " + i1 + ", " + l + ", " + l1 + ", " + l2 + ")");
  }

  @Override
  public void glEndTransformFeedback() {
    delegate.glEndTransformFeedback();
    // There are no arguments, so the logged text is always the fixed name with empty parentheses.
    checkError("glEndTransformFeedback()");
  }

  @Override
  public void glFlushMappedBufferRange(int i, long l, long l1) {
    delegate.glFlushMappedBufferRange(i, l, l1);
    checkError("glFlushMappedBufferRange(" + i + ", " + l + ", " + l1 + ")");
  }

  @Override
  public void glFramebufferRenderbuffer(int i, int i1, int i2, int i3) {
    delegate.glFramebufferRenderbuffer(i, i1, i2, i3);
    checkError("glFramebufferRenderbuffer(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glEdgeFlagPointer(int i, Buffer buffer) {
    delegate.glEdgeFlagPointer(i, buffer);
    checkError("glEdgeFlagPointer(" + i + ", " + buffer + ")");
  }

  @Override
  public void glDeleteProgramPipelines(int i, IntBuffer intBuffer) {
    delegate.glDeleteProgramPipelines(i, intBuffer);
    checkError("glDeleteProgramPipelines(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glDeleteProgramPipelines(int i, int[] ints) {
    delegate.glDeleteProgramPipelines(i, ints);
    checkError("glDeleteProgramPipelines(" + i + ", " + ints + ")");
  }

  @Override
  public void glDeleteRenderbuffers(int i, IntBuffer intBuffer) {
    delegate.glDeleteRenderbuffers(i, intBuffer);
    checkError("glDeleteRenderbuffers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glDeleteRenderbuffers(int i, int[] ints) {
    delegate.glDeleteRenderbuffers(i, ints);
    checkError("glDeleteRenderbuffers(" + i + ", " + ints + ")");
  }

  @Override
  public void glCopyTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    delegate.glCopyTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7);
    checkError("glCopyTextureSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ")");
  }

  /**
   * The boolean flag is logged as "true" or "false" after the ID buffer, keeping the parameter
   * order.
   */
  @Override
  public void glDebugMessageControl(int i, int i1, int i2, int i3, IntBuffer intBuffer, boolean b) {
    delegate.glDebugMessageControl(i, i1, i2, i3, intBuffer, b);
    checkError("glDebugMessageControl(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ", " + b + ")");
  }

  @Override
  public void glDebugMessageControl(int i, int i1, int i2, int i3, int[] ints, boolean b) {
    delegate.glDebugMessageControl(i, i1, i2, i3, ints, b);
    checkError("glDebugMessageControl(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ", " + b + ")");
  }

  @Override
  public void glCopyTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    delegate.glCopyTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8);
    checkError("glCopyTextureSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ")");
  }

  @Override
  public void glCreateRenderbuffers(int i, IntBuffer intBuffer) {
    delegate.glCreateRenderbuffers(i, intBuffer);
    checkError("glCreateRenderbuffers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateRenderbuffers(int i, int[] ints) {
    delegate.glCreateRenderbuffers(i, ints);
    checkError("glCreateRenderbuffers(" + i + ", " + ints + ")");
  }

  @Override
  public int glCreateShaderProgramv(int i, int i1, String[] strings) {
    // The String[] of shader sources appears in the message as an identity string, not as the
    // source text. The program name is captured before checkError and returned afterwards
    // unchanged.
    int glCreateShaderProgramv = delegate.glCreateShaderProgramv(i, i1, strings);
    checkError("glCreateShaderProgramv(" + i + ", " + i1 + ", " + strings + ")");
    return glCreateShaderProgramv;
  }

  @Override
  public void glCreateVertexArrays(int i, IntBuffer intBuffer) {
    delegate.glCreateVertexArrays(i, intBuffer);
    checkError("glCreateVertexArrays(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateVertexArrays(int i, int[] ints) {
    delegate.glCreateVertexArrays(i, ints);
    checkError("glCreateVertexArrays(" + i + ", " + ints + ")");
  }

  @Override
  public void glDeleteVertexArrays(int i, int[] ints) {
    delegate.glDeleteVertexArrays(i, ints);
    checkError("glDeleteVertexArrays(" + i + ", " + ints + ")");
  }

  @Override
  public void glDeleteVertexArrays(int i, IntBuffer intBuffer) {
    delegate.glDeleteVertexArrays(i, intBuffer);
    checkError("glDeleteVertexArrays(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glDispatchComputeIndirect(long l) {
    // The indirect offset is logged as a long, matching the width passed to the delegate.
    delegate.glDispatchComputeIndirect(l);
    checkError("glDispatchComputeIndirect(" + l + ")");
  }

  /**
   * A null Buffer is forwarded to the delegate as null and logged as "null".
   */
  @Override
  public void glDrawArraysIndirect(int i, Buffer buffer) {
    delegate.glDrawArraysIndirect(i, buffer);
    checkError("glDrawArraysIndirect(" + i + ", " + buffer + ")");
  }

  @Override
  public void glDrawElementsIndirect(int i, int i1, Buffer buffer) {
    delegate.glDrawElementsIndirect(i, i1, buffer);
    checkError("glDrawElementsIndirect(" + i + ", " + i1 + ", " + buffer + ")");
  }

  @Override
  public void glDrawRangeElements(int i, int i1, int i2, int i3, int i4, Buffer buffer) {
    delegate.glDrawRangeElements(i, i1, i2, i3, i4, buffer);
    checkError("glDrawRangeElements(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + buffer + ")");
  }
}
