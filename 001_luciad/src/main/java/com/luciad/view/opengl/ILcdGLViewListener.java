package com.luciad.view.opengl;

import java.util.EventListener;

/**
 * Interface for listeners of OpenGL view events. It contains five
 * callback events:
 * <ol>
 * <li>postInit: the rendering context has been initialized</li>
 * <li>preRender: a new frame is going to be rendered</li>
 * <li>preObjectRender: an object is going to be rendered</li>
 * <li>postObjectRender: an object was rendered</li>
 * <li>postRender: the frame has been rendered</li>
 * </ol>
 */
public interface ILcdGLViewListener extends EventListener {

  /**
   * Called when the OpenGL context in the source has been initialized.
   * @param aEvent The event.
   */
  void postInit(TLcdGLViewEvent aEvent);

  /**
   * Called before the next frame is rendered.
   * @param aEvent The event.
   */
  void preRender(TLcdGLViewEvent aEvent);

  /**
   * Called before an object is rendered.
   * @param aEvent The event.
   */
  void preObjectRender(TLcdGLViewEvent aEvent);

  /**
   * Called after an object was rendered
   * @param aEvent The event.
   */
  void postObjectRender(TLcdGLViewEvent aEvent);

  /**
   * Called after the frame is rendered.
   * @param aEvent The event.
   */
  void postRender(TLcdGLViewEvent aEvent);

}
