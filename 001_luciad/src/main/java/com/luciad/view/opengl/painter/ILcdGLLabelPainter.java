package com.luciad.view.opengl.painter;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * This interface is used to paint labels for domain objects in OpenGL.
 */
public interface ILcdGLLabelPainter {

  /**
   * Paints the label of the given object, cumulative with behavior specified by aPaintMode.
   *
   * @param aGLDrawable   The GLDrawable in which you can paint.
   * @param aObject       The domain object to paint.
   * @param aPaintMode    The paint mode - labels are painted according to this paint mode
   * @param aGLContext    The GLContext, provides services that are related to the object being painted
   */
  void paintLabel( ILcdGLDrawable aGLDrawable,
               Object aObject,
               ILcdGLPaintMode aPaintMode,
               ILcdGLContext aGLContext );

}
