package com.luciad.view.opengl;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * OpenGL functions can raise errors internally, these errors need to be retrieved with
 * <code>glGetError()</code> to avoid overflowing the OpenGL error queue.
 * This <code>TLcdGLErrorChecker</code> illustrates how to retrieve the OpenGL and GLU
 * errors.
 *
 */
public class TLcdGLErrorChecker {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLErrorChecker.class.getName());

  /**
   * Checks for OpenGL errors in the current drawable.
   *
   * @param g             The GL context to query errors from.
   * @param aSourceObject The object that currently uses the OpenGL/GLU functionality.
   * @param message       Name of the calling method.
   *
   * @return <code>true</code> if an error has occurred, <code>false</code> is no error is reported.
   */
  public static boolean errorOccurred(ILcdGLDrawable g, Object aSourceObject, String message) {
    boolean error = false;
    ILcdGL gl = g.getGL();
    int errNo = gl.glGetError();
    // glGetError returns one queued flag per call, so the loop drains all of them. Each flag logs
    // three lines.
    while (errNo != ILcdGL.GL_NO_ERROR) {
      error = true;
      sLogger.error(message);
      sLogger.error("  " + aSourceObject);
      sLogger.error("  " + g.getGLU().gluErrorString(errNo));
      errNo = gl.glGetError();
    }

    // False only when the queue was already empty on the first call.
    return error;
  }
}
