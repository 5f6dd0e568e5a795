package com.luciad.view.opengl;

/**
 * Adapter class of ILcdGLViewListener. Does nothing, should be subclassed if only some of the methods should be implemented.
 */
public class ALcdGLViewAdapter implements ILcdGLViewListener {
  /**
   * @see ILcdGLViewListener#postInit(TLcdGLViewEvent)
   */
  public void postInit(TLcdGLViewEvent aViewEvent) {
  }

  /**
   * @see ILcdGLViewListener#preRender(TLcdGLViewEvent)
   */
  public void preRender(TLcdGLViewEvent aViewEvent) {
  }

  /**
   * @see ILcdGLViewListener#preObjectRender(TLcdGLViewEvent)
   */
  public void preObjectRender(TLcdGLViewEvent aViewEvent) {
  }

  /**
   * @see ILcdGLViewListener#postRender(TLcdGLViewEvent)
   */
  public void postRender(TLcdGLViewEvent aViewEvent) {
  }

  /**
   * @see ILcdGLViewListener#postObjectRender(TLcdGLViewEvent)
   */
  public void postObjectRender(TLcdGLViewEvent aViewEvent) {
  }
}
