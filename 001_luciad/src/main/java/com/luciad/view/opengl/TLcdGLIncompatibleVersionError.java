package com.luciad.view.opengl;

/**
 * Error signalling an incompatible OpenGL version.
 */
@SuppressWarnings("WeakerAccess")
public class TLcdGLIncompatibleVersionError extends Error {
  /**
   * Without a message, getMessage() returns null.
   */
  public TLcdGLIncompatibleVersionError() {
  }

  public TLcdGLIncompatibleVersionError(String message) {
    super(message);
  }
}
