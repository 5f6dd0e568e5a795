package com.luciad.view.opengl.binding;

import java.util.EventListener;

/**
 * Receives the life cycle events of an {@link ILcdGLDrawable}. All calls are made with the
 * drawable's GL context current.
 */
public interface ILcdGLEventListener extends EventListener {

  /**
   * Called when the GL context is (re)created, before the first display.
   */
  void init(ILcdGLDrawable aDrawable);

  /**
   * Called to render a frame.
   */
  void display(ILcdGLDrawable aDrawable);

  /**
   * Called when the drawable has been moved or resized.
   */
  void reshape(ILcdGLDrawable aDrawable, int aX, int aY, int aWidth, int aHeight);

  /**
   * Called when the display mode or the display device of the drawable has changed.
   */
  void displayChanged(ILcdGLDrawable aDrawable, boolean aModeChanged, boolean aDeviceChanged);

  /**
   * Called before the GL context is destroyed, so that GL resources can be released.
   */
  void dispose(ILcdGLDrawable aDrawable);
}
