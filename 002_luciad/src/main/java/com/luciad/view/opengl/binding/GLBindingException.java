package com.luciad.view.opengl.binding;

/**
 * Thrown by {@link ALcdGLBinding#getInstance()} when no OpenGL binding is available.
 */
public class GLBindingException extends TLcdGLException {

  /**
   * getInstance gives the same message for every failure.
   */
  public GLBindingException(String aMessage) {
    super(aMessage);
  }
}
