/*
 * Wraps one ILcdGL and hands each call on to it with the same arguments in the same order,
 * returning whatever the delegate returns, so an instance behaves like its delegate until a
 * subclass overrides a method. The only state is the delegate reference, fixed at construction;
 * there is no locking, checking, copying or buffering, so the delegate's threading and
 * current-context rules apply unchanged. Overloads are separate methods: intercepting one GL
 * function means overriding each of its Buffer, array, ILcdGL buffer and offset forms, or some
 * calls slip past the override. Paired calls such as begin and end, push and pop, or map and unmap
 * reach the delegate in exactly the order the caller makes them.
 */
package com.luciad.view.opengl.binding;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * An ILcdGL that forwards every call unchanged to the ILcdGL it wraps. Subclasses override the
 * calls they want to change and call super for the rest.
 */
public class TLcdGLPassThroughGL implements ILcdGL {

  /**
   * Target of every forwarded call; final and assigned only in the constructor, so the wrapper can
   * never be redirected to another GL. Nothing here checks it for null, so a null delegate makes
   * each forwarding call throw NullPointerException.
   */
  private final ILcdGL fDelegate;

  /**
   * Makes no call on aDelegate, so building the wrapper needs no current OpenGL context; the first
   * GL work happens at the first forwarded call.
   */
  public TLcdGLPassThroughGL(ILcdGL aDelegate) {
    fDelegate = aDelegate;
  }

