package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * A GLFunctions implementation that delegates all method calls to a delegate GLFunctions instance after tracing it.
 */
public class TracingGL implements GLFunctions {

  /**
   * Target of every call. Each method here only logs and then forwards the same arguments in the
   * same order, adding no checks or conversions of its own.
   */
  private GLFunctions delegate;

  /**
   * Where the trace goes; it defaults to standard output. Each GL call produces exactly one
   * println.
   */
  private PrintStream log = System.out;

  @Override
  public void glVertex4s( short x, short y, short z, short w ) {
    // The log line is written before the delegate runs, so if the delegated call throws, that call
    // is already the last line of the trace. Each line is the method name followed by the
    // arguments in parentheses, joined by commas with no spaces, e.g. glVertex4s(1,-2,3,4).
    log.println( "glVertex4s(" + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertex4s( x, y, z, w );
  }

  @Override
  public void glVertex4sv( short[] values ) {
    // String concatenation prints an array through Object.toString, giving the type and an
    // identity hash rather than the elements. An empty array and a full one therefore look alike
    // in the trace. A null array logs as "null" and is still forwarded unchanged.
    log.println( "glVertex4sv(" + values + ")" );
    delegate.glVertex4sv( values );
  }

  @Override
  public void glVertex4sv( ShortBuffer buffer ) {
    // A java.nio buffer prints as its class plus position, limit and capacity, not its contents.
    // The trace shows how much data is available but not its values.
    log.println( "glVertex4sv(" + buffer + ")" );
    delegate.glVertex4sv( buffer );
  }

  @Override
  public void glVertexArrayAttribBinding( int vaobj, int attribindex, int bindingindex ) {
    log.println( "glVertexArrayAttribBinding(" + vaobj + "," + attribindex + "," + bindingindex + ")" );
    delegate.glVertexArrayAttribBinding( vaobj, attribindex, bindingindex );
  }

  @Override
  public void glVertexArrayAttribFormat( int vaobj, int attribindex, int size, int type, boolean normalized, int relativeoffset ) {
    // type is logged as its decimal int value, not as a symbolic constant name, and normalized is
    // logged as true or false.
    log.println( "glVertexArrayAttribFormat(" + vaobj + "," + attribindex + "," + size + "," + type + "," + normalized + "," + relativeoffset + ")" );
    delegate.glVertexArrayAttribFormat( vaobj, attribindex, size, type, normalized, relativeoffset );
  }

  @Override
  public void glVertexArrayAttribIFormat( int vaobj, int attribindex, int size, int type, int relativeoffset ) {
    log.println( "glVertexArrayAttribIFormat(" + vaobj + "," + attribindex + "," + size + "," + type + "," + relativeoffset + ")" );
    delegate.glVertexArrayAttribIFormat( vaobj, attribindex, size, type, relativeoffset );
  }

  @Override
  public void glVertexArrayAttribLFormat( int vaobj, int attribindex, int size, int type, int relativeoffset ) {
    log.println( "glVertexArrayAttribLFormat(" + vaobj + "," + attribindex + "," + size + "," + type + "," + relativeoffset + ")" );
    delegate.glVertexArrayAttribLFormat( vaobj, attribindex, size, type, relativeoffset );
  }

  @Override
  public void glVertexArrayBindingDivisor( int vaobj, int bindingindex, int divisor ) {
    log.println( "glVertexArrayBindingDivisor(" + vaobj + "," + bindingindex + "," + divisor + ")" );
    delegate.glVertexArrayBindingDivisor( vaobj, bindingindex, divisor );
  }

  @Override
  public void glVertexArrayElementBuffer( int vaobj, int buffer ) {
    log.println( "glVertexArrayElementBuffer(" + vaobj + "," + buffer + ")" );
    delegate.glVertexArrayElementBuffer( vaobj, buffer );
  }

  @Override
  public void glVertexArrayVertexBuffer( int vaobj, int bindingindex, int buffer, long offset, int stride ) {
    // offset is a long and is logged in full decimal, so offsets beyond the int range appear
    // exactly.
    log.println( "glVertexArrayVertexBuffer(" + vaobj + "," + bindingindex + "," + buffer + "," + offset + "," + stride + ")" );
    delegate.glVertexArrayVertexBuffer( vaobj, bindingindex, buffer, offset, stride );
  }

  @Override
  public void glVertexArrayVertexBuffers( int vaobj, int first, int count, int[] buffers, VoidPointer offsets, int[] strides ) {
    // buffers and strides are int arrays, so only their identities appear in the log, not the
    // buffer names or stride values.
    log.println( "glVertexArrayVertexBuffers(" + vaobj + "," + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")" );
    delegate.glVertexArrayVertexBuffers( vaobj, first, count, buffers, offsets, strides );
  }

  @Override
  public void glVertexArrayVertexBuffers( int vaobj, int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides ) {
    // In this overload buffers and strides are IntBuffers, so the log shows their position, limit
    // and capacity instead of the entries.
    log.println( "glVertexArrayVertexBuffers(" + vaobj + "," + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")" );
    delegate.glVertexArrayVertexBuffers( vaobj, first, count, buffers, offsets, strides );
  }

  @Override
  public void glVertexAttrib1d( int index, double x ) {
    // Doubles use Double.toString, so large or tiny values appear in scientific form, e.g. 1.0E10,
    // and NaN logs as "NaN".
    log.println( "glVertexAttrib1d(" + index + "," + x + ")" );
    delegate.glVertexAttrib1d( index, x );
  }

  @Override
  public void glVertexAttrib1dv( int index, double[] values ) {
    log.println( "glVertexAttrib1dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib1dv( index, values );
  }

  @Override
  public void glVertexAttrib1dv( int index, DoubleBuffer buffer ) {
    log.println( "glVertexAttrib1dv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib1dv( index, buffer );
  }

  @Override
  public void glVertexAttrib1f( int index, float x ) {
    // Floats use Float.toString, e.g. 0.5f logs as "0.5". Infinity and NaN are logged by name and
    // forwarded unchanged.
    log.println( "glVertexAttrib1f(" + index + "," + x + ")" );
    delegate.glVertexAttrib1f( index, x );
  }

  @Override
  public void glVertexAttrib1fv( int index, float[] values ) {
    log.println( "glVertexAttrib1fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib1fv( index, values );
  }

  @Override
  public void glVertexAttrib1fv( int index, FloatBuffer buffer ) {
    log.println( "glVertexAttrib1fv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib1fv( index, buffer );
  }

  @Override
  public void glVertexAttrib1s( int index, short x ) {
    // A short is logged as a signed decimal in the range -32768 to 32767.
    log.println( "glVertexAttrib1s(" + index + "," + x + ")" );
    delegate.glVertexAttrib1s( index, x );
  }

  @Override
  public void glVertexAttrib1sv( int index, short[] values ) {
    log.println( "glVertexAttrib1sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib1sv( index, values );
  }

  @Override
  public void glVertexAttrib1sv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib1sv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib1sv( index, buffer );
  }

  @Override
  public void glVertexAttrib2d( int index, double x, double y ) {
    log.println( "glVertexAttrib2d(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttrib2d( index, x, y );
  }

  @Override
  public void glVertexAttrib2dv( int index, double[] values ) {
    log.println( "glVertexAttrib2dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib2dv( index, values );
  }

  @Override
  public void glVertexAttrib2dv( int index, DoubleBuffer buffer ) {
    log.println( "glVertexAttrib2dv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib2dv( index, buffer );
  }

  @Override
  public void glVertexAttrib2f( int index, float x, float y ) {
    log.println( "glVertexAttrib2f(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttrib2f( index, x, y );
  }

  @Override
  public void glVertexAttrib2fv( int index, float[] values ) {
    log.println( "glVertexAttrib2fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib2fv( index, values );
  }

  @Override
  public void glVertexAttrib2fv( int index, FloatBuffer buffer ) {
    log.println( "glVertexAttrib2fv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib2fv( index, buffer );
  }

  @Override
  public void glVertexAttrib2s( int index, short x, short y ) {
    log.println( "glVertexAttrib2s(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttrib2s( index, x, y );
  }

  @Override
  public void glVertexAttrib2sv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib2sv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib2sv( index, buffer );
  }

  @Override
  public void glVertexAttrib2sv( int index, short[] values ) {
    log.println( "glVertexAttrib2sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib2sv( index, values );
  }

  @Override
  public void glVertexAttrib3d( int index, double x, double y, double z ) {
    log.println( "glVertexAttrib3d(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttrib3d( index, x, y, z );
  }

  @Override
  public void glVertexAttrib3dv( int index, double[] values ) {
    log.println( "glVertexAttrib3dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib3dv( index, values );
  }

  @Override
  public void glVertexAttrib3dv( int index, DoubleBuffer buffer ) {
    log.println( "glVertexAttrib3dv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib3dv( index, buffer );
  }

  @Override
  public void glVertexAttrib3f( int index, float x, float y, float z ) {
    log.println( "glVertexAttrib3f(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttrib3f( index, x, y, z );
  }

  @Override
  public void glVertexAttrib3fv( int index, float[] values ) {
    log.println( "glVertexAttrib3fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib3fv( index, values );
  }

  @Override
  public void glVertexAttrib3fv( int index, FloatBuffer buffer ) {
    log.println( "glVertexAttrib3fv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib3fv( index, buffer );
  }

  @Override
  public void glVertexAttrib3s( int index, short x, short y, short z ) {
    log.println( "glVertexAttrib3s(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttrib3s( index, x, y, z );
  }

  @Override
  public void glVertexAttrib3sv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib3sv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib3sv( index, buffer );
  }

  @Override
  public void glVertexAttrib3sv( int index, short[] values ) {
    log.println( "glVertexAttrib3sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib3sv( index, values );
  }

  @Override
  public void glVertexAttrib4Nbv( int index, byte[] values ) {
    // Only the identity of the byte array is logged. A short or null array is not detected here
    // and reaches the delegate as given.
    log.println( "glVertexAttrib4Nbv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nbv( index, values );
  }

  @Override
  public void glVertexAttrib4Niv( int index, int[] values ) {
    log.println( "glVertexAttrib4Niv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Niv( index, values );
  }

  @Override
  public void glVertexAttrib4Niv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttrib4Niv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4Niv( index, buffer );
  }

  @Override
  public void glVertexAttrib4Nsv( int index, short[] values ) {
    log.println( "glVertexAttrib4Nsv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nsv( index, values );
  }

  @Override
  public void glVertexAttrib4Nsv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib4Nsv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4Nsv( index, buffer );
  }

  @Override
  public void glVertexAttrib4Nub( int index, byte x, byte y, byte z, byte w ) {
    // These bytes are logged as signed Java bytes, so an unsigned 255 passed as (byte) 0xFF shows
    // as -1. The delegate still gets the original byte.
    log.println( "glVertexAttrib4Nub(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4Nub( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4Nubv( int index, byte[] values ) {
    // The unsigned bytes in this array are neither shown nor reinterpreted; the array itself is
    // forwarded.
    log.println( "glVertexAttrib4Nubv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nubv( index, values );
  }

  @Override
  public void glVertexAttrib4Nuiv( int index, int[] values ) {
    // Only the identity of the array of unsigned ints is logged, so no signed-versus-unsigned
    // conversion is visible in the trace.
    log.println( "glVertexAttrib4Nuiv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nuiv( index, values );
  }

  @Override
  public void glVertexAttrib4Nuiv( int index, IntBuffer buffer ) {
    // Buffer position and limit are logged as they are before the delegate runs, so any position
    // change the delegate makes does not appear in the trace.
    log.println( "glVertexAttrib4Nuiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4Nuiv( index, buffer );
  }

  @Override
  public void glVertexAttrib4Nusv( int index, short[] values ) {
    log.println( "glVertexAttrib4Nusv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4Nusv( index, values );
  }

  @Override
  public void glVertexAttrib4Nusv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib4Nusv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4Nusv( index, buffer );
  }

  @Override
  public void glVertexAttrib4bv( int index, byte[] values ) {
    log.println( "glVertexAttrib4bv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4bv( index, values );
  }

  @Override
  public void glVertexAttrib4d( int index, double x, double y, double z, double w ) {
    log.println( "glVertexAttrib4d(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4d( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4dv( int index, DoubleBuffer buffer ) {
    log.println( "glVertexAttrib4dv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4dv( index, buffer );
  }

  @Override
  public void glVertexAttrib4dv( int index, double[] values ) {
    log.println( "glVertexAttrib4dv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4dv( index, values );
  }

  @Override
  public void glVertexAttrib4f( int index, float x, float y, float z, float w ) {
    log.println( "glVertexAttrib4f(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4f( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4fv( int index, float[] values ) {
    log.println( "glVertexAttrib4fv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4fv( index, values );
  }

  @Override
  public void glVertexAttrib4fv( int index, FloatBuffer buffer ) {
    log.println( "glVertexAttrib4fv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4fv( index, buffer );
  }

  @Override
  public void glVertexAttrib4iv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttrib4iv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4iv( index, buffer );
  }

  @Override
  public void glVertexAttrib4iv( int index, int[] values ) {
    log.println( "glVertexAttrib4iv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4iv( index, values );
  }

  @Override
  public void glVertexAttrib4s( int index, short x, short y, short z, short w ) {
    log.println( "glVertexAttrib4s(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttrib4s( index, x, y, z, w );
  }

  @Override
  public void glVertexAttrib4sv( int index, short[] values ) {
    log.println( "glVertexAttrib4sv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4sv( index, values );
  }

  @Override
  public void glVertexAttrib4sv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib4sv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4sv( index, buffer );
  }

  @Override
  public void glVertexAttrib4ubv( int index, byte[] values ) {
    log.println( "glVertexAttrib4ubv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4ubv( index, values );
  }

  @Override
  public void glVertexAttrib4uiv( int index, int[] values ) {
    log.println( "glVertexAttrib4uiv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4uiv( index, values );
  }

  @Override
  public void glVertexAttrib4uiv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttrib4uiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4uiv( index, buffer );
  }

  @Override
  public void glVertexAttrib4usv( int index, ShortBuffer buffer ) {
    log.println( "glVertexAttrib4usv(" + index + "," + buffer + ")" );
    delegate.glVertexAttrib4usv( index, buffer );
  }

  /**
   * Unsigned shorts in the array are not printed; only the array identity is.
   */
  @Override
  public void glVertexAttrib4usv( int index, short[] values ) {
    log.println( "glVertexAttrib4usv(" + index + "," + values + ")" );
    delegate.glVertexAttrib4usv( index, values );
  }

  @Override
  public void glVertexAttribBinding( int attrib, int bindingindex ) {
    log.println( "glVertexAttribBinding(" + attrib + "," + bindingindex + ")" );
    delegate.glVertexAttribBinding( attrib, bindingindex );
  }

  @Override
  public void glVertexAttribDivisor( int index, int divisor ) {
    // A divisor of 0 is forwarded like any other value; this method treats no value specially.
    log.println( "glVertexAttribDivisor(" + index + "," + divisor + ")" );
    delegate.glVertexAttribDivisor( index, divisor );
  }

  /**
   * All five arguments are logged in declaration order, so the trace can be compared field by
   * field with the delegate's parameters.
   */
  @Override
  public void glVertexAttribFormat( int index, int size, int type, boolean normalized, int relativeoffset ) {
    log.println( "glVertexAttribFormat(" + index + "," + size + "," + type + "," + normalized + "," + relativeoffset + ")" );
    delegate.glVertexAttribFormat( index, size, type, normalized, relativeoffset );
  }

  @Override
  public void glVertexAttribI1i( int index, int x ) {
    // This integer variant logs the raw int; no float conversion is involved.
    log.println( "glVertexAttribI1i(" + index + "," + x + ")" );
    delegate.glVertexAttribI1i( index, x );
  }

  @Override
  public void glVertexAttribI1iv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI1iv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI1iv( index, buffer );
  }

  @Override
  public void glVertexAttribI1iv( int index, int[] values ) {
    log.println( "glVertexAttribI1iv(" + index + "," + values + ")" );
    delegate.glVertexAttribI1iv( index, values );
  }

  @Override
  public void glVertexAttribI1ui( int index, int x ) {
    // An unsigned value arrives in a signed int and is logged as signed. For example 0xFFFFFFFF
    // logs as -1 and 2147483648 logs as -2147483648. The delegate receives the same bits.
    log.println( "glVertexAttribI1ui(" + index + "," + x + ")" );
    delegate.glVertexAttribI1ui( index, x );
  }

  @Override
  public void glVertexAttribI1uiv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI1uiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI1uiv( index, buffer );
  }

  @Override
  public void glVertexAttribI1uiv( int index, int[] values ) {
    log.println( "glVertexAttribI1uiv(" + index + "," + values + ")" );
    delegate.glVertexAttribI1uiv( index, values );
  }

  @Override
  public void glVertexAttribI2i( int index, int x, int y ) {
    log.println( "glVertexAttribI2i(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttribI2i( index, x, y );
  }

  @Override
  public void glVertexAttribI2iv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI2iv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI2iv( index, buffer );
  }

  @Override
  public void glVertexAttribI2iv( int index, int[] values ) {
    log.println( "glVertexAttribI2iv(" + index + "," + values + ")" );
    delegate.glVertexAttribI2iv( index, values );
  }

  @Override
  public void glVertexAttribI2ui( int index, int x, int y ) {
    log.println( "glVertexAttribI2ui(" + index + "," + x + "," + y + ")" );
    delegate.glVertexAttribI2ui( index, x, y );
  }

  @Override
  public void glVertexAttribI2uiv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI2uiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI2uiv( index, buffer );
  }

  @Override
  public void glVertexAttribI2uiv( int index, int[] values ) {
    log.println( "glVertexAttribI2uiv(" + index + "," + values + ")" );
    delegate.glVertexAttribI2uiv( index, values );
  }

  @Override
  public void glVertexAttribI3i( int index, int x, int y, int z ) {
    log.println( "glVertexAttribI3i(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttribI3i( index, x, y, z );
  }

  @Override
  public void glVertexAttribI3iv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI3iv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI3iv( index, buffer );
  }

  @Override
  public void glVertexAttribI3iv( int index, int[] values ) {
    log.println( "glVertexAttribI3iv(" + index + "," + values + ")" );
    delegate.glVertexAttribI3iv( index, values );
  }

  @Override
  public void glVertexAttribI3ui( int index, int x, int y, int z ) {
    log.println( "glVertexAttribI3ui(" + index + "," + x + "," + y + "," + z + ")" );
    delegate.glVertexAttribI3ui( index, x, y, z );
  }

  @Override
  public void glVertexAttribI3uiv( int index, int[] values ) {
    log.println( "glVertexAttribI3uiv(" + index + "," + values + ")" );
    delegate.glVertexAttribI3uiv( index, values );
  }

  @Override
  public void glVertexAttribI3uiv( int index, IntBuffer buffer ) {
    log.println( "glVertexAttribI3uiv(" + index + "," + buffer + ")" );
    delegate.glVertexAttribI3uiv( index, buffer );
  }

  /**
   * Only the identity of the signed byte array is logged.
   */
  @Override
  public void glVertexAttribI4bv( int index, byte[] values ) {
    log.println( "glVertexAttribI4bv(" + index + "," + values + ")" );
    delegate.glVertexAttribI4bv( index, values );
  }

  /**
   * All four components are logged as signed ints in x, y, z, w order.
   */
  @Override
  public void glVertexAttribI4i( int index, int x, int y, int z, int w ) {
    log.println( "glVertexAttribI4i(" + index + "," + x + "," + y + "," + z + "," + w + ")" );
    delegate.glVertexAttribI4i( index, x, y, z, w );
  }

}
