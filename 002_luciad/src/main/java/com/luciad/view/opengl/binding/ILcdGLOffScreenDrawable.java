package com.luciad.view.opengl.binding;

import java.awt.Image;

/**
 * Interface for an offscreen drawable that can provide access to an
 * OpenGL context and functions, and transfer OpenGL data to a Java
 * <code>Image</code>.
 */
public interface ILcdGLOffScreenDrawable extends ILcdGLDrawable {

  /**
   * Returns the <code>Image</code> containing the data from the most recent
   * render to this drawable.
   */
  Image getImage();

  /**
   * Resizes the drawable.
   */
  void setSize(int aWidth, int aHeight);

  /**
   * Returns whether this <code>ILcdGLOffScreenDrawable</code> is transparent.
   *
   * @return whether this <code>ILcdGLOffScreenDrawable</code> is transparent.
   */
  boolean isTransparent();

  /**
   * Sets whether this <code>ILcdGLOffScreenDrawable</code> is transparent.
   *
   * @param transparent whether this <code>ILcdGLOffScreenDrawable</code> is transparent.
   */
  void setTransparent(boolean transparent);

  /**
   * Renders the drawable once: makes its context current and calls display on its event
   * listeners; {@link #getImage()} reads the result back.
   */
  void display();

  /**
   * Disposes this drawable; it is no longer valid afterwards.
   */
  void dispose();
}
