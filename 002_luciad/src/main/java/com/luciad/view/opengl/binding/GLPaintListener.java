package com.luciad.view.opengl.binding;

/**
 * Notified by a drawable each time it has painted a frame.
 */
public interface GLPaintListener {

  /**
   * aDrawable is the drawable that painted, so one listener can serve several drawables.
   */
  void painted(ILcdGLDrawable aDrawable);
}
