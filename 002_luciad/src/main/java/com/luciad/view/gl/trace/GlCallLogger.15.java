package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Wraps another GLFunctions and forwards each call to it with the same arguments, then passes
 * checkError a text naming the call and its arguments in order. Each override keeps that two-step
 * order, and a new override should do the same: forward first, then check. Arguments are passed
 * through as they are, and the wrapper adds no checks of its own on their ranges or sizes.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Every method dereferences this before anything else, so it must be set before the first call.
   * While it is null, each method throws NullPointerException and checkError is never reached.
   */
  private GLFunctions delegate;

  @Override
  public void glVertexAttrib1s( int i, short p1 ) {
    // The call is forwarded before checkError runs, so checkError runs after this call has taken
    // effect. If the delegate throws, the exception propagates and checkError is skipped for that
    // call.
    delegate.glVertexAttrib1s( i, p1 );
    // The message is built by concatenation on every call, before checkError is entered, whatever
    // checkError then does with it. Enum-like ints such as target or pname appear as bare decimal
    // numbers, not symbolic names.
    checkError( "glVertexAttrib1s(" + i + ", " + p1 + ")" );
  }

  @Override
  public void glVertexP2uiv( int type, IntBuffer value ) {
    delegate.glVertexP2uiv( type, value );
    // A java.nio buffer is rendered through its toString, which gives its class plus position,
    // limit and capacity, such as "[pos=0 lim=4 cap=4]". The values sent are not shown.
    checkError( "glVertexP2uiv(" + type + ", " + value + ")" );
  }

  @Override
  public void glVertexP2uiv( int type, int[] value ) {
    delegate.glVertexP2uiv( type, value );
    // An int[] concatenates as its type code and identity hash, for example "[I@1b6d3586", not its
    // elements. Reusing the same array with new contents therefore prints the same text each time.
    // A null array or buffer prints as "null" rather than throwing while the message is built.
    checkError( "glVertexP2uiv(" + type + ", " + value + ")" );
  }

  @Override
  public void glInvalidateNamedFramebufferSubData( int framebuffer, int numAttachments, IntBuffer attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateNamedFramebufferSubData( framebuffer, numAttachments, attachments, x, y, width, height );
    // numAttachments is logged exactly as passed. The text does not show how many entries the
    // buffer holds, so the two can't be compared from the message.
    checkError( "glInvalidateNamedFramebufferSubData(" + framebuffer + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glInvalidateNamedFramebufferSubData( int framebuffer, int numAttachments, int[] attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateNamedFramebufferSubData( framebuffer, numAttachments, attachments, x, y, width, height );
    checkError( "glInvalidateNamedFramebufferSubData(" + framebuffer + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glNamedRenderbufferStorageMultisample( int renderbuffer, int samples, int internalformat, int width, int height ) {
    delegate.glNamedRenderbufferStorageMultisample( renderbuffer, samples, internalformat, width, height );
    checkError( "glNamedRenderbufferStorageMultisample(" + renderbuffer + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glProgramUniformMatrix4x3fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix4x3fv( program, location, count, transpose, value );
    checkError( "glProgramUniformMatrix4x3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")" );
  }

  @Override
  public void glProgramUniformMatrix4x3fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix4x3fv( program, location, count, transpose, value );
    checkError( "glProgramUniformMatrix4x3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")" );
  }

  @Override
  public void glPushClientAttrib( int mask ) {
    delegate.glPushClientAttrib( mask );
    checkError( "glPushClientAttrib(" + mask + ")" );
  }

  @Override
  public void glRenderbufferStorage( int target, int internalformat, int width, int height ) {
    delegate.glRenderbufferStorage( target, internalformat, width, height );
    checkError( "glRenderbufferStorage(" + target + ", " + internalformat + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glSecondaryColor3dv( double[] v ) {
    delegate.glSecondaryColor3dv( v );
    checkError( "glSecondaryColor3dv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3dv( DoubleBuffer v ) {
    delegate.glSecondaryColor3dv( v );
    checkError( "glSecondaryColor3dv(" + v + ")" );
  }

  @Override
  public void glSamplerParameteriv( int sampler, int pname, int[] params ) {
    delegate.glSamplerParameteriv( sampler, pname, params );
    checkError( "glSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameteriv( int sampler, int pname, IntBuffer params ) {
    delegate.glSamplerParameteriv( sampler, pname, params );
    checkError( "glSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3iv( IntBuffer v ) {
    delegate.glSecondaryColor3iv( v );
    checkError( "glSecondaryColor3iv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3iv( int[] v ) {
    delegate.glSecondaryColor3iv( v );
    checkError( "glSecondaryColor3iv(" + v + ")" );
  }

  @Override
  public void glSamplerParameterIiv( int sampler, int pname, IntBuffer params ) {
    delegate.glSamplerParameterIiv( sampler, pname, params );
    checkError( "glSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterIiv( int sampler, int pname, int[] params ) {
    delegate.glSamplerParameterIiv( sampler, pname, params );
    checkError( "glSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3s( short red, short green, short blue ) {
    delegate.glSecondaryColor3s( red, green, blue );
    checkError( "glSecondaryColor3s(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glShaderStorageBlockBinding( int program, int storageBlockIndex, int storageBlockBinding ) {
    delegate.glShaderStorageBlockBinding( program, storageBlockIndex, storageBlockBinding );
    checkError( "glShaderStorageBlockBinding(" + program + ", " + storageBlockIndex + ", " + storageBlockBinding + ")" );
  }

  @Override
  public void glSpecializeShader( int shader, String pEntryPoint, int numSpecializationConstants, IntBuffer pConstantIndex, IntBuffer pConstantValue ) {
    delegate.glSpecializeShader( shader, pEntryPoint, numSpecializationConstants, pConstantIndex, pConstantValue );
    // The entry point is concatenated with no quotes around it, so a null entry point shows up as
    // the bare word null among the other arguments.
    checkError( "glSpecializeShader(" + shader + ", " + pEntryPoint + ", " + numSpecializationConstants + ", " + pConstantIndex + ", " + pConstantValue + ")" );
  }

  @Override
  public void glSpecializeShader( int shader, String pEntryPoint, int numSpecializationConstants, int[] pConstantIndex, int[] pConstantValue ) {
    delegate.glSpecializeShader( shader, pEntryPoint, numSpecializationConstants, pConstantIndex, pConstantValue );
    checkError( "glSpecializeShader(" + shader + ", " + pEntryPoint + ", " + numSpecializationConstants + ", " + pConstantIndex + ", " + pConstantValue + ")" );
  }

  @Override
  public void glStencilOpSeparate( int face, int sfail, int dpfail, int dppass ) {
    delegate.glStencilOpSeparate( face, sfail, dpfail, dppass );
    checkError( "glStencilOpSeparate(" + face + ", " + sfail + ", " + dpfail + ", " + dppass + ")" );
  }

  @Override
  public void glProvokingVertex( int mode ) {
    delegate.glProvokingVertex( mode );
    checkError( "glProvokingVertex(" + mode + ")" );
  }

  @Override
  public void glSecondaryColor3ubv( byte[] v ) {
    delegate.glSecondaryColor3ubv( v );
    checkError( "glSecondaryColor3ubv(" + v + ")" );
  }

  @Override
  public void glTexImage3DMultisample( int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations ) {
    delegate.glTexImage3DMultisample( target, samples, internalformat, width, height, depth, fixedsamplelocations );
    // The boolean prints as "true" or "false". Every other argument is a number printed in
    // decimal.
    checkError( "glTexImage3DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glSamplerParameteri( int sampler, int pname, int param ) {
    delegate.glSamplerParameteri( sampler, pname, param );
    checkError( "glSamplerParameteri(" + sampler + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glSecondaryColor3fv( FloatBuffer v ) {
    delegate.glSecondaryColor3fv( v );
    checkError( "glSecondaryColor3fv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3fv( float[] v ) {
    delegate.glSecondaryColor3fv( v );
    checkError( "glSecondaryColor3fv(" + v + ")" );
  }

  @Override
  public void glTexStorage3DMultisample( int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations ) {
    delegate.glTexStorage3DMultisample( target, samples, internalformat, width, height, depth, fixedsamplelocations );
    checkError( "glTexStorage3DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glTextureParameterIiv( int texture, int pname, int[] params ) {
    delegate.glTextureParameterIiv( texture, pname, params );
    checkError( "glTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterIiv( int texture, int pname, IntBuffer params ) {
    delegate.glTextureParameterIiv( texture, pname, params );
    checkError( "glTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterIuiv( int texture, int pname, int[] params ) {
    delegate.glTextureParameterIuiv( texture, pname, params );
    checkError( "glTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterIuiv( int texture, int pname, IntBuffer params ) {
    delegate.glTextureParameterIuiv( texture, pname, params );
    checkError( "glTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3usv( ShortBuffer v ) {
    delegate.glSecondaryColor3usv( v );
    checkError( "glSecondaryColor3usv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3usv( short[] v ) {
    delegate.glSecondaryColor3usv( v );
    checkError( "glSecondaryColor3usv(" + v + ")" );
  }

  @Override
  public void glTextureParameterf( int texture, int pname, float param ) {
    delegate.glTextureParameterf( texture, pname, param );
    checkError( "glTextureParameterf(" + texture + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glSecondaryColorP3ui( int type, int color ) {
    delegate.glSecondaryColorP3ui( type, color );
    // The packed color travels in an int and prints as a signed decimal. A value with the top bit
    // set, such as 0xFFFFFFFF, appears as -1.
    checkError( "glSecondaryColorP3ui(" + type + ", " + color + ")" );
  }

  @Override
  public void glTextureParameterfv( int texture, int pname, float[] params ) {
    delegate.glTextureParameterfv( texture, pname, params );
    checkError( "glTextureParameterfv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterfv( int texture, int pname, FloatBuffer params ) {
    delegate.glTextureParameterfv( texture, pname, params );
    checkError( "glTextureParameterfv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterf( int sampler, int pname, float param ) {
    delegate.glSamplerParameterf( sampler, pname, param );
    checkError( "glSamplerParameterf(" + sampler + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glTextureParameteri( int texture, int pname, int param ) {
    delegate.glTextureParameteri( texture, pname, param );
    checkError( "glTextureParameteri(" + texture + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glTextureStorage1D( int texture, int levels, int internalformat, int width ) {
    delegate.glTextureStorage1D( texture, levels, internalformat, width );
    checkError( "glTextureStorage1D(" + texture + ", " + levels + ", " + internalformat + ", " + width + ")" );
  }

  @Override
  public void glTextureStorage2DMultisample( int texture, int samples, int internalformat, int width, int height, boolean fixedsamplelocations ) {
    delegate.glTextureStorage2DMultisample( texture, samples, internalformat, width, height, fixedsamplelocations );
    checkError( "glTextureStorage2DMultisample(" + texture + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glStencilFuncSeparate( int face, int func, int ref, int mask ) {
    delegate.glStencilFuncSeparate( face, func, ref, mask );
    checkError( "glStencilFuncSeparate(" + face + ", " + func + ", " + ref + ", " + mask + ")" );
  }

  @Override
  public void glTextureStorage3D( int texture, int levels, int internalformat, int width, int height, int depth ) {
    delegate.glTextureStorage3D( texture, levels, internalformat, width, height, depth );
    checkError( "glTextureStorage3D(" + texture + ", " + levels + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ")" );
  }

  @Override
  public void glTextureStorage3DMultisample( int texture, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations ) {
    delegate.glTextureStorage3DMultisample( texture, samples, internalformat, width, height, depth, fixedsamplelocations );
    checkError( "glTextureStorage3DMultisample(" + texture + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glSecondaryColor3b( byte red, byte green, byte blue ) {
    delegate.glSecondaryColor3b( red, green, blue );
    checkError( "glSecondaryColor3b(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glSecondaryColor3uiv( int[] v ) {
    delegate.glSecondaryColor3uiv( v );
    checkError( "glSecondaryColor3uiv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3uiv( IntBuffer v ) {
    delegate.glSecondaryColor3uiv( v );
    checkError( "glSecondaryColor3uiv(" + v + ")" );
  }

  @Override
  public void glTextureParameteriv( int texture, int pname, int[] params ) {
    delegate.glTextureParameteriv( texture, pname, params );
    checkError( "glTextureParameteriv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameteriv( int texture, int pname, IntBuffer params ) {
    delegate.glTextureParameteriv( texture, pname, params );
    checkError( "glTextureParameteriv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3f( float red, float green, float blue ) {
    delegate.glSecondaryColor3f( red, green, blue );
    // Floats use Java's default formatting. A value of 1 prints as "1.0", and non-finite values
    // print as "NaN" or "Infinity".
    checkError( "glSecondaryColor3f(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glSecondaryColor3bv( byte[] v ) {
    delegate.glSecondaryColor3bv( v );
    checkError( "glSecondaryColor3bv(" + v + ")" );
  }

  @Override
  public void glTextureSubImage1D( int texture, int level, int xoffset, int width, int format, int type, Buffer pixels ) {
    delegate.glTextureSubImage1D( texture, level, xoffset, width, format, type, pixels );
    checkError( "glTextureSubImage1D(" + texture + ", " + level + ", " + xoffset + ", " + width + ", " + format + ", " + type + ", " + pixels + ")" );
  }

  @Override
  public void glTextureSubImage2D( int texture, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels ) {
    delegate.glTextureSubImage2D( texture, level, xoffset, yoffset, width, height, format, type, pixels );
    checkError( "glTextureSubImage2D(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + width + ", " + height + ", " + format + ", " + type + ", " + pixels + ")" );
  }

  @Override
  public void glTextureSubImage3D( int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer pixels ) {
    delegate.glTextureSubImage3D( texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, pixels );
    checkError( "glTextureSubImage3D(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + format + ", " + type + ", " + pixels + ")" );
  }

  @Override
  public void glReleaseShaderCompiler() {
    delegate.glReleaseShaderCompiler();
    // With no arguments the message is just the call name and "()". checkError still runs, so
    // calls without parameters are covered the same way.
    checkError( "glReleaseShaderCompiler()" );
  }

  @Override
  public void glTransformFeedbackBufferBase( int xfb, int index, int buffer ) {
    delegate.glTransformFeedbackBufferBase( xfb, index, buffer );
    checkError( "glTransformFeedbackBufferBase(" + xfb + ", " + index + ", " + buffer + ")" );
  }

  @Override
  public void glTexImage2DMultisample( int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations ) {
    delegate.glTexImage2DMultisample( target, samples, internalformat, width, height, fixedsamplelocations );
    checkError( "glTexImage2DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glSecondaryColor3us( short red, short green, short blue ) {
    delegate.glSecondaryColor3us( red, green, blue );
    // Short components print signed too. An unsigned 65535 passed as (short) 65535 appears as -1,
    // and 32768 appears as -32768.
    checkError( "glSecondaryColor3us(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTransformFeedbackBufferRange( int xfb, int index, int buffer, long offset, long size ) {
    delegate.glTransformFeedbackBufferRange( xfb, index, buffer, offset, size );
    // offset and size are longs and print in full decimal, so values past the int range appear
    // unchanged.
    checkError( "glTransformFeedbackBufferRange(" + xfb + ", " + index + ", " + buffer + ", " + offset + ", " + size + ")" );
  }

  @Override
  public void glResumeTransformFeedback() {
    delegate.glResumeTransformFeedback();
    checkError( "glResumeTransformFeedback()" );
  }

  @Override
  public void glScissorIndexedv( int index, IntBuffer v ) {
    delegate.glScissorIndexedv( index, v );
    checkError( "glScissorIndexedv(" + index + ", " + v + ")" );
  }

  @Override
  public void glScissorIndexedv( int index, int[] v ) {
    delegate.glScissorIndexedv( index, v );
    checkError( "glScissorIndexedv(" + index + ", " + v + ")" );
  }

  @Override
  public void glSecondaryColor3ub( byte red, byte green, byte blue ) {
    // Byte components print as signed Java bytes. An unsigned 200 passed as (byte) 200 appears as
    // -56, and 255 appears as -1.
    delegate.glSecondaryColor3ub( red, green, blue );
    checkError( "glSecondaryColor3ub(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTexCoordPointer( int size, int type, int stride, long pointer_buffer_offset ) {
    delegate.glTexCoordPointer( size, type, stride, pointer_buffer_offset );
    // This overload logs the offset as a plain long. The Buffer overload below logs a buffer
    // summary instead, so the message shows which of the two was called.
    checkError( "glTexCoordPointer(" + size + ", " + type + ", " + stride + ", " + pointer_buffer_offset + ")" );
  }

  @Override
  public void glTexCoordPointer( int size, int type, int stride, Buffer pointer ) {
    delegate.glTexCoordPointer( size, type, stride, pointer );
    checkError( "glTexCoordPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")" );
  }

  @Override
  public void glSamplerParameterfv( int sampler, int pname, FloatBuffer params ) {
    delegate.glSamplerParameterfv( sampler, pname, params );
    checkError( "glSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterfv( int sampler, int pname, float[] params ) {
    delegate.glSamplerParameterfv( sampler, pname, params );
    checkError( "glSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3i( int red, int green, int blue ) {
    delegate.glSecondaryColor3i( red, green, blue );
    checkError( "glSecondaryColor3i(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTexParameterIiv( int target, int pname, IntBuffer params ) {
    delegate.glTexParameterIiv( target, pname, params );
    checkError( "glTexParameterIiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTexParameterIiv( int target, int pname, int[] params ) {
    delegate.glTexParameterIiv( target, pname, params );
    checkError( "glTexParameterIiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColorPointer( int size, int type, int stride, Buffer pointer ) {
    delegate.glSecondaryColorPointer( size, type, stride, pointer );
    checkError( "glSecondaryColorPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")" );
  }

  @Override
  public void glSamplerParameterIuiv( int sampler, int pname, int[] params ) {
    delegate.glSamplerParameterIuiv( sampler, pname, params );
    checkError( "glSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterIuiv( int sampler, int pname, IntBuffer params ) {
    delegate.glSamplerParameterIuiv( sampler, pname, params );
    checkError( "glSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTexParameterIuiv( int target, int pname, int[] params ) {
    delegate.glTexParameterIuiv( target, pname, params );
    checkError( "glTexParameterIuiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTexParameterIuiv( int target, int pname, IntBuffer params ) {
    delegate.glTexParameterIuiv( target, pname, params );
    checkError( "glTexParameterIuiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3d( double red, double green, double blue ) {
    delegate.glSecondaryColor3d( red, green, blue );
    checkError( "glSecondaryColor3d(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTexStorage2DMultisample( int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations ) {
    delegate.glTexStorage2DMultisample( target, samples, internalformat, width, height, fixedsamplelocations );
    checkError( "glTexStorage2DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glTextureBufferRange( int texture, int internalformat, int buffer, long offset, long size ) {
    delegate.glTextureBufferRange( texture, internalformat, buffer, offset, size );
    checkError( "glTextureBufferRange(" + texture + ", " + internalformat + ", " + buffer + ", " + offset + ", " + size + ")" );
  }

  @Override
  public void glTextureStorage2D( int texture, int levels, int internalformat, int width, int height ) {
    delegate.glTextureStorage2D( texture, levels, internalformat, width, height );
    checkError( "glTextureStorage2D(" + texture + ", " + levels + ", " + internalformat + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glStencilMaskSeparate( int face, int mask ) {
    delegate.glStencilMaskSeparate( face, mask );
    // Masks print in decimal, not hex, so a mask of 0xFF shows as 255 and a full 32-bit mask shows
    // as -1.
    checkError( "glStencilMaskSeparate(" + face + ", " + mask + ")" );
  }
}
