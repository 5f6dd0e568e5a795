package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * {@link GLFunctions} implementation that delegates all calls to another {@link GLFunctions} implementation,
 * passing a description of each call on to {@code checkError} once the call has been made.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Placed only between consecutive arguments. A call with arguments (3, 7, 2) is described as
   * "glProgramUniform1i(3, 7, 2)", and a call without arguments as just the name followed by "()".
   */
  private static final String SEPARATOR = ", ";

  /**
   * Every method calls through this field without a null check. It must be set before the first GL
   * call, or each method throws NullPointerException before anything is passed to checkError.
   */
  private GLFunctions delegate;


  /**
   * The string for checkError is concatenated on every call, whether or not anything is later
   * reported. Each wrapped call therefore pays for building it, including the toString of every
   * argument.
   */
  @Override
  public void glProgramUniform2fv( int program, int location, int count, FloatBuffer value ) {
    // The delegate runs before the description is built. If it throws, the exception propagates
    // and checkError is never reached for that call. Every method below keeps this call-then-check
    // order, so checkError is reached only after the underlying call has returned normally.
    delegate.glProgramUniform2fv( program, location, count, value );
    // The description is assembled after the delegate returns, so a buffer argument shows its
    // state at that moment. Buffer.toString reports position, limit and capacity rather than the
    // elements, e.g. "java.nio.HeapFloatBuffer[pos=0 lim=8 cap=8]" for a heap buffer of 8 floats.
    // A null buffer prints as "null".
    checkError("glProgramUniform2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform2fv( program, location, count, value );
    // A float[] goes through Object.toString, so it appears as "[F@" followed by a hex hash code
    // rather than the element values. Two calls with different contents in the same array print
    // the same token. A null array prints as "null". The int[] and double[] overloads below behave
    // the same way, with "[I@" and "[D@".
    checkError("glProgramUniform2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1d( int program, int location, double v0 ) {
    delegate.glProgramUniform1d( program, location, v0 );
    // Double arguments go through Double.toString. So 1.0 prints as "1.0" and 1e10 as "1.0E10",
    // switching to exponent form from 10^7 upward.
    checkError("glProgramUniform1d(" + program + SEPARATOR + location + SEPARATOR + v0 + ")");
  }

  @Override
  public void glProgramUniform3f( int program, int location, float v0, float v1, float v2 ) {
    delegate.glProgramUniform3f( program, location, v0, v1, v2 );
    checkError("glProgramUniform3f(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform3i( int program, int location, int v0, int v1, int v2 ) {
    delegate.glProgramUniform3i( program, location, v0, v1, v2 );
    checkError("glProgramUniform3i(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform3uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform3uiv( program, location, count, value );
    checkError("glProgramUniform3uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform3uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform3uiv( program, location, count, value );
    checkError("glProgramUniform3uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform2uiv( program, location, count, value );
    checkError("glProgramUniform2uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform2uiv( program, location, count, value );
    checkError("glProgramUniform2uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4d( int program, int location, double v0, double v1, double v2, double v3 ) {
    delegate.glProgramUniform4d( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4d(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glProgramUniform3d( int program, int location, double v0, double v1, double v2 ) {
    delegate.glProgramUniform3d( program, location, v0, v1, v2 );
    checkError("glProgramUniform3d(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform4f( int program, int location, float v0, float v1, float v2, float v3 ) {
    delegate.glProgramUniform4f( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4f(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glNamedFramebufferTextureLayer( int framebuffer, int attachment, int texture, int level, int layer ) {
    delegate.glNamedFramebufferTextureLayer( framebuffer, attachment, texture, level, layer );
    // Enum-like arguments such as attachment print as raw decimal ints, not as symbolic GL names.
    // The same holds for every pname, type, src, usage and internalformat parameter in this class.
    checkError("glNamedFramebufferTextureLayer(" + framebuffer + SEPARATOR + attachment + SEPARATOR + texture + SEPARATOR + level + SEPARATOR + layer + ")");
  }

  @Override
  public void glProgramUniform4fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform4fv( program, location, count, value );
    checkError("glProgramUniform4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4fv( int program, int location, int count, FloatBuffer value ) {
    delegate.glProgramUniform4fv( program, location, count, value );
    checkError("glProgramUniform4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPointParameterfv( int pname, FloatBuffer params ) {
    delegate.glPointParameterfv( pname, params );
    checkError("glPointParameterfv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glPointParameterfv( int pname, float[] params ) {
    delegate.glPointParameterfv( pname, params );
    checkError("glPointParameterfv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glNamedFramebufferReadBuffer( int framebuffer, int src ) {
    delegate.glNamedFramebufferReadBuffer( framebuffer, src );
    checkError("glNamedFramebufferReadBuffer(" + framebuffer + SEPARATOR + src + ")");
  }

  @Override
  public void glPrioritizeTextures( int n, IntBuffer textures, FloatBuffer priorities ) {
    delegate.glPrioritizeTextures( n, textures, priorities );
    // textures and priorities are printed independently of each other and of n. The resulting
    // string does not show whether n matches the number of elements either one holds.
    checkError("glPrioritizeTextures(" + n + SEPARATOR + textures + SEPARATOR + priorities + ")");
  }

  @Override
  public void glPrioritizeTextures( int n, int[] textures, float[] priorities ) {
    delegate.glPrioritizeTextures( n, textures, priorities );
    checkError("glPrioritizeTextures(" + n + SEPARATOR + textures + SEPARATOR + priorities + ")");
  }

  @Override
  public void glMultiTexCoordP2ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP2ui( texture, type, coords );
    // The packed coordinate word prints as one signed decimal int. When its top bit is set it
    // comes out negative, e.g. 0xC0000000 prints as -1073741824.
    checkError("glMultiTexCoordP2ui(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glProgramUniform1i( int program, int location, int v0 ) {
    delegate.glProgramUniform1i( program, location, v0 );
    checkError("glProgramUniform1i(" + program + SEPARATOR + location + SEPARATOR + v0 + ")");
  }

  @Override
  public void glProgramUniform4iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform4iv( program, location, count, value );
    checkError("glProgramUniform4iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform4iv( program, location, count, value );
    checkError("glProgramUniform4iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glMultiTexCoordP4ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP4ui( texture, type, coords );
    checkError("glMultiTexCoordP4ui(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP3uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP3uiv( texture, type, coords );
    checkError("glMultiTexCoordP3uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP3uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP3uiv( texture, type, coords );
    checkError("glMultiTexCoordP3uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glNamedFramebufferDrawBuffers( int framebuffer, int n, int[] bufs ) {
    delegate.glNamedFramebufferDrawBuffers( framebuffer, n, bufs );
    // The int[] and IntBuffer overloads produce descriptions with the same name and argument
    // count. Only the printed form of bufs ("[I@..." versus the buffer summary) shows which
    // overload was used.
    checkError("glNamedFramebufferDrawBuffers(" + framebuffer + SEPARATOR + n + SEPARATOR + bufs + ")");
  }

  @Override
  public void glNamedFramebufferDrawBuffers( int framebuffer, int n, IntBuffer bufs ) {
    delegate.glNamedFramebufferDrawBuffers( framebuffer, n, bufs );
    checkError("glNamedFramebufferDrawBuffers(" + framebuffer + SEPARATOR + n + SEPARATOR + bufs + ")");
  }

  @Override
  public void glMultiTexCoordP1uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP1uiv( texture, type, coords );
    checkError("glMultiTexCoordP1uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP1uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP1uiv( texture, type, coords );
    checkError("glMultiTexCoordP1uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP3ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP3ui( texture, type, coords );
    checkError("glMultiTexCoordP3ui(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glNamedBufferData( int buffer, long size, Buffer data, int usage ) {
    delegate.glNamedBufferData( buffer, size, data, usage );
    // size is a long and prints in full decimal, e.g. 4294967296, with no narrowing to int. data
    // prints through Buffer.toString, or as "null" when it is null.
    checkError("glNamedBufferData(" + buffer + SEPARATOR + size + SEPARATOR + data + SEPARATOR + usage + ")");
  }

  @Override
  public void glProgramUniform1dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform1dv( program, location, count, value );
    checkError("glProgramUniform1dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform1dv( program, location, count, value );
    checkError("glProgramUniform1dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPatchParameteri( int pname, int value ) {
    delegate.glPatchParameteri( pname, value );
    checkError("glPatchParameteri(" + pname + SEPARATOR + value + ")");
  }

  @Override
  public void glPointParameterf( int pname, float param ) {
    delegate.glPointParameterf( pname, param );
    checkError("glPointParameterf(" + pname + SEPARATOR + param + ")");
  }

  @Override
  public void glProgramUniform1iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform1iv( program, location, count, value );
    checkError("glProgramUniform1iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform1iv( program, location, count, value );
    checkError("glProgramUniform1iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1ui( int program, int location, int v0 ) {
    delegate.glProgramUniform1ui( program, location, v0 );
    // Unsigned GL values travel as Java int and print in signed decimal. An argument of 0xFFFFFFFF
    // appears as -1, and 0x80000000 as -2147483648. The same applies to every ui and uiv variant
    // in this class.
    checkError("glProgramUniform1ui(" + program + SEPARATOR + location + SEPARATOR + v0 + ")");
  }

  @Override
  public void glProgramUniform2iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform2iv( program, location, count, value );
    checkError("glProgramUniform2iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform2iv( program, location, count, value );
    checkError("glProgramUniform2iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2ui( int program, int location, int v0, int v1 ) {
    delegate.glProgramUniform2ui( program, location, v0, v1 );
    checkError("glProgramUniform2ui(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glNamedRenderbufferStorage( int renderbuffer, int internalformat, int width, int height ) {
    delegate.glNamedRenderbufferStorage( renderbuffer, internalformat, width, height );
    checkError("glNamedRenderbufferStorage(" + renderbuffer + SEPARATOR + internalformat + SEPARATOR + width + SEPARATOR + height + ")");
  }

  @Override
  public void glPopClientAttrib() {
    delegate.glPopClientAttrib();
    // With no arguments the description is a fixed string. checkError still receives it on every
    // call, so the no-argument entry point follows the same call-then-check order as the others.
    checkError("glPopClientAttrib()");
  }

  @Override
  public void glProgramUniform3ui( int program, int location, int v0, int v1, int v2 ) {
    delegate.glProgramUniform3ui( program, location, v0, v1, v2 );
    checkError("glProgramUniform3ui(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform4ui( int program, int location, int v0, int v1, int v2, int v3 ) {
    delegate.glProgramUniform4ui( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4ui(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glProgramUniform4dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform4dv( program, location, count, value );
    checkError("glProgramUniform4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform4dv( program, location, count, value );
    checkError("glProgramUniform4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPatchParameterfv( int pname, float[] values ) {
    delegate.glPatchParameterfv( pname, values );
    checkError("glPatchParameterfv(" + pname + SEPARATOR + values + ")");
  }

  @Override
  public void glPatchParameterfv( int pname, FloatBuffer values ) {
    delegate.glPatchParameterfv( pname, values );
    checkError("glPatchParameterfv(" + pname + SEPARATOR + values + ")");
  }

  @Override
  public void glProgramUniform3dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform3dv( program, location, count, value );
    checkError("glProgramUniform3dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform3dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform3dv( program, location, count, value );
    checkError("glProgramUniform3dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform1fv( program, location, count, value );
    checkError("glProgramUniform1fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1fv( int program, int location, int count, FloatBuffer value ) {
    delegate.glProgramUniform1fv( program, location, count, value );
    checkError("glProgramUniform1fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform1uiv( program, location, count, value );
    checkError("glProgramUniform1uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform1uiv( program, location, count, value );
    checkError("glProgramUniform1uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2d( int program, int location, double v0, double v1 ) {
    delegate.glProgramUniform2d( program, location, v0, v1 );
    checkError("glProgramUniform2d(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glPointParameteri( int pname, int param ) {
    delegate.glPointParameteri( pname, param );
    checkError("glPointParameteri(" + pname + SEPARATOR + param + ")");
  }

  @Override
  public void glProgramUniform4uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform4uiv( program, location, count, value );
    checkError("glProgramUniform4uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform4uiv( program, location, count, value );
    checkError("glProgramUniform4uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPointParameteriv( int pname, int[] params ) {
    delegate.glPointParameteriv( pname, params );
    checkError("glPointParameteriv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glPointParameteriv( int pname, IntBuffer params ) {
    delegate.glPointParameteriv( pname, params );
    checkError("glPointParameteriv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glProgramUniform4i( int program, int location, int v0, int v1, int v2, int v3 ) {
    delegate.glProgramUniform4i( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4i(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glProgramUniform2f( int program, int location, float v0, float v1 ) {
    delegate.glProgramUniform2f( program, location, v0, v1 );
    checkError("glProgramUniform2f(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glProgramUniform2i( int program, int location, int v0, int v1 ) {
    delegate.glProgramUniform2i( program, location, v0, v1 );
    checkError("glProgramUniform2i(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glPolygonOffsetClamp( float factor, float units, float clamp ) {
    delegate.glPolygonOffsetClamp( factor, units, clamp );
    // Float arguments go through Float.toString. So 0.1f prints as "0.1", 1e-7f as "1.0E-7", and
    // NaN or infinities as "NaN" and "Infinity".
    checkError("glPolygonOffsetClamp(" + factor + SEPARATOR + units + SEPARATOR + clamp + ")");
  }

  @Override
  public void glNamedBufferStorage( int buffer, long size, Buffer data, int flags ) {
    delegate.glNamedBufferStorage( buffer, size, data, flags );
    // flags prints as a single decimal int, so a combination of distinct bits appears as their
    // sum. For example, bits 0x40 and 0x80 together print as 192.
    checkError("glNamedBufferStorage(" + buffer + SEPARATOR + size + SEPARATOR + data + SEPARATOR + flags + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix3x4fv( program, location, count, transpose, value );
    // transpose prints as "true" or "false" between count and value. This keeps the printed order
    // identical to the parameter order, so the description reads like the call itself.
    checkError("glProgramUniformMatrix3x4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix3x4fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix3x4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix4fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix4fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2dv( int program, int location, int count, boolean transpose, double[] value ) {
    delegate.glProgramUniformMatrix2dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix2dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2dv( int program, int location, int count, boolean transpose, DoubleBuffer value ) {
    delegate.glProgramUniformMatrix2dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix2dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4dv( int program, int location, int count, boolean transpose, DoubleBuffer value ) {
    delegate.glProgramUniformMatrix4dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4dv( int program, int location, int count, boolean transpose, double[] value ) {
    delegate.glProgramUniformMatrix4dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix3x2fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix3x2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix3x2fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix3x2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

}
