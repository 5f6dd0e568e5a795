package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/*
 * Tracing wrappers for the OpenGL query and getter calls, each printing its
 * arguments and forwarding the call to the delegate.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every wrapper dereferences this with no null check, so it must be set before the first GL
   * call. Otherwise each method throws NullPointerException after its trace line has already been
   * printed.
   */
  private GLFunctions delegate;

  /**
   * Each call writes exactly one line here before it forwards. If the delegate throws, the last
   * line printed is the call that failed. Pointing this at another stream changes only where the
   * trace goes, never what is forwarded.
   */
  private PrintStream log = System.out;

  /**
   * This is a pure pass-through: arguments reach the delegate unchanged and in the same order.
   * Replacing this object with its delegate changes only the printed output, not GL behaviour.
   */
  @Override
  public void glGetCompressedTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int bufSize, Buffer pixels) {
    // The line is printed before the delegate runs, so output buffers show their state on entry,
    // not the data the call writes into them. A Buffer argument appears through its toString,
    // which for the NIO buffers gives class, position, limit and capacity. That call leaves
    // position untouched, so logging does not shift where the delegate reads or writes.
    log.println("glGetCompressedTextureSubImage(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + bufSize + "," + pixels + ")");
    delegate.glGetCompressedTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, bufSize, pixels);
  }

  /**
   * Array arguments concatenate as a type tag and identity hash, for example "[I@" followed by hex
   * digits, never as their contents. Two trace lines with the same text refer to the same array
   * object, which is the only way to follow an output array across calls. The returned count is
   * passed back unchanged and is not logged.
   */
  @Override
  public int glGetDebugMessageLog(int count, int bufSize, int[] sources, int[] types, int[] ids, int[] severities, int[] lengths, byte[] messageLog) {
    log.println("glGetDebugMessageLog(" + count + "," + bufSize + "," + sources + "," + types + "," + ids + "," + severities + "," + lengths + "," + messageLog + ")");
    return delegate.glGetDebugMessageLog(count, bufSize, sources, types, ids, severities, lengths, messageLog);
  }

  /**
   * Both overloads print the same text prefix. The trace tells them apart only by how the
   * arguments render: arrays as type and hash, buffers as class, position, limit and capacity.
   */
  @Override
  public int glGetDebugMessageLog(int count, int bufSize, IntBuffer sources, IntBuffer types, IntBuffer ids, IntBuffer severities, IntBuffer lengths, ByteBuffer messageLog) {
    log.println("glGetDebugMessageLog(" + count + "," + bufSize + "," + sources + "," + types + "," + ids + "," + severities + "," + lengths + "," + messageLog + ")");
    return delegate.glGetDebugMessageLog(count, bufSize, sources, types, ids, severities, lengths, messageLog);
  }

  @Override
  public void glGetDoublei_v(int target, int index, double[] params) {
    // Target, index and pname print as plain decimal ints, so an enum argument shows as its
    // numeric value rather than a symbolic name.
    log.println("glGetDoublei_v(" + target + "," + index + "," + params + ")");
    delegate.glGetDoublei_v(target, index, params);
  }

  @Override
  public void glGetDoublei_v(int target, int index, DoubleBuffer params) {
    log.println("glGetDoublei_v(" + target + "," + index + "," + params + ")");
    delegate.glGetDoublei_v(target, index, params);
  }

  @Override
  public void glGetDoublev(int pname, double[] params) {
    log.println("glGetDoublev(" + pname + "," + params + ")");
    delegate.glGetDoublev(pname, params);
  }

  @Override
  public void glGetDoublev(int pname, DoubleBuffer params) {
    log.println("glGetDoublev(" + pname + "," + params + ")");
    delegate.glGetDoublev(pname, params);
  }

  /**
   * Only the fact that the query was made is traced. The error code it returns is handed back to
   * the caller without being written to the log.
   */
  @Override
  public int glGetError() {
    log.println("glGetError()");
    return delegate.glGetError();
  }

  @Override
  public void glGetFloati_v(int target, int index, float[] params) {
    log.println("glGetFloati_v(" + target + "," + index + "," + params + ")");
    delegate.glGetFloati_v(target, index, params);
  }

  @Override
  public void glGetFloati_v(int target, int index, FloatBuffer params) {
    log.println("glGetFloati_v(" + target + "," + index + "," + params + ")");
    delegate.glGetFloati_v(target, index, params);
  }

  @Override
  public void glGetFloatv(int pname, float[] params) {
    log.println("glGetFloatv(" + pname + "," + params + ")");
    delegate.glGetFloatv(pname, params);
  }

  @Override
  public void glGetFloatv(int pname, FloatBuffer params) {
    log.println("glGetFloatv(" + pname + "," + params + ")");
    delegate.glGetFloatv(pname, params);
  }

  @Override
  public int glGetFragDataIndex(int program, String name) {
    // A null name concatenates as the text "null" and is forwarded as is, so the trace cannot
    // distinguish it from a name that literally reads "null". The returned index is not logged.
    log.println("glGetFragDataIndex(" + program + "," + name + ")");
    return delegate.glGetFragDataIndex(program, name);
  }

  @Override
  public int glGetFragDataLocation(int program, String name) {
    log.println("glGetFragDataLocation(" + program + "," + name + ")");
    return delegate.glGetFragDataLocation(program, name);
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, IntBuffer params) {
    log.println("glGetFramebufferAttachmentParameteriv(" + target + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params);
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, int[] params) {
    log.println("glGetFramebufferAttachmentParameteriv(" + target + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params);
  }

  @Override
  public void glGetFramebufferParameteriv(int framebuffer, int pname, int[] params) {
    log.println("glGetFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetFramebufferParameteriv(framebuffer, pname, params);
  }

  @Override
  public void glGetFramebufferParameteriv(int framebuffer, int pname, IntBuffer params) {
    log.println("glGetFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetFramebufferParameteriv(framebuffer, pname, params);
  }

  /**
   * The reset status is returned to the caller but never written to the trace.
   */
  @Override
  public int glGetGraphicsResetStatus() {
    log.println("glGetGraphicsResetStatus()");
    return delegate.glGetGraphicsResetStatus();
  }

  @Override
  public void glGetInteger64i_v(int target, int index, LongBuffer params) {
    log.println("glGetInteger64i_v(" + target + "," + index + "," + params + ")");
    delegate.glGetInteger64i_v(target, index, params);
  }

  @Override
  public void glGetInteger64i_v(int target, int index, long[] params) {
    log.println("glGetInteger64i_v(" + target + "," + index + "," + params + ")");
    delegate.glGetInteger64i_v(target, index, params);
  }

  @Override
  public void glGetInteger64v(int pname, long[] params) {
    log.println("glGetInteger64v(" + pname + "," + params + ")");
    delegate.glGetInteger64v(pname, params);
  }

  @Override
  public void glGetInteger64v(int pname, LongBuffer params) {
    log.println("glGetInteger64v(" + pname + "," + params + ")");
    delegate.glGetInteger64v(pname, params);
  }

  @Override
  public void glGetIntegeri_v(int target, int index, IntBuffer params) {
    log.println("glGetIntegeri_v(" + target + "," + index + "," + params + ")");
    delegate.glGetIntegeri_v(target, index, params);
  }

  @Override
  public void glGetIntegeri_v(int target, int index, int[] params) {
    log.println("glGetIntegeri_v(" + target + "," + index + "," + params + ")");
    delegate.glGetIntegeri_v(target, index, params);
  }

  @Override
  public void glGetIntegerv(int pname, int[] params) {
    log.println("glGetIntegerv(" + pname + "," + params + ")");
    delegate.glGetIntegerv(pname, params);
  }

  @Override
  public void glGetIntegerv(int pname, IntBuffer params) {
    log.println("glGetIntegerv(" + pname + "," + params + ")");
    delegate.glGetIntegerv(pname, params);
  }

  /**
   * bufSize is printed as given, next to an array that shows no length. The trace therefore cannot
   * show whether params actually has room for bufSize elements.
   */
  @Override
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, long[] params) {
    log.println("glGetInternalformati64v(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformati64v(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, LongBuffer params) {
    log.println("glGetInternalformati64v(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformati64v(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, int[] params) {
    log.println("glGetInternalformativ(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformativ(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, IntBuffer params) {
    log.println("glGetInternalformativ(" + target + "," + internalformat + "," + pname + "," + bufSize + "," + params + ")");
    delegate.glGetInternalformativ(target, internalformat, pname, bufSize, params);
  }

  @Override
  public void glGetLightfv(int light, int pname, float[] params) {
    log.println("glGetLightfv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightfv(light, pname, params);
  }

  @Override
  public void glGetLightfv(int light, int pname, FloatBuffer params) {
    log.println("glGetLightfv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightfv(light, pname, params);
  }

  @Override
  public void glGetLightiv(int light, int pname, int[] params) {
    log.println("glGetLightiv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightiv(light, pname, params);
  }

  @Override
  public void glGetLightiv(int light, int pname, IntBuffer params) {
    log.println("glGetLightiv(" + light + "," + pname + "," + params + ")");
    delegate.glGetLightiv(light, pname, params);
  }

  @Override
  public void glGetMapdv(int target, int query, double[] values) {
    log.println("glGetMapdv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapdv(target, query, values);
  }

  @Override
  public void glGetMapdv(int target, int query, DoubleBuffer values) {
    log.println("glGetMapdv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapdv(target, query, values);
  }

  @Override
  public void glGetMapfv(int target, int query, FloatBuffer values) {
    log.println("glGetMapfv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapfv(target, query, values);
  }

  @Override
  public void glGetMapfv(int target, int query, float[] values) {
    log.println("glGetMapfv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapfv(target, query, values);
  }

  @Override
  public void glGetMapiv(int target, int query, IntBuffer values) {
    log.println("glGetMapiv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapiv(target, query, values);
  }

  @Override
  public void glGetMapiv(int target, int query, int[] values) {
    log.println("glGetMapiv(" + target + "," + query + "," + values + ")");
    delegate.glGetMapiv(target, query, values);
  }

  @Override
  public void glGetMaterialfv(int face, int pname, float[] params) {
    log.println("glGetMaterialfv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialfv(face, pname, params);
  }

  @Override
  public void glGetMaterialfv(int face, int pname, FloatBuffer params) {
    log.println("glGetMaterialfv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialfv(face, pname, params);
  }

  @Override
  public void glGetMaterialiv(int face, int pname, int[] params) {
    log.println("glGetMaterialiv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialiv(face, pname, params);
  }

  @Override
  public void glGetMaterialiv(int face, int pname, IntBuffer params) {
    log.println("glGetMaterialiv(" + face + "," + pname + "," + params + ")");
    delegate.glGetMaterialiv(face, pname, params);
  }

  @Override
  public void glGetMultisamplefv(int pname, int index, float[] val) {
    log.println("glGetMultisamplefv(" + pname + "," + index + "," + val + ")");
    delegate.glGetMultisamplefv(pname, index, val);
  }

  @Override
  public void glGetMultisamplefv(int pname, int index, FloatBuffer val) {
    log.println("glGetMultisamplefv(" + pname + "," + index + "," + val + ")");
    delegate.glGetMultisamplefv(pname, index, val);
  }

  @Override
  public void glGetNamedBufferParameteri64v(int buffer, int pname, long[] params) {
    log.println("glGetNamedBufferParameteri64v(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteri64v(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferParameteri64v(int buffer, int pname, LongBuffer params) {
    log.println("glGetNamedBufferParameteri64v(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteri64v(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferParameteriv(int buffer, int pname, int[] params) {
    log.println("glGetNamedBufferParameteriv(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteriv(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferParameteriv(int buffer, int pname, IntBuffer params) {
    log.println("glGetNamedBufferParameteriv(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferParameteriv(buffer, pname, params);
  }

  /**
   * VoidPointer renders through its own toString. Nothing here reads or changes it before
   * forwarding.
   */
  @Override
  public void glGetNamedBufferPointerv(int buffer, int pname, VoidPointer params) {
    log.println("glGetNamedBufferPointerv(" + buffer + "," + pname + "," + params + ")");
    delegate.glGetNamedBufferPointerv(buffer, pname, params);
  }

  @Override
  public void glGetNamedBufferSubData(int buffer, long offset, long size, Buffer data) {
    // offset and size are longs and print in full decimal, so values above the int range appear
    // without truncation.
    log.println("glGetNamedBufferSubData(" + buffer + "," + offset + "," + size + "," + data + ")");
    delegate.glGetNamedBufferSubData(buffer, offset, size, data);
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, int[] params) {
    log.println("glGetNamedFramebufferAttachmentParameteriv(" + framebuffer + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params);
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, IntBuffer params) {
    log.println("glGetNamedFramebufferAttachmentParameteriv(" + framebuffer + "," + attachment + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params);
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, int[] params) {
    log.println("glGetNamedFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferParameteriv(framebuffer, pname, params);
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, IntBuffer params) {
    log.println("glGetNamedFramebufferParameteriv(" + framebuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedFramebufferParameteriv(framebuffer, pname, params);
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, int[] params) {
    log.println("glGetNamedRenderbufferParameteriv(" + renderbuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params);
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, IntBuffer params) {
    log.println("glGetNamedRenderbufferParameteriv(" + renderbuffer + "," + pname + "," + params + ")");
    delegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params);
  }

  /**
   * length and label are filled by the delegate after the line is printed. The trace therefore
   * never shows the label text or its reported length, only the identities of the arrays passed
   * in.
   */
  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, int[] length, byte[] label) {
    log.println("glGetObjectLabel(" + identifier + "," + name + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectLabel(identifier, name, bufSize, length, label);
  }

  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, IntBuffer length, ByteBuffer label) {
    log.println("glGetObjectLabel(" + identifier + "," + name + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectLabel(identifier, name, bufSize, length, label);
  }

  /**
   * ptr is a Buffer and prints like any other Buffer argument, by class, position, limit and
   * capacity, not by any native address.
   */
  @Override
  public void glGetObjectPtrLabel(Buffer ptr, int bufSize, int[] length, byte[] label) {
    log.println("glGetObjectPtrLabel(" + ptr + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectPtrLabel(ptr, bufSize, length, label);
  }

  @Override
  public void glGetObjectPtrLabel(Buffer ptr, int bufSize, IntBuffer length, ByteBuffer label) {
    log.println("glGetObjectPtrLabel(" + ptr + "," + bufSize + "," + length + "," + label + ")");
    delegate.glGetObjectPtrLabel(ptr, bufSize, length, label);
  }

  @Override
  public void glGetPixelMapfv(int map, float[] values) {
    log.println("glGetPixelMapfv(" + map + "," + values + ")");
    delegate.glGetPixelMapfv(map, values);
  }

  @Override
  public void glGetPixelMapfv(int map, FloatBuffer values) {
    log.println("glGetPixelMapfv(" + map + "," + values + ")");
    delegate.glGetPixelMapfv(map, values);
  }

  @Override
  public void glGetPixelMapuiv(int map, int[] values) {
    log.println("glGetPixelMapuiv(" + map + "," + values + ")");
    delegate.glGetPixelMapuiv(map, values);
  }

  @Override
  public void glGetPixelMapuiv(int map, IntBuffer values) {
    log.println("glGetPixelMapuiv(" + map + "," + values + ")");
    delegate.glGetPixelMapuiv(map, values);
  }

  @Override
  public void glGetPixelMapusv(int map, short[] values) {
    log.println("glGetPixelMapusv(" + map + "," + values + ")");
    delegate.glGetPixelMapusv(map, values);
  }

  @Override
  public void glGetPixelMapusv(int map, ShortBuffer values) {
    log.println("glGetPixelMapusv(" + map + "," + values + ")");
    delegate.glGetPixelMapusv(map, values);
  }

  @Override
  public void glGetPointerv(int pname, VoidPointer params) {
    log.println("glGetPointerv(" + pname + "," + params + ")");
    delegate.glGetPointerv(pname, params);
  }

  /**
   * The pattern array prints only as an identity, so the stipple bytes read back never appear in
   * the trace.
   */
  @Override
  public void glGetPolygonStipple(byte[] pattern) {
    log.println("glGetPolygonStipple(" + pattern + ")");
    delegate.glGetPolygonStipple(pattern);
  }

  @Override
  public void glGetProgramBinary(int program, int bufSize, int[] length, int[] binaryFormat, Buffer binary) {
    // binary may be any Buffer subtype. Its toString names the concrete class, which is how the
    // trace shows what kind of buffer received the program binary.
    log.println("glGetProgramBinary(" + program + "," + bufSize + "," + length + "," + binaryFormat + "," + binary + ")");
    delegate.glGetProgramBinary(program, bufSize, length, binaryFormat, binary);
  }

  @Override
  public void glGetProgramBinary(int program, int bufSize, IntBuffer length, IntBuffer binaryFormat, Buffer binary) {
    log.println("glGetProgramBinary(" + program + "," + bufSize + "," + length + "," + binaryFormat + "," + binary + ")");
    delegate.glGetProgramBinary(program, bufSize, length, binaryFormat, binary);
  }

  @Override
  public void glGetProgramInfoLog(int program, int bufSize, int[] length, byte[] infoLog) {
    log.println("glGetProgramInfoLog(" + program + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramInfoLog(program, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramInfoLog(int program, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    log.println("glGetProgramInfoLog(" + program + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramInfoLog(program, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, int[] params) {
    log.println("glGetProgramInterfaceiv(" + program + "," + programInterface + "," + pname + "," + params + ")");
    delegate.glGetProgramInterfaceiv(program, programInterface, pname, params);
  }

  @Override
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, IntBuffer params) {
    log.println("glGetProgramInterfaceiv(" + program + "," + programInterface + "," + pname + "," + params + ")");
    delegate.glGetProgramInterfaceiv(program, programInterface, pname, params);
  }

  @Override
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    log.println("glGetProgramPipelineInfoLog(" + pipeline + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramPipelineInfoLog(pipeline, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, int[] length, byte[] infoLog) {
    log.println("glGetProgramPipelineInfoLog(" + pipeline + "," + bufSize + "," + length + "," + infoLog + ")");
    delegate.glGetProgramPipelineInfoLog(pipeline, bufSize, length, infoLog);
  }

  @Override
  public void glGetProgramPipelineiv(int pipeline, int pname, IntBuffer params) {
    log.println("glGetProgramPipelineiv(" + pipeline + "," + pname + "," + params + ")");
    delegate.glGetProgramPipelineiv(pipeline, pname, params);
  }

  @Override
  public void glGetProgramPipelineiv(int pipeline, int pname, int[] params) {
    log.println("glGetProgramPipelineiv(" + pipeline + "," + pname + "," + params + ")");
    delegate.glGetProgramPipelineiv(pipeline, pname, params);
  }

}
