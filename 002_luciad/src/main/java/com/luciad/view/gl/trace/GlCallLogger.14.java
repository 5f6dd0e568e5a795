package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

// Forwards each GL call to the wrapped delegate and then reports the call with its arguments.
public class GlCallLogger implements GLFunctions {

  /**
   * The wrapped implementation that does the real work. Every method dereferences it before
   * anything else, so it must be non-null before the first GL call. Otherwise that call throws a
   * NullPointerException and nothing is reported.
   */
  private GLFunctions delegate;

  /**
   * Every method follows one pattern. The delegate runs first, then checkError receives text of
   * the form name(arg, arg, ...). The report therefore always follows the call it describes. If
   * the delegate throws, checkError is never reached for that call.
   */
  @Override
  public void glUseProgram(int i) {
    delegate.glUseProgram(i);
    // The message is concatenated on every call, whether or not checkError ends up reporting
    // anything, so the string-building cost is paid on success too.
    checkError("glUseProgram(" + i + ")");
  }

  @Override
  public void glUniform3dv(int i, int i1, double[] doubles) {
    delegate.glUniform3dv(i, i1, doubles);
    // Array arguments are concatenated through Object.toString. The message shows the array type
    // and identity hash, such as "[D@" plus hex digits, not the values passed. Two calls with
    // equal contents but different arrays produce different text.
    checkError("glUniform3dv(" + i + ", " + i1 + ", " + doubles + ")");
  }

  @Override
  public void glUniform3dv(int i, int i1, DoubleBuffer doubleBuffer) {
    delegate.glUniform3dv(i, i1, doubleBuffer);
    // java.nio buffers describe themselves by class, position, limit and capacity, not by their
    // contents. Two calls with the same buffer object at the same position give identical text
    // even if the data changed in between.
    checkError("glUniform3dv(" + i + ", " + i1 + ", " + doubleBuffer + ")");
  }

