package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

// Forwards each GL call to the wrapped functions, then passes a text form of the call to checkError.
public class GlCallLogger implements GLFunctions {

  /**
   * Every method dereferences this field, so it must be non-null before the first GL call, or that
   * call throws NullPointerException before anything is forwarded.
   */
  private GLFunctions delegate;

  /**
   * All methods follow one order: forward to the delegate first, then build the call text and pass
   * it to checkError. Reversing the two steps would check before the call had any effect. If the
   * delegate throws, checkError is never reached for that call.
   */
  @Override
  public void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels) {
    delegate.glTexSubImage2D(target, level, xoffset, yoffset, width, height, format, type, pixels);
    // The text is concatenated after the delegate returns, so a Buffer argument prints its
    // position and limit as they stand after the call, e.g. "java.nio.DirectByteBuffer[pos=0
    // lim=16 cap=16]". A null buffer prints as "null".
    checkError("glTexSubImage2D(" + target + ", " + level + ", " + xoffset + ", " + yoffset + ", " + width + ", " + height + ", " + format + ", " + type + ", " + pixels + ")");
  }

  /**
   * Floats go through Float.toString, so 0.1f logs as "0.1" and a NaN argument logs as "NaN"
   * rather than failing.
   */
  @Override
  public void glTexCoord3f(float s, float t, float r) {
    delegate.glTexCoord3f(s, t, r);
    checkError("glTexCoord3f(" + s + ", " + t + ", " + r + ")");
  }

  /**
   * Shorts print as signed decimals, so (short) 0xFFFF logs as "-1".
   */
  @Override
  public void glTexCoord4s(short s, short t, short r, short q) {
    delegate.glTexCoord4s(s, t, r, q);
    checkError("glTexCoord4s(" + s + ", " + t + ", " + r + ", " + q + ")");
  }

  @Override
  public void glTexEnvi(int target, int pname, int param) {
    delegate.glTexEnvi(target, pname, param);
    checkError("glTexEnvi(" + target + ", " + pname + ", " + param + ")");
  }

  /**
   * This overload and the long-offset one below produce text that differs only in the last
   * argument: a Buffer's toString here, a plain number there.
   */
  @Override
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, Buffer pixels) {
    delegate.glTexImage3D(target, level, internalformat, width, height, depth, border, format, type, pixels);
    checkError("glTexImage3D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + border + ", " + format + ", " + type + ", " + pixels + ")");
  }

  /**
   * The offset is logged as a bare long, e.g. "..., 0)". Nothing in the text marks it as an offset
   * rather than data.
   */
  @Override
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, long pixelsOffset) {
    delegate.glTexImage3D(target, level, internalformat, width, height, depth, border, format, type, pixelsOffset);
    checkError("glTexImage3D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + border + ", " + format + ", " + type + ", " + pixelsOffset + ")");
  }

  /**
   * GL enums are logged as decimal ints, not names, so GL_TEXTURE_2D (0x0DE1) shows up as 3553.
   */
  @Override
  public void glTexParameteri(int target, int pname, int param) {
    delegate.glTexParameteri(target, pname, param);
    checkError("glTexParameteri(" + target + ", " + pname + ", " + param + ")");
  }

  /**
   * The IntBuffer and int[] overloads of one call share a label, so only the printed argument form
   * tells them apart.
   */
  @Override
  public void glTexCoordP1uiv(int type, IntBuffer coords) {
    delegate.glTexCoordP1uiv(type, coords);
    checkError("glTexCoordP1uiv(" + type + ", " + coords + ")");
  }

  /**
   * Java arrays concatenate as type and identity hash, e.g. "[I@1b6d3586", not their contents. Two
   * calls with the same array give identical text even if the values changed in between.
   */
  @Override
  public void glTexCoordP1uiv(int type, int[] coords) {
    delegate.glTexCoordP1uiv(type, coords);
    checkError("glTexCoordP1uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexCoord3fv(float[] v) {
    delegate.glTexCoord3fv(v);
    checkError("glTexCoord3fv(" + v + ")");
  }

  @Override
  public void glTexCoord3fv(FloatBuffer v) {
    delegate.glTexCoord3fv(v);
    checkError("glTexCoord3fv(" + v + ")");
  }

  @Override
  public void glTexParameteriv(int target, int pname, int[] params) {
    delegate.glTexParameteriv(target, pname, params);
    checkError("glTexParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexParameteriv(int target, int pname, IntBuffer params) {
    delegate.glTexParameteriv(target, pname, params);
    checkError("glTexParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexParameterf(int target, int pname, float param) {
    delegate.glTexParameterf(target, pname, param);
    checkError("glTexParameterf(" + target + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glTexSubImage1D(int target, int level, int xoffset, int width, int format, int type, Buffer pixels) {
    delegate.glTexSubImage1D(target, level, xoffset, width, format, type, pixels);
    checkError("glTexSubImage1D(" + target + ", " + level + ", " + xoffset + ", " + width + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glTexCoord4dv(double[] v) {
    delegate.glTexCoord4dv(v);
    checkError("glTexCoord4dv(" + v + ")");
  }

  @Override
  public void glTexCoord4dv(DoubleBuffer v) {
    delegate.glTexCoord4dv(v);
    checkError("glTexCoord4dv(" + v + ")");
  }

  @Override
  public void glTexCoord2dv(DoubleBuffer v) {
    delegate.glTexCoord2dv(v);
    checkError("glTexCoord2dv(" + v + ")");
  }

  @Override
  public void glTexCoord2dv(double[] v) {
    delegate.glTexCoord2dv(v);
    checkError("glTexCoord2dv(" + v + ")");
  }

  @Override
  public void glTexCoord2f(float s, float t) {
    delegate.glTexCoord2f(s, t);
    checkError("glTexCoord2f(" + s + ", " + t + ")");
  }

  @Override
  public void glTexCoord4fv(FloatBuffer v) {
    delegate.glTexCoord4fv(v);
    checkError("glTexCoord4fv(" + v + ")");
  }

  @Override
  public void glTexCoord4fv(float[] v) {
    delegate.glTexCoord4fv(v);
    checkError("glTexCoord4fv(" + v + ")");
  }

  @Override
  public void glTexCoord3i(int s, int t, int r) {
    delegate.glTexCoord3i(s, t, r);
    checkError("glTexCoord3i(" + s + ", " + t + ", " + r + ")");
  }

  @Override
  public void glTexCoordP3uiv(int type, IntBuffer coords) {
    delegate.glTexCoordP3uiv(type, coords);
    checkError("glTexCoordP3uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexCoordP3uiv(int type, int[] coords) {
    delegate.glTexCoordP3uiv(type, coords);
    checkError("glTexCoordP3uiv(" + type + ", " + coords + ")");
  }

  /**
   * The packed value is printed as a signed int. When the top bit is set, it logs as a negative
   * number.
   */
  @Override
  public void glTexCoordP2ui(int type, int coords) {
    delegate.glTexCoordP2ui(type, coords);
    checkError("glTexCoordP2ui(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexEnvf(int target, int pname, float param) {
    delegate.glTexEnvf(target, pname, param);
    checkError("glTexEnvf(" + target + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, Buffer pixels) {
    delegate.glTexImage1D(target, level, internalformat, width, border, format, type, pixels);
    checkError("glTexImage1D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + border + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, long pixelsOffset) {
    delegate.glTexImage1D(target, level, internalformat, width, border, format, type, pixelsOffset);
    checkError("glTexImage1D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + border + ", " + format + ", " + type + ", " + pixelsOffset + ")");
  }

  @Override
  public void glTexCoord2d(double s, double t) {
    delegate.glTexCoord2d(s, t);
    checkError("glTexCoord2d(" + s + ", " + t + ")");
  }

  @Override
  public void glTexCoord1s(short s) {
    delegate.glTexCoord1s(s);
    checkError("glTexCoord1s(" + s + ")");
  }

  @Override
  public void glTexCoord4sv(short[] v) {
    delegate.glTexCoord4sv(v);
    checkError("glTexCoord4sv(" + v + ")");
  }

  @Override
  public void glTexCoord4sv(ShortBuffer v) {
    delegate.glTexCoord4sv(v);
    checkError("glTexCoord4sv(" + v + ")");
  }

  @Override
  public void glTexCoord4f(float s, float t, float r, float q) {
    delegate.glTexCoord4f(s, t, r, q);
    checkError("glTexCoord4f(" + s + ", " + t + ", " + r + ", " + q + ")");
  }

  @Override
  public void glTexCoordP2uiv(int type, IntBuffer coords) {
    delegate.glTexCoordP2uiv(type, coords);
    checkError("glTexCoordP2uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexCoordP2uiv(int type, int[] coords) {
    delegate.glTexCoordP2uiv(type, coords);
    checkError("glTexCoordP2uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexEnvfv(int target, int pname, FloatBuffer params) {
    delegate.glTexEnvfv(target, pname, params);
    checkError("glTexEnvfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexEnvfv(int target, int pname, float[] params) {
    delegate.glTexEnvfv(target, pname, params);
    checkError("glTexEnvfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexCoord3sv(ShortBuffer v) {
    delegate.glTexCoord3sv(v);
    checkError("glTexCoord3sv(" + v + ")");
  }

  @Override
  public void glTexCoord3sv(short[] v) {
    delegate.glTexCoord3sv(v);
    checkError("glTexCoord3sv(" + v + ")");
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels) {
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
    checkError("glTexImage2D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + height + ", " + border + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, long pixelsOffset) {
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixelsOffset);
    checkError("glTexImage2D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + height + ", " + border + ", " + format + ", " + type + ", " + pixelsOffset + ")");
  }

  @Override
  public void glTexCoord1iv(int[] v) {
    delegate.glTexCoord1iv(v);
    checkError("glTexCoord1iv(" + v + ")");
  }

  @Override
  public void glTexCoord1iv(IntBuffer v) {
    delegate.glTexCoord1iv(v);
    checkError("glTexCoord1iv(" + v + ")");
  }

  @Override
  public void glTexCoord1sv(ShortBuffer v) {
    delegate.glTexCoord1sv(v);
    checkError("glTexCoord1sv(" + v + ")");
  }

  @Override
  public void glTexCoord1sv(short[] v) {
    delegate.glTexCoord1sv(v);
    checkError("glTexCoord1sv(" + v + ")");
  }

  @Override
  public void glTexCoord2fv(FloatBuffer v) {
    delegate.glTexCoord2fv(v);
    checkError("glTexCoord2fv(" + v + ")");
  }

  @Override
  public void glTexCoord2fv(float[] v) {
    delegate.glTexCoord2fv(v);
    checkError("glTexCoord2fv(" + v + ")");
  }

  @Override
  public void glTexCoord3d(double s, double t, double r) {
    delegate.glTexCoord3d(s, t, r);
    checkError("glTexCoord3d(" + s + ", " + t + ", " + r + ")");
  }

  @Override
  public void glTexGendv(int coord, int pname, double[] params) {
    delegate.glTexGendv(coord, pname, params);
    checkError("glTexGendv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexGendv(int coord, int pname, DoubleBuffer params) {
    delegate.glTexGendv(coord, pname, params);
    checkError("glTexGendv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexCoord2s(short s, short t) {
    delegate.glTexCoord2s(s, t);
    checkError("glTexCoord2s(" + s + ", " + t + ")");
  }

  @Override
  public void glTexEnviv(int target, int pname, IntBuffer params) {
    delegate.glTexEnviv(target, pname, params);
    checkError("glTexEnviv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexEnviv(int target, int pname, int[] params) {
    delegate.glTexEnviv(target, pname, params);
    checkError("glTexEnviv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexCoord2iv(IntBuffer v) {
    delegate.glTexCoord2iv(v);
    checkError("glTexCoord2iv(" + v + ")");
  }

  @Override
  public void glTexCoord2iv(int[] v) {
    delegate.glTexCoord2iv(v);
    checkError("glTexCoord2iv(" + v + ")");
  }

  @Override
  public void glTexCoordP3ui(int type, int coords) {
    delegate.glTexCoordP3ui(type, coords);
    checkError("glTexCoordP3ui(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexGend(int coord, int pname, double param) {
    delegate.glTexGend(coord, pname, param);
    checkError("glTexGend(" + coord + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glTexParameterfv(int target, int pname, float[] params) {
    delegate.glTexParameterfv(target, pname, params);
    checkError("glTexParameterfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexParameterfv(int target, int pname, FloatBuffer params) {
    delegate.glTexParameterfv(target, pname, params);
    checkError("glTexParameterfv(" + target + ", " + pname + ", " + params + ")");
  }

  /**
   * A call with no arguments still gets empty parentheses, so every label has the form name(args).
   */
  @Override
  public void glTextureBarrier() {
    delegate.glTextureBarrier();
    checkError("glTextureBarrier()");
  }

  @Override
  public void glVertex2i(int x, int y) {
    delegate.glVertex2i(x, y);
    checkError("glVertex2i(" + x + ", " + y + ")");
  }

  @Override
  public void glVertex3iv(IntBuffer v) {
    delegate.glVertex3iv(v);
    checkError("glVertex3iv(" + v + ")");
  }

  @Override
  public void glVertex3iv(int[] v) {
    delegate.glVertex3iv(v);
    checkError("glVertex3iv(" + v + ")");
  }

  /**
   * Doubles go through Double.toString at full precision, so 1.0 / 3 logs as "0.3333333333333333".
   */
  @Override
  public void glUniform1d(int location, double x) {
    delegate.glUniform1d(location, x);
    checkError("glUniform1d(" + location + ", " + x + ")");
  }

  @Override
  public void glVertex3d(double x, double y, double z) {
    delegate.glVertex3d(x, y, z);
    checkError("glVertex3d(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glUniform1i(int location, int v0) {
    delegate.glUniform1i(location, v0);
    checkError("glUniform1i(" + location + ", " + v0 + ")");
  }

  /**
   * GL reads these values as unsigned, but Java ints print signed: 4294967295 (0xFFFFFFFF) is
   * logged as "-1".
   */
  @Override
  public void glUniform2ui(int location, int v0, int v1) {
    delegate.glUniform2ui(location, v0, v1);
    checkError("glUniform2ui(" + location + ", " + v0 + ", " + v1 + ")");
  }

  /**
   * count is logged exactly as passed. It is not compared with the array length here, so a
   * mismatch shows only in whatever the delegate or checkError reports.
   */
  @Override
  public void glUniform2fv(int location, int count, float[] value) {
    delegate.glUniform2fv(location, count, value);
    checkError("glUniform2fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform2fv(int location, int count, FloatBuffer value) {
    delegate.glUniform2fv(location, count, value);
    checkError("glUniform2fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform2uiv(int location, int count, IntBuffer value) {
    delegate.glUniform2uiv(location, count, value);
    checkError("glUniform2uiv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform2uiv(int location, int count, int[] value) {
    delegate.glUniform2uiv(location, count, value);
    checkError("glUniform2uiv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform3i(int location, int v0, int v1, int v2) {
    delegate.glUniform3i(location, v0, v1, v2);
    checkError("glUniform3i(" + location + ", " + v0 + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glUniform2iv(int location, int count, int[] value) {
    delegate.glUniform2iv(location, count, value);
    checkError("glUniform2iv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform2iv(int location, int count, IntBuffer value) {
    delegate.glUniform2iv(location, count, value);
    checkError("glUniform2iv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform4d(int location, double x, double y, double z, double w) {
    delegate.glUniform4d(location, x, y, z, w);
    checkError("glUniform4d(" + location + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glUniform2dv(int location, int count, DoubleBuffer value) {
    delegate.glUniform2dv(location, count, value);
    checkError("glUniform2dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform2dv(int location, int count, double[] value) {
    delegate.glUniform2dv(location, count, value);
    checkError("glUniform2dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform2d(int location, double x, double y) {
    delegate.glUniform2d(location, x, y);
    checkError("glUniform2d(" + location + ", " + x + ", " + y + ")");
  }

  @Override
  public void glUniform3f(int location, float x, float y, float z) {
    delegate.glUniform3f(location, x, y, z);
    checkError("glUniform3f(" + location + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glUniform4dv(int location, int count, DoubleBuffer value) {
    delegate.glUniform4dv(location, count, value);
    checkError("glUniform4dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform4dv(int location, int count, double[] value) {
    delegate.glUniform4dv(location, count, value);
    checkError("glUniform4dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform1f(int location, float v0) {
    delegate.glUniform1f(location, v0);
    checkError("glUniform1f(" + location + ", " + v0 + ")");
  }

  /**
   * The same signed printing applies to each of the four unsigned components.
   */
  @Override
  public void glUniform4ui(int location, int v0, int v1, int v2, int v3) {
    delegate.glUniform4ui(location, v0, v1, v2, v3);
    checkError("glUniform4ui(" + location + ", " + v0 + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glVertex3dv(DoubleBuffer v) {
    delegate.glVertex3dv(v);
    checkError("glVertex3dv(" + v + ")");
  }

  @Override
  public void glVertex3dv(double[] v) {
    delegate.glVertex3dv(v);
    checkError("glVertex3dv(" + v + ")");
  }

  @Override
  public void glVertex3f(float x, float y, float z) {
    delegate.glVertex3f(x, y, z);
    checkError("glVertex3f(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glUniform3fv(int location, int count, FloatBuffer value) {
    delegate.glUniform3fv(location, count, value);
    checkError("glUniform3fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform3fv(int location, int count, float[] value) {
    delegate.glUniform3fv(location, count, value);
    checkError("glUniform3fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform4fv(int location, int count, FloatBuffer value) {
    delegate.glUniform4fv(location, count, value);
    checkError("glUniform4fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform4fv(int location, int count, float[] value) {
    delegate.glUniform4fv(location, count, value);
    checkError("glUniform4fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glVertex2f(float x, float y) {
    delegate.glVertex2f(x, y);
    checkError("glVertex2f(" + x + ", " + y + ")");
  }

  @Override
  public void glVertex3fv(FloatBuffer v) {
    delegate.glVertex3fv(v);
    checkError("glVertex3fv(" + v + ")");
  }

  @Override
  public void glVertex3fv(float[] v) {
    delegate.glVertex3fv(v);
    checkError("glVertex3fv(" + v + ")");
  }

  @Override
  public void glVertex3sv(ShortBuffer v) {
    delegate.glVertex3sv(v);
    checkError("glVertex3sv(" + v + ")");
  }

  @Override
  public void glVertex3sv(short[] v) {
    delegate.glVertex3sv(v);
    checkError("glVertex3sv(" + v + ")");
  }

  @Override
  public void glUniform3uiv(int location, int count, IntBuffer value) {
    delegate.glUniform3uiv(location, count, value);
    checkError("glUniform3uiv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform3uiv(int location, int count, int[] value) {
    delegate.glUniform3uiv(location, count, value);
    checkError("glUniform3uiv(" + location + ", " + count + ", " + value + ")");
  }
}
