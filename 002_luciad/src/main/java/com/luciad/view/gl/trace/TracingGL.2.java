package com.luciad.view.gl.trace;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * <p>{@link GLFunctions} wrapper that passes all the GL calls to the delegate GL implementation.
 * The parameters of the GL call are printed to {@link System#out}.
 */
public class TracingGL implements GLFunctions {

  /**
   * Every method dereferences this without a check, so it must refer to a GLFunctions before the
   * first GL call. Otherwise each call prints its line and then throws NullPointerException.
   */
  private GLFunctions delegate;

  /**
   * A PrintStream never throws IOException from println. It only sets its error flag, readable
   * through checkError(), so a failing trace output never stops the GL call from being forwarded.
   * Trace lines share this stream with any other output written to it.
   */
  private PrintStream log = System.out;

  /**
   * Every method prints first and forwards second. If the delegate throws, the failing call is the
   * last line of the trace. Each call produces exactly one println, since the whole line is
   * concatenated before printing.
   */
  @Override
  public void glBeginQueryIndexed(int target, int index, int id) {
    log.println("glBeginQueryIndexed(" + target + "," + index + "," + id + ")");
    delegate.glBeginQueryIndexed(target, index, id);
  }

  @Override
  public void glBeginTransformFeedback(int primitiveMode) {
    log.println("glBeginTransformFeedback(" + primitiveMode + ")");
    delegate.glBeginTransformFeedback(primitiveMode);
  }

  @Override
  public void glBindAttribLocation(int program, int index, String name) {
    // The name prints without quotes. A null name and the string "null" therefore produce the same
    // trace line.
    log.println("glBindAttribLocation(" + program + "," + index + "," + name + ")");
    delegate.glBindAttribLocation(program, index, name);
  }

  @Override
  public void glBindBuffer(int target, int buffer) {
    log.println("glBindBuffer(" + target + "," + buffer + ")");
    delegate.glBindBuffer(target, buffer);
  }

  @Override
  public void glBindBufferBase(int target, int index, int buffer) {
    log.println("glBindBufferBase(" + target + "," + index + "," + buffer + ")");
    delegate.glBindBufferBase(target, index, buffer);
  }

  /**
   * The offset and size are longs, so byte ranges beyond the int range print without truncation.
   */
  @Override
  public void glBindBufferRange(int target, int index, int buffer, long offset, long size) {
    log.println("glBindBufferRange(" + target + "," + index + "," + buffer + "," + offset + "," + size + ")");
    delegate.glBindBufferRange(target, index, buffer, offset, size);
  }

  /**
   * An int[] argument prints as its identity string, such as "[I@" plus a hash, not its elements.
   * The same array refilled between calls prints identically, and a null array prints "null".
   */
  @Override
  public void glBindBuffersBase(int target, int first, int count, int[] buffers) {
    log.println("glBindBuffersBase(" + target + "," + first + "," + count + "," + buffers + ")");
    delegate.glBindBuffersBase(target, first, count, buffers);
  }

  /**
   * A NIO buffer prints through Buffer.toString, which shows the class with position, limit and
   * capacity, not the elements. Calling toString does not move the position, so the delegate
   * receives the buffer in the state the caller left it. A trace line therefore tells the array
   * overload from the buffer overload.
   */
  @Override
  public void glBindBuffersBase(int target, int first, int count, IntBuffer buffers) {
    log.println("glBindBuffersBase(" + target + "," + first + "," + count + "," + buffers + ")");
    delegate.glBindBuffersBase(target, first, count, buffers);
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, IntBuffer buffers, VoidPointer offsets, VoidPointer sizes) {
    log.println("glBindBuffersRange(" + target + "," + first + "," + count + "," + buffers + "," + offsets + "," + sizes + ")");
    delegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes);
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, int[] buffers, VoidPointer offsets, VoidPointer sizes) {
    log.println("glBindBuffersRange(" + target + "," + first + "," + count + "," + buffers + "," + offsets + "," + sizes + ")");
    delegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes);
  }

  @Override
  public void glBindFragDataLocation(int program, int colorNumber, String name) {
    log.println("glBindFragDataLocation(" + program + "," + colorNumber + "," + name + ")");
    delegate.glBindFragDataLocation(program, colorNumber, name);
  }

  @Override
  public void glBindFragDataLocationIndexed(int program, int colorNumber, int index, String name) {
    log.println("glBindFragDataLocationIndexed(" + program + "," + colorNumber + "," + index + "," + name + ")");
    delegate.glBindFragDataLocationIndexed(program, colorNumber, index, name);
  }

  @Override
  public void glBindFramebuffer(int target, int framebuffer) {
    log.println("glBindFramebuffer(" + target + "," + framebuffer + ")");
    delegate.glBindFramebuffer(target, framebuffer);
  }

  /**
   * The layered flag prints as "true" or "false". The access and format enums print as decimal
   * ints.
   */
  @Override
  public void glBindImageTexture(int unit, int texture, int level, boolean layered, int layer, int access, int format) {
    log.println("glBindImageTexture(" + unit + "," + texture + "," + level + "," + layered + "," + layer + "," + access + "," + format + ")");
    delegate.glBindImageTexture(unit, texture, level, layered, layer, access, format);
  }

  /**
   * The int[] prints as an identity string. The count is the only readable indication of how many
   * textures were bound.
   */
  @Override
  public void glBindImageTextures(int first, int count, int[] textures) {
    log.println("glBindImageTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindImageTextures(first, count, textures);
  }

  @Override
  public void glBindImageTextures(int first, int count, IntBuffer textures) {
    log.println("glBindImageTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindImageTextures(first, count, textures);
  }

  @Override
  public void glBindProgramPipeline(int pipeline) {
    log.println("glBindProgramPipeline(" + pipeline + ")");
    delegate.glBindProgramPipeline(pipeline);
  }

  @Override
  public void glBindRenderbuffer(int target, int renderbuffer) {
    log.println("glBindRenderbuffer(" + target + "," + renderbuffer + ")");
    delegate.glBindRenderbuffer(target, renderbuffer);
  }

  @Override
  public void glBindSampler(int unit, int sampler) {
    log.println("glBindSampler(" + unit + "," + sampler + ")");
    delegate.glBindSampler(unit, sampler);
  }

  /**
   * This IntBuffer overload is declared before the int[] overload. Both print the same format
   * apart from how the samplers argument renders.
   */
  @Override
  public void glBindSamplers(int first, int count, IntBuffer samplers) {
    log.println("glBindSamplers(" + first + "," + count + "," + samplers + ")");
    delegate.glBindSamplers(first, count, samplers);
  }

  @Override
  public void glBindSamplers(int first, int count, int[] samplers) {
    log.println("glBindSamplers(" + first + "," + count + "," + samplers + ")");
    delegate.glBindSamplers(first, count, samplers);
  }

  @Override
  public void glBindTexture(int target, int texture) {
    log.println("glBindTexture(" + target + "," + texture + ")");
    delegate.glBindTexture(target, texture);
  }

  @Override
  public void glBindTextureUnit(int unit, int texture) {
    log.println("glBindTextureUnit(" + unit + "," + texture + ")");
    delegate.glBindTextureUnit(unit, texture);
  }

  @Override
  public void glBindTextures(int first, int count, IntBuffer textures) {
    log.println("glBindTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindTextures(first, count, textures);
  }

  @Override
  public void glBindTextures(int first, int count, int[] textures) {
    log.println("glBindTextures(" + first + "," + count + "," + textures + ")");
    delegate.glBindTextures(first, count, textures);
  }

  @Override
  public void glBindTransformFeedback(int target, int id) {
    log.println("glBindTransformFeedback(" + target + "," + id + ")");
    delegate.glBindTransformFeedback(target, id);
  }

  @Override
  public void glBindVertexArray(int array) {
    log.println("glBindVertexArray(" + array + ")");
    delegate.glBindVertexArray(array);
  }

  /**
   * The offset is a long and the stride an int, and both print in decimal bytes as passed.
   */
  @Override
  public void glBindVertexBuffer(int bindingIndex, int buffer, long offset, int stride) {
    log.println("glBindVertexBuffer(" + bindingIndex + "," + buffer + "," + offset + "," + stride + ")");
    delegate.glBindVertexBuffer(bindingIndex, buffer, offset, stride);
  }

  /**
   * The buffers and strides arguments print through Buffer.toString. The offsets argument prints
   * through its own toString.
   */
  @Override
  public void glBindVertexBuffers(int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides) {
    log.println("glBindVertexBuffers(" + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")");
    delegate.glBindVertexBuffers(first, count, buffers, offsets, strides);
  }

  @Override
  public void glBindVertexBuffers(int first, int count, int[] buffers, VoidPointer offsets, int[] strides) {
    log.println("glBindVertexBuffers(" + first + "," + count + "," + buffers + "," + offsets + "," + strides + ")");
    delegate.glBindVertexBuffers(first, count, buffers, offsets, strides);
  }

  /**
   * The bitmap array prints as an identity string. The width, height and float origin and move
   * values print in full.
   */
  @Override
  public void glBitmap(int width, int height, float xorig, float yorig, float xmove, float ymove, byte[] bitmap) {
    log.println("glBitmap(" + width + "," + height + "," + xorig + "," + yorig + "," + xmove + "," + ymove + "," + bitmap + ")");
    delegate.glBitmap(width, height, xorig, yorig, xmove, ymove, bitmap);
  }

  @Override
  public void glBlendColor(float red, float green, float blue, float alpha) {
    log.println("glBlendColor(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glBlendColor(red, green, blue, alpha);
  }

  @Override
  public void glBlendEquation(int mode) {
    log.println("glBlendEquation(" + mode + ")");
    delegate.glBlendEquation(mode);
  }

  @Override
  public void glBlendEquationSeparate(int modeRGB, int modeAlpha) {
    log.println("glBlendEquationSeparate(" + modeRGB + "," + modeAlpha + ")");
    delegate.glBlendEquationSeparate(modeRGB, modeAlpha);
  }

  @Override
  public void glBlendEquationSeparatei(int buf, int modeRGB, int modeAlpha) {
    log.println("glBlendEquationSeparatei(" + buf + "," + modeRGB + "," + modeAlpha + ")");
    delegate.glBlendEquationSeparatei(buf, modeRGB, modeAlpha);
  }

  @Override
  public void glBlendEquationi(int buf, int mode) {
    log.println("glBlendEquationi(" + buf + "," + mode + ")");
    delegate.glBlendEquationi(buf, mode);
  }

  @Override
  public void glBlendFunc(int sfactor, int dfactor) {
    log.println("glBlendFunc(" + sfactor + "," + dfactor + ")");
    delegate.glBlendFunc(sfactor, dfactor);
  }

  @Override
  public void glBlendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
    log.println("glBlendFuncSeparate(" + sfactorRGB + "," + dfactorRGB + "," + sfactorAlpha + "," + dfactorAlpha + ")");
    delegate.glBlendFuncSeparate(sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
  }

  @Override
  public void glBlendFuncSeparatei(int buf, int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
    log.println("glBlendFuncSeparatei(" + buf + "," + sfactorRGB + "," + dfactorRGB + "," + sfactorAlpha + "," + dfactorAlpha + ")");
    delegate.glBlendFuncSeparatei(buf, sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
  }

  @Override
  public void glBlendFunci(int buf, int sfactor, int dfactor) {
    log.println("glBlendFunci(" + buf + "," + sfactor + "," + dfactor + ")");
    delegate.glBlendFunci(buf, sfactor, dfactor);
  }

  /**
   * All ten arguments print in order, source corners first. The mask prints in decimal, like the
   * one in glClear.
   */
  @Override
  public void glBlitFramebuffer(int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    log.println("glBlitFramebuffer(" + srcX0 + "," + srcY0 + "," + srcX1 + "," + srcY1 + "," + dstX0 + "," + dstY0 + "," + dstX1 + "," + dstY1 + "," + mask + "," + filter + ")");
    delegate.glBlitFramebuffer(srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
  }

  @Override
  public void glBlitNamedFramebuffer(int readFramebuffer, int drawFramebuffer, int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    log.println("glBlitNamedFramebuffer(" + readFramebuffer + "," + drawFramebuffer + "," + srcX0 + "," + srcY0 + "," + srcX1 + "," + srcY1 + "," + dstX0 + "," + dstY0 + "," + dstX1 + "," + dstY1 + "," + mask + "," + filter + ")");
    delegate.glBlitNamedFramebuffer(readFramebuffer, drawFramebuffer, srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
  }

  /**
   * The size is a long and prints in decimal. A null data buffer prints "null", and in GL that
   * allocates the store without uploading contents.
   */
  @Override
  public void glBufferData(int target, long size, Buffer data, int usage) {
    log.println("glBufferData(" + target + "," + size + "," + data + "," + usage + ")");
    delegate.glBufferData(target, size, data, usage);
  }

  @Override
  public void glBufferStorage(int target, long size, Buffer data, int flags) {
    log.println("glBufferStorage(" + target + "," + size + "," + data + "," + flags + ")");
    delegate.glBufferStorage(target, size, data, flags);
  }

  /**
   * The offset and size print as longs. The data buffer shows only position, limit and capacity,
   * so the uploaded bytes are not visible in the trace.
   */
  @Override
  public void glBufferSubData(int target, long offset, long size, Buffer data) {
    log.println("glBufferSubData(" + target + "," + offset + "," + size + "," + data + ")");
    delegate.glBufferSubData(target, offset, size, data);
  }

  @Override
  public void glCallList(int list) {
    log.println("glCallList(" + list + ")");
    delegate.glCallList(list);
  }

  @Override
  public void glCallLists(int n, int type, Buffer lists) {
    log.println("glCallLists(" + n + "," + type + "," + lists + ")");
    delegate.glCallLists(n, type, lists);
  }

  /**
   * Only the arguments are traced. The status returned by the delegate is passed back unchanged
   * and does not appear in the output.
   */
  @Override
  public int glCheckFramebufferStatus(int target) {
    log.println("glCheckFramebufferStatus(" + target + ")");
    return delegate.glCheckFramebufferStatus(target);
  }

  @Override
  public int glCheckNamedFramebufferStatus(int framebuffer, int target) {
    log.println("glCheckNamedFramebufferStatus(" + framebuffer + "," + target + ")");
    return delegate.glCheckNamedFramebufferStatus(framebuffer, target);
  }

  @Override
  public void glClampColor(int target, int clamp) {
    log.println("glClampColor(" + target + "," + clamp + ")");
    delegate.glClampColor(target, clamp);
  }

  /**
   * The bit mask prints in decimal. For example, GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT, which
   * is 0x4000 | 0x100, appears as 16640 and must be converted back to hex to read the bits.
   */
  @Override
  public void glClear(int mask) {
    log.println("glClear(" + mask + ")");
    delegate.glClear(mask);
  }

  @Override
  public void glClearAccum(float red, float green, float blue, float alpha) {
    log.println("glClearAccum(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glClearAccum(red, green, blue, alpha);
  }

  @Override
  public void glClearBufferData(int target, int internalformat, int format, int type, Buffer data) {
    log.println("glClearBufferData(" + target + "," + internalformat + "," + format + "," + type + "," + data + ")");
    delegate.glClearBufferData(target, internalformat, format, type, data);
  }

  @Override
  public void glClearBufferSubData(int target, int internalformat, long offset, long size, int format, int type, Buffer data) {
    log.println("glClearBufferSubData(" + target + "," + internalformat + "," + offset + "," + size + "," + format + "," + type + "," + data + ")");
    delegate.glClearBufferSubData(target, internalformat, offset, size, format, type, data);
  }

  /**
   * The depth prints as a float and the stencil as a signed int. Both values are forwarded
   * unchanged.
   */
  @Override
  public void glClearBufferfi(int buffer, int drawbuffer, float depth, int stencil) {
    log.println("glClearBufferfi(" + buffer + "," + drawbuffer + "," + depth + "," + stencil + ")");
    delegate.glClearBufferfi(buffer, drawbuffer, depth, stencil);
  }

  @Override
  public void glClearBufferfv(int buffer, int drawbuffer, float[] value) {
    log.println("glClearBufferfv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferfv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferfv(int buffer, int drawbuffer, FloatBuffer value) {
    log.println("glClearBufferfv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferfv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferiv(int buffer, int drawbuffer, int[] value) {
    log.println("glClearBufferiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferiv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferiv(int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearBufferiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferiv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferuiv(int buffer, int drawbuffer, int[] value) {
    log.println("glClearBufferuiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferuiv(buffer, drawbuffer, value);
  }

  @Override
  public void glClearBufferuiv(int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearBufferuiv(" + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearBufferuiv(buffer, drawbuffer, value);
  }

  /**
   * Floats print through Float.toString, so 0.2f appears as "0.2". NaN and infinities print as
   * "NaN" and "Infinity".
   */
  @Override
  public void glClearColor(float red, float green, float blue, float alpha) {
    log.println("glClearColor(" + red + "," + green + "," + blue + "," + alpha + ")");
    delegate.glClearColor(red, green, blue, alpha);
  }

  /**
   * This is the double variant, which prints with double precision. glClearDepthf below prints the
   * float form, so the two variants can be told apart in the trace by name.
   */
  @Override
  public void glClearDepth(double depth) {
    log.println("glClearDepth(" + depth + ")");
    delegate.glClearDepth(depth);
  }

  @Override
  public void glClearDepthf(float depth) {
    log.println("glClearDepthf(" + depth + ")");
    delegate.glClearDepthf(depth);
  }

  @Override
  public void glClearIndex(float c) {
    log.println("glClearIndex(" + c + ")");
    delegate.glClearIndex(c);
  }

  @Override
  public void glClearNamedBufferData(int buffer, int internalformat, int format, int type, Buffer data) {
    log.println("glClearNamedBufferData(" + buffer + "," + internalformat + "," + format + "," + type + "," + data + ")");
    delegate.glClearNamedBufferData(buffer, internalformat, format, type, data);
  }

  @Override
  public void glClearNamedBufferSubData(int buffer, int internalformat, long offset, long size, int format, int type, Buffer data) {
    log.println("glClearNamedBufferSubData(" + buffer + "," + internalformat + "," + offset + "," + size + "," + format + "," + type + "," + data + ")");
    delegate.glClearNamedBufferSubData(buffer, internalformat, offset, size, format, type, data);
  }

  @Override
  public void glClearNamedFramebufferfi(int framebuffer, int buffer, int drawbuffer, float depth, int stencil) {
    log.println("glClearNamedFramebufferfi(" + framebuffer + "," + buffer + "," + drawbuffer + "," + depth + "," + stencil + ")");
    delegate.glClearNamedFramebufferfi(framebuffer, buffer, drawbuffer, depth, stencil);
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, float[] value) {
    log.println("glClearNamedFramebufferfv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, FloatBuffer value) {
    log.println("glClearNamedFramebufferfv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    log.println("glClearNamedFramebufferiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearNamedFramebufferiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) {
    log.println("glClearNamedFramebufferuiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    log.println("glClearNamedFramebufferuiv(" + framebuffer + "," + buffer + "," + drawbuffer + "," + value + ")");
    delegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value);
  }

  @Override
  public void glClearStencil(int s) {
    log.println("glClearStencil(" + s + ")");
    delegate.glClearStencil(s);
  }

  @Override
  public void glClearTexImage(int texture, int level, int format, int type, Buffer data) {
    log.println("glClearTexImage(" + texture + "," + level + "," + format + "," + type + "," + data + ")");
    delegate.glClearTexImage(texture, level, format, type, data);
  }

  /**
   * The eleven arguments print in declaration order. Only the data buffer's position, limit and
   * capacity appear, not the clear value.
   */
  @Override
  public void glClearTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer data) {
    log.println("glClearTexSubImage(" + texture + "," + level + "," + xoffset + "," + yoffset + "," + zoffset + "," + width + "," + height + "," + depth + "," + format + "," + type + "," + data + ")");
    delegate.glClearTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, data);
  }

  @Override
  public void glClientActiveTexture(int texture) {
    log.println("glClientActiveTexture(" + texture + ")");
    delegate.glClientActiveTexture(texture);
  }

  /**
   * The sync handle and timeout print as plain decimal longs. In GL the timeout is in nanoseconds,
   * so a one second wait shows as 1000000000. The wait result is returned without being printed.
   */
  @Override
  public int glClientWaitSync(long sync, int flags, long timeout) {
    log.println("glClientWaitSync(" + sync + "," + flags + "," + timeout + ")");
    return delegate.glClientWaitSync(sync, flags, timeout);
  }

  @Override
  public void glClipControl(int origin, int depth) {
    log.println("glClipControl(" + origin + "," + depth + ")");
    delegate.glClipControl(origin, depth);
  }

  /**
   * The double[] prints as an identity string, so the four plane coefficients are not visible. The
   * DoubleBuffer overload below shows position, limit and capacity instead.
   */
  @Override
  public void glClipPlane(int plane, double[] equation) {
    log.println("glClipPlane(" + plane + "," + equation + ")");
    delegate.glClipPlane(plane, equation);
  }

  @Override
  public void glClipPlane(int plane, DoubleBuffer equation) {
    log.println("glClipPlane(" + plane + "," + equation + ")");
    delegate.glClipPlane(plane, equation);
  }

  /**
   * Java bytes are signed, so a component meant as unsigned 200 prints as -56. The delegate
   * receives the same byte either way.
   */
  @Override
  public void glColor3b(byte red, byte green, byte blue) {
    log.println("glColor3b(" + red + "," + green + "," + blue + ")");
    delegate.glColor3b(red, green, blue);
  }

  /**
   * Only the array identity is printed, so the three color components cannot be read from the
   * trace.
   */
  @Override
  public void glColor3bv(byte[] v) {
    log.println("glColor3bv(" + v + ")");
    delegate.glColor3bv(v);
  }

  @Override
  public void glColor3d(double red, double green, double blue) {
    log.println("glColor3d(" + red + "," + green + "," + blue + ")");
    delegate.glColor3d(red, green, blue);
  }

  @Override
  public void glColor3dv(DoubleBuffer v) {
    log.println("glColor3dv(" + v + ")");
    delegate.glColor3dv(v);
  }

  @Override
  public void glColor3dv(double[] v) {
    log.println("glColor3dv(" + v + ")");
    delegate.glColor3dv(v);
  }

  @Override
  public void glColor3f(float red, float green, float blue) {
    log.println("glColor3f(" + red + "," + green + "," + blue + ")");
    delegate.glColor3f(red, green, blue);
  }

  @Override
  public void glColor3fv(FloatBuffer v) {
    log.println("glColor3fv(" + v + ")");
    delegate.glColor3fv(v);
  }
}
