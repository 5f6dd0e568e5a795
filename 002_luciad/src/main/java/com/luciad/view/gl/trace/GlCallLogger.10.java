package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Forwards every call unchanged to fDelegate, then passes checkError a text form of that call. The
 * delegate call always comes first so that whatever checkError reports belongs to the one call
 * that just ran. New overloads should keep that order. Int arguments appear as plain decimal
 * numbers, not symbolic names.
 */
public class GlCallLogger implements GLFunctions {

  /**
   * Every method dereferences this field before doing anything else. It must be non-null before
   * the first GL call reaches this class, or each call fails with a NullPointerException before
   * anything is logged.
   */
  private GLFunctions fDelegate;

  @Override
  public void glGetnHistogram(int first, boolean second, int third, int fourth, int fifth, Buffer sixth) {
    // The boolean is printed as "true" or "false". The trailing Buffer follows the post-call rule
    // above.
    fDelegate.glGetnHistogram(first, second, third, fourth, fifth, sixth);
    // The message is built only after the delegate returns. A Buffer argument therefore shows the
    // position and limit the delegate left it with, not the ones the caller passed in.
    // Buffer.toString gives class, pos, lim and cap but never the contents. The concatenation runs
    // on every call, even when nothing goes wrong.
    checkError("glGetnHistogram(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ", " + sixth + ")");
  }

  @Override
  public void glIndexsv(short[] first) {
    fDelegate.glIndexsv(first);
    // Concatenating an array gives its type tag and identity hash, such as "[S@1b6d3586", not its
    // elements. Two calls with equal contents can therefore log different text. A null array
    // prints "null" instead of throwing while the message is built.
    checkError("glIndexsv(" + first + ")");
  }

  @Override
  public void glIndexsv(ShortBuffer first) {
    fDelegate.glIndexsv(first);
    checkError("glIndexsv(" + first + ")");
  }

  @Override
  public void glIndexfv(FloatBuffer first) {
    fDelegate.glIndexfv(first);
    checkError("glIndexfv(" + first + ")");
  }

  @Override
  public void glIndexfv(float[] first) {
    fDelegate.glIndexfv(first);
    checkError("glIndexfv(" + first + ")");
  }

