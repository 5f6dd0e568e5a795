package com.luciad.view.opengl;

/**
 * Adapter class of ILcdGLTransparencyCapableViewListener. Does nothing, should be subclassed if only some of the methods should be implemented.
 */
public class ALcdGLTransparencyCapableViewAdapter extends ALcdGLViewAdapter implements ILcdGLTransparencyCapableViewListener {

  /**
   * @see ILcdGLTransparencyCapableViewListener#preTransparentObjectRender(TLcdGLViewEvent)
   */
  public void preTransparentObjectRender(TLcdGLViewEvent aViewEvent) {
  }
}
