package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Decorator over another GLFunctions: each method forwards its arguments unchanged to the
 * delegate, then passes checkError a text copy of the call (name plus comma-separated arguments in
 * declaration order), so any failure can be tied to the exact call that was made.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Every method dereferences this field before doing anything else, so it must be set before the
   * first GL call. If it is null, the call ends in a NullPointerException and checkError is never
   * reached.
   */
  private GLFunctions delegate;

  @Override
  public void glInterleavedArrays( int format, int stride, Buffer pointer ) {
    // The delegate runs before checkError so the check happens after this call has taken effect.
    // If the order were swapped, a failure raised here would be reported against the next logged
    // call instead.
    delegate.glInterleavedArrays( format, stride, pointer );
    // The message is built only after the delegate returns. If the delegate throws, no message is
    // built and checkError is not called for this call.
    checkError( "glInterleavedArrays(" + format + ", " + stride + ", " + pointer + ")" );
  }

  @Override
  public void glInterleavedArrays( int format, int stride, long pointer_buffer_offset ) {
    delegate.glInterleavedArrays( format, stride, pointer_buffer_offset );
    // The same format as the Buffer overload is kept on purpose. Here the last argument is a plain
    // long, so it prints as a number, for example "glInterleavedArrays(10794, 0, 128)", which
    // tells the two overloads apart in the log.
    checkError( "glInterleavedArrays(" + format + ", " + stride + ", " + pointer_buffer_offset + ")" );
  }

  @Override
  public void glInvalidateFramebuffer( int target, int numAttachments, IntBuffer attachments ) {
    delegate.glInvalidateFramebuffer( target, numAttachments, attachments );
    checkError( "glInvalidateFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ")" );
  }

  @Override
  public void glInvalidateFramebuffer( int target, int numAttachments, int[] attachments ) {
    delegate.glInvalidateFramebuffer( target, numAttachments, attachments );
    // Concatenating an int[] prints its type and identity hash (like "[I@1b6d3586"), not its
    // elements. The log shows which array was passed, not which attachments it held.
    checkError( "glInvalidateFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ")" );
  }

  @Override
  public void glMinSampleShading( float value ) {
    delegate.glMinSampleShading( value );
    checkError( "glMinSampleShading(" + value + ")" );
  }

  @Override
  public void glMemoryBarrierByRegion( int barriers ) {
    delegate.glMemoryBarrierByRegion( barriers );
    checkError( "glMemoryBarrierByRegion(" + barriers + ")" );
  }

  @Override
  public void glMultTransposeMatrixf( float[] m ) {
    delegate.glMultTransposeMatrixf( m );
    // An array argument appears in the message as type@hash, so two calls with equal matrices in
    // different arrays log differently. Use java.util.Arrays.toString if element values are
    // needed.
    checkError( "glMultTransposeMatrixf(" + m + ")" );
  }

  @Override
  public void glMultTransposeMatrixf( FloatBuffer m ) {
    delegate.glMultTransposeMatrixf( m );
    // A NIO buffer prints through Buffer.toString, which gives its class with position, limit and
    // capacity, for example "java.nio.HeapFloatBuffer[pos=0 lim=16 cap=16]". The matrix values are
    // not logged. A null buffer prints as "null".
    checkError( "glMultTransposeMatrixf(" + m + ")" );
  }

  @Override
  public void glMultiDrawArraysIndirect(
      int mode, Buffer indirect, int drawcount, int stride ) {
    delegate.glMultiDrawArraysIndirect( mode, indirect, drawcount, stride );
    checkError( "glMultiDrawArraysIndirect("
        + mode + ", " + indirect + ", " + drawcount + ", " + stride + ")" );
  }

  @Override
  public void glMultiDrawElementsIndirectCount(
      int mode, int type, Buffer indirect, long drawcount_buffer_offset, int maxdrawcount, int stride ) {
    // All six arguments are forwarded and logged in declaration order. Keep the message order in
    // step with the signature so logged values still line up with parameter names.
    delegate.glMultiDrawElementsIndirectCount( mode, type, indirect, drawcount_buffer_offset, maxdrawcount, stride );
    checkError( "glMultiDrawElementsIndirectCount("
        + mode + ", " + type + ", " + indirect + ", " + drawcount_buffer_offset + ", " + maxdrawcount + ", " + stride + ")" );
  }

  @Override
  public void glMultiTexCoord1fv( int target, float[] v ) {
    delegate.glMultiTexCoord1fv( target, v );
    checkError( "glMultiTexCoord1fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord1fv( target, v );
    checkError( "glMultiTexCoord1fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1i( int target, int s ) {
    delegate.glMultiTexCoord1i( target, s );
    checkError( "glMultiTexCoord1i(" + target + ", " + s + ")" );
  }

  @Override
  public void glMultiTexCoord2d( int target, double s, double t ) {
    delegate.glMultiTexCoord2d( target, s, t );
    // Doubles print through Double.toString, so 0.5 logs as "0.5" and very small or large values
    // log in E notation, such as "1.0E-7".
    checkError( "glMultiTexCoord2d(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glMultiTexCoord2dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord2dv( target, v );
    checkError( "glMultiTexCoord2dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2dv( int target, double[] v ) {
    delegate.glMultiTexCoord2dv( target, v );
    checkError( "glMultiTexCoord2dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2f( int target, float s, float t ) {
    delegate.glMultiTexCoord2f( target, s, t );
    checkError( "glMultiTexCoord2f(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glInvalidateBufferSubData( int buffer, long offset, long length ) {
    delegate.glInvalidateBufferSubData( buffer, offset, length );
    checkError( "glInvalidateBufferSubData(" + buffer + ", " + offset + ", " + length + ")" );
  }

  @Override
  public void glMultiTexCoord2iv( int target, IntBuffer v ) {
    delegate.glMultiTexCoord2iv( target, v );
    checkError( "glMultiTexCoord2iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2iv( int target, int[] v ) {
    delegate.glMultiTexCoord2iv( target, v );
    checkError( "glMultiTexCoord2iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2s( int target, short s, short t ) {
    // Short arguments are widened to int for concatenation and log as plain decimals. A negative
    // value like -3 logs as "-3", not as an unsigned bit pattern.
    delegate.glMultiTexCoord2s( target, s, t );
    checkError( "glMultiTexCoord2s(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glMultiTexCoord3dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord3dv( target, v );
    checkError( "glMultiTexCoord3dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3dv( int target, double[] v ) {
    delegate.glMultiTexCoord3dv( target, v );
    checkError( "glMultiTexCoord3dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2i( int target, int s, int t ) {
    delegate.glMultiTexCoord2i( target, s, t );
    checkError( "glMultiTexCoord2i(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glMultiDrawElements(
      int mode, IntBuffer count, int type, VoidPointer indices, int drawcount ) {
    // The indices argument is concatenated through its own toString. What appears in the log
    // depends on that type, not on the indices it refers to.
    delegate.glMultiDrawElements( mode, count, type, indices, drawcount );
    checkError(
        "glMultiDrawElements(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ")" );
  }

  @Override
  public void glMultiDrawElements(
      int mode, int[] count, int type, VoidPointer indices, int drawcount ) {
    delegate.glMultiDrawElements( mode, count, type, indices, drawcount );
    checkError(
        "glMultiDrawElements(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ")" );
  }

  @Override
  public void glMultiTexCoord1d( int target, double s ) {
    delegate.glMultiTexCoord1d( target, s );
    checkError( "glMultiTexCoord1d(" + target + ", " + s + ")" );
  }

  @Override
  public void glMultiTexCoord2sv( int target, ShortBuffer v ) {
    delegate.glMultiTexCoord2sv( target, v );
    checkError( "glMultiTexCoord2sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2sv( int target, short[] v ) {
    delegate.glMultiTexCoord2sv( target, v );
    checkError( "glMultiTexCoord2sv(" + target + ", " + v + ")" );
  }

  @Override
  public ByteBuffer glMapNamedBufferRange( int buffer, long offset, long length, int access ) {
    // The result is held in a local so checkError can run between the mapping call and the return.
    // The caller gets the same ByteBuffer reference the delegate returned. The mapped buffer
    // itself is not included in the message.
    final ByteBuffer result = delegate.glMapNamedBufferRange( buffer, offset, length, access );
    checkError( "glMapNamedBufferRange(" + buffer + ", " + offset + ", " + length + ", " + access + ")" );
    // This line is reached only if checkError returns normally. If checkError throws, the mapped
    // buffer never reaches the caller.
    return result;
  }

  @Override
  public void glInvalidateTexSubImage( int texture, int level, int xoffset, int yoffset,
                                       int zoffset, int width, int height, int depth ) {
    delegate.glInvalidateTexSubImage( texture, level, xoffset, yoffset, zoffset, width, height, depth );
    checkError( "glInvalidateTexSubImage(" +
                    texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ")" );
  }

  @Override
  public boolean glIsTransformFeedback( int id ) {
    // The query result is captured before checkError runs, so the check cannot change the value
    // handed back. The returned boolean is not part of the logged text, only the id argument is.
    final boolean result = delegate.glIsTransformFeedback( id );
    checkError( "glIsTransformFeedback(" + id + ")" );
    return result;
  }

  @Override
  public void glMultTransposeMatrixd( double[] m ) {
    delegate.glMultTransposeMatrixd( m );
    checkError( "glMultTransposeMatrixd(" + m + ")" );
  }

  @Override
  public void glMultTransposeMatrixd( DoubleBuffer m ) {
    delegate.glMultTransposeMatrixd( m );
    checkError( "glMultTransposeMatrixd(" + m + ")" );
  }

  @Override
  public void glMultiDrawElementsIndirect(
      int mode, int type, Buffer indirect, int drawcount, int stride ) {
    delegate.glMultiDrawElementsIndirect( mode, type, indirect, drawcount, stride );
    checkError(
        "glMultiDrawElementsIndirect(" + mode + ", " + type + ", " + indirect + ", " +
            drawcount + ", " + stride + ")" );
  }

  @Override
  public void glMultiTexCoord1iv( int target, int[] v ) {
    delegate.glMultiTexCoord1iv( target, v );
    checkError( "glMultiTexCoord1iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1iv( int target, IntBuffer v ) {
    delegate.glMultiTexCoord1iv( target, v );
    checkError( "glMultiTexCoord1iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glInvalidateBufferData( int buffer ) {
    delegate.glInvalidateBufferData( buffer );
    checkError( "glInvalidateBufferData(" + buffer + ")" );
  }

  @Override
  public void glInvalidateSubFramebuffer( int target, int numAttachments, IntBuffer attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateSubFramebuffer( target, numAttachments, attachments, x, y, width, height );
    checkError( "glInvalidateSubFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glInvalidateSubFramebuffer( int target, int numAttachments, int[] attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateSubFramebuffer( target, numAttachments, attachments, x, y, width, height );
    checkError( "glInvalidateSubFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glMultiTexCoord1dv( int target, double[] v ) {
    delegate.glMultiTexCoord1dv( target, v );
    checkError( "glMultiTexCoord1dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord1dv( target, v );
    checkError( "glMultiTexCoord1dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1sv( int target, ShortBuffer v ) {
    delegate.glMultiTexCoord1sv( target, v );
    checkError( "glMultiTexCoord1sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1sv( int target, short[] v ) {
    delegate.glMultiTexCoord1sv( target, v );
    checkError( "glMultiTexCoord1sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2fv( int target, float[] v ) {
    delegate.glMultiTexCoord2fv( target, v );
    checkError( "glMultiTexCoord2fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord2fv( target, v );
    checkError( "glMultiTexCoord2fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3d( int target, double s, double t, double r ) {
    delegate.glMultiTexCoord3d( target, s, t, r );
    checkError( "glMultiTexCoord3d(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3f( int target, float s, float t, float r ) {
    delegate.glMultiTexCoord3f( target, s, t, r );
    checkError( "glMultiTexCoord3f(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord3fv( target, v );
    checkError( "glMultiTexCoord3fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3fv( int target, float[] v ) {
    delegate.glMultiTexCoord3fv( target, v );
    checkError( "glMultiTexCoord3fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3i( int target, int s, int t, int r ) {
    delegate.glMultiTexCoord3i( target, s, t, r );
    checkError( "glMultiTexCoord3i(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3iv( int target, int[] v ) {
    delegate.glMultiTexCoord3iv( target, v );
    checkError( "glMultiTexCoord3iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3iv( int target, IntBuffer v ) {
    delegate.glMultiTexCoord3iv( target, v );
    checkError( "glMultiTexCoord3iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3s( int target, short s, short t, short r ) {
    delegate.glMultiTexCoord3s( target, s, t, r );
    checkError( "glMultiTexCoord3s(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3sv( int target, ShortBuffer v ) {
    delegate.glMultiTexCoord3sv( target, v );
    checkError( "glMultiTexCoord3sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3sv( int target, short[] v ) {
    delegate.glMultiTexCoord3sv( target, v );
    checkError( "glMultiTexCoord3sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1f( int target, float s ) {
    delegate.glMultiTexCoord1f( target, s );
    checkError( "glMultiTexCoord1f(" + target + ", " + s + ")" );
  }

  @Override
  public boolean glIsProgramPipeline( int pipeline ) {
    // This follows the same pattern as the other query methods: forward first, check second, then
    // return the captured result unchanged.
    final boolean result = delegate.glIsProgramPipeline( pipeline );
    checkError( "glIsProgramPipeline(" + pipeline + ")" );
    return result;
  }

  @Override
  public void glMultiTexCoord4d( int target, double s, double t, double r, double q ) {
    delegate.glMultiTexCoord4d( target, s, t, r, q );
    checkError( "glMultiTexCoord4d(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")" );
  }

  @Override
  public void glMultiTexCoord4dv( int target, double[] v ) {
    delegate.glMultiTexCoord4dv( target, v );
    checkError( "glMultiTexCoord4dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord4dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord4dv( target, v );
    checkError( "glMultiTexCoord4dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glInvalidateTexImage( int texture, int level ) {
    delegate.glInvalidateTexImage( texture, level );
    checkError( "glInvalidateTexImage(" + texture + ", " + level + ")" );
  }

  @Override
  public void glMultiTexCoord4f( int target, float s, float t, float r, float q ) {
    delegate.glMultiTexCoord4f( target, s, t, r, q );
    checkError( "glMultiTexCoord4f(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")" );
  }

  @Override
  public void glMultiTexCoord4fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord4fv( target, v );
    checkError( "glMultiTexCoord4fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord4fv( int target, float[] v ) {
    delegate.glMultiTexCoord4fv( target, v );
    checkError( "glMultiTexCoord4fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord4i( int target, int s, int t, int r, int q ) {
    delegate.glMultiTexCoord4i( target, s, t, r, q );
    checkError( "glMultiTexCoord4i(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")" );
  }

  @Override
  public void glProgramUniform2dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform2dv( program, location, count, value );
    // The count is logged as given, next to the array's identity. The log does not show whether
    // the array really holds count elements.
    checkError( "glProgramUniform2dv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramUniform2dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform2dv( program, location, count, value );
    checkError( "glProgramUniform2dv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramParameteri( int program, int pname, int value ) {
    delegate.glProgramParameteri( program, pname, value );
    checkError( "glProgramParameteri(" + program + ", " + pname + ", " + value + ")" );
  }

  @Override
  public void glPauseTransformFeedback() {
    delegate.glPauseTransformFeedback();
    checkError( "glPauseTransformFeedback()" );
  }

  @Override
  public void glNamedFramebufferDrawBuffer( int framebuffer, int buf ) {
    delegate.glNamedFramebufferDrawBuffer( framebuffer, buf );
    checkError( "glNamedFramebufferDrawBuffer(" + framebuffer + ", " + buf + ")" );
  }

  @Override
  public void glPrimitiveRestartIndex( int index ) {
    delegate.glPrimitiveRestartIndex( index );
    checkError( "glPrimitiveRestartIndex(" + index + ")" );
  }

  @Override
  public void glProgramUniform3fv( int program, int location, int count, FloatBuffer value ) {
    delegate.glProgramUniform3fv( program, location, count, value );
    checkError( "glProgramUniform3fv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramUniform3fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform3fv( program, location, count, value );
    checkError( "glProgramUniform3fv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glNamedFramebufferParameteri( int framebuffer, int pname, int param ) {
    delegate.glNamedFramebufferParameteri( framebuffer, pname, param );
    checkError( "glNamedFramebufferParameteri(" + framebuffer + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glProgramUniform3iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform3iv( program, location, count, value );
    checkError( "glProgramUniform3iv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramUniform3iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform3iv( program, location, count, value );
    checkError( "glProgramUniform3iv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glMultiTexCoordP2uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP2uiv( texture, type, coords );
    checkError( "glMultiTexCoordP2uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glMultiTexCoordP2uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP2uiv( texture, type, coords );
    checkError( "glMultiTexCoordP2uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glMultiTexCoordP1ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP1ui( texture, type, coords );
    checkError( "glMultiTexCoordP1ui(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glNamedBufferSubData( int buffer, long offset, long size, Buffer data ) {
    delegate.glNamedBufferSubData( buffer, offset, size, data );
    checkError( "glNamedBufferSubData(" + buffer + ", " + offset + ", " + size + ", " + data + ")" );
  }

  @Override
  public void glNamedFramebufferRenderbuffer( int framebuffer, int attachment,
                                              int renderbuffertarget, int renderbuffer ) {
    delegate.glNamedFramebufferRenderbuffer( framebuffer, attachment, renderbuffertarget, renderbuffer );
    checkError( "glNamedFramebufferRenderbuffer(" + framebuffer + ", " + attachment + ", " + renderbuffertarget + ", " + renderbuffer + ")" );
  }

  @Override
  public void glNamedFramebufferTexture( int framebuffer, int attachment, int texture, int level ) {
    delegate.glNamedFramebufferTexture( framebuffer, attachment, texture, level );
    checkError( "glNamedFramebufferTexture(" + framebuffer + ", " + attachment + ", " + texture + ", " + level + ")" );
  }

  @Override
  public void glMultiTexCoordP4uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP4uiv( texture, type, coords );
    checkError( "glMultiTexCoordP4uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glMultiTexCoordP4uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP4uiv( texture, type, coords );
    checkError( "glMultiTexCoordP4uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glProgramUniform1f( int program, int location, float v0 ) {
    delegate.glProgramUniform1f( program, location, v0 );
    // A float prints through Float.toString, so 0.1f logs as "0.1", not as its widened double
    // form.
    checkError( "glProgramUniform1f(" + program + ", " + location + ", " + v0 + ")" );
  }

}
