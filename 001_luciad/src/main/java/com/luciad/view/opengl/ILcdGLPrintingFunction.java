package com.luciad.view.opengl;

import java.awt.Graphics;

/**
 * <p>This interface can be used to generate output for a GL view, by rendering it to an AWT graphics context.</p>
 */
public interface ILcdGLPrintingFunction {

  /**
   * Renders this GL view to a given AWT graphics context.
   *
   * @param aGraphics the graphics object to render this GL view to.
   * @param aGLView   the GL view to render
   */
  public void printGLViewToGraphics(Graphics aGraphics, ILcdGLView aGLView);

}
