package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/*
 * Forwards GL calls to a delegate and logs each call to a print stream first.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every method calls through this field after printing, so it must be set before the first GL
   * call. If it is null, the trace line is still written and then the call fails with a
   * NullPointerException.
   */
  private GLFunctions _delegate;
  /**
   * Defaults to standard output. PrintStream.println does not throw IOException; it only sets the
   * stream's error flag, so a failing log stream never stops a call from reaching the delegate.
   * Printing and forwarding are two separate steps with no lock around the pair, so if calls
   * arrive from several threads the log order need not match the order the delegate sees.
   */
  private PrintStream _out = System.out;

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
    _out.println("glCreateTextures(" + target + "," + n + "," + textures + ")");
    _delegate.glCreateTextures(target, n, textures);
  }

  @Override
  public void glCreateTransformFeedbacks(int n, int[] ids) {
    _out.println("glCreateTransformFeedbacks(" + n + "," + ids + ")");
    _delegate.glCreateTransformFeedbacks(n, ids);
  }

  /**
   * The IntBuffer overload logs under the same name as the int[] one, so only the second argument
   * tells them apart. A standard NIO buffer prints its class, position, limit and capacity, such
   * as "java.nio.HeapIntBuffer[pos=0 lim=2 cap=2]". Its contents are not shown, and building the
   * text does not move its position.
   */
  @Override
  public void glCreateTransformFeedbacks(int n, IntBuffer ids) {
    _out.println("glCreateTransformFeedbacks(" + n + "," + ids + ")");
    _delegate.glCreateTransformFeedbacks(n, ids);
  }

  @Override
  public void glCreateVertexArrays(int n, int[] arrays) {
    _out.println("glCreateVertexArrays(" + n + "," + arrays + ")");
    _delegate.glCreateVertexArrays(n, arrays);
  }

  @Override
  public void glCreateVertexArrays(int n, IntBuffer arrays) {
    _out.println("glCreateVertexArrays(" + n + "," + arrays + ")");
    _delegate.glCreateVertexArrays(n, arrays);
  }

  /**
   * GL enum arguments are plain ints and print as decimal numbers, not as symbolic constant names.
   * Reading the trace means looking the numbers up.
   */
  @Override
  public void glCullFace(int mode) {
    _out.println("glCullFace(" + mode + ")");
    _delegate.glCullFace(mode);
  }

  @Override
  public void glDebugMessageCallback(long callback, Buffer userParam) {
    // The callback handle is a long and prints as a decimal number. userParam prints through its
    // own toString, or as "null" when absent, and is forwarded without a check.
    _out.println("glDebugMessageCallback(" + callback + "," + userParam + ")");
    _delegate.glDebugMessageCallback(callback, userParam);
  }

  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count,
                                    int[] ids, boolean enabled) {
    // count and ids are printed independently, so the trace shows whatever count the caller
    // passed, even when it differs from the array length. Nothing here compares the two or checks
    // them before forwarding.
    _out.println(
        "glDebugMessageControl(" + source + "," + type + "," + severity + "," + count + "," +
        ids + "," + enabled + ")");
    _delegate.glDebugMessageControl(source, type, severity, count,
                             ids, enabled);
  }

  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count,
                                    IntBuffer ids, boolean enabled) {
    _out.println(
        "glDebugMessageControl(" + source + "," + type + "," + severity + "," + count + "," +
        ids + "," + enabled + ")");
    _delegate.glDebugMessageControl(source, type, severity, count,
                             ids, enabled);
  }

  @Override
  public void glDebugMessageInsert(int source, int type, int id, int severity, int length,
                                   String buf) {
    // The message text is printed verbatim, without quotes or escaping, so a comma or newline in
    // buf makes the line ambiguous to split. length is logged and forwarded as passed, not
    // recomputed from buf.
    _out.println(
        "glDebugMessageInsert(" + source + "," + type + "," + id + "," + severity + "," +
        length + "," + buf + ")");
    _delegate.glDebugMessageInsert(source, type, id, severity, length, buf);
  }

  /**
   * A null array or buffer prints as "null". Logging never dereferences its arguments, so tracing
   * adds no new failure for null input; the delegate sees exactly the same null.
   */
  @Override
  public void glDeleteBuffers(int n, int[] buffers) {
    _out.println("glDeleteBuffers(" + n + "," + buffers + ")");
    _delegate.glDeleteBuffers(n, buffers);
  }

  @Override
  public void glDeleteBuffers(int n, IntBuffer buffers) {
    _out.println("glDeleteBuffers(" + n + "," + buffers + ")");
    _delegate.glDeleteBuffers(n, buffers);
  }

  @Override
  public void glDeleteFramebuffers(int n, IntBuffer framebuffers) {
    _out.println("glDeleteFramebuffers(" + n + "," + framebuffers + ")");
    _delegate.glDeleteFramebuffers(n, framebuffers);
  }

  @Override
  public void glDeleteFramebuffers(int n, int[] framebuffers) {
    _out.println("glDeleteFramebuffers(" + n + "," + framebuffers + ")");
    _delegate.glDeleteFramebuffers(n, framebuffers);
  }

  @Override
  public void glDeleteLists(int list, int range) {
    _out.println("glDeleteLists(" + list + "," + range + ")");
    _delegate.glDeleteLists(list, range);
  }

  @Override
  public void glDeleteProgram(int program) {
    _out.println("glDeleteProgram(" + program + ")");
    _delegate.glDeleteProgram(program);
  }

  @Override
  public void glDeleteProgramPipelines(int n, int[] pipelines) {
    _out.println("glDeleteProgramPipelines(" + n + "," + pipelines + ")");
    _delegate.glDeleteProgramPipelines(n, pipelines);
  }

  @Override
  public void glDeleteProgramPipelines(int n, IntBuffer pipelines) {
    _out.println("glDeleteProgramPipelines(" + n + "," + pipelines + ")");
    _delegate.glDeleteProgramPipelines(n, pipelines);
  }

  @Override
  public void glDeleteQueries(int n, int[] ids) {
    _out.println("glDeleteQueries(" + n + "," + ids + ")");
    _delegate.glDeleteQueries(n, ids);
  }

  @Override
  public void glDeleteQueries(int n, IntBuffer ids) {
    _out.println("glDeleteQueries(" + n + "," + ids + ")");
    _delegate.glDeleteQueries(n, ids);
  }

  @Override
  public void glDeleteRenderbuffers(int n, IntBuffer renderbuffers) {
    _out.println("glDeleteRenderbuffers(" + n + "," + renderbuffers + ")");
    _delegate.glDeleteRenderbuffers(n, renderbuffers);
  }

  @Override
  public void glDeleteRenderbuffers(int n, int[] renderbuffers) {
    _out.println("glDeleteRenderbuffers(" + n + "," + renderbuffers + ")");
    _delegate.glDeleteRenderbuffers(n, renderbuffers);
  }

  @Override
  public void glDeleteSamplers(int n, int[] samplers) {
    _out.println("glDeleteSamplers(" + n + "," + samplers + ")");
    _delegate.glDeleteSamplers(n, samplers);
  }

  @Override
  public void glDeleteSamplers(int n, IntBuffer samplers) {
    _out.println("glDeleteSamplers(" + n + "," + samplers + ")");
    _delegate.glDeleteSamplers(n, samplers);
  }

  @Override
  public void glDeleteShader(int shader) {
    _out.println("glDeleteShader(" + shader + ")");
    _delegate.glDeleteShader(shader);
  }

  /**
   * The sync object is a long handle and prints in decimal, like the other long arguments in this
   * class.
   */
  @Override
  public void glDeleteSync(long sync) {
    _out.println("glDeleteSync(" + sync + ")");
    _delegate.glDeleteSync(sync);
  }

  @Override
  public void glDeleteTextures(int n, IntBuffer textures) {
    _out.println("glDeleteTextures(" + n + "," + textures + ")");
    _delegate.glDeleteTextures(n, textures);
  }

  @Override
  public void glDeleteTextures(int n, int[] textures) {
    _out.println("glDeleteTextures(" + n + "," + textures + ")");
    _delegate.glDeleteTextures(n, textures);
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, int[] ids) {
    _out.println("glDeleteTransformFeedbacks(" + n + "," + ids + ")");
    _delegate.glDeleteTransformFeedbacks(n, ids);
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, IntBuffer ids) {
    _out.println("glDeleteTransformFeedbacks(" + n + "," + ids + ")");
    _delegate.glDeleteTransformFeedbacks(n, ids);
  }

  @Override
  public void glDeleteVertexArrays(int n, IntBuffer arrays) {
    _out.println("glDeleteVertexArrays(" + n + "," + arrays + ")");
    _delegate.glDeleteVertexArrays(n, arrays);
  }

  @Override
  public void glDeleteVertexArrays(int n, int[] arrays) {
    _out.println("glDeleteVertexArrays(" + n + "," + arrays + ")");
    _delegate.glDeleteVertexArrays(n, arrays);
  }

  @Override
  public void glDepthFunc(int func) {
    _out.println("glDepthFunc(" + func + ")");
    _delegate.glDepthFunc(func);
  }

  @Override
  public void glDepthMask(boolean flag) {
    // Booleans print as "true" or "false", with no GL_TRUE or GL_FALSE numbers.
    _out.println("glDepthMask(" + flag + ")");
    _delegate.glDepthMask(flag);
  }

  /**
   * Doubles print through Double.toString, so 0 and 1 appear as "0.0" and "1.0". Values below
   * 0.001 switch to exponent form; for example, 0.0001 prints as "1.0E-4".
   */
  @Override
  public void glDepthRange(double nearVal, double farVal) {
    _out.println("glDepthRange(" + nearVal + "," + farVal + ")");
    _delegate.glDepthRange(nearVal, farVal);
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, double[] v) {
    _out.println("glDepthRangeArrayv(" + first + "," + count + "," + v + ")");
    _delegate.glDepthRangeArrayv(first, count, v);
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, DoubleBuffer v) {
    _out.println("glDepthRangeArrayv(" + first + "," + count + "," + v + ")");
    _delegate.glDepthRangeArrayv(first, count, v);
  }

  @Override
  public void glDepthRangeIndexed(int index, double nearVal, double farVal) {
    _out.println("glDepthRangeIndexed(" + index + "," + nearVal + "," + farVal + ")");
    _delegate.glDepthRangeIndexed(index, nearVal, farVal);
  }

  /**
   * Floats follow the same rules as doubles but with float precision, so a value such as 0.1f
   * prints as "0.1" even though the stored float is not exactly one tenth.
   */
  @Override
  public void glDepthRangef(float nearVal, float farVal) {
    _out.println("glDepthRangef(" + nearVal + "," + farVal + ")");
    _delegate.glDepthRangef(nearVal, farVal);
  }

  @Override
  public void glDetachShader(int program, int shader) {
    _out.println("glDetachShader(" + program + "," + shader + ")");
    _delegate.glDetachShader(program, shader);
  }

  @Override
  public void glDisable(int cap) {
    _out.println("glDisable(" + cap + ")");
    _delegate.glDisable(cap);
  }

  @Override
  public void glDisableClientState(int array) {
    _out.println("glDisableClientState(" + array + ")");
    _delegate.glDisableClientState(array);
  }

  @Override
  public void glDisableVertexArrayAttrib(int vao, int index) {
    _out.println("glDisableVertexArrayAttrib(" + vao + "," + index + ")");
    _delegate.glDisableVertexArrayAttrib(vao, index);
  }

  @Override
  public void glDisableVertexAttribArray(int index) {
    _out.println("glDisableVertexAttribArray(" + index + ")");
    _delegate.glDisableVertexAttribArray(index);
  }

  @Override
  public void glDisablei(int cap, int index) {
    _out.println("glDisablei(" + cap + "," + index + ")");
    _delegate.glDisablei(cap, index);
  }

  @Override
  public void glDispatchCompute(int numGroupsX, int numGroupsY, int numGroupsZ) {
    _out.println("glDispatchCompute(" + numGroupsX + "," + numGroupsY + "," + numGroupsZ + ")");
    _delegate.glDispatchCompute(numGroupsX, numGroupsY, numGroupsZ);
  }

  /**
   * indirect is a long and prints as a bare number, unlike the Buffer form of the indirect draw
   * calls below, which prints a buffer description.
   */
  @Override
  public void glDispatchComputeIndirect(long indirect) {
    _out.println("glDispatchComputeIndirect(" + indirect + ")");
    _delegate.glDispatchComputeIndirect(indirect);
  }

  @Override
  public void glDrawArrays(int mode, int first, int count) {
    _out.println("glDrawArrays(" + mode + "," + first + "," + count + ")");
    _delegate.glDrawArrays(mode, first, count);
  }

  @Override
  public void glDrawArraysIndirect(int mode, Buffer indirect) {
    _out.println("glDrawArraysIndirect(" + mode + "," + indirect + ")");
    _delegate.glDrawArraysIndirect(mode, indirect);
  }

  /**
   * Calls are logged and forwarded unconditionally, including draws with a zero count or zero
   * instances. The tracer never filters or merges calls, so the trace holds one line per call
   * made.
   */
  @Override
  public void glDrawArraysInstanced(int mode, int first, int count, int instanceCount) {
    _out.println(
        "glDrawArraysInstanced(" + mode + "," + first + "," + count + "," + instanceCount + ")");
    _delegate.glDrawArraysInstanced(mode, first, count, instanceCount);
  }

  @Override
  public void glDrawArraysInstancedBaseInstance(int mode, int first, int count, int instanceCount,
                                                int baseInstance) {
    _out.println(
        "glDrawArraysInstancedBaseInstance(" + mode + "," + first + "," + count + "," +
        instanceCount + "," + baseInstance + ")");
    _delegate.glDrawArraysInstancedBaseInstance(mode, first, count,
                                         instanceCount, baseInstance);
  }

  @Override
  public void glDrawBuffer(int mode) {
    _out.println("glDrawBuffer(" + mode + ")");
    _delegate.glDrawBuffer(mode);
  }

  @Override
  public void glDrawBuffers(int n, IntBuffer bufs) {
    _out.println("glDrawBuffers(" + n + "," + bufs + ")");
    _delegate.glDrawBuffers(n, bufs);
  }

  @Override
  public void glDrawBuffers(int n, int[] bufs) {
    _out.println("glDrawBuffers(" + n + "," + bufs + ")");
    _delegate.glDrawBuffers(n, bufs);
  }

  @Override
  public void glDrawElements(int mode, int count, int type, Buffer indices) {
    _out.println("glDrawElements(" + mode + "," + count + "," + type + "," + indices + ")");
    _delegate.glDrawElements(mode, count, type, indices);
  }

  /**
   * The Buffer and long overloads of glDrawElements log the same name. Only the fourth argument
   * separates them: a buffer description for the Buffer form, a bare decimal number for the long
   * form.
   */
  @Override
  public void glDrawElements(int mode, int count, int type, long indices) {
    _out.println("glDrawElements(" + mode + "," + count + "," + type + "," + indices + ")");
    _delegate.glDrawElements(mode, count, type, indices);
  }

  @Override
  public void glDrawElementsBaseVertex(int mode, int count, int type, Buffer indices,
                                       int baseVertex) {
    _out.println(
        "glDrawElementsBaseVertex(" + mode + "," + count + "," + type + "," + indices + "," +
        baseVertex + ")");
    _delegate.glDrawElementsBaseVertex(mode, count, type, indices, baseVertex);
  }

  @Override
  public void glDrawElementsIndirect(int mode, int type, Buffer indirect) {
    _out.println("glDrawElementsIndirect(" + mode + "," + type + "," + indirect + ")");
    _delegate.glDrawElementsIndirect(mode, type, indirect);
  }

  @Override
  public void glDrawElementsInstanced(int mode, int count, int type, Buffer indices,
                                      int instanceCount) {
    _out.println(
        "glDrawElementsInstanced(" + mode + "," + count + "," + type + "," + indices + "," +
        instanceCount + ")");
    _delegate.glDrawElementsInstanced(mode, count, type, indices,
                               instanceCount);
  }

  @Override
  public void glDrawElementsInstancedBaseInstance(int mode, int count, int type, Buffer indices,
                                                  int instanceCount, int baseInstance) {
    _out.println(
        "glDrawElementsInstancedBaseInstance(" + mode + "," + count + "," + type + "," +
        indices + "," + instanceCount + "," + baseInstance + ")");
    _delegate.glDrawElementsInstancedBaseInstance(mode, count, type,
                                           indices, instanceCount,
                                           baseInstance);
  }

  @Override
  public void glDrawElementsInstancedBaseVertex(int mode, int count, int type, Buffer indices,
                                                int instanceCount, int baseVertex) {
    _out.println(
        "glDrawElementsInstancedBaseVertex(" + mode + "," + count + "," + type + "," + indices +
        "," + instanceCount + "," + baseVertex + ")");
    _delegate.glDrawElementsInstancedBaseVertex(mode, count, type,
                                         indices, instanceCount,
                                         baseVertex);
  }

  @Override
  public void glDrawElementsInstancedBaseVertexBaseInstance(int mode, int count, int type,
                                                            Buffer indices, int instanceCount,
                                                            int baseVertex, int baseInstance) {
    _out.println(
        "glDrawElementsInstancedBaseVertexBaseInstance(" + mode + "," + count + "," + type + "," +
        indices + "," + instanceCount + "," + baseVertex + "," + baseInstance + ")");
    _delegate.glDrawElementsInstancedBaseVertexBaseInstance(mode, count, type,
                                                     indices,
                                                     instanceCount,
                                                     baseVertex,
                                                     baseInstance);
  }

  @Override
  public void glDrawPixels(int width, int height, int format, int type, Buffer pixels) {
    _out.println("glDrawPixels(" + width + "," + height + "," + format + "," + type + "," + pixels + ")");
    _delegate.glDrawPixels(width, height, format, type, pixels);
  }

  @Override
  public void glDrawRangeElements(int mode, int start, int end, int count, int type,
                                  Buffer indices) {
    _out.println(
        "glDrawRangeElements(" + mode + "," + start + "," + end + "," + count + "," +
        type + "," + indices + ")");
    _delegate.glDrawRangeElements(mode, start, end, count, type,
                           indices);
  }

  @Override
  public void glDrawRangeElementsBaseVertex(int mode, int start, int end, int count, int type,
                                            Buffer indices, int baseVertex) {
    _out.println(
        "glDrawRangeElementsBaseVertex(" + mode + "," + start + "," + end + "," + count + "," +
        type + "," + indices + "," + baseVertex + ")");
    _delegate.glDrawRangeElementsBaseVertex(mode, start, end, count,
                                     type, indices, baseVertex);
  }

  @Override
  public void glDrawTransformFeedback(int mode, int id) {
    _out.println("glDrawTransformFeedback(" + mode + "," + id + ")");
    _delegate.glDrawTransformFeedback(mode, id);
  }

  @Override
  public void glDrawTransformFeedbackInstanced(int mode, int id, int instanceCount) {
    _out.println("glDrawTransformFeedbackInstanced(" + mode + "," + id + "," + instanceCount + ")");
    _delegate.glDrawTransformFeedbackInstanced(mode, id, instanceCount);
  }

  @Override
  public void glDrawTransformFeedbackStream(int mode, int id, int stream) {
    _out.println("glDrawTransformFeedbackStream(" + mode + "," + id + "," + stream + ")");
    _delegate.glDrawTransformFeedbackStream(mode, id, stream);
  }

  @Override
  public void glDrawTransformFeedbackStreamInstanced(int mode, int id, int stream,
                                                     int instanceCount) {
    _out.println(
        "glDrawTransformFeedbackStreamInstanced(" + mode + "," + id + "," + stream + "," +
        instanceCount + ")");
    _delegate.glDrawTransformFeedbackStreamInstanced(mode, id, stream,
                                              instanceCount);
  }

  @Override
  public void glEdgeFlag(boolean flag) {
    _out.println("glEdgeFlag(" + flag + ")");
    _delegate.glEdgeFlag(flag);
  }

  @Override
  public void glEdgeFlagPointer(int stride, Buffer pointer) {
    _out.println("glEdgeFlagPointer(" + stride + "," + pointer + ")");
    _delegate.glEdgeFlagPointer(stride, pointer);
  }

  /**
   * A byte[] prints as "[B@" plus an identity hash, so the flag value itself never appears in the
   * trace.
   */
  @Override
  public void glEdgeFlagv(byte[] flag) {
    _out.println("glEdgeFlagv(" + flag + ")");
    _delegate.glEdgeFlagv(flag);
  }

  @Override
  public void glEnable(int cap) {
    _out.println("glEnable(" + cap + ")");
    _delegate.glEnable(cap);
  }

  @Override
  public void glEnableClientState(int array) {
    _out.println("glEnableClientState(" + array + ")");
    _delegate.glEnableClientState(array);
  }

  @Override
  public void glEnableVertexArrayAttrib(int vao, int index) {
    _out.println("glEnableVertexArrayAttrib(" + vao + "," + index + ")");
    _delegate.glEnableVertexArrayAttrib(vao, index);
  }

  @Override
  public void glEnableVertexAttribArray(int index) {
    _out.println("glEnableVertexAttribArray(" + index + ")");
    _delegate.glEnableVertexAttribArray(index);
  }

  @Override
  public void glEnablei(int cap, int index) {
    _out.println("glEnablei(" + cap + "," + index + ")");
    _delegate.glEnablei(cap, index);
  }

  /**
   * Calls without arguments print an empty pair of parentheses, as in "glEnd()", so every trace
   * line ends in ")".
   */
  @Override
  public void glEnd() {
    _out.println("glEnd()");
    _delegate.glEnd();
  }

  @Override
  public void glEndConditionalRender() {
    _out.println("glEndConditionalRender()");
    _delegate.glEndConditionalRender();
  }

  @Override
  public void glEndList() {
    _out.println("glEndList()");
    _delegate.glEndList();
  }

  @Override
  public void glEndQuery(int target) {
    _out.println("glEndQuery(" + target + ")");
    _delegate.glEndQuery(target);
  }

  @Override
  public void glEndQueryIndexed(int target, int index) {
    _out.println("glEndQueryIndexed(" + target + "," + index + ")");
    _delegate.glEndQueryIndexed(target, index);
  }

  @Override
  public void glEndTransformFeedback() {
    _out.println("glEndTransformFeedback()");
    _delegate.glEndTransformFeedback();
  }

  @Override
  public void glEvalCoord1d(double u) {
    _out.println("glEvalCoord1d(" + u + ")");
    _delegate.glEvalCoord1d(u);
  }

  @Override
  public void glEvalCoord1dv(DoubleBuffer u) {
    _out.println("glEvalCoord1dv(" + u + ")");
    _delegate.glEvalCoord1dv(u);
  }

  @Override
  public void glEvalCoord1dv(double[] u) {
    _out.println("glEvalCoord1dv(" + u + ")");
    _delegate.glEvalCoord1dv(u);
  }

  @Override
  public void glEvalCoord1f(float u) {
    _out.println("glEvalCoord1f(" + u + ")");
    _delegate.glEvalCoord1f(u);
  }

  @Override
  public void glEvalCoord1fv(FloatBuffer u) {
    _out.println("glEvalCoord1fv(" + u + ")");
    _delegate.glEvalCoord1fv(u);
  }

  @Override
  public void glEvalCoord1fv(float[] u) {
    _out.println("glEvalCoord1fv(" + u + ")");
    _delegate.glEvalCoord1fv(u);
  }

  @Override
  public void glEvalCoord2d(double u, double v) {
    _out.println("glEvalCoord2d(" + u + "," + v + ")");
    _delegate.glEvalCoord2d(u, v);
  }

  @Override
  public void glEvalCoord2dv(DoubleBuffer u) {
    _out.println("glEvalCoord2dv(" + u + ")");
    _delegate.glEvalCoord2dv(u);
  }

  @Override
  public void glEvalCoord2dv(double[] u) {
    _out.println("glEvalCoord2dv(" + u + ")");
    _delegate.glEvalCoord2dv(u);
  }

  @Override
  public void glEvalCoord2f(float u, float v) {
    _out.println("glEvalCoord2f(" + u + "," + v + ")");
    _delegate.glEvalCoord2f(u, v);
  }

  @Override
  public void glEvalCoord2fv(float[] u) {
    _out.println("glEvalCoord2fv(" + u + ")");
    _delegate.glEvalCoord2fv(u);
  }

  @Override
  public void glEvalCoord2fv(FloatBuffer u) {
    _out.println("glEvalCoord2fv(" + u + ")");
    _delegate.glEvalCoord2fv(u);
  }

  @Override
  public void glEvalMesh1(int mode, int first, int last) {
    _out.println("glEvalMesh1(" + mode + "," + first + "," + last + ")");
    _delegate.glEvalMesh1(mode, first, last);
  }

  @Override
  public void glEvalMesh2(int mode, int firstI, int lastI, int firstJ, int lastJ) {
    _out.println(
        "glEvalMesh2(" + mode + "," + firstI + "," + lastI + "," + firstJ + "," + lastJ + ")");
    _delegate.glEvalMesh2(mode, firstI, lastI, firstJ, lastJ);
  }

  @Override
  public void glEvalPoint1(int i) {
    _out.println("glEvalPoint1(" + i + ")");
    _delegate.glEvalPoint1(i);
  }
}
