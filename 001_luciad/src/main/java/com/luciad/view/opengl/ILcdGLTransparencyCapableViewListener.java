package com.luciad.view.opengl;

/**
 * Listener interface for receiving events from an
 * <code>ILcdGLView</code> when transparent objects are rendered, in addition to
 * the events of {@link ILcdGLViewListener}.
 */
public interface ILcdGLTransparencyCapableViewListener extends ILcdGLViewListener {

  /**
   * Called when a transparent object on a <code>ILcdGLView</code> is about to be rendered.
   *
   * @param aViewEvent the event fired by the <code>ILcdGLView</code> when a transparent object is
   * about to be rendered.
   */
  public void preTransparentObjectRender(TLcdGLViewEvent aViewEvent);

}
