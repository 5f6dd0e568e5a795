package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

// Forwards each GL call to the wrapped implementation, then passes a description of the call
// (function name and arguments) to checkError.
public class GlCallLogger implements GLFunctions {

  /**
   * Every method calls through this field before doing anything else, and none of them checks it,
   * so it must be set before the first GL call goes through this logger.
   */
  private GLFunctions delegate;

  /**
   * This shows the pattern every method follows. The delegate runs first, so checkError runs only
   * after the real call has completed. If the delegate throws, checkError is skipped and no
   * description is built.
   */
  @Override
  public void glGetVertexAttribIuiv(int index, int pname, int[] params) {
    delegate.glGetVertexAttribIuiv(index, pname, params);
    // An int[] joined into a string prints as "[I@" followed by a hex identity hash, not its
    // elements. So this text tells one array from another but never shows the values read back.
    checkError("glGetVertexAttribIuiv(" + index + ", " + pname + ", " + params + ")");
  }

  /**
   * The buffer overloads share the array overloads' function name. In the description they differ
   * only in how the argument prints.
   */
  @Override
  public void glGetVertexAttribIuiv(int index, int pname, IntBuffer buffer) {
    delegate.glGetVertexAttribIuiv(index, pname, buffer);
    // A java.nio buffer prints as its class name with pos, lim and cap, for example "[pos=0 lim=4
    // cap=4]". The string is built after the delegate returns, so if the call moved the position,
    // the text shows the moved value.
    checkError("glGetVertexAttribIuiv(" + index + ", " + pname + ", " + buffer + ")");
  }

