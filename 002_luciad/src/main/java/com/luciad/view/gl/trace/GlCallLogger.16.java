package com.luciad.view.gl.trace;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * An instance of this class forwards calls to another instance of type {@link GLFunctions}
 * and passes a description of each call to {@code checkError} afterwards.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Every override dereferences this field before doing anything else, so it must be set before
   * the first call. If it is null, the call fails with a NullPointerException and nothing reaches
   * checkError.
   */
  private GLFunctions delegate;


  @Override
  public void glSecondaryColor3sv(ShortBuffer v) {
    // The delegate runs first so that checkError sees the state this call left behind. If the
    // delegate throws, the exception propagates and checkError is skipped for this call.
    delegate.glSecondaryColor3sv(v);
    // The description is the method name followed by the arguments in parameter order, separated
    // by ", " and wrapped in parentheses. A ShortBuffer contributes its toString, which for
    // standard NIO buffers gives position, limit and capacity, not the stored values.
    checkError("glSecondaryColor3sv(" + v + ")");
  }

  @Override
  public void glSecondaryColor3sv(short[] v) {
    delegate.glSecondaryColor3sv(v);
    // An array is concatenated through Object.toString, so the text shows the array type and an
    // identity hash, for example "[S@1b6d3586", never the elements. A null array appears as
    // "null".
    checkError("glSecondaryColor3sv(" + v + ")");
  }

  @Override
  public void glSecondaryColor3ui(int red, int green, int blue) {
    delegate.glSecondaryColor3ui(red,green,blue);
    // Ints are printed as signed decimals. A component meant as unsigned with its top bit set,
    // such as 0xFFFFFFFF, appears as -1.
    checkError("glSecondaryColor3ui(" + red + ", " + green + ", " + blue + ")");
  }

  @Override
  public void glSecondaryColorP3uiv(int type, IntBuffer color) {
    delegate.glSecondaryColorP3uiv(type,color);
    checkError("glSecondaryColorP3uiv(" + type + ", " + color + ")");
  }

  @Override
  public void glSecondaryColorP3uiv(int type, int[] color) {
    delegate.glSecondaryColorP3uiv(type, color);
    checkError("glSecondaryColorP3uiv(" + type + ", " + color + ")");
  }

  @Override
  public void glRenderbufferStorageMultisample(int target, int samples, int internalformat, int width, int height) {
    delegate.glRenderbufferStorageMultisample(target,samples,internalformat,width,height);
    // The whole string is built on every call, whether or not anything went wrong. Every GL call
    // routed through this wrapper therefore pays for one concatenation per argument.
    checkError("glRenderbufferStorageMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ")");
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix3dv(location, count, transpose, value);
    // transpose appears as "true" or "false". The DoubleBuffer shows only its position, limit and
    // capacity, so the matrix values sent cannot be read back from the description.
    checkError("glUniformMatrix3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix3dv(location, count, transpose, value);
    // The array is printed by identity only, so the description cannot show whether it actually
    // holds count matrices.
    checkError("glUniformMatrix3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexAttrib1sv(int bindingindex, ShortBuffer v) {
    delegate.glVertexAttrib1sv(bindingindex, v);
    checkError("glVertexAttrib1sv(" + bindingindex + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib1sv(int bindingindex, short[] v) {
    delegate.glVertexAttrib1sv(bindingindex, v);
    checkError("glVertexAttrib1sv(" + bindingindex + ", " + v + ")");
  }

  @Override
  public void glVertexArrayElementBuffer(int vaobj, int buffer) {
    delegate.glVertexArrayElementBuffer(vaobj, buffer);
    checkError("glVertexArrayElementBuffer(" + vaobj + ", " + buffer + ")");
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, IntBuffer indices) {
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
    checkError("glUniformSubroutinesuiv(" + shadertype + ", " + count + ", " + indices + ")");
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, int[] indices) {
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
    checkError("glUniformSubroutinesuiv(" + shadertype + ", " + count + ", " + indices + ")");
  }

  @Override
  public void glVertexAttrib1dv(int index, DoubleBuffer v) {
    delegate.glVertexAttrib1dv(index, v);
    checkError("glVertexAttrib1dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib1dv(int index, double[] v) {
    delegate.glVertexAttrib1dv(index, v);
    checkError("glVertexAttrib1dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2sv(int index, short[] v) {
    delegate.glVertexAttrib2sv(index, v);
    checkError("glVertexAttrib2sv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2sv(int index, ShortBuffer v) {
    delegate.glVertexAttrib2sv(index, v);
    checkError("glVertexAttrib2sv(" + index + ", " + v + ")");
  }

  @Override
  public boolean glUnmapNamedBuffer(int buffer) {
    // The result is kept in a local so that checkError can run between the delegate call and the
    // return.
    boolean result = delegate.glUnmapNamedBuffer(buffer);
    checkError("glUnmapNamedBuffer(" + buffer + ")");
    // The value returned is always the delegate's; checkError has no way to change it. If
    // checkError throws, the result is lost.
    return result;
  }

  @Override
  public void glVertexAttrib3sv(int index, ShortBuffer v) {
    delegate.glVertexAttrib3sv(index, v);
    checkError("glVertexAttrib3sv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3sv(int index, short[] v) {
    delegate.glVertexAttrib3sv(index, v);
    checkError("glVertexAttrib3sv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix3x4dv(location, count, transpose, value);
    checkError("glUniformMatrix3x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix3x4dv(location, count, transpose, value);
    checkError("glUniformMatrix3x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix3fv(location, count, transpose, value);
    checkError("glUniformMatrix3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix3fv(location, count, transpose, value);
    checkError("glUniformMatrix3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix4x3fv(location, count, transpose, value);
    checkError("glUniformMatrix4x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix4x3fv(location, count, transpose, value);
    checkError("glUniformMatrix4x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUseProgramStages(int pipeline, int stages, int program) {
    delegate.glUseProgramStages(pipeline, stages, program);
    checkError("glUseProgramStages(" + pipeline + ", " + stages + ", " + program + ")");
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix2x4dv(location, count, transpose, value);
    checkError("glUniformMatrix2x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix2x4dv(location, count, transpose, value);
    checkError("glUniformMatrix2x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix4x2dv(location, count, transpose, value);
    checkError("glUniformMatrix4x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix4x2dv(location, count, transpose, value);
    checkError("glUniformMatrix4x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix2dv(location, count, transpose, value);
    checkError("glUniformMatrix2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix2dv(location, count, transpose, value);
    checkError("glUniformMatrix2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glValidateProgram(int program) {
    delegate.glValidateProgram(program);
    checkError("glValidateProgram(" + program + ")");
  }

  @Override
  public void glVertexAttrib3fv(int index, FloatBuffer v) {
    delegate.glVertexAttrib3fv(index, v);
    checkError("glVertexAttrib3fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3fv(int index, float[] v) {
    delegate.glVertexAttrib3fv(index, v);
    checkError("glVertexAttrib3fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3dv(int index, DoubleBuffer v) {
    delegate.glVertexAttrib3dv(index, v);
    checkError("glVertexAttrib3dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3dv(int index, double[] v) {
    delegate.glVertexAttrib3dv(index, v);
    checkError("glVertexAttrib3dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nbv(int index, byte[] v) {
    delegate.glVertexAttrib4Nbv(index, v);
    checkError("glVertexAttrib4Nbv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nub(int index, byte x0, byte x1, byte x2, byte x3) {
    delegate.glVertexAttrib4Nub(index, x0, x1, x2, x3);
    // Bytes are printed as signed decimals. A component of 255 passed as (byte) 0xFF appears as
    // -1, and 128 appears as -128.
    checkError("glVertexAttrib4Nub(" + index + ", " + x0 + ", " + x1 + ", " + x2 + ", " + x3 + ")");
  }

  @Override
  public void glVertexArrayAttribBinding(int vaobj, int attribindex, int bindingindex) {
    delegate.glVertexArrayAttribBinding(vaobj, attribindex, bindingindex);
    checkError("glVertexArrayAttribBinding(" + vaobj + ", " + attribindex + ", " + bindingindex + ")");
  }

  @Override
  public void glVertexAttrib4sv(int index, ShortBuffer v) {
    delegate.glVertexAttrib4sv(index, v);
    checkError("glVertexAttrib4sv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4sv(int index, short[] v) {
    delegate.glVertexAttrib4sv(index, v);
    checkError("glVertexAttrib4sv(" + index + ", " + v + ")");
  }

  @Override
  public void glValidateProgramPipeline(int pipeline) {
    delegate.glValidateProgramPipeline(pipeline);
    checkError("glValidateProgramPipeline(" + pipeline + ")");
  }

  @Override
  public void glVertexAttrib4ubv(int index, byte[] v) {
    delegate.glVertexAttrib4ubv(index, v);
    checkError("glVertexAttrib4ubv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribBinding(int attribindex, int bindingindex) {
    delegate.glVertexAttribBinding(attribindex, bindingindex);
    checkError("glVertexAttribBinding(" + attribindex + ", " + bindingindex + ")");
  }

  @Override
  public void glVertexAttrib4Nubv(int index, byte[] v) {
    delegate.glVertexAttrib4Nubv(index, v);
    checkError("glVertexAttrib4Nubv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4iv(int index, IntBuffer v) {
    delegate.glVertexAttrib4iv(index, v);
    checkError("glVertexAttrib4iv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4iv(int index, int[] v) {
    delegate.glVertexAttrib4iv(index, v);
    checkError("glVertexAttrib4iv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix3x2fv(location, count, transpose, value);
    checkError("glUniformMatrix3x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix3x2fv(location, count, transpose, value);
    checkError("glUniformMatrix3x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexAttrib4uiv(int index, int[] v) {
    delegate.glVertexAttrib4uiv(index, v);
    checkError("glVertexAttrib4uiv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4uiv(int index, IntBuffer v) {
    delegate.glVertexAttrib4uiv(index, v);
    checkError("glVertexAttrib4uiv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformBlockBinding(int program, int uniformBlockIndex, int uniformBlockBinding) {
    delegate.glUniformBlockBinding(program, uniformBlockIndex, uniformBlockBinding);
    checkError("glUniformBlockBinding(" + program + ", " + uniformBlockIndex + ", " + uniformBlockBinding + ")");
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix4dv(location, count, transpose, value);
    checkError("glUniformMatrix4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix4dv(location, count, transpose, value);
    checkError("glUniformMatrix4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix2x3dv(location, count, transpose, value);
    checkError("glUniformMatrix2x3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix2x3dv(location, count, transpose, value);
    checkError("glUniformMatrix2x3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix3x2dv(location, count, transpose, value);
    checkError("glUniformMatrix3x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix3x2dv(location, count, transpose, value);
    checkError("glUniformMatrix3x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix3x4fv(location, count, transpose, value);
    checkError("glUniformMatrix3x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix3x4fv(location, count, transpose, value);
    checkError("glUniformMatrix3x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix4fv(location, count, transpose, value);
    checkError("glUniformMatrix4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix4fv(location, count, transpose, value);
    checkError("glUniformMatrix4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix4x2fv(location, count, transpose, value);
    checkError("glUniformMatrix4x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix4x2fv(location, count, transpose, value);
    checkError("glUniformMatrix4x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexArrayAttribFormat(int vaobj, int attribindex, int size, int type, boolean normalized, int relativeoffset) {
    delegate.glVertexArrayAttribFormat(vaobj, attribindex, size, type, normalized, relativeoffset);
    // The description lists the arguments in the same order as the delegate call, which is also
    // the parameter order. Positions are the only labels in the text, so the three must stay in
    // step when parameters change.
    checkError("glVertexArrayAttribFormat(" + vaobj + ", " + attribindex + ", " + size + ", " + type + ", " + normalized + ", " + relativeoffset + ")");
  }

  @Override
  public void glVertexArrayVertexBuffer(int vaobj, int bindingindex, int buffer, long offset, int stride) {
    delegate.glVertexArrayVertexBuffer(vaobj, bindingindex, buffer, offset, stride);
    // The long offset is concatenated in full decimal, so no narrowing to int happens on this
    // path. For example, an offset of 4294967296 prints as written.
    checkError("glVertexArrayVertexBuffer(" + vaobj + ", " + bindingindex + ", " + buffer + ", " + offset + ", " + stride + ")");
  }

  @Override
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides) {
    delegate.glVertexArrayVertexBuffers(vaobj, first, count, buffers, offsets, strides);
    // Both IntBuffers show only their bookkeeping, and offsets contributes whatever VoidPointer's
    // toString returns. The buffer names and strides actually bound are not in the text.
    checkError("glVertexArrayVertexBuffers(" + vaobj + ", " + first + ", " + count + ", " + buffers + ", " + offsets + ", " + strides + ")");
  }

  @Override
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, int buffers[], VoidPointer offsets, int strides[]) {
    delegate.glVertexArrayVertexBuffers(vaobj, first, count, buffers, offsets, strides);
    // Both int arrays are printed by identity, so the description does not show whether their
    // lengths agree with count.
    checkError("glVertexArrayVertexBuffers(" + vaobj + ", " + first + ", " + count + ", " + buffers + ", " + offsets + ", " + strides + ")");
  }

  @Override
  public void glVertexAttrib1fv(int index, float[] v) {
    delegate.glVertexAttrib1fv(index, v);
    checkError("glVertexAttrib1fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib1fv(int index, FloatBuffer v) {
    delegate.glVertexAttrib1fv(index, v);
    checkError("glVertexAttrib1fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2fv(int index, float[] v) {
    delegate.glVertexAttrib2fv(index, v);
    checkError("glVertexAttrib2fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2fv(int index, FloatBuffer v) {
    delegate.glVertexAttrib2fv(index, v);
    checkError("glVertexAttrib2fv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix2x3fv(location, count, transpose, value);
    checkError("glUniformMatrix2x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix2x3fv(location, count, transpose, value);
    checkError("glUniformMatrix2x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glTransformFeedbackVaryings(int program, int count, String varyings[], int bufferMode) {
    delegate.glTransformFeedbackVaryings(program, count, varyings, bufferMode);
    // The String array prints as its type plus an identity hash, so the varying names are not part
    // of the description. A null array appears as "null".
    checkError("glTransformFeedbackVaryings(" + program + ", " + count + ", " + varyings + ", " + bufferMode + ")");
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix2x4fv(location, count, transpose, value);
    checkError("glUniformMatrix2x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix2x4fv(location, count, transpose, value);
    checkError("glUniformMatrix2x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexAttrib2dv(int index, double[] v) {
    delegate.glVertexAttrib2dv(index, v);
    checkError("glVertexAttrib2dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2dv(int index, DoubleBuffer v) {
    delegate.glVertexAttrib2dv(index, v);
    checkError("glVertexAttrib2dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nsv(int index, short[] v) {
    delegate.glVertexAttrib4Nsv(index, v);
    checkError("glVertexAttrib4Nsv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nsv(int index, ShortBuffer v) {
    delegate.glVertexAttrib4Nsv(index, v);
    checkError("glVertexAttrib4Nsv(" + index + ", " + v + ")");
  }

}
