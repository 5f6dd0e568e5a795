package com.luciad.internal.view.opengl;

/**
 * Abstract FBO implementation that stores and provides the fbo parameters. The subclasses have to provide method
 * implementations for methods like bind(), unbind() and bindColorTexture() using the specified fbo sizes.
 */
public abstract class ALinGLFrameBufferObject implements ILinGLFrameBufferObject {
  /**
   * Starts at -1 but the constructor always overwrites it, so -1 is never observed through
   * getWidth.
   */
  private int fWidth = -1;
  private int fHeight = -1;
  private boolean dirty = true;

  public ALinGLFrameBufferObject(int aWidth, int aHeight) {
    fWidth = aWidth;
    fHeight = aHeight;
    dirty = true;
  }

  /**
   * Marks the fbo dirty only when the width really changes; setting the same value keeps a clean
   * fbo clean.
   */
  public void setWidth(int aWidth) {
    if (aWidth != fWidth) {
      dirty = true;
    }
    fWidth = aWidth;
  }

  public void setHeight(int aHeight) {
    if (aHeight != fHeight) {
      dirty = true;
    }
    fHeight = aHeight;
  }

  protected boolean isDirty() {
    return dirty;
  }

  /**
   * Subclasses clear the flag once they have rebuilt their buffers for the current size.
   */
  protected void setDirty(boolean aDirty) {
    dirty = aDirty;
  }

  @Override
  public int getWidth() {
    return fWidth;
  }

  @Override
  public int getHeight() {
    return fHeight;
  }
}