  @Override
  public void glGetTexEnvfv(int first, int second, FloatBuffer third) {
    fDelegate.glGetTexEnvfv(first, second, third);
    checkError("glGetTexEnvfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetTexEnvfv(int first, int second, float[] third) {
    fDelegate.glGetTexEnvfv(first, second, third);
    checkError("glGetTexEnvfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetMaterialiv(int first, int second, IntBuffer third) {
    fDelegate.glGetMaterialiv(first, second, third);
    checkError("glGetMaterialiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetMaterialiv(int first, int second, int[] third) {
    fDelegate.glGetMaterialiv(first, second, third);
    checkError("glGetMaterialiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetMaterialfv(int first, int second, float[] third) {
    fDelegate.glGetMaterialfv(first, second, third);
    checkError("glGetMaterialfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetMaterialfv(int first, int second, FloatBuffer third) {
    fDelegate.glGetMaterialfv(first, second, third);
    checkError("glGetMaterialfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetObjectLabel(int first, int second, int third, int[] fourth, byte[] fifth) {
    fDelegate.glGetObjectLabel(first, second, third, fourth, fifth);
    // Both output arrays print only their identity. The label length written into fourth and the
    // label bytes written into fifth never show up in the message.
    checkError("glGetObjectLabel(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")");
  }

  @Override
  public void glGetObjectLabel(int first, int second, int third, IntBuffer fourth, ByteBuffer fifth) {
    fDelegate.glGetObjectLabel(first, second, third, fourth, fifth);
    // For the buffer overload the message shows position and limit after the delegate has written
    // the label. That can differ from what the caller set up.
    checkError("glGetObjectLabel(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")");
  }

  @Override
  public void glGetPixelMapfv(int first, float[] second) {
    fDelegate.glGetPixelMapfv(first, second);
    checkError("glGetPixelMapfv(" + first + ", " + second + ")");
  }

  @Override
  public void glGetPixelMapfv(int first, FloatBuffer second) {
    fDelegate.glGetPixelMapfv(first, second);
    checkError("glGetPixelMapfv(" + first + ", " + second + ")");
  }

  @Override
  public void glGetQueryiv(int first, int second, int[] third) {
    fDelegate.glGetQueryiv(first, second, third);
    checkError("glGetQueryiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetQueryiv(int first, int second, IntBuffer third) {
    fDelegate.glGetQueryiv(first, second, third);
    checkError("glGetQueryiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetUniformuiv(int first, int second, IntBuffer third) {
    fDelegate.glGetUniformuiv(first, second, third);
    checkError("glGetUniformuiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetUniformuiv(int first, int second, int[] third) {
    fDelegate.glGetUniformuiv(first, second, third);
    checkError("glGetUniformuiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetnColorTable(int first, int second, int third, int fourth, Buffer fifth) {
    fDelegate.glGetnColorTable(first, second, third, fourth, fifth);
    checkError("glGetnColorTable(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")");
  }

  @Override
  public void glGetnMapiv(int first, int second, int third, IntBuffer fourth) {
    fDelegate.glGetnMapiv(first, second, third, fourth);
    checkError("glGetnMapiv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnMapiv(int first, int second, int third, int[] fourth) {
    fDelegate.glGetnMapiv(first, second, third, fourth);
    checkError("glGetnMapiv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnPixelMapfv(int first, int second, float[] third) {
    fDelegate.glGetnPixelMapfv(first, second, third);
    checkError("glGetnPixelMapfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetnPixelMapfv(int first, int second, FloatBuffer third) {
    fDelegate.glGetnPixelMapfv(first, second, third);
    checkError("glGetnPixelMapfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetShaderiv(int first, int second, IntBuffer third) {
    fDelegate.glGetShaderiv(first, second, third);
    checkError("glGetShaderiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetShaderiv(int first, int second, int[] third) {
    fDelegate.glGetShaderiv(first, second, third);
    checkError("glGetShaderiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glIndexd(double first) {
    // The double is printed by Double.toString. So 2 appears as "2.0" and 10000000 as "1.0E7",
    // which matters when grepping logs.
    fDelegate.glIndexd(first);
    checkError("glIndexd(" + first + ")");
  }

  @Override
  public void glIndexiv(int[] first) {
    fDelegate.glIndexiv(first);
    checkError("glIndexiv(" + first + ")");
  }

  @Override
  public void glIndexiv(IntBuffer first) {
    fDelegate.glIndexiv(first);
    checkError("glIndexiv(" + first + ")");
  }

  @Override
  public void glGetnMapdv(int first, int second, int third, DoubleBuffer fourth) {
    fDelegate.glGetnMapdv(first, second, third, fourth);
    checkError("glGetnMapdv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnMapdv(int first, int second, int third, double[] fourth) {
    fDelegate.glGetnMapdv(first, second, third, fourth);
    checkError("glGetnMapdv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetTexGendv(int first, int second, DoubleBuffer third) {
    fDelegate.glGetTexGendv(first, second, third);
    checkError("glGetTexGendv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetTexGendv(int first, int second, double[] third) {
    fDelegate.glGetTexGendv(first, second, third);
    checkError("glGetTexGendv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glIndexubv(byte[] first) {
    fDelegate.glIndexubv(first);
    // A byte array prints as "[B@" plus a hash, so the index bytes passed in are not recorded.
    checkError("glIndexubv(" + first + ")");
  }

  @Override
  public void glGetPointerv(int first, VoidPointer second) {
    // The VoidPointer's text comes from its own toString, which this class does not control.
    fDelegate.glGetPointerv(first, second);
    checkError("glGetPointerv(" + first + ", " + second + ")");
  }

  @Override
  public void glGetProgramiv(int first, int second, IntBuffer third) {
    fDelegate.glGetProgramiv(first, second, third);
    checkError("glGetProgramiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetProgramiv(int first, int second, int[] third) {
    fDelegate.glGetProgramiv(first, second, third);
    checkError("glGetProgramiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetIntegeri_v(int first, int second, int[] third) {
    fDelegate.glGetIntegeri_v(first, second, third);
    checkError("glGetIntegeri_v(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetIntegeri_v(int first, int second, IntBuffer third) {
    fDelegate.glGetIntegeri_v(first, second, third);
    checkError("glGetIntegeri_v(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public String glGetString(int first) {
    // The result is held in a local so the check can run before the return. If checkError throws,
    // the string is never handed back and the caller sees only the exception. The returned value
    // itself is not part of the message.
    String ret = fDelegate.glGetString(first);
    checkError("glGetString(" + first + ")");
    return ret;
  }

  @Override
  public void glGetnMapfv(int first, int second, int third, float[] fourth) {
    fDelegate.glGetnMapfv(first, second, third, fourth);
    checkError("glGetnMapfv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnMapfv(int first, int second, int third, FloatBuffer fourth) {
    fDelegate.glGetnMapfv(first, second, third, fourth);
    checkError("glGetnMapfv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetIntegerv(int first, int[] second) {
    fDelegate.glGetIntegerv(first, second);
    checkError("glGetIntegerv(" + first + ", " + second + ")");
  }

  @Override
  public void glGetIntegerv(int first, IntBuffer second) {
    fDelegate.glGetIntegerv(first, second);
    checkError("glGetIntegerv(" + first + ", " + second + ")");
  }

  @Override
  public void glHint(int first, int second) {
    fDelegate.glHint(first, second);
    checkError("glHint(" + first + ", " + second + ")");
  }

  @Override
  public void glGetTexEnviv(int first, int second, int[] third) {
    fDelegate.glGetTexEnviv(first, second, third);
    checkError("glGetTexEnviv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetTexEnviv(int first, int second, IntBuffer third) {
    fDelegate.glGetTexEnviv(first, second, third);
    checkError("glGetTexEnviv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetnUniformuiv(int first, int second, int third, IntBuffer fourth) {
    fDelegate.glGetnUniformuiv(first, second, third, fourth);
    checkError("glGetnUniformuiv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnUniformuiv(int first, int second, int third, int[] fourth) {
    fDelegate.glGetnUniformuiv(first, second, third, fourth);
    checkError("glGetnUniformuiv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnUniformfv(int first, int second, int third, FloatBuffer fourth) {
    fDelegate.glGetnUniformfv(first, second, third, fourth);
    checkError("glGetnUniformfv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnUniformfv(int first, int second, int third, float[] fourth) {
    fDelegate.glGetnUniformfv(first, second, third, fourth);
    checkError("glGetnUniformfv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetPixelMapuiv(int first, int[] second) {
    fDelegate.glGetPixelMapuiv(first, second);
    checkError("glGetPixelMapuiv(" + first + ", " + second + ")");
  }

  @Override
  public void glGetPixelMapuiv(int first, IntBuffer second) {
    fDelegate.glGetPixelMapuiv(first, second);
    checkError("glGetPixelMapuiv(" + first + ", " + second + ")");
  }

  @Override
  public void glIndexMask(int first) {
    fDelegate.glIndexMask(first);
    checkError("glIndexMask(" + first + ")");
  }

  @Override
  public void glGetMapfv(int first, int second, float[] third) {
    fDelegate.glGetMapfv(first, second, third);
    checkError("glGetMapfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetMapfv(int first, int second, FloatBuffer third) {
    fDelegate.glGetMapfv(first, second, third);
    checkError("glGetMapfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetUniformiv(int first, int second, int[] third) {
    fDelegate.glGetUniformiv(first, second, third);
    checkError("glGetUniformiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetUniformiv(int first, int second, IntBuffer third) {
    fDelegate.glGetUniformiv(first, second, third);
    checkError("glGetUniformiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetLightfv(int first, int second, FloatBuffer third) {
    fDelegate.glGetLightfv(first, second, third);
    checkError("glGetLightfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetLightfv(int first, int second, float[] third) {
    fDelegate.glGetLightfv(first, second, third);
    checkError("glGetLightfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public String glGetStringi(int first, int second) {
    // The returned string is kept out of the message, so a lookup that fails and one that succeeds
    // log the same text for the same arguments.
    String ret = fDelegate.glGetStringi(first, second);
    checkError("glGetStringi(" + first + ", " + second + ")");
    return ret;
  }

  @Override
  public void glGetnUniformdv(int first, int second, int third, DoubleBuffer fourth) {
    fDelegate.glGetnUniformdv(first, second, third, fourth);
    checkError("glGetnUniformdv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnUniformdv(int first, int second, int third, double[] fourth) {
    fDelegate.glGetnUniformdv(first, second, third, fourth);
    checkError("glGetnUniformdv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetSynciv(long first, int second, int third, IntBuffer fourth, IntBuffer fifth) {
    // The length and values buffers are printed after the delegate has filled them. Their pos and
    // lim may reflect that write.
    fDelegate.glGetSynciv(first, second, third, fourth, fifth);
    checkError("glGetSynciv(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")");
  }

  @Override
  public void glGetSynciv(long first, int second, int third, int[] fourth, int[] fifth) {
    // For the array overload, the values written into fourth and fifth are not visible in the
    // message, only the array identities.
    fDelegate.glGetSynciv(first, second, third, fourth, fifth);
    checkError("glGetSynciv(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")");
  }

  @Override
  public void glGetnUniformiv(int first, int second, int third, IntBuffer fourth) {
    fDelegate.glGetnUniformiv(first, second, third, fourth);
    checkError("glGetnUniformiv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glGetnUniformiv(int first, int second, int third, int[] fourth) {
    fDelegate.glGetnUniformiv(first, second, third, fourth);
    checkError("glGetnUniformiv(" + first + ", " + second + ", " + third + ", " + fourth + ")");
  }

  @Override
  public void glIndexPointer(int first, int second, Buffer third) {
    // The Buffer here is only handed to the delegate. Its printed pos and lim are whatever they
    // are after that call returns.
    fDelegate.glIndexPointer(first, second, third);
    checkError("glIndexPointer(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glIndexi(int first) {
    fDelegate.glIndexi(first);
    checkError("glIndexi(" + first + ")");
  }

  @Override
  public void glIndexf(float first) {
    // The float is printed by Float.toString, for example "0.5".
    fDelegate.glIndexf(first);
    checkError("glIndexf(" + first + ")");
  }

  @Override
  public void glGetMapiv(int first, int second, IntBuffer third) {
    fDelegate.glGetMapiv(first, second, third);
    checkError("glGetMapiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetMapiv(int first, int second, int[] third) {
    fDelegate.glGetMapiv(first, second, third);
    checkError("glGetMapiv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetTexGenfv(int first, int second, float[] third) {
    fDelegate.glGetTexGenfv(first, second, third);
    checkError("glGetTexGenfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetTexGenfv(int first, int second, FloatBuffer third) {
    fDelegate.glGetTexGenfv(first, second, third);
    checkError("glGetTexGenfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetTexGeniv(int first, int second, IntBuffer third) {
    fDelegate.glGetTexGeniv(first, second, third);
    checkError("glGetTexGeniv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetTexGeniv(int first, int second, int[] third) {
    fDelegate.glGetTexGeniv(first, second, third);
    checkError("glGetTexGeniv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetnMinmax(int first, boolean second, int third, int fourth, int fifth, Buffer sixth) {
    fDelegate.glGetnMinmax(first, second, third, fourth, fifth, sixth);
    checkError("glGetnMinmax(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ", " + sixth + ")");
  }

  @Override
  public void glGetMapdv(int first, int second, double[] third) {
    fDelegate.glGetMapdv(first, second, third);
    checkError("glGetMapdv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetMapdv(int first, int second, DoubleBuffer third) {
    fDelegate.glGetMapdv(first, second, third);
    checkError("glGetMapdv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetUniformfv(int first, int second, FloatBuffer third) {
    fDelegate.glGetUniformfv(first, second, third);
    checkError("glGetUniformfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetUniformfv(int first, int second, float[] third) {
    fDelegate.glGetUniformfv(first, second, third);
    checkError("glGetUniformfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glIndexdv(DoubleBuffer first) {
    fDelegate.glIndexdv(first);
    checkError("glIndexdv(" + first + ")");
  }

  @Override
  public void glIndexdv(double[] first) {
    fDelegate.glIndexdv(first);
    checkError("glIndexdv(" + first + ")");
  }

  @Override
  public void glGetUniformdv(int first, int second, DoubleBuffer third) {
    fDelegate.glGetUniformdv(first, second, third);
    checkError("glGetUniformdv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glGetUniformdv(int first, int second, double[] third) {
    fDelegate.glGetUniformdv(first, second, third);
    checkError("glGetUniformdv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glMaterialfv(int first, int second, FloatBuffer third) {
    fDelegate.glMaterialfv(first, second, third);
    checkError("glMaterialfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glMaterialfv(int first, int second, float[] third) {
    fDelegate.glMaterialfv(first, second, third);
    checkError("glMaterialfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public boolean glIsSampler(int first) {
    // As with the other value-returning wrappers, the boolean is captured first and returned only
    // after checkError completes. The message lists only the argument.
    boolean ret = fDelegate.glIsSampler(first);
    checkError("glIsSampler(" + first + ")");
    return ret;
  }

  @Override
  public boolean glIsShader(int first) {
    boolean ret = fDelegate.glIsShader(first);
    checkError("glIsShader(" + first + ")");
    return ret;
  }

  @Override
  public ByteBuffer glMapBuffer(int first, int second) {
    // The mapped ByteBuffer reaches the caller only after checkError returns normally. The message
    // records the two int arguments but not the returned buffer.
    ByteBuffer ret = fDelegate.glMapBuffer(first, second);
    // A null result from the delegate is still returned unchanged after the check; nothing here
    // replaces or inspects it.
    checkError("glMapBuffer(" + first + ", " + second + ")");
    return ret;
  }

  @Override
  public boolean glIsTexture(int first) {
    boolean ret = fDelegate.glIsTexture(first);
    checkError("glIsTexture(" + first + ")");
    return ret;
  }

  @Override
  public void glMapGrid1f(int first, float second, float third) {
    fDelegate.glMapGrid1f(first, second, third);
    checkError("glMapGrid1f(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public boolean glIsBuffer(int first) {
    boolean ret = fDelegate.glIsBuffer(first);
    checkError("glIsBuffer(" + first + ")");
    return ret;
  }

  @Override
  public void glLighti(int first, int second, int third) {
    fDelegate.glLighti(first, second, third);
    checkError("glLighti(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public boolean glIsEnabled(int first) {
    boolean ret = fDelegate.glIsEnabled(first);
    checkError("glIsEnabled(" + first + ")");
    return ret;
  }

  @Override
  public boolean glIsSync(long first) {
    // The sync handle is a long and is printed as a signed decimal. A handle with the top bit set
    // appears as a negative number.
    boolean ret = fDelegate.glIsSync(first);
    checkError("glIsSync(" + first + ")");
    return ret;
  }
}
