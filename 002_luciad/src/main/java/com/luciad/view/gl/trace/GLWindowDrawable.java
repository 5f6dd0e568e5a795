package com.luciad.view.gl.trace;

/**
 * An onscreen drawable, which can
 * provide access to an OpenGL context and functions.
 */
public interface GLWindowDrawable extends GLDrawable {

  /**
   * Called after creation to initialise the associated OpenGL context.
   */
  void init();

  /**
   * Redeclares GLDrawable.repaint with the same signature; the inherited contract applies.
   */
  @Override
  void repaint();

  /**
   * Must be called when the drawable is resized.
   **/
  void reshape(int x, int y, int width, int height);

  /**
   * Must be called when the drawable is no longer used.
   */
  void dispose();

}
