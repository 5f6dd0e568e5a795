package com.luciad.view.gl.trace;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

// Forwards each GL call to the delegate, then passes a description of the call to checkError.
public class GlCallLogger implements GLFunctions {

  /**
   * Every method calls through this field before doing anything else, so it must be set before the
   * first GL call. If it is null, each call throws NullPointerException and checkError never runs.
   */
  private GLFunctions delegate;
  /**
   * glEnd is the only shown method that touches this flag. It clears the flag only after its own
   * checkError has run.
   */
  private boolean inBeginEnd = false;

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
    // This check runs while inBeginEnd still holds its value from before glEnd. Any use of the
    // flag inside checkError therefore still sees the call as inside a begin/end pair.
    checkError("glEnd()");
    // Moving this reset above checkError would change the flag that the glEnd check observes.
    inBeginEnd = false;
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
}
