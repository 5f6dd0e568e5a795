package com.luciad.view.gl.trace;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;
import com.luciad.view.opengl.binding.ILcdGLIntBuffer;
import com.luciad.view.opengl.binding.TLcdGLException;
import com.luciad.view.opengl.binding.VoidPointer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Implements the <code>ILcdGL</code> interface by delegating the calls
 * to an implementation and checking <code>glGetError()</code> after each of them.
 *
 */
@SuppressWarnings({"UnnecessaryLocalVariable"})
public class GlCallLogger implements ILcdGL {

  // Calls made directly on the returned delegate skip error checking and the begin/end tracking.
  public ILcdGL getDelegate() {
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
      throw new TLcdGLException(buf.toString());
    }
  }

  // This is the wrapped implementation that receives every call. It is set once by the
  // constructor.
  private ILcdGL delegate;
  // Only glBegin sets this flag. While it is true, checkError queries nothing.
  private boolean inBeginEnd = false;

  /**
   * Placed only between consecutive arguments in the call descriptions passed to checkError.
   */
  private static final String SEPARATOR = ", ";

  // The delegate is not null-checked. A null delegate fails with NullPointerException at the first
  // forwarded call.
  public GlCallLogger(ILcdGL delegate) {
    this.delegate = delegate;
  }
  
  // Implementations of methods in ILcdGL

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
	public void glArrayElement(int index) {
		delegate.glArrayElement(index);
        checkError("glArrayElement("+index+")");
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
		// If an error is pending, the TLcdGLException discards the returned shader name. The caller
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
@Override
  public void glDeleteProgram(int program) {
    // The delegate runs first, so checkError always describes a call that has already reached the
    // delegate. If the delegate throws, no description is built and checkError is skipped.
    delegate.glDeleteProgram(program);
    // The description string is concatenated on every call, even when no error is reported. So
    // each wrapped call allocates at least one String.
    checkError("glDeleteProgram("+program+")");
  }

  @Override
  public void glEnable(int cap) {
    delegate.glEnable(cap);
    checkError("glEnable("+cap+")");
  }

  @Override
  public void glEnablei(int cap, int index) {
    delegate.glEnablei(cap, index);
    checkError("glEnablei("+cap+", "+index+")");
  }

  @Override
  public void glDeleteBuffers(int n, int[] buffers) {
    delegate.glDeleteBuffers(n, buffers);
    // An int[] in string concatenation prints as its type and identity hash, such as
    // "[I@1b6d3586", not its contents. Two calls with equal ids can look different, and a null
    // array prints "null".
    checkError("glDeleteBuffers("+n+", "+buffers+")");
  }

  @Override
  public void glDeleteBuffers(int n, IntBuffer buffers) {
    delegate.glDeleteBuffers(n, buffers);
    // An NIO buffer prints through its toString, which gives class, position, limit and capacity,
    // such as "java.nio.HeapIntBuffer[pos=0 lim=4 cap=4]". It does not print the ids inside.
    checkError("glDeleteBuffers("+n+", "+buffers+")");
  }

  @Override
  public void glDrawPixels(int width, int height, int format, int type, Buffer pixels) {
    delegate.glDrawPixels(width, height, format, type, pixels);
    // The pixel data is described only by the Buffer's toString, so the logged text never contains
    // image bytes, however large the image.
    checkError("glDrawPixels("+width+", "+height+", "+format+", "+type+", "+pixels+")");
  }

  @Override
  public void glEnd() {
    delegate.glEnd();
    inBeginEnd = false;
    checkError("glEnd()");
  }

  @Override
  public void glCopyTexImage1D(int target, int level, int internalformat, int x, int y, int width, int border) {
    delegate.glCopyTexImage1D(target, level, internalformat, x, y, width, border);
    checkError("glCopyTexImage1D("+target+", "+level+", "+internalformat+", "+x+", "+y+", "+width+", "+border+")");
  }

  @Override
  public void glCreateSamplers(int n, IntBuffer samplers) {
    delegate.glCreateSamplers(n, samplers);
    checkError("glCreateSamplers("+n+", "+samplers+")");
  }

  @Override
  public void glCreateSamplers(int n, int[] samplers) {
    delegate.glCreateSamplers(n, samplers);
    checkError("glCreateSamplers("+n+", "+samplers+")");
  }

  @Override
  public void glDetachShader(int program, int shader) {
    delegate.glDetachShader(program, shader);
    checkError("glDetachShader("+program+", "+shader+")");
  }

  @Override
  public void glColorP3ui(int type, int color) {
    delegate.glColorP3ui(type, color);
    checkError("glColorP3ui("+type+", "+color+")");
  }

  @Override
  public void glColor4usv(short[] v) {
    delegate.glColor4usv(v);
    checkError("glColor4usv("+v+")");
  }

  @Override
  public void glColor4usv(ShortBuffer v) {
    delegate.glColor4usv(v);
    checkError("glColor4usv("+v+")");
  }

  @Override
  public void glColorP3uiv(int type, int[] color) {
    delegate.glColorP3uiv(type, color);
    checkError("glColorP3uiv("+type+", "+color+")");
  }

  @Override
  public void glColorP3uiv(int type, IntBuffer color) {
    delegate.glColorP3uiv(type, color);
    checkError("glColorP3uiv("+type+", "+color+")");
  }

  @Override
  public void glColorP4ui(int type, int color) {
    delegate.glColorP4ui(type, color);
    checkError("glColorP4ui("+type+", "+color+")");
  }

  @Override
  public void glCreateTextures(int target, int n, int[] textures) {
    delegate.glCreateTextures(target, n, textures);
    checkError("glCreateTextures("+target+", "+n+", "+textures+")");
  }

  @Override
  public void glCreateTextures(int target, int n, IntBuffer textures) {
    delegate.glCreateTextures(target, n, textures);
    checkError("glCreateTextures("+target+", "+n+", "+textures+")");
  }

  @Override
  public void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
    delegate.glColorMask(red, green, blue, alpha);
    // The booleans print as "true" or "false", for example "glColorMask(true, true, true, false)".
    checkError("glColorMask("+red+", "+green+", "+blue+", "+alpha+")");
  }

  @Override
  public void glCopyPixels(int x, int y, int width, int height, int type) {
    delegate.glCopyPixels(x, y, width, height, type);
    checkError("glCopyPixels("+x+", "+y+", "+width+", "+height+", "+type+")");
  }

  @Override
  public void glCopyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border) {
    delegate.glCopyTexImage2D(target, level, internalformat, x, y, width, height, border);
    checkError("glCopyTexImage2D("+target+", "+level+", "+internalformat+", "+x+", "+y+", "+width+", "+height+", "+border+")");
  }

  @Override
  public void glDisable(int cap) {
    delegate.glDisable(cap);
    checkError("glDisable("+cap+")");
  }

  @Override
  public void glDrawElements(int mode, int count, int type, long indices) {
    delegate.glDrawElements(mode, count, type, indices);
    // In this overload the indices argument is a long offset, so it prints as a plain decimal
    // number, for example "glDrawElements(4, 36, 5123, 0)". The Buffer overload below prints a
    // buffer description in that position instead.
    checkError("glDrawElements("+mode+", "+count+", "+type+", "+indices+")");
  }

  @Override
  public void glDrawElements(int mode, int count, int type, Buffer indices) {
    delegate.glDrawElements(mode, count, type, indices);
    checkError("glDrawElements("+mode+", "+count+", "+type+", "+indices+")");
  }

  @Override
  public void glCreateBuffers(int n, IntBuffer buffers) {
    // The buffer is an output argument that the delegate fills before the description is built.
    // Its toString shows the buffer's state after the call, and the created ids never appear in
    // the text.
    delegate.glCreateBuffers(n, buffers);
    checkError("glCreateBuffers("+n+", "+buffers+")");
  }

  @Override
  public void glCreateBuffers(int n, int[] buffers) {
    delegate.glCreateBuffers(n, buffers);
    checkError("glCreateBuffers("+n+", "+buffers+")");
  }

  @Override
  public void glColorMaterial(int face, int mode) {
    delegate.glColorMaterial(face, mode);
    checkError("glColorMaterial("+face+", "+mode+")");
  }

  @Override
  public void glColorPointer(int size, int type, int stride, long pointer) {
    delegate.glColorPointer(size, type, stride, pointer);
    checkError("glColorPointer("+size+", "+type+", "+stride+", "+pointer+")");
  }

  @Override
  public void glColorPointer(int size, int type, int stride, Buffer pointer) {
    delegate.glColorPointer(size, type, stride, pointer);
    checkError("glColorPointer("+size+", "+type+", "+stride+", "+pointer+")");
  }

  @Override
  public int glCreateProgram() {
    // The result is stored before checkError, so the check cannot change what is returned. If
    // checkError throws, the caller never receives the id. A result of 0 is still returned
    // unchanged.
    int glCreateProgram = delegate.glCreateProgram();
    checkError("glCreateProgram()");
    return glCreateProgram;
  }

  @Override
  public void glDeleteLists(int list, int range) {
    delegate.glDeleteLists(list, range);
    checkError("glDeleteLists("+list+", "+range+")");
  }

  @Override
  public void glDeleteShader(int shader) {
    delegate.glDeleteShader(shader);
    checkError("glDeleteShader("+shader+")");
  }

  @Override
  public void glDepthMask(boolean flag) {
    delegate.glDepthMask(flag);
    checkError("glDepthMask("+flag+")");
  }

  @Override
  public void glCompileShader(int shader) {
    delegate.glCompileShader(shader);
    checkError("glCompileShader("+shader+")");
  }

  @Override
  public void glDepthRangef(float nearVal, float farVal) {
    delegate.glDepthRangef(nearVal, farVal);
    // Floats print through Float.toString, so 1 prints as "1.0" and 0.5 as "0.5". The text may not
    // match the literal the caller wrote.
    checkError("glDepthRangef("+nearVal+", "+farVal+")");
  }

  @Override
  public void glDisablei(int cap, int index) {
    delegate.glDisablei(cap, index);
    checkError("glDisablei("+cap+", "+index+")");
  }

  @Override
  public void glDrawBuffers(int n, IntBuffer bufs) {
    delegate.glDrawBuffers(n, bufs);
    checkError("glDrawBuffers("+n+", "+bufs+")");
  }

  @Override
  public void glDrawBuffers(int n, int[] bufs) {
    delegate.glDrawBuffers(n, bufs);
    checkError("glDrawBuffers("+n+", "+bufs+")");
  }

  @Override
  public void glCullFace(int mode) {
    delegate.glCullFace(mode);
    checkError("glCullFace("+mode+")");
  }

  @Override
  public void glDrawElementsInstancedBaseVertexBaseInstance(int mode, int count, int type, Buffer indices, int instancecount, int basevertex, int baseinstance) {
    delegate.glDrawElementsInstancedBaseVertexBaseInstance(mode, count, type, indices, instancecount, basevertex, baseinstance);
    checkError("glDrawElementsInstancedBaseVertexBaseInstance("+mode+", "+count+", "+type+", "+indices+", "+instancecount+", "+basevertex+", "+baseinstance+")");
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, IntBuffer params) {
    delegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params);
    checkError("glGetFramebufferAttachmentParameteriv("+target+", "+attachment+", "+pname+", "+params+")");
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, int[] params) {
    delegate.glGetFramebufferAttachmentParameteriv(target, attachment, pname, params);
    // params is filled by the delegate, yet only the array's identity hash is logged, never the
    // value that was queried.
    checkError("glGetFramebufferAttachmentParameteriv("+target+", "+attachment+", "+pname+", "+params+")");
  }

  @Override
  public void glDrawElementsInstancedBaseVertex(int mode, int count, int type, Buffer indices, int instancecount, int basevertex) {
    delegate.glDrawElementsInstancedBaseVertex(mode, count, type, indices, instancecount, basevertex);
    checkError("glDrawElementsInstancedBaseVertex("+mode+", "+count+", "+type+", "+indices+", "+instancecount+", "+basevertex+")");
  }

  @Override
  public void glDrawTransformFeedbackStreamInstanced(int mode, int id, int stream, int instancecount) {
    delegate.glDrawTransformFeedbackStreamInstanced(mode, id, stream, instancecount);
    checkError("glDrawTransformFeedbackStreamInstanced("+mode+", "+id+", "+stream+", "+instancecount+")");
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, IntBuffer params) {
    delegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params);
    checkError("glGetNamedFramebufferAttachmentParameteriv("+framebuffer+", "+attachment+", "+pname+", "+params+")");
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, int[] params) {
    delegate.glGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, params);
    checkError("glGetNamedFramebufferAttachmentParameteriv("+framebuffer+", "+attachment+", "+pname+", "+params+")");
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, IntBuffer params) {
    delegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params);
    checkError("glGetNamedRenderbufferParameteriv("+renderbuffer+", "+pname+", "+params+")");
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, int[] params) {
    delegate.glGetNamedRenderbufferParameteriv(renderbuffer, pname, params);
    checkError("glGetNamedRenderbufferParameteriv("+renderbuffer+", "+pname+", "+params+")");
  }

  @Override
  public int glGetProgramResourceLocationIndex(int program, int programInterface, String name) {
    int glGetProgramResourceLocationIndex = delegate.glGetProgramResourceLocationIndex(program, programInterface, name);
    // The name is inserted without quotes. A null name prints "null", and a name containing ", "
    // cannot be told apart from extra arguments in the text.
    checkError("glGetProgramResourceLocationIndex("+program+", "+programInterface+", "+name+")");
    return glGetProgramResourceLocationIndex;
  }

  @Override
  public void glDrawElementsInstancedBaseInstance(int mode, int count, int type, Buffer indices, int instancecount, int baseinstance) {
    delegate.glDrawElementsInstancedBaseInstance(mode, count, type, indices, instancecount, baseinstance);
    checkError("glDrawElementsInstancedBaseInstance("+mode+", "+count+", "+type+", "+indices+", "+instancecount+", "+baseinstance+")");
  }

  @Override
  public void glDrawArraysInstancedBaseInstance(int mode, int first, int count, int instancecount, int baseinstance) {
    delegate.glDrawArraysInstancedBaseInstance(mode, first, count, instancecount, baseinstance);
    checkError("glDrawArraysInstancedBaseInstance("+mode+", "+first+", "+count+", "+instancecount+", "+baseinstance+")");
  }

  @Override
  public void glBeginConditionalRender(int id, int mode) {
    delegate.glBeginConditionalRender(id, mode);
    checkError("glBeginConditionalRender("+id+", "+mode+")");
  }

  @Override
  public void glBeginTransformFeedback(int primitiveMode) {
    delegate.glBeginTransformFeedback(primitiveMode);
    checkError("glBeginTransformFeedback("+primitiveMode+")");
  }

  @Override
  public void glBindAttribLocation(int program, int index, String name) {
    delegate.glBindAttribLocation(program, index, name);
    checkError("glBindAttribLocation("+program+", "+index+", "+name+")");
  }

  @Override
  public void glBindBuffersBase(int target, int first, int count, IntBuffer buffers) {
    delegate.glBindBuffersBase(target, first, count, buffers);
    checkError("glBindBuffersBase("+target+", "+first+", "+count+", "+buffers+")");
  }

  @Override
  public void glBindBuffersBase(int target, int first, int count, int[] buffers) {
    delegate.glBindBuffersBase(target, first, count, buffers);
    checkError("glBindBuffersBase("+target+", "+first+", "+count+", "+buffers+")");
  }

  @Override
  public void glBindFragDataLocation(int program, int color, String name) {
    delegate.glBindFragDataLocation(program, color, name);
    checkError("glBindFragDataLocation("+program+", "+color+", "+name+")");
  }

  @Override
  public void glBindFragDataLocationIndexed(int program, int colorNumber, int index, String name) {
    delegate.glBindFragDataLocationIndexed(program, colorNumber, index, name);
    checkError("glBindFragDataLocationIndexed("+program+", "+colorNumber+", "+index+", "+name+")");
  }

  @Override
  public void glBindImageTexture(int unit, int texture, int level, boolean layered, int layer, int access, int format) {
    delegate.glBindImageTexture(unit, texture, level, layered, layer, access, format);
    checkError("glBindImageTexture("+unit+", "+texture+", "+level+", "+layered+", "+layer+", "+access+", "+format+")");
  }

  /**
   * VoidPointer arguments print through their own toString, so the meaning of the offsets text
   * depends on that class.
   */
  @Override
  public void glBindVertexBuffers(int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides) {
    delegate.glBindVertexBuffers(first, count, buffers, offsets, strides);
    checkError("glBindVertexBuffers("+first+", "+count+", "+buffers+", "+offsets+", "+strides+")");
  }

  @Override
  public void glBindVertexBuffers(int first, int count, int[] buffers, VoidPointer offsets, int[] strides) {
    delegate.glBindVertexBuffers(first, count, buffers, offsets, strides);
    checkError("glBindVertexBuffers("+first+", "+count+", "+buffers+", "+offsets+", "+strides+")");
  }

  @Override
  public void glBlendEquationSeparate(int modeRGB, int modeAlpha) {
    delegate.glBlendEquationSeparate(modeRGB, modeAlpha);
    checkError("glBlendEquationSeparate("+modeRGB+", "+modeAlpha+")");
  }

  @Override
  public void glBlendEquationSeparatei(int buf, int modeRGB, int modeAlpha) {
    delegate.glBlendEquationSeparatei(buf, modeRGB, modeAlpha);
    checkError("glBlendEquationSeparatei("+buf+", "+modeRGB+", "+modeAlpha+")");
  }

  @Override
  public void glBindVertexArray(int array) {
    delegate.glBindVertexArray(array);
    checkError("glBindVertexArray("+array+")");
  }

  @Override
  public void glBindImageTextures(int first, int count, int[] textures) {
    delegate.glBindImageTextures(first, count, textures);
    checkError("glBindImageTextures("+first+", "+count+", "+textures+")");
  }

  @Override
  public void glBindImageTextures(int first, int count, IntBuffer textures) {
    delegate.glBindImageTextures(first, count, textures);
    checkError("glBindImageTextures("+first+", "+count+", "+textures+")");
  }

  @Override
  public void glBeginQueryIndexed(int target, int index, int id) {
    delegate.glBeginQueryIndexed(target, index, id);
    checkError("glBeginQueryIndexed("+target+", "+index+", "+id+")");
  }

  @Override
  public void glBindBufferRange(int target, int index, int buffer, long offset, long size) {
    delegate.glBindBufferRange(target, index, buffer, offset, size);
    checkError("glBindBufferRange("+target+", "+index+", "+buffer+", "+offset+", "+size+")");
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, IntBuffer buffers, VoidPointer offsets, VoidPointer sizes) {
    delegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes);
    checkError("glBindBuffersRange("+target+", "+first+", "+count+", "+buffers+", "+offsets+", "+sizes+")");
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, int[] buffers, VoidPointer offsets, VoidPointer sizes) {
    delegate.glBindBuffersRange(target, first, count, buffers, offsets, sizes);
    checkError("glBindBuffersRange("+target+", "+first+", "+count+", "+buffers+", "+offsets+", "+sizes+")");
  }

  @Override
  public void glBindFramebuffer(int target, int framebuffer) {
    delegate.glBindFramebuffer(target, framebuffer);
    checkError("glBindFramebuffer("+target+", "+framebuffer+")");
  }

  @Override
  public void glBindRenderbuffer(int target, int renderbuffer) {
    delegate.glBindRenderbuffer(target, renderbuffer);
    checkError("glBindRenderbuffer("+target+", "+renderbuffer+")");
  }

  @Override
  public void glBindTransformFeedback(int target, int id) {
    delegate.glBindTransformFeedback(target, id);
    checkError("glBindTransformFeedback("+target+", "+id+")");
  }

  @Override
  public void glActiveShaderProgram(int pipeline, int program) {
    delegate.glActiveShaderProgram(pipeline, program);
    checkError("glActiveShaderProgram("+pipeline+", "+program+")");
  }

  @Override
  public boolean glAreTexturesResident(int n, IntBuffer textures, byte[] residences) {
    boolean glAreTexturesResident = delegate.glAreTexturesResident(n, textures, residences);
    // residences is filled by the delegate but prints only as a byte-array identity hash. The
    // per-texture results are visible only through the returned boolean and the array itself.
    checkError("glAreTexturesResident("+n+", "+textures+", "+residences+")");
    return glAreTexturesResident;
  }

  @Override
  public boolean glAreTexturesResident(int n, int[] textures, byte[] residences) {
    boolean glAreTexturesResident = delegate.glAreTexturesResident(n, textures, residences);
    checkError("glAreTexturesResident("+n+", "+textures+", "+residences+")");
    return glAreTexturesResident;
  }

  @Override
  public void glBindVertexBuffer(int bindingindex, int buffer, long offset, int stride) {
    delegate.glBindVertexBuffer(bindingindex, buffer, offset, stride);
    checkError("glBindVertexBuffer("+bindingindex+", "+buffer+", "+offset+", "+stride+")");
  }

  @Override
  public void glBindProgramPipeline(int pipeline) {
    delegate.glBindProgramPipeline(pipeline);
    // The space after "+" does not reach the output, so this prints the same format as the other
    // calls, such as "glBindProgramPipeline(3)".
    checkError("glBindProgramPipeline("+ pipeline+")");
  }

  @Override
  public void glBindTextureUnit(int unit, int texture) {
    delegate.glBindTextureUnit(unit, texture);
    checkError("glBindTextureUnit("+unit+", "+ texture+")");
  }

  @Override
  public void glBlendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
    delegate.glBlendFuncSeparate(sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
    checkError("glBlendFuncSeparate("+sfactorRGB+", "+dfactorRGB+", "+sfactorAlpha+", "+dfactorAlpha+")");
  }

  @Override
  public void glBlendFuncSeparatei(int buf, int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) {
    delegate.glBlendFuncSeparatei(buf, srcRGB, dstRGB, srcAlpha, dstAlpha);
    checkError("glBlendFuncSeparatei("+buf+", "+srcRGB+", "+dstRGB+", "+srcAlpha+", "+dstAlpha+")");
  }

  @Override
  public void glBlitFramebuffer(int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    delegate.glBlitFramebuffer(srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
    checkError("glBlitFramebuffer("+srcX0+", "+srcY0+", "+srcX1+", "+srcY1+", "+dstX0+", "+dstY0+", "+dstX1+", "+dstY1+", "+mask+", "+filter+")");
  }

  @Override
  public void glBlitNamedFramebuffer(int readFramebuffer, int drawFramebuffer, int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    delegate.glBlitNamedFramebuffer(readFramebuffer, drawFramebuffer, srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
    // The argument order in the text matches the delegate call: read framebuffer, draw
    // framebuffer, then source and destination corners, mask and filter. Keep both lists in step
    // if parameters are reordered.
    checkError("glBlitNamedFramebuffer("+readFramebuffer+", "+ drawFramebuffer+", "+srcX0+", "+srcY0+", "+ srcX1+", "+srcY1+", "+ dstX0+", "+dstY0+", "+dstX1+", "+dstY1+", "+mask+", "+filter+")");
  }

  @Override
  public void glCompressedTexSubImage1D(int target, int level, int xoffset, int width, int format, int imageSize, Buffer data) {
    delegate.glCompressedTexSubImage1D(target, level, xoffset, width, format, imageSize, data);
    // data is described only by the Buffer's toString. The imageSize shown is the caller's value
    // and is not checked against the buffer's remaining bytes here.
    checkError("glCompressedTexSubImage1D("+target+", "+level+", "+ xoffset+", "+width+", "+ format+", "+imageSize+", "+data+")");
  }
@Override
  public void glCompressedTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    // The delegate call comes first, so checkError runs only after the call has completed and what
    // it reports follows this call. The same call-then-check order holds in every method of this
    // class.
    delegate.glCompressedTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
    // The message is built on every call whether or not an error turns up, so each traced call
    // pays for the string concatenation. A null Buffer appears as "null" instead of failing here.
    checkError("glCompressedTextureSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + buffer + ")");
  }

  @Override
  public void glClearNamedBufferSubData(int buffer, int internalformat, long offset, long size, int format, int type, Buffer data) {
    delegate.glClearNamedBufferSubData(buffer, internalformat, offset, size, format, type, data);
    checkError("glClearNamedBufferSubData(" + buffer + ", " + internalformat + ", " + offset + ", " + size + ", " + format + ", " + type + ", " + data + ")");
  }

  @Override
  public void glCompressedTexImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, Buffer buffer) {
    delegate.glCompressedTexImage2D(i, i1, i2, i3, i4, i5, i6, buffer);
    checkError("glCompressedTexImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTexImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    delegate.glCompressedTexImage1D(i, i1, i2, i3, i4, i5, buffer);
    checkError("glCompressedTexImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTexImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    delegate.glCompressedTexImage3D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
    checkError("glCompressedTexImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, Buffer buffer) {
    delegate.glCompressedTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, buffer);
    checkError("glCompressedTexSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + buffer + ")");
  }

  @Override
  public void glCompressedTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    delegate.glCompressedTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
    checkError("glCompressedTextureSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + buffer + ")");
  }

  @Override
  public void glCopyBufferSubData(int i, int i1, long l, long l1, long l2) {
    delegate.glCopyBufferSubData(i, i1, l, l1, l2);
    // The offsets and size are longs and are logged at full 64-bit width, so values above the int
    // range appear intact in the message.
    checkError("glCopyBufferSubData(" + i + ", " + i1 + ", " + l + ", " + l1 + ", " + l2 + ")");
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, FloatBuffer value) {
    delegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value);
    checkError("glClearNamedFramebufferfv(" + framebuffer + ", " + buffer + ", " + drawbuffer + ", " + value + ")");
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, float[] value) {
    delegate.glClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, value);
    // The float array is concatenated directly, so the message shows its array type and identity
    // hash (such as "[F@1b6d3586") rather than the clear colour values. The FloatBuffer overload
    // above prints the buffer's position, limit and capacity instead, and neither shows the
    // contents.
    checkError("glClearNamedFramebufferfv(" + framebuffer + ", " + buffer + ", " + drawbuffer + ", " + value + ")");
  }

  @Override
  public void glCompressedTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5, Buffer buffer) {
    delegate.glCompressedTextureSubImage1D(i, i1, i2, i3, i4, i5, buffer);
    checkError("glCompressedTextureSubImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + buffer + ")");
  }

  @Override
  public void glCopyImageSubData(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14) {
    delegate.glCopyImageSubData(i, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14);
    // All fifteen arguments are logged in the same order as the parameter list. The message can
    // therefore be matched to the call position by position.
    checkError("glCopyImageSubData(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ", " + i9 + ", " + i10 + ", " + i11 + ", " + i12 + ", " + i13 + ", " + i14 + ")");
  }

  @Override
  public void glCompressedTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) {
    delegate.glCompressedTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7, buffer);
    checkError("glCompressedTexSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + buffer + ")");
  }

  @Override
  public int glCheckFramebufferStatus(int target) {
    // The status is read from the delegate before checkError runs and returned afterwards, so the
    // caller gets exactly the value the delegate produced, and the check cannot alter it.
    int glCheckFramebufferStatus = delegate.glCheckFramebufferStatus(target);
    checkError("glCheckFramebufferStatus(" + target + ")");
    return glCheckFramebufferStatus;
  }

  @Override
  public int glCheckNamedFramebufferStatus(int framebuffer, int target) {
    int glCheckNamedFramebufferStatus = delegate.glCheckNamedFramebufferStatus(framebuffer, target);
    checkError("glCheckNamedFramebufferStatus(" + framebuffer + ", " + target + ")");
    return glCheckNamedFramebufferStatus;
  }

  /**
   * The int[] and IntBuffer overloads log under the same function name. Only the way the last
   * argument is rendered (identity hash versus position, limit and capacity) shows which overload
   * ran.
   */
  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    delegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value);
    checkError("glClearNamedFramebufferuiv(" + framebuffer + ", " + buffer + ", " + drawbuffer + ", " + value + ")");
  }

  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) {
    delegate.glClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, value);
    checkError("glClearNamedFramebufferuiv(" + framebuffer + ", " + buffer + ", " + drawbuffer + ", " + value + ")");
  }

  @Override
  public void glClearTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer data) {
    delegate.glClearTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, data);
    checkError("glClearTexSubImage(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + format + ", " + type + ", " + data + ")");
  }

  @Override
  public void glClientActiveTexture(int texture) {
    delegate.glClientActiveTexture(texture);
    checkError("glClientActiveTexture(" + texture + ")");
  }

  @Override
  public void glClearBufferSubData(int target, int internalformat, long offset, long size, int format, int type, Buffer data) {
    delegate.glClearBufferSubData(target, internalformat, offset, size, format, type, data);
    checkError("glClearBufferSubData(" + target + ", " + internalformat + ", " + offset + ", " + size + ", " + format + ", " + type + ", " + data + ")");
  }

  @Override
  public void glClearNamedBufferData(int buffer, int internalformat, int format, int type, Buffer data) {
    delegate.glClearNamedBufferData(buffer, internalformat, format, type, data);
    checkError("glClearNamedBufferData(" + buffer + ", " + internalformat + ", " + format + ", " + type + ", " + data + ")");
  }

  @Override
  public void glClearBufferData(int target, int internalformat, int format, int type, Buffer data) {
    delegate.glClearBufferData(target, internalformat, format, type, data);
    checkError("glClearBufferData(" + target + ", " + internalformat + ", " + format + ", " + type + ", " + data + ")");
  }

  @Override
  public void glClearNamedFramebufferfi(int framebuffer, int buffer, int drawbuffer, float depth, int stencil) {
    delegate.glClearNamedFramebufferfi(framebuffer, buffer, drawbuffer, depth, stencil);
    // The float depth value uses Java's float-to-string form, so 1.0f appears as "1.0" and a NaN
    // as "NaN".
    checkError("glClearNamedFramebufferfi(" + framebuffer + ", " + buffer + ", " + drawbuffer + ", " + depth + ", " + stencil + ")");
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    delegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value);
    checkError("glClearNamedFramebufferiv(" + framebuffer + ", " + buffer + ", " + drawbuffer + ", " + value + ")");
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, IntBuffer value) {
    delegate.glClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, value);
    checkError("glClearNamedFramebufferiv(" + framebuffer + ", " + buffer + ", " + drawbuffer + ", " + value + ")");
  }

  @Override
  public void glCreateProgramPipelines(int i, IntBuffer intBuffer) {
    delegate.glCreateProgramPipelines(i, intBuffer);
    checkError("glCreateProgramPipelines(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateProgramPipelines(int i, int[] ints) {
    delegate.glCreateProgramPipelines(i, ints);
    checkError("glCreateProgramPipelines(" + i + ", " + ints + ")");
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, DoubleBuffer v) {
    delegate.glDepthRangeArrayv(first, count, v);
    checkError("glDepthRangeArrayv(" + first + ", " + count + ", " + v + ")");
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, double[] v) {
    delegate.glDepthRangeArrayv(first, count, v);
    checkError("glDepthRangeArrayv(" + first + ", " + count + ", " + v + ")");
  }

  @Override
  public void glDispatchCompute(int numGroupsX, int numGroupsY, int numGroupsZ) {
    delegate.glDispatchCompute(numGroupsX, numGroupsY, numGroupsZ);
    checkError("glDispatchCompute(" + numGroupsX + ", " + numGroupsY + ", " + numGroupsZ + ")");
  }

  @Override
  public void glEnableVertexAttribArray(int index) {
    delegate.glEnableVertexAttribArray(index);
    checkError("glEnableVertexAttribArray(" + index + ")");
  }

  @Override
  public void glFramebufferTexture(int i, int i1, int i2, int i3) {
    delegate.glFramebufferTexture(i, i1, i2, i3);
    checkError("glFramebufferTexture(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glDebugMessageInsert(int source, int type, int id, int severity, int length, String buf) {
    delegate.glDebugMessageInsert(source, type, id, severity, length, buf);
    // The message string buf is appended as is. A null becomes "null", and a long message is copied
    // in full into the logged text.
    checkError("glDebugMessageInsert(" + source + ", " + type + ", " + id + ", " + severity + ", " + length + ", " + buf + ")");
  }

  @Override
  public void glDebugMessageCallback(long callback, Buffer userParam) {
    delegate.glDebugMessageCallback(callback, userParam);
    // The callback handle is a long and is logged as a plain decimal number, not as a pointer in
    // hex.
    checkError("glDebugMessageCallback(" + callback + ", " + userParam + ")");
  }

  @Override
  public void glFogCoordPointer(int i, int i1, Buffer buffer) {
    delegate.glFogCoordPointer(i, i1, buffer);
    checkError("glFogCoordPointer(" + i + ", " + i1 + ", " + buffer + ")");
  }

  @Override
  public void glCopyTexSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    delegate.glCopyTexSubImage2D(i, i1, i2, i3, i4, i5, i6, i7);
    checkError("glCopyTexSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ")");
  }

  @Override
  public void glCopyTextureSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) {
    delegate.glCopyTextureSubImage1D(i, i1, i2, i3, i4, i5);
    checkError("glCopyTextureSubImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ")");
  }

  @Override
  public void glCreateFramebuffers(int i, IntBuffer intBuffer) {
    delegate.glCreateFramebuffers(i, intBuffer);
    checkError("glCreateFramebuffers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateFramebuffers(int i, int[] ints) {
    delegate.glCreateFramebuffers(i, ints);
    checkError("glCreateFramebuffers(" + i + ", " + ints + ")");
  }

  @Override
  public void glCreateTransformFeedbacks(int n, IntBuffer ids) {
    delegate.glCreateTransformFeedbacks(n, ids);
    checkError("glCreateTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glCreateTransformFeedbacks(int n, int[] ids) {
    delegate.glCreateTransformFeedbacks(n, ids);
    checkError("glCreateTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glCopyTexSubImage1D(int i, int i1, int i2, int i3, int i4, int i5) {
    delegate.glCopyTexSubImage1D(i, i1, i2, i3, i4, i5);
    checkError("glCopyTexSubImage1D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ")");
  }

  @Override
  public void glCopyTexSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    delegate.glCopyTexSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8);
    checkError("glCopyTexSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ")");
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, IntBuffer ids) {
    delegate.glDeleteTransformFeedbacks(n, ids);
    checkError("glDeleteTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, int[] ids) {
    delegate.glDeleteTransformFeedbacks(n, ids);
    checkError("glDeleteTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glDrawTransformFeedback(int mode, int id) {
    delegate.glDrawTransformFeedback(mode, id);
    checkError("glDrawTransformFeedback(" + mode + ", " + id + ")");
  }

  @Override
  public void glCopyNamedBufferSubData(int i, int i1, long l, long l1, long l2) {
    delegate.glCopyNamedBufferSubData(i, i1, l, l1, l2);
    checkError("glCopyNamedBufferSubData(" + i + ", " + i1 + ", " + l + ", " + l1 + ", " + l2 + ")");
  }

  @Override
  public void glEndTransformFeedback() {
    delegate.glEndTransformFeedback();
    // There are no arguments, so the logged text is always the fixed name with empty parentheses.
    checkError("glEndTransformFeedback()");
  }

  @Override
  public void glFlushMappedBufferRange(int i, long l, long l1) {
    delegate.glFlushMappedBufferRange(i, l, l1);
    checkError("glFlushMappedBufferRange(" + i + ", " + l + ", " + l1 + ")");
  }

  @Override
  public void glFramebufferRenderbuffer(int i, int i1, int i2, int i3) {
    delegate.glFramebufferRenderbuffer(i, i1, i2, i3);
    checkError("glFramebufferRenderbuffer(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ")");
  }

  @Override
  public void glEdgeFlagPointer(int stride, Buffer pointer) {
    delegate.glEdgeFlagPointer(stride, pointer);
    checkError("glEdgeFlagPointer(" + stride + ", " + pointer + ")");
  }

  @Override
  public void glDeleteProgramPipelines(int n, IntBuffer pipelines) {
    delegate.glDeleteProgramPipelines(n, pipelines);
    checkError("glDeleteProgramPipelines(" + n + ", " + pipelines + ")");
  }

  @Override
  public void glDeleteProgramPipelines(int n, int[] pipelines) {
    delegate.glDeleteProgramPipelines(n, pipelines);
    checkError("glDeleteProgramPipelines(" + n + ", " + pipelines + ")");
  }

  @Override
  public void glDeleteRenderbuffers(int n, IntBuffer renderbuffers) {
    delegate.glDeleteRenderbuffers(n, renderbuffers);
    checkError("glDeleteRenderbuffers(" + n + ", " + renderbuffers + ")");
  }

  @Override
  public void glDeleteRenderbuffers(int n, int[] renderbuffers) {
    delegate.glDeleteRenderbuffers(n, renderbuffers);
    checkError("glDeleteRenderbuffers(" + n + ", " + renderbuffers + ")");
  }

  @Override
  public void glCopyTextureSubImage2D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    delegate.glCopyTextureSubImage2D(i, i1, i2, i3, i4, i5, i6, i7);
    checkError("glCopyTextureSubImage2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ")");
  }

  /**
   * The boolean flag is logged as "true" or "false" after the ID buffer, keeping the parameter
   * order.
   */
  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count, IntBuffer ids, boolean enabled) {
    delegate.glDebugMessageControl(source, type, severity, count, ids, enabled);
    checkError("glDebugMessageControl(" + source + ", " + type + ", " + severity + ", " + count + ", " + ids + ", " + enabled + ")");
  }

  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count, int[] ids, boolean enabled) {
    delegate.glDebugMessageControl(source, type, severity, count, ids, enabled);
    checkError("glDebugMessageControl(" + source + ", " + type + ", " + severity + ", " + count + ", " + ids + ", " + enabled + ")");
  }

  @Override
  public void glCopyTextureSubImage3D(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    delegate.glCopyTextureSubImage3D(i, i1, i2, i3, i4, i5, i6, i7, i8);
    checkError("glCopyTextureSubImage3D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ", " + i5 + ", " + i6 + ", " + i7 + ", " + i8 + ")");
  }

  @Override
  public void glCreateRenderbuffers(int i, IntBuffer intBuffer) {
    delegate.glCreateRenderbuffers(i, intBuffer);
    checkError("glCreateRenderbuffers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glCreateRenderbuffers(int i, int[] ints) {
    delegate.glCreateRenderbuffers(i, ints);
    checkError("glCreateRenderbuffers(" + i + ", " + ints + ")");
  }

  @Override
  public int glCreateShaderProgramv(int i, int i1, String[] strings) {
    // The String[] of shader sources appears in the message as an identity string, not as the
    // source text. The program name is captured before checkError and returned afterwards
    // unchanged.
    int glCreateShaderProgramv = delegate.glCreateShaderProgramv(i, i1, strings);
    checkError("glCreateShaderProgramv(" + i + ", " + i1 + ", " + strings + ")");
    return glCreateShaderProgramv;
  }

  @Override
  public void glCreateVertexArrays(int n, IntBuffer arrays) {
    delegate.glCreateVertexArrays(n, arrays);
    checkError("glCreateVertexArrays(" + n + ", " + arrays + ")");
  }

  @Override
  public void glCreateVertexArrays(int n, int[] arrays) {
    delegate.glCreateVertexArrays(n, arrays);
    checkError("glCreateVertexArrays(" + n + ", " + arrays + ")");
  }

  @Override
  public void glDeleteVertexArrays(int n, int[] arrays) {
    delegate.glDeleteVertexArrays(n, arrays);
    checkError("glDeleteVertexArrays(" + n + ", " + arrays + ")");
  }

  @Override
  public void glDeleteVertexArrays(int n, IntBuffer arrays) {
    delegate.glDeleteVertexArrays(n, arrays);
    checkError("glDeleteVertexArrays(" + n + ", " + arrays + ")");
  }

  @Override
  public void glDispatchComputeIndirect(long indirect) {
    // The indirect offset is logged as a long, matching the width passed to the delegate.
    delegate.glDispatchComputeIndirect(indirect);
    checkError("glDispatchComputeIndirect(" + indirect + ")");
  }

  /**
   * A null Buffer is forwarded to the delegate as null and logged as "null".
   */
  @Override
  public void glDrawArraysIndirect(int mode, Buffer indirect) {
    delegate.glDrawArraysIndirect(mode, indirect);
    checkError("glDrawArraysIndirect(" + mode + ", " + indirect + ")");
  }

  @Override
  public void glDrawElementsIndirect(int mode, int type, Buffer indirect) {
    delegate.glDrawElementsIndirect(mode, type, indirect);
    checkError("glDrawElementsIndirect(" + mode + ", " + type + ", " + indirect + ")");
  }

  @Override
  public void glDrawRangeElements(int mode, int start, int end, int count, int type, Buffer indices) {
    delegate.glDrawRangeElements(mode, start, end, count, type, indices);
    checkError("glDrawRangeElements(" + mode + ", " + start + ", " + end + ", " + count + ", " + type + ", " + indices + ")");
  }

  /**
   * The description string is built on every call, whether or not an error turns up, so each
   * forwarded call also costs one string concatenation.
   */
  @Override
  public void glDrawRangeElementsBaseVertex( int mode, int start, int end, int count, int type, Buffer indices, int baseVertex ) {
    // Must stay before checkError. Swapping the two would check the state left by the previous
    // call and report it under this call's name.
    delegate.glDrawRangeElementsBaseVertex( mode, start, end, count, type, indices, baseVertex );
    // Arguments appear in declaration order, separated by ", ". For example,
    // "glDrawRangeElementsBaseVertex(4, 0, 99, 36, 5123, java.nio.DirectByteBuffer[pos=0 lim=72
    // cap=72], 0)". Ints print as plain decimal numbers, not as GL enum names.
    checkError( "glDrawRangeElementsBaseVertex(" + mode + ", " + start + ", " + end + ", " + count + ", " + type + ", " + indices + ", " + baseVertex + ")" );
  }

  @Override
  public void glDeleteFramebuffers( int n, int[] framebuffers ) {
    // Each overload forwards to the delegate overload with the same parameter types, so the array
    // and buffer variants never collapse into one path.
    delegate.glDeleteFramebuffers( n, framebuffers );
    // An int[] concatenated into a string prints as its type and identity hash, such as
    // "[I@1b6d3586", not its elements. The message shows which array was passed, not what it
    // holds.
    checkError( "glDeleteFramebuffers(" + n + ", " + framebuffers + ")" );
  }

  @Override
  public void glDeleteFramebuffers( int n, IntBuffer framebuffers ) {
    delegate.glDeleteFramebuffers( n, framebuffers );
    // A java.nio buffer prints its class with position, limit and capacity, not its contents. The
    // position shown is the one left after the delegate call returned.
    checkError( "glDeleteFramebuffers(" + n + ", " + framebuffers + ")" );
  }

  @Override
  public void glDrawElementsInstanced( int mode, int count, int type, Buffer indices, int instanceCount ) {
    delegate.glDrawElementsInstanced( mode, count, type, indices, instanceCount );
    checkError( "glDrawElementsInstanced(" + mode + ", " + count + ", " + type + ", " + indices + ", " + instanceCount + ")" );
  }

  @Override
  public void glDrawTransformFeedbackStream( int mode, int id, int stream ) {
    delegate.glDrawTransformFeedbackStream( mode, id, stream );
    checkError( "glDrawTransformFeedbackStream(" + mode + ", " + id + ", " + stream + ")" );
  }

  @Override
  public void glDisableClientState( int array ) {
    delegate.glDisableClientState( array );
    checkError( "glDisableClientState(" + array + ")" );
  }

  @Override
  public void glEnableVertexArrayAttrib( int vao, int index ) {
    delegate.glEnableVertexArrayAttrib( vao, index );
    checkError( "glEnableVertexArrayAttrib(" + vao + ", " + index + ")" );
  }

  @Override
  public void glDisableVertexArrayAttrib( int vao, int index ) {
    delegate.glDisableVertexArrayAttrib( vao, index );
    checkError( "glDisableVertexArrayAttrib(" + vao + ", " + index + ")" );
  }

  @Override
  public void glEndQueryIndexed( int target, int index ) {
    delegate.glEndQueryIndexed( target, index );
    checkError( "glEndQueryIndexed(" + target + ", " + index + ")" );
  }

  @Override
  public void glDisableVertexAttribArray( int index ) {
    delegate.glDisableVertexAttribArray( index );
    checkError( "glDisableVertexAttribArray(" + index + ")" );
  }

  @Override
  public void glDrawTransformFeedbackInstanced( int mode, int id, int instanceCount ) {
    delegate.glDrawTransformFeedbackInstanced( mode, id, instanceCount );
    checkError( "glDrawTransformFeedbackInstanced(" + mode + ", " + id + ", " + instanceCount + ")" );
  }

  @Override
  public void glEnableClientState( int array ) {
    delegate.glEnableClientState( array );
    checkError( "glEnableClientState(" + array + ")" );
  }

  @Override
  public void glDrawArraysInstanced( int mode, int first, int count, int instanceCount ) {
    delegate.glDrawArraysInstanced( mode, first, count, instanceCount );
    checkError( "glDrawArraysInstanced(" + mode + ", " + first + ", " + count + ", " + instanceCount + ")" );
  }

  @Override
  public void glEndConditionalRender() {
    delegate.glEndConditionalRender();
    checkError( "glEndConditionalRender()" );
  }

  @Override
  public void glDepthRangeIndexed( int index, double nearVal, double farVal ) {
    delegate.glDepthRangeIndexed( index, nearVal, farVal );
    // Doubles use Java's default formatting, so a depth range of 0 to 1 appears as "0.0, 1.0".
    checkError( "glDepthRangeIndexed(" + index + ", " + nearVal + ", " + farVal + ")" );
  }

  @Override
  public void glFlushMappedNamedBufferRange( int i, long l, long l1 ) {
    // Offset and length are longs and print in full decimal, with no narrowing to int, so ranges
    // past 2147483647 bytes still log correctly.
    delegate.glFlushMappedNamedBufferRange( i, l, l1 );
    checkError( "glFlushMappedNamedBufferRange(" + i + ", " + l + ", " + l1 + ")" );
  }

  @Override
  public void glDrawElementsBaseVertex( int mode, int count, int type, Buffer indices, int baseVertex ) {
    delegate.glDrawElementsBaseVertex( mode, count, type, indices, baseVertex );
    checkError( "glDrawElementsBaseVertex(" + mode + ", " + count + ", " + type + ", " + indices + ", " + baseVertex + ")" );
  }

  @Override
  public void glFramebufferParameteri( int i, int i1, int i2 ) {
    delegate.glFramebufferParameteri( i, i1, i2 );
    checkError( "glFramebufferParameteri(" + i + ", " + i1 + ", " + i2 + ")" );
  }

  @Override
  public void glGetProgramResourceName( int program, int programInterface, int index, int bufSize, int[] length, byte[] name ) {
    // The length array and name array are logged after the delegate has filled them, but only by
    // identity. The returned name text never appears in the message.
    delegate.glGetProgramResourceName( program, programInterface, index, bufSize, length, name );
    checkError( "glGetProgramResourceName(" + program + ", " + programInterface + ", " + index + ", " + bufSize + ", " + length + ", " + name + ")" );
  }

  @Override
  public void glGetProgramResourceName( int program, int programInterface, int index, int bufSize, IntBuffer length, ByteBuffer name ) {
    // Same as the array overload, except the buffers print their position and limit rather than an
    // identity hash.
    delegate.glGetProgramResourceName( program, programInterface, index, bufSize, length, name );
    checkError( "glGetProgramResourceName(" + program + ", " + programInterface + ", " + index + ", " + bufSize + ", " + length + ", " + name + ")" );
  }

  @Override
  public void glGetProgramResourceiv( int program, int programInterface, int index, int propCount, int[] props, int bufSize, int[] length, int[] params ) {
    delegate.glGetProgramResourceiv( program, programInterface, index, propCount, props, bufSize, length, params );
    checkError( "glGetProgramResourceiv(" + program + ", " + programInterface + ", " + index + ", " + propCount + ", " + props + ", " + bufSize + ", " + length + ", " + params + ")" );
  }

  @Override
  public void glGetProgramResourceiv( int program, int programInterface, int index, int propCount, IntBuffer props, int bufSize, IntBuffer length, IntBuffer params ) {
    delegate.glGetProgramResourceiv( program, programInterface, index, propCount, props, bufSize, length, params );
    checkError( "glGetProgramResourceiv(" + program + ", " + programInterface + ", " + index + ", " + propCount + ", " + props + ", " + bufSize + ", " + length + ", " + params + ")" );
  }

  @Override
  public void glGetActiveUniformBlockName( int i, int i1, int i2, int[] ints, byte[] bytes ) {
    delegate.glGetActiveUniformBlockName( i, i1, i2, ints, bytes );
    checkError( "glGetActiveUniformBlockName(" + i + ", " + i1 + ", " + i2 + ", " + ints + ", " + bytes + ")" );
  }

  @Override
  public void glGetActiveUniformBlockName( int i, int i1, int i2, IntBuffer intBuffer, ByteBuffer byteBuffer ) {
    delegate.glGetActiveUniformBlockName( i, i1, i2, intBuffer, byteBuffer );
    checkError( "glGetActiveUniformBlockName(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ", " + byteBuffer + ")" );
  }

  @Override
  public void glGetBufferPointerv( int i, int i1, VoidPointer voidPointer ) {
    delegate.glGetBufferPointerv( i, i1, voidPointer );
    checkError( "glGetBufferPointerv(" + i + ", " + i1 + ", " + voidPointer + ")" );
  }

  @Override
  public void glGenVertexArrays( int i, int[] ints ) {
    delegate.glGenVertexArrays( i, ints );
    checkError( "glGenVertexArrays(" + i + ", " + ints + ")" );
  }

  @Override
  public void glGenVertexArrays( int i, IntBuffer intBuffer ) {
    delegate.glGenVertexArrays( i, intBuffer );
    checkError( "glGenVertexArrays(" + i + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetActiveUniformBlockiv( int i, int i1, int i2, int[] ints ) {
    delegate.glGetActiveUniformBlockiv( i, i1, i2, ints );
    checkError( "glGetActiveUniformBlockiv(" + i + ", " + i1 + ", " + i2 + ", " + ints + ")" );
  }

  @Override
  public void glGetActiveUniformBlockiv( int i, int i1, int i2, IntBuffer intBuffer ) {
    delegate.glGetActiveUniformBlockiv( i, i1, i2, intBuffer );
    checkError( "glGetActiveUniformBlockiv(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ")" );
  }

  @Override
  public void glFramebufferTexture2D( int i, int i1, int i2, int i3, int i4 ) {
    delegate.glFramebufferTexture2D( i, i1, i2, i3, i4 );
    checkError( "glFramebufferTexture2D(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")" );
  }

  @Override
  public void glGenProgramPipelines( int i, IntBuffer intBuffer ) {
    delegate.glGenProgramPipelines( i, intBuffer );
    checkError( "glGenProgramPipelines(" + i + ", " + intBuffer + ")" );
  }

  @Override
  public void glGenProgramPipelines( int i, int[] ints ) {
    delegate.glGenProgramPipelines( i, ints );
    checkError( "glGenProgramPipelines(" + i + ", " + ints + ")" );
  }

  @Override
  public void glGetActiveSubroutineName( int i, int i1, int i2, int i3, IntBuffer intBuffer, ByteBuffer byteBuffer ) {
    delegate.glGetActiveSubroutineName( i, i1, i2, i3, intBuffer, byteBuffer );
    checkError( "glGetActiveSubroutineName(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ", " + byteBuffer + ")" );
  }

  @Override
  public void glGetActiveSubroutineName( int i, int i1, int i2, int i3, int[] ints, byte[] bytes ) {
    delegate.glGetActiveSubroutineName( i, i1, i2, i3, ints, bytes );
    checkError( "glGetActiveSubroutineName(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ", " + bytes + ")" );
  }

  @Override
  public void glGetNamedBufferParameteri64v( int buffer, int pname, long[] params ) {
    delegate.glGetNamedBufferParameteri64v( buffer, pname, params );
    checkError( "glGetNamedBufferParameteri64v(" + buffer + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetNamedBufferParameteri64v( int buffer, int pname, LongBuffer params ) {
    delegate.glGetNamedBufferParameteri64v( buffer, pname, params );
    checkError( "glGetNamedBufferParameteri64v(" + buffer + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetNamedBufferPointerv( int buffer, int pname, VoidPointer params ) {
    delegate.glGetNamedBufferPointerv( buffer, pname, params );
    checkError( "glGetNamedBufferPointerv(" + buffer + ", " + pname + ", " + params + ")" );
  }

  @Override
  public int glGetDebugMessageLog( int count, int bufSize, int[] sources, int[] types, int[] ids, int[] severities, int[] lengths, byte[] messageLog ) {
    // The result is captured before checkError runs and returned afterwards unchanged, so the
    // check never alters what the caller receives. Only an exception thrown out of checkError
    // would keep it from being returned.
    int glGetDebugMessageLog = delegate.glGetDebugMessageLog( count, bufSize, sources, types, ids, severities, lengths, messageLog );
    checkError( "glGetDebugMessageLog(" + count + ", " + bufSize + ", " + sources + ", " + types + ", " + ids + ", " + severities + ", " + lengths + ", " + messageLog + ")" );
    return glGetDebugMessageLog;
  }

  @Override
  public int glGetDebugMessageLog( int count, int bufSize, IntBuffer sources, IntBuffer types, IntBuffer ids, IntBuffer severities, IntBuffer lengths, ByteBuffer messageLog ) {
    // Same capture-then-check order as the array overload above.
    int glGetDebugMessageLog = delegate.glGetDebugMessageLog( count, bufSize, sources, types, ids, severities, lengths, messageLog );
    checkError( "glGetDebugMessageLog(" + count + ", " + bufSize +", " + sources + ", " + types + ", " + ids + ", " + severities + ", " + lengths + ", " + messageLog + ")" );
    return glGetDebugMessageLog;
  }

  @Override
  public int glGetFragDataLocation( int program, String name ) {
    // The location is captured first, so the value returned is the delegate's, even though the
    // check runs in between.
    int glGetFragDataLocation = delegate.glGetFragDataLocation( program, name );
    // A null name prints as "null", because Java string concatenation converts null references
    // that way.
    checkError( "glGetFragDataLocation(" + program + ", " + name +")" );
    return glGetFragDataLocation;
  }

  @Override
  public void glGenFramebuffers( int i, int[] ints ) {
    delegate.glGenFramebuffers( i, ints );
    checkError( "glGenFramebuffers(" + i + ", " + ints + ")" );
  }

  @Override
  public void glGenFramebuffers( int i, IntBuffer intBuffer ) {
    delegate.glGenFramebuffers( i, intBuffer );
    checkError( "glGenFramebuffers(" + i + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetInternalformativ( int target, int internalformat, int pname, int bufSize, IntBuffer params ) {
    delegate.glGetInternalformativ( target, internalformat, pname, bufSize, params );
    checkError( "glGetInternalformativ(" + target + ", " + internalformat + ", " + pname + ", " + bufSize + ", " + params + ")" );
  }

  @Override
  public void glGetInternalformativ( int target, int internalformat, int pname, int bufSize, int[] params ) {
    delegate.glGetInternalformativ( target, internalformat, pname, bufSize, params );
    checkError( "glGetInternalformativ(" + target + ", " + internalformat + ", " + pname + ", " + bufSize + ", " + params + ")" );
  }

  @Override
  public void glGetNamedBufferSubData( int buffer, long offset, long size, Buffer data ) {
    delegate.glGetNamedBufferSubData( buffer, offset, size, data );
    checkError( "glGetNamedBufferSubData(" + buffer + ", " + offset + ", " + size + ", " + data + ")" );
  }

  @Override
  public void glGetNamedFramebufferParameteriv( int framebuffer, int pname, int[] params ) {
    delegate.glGetNamedFramebufferParameteriv( framebuffer, pname, params );
    checkError( "glGetNamedFramebufferParameteriv(" + framebuffer + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetNamedFramebufferParameteriv( int framebuffer, int pname, IntBuffer params ) {
    delegate.glGetNamedFramebufferParameteriv( framebuffer, pname, params );
    checkError( "glGetNamedFramebufferParameteriv(" + framebuffer + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetActiveSubroutineUniformiv( int i, int i1, int i2, int i3, IntBuffer intBuffer ) {
    delegate.glGetActiveSubroutineUniformiv( i, i1, i2, i3, intBuffer );
    checkError( "glGetActiveSubroutineUniformiv(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetActiveSubroutineUniformiv( int i, int i1, int i2, int i3, int[] ints ) {
    delegate.glGetActiveSubroutineUniformiv( i, i1, i2, i3, ints );
    checkError( "glGetActiveSubroutineUniformiv(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + ints + ")" );
  }

  @Override
  public void glFramebufferTextureLayer( int i, int i1, int i2, int i3, int i4 ) {
    delegate.glFramebufferTextureLayer( i, i1, i2, i3, i4 );
    checkError( "glFramebufferTextureLayer(" + i + ", " + i1 + ", " + i2 + ", " + i3 + ", " + i4 + ")" );
  }

  @Override
  public void glGetBufferParameteri64v( int i, int i1, LongBuffer longBuffer ) {
    delegate.glGetBufferParameteri64v( i, i1, longBuffer );
    checkError( "glGetBufferParameteri64v(" + i + ", " + i1 + ", " + longBuffer + ")" );
  }

  @Override
  public void glGetBufferParameteri64v( int i, int i1, long[] longs ) {
    delegate.glGetBufferParameteri64v( i, i1, longs );
    checkError( "glGetBufferParameteri64v(" + i + ", " + i1 + ", " + longs + ")" );
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv( int i, int i1, int i2, int[] ints ) {
    delegate.glGetActiveAtomicCounterBufferiv( i, i1, i2, ints );
    checkError( "glGetActiveAtomicCounterBufferiv(" + i + ", " + i1 + ", " + i2 + ", " + ints + ")" );
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv( int i, int i1, int i2, IntBuffer intBuffer ) {
    delegate.glGetActiveAtomicCounterBufferiv( i, i1, i2, intBuffer );
    checkError( "glGetActiveAtomicCounterBufferiv(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ")" );
  }

  @Override
  public void glGetActiveUniformsiv( int i, int i1, int[] ints, int i2, int[] ints1 ) {
    delegate.glGetActiveUniformsiv( i, i1, ints, i2, ints1 );
    checkError( "glGetActiveUniformsiv(" + i + ", " + i1 + ", " + ints + ", " + i2 + ", " + ints1 + ")" );
  }

  @Override
  public void glGetActiveUniformsiv( int i, int i1, IntBuffer intBuffer, int i2, IntBuffer intBuffer1 ) {
    delegate.glGetActiveUniformsiv( i, i1, intBuffer, i2, intBuffer1 );
    checkError( "glGetActiveUniformsiv(" + i + ", " + i1 + ", " + intBuffer + ", " + i2 + ", " + intBuffer1 + ")" );
  }

  @Override
  public void glGetProgramInterfaceiv( int program, int programInterface, int pname, int[] params ) {
    delegate.glGetProgramInterfaceiv( program, programInterface, pname, params );
    checkError( "glGetProgramInterfaceiv(" + program + ", " + programInterface + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetProgramInterfaceiv( int program, int programInterface, int pname, IntBuffer params ) {
    delegate.glGetProgramInterfaceiv( program, programInterface, pname, params );
    checkError( "glGetProgramInterfaceiv(" + program + ", " + programInterface + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetProgramPipelineiv( int pipeline, int pname, IntBuffer params ) {
    delegate.glGetProgramPipelineiv( pipeline, pname, params );
    checkError( "glGetProgramPipelineiv(" + pipeline + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetProgramPipelineiv( int pipeline, int pname, int[] params ) {
    delegate.glGetProgramPipelineiv( pipeline, pname, params );
    checkError( "glGetProgramPipelineiv(" + pipeline + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glGetBufferSubData( int target, long offset, long size, Buffer data ) {
    delegate.glGetBufferSubData( target, offset, size, data );
    checkError( "glGetBufferSubData(" + target + ", " + offset + ", " + size + ", " + data + ")" );
  }

  @Override
  public void glGetObjectPtrLabel( Buffer ptr, int bufSize, int[] length, byte[] label ) {
    delegate.glGetObjectPtrLabel( ptr, bufSize, length, label );
    checkError( "glGetObjectPtrLabel(" + ptr + ", " + bufSize + ", " + length + ", " + label + ")" );
  }

  @Override
  public void glGetObjectPtrLabel( Buffer ptr, int bufSize, IntBuffer length, ByteBuffer label ) {
    delegate.glGetObjectPtrLabel( ptr, bufSize, length, label );
    checkError( "glGetObjectPtrLabel(" + ptr + ", " + bufSize + ", " + length + ", " + label + ")" );
  }

  @Override
  public void glGetProgramPipelineInfoLog( int pipeline, int bufSize, IntBuffer length, ByteBuffer infoLog ) {
    delegate.glGetProgramPipelineInfoLog( pipeline, bufSize, length, infoLog );
    checkError( "glGetProgramPipelineInfoLog(" + pipeline + ", " + bufSize + ", " + length + ", " + infoLog + ")" );
  }

  @Override
  public void glGetProgramPipelineInfoLog( int pipeline, int bufSize, int[] length, byte[] infoLog ) {
    delegate.glGetProgramPipelineInfoLog( pipeline, bufSize, length, infoLog );
    checkError( "glGetProgramPipelineInfoLog(" + pipeline + ", " + bufSize + ", " + length + ", " + infoLog + ")" );
  }

  @Override
  public void glGetProgramBinary( int program, int bufSize, int[] length, int[] binaryFormat, Buffer binary ) {
    delegate.glGetProgramBinary( program, bufSize, length, binaryFormat, binary );
    checkError( "glGetProgramBinary(" + program + ", " + bufSize + ", " + length + ", " + binaryFormat + ", " + binary + ")" );
  }

  @Override
  public void glGetProgramBinary( int program, int bufSize, IntBuffer length, IntBuffer binaryFormat, Buffer binary ) {
    delegate.glGetProgramBinary( program, bufSize, length, binaryFormat, binary );
    checkError( "glGetProgramBinary(" + program + ", " + bufSize + ", " + length + ", " + binaryFormat +", " + binary + ")" );
  }

  @Override
  public void glGetFramebufferParameteriv( int framebuffer, int pname, int[] params ) {
    delegate.glGetFramebufferParameteriv( framebuffer, pname, params );
    checkError( "glGetFramebufferParameteriv(" + framebuffer + ", " + pname + ", " + params +")" );
  }

  @Override
  public void glGetFramebufferParameteriv( int framebuffer, int pname, IntBuffer params ) {
    delegate.glGetFramebufferParameteriv( framebuffer, pname, params );
    checkError( "glGetFramebufferParameteriv(" + framebuffer + ", " + pname + ", " + params +")" );
  }

  @Override
  public void glGetCompressedTexImage( int i, int i1, Buffer buffer ) {
    delegate.glGetCompressedTexImage( i, i1, buffer );
    checkError( "glGetCompressedTexImage(" + i + ", " + i1 + ", " + buffer + ")" );
  }

  @Override
  public void glGetActiveAttrib( int i, int i1, int i2, int[] ints, int[] ints1, int[] ints2, byte[] bytes ) {
    delegate.glGetActiveAttrib( i, i1, i2, ints, ints1, ints2, bytes );
    // Split across two lines only for length. The resulting message has the same single-line
    // format as every other method.
    checkError( "glGetActiveAttrib(" + i + ", " + i1 + ", " + i2 + ", " + ints + ", " +
                 ints1 + ", " + ints2 + ", " + bytes + ")" );
  }

  @Override
  public void glGetActiveAttrib( int i, int i1, int i2, IntBuffer intBuffer, IntBuffer intBuffer1, IntBuffer intBuffer2, ByteBuffer byteBuffer ) {
    delegate.glGetActiveAttrib( i, i1, i2, intBuffer, intBuffer1, intBuffer2, byteBuffer );
    checkError( "glGetActiveAttrib(" + i + ", " + i1 + ", " + i2 + ", " + intBuffer + ", " +
                 intBuffer1 + ", " + intBuffer2 + ", " + byteBuffer + ")" );
  }

  @Override
  public int glGetGraphicsResetStatus() {
    // The reset status is read from the delegate before the check, so a check that inspects error
    // state cannot change the status reported to the caller.
    int info = delegate.glGetGraphicsResetStatus();
    // Checked like any other call, even though it only queries state.
    checkError( "glGetGraphicsResetStatus()" );
    return info;
  }
@Override
  public void glGetMultisamplefv( int pname, int index, float[] val ) {
    // The delegate gets exactly the caller's arguments. This wrapper never checks, copies or
    // replaces them, so the GL behaviour is identical to calling the delegate directly.
    delegate.glGetMultisamplefv( pname, index, val );
    // The description is built and passed on only after the delegate returns normally. If the
    // delegate throws, checkError is never reached for this call. Arguments appear in parameter
    // order, so the text reads like the call itself. A float[] joins the string in its identity
    // form ("[F@" followed by a hex hash), not its elements, so values the delegate wrote into val
    // never appear here.
    checkError("glGetMultisamplefv(" + pname + ", " + index + ", " + val + ")");
  }

  @Override
  public void glGetMultisamplefv( int pname, int index, FloatBuffer val ) {
    delegate.glGetMultisamplefv( pname, index, val );
    // A FloatBuffer joins the string through Buffer.toString, which reports class name, position,
    // limit and capacity but no contents. The text is built after the delegate call, so any
    // position or limit change the delegate made shows up in the message.
    checkError("glGetMultisamplefv(" + pname + ", " + index + ", " + val + ")");
  }

  @Override
  public void glGetNamedBufferParameteriv( int buffer, int pname, int[] params ) {
    delegate.glGetNamedBufferParameteriv( buffer, pname, params );
    // Integer arguments such as buffer and pname are printed in decimal, not as symbolic constant
    // names. The message shows the raw enum value the caller passed.
    checkError("glGetNamedBufferParameteriv(" + buffer + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetNamedBufferParameteriv( int buffer, int pname, IntBuffer params ) {
    delegate.glGetNamedBufferParameteriv( buffer, pname, params );
    checkError("glGetNamedBufferParameteriv(" + buffer + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetPolygonStipple( byte[] mask ) {
    delegate.glGetPolygonStipple( mask );
    checkError("glGetPolygonStipple(" + mask + ")");
  }

  @Override
  public void glGetProgramInfoLog( int program, int maxLength, IntBuffer length, ByteBuffer infoLog ) {
    delegate.glGetProgramInfoLog( program, maxLength, length, infoLog );
    // length and infoLog are output parameters filled by the delegate. The message still shows
    // only their buffer state, not the log text, so it cannot stand in for reading the log itself.
    checkError("glGetProgramInfoLog(" + program + ", " + maxLength + ", " + length + ", " + infoLog + ")");

  }

  @Override
  public void glGetProgramInfoLog( int program, int maxLength, int[] length, byte[] infoLog ) {
    delegate.glGetProgramInfoLog( program, maxLength, length, infoLog );
    checkError("glGetProgramInfoLog(" + program + ", " + maxLength + ", " + length + ", " + infoLog + ")");

  }

  @Override
  public void glGenRenderbuffers( int n, int[] renderbuffers ) {
    delegate.glGenRenderbuffers( n, renderbuffers );
    // Both overloads emit the same "glGenRenderbuffers(" prefix. Only the form of the last
    // argument tells them apart: an identity string for int[], a position/limit summary for
    // IntBuffer.
    checkError("glGenRenderbuffers(" + n + ", " + renderbuffers + ")");
  }

  @Override
  public void glGenRenderbuffers( int n, IntBuffer renderbuffers ) {
    delegate.glGenRenderbuffers( n, renderbuffers );
    checkError("glGenRenderbuffers(" + n + ", " + renderbuffers + ")");
  }

  @Override
  public int glGetAttribLocation( int program, String name ) {
    // The result is held in a local so checkError runs before returning. The caller receives the
    // delegate's value unchanged, unless checkError itself throws.
    int i = delegate.glGetAttribLocation( program, name );
    // A null name appears as the text "null", since string concatenation goes through
    // String.valueOf. So a null name and the literal string "null" produce the same message.
    checkError("glGetAttribLocation(" + program + ", " + name + ")");
    // The value is returned after checkError, so a location of -1 from the delegate passes through
    // untouched. This wrapper does not treat it as an error.
    return i;
  }

  @Override
  public void glGetActiveSubroutineUniformName( int program, int shadertype, int index, int bufsize, IntBuffer length, ByteBuffer name ) {
    delegate.glGetActiveSubroutineUniformName( program, shadertype, index, bufsize, length, name );
    checkError("glGetActiveSubroutineUniformName(" + program + ", " + shadertype + ", " + index + ", " + bufsize + ", " + length + ", " + name + ")");
  }

  @Override
  public void glGetActiveSubroutineUniformName( int program, int shadertype, int index, int bufsize, int[] length, byte[] name ) {
    delegate.glGetActiveSubroutineUniformName( program, shadertype, index, bufsize, length, name );
    checkError("glGetActiveSubroutineUniformName(" + program + ", " + shadertype + ", " + index + ", " + bufsize + ", " + length + ", " + name + ")");
  }

  @Override
  public void glGetActiveUniformName( int program, int uniformIndex, int bufSize, int[] length, byte[] uniformName ) {
    delegate.glGetActiveUniformName( program, uniformIndex, bufSize, length, uniformName );
    checkError("glGetActiveUniformName(" + program + ", " + uniformIndex + ", " + bufSize + ", " + length + ", " + uniformName + ")");
  }

  @Override
  public void glGetActiveUniformName( int program, int uniformIndex, int bufSize, IntBuffer length, ByteBuffer uniformName ) {
    delegate.glGetActiveUniformName( program, uniformIndex, bufSize, length, uniformName );
    checkError("glGetActiveUniformName(" + program + ", " + uniformIndex + ", " + bufSize + ", " + length + ", " + uniformName + ")");
  }

  @Override
  public void glGetCompressedTextureSubImage( int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int bufSize, Buffer pixels ) {
    delegate.glGetCompressedTextureSubImage( texture, level, xoffset, yoffset, zoffset, width, height, depth, bufSize, pixels );
    // pixels is declared as a plain Buffer, so the concrete buffer class name in the text shows
    // which kind the caller actually passed. The twelve-argument message keeps the same order as
    // the parameter list.
    checkError("glGetCompressedTextureSubImage(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public int glGetFragDataIndex( int program, String name ) {
    // Same pattern as glGetAttribLocation: capture the result, report, then return it unchanged.
    int i = delegate.glGetFragDataIndex( program, name );
    checkError("glGetFragDataIndex(" + program + ", " + name + ")");
    return i;
  }

  @Override
  public void glGetInteger64i_v( int target, int index, long[] data ) {
    delegate.glGetInteger64i_v( target, index, data );
    checkError("glGetInteger64i_v(" + target + ", " + index + ", " + data + ")");
  }

  @Override
  public void glGetInteger64i_v( int target, int index, LongBuffer data ) {
    delegate.glGetInteger64i_v( target, index, data );
    checkError("glGetInteger64i_v(" + target + ", " + index + ", " + data + ")");
  }

  @Override
  public void glFramebufferTexture3D( int target, int attachment, int textarget, int texture, int level, int zoffset ) {
    delegate.glFramebufferTexture3D( target, attachment, textarget, texture, level, zoffset );
    checkError("glFramebufferTexture3D(" + target + ", " + attachment + ", " + textarget + ", " + texture + ", " + level + ", " + zoffset + ")");
  }

  @Override
  public void glGenTransformFeedbacks( int n, IntBuffer ids ) {
    delegate.glGenTransformFeedbacks( n, ids );
    checkError("glGenTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glGenTransformFeedbacks( int n, int[] ids ) {
    delegate.glGenTransformFeedbacks( n, ids );
    checkError("glGenTransformFeedbacks(" + n + ", " + ids + ")");
  }

  @Override
  public void glGetActiveUniform( int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name ) {
    delegate.glGetActiveUniform( program, index, bufSize, length, size, type, name );
    checkError("glGetActiveUniform(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glGetActiveUniform( int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name ) {
    delegate.glGetActiveUniform( program, index, bufSize, length, size, type, name );
    // The four array arguments each render as an identity string. The message confirms which
    // arrays were passed, not what size, type or name the delegate stored in them.
    checkError("glGetActiveUniform(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glFramebufferTexture1D( int target, int attachment, int textarget, int texture, int level ) {
    delegate.glFramebufferTexture1D( target, attachment, textarget, texture, level );
    checkError("glFramebufferTexture1D(" + target + ", " + attachment + ", " + textarget + ", " + texture + ", " + level + ")");
  }

  @Override
  public void glGenerateTextureMipmap( int texture ) {
    delegate.glGenerateTextureMipmap( texture );
    checkError("glGenerateTextureMipmap(" + texture + ")");
  }

  @Override
  public void glGetAttachedShaders( int program, int maxCount, IntBuffer count, IntBuffer shaders ) {
    delegate.glGetAttachedShaders( program, maxCount, count, shaders );
    checkError("glGetAttachedShaders(" + program + ", " + maxCount + ", " + count + ", " + shaders + ")");
  }

  @Override
  public void glGetAttachedShaders( int program, int maxCount, int[] count, int[] shaders ) {
    delegate.glGetAttachedShaders( program, maxCount, count, shaders );
    checkError("glGetAttachedShaders(" + program + ", " + maxCount + ", " + count + ", " + shaders + ")");
  }

  @Override
  public void glGetBufferParameteriv( int target, int pname, int[] params ) {
    delegate.glGetBufferParameteriv( target, pname, params );
    checkError("glGetBufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetBufferParameteriv( int target, int pname, IntBuffer params ) {
    delegate.glGetBufferParameteriv( target, pname, params );
    checkError("glGetBufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetInternalformati64v( int target, int internalformat, int pname, int bufSize, LongBuffer params ) {
    delegate.glGetInternalformati64v( target, internalformat, pname, bufSize, params );
    // bufSize is printed as given and is not compared with the capacity of params here. Any
    // mismatch is left to the delegate and to whatever checkError reports.
    checkError("glGetInternalformati64v(" + target + ", " + internalformat + ", " + pname + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetInternalformati64v( int target, int internalformat, int pname, int bufSize, long[] params ) {
    delegate.glGetInternalformati64v( target, internalformat, pname, bufSize, params );
    checkError("glGetInternalformati64v(" + target + ", " + internalformat + ", " + pname + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public int glGetProgramResourceIndex( int program, int programInterface, String name ) {
    int i = delegate.glGetProgramResourceIndex( program, programInterface, name );
    checkError("glGetProgramResourceIndex(" + program + ", " + programInterface + ", " + name + ")");
    return i;
  }

  @Override
  public int glGetProgramResourceLocation( int program, int programInterface, String name ) {
    int i = delegate.glGetProgramResourceLocation( program, programInterface, name );
    checkError("glGetProgramResourceLocation(" + program + ", " + programInterface + ", " + name + ")");
    return i;
  }

  @Override
  public void glGetCompressedTextureImage( int texture, int level, int bufSize, Buffer pixels ) {
    delegate.glGetCompressedTextureImage( texture, level, bufSize, pixels );
    checkError("glGetCompressedTextureImage(" + texture + ", " + level + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetQueryObjectui64v( int id, int pname, long[] params ) {
    delegate.glGetQueryObjectui64v( id, pname, params );
    checkError("glGetQueryObjectui64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjectui64v( int id, int pname, LongBuffer params ) {
    delegate.glGetQueryObjectui64v( id, pname, params );
    checkError("glGetQueryObjectui64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetRenderbufferParameteriv( int target, int pname, int[] params ) {
    delegate.glGetRenderbufferParameteriv( target, pname, params );
    checkError("glGetRenderbufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetRenderbufferParameteriv( int target, int pname, IntBuffer params ) {
    delegate.glGetRenderbufferParameteriv( target, pname, params );
    checkError("glGetRenderbufferParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIiv( int sampler, int pname, IntBuffer params ) {
    delegate.glGetSamplerParameterIiv( sampler, pname, params );
    checkError("glGetSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIiv( int sampler, int pname, int[] params ) {
    delegate.glGetSamplerParameterIiv( sampler, pname, params );
    checkError("glGetSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryBufferObjectui64v( int id, int buffer, int pname, long offset ) {
    delegate.glGetQueryBufferObjectui64v( id, buffer, pname, offset );
    // offset is a long and is printed in decimal. Nothing is read from or written to a client-side
    // array here, so the message lists every input this call has.
    checkError("glGetQueryBufferObjectui64v(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  @Override
  public void glGetShaderSource( int shader, int bufSize, int[] length, byte[] source ) {
    delegate.glGetShaderSource( shader, bufSize, length, source );
    checkError("glGetShaderSource(" + shader + ", " + bufSize + ", " + length + ", " + source + ")");
  }

  @Override
  public void glGetShaderSource( int shader, int bufSize, IntBuffer length, ByteBuffer source ) {
    delegate.glGetShaderSource( shader, bufSize, length, source );
    checkError("glGetShaderSource(" + shader + ", " + bufSize + ", " + length + ", " + source + ")");
  }

  @Override
  public void glGetTexParameterIiv( int target, int pname, int[] params ) {
    delegate.glGetTexParameterIiv( target, pname, params );
    checkError("glGetTexParameterIiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterIiv( int target, int pname, IntBuffer params ) {
    delegate.glGetTexParameterIiv( target, pname, params );
    checkError("glGetTexParameterIiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterIuiv( int target, int pname, IntBuffer params ) {
    delegate.glGetTexParameterIuiv( target, pname, params );
    checkError("glGetTexParameterIuiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterIuiv( int target, int pname, int[] params ) {
    delegate.glGetTexParameterIuiv( target, pname, params );
    checkError("glGetTexParameterIuiv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterIiv( int texture, int pname, int[] params ) {
    delegate.glGetTextureParameterIiv( texture, pname, params );
    checkError("glGetTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterIiv( int texture, int pname, IntBuffer params ) {
    delegate.glGetTextureParameterIiv( texture, pname, params );
    checkError("glGetTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTransformFeedbackVarying( int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name ) {
    delegate.glGetTransformFeedbackVarying( program, index, bufSize, length, size, type, name );
    checkError("glGetTransformFeedbackVarying(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glGetTransformFeedbackVarying( int program, int index, int bufSize, IntBuffer length, IntBuffer size, IntBuffer type, ByteBuffer name ) {
    delegate.glGetTransformFeedbackVarying( program, index, bufSize, length, size, type, name );
    checkError("glGetTransformFeedbackVarying(" + program + ", " + index + ", " + bufSize + ", " + length + ", " + size + ", " + type + ", " + name + ")");
  }

  @Override
  public void glGetQueryBufferObjectuiv( int id, int buffer, int pname, long offset ) {
    delegate.glGetQueryBufferObjectuiv( id, buffer, pname, offset );
    checkError("glGetQueryBufferObjectuiv(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  @Override
  public void glGetTransformFeedbacki_v( int xfb, int pname, int index, int[] param ) {
    delegate.glGetTransformFeedbacki_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");
  }

  @Override
  public void glGetTransformFeedbacki_v( int xfb, int pname, int index, IntBuffer param ) {
    delegate.glGetTransformFeedbacki_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");
  }

  @Override
  public void glGetTextureLevelParameteriv( int texture, int level, int pname, IntBuffer params ) {
    delegate.glGetTextureLevelParameteriv( texture, level, pname, params );
    checkError("glGetTextureLevelParameteriv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureLevelParameteriv( int texture, int level, int pname, int[] params ) {
    delegate.glGetTextureLevelParameteriv( texture, level, pname, params );
    checkError("glGetTextureLevelParameteriv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryIndexediv( int target, int index, int pname, int[] params ) {
    delegate.glGetQueryIndexediv( target, index, pname, params );
    checkError("glGetQueryIndexediv(" + target + ", " + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryIndexediv( int target, int index, int pname, IntBuffer params ) {
    delegate.glGetQueryIndexediv( target, index, pname, params );
    checkError("glGetQueryIndexediv(" + target + ", " + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribPointerv( int index, int pname, VoidPointer pointer ) {
    delegate.glGetVertexAttribPointerv( index, pname, pointer );
    // pointer joins the string through its own toString, or as "null" when it is null. The message
    // depends on how that type renders itself.
    checkError("glGetVertexAttribPointerv(" + index + ", " + pname + ", " + pointer + ")");
  }

  @Override
  public void glGetVertexAttribfv( int index, int pname, float[] params ) {
    delegate.glGetVertexAttribfv( index, pname, params );
    checkError("glGetVertexAttribfv(" + index + ", " + pname + ", " + params + ")");

  }

  @Override
  public void glGetVertexAttribfv( int index, int pname, FloatBuffer params ) {
    delegate.glGetVertexAttribfv( index, pname, params );
    checkError("glGetVertexAttribfv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribiv( int index, int pname, IntBuffer params ) {
    delegate.glGetVertexAttribiv( index, pname, params );
    checkError("glGetVertexAttribiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribiv( int index, int pname, int[] params ) {
    delegate.glGetVertexAttribiv( index, pname, params );
    checkError("glGetVertexAttribiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTransformFeedbacki64_v( int xfb, int pname, int index, long[] param ) {
    delegate.glGetTransformFeedbacki64_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki64_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");

  }

  @Override
  public void glGetTransformFeedbacki64_v( int xfb, int pname, int index, LongBuffer param ) {
    delegate.glGetTransformFeedbacki64_v( xfb, pname, index, param );
    checkError("glGetTransformFeedbacki64_v(" + xfb + ", " + pname + ", " + index + ", " + param + ")");

  }

  @Override
  public void glGetQueryObjecti64v( int id, int pname, LongBuffer params ) {
    delegate.glGetQueryObjecti64v( id, pname, params );
    checkError("glGetQueryObjecti64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjecti64v( int id, int pname, long[] params ) {
    delegate.glGetQueryObjecti64v( id, pname, params );
    checkError("glGetQueryObjecti64v(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureSubImage( int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, int bufSize, Buffer pixels ) {
    delegate.glGetTextureSubImage( texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, bufSize, pixels );
    // This is the longest description in the class. It is built in full on every call, whether or
    // not checkError finds anything to report.
    checkError("glGetTextureSubImage(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + format + ", " + type + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetTextureParameterfv( int texture, int pname, float[] params ) {
    delegate.glGetTextureParameterfv( texture, pname, params );
    checkError("glGetTextureParameterfv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterfv( int texture, int pname, FloatBuffer params ) {
    delegate.glGetTextureParameterfv( texture, pname, params );
    checkError("glGetTextureParameterfv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribIiv( int index, int pname, IntBuffer params ) {
    delegate.glGetVertexAttribIiv( index, pname, params );
    checkError("glGetVertexAttribIiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribIiv( int index, int pname, int[] params ) {
    delegate.glGetVertexAttribIiv( index, pname, params );
    checkError("glGetVertexAttribIiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribdv( int index, int pname, DoubleBuffer params ) {
    delegate.glGetVertexAttribdv( index, pname, params );
    checkError("glGetVertexAttribdv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribdv( int index, int pname, double[] params ) {
    delegate.glGetVertexAttribdv( index, pname, params );
    checkError("glGetVertexAttribdv(" + index + ", " + pname + ", " + params + ")");
  }

  /**
   * This shows the pattern every method follows. The delegate runs first, so checkError runs only
   * after the real call has completed. If the delegate throws, checkError is skipped and no
   * description is built.
   */
  @Override
  public void glGetVertexAttribIuiv(int index, int pname, int[] params) {
    delegate.glGetVertexAttribIuiv(index, pname, params);
    // An int[] joined into a string prints as "[I@" followed by a hex identity hash, not its
    // elements. So this text tells one array from another but never shows the values read back.
    checkError("glGetVertexAttribIuiv(" + index + ", " + pname + ", " + params + ")");
  }

  /**
   * The buffer overloads share the array overloads' function name. In the description they differ
   * only in how the argument prints.
   */
  @Override
  public void glGetVertexAttribIuiv(int index, int pname, IntBuffer params) {
    delegate.glGetVertexAttribIuiv(index, pname, params);
    // A java.nio buffer prints as its class name with pos, lim and cap, for example "[pos=0 lim=4
    // cap=4]". The string is built after the delegate returns, so if the call moved the position,
    // the text shows the moved value.
    checkError("glGetVertexAttribIuiv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetnCompressedTexImage(int target, int level, int bufSize, Buffer pixels) {
    delegate.glGetnCompressedTexImage(target, level, bufSize, pixels);
    checkError("glGetnCompressedTexImage(" + target + ", " + level + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, IntBuffer values) {
    delegate.glGetnPixelMapuiv(map, bufSize, values);
    checkError("glGetnPixelMapuiv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, int[] values) {
    delegate.glGetnPixelMapuiv(map, bufSize, values);
    checkError("glGetnPixelMapuiv(" + map + ", " + bufSize + ", " + values + ")");
  }

  /**
   * The delegate's result is kept in a local variable so that checkError can run before the method
   * returns. The caller gets the value only if checkError returns normally.
   */
  @Override
  public int glGetUniformBlockIndex(int program, String uniformBlockName) {
    int result = delegate.glGetUniformBlockIndex(program, uniformBlockName);
    // The name is printed as is, without quotes. A null name shows as "null", so a null name and
    // the literal name "null" look the same here.
    checkError("glGetUniformBlockIndex(" + program + ", " + uniformBlockName + ")");
    return result;
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, int[] params) {
    delegate.glGetTextureParameterIuiv(texture, pname, params);
    checkError("glGetTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, IntBuffer params) {
    delegate.glGetTextureParameterIuiv(texture, pname, params);
    checkError("glGetTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, ShortBuffer values) {
    delegate.glGetnPixelMapusv(map, bufSize, values);
    checkError("glGetnPixelMapusv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, short[] values) {
    delegate.glGetnPixelMapusv(map, bufSize, values);
    checkError("glGetnPixelMapusv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, IntBuffer params) {
    delegate.glGetQueryObjectiv(id, pname, params);
    checkError("glGetQueryObjectiv(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, int[] params) {
    delegate.glGetQueryObjectiv(id, pname, params);
    checkError("glGetQueryObjectiv(" + id + ", " + pname + ", " + params + ")");
  }

  /**
   * A byte[] prints as "[B@" plus a hash. The stipple pattern the delegate wrote into it does not
   * appear in the description.
   */
  @Override
  public void glGetnPolygonStipple(int bufSize, byte[] pattern) {
    delegate.glGetnPolygonStipple(bufSize, pattern);
    checkError("glGetnPolygonStipple(" + bufSize + ", " + pattern + ")");
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, IntBuffer params) {
    delegate.glGetUniformSubroutineuiv(shadertype, location, params);
    checkError("glGetUniformSubroutineuiv(" + shadertype + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, int[] params) {
    delegate.glGetUniformSubroutineuiv(shadertype, location, params);
    checkError("glGetUniformSubroutineuiv(" + shadertype + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, IntBuffer params) {
    delegate.glGetTextureParameteriv(texture, pname, params);
    checkError("glGetTextureParameteriv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, int[] params) {
    delegate.glGetTextureParameteriv(texture, pname, params);
    checkError("glGetTextureParameteriv(" + texture + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, IntBuffer params) {
    delegate.glGetSamplerParameterIuiv(sampler, pname, params);
    checkError("glGetSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, int[] params) {
    delegate.glGetSamplerParameterIuiv(sampler, pname, params);
    checkError("glGetSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, float[] params) {
    delegate.glGetTexParameterfv(target, pname, params);
    checkError("glGetTexParameterfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, FloatBuffer params) {
    delegate.glGetTexParameterfv(target, pname, params);
    checkError("glGetTexParameterfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, int[] params) {
    delegate.glGetTexLevelParameteriv(target, level, pname, params);
    checkError("glGetTexLevelParameteriv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, IntBuffer params) {
    delegate.glGetTexLevelParameteriv(target, level, pname, params);
    checkError("glGetTexLevelParameteriv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, float[] params) {
    delegate.glGetTextureLevelParameterfv(texture, level, pname, params);
    checkError("glGetTextureLevelParameterfv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, FloatBuffer params) {
    delegate.glGetTextureLevelParameterfv(texture, level, pname, params);
    checkError("glGetTextureLevelParameterfv(" + texture + ", " + level + ", " + pname + ", " + params + ")");
  }

  /**
   * The String[] prints as "[Ljava.lang.String;@" plus a hash, not the uniform names. uniformCount
   * is printed separately and is not checked against the array length.
   */
  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, IntBuffer uniformIndices) {
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
    checkError("glGetUniformIndices(" + program + ", " + uniformCount + ", " + uniformNames + ", " + uniformIndices + ")");
  }

  @Override
  public void glGetUniformIndices(int program, int uniformCount, String[] uniformNames, int[] uniformIndices) {
    delegate.glGetUniformIndices(program, uniformCount, uniformNames, uniformIndices);
    checkError("glGetUniformIndices(" + program + ", " + uniformCount + ", " + uniformNames + ", " + uniformIndices + ")");
  }

  /**
   * Both output buffers print, in parameter order, as their pos, lim and cap state after the call.
   */
  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, IntBuffer range, IntBuffer precision) {
    delegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
    checkError("glGetShaderPrecisionFormat(" + shaderType + ", " + precisionType + ", " + range + ", " + precision + ")");
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, int[] range, int[] precision) {
    delegate.glGetShaderPrecisionFormat(shaderType, precisionType, range, precision);
    checkError("glGetShaderPrecisionFormat(" + shaderType + ", " + precisionType + ", " + range + ", " + precision + ")");
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, float[] params) {
    delegate.glGetTexLevelParameterfv(target, level, pname, params);
    checkError("glGetTexLevelParameterfv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, FloatBuffer params) {
    delegate.glGetTexLevelParameterfv(target, level, pname, params);
    checkError("glGetTexLevelParameterfv(" + target + ", " + level + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, float[] params) {
    delegate.glGetSamplerParameterfv(sampler, pname, params);
    checkError("glGetSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, FloatBuffer params) {
    delegate.glGetSamplerParameterfv(sampler, pname, params);
    checkError("glGetSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, int[] param) {
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexediv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, IntBuffer param) {
    delegate.glGetVertexArrayIndexediv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexediv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, IntBuffer params) {
    delegate.glGetQueryObjectuiv(id, pname, params);
    checkError("glGetQueryObjectuiv(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, int[] params) {
    delegate.glGetQueryObjectuiv(id, pname, params);
    checkError("glGetQueryObjectuiv(" + id + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, IntBuffer param) {
    delegate.glGetVertexArrayiv(vaobj, pname, param);
    checkError("glGetVertexArrayiv(" + vaobj + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, int[] param) {
    delegate.glGetVertexArrayiv(vaobj, pname, param);
    checkError("glGetVertexArrayiv(" + vaobj + ", " + pname + ", " + param + ")");
  }

  /**
   * The image buffer is declared as the general Buffer type. Its text still comes from the
   * concrete buffer class's toString.
   */
  @Override
  public void glGetnConvolutionFilter(int target, int format, int type, int bufSize, Buffer image) {
    delegate.glGetnConvolutionFilter(target, format, type, bufSize, image);
    checkError("glGetnConvolutionFilter(" + target + ", " + format + ", " + type + ", " + bufSize + ", " + image + ")");
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, IntBuffer params) {
    delegate.glGetTexParameteriv(target, pname, params);
    checkError("glGetTexParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, int[] params) {
    delegate.glGetTexParameteriv(target, pname, params);
    checkError("glGetTexParameteriv(" + target + ", " + pname + ", " + params + ")");
  }

  /**
   * The eight values are printed in the same order as the parameters. Each row and column buffer
   * follows its own size, so a description reads as target, format, type, rowBufSize, row,
   * columnBufSize, column, span.
   */
  @Override
  public void glGetnSeparableFilter(int target, int format, int type, int rowBufSize, Buffer row, int columnBufSize, Buffer column, Buffer span) {
    delegate.glGetnSeparableFilter(target, format, type, rowBufSize, row, columnBufSize, column, span);
    checkError("glGetnSeparableFilter(" + target + ", " + format + ", " + type + ", " + rowBufSize + ", " + row + ", " + columnBufSize + ", " + column + ", " + span + ")");
  }

  /**
   * Here buffer is a plain int, not a nio buffer, so it prints as a decimal number. The long
   * offset also prints in decimal, for example 4294967296 rather than any hex form.
   */
  @Override
  public void glGetQueryBufferObjectiv(int id, int buffer, int pname, long offset) {
    delegate.glGetQueryBufferObjectiv(id, buffer, pname, offset);
    checkError("glGetQueryBufferObjectiv(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  /**
   * length and infoLog both print as array identities, so the log text fetched by this call never
   * appears in the description.
   */
  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, int[] length, byte[] infoLog) {
    delegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
    checkError("glGetShaderInfoLog(" + shader + ", " + bufSize + ", " + length + ", " + infoLog + ")");
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, IntBuffer length, ByteBuffer infoLog) {
    delegate.glGetShaderInfoLog(shader, bufSize, length, infoLog);
    checkError("glGetShaderInfoLog(" + shader + ", " + bufSize + ", " + length + ", " + infoLog + ")");
  }

  @Override
  public int glGetSubroutineIndex(int program, int shadertype, String name) {
    // As with the other int-returning methods, the result is captured before checkError and
    // returned unchanged after it.
    int result = delegate.glGetSubroutineIndex(program, shadertype, name);
    checkError("glGetSubroutineIndex(" + program + ", " + shadertype + ", " + name + ")");
    return result;
  }

  @Override
  public int glGetSubroutineUniformLocation(int program, int shadertype, String name) {
    int result = delegate.glGetSubroutineUniformLocation(program, shadertype, name);
    checkError("glGetSubroutineUniformLocation(" + program + ", " + shadertype + ", " + name + ")");
    return result;
  }

  @Override
  public void glGetTextureImage(int texture, int level, int format, int type, int bufSize, Buffer pixels) {
    delegate.glGetTextureImage(texture, level, format, type, bufSize, pixels);
    checkError("glGetTextureImage(" + texture + ", " + level + ", " + format + ", " + type + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, IntBuffer param) {
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
    checkError("glGetTransformFeedbackiv(" + xfb + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, int[] param) {
    delegate.glGetTransformFeedbackiv(xfb, pname, param);
    checkError("glGetTransformFeedbackiv(" + xfb + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, int[] params) {
    delegate.glGetSamplerParameteriv(sampler, pname, params);
    checkError("glGetSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, IntBuffer params) {
    delegate.glGetSamplerParameteriv(sampler, pname, params);
    checkError("glGetSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")");
  }

  @Override
  public int glGetUniformLocation(int program, String name) {
    int result = delegate.glGetUniformLocation(program, name);
    checkError("glGetUniformLocation(" + program + ", " + name + ")");
    return result;
  }

  /**
   * The long[] prints as "[J@" plus a hash.
   */
  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, long[] param) {
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexed64iv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, LongBuffer param) {
    delegate.glGetVertexArrayIndexed64iv(vaobj, index, pname, param);
    checkError("glGetVertexArrayIndexed64iv(" + vaobj + ", " + index + ", " + pname + ", " + param + ")");
  }

  /**
   * The double[] overload below prints as "[D@" plus a hash. A DoubleBuffer shows only pos, lim
   * and cap.
   */
  @Override
  public void glGetVertexAttribLdv(int index, int pname, DoubleBuffer params) {
    delegate.glGetVertexAttribLdv(index, pname, params);
    checkError("glGetVertexAttribLdv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, double[] params) {
    delegate.glGetVertexAttribLdv(index, pname, params);
    checkError("glGetVertexAttribLdv(" + index + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetQueryBufferObjecti64v(int id, int buffer, int pname, long offset) {
    delegate.glGetQueryBufferObjecti64v(id, buffer, pname, offset);
    checkError("glGetQueryBufferObjecti64v(" + id + ", " + buffer + ", " + pname + ", " + offset + ")");
  }

  @Override
  public void glGetProgramStageiv(int program, int shadertype, int pname, int[] values) {
    delegate.glGetProgramStageiv(program, shadertype, pname, values);
    checkError("glGetProgramStageiv(" + program + ", " + shadertype + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glGetProgramStageiv(int program, int shadertype, int pname, IntBuffer values) {
    delegate.glGetProgramStageiv(program, shadertype, pname, values);
    checkError("glGetProgramStageiv(" + program + ", " + shadertype + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glMultiTexCoord4iv(int target, IntBuffer v) {
    delegate.glMultiTexCoord4iv(target, v);
    checkError("glMultiTexCoord4iv(" + target + ", " + v + ")");
  }

  @Override
  public void glMultiTexCoord4iv(int target, int[] v) {
    delegate.glMultiTexCoord4iv(target, v);
    checkError("glMultiTexCoord4iv(" + target + ", " + v + ")");
  }

  /**
   * Each short prints as a signed decimal. A short holding the bit pattern 0xFFFF appears as -1,
   * not 65535.
   */
  @Override
  public void glMultiTexCoord4s(int target, short s, short t, short r, short q) {
    delegate.glMultiTexCoord4s(target, s, t, r, q);
    checkError("glMultiTexCoord4s(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")");
  }

  @Override
  public void glMultiTexCoord4sv(int target, ShortBuffer v) {
    delegate.glMultiTexCoord4sv(target, v);
    checkError("glMultiTexCoord4sv(" + target + ", " + v + ")");
  }

  @Override
  public void glMultiTexCoord4sv(int target, short[] v) {
    delegate.glMultiTexCoord4sv(target, v);
    checkError("glMultiTexCoord4sv(" + target + ", " + v + ")");
  }

  /**
   * The matrix is never printed element by element. Only the buffer state or array identity
   * reaches checkError.
   */
  @Override
  public void glLoadTransposeMatrixf(FloatBuffer m) {
    delegate.glLoadTransposeMatrixf(m);
    checkError("glLoadTransposeMatrixf(" + m + ")");
  }

  @Override
  public void glLoadTransposeMatrixf(float[] m) {
    delegate.glLoadTransposeMatrixf(m);
    checkError("glLoadTransposeMatrixf(" + m + ")");
  }

  @Override
  public void glLoadTransposeMatrixd(DoubleBuffer m) {
    delegate.glLoadTransposeMatrixd(m);
    checkError("glLoadTransposeMatrixd(" + m + ")");
  }

  @Override
  public void glLoadTransposeMatrixd(double[] m) {
    delegate.glLoadTransposeMatrixd(m);
    checkError("glLoadTransposeMatrixd(" + m + ")");
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, IntBuffer attachments) {
    delegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments);
    checkError("glInvalidateNamedFramebufferData(" + framebuffer + ", " + numAttachments + ", " + attachments + ")");
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, int[] attachments) {
    delegate.glInvalidateNamedFramebufferData(framebuffer, numAttachments, attachments);
    checkError("glInvalidateNamedFramebufferData(" + framebuffer + ", " + numAttachments + ", " + attachments + ")");
  }

  /**
   * The int[] and IntBuffer forms of this method produce descriptions with the same function name.
   * first and count print as identities, while drawcount prints as a number.
   */
  @Override
  public void glMultiDrawArrays(int mode, int[] first, int[] count, int drawcount) {
    delegate.glMultiDrawArrays(mode, first, count, drawcount);
    checkError("glMultiDrawArrays(" + mode + ", " + first + ", " + count + ", " + drawcount + ")");
  }

  @Override
  public void glMultiDrawArrays(int mode, IntBuffer first, IntBuffer count, int drawcount) {
    delegate.glMultiDrawArrays(mode, first, count, drawcount);
    checkError("glMultiDrawArrays(" + mode + ", " + first + ", " + count + ", " + drawcount + ")");
  }

  /**
   * drawcount is a long here, while maxdrawcount and stride are ints. All three print in decimal.
   * The indirect buffer prints as pos, lim and cap.
   */
  @Override
  public void glMultiDrawArraysIndirectCount(int mode, Buffer indirect, long drawcount, int maxdrawcount, int stride) {
    delegate.glMultiDrawArraysIndirectCount(mode, indirect, drawcount, maxdrawcount, stride);
    checkError("glMultiDrawArraysIndirectCount(" + mode + ", " + indirect + ", " + drawcount + ", " + maxdrawcount + ", " + stride + ")");
  }

  /**
   * indices is joined through its own toString, so what appears for it depends entirely on the
   * VoidPointer class. If it is null, it shows as "null".
   */
  @Override
  public void glMultiDrawElementsBaseVertex(int mode, int[] count, int type, VoidPointer indices, int drawcount, int[] basevertex) {
    delegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex);
    checkError("glMultiDrawElementsBaseVertex(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ", " + basevertex + ")");
  }

  /**
   * This overload takes count and basevertex as IntBuffers instead of int[]. It still logs the
   * same function name as the array form above.
   */
  @Override
  public void glMultiDrawElementsBaseVertex(int mode, IntBuffer count, int type, VoidPointer indices, int drawcount, IntBuffer basevertex) {
    delegate.glMultiDrawElementsBaseVertex(mode, count, type, indices, drawcount, basevertex);
    checkError("glMultiDrawElementsBaseVertex(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ", " + basevertex + ")");
  }

  /**
   * Single-value forms like this one put every argument into the description as a plain number, so
   * their log lines are fully readable.
   */
  @Override
  public void glMultiTexCoord1s(int target, short s) {
    delegate.glMultiTexCoord1s(target, s);
    checkError("glMultiTexCoord1s(" + target + ", " + s + ")");
  }
@Override
  public void glInterleavedArrays( int format, int stride, Buffer pointer ) {
    // The delegate runs before checkError so the check happens after this call has taken effect.
    // If the order were swapped, a failure raised here would be reported against the next logged
    // call instead.
    delegate.glInterleavedArrays( format, stride, pointer );
    // The message is built only after the delegate returns. If the delegate throws, no message is
    // built and checkError is not called for this call.
    checkError( "glInterleavedArrays(" + format + ", " + stride + ", " + pointer + ")" );
  }

  @Override
  public void glInterleavedArrays( int format, int stride, long pointer_buffer_offset ) {
    delegate.glInterleavedArrays( format, stride, pointer_buffer_offset );
    // The same format as the Buffer overload is kept on purpose. Here the last argument is a plain
    // long, so it prints as a number, for example "glInterleavedArrays(10794, 0, 128)", which
    // tells the two overloads apart in the log.
    checkError( "glInterleavedArrays(" + format + ", " + stride + ", " + pointer_buffer_offset + ")" );
  }

  @Override
  public void glInvalidateFramebuffer( int target, int numAttachments, IntBuffer attachments ) {
    delegate.glInvalidateFramebuffer( target, numAttachments, attachments );
    checkError( "glInvalidateFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ")" );
  }

  @Override
  public void glInvalidateFramebuffer( int target, int numAttachments, int[] attachments ) {
    delegate.glInvalidateFramebuffer( target, numAttachments, attachments );
    // Concatenating an int[] prints its type and identity hash (like "[I@1b6d3586"), not its
    // elements. The log shows which array was passed, not which attachments it held.
    checkError( "glInvalidateFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ")" );
  }

  @Override
  public void glMinSampleShading( float value ) {
    delegate.glMinSampleShading( value );
    checkError( "glMinSampleShading(" + value + ")" );
  }

  @Override
  public void glMemoryBarrierByRegion( int barriers ) {
    delegate.glMemoryBarrierByRegion( barriers );
    checkError( "glMemoryBarrierByRegion(" + barriers + ")" );
  }

  @Override
  public void glMultTransposeMatrixf( float[] m ) {
    delegate.glMultTransposeMatrixf( m );
    // An array argument appears in the message as type@hash, so two calls with equal matrices in
    // different arrays log differently. Use java.util.Arrays.toString if element values are
    // needed.
    checkError( "glMultTransposeMatrixf(" + m + ")" );
  }

  @Override
  public void glMultTransposeMatrixf( FloatBuffer m ) {
    delegate.glMultTransposeMatrixf( m );
    // A NIO buffer prints through Buffer.toString, which gives its class with position, limit and
    // capacity, for example "java.nio.HeapFloatBuffer[pos=0 lim=16 cap=16]". The matrix values are
    // not logged. A null buffer prints as "null".
    checkError( "glMultTransposeMatrixf(" + m + ")" );
  }

  @Override
  public void glMultiDrawArraysIndirect(
      int mode, Buffer indirect, int drawcount, int stride ) {
    delegate.glMultiDrawArraysIndirect( mode, indirect, drawcount, stride );
    checkError( "glMultiDrawArraysIndirect("
        + mode + ", " + indirect + ", " + drawcount + ", " + stride + ")" );
  }

  @Override
  public void glMultiDrawElementsIndirectCount(
      int mode, int type, Buffer indirect, long drawcount_buffer_offset, int maxdrawcount, int stride ) {
    // All six arguments are forwarded and logged in declaration order. Keep the message order in
    // step with the signature so logged values still line up with parameter names.
    delegate.glMultiDrawElementsIndirectCount( mode, type, indirect, drawcount_buffer_offset, maxdrawcount, stride );
    checkError( "glMultiDrawElementsIndirectCount("
        + mode + ", " + type + ", " + indirect + ", " + drawcount_buffer_offset + ", " + maxdrawcount + ", " + stride + ")" );
  }

  @Override
  public void glMultiTexCoord1fv( int target, float[] v ) {
    delegate.glMultiTexCoord1fv( target, v );
    checkError( "glMultiTexCoord1fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord1fv( target, v );
    checkError( "glMultiTexCoord1fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1i( int target, int s ) {
    delegate.glMultiTexCoord1i( target, s );
    checkError( "glMultiTexCoord1i(" + target + ", " + s + ")" );
  }

  @Override
  public void glMultiTexCoord2d( int target, double s, double t ) {
    delegate.glMultiTexCoord2d( target, s, t );
    // Doubles print through Double.toString, so 0.5 logs as "0.5" and very small or large values
    // log in E notation, such as "1.0E-7".
    checkError( "glMultiTexCoord2d(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glMultiTexCoord2dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord2dv( target, v );
    checkError( "glMultiTexCoord2dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2dv( int target, double[] v ) {
    delegate.glMultiTexCoord2dv( target, v );
    checkError( "glMultiTexCoord2dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2f( int target, float s, float t ) {
    delegate.glMultiTexCoord2f( target, s, t );
    checkError( "glMultiTexCoord2f(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glInvalidateBufferSubData( int buffer, long offset, long length ) {
    delegate.glInvalidateBufferSubData( buffer, offset, length );
    checkError( "glInvalidateBufferSubData(" + buffer + ", " + offset + ", " + length + ")" );
  }

  @Override
  public void glMultiTexCoord2iv( int target, IntBuffer v ) {
    delegate.glMultiTexCoord2iv( target, v );
    checkError( "glMultiTexCoord2iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2iv( int target, int[] v ) {
    delegate.glMultiTexCoord2iv( target, v );
    checkError( "glMultiTexCoord2iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2s( int target, short s, short t ) {
    // Short arguments are widened to int for concatenation and log as plain decimals. A negative
    // value like -3 logs as "-3", not as an unsigned bit pattern.
    delegate.glMultiTexCoord2s( target, s, t );
    checkError( "glMultiTexCoord2s(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glMultiTexCoord3dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord3dv( target, v );
    checkError( "glMultiTexCoord3dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3dv( int target, double[] v ) {
    delegate.glMultiTexCoord3dv( target, v );
    checkError( "glMultiTexCoord3dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2i( int target, int s, int t ) {
    delegate.glMultiTexCoord2i( target, s, t );
    checkError( "glMultiTexCoord2i(" + target + ", " + s + ", " + t + ")" );
  }

  @Override
  public void glMultiDrawElements(
      int mode, IntBuffer count, int type, VoidPointer indices, int drawcount ) {
    // The indices argument is concatenated through its own toString. What appears in the log
    // depends on that type, not on the indices it refers to.
    delegate.glMultiDrawElements( mode, count, type, indices, drawcount );
    checkError(
        "glMultiDrawElements(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ")" );
  }

  @Override
  public void glMultiDrawElements(
      int mode, int[] count, int type, VoidPointer indices, int drawcount ) {
    delegate.glMultiDrawElements( mode, count, type, indices, drawcount );
    checkError(
        "glMultiDrawElements(" + mode + ", " + count + ", " + type + ", " + indices + ", " + drawcount + ")" );
  }

  @Override
  public void glMultiTexCoord1d( int target, double s ) {
    delegate.glMultiTexCoord1d( target, s );
    checkError( "glMultiTexCoord1d(" + target + ", " + s + ")" );
  }

  @Override
  public void glMultiTexCoord2sv( int target, ShortBuffer v ) {
    delegate.glMultiTexCoord2sv( target, v );
    checkError( "glMultiTexCoord2sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2sv( int target, short[] v ) {
    delegate.glMultiTexCoord2sv( target, v );
    checkError( "glMultiTexCoord2sv(" + target + ", " + v + ")" );
  }

  @Override
  public ByteBuffer glMapNamedBufferRange( int buffer, long offset, long length, int access ) {
    // The result is held in a local so checkError can run between the mapping call and the return.
    // The caller gets the same ByteBuffer reference the delegate returned. The mapped buffer
    // itself is not included in the message.
    final ByteBuffer result = delegate.glMapNamedBufferRange( buffer, offset, length, access );
    checkError( "glMapNamedBufferRange(" + buffer + ", " + offset + ", " + length + ", " + access + ")" );
    // This line is reached only if checkError returns normally. If checkError throws, the mapped
    // buffer never reaches the caller.
    return result;
  }

  @Override
  public void glInvalidateTexSubImage( int texture, int level, int xoffset, int yoffset,
                                       int zoffset, int width, int height, int depth ) {
    delegate.glInvalidateTexSubImage( texture, level, xoffset, yoffset, zoffset, width, height, depth );
    checkError( "glInvalidateTexSubImage(" +
                    texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ")" );
  }

  @Override
  public boolean glIsTransformFeedback( int id ) {
    // The query result is captured before checkError runs, so the check cannot change the value
    // handed back. The returned boolean is not part of the logged text, only the id argument is.
    final boolean result = delegate.glIsTransformFeedback( id );
    checkError( "glIsTransformFeedback(" + id + ")" );
    return result;
  }

  @Override
  public void glMultTransposeMatrixd( double[] m ) {
    delegate.glMultTransposeMatrixd( m );
    checkError( "glMultTransposeMatrixd(" + m + ")" );
  }

  @Override
  public void glMultTransposeMatrixd( DoubleBuffer m ) {
    delegate.glMultTransposeMatrixd( m );
    checkError( "glMultTransposeMatrixd(" + m + ")" );
  }

  @Override
  public void glMultiDrawElementsIndirect(
      int mode, int type, Buffer indirect, int drawcount, int stride ) {
    delegate.glMultiDrawElementsIndirect( mode, type, indirect, drawcount, stride );
    checkError(
        "glMultiDrawElementsIndirect(" + mode + ", " + type + ", " + indirect + ", " +
            drawcount + ", " + stride + ")" );
  }

  @Override
  public void glMultiTexCoord1iv( int target, int[] v ) {
    delegate.glMultiTexCoord1iv( target, v );
    checkError( "glMultiTexCoord1iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1iv( int target, IntBuffer v ) {
    delegate.glMultiTexCoord1iv( target, v );
    checkError( "glMultiTexCoord1iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glInvalidateBufferData( int buffer ) {
    delegate.glInvalidateBufferData( buffer );
    checkError( "glInvalidateBufferData(" + buffer + ")" );
  }

  @Override
  public void glInvalidateSubFramebuffer( int target, int numAttachments, IntBuffer attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateSubFramebuffer( target, numAttachments, attachments, x, y, width, height );
    checkError( "glInvalidateSubFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glInvalidateSubFramebuffer( int target, int numAttachments, int[] attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateSubFramebuffer( target, numAttachments, attachments, x, y, width, height );
    checkError( "glInvalidateSubFramebuffer(" + target + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glMultiTexCoord1dv( int target, double[] v ) {
    delegate.glMultiTexCoord1dv( target, v );
    checkError( "glMultiTexCoord1dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord1dv( target, v );
    checkError( "glMultiTexCoord1dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1sv( int target, ShortBuffer v ) {
    delegate.glMultiTexCoord1sv( target, v );
    checkError( "glMultiTexCoord1sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1sv( int target, short[] v ) {
    delegate.glMultiTexCoord1sv( target, v );
    checkError( "glMultiTexCoord1sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2fv( int target, float[] v ) {
    delegate.glMultiTexCoord2fv( target, v );
    checkError( "glMultiTexCoord2fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord2fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord2fv( target, v );
    checkError( "glMultiTexCoord2fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3d( int target, double s, double t, double r ) {
    delegate.glMultiTexCoord3d( target, s, t, r );
    checkError( "glMultiTexCoord3d(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3f( int target, float s, float t, float r ) {
    delegate.glMultiTexCoord3f( target, s, t, r );
    checkError( "glMultiTexCoord3f(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord3fv( target, v );
    checkError( "glMultiTexCoord3fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3fv( int target, float[] v ) {
    delegate.glMultiTexCoord3fv( target, v );
    checkError( "glMultiTexCoord3fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3i( int target, int s, int t, int r ) {
    delegate.glMultiTexCoord3i( target, s, t, r );
    checkError( "glMultiTexCoord3i(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3iv( int target, int[] v ) {
    delegate.glMultiTexCoord3iv( target, v );
    checkError( "glMultiTexCoord3iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3iv( int target, IntBuffer v ) {
    delegate.glMultiTexCoord3iv( target, v );
    checkError( "glMultiTexCoord3iv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3s( int target, short s, short t, short r ) {
    delegate.glMultiTexCoord3s( target, s, t, r );
    checkError( "glMultiTexCoord3s(" + target + ", " + s + ", " + t + ", " + r + ")" );
  }

  @Override
  public void glMultiTexCoord3sv( int target, ShortBuffer v ) {
    delegate.glMultiTexCoord3sv( target, v );
    checkError( "glMultiTexCoord3sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord3sv( int target, short[] v ) {
    delegate.glMultiTexCoord3sv( target, v );
    checkError( "glMultiTexCoord3sv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord1f( int target, float s ) {
    delegate.glMultiTexCoord1f( target, s );
    checkError( "glMultiTexCoord1f(" + target + ", " + s + ")" );
  }

  @Override
  public boolean glIsProgramPipeline( int pipeline ) {
    // This follows the same pattern as the other query methods: forward first, check second, then
    // return the captured result unchanged.
    final boolean result = delegate.glIsProgramPipeline( pipeline );
    checkError( "glIsProgramPipeline(" + pipeline + ")" );
    return result;
  }

  @Override
  public void glMultiTexCoord4d( int target, double s, double t, double r, double q ) {
    delegate.glMultiTexCoord4d( target, s, t, r, q );
    checkError( "glMultiTexCoord4d(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")" );
  }

  @Override
  public void glMultiTexCoord4dv( int target, double[] v ) {
    delegate.glMultiTexCoord4dv( target, v );
    checkError( "glMultiTexCoord4dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord4dv( int target, DoubleBuffer v ) {
    delegate.glMultiTexCoord4dv( target, v );
    checkError( "glMultiTexCoord4dv(" + target + ", " + v + ")" );
  }

  @Override
  public void glInvalidateTexImage( int texture, int level ) {
    delegate.glInvalidateTexImage( texture, level );
    checkError( "glInvalidateTexImage(" + texture + ", " + level + ")" );
  }

  @Override
  public void glMultiTexCoord4f( int target, float s, float t, float r, float q ) {
    delegate.glMultiTexCoord4f( target, s, t, r, q );
    checkError( "glMultiTexCoord4f(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")" );
  }

  @Override
  public void glMultiTexCoord4fv( int target, FloatBuffer v ) {
    delegate.glMultiTexCoord4fv( target, v );
    checkError( "glMultiTexCoord4fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord4fv( int target, float[] v ) {
    delegate.glMultiTexCoord4fv( target, v );
    checkError( "glMultiTexCoord4fv(" + target + ", " + v + ")" );
  }

  @Override
  public void glMultiTexCoord4i( int target, int s, int t, int r, int q ) {
    delegate.glMultiTexCoord4i( target, s, t, r, q );
    checkError( "glMultiTexCoord4i(" + target + ", " + s + ", " + t + ", " + r + ", " + q + ")" );
  }

  @Override
  public void glProgramUniform2dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform2dv( program, location, count, value );
    // The count is logged as given, next to the array's identity. The log does not show whether
    // the array really holds count elements.
    checkError( "glProgramUniform2dv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramUniform2dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform2dv( program, location, count, value );
    checkError( "glProgramUniform2dv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramParameteri( int program, int pname, int value ) {
    delegate.glProgramParameteri( program, pname, value );
    checkError( "glProgramParameteri(" + program + ", " + pname + ", " + value + ")" );
  }

  @Override
  public void glPauseTransformFeedback() {
    delegate.glPauseTransformFeedback();
    checkError( "glPauseTransformFeedback()" );
  }

  @Override
  public void glNamedFramebufferDrawBuffer( int framebuffer, int buf ) {
    delegate.glNamedFramebufferDrawBuffer( framebuffer, buf );
    checkError( "glNamedFramebufferDrawBuffer(" + framebuffer + ", " + buf + ")" );
  }

  @Override
  public void glPrimitiveRestartIndex( int index ) {
    delegate.glPrimitiveRestartIndex( index );
    checkError( "glPrimitiveRestartIndex(" + index + ")" );
  }

  @Override
  public void glProgramUniform3fv( int program, int location, int count, FloatBuffer value ) {
    delegate.glProgramUniform3fv( program, location, count, value );
    checkError( "glProgramUniform3fv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramUniform3fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform3fv( program, location, count, value );
    checkError( "glProgramUniform3fv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glNamedFramebufferParameteri( int framebuffer, int pname, int param ) {
    delegate.glNamedFramebufferParameteri( framebuffer, pname, param );
    checkError( "glNamedFramebufferParameteri(" + framebuffer + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glProgramUniform3iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform3iv( program, location, count, value );
    checkError( "glProgramUniform3iv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glProgramUniform3iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform3iv( program, location, count, value );
    checkError( "glProgramUniform3iv(" + program + ", " + location + ", " + count + ", " + value + ")" );
  }

  @Override
  public void glMultiTexCoordP2uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP2uiv( texture, type, coords );
    checkError( "glMultiTexCoordP2uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glMultiTexCoordP2uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP2uiv( texture, type, coords );
    checkError( "glMultiTexCoordP2uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glMultiTexCoordP1ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP1ui( texture, type, coords );
    checkError( "glMultiTexCoordP1ui(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glNamedBufferSubData( int buffer, long offset, long size, Buffer data ) {
    delegate.glNamedBufferSubData( buffer, offset, size, data );
    checkError( "glNamedBufferSubData(" + buffer + ", " + offset + ", " + size + ", " + data + ")" );
  }

  @Override
  public void glNamedFramebufferRenderbuffer( int framebuffer, int attachment,
                                              int renderbuffertarget, int renderbuffer ) {
    delegate.glNamedFramebufferRenderbuffer( framebuffer, attachment, renderbuffertarget, renderbuffer );
    checkError( "glNamedFramebufferRenderbuffer(" + framebuffer + ", " + attachment + ", " + renderbuffertarget + ", " + renderbuffer + ")" );
  }

  @Override
  public void glNamedFramebufferTexture( int framebuffer, int attachment, int texture, int level ) {
    delegate.glNamedFramebufferTexture( framebuffer, attachment, texture, level );
    checkError( "glNamedFramebufferTexture(" + framebuffer + ", " + attachment + ", " + texture + ", " + level + ")" );
  }

  @Override
  public void glMultiTexCoordP4uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP4uiv( texture, type, coords );
    checkError( "glMultiTexCoordP4uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glMultiTexCoordP4uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP4uiv( texture, type, coords );
    checkError( "glMultiTexCoordP4uiv(" + texture + ", " + type + ", " + coords + ")" );
  }

  @Override
  public void glProgramUniform1f( int program, int location, float v0 ) {
    delegate.glProgramUniform1f( program, location, v0 );
    // A float prints through Float.toString, so 0.1f logs as "0.1", not as its widened double
    // form.
    checkError( "glProgramUniform1f(" + program + ", " + location + ", " + v0 + ")" );
  }

  /**
   * The string for checkError is concatenated on every call, whether or not anything is later
   * reported. Each wrapped call therefore pays for building it, including the toString of every
   * argument.
   */
  @Override
  public void glProgramUniform2fv( int program, int location, int count, FloatBuffer value ) {
    // The delegate runs before the description is built. If it throws, the exception propagates
    // and checkError is never reached for that call. Every method below keeps this call-then-check
    // order, so checkError is reached only after the underlying call has returned normally.
    delegate.glProgramUniform2fv( program, location, count, value );
    // The description is assembled after the delegate returns, so a buffer argument shows its
    // state at that moment. Buffer.toString reports position, limit and capacity rather than the
    // elements, e.g. "java.nio.HeapFloatBuffer[pos=0 lim=8 cap=8]" for a heap buffer of 8 floats.
    // A null buffer prints as "null".
    checkError("glProgramUniform2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform2fv( program, location, count, value );
    // A float[] goes through Object.toString, so it appears as "[F@" followed by a hex hash code
    // rather than the element values. Two calls with different contents in the same array print
    // the same token. A null array prints as "null". The int[] and double[] overloads below behave
    // the same way, with "[I@" and "[D@".
    checkError("glProgramUniform2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1d( int program, int location, double v0 ) {
    delegate.glProgramUniform1d( program, location, v0 );
    // Double arguments go through Double.toString. So 1.0 prints as "1.0" and 1e10 as "1.0E10",
    // switching to exponent form from 10^7 upward.
    checkError("glProgramUniform1d(" + program + SEPARATOR + location + SEPARATOR + v0 + ")");
  }

  @Override
  public void glProgramUniform3f( int program, int location, float v0, float v1, float v2 ) {
    delegate.glProgramUniform3f( program, location, v0, v1, v2 );
    checkError("glProgramUniform3f(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform3i( int program, int location, int v0, int v1, int v2 ) {
    delegate.glProgramUniform3i( program, location, v0, v1, v2 );
    checkError("glProgramUniform3i(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform3uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform3uiv( program, location, count, value );
    checkError("glProgramUniform3uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform3uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform3uiv( program, location, count, value );
    checkError("glProgramUniform3uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform2uiv( program, location, count, value );
    checkError("glProgramUniform2uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform2uiv( program, location, count, value );
    checkError("glProgramUniform2uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4d( int program, int location, double v0, double v1, double v2, double v3 ) {
    delegate.glProgramUniform4d( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4d(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glProgramUniform3d( int program, int location, double v0, double v1, double v2 ) {
    delegate.glProgramUniform3d( program, location, v0, v1, v2 );
    checkError("glProgramUniform3d(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform4f( int program, int location, float v0, float v1, float v2, float v3 ) {
    delegate.glProgramUniform4f( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4f(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glNamedFramebufferTextureLayer( int framebuffer, int attachment, int texture, int level, int layer ) {
    delegate.glNamedFramebufferTextureLayer( framebuffer, attachment, texture, level, layer );
    // Enum-like arguments such as attachment print as raw decimal ints, not as symbolic GL names.
    // The same holds for every pname, type, src, usage and internalformat parameter in this class.
    checkError("glNamedFramebufferTextureLayer(" + framebuffer + SEPARATOR + attachment + SEPARATOR + texture + SEPARATOR + level + SEPARATOR + layer + ")");
  }

  @Override
  public void glProgramUniform4fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform4fv( program, location, count, value );
    checkError("glProgramUniform4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4fv( int program, int location, int count, FloatBuffer value ) {
    delegate.glProgramUniform4fv( program, location, count, value );
    checkError("glProgramUniform4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPointParameterfv( int pname, FloatBuffer params ) {
    delegate.glPointParameterfv( pname, params );
    checkError("glPointParameterfv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glPointParameterfv( int pname, float[] params ) {
    delegate.glPointParameterfv( pname, params );
    checkError("glPointParameterfv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glNamedFramebufferReadBuffer( int framebuffer, int src ) {
    delegate.glNamedFramebufferReadBuffer( framebuffer, src );
    checkError("glNamedFramebufferReadBuffer(" + framebuffer + SEPARATOR + src + ")");
  }

  @Override
  public void glPrioritizeTextures( int n, IntBuffer textures, FloatBuffer priorities ) {
    delegate.glPrioritizeTextures( n, textures, priorities );
    // textures and priorities are printed independently of each other and of n. The resulting
    // string does not show whether n matches the number of elements either one holds.
    checkError("glPrioritizeTextures(" + n + SEPARATOR + textures + SEPARATOR + priorities + ")");
  }

  @Override
  public void glPrioritizeTextures( int n, int[] textures, float[] priorities ) {
    delegate.glPrioritizeTextures( n, textures, priorities );
    checkError("glPrioritizeTextures(" + n + SEPARATOR + textures + SEPARATOR + priorities + ")");
  }

  @Override
  public void glMultiTexCoordP2ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP2ui( texture, type, coords );
    // The packed coordinate word prints as one signed decimal int. When its top bit is set it
    // comes out negative, e.g. 0xC0000000 prints as -1073741824.
    checkError("glMultiTexCoordP2ui(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glProgramUniform1i( int program, int location, int v0 ) {
    delegate.glProgramUniform1i( program, location, v0 );
    checkError("glProgramUniform1i(" + program + SEPARATOR + location + SEPARATOR + v0 + ")");
  }

  @Override
  public void glProgramUniform4iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform4iv( program, location, count, value );
    checkError("glProgramUniform4iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform4iv( program, location, count, value );
    checkError("glProgramUniform4iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glMultiTexCoordP4ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP4ui( texture, type, coords );
    checkError("glMultiTexCoordP4ui(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP3uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP3uiv( texture, type, coords );
    checkError("glMultiTexCoordP3uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP3uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP3uiv( texture, type, coords );
    checkError("glMultiTexCoordP3uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glNamedFramebufferDrawBuffers( int framebuffer, int n, int[] bufs ) {
    delegate.glNamedFramebufferDrawBuffers( framebuffer, n, bufs );
    // The int[] and IntBuffer overloads produce descriptions with the same name and argument
    // count. Only the printed form of bufs ("[I@..." versus the buffer summary) shows which
    // overload was used.
    checkError("glNamedFramebufferDrawBuffers(" + framebuffer + SEPARATOR + n + SEPARATOR + bufs + ")");
  }

  @Override
  public void glNamedFramebufferDrawBuffers( int framebuffer, int n, IntBuffer bufs ) {
    delegate.glNamedFramebufferDrawBuffers( framebuffer, n, bufs );
    checkError("glNamedFramebufferDrawBuffers(" + framebuffer + SEPARATOR + n + SEPARATOR + bufs + ")");
  }

  @Override
  public void glMultiTexCoordP1uiv( int texture, int type, int[] coords ) {
    delegate.glMultiTexCoordP1uiv( texture, type, coords );
    checkError("glMultiTexCoordP1uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP1uiv( int texture, int type, IntBuffer coords ) {
    delegate.glMultiTexCoordP1uiv( texture, type, coords );
    checkError("glMultiTexCoordP1uiv(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glMultiTexCoordP3ui( int texture, int type, int coords ) {
    delegate.glMultiTexCoordP3ui( texture, type, coords );
    checkError("glMultiTexCoordP3ui(" + texture + SEPARATOR + type + SEPARATOR + coords + ")");
  }

  @Override
  public void glNamedBufferData( int buffer, long size, Buffer data, int usage ) {
    delegate.glNamedBufferData( buffer, size, data, usage );
    // size is a long and prints in full decimal, e.g. 4294967296, with no narrowing to int. data
    // prints through Buffer.toString, or as "null" when it is null.
    checkError("glNamedBufferData(" + buffer + SEPARATOR + size + SEPARATOR + data + SEPARATOR + usage + ")");
  }

  @Override
  public void glProgramUniform1dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform1dv( program, location, count, value );
    checkError("glProgramUniform1dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform1dv( program, location, count, value );
    checkError("glProgramUniform1dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPatchParameteri( int pname, int value ) {
    delegate.glPatchParameteri( pname, value );
    checkError("glPatchParameteri(" + pname + SEPARATOR + value + ")");
  }

  @Override
  public void glPointParameterf( int pname, float param ) {
    delegate.glPointParameterf( pname, param );
    checkError("glPointParameterf(" + pname + SEPARATOR + param + ")");
  }

  @Override
  public void glProgramUniform1iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform1iv( program, location, count, value );
    checkError("glProgramUniform1iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform1iv( program, location, count, value );
    checkError("glProgramUniform1iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1ui( int program, int location, int v0 ) {
    delegate.glProgramUniform1ui( program, location, v0 );
    // Unsigned GL values travel as Java int and print in signed decimal. An argument of 0xFFFFFFFF
    // appears as -1, and 0x80000000 as -2147483648. The same applies to every ui and uiv variant
    // in this class.
    checkError("glProgramUniform1ui(" + program + SEPARATOR + location + SEPARATOR + v0 + ")");
  }

  @Override
  public void glProgramUniform2iv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform2iv( program, location, count, value );
    checkError("glProgramUniform2iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2iv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform2iv( program, location, count, value );
    checkError("glProgramUniform2iv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2ui( int program, int location, int v0, int v1 ) {
    delegate.glProgramUniform2ui( program, location, v0, v1 );
    checkError("glProgramUniform2ui(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glNamedRenderbufferStorage( int renderbuffer, int internalformat, int width, int height ) {
    delegate.glNamedRenderbufferStorage( renderbuffer, internalformat, width, height );
    checkError("glNamedRenderbufferStorage(" + renderbuffer + SEPARATOR + internalformat + SEPARATOR + width + SEPARATOR + height + ")");
  }

  @Override
  public void glPopClientAttrib() {
    delegate.glPopClientAttrib();
    // With no arguments the description is a fixed string. checkError still receives it on every
    // call, so the no-argument entry point follows the same call-then-check order as the others.
    checkError("glPopClientAttrib()");
  }

  @Override
  public void glProgramUniform3ui( int program, int location, int v0, int v1, int v2 ) {
    delegate.glProgramUniform3ui( program, location, v0, v1, v2 );
    checkError("glProgramUniform3ui(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + ")");
  }

  @Override
  public void glProgramUniform4ui( int program, int location, int v0, int v1, int v2, int v3 ) {
    delegate.glProgramUniform4ui( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4ui(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glProgramUniform4dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform4dv( program, location, count, value );
    checkError("glProgramUniform4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform4dv( program, location, count, value );
    checkError("glProgramUniform4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPatchParameterfv( int pname, float[] values ) {
    delegate.glPatchParameterfv( pname, values );
    checkError("glPatchParameterfv(" + pname + SEPARATOR + values + ")");
  }

  @Override
  public void glPatchParameterfv( int pname, FloatBuffer values ) {
    delegate.glPatchParameterfv( pname, values );
    checkError("glPatchParameterfv(" + pname + SEPARATOR + values + ")");
  }

  @Override
  public void glProgramUniform3dv( int program, int location, int count, DoubleBuffer value ) {
    delegate.glProgramUniform3dv( program, location, count, value );
    checkError("glProgramUniform3dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform3dv( int program, int location, int count, double[] value ) {
    delegate.glProgramUniform3dv( program, location, count, value );
    checkError("glProgramUniform3dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1fv( int program, int location, int count, float[] value ) {
    delegate.glProgramUniform1fv( program, location, count, value );
    checkError("glProgramUniform1fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1fv( int program, int location, int count, FloatBuffer value ) {
    delegate.glProgramUniform1fv( program, location, count, value );
    checkError("glProgramUniform1fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform1uiv( program, location, count, value );
    checkError("glProgramUniform1uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform1uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform1uiv( program, location, count, value );
    checkError("glProgramUniform1uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform2d( int program, int location, double v0, double v1 ) {
    delegate.glProgramUniform2d( program, location, v0, v1 );
    checkError("glProgramUniform2d(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glPointParameteri( int pname, int param ) {
    delegate.glPointParameteri( pname, param );
    checkError("glPointParameteri(" + pname + SEPARATOR + param + ")");
  }

  @Override
  public void glProgramUniform4uiv( int program, int location, int count, int[] value ) {
    delegate.glProgramUniform4uiv( program, location, count, value );
    checkError("glProgramUniform4uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniform4uiv( int program, int location, int count, IntBuffer value ) {
    delegate.glProgramUniform4uiv( program, location, count, value );
    checkError("glProgramUniform4uiv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + value + ")");
  }

  @Override
  public void glPointParameteriv( int pname, int[] params ) {
    delegate.glPointParameteriv( pname, params );
    checkError("glPointParameteriv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glPointParameteriv( int pname, IntBuffer params ) {
    delegate.glPointParameteriv( pname, params );
    checkError("glPointParameteriv(" + pname + SEPARATOR + params + ")");
  }

  @Override
  public void glProgramUniform4i( int program, int location, int v0, int v1, int v2, int v3 ) {
    delegate.glProgramUniform4i( program, location, v0, v1, v2, v3 );
    checkError("glProgramUniform4i(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + SEPARATOR + v2 + SEPARATOR + v3 + ")");
  }

  @Override
  public void glProgramUniform2f( int program, int location, float v0, float v1 ) {
    delegate.glProgramUniform2f( program, location, v0, v1 );
    checkError("glProgramUniform2f(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glProgramUniform2i( int program, int location, int v0, int v1 ) {
    delegate.glProgramUniform2i( program, location, v0, v1 );
    checkError("glProgramUniform2i(" + program + SEPARATOR + location + SEPARATOR + v0 + SEPARATOR + v1 + ")");
  }

  @Override
  public void glPolygonOffsetClamp( float factor, float units, float clamp ) {
    delegate.glPolygonOffsetClamp( factor, units, clamp );
    // Float arguments go through Float.toString. So 0.1f prints as "0.1", 1e-7f as "1.0E-7", and
    // NaN or infinities as "NaN" and "Infinity".
    checkError("glPolygonOffsetClamp(" + factor + SEPARATOR + units + SEPARATOR + clamp + ")");
  }

  @Override
  public void glNamedBufferStorage( int buffer, long size, Buffer data, int flags ) {
    delegate.glNamedBufferStorage( buffer, size, data, flags );
    // flags prints as a single decimal int, so a combination of distinct bits appears as their
    // sum. For example, bits 0x40 and 0x80 together print as 192.
    checkError("glNamedBufferStorage(" + buffer + SEPARATOR + size + SEPARATOR + data + SEPARATOR + flags + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix3x4fv( program, location, count, transpose, value );
    // transpose prints as "true" or "false" between count and value. This keeps the printed order
    // identical to the parameter order, so the description reads like the call itself.
    checkError("glProgramUniformMatrix3x4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix3x4fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix3x4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix4fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix4fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2dv( int program, int location, int count, boolean transpose, double[] value ) {
    delegate.glProgramUniformMatrix2dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix2dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2dv( int program, int location, int count, boolean transpose, DoubleBuffer value ) {
    delegate.glProgramUniformMatrix2dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix2dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4dv( int program, int location, int count, boolean transpose, DoubleBuffer value ) {
    delegate.glProgramUniformMatrix4dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4dv( int program, int location, int count, boolean transpose, double[] value ) {
    delegate.glProgramUniformMatrix4dv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix4dv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix3x2fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix3x2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix3x2fv( program, location, count, transpose, value );
    checkError("glProgramUniformMatrix3x2fv(" + program + SEPARATOR + location + SEPARATOR + count + SEPARATOR + transpose + SEPARATOR + value + ")");
  }

  /**
   * This override shows the pattern all the others follow. The delegate runs first and checkError
   * second, so the check sees the state this call left behind. If the delegate throws, checkError
   * is skipped and no description is produced.
   */
  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glProgramUniformMatrix2fv(program, location, count, transpose, value);
    // The description string is built on every call, whether or not anything is wrong, because
    // Java evaluates the argument before checkError is entered. Buffer arguments print through
    // Buffer.toString, which gives the class name, position, limit and capacity, not the data.
    checkError("glProgramUniformMatrix2fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, float[] value) {
    delegate.glProgramUniformMatrix2fv(program, location, count, transpose, value);
    // An array concatenated into a string prints as a type tag and an identity hash, such as "[F@"
    // followed by hex digits for a float[]. The message identifies which array object was passed
    // but not the values in it.
    checkError("glProgramUniformMatrix2fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, double[] value) {
    delegate.glProgramUniformMatrix4x2dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix4x2dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glProgramUniformMatrix4x2dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix4x2dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glProgramUniformMatrix4x2fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix4x2fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, float[] value) {
    delegate.glProgramUniformMatrix4x2fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix4x2fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glProgramUniformMatrix4x3dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix4x3dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, double[] value) {
    delegate.glProgramUniformMatrix4x3dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix4x3dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glProgramUniformMatrix3dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, double[] value) {
    delegate.glProgramUniformMatrix3dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, float[] value) {
    delegate.glProgramUniformMatrix2x3fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glProgramUniformMatrix2x3fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, float[] value) {
    delegate.glProgramUniformMatrix2x4fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x4fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glProgramUniformMatrix2x4fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x4fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glProgramUniformMatrix2x3dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x3dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, double[] value) {
    delegate.glProgramUniformMatrix2x3dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x3dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glProgramUniformMatrix2x4dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x4dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, double[] value) {
    delegate.glProgramUniformMatrix2x4dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix2x4dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glProgramUniformMatrix3fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, float[] value) {
    delegate.glProgramUniformMatrix3fv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, double[] value) {
    delegate.glProgramUniformMatrix3x2dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3x2dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glProgramUniformMatrix3x2dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3x2dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glProgramUniformMatrix3x4dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3x4dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, double[] value) {
    delegate.glProgramUniformMatrix3x4dv(program, location, count, transpose, value);
    checkError("glProgramUniformMatrix3x4dv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public int glGenLists(int i) {
    // The result is stored before checkError so that the value returned is exactly what the
    // delegate produced, whatever checkError does.
    int result = delegate.glGenLists(i);
    checkError("glGenLists(" + i + ")");
    return result;
  }

  @Override
  public void glFogf(int i, float v) {
    delegate.glFogf(i, v);
    // Floats print through Float.toString without an "f" suffix, so 0.5f appears as "0.5".
    checkError("glFogf(" + i + ", " + v + ")");
  }

  @Override
  public void glEvalCoord2fv(FloatBuffer u) {
    delegate.glEvalCoord2fv(u);
    checkError("glEvalCoord2fv(" + u + ")");
  }

  @Override
  public void glEvalCoord2fv(float[] u) {
    delegate.glEvalCoord2fv(u);
    checkError("glEvalCoord2fv(" + u + ")");
  }

  @Override
  public void glEvalMesh2(int mode, int firstI, int lastI, int firstJ, int lastJ) {
    // Int arguments, including enum tokens, print as plain decimals rather than symbolic names.
    // Matching a message to a constant means looking up the number.
    delegate.glEvalMesh2(mode, firstI, lastI, firstJ, lastJ);
    checkError("glEvalMesh2(" + mode + ", " + firstI + ", " + lastI + ", " + firstJ + ", " + lastJ + ")");
  }

  @Override
  public void glEvalPoint1(int i) {
    delegate.glEvalPoint1(i);
    checkError("glEvalPoint1(" + i + ")");
  }

  @Override
  public long glFenceSync(int i, int i1) {
    // The sync handle is a long and is returned unchanged after the check, in the same order as
    // glGenLists: delegate, check, return.
    long result = delegate.glFenceSync(i, i1);
    checkError("glFenceSync(" + i + ", " + i1 + ")");
    return result;
  }

  @Override
  public void glFrustum(double v, double v1, double v2, double v3, double v4, double v5) {
    delegate.glFrustum(v, v1, v2, v3, v4, v5);
    // Doubles print through Double.toString, which switches to exponent form for small or large
    // magnitudes. For example, a near plane of 0.0001 appears as "1.0E-4".
    checkError("glFrustum(" + v + ", " + v1 + ", " + v2 + ", " + v3 + ", " + v4 + ", " + v5 + ")");
  }

  @Override
  public void glEvalCoord2f(float u, float v) {
    delegate.glEvalCoord2f(u, v);
    checkError("glEvalCoord2f(" + u + ", " + v + ")");
  }

  @Override
  public void glFinish() {
    delegate.glFinish();
    checkError("glFinish()");
  }

  @Override
  public void glEvalCoord2d(double u, double v) {
    delegate.glEvalCoord2d(u, v);
    checkError("glEvalCoord2d(" + u + ", " + v + ")");
  }

  @Override
  public void glGenTextures(int i, IntBuffer intBuffer) {
    // For output calls such as glGen*, the description is built after the delegate has written
    // into the buffer or array. The generated names still do not appear, because both argument
    // kinds print only as object descriptions.
    delegate.glGenTextures(i, intBuffer);
    checkError("glGenTextures(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glGenTextures(int i, int[] ints) {
    delegate.glGenTextures(i, ints);
    checkError("glGenTextures(" + i + ", " + ints + ")");
  }

  @Override
  public void glEvalCoord1fv(float[] u) {
    delegate.glEvalCoord1fv(u);
    checkError("glEvalCoord1fv(" + u + ")");
  }

  @Override
  public void glEvalCoord1fv(FloatBuffer u) {
    delegate.glEvalCoord1fv(u);
    checkError("glEvalCoord1fv(" + u + ")");
  }

  @Override
  public void glGenQueries(int i, int[] ints) {
    delegate.glGenQueries(i, ints);
    checkError("glGenQueries(" + i + ", " + ints + ")");
  }

  @Override
  public void glGenQueries(int i, IntBuffer intBuffer) {
    delegate.glGenQueries(i, intBuffer);
    checkError("glGenQueries(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glFogCoordf(float v) {
    delegate.glFogCoordf(v);
    checkError("glFogCoordf(" + v + ")");
  }

  @Override
  public int glGetError() {
    // In OpenGL, glGetError reports one error flag and resets it. The code returned here is
    // therefore read before checkError runs, and checkError only sees what was still pending after
    // that read.
    int result = delegate.glGetError();
    checkError("glGetError()");
    return result;
  }

  @Override
  public void glEvalCoord1d(double u) {
    delegate.glEvalCoord1d(u);
    checkError("glEvalCoord1d(" + u + ")");
  }

  @Override
  public void glGenSamplers(int i, IntBuffer intBuffer) {
    delegate.glGenSamplers(i, intBuffer);
    checkError("glGenSamplers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glGenSamplers(int i, int[] ints) {
    delegate.glGenSamplers(i, ints);
    checkError("glGenSamplers(" + i + ", " + ints + ")");
  }

  @Override
  public void glEvalPoint2(int i, int i1) {
    delegate.glEvalPoint2(i, i1);
    checkError("glEvalPoint2(" + i + ", " + i1 + ")");
  }

  @Override
  public void glGetDoublei_v(int target, int index, double[] params) {
    delegate.glGetDoublei_v(target, index, params);
    checkError("glGetDoublei_v(" + target + ", " + index + ", " + params + ")");
  }

  @Override
  public void glGetDoublei_v(int target, int index, DoubleBuffer params) {
    delegate.glGetDoublei_v(target, index, params);
    checkError("glGetDoublei_v(" + target + ", " + index + ", " + params + ")");
  }

  @Override
  public void glGetFloati_v(int target, int index, float[] params) {
    delegate.glGetFloati_v(target, index, params);
    checkError("glGetFloati_v(" + target + ", " + index + ", " + params + ")");
  }

  @Override
  public void glGetFloati_v(int target, int index, FloatBuffer params) {
    delegate.glGetFloati_v(target, index, params);
    checkError("glGetFloati_v(" + target + ", " + index + ", " + params + ")");
  }

  @Override
  public void glFogCoordfv(FloatBuffer floatBuffer) {
    delegate.glFogCoordfv(floatBuffer);
    checkError("glFogCoordfv(" + floatBuffer + ")");
  }

  @Override
  public void glFogCoordfv(float[] floats) {
    delegate.glFogCoordfv(floats);
    checkError("glFogCoordfv(" + floats + ")");
  }

  @Override
  public void glGetBooleanv(int pname, byte[] params) {
    delegate.glGetBooleanv(pname, params);
    // The byte[] prints as "[B@" plus a hash, so the booleans written back by the query are not
    // visible in the message.
    checkError("glGetBooleanv(" + pname + ", " + params + ")");
  }

  @Override
  public void glEndQuery(int target) {
    delegate.glEndQuery(target);
    checkError("glEndQuery(" + target + ")");
  }

  @Override
  public void glFogi(int i, int i1) {
    delegate.glFogi(i, i1);
    checkError("glFogi(" + i + ", " + i1 + ")");
  }

  @Override
  public void glFogiv(int i, IntBuffer intBuffer) {
    delegate.glFogiv(i, intBuffer);
    checkError("glFogiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glFogiv(int i, int[] ints) {
    delegate.glFogiv(i, ints);
    checkError("glFogiv(" + i + ", " + ints + ")");
  }

  @Override
  public void glFogCoordd(double v) {
    delegate.glFogCoordd(v);
    checkError("glFogCoordd(" + v + ")");
  }

  @Override
  public void glEvalMesh1(int mode, int first, int last) {
    delegate.glEvalMesh1(mode, first, last);
    checkError("glEvalMesh1(" + mode + ", " + first + ", " + last + ")");
  }

  @Override
  public void glGetClipPlane(int i, double[] doubles) {
    delegate.glGetClipPlane(i, doubles);
    checkError("glGetClipPlane(" + i + ", " + doubles + ")");
  }

  @Override
  public void glGetClipPlane(int i, DoubleBuffer doubleBuffer) {
    delegate.glGetClipPlane(i, doubleBuffer);
    checkError("glGetClipPlane(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glGetDoublev(int pname, DoubleBuffer params) {
    delegate.glGetDoublev(pname, params);
    checkError("glGetDoublev(" + pname + ", " + params + ")");
  }

  @Override
  public void glGetDoublev(int pname, double[] params) {
    delegate.glGetDoublev(pname, params);
    checkError("glGetDoublev(" + pname + ", " + params + ")");
  }

  @Override
  public void glGetFloatv(int pname, float[] params) {
    delegate.glGetFloatv(pname, params);
    checkError("glGetFloatv(" + pname + ", " + params + ")");
  }

  @Override
  public void glGetFloatv(int pname, FloatBuffer params) {
    delegate.glGetFloatv(pname, params);
    checkError("glGetFloatv(" + pname + ", " + params + ")");
  }

  @Override
  public void glGenBuffers(int i, IntBuffer intBuffer) {
    delegate.glGenBuffers(i, intBuffer);
    checkError("glGenBuffers(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glGenBuffers(int i, int[] ints) {
    delegate.glGenBuffers(i, ints);
    checkError("glGenBuffers(" + i + ", " + ints + ")");
  }

  @Override
  public void glGetInteger64v(int pname, LongBuffer params) {
    delegate.glGetInteger64v(pname, params);
    checkError("glGetInteger64v(" + pname + ", " + params + ")");
  }

  @Override
  public void glGetInteger64v(int pname, long[] params) {
    delegate.glGetInteger64v(pname, params);
    checkError("glGetInteger64v(" + pname + ", " + params + ")");
  }

  @Override
  public void glFeedbackBuffer(int i, int i1, FloatBuffer floatBuffer) {
    delegate.glFeedbackBuffer(i, i1, floatBuffer);
    checkError("glFeedbackBuffer(" + i + ", " + i1 + ", " + floatBuffer + ")");
  }

  @Override
  public void glFeedbackBuffer(int i, int i1, float[] floats) {
    delegate.glFeedbackBuffer(i, i1, floats);
    checkError("glFeedbackBuffer(" + i + ", " + i1 + ", " + floats + ")");
  }

  @Override
  public void glFogfv(int i, float[] floats) {
    delegate.glFogfv(i, floats);
    checkError("glFogfv(" + i + ", " + floats + ")");
  }

  @Override
  public void glFogfv(int i, FloatBuffer floatBuffer) {
    delegate.glFogfv(i, floatBuffer);
    checkError("glFogfv(" + i + ", " + floatBuffer + ")");
  }

  @Override
  public void glEvalCoord1f(float u) {
    delegate.glEvalCoord1f(u);
    checkError("glEvalCoord1f(" + u + ")");
  }

  @Override
  public void glFogCoorddv(DoubleBuffer doubleBuffer) {
    delegate.glFogCoorddv(doubleBuffer);
    checkError("glFogCoorddv(" + doubleBuffer + ")");
  }

  @Override
  public void glFogCoorddv(double[] doubles) {
    delegate.glFogCoorddv(doubles);
    checkError("glFogCoorddv(" + doubles + ")");
  }

  @Override
  public void glGenerateMipmap(int i) {
    delegate.glGenerateMipmap(i);
    checkError("glGenerateMipmap(" + i + ")");
  }

  @Override
  public void glFrontFace(int i) {
    delegate.glFrontFace(i);
    checkError("glFrontFace(" + i + ")");
  }

  @Override
  public void glGetBooleani_v(int i, int i1, byte[] bytes) {
    delegate.glGetBooleani_v(i, i1, bytes);
    checkError("glGetBooleani_v(" + i + ", " + i1 + ", " + bytes + ")");
  }

  @Override
  public void glFlush() {
    delegate.glFlush();
    checkError("glFlush()");
  }

  @Override
  public void glEndList() {
    delegate.glEndList();
    checkError("glEndList()");
  }

  @Override
  public void glEvalCoord1dv(DoubleBuffer u) {
    delegate.glEvalCoord1dv(u);
    checkError("glEvalCoord1dv(" + u + ")");
  }

  @Override
  public void glEvalCoord1dv(double[] u) {
    delegate.glEvalCoord1dv(u);
    checkError("glEvalCoord1dv(" + u + ")");
  }

  @Override
  public void glEvalCoord2dv(DoubleBuffer u) {
    delegate.glEvalCoord2dv(u);
    checkError("glEvalCoord2dv(" + u + ")");
  }

  @Override
  public void glEvalCoord2dv(double[] u) {
    delegate.glEvalCoord2dv(u);
    checkError("glEvalCoord2dv(" + u + ")");
  }

  @Override
  public void glGetPixelMapusv(int map, ShortBuffer values) {
    delegate.glGetPixelMapusv(map, values);
    checkError("glGetPixelMapusv(" + map + ", " + values + ")");
  }

  @Override
  public void glGetPixelMapusv(int map, short[] values) {
    delegate.glGetPixelMapusv(map, values);
    checkError("glGetPixelMapusv(" + map + ", " + values + ")");
  }

  @Override
  public void glGetnTexImage(int target, int level, int format, int type, int bufSize, Buffer pixels) {
    delegate.glGetnTexImage(target, level, format, type, bufSize, pixels);
    checkError("glGetnTexImage(" + target + ", " + level + ", " + format + ", " + type + ", " + bufSize + ", " + pixels + ")");
  }

  @Override
  public void glIndexs(short c) {
    delegate.glIndexs(c);
    // A short concatenates as a signed decimal, so an index above 32767 shows as negative. For
    // example, 40000 cast to short prints as -25536.
    checkError("glIndexs(" + c + ")");
  }

  @Override
  public void glIndexub(byte c) {
    delegate.glIndexub(c);
    // A byte concatenates as a signed decimal, so an unsigned index of 128 or more shows as
    // negative. For example, 200 passed as (byte) 200 prints as -56.
    checkError("glIndexub(" + c + ")");
  }

  @Override
  public void glGetTexImage(int target, int level, int format, int type, Buffer pixels) {
    delegate.glGetTexImage(target, level, format, type, pixels);
    checkError("glGetTexImage(" + target + ", " + level + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glGetLightiv(int light, int pname, int[] params) {
    delegate.glGetLightiv(light, pname, params);
    checkError("glGetLightiv(" + light + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetLightiv(int light, int pname, IntBuffer params) {
    delegate.glGetLightiv(light, pname, params);
    checkError("glGetLightiv(" + light + ", " + pname + ", " + params + ")");
  }
@Override
  public void glGetnHistogram(int target, boolean reset, int format, int type, int bufSize, Buffer values) {
    // The boolean is printed as "true" or "false". The trailing Buffer follows the post-call rule
    // above.
    delegate.glGetnHistogram(target, reset, format, type, bufSize, values);
    // The message is built only after the delegate returns. A Buffer argument therefore shows the
    // position and limit the delegate left it with, not the ones the caller passed in.
    // Buffer.toString gives class, pos, lim and cap but never the contents. The concatenation runs
    // on every call, even when nothing goes wrong.
    checkError("glGetnHistogram(" + target + ", " + reset + ", " + format + ", " + type + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glIndexsv(short[] c) {
    delegate.glIndexsv(c);
    // Concatenating an array gives its type tag and identity hash, such as "[S@1b6d3586", not its
    // elements. Two calls with equal contents can therefore log different text. A null array
    // prints "null" instead of throwing while the message is built.
    checkError("glIndexsv(" + c + ")");
  }

  @Override
  public void glIndexsv(ShortBuffer first) {
    delegate.glIndexsv(first);
    checkError("glIndexsv(" + first + ")");
  }

  @Override
  public void glIndexfv(FloatBuffer first) {
    delegate.glIndexfv(first);
    checkError("glIndexfv(" + first + ")");
  }

  @Override
  public void glIndexfv(float[] c) {
    delegate.glIndexfv(c);
    checkError("glIndexfv(" + c + ")");
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, FloatBuffer params) {
    delegate.glGetTexEnvfv(target, pname, params);
    checkError("glGetTexEnvfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, float[] params) {
    delegate.glGetTexEnvfv(target, pname, params);
    checkError("glGetTexEnvfv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetMaterialiv(int face, int pname, IntBuffer params) {
    delegate.glGetMaterialiv(face, pname, params);
    checkError("glGetMaterialiv(" + face + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetMaterialiv(int face, int pname, int[] params) {
    delegate.glGetMaterialiv(face, pname, params);
    checkError("glGetMaterialiv(" + face + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetMaterialfv(int face, int pname, float[] params) {
    delegate.glGetMaterialfv(face, pname, params);
    checkError("glGetMaterialfv(" + face + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetMaterialfv(int face, int pname, FloatBuffer params) {
    delegate.glGetMaterialfv(face, pname, params);
    checkError("glGetMaterialfv(" + face + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, int[] length, byte[] label) {
    delegate.glGetObjectLabel(identifier, name, bufSize, length, label);
    // Both output arrays print only their identity. The label length written into length and the
    // label bytes written into label never show up in the message.
    checkError("glGetObjectLabel(" + identifier + ", " + name + ", " + bufSize + ", " + length + ", " + label + ")");
  }

  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, IntBuffer length, ByteBuffer label) {
    delegate.glGetObjectLabel(identifier, name, bufSize, length, label);
    // For the buffer overload the message shows position and limit after the delegate has written
    // the label. That can differ from what the caller set up.
    checkError("glGetObjectLabel(" + identifier + ", " + name + ", " + bufSize + ", " + length + ", " + label + ")");
  }

  @Override
  public void glGetPixelMapfv(int map, float[] values) {
    delegate.glGetPixelMapfv(map, values);
    checkError("glGetPixelMapfv(" + map + ", " + values + ")");
  }

  @Override
  public void glGetPixelMapfv(int map, FloatBuffer values) {
    delegate.glGetPixelMapfv(map, values);
    checkError("glGetPixelMapfv(" + map + ", " + values + ")");
  }

  @Override
  public void glGetQueryiv(int target, int pname, int[] values) {
    delegate.glGetQueryiv(target, pname, values);
    checkError("glGetQueryiv(" + target + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glGetQueryiv(int target, int pname, IntBuffer values) {
    delegate.glGetQueryiv(target, pname, values);
    checkError("glGetQueryiv(" + target + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glGetUniformuiv(int program, int location, IntBuffer params) {
    delegate.glGetUniformuiv(program, location, params);
    checkError("glGetUniformuiv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetUniformuiv(int program, int location, int[] params) {
    delegate.glGetUniformuiv(program, location, params);
    checkError("glGetUniformuiv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetnColorTable(int target, int format, int type, int bufSize, Buffer table) {
    delegate.glGetnColorTable(target, format, type, bufSize, table);
    checkError("glGetnColorTable(" + target + ", " + format + ", " + type + ", " + bufSize + ", " + table + ")");
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, IntBuffer v) {
    delegate.glGetnMapiv(target, query, bufSize, v);
    checkError("glGetnMapiv(" + target + ", " + query + ", " + bufSize + ", " + v + ")");
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, int[] v) {
    delegate.glGetnMapiv(target, query, bufSize, v);
    checkError("glGetnMapiv(" + target + ", " + query + ", " + bufSize + ", " + v + ")");
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, float[] values) {
    delegate.glGetnPixelMapfv(map, bufSize, values);
    checkError("glGetnPixelMapfv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, FloatBuffer values) {
    delegate.glGetnPixelMapfv(map, bufSize, values);
    checkError("glGetnPixelMapfv(" + map + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetShaderiv(int shader, int pname, IntBuffer params) {
    delegate.glGetShaderiv(shader, pname, params);
    checkError("glGetShaderiv(" + shader + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetShaderiv(int shader, int pname, int[] params) {
    delegate.glGetShaderiv(shader, pname, params);
    checkError("glGetShaderiv(" + shader + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glIndexd(double c) {
    // The double is printed by Double.toString. So 2 appears as "2.0" and 10000000 as "1.0E7",
    // which matters when grepping logs.
    delegate.glIndexd(c);
    checkError("glIndexd(" + c + ")");
  }

  @Override
  public void glIndexiv(int[] c) {
    delegate.glIndexiv(c);
    checkError("glIndexiv(" + c + ")");
  }

  @Override
  public void glIndexiv(IntBuffer first) {
    delegate.glIndexiv(first);
    checkError("glIndexiv(" + first + ")");
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, DoubleBuffer v) {
    delegate.glGetnMapdv(target, query, bufSize, v);
    checkError("glGetnMapdv(" + target + ", " + query + ", " + bufSize + ", " + v + ")");
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, double[] v) {
    delegate.glGetnMapdv(target, query, bufSize, v);
    checkError("glGetnMapdv(" + target + ", " + query + ", " + bufSize + ", " + v + ")");
  }

  @Override
  public void glGetTexGendv(int coord, int pname, DoubleBuffer params) {
    delegate.glGetTexGendv(coord, pname, params);
    checkError("glGetTexGendv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexGendv(int coord, int pname, double[] params) {
    delegate.glGetTexGendv(coord, pname, params);
    checkError("glGetTexGendv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glIndexubv(byte[] c) {
    delegate.glIndexubv(c);
    // A byte array prints as "[B@" plus a hash, so the index bytes passed in are not recorded.
    checkError("glIndexubv(" + c + ")");
  }

  @Override
  public void glGetPointerv(int pname, VoidPointer params) {
    // The VoidPointer's text comes from its own toString, which this class does not control.
    delegate.glGetPointerv(pname, params);
    checkError("glGetPointerv(" + pname + ", " + params + ")");
  }

  @Override
  public void glGetProgramiv(int program, int pname, IntBuffer values) {
    delegate.glGetProgramiv(program, pname, values);
    checkError("glGetProgramiv(" + program + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glGetProgramiv(int program, int pname, int[] values) {
    delegate.glGetProgramiv(program, pname, values);
    checkError("glGetProgramiv(" + program + ", " + pname + ", " + values + ")");
  }

  @Override
  public void glGetIntegeri_v(int target, int index, int[] params) {
    delegate.glGetIntegeri_v(target, index, params);
    checkError("glGetIntegeri_v(" + target + ", " + index + ", " + params + ")");
  }

  @Override
  public void glGetIntegeri_v(int target, int index, IntBuffer params) {
    delegate.glGetIntegeri_v(target, index, params);
    checkError("glGetIntegeri_v(" + target + ", " + index + ", " + params + ")");
  }

  @Override
  public String glGetString(int name) {
    // The result is held in a local so the check can run before the return. If checkError throws,
    // the string is never handed back and the caller sees only the exception. The returned value
    // itself is not part of the message.
    String ret = delegate.glGetString(name);
    checkError("glGetString(" + name + ")");
    return ret;
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, float[] v) {
    delegate.glGetnMapfv(target, query, bufSize, v);
    checkError("glGetnMapfv(" + target + ", " + query + ", " + bufSize + ", " + v + ")");
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, FloatBuffer v) {
    delegate.glGetnMapfv(target, query, bufSize, v);
    checkError("glGetnMapfv(" + target + ", " + query + ", " + bufSize + ", " + v + ")");
  }

  @Override
  public void glGetIntegerv(int pname, int[] params) {
    delegate.glGetIntegerv(pname, params);
    checkError("glGetIntegerv(" + pname + ", " + params + ")");
  }

  @Override
  public void glGetIntegerv(int pname, IntBuffer params) {
    delegate.glGetIntegerv(pname, params);
    checkError("glGetIntegerv(" + pname + ", " + params + ")");
  }

  @Override
  public void glHint(int target, int mode) {
    delegate.glHint(target, mode);
    checkError("glHint(" + target + ", " + mode + ")");
  }

  @Override
  public void glGetTexEnviv(int target, int pname, int[] params) {
    delegate.glGetTexEnviv(target, pname, params);
    checkError("glGetTexEnviv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexEnviv(int target, int pname, IntBuffer params) {
    delegate.glGetTexEnviv(target, pname, params);
    checkError("glGetTexEnviv(" + target + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetnUniformuiv(int program, int location, int bufSize, IntBuffer params) {
    delegate.glGetnUniformuiv(program, location, bufSize, params);
    checkError("glGetnUniformuiv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetnUniformuiv(int program, int location, int bufSize, int[] params) {
    delegate.glGetnUniformuiv(program, location, bufSize, params);
    checkError("glGetnUniformuiv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, FloatBuffer params) {
    delegate.glGetnUniformfv(program, location, bufSize, params);
    checkError("glGetnUniformfv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, float[] params) {
    delegate.glGetnUniformfv(program, location, bufSize, params);
    checkError("glGetnUniformfv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetPixelMapuiv(int map, int[] values) {
    delegate.glGetPixelMapuiv(map, values);
    checkError("glGetPixelMapuiv(" + map + ", " + values + ")");
  }

  @Override
  public void glGetPixelMapuiv(int map, IntBuffer values) {
    delegate.glGetPixelMapuiv(map, values);
    checkError("glGetPixelMapuiv(" + map + ", " + values + ")");
  }

  @Override
  public void glIndexMask(int mask) {
    delegate.glIndexMask(mask);
    checkError("glIndexMask(" + mask + ")");
  }

  @Override
  public void glGetMapfv(int target, int query, float[] values) {
    delegate.glGetMapfv(target, query, values);
    checkError("glGetMapfv(" + target + ", " + query + ", " + values + ")");
  }

  @Override
  public void glGetMapfv(int target, int query, FloatBuffer values) {
    delegate.glGetMapfv(target, query, values);
    checkError("glGetMapfv(" + target + ", " + query + ", " + values + ")");
  }

  @Override
  public void glGetUniformiv(int program, int location, int[] params) {
    delegate.glGetUniformiv(program, location, params);
    checkError("glGetUniformiv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetUniformiv(int program, int location, IntBuffer params) {
    delegate.glGetUniformiv(program, location, params);
    checkError("glGetUniformiv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetLightfv(int light, int pname, FloatBuffer params) {
    delegate.glGetLightfv(light, pname, params);
    checkError("glGetLightfv(" + light + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetLightfv(int light, int pname, float[] params) {
    delegate.glGetLightfv(light, pname, params);
    checkError("glGetLightfv(" + light + ", " + pname + ", " + params + ")");
  }

  @Override
  public String glGetStringi(int name, int index) {
    // The returned string is kept out of the message, so a lookup that fails and one that succeeds
    // log the same text for the same arguments.
    String ret = delegate.glGetStringi(name, index);
    checkError("glGetStringi(" + name + ", " + index + ")");
    return ret;
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, DoubleBuffer params) {
    delegate.glGetnUniformdv(program, location, bufSize, params);
    checkError("glGetnUniformdv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, double[] params) {
    delegate.glGetnUniformdv(program, location, bufSize, params);
    checkError("glGetnUniformdv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, IntBuffer length, IntBuffer values) {
    // The length and values buffers are printed after the delegate has filled them. Their pos and
    // lim may reflect that write.
    delegate.glGetSynciv(sync, pname, bufSize, length, values);
    checkError("glGetSynciv(" + sync + ", " + pname + ", " + bufSize + ", " + length + ", " + values + ")");
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, int[] length, int[] values) {
    // For the array overload, the values written into length and values are not visible in the
    // message, only the array identities.
    delegate.glGetSynciv(sync, pname, bufSize, length, values);
    checkError("glGetSynciv(" + sync + ", " + pname + ", " + bufSize + ", " + length + ", " + values + ")");
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, IntBuffer params) {
    delegate.glGetnUniformiv(program, location, bufSize, params);
    checkError("glGetnUniformiv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, int[] params) {
    delegate.glGetnUniformiv(program, location, bufSize, params);
    checkError("glGetnUniformiv(" + program + ", " + location + ", " + bufSize + ", " + params + ")");
  }

  @Override
  public void glIndexPointer(int type, int stride, Buffer pointer) {
    // The Buffer here is only handed to the delegate. Its printed pos and lim are whatever they
    // are after that call returns.
    delegate.glIndexPointer(type, stride, pointer);
    checkError("glIndexPointer(" + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glIndexi(int c) {
    delegate.glIndexi(c);
    checkError("glIndexi(" + c + ")");
  }

  @Override
  public void glIndexf(float c) {
    // The float is printed by Float.toString, for example "0.5".
    delegate.glIndexf(c);
    checkError("glIndexf(" + c + ")");
  }

  @Override
  public void glGetMapiv(int target, int query, IntBuffer values) {
    delegate.glGetMapiv(target, query, values);
    checkError("glGetMapiv(" + target + ", " + query + ", " + values + ")");
  }

  @Override
  public void glGetMapiv(int target, int query, int[] values) {
    delegate.glGetMapiv(target, query, values);
    checkError("glGetMapiv(" + target + ", " + query + ", " + values + ")");
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, float[] params) {
    delegate.glGetTexGenfv(coord, pname, params);
    checkError("glGetTexGenfv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, FloatBuffer params) {
    delegate.glGetTexGenfv(coord, pname, params);
    checkError("glGetTexGenfv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, IntBuffer params) {
    delegate.glGetTexGeniv(coord, pname, params);
    checkError("glGetTexGeniv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, int[] params) {
    delegate.glGetTexGeniv(coord, pname, params);
    checkError("glGetTexGeniv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glGetnMinmax(int target, boolean reset, int format, int type, int bufSize, Buffer values) {
    delegate.glGetnMinmax(target, reset, format, type, bufSize, values);
    checkError("glGetnMinmax(" + target + ", " + reset + ", " + format + ", " + type + ", " + bufSize + ", " + values + ")");
  }

  @Override
  public void glGetMapdv(int target, int query, double[] values) {
    delegate.glGetMapdv(target, query, values);
    checkError("glGetMapdv(" + target + ", " + query + ", " + values + ")");
  }

  @Override
  public void glGetMapdv(int target, int query, DoubleBuffer values) {
    delegate.glGetMapdv(target, query, values);
    checkError("glGetMapdv(" + target + ", " + query + ", " + values + ")");
  }

  @Override
  public void glGetUniformfv(int program, int location, FloatBuffer params) {
    delegate.glGetUniformfv(program, location, params);
    checkError("glGetUniformfv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetUniformfv(int program, int location, float[] params) {
    delegate.glGetUniformfv(program, location, params);
    checkError("glGetUniformfv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glIndexdv(DoubleBuffer first) {
    delegate.glIndexdv(first);
    checkError("glIndexdv(" + first + ")");
  }

  @Override
  public void glIndexdv(double[] c) {
    delegate.glIndexdv(c);
    checkError("glIndexdv(" + c + ")");
  }

  @Override
  public void glGetUniformdv(int program, int location, DoubleBuffer params) {
    delegate.glGetUniformdv(program, location, params);
    checkError("glGetUniformdv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glGetUniformdv(int program, int location, double[] params) {
    delegate.glGetUniformdv(program, location, params);
    checkError("glGetUniformdv(" + program + ", " + location + ", " + params + ")");
  }

  @Override
  public void glMaterialfv(int first, int second, FloatBuffer third) {
    delegate.glMaterialfv(first, second, third);
    checkError("glMaterialfv(" + first + ", " + second + ", " + third + ")");
  }

  @Override
  public void glMaterialfv(int face, int pname, float[] params) {
    delegate.glMaterialfv(face, pname, params);
    checkError("glMaterialfv(" + face + ", " + pname + ", " + params + ")");
  }

  @Override
  public boolean glIsSampler(int sampler) {
    // As with the other value-returning wrappers, the boolean is captured first and returned only
    // after checkError completes. The message lists only the argument.
    boolean ret = delegate.glIsSampler(sampler);
    checkError("glIsSampler(" + sampler + ")");
    return ret;
  }

  @Override
  public boolean glIsShader(int shader) {
    boolean ret = delegate.glIsShader(shader);
    checkError("glIsShader(" + shader + ")");
    return ret;
  }

  @Override
  public ByteBuffer glMapBuffer(int target, int access) {
    // The mapped ByteBuffer reaches the caller only after checkError returns normally. The message
    // records the two int arguments but not the returned buffer.
    ByteBuffer ret = delegate.glMapBuffer(target, access);
    // A null result from the delegate is still returned unchanged after the check; nothing here
    // replaces or inspects it.
    checkError("glMapBuffer(" + target + ", " + access + ")");
    return ret;
  }

  @Override
  public boolean glIsTexture(int texture) {
    boolean ret = delegate.glIsTexture(texture);
    checkError("glIsTexture(" + texture + ")");
    return ret;
  }

  @Override
  public void glMapGrid1f(int un, float u1, float u2) {
    delegate.glMapGrid1f(un, u1, u2);
    checkError("glMapGrid1f(" + un + ", " + u1 + ", " + u2 + ")");
  }

  @Override
  public boolean glIsBuffer(int buffer) {
    boolean ret = delegate.glIsBuffer(buffer);
    checkError("glIsBuffer(" + buffer + ")");
    return ret;
  }

  @Override
  public void glLighti(int light, int pname, int param) {
    delegate.glLighti(light, pname, param);
    checkError("glLighti(" + light + ", " + pname + ", " + param + ")");
  }

  @Override
  public boolean glIsEnabled(int cap) {
    boolean ret = delegate.glIsEnabled(cap);
    checkError("glIsEnabled(" + cap + ")");
    return ret;
  }

  @Override
  public boolean glIsSync(long sync) {
    // The sync handle is a long and is printed as a signed decimal. A handle with the top bit set
    // appears as a negative number.
    boolean ret = delegate.glIsSync(sync);
    checkError("glIsSync(" + sync + ")");
    return ret;
  }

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
@Override
  public void glTexCoord1fv(FloatBuffer v) {
    // Forwarding comes first so checkError runs against the state this call leaves behind. Every
    // method in this class keeps the same order: delegate, then checkError.
    delegate.glTexCoord1fv(v);
    // The description is built on every call, whether or not an error follows, so each call pays
    // for the string concatenation. A null argument appears as "null" rather than failing while
    // the message is built.
    checkError("glTexCoord1fv(" + v + ")");
  }

  @Override
  public void glRasterPos4dv(DoubleBuffer doubleBuffer) {
    delegate.glRasterPos4dv(doubleBuffer);
    // Concatenating a nio buffer uses its toString, which reports class, position, limit and
    // capacity, for example "...[pos=0 lim=4 cap=4]", not the values it holds.
    checkError("glRasterPos4dv(" + doubleBuffer + ")");
  }

  @Override
  public void glRasterPos4dv(double[] doubles) {
    delegate.glRasterPos4dv(doubles);
    // Concatenating a double[] uses Object.toString, so the message shows the array type and
    // identity hash, such as "[D@1b6d3586", not the elements.
    checkError("glRasterPos4dv(" + doubles + ")");
  }

  @Override
  public void glRasterPos4f(float x, float y, float z, float w) {
    delegate.glRasterPos4f(x, y, z, w);
    // Floats print through Float.toString, so glRasterPos4f(1f, 2f, 0f, 1f) is described as
    // "glRasterPos4f(1.0, 2.0, 0.0, 1.0)". NaN and infinities print as "NaN" and "Infinity".
    checkError("glRasterPos4f(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glRectsv(short[] v1, short[] v2) {
    delegate.glRectsv(v1, v2);
    // Each array is rendered on its own, so the two arguments appear as two identity strings even
    // when they hold equal values.
    checkError("glRectsv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRectsv(ShortBuffer v1, ShortBuffer v2) {
    delegate.glRectsv(v1, v2);
    checkError("glRectsv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glSampleCoverage(float value, boolean invert) {
    delegate.glSampleCoverage(value, invert);
    // The boolean prints as "true" or "false", and the float follows Float.toString, so 0.5f gives
    // "0.5".
    checkError("glSampleCoverage(" + value + ", " + invert + ")");
  }

  @Override
  public void glRasterPos4i(int x, int y, int z, int w) {
    delegate.glRasterPos4i(x, y, z, w);
    // Integer arguments, including enum-like codes, print as plain decimal numbers, e.g.
    // "glRasterPos4i(0, 0, 0, 1)", with no symbolic names.
    checkError("glRasterPos4i(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glScissorArrayv(int first, int count, int[] v) {
    delegate.glScissorArrayv(first, count, v);
    checkError("glScissorArrayv(" + first + ", " + count + ", " + v + ")");
  }

  @Override
  public void glScissorArrayv(int first, int count, IntBuffer v) {
    delegate.glScissorArrayv(first, count, v);
    checkError("glScissorArrayv(" + first + ", " + count + ", " + v + ")");
  }

  @Override
  public void glScissorIndexed(int index, int left, int bottom, int width, int height) {
    delegate.glScissorIndexed(index, left, bottom, width, height);
    checkError("glScissorIndexed(" + index + ", " + left + ", " + bottom + ", " + width + ", " + height + ")");
  }

  @Override
  public void glRasterPos3d(double x, double y, double z) {
    delegate.glRasterPos3d(x, y, z);
    checkError("glRasterPos3d(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glStencilFunc(int func, int ref, int mask) {
    delegate.glStencilFunc(func, ref, mask);
    checkError("glStencilFunc(" + func + ", " + ref + ", " + mask + ")");
  }

  @Override
  public void glStencilMask(int mask) {
    delegate.glStencilMask(mask);
    checkError("glStencilMask(" + mask + ")");
  }

  @Override
  public void glRasterPos3dv(DoubleBuffer doubleBuffer) {
    delegate.glRasterPos3dv(doubleBuffer);
    checkError("glRasterPos3dv(" + doubleBuffer + ")");
  }

  @Override
  public void glRasterPos3dv(double[] doubles) {
    delegate.glRasterPos3dv(doubles);
    checkError("glRasterPos3dv(" + doubles + ")");
  }

  @Override
  public void glRasterPos2fv(FloatBuffer v) {
    delegate.glRasterPos2fv(v);
    checkError("glRasterPos2fv(" + v + ")");
  }

  @Override
  public void glRasterPos2fv(float[] v) {
    delegate.glRasterPos2fv(v);
    checkError("glRasterPos2fv(" + v + ")");
  }

  @Override
  public void glRasterPos4fv(FloatBuffer floatBuffer) {
    delegate.glRasterPos4fv(floatBuffer);
    checkError("glRasterPos4fv(" + floatBuffer + ")");
  }

  @Override
  public void glRasterPos4fv(float[] floats) {
    delegate.glRasterPos4fv(floats);
    checkError("glRasterPos4fv(" + floats + ")");
  }

  @Override
  public void glRotatef(float angle, float x, float y, float z) {
    delegate.glRotatef(angle, x, y, z);
    checkError("glRotatef(" + angle + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glShadeModel(int mode) {
    delegate.glShadeModel(mode);
    checkError("glShadeModel(" + mode + ")");
  }

  @Override
  public void glRotated(double angle, double x, double y, double z) {
    delegate.glRotated(angle, x, y, z);
    // Doubles print through Double.toString, so 0.1 appears as "0.1" and 1e-10 as "1.0E-10".
    checkError("glRotated(" + angle + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glSelectBuffer(int i, IntBuffer intBuffer) {
    delegate.glSelectBuffer(i, intBuffer);
    checkError("glSelectBuffer(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glSelectBuffer(int size, int[] buffer) {
    delegate.glSelectBuffer(size, buffer);
    checkError("glSelectBuffer(" + size + ", " + buffer + ")");
  }

  @Override
  public void glStencilOp(int fail, int zfail, int zpass) {
    delegate.glStencilOp(fail, zfail, zpass);
    checkError("glStencilOp(" + fail + ", " + zfail + ", " + zpass + ")");
  }

  @Override
  public void glRasterPos2dv(DoubleBuffer v) {
    delegate.glRasterPos2dv(v);
    checkError("glRasterPos2dv(" + v + ")");
  }

  @Override
  public void glRasterPos2dv(double[] v) {
    delegate.glRasterPos2dv(v);
    checkError("glRasterPos2dv(" + v + ")");
  }

  @Override
  public void glRasterPos3iv(IntBuffer intBuffer) {
    delegate.glRasterPos3iv(intBuffer);
    checkError("glRasterPos3iv(" + intBuffer + ")");
  }

  @Override
  public void glRasterPos3iv(int[] ints) {
    delegate.glRasterPos3iv(ints);
    checkError("glRasterPos3iv(" + ints + ")");
  }

  @Override
  public void glReadnPixels(int x, int y, int width, int height, int format, int type, int pixels_buf_size, Buffer data) {
    delegate.glReadnPixels(x, y, width, height, format, type, pixels_buf_size, data);
    // The buffer is described after the delegate call, so the position and limit shown are the
    // ones it has at that point. The pixel data itself is not part of the message.
    checkError("glReadnPixels(" + x + ", " + y + ", " + width + ", " + height + ", " + format + ", " + type + ", " + pixels_buf_size + ", " + data + ")");
  }

  @Override
  public void glRecti(int x1, int y1, int x2, int y2) {
    delegate.glRecti(x1, y1, x2, y2);
    checkError("glRecti(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")");
  }

  @Override
  public void glRectiv(int[] v1, int[] v2) {
    delegate.glRectiv(v1, v2);
    checkError("glRectiv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRectiv(IntBuffer v1, IntBuffer v2) {
    delegate.glRectiv(v1, v2);
    checkError("glRectiv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRasterPos2i(int x, int y) {
    delegate.glRasterPos2i(x, y);
    checkError("glRasterPos2i(" + x + ", " + y + ")");
  }

  @Override
  public void glReadBuffer(int mode) {
    delegate.glReadBuffer(mode);
    checkError("glReadBuffer(" + mode + ")");
  }

  @Override
  public void glTexBuffer(int target, int internalformat, int buffer) {
    delegate.glTexBuffer(target, internalformat, buffer);
    checkError("glTexBuffer(" + target + ", " + internalformat + ", " + buffer + ")");
  }

  @Override
  public void glTexBufferRange(int target, int internalformat, int buffer, long offset, long size) {
    delegate.glTexBufferRange(target, internalformat, buffer, offset, size);
    // The long arguments print as full 64-bit decimals, with no truncation to int range.
    checkError("glTexBufferRange(" + target + ", " + internalformat + ", " + buffer + ", " + offset + ", " + size + ")");
  }

  @Override
  public void glSampleMaski(int index, int mask) {
    delegate.glSampleMaski(index, mask);
    checkError("glSampleMaski(" + index + ", " + mask + ")");
  }

  @Override
  public void glTexCoord1f(float s) {
    delegate.glTexCoord1f(s);
    checkError("glTexCoord1f(" + s + ")");
  }

  @Override
  public void glRasterPos3fv(FloatBuffer floatBuffer) {
    delegate.glRasterPos3fv(floatBuffer);
    checkError("glRasterPos3fv(" + floatBuffer + ")");
  }

  @Override
  public void glRasterPos3fv(float[] floats) {
    delegate.glRasterPos3fv(floats);
    checkError("glRasterPos3fv(" + floats + ")");
  }

  @Override
  public int glRenderMode(int mode) {
    // The result is held in a local so checkError runs after the delegate call but before the
    // value is returned. The caller gets the delegate's value unchanged, and if the delegate
    // throws, checkError is not reached.
    int retval = delegate.glRenderMode(mode);
    checkError("glRenderMode(" + mode + ")");
    return retval;
  }

  @Override
  public void glRasterPos2sv(ShortBuffer v) {
    delegate.glRasterPos2sv(v);
    checkError("glRasterPos2sv(" + v + ")");
  }

  @Override
  public void glRasterPos2sv(short[] v) {
    delegate.glRasterPos2sv(v);
    checkError("glRasterPos2sv(" + v + ")");
  }

  @Override
  public void glRasterPos2iv(int[] v) {
    delegate.glRasterPos2iv(v);
    checkError("glRasterPos2iv(" + v + ")");
  }

  @Override
  public void glRasterPos2iv(IntBuffer v) {
    delegate.glRasterPos2iv(v);
    checkError("glRasterPos2iv(" + v + ")");
  }

  @Override
  public void glRasterPos4iv(IntBuffer intBuffer) {
    delegate.glRasterPos4iv(intBuffer);
    checkError("glRasterPos4iv(" + intBuffer + ")");
  }

  @Override
  public void glRasterPos4iv(int[] ints) {
    delegate.glRasterPos4iv(ints);
    checkError("glRasterPos4iv(" + ints + ")");
  }

  @Override
  public void glRasterPos4s(short x, short y, short z, short w) {
    delegate.glRasterPos4s(x, y, z, w);
    // Shorts are widened and printed as signed decimals, so (short) -1 appears as "-1".
    checkError("glRasterPos4s(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glScaled(double x, double y, double z) {
    delegate.glScaled(x, y, z);
    checkError("glScaled(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
    delegate.glReadPixels(x, y, width, height, format, type, pixels);
    checkError("glReadPixels(" + x + ", " + y + ", " + width + ", " + height + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, long data_buffer_offset) {
    delegate.glReadPixels(x, y, width, height, format, type, data_buffer_offset);
    // The long argument prints as a 64-bit decimal, which is the only thing that tells this
    // overload apart from the Buffer one in the message.
    checkError("glReadPixels(" + x + ", " + y + ", " + width + ", " + height + ", " + format + ", " + type + ", " + data_buffer_offset + ")");
  }

  @Override
  public void glRasterPos2s(short x, short y) {
    delegate.glRasterPos2s(x, y);
    checkError("glRasterPos2s(" + x + ", " + y + ")");
  }

  @Override
  public void glRasterPos2f(float x, float y) {
    delegate.glRasterPos2f(x, y);
    checkError("glRasterPos2f(" + x + ", " + y + ")");
  }

  @Override
  public void glRasterPos3f(float x, float y, float z) {
    delegate.glRasterPos3f(x, y, z);
    checkError("glRasterPos3f(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glRasterPos3i(int x, int y, int z) {
    delegate.glRasterPos3i(x, y, z);
    checkError("glRasterPos3i(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glRasterPos4sv(short[] shorts) {
    delegate.glRasterPos4sv(shorts);
    checkError("glRasterPos4sv(" + shorts + ")");
  }

  @Override
  public void glRasterPos4sv(ShortBuffer shortBuffer) {
    delegate.glRasterPos4sv(shortBuffer);
    checkError("glRasterPos4sv(" + shortBuffer + ")");
  }

  @Override
  public void glRectf(float x1, float y1, float x2, float y2) {
    delegate.glRectf(x1, y1, x2, y2);
    checkError("glRectf(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")");
  }

  @Override
  public void glScalef(float x, float y, float z) {
    delegate.glScalef(x, y, z);
    checkError("glScalef(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glScissor(int x, int y, int width, int height) {
    delegate.glScissor(x, y, width, height);
    checkError("glScissor(" + x + ", " + y + ", " + width + ", " + height + ")");
  }

  @Override
  public void glRectfv(float[] v1, float[] v2) {
    delegate.glRectfv(v1, v2);
    checkError("glRectfv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRectfv(FloatBuffer v1, FloatBuffer v2) {
    delegate.glRectfv(v1, v2);
    checkError("glRectfv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRasterPos4d(double x, double y, double z, double w) {
    delegate.glRasterPos4d(x, y, z, w);
    checkError("glRasterPos4d(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glRectd(double x1, double y1, double x2, double y2) {
    delegate.glRectd(x1, y1, x2, y2);
    checkError("glRectd(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")");
  }

  @Override
  public void glRects(short x1, short y1, short x2, short y2) {
    delegate.glRects(x1, y1, x2, y2);
    checkError("glRects(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")");
  }

  @Override
  public void glRasterPos3s(short x, short y, short z) {
    delegate.glRasterPos3s(x, y, z);
    checkError("glRasterPos3s(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glRectdv(double[] v1, double[] v2) {
    delegate.glRectdv(v1, v2);
    checkError("glRectdv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glRectdv(DoubleBuffer v1, DoubleBuffer v2) {
    delegate.glRectdv(v1, v2);
    checkError("glRectdv(" + v1 + ", " + v2 + ")");
  }

  @Override
  public void glShaderSource(int shader, int count, String[] strings, int[] length) {
    delegate.glShaderSource(shader, count, strings, length);
    // Only the reference of the String[] is printed, so the shader text does not appear in the
    // message.
    checkError("glShaderSource(" + shader + ", " + count + ", " + strings + ", " + length + ")");
  }

  @Override
  public void glShaderSource(int shader, int count, String[] strings, IntBuffer length) {
    delegate.glShaderSource(shader, count, strings, length);
    checkError("glShaderSource(" + shader + ", " + count + ", " + strings + ", " + length + ")");
  }

  @Override
  public void glRasterPos3sv(ShortBuffer shortBuffer) {
    delegate.glRasterPos3sv(shortBuffer);
    checkError("glRasterPos3sv(" + shortBuffer + ")");
  }

  @Override
  public void glRasterPos3sv(short[] shorts) {
    delegate.glRasterPos3sv(shorts);
    checkError("glRasterPos3sv(" + shorts + ")");
  }

  @Override
  public void glTexCoord1d(double s) {
    delegate.glTexCoord1d(s);
    checkError("glTexCoord1d(" + s + ")");
  }

  @Override
  public void glShaderBinary(int n, int[] shaders, int binaryformat, Buffer binary, int length) {
    delegate.glShaderBinary(n, shaders, binaryformat, binary, length);
    checkError("glShaderBinary(" + n + ", " + shaders + ", " + binaryformat + ", " + binary + ", " + length + ")");
  }

  @Override
  public void glShaderBinary(int count, IntBuffer shaders, int binaryformat, Buffer binary, int length) {
    delegate.glShaderBinary(count, shaders, binaryformat, binary, length);
    checkError("glShaderBinary(" + count + ", " + shaders + ", " + binaryformat + ", " + binary + ", " + length + ")");
  }

  @Override
  public void glTexCoord3iv(IntBuffer v) {
    delegate.glTexCoord3iv(v);
    checkError("glTexCoord3iv(" + v + ")");
  }

  @Override
  public void glTexCoord3iv(int[] v) {
    delegate.glTexCoord3iv(v);
    checkError("glTexCoord3iv(" + v + ")");
  }

  @Override
  public void glTexCoord1i(int s) {
    delegate.glTexCoord1i(s);
    checkError("glTexCoord1i(" + s + ")");
  }

  @Override
  public void glTexCoord3dv(double[] v) {
    delegate.glTexCoord3dv(v);
    checkError("glTexCoord3dv(" + v + ")");
  }

  @Override
  public void glTexCoord3dv(DoubleBuffer v) {
    delegate.glTexCoord3dv(v);
    checkError("glTexCoord3dv(" + v + ")");
  }

  @Override
  public void glTexCoord4d(double s, double t, double r, double q) {
    delegate.glTexCoord4d(s, t, r, q);
    checkError("glTexCoord4d(" + s + ", " + t + ", " + r + ", " + q + ")");
  }

  @Override
  public void glTexCoord4iv(int[] v) {
    delegate.glTexCoord4iv(v);
    checkError("glTexCoord4iv(" + v + ")");
  }

  @Override
  public void glTexCoord4iv(IntBuffer v) {
    delegate.glTexCoord4iv(v);
    checkError("glTexCoord4iv(" + v + ")");
  }

  @Override
  public void glTexGenf(int coord, int pname, float param) {
    delegate.glTexGenf(coord, pname, param);
    checkError("glTexGenf(" + coord + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glTexGenfv(int coord, int pname, float[] params) {
    delegate.glTexGenfv(coord, pname, params);
    checkError("glTexGenfv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexGenfv(int coord, int pname, FloatBuffer params) {
    delegate.glTexGenfv(coord, pname, params);
    checkError("glTexGenfv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexGeniv(int coord, int pname, IntBuffer params) {
    delegate.glTexGeniv(coord, pname, params);
    checkError("glTexGeniv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexGeniv(int coord, int pname, int[] params) {
    delegate.glTexGeniv(coord, pname, params);
    checkError("glTexGeniv(" + coord + ", " + pname + ", " + params + ")");
  }

  @Override
  public void glTexStorage1D(int target, int levels, int internalformat, int width) {
    delegate.glTexStorage1D(target, levels, internalformat, width);
    checkError("glTexStorage1D(" + target + ", " + levels + ", " + internalformat + ", " + width + ")");
  }

  @Override
  public void glTexCoord2sv(ShortBuffer v) {
    delegate.glTexCoord2sv(v);
    checkError("glTexCoord2sv(" + v + ")");
  }

  @Override
  public void glTexCoord2sv(short[] v) {
    delegate.glTexCoord2sv(v);
    checkError("glTexCoord2sv(" + v + ")");
  }

  @Override
  public void glTexCoord4i(int s, int t, int r, int q) {
    delegate.glTexCoord4i(s, t, r, q);
    checkError("glTexCoord4i(" + s + ", " + t + ", " + r + ", " + q + ")");
  }

  @Override
  public void glTexCoordP4ui(int type, int coords) {
    delegate.glTexCoordP4ui(type, coords);
    checkError("glTexCoordP4ui(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexCoord3s(short s, short t, short r) {
    delegate.glTexCoord3s(s, t, r);
    checkError("glTexCoord3s(" + s + ", " + t + ", " + r + ")");
  }

  @Override
  public void glTexCoordP1ui(int type, int coords) {
    delegate.glTexCoordP1ui(type, coords);
    checkError("glTexCoordP1ui(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexCoord2i(int s, int t) {
    delegate.glTexCoord2i(s, t);
    checkError("glTexCoord2i(" + s + ", " + t + ")");
  }

  @Override
  public void glTexCoordP4uiv(int type, IntBuffer coords) {
    delegate.glTexCoordP4uiv(type, coords);
    checkError("glTexCoordP4uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexCoordP4uiv(int type, int[] coords) {
    delegate.glTexCoordP4uiv(type, coords);
    checkError("glTexCoordP4uiv(" + type + ", " + coords + ")");
  }

  @Override
  public void glTexGeni(int coord, int pname, int param) {
    delegate.glTexGeni(coord, pname, param);
    checkError("glTexGeni(" + coord + ", " + pname + ", " + param + ")");
  }

  @Override
  public void glTexStorage2D(int target, int levels, int internalformat, int width, int height) {
    delegate.glTexStorage2D(target, levels, internalformat, width, height);
    checkError("glTexStorage2D(" + target + ", " + levels + ", " + internalformat + ", " + width + ", " + height + ")");
  }

  @Override
  public void glTexStorage3D(int target, int levels, int internalformat, int width, int height, int depth) {
    delegate.glTexStorage3D(target, levels, internalformat, width, height, depth);
    checkError("glTexStorage3D(" + target + ", " + levels + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ")");
  }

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

  /**
   * Every method follows one pattern. The delegate runs first, then checkError receives text of
   * the form name(arg, arg, ...). The report therefore always follows the call it describes. If
   * the delegate throws, checkError is never reached for that call.
   */
  @Override
  public void glUseProgram(int program) {
    delegate.glUseProgram(program);
    // The message is concatenated on every call, whether or not checkError ends up reporting
    // anything, so the string-building cost is paid on success too.
    checkError("glUseProgram(" + program + ")");
  }

  @Override
  public void glUniform3dv(int location, int count, double[] value) {
    delegate.glUniform3dv(location, count, value);
    // Array arguments are concatenated through Object.toString. The message shows the array type
    // and identity hash, such as "[D@" plus hex digits, not the values passed. Two calls with
    // equal contents but different arrays produce different text.
    checkError("glUniform3dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform3dv(int location, int count, DoubleBuffer value) {
    delegate.glUniform3dv(location, count, value);
    // java.nio buffers describe themselves by class, position, limit and capacity, not by their
    // contents. Two calls with the same buffer object at the same position give identical text
    // even if the data changed in between.
    checkError("glUniform3dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform3iv(int location, int count, IntBuffer value) {
    delegate.glUniform3iv(location, count, value);
    checkError("glUniform3iv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform3iv(int location, int count, int[] value) {
    delegate.glUniform3iv(location, count, value);
    checkError("glUniform3iv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform4iv(int location, int count, IntBuffer value_buffer) {
    delegate.glUniform4iv(location, count, value_buffer);
    checkError("glUniform4iv(" + location + ", " + count + ", " + value_buffer + ")");
  }

  @Override
  public void glUniform4iv(int location, int count, int[] value_buffer_offset) {
    delegate.glUniform4iv(location, count, value_buffer_offset);
    checkError("glUniform4iv(" + location + ", " + count + ", " + value_buffer_offset + ")");
  }

  @Override
  public void glUniform3ui(int location, int x, int y, int z) {
    delegate.glUniform3ui(location, x, y, z);
    // These arguments are Java ints even though the GL call treats them as unsigned, so they print
    // signed. An unsigned value of 0xFFFFFFFF appears as "-1" and 0x80000000 as "-2147483648".
    checkError("glUniform3ui(" + location + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public boolean glUnmapBuffer(int target) {
    // The result is held in a local so checkError runs before the method returns. Returning the
    // delegate call directly would leave no place for the check.
    boolean result = delegate.glUnmapBuffer(target);
    checkError("glUnmapBuffer(" + target + ")");
    return result;
  }

  @Override
  public void glUniform1dv(int location, int count, double[] value) {
    delegate.glUniform1dv(location, count, value);
    checkError("glUniform1dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform1dv(int location, int count, DoubleBuffer value) {
    delegate.glUniform1dv(location, count, value);
    checkError("glUniform1dv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glTexSubImage3D(int target, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer pixels) {
    delegate.glTexSubImage3D(target, level, xoffset, yoffset, zoffset, width, height, depth, format, type, pixels);
    // Arguments appear in the same order they are passed to the delegate. The message always has
    // eleven entries, with the buffer last. Reordering either list would make the message
    // misdescribe the call.
    checkError("glTexSubImage3D(" + target + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glTranslated(double x, double y, double z) {
    delegate.glTranslated(x, y, z);
    // Doubles print via Double.toString. 0.5 appears as "0.5", and magnitudes of 1e7 or more
    // switch to exponent form, so 1.0e7 appears as "1.0E7".
    checkError("glTranslated(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glUniform2i(int location, int x, int y) {
    delegate.glUniform2i(location, x, y);
    checkError("glUniform2i(" + location + ", " + x + ", " + y + ")");
  }

  @Override
  public void glUniform2f(int location, float x, float y) {
    delegate.glUniform2f(location, x, y);
    // Floats print via Float.toString, which uses the shortest text that round-trips. 0.1f appears
    // as "0.1", and 1.0e7f as "1.0E7".
    checkError("glUniform2f(" + location + ", " + x + ", " + y + ")");
  }

  @Override
  public void glUniform3d(int location, double x, double y, double z) {
    delegate.glUniform3d(location, x, y, z);
    checkError("glUniform3d(" + location + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glUniform4i(int location, int v0, int v1, int v2, int v3) {
    delegate.glUniform4i(location, v0, v1, v2, v3);
    checkError("glUniform4i(" + location + ", " + v0 + ", " + v1 + ", " + v2 + ", " + v3 + ")");
  }

  @Override
  public void glUniform4uiv(int location, int count, int[] value_buffer_offset) {
    delegate.glUniform4uiv(location, count, value_buffer_offset);
    checkError("glUniform4uiv(" + location + ", " + count + ", " + value_buffer_offset + ")");
  }

  @Override
  public void glUniform4uiv(int location, int count, IntBuffer value_buffer) {
    delegate.glUniform4uiv(location, count, value_buffer);
    checkError("glUniform4uiv(" + location + ", " + count + ", " + value_buffer + ")");
  }

  @Override
  public void glVertex2fv(FloatBuffer v) {
    delegate.glVertex2fv(v);
    checkError("glVertex2fv(" + v + ")");
  }

  @Override
  public void glVertex2fv(float[] v) {
    delegate.glVertex2fv(v);
    checkError("glVertex2fv(" + v + ")");
  }

  @Override
  public void glVertex2iv(int[] v) {
    delegate.glVertex2iv(v);
    checkError("glVertex2iv(" + v + ")");
  }

  @Override
  public void glVertex2iv(IntBuffer v) {
    delegate.glVertex2iv(v);
    checkError("glVertex2iv(" + v + ")");
  }

  @Override
  public void glVertex3i(int x, int y, int z) {
    delegate.glVertex3i(x, y, z);
    checkError("glVertex3i(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertex3s(short x, short y, short z) {
    delegate.glVertex3s(x, y, z);
    // Shorts are converted to decimal when concatenated, so -1 appears as "-1" and 32767 as
    // "32767". The other short overloads behave the same.
    checkError("glVertex3s(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glTextureView(int texture, int target, int origtexture, int internalformat, int minlevel, int numlevels, int minlayer, int numlayers) {
    delegate.glTextureView(texture, target, origtexture, internalformat, minlevel, numlevels, minlayer, numlayers);
    checkError("glTextureView(" + texture + ", " + target + ", " + origtexture + ", " + internalformat + ", " + minlevel + ", " + numlevels + ", " + minlayer + ", " + numlayers + ")");
  }

  @Override
  public void glUniform1ui(int location, int x) {
    delegate.glUniform1ui(location, x);
    checkError("glUniform1ui(" + location + ", " + x + ")");
  }

  @Override
  public void glUniform1fv(int location, int count, FloatBuffer value) {
    delegate.glUniform1fv(location, count, value);
    checkError("glUniform1fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform1fv(int location, int count, float[] value) {
    delegate.glUniform1fv(location, count, value);
    checkError("glUniform1fv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glVertex2d(double x, double y) {
    delegate.glVertex2d(x, y);
    checkError("glVertex2d(" + x + ", " + y + ")");
  }

  @Override
  public void glVertex2dv(DoubleBuffer v) {
    delegate.glVertex2dv(v);
    checkError("glVertex2dv(" + v + ")");
  }

  @Override
  public void glVertex2dv(double[] v) {
    delegate.glVertex2dv(v);
    checkError("glVertex2dv(" + v + ")");
  }

  @Override
  public void glVertex2sv(ShortBuffer v) {
    delegate.glVertex2sv(v);
    checkError("glVertex2sv(" + v + ")");
  }

  @Override
  public void glVertex2sv(short[] v) {
    delegate.glVertex2sv(v);
    checkError("glVertex2sv(" + v + ")");
  }

  @Override
  public void glVertex4d(double x, double y, double z, double w) {
    delegate.glVertex4d(x, y, z, w);
    checkError("glVertex4d(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertex4dv(double[] v) {
    delegate.glVertex4dv(v);
    checkError("glVertex4dv(" + v + ")");
  }

  @Override
  public void glVertex4dv(DoubleBuffer v) {
    delegate.glVertex4dv(v);
    checkError("glVertex4dv(" + v + ")");
  }

  @Override
  public void glVertex4f(float x, float y, float z, float w) {
    delegate.glVertex4f(x, y, z, w);
    checkError("glVertex4f(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glTranslatef(float x, float y, float z) {
    delegate.glTranslatef(x, y, z);
    checkError("glTranslatef(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glUniform1uiv(int location, int count, int[] value) {
    delegate.glUniform1uiv(location, count, value);
    checkError("glUniform1uiv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform1uiv(int location, int count, IntBuffer value) {
    delegate.glUniform1uiv(location, count, value);
    checkError("glUniform1uiv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glVertex4fv(FloatBuffer v) {
    delegate.glVertex4fv(v);
    checkError("glVertex4fv(" + v + ")");
  }

  @Override
  public void glVertex4fv(float[] v) {
    delegate.glVertex4fv(v);
    checkError("glVertex4fv(" + v + ")");
  }

  @Override
  public void glUniform4f(int location, float x, float y, float z, float w) {
    delegate.glUniform4f(location, x, y, z, w);
    checkError("glUniform4f(" + location + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertex4i(int x, int y, int z, int w) {
    delegate.glVertex4i(x, y, z, w);
    checkError("glVertex4i(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glUniform1iv(int location, int count, int[] value) {
    delegate.glUniform1iv(location, count, value);
    checkError("glUniform1iv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glUniform1iv(int location, int count, IntBuffer value) {
    delegate.glUniform1iv(location, count, value);
    checkError("glUniform1iv(" + location + ", " + count + ", " + value + ")");
  }

  @Override
  public void glVertex4iv(IntBuffer v) {
    delegate.glVertex4iv(v);
    checkError("glVertex4iv(" + v + ")");
  }

  @Override
  public void glVertex4iv(int[] v) {
    delegate.glVertex4iv(v);
    checkError("glVertex4iv(" + v + ")");
  }

  @Override
  public void glVertex2s(short x, short y) {
    delegate.glVertex2s(x, y);
    checkError("glVertex2s(" + x + ", " + y + ")");
  }

  @Override
  public void glTextureBuffer(int texture, int internalformat, int buffer) {
    delegate.glTextureBuffer(texture, internalformat, buffer);
    checkError("glTextureBuffer(" + texture + ", " + internalformat + ", " + buffer + ")");
  }

  @Override
  public void glVertexP3uiv(int type, IntBuffer value) {
    delegate.glVertexP3uiv(type, value);
    checkError("glVertexP3uiv(" + type + ", " + value + ")");
  }

  @Override
  public void glVertexP3uiv(int type, int[] value) {
    delegate.glVertexP3uiv(type, value);
    checkError("glVertexP3uiv(" + type + ", " + value + ")");
  }

  @Override
  public void glVertex4sv(short[] values) {
    delegate.glVertex4sv(values);
    checkError("glVertex4sv(" + values + ")");
  }

  @Override
  public void glVertex4sv(ShortBuffer shortBuffer) {
    delegate.glVertex4sv(shortBuffer);
    checkError("glVertex4sv(" + shortBuffer + ")");
  }

  @Override
  public void glWindowPos2fv(float[] v) {
    delegate.glWindowPos2fv(v);
    checkError("glWindowPos2fv(" + v + ")");
  }

  @Override
  public void glWindowPos2fv(FloatBuffer v) {
    delegate.glWindowPos2fv(v);
    checkError("glWindowPos2fv(" + v + ")");
  }

  @Override
  public void glVertexP4ui(int type, int value) {
    delegate.glVertexP4ui(type, value);
    checkError("glVertexP4ui(" + type + ", " + value + ")");
  }

  @Override
  public void glWindowPos3dv(DoubleBuffer v) {
    delegate.glWindowPos3dv(v);
    checkError("glWindowPos3dv(" + v + ")");
  }

  @Override
  public void glWindowPos3dv(double[] v) {
    delegate.glWindowPos3dv(v);
    checkError("glWindowPos3dv(" + v + ")");
  }

  @Override
  public void glWindowPos2i(int x, int y) {
    delegate.glWindowPos2i(x, y);
    checkError("glWindowPos2i(" + x + ", " + y + ")");
  }

  @Override
  public void glVertexAttrib4f(int index, float x, float y, float z, float w) {
    delegate.glVertexAttrib4f(index, x, y, z, w);
    checkError("glVertexAttrib4f(" + index + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glWindowPos3f(float x, float y, float z) {
    delegate.glWindowPos3f(x, y, z);
    checkError("glWindowPos3f(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glWindowPos3i(int x, int y, int z) {
    delegate.glWindowPos3i(x, y, z);
    checkError("glWindowPos3i(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertexAttrib2s(int index, short x, short y) {
    delegate.glVertexAttrib2s(index, x, y);
    checkError("glVertexAttrib2s(" + index + ", " + x + ", " + y + ")");
  }

  @Override
  public void glVertexAttrib4s(int index, short x, short y, short z, short w) {
    delegate.glVertexAttrib4s(index, x, y, z, w);
    checkError("glVertexAttrib4s(" + index + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertexP3ui(int type, int value) {
    delegate.glVertexP3ui(type, value);
    checkError("glVertexP3ui(" + type + ", " + value + ")");
  }

  @Override
  public void glWindowPos2s(short x, short y) {
    delegate.glWindowPos2s(x, y);
    checkError("glWindowPos2s(" + x + ", " + y + ")");
  }

  @Override
  public void glWindowPos3fv(FloatBuffer v) {
    delegate.glWindowPos3fv(v);
    checkError("glWindowPos3fv(" + v + ")");
  }

  @Override
  public void glWindowPos3fv(float[] v) {
    delegate.glWindowPos3fv(v);
    checkError("glWindowPos3fv(" + v + ")");
  }

  @Override
  public void glWindowPos3iv(IntBuffer v) {
    delegate.glWindowPos3iv(v);
    checkError("glWindowPos3iv(" + v + ")");
  }

  @Override
  public void glWindowPos3iv(int[] v) {
    delegate.glWindowPos3iv(v);
    checkError("glWindowPos3iv(" + v + ")");
  }

  @Override
  public void glWindowPos3s(short x, short y, short z) {
    delegate.glWindowPos3s(x, y, z);
    checkError("glWindowPos3s(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void setSwapInterval(int i) {
    // This method is not gl-prefixed but is wrapped the same way. Its message uses the interface
    // method name, so it can be found in the same log.
    delegate.setSwapInterval(i);
    checkError("setSwapInterval(" + i + ")");
  }

  @Override
  public void glWindowPos3sv(ShortBuffer v) {
    delegate.glWindowPos3sv(v);
    checkError("glWindowPos3sv(" + v + ")");
  }

  @Override
  public void glWindowPos3sv(short[] v) {
    delegate.glWindowPos3sv(v);
    checkError("glWindowPos3sv(" + v + ")");
  }

  @Override
  public void glWaitSync(long sync, int flags, long timeout) {
    // Both long arguments print in signed decimal. A timeout of -1L appears as "-1", not as its
    // unsigned value.
    delegate.glWaitSync(sync, flags, timeout);
    checkError("glWaitSync(" + sync + ", " + flags + ", " + timeout + ")");
  }

  @Override
  public void glVertexAttrib3d(int index, double x, double y, double z) {
    delegate.glVertexAttrib3d(index, x, y, z);
    checkError("glVertexAttrib3d(" + index + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertexP2ui(int type, int value) {
    delegate.glVertexP2ui(type, value);
    checkError("glVertexP2ui(" + type + ", " + value + ")");
  }

  @Override
  public void glWindowPos3d(double x, double y, double z) {
    delegate.glWindowPos3d(x, y, z);
    checkError("glWindowPos3d(" + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertexAttrib3f(int index, float x, float y, float z) {
    delegate.glVertexAttrib3f(index, x, y, z);
    checkError("glVertexAttrib3f(" + index + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertexAttrib3s(int index, short x, short y, short z) {
    delegate.glVertexAttrib3s(index, x, y, z);
    checkError("glVertexAttrib3s(" + index + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertexAttrib2d(int index, double x, double y) {
    delegate.glVertexAttrib2d(index, x, y);
    checkError("glVertexAttrib2d(" + index + ", " + x + ", " + y + ")");
  }

  @Override
  public void glVertexP4uiv(int type, IntBuffer value) {
    delegate.glVertexP4uiv(type, value);
    checkError("glVertexP4uiv(" + type + ", " + value + ")");
  }

  @Override
  public void glVertexP4uiv(int type, int[] value) {
    delegate.glVertexP4uiv(type, value);
    checkError("glVertexP4uiv(" + type + ", " + value + ")");
  }

  @Override
  public void glVertex4s(short x, short y, short z, short w) {
    delegate.glVertex4s(x, y, z, w);
    checkError("glVertex4s(" + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertexAttrib1f(int index, float x) {
    delegate.glVertexAttrib1f(index, x);
    checkError("glVertexAttrib1f(" + index + ", " + x + ")");
  }

  @Override
  public void glWindowPos2iv(IntBuffer v) {
    delegate.glWindowPos2iv(v);
    checkError("glWindowPos2iv(" + v + ")");
  }

  @Override
  public void glWindowPos2iv(int[] v) {
    delegate.glWindowPos2iv(v);
    checkError("glWindowPos2iv(" + v + ")");
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, long ptr) {
    // The long form passes an offset rather than a buffer, so the last entry is a plain number.
    // This lets the message show which overload ran.
    delegate.glVertexPointer(size, type, stride, ptr);
    checkError("glVertexPointer(" + size + ", " + type + ", " + stride + ", " + ptr + ")");
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, Buffer ptr) {
    // The Buffer form prints a buffer description in the last position. That distinguishes it from
    // the long-offset overload in the same log.
    delegate.glVertexPointer(size, type, stride, ptr);
    checkError("glVertexPointer(" + size + ", " + type + ", " + stride + ", " + ptr + ")");
  }

  @Override
  public void glWindowPos2sv(short[] v) {
    delegate.glWindowPos2sv(v);
    checkError("glWindowPos2sv(" + v + ")");
  }

  @Override
  public void glWindowPos2sv(ShortBuffer v) {
    delegate.glWindowPos2sv(v);
    checkError("glWindowPos2sv(" + v + ")");
  }

  @Override
  public void glWindowPos2d(double x, double y) {
    delegate.glWindowPos2d(x, y);
    checkError("glWindowPos2d(" + x + ", " + y + ")");
  }

  @Override
  public void glViewportArrayv(int first, int count, float[] v) {
    // The float array prints by identity, so viewport bounds passed this way cannot be read back
    // from the message. Use the FloatBuffer overload's text for position and limit only.
    delegate.glViewportArrayv(first, count, v);
    checkError("glViewportArrayv(" + first + ", " + count + ", " + v + ")");
  }

  @Override
  public void glViewportArrayv(int first, int count, FloatBuffer v) {
    delegate.glViewportArrayv(first, count, v);
    checkError("glViewportArrayv(" + first + ", " + count + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2f(int index, float x, float y) {
    delegate.glVertexAttrib2f(index, x, y);
    checkError("glVertexAttrib2f(" + index + ", " + x + ", " + y + ")");
  }

  @Override
  public void glVertexAttrib4d(int index, double x, double y, double z, double w) {
    delegate.glVertexAttrib4d(index, x, y, z, w);
    checkError("glVertexAttrib4d(" + index + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glWindowPos2dv(double[] v) {
    delegate.glWindowPos2dv(v);
    checkError("glWindowPos2dv(" + v + ")");
  }

  @Override
  public void glWindowPos2dv(DoubleBuffer v) {
    delegate.glWindowPos2dv(v);
    checkError("glWindowPos2dv(" + v + ")");
  }

  @Override
  public void glVertexAttrib1d(int index, double x) {
    delegate.glVertexAttrib1d(index, x);
    checkError("glVertexAttrib1d(" + index + ", " + x + ")");
  }

  @Override
  public void glViewport(int x, int y, int width, int height) {
    delegate.glViewport(x, y, width, height);
    checkError("glViewport(" + x + ", " + y + ", " + width + ", " + height + ")");
  }

  @Override
  public void glWindowPos2f(float x, float y) {
    delegate.glWindowPos2f(x, y);
    checkError("glWindowPos2f(" + x + ", " + y + ")");
  }
@Override
  public void glVertexAttrib1s( int index, short x ) {
    // The call is forwarded before checkError runs, so checkError runs after this call has taken
    // effect. If the delegate throws, the exception propagates and checkError is skipped for that
    // call.
    delegate.glVertexAttrib1s( index, x );
    // The message is built by concatenation on every call, before checkError is entered, whatever
    // checkError then does with it. Enum-like ints such as target or pname appear as bare decimal
    // numbers, not symbolic names.
    checkError( "glVertexAttrib1s(" + index + ", " + x + ")" );
  }

  @Override
  public void glVertexP2uiv( int type, IntBuffer value ) {
    delegate.glVertexP2uiv( type, value );
    // A java.nio buffer is rendered through its toString, which gives its class plus position,
    // limit and capacity, such as "[pos=0 lim=4 cap=4]". The values sent are not shown.
    checkError( "glVertexP2uiv(" + type + ", " + value + ")" );
  }

  @Override
  public void glVertexP2uiv( int type, int[] value ) {
    delegate.glVertexP2uiv( type, value );
    // An int[] concatenates as its type code and identity hash, for example "[I@1b6d3586", not its
    // elements. Reusing the same array with new contents therefore prints the same text each time.
    // A null array or buffer prints as "null" rather than throwing while the message is built.
    checkError( "glVertexP2uiv(" + type + ", " + value + ")" );
  }

  @Override
  public void glInvalidateNamedFramebufferSubData( int framebuffer, int numAttachments, IntBuffer attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateNamedFramebufferSubData( framebuffer, numAttachments, attachments, x, y, width, height );
    // numAttachments is logged exactly as passed. The text does not show how many entries the
    // buffer holds, so the two can't be compared from the message.
    checkError( "glInvalidateNamedFramebufferSubData(" + framebuffer + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glInvalidateNamedFramebufferSubData( int framebuffer, int numAttachments, int[] attachments, int x, int y, int width, int height ) {
    delegate.glInvalidateNamedFramebufferSubData( framebuffer, numAttachments, attachments, x, y, width, height );
    checkError( "glInvalidateNamedFramebufferSubData(" + framebuffer + ", " + numAttachments + ", " + attachments + ", " + x + ", " + y + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glNamedRenderbufferStorageMultisample( int renderbuffer, int samples, int internalformat, int width, int height ) {
    delegate.glNamedRenderbufferStorageMultisample( renderbuffer, samples, internalformat, width, height );
    checkError( "glNamedRenderbufferStorageMultisample(" + renderbuffer + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glProgramUniformMatrix4x3fv( int program, int location, int count, boolean transpose, float[] value ) {
    delegate.glProgramUniformMatrix4x3fv( program, location, count, transpose, value );
    checkError( "glProgramUniformMatrix4x3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")" );
  }

  @Override
  public void glProgramUniformMatrix4x3fv( int program, int location, int count, boolean transpose, FloatBuffer value ) {
    delegate.glProgramUniformMatrix4x3fv( program, location, count, transpose, value );
    checkError( "glProgramUniformMatrix4x3fv(" + program + ", " + location + ", " + count + ", " + transpose + ", " + value + ")" );
  }

  @Override
  public void glPushClientAttrib( int mask ) {
    delegate.glPushClientAttrib( mask );
    checkError( "glPushClientAttrib(" + mask + ")" );
  }

  @Override
  public void glRenderbufferStorage( int target, int internalformat, int width, int height ) {
    delegate.glRenderbufferStorage( target, internalformat, width, height );
    checkError( "glRenderbufferStorage(" + target + ", " + internalformat + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glSecondaryColor3dv( double[] v ) {
    delegate.glSecondaryColor3dv( v );
    checkError( "glSecondaryColor3dv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3dv( DoubleBuffer v ) {
    delegate.glSecondaryColor3dv( v );
    checkError( "glSecondaryColor3dv(" + v + ")" );
  }

  @Override
  public void glSamplerParameteriv( int sampler, int pname, int[] params ) {
    delegate.glSamplerParameteriv( sampler, pname, params );
    checkError( "glSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameteriv( int sampler, int pname, IntBuffer params ) {
    delegate.glSamplerParameteriv( sampler, pname, params );
    checkError( "glSamplerParameteriv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3iv( IntBuffer v ) {
    delegate.glSecondaryColor3iv( v );
    checkError( "glSecondaryColor3iv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3iv( int[] v ) {
    delegate.glSecondaryColor3iv( v );
    checkError( "glSecondaryColor3iv(" + v + ")" );
  }

  @Override
  public void glSamplerParameterIiv( int sampler, int pname, IntBuffer params ) {
    delegate.glSamplerParameterIiv( sampler, pname, params );
    checkError( "glSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterIiv( int sampler, int pname, int[] params ) {
    delegate.glSamplerParameterIiv( sampler, pname, params );
    checkError( "glSamplerParameterIiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3s( short red, short green, short blue ) {
    delegate.glSecondaryColor3s( red, green, blue );
    checkError( "glSecondaryColor3s(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glShaderStorageBlockBinding( int program, int storageBlockIndex, int storageBlockBinding ) {
    delegate.glShaderStorageBlockBinding( program, storageBlockIndex, storageBlockBinding );
    checkError( "glShaderStorageBlockBinding(" + program + ", " + storageBlockIndex + ", " + storageBlockBinding + ")" );
  }

  @Override
  public void glSpecializeShader( int shader, String pEntryPoint, int numSpecializationConstants, IntBuffer pConstantIndex, IntBuffer pConstantValue ) {
    delegate.glSpecializeShader( shader, pEntryPoint, numSpecializationConstants, pConstantIndex, pConstantValue );
    // The entry point is concatenated with no quotes around it, so a null entry point shows up as
    // the bare word null among the other arguments.
    checkError( "glSpecializeShader(" + shader + ", " + pEntryPoint + ", " + numSpecializationConstants + ", " + pConstantIndex + ", " + pConstantValue + ")" );
  }

  @Override
  public void glSpecializeShader( int shader, String pEntryPoint, int numSpecializationConstants, int[] pConstantIndex, int[] pConstantValue ) {
    delegate.glSpecializeShader( shader, pEntryPoint, numSpecializationConstants, pConstantIndex, pConstantValue );
    checkError( "glSpecializeShader(" + shader + ", " + pEntryPoint + ", " + numSpecializationConstants + ", " + pConstantIndex + ", " + pConstantValue + ")" );
  }

  @Override
  public void glStencilOpSeparate( int face, int sfail, int dpfail, int dppass ) {
    delegate.glStencilOpSeparate( face, sfail, dpfail, dppass );
    checkError( "glStencilOpSeparate(" + face + ", " + sfail + ", " + dpfail + ", " + dppass + ")" );
  }

  @Override
  public void glProvokingVertex( int mode ) {
    delegate.glProvokingVertex( mode );
    checkError( "glProvokingVertex(" + mode + ")" );
  }

  @Override
  public void glSecondaryColor3ubv( byte[] v ) {
    delegate.glSecondaryColor3ubv( v );
    checkError( "glSecondaryColor3ubv(" + v + ")" );
  }

  @Override
  public void glTexImage3DMultisample( int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations ) {
    delegate.glTexImage3DMultisample( target, samples, internalformat, width, height, depth, fixedsamplelocations );
    // The boolean prints as "true" or "false". Every other argument is a number printed in
    // decimal.
    checkError( "glTexImage3DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glSamplerParameteri( int sampler, int pname, int param ) {
    delegate.glSamplerParameteri( sampler, pname, param );
    checkError( "glSamplerParameteri(" + sampler + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glSecondaryColor3fv( FloatBuffer v ) {
    delegate.glSecondaryColor3fv( v );
    checkError( "glSecondaryColor3fv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3fv( float[] v ) {
    delegate.glSecondaryColor3fv( v );
    checkError( "glSecondaryColor3fv(" + v + ")" );
  }

  @Override
  public void glTexStorage3DMultisample( int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations ) {
    delegate.glTexStorage3DMultisample( target, samples, internalformat, width, height, depth, fixedsamplelocations );
    checkError( "glTexStorage3DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glTextureParameterIiv( int texture, int pname, int[] params ) {
    delegate.glTextureParameterIiv( texture, pname, params );
    checkError( "glTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterIiv( int texture, int pname, IntBuffer params ) {
    delegate.glTextureParameterIiv( texture, pname, params );
    checkError( "glTextureParameterIiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterIuiv( int texture, int pname, int[] params ) {
    delegate.glTextureParameterIuiv( texture, pname, params );
    checkError( "glTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterIuiv( int texture, int pname, IntBuffer params ) {
    delegate.glTextureParameterIuiv( texture, pname, params );
    checkError( "glTextureParameterIuiv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3usv( ShortBuffer v ) {
    delegate.glSecondaryColor3usv( v );
    checkError( "glSecondaryColor3usv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3usv( short[] v ) {
    delegate.glSecondaryColor3usv( v );
    checkError( "glSecondaryColor3usv(" + v + ")" );
  }

  @Override
  public void glTextureParameterf( int texture, int pname, float param ) {
    delegate.glTextureParameterf( texture, pname, param );
    checkError( "glTextureParameterf(" + texture + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glSecondaryColorP3ui( int type, int color ) {
    delegate.glSecondaryColorP3ui( type, color );
    // The packed color travels in an int and prints as a signed decimal. A value with the top bit
    // set, such as 0xFFFFFFFF, appears as -1.
    checkError( "glSecondaryColorP3ui(" + type + ", " + color + ")" );
  }

  @Override
  public void glTextureParameterfv( int texture, int pname, float[] params ) {
    delegate.glTextureParameterfv( texture, pname, params );
    checkError( "glTextureParameterfv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameterfv( int texture, int pname, FloatBuffer params ) {
    delegate.glTextureParameterfv( texture, pname, params );
    checkError( "glTextureParameterfv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterf( int sampler, int pname, float param ) {
    delegate.glSamplerParameterf( sampler, pname, param );
    checkError( "glSamplerParameterf(" + sampler + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glTextureParameteri( int texture, int pname, int param ) {
    delegate.glTextureParameteri( texture, pname, param );
    checkError( "glTextureParameteri(" + texture + ", " + pname + ", " + param + ")" );
  }

  @Override
  public void glTextureStorage1D( int texture, int levels, int internalformat, int width ) {
    delegate.glTextureStorage1D( texture, levels, internalformat, width );
    checkError( "glTextureStorage1D(" + texture + ", " + levels + ", " + internalformat + ", " + width + ")" );
  }

  @Override
  public void glTextureStorage2DMultisample( int texture, int samples, int internalformat, int width, int height, boolean fixedsamplelocations ) {
    delegate.glTextureStorage2DMultisample( texture, samples, internalformat, width, height, fixedsamplelocations );
    checkError( "glTextureStorage2DMultisample(" + texture + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glStencilFuncSeparate( int face, int func, int ref, int mask ) {
    delegate.glStencilFuncSeparate( face, func, ref, mask );
    checkError( "glStencilFuncSeparate(" + face + ", " + func + ", " + ref + ", " + mask + ")" );
  }

  @Override
  public void glTextureStorage3D( int texture, int levels, int internalformat, int width, int height, int depth ) {
    delegate.glTextureStorage3D( texture, levels, internalformat, width, height, depth );
    checkError( "glTextureStorage3D(" + texture + ", " + levels + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ")" );
  }

  @Override
  public void glTextureStorage3DMultisample( int texture, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations ) {
    delegate.glTextureStorage3DMultisample( texture, samples, internalformat, width, height, depth, fixedsamplelocations );
    checkError( "glTextureStorage3DMultisample(" + texture + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + depth + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glSecondaryColor3b( byte red, byte green, byte blue ) {
    delegate.glSecondaryColor3b( red, green, blue );
    checkError( "glSecondaryColor3b(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glSecondaryColor3uiv( int[] v ) {
    delegate.glSecondaryColor3uiv( v );
    checkError( "glSecondaryColor3uiv(" + v + ")" );
  }

  @Override
  public void glSecondaryColor3uiv( IntBuffer v ) {
    delegate.glSecondaryColor3uiv( v );
    checkError( "glSecondaryColor3uiv(" + v + ")" );
  }

  @Override
  public void glTextureParameteriv( int texture, int pname, int[] params ) {
    delegate.glTextureParameteriv( texture, pname, params );
    checkError( "glTextureParameteriv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTextureParameteriv( int texture, int pname, IntBuffer params ) {
    delegate.glTextureParameteriv( texture, pname, params );
    checkError( "glTextureParameteriv(" + texture + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3f( float red, float green, float blue ) {
    delegate.glSecondaryColor3f( red, green, blue );
    // Floats use Java's default formatting. A value of 1 prints as "1.0", and non-finite values
    // print as "NaN" or "Infinity".
    checkError( "glSecondaryColor3f(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glSecondaryColor3bv( byte[] v ) {
    delegate.glSecondaryColor3bv( v );
    checkError( "glSecondaryColor3bv(" + v + ")" );
  }

  @Override
  public void glTextureSubImage1D( int texture, int level, int xoffset, int width, int format, int type, Buffer pixels ) {
    delegate.glTextureSubImage1D( texture, level, xoffset, width, format, type, pixels );
    checkError( "glTextureSubImage1D(" + texture + ", " + level + ", " + xoffset + ", " + width + ", " + format + ", " + type + ", " + pixels + ")" );
  }

  @Override
  public void glTextureSubImage2D( int texture, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels ) {
    delegate.glTextureSubImage2D( texture, level, xoffset, yoffset, width, height, format, type, pixels );
    checkError( "glTextureSubImage2D(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + width + ", " + height + ", " + format + ", " + type + ", " + pixels + ")" );
  }

  @Override
  public void glTextureSubImage3D( int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, Buffer pixels ) {
    delegate.glTextureSubImage3D( texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, pixels );
    checkError( "glTextureSubImage3D(" + texture + ", " + level + ", " + xoffset + ", " + yoffset + ", " + zoffset + ", " + width + ", " + height + ", " + depth + ", " + format + ", " + type + ", " + pixels + ")" );
  }

  @Override
  public void glReleaseShaderCompiler() {
    delegate.glReleaseShaderCompiler();
    // With no arguments the message is just the call name and "()". checkError still runs, so
    // calls without parameters are covered the same way.
    checkError( "glReleaseShaderCompiler()" );
  }

  @Override
  public void glTransformFeedbackBufferBase( int xfb, int index, int buffer ) {
    delegate.glTransformFeedbackBufferBase( xfb, index, buffer );
    checkError( "glTransformFeedbackBufferBase(" + xfb + ", " + index + ", " + buffer + ")" );
  }

  @Override
  public void glTexImage2DMultisample( int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations ) {
    delegate.glTexImage2DMultisample( target, samples, internalformat, width, height, fixedsamplelocations );
    checkError( "glTexImage2DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glSecondaryColor3us( short red, short green, short blue ) {
    delegate.glSecondaryColor3us( red, green, blue );
    // Short components print signed too. An unsigned 65535 passed as (short) 65535 appears as -1,
    // and 32768 appears as -32768.
    checkError( "glSecondaryColor3us(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTransformFeedbackBufferRange( int xfb, int index, int buffer, long offset, long size ) {
    delegate.glTransformFeedbackBufferRange( xfb, index, buffer, offset, size );
    // offset and size are longs and print in full decimal, so values past the int range appear
    // unchanged.
    checkError( "glTransformFeedbackBufferRange(" + xfb + ", " + index + ", " + buffer + ", " + offset + ", " + size + ")" );
  }

  @Override
  public void glResumeTransformFeedback() {
    delegate.glResumeTransformFeedback();
    checkError( "glResumeTransformFeedback()" );
  }

  @Override
  public void glScissorIndexedv( int index, IntBuffer v ) {
    delegate.glScissorIndexedv( index, v );
    checkError( "glScissorIndexedv(" + index + ", " + v + ")" );
  }

  @Override
  public void glScissorIndexedv( int index, int[] v ) {
    delegate.glScissorIndexedv( index, v );
    checkError( "glScissorIndexedv(" + index + ", " + v + ")" );
  }

  @Override
  public void glSecondaryColor3ub( byte red, byte green, byte blue ) {
    // Byte components print as signed Java bytes. An unsigned 200 passed as (byte) 200 appears as
    // -56, and 255 appears as -1.
    delegate.glSecondaryColor3ub( red, green, blue );
    checkError( "glSecondaryColor3ub(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTexCoordPointer( int size, int type, int stride, long pointer_buffer_offset ) {
    delegate.glTexCoordPointer( size, type, stride, pointer_buffer_offset );
    // This overload logs the offset as a plain long. The Buffer overload below logs a buffer
    // summary instead, so the message shows which of the two was called.
    checkError( "glTexCoordPointer(" + size + ", " + type + ", " + stride + ", " + pointer_buffer_offset + ")" );
  }

  @Override
  public void glTexCoordPointer( int size, int type, int stride, Buffer pointer ) {
    delegate.glTexCoordPointer( size, type, stride, pointer );
    checkError( "glTexCoordPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")" );
  }

  @Override
  public void glSamplerParameterfv( int sampler, int pname, FloatBuffer params ) {
    delegate.glSamplerParameterfv( sampler, pname, params );
    checkError( "glSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterfv( int sampler, int pname, float[] params ) {
    delegate.glSamplerParameterfv( sampler, pname, params );
    checkError( "glSamplerParameterfv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3i( int red, int green, int blue ) {
    delegate.glSecondaryColor3i( red, green, blue );
    checkError( "glSecondaryColor3i(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTexParameterIiv( int target, int pname, IntBuffer params ) {
    delegate.glTexParameterIiv( target, pname, params );
    checkError( "glTexParameterIiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTexParameterIiv( int target, int pname, int[] params ) {
    delegate.glTexParameterIiv( target, pname, params );
    checkError( "glTexParameterIiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColorPointer( int size, int type, int stride, Buffer pointer ) {
    delegate.glSecondaryColorPointer( size, type, stride, pointer );
    checkError( "glSecondaryColorPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")" );
  }

  @Override
  public void glSamplerParameterIuiv( int sampler, int pname, int[] params ) {
    delegate.glSamplerParameterIuiv( sampler, pname, params );
    checkError( "glSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSamplerParameterIuiv( int sampler, int pname, IntBuffer params ) {
    delegate.glSamplerParameterIuiv( sampler, pname, params );
    checkError( "glSamplerParameterIuiv(" + sampler + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTexParameterIuiv( int target, int pname, int[] params ) {
    delegate.glTexParameterIuiv( target, pname, params );
    checkError( "glTexParameterIuiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glTexParameterIuiv( int target, int pname, IntBuffer params ) {
    delegate.glTexParameterIuiv( target, pname, params );
    checkError( "glTexParameterIuiv(" + target + ", " + pname + ", " + params + ")" );
  }

  @Override
  public void glSecondaryColor3d( double red, double green, double blue ) {
    delegate.glSecondaryColor3d( red, green, blue );
    checkError( "glSecondaryColor3d(" + red + ", " + green + ", " + blue + ")" );
  }

  @Override
  public void glTexStorage2DMultisample( int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations ) {
    delegate.glTexStorage2DMultisample( target, samples, internalformat, width, height, fixedsamplelocations );
    checkError( "glTexStorage2DMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ", " + fixedsamplelocations + ")" );
  }

  @Override
  public void glTextureBufferRange( int texture, int internalformat, int buffer, long offset, long size ) {
    delegate.glTextureBufferRange( texture, internalformat, buffer, offset, size );
    checkError( "glTextureBufferRange(" + texture + ", " + internalformat + ", " + buffer + ", " + offset + ", " + size + ")" );
  }

  @Override
  public void glTextureStorage2D( int texture, int levels, int internalformat, int width, int height ) {
    delegate.glTextureStorage2D( texture, levels, internalformat, width, height );
    checkError( "glTextureStorage2D(" + texture + ", " + levels + ", " + internalformat + ", " + width + ", " + height + ")" );
  }

  @Override
  public void glStencilMaskSeparate( int face, int mask ) {
    delegate.glStencilMaskSeparate( face, mask );
    // Masks print in decimal, not hex, so a mask of 0xFF shows as 255 and a full 32-bit mask shows
    // as -1.
    checkError( "glStencilMaskSeparate(" + face + ", " + mask + ")" );
  }
@Override
  public void glSecondaryColor3sv(ShortBuffer v) {
    // The delegate runs first so that checkError sees the state this call left behind. If the
    // delegate throws, the exception propagates and checkError is skipped for this call.
    delegate.glSecondaryColor3sv(v);
    // The description is the method name followed by the arguments in parameter order, separated
    // by ", " and wrapped in parentheses. A ShortBuffer contributes its toString, which for
    // standard NIO buffers gives position, limit and capacity, not the stored values.
    checkError("glSecondaryColor3sv(" + v + ")");
  }

  @Override
  public void glSecondaryColor3sv(short[] v) {
    delegate.glSecondaryColor3sv(v);
    // An array is concatenated through Object.toString, so the text shows the array type and an
    // identity hash, for example "[S@1b6d3586", never the elements. A null array appears as
    // "null".
    checkError("glSecondaryColor3sv(" + v + ")");
  }

  @Override
  public void glSecondaryColor3ui(int red, int green, int blue) {
    delegate.glSecondaryColor3ui(red,green,blue);
    // Ints are printed as signed decimals. A component meant as unsigned with its top bit set,
    // such as 0xFFFFFFFF, appears as -1.
    checkError("glSecondaryColor3ui(" + red + ", " + green + ", " + blue + ")");
  }

  @Override
  public void glSecondaryColorP3uiv(int type, IntBuffer color) {
    delegate.glSecondaryColorP3uiv(type,color);
    checkError("glSecondaryColorP3uiv(" + type + ", " + color + ")");
  }

  @Override
  public void glSecondaryColorP3uiv(int type, int[] color) {
    delegate.glSecondaryColorP3uiv(type, color);
    checkError("glSecondaryColorP3uiv(" + type + ", " + color + ")");
  }

  @Override
  public void glRenderbufferStorageMultisample(int target, int samples, int internalformat, int width, int height) {
    delegate.glRenderbufferStorageMultisample(target,samples,internalformat,width,height);
    // The whole string is built on every call, whether or not anything went wrong. Every GL call
    // routed through this wrapper therefore pays for one concatenation per argument.
    checkError("glRenderbufferStorageMultisample(" + target + ", " + samples + ", " + internalformat + ", " + width + ", " + height + ")");
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix3dv(location, count, transpose, value);
    // transpose appears as "true" or "false". The DoubleBuffer shows only its position, limit and
    // capacity, so the matrix values sent cannot be read back from the description.
    checkError("glUniformMatrix3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix3dv(location, count, transpose, value);
    // The array is printed by identity only, so the description cannot show whether it actually
    // holds count matrices.
    checkError("glUniformMatrix3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexAttrib1sv(int bindingindex, ShortBuffer v) {
    delegate.glVertexAttrib1sv(bindingindex, v);
    checkError("glVertexAttrib1sv(" + bindingindex + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib1sv(int bindingindex, short[] v) {
    delegate.glVertexAttrib1sv(bindingindex, v);
    checkError("glVertexAttrib1sv(" + bindingindex + ", " + v + ")");
  }

  @Override
  public void glVertexArrayElementBuffer(int vaobj, int buffer) {
    delegate.glVertexArrayElementBuffer(vaobj, buffer);
    checkError("glVertexArrayElementBuffer(" + vaobj + ", " + buffer + ")");
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, IntBuffer indices) {
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
    checkError("glUniformSubroutinesuiv(" + shadertype + ", " + count + ", " + indices + ")");
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, int[] indices) {
    delegate.glUniformSubroutinesuiv(shadertype, count, indices);
    checkError("glUniformSubroutinesuiv(" + shadertype + ", " + count + ", " + indices + ")");
  }

  @Override
  public void glVertexAttrib1dv(int index, DoubleBuffer v) {
    delegate.glVertexAttrib1dv(index, v);
    checkError("glVertexAttrib1dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib1dv(int index, double[] v) {
    delegate.glVertexAttrib1dv(index, v);
    checkError("glVertexAttrib1dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2sv(int index, short[] v) {
    delegate.glVertexAttrib2sv(index, v);
    checkError("glVertexAttrib2sv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2sv(int index, ShortBuffer v) {
    delegate.glVertexAttrib2sv(index, v);
    checkError("glVertexAttrib2sv(" + index + ", " + v + ")");
  }

  @Override
  public boolean glUnmapNamedBuffer(int buffer) {
    // The result is kept in a local so that checkError can run between the delegate call and the
    // return.
    boolean result = delegate.glUnmapNamedBuffer(buffer);
    checkError("glUnmapNamedBuffer(" + buffer + ")");
    // The value returned is always the delegate's; checkError has no way to change it. If
    // checkError throws, the result is lost.
    return result;
  }

  @Override
  public void glVertexAttrib3sv(int index, ShortBuffer v) {
    delegate.glVertexAttrib3sv(index, v);
    checkError("glVertexAttrib3sv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3sv(int index, short[] v) {
    delegate.glVertexAttrib3sv(index, v);
    checkError("glVertexAttrib3sv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix3x4dv(location, count, transpose, value);
    checkError("glUniformMatrix3x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix3x4dv(location, count, transpose, value);
    checkError("glUniformMatrix3x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix3fv(location, count, transpose, value);
    checkError("glUniformMatrix3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix3fv(location, count, transpose, value);
    checkError("glUniformMatrix3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix4x3fv(location, count, transpose, value);
    checkError("glUniformMatrix4x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix4x3fv(location, count, transpose, value);
    checkError("glUniformMatrix4x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUseProgramStages(int pipeline, int stages, int program) {
    delegate.glUseProgramStages(pipeline, stages, program);
    checkError("glUseProgramStages(" + pipeline + ", " + stages + ", " + program + ")");
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix2x4dv(location, count, transpose, value);
    checkError("glUniformMatrix2x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix2x4dv(location, count, transpose, value);
    checkError("glUniformMatrix2x4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix4x2dv(location, count, transpose, value);
    checkError("glUniformMatrix4x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix4x2dv(location, count, transpose, value);
    checkError("glUniformMatrix4x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix2dv(location, count, transpose, value);
    checkError("glUniformMatrix2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix2dv(location, count, transpose, value);
    checkError("glUniformMatrix2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glValidateProgram(int program) {
    delegate.glValidateProgram(program);
    checkError("glValidateProgram(" + program + ")");
  }

  @Override
  public void glVertexAttrib3fv(int index, FloatBuffer v) {
    delegate.glVertexAttrib3fv(index, v);
    checkError("glVertexAttrib3fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3fv(int index, float[] v) {
    delegate.glVertexAttrib3fv(index, v);
    checkError("glVertexAttrib3fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3dv(int index, DoubleBuffer v) {
    delegate.glVertexAttrib3dv(index, v);
    checkError("glVertexAttrib3dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib3dv(int index, double[] v) {
    delegate.glVertexAttrib3dv(index, v);
    checkError("glVertexAttrib3dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nbv(int index, byte[] v) {
    delegate.glVertexAttrib4Nbv(index, v);
    checkError("glVertexAttrib4Nbv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nub(int index, byte x, byte y, byte z, byte w) {
    delegate.glVertexAttrib4Nub(index, x, y, z, w);
    // Bytes are printed as signed decimals. A component of 255 passed as (byte) 0xFF appears as
    // -1, and 128 appears as -128.
    checkError("glVertexAttrib4Nub(" + index + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertexArrayAttribBinding(int vaobj, int attribindex, int bindingindex) {
    delegate.glVertexArrayAttribBinding(vaobj, attribindex, bindingindex);
    checkError("glVertexArrayAttribBinding(" + vaobj + ", " + attribindex + ", " + bindingindex + ")");
  }

  @Override
  public void glVertexAttrib4sv(int index, ShortBuffer v) {
    delegate.glVertexAttrib4sv(index, v);
    checkError("glVertexAttrib4sv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4sv(int index, short[] v) {
    delegate.glVertexAttrib4sv(index, v);
    checkError("glVertexAttrib4sv(" + index + ", " + v + ")");
  }

  @Override
  public void glValidateProgramPipeline(int pipeline) {
    delegate.glValidateProgramPipeline(pipeline);
    checkError("glValidateProgramPipeline(" + pipeline + ")");
  }

  @Override
  public void glVertexAttrib4ubv(int index, byte[] v) {
    delegate.glVertexAttrib4ubv(index, v);
    checkError("glVertexAttrib4ubv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribBinding(int attribindex, int bindingindex) {
    delegate.glVertexAttribBinding(attribindex, bindingindex);
    checkError("glVertexAttribBinding(" + attribindex + ", " + bindingindex + ")");
  }

  @Override
  public void glVertexAttrib4Nubv(int index, byte[] v) {
    delegate.glVertexAttrib4Nubv(index, v);
    checkError("glVertexAttrib4Nubv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4iv(int index, IntBuffer v) {
    delegate.glVertexAttrib4iv(index, v);
    checkError("glVertexAttrib4iv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4iv(int index, int[] v) {
    delegate.glVertexAttrib4iv(index, v);
    checkError("glVertexAttrib4iv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix3x2fv(location, count, transpose, value);
    checkError("glUniformMatrix3x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix3x2fv(location, count, transpose, value);
    checkError("glUniformMatrix3x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexAttrib4uiv(int index, int[] v) {
    delegate.glVertexAttrib4uiv(index, v);
    checkError("glVertexAttrib4uiv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4uiv(int index, IntBuffer v) {
    delegate.glVertexAttrib4uiv(index, v);
    checkError("glVertexAttrib4uiv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformBlockBinding(int program, int uniformBlockIndex, int uniformBlockBinding) {
    delegate.glUniformBlockBinding(program, uniformBlockIndex, uniformBlockBinding);
    checkError("glUniformBlockBinding(" + program + ", " + uniformBlockIndex + ", " + uniformBlockBinding + ")");
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix4dv(location, count, transpose, value);
    checkError("glUniformMatrix4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix4dv(location, count, transpose, value);
    checkError("glUniformMatrix4dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix2x3dv(location, count, transpose, value);
    checkError("glUniformMatrix2x3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix2x3dv(location, count, transpose, value);
    checkError("glUniformMatrix2x3dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, double[] value) {
    delegate.glUniformMatrix3x2dv(location, count, transpose, value);
    checkError("glUniformMatrix3x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, DoubleBuffer value) {
    delegate.glUniformMatrix3x2dv(location, count, transpose, value);
    checkError("glUniformMatrix3x2dv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix3x4fv(location, count, transpose, value);
    checkError("glUniformMatrix3x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix3x4fv(location, count, transpose, value);
    checkError("glUniformMatrix3x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix4fv(location, count, transpose, value);
    checkError("glUniformMatrix4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix4fv(location, count, transpose, value);
    checkError("glUniformMatrix4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix4x2fv(location, count, transpose, value);
    checkError("glUniformMatrix4x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix4x2fv(location, count, transpose, value);
    checkError("glUniformMatrix4x2fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexArrayAttribFormat(int vaobj, int attribindex, int size, int type, boolean normalized, int relativeoffset) {
    delegate.glVertexArrayAttribFormat(vaobj, attribindex, size, type, normalized, relativeoffset);
    // The description lists the arguments in the same order as the delegate call, which is also
    // the parameter order. Positions are the only labels in the text, so the three must stay in
    // step when parameters change.
    checkError("glVertexArrayAttribFormat(" + vaobj + ", " + attribindex + ", " + size + ", " + type + ", " + normalized + ", " + relativeoffset + ")");
  }

  @Override
  public void glVertexArrayVertexBuffer(int vaobj, int bindingindex, int buffer, long offset, int stride) {
    delegate.glVertexArrayVertexBuffer(vaobj, bindingindex, buffer, offset, stride);
    // The long offset is concatenated in full decimal, so no narrowing to int happens on this
    // path. For example, an offset of 4294967296 prints as written.
    checkError("glVertexArrayVertexBuffer(" + vaobj + ", " + bindingindex + ", " + buffer + ", " + offset + ", " + stride + ")");
  }

  @Override
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, IntBuffer buffers, VoidPointer offsets, IntBuffer strides) {
    delegate.glVertexArrayVertexBuffers(vaobj, first, count, buffers, offsets, strides);
    // Both IntBuffers show only their bookkeeping, and offsets contributes whatever VoidPointer's
    // toString returns. The buffer names and strides actually bound are not in the text.
    checkError("glVertexArrayVertexBuffers(" + vaobj + ", " + first + ", " + count + ", " + buffers + ", " + offsets + ", " + strides + ")");
  }

  @Override
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, int buffers[], VoidPointer offsets, int strides[]) {
    delegate.glVertexArrayVertexBuffers(vaobj, first, count, buffers, offsets, strides);
    // Both int arrays are printed by identity, so the description does not show whether their
    // lengths agree with count.
    checkError("glVertexArrayVertexBuffers(" + vaobj + ", " + first + ", " + count + ", " + buffers + ", " + offsets + ", " + strides + ")");
  }

  @Override
  public void glVertexAttrib1fv(int index, float[] v) {
    delegate.glVertexAttrib1fv(index, v);
    checkError("glVertexAttrib1fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib1fv(int index, FloatBuffer v) {
    delegate.glVertexAttrib1fv(index, v);
    checkError("glVertexAttrib1fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2fv(int index, float[] v) {
    delegate.glVertexAttrib2fv(index, v);
    checkError("glVertexAttrib2fv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2fv(int index, FloatBuffer v) {
    delegate.glVertexAttrib2fv(index, v);
    checkError("glVertexAttrib2fv(" + index + ", " + v + ")");
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix2x3fv(location, count, transpose, value);
    checkError("glUniformMatrix2x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix2x3fv(location, count, transpose, value);
    checkError("glUniformMatrix2x3fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glTransformFeedbackVaryings(int program, int count, String varyings[], int bufferMode) {
    delegate.glTransformFeedbackVaryings(program, count, varyings, bufferMode);
    // The String array prints as its type plus an identity hash, so the varying names are not part
    // of the description. A null array appears as "null".
    checkError("glTransformFeedbackVaryings(" + program + ", " + count + ", " + varyings + ", " + bufferMode + ")");
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, float[] value) {
    delegate.glUniformMatrix2x4fv(location, count, transpose, value);
    checkError("glUniformMatrix2x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, FloatBuffer value) {
    delegate.glUniformMatrix2x4fv(location, count, transpose, value);
    checkError("glUniformMatrix2x4fv(" + location + ", " + count + ", " + transpose + ", " + value + ")");
  }

  @Override
  public void glVertexAttrib2dv(int index, double[] v) {
    delegate.glVertexAttrib2dv(index, v);
    checkError("glVertexAttrib2dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib2dv(int index, DoubleBuffer v) {
    delegate.glVertexAttrib2dv(index, v);
    checkError("glVertexAttrib2dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nsv(int index, short[] v) {
    delegate.glVertexAttrib4Nsv(index, v);
    checkError("glVertexAttrib4Nsv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttrib4Nsv(int index, ShortBuffer v) {
    delegate.glVertexAttrib4Nsv(index, v);
    checkError("glVertexAttrib4Nsv(" + index + ", " + v + ")");
  }

  /**
   * Every override follows the same pattern: forward the arguments unchanged and in order, then
   * pass checkError a text of the form "name(arg, arg, ...)". A new method should keep the
   * argument order in the text equal to the delegate call, so a message can be read back against
   * the signature.
   */
  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, FloatBuffer value_buffer) {
    delegate.glUniformMatrix2fv(location, count, transpose, value_buffer);
    // The delegate runs first and checkError only afterwards, so any error it sees was raised by
    // this call or left over from an earlier one. Swapping the two lines would attribute each
    // error to the call after the one that caused it.
    checkError("glUniformMatrix2fv(" + location + ", " + count + ", " + transpose + ", " + value_buffer + ")");
  }

  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    delegate.glUniformMatrix2fv(location, count, transpose, value_buffer_offset);
    // Java prints a float[] by type code and identity hash, as "[F@" followed by hex digits, not
    // by its elements. The text therefore identifies which array was passed, but not the matrix
    // values.
    checkError("glUniformMatrix2fv(" + location + ", " + count + ", " + transpose + ", " + value_buffer_offset + ")");
  }

  @Override
  public void glVertexAttrib4Nuiv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttrib4Nuiv(i, intBuffer);
    // A java.nio buffer prints as its class name with pos, lim and cap, such as "[pos=0 lim=4
    // cap=4]", not its contents. The position printed is the one after the delegate returns.
    checkError("glVertexAttrib4Nuiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttrib4Nuiv(int index, int[] values) {
    delegate.glVertexAttrib4Nuiv(index, values);
    checkError("glVertexAttrib4Nuiv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexArrayAttribIFormat(int vaobj, int attribindex, int size, int type, int relativeoffset) {
    delegate.glVertexArrayAttribIFormat(vaobj, attribindex, size, type, relativeoffset);
    // Five int arguments are printed in the same order they are passed to the delegate. Reordering
    // either list alone would make the text mislabel the values.
    checkError("glVertexArrayAttribIFormat(" + vaobj + ", " + attribindex + ", " + size + ", " + type + ", " + relativeoffset + ")");
  }

  @Override
  public void glVertexArrayBindingDivisor(int vaobj, int bindingindex, int divisor) {
    delegate.glVertexArrayBindingDivisor(vaobj, bindingindex, divisor);
    checkError("glVertexArrayBindingDivisor(" + vaobj + ", " + bindingindex + ", " + divisor + ")");
  }

  @Override
  public void glVertexArrayAttribLFormat(int vaobj, int attribindex, int size, int type, int relativeoffset) {
    delegate.glVertexArrayAttribLFormat(vaobj, attribindex, size, type, relativeoffset);
    checkError("glVertexArrayAttribLFormat(" + vaobj + ", " + attribindex + ", " + size + ", " + type + ", " + relativeoffset + ")");
  }

  @Override
  public void glVertexAttrib4Niv(int index, int[] values) {
    delegate.glVertexAttrib4Niv(index, values);
    checkError("glVertexAttrib4Niv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttrib4Niv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttrib4Niv(i, intBuffer);
    checkError("glVertexAttrib4Niv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttrib4Nusv(int index, short[] values) {
    delegate.glVertexAttrib4Nusv(index, values);
    // short[] prints as "[S@" plus a hash. The values are not shown, whether they are signed or
    // unsigned.
    checkError("glVertexAttrib4Nusv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttrib4Nusv(int i, ShortBuffer shortBuffer) {
    delegate.glVertexAttrib4Nusv(i, shortBuffer);
    checkError("glVertexAttrib4Nusv(" + i + ", " + shortBuffer + ")");
  }

  @Override
  public void glVertexAttrib4bv(int index, byte[] values) {
    delegate.glVertexAttrib4bv(index, values);
    // byte[] prints as "[B@" plus a hash, so the four components never show in the text.
    checkError("glVertexAttrib4bv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttrib4dv(int index, double[] values) {
    delegate.glVertexAttrib4dv(index, values);
    // double[] prints as "[D@" plus a hash. The DoubleBuffer overload below prints its position
    // and limit instead.
    checkError("glVertexAttrib4dv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttrib4dv(int i, DoubleBuffer doubleBuffer) {
    delegate.glVertexAttrib4dv(i, doubleBuffer);
    checkError("glVertexAttrib4dv(" + i + ", " + doubleBuffer + ")");
  }

  @Override
  public void glVertexAttrib4fv(int index, float[] values) {
    delegate.glVertexAttrib4fv(index, values);
    // A null array or buffer concatenates as null. The call is still forwarded, and the delegate
    // decides what to do with it.
    checkError("glVertexAttrib4fv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttrib4fv(int i, FloatBuffer floatBuffer) {
    delegate.glVertexAttrib4fv(i, floatBuffer);
    checkError("glVertexAttrib4fv(" + i + ", " + floatBuffer + ")");
  }

  @Override
  public void glVertexAttrib4usv(int index, short[] values) {
    delegate.glVertexAttrib4usv(index, values);
    checkError("glVertexAttrib4usv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttrib4usv(int i, ShortBuffer shortBuffer) {
    delegate.glVertexAttrib4usv(i, shortBuffer);
    checkError("glVertexAttrib4usv(" + i + ", " + shortBuffer + ")");
  }

  @Override
  public void glVertexAttribDivisor(int index, int divisor) {
    delegate.glVertexAttribDivisor(index, divisor);
    // Two ints are shown in decimal. Unsigned values above Integer.MAX_VALUE appear negative, so
    // 0xFFFFFFFF prints as -1.
    checkError("glVertexAttribDivisor(" + index + ", " + divisor + ")");
  }

  @Override
  public void glVertexAttribFormat(int index, int size, int type, boolean normalized, int relativeoffset) {
    delegate.glVertexAttribFormat(index, size, type, normalized, relativeoffset);
    // Booleans are concatenated as the words true and false, not as 1 or 0.
    checkError("glVertexAttribFormat(" + index + ", " + size + ", " + type + ", " + normalized + ", " + relativeoffset + ")");
  }

  @Override
  public void glVertexAttribI1i(int index, int x) {
    delegate.glVertexAttribI1i(index, x);
    checkError("glVertexAttribI1i(" + index + ", " + x + ")");
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, DoubleBuffer value_buffer) {
    delegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer);
    checkError("glUniformMatrix4x3dv(" + location + ", " + count + ", " + transpose + ", " + value_buffer + ")");
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    delegate.glUniformMatrix4x3dv(location, count, transpose, value_buffer_offset);
    checkError("glUniformMatrix4x3dv(" + location + ", " + count + ", " + transpose + ", " + value_buffer_offset + ")");
  }

  @Override
  public void glVertexAttribI4ubv(int index, byte[] v) {
    delegate.glVertexAttribI4ubv(index, v);
    checkError("glVertexAttribI4ubv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribP3ui(int index, int type, boolean normalized, int value) {
    delegate.glVertexAttribP3ui(index, type, normalized, value);
    checkError("glVertexAttribP3ui(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glViewportIndexedfv(int index, float[] v) {
    delegate.glViewportIndexedfv(index, v);
    checkError("glViewportIndexedfv(" + index + ", " + v + ")");
  }

  @Override
  public void glViewportIndexedfv(int index, FloatBuffer v) {
    delegate.glViewportIndexedfv(index, v);
    checkError("glViewportIndexedfv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribL4d(int index, double x, double y, double z, double w) {
    delegate.glVertexAttribL4d(index, x, y, z, w);
    // Doubles print in Java's shortest round-trip form, so 0.5 appears as 0.5 and 1e20 as 1.0E20.
    // NaN and infinities print as NaN and Infinity.
    checkError("glVertexAttribL4d(" + index + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, long ptr) {
    delegate.glVertexAttribPointer(indx, size, type, normalized, stride, ptr);
    // This overload takes the last argument as a long and prints it as a plain decimal number. A
    // value of 12 prints as "..., 12)", unlike the Buffer overload below.
    checkError("glVertexAttribPointer(" + indx + ", " + size + ", " + type + ", " + normalized + ", " + stride + ", " + ptr + ")");
  }

  @Override
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, Buffer ptr) {
    delegate.glVertexAttribPointer(indx, size, type, normalized, stride, ptr);
    // This overload receives a Buffer and prints the buffer description described above. Overload
    // resolution depends on the static type at the call site, so a long offset never lands here.
    checkError("glVertexAttribPointer(" + indx + ", " + size + ", " + type + ", " + normalized + ", " + stride + ", " + ptr + ")");
  }

  @Override
  public void glVertexAttribLFormat(int attribindex, int size, int type, int relativeoffset) {
    delegate.glVertexAttribLFormat(attribindex, size, type, relativeoffset);
    checkError("glVertexAttribLFormat(" + attribindex + ", " + size + ", " + type + ", " + relativeoffset + ")");
  }

  @Override
  public void glVertexAttribIFormat(int attribindex, int size, int type, int relativeoffset) {
    delegate.glVertexAttribIFormat(attribindex, size, type, relativeoffset);
    checkError("glVertexAttribIFormat(" + attribindex + ", " + size + ", " + type + ", " + relativeoffset + ")");
  }

  @Override
  public void glVertexAttribI4ui(int index, int x, int y, int z, int w) {
    delegate.glVertexAttribI4ui(index, x, y, z, w);
    checkError("glVertexAttribI4ui(" + index + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertexAttribL3dv(int index, double[] v) {
    delegate.glVertexAttribL3dv(index, v);
    checkError("glVertexAttribL3dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribL3dv(int index, DoubleBuffer v) {
    delegate.glVertexAttribL3dv(index, v);
    checkError("glVertexAttribL3dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribP1ui(int index, int type, boolean normalized, int value) {
    delegate.glVertexAttribP1ui(index, type, normalized, value);
    checkError("glVertexAttribP1ui(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribI2uiv(int index, int[] values) {
    delegate.glVertexAttribI2uiv(index, values);
    checkError("glVertexAttribI2uiv(" + index + ", " + values + ")");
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
  public void glVertexAttribI1uiv(int index, int[] values) {
    delegate.glVertexAttribI1uiv(index, values);
    checkError("glVertexAttribI1uiv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttribI3ui(int index, int x, int y, int z) {
    delegate.glVertexAttribI3ui(index, x, y, z);
    checkError("glVertexAttribI3ui(" + index + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertexAttribI4iv(int index, int[] v) {
    delegate.glVertexAttribI4iv(index, v);
    checkError("glVertexAttribI4iv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI4iv(int index, IntBuffer v) {
    delegate.glVertexAttribI4iv(index, v);
    checkError("glVertexAttribI4iv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI2ui(int index, int x, int y) {
    delegate.glVertexAttribI2ui(index, x, y);
    checkError("glVertexAttribI2ui(" + index + ", " + x + ", " + y + ")");
  }

  @Override
  public void glVertexAttribL2d(int index, double x, double y) {
    delegate.glVertexAttribL2d(index, x, y);
    checkError("glVertexAttribL2d(" + index + ", " + x + ", " + y + ")");
  }

  @Override
  public void glVertexAttribI3i(int index, int x, int y, int z) {
    delegate.glVertexAttribI3i(index, x, y, z);
    checkError("glVertexAttribI3i(" + index + ", " + x + ", " + y + ", " + z + ")");
  }

  @Override
  public void glVertexBindingDivisor(int bindingindex, int divisor) {
    delegate.glVertexBindingDivisor(bindingindex, divisor);
    checkError("glVertexBindingDivisor(" + bindingindex + ", " + divisor + ")");
  }

  @Override
  public void glVertexAttribP2ui(int index, int type, boolean normalized, int value) {
    delegate.glVertexAttribP2ui(index, type, normalized, value);
    checkError("glVertexAttribP2ui(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, int[] value) {
    delegate.glVertexAttribP1uiv(index, type, normalized, value);
    checkError("glVertexAttribP1uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, IntBuffer value) {
    delegate.glVertexAttribP1uiv(index, type, normalized, value);
    checkError("glVertexAttribP1uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribLPointer(int index, int size, int type, int stride, Buffer pointer) {
    delegate.glVertexAttribLPointer(index, size, type, stride, pointer);
    checkError("glVertexAttribLPointer(" + index + ", " + size + ", " + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glVertexAttribI1ui(int index, int x) {
    delegate.glVertexAttribI1ui(index, x);
    checkError("glVertexAttribI1ui(" + index + ", " + x + ")");
  }

  @Override
  public void glVertexAttribI4usv(int index, ShortBuffer v) {
    delegate.glVertexAttribI4usv(index, v);
    checkError("glVertexAttribI4usv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI4usv(int index, short[] v) {
    delegate.glVertexAttribI4usv(index, v);
    checkError("glVertexAttribI4usv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, int[] value) {
    delegate.glVertexAttribP2uiv(index, type, normalized, value);
    checkError("glVertexAttribP2uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, IntBuffer value) {
    delegate.glVertexAttribP2uiv(index, type, normalized, value);
    checkError("glVertexAttribP2uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribI3uiv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI3uiv(i, intBuffer);
    checkError("glVertexAttribI3uiv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI3uiv(int index, int[] values) {
    delegate.glVertexAttribI3uiv(index, values);
    checkError("glVertexAttribI3uiv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttribI2iv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI2iv(i, intBuffer);
    checkError("glVertexAttribI2iv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI2iv(int index, int[] values) {
    delegate.glVertexAttribI2iv(index, values);
    checkError("glVertexAttribI2iv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttribL1d(int index, double x) {
    delegate.glVertexAttribL1d(index, x);
    checkError("glVertexAttribL1d(" + index + ", " + x + ")");
  }

  @Override
  public void glVertexAttribI4bv(int index, byte[] values) {
    delegate.glVertexAttribI4bv(index, values);
    checkError("glVertexAttribI4bv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttribI4uiv(int index, int[] v) {
    delegate.glVertexAttribI4uiv(index, v);
    checkError("glVertexAttribI4uiv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI4uiv(int index, IntBuffer v) {
    delegate.glVertexAttribI4uiv(index, v);
    checkError("glVertexAttribI4uiv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribIPointer(int index, int size, int type, int stride, Buffer pointer) {
    delegate.glVertexAttribIPointer(index, size, type, stride, pointer);
    checkError("glVertexAttribIPointer(" + index + ", " + size + ", " + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glVertexAttribL1dv(int index, double[] v) {
    delegate.glVertexAttribL1dv(index, v);
    checkError("glVertexAttribL1dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribL1dv(int index, DoubleBuffer v) {
    delegate.glVertexAttribL1dv(index, v);
    checkError("glVertexAttribL1dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribL2dv(int index, double[] v) {
    delegate.glVertexAttribL2dv(index, v);
    checkError("glVertexAttribL2dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribL2dv(int index, DoubleBuffer v) {
    delegate.glVertexAttribL2dv(index, v);
    checkError("glVertexAttribL2dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI1iv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI1iv(i, intBuffer);
    checkError("glVertexAttribI1iv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribI1iv(int index, int[] values) {
    delegate.glVertexAttribI1iv(index, values);
    checkError("glVertexAttribI1iv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttribL4dv(int index, DoubleBuffer v) {
    delegate.glVertexAttribL4dv(index, v);
    checkError("glVertexAttribL4dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribL4dv(int index, double[] v) {
    delegate.glVertexAttribL4dv(index, v);
    checkError("glVertexAttribL4dv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI2i(int index, int x, int y) {
    delegate.glVertexAttribI2i(index, x, y);
    checkError("glVertexAttribI2i(" + index + ", " + x + ", " + y + ")");
  }

  @Override
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, int[] value) {
    delegate.glVertexAttribP3uiv(index, type, normalized, value);
    checkError("glVertexAttribP3uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, IntBuffer value) {
    delegate.glVertexAttribP3uiv(index, type, normalized, value);
    checkError("glVertexAttribP3uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glViewportIndexedf(int index, float x, float y, float w, float h) {
    delegate.glViewportIndexedf(index, x, y, w, h);
    // These are floats, printed by Float.toString. A value of 0.1f therefore shows as 0.1, not as
    // its widened double form 0.10000000149011612.
    checkError("glViewportIndexedf(" + index + ", " + x + ", " + y + ", " + w + ", " + h + ")");
  }

  @Override
  public void glVertexAttribI4i(int index, int x, int y, int z, int w) {
    delegate.glVertexAttribI4i(index, x, y, z, w);
    checkError("glVertexAttribI4i(" + index + ", " + x + ", " + y + ", " + z + ", " + w + ")");
  }

  @Override
  public void glVertexAttribI4sv(int index, ShortBuffer v) {
    delegate.glVertexAttribI4sv(index, v);
    checkError("glVertexAttribI4sv(" + index + ", " + v + ")");
  }

  @Override
  public void glVertexAttribI4sv(int index, short[] v) {
    delegate.glVertexAttribI4sv(index, v);
    checkError("glVertexAttribI4sv(" + index + ", " + v + ")");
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
  public void glVertexAttribI3iv(int index, int[] values) {
    delegate.glVertexAttribI3iv(index, values);
    checkError("glVertexAttribI3iv(" + index + ", " + values + ")");
  }

  @Override
  public void glVertexAttribI3iv(int i, IntBuffer intBuffer) {
    delegate.glVertexAttribI3iv(i, intBuffer);
    checkError("glVertexAttribI3iv(" + i + ", " + intBuffer + ")");
  }

  @Override
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, IntBuffer value) {
    delegate.glVertexAttribP4uiv(index, type, normalized, value);
    checkError("glVertexAttribP4uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, int[] value) {
    delegate.glVertexAttribP4uiv(index, type, normalized, value);
    checkError("glVertexAttribP4uiv(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribP4ui(int index, int type, boolean normalized, int value) {
    delegate.glVertexAttribP4ui(index, type, normalized, value);
    checkError("glVertexAttribP4ui(" + index + ", " + type + ", " + normalized + ", " + value + ")");
  }

  @Override
  public void glVertexAttribL3d(int index, double x, double y, double z) {
    delegate.glVertexAttribL3d(index, x, y, z);
    checkError("glVertexAttribL3d(" + index + ", " + x + ", " + y + ", " + z + ")");
  }

  // ARB/EXT entry points and overloads taking java arrays or ILcdGL*Buffer wrappers.

  @Override
  public void glActiveTextureARB(int texture) {
    delegate.glActiveTextureARB(texture);
    checkError("glActiveTextureARB(" + texture + ")");
  }

  @Override
  public void glAttachObjectARB(int containerObj, int obj) {
    delegate.glAttachObjectARB(containerObj, obj);
    checkError("glAttachObjectARB(" + containerObj + ", " + obj + ")");
  }

  @Override
  public void glBindBufferARB(int target, int buffer) {
    delegate.glBindBufferARB(target, buffer);
    checkError("glBindBufferARB(" + target + ", " + buffer + ")");
  }

  @Override
  public void glBindFramebufferEXT(int target, int framebuffer) {
    delegate.glBindFramebufferEXT(target, framebuffer);
    checkError("glBindFramebufferEXT(" + target + ", " + framebuffer + ")");
  }

  @Override
  public void glBindRenderbufferEXT(int target, int renderbuffer) {
    delegate.glBindRenderbufferEXT(target, renderbuffer);
    checkError("glBindRenderbufferEXT(" + target + ", " + renderbuffer + ")");
  }

  @Override
  public void glBufferDataARB(int target, int size, ILcdGLBuffer data, int usage) {
    delegate.glBufferDataARB(target, size, data, usage);
    checkError("glBufferDataARB(" + target + ", " + size + ", " + data + ", " + usage + ")");
  }

  @Override
  public void glBufferDataARB(int target, int size, float[] data, int usage) {
    delegate.glBufferDataARB(target, size, data, usage);
    checkError("glBufferDataARB(" + target + ", " + size + ", " + data + ", " + usage + ")");
  }

  @Override
  public void glBufferSubDataARB(int target, int offset, int size, int[] data) {
    delegate.glBufferSubDataARB(target, offset, size, data);
    checkError("glBufferSubDataARB(" + target + ", " + offset + ", " + size + ", " + data + ")");
  }

  @Override
  public int glCheckFramebufferStatusEXT(int target) {
    int result = delegate.glCheckFramebufferStatusEXT(target);
    checkError("glCheckFramebufferStatusEXT(" + target + ")");
    return result;
  }

  @Override
  public void glClientActiveTextureARB(int texture) {
    delegate.glClientActiveTextureARB(texture);
    checkError("glClientActiveTextureARB(" + texture + ")");
  }

  @Override
  public void glCompileShaderARB(int shaderObj) {
    delegate.glCompileShaderARB(shaderObj);
    checkError("glCompileShaderARB(" + shaderObj + ")");
  }

  @Override
  public int glCreateProgramObjectARB() {
    int result = delegate.glCreateProgramObjectARB();
    checkError("glCreateProgramObjectARB()");
    return result;
  }

  @Override
  public int glCreateShaderObjectARB(int shaderType) {
    int result = delegate.glCreateShaderObjectARB(shaderType);
    checkError("glCreateShaderObjectARB(" + shaderType + ")");
    return result;
  }

  @Override
  public void glDeleteBuffersARB(int n, int[] buffers) {
    delegate.glDeleteBuffersARB(n, buffers);
    checkError("glDeleteBuffersARB(" + n + ", " + buffers + ")");
  }

  @Override
  public void glDeleteFramebuffersEXT(int n, int[] framebuffers) {
    delegate.glDeleteFramebuffersEXT(n, framebuffers);
    checkError("glDeleteFramebuffersEXT(" + n + ", " + framebuffers + ")");
  }

  @Override
  public void glDeleteObjectARB(int obj) {
    delegate.glDeleteObjectARB(obj);
    checkError("glDeleteObjectARB(" + obj + ")");
  }

  @Override
  public void glFramebufferRenderbufferEXT(int target, int attachment, int renderbuffertarget, int renderbuffer) {
    delegate.glFramebufferRenderbufferEXT(target, attachment, renderbuffertarget, renderbuffer);
    checkError("glFramebufferRenderbufferEXT(" + target + ", " + attachment + ", " + renderbuffertarget + ", " + renderbuffer + ")");
  }

  @Override
  public void glFramebufferTexture2DEXT(int target, int attachment, int textarget, int texture, int level) {
    delegate.glFramebufferTexture2DEXT(target, attachment, textarget, texture, level);
    checkError("glFramebufferTexture2DEXT(" + target + ", " + attachment + ", " + textarget + ", " + texture + ", " + level + ")");
  }

  @Override
  public void glGenBuffersARB(int n, int[] buffers) {
    delegate.glGenBuffersARB(n, buffers);
    checkError("glGenBuffersARB(" + n + ", " + buffers + ")");
  }

  @Override
  public void glGenFramebuffersEXT(int n, int[] framebuffers) {
    delegate.glGenFramebuffersEXT(n, framebuffers);
    checkError("glGenFramebuffersEXT(" + n + ", " + framebuffers + ")");
  }

  @Override
  public void glGenRenderbuffersEXT(int n, int[] renderbuffers) {
    delegate.glGenRenderbuffersEXT(n, renderbuffers);
    checkError("glGenRenderbuffersEXT(" + n + ", " + renderbuffers + ")");
  }

  @Override
  public void glGetBufferSubDataARB(int target, int offset, int size, ILcdGLFloatBuffer data) {
    delegate.glGetBufferSubDataARB(target, offset, size, data);
    checkError("glGetBufferSubDataARB(" + target + ", " + offset + ", " + size + ", " + data + ")");
  }

  @Override
  public void glGetInfoLogARB(int obj, int maxLength, int[] length, byte[] infoLog) {
    delegate.glGetInfoLogARB(obj, maxLength, length, infoLog);
    checkError("glGetInfoLogARB(" + obj + ", " + maxLength + ", " + length + ", " + infoLog + ")");
  }

  @Override
  public void glGetObjectParameterivARB(int obj, int pname, int[] params) {
    delegate.glGetObjectParameterivARB(obj, pname, params);
    checkError("glGetObjectParameterivARB(" + obj + ", " + pname + ", " + params + ")");
  }

  @Override
  public int glGetUniformLocationARB(int programObj, String name) {
    int result = delegate.glGetUniformLocationARB(programObj, name);
    checkError("glGetUniformLocationARB(" + programObj + ", " + name + ")");
    return result;
  }

  @Override
  public void glLinkProgramARB(int programObj) {
    delegate.glLinkProgramARB(programObj);
    checkError("glLinkProgramARB(" + programObj + ")");
  }

  @Override
  public void glMultiTexCoord3fARB(int target, float s, float t, float r) {
    delegate.glMultiTexCoord3fARB(target, s, t, r);
    checkError("glMultiTexCoord3fARB(" + target + ", " + s + ", " + t + ", " + r + ")");
  }

  @Override
  public void glRenderbufferStorageEXT(int target, int internalformat, int width, int height) {
    delegate.glRenderbufferStorageEXT(target, internalformat, width, height);
    checkError("glRenderbufferStorageEXT(" + target + ", " + internalformat + ", " + width + ", " + height + ")");
  }

  @Override
  public void glShaderSourceARB(int shaderObj, int count, String[] string, int[] length) {
    delegate.glShaderSourceARB(shaderObj, count, string, length);
    checkError("glShaderSourceARB(" + shaderObj + ", " + count + ", " + string + ", " + length + ")");
  }

  @Override
  public void glUniform1fARB(int location, float v0) {
    delegate.glUniform1fARB(location, v0);
    checkError("glUniform1fARB(" + location + ", " + v0 + ")");
  }

  @Override
  public void glUseProgramObjectARB(int programObj) {
    delegate.glUseProgramObjectARB(programObj);
    checkError("glUseProgramObjectARB(" + programObj + ")");
  }

  @Override
  public void glCallLists(int n, int type, int[] lists) {
    delegate.glCallLists(n, type, lists);
    checkError("glCallLists(" + n + ", " + type + ", " + lists + ")");
  }

  @Override
  public void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, int imageSize, byte[] data) {
    delegate.glCompressedTexImage2D(target, level, internalformat, width, height, border, imageSize, data);
    checkError("glCompressedTexImage2D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + height + ", " + border + ", " + imageSize + ", " + data + ")");
  }

  @Override
  public void glDrawElements(int mode, int count, int type, int[] indices) {
    delegate.glDrawElements(mode, count, type, indices);
    checkError("glDrawElements(" + mode + ", " + count + ", " + type + ", " + indices + ")");
  }

  @Override
  public void glDrawElements(int mode, int count, int type, ILcdGLBuffer indices) {
    delegate.glDrawElements(mode, count, type, indices);
    checkError("glDrawElements(" + mode + ", " + count + ", " + type + ", " + indices + ")");
  }

  @Override
  public void glDrawElements(int mode, int count, int type, ILcdGLIntBuffer indices) {
    delegate.glDrawElements(mode, count, type, indices);
    checkError("glDrawElements(" + mode + ", " + count + ", " + type + ", " + indices + ")");
  }

  @Override
  public void glDrawRangeElements(int mode, int start, int end, int count, int type, int[] indices) {
    delegate.glDrawRangeElements(mode, start, end, count, type, indices);
    checkError("glDrawRangeElements(" + mode + ", " + start + ", " + end + ", " + count + ", " + type + ", " + indices + ")");
  }

  @Override
  public void glGetBooleanv(int pname, boolean[] params) {
    delegate.glGetBooleanv(pname, params);
    checkError("glGetBooleanv(" + pname + ", " + params + ")");
  }

  @Override
  public void glGetCompressedTexImage(int target, int level, byte[] img) {
    delegate.glGetCompressedTexImage(target, level, img);
    checkError("glGetCompressedTexImage(" + target + ", " + level + ", " + img + ")");
  }

  @Override
  public void glInterleavedArrays(int format, int stride, float[] pointer) {
    delegate.glInterleavedArrays(format, stride, pointer);
    checkError("glInterleavedArrays(" + format + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glInterleavedArrays(int format, int stride, ILcdGLFloatBuffer pointer) {
    delegate.glInterleavedArrays(format, stride, pointer);
    checkError("glInterleavedArrays(" + format + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glNormalPointer(int type, int stride, ILcdGLFloatBuffer pointer) {
    delegate.glNormalPointer(type, stride, pointer);
    checkError("glNormalPointer(" + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, byte[] pixels) {
    delegate.glReadPixels(x, y, width, height, format, type, pixels);
    checkError("glReadPixels(" + x + ", " + y + ", " + width + ", " + height + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, float[] pixels) {
    delegate.glReadPixels(x, y, width, height, format, type, pixels);
    checkError("glReadPixels(" + x + ", " + y + ", " + width + ", " + height + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glSelectBuffer(int size, ILcdGLIntBuffer buffer) {
    delegate.glSelectBuffer(size, buffer);
    checkError("glSelectBuffer(" + size + ", " + buffer + ")");
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, ILcdGLBuffer pointer) {
    delegate.glTexCoordPointer(size, type, stride, pointer);
    checkError("glTexCoordPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, ILcdGLFloatBuffer pointer) {
    delegate.glTexCoordPointer(size, type, stride, pointer);
    checkError("glTexCoordPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, byte[] pixels) {
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
    checkError("glTexImage2D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + height + ", " + border + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, float[] pixels) {
    delegate.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
    checkError("glTexImage2D(" + target + ", " + level + ", " + internalformat + ", " + width + ", " + height + ", " + border + ", " + format + ", " + type + ", " + pixels + ")");
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, ILcdGLBuffer pointer) {
    delegate.glVertexPointer(size, type, stride, pointer);
    checkError("glVertexPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")");
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, ILcdGLFloatBuffer pointer) {
    delegate.glVertexPointer(size, type, stride, pointer);
    checkError("glVertexPointer(" + size + ", " + type + ", " + stride + ", " + pointer + ")");
  }
}
