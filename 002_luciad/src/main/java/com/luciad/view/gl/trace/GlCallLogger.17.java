package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * A wrapper around a {@link GLFunctions} instance that logs all OpenGL calls.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Every method dereferences this field with no null check, so it must be set before any GL call
   * goes through this wrapper.
   */
  private GLFunctions delegate;

  /**
   * Every override follows the same pattern: forward the arguments unchanged and in order, then
   * pass checkError a text of the form "name(arg, arg, ...)". A new method should keep the
   * argument order in the text equal to the delegate call, so a message can be read back against
   * the signature.
   */
  @Override
  public void glUniformMatrix2fv(int i, int i1, boolean b, FloatBuffer floatBuffer) {
    delegate.glUniformMatrix2fv(i, i1, b, floatBuffer);
    // The delegate runs first and checkError only afterwards, so any error it sees was raised by
    // this call or left over from an earlier one. Swapping the two lines would attribute each
    // error to the call after the one that caused it.
    checkError("glUniformMatrix2fv(" + i + ", " + i1 + ", " + b + ", " + floatBuffer + ")");
  }

  @Override
  public void glUniformMatrix2fv(int i, int i1, boolean b, float[] floats) {
    delegate.glUniformMatrix2fv(i, i1, b, floats);
    // Java prints a float[] by type code and identity hash, as "[F@" followed by hex digits, not
    // by its elements. The text therefore identifies which array was passed, but not the matrix
    // values.
    checkError("glUniformMatrix2fv(" + i + ", " + i1 + ", " + b + ", " + floats + ")");
  }

  @Override
  public void glVertexAttrib4Nuiv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttrib4Nuiv(i, intBuffer);
    // A java.nio buffer prints as its class name with pos, lim and cap, such as "[pos=0 lim=4
    // cap=4]", not its contents. The position printed is the one after the delegate returns.
    checkError("glVertexAttrib4Nuiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttrib4Nuiv(int i, int[] ints) {
    delegate.glVertexAttrib4Nuiv(i, ints);
    checkError("glVertexAttrib4Nuiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexArrayAttribIFormat(int i, int i1, int i2, int i3, int i4) {
    delegate.glVertexArrayAttribIFormat(i, i1, i2, i3, i4);
    // Five int arguments are printed in the same order they are passed to the delegate. Reordering
    // either list alone would make the text mislabel the values.
    checkError("glVertexArrayAttribIFormat(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glVertexArrayBindingDivisor(int i, int i1, int i2) {
    delegate.glVertexArrayBindingDivisor(i, i1, i2);
    checkError("glVertexArrayBindingDivisor(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glVertexArrayAttribLFormat(int i, int i1, int i2, int i3, int i4) {
    delegate.glVertexArrayAttribLFormat(i, i1, i2, i3, i4);
    checkError("glVertexArrayAttribLFormat(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glVertexAttrib4Niv(int i, int[] ints) {
    delegate.glVertexAttrib4Niv(i, ints);
    checkError("glVertexAttrib4Niv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttrib4Niv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttrib4Niv(i, intBuffer);
    checkError("glVertexAttrib4Niv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttrib4Nusv(int i, short[] shorts) {
    delegate.glVertexAttrib4Nusv(i, shorts);
    // short[] prints as "[S@" plus a hash. The values are not shown, whether they are signed or
    // unsigned.
    checkError("glVertexAttrib4Nusv(" + i + ", " + shorts + ")");
  }

  @Override
  public void glVertexAttrib4Nusv(int i, ShortBuffer shortBuffer) {
    delegate.glVertexAttrib4Nusv(i, shortBuffer);
    checkError("glVertexAttrib4Nusv(" + i + ", " + shortBuffer + ")");
  }

  @Override
  public void glVertexAttrib4bv(int i, byte[] bytes) {
    delegate.glVertexAttrib4bv(i, bytes);
    // byte[] prints as "[B@" plus a hash, so the four components never show in the text.
    checkError("glVertexAttrib4bv(" + i + ", " + bytes + ")");
  }

  @Override
  public void glVertexAttrib4dv(int i, double[] doubles) {
    delegate.glVertexAttrib4dv(i, doubles);
    // double[] prints as "[D@" plus a hash. The DoubleBuffer overload below prints its position
    // and limit instead.
    checkError("glVertexAttrib4dv(" + i + ", " + doubles + ")");
  }

  @Override
  public void glVertexAttrib4dv(int i, DoubleBuffer doubleBuffer) {
    delegate.glVertexAttrib4dv(i, doubleBuffer);
    checkError("glVertexAttrib4dv(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glVertexAttrib4fv(int i, float[] floats) {
    delegate.glVertexAttrib4fv(i, floats);
    // A null array or buffer concatenates as null. The call is still forwarded, and the delegate
    // decides what to do with it.
    checkError("glVertexAttrib4fv(" + i + ", " + floats + ")");
  }

  @Override
  public void glVertexAttrib4fv(int i, FloatBuffer floatBuffer) {
    delegate.glVertexAttrib4fv(i, floatBuffer);
    checkError("glVertexAttrib4fv(" + i + ", " + floatBuffer + ")");
  }

  @Override
  public void glVertexAttrib4usv(int i, short[] shorts) {
    delegate.glVertexAttrib4usv(i, shorts);
    checkError("glVertexAttrib4usv(" + i + ", " + shorts + ")");
  }

  @Override
  public void glVertexAttrib4usv(int i, ShortBuffer shortBuffer) {
    delegate.glVertexAttrib4usv(i, shortBuffer);
    checkError("glVertexAttrib4usv(" + i + ", " + shortBuffer + ")");
  }

  @Override
  public void glVertexAttribDivisor(int i, int i1) {
    delegate.glVertexAttribDivisor(i, i1);
    // Two ints are shown in decimal. Unsigned values above Integer.MAX_VALUE appear negative, so
    // 0xFFFFFFFF prints as -1.
    checkError("glVertexAttribDivisor(" + i + ", " + i1 + ")");
  }

  @Override
  public void glVertexAttribFormat(int i, int i1, int i2, boolean b, int i3) {
    delegate.glVertexAttribFormat(i, i1, i2, b, i3);
    // Booleans are concatenated as the words true and false, not as 1 or 0.
    checkError("glVertexAttribFormat(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + i3 + ")");
  }

  @Override
  public void glVertexAttribI1i(int i, int i1) {
    delegate.glVertexAttribI1i(i, i1);
    checkError("glVertexAttribI1i(" + i + ", " + i1 + ")");
  }

  @Override
  public void glUniformMatrix4x3dv(int i, int i1, boolean b, DoubleBuffer doubleBuffer) {
    delegate.glUniformMatrix4x3dv(i, i1, b, doubleBuffer);
    checkError("glUniformMatrix4x3dv(" + i + ", " + i1 + ", " + b + ", " + doubleBuffer + ")");
  }

  @Override
  public void glUniformMatrix4x3dv(int i, int i1, boolean b, double[] doubles) {
    delegate.glUniformMatrix4x3dv(i, i1, b, doubles);
    checkError("glUniformMatrix4x3dv(" + i + ", " + i1 + ", " + b + ", " + doubles + ")");
  }

  @Override
  public void glVertexAttribI4ubv(int i, byte[] bytes) {
    delegate.glVertexAttribI4ubv(i, bytes);
    checkError("glVertexAttribI4ubv(" + i + ", " + bytes + ")");
  }

  @Override
  public void glVertexAttribP3ui(int i, int i1, boolean b, int i2) {
    delegate.glVertexAttribP3ui(i, i1, b, i2);
    checkError("glVertexAttribP3ui(" + i + ", " + i1 + ", " + b + ", " + i2 + ")");
  }

  @Override
  public void glViewportIndexedfv(int i, float[] floats) {
    delegate.glViewportIndexedfv(i, floats);
    checkError("glViewportIndexedfv(" + i + ", " + floats + ")");
  }

  @Override
  public void glViewportIndexedfv(int i, FloatBuffer floatBuffer) {
    delegate.glViewportIndexedfv(i, floatBuffer);
    checkError("glViewportIndexedfv(" + i + ", " + floatBuffer + ")");
  }

  @Override
  public void glVertexAttribL4d(int i, double v, double v1, double v2, double v3) {
    delegate.glVertexAttribL4d(i, v, v1, v2, v3);
    // Doubles print in Java's shortest round-trip form, so 0.5 appears as 0.5 and 1e20 as 1.0E20.
    // NaN and infinities print as NaN and Infinity.
    checkError("glVertexAttribL4d(" + i + ", " + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glVertexAttribPointer(int i, int i1, int i2, boolean b, int i3, long l) {
    delegate.glVertexAttribPointer(i, i1, i2, b, i3, l);
    // This overload takes the last argument as a long and prints it as a plain decimal number. A
    // value of 12 prints as "..., 12)", unlike the Buffer overload below.
    checkError("glVertexAttribPointer(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + i3 + ", " + l + ")");
  }

  @Override
  public void glVertexAttribPointer(int i, int i1, int i2, boolean b, int i3, Buffer buffer) {
    delegate.glVertexAttribPointer(i, i1, i2, b, i3, buffer);
    // This overload receives a Buffer and prints the buffer description described above. Overload
    // resolution depends on the static type at the call site, so a long offset never lands here.
    checkError("glVertexAttribPointer(" + i + ", " + i1 + ", " + i2 + ", " + b + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glVertexAttribLFormat(int i, int i1, int i2, int i3) {
    delegate.glVertexAttribLFormat(i, i1, i2, i3);
    checkError("glVertexAttribLFormat(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glVertexAttribIFormat(int i, int i1, int i2, int i3) {
    delegate.glVertexAttribIFormat(i, i1, i2, i3);
    checkError("glVertexAttribIFormat(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glVertexAttribI4ui(int i, int i1, int i2, int i3, int i4) {
    delegate.glVertexAttribI4ui(i, i1, i2, i3, i4);
    checkError("glVertexAttribI4ui(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glVertexAttribL3dv(int i, double[] doubles) {
    delegate.glVertexAttribL3dv(i, doubles);
    checkError("glVertexAttribL3dv(" + i + ", " + doubles + ")");
  }

  @Override
  public void glVertexAttribL3dv(int i, DoubleBuffer doubleBuffer) {
    delegate.glVertexAttribL3dv(i, doubleBuffer);
    checkError("glVertexAttribL3dv(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glVertexAttribP1ui(int i, int i1, boolean b, int i2) {
    delegate.glVertexAttribP1ui(i, i1, b, i2);
    checkError("glVertexAttribP1ui(" + i + ", " + i1 + ", " + b + ", " + i2 + ")");
  }

  @Override
  public void glVertexAttribI2uiv(int i, int[] ints) {
    delegate.glVertexAttribI2uiv(i, ints);
    checkError("glVertexAttribI2uiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribI2uiv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI2uiv(i, intBuffer);
    checkError("glVertexAttribI2uiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI1uiv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI1uiv(i, intBuffer);
    checkError("glVertexAttribI1uiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI1uiv(int i, int[] ints) {
    delegate.glVertexAttribI1uiv(i, ints);
    checkError("glVertexAttribI1uiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribI3ui(int i, int i1, int i2, int i3) {
    delegate.glVertexAttribI3ui(i, i1, i2, i3);
    checkError("glVertexAttribI3ui(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glVertexAttribI4iv(int i, int[] ints) {
    delegate.glVertexAttribI4iv(i, ints);
    checkError("glVertexAttribI4iv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribI4iv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI4iv(i, intBuffer);
    checkError("glVertexAttribI4iv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI2ui(int i, int i1, int i2) {
    delegate.glVertexAttribI2ui(i, i1, i2);
    checkError("glVertexAttribI2ui(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glVertexAttribL2d(int i, double v, double v1) {
    delegate.glVertexAttribL2d(i, v, v1);
    checkError("glVertexAttribL2d(" + i + ", " + v + ", " + v1 + ")");
  }

  @Override
  public void glVertexAttribI3i(int i, int i1, int i2, int i3) {
    delegate.glVertexAttribI3i(i, i1, i2, i3);
    checkError("glVertexAttribI3i(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glVertexBindingDivisor(int i, int i1) {
    delegate.glVertexBindingDivisor(i, i1);
    checkError("glVertexBindingDivisor(" + i + ", " + i1 + ")");
  }

  @Override
  public void glVertexAttribP2ui(int i, int i1, boolean b, int i2) {
    delegate.glVertexAttribP2ui(i, i1, b, i2);
    checkError("glVertexAttribP2ui(" + i + ", " + i1 + ", " + b + ", " + i2 + ")");
  }

  @Override
  public void glVertexAttribP1uiv(int i, int i1, boolean b, int[] ints) {
    delegate.glVertexAttribP1uiv(i, i1, b, ints);
    checkError("glVertexAttribP1uiv(" + i + ", " + i1 + ", " + b + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribP1uiv(int i, int i1, boolean b, IntBuffer intBuffer) {
    delegate.glVertexAttribP1uiv(i, i1, b, intBuffer);
    checkError("glVertexAttribP1uiv(" + i + ", " + i1 + ", " + b + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribLPointer(int i, int i1, int i2, int i3, Buffer buffer) {
    delegate.glVertexAttribLPointer(i, i1, i2, i3, buffer);
    checkError("glVertexAttribLPointer(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glVertexAttribI1ui(int i, int i1) {
    delegate.glVertexAttribI1ui(i, i1);
    checkError("glVertexAttribI1ui(" + i + ", " + i1 + ")");
  }

  @Override
  public void glVertexAttribI4usv(int i, ShortBuffer shortBuffer) {
    delegate.glVertexAttribI4usv(i, shortBuffer);
    checkError("glVertexAttribI4usv(" + i + ", " + shortBuffer + ")");
  }

  @Override
  public void glVertexAttribI4usv(int i, short[] shorts) {
    delegate.glVertexAttribI4usv(i, shorts);
    checkError("glVertexAttribI4usv(" + i + ", " + shorts + ")");
  }

  @Override
  public void glVertexAttribP2uiv(int i, int i1, boolean b, int[] ints) {
    delegate.glVertexAttribP2uiv(i, i1, b, ints);
    checkError("glVertexAttribP2uiv(" + i + ", " + i1 + ", " + b + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribP2uiv(int i, int i1, boolean b, IntBuffer intBuffer) {
    delegate.glVertexAttribP2uiv(i, i1, b, intBuffer);
    checkError("glVertexAttribP2uiv(" + i + ", " + i1 + ", " + b + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI3uiv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI3uiv(i, intBuffer);
    checkError("glVertexAttribI3uiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI3uiv(int i, int[] ints) {
    delegate.glVertexAttribI3uiv(i, ints);
    checkError("glVertexAttribI3uiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribI2iv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI2iv(i, intBuffer);
    checkError("glVertexAttribI2iv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI2iv(int i, int[] ints) {
    delegate.glVertexAttribI2iv(i, ints);
    checkError("glVertexAttribI2iv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribL1d(int i, double v) {
    delegate.glVertexAttribL1d(i, v);
    checkError("glVertexAttribL1d(" + i + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI4bv(int i, byte[] bytes) {
    delegate.glVertexAttribI4bv(i, bytes);
    checkError("glVertexAttribI4bv(" + i + ", " + bytes + ")");
  }

  @Override
  public void glVertexAttribI4uiv(int i, int[] ints) {
    delegate.glVertexAttribI4uiv(i, ints);
    checkError("glVertexAttribI4uiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribI4uiv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI4uiv(i, intBuffer);
    checkError("glVertexAttribI4uiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribIPointer(int i, int i1, int i2, int i3, Buffer buffer) {
    delegate.glVertexAttribIPointer(i, i1, i2, i3, buffer);
    checkError("glVertexAttribIPointer(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + buffer + ")");
  }

  @Override
  public void glVertexAttribL1dv(int i, double[] doubles) {
    delegate.glVertexAttribL1dv(i, doubles);
    checkError("glVertexAttribL1dv(" + i + ", " + doubles + ")");
  }

  @Override
  public void glVertexAttribL1dv(int i, DoubleBuffer doubleBuffer) {
    delegate.glVertexAttribL1dv(i, doubleBuffer);
    checkError("glVertexAttribL1dv(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glVertexAttribL2dv(int i, double[] doubles) {
    delegate.glVertexAttribL2dv(i, doubles);
    checkError("glVertexAttribL2dv(" + i + ", " + doubles + ")");
  }

  @Override
  public void glVertexAttribL2dv(int i, DoubleBuffer doubleBuffer) {
    delegate.glVertexAttribL2dv(i, doubleBuffer);
    checkError("glVertexAttribL2dv(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glVertexAttribI1iv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI1iv(i, intBuffer);
    checkError("glVertexAttribI1iv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI1iv(int i, int[] ints) {
    delegate.glVertexAttribI1iv(i, ints);
    checkError("glVertexAttribI1iv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribL4dv(int i, DoubleBuffer doubleBuffer) {
    delegate.glVertexAttribL4dv(i, doubleBuffer);
    checkError("glVertexAttribL4dv(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glVertexAttribL4dv(int i, double[] doubles) {
    delegate.glVertexAttribL4dv(i, doubles);
    checkError("glVertexAttribL4dv(" + i + ", " + doubles + ")");
  }

  @Override
  public void glVertexAttribI2i(int i, int i1, int i2) {
    delegate.glVertexAttribI2i(i, i1, i2);
    checkError("glVertexAttribI2i(" + i + ", " + i1 + ", " + i2 + ")");
  }

  @Override
  public void glVertexAttribP3uiv(int i, int i1, boolean b, int[] ints) {
    delegate.glVertexAttribP3uiv(i, i1, b, ints);
    checkError("glVertexAttribP3uiv(" + i + ", " + i1 + ", " + b + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribP3uiv(int i, int i1, boolean b, IntBuffer intBuffer) {
    delegate.glVertexAttribP3uiv(i, i1, b, intBuffer);
    checkError("glVertexAttribP3uiv(" + i + ", " + i1 + ", " + b + ", " + intBuffer + ")");
  }

  @Override
  public void glViewportIndexedf(int i, float v, float v1, float v2, float v3) {
    delegate.glViewportIndexedf(i, v, v1, v2, v3);
    // These are floats, printed by Float.toString. A value of 0.1f therefore shows as 0.1, not as
    // its widened double form 0.10000000149011612.
    checkError("glViewportIndexedf(" + i + ", " + v + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glVertexAttribI4i(int i, int i1, int i2, int i3, int i4) {
    delegate.glVertexAttribI4i(i, i1, i2, i3, i4);
    checkError("glVertexAttribI4i(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")");
  }

  @Override
  public void glVertexAttribI4sv(int i, ShortBuffer shortBuffer) {
    delegate.glVertexAttribI4sv(i, shortBuffer);
    checkError("glVertexAttribI4sv(" + i + ", " + shortBuffer + ")");
  }

  @Override
  public void glVertexAttribI4sv(int i, short[] shorts) {
    delegate.glVertexAttribI4sv(i, shorts);
    checkError("glVertexAttribI4sv(" + i + ", " + shorts + ")");
  }

  @Override
  public boolean isExtensionAvailable(String s) {
    // The result is kept in a local so checkError can run between the query and the return. The
    // caller still gets the delegate's answer unchanged.
    boolean b = delegate.isExtensionAvailable(s);
    // If s is null, the concatenation prints the word null instead of throwing, so the message is
    // always built.
    checkError("isExtensionAvailable(" + s + ")");
    return b;
  }

  @Override
  public void glVertexAttribI3iv(int i, int[] ints) {
    delegate.glVertexAttribI3iv(i, ints);
    checkError("glVertexAttribI3iv(" + i + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribI3iv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI3iv(i, intBuffer);
    checkError("glVertexAttribI3iv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribP4uiv(int i, int i1, boolean b, IntBuffer intBuffer) {
    delegate.glVertexAttribP4uiv(i, i1, b, intBuffer);
    checkError("glVertexAttribP4uiv(" + i + ", " + i1 + ", " + b + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribP4uiv(int i, int i1, boolean b, int[] ints) {
    delegate.glVertexAttribP4uiv(i, i1, b, ints);
    checkError("glVertexAttribP4uiv(" + i + ", " + i1 + ", " + b + ", " + ints + ")");
  }

  @Override
  public void glVertexAttribP4ui(int i, int i1, boolean b, int i2) {
    delegate.glVertexAttribP4ui(i, i1, b, i2);
    checkError("glVertexAttribP4ui(" + i + ", " + i1 + ", " + b + ", " + i2 + ")");
  }

  @Override
  public void glVertexAttribL3d(int i, double v, double v1, double v2) {
    delegate.glVertexAttribL3d(i, v, v1, v2);
    checkError("glVertexAttribL3d(" + i + ", " + v + ", " + v1 + ", " + v2 + ")");
  }
}
