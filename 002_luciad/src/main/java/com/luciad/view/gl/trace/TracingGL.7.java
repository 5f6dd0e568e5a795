package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * Implementation of {@code GLFunctions} that prints every call with its arguments to a print stream
 * before forwarding it to the delegate.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every call reaches this delegate with the same arguments, and its result is returned as is.
   * This class adds one printed line per call and changes nothing else.
   */
  private GLFunctions fDelegate;
  /**
   * Standard output is the default target. Each traced call writes exactly one println here,
   * before the delegate runs.
   */
  private PrintStream fLog = System.out;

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
    fLog.println("glGetProgramResourceIndex(" + program + "," + programInterface + "," + name + ")");
    return fDelegate.glGetProgramResourceIndex(program, programInterface, name);
  }

  @Override
  public int glGetProgramResourceLocation(int program, int programInterface, String name) {
    fLog.println("glGetProgramResourceLocation(" + program + "," + programInterface + "," + name + ")");
    return fDelegate.glGetProgramResourceLocation(program, programInterface, name);
  }

  @Override
  public int glGetProgramResourceLocationIndex(int program, int programInterface, String name) {
    fLog.println("glGetProgramResourceLocationIndex(" + program + "," + programInterface + "," + name + ")");
    return fDelegate.glGetProgramResourceLocationIndex(program, programInterface, name);
  }

  @Override
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, int[] length, byte[] name) {
    // Arrays joined into a string show their type and identity hash, not their elements. The trace
    // therefore shows which array was passed but not what it holds. Printing also happens before
    // the delegate fills length and name, so no output of the call could appear here anyway.
    fLog.println("glGetProgramResourceName(" + program + "," + programInterface + "," + index + "," + bufSize + "," + length + "," + name + ")");
    fDelegate.glGetProgramResourceName(program, programInterface, index, bufSize, length, name);
  }

  @Override
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, IntBuffer length, ByteBuffer name) {
    // Buffers are printed through their own toString, which for the standard NIO classes reports
    // position, limit and capacity rather than the bytes. Comparing capacity against bufSize is
    // about all this line allows.
    fLog.println("glGetProgramResourceName(" + program + "," + programInterface + "," + index + "," + bufSize + "," + length + "," + name + ")");
    fDelegate.glGetProgramResourceName(program, programInterface, index, bufSize, length, name);
  }

  @Override
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, IntBuffer props, int bufSize, IntBuffer length, IntBuffer params) {
    // The props input buffer is printed like the output buffers, as position, limit and capacity.
    // The property codes being asked for are not shown.
    fLog.println("glGetProgramResourceiv(" + program + "," + programInterface + "," + index + "," + propCount + "," + props + "," + bufSize + "," + length + "," + params + ")");
    fDelegate.glGetProgramResourceiv(program, programInterface, index, propCount, props, bufSize, length, params);
  }

  @Override
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, int[] props, int bufSize, int[] length, int[] params) {
    fLog.println("glGetProgramResourceiv(" + program + "," + programInterface + "," + index + "," + propCount + "," + props + "," + bufSize + "," + length + "," + params + ")");
    fDelegate.glGetProgramResourceiv(program, programInterface, index, propCount, props, bufSize, length, params);
  }

  @Override
  public void glGetProgramStageiv(int program, int shaderType, int pname, int[] values) {
    fLog.println("glGetProgramStageiv(" + program + "," + shaderType + "," + pname + "," + values + ")");
    fDelegate.glGetProgramStageiv(program, shaderType, pname, values);
  }

  @Override
  public void glGetProgramStageiv(int program, int shaderType, int pname, IntBuffer values) {
    fLog.println("glGetProgramStageiv(" + program + "," + shaderType + "," + pname + "," + values + ")");
    fDelegate.glGetProgramStageiv(program, shaderType, pname, values);
  }

  @Override
  public void glGetProgramiv(int program, int pname, int[] values) {
    fLog.println("glGetProgramiv(" + program + "," + pname + "," + values + ")");
    fDelegate.glGetProgramiv(program, pname, values);
  }

  @Override
  public void glGetProgramiv(int program, int pname, IntBuffer values) {
    fLog.println("glGetProgramiv(" + program + "," + pname + "," + values + ")");
    fDelegate.glGetProgramiv(program, pname, values);
  }

  @Override
  public void glGetQueryBufferObjecti64v(int id, int pname, int buffer, long offset) {
    // The offset is a long and is printed in full decimal, so a value beyond the int range shows
    // as passed.
    fLog.println("glGetQueryBufferObjecti64v(" + id + "," + pname + "," + buffer + "," + offset + ")");
    fDelegate.glGetQueryBufferObjecti64v(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryBufferObjectiv(int id, int pname, int buffer, long offset) {
    fLog.println("glGetQueryBufferObjectiv(" + id + "," + pname + "," + buffer + "," + offset + ")");
    fDelegate.glGetQueryBufferObjectiv(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryBufferObjectui64v(int id, int pname, int buffer, long offset) {
    fLog.println("glGetQueryBufferObjectui64v(" + id + "," + pname + "," + buffer + "," + offset + ")");
    fDelegate.glGetQueryBufferObjectui64v(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryBufferObjectuiv(int id, int pname, int buffer, long offset) {
    fLog.println("glGetQueryBufferObjectuiv(" + id + "," + pname + "," + buffer + "," + offset + ")");
    fDelegate.glGetQueryBufferObjectuiv(id, pname, buffer, offset);
  }

  @Override
  public void glGetQueryIndexediv(int target, int index, int pname, IntBuffer values) {
    fLog.println("glGetQueryIndexediv(" + target + "," + index + "," + pname + "," + values + ")");
    fDelegate.glGetQueryIndexediv(target, index, pname, values);
  }

  @Override
  public void glGetQueryIndexediv(int target, int index, int pname, int[] values) {
    fLog.println("glGetQueryIndexediv(" + target + "," + index + "," + pname + "," + values + ")");
    fDelegate.glGetQueryIndexediv(target, index, pname, values);
  }

  @Override
  public void glGetQueryObjecti64v(int id, int pname, long[] values) {
    // Like the other query getters, this logs the values array before the delegate writes the
    // result into it. The trace therefore records the request, never the answer.
    fLog.println("glGetQueryObjecti64v(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjecti64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjecti64v(int id, int pname, LongBuffer values) {
    fLog.println("glGetQueryObjecti64v(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjecti64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, int[] values) {
    fLog.println("glGetQueryObjectiv(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjectiv(id, pname, values);
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, IntBuffer values) {
    fLog.println("glGetQueryObjectiv(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjectiv(id, pname, values);
  }

  @Override
  public void glGetQueryObjectui64v(int id, int pname, long[] values) {
    fLog.println("glGetQueryObjectui64v(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjectui64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjectui64v(int id, int pname, LongBuffer values) {
    fLog.println("glGetQueryObjectui64v(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjectui64v(id, pname, values);
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, int[] values) {
    fLog.println("glGetQueryObjectuiv(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjectuiv(id, pname, values);
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, IntBuffer values) {
    fLog.println("glGetQueryObjectuiv(" + id + "," + pname + "," + values + ")");
    fDelegate.glGetQueryObjectuiv(id, pname, values);
  }

  @Override
  public void glGetQueryiv(int target, int pname, int[] values) {
    fLog.println("glGetQueryiv(" + target + "," + pname + "," + values + ")");
    fDelegate.glGetQueryiv(target, pname, values);
  }

  @Override
  public void glGetQueryiv(int target, int pname, IntBuffer values) {
    fLog.println("glGetQueryiv(" + target + "," + pname + "," + values + ")");
    fDelegate.glGetQueryiv(target, pname, values);
  }

  @Override
  public void glGetRenderbufferParameteriv(int target, int pname, int[] params) {
    fLog.println("glGetRenderbufferParameteriv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetRenderbufferParameteriv(target, pname, params);
  }

  @Override
  public void glGetRenderbufferParameteriv(int target, int pname, IntBuffer params) {
    fLog.println("glGetRenderbufferParameteriv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetRenderbufferParameteriv(target, pname, params);
  }

  @Override
  public void glGetSamplerParameterIiv(int sampler, int pname, int[] params) {
    fLog.println("glGetSamplerParameterIiv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameterIiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterIiv(int sampler, int pname, IntBuffer params) {
    fLog.println("glGetSamplerParameterIiv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameterIiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, int[] params) {
    fLog.println("glGetSamplerParameterIuiv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameterIuiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, IntBuffer params) {
    fLog.println("glGetSamplerParameterIuiv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameterIuiv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, float[] params) {
    fLog.println("glGetSamplerParameterfv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameterfv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, FloatBuffer params) {
    fLog.println("glGetSamplerParameterfv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameterfv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, int[] params) {
    fLog.println("glGetSamplerParameteriv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameteriv(sampler, pname, params);
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, IntBuffer params) {
    fLog.println("glGetSamplerParameteriv(" + sampler + "," + pname + "," + params + ")");
    fDelegate.glGetSamplerParameteriv(sampler, pname, params);
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, int[] length, byte[] infoLog) {
    // The info log text is not visible in the trace. Only the identity of the destination array is
    // shown, and the printed length is the array reference, not the number of characters written.
    fLog.println("glGetShaderInfoLog(" + shader + "," + bufSize + "," + length + "," + infoLog + ")");
    fDelegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    fLog.println("glGetShaderInfoLog(" + shader + "," + bufSize + "," + length + "," + infoLog + ")");
    fDelegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, int[] range, int[] precision) {
    // range and precision are output arrays. They are printed before the call, as references only,
    // so their contents after the call must be read by the caller.
    fLog.println("glGetShaderPrecisionFormat(" + shaderType + "," + precisionType + "," + range + "," + precision + ")");
    fDelegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, IntBuffer range, IntBuffer precision) {
    fLog.println("glGetShaderPrecisionFormat(" + shaderType + "," + precisionType + "," + range + "," + precision + ")");
    fDelegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
  }

  @Override
  public void glGetShaderSource(int shader, int bufSize, int[] length, byte[] source) {
    fLog.println("glGetShaderSource(" + shader + "," + bufSize + "," + length + "," + source + ")");
    fDelegate.glGetShaderSource(shader, bufSize, length, source);
  }

  @Override
  public void glGetShaderSource(int shader, int bufSize, IntBuffer length, ByteBuffer source) {
    fLog.println("glGetShaderSource(" + shader + "," + bufSize + "," + length + "," + source + ")");
    fDelegate.glGetShaderSource(shader, bufSize, length, source);
  }

  @Override
  public void glGetShaderiv(int shader, int pname, int[] params) {
    fLog.println("glGetShaderiv(" + shader + "," + pname + "," + params + ")");
    fDelegate.glGetShaderiv(shader, pname, params);
  }

  @Override
  public void glGetShaderiv(int shader, int pname, IntBuffer params) {
    fLog.println("glGetShaderiv(" + shader + "," + pname + "," + params + ")");
    fDelegate.glGetShaderiv(shader, pname, params);
  }

  @Override
  public String glGetString(int name) {
    // The numeric name is printed as a plain decimal int, not as a symbolic constant name.
    fLog.println("glGetString(" + name + ")");
    // The returned string is not logged. A caller who needs it in the trace has to print it after
    // this returns.
    return fDelegate.glGetString(name);
  }

  @Override
  public String glGetStringi(int name, int index) {
    // name and index are printed in call order, separated by commas with no spaces, matching the
    // format of every other traced call.
    fLog.println("glGetStringi(" + name + "," + index + ")");
    return fDelegate.glGetStringi(name, index);
  }

  @Override
  public int glGetSubroutineIndex(int program, int shaderType, String name) {
    fLog.println("glGetSubroutineIndex(" + program + "," + shaderType + "," + name + ")");
    return fDelegate.glGetSubroutineIndex(program, shaderType, name);
  }

  @Override
  public int glGetSubroutineUniformLocation(int program, int shaderType, String name) {
    fLog.println("glGetSubroutineUniformLocation(" + program + "," + shaderType + "," + name + ")");
    return fDelegate.glGetSubroutineUniformLocation(program, shaderType, name);
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, int[] length, int[] values) {
    fLog.println("glGetSynciv(" + sync + "," + pname + "," + bufSize + "," + length + "," + values + ")");
    fDelegate.glGetSynciv(sync, pname, bufSize, length, values);
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, IntBuffer length, IntBuffer values) {
    fLog.println("glGetSynciv(" + sync + "," + pname + "," + bufSize + "," + length + "," + values + ")");
    fDelegate.glGetSynciv(sync, pname, bufSize, length, values);
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, float[] params) {
    fLog.println("glGetTexEnvfv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexEnvfv(target, pname, params);
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, FloatBuffer params) {
    fLog.println("glGetTexEnvfv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexEnvfv(target, pname, params);
  }

  @Override
  public void glGetTexEnviv(int target, int pname, int[] params) {
    fLog.println("glGetTexEnviv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexEnviv(target, pname, params);
  }

  @Override
  public void glGetTexEnviv(int target, int pname, IntBuffer params) {
    fLog.println("glGetTexEnviv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexEnviv(target, pname, params);
  }

  @Override
  public void glGetTexGendv(int coord, int pname, double[] params) {
    fLog.println("glGetTexGendv(" + coord + "," + pname + "," + params + ")");
    fDelegate.glGetTexGendv(coord, pname, params);
  }

  @Override
  public void glGetTexGendv(int coord, int pname, DoubleBuffer params) {
    fLog.println("glGetTexGendv(" + coord + "," + pname + "," + params + ")");
    fDelegate.glGetTexGendv(coord, pname, params);
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, float[] params) {
    fLog.println("glGetTexGenfv(" + coord + "," + pname + "," + params + ")");
    fDelegate.glGetTexGenfv(coord, pname, params);
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, FloatBuffer params) {
    fLog.println("glGetTexGenfv(" + coord + "," + pname + "," + params + ")");
    fDelegate.glGetTexGenfv(coord, pname, params);
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, int[] params) {
    fLog.println("glGetTexGeniv(" + coord + "," + pname + "," + params + ")");
    fDelegate.glGetTexGeniv(coord, pname, params);
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, IntBuffer params) {
    fLog.println("glGetTexGeniv(" + coord + "," + pname + "," + params + ")");
    fDelegate.glGetTexGeniv(coord, pname, params);
  }

  @Override
  public void glGetTexImage(int target, int level, int format, int type, Buffer pixels) {
    // pixels may be any Buffer subtype, so how it appears depends on that subtype's toString. Its
    // contents are never printed, and whatever the delegate writes into it comes after this line.
    fLog.println("glGetTexImage(" + target + "," + level + "," + format + "," + type + "," + pixels + ")");
    fDelegate.glGetTexImage(target, level, format, type, pixels);
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, float[] params) {
    fLog.println("glGetTexLevelParameterfv(" + target + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTexLevelParameterfv(target, level, pname, params);
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, FloatBuffer params) {
    fLog.println("glGetTexLevelParameterfv(" + target + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTexLevelParameterfv(target, level, pname, params);
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, int[] params) {
    fLog.println("glGetTexLevelParameteriv(" + target + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTexLevelParameteriv(target, level, pname, params);
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, IntBuffer params) {
    fLog.println("glGetTexLevelParameteriv(" + target + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTexLevelParameteriv(target, level, pname, params);
  }

  @Override
  public void glGetTexParameterIiv(int target, int pname, int[] params) {
    fLog.println("glGetTexParameterIiv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameterIiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterIiv(int target, int pname, IntBuffer params) {
    fLog.println("glGetTexParameterIiv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameterIiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterIuiv(int target, int pname, int[] params) {
    fLog.println("glGetTexParameterIuiv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameterIuiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterIuiv(int target, int pname, IntBuffer params) {
    fLog.println("glGetTexParameterIuiv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameterIuiv(target, pname, params);
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, float[] params) {
    fLog.println("glGetTexParameterfv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameterfv(target, pname, params);
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, FloatBuffer params) {
    fLog.println("glGetTexParameterfv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameterfv(target, pname, params);
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, int[] params) {
    fLog.println("glGetTexParameteriv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameteriv(target, pname, params);
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, IntBuffer params) {
    fLog.println("glGetTexParameteriv(" + target + "," + pname + "," + params + ")");
    fDelegate.glGetTexParameteriv(target, pname, params);
  }

  @Override
  public void glGetTextureImage(int texture, int level, int format, int type, int bufSize, Buffer pixels) {
    // bufSize is printed next to pixels, so the declared size can be checked by eye against the
    // limit and capacity shown in the buffer's text.
    fLog.println("glGetTextureImage(" + texture + "," + level + "," + format + "," + type + "," + bufSize + "," + pixels + ")");
    fDelegate.glGetTextureImage(texture, level, format, type, bufSize, pixels);
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, FloatBuffer params) {
    fLog.println("glGetTextureLevelParameterfv(" + texture + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTextureLevelParameterfv(texture, level, pname, params);
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, float[] params) {
    fLog.println("glGetTextureLevelParameterfv(" + texture + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTextureLevelParameterfv(texture, level, pname, params);
  }

  @Override
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, int[] params) {
    fLog.println("glGetTextureLevelParameteriv(" + texture + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTextureLevelParameteriv(texture, level, pname, params);
  }

  @Override
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, IntBuffer params) {
    fLog.println("glGetTextureLevelParameteriv(" + texture + "," + level + "," + pname + "," + params + ")");
    fDelegate.glGetTextureLevelParameteriv(texture, level, pname, params);
  }

}
