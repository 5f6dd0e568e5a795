package com.luciad.view.opengl;

import com.luciad.view.opengl.style.ILcdGLStyle;

/**
 * This interface provides the ability to retrieve the fill style of an
 * object or painter.
 */
public interface ILcdGLFillStyleCapable {

  /**
   * Get the fill style.
   * @return the fill style.
   */
  public ILcdGLStyle getFillStyle();

}
