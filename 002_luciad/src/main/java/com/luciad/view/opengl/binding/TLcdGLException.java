package com.luciad.view.opengl.binding;

/**
 * Thrown when OpenGL reports an error or an OpenGL resource cannot be provided.
 */
public class TLcdGLException extends RuntimeException {

  /**
   * Unchecked, so callers need not declare it. Only a message can be given, not a cause.
   */
  public TLcdGLException(String aMessage) {
    super(aMessage);
  }
}
