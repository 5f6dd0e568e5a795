package com.luciad.view.opengl.controller;

import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * A controller turns the user input on an {@link ILcdGLView} into actions on that view,
 * for example moves of its camera. A view has at most one controller at a time.
 */
public interface ILcdGLController {

  /**
   * Called by the view when this controller becomes its controller.
   * @param aGLView the view to interact with.
   */
  void startInteraction(ILcdGLView aGLView);

  /**
   * Called by the view when this controller stops being its controller.
   * @param aGLView the view that was interacted with.
   */
  void terminateInteraction(ILcdGLView aGLView);

  /**
   * Called by the view after its layers are painted, so the controller can draw on top of them.
   * @param aGLDrawable the drawable the view paints on.
   */
  void paint(ILcdGLDrawable aGLDrawable);
}
