package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * Provides a style for an object.
 *
 */
public interface ILcdGLObjectStyleProvider<T extends ALcdGLObjectStyle> {

  /**
   * Returns the style for an object.
   *
   * @param aObject       the object for which a style is requested.
   * @param aGLPaintMode  the paint mode for which this style is requested.
   * @param aStyleMode    the style mode for which this style is requested.
   * @param aGLContext    the GL context in which the object will be drawn.
   *
   * @return the style of the object.
   */
  public T getStyle(Object aObject, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext);
}
