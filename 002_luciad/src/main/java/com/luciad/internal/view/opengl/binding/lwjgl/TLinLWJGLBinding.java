package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.BufferFactory;
import com.luciad.view.opengl.binding.GLDrawableFactory;

/**
 * The OpenGL binding on LWJGL: GLX contexts on the X display, for AWT canvases and pbuffers.
 * ALcdGLBinding loads it by name.
 */
public class TLinLWJGLBinding extends ALcdGLBinding {

  private final GLDrawableFactory fDrawableFactory = new TLinLWJGLDrawableFactory();
  private final BufferFactory fBufferFactory = new TLinLWJGLBufferFactory();

  public TLinLWJGLBinding() {
  }

  @Override
  public GLDrawableFactory getGLDrawableFactory() {
    return fDrawableFactory;
  }

  @Override
  public BufferFactory getBufferFactory() {
    return fBufferFactory;
  }

  @Override
  public String getName() {
    return "LWJGL";
  }

  /**
   * True when LWJGL's natives load and the X display opens.
   */
  @Override
  public boolean isAvailable() {
    // A successful open is cached, so later checks and drawables reuse the same connection.
    try {
      TLinGLXDisplay.getInstance();
      return true;
    } catch (Exception | LinkageError e) {
      return false;
    }
  }
}
