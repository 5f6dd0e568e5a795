package com.luciad.view.opengl.binding;

/**
 * The native OpenGL context of a drawable. {@link ILcdGLDrawable#makeCurrent()},
 * {@link ILcdGLDrawable#release()} and {@link ILcdGLDrawable#isCurrent()} go through it.
 */
public interface GLContext {

  /**
   * Makes this context current on the calling thread.
   */
  void makeCurrent();

  /**
   * Releases this context from the calling thread.
   */
  void release();

  /**
   * Returns whether this context is current on the calling thread.
   */
  boolean isCurrent();
}
