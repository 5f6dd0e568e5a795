package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
* Forwards every GL call to a wrapped GLFunctions implementation and then passes
* a textual description of the call to checkError.
*/
public class GlCallLogger implements GLFunctions {

  /**
   * Every GL call goes to this delegate first. Its own behaviour and return values reach the
   * caller unchanged; this class only adds the checkError step after each call.
   */
  private GLFunctions delegate;

  /**
   * The delegate always runs before checkError, so any GL error state read there already reflects
   * this call. Swapping the two lines would report the error against the previous call instead.
   */
  @Override
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, DoubleBuffer points) {
    delegate.glMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
    // The description is concatenated on every call, whether or not an error follows. A
    // DoubleBuffer argument is rendered with Buffer.toString, which shows position, limit and
    // capacity but not the values.
    checkError("glMap2d(" + target + ", " + u1 + ", " + u2 + ", " + ustride + ", " + uorder + ", " + v1 + ", " + v2 + ", " + vstride + ", " + vorder + ", " + points + ")");
  }

  @Override
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, double[] points) {
    delegate.glMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
    // Concatenating a double[] prints its type tag and identity hash, not its elements. The array
    // and DoubleBuffer overloads therefore log under the same name and differ only in that
    // argument's text.
    checkError("glMap2d(" + target + ", " + u1 + ", " + u2 + ", " + ustride + ", " + uorder + ", " + v1 + ", " + v2 + ", " + vstride + ", " + vorder + ", " + points + ")");
  }

  /**
   * The mapped buffer is kept in a local so checkError can run before returning. It is returned
   * unchanged, and the description does not include it.
   */
  @Override
  public ByteBuffer glMapNamedBuffer(int buffer, int access) {
    ByteBuffer result = delegate.glMapNamedBuffer(buffer, access);
    checkError("glMapNamedBuffer(" + buffer + ", " + access + ")");
    return result;
  }

  @Override
  public void glMaterialf(int face, int pname, float param) {
    delegate.glMaterialf(face, pname, param);
    checkError("glMaterialf(" + face + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glMateriali(int face, int pname, int param) {
    delegate.glMateriali(face, pname, param);
    checkError("glMateriali(" + face + ", " + pname + ", " + param + ")");
  }

  /**
   * Query methods follow one pattern: keep the delegate's answer, check, then return it. The check
   * therefore never changes the boolean the caller sees.
   */
  @Override
  public boolean glIsProgram(int program) {
    boolean result = delegate.glIsProgram(program);
    checkError("glIsProgram(" + program + ")");
    return result;
  }

  @Override
  public void glLightf(int light, int pname, float param) {
    delegate.glLightf(light, pname, param);
    checkError("glLightf(" + light + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glListBase(int base) {
    delegate.glListBase(base);
    checkError("glListBase(" + base + ")");
  }

  @Override
  public void glLoadIdentity() {
    delegate.glLoadIdentity();
    checkError("glLoadIdentity()");
  }

  @Override
  public void glLightModelfv(int pname, FloatBuffer params) {
    delegate.glLightModelfv(pname, params);
    checkError("glLightModelfv(" + pname + ", " + params + ")");
  }

  @Override
  public void glLightModelfv(int pname, float[] params) {
    delegate.glLightModelfv(pname, params);
    checkError("glLightModelfv(" + pname + ", " + params + ")");
  }

  /**
   * Float arguments are formatted with Java's float-to-string rules, so 1f appears as "1.0" and
   * not as "1".
   */
  @Override
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, FloatBuffer points) {
    delegate.glMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
    checkError("glMap2f(" + target + ", " + u1 + ", " + u2 + ", " + ustride + ", " + uorder + ", " + v1 + ", " + v2 + ", " + vstride + ", " + vorder + ", " + points + ")");
  }

  @Override
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, float[] points) {
    delegate.glMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points);
    checkError("glMap2f(" + target + ", " + u1 + ", " + u2 + ", " + ustride + ", " + uorder + ", " + v1 + ", " + v2 + ", " + vstride + ", " + vorder + ", " + points + ")");
  }

  /**
   * The int[] overloads log an identity string for the array, so two calls with equal contents can
   * produce different descriptions.
   */
  @Override
  public void glMaterialiv(int face, int pname, int[] params) {
    delegate.glMaterialiv(face, pname, params);
    checkError("glMaterialiv(" + face + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glMaterialiv(int face, int pname, IntBuffer params) {
    delegate.glMaterialiv(face, pname, params);
    checkError("glMaterialiv(" + face + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glLineWidth(float width) {
    delegate.glLineWidth(width);
    checkError("glLineWidth(" + width + ")");
  }

  @Override
  public void glLogicOp(int opcode) {
    delegate.glLogicOp(opcode);
    checkError("glLogicOp(" + opcode + ")");
  }

  @Override
  public void glLinkProgram(int program) {
    delegate.glLinkProgram(program);
    checkError("glLinkProgram(" + program + ")");
  }

  @Override
  public boolean glIsFramebuffer(int framebuffer) {
    boolean result = delegate.glIsFramebuffer(framebuffer);
    checkError("glIsFramebuffer(" + framebuffer + ")");
    return result;
  }

  /**
   * The offset and length are longs and are concatenated in full, so values beyond the int range
   * appear as-is in the description.
   */
  @Override
  public ByteBuffer glMapBufferRange(int target, long offset, long length, int access) {
    ByteBuffer result = delegate.glMapBufferRange(target, offset, length, access);
    checkError("glMapBufferRange(" + target + ", " + offset + ", " + length + ", " + access + ")");
    return result;
  }

  @Override
  public boolean glIsVertexArray(int array) {
    boolean result = delegate.glIsVertexArray(array);
    checkError("glIsVertexArray(" + array + ")");
    return result;
  }

  @Override
  public void glMapGrid2f(int un, float u1, float u2, int vn, float v1, float v2) {
    delegate.glMapGrid2f(un, u1, u2, vn, v1, v2);
    checkError("glMapGrid2f(" + un + ", " + u1 + ", " + u2 + ", " + vn + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glMap1d(int target, double u1, double u2, int stride, int order, DoubleBuffer points) {
    delegate.glMap1d(target, u1, u2, stride, order, points);
    checkError("glMap1d(" + target + ", " + u1 + ", " + u2 + ", " + stride + ", " + order + ", " + points + ")");
  }

  @Override
  public void glMap1d(int target, double u1, double u2, int stride, int order, double[] points) {
    delegate.glMap1d(target, u1, u2, stride, order, points);
    checkError("glMap1d(" + target + ", " + u1 + ", " + u2 + ", " + stride + ", " + order + ", " + points + ")");
  }

  /**
   * Enum arguments are logged as plain decimal ints, not symbolic names. For example, a mode of
   * 0x1700 appears as 5888.
   */
  @Override
  public void glMatrixMode(int mode) {
    delegate.glMatrixMode(mode);
    checkError("glMatrixMode(" + mode + ")");
  }

  @Override
  public void glLightModeli(int pname, int param) {
    delegate.glLightModeli(pname, param);
    checkError("glLightModeli(" + pname + ", " + param + ")");
  }

  @Override
  public void glLightiv(int light, int pname, IntBuffer params) {
    delegate.glLightiv(light, pname, params);
    checkError("glLightiv(" + light + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glLightiv(int light, int pname, int[] params) {
    delegate.glLightiv(light, pname, params);
    checkError("glLightiv(" + light + ", " + pname + ", " + params + ")");
  }

  /**
   * The barrier bit mask is logged in decimal, so the bits 0x1 | 0x2 appear as 3 and must be
   * decoded by hand.
   */
  @Override
  public void glMemoryBarrier(int barriers) {
    delegate.glMemoryBarrier(barriers);
    checkError("glMemoryBarrier(" + barriers + ")");
  }

  /**
   * The short pattern prints as a signed decimal. A stipple pattern of 0xF0F0 therefore appears as
   * -3856, not 61680.
   */
  @Override
  public void glLineStipple(int factor, short pattern) {
    delegate.glLineStipple(factor, pattern);
    checkError("glLineStipple(" + factor + ", " + pattern + ")");
  }

  @Override
  public boolean glIsEnabledi(int target, int index) {
    boolean result = delegate.glIsEnabledi(target, index);
    checkError("glIsEnabledi(" + target + ", " + index + ")");
    return result;
  }

  @Override
  public boolean glIsList(int list) {
    boolean result = delegate.glIsList(list);
    checkError("glIsList(" + list + ")");
    return result;
  }

  @Override
  public void glLightModelf(int pname, float param) {
    delegate.glLightModelf(pname, param);
    checkError("glLightModelf(" + pname + ", " + param + ")");
  }

  @Override
  public void glMapGrid1d(int un, double u1, double u2) {
    delegate.glMapGrid1d(un, u1, u2);
    checkError("glMapGrid1d(" + un + ", " + u1 + ", " + u2 + ")");
  }

  @Override
  public void glMapGrid2d(int un, double u1, double u2, int vn, double v1, double v2) {
    delegate.glMapGrid2d(un, u1, u2, vn, v1, v2);
    checkError("glMapGrid2d(" + un + ", " + u1 + ", " + u2 + ", " + vn + ", " + v1 + ", " + v2 + ")");
  }

  @Override
  public void glLightModeliv(int pname, IntBuffer params) {
    delegate.glLightModeliv(pname, params);
    checkError("glLightModeliv(" + pname + ", " + params + ")");
  }

  @Override
  public void glLightModeliv(int pname, int[] params) {
    delegate.glLightModeliv(pname, params);
    checkError("glLightModeliv(" + pname + ", " + params + ")");
  }

  @Override
  public void glLoadMatrixd(DoubleBuffer m) {
    delegate.glLoadMatrixd(m);
    checkError("glLoadMatrixd(" + m + ")");
  }

  @Override
  public void glLoadMatrixd(double[] m) {
    delegate.glLoadMatrixd(m);
    checkError("glLoadMatrixd(" + m + ")");
  }

  @Override
  public boolean glIsRenderbuffer(int renderbuffer) {
    boolean result = delegate.glIsRenderbuffer(renderbuffer);
    checkError("glIsRenderbuffer(" + renderbuffer + ")");
    return result;
  }

  @Override
  public void glLoadMatrixf(FloatBuffer m) {
    delegate.glLoadMatrixf(m);
    checkError("glLoadMatrixf(" + m + ")");
  }

  @Override
  public void glLoadMatrixf(float[] m) {
    delegate.glLoadMatrixf(m);
    checkError("glLoadMatrixf(" + m + ")");
  }

  @Override
  public void glLoadName(int name) {
    delegate.glLoadName(name);
    checkError("glLoadName(" + name + ")");
  }

  @Override
  public void glLightfv(int light, int pname, FloatBuffer params) {
    delegate.glLightfv(light, pname, params);
    checkError("glLightfv(" + light + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glLightfv(int light, int pname, float[] params) {
    delegate.glLightfv(light, pname, params);
    checkError("glLightfv(" + light + ", " + pname + ", " + params + ")");
  }

  /**
   * Calls with no arguments still go through checkError, with a fixed description, so errors they
   * raise are reported like any other call.
   */
  @Override
  public void glInitNames() {
    delegate.glInitNames();
    checkError("glInitNames()");
  }

  @Override
  public boolean glIsQuery(int id) {
    boolean result = delegate.glIsQuery(id);
    checkError("glIsQuery(" + id + ")");
    return result;
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, FloatBuffer points) {
    delegate.glMap1f(target, u1, u2, stride, order, points);
    checkError("glMap1f(" + target + ", " + u1 + ", " + u2 + ", " + stride + ", " + order + ", " + points + ")");
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, float[] points) {
    delegate.glMap1f(target, u1, u2, stride, order, points);
    checkError("glMap1f(" + target + ", " + u1 + ", " + u2 + ", " + stride + ", " + order + ", " + points + ")");
  }

  @Override
  public void glNormalP3ui(int type, int coords) {
    delegate.glNormalP3ui(type, coords);
    checkError("glNormalP3ui(" + type + ", " + coords + ")");
  }

  /**
   * If label is null, string concatenation renders it as "null" rather than throwing, so the
   * description is built whatever the delegate accepted.
   */
  @Override
  public void glObjectLabel(int identifier, int name, int length, String label) {
    delegate.glObjectLabel(identifier, name, length, label);
    checkError("glObjectLabel(" + identifier + ", " + name + ", " + length + ", " + label + ")");
  }

  /**
   * The pointer argument is a Buffer and is logged through its toString. The description shows the
   * buffer's state, not the address or contents it labels.
   */
  @Override
  public void glObjectPtrLabel(Buffer ptr, int length, String label) {
    delegate.glObjectPtrLabel(ptr, length, label);
    checkError("glObjectPtrLabel(" + ptr + ", " + length + ", " + label + ")");
  }

  @Override
  public void glNormal3fv(float[] v) {
    delegate.glNormal3fv(v);
    checkError("glNormal3fv(" + v + ")");
  }

  @Override
  public void glNormal3fv(FloatBuffer v) {
    delegate.glNormal3fv(v);
    checkError("glNormal3fv(" + v + ")");
  }

  @Override
  public void glPixelTransferf(int pname, float param) {
    delegate.glPixelTransferf(pname, param);
    checkError("glPixelTransferf(" + pname + ", " + param + ")");
  }

  @Override
  public void glPointSize(float size) {
    delegate.glPointSize(size);
    checkError("glPointSize(" + size + ")");
  }

  @Override
  public void glMultMatrixf(FloatBuffer m) {
    delegate.glMultMatrixf(m);
    checkError("glMultMatrixf(" + m + ")");
  }

  @Override
  public void glMultMatrixf(float[] m) {
    delegate.glMultMatrixf(m);
    checkError("glMultMatrixf(" + m + ")");
  }

  /**
   * The byte[] mask is logged by identity, so the description does not show the stipple bits
   * themselves.
   */
  @Override
  public void glPolygonStipple(byte[] mask) {
    delegate.glPolygonStipple(mask);
    checkError("glPolygonStipple(" + mask + ")");
  }

  @Override
  public void glNormal3i(int nx, int ny, int nz) {
    delegate.glNormal3i(nx, ny, nz);
    checkError("glNormal3i(" + nx + ", " + ny + ", " + nz + ")");
  }

  @Override
  public void glPixelZoom(float xfactor, float yfactor) {
    delegate.glPixelZoom(xfactor, yfactor);
    checkError("glPixelZoom(" + xfactor + ", " + yfactor + ")");
  }

  @Override
  public void glPopName() {
    delegate.glPopName();
    checkError("glPopName()");
  }

  @Override
  public void glNormal3iv(int[] v) {
    delegate.glNormal3iv(v);
    checkError("glNormal3iv(" + v + ")");
  }

  @Override
  public void glNormal3iv(IntBuffer v) {
    delegate.glNormal3iv(v);
    checkError("glNormal3iv(" + v + ")");
  }

  /**
   * This overload logs the offset as a number. The Buffer overload below logs a buffer description
   * instead, which is how the two forms can be told apart in the output.
   */
  @Override
  public void glNormalPointer(int type, int stride, long pointer_buffer_offset) {
    delegate.glNormalPointer(type, stride, pointer_buffer_offset);
    checkError("glNormalPointer(" + type + ", " + stride + ", " + pointer_buffer_offset + ")");
  }

  @Override
  public void glNormalPointer(int type, int stride, Buffer pointer) {
    delegate.glNormalPointer(type, stride, pointer);
    checkError("glNormalPointer(" + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glNormal3s(short nx, short ny, short nz) {
    delegate.glNormal3s(nx, ny, nz);
    checkError("glNormal3s(" + nx + ", " + ny + ", " + nz + ")");
  }

  /**
   * Only the Buffer's toString and the separate length are logged. A mismatch between the two is
   * visible in the description but is not checked here.
   */
  @Override
  public void glProgramBinary(int program, int binaryFormat, Buffer binary, int length) {
    delegate.glProgramBinary(program, binaryFormat, binary, length);
    checkError("glProgramBinary(" + program + ", " + binaryFormat + ", " + binary + ", " + length + ")");
  }

  @Override
  public void glPushMatrix() {
    delegate.glPushMatrix();
    checkError("glPushMatrix()");
  }

  @Override
  public void glNewList(int list, int mode) {
    delegate.glNewList(list, mode);
    checkError("glNewList(" + list + ", " + mode + ")");
  }

  @Override
  public void glPixelMapfv(int map, int mapsize, FloatBuffer values) {
    delegate.glPixelMapfv(map, mapsize, values);
    checkError("glPixelMapfv(" + map + ", " + mapsize + ", " + values + ")");
  }

  @Override
  public void glPixelMapfv(int map, int mapsize, float[] values) {
    delegate.glPixelMapfv(map, mapsize, values);
    checkError("glPixelMapfv(" + map + ", " + mapsize + ", " + values + ")");
  }

  @Override
  public void glPushName(int name) {
    delegate.glPushName(name);
    checkError("glPushName(" + name + ")");
  }

  @Override
  public void glQueryCounter(int id, int target) {
    delegate.glQueryCounter(id, target);
    checkError("glQueryCounter(" + id + ", " + target + ")");
  }

  @Override
  public void glRasterPos2d(double x, double y) {
    delegate.glRasterPos2d(x, y);
    checkError("glRasterPos2d(" + x + ", " + y + ")");
  }

  /**
   * Byte components print as signed decimals in the range -128 to 127, so 0xFF appears as -1.
   */
  @Override
  public void glNormal3b(byte nx, byte ny, byte nz) {
    delegate.glNormal3b(nx, ny, nz);
    checkError("glNormal3b(" + nx + ", " + ny + ", " + nz + ")");
  }

  @Override
  public void glNormal3d(double nx, double ny, double nz) {
    delegate.glNormal3d(nx, ny, nz);
    checkError("glNormal3d(" + nx + ", " + ny + ", " + nz + ")");
  }

  @Override
  public void glNormal3sv(short[] v) {
    delegate.glNormal3sv(v);
    checkError("glNormal3sv(" + v + ")");
  }

  @Override
  public void glNormal3sv(ShortBuffer v) {
    delegate.glNormal3sv(v);
    checkError("glNormal3sv(" + v + ")");
  }

  /**
   * Stack pops are logged after the delegate returns. An underflow caused by this pop is therefore
   * seen by the checkError that carries this description.
   */
  @Override
  public void glPopAttrib() {
    delegate.glPopAttrib();
    checkError("glPopAttrib()");
  }

  @Override
  public void glPopMatrix() {
    delegate.glPopMatrix();
    checkError("glPopMatrix()");
  }

  @Override
  public void glMultMatrixd(double[] m) {
    delegate.glMultMatrixd(m);
    checkError("glMultMatrixd(" + m + ")");
  }

  @Override
  public void glMultMatrixd(DoubleBuffer m) {
    delegate.glMultMatrixd(m);
    checkError("glMultMatrixd(" + m + ")");
  }

  @Override
  public void glPolygonOffset(float factor, float units) {
    delegate.glPolygonOffset(factor, units);
    checkError("glPolygonOffset(" + factor + ", " + units + ")");
  }

  @Override
  public void glPixelTransferi(int pname, int param) {
    delegate.glPixelTransferi(pname, param);
    checkError("glPixelTransferi(" + pname + ", " + param + ")");
  }

  @Override
  public void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {
    delegate.glOrtho(left, right, bottom, top, zNear, zFar);
    checkError("glOrtho(" + left + ", " + right + ", " + bottom + ", " + top + ", " + zNear + ", " + zFar + ")");
  }

  @Override
  public void glPolygonMode(int face, int mode) {
    delegate.glPolygonMode(face, mode);
    checkError("glPolygonMode(" + face + ", " + mode + ")");
  }

  @Override
  public void glNormalP3uiv(int type, int[] coords) {
    delegate.glNormalP3uiv(type, coords);
    checkError("glNormalP3uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glNormalP3uiv(int type, IntBuffer coords) {
    delegate.glNormalP3uiv(type, coords);
    checkError("glNormalP3uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glPushAttrib(int mask) {
    delegate.glPushAttrib(mask);
    checkError("glPushAttrib(" + mask + ")");
  }

  @Override
  public void glNormal3f(float nx, float ny, float nz) {
    delegate.glNormal3f(nx, ny, nz);
    checkError("glNormal3f(" + nx + ", " + ny + ", " + nz + ")");
  }

  @Override
  public void glPixelMapuiv(int map, int mapsize, IntBuffer values) {
    delegate.glPixelMapuiv(map, mapsize, values);
    checkError("glPixelMapuiv(" + map + ", " + mapsize + ", " + values + ")");
  }

  @Override
  public void glPixelMapuiv(int map, int mapsize, int[] values) {
    delegate.glPixelMapuiv(map, mapsize, values);
    checkError("glPixelMapuiv(" + map + ", " + mapsize + ", " + values + ")");
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, ShortBuffer values) {
    delegate.glPixelMapusv(map, mapsize, values);
    checkError("glPixelMapusv(" + map + ", " + mapsize + ", " + values + ")");
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, short[] values) {
    delegate.glPixelMapusv(map, mapsize, values);
    checkError("glPixelMapusv(" + map + ", " + mapsize + ", " + values + ")");
  }

  @Override
  public void glPixelStorei(int pname, int param) {
    delegate.glPixelStorei(pname, param);
    checkError("glPixelStorei(" + pname + ", " + param + ")");
  }

  @Override
  public void glPixelStoref(int pname, float param) {
    delegate.glPixelStoref(pname, param);
    checkError("glPixelStoref(" + pname + ", " + param + ")");
  }

  @Override
  public void glPopDebugGroup() {
    delegate.glPopDebugGroup();
    checkError("glPopDebugGroup()");
  }

  /**
   * The message is concatenated verbatim, regardless of the length argument. A length shorter than
   * the string still shows the whole message, with the length beside it.
   */
  @Override
  public void glPushDebugGroup(int source, int id, int length, String message) {
    delegate.glPushDebugGroup(source, id, length, message);
    checkError("glPushDebugGroup(" + source + ", " + id + ", " + length + ", " + message + ")");
  }

  @Override
  public void glPassThrough(float token) {
    delegate.glPassThrough(token);
    checkError("glPassThrough(" + token + ")");
  }

  @Override
  public void glNormal3dv(DoubleBuffer v) {
    delegate.glNormal3dv(v);
    checkError("glNormal3dv(" + v + ")");
  }

  @Override
  public void glNormal3dv(double[] v) {
    delegate.glNormal3dv(v);
    checkError("glNormal3dv(" + v + ")");
  }

  /**
   * Like the other array overloads, the byte[] argument prints as an identity string rather than
   * its three components.
   */
  @Override
  public void glNormal3bv(byte[] v) {
    delegate.glNormal3bv(v);
    checkError("glNormal3bv(" + v + ")");
  }

  @Override
  public void glTexCoord1dv(DoubleBuffer v) {
    delegate.glTexCoord1dv(v);
    checkError("glTexCoord1dv(" + v + ")");
  }

  @Override
  public void glTexCoord1dv(double[] v) {
    delegate.glTexCoord1dv(v);
    checkError("glTexCoord1dv(" + v + ")");
  }

  @Override
  public void glTexCoord1fv(float[] v) {
    delegate.glTexCoord1fv(v);
    checkError("glTexCoord1fv(" + v + ")");
  }

}
