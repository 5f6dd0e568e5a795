package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * <p>
 * A style encapsulates all required OpenGL Context data to paint an ILcdShape.
 * It allows to set up and clean up the styling around the painting of a shape.
 * </p>
 *
 */
public interface ILcdGLStyle {

  /**
   * Prepares the OpenGL Context before the shape is painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aShape       the shape to paint
   * @param aGLPaintMode the mode to paint in
   * @param aStyleMode   the mode to paint with
   * @param aGLContext   the OpenGL Context to get cached data from
   */
  void setUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext);

  /**
   * Cleans up the OpenGL Context after the shape has been painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aShape       the shape to paint
   * @param aGLPaintMode the mode to paint in
   * @param aStyleMode   the mode to paint with
   * @param aGLContext   the OpenGL Context to get cached data from
   */
  void cleanUp(ILcdGLDrawable aGLDrawable, Object aShape, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext);
}
