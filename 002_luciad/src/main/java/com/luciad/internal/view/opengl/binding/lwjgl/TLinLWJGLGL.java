package com.luciad.internal.view.opengl.binding.lwjgl;

// One method for each method of ILcdGL (written out by a script): each calls the LWJGL entry point
// of the same name. Pointer arguments go through TLinGLPointers, so heap buffers and arrays are
// copied to native memory and never reach GL themselves. Methods LWJGL does not offer throw
// UnsupportedOperationException.
@SuppressWarnings("all")
class TLinLWJGLGL extends ALinLWJGLGL {

  @Override
  public void glAccum(int a0, float a1) {
    org.lwjgl.opengl.GL11.glAccum(a0, a1);
  }

  @Override
  public void glActiveShaderProgram(int a0, int a1) {
    org.lwjgl.opengl.GL41.glActiveShaderProgram(a0, a1);
  }

  @Override
  public void glActiveTexture(int a0) {
    org.lwjgl.opengl.GL13.glActiveTexture(a0);
  }

  @Override
  public void glActiveTextureARB(int a0) {
    org.lwjgl.opengl.ARBMultitexture.glActiveTextureARB(a0);
  }

  @Override
  public void glAlphaFunc(int a0, float a1) {
    org.lwjgl.opengl.GL11.glAlphaFunc(a0, a1);
  }

  @Override
  public boolean glAreTexturesResident(int a0, int[] a1, byte[] a2) {
    long p1 = TLinGLPointers.in(a1);
    long p2 = TLinGLPointers.in(a2);
    boolean result;
    try {
      result = org.lwjgl.opengl.GL11.nglAreTexturesResident(a0, p1, p2);
    } finally {
      TLinGLPointers.out(a1, p1, true);
      TLinGLPointers.out(a2, p2, true);
    }
    return result;
  }

  @Override
  public boolean glAreTexturesResident(int a0, java.nio.IntBuffer a1, byte[] a2) {
    long p1 = TLinGLPointers.in(a1);
    long p2 = TLinGLPointers.in(a2);
    boolean result;
    try {
      result = org.lwjgl.opengl.GL11.nglAreTexturesResident(a0, p1, p2);
    } finally {
      TLinGLPointers.out(a1, p1, true);
      TLinGLPointers.out(a2, p2, true);
    }
    return result;
  }

  @Override
  public void glArrayElement(int a0) {
    org.lwjgl.opengl.GL11.glArrayElement(a0);
  }

  @Override
  public void glAttachObjectARB(int a0, int a1) {
    org.lwjgl.opengl.ARBShaderObjects.glAttachObjectARB(a0, a1);
  }

  @Override
  public void glAttachShader(int a0, int a1) {
    org.lwjgl.opengl.GL20.glAttachShader(a0, a1);
  }

  @Override
  public void glBegin(int a0) {
    org.lwjgl.opengl.GL11.glBegin(a0);
  }

  @Override
  public void glBeginConditionalRender(int a0, int a1) {
    org.lwjgl.opengl.GL30.glBeginConditionalRender(a0, a1);
  }

  @Override
  public void glBeginQuery(int a0, int a1) {
    org.lwjgl.opengl.GL15.glBeginQuery(a0, a1);
  }

  @Override
  public void glBeginQueryIndexed(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL40.glBeginQueryIndexed(a0, a1, a2);
  }

  @Override
  public void glBeginTransformFeedback(int a0) {
    org.lwjgl.opengl.GL30.glBeginTransformFeedback(a0);
  }

  @Override
  public void glBindAttribLocation(int a0, int a1, java.lang.String a2) {
    org.lwjgl.opengl.GL20.glBindAttribLocation(a0, a1, a2);
  }

  @Override
  public void glBindBuffer(int a0, int a1) {
    org.lwjgl.opengl.GL15.glBindBuffer(a0, a1);
  }

  @Override
  public void glBindBufferARB(int a0, int a1) {
    org.lwjgl.opengl.ARBVertexBufferObject.glBindBufferARB(a0, a1);
  }

  @Override
  public void glBindBufferBase(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL30.glBindBufferBase(a0, a1, a2);
  }

  @Override
  public void glBindBufferRange(int a0, int a1, int a2, long a3, long a4) {
    org.lwjgl.opengl.GL30.glBindBufferRange(a0, a1, a2, a3, a4);
  }

