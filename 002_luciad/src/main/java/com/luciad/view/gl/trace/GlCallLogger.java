package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Implements the <code>GLFunctions</code> interface by delegating the calls
 * to an implementation and checking <code>glGetError()</code> after each of them.
 *
 */
@SuppressWarnings({"UnnecessaryLocalVariable"})
public class GlCallLogger implements GLFunctions {

  // Calls made directly on the returned delegate skip error checking and the begin/end tracking.
  public GLFunctions getDelegate() {
    return delegate;
  }

  // glGetError reports flags left by any earlier GL call, so an error from an unchecked call is
  // blamed on the next checked one. That includes calls inside a begin/end pair and calls made
  // straight on the delegate.
  private void checkError(String call) {
    // Calling glGetError between glBegin and glEnd is itself a GL_INVALID_OPERATION, so no query
    // may be issued while the flag is set.
    if (inBeginEnd) {
      // Don't check for errors during a begin/end pair.
      return;
    }
    int error;
    if ((error = delegate.glGetError()) != 0) {
      StringBuffer buf = new StringBuffer();
      buf.append("glGetError() returned the following error codes after a call to " + call + ": ");
      // GL may queue several error flags. Looping until glGetError returns 0 clears all of them,
      // so one exception reports every pending code and none leaks into the next check.
      do {
        switch (error) {
          case 0:
            // This is unreachable, because both the guard and the loop condition stop on 0. It
            // asserts that GL_NO_ERROR is never listed as an error.
            throw new InternalError("Should not be treating GL_NO_ERROR as error");
          // These are the standard OpenGL error enums, 0x0500 through 0x0505.
          case 1280:
            buf.append("GL_INVALID_ENUM ");
            break;
          case 1281:
            buf.append("GL_INVALID_VALUE ");
            break;
          case 1282:
            buf.append("GL_INVALID_OPERATION ");
            break;
          case 1283:
            buf.append("GL_STACK_OVERFLOW ");
            break;
          case 1284:
            buf.append("GL_STACK_UNDERFLOW ");
            break;
          case 1285:
            buf.append("GL_OUT_OF_MEMORY ");
            break;
          default:
            // An unrecognised code throws InternalError at once, carrying only that code. The
            // codes already appended and any still queued in GL are not reported.
            throw new InternalError("Unknown glGetError() return value: " + error);
        }
      } while ((error = delegate.glGetError()) != 0);
      // This is thrown only after the queue is drained. The message lists codes in the order GL
      // returned them, for example "...: GL_INVALID_ENUM GL_INVALID_VALUE ".
      throw new GLException(buf.toString());
    }
  }

  // This is the wrapped implementation that receives every call. It is set once by the
  // constructor.
  private GLFunctions delegate;
  // Only glBegin sets this flag. While it is true, checkError queries nothing.
  private boolean inBeginEnd = false;

  // The delegate is not null-checked. A null delegate fails with NullPointerException at the first
  // forwarded call.
  public GlCallLogger(GLFunctions delegate) {
    this.delegate = delegate;
  }
  
  // Implementations of methods in GLFunctions

