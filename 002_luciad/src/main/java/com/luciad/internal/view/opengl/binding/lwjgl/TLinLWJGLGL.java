package com.luciad.internal.view.opengl.binding.lwjgl;

// One method for each method of ILcdGL (written out by a script): each calls the LWJGL entry point
// of the same name. Pointer arguments go through TLinGLPointers, so heap buffers and arrays are
// copied to native memory and never reach GL themselves. Methods LWJGL does not offer throw
// UnsupportedOperationException.
@SuppressWarnings("all")
class TLinLWJGLGL extends ALinLWJGLGL {

  @Override
  public void glAccum(int op, float value) {
    org.lwjgl.opengl.GL11.glAccum(op, value);
  }

  @Override
  public void glActiveShaderProgram(int pipeline, int program) {
    org.lwjgl.opengl.GL41.glActiveShaderProgram(pipeline, program);
  }

  @Override
  public void glActiveTexture(int texture) {
    org.lwjgl.opengl.GL13.glActiveTexture(texture);
  }

  @Override
  public void glActiveTextureARB(int texture) {
    org.lwjgl.opengl.ARBMultitexture.glActiveTextureARB(texture);
  }

  @Override
  public void glAlphaFunc(int op, float ref) {
    org.lwjgl.opengl.GL11.glAlphaFunc(op, ref);
  }

  @Override
  public boolean glAreTexturesResident(int n, int[] textures, byte[] residences) {
    long p1 = TLinGLPointers.in(textures);
    long p2 = TLinGLPointers.in(residences);
    boolean result;
    try {
      result = org.lwjgl.opengl.GL11.nglAreTexturesResident(n, p1, p2);
    } finally {
      TLinGLPointers.out(textures, p1, true);
      TLinGLPointers.out(residences, p2, true);
    }
    return result;
  }

  @Override
  public boolean glAreTexturesResident(int n, java.nio.IntBuffer textures, byte[] residences) {
    long p1 = TLinGLPointers.in(textures);
    long p2 = TLinGLPointers.in(residences);
    boolean result;
    try {
      result = org.lwjgl.opengl.GL11.nglAreTexturesResident(n, p1, p2);
    } finally {
      TLinGLPointers.out(textures, p1, true);
      TLinGLPointers.out(residences, p2, true);
    }
    return result;
  }

  @Override
  public void glArrayElement(int index) {
    org.lwjgl.opengl.GL11.glArrayElement(index);
  }

  @Override
  public void glAttachObjectARB(int containerObj, int obj) {
    org.lwjgl.opengl.ARBShaderObjects.glAttachObjectARB(containerObj, obj);
  }

  @Override
  public void glAttachShader(int program, int shader) {
    org.lwjgl.opengl.GL20.glAttachShader(program, shader);
  }

  @Override
  public void glBegin(int mode) {
    org.lwjgl.opengl.GL11.glBegin(mode);
  }

  @Override
  public void glBeginConditionalRender(int id, int mode) {
    org.lwjgl.opengl.GL30.glBeginConditionalRender(id, mode);
  }

  @Override
  public void glBeginQuery(int target, int id) {
    org.lwjgl.opengl.GL15.glBeginQuery(target, id);
  }

  @Override
  public void glBeginQueryIndexed(int target, int index, int id) {
    org.lwjgl.opengl.GL40.glBeginQueryIndexed(target, index, id);
  }

  @Override
  public void glBeginTransformFeedback(int primitiveMode) {
    org.lwjgl.opengl.GL30.glBeginTransformFeedback(primitiveMode);
  }

  @Override
  public void glBindAttribLocation(int program, int index, java.lang.String name) {
    org.lwjgl.opengl.GL20.glBindAttribLocation(program, index, name);
  }

  @Override
  public void glBindBuffer(int target, int buffer) {
    org.lwjgl.opengl.GL15.glBindBuffer(target, buffer);
  }

  @Override
  public void glBindBufferARB(int target, int buffer) {
    org.lwjgl.opengl.ARBVertexBufferObject.glBindBufferARB(target, buffer);
  }

  @Override
  public void glBindBufferBase(int target, int index, int buffer) {
    org.lwjgl.opengl.GL30.glBindBufferBase(target, index, buffer);
  }

  @Override
  public void glBindBufferRange(int target, int index, int buffer, long offset, long size) {
    org.lwjgl.opengl.GL30.glBindBufferRange(target, index, buffer, offset, size);
  }