  @Override
  public void glUniform3iv(int i, int i1, IntBuffer intBuffer) {
    delegate.glUniform3iv(i, i1, intBuffer);
    checkError("glUniform3iv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }

  @Override
  public void glUniform3iv(int i, int i1, int[] ints) {
    delegate.glUniform3iv(i, i1, ints);
    checkError("glUniform3iv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glUniform4iv(int i, int i1, IntBuffer intBuffer) {
    delegate.glUniform4iv(i, i1, intBuffer);
    checkError("glUniform4iv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }

  @Override
  public void glUniform4iv(int i, int i1, int[] ints) {
    delegate.glUniform4iv(i, i1, ints);
    checkError("glUniform4iv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glUniform3ui(int i, int i1, int i2, int i3) {
    delegate.glUniform3ui(i, i1, i2, i3);
    // These arguments are Java ints even though the GL call treats them as unsigned, so they print
    // signed. An unsigned value of 0xFFFFFFFF appears as "-1" and 0x80000000 as "-2147483648".
    checkError("glUniform3ui(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public boolean glUnmapBuffer(int i) {
    // The result is held in a local so checkError runs before the method returns. Returning the
    // delegate call directly would leave no place for the check.
    boolean result = delegate.glUnmapBuffer(i);
    checkError("glUnmapBuffer(" + i + ")");
    return result;
  }

  @Override
  public void glUniform1dv(int i, int i1, double[] doubles) {
    delegate.glUniform1dv(i, i1, doubles);
    checkError("glUniform1dv(" + i + ", " + i1 + ", " + doubles + ")");
  }

  @Override
  public void glUniform1dv(int i, int i1, DoubleBuffer doubleBuffer) {
    delegate.glUniform1dv(i, i1, doubleBuffer);
    checkError("glUniform1dv(" + i + ", " + i1 + ", " + doubleBuffer + ")");
  }

  @Override
  public void glTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    delegate.glTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
    // Arguments appear in the same order they are passed to the delegate. The message always has
    // eleven entries, with the buffer last. Reordering either list would make the message
    // misdescribe the call.
    checkError("glTexSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + buffer + ")");
  }

  @Override
  public void glTranslated(double v, double v1, double v2) {
    delegate.glTranslated(v, v1, v2);
    // Doubles print via Double.toString. 0.5 appears as "0.5", and magnitudes of 1e7 or more
    // switch to exponent form, so 1.0e7 appears as "1.0E7".
    checkError("glTranslated(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glUniform2i(int i, int i1, int i2) {
    delegate.glUniform2i(i, i1, i2);
    checkError("glUniform2i(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glUniform2f(int i, float v, float v1) {
    delegate.glUniform2f(i, v, v1);
    // Floats print via Float.toString, which uses the shortest text that round-trips. 0.1f appears
    // as "0.1", and 1.0e7f as "1.0E7".
    checkError("glUniform2f(" + i + ", " + v + ", " + v1 + ")");
  }

  @Override
  public void glUniform3d(int i, double v, double v1, double v2) {
    delegate.glUniform3d(i, v, v1, v2);
    checkError("glUniform3d(" + i + ", " + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glUniform4i(int i, int i1, int i2, int i3, int i4) {
    delegate.glUniform4i(i, i1, i2, i3, i4);
    checkError("glUniform4i(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glUniform4uiv(int i, int i1, int[] ints) {
    delegate.glUniform4uiv(i, i1, ints);
    checkError("glUniform4uiv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glUniform4uiv(int i, int i1, IntBuffer intBuffer) {
    delegate.glUniform4uiv(i, i1, intBuffer);
    checkError("glUniform4uiv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }

  @Override
  public void glVertex2fv(FloatBuffer floatBuffer) {
    delegate.glVertex2fv(floatBuffer);
    checkError("glVertex2fv(" + floatBuffer + ")");
  }

  @Override
  public void glVertex2fv(float[] floats) {
    delegate.glVertex2fv(floats);
    checkError("glVertex2fv(" + floats + ")");
  }

  @Override
  public void glVertex2iv(int[] ints) {
    delegate.glVertex2iv(ints);
    checkError("glVertex2iv(" + ints + ")");
  }

  @Override
  public void glVertex2iv(IntBuffer intBuffer) {
    delegate.glVertex2iv(intBuffer);
    checkError("glVertex2iv(" + intBuffer + ")");
  }

  @Override
  public void glVertex3i(int i, int i1, int i2) {
    delegate.glVertex3i(i, i1, i2);
    checkError("glVertex3i(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glVertex3s(short i, short i1, short i2) {
    delegate.glVertex3s(i, i1, i2);
    // Shorts are converted to decimal when concatenated, so -1 appears as "-1" and 32767 as
    // "32767". The other short overloads behave the same.
    checkError("glVertex3s(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glTextureView(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    delegate.glTextureView(i, i1, i2, i3, i4, i5, i6, i7);
    checkError("glTextureView(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ")");
  }

  @Override
  public void glUniform1ui(int i, int i1) {
    delegate.glUniform1ui(i, i1);
    checkError("glUniform1ui(" + i + ", " + i1 + ")");
  }

  @Override
  public void glUniform1fv(int i, int i1, FloatBuffer floatBuffer) {
    delegate.glUniform1fv(i, i1, floatBuffer);
    checkError("glUniform1fv(" + i + ", " + i1 + ", " + floatBuffer + ")");
  }

  @Override
  public void glUniform1fv(int i, int i1, float[] floats) {
    delegate.glUniform1fv(i, i1, floats);
    checkError("glUniform1fv(" + i + ", " + i1 + ", " + floats + ")");
  }

  @Override
  public void glVertex2d(double v, double v1) {
    delegate.glVertex2d(v, v1);
    checkError("glVertex2d(" + v + ", " + v1 + ")");
  }

  @Override
  public void glVertex2dv(DoubleBuffer doubleBuffer) {
    delegate.glVertex2dv(doubleBuffer);
    checkError("glVertex2dv(" + doubleBuffer + ")");
  }

  @Override
  public void glVertex2dv(double[] doubles) {
    delegate.glVertex2dv(doubles);
    checkError("glVertex2dv(" + doubles + ")");
  }

  @Override
  public void glVertex2sv(ShortBuffer shortBuffer) {
    delegate.glVertex2sv(shortBuffer);
    checkError("glVertex2sv(" + shortBuffer + ")");
  }

  @Override
  public void glVertex2sv(short[] shorts) {
    delegate.glVertex2sv(shorts);
    checkError("glVertex2sv(" + shorts + ")");
  }

  @Override
  public void glVertex4d(double v, double v1, double v2, double v3) {
    delegate.glVertex4d(v, v1, v2, v3);
    checkError("glVertex4d(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glVertex4dv(double[] doubles) {
    delegate.glVertex4dv(doubles);
    checkError("glVertex4dv(" + doubles + ")");
  }

  @Override
  public void glVertex4dv(DoubleBuffer doubleBuffer) {
    delegate.glVertex4dv(doubleBuffer);
    checkError("glVertex4dv(" + doubleBuffer + ")");
  }

  @Override
  public void glVertex4f(float v, float v1, float v2, float v3) {
    delegate.glVertex4f(v, v1, v2, v3);
    checkError("glVertex4f(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glTranslatef(float v, float v1, float v2) {
    delegate.glTranslatef(v, v1, v2);
    checkError("glTranslatef(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glUniform1uiv(int i, int i1, int[] ints) {
    delegate.glUniform1uiv(i, i1, ints);
    checkError("glUniform1uiv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glUniform1uiv(int i, int i1, IntBuffer intBuffer) {
    delegate.glUniform1uiv(i, i1, intBuffer);
    checkError("glUniform1uiv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }

  @Override
  public void glVertex4fv(FloatBuffer floatBuffer) {
    delegate.glVertex4fv(floatBuffer);
    checkError("glVertex4fv(" + floatBuffer + ")");
  }

  @Override
  public void glVertex4fv(float[] floats) {
    delegate.glVertex4fv(floats);
    checkError("glVertex4fv(" + floats + ")");
  }

  @Override
  public void glUniform4f(int i, float v, float v1, float v2, float v3) {
    delegate.glUniform4f(i, v, v1, v2, v3);
    checkError("glUniform4f(" + i + ", " + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glVertex4i(int i, int i1, int i2, int i3) {
    delegate.glVertex4i(i, i1, i2, i3);
    checkError("glVertex4i(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glUniform1iv(int i, int i1, int[] ints) {
    delegate.glUniform1iv(i, i1, ints);
    checkError("glUniform1iv(" + i + ", " + i1 + ", " + ints + ")");
  }

  @Override
  public void glUniform1iv(int i, int i1, IntBuffer intBuffer) {
    delegate.glUniform1iv(i, i1, intBuffer);
    checkError("glUniform1iv(" + i + ", " + i1 + ", " + intBuffer + ")");
  }

  @Override
  public void glVertex4iv(IntBuffer intBuffer) {
    delegate.glVertex4iv(intBuffer);
    checkError("glVertex4iv(" + intBuffer + ")");
  }

  @Override
  public void glVertex4iv(int[] ints) {
    delegate.glVertex4iv(ints);
    checkError("glVertex4iv(" + ints + ")");
  }

  @Override
  public void glVertex2s(short i, short i1) {
    delegate.glVertex2s(i, i1);
    checkError("glVertex2s(" + i + ", " + i1 + ")");
  }

  @Override
  public void glTextureBuffer(int i, int i1, int i2) {
    delegate.glTextureBuffer(i, i1, i2);
    checkError("glTextureBuffer(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glVertexP3uiv(int i, IntBuffer intBuffer) {
    delegate.glVertexP3uiv(i, intBuffer);
    checkError("glVertexP3uiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexP3uiv(int i, int[] ints) {
    delegate.glVertexP3uiv(i, ints);
    checkError("glVertexP3uiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertex4sv(short[] shorts) {
    delegate.glVertex4sv(shorts);
    checkError("glVertex4sv(" + shorts + ")");
  }

  @Override
  public void glVertex4sv(ShortBuffer shortBuffer) {
    delegate.glVertex4sv(shortBuffer);
    checkError("glVertex4sv(" + shortBuffer + ")");
  }

  @Override
  public void glWindowPos2fv(float[] floats) {
    delegate.glWindowPos2fv(floats);
    checkError("glWindowPos2fv(" + floats + ")");
  }

  @Override
  public void glWindowPos2fv(FloatBuffer floatBuffer) {
    delegate.glWindowPos2fv(floatBuffer);
    checkError("glWindowPos2fv(" + floatBuffer + ")");
  }

  @Override
  public void glVertexP4ui(int i, int i1) {
    delegate.glVertexP4ui(i, i1);
    checkError("glVertexP4ui(" + i + ", " + i1 + ")");
  }

  @Override
  public void glWindowPos3dv(DoubleBuffer doubleBuffer) {
    delegate.glWindowPos3dv(doubleBuffer);
    checkError("glWindowPos3dv(" + doubleBuffer + ")");
  }

  @Override
  public void glWindowPos3dv(double[] doubles) {
    delegate.glWindowPos3dv(doubles);
    checkError("glWindowPos3dv(" + doubles + ")");
  }

  @Override
  public void glWindowPos2i(int i, int i1) {
    delegate.glWindowPos2i(i, i1);
    checkError("glWindowPos2i(" + i + ", " + i1 + ")");
  }

  @Override
  public void glVertexAttrib4f(int i, float v, float v1, float v2, float v3) {
    delegate.glVertexAttrib4f(i, v, v1, v2, v3);
    checkError("glVertexAttrib4f(" + i + ", " + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glWindowPos3f(float v, float v1, float v2) {
    delegate.glWindowPos3f(v, v1, v2);
    checkError("glWindowPos3f(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glWindowPos3i(int i, int i1, int i2) {
    delegate.glWindowPos3i(i, i1, i2);
    checkError("glWindowPos3i(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glVertexAttrib2s(int i, short i1, short i2) {
    delegate.glVertexAttrib2s(i, i1, i2);
    checkError("glVertexAttrib2s(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glVertexAttrib4s(int i, short i1, short i2, short i3, short i4) {
    delegate.glVertexAttrib4s(i, i1, i2, i3, i4);
    checkError("glVertexAttrib4s(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glVertexP3ui(int i, int i1) {
    delegate.glVertexP3ui(i, i1);
    checkError("glVertexP3ui(" + i + ", " + i1 + ")");
  }

  @Override
  public void glWindowPos2s(short i, short i1) {
    delegate.glWindowPos2s(i, i1);
    checkError("glWindowPos2s(" + i + ", " + i1 + ")");
  }

  @Override
  public void glWindowPos3fv(FloatBuffer floatBuffer) {
    delegate.glWindowPos3fv(floatBuffer);
    checkError("glWindowPos3fv(" + floatBuffer + ")");
  }

  @Override
  public void glWindowPos3fv(float[] floats) {
    delegate.glWindowPos3fv(floats);
    checkError("glWindowPos3fv(" + floats + ")");
  }

  @Override
  public void glWindowPos3iv(IntBuffer intBuffer) {
    delegate.glWindowPos3iv(intBuffer);
    checkError("glWindowPos3iv(" + intBuffer + ")");
  }

  @Override
  public void glWindowPos3iv(int[] ints) {
    delegate.glWindowPos3iv(ints);
    checkError("glWindowPos3iv(" + ints + ")");
  }

  @Override
  public void glWindowPos3s(short i, short i1, short i2) {
    delegate.glWindowPos3s(i, i1, i2);
    checkError("glWindowPos3s(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void setSwapInterval(int i) {
    // This method is not gl-prefixed but is wrapped the same way. Its message uses the interface
    // method name, so it can be found in the same log.
    delegate.setSwapInterval(i);
    checkError("setSwapInterval(" + i + ")");
  }

  @Override
  public void glWindowPos3sv(ShortBuffer shortBuffer) {
    delegate.glWindowPos3sv(shortBuffer);
    checkError("glWindowPos3sv(" + shortBuffer + ")");
  }

  @Override
  public void glWindowPos3sv(short[] shorts) {
    delegate.glWindowPos3sv(shorts);
    checkError("glWindowPos3sv(" + shorts + ")");
  }

  @Override
  public void glWaitSync(long l, int i, long l1) {
    // Both long arguments print in signed decimal. A timeout of -1L appears as "-1", not as its
    // unsigned value.
    delegate.glWaitSync(l, i, l1);
    checkError("glWaitSync(" + l + ", " + i + ", " + l1 + ")");
  }

  @Override
  public void glVertexAttrib3d(int i, double v, double v1, double v2) {
    delegate.glVertexAttrib3d(i, v, v1, v2);
    checkError("glVertexAttrib3d(" + i + ", " + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glVertexP2ui(int i, int i1) {
    delegate.glVertexP2ui(i, i1);
    checkError("glVertexP2ui(" + i + ", " + i1 + ")");
  }

  @Override
  public void glWindowPos3d(double v, double v1, double v2) {
    delegate.glWindowPos3d(v, v1, v2);
    checkError("glWindowPos3d(" + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glVertexAttrib3f(int i, float v, float v1, float v2) {
    delegate.glVertexAttrib3f(i, v, v1, v2);
    checkError("glVertexAttrib3f(" + i + ", " + v + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glVertexAttrib3s(int i, short i1, short i2, short i3) {
    delegate.glVertexAttrib3s(i, i1, i2, i3);
    checkError("glVertexAttrib3s(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glVertexAttrib2d(int i, double v, double v1) {
    delegate.glVertexAttrib2d(i, v, v1);
    checkError("glVertexAttrib2d(" + i + ", " + v + ", " + v1 + ")");
  }

  @Override
  public void glVertexP4uiv(int i, IntBuffer intBuffer) {
    delegate.glVertexP4uiv(i, intBuffer);
    checkError("glVertexP4uiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexP4uiv(int i, int[] ints) {
    delegate.glVertexP4uiv(i, ints);
    checkError("glVertexP4uiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertex4s(short i, short i1, short i2, short i3) {
    delegate.glVertex4s(i, i1, i2, i3);
    checkError("glVertex4s(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glVertexAttrib1f(int i, float v) {
    delegate.glVertexAttrib1f(i, v);
    checkError("glVertexAttrib1f(" + i + ", " + v + ")");
  }

  @Override
  public void glWindowPos2iv(IntBuffer intBuffer) {
    delegate.glWindowPos2iv(intBuffer);
    checkError("glWindowPos2iv(" + intBuffer + ")");
  }

  @Override
  public void glWindowPos2iv(int[] ints) {
    delegate.glWindowPos2iv(ints);
    checkError("glWindowPos2iv(" + ints + ")");
  }

  @Override
  public void glVertexPointer(int i, int i1, int i2, long l) {
    // The long form passes an offset rather than a buffer, so the last entry is a plain number.
    // This lets the message show which overload ran.
    delegate.glVertexPointer(i, i1, i2, l);
    checkError("glVertexPointer(" + i + ", " + i1 + ", " + i2 + ", " + l + ")");
  }

  @Override
  public void glVertexPointer(int i, int i1, int i2, Buffer buffer) {
    // The Buffer form prints a buffer description in the last position. That distinguishes it from
    // the long-offset overload in the same log.
    delegate.glVertexPointer(i, i1, i2, buffer);
    checkError("glVertexPointer(" + i + ", " + i1 + ", " + i2 + ", " + buffer + ")");
  }

  @Override
  public void glWindowPos2sv(short[] shorts) {
    delegate.glWindowPos2sv(shorts);
    checkError("glWindowPos2sv(" + shorts + ")");
  }

  @Override
  public void glWindowPos2sv(ShortBuffer shortBuffer) {
    delegate.glWindowPos2sv(shortBuffer);
    checkError("glWindowPos2sv(" + shortBuffer + ")");
  }

  @Override
  public void glWindowPos2d(double v, double v1) {
    delegate.glWindowPos2d(v, v1);
    checkError("glWindowPos2d(" + v + ", " + v1 + ")");
  }

  @Override
  public void glViewportArrayv(int i, int i1, float[] floats) {
    // The float array prints by identity, so viewport bounds passed this way cannot be read back
    // from the message. Use the FloatBuffer overload's text for position and limit only.
    delegate.glViewportArrayv(i, i1, floats);
    checkError("glViewportArrayv(" + i + ", " + i1 + ", " + floats + ")");
  }

  @Override
  public void glViewportArrayv(int i, int i1, FloatBuffer floatBuffer) {
    delegate.glViewportArrayv(i, i1, floatBuffer);
    checkError("glViewportArrayv(" + i + ", " + i1 + ", " + floatBuffer + ")");
  }

  @Override
  public void glVertexAttrib2f(int i, float v, float v1) {
    delegate.glVertexAttrib2f(i, v, v1);
    checkError("glVertexAttrib2f(" + i + ", " + v + ", " + v1 + ")");
  }

  @Override
  public void glVertexAttrib4d(int i, double v, double v1, double v2, double v3) {
    delegate.glVertexAttrib4d(i, v, v1, v2, v3);
    checkError("glVertexAttrib4d(" + i + ", " + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glWindowPos2dv(double[] doubles) {
    delegate.glWindowPos2dv(doubles);
    checkError("glWindowPos2dv(" + doubles + ")");
  }

  @Override
  public void glWindowPos2dv(DoubleBuffer doubleBuffer) {
    delegate.glWindowPos2dv(doubleBuffer);
    checkError("glWindowPos2dv(" + doubleBuffer + ")");
  }

  @Override
  public void glVertexAttrib1d(int i, double v) {
    delegate.glVertexAttrib1d(i, v);
    checkError("glVertexAttrib1d(" + i + ", " + v + ")");
  }

  @Override
  public void glViewport(int i, int i1, int i2, int i3) {
    delegate.glViewport(i, i1, i2, i3);
    checkError("glViewport(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glWindowPos2f(float v, float v1) {
    delegate.glWindowPos2f(v, v1);
    checkError("glWindowPos2f(" + v + ", " + v1 + ")");
  }
}
