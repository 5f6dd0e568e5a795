package com.luciad.view.opengl;

import com.luciad.view.opengl.style.ILcdGLStyle;

/**
 * This interface provides the ability to retrieve the outline style of an
 * object or painter.
 */
public interface ILcdGLOutlineStyleCapable {

  /**
   * Get the outline style.
   * @return the outline style.
   */
  public ILcdGLStyle getOutlineStyle();

}