  @Override
  public void glBindBuffersBase(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL44.nglBindBuffersBase(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glBindBuffersBase(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL44.nglBindBuffersBase(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glBindBuffersRange(int a0, int a1, int a2, int[] a3, com.luciad.view.opengl.binding.VoidPointer a4, com.luciad.view.opengl.binding.VoidPointer a5) {
    throw new UnsupportedOperationException("glBindBuffersRange is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBindBuffersRange(int a0, int a1, int a2, java.nio.IntBuffer a3, com.luciad.view.opengl.binding.VoidPointer a4, com.luciad.view.opengl.binding.VoidPointer a5) {
    throw new UnsupportedOperationException("glBindBuffersRange is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBindFragDataLocation(int a0, int a1, java.lang.String a2) {
    org.lwjgl.opengl.GL30.glBindFragDataLocation(a0, a1, a2);
  }

  @Override
  public void glBindFragDataLocationIndexed(int a0, int a1, int a2, java.lang.String a3) {
    org.lwjgl.opengl.GL33.glBindFragDataLocationIndexed(a0, a1, a2, a3);
  }

  @Override
  public void glBindFramebuffer(int a0, int a1) {
    org.lwjgl.opengl.GL30.glBindFramebuffer(a0, a1);
  }

  @Override
  public void glBindFramebufferEXT(int a0, int a1) {
    org.lwjgl.opengl.EXTFramebufferObject.glBindFramebufferEXT(a0, a1);
  }

  @Override
  public void glBindImageTexture(int a0, int a1, int a2, boolean a3, int a4, int a5, int a6) {
    org.lwjgl.opengl.GL42.glBindImageTexture(a0, a1, a2, a3, a4, a5, a6);
  }

  @Override
  public void glBindImageTextures(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL44.nglBindImageTextures(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBindImageTextures(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL44.nglBindImageTextures(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBindProgramPipeline(int a0) {
    org.lwjgl.opengl.GL41.glBindProgramPipeline(a0);
  }

  @Override
  public void glBindRenderbuffer(int a0, int a1) {
    org.lwjgl.opengl.GL30.glBindRenderbuffer(a0, a1);
  }

  @Override
  public void glBindRenderbufferEXT(int a0, int a1) {
    org.lwjgl.opengl.EXTFramebufferObject.glBindRenderbufferEXT(a0, a1);
  }

  @Override
  public void glBindSampler(int a0, int a1) {
    org.lwjgl.opengl.GL33.glBindSampler(a0, a1);
  }

  @Override
  public void glBindSamplers(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL44.nglBindSamplers(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBindSamplers(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL44.nglBindSamplers(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBindTexture(int a0, int a1) {
    org.lwjgl.opengl.GL11.glBindTexture(a0, a1);
  }

  @Override
  public void glBindTextureUnit(int a0, int a1) {
    org.lwjgl.opengl.GL45.glBindTextureUnit(a0, a1);
  }

  @Override
  public void glBindTextures(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL44.nglBindTextures(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBindTextures(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL44.nglBindTextures(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBindTransformFeedback(int a0, int a1) {
    org.lwjgl.opengl.GL40.glBindTransformFeedback(a0, a1);
  }

  @Override
  public void glBindVertexArray(int a0) {
    org.lwjgl.opengl.GL30.glBindVertexArray(a0);
  }

  @Override
  public void glBindVertexBuffer(int a0, int a1, long a2, int a3) {
    org.lwjgl.opengl.GL43.glBindVertexBuffer(a0, a1, a2, a3);
  }

  @Override
  public void glBindVertexBuffers(int a0, int a1, int[] a2, com.luciad.view.opengl.binding.VoidPointer a3, int[] a4) {
    throw new UnsupportedOperationException("glBindVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBindVertexBuffers(int a0, int a1, java.nio.IntBuffer a2, com.luciad.view.opengl.binding.VoidPointer a3, java.nio.IntBuffer a4) {
    throw new UnsupportedOperationException("glBindVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glBitmap(int a0, int a1, float a2, float a3, float a4, float a5, byte[] a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL11.nglBitmap(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
    }
  }

  @Override
  public void glBlendColor(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL14.glBlendColor(a0, a1, a2, a3);
  }

  @Override
  public void glBlendEquation(int a0) {
    org.lwjgl.opengl.GL14.glBlendEquation(a0);
  }

  @Override
  public void glBlendEquationSeparate(int a0, int a1) {
    org.lwjgl.opengl.GL20.glBlendEquationSeparate(a0, a1);
  }

  @Override
  public void glBlendEquationSeparatei(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL40.glBlendEquationSeparatei(a0, a1, a2);
  }

  @Override
  public void glBlendEquationi(int a0, int a1) {
    org.lwjgl.opengl.GL40.glBlendEquationi(a0, a1);
  }

  @Override
  public void glBlendFunc(int a0, int a1) {
    org.lwjgl.opengl.GL11.glBlendFunc(a0, a1);
  }

  @Override
  public void glBlendFuncSeparate(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL14.glBlendFuncSeparate(a0, a1, a2, a3);
  }

  @Override
  public void glBlendFuncSeparatei(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL40.glBlendFuncSeparatei(a0, a1, a2, a3, a4);
  }

  @Override
  public void glBlendFunci(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL40.glBlendFunci(a0, a1, a2);
  }

  @Override
  public void glBlitFramebuffer(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9) {
    org.lwjgl.opengl.GL30.glBlitFramebuffer(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
  }

  @Override
  public void glBlitNamedFramebuffer(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, int a11) {
    org.lwjgl.opengl.GL45.glBlitNamedFramebuffer(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
  }

  @Override
  public void glBufferData(int a0, long a1, java.nio.Buffer a2, int a3) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglBufferData(a0, a1, p2, a3);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBufferDataARB(int a0, int a1, com.luciad.view.opengl.binding.ILcdGLBuffer a2, int a3) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglBufferDataARB(a0, a1, p2, a3);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBufferDataARB(int a0, int a1, float[] a2, int a3) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglBufferDataARB(a0, a1, p2, a3);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBufferStorage(int a0, long a1, java.nio.Buffer a2, int a3) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL44.nglBufferStorage(a0, a1, p2, a3);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glBufferSubData(int a0, long a1, long a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL15.nglBufferSubData(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glBufferSubDataARB(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglBufferSubDataARB(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glCallList(int a0) {
    org.lwjgl.opengl.GL11.glCallList(a0);
  }

  @Override
  public void glCallLists(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglCallLists(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glCallLists(int a0, int a1, java.nio.Buffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglCallLists(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public int glCheckFramebufferStatus(int a0) {
    return org.lwjgl.opengl.GL30.glCheckFramebufferStatus(a0);
  }

  @Override
  public int glCheckFramebufferStatusEXT(int a0) {
    return org.lwjgl.opengl.EXTFramebufferObject.glCheckFramebufferStatusEXT(a0);
  }

  @Override
  public int glCheckNamedFramebufferStatus(int a0, int a1) {
    return org.lwjgl.opengl.GL45.glCheckNamedFramebufferStatus(a0, a1);
  }

  @Override
  public void glClampColor(int a0, int a1) {
    org.lwjgl.opengl.GL30.glClampColor(a0, a1);
  }

  @Override
  public void glClear(int a0) {
    org.lwjgl.opengl.GL11.glClear(a0);
  }

  @Override
  public void glClearAccum(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glClearAccum(a0, a1, a2, a3);
  }

  @Override
  public void glClearBufferData(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL43.nglClearBufferData(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glClearBufferSubData(int a0, int a1, long a2, long a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL43.nglClearBufferSubData(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
    }
  }

  @Override
  public void glClearBufferfi(int a0, int a1, float a2, int a3) {
    org.lwjgl.opengl.GL30.glClearBufferfi(a0, a1, a2, a3);
  }

  @Override
  public void glClearBufferfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glClearBufferfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glClearBufferiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glClearBufferiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glClearBufferuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glClearBufferuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglClearBufferuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glClearColor(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glClearColor(a0, a1, a2, a3);
  }

  @Override
  public void glClearDepth(double a0) {
    org.lwjgl.opengl.GL11.glClearDepth(a0);
  }

  @Override
  public void glClearDepthf(float a0) {
    org.lwjgl.opengl.GL41.glClearDepthf(a0);
  }

  @Override
  public void glClearIndex(float a0) {
    org.lwjgl.opengl.GL11.glClearIndex(a0);
  }

  @Override
  public void glClearNamedBufferData(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedBufferData(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glClearNamedBufferSubData(int a0, int a1, long a2, long a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedBufferSubData(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
    }
  }

  @Override
  public void glClearNamedFramebufferfi(int a0, int a1, int a2, float a3, int a4) {
    org.lwjgl.opengl.GL45.glClearNamedFramebufferfi(a0, a1, a2, a3, a4);
  }

  @Override
  public void glClearNamedFramebufferfv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferfv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferuiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferuiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glClearNamedFramebufferuiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglClearNamedFramebufferuiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glClearStencil(int a0) {
    org.lwjgl.opengl.GL11.glClearStencil(a0);
  }

  @Override
  public void glClearTexImage(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL44.nglClearTexImage(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glClearTexSubImage(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, java.nio.Buffer a10) {
    long p10 = TLinGLPointers.in(a10);
    try {
      org.lwjgl.opengl.GL44.nglClearTexSubImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, p10);
    } finally {
      TLinGLPointers.out(a10, p10, false);
    }
  }

  @Override
  public void glClientActiveTexture(int a0) {
    org.lwjgl.opengl.GL13.glClientActiveTexture(a0);
  }

  @Override
  public void glClientActiveTextureARB(int a0) {
    org.lwjgl.opengl.ARBMultitexture.glClientActiveTextureARB(a0);
  }

  @Override
  public int glClientWaitSync(long a0, int a1, long a2) {
    return org.lwjgl.opengl.GL32.glClientWaitSync(a0, a1, a2);
  }

  @Override
  public void glClipControl(int a0, int a1) {
    org.lwjgl.opengl.GL45.glClipControl(a0, a1);
  }

  @Override
  public void glClipPlane(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglClipPlane(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glClipPlane(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglClipPlane(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glColor3b(byte a0, byte a1, byte a2) {
    org.lwjgl.opengl.GL11.glColor3b(a0, a1, a2);
  }

  @Override
  public void glColor3bv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3bv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3d(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glColor3d(a0, a1, a2);
  }

  @Override
  public void glColor3dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3f(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glColor3f(a0, a1, a2);
  }

  @Override
  public void glColor3fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glColor3i(a0, a1, a2);
  }

  @Override
  public void glColor3iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3s(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL11.glColor3s(a0, a1, a2);
  }

  @Override
  public void glColor3sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3ub(byte a0, byte a1, byte a2) {
    org.lwjgl.opengl.GL11.glColor3ub(a0, a1, a2);
  }

  @Override
  public void glColor3ubv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3ubv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glColor3ui(a0, a1, a2);
  }

  @Override
  public void glColor3uiv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3uiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3uiv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3uiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3us(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL11.glColor3us(a0, a1, a2);
  }

  @Override
  public void glColor3usv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3usv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor3usv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor3usv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4b(byte a0, byte a1, byte a2, byte a3) {
    org.lwjgl.opengl.GL11.glColor4b(a0, a1, a2, a3);
  }

  @Override
  public void glColor4bv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4bv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4d(double a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL11.glColor4d(a0, a1, a2, a3);
  }

  @Override
  public void glColor4dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4f(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glColor4f(a0, a1, a2, a3);
  }

  @Override
  public void glColor4fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glColor4i(a0, a1, a2, a3);
  }

  @Override
  public void glColor4iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4s(short a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL11.glColor4s(a0, a1, a2, a3);
  }

  @Override
  public void glColor4sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4ub(byte a0, byte a1, byte a2, byte a3) {
    org.lwjgl.opengl.GL11.glColor4ub(a0, a1, a2, a3);
  }

  @Override
  public void glColor4ubv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4ubv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4ui(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glColor4ui(a0, a1, a2, a3);
  }

  @Override
  public void glColor4uiv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4uiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4uiv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4uiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4us(short a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL11.glColor4us(a0, a1, a2, a3);
  }

  @Override
  public void glColor4usv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4usv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColor4usv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglColor4usv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glColorMask(boolean a0, boolean a1, boolean a2, boolean a3) {
    org.lwjgl.opengl.GL11.glColorMask(a0, a1, a2, a3);
  }

  @Override
  public void glColorMaski(int a0, boolean a1, boolean a2, boolean a3, boolean a4) {
    org.lwjgl.opengl.GL30.glColorMaski(a0, a1, a2, a3, a4);
  }

  @Override
  public void glColorMaterial(int a0, int a1) {
    org.lwjgl.opengl.GL11.glColorMaterial(a0, a1);
  }

  @Override
  public void glColorP3ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glColorP3ui(a0, a1);
  }

  @Override
  public void glColorP3uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglColorP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glColorP3uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglColorP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glColorP4ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glColorP4ui(a0, a1);
  }

  @Override
  public void glColorP4uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglColorP4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glColorP4uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglColorP4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glColorPointer(int a0, int a1, int a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL11.nglColorPointer(a0, a1, a2, p3);
    retain("glColorPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
  }

  @Override
  public void glColorPointer(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL11.glColorPointer(a0, a1, a2, a3);
  }

  @Override
  public void glCompileShader(int a0) {
    org.lwjgl.opengl.GL20.glCompileShader(a0);
  }

  @Override
  public void glCompileShaderARB(int a0) {
    org.lwjgl.opengl.ARBShaderObjects.glCompileShaderARB(a0);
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
  public void glCompressedTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, byte[] a7) {
    long p7 = TLinGLPointers.in(a7);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexImage2D(a0, a1, a2, a3, a4, a5, a6, p7);
    } finally {
      TLinGLPointers.out(a7, p7, false);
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
  public void glCompressedTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL13.nglCompressedTexSubImage1D(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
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
  public void glCopyPixels(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL11.glCopyPixels(a0, a1, a2, a3, a4);
  }

  @Override
  public void glCopyTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {
    org.lwjgl.opengl.GL11.glCopyTexImage1D(a0, a1, a2, a3, a4, a5, a6);
  }

  @Override
  public void glCopyTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
    org.lwjgl.opengl.GL11.glCopyTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7);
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
  public void glCreateBuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateBuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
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
  public void glCreateQueries(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglCreateQueries(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glCreateQueries(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglCreateQueries(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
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
  public void glCreateSamplers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateSamplers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateSamplers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateSamplers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public int glCreateShader(int a0) {
    return org.lwjgl.opengl.GL20.glCreateShader(a0);
  }

  @Override
  public int glCreateShaderObjectARB(int a0) {
    return org.lwjgl.opengl.ARBShaderObjects.glCreateShaderObjectARB(a0);
  }

  @Override
  public void glCreateTextures(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglCreateTextures(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glCreateTextures(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglCreateTextures(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glCreateTransformFeedbacks(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateTransformFeedbacks(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateTransformFeedbacks(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateTransformFeedbacks(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateVertexArrays(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateVertexArrays(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCreateVertexArrays(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglCreateVertexArrays(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glCullFace(int a0) {
    org.lwjgl.opengl.GL11.glCullFace(a0);
  }

  @Override
  public void glDebugMessageCallback(long a0, java.nio.Buffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageCallback(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDebugMessageControl(int a0, int a1, int a2, int a3, int[] a4, boolean a5) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageControl(a0, a1, a2, a3, p4, a5);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glDebugMessageControl(int a0, int a1, int a2, int a3, java.nio.IntBuffer a4, boolean a5) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageControl(a0, a1, a2, a3, p4, a5);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glDebugMessageInsert(int a0, int a1, int a2, int a3, int a4, java.lang.String a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL43.nglDebugMessageInsert(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glDeleteBuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglDeleteBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteBuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglDeleteBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteBuffersARB(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglDeleteBuffersARB(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteFramebuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglDeleteFramebuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteFramebuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglDeleteFramebuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteFramebuffersEXT(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.EXTFramebufferObject.nglDeleteFramebuffersEXT(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteLists(int a0, int a1) {
    org.lwjgl.opengl.GL11.glDeleteLists(a0, a1);
  }

  @Override
  public void glDeleteObjectARB(int a0) {
    org.lwjgl.opengl.ARBShaderObjects.glDeleteObjectARB(a0);
  }

  @Override
  public void glDeleteProgram(int a0) {
    org.lwjgl.opengl.GL20.glDeleteProgram(a0);
  }

  @Override
  public void glDeleteProgramPipelines(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglDeleteProgramPipelines(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteProgramPipelines(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglDeleteProgramPipelines(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteQueries(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglDeleteQueries(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteQueries(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL15.nglDeleteQueries(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteRenderbuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglDeleteRenderbuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteRenderbuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglDeleteRenderbuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteSamplers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglDeleteSamplers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteSamplers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglDeleteSamplers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteShader(int a0) {
    org.lwjgl.opengl.GL20.glDeleteShader(a0);
  }

  @Override
  public void glDeleteSync(long a0) {
    org.lwjgl.opengl.GL32.glDeleteSync(a0);
  }

  @Override
  public void glDeleteTextures(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglDeleteTextures(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteTextures(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglDeleteTextures(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteTransformFeedbacks(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL40.nglDeleteTransformFeedbacks(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteTransformFeedbacks(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL40.nglDeleteTransformFeedbacks(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteVertexArrays(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglDeleteVertexArrays(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDeleteVertexArrays(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglDeleteVertexArrays(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDepthFunc(int a0) {
    org.lwjgl.opengl.GL11.glDepthFunc(a0);
  }

  @Override
  public void glDepthMask(boolean a0) {
    org.lwjgl.opengl.GL11.glDepthMask(a0);
  }

  @Override
  public void glDepthRange(double a0, double a1) {
    org.lwjgl.opengl.GL11.glDepthRange(a0, a1);
  }

  @Override
  public void glDepthRangeArrayv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglDepthRangeArrayv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glDepthRangeArrayv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglDepthRangeArrayv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glDepthRangeIndexed(int a0, double a1, double a2) {
    org.lwjgl.opengl.GL41.glDepthRangeIndexed(a0, a1, a2);
  }

  @Override
  public void glDepthRangef(float a0, float a1) {
    org.lwjgl.opengl.GL41.glDepthRangef(a0, a1);
  }

  @Override
  public void glDetachShader(int a0, int a1) {
    org.lwjgl.opengl.GL20.glDetachShader(a0, a1);
  }

  @Override
  public void glDisable(int a0) {
    org.lwjgl.opengl.GL11.glDisable(a0);
  }

  @Override
  public void glDisableClientState(int a0) {
    org.lwjgl.opengl.GL11.glDisableClientState(a0);
  }

  @Override
  public void glDisableVertexArrayAttrib(int a0, int a1) {
    org.lwjgl.opengl.GL45.glDisableVertexArrayAttrib(a0, a1);
  }

  @Override
  public void glDisableVertexAttribArray(int a0) {
    org.lwjgl.opengl.GL20.glDisableVertexAttribArray(a0);
  }

  @Override
  public void glDisablei(int a0, int a1) {
    org.lwjgl.opengl.GL30.glDisablei(a0, a1);
  }

  @Override
  public void glDispatchCompute(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL43.glDispatchCompute(a0, a1, a2);
  }

  @Override
  public void glDispatchComputeIndirect(long a0) {
    org.lwjgl.opengl.GL43.glDispatchComputeIndirect(a0);
  }

  @Override
  public void glDrawArrays(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glDrawArrays(a0, a1, a2);
  }

  @Override
  public void glDrawArraysIndirect(int a0, java.nio.Buffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL40.nglDrawArraysIndirect(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDrawArraysInstanced(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL31.glDrawArraysInstanced(a0, a1, a2, a3);
  }

  @Override
  public void glDrawArraysInstancedBaseInstance(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL42.glDrawArraysInstancedBaseInstance(a0, a1, a2, a3, a4);
  }

  @Override
  public void glDrawBuffer(int a0) {
    org.lwjgl.opengl.GL11.glDrawBuffer(a0);
  }

  @Override
  public void glDrawBuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglDrawBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDrawBuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglDrawBuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glDrawElements(int a0, int a1, int a2, com.luciad.view.opengl.binding.ILcdGLBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElements(int a0, int a1, int a2, com.luciad.view.opengl.binding.ILcdGLIntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElements(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElements(int a0, int a1, int a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglDrawElements(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElements(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL11.glDrawElements(a0, a1, a2, a3);
  }

  @Override
  public void glDrawElementsBaseVertex(int a0, int a1, int a2, java.nio.Buffer a3, int a4) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL32.nglDrawElementsBaseVertex(a0, a1, a2, p3, a4);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElementsIndirect(int a0, int a1, java.nio.Buffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglDrawElementsIndirect(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glDrawElementsInstanced(int a0, int a1, int a2, java.nio.Buffer a3, int a4) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL31.nglDrawElementsInstanced(a0, a1, a2, p3, a4);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElementsInstancedBaseInstance(int a0, int a1, int a2, java.nio.Buffer a3, int a4, int a5) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL42.nglDrawElementsInstancedBaseInstance(a0, a1, a2, p3, a4, a5);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElementsInstancedBaseVertex(int a0, int a1, int a2, java.nio.Buffer a3, int a4, int a5) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL32.nglDrawElementsInstancedBaseVertex(a0, a1, a2, p3, a4, a5);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawElementsInstancedBaseVertexBaseInstance(int a0, int a1, int a2, java.nio.Buffer a3, int a4, int a5, int a6) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL42.nglDrawElementsInstancedBaseVertexBaseInstance(a0, a1, a2, p3, a4, a5, a6);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glDrawPixels(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL11.nglDrawPixels(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glDrawRangeElements(int a0, int a1, int a2, int a3, int a4, int[] a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL12.nglDrawRangeElements(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glDrawRangeElements(int a0, int a1, int a2, int a3, int a4, java.nio.Buffer a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL12.nglDrawRangeElements(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glDrawRangeElementsBaseVertex(int a0, int a1, int a2, int a3, int a4, java.nio.Buffer a5, int a6) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL32.nglDrawRangeElementsBaseVertex(a0, a1, a2, a3, a4, p5, a6);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glDrawTransformFeedback(int a0, int a1) {
    org.lwjgl.opengl.GL40.glDrawTransformFeedback(a0, a1);
  }

  @Override
  public void glDrawTransformFeedbackInstanced(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL42.glDrawTransformFeedbackInstanced(a0, a1, a2);
  }

  @Override
  public void glDrawTransformFeedbackStream(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL40.glDrawTransformFeedbackStream(a0, a1, a2);
  }

  @Override
  public void glDrawTransformFeedbackStreamInstanced(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL42.glDrawTransformFeedbackStreamInstanced(a0, a1, a2, a3);
  }

  @Override
  public void glEdgeFlag(boolean a0) {
    org.lwjgl.opengl.GL11.glEdgeFlag(a0);
  }

  @Override
  public void glEdgeFlagPointer(int a0, java.nio.Buffer a1) {
    long p1 = TLinGLPointers.in(a1);
    org.lwjgl.opengl.GL11.nglEdgeFlagPointer(a0, p1);
    retain("glEdgeFlagPointer", TLinGLPointers.isCopy(a1) ? p1 : 0L);
  }

  @Override
  public void glEdgeFlagv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEdgeFlagv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEnable(int a0) {
    org.lwjgl.opengl.GL11.glEnable(a0);
  }

  @Override
  public void glEnableClientState(int a0) {
    org.lwjgl.opengl.GL11.glEnableClientState(a0);
  }

  @Override
  public void glEnableVertexArrayAttrib(int a0, int a1) {
    org.lwjgl.opengl.GL45.glEnableVertexArrayAttrib(a0, a1);
  }

  @Override
  public void glEnableVertexAttribArray(int a0) {
    org.lwjgl.opengl.GL20.glEnableVertexAttribArray(a0);
  }

  @Override
  public void glEnablei(int a0, int a1) {
    org.lwjgl.opengl.GL30.glEnablei(a0, a1);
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
  public void glEndQuery(int a0) {
    org.lwjgl.opengl.GL15.glEndQuery(a0);
  }

  @Override
  public void glEndQueryIndexed(int a0, int a1) {
    org.lwjgl.opengl.GL40.glEndQueryIndexed(a0, a1);
  }

  @Override
  public void glEndTransformFeedback() {
    org.lwjgl.opengl.GL30.glEndTransformFeedback();
  }

  @Override
  public void glEvalCoord1d(double a0) {
    org.lwjgl.opengl.GL11.glEvalCoord1d(a0);
  }

  @Override
  public void glEvalCoord1dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalCoord1dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalCoord1f(float a0) {
    org.lwjgl.opengl.GL11.glEvalCoord1f(a0);
  }

  @Override
  public void glEvalCoord1fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalCoord1fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord1fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalCoord2d(double a0, double a1) {
    org.lwjgl.opengl.GL11.glEvalCoord2d(a0, a1);
  }

  @Override
  public void glEvalCoord2dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalCoord2dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalCoord2f(float a0, float a1) {
    org.lwjgl.opengl.GL11.glEvalCoord2f(a0, a1);
  }

  @Override
  public void glEvalCoord2fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalCoord2fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglEvalCoord2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glEvalMesh1(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glEvalMesh1(a0, a1, a2);
  }

  @Override
  public void glEvalMesh2(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL11.glEvalMesh2(a0, a1, a2, a3, a4);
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
  public void glFramebufferRenderbufferEXT(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.EXTFramebufferObject.glFramebufferRenderbufferEXT(a0, a1, a2, a3);
  }

  @Override
  public void glFramebufferTexture(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL32.glFramebufferTexture(a0, a1, a2, a3);
  }

  @Override
  public void glFramebufferTexture1D(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glFramebufferTexture1D(a0, a1, a2, a3, a4);
  }

  @Override
  public void glFramebufferTexture2D(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glFramebufferTexture2D(a0, a1, a2, a3, a4);
  }

  @Override
  public void glFramebufferTexture2DEXT(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.EXTFramebufferObject.glFramebufferTexture2DEXT(a0, a1, a2, a3, a4);
  }

  @Override
  public void glFramebufferTexture3D(int a0, int a1, int a2, int a3, int a4, int a5) {
    org.lwjgl.opengl.GL30.glFramebufferTexture3D(a0, a1, a2, a3, a4, a5);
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
  public void glGenBuffersARB(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglGenBuffersARB(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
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
  public void glGenFramebuffersEXT(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.EXTFramebufferObject.nglGenFramebuffersEXT(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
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
  public void glGenRenderbuffers(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglGenRenderbuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenRenderbuffers(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglGenRenderbuffers(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenRenderbuffersEXT(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.EXTFramebufferObject.nglGenRenderbuffersEXT(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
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
  public void glGenTransformFeedbacks(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL40.nglGenTransformFeedbacks(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGenTransformFeedbacks(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL40.nglGenTransformFeedbacks(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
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
  public void glGenerateTextureMipmap(int a0) {
    org.lwjgl.opengl.GL45.glGenerateTextureMipmap(a0);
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
  public void glGetActiveSubroutineUniformName(int a0, int a1, int a2, int a3, int[] a4, byte[] a5) {
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineUniformName(a0, a1, a2, a3, p4, p5);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetActiveSubroutineUniformName(int a0, int a1, int a2, int a3, java.nio.IntBuffer a4, java.nio.ByteBuffer a5) {
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL40.nglGetActiveSubroutineUniformName(a0, a1, a2, a3, p4, p5);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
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
  public void glGetActiveUniform(int a0, int a1, int a2, int[] a3, int[] a4, int[] a5, byte[] a6) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL20.nglGetActiveUniform(a0, a1, a2, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glGetActiveUniform(int a0, int a1, int a2, java.nio.IntBuffer a3, java.nio.IntBuffer a4, java.nio.IntBuffer a5, java.nio.ByteBuffer a6) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL20.nglGetActiveUniform(a0, a1, a2, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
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
  public void glGetActiveUniformName(int a0, int a1, int a2, int[] a3, byte[] a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformName(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetActiveUniformName(int a0, int a1, int a2, java.nio.IntBuffer a3, java.nio.ByteBuffer a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL31.nglGetActiveUniformName(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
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
  public void glGetAttachedShaders(int a0, int a1, int[] a2, int[] a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetAttachedShaders(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetAttachedShaders(int a0, int a1, java.nio.IntBuffer a2, java.nio.IntBuffer a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetAttachedShaders(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public int glGetAttribLocation(int a0, java.lang.String a1) {
    return org.lwjgl.opengl.GL20.glGetAttribLocation(a0, a1);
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
  public void glGetBooleanv(int a0, boolean[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetBooleanv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetBooleanv(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetBooleanv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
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
  public void glGetBufferParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetBufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetBufferParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetBufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetBufferPointerv(int a0, int a1, com.luciad.view.opengl.binding.VoidPointer a2) {
    throw new UnsupportedOperationException("glGetBufferPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetBufferSubData(int a0, long a1, long a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL15.nglGetBufferSubData(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetBufferSubDataARB(int a0, int a1, int a2, com.luciad.view.opengl.binding.ILcdGLFloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.ARBVertexBufferObject.nglGetBufferSubDataARB(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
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
  public void glGetCompressedTexImage(int a0, int a1, byte[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL13.nglGetCompressedTexImage(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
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
  public void glGetCompressedTextureImage(int a0, int a1, int a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetCompressedTextureImage(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetCompressedTextureSubImage(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, java.nio.Buffer a9) {
    long p9 = TLinGLPointers.in(a9);
    try {
      org.lwjgl.opengl.GL45.nglGetCompressedTextureSubImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, p9);
    } finally {
      TLinGLPointers.out(a9, p9, true);
    }
  }

  @Override
  public int glGetDebugMessageLog(int a0, int a1, int[] a2, int[] a3, int[] a4, int[] a5, int[] a6, byte[] a7) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    long p7 = TLinGLPointers.in(a7);
    int result;
    try {
      result = org.lwjgl.opengl.GL43.nglGetDebugMessageLog(a0, a1, p2, p3, p4, p5, p6, p7);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
      TLinGLPointers.out(a7, p7, true);
    }
    return result;
  }

  @Override
  public int glGetDebugMessageLog(int a0, int a1, java.nio.IntBuffer a2, java.nio.IntBuffer a3, java.nio.IntBuffer a4, java.nio.IntBuffer a5, java.nio.IntBuffer a6, java.nio.ByteBuffer a7) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    long p7 = TLinGLPointers.in(a7);
    int result;
    try {
      result = org.lwjgl.opengl.GL43.nglGetDebugMessageLog(a0, a1, p2, p3, p4, p5, p6, p7);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
      TLinGLPointers.out(a7, p7, true);
    }
    return result;
  }

  @Override
  public void glGetDoublei_v(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetDoublei_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetDoublei_v(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetDoublei_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetDoublev(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetDoublev(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetDoublev(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetDoublev(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public int glGetError() {
    return org.lwjgl.opengl.GL11.glGetError();
  }

  @Override
  public void glGetFloati_v(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetFloati_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetFloati_v(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetFloati_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetFloatv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetFloatv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetFloatv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetFloatv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public int glGetFragDataIndex(int a0, java.lang.String a1) {
    return org.lwjgl.opengl.GL33.glGetFragDataIndex(a0, a1);
  }

  @Override
  public int glGetFragDataLocation(int a0, java.lang.String a1) {
    return org.lwjgl.opengl.GL30.glGetFragDataLocation(a0, a1);
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL30.nglGetFramebufferAttachmentParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetFramebufferAttachmentParameteriv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL30.nglGetFramebufferAttachmentParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetFramebufferParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglGetFramebufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetFramebufferParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglGetFramebufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public int glGetGraphicsResetStatus() {
    return org.lwjgl.opengl.GL45.glGetGraphicsResetStatus();
  }

  @Override
  public void glGetInfoLogARB(int a0, int a1, int[] a2, byte[] a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.ARBShaderObjects.nglGetInfoLogARB(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetInteger64i_v(int a0, int a1, java.nio.LongBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64i_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetInteger64i_v(int a0, int a1, long[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64i_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetInteger64v(int a0, java.nio.LongBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64v(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetInteger64v(int a0, long[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL32.nglGetInteger64v(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetIntegeri_v(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetIntegeri_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetIntegeri_v(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetIntegeri_v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetIntegerv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetIntegerv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetIntegerv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetIntegerv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetInternalformati64v(int a0, int a1, int a2, int a3, java.nio.LongBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL43.nglGetInternalformati64v(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetInternalformati64v(int a0, int a1, int a2, int a3, long[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL43.nglGetInternalformati64v(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetInternalformativ(int a0, int a1, int a2, int a3, int[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL42.nglGetInternalformativ(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetInternalformativ(int a0, int a1, int a2, int a3, java.nio.IntBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL42.nglGetInternalformativ(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetLightfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetLightfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetLightfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetLightfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetLightiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetLightiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetLightiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetLightiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMapdv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMapdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMapdv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMapdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMapfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMapfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMapfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMapfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMapiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMapiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMapiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMapiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMaterialfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMaterialfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMaterialiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMaterialiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetMaterialiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMultisamplefv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL32.nglGetMultisamplefv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetMultisamplefv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL32.nglGetMultisamplefv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteri64v(int a0, int a1, java.nio.LongBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteri64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteri64v(int a0, int a1, long[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteri64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedBufferPointerv(int a0, int a1, com.luciad.view.opengl.binding.VoidPointer a2) {
    throw new UnsupportedOperationException("glGetNamedBufferPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetNamedBufferSubData(int a0, long a1, long a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedBufferSubData(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferAttachmentParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetNamedFramebufferAttachmentParameteriv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferAttachmentParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedFramebufferParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedFramebufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedRenderbufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetNamedRenderbufferParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetNamedRenderbufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetObjectLabel(int a0, int a1, int a2, int[] a3, byte[] a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectLabel(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetObjectLabel(int a0, int a1, int a2, java.nio.IntBuffer a3, java.nio.ByteBuffer a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectLabel(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetObjectParameterivARB(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.ARBShaderObjects.nglGetObjectParameterivARB(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetObjectPtrLabel(java.nio.Buffer a0, int a1, int[] a2, byte[] a3) {
    long p0 = TLinGLPointers.in(a0);
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectPtrLabel(p0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a0, p0, true);
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetObjectPtrLabel(java.nio.Buffer a0, int a1, java.nio.IntBuffer a2, java.nio.ByteBuffer a3) {
    long p0 = TLinGLPointers.in(a0);
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL43.nglGetObjectPtrLabel(p0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a0, p0, true);
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetPixelMapfv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetPixelMapfv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetPixelMapuiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapuiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetPixelMapuiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapuiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetPixelMapusv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapusv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetPixelMapusv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglGetPixelMapusv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetPointerv(int a0, com.luciad.view.opengl.binding.VoidPointer a1) {
    throw new UnsupportedOperationException("glGetPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetPolygonStipple(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglGetPolygonStipple(p0);
    } finally {
      TLinGLPointers.out(a0, p0, true);
    }
  }

  @Override
  public void glGetProgramBinary(int a0, int a1, int[] a2, int[] a3, java.nio.Buffer a4) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramBinary(a0, a1, p2, p3, p4);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetProgramBinary(int a0, int a1, java.nio.IntBuffer a2, java.nio.IntBuffer a3, java.nio.Buffer a4) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramBinary(a0, a1, p2, p3, p4);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetProgramInfoLog(int a0, int a1, int[] a2, byte[] a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramInfoLog(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramInfoLog(int a0, int a1, java.nio.IntBuffer a2, java.nio.ByteBuffer a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramInfoLog(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramInterfaceiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramInterfaceiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramInterfaceiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramInterfaceiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramPipelineInfoLog(int a0, int a1, int[] a2, byte[] a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineInfoLog(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramPipelineInfoLog(int a0, int a1, java.nio.IntBuffer a2, java.nio.ByteBuffer a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineInfoLog(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramPipelineiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetProgramPipelineiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetProgramPipelineiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public int glGetProgramResourceIndex(int a0, int a1, java.lang.String a2) {
    return org.lwjgl.opengl.GL43.glGetProgramResourceIndex(a0, a1, a2);
  }

  @Override
  public int glGetProgramResourceLocation(int a0, int a1, java.lang.String a2) {
    return org.lwjgl.opengl.GL43.glGetProgramResourceLocation(a0, a1, a2);
  }

  @Override
  public int glGetProgramResourceLocationIndex(int a0, int a1, java.lang.String a2) {
    return org.lwjgl.opengl.GL43.glGetProgramResourceLocationIndex(a0, a1, a2);
  }

  @Override
  public void glGetProgramResourceName(int a0, int a1, int a2, int a3, int[] a4, byte[] a5) {
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceName(a0, a1, a2, a3, p4, p5);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetProgramResourceName(int a0, int a1, int a2, int a3, java.nio.IntBuffer a4, java.nio.ByteBuffer a5) {
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceName(a0, a1, a2, a3, p4, p5);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetProgramResourceiv(int a0, int a1, int a2, int a3, int[] a4, int a5, int[] a6, int[] a7) {
    long p4 = TLinGLPointers.in(a4);
    long p6 = TLinGLPointers.in(a6);
    long p7 = TLinGLPointers.in(a7);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceiv(a0, a1, a2, a3, p4, a5, p6, p7);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a6, p6, true);
      TLinGLPointers.out(a7, p7, true);
    }
  }

  @Override
  public void glGetProgramResourceiv(int a0, int a1, int a2, int a3, java.nio.IntBuffer a4, int a5, java.nio.IntBuffer a6, java.nio.IntBuffer a7) {
    long p4 = TLinGLPointers.in(a4);
    long p6 = TLinGLPointers.in(a6);
    long p7 = TLinGLPointers.in(a7);
    try {
      org.lwjgl.opengl.GL43.nglGetProgramResourceiv(a0, a1, a2, a3, p4, a5, p6, p7);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a6, p6, true);
      TLinGLPointers.out(a7, p7, true);
    }
  }

  @Override
  public void glGetProgramStageiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglGetProgramStageiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramStageiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglGetProgramStageiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetProgramiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetProgramiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetProgramiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryBufferObjecti64v(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjecti64v(a0, a1, a2, a3);
  }

  @Override
  public void glGetQueryBufferObjectiv(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjectiv(a0, a1, a2, a3);
  }

  @Override
  public void glGetQueryBufferObjectui64v(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjectui64v(a0, a1, a2, a3);
  }

  @Override
  public void glGetQueryBufferObjectuiv(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL45.glGetQueryBufferObjectuiv(a0, a1, a2, a3);
  }

  @Override
  public void glGetQueryIndexediv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglGetQueryIndexediv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetQueryIndexediv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglGetQueryIndexediv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetQueryObjecti64v(int a0, int a1, java.nio.LongBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjecti64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryObjecti64v(int a0, int a1, long[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjecti64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectui64v(int a0, int a1, java.nio.LongBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjectui64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectui64v(int a0, int a1, long[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetQueryObjectui64v(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryObjectuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryObjectuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetQueryiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL15.nglGetQueryiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetRenderbufferParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetRenderbufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetRenderbufferParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetRenderbufferParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterIuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameterfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetSamplerParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglGetSamplerParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetShaderInfoLog(int a0, int a1, int[] a2, byte[] a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderInfoLog(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetShaderInfoLog(int a0, int a1, java.nio.IntBuffer a2, java.nio.ByteBuffer a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderInfoLog(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetShaderPrecisionFormat(int a0, int a1, int[] a2, int[] a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglGetShaderPrecisionFormat(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetShaderPrecisionFormat(int a0, int a1, java.nio.IntBuffer a2, java.nio.IntBuffer a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglGetShaderPrecisionFormat(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetShaderSource(int a0, int a1, int[] a2, byte[] a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderSource(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetShaderSource(int a0, int a1, java.nio.IntBuffer a2, java.nio.ByteBuffer a3) {
    long p2 = TLinGLPointers.in(a2);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderSource(a0, a1, p2, p3);
    } finally {
      TLinGLPointers.out(a2, p2, true);
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetShaderiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetShaderiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetShaderiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public java.lang.String glGetString(int a0) {
    return org.lwjgl.opengl.GL11.glGetString(a0);
  }

  @Override
  public java.lang.String glGetStringi(int a0, int a1) {
    return org.lwjgl.opengl.GL30.glGetStringi(a0, a1);
  }

  @Override
  public int glGetSubroutineIndex(int a0, int a1, java.lang.String a2) {
    return org.lwjgl.opengl.GL40.glGetSubroutineIndex(a0, a1, a2);
  }

  @Override
  public int glGetSubroutineUniformLocation(int a0, int a1, java.lang.String a2) {
    return org.lwjgl.opengl.GL40.glGetSubroutineUniformLocation(a0, a1, a2);
  }

  @Override
  public void glGetSynciv(long a0, int a1, int a2, int[] a3, int[] a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL32.nglGetSynciv(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetSynciv(long a0, int a1, int a2, java.nio.IntBuffer a3, java.nio.IntBuffer a4) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL32.nglGetSynciv(a0, a1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetTexEnvfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnvfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexEnvfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnvfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexEnviv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnviv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexEnviv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexEnviv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexGendv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGendv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexGendv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGendv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexGenfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGenfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexGenfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGenfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexGeniv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGeniv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexGeniv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexGeniv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexImage(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL11.nglGetTexImage(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetTexLevelParameterfv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameterfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTexLevelParameterfv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameterfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTexLevelParameteriv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTexLevelParameteriv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL11.nglGetTexLevelParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTexParameterIiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexParameterIiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexParameterIuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexParameterIuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetTexParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexParameterfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexParameterfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTexParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglGetTexParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureImage(int a0, int a1, int a2, int a3, int a4, java.nio.Buffer a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureImage(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetTextureLevelParameterfv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameterfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTextureLevelParameterfv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameterfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTextureLevelParameteriv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTextureLevelParameteriv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureLevelParameteriv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTextureParameterIiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterIiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterIuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterIuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureParameterfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTextureSubImage(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, java.nio.Buffer a11) {
    long p11 = TLinGLPointers.in(a11);
    try {
      org.lwjgl.opengl.GL45.nglGetTextureSubImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, p11);
    } finally {
      TLinGLPointers.out(a11, p11, true);
    }
  }

  @Override
  public void glGetTransformFeedbackVarying(int a0, int a1, int a2, int[] a3, int[] a4, int[] a5, byte[] a6) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL30.nglGetTransformFeedbackVarying(a0, a1, a2, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glGetTransformFeedbackVarying(int a0, int a1, int a2, java.nio.IntBuffer a3, java.nio.IntBuffer a4, java.nio.IntBuffer a5, java.nio.ByteBuffer a6) {
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    long p5 = TLinGLPointers.in(a5);
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL30.nglGetTransformFeedbackVarying(a0, a1, a2, p3, p4, p5, p6);
    } finally {
      TLinGLPointers.out(a3, p3, true);
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a5, p5, true);
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki64_v(int a0, int a1, int a2, java.nio.LongBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki64_v(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki64_v(int a0, int a1, int a2, long[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki64_v(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki_v(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki_v(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbacki_v(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbacki_v(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetTransformFeedbackiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbackiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetTransformFeedbackiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetTransformFeedbackiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public int glGetUniformBlockIndex(int a0, java.lang.String a1) {
    return org.lwjgl.opengl.GL31.glGetUniformBlockIndex(a0, a1);
  }

  @Override
  public int glGetUniformLocation(int a0, java.lang.String a1) {
    return org.lwjgl.opengl.GL20.glGetUniformLocation(a0, a1);
  }

  @Override
  public int glGetUniformLocationARB(int a0, java.lang.String a1) {
    return org.lwjgl.opengl.ARBShaderObjects.glGetUniformLocationARB(a0, a1);
  }

  @Override
  public void glGetUniformSubroutineuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformSubroutineuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformSubroutineuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformSubroutineuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformdv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformdv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglGetUniformdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetUniformiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetUniformuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetUniformuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetUniformuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int a0, int a1, int a2, java.nio.LongBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexed64iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexed64iv(int a0, int a1, int a2, long[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexed64iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexediv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexediv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayIndexediv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayIndexediv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetVertexArrayiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexArrayiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetVertexArrayiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribIuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglGetVertexAttribIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribLdv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetVertexAttribLdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribLdv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglGetVertexAttribLdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribPointerv(int a0, int a1, com.luciad.view.opengl.binding.VoidPointer a2) {
    throw new UnsupportedOperationException("glGetVertexAttribPointerv is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glGetVertexAttribdv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribdv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribdv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetVertexAttribiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglGetVertexAttribiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetnColorTable(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL45.nglGetnColorTable(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetnCompressedTexImage(int a0, int a1, int a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnCompressedTexImage(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnConvolutionFilter(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL45.nglGetnConvolutionFilter(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, true);
    }
  }

  @Override
  public void glGetnHistogram(int a0, boolean a1, int a2, int a3, int a4, java.nio.Buffer a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL45.nglGetnHistogram(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetnMapdv(int a0, int a1, int a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapdv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnMapdv(int a0, int a1, int a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapdv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnMapfv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnMapfv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnMapiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnMapiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnMapiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnMinmax(int a0, boolean a1, int a2, int a3, int a4, java.nio.Buffer a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL45.nglGetnMinmax(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetnPixelMapfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapusv(int a0, int a1, java.nio.ShortBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapusv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetnPixelMapusv(int a0, int a1, short[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglGetnPixelMapusv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, true);
    }
  }

  @Override
  public void glGetnPolygonStipple(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL45.nglGetnPolygonStipple(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, true);
    }
  }

  @Override
  public void glGetnSeparableFilter(int a0, int a1, int a2, int a3, java.nio.Buffer a4, int a5, java.nio.Buffer a6, java.nio.Buffer a7) {
    long p4 = TLinGLPointers.in(a4);
    long p6 = TLinGLPointers.in(a6);
    long p7 = TLinGLPointers.in(a7);
    try {
      org.lwjgl.opengl.GL45.nglGetnSeparableFilter(a0, a1, a2, a3, p4, a5, p6, p7);
    } finally {
      TLinGLPointers.out(a4, p4, true);
      TLinGLPointers.out(a6, p6, true);
      TLinGLPointers.out(a7, p7, true);
    }
  }

  @Override
  public void glGetnTexImage(int a0, int a1, int a2, int a3, int a4, java.nio.Buffer a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL45.nglGetnTexImage(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, true);
    }
  }

  @Override
  public void glGetnUniformdv(int a0, int a1, int a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformdv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnUniformdv(int a0, int a1, int a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformdv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnUniformfv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnUniformfv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformfv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnUniformiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnUniformiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnUniformuiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformuiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glGetnUniformuiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglGetnUniformuiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, true);
    }
  }

  @Override
  public void glHint(int a0, int a1) {
    org.lwjgl.opengl.GL11.glHint(a0, a1);
  }

  @Override
  public void glIndexMask(int a0) {
    org.lwjgl.opengl.GL11.glIndexMask(a0);
  }

  @Override
  public void glIndexPointer(int a0, int a1, java.nio.Buffer a2) {
    long p2 = TLinGLPointers.in(a2);
    org.lwjgl.opengl.GL11.nglIndexPointer(a0, a1, p2);
    retain("glIndexPointer", TLinGLPointers.isCopy(a2) ? p2 : 0L);
  }

  @Override
  public void glIndexd(double a0) {
    org.lwjgl.opengl.GL11.glIndexd(a0);
  }

  @Override
  public void glIndexdv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexdv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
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
  public void glIndexf(float a0) {
    org.lwjgl.opengl.GL11.glIndexf(a0);
  }

  @Override
  public void glIndexfv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexfv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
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
  public void glIndexi(int a0) {
    org.lwjgl.opengl.GL11.glIndexi(a0);
  }

  @Override
  public void glIndexiv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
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
  public void glIndexs(short a0) {
    org.lwjgl.opengl.GL11.glIndexs(a0);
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
  public void glIndexsv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexsv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glIndexub(byte a0) {
    org.lwjgl.opengl.GL11.glIndexub(a0);
  }

  @Override
  public void glIndexubv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglIndexubv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glInitNames() {
    org.lwjgl.opengl.GL11.glInitNames();
  }

  @Override
  public void glInterleavedArrays(int a0, int a1, com.luciad.view.opengl.binding.ILcdGLFloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    org.lwjgl.opengl.GL11.nglInterleavedArrays(a0, a1, p2);
    retain("glInterleavedArrays", TLinGLPointers.isCopy(a2) ? p2 : 0L);
  }

  @Override
  public void glInterleavedArrays(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    org.lwjgl.opengl.GL11.nglInterleavedArrays(a0, a1, p2);
    retain("glInterleavedArrays", TLinGLPointers.isCopy(a2) ? p2 : 0L);
  }

  @Override
  public void glInterleavedArrays(int a0, int a1, java.nio.Buffer a2) {
    long p2 = TLinGLPointers.in(a2);
    org.lwjgl.opengl.GL11.nglInterleavedArrays(a0, a1, p2);
    retain("glInterleavedArrays", TLinGLPointers.isCopy(a2) ? p2 : 0L);
  }

  @Override
  public void glInterleavedArrays(int a0, int a1, long a2) {
    org.lwjgl.opengl.GL11.glInterleavedArrays(a0, a1, a2);
  }

  @Override
  public void glInvalidateBufferData(int a0) {
    org.lwjgl.opengl.GL43.glInvalidateBufferData(a0);
  }

  @Override
  public void glInvalidateBufferSubData(int a0, long a1, long a2) {
    org.lwjgl.opengl.GL43.glInvalidateBufferSubData(a0, a1, a2);
  }

  @Override
  public void glInvalidateFramebuffer(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateFramebuffer(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateFramebuffer(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateFramebuffer(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferData(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferData(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferData(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferData(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferSubData(int a0, int a1, int[] a2, int a3, int a4, int a5, int a6) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferSubData(a0, a1, p2, a3, a4, a5, a6);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateNamedFramebufferSubData(int a0, int a1, java.nio.IntBuffer a2, int a3, int a4, int a5, int a6) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglInvalidateNamedFramebufferSubData(a0, a1, p2, a3, a4, a5, a6);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateSubFramebuffer(int a0, int a1, int[] a2, int a3, int a4, int a5, int a6) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateSubFramebuffer(a0, a1, p2, a3, a4, a5, a6);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateSubFramebuffer(int a0, int a1, java.nio.IntBuffer a2, int a3, int a4, int a5, int a6) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglInvalidateSubFramebuffer(a0, a1, p2, a3, a4, a5, a6);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glInvalidateTexImage(int a0, int a1) {
    org.lwjgl.opengl.GL43.glInvalidateTexImage(a0, a1);
  }

  @Override
  public void glInvalidateTexSubImage(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
    org.lwjgl.opengl.GL43.glInvalidateTexSubImage(a0, a1, a2, a3, a4, a5, a6, a7);
  }

  @Override
  public boolean glIsBuffer(int a0) {
    return org.lwjgl.opengl.GL15.glIsBuffer(a0);
  }

  @Override
  public boolean glIsEnabled(int a0) {
    return org.lwjgl.opengl.GL11.glIsEnabled(a0);
  }

  @Override
  public boolean glIsEnabledi(int a0, int a1) {
    return org.lwjgl.opengl.GL30.glIsEnabledi(a0, a1);
  }

  @Override
  public boolean glIsFramebuffer(int a0) {
    return org.lwjgl.opengl.GL30.glIsFramebuffer(a0);
  }

  @Override
  public boolean glIsList(int a0) {
    return org.lwjgl.opengl.GL11.glIsList(a0);
  }

  @Override
  public boolean glIsProgram(int a0) {
    return org.lwjgl.opengl.GL20.glIsProgram(a0);
  }

  @Override
  public boolean glIsProgramPipeline(int a0) {
    return org.lwjgl.opengl.GL41.glIsProgramPipeline(a0);
  }

  @Override
  public boolean glIsQuery(int a0) {
    return org.lwjgl.opengl.GL15.glIsQuery(a0);
  }

  @Override
  public boolean glIsRenderbuffer(int a0) {
    return org.lwjgl.opengl.GL30.glIsRenderbuffer(a0);
  }

  @Override
  public boolean glIsSampler(int a0) {
    return org.lwjgl.opengl.GL33.glIsSampler(a0);
  }

  @Override
  public boolean glIsShader(int a0) {
    return org.lwjgl.opengl.GL20.glIsShader(a0);
  }

  @Override
  public boolean glIsSync(long a0) {
    return org.lwjgl.opengl.GL32.glIsSync(a0);
  }

  @Override
  public boolean glIsTexture(int a0) {
    return org.lwjgl.opengl.GL11.glIsTexture(a0);
  }

  @Override
  public boolean glIsTransformFeedback(int a0) {
    return org.lwjgl.opengl.GL40.glIsTransformFeedback(a0);
  }

  @Override
  public boolean glIsVertexArray(int a0) {
    return org.lwjgl.opengl.GL30.glIsVertexArray(a0);
  }

  @Override
  public void glLightModelf(int a0, float a1) {
    org.lwjgl.opengl.GL11.glLightModelf(a0, a1);
  }

  @Override
  public void glLightModelfv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglLightModelfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glLightModelfv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglLightModelfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glLightModeli(int a0, int a1) {
    org.lwjgl.opengl.GL11.glLightModeli(a0, a1);
  }

  @Override
  public void glLightModeliv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglLightModeliv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glLightModeliv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglLightModeliv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glLightf(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL11.glLightf(a0, a1, a2);
  }

  @Override
  public void glLightfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglLightfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glLightfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglLightfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glLighti(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glLighti(a0, a1, a2);
  }

  @Override
  public void glLightiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglLightiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glLightiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglLightiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glLineStipple(int a0, short a1) {
    org.lwjgl.opengl.GL11.glLineStipple(a0, a1);
  }

  @Override
  public void glLineWidth(float a0) {
    org.lwjgl.opengl.GL11.glLineWidth(a0);
  }

  @Override
  public void glLinkProgram(int a0) {
    org.lwjgl.opengl.GL20.glLinkProgram(a0);
  }

  @Override
  public void glLinkProgramARB(int a0) {
    org.lwjgl.opengl.ARBShaderObjects.glLinkProgramARB(a0);
  }

  @Override
  public void glListBase(int a0) {
    org.lwjgl.opengl.GL11.glListBase(a0);
  }

  @Override
  public void glLoadIdentity() {
    org.lwjgl.opengl.GL11.glLoadIdentity();
  }

  @Override
  public void glLoadMatrixd(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLoadMatrixd(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLoadMatrixf(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLoadMatrixf(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglLoadMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLoadName(int a0) {
    org.lwjgl.opengl.GL11.glLoadName(a0);
  }

  @Override
  public void glLoadTransposeMatrixd(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLoadTransposeMatrixd(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLoadTransposeMatrixf(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLoadTransposeMatrixf(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglLoadTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glLogicOp(int a0) {
    org.lwjgl.opengl.GL11.glLogicOp(a0);
  }

  @Override
  public void glMap1d(int a0, double a1, double a2, int a3, int a4, double[] a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL11.nglMap1d(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glMap1d(int a0, double a1, double a2, int a3, int a4, java.nio.DoubleBuffer a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL11.nglMap1d(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glMap1f(int a0, float a1, float a2, int a3, int a4, float[] a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL11.nglMap1f(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glMap1f(int a0, float a1, float a2, int a3, int a4, java.nio.FloatBuffer a5) {
    long p5 = TLinGLPointers.in(a5);
    try {
      org.lwjgl.opengl.GL11.nglMap1f(a0, a1, a2, a3, a4, p5);
    } finally {
      TLinGLPointers.out(a5, p5, false);
    }
  }

  @Override
  public void glMap2d(int a0, double a1, double a2, int a3, int a4, double a5, double a6, int a7, int a8, double[] a9) {
    long p9 = TLinGLPointers.in(a9);
    try {
      org.lwjgl.opengl.GL11.nglMap2d(a0, a1, a2, a3, a4, a5, a6, a7, a8, p9);
    } finally {
      TLinGLPointers.out(a9, p9, false);
    }
  }

  @Override
  public void glMap2d(int a0, double a1, double a2, int a3, int a4, double a5, double a6, int a7, int a8, java.nio.DoubleBuffer a9) {
    long p9 = TLinGLPointers.in(a9);
    try {
      org.lwjgl.opengl.GL11.nglMap2d(a0, a1, a2, a3, a4, a5, a6, a7, a8, p9);
    } finally {
      TLinGLPointers.out(a9, p9, false);
    }
  }

  @Override
  public void glMap2f(int a0, float a1, float a2, int a3, int a4, float a5, float a6, int a7, int a8, float[] a9) {
    long p9 = TLinGLPointers.in(a9);
    try {
      org.lwjgl.opengl.GL11.nglMap2f(a0, a1, a2, a3, a4, a5, a6, a7, a8, p9);
    } finally {
      TLinGLPointers.out(a9, p9, false);
    }
  }

  @Override
  public void glMap2f(int a0, float a1, float a2, int a3, int a4, float a5, float a6, int a7, int a8, java.nio.FloatBuffer a9) {
    long p9 = TLinGLPointers.in(a9);
    try {
      org.lwjgl.opengl.GL11.nglMap2f(a0, a1, a2, a3, a4, a5, a6, a7, a8, p9);
    } finally {
      TLinGLPointers.out(a9, p9, false);
    }
  }

  @Override
  public java.nio.ByteBuffer glMapBuffer(int a0, int a1) {
    return org.lwjgl.opengl.GL15.glMapBuffer(a0, a1);
  }

  @Override
  public java.nio.ByteBuffer glMapBufferRange(int a0, long a1, long a2, int a3) {
    return org.lwjgl.opengl.GL30.glMapBufferRange(a0, a1, a2, a3);
  }

  @Override
  public void glMapGrid1d(int a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glMapGrid1d(a0, a1, a2);
  }

  @Override
  public void glMapGrid1f(int a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glMapGrid1f(a0, a1, a2);
  }

  @Override
  public void glMapGrid2d(int a0, double a1, double a2, int a3, double a4, double a5) {
    org.lwjgl.opengl.GL11.glMapGrid2d(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glMapGrid2f(int a0, float a1, float a2, int a3, float a4, float a5) {
    org.lwjgl.opengl.GL11.glMapGrid2f(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public java.nio.ByteBuffer glMapNamedBuffer(int a0, int a1) {
    return org.lwjgl.opengl.GL45.glMapNamedBuffer(a0, a1);
  }

  @Override
  public java.nio.ByteBuffer glMapNamedBufferRange(int a0, long a1, long a2, int a3) {
    return org.lwjgl.opengl.GL45.glMapNamedBufferRange(a0, a1, a2, a3);
  }

  @Override
  public void glMaterialf(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL11.glMaterialf(a0, a1, a2);
  }

  @Override
  public void glMaterialfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglMaterialfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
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
  public void glMateriali(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glMateriali(a0, a1, a2);
  }

  @Override
  public void glMaterialiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglMaterialiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMaterialiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglMaterialiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMatrixMode(int a0) {
    org.lwjgl.opengl.GL11.glMatrixMode(a0);
  }

  @Override
  public void glMemoryBarrier(int a0) {
    org.lwjgl.opengl.GL42.glMemoryBarrier(a0);
  }

  @Override
  public void glMemoryBarrierByRegion(int a0) {
    org.lwjgl.opengl.GL45.glMemoryBarrierByRegion(a0);
  }

  @Override
  public void glMinSampleShading(float a0) {
    org.lwjgl.opengl.GL40.glMinSampleShading(a0);
  }

  @Override
  public void glMultMatrixd(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultMatrixd(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultMatrixf(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultMatrixf(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglMultMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixd(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixd(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixd(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixf(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultTransposeMatrixf(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL13.nglMultTransposeMatrixf(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glMultiDrawArrays(int a0, int[] a1, int[] a2, int a3) {
    long p1 = TLinGLPointers.in(a1);
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL14.nglMultiDrawArrays(a0, p1, p2, a3);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiDrawArrays(int a0, java.nio.IntBuffer a1, java.nio.IntBuffer a2, int a3) {
    long p1 = TLinGLPointers.in(a1);
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL14.nglMultiDrawArrays(a0, p1, p2, a3);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiDrawArraysIndirect(int a0, java.nio.Buffer a1, int a2, int a3) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL43.nglMultiDrawArraysIndirect(a0, p1, a2, a3);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiDrawArraysIndirectCount(int a0, java.nio.Buffer a1, long a2, int a3, int a4) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL46.nglMultiDrawArraysIndirectCount(a0, p1, a2, a3, a4);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiDrawElements(int a0, int[] a1, int a2, com.luciad.view.opengl.binding.VoidPointer a3, int a4) {
    throw new UnsupportedOperationException("glMultiDrawElements is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElements(int a0, java.nio.IntBuffer a1, int a2, com.luciad.view.opengl.binding.VoidPointer a3, int a4) {
    throw new UnsupportedOperationException("glMultiDrawElements is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElementsBaseVertex(int a0, int[] a1, int a2, com.luciad.view.opengl.binding.VoidPointer a3, int a4, int[] a5) {
    throw new UnsupportedOperationException("glMultiDrawElementsBaseVertex is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElementsBaseVertex(int a0, java.nio.IntBuffer a1, int a2, com.luciad.view.opengl.binding.VoidPointer a3, int a4, java.nio.IntBuffer a5) {
    throw new UnsupportedOperationException("glMultiDrawElementsBaseVertex is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glMultiDrawElementsIndirect(int a0, int a1, java.nio.Buffer a2, int a3, int a4) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglMultiDrawElementsIndirect(a0, a1, p2, a3, a4);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiDrawElementsIndirectCount(int a0, int a1, java.nio.Buffer a2, long a3, int a4, int a5) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL46.nglMultiDrawElementsIndirectCount(a0, a1, p2, a3, a4, a5);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoord1d(int a0, double a1) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1d(a0, a1);
  }

  @Override
  public void glMultiTexCoord1dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1f(int a0, float a1) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1f(a0, a1);
  }

  @Override
  public void glMultiTexCoord1fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1i(int a0, int a1) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1i(a0, a1);
  }

  @Override
  public void glMultiTexCoord1iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1s(int a0, short a1) {
    org.lwjgl.opengl.GL13.glMultiTexCoord1s(a0, a1);
  }

  @Override
  public void glMultiTexCoord1sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord1sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord1sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2d(int a0, double a1, double a2) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2d(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoord2dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2f(int a0, float a1, float a2) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2f(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoord2fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2i(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoord2iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2s(int a0, short a1, short a2) {
    org.lwjgl.opengl.GL13.glMultiTexCoord2s(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoord2sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord2sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord2sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3d(int a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3d(a0, a1, a2, a3);
  }

  @Override
  public void glMultiTexCoord3dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3f(int a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3f(a0, a1, a2, a3);
  }

  @Override
  public void glMultiTexCoord3fARB(int a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.ARBMultitexture.glMultiTexCoord3fARB(a0, a1, a2, a3);
  }

  @Override
  public void glMultiTexCoord3fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3i(a0, a1, a2, a3);
  }

  @Override
  public void glMultiTexCoord3iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3s(int a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL13.glMultiTexCoord3s(a0, a1, a2, a3);
  }

  @Override
  public void glMultiTexCoord3sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord3sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord3sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4d(int a0, double a1, double a2, double a3, double a4) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4d(a0, a1, a2, a3, a4);
  }

  @Override
  public void glMultiTexCoord4dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4f(int a0, float a1, float a2, float a3, float a4) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4f(a0, a1, a2, a3, a4);
  }

  @Override
  public void glMultiTexCoord4fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4i(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4i(a0, a1, a2, a3, a4);
  }

  @Override
  public void glMultiTexCoord4iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4s(int a0, short a1, short a2, short a3, short a4) {
    org.lwjgl.opengl.GL13.glMultiTexCoord4s(a0, a1, a2, a3, a4);
  }

  @Override
  public void glMultiTexCoord4sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoord4sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL13.nglMultiTexCoord4sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glMultiTexCoordP1ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP1ui(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoordP1uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP1uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP1uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP1uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP2ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP2ui(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoordP2uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP2uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP2uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP2uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP3ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP3ui(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoordP3uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP3uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP3uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP3uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP4ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL33.glMultiTexCoordP4ui(a0, a1, a2);
  }

  @Override
  public void glMultiTexCoordP4uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP4uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glMultiTexCoordP4uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglMultiTexCoordP4uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glNamedBufferData(int a0, long a1, java.nio.Buffer a2, int a3) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglNamedBufferData(a0, a1, p2, a3);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glNamedBufferStorage(int a0, long a1, java.nio.Buffer a2, int a3) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglNamedBufferStorage(a0, a1, p2, a3);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glNamedBufferSubData(int a0, long a1, long a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL45.nglNamedBufferSubData(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glNamedFramebufferDrawBuffer(int a0, int a1) {
    org.lwjgl.opengl.GL45.glNamedFramebufferDrawBuffer(a0, a1);
  }

  @Override
  public void glNamedFramebufferDrawBuffers(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglNamedFramebufferDrawBuffers(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glNamedFramebufferDrawBuffers(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglNamedFramebufferDrawBuffers(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glNamedFramebufferParameteri(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL45.glNamedFramebufferParameteri(a0, a1, a2);
  }

  @Override
  public void glNamedFramebufferReadBuffer(int a0, int a1) {
    org.lwjgl.opengl.GL45.glNamedFramebufferReadBuffer(a0, a1);
  }

  @Override
  public void glNamedFramebufferRenderbuffer(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL45.glNamedFramebufferRenderbuffer(a0, a1, a2, a3);
  }

  @Override
  public void glNamedFramebufferTexture(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL45.glNamedFramebufferTexture(a0, a1, a2, a3);
  }

  @Override
  public void glNamedFramebufferTextureLayer(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL45.glNamedFramebufferTextureLayer(a0, a1, a2, a3, a4);
  }

  @Override
  public void glNamedRenderbufferStorage(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL45.glNamedRenderbufferStorage(a0, a1, a2, a3);
  }

  @Override
  public void glNamedRenderbufferStorageMultisample(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL45.glNamedRenderbufferStorageMultisample(a0, a1, a2, a3, a4);
  }

  @Override
  public void glNewList(int a0, int a1) {
    org.lwjgl.opengl.GL11.glNewList(a0, a1);
  }

  @Override
  public void glNormal3b(byte a0, byte a1, byte a2) {
    org.lwjgl.opengl.GL11.glNormal3b(a0, a1, a2);
  }

  @Override
  public void glNormal3bv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3bv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3d(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glNormal3d(a0, a1, a2);
  }

  @Override
  public void glNormal3dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3f(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glNormal3f(a0, a1, a2);
  }

  @Override
  public void glNormal3fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glNormal3i(a0, a1, a2);
  }

  @Override
  public void glNormal3iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3s(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL11.glNormal3s(a0, a1, a2);
  }

  @Override
  public void glNormal3sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormal3sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglNormal3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glNormalP3ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glNormalP3ui(a0, a1);
  }

  @Override
  public void glNormalP3uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglNormalP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glNormalP3uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglNormalP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glNormalPointer(int a0, int a1, com.luciad.view.opengl.binding.ILcdGLFloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    org.lwjgl.opengl.GL11.nglNormalPointer(a0, a1, p2);
    retain("glNormalPointer", TLinGLPointers.isCopy(a2) ? p2 : 0L);
  }

  @Override
  public void glNormalPointer(int a0, int a1, java.nio.Buffer a2) {
    long p2 = TLinGLPointers.in(a2);
    org.lwjgl.opengl.GL11.nglNormalPointer(a0, a1, p2);
    retain("glNormalPointer", TLinGLPointers.isCopy(a2) ? p2 : 0L);
  }

  @Override
  public void glNormalPointer(int a0, int a1, long a2) {
    org.lwjgl.opengl.GL11.glNormalPointer(a0, a1, a2);
  }

  @Override
  public void glObjectLabel(int a0, int a1, int a2, java.lang.String a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL43.nglObjectLabel(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glObjectPtrLabel(java.nio.Buffer a0, int a1, java.lang.String a2) {
    long p0 = TLinGLPointers.in(a0);
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL43.nglObjectPtrLabel(p0, a1, p2);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glOrtho(double a0, double a1, double a2, double a3, double a4, double a5) {
    org.lwjgl.opengl.GL11.glOrtho(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glPassThrough(float a0) {
    org.lwjgl.opengl.GL11.glPassThrough(a0);
  }

  @Override
  public void glPatchParameterfv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL40.nglPatchParameterfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glPatchParameterfv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL40.nglPatchParameterfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glPatchParameteri(int a0, int a1) {
    org.lwjgl.opengl.GL40.glPatchParameteri(a0, a1);
  }

  @Override
  public void glPauseTransformFeedback() {
    org.lwjgl.opengl.GL40.glPauseTransformFeedback();
  }

  @Override
  public void glPixelMapfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glPixelMapfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glPixelMapuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glPixelMapuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glPixelMapusv(int a0, int a1, java.nio.ShortBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapusv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glPixelMapusv(int a0, int a1, short[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPixelMapusv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glPixelStoref(int a0, float a1) {
    org.lwjgl.opengl.GL11.glPixelStoref(a0, a1);
  }

  @Override
  public void glPixelStorei(int a0, int a1) {
    org.lwjgl.opengl.GL11.glPixelStorei(a0, a1);
  }

  @Override
  public void glPixelTransferf(int a0, float a1) {
    org.lwjgl.opengl.GL11.glPixelTransferf(a0, a1);
  }

  @Override
  public void glPixelTransferi(int a0, int a1) {
    org.lwjgl.opengl.GL11.glPixelTransferi(a0, a1);
  }

  @Override
  public void glPixelZoom(float a0, float a1) {
    org.lwjgl.opengl.GL11.glPixelZoom(a0, a1);
  }

  @Override
  public void glPointParameterf(int a0, float a1) {
    org.lwjgl.opengl.GL14.glPointParameterf(a0, a1);
  }

  @Override
  public void glPointParameterfv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL14.nglPointParameterfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glPointParameterfv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL14.nglPointParameterfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glPointParameteri(int a0, int a1) {
    org.lwjgl.opengl.GL14.glPointParameteri(a0, a1);
  }

  @Override
  public void glPointParameteriv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL14.nglPointParameteriv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glPointParameteriv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL14.nglPointParameteriv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glPointSize(float a0) {
    org.lwjgl.opengl.GL11.glPointSize(a0);
  }

  @Override
  public void glPolygonMode(int a0, int a1) {
    org.lwjgl.opengl.GL11.glPolygonMode(a0, a1);
  }

  @Override
  public void glPolygonOffset(float a0, float a1) {
    org.lwjgl.opengl.GL11.glPolygonOffset(a0, a1);
  }

  @Override
  public void glPolygonOffsetClamp(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL46.glPolygonOffsetClamp(a0, a1, a2);
  }

  @Override
  public void glPolygonStipple(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglPolygonStipple(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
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
  public void glPrimitiveRestartIndex(int a0) {
    org.lwjgl.opengl.GL31.glPrimitiveRestartIndex(a0);
  }

  @Override
  public void glPrioritizeTextures(int a0, int[] a1, float[] a2) {
    long p1 = TLinGLPointers.in(a1);
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPrioritizeTextures(a0, p1, p2);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glPrioritizeTextures(int a0, java.nio.IntBuffer a1, java.nio.FloatBuffer a2) {
    long p1 = TLinGLPointers.in(a1);
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglPrioritizeTextures(a0, p1, p2);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glProgramBinary(int a0, int a1, java.nio.Buffer a2, int a3) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglProgramBinary(a0, a1, p2, a3);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glProgramParameteri(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL41.glProgramParameteri(a0, a1, a2);
  }

  @Override
  public void glProgramUniform1d(int a0, int a1, double a2) {
    org.lwjgl.opengl.GL41.glProgramUniform1d(a0, a1, a2);
  }

  @Override
  public void glProgramUniform1dv(int a0, int a1, int a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform1dv(int a0, int a1, int a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform1f(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL41.glProgramUniform1f(a0, a1, a2);
  }

  @Override
  public void glProgramUniform1fv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform1fv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform1i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL41.glProgramUniform1i(a0, a1, a2);
  }

  @Override
  public void glProgramUniform1iv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform1iv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform1ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL41.glProgramUniform1ui(a0, a1, a2);
  }

  @Override
  public void glProgramUniform1uiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform1uiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform1uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2d(int a0, int a1, double a2, double a3) {
    org.lwjgl.opengl.GL41.glProgramUniform2d(a0, a1, a2, a3);
  }

  @Override
  public void glProgramUniform2dv(int a0, int a1, int a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2dv(int a0, int a1, int a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2f(int a0, int a1, float a2, float a3) {
    org.lwjgl.opengl.GL41.glProgramUniform2f(a0, a1, a2, a3);
  }

  @Override
  public void glProgramUniform2fv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2fv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL41.glProgramUniform2i(a0, a1, a2, a3);
  }

  @Override
  public void glProgramUniform2iv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2iv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2ui(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL41.glProgramUniform2ui(a0, a1, a2, a3);
  }

  @Override
  public void glProgramUniform2uiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform2uiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform2uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3d(int a0, int a1, double a2, double a3, double a4) {
    org.lwjgl.opengl.GL41.glProgramUniform3d(a0, a1, a2, a3, a4);
  }

  @Override
  public void glProgramUniform3dv(int a0, int a1, int a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3dv(int a0, int a1, int a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3f(int a0, int a1, float a2, float a3, float a4) {
    org.lwjgl.opengl.GL41.glProgramUniform3f(a0, a1, a2, a3, a4);
  }

  @Override
  public void glProgramUniform3fv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3fv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3i(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL41.glProgramUniform3i(a0, a1, a2, a3, a4);
  }

  @Override
  public void glProgramUniform3iv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3iv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3ui(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL41.glProgramUniform3ui(a0, a1, a2, a3, a4);
  }

  @Override
  public void glProgramUniform3uiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform3uiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform3uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4d(int a0, int a1, double a2, double a3, double a4, double a5) {
    org.lwjgl.opengl.GL41.glProgramUniform4d(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glProgramUniform4dv(int a0, int a1, int a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4dv(int a0, int a1, int a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4f(int a0, int a1, float a2, float a3, float a4, float a5) {
    org.lwjgl.opengl.GL41.glProgramUniform4f(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glProgramUniform4fv(int a0, int a1, int a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4fv(int a0, int a1, int a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4i(int a0, int a1, int a2, int a3, int a4, int a5) {
    org.lwjgl.opengl.GL41.glProgramUniform4i(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glProgramUniform4iv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4iv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4iv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4ui(int a0, int a1, int a2, int a3, int a4, int a5) {
    org.lwjgl.opengl.GL41.glProgramUniform4ui(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glProgramUniform4uiv(int a0, int a1, int a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniform4uiv(int a0, int a1, int a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniform4uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x3fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x3fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix2x4fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix2x4fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x2fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x2fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix3x4fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix3x4fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x2fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x2fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int a0, int a1, int a2, boolean a3, double[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3dv(int a0, int a1, int a2, boolean a3, java.nio.DoubleBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3dv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int a0, int a1, int a2, boolean a3, float[] a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProgramUniformMatrix4x3fv(int a0, int a1, int a2, boolean a3, java.nio.FloatBuffer a4) {
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL41.nglProgramUniformMatrix4x3fv(a0, a1, a2, a3, p4);
    } finally {
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glProvokingVertex(int a0) {
    org.lwjgl.opengl.GL32.glProvokingVertex(a0);
  }

  @Override
  public void glPushAttrib(int a0) {
    org.lwjgl.opengl.GL11.glPushAttrib(a0);
  }

  @Override
  public void glPushClientAttrib(int a0) {
    org.lwjgl.opengl.GL11.glPushClientAttrib(a0);
  }

  @Override
  public void glPushDebugGroup(int a0, int a1, int a2, java.lang.String a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL43.nglPushDebugGroup(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glPushMatrix() {
    org.lwjgl.opengl.GL11.glPushMatrix();
  }

  @Override
  public void glPushName(int a0) {
    org.lwjgl.opengl.GL11.glPushName(a0);
  }

  @Override
  public void glQueryCounter(int a0, int a1) {
    org.lwjgl.opengl.GL33.glQueryCounter(a0, a1);
  }

  @Override
  public void glRasterPos2d(double a0, double a1) {
    org.lwjgl.opengl.GL11.glRasterPos2d(a0, a1);
  }

  @Override
  public void glRasterPos2dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos2dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos2f(float a0, float a1) {
    org.lwjgl.opengl.GL11.glRasterPos2f(a0, a1);
  }

  @Override
  public void glRasterPos2fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos2fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos2i(int a0, int a1) {
    org.lwjgl.opengl.GL11.glRasterPos2i(a0, a1);
  }

  @Override
  public void glRasterPos2iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos2iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos2s(short a0, short a1) {
    org.lwjgl.opengl.GL11.glRasterPos2s(a0, a1);
  }

  @Override
  public void glRasterPos2sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos2sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglRasterPos2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glRasterPos3d(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glRasterPos3d(a0, a1, a2);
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
  public void glRasterPos3f(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glRasterPos3f(a0, a1, a2);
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
  public void glRasterPos3i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glRasterPos3i(a0, a1, a2);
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
  public void glRasterPos3s(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL11.glRasterPos3s(a0, a1, a2);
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
  public void glRasterPos4d(double a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL11.glRasterPos4d(a0, a1, a2, a3);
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
  public void glRasterPos4f(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glRasterPos4f(a0, a1, a2, a3);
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
  public void glRasterPos4i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glRasterPos4i(a0, a1, a2, a3);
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
  public void glRasterPos4s(short a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL11.glRasterPos4s(a0, a1, a2, a3);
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
  public void glReadBuffer(int a0) {
    org.lwjgl.opengl.GL11.glReadBuffer(a0);
  }

  @Override
  public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, byte[] a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL11.nglReadPixels(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, float[] a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL11.nglReadPixels(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL11.nglReadPixels(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, true);
    }
  }

  @Override
  public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, long a6) {
    org.lwjgl.opengl.GL11.glReadPixels(a0, a1, a2, a3, a4, a5, a6);
  }

  @Override
  public void glReadnPixels(int a0, int a1, int a2, int a3, int a4, int a5, int a6, java.nio.Buffer a7) {
    long p7 = TLinGLPointers.in(a7);
    try {
      org.lwjgl.opengl.GL45.nglReadnPixels(a0, a1, a2, a3, a4, a5, a6, p7);
    } finally {
      TLinGLPointers.out(a7, p7, true);
    }
  }

  @Override
  public void glRectd(double a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL11.glRectd(a0, a1, a2, a3);
  }

  @Override
  public void glRectdv(double[] a0, double[] a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectdv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glRectdv(java.nio.DoubleBuffer a0, java.nio.DoubleBuffer a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectdv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glRectf(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glRectf(a0, a1, a2, a3);
  }

  @Override
  public void glRectfv(float[] a0, float[] a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectfv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glRectfv(java.nio.FloatBuffer a0, java.nio.FloatBuffer a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectfv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glRecti(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glRecti(a0, a1, a2, a3);
  }

  @Override
  public void glRectiv(int[] a0, int[] a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectiv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glRectiv(java.nio.IntBuffer a0, java.nio.IntBuffer a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectiv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glRects(short a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL11.glRects(a0, a1, a2, a3);
  }

  @Override
  public void glRectsv(java.nio.ShortBuffer a0, java.nio.ShortBuffer a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectsv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glRectsv(short[] a0, short[] a1) {
    long p0 = TLinGLPointers.in(a0);
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL11.nglRectsv(p0, p1);
    } finally {
      TLinGLPointers.out(a0, p0, false);
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glReleaseShaderCompiler() {
    org.lwjgl.opengl.GL41.glReleaseShaderCompiler();
  }

  @Override
  public int glRenderMode(int a0) {
    return org.lwjgl.opengl.GL11.glRenderMode(a0);
  }

  @Override
  public void glRenderbufferStorage(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL30.glRenderbufferStorage(a0, a1, a2, a3);
  }

  @Override
  public void glRenderbufferStorageEXT(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.EXTFramebufferObject.glRenderbufferStorageEXT(a0, a1, a2, a3);
  }

  @Override
  public void glRenderbufferStorageMultisample(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glRenderbufferStorageMultisample(a0, a1, a2, a3, a4);
  }

  @Override
  public void glResumeTransformFeedback() {
    org.lwjgl.opengl.GL40.glResumeTransformFeedback();
  }

  @Override
  public void glRotated(double a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL11.glRotated(a0, a1, a2, a3);
  }

  @Override
  public void glRotatef(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glRotatef(a0, a1, a2, a3);
  }

  @Override
  public void glSampleCoverage(float a0, boolean a1) {
    org.lwjgl.opengl.GL13.glSampleCoverage(a0, a1);
  }

  @Override
  public void glSampleMaski(int a0, int a1) {
    org.lwjgl.opengl.GL32.glSampleMaski(a0, a1);
  }

  @Override
  public void glSamplerParameterIiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glSamplerParameterIiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glSamplerParameterIuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glSamplerParameterIuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glSamplerParameterf(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL33.glSamplerParameterf(a0, a1, a2);
  }

  @Override
  public void glSamplerParameterfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glSamplerParameterfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glSamplerParameteri(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL33.glSamplerParameteri(a0, a1, a2);
  }

  @Override
  public void glSamplerParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glSamplerParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL33.nglSamplerParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glScaled(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glScaled(a0, a1, a2);
  }

  @Override
  public void glScalef(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glScalef(a0, a1, a2);
  }

  @Override
  public void glScissor(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glScissor(a0, a1, a2, a3);
  }

  @Override
  public void glScissorArrayv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglScissorArrayv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glScissorArrayv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglScissorArrayv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glScissorIndexed(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL41.glScissorIndexed(a0, a1, a2, a3, a4);
  }

  @Override
  public void glScissorIndexedv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglScissorIndexedv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glScissorIndexedv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglScissorIndexedv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glSecondaryColor3b(byte a0, byte a1, byte a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3b(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3bv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3bv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3d(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3d(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3f(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3f(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3i(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3s(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3s(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3ub(byte a0, byte a1, byte a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3ub(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3ubv(byte[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3ubv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3ui(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3uiv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3uiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3uiv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3uiv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3us(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL14.glSecondaryColor3us(a0, a1, a2);
  }

  @Override
  public void glSecondaryColor3usv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3usv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColor3usv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglSecondaryColor3usv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glSecondaryColorP3ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glSecondaryColorP3ui(a0, a1);
  }

  @Override
  public void glSecondaryColorP3uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglSecondaryColorP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glSecondaryColorP3uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglSecondaryColorP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glSecondaryColorPointer(int a0, int a1, int a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL14.nglSecondaryColorPointer(a0, a1, a2, p3);
    retain("glSecondaryColorPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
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
  public void glSelectBuffer(int a0, int[] a1) {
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
  public void glShadeModel(int a0) {
    org.lwjgl.opengl.GL11.glShadeModel(a0);
  }

  @Override
  public void glShaderBinary(int a0, int[] a1, int a2, java.nio.Buffer a3, int a4) {
    long p1 = TLinGLPointers.in(a1);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglShaderBinary(a0, p1, a2, p3, a4);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glShaderBinary(int a0, java.nio.IntBuffer a1, int a2, java.nio.Buffer a3, int a4) {
    long p1 = TLinGLPointers.in(a1);
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL41.nglShaderBinary(a0, p1, a2, p3, a4);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glShaderStorageBlockBinding(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL43.glShaderStorageBlockBinding(a0, a1, a2);
  }

  @Override
  public void glSpecializeShader(int a0, java.lang.String a1, int a2, int[] a3, int[] a4) {
    long p1 = TLinGLPointers.in(a1);
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL46.nglSpecializeShader(a0, p1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a3, p3, false);
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glSpecializeShader(int a0, java.lang.String a1, int a2, java.nio.IntBuffer a3, java.nio.IntBuffer a4) {
    long p1 = TLinGLPointers.in(a1);
    long p3 = TLinGLPointers.in(a3);
    long p4 = TLinGLPointers.in(a4);
    try {
      org.lwjgl.opengl.GL46.nglSpecializeShader(a0, p1, a2, p3, p4);
    } finally {
      TLinGLPointers.out(a1, p1, false);
      TLinGLPointers.out(a3, p3, false);
      TLinGLPointers.out(a4, p4, false);
    }
  }

  @Override
  public void glStencilFunc(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glStencilFunc(a0, a1, a2);
  }

  @Override
  public void glStencilFuncSeparate(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL20.glStencilFuncSeparate(a0, a1, a2, a3);
  }

  @Override
  public void glStencilMask(int a0) {
    org.lwjgl.opengl.GL11.glStencilMask(a0);
  }

  @Override
  public void glStencilMaskSeparate(int a0, int a1) {
    org.lwjgl.opengl.GL20.glStencilMaskSeparate(a0, a1);
  }

  @Override
  public void glStencilOp(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glStencilOp(a0, a1, a2);
  }

  @Override
  public void glStencilOpSeparate(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL20.glStencilOpSeparate(a0, a1, a2, a3);
  }

  @Override
  public void glTexBuffer(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL31.glTexBuffer(a0, a1, a2);
  }

  @Override
  public void glTexBufferRange(int a0, int a1, int a2, long a3, long a4) {
    org.lwjgl.opengl.GL43.glTexBufferRange(a0, a1, a2, a3, a4);
  }

  @Override
  public void glTexCoord1d(double a0) {
    org.lwjgl.opengl.GL11.glTexCoord1d(a0);
  }

  @Override
  public void glTexCoord1dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord1dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord1f(float a0) {
    org.lwjgl.opengl.GL11.glTexCoord1f(a0);
  }

  @Override
  public void glTexCoord1fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord1fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord1i(int a0) {
    org.lwjgl.opengl.GL11.glTexCoord1i(a0);
  }

  @Override
  public void glTexCoord1iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord1iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord1s(short a0) {
    org.lwjgl.opengl.GL11.glTexCoord1s(a0);
  }

  @Override
  public void glTexCoord1sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord1sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord1sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2d(double a0, double a1) {
    org.lwjgl.opengl.GL11.glTexCoord2d(a0, a1);
  }

  @Override
  public void glTexCoord2dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2f(float a0, float a1) {
    org.lwjgl.opengl.GL11.glTexCoord2f(a0, a1);
  }

  @Override
  public void glTexCoord2fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2i(int a0, int a1) {
    org.lwjgl.opengl.GL11.glTexCoord2i(a0, a1);
  }

  @Override
  public void glTexCoord2iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2s(short a0, short a1) {
    org.lwjgl.opengl.GL11.glTexCoord2s(a0, a1);
  }

  @Override
  public void glTexCoord2sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord2sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3d(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glTexCoord3d(a0, a1, a2);
  }

  @Override
  public void glTexCoord3dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3f(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glTexCoord3f(a0, a1, a2);
  }

  @Override
  public void glTexCoord3fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glTexCoord3i(a0, a1, a2);
  }

  @Override
  public void glTexCoord3iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3s(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL11.glTexCoord3s(a0, a1, a2);
  }

  @Override
  public void glTexCoord3sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord3sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4d(double a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL11.glTexCoord4d(a0, a1, a2, a3);
  }

  @Override
  public void glTexCoord4dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4f(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glTexCoord4f(a0, a1, a2, a3);
  }

  @Override
  public void glTexCoord4fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glTexCoord4i(a0, a1, a2, a3);
  }

  @Override
  public void glTexCoord4iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4s(short a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL11.glTexCoord4s(a0, a1, a2, a3);
  }

  @Override
  public void glTexCoord4sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoord4sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglTexCoord4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glTexCoordP1ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glTexCoordP1ui(a0, a1);
  }

  @Override
  public void glTexCoordP1uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP1uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordP1uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP1uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordP2ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glTexCoordP2ui(a0, a1);
  }

  @Override
  public void glTexCoordP2uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP2uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordP2uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP2uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordP3ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glTexCoordP3ui(a0, a1);
  }

  @Override
  public void glTexCoordP3uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordP3uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordP4ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glTexCoordP4ui(a0, a1);
  }

  @Override
  public void glTexCoordP4uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordP4uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglTexCoordP4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glTexCoordPointer(int a0, int a1, int a2, com.luciad.view.opengl.binding.ILcdGLBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL11.nglTexCoordPointer(a0, a1, a2, p3);
    retain("glTexCoordPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
  }

  @Override
  public void glTexCoordPointer(int a0, int a1, int a2, com.luciad.view.opengl.binding.ILcdGLFloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL11.nglTexCoordPointer(a0, a1, a2, p3);
    retain("glTexCoordPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
  }

  @Override
  public void glTexCoordPointer(int a0, int a1, int a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL11.nglTexCoordPointer(a0, a1, a2, p3);
    retain("glTexCoordPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
  }

  @Override
  public void glTexCoordPointer(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL11.glTexCoordPointer(a0, a1, a2, a3);
  }

  @Override
  public void glTexEnvf(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL11.glTexEnvf(a0, a1, a2);
  }

  @Override
  public void glTexEnvfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexEnvfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexEnvfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexEnvfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexEnvi(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glTexEnvi(a0, a1, a2);
  }

  @Override
  public void glTexEnviv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexEnviv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexEnviv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexEnviv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexGend(int a0, int a1, double a2) {
    org.lwjgl.opengl.GL11.glTexGend(a0, a1, a2);
  }

  @Override
  public void glTexGendv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexGendv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexGendv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexGendv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexGenf(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL11.glTexGenf(a0, a1, a2);
  }

  @Override
  public void glTexGenfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexGenfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexGenfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexGenfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexGeni(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glTexGeni(a0, a1, a2);
  }

  @Override
  public void glTexGeniv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexGeniv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexGeniv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexGeniv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, java.nio.Buffer a7) {
    long p7 = TLinGLPointers.in(a7);
    try {
      org.lwjgl.opengl.GL11.nglTexImage1D(a0, a1, a2, a3, a4, a5, a6, p7);
    } finally {
      TLinGLPointers.out(a7, p7, false);
    }
  }

  @Override
  public void glTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, long a7) {
    org.lwjgl.opengl.GL11.glTexImage1D(a0, a1, a2, a3, a4, a5, a6, a7);
  }

  @Override
  public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, byte[] a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL11.nglTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, float[] a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL11.nglTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, java.nio.Buffer a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL11.nglTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, long a8) {
    org.lwjgl.opengl.GL11.glTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8);
  }

  @Override
  public void glTexImage2DMultisample(int a0, int a1, int a2, int a3, int a4, boolean a5) {
    org.lwjgl.opengl.GL32.glTexImage2DMultisample(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glTexImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, java.nio.Buffer a9) {
    long p9 = TLinGLPointers.in(a9);
    try {
      org.lwjgl.opengl.GL12.nglTexImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, p9);
    } finally {
      TLinGLPointers.out(a9, p9, false);
    }
  }

  @Override
  public void glTexImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, long a9) {
    org.lwjgl.opengl.GL12.glTexImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
  }

  @Override
  public void glTexImage3DMultisample(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) {
    org.lwjgl.opengl.GL32.glTexImage3DMultisample(a0, a1, a2, a3, a4, a5, a6);
  }

  @Override
  public void glTexParameterIiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexParameterIiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexParameterIuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexParameterIuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglTexParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexParameterf(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL11.glTexParameterf(a0, a1, a2);
  }

  @Override
  public void glTexParameterfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexParameterfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexParameteri(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glTexParameteri(a0, a1, a2);
  }

  @Override
  public void glTexParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL11.nglTexParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTexStorage1D(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL42.glTexStorage1D(a0, a1, a2, a3);
  }

  @Override
  public void glTexStorage2D(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL42.glTexStorage2D(a0, a1, a2, a3, a4);
  }

  @Override
  public void glTexStorage2DMultisample(int a0, int a1, int a2, int a3, int a4, boolean a5) {
    org.lwjgl.opengl.GL43.glTexStorage2DMultisample(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glTexStorage3D(int a0, int a1, int a2, int a3, int a4, int a5) {
    org.lwjgl.opengl.GL42.glTexStorage3D(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glTexStorage3DMultisample(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) {
    org.lwjgl.opengl.GL43.glTexStorage3DMultisample(a0, a1, a2, a3, a4, a5, a6);
  }

  @Override
  public void glTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL11.nglTexSubImage1D(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
    }
  }

  @Override
  public void glTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, java.nio.Buffer a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL11.nglTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, java.nio.Buffer a10) {
    long p10 = TLinGLPointers.in(a10);
    try {
      org.lwjgl.opengl.GL12.nglTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, p10);
    } finally {
      TLinGLPointers.out(a10, p10, false);
    }
  }

  @Override
  public void glTextureBarrier() {
    org.lwjgl.opengl.GL45.glTextureBarrier();
  }

  @Override
  public void glTextureBuffer(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL45.glTextureBuffer(a0, a1, a2);
  }

  @Override
  public void glTextureBufferRange(int a0, int a1, int a2, long a3, long a4) {
    org.lwjgl.opengl.GL45.glTextureBufferRange(a0, a1, a2, a3, a4);
  }

  @Override
  public void glTextureParameterIiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureParameterIiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureParameterIuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureParameterIuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterIuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureParameterf(int a0, int a1, float a2) {
    org.lwjgl.opengl.GL45.glTextureParameterf(a0, a1, a2);
  }

  @Override
  public void glTextureParameterfv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureParameterfv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameterfv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureParameteri(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL45.glTextureParameteri(a0, a1, a2);
  }

  @Override
  public void glTextureParameteriv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureParameteriv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL45.nglTextureParameteriv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glTextureStorage1D(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL45.glTextureStorage1D(a0, a1, a2, a3);
  }

  @Override
  public void glTextureStorage2D(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL45.glTextureStorage2D(a0, a1, a2, a3, a4);
  }

  @Override
  public void glTextureStorage2DMultisample(int a0, int a1, int a2, int a3, int a4, boolean a5) {
    org.lwjgl.opengl.GL45.glTextureStorage2DMultisample(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glTextureStorage3D(int a0, int a1, int a2, int a3, int a4, int a5) {
    org.lwjgl.opengl.GL45.glTextureStorage3D(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glTextureStorage3DMultisample(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) {
    org.lwjgl.opengl.GL45.glTextureStorage3DMultisample(a0, a1, a2, a3, a4, a5, a6);
  }

  @Override
  public void glTextureSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, java.nio.Buffer a6) {
    long p6 = TLinGLPointers.in(a6);
    try {
      org.lwjgl.opengl.GL45.nglTextureSubImage1D(a0, a1, a2, a3, a4, a5, p6);
    } finally {
      TLinGLPointers.out(a6, p6, false);
    }
  }

  @Override
  public void glTextureSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, java.nio.Buffer a8) {
    long p8 = TLinGLPointers.in(a8);
    try {
      org.lwjgl.opengl.GL45.nglTextureSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, p8);
    } finally {
      TLinGLPointers.out(a8, p8, false);
    }
  }

  @Override
  public void glTextureSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, java.nio.Buffer a10) {
    long p10 = TLinGLPointers.in(a10);
    try {
      org.lwjgl.opengl.GL45.nglTextureSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, p10);
    } finally {
      TLinGLPointers.out(a10, p10, false);
    }
  }

  @Override
  public void glTextureView(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
    org.lwjgl.opengl.GL43.glTextureView(a0, a1, a2, a3, a4, a5, a6, a7);
  }

  @Override
  public void glTransformFeedbackBufferBase(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL45.glTransformFeedbackBufferBase(a0, a1, a2);
  }

  @Override
  public void glTransformFeedbackBufferRange(int a0, int a1, int a2, long a3, long a4) {
    org.lwjgl.opengl.GL45.glTransformFeedbackBufferRange(a0, a1, a2, a3, a4);
  }

  @Override
  public void glTranslated(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glTranslated(a0, a1, a2);
  }

  @Override
  public void glTranslatef(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glTranslatef(a0, a1, a2);
  }

  @Override
  public void glUniform1d(int a0, double a1) {
    org.lwjgl.opengl.GL40.glUniform1d(a0, a1);
  }

  @Override
  public void glUniform1dv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform1dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform1dv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform1dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform1f(int a0, float a1) {
    org.lwjgl.opengl.GL20.glUniform1f(a0, a1);
  }

  @Override
  public void glUniform1fARB(int a0, float a1) {
    org.lwjgl.opengl.ARBShaderObjects.glUniform1fARB(a0, a1);
  }

  @Override
  public void glUniform1fv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform1fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform1fv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform1fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform1i(int a0, int a1) {
    org.lwjgl.opengl.GL20.glUniform1i(a0, a1);
  }

  @Override
  public void glUniform1iv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform1iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform1iv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform1iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform1ui(int a0, int a1) {
    org.lwjgl.opengl.GL30.glUniform1ui(a0, a1);
  }

  @Override
  public void glUniform1uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform1uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform1uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform1uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2d(int a0, double a1, double a2) {
    org.lwjgl.opengl.GL40.glUniform2d(a0, a1, a2);
  }

  @Override
  public void glUniform2dv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform2dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2dv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform2dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2f(int a0, float a1, float a2) {
    org.lwjgl.opengl.GL20.glUniform2f(a0, a1, a2);
  }

  @Override
  public void glUniform2fv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform2fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2fv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform2fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL20.glUniform2i(a0, a1, a2);
  }

  @Override
  public void glUniform2iv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform2iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2iv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform2iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL30.glUniform2ui(a0, a1, a2);
  }

  @Override
  public void glUniform2uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform2uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform2uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform2uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3d(int a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL40.glUniform3d(a0, a1, a2, a3);
  }

  @Override
  public void glUniform3dv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform3dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3dv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform3dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3f(int a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL20.glUniform3f(a0, a1, a2, a3);
  }

  @Override
  public void glUniform3fv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform3fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3fv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform3fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL20.glUniform3i(a0, a1, a2, a3);
  }

  @Override
  public void glUniform3iv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform3iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3iv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform3iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3ui(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL30.glUniform3ui(a0, a1, a2, a3);
  }

  @Override
  public void glUniform3uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform3uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform3uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform3uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4d(int a0, double a1, double a2, double a3, double a4) {
    org.lwjgl.opengl.GL40.glUniform4d(a0, a1, a2, a3, a4);
  }

  @Override
  public void glUniform4dv(int a0, int a1, double[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform4dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4dv(int a0, int a1, java.nio.DoubleBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniform4dv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4f(int a0, float a1, float a2, float a3, float a4) {
    org.lwjgl.opengl.GL20.glUniform4f(a0, a1, a2, a3, a4);
  }

  @Override
  public void glUniform4fv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform4fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4fv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform4fv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4i(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL20.glUniform4i(a0, a1, a2, a3, a4);
  }

  @Override
  public void glUniform4iv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform4iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4iv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL20.nglUniform4iv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4ui(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glUniform4ui(a0, a1, a2, a3, a4);
  }

  @Override
  public void glUniform4uiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform4uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniform4uiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL30.nglUniform4uiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniformBlockBinding(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL31.glUniformBlockBinding(a0, a1, a2);
  }

  @Override
  public void glUniformMatrix2dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x3fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix2x4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix2x4fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix2x4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x2fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix3x4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix3x4fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix3x4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL20.nglUniformMatrix4fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x2dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x2fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x2fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3dv(int a0, int a1, boolean a2, double[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3dv(int a0, int a1, boolean a2, java.nio.DoubleBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL40.nglUniformMatrix4x3dv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3fv(int a0, int a1, boolean a2, float[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformMatrix4x3fv(int a0, int a1, boolean a2, java.nio.FloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL21.nglUniformMatrix4x3fv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glUniformSubroutinesuiv(int a0, int a1, int[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniformSubroutinesuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glUniformSubroutinesuiv(int a0, int a1, java.nio.IntBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL40.nglUniformSubroutinesuiv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public boolean glUnmapBuffer(int a0) {
    return org.lwjgl.opengl.GL15.glUnmapBuffer(a0);
  }

  @Override
  public boolean glUnmapNamedBuffer(int a0) {
    return org.lwjgl.opengl.GL45.glUnmapNamedBuffer(a0);
  }

  @Override
  public void glUseProgram(int a0) {
    org.lwjgl.opengl.GL20.glUseProgram(a0);
  }

  @Override
  public void glUseProgramObjectARB(int a0) {
    org.lwjgl.opengl.ARBShaderObjects.glUseProgramObjectARB(a0);
  }

  @Override
  public void glUseProgramStages(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL41.glUseProgramStages(a0, a1, a2);
  }

  @Override
  public void glValidateProgram(int a0) {
    org.lwjgl.opengl.GL20.glValidateProgram(a0);
  }

  @Override
  public void glValidateProgramPipeline(int a0) {
    org.lwjgl.opengl.GL41.glValidateProgramPipeline(a0);
  }

  @Override
  public void glVertex2d(double a0, double a1) {
    org.lwjgl.opengl.GL11.glVertex2d(a0, a1);
  }

  @Override
  public void glVertex2dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex2dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex2f(float a0, float a1) {
    org.lwjgl.opengl.GL11.glVertex2f(a0, a1);
  }

  @Override
  public void glVertex2fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex2fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex2i(int a0, int a1) {
    org.lwjgl.opengl.GL11.glVertex2i(a0, a1);
  }

  @Override
  public void glVertex2iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex2iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex2s(short a0, short a1) {
    org.lwjgl.opengl.GL11.glVertex2s(a0, a1);
  }

  @Override
  public void glVertex2sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex2sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3d(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL11.glVertex3d(a0, a1, a2);
  }

  @Override
  public void glVertex3dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3f(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL11.glVertex3f(a0, a1, a2);
  }

  @Override
  public void glVertex3fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL11.glVertex3i(a0, a1, a2);
  }

  @Override
  public void glVertex3iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3s(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL11.glVertex3s(a0, a1, a2);
  }

  @Override
  public void glVertex3sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex3sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4d(double a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL11.glVertex4d(a0, a1, a2, a3);
  }

  @Override
  public void glVertex4dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4f(float a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL11.glVertex4f(a0, a1, a2, a3);
  }

  @Override
  public void glVertex4fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glVertex4i(a0, a1, a2, a3);
  }

  @Override
  public void glVertex4iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertex4s(short a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL11.glVertex4s(a0, a1, a2, a3);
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
  public void glVertex4sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL11.nglVertex4sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glVertexArrayAttribBinding(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribBinding(a0, a1, a2);
  }

  @Override
  public void glVertexArrayAttribFormat(int a0, int a1, int a2, int a3, boolean a4, int a5) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribFormat(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glVertexArrayAttribIFormat(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribIFormat(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexArrayAttribLFormat(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL45.glVertexArrayAttribLFormat(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexArrayBindingDivisor(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL45.glVertexArrayBindingDivisor(a0, a1, a2);
  }

  @Override
  public void glVertexArrayElementBuffer(int a0, int a1) {
    org.lwjgl.opengl.GL45.glVertexArrayElementBuffer(a0, a1);
  }

  @Override
  public void glVertexArrayVertexBuffer(int a0, int a1, int a2, long a3, int a4) {
    org.lwjgl.opengl.GL45.glVertexArrayVertexBuffer(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexArrayVertexBuffers(int a0, int a1, int a2, int[] a3, com.luciad.view.opengl.binding.VoidPointer a4, int[] a5) {
    throw new UnsupportedOperationException("glVertexArrayVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glVertexArrayVertexBuffers(int a0, int a1, int a2, java.nio.IntBuffer a3, com.luciad.view.opengl.binding.VoidPointer a4, java.nio.IntBuffer a5) {
    throw new UnsupportedOperationException("glVertexArrayVertexBuffers is not available in the LWJGL OpenGL binding");
  }

  @Override
  public void glVertexAttrib1d(int a0, double a1) {
    org.lwjgl.opengl.GL20.glVertexAttrib1d(a0, a1);
  }

  @Override
  public void glVertexAttrib1dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1f(int a0, float a1) {
    org.lwjgl.opengl.GL20.glVertexAttrib1f(a0, a1);
  }

  @Override
  public void glVertexAttrib1fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1s(int a0, short a1) {
    org.lwjgl.opengl.GL20.glVertexAttrib1s(a0, a1);
  }

  @Override
  public void glVertexAttrib1sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib1sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib1sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2d(int a0, double a1, double a2) {
    org.lwjgl.opengl.GL20.glVertexAttrib2d(a0, a1, a2);
  }

  @Override
  public void glVertexAttrib2dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2f(int a0, float a1, float a2) {
    org.lwjgl.opengl.GL20.glVertexAttrib2f(a0, a1, a2);
  }

  @Override
  public void glVertexAttrib2fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2s(int a0, short a1, short a2) {
    org.lwjgl.opengl.GL20.glVertexAttrib2s(a0, a1, a2);
  }

  @Override
  public void glVertexAttrib2sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib2sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib2sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3d(int a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL20.glVertexAttrib3d(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttrib3dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3f(int a0, float a1, float a2, float a3) {
    org.lwjgl.opengl.GL20.glVertexAttrib3f(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttrib3fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3fv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3s(int a0, short a1, short a2, short a3) {
    org.lwjgl.opengl.GL20.glVertexAttrib3s(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttrib3sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib3sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib3sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nbv(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nbv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Niv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Niv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttrib4Nsv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nsv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nsv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nsv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nub(int a0, byte a1, byte a2, byte a3, byte a4) {
    org.lwjgl.opengl.GL20.glVertexAttrib4Nub(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttrib4Nubv(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nubv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4Nuiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nuiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttrib4Nusv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4Nusv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4bv(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4bv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4d(int a0, double a1, double a2, double a3, double a4) {
    org.lwjgl.opengl.GL20.glVertexAttrib4d(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttrib4dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttrib4f(int a0, float a1, float a2, float a3, float a4) {
    org.lwjgl.opengl.GL20.glVertexAttrib4f(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttrib4fv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4fv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttrib4iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4s(int a0, short a1, short a2, short a3, short a4) {
    org.lwjgl.opengl.GL20.glVertexAttrib4s(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttrib4sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4ubv(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4ubv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttrib4uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttrib4usv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL20.nglVertexAttrib4usv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribBinding(int a0, int a1) {
    org.lwjgl.opengl.GL43.glVertexAttribBinding(a0, a1);
  }

  @Override
  public void glVertexAttribDivisor(int a0, int a1) {
    org.lwjgl.opengl.GL33.glVertexAttribDivisor(a0, a1);
  }

  @Override
  public void glVertexAttribFormat(int a0, int a1, int a2, boolean a3, int a4) {
    org.lwjgl.opengl.GL43.glVertexAttribFormat(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttribI1i(int a0, int a1) {
    org.lwjgl.opengl.GL30.glVertexAttribI1i(a0, a1);
  }

  @Override
  public void glVertexAttribI1iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI1iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttribI1ui(int a0, int a1) {
    org.lwjgl.opengl.GL30.glVertexAttribI1ui(a0, a1);
  }

  @Override
  public void glVertexAttribI1uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI1uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttribI2i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL30.glVertexAttribI2i(a0, a1, a2);
  }

  @Override
  public void glVertexAttribI2iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI2iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttribI2ui(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL30.glVertexAttribI2ui(a0, a1, a2);
  }

  @Override
  public void glVertexAttribI2uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI2uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttribI3i(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL30.glVertexAttribI3i(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribI3iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI3iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttribI3ui(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL30.glVertexAttribI3ui(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribI3uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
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
  public void glVertexAttribI4bv(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4bv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4i(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glVertexAttribI4i(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttribI4iv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4iv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4iv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4sv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4sv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4sv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4ubv(int a0, byte[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4ubv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4ui(int a0, int a1, int a2, int a3, int a4) {
    org.lwjgl.opengl.GL30.glVertexAttribI4ui(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttribI4uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4usv(int a0, java.nio.ShortBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4usv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribI4usv(int a0, short[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL30.nglVertexAttribI4usv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribIFormat(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL43.glVertexAttribIFormat(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribIPointer(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    org.lwjgl.opengl.GL30.nglVertexAttribIPointer(a0, a1, a2, a3, p4);
    retain("glVertexAttribIPointer" + a0, TLinGLPointers.isCopy(a4) ? p4 : 0L);
  }

  @Override
  public void glVertexAttribL1d(int a0, double a1) {
    org.lwjgl.opengl.GL41.glVertexAttribL1d(a0, a1);
  }

  @Override
  public void glVertexAttribL1dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL1dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribL1dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL1dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribL2d(int a0, double a1, double a2) {
    org.lwjgl.opengl.GL41.glVertexAttribL2d(a0, a1, a2);
  }

  @Override
  public void glVertexAttribL2dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL2dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribL2dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL2dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribL3d(int a0, double a1, double a2, double a3) {
    org.lwjgl.opengl.GL41.glVertexAttribL3d(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribL3dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL3dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribL3dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL3dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribL4d(int a0, double a1, double a2, double a3, double a4) {
    org.lwjgl.opengl.GL41.glVertexAttribL4d(a0, a1, a2, a3, a4);
  }

  @Override
  public void glVertexAttribL4dv(int a0, double[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL4dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribL4dv(int a0, java.nio.DoubleBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglVertexAttribL4dv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexAttribLFormat(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL43.glVertexAttribLFormat(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribLPointer(int a0, int a1, int a2, int a3, java.nio.Buffer a4) {
    long p4 = TLinGLPointers.in(a4);
    org.lwjgl.opengl.GL41.nglVertexAttribLPointer(a0, a1, a2, a3, p4);
    retain("glVertexAttribLPointer" + a0, TLinGLPointers.isCopy(a4) ? p4 : 0L);
  }

  @Override
  public void glVertexAttribP1ui(int a0, int a1, boolean a2, int a3) {
    org.lwjgl.opengl.GL33.glVertexAttribP1ui(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribP1uiv(int a0, int a1, boolean a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP1uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribP1uiv(int a0, int a1, boolean a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP1uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribP2ui(int a0, int a1, boolean a2, int a3) {
    org.lwjgl.opengl.GL33.glVertexAttribP2ui(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribP2uiv(int a0, int a1, boolean a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP2uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribP2uiv(int a0, int a1, boolean a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP2uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribP3ui(int a0, int a1, boolean a2, int a3) {
    org.lwjgl.opengl.GL33.glVertexAttribP3ui(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribP3uiv(int a0, int a1, boolean a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP3uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribP3uiv(int a0, int a1, boolean a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP3uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribP4ui(int a0, int a1, boolean a2, int a3) {
    org.lwjgl.opengl.GL33.glVertexAttribP4ui(a0, a1, a2, a3);
  }

  @Override
  public void glVertexAttribP4uiv(int a0, int a1, boolean a2, int[] a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP4uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribP4uiv(int a0, int a1, boolean a2, java.nio.IntBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    try {
      org.lwjgl.opengl.GL33.nglVertexAttribP4uiv(a0, a1, a2, p3);
    } finally {
      TLinGLPointers.out(a3, p3, false);
    }
  }

  @Override
  public void glVertexAttribPointer(int a0, int a1, int a2, boolean a3, int a4, java.nio.Buffer a5) {
    long p5 = TLinGLPointers.in(a5);
    org.lwjgl.opengl.GL20.nglVertexAttribPointer(a0, a1, a2, a3, a4, p5);
    retain("glVertexAttribPointer" + a0, TLinGLPointers.isCopy(a5) ? p5 : 0L);
  }

  @Override
  public void glVertexAttribPointer(int a0, int a1, int a2, boolean a3, int a4, long a5) {
    org.lwjgl.opengl.GL20.glVertexAttribPointer(a0, a1, a2, a3, a4, a5);
  }

  @Override
  public void glVertexBindingDivisor(int a0, int a1) {
    org.lwjgl.opengl.GL43.glVertexBindingDivisor(a0, a1);
  }

  @Override
  public void glVertexP2ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glVertexP2ui(a0, a1);
  }

  @Override
  public void glVertexP2uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglVertexP2uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexP2uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglVertexP2uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexP3ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glVertexP3ui(a0, a1);
  }

  @Override
  public void glVertexP3uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglVertexP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexP3uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglVertexP3uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexP4ui(int a0, int a1) {
    org.lwjgl.opengl.GL33.glVertexP4ui(a0, a1);
  }

  @Override
  public void glVertexP4uiv(int a0, int[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglVertexP4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexP4uiv(int a0, java.nio.IntBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL33.nglVertexP4uiv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glVertexPointer(int a0, int a1, int a2, com.luciad.view.opengl.binding.ILcdGLBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL11.nglVertexPointer(a0, a1, a2, p3);
    retain("glVertexPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
  }

  @Override
  public void glVertexPointer(int a0, int a1, int a2, com.luciad.view.opengl.binding.ILcdGLFloatBuffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL11.nglVertexPointer(a0, a1, a2, p3);
    retain("glVertexPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
  }

  @Override
  public void glVertexPointer(int a0, int a1, int a2, java.nio.Buffer a3) {
    long p3 = TLinGLPointers.in(a3);
    org.lwjgl.opengl.GL11.nglVertexPointer(a0, a1, a2, p3);
    retain("glVertexPointer", TLinGLPointers.isCopy(a3) ? p3 : 0L);
  }

  @Override
  public void glVertexPointer(int a0, int a1, int a2, long a3) {
    org.lwjgl.opengl.GL11.glVertexPointer(a0, a1, a2, a3);
  }

  @Override
  public void glViewport(int a0, int a1, int a2, int a3) {
    org.lwjgl.opengl.GL11.glViewport(a0, a1, a2, a3);
  }

  @Override
  public void glViewportArrayv(int a0, int a1, float[] a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglViewportArrayv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glViewportArrayv(int a0, int a1, java.nio.FloatBuffer a2) {
    long p2 = TLinGLPointers.in(a2);
    try {
      org.lwjgl.opengl.GL41.nglViewportArrayv(a0, a1, p2);
    } finally {
      TLinGLPointers.out(a2, p2, false);
    }
  }

  @Override
  public void glViewportIndexedf(int a0, float a1, float a2, float a3, float a4) {
    org.lwjgl.opengl.GL41.glViewportIndexedf(a0, a1, a2, a3, a4);
  }

  @Override
  public void glViewportIndexedfv(int a0, float[] a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglViewportIndexedfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glViewportIndexedfv(int a0, java.nio.FloatBuffer a1) {
    long p1 = TLinGLPointers.in(a1);
    try {
      org.lwjgl.opengl.GL41.nglViewportIndexedfv(a0, p1);
    } finally {
      TLinGLPointers.out(a1, p1, false);
    }
  }

  @Override
  public void glWaitSync(long a0, int a1, long a2) {
    org.lwjgl.opengl.GL32.glWaitSync(a0, a1, a2);
  }

  @Override
  public void glWindowPos2d(double a0, double a1) {
    org.lwjgl.opengl.GL14.glWindowPos2d(a0, a1);
  }

  @Override
  public void glWindowPos2dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos2dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos2f(float a0, float a1) {
    org.lwjgl.opengl.GL14.glWindowPos2f(a0, a1);
  }

  @Override
  public void glWindowPos2fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos2fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos2i(int a0, int a1) {
    org.lwjgl.opengl.GL14.glWindowPos2i(a0, a1);
  }

  @Override
  public void glWindowPos2iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos2iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos2s(short a0, short a1) {
    org.lwjgl.opengl.GL14.glWindowPos2s(a0, a1);
  }

  @Override
  public void glWindowPos2sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos2sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos2sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3d(double a0, double a1, double a2) {
    org.lwjgl.opengl.GL14.glWindowPos3d(a0, a1, a2);
  }

  @Override
  public void glWindowPos3dv(double[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3dv(java.nio.DoubleBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3dv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3f(float a0, float a1, float a2) {
    org.lwjgl.opengl.GL14.glWindowPos3f(a0, a1, a2);
  }

  @Override
  public void glWindowPos3fv(float[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3fv(java.nio.FloatBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3fv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3i(int a0, int a1, int a2) {
    org.lwjgl.opengl.GL14.glWindowPos3i(a0, a1, a2);
  }

  @Override
  public void glWindowPos3iv(int[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3iv(java.nio.IntBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3iv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3s(short a0, short a1, short a2) {
    org.lwjgl.opengl.GL14.glWindowPos3s(a0, a1, a2);
  }

  @Override
  public void glWindowPos3sv(java.nio.ShortBuffer a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

  @Override
  public void glWindowPos3sv(short[] a0) {
    long p0 = TLinGLPointers.in(a0);
    try {
      org.lwjgl.opengl.GL14.nglWindowPos3sv(p0);
    } finally {
      TLinGLPointers.out(a0, p0, false);
    }
  }

}
