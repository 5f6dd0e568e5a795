package com.luciad.view.gl.trace;

import java.awt.Image;

/**
 * Interface for an offscreen drawable that can provide access to an
 * OpenGL context and functions, and transfer OpenGL data to a Java
 * <code>Image</code>.
 */
public interface GLImageDrawable extends GLDrawable {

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
   * Returns whether this <code>GLImageDrawable</code> is transparent.
   *
   * @return whether this <code>GLImageDrawable</code> is transparent.
   */
  boolean isTransparent();

  /**
   * Sets whether this <code>GLImageDrawable</code> is transparent.
   *
   * @param transparent whether this <code>GLImageDrawable</code> is transparent.
   */
  void setTransparent(boolean transparent);

  /**
   * Disposes this drawable; it is no longer valid afterwards.
   */
  void dispose();
}