	@Override
	public void glAccum(int op, float value) {
		delegate.glAccum(op, value);
        // Each wrapper forwards first and checks second, so an error is raised after the GL state
        // change has happened. The message string is built on every call, even when no error is
        // pending.
        checkError("glAccum("+op+", "+value+")");
	}
	@Override
	public void glActiveTexture(int texture) {
		delegate.glActiveTexture(texture);
        checkError("glActiveTexture("+texture+")");
	}
	@Override
	public void glAlphaFunc(int op, float ref) {
		delegate.glAlphaFunc(op, ref);
        checkError("glAlphaFunc("+op+", "+ref+")");
	}
	@Override
	public void glArrayElement(int i) {
		delegate.glArrayElement(i);
        checkError("glArrayElement("+i+")");
	}
	@Override
	public void glAttachShader(int program, int shader) {
		delegate.glAttachShader(program, shader);
        checkError("glAttachShader("+program+", "+shader+")");
	}
	@Override
	public void glBegin(int mode) {
		delegate.glBegin(mode);
        // The flag is set only after the delegate accepts glBegin. glBegin itself is not checked,
        // and every later checkError returns at once until inBeginEnd is cleared.
        inBeginEnd = true;
	}
	@Override
	public void glBeginQuery(int target, int id) {
		delegate.glBeginQuery(target, id);
        checkError("glBeginQuery("+target+", "+id+")");
	}
	@Override
	public void glBindBuffer(int target, int buffer) {
		delegate.glBindBuffer(target, buffer);
        checkError("glBindBuffer("+target+", "+buffer+")");
	}
	@Override
	public void glBindBufferBase(int target, int index, int buffer) {
		delegate.glBindBufferBase(target, index, buffer);
        checkError("glBindBufferBase("+target+", "+index+", "+buffer+")");
	}
	@Override
	public void glBindSampler(int texture_unit, int sampler) {
		delegate.glBindSampler(texture_unit, sampler);
        checkError("glBindSampler("+texture_unit+", "+sampler+")");
	}
	@Override
	public void glBindSamplers(int first, int count, int[] samplers) {
		delegate.glBindSamplers(first, count, samplers);
        // Java arrays print through Object.toString, which gives their type and identity hash, not
        // their contents.
        checkError("glBindSamplers("+first+", "+count+", "+samplers+")");
	}
	@Override
	public void glBindSamplers(int first, int count, IntBuffer samplers) {
		delegate.glBindSamplers(first, count, samplers);
        // NIO buffers print their position, limit and capacity, not their data.
        checkError("glBindSamplers("+first+", "+count+", "+samplers+")");
	}
	@Override
	public void glBindTexture(int target, int texture) {
		delegate.glBindTexture(target, texture);
        checkError("glBindTexture("+target+", "+texture+")");
	}
	@Override
	public void glBindTextures(int first, int count, int[] textures) {
		delegate.glBindTextures(first, count, textures);
        checkError("glBindTextures("+first+", "+count+", "+textures+")");
	}
	@Override
	public void glBindTextures(int first, int count, IntBuffer textures) {
		delegate.glBindTextures(first, count, textures);
        checkError("glBindTextures("+first+", "+count+", "+textures+")");
	}
	@Override
	public void glBitmap(int width, int height, float xorig, float yorig, float xmove, float ymove, byte[] pixelData) {
		delegate.glBitmap(width, height, xorig, yorig, xmove, ymove, pixelData);
        checkError("glBitmap("+width+", "+height+", "+xorig+", "+yorig+", "+xmove+", "+ymove+", "+pixelData+")");
	}
	@Override
	public void glBlendColor(float red, float green, float blue, float alpha) {
		delegate.glBlendColor(red, green, blue, alpha);
        checkError("glBlendColor("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glBlendEquation(int mode) {
		delegate.glBlendEquation(mode);
        checkError("glBlendEquation("+mode+")");
	}
	@Override
	public void glBlendEquationi(int buf, int mode) {
		delegate.glBlendEquationi(buf, mode);
        checkError("glBlendEquationi("+buf+", "+mode+")");
	}
	@Override
	public void glBlendFunc(int src, int dst) {
		delegate.glBlendFunc(src, dst);
        checkError("glBlendFunc("+src+", "+dst+")");
	}
	@Override
	public void glBlendFunci(int buf, int src, int dst) {
		delegate.glBlendFunci(buf, src, dst);
        checkError("glBlendFunci("+buf+", "+src+", "+dst+")");
	}
	@Override
	public void glBufferData(int target, long size, Buffer data, int usage) {
		delegate.glBufferData(target, size, data, usage);
        checkError("glBufferData("+target+", "+size+", "+data+", "+usage+")");
	}
	@Override
	public void glBufferStorage(int target, long size, Buffer data, int flags) {
		delegate.glBufferStorage(target, size, data, flags);
        checkError("glBufferStorage("+target+", "+size+", "+data+", "+flags+")");
	}
	@Override
	public void glBufferSubData(int target, long offset, long size, Buffer data) {
		delegate.glBufferSubData(target, offset, size, data);
        checkError("glBufferSubData("+target+", "+offset+", "+size+", "+data+")");
	}
	@Override
	public void glCallList(int list) {
		delegate.glCallList(list);
        checkError("glCallList("+list+")");
	}
	@Override
	public void glCallLists(int count, int type, Buffer lists) {
		delegate.glCallLists(count, type, lists);
        checkError("glCallLists("+count+", "+type+", "+lists+")");
	}
	@Override
	public void glClampColor(int target, int clamp) {
		delegate.glClampColor(target, clamp);
        checkError("glClampColor("+target+", "+clamp+")");
	}
	@Override
	public void glClear(int mask) {
		delegate.glClear(mask);
        checkError("glClear("+mask+")");
	}
	@Override
	public void glClearAccum(float red, float green, float blue, float alpha) {
		delegate.glClearAccum(red, green, blue, alpha);
        checkError("glClearAccum("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glClearBufferfi(int buffer, int drawbuffer, float depth, int stencil) {
		delegate.glClearBufferfi(buffer, drawbuffer, depth, stencil);
        checkError("glClearBufferfi("+buffer+", "+drawbuffer+", "+depth+", "+stencil+")");
	}
	@Override
	public void glClearBufferfv(int buffer, int drawbuffer, float[] value) {
		delegate.glClearBufferfv(buffer, drawbuffer, value);
        checkError("glClearBufferfv("+buffer+", "+drawbuffer+", "+value+")");
	}
	@Override
	public void glClearBufferfv(int buffer, int drawbuffer, FloatBuffer value) {
		delegate.glClearBufferfv(buffer, drawbuffer, value);
        checkError("glClearBufferfv("+buffer+", "+drawbuffer+", "+value+")");
	}
	@Override
	public void glClearBufferiv(int buffer, int drawbuffer, int[] value) {
		delegate.glClearBufferiv(buffer, drawbuffer, value);
        checkError("glClearBufferiv("+buffer+", "+drawbuffer+", "+value+")");
	}
	@Override
	public void glClearBufferiv(int buffer, int drawbuffer, IntBuffer value) {
		delegate.glClearBufferiv(buffer, drawbuffer, value);
        checkError("glClearBufferiv("+buffer+", "+drawbuffer+", "+value+")");
	}
	@Override
	public void glClearBufferuiv(int buffer, int drawbuffer, int[] value) {
		delegate.glClearBufferuiv(buffer, drawbuffer, value);
        checkError("glClearBufferuiv("+buffer+", "+drawbuffer+", "+value+")");
	}
	@Override
	public void glClearBufferuiv(int buffer, int drawbuffer, IntBuffer value) {
		delegate.glClearBufferuiv(buffer, drawbuffer, value);
        checkError("glClearBufferuiv("+buffer+", "+drawbuffer+", "+value+")");
	}
	@Override
	public void glClearColor(float red, float green, float blue, float alpha) {
		delegate.glClearColor(red, green, blue, alpha);
        checkError("glClearColor("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glClearDepth(double depth) {
		delegate.glClearDepth(depth);
        checkError("glClearDepth("+depth+")");
	}
	@Override
	public void glClearDepthf(float depth) {
		delegate.glClearDepthf(depth);
        checkError("glClearDepthf("+depth+")");
	}
	@Override
	public void glClearIndex(float c) {
		delegate.glClearIndex(c);
        checkError("glClearIndex("+c+")");
	}
	@Override
	public int glClientWaitSync(long sync, int flags, long timeout) {
		// The result is held while errors are checked. If checkError throws, the caller never
		// receives it, even though the sync wait already took place.
		int res = delegate.glClientWaitSync(sync, flags, timeout);
        checkError("glClientWaitSync("+sync+", "+flags+", "+timeout+")");
        return res;
	}
	@Override
	public void glClipControl(int origin, int depth) {
		delegate.glClipControl(origin, depth);
        checkError("glClipControl("+origin+", "+depth+")");
	}
	@Override
	public void glClipPlane(int plane, double[] equation) {
		delegate.glClipPlane(plane, equation);
        checkError("glClipPlane("+plane+", "+equation+")");
	}
	@Override
	public void glClipPlane(int plane, DoubleBuffer equation) {
		delegate.glClipPlane(plane, equation);
        checkError("glClipPlane("+plane+", "+equation+")");
	}
	@Override
	public void glClearStencil(int s) {
		delegate.glClearStencil(s);
        checkError("glClearStencil("+s+")");
	}
	@Override
	public void glClearTexImage(int texture, int level, int format, int type, Buffer pixels) {
		delegate.glClearTexImage(texture, level, format, type, pixels);
        checkError("glClearTexImage("+texture+", "+level+", "+format+", "+type+", "+pixels+")");
	}
	@Override
	public void glColor3b(byte red, byte green, byte blue) {
		delegate.glColor3b(red, green, blue);
        checkError("glColor3b("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3bv(byte[] v) {
		delegate.glColor3bv(v);
        checkError("glColor3bv("+v+")");
	}
	@Override
	public void glColor3d(double red, double green, double blue) {
		delegate.glColor3d(red, green, blue);
        checkError("glColor3d("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3dv(double[] v) {
		delegate.glColor3dv(v);
        checkError("glColor3dv("+v+")");
	}
	@Override
	public void glColor3dv(DoubleBuffer v) {
		delegate.glColor3dv(v);
        checkError("glColor3dv("+v+")");
	}
	@Override
	public void glColor3f(float red, float green, float blue) {
		delegate.glColor3f(red, green, blue);
        checkError("glColor3f("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3fv(float[] v) {
		delegate.glColor3fv(v);
        checkError("glColor3fv("+v+")");
	}
	@Override
	public void glColor3fv(FloatBuffer v) {
		delegate.glColor3fv(v);
        checkError("glColor3fv("+v+")");
	}
	@Override
	public void glColor3i(int red, int green, int blue) {
		delegate.glColor3i(red, green, blue);
        checkError("glColor3i("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3iv(int[] v) {
		delegate.glColor3iv(v);
        checkError("glColor3iv("+v+")");
	}
	@Override
	public void glColor3iv(IntBuffer v) {
		delegate.glColor3iv(v);
        checkError("glColor3iv("+v+")");
	}
	@Override
	public void glColor3s(short red, short green, short blue) {
		delegate.glColor3s(red, green, blue);
        checkError("glColor3s("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3sv(short[] v) {
		delegate.glColor3sv(v);
        checkError("glColor3sv("+v+")");
	}
	@Override
	public void glColor3sv(ShortBuffer v) {
		delegate.glColor3sv(v);
        checkError("glColor3sv("+v+")");
	}
	@Override
	public void glColor3ub(byte red, byte green, byte blue) {
		delegate.glColor3ub(red, green, blue);
        checkError("glColor3ub("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3ubv(byte[] v) {
		delegate.glColor3ubv(v);
        checkError("glColor3ubv("+v+")");
	}
	@Override
	public void glColor3ui(int red, int green, int blue) {
		delegate.glColor3ui(red, green, blue);
        checkError("glColor3ui("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3uiv(int[] v) {
		delegate.glColor3uiv(v);
        checkError("glColor3uiv("+v+")");
	}
	@Override
	public void glColor3uiv(IntBuffer v) {
		delegate.glColor3uiv(v);
        checkError("glColor3uiv("+v+")");
	}
	@Override
	public void glColor3us(short red, short green, short blue) {
		delegate.glColor3us(red, green, blue);
        checkError("glColor3us("+red+", "+green+", "+blue+")");
	}
	@Override
	public void glColor3usv(short[] v) {
		delegate.glColor3usv(v);
        checkError("glColor3usv("+v+")");
	}
	@Override
	public void glColor3usv(ShortBuffer v) {
		delegate.glColor3usv(v);
        checkError("glColor3usv("+v+")");
	}
	@Override
	public void glColor4b(byte red, byte green, byte blue, byte alpha) {
		delegate.glColor4b(red, green, blue, alpha);
        checkError("glColor4b("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColor4bv(byte[] v) {
		delegate.glColor4bv(v);
        checkError("glColor4bv("+v+")");
	}
	@Override
	public void glColor4d(double red, double green, double blue, double alpha) {
		delegate.glColor4d(red, green, blue, alpha);
        checkError("glColor4d("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColor4dv(double[] v) {
		delegate.glColor4dv(v);
        checkError("glColor4dv("+v+")");
	}
	@Override
	public void glColor4dv(DoubleBuffer v) {
		delegate.glColor4dv(v);
        checkError("glColor4dv("+v+")");
	}
	@Override
	public void glColor4f(float red, float green, float blue, float alpha) {
		delegate.glColor4f(red, green, blue, alpha);
        checkError("glColor4f("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColor4fv(float[] v) {
		delegate.glColor4fv(v);
        checkError("glColor4fv("+v+")");
	}
	@Override
	public void glColor4fv(FloatBuffer v) {
		delegate.glColor4fv(v);
        checkError("glColor4fv("+v+")");
	}
	@Override
	public void glColor4i(int red, int green, int blue, int alpha) {
		delegate.glColor4i(red, green, blue, alpha);
        checkError("glColor4i("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColor4iv(int[] v) {
		delegate.glColor4iv(v);
        checkError("glColor4iv("+v+")");
	}
	@Override
	public void glColor4iv(IntBuffer v) {
		delegate.glColor4iv(v);
        checkError("glColor4iv("+v+")");
	}
	@Override
	public void glColor4s(short red, short green, short blue, short alpha) {
		delegate.glColor4s(red, green, blue, alpha);
        checkError("glColor4s("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColor4sv(short[] v) {
		delegate.glColor4sv(v);
        checkError("glColor4sv("+v+")");
	}
	@Override
	public void glColor4sv(ShortBuffer v) {
		delegate.glColor4sv(v);
        checkError("glColor4sv("+v+")");
	}
	@Override
	public void glColor4ub(byte red, byte green, byte blue, byte alpha) {
		delegate.glColor4ub(red, green, blue, alpha);
        checkError("glColor4ub("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColor4ubv(byte[] v) {
		delegate.glColor4ubv(v);
        checkError("glColor4ubv("+v+")");
	}
	@Override
	public void glColor4ui(int red, int green, int blue, int alpha) {
		delegate.glColor4ui(red, green, blue, alpha);
        checkError("glColor4ui("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColor4uiv(int[] v) {
		delegate.glColor4uiv(v);
        checkError("glColor4uiv("+v+")");
	}
	@Override
	public void glColor4uiv(IntBuffer v) {
		delegate.glColor4uiv(v);
        checkError("glColor4uiv("+v+")");
	}
	@Override
	public void glColor4us(short red, short green, short blue, short alpha) {
		delegate.glColor4us(red, green, blue, alpha);
        checkError("glColor4us("+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColorMaski(int buf, boolean red, boolean green, boolean blue, boolean alpha) {
		delegate.glColorMaski(buf, red, green, blue, alpha);
        checkError("glColorMaski("+buf+", "+red+", "+green+", "+blue+", "+alpha+")");
	}
	@Override
	public void glColorP4uiv(int type, int[] color) {
		delegate.glColorP4uiv(type, color);
        checkError("glColorP4uiv("+type+", "+color+")");
	}
	@Override
	public void glColorP4uiv(int type, IntBuffer color) {
		delegate.glColorP4uiv(type, color);
        checkError("glColorP4uiv("+type+", "+color+")");
	}
	@Override
	public int glCreateShader(int type) {
		// If an error is pending, the GLException discards the returned shader name. The caller
		// then cannot delete a shader the delegate may have created.
		int res = delegate.glCreateShader(type);
        checkError("glCreateShader("+type+")");
        return res;
	}
	@Override
	public void glCreateQueries(int target, int n, int[] ids) {
		delegate.glCreateQueries(target, n, ids);
        checkError("glCreateQueries("+target+", "+n+", "+ids+")");
	}
	@Override
	public void glCreateQueries(int target, int n, IntBuffer ids) {
		delegate.glCreateQueries(target, n, ids);
        checkError("glCreateQueries("+target+", "+n+", "+ids+")");
	}
	@Override
	public void glDeleteQueries(int n, IntBuffer ids) {
		delegate.glDeleteQueries(n, ids);
        checkError("glDeleteQueries("+n+", "+ids+")");
	}
	@Override
	public void glDeleteQueries(int n, int[] ids) {
		delegate.glDeleteQueries(n, ids);
        checkError("glDeleteQueries("+n+", "+ids+")");
	}
	@Override
	public void glDeleteSamplers(int count, IntBuffer samplers) {
		delegate.glDeleteSamplers(count, samplers);
        checkError("glDeleteSamplers("+count+", "+samplers+")");
	}
	@Override
	public void glDeleteSamplers(int count, int[] samplers) {
		delegate.glDeleteSamplers(count, samplers);
        checkError("glDeleteSamplers("+count+", "+samplers+")");
	}
	@Override
	public void glDeleteSync(long sync) {
		delegate.glDeleteSync(sync);
        checkError("glDeleteSync("+sync+")");
	}
	@Override
	public void glDeleteTextures(int n, int[] textures) {
		delegate.glDeleteTextures(n, textures);
        checkError("glDeleteTextures("+n+", "+textures+")");
	}
	@Override
	public void glDeleteTextures(int n, IntBuffer textures) {
		delegate.glDeleteTextures(n, textures);
        checkError("glDeleteTextures("+n+", "+textures+")");
	}
	@Override
	public void glDepthFunc(int func) {
		delegate.glDepthFunc(func);
        checkError("glDepthFunc("+func+")");
	}
	@Override
	public void glDepthRange(double nearVal, double farVal) {
		delegate.glDepthRange(nearVal, farVal);
        checkError("glDepthRange("+nearVal+", "+farVal+")");
	}
	@Override
	public void glDrawArrays(int mode, int first, int count) {
		delegate.glDrawArrays(mode, first, count);
        checkError("glDrawArrays("+mode+", "+first+", "+count+")");
	}
	@Override
	public void glDrawBuffer(int mode) {
		delegate.glDrawBuffer(mode);
        checkError("glDrawBuffer("+mode+")");
	}
	@Override
	public void glEdgeFlag(boolean flag) {
		delegate.glEdgeFlag(flag);
        checkError("glEdgeFlag("+flag+")");
	}
	@Override
	public void glEdgeFlagv(byte[] flag) {
		delegate.glEdgeFlagv(flag);
        checkError("glEdgeFlagv("+flag+")");
	}
}