  /**
   * In OpenGL, op chooses how the color buffer is combined into the accumulation buffer, scaled by
   * value, and GL_RETURN writes it back; it needs accumulation bits, which
   * TLcdGLCapabilitiesChooser weighs when picking capabilities.
   */
  public void glAccum(int op, float value) { fDelegate.glAccum(op, value); }
  /**
   * Chooses which program of a pipeline receives glUniform* calls while that pipeline is bound;
   * glProgramUniform* calls name their program and are unaffected.
   */
  public void glActiveShaderProgram(int pipeline, int program) { fDelegate.glActiveShaderProgram(pipeline, program); }
  /**
   * Selects the unit that later glBindTexture, glTexParameter and glTexEnv calls act on; units are
   * GL_TEXTURE0 plus an index, so unit 3 is GL_TEXTURE0 + 3.
   */
  public void glActiveTexture(int texture) { fDelegate.glActiveTexture(texture); }
  /**
   * The ARB twin is a separate method; a subclass tracking the active unit has to override both
   * names to see every switch.
   */
  public void glActiveTextureARB(int texture) { fDelegate.glActiveTextureARB(texture); }
  /**
   * Has an effect only while GL_ALPHA_TEST is enabled; fragments whose alpha fails the comparison
   * with value are discarded before blending.
   */
  public void glAlphaFunc(int func, float value) { fDelegate.glAlphaFunc(func, value); }
  /**
   * In OpenGL the result is true when every listed texture is resident, and residences is written
   * only when it is false; the boolean comes back unchanged.
   */
  public boolean glAreTexturesResident(int size, IntBuffer texture_address, byte[] residences) { return fDelegate.glAreTexturesResident(size, texture_address, residences); }
  /**
   * Array form of the residency query; the caller's arrays are passed on as the same references,
   * with no copy made here.
   */
  public boolean glAreTexturesResident(int size, int[] texture_address, byte[] residences) { return fDelegate.glAreTexturesResident(size, texture_address, residences); }
  /**
   * Emits one vertex from the enabled client arrays at index, so it belongs between glBegin and
   * glEnd.
   */
  public void glArrayElement(int index) { fDelegate.glArrayElement(index); }
  /**
   * ARB twin of glAttachShader; a subclass recording attachments must override both to see every
   * one.
   */
  public void glAttachObjectARB(int containerObj, int obj) { fDelegate.glAttachObjectARB(containerObj, obj); }
  /**
   * Attachment must happen before glLinkProgram for the shader to be part of the linked program;
   * one shader may be attached to several programs.
   */
  public void glAttachShader(int program, int shader) { fDelegate.glAttachShader(program, shader); }
  /**
   * Opens a primitive that glEnd closes; in between OpenGL accepts only vertex-attribute calls
   * such as glVertex, glColor, glNormal and glTexCoord, so an override running there must not
   * issue other GL calls, glGetError included.
   */
  public void glBegin(int mode) { fDelegate.glBegin(mode); }
  /**
   * Drawing up to glEndConditionalRender is skipped when the occlusion query id found no samples;
   * mode chooses whether OpenGL waits for the query result.
   */
  public void glBeginConditionalRender(int id, int mode) { fDelegate.glBeginConditionalRender(id, mode); }
  /**
   * Starts counting into query for target until glEndQuery with the same target; only one query
   * per target may be active at a time.
   */
  public void glBeginQuery(int target, int query) { fDelegate.glBeginQuery(target, query); }
  /**
   * Indexed form for targets with several slots, such as one primitives-generated query per
   * transform feedback stream.
   */
  public void glBeginQueryIndexed(int target, int index, int id) { fDelegate.glBeginQueryIndexed(target, index, id); }
  /**
   * Captures vertex outputs until glEndTransformFeedback; draws in between must use primitives
   * compatible with primitiveMode, so GL_TRIANGLES capture accepts triangles, strips and fans.
   */
  public void glBeginTransformFeedback(int primitiveMode) { fDelegate.glBeginTransformFeedback(primitiveMode); }
  /**
   * Takes effect only at the next glLinkProgram of program, so calling it after linking changes
   * nothing until a relink.
   */
  public void glBindAttribLocation(int program, int index, String name) { fDelegate.glBindAttribLocation(program, index, name); }
  /**
   * Buffer 0 unbinds; while a buffer is bound to GL_ARRAY_BUFFER, the long overloads of the
   * pointer calls are byte offsets into it.
   */
  public void glBindBuffer(int target, int buffer) { fDelegate.glBindBuffer(target, buffer); }
  /**
   * ARB twin of glBindBuffer; a subclass tracking bindings must override both.
   */
  public void glBindBufferARB(int target, int buffer) { fDelegate.glBindBufferARB(target, buffer); }
  /**
   * Binds the whole buffer to slot index of an indexed target, such as uniform, shader storage or
   * transform feedback, and also to the generic binding of that target.
   */
  public void glBindBufferBase(int target, int index, int buffer) { fDelegate.glBindBufferBase(target, index, buffer); }
  /**
   * Binds only bytes offset to offset+size; for uniform buffers the offset must be a multiple of
   * GL_UNIFORM_BUFFER_OFFSET_ALIGNMENT, so with 256, offsets 0 and 512 work and 100 does not.
   */
  public void glBindBufferRange(int target, int index, int buffer, long offset, long size) { fDelegate.glBindBufferRange(target, index, buffer, offset, size); }
  /**
   * Slot first+k receives buffers[k]; with first 2 and count 3, slots 2, 3 and 4 are rebound in
   * one call.
   */
  public void glBindBuffersBase(int target, int first, int count, IntBuffer buffers) { fDelegate.glBindBuffersBase(target, first, count, buffers); }
  /**
   * Array form; the int[] overload is a separate method a subclass must override too.
   */
  public void glBindBuffersBase(int target, int first, int count, int[] buffers) { fDelegate.glBindBuffersBase(target, first, count, buffers); }
  /**
   * Range form of the multi-bind; offsets and sizes travel as VoidPointer objects and reach the
   * delegate untouched.
   */
  public void glBindBuffersRange(int target, int first, int count, IntBuffer buffers, VoidPointer offsets, VoidPointer sizes) { fDelegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes); }
  /**
   * Array form of the range multi-bind.
   */
  public void glBindBuffersRange(int target, int first, int count, int[] buffers, VoidPointer offsets, VoidPointer sizes) { fDelegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes); }
  /**
   * Like glBindAttribLocation, the output binding takes effect at the next link of program.
   */
  public void glBindFragDataLocation(int program, int colorNumber, String name) { fDelegate.glBindFragDataLocation(program, colorNumber, name); }
  /**
   * index 1 names the second source color for dual-source blending; index 0 gives the same result
   * as the unindexed call.
   */
  public void glBindFragDataLocationIndexed(int program, int colorNumber, int index, String name) { fDelegate.glBindFragDataLocationIndexed(program, colorNumber, index, name); }
  /**
   * Framebuffer 0 is the drawable's default framebuffer; rendering goes to the bound object until
   * another bind.
   */
  public void glBindFramebuffer(int target, int framebuffer) { fDelegate.glBindFramebuffer(target, framebuffer); }
  /**
   * EXT twin; a subclass tracking the bound framebuffer must override both names.
   */
  public void glBindFramebufferEXT(int target, int framebuffer) { fDelegate.glBindFramebufferEXT(target, framebuffer); }
  /**
   * Exposes one level of texture to shader image load/store at unit; unless layered is true only
   * the given layer is bound, and access and format must match the shader's declared use.
   */
  public void glBindImageTexture(int unit, int texture, int level, boolean layered, int layer, int access, int format) { fDelegate.glBindImageTexture(unit, texture, level, layered, layer, access, format); }
  /**
   * Binds textures to image units first through first+count-1 in one call.
   */
  public void glBindImageTextures(int first, int count, IntBuffer textures) { fDelegate.glBindImageTextures(first, count, textures); }
  /**
   * Array form of the image multi-bind.
   */
  public void glBindImageTextures(int first, int count, int[] textures) { fDelegate.glBindImageTextures(first, count, textures); }
  /**
   * Takes effect only while no program is made current with glUseProgram, which takes precedence
   * over a bound pipeline.
   */
  public void glBindProgramPipeline(int pipeline) { fDelegate.glBindProgramPipeline(pipeline); }
  /**
   * Selects the renderbuffer that the next glRenderbufferStorage call allocates.
   */
  public void glBindRenderbuffer(int target, int renderbuffer) { fDelegate.glBindRenderbuffer(target, renderbuffer); }
  /**
   * EXT twin of glBindRenderbuffer.
   */
  public void glBindRenderbufferEXT(int target, int renderbuffer) { fDelegate.glBindRenderbufferEXT(target, renderbuffer); }
  /**
   * A sampler bound to unit overrides the sampling parameters of whatever texture sits on that
   * unit; 0 restores the texture's own parameters.
   */
  public void glBindSampler(int unit, int sampler) { fDelegate.glBindSampler(unit, sampler); }
  /**
   * Binds samplers to consecutive units from first.
   */
  public void glBindSamplers(int first, int count, IntBuffer samplers) { fDelegate.glBindSamplers(first, count, samplers); }
  /**
   * Array form of the sampler multi-bind.
   */
  public void glBindSamplers(int first, int count, int[] samplers) { fDelegate.glBindSamplers(first, count, samplers); }
  /**
   * Binds to the unit chosen by the last glActiveTexture; the first bind of a fresh name fixes its
   * target, so later binding it to another target is an error.
   */
  public void glBindTexture(int target, int texture) { fDelegate.glBindTexture(target, texture); }
  /**
   * Each texture goes to unit first+k on the target it was created with, so no target argument is
   * needed.
   */
  public void glBindTextures(int first, int count, IntBuffer textures) { fDelegate.glBindTextures(first, count, textures); }
  /**
   * Array form of the texture multi-bind.
   */
  public void glBindTextures(int first, int count, int[] textures) { fDelegate.glBindTextures(first, count, textures); }
  /**
   * Direct form that needs no glActiveTexture and leaves the active-unit selection untouched.
   */
  public void glBindTextureUnit(int unit, int texture) { fDelegate.glBindTextureUnit(unit, texture); }
  /**
   * Selects the transform feedback object that later begin, pause and buffer-binding calls affect.
   */
  public void glBindTransformFeedback(int target, int id) { fDelegate.glBindTransformFeedback(target, id); }
  /**
   * Later attribute setup and the element buffer binding are recorded into array; 0 unbinds the
   * vertex array object.
   */
  public void glBindVertexArray(int array) { fDelegate.glBindVertexArray(array); }
  /**
   * Separate-format setup: attributes refer to bindingIndex through glVertexAttribBinding, and
   * stride is the byte distance between consecutive vertices.
   */
  public void glBindVertexBuffer(int bindingIndex, int buffer, long offset, int stride) { fDelegate.glBindVertexBuffer(bindingIndex, buffer, offset, stride); }
  /**
   * Binds count vertex buffers with their offsets and strides to consecutive binding points from
   * first.
   */
  public void glBindVertexBuffers(int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides) { fDelegate.glBindVertexBuffers(first, count, buffers, offsets, strides); }
  /**
   * Array form of the vertex-buffer multi-bind.
   */
  public void glBindVertexBuffers(int first, int count, int[] buffers, VoidPointer offsets, int[] strides) { fDelegate.glBindVertexBuffers(first, count, buffers, offsets, strides); }
  /**
   * Draws at the current raster position and then moves it by xmove, ymove; rows follow
   * GL_UNPACK_ALIGNMENT, so a 10-pixel row needs 2 bytes and is padded to 4 at alignment 4.
   */
  public void glBitmap(int width, int height, float xorig, float yorig, float xmove, float ymove, byte[] bitmap) { fDelegate.glBitmap(width, height, xorig, yorig, xmove, ymove, bitmap); }
  /**
   * Supplies the constant used by the GL_CONSTANT_COLOR and GL_CONSTANT_ALPHA blend factors.
   */
  public void glBlendColor(float red, float green, float blue, float alpha) { fDelegate.glBlendColor(red, green, blue, alpha); }
  /**
   * Chooses how source and destination combine, GL_FUNC_ADD by default; blending still needs
   * GL_BLEND enabled.
   */
  public void glBlendEquation(int mode) { fDelegate.glBlendEquation(mode); }
  /**
   * Forms ending in i take a draw-buffer index and leave the other draw buffers' settings alone.
   */
  public void glBlendEquationi(int buf, int mode) { fDelegate.glBlendEquationi(buf, mode); }
  /**
   * Separate equations for color and alpha, for example adding color while taking the maximum
   * alpha.
   */
  public void glBlendEquationSeparate(int modeRGB, int modeAlpha) { fDelegate.glBlendEquationSeparate(modeRGB, modeAlpha); }
  /**
   * Per-draw-buffer form of the separate equation.
   */
  public void glBlendEquationSeparatei(int buf, int modeRGB, int modeAlpha) { fDelegate.glBlendEquationSeparatei(buf, modeRGB, modeAlpha); }
  /**
   * Effective only while GL_BLEND is enabled; GL_SRC_ALPHA with GL_ONE_MINUS_SRC_ALPHA gives
   * 0.25*src + 0.75*dst for a source alpha of 0.25.
   */
  public void glBlendFunc(int sfactor, int dfactor) { fDelegate.glBlendFunc(sfactor, dfactor); }
  /**
   * Per-draw-buffer form; other buffers keep their factors.
   */
  public void glBlendFunci(int buf, int sfactor, int dfactor) { fDelegate.glBlendFunci(buf, sfactor, dfactor); }
  /**
   * Separate factors for alpha, for example to keep destination alpha while blending color.
   */
  public void glBlendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) { fDelegate.glBlendFuncSeparate(sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha); }
  /**
   * Per-draw-buffer form of the separate factors.
   */
  public void glBlendFuncSeparatei(int buf, int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) { fDelegate.glBlendFuncSeparatei(buf, sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha); }
  /**
   * Copies from the read to the draw framebuffer, scaling when the rectangles differ; depth or
   * stencil bits in mask require GL_NEAREST, and x0 0 to x1 256 covers 256 pixels.
   */
  public void glBlitFramebuffer(int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) { fDelegate.glBlitFramebuffer(srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter); }
  /**
   * Named form that takes both framebuffers as arguments, leaving the current read and draw
   * bindings untouched.
   */
  public void glBlitNamedFramebuffer(int readFramebuffer, int drawFramebuffer, int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) { fDelegate.glBlitNamedFramebuffer(readFramebuffer, drawFramebuffer, srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter); }
  /**
   * Replaces the whole data store of the bound buffer with size bytes, discarding old contents,
   * unlike glBufferSubData which writes into the existing store.
   */
  public void glBufferData(int target, long size, Buffer data, int usage) { fDelegate.glBufferData(target, size, data, usage); }
  /**
   * ARB twin taking an ILcdGLBuffer; each of the two ARB overloads must be overridden to see all
   * uploads.
   */
  public void glBufferDataARB(int target, int size, ILcdGLBuffer data, int usage) { fDelegate.glBufferDataARB(target, size, data, usage); }
  /**
   * In OpenGL the size counts bytes, so 100 floats take size 400 rather than 100.
   */
  public void glBufferDataARB(int target, int size, float[] data, int usage) { fDelegate.glBufferDataARB(target, size, data, usage); }
  /**
   * Creates immutable storage: later glBufferData on the same buffer is an error, and flags decide
   * whether it may be mapped or updated with glBufferSubData.
   */
  public void glBufferStorage(int target, long size, Buffer data, int flags) { fDelegate.glBufferStorage(target, size, data, flags); }
  /**
   * Writes size bytes at offset without reallocating; offset+size must not exceed the store size
   * set earlier.
   */
  public void glBufferSubData(int target, long offset, long size, Buffer data) { fDelegate.glBufferSubData(target, offset, size, data); }
  /**
   * ARB int[] form; offset and size are still byte counts in OpenGL.
   */
  public void glBufferSubDataARB(int target, int offset, int size, int[] data) { fDelegate.glBufferSubDataARB(target, offset, size, data); }
  /**
   * Runs a list recorded between glNewList and glEndList; list names come from glGenLists.
   */
  public void glCallList(int list) { fDelegate.glCallList(list); }
  /**
   * Each element plus the base set by glListBase names a list: base 100 with elements 1, 2, 3 runs
   * lists 101, 102 and 103.
   */
  public void glCallLists(int n, int type, Buffer lists) { fDelegate.glCallLists(n, type, lists); }
  /**
   * int[] form of glCallLists; type still tells OpenGL how to read the elements.
   */
  public void glCallLists(int n, int type, int[] lists) { fDelegate.glCallLists(n, type, lists); }
  /**
   * Returns GL_FRAMEBUFFER_COMPLETE only when the bound framebuffer can be rendered to; the code
   * comes back unchanged, so an override can inspect or log it.
   */
  public int glCheckFramebufferStatus(int target) { return fDelegate.glCheckFramebufferStatus(target); }
  /**
   * EXT twin; it returns the EXT status code for the EXT binding.
   */
  public int glCheckFramebufferStatusEXT(int target) { return fDelegate.glCheckFramebufferStatusEXT(target); }
  /**
   * Named form that checks framebuffer without binding it; target says whether it is judged as
   * read or draw framebuffer.
   */
  public int glCheckNamedFramebufferStatus(int framebuffer, int target) { return fDelegate.glCheckNamedFramebufferStatus(framebuffer, target); }
  /**
   * Controls whether color values are clamped to [0,1], for example when reading float render
   * targets back.
   */
  public void glClampColor(int target, int clamp) { fDelegate.glClampColor(target, clamp); }
  /**
   * Fills the buffers in mask with the values set by glClearColor, glClearDepth and
   * glClearStencil; the scissor box and write masks still restrict it.
   */
  public void glClear(int mask) { fDelegate.glClear(mask); }
  /**
   * Value that glClear writes into the accumulation buffer.
   */
  public void glClearAccum(float red, float green, float blue, float alpha) { fDelegate.glClearAccum(red, green, blue, alpha); }
  /**
   * Fills the whole buffer bound to target with one repeated value given in format and type.
   */
  public void glClearBufferData(int target, int internalformat, int format, int type, Buffer data) { fDelegate.glClearBufferData(target, internalformat, format, type, data); }
  /**
   * Clears depth and stencil together; buffer must be GL_DEPTH_STENCIL and drawbuffer 0.
   */
  public void glClearBufferfi(int buffer, int drawbuffer, float depth, int stencil) { fDelegate.glClearBufferfi(buffer, drawbuffer, depth, stencil); }
  /**
   * For GL_COLOR, drawbuffer indexes the list set by glDrawBuffers; value holds four components
   * for color and one for depth.
   */
  public void glClearBufferfv(int buffer, int drawbuffer, FloatBuffer value) { fDelegate.glClearBufferfv(buffer, drawbuffer, value); }
  /**
   * Array form of the float clear.
   */
  public void glClearBufferfv(int buffer, int drawbuffer, float[] value) { fDelegate.glClearBufferfv(buffer, drawbuffer, value); }
  /**
   * Integer clear for signed integer color buffers, or for GL_STENCIL with one value.
   */
  public void glClearBufferiv(int buffer, int drawbuffer, IntBuffer value) { fDelegate.glClearBufferiv(buffer, drawbuffer, value); }
  /**
   * Array form of the signed integer clear.
   */
  public void glClearBufferiv(int buffer, int drawbuffer, int[] value) { fDelegate.glClearBufferiv(buffer, drawbuffer, value); }
  /**
   * Fills bytes offset to offset+size of the bound buffer with one repeated value.
   */
  public void glClearBufferSubData(int target, int internalformat, long offset, long size, int format, int type, Buffer data) { fDelegate.glClearBufferSubData(target, internalformat, offset, size, format, type, data); }
  /**
   * Unsigned integer clear; Java ints are read as unsigned, so -1 clears to 0xFFFFFFFF.
   */
  public void glClearBufferuiv(int buffer, int drawbuffer, IntBuffer value) { fDelegate.glClearBufferuiv(buffer, drawbuffer, value); }
  /**
   * Array form of the unsigned integer clear.
   */
  public void glClearBufferuiv(int buffer, int drawbuffer, int[] value) { fDelegate.glClearBufferuiv(buffer, drawbuffer, value); }
  /**
   * Only stored; takes effect at the next glClear with GL_COLOR_BUFFER_BIT, clamped to [0,1] for
   * normalized buffers.
   */
  public void glClearColor(float red, float green, float blue, float alpha) { fDelegate.glClearColor(red, green, blue, alpha); }
  /**
   * Clamped to [0,1]; the default 1 is the far plane, which a GL_LESS depth test lets every nearer
   * fragment pass.
   */
  public void glClearDepth(double depth) { fDelegate.glClearDepth(depth); }
  /**
   * Float form of glClearDepth with the same clamping.
   */
  public void glClearDepthf(float depth) { fDelegate.glClearDepthf(depth); }
  /**
   * Clear value for color-index buffers only.
   */
  public void glClearIndex(float c) { fDelegate.glClearIndex(c); }
  /**
   * Named buffer calls act on the given buffer object without binding it, so current bindings stay
   * as they are.
   */
  public void glClearNamedBufferData(int buffer, int internalformat, int format, int type, Buffer data) { fDelegate.glClearNamedBufferData(buffer, internalformat, format, type, data); }
  /**
   * Named form of the ranged buffer clear.
   */
  public void glClearNamedBufferSubData(int buffer, int internalformat, long offset, long size, int format, int type, Buffer data) { fDelegate.glClearNamedBufferSubData(buffer, internalformat, offset, size, format, type, data); }
  /**
   * Named framebuffer clears work on framebuffer even while another framebuffer is bound for
   * drawing.
   */
  public void glClearNamedFramebufferfi(int framebuffer, int buffer, int drawbuffer, float depth, int stencil) { fDelegate.glClearNamedFramebufferfi(framebuffer, buffer, drawbuffer, depth, stencil); }
  /**
   * Named float clear of one buffer of framebuffer.
   */
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, FloatBuffer value) { fDelegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value); }
  /**
   * Array form of the named float clear.
   */
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, float[] value) { fDelegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value); }
  /**
   * Named signed integer clear.
   */
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) { fDelegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value); }
  /**
   * Array form of the named signed integer clear.
   */
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, int[] value) { fDelegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value); }
  /**
   * Named unsigned integer clear.
   */
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) { fDelegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value); }
  /**
   * Array form of the named unsigned integer clear.
   */
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, int[] value) { fDelegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value); }
  /**
   * Only the bits that fit the stencil buffer are used, so with 8 stencil bits 257 clears to 1.
   */
  public void glClearStencil(int s) { fDelegate.glClearStencil(s); }
  /**
   * Fills a whole texture level with one value; a null data pointer clears to zero in OpenGL.
   */
  public void glClearTexImage(int texture, int level, int format, int type, Buffer data) { fDelegate.glClearTexImage(texture, level, format, type, data); }
  /**
   * Clears only the given box of the level, xoffset to xoffset+width and so on.
   */
  public void glClearTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer data) { fDelegate.glClearTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, data); }
  /**
   * Selects the unit that glTexCoordPointer and the texture-coordinate client state affect,
   * separate from glActiveTexture.
   */
  public void glClientActiveTexture(int texture) { fDelegate.glClientActiveTexture(texture); }
  /**
   * ARB twin of glClientActiveTexture.
   */
  public void glClientActiveTextureARB(int texture) { fDelegate.glClientActiveTextureARB(texture); }
  /**
   * Blocks the calling thread up to timeout nanoseconds, so 1000000 waits one millisecond; the
   * status such as GL_ALREADY_SIGNALED or GL_TIMEOUT_EXPIRED comes back unchanged.
   */
  public int glClientWaitSync(long sync, int flags, long timeout) { return fDelegate.glClientWaitSync(sync, flags, timeout); }
  /**
   * Changes the clip-space conventions, for example depth from 0 to 1 instead of -1 to 1; affects
   * how glDepthRange values are reached.
   */
  public void glClipControl(int origin, int depth) { fDelegate.glClipControl(origin, depth); }
  /**
   * The plane is transformed by the inverse of the modelview matrix current at call time, so that
   * matrix must be set first; it clips only while enabled.
   */
  public void glClipPlane(int plane, DoubleBuffer equation) { fDelegate.glClipPlane(plane, equation); }
  /**
   * Array form; OpenGL reads four coefficients from equation.
   */
  public void glClipPlane(int plane, double[] equation) { fDelegate.glClipPlane(plane, equation); }
  /**
   * Signed bytes map linearly onto [-1,1], so 127 gives full intensity; alpha becomes 1.
   */
  public void glColor3b(byte red, byte green, byte blue) { fDelegate.glColor3b(red, green, blue); }
  /**
   * Reads three signed bytes from v.
   */
  public void glColor3bv(byte[] v) { fDelegate.glColor3bv(v); }
  /**
   * Doubles are taken as is; alpha becomes 1.
   */
  public void glColor3d(double red, double green, double blue) { fDelegate.glColor3d(red, green, blue); }
  /**
   * Reads three doubles from the buffer's current contents.
   */
  public void glColor3dv(DoubleBuffer v) { fDelegate.glColor3dv(v); }
  /**
   * Array form; the first three elements are used.
   */
  public void glColor3dv(double[] v) { fDelegate.glColor3dv(v); }
  /**
   * Float components in [0,1] for normalized color; alpha becomes 1.
   */
  public void glColor3f(float red, float green, float blue) { fDelegate.glColor3f(red, green, blue); }
  /**
   * Reads three floats from the buffer.
   */
  public void glColor3fv(FloatBuffer v) { fDelegate.glColor3fv(v); }
  /**
   * Array form of the float color.
   */
  public void glColor3fv(float[] v) { fDelegate.glColor3fv(v); }
  /**
   * Signed ints are normalized, so Integer.MAX_VALUE gives 1.0.
   */
  public void glColor3i(int red, int green, int blue) { fDelegate.glColor3i(red, green, blue); }
  /**
   * Reads three signed ints from the buffer.
   */
  public void glColor3iv(IntBuffer v) { fDelegate.glColor3iv(v); }
  /**
   * Array form of the int color.
   */
  public void glColor3iv(int[] v) { fDelegate.glColor3iv(v); }
  /**
   * Signed shorts are normalized, so 32767 gives 1.0.
   */
  public void glColor3s(short red, short green, short blue) { fDelegate.glColor3s(red, green, blue); }
  /**
   * Reads three signed shorts.
   */
  public void glColor3sv(ShortBuffer v) { fDelegate.glColor3sv(v); }
  /**
   * Array form of the short color.
   */
  public void glColor3sv(short[] v) { fDelegate.glColor3sv(v); }
  /**
   * OpenGL reads these bytes as unsigned although Java bytes are signed: (byte) -1 arrives as 255,
   * full intensity, and (byte) -128 as 128.
   */
  public void glColor3ub(byte red, byte green, byte blue) { fDelegate.glColor3ub(red, green, blue); }
  /**
   * Same unsigned reading applies to each element of v.
   */
  public void glColor3ubv(byte[] v) { fDelegate.glColor3ubv(v); }
  /**
   * Ints are read as unsigned, so -1 means 0xFFFFFFFF, full intensity.
   */
  public void glColor3ui(int red, int green, int blue) { fDelegate.glColor3ui(red, green, blue); }
  /**
   * Reads three unsigned ints from the buffer.
   */
  public void glColor3uiv(IntBuffer v) { fDelegate.glColor3uiv(v); }
  /**
   * Array form of the unsigned int color.
   */
  public void glColor3uiv(int[] v) { fDelegate.glColor3uiv(v); }
  /**
   * Shorts are read as unsigned, so (short) -1 is 65535, full intensity.
   */
  public void glColor3us(short red, short green, short blue) { fDelegate.glColor3us(red, green, blue); }
  /**
   * Reads three unsigned shorts.
   */
  public void glColor3usv(ShortBuffer v) { fDelegate.glColor3usv(v); }
  /**
   * Array form of the unsigned short color.
   */
  public void glColor3usv(short[] v) { fDelegate.glColor3usv(v); }
  /**
   * Signed bytes with alpha; (byte) 127 gives alpha 1.0.
   */
  public void glColor4b(byte red, byte green, byte blue, byte alpha) { fDelegate.glColor4b(red, green, blue, alpha); }
  /**
   * Reads four signed bytes.
   */
  public void glColor4bv(byte[] v) { fDelegate.glColor4bv(v); }
  /**
   * Double color with explicit alpha.
   */
  public void glColor4d(double red, double green, double blue, double alpha) { fDelegate.glColor4d(red, green, blue, alpha); }
  /**
   * Reads four doubles.
   */
  public void glColor4dv(DoubleBuffer v) { fDelegate.glColor4dv(v); }
  /**
   * Array form with alpha.
   */
  public void glColor4dv(double[] v) { fDelegate.glColor4dv(v); }
  /**
   * Alpha only affects output when blending or alpha testing uses it.
   */
  public void glColor4f(float red, float green, float blue, float alpha) { fDelegate.glColor4f(red, green, blue, alpha); }
  /**
   * Reads four floats from the buffer.
   */
  public void glColor4fv(FloatBuffer v) { fDelegate.glColor4fv(v); }
  /**
   * Array form with alpha.
   */
  public void glColor4fv(float[] v) { fDelegate.glColor4fv(v); }
  /**
   * Signed int color with alpha.
   */
  public void glColor4i(int red, int green, int blue, int alpha) { fDelegate.glColor4i(red, green, blue, alpha); }
  /**
   * Reads four signed ints.
   */
  public void glColor4iv(IntBuffer v) { fDelegate.glColor4iv(v); }
  /**
   * Array form of the four-int color.
   */
  public void glColor4iv(int[] v) { fDelegate.glColor4iv(v); }
  /**
   * Signed short color with alpha.
   */
  public void glColor4s(short red, short green, short blue, short alpha) { fDelegate.glColor4s(red, green, blue, alpha); }
  /**
   * Reads four signed shorts.
   */
  public void glColor4sv(ShortBuffer v) { fDelegate.glColor4sv(v); }
  /**
   * Array form of the four-short color.
   */
  public void glColor4sv(short[] v) { fDelegate.glColor4sv(v); }
  /**
   * Each channel is unsigned to OpenGL; from an int ARGB color, red is (byte) ((argb >> 16) &
   * 0xFF) and alpha (byte) (argb >>> 24).
   */
  public void glColor4ub(byte red, byte green, byte blue, byte alpha) { fDelegate.glColor4ub(red, green, blue, alpha); }
  /**
   * Reads four unsigned bytes; Java's signed values are reinterpreted as 0 to 255.
   */
  public void glColor4ubv(byte[] v) { fDelegate.glColor4ubv(v); }
  /**
   * Unsigned int color with alpha.
   */
  public void glColor4ui(int red, int green, int blue, int alpha) { fDelegate.glColor4ui(red, green, blue, alpha); }
  /**
   * Reads four unsigned ints.
   */
  public void glColor4uiv(IntBuffer v) { fDelegate.glColor4uiv(v); }
  /**
   * Array form of the unsigned int color with alpha.
   */
  public void glColor4uiv(int[] v) { fDelegate.glColor4uiv(v); }
  /**
   * Unsigned short color with alpha.
   */
  public void glColor4us(short red, short green, short blue, short alpha) { fDelegate.glColor4us(red, green, blue, alpha); }
  /**
   * Reads four unsigned shorts.
   */
  public void glColor4usv(ShortBuffer v) { fDelegate.glColor4usv(v); }
  /**
   * Array form of the unsigned short color with alpha.
   */
  public void glColor4usv(short[] v) { fDelegate.glColor4usv(v); }
  /**
   * Masked-off channels are left untouched by drawing and by glClear alike.
   */
  public void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) { fDelegate.glColorMask(red, green, blue, alpha); }
  /**
   * Per-draw-buffer form; other buffers keep their masks.
   */
  public void glColorMaski(int buf, boolean red, boolean green, boolean blue, boolean alpha) { fDelegate.glColorMaski(buf, red, green, blue, alpha); }
  /**
   * Effective only with GL_COLOR_MATERIAL enabled; glColor calls then update the chosen material
   * property of face.
   */
  public void glColorMaterial(int face, int mode) { fDelegate.glColorMaterial(face, mode); }
  /**
   * type chooses the packed layout, such as GL_INT_2_10_10_10_REV, for the components in color.
   */
  public void glColorP3ui(int type, int color) { fDelegate.glColorP3ui(type, color); }
  /**
   * Reads the packed value from the buffer.
   */
  public void glColorP3uiv(int type, IntBuffer color) { fDelegate.glColorP3uiv(type, color); }
  /**
   * Array form of the packed color.
   */
  public void glColorP3uiv(int type, int[] color) { fDelegate.glColorP3uiv(type, color); }
  /**
   * Packed color with alpha taken from the packed value.
   */
  public void glColorP4ui(int type, int color) { fDelegate.glColorP4ui(type, color); }
  /**
   * Reads the packed four-component color from the buffer.
   */
  public void glColorP4uiv(int type, IntBuffer color) { fDelegate.glColorP4uiv(type, color); }
  /**
   * Array form of the packed four-component color.
   */
  public void glColorP4uiv(int type, int[] color) { fDelegate.glColorP4uiv(type, color); }
  /**
   * Client-memory form: the buffer must stay valid and unchanged until drawing consumes it, since
   * OpenGL reads it at draw time.
   */
  public void glColorPointer(int size, int type, int stride, Buffer pointer) { fDelegate.glColorPointer(size, type, stride, pointer); }
  /**
   * With a buffer bound to GL_ARRAY_BUFFER, pointer is a byte offset into it; 16 with RGBA floats
   * starts at the second color.
   */
  public void glColorPointer(int size, int type, int stride, long pointer) { fDelegate.glColorPointer(size, type, stride, pointer); }
  /**
   * Returns no status; query GL_COMPILE_STATUS with glGetShaderiv and read glGetShaderInfoLog on
   * failure.
   */
  public void glCompileShader(int shader) { fDelegate.glCompileShader(shader); }
  /**
   * ARB twin of glCompileShader.
   */
  public void glCompileShaderARB(int shaderObj) { fDelegate.glCompileShaderARB(shaderObj); }
  /**
   * In OpenGL the last int before the buffer is the byte size of the compressed data, which must
   * match the format and dimensions.
   */
  public void glCompressedTexImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) { fDelegate.glCompressedTexImage1D(i, i1, i2, i3, i4, i5, buffer); }
  /**
   * Arguments keep the positions of the GL function; the int before the buffer is the byte size of
   * the compressed data.
   */
  public void glCompressedTexImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, Buffer buffer) { fDelegate.glCompressedTexImage2D(i, i1, i2, i3, i4, i5, i6, buffer); }
  /**
   * byte[] form; imageSize must equal the byte count of the compressed data for this format and
   * size.
   */
  public void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, int imageSize, byte[] data) { fDelegate.glCompressedTexImage2D(target, level, internalformat, width, height, border, imageSize, data); }
  /**
   * 3D form; positions as in OpenGL, with the compressed byte size last among the ints.
   */
  public void glCompressedTexImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) { fDelegate.glCompressedTexImage3D(i, i1, i2, i3, i4, i5, i6, i7, buffer); }
  /**
   * Replaces part of a compressed 1D level; OpenGL requires the format to match the level's
   * compressed format.
   */
  public void glCompressedTexSubImage1D(int target, int level, int xoffset, int width, int format, int imageSize, Buffer data) { fDelegate.glCompressedTexSubImage1D(target, level, xoffset, width, format, imageSize, data); }
  /**
   * For block formats the offsets and sizes generally must align to the block size, for example
   * multiples of 4 for 4x4 blocks.
   */
  public void glCompressedTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) { fDelegate.glCompressedTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer); }
  /**
   * 3D compressed sub-image; arguments keep their OpenGL positions.
   */
  public void glCompressedTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) { fDelegate.glCompressedTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer); }
  /**
   * Named compressed sub-image forms take the texture name instead of a target.
   */
  public void glCompressedTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) { fDelegate.glCompressedTextureSubImage1D(i, i1, i2, i3, i4, i5, buffer); }
  /**
   * Named 2D compressed sub-image.
   */
  public void glCompressedTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) { fDelegate.glCompressedTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer); }
  /**
   * Named 3D compressed sub-image.
   */
  public void glCompressedTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) { fDelegate.glCompressedTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer); }
  /**
   * Copies bytes between buffers bound to two targets; overlapping ranges within the same buffer
   * are an error.
   */
  public void glCopyBufferSubData(int i, int i1, long l, long l1, long l2) { fDelegate.glCopyBufferSubData(i, i1, l, l1, l2); }
  /**
   * Copies texels between two images without going through a framebuffer; both formats must be
   * compatible in size.
   */
  public void glCopyImageSubData(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14) { fDelegate.glCopyImageSubData(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14); }
  /**
   * Named buffer copy; no bindings are needed or changed.
   */
  public void glCopyNamedBufferSubData(int i, int i1, long l, long l1, long l2) { fDelegate.glCopyNamedBufferSubData(i, i1, l, l1, l2); }
  /**
   * Copies a rectangle of the read buffer to the current raster position, subject to pixel zoom
   * and transfer settings.
   */
  public void glCopyPixels(int x, int y, int width, int height, int type) { fDelegate.glCopyPixels(x, y, width, height, type); }
  /**
   * Reads from the current read buffer, so glReadBuffer and the bound read framebuffer decide the
   * source.
   */
  public void glCopyTexImage1D(int target, int level, int internalformat, int x, int y, int width, int border) { fDelegate.glCopyTexImage1D(target, level, internalformat, x, y, width, border); }
  /**
   * 2D form of the copy into a new texture level; the source rectangle starts at x, y in window
   * coordinates.
   */
  public void glCopyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border) { fDelegate.glCopyTexImage2D(target, level, internalformat, x, y, width, height, border); }
  /**
   * Copies into part of an existing 1D level without reallocating it.
   */
  public void glCopyTexSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) { fDelegate.glCopyTexSubImage1D(i, i1, i2, i3, i4, i5); }
  /**
   * Copies into part of an existing 2D level.
   */
  public void glCopyTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) { fDelegate.glCopyTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7); }
  /**
   * Copies a 2D rectangle into one slice of a 3D level.
   */
  public void glCopyTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) { fDelegate.glCopyTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8); }
  /**
   * Named forms take the texture name and leave bindings alone.
   */
  public void glCopyTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) { fDelegate.glCopyTextureSubImage1D(i, i1, i2, i3, i4, i5); }
  /**
   * Named 2D copy.
   */
  public void glCopyTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) { fDelegate.glCopyTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7); }
  /**
   * Named 3D copy.
   */
  public void glCopyTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) { fDelegate.glCopyTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8); }
  /**
   * Unlike glGenBuffers, the names are backed by objects at once, so they can go straight to the
   * named buffer calls.
   */
  public void glCreateBuffers(int n, IntBuffer buffers) { fDelegate.glCreateBuffers(n, buffers); }
  /**
   * Array form; n names are written from index 0 of the array.
   */
  public void glCreateBuffers(int n, int[] buffers) { fDelegate.glCreateBuffers(n, buffers); }
  /**
   * Creates framebuffer objects ready for the named framebuffer calls.
   */
  public void glCreateFramebuffers(int i, IntBuffer intBuffer) { fDelegate.glCreateFramebuffers(i, intBuffer); }
  /**
   * Array form of the framebuffer creation.
   */
  public void glCreateFramebuffers(int i, int[] ints) { fDelegate.glCreateFramebuffers(i, ints); }
  /**
   * Returns 0 when OpenGL cannot create a program; the value comes back unchanged, so callers must
   * check it.
   */
  public int glCreateProgram() { return fDelegate.glCreateProgram(); }
  /**
   * ARB twin; returns the handle unchanged, 0 on failure.
   */
  public int glCreateProgramObjectARB() { return fDelegate.glCreateProgramObjectARB(); }
  /**
   * Creates pipeline objects ready for use without a bind.
   */
  public void glCreateProgramPipelines(int i, IntBuffer intBuffer) { fDelegate.glCreateProgramPipelines(i, intBuffer); }
  /**
   * Array form of the pipeline creation.
   */
  public void glCreateProgramPipelines(int i, int[] ints) { fDelegate.glCreateProgramPipelines(i, ints); }
  /**
   * Creates query objects of target, unlike glGenQueries which leaves the type open.
   */
  public void glCreateQueries(int target, int n, IntBuffer ids) { fDelegate.glCreateQueries(target, n, ids); }
  /**
   * Array form of the query creation.
   */
  public void glCreateQueries(int target, int n, int[] ids) { fDelegate.glCreateQueries(target, n, ids); }
  /**
   * Creates renderbuffer objects for the named storage calls.
   */
  public void glCreateRenderbuffers(int i, IntBuffer intBuffer) { fDelegate.glCreateRenderbuffers(i, intBuffer); }
  /**
   * Array form of the renderbuffer creation.
   */
  public void glCreateRenderbuffers(int i, int[] ints) { fDelegate.glCreateRenderbuffers(i, ints); }
  /**
   * Creates sampler objects.
   */
  public void glCreateSamplers(int n, IntBuffer samplers) { fDelegate.glCreateSamplers(n, samplers); }
  /**
   * Array form of the sampler creation.
   */
  public void glCreateSamplers(int n, int[] samplers) { fDelegate.glCreateSamplers(n, samplers); }
  /**
   * Returns 0 on failure, for example for an unsupported type.
   */
  public int glCreateShader(int type) { return fDelegate.glCreateShader(type); }
  /**
   * ARB twin of glCreateShader.
   */
  public int glCreateShaderObjectARB(int shaderType) { return fDelegate.glCreateShaderObjectARB(shaderType); }
  /**
   * Creates, compiles and links a separable program from strings in one step; the returned name
   * comes back unchanged, and link status must still be queried.
   */
  public int glCreateShaderProgramv(int i, int i1, String[] strings) { return fDelegate.glCreateShaderProgramv(i, i1, strings); }
  /**
   * Creates texture objects with their target fixed at once.
   */
  public void glCreateTextures(int target, int n, IntBuffer textures) { fDelegate.glCreateTextures(target, n, textures); }
  /**
   * Array form of the texture creation.
   */
  public void glCreateTextures(int target, int n, int[] textures) { fDelegate.glCreateTextures(target, n, textures); }
  /**
   * Creates transform feedback objects.
   */
  public void glCreateTransformFeedbacks(int n, IntBuffer ids) { fDelegate.glCreateTransformFeedbacks(n, ids); }
  /**
   * Array form of the transform feedback creation.
   */
  public void glCreateTransformFeedbacks(int n, int[] ids) { fDelegate.glCreateTransformFeedbacks(n, ids); }
  /**
   * Creates vertex array objects ready for the glVertexArray* calls.
   */
  public void glCreateVertexArrays(int n, IntBuffer arrays) { fDelegate.glCreateVertexArrays(n, arrays); }
  /**
   * Array form of the vertex array creation.
   */
  public void glCreateVertexArrays(int n, int[] arrays) { fDelegate.glCreateVertexArrays(n, arrays); }
  /**
   * Effective only with GL_CULL_FACE enabled; which side is front is set by glFrontFace.
   */
  public void glCullFace(int mode) { fDelegate.glCullFace(mode); }
  /**
   * The callback arrives as a long and is handed on as is, together with userParam.
   */
  public void glDebugMessageCallback(long callback, Buffer userParam) { fDelegate.glDebugMessageCallback(callback, userParam); }
  /**
   * enabled false silences the matching messages; with count 0 the ids list is ignored and all
   * matching messages are affected.
   */
  public void glDebugMessageControl(int source, int type, int severity, int count, IntBuffer ids, boolean enabled) { fDelegate.glDebugMessageControl(source, type, severity, count, ids, enabled); }
  /**
   * Array form of the message filter.
   */
  public void glDebugMessageControl(int source, int type, int severity, int count, int[] ids, boolean enabled) { fDelegate.glDebugMessageControl(source, type, severity, count, ids, enabled); }
  /**
   * Injects a message into the debug stream; length -1 means OpenGL measures the string itself.
   */
  public void glDebugMessageInsert(int source, int type, int id, int severity, int length, String buf) { fDelegate.glDebugMessageInsert(source, type, id, severity, length, buf); }
  /**
   * Name 0 and names that are not buffers are ignored; a deleted buffer that is bound leaves that
   * binding at 0.
   */
  public void glDeleteBuffers(int n, IntBuffer buffers) { fDelegate.glDeleteBuffers(n, buffers); }
  /**
   * Array form of the buffer deletion.
   */
  public void glDeleteBuffers(int n, int[] buffers) { fDelegate.glDeleteBuffers(n, buffers); }
  /**
   * ARB twin; a subclass tracking buffer lifetimes must override all three deletion methods.
   */
  public void glDeleteBuffersARB(int n, int[] buffers) { fDelegate.glDeleteBuffersARB(n, buffers); }
  /**
   * Deleting the bound framebuffer reverts the binding to the default framebuffer, 0.
   */
  public void glDeleteFramebuffers(int n, IntBuffer framebuffers) { fDelegate.glDeleteFramebuffers(n, framebuffers); }
  /**
   * Array form of the framebuffer deletion.
   */
  public void glDeleteFramebuffers(int n, int[] framebuffers) { fDelegate.glDeleteFramebuffers(n, framebuffers); }
  /**
   * EXT twin of glDeleteFramebuffers.
   */
  public void glDeleteFramebuffersEXT(int n, int[] framebuffers) { fDelegate.glDeleteFramebuffersEXT(n, framebuffers); }
  /**
   * Deletes range contiguous lists from list on, so list 5 with range 3 deletes 5, 6 and 7.
   */
  public void glDeleteLists(int list, int range) { fDelegate.glDeleteLists(list, range); }
  /**
   * ARB object deletion covers both shader and program objects.
   */
  public void glDeleteObjectARB(int obj) { fDelegate.glDeleteObjectARB(obj); }
  /**
   * A program that is current is only flagged and goes away once it stops being current.
   */
  public void glDeleteProgram(int program) { fDelegate.glDeleteProgram(program); }
  /**
   * Deletes program pipelines; a bound pipeline reverts to 0.
   */
  public void glDeleteProgramPipelines(int n, IntBuffer pipelines) { fDelegate.glDeleteProgramPipelines(n, pipelines); }
  /**
   * Array form of the pipeline deletion.
   */
  public void glDeleteProgramPipelines(int n, int[] pipelines) { fDelegate.glDeleteProgramPipelines(n, pipelines); }
  /**
   * Deletes query objects; an active query must be ended first.
   */
  public void glDeleteQueries(int n, IntBuffer ids) { fDelegate.glDeleteQueries(n, ids); }
  /**
   * Array form of the query deletion.
   */
  public void glDeleteQueries(int n, int[] ids) { fDelegate.glDeleteQueries(n, ids); }
  /**
   * Deleting a renderbuffer attached to the bound framebuffer detaches it.
   */
  public void glDeleteRenderbuffers(int n, IntBuffer renderbuffers) { fDelegate.glDeleteRenderbuffers(n, renderbuffers); }
  /**
   * Array form of the renderbuffer deletion.
   */
  public void glDeleteRenderbuffers(int n, int[] renderbuffers) { fDelegate.glDeleteRenderbuffers(n, renderbuffers); }
  /**
   * A deleted sampler bound to a unit is unbound from it.
   */
  public void glDeleteSamplers(int n, IntBuffer samplers) { fDelegate.glDeleteSamplers(n, samplers); }
  /**
   * Array form of the sampler deletion.
   */
  public void glDeleteSamplers(int n, int[] samplers) { fDelegate.glDeleteSamplers(n, samplers); }
  /**
   * An attached shader is only flagged and goes away once detached from every program.
   */
  public void glDeleteShader(int shader) { fDelegate.glDeleteShader(shader); }
  /**
   * The handle is the long returned by glFenceSync; deleting one still being waited on defers
   * removal.
   */
  public void glDeleteSync(long sync) { fDelegate.glDeleteSync(sync); }
  /**
   * Textures bound to any unit revert to 0 on that unit.
   */
  public void glDeleteTextures(int n, IntBuffer textures) { fDelegate.glDeleteTextures(n, textures); }
  /**
   * Array form of the texture deletion.
   */
  public void glDeleteTextures(int n, int[] textures) { fDelegate.glDeleteTextures(n, textures); }
  /**
   * Deletes transform feedback objects; an active one cannot be deleted.
   */
  public void glDeleteTransformFeedbacks(int n, IntBuffer ids) { fDelegate.glDeleteTransformFeedbacks(n, ids); }
  /**
   * Array form of the transform feedback deletion.
   */
  public void glDeleteTransformFeedbacks(int n, int[] ids) { fDelegate.glDeleteTransformFeedbacks(n, ids); }
  /**
   * Deleting the bound vertex array reverts the binding to 0.
   */
  public void glDeleteVertexArrays(int n, IntBuffer arrays) { fDelegate.glDeleteVertexArrays(n, arrays); }
  /**
   * Array form of the vertex array deletion.
   */
  public void glDeleteVertexArrays(int n, int[] arrays) { fDelegate.glDeleteVertexArrays(n, arrays); }
  /**
   * Compares incoming depth against stored depth, default GL_LESS; effective only with
   * GL_DEPTH_TEST enabled.
   */
  public void glDepthFunc(int func) { fDelegate.glDepthFunc(func); }
  /**
   * false stops depth writes, including by glClear of the depth buffer.
   */
  public void glDepthMask(boolean flag) { fDelegate.glDepthMask(flag); }
  /**
   * Maps normalized device depth onto window depth from nearVal to farVal, each clamped to [0,1];
   * 0.5 to 1 uses only the back half.
   */
  public void glDepthRange(double nearVal, double farVal) { fDelegate.glDepthRange(nearVal, farVal); }
  /**
   * Sets depth ranges for viewports first through first+count-1, two values per viewport.
   */
  public void glDepthRangeArrayv(int first, int count, DoubleBuffer v) { fDelegate.glDepthRangeArrayv(first, count, v); }
  /**
   * Array form; count 2 reads four doubles.
   */
  public void glDepthRangeArrayv(int first, int count, double[] v) { fDelegate.glDepthRangeArrayv(first, count, v); }
  /**
   * Float form with the same clamping.
   */
  public void glDepthRangef(float nearVal, float farVal) { fDelegate.glDepthRangef(nearVal, farVal); }
  /**
   * Depth range for one viewport index only.
   */
  public void glDepthRangeIndexed(int index, double nearVal, double farVal) { fDelegate.glDepthRangeIndexed(index, nearVal, farVal); }
  /**
   * Detached shaders take no part in the next link; a flagged shader is deleted once detached
   * everywhere.
   */
  public void glDetachShader(int program, int shader) { fDelegate.glDetachShader(program, shader); }
  /**
   * Turns off a capability such as GL_DEPTH_TEST or GL_BLEND for all later drawing.
   */
  public void glDisable(int cap) { fDelegate.glDisable(cap); }
  /**
   * Stops drawing from a client array; glClientActiveTexture selects which unit's
   * texture-coordinate array is meant.
   */
  public void glDisableClientState(int array) { fDelegate.glDisableClientState(array); }
  /**
   * Indexed form, for example blending for one draw buffer.
   */
  public void glDisablei(int cap, int index) { fDelegate.glDisablei(cap, index); }
  /**
   * Disables attribute index in vertex array vao without binding it.
   */
  public void glDisableVertexArrayAttrib(int vao, int index) { fDelegate.glDisableVertexArrayAttrib(vao, index); }
  /**
   * Disables attribute index in the bound vertex array, so the current generic value is used
   * instead.
   */
  public void glDisableVertexAttribArray(int index) { fDelegate.glDisableVertexAttribArray(index); }
  /**
   * Runs numGroupsX*numGroupsY*numGroupsZ work groups, so 16, 16, 1 gives 256 groups; writes to
   * images or storage buffers need glMemoryBarrier before other stages read them.
   */
  public void glDispatchCompute(int numGroupsX, int numGroupsY, int numGroupsZ) { fDelegate.glDispatchCompute(numGroupsX, numGroupsY, numGroupsZ); }
  /**
   * indirect is a byte offset into the buffer bound to GL_DISPATCH_INDIRECT_BUFFER.
   */
  public void glDispatchComputeIndirect(long indirect) { fDelegate.glDispatchComputeIndirect(indirect); }
  /**
   * Draws count vertices starting at first, so GL_TRIANGLES with first 0 and count 6 draws two
   * triangles.
   */
  public void glDrawArrays(int mode, int first, int count) { fDelegate.glDrawArrays(mode, first, count); }
  /**
   * The draw parameters are read from the indirect buffer rather than passed as arguments.
   */
  public void glDrawArraysIndirect(int mode, Buffer indirect) { fDelegate.glDrawArraysIndirect(mode, indirect); }
  /**
   * Draws the range instanceCount times; shaders tell instances apart with gl_InstanceID.
   */
  public void glDrawArraysInstanced(int mode, int first, int count, int instanceCount) { fDelegate.glDrawArraysInstanced(mode, first, count, instanceCount); }
  /**
   * baseInstance offsets instanced attributes, so with divisor 1 and baseInstance 4 the first
   * instance reads element 4.
   */
  public void glDrawArraysInstancedBaseInstance(int mode, int first, int count, int instanceCount, int baseInstance) { fDelegate.glDrawArraysInstancedBaseInstance(mode, first, count, instanceCount, baseInstance); }
  /**
   * Selects the color buffer drawing goes to, for example GL_BACK.
   */
  public void glDrawBuffer(int mode) { fDelegate.glDrawBuffer(mode); }
  /**
   * Fragment output k goes to bufs[k] for k below n.
   */
  public void glDrawBuffers(int n, IntBuffer bufs) { fDelegate.glDrawBuffers(n, bufs); }
  /**
   * Array form of glDrawBuffers.
   */
  public void glDrawBuffers(int n, int[] bufs) { fDelegate.glDrawBuffers(n, bufs); }
  /**
   * First of five overloads (Buffer, ILcdGLBuffer, ILcdGLIntBuffer, int[], long); a subclass
   * counting or filtering indexed draws must override all five.
   */
  public void glDrawElements(int mode, int count, int type, Buffer indices) { fDelegate.glDrawElements(mode, count, type, indices); }
  /**
   * ILcdGLBuffer overload of the indexed draw; type tells OpenGL how to read the indices.
   */
  public void glDrawElements(int mode, int count, int type, ILcdGLBuffer indices) { fDelegate.glDrawElements(mode, count, type, indices); }
  /**
   * ILcdGLIntBuffer overload; type should describe 32-bit indices, GL_UNSIGNED_INT.
   */
  public void glDrawElements(int mode, int count, int type, ILcdGLIntBuffer indices) { fDelegate.glDrawElements(mode, count, type, indices); }
  /**
   * int[] overload; the array is passed on as the same reference, with no copy made here.
   */
  public void glDrawElements(int mode, int count, int type, int[] indices) { fDelegate.glDrawElements(mode, count, type, indices); }
  /**
   * Byte offset into the bound GL_ELEMENT_ARRAY_BUFFER; with GL_UNSIGNED_SHORT indices, offset 12
   * starts at the seventh index.
   */
  public void glDrawElements(int mode, int count, int type, long indices) { fDelegate.glDrawElements(mode, count, type, indices); }
  /**
   * baseVertex is added to each fetched index, so index 2 with baseVertex 100 reads vertex 102.
   */
  public void glDrawElementsBaseVertex(int mode, int count, int type, Buffer indices, int baseVertex) { fDelegate.glDrawElementsBaseVertex(mode, count, type, indices, baseVertex); }
  /**
   * Reads count, instance count, first index, base vertex and base instance from the indirect
   * buffer.
   */
  public void glDrawElementsIndirect(int mode, int type, Buffer indirect) { fDelegate.glDrawElementsIndirect(mode, type, indirect); }
  /**
   * Indexed draw repeated instanceCount times.
   */
  public void glDrawElementsInstanced(int mode, int count, int type, Buffer indices, int instanceCount) { fDelegate.glDrawElementsInstanced(mode, count, type, indices, instanceCount); }
  /**
   * Instanced indexed draw with an instance offset for instanced attributes.
   */
  public void glDrawElementsInstancedBaseInstance(int mode, int count, int type, Buffer indices, int instanceCount, int baseInstance) { fDelegate.glDrawElementsInstancedBaseInstance(mode, count, type, indices, instanceCount, baseInstance); }
  /**
   * Instanced indexed draw with baseVertex added to each index.
   */
  public void glDrawElementsInstancedBaseVertex(int mode, int count, int type, Buffer indices, int instanceCount, int baseVertex) { fDelegate.glDrawElementsInstancedBaseVertex(mode, count, type, indices, instanceCount, baseVertex); }
  /**
   * Combines both offsets: baseVertex for indices, baseInstance for instanced attributes.
   */
  public void glDrawElementsInstancedBaseVertexBaseInstance(int mode, int count, int type, Buffer indices, int instanceCount, int baseVertex, int baseInstance) { fDelegate.glDrawElementsInstancedBaseVertexBaseInstance(mode, count, type, indices, instanceCount, baseVertex, baseInstance); }
  /**
   * Writes pixels at the current raster position; unpack alignment and pixel zoom apply.
   */
  public void glDrawPixels(int width, int height, int format, int type, Buffer pixels) { fDelegate.glDrawPixels(width, height, format, type, pixels); }
  /**
   * start and end promise every index lies in [start, end]; OpenGL does not check it, and indices
   * outside give undefined results.
   */
  public void glDrawRangeElements(int mode, int start, int end, int count, int type, Buffer indices) { fDelegate.glDrawRangeElements(mode, start, end, count, type, indices); }
  /**
   * Array form of the range-limited indexed draw.
   */
  public void glDrawRangeElements(int mode, int start, int end, int count, int type, int[] indices) { fDelegate.glDrawRangeElements(mode, start, end, count, type, indices); }
  /**
   * Range promise applies to indices before baseVertex is added.
   */
  public void glDrawRangeElementsBaseVertex(int mode, int start, int end, int count, int type, Buffer indices, int baseVertex) { fDelegate.glDrawRangeElementsBaseVertex(mode, start, end, count, type, indices, baseVertex); }
  /**
   * Vertex count comes from what transform feedback id captured, so no count argument is needed.
   */
  public void glDrawTransformFeedback(int mode, int id) { fDelegate.glDrawTransformFeedback(mode, id); }
  /**
   * Instanced form of the captured-count draw.
   */
  public void glDrawTransformFeedbackInstanced(int mode, int id, int instanceCount) { fDelegate.glDrawTransformFeedbackInstanced(mode, id, instanceCount); }
  /**
   * Draws the vertices captured on one stream of id.
   */
  public void glDrawTransformFeedbackStream(int mode, int id, int stream) { fDelegate.glDrawTransformFeedbackStream(mode, id, stream); }
  /**
   * Instanced form of the per-stream captured draw.
   */
  public void glDrawTransformFeedbackStreamInstanced(int mode, int id, int stream, int instanceCount) { fDelegate.glDrawTransformFeedbackStreamInstanced(mode, id, stream, instanceCount); }
  /**
   * Marks following vertices as starting or not starting boundary edges, visible in GL_LINE
   * polygon mode.
   */
  public void glEdgeFlag(boolean flag) { fDelegate.glEdgeFlag(flag); }
  /**
   * Client array of edge flags, used while that array is enabled.
   */
  public void glEdgeFlagPointer(int stride, Buffer pointer) { fDelegate.glEdgeFlagPointer(stride, pointer); }
  /**
   * Reads one flag from the first element of flag.
   */
  public void glEdgeFlagv(byte[] flag) { fDelegate.glEdgeFlagv(flag); }
  /**
   * Turns on a capability for all later drawing until glDisable.
   */
  public void glEnable(int cap) { fDelegate.glEnable(cap); }
  /**
   * Makes drawing read from a client array; the pointer call for it must have been made.
   */
  public void glEnableClientState(int array) { fDelegate.glEnableClientState(array); }
  /**
   * Indexed enable, for example GL_BLEND on one draw buffer.
   */
  public void glEnablei(int cap, int index) { fDelegate.glEnablei(cap, index); }
  /**
   * Enables attribute index in vertex array vao without binding it.
   */
  public void glEnableVertexArrayAttrib(int vao, int index) { fDelegate.glEnableVertexArrayAttrib(vao, index); }
  /**
   * Makes attribute index read from its array instead of the current generic value.
   */
  public void glEnableVertexAttribArray(int index) { fDelegate.glEnableVertexAttribArray(index); }
  /**
   * Every glBegin needs exactly one glEnd before any non-vertex call; nesting glBegin is an error.
   */
  public void glEnd() { fDelegate.glEnd(); }
  /**
   * Closes the conditional rendering block opened by glBeginConditionalRender.
   */
  public void glEndConditionalRender() { fDelegate.glEndConditionalRender(); }
  /**
   * Closes the list opened by glNewList; only then can glCallList run it.
   */
  public void glEndList() { fDelegate.glEndList(); }
  /**
   * Ends the query for target; its result becomes available later through glGetQueryObject*.
   */
  public void glEndQuery(int target) { fDelegate.glEndQuery(target); }
  /**
   * Ends the indexed query on one slot of target.
   */
  public void glEndQueryIndexed(int target, int index) { fDelegate.glEndQueryIndexed(target, index); }
  /**
   * Ends capture; buffers bound for transform feedback then hold the recorded vertices.
   */
  public void glEndTransformFeedback() { fDelegate.glEndTransformFeedback(); }
  /**
   * Evaluates the enabled one-dimensional maps set by glMap1 at parameter u.
   */
  public void glEvalCoord1d(double u) { fDelegate.glEvalCoord1d(u); }
  /**
   * Reads u from the buffer.
   */
  public void glEvalCoord1dv(DoubleBuffer u) { fDelegate.glEvalCoord1dv(u); }
  /**
   * Array form; u[0] is used.
   */
  public void glEvalCoord1dv(double[] u) { fDelegate.glEvalCoord1dv(u); }
  /**
   * Float form of the 1D evaluation.
   */
  public void glEvalCoord1f(float u) { fDelegate.glEvalCoord1f(u); }
  /**
   * Reads u from a float buffer.
   */
  public void glEvalCoord1fv(FloatBuffer u) { fDelegate.glEvalCoord1fv(u); }
  /**
   * Array form with a float parameter.
   */
  public void glEvalCoord1fv(float[] u) { fDelegate.glEvalCoord1fv(u); }
  /**
   * Evaluates the enabled two-dimensional maps set by glMap2 at (u, v).
   */
  public void glEvalCoord2d(double u, double v) { fDelegate.glEvalCoord2d(u, v); }
  /**
   * Reads u and v from the buffer.
   */
  public void glEvalCoord2dv(DoubleBuffer u) { fDelegate.glEvalCoord2dv(u); }
  /**
   * Array form; the first two elements are used.
   */
  public void glEvalCoord2dv(double[] u) { fDelegate.glEvalCoord2dv(u); }
  /**
   * Float form of the 2D evaluation.
   */
  public void glEvalCoord2f(float u, float v) { fDelegate.glEvalCoord2f(u, v); }
  /**
   * Reads two floats from the buffer.
   */
  public void glEvalCoord2fv(FloatBuffer u) { fDelegate.glEvalCoord2fv(u); }
  /**
   * Array form with float parameters.
   */
  public void glEvalCoord2fv(float[] u) { fDelegate.glEvalCoord2fv(u); }
  /**
   * Evaluates grid points first to last set by glMapGrid1, so glMapGrid1f(10, 0, 1) with 0 to 10
   * evaluates u = 0, 0.1, up to 1.
   */
  public void glEvalMesh1(int mode, int first, int last) { fDelegate.glEvalMesh1(mode, first, last); }
  /**
   * Evaluates the 2D grid rows and columns in the given index ranges.
   */
  public void glEvalMesh2(int mode, int firstI, int lastI, int firstJ, int lastJ) { fDelegate.glEvalMesh2(mode, firstI, lastI, firstJ, lastJ); }
  /**
   * Evaluates a single point of the 1D grid.
   */
  public void glEvalPoint1(int i) { fDelegate.glEvalPoint1(i); }
  /**
   * Evaluates a single point of the 2D grid.
   */
  public void glEvalPoint2(int i, int i1) { fDelegate.glEvalPoint2(i, i1); }
  /**
   * Must be set before glRenderMode(GL_FEEDBACK); values arrive only while in feedback mode.
   */
  public void glFeedbackBuffer(int i, int i1, FloatBuffer floatBuffer) { fDelegate.glFeedbackBuffer(i, i1, floatBuffer); }
  /**
   * Array form; the array receives the feedback values while feedback mode lasts.
   */
  public void glFeedbackBuffer(int i, int i1, float[] floats) { fDelegate.glFeedbackBuffer(i, i1, floats); }
  /**
   * Returns the sync object as a long handle for glClientWaitSync, glWaitSync and glDeleteSync.
   */
  public long glFenceSync(int i, int i1) { return fDelegate.glFenceSync(i, i1); }
  /**
   * Does not return until every earlier command has completed, unlike glFlush.
   */
  public void glFinish() { fDelegate.glFinish(); }
  /**
   * Only pushes queued commands toward execution and returns without waiting.
   */
  public void glFlush() { fDelegate.glFlush(); }
  /**
   * Requires a mapping made with GL_MAP_FLUSH_EXPLICIT_BIT; the offset is relative to the start of
   * the mapped range.
   */
  public void glFlushMappedBufferRange(int i, long l, long l1) { fDelegate.glFlushMappedBufferRange(i, l, l1); }
  /**
   * Named form of the explicit flush.
   */
  public void glFlushMappedNamedBufferRange(int i, long l, long l1) { fDelegate.glFlushMappedNamedBufferRange(i, l, l1); }
  /**
   * Fog coordinate used when the fog coordinate source is GL_FOG_COORD.
   */
  public void glFogCoordd(double v) { fDelegate.glFogCoordd(v); }
  /**
   * Reads the coordinate from the buffer.
   */
  public void glFogCoorddv(DoubleBuffer doubleBuffer) { fDelegate.glFogCoorddv(doubleBuffer); }
  /**
   * Array form; the first element is used.
   */
  public void glFogCoorddv(double[] doubles) { fDelegate.glFogCoorddv(doubles); }
  /**
   * Float fog coordinate.
   */
  public void glFogCoordf(float v) { fDelegate.glFogCoordf(v); }
  /**
   * Reads a float coordinate from the buffer.
   */
  public void glFogCoordfv(FloatBuffer floatBuffer) { fDelegate.glFogCoordfv(floatBuffer); }
  /**
   * Array form of the float coordinate.
   */
  public void glFogCoordfv(float[] floats) { fDelegate.glFogCoordfv(floats); }
  /**
   * Client array of fog coordinates, read while that array is enabled.
   */
  public void glFogCoordPointer(int i, int i1, Buffer buffer) { fDelegate.glFogCoordPointer(i, i1, buffer); }
  /**
   * Fog parameter; takes effect only with GL_FOG enabled.
   */
  public void glFogf(int i, float v) { fDelegate.glFogf(i, v); }
  /**
   * Vector form, for example four floats for GL_FOG_COLOR.
   */
  public void glFogfv(int i, FloatBuffer floatBuffer) { fDelegate.glFogfv(i, floatBuffer); }
  /**
   * Array form of the vector fog parameter.
   */
  public void glFogfv(int i, float[] floats) { fDelegate.glFogfv(i, floats); }
  /**
   * Integer fog parameter, for example GL_FOG_MODE.
   */
  public void glFogi(int i, int i1) { fDelegate.glFogi(i, i1); }
  /**
   * Integer vector form from a buffer.
   */
  public void glFogiv(int i, IntBuffer intBuffer) { fDelegate.glFogiv(i, intBuffer); }
  /**
   * Array form of the integer vector.
   */
  public void glFogiv(int i, int[] ints) { fDelegate.glFogiv(i, ints); }
  /**
   * Sets a default such as width or height for a framebuffer that has no attachments.
   */
  public void glFramebufferParameteri(int i, int i1, int i2) { fDelegate.glFramebufferParameteri(i, i1, i2); }
  /**
   * Attaches a renderbuffer, for example as depth attachment, to the bound framebuffer.
   */
  public void glFramebufferRenderbuffer(int i, int i1, int i2, int i3) { fDelegate.glFramebufferRenderbuffer(i, i1, i2, i3); }
  /**
   * EXT twin of glFramebufferRenderbuffer.
   */
  public void glFramebufferRenderbufferEXT(int target, int attachment, int renderbuffertarget, int renderbuffer) { fDelegate.glFramebufferRenderbufferEXT(target, attachment, renderbuffertarget, renderbuffer); }
  /**
   * Attaches a whole texture level, all layers of a layered texture.
   */
  public void glFramebufferTexture(int i, int i1, int i2, int i3) { fDelegate.glFramebufferTexture(i, i1, i2, i3); }
  /**
   * Attaches a 1D texture level.
   */
  public void glFramebufferTexture1D(int target, int attachment, int textarget, int texture, int level) { fDelegate.glFramebufferTexture1D(target, attachment, textarget, texture, level); }
  /**
   * Attaches a 2D texture level; arguments keep the OpenGL order target, attachment, texture
   * target, texture, level.
   */
  public void glFramebufferTexture2D(int i, int i1, int i2, int i3, int i4) { fDelegate.glFramebufferTexture2D(i, i1, i2, i3, i4); }
  /**
   * EXT twin of the 2D attachment.
   */
  public void glFramebufferTexture2DEXT(int target, int attachment, int textarget, int texture, int level) { fDelegate.glFramebufferTexture2DEXT(target, attachment, textarget, texture, level); }
  /**
   * Attaches one slice, zoffset, of a 3D texture level.
   */
  public void glFramebufferTexture3D(int target, int attachment, int textarget, int texture, int level, int zoffset) { fDelegate.glFramebufferTexture3D(target, attachment, textarget, texture, level, zoffset); }
  /**
   * Attaches one layer of an array or 3D texture; arguments keep their OpenGL order.
   */
  public void glFramebufferTextureLayer(int i, int i1, int i2, int i3, int i4) { fDelegate.glFramebufferTextureLayer(i, i1, i2, i3, i4); }
  /**
   * GL_CCW, the default, treats counter-clockwise windings as front faces for culling and
   * two-sided lighting.
   */
  public void glFrontFace(int i) { fDelegate.glFrontFace(i); }
  /**
   * Multiplies the current matrix by a perspective frustum; the near and far distances must be
   * positive.
   */
  public void glFrustum(double v, double v1, double v2, double v3, double v4, double v5) { fDelegate.glFrustum(v, v1, v2, v3, v4, v5); }
  /**
   * Reserves unused names; the buffer objects come into existence at their first bind.
   */
  public void glGenBuffers(int i, IntBuffer intBuffer) { fDelegate.glGenBuffers(i, intBuffer); }
  /**
   * Array form; names are written from index 0.
   */
  public void glGenBuffers(int i, int[] ints) { fDelegate.glGenBuffers(i, ints); }
  /**
   * ARB twin of glGenBuffers.
   */
  public void glGenBuffersARB(int n, int[] buffers) { fDelegate.glGenBuffersARB(n, buffers); }
  /**
   * Rebuilds all levels below the base of the texture bound to target, so a 256x256 base yields 8
   * further levels down to 1x1.
   */
  public void glGenerateMipmap(int i) { fDelegate.glGenerateMipmap(i); }
  /**
   * Named form that names the texture directly.
   */
  public void glGenerateTextureMipmap(int texture) { fDelegate.glGenerateTextureMipmap(texture); }
  /**
   * Reserves framebuffer names; objects appear at first bind.
   */
  public void glGenFramebuffers(int i, IntBuffer intBuffer) { fDelegate.glGenFramebuffers(i, intBuffer); }
  /**
   * Array form of the framebuffer name reservation.
   */
  public void glGenFramebuffers(int i, int[] ints) { fDelegate.glGenFramebuffers(i, ints); }
  /**
   * EXT twin of glGenFramebuffers.
   */
  public void glGenFramebuffersEXT(int n, int[] framebuffers) { fDelegate.glGenFramebuffersEXT(n, framebuffers); }
  /**
   * Returns the first of n consecutive free list names, or 0 when none can be reserved; a result
   * of 10 with n 3 reserves 10, 11 and 12.
   */
  public int glGenLists(int i) { return fDelegate.glGenLists(i); }
  /**
   * Reserves pipeline names.
   */
  public void glGenProgramPipelines(int i, IntBuffer intBuffer) { fDelegate.glGenProgramPipelines(i, intBuffer); }
  /**
   * Array form of the pipeline reservation.
   */
  public void glGenProgramPipelines(int i, int[] ints) { fDelegate.glGenProgramPipelines(i, ints); }
  /**
   * Reserves query names; the query type is fixed at first glBeginQuery.
   */
  public void glGenQueries(int i, IntBuffer intBuffer) { fDelegate.glGenQueries(i, intBuffer); }
  /**
   * Array form of the query reservation.
   */
  public void glGenQueries(int i, int[] ints) { fDelegate.glGenQueries(i, ints); }
  /**
   * Reserves renderbuffer names.
   */
  public void glGenRenderbuffers(int n, IntBuffer renderbuffers) { fDelegate.glGenRenderbuffers(n, renderbuffers); }
  /**
   * Array form of the renderbuffer reservation.
   */
  public void glGenRenderbuffers(int n, int[] renderbuffers) { fDelegate.glGenRenderbuffers(n, renderbuffers); }
  /**
   * EXT twin of glGenRenderbuffers.
   */
  public void glGenRenderbuffersEXT(int n, int[] renderbuffers) { fDelegate.glGenRenderbuffersEXT(n, renderbuffers); }
  /**
   * Reserves sampler names.
   */
  public void glGenSamplers(int i, IntBuffer intBuffer) { fDelegate.glGenSamplers(i, intBuffer); }
  /**
   * Array form of the sampler reservation.
   */
  public void glGenSamplers(int i, int[] ints) { fDelegate.glGenSamplers(i, ints); }
  /**
   * Reserves texture names; the target is fixed at first glBindTexture.
   */
  public void glGenTextures(int i, IntBuffer intBuffer) { fDelegate.glGenTextures(i, intBuffer); }
  /**
   * Array form of the texture reservation.
   */
  public void glGenTextures(int i, int[] ints) { fDelegate.glGenTextures(i, ints); }
  /**
   * Reserves transform feedback names.
   */
  public void glGenTransformFeedbacks(int n, IntBuffer ids) { fDelegate.glGenTransformFeedbacks(n, ids); }
  /**
   * Array form of the transform feedback reservation.
   */
  public void glGenTransformFeedbacks(int n, int[] ids) { fDelegate.glGenTransformFeedbacks(n, ids); }
  /**
   * Reserves vertex array names.
   */
  public void glGenVertexArrays(int i, IntBuffer intBuffer) { fDelegate.glGenVertexArrays(i, intBuffer); }
  /**
   * Array form of the vertex array reservation.
   */
  public void glGenVertexArrays(int i, int[] ints) { fDelegate.glGenVertexArrays(i, ints); }
  /**
   * Queries a property of one atomic counter buffer binding used by a program.
   */
  public void glGetActiveAtomicCounterBufferiv(int i, int i1, int i2, IntBuffer intBuffer) { fDelegate.glGetActiveAtomicCounterBufferiv(i, i1, i2, intBuffer); }
  /**
   * Array form of the atomic counter query.
   */
  public void glGetActiveAtomicCounterBufferiv(int i, int i1, int i2, int[] ints) { fDelegate.glGetActiveAtomicCounterBufferiv(i, i1, i2, ints); }
  /**
   * Writes name length, array size, type and name; bufSize caps the characters written, the
   * terminating null included.
   */
  public void glGetActiveAttrib(int i, int i1, int i2, IntBuffer intBuffer, IntBuffer intBuffer1, IntBuffer intBuffer2, ByteBuffer byteBuffer) { fDelegate.glGetActiveAttrib(i, i1, i2, intBuffer, intBuffer1, intBuffer2, byteBuffer); }
  /**
   * Array form; each int[] receives one value in element 0.
   */
  public void glGetActiveAttrib(int i, int i1, int i2, int[] ints, int[] ints1, int[] ints2, byte[] bytes) { fDelegate.glGetActiveAttrib(i, i1, i2, ints, ints1, ints2, bytes); }
  /**
   * Returns the name of one active subroutine of a shader stage.
   */
  public void glGetActiveSubroutineName(int i, int i1, int i2, int i3, IntBuffer intBuffer, ByteBuffer byteBuffer) { fDelegate.glGetActiveSubroutineName(i, i1, i2, i3, intBuffer, byteBuffer); }
  /**
   * Array form of the subroutine name query.
   */
  public void glGetActiveSubroutineName(int i, int i1, int i2, int i3, int[] ints, byte[] bytes) { fDelegate.glGetActiveSubroutineName(i, i1, i2, i3, ints, bytes); }
  /**
   * Queries a property of one subroutine uniform.
   */
  public void glGetActiveSubroutineUniformiv(int i, int i1, int i2, int i3, IntBuffer intBuffer) { fDelegate.glGetActiveSubroutineUniformiv(i, i1, i2, i3, intBuffer); }
  /**
   * Array form of the subroutine uniform query.
   */
  public void glGetActiveSubroutineUniformiv(int i, int i1, int i2, int i3, int[] ints) { fDelegate.glGetActiveSubroutineUniformiv(i, i1, i2, i3, ints); }
  /**
   * Returns the name of one subroutine uniform.
   */
  public void glGetActiveSubroutineUniformName(int program, int shadertype, int index, int bufsize, IntBuffer length, ByteBuffer name) { fDelegate.glGetActiveSubroutineUniformName(program, shadertype, index, bufsize, length, name); }
  /**
   * Array form of the subroutine uniform name query.
   */
  public void glGetActiveSubroutineUniformName(int program, int shadertype, int index, int bufsize, int[] length, byte[] name) { fDelegate.glGetActiveSubroutineUniformName(program, shadertype, index, bufsize, length, name); }
  /**
   * Like glGetActiveAttrib but for uniforms; inactive uniforms optimized away are not listed.
   */
  public void glGetActiveUniform(int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name) { fDelegate.glGetActiveUniform(program, index, bufSize, length, size, type, name); }
  /**
   * Array form of the active uniform query.
   */
  public void glGetActiveUniform(int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name) { fDelegate.glGetActiveUniform(program, index, bufSize, length, size, type, name); }
  /**
   * Queries a property of a uniform block, such as its data size in bytes.
   */
  public void glGetActiveUniformBlockiv(int i, int i1, int i2, IntBuffer intBuffer) { fDelegate.glGetActiveUniformBlockiv(i, i1, i2, intBuffer); }
  /**
   * Array form of the uniform block query.
   */
  public void glGetActiveUniformBlockiv(int i, int i1, int i2, int[] ints) { fDelegate.glGetActiveUniformBlockiv(i, i1, i2, ints); }
  /**
   * Returns a uniform block's name.
   */
  public void glGetActiveUniformBlockName(int i, int i1, int i2, IntBuffer intBuffer, ByteBuffer byteBuffer) { fDelegate.glGetActiveUniformBlockName(i, i1, i2, intBuffer, byteBuffer); }
  /**
   * Array form of the uniform block name query.
   */
  public void glGetActiveUniformBlockName(int i, int i1, int i2, int[] ints, byte[] bytes) { fDelegate.glGetActiveUniformBlockName(i, i1, i2, ints, bytes); }
  /**
   * Returns the name of the uniform at uniformIndex.
   */
  public void glGetActiveUniformName(int program, int uniformIndex, int bufSize, IntBuffer length, ByteBuffer uniformName) { fDelegate.glGetActiveUniformName(program, uniformIndex, bufSize, length, uniformName); }
  /**
   * Array form of the uniform name query.
   */
  public void glGetActiveUniformName(int program, int uniformIndex, int bufSize, int[] length, byte[] uniformName) { fDelegate.glGetActiveUniformName(program, uniformIndex, bufSize, length, uniformName); }
  /**
   * Queries one property for several uniforms at once; arguments keep their OpenGL order.
   */
  public void glGetActiveUniformsiv(int i, int i1, IntBuffer intBuffer, int i2, IntBuffer intBuffer1) { fDelegate.glGetActiveUniformsiv(i, i1, intBuffer, i2, intBuffer1); }
  /**
   * Array form of the multi-uniform query.
   */
  public void glGetActiveUniformsiv(int i, int i1, int[] ints, int i2, int[] ints1) { fDelegate.glGetActiveUniformsiv(i, i1, ints, i2, ints1); }
  /**
   * Writes up to maxCount attached shader names and how many there are.
   */
  public void glGetAttachedShaders(int program, int maxCount, IntBuffer count, IntBuffer obj) { fDelegate.glGetAttachedShaders(program, maxCount, count, obj); }
  /**
   * Array form; count[0] receives the number written.
   */
  public void glGetAttachedShaders(int program, int maxCount, int[] count, int[] shaders) { fDelegate.glGetAttachedShaders(program, maxCount, count, shaders); }
  /**
   * Returns -1 when name is not an active attribute, including attributes the compiler dropped as
   * unused.
   */
  public int glGetAttribLocation(int program, String name) { return fDelegate.glGetAttribLocation(program, name); }
  /**
   * Indexed boolean query; values land in the byte array as 0 or 1.
   */
  public void glGetBooleani_v(int i, int i1, byte[] bytes) { fDelegate.glGetBooleani_v(i, i1, bytes); }
  /**
   * boolean[] form of the boolean state query.
   */
  public void glGetBooleanv(int pname, boolean[] params) { fDelegate.glGetBooleanv(pname, params); }
  /**
   * byte[] form; each entry is 0 or 1.
   */
  public void glGetBooleanv(int pname, byte[] params) { fDelegate.glGetBooleanv(pname, params); }
  /**
   * 64-bit buffer parameter query, for sizes that exceed an int.
   */
  public void glGetBufferParameteri64v(int i, int i1, LongBuffer longBuffer) { fDelegate.glGetBufferParameteri64v(i, i1, longBuffer); }
  /**
   * Array form of the 64-bit buffer query.
   */
  public void glGetBufferParameteri64v(int i, int i1, long[] longs) { fDelegate.glGetBufferParameteri64v(i, i1, longs); }
  /**
   * Buffer parameter query, for example GL_BUFFER_SIZE in bytes.
   */
  public void glGetBufferParameteriv(int target, int pname, IntBuffer params) { fDelegate.glGetBufferParameteriv(target, pname, params); }
  /**
   * Array form of the buffer parameter query.
   */
  public void glGetBufferParameteriv(int target, int pname, int[] params) { fDelegate.glGetBufferParameteriv(target, pname, params); }
  /**
   * Returns the mapped pointer of the bound buffer through the VoidPointer.
   */
  public void glGetBufferPointerv(int i, int i1, VoidPointer voidPointer) { fDelegate.glGetBufferPointerv(i, i1, voidPointer); }
  /**
   * Copies size bytes from offset of the bound buffer into data.
   */
  public void glGetBufferSubData(int target, long offset, long size, Buffer data) { fDelegate.glGetBufferSubData(target, offset, size, data); }
  /**
   * ARB read-back into an ILcdGLFloatBuffer; offset and size are byte counts in OpenGL.
   */
  public void glGetBufferSubDataARB(int target, int offset, int size, ILcdGLFloatBuffer data) { fDelegate.glGetBufferSubDataARB(target, offset, size, data); }
  /**
   * Returns the plane in eye coordinates, as stored after the modelview transform at glClipPlane
   * time.
   */
  public void glGetClipPlane(int i, DoubleBuffer doubleBuffer) { fDelegate.glGetClipPlane(i, doubleBuffer); }
  /**
   * Array form; four doubles are written.
   */
  public void glGetClipPlane(int i, double[] doubles) { fDelegate.glGetClipPlane(i, doubles); }
  /**
   * Reads the compressed image; its byte size comes from GL_TEXTURE_COMPRESSED_IMAGE_SIZE.
   */
  public void glGetCompressedTexImage(int i, int i1, Buffer buffer) { fDelegate.glGetCompressedTexImage(i, i1, buffer); }
  /**
   * byte[] form of the compressed read-back.
   */
  public void glGetCompressedTexImage(int target, int level, byte[] img) { fDelegate.glGetCompressedTexImage(target, level, img); }
  /**
   * Named compressed read-back with bufSize as the byte limit.
   */
  public void glGetCompressedTextureImage(int texture, int level, int bufSize, Buffer pixels) { fDelegate.glGetCompressedTextureImage(texture, level, bufSize, pixels); }
  /**
   * Reads part of a compressed level; bufSize caps the bytes written.
   */
  public void glGetCompressedTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int bufSize, Buffer pixels) { fDelegate.glGetCompressedTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, bufSize, pixels); }
  /**
   * Returns how many messages were fetched, at most count; fetched messages are removed from the
   * log.
   */
  public int glGetDebugMessageLog(int count, int bufSize, IntBuffer sources, IntBuffer types, IntBuffer ids, IntBuffer severities, IntBuffer lengths, ByteBuffer messageLog) { return fDelegate.glGetDebugMessageLog(count, bufSize, sources, types, ids, severities, lengths, messageLog); }
  /**
   * Array form of the debug log read.
   */
  public int glGetDebugMessageLog(int count, int bufSize, int[] sources, int[] types, int[] ids, int[] severities, int[] lengths, byte[] messageLog) { return fDelegate.glGetDebugMessageLog(count, bufSize, sources, types, ids, severities, lengths, messageLog); }
  /**
   * Indexed double state query.
   */
  public void glGetDoublei_v(int target, int index, DoubleBuffer params) { fDelegate.glGetDoublei_v(target, index, params); }
  /**
   * Array form of the indexed double query.
   */
  public void glGetDoublei_v(int target, int index, double[] params) { fDelegate.glGetDoublei_v(target, index, params); }
  /**
   * Double state query; params needs room for every value of pname.
   */
  public void glGetDoublev(int pname, DoubleBuffer params) { fDelegate.glGetDoublev(pname, params); }
  /**
   * Array form of the double state query.
   */
  public void glGetDoublev(int pname, double[] params) { fDelegate.glGetDoublev(pname, params); }
  /**
   * Returns one recorded error and clears that flag, so an override calling it for logging
   * consumes the error before the caller sees it; loop until GL_NO_ERROR to drain all flags.
   */
  public int glGetError() { return fDelegate.glGetError(); }
  /**
   * Indexed float query, for example one viewport's rectangle.
   */
  public void glGetFloati_v(int target, int index, FloatBuffer params) { fDelegate.glGetFloati_v(target, index, params); }
  /**
   * Array form of the indexed float query.
   */
  public void glGetFloati_v(int target, int index, float[] params) { fDelegate.glGetFloati_v(target, index, params); }
  /**
   * Float state query; GL_MODELVIEW_MATRIX yields 16 values in column-major order.
   */
  public void glGetFloatv(int pname, FloatBuffer params) { fDelegate.glGetFloatv(pname, params); }
  /**
   * Array form of the float state query.
   */
  public void glGetFloatv(int pname, float[] params) { fDelegate.glGetFloatv(pname, params); }
  /**
   * Returns the blend index bound to a fragment output, or -1 for an unknown name.
   */
  public int glGetFragDataIndex(int program, String name) { return fDelegate.glGetFragDataIndex(program, name); }
  /**
   * Returns the color number bound to a fragment output, or -1 for an unknown name.
   */
  public int glGetFragDataLocation(int program, String name) { return fDelegate.glGetFragDataLocation(program, name); }
  /**
   * Queries an attachment of the framebuffer bound to target.
   */
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, IntBuffer params) { fDelegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params); }
  /**
   * Array form of the attachment query.
   */
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, int[] params) { fDelegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params); }
  /**
   * Queries a framebuffer parameter such as its default width.
   */
  public void glGetFramebufferParameteriv(int framebuffer, int pname, IntBuffer params) { fDelegate.glGetFramebufferParameteriv(framebuffer, pname, params); }
  /**
   * Array form of the framebuffer parameter query.
   */
  public void glGetFramebufferParameteriv(int framebuffer, int pname, int[] params) { fDelegate.glGetFramebufferParameteriv(framebuffer, pname, params); }
  /**
   * Returns GL_NO_ERROR unless the context was lost, for example after a driver reset.
   */
  public int glGetGraphicsResetStatus() { return fDelegate.glGetGraphicsResetStatus(); }
  /**
   * ARB info log; length[0] receives the characters written.
   */
  public void glGetInfoLogARB(int obj, int maxLength, int[] length, byte[] infoLog) { fDelegate.glGetInfoLogARB(obj, maxLength, length, infoLog); }
  /**
   * Indexed 64-bit state query.
   */
  public void glGetInteger64i_v(int target, int index, LongBuffer params) { fDelegate.glGetInteger64i_v(target, index, params); }
  /**
   * Array form of the indexed 64-bit query.
   */
  public void glGetInteger64i_v(int target, int index, long[] params) { fDelegate.glGetInteger64i_v(target, index, params); }
  /**
   * 64-bit state query, for example GL_TIMESTAMP.
   */
  public void glGetInteger64v(int pname, LongBuffer params) { fDelegate.glGetInteger64v(pname, params); }
  /**
   * Array form of the 64-bit query.
   */
  public void glGetInteger64v(int pname, long[] params) { fDelegate.glGetInteger64v(pname, params); }
  /**
   * Indexed integer query, for example one binding of an indexed buffer target.
   */
  public void glGetIntegeri_v(int target, int index, IntBuffer params) { fDelegate.glGetIntegeri_v(target, index, params); }
  /**
   * Array form of the indexed integer query.
   */
  public void glGetIntegeri_v(int target, int index, int[] params) { fDelegate.glGetIntegeri_v(target, index, params); }
  /**
   * params needs room for every value of pname, for example four for GL_VIEWPORT.
   */
  public void glGetIntegerv(int pname, IntBuffer params) { fDelegate.glGetIntegerv(pname, params); }
  /**
   * Array form of the integer state query.
   */
  public void glGetIntegerv(int pname, int[] params) { fDelegate.glGetIntegerv(pname, params); }
  /**
   * 64-bit query of format support for an internal format.
   */
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, LongBuffer params) { fDelegate.glGetInternalformati64v(target, internalformat, pname, bufSize, params); }
  /**
   * Array form of the 64-bit format query.
   */
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, long[] params) { fDelegate.glGetInternalformati64v(target, internalformat, pname, bufSize, params); }
  /**
   * Queries format support, for example the sample counts allowed for internalformat.
   */
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, IntBuffer params) { fDelegate.glGetInternalformativ(target, internalformat, pname, bufSize, params); }
  /**
   * Array form of the format query.
   */
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, int[] params) { fDelegate.glGetInternalformativ(target, internalformat, pname, bufSize, params); }
  /**
   * Light positions come back in eye coordinates, as transformed when set.
   */
  public void glGetLightfv(int light, int pname, FloatBuffer params) { fDelegate.glGetLightfv(light, pname, params); }
  /**
   * Array form of the light query.
   */
  public void glGetLightfv(int light, int pname, float[] params) { fDelegate.glGetLightfv(light, pname, params); }
  /**
   * Integer form of the light query.
   */
  public void glGetLightiv(int light, int pname, IntBuffer params) { fDelegate.glGetLightiv(light, pname, params); }
  /**
   * Array form of the integer light query.
   */
  public void glGetLightiv(int light, int pname, int[] params) { fDelegate.glGetLightiv(light, pname, params); }
  /**
   * Returns evaluator map control points, order or domain as query selects.
   */
  public void glGetMapdv(int target, int query, DoubleBuffer values) { fDelegate.glGetMapdv(target, query, values); }
  /**
   * Array form of the double map query.
   */
  public void glGetMapdv(int target, int query, double[] values) { fDelegate.glGetMapdv(target, query, values); }
  /**
   * Float map query.
   */
  public void glGetMapfv(int target, int query, FloatBuffer values) { fDelegate.glGetMapfv(target, query, values); }
  /**
   * Array form of the float map query.
   */
  public void glGetMapfv(int target, int query, float[] values) { fDelegate.glGetMapfv(target, query, values); }
  /**
   * Integer map query.
   */
  public void glGetMapiv(int target, int query, IntBuffer values) { fDelegate.glGetMapiv(target, query, values); }
  /**
   * Array form of the integer map query.
   */
  public void glGetMapiv(int target, int query, int[] values) { fDelegate.glGetMapiv(target, query, values); }
  /**
   * Material query for one face.
   */
  public void glGetMaterialfv(int face, int pname, FloatBuffer params) { fDelegate.glGetMaterialfv(face, pname, params); }
  /**
   * Array form of the material query.
   */
  public void glGetMaterialfv(int face, int pname, float[] params) { fDelegate.glGetMaterialfv(face, pname, params); }
  /**
   * Integer material query.
   */
  public void glGetMaterialiv(int face, int pname, IntBuffer params) { fDelegate.glGetMaterialiv(face, pname, params); }
  /**
   * Array form of the integer material query.
   */
  public void glGetMaterialiv(int face, int pname, int[] params) { fDelegate.glGetMaterialiv(face, pname, params); }
  /**
   * Returns one sample position within the pixel, each coordinate in [0,1].
   */
  public void glGetMultisamplefv(int pname, int index, FloatBuffer val) { fDelegate.glGetMultisamplefv(pname, index, val); }
  /**
   * Array form of the sample position query.
   */
  public void glGetMultisamplefv(int pname, int index, float[] val) { fDelegate.glGetMultisamplefv(pname, index, val); }
  /**
   * Named 64-bit buffer parameter query.
   */
  public void glGetNamedBufferParameteri64v(int buffer, int pname, LongBuffer params) { fDelegate.glGetNamedBufferParameteri64v(buffer, pname, params); }
  /**
   * Array form of the named 64-bit buffer query.
   */
  public void glGetNamedBufferParameteri64v(int buffer, int pname, long[] params) { fDelegate.glGetNamedBufferParameteri64v(buffer, pname, params); }
  /**
   * Named buffer parameter query.
   */
  public void glGetNamedBufferParameteriv(int buffer, int pname, IntBuffer params) { fDelegate.glGetNamedBufferParameteriv(buffer, pname, params); }
  /**
   * Array form of the named buffer query.
   */
  public void glGetNamedBufferParameteriv(int buffer, int pname, int[] params) { fDelegate.glGetNamedBufferParameteriv(buffer, pname, params); }
  /**
   * Named mapped-pointer query.
   */
  public void glGetNamedBufferPointerv(int buffer, int pname, VoidPointer params) { fDelegate.glGetNamedBufferPointerv(buffer, pname, params); }
  /**
   * Copies bytes from buffer without binding it.
   */
  public void glGetNamedBufferSubData(int buffer, long offset, long size, Buffer data) { fDelegate.glGetNamedBufferSubData(buffer, offset, size, data); }
  /**
   * Named attachment query.
   */
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, IntBuffer params) { fDelegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params); }
  /**
   * Array form of the named attachment query.
   */
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, int[] params) { fDelegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params); }
  /**
   * Named framebuffer parameter query.
   */
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, IntBuffer params) { fDelegate.glGetNamedFramebufferParameteriv(framebuffer, pname, params); }
  /**
   * Array form of the named framebuffer parameter query.
   */
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, int[] params) { fDelegate.glGetNamedFramebufferParameteriv(framebuffer, pname, params); }
  /**
   * Named renderbuffer parameter query.
   */
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, IntBuffer params) { fDelegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params); }
  /**
   * Array form of the named renderbuffer query.
   */
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, int[] params) { fDelegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params); }
  /**
   * The getn forms take bufSize in bytes and write no more than that, raising an error instead of
   * overrunning.
   */
  public void glGetnColorTable(int target, int format, int type, int bufSize, Buffer table) { fDelegate.glGetnColorTable(target, format, type, bufSize, table); }
  /**
   * Bounded compressed texture read.
   */
  public void glGetnCompressedTexImage(int target, int lod, int bufSize, Buffer img) { fDelegate.glGetnCompressedTexImage(target, lod, bufSize, img); }
  /**
   * Bounded convolution filter read.
   */
  public void glGetnConvolutionFilter(int target, int format, int type, int bufSize, Buffer image) { fDelegate.glGetnConvolutionFilter(target, format, type, bufSize, image); }
  /**
   * Bounded histogram read; reset true also zeroes the histogram.
   */
  public void glGetnHistogram(int target, boolean reset, int format, int type, int bufSize, Buffer values) { fDelegate.glGetnHistogram(target, reset, format, type, bufSize, values); }
  /**
   * Bounded double map read.
   */
  public void glGetnMapdv(int target, int query, int bufSize, DoubleBuffer v) { fDelegate.glGetnMapdv(target, query, bufSize, v); }
  /**
   * Array form of the bounded double map read.
   */
  public void glGetnMapdv(int target, int query, int bufSize, double[] v) { fDelegate.glGetnMapdv(target, query, bufSize, v); }
  /**
   * Bounded float map read.
   */
  public void glGetnMapfv(int target, int query, int bufSize, FloatBuffer v) { fDelegate.glGetnMapfv(target, query, bufSize, v); }
  /**
   * Array form of the bounded float map read.
   */
  public void glGetnMapfv(int target, int query, int bufSize, float[] v) { fDelegate.glGetnMapfv(target, query, bufSize, v); }
  /**
   * Bounded integer map read.
   */
  public void glGetnMapiv(int target, int query, int bufSize, IntBuffer v) { fDelegate.glGetnMapiv(target, query, bufSize, v); }
  /**
   * Array form of the bounded integer map read.
   */
  public void glGetnMapiv(int target, int query, int bufSize, int[] v) { fDelegate.glGetnMapiv(target, query, bufSize, v); }
  /**
   * Bounded min/max read; reset true also resets the values.
   */
  public void glGetnMinmax(int target, boolean reset, int format, int type, int bufSize, Buffer values) { fDelegate.glGetnMinmax(target, reset, format, type, bufSize, values); }
  /**
   * Bounded float pixel map read.
   */
  public void glGetnPixelMapfv(int map, int bufSize, FloatBuffer values) { fDelegate.glGetnPixelMapfv(map, bufSize, values); }
  /**
   * Array form of the bounded float pixel map read.
   */
  public void glGetnPixelMapfv(int map, int bufSize, float[] values) { fDelegate.glGetnPixelMapfv(map, bufSize, values); }
  /**
   * Bounded unsigned int pixel map read.
   */
  public void glGetnPixelMapuiv(int map, int bufSize, IntBuffer values) { fDelegate.glGetnPixelMapuiv(map, bufSize, values); }
  /**
   * Array form of the unsigned int pixel map read.
   */
  public void glGetnPixelMapuiv(int map, int bufSize, int[] values) { fDelegate.glGetnPixelMapuiv(map, bufSize, values); }
  /**
   * Bounded unsigned short pixel map read.
   */
  public void glGetnPixelMapusv(int map, int bufSize, ShortBuffer values) { fDelegate.glGetnPixelMapusv(map, bufSize, values); }
  /**
   * Array form of the unsigned short pixel map read.
   */
  public void glGetnPixelMapusv(int map, int bufSize, short[] values) { fDelegate.glGetnPixelMapusv(map, bufSize, values); }
  /**
   * A stipple pattern is 32x32 bits, 128 bytes, so bufSize below 128 is an error.
   */
  public void glGetnPolygonStipple(int bufSize, byte[] pattern) { fDelegate.glGetnPolygonStipple(bufSize, pattern); }
  /**
   * Bounded separable filter read; row and column have separate limits.
   */
  public void glGetnSeparableFilter(int target, int format, int type, int rowBufSize, Buffer row, int columnBufSize, Buffer column, Buffer span) { fDelegate.glGetnSeparableFilter(target, format, type, rowBufSize, row, columnBufSize, column, span); }
  /**
   * Bounded texture read; pack alignment still pads rows.
   */
  public void glGetnTexImage(int target, int level, int format, int type, int bufSize, Buffer pixels) { fDelegate.glGetnTexImage(target, level, format, type, bufSize, pixels); }
  /**
   * Bounded double uniform read.
   */
  public void glGetnUniformdv(int program, int location, int bufSize, DoubleBuffer params) { fDelegate.glGetnUniformdv(program, location, bufSize, params); }
  /**
   * Array form of the bounded double uniform read.
   */
  public void glGetnUniformdv(int program, int location, int bufSize, double[] params) { fDelegate.glGetnUniformdv(program, location, bufSize, params); }
  /**
   * Bounded float uniform read.
   */
  public void glGetnUniformfv(int program, int location, int bufSize, FloatBuffer params) { fDelegate.glGetnUniformfv(program, location, bufSize, params); }
  /**
   * Array form of the bounded float uniform read.
   */
  public void glGetnUniformfv(int program, int location, int bufSize, float[] params) { fDelegate.glGetnUniformfv(program, location, bufSize, params); }
  /**
   * Bounded int uniform read.
   */
  public void glGetnUniformiv(int program, int location, int bufSize, IntBuffer params) { fDelegate.glGetnUniformiv(program, location, bufSize, params); }
  /**
   * Array form of the bounded int uniform read.
   */
  public void glGetnUniformiv(int program, int location, int bufSize, int[] params) { fDelegate.glGetnUniformiv(program, location, bufSize, params); }
  /**
   * Bounded unsigned int uniform read.
   */
  public void glGetnUniformuiv(int program, int location, int bufSize, IntBuffer params) { fDelegate.glGetnUniformuiv(program, location, bufSize, params); }
  /**
   * Array form of the bounded unsigned int uniform read.
   */
  public void glGetnUniformuiv(int program, int location, int bufSize, int[] params) { fDelegate.glGetnUniformuiv(program, location, bufSize, params); }
  /**
   * Returns the debug label set by glObjectLabel.
   */
  public void glGetObjectLabel(int identifier, int name, int bufSize, IntBuffer length, ByteBuffer label) { fDelegate.glGetObjectLabel(identifier, name, bufSize, length, label); }
  /**
   * Array form of the label read.
   */
  public void glGetObjectLabel(int identifier, int name, int bufSize, int[] length, byte[] label) { fDelegate.glGetObjectLabel(identifier, name, bufSize, length, label); }
  /**
   * ARB object parameter query, for example compile or link status.
   */
  public void glGetObjectParameterivARB(int obj, int pname, int[] params) { fDelegate.glGetObjectParameterivARB(obj, pname, params); }
  /**
   * Returns the label attached to a sync object through glObjectPtrLabel.
   */
  public void glGetObjectPtrLabel(Buffer ptr, int bufSize, IntBuffer length, ByteBuffer label) { fDelegate.glGetObjectPtrLabel(ptr, bufSize, length, label); }
  /**
   * Array form of the pointer label read.
   */
  public void glGetObjectPtrLabel(Buffer ptr, int bufSize, int[] length, byte[] label) { fDelegate.glGetObjectPtrLabel(ptr, bufSize, length, label); }
  /**
   * Reads a float pixel map.
   */
  public void glGetPixelMapfv(int map, FloatBuffer values) { fDelegate.glGetPixelMapfv(map, values); }
  /**
   * Array form of the float pixel map read.
   */
  public void glGetPixelMapfv(int map, float[] values) { fDelegate.glGetPixelMapfv(map, values); }
  /**
   * Reads an unsigned int pixel map.
   */
  public void glGetPixelMapuiv(int map, IntBuffer values) { fDelegate.glGetPixelMapuiv(map, values); }
  /**
   * Array form of the unsigned int pixel map read.
   */
  public void glGetPixelMapuiv(int map, int[] values) { fDelegate.glGetPixelMapuiv(map, values); }
  /**
   * Reads an unsigned short pixel map.
   */
  public void glGetPixelMapusv(int map, ShortBuffer values) { fDelegate.glGetPixelMapusv(map, values); }
  /**
   * Array form of the unsigned short pixel map read.
   */
  public void glGetPixelMapusv(int map, short[] values) { fDelegate.glGetPixelMapusv(map, values); }
  /**
   * Returns a client array pointer through the VoidPointer.
   */
  public void glGetPointerv(int pname, VoidPointer params) { fDelegate.glGetPointerv(pname, params); }
  /**
   * pattern needs 128 bytes for the 32x32 stipple.
   */
  public void glGetPolygonStipple(byte[] pattern) { fDelegate.glGetPolygonStipple(pattern); }
  /**
   * binaryFormat receives the token glProgramBinary needs; the binary may be refused by another
   * driver, so callers keep the sources to recompile.
   */
  public void glGetProgramBinary(int program, int bufSize, IntBuffer length, IntBuffer binaryFormat, Buffer binary) { fDelegate.glGetProgramBinary(program, bufSize, length, binaryFormat, binary); }
  /**
   * Array form of the binary read.
   */
  public void glGetProgramBinary(int program, int bufSize, int[] length, int[] binaryFormat, Buffer binary) { fDelegate.glGetProgramBinary(program, bufSize, length, binaryFormat, binary); }
  /**
   * Reads the link or validation log; length[0] of the array form gets the characters written.
   */
  public void glGetProgramInfoLog(int program, int bufSize, IntBuffer length, ByteBuffer infoLog) { fDelegate.glGetProgramInfoLog(program, bufSize, length, infoLog); }
  /**
   * Array form of the program log read.
   */
  public void glGetProgramInfoLog(int program, int bufSize, int[] length, byte[] infoLog) { fDelegate.glGetProgramInfoLog(program, bufSize, length, infoLog); }
  /**
   * Queries a property of a program interface, such as the number of active resources.
   */
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, IntBuffer params) { fDelegate.glGetProgramInterfaceiv(program, programInterface, pname, params); }
  /**
   * Array form of the interface query.
   */
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, int[] params) { fDelegate.glGetProgramInterfaceiv(program, programInterface, pname, params); }
  /**
   * GL_LINK_STATUS gives GL_TRUE in the first value when the last link succeeded.
   */
  public void glGetProgramiv(int program, int pname, IntBuffer values) { fDelegate.glGetProgramiv(program, pname, values); }
  /**
   * Array form; values[0] receives the answer.
   */
  public void glGetProgramiv(int program, int pname, int[] values) { fDelegate.glGetProgramiv(program, pname, values); }
  /**
   * Reads the validation log of a pipeline.
   */
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, IntBuffer length, ByteBuffer infoLog) { fDelegate.glGetProgramPipelineInfoLog(pipeline, bufSize, length, infoLog); }
  /**
   * Array form of the pipeline log read.
   */
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, int[] length, byte[] infoLog) { fDelegate.glGetProgramPipelineInfoLog(pipeline, bufSize, length, infoLog); }
  /**
   * Queries a pipeline property, such as which program serves a stage.
   */
  public void glGetProgramPipelineiv(int pipeline, int pname, IntBuffer params) { fDelegate.glGetProgramPipelineiv(pipeline, pname, params); }
  /**
   * Array form of the pipeline query.
   */
  public void glGetProgramPipelineiv(int pipeline, int pname, int[] params) { fDelegate.glGetProgramPipelineiv(pipeline, pname, params); }
  /**
   * Returns GL_INVALID_INDEX for unknown names.
   */
  public int glGetProgramResourceIndex(int program, int programInterface, String name) { return fDelegate.glGetProgramResourceIndex(program, programInterface, name); }
  /**
   * Queries several properties of one resource; params receives at most bufSize values.
   */
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, IntBuffer props, int bufSize, IntBuffer length, IntBuffer params) { fDelegate.glGetProgramResourceiv(program, programInterface, index, propCount, props, bufSize, length, params); }
  /**
   * Array form of the resource query.
   */
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, int[] props, int bufSize, int[] length, int[] params) { fDelegate.glGetProgramResourceiv(program, programInterface, index, propCount, props, bufSize, length, params); }
  /**
   * Returns -1 for names without a location.
   */
  public int glGetProgramResourceLocation(int program, int programInterface, String name) { return fDelegate.glGetProgramResourceLocation(program, programInterface, name); }
  /**
   * Returns the fragment output index, or -1.
   */
  public int glGetProgramResourceLocationIndex(int program, int programInterface, String name) { return fDelegate.glGetProgramResourceLocationIndex(program, programInterface, name); }
  /**
   * Returns a resource name, capped at bufSize characters.
   */
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, IntBuffer length, ByteBuffer name) { fDelegate.glGetProgramResourceName(program, programInterface, index, bufSize, length, name); }
  /**
   * Array form of the resource name read.
   */
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, int[] length, byte[] name) { fDelegate.glGetProgramResourceName(program, programInterface, index, bufSize, length, name); }
  /**
   * Queries per-stage counts, such as active subroutines.
   */
  public void glGetProgramStageiv(int program, int shaderType, int pname, IntBuffer values) { fDelegate.glGetProgramStageiv(program, shaderType, pname, values); }
  /**
   * Array form of the stage query.
   */
  public void glGetProgramStageiv(int program, int shaderType, int pname, int[] values) { fDelegate.glGetProgramStageiv(program, shaderType, pname, values); }
  /**
   * Writes the query result into buffer at offset instead of client memory, so the CPU need not
   * wait.
   */
  public void glGetQueryBufferObjecti64v(int id, int pname, int buffer, long offset) { fDelegate.glGetQueryBufferObjecti64v(id, pname, buffer, offset); }
  /**
   * 32-bit signed form of the buffer-target query result.
   */
  public void glGetQueryBufferObjectiv(int id, int pname, int buffer, long offset) { fDelegate.glGetQueryBufferObjectiv(id, pname, buffer, offset); }
  /**
   * Unsigned 64-bit form of the buffer-target query result.
   */
  public void glGetQueryBufferObjectui64v(int id, int pname, int buffer, long offset) { fDelegate.glGetQueryBufferObjectui64v(id, pname, buffer, offset); }
  /**
   * Unsigned 32-bit form of the buffer-target query result.
   */
  public void glGetQueryBufferObjectuiv(int id, int pname, int buffer, long offset) { fDelegate.glGetQueryBufferObjectuiv(id, pname, buffer, offset); }
  /**
   * Queries a property of the indexed query target.
   */
  public void glGetQueryIndexediv(int target, int index, int pname, IntBuffer values) { fDelegate.glGetQueryIndexediv(target, index, pname, values); }
  /**
   * Array form of the indexed target query.
   */
  public void glGetQueryIndexediv(int target, int index, int pname, int[] values) { fDelegate.glGetQueryIndexediv(target, index, pname, values); }
  /**
   * Queries the target, for example GL_CURRENT_QUERY for the active one.
   */
  public void glGetQueryiv(int target, int pname, IntBuffer values) { fDelegate.glGetQueryiv(target, pname, values); }
  /**
   * Array form of the target query.
   */
  public void glGetQueryiv(int target, int pname, int[] values) { fDelegate.glGetQueryiv(target, pname, values); }
  /**
   * GL_QUERY_RESULT waits for the query to finish; 64-bit forms suit timer queries, whose
   * nanosecond results pass 32 bits after about 4.3 seconds.
   */
  public void glGetQueryObjecti64v(int id, int pname, LongBuffer values) { fDelegate.glGetQueryObjecti64v(id, pname, values); }
  /**
   * Array form of the signed 64-bit result read.
   */
  public void glGetQueryObjecti64v(int id, int pname, long[] values) { fDelegate.glGetQueryObjecti64v(id, pname, values); }
  /**
   * Checking GL_QUERY_RESULT_AVAILABLE first avoids stalling on GL_QUERY_RESULT.
   */
  public void glGetQueryObjectiv(int id, int pname, IntBuffer values) { fDelegate.glGetQueryObjectiv(id, pname, values); }
  /**
   * Array form of the signed 32-bit result read.
   */
  public void glGetQueryObjectiv(int id, int pname, int[] values) { fDelegate.glGetQueryObjectiv(id, pname, values); }
  /**
   * Unsigned 64-bit result read; Java's long holds it signed.
   */
  public void glGetQueryObjectui64v(int id, int pname, LongBuffer values) { fDelegate.glGetQueryObjectui64v(id, pname, values); }
  /**
   * Array form of the unsigned 64-bit result read.
   */
  public void glGetQueryObjectui64v(int id, int pname, long[] values) { fDelegate.glGetQueryObjectui64v(id, pname, values); }
  /**
   * Unsigned 32-bit result read, for example an occlusion sample count.
   */
  public void glGetQueryObjectuiv(int id, int pname, IntBuffer values) { fDelegate.glGetQueryObjectuiv(id, pname, values); }
  /**
   * Array form of the unsigned 32-bit result read.
   */
  public void glGetQueryObjectuiv(int id, int pname, int[] values) { fDelegate.glGetQueryObjectuiv(id, pname, values); }
  /**
   * Queries the bound renderbuffer, for example its width.
   */
  public void glGetRenderbufferParameteriv(int target, int pname, IntBuffer params) { fDelegate.glGetRenderbufferParameteriv(target, pname, params); }
  /**
   * Array form of the renderbuffer query.
   */
  public void glGetRenderbufferParameteriv(int target, int pname, int[] params) { fDelegate.glGetRenderbufferParameteriv(target, pname, params); }
  /**
   * Float sampler parameter query.
   */
  public void glGetSamplerParameterfv(int sampler, int pname, FloatBuffer params) { fDelegate.glGetSamplerParameterfv(sampler, pname, params); }
  /**
   * Array form of the float sampler query.
   */
  public void glGetSamplerParameterfv(int sampler, int pname, float[] params) { fDelegate.glGetSamplerParameterfv(sampler, pname, params); }
  /**
   * Signed integer border-color query for the sampler.
   */
  public void glGetSamplerParameterIiv(int sampler, int pname, IntBuffer params) { fDelegate.glGetSamplerParameterIiv(sampler, pname, params); }
  /**
   * Array form of the signed integer sampler query.
   */
  public void glGetSamplerParameterIiv(int sampler, int pname, int[] params) { fDelegate.glGetSamplerParameterIiv(sampler, pname, params); }
  /**
   * Unsigned integer border-color query for the sampler.
   */
  public void glGetSamplerParameterIuiv(int sampler, int pname, IntBuffer params) { fDelegate.glGetSamplerParameterIuiv(sampler, pname, params); }
  /**
   * Array form of the unsigned integer sampler query.
   */
  public void glGetSamplerParameterIuiv(int sampler, int pname, int[] params) { fDelegate.glGetSamplerParameterIuiv(sampler, pname, params); }
  /**
   * Integer sampler parameter query, for example the filter modes.
   */
  public void glGetSamplerParameteriv(int sampler, int pname, IntBuffer params) { fDelegate.glGetSamplerParameteriv(sampler, pname, params); }
  /**
   * Array form of the integer sampler query.
   */
  public void glGetSamplerParameteriv(int sampler, int pname, int[] params) { fDelegate.glGetSamplerParameteriv(sampler, pname, params); }
  /**
   * Reads the compile log; worth reading when GL_COMPILE_STATUS is false.
   */
  public void glGetShaderInfoLog(int shader, int bufSize, IntBuffer length, ByteBuffer infoLog) { fDelegate.glGetShaderInfoLog(shader, bufSize, length, infoLog); }
  /**
   * Array form of the compile log read.
   */
  public void glGetShaderInfoLog(int shader, int bufSize, int[] length, byte[] infoLog) { fDelegate.glGetShaderInfoLog(shader, bufSize, length, infoLog); }
  /**
   * GL_COMPILE_STATUS gives GL_TRUE in the first value after a successful compile.
   */
  public void glGetShaderiv(int shader, int pname, IntBuffer params) { fDelegate.glGetShaderiv(shader, pname, params); }
  /**
   * Array form of the shader query.
   */
  public void glGetShaderiv(int shader, int pname, int[] params) { fDelegate.glGetShaderiv(shader, pname, params); }
  /**
   * Returns the range exponents and precision bits for a precision qualifier.
   */
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, IntBuffer range, IntBuffer precision) { fDelegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision); }
  /**
   * Array form of the precision query.
   */
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, int[] range, int[] precision) { fDelegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision); }
  /**
   * Returns the concatenated source strings of shader.
   */
  public void glGetShaderSource(int shader, int bufSize, IntBuffer length, ByteBuffer source) { fDelegate.glGetShaderSource(shader, bufSize, length, source); }
  /**
   * Array form of the source read.
   */
  public void glGetShaderSource(int shader, int bufSize, int[] length, byte[] source) { fDelegate.glGetShaderSource(shader, bufSize, length, source); }
  /**
   * Returns the text unchanged, for example for GL_VERSION or GL_RENDERER; core profiles reject
   * GL_EXTENSIONS here, so glGetStringi is needed.
   */
  public String glGetString(int name) { return fDelegate.glGetString(name); }
  /**
   * With GL_EXTENSIONS, index runs from 0 to GL_NUM_EXTENSIONS minus one.
   */
  public String glGetStringi(int name, int index) { return fDelegate.glGetStringi(name, index); }
  /**
   * Returns GL_INVALID_INDEX for unknown subroutine names.
   */
  public int glGetSubroutineIndex(int program, int shaderType, String name) { return fDelegate.glGetSubroutineIndex(program, shaderType, name); }
  /**
   * Returns -1 for unknown subroutine uniform names.
   */
  public int glGetSubroutineUniformLocation(int program, int shaderType, String name) { return fDelegate.glGetSubroutineUniformLocation(program, shaderType, name); }
  /**
   * Queries a sync object's status, type or flags.
   */
  public void glGetSynciv(long sync, int pname, int bufSize, IntBuffer length, IntBuffer values) { fDelegate.glGetSynciv(sync, pname, bufSize, length, values); }
  /**
   * Array form of the sync query.
   */
  public void glGetSynciv(long sync, int pname, int bufSize, int[] length, int[] values) { fDelegate.glGetSynciv(sync, pname, bufSize, length, values); }
  /**
   * Float texture environment query.
   */
  public void glGetTexEnvfv(int target, int pname, FloatBuffer params) { fDelegate.glGetTexEnvfv(target, pname, params); }
  /**
   * Array form of the float environment query.
   */
  public void glGetTexEnvfv(int target, int pname, float[] params) { fDelegate.glGetTexEnvfv(target, pname, params); }
  /**
   * Integer texture environment query.
   */
  public void glGetTexEnviv(int target, int pname, IntBuffer params) { fDelegate.glGetTexEnviv(target, pname, params); }
  /**
   * Array form of the integer environment query.
   */
  public void glGetTexEnviv(int target, int pname, int[] params) { fDelegate.glGetTexEnviv(target, pname, params); }
  /**
   * Double texture coordinate generation query.
   */
  public void glGetTexGendv(int coord, int pname, DoubleBuffer params) { fDelegate.glGetTexGendv(coord, pname, params); }
  /**
   * Array form of the double generation query.
   */
  public void glGetTexGendv(int coord, int pname, double[] params) { fDelegate.glGetTexGendv(coord, pname, params); }
  /**
   * Float generation query.
   */
  public void glGetTexGenfv(int coord, int pname, FloatBuffer params) { fDelegate.glGetTexGenfv(coord, pname, params); }
  /**
   * Array form of the float generation query.
   */
  public void glGetTexGenfv(int coord, int pname, float[] params) { fDelegate.glGetTexGenfv(coord, pname, params); }
  /**
   * Integer generation query, for example GL_TEXTURE_GEN_MODE.
   */
  public void glGetTexGeniv(int coord, int pname, IntBuffer params) { fDelegate.glGetTexGeniv(coord, pname, params); }
  /**
   * Array form of the integer generation query.
   */
  public void glGetTexGeniv(int coord, int pname, int[] params) { fDelegate.glGetTexGeniv(coord, pname, params); }
  /**
   * Reads a texture level into pixels, with pack alignment and pack buffer settings applied.
   */
  public void glGetTexImage(int target, int level, int format, int type, Buffer pixels) { fDelegate.glGetTexImage(target, level, format, type, pixels); }
  /**
   * Queries a level property, for example GL_TEXTURE_WIDTH of level 2.
   */
  public void glGetTexLevelParameterfv(int target, int level, int pname, FloatBuffer params) { fDelegate.glGetTexLevelParameterfv(target, level, pname, params); }
  /**
   * Array form of the float level query.
   */
  public void glGetTexLevelParameterfv(int target, int level, int pname, float[] params) { fDelegate.glGetTexLevelParameterfv(target, level, pname, params); }
  /**
   * Integer level query; width at level 1 of a 256-wide texture is 128.
   */
  public void glGetTexLevelParameteriv(int target, int level, int pname, IntBuffer params) { fDelegate.glGetTexLevelParameteriv(target, level, pname, params); }
  /**
   * Array form of the integer level query.
   */
  public void glGetTexLevelParameteriv(int target, int level, int pname, int[] params) { fDelegate.glGetTexLevelParameteriv(target, level, pname, params); }
  /**
   * Float texture parameter query.
   */
  public void glGetTexParameterfv(int target, int pname, FloatBuffer params) { fDelegate.glGetTexParameterfv(target, pname, params); }
  /**
   * Array form of the float parameter query.
   */
  public void glGetTexParameterfv(int target, int pname, float[] params) { fDelegate.glGetTexParameterfv(target, pname, params); }
  /**
   * Signed integer border color of the bound texture.
   */
  public void glGetTexParameterIiv(int target, int pname, IntBuffer params) { fDelegate.glGetTexParameterIiv(target, pname, params); }
  /**
   * Array form of the signed integer parameter query.
   */
  public void glGetTexParameterIiv(int target, int pname, int[] params) { fDelegate.glGetTexParameterIiv(target, pname, params); }
  /**
   * Unsigned integer border color of the bound texture.
   */
  public void glGetTexParameterIuiv(int target, int pname, IntBuffer params) { fDelegate.glGetTexParameterIuiv(target, pname, params); }
  /**
   * Array form of the unsigned integer parameter query.
   */
  public void glGetTexParameterIuiv(int target, int pname, int[] params) { fDelegate.glGetTexParameterIuiv(target, pname, params); }
  /**
   * Integer texture parameter query.
   */
  public void glGetTexParameteriv(int target, int pname, IntBuffer params) { fDelegate.glGetTexParameteriv(target, pname, params); }
  /**
   * Array form of the integer parameter query.
   */
  public void glGetTexParameteriv(int target, int pname, int[] params) { fDelegate.glGetTexParameteriv(target, pname, params); }
  /**
   * Named texture read; bufSize caps the bytes written.
   */
  public void glGetTextureImage(int texture, int level, int format, int type, int bufSize, Buffer pixels) { fDelegate.glGetTextureImage(texture, level, format, type, bufSize, pixels); }
  /**
   * Named float level query.
   */
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, FloatBuffer params) { fDelegate.glGetTextureLevelParameterfv(texture, level, pname, params); }
  /**
   * Array form of the named float level query.
   */
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, float[] params) { fDelegate.glGetTextureLevelParameterfv(texture, level, pname, params); }
  /**
   * Named integer level query.
   */
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, IntBuffer params) { fDelegate.glGetTextureLevelParameteriv(texture, level, pname, params); }
  /**
   * Array form of the named integer level query.
   */
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, int[] params) { fDelegate.glGetTextureLevelParameteriv(texture, level, pname, params); }
  /**
   * Named float parameter query.
   */
  public void glGetTextureParameterfv(int texture, int pname, FloatBuffer params) { fDelegate.glGetTextureParameterfv(texture, pname, params); }
  /**
   * Array form of the named float parameter query.
   */
  public void glGetTextureParameterfv(int texture, int pname, float[] params) { fDelegate.glGetTextureParameterfv(texture, pname, params); }
  /**
   * Named signed integer parameter query.
   */
  public void glGetTextureParameterIiv(int texture, int pname, IntBuffer params) { fDelegate.glGetTextureParameterIiv(texture, pname, params); }
  /**
   * Array form of the named signed integer query.
   */
  public void glGetTextureParameterIiv(int texture, int pname, int[] params) { fDelegate.glGetTextureParameterIiv(texture, pname, params); }
  /**
   * Named unsigned integer parameter query.
   */
  public void glGetTextureParameterIuiv(int texture, int pname, IntBuffer params) { fDelegate.glGetTextureParameterIuiv(texture, pname, params); }
  /**
   * Array form of the named unsigned integer query.
   */
  public void glGetTextureParameterIuiv(int texture, int pname, int[] params) { fDelegate.glGetTextureParameterIuiv(texture, pname, params); }
  /**
   * Named integer parameter query.
   */
  public void glGetTextureParameteriv(int texture, int pname, IntBuffer params) { fDelegate.glGetTextureParameteriv(texture, pname, params); }
  /**
   * Array form of the named integer parameter query.
   */
  public void glGetTextureParameteriv(int texture, int pname, int[] params) { fDelegate.glGetTextureParameteriv(texture, pname, params); }
  /**
   * Reads a box of a level without binding the texture; bufSize caps the bytes written.
   */
  public void glGetTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, int bufSize, Buffer pixels) { fDelegate.glGetTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, bufSize, pixels); }
  /**
   * 64-bit indexed query of a transform feedback object, for example a buffer binding's size.
   */
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, LongBuffer param) { fDelegate.glGetTransformFeedbacki64_v(xfb, pname, index, param); }
  /**
   * Array form of the 64-bit feedback query.
   */
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, long[] param) { fDelegate.glGetTransformFeedbacki64_v(xfb, pname, index, param); }
  /**
   * Indexed query of a transform feedback object.
   */
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, IntBuffer param) { fDelegate.glGetTransformFeedbacki_v(xfb, pname, index, param); }
  /**
   * Array form of the indexed feedback query.
   */
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, int[] param) { fDelegate.glGetTransformFeedbacki_v(xfb, pname, index, param); }
  /**
   * Queries a transform feedback object, for example whether it is paused.
   */
  public void glGetTransformFeedbackiv(int xfb, int pname, IntBuffer param) { fDelegate.glGetTransformFeedbackiv(xfb, pname, param); }
  /**
   * Array form of the feedback query.
   */
  public void glGetTransformFeedbackiv(int xfb, int pname, int[] param) { fDelegate.glGetTransformFeedbackiv(xfb, pname, param); }
  /**
   * Returns one captured varying's name, size and type.
   */
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name) { fDelegate.glGetTransformFeedbackVarying(program, index, bufSize, length, size, type, name); }
  /**
   * Array form of the varying query.
   */
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name) { fDelegate.glGetTransformFeedbackVarying(program, index, bufSize, length, size, type, name); }
  /**
   * Returns GL_INVALID_INDEX for unknown block names.
   */
  public int glGetUniformBlockIndex(int program, String uniformBlockName) { return fDelegate.glGetUniformBlockIndex(program, uniformBlockName); }
  /**
   * Reads a double uniform from program.
   */
  public void glGetUniformdv(int program, int location, DoubleBuffer params) { fDelegate.glGetUniformdv(program, location, params); }
  /**
   * Array form of the double uniform read.
   */
  public void glGetUniformdv(int program, int location, double[] params) { fDelegate.glGetUniformdv(program, location, params); }
  /**
   * Reads a float uniform; params needs room for all its components.
   */
  public void glGetUniformfv(int program, int location, FloatBuffer params) { fDelegate.glGetUniformfv(program, location, params); }
  /**
   * Array form of the float uniform read.
   */
  public void glGetUniformfv(int program, int location, float[] params) { fDelegate.glGetUniformfv(program, location, params); }
  /**
   * Writes one index per name; unknown names get GL_INVALID_INDEX.
   */
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, IntBuffer uniformIndices) { fDelegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices); }
  /**
   * Array form of the index lookup.
   */
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, int[] uniformIndices) { fDelegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices); }
  /**
   * Reads an int uniform.
   */
  public void glGetUniformiv(int program, int location, IntBuffer params) { fDelegate.glGetUniformiv(program, location, params); }
  /**
   * Array form of the int uniform read.
   */
  public void glGetUniformiv(int program, int location, int[] params) { fDelegate.glGetUniformiv(program, location, params); }
  /**
   * Returns -1 for unknown or inactive names; glUniform* ignores location -1 silently, so a
   * misspelled name shows no error.
   */
  public int glGetUniformLocation(int program, String name) { return fDelegate.glGetUniformLocation(program, name); }
  /**
   * ARB twin of glGetUniformLocation.
   */
  public int glGetUniformLocationARB(int programObj, String name) { return fDelegate.glGetUniformLocationARB(programObj, name); }
  /**
   * Reads the subroutine selected for a subroutine uniform.
   */
  public void glGetUniformSubroutineuiv(int shadertype, int location, IntBuffer values) { fDelegate.glGetUniformSubroutineuiv(shadertype, location, values); }
  /**
   * Array form of the subroutine selection read.
   */
  public void glGetUniformSubroutineuiv(int shadertype, int location, int[] values) { fDelegate.glGetUniformSubroutineuiv(shadertype, location, values); }
  /**
   * Reads an unsigned int uniform.
   */
  public void glGetUniformuiv(int program, int location, IntBuffer params) { fDelegate.glGetUniformuiv(program, location, params); }
  /**
   * Array form of the unsigned int uniform read.
   */
  public void glGetUniformuiv(int program, int location, int[] params) { fDelegate.glGetUniformuiv(program, location, params); }
  /**
   * 64-bit query of one binding of vertex array vaobj.
   */
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, LongBuffer param) { fDelegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param); }
  /**
   * Array form of the 64-bit vertex array query.
   */
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, long[] param) { fDelegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param); }
  /**
   * Indexed query of vertex array vaobj.
   */
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, IntBuffer param) { fDelegate.glGetVertexArrayIndexediv(vaobj, index, pname, param); }
  /**
   * Array form of the indexed vertex array query.
   */
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, int[] param) { fDelegate.glGetVertexArrayIndexediv(vaobj, index, pname, param); }
  /**
   * Queries vertex array vaobj, for example its element buffer.
   */
  public void glGetVertexArrayiv(int vaobj, int pname, IntBuffer param) { fDelegate.glGetVertexArrayiv(vaobj, pname, param); }
  /**
   * Array form of the vertex array query.
   */
  public void glGetVertexArrayiv(int vaobj, int pname, int[] param) { fDelegate.glGetVertexArrayiv(vaobj, pname, param); }
  /**
   * Double query of generic attribute index.
   */
  public void glGetVertexAttribdv(int index, int pname, DoubleBuffer params) { fDelegate.glGetVertexAttribdv(index, pname, params); }
  /**
   * Array form of the double attribute query.
   */
  public void glGetVertexAttribdv(int index, int pname, double[] params) { fDelegate.glGetVertexAttribdv(index, pname, params); }
  /**
   * Float query, for example GL_CURRENT_VERTEX_ATTRIB with four values.
   */
  public void glGetVertexAttribfv(int index, int pname, FloatBuffer params) { fDelegate.glGetVertexAttribfv(index, pname, params); }
  /**
   * Array form of the float attribute query.
   */
  public void glGetVertexAttribfv(int index, int pname, float[] params) { fDelegate.glGetVertexAttribfv(index, pname, params); }
  /**
   * Signed integer current value of an integer attribute.
   */
  public void glGetVertexAttribIiv(int index, int pname, IntBuffer params) { fDelegate.glGetVertexAttribIiv(index, pname, params); }
  /**
   * Array form of the signed integer attribute query.
   */
  public void glGetVertexAttribIiv(int index, int pname, int[] params) { fDelegate.glGetVertexAttribIiv(index, pname, params); }
  /**
   * Unsigned integer current value.
   */
  public void glGetVertexAttribIuiv(int index, int pname, IntBuffer params) { fDelegate.glGetVertexAttribIuiv(index, pname, params); }
  /**
   * Array form of the unsigned integer attribute query.
   */
  public void glGetVertexAttribIuiv(int index, int pname, int[] params) { fDelegate.glGetVertexAttribIuiv(index, pname, params); }
  /**
   * Integer query, for example whether the attribute array is enabled.
   */
  public void glGetVertexAttribiv(int index, int pname, IntBuffer params) { fDelegate.glGetVertexAttribiv(index, pname, params); }
  /**
   * Array form of the integer attribute query.
   */
  public void glGetVertexAttribiv(int index, int pname, int[] params) { fDelegate.glGetVertexAttribiv(index, pname, params); }
  /**
   * 64-bit double current value of a double attribute.
   */
  public void glGetVertexAttribLdv(int index, int pname, DoubleBuffer params) { fDelegate.glGetVertexAttribLdv(index, pname, params); }
  /**
   * Array form of the 64-bit double attribute query.
   */
  public void glGetVertexAttribLdv(int index, int pname, double[] params) { fDelegate.glGetVertexAttribLdv(index, pname, params); }
  /**
   * Returns the attribute's array pointer through the VoidPointer.
   */
  public void glGetVertexAttribPointerv(int index, int pname, VoidPointer pointer) { fDelegate.glGetVertexAttribPointerv(index, pname, pointer); }
  /**
   * Only a preference; OpenGL may ignore it.
   */
  public void glHint(int target, int mode) { fDelegate.glHint(target, mode); }
  /**
   * Color-index current index.
   */
  public void glIndexd(double c) { fDelegate.glIndexd(c); }
  /**
   * Reads the index from a double buffer.
   */
  public void glIndexdv(DoubleBuffer buffer) { fDelegate.glIndexdv(buffer); }
  /**
   * Array form of the double index.
   */
  public void glIndexdv(double[] c) { fDelegate.glIndexdv(c); }
  /**
   * Float color index.
   */
  public void glIndexf(float c) { fDelegate.glIndexf(c); }
  /**
   * Reads the index from a float buffer.
   */
  public void glIndexfv(FloatBuffer buffer) { fDelegate.glIndexfv(buffer); }
  /**
   * Array form of the float index.
   */
  public void glIndexfv(float[] c) { fDelegate.glIndexfv(c); }
  /**
   * Int color index.
   */
  public void glIndexi(int c) { fDelegate.glIndexi(c); }
  /**
   * Reads the index from an int buffer.
   */
  public void glIndexiv(IntBuffer buffer) { fDelegate.glIndexiv(buffer); }
  /**
   * Array form of the int index.
   */
  public void glIndexiv(int[] c) { fDelegate.glIndexiv(c); }
  /**
   * Bits cleared in mask are protected from writes in color-index mode.
   */
  public void glIndexMask(int mask) { fDelegate.glIndexMask(mask); }
  /**
   * Client array of color indices.
   */
  public void glIndexPointer(int type, int stride, Buffer pointer) { fDelegate.glIndexPointer(type, stride, pointer); }
  /**
   * Short color index.
   */
  public void glIndexs(short c) { fDelegate.glIndexs(c); }
  /**
   * Reads the index from a short buffer.
   */
  public void glIndexsv(ShortBuffer buffer) { fDelegate.glIndexsv(buffer); }
  /**
   * Array form of the short index.
   */
  public void glIndexsv(short[] c) { fDelegate.glIndexsv(c); }
  /**
   * Unsigned byte index; (byte) -1 means 255.
   */
  public void glIndexub(byte c) { fDelegate.glIndexub(c); }
  /**
   * Array form; each byte is read unsigned.
   */
  public void glIndexubv(byte[] c) { fDelegate.glIndexubv(c); }
  /**
   * Empties the selection name stack; only meaningful in GL_SELECT mode.
   */
  public void glInitNames() { fDelegate.glInitNames(); }
  /**
   * First of four overloads that set up and enable several client arrays from one packed layout; a
   * subclass must override all four to see every call.
   */
  public void glInterleavedArrays(int format, int stride, Buffer pointer) { fDelegate.glInterleavedArrays(format, stride, pointer); }
  /**
   * ILcdGLFloatBuffer overload of the interleaved setup.
   */
  public void glInterleavedArrays(int format, int stride, ILcdGLFloatBuffer pointer) { fDelegate.glInterleavedArrays(format, stride, pointer); }
  /**
   * float[] overload of the interleaved setup.
   */
  public void glInterleavedArrays(int format, int stride, float[] pointer) { fDelegate.glInterleavedArrays(format, stride, pointer); }
  /**
   * offset form: a byte offset into the bound GL_ARRAY_BUFFER.
   */
  public void glInterleavedArrays(int format, int stride, long offset) { fDelegate.glInterleavedArrays(format, stride, offset); }
  /**
   * Marks the buffer's contents undefined so the driver may drop them.
   */
  public void glInvalidateBufferData(int buffer) { fDelegate.glInvalidateBufferData(buffer); }
  /**
   * Marks only bytes offset to offset+length undefined.
   */
  public void glInvalidateBufferSubData(int buffer, long offset, long length) { fDelegate.glInvalidateBufferSubData(buffer, offset, length); }
  /**
   * Marks listed attachments undefined, for example depth after a frame.
   */
  public void glInvalidateFramebuffer(int target, int numAttachments, IntBuffer attachments) { fDelegate.glInvalidateFramebuffer(target, numAttachments, attachments); }
  /**
   * Array form of the attachment invalidation.
   */
  public void glInvalidateFramebuffer(int target, int numAttachments, int[] attachments) { fDelegate.glInvalidateFramebuffer(target, numAttachments, attachments); }
  /**
   * Named form of the attachment invalidation.
   */
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, IntBuffer attachments) { fDelegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments); }
  /**
   * Array form of the named invalidation.
   */
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, int[] attachments) { fDelegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments); }
  /**
   * Named invalidation of a rectangle only.
   */
  public void glInvalidateNamedFramebufferSubData(int framebuffer, int numAttachments, IntBuffer attachments, int x, int y, int width, int height) { fDelegate.glInvalidateNamedFramebufferSubData(framebuffer, numAttachments, attachments, x, y, width, height); }
  /**
   * Array form of the named rectangle invalidation.
   */
  public void glInvalidateNamedFramebufferSubData(int framebuffer, int numAttachments, int[] attachments, int x, int y, int width, int height) { fDelegate.glInvalidateNamedFramebufferSubData(framebuffer, numAttachments, attachments, x, y, width, height); }
  /**
   * Invalidates listed attachments only within the rectangle.
   */
  public void glInvalidateSubFramebuffer(int target, int numAttachments, IntBuffer attachments, int x, int y, int width, int height) { fDelegate.glInvalidateSubFramebuffer(target, numAttachments, attachments, x, y, width, height); }
  /**
   * Array form of the rectangle invalidation.
   */
  public void glInvalidateSubFramebuffer(int target, int numAttachments, int[] attachments, int x, int y, int width, int height) { fDelegate.glInvalidateSubFramebuffer(target, numAttachments, attachments, x, y, width, height); }
  /**
   * Marks a whole texture level undefined.
   */
  public void glInvalidateTexImage(int texture, int level) { fDelegate.glInvalidateTexImage(texture, level); }
  /**
   * Marks a box of a level undefined.
   */
  public void glInvalidateTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth) { fDelegate.glInvalidateTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth); }
  /**
   * A name from glGenBuffers never bound is not yet a buffer in OpenGL, so this returns false for
   * it.
   */
  public boolean glIsBuffer(int buffer) { return fDelegate.glIsBuffer(buffer); }
  /**
   * Returns the current state of a capability toggled by glEnable and glDisable.
   */
  public boolean glIsEnabled(int cap) { return fDelegate.glIsEnabled(cap); }
  /**
   * Indexed form, for example blending on one draw buffer.
   */
  public boolean glIsEnabledi(int target, int index) { return fDelegate.glIsEnabledi(target, index); }
  /**
   * False for generated names not yet bound.
   */
  public boolean glIsFramebuffer(int framebuffer) { return fDelegate.glIsFramebuffer(framebuffer); }
  /**
   * True only for list names already used with glNewList.
   */
  public boolean glIsList(int list) { return fDelegate.glIsList(list); }
  /**
   * True for created programs, even when not linked.
   */
  public boolean glIsProgram(int program) { return fDelegate.glIsProgram(program); }
  /**
   * False for generated names not yet bound.
   */
  public boolean glIsProgramPipeline(int pipeline) { return fDelegate.glIsProgramPipeline(pipeline); }
  /**
   * False for generated query names never begun.
   */
  public boolean glIsQuery(int id) { return fDelegate.glIsQuery(id); }
  /**
   * False for generated names not yet bound.
   */
  public boolean glIsRenderbuffer(int renderbuffer) { return fDelegate.glIsRenderbuffer(renderbuffer); }
  /**
   * True once a sampler exists, from glGenSamplers or glCreateSamplers.
   */
  public boolean glIsSampler(int sampler) { return fDelegate.glIsSampler(sampler); }
  /**
   * True for created shaders, even when not compiled.
   */
  public boolean glIsShader(int shader) { return fDelegate.glIsShader(shader); }
  /**
   * True while the handle from glFenceSync has not been deleted.
   */
  public boolean glIsSync(long sync) { return fDelegate.glIsSync(sync); }
  /**
   * False for generated names not yet bound.
   */
  public boolean glIsTexture(int texture) { return fDelegate.glIsTexture(texture); }
  /**
   * False for generated names not yet bound.
   */
  public boolean glIsTransformFeedback(int id) { return fDelegate.glIsTransformFeedback(id); }
  /**
   * False for generated names not yet bound.
   */
  public boolean glIsVertexArray(int array) { return fDelegate.glIsVertexArray(array); }
  /**
   * Light parameter; takes effect with GL_LIGHTING and the light enabled.
   */
  public void glLightf(int light, int pname, float param) { fDelegate.glLightf(light, pname, param); }
  /**
   * GL_POSITION is transformed by the modelview matrix current at call time, so the camera must be
   * set first.
   */
  public void glLightfv(int light, int pname, FloatBuffer params) { fDelegate.glLightfv(light, pname, params); }
  /**
   * Array form; a w of 0 in GL_POSITION makes a directional light.
   */
  public void glLightfv(int light, int pname, float[] params) { fDelegate.glLightfv(light, pname, params); }
  /**
   * Integer light parameter.
   */
  public void glLighti(int light, int pname, int param) { fDelegate.glLighti(light, pname, param); }
  /**
   * Integer vector form from a buffer.
   */
  public void glLightiv(int light, int pname, IntBuffer params) { fDelegate.glLightiv(light, pname, params); }
  /**
   * Array form of the integer vector.
   */
  public void glLightiv(int light, int pname, int[] params) { fDelegate.glLightiv(light, pname, params); }
  /**
   * Light model parameter, for example two-sided lighting.
   */
  public void glLightModelf(int pname, float param) { fDelegate.glLightModelf(pname, param); }
  /**
   * Vector form, for example the ambient color.
   */
  public void glLightModelfv(int pname, FloatBuffer params) { fDelegate.glLightModelfv(pname, params); }
  /**
   * Array form of the light model vector.
   */
  public void glLightModelfv(int pname, float[] params) { fDelegate.glLightModelfv(pname, params); }
  /**
   * Integer light model parameter.
   */
  public void glLightModeli(int pname, int param) { fDelegate.glLightModeli(pname, param); }
  /**
   * Integer vector form from a buffer.
   */
  public void glLightModeliv(int pname, IntBuffer params) { fDelegate.glLightModeliv(pname, params); }
  /**
   * Array form of the integer vector.
   */
  public void glLightModeliv(int pname, int[] params) { fDelegate.glLightModeliv(pname, params); }
  /**
   * Each bit, lowest first, repeats factor times, so 0x00FF with factor 2 draws 16 pixels then
   * skips 16; needs GL_LINE_STIPPLE enabled.
   */
  public void glLineStipple(int factor, short pattern) { fDelegate.glLineStipple(factor, pattern); }
  /**
   * Widths above 1 may not be supported in core profiles.
   */
  public void glLineWidth(float width) { fDelegate.glLineWidth(width); }
  /**
   * Applies pending attribute and output bindings; success is read through GL_LINK_STATUS.
   */
  public void glLinkProgram(int program) { fDelegate.glLinkProgram(program); }
  /**
   * ARB twin of glLinkProgram.
   */
  public void glLinkProgramARB(int programObj) { fDelegate.glLinkProgramARB(programObj); }
  /**
   * Added to each element of glCallLists before it is used as a list name.
   */
  public void glListBase(int base) { fDelegate.glListBase(base); }
  /**
   * Acts on the stack chosen by glMatrixMode.
   */
  public void glLoadIdentity() { fDelegate.glLoadIdentity(); }
  /**
   * Sixteen values in column-major order, with translation in elements 12, 13 and 14.
   */
  public void glLoadMatrixd(DoubleBuffer m) { fDelegate.glLoadMatrixd(m); }
  /**
   * Array form; the first 16 elements are used.
   */
  public void glLoadMatrixd(double[] m) { fDelegate.glLoadMatrixd(m); }
  /**
   * Float form of the matrix load.
   */
  public void glLoadMatrixf(FloatBuffer m) { fDelegate.glLoadMatrixf(m); }
  /**
   * Array form of the float matrix load.
   */
  public void glLoadMatrixf(float[] m) { fDelegate.glLoadMatrixf(m); }
  /**
   * Replaces the top of the selection name stack.
   */
  public void glLoadName(int name) { fDelegate.glLoadName(name); }
  /**
   * Row-major order, with translation in elements 3, 7 and 11.
   */
  public void glLoadTransposeMatrixd(DoubleBuffer m) { fDelegate.glLoadTransposeMatrixd(m); }
  /**
   * Array form of the row-major load.
   */
  public void glLoadTransposeMatrixd(double[] m) { fDelegate.glLoadTransposeMatrixd(m); }
  /**
   * Float form of the row-major load.
   */
  public void glLoadTransposeMatrixf(FloatBuffer m) { fDelegate.glLoadTransposeMatrixf(m); }
  /**
   * Array form of the float row-major load.
   */
  public void glLoadTransposeMatrixf(float[] m) { fDelegate.glLoadTransposeMatrixf(m); }
  /**
   * Takes effect only with GL_COLOR_LOGIC_OP enabled, and then replaces blending.
   */
  public void glLogicOp(int opcode) { fDelegate.glLogicOp(opcode); }
  /**
   * Defines a 1D evaluator map over u1 to u2 with order control points, stride values apart.
   */
  public void glMap1d(int target, double u1, double u2, int stride, int order, DoubleBuffer points) { fDelegate.glMap1d(target, u1, u2, stride, order, points); }
  /**
   * Array form of the 1D double map.
   */
  public void glMap1d(int target, double u1, double u2, int stride, int order, double[] points) { fDelegate.glMap1d(target, u1, u2, stride, order, points); }
  /**
   * Float 1D map.
   */
  public void glMap1f(int target, float u1, float u2, int stride, int order, FloatBuffer points) { fDelegate.glMap1f(target, u1, u2, stride, order, points); }
  /**
   * Array form of the float 1D map.
   */
  public void glMap1f(int target, float u1, float u2, int stride, int order, float[] points) { fDelegate.glMap1f(target, u1, u2, stride, order, points); }
  /**
   * Defines a 2D evaluator map; ustride and vstride are counted in values, not bytes.
   */
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, DoubleBuffer points) { fDelegate.glMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points); }
  /**
   * Array form of the 2D double map.
   */
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, double[] points) { fDelegate.glMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points); }
  /**
   * Float 2D map.
   */
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, FloatBuffer points) { fDelegate.glMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points); }
  /**
   * Array form of the float 2D map.
   */
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, float[] points) { fDelegate.glMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, points); }
  /**
   * In OpenGL the mapping is invalid after glUnmapBuffer, so the returned ByteBuffer must not be
   * used past that call.
   */
  public ByteBuffer glMapBuffer(int target, int access) { return fDelegate.glMapBuffer(target, access); }
  /**
   * Maps only bytes offset to offset+length; access bits can skip synchronization or allow
   * explicit flushing.
   */
  public ByteBuffer glMapBufferRange(int target, long offset, long length, int access) { return fDelegate.glMapBufferRange(target, offset, length, access); }
  /**
   * Sets un grid steps from u1 to u2 for glEvalMesh1.
   */
  public void glMapGrid1d(int un, double u1, double u2) { fDelegate.glMapGrid1d(un, u1, u2); }
  /**
   * Float form of the 1D grid.
   */
  public void glMapGrid1f(int un, float u1, float u2) { fDelegate.glMapGrid1f(un, u1, u2); }
  /**
   * Sets the 2D grid for glEvalMesh2.
   */
  public void glMapGrid2d(int un, double u1, double u2, int vn, double v1, double v2) { fDelegate.glMapGrid2d(un, u1, u2, vn, v1, v2); }
  /**
   * Float form of the 2D grid.
   */
  public void glMapGrid2f(int un, float u1, float u2, int vn, float v1, float v2) { fDelegate.glMapGrid2f(un, u1, u2, vn, v1, v2); }
  /**
   * Named map; the same rule about using the result only until unmapping applies.
   */
  public ByteBuffer glMapNamedBuffer(int buffer, int access) { return fDelegate.glMapNamedBuffer(buffer, access); }
  /**
   * Named range map.
   */
  public ByteBuffer glMapNamedBufferRange(int buffer, long offset, long length, int access) { return fDelegate.glMapNamedBufferRange(buffer, offset, length, access); }
  /**
   * Material parameter for face; GL_SHININESS takes 0 to 128.
   */
  public void glMaterialf(int face, int pname, float param) { fDelegate.glMaterialf(face, pname, param); }
  /**
   * Vector form, for example four floats of diffuse color.
   */
  public void glMaterialfv(int face, int pname, FloatBuffer buffer) { fDelegate.glMaterialfv(face, pname, buffer); }
  /**
   * Array form of the material vector.
   */
  public void glMaterialfv(int face, int pname, float[] params) { fDelegate.glMaterialfv(face, pname, params); }
  /**
   * Integer material parameter.
   */
  public void glMateriali(int face, int pname, int param) { fDelegate.glMateriali(face, pname, param); }
  /**
   * Integer vector form from a buffer.
   */
  public void glMaterialiv(int face, int pname, IntBuffer params) { fDelegate.glMaterialiv(face, pname, params); }
  /**
   * Array form of the integer vector.
   */
  public void glMaterialiv(int face, int pname, int[] params) { fDelegate.glMaterialiv(face, pname, params); }
  /**
   * Selects the stack that glLoadIdentity, glPushMatrix, glMultMatrix and similar calls act on,
   * until the next switch.
   */
  public void glMatrixMode(int mode) { fDelegate.glMatrixMode(mode); }
  /**
   * Orders earlier shader writes before later reads of the kinds named in barriers.
   */
  public void glMemoryBarrier(int barriers) { fDelegate.glMemoryBarrier(barriers); }
  /**
   * Like glMemoryBarrier but only for reads and writes within the same screen region.
   */
  public void glMemoryBarrierByRegion(int barriers) { fDelegate.glMemoryBarrierByRegion(barriers); }
  /**
   * Fraction in [0,1] of samples shaded separately; effective with GL_SAMPLE_SHADING enabled.
   */
  public void glMinSampleShading(float value) { fDelegate.glMinSampleShading(value); }
  /**
   * Equivalent to drawcount glDrawArrays calls using first[k] and count[k].
   */
  public void glMultiDrawArrays(int mode, IntBuffer first, IntBuffer count, int drawcount) { fDelegate.glMultiDrawArrays(mode, first, count, drawcount); }
  /**
   * Array form of the multi-draw.
   */
  public void glMultiDrawArrays(int mode, int[] first, int[] count, int drawcount) { fDelegate.glMultiDrawArrays(mode, first, count, drawcount); }
  /**
   * Reads drawcount draw records from the indirect buffer, stride bytes apart.
   */
  public void glMultiDrawArraysIndirect(int mode, Buffer indirect, int drawcount, int stride) { fDelegate.glMultiDrawArraysIndirect(mode, indirect, drawcount, stride); }
  /**
   * drawcount is a byte offset into the parameter buffer holding the count, capped at
   * maxdrawcount.
   */
  public void glMultiDrawArraysIndirectCount(int mode, Buffer indirect, long drawcount, int maxdrawcount, int stride) { fDelegate.glMultiDrawArraysIndirectCount(mode, indirect, drawcount, maxdrawcount, stride); }
  /**
   * Equivalent to drawcount glDrawElements calls, with indices for each passed in the VoidPointer.
   */
  public void glMultiDrawElements(int mode, IntBuffer count, int type, VoidPointer indices, int drawcount) { fDelegate.glMultiDrawElements(mode, count, type, indices, drawcount); }
  /**
   * Array form of the indexed multi-draw.
   */
  public void glMultiDrawElements(int mode, int[] count, int type, VoidPointer indices, int drawcount) { fDelegate.glMultiDrawElements(mode, count, type, indices, drawcount); }
  /**
   * Indexed multi-draw with basevertex[k] added to each draw's indices.
   */
  public void glMultiDrawElementsBaseVertex(int mode, IntBuffer count, int type, VoidPointer indices, int drawcount, IntBuffer basevertex) { fDelegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex); }
  /**
   * Array form of the base-vertex multi-draw.
   */
  public void glMultiDrawElementsBaseVertex(int mode, int[] count, int type, VoidPointer indices, int drawcount, int[] basevertex) { fDelegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex); }
  /**
   * Reads drawcount indexed draw records from the indirect buffer.
   */
  public void glMultiDrawElementsIndirect(int mode, int type, Buffer indirect, int drawcount, int stride) { fDelegate.glMultiDrawElementsIndirect(mode, type, indirect, drawcount, stride); }
  /**
   * Indexed multi-draw with the count read from a parameter buffer.
   */
  public void glMultiDrawElementsIndirectCount(int mode, int type, Buffer indirect, long drawcount, int maxdrawcount, int stride) { fDelegate.glMultiDrawElementsIndirectCount(mode, type, indirect, drawcount, maxdrawcount, stride); }
  /**
   * target is a texture unit constant such as GL_TEXTURE0 + 1, not a texture target like
   * GL_TEXTURE_2D.
   */
  public void glMultiTexCoord1d(int target, double s) { fDelegate.glMultiTexCoord1d(target, s); }
  /**
   * Reads s from the buffer.
   */
  public void glMultiTexCoord1dv(int target, DoubleBuffer v) { fDelegate.glMultiTexCoord1dv(target, v); }
  /**
   * Array form; the first element is used.
   */
  public void glMultiTexCoord1dv(int target, double[] v) { fDelegate.glMultiTexCoord1dv(target, v); }
  /**
   * Float s for the given unit.
   */
  public void glMultiTexCoord1f(int target, float s) { fDelegate.glMultiTexCoord1f(target, s); }
  /**
   * Reads s from a float buffer.
   */
  public void glMultiTexCoord1fv(int target, FloatBuffer v) { fDelegate.glMultiTexCoord1fv(target, v); }
  /**
   * Array form of the float coordinate.
   */
  public void glMultiTexCoord1fv(int target, float[] v) { fDelegate.glMultiTexCoord1fv(target, v); }
  /**
   * Int s, converted to float.
   */
  public void glMultiTexCoord1i(int target, int s) { fDelegate.glMultiTexCoord1i(target, s); }
  /**
   * Reads s from an int buffer.
   */
  public void glMultiTexCoord1iv(int target, IntBuffer v) { fDelegate.glMultiTexCoord1iv(target, v); }
  /**
   * Array form of the int coordinate.
   */
  public void glMultiTexCoord1iv(int target, int[] v) { fDelegate.glMultiTexCoord1iv(target, v); }
  /**
   * Short s, converted to float.
   */
  public void glMultiTexCoord1s(int target, short s) { fDelegate.glMultiTexCoord1s(target, s); }
  /**
   * Reads s from a short buffer.
   */
  public void glMultiTexCoord1sv(int target, ShortBuffer v) { fDelegate.glMultiTexCoord1sv(target, v); }
  /**
   * Array form of the short coordinate.
   */
  public void glMultiTexCoord1sv(int target, short[] v) { fDelegate.glMultiTexCoord1sv(target, v); }
  /**
   * Sets s and t; r stays 0 and q 1.
   */
  public void glMultiTexCoord2d(int target, double s, double t) { fDelegate.glMultiTexCoord2d(target, s, t); }
  /**
   * Reads two doubles.
   */
  public void glMultiTexCoord2dv(int target, DoubleBuffer v) { fDelegate.glMultiTexCoord2dv(target, v); }
  /**
   * Array form of the 2D coordinate.
   */
  public void glMultiTexCoord2dv(int target, double[] v) { fDelegate.glMultiTexCoord2dv(target, v); }
  /**
   * Float s and t for the given unit.
   */
  public void glMultiTexCoord2f(int target, float s, float t) { fDelegate.glMultiTexCoord2f(target, s, t); }
  /**
   * Reads two floats.
   */
  public void glMultiTexCoord2fv(int target, FloatBuffer v) { fDelegate.glMultiTexCoord2fv(target, v); }
  /**
   * Array form of the float 2D coordinate.
   */
  public void glMultiTexCoord2fv(int target, float[] v) { fDelegate.glMultiTexCoord2fv(target, v); }
  /**
   * Int s and t.
   */
  public void glMultiTexCoord2i(int target, int s, int t) { fDelegate.glMultiTexCoord2i(target, s, t); }
  /**
   * Reads two ints.
   */
  public void glMultiTexCoord2iv(int target, IntBuffer v) { fDelegate.glMultiTexCoord2iv(target, v); }
  /**
   * Array form of the int 2D coordinate.
   */
  public void glMultiTexCoord2iv(int target, int[] v) { fDelegate.glMultiTexCoord2iv(target, v); }
  /**
   * Short s and t.
   */
  public void glMultiTexCoord2s(int target, short s, short t) { fDelegate.glMultiTexCoord2s(target, s, t); }
  /**
   * Reads two shorts.
   */
  public void glMultiTexCoord2sv(int target, ShortBuffer v) { fDelegate.glMultiTexCoord2sv(target, v); }
  /**
   * Array form of the short 2D coordinate.
   */
  public void glMultiTexCoord2sv(int target, short[] v) { fDelegate.glMultiTexCoord2sv(target, v); }
  /**
   * Sets s, t and r; q stays 1.
   */
  public void glMultiTexCoord3d(int target, double s, double t, double r) { fDelegate.glMultiTexCoord3d(target, s, t, r); }
  /**
   * Reads three doubles.
   */
  public void glMultiTexCoord3dv(int target, DoubleBuffer v) { fDelegate.glMultiTexCoord3dv(target, v); }
  /**
   * Array form of the 3D coordinate.
   */
  public void glMultiTexCoord3dv(int target, double[] v) { fDelegate.glMultiTexCoord3dv(target, v); }
  /**
   * Float 3D coordinate.
   */
  public void glMultiTexCoord3f(int target, float s, float t, float r) { fDelegate.glMultiTexCoord3f(target, s, t, r); }
  /**
   * ARB twin; a subclass tracking coordinates must override both float 3D methods.
   */
  public void glMultiTexCoord3fARB(int target, float s, float t, float r) { fDelegate.glMultiTexCoord3fARB(target, s, t, r); }
  /**
   * Reads three floats.
   */
  public void glMultiTexCoord3fv(int target, FloatBuffer v) { fDelegate.glMultiTexCoord3fv(target, v); }
  /**
   * Array form of the float 3D coordinate.
   */
  public void glMultiTexCoord3fv(int target, float[] v) { fDelegate.glMultiTexCoord3fv(target, v); }
  /**
   * Int 3D coordinate.
   */
  public void glMultiTexCoord3i(int target, int s, int t, int r) { fDelegate.glMultiTexCoord3i(target, s, t, r); }
  /**
   * Reads three ints.
   */
  public void glMultiTexCoord3iv(int target, IntBuffer v) { fDelegate.glMultiTexCoord3iv(target, v); }
  /**
   * Array form of the int 3D coordinate.
   */
  public void glMultiTexCoord3iv(int target, int[] v) { fDelegate.glMultiTexCoord3iv(target, v); }
  /**
   * Short 3D coordinate.
   */
  public void glMultiTexCoord3s(int target, short s, short t, short r) { fDelegate.glMultiTexCoord3s(target, s, t, r); }
  /**
   * Reads three shorts.
   */
  public void glMultiTexCoord3sv(int target, ShortBuffer v) { fDelegate.glMultiTexCoord3sv(target, v); }
  /**
   * Array form of the short 3D coordinate.
   */
  public void glMultiTexCoord3sv(int target, short[] v) { fDelegate.glMultiTexCoord3sv(target, v); }
  /**
   * Sets all four components; q divides s, t and r for projective texturing.
   */
  public void glMultiTexCoord4d(int target, double s, double t, double r, double q) { fDelegate.glMultiTexCoord4d(target, s, t, r, q); }
  /**
   * Reads four doubles.
   */
  public void glMultiTexCoord4dv(int target, DoubleBuffer v) { fDelegate.glMultiTexCoord4dv(target, v); }
  /**
   * Array form of the 4D coordinate.
   */
  public void glMultiTexCoord4dv(int target, double[] v) { fDelegate.glMultiTexCoord4dv(target, v); }
  /**
   * Float 4D coordinate.
   */
  public void glMultiTexCoord4f(int target, float s, float t, float r, float q) { fDelegate.glMultiTexCoord4f(target, s, t, r, q); }
  /**
   * Reads four floats.
   */
  public void glMultiTexCoord4fv(int target, FloatBuffer v) { fDelegate.glMultiTexCoord4fv(target, v); }
  /**
   * Array form of the float 4D coordinate.
   */
  public void glMultiTexCoord4fv(int target, float[] v) { fDelegate.glMultiTexCoord4fv(target, v); }
  /**
   * Int 4D coordinate.
   */
  public void glMultiTexCoord4i(int target, int s, int t, int r, int q) { fDelegate.glMultiTexCoord4i(target, s, t, r, q); }
  /**
   * Reads four ints.
   */
  public void glMultiTexCoord4iv(int target, IntBuffer v) { fDelegate.glMultiTexCoord4iv(target, v); }
  /**
   * Array form of the int 4D coordinate.
   */
  public void glMultiTexCoord4iv(int target, int[] v) { fDelegate.glMultiTexCoord4iv(target, v); }
  /**
   * Short 4D coordinate.
   */
  public void glMultiTexCoord4s(int target, short s, short t, short r, short q) { fDelegate.glMultiTexCoord4s(target, s, t, r, q); }
  /**
   * Reads four shorts.
   */
  public void glMultiTexCoord4sv(int target, ShortBuffer v) { fDelegate.glMultiTexCoord4sv(target, v); }
  /**
   * Array form of the short 4D coordinate.
   */
  public void glMultiTexCoord4sv(int target, short[] v) { fDelegate.glMultiTexCoord4sv(target, v); }
  /**
   * Packed coordinate for unit texture; type chooses the packed layout.
   */
  public void glMultiTexCoordP1ui(int texture, int type, int coords) { fDelegate.glMultiTexCoordP1ui(texture, type, coords); }
  /**
   * Reads the packed value from a buffer.
   */
  public void glMultiTexCoordP1uiv(int texture, int type, IntBuffer coords) { fDelegate.glMultiTexCoordP1uiv(texture, type, coords); }
  /**
   * Array form of the packed coordinate.
   */
  public void glMultiTexCoordP1uiv(int texture, int type, int[] coords) { fDelegate.glMultiTexCoordP1uiv(texture, type, coords); }
  /**
   * Packed 2-component coordinate.
   */
  public void glMultiTexCoordP2ui(int texture, int type, int coords) { fDelegate.glMultiTexCoordP2ui(texture, type, coords); }
  /**
   * Reads the packed 2-component value.
   */
  public void glMultiTexCoordP2uiv(int texture, int type, IntBuffer coords) { fDelegate.glMultiTexCoordP2uiv(texture, type, coords); }
  /**
   * Array form of the packed 2-component coordinate.
   */
  public void glMultiTexCoordP2uiv(int texture, int type, int[] coords) { fDelegate.glMultiTexCoordP2uiv(texture, type, coords); }
  /**
   * Packed 3-component coordinate.
   */
  public void glMultiTexCoordP3ui(int texture, int type, int coords) { fDelegate.glMultiTexCoordP3ui(texture, type, coords); }
  /**
   * Reads the packed 3-component value.
   */
  public void glMultiTexCoordP3uiv(int texture, int type, IntBuffer coords) { fDelegate.glMultiTexCoordP3uiv(texture, type, coords); }
  /**
   * Array form of the packed 3-component coordinate.
   */
  public void glMultiTexCoordP3uiv(int texture, int type, int[] coords) { fDelegate.glMultiTexCoordP3uiv(texture, type, coords); }
  /**
   * Packed 4-component coordinate.
   */
  public void glMultiTexCoordP4ui(int texture, int type, int coords) { fDelegate.glMultiTexCoordP4ui(texture, type, coords); }
  /**
   * Reads the packed 4-component value.
   */
  public void glMultiTexCoordP4uiv(int texture, int type, IntBuffer coords) { fDelegate.glMultiTexCoordP4uiv(texture, type, coords); }
  /**
   * Array form of the packed 4-component coordinate.
   */
  public void glMultiTexCoordP4uiv(int texture, int type, int[] coords) { fDelegate.glMultiTexCoordP4uiv(texture, type, coords); }
  /**
   * Post-multiplies the current matrix, so the last transform issued is the first applied to
   * vertices.
   */
  public void glMultMatrixd(DoubleBuffer m) { fDelegate.glMultMatrixd(m); }
  /**
   * Array form; 16 column-major values.
   */
  public void glMultMatrixd(double[] m) { fDelegate.glMultMatrixd(m); }
  /**
   * Float form of the multiplication.
   */
  public void glMultMatrixf(FloatBuffer m) { fDelegate.glMultMatrixf(m); }
  /**
   * Array form of the float multiplication.
   */
  public void glMultMatrixf(float[] m) { fDelegate.glMultMatrixf(m); }
  /**
   * Row-major multiplication.
   */
  public void glMultTransposeMatrixd(DoubleBuffer m) { fDelegate.glMultTransposeMatrixd(m); }
  /**
   * Array form of the row-major multiplication.
   */
  public void glMultTransposeMatrixd(double[] m) { fDelegate.glMultTransposeMatrixd(m); }
  /**
   * Float row-major multiplication.
   */
  public void glMultTransposeMatrixf(FloatBuffer m) { fDelegate.glMultTransposeMatrixf(m); }
  /**
   * Array form of the float row-major multiplication.
   */
  public void glMultTransposeMatrixf(float[] m) { fDelegate.glMultTransposeMatrixf(m); }
  /**
   * Replaces the store of buffer without binding it.
   */
  public void glNamedBufferData(int buffer, long size, Buffer data, int usage) { fDelegate.glNamedBufferData(buffer, size, data, usage); }
  /**
   * Creates immutable storage for buffer without binding it.
   */
  public void glNamedBufferStorage(int buffer, long size, Buffer data, int flags) { fDelegate.glNamedBufferStorage(buffer, size, data, flags); }
  /**
   * Writes bytes into buffer without binding it.
   */
  public void glNamedBufferSubData(int buffer, long offset, long size, Buffer data) { fDelegate.glNamedBufferSubData(buffer, offset, size, data); }
  /**
   * Sets the draw buffer of framebuffer without binding it.
   */
  public void glNamedFramebufferDrawBuffer(int framebuffer, int buf) { fDelegate.glNamedFramebufferDrawBuffer(framebuffer, buf); }
  /**
   * Sets several draw buffers of framebuffer.
   */
  public void glNamedFramebufferDrawBuffers(int framebuffer, int n, IntBuffer bufs) { fDelegate.glNamedFramebufferDrawBuffers(framebuffer, n, bufs); }
  /**
   * Array form of the named draw buffers.
   */
  public void glNamedFramebufferDrawBuffers(int framebuffer, int n, int[] bufs) { fDelegate.glNamedFramebufferDrawBuffers(framebuffer, n, bufs); }
  /**
   * Named form of glFramebufferParameteri.
   */
  public void glNamedFramebufferParameteri(int framebuffer, int pname, int param) { fDelegate.glNamedFramebufferParameteri(framebuffer, pname, param); }
  /**
   * Sets the read buffer of framebuffer without binding it.
   */
  public void glNamedFramebufferReadBuffer(int framebuffer, int mode) { fDelegate.glNamedFramebufferReadBuffer(framebuffer, mode); }
  /**
   * Named renderbuffer attachment.
   */
  public void glNamedFramebufferRenderbuffer(int framebuffer, int attachment, int renderbuffertarget, int renderbuffer) { fDelegate.glNamedFramebufferRenderbuffer(framebuffer, attachment, renderbuffertarget, renderbuffer); }
  /**
   * Named texture attachment.
   */
  public void glNamedFramebufferTexture(int framebuffer, int attachment, int texture, int level) { fDelegate.glNamedFramebufferTexture(framebuffer, attachment, texture, level); }
  /**
   * Named layer attachment.
   */
  public void glNamedFramebufferTextureLayer(int framebuffer, int attachment, int texture, int level, int layer) { fDelegate.glNamedFramebufferTextureLayer(framebuffer, attachment, texture, level, layer); }
  /**
   * Allocates renderbuffer storage without binding.
   */
  public void glNamedRenderbufferStorage(int renderbuffer, int internalformat, int width, int height) { fDelegate.glNamedRenderbufferStorage(renderbuffer, internalformat, width, height); }
  /**
   * Allocates multisample storage; samples 0 means single-sampled.
   */
  public void glNamedRenderbufferStorageMultisample(int renderbuffer, int samples, int internalformat, int width, int height) { fDelegate.glNamedRenderbufferStorageMultisample(renderbuffer, samples, internalformat, width, height); }
  /**
   * Commands up to glEndList are recorded into list; GL_COMPILE only records,
   * GL_COMPILE_AND_EXECUTE also runs them, and glGet* queries run at once without being recorded.
   */
  public void glNewList(int list, int mode) { fDelegate.glNewList(list, mode); }
  /**
   * Byte, short and int normals map to [-1,1]; normals are not renormalized unless GL_NORMALIZE or
   * GL_RESCALE_NORMAL is enabled.
   */
  public void glNormal3b(byte nx, byte ny, byte nz) { fDelegate.glNormal3b(nx, ny, nz); }
  /**
   * Reads three signed bytes.
   */
  public void glNormal3bv(byte[] v) { fDelegate.glNormal3bv(v); }
  /**
   * Double normal, used as given.
   */
  public void glNormal3d(double nx, double ny, double nz) { fDelegate.glNormal3d(nx, ny, nz); }
  /**
   * Reads three doubles.
   */
  public void glNormal3dv(DoubleBuffer v) { fDelegate.glNormal3dv(v); }
  /**
   * Array form of the double normal.
   */
  public void glNormal3dv(double[] v) { fDelegate.glNormal3dv(v); }
  /**
   * Float normal, usually of unit length for correct lighting.
   */
  public void glNormal3f(float nx, float ny, float nz) { fDelegate.glNormal3f(nx, ny, nz); }
  /**
   * Reads three floats.
   */
  public void glNormal3fv(FloatBuffer v) { fDelegate.glNormal3fv(v); }
  /**
   * Array form of the float normal.
   */
  public void glNormal3fv(float[] v) { fDelegate.glNormal3fv(v); }
  /**
   * Int normal, normalized to [-1,1].
   */
  public void glNormal3i(int nx, int ny, int nz) { fDelegate.glNormal3i(nx, ny, nz); }
  /**
   * Reads three ints.
   */
  public void glNormal3iv(IntBuffer v) { fDelegate.glNormal3iv(v); }
  /**
   * Array form of the int normal.
   */
  public void glNormal3iv(int[] v) { fDelegate.glNormal3iv(v); }
  /**
   * Short normal, normalized to [-1,1].
   */
  public void glNormal3s(short nx, short ny, short nz) { fDelegate.glNormal3s(nx, ny, nz); }
  /**
   * Reads three shorts.
   */
  public void glNormal3sv(ShortBuffer v) { fDelegate.glNormal3sv(v); }
  /**
   * Array form of the short normal.
   */
  public void glNormal3sv(short[] v) { fDelegate.glNormal3sv(v); }
  /**
   * Packed normal; type chooses the packed layout.
   */
  public void glNormalP3ui(int type, int coords) { fDelegate.glNormalP3ui(type, coords); }
  /**
   * Reads the packed normal from a buffer.
   */
  public void glNormalP3uiv(int type, IntBuffer coords) { fDelegate.glNormalP3uiv(type, coords); }
  /**
   * Array form of the packed normal.
   */
  public void glNormalP3uiv(int type, int[] coords) { fDelegate.glNormalP3uiv(type, coords); }
  /**
   * First of three overloads; there is no size argument because a normal always has three
   * components.
   */
  public void glNormalPointer(int type, int stride, Buffer pointer) { fDelegate.glNormalPointer(type, stride, pointer); }
  /**
   * ILcdGLFloatBuffer overload of the normal array.
   */
  public void glNormalPointer(int type, int stride, ILcdGLFloatBuffer pointer) { fDelegate.glNormalPointer(type, stride, pointer); }
  /**
   * offset form: a byte offset into the bound GL_ARRAY_BUFFER.
   */
  public void glNormalPointer(int type, int stride, long offset) { fDelegate.glNormalPointer(type, stride, offset); }
  /**
   * Labels an object for debug output; length -1 means the string is measured.
   */
  public void glObjectLabel(int identifier, int name, int length, String label) { fDelegate.glObjectLabel(identifier, name, length, label); }
  /**
   * Labels a sync object identified by pointer.
   */
  public void glObjectPtrLabel(Buffer ptr, int length, String label) { fDelegate.glObjectPtrLabel(ptr, length, label); }
  /**
   * Multiplies the current matrix by an orthographic projection; unlike glFrustum, near and far
   * may be negative.
   */
  public void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) { fDelegate.glOrtho(left, right, bottom, top, zNear, zFar); }
  /**
   * Places token in the feedback buffer as a marker; ignored outside feedback mode.
   */
  public void glPassThrough(float token) { fDelegate.glPassThrough(token); }
  /**
   * Sets default tessellation levels when no control shader is present.
   */
  public void glPatchParameterfv(int pname, FloatBuffer values) { fDelegate.glPatchParameterfv(pname, values); }
  /**
   * Array form of the patch levels.
   */
  public void glPatchParameterfv(int pname, float[] values) { fDelegate.glPatchParameterfv(pname, values); }
  /**
   * GL_PATCH_VERTICES sets how many vertices form each patch.
   */
  public void glPatchParameteri(int pname, int value) { fDelegate.glPatchParameteri(pname, value); }
  /**
   * Suspends capture until glResumeTransformFeedback; draws in between are not recorded.
   */
  public void glPauseTransformFeedback() { fDelegate.glPauseTransformFeedback(); }
  /**
   * Float pixel map, used during pixel transfer when GL_MAP_COLOR is set.
   */
  public void glPixelMapfv(int map, int mapsize, FloatBuffer values) { fDelegate.glPixelMapfv(map, mapsize, values); }
  /**
   * Array form of the float pixel map.
   */
  public void glPixelMapfv(int map, int mapsize, float[] values) { fDelegate.glPixelMapfv(map, mapsize, values); }
  /**
   * Unsigned int pixel map.
   */
  public void glPixelMapuiv(int map, int mapsize, IntBuffer values) { fDelegate.glPixelMapuiv(map, mapsize, values); }
  /**
   * Array form of the unsigned int pixel map.
   */
  public void glPixelMapuiv(int map, int mapsize, int[] values) { fDelegate.glPixelMapuiv(map, mapsize, values); }
  /**
   * Unsigned short pixel map.
   */
  public void glPixelMapusv(int map, int mapsize, ShortBuffer values) { fDelegate.glPixelMapusv(map, mapsize, values); }
  /**
   * Array form of the unsigned short pixel map.
   */
  public void glPixelMapusv(int map, int mapsize, short[] values) { fDelegate.glPixelMapusv(map, mapsize, values); }
  /**
   * Float form of glPixelStorei.
   */
  public void glPixelStoref(int pname, float param) { fDelegate.glPixelStoref(pname, param); }
  /**
   * GL_PACK_ALIGNMENT and GL_UNPACK_ALIGNMENT default to 4: an RGB row of 3 unsigned-byte pixels
   * holds 9 bytes but is padded to 12, so tightly packed data needs alignment 1.
   */
  public void glPixelStorei(int pname, int param) { fDelegate.glPixelStorei(pname, param); }
  /**
   * Scale or bias applied during pixel transfer.
   */
  public void glPixelTransferf(int pname, float param) { fDelegate.glPixelTransferf(pname, param); }
  /**
   * Integer pixel transfer parameter.
   */
  public void glPixelTransferi(int pname, int param) { fDelegate.glPixelTransferi(pname, param); }
  /**
   * Scales pixels drawn by glDrawPixels and glCopyPixels; negative factors flip the image.
   */
  public void glPixelZoom(float xfactor, float yfactor) { fDelegate.glPixelZoom(xfactor, yfactor); }
  /**
   * Point parameter, for example size attenuation.
   */
  public void glPointParameterf(int pname, float param) { fDelegate.glPointParameterf(pname, param); }
  /**
   * Vector point parameter.
   */
  public void glPointParameterfv(int pname, FloatBuffer params) { fDelegate.glPointParameterfv(pname, params); }
  /**
   * Array form of the vector point parameter.
   */
  public void glPointParameterfv(int pname, float[] params) { fDelegate.glPointParameterfv(pname, params); }
  /**
   * Integer point parameter.
   */
  public void glPointParameteri(int pname, int param) { fDelegate.glPointParameteri(pname, param); }
  /**
   * Integer vector form from a buffer.
   */
  public void glPointParameteriv(int pname, IntBuffer params) { fDelegate.glPointParameteriv(pname, params); }
  /**
   * Array form of the integer vector.
   */
  public void glPointParameteriv(int pname, int[] params) { fDelegate.glPointParameteriv(pname, params); }
  /**
   * Ignored when GL_PROGRAM_POINT_SIZE lets the shader set the size.
   */
  public void glPointSize(float size) { fDelegate.glPointSize(size); }
  /**
   * GL_LINE or GL_POINT draws polygons as outlines or vertices.
   */
  public void glPolygonMode(int face, int mode) { fDelegate.glPolygonMode(face, mode); }
  /**
   * The offset is factor times the polygon's depth slope plus units times the smallest depth step;
   * needs the matching GL_POLYGON_OFFSET_* capability enabled.
   */
  public void glPolygonOffset(float factor, float units) { fDelegate.glPolygonOffset(factor, units); }
  /**
   * Like glPolygonOffset, but the offset is limited in size to clamp.
   */
  public void glPolygonOffsetClamp(float factor, float units, float clamp) { fDelegate.glPolygonOffsetClamp(factor, units, clamp); }
  /**
   * mask is a 32x32 bit pattern, 128 bytes; needs GL_POLYGON_STIPPLE enabled.
   */
  public void glPolygonStipple(byte[] mask) { fDelegate.glPolygonStipple(mask); }
  /**
   * Restores the groups saved by the matching glPushAttrib; popping an empty stack is an underflow
   * error.
   */
  public void glPopAttrib() { fDelegate.glPopAttrib(); }
  /**
   * Restores client state saved by the matching glPushClientAttrib.
   */
  public void glPopClientAttrib() { fDelegate.glPopClientAttrib(); }
  /**
   * Closes the debug group opened by the matching glPushDebugGroup.
   */
  public void glPopDebugGroup() { fDelegate.glPopDebugGroup(); }
  /**
   * Pops the stack of the current matrix mode, so the mode must match the one at the push.
   */
  public void glPopMatrix() { fDelegate.glPopMatrix(); }
  /**
   * Removes the top of the selection name stack.
   */
  public void glPopName() { fDelegate.glPopName(); }
  /**
   * Index value that restarts a strip when GL_PRIMITIVE_RESTART is enabled.
   */
  public void glPrimitiveRestartIndex(int index) { fDelegate.glPrimitiveRestartIndex(index); }
  /**
   * Priorities in [0,1] guiding which textures stay resident.
   */
  public void glPrioritizeTextures(int n, IntBuffer textures, FloatBuffer priorities) { fDelegate.glPrioritizeTextures(n, textures, priorities); }
  /**
   * Array form of the texture priorities.
   */
  public void glPrioritizeTextures(int n, int[] textures, float[] priorities) { fDelegate.glPrioritizeTextures(n, textures, priorities); }
  /**
   * Loads a binary from glGetProgramBinary; link status tells whether the driver accepted it.
   */
  public void glProgramBinary(int program, int binaryFormat, Buffer binary, int length) { fDelegate.glProgramBinary(program, binaryFormat, binary, length); }
  /**
   * Sets program flags such as GL_PROGRAM_SEPARABLE, which must be set before linking.
   */
  public void glProgramParameteri(int program, int pname, int value) { fDelegate.glProgramParameteri(program, pname, value); }
  /**
   * Sets a uniform of program directly, so no glUseProgram is needed and the current program stays
   * as it is.
   */
  public void glProgramUniform1d(int program, int location, double v0) { fDelegate.glProgramUniform1d(program, location, v0); }
  /**
   * count counts uniforms, not components, so count 3 reads three doubles.
   */
  public void glProgramUniform1dv(int program, int location, int count, DoubleBuffer value) { fDelegate.glProgramUniform1dv(program, location, count, value); }
  /**
   * Array form of the double array uniform.
   */
  public void glProgramUniform1dv(int program, int location, int count, double[] value) { fDelegate.glProgramUniform1dv(program, location, count, value); }
  /**
   * Float scalar uniform on program.
   */
  public void glProgramUniform1f(int program, int location, float v0) { fDelegate.glProgramUniform1f(program, location, v0); }
  /**
   * count 3 reads three floats.
   */
  public void glProgramUniform1fv(int program, int location, int count, FloatBuffer value) { fDelegate.glProgramUniform1fv(program, location, count, value); }
  /**
   * Array form of the float array uniform.
   */
  public void glProgramUniform1fv(int program, int location, int count, float[] value) { fDelegate.glProgramUniform1fv(program, location, count, value); }
  /**
   * Int uniform; also the way to set a sampler's texture unit.
   */
  public void glProgramUniform1i(int program, int location, int v0) { fDelegate.glProgramUniform1i(program, location, v0); }
  /**
   * Int array uniform.
   */
  public void glProgramUniform1iv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform1iv(program, location, count, value); }
  /**
   * Array form of the int array uniform.
   */
  public void glProgramUniform1iv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform1iv(program, location, count, value); }
  /**
   * Unsigned int uniform; Java's int is read as unsigned.
   */
  public void glProgramUniform1ui(int program, int location, int v0) { fDelegate.glProgramUniform1ui(program, location, v0); }
  /**
   * Unsigned int array uniform.
   */
  public void glProgramUniform1uiv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform1uiv(program, location, count, value); }
  /**
   * Array form of the unsigned int array uniform.
   */
  public void glProgramUniform1uiv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform1uiv(program, location, count, value); }
  /**
   * Double vec2 uniform.
   */
  public void glProgramUniform2d(int program, int location, double v0, double v1) { fDelegate.glProgramUniform2d(program, location, v0, v1); }
  /**
   * count 3 reads six doubles, two per vector.
   */
  public void glProgramUniform2dv(int program, int location, int count, DoubleBuffer value) { fDelegate.glProgramUniform2dv(program, location, count, value); }
  /**
   * Array form of the double vec2 array.
   */
  public void glProgramUniform2dv(int program, int location, int count, double[] value) { fDelegate.glProgramUniform2dv(program, location, count, value); }
  /**
   * Float vec2 uniform.
   */
  public void glProgramUniform2f(int program, int location, float v0, float v1) { fDelegate.glProgramUniform2f(program, location, v0, v1); }
  /**
   * count 3 reads six floats.
   */
  public void glProgramUniform2fv(int program, int location, int count, FloatBuffer value) { fDelegate.glProgramUniform2fv(program, location, count, value); }
  /**
   * Array form of the float vec2 array.
   */
  public void glProgramUniform2fv(int program, int location, int count, float[] value) { fDelegate.glProgramUniform2fv(program, location, count, value); }
  /**
   * Int vec2 uniform.
   */
  public void glProgramUniform2i(int program, int location, int v0, int v1) { fDelegate.glProgramUniform2i(program, location, v0, v1); }
  /**
   * Int vec2 array; two ints per element.
   */
  public void glProgramUniform2iv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform2iv(program, location, count, value); }
  /**
   * Array form of the int vec2 array.
   */
  public void glProgramUniform2iv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform2iv(program, location, count, value); }
  /**
   * Unsigned int vec2 uniform.
   */
  public void glProgramUniform2ui(int program, int location, int v0, int v1) { fDelegate.glProgramUniform2ui(program, location, v0, v1); }
  /**
   * Unsigned int vec2 array.
   */
  public void glProgramUniform2uiv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform2uiv(program, location, count, value); }
  /**
   * Array form of the unsigned int vec2 array.
   */
  public void glProgramUniform2uiv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform2uiv(program, location, count, value); }
  /**
   * Double vec3 uniform.
   */
  public void glProgramUniform3d(int program, int location, double v0, double v1, double v2) { fDelegate.glProgramUniform3d(program, location, v0, v1, v2); }
  /**
   * count 2 reads six doubles, three per vector.
   */
  public void glProgramUniform3dv(int program, int location, int count, DoubleBuffer value) { fDelegate.glProgramUniform3dv(program, location, count, value); }
  /**
   * Array form of the double vec3 array.
   */
  public void glProgramUniform3dv(int program, int location, int count, double[] value) { fDelegate.glProgramUniform3dv(program, location, count, value); }
  /**
   * Float vec3 uniform.
   */
  public void glProgramUniform3f(int program, int location, float v0, float v1, float v2) { fDelegate.glProgramUniform3f(program, location, v0, v1, v2); }
  /**
   * count 2 reads six floats.
   */
  public void glProgramUniform3fv(int program, int location, int count, FloatBuffer value) { fDelegate.glProgramUniform3fv(program, location, count, value); }
  /**
   * Array form of the float vec3 array.
   */
  public void glProgramUniform3fv(int program, int location, int count, float[] value) { fDelegate.glProgramUniform3fv(program, location, count, value); }
  /**
   * Int vec3 uniform.
   */
  public void glProgramUniform3i(int program, int location, int v0, int v1, int v2) { fDelegate.glProgramUniform3i(program, location, v0, v1, v2); }
  /**
   * Int vec3 array; three ints per element.
   */
  public void glProgramUniform3iv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform3iv(program, location, count, value); }
  /**
   * Array form of the int vec3 array.
   */
  public void glProgramUniform3iv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform3iv(program, location, count, value); }
  /**
   * Unsigned int vec3 uniform.
   */
  public void glProgramUniform3ui(int program, int location, int v0, int v1, int v2) { fDelegate.glProgramUniform3ui(program, location, v0, v1, v2); }
  /**
   * Unsigned int vec3 array.
   */
  public void glProgramUniform3uiv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform3uiv(program, location, count, value); }
  /**
   * Array form of the unsigned int vec3 array.
   */
  public void glProgramUniform3uiv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform3uiv(program, location, count, value); }
  /**
   * Double vec4 uniform.
   */
  public void glProgramUniform4d(int program, int location, double v0, double v1, double v2, double v3) { fDelegate.glProgramUniform4d(program, location, v0, v1, v2, v3); }
  /**
   * count 2 reads eight doubles.
   */
  public void glProgramUniform4dv(int program, int location, int count, DoubleBuffer value) { fDelegate.glProgramUniform4dv(program, location, count, value); }
  /**
   * Array form of the double vec4 array.
   */
  public void glProgramUniform4dv(int program, int location, int count, double[] value) { fDelegate.glProgramUniform4dv(program, location, count, value); }
  /**
   * Float vec4 uniform.
   */
  public void glProgramUniform4f(int program, int location, float v0, float v1, float v2, float v3) { fDelegate.glProgramUniform4f(program, location, v0, v1, v2, v3); }
  /**
   * count 2 reads eight floats.
   */
  public void glProgramUniform4fv(int program, int location, int count, FloatBuffer value) { fDelegate.glProgramUniform4fv(program, location, count, value); }
  /**
   * Array form of the float vec4 array.
   */
  public void glProgramUniform4fv(int program, int location, int count, float[] value) { fDelegate.glProgramUniform4fv(program, location, count, value); }
  /**
   * Int vec4 uniform.
   */
  public void glProgramUniform4i(int program, int location, int v0, int v1, int v2, int v3) { fDelegate.glProgramUniform4i(program, location, v0, v1, v2, v3); }
  /**
   * Int vec4 array; four ints per element.
   */
  public void glProgramUniform4iv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform4iv(program, location, count, value); }
  /**
   * Array form of the int vec4 array.
   */
  public void glProgramUniform4iv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform4iv(program, location, count, value); }
  /**
   * Unsigned int vec4 uniform.
   */
  public void glProgramUniform4ui(int program, int location, int v0, int v1, int v2, int v3) { fDelegate.glProgramUniform4ui(program, location, v0, v1, v2, v3); }
  /**
   * Unsigned int vec4 array.
   */
  public void glProgramUniform4uiv(int program, int location, int count, IntBuffer value) { fDelegate.glProgramUniform4uiv(program, location, count, value); }
  /**
   * Array form of the unsigned int vec4 array.
   */
  public void glProgramUniform4uiv(int program, int location, int count, int[] value) { fDelegate.glProgramUniform4uiv(program, location, count, value); }
  /**
   * transpose true reads each matrix row-major; count 2 reads two 2x2 matrices, eight values.
   */
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix2dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 2x2 matrices.
   */
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix2dv(program, location, count, transpose, value); }
  /**
   * Float 2x2 matrices, four values each.
   */
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix2fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 2x2 matrices.
   */
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix2fv(program, location, count, transpose, value); }
  /**
   * A 2x3 matrix has two columns of three rows, six values each.
   */
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix2x3dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 2x3 matrices.
   */
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix2x3dv(program, location, count, transpose, value); }
  /**
   * Float 2x3 matrices.
   */
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix2x3fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 2x3 matrices.
   */
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix2x3fv(program, location, count, transpose, value); }
  /**
   * A 2x4 matrix holds eight values.
   */
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix2x4dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 2x4 matrices.
   */
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix2x4dv(program, location, count, transpose, value); }
  /**
   * Float 2x4 matrices.
   */
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix2x4fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 2x4 matrices.
   */
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix2x4fv(program, location, count, transpose, value); }
  /**
   * A 3x3 matrix holds nine values; count 2 reads 18.
   */
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix3dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 3x3 matrices.
   */
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix3dv(program, location, count, transpose, value); }
  /**
   * Float 3x3 matrices, for example normal matrices.
   */
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix3fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 3x3 matrices.
   */
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix3fv(program, location, count, transpose, value); }
  /**
   * A 3x2 matrix has three columns of two rows, six values.
   */
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix3x2dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 3x2 matrices.
   */
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix3x2dv(program, location, count, transpose, value); }
  /**
   * Float 3x2 matrices.
   */
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix3x2fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 3x2 matrices.
   */
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix3x2fv(program, location, count, transpose, value); }
  /**
   * A 3x4 matrix holds twelve values.
   */
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix3x4dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 3x4 matrices.
   */
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix3x4dv(program, location, count, transpose, value); }
  /**
   * Float 3x4 matrices.
   */
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix3x4fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 3x4 matrices.
   */
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix3x4fv(program, location, count, transpose, value); }
  /**
   * A 4x4 matrix holds sixteen values; count 1 reads 16.
   */
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix4dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 4x4 matrices.
   */
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix4dv(program, location, count, transpose, value); }
  /**
   * Float 4x4 matrices, for example a model-view-projection matrix.
   */
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix4fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 4x4 matrices.
   */
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix4fv(program, location, count, transpose, value); }
  /**
   * A 4x2 matrix holds eight values.
   */
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix4x2dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 4x2 matrices.
   */
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix4x2dv(program, location, count, transpose, value); }
  /**
   * Float 4x2 matrices.
   */
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix4x2fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 4x2 matrices.
   */
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix4x2fv(program, location, count, transpose, value); }
  /**
   * A 4x3 matrix holds twelve values.
   */
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) { fDelegate.glProgramUniformMatrix4x3dv(program, location, count, transpose, value); }
  /**
   * Array form of the double 4x3 matrices.
   */
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, double[] value) { fDelegate.glProgramUniformMatrix4x3dv(program, location, count, transpose, value); }
  /**
   * Float 4x3 matrices.
   */
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, FloatBuffer value) { fDelegate.glProgramUniformMatrix4x3fv(program, location, count, transpose, value); }
  /**
   * Array form of the float 4x3 matrices.
   */
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, float[] value) { fDelegate.glProgramUniformMatrix4x3fv(program, location, count, transpose, value); }
  /**
   * Chooses whether the first or last vertex supplies flat-shaded values.
   */
  public void glProvokingVertex(int mode) { fDelegate.glProvokingVertex(mode); }
  /**
   * Saves the state groups in mask for the matching glPopAttrib; the stack is shallow, at least 16
   * deep in OpenGL.
   */
  public void glPushAttrib(int mask) { fDelegate.glPushAttrib(mask); }
  /**
   * Saves client state groups for the matching glPopClientAttrib.
   */
  public void glPushClientAttrib(int mask) { fDelegate.glPushClientAttrib(mask); }
  /**
   * Opens a named debug group that the matching glPopDebugGroup must close.
   */
  public void glPushDebugGroup(int source, int id, int length, String message) { fDelegate.glPushDebugGroup(source, id, length, message); }
  /**
   * Copies the top of the current mode's stack; the modelview stack has at least 32 entries and
   * the projection stack at least 2, so deep projection pushes overflow quickly.
   */
  public void glPushMatrix() { fDelegate.glPushMatrix(); }
  /**
   * Pushes a name onto the selection stack for hit records.
   */
  public void glPushName(int name) { fDelegate.glPushName(name); }
  /**
   * Records a timestamp, in nanoseconds, when earlier commands complete; target is GL_TIMESTAMP.
   */
  public void glQueryCounter(int id, int target) { fDelegate.glQueryCounter(id, target); }
  /**
   * Transformed like a vertex; when it falls outside the view the raster position is invalid and
   * glBitmap and glDrawPixels draw nothing.
   */
  public void glRasterPos2d(double x, double y) { fDelegate.glRasterPos2d(x, y); }
  /**
   * Reads x and y from a buffer.
   */
  public void glRasterPos2dv(DoubleBuffer v) { fDelegate.glRasterPos2dv(v); }
  /**
   * Array form of the 2D raster position.
   */
  public void glRasterPos2dv(double[] v) { fDelegate.glRasterPos2dv(v); }
  /**
   * Float 2D raster position.
   */
  public void glRasterPos2f(float x, float y) { fDelegate.glRasterPos2f(x, y); }
  /**
   * Reads two floats.
   */
  public void glRasterPos2fv(FloatBuffer v) { fDelegate.glRasterPos2fv(v); }
  /**
   * Array form of the float raster position.
   */
  public void glRasterPos2fv(float[] v) { fDelegate.glRasterPos2fv(v); }
  /**
   * Int 2D raster position.
   */
  public void glRasterPos2i(int x, int y) { fDelegate.glRasterPos2i(x, y); }
  /**
   * Reads two ints.
   */
  public void glRasterPos2iv(IntBuffer v) { fDelegate.glRasterPos2iv(v); }
  /**
   * Array form of the int raster position.
   */
  public void glRasterPos2iv(int[] v) { fDelegate.glRasterPos2iv(v); }
  /**
   * Short 2D raster position.
   */
  public void glRasterPos2s(short x, short y) { fDelegate.glRasterPos2s(x, y); }
  /**
   * Reads two shorts.
   */
  public void glRasterPos2sv(ShortBuffer v) { fDelegate.glRasterPos2sv(v); }
  /**
   * Array form of the short raster position.
   */
  public void glRasterPos2sv(short[] v) { fDelegate.glRasterPos2sv(v); }
  /**
   * 3D raster position; z affects the depth of drawn pixels.
   */
  public void glRasterPos3d(double x, double y, double z) { fDelegate.glRasterPos3d(x, y, z); }
  /**
   * Reads three doubles.
   */
  public void glRasterPos3dv(DoubleBuffer doubleBuffer) { fDelegate.glRasterPos3dv(doubleBuffer); }
  /**
   * Array form of the 3D double position.
   */
  public void glRasterPos3dv(double[] doubles) { fDelegate.glRasterPos3dv(doubles); }
  /**
   * Float 3D raster position.
   */
  public void glRasterPos3f(float x, float y, float z) { fDelegate.glRasterPos3f(x, y, z); }
  /**
   * Reads three floats.
   */
  public void glRasterPos3fv(FloatBuffer floatBuffer) { fDelegate.glRasterPos3fv(floatBuffer); }
  /**
   * Array form of the 3D float position.
   */
  public void glRasterPos3fv(float[] floats) { fDelegate.glRasterPos3fv(floats); }
  /**
   * Int 3D raster position.
   */
  public void glRasterPos3i(int x, int y, int z) { fDelegate.glRasterPos3i(x, y, z); }
  /**
   * Reads three ints.
   */
  public void glRasterPos3iv(IntBuffer intBuffer) { fDelegate.glRasterPos3iv(intBuffer); }
  /**
   * Array form of the 3D int position.
   */
  public void glRasterPos3iv(int[] ints) { fDelegate.glRasterPos3iv(ints); }
  /**
   * Short 3D raster position.
   */
  public void glRasterPos3s(short x, short y, short z) { fDelegate.glRasterPos3s(x, y, z); }
  /**
   * Reads three shorts.
   */
  public void glRasterPos3sv(ShortBuffer shortBuffer) { fDelegate.glRasterPos3sv(shortBuffer); }
  /**
   * Array form of the 3D short position.
   */
  public void glRasterPos3sv(short[] shorts) { fDelegate.glRasterPos3sv(shorts); }
  /**
   * Homogeneous raster position, divided by w.
   */
  public void glRasterPos4d(double x, double y, double z, double w) { fDelegate.glRasterPos4d(x, y, z, w); }
  /**
   * Reads four doubles.
   */
  public void glRasterPos4dv(DoubleBuffer doubleBuffer) { fDelegate.glRasterPos4dv(doubleBuffer); }
  /**
   * Array form of the 4D double position.
   */
  public void glRasterPos4dv(double[] doubles) { fDelegate.glRasterPos4dv(doubles); }
  /**
   * Float 4D raster position.
   */
  public void glRasterPos4f(float x, float y, float z, float w) { fDelegate.glRasterPos4f(x, y, z, w); }
  /**
   * Reads four floats.
   */
  public void glRasterPos4fv(FloatBuffer floatBuffer) { fDelegate.glRasterPos4fv(floatBuffer); }
  /**
   * Array form of the 4D float position.
   */
  public void glRasterPos4fv(float[] floats) { fDelegate.glRasterPos4fv(floats); }
  /**
   * Int 4D raster position.
   */
  public void glRasterPos4i(int x, int y, int z, int w) { fDelegate.glRasterPos4i(x, y, z, w); }
  /**
   * Reads four ints.
   */
  public void glRasterPos4iv(IntBuffer intBuffer) { fDelegate.glRasterPos4iv(intBuffer); }
  /**
   * Array form of the 4D int position.
   */
  public void glRasterPos4iv(int[] ints) { fDelegate.glRasterPos4iv(ints); }
  /**
   * Short 4D raster position.
   */
  public void glRasterPos4s(short x, short y, short z, short w) { fDelegate.glRasterPos4s(x, y, z, w); }
  /**
   * Reads four shorts.
   */
  public void glRasterPos4sv(ShortBuffer shortBuffer) { fDelegate.glRasterPos4sv(shortBuffer); }
  /**
   * Array form of the 4D short position.
   */
  public void glRasterPos4sv(short[] shorts) { fDelegate.glRasterPos4sv(shorts); }
  /**
   * Source buffer for glReadPixels, glCopyPixels and glCopyTex* calls.
   */
  public void glReadBuffer(int mode) { fDelegate.glReadBuffer(mode); }
  /**
   * Bounded read: writes at most pixels_buf_size bytes, raising an error instead of overrunning.
   */
  public void glReadnPixels(int x, int y, int width, int height, int format, int type, int pixels_buf_size, Buffer data) { fDelegate.glReadnPixels(x, y, width, height, format, type, pixels_buf_size, data); }
  /**
   * First of four overloads; rows arrive bottom row first because the window origin is the lower
   * left, and 4x2 RGBA unsigned bytes fill 32 bytes.
   */
  public void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) { fDelegate.glReadPixels(x, y, width, height, format, type, pixels); }
  /**
   * byte[] overload; pack alignment pads each row in the array.
   */
  public void glReadPixels(int x, int y, int width, int height, int format, int type, byte[] pixels) { fDelegate.glReadPixels(x, y, width, height, format, type, pixels); }
  /**
   * float[] overload; type should be GL_FLOAT to match.
   */
  public void glReadPixels(int x, int y, int width, int height, int format, int type, float[] pixels) { fDelegate.glReadPixels(x, y, width, height, format, type, pixels); }
  /**
   * Byte offset into the buffer bound to GL_PIXEL_PACK_BUFFER, so the read can finish without
   * waiting.
   */
  public void glReadPixels(int x, int y, int width, int height, int format, int type, long data_buffer_offset) { fDelegate.glReadPixels(x, y, width, height, format, type, data_buffer_offset); }
  /**
   * Draws a rectangle from (x1, y1) to (x2, y2) at z 0; the corner order sets the winding, which
   * culling sees.
   */
  public void glRectd(double x1, double y1, double x2, double y2) { fDelegate.glRectd(x1, y1, x2, y2); }
  /**
   * Reads the corners from two buffers.
   */
  public void glRectdv(DoubleBuffer v1, DoubleBuffer v2) { fDelegate.glRectdv(v1, v2); }
  /**
   * Array form; each array gives one corner.
   */
  public void glRectdv(double[] v1, double[] v2) { fDelegate.glRectdv(v1, v2); }
  /**
   * Float rectangle.
   */
  public void glRectf(float x1, float y1, float x2, float y2) { fDelegate.glRectf(x1, y1, x2, y2); }
  /**
   * Reads float corners from buffers.
   */
  public void glRectfv(FloatBuffer v1, FloatBuffer v2) { fDelegate.glRectfv(v1, v2); }
  /**
   * Array form of the float rectangle.
   */
  public void glRectfv(float[] v1, float[] v2) { fDelegate.glRectfv(v1, v2); }
  /**
   * Int rectangle.
   */
  public void glRecti(int x1, int y1, int x2, int y2) { fDelegate.glRecti(x1, y1, x2, y2); }
  /**
   * Reads int corners from buffers.
   */
  public void glRectiv(IntBuffer v1, IntBuffer v2) { fDelegate.glRectiv(v1, v2); }
  /**
   * Array form of the int rectangle.
   */
  public void glRectiv(int[] v1, int[] v2) { fDelegate.glRectiv(v1, v2); }
  /**
   * Short rectangle.
   */
  public void glRects(short x1, short y1, short x2, short y2) { fDelegate.glRects(x1, y1, x2, y2); }
  /**
   * Reads short corners from buffers.
   */
  public void glRectsv(ShortBuffer v1, ShortBuffer v2) { fDelegate.glRectsv(v1, v2); }
  /**
   * Array form of the short rectangle.
   */
  public void glRectsv(short[] v1, short[] v2) { fDelegate.glRectsv(v1, v2); }
  /**
   * Lets the driver free compiler resources; later compiles still work.
   */
  public void glReleaseShaderCompiler() { fDelegate.glReleaseShaderCompiler(); }
  /**
   * Allocates storage for the bound renderbuffer, discarding old contents.
   */
  public void glRenderbufferStorage(int target, int internalformat, int width, int height) { fDelegate.glRenderbufferStorage(target, internalformat, width, height); }
  /**
   * EXT twin of the storage allocation.
   */
  public void glRenderbufferStorageEXT(int target, int internalformat, int width, int height) { fDelegate.glRenderbufferStorageEXT(target, internalformat, width, height); }
  /**
   * Multisample storage; samples 0 means single-sampled.
   */
  public void glRenderbufferStorageMultisample(int target, int samples, int internalformat, int width, int height) { fDelegate.glRenderbufferStorageMultisample(target, samples, internalformat, width, height); }
  /**
   * The result depends on the mode left: hit records for GL_SELECT, values written for
   * GL_FEEDBACK, negative on overflow, and 0 when leaving GL_RENDER.
   */
  public int glRenderMode(int mode) { return fDelegate.glRenderMode(mode); }
  /**
   * Continues the capture suspended by glPauseTransformFeedback.
   */
  public void glResumeTransformFeedback() { fDelegate.glResumeTransformFeedback(); }
  /**
   * angle is in degrees, counter-clockwise about (x, y, z) as seen from the axis tip toward the
   * origin.
   */
  public void glRotated(double angle, double x, double y, double z) { fDelegate.glRotated(angle, x, y, z); }
  /**
   * Float rotation, same conventions.
   */
  public void glRotatef(float angle, float x, float y, float z) { fDelegate.glRotatef(angle, x, y, z); }
  /**
   * Coverage value for GL_SAMPLE_COVERAGE; invert flips the resulting mask.
   */
  public void glSampleCoverage(float value, boolean invert) { fDelegate.glSampleCoverage(value, invert); }
  /**
   * Sample mask word index; effective with GL_SAMPLE_MASK enabled.
   */
  public void glSampleMaski(int index, int mask) { fDelegate.glSampleMaski(index, mask); }
  /**
   * A sampler parameter overrides the texture's own while the sampler is bound.
   */
  public void glSamplerParameterf(int sampler, int pname, float param) { fDelegate.glSamplerParameterf(sampler, pname, param); }
  /**
   * Vector form, for example the border color.
   */
  public void glSamplerParameterfv(int sampler, int pname, FloatBuffer params) { fDelegate.glSamplerParameterfv(sampler, pname, params); }
  /**
   * Array form of the vector sampler parameter.
   */
  public void glSamplerParameterfv(int sampler, int pname, float[] params) { fDelegate.glSamplerParameterfv(sampler, pname, params); }
  /**
   * Integer parameter, for example the filter modes.
   */
  public void glSamplerParameteri(int sampler, int pname, int param) { fDelegate.glSamplerParameteri(sampler, pname, param); }
  /**
   * Signed integer border color.
   */
  public void glSamplerParameterIiv(int sampler, int pname, IntBuffer params) { fDelegate.glSamplerParameterIiv(sampler, pname, params); }
  /**
   * Array form of the signed integer border color.
   */
  public void glSamplerParameterIiv(int sampler, int pname, int[] params) { fDelegate.glSamplerParameterIiv(sampler, pname, params); }
  /**
   * Unsigned integer border color.
   */
  public void glSamplerParameterIuiv(int sampler, int pname, IntBuffer params) { fDelegate.glSamplerParameterIuiv(sampler, pname, params); }
  /**
   * Array form of the unsigned integer border color.
   */
  public void glSamplerParameterIuiv(int sampler, int pname, int[] params) { fDelegate.glSamplerParameterIuiv(sampler, pname, params); }
  /**
   * Integer vector parameter.
   */
  public void glSamplerParameteriv(int sampler, int pname, IntBuffer params) { fDelegate.glSamplerParameteriv(sampler, pname, params); }
  /**
   * Array form of the integer vector parameter.
   */
  public void glSamplerParameteriv(int sampler, int pname, int[] params) { fDelegate.glSamplerParameteriv(sampler, pname, params); }
  /**
   * Scales the current matrix; non-uniform scales also distort normals.
   */
  public void glScaled(double x, double y, double z) { fDelegate.glScaled(x, y, z); }
  /**
   * Float scale.
   */
  public void glScalef(float x, float y, float z) { fDelegate.glScalef(x, y, z); }
  /**
   * Restricts drawing and glClear only while GL_SCISSOR_TEST is enabled; x, y are the lower-left
   * corner.
   */
  public void glScissor(int x, int y, int width, int height) { fDelegate.glScissor(x, y, width, height); }
  /**
   * Scissor boxes for viewports first through first+count-1, four ints each.
   */
  public void glScissorArrayv(int first, int count, IntBuffer v) { fDelegate.glScissorArrayv(first, count, v); }
  /**
   * Array form; count 2 reads eight ints.
   */
  public void glScissorArrayv(int first, int count, int[] v) { fDelegate.glScissorArrayv(first, count, v); }
  /**
   * Scissor box for one viewport index.
   */
  public void glScissorIndexed(int index, int left, int bottom, int width, int height) { fDelegate.glScissorIndexed(index, left, bottom, width, height); }
  /**
   * Reads one scissor box from a buffer.
   */
  public void glScissorIndexedv(int index, IntBuffer v) { fDelegate.glScissorIndexedv(index, v); }
  /**
   * Array form of the indexed scissor box.
   */
  public void glScissorIndexedv(int index, int[] v) { fDelegate.glScissorIndexedv(index, v); }
  /**
   * Has effect with GL_COLOR_SUM enabled or with lighting and separate specular; it has no alpha.
   */
  public void glSecondaryColor3b(byte red, byte green, byte blue) { fDelegate.glSecondaryColor3b(red, green, blue); }
  /**
   * Reads three signed bytes.
   */
  public void glSecondaryColor3bv(byte[] v) { fDelegate.glSecondaryColor3bv(v); }
  /**
   * Double secondary color.
   */
  public void glSecondaryColor3d(double red, double green, double blue) { fDelegate.glSecondaryColor3d(red, green, blue); }
  /**
   * Reads three doubles.
   */
  public void glSecondaryColor3dv(DoubleBuffer v) { fDelegate.glSecondaryColor3dv(v); }
  /**
   * Array form of the double secondary color.
   */
  public void glSecondaryColor3dv(double[] v) { fDelegate.glSecondaryColor3dv(v); }
  /**
   * Float secondary color.
   */
  public void glSecondaryColor3f(float red, float green, float blue) { fDelegate.glSecondaryColor3f(red, green, blue); }
  /**
   * Reads three floats.
   */
  public void glSecondaryColor3fv(FloatBuffer v) { fDelegate.glSecondaryColor3fv(v); }
  /**
   * Array form of the float secondary color.
   */
  public void glSecondaryColor3fv(float[] v) { fDelegate.glSecondaryColor3fv(v); }
  /**
   * Int secondary color, normalized.
   */
  public void glSecondaryColor3i(int red, int green, int blue) { fDelegate.glSecondaryColor3i(red, green, blue); }
  /**
   * Reads three ints.
   */
  public void glSecondaryColor3iv(IntBuffer v) { fDelegate.glSecondaryColor3iv(v); }
  /**
   * Array form of the int secondary color.
   */
  public void glSecondaryColor3iv(int[] v) { fDelegate.glSecondaryColor3iv(v); }
  /**
   * Short secondary color, normalized.
   */
  public void glSecondaryColor3s(short red, short green, short blue) { fDelegate.glSecondaryColor3s(red, green, blue); }
  /**
   * Reads three shorts.
   */
  public void glSecondaryColor3sv(ShortBuffer v) { fDelegate.glSecondaryColor3sv(v); }
  /**
   * Array form of the short secondary color.
   */
  public void glSecondaryColor3sv(short[] v) { fDelegate.glSecondaryColor3sv(v); }
  /**
   * Unsigned bytes; (byte) -1 means 255.
   */
  public void glSecondaryColor3ub(byte red, byte green, byte blue) { fDelegate.glSecondaryColor3ub(red, green, blue); }
  /**
   * Array form of the unsigned byte secondary color.
   */
  public void glSecondaryColor3ubv(byte[] v) { fDelegate.glSecondaryColor3ubv(v); }
  /**
   * Unsigned int secondary color.
   */
  public void glSecondaryColor3ui(int red, int green, int blue) { fDelegate.glSecondaryColor3ui(red, green, blue); }
  /**
   * Reads three unsigned ints.
   */
  public void glSecondaryColor3uiv(IntBuffer v) { fDelegate.glSecondaryColor3uiv(v); }
  /**
   * Array form of the unsigned int secondary color.
   */
  public void glSecondaryColor3uiv(int[] v) { fDelegate.glSecondaryColor3uiv(v); }
  /**
   * Unsigned short secondary color.
   */
  public void glSecondaryColor3us(short red, short green, short blue) { fDelegate.glSecondaryColor3us(red, green, blue); }
  /**
   * Reads three unsigned shorts.
   */
  public void glSecondaryColor3usv(ShortBuffer v) { fDelegate.glSecondaryColor3usv(v); }
  /**
   * Array form of the unsigned short secondary color.
   */
  public void glSecondaryColor3usv(short[] v) { fDelegate.glSecondaryColor3usv(v); }
  /**
   * Packed secondary color; type chooses the layout.
   */
  public void glSecondaryColorP3ui(int type, int color) { fDelegate.glSecondaryColorP3ui(type, color); }
  /**
   * Reads the packed secondary color from a buffer.
   */
  public void glSecondaryColorP3uiv(int type, IntBuffer color) { fDelegate.glSecondaryColorP3uiv(type, color); }
  /**
   * Array form of the packed secondary color.
   */
  public void glSecondaryColorP3uiv(int type, int[] color) { fDelegate.glSecondaryColorP3uiv(type, color); }
  /**
   * Client array of secondary colors, read while that array is enabled.
   */
  public void glSecondaryColorPointer(int size, int type, int stride, Buffer pointer) { fDelegate.glSecondaryColorPointer(size, type, stride, pointer); }
  /**
   * First of three overloads; must be set before glRenderMode(GL_SELECT), and a subclass must
   * override all three to see every call.
   */
  public void glSelectBuffer(int size, ILcdGLIntBuffer buffer) { fDelegate.glSelectBuffer(size, buffer); }
  /**
   * IntBuffer overload of the selection buffer.
   */
  public void glSelectBuffer(int size, IntBuffer buffer) { fDelegate.glSelectBuffer(size, buffer); }
  /**
   * int[] overload of the selection buffer.
   */
  public void glSelectBuffer(int size, int[] buffer) { fDelegate.glSelectBuffer(size, buffer); }
  /**
   * GL_FLAT uses one vertex's color per primitive, GL_SMOOTH interpolates.
   */
  public void glShadeModel(int mode) { fDelegate.glShadeModel(mode); }
  /**
   * Loads precompiled shader code into several shaders at once.
   */
  public void glShaderBinary(int count, IntBuffer shaders, int binaryformat, Buffer binary, int length) { fDelegate.glShaderBinary(count, shaders, binaryformat, binary, length); }
  /**
   * Array form of the binary load.
   */
  public void glShaderBinary(int n, int[] shaders, int binaryformat, Buffer binary, int length) { fDelegate.glShaderBinary(n, shaders, binaryformat, binary, length); }
  /**
   * length[k] gives the length of strings[k], and a null length means every string is
   * null-terminated; glCompileShader must follow.
   */
  public void glShaderSource(int shader, int count, String[] strings, IntBuffer length) { fDelegate.glShaderSource(shader, count, strings, length); }
  /**
   * Array form of glShaderSource.
   */
  public void glShaderSource(int shader, int count, String[] strings, int[] length) { fDelegate.glShaderSource(shader, count, strings, length); }
  /**
   * ARB twin of glShaderSource.
   */
  public void glShaderSourceARB(int shaderObj, int count, String[] string, int[] length) { fDelegate.glShaderSourceARB(shaderObj, count, string, length); }
  /**
   * Assigns a binding point to a shader storage block.
   */
  public void glShaderStorageBlockBinding(int program, int storageBlockIndex, int storageBlockBinding) { fDelegate.glShaderStorageBlockBinding(program, storageBlockIndex, storageBlockBinding); }
  /**
   * Selects the entry point of a binary shader and sets its specialization constants.
   */
  public void glSpecializeShader(int shader, String entryPoint, int numSpecializationConstants, IntBuffer pConstantIndex, IntBuffer pConstantValue) { fDelegate.glSpecializeShader(shader, entryPoint, numSpecializationConstants, pConstantIndex, pConstantValue); }
  /**
   * Array form of the specialization.
   */
  public void glSpecializeShader(int shader, String entryPoint, int numSpecializationConstants, int[] pConstantIndex, int[] pConstantValue) { fDelegate.glSpecializeShader(shader, entryPoint, numSpecializationConstants, pConstantIndex, pConstantValue); }
  /**
   * Passes where (ref & mask) compares true against (stored & mask), so ref 1, mask 0xFF and
   * GL_EQUAL draw only where the stencil holds 1.
   */
  public void glStencilFunc(int func, int ref, int mask) { fDelegate.glStencilFunc(func, ref, mask); }
  /**
   * Per-face form; front and back may use different tests.
   */
  public void glStencilFuncSeparate(int face, int func, int ref, int mask) { fDelegate.glStencilFuncSeparate(face, func, ref, mask); }
  /**
   * Only bits set in mask are written, also by glClear.
   */
  public void glStencilMask(int mask) { fDelegate.glStencilMask(mask); }
  /**
   * Per-face write mask.
   */
  public void glStencilMaskSeparate(int face, int mask) { fDelegate.glStencilMaskSeparate(face, mask); }
  /**
   * Actions for stencil fail, depth fail and both pass, in that order.
   */
  public void glStencilOp(int fail, int zfail, int zpass) { fDelegate.glStencilOp(fail, zfail, zpass); }
  /**
   * Per-face stencil actions.
   */
  public void glStencilOpSeparate(int face, int sfail, int dpfail, int dppass) { fDelegate.glStencilOpSeparate(face, sfail, dpfail, dppass); }
  /**
   * Makes a buffer the data store of a buffer texture.
   */
  public void glTexBuffer(int target, int internalformat, int buffer) { fDelegate.glTexBuffer(target, internalformat, buffer); }
  /**
   * Uses only bytes offset to offset+size of buffer, with the offset aligned as OpenGL requires.
   */
  public void glTexBufferRange(int target, int internalformat, int buffer, long offset, long size) { fDelegate.glTexBufferRange(target, internalformat, buffer, offset, size); }
  /**
   * Sets s for the current unit; t and r stay 0, q 1.
   */
  public void glTexCoord1d(double s) { fDelegate.glTexCoord1d(s); }
  /**
   * Reads s from a buffer.
   */
  public void glTexCoord1dv(DoubleBuffer v) { fDelegate.glTexCoord1dv(v); }
  /**
   * Array form of the 1D coordinate.
   */
  public void glTexCoord1dv(double[] v) { fDelegate.glTexCoord1dv(v); }
  /**
   * Float s.
   */
  public void glTexCoord1f(float s) { fDelegate.glTexCoord1f(s); }
  /**
   * Reads s from a float buffer.
   */
  public void glTexCoord1fv(FloatBuffer v) { fDelegate.glTexCoord1fv(v); }
  /**
   * Array form of the float s.
   */
  public void glTexCoord1fv(float[] v) { fDelegate.glTexCoord1fv(v); }
  /**
   * Int s.
   */
  public void glTexCoord1i(int s) { fDelegate.glTexCoord1i(s); }
  /**
   * Reads s from an int buffer.
   */
  public void glTexCoord1iv(IntBuffer v) { fDelegate.glTexCoord1iv(v); }
  /**
   * Array form of the int s.
   */
  public void glTexCoord1iv(int[] v) { fDelegate.glTexCoord1iv(v); }
  /**
   * Short s.
   */
  public void glTexCoord1s(short s) { fDelegate.glTexCoord1s(s); }
  /**
   * Reads s from a short buffer.
   */
  public void glTexCoord1sv(ShortBuffer v) { fDelegate.glTexCoord1sv(v); }
  /**
   * Array form of the short s.
   */
  public void glTexCoord1sv(short[] v) { fDelegate.glTexCoord1sv(v); }
  /**
   * Sets s and t, the usual 2D texture coordinate.
   */
  public void glTexCoord2d(double s, double t) { fDelegate.glTexCoord2d(s, t); }
  /**
   * Reads two doubles.
   */
  public void glTexCoord2dv(DoubleBuffer v) { fDelegate.glTexCoord2dv(v); }
  /**
   * Array form of the double 2D coordinate.
   */
  public void glTexCoord2dv(double[] v) { fDelegate.glTexCoord2dv(v); }
  /**
   * Float 2D coordinate; 0 to 1 covers the texture once.
   */
  public void glTexCoord2f(float s, float t) { fDelegate.glTexCoord2f(s, t); }
  /**
   * Reads two floats.
   */
  public void glTexCoord2fv(FloatBuffer v) { fDelegate.glTexCoord2fv(v); }
  /**
   * Array form of the float 2D coordinate.
   */
  public void glTexCoord2fv(float[] v) { fDelegate.glTexCoord2fv(v); }
  /**
   * Int 2D coordinate.
   */
  public void glTexCoord2i(int s, int t) { fDelegate.glTexCoord2i(s, t); }
  /**
   * Reads two ints.
   */
  public void glTexCoord2iv(IntBuffer v) { fDelegate.glTexCoord2iv(v); }
  /**
   * Array form of the int 2D coordinate.
   */
  public void glTexCoord2iv(int[] v) { fDelegate.glTexCoord2iv(v); }
  /**
   * Short 2D coordinate.
   */
  public void glTexCoord2s(short s, short t) { fDelegate.glTexCoord2s(s, t); }
  /**
   * Reads two shorts.
   */
  public void glTexCoord2sv(ShortBuffer v) { fDelegate.glTexCoord2sv(v); }
  /**
   * Array form of the short 2D coordinate.
   */
  public void glTexCoord2sv(short[] v) { fDelegate.glTexCoord2sv(v); }
  /**
   * Sets s, t and r.
   */
  public void glTexCoord3d(double s, double t, double r) { fDelegate.glTexCoord3d(s, t, r); }
  /**
   * Reads three doubles.
   */
  public void glTexCoord3dv(DoubleBuffer v) { fDelegate.glTexCoord3dv(v); }
  /**
   * Array form of the double 3D coordinate.
   */
  public void glTexCoord3dv(double[] v) { fDelegate.glTexCoord3dv(v); }
  /**
   * Float 3D coordinate.
   */
  public void glTexCoord3f(float s, float t, float r) { fDelegate.glTexCoord3f(s, t, r); }
  /**
   * Reads three floats.
   */
  public void glTexCoord3fv(FloatBuffer v) { fDelegate.glTexCoord3fv(v); }
  /**
   * Array form of the float 3D coordinate.
   */
  public void glTexCoord3fv(float[] v) { fDelegate.glTexCoord3fv(v); }
  /**
   * Int 3D coordinate.
   */
  public void glTexCoord3i(int s, int t, int r) { fDelegate.glTexCoord3i(s, t, r); }
  /**
   * Reads three ints.
   */
  public void glTexCoord3iv(IntBuffer v) { fDelegate.glTexCoord3iv(v); }
  /**
   * Array form of the int 3D coordinate.
   */
  public void glTexCoord3iv(int[] v) { fDelegate.glTexCoord3iv(v); }
  /**
   * Short 3D coordinate.
   */
  public void glTexCoord3s(short s, short t, short r) { fDelegate.glTexCoord3s(s, t, r); }
  /**
   * Reads three shorts.
   */
  public void glTexCoord3sv(ShortBuffer v) { fDelegate.glTexCoord3sv(v); }
  /**
   * Array form of the short 3D coordinate.
   */
  public void glTexCoord3sv(short[] v) { fDelegate.glTexCoord3sv(v); }
  /**
   * Sets all four; q divides the others for projective texturing.
   */
  public void glTexCoord4d(double s, double t, double r, double q) { fDelegate.glTexCoord4d(s, t, r, q); }
  /**
   * Reads four doubles.
   */
  public void glTexCoord4dv(DoubleBuffer v) { fDelegate.glTexCoord4dv(v); }
  /**
   * Array form of the double 4D coordinate.
   */
  public void glTexCoord4dv(double[] v) { fDelegate.glTexCoord4dv(v); }
  /**
   * Float 4D coordinate.
   */
  public void glTexCoord4f(float s, float t, float r, float q) { fDelegate.glTexCoord4f(s, t, r, q); }
  /**
   * Reads four floats.
   */
  public void glTexCoord4fv(FloatBuffer v) { fDelegate.glTexCoord4fv(v); }
  /**
   * Array form of the float 4D coordinate.
   */
  public void glTexCoord4fv(float[] v) { fDelegate.glTexCoord4fv(v); }
  /**
   * Int 4D coordinate.
   */
  public void glTexCoord4i(int s, int t, int r, int q) { fDelegate.glTexCoord4i(s, t, r, q); }
  /**
   * Reads four ints.
   */
  public void glTexCoord4iv(IntBuffer v) { fDelegate.glTexCoord4iv(v); }
  /**
   * Array form of the int 4D coordinate.
   */
  public void glTexCoord4iv(int[] v) { fDelegate.glTexCoord4iv(v); }
  /**
   * Short 4D coordinate.
   */
  public void glTexCoord4s(short s, short t, short r, short q) { fDelegate.glTexCoord4s(s, t, r, q); }
  /**
   * Reads four shorts.
   */
  public void glTexCoord4sv(ShortBuffer v) { fDelegate.glTexCoord4sv(v); }
  /**
   * Array form of the short 4D coordinate.
   */
  public void glTexCoord4sv(short[] v) { fDelegate.glTexCoord4sv(v); }
  /**
   * Packed coordinate; type chooses the layout.
   */
  public void glTexCoordP1ui(int type, int coords) { fDelegate.glTexCoordP1ui(type, coords); }
  /**
   * Reads the packed value from a buffer.
   */
  public void glTexCoordP1uiv(int type, IntBuffer coords) { fDelegate.glTexCoordP1uiv(type, coords); }
  /**
   * Array form of the packed coordinate.
   */
  public void glTexCoordP1uiv(int type, int[] coords) { fDelegate.glTexCoordP1uiv(type, coords); }
  /**
   * Packed 2-component coordinate.
   */
  public void glTexCoordP2ui(int type, int coords) { fDelegate.glTexCoordP2ui(type, coords); }
  /**
   * Reads the packed 2-component value.
   */
  public void glTexCoordP2uiv(int type, IntBuffer coords) { fDelegate.glTexCoordP2uiv(type, coords); }
  /**
   * Array form of the packed 2-component coordinate.
   */
  public void glTexCoordP2uiv(int type, int[] coords) { fDelegate.glTexCoordP2uiv(type, coords); }
  /**
   * Packed 3-component coordinate.
   */
  public void glTexCoordP3ui(int type, int coords) { fDelegate.glTexCoordP3ui(type, coords); }
  /**
   * Reads the packed 3-component value.
   */
  public void glTexCoordP3uiv(int type, IntBuffer coords) { fDelegate.glTexCoordP3uiv(type, coords); }
  /**
   * Array form of the packed 3-component coordinate.
   */
  public void glTexCoordP3uiv(int type, int[] coords) { fDelegate.glTexCoordP3uiv(type, coords); }
  /**
   * Packed 4-component coordinate.
   */
  public void glTexCoordP4ui(int type, int coords) { fDelegate.glTexCoordP4ui(type, coords); }
  /**
   * Reads the packed 4-component value.
   */
  public void glTexCoordP4uiv(int type, IntBuffer coords) { fDelegate.glTexCoordP4uiv(type, coords); }
  /**
   * Array form of the packed 4-component coordinate.
   */
  public void glTexCoordP4uiv(int type, int[] coords) { fDelegate.glTexCoordP4uiv(type, coords); }
  /**
   * First of four overloads; it applies to the unit chosen by glClientActiveTexture, not
   * glActiveTexture.
   */
  public void glTexCoordPointer(int size, int type, int stride, Buffer pointer) { fDelegate.glTexCoordPointer(size, type, stride, pointer); }
  /**
   * ILcdGLBuffer overload of the texture coordinate array.
   */
  public void glTexCoordPointer(int size, int type, int stride, ILcdGLBuffer pointer) { fDelegate.glTexCoordPointer(size, type, stride, pointer); }
  /**
   * ILcdGLFloatBuffer overload of the texture coordinate array.
   */
  public void glTexCoordPointer(int size, int type, int stride, ILcdGLFloatBuffer pointer) { fDelegate.glTexCoordPointer(size, type, stride, pointer); }
  /**
   * Byte offset into the bound GL_ARRAY_BUFFER; with size 2 floats and stride 16, offset 8 starts
   * at the third float.
   */
  public void glTexCoordPointer(int size, int type, int stride, long pointer) { fDelegate.glTexCoordPointer(size, type, stride, pointer); }
  /**
   * Environment setting for the active unit, for example GL_MODULATE.
   */
  public void glTexEnvf(int target, int pname, float param) { fDelegate.glTexEnvf(target, pname, param); }
  /**
   * Vector form, for example GL_TEXTURE_ENV_COLOR.
   */
  public void glTexEnvfv(int target, int pname, FloatBuffer params) { fDelegate.glTexEnvfv(target, pname, params); }
  /**
   * Array form of the vector environment setting.
   */
  public void glTexEnvfv(int target, int pname, float[] params) { fDelegate.glTexEnvfv(target, pname, params); }
  /**
   * Integer environment setting.
   */
  public void glTexEnvi(int target, int pname, int param) { fDelegate.glTexEnvi(target, pname, param); }
  /**
   * Integer vector form from a buffer.
   */
  public void glTexEnviv(int target, int pname, IntBuffer params) { fDelegate.glTexEnviv(target, pname, params); }
  /**
   * Array form of the integer vector.
   */
  public void glTexEnviv(int target, int pname, int[] params) { fDelegate.glTexEnviv(target, pname, params); }
  /**
   * Texture coordinate generation; coord needs GL_TEXTURE_GEN_S and its siblings enabled.
   */
  public void glTexGend(int coord, int pname, double param) { fDelegate.glTexGend(coord, pname, param); }
  /**
   * Vector form, for example plane coefficients.
   */
  public void glTexGendv(int coord, int pname, DoubleBuffer params) { fDelegate.glTexGendv(coord, pname, params); }
  /**
   * Array form of the generation vector.
   */
  public void glTexGendv(int coord, int pname, double[] params) { fDelegate.glTexGendv(coord, pname, params); }
  /**
   * Float generation parameter.
   */
  public void glTexGenf(int coord, int pname, float param) { fDelegate.glTexGenf(coord, pname, param); }
  /**
   * Reads float coefficients from a buffer.
   */
  public void glTexGenfv(int coord, int pname, FloatBuffer params) { fDelegate.glTexGenfv(coord, pname, params); }
  /**
   * Array form of the float coefficients.
   */
  public void glTexGenfv(int coord, int pname, float[] params) { fDelegate.glTexGenfv(coord, pname, params); }
  /**
   * Integer generation parameter, for example GL_SPHERE_MAP.
   */
  public void glTexGeni(int coord, int pname, int param) { fDelegate.glTexGeni(coord, pname, param); }
  /**
   * Integer vector form from a buffer.
   */
  public void glTexGeniv(int coord, int pname, IntBuffer params) { fDelegate.glTexGeniv(coord, pname, params); }
  /**
   * Array form of the integer vector.
   */
  public void glTexGeniv(int coord, int pname, int[] params) { fDelegate.glTexGeniv(coord, pname, params); }
  /**
   * 1D texture upload; unpack alignment applies.
   */
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, Buffer pixels) { fDelegate.glTexImage1D(target, level, internalformat, width, border, format, type, pixels); }
  /**
   * Byte offset into the buffer bound to GL_PIXEL_UNPACK_BUFFER.
   */
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, long pixels) { fDelegate.glTexImage1D(target, level, internalformat, width, border, format, type, pixels); }
  /**
   * First of four overloads; pixels are read per GL_UNPACK_ALIGNMENT, and a subclass must override
   * all four to see every upload.
   */
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels) { fDelegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels); }
  /**
   * byte[] overload; rows are padded in the array per unpack alignment.
   */
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, byte[] pixels) { fDelegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels); }
  /**
   * float[] overload; type should be GL_FLOAT to match.
   */
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, float[] pixels) { fDelegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels); }
  /**
   * Byte offset into the buffer bound to GL_PIXEL_UNPACK_BUFFER.
   */
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, long pixels) { fDelegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels); }
  /**
   * Allocates a multisample texture; it cannot be given data by upload.
   */
  public void glTexImage2DMultisample(int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) { fDelegate.glTexImage2DMultisample(target, samples, internalformat, width, height, fixedsamplelocations); }
  /**
   * 3D texture upload; depth slices follow each other in pixels.
   */
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, Buffer pixels) { fDelegate.glTexImage3D(target, level, internalformat, width, height, depth, border, format, type, pixels); }
  /**
   * Byte offset into the bound unpack buffer.
   */
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, long pixels) { fDelegate.glTexImage3D(target, level, internalformat, width, height, depth, border, format, type, pixels); }
  /**
   * Allocates a multisample array texture.
   */
  public void glTexImage3DMultisample(int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) { fDelegate.glTexImage3DMultisample(target, samples, internalformat, width, height, depth, fixedsamplelocations); }
  /**
   * Float texture parameter for the texture bound to target.
   */
  public void glTexParameterf(int target, int pname, float param) { fDelegate.glTexParameterf(target, pname, param); }
  /**
   * Vector form, for example the border color.
   */
  public void glTexParameterfv(int target, int pname, FloatBuffer params) { fDelegate.glTexParameterfv(target, pname, params); }
  /**
   * Array form of the vector parameter.
   */
  public void glTexParameterfv(int target, int pname, float[] params) { fDelegate.glTexParameterfv(target, pname, params); }
  /**
   * The default min filter GL_NEAREST_MIPMAP_LINEAR makes a single-level texture incomplete, and
   * it samples as black until the filter is changed or mipmaps exist.
   */
  public void glTexParameteri(int target, int pname, int param) { fDelegate.glTexParameteri(target, pname, param); }
  /**
   * Signed integer border color.
   */
  public void glTexParameterIiv(int target, int pname, IntBuffer params) { fDelegate.glTexParameterIiv(target, pname, params); }
  /**
   * Array form of the signed integer border color.
   */
  public void glTexParameterIiv(int target, int pname, int[] params) { fDelegate.glTexParameterIiv(target, pname, params); }
  /**
   * Unsigned integer border color.
   */
  public void glTexParameterIuiv(int target, int pname, IntBuffer params) { fDelegate.glTexParameterIuiv(target, pname, params); }
  /**
   * Array form of the unsigned integer border color.
   */
  public void glTexParameterIuiv(int target, int pname, int[] params) { fDelegate.glTexParameterIuiv(target, pname, params); }
  /**
   * Integer vector parameter.
   */
  public void glTexParameteriv(int target, int pname, IntBuffer params) { fDelegate.glTexParameteriv(target, pname, params); }
  /**
   * Array form of the integer vector parameter.
   */
  public void glTexParameteriv(int target, int pname, int[] params) { fDelegate.glTexParameteriv(target, pname, params); }
  /**
   * Allocates immutable levels; a later glTexImage on this texture is an error.
   */
  public void glTexStorage1D(int target, int levels, int internalformat, int width) { fDelegate.glTexStorage1D(target, levels, internalformat, width); }
  /**
   * Immutable 2D storage; levels 9 covers 256x256 down to 1x1.
   */
  public void glTexStorage2D(int target, int levels, int internalformat, int width, int height) { fDelegate.glTexStorage2D(target, levels, internalformat, width, height); }
  /**
   * Immutable multisample storage.
   */
  public void glTexStorage2DMultisample(int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) { fDelegate.glTexStorage2DMultisample(target, samples, internalformat, width, height, fixedsamplelocations); }
  /**
   * Immutable 3D or array storage.
   */
  public void glTexStorage3D(int target, int levels, int internalformat, int width, int height, int depth) { fDelegate.glTexStorage3D(target, levels, internalformat, width, height, depth); }
  /**
   * Immutable multisample array storage.
   */
  public void glTexStorage3DMultisample(int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) { fDelegate.glTexStorage3DMultisample(target, samples, internalformat, width, height, depth, fixedsamplelocations); }
  /**
   * Writes into part of an existing level without reallocating it.
   */
  public void glTexSubImage1D(int target, int level, int xoffset, int width, int format, int type, Buffer pixels) { fDelegate.glTexSubImage1D(target, level, xoffset, width, format, type, pixels); }
  /**
   * 2D sub-image update; offsets plus sizes must fit in the level.
   */
  public void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels) { fDelegate.glTexSubImage2D(target, level, xoffset, yoffset, width, height, format, type, pixels); }
  /**
   * 3D sub-image update.
   */
  public void glTexSubImage3D(int target, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer pixels) { fDelegate.glTexSubImage3D(target, level, xoffset, yoffset, zoffset, width, height, depth, format, type, pixels); }
  /**
   * Makes earlier rendering visible to texture fetches of the same texture.
   */
  public void glTextureBarrier() { fDelegate.glTextureBarrier(); }
  /**
   * Named form of glTexBuffer.
   */
  public void glTextureBuffer(int texture, int internalformat, int buffer) { fDelegate.glTextureBuffer(texture, internalformat, buffer); }
  /**
   * Named form of glTexBufferRange.
   */
  public void glTextureBufferRange(int texture, int internalformat, int buffer, long offset, long size) { fDelegate.glTextureBufferRange(texture, internalformat, buffer, offset, size); }
  /**
   * Named float parameter, no binding needed.
   */
  public void glTextureParameterf(int texture, int pname, float param) { fDelegate.glTextureParameterf(texture, pname, param); }
  /**
   * Named vector parameter.
   */
  public void glTextureParameterfv(int texture, int pname, FloatBuffer param) { fDelegate.glTextureParameterfv(texture, pname, param); }
  /**
   * Array form of the named vector parameter.
   */
  public void glTextureParameterfv(int texture, int pname, float[] param) { fDelegate.glTextureParameterfv(texture, pname, param); }
  /**
   * Named integer parameter.
   */
  public void glTextureParameteri(int texture, int pname, int param) { fDelegate.glTextureParameteri(texture, pname, param); }
  /**
   * Named signed integer border color.
   */
  public void glTextureParameterIiv(int texture, int pname, IntBuffer params) { fDelegate.glTextureParameterIiv(texture, pname, params); }
  /**
   * Array form of the named signed integer border color.
   */
  public void glTextureParameterIiv(int texture, int pname, int[] params) { fDelegate.glTextureParameterIiv(texture, pname, params); }
  /**
   * Named unsigned integer border color.
   */
  public void glTextureParameterIuiv(int texture, int pname, IntBuffer params) { fDelegate.glTextureParameterIuiv(texture, pname, params); }
  /**
   * Array form of the named unsigned integer border color.
   */
  public void glTextureParameterIuiv(int texture, int pname, int[] params) { fDelegate.glTextureParameterIuiv(texture, pname, params); }
  /**
   * Named integer vector parameter.
   */
  public void glTextureParameteriv(int texture, int pname, IntBuffer param) { fDelegate.glTextureParameteriv(texture, pname, param); }
  /**
   * Array form of the named integer vector.
   */
  public void glTextureParameteriv(int texture, int pname, int[] param) { fDelegate.glTextureParameteriv(texture, pname, param); }
  /**
   * Named immutable 1D storage.
   */
  public void glTextureStorage1D(int texture, int levels, int internalformat, int width) { fDelegate.glTextureStorage1D(texture, levels, internalformat, width); }
  /**
   * Named immutable 2D storage.
   */
  public void glTextureStorage2D(int texture, int levels, int internalformat, int width, int height) { fDelegate.glTextureStorage2D(texture, levels, internalformat, width, height); }
  /**
   * Named immutable multisample storage.
   */
  public void glTextureStorage2DMultisample(int texture, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) { fDelegate.glTextureStorage2DMultisample(texture, samples, internalformat, width, height, fixedsamplelocations); }
  /**
   * Named immutable 3D storage.
   */
  public void glTextureStorage3D(int texture, int levels, int internalformat, int width, int height, int depth) { fDelegate.glTextureStorage3D(texture, levels, internalformat, width, height, depth); }
  /**
   * Named immutable multisample array storage.
   */
  public void glTextureStorage3DMultisample(int texture, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) { fDelegate.glTextureStorage3DMultisample(texture, samples, internalformat, width, height, depth, fixedsamplelocations); }
  /**
   * Named 1D sub-image update.
   */
  public void glTextureSubImage1D(int texture, int level, int xoffset, int width, int format, int type, Buffer pixels) { fDelegate.glTextureSubImage1D(texture, level, xoffset, width, format, type, pixels); }
  /**
   * Named 2D sub-image update.
   */
  public void glTextureSubImage2D(int texture, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels) { fDelegate.glTextureSubImage2D(texture, level, xoffset, yoffset, width, height, format, type, pixels); }
  /**
   * Named 3D sub-image update.
   */
  public void glTextureSubImage3D(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer pixels) { fDelegate.glTextureSubImage3D(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, pixels); }
  /**
   * Makes texture a view of levels and layers of origtexture; origtexture must have immutable
   * storage.
   */
  public void glTextureView(int texture, int target, int origtexture, int internalformat, int minlevel, int numlevels, int minlayer, int numlayers) { fDelegate.glTextureView(texture, target, origtexture, internalformat, minlevel, numlevels, minlayer, numlayers); }
  /**
   * Binds a whole buffer to slot index of feedback object xfb.
   */
  public void glTransformFeedbackBufferBase(int xfb, int index, int buffer) { fDelegate.glTransformFeedbackBufferBase(xfb, index, buffer); }
  /**
   * Binds a byte range of a buffer to feedback slot index.
   */
  public void glTransformFeedbackBufferRange(int xfb, int index, int buffer, long offset, long size) { fDelegate.glTransformFeedbackBufferRange(xfb, index, buffer, offset, size); }
  /**
   * Takes effect at the next link of program; bufferMode chooses interleaved or separate capture.
   */
  public void glTransformFeedbackVaryings(int program, int count, String[] varyings, int bufferMode) { fDelegate.glTransformFeedbackVaryings(program, count, varyings, bufferMode); }
  /**
   * Multiplies the current matrix by a translation.
   */
  public void glTranslated(double x, double y, double z) { fDelegate.glTranslated(x, y, z); }
  /**
   * Float translation.
   */
  public void glTranslatef(float x, float y, float z) { fDelegate.glTranslatef(x, y, z); }
  /**
   * Applies to the program made current by glUseProgram; location -1 is silently ignored.
   */
  public void glUniform1d(int location, double x) { fDelegate.glUniform1d(location, x); }
  /**
   * count counts uniforms, so count 3 reads three doubles.
   */
  public void glUniform1dv(int location, int count, DoubleBuffer value) { fDelegate.glUniform1dv(location, count, value); }
  /**
   * Array form of the double array uniform.
   */
  public void glUniform1dv(int location, int count, double[] value) { fDelegate.glUniform1dv(location, count, value); }
  /**
   * Float scalar uniform of the current program.
   */
  public void glUniform1f(int location, float x) { fDelegate.glUniform1f(location, x); }
  /**
   * ARB twin; a subclass tracking uniforms must override both float scalar methods.
   */
  public void glUniform1fARB(int location, float v0) { fDelegate.glUniform1fARB(location, v0); }
  /**
   * count 3 reads three floats.
   */
  public void glUniform1fv(int location, int count, FloatBuffer value) { fDelegate.glUniform1fv(location, count, value); }
  /**
   * Array form of the float array uniform.
   */
  public void glUniform1fv(int location, int count, float[] value) { fDelegate.glUniform1fv(location, count, value); }
  /**
   * Int uniform; for samplers it names the texture unit index, 0 for GL_TEXTURE0.
   */
  public void glUniform1i(int location, int x) { fDelegate.glUniform1i(location, x); }
  /**
   * Int array uniform.
   */
  public void glUniform1iv(int location, int count, IntBuffer value) { fDelegate.glUniform1iv(location, count, value); }
  /**
   * Array form of the int array uniform.
   */
  public void glUniform1iv(int location, int count, int[] value) { fDelegate.glUniform1iv(location, count, value); }
  /**
   * Unsigned int uniform.
   */
  public void glUniform1ui(int location, int x) { fDelegate.glUniform1ui(location, x); }
  /**
   * Unsigned int array uniform.
   */
  public void glUniform1uiv(int location, int count, IntBuffer value) { fDelegate.glUniform1uiv(location, count, value); }
  /**
   * Array form of the unsigned int array uniform.
   */
  public void glUniform1uiv(int location, int count, int[] value) { fDelegate.glUniform1uiv(location, count, value); }
  /**
   * Double vec2 uniform.
   */
  public void glUniform2d(int location, double x, double y) { fDelegate.glUniform2d(location, x, y); }
  /**
   * count 3 reads six doubles.
   */
  public void glUniform2dv(int location, int count, DoubleBuffer value) { fDelegate.glUniform2dv(location, count, value); }
  /**
   * Array form of the double vec2 array.
   */
  public void glUniform2dv(int location, int count, double[] value) { fDelegate.glUniform2dv(location, count, value); }
  /**
   * Float vec2 uniform.
   */
  public void glUniform2f(int location, float x, float y) { fDelegate.glUniform2f(location, x, y); }
  /**
   * count 3 reads six floats.
   */
  public void glUniform2fv(int location, int count, FloatBuffer value) { fDelegate.glUniform2fv(location, count, value); }
  /**
   * Array form of the float vec2 array.
   */
  public void glUniform2fv(int location, int count, float[] value) { fDelegate.glUniform2fv(location, count, value); }
  /**
   * Int vec2 uniform.
   */
  public void glUniform2i(int location, int x, int y) { fDelegate.glUniform2i(location, x, y); }
  /**
   * Int vec2 array.
   */
  public void glUniform2iv(int location, int count, IntBuffer value) { fDelegate.glUniform2iv(location, count, value); }
  /**
   * Array form of the int vec2 array.
   */
  public void glUniform2iv(int location, int count, int[] value) { fDelegate.glUniform2iv(location, count, value); }
  /**
   * Unsigned int vec2 uniform.
   */
  public void glUniform2ui(int location, int x, int y) { fDelegate.glUniform2ui(location, x, y); }
  /**
   * Unsigned int vec2 array.
   */
  public void glUniform2uiv(int location, int count, IntBuffer value) { fDelegate.glUniform2uiv(location, count, value); }
  /**
   * Array form of the unsigned int vec2 array.
   */
  public void glUniform2uiv(int location, int count, int[] value) { fDelegate.glUniform2uiv(location, count, value); }
  /**
   * Double vec3 uniform.
   */
  public void glUniform3d(int location, double x, double y, double z) { fDelegate.glUniform3d(location, x, y, z); }
  /**
   * count 2 reads six doubles.
   */
  public void glUniform3dv(int location, int count, DoubleBuffer value) { fDelegate.glUniform3dv(location, count, value); }
  /**
   * Array form of the double vec3 array.
   */
  public void glUniform3dv(int location, int count, double[] value) { fDelegate.glUniform3dv(location, count, value); }
  /**
   * Float vec3 uniform.
   */
  public void glUniform3f(int location, float x, float y, float z) { fDelegate.glUniform3f(location, x, y, z); }
  /**
   * count 2 reads six floats.
   */
  public void glUniform3fv(int location, int count, FloatBuffer value) { fDelegate.glUniform3fv(location, count, value); }
  /**
   * Array form of the float vec3 array.
   */
  public void glUniform3fv(int location, int count, float[] value) { fDelegate.glUniform3fv(location, count, value); }
  /**
   * Int vec3 uniform.
   */
  public void glUniform3i(int location, int x, int y, int z) { fDelegate.glUniform3i(location, x, y, z); }
  /**
   * Int vec3 array.
   */
  public void glUniform3iv(int location, int count, IntBuffer value) { fDelegate.glUniform3iv(location, count, value); }
  /**
   * Array form of the int vec3 array.
   */
  public void glUniform3iv(int location, int count, int[] value) { fDelegate.glUniform3iv(location, count, value); }
  /**
   * Unsigned int vec3 uniform.
   */
  public void glUniform3ui(int location, int x, int y, int z) { fDelegate.glUniform3ui(location, x, y, z); }
  /**
   * Unsigned int vec3 array.
   */
  public void glUniform3uiv(int location, int count, IntBuffer value_buffer) { fDelegate.glUniform3uiv(location, count, value_buffer); }
  /**
   * Array form of the unsigned int vec3 array.
   */
  public void glUniform3uiv(int location, int count, int[] value) { fDelegate.glUniform3uiv(location, count, value); }
  /**
   * Double vec4 uniform.
   */
  public void glUniform4d(int location, double x, double y, double z, double w) { fDelegate.glUniform4d(location, x, y, z, w); }
  /**
   * count 2 reads eight doubles.
   */
  public void glUniform4dv(int location, int count, DoubleBuffer value_buffer) { fDelegate.glUniform4dv(location, count, value_buffer); }
  /**
   * Array form of the double vec4 array.
   */
  public void glUniform4dv(int location, int count, double[] value_buffer_offset) { fDelegate.glUniform4dv(location, count, value_buffer_offset); }
  /**
   * Float vec4 uniform, for example an RGBA color.
   */
  public void glUniform4f(int location, float x, float y, float z, float w) { fDelegate.glUniform4f(location, x, y, z, w); }
  /**
   * count 2 reads eight floats.
   */
  public void glUniform4fv(int location, int count, FloatBuffer value_buffer) { fDelegate.glUniform4fv(location, count, value_buffer); }
  /**
   * Array form of the float vec4 array.
   */
  public void glUniform4fv(int location, int count, float[] value_buffer_offset) { fDelegate.glUniform4fv(location, count, value_buffer_offset); }
  /**
   * Int vec4 uniform.
   */
  public void glUniform4i(int location, int v0, int v1, int v2, int v3) { fDelegate.glUniform4i(location, v0, v1, v2, v3); }
  /**
   * Int vec4 array.
   */
  public void glUniform4iv(int location, int count, IntBuffer value_buffer) { fDelegate.glUniform4iv(location, count, value_buffer); }
  /**
   * Array form of the int vec4 array.
   */
  public void glUniform4iv(int location, int count, int[] value_buffer_offset) { fDelegate.glUniform4iv(location, count, value_buffer_offset); }
  /**
   * Unsigned int vec4 uniform.
   */
  public void glUniform4ui(int location, int v0, int v1, int v2, int v3) { fDelegate.glUniform4ui(location, v0, v1, v2, v3); }
  /**
   * Unsigned int vec4 array.
   */
  public void glUniform4uiv(int location, int count, IntBuffer value_buffer) { fDelegate.glUniform4uiv(location, count, value_buffer); }
  /**
   * Array form of the unsigned int vec4 array.
   */
  public void glUniform4uiv(int location, int count, int[] value_buffer_offset) { fDelegate.glUniform4uiv(location, count, value_buffer_offset); }
  /**
   * Connects a uniform block to a binding point used by glBindBufferBase with GL_UNIFORM_BUFFER.
   */
  public void glUniformBlockBinding(int program, int uniformBlockIndex, int uniformBlockBinding) { fDelegate.glUniformBlockBinding(program, uniformBlockIndex, uniformBlockBinding); }
  /**
   * transpose true reads row-major; count 2 reads eight doubles.
   */
  public void glUniformMatrix2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix2dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 2x2 matrices.
   */
  public void glUniformMatrix2dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix2dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 2x2 matrices.
   */
  public void glUniformMatrix2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix2fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 2x2 matrices.
   */
  public void glUniformMatrix2fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix2fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 2x3 matrices, six values each.
   */
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix2x3dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 2x3 matrices.
   */
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix2x3dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 2x3 matrices.
   */
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix2x3fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 2x3 matrices.
   */
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix2x3fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 2x4 matrices, eight values each.
   */
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix2x4dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 2x4 matrices.
   */
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix2x4dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 2x4 matrices.
   */
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix2x4fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 2x4 matrices.
   */
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix2x4fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 3x3 matrices, nine values each.
   */
  public void glUniformMatrix3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix3dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 3x3 matrices.
   */
  public void glUniformMatrix3dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix3dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 3x3 matrices.
   */
  public void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix3fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 3x3 matrices.
   */
  public void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix3fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 3x2 matrices, six values each.
   */
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix3x2dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 3x2 matrices.
   */
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix3x2dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 3x2 matrices.
   */
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix3x2fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 3x2 matrices.
   */
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix3x2fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 3x4 matrices, twelve values each.
   */
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix3x4dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 3x4 matrices.
   */
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix3x4dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 3x4 matrices.
   */
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix3x4fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 3x4 matrices.
   */
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix3x4fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 4x4 matrices, sixteen values each.
   */
  public void glUniformMatrix4dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix4dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 4x4 matrices.
   */
  public void glUniformMatrix4dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix4dv(location, count, transpose, value_buffer_offset); }
  /**
   * With transpose false the sixteen floats are column-major, matching glGetFloatv of a matrix.
   */
  public void glUniformMatrix4fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix4fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 4x4 matrices.
   */
  public void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix4fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 4x2 matrices, eight values each.
   */
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix4x2dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 4x2 matrices.
   */
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix4x2dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 4x2 matrices.
   */
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix4x2fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 4x2 matrices.
   */
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix4x2fv(location, count, transpose, value_buffer_offset); }
  /**
   * Double 4x3 matrices, twelve values each.
   */
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) { fDelegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer); }
  /**
   * Array form of the double 4x3 matrices.
   */
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) { fDelegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer_offset); }
  /**
   * Float 4x3 matrices.
   */
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, FloatBuffer value_buffer) { fDelegate.glUniformMatrix4x3fv(location, count, transpose, value_buffer); }
  /**
   * Array form of the float 4x3 matrices.
   */
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, float[] value_buffer_offset) { fDelegate.glUniformMatrix4x3fv(location, count, transpose, value_buffer_offset); }
  /**
   * count must equal the active subroutine uniform locations of shadertype, and the choice is lost
   * at the next glUseProgram.
   */
  public void glUniformSubroutinesuiv(int shadertype, int count, IntBuffer indices) { fDelegate.glUniformSubroutinesuiv(shadertype, count, indices); }
  /**
   * Array form of the subroutine selection.
   */
  public void glUniformSubroutinesuiv(int shadertype, int count, int[] indices) { fDelegate.glUniformSubroutinesuiv(shadertype, count, indices); }
  /**
   * Returns false when the contents became corrupt while mapped, in which case the data must be
   * uploaded again; the result comes back unchanged.
   */
  public boolean glUnmapBuffer(int target) { return fDelegate.glUnmapBuffer(target); }
  /**
   * Named unmap with the same false-means-corrupt result.
   */
  public boolean glUnmapNamedBuffer(int buffer) { return fDelegate.glUnmapNamedBuffer(buffer); }
  /**
   * Program 0 leaves no program current.
   */
  public void glUseProgram(int program) { fDelegate.glUseProgram(program); }
  /**
   * ARB twin of glUseProgram.
   */
  public void glUseProgramObjectARB(int programObj) { fDelegate.glUseProgramObjectARB(programObj); }
  /**
   * Assigns the stages in the stages bit mask of a pipeline to program.
   */
  public void glUseProgramStages(int pipeline, int stages, int program) { fDelegate.glUseProgramStages(pipeline, stages, program); }
  /**
   * Validation result and log are read back with glGetProgramiv and glGetProgramInfoLog.
   */
  public void glValidateProgram(int program) { fDelegate.glValidateProgram(program); }
  /**
   * Validates a pipeline; the log comes from glGetProgramPipelineInfoLog.
   */
  public void glValidateProgramPipeline(int pipeline) { fDelegate.glValidateProgramPipeline(pipeline); }
  /**
   * Valid only between glBegin and glEnd; the 2-component forms set z to 0 and w to 1.
   */
  public void glVertex2d(double x, double y) { fDelegate.glVertex2d(x, y); }
  /**
   * Reads x and y from a buffer.
   */
  public void glVertex2dv(DoubleBuffer v) { fDelegate.glVertex2dv(v); }
  /**
   * Array form of the 2D double vertex.
   */
  public void glVertex2dv(double[] v) { fDelegate.glVertex2dv(v); }
  /**
   * Float 2D vertex.
   */
  public void glVertex2f(float x, float y) { fDelegate.glVertex2f(x, y); }
  /**
   * Reads two floats.
   */
  public void glVertex2fv(FloatBuffer v) { fDelegate.glVertex2fv(v); }
  /**
   * Array form of the 2D float vertex.
   */
  public void glVertex2fv(float[] v) { fDelegate.glVertex2fv(v); }
  /**
   * Int 2D vertex.
   */
  public void glVertex2i(int x, int y) { fDelegate.glVertex2i(x, y); }
  /**
   * Reads two ints.
   */
  public void glVertex2iv(IntBuffer v) { fDelegate.glVertex2iv(v); }
  /**
   * Array form of the 2D int vertex.
   */
  public void glVertex2iv(int[] v) { fDelegate.glVertex2iv(v); }
  /**
   * Short 2D vertex.
   */
  public void glVertex2s(short x, short y) { fDelegate.glVertex2s(x, y); }
  /**
   * Reads two shorts.
   */
  public void glVertex2sv(ShortBuffer v) { fDelegate.glVertex2sv(v); }
  /**
   * Array form of the 2D short vertex.
   */
  public void glVertex2sv(short[] v) { fDelegate.glVertex2sv(v); }
  /**
   * 3D vertex; w becomes 1.
   */
  public void glVertex3d(double x, double y, double z) { fDelegate.glVertex3d(x, y, z); }
  /**
   * Reads three doubles.
   */
  public void glVertex3dv(DoubleBuffer v) { fDelegate.glVertex3dv(v); }
  /**
   * Array form of the 3D double vertex.
   */
  public void glVertex3dv(double[] v) { fDelegate.glVertex3dv(v); }
  /**
   * Float 3D vertex; emitting it completes the vertex with the current color, normal and texture
   * coordinates.
   */
  public void glVertex3f(float x, float y, float z) { fDelegate.glVertex3f(x, y, z); }
  /**
   * Reads three floats.
   */
  public void glVertex3fv(FloatBuffer v) { fDelegate.glVertex3fv(v); }
  /**
   * Array form of the 3D float vertex.
   */
  public void glVertex3fv(float[] v) { fDelegate.glVertex3fv(v); }
  /**
   * Int 3D vertex.
   */
  public void glVertex3i(int x, int y, int z) { fDelegate.glVertex3i(x, y, z); }
  /**
   * Reads three ints.
   */
  public void glVertex3iv(IntBuffer v) { fDelegate.glVertex3iv(v); }
  /**
   * Array form of the 3D int vertex.
   */
  public void glVertex3iv(int[] v) { fDelegate.glVertex3iv(v); }
  /**
   * Short 3D vertex.
   */
  public void glVertex3s(short x, short y, short z) { fDelegate.glVertex3s(x, y, z); }
  /**
   * Reads three shorts.
   */
  public void glVertex3sv(ShortBuffer v) { fDelegate.glVertex3sv(v); }
  /**
   * Array form of the 3D short vertex.
   */
  public void glVertex3sv(short[] v) { fDelegate.glVertex3sv(v); }
  /**
   * Homogeneous vertex; w 0 places it at infinity.
   */
  public void glVertex4d(double x, double y, double z, double w) { fDelegate.glVertex4d(x, y, z, w); }
  /**
   * Reads four doubles.
   */
  public void glVertex4dv(DoubleBuffer v) { fDelegate.glVertex4dv(v); }
  /**
   * Array form of the 4D double vertex.
   */
  public void glVertex4dv(double[] v) { fDelegate.glVertex4dv(v); }
  /**
   * Float 4D vertex.
   */
  public void glVertex4f(float x, float y, float z, float w) { fDelegate.glVertex4f(x, y, z, w); }
  /**
   * Reads four floats.
   */
  public void glVertex4fv(FloatBuffer v) { fDelegate.glVertex4fv(v); }
  /**
   * Array form of the 4D float vertex.
   */
  public void glVertex4fv(float[] v) { fDelegate.glVertex4fv(v); }
  /**
   * Int 4D vertex.
   */
  public void glVertex4i(int x, int y, int z, int w) { fDelegate.glVertex4i(x, y, z, w); }
  /**
   * Reads four ints.
   */
  public void glVertex4iv(IntBuffer v) { fDelegate.glVertex4iv(v); }
  /**
   * Array form of the 4D int vertex.
   */
  public void glVertex4iv(int[] v) { fDelegate.glVertex4iv(v); }
  /**
   * Short 4D vertex.
   */
  public void glVertex4s(short x, short y, short z, short w) { fDelegate.glVertex4s(x, y, z, w); }
  /**
   * Reads four shorts.
   */
  public void glVertex4sv(ShortBuffer buffer) { fDelegate.glVertex4sv(buffer); }
  /**
   * Array form of the 4D short vertex.
   */
  public void glVertex4sv(short[] values) { fDelegate.glVertex4sv(values); }
  /**
   * Links attribute attribindex of vaobj to binding point bindingindex.
   */
  public void glVertexArrayAttribBinding(int vaobj, int attribindex, int bindingindex) { fDelegate.glVertexArrayAttribBinding(vaobj, attribindex, bindingindex); }
  /**
   * Sets the format of an attribute of vaobj; relativeoffset is bytes from the vertex start.
   */
  public void glVertexArrayAttribFormat(int vaobj, int attribindex, int size, int type, boolean normalized, int relativeoffset) { fDelegate.glVertexArrayAttribFormat(vaobj, attribindex, size, type, normalized, relativeoffset); }
  /**
   * Integer format, values kept as integers.
   */
  public void glVertexArrayAttribIFormat(int vaobj, int attribindex, int size, int type, int relativeoffset) { fDelegate.glVertexArrayAttribIFormat(vaobj, attribindex, size, type, relativeoffset); }
  /**
   * Double format for double shader inputs.
   */
  public void glVertexArrayAttribLFormat(int vaobj, int attribindex, int size, int type, int relativeoffset) { fDelegate.glVertexArrayAttribLFormat(vaobj, attribindex, size, type, relativeoffset); }
  /**
   * Divisor for a binding of vaobj; 1 advances once per instance.
   */
  public void glVertexArrayBindingDivisor(int vaobj, int bindingindex, int divisor) { fDelegate.glVertexArrayBindingDivisor(vaobj, bindingindex, divisor); }
  /**
   * Sets vaobj's element buffer without binding either object.
   */
  public void glVertexArrayElementBuffer(int vaobj, int buffer) { fDelegate.glVertexArrayElementBuffer(vaobj, buffer); }
  /**
   * Attaches a vertex buffer to a binding of vaobj with offset and stride in bytes.
   */
  public void glVertexArrayVertexBuffer(int vaobj, int bindingindex, int buffer, long offset, int stride) { fDelegate.glVertexArrayVertexBuffer(vaobj, bindingindex, buffer, offset, stride); }
  /**
   * Attaches count buffers to consecutive bindings of vaobj.
   */
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides) { fDelegate.glVertexArrayVertexBuffers(vaobj, first, count, buffers, offsets, strides); }
  /**
   * Array form of the multi-buffer attachment.
   */
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, int[] buffers, VoidPointer offsets, int[] strides) { fDelegate.glVertexArrayVertexBuffers(vaobj, first, count, buffers, offsets, strides); }
  /**
   * Sets the current value of generic attribute index, used when its array is disabled.
   */
  public void glVertexAttrib1d(int index, double x) { fDelegate.glVertexAttrib1d(index, x); }
  /**
   * Reads one double.
   */
  public void glVertexAttrib1dv(int index, DoubleBuffer v) { fDelegate.glVertexAttrib1dv(index, v); }
  /**
   * Array form of the 1-component double attribute.
   */
  public void glVertexAttrib1dv(int index, double[] values) { fDelegate.glVertexAttrib1dv(index, values); }
  /**
   * Float 1-component value; the rest default to 0, 0, 1.
   */
  public void glVertexAttrib1f(int index, float x) { fDelegate.glVertexAttrib1f(index, x); }
  /**
   * Reads one float.
   */
  public void glVertexAttrib1fv(int index, FloatBuffer v) { fDelegate.glVertexAttrib1fv(index, v); }
  /**
   * Array form of the 1-component float attribute.
   */
  public void glVertexAttrib1fv(int index, float[] values) { fDelegate.glVertexAttrib1fv(index, values); }
  /**
   * Short 1-component value, converted without normalizing.
   */
  public void glVertexAttrib1s(int index, short x) { fDelegate.glVertexAttrib1s(index, x); }
  /**
   * Reads one short.
   */
  public void glVertexAttrib1sv(int index, ShortBuffer v) { fDelegate.glVertexAttrib1sv(index, v); }
  /**
   * Array form of the 1-component short attribute.
   */
  public void glVertexAttrib1sv(int index, short[] values) { fDelegate.glVertexAttrib1sv(index, values); }
  /**
   * Double 2-component value.
   */
  public void glVertexAttrib2d(int index, double x, double y) { fDelegate.glVertexAttrib2d(index, x, y); }
  /**
   * Reads two doubles.
   */
  public void glVertexAttrib2dv(int index, DoubleBuffer v) { fDelegate.glVertexAttrib2dv(index, v); }
  /**
   * Array form of the 2-component double attribute.
   */
  public void glVertexAttrib2dv(int index, double[] values) { fDelegate.glVertexAttrib2dv(index, values); }
  /**
   * Float 2-component value.
   */
  public void glVertexAttrib2f(int index, float x, float y) { fDelegate.glVertexAttrib2f(index, x, y); }
  /**
   * Reads two floats.
   */
  public void glVertexAttrib2fv(int index, FloatBuffer v) { fDelegate.glVertexAttrib2fv(index, v); }
  /**
   * Array form of the 2-component float attribute.
   */
  public void glVertexAttrib2fv(int index, float[] values) { fDelegate.glVertexAttrib2fv(index, values); }
  /**
   * Short 2-component value.
   */
  public void glVertexAttrib2s(int index, short x, short y) { fDelegate.glVertexAttrib2s(index, x, y); }
  /**
   * Reads two shorts.
   */
  public void glVertexAttrib2sv(int index, ShortBuffer v) { fDelegate.glVertexAttrib2sv(index, v); }
  /**
   * Array form of the 2-component short attribute.
   */
  public void glVertexAttrib2sv(int index, short[] values) { fDelegate.glVertexAttrib2sv(index, values); }
  /**
   * Double 3-component value.
   */
  public void glVertexAttrib3d(int index, double x, double y, double z) { fDelegate.glVertexAttrib3d(index, x, y, z); }
  /**
   * Reads three doubles.
   */
  public void glVertexAttrib3dv(int index, DoubleBuffer v) { fDelegate.glVertexAttrib3dv(index, v); }
  /**
   * Array form of the 3-component double attribute.
   */
  public void glVertexAttrib3dv(int index, double[] values) { fDelegate.glVertexAttrib3dv(index, values); }
  /**
   * Float 3-component value.
   */
  public void glVertexAttrib3f(int index, float x, float y, float z) { fDelegate.glVertexAttrib3f(index, x, y, z); }
  /**
   * Reads three floats.
   */
  public void glVertexAttrib3fv(int index, FloatBuffer v) { fDelegate.glVertexAttrib3fv(index, v); }
  /**
   * Array form of the 3-component float attribute.
   */
  public void glVertexAttrib3fv(int index, float[] values) { fDelegate.glVertexAttrib3fv(index, values); }
  /**
   * Short 3-component value.
   */
  public void glVertexAttrib3s(int index, short x, short y, short z) { fDelegate.glVertexAttrib3s(index, x, y, z); }
  /**
   * Reads three shorts.
   */
  public void glVertexAttrib3sv(int index, ShortBuffer v) { fDelegate.glVertexAttrib3sv(index, v); }
  /**
   * Array form of the 3-component short attribute.
   */
  public void glVertexAttrib3sv(int index, short[] values) { fDelegate.glVertexAttrib3sv(index, values); }
  /**
   * Signed bytes converted to float without normalizing, so 127 stays 127.0.
   */
  public void glVertexAttrib4bv(int index, byte[] values) { fDelegate.glVertexAttrib4bv(index, values); }
  /**
   * Double 4-component value.
   */
  public void glVertexAttrib4d(int index, double x, double y, double z, double w) { fDelegate.glVertexAttrib4d(index, x, y, z, w); }
  /**
   * Reads four doubles.
   */
  public void glVertexAttrib4dv(int index, DoubleBuffer buffer) { fDelegate.glVertexAttrib4dv(index, buffer); }
  /**
   * Array form of the 4-component double attribute.
   */
  public void glVertexAttrib4dv(int index, double[] values) { fDelegate.glVertexAttrib4dv(index, values); }
  /**
   * Float 4-component value.
   */
  public void glVertexAttrib4f(int index, float x, float y, float z, float w) { fDelegate.glVertexAttrib4f(index, x, y, z, w); }
  /**
   * Reads four floats.
   */
  public void glVertexAttrib4fv(int index, FloatBuffer buffer) { fDelegate.glVertexAttrib4fv(index, buffer); }
  /**
   * Array form of the 4-component float attribute.
   */
  public void glVertexAttrib4fv(int index, float[] values) { fDelegate.glVertexAttrib4fv(index, values); }
  /**
   * Ints converted to float without normalizing.
   */
  public void glVertexAttrib4iv(int index, IntBuffer v) { fDelegate.glVertexAttrib4iv(index, v); }
  /**
   * Array form of the unnormalized int attribute.
   */
  public void glVertexAttrib4iv(int index, int[] values) { fDelegate.glVertexAttrib4iv(index, values); }
  /**
   * Signed bytes normalized to [-1,1], so 127 becomes 1.0.
   */
  public void glVertexAttrib4Nbv(int index, byte[] values) { fDelegate.glVertexAttrib4Nbv(index, values); }
  /**
   * Ints normalized to [-1,1].
   */
  public void glVertexAttrib4Niv(int index, IntBuffer buffer) { fDelegate.glVertexAttrib4Niv(index, buffer); }
  /**
   * Array form of the normalized int attribute.
   */
  public void glVertexAttrib4Niv(int index, int[] values) { fDelegate.glVertexAttrib4Niv(index, values); }
  /**
   * Shorts normalized to [-1,1].
   */
  public void glVertexAttrib4Nsv(int index, ShortBuffer v) { fDelegate.glVertexAttrib4Nsv(index, v); }
  /**
   * Array form of the normalized short attribute.
   */
  public void glVertexAttrib4Nsv(int index, short[] values) { fDelegate.glVertexAttrib4Nsv(index, values); }
  /**
   * Unsigned bytes normalized to [0,1]; (byte) -1 arrives as 255 and becomes 1.0.
   */
  public void glVertexAttrib4Nub(int index, byte x, byte y, byte z, byte w) { fDelegate.glVertexAttrib4Nub(index, x, y, z, w); }
  /**
   * Array form; each byte is read unsigned and normalized.
   */
  public void glVertexAttrib4Nubv(int index, byte[] values) { fDelegate.glVertexAttrib4Nubv(index, values); }
  /**
   * Unsigned ints normalized to [0,1].
   */
  public void glVertexAttrib4Nuiv(int index, IntBuffer buffer) { fDelegate.glVertexAttrib4Nuiv(index, buffer); }
  /**
   * Array form of the normalized unsigned int attribute.
   */
  public void glVertexAttrib4Nuiv(int index, int[] values) { fDelegate.glVertexAttrib4Nuiv(index, values); }
  /**
   * Unsigned shorts normalized to [0,1].
   */
  public void glVertexAttrib4Nusv(int index, ShortBuffer buffer) { fDelegate.glVertexAttrib4Nusv(index, buffer); }
  /**
   * Array form of the normalized unsigned short attribute.
   */
  public void glVertexAttrib4Nusv(int index, short[] values) { fDelegate.glVertexAttrib4Nusv(index, values); }
  /**
   * Shorts converted without normalizing.
   */
  public void glVertexAttrib4s(int index, short x, short y, short z, short w) { fDelegate.glVertexAttrib4s(index, x, y, z, w); }
  /**
   * Reads four shorts.
   */
  public void glVertexAttrib4sv(int index, ShortBuffer v) { fDelegate.glVertexAttrib4sv(index, v); }
  /**
   * Array form of the unnormalized short attribute.
   */
  public void glVertexAttrib4sv(int index, short[] values) { fDelegate.glVertexAttrib4sv(index, values); }
  /**
   * Unsigned bytes converted without normalizing, so (byte) -1 becomes 255.0.
   */
  public void glVertexAttrib4ubv(int index, byte[] values) { fDelegate.glVertexAttrib4ubv(index, values); }
  /**
   * Unsigned ints converted without normalizing.
   */
  public void glVertexAttrib4uiv(int index, IntBuffer v) { fDelegate.glVertexAttrib4uiv(index, v); }
  /**
   * Array form of the unnormalized unsigned int attribute.
   */
  public void glVertexAttrib4uiv(int index, int[] values) { fDelegate.glVertexAttrib4uiv(index, values); }
  /**
   * Unsigned shorts converted without normalizing.
   */
  public void glVertexAttrib4usv(int index, ShortBuffer buffer) { fDelegate.glVertexAttrib4usv(index, buffer); }
  /**
   * Array form of the unnormalized unsigned short attribute.
   */
  public void glVertexAttrib4usv(int index, short[] values) { fDelegate.glVertexAttrib4usv(index, values); }
  /**
   * Links attribute attrib to binding point bindingindex of the bound vertex array.
   */
  public void glVertexAttribBinding(int attrib, int bindingindex) { fDelegate.glVertexAttribBinding(attrib, bindingindex); }
  /**
   * divisor 0 advances per vertex; 2 advances once every two instances.
   */
  public void glVertexAttribDivisor(int index, int divisor) { fDelegate.glVertexAttribDivisor(index, divisor); }
  /**
   * Format of an attribute in separate-format setup; relativeoffset is bytes from the vertex
   * start.
   */
  public void glVertexAttribFormat(int index, int size, int type, boolean normalized, int relativeoffset) { fDelegate.glVertexAttribFormat(index, size, type, normalized, relativeoffset); }
  /**
   * Integer forms keep values as integers for int or uint shader inputs instead of converting to
   * float.
   */
  public void glVertexAttribI1i(int index, int x) { fDelegate.glVertexAttribI1i(index, x); }
  /**
   * Reads one int.
   */
  public void glVertexAttribI1iv(int index, IntBuffer buffer) { fDelegate.glVertexAttribI1iv(index, buffer); }
  /**
   * Array form of the 1-component integer attribute.
   */
  public void glVertexAttribI1iv(int index, int[] values) { fDelegate.glVertexAttribI1iv(index, values); }
  /**
   * Unsigned 1-component integer value.
   */
  public void glVertexAttribI1ui(int index, int x) { fDelegate.glVertexAttribI1ui(index, x); }
  /**
   * Reads one unsigned int.
   */
  public void glVertexAttribI1uiv(int index, IntBuffer buffer) { fDelegate.glVertexAttribI1uiv(index, buffer); }
  /**
   * Array form of the unsigned 1-component integer attribute.
   */
  public void glVertexAttribI1uiv(int index, int[] values) { fDelegate.glVertexAttribI1uiv(index, values); }
  /**
   * Signed 2-component integer value.
   */
  public void glVertexAttribI2i(int index, int x, int y) { fDelegate.glVertexAttribI2i(index, x, y); }
  /**
   * Reads two ints.
   */
  public void glVertexAttribI2iv(int index, IntBuffer buffer) { fDelegate.glVertexAttribI2iv(index, buffer); }
  /**
   * Array form of the 2-component integer attribute.
   */
  public void glVertexAttribI2iv(int index, int[] values) { fDelegate.glVertexAttribI2iv(index, values); }
  /**
   * Unsigned 2-component integer value.
   */
  public void glVertexAttribI2ui(int index, int x, int y) { fDelegate.glVertexAttribI2ui(index, x, y); }
  /**
   * Reads two unsigned ints.
   */
  public void glVertexAttribI2uiv(int index, IntBuffer buffer) { fDelegate.glVertexAttribI2uiv(index, buffer); }
  /**
   * Array form of the unsigned 2-component attribute.
   */
  public void glVertexAttribI2uiv(int index, int[] values) { fDelegate.glVertexAttribI2uiv(index, values); }
  /**
   * Signed 3-component integer value.
   */
  public void glVertexAttribI3i(int index, int x, int y, int z) { fDelegate.glVertexAttribI3i(index, x, y, z); }
  /**
   * Reads three ints.
   */
  public void glVertexAttribI3iv(int index, IntBuffer buffer) { fDelegate.glVertexAttribI3iv(index, buffer); }
  /**
   * Array form of the 3-component integer attribute.
   */
  public void glVertexAttribI3iv(int index, int[] values) { fDelegate.glVertexAttribI3iv(index, values); }
  /**
   * Unsigned 3-component integer value.
   */
  public void glVertexAttribI3ui(int index, int x, int y, int z) { fDelegate.glVertexAttribI3ui(index, x, y, z); }
  /**
   * Reads three unsigned ints.
   */
  public void glVertexAttribI3uiv(int index, IntBuffer buffer) { fDelegate.glVertexAttribI3uiv(index, buffer); }
  /**
   * Array form of the unsigned 3-component attribute.
   */
  public void glVertexAttribI3uiv(int index, int[] values) { fDelegate.glVertexAttribI3uiv(index, values); }
  /**
   * Signed bytes kept as integers.
   */
  public void glVertexAttribI4bv(int index, byte[] values) { fDelegate.glVertexAttribI4bv(index, values); }
  /**
   * Signed 4-component integer value.
   */
  public void glVertexAttribI4i(int index, int x, int y, int z, int w) { fDelegate.glVertexAttribI4i(index, x, y, z, w); }
  /**
   * Reads four ints.
   */
  public void glVertexAttribI4iv(int index, IntBuffer v) { fDelegate.glVertexAttribI4iv(index, v); }
  /**
   * Array form of the 4-component integer attribute.
   */
  public void glVertexAttribI4iv(int index, int[] v) { fDelegate.glVertexAttribI4iv(index, v); }
  /**
   * Shorts kept as integers.
   */
  public void glVertexAttribI4sv(int index, ShortBuffer v) { fDelegate.glVertexAttribI4sv(index, v); }
  /**
   * Array form of the short integer attribute.
   */
  public void glVertexAttribI4sv(int index, short[] v) { fDelegate.glVertexAttribI4sv(index, v); }
  /**
   * Unsigned bytes kept as integers; (byte) -1 becomes 255.
   */
  public void glVertexAttribI4ubv(int index, byte[] v) { fDelegate.glVertexAttribI4ubv(index, v); }
  /**
   * Unsigned 4-component integer value.
   */
  public void glVertexAttribI4ui(int index, int x, int y, int z, int w) { fDelegate.glVertexAttribI4ui(index, x, y, z, w); }
  /**
   * Reads four unsigned ints.
   */
  public void glVertexAttribI4uiv(int index, IntBuffer v) { fDelegate.glVertexAttribI4uiv(index, v); }
  /**
   * Array form of the unsigned 4-component attribute.
   */
  public void glVertexAttribI4uiv(int index, int[] v) { fDelegate.glVertexAttribI4uiv(index, v); }
  /**
   * Unsigned shorts kept as integers.
   */
  public void glVertexAttribI4usv(int index, ShortBuffer v) { fDelegate.glVertexAttribI4usv(index, v); }
  /**
   * Array form of the unsigned short integer attribute.
   */
  public void glVertexAttribI4usv(int index, short[] v) { fDelegate.glVertexAttribI4usv(index, v); }
  /**
   * Integer format in separate-format setup.
   */
  public void glVertexAttribIFormat(int attribindex, int size, int type, int relativeoffset) { fDelegate.glVertexAttribIFormat(attribindex, size, type, relativeoffset); }
  /**
   * Array form for integer inputs; values reach the shader unconverted.
   */
  public void glVertexAttribIPointer(int index, int size, int type, int stride, Buffer pointer) { fDelegate.glVertexAttribIPointer(index, size, type, stride, pointer); }
  /**
   * Double value for a double-precision shader input.
   */
  public void glVertexAttribL1d(int index, double x) { fDelegate.glVertexAttribL1d(index, x); }
  /**
   * Reads one double.
   */
  public void glVertexAttribL1dv(int index, DoubleBuffer v) { fDelegate.glVertexAttribL1dv(index, v); }
  /**
   * Array form of the 1-component double input.
   */
  public void glVertexAttribL1dv(int index, double[] v) { fDelegate.glVertexAttribL1dv(index, v); }
  /**
   * 2-component double input.
   */
  public void glVertexAttribL2d(int index, double x, double y) { fDelegate.glVertexAttribL2d(index, x, y); }
  /**
   * Reads two doubles.
   */
  public void glVertexAttribL2dv(int index, DoubleBuffer v) { fDelegate.glVertexAttribL2dv(index, v); }
  /**
   * Array form of the 2-component double input.
   */
  public void glVertexAttribL2dv(int index, double[] v) { fDelegate.glVertexAttribL2dv(index, v); }
  /**
   * 3-component double input.
   */
  public void glVertexAttribL3d(int index, double x, double y, double z) { fDelegate.glVertexAttribL3d(index, x, y, z); }
  /**
   * Reads three doubles.
   */
  public void glVertexAttribL3dv(int index, DoubleBuffer v) { fDelegate.glVertexAttribL3dv(index, v); }
  /**
   * Array form of the 3-component double input.
   */
  public void glVertexAttribL3dv(int index, double[] v) { fDelegate.glVertexAttribL3dv(index, v); }
  /**
   * 4-component double input.
   */
  public void glVertexAttribL4d(int index, double x, double y, double z, double w) { fDelegate.glVertexAttribL4d(index, x, y, z, w); }
  /**
   * Reads four doubles.
   */
  public void glVertexAttribL4dv(int index, DoubleBuffer v) { fDelegate.glVertexAttribL4dv(index, v); }
  /**
   * Array form of the 4-component double input.
   */
  public void glVertexAttribL4dv(int index, double[] v) { fDelegate.glVertexAttribL4dv(index, v); }
  /**
   * Double format in separate-format setup.
   */
  public void glVertexAttribLFormat(int attribindex, int size, int type, int relativeoffset) { fDelegate.glVertexAttribLFormat(attribindex, size, type, relativeoffset); }
  /**
   * Array form for double inputs; values reach the shader as doubles.
   */
  public void glVertexAttribLPointer(int index, int size, int type, int stride, Buffer pointer) { fDelegate.glVertexAttribLPointer(index, size, type, stride, pointer); }
  /**
   * Packed 1-component value; type chooses the layout, normalized maps to [0,1] or [-1,1].
   */
  public void glVertexAttribP1ui(int index, int type, boolean normalized, int value) { fDelegate.glVertexAttribP1ui(index, type, normalized, value); }
  /**
   * Reads the packed value from a buffer.
   */
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, IntBuffer value) { fDelegate.glVertexAttribP1uiv(index, type, normalized, value); }
  /**
   * Array form of the packed 1-component value.
   */
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, int[] value) { fDelegate.glVertexAttribP1uiv(index, type, normalized, value); }
  /**
   * Packed 2-component value.
   */
  public void glVertexAttribP2ui(int index, int type, boolean normalized, int value) { fDelegate.glVertexAttribP2ui(index, type, normalized, value); }
  /**
   * Reads the packed 2-component value.
   */
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, IntBuffer value) { fDelegate.glVertexAttribP2uiv(index, type, normalized, value); }
  /**
   * Array form of the packed 2-component value.
   */
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, int[] value) { fDelegate.glVertexAttribP2uiv(index, type, normalized, value); }
  /**
   * Packed 3-component value.
   */
  public void glVertexAttribP3ui(int index, int type, boolean normalized, int value) { fDelegate.glVertexAttribP3ui(index, type, normalized, value); }
  /**
   * Reads the packed 3-component value.
   */
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, IntBuffer value) { fDelegate.glVertexAttribP3uiv(index, type, normalized, value); }
  /**
   * Array form of the packed 3-component value.
   */
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, int[] value) { fDelegate.glVertexAttribP3uiv(index, type, normalized, value); }
  /**
   * Packed 4-component value, for example GL_INT_2_10_10_10_REV.
   */
  public void glVertexAttribP4ui(int index, int type, boolean normalized, int value) { fDelegate.glVertexAttribP4ui(index, type, normalized, value); }
  /**
   * Reads the packed 4-component value.
   */
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, IntBuffer value) { fDelegate.glVertexAttribP4uiv(index, type, normalized, value); }
  /**
   * Array form of the packed 4-component value.
   */
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, int[] value) { fDelegate.glVertexAttribP4uiv(index, type, normalized, value); }
  /**
   * normalized true maps integer data to [0,1] or [-1,1], so unsigned byte 255 becomes 1.0; the
   * Buffer must stay valid until drawing reads it.
   */
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, Buffer ptr) { fDelegate.glVertexAttribPointer(indx, size, type, normalized, stride, ptr); }
  /**
   * Byte offset into the bound GL_ARRAY_BUFFER, so 12 skips three floats.
   */
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, long ptr) { fDelegate.glVertexAttribPointer(indx, size, type, normalized, stride, ptr); }
  /**
   * Divisor for a binding point in separate-format setup.
   */
  public void glVertexBindingDivisor(int bindingindex, int divisor) { fDelegate.glVertexBindingDivisor(bindingindex, divisor); }
  /**
   * Packed 2-component vertex; valid between glBegin and glEnd.
   */
  public void glVertexP2ui(int type, int value) { fDelegate.glVertexP2ui(type, value); }
  /**
   * Reads the packed 2-component vertex.
   */
  public void glVertexP2uiv(int type, IntBuffer value) { fDelegate.glVertexP2uiv(type, value); }
  /**
   * Array form of the packed 2-component vertex.
   */
  public void glVertexP2uiv(int type, int[] value) { fDelegate.glVertexP2uiv(type, value); }
  /**
   * Packed 3-component vertex.
   */
  public void glVertexP3ui(int type, int value) { fDelegate.glVertexP3ui(type, value); }
  /**
   * Reads the packed 3-component vertex.
   */
  public void glVertexP3uiv(int type, IntBuffer value) { fDelegate.glVertexP3uiv(type, value); }
  /**
   * Array form of the packed 3-component vertex.
   */
  public void glVertexP3uiv(int type, int[] value) { fDelegate.glVertexP3uiv(type, value); }
  /**
   * Packed 4-component vertex.
   */
  public void glVertexP4ui(int type, int value) { fDelegate.glVertexP4ui(type, value); }
  /**
   * Reads the packed 4-component vertex.
   */
  public void glVertexP4uiv(int type, IntBuffer value) { fDelegate.glVertexP4uiv(type, value); }
  /**
   * Array form of the packed 4-component vertex.
   */
  public void glVertexP4uiv(int type, int[] value) { fDelegate.glVertexP4uiv(type, value); }
  /**
   * First of four overloads; a subclass must override all four to see every vertex array setup,
   * and the Buffer must stay valid until drawing reads it.
   */
  public void glVertexPointer(int size, int type, int stride, Buffer ptr) { fDelegate.glVertexPointer(size, type, stride, ptr); }
  /**
   * ILcdGLBuffer overload of the vertex array.
   */
  public void glVertexPointer(int size, int type, int stride, ILcdGLBuffer pointer) { fDelegate.glVertexPointer(size, type, stride, pointer); }
  /**
   * ILcdGLFloatBuffer overload; type should be GL_FLOAT to match.
   */
  public void glVertexPointer(int size, int type, int stride, ILcdGLFloatBuffer pointer) { fDelegate.glVertexPointer(size, type, stride, pointer); }
  /**
   * Byte offset into the bound GL_ARRAY_BUFFER; with 3 floats per vertex, 24 starts at the third
   * vertex.
   */
  public void glVertexPointer(int size, int type, int stride, long ptr) { fDelegate.glVertexPointer(size, type, stride, ptr); }
  /**
   * Maps normalized device x from -1 to 1 onto x to x+width, so with x 0 and width 800, -1 lands
   * at 0 and 1 at 800.
   */
  public void glViewport(int x, int y, int width, int height) { fDelegate.glViewport(x, y, width, height); }
  /**
   * Viewports first through first+count-1, four floats each.
   */
  public void glViewportArrayv(int first, int count, FloatBuffer v) { fDelegate.glViewportArrayv(first, count, v); }
  /**
   * Array form; count 2 reads eight floats.
   */
  public void glViewportArrayv(int first, int count, float[] v) { fDelegate.glViewportArrayv(first, count, v); }
  /**
   * Sets one indexed viewport.
   */
  public void glViewportIndexedf(int index, float x, float y, float w, float h) { fDelegate.glViewportIndexedf(index, x, y, w, h); }
  /**
   * Reads one viewport rectangle from a buffer.
   */
  public void glViewportIndexedfv(int index, FloatBuffer v) { fDelegate.glViewportIndexedfv(index, v); }
  /**
   * Array form of the indexed viewport.
   */
  public void glViewportIndexedfv(int index, float[] v) { fDelegate.glViewportIndexedfv(index, v); }
  /**
   * Makes the GPU wait, not the calling thread; flags must be 0 and timeout GL_TIMEOUT_IGNORED.
   */
  public void glWaitSync(long sync, int flags, long timeout) { fDelegate.glWaitSync(sync, flags, timeout); }
  /**
   * Sets the raster position directly in window coordinates, skipping the transforms glRasterPos
   * applies.
   */
  public void glWindowPos2d(double x, double y) { fDelegate.glWindowPos2d(x, y); }
  /**
   * Reads x and y from a buffer.
   */
  public void glWindowPos2dv(DoubleBuffer v) { fDelegate.glWindowPos2dv(v); }
  /**
   * Array form of the 2D double window position.
   */
  public void glWindowPos2dv(double[] v) { fDelegate.glWindowPos2dv(v); }
  /**
   * Float 2D window position.
   */
  public void glWindowPos2f(float x, float y) { fDelegate.glWindowPos2f(x, y); }
  /**
   * Reads two floats.
   */
  public void glWindowPos2fv(FloatBuffer v) { fDelegate.glWindowPos2fv(v); }
  /**
   * Array form of the 2D float window position.
   */
  public void glWindowPos2fv(float[] v) { fDelegate.glWindowPos2fv(v); }
  /**
   * Int 2D window position, in pixels from the lower left.
   */
  public void glWindowPos2i(int x, int y) { fDelegate.glWindowPos2i(x, y); }
  /**
   * Reads two ints.
   */
  public void glWindowPos2iv(IntBuffer v) { fDelegate.glWindowPos2iv(v); }
  /**
   * Array form of the 2D int window position.
   */
  public void glWindowPos2iv(int[] v) { fDelegate.glWindowPos2iv(v); }
  /**
   * Short 2D window position.
   */
  public void glWindowPos2s(short x, short y) { fDelegate.glWindowPos2s(x, y); }
  /**
   * Reads two shorts.
   */
  public void glWindowPos2sv(ShortBuffer v) { fDelegate.glWindowPos2sv(v); }
  /**
   * Array form of the 2D short window position.
   */
  public void glWindowPos2sv(short[] v) { fDelegate.glWindowPos2sv(v); }
  /**
   * 3D window position; z is the window depth of drawn pixels.
   */
  public void glWindowPos3d(double x, double y, double z) { fDelegate.glWindowPos3d(x, y, z); }
  /**
   * Reads three doubles.
   */
  public void glWindowPos3dv(DoubleBuffer v) { fDelegate.glWindowPos3dv(v); }
  /**
   * Array form of the 3D double window position.
   */
  public void glWindowPos3dv(double[] v) { fDelegate.glWindowPos3dv(v); }
  /**
   * Float 3D window position.
   */
  public void glWindowPos3f(float x, float y, float z) { fDelegate.glWindowPos3f(x, y, z); }
  /**
   * Reads three floats.
   */
  public void glWindowPos3fv(FloatBuffer v) { fDelegate.glWindowPos3fv(v); }
  /**
   * Array form of the 3D float window position.
   */
  public void glWindowPos3fv(float[] v) { fDelegate.glWindowPos3fv(v); }
  /**
   * Int 3D window position.
   */
  public void glWindowPos3i(int x, int y, int z) { fDelegate.glWindowPos3i(x, y, z); }
  /**
   * Reads three ints.
   */
  public void glWindowPos3iv(IntBuffer v) { fDelegate.glWindowPos3iv(v); }
  /**
   * Array form of the 3D int window position.
   */
  public void glWindowPos3iv(int[] v) { fDelegate.glWindowPos3iv(v); }
  /**
   * Short 3D window position.
   */
  public void glWindowPos3s(short x, short y, short z) { fDelegate.glWindowPos3s(x, y, z); }
  /**
   * Reads three shorts.
   */
  public void glWindowPos3sv(ShortBuffer v) { fDelegate.glWindowPos3sv(v); }
  /**
   * Array form of the 3D short window position.
   */
  public void glWindowPos3sv(short[] v) { fDelegate.glWindowPos3sv(v); }
  /**
   * Not a GL function but part of ILcdGL; the name is passed as given and the answer comes back
   * unchanged.
   */
  public boolean isExtensionAvailable(String name) { return fDelegate.isExtensionAvailable(name); }
  /**
   * Also part of ILcdGL rather than a GL function; the interval reaches the delegate unchanged,
   * and in the usual swap-control convention 0 means no wait for vertical refresh.
   */
  public void setSwapInterval(int interval) { fDelegate.setSwapInterval(interval); }
}
