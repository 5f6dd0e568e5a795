package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Decorator over GLFunctions. Each call writes one line to the log stream, then passes the same
 * arguments, unchanged and in the same order, to the delegate. Every line has the form
 * name(arg,arg,...) with no spaces, so a trace can be split on commas. A debug message that
 * contains commas adds extra fields.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every method dereferences this field only after logging. While it is null, each call still
   * prints its line and then throws NullPointerException.
   */
  private GLFunctions delegate;
  /**
   * PrintStream.println does not throw IOException; a failing stream only sets its error flag, so
   * tracing never interrupts the GL call. PrintStream methods are synchronized, so lines written
   * from several threads are not mixed within one line.
   */
  private PrintStream log = System.out;

  /**
   * Every method logs before it forwards, so a call that throws inside the delegate still shows up
   * as the last line of the trace. Buffer arguments print through Buffer.toString, which shows
   * position, limit and capacity rather than contents. For example, a call with count 4 of vec3
   * values would show pos=0 lim=12 cap=12.
   */
  @Override
  public void glProgramUniform3fv(int program, int location, int count, FloatBuffer value) {
    log.println("glProgramUniform3fv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3fv(program,location,count,value);
  }

  @Override
  public void glProgramUniform3i(int program, int location, int v0, int v1, int v2) {
    log.println("glProgramUniform3i("+program+","+location+","+v0+","+v1+","+v2+")");
    delegate.glProgramUniform3i(program,location,v0,v1,v2);
  }

  /**
   * Array arguments print as their type and identity hash, such as [I@1b6d3586, not as their
   * elements. Two lines with the same text refer to the same array object, even if its contents
   * changed between the calls.
   */
  @Override
  public void glProgramUniform3iv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform3iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3iv(program,location,count,value);
  }

  @Override
  public void glProgramUniform3iv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform3iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3iv(program,location,count,value);
  }

  /**
   * Unsigned values are carried in Java ints and printed with signed conversion, so 0xFFFFFFFF
   * shows as -1 and 0x80000000 as -2147483648. The delegate receives the same bits either way.
   */
  @Override
  public void glProgramUniform3ui(int program, int location, int v0, int v1, int v2) {
    log.println("glProgramUniform3ui("+program+","+location+","+v0+","+v1+","+v2+")");
    delegate.glProgramUniform3ui(program,location,v0,v1,v2);
  }

  @Override
  public void glProgramUniform3uiv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform3uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3uiv(program,location,count,value);
  }

  @Override
  public void glProgramUniform3uiv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform3uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform3uiv(program,location,count,value);
  }

  /**
   * Doubles and floats print through Double.toString and Float.toString. Very small or very large
   * values appear in exponent form such as 1.0E-5, and NaN and Infinity print by name.
   */
  @Override
  public void glProgramUniform4d(int program, int location, double v0, double v1, double v2, double v3) {
    log.println("glProgramUniform4d("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4d(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4dv(int program, int location, int count, double[] value) {
    log.println("glProgramUniform4dv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4dv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4dv(int program, int location, int count, DoubleBuffer value) {
    log.println("glProgramUniform4dv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4dv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4f(int program, int location, float v0, float v1, float v2, float v3) {
    log.println("glProgramUniform4f("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4f(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4fv(int program, int location, int count, FloatBuffer value) {
    log.println("glProgramUniform4fv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4fv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4fv(int program, int location, int count, float[] value) {
    log.println("glProgramUniform4fv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4fv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4i(int program, int location, int v0, int v1, int v2, int v3) {
    log.println("glProgramUniform4i("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4i(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4iv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform4iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4iv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4iv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform4iv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4iv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4ui(int program, int location, int v0, int v1, int v2, int v3) {
    log.println("glProgramUniform4ui("+program+","+location+","+v0+","+v1+","+v2+","+v3+")");
    delegate.glProgramUniform4ui(program,location,v0,v1,v2,v3);
  }

  @Override
  public void glProgramUniform4uiv(int program, int location, int count, int[] value) {
    log.println("glProgramUniform4uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4uiv(program,location,count,value);
  }

  @Override
  public void glProgramUniform4uiv(int program, int location, int count, IntBuffer value) {
    log.println("glProgramUniform4uiv("+program+","+location+","+count+","+value+")");
    delegate.glProgramUniform4uiv(program,location,count,value);
  }

  /**
   * transpose prints as true or false. Each matrix in count takes columns times rows values, which
   * is 4 for a 2x2 matrix, so count 3 covers 12 doubles.
   */
  @Override
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2fv(program,location,count,transpose,value);
  }

  /**
   * In the non-square forms the first digit is columns and the second is rows. So 2x3 takes 6
   * values per matrix and 4x3 takes 12, and count multiplies that.
   */
  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix2x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix2x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix2x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix2x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix2x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix2x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix2x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix2x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix2x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix3x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix3x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix3x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix3x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix3x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix3x4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix3x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix3x4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix3x4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix4dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix4fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix4x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix4x2dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix4x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix4x2fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x2fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, double[] value) {
    log.println("glProgramUniformMatrix4x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    log.println("glProgramUniformMatrix4x3dv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3dv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, float[] value) {
    log.println("glProgramUniformMatrix4x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    log.println("glProgramUniformMatrix4x3fv("+program+","+location+","+count+","+transpose+","+value+")");
    delegate.glProgramUniformMatrix4x3fv(program,location,count,transpose,value);
  }

  @Override
  public void glProvokingVertex(int mode) {
    log.println("glProvokingVertex("+mode+")");
    delegate.glProvokingVertex(mode);
  }

  /**
   * Mask and enum arguments print as decimal ints, not as symbolic names or hex. A bitwise OR of
   * several flags therefore appears as a single number.
   */
  @Override
  public void glPushAttrib(int mask) {
    log.println("glPushAttrib("+mask+")");
    delegate.glPushAttrib(mask);
  }

  @Override
  public void glPushClientAttrib(int mask) {
    log.println("glPushClientAttrib("+mask+")");
    delegate.glPushClientAttrib(mask);
  }

  /**
   * A null message prints as "null" through string concatenation, so logging does not fail on it.
   * length is logged as given and is not checked against message.length().
   */
  @Override
  public void glPushDebugGroup(int source, int id, int length, String message) {
    log.println("glPushDebugGroup("+source+","+id+","+length+","+message+")");
    delegate.glPushDebugGroup(source,id,length,message);
  }

  /**
   * Calls without arguments print empty parentheses, so every line keeps the name(...) form.
   */
  @Override
  public void glPushMatrix() {
    log.println("glPushMatrix()");
    delegate.glPushMatrix();
  }

  @Override
  public void glPushName(int name) {
    log.println("glPushName("+name+")");
    delegate.glPushName(name);
  }

  @Override
  public void glQueryCounter(int id, int target) {
    log.println("glQueryCounter("+id+","+target+")");
    delegate.glQueryCounter(id,target);
  }

  @Override
  public void glRasterPos2d(double x, double y) {
    log.println("glRasterPos2d("+x+","+y+")");
    delegate.glRasterPos2d(x,y);
  }

  @Override
  public void glRasterPos2dv(DoubleBuffer v) {
    log.println("glRasterPos2dv("+v+")");
    delegate.glRasterPos2dv(v);
  }

  @Override
  public void glRasterPos2dv(double[] v) {
    log.println("glRasterPos2dv("+v+")");
    delegate.glRasterPos2dv(v);
  }

  @Override
  public void glRasterPos2f(float x, float y) {
    log.println("glRasterPos2f("+x+","+y+")");
    delegate.glRasterPos2f(x,y);
  }

  @Override
  public void glRasterPos2fv(float[] v) {
    log.println("glRasterPos2fv("+v+")");
    delegate.glRasterPos2fv(v);
  }

  @Override
  public void glRasterPos2fv(FloatBuffer v) {
    log.println("glRasterPos2fv("+v+")");
    delegate.glRasterPos2fv(v);
  }

  @Override
  public void glRasterPos2i(int x, int y) {
    log.println("glRasterPos2i("+x+","+y+")");
    delegate.glRasterPos2i(x,y);
  }

  @Override
  public void glRasterPos2iv(int[] v) {
    log.println("glRasterPos2iv("+v+")");
    delegate.glRasterPos2iv(v);
  }

  @Override
  public void glRasterPos2iv(IntBuffer v) {
    log.println("glRasterPos2iv("+v+")");
    delegate.glRasterPos2iv(v);
  }

  /**
   * Short arguments print as plain decimal numbers, and negative values keep their minus sign.
   */
  @Override
  public void glRasterPos2s(short x, short y) {
    log.println("glRasterPos2s("+x+","+y+")");
    delegate.glRasterPos2s(x,y);
  }

  /**
   * The Buffer and array overloads log under the same name. Only the printed argument tells them
   * apart: a ShortBuffer shows [pos=.. lim=.. cap=..], while a short array shows [S@ followed by a
   * hash.
   */
  @Override
  public void glRasterPos2sv(ShortBuffer v) {
    log.println("glRasterPos2sv("+v+")");
    delegate.glRasterPos2sv(v);
  }

  @Override
  public void glRasterPos2sv(short[] v) {
    log.println("glRasterPos2sv("+v+")");
    delegate.glRasterPos2sv(v);
  }

}
