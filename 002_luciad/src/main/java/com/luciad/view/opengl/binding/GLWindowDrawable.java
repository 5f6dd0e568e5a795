package com.luciad.view.opengl.binding;

/**
 * An onscreen drawable, which can
 * provide access to an OpenGL context and functions.
 */
public interface GLWindowDrawable extends ILcdGLDrawable {

  /**
   * Called after creation to initialise the associated OpenGL context.
   */
  void init();

  /**
   * Redeclares ILcdGLDrawable.repaint with the same signature; the inherited contract applies.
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
