package com.luciad.view.opengl.action;

import java.util.EventListener;

/**
 * Listener that is notified before and after an {@link ALcdGLFitAction} fits a view.
 */
public interface ILcdGLFitActionListener extends EventListener {

  /**
   * Called before the view is fitted.
   */
  void preFit(TLcdGLFitEvent aEvent);

  /**
   * Called after the view was fitted.
   */
  void postFit(TLcdGLFitEvent aEvent);
}
