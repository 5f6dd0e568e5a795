package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * GL wrapper that forwards every call to a delegate and then passes a description of the call to checkError.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Every method dereferences this field before doing anything else. It must be non-null before
   * the first GL call, or each method throws NullPointerException without reaching checkError. All
   * state lives in the delegate; this class only forwards and describes.
   */
  private GLFunctions delegate;

  @Override
  public void glGetMultisamplefv( int pname, int index, float[] val ) {
    // The delegate gets exactly the caller's arguments. This wrapper never checks, copies or
    // replaces them, so the GL behaviour is identical to calling the delegate directly.
    delegate.glGetMultisamplefv( pname, index, val );
    // The description is built and passed on only after the delegate returns normally. If the
    // delegate throws, checkError is never reached for this call. Arguments appear in parameter
    // order, so the text reads like the call itself. A float[] joins the string in its identity
    // form ("[F@" followed by a hex hash), not its elements, so values the delegate wrote into val
    // never appear here.
    checkError("glGetMultisamplefv(" + pname + ", " + index + ", " + val + ")");
  }

  @Override
  public void glGetMultisamplefv( int pname, int index, FloatBuffer val ) {
    delegate.glGetMultisamplefv( pname, index, val );
    // A FloatBuffer joins the string through Buffer.toString, which reports class name, position,
    // limit and capacity but no contents. The text is built after the delegate call, so any
    // position or limit change the delegate made shows up in the message.
    checkError("glGetMultisamplefv(" + pname + ", " + index + ", " + val + ")");
  }

  @Override
  public void glGetNamedBufferParameteriv( int buffer, int pname, int[] params ) {
    delegate.glGetNamedBufferParameteriv( buffer, pname, params );
    // Integer arguments such as buffer and pname are printed in decimal, not as symbolic constant
    // names. The message shows the raw enum value the caller passed.
    checkError("glGetNamedBufferParameteriv(" + buffer + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetNamedBufferParameteriv( int buffer, int pname, IntBuffer params ) {
    delegate.glGetNamedBufferParameteriv( buffer, pname, params );
    checkError("glGetNamedBufferParameteriv(" + buffer + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetPolygonStipple( byte[] mask ) {
    delegate.glGetPolygonStipple( mask );
    checkError("glGetPolygonStipple(" + mask + ")");
  }

  @Override
  public void glGetProgramInfoLog( int program, int maxLength, IntBuffer length, ByteBuffer infoLog ) {
    delegate.glGetProgramInfoLog( program, maxLength, length, infoLog );
    // length and infoLog are output parameters filled by the delegate. The message still shows
    // only their buffer state, not the log text, so it cannot stand in for reading the log itself.
    checkError("glGetProgramInfoLog(" + program + ", " + maxLength + ", " + length + ", " + infoLog + ")");

  }

  @Override
  public void glGetProgramInfoLog( int program, int maxLength, int[] length, byte[] infoLog ) {
    delegate.glGetProgramInfoLog( program, maxLength, length, infoLog );
    checkError("glGetProgramInfoLog(" + program + ", " + maxLength + ", " + length + ", " + infoLog + ")");

  }

  @Override
  public void glGenRenderbuffers( int n, int[] renderbuffers ) {
    delegate.glGenRenderbuffers( n, renderbuffers );
    // Both overloads emit the same "glGenRenderbuffers(" prefix. Only the form of the last
    // argument tells them apart: an identity string for int[], a position/limit summary for
    // IntBuffer.
    checkError("glGenRenderbuffers(" + n + ", " + renderbuffers + ")");
  }

  @Override
  public void glGenRenderbuffers( int n, IntBuffer renderbuffers ) {
    delegate.glGenRenderbuffers( n, renderbuffers );
    checkError("glGenRenderbuffers(" + n + ", " + renderbuffers + ")");
  }

  @Override
  public int glGetAttribLocation( int program, String name ) {
    // The result is held in a local so checkError runs before returning. The caller receives the
    // delegate's value unchanged, unless checkError itself throws.
    int i = delegate.glGetAttribLocation( program, name );
    // A null name appears as the text "null", since string concatenation goes through
    // String.valueOf. So a null name and the literal string "null" produce the same message.
    checkError("glGetAttribLocation(" + program + ", " + name + ")");
    // The value is returned after checkError, so a location of -1 from the delegate passes through
    // untouched. This wrapper does not treat it as an error.
    return i;
  }

  @Override
  public void glGetActiveSubroutineUniformName( int program, int shadertype, int index, int bufsize, IntBuffer length, ByteBuffer name ) {
    delegate.glGetActiveSubroutineUniformName( program, shadertype, index, bufsize, length, name );
    checkError("glGetActiveSubroutineUniformName(" + program + ", " + shadertype + ", " + index + ", " + bufsize + ", " + length + ", " + name + ")");
  }

  @Override
  public void glGetActiveSubroutineUniformName( int program, int shadertype, int index, int bufsize, int[] length, byte[] name ) {
    delegate.glGetActiveSubroutineUniformName( program, shadertype, index, bufsize, length, name );
    checkError("glGetActiveSubroutineUniformName(" + program + ", " + shadertype + ", " + index + ", " + bufsize + ", " + length + ", " + name + ")");
  }

  @Override
  public void glGetActiveUniformName( int program, int uniformIndex, int bufSize, int[] length, byte[] uniformName ) {
    delegate.glGetActiveUniformName( program, uniformIndex, bufSize, length, uniformName );
    checkError("glGetActiveUniformName(" + program + ", " + uniformIndex + ", " + bufSize + ", " + length + ", " + uniformName + ")");
  }

  @Override
  public void glGetActiveUniformName( int program, int uniformIndex, int bufSize, IntBuffer length, ByteBuffer uniformName ) {
    delegate.glGetActiveUniformName( program, uniformIndex, bufSize, length, uniformName );
    checkError("glGetActiveUniformName(" + program + ", " + uniformIndex + ", " + bufSize + ", " + length + ", " + uniformName + ")");
  }

  @Override
  public void glGetCompressedTextureSubImage( int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int bufSize, Buffer pixels ) {
    delegate.glGetCompressedTextureSubImage( texture, level, xoffset, yoffset, zoffset, width, height, depth, bufSize, pixels );
    // pixels is declared as a plain Buffer, so the concrete buffer class name in the text shows
    // which kind the caller actually passed. The twelve-argument message keeps the same order as
    // the parameter list.
    checkError("glGetCompressedTextureSubImage(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public int glGetFragDataIndex( int program, String name ) {
    // Same pattern as glGetAttribLocation: capture the result, report, then return it unchanged.
    int i = delegate.glGetFragDataIndex( program, name );
    checkError("glGetFragDataIndex(" + program + ", " + name + ")");
    return i;
  }

  @Override
  public void glGetInteger64i_v( int target, int index, long[] data ) {
    delegate.glGetInteger64i_v( target, index, data );
    checkError("glGetInteger64i_v(" + target + ", " + index + ", " + data + ")");
  }

  @Override
  public void glGetInteger64i_v( int target, int index, LongBuffer data ) {
    delegate.glGetInteger64i_v( target, index, data );
    checkError("glGetInteger64i_v(" + target + ", " + index + ", " + data + ")");
  }

  @Override
  public void glFramebufferTexture3D( int target, int attachment, int textarget, int texture, int level, int zoffset ) {
    delegate.glFramebufferTexture3D( target, attachment, textarget, texture, level, zoffset );
    checkError("glFramebufferTexture3D(" + target + ", " + attachment + ", " + textarget + ", " + texture + ", " + level + ", " + zoffset + ")");
  }

  @Override
  public void glGenTransformFeedbacks( int n, IntBuffer ids ) {
    delegate.glGenTransformFeedbacks( n, ids );
    checkError("glGenTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glGenTransformFeedbacks( int n, int[] ids ) {
    delegate.glGenTransformFeedbacks( n, ids );
    checkError("glGenTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glGetActiveUniform( int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name ) {
    delegate.glGetActiveUniform( program, index, bufSize, length, size, type, name );
    checkError("glGetActiveUniform(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glGetActiveUniform( int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name ) {
    delegate.glGetActiveUniform( program, index, bufSize, length, size, type, name );
    // The four array arguments each render as an identity string. The message confirms which
    // arrays were passed, not what size, type or name the delegate stored in them.
    checkError("glGetActiveUniform(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glFramebufferTexture1D( int target, int attachment, int textarget, int texture, int level ) {
    delegate.glFramebufferTexture1D( target, attachment, textarget, texture, level );
    checkError("glFramebufferTexture1D(" + target + ", " + attachment + ", " + textarget + ", " + texture + ", " + level + ")");
  }

  @Override
  public void glGenerateTextureMipmap( int texture ) {
    delegate.glGenerateTextureMipmap( texture );
    checkError("glGenerateTextureMipmap(" + texture + ")");
  }

  @Override
  public void glGetAttachedShaders( int program, int maxCount, IntBuffer count, IntBuffer shaders ) {
    delegate.glGetAttachedShaders( program, maxCount, count, shaders );
    checkError("glGetAttachedShaders(" + program + ", " + maxCount + ", " + count + ", " + shaders + ")");
  }

  @Override
  public void glGetAttachedShaders( int program, int maxCount, int[] count, int[] shaders ) {
    delegate.glGetAttachedShaders( program, maxCount, count, shaders );
    checkError("glGetAttachedShaders(" + program + ", " + maxCount + ", " + count + ", " + shaders + ")");
  }

  @Override
  public void glGetBufferParameteriv( int target, int pname, int[] params ) {
    delegate.glGetBufferParameteriv( target, pname, params );
    checkError("glGetBufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetBufferParameteriv( int target, int pname, IntBuffer params ) {
    delegate.glGetBufferParameteriv( target, pname, params );
    checkError("glGetBufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetInternalformati64v( int target, int internalformat, int pname, int bufSize, LongBuffer params ) {
    delegate.glGetInternalformati64v( target, internalformat, pname, bufSize, params );
    // bufSize is printed as given and is not compared with the capacity of params here. Any
    // mismatch is left to the delegate and to whatever checkError reports.
    checkError("glGetInternalformati64v(" + target + ", " + internalformat + ", " + pname + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetInternalformati64v( int target, int internalformat, int pname, int bufSize, long[] params ) {
    delegate.glGetInternalformati64v( target, internalformat, pname, bufSize, params );
    checkError("glGetInternalformati64v(" + target + ", " + internalformat + ", " + pname + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public int glGetProgramResourceIndex( int program, int programInterface, String name ) {
    int i = delegate.glGetProgramResourceIndex( program, programInterface, name );
    checkError("glGetProgramResourceIndex(" + program + ", " + programInterface + ", " + name + ")");
    return i;
  }

  @Override
  public int glGetProgramResourceLocation( int program, int programInterface, String name ) {
    int i = delegate.glGetProgramResourceLocation( program, programInterface, name );
    checkError("glGetProgramResourceLocation(" + program + ", " + programInterface + ", " + name + ")");
    return i;
  }

  @Override
  public void glGetCompressedTextureImage( int texture, int level, int bufSize, Buffer pixels ) {
    delegate.glGetCompressedTextureImage( texture, level, bufSize, pixels );
    checkError("glGetCompressedTextureImage(" + texture + ", " + level + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetQueryObjectui64v( int id, int pname, long[] params ) {
    delegate.glGetQueryObjectui64v( id, pname, params );
    checkError("glGetQueryObjectui64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjectui64v( int id, int pname, LongBuffer params ) {
    delegate.glGetQueryObjectui64v( id, pname, params );
    checkError("glGetQueryObjectui64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetRenderbufferParameteriv( int target, int pname, int[] params ) {
    delegate.glGetRenderbufferParameteriv( target, pname, params );
    checkError("glGetRenderbufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetRenderbufferParameteriv( int target, int pname, IntBuffer params ) {
    delegate.glGetRenderbufferParameteriv( target, pname, params );
    checkError("glGetRenderbufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIiv( int sampler, int pname, IntBuffer params ) {
    delegate.glGetSamplerParameterIiv( sampler, pname, params );
    checkError("glGetSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIiv( int sampler, int pname, int[] params ) {
    delegate.glGetSamplerParameterIiv( sampler, pname, params );
    checkError("glGetSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryBufferObjectui64v( int id, int buffer, int pname, long offset ) {
    delegate.glGetQueryBufferObjectui64v( id, buffer, pname, offset );
    // offset is a long and is printed in decimal. Nothing is read from or written to a client-side
    // array here, so the message lists every input this call has.
    checkError("glGetQueryBufferObjectui64v(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  @Override
  public void glGetShaderSource( int shader, int bufSize, int[] length, byte[] source ) {
    delegate.glGetShaderSource( shader, bufSize, length, source );
    checkError("glGetShaderSource(" + shader + ", " + bufSize + ", " + length + ", " + source + ")");
  }

  @Override
  public void glGetShaderSource( int shader, int bufSize, IntBuffer length, ByteBuffer source ) {
    delegate.glGetShaderSource( shader, bufSize, length, source );
    checkError("glGetShaderSource(" + shader + ", " + bufSize + ", " + length + ", " + source + ")");
  }

  @Override
  public void glGetTexParameterIiv( int target, int pname, int[] params ) {
    delegate.glGetTexParameterIiv( target, pname, params );
    checkError("glGetTexParameterIiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterIiv( int target, int pname, IntBuffer params ) {
    delegate.glGetTexParameterIiv( target, pname, params );
    checkError("glGetTexParameterIiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterIuiv( int target, int pname, IntBuffer params ) {
    delegate.glGetTexParameterIuiv( target, pname, params );
    checkError("glGetTexParameterIuiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterIuiv( int target, int pname, int[] params ) {
    delegate.glGetTexParameterIuiv( target, pname, params );
    checkError("glGetTexParameterIuiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterIiv( int texture, int pname, int[] params ) {
    delegate.glGetTextureParameterIiv( texture, pname, params );
    checkError("glGetTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterIiv( int texture, int pname, IntBuffer params ) {
    delegate.glGetTextureParameterIiv( texture, pname, params );
    checkError("glGetTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTransformFeedbackVarying( int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name ) {
    delegate.glGetTransformFeedbackVarying( program, index, bufSize, length, size, type, name );
    checkError("glGetTransformFeedbackVarying(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glGetTransformFeedbackVarying( int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name ) {
    delegate.glGetTransformFeedbackVarying( program, index, bufSize, length, size, type, name );
    checkError("glGetTransformFeedbackVarying(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glGetQueryBufferObjectuiv( int id, int buffer, int pname, long offset ) {
    delegate.glGetQueryBufferObjectuiv( id, buffer, pname, offset );
    checkError("glGetQueryBufferObjectuiv(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  @Override
  public void glGetTransformFeedbacki_v( int xfb, int pname, int index, int[] param ) {
    delegate.glGetTransformFeedbacki_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");
  }

  @Override
  public void glGetTransformFeedbacki_v( int xfb, int pname, int index, IntBuffer param ) {
    delegate.glGetTransformFeedbacki_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");
  }

  @Override
  public void glGetTextureLevelParameteriv( int texture, int level, int pname, IntBuffer params ) {
    delegate.glGetTextureLevelParameteriv( texture, level, pname, params );
    checkError("glGetTextureLevelParameteriv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureLevelParameteriv( int texture, int level, int pname, int[] params ) {
    delegate.glGetTextureLevelParameteriv( texture, level, pname, params );
    checkError("glGetTextureLevelParameteriv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryIndexediv( int target, int index, int pname, int[] params ) {
    delegate.glGetQueryIndexediv( target, index, pname, params );
    checkError("glGetQueryIndexediv(" + target + ", " + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryIndexediv( int target, int index, int pname, IntBuffer params ) {
    delegate.glGetQueryIndexediv( target, index, pname, params );
    checkError("glGetQueryIndexediv(" + target + ", " + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribPointerv( int index, int pname, VoidPointer pointer ) {
    delegate.glGetVertexAttribPointerv( index, pname, pointer );
    // pointer joins the string through its own toString, or as "null" when it is null. The message
    // depends on how that type renders itself.
    checkError("glGetVertexAttribPointerv(" + index + ", " + pname + ", " + pointer + ")");
  }

  @Override
  public void glGetVertexAttribfv( int index, int pname, float[] params ) {
    delegate.glGetVertexAttribfv( index, pname, params );
    checkError("glGetVertexAttribfv(" + index + ", " + pname + ", " + params + ")");

  }

  @Override
  public void glGetVertexAttribfv( int index, int pname, FloatBuffer params ) {
    delegate.glGetVertexAttribfv( index, pname, params );
    checkError("glGetVertexAttribfv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribiv( int index, int pname, IntBuffer params ) {
    delegate.glGetVertexAttribiv( index, pname, params );
    checkError("glGetVertexAttribiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribiv( int index, int pname, int[] params ) {
    delegate.glGetVertexAttribiv( index, pname, params );
    checkError("glGetVertexAttribiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTransformFeedbacki64_v( int xfb, int pname, int index, long[] param ) {
    delegate.glGetTransformFeedbacki64_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki64_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");

  }

  @Override
  public void glGetTransformFeedbacki64_v( int xfb, int pname, int index, LongBuffer param ) {
    delegate.glGetTransformFeedbacki64_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki64_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");

  }

  @Override
  public void glGetQueryObjecti64v( int id, int pname, LongBuffer params ) {
    delegate.glGetQueryObjecti64v( id, pname, params );
    checkError("glGetQueryObjecti64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjecti64v( int id, int pname, long[] params ) {
    delegate.glGetQueryObjecti64v( id, pname, params );
    checkError("glGetQueryObjecti64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureSubImage( int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, int bufSize, Buffer pixels ) {
    delegate.glGetTextureSubImage( texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, bufSize, pixels );
    // This is the longest description in the class. It is built in full on every call, whether or
    // not checkError finds anything to report.
    checkError("glGetTextureSubImage(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + format + ", " + type + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetTextureParameterfv( int texture, int pname, float[] params ) {
    delegate.glGetTextureParameterfv( texture, pname, params );
    checkError("glGetTextureParameterfv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterfv( int texture, int pname, FloatBuffer params ) {
    delegate.glGetTextureParameterfv( texture, pname, params );
    checkError("glGetTextureParameterfv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribIiv( int index, int pname, IntBuffer params ) {
    delegate.glGetVertexAttribIiv( index, pname, params );
    checkError("glGetVertexAttribIiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribIiv( int index, int pname, int[] params ) {
    delegate.glGetVertexAttribIiv( index, pname, params );
    checkError("glGetVertexAttribIiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribdv( int index, int pname, DoubleBuffer params ) {
    delegate.glGetVertexAttribdv( index, pname, params );
    checkError("glGetVertexAttribdv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribdv( int index, int pname, double[] params ) {
    delegate.glGetVertexAttribdv( index, pname, params );
    checkError("glGetVertexAttribdv(" + index + ", " + pname + ", " + params + ")");
  }
}