  @Override
  public void glBindBuffersBase(int target, int first, int count, int[] buffers) {
    long p3 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.GL44.nglBindBuffersBase(target, first, count, p3);
    } finally {
      TLinGLPointers.out(buffers, p3, false);
    }
  }

  @Override
  public void glBindBuffersBase(int target, int first, int count, java.nio.IntBuffer buffers) {
    long p3 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.GL44.nglBindBuffersBase(target, first, count, p3);
    } finally {
      TLinGLPointers.out(buffers, p3, false);
    }
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, int[] buffers, com.luciad.view.opengl.binding.VoidPointer offsets, com.luciad.view.opengl.binding.VoidPointer sizes) {
    throw new UnsupportedOperationException("glBindBuffersRange is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBindBuffersRange(int target, int first, int count, java.nio.IntBuffer buffers, com.luciad.view.opengl.binding.VoidPointer offsets, com.luciad.view.opengl.binding.VoidPointer sizes) {
    throw new UnsupportedOperationException("glBindBuffersRange is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBindFragDataLocation(int program, int color, java.lang.String name) {
    org.lwjgl.opengl.GL30.glBindFragDataLocation(program, color, name);
  }

  @Override
  public void glBindFragDataLocationIndexed(int program, int colorNumber, int index, java.lang.String name) {
    org.lwjgl.opengl.GL33.glBindFragDataLocationIndexed(program, colorNumber, index, name);
  }

  @Override
  public void glBindFramebuffer(int target, int framebuffer) {
    org.lwjgl.opengl.GL30.glBindFramebuffer(target, framebuffer);
  }

  @Override
  public void glBindFramebufferEXT(int target, int framebuffer) {
    org.lwjgl.opengl.EXTFramebufferObject.glBindFramebufferEXT(target, framebuffer);
  }

  @Override
  public void glBindImageTexture(int unit, int texture, int level, boolean layered, int layer, int access, int format) {
    org.lwjgl.opengl.GL42.glBindImageTexture(unit, texture, level, layered, layer, access, format);
  }

  @Override
  public void glBindImageTextures(int first, int count, int[] textures) {
    long p2 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL44.nglBindImageTextures(first, count, p2);
    } finally {
      TLinGLPointers.out(textures, p2, false);
    }
  }

  @Override
  public void glBindImageTextures(int first, int count, java.nio.IntBuffer textures) {
    long p2 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL44.nglBindImageTextures(first, count, p2);
    } finally {
      TLinGLPointers.out(textures, p2, false);
    }
  }

  @Override
  public void glBindProgramPipeline(int pipeline) {
    org.lwjgl.opengl.GL41.glBindProgramPipeline(pipeline);
  }

  @Override
  public void glBindRenderbuffer(int target, int renderbuffer) {
    org.lwjgl.opengl.GL30.glBindRenderbuffer(target, renderbuffer);
  }

  @Override
  public void glBindRenderbufferEXT(int target, int renderbuffer) {
    org.lwjgl.opengl.EXTFramebufferObject.glBindRenderbufferEXT(target, renderbuffer);
  }

  @Override
  public void glBindSampler(int texture_unit, int sampler) {
    org.lwjgl.opengl.GL33.glBindSampler(texture_unit, sampler);
  }

  @Override
  public void glBindSamplers(int first, int count, int[] samplers) {
    long p2 = TLinGLPointers.in(samplers);
    try {
      org.lwjgl.opengl.GL44.nglBindSamplers(first, count, p2);
    } finally {
      TLinGLPointers.out(samplers, p2, false);
    }
  }

  @Override
  public void glBindSamplers(int first, int count, java.nio.IntBuffer samplers) {
    long p2 = TLinGLPointers.in(samplers);
    try {
      org.lwjgl.opengl.GL44.nglBindSamplers(first, count, p2);
    } finally {
      TLinGLPointers.out(samplers, p2, false);
    }
  }

  @Override
  public void glBindTexture(int target, int texture) {
    org.lwjgl.opengl.GL11.glBindTexture(target, texture);
  }

  @Override
  public void glBindTextureUnit(int unit, int texture) {
    org.lwjgl.opengl.GL45.glBindTextureUnit(unit, texture);
  }

  @Override
  public void glBindTextures(int first, int count, int[] textures) {
    long p2 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL44.nglBindTextures(first, count, p2);
    } finally {
      TLinGLPointers.out(textures, p2, false);
    }
  }

  @Override
  public void glBindTextures(int first, int count, java.nio.IntBuffer textures) {
    long p2 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL44.nglBindTextures(first, count, p2);
    } finally {
      TLinGLPointers.out(textures, p2, false);
    }
  }

  @Override
  public void glBindTransformFeedback(int target, int id) {
    org.lwjgl.opengl.GL40.glBindTransformFeedback(target, id);
  }

  @Override
  public void glBindVertexArray(int array) {
    org.lwjgl.opengl.GL30.glBindVertexArray(array);
  }

  @Override
  public void glBindVertexBuffer(int bindingindex, int buffer, long offset, int stride) {
    org.lwjgl.opengl.GL43.glBindVertexBuffer(bindingindex, buffer, offset, stride);
  }

  @Override
  public void glBindVertexBuffers(int first, int count, int[] buffers, com.luciad.view.opengl.binding.VoidPointer offsets, int[] strides) {
    throw new UnsupportedOperationException("glBindVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBindVertexBuffers(int first, int count, java.nio.IntBuffer buffers, com.luciad.view.opengl.binding.VoidPointer offsets, java.nio.IntBuffer strides) {
    throw new UnsupportedOperationException("glBindVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBitmap(int width, int height, float xorig, float yorig, float xmove, float ymove, byte[] pixelData) {
    long p6 = TLinGLPointers.in(pixelData);
    try {
      org.lwjgl.opengl.GL11.nglBitmap(width, height, xorig, yorig, xmove, ymove, p6);
    } finally {
      TLinGLPointers.out(pixelData, p6, false);
    }
  }

  @Override
  public void glBlendColor(float red, float green, float blue, float alpha) {
    org.lwjgl.opengl.GL14.glBlendColor(red, green, blue, alpha);
  }

  @Override
  public void glBlendEquation(int mode) {
    org.lwjgl.opengl.GL14.glBlendEquation(mode);
  }

  @Override
  public void glBlendEquationSeparate(int modeRGB, int modeAlpha) {
    org.lwjgl.opengl.GL20.glBlendEquationSeparate(modeRGB, modeAlpha);
  }

  @Override
  public void glBlendEquationSeparatei(int buf, int modeRGB, int modeAlpha) {
    org.lwjgl.opengl.GL40.glBlendEquationSeparatei(buf, modeRGB, modeAlpha);
  }

  @Override
  public void glBlendEquationi(int buf, int mode) {
    org.lwjgl.opengl.GL40.glBlendEquationi(buf, mode);
  }

  @Override
  public void glBlendFunc(int src, int dst) {
    org.lwjgl.opengl.GL11.glBlendFunc(src, dst);
  }

  @Override
  public void glBlendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {
    org.lwjgl.opengl.GL14.glBlendFuncSeparate(sfactorRGB, dfactorRGB, sfactorAlpha, dfactorAlpha);
  }

  @Override
  public void glBlendFuncSeparatei(int buf, int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) {
    org.lwjgl.opengl.GL40.glBlendFuncSeparatei(buf, srcRGB, dstRGB, srcAlpha, dstAlpha);
  }

  @Override
  public void glBlendFunci(int buf, int src, int dst) {
    org.lwjgl.opengl.GL40.glBlendFunci(buf, src, dst);
  }

  @Override
  public void glBlitFramebuffer(int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    org.lwjgl.opengl.GL30.glBlitFramebuffer(srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
  }

  @Override
  public void glBlitNamedFramebuffer(int readFramebuffer, int drawFramebuffer, int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    org.lwjgl.opengl.GL45.glBlitNamedFramebuffer(readFramebuffer, drawFramebuffer, srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter);
  }

  @Override
  public void glBufferData(int target, long size, java.nio.Buffer data, int usage) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL15.nglBufferData(target, size, p2, usage);
    } finally {
      TLinGLPointers.out(data, p2, false);
    }
  }

  @Override
  public void glBufferDataARB(int target, int size, com.luciad.view.opengl.binding.ILcdGLBuffer data, int usage) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglBufferDataARB(target, size, p2, usage);
    } finally {
      TLinGLPointers.out(data, p2, false);
    }
  }

  @Override
  public void glBufferDataARB(int target, int size, float[] data, int usage) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglBufferDataARB(target, size, p2, usage);
    } finally {
      TLinGLPointers.out(data, p2, false);
    }
  }

  @Override
  public void glBufferStorage(int target, long size, java.nio.Buffer data, int flags) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL44.nglBufferStorage(target, size, p2, flags);
    } finally {
      TLinGLPointers.out(data, p2, false);
    }
  }

  @Override
  public void glBufferSubData(int target, long offset, long size, java.nio.Buffer data) {
    long p3 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL15.nglBufferSubData(target, offset, size, p3);
    } finally {
      TLinGLPointers.out(data, p3, false);
    }
  }

  @Override
  public void glBufferSubDataARB(int target, int offset, int size, int[] data) {
    long p3 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglBufferSubDataARB(target, offset, size, p3);
    } finally {
      TLinGLPointers.out(data, p3, false);
    }
  }

  @Override
  public void glCallList(int list) {
    org.lwjgl.opengl.GL11.glCallList(list);
  }

  @Override
  public void glCallLists(int n, int type, int[] lists) {
    long p2 = TLinGLPointers.in(lists);
    try {
      org.lwjgl.opengl.GL11.nglCallLists(n, type, p2);
    } finally {
      TLinGLPointers.out(lists, p2, false);
    }
  }

  @Override
  public void glCallLists(int count, int type, java.nio.Buffer lists) {
    long p2 = TLinGLPointers.in(lists);
    try {
      org.lwjgl.opengl.GL11.nglCallLists(count, type, p2);
    } finally {
      TLinGLPointers.out(lists, p2, false);
    }
  }

  @Override
  public int glCheckFramebufferStatus(int target) {
    return org.lwjgl.opengl.GL30.glCheckFramebufferStatus(target);
  }

  @Override
  public int glCheckFramebufferStatusEXT(int target) {
    return org.lwjgl.opengl.EXTFramebufferObject.glCheckFramebufferStatusEXT(target);
  }

  @Override
  public int glCheckNamedFramebufferStatus(int framebuffer, int target) {
    return org.lwjgl.opengl.GL45.glCheckNamedFramebufferStatus(framebuffer, target);
  }

  @Override
  public void glClampColor(int target, int clamp) {
    org.lwjgl.opengl.GL30.glClampColor(target, clamp);
  }

  @Override
  public void glClear(int mask) {
    org.lwjgl.opengl.GL11.glClear(mask);
  }

  @Override
  public void glClearAccum(float red, float green, float blue, float alpha) {
    org.lwjgl.opengl.GL11.glClearAccum(red, green, blue, alpha);
  }

  @Override
  public void glClearBufferData(int target, int internalformat, int format, int type, java.nio.Buffer data) {
    long p4 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL43.nglClearBufferData(target, internalformat, format, type, p4);
    } finally {
      TLinGLPointers.out(data, p4, false);
    }
  }

  @Override
  public void glClearBufferSubData(int target, int internalformat, long offset, long size, int format, int type, java.nio.Buffer data) {
    long p6 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL43.nglClearBufferSubData(target, internalformat, offset, size, format, type, p6);
    } finally {
      TLinGLPointers.out(data, p6, false);
    }
  }

  @Override
  public void glClearBufferfi(int buffer, int drawbuffer, float depth, int stencil) {
    org.lwjgl.opengl.GL30.glClearBufferfi(buffer, drawbuffer, depth, stencil);
  }

  @Override
  public void glClearBufferfv(int buffer, int drawbuffer, float[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferfv(buffer, drawbuffer, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glClearBufferfv(int buffer, int drawbuffer, java.nio.FloatBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferfv(buffer, drawbuffer, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glClearBufferiv(int buffer, int drawbuffer, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferiv(buffer, drawbuffer, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glClearBufferiv(int buffer, int drawbuffer, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferiv(buffer, drawbuffer, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glClearBufferuiv(int buffer, int drawbuffer, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferuiv(buffer, drawbuffer, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glClearBufferuiv(int buffer, int drawbuffer, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferuiv(buffer, drawbuffer, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glClearColor(float red, float green, float blue, float alpha) {
    org.lwjgl.opengl.GL11.glClearColor(red, green, blue, alpha);
  }

  @Override
  public void glClearDepth(double depth) {
    org.lwjgl.opengl.GL11.glClearDepth(depth);
  }

  @Override
  public void glClearDepthf(float depth) {
    org.lwjgl.opengl.GL41.glClearDepthf(depth);
  }

  @Override
  public void glClearIndex(float c) {
    org.lwjgl.opengl.GL11.glClearIndex(c);
  }

  @Override
  public void glClearNamedBufferData(int buffer, int internalformat, int format, int type, java.nio.Buffer data) {
    long p4 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedBufferData(buffer, internalformat, format, type, p4);
    } finally {
      TLinGLPointers.out(data, p4, false);
    }
  }

  @Override
  public void glClearNamedBufferSubData(int buffer, int internalformat, long offset, long size, int format, int type, java.nio.Buffer data) {
    long p6 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedBufferSubData(buffer, internalformat, offset, size, format, type, p6);
    } finally {
      TLinGLPointers.out(data, p6, false);
    }
  }

  @Override
  public void glClearNamedFramebufferfi(int framebuffer, int buffer, int drawbuffer, float depth, int stencil) {
    org.lwjgl.opengl.GL45.glClearNamedFramebufferfi(framebuffer, buffer, drawbuffer, depth, stencil);
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferfv(int framebuffer, int buffer, int drawbuffer, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferfv(framebuffer, buffer, drawbuffer, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferiv(int framebuffer, int buffer, int drawbuffer, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferiv(framebuffer, buffer, drawbuffer, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferuiv(int framebuffer, int buffer, int drawbuffer, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferuiv(framebuffer, buffer, drawbuffer, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glClearStencil(int s) {
    org.lwjgl.opengl.GL11.glClearStencil(s);
  }

  @Override
  public void glClearTexImage(int texture, int level, int format, int type, java.nio.Buffer pixels) {
    long p4 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL44.nglClearTexImage(texture, level, format, type, p4);
    } finally {
      TLinGLPointers.out(pixels, p4, false);
    }
  }

  @Override
  public void glClearTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, java.nio.Buffer data) {
    long p10 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL44.nglClearTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, p10);
    } finally {
      TLinGLPointers.out(data, p10, false);
    }
  }

  @Override
  public void glClientActiveTexture(int texture) {
    org.lwjgl.opengl.GL13.glClientActiveTexture(texture);
  }

  @Override
  public void glClientActiveTextureARB(int texture) {
    org.lwjgl.opengl.ARBMultitexture.glClientActiveTextureARB(texture);
  }

  @Override
  public int glClientWaitSync(long sync, int flags, long timeout) {
    return org.lwjgl.opengl.GL32.glClientWaitSync(sync, flags, timeout);
  }

  @Override
  public void glClipControl(int origin, int depth) {
    org.lwjgl.opengl.GL45.glClipControl(origin, depth);
  }

  @Override
  public void glClipPlane(int plane, double[] equation) {
    long p1 = TLinGLPointers.in(equation);
    try {
      org.lwjgl.opengl.GL11.nglClipPlane(plane, p1);
    } finally {
      TLinGLPointers.out(equation, p1, false);
    }
  }

  @Override
  public void glClipPlane(int plane, java.nio.DoubleBuffer equation) {
    long p1 = TLinGLPointers.in(equation);
    try {
      org.lwjgl.opengl.GL11.nglClipPlane(plane, p1);
    } finally {
      TLinGLPointers.out(equation, p1, false);
    }
  }

  @Override
  public void glColor3b(byte red, byte green, byte blue) {
    org.lwjgl.opengl.GL11.glColor3b(red, green, blue);
  }

  @Override
  public void glColor3bv(byte[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3bv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3d(double red, double green, double blue) {
    org.lwjgl.opengl.GL11.glColor3d(red, green, blue);
  }

  @Override
  public void glColor3dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3f(float red, float green, float blue) {
    org.lwjgl.opengl.GL11.glColor3f(red, green, blue);
  }

  @Override
  public void glColor3fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3i(int red, int green, int blue) {
    org.lwjgl.opengl.GL11.glColor3i(red, green, blue);
  }

  @Override
  public void glColor3iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3s(short red, short green, short blue) {
    org.lwjgl.opengl.GL11.glColor3s(red, green, blue);
  }

  @Override
  public void glColor3sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3ub(byte red, byte green, byte blue) {
    org.lwjgl.opengl.GL11.glColor3ub(red, green, blue);
  }

  @Override
  public void glColor3ubv(byte[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3ubv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3ui(int red, int green, int blue) {
    org.lwjgl.opengl.GL11.glColor3ui(red, green, blue);
  }

  @Override
  public void glColor3uiv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3uiv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3uiv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3uiv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3us(short red, short green, short blue) {
    org.lwjgl.opengl.GL11.glColor3us(red, green, blue);
  }

  @Override
  public void glColor3usv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3usv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor3usv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor3usv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4b(byte red, byte green, byte blue, byte alpha) {
    org.lwjgl.opengl.GL11.glColor4b(red, green, blue, alpha);
  }

  @Override
  public void glColor4bv(byte[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4bv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4d(double red, double green, double blue, double alpha) {
    org.lwjgl.opengl.GL11.glColor4d(red, green, blue, alpha);
  }

  @Override
  public void glColor4dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4f(float red, float green, float blue, float alpha) {
    org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
  }

  @Override
  public void glColor4fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4i(int red, int green, int blue, int alpha) {
    org.lwjgl.opengl.GL11.glColor4i(red, green, blue, alpha);
  }

  @Override
  public void glColor4iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4s(short red, short green, short blue, short alpha) {
    org.lwjgl.opengl.GL11.glColor4s(red, green, blue, alpha);
  }

  @Override
  public void glColor4sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4ub(byte red, byte green, byte blue, byte alpha) {
    org.lwjgl.opengl.GL11.glColor4ub(red, green, blue, alpha);
  }

  @Override
  public void glColor4ubv(byte[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4ubv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4ui(int red, int green, int blue, int alpha) {
    org.lwjgl.opengl.GL11.glColor4ui(red, green, blue, alpha);
  }

  @Override
  public void glColor4uiv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4uiv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4uiv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4uiv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4us(short red, short green, short blue, short alpha) {
    org.lwjgl.opengl.GL11.glColor4us(red, green, blue, alpha);
  }

  @Override
  public void glColor4usv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4usv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColor4usv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglColor4usv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
    org.lwjgl.opengl.GL11.glColorMask(red, green, blue, alpha);
  }

  @Override
  public void glColorMaski(int buf, boolean red, boolean green, boolean blue, boolean alpha) {
    org.lwjgl.opengl.GL30.glColorMaski(buf, red, green, blue, alpha);
  }

  @Override
  public void glColorMaterial(int face, int mode) {
    org.lwjgl.opengl.GL11.glColorMaterial(face, mode);
  }

  @Override
  public void glColorP3ui(int type, int color) {
    org.lwjgl.opengl.GL33.glColorP3ui(type, color);
  }

  @Override
  public void glColorP3uiv(int type, int[] color) {
    long p1 = TLinGLPointers.in(color);
    try {
      org.lwjgl.opengl.GL33.nglColorP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(color, p1, false);
    }
  }

  @Override
  public void glColorP3uiv(int type, java.nio.IntBuffer color) {
    long p1 = TLinGLPointers.in(color);
    try {
      org.lwjgl.opengl.GL33.nglColorP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(color, p1, false);
    }
  }

  @Override
  public void glColorP4ui(int type, int color) {
    org.lwjgl.opengl.GL33.glColorP4ui(type, color);
  }

  @Override
  public void glColorP4uiv(int type, int[] color) {
    long p1 = TLinGLPointers.in(color);
    try {
      org.lwjgl.opengl.GL33.nglColorP4uiv(type, p1);
    } finally {
      TLinGLPointers.out(color, p1, false);
    }
  }

  @Override
  public void glColorP4uiv(int type, java.nio.IntBuffer color) {
    long p1 = TLinGLPointers.in(color);
    try {
      org.lwjgl.opengl.GL33.nglColorP4uiv(type, p1);
    } finally {
      TLinGLPointers.out(color, p1, false);
    }
  }

  @Override
  public void glColorPointer(int size, int type, int stride, java.nio.Buffer pointer) {
    long p3 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglColorPointer(size, type, stride, p3);
    retain("glColorPointer", TLinGLPointers.isCopy(pointer) ? p3 : 0L);
  }

  @Override
  public void glColorPointer(int size, int type, int stride, long pointer) {
    org.lwjgl.opengl.GL11.glColorPointer(size, type, stride, pointer);
  }

  @Override
  public void glCompileShader(int shader) {
    org.lwjgl.opengl.GL20.glCompileShader(shader);
  }

  @Override
  public void glCompileShaderARB(int shaderObj) {
    org.lwjgl.opengl.ARBShaderObjects.glCompileShaderARB(shaderObj);
  }

  @Override
  public void glCompressedTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexImage1D(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
    }
  }

  @Override
  public void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, int imageSize, byte[] data) {
    long p7 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexImage2D(target, level, internalformat, width, height, border, imageSize, p7);
    } finally {
      TLinGLPointers.out(data, p7, false);
    }
  }

  @Override
  public void glCompressedTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, java.nio.Buffer a7) {
    long p7 = TLinGLPointers.in(a7);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexImage2D(a0, a1, a2, a3, a4, a5, a6, p7);
    } finally {
      TLinGLPointers.out(a7, p7, false);
    }
  }

  @Override
  public void glCompressedTexImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, java.nio.Buffer a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexImage3D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glCompressedTexSubImage1D(int target, int level, int xoffset, int width, int format, int imageSize, java.nio.Buffer data) {
    long p6 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexSubImage1D(target, level, xoffset, width, format, imageSize, p6);
    } finally {
      TLinGLPointers.out(data, p6, false);
    }
  }

  @Override
  public void glCompressedTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, java.nio.Buffer a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glCompressedTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, java.nio.Buffer a10) {
    long p10 = TLinGLPointers.in(a10);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, p10);
    } finally {
      TLinGLPointers.out(a10, p10, false);
    }
  }

  @Override
  public void glCompressedTextureSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL45.nglCompressedTextureSubImage1D(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
    }
  }

  @Override
  public void glCompressedTextureSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, java.nio.Buffer a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL45.nglCompressedTextureSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glCompressedTextureSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, java.nio.Buffer a10) {
    long p10 = TLinGLPointers.in(a10);
    try {
      org.lwjgl.opengl.GL45.nglCompressedTextureSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, p10);
    } finally {
      TLinGLPointers.out(a10, p10, false);
    }
  }

  @Override
  public void glCopyBufferSubData(int a0, int a1, long a2, long a3, long a4) {
    org.lwjgl.opengl.GL31.glCopyBufferSubData(a0, a1, a2, a3, a4);
  }

  @Override
  public void glCopyImageSubData(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, int a11, int a12, int a13, int a14) {
    org.lwjgl.opengl.GL43.glCopyImageSubData(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14);
  }

  @Override
  public void glCopyNamedBufferSubData(int a0, int a1, long a2, long a3, long a4) {
    org.lwjgl.opengl.GL45.glCopyNamedBufferSubData(a0, a1, a2, a3, a4);
  }

  @Override
  public void glCopyPixels(int x, int y, int width, int height, int type) {
    org.lwjgl.opengl.GL11.glCopyPixels(x, y, width, height, type);
  }

  @Override
  public void glCopyTexImage1D(int target, int level, int internalformat, int x, int y, int width, int border) {
    org.lwjgl.opengl.GL11.glCopyTexImage1D(target, level, internalformat, x, y, width, border);
  }

  @Override
  public void glCopyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border) {
    org.lwjgl.opengl.GL11.glCopyTexImage2D(target, level, internalformat, x, y, width, height, border);
  }

  @Override
  public void glCopyTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5) {
    org.lwjgl.opengl.GL11.glCopyTexSubImage1D(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glCopyTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
    org.lwjgl.opengl.GL11.glCopyTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7);
  }

  @Override
  public void glCopyTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
    org.lwjgl.opengl.GL12.glCopyTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8);
  }

  @Override
  public void glCopyTextureSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5) {
    org.lwjgl.opengl.GL45.glCopyTextureSubImage1D(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glCopyTextureSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
    org.lwjgl.opengl.GL45.glCopyTextureSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7);
  }

  @Override
  public void glCopyTextureSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) {
    org.lwjgl.opengl.GL45.glCopyTextureSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8);
  }

  @Override
  public void glCreateBuffers(int n, int[] buffers) {
    long p1 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.GL45.nglCreateBuffers(n, p1);
    } finally {
      TLinGLPointers.out(buffers, p1, true);
    }
  }

  @Override
  public void glCreateBuffers(int n, java.nio.IntBuffer buffers) {
    long p1 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.GL45.nglCreateBuffers(n, p1);
    } finally {
      TLinGLPointers.out(buffers, p1, true);
    }
  }

  @Override
  public void glCreateFramebuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateFramebuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateFramebuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateFramebuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public int glCreateProgram() {
    return org.lwjgl.opengl.GL20.glCreateProgram();
  }

  @Override
  public int glCreateProgramObjectARB() {
    return org.lwjgl.opengl.ARBShaderObjects.glCreateProgramObjectARB();
  }

  @Override
  public void glCreateProgramPipelines(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateProgramPipelines(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateProgramPipelines(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateProgramPipelines(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateQueries(int target, int n, int[] ids) {
    long p2 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL45.nglCreateQueries(target, n, p2);
    } finally {
      TLinGLPointers.out(ids, p2, true);
    }
  }

  @Override
  public void glCreateQueries(int target, int n, java.nio.IntBuffer ids) {
    long p2 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL45.nglCreateQueries(target, n, p2);
    } finally {
      TLinGLPointers.out(ids, p2, true);
    }
  }

  @Override
  public void glCreateRenderbuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateRenderbuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateRenderbuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateRenderbuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateSamplers(int n, int[] samplers) {
    long p1 = TLinGLPointers.in(samplers);
    try {
      org.lwjgl.opengl.GL45.nglCreateSamplers(n, p1);
    } finally {
      TLinGLPointers.out(samplers, p1, true);
    }
  }

  @Override
  public void glCreateSamplers(int n, java.nio.IntBuffer samplers) {
    long p1 = TLinGLPointers.in(samplers);
    try {
      org.lwjgl.opengl.GL45.nglCreateSamplers(n, p1);
    } finally {
      TLinGLPointers.out(samplers, p1, true);
    }
  }

  @Override
  public int glCreateShader(int type) {
    return org.lwjgl.opengl.GL20.glCreateShader(type);
  }

  @Override
  public int glCreateShaderObjectARB(int shaderType) {
    return org.lwjgl.opengl.ARBShaderObjects.glCreateShaderObjectARB(shaderType);
  }

  @Override
  public void glCreateTextures(int target, int n, int[] textures) {
    long p2 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL45.nglCreateTextures(target, n, p2);
    } finally {
      TLinGLPointers.out(textures, p2, true);
    }
  }

  @Override
  public void glCreateTextures(int target, int n, java.nio.IntBuffer textures) {
    long p2 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL45.nglCreateTextures(target, n, p2);
    } finally {
      TLinGLPointers.out(textures, p2, true);
    }
  }

  @Override
  public void glCreateTransformFeedbacks(int n, int[] ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL45.nglCreateTransformFeedbacks(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, true);
    }
  }

  @Override
  public void glCreateTransformFeedbacks(int n, java.nio.IntBuffer ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL45.nglCreateTransformFeedbacks(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, true);
    }
  }

  @Override
  public void glCreateVertexArrays(int n, int[] arrays) {
    long p1 = TLinGLPointers.in(arrays);
    try {
      org.lwjgl.opengl.GL45.nglCreateVertexArrays(n, p1);
    } finally {
      TLinGLPointers.out(arrays, p1, true);
    }
  }

  @Override
  public void glCreateVertexArrays(int n, java.nio.IntBuffer arrays) {
    long p1 = TLinGLPointers.in(arrays);
    try {
      org.lwjgl.opengl.GL45.nglCreateVertexArrays(n, p1);
    } finally {
      TLinGLPointers.out(arrays, p1, true);
    }
  }

  @Override
  public void glCullFace(int mode) {
    org.lwjgl.opengl.GL11.glCullFace(mode);
  }

  @Override
  public void glDebugMessageCallback(long callback, java.nio.Buffer userParam) {
    long p1 = TLinGLPointers.in(userParam);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageCallback(callback, p1);
    } finally {
      TLinGLPointers.out(userParam, p1, false);
    }
  }

  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count, int[] ids, boolean enabled) {
    long p4 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageControl(source, type, severity, count, p4, enabled);
    } finally {
      TLinGLPointers.out(ids, p4, false);
    }
  }

  @Override
  public void glDebugMessageControl(int source, int type, int severity, int count, java.nio.IntBuffer ids, boolean enabled) {
    long p4 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageControl(source, type, severity, count, p4, enabled);
    } finally {
      TLinGLPointers.out(ids, p4, false);
    }
  }

  @Override
  public void glDebugMessageInsert(int source, int type, int id, int severity, int length, java.lang.String buf) {
    long p5 = TLinGLPointers.in(buf);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageInsert(source, type, id, severity, length, p5);
    } finally {
      TLinGLPointers.out(buf, p5, false);
    }
  }

  @Override
  public void glDeleteBuffers(int n, int[] buffers) {
    long p1 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.GL15.nglDeleteBuffers(n, p1);
    } finally {
      TLinGLPointers.out(buffers, p1, false);
    }
  }

  @Override
  public void glDeleteBuffers(int n, java.nio.IntBuffer buffers) {
    long p1 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.GL15.nglDeleteBuffers(n, p1);
    } finally {
      TLinGLPointers.out(buffers, p1, false);
    }
  }

  @Override
  public void glDeleteBuffersARB(int n, int[] buffers) {
    long p1 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglDeleteBuffersARB(n, p1);
    } finally {
      TLinGLPointers.out(buffers, p1, false);
    }
  }

  @Override
  public void glDeleteFramebuffers(int n, int[] framebuffers) {
    long p1 = TLinGLPointers.in(framebuffers);
    try {
      org.lwjgl.opengl.GL30.nglDeleteFramebuffers(n, p1);
    } finally {
      TLinGLPointers.out(framebuffers, p1, false);
    }
  }

  @Override
  public void glDeleteFramebuffers(int n, java.nio.IntBuffer framebuffers) {
    long p1 = TLinGLPointers.in(framebuffers);
    try {
      org.lwjgl.opengl.GL30.nglDeleteFramebuffers(n, p1);
    } finally {
      TLinGLPointers.out(framebuffers, p1, false);
    }
  }

  @Override
  public void glDeleteFramebuffersEXT(int n, int[] framebuffers) {
    long p1 = TLinGLPointers.in(framebuffers);
    try {
      org.lwjgl.opengl.EXTFramebufferObject.nglDeleteFramebuffersEXT(n, p1);
    } finally {
      TLinGLPointers.out(framebuffers, p1, false);
    }
  }

  @Override
  public void glDeleteLists(int list, int range) {
    org.lwjgl.opengl.GL11.glDeleteLists(list, range);
  }

  @Override
  public void glDeleteObjectARB(int obj) {
    org.lwjgl.opengl.ARBShaderObjects.glDeleteObjectARB(obj);
  }

  @Override
  public void glDeleteProgram(int program) {
    org.lwjgl.opengl.GL20.glDeleteProgram(program);
  }

  @Override
  public void glDeleteProgramPipelines(int n, int[] pipelines) {
    long p1 = TLinGLPointers.in(pipelines);
    try {
      org.lwjgl.opengl.GL41.nglDeleteProgramPipelines(n, p1);
    } finally {
      TLinGLPointers.out(pipelines, p1, false);
    }
  }

  @Override
  public void glDeleteProgramPipelines(int n, java.nio.IntBuffer pipelines) {
    long p1 = TLinGLPointers.in(pipelines);
    try {
      org.lwjgl.opengl.GL41.nglDeleteProgramPipelines(n, p1);
    } finally {
      TLinGLPointers.out(pipelines, p1, false);
    }
  }

  @Override
  public void glDeleteQueries(int n, int[] ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL15.nglDeleteQueries(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, false);
    }
  }

  @Override
  public void glDeleteQueries(int n, java.nio.IntBuffer ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL15.nglDeleteQueries(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, false);
    }
  }

  @Override
  public void glDeleteRenderbuffers(int n, int[] renderbuffers) {
    long p1 = TLinGLPointers.in(renderbuffers);
    try {
      org.lwjgl.opengl.GL30.nglDeleteRenderbuffers(n, p1);
    } finally {
      TLinGLPointers.out(renderbuffers, p1, false);
    }
  }

  @Override
  public void glDeleteRenderbuffers(int n, java.nio.IntBuffer renderbuffers) {
    long p1 = TLinGLPointers.in(renderbuffers);
    try {
      org.lwjgl.opengl.GL30.nglDeleteRenderbuffers(n, p1);
    } finally {
      TLinGLPointers.out(renderbuffers, p1, false);
    }
  }

  @Override
  public void glDeleteSamplers(int count, int[] samplers) {
    long p1 = TLinGLPointers.in(samplers);
    try {
      org.lwjgl.opengl.GL33.nglDeleteSamplers(count, p1);
    } finally {
      TLinGLPointers.out(samplers, p1, false);
    }
  }

  @Override
  public void glDeleteSamplers(int count, java.nio.IntBuffer samplers) {
    long p1 = TLinGLPointers.in(samplers);
    try {
      org.lwjgl.opengl.GL33.nglDeleteSamplers(count, p1);
    } finally {
      TLinGLPointers.out(samplers, p1, false);
    }
  }

  @Override
  public void glDeleteShader(int shader) {
    org.lwjgl.opengl.GL20.glDeleteShader(shader);
  }

  @Override
  public void glDeleteSync(long sync) {
    org.lwjgl.opengl.GL32.glDeleteSync(sync);
  }

  @Override
  public void glDeleteTextures(int n, int[] textures) {
    long p1 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL11.nglDeleteTextures(n, p1);
    } finally {
      TLinGLPointers.out(textures, p1, false);
    }
  }

  @Override
  public void glDeleteTextures(int n, java.nio.IntBuffer textures) {
    long p1 = TLinGLPointers.in(textures);
    try {
      org.lwjgl.opengl.GL11.nglDeleteTextures(n, p1);
    } finally {
      TLinGLPointers.out(textures, p1, false);
    }
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, int[] ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL40.nglDeleteTransformFeedbacks(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, false);
    }
  }

  @Override
  public void glDeleteTransformFeedbacks(int n, java.nio.IntBuffer ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL40.nglDeleteTransformFeedbacks(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, false);
    }
  }

  @Override
  public void glDeleteVertexArrays(int n, int[] arrays) {
    long p1 = TLinGLPointers.in(arrays);
    try {
      org.lwjgl.opengl.GL30.nglDeleteVertexArrays(n, p1);
    } finally {
      TLinGLPointers.out(arrays, p1, false);
    }
  }

  @Override
  public void glDeleteVertexArrays(int n, java.nio.IntBuffer arrays) {
    long p1 = TLinGLPointers.in(arrays);
    try {
      org.lwjgl.opengl.GL30.nglDeleteVertexArrays(n, p1);
    } finally {
      TLinGLPointers.out(arrays, p1, false);
    }
  }

  @Override
  public void glDepthFunc(int func) {
    org.lwjgl.opengl.GL11.glDepthFunc(func);
  }

  @Override
  public void glDepthMask(boolean flag) {
    org.lwjgl.opengl.GL11.glDepthMask(flag);
  }

  @Override
  public void glDepthRange(double nearVal, double farVal) {
    org.lwjgl.opengl.GL11.glDepthRange(nearVal, farVal);
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, double[] v) {
    long p2 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglDepthRangeArrayv(first, count, p2);
    } finally {
      TLinGLPointers.out(v, p2, false);
    }
  }

  @Override
  public void glDepthRangeArrayv(int first, int count, java.nio.DoubleBuffer v) {
    long p2 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglDepthRangeArrayv(first, count, p2);
    } finally {
      TLinGLPointers.out(v, p2, false);
    }
  }

  @Override
  public void glDepthRangeIndexed(int index, double nearVal, double farVal) {
    org.lwjgl.opengl.GL41.glDepthRangeIndexed(index, nearVal, farVal);
  }

  @Override
  public void glDepthRangef(float nearVal, float farVal) {
    org.lwjgl.opengl.GL41.glDepthRangef(nearVal, farVal);
  }

  @Override
  public void glDetachShader(int program, int shader) {
    org.lwjgl.opengl.GL20.glDetachShader(program, shader);
  }

  @Override
  public void glDisable(int cap) {
    org.lwjgl.opengl.GL11.glDisable(cap);
  }

  @Override
  public void glDisableClientState(int array) {
    org.lwjgl.opengl.GL11.glDisableClientState(array);
  }

  @Override
  public void glDisableVertexArrayAttrib(int vao, int index) {
    org.lwjgl.opengl.GL45.glDisableVertexArrayAttrib(vao, index);
  }

  @Override
  public void glDisableVertexAttribArray(int index) {
    org.lwjgl.opengl.GL20.glDisableVertexAttribArray(index);
  }

  @Override
  public void glDisablei(int cap, int index) {
    org.lwjgl.opengl.GL30.glDisablei(cap, index);
  }

  @Override
  public void glDispatchCompute(int numGroupsX, int numGroupsY, int numGroupsZ) {
    org.lwjgl.opengl.GL43.glDispatchCompute(numGroupsX, numGroupsY, numGroupsZ);
  }

  @Override
  public void glDispatchComputeIndirect(long indirect) {
    org.lwjgl.opengl.GL43.glDispatchComputeIndirect(indirect);
  }

  @Override
  public void glDrawArrays(int mode, int first, int count) {
    org.lwjgl.opengl.GL11.glDrawArrays(mode, first, count);
  }

  @Override
  public void glDrawArraysIndirect(int mode, java.nio.Buffer indirect) {
    long p1 = TLinGLPointers.in(indirect);
    try {
      org.lwjgl.opengl.GL40.nglDrawArraysIndirect(mode, p1);
    } finally {
      TLinGLPointers.out(indirect, p1, false);
    }
  }

  @Override
  public void glDrawArraysInstanced(int mode, int first, int count, int instanceCount) {
    org.lwjgl.opengl.GL31.glDrawArraysInstanced(mode, first, count, instanceCount);
  }

  @Override
  public void glDrawArraysInstancedBaseInstance(int mode, int first, int count, int instancecount, int baseinstance) {
    org.lwjgl.opengl.GL42.glDrawArraysInstancedBaseInstance(mode, first, count, instancecount, baseinstance);
  }

  @Override
  public void glDrawBuffer(int mode) {
    org.lwjgl.opengl.GL11.glDrawBuffer(mode);
  }

  @Override
  public void glDrawBuffers(int n, int[] bufs) {
    long p1 = TLinGLPointers.in(bufs);
    try {
      org.lwjgl.opengl.GL20.nglDrawBuffers(n, p1);
    } finally {
      TLinGLPointers.out(bufs, p1, false);
    }
  }

  @Override
  public void glDrawBuffers(int n, java.nio.IntBuffer bufs) {
    long p1 = TLinGLPointers.in(bufs);
    try {
      org.lwjgl.opengl.GL20.nglDrawBuffers(n, p1);
    } finally {
      TLinGLPointers.out(bufs, p1, false);
    }
  }

  @Override
  public void glDrawElements(int mode, int count, int type, com.luciad.view.opengl.binding.ILcdGLBuffer indices) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(mode, count, type, p3);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElements(int mode, int count, int type, com.luciad.view.opengl.binding.ILcdGLIntBuffer indices) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(mode, count, type, p3);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElements(int mode, int count, int type, int[] indices) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(mode, count, type, p3);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElements(int mode, int count, int type, java.nio.Buffer indices) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(mode, count, type, p3);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElements(int mode, int count, int type, long indices) {
    org.lwjgl.opengl.GL11.glDrawElements(mode, count, type, indices);
  }

  @Override
  public void glDrawElementsBaseVertex(int mode, int count, int type, java.nio.Buffer indices, int baseVertex) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL32.nglDrawElementsBaseVertex(mode, count, type, p3, baseVertex);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElementsIndirect(int mode, int type, java.nio.Buffer indirect) {
    long p2 = TLinGLPointers.in(indirect);
    try {
      org.lwjgl.opengl.GL40.nglDrawElementsIndirect(mode, type, p2);
    } finally {
      TLinGLPointers.out(indirect, p2, false);
    }
  }

  @Override
  public void glDrawElementsInstanced(int mode, int count, int type, java.nio.Buffer indices, int instanceCount) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL31.nglDrawElementsInstanced(mode, count, type, p3, instanceCount);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElementsInstancedBaseInstance(int mode, int count, int type, java.nio.Buffer indices, int instancecount, int baseinstance) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL42.nglDrawElementsInstancedBaseInstance(mode, count, type, p3, instancecount, baseinstance);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElementsInstancedBaseVertex(int mode, int count, int type, java.nio.Buffer indices, int instancecount, int basevertex) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL32.nglDrawElementsInstancedBaseVertex(mode, count, type, p3, instancecount, basevertex);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawElementsInstancedBaseVertexBaseInstance(int mode, int count, int type, java.nio.Buffer indices, int instancecount, int basevertex, int baseinstance) {
    long p3 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL42.nglDrawElementsInstancedBaseVertexBaseInstance(mode, count, type, p3, instancecount, basevertex, baseinstance);
    } finally {
      TLinGLPointers.out(indices, p3, false);
    }
  }

  @Override
  public void glDrawPixels(int width, int height, int format, int type, java.nio.Buffer pixels) {
    long p4 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglDrawPixels(width, height, format, type, p4);
    } finally {
      TLinGLPointers.out(pixels, p4, false);
    }
  }

  @Override
  public void glDrawRangeElements(int mode, int start, int end, int count, int type, int[] indices) {
    long p5 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL12.nglDrawRangeElements(mode, start, end, count, type, p5);
    } finally {
      TLinGLPointers.out(indices, p5, false);
    }
  }

  @Override
  public void glDrawRangeElements(int mode, int start, int end, int count, int type, java.nio.Buffer indices) {
    long p5 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL12.nglDrawRangeElements(mode, start, end, count, type, p5);
    } finally {
      TLinGLPointers.out(indices, p5, false);
    }
  }

  @Override
  public void glDrawRangeElementsBaseVertex(int mode, int start, int end, int count, int type, java.nio.Buffer indices, int baseVertex) {
    long p5 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL32.nglDrawRangeElementsBaseVertex(mode, start, end, count, type, p5, baseVertex);
    } finally {
      TLinGLPointers.out(indices, p5, false);
    }
  }

  @Override
  public void glDrawTransformFeedback(int mode, int id) {
    org.lwjgl.opengl.GL40.glDrawTransformFeedback(mode, id);
  }

  @Override
  public void glDrawTransformFeedbackInstanced(int mode, int id, int instanceCount) {
    org.lwjgl.opengl.GL42.glDrawTransformFeedbackInstanced(mode, id, instanceCount);
  }

  @Override
  public void glDrawTransformFeedbackStream(int mode, int id, int stream) {
    org.lwjgl.opengl.GL40.glDrawTransformFeedbackStream(mode, id, stream);
  }

  @Override
  public void glDrawTransformFeedbackStreamInstanced(int mode, int id, int stream, int instancecount) {
    org.lwjgl.opengl.GL42.glDrawTransformFeedbackStreamInstanced(mode, id, stream, instancecount);
  }

  @Override
  public void glEdgeFlag(boolean flag) {
    org.lwjgl.opengl.GL11.glEdgeFlag(flag);
  }

  @Override
  public void glEdgeFlagPointer(int stride, java.nio.Buffer pointer) {
    long p1 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglEdgeFlagPointer(stride, p1);
    retain("glEdgeFlagPointer", TLinGLPointers.isCopy(pointer) ? p1 : 0L);
  }

  @Override
  public void glEdgeFlagv(byte[] flag) {
    long p0 = TLinGLPointers.in(flag);
    try {
      org.lwjgl.opengl.GL11.nglEdgeFlagv(p0);
    } finally {
      TLinGLPointers.out(flag, p0, false);
    }
  }

  @Override
  public void glEnable(int cap) {
    org.lwjgl.opengl.GL11.glEnable(cap);
  }

  @Override
  public void glEnableClientState(int array) {
    org.lwjgl.opengl.GL11.glEnableClientState(array);
  }

  @Override
  public void glEnableVertexArrayAttrib(int vao, int index) {
    org.lwjgl.opengl.GL45.glEnableVertexArrayAttrib(vao, index);
  }

  @Override
  public void glEnableVertexAttribArray(int index) {
    org.lwjgl.opengl.GL20.glEnableVertexAttribArray(index);
  }

  @Override
  public void glEnablei(int cap, int index) {
    org.lwjgl.opengl.GL30.glEnablei(cap, index);
  }

  @Override
  public void glEnd() {
    org.lwjgl.opengl.GL11.glEnd();
  }

  @Override
  public void glEndConditionalRender() {
    org.lwjgl.opengl.GL30.glEndConditionalRender();
  }

  @Override
  public void glEndList() {
    org.lwjgl.opengl.GL11.glEndList();
  }

  @Override
  public void glEndQuery(int target) {
    org.lwjgl.opengl.GL15.glEndQuery(target);
  }

  @Override
  public void glEndQueryIndexed(int target, int index) {
    org.lwjgl.opengl.GL40.glEndQueryIndexed(target, index);
  }

  @Override
  public void glEndTransformFeedback() {
    org.lwjgl.opengl.GL30.glEndTransformFeedback();
  }

  @Override
  public void glEvalCoord1d(double u) {
    org.lwjgl.opengl.GL11.glEvalCoord1d(u);
  }

  @Override
  public void glEvalCoord1dv(double[] u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1dv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalCoord1dv(java.nio.DoubleBuffer u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1dv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalCoord1f(float u) {
    org.lwjgl.opengl.GL11.glEvalCoord1f(u);
  }

  @Override
  public void glEvalCoord1fv(float[] u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1fv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalCoord1fv(java.nio.FloatBuffer u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1fv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalCoord2d(double u, double v) {
    org.lwjgl.opengl.GL11.glEvalCoord2d(u, v);
  }

  @Override
  public void glEvalCoord2dv(double[] u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2dv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalCoord2dv(java.nio.DoubleBuffer u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2dv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalCoord2f(float u, float v) {
    org.lwjgl.opengl.GL11.glEvalCoord2f(u, v);
  }

  @Override
  public void glEvalCoord2fv(float[] u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2fv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalCoord2fv(java.nio.FloatBuffer u) {
    long p0 = TLinGLPointers.in(u);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2fv(p0);
    } finally {
      TLinGLPointers.out(u, p0, false);
    }
  }

  @Override
  public void glEvalMesh1(int mode, int first, int last) {
    org.lwjgl.opengl.GL11.glEvalMesh1(mode, first, last);
  }

  @Override
  public void glEvalMesh2(int mode, int firstI, int lastI, int firstJ, int lastJ) {
    org.lwjgl.opengl.GL11.glEvalMesh2(mode, firstI, lastI, firstJ, lastJ);
  }

  @Override
  public void glEvalPoint1(int a0) {
    org.lwjgl.opengl.GL11.glEvalPoint1(a0);
  }

  @Override
  public void glEvalPoint2(int a0, int a1) {
    org.lwjgl.opengl.GL11.glEvalPoint2(a0, a1);
  }

  @Override
  public void glFeedbackBuffer(int a0, int a1, float[] a2) {
    if (TLinGLPointers.isCopy(a2)) {
      throw new IllegalArgumentException("glFeedbackBuffer needs a direct buffer, since GL writes into it later");
    }
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglFeedbackBuffer(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glFeedbackBuffer(int a0, int a1, java.nio.FloatBuffer a2) {
    if (TLinGLPointers.isCopy(a2)) {
      throw new IllegalArgumentException("glFeedbackBuffer needs a direct buffer, since GL writes into it later");
    }
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglFeedbackBuffer(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public long glFenceSync(int a0, int a1) {
    return org.lwjgl.opengl.GL32.glFenceSync(a0, a1);
  }

  @Override
  public void glFinish() {
    org.lwjgl.opengl.GL11.glFinish();
  }

  @Override
  public void glFlush() {
    org.lwjgl.opengl.GL11.glFlush();
  }

  @Override
  public void glFlushMappedBufferRange(int a0, long a1, long a2) {
    org.lwjgl.opengl.GL30.glFlushMappedBufferRange(a0, a1, a2);
  }

  @Override
  public void glFlushMappedNamedBufferRange(int a0, long a1, long a2) {
    org.lwjgl.opengl.GL45.glFlushMappedNamedBufferRange(a0, a1, a2);
  }

  @Override
  public void glFogCoordPointer(int a0, int a1, java.nio.Buffer a2) {
    long p2 = TLinGLPointers.in(a2);
    org.lwjgl.opengl.GL14.nglFogCoordPointer(a0, a1, p2);
    retain("glFogCoordPointer", TLinGLPointers.isCopy(a2) ? p2 : 0L);
  }

  @Override
  public void glFogCoordd(double a0) {
    org.lwjgl.opengl.GL14.glFogCoordd(a0);
  }

  @Override
  public void glFogCoorddv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglFogCoorddv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glFogCoorddv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglFogCoorddv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glFogCoordf(float a0) {
    org.lwjgl.opengl.GL14.glFogCoordf(a0);
  }

  @Override
  public void glFogCoordfv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglFogCoordfv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glFogCoordfv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglFogCoordfv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glFogf(int a0, float a1) {
    org.lwjgl.opengl.GL11.glFogf(a0, a1);
  }

  @Override
  public void glFogfv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglFogfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glFogfv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglFogfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glFogi(int a0, int a1) {
    org.lwjgl.opengl.GL11.glFogi(a0, a1);
  }

  @Override
  public void glFogiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglFogiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glFogiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglFogiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glFramebufferParameteri(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL43.glFramebufferParameteri(a0, a1, a2);
  }

  @Override
  public void glFramebufferRenderbuffer(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL30.glFramebufferRenderbuffer(a0, a1, a2, a3);
  }

  @Override
  public void glFramebufferRenderbufferEXT(int target, int attachment, int renderbuffertarget, int renderbuffer) {
    org.lwjgl.opengl.EXTFramebufferObject.glFramebufferRenderbufferEXT(target, attachment, renderbuffertarget, renderbuffer);
  }

  @Override
  public void glFramebufferTexture(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL32.glFramebufferTexture(a0, a1, a2, a3);
  }

  @Override
  public void glFramebufferTexture1D(int target, int attachment, int textarget, int texture, int level) {
    org.lwjgl.opengl.GL30.glFramebufferTexture1D(target, attachment, textarget, texture, level);
  }

  @Override
  public void glFramebufferTexture2D(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glFramebufferTexture2D(a0, a1, a2, a3, a4);
  }

  @Override
  public void glFramebufferTexture2DEXT(int target, int attachment, int textarget, int texture, int level) {
    org.lwjgl.opengl.EXTFramebufferObject.glFramebufferTexture2DEXT(target, attachment, textarget, texture, level);
  }

  @Override
  public void glFramebufferTexture3D(int target, int attachment, int textarget, int texture, int level, int zoffset) {
    org.lwjgl.opengl.GL30.glFramebufferTexture3D(target, attachment, textarget, texture, level, zoffset);
  }

  @Override
  public void glFramebufferTextureLayer(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glFramebufferTextureLayer(a0, a1, a2, a3, a4);
  }

  @Override
  public void glFrontFace(int a0) {
    org.lwjgl.opengl.GL11.glFrontFace(a0);
  }

  @Override
  public void glFrustum(double a0, double a1, double a2, double a3, double a4, double a5) {
    org.lwjgl.opengl.GL11.glFrustum(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glGenBuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglGenBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenBuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglGenBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenBuffersARB(int n, int[] buffers) {
    long p1 = TLinGLPointers.in(buffers);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglGenBuffersARB(n, p1);
    } finally {
      TLinGLPointers.out(buffers, p1, true);
    }
  }

  @Override
  public void glGenFramebuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglGenFramebuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenFramebuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglGenFramebuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenFramebuffersEXT(int n, int[] framebuffers) {
    long p1 = TLinGLPointers.in(framebuffers);
    try {
      org.lwjgl.opengl.EXTFramebufferObject.nglGenFramebuffersEXT(n, p1);
    } finally {
      TLinGLPointers.out(framebuffers, p1, true);
    }
  }

  @Override
  public int glGenLists(int a0) {
    return org.lwjgl.opengl.GL11.glGenLists(a0);
  }

  @Override
  public void glGenProgramPipelines(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglGenProgramPipelines(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenProgramPipelines(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglGenProgramPipelines(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenQueries(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglGenQueries(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenQueries(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglGenQueries(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenRenderbuffers(int n, int[] renderbuffers) {
    long p1 = TLinGLPointers.in(renderbuffers);
    try {
      org.lwjgl.opengl.GL30.nglGenRenderbuffers(n, p1);
    } finally {
      TLinGLPointers.out(renderbuffers, p1, true);
    }
  }

  @Override
  public void glGenRenderbuffers(int n, java.nio.IntBuffer renderbuffers) {
    long p1 = TLinGLPointers.in(renderbuffers);
    try {
      org.lwjgl.opengl.GL30.nglGenRenderbuffers(n, p1);
    } finally {
      TLinGLPointers.out(renderbuffers, p1, true);
    }
  }

  @Override
  public void glGenRenderbuffersEXT(int n, int[] renderbuffers) {
    long p1 = TLinGLPointers.in(renderbuffers);
    try {
      org.lwjgl.opengl.EXTFramebufferObject.nglGenRenderbuffersEXT(n, p1);
    } finally {
      TLinGLPointers.out(renderbuffers, p1, true);
    }
  }

  @Override
  public void glGenSamplers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglGenSamplers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenSamplers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglGenSamplers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenTextures(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGenTextures(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenTextures(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGenTextures(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenTransformFeedbacks(int n, int[] ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL40.nglGenTransformFeedbacks(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, true);
    }
  }

  @Override
  public void glGenTransformFeedbacks(int n, java.nio.IntBuffer ids) {
    long p1 = TLinGLPointers.in(ids);
    try {
      org.lwjgl.opengl.GL40.nglGenTransformFeedbacks(n, p1);
    } finally {
      TLinGLPointers.out(ids, p1, true);
    }
  }

  @Override
  public void glGenVertexArrays(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglGenVertexArrays(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenVertexArrays(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglGenVertexArrays(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenerateMipmap(int a0) {
    org.lwjgl.opengl.GL30.glGenerateMipmap(a0);
  }

  @Override
  public void glGenerateTextureMipmap(int texture) {
    org.lwjgl.opengl.GL45.glGenerateTextureMipmap(texture);
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL42.nglGetActiveAtomicCounterBufferiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetActiveAtomicCounterBufferiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL42.nglGetActiveAtomicCounterBufferiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetActiveAttrib(int a0, int a1, int a2, int[] a3, int[] a4, int[] a5, byte[] a6) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL20.nglGetActiveAttrib(a0, a1, a2, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glGetActiveAttrib(int a0, int a1, int a2, java.nio.IntBuffer a3, java.nio.IntBuffer a4, java.nio.IntBuffer a5, java.nio.ByteBuffer a6) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL20.nglGetActiveAttrib(a0, a1, a2, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glGetActiveSubroutineName(int a0, int a1, int a2, int a3, int[] a4, byte[] a5) {
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineName(a0, a1, a2, a3, p4, p5);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetActiveSubroutineName(int a0, int a1, int a2, int a3, java.nio.IntBuffer a4, java.nio.ByteBuffer a5) {
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineName(a0, a1, a2, a3, p4, p5);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetActiveSubroutineUniformName(int program, int shadertype, int index, int bufsize, int[] length, byte[] name) {
    long p4 = TLinGLPointers.in(length);
    long p5 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineUniformName(program, shadertype, index, bufsize, p4, p5);
    } finally {
      TLinGLPointers.out(length, p4, true);
      TLinGLPointers.out(name, p5, true);
    }
  }

  @Override
  public void glGetActiveSubroutineUniformName(int program, int shadertype, int index, int bufsize, java.nio.IntBuffer length, java.nio.ByteBuffer name) {
    long p4 = TLinGLPointers.in(length);
    long p5 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineUniformName(program, shadertype, index, bufsize, p4, p5);
    } finally {
      TLinGLPointers.out(length, p4, true);
      TLinGLPointers.out(name, p5, true);
    }
  }

  @Override
  public void glGetActiveSubroutineUniformiv(int a0, int a1, int a2, int a3, int[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineUniformiv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetActiveSubroutineUniformiv(int a0, int a1, int a2, int a3, java.nio.IntBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineUniformiv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetActiveUniform(int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(size);
    long p5 = TLinGLPointers.in(type);
    long p6 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL20.nglGetActiveUniform(program, index, bufSize, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(size, p4, true);
      TLinGLPointers.out(type, p5, true);
      TLinGLPointers.out(name, p6, true);
    }
  }

  @Override
  public void glGetActiveUniform(int program, int index, int bufSize, java.nio.IntBuffer length, java.nio.IntBuffer size, java.nio.IntBuffer type, java.nio.ByteBuffer name) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(size);
    long p5 = TLinGLPointers.in(type);
    long p6 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL20.nglGetActiveUniform(program, index, bufSize, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(size, p4, true);
      TLinGLPointers.out(type, p5, true);
      TLinGLPointers.out(name, p6, true);
    }
  }

  @Override
  public void glGetActiveUniformBlockName(int a0, int a1, int a2, int[] a3, byte[] a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformBlockName(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetActiveUniformBlockName(int a0, int a1, int a2, java.nio.IntBuffer a3, java.nio.ByteBuffer a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformBlockName(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetActiveUniformBlockiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformBlockiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetActiveUniformBlockiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformBlockiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetActiveUniformName(int program, int uniformIndex, int bufSize, int[] length, byte[] uniformName) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(uniformName);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformName(program, uniformIndex, bufSize, p3, p4);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(uniformName, p4, true);
    }
  }

  @Override
  public void glGetActiveUniformName(int program, int uniformIndex, int bufSize, java.nio.IntBuffer length, java.nio.ByteBuffer uniformName) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(uniformName);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformName(program, uniformIndex, bufSize, p3, p4);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(uniformName, p4, true);
    }
  }

  @Override
  public void glGetActiveUniformsiv(int a0, int a1, int[] a2, int a3, int[] a4) {
    long p2 = TLinGLPointers.in(a2);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformsiv(a0, a1, p2, a3, p4);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetActiveUniformsiv(int a0, int a1, java.nio.IntBuffer a2, int a3, java.nio.IntBuffer a4) {
    long p2 = TLinGLPointers.in(a2);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformsiv(a0, a1, p2, a3, p4);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetAttachedShaders(int program, int maxCount, int[] count, int[] shaders) {
    long p2 = TLinGLPointers.in(count);
    long p3 = TLinGLPointers.in(shaders);
    try {
      org.lwjgl.opengl.GL20.nglGetAttachedShaders(program, maxCount, p2, p3);
    } finally {
      TLinGLPointers.out(count, p2, true);
      TLinGLPointers.out(shaders, p3, true);
    }
  }

  @Override
  public void glGetAttachedShaders(int program, int maxCount, java.nio.IntBuffer count, java.nio.IntBuffer shaders) {
    long p2 = TLinGLPointers.in(count);
    long p3 = TLinGLPointers.in(shaders);
    try {
      org.lwjgl.opengl.GL20.nglGetAttachedShaders(program, maxCount, p2, p3);
    } finally {
      TLinGLPointers.out(count, p2, true);
      TLinGLPointers.out(shaders, p3, true);
    }
  }

  @Override
  public int glGetAttribLocation(int program, java.lang.String name) {
    return org.lwjgl.opengl.GL20.glGetAttribLocation(program, name);
  }

  @Override
  public void glGetBooleani_v(int a0, int a1, byte[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetBooleani_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetBooleanv(int pname, boolean[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetBooleanv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetBooleanv(int pname, byte[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetBooleanv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetBufferParameteri64v(int a0, int a1, java.nio.LongBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL32.nglGetBufferParameteri64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetBufferParameteri64v(int a0, int a1, long[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL32.nglGetBufferParameteri64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetBufferParameteriv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL15.nglGetBufferParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetBufferParameteriv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL15.nglGetBufferParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetBufferPointerv(int a0, int a1, com.luciad.view.opengl.binding.VoidPointer a2) {
    throw new UnsupportedOperationException("glGetBufferPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetBufferSubData(int target, long offset, long size, java.nio.Buffer data) {
    long p3 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL15.nglGetBufferSubData(target, offset, size, p3);
    } finally {
      TLinGLPointers.out(data, p3, true);
    }
  }

  @Override
  public void glGetBufferSubDataARB(int target, int offset, int size, com.luciad.view.opengl.binding.ILcdGLFloatBuffer data) {
    long p3 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglGetBufferSubDataARB(target, offset, size, p3);
    } finally {
      TLinGLPointers.out(data, p3, true);
    }
  }

  @Override
  public void glGetClipPlane(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetClipPlane(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetClipPlane(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetClipPlane(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetCompressedTexImage(int target, int level, byte[] img) {
    long p2 = TLinGLPointers.in(img);
    try {
      org.lwjgl.opengl.GL13.nglGetCompressedTexImage(target, level, p2);
    } finally {
      TLinGLPointers.out(img, p2, true);
    }
  }

  @Override
  public void glGetCompressedTexImage(int a0, int a1, java.nio.Buffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL13.nglGetCompressedTexImage(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetCompressedTextureImage(int texture, int level, int bufSize, java.nio.Buffer pixels) {
    long p3 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglGetCompressedTextureImage(texture, level, bufSize, p3);
    } finally {
      TLinGLPointers.out(pixels, p3, true);
    }
  }

  @Override
  public void glGetCompressedTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int bufSize, java.nio.Buffer pixels) {
    long p9 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglGetCompressedTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, bufSize, p9);
    } finally {
      TLinGLPointers.out(pixels, p9, true);
    }
  }

  @Override
  public int glGetDebugMessageLog(int count, int bufSize, int[] sources, int[] types, int[] ids, int[] severities, int[] lengths, byte[] messageLog) {
    long p2 = TLinGLPointers.in(sources);
    long p3 = TLinGLPointers.in(types);
    long p4 = TLinGLPointers.in(ids);
    long p5 = TLinGLPointers.in(severities);
    long p6 = TLinGLPointers.in(lengths);
    long p7 = TLinGLPointers.in(messageLog);
    int result;
    try {
      result = org.lwjgl.opengl.GL43.nglGetDebugMessageLog(count, bufSize, p2, p3, p4, p5, p6, p7);
    } finally {
      TLinGLPointers.out(sources, p2, true);
      TLinGLPointers.out(types, p3, true);
      TLinGLPointers.out(ids, p4, true);
      TLinGLPointers.out(severities, p5, true);
      TLinGLPointers.out(lengths, p6, true);
      TLinGLPointers.out(messageLog, p7, true);
    }
    return result;
  }

  @Override
  public int glGetDebugMessageLog(int count, int bufSize, java.nio.IntBuffer sources, java.nio.IntBuffer types, java.nio.IntBuffer ids, java.nio.IntBuffer severities, java.nio.IntBuffer lengths, java.nio.ByteBuffer messageLog) {
    long p2 = TLinGLPointers.in(sources);
    long p3 = TLinGLPointers.in(types);
    long p4 = TLinGLPointers.in(ids);
    long p5 = TLinGLPointers.in(severities);
    long p6 = TLinGLPointers.in(lengths);
    long p7 = TLinGLPointers.in(messageLog);
    int result;
    try {
      result = org.lwjgl.opengl.GL43.nglGetDebugMessageLog(count, bufSize, p2, p3, p4, p5, p6, p7);
    } finally {
      TLinGLPointers.out(sources, p2, true);
      TLinGLPointers.out(types, p3, true);
      TLinGLPointers.out(ids, p4, true);
      TLinGLPointers.out(severities, p5, true);
      TLinGLPointers.out(lengths, p6, true);
      TLinGLPointers.out(messageLog, p7, true);
    }
    return result;
  }

  @Override
  public void glGetDoublei_v(int target, int index, double[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetDoublei_v(target, index, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetDoublei_v(int target, int index, java.nio.DoubleBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetDoublei_v(target, index, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetDoublev(int pname, double[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetDoublev(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetDoublev(int pname, java.nio.DoubleBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetDoublev(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public int glGetError() {
    return org.lwjgl.opengl.GL11.glGetError();
  }

  @Override
  public void glGetFloati_v(int target, int index, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetFloati_v(target, index, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetFloati_v(int target, int index, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetFloati_v(target, index, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetFloatv(int pname, float[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetFloatv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetFloatv(int pname, java.nio.FloatBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetFloatv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public int glGetFragDataIndex(int program, java.lang.String name) {
    return org.lwjgl.opengl.GL33.glGetFragDataIndex(program, name);
  }

  @Override
  public int glGetFragDataLocation(int program, java.lang.String name) {
    return org.lwjgl.opengl.GL30.glGetFragDataLocation(program, name);
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetFramebufferAttachmentParameteriv(target, attachment, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetFramebufferAttachmentParameteriv(target, attachment, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetFramebufferParameteriv(int framebuffer, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetFramebufferParameteriv(framebuffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetFramebufferParameteriv(int framebuffer, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetFramebufferParameteriv(framebuffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public int glGetGraphicsResetStatus() {
    return org.lwjgl.opengl.GL45.glGetGraphicsResetStatus();
  }

  @Override
  public void glGetInfoLogARB(int obj, int maxLength, int[] length, byte[] infoLog) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(infoLog);
    try {
      org.lwjgl.opengl.ARBShaderObjects.nglGetInfoLogARB(obj, maxLength, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(infoLog, p3, true);
    }
  }

  @Override
  public void glGetInteger64i_v(int target, int index, java.nio.LongBuffer data) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64i_v(target, index, p2);
    } finally {
      TLinGLPointers.out(data, p2, true);
    }
  }

  @Override
  public void glGetInteger64i_v(int target, int index, long[] data) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64i_v(target, index, p2);
    } finally {
      TLinGLPointers.out(data, p2, true);
    }
  }

  @Override
  public void glGetInteger64v(int pname, java.nio.LongBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64v(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetInteger64v(int pname, long[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64v(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetIntegeri_v(int target, int index, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetIntegeri_v(target, index, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetIntegeri_v(int target, int index, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetIntegeri_v(target, index, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetIntegerv(int pname, int[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetIntegerv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetIntegerv(int pname, java.nio.IntBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetIntegerv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, true);
    }
  }

  @Override
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, java.nio.LongBuffer params) {
    long p4 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetInternalformati64v(target, internalformat, pname, bufSize, p4);
    } finally {
      TLinGLPointers.out(params, p4, true);
    }
  }

  @Override
  public void glGetInternalformati64v(int target, int internalformat, int pname, int bufSize, long[] params) {
    long p4 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetInternalformati64v(target, internalformat, pname, bufSize, p4);
    } finally {
      TLinGLPointers.out(params, p4, true);
    }
  }

  @Override
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, int[] params) {
    long p4 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL42.nglGetInternalformativ(target, internalformat, pname, bufSize, p4);
    } finally {
      TLinGLPointers.out(params, p4, true);
    }
  }

  @Override
  public void glGetInternalformativ(int target, int internalformat, int pname, int bufSize, java.nio.IntBuffer params) {
    long p4 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL42.nglGetInternalformativ(target, internalformat, pname, bufSize, p4);
    } finally {
      TLinGLPointers.out(params, p4, true);
    }
  }

  @Override
  public void glGetLightfv(int light, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetLightfv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetLightfv(int light, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetLightfv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetLightiv(int light, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetLightiv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetLightiv(int light, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetLightiv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetMapdv(int target, int query, double[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetMapdv(target, query, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetMapdv(int target, int query, java.nio.DoubleBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetMapdv(target, query, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetMapfv(int target, int query, float[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetMapfv(target, query, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetMapfv(int target, int query, java.nio.FloatBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetMapfv(target, query, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetMapiv(int target, int query, int[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetMapiv(target, query, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetMapiv(int target, int query, java.nio.IntBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetMapiv(target, query, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetMaterialfv(int face, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialfv(face, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetMaterialfv(int face, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialfv(face, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetMaterialiv(int face, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialiv(face, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetMaterialiv(int face, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialiv(face, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetMultisamplefv(int pname, int index, float[] val) {
    long p2 = TLinGLPointers.in(val);
    try {
      org.lwjgl.opengl.GL32.nglGetMultisamplefv(pname, index, p2);
    } finally {
      TLinGLPointers.out(val, p2, true);
    }
  }

  @Override
  public void glGetMultisamplefv(int pname, int index, java.nio.FloatBuffer val) {
    long p2 = TLinGLPointers.in(val);
    try {
      org.lwjgl.opengl.GL32.nglGetMultisamplefv(pname, index, p2);
    } finally {
      TLinGLPointers.out(val, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteri64v(int buffer, int pname, java.nio.LongBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteri64v(buffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteri64v(int buffer, int pname, long[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteri64v(buffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteriv(int buffer, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteriv(buffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteriv(int buffer, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteriv(buffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferPointerv(int buffer, int pname, com.luciad.view.opengl.binding.VoidPointer params) {
    throw new UnsupportedOperationException("glGetNamedBufferPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetNamedBufferSubData(int buffer, long offset, long size, java.nio.Buffer data) {
    long p3 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferSubData(buffer, offset, size, p3);
    } finally {
      TLinGLPointers.out(data, p3, true);
    }
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int framebuffer, int attachment, int pname, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferAttachmentParameteriv(framebuffer, attachment, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferParameteriv(framebuffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int framebuffer, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferParameteriv(framebuffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedRenderbufferParameteriv(renderbuffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int renderbuffer, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedRenderbufferParameteriv(renderbuffer, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, int[] length, byte[] label) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(label);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectLabel(identifier, name, bufSize, p3, p4);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(label, p4, true);
    }
  }

  @Override
  public void glGetObjectLabel(int identifier, int name, int bufSize, java.nio.IntBuffer length, java.nio.ByteBuffer label) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(label);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectLabel(identifier, name, bufSize, p3, p4);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(label, p4, true);
    }
  }

  @Override
  public void glGetObjectParameterivARB(int obj, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.ARBShaderObjects.nglGetObjectParameterivARB(obj, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetObjectPtrLabel(java.nio.Buffer ptr, int bufSize, int[] length, byte[] label) {
    long p0 = TLinGLPointers.in(ptr);
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(label);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectPtrLabel(p0, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(ptr, p0, true);
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(label, p3, true);
    }
  }

  @Override
  public void glGetObjectPtrLabel(java.nio.Buffer ptr, int bufSize, java.nio.IntBuffer length, java.nio.ByteBuffer label) {
    long p0 = TLinGLPointers.in(ptr);
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(label);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectPtrLabel(p0, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(ptr, p0, true);
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(label, p3, true);
    }
  }

  @Override
  public void glGetPixelMapfv(int map, float[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapfv(map, p1);
    } finally {
      TLinGLPointers.out(values, p1, true);
    }
  }

  @Override
  public void glGetPixelMapfv(int map, java.nio.FloatBuffer values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapfv(map, p1);
    } finally {
      TLinGLPointers.out(values, p1, true);
    }
  }

  @Override
  public void glGetPixelMapuiv(int map, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapuiv(map, p1);
    } finally {
      TLinGLPointers.out(values, p1, true);
    }
  }

  @Override
  public void glGetPixelMapuiv(int map, java.nio.IntBuffer values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapuiv(map, p1);
    } finally {
      TLinGLPointers.out(values, p1, true);
    }
  }

  @Override
  public void glGetPixelMapusv(int map, java.nio.ShortBuffer values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapusv(map, p1);
    } finally {
      TLinGLPointers.out(values, p1, true);
    }
  }

  @Override
  public void glGetPixelMapusv(int map, short[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapusv(map, p1);
    } finally {
      TLinGLPointers.out(values, p1, true);
    }
  }

  @Override
  public void glGetPointerv(int pname, com.luciad.view.opengl.binding.VoidPointer params) {
    throw new UnsupportedOperationException("glGetPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetPolygonStipple(byte[] mask) {
    long p0 = TLinGLPointers.in(mask);
    try {
      org.lwjgl.opengl.GL11.nglGetPolygonStipple(p0);
    } finally {
      TLinGLPointers.out(mask, p0, true);
    }
  }

  @Override
  public void glGetProgramBinary(int program, int bufSize, int[] length, int[] binaryFormat, java.nio.Buffer binary) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(binaryFormat);
    long p4 = TLinGLPointers.in(binary);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramBinary(program, bufSize, p2, p3, p4);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(binaryFormat, p3, true);
      TLinGLPointers.out(binary, p4, true);
    }
  }

  @Override
  public void glGetProgramBinary(int program, int bufSize, java.nio.IntBuffer length, java.nio.IntBuffer binaryFormat, java.nio.Buffer binary) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(binaryFormat);
    long p4 = TLinGLPointers.in(binary);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramBinary(program, bufSize, p2, p3, p4);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(binaryFormat, p3, true);
      TLinGLPointers.out(binary, p4, true);
    }
  }

  @Override
  public void glGetProgramInfoLog(int program, int maxLength, int[] length, byte[] infoLog) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(infoLog);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramInfoLog(program, maxLength, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(infoLog, p3, true);
    }
  }

  @Override
  public void glGetProgramInfoLog(int program, int maxLength, java.nio.IntBuffer length, java.nio.ByteBuffer infoLog) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(infoLog);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramInfoLog(program, maxLength, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(infoLog, p3, true);
    }
  }

  @Override
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramInterfaceiv(program, programInterface, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetProgramInterfaceiv(int program, int programInterface, int pname, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramInterfaceiv(program, programInterface, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, int[] length, byte[] infoLog) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(infoLog);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineInfoLog(pipeline, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(infoLog, p3, true);
    }
  }

  @Override
  public void glGetProgramPipelineInfoLog(int pipeline, int bufSize, java.nio.IntBuffer length, java.nio.ByteBuffer infoLog) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(infoLog);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineInfoLog(pipeline, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(infoLog, p3, true);
    }
  }

  @Override
  public void glGetProgramPipelineiv(int pipeline, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineiv(pipeline, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetProgramPipelineiv(int pipeline, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineiv(pipeline, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public int glGetProgramResourceIndex(int program, int programInterface, java.lang.String name) {
    return org.lwjgl.opengl.GL43.glGetProgramResourceIndex(program, programInterface, name);
  }

  @Override
  public int glGetProgramResourceLocation(int program, int programInterface, java.lang.String name) {
    return org.lwjgl.opengl.GL43.glGetProgramResourceLocation(program, programInterface, name);
  }

  @Override
  public int glGetProgramResourceLocationIndex(int program, int programInterface, java.lang.String name) {
    return org.lwjgl.opengl.GL43.glGetProgramResourceLocationIndex(program, programInterface, name);
  }

  @Override
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, int[] length, byte[] name) {
    long p4 = TLinGLPointers.in(length);
    long p5 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceName(program, programInterface, index, bufSize, p4, p5);
    } finally {
      TLinGLPointers.out(length, p4, true);
      TLinGLPointers.out(name, p5, true);
    }
  }

  @Override
  public void glGetProgramResourceName(int program, int programInterface, int index, int bufSize, java.nio.IntBuffer length, java.nio.ByteBuffer name) {
    long p4 = TLinGLPointers.in(length);
    long p5 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceName(program, programInterface, index, bufSize, p4, p5);
    } finally {
      TLinGLPointers.out(length, p4, true);
      TLinGLPointers.out(name, p5, true);
    }
  }

  @Override
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, int[] props, int bufSize, int[] length, int[] params) {
    long p4 = TLinGLPointers.in(props);
    long p6 = TLinGLPointers.in(length);
    long p7 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceiv(program, programInterface, index, propCount, p4, bufSize, p6, p7);
    } finally {
      TLinGLPointers.out(props, p4, true);
      TLinGLPointers.out(length, p6, true);
      TLinGLPointers.out(params, p7, true);
    }
  }

  @Override
  public void glGetProgramResourceiv(int program, int programInterface, int index, int propCount, java.nio.IntBuffer props, int bufSize, java.nio.IntBuffer length, java.nio.IntBuffer params) {
    long p4 = TLinGLPointers.in(props);
    long p6 = TLinGLPointers.in(length);
    long p7 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceiv(program, programInterface, index, propCount, p4, bufSize, p6, p7);
    } finally {
      TLinGLPointers.out(props, p4, true);
      TLinGLPointers.out(length, p6, true);
      TLinGLPointers.out(params, p7, true);
    }
  }

  @Override
  public void glGetProgramStageiv(int program, int shadertype, int pname, int[] values) {
    long p3 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL40.nglGetProgramStageiv(program, shadertype, pname, p3);
    } finally {
      TLinGLPointers.out(values, p3, true);
    }
  }

  @Override
  public void glGetProgramStageiv(int program, int shadertype, int pname, java.nio.IntBuffer values) {
    long p3 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL40.nglGetProgramStageiv(program, shadertype, pname, p3);
    } finally {
      TLinGLPointers.out(values, p3, true);
    }
  }

  @Override
  public void glGetProgramiv(int program, int pname, int[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramiv(program, pname, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetProgramiv(int program, int pname, java.nio.IntBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramiv(program, pname, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetQueryBufferObjecti64v(int id, int buffer, int pname, long offset) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjecti64v(id, buffer, pname, offset);
  }

  @Override
  public void glGetQueryBufferObjectiv(int id, int buffer, int pname, long offset) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjectiv(id, buffer, pname, offset);
  }

  @Override
  public void glGetQueryBufferObjectui64v(int id, int buffer, int pname, long offset) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjectui64v(id, buffer, pname, offset);
  }

  @Override
  public void glGetQueryBufferObjectuiv(int id, int buffer, int pname, long offset) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjectuiv(id, buffer, pname, offset);
  }

  @Override
  public void glGetQueryIndexediv(int target, int index, int pname, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL40.nglGetQueryIndexediv(target, index, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetQueryIndexediv(int target, int index, int pname, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL40.nglGetQueryIndexediv(target, index, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetQueryObjecti64v(int id, int pname, java.nio.LongBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjecti64v(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryObjecti64v(int id, int pname, long[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjecti64v(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectiv(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectiv(int id, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectiv(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectui64v(int id, int pname, java.nio.LongBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjectui64v(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectui64v(int id, int pname, long[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjectui64v(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectuiv(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectuiv(int id, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectuiv(id, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetQueryiv(int target, int pname, int[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetQueryiv(int target, int pname, java.nio.IntBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetRenderbufferParameteriv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetRenderbufferParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetRenderbufferParameteriv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetRenderbufferParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIiv(int sampler, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIiv(int sampler, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIuiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIuiv(int sampler, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIuiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterfv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterfv(int sampler, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterfv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameteriv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameteriv(int sampler, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameteriv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, int[] length, byte[] infoLog) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(infoLog);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderInfoLog(shader, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(infoLog, p3, true);
    }
  }

  @Override
  public void glGetShaderInfoLog(int shader, int bufSize, java.nio.IntBuffer length, java.nio.ByteBuffer infoLog) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(infoLog);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderInfoLog(shader, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(infoLog, p3, true);
    }
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, int[] range, int[] precision) {
    long p2 = TLinGLPointers.in(range);
    long p3 = TLinGLPointers.in(precision);
    try {
      org.lwjgl.opengl.GL41.nglGetShaderPrecisionFormat(shaderType, precisionType, p2, p3);
    } finally {
      TLinGLPointers.out(range, p2, true);
      TLinGLPointers.out(precision, p3, true);
    }
  }

  @Override
  public void glGetShaderPrecisionFormat(int shaderType, int precisionType, java.nio.IntBuffer range, java.nio.IntBuffer precision) {
    long p2 = TLinGLPointers.in(range);
    long p3 = TLinGLPointers.in(precision);
    try {
      org.lwjgl.opengl.GL41.nglGetShaderPrecisionFormat(shaderType, precisionType, p2, p3);
    } finally {
      TLinGLPointers.out(range, p2, true);
      TLinGLPointers.out(precision, p3, true);
    }
  }

  @Override
  public void glGetShaderSource(int shader, int bufSize, int[] length, byte[] source) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(source);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderSource(shader, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(source, p3, true);
    }
  }

  @Override
  public void glGetShaderSource(int shader, int bufSize, java.nio.IntBuffer length, java.nio.ByteBuffer source) {
    long p2 = TLinGLPointers.in(length);
    long p3 = TLinGLPointers.in(source);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderSource(shader, bufSize, p2, p3);
    } finally {
      TLinGLPointers.out(length, p2, true);
      TLinGLPointers.out(source, p3, true);
    }
  }

  @Override
  public void glGetShaderiv(int shader, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderiv(shader, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetShaderiv(int shader, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderiv(shader, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public java.lang.String glGetString(int name) {
    return org.lwjgl.opengl.GL11.glGetString(name);
  }

  @Override
  public java.lang.String glGetStringi(int name, int index) {
    return org.lwjgl.opengl.GL30.glGetStringi(name, index);
  }

  @Override
  public int glGetSubroutineIndex(int program, int shadertype, java.lang.String name) {
    return org.lwjgl.opengl.GL40.glGetSubroutineIndex(program, shadertype, name);
  }

  @Override
  public int glGetSubroutineUniformLocation(int program, int shadertype, java.lang.String name) {
    return org.lwjgl.opengl.GL40.glGetSubroutineUniformLocation(program, shadertype, name);
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, int[] length, int[] values) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL32.nglGetSynciv(sync, pname, bufSize, p3, p4);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(values, p4, true);
    }
  }

  @Override
  public void glGetSynciv(long sync, int pname, int bufSize, java.nio.IntBuffer length, java.nio.IntBuffer values) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL32.nglGetSynciv(sync, pname, bufSize, p3, p4);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(values, p4, true);
    }
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnvfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexEnvfv(int target, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnvfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexEnviv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnviv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexEnviv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnviv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexGendv(int coord, int pname, double[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGendv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexGendv(int coord, int pname, java.nio.DoubleBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGendv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGenfv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexGenfv(int coord, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGenfv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGeniv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexGeniv(int coord, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGeniv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexImage(int target, int level, int format, int type, java.nio.Buffer pixels) {
    long p4 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglGetTexImage(target, level, format, type, p4);
    } finally {
      TLinGLPointers.out(pixels, p4, true);
    }
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, float[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameterfv(target, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTexLevelParameterfv(int target, int level, int pname, java.nio.FloatBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameterfv(target, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameteriv(target, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTexLevelParameteriv(int target, int level, int pname, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameteriv(target, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTexParameterIiv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexParameterIiv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexParameterIuiv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIuiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexParameterIuiv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIuiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameterfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexParameterfv(int target, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameterfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTexParameteriv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureImage(int texture, int level, int format, int type, int bufSize, java.nio.Buffer pixels) {
    long p5 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureImage(texture, level, format, type, bufSize, p5);
    } finally {
      TLinGLPointers.out(pixels, p5, true);
    }
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, float[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameterfv(texture, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTextureLevelParameterfv(int texture, int level, int pname, java.nio.FloatBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameterfv(texture, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameteriv(texture, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTextureLevelParameteriv(int texture, int level, int pname, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameteriv(texture, level, pname, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetTextureParameterIiv(int texture, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterIiv(int texture, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIuiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterIuiv(int texture, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIuiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterfv(int texture, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterfv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterfv(int texture, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterfv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameteriv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureParameteriv(int texture, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameteriv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetTextureSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, int bufSize, java.nio.Buffer pixels) {
    long p11 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, bufSize, p11);
    } finally {
      TLinGLPointers.out(pixels, p11, true);
    }
  }

  @Override
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, int[] length, int[] size, int[] type, byte[] name) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(size);
    long p5 = TLinGLPointers.in(type);
    long p6 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL30.nglGetTransformFeedbackVarying(program, index, bufSize, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(size, p4, true);
      TLinGLPointers.out(type, p5, true);
      TLinGLPointers.out(name, p6, true);
    }
  }

  @Override
  public void glGetTransformFeedbackVarying(int program, int index, int bufSize, java.nio.IntBuffer length, java.nio.IntBuffer size, java.nio.IntBuffer type, java.nio.ByteBuffer name) {
    long p3 = TLinGLPointers.in(length);
    long p4 = TLinGLPointers.in(size);
    long p5 = TLinGLPointers.in(type);
    long p6 = TLinGLPointers.in(name);
    try {
      org.lwjgl.opengl.GL30.nglGetTransformFeedbackVarying(program, index, bufSize, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(length, p3, true);
      TLinGLPointers.out(size, p4, true);
      TLinGLPointers.out(type, p5, true);
      TLinGLPointers.out(name, p6, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, java.nio.LongBuffer param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki64_v(xfb, pname, index, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki64_v(int xfb, int pname, int index, long[] param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki64_v(xfb, pname, index, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, int[] param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki_v(xfb, pname, index, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki_v(int xfb, int pname, int index, java.nio.IntBuffer param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki_v(xfb, pname, index, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, int[] param) {
    long p2 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbackiv(xfb, pname, p2);
    } finally {
      TLinGLPointers.out(param, p2, true);
    }
  }

  @Override
  public void glGetTransformFeedbackiv(int xfb, int pname, java.nio.IntBuffer param) {
    long p2 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbackiv(xfb, pname, p2);
    } finally {
      TLinGLPointers.out(param, p2, true);
    }
  }

  @Override
  public int glGetUniformBlockIndex(int program, java.lang.String uniformBlockName) {
    return org.lwjgl.opengl.GL31.glGetUniformBlockIndex(program, uniformBlockName);
  }

  @Override
  public int glGetUniformLocation(int program, java.lang.String name) {
    return org.lwjgl.opengl.GL20.glGetUniformLocation(program, name);
  }

  @Override
  public int glGetUniformLocationARB(int programObj, java.lang.String name) {
    return org.lwjgl.opengl.ARBShaderObjects.glGetUniformLocationARB(programObj, name);
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformSubroutineuiv(shadertype, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformSubroutineuiv(int shadertype, int location, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformSubroutineuiv(shadertype, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformdv(int program, int location, double[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformdv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformdv(int program, int location, java.nio.DoubleBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformdv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformfv(int program, int location, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformfv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformfv(int program, int location, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformfv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformiv(int program, int location, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformiv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformiv(int program, int location, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformiv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformuiv(int program, int location, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetUniformuiv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetUniformuiv(int program, int location, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetUniformuiv(program, location, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, java.nio.LongBuffer param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexed64iv(vaobj, index, pname, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int vaobj, int index, int pname, long[] param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexed64iv(vaobj, index, pname, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, int[] param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexediv(vaobj, index, pname, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexediv(int vaobj, int index, int pname, java.nio.IntBuffer param) {
    long p3 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexediv(vaobj, index, pname, p3);
    } finally {
      TLinGLPointers.out(param, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, int[] param) {
    long p2 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayiv(vaobj, pname, p2);
    } finally {
      TLinGLPointers.out(param, p2, true);
    }
  }

  @Override
  public void glGetVertexArrayiv(int vaobj, int pname, java.nio.IntBuffer param) {
    long p2 = TLinGLPointers.in(param);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayiv(vaobj, pname, p2);
    } finally {
      TLinGLPointers.out(param, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIiv(int index, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIiv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIiv(int index, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIiv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIuiv(int index, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIuiv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIuiv(int index, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIuiv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, double[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetVertexAttribLdv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribLdv(int index, int pname, java.nio.DoubleBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL41.nglGetVertexAttribLdv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribPointerv(int index, int pname, com.luciad.view.opengl.binding.VoidPointer pointer) {
    throw new UnsupportedOperationException("glGetVertexAttribPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetVertexAttribdv(int index, int pname, double[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribdv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribdv(int index, int pname, java.nio.DoubleBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribdv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribfv(int index, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribfv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribfv(int index, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribfv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribiv(int index, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribiv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribiv(int index, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribiv(index, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, true);
    }
  }

  @Override
  public void glGetnColorTable(int target, int format, int type, int bufSize, java.nio.Buffer table) {
    long p4 = TLinGLPointers.in(table);
    try {
      org.lwjgl.opengl.GL45.nglGetnColorTable(target, format, type, bufSize, p4);
    } finally {
      TLinGLPointers.out(table, p4, true);
    }
  }

  @Override
  public void glGetnCompressedTexImage(int target, int level, int bufSize, java.nio.Buffer pixels) {
    long p3 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglGetnCompressedTexImage(target, level, bufSize, p3);
    } finally {
      TLinGLPointers.out(pixels, p3, true);
    }
  }

  @Override
  public void glGetnConvolutionFilter(int target, int format, int type, int bufSize, java.nio.Buffer image) {
    long p4 = TLinGLPointers.in(image);
    try {
      org.lwjgl.opengl.GL45.nglGetnConvolutionFilter(target, format, type, bufSize, p4);
    } finally {
      TLinGLPointers.out(image, p4, true);
    }
  }

  @Override
  public void glGetnHistogram(int target, boolean reset, int format, int type, int bufSize, java.nio.Buffer values) {
    long p5 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnHistogram(target, reset, format, type, bufSize, p5);
    } finally {
      TLinGLPointers.out(values, p5, true);
    }
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, double[] v) {
    long p3 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapdv(target, query, bufSize, p3);
    } finally {
      TLinGLPointers.out(v, p3, true);
    }
  }

  @Override
  public void glGetnMapdv(int target, int query, int bufSize, java.nio.DoubleBuffer v) {
    long p3 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapdv(target, query, bufSize, p3);
    } finally {
      TLinGLPointers.out(v, p3, true);
    }
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, float[] v) {
    long p3 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapfv(target, query, bufSize, p3);
    } finally {
      TLinGLPointers.out(v, p3, true);
    }
  }

  @Override
  public void glGetnMapfv(int target, int query, int bufSize, java.nio.FloatBuffer v) {
    long p3 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapfv(target, query, bufSize, p3);
    } finally {
      TLinGLPointers.out(v, p3, true);
    }
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, int[] v) {
    long p3 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapiv(target, query, bufSize, p3);
    } finally {
      TLinGLPointers.out(v, p3, true);
    }
  }

  @Override
  public void glGetnMapiv(int target, int query, int bufSize, java.nio.IntBuffer v) {
    long p3 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapiv(target, query, bufSize, p3);
    } finally {
      TLinGLPointers.out(v, p3, true);
    }
  }

  @Override
  public void glGetnMinmax(int target, boolean reset, int format, int type, int bufSize, java.nio.Buffer values) {
    long p5 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnMinmax(target, reset, format, type, bufSize, p5);
    } finally {
      TLinGLPointers.out(values, p5, true);
    }
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, float[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapfv(map, bufSize, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapfv(int map, int bufSize, java.nio.FloatBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapfv(map, bufSize, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, int[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapuiv(map, bufSize, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapuiv(int map, int bufSize, java.nio.IntBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapuiv(map, bufSize, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, java.nio.ShortBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapusv(map, bufSize, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapusv(int map, int bufSize, short[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapusv(map, bufSize, p2);
    } finally {
      TLinGLPointers.out(values, p2, true);
    }
  }

  @Override
  public void glGetnPolygonStipple(int bufSize, byte[] pattern) {
    long p1 = TLinGLPointers.in(pattern);
    try {
      org.lwjgl.opengl.GL45.nglGetnPolygonStipple(bufSize, p1);
    } finally {
      TLinGLPointers.out(pattern, p1, true);
    }
  }

  @Override
  public void glGetnSeparableFilter(int target, int format, int type, int rowBufSize, java.nio.Buffer row, int columnBufSize, java.nio.Buffer column, java.nio.Buffer span) {
    long p4 = TLinGLPointers.in(row);
    long p6 = TLinGLPointers.in(column);
    long p7 = TLinGLPointers.in(span);
    try {
      org.lwjgl.opengl.GL45.nglGetnSeparableFilter(target, format, type, rowBufSize, p4, columnBufSize, p6, p7);
    } finally {
      TLinGLPointers.out(row, p4, true);
      TLinGLPointers.out(column, p6, true);
      TLinGLPointers.out(span, p7, true);
    }
  }

  @Override
  public void glGetnTexImage(int target, int level, int format, int type, int bufSize, java.nio.Buffer pixels) {
    long p5 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglGetnTexImage(target, level, format, type, bufSize, p5);
    } finally {
      TLinGLPointers.out(pixels, p5, true);
    }
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, double[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformdv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetnUniformdv(int program, int location, int bufSize, java.nio.DoubleBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformdv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, float[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformfv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetnUniformfv(int program, int location, int bufSize, java.nio.FloatBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformfv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformiv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetnUniformiv(int program, int location, int bufSize, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformiv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetnUniformuiv(int program, int location, int bufSize, int[] params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformuiv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glGetnUniformuiv(int program, int location, int bufSize, java.nio.IntBuffer params) {
    long p3 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformuiv(program, location, bufSize, p3);
    } finally {
      TLinGLPointers.out(params, p3, true);
    }
  }

  @Override
  public void glHint(int target, int mode) {
    org.lwjgl.opengl.GL11.glHint(target, mode);
  }

  @Override
  public void glIndexMask(int mask) {
    org.lwjgl.opengl.GL11.glIndexMask(mask);
  }

  @Override
  public void glIndexPointer(int type, int stride, java.nio.Buffer pointer) {
    long p2 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglIndexPointer(type, stride, p2);
    retain("glIndexPointer", TLinGLPointers.isCopy(pointer) ? p2 : 0L);
  }

  @Override
  public void glIndexd(double c) {
    org.lwjgl.opengl.GL11.glIndexd(c);
  }

  @Override
  public void glIndexdv(double[] c) {
    long p0 = TLinGLPointers.in(c);
    try {
      org.lwjgl.opengl.GL11.nglIndexdv(p0);
    } finally {
      TLinGLPointers.out(c, p0, false);
    }
  }

  @Override
  public void glIndexdv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexdv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glIndexf(float c) {
    org.lwjgl.opengl.GL11.glIndexf(c);
  }

  @Override
  public void glIndexfv(float[] c) {
    long p0 = TLinGLPointers.in(c);
    try {
      org.lwjgl.opengl.GL11.nglIndexfv(p0);
    } finally {
      TLinGLPointers.out(c, p0, false);
    }
  }

  @Override
  public void glIndexfv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexfv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glIndexi(int c) {
    org.lwjgl.opengl.GL11.glIndexi(c);
  }

  @Override
  public void glIndexiv(int[] c) {
    long p0 = TLinGLPointers.in(c);
    try {
      org.lwjgl.opengl.GL11.nglIndexiv(p0);
    } finally {
      TLinGLPointers.out(c, p0, false);
    }
  }

  @Override
  public void glIndexiv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glIndexs(short c) {
    org.lwjgl.opengl.GL11.glIndexs(c);
  }

  @Override
  public void glIndexsv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexsv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glIndexsv(short[] c) {
    long p0 = TLinGLPointers.in(c);
    try {
      org.lwjgl.opengl.GL11.nglIndexsv(p0);
    } finally {
      TLinGLPointers.out(c, p0, false);
    }
  }

  @Override
  public void glIndexub(byte c) {
    org.lwjgl.opengl.GL11.glIndexub(c);
  }

  @Override
  public void glIndexubv(byte[] c) {
    long p0 = TLinGLPointers.in(c);
    try {
      org.lwjgl.opengl.GL11.nglIndexubv(p0);
    } finally {
      TLinGLPointers.out(c, p0, false);
    }
  }

  @Override
  public void glInitNames() {
    org.lwjgl.opengl.GL11.glInitNames();
  }

  @Override
  public void glInterleavedArrays(int format, int stride, com.luciad.view.opengl.binding.ILcdGLFloatBuffer pointer) {
    long p2 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglInterleavedArrays(format, stride, p2);
    retain("glInterleavedArrays", TLinGLPointers.isCopy(pointer) ? p2 : 0L);
  }

  @Override
  public void glInterleavedArrays(int format, int stride, float[] pointer) {
    long p2 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglInterleavedArrays(format, stride, p2);
    retain("glInterleavedArrays", TLinGLPointers.isCopy(pointer) ? p2 : 0L);
  }

  @Override
  public void glInterleavedArrays(int format, int stride, java.nio.Buffer pointer) {
    long p2 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglInterleavedArrays(format, stride, p2);
    retain("glInterleavedArrays", TLinGLPointers.isCopy(pointer) ? p2 : 0L);
  }

  @Override
  public void glInterleavedArrays(int format, int stride, long pointer_buffer_offset) {
    org.lwjgl.opengl.GL11.glInterleavedArrays(format, stride, pointer_buffer_offset);
  }

  @Override
  public void glInvalidateBufferData(int buffer) {
    org.lwjgl.opengl.GL43.glInvalidateBufferData(buffer);
  }

  @Override
  public void glInvalidateBufferSubData(int buffer, long offset, long length) {
    org.lwjgl.opengl.GL43.glInvalidateBufferSubData(buffer, offset, length);
  }

  @Override
  public void glInvalidateFramebuffer(int target, int numAttachments, int[] attachments) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateFramebuffer(target, numAttachments, p2);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateFramebuffer(int target, int numAttachments, java.nio.IntBuffer attachments) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateFramebuffer(target, numAttachments, p2);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, int[] attachments) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferData(framebuffer, numAttachments, p2);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferData(int framebuffer, int numAttachments, java.nio.IntBuffer attachments) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferData(framebuffer, numAttachments, p2);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferSubData(int framebuffer, int numAttachments, int[] attachments, int x, int y, int width, int height) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferSubData(framebuffer, numAttachments, p2, x, y, width, height);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferSubData(int framebuffer, int numAttachments, java.nio.IntBuffer attachments, int x, int y, int width, int height) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferSubData(framebuffer, numAttachments, p2, x, y, width, height);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateSubFramebuffer(int target, int numAttachments, int[] attachments, int x, int y, int width, int height) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateSubFramebuffer(target, numAttachments, p2, x, y, width, height);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateSubFramebuffer(int target, int numAttachments, java.nio.IntBuffer attachments, int x, int y, int width, int height) {
    long p2 = TLinGLPointers.in(attachments);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateSubFramebuffer(target, numAttachments, p2, x, y, width, height);
    } finally {
      TLinGLPointers.out(attachments, p2, false);
    }
  }

  @Override
  public void glInvalidateTexImage(int texture, int level) {
    org.lwjgl.opengl.GL43.glInvalidateTexImage(texture, level);
  }

  @Override
  public void glInvalidateTexSubImage(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth) {
    org.lwjgl.opengl.GL43.glInvalidateTexSubImage(texture, level, xoffset, yoffset, zoffset, width, height, depth);
  }

  @Override
  public boolean glIsBuffer(int buffer) {
    return org.lwjgl.opengl.GL15.glIsBuffer(buffer);
  }

  @Override
  public boolean glIsEnabled(int cap) {
    return org.lwjgl.opengl.GL11.glIsEnabled(cap);
  }

  @Override
  public boolean glIsEnabledi(int target, int index) {
    return org.lwjgl.opengl.GL30.glIsEnabledi(target, index);
  }

  @Override
  public boolean glIsFramebuffer(int framebuffer) {
    return org.lwjgl.opengl.GL30.glIsFramebuffer(framebuffer);
  }

  @Override
  public boolean glIsList(int list) {
    return org.lwjgl.opengl.GL11.glIsList(list);
  }

  @Override
  public boolean glIsProgram(int program) {
    return org.lwjgl.opengl.GL20.glIsProgram(program);
  }

  @Override
  public boolean glIsProgramPipeline(int pipeline) {
    return org.lwjgl.opengl.GL41.glIsProgramPipeline(pipeline);
  }

  @Override
  public boolean glIsQuery(int id) {
    return org.lwjgl.opengl.GL15.glIsQuery(id);
  }

  @Override
  public boolean glIsRenderbuffer(int renderbuffer) {
    return org.lwjgl.opengl.GL30.glIsRenderbuffer(renderbuffer);
  }

  @Override
  public boolean glIsSampler(int sampler) {
    return org.lwjgl.opengl.GL33.glIsSampler(sampler);
  }

  @Override
  public boolean glIsShader(int shader) {
    return org.lwjgl.opengl.GL20.glIsShader(shader);
  }

  @Override
  public boolean glIsSync(long sync) {
    return org.lwjgl.opengl.GL32.glIsSync(sync);
  }

  @Override
  public boolean glIsTexture(int texture) {
    return org.lwjgl.opengl.GL11.glIsTexture(texture);
  }

  @Override
  public boolean glIsTransformFeedback(int id) {
    return org.lwjgl.opengl.GL40.glIsTransformFeedback(id);
  }

  @Override
  public boolean glIsVertexArray(int array) {
    return org.lwjgl.opengl.GL30.glIsVertexArray(array);
  }

  @Override
  public void glLightModelf(int pname, float param) {
    org.lwjgl.opengl.GL11.glLightModelf(pname, param);
  }

  @Override
  public void glLightModelfv(int pname, float[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightModelfv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glLightModelfv(int pname, java.nio.FloatBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightModelfv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glLightModeli(int pname, int param) {
    org.lwjgl.opengl.GL11.glLightModeli(pname, param);
  }

  @Override
  public void glLightModeliv(int pname, int[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightModeliv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glLightModeliv(int pname, java.nio.IntBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightModeliv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glLightf(int light, int pname, float param) {
    org.lwjgl.opengl.GL11.glLightf(light, pname, param);
  }

  @Override
  public void glLightfv(int light, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightfv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glLightfv(int light, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightfv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glLighti(int light, int pname, int param) {
    org.lwjgl.opengl.GL11.glLighti(light, pname, param);
  }

  @Override
  public void glLightiv(int light, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightiv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glLightiv(int light, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglLightiv(light, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glLineStipple(int factor, short pattern) {
    org.lwjgl.opengl.GL11.glLineStipple(factor, pattern);
  }

  @Override
  public void glLineWidth(float width) {
    org.lwjgl.opengl.GL11.glLineWidth(width);
  }

  @Override
  public void glLinkProgram(int program) {
    org.lwjgl.opengl.GL20.glLinkProgram(program);
  }

  @Override
  public void glLinkProgramARB(int programObj) {
    org.lwjgl.opengl.ARBShaderObjects.glLinkProgramARB(programObj);
  }

  @Override
  public void glListBase(int base) {
    org.lwjgl.opengl.GL11.glListBase(base);
  }

  @Override
  public void glLoadIdentity() {
    org.lwjgl.opengl.GL11.glLoadIdentity();
  }

  @Override
  public void glLoadMatrixd(double[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLoadMatrixd(java.nio.DoubleBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLoadMatrixf(float[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLoadMatrixf(java.nio.FloatBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLoadName(int name) {
    org.lwjgl.opengl.GL11.glLoadName(name);
  }

  @Override
  public void glLoadTransposeMatrixd(double[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLoadTransposeMatrixd(java.nio.DoubleBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLoadTransposeMatrixf(float[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLoadTransposeMatrixf(java.nio.FloatBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glLogicOp(int opcode) {
    org.lwjgl.opengl.GL11.glLogicOp(opcode);
  }

  @Override
  public void glMap1d(int target, double u1, double u2, int stride, int order, double[] points) {
    long p5 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap1d(target, u1, u2, stride, order, p5);
    } finally {
      TLinGLPointers.out(points, p5, false);
    }
  }

  @Override
  public void glMap1d(int target, double u1, double u2, int stride, int order, java.nio.DoubleBuffer points) {
    long p5 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap1d(target, u1, u2, stride, order, p5);
    } finally {
      TLinGLPointers.out(points, p5, false);
    }
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, float[] points) {
    long p5 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap1f(target, u1, u2, stride, order, p5);
    } finally {
      TLinGLPointers.out(points, p5, false);
    }
  }

  @Override
  public void glMap1f(int target, float u1, float u2, int stride, int order, java.nio.FloatBuffer points) {
    long p5 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap1f(target, u1, u2, stride, order, p5);
    } finally {
      TLinGLPointers.out(points, p5, false);
    }
  }

  @Override
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, double[] points) {
    long p9 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, p9);
    } finally {
      TLinGLPointers.out(points, p9, false);
    }
  }

  @Override
  public void glMap2d(int target, double u1, double u2, int ustride, int uorder, double v1, double v2, int vstride, int vorder, java.nio.DoubleBuffer points) {
    long p9 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap2d(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, p9);
    } finally {
      TLinGLPointers.out(points, p9, false);
    }
  }

  @Override
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, float[] points) {
    long p9 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, p9);
    } finally {
      TLinGLPointers.out(points, p9, false);
    }
  }

  @Override
  public void glMap2f(int target, float u1, float u2, int ustride, int uorder, float v1, float v2, int vstride, int vorder, java.nio.FloatBuffer points) {
    long p9 = TLinGLPointers.in(points);
    try {
      org.lwjgl.opengl.GL11.nglMap2f(target, u1, u2, ustride, uorder, v1, v2, vstride, vorder, p9);
    } finally {
      TLinGLPointers.out(points, p9, false);
    }
  }

  @Override
  public java.nio.ByteBuffer glMapBuffer(int target, int access) {
    return org.lwjgl.opengl.GL15.glMapBuffer(target, access);
  }

  @Override
  public java.nio.ByteBuffer glMapBufferRange(int target, long offset, long length, int access) {
    return org.lwjgl.opengl.GL30.glMapBufferRange(target, offset, length, access);
  }

  @Override
  public void glMapGrid1d(int un, double u1, double u2) {
    org.lwjgl.opengl.GL11.glMapGrid1d(un, u1, u2);
  }

  @Override
  public void glMapGrid1f(int un, float u1, float u2) {
    org.lwjgl.opengl.GL11.glMapGrid1f(un, u1, u2);
  }

  @Override
  public void glMapGrid2d(int un, double u1, double u2, int vn, double v1, double v2) {
    org.lwjgl.opengl.GL11.glMapGrid2d(un, u1, u2, vn, v1, v2);
  }

  @Override
  public void glMapGrid2f(int un, float u1, float u2, int vn, float v1, float v2) {
    org.lwjgl.opengl.GL11.glMapGrid2f(un, u1, u2, vn, v1, v2);
  }

  @Override
  public java.nio.ByteBuffer glMapNamedBuffer(int buffer, int access) {
    return org.lwjgl.opengl.GL45.glMapNamedBuffer(buffer, access);
  }

  @Override
  public java.nio.ByteBuffer glMapNamedBufferRange(int buffer, long offset, long length, int access) {
    return org.lwjgl.opengl.GL45.glMapNamedBufferRange(buffer, offset, length, access);
  }

  @Override
  public void glMaterialf(int face, int pname, float param) {
    org.lwjgl.opengl.GL11.glMaterialf(face, pname, param);
  }

  @Override
  public void glMaterialfv(int face, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglMaterialfv(face, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glMaterialfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglMaterialfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMateriali(int face, int pname, int param) {
    org.lwjgl.opengl.GL11.glMateriali(face, pname, param);
  }

  @Override
  public void glMaterialiv(int face, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglMaterialiv(face, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glMaterialiv(int face, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglMaterialiv(face, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glMatrixMode(int mode) {
    org.lwjgl.opengl.GL11.glMatrixMode(mode);
  }

  @Override
  public void glMemoryBarrier(int barriers) {
    org.lwjgl.opengl.GL42.glMemoryBarrier(barriers);
  }

  @Override
  public void glMemoryBarrierByRegion(int barriers) {
    org.lwjgl.opengl.GL45.glMemoryBarrierByRegion(barriers);
  }

  @Override
  public void glMinSampleShading(float value) {
    org.lwjgl.opengl.GL40.glMinSampleShading(value);
  }

  @Override
  public void glMultMatrixd(double[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultMatrixd(java.nio.DoubleBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultMatrixf(float[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultMatrixf(java.nio.FloatBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixd(double[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixd(java.nio.DoubleBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixf(float[] m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixf(java.nio.FloatBuffer m) {
    long p0 = TLinGLPointers.in(m);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(m, p0, false);
    }
  }

  @Override
  public void glMultiDrawArrays(int mode, int[] first, int[] count, int drawcount) {
    long p1 = TLinGLPointers.in(first);
    long p2 = TLinGLPointers.in(count);
    try {
      org.lwjgl.opengl.GL14.nglMultiDrawArrays(mode, p1, p2, drawcount);
    } finally {
      TLinGLPointers.out(first, p1, false);
      TLinGLPointers.out(count, p2, false);
    }
  }

  @Override
  public void glMultiDrawArrays(int mode, java.nio.IntBuffer first, java.nio.IntBuffer count, int drawcount) {
    long p1 = TLinGLPointers.in(first);
    long p2 = TLinGLPointers.in(count);
    try {
      org.lwjgl.opengl.GL14.nglMultiDrawArrays(mode, p1, p2, drawcount);
    } finally {
      TLinGLPointers.out(first, p1, false);
      TLinGLPointers.out(count, p2, false);
    }
  }

  @Override
  public void glMultiDrawArraysIndirect(int mode, java.nio.Buffer indirect, int drawcount, int stride) {
    long p1 = TLinGLPointers.in(indirect);
    try {
      org.lwjgl.opengl.GL43.nglMultiDrawArraysIndirect(mode, p1, drawcount, stride);
    } finally {
      TLinGLPointers.out(indirect, p1, false);
    }
  }

  @Override
  public void glMultiDrawArraysIndirectCount(int mode, java.nio.Buffer indirect, long drawcount, int maxdrawcount, int stride) {
    long p1 = TLinGLPointers.in(indirect);
    try {
      org.lwjgl.opengl.GL46.nglMultiDrawArraysIndirectCount(mode, p1, drawcount, maxdrawcount, stride);
    } finally {
      TLinGLPointers.out(indirect, p1, false);
    }
  }

  @Override
  public void glMultiDrawElements(int mode, int[] count, int type, com.luciad.view.opengl.binding.VoidPointer indices, int drawcount) {
    throw new UnsupportedOperationException("glMultiDrawElements is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElements(int mode, java.nio.IntBuffer count, int type, com.luciad.view.opengl.binding.VoidPointer indices, int drawcount) {
    throw new UnsupportedOperationException("glMultiDrawElements is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElementsBaseVertex(int mode, int[] count, int type, com.luciad.view.opengl.binding.VoidPointer indices, int drawcount, int[] basevertex) {
    throw new UnsupportedOperationException("glMultiDrawElementsBaseVertex is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElementsBaseVertex(int mode, java.nio.IntBuffer count, int type, com.luciad.view.opengl.binding.VoidPointer indices, int drawcount, java.nio.IntBuffer basevertex) {
    throw new UnsupportedOperationException("glMultiDrawElementsBaseVertex is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElementsIndirect(int mode, int type, java.nio.Buffer indirect, int drawcount, int stride) {
    long p2 = TLinGLPointers.in(indirect);
    try {
      org.lwjgl.opengl.GL43.nglMultiDrawElementsIndirect(mode, type, p2, drawcount, stride);
    } finally {
      TLinGLPointers.out(indirect, p2, false);
    }
  }

  @Override
  public void glMultiDrawElementsIndirectCount(int mode, int type, java.nio.Buffer indirect, long drawcount_buffer_offset, int maxdrawcount, int stride) {
    long p2 = TLinGLPointers.in(indirect);
    try {
      org.lwjgl.opengl.GL46.nglMultiDrawElementsIndirectCount(mode, type, p2, drawcount_buffer_offset, maxdrawcount, stride);
    } finally {
      TLinGLPointers.out(indirect, p2, false);
    }
  }

  @Override
  public void glMultiTexCoord1d(int target, double s) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1d(target, s);
  }

  @Override
  public void glMultiTexCoord1dv(int target, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1dv(int target, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1f(int target, float s) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1f(target, s);
  }

  @Override
  public void glMultiTexCoord1fv(int target, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1fv(int target, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1i(int target, int s) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1i(target, s);
  }

  @Override
  public void glMultiTexCoord1iv(int target, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1iv(int target, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1s(int target, short s) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1s(target, s);
  }

  @Override
  public void glMultiTexCoord1sv(int target, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1sv(int target, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2d(int target, double s, double t) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2d(target, s, t);
  }

  @Override
  public void glMultiTexCoord2dv(int target, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2dv(int target, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2f(int target, float s, float t) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2f(target, s, t);
  }

  @Override
  public void glMultiTexCoord2fv(int target, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2fv(int target, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2i(int target, int s, int t) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2i(target, s, t);
  }

  @Override
  public void glMultiTexCoord2iv(int target, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2iv(int target, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2s(int target, short s, short t) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2s(target, s, t);
  }

  @Override
  public void glMultiTexCoord2sv(int target, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2sv(int target, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3d(int target, double s, double t, double r) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3d(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3dv(int target, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3dv(int target, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3f(int target, float s, float t, float r) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3f(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3fARB(int target, float s, float t, float r) {
    org.lwjgl.opengl.ARBMultitexture.glMultiTexCoord3fARB(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3fv(int target, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3fv(int target, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3i(int target, int s, int t, int r) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3i(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3iv(int target, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3iv(int target, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3s(int target, short s, short t, short r) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3s(target, s, t, r);
  }

  @Override
  public void glMultiTexCoord3sv(int target, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3sv(int target, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4d(int target, double s, double t, double r, double q) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4d(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4dv(int target, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4dv(int target, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4dv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4f(int target, float s, float t, float r, float q) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4f(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4fv(int target, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4fv(int target, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4fv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4i(int target, int s, int t, int r, int q) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4i(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4iv(int target, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4iv(int target, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4iv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4s(int target, short s, short t, short r, short q) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4s(target, s, t, r, q);
  }

  @Override
  public void glMultiTexCoord4sv(int target, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4sv(int target, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4sv(target, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glMultiTexCoordP1ui(int texture, int type, int coords) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP1ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP1uiv(int texture, int type, int[] coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP1uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP1uiv(int texture, int type, java.nio.IntBuffer coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP1uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP2ui(int texture, int type, int coords) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP2ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP2uiv(int texture, int type, int[] coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP2uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP2uiv(int texture, int type, java.nio.IntBuffer coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP2uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP3ui(int texture, int type, int coords) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP3ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP3uiv(int texture, int type, int[] coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP3uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP3uiv(int texture, int type, java.nio.IntBuffer coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP3uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP4ui(int texture, int type, int coords) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP4ui(texture, type, coords);
  }

  @Override
  public void glMultiTexCoordP4uiv(int texture, int type, int[] coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP4uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP4uiv(int texture, int type, java.nio.IntBuffer coords) {
    long p2 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP4uiv(texture, type, p2);
    } finally {
      TLinGLPointers.out(coords, p2, false);
    }
  }

  @Override
  public void glNamedBufferData(int buffer, long size, java.nio.Buffer data, int usage) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL45.nglNamedBufferData(buffer, size, p2, usage);
    } finally {
      TLinGLPointers.out(data, p2, false);
    }
  }

  @Override
  public void glNamedBufferStorage(int buffer, long size, java.nio.Buffer data, int flags) {
    long p2 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL45.nglNamedBufferStorage(buffer, size, p2, flags);
    } finally {
      TLinGLPointers.out(data, p2, false);
    }
  }

  @Override
  public void glNamedBufferSubData(int buffer, long offset, long size, java.nio.Buffer data) {
    long p3 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL45.nglNamedBufferSubData(buffer, offset, size, p3);
    } finally {
      TLinGLPointers.out(data, p3, false);
    }
  }

  @Override
  public void glNamedFramebufferDrawBuffer(int framebuffer, int buf) {
    org.lwjgl.opengl.GL45.glNamedFramebufferDrawBuffer(framebuffer, buf);
  }

  @Override
  public void glNamedFramebufferDrawBuffers(int framebuffer, int n, int[] bufs) {
    long p2 = TLinGLPointers.in(bufs);
    try {
      org.lwjgl.opengl.GL45.nglNamedFramebufferDrawBuffers(framebuffer, n, p2);
    } finally {
      TLinGLPointers.out(bufs, p2, false);
    }
  }

  @Override
  public void glNamedFramebufferDrawBuffers(int framebuffer, int n, java.nio.IntBuffer bufs) {
    long p2 = TLinGLPointers.in(bufs);
    try {
      org.lwjgl.opengl.GL45.nglNamedFramebufferDrawBuffers(framebuffer, n, p2);
    } finally {
      TLinGLPointers.out(bufs, p2, false);
    }
  }

  @Override
  public void glNamedFramebufferParameteri(int framebuffer, int pname, int param) {
    org.lwjgl.opengl.GL45.glNamedFramebufferParameteri(framebuffer, pname, param);
  }

  @Override
  public void glNamedFramebufferReadBuffer(int framebuffer, int src) {
    org.lwjgl.opengl.GL45.glNamedFramebufferReadBuffer(framebuffer, src);
  }

  @Override
  public void glNamedFramebufferRenderbuffer(int framebuffer, int attachment, int renderbuffertarget, int renderbuffer) {
    org.lwjgl.opengl.GL45.glNamedFramebufferRenderbuffer(framebuffer, attachment, renderbuffertarget, renderbuffer);
  }

  @Override
  public void glNamedFramebufferTexture(int framebuffer, int attachment, int texture, int level) {
    org.lwjgl.opengl.GL45.glNamedFramebufferTexture(framebuffer, attachment, texture, level);
  }

  @Override
  public void glNamedFramebufferTextureLayer(int framebuffer, int attachment, int texture, int level, int layer) {
    org.lwjgl.opengl.GL45.glNamedFramebufferTextureLayer(framebuffer, attachment, texture, level, layer);
  }

  @Override
  public void glNamedRenderbufferStorage(int renderbuffer, int internalformat, int width, int height) {
    org.lwjgl.opengl.GL45.glNamedRenderbufferStorage(renderbuffer, internalformat, width, height);
  }

  @Override
  public void glNamedRenderbufferStorageMultisample(int renderbuffer, int samples, int internalformat, int width, int height) {
    org.lwjgl.opengl.GL45.glNamedRenderbufferStorageMultisample(renderbuffer, samples, internalformat, width, height);
  }

  @Override
  public void glNewList(int list, int mode) {
    org.lwjgl.opengl.GL11.glNewList(list, mode);
  }

  @Override
  public void glNormal3b(byte nx, byte ny, byte nz) {
    org.lwjgl.opengl.GL11.glNormal3b(nx, ny, nz);
  }

  @Override
  public void glNormal3bv(byte[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3bv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3d(double nx, double ny, double nz) {
    org.lwjgl.opengl.GL11.glNormal3d(nx, ny, nz);
  }

  @Override
  public void glNormal3dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3f(float nx, float ny, float nz) {
    org.lwjgl.opengl.GL11.glNormal3f(nx, ny, nz);
  }

  @Override
  public void glNormal3fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3i(int nx, int ny, int nz) {
    org.lwjgl.opengl.GL11.glNormal3i(nx, ny, nz);
  }

  @Override
  public void glNormal3iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3s(short nx, short ny, short nz) {
    org.lwjgl.opengl.GL11.glNormal3s(nx, ny, nz);
  }

  @Override
  public void glNormal3sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormal3sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglNormal3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glNormalP3ui(int type, int coords) {
    org.lwjgl.opengl.GL33.glNormalP3ui(type, coords);
  }

  @Override
  public void glNormalP3uiv(int type, int[] coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglNormalP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glNormalP3uiv(int type, java.nio.IntBuffer coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglNormalP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glNormalPointer(int type, int stride, com.luciad.view.opengl.binding.ILcdGLFloatBuffer pointer) {
    long p2 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglNormalPointer(type, stride, p2);
    retain("glNormalPointer", TLinGLPointers.isCopy(pointer) ? p2 : 0L);
  }

  @Override
  public void glNormalPointer(int type, int stride, java.nio.Buffer pointer) {
    long p2 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglNormalPointer(type, stride, p2);
    retain("glNormalPointer", TLinGLPointers.isCopy(pointer) ? p2 : 0L);
  }

  @Override
  public void glNormalPointer(int type, int stride, long pointer_buffer_offset) {
    org.lwjgl.opengl.GL11.glNormalPointer(type, stride, pointer_buffer_offset);
  }

  @Override
  public void glObjectLabel(int identifier, int name, int length, java.lang.String label) {
    long p3 = TLinGLPointers.in(label);
    try {
      org.lwjgl.opengl.GL43.nglObjectLabel(identifier, name, length, p3);
    } finally {
      TLinGLPointers.out(label, p3, false);
    }
  }

  @Override
  public void glObjectPtrLabel(java.nio.Buffer ptr, int length, java.lang.String label) {
    long p0 = TLinGLPointers.in(ptr);
    long p2 = TLinGLPointers.in(label);
    try {
      org.lwjgl.opengl.GL43.nglObjectPtrLabel(p0, length, p2);
    } finally {
      TLinGLPointers.out(ptr, p0, false);
      TLinGLPointers.out(label, p2, false);
    }
  }

  @Override
  public void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {
    org.lwjgl.opengl.GL11.glOrtho(left, right, bottom, top, zNear, zFar);
  }

  @Override
  public void glPassThrough(float token) {
    org.lwjgl.opengl.GL11.glPassThrough(token);
  }

  @Override
  public void glPatchParameterfv(int pname, float[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL40.nglPatchParameterfv(pname, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glPatchParameterfv(int pname, java.nio.FloatBuffer values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL40.nglPatchParameterfv(pname, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glPatchParameteri(int pname, int value) {
    org.lwjgl.opengl.GL40.glPatchParameteri(pname, value);
  }

  @Override
  public void glPauseTransformFeedback() {
    org.lwjgl.opengl.GL40.glPauseTransformFeedback();
  }

  @Override
  public void glPixelMapfv(int map, int mapsize, float[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapfv(map, mapsize, p2);
    } finally {
      TLinGLPointers.out(values, p2, false);
    }
  }

  @Override
  public void glPixelMapfv(int map, int mapsize, java.nio.FloatBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapfv(map, mapsize, p2);
    } finally {
      TLinGLPointers.out(values, p2, false);
    }
  }

  @Override
  public void glPixelMapuiv(int map, int mapsize, int[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapuiv(map, mapsize, p2);
    } finally {
      TLinGLPointers.out(values, p2, false);
    }
  }

  @Override
  public void glPixelMapuiv(int map, int mapsize, java.nio.IntBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapuiv(map, mapsize, p2);
    } finally {
      TLinGLPointers.out(values, p2, false);
    }
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, java.nio.ShortBuffer values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapusv(map, mapsize, p2);
    } finally {
      TLinGLPointers.out(values, p2, false);
    }
  }

  @Override
  public void glPixelMapusv(int map, int mapsize, short[] values) {
    long p2 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapusv(map, mapsize, p2);
    } finally {
      TLinGLPointers.out(values, p2, false);
    }
  }

  @Override
  public void glPixelStoref(int pname, float param) {
    org.lwjgl.opengl.GL11.glPixelStoref(pname, param);
  }

  @Override
  public void glPixelStorei(int pname, int param) {
    org.lwjgl.opengl.GL11.glPixelStorei(pname, param);
  }

  @Override
  public void glPixelTransferf(int pname, float param) {
    org.lwjgl.opengl.GL11.glPixelTransferf(pname, param);
  }

  @Override
  public void glPixelTransferi(int pname, int param) {
    org.lwjgl.opengl.GL11.glPixelTransferi(pname, param);
  }

  @Override
  public void glPixelZoom(float xfactor, float yfactor) {
    org.lwjgl.opengl.GL11.glPixelZoom(xfactor, yfactor);
  }

  @Override
  public void glPointParameterf(int pname, float param) {
    org.lwjgl.opengl.GL14.glPointParameterf(pname, param);
  }

  @Override
  public void glPointParameterfv(int pname, float[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL14.nglPointParameterfv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glPointParameterfv(int pname, java.nio.FloatBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL14.nglPointParameterfv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glPointParameteri(int pname, int param) {
    org.lwjgl.opengl.GL14.glPointParameteri(pname, param);
  }

  @Override
  public void glPointParameteriv(int pname, int[] params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL14.nglPointParameteriv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glPointParameteriv(int pname, java.nio.IntBuffer params) {
    long p1 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL14.nglPointParameteriv(pname, p1);
    } finally {
      TLinGLPointers.out(params, p1, false);
    }
  }

  @Override
  public void glPointSize(float size) {
    org.lwjgl.opengl.GL11.glPointSize(size);
  }

  @Override
  public void glPolygonMode(int face, int mode) {
    org.lwjgl.opengl.GL11.glPolygonMode(face, mode);
  }

  @Override
  public void glPolygonOffset(float factor, float units) {
    org.lwjgl.opengl.GL11.glPolygonOffset(factor, units);
  }

  @Override
  public void glPolygonOffsetClamp(float factor, float units, float clamp) {
    org.lwjgl.opengl.GL46.glPolygonOffsetClamp(factor, units, clamp);
  }

  @Override
  public void glPolygonStipple(byte[] mask) {
    long p0 = TLinGLPointers.in(mask);
    try {
      org.lwjgl.opengl.GL11.nglPolygonStipple(p0);
    } finally {
      TLinGLPointers.out(mask, p0, false);
    }
  }

  @Override
  public void glPopAttrib() {
    org.lwjgl.opengl.GL11.glPopAttrib();
  }

  @Override
  public void glPopClientAttrib() {
    org.lwjgl.opengl.GL11.glPopClientAttrib();
  }

  @Override
  public void glPopDebugGroup() {
    org.lwjgl.opengl.GL43.glPopDebugGroup();
  }

  @Override
  public void glPopMatrix() {
    org.lwjgl.opengl.GL11.glPopMatrix();
  }

  @Override
  public void glPopName() {
    org.lwjgl.opengl.GL11.glPopName();
  }

  @Override
  public void glPrimitiveRestartIndex(int index) {
    org.lwjgl.opengl.GL31.glPrimitiveRestartIndex(index);
  }

  @Override
  public void glPrioritizeTextures(int n, int[] textures, float[] priorities) {
    long p1 = TLinGLPointers.in(textures);
    long p2 = TLinGLPointers.in(priorities);
    try {
      org.lwjgl.opengl.GL11.nglPrioritizeTextures(n, p1, p2);
    } finally {
      TLinGLPointers.out(textures, p1, false);
      TLinGLPointers.out(priorities, p2, false);
    }
  }

  @Override
  public void glPrioritizeTextures(int n, java.nio.IntBuffer textures, java.nio.FloatBuffer priorities) {
    long p1 = TLinGLPointers.in(textures);
    long p2 = TLinGLPointers.in(priorities);
    try {
      org.lwjgl.opengl.GL11.nglPrioritizeTextures(n, p1, p2);
    } finally {
      TLinGLPointers.out(textures, p1, false);
      TLinGLPointers.out(priorities, p2, false);
    }
  }

  @Override
  public void glProgramBinary(int program, int binaryFormat, java.nio.Buffer binary, int length) {
    long p2 = TLinGLPointers.in(binary);
    try {
      org.lwjgl.opengl.GL41.nglProgramBinary(program, binaryFormat, p2, length);
    } finally {
      TLinGLPointers.out(binary, p2, false);
    }
  }

  @Override
  public void glProgramParameteri(int program, int pname, int value) {
    org.lwjgl.opengl.GL41.glProgramParameteri(program, pname, value);
  }

  @Override
  public void glProgramUniform1d(int program, int location, double v0) {
    org.lwjgl.opengl.GL41.glProgramUniform1d(program, location, v0);
  }

  @Override
  public void glProgramUniform1dv(int program, int location, int count, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform1dv(int program, int location, int count, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform1f(int program, int location, float v0) {
    org.lwjgl.opengl.GL41.glProgramUniform1f(program, location, v0);
  }

  @Override
  public void glProgramUniform1fv(int program, int location, int count, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform1fv(int program, int location, int count, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform1i(int program, int location, int v0) {
    org.lwjgl.opengl.GL41.glProgramUniform1i(program, location, v0);
  }

  @Override
  public void glProgramUniform1iv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform1iv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform1ui(int program, int location, int v0) {
    org.lwjgl.opengl.GL41.glProgramUniform1ui(program, location, v0);
  }

  @Override
  public void glProgramUniform1uiv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform1uiv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2d(int program, int location, double v0, double v1) {
    org.lwjgl.opengl.GL41.glProgramUniform2d(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2dv(int program, int location, int count, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2dv(int program, int location, int count, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2f(int program, int location, float v0, float v1) {
    org.lwjgl.opengl.GL41.glProgramUniform2f(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2fv(int program, int location, int count, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2fv(int program, int location, int count, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2i(int program, int location, int v0, int v1) {
    org.lwjgl.opengl.GL41.glProgramUniform2i(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2iv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2iv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2ui(int program, int location, int v0, int v1) {
    org.lwjgl.opengl.GL41.glProgramUniform2ui(program, location, v0, v1);
  }

  @Override
  public void glProgramUniform2uiv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform2uiv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3d(int program, int location, double v0, double v1, double v2) {
    org.lwjgl.opengl.GL41.glProgramUniform3d(program, location, v0, v1, v2);
  }

  @Override
  public void glProgramUniform3dv(int program, int location, int count, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3dv(int program, int location, int count, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3f(int program, int location, float v0, float v1, float v2) {
    org.lwjgl.opengl.GL41.glProgramUniform3f(program, location, v0, v1, v2);
  }

  @Override
  public void glProgramUniform3fv(int program, int location, int count, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3fv(int program, int location, int count, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3i(int program, int location, int v0, int v1, int v2) {
    org.lwjgl.opengl.GL41.glProgramUniform3i(program, location, v0, v1, v2);
  }

  @Override
  public void glProgramUniform3iv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3iv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3ui(int program, int location, int v0, int v1, int v2) {
    org.lwjgl.opengl.GL41.glProgramUniform3ui(program, location, v0, v1, v2);
  }

  @Override
  public void glProgramUniform3uiv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform3uiv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4d(int program, int location, double v0, double v1, double v2, double v3) {
    org.lwjgl.opengl.GL41.glProgramUniform4d(program, location, v0, v1, v2, v3);
  }

  @Override
  public void glProgramUniform4dv(int program, int location, int count, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4dv(int program, int location, int count, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4dv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4f(int program, int location, float v0, float v1, float v2, float v3) {
    org.lwjgl.opengl.GL41.glProgramUniform4f(program, location, v0, v1, v2, v3);
  }

  @Override
  public void glProgramUniform4fv(int program, int location, int count, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4fv(int program, int location, int count, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4fv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4i(int program, int location, int v0, int v1, int v2, int v3) {
    org.lwjgl.opengl.GL41.glProgramUniform4i(program, location, v0, v1, v2, v3);
  }

  @Override
  public void glProgramUniform4iv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4iv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4iv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4ui(int program, int location, int v0, int v1, int v2, int v3) {
    org.lwjgl.opengl.GL41.glProgramUniform4ui(program, location, v0, v1, v2, v3);
  }

  @Override
  public void glProgramUniform4uiv(int program, int location, int count, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniform4uiv(int program, int location, int count, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4uiv(program, location, count, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, double[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int program, int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3dv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, float[] value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int program, int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p4 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3fv(program, location, count, transpose, p4);
    } finally {
      TLinGLPointers.out(value, p4, false);
    }
  }

  @Override
  public void glProvokingVertex(int mode) {
    org.lwjgl.opengl.GL32.glProvokingVertex(mode);
  }

  @Override
  public void glPushAttrib(int mask) {
    org.lwjgl.opengl.GL11.glPushAttrib(mask);
  }

  @Override
  public void glPushClientAttrib(int mask) {
    org.lwjgl.opengl.GL11.glPushClientAttrib(mask);
  }

  @Override
  public void glPushDebugGroup(int source, int id, int length, java.lang.String message) {
    long p3 = TLinGLPointers.in(message);
    try {
      org.lwjgl.opengl.GL43.nglPushDebugGroup(source, id, length, p3);
    } finally {
      TLinGLPointers.out(message, p3, false);
    }
  }

  @Override
  public void glPushMatrix() {
    org.lwjgl.opengl.GL11.glPushMatrix();
  }

  @Override
  public void glPushName(int name) {
    org.lwjgl.opengl.GL11.glPushName(name);
  }

  @Override
  public void glQueryCounter(int id, int target) {
    org.lwjgl.opengl.GL33.glQueryCounter(id, target);
  }

  @Override
  public void glRasterPos2d(double x, double y) {
    org.lwjgl.opengl.GL11.glRasterPos2d(x, y);
  }

  @Override
  public void glRasterPos2dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos2dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos2f(float x, float y) {
    org.lwjgl.opengl.GL11.glRasterPos2f(x, y);
  }

  @Override
  public void glRasterPos2fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos2fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos2i(int x, int y) {
    org.lwjgl.opengl.GL11.glRasterPos2i(x, y);
  }

  @Override
  public void glRasterPos2iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos2iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos2s(short x, short y) {
    org.lwjgl.opengl.GL11.glRasterPos2s(x, y);
  }

  @Override
  public void glRasterPos2sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos2sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glRasterPos3d(double x, double y, double z) {
    org.lwjgl.opengl.GL11.glRasterPos3d(x, y, z);
  }

  @Override
  public void glRasterPos3dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3f(float x, float y, float z) {
    org.lwjgl.opengl.GL11.glRasterPos3f(x, y, z);
  }

  @Override
  public void glRasterPos3fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3i(int x, int y, int z) {
    org.lwjgl.opengl.GL11.glRasterPos3i(x, y, z);
  }

  @Override
  public void glRasterPos3iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3s(short x, short y, short z) {
    org.lwjgl.opengl.GL11.glRasterPos3s(x, y, z);
  }

  @Override
  public void glRasterPos3sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4d(double x, double y, double z, double w) {
    org.lwjgl.opengl.GL11.glRasterPos4d(x, y, z, w);
  }

  @Override
  public void glRasterPos4dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4f(float x, float y, float z, float w) {
    org.lwjgl.opengl.GL11.glRasterPos4f(x, y, z, w);
  }

  @Override
  public void glRasterPos4fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4i(int x, int y, int z, int w) {
    org.lwjgl.opengl.GL11.glRasterPos4i(x, y, z, w);
  }

  @Override
  public void glRasterPos4iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4s(short x, short y, short z, short w) {
    org.lwjgl.opengl.GL11.glRasterPos4s(x, y, z, w);
  }

  @Override
  public void glRasterPos4sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos4sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glReadBuffer(int mode) {
    org.lwjgl.opengl.GL11.glReadBuffer(mode);
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, byte[] pixels) {
    long p6 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglReadPixels(x, y, width, height, format, type, p6);
    } finally {
      TLinGLPointers.out(pixels, p6, true);
    }
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, float[] pixels) {
    long p6 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglReadPixels(x, y, width, height, format, type, p6);
    } finally {
      TLinGLPointers.out(pixels, p6, true);
    }
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, java.nio.Buffer pixels) {
    long p6 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglReadPixels(x, y, width, height, format, type, p6);
    } finally {
      TLinGLPointers.out(pixels, p6, true);
    }
  }

  @Override
  public void glReadPixels(int x, int y, int width, int height, int format, int type, long data_buffer_offset) {
    org.lwjgl.opengl.GL11.glReadPixels(x, y, width, height, format, type, data_buffer_offset);
  }

  @Override
  public void glReadnPixels(int x, int y, int width, int height, int format, int type, int pixels_buf_size, java.nio.Buffer data) {
    long p7 = TLinGLPointers.in(data);
    try {
      org.lwjgl.opengl.GL45.nglReadnPixels(x, y, width, height, format, type, pixels_buf_size, p7);
    } finally {
      TLinGLPointers.out(data, p7, true);
    }
  }

  @Override
  public void glRectd(double x1, double y1, double x2, double y2) {
    org.lwjgl.opengl.GL11.glRectd(x1, y1, x2, y2);
  }

  @Override
  public void glRectdv(double[] v1, double[] v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectdv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glRectdv(java.nio.DoubleBuffer v1, java.nio.DoubleBuffer v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectdv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glRectf(float x1, float y1, float x2, float y2) {
    org.lwjgl.opengl.GL11.glRectf(x1, y1, x2, y2);
  }

  @Override
  public void glRectfv(float[] v1, float[] v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectfv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glRectfv(java.nio.FloatBuffer v1, java.nio.FloatBuffer v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectfv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glRecti(int x1, int y1, int x2, int y2) {
    org.lwjgl.opengl.GL11.glRecti(x1, y1, x2, y2);
  }

  @Override
  public void glRectiv(int[] v1, int[] v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectiv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glRectiv(java.nio.IntBuffer v1, java.nio.IntBuffer v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectiv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glRects(short x1, short y1, short x2, short y2) {
    org.lwjgl.opengl.GL11.glRects(x1, y1, x2, y2);
  }

  @Override
  public void glRectsv(java.nio.ShortBuffer v1, java.nio.ShortBuffer v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectsv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glRectsv(short[] v1, short[] v2) {
    long p0 = TLinGLPointers.in(v1);
    long p1 = TLinGLPointers.in(v2);
    try {
      org.lwjgl.opengl.GL11.nglRectsv(p0, p1);
    } finally {
      TLinGLPointers.out(v1, p0, false);
      TLinGLPointers.out(v2, p1, false);
    }
  }

  @Override
  public void glReleaseShaderCompiler() {
    org.lwjgl.opengl.GL41.glReleaseShaderCompiler();
  }

  @Override
  public int glRenderMode(int mode) {
    return org.lwjgl.opengl.GL11.glRenderMode(mode);
  }

  @Override
  public void glRenderbufferStorage(int target, int internalformat, int width, int height) {
    org.lwjgl.opengl.GL30.glRenderbufferStorage(target, internalformat, width, height);
  }

  @Override
  public void glRenderbufferStorageEXT(int target, int internalformat, int width, int height) {
    org.lwjgl.opengl.EXTFramebufferObject.glRenderbufferStorageEXT(target, internalformat, width, height);
  }

  @Override
  public void glRenderbufferStorageMultisample(int target, int samples, int internalformat, int width, int height) {
    org.lwjgl.opengl.GL30.glRenderbufferStorageMultisample(target, samples, internalformat, width, height);
  }

  @Override
  public void glResumeTransformFeedback() {
    org.lwjgl.opengl.GL40.glResumeTransformFeedback();
  }

  @Override
  public void glRotated(double angle, double x, double y, double z) {
    org.lwjgl.opengl.GL11.glRotated(angle, x, y, z);
  }

  @Override
  public void glRotatef(float angle, float x, float y, float z) {
    org.lwjgl.opengl.GL11.glRotatef(angle, x, y, z);
  }

  @Override
  public void glSampleCoverage(float value, boolean invert) {
    org.lwjgl.opengl.GL13.glSampleCoverage(value, invert);
  }

  @Override
  public void glSampleMaski(int index, int mask) {
    org.lwjgl.opengl.GL32.glSampleMaski(index, mask);
  }

  @Override
  public void glSamplerParameterIiv(int sampler, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glSamplerParameterIiv(int sampler, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glSamplerParameterIuiv(int sampler, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIuiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glSamplerParameterIuiv(int sampler, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIuiv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glSamplerParameterf(int sampler, int pname, float param) {
    org.lwjgl.opengl.GL33.glSamplerParameterf(sampler, pname, param);
  }

  @Override
  public void glSamplerParameterfv(int sampler, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterfv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glSamplerParameterfv(int sampler, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterfv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glSamplerParameteri(int sampler, int pname, int param) {
    org.lwjgl.opengl.GL33.glSamplerParameteri(sampler, pname, param);
  }

  @Override
  public void glSamplerParameteriv(int sampler, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameteriv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glSamplerParameteriv(int sampler, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameteriv(sampler, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glScaled(double x, double y, double z) {
    org.lwjgl.opengl.GL11.glScaled(x, y, z);
  }

  @Override
  public void glScalef(float x, float y, float z) {
    org.lwjgl.opengl.GL11.glScalef(x, y, z);
  }

  @Override
  public void glScissor(int x, int y, int width, int height) {
    org.lwjgl.opengl.GL11.glScissor(x, y, width, height);
  }

  @Override
  public void glScissorArrayv(int first, int count, int[] v) {
    long p2 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglScissorArrayv(first, count, p2);
    } finally {
      TLinGLPointers.out(v, p2, false);
    }
  }

  @Override
  public void glScissorArrayv(int first, int count, java.nio.IntBuffer v) {
    long p2 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglScissorArrayv(first, count, p2);
    } finally {
      TLinGLPointers.out(v, p2, false);
    }
  }

  @Override
  public void glScissorIndexed(int index, int left, int bottom, int width, int height) {
    org.lwjgl.opengl.GL41.glScissorIndexed(index, left, bottom, width, height);
  }

  @Override
  public void glScissorIndexedv(int index, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglScissorIndexedv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glScissorIndexedv(int index, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglScissorIndexedv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glSecondaryColor3b(byte red, byte green, byte blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3b(red, green, blue);
  }

  @Override
  public void glSecondaryColor3bv(byte[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3bv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3d(double red, double green, double blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3d(red, green, blue);
  }

  @Override
  public void glSecondaryColor3dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3f(float red, float green, float blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3f(red, green, blue);
  }

  @Override
  public void glSecondaryColor3fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3i(int red, int green, int blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3i(red, green, blue);
  }

  @Override
  public void glSecondaryColor3iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3s(short red, short green, short blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3s(red, green, blue);
  }

  @Override
  public void glSecondaryColor3sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3ub(byte red, byte green, byte blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3ub(red, green, blue);
  }

  @Override
  public void glSecondaryColor3ubv(byte[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3ubv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3ui(int red, int green, int blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3ui(red, green, blue);
  }

  @Override
  public void glSecondaryColor3uiv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3uiv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3uiv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3uiv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3us(short red, short green, short blue) {
    org.lwjgl.opengl.GL14.glSecondaryColor3us(red, green, blue);
  }

  @Override
  public void glSecondaryColor3usv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3usv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3usv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3usv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glSecondaryColorP3ui(int type, int color) {
    org.lwjgl.opengl.GL33.glSecondaryColorP3ui(type, color);
  }

  @Override
  public void glSecondaryColorP3uiv(int type, int[] color) {
    long p1 = TLinGLPointers.in(color);
    try {
      org.lwjgl.opengl.GL33.nglSecondaryColorP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(color, p1, false);
    }
  }

  @Override
  public void glSecondaryColorP3uiv(int type, java.nio.IntBuffer color) {
    long p1 = TLinGLPointers.in(color);
    try {
      org.lwjgl.opengl.GL33.nglSecondaryColorP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(color, p1, false);
    }
  }

  @Override
  public void glSecondaryColorPointer(int size, int type, int stride, java.nio.Buffer pointer) {
    long p3 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL14.nglSecondaryColorPointer(size, type, stride, p3);
    retain("glSecondaryColorPointer", TLinGLPointers.isCopy(pointer) ? p3 : 0L);
  }

  @Override
  public void glSelectBuffer(int a0, com.luciad.view.opengl.binding.ILcdGLIntBuffer a1) {
    if (TLinGLPointers.isCopy(a1)) {
      throw new IllegalArgumentException("glSelectBuffer needs a direct buffer, since GL writes into it later");
    }
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglSelectBuffer(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glSelectBuffer(int size, int[] buffer) {
    if (TLinGLPointers.isCopy(buffer)) {
      throw new IllegalArgumentException("glSelectBuffer needs a direct buffer, since GL writes into it later");
    }
    long p1 = TLinGLPointers.in(buffer);
    try {
      org.lwjgl.opengl.GL11.nglSelectBuffer(size, p1);
    } finally {
      TLinGLPointers.out(buffer, p1, false);
    }
  }

  @Override
  public void glSelectBuffer(int a0, java.nio.IntBuffer a1) {
    if (TLinGLPointers.isCopy(a1)) {
      throw new IllegalArgumentException("glSelectBuffer needs a direct buffer, since GL writes into it later");
    }
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglSelectBuffer(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glShadeModel(int mode) {
    org.lwjgl.opengl.GL11.glShadeModel(mode);
  }

  @Override
  public void glShaderBinary(int n, int[] shaders, int binaryformat, java.nio.Buffer binary, int length) {
    long p1 = TLinGLPointers.in(shaders);
    long p3 = TLinGLPointers.in(binary);
    try {
      org.lwjgl.opengl.GL41.nglShaderBinary(n, p1, binaryformat, p3, length);
    } finally {
      TLinGLPointers.out(shaders, p1, false);
      TLinGLPointers.out(binary, p3, false);
    }
  }

  @Override
  public void glShaderBinary(int count, java.nio.IntBuffer shaders, int binaryformat, java.nio.Buffer binary, int length) {
    long p1 = TLinGLPointers.in(shaders);
    long p3 = TLinGLPointers.in(binary);
    try {
      org.lwjgl.opengl.GL41.nglShaderBinary(count, p1, binaryformat, p3, length);
    } finally {
      TLinGLPointers.out(shaders, p1, false);
      TLinGLPointers.out(binary, p3, false);
    }
  }

  @Override
  public void glShaderStorageBlockBinding(int program, int storageBlockIndex, int storageBlockBinding) {
    org.lwjgl.opengl.GL43.glShaderStorageBlockBinding(program, storageBlockIndex, storageBlockBinding);
  }

  @Override
  public void glSpecializeShader(int shader, java.lang.String pEntryPoint, int numSpecializationConstants, int[] pConstantIndex, int[] pConstantValue) {
    long p1 = TLinGLPointers.in(pEntryPoint);
    long p3 = TLinGLPointers.in(pConstantIndex);
    long p4 = TLinGLPointers.in(pConstantValue);
    try {
      org.lwjgl.opengl.GL46.nglSpecializeShader(shader, p1, numSpecializationConstants, p3, p4);
    } finally {
      TLinGLPointers.out(pEntryPoint, p1, false);
      TLinGLPointers.out(pConstantIndex, p3, false);
      TLinGLPointers.out(pConstantValue, p4, false);
    }
  }

  @Override
  public void glSpecializeShader(int shader, java.lang.String pEntryPoint, int numSpecializationConstants, java.nio.IntBuffer pConstantIndex, java.nio.IntBuffer pConstantValue) {
    long p1 = TLinGLPointers.in(pEntryPoint);
    long p3 = TLinGLPointers.in(pConstantIndex);
    long p4 = TLinGLPointers.in(pConstantValue);
    try {
      org.lwjgl.opengl.GL46.nglSpecializeShader(shader, p1, numSpecializationConstants, p3, p4);
    } finally {
      TLinGLPointers.out(pEntryPoint, p1, false);
      TLinGLPointers.out(pConstantIndex, p3, false);
      TLinGLPointers.out(pConstantValue, p4, false);
    }
  }

  @Override
  public void glStencilFunc(int func, int ref, int mask) {
    org.lwjgl.opengl.GL11.glStencilFunc(func, ref, mask);
  }

  @Override
  public void glStencilFuncSeparate(int face, int func, int ref, int mask) {
    org.lwjgl.opengl.GL20.glStencilFuncSeparate(face, func, ref, mask);
  }

  @Override
  public void glStencilMask(int mask) {
    org.lwjgl.opengl.GL11.glStencilMask(mask);
  }

  @Override
  public void glStencilMaskSeparate(int face, int mask) {
    org.lwjgl.opengl.GL20.glStencilMaskSeparate(face, mask);
  }

  @Override
  public void glStencilOp(int fail, int zfail, int zpass) {
    org.lwjgl.opengl.GL11.glStencilOp(fail, zfail, zpass);
  }

  @Override
  public void glStencilOpSeparate(int face, int sfail, int dpfail, int dppass) {
    org.lwjgl.opengl.GL20.glStencilOpSeparate(face, sfail, dpfail, dppass);
  }

  @Override
  public void glTexBuffer(int target, int internalformat, int buffer) {
    org.lwjgl.opengl.GL31.glTexBuffer(target, internalformat, buffer);
  }

  @Override
  public void glTexBufferRange(int target, int internalformat, int buffer, long offset, long size) {
    org.lwjgl.opengl.GL43.glTexBufferRange(target, internalformat, buffer, offset, size);
  }

  @Override
  public void glTexCoord1d(double s) {
    org.lwjgl.opengl.GL11.glTexCoord1d(s);
  }

  @Override
  public void glTexCoord1dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord1dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord1f(float s) {
    org.lwjgl.opengl.GL11.glTexCoord1f(s);
  }

  @Override
  public void glTexCoord1fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord1fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord1i(int s) {
    org.lwjgl.opengl.GL11.glTexCoord1i(s);
  }

  @Override
  public void glTexCoord1iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord1iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord1s(short s) {
    org.lwjgl.opengl.GL11.glTexCoord1s(s);
  }

  @Override
  public void glTexCoord1sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord1sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2d(double s, double t) {
    org.lwjgl.opengl.GL11.glTexCoord2d(s, t);
  }

  @Override
  public void glTexCoord2dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2f(float s, float t) {
    org.lwjgl.opengl.GL11.glTexCoord2f(s, t);
  }

  @Override
  public void glTexCoord2fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2i(int s, int t) {
    org.lwjgl.opengl.GL11.glTexCoord2i(s, t);
  }

  @Override
  public void glTexCoord2iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2s(short s, short t) {
    org.lwjgl.opengl.GL11.glTexCoord2s(s, t);
  }

  @Override
  public void glTexCoord2sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord2sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3d(double s, double t, double r) {
    org.lwjgl.opengl.GL11.glTexCoord3d(s, t, r);
  }

  @Override
  public void glTexCoord3dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3f(float s, float t, float r) {
    org.lwjgl.opengl.GL11.glTexCoord3f(s, t, r);
  }

  @Override
  public void glTexCoord3fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3i(int s, int t, int r) {
    org.lwjgl.opengl.GL11.glTexCoord3i(s, t, r);
  }

  @Override
  public void glTexCoord3iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3s(short s, short t, short r) {
    org.lwjgl.opengl.GL11.glTexCoord3s(s, t, r);
  }

  @Override
  public void glTexCoord3sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord3sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4d(double s, double t, double r, double q) {
    org.lwjgl.opengl.GL11.glTexCoord4d(s, t, r, q);
  }

  @Override
  public void glTexCoord4dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4f(float s, float t, float r, float q) {
    org.lwjgl.opengl.GL11.glTexCoord4f(s, t, r, q);
  }

  @Override
  public void glTexCoord4fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4i(int s, int t, int r, int q) {
    org.lwjgl.opengl.GL11.glTexCoord4i(s, t, r, q);
  }

  @Override
  public void glTexCoord4iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4s(short s, short t, short r, short q) {
    org.lwjgl.opengl.GL11.glTexCoord4s(s, t, r, q);
  }

  @Override
  public void glTexCoord4sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoord4sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glTexCoordP1ui(int type, int coords) {
    org.lwjgl.opengl.GL33.glTexCoordP1ui(type, coords);
  }

  @Override
  public void glTexCoordP1uiv(int type, int[] coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP1uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordP1uiv(int type, java.nio.IntBuffer coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP1uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordP2ui(int type, int coords) {
    org.lwjgl.opengl.GL33.glTexCoordP2ui(type, coords);
  }

  @Override
  public void glTexCoordP2uiv(int type, int[] coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP2uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordP2uiv(int type, java.nio.IntBuffer coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP2uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordP3ui(int type, int coords) {
    org.lwjgl.opengl.GL33.glTexCoordP3ui(type, coords);
  }

  @Override
  public void glTexCoordP3uiv(int type, int[] coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordP3uiv(int type, java.nio.IntBuffer coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordP4ui(int type, int coords) {
    org.lwjgl.opengl.GL33.glTexCoordP4ui(type, coords);
  }

  @Override
  public void glTexCoordP4uiv(int type, int[] coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP4uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordP4uiv(int type, java.nio.IntBuffer coords) {
    long p1 = TLinGLPointers.in(coords);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP4uiv(type, p1);
    } finally {
      TLinGLPointers.out(coords, p1, false);
    }
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, com.luciad.view.opengl.binding.ILcdGLBuffer pointer) {
    long p3 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglTexCoordPointer(size, type, stride, p3);
    retain("glTexCoordPointer", TLinGLPointers.isCopy(pointer) ? p3 : 0L);
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, com.luciad.view.opengl.binding.ILcdGLFloatBuffer pointer) {
    long p3 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglTexCoordPointer(size, type, stride, p3);
    retain("glTexCoordPointer", TLinGLPointers.isCopy(pointer) ? p3 : 0L);
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, java.nio.Buffer pointer) {
    long p3 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglTexCoordPointer(size, type, stride, p3);
    retain("glTexCoordPointer", TLinGLPointers.isCopy(pointer) ? p3 : 0L);
  }

  @Override
  public void glTexCoordPointer(int size, int type, int stride, long pointer_buffer_offset) {
    org.lwjgl.opengl.GL11.glTexCoordPointer(size, type, stride, pointer_buffer_offset);
  }

  @Override
  public void glTexEnvf(int target, int pname, float param) {
    org.lwjgl.opengl.GL11.glTexEnvf(target, pname, param);
  }

  @Override
  public void glTexEnvfv(int target, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexEnvfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexEnvfv(int target, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexEnvfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexEnvi(int target, int pname, int param) {
    org.lwjgl.opengl.GL11.glTexEnvi(target, pname, param);
  }

  @Override
  public void glTexEnviv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexEnviv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexEnviv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexEnviv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexGend(int coord, int pname, double param) {
    org.lwjgl.opengl.GL11.glTexGend(coord, pname, param);
  }

  @Override
  public void glTexGendv(int coord, int pname, double[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexGendv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexGendv(int coord, int pname, java.nio.DoubleBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexGendv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexGenf(int coord, int pname, float param) {
    org.lwjgl.opengl.GL11.glTexGenf(coord, pname, param);
  }

  @Override
  public void glTexGenfv(int coord, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexGenfv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexGenfv(int coord, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexGenfv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexGeni(int coord, int pname, int param) {
    org.lwjgl.opengl.GL11.glTexGeni(coord, pname, param);
  }

  @Override
  public void glTexGeniv(int coord, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexGeniv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexGeniv(int coord, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexGeniv(coord, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, java.nio.Buffer pixels) {
    long p7 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglTexImage1D(target, level, internalformat, width, border, format, type, p7);
    } finally {
      TLinGLPointers.out(pixels, p7, false);
    }
  }

  @Override
  public void glTexImage1D(int target, int level, int internalformat, int width, int border, int format, int type, long pixelsOffset) {
    org.lwjgl.opengl.GL11.glTexImage1D(target, level, internalformat, width, border, format, type, pixelsOffset);
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, byte[] pixels) {
    long p8 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglTexImage2D(target, level, internalformat, width, height, border, format, type, p8);
    } finally {
      TLinGLPointers.out(pixels, p8, false);
    }
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, float[] pixels) {
    long p8 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglTexImage2D(target, level, internalformat, width, height, border, format, type, p8);
    } finally {
      TLinGLPointers.out(pixels, p8, false);
    }
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, java.nio.Buffer pixels) {
    long p8 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglTexImage2D(target, level, internalformat, width, height, border, format, type, p8);
    } finally {
      TLinGLPointers.out(pixels, p8, false);
    }
  }

  @Override
  public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, long pixelsOffset) {
    org.lwjgl.opengl.GL11.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixelsOffset);
  }

  @Override
  public void glTexImage2DMultisample(int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) {
    org.lwjgl.opengl.GL32.glTexImage2DMultisample(target, samples, internalformat, width, height, fixedsamplelocations);
  }

  @Override
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, java.nio.Buffer pixels) {
    long p9 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL12.nglTexImage3D(target, level, internalformat, width, height, depth, border, format, type, p9);
    } finally {
      TLinGLPointers.out(pixels, p9, false);
    }
  }

  @Override
  public void glTexImage3D(int target, int level, int internalformat, int width, int height, int depth, int border, int format, int type, long pixelsOffset) {
    org.lwjgl.opengl.GL12.glTexImage3D(target, level, internalformat, width, height, depth, border, format, type, pixelsOffset);
  }

  @Override
  public void glTexImage3DMultisample(int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) {
    org.lwjgl.opengl.GL32.glTexImage3DMultisample(target, samples, internalformat, width, height, depth, fixedsamplelocations);
  }

  @Override
  public void glTexParameterIiv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexParameterIiv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexParameterIuiv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIuiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexParameterIuiv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIuiv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexParameterf(int target, int pname, float param) {
    org.lwjgl.opengl.GL11.glTexParameterf(target, pname, param);
  }

  @Override
  public void glTexParameterfv(int target, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexParameterfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexParameterfv(int target, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexParameterfv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexParameteri(int target, int pname, int param) {
    org.lwjgl.opengl.GL11.glTexParameteri(target, pname, param);
  }

  @Override
  public void glTexParameteriv(int target, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexParameteriv(int target, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL11.nglTexParameteriv(target, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTexStorage1D(int target, int levels, int internalformat, int width) {
    org.lwjgl.opengl.GL42.glTexStorage1D(target, levels, internalformat, width);
  }

  @Override
  public void glTexStorage2D(int target, int levels, int internalformat, int width, int height) {
    org.lwjgl.opengl.GL42.glTexStorage2D(target, levels, internalformat, width, height);
  }

  @Override
  public void glTexStorage2DMultisample(int target, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) {
    org.lwjgl.opengl.GL43.glTexStorage2DMultisample(target, samples, internalformat, width, height, fixedsamplelocations);
  }

  @Override
  public void glTexStorage3D(int target, int levels, int internalformat, int width, int height, int depth) {
    org.lwjgl.opengl.GL42.glTexStorage3D(target, levels, internalformat, width, height, depth);
  }

  @Override
  public void glTexStorage3DMultisample(int target, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) {
    org.lwjgl.opengl.GL43.glTexStorage3DMultisample(target, samples, internalformat, width, height, depth, fixedsamplelocations);
  }

  @Override
  public void glTexSubImage1D(int target, int level, int xoffset, int width, int format, int type, java.nio.Buffer pixels) {
    long p6 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglTexSubImage1D(target, level, xoffset, width, format, type, p6);
    } finally {
      TLinGLPointers.out(pixels, p6, false);
    }
  }

  @Override
  public void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, java.nio.Buffer pixels) {
    long p8 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL11.nglTexSubImage2D(target, level, xoffset, yoffset, width, height, format, type, p8);
    } finally {
      TLinGLPointers.out(pixels, p8, false);
    }
  }

  @Override
  public void glTexSubImage3D(int target, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, java.nio.Buffer pixels) {
    long p10 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL12.nglTexSubImage3D(target, level, xoffset, yoffset, zoffset, width, height, depth, format, type, p10);
    } finally {
      TLinGLPointers.out(pixels, p10, false);
    }
  }

  @Override
  public void glTextureBarrier() {
    org.lwjgl.opengl.GL45.glTextureBarrier();
  }

  @Override
  public void glTextureBuffer(int texture, int internalformat, int buffer) {
    org.lwjgl.opengl.GL45.glTextureBuffer(texture, internalformat, buffer);
  }

  @Override
  public void glTextureBufferRange(int texture, int internalformat, int buffer, long offset, long size) {
    org.lwjgl.opengl.GL45.glTextureBufferRange(texture, internalformat, buffer, offset, size);
  }

  @Override
  public void glTextureParameterIiv(int texture, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureParameterIiv(int texture, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureParameterIuiv(int texture, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIuiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureParameterIuiv(int texture, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIuiv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureParameterf(int texture, int pname, float param) {
    org.lwjgl.opengl.GL45.glTextureParameterf(texture, pname, param);
  }

  @Override
  public void glTextureParameterfv(int texture, int pname, float[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterfv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureParameterfv(int texture, int pname, java.nio.FloatBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterfv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureParameteri(int texture, int pname, int param) {
    org.lwjgl.opengl.GL45.glTextureParameteri(texture, pname, param);
  }

  @Override
  public void glTextureParameteriv(int texture, int pname, int[] params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameteriv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureParameteriv(int texture, int pname, java.nio.IntBuffer params) {
    long p2 = TLinGLPointers.in(params);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameteriv(texture, pname, p2);
    } finally {
      TLinGLPointers.out(params, p2, false);
    }
  }

  @Override
  public void glTextureStorage1D(int texture, int levels, int internalformat, int width) {
    org.lwjgl.opengl.GL45.glTextureStorage1D(texture, levels, internalformat, width);
  }

  @Override
  public void glTextureStorage2D(int texture, int levels, int internalformat, int width, int height) {
    org.lwjgl.opengl.GL45.glTextureStorage2D(texture, levels, internalformat, width, height);
  }

  @Override
  public void glTextureStorage2DMultisample(int texture, int samples, int internalformat, int width, int height, boolean fixedsamplelocations) {
    org.lwjgl.opengl.GL45.glTextureStorage2DMultisample(texture, samples, internalformat, width, height, fixedsamplelocations);
  }

  @Override
  public void glTextureStorage3D(int texture, int levels, int internalformat, int width, int height, int depth) {
    org.lwjgl.opengl.GL45.glTextureStorage3D(texture, levels, internalformat, width, height, depth);
  }

  @Override
  public void glTextureStorage3DMultisample(int texture, int samples, int internalformat, int width, int height, int depth, boolean fixedsamplelocations) {
    org.lwjgl.opengl.GL45.glTextureStorage3DMultisample(texture, samples, internalformat, width, height, depth, fixedsamplelocations);
  }

  @Override
  public void glTextureSubImage1D(int texture, int level, int xoffset, int width, int format, int type, java.nio.Buffer pixels) {
    long p6 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglTextureSubImage1D(texture, level, xoffset, width, format, type, p6);
    } finally {
      TLinGLPointers.out(pixels, p6, false);
    }
  }

  @Override
  public void glTextureSubImage2D(int texture, int level, int xoffset, int yoffset, int width, int height, int format, int type, java.nio.Buffer pixels) {
    long p8 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglTextureSubImage2D(texture, level, xoffset, yoffset, width, height, format, type, p8);
    } finally {
      TLinGLPointers.out(pixels, p8, false);
    }
  }

  @Override
  public void glTextureSubImage3D(int texture, int level, int xoffset, int yoffset, int zoffset, int width, int height, int depth, int format, int type, java.nio.Buffer pixels) {
    long p10 = TLinGLPointers.in(pixels);
    try {
      org.lwjgl.opengl.GL45.nglTextureSubImage3D(texture, level, xoffset, yoffset, zoffset, width, height, depth, format, type, p10);
    } finally {
      TLinGLPointers.out(pixels, p10, false);
    }
  }

  @Override
  public void glTextureView(int texture, int target, int origtexture, int internalformat, int minlevel, int numlevels, int minlayer, int numlayers) {
    org.lwjgl.opengl.GL43.glTextureView(texture, target, origtexture, internalformat, minlevel, numlevels, minlayer, numlayers);
  }

  @Override
  public void glTransformFeedbackBufferBase(int xfb, int index, int buffer) {
    org.lwjgl.opengl.GL45.glTransformFeedbackBufferBase(xfb, index, buffer);
  }

  @Override
  public void glTransformFeedbackBufferRange(int xfb, int index, int buffer, long offset, long size) {
    org.lwjgl.opengl.GL45.glTransformFeedbackBufferRange(xfb, index, buffer, offset, size);
  }

  @Override
  public void glTranslated(double x, double y, double z) {
    org.lwjgl.opengl.GL11.glTranslated(x, y, z);
  }

  @Override
  public void glTranslatef(float x, float y, float z) {
    org.lwjgl.opengl.GL11.glTranslatef(x, y, z);
  }

  @Override
  public void glUniform1d(int location, double x) {
    org.lwjgl.opengl.GL40.glUniform1d(location, x);
  }

  @Override
  public void glUniform1dv(int location, int count, double[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform1dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform1dv(int location, int count, java.nio.DoubleBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform1dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform1f(int location, float v0) {
    org.lwjgl.opengl.GL20.glUniform1f(location, v0);
  }

  @Override
  public void glUniform1fARB(int location, float v0) {
    org.lwjgl.opengl.ARBShaderObjects.glUniform1fARB(location, v0);
  }

  @Override
  public void glUniform1fv(int location, int count, float[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform1fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform1fv(int location, int count, java.nio.FloatBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform1fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform1i(int location, int v0) {
    org.lwjgl.opengl.GL20.glUniform1i(location, v0);
  }

  @Override
  public void glUniform1iv(int location, int count, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform1iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform1iv(int location, int count, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform1iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform1ui(int location, int x) {
    org.lwjgl.opengl.GL30.glUniform1ui(location, x);
  }

  @Override
  public void glUniform1uiv(int location, int count, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglUniform1uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform1uiv(int location, int count, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglUniform1uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2d(int location, double x, double y) {
    org.lwjgl.opengl.GL40.glUniform2d(location, x, y);
  }

  @Override
  public void glUniform2dv(int location, int count, double[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform2dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2dv(int location, int count, java.nio.DoubleBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform2dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2f(int location, float x, float y) {
    org.lwjgl.opengl.GL20.glUniform2f(location, x, y);
  }

  @Override
  public void glUniform2fv(int location, int count, float[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform2fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2fv(int location, int count, java.nio.FloatBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform2fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2i(int location, int x, int y) {
    org.lwjgl.opengl.GL20.glUniform2i(location, x, y);
  }

  @Override
  public void glUniform2iv(int location, int count, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform2iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2iv(int location, int count, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform2iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2ui(int location, int v0, int v1) {
    org.lwjgl.opengl.GL30.glUniform2ui(location, v0, v1);
  }

  @Override
  public void glUniform2uiv(int location, int count, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglUniform2uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform2uiv(int location, int count, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglUniform2uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3d(int location, double x, double y, double z) {
    org.lwjgl.opengl.GL40.glUniform3d(location, x, y, z);
  }

  @Override
  public void glUniform3dv(int location, int count, double[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform3dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3dv(int location, int count, java.nio.DoubleBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform3dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3f(int location, float x, float y, float z) {
    org.lwjgl.opengl.GL20.glUniform3f(location, x, y, z);
  }

  @Override
  public void glUniform3fv(int location, int count, float[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform3fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3fv(int location, int count, java.nio.FloatBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform3fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3i(int location, int v0, int v1, int v2) {
    org.lwjgl.opengl.GL20.glUniform3i(location, v0, v1, v2);
  }

  @Override
  public void glUniform3iv(int location, int count, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform3iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3iv(int location, int count, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform3iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3ui(int location, int x, int y, int z) {
    org.lwjgl.opengl.GL30.glUniform3ui(location, x, y, z);
  }

  @Override
  public void glUniform3uiv(int location, int count, int[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglUniform3uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform3uiv(int location, int count, java.nio.IntBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL30.nglUniform3uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform4d(int location, double x, double y, double z, double w) {
    org.lwjgl.opengl.GL40.glUniform4d(location, x, y, z, w);
  }

  @Override
  public void glUniform4dv(int location, int count, double[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform4dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform4dv(int location, int count, java.nio.DoubleBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniform4dv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform4f(int location, float x, float y, float z, float w) {
    org.lwjgl.opengl.GL20.glUniform4f(location, x, y, z, w);
  }

  @Override
  public void glUniform4fv(int location, int count, float[] value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform4fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform4fv(int location, int count, java.nio.FloatBuffer value) {
    long p2 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniform4fv(location, count, p2);
    } finally {
      TLinGLPointers.out(value, p2, false);
    }
  }

  @Override
  public void glUniform4i(int location, int v0, int v1, int v2, int v3) {
    org.lwjgl.opengl.GL20.glUniform4i(location, v0, v1, v2, v3);
  }

  @Override
  public void glUniform4iv(int location, int count, int[] value_buffer_offset) {
    long p2 = TLinGLPointers.in(value_buffer_offset);
    try {
      org.lwjgl.opengl.GL20.nglUniform4iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value_buffer_offset, p2, false);
    }
  }

  @Override
  public void glUniform4iv(int location, int count, java.nio.IntBuffer value_buffer) {
    long p2 = TLinGLPointers.in(value_buffer);
    try {
      org.lwjgl.opengl.GL20.nglUniform4iv(location, count, p2);
    } finally {
      TLinGLPointers.out(value_buffer, p2, false);
    }
  }

  @Override
  public void glUniform4ui(int location, int v0, int v1, int v2, int v3) {
    org.lwjgl.opengl.GL30.glUniform4ui(location, v0, v1, v2, v3);
  }

  @Override
  public void glUniform4uiv(int location, int count, int[] value_buffer_offset) {
    long p2 = TLinGLPointers.in(value_buffer_offset);
    try {
      org.lwjgl.opengl.GL30.nglUniform4uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value_buffer_offset, p2, false);
    }
  }

  @Override
  public void glUniform4uiv(int location, int count, java.nio.IntBuffer value_buffer) {
    long p2 = TLinGLPointers.in(value_buffer);
    try {
      org.lwjgl.opengl.GL30.nglUniform4uiv(location, count, p2);
    } finally {
      TLinGLPointers.out(value_buffer, p2, false);
    }
  }

  @Override
  public void glUniformBlockBinding(int program, int uniformBlockIndex, int uniformBlockBinding) {
    org.lwjgl.opengl.GL31.glUniformBlockBinding(program, uniformBlockIndex, uniformBlockBinding);
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, float[] value_buffer_offset) {
    long p3 = TLinGLPointers.in(value_buffer_offset);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix2fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value_buffer_offset, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2fv(int location, int count, boolean transpose, java.nio.FloatBuffer value_buffer) {
    long p3 = TLinGLPointers.in(value_buffer);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix2fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value_buffer, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x3dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x3dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x3fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x3fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x4dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x4dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x4fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x4fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix3fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix3fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x2dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x2dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x2fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x2fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x4dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x4dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x4fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x4fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix4fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix4fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, double[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x2dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x2dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x2fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x2fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, double[] value_buffer_offset) {
    long p3 = TLinGLPointers.in(value_buffer_offset);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x3dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value_buffer_offset, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3dv(int location, int count, boolean transpose, java.nio.DoubleBuffer value_buffer) {
    long p3 = TLinGLPointers.in(value_buffer);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x3dv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value_buffer, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, float[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x3fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3fv(int location, int count, boolean transpose, java.nio.FloatBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x3fv(location, count, transpose, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, int[] indices) {
    long p2 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL40.nglUniformSubroutinesuiv(shadertype, count, p2);
    } finally {
      TLinGLPointers.out(indices, p2, false);
    }
  }

  @Override
  public void glUniformSubroutinesuiv(int shadertype, int count, java.nio.IntBuffer indices) {
    long p2 = TLinGLPointers.in(indices);
    try {
      org.lwjgl.opengl.GL40.nglUniformSubroutinesuiv(shadertype, count, p2);
    } finally {
      TLinGLPointers.out(indices, p2, false);
    }
  }

  @Override
  public boolean glUnmapBuffer(int target) {
    return org.lwjgl.opengl.GL15.glUnmapBuffer(target);
  }

  @Override
  public boolean glUnmapNamedBuffer(int buffer) {
    return org.lwjgl.opengl.GL45.glUnmapNamedBuffer(buffer);
  }

  @Override
  public void glUseProgram(int program) {
    org.lwjgl.opengl.GL20.glUseProgram(program);
  }

  @Override
  public void glUseProgramObjectARB(int programObj) {
    org.lwjgl.opengl.ARBShaderObjects.glUseProgramObjectARB(programObj);
  }

  @Override
  public void glUseProgramStages(int pipeline, int stages, int program) {
    org.lwjgl.opengl.GL41.glUseProgramStages(pipeline, stages, program);
  }

  @Override
  public void glValidateProgram(int program) {
    org.lwjgl.opengl.GL20.glValidateProgram(program);
  }

  @Override
  public void glValidateProgramPipeline(int pipeline) {
    org.lwjgl.opengl.GL41.glValidateProgramPipeline(pipeline);
  }

  @Override
  public void glVertex2d(double x, double y) {
    org.lwjgl.opengl.GL11.glVertex2d(x, y);
  }

  @Override
  public void glVertex2dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex2dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex2f(float x, float y) {
    org.lwjgl.opengl.GL11.glVertex2f(x, y);
  }

  @Override
  public void glVertex2fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex2fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex2i(int x, int y) {
    org.lwjgl.opengl.GL11.glVertex2i(x, y);
  }

  @Override
  public void glVertex2iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex2iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex2s(short x, short y) {
    org.lwjgl.opengl.GL11.glVertex2s(x, y);
  }

  @Override
  public void glVertex2sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex2sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3d(double x, double y, double z) {
    org.lwjgl.opengl.GL11.glVertex3d(x, y, z);
  }

  @Override
  public void glVertex3dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3f(float x, float y, float z) {
    org.lwjgl.opengl.GL11.glVertex3f(x, y, z);
  }

  @Override
  public void glVertex3fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3i(int x, int y, int z) {
    org.lwjgl.opengl.GL11.glVertex3i(x, y, z);
  }

  @Override
  public void glVertex3iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3s(short x, short y, short z) {
    org.lwjgl.opengl.GL11.glVertex3s(x, y, z);
  }

  @Override
  public void glVertex3sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex3sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex4d(double x, double y, double z, double w) {
    org.lwjgl.opengl.GL11.glVertex4d(x, y, z, w);
  }

  @Override
  public void glVertex4dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex4dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex4dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex4dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex4f(float x, float y, float z, float w) {
    org.lwjgl.opengl.GL11.glVertex4f(x, y, z, w);
  }

  @Override
  public void glVertex4fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex4fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex4fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex4fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex4i(int x, int y, int z, int w) {
    org.lwjgl.opengl.GL11.glVertex4i(x, y, z, w);
  }

  @Override
  public void glVertex4iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex4iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex4iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL11.nglVertex4iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glVertex4s(short x, short y, short z, short w) {
    org.lwjgl.opengl.GL11.glVertex4s(x, y, z, w);
  }

  @Override
  public void glVertex4sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4sv(short[] values) {
    long p0 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL11.nglVertex4sv(p0);
    } finally {
      TLinGLPointers.out(values, p0, false);
    }
  }

  @Override
  public void glVertexArrayAttribBinding(int vaobj, int attribindex, int bindingindex) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribBinding(vaobj, attribindex, bindingindex);
  }

  @Override
  public void glVertexArrayAttribFormat(int vaobj, int attribindex, int size, int type, boolean normalized, int relativeoffset) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribFormat(vaobj, attribindex, size, type, normalized, relativeoffset);
  }

  @Override
  public void glVertexArrayAttribIFormat(int vaobj, int attribindex, int size, int type, int relativeoffset) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribIFormat(vaobj, attribindex, size, type, relativeoffset);
  }

  @Override
  public void glVertexArrayAttribLFormat(int vaobj, int attribindex, int size, int type, int relativeoffset) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribLFormat(vaobj, attribindex, size, type, relativeoffset);
  }

  @Override
  public void glVertexArrayBindingDivisor(int vaobj, int bindingindex, int divisor) {
    org.lwjgl.opengl.GL45.glVertexArrayBindingDivisor(vaobj, bindingindex, divisor);
  }

  @Override
  public void glVertexArrayElementBuffer(int vaobj, int buffer) {
    org.lwjgl.opengl.GL45.glVertexArrayElementBuffer(vaobj, buffer);
  }

  @Override
  public void glVertexArrayVertexBuffer(int vaobj, int bindingindex, int buffer, long offset, int stride) {
    org.lwjgl.opengl.GL45.glVertexArrayVertexBuffer(vaobj, bindingindex, buffer, offset, stride);
  }

  @Override
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, int[] buffers, com.luciad.view.opengl.binding.VoidPointer offsets, int[] strides) {
    throw new UnsupportedOperationException("glVertexArrayVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glVertexArrayVertexBuffers(int vaobj, int first, int count, java.nio.IntBuffer buffers, com.luciad.view.opengl.binding.VoidPointer offsets, java.nio.IntBuffer strides) {
    throw new UnsupportedOperationException("glVertexArrayVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glVertexAttrib1d(int index, double x) {
    org.lwjgl.opengl.GL20.glVertexAttrib1d(index, x);
  }

  @Override
  public void glVertexAttrib1dv(int index, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1dv(int index, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1f(int index, float x) {
    org.lwjgl.opengl.GL20.glVertexAttrib1f(index, x);
  }

  @Override
  public void glVertexAttrib1fv(int index, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1fv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1fv(int index, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1fv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1s(int index, short x) {
    org.lwjgl.opengl.GL20.glVertexAttrib1s(index, x);
  }

  @Override
  public void glVertexAttrib1sv(int bindingindex, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1sv(bindingindex, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1sv(int bindingindex, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1sv(bindingindex, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2d(int index, double x, double y) {
    org.lwjgl.opengl.GL20.glVertexAttrib2d(index, x, y);
  }

  @Override
  public void glVertexAttrib2dv(int index, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2dv(int index, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2f(int index, float x, float y) {
    org.lwjgl.opengl.GL20.glVertexAttrib2f(index, x, y);
  }

  @Override
  public void glVertexAttrib2fv(int index, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2fv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2fv(int index, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2fv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2s(int index, short x, short y) {
    org.lwjgl.opengl.GL20.glVertexAttrib2s(index, x, y);
  }

  @Override
  public void glVertexAttrib2sv(int index, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2sv(int index, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3d(int index, double x, double y, double z) {
    org.lwjgl.opengl.GL20.glVertexAttrib3d(index, x, y, z);
  }

  @Override
  public void glVertexAttrib3dv(int index, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3dv(int index, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3f(int index, float x, float y, float z) {
    org.lwjgl.opengl.GL20.glVertexAttrib3f(index, x, y, z);
  }

  @Override
  public void glVertexAttrib3fv(int index, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3fv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3fv(int index, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3fv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3s(int index, short x, short y, short z) {
    org.lwjgl.opengl.GL20.glVertexAttrib3s(index, x, y, z);
  }

  @Override
  public void glVertexAttrib3sv(int index, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3sv(int index, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nbv(int index, byte[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nbv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Niv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Niv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Niv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Niv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nsv(int index, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nsv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nsv(int index, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nsv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nub(int index, byte x, byte y, byte z, byte w) {
    org.lwjgl.opengl.GL20.glVertexAttrib4Nub(index, x, y, z, w);
  }

  @Override
  public void glVertexAttrib4Nubv(int index, byte[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nubv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nuiv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nuiv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nuiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nuiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nusv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nusv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nusv(int index, short[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nusv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4bv(int index, byte[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4bv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4d(int index, double x, double y, double z, double w) {
    org.lwjgl.opengl.GL20.glVertexAttrib4d(index, x, y, z, w);
  }

  @Override
  public void glVertexAttrib4dv(int index, double[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4dv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4f(int index, float x, float y, float z, float w) {
    org.lwjgl.opengl.GL20.glVertexAttrib4f(index, x, y, z, w);
  }

  @Override
  public void glVertexAttrib4fv(int index, float[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4fv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4iv(int index, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4iv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4iv(int index, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4iv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4s(int index, short x, short y, short z, short w) {
    org.lwjgl.opengl.GL20.glVertexAttrib4s(index, x, y, z, w);
  }

  @Override
  public void glVertexAttrib4sv(int index, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4sv(int index, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4ubv(int index, byte[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4ubv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4uiv(int index, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4uiv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4uiv(int index, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4uiv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4usv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4usv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4usv(int index, short[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4usv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribBinding(int attribindex, int bindingindex) {
    org.lwjgl.opengl.GL43.glVertexAttribBinding(attribindex, bindingindex);
  }

  @Override
  public void glVertexAttribDivisor(int index, int divisor) {
    org.lwjgl.opengl.GL33.glVertexAttribDivisor(index, divisor);
  }

  @Override
  public void glVertexAttribFormat(int index, int size, int type, boolean normalized, int relativeoffset) {
    org.lwjgl.opengl.GL43.glVertexAttribFormat(index, size, type, normalized, relativeoffset);
  }

  @Override
  public void glVertexAttribI1i(int index, int x) {
    org.lwjgl.opengl.GL30.glVertexAttribI1i(index, x);
  }

  @Override
  public void glVertexAttribI1iv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI1iv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribI1iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI1iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI1ui(int index, int x) {
    org.lwjgl.opengl.GL30.glVertexAttribI1ui(index, x);
  }

  @Override
  public void glVertexAttribI1uiv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI1uiv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribI1uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI1uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI2i(int index, int x, int y) {
    org.lwjgl.opengl.GL30.glVertexAttribI2i(index, x, y);
  }

  @Override
  public void glVertexAttribI2iv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI2iv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribI2iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI2iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI2ui(int index, int x, int y) {
    org.lwjgl.opengl.GL30.glVertexAttribI2ui(index, x, y);
  }

  @Override
  public void glVertexAttribI2uiv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI2uiv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribI2uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI2uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI3i(int index, int x, int y, int z) {
    org.lwjgl.opengl.GL30.glVertexAttribI3i(index, x, y, z);
  }

  @Override
  public void glVertexAttribI3iv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI3iv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribI3iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI3iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI3ui(int index, int x, int y, int z) {
    org.lwjgl.opengl.GL30.glVertexAttribI3ui(index, x, y, z);
  }

  @Override
  public void glVertexAttribI3uiv(int index, int[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI3uiv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribI3uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4bv(int index, byte[] values) {
    long p1 = TLinGLPointers.in(values);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4bv(index, p1);
    } finally {
      TLinGLPointers.out(values, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4i(int index, int x, int y, int z, int w) {
    org.lwjgl.opengl.GL30.glVertexAttribI4i(index, x, y, z, w);
  }

  @Override
  public void glVertexAttribI4iv(int index, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4iv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4iv(int index, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4iv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4sv(int index, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4sv(int index, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4sv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4ubv(int index, byte[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4ubv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4ui(int index, int x, int y, int z, int w) {
    org.lwjgl.opengl.GL30.glVertexAttribI4ui(index, x, y, z, w);
  }

  @Override
  public void glVertexAttribI4uiv(int index, int[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4uiv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4uiv(int index, java.nio.IntBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4uiv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4usv(int index, java.nio.ShortBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4usv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4usv(int index, short[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4usv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribIFormat(int attribindex, int size, int type, int relativeoffset) {
    org.lwjgl.opengl.GL43.glVertexAttribIFormat(attribindex, size, type, relativeoffset);
  }

  @Override
  public void glVertexAttribIPointer(int index, int size, int type, int stride, java.nio.Buffer pointer) {
    long p4 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL30.nglVertexAttribIPointer(index, size, type, stride, p4);
    retain("glVertexAttribIPointer" + index, TLinGLPointers.isCopy(pointer) ? p4 : 0L);
  }

  @Override
  public void glVertexAttribL1d(int index, double x) {
    org.lwjgl.opengl.GL41.glVertexAttribL1d(index, x);
  }

  @Override
  public void glVertexAttribL1dv(int index, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL1dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribL1dv(int index, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL1dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribL2d(int index, double x, double y) {
    org.lwjgl.opengl.GL41.glVertexAttribL2d(index, x, y);
  }

  @Override
  public void glVertexAttribL2dv(int index, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL2dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribL2dv(int index, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL2dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribL3d(int index, double x, double y, double z) {
    org.lwjgl.opengl.GL41.glVertexAttribL3d(index, x, y, z);
  }

  @Override
  public void glVertexAttribL3dv(int index, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL3dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribL3dv(int index, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL3dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribL4d(int index, double x, double y, double z, double w) {
    org.lwjgl.opengl.GL41.glVertexAttribL4d(index, x, y, z, w);
  }

  @Override
  public void glVertexAttribL4dv(int index, double[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL4dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribL4dv(int index, java.nio.DoubleBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL4dv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glVertexAttribLFormat(int attribindex, int size, int type, int relativeoffset) {
    org.lwjgl.opengl.GL43.glVertexAttribLFormat(attribindex, size, type, relativeoffset);
  }

  @Override
  public void glVertexAttribLPointer(int index, int size, int type, int stride, java.nio.Buffer pointer) {
    long p4 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL41.nglVertexAttribLPointer(index, size, type, stride, p4);
    retain("glVertexAttribLPointer" + index, TLinGLPointers.isCopy(pointer) ? p4 : 0L);
  }

  @Override
  public void glVertexAttribP1ui(int index, int type, boolean normalized, int value) {
    org.lwjgl.opengl.GL33.glVertexAttribP1ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP1uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribP1uiv(int index, int type, boolean normalized, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP1uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribP2ui(int index, int type, boolean normalized, int value) {
    org.lwjgl.opengl.GL33.glVertexAttribP2ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP2uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribP2uiv(int index, int type, boolean normalized, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP2uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribP3ui(int index, int type, boolean normalized, int value) {
    org.lwjgl.opengl.GL33.glVertexAttribP3ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP3uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribP3uiv(int index, int type, boolean normalized, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP3uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribP4ui(int index, int type, boolean normalized, int value) {
    org.lwjgl.opengl.GL33.glVertexAttribP4ui(index, type, normalized, value);
  }

  @Override
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, int[] value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP4uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribP4uiv(int index, int type, boolean normalized, java.nio.IntBuffer value) {
    long p3 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP4uiv(index, type, normalized, p3);
    } finally {
      TLinGLPointers.out(value, p3, false);
    }
  }

  @Override
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, java.nio.Buffer ptr) {
    long p5 = TLinGLPointers.in(ptr);
    org.lwjgl.opengl.GL20.nglVertexAttribPointer(indx, size, type, normalized, stride, p5);
    retain("glVertexAttribPointer" + indx, TLinGLPointers.isCopy(ptr) ? p5 : 0L);
  }

  @Override
  public void glVertexAttribPointer(int indx, int size, int type, boolean normalized, int stride, long ptr) {
    org.lwjgl.opengl.GL20.glVertexAttribPointer(indx, size, type, normalized, stride, ptr);
  }

  @Override
  public void glVertexBindingDivisor(int bindingindex, int divisor) {
    org.lwjgl.opengl.GL43.glVertexBindingDivisor(bindingindex, divisor);
  }

  @Override
  public void glVertexP2ui(int type, int value) {
    org.lwjgl.opengl.GL33.glVertexP2ui(type, value);
  }

  @Override
  public void glVertexP2uiv(int type, int[] value) {
    long p1 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexP2uiv(type, p1);
    } finally {
      TLinGLPointers.out(value, p1, false);
    }
  }

  @Override
  public void glVertexP2uiv(int type, java.nio.IntBuffer value) {
    long p1 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexP2uiv(type, p1);
    } finally {
      TLinGLPointers.out(value, p1, false);
    }
  }

  @Override
  public void glVertexP3ui(int type, int value) {
    org.lwjgl.opengl.GL33.glVertexP3ui(type, value);
  }

  @Override
  public void glVertexP3uiv(int type, int[] value) {
    long p1 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(value, p1, false);
    }
  }

  @Override
  public void glVertexP3uiv(int type, java.nio.IntBuffer value) {
    long p1 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexP3uiv(type, p1);
    } finally {
      TLinGLPointers.out(value, p1, false);
    }
  }

  @Override
  public void glVertexP4ui(int type, int value) {
    org.lwjgl.opengl.GL33.glVertexP4ui(type, value);
  }

  @Override
  public void glVertexP4uiv(int type, int[] value) {
    long p1 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexP4uiv(type, p1);
    } finally {
      TLinGLPointers.out(value, p1, false);
    }
  }

  @Override
  public void glVertexP4uiv(int type, java.nio.IntBuffer value) {
    long p1 = TLinGLPointers.in(value);
    try {
      org.lwjgl.opengl.GL33.nglVertexP4uiv(type, p1);
    } finally {
      TLinGLPointers.out(value, p1, false);
    }
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, com.luciad.view.opengl.binding.ILcdGLBuffer pointer) {
    long p3 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglVertexPointer(size, type, stride, p3);
    retain("glVertexPointer", TLinGLPointers.isCopy(pointer) ? p3 : 0L);
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, com.luciad.view.opengl.binding.ILcdGLFloatBuffer pointer) {
    long p3 = TLinGLPointers.in(pointer);
    org.lwjgl.opengl.GL11.nglVertexPointer(size, type, stride, p3);
    retain("glVertexPointer", TLinGLPointers.isCopy(pointer) ? p3 : 0L);
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, java.nio.Buffer ptr) {
    long p3 = TLinGLPointers.in(ptr);
    org.lwjgl.opengl.GL11.nglVertexPointer(size, type, stride, p3);
    retain("glVertexPointer", TLinGLPointers.isCopy(ptr) ? p3 : 0L);
  }

  @Override
  public void glVertexPointer(int size, int type, int stride, long ptr) {
    org.lwjgl.opengl.GL11.glVertexPointer(size, type, stride, ptr);
  }

  @Override
  public void glViewport(int x, int y, int width, int height) {
    org.lwjgl.opengl.GL11.glViewport(x, y, width, height);
  }

  @Override
  public void glViewportArrayv(int first, int count, float[] v) {
    long p2 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglViewportArrayv(first, count, p2);
    } finally {
      TLinGLPointers.out(v, p2, false);
    }
  }

  @Override
  public void glViewportArrayv(int first, int count, java.nio.FloatBuffer v) {
    long p2 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglViewportArrayv(first, count, p2);
    } finally {
      TLinGLPointers.out(v, p2, false);
    }
  }

  @Override
  public void glViewportIndexedf(int index, float x, float y, float w, float h) {
    org.lwjgl.opengl.GL41.glViewportIndexedf(index, x, y, w, h);
  }

  @Override
  public void glViewportIndexedfv(int index, float[] v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglViewportIndexedfv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glViewportIndexedfv(int index, java.nio.FloatBuffer v) {
    long p1 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL41.nglViewportIndexedfv(index, p1);
    } finally {
      TLinGLPointers.out(v, p1, false);
    }
  }

  @Override
  public void glWaitSync(long sync, int flags, long timeout) {
    org.lwjgl.opengl.GL32.glWaitSync(sync, flags, timeout);
  }

  @Override
  public void glWindowPos2d(double x, double y) {
    org.lwjgl.opengl.GL14.glWindowPos2d(x, y);
  }

  @Override
  public void glWindowPos2dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos2dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos2f(float x, float y) {
    org.lwjgl.opengl.GL14.glWindowPos2f(x, y);
  }

  @Override
  public void glWindowPos2fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos2fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos2i(int x, int y) {
    org.lwjgl.opengl.GL14.glWindowPos2i(x, y);
  }

  @Override
  public void glWindowPos2iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos2iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos2s(short x, short y) {
    org.lwjgl.opengl.GL14.glWindowPos2s(x, y);
  }

  @Override
  public void glWindowPos2sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos2sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3d(double x, double y, double z) {
    org.lwjgl.opengl.GL14.glWindowPos3d(x, y, z);
  }

  @Override
  public void glWindowPos3dv(double[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3dv(java.nio.DoubleBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3dv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3f(float x, float y, float z) {
    org.lwjgl.opengl.GL14.glWindowPos3f(x, y, z);
  }

  @Override
  public void glWindowPos3fv(float[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3fv(java.nio.FloatBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3fv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3i(int x, int y, int z) {
    org.lwjgl.opengl.GL14.glWindowPos3i(x, y, z);
  }

  @Override
  public void glWindowPos3iv(int[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3iv(java.nio.IntBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3iv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3s(short x, short y, short z) {
    org.lwjgl.opengl.GL14.glWindowPos3s(x, y, z);
  }

  @Override
  public void glWindowPos3sv(java.nio.ShortBuffer v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

  @Override
  public void glWindowPos3sv(short[] v) {
    long p0 = TLinGLPointers.in(v);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3sv(p0);
    } finally {
      TLinGLPointers.out(v, p0, false);
    }
  }

}
