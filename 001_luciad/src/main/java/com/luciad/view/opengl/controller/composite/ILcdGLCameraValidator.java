package com.luciad.view.opengl.controller.composite;

import com.luciad.view.opengl.ILcdGLView;

/**
 * Corrects the camera of a view after a navigation step, for example to keep it above the ground.
 */
public interface ILcdGLCameraValidator {

  /**
   * Moves the camera of the given view to a valid position, if it is not in one.
   * @param aGLView the view whose camera is checked.
   */
  void setValidCameraPosition(ILcdGLView aGLView);
}
