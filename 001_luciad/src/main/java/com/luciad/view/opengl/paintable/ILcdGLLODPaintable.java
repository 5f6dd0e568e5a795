package com.luciad.view.opengl.paintable;

import com.luciad.view.opengl.ILcdGLContext;

/** Encapsulation of a class that is able to paint itself in a LCD OpenGL view and manage its own level of detail, given the view context.
 *
 * @see ILcdGLDrawable
 * @see ILcdGLAltitudeExaggerator
 */
public interface ILcdGLLODPaintable extends ILcdGLPaintable {

  /**
   * Update the level of detail of this paintable, based on the view context.
   *
   * @param aGLContext The GL context, which provides access to a lot of interesting information about the view.
   */
  void updateLevelOfDetail(ILcdGLContext aGLContext);
}