  @Override
  public void glGetnCompressedTexImage(int target, int level, int bufSize, Buffer pixels) {
    delegate.glGetnCompressedTexImage(target, level, bufSize, pixels);
    checkError("glGetnCompressedTexImage(" + target + ", " + level + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, IntBuffer values) {
    delegate.glGetnPixelMapuiv(map, bufSize, values);
    checkError("glGetnPixelMapuiv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, int[] values) {
    delegate.glGetnPixelMapuiv(map, bufSize, values);
    checkError("glGetnPixelMapuiv(" + map + ", " + bufSize + ", " + values + ")");
  }

  /**
   * The delegate's result is kept in a local variable so that checkError can run before the method
   * returns. The caller gets the value only if checkError returns normally.
   */
  @Override
  public int glGetUniformBlockIndex(int program, String uniformBlockName) {
    int result = delegate.glGetUniformBlockIndex(program, uniformBlockName);
    // The name is printed as is, without quotes. A null name shows as "null", so a null name and
    // the literal name "null" look the same here.
    checkError("glGetUniformBlockIndex(" + program + ", " + uniformBlockName + ")");
    return result;
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, int[] params) {
    delegate.glGetTextureParameterIuiv(texture, pname, params);
    checkError("glGetTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, IntBuffer params) {
    delegate.glGetTextureParameterIuiv(texture, pname, params);
    checkError("glGetTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, ShortBuffer values) {
    delegate.glGetnPixelMapusv(map, bufSize, values);
    checkError("glGetnPixelMapusv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, short[] values) {
    delegate.glGetnPixelMapusv(map, bufSize, values);
    checkError("glGetnPixelMapusv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, IntBuffer params) {
    delegate.glGetQueryObjectiv(id, pname, params);
    checkError("glGetQueryObjectiv(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, int[] params) {
    delegate.glGetQueryObjectiv(id, pname, params);
    checkError("glGetQueryObjectiv(" + id + ", " + pname + ", " + params + ")");
  }

  /**
   * A byte[] prints as "[B@" plus a hash. The stipple pattern the delegate wrote into it does not
   * appear in the description.
   */
  @Override
  public void glGetnPolygonStipple(int bufSize, byte[] pattern) {
    delegate.glGetnPolygonStipple(bufSize, pattern);
    checkError("glGetnPolygonStipple(" + bufSize + ", " + pattern + ")");
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, IntBuffer params) {
    delegate.glGetUniformSubroutineuiv(shadertype, location, params);
    checkError("glGetUniformSubroutineuiv(" + shadertype + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, int[] params) {
    delegate.glGetUniformSubroutineuiv(shadertype, location, params);
    checkError("glGetUniformSubroutineuiv(" + shadertype + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, IntBuffer params) {
    delegate.glGetTextureParameteriv(texture, pname, params);
    checkError("glGetTextureParameteriv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, int[] params) {
    delegate.glGetTextureParameteriv(texture, pname, params);
    checkError("glGetTextureParameteriv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, IntBuffer params) {
    delegate.glGetSamplerParameterIuiv(sampler, pname, params);
    checkError("glGetSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, int[] params) {
    delegate.glGetSamplerParameterIuiv(sampler, pname, params);
    checkError("glGetSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, float[] params) {
    delegate.glGetTexParameterfv(target, pname, params);
    checkError("glGetTexParameterfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, FloatBuffer params) {
    delegate.glGetTexParameterfv(target, pname, params);
    checkError("glGetTexParameterfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, int[] params) {
    delegate.glGetTexLevelParameteriv(target, level, pname, params);
    checkError("glGetTexLevelParameteriv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, IntBuffer params) {
    delegate.glGetTexLevelParameteriv(target, level, pname, params);
    checkError("glGetTexLevelParameteriv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, float[] params) {
    delegate.glGetTextureLevelParameterfv(texture, level, pname, params);
    checkError("glGetTextureLevelParameterfv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, FloatBuffer params) {
    delegate.glGetTextureLevelParameterfv(texture, level, pname, params);
    checkError("glGetTextureLevelParameterfv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  /**
   * The String[] prints as "[Ljava.lang.String;@" plus a hash, not the uniform names. uniformCount
   * is printed separately and is not checked against the array length.
   */
  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, IntBuffer uniformIndices) {
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
    checkError("glGetUniformIndices(" + program + ", " + uniformCount + ", " + uniformNames + ", " + uniformIndices + ")");
  }

  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, int[] uniformIndices) {
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
    checkError("glGetUniformIndices(" + program + ", " + uniformCount + ", " + uniformNames + ", " + uniformIndices + ")");
  }

  /**
   * Both output buffers print, in parameter order, as their pos, lim and cap state after the call.
   */
  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, IntBuffer range, IntBuffer precision) {
    delegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
    checkError("glGetShaderPrecisionFormat(" + shaderType + ", " + precisionType + ", " + range + ", " + precision + ")");
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, int[] range, int[] precision) {
    delegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
    checkError("glGetShaderPrecisionFormat(" + shaderType + ", " + precisionType + ", " + range + ", " + precision + ")");
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, float[] params) {
    delegate.glGetTexLevelParameterfv(target, level, pname, params);
    checkError("glGetTexLevelParameterfv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, FloatBuffer params) {
    delegate.glGetTexLevelParameterfv(target, level, pname, params);
    checkError("glGetTexLevelParameterfv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, float[] params) {
    delegate.glGetSamplerParameterfv(sampler, pname, params);
    checkError("glGetSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, FloatBuffer params) {
    delegate.glGetSamplerParameterfv(sampler, pname, params);
    checkError("glGetSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, int[] param) {
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexediv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, IntBuffer param) {
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexediv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, IntBuffer params) {
    delegate.glGetQueryObjectuiv(id, pname, params);
    checkError("glGetQueryObjectuiv(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, int[] params) {
    delegate.glGetQueryObjectuiv(id, pname, params);
    checkError("glGetQueryObjectuiv(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, IntBuffer param) {
    delegate.glGetVertexArrayiv(vaobj, pname, param);
    checkError("glGetVertexArrayiv(" + vaobj + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, int[] param) {
    delegate.glGetVertexArrayiv(vaobj, pname, param);
    checkError("glGetVertexArrayiv(" + vaobj + ", " + pname + ", " + param + ")");
  }

  /**
   * The image buffer is declared as the general Buffer type. Its text still comes from the
   * concrete buffer class's toString.
   */
  @Override
  public void glGetnConvolutionFilter(int target, int format, int type, int bufSize, Buffer image) {
    delegate.glGetnConvolutionFilter(target, format, type, bufSize, image);
    checkError("glGetnConvolutionFilter(" + target + ", " + format + ", " + type + ", " + bufSize + ", " + image + ")");
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, IntBuffer params) {
    delegate.glGetTexParameteriv(target, pname, params);
    checkError("glGetTexParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, int[] params) {
    delegate.glGetTexParameteriv(target, pname, params);
    checkError("glGetTexParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  /**
   * The eight values are printed in the same order as the parameters. Each row and column buffer
   * follows its own size, so a description reads as target, format, type, rowBufSize, row,
   * columnBufSize, column, span.
   */
  @Override
  public void glGetnSeparableFilter(int target, int format, int type, int rowBufSize, Buffer row, int columnBufSize, Buffer column, Buffer span) {
    delegate.glGetnSeparableFilter(target, format, type, rowBufSize, row, columnBufSize, column, span);
    checkError("glGetnSeparableFilter(" + target + ", " + format + ", " + type + ", " + rowBufSize + ", " + row + ", " + columnBufSize + ", " + column + ", " + span + ")");
  }

  /**
   * Here buffer is a plain int, not a nio buffer, so it prints as a decimal number. The long
   * offset also prints in decimal, for example 4294967296 rather than any hex form.
   */
  @Override
  public void glGetQueryBufferObjectiv(int id, int buffer, int pname, long offset) {
    delegate.glGetQueryBufferObjectiv(id, buffer, pname, offset);
    checkError("glGetQueryBufferObjectiv(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  /**
   * length and infoLog both print as array identities, so the log text fetched by this call never
   * appears in the description.
   */
  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, int[] length, byte[] infoLog) {
    delegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
    checkError("glGetShaderInfoLog(" + shader + ", " + bufSize + ", " + length + ", " + infoLog + ")");
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    delegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
    checkError("glGetShaderInfoLog(" + shader + ", " + bufSize + ", " + length + ", " + infoLog + ")");
  }

  @Override
  public int glGetSubroutineIndex(int program, int shadertype, String name) {
    // As with the other int-returning methods, the result is captured before checkError and
    // returned unchanged after it.
    int result = delegate.glGetSubroutineIndex(program, shadertype, name);
    checkError("glGetSubroutineIndex(" + program + ", " + shadertype + ", " + name + ")");
    return result;
  }

  @Override
  public int glGetSubroutineUniformLocation(int program, int shadertype, String name) {
    int result = delegate.glGetSubroutineUniformLocation(program, shadertype, name);
    checkError("glGetSubroutineUniformLocation(" + program + ", " + shadertype + ", " + name + ")");
    return result;
  }

  @Override
  public void glGetTextureImage(int texture, int level, int format, int type, int bufSize, Buffer pixels) {
    delegate.glGetTextureImage(texture, level, format, type, bufSize, pixels);
    checkError("glGetTextureImage(" + texture + ", " + level + ", " + format + ", " + type + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, IntBuffer param) {
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
    checkError("glGetTransformFeedbackiv(" + xfb + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, int[] param) {
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
    checkError("glGetTransformFeedbackiv(" + xfb + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, int[] params) {
    delegate.glGetSamplerParameteriv(sampler, pname, params);
    checkError("glGetSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, IntBuffer params) {
    delegate.glGetSamplerParameteriv(sampler, pname, params);
    checkError("glGetSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public int glGetUniformLocation(int program, String name) {
    int result = delegate.glGetUniformLocation(program, name);
    checkError("glGetUniformLocation(" + program + ", " + name + ")");
    return result;
  }

  /**
   * The long[] prints as "[J@" plus a hash.
   */
  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, long[] param) {
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexed64iv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, LongBuffer param) {
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexed64iv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  /**
   * The double[] overload below prints as "[D@" plus a hash. A DoubleBuffer shows only pos, lim
   * and cap.
   */
  @Override
  public void glGetVertexAttribLdv(int index, int pname, DoubleBuffer params) {
    delegate.glGetVertexAttribLdv(index, pname, params);
    checkError("glGetVertexAttribLdv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, double[] params) {
    delegate.glGetVertexAttribLdv(index, pname, params);
    checkError("glGetVertexAttribLdv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryBufferObjecti64v(int id, int buffer, int pname, long offset) {
    delegate.glGetQueryBufferObjecti64v(id, buffer, pname, offset);
    checkError("glGetQueryBufferObjecti64v(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  @Override
  public void glGetProgramStageiv(int program, int shadertype, int pname, int[] values) {
    delegate.glGetProgramStageiv(program, shadertype, pname, values);
    checkError("glGetProgramStageiv(" + program + ", " + shadertype + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glGetProgramStageiv(int program, int shadertype, int pname, IntBuffer values) {
    delegate.glGetProgramStageiv(program, shadertype, pname, values);
    checkError("glGetProgramStageiv(" + program + ", " + shadertype + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glMultiTexCoord4iv(int target, IntBuffer v) {
    delegate.glMultiTexCoord4iv(target, v);
    checkError("glMultiTexCoord4iv(" + target + ", " + v + ")");
  }

  @Override
  public void glMultiTexCoord4iv(int target, int[] v) {
    delegate.glMultiTexCoord4iv(target, v);
    checkError("glMultiTexCoord4iv(" + target + ", " + v + ")");
  }

  /**
   * Each short prints as a signed decimal. A short holding the bit pattern 0xFFFF appears as -1,
   * not 65535.
   */
  @Override
  public void glMultiTexCoord4s(int target, short s, short t, short r, short q) {
    delegate.glMultiTexCoord4s(target, s, t, r, q);
    checkError("glMultiTexCoord4s(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")");
  }

  @Override
  public void glMultiTexCoord4sv(int target, ShortBuffer v) {
    delegate.glMultiTexCoord4sv(target, v);
    checkError("glMultiTexCoord4sv(" + target + ", " + v + ")");
  }

  @Override
  public void glMultiTexCoord4sv(int target, short[] v) {
    delegate.glMultiTexCoord4sv(target, v);
    checkError("glMultiTexCoord4sv(" + target + ", " + v + ")");
  }

  /**
   * The matrix is never printed element by element. Only the buffer state or array identity
   * reaches checkError.
   */
  @Override
  public void glLoadTransposeMatrixf(FloatBuffer m) {
    delegate.glLoadTransposeMatrixf(m);
    checkError("glLoadTransposeMatrixf(" + m + ")");
  }

  @Override
  public void glLoadTransposeMatrixf(float[] m) {
    delegate.glLoadTransposeMatrixf(m);
    checkError("glLoadTransposeMatrixf(" + m + ")");
  }

  @Override
  public void glLoadTransposeMatrixd(DoubleBuffer m) {
    delegate.glLoadTransposeMatrixd(m);
    checkError("glLoadTransposeMatrixd(" + m + ")");
  }

  @Override
  public void glLoadTransposeMatrixd(double[] m) {
    delegate.glLoadTransposeMatrixd(m);
    checkError("glLoadTransposeMatrixd(" + m + ")");
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, IntBuffer attachments) {
    delegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments);
    checkError("glInvalidateNamedFramebufferData(" + framebuffer + ", " + numAttachments + ", " + attachments + ")");
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, int[] attachments) {
    delegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments);
    checkError("glInvalidateNamedFramebufferData(" + framebuffer + ", " + numAttachments + ", " + attachments + ")");
  }

  /**
   * The int[] and IntBuffer forms of this method produce descriptions with the same function name.
   * first and count print as identities, while drawcount prints as a number.
   */
  @Override
  public void glMultiDrawArrays(int mode, int[] first, int[] count, int drawcount) {
    delegate.glMultiDrawArrays(mode, first, count, drawcount);
    checkError("glMultiDrawArrays(" + mode + ", " + first + ", " + count + ", " + drawcount + ")");
  }

  @Override
  public void glMultiDrawArrays(int mode, IntBuffer first, IntBuffer count, int drawcount) {
    delegate.glMultiDrawArrays(mode, first, count, drawcount);
    checkError("glMultiDrawArrays(" + mode + ", " + first + ", " + count + ", " + drawcount + ")");
  }

  /**
   * drawcount is a long here, while maxdrawcount and stride are ints. All three print in decimal.
   * The indirect buffer prints as pos, lim and cap.
   */
  @Override
  public void glMultiDrawArraysIndirectCount(int mode, Buffer indirect, long drawcount, int maxdrawcount, int stride) {
    delegate.glMultiDrawArraysIndirectCount(mode, indirect, drawcount, maxdrawcount, stride);
    checkError("glMultiDrawArraysIndirectCount(" + mode + ", " + indirect + ", " + drawcount + ", " + maxdrawcount + ", " + stride + ")");
  }

  /**
   * indices is joined through its own toString, so what appears for it depends entirely on the
   * VoidPointer class. If it is null, it shows as "null".
   */
  @Override
  public void glMultiDrawElementsBaseVertex(int mode, int[] count, int type, VoidPointer indices, int drawcount, int[] basevertex) {
    delegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex);
    checkError("glMultiDrawElementsBaseVertex(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ", " + basevertex + ")");
  }

  /**
   * This overload takes count and basevertex as IntBuffers instead of int[]. It still logs the
   * same function name as the array form above.
   */
  @Override
  public void glMultiDrawElementsBaseVertex(int mode, IntBuffer count, int type, VoidPointer indices, int drawcount, IntBuffer basevertex) {
    delegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex);
    checkError("glMultiDrawElementsBaseVertex(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ", " + basevertex + ")");
  }

  /**
   * Single-value forms like this one put every argument into the description as a plain number, so
   * their log lines are fully readable.
   */
  @Override
  public void glMultiTexCoord1s(int target, short s) {
    delegate.glMultiTexCoord1s(target, s);
    checkError("glMultiTexCoord1s(" + target + ", " + s + ")");
  }
}
