package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * Wraps another GLFunctions and forwards every call to it unchanged, then passes checkError a
 * readable description of that call. Every method has the same two steps: the delegate call first,
 * then the check. This way any error state the call raised is inspected right after that call and
 * reported under its name.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * All calls go to this instance. The wrapper keeps no GL state of its own, so arguments, output
   * arrays and buffers reach the delegate exactly as the caller passed them.
   */
  private GLFunctions delegate;

  /**
   * The description string is built on every call, whether or not an error turns up, so each
   * forwarded call also costs one string concatenation.
   */
  @Override
  public void glDrawRangeElementsBaseVertex( int i, int i1, int i2, int i3, int i4, Buffer buffer, int i5 ) {
    // Must stay before checkError. Swapping the two would check the state left by the previous
    // call and report it under this call's name.
    delegate.glDrawRangeElementsBaseVertex( i, i1, i2, i3, i4, buffer, i5 );
    // Arguments appear in declaration order, separated by ", ". For example,
    // "glDrawRangeElementsBaseVertex(4, 0, 99, 36, 5123, java.nio.DirectByteBuffer[pos=0 lim=72
    // cap=72], 0)". Ints print as plain decimal numbers, not as GL enum names.
    checkError( "glDrawRangeElementsBaseVertex(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + buffer + ", " + i5 + ")" );
  }

  @Override
  public void glDeleteFramebuffers( int i, int[] ints ) {
    // Each overload forwards to the delegate overload with the same parameter types, so the array
    // and buffer variants never collapse into one path.
    delegate.glDeleteFramebuffers( i, ints );
    // An int[] concatenated into a string prints as its type and identity hash, such as
    // "[I@1b6d3586", not its elements. The message shows which array was passed, not what it
    // holds.
    checkError( "glDeleteFramebuffers(" + i + ", " + ints + ")" );
  }

  @Override
  public void glDeleteFramebuffers( int i, IntBuffer intBuffer ) {
    delegate.glDeleteFramebuffers( i, intBuffer );
    // A java.nio buffer prints its class with position, limit and capacity, not its contents. The
    // position shown is the one left after the delegate call returned.
    checkError( "glDeleteFramebuffers(" + i + ", " + intBuffer + ")" );
  }

  @Override
  public void glDrawElementsInstanced( int i, int i1, int i2, Buffer buffer, int i3 ) {
    delegate.glDrawElementsInstanced( i, i1, i2, buffer, i3 );
    checkError( "glDrawElementsInstanced(" + i + ", " + i1 + ", " + i2 + ", " + buffer + ", " + i3 + ")" );
  }

  @Override
  public void glDrawTransformFeedbackStream( int i, int i1, int i2 ) {
    delegate.glDrawTransformFeedbackStream( i, i1, i2 );
    checkError( "glDrawTransformFeedbackStream(" + i + ", " + i1 + ", " + i2 + ")" );
  }

  @Override
  public void glDisableClientState( int i ) {
    delegate.glDisableClientState( i );
    checkError( "glDisableClientState(" + i + ")" );
  }

  @Override
  public void glEnableVertexArrayAttrib( int i, int i1 ) {
    delegate.glEnableVertexArrayAttrib( i, i1 );
    checkError( "glEnableVertexArrayAttrib(" + i + ", " + i1 + ")" );
  }

  @Override
  public void glDisableVertexArrayAttrib( int i, int i1 ) {
    delegate.glDisableVertexArrayAttrib( i, i1 );
    checkError( "glDisableVertexArrayAttrib(" + i + ", " + i1 + ")" );
  }

  @Override
  public void glEndQueryIndexed( int i, int i1 ) {
    delegate.glEndQueryIndexed( i, i1 );
    checkError( "glEndQueryIndexed(" + i + ", " + i1 + ")" );
  }

  @Override
  public void glDisableVertexAttribArray( int i ) {
    delegate.glDisableVertexAttribArray( i );
    checkError( "glDisableVertexAttribArray(" + i + ")" );
  }

  @Override
  public void glDrawTransformFeedbackInstanced( int i, int i1, int i2 ) {
    delegate.glDrawTransformFeedbackInstanced( i, i1, i2 );
    checkError( "glDrawTransformFeedbackInstanced(" + i + ", " + i1 + ", " + i2 + ")" );
  }

  @Override
  public void glEnableClientState( int i ) {
    delegate.glEnableClientState( i );
    checkError( "glEnableClientState(" + i + ")" );
  }

  @Override
  public void glDrawArraysInstanced( int i, int i1, int i2, int i3 ) {
    delegate.glDrawArraysInstanced( i, i1, i2, i3 );
    checkError( "glDrawArraysInstanced(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")" );
  }

  @Override
  public void glEndConditionalRender() {
    delegate.glEndConditionalRender();
    checkError( "glEndConditionalRender()" );
  }

  @Override
  public void glDepthRangeIndexed( int i, double v, double v1 ) {
    delegate.glDepthRangeIndexed( i, v, v1 );
    // Doubles use Java's default formatting, so a depth range of 0 to 1 appears as "0.0, 1.0".
    checkError( "glDepthRangeIndexed(" + i + ", " + v + ", " + v1 + ")" );
  }

  @Override
  public void glFlushMappedNamedBufferRange( int i, long l, long l1 ) {
    // Offset and length are longs and print in full decimal, with no narrowing to int, so ranges
    // past 2147483647 bytes still log correctly.
    delegate.glFlushMappedNamedBufferRange( i, l, l1 );
    checkError( "glFlushMappedNamedBufferRange(" + i + ", " + l + ", " + l1 + ")" );
  }

  @Override
  public void glDrawElementsBaseVertex( int i, int i1, int i2, Buffer buffer, int i3 ) {
    delegate.glDrawElementsBaseVertex( i, i1, i2, buffer, i3 );
    checkError( "glDrawElementsBaseVertex(" + i + ", " + i1 + ", " + i2 + ", " + buffer + ", " + i3 + ")" );
  }

  @Override
  public void glFramebufferParameteri( int i, int i1, int i2 ) {
    delegate.glFramebufferParameteri( i, i1, i2 );
    checkError( "glFramebufferParameteri(" + i + ", " + i1 + ", " + i2 + ")" );
  }

  @Override
  public void glGetProgramResourceName( int i, int i1, int i2, int i3, int[] ints, byte[] bytes ) {
    // The length array and name array are logged after the delegate has filled them, but only by
    // identity. The returned name text never appears in the message.
    delegate.glGetProgramResourceName( i, i1, i2, i3, ints, bytes );
    checkError( "glGetProgramResourceName(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ", " + bytes + ")" );
  }

  @Override
  public void glGetProgramResourceName( int i, int i1, int i2, int i3, IntBuffer intBuffer, ByteBuffer byteBuffer ) {
    // Same as the array overload, except the buffers print their position and limit rather than an
    // identity hash.
    delegate.glGetProgramResourceName( i, i1, i2, i3, intBuffer, byteBuffer );
    checkError( "glGetProgramResourceName(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ", " + byteBuffer + ")" );
  }

  @Override
  public void glGetProgramResourceiv( int i, int i1, int i2, int i3, int[] ints, int i4, int[] ints1, int[] ints2 ) {
    delegate.glGetProgramResourceiv( i, i1, i2, i3, ints, i4, ints1, ints2 );
    checkError( "glGetProgramResourceiv(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ", " + i4 + ", " + ints1 + ", " + ints2 + ")" );
  }

  @Override
  public void glGetProgramResourceiv( int i, int i1, int i2, int i3, IntBuffer intBuffer, int i4, IntBuffer intBuffer1, IntBuffer intBuffer2 ) {
    delegate.glGetProgramResourceiv( i, i1, i2, i3, intBuffer, i4, intBuffer1, intBuffer2 );
    checkError( "glGetProgramResourceiv(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ", " + i4 + ", " + intBuffer1 + ", " + intBuffer2 + ")" );
  }

  @Override
  public void glGetActiveUniformBlockName( int i, int i1, int i2, int[] ints, byte[] bytes ) {
    delegate.glGetActiveUniformBlockName( i, i1, i2, ints, bytes );
    checkError( "glGetActiveUniformBlockName(" + i + ", " + i1 + ", " + i2 + ", " + ints + ", " + bytes + ")" );
  }

  @Override
  public void glGetActiveUniformBlockName( int i, int i1, int i2, IntBuffer intBuffer, ByteBuffer byteBuffer ) {
    delegate.glGetActiveUniformBlockName( i, i1, i2, intBuffer, byteBuffer );
    checkError( "glGetActiveUniformBlockName(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ", " + byteBuffer + ")" );
  }

  @Override
  public void glGetBufferPointerv( int i, int i1, VoidPointer voidPointer ) {
    delegate.glGetBufferPointerv( i, i1, voidPointer );
    checkError( "glGetBufferPointerv(" + i + ", " + i1 + ", " + voidPointer + ")" );
  }

  @Override
  public void glGenVertexArrays( int i, int[] ints ) {
    delegate.glGenVertexArrays( i, ints );
    checkError( "glGenVertexArrays(" + i + ", " + ints + ")" );
  }

  @Override
  public void glGenVertexArrays( int i, IntBuffer intBuffer ) {
    delegate.glGenVertexArrays( i, intBuffer );
    checkError( "glGenVertexArrays(" + i + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetActiveUniformBlockiv( int i, int i1, int i2, int[] ints ) {
    delegate.glGetActiveUniformBlockiv( i, i1, i2, ints );
    checkError( "glGetActiveUniformBlockiv(" + i + ", " + i1 + ", " + i2 + ", " + ints + ")" );
  }

  @Override
  public void glGetActiveUniformBlockiv( int i, int i1, int i2, IntBuffer intBuffer ) {
    delegate.glGetActiveUniformBlockiv( i, i1, i2, intBuffer );
    checkError( "glGetActiveUniformBlockiv(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ")" );
  }

  @Override
  public void glFramebufferTexture2D( int i, int i1, int i2, int i3, int i4 ) {
    delegate.glFramebufferTexture2D( i, i1, i2, i3, i4 );
    checkError( "glFramebufferTexture2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")" );
  }

  @Override
  public void glGenProgramPipelines( int i, IntBuffer intBuffer ) {
    delegate.glGenProgramPipelines( i, intBuffer );
    checkError( "glGenProgramPipelines(" + i + ", " + intBuffer + ")" );
  }

  @Override
  public void glGenProgramPipelines( int i, int[] ints ) {
    delegate.glGenProgramPipelines( i, ints );
    checkError( "glGenProgramPipelines(" + i + ", " + ints + ")" );
  }

  @Override
  public void glGetActiveSubroutineName( int i, int i1, int i2, int i3, IntBuffer intBuffer, ByteBuffer byteBuffer ) {
    delegate.glGetActiveSubroutineName( i, i1, i2, i3, intBuffer, byteBuffer );
    checkError( "glGetActiveSubroutineName(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ", " + byteBuffer + ")" );
  }

  @Override
  public void glGetActiveSubroutineName( int i, int i1, int i2, int i3, int[] ints, byte[] bytes ) {
    delegate.glGetActiveSubroutineName( i, i1, i2, i3, ints, bytes );
    checkError( "glGetActiveSubroutineName(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ", " + bytes + ")" );
  }

  @Override
  public void glGetNamedBufferParameteri64v( int i, int i1, long[] longs ) {
    delegate.glGetNamedBufferParameteri64v( i, i1, longs );
    checkError( "glGetNamedBufferParameteri64v(" + i + ", " + i1 + ", " + longs + ")" );
  }

  @Override
  public void glGetNamedBufferParameteri64v( int i, int i1, LongBuffer longBuffer ) {
    delegate.glGetNamedBufferParameteri64v( i, i1, longBuffer );
    checkError( "glGetNamedBufferParameteri64v(" + i + ", " + i1 + ", " + longBuffer + ")" );
  }

  @Override
  public void glGetNamedBufferPointerv( int i, int i1, VoidPointer voidPointer ) {
    delegate.glGetNamedBufferPointerv( i, i1, voidPointer );
    checkError( "glGetNamedBufferPointerv(" + i + ", " + i1 + ", " + voidPointer + ")" );
  }

  @Override
  public int glGetDebugMessageLog( int i, int i1, int[] ints, int[] ints1, int[] ints2, int[] ints3, int[] ints4, byte[] bytes ) {
    // The result is captured before checkError runs and returned afterwards unchanged, so the
    // check never alters what the caller receives. Only an exception thrown out of checkError
    // would keep it from being returned.
    int glGetDebugMessageLog = delegate.glGetDebugMessageLog( i, i1, ints, ints1, ints2, ints3, ints4, bytes );
    checkError( "glGetDebugMessageLog(" + i + ", " + i1 + ", " + ints + ", " + ints1 + ", " + ints2 + ", " + ints3 + ", " + ints4 + ", " + bytes + ")" );
    return glGetDebugMessageLog;
  }

  @Override
  public int glGetDebugMessageLog( int i, int i1, IntBuffer intBuffer, IntBuffer intBuffer1, IntBuffer intBuffer2, IntBuffer intBuffer3, IntBuffer intBuffer4, ByteBuffer byteBuffer ) {
    // Same capture-then-check order as the array overload above.
    int glGetDebugMessageLog = delegate.glGetDebugMessageLog( i, i1, intBuffer, intBuffer1, intBuffer2, intBuffer3, intBuffer4, byteBuffer );
    checkError( "glGetDebugMessageLog(" + i + ", " + i1 +", " + intBuffer + ", " + intBuffer1 + ", " + intBuffer2 + ", " + intBuffer3 + ", " + intBuffer4 + ", " + byteBuffer + ")" );
    return glGetDebugMessageLog;
  }

  @Override
  public int glGetFragDataLocation( int i, String s ) {
    // The location is captured first, so the value returned is the delegate's, even though the
    // check runs in between.
    int glGetFragDataLocation = delegate.glGetFragDataLocation( i, s );
    // A null name prints as "null", because Java string concatenation converts null references
    // that way.
    checkError( "glGetFragDataLocation(" + i + ", " + s +")" );
    return glGetFragDataLocation;
  }

  @Override
  public void glGenFramebuffers( int i, int[] ints ) {
    delegate.glGenFramebuffers( i, ints );
    checkError( "glGenFramebuffers(" + i + ", " + ints + ")" );
  }

  @Override
  public void glGenFramebuffers( int i, IntBuffer intBuffer ) {
    delegate.glGenFramebuffers( i, intBuffer );
    checkError( "glGenFramebuffers(" + i + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetInternalformativ( int i, int i1, int i2, int i3, IntBuffer intBuffer ) {
    delegate.glGetInternalformativ( i, i1, i2, i3, intBuffer );
    checkError( "glGetInternalformativ(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetInternalformativ( int i, int i1, int i2, int i3, int[] ints ) {
    delegate.glGetInternalformativ( i, i1, i2, i3, ints );
    checkError( "glGetInternalformativ(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ")" );
  }

  @Override
  public void glGetNamedBufferSubData( int i, long l, long l1, Buffer buffer ) {
    delegate.glGetNamedBufferSubData( i, l, l1, buffer );
    checkError( "glGetNamedBufferSubData(" + i + ", " + l + ", " + l1 + ", " + buffer + ")" );
  }

  @Override
  public void glGetNamedFramebufferParameteriv( int i, int i1, int[] ints ) {
    delegate.glGetNamedFramebufferParameteriv( i, i1, ints );
    checkError( "glGetNamedFramebufferParameteriv(" + i + ", " + i1 + ", " + ints + ")" );
  }

  @Override
  public void glGetNamedFramebufferParameteriv( int i, int i1, IntBuffer intBuffer ) {
    delegate.glGetNamedFramebufferParameteriv( i, i1, intBuffer );
    checkError( "glGetNamedFramebufferParameteriv(" + i + ", " + i1 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetActiveSubroutineUniformiv( int i, int i1, int i2, int i3, IntBuffer intBuffer ) {
    delegate.glGetActiveSubroutineUniformiv( i, i1, i2, i3, intBuffer );
    checkError( "glGetActiveSubroutineUniformiv(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetActiveSubroutineUniformiv( int i, int i1, int i2, int i3, int[] ints ) {
    delegate.glGetActiveSubroutineUniformiv( i, i1, i2, i3, ints );
    checkError( "glGetActiveSubroutineUniformiv(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ")" );
  }

  @Override
  public void glFramebufferTextureLayer( int i, int i1, int i2, int i3, int i4 ) {
    delegate.glFramebufferTextureLayer( i, i1, i2, i3, i4 );
    checkError( "glFramebufferTextureLayer(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")" );
  }

  @Override
  public void glGetBufferParameteri64v( int i, int i1, LongBuffer longBuffer ) {
    delegate.glGetBufferParameteri64v( i, i1, longBuffer );
    checkError( "glGetBufferParameteri64v(" + i + ", " + i1 + ", " + longBuffer + ")" );
  }

  @Override
  public void glGetBufferParameteri64v( int i, int i1, long[] longs ) {
    delegate.glGetBufferParameteri64v( i, i1, longs );
    checkError( "glGetBufferParameteri64v(" + i + ", " + i1 + ", " + longs + ")" );
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv( int i, int i1, int i2, int[] ints ) {
    delegate.glGetActiveAtomicCounterBufferiv( i, i1, i2, ints );
    checkError( "glGetActiveAtomicCounterBufferiv(" + i + ", " + i1 + ", " + i2 + ", " + ints + ")" );
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv( int i, int i1, int i2, IntBuffer intBuffer ) {
    delegate.glGetActiveAtomicCounterBufferiv( i, i1, i2, intBuffer );
    checkError( "glGetActiveAtomicCounterBufferiv(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetActiveUniformsiv( int i, int i1, int[] ints, int i2, int[] ints1 ) {
    delegate.glGetActiveUniformsiv( i, i1, ints, i2, ints1 );
    checkError( "glGetActiveUniformsiv(" + i + ", " + i1 + ", " + ints + ", " + i2 + ", " + ints1 + ")" );
  }

  @Override
  public void glGetActiveUniformsiv( int i, int i1, IntBuffer intBuffer, int i2, IntBuffer intBuffer1 ) {
    delegate.glGetActiveUniformsiv( i, i1, intBuffer, i2, intBuffer1 );
    checkError( "glGetActiveUniformsiv(" + i + ", " + i1 + ", " + intBuffer + ", " + i2 + ", " + intBuffer1 + ")" );
  }

  @Override
  public void glGetProgramInterfaceiv( int i, int i1, int i2, int[] ints ) {
    delegate.glGetProgramInterfaceiv( i, i1, i2, ints );
    checkError( "glGetProgramInterfaceiv(" + i + ", " + i1 + ", " + i2 + ", " + ints + ")" );
  }

  @Override
  public void glGetProgramInterfaceiv( int i, int i1, int i2, IntBuffer intBuffer ) {
    delegate.glGetProgramInterfaceiv( i, i1, i2, intBuffer );
    checkError( "glGetProgramInterfaceiv(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetProgramPipelineiv( int i, int i1, IntBuffer intBuffer ) {
    delegate.glGetProgramPipelineiv( i, i1, intBuffer );
    checkError( "glGetProgramPipelineiv(" + i + ", " + i1 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetProgramPipelineiv( int i, int i1, int[] ints ) {
    delegate.glGetProgramPipelineiv( i, i1, ints );
    checkError( "glGetProgramPipelineiv(" + i + ", " + i1 + ", " + ints + ")" );
  }

  @Override
  public void glGetBufferSubData( int i, long l, long l1, Buffer buffer ) {
    delegate.glGetBufferSubData( i, l, l1, buffer );
    checkError( "glGetBufferSubData(" + i + ", " + l + ", " + l1 + ", " + buffer + ")" );
  }

  @Override
  public void glGetObjectPtrLabel( Buffer buffer, int i, int[] ints, byte[] bytes ) {
    delegate.glGetObjectPtrLabel( buffer, i, ints, bytes );
    checkError( "glGetObjectPtrLabel(" + buffer + ", " + i + ", " + ints + ", " + bytes + ")" );
  }

  @Override
  public void glGetObjectPtrLabel( Buffer buffer, int i, IntBuffer intBuffer, ByteBuffer byteBuffer ) {
    delegate.glGetObjectPtrLabel( buffer, i, intBuffer, byteBuffer );
    checkError( "glGetObjectPtrLabel(" + buffer + ", " + i + ", " + intBuffer + ", " + byteBuffer + ")" );
  }

  @Override
  public void glGetProgramPipelineInfoLog( int i, int i1, IntBuffer intBuffer, ByteBuffer byteBuffer ) {
    delegate.glGetProgramPipelineInfoLog( i, i1, intBuffer, byteBuffer );
    checkError( "glGetProgramPipelineInfoLog(" + i + ", " + i1 + ", " + intBuffer + ", " + byteBuffer + ")" );
  }

  @Override
  public void glGetProgramPipelineInfoLog( int i, int i1, int[] ints, byte[] bytes ) {
    delegate.glGetProgramPipelineInfoLog( i, i1, ints, bytes );
    checkError( "glGetProgramPipelineInfoLog(" + i + ", " + i1 + ", " + ints + ", " + bytes + ")" );
  }

  @Override
  public void glGetProgramBinary( int i, int i1, int[] ints, int[] ints1, Buffer buffer ) {
    delegate.glGetProgramBinary( i, i1, ints, ints1, buffer );
    checkError( "glGetProgramBinary(" + i + ", " + i1 + ", " + ints + ", " + ints1 + ", " + buffer + ")" );
  }

  @Override
  public void glGetProgramBinary( int i, int i1, IntBuffer intBuffer, IntBuffer intBuffer1, Buffer buffer ) {
    delegate.glGetProgramBinary( i, i1, intBuffer, intBuffer1, buffer );
    checkError( "glGetProgramBinary(" + i + ", " + i1 + ", " + intBuffer + ", " + intBuffer1 +", " + buffer + ")" );
  }

  @Override
  public void glGetFramebufferParameteriv( int i, int i1, int[] ints ) {
    delegate.glGetFramebufferParameteriv( i, i1, ints );
    checkError( "glGetFramebufferParameteriv(" + i + ", " + i1 + ", " + ints +")" );
  }

  @Override
  public void glGetFramebufferParameteriv( int i, int i1, IntBuffer intBuffer ) {
    delegate.glGetFramebufferParameteriv( i, i1, intBuffer );
    checkError( "glGetFramebufferParameteriv(" + i + ", " + i1 + ", " + intBuffer +")" );
  }

  @Override
  public void glGetCompressedTexImage( int i, int i1, Buffer buffer ) {
    delegate.glGetCompressedTexImage( i, i1, buffer );
    checkError( "glGetCompressedTexImage(" + i + ", " + i1 + ", " + buffer + ")" );
  }

  @Override
  public void glGetActiveAttrib( int i, int i1, int i2, int[] ints, int[] ints1, int[] ints2, byte[] bytes ) {
    delegate.glGetActiveAttrib( i, i1, i2, ints, ints1, ints2, bytes );
    // Split across two lines only for length. The resulting message has the same single-line
    // format as every other method.
    checkError( "glGetActiveAttrib(" + i + ", " + i1 + ", " + i2 + ", " + ints + ", " +
                 ints1 + ", " + ints2 + ", " + bytes + ")" );
  }

  @Override
  public void glGetActiveAttrib( int i, int i1, int i2, IntBuffer intBuffer, IntBuffer intBuffer1, IntBuffer intBuffer2, ByteBuffer byteBuffer ) {
    delegate.glGetActiveAttrib( i, i1, i2, intBuffer, intBuffer1, intBuffer2, byteBuffer );
    checkError( "glGetActiveAttrib(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ", " +
                 intBuffer1 + ", " + intBuffer2 + ", " + byteBuffer + ")" );
  }

  @Override
  public int glGetGraphicsResetStatus() {
    // The reset status is read from the delegate before the check, so a check that inspects error
    // state cannot change the status reported to the caller.
    int info = delegate.glGetGraphicsResetStatus();
    // Checked like any other call, even though it only queries state.
    checkError( "glGetGraphicsResetStatus()" );
    return info;
  }
}
