package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * <p>
 * Derive from this abstract base class if you want your style to work
 * at the object level not at the single geometry level.
 * <p>
 * This <code>ILcdGLStyle</code> implementation ignores the style mode. It only exposes the drawable
 * and the OpenGL context to its children. If you for example used a layer to draw something, it
 * might not make sense to draw the outline and/or the filling independently. You are actually
 * drawing something higher level than mere geometry.
 *
 */
public abstract class ALcdGLObjectStyle implements ILcdGLStyle {

  /**
   * Prepares the OpenGL Context before the object is painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aObject      the object to paint
   * @param aGLPaintMode the mode to paint in
   * @param aStyleMode   the mode to paint with
   * @param aGLContext   the OpenGL Context in which the object is drawn
   */
  @Override
  public final void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // Declared final, so subclasses cannot see the object, paint mode or style mode. The same
    // setup applies whether the caller paints fill, outline or both.
    setUp(aGLDrawable, aGLContext);
  }

  /**
   * Cleans up the OpenGL Context after the object has been painted.
   *
   * @param aGLDrawable  the drawable which is being painted
   * @param aObject      the object that has been painted
   * @param aGLPaintMode the mode that was used to painted
   * @param aStyleMode   the mode that was used to paint
   * @param aGLContext   the OpenGL Context in which the object was drawn
   */
  @Override
  public final void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aGLPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // The mirror of setUp, also final. Subclasses must undo in their cleanUp whatever they changed
    // in setUp, because nothing else restores it.
    cleanUp(aGLDrawable, aGLContext);
  }

  /**
   * Prepares the OpenGL Context before the object is painted.
   *
   * @param aGLDrawable  the drawable to paint in
   * @param aGLContext   the OpenGL Context in which the object is drawn
   */
  protected abstract void setUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext);

  /**
   * Cleans up the OpenGL Context after the object has been painted.
   *
   * @param aGLDrawable  the drawable which is being painted
   * @param aGLContext   the OpenGL Context in which the object was drawn
   */
  protected abstract void cleanUp(ILcdGLDrawable aGLDrawable, ILcdGLContext aGLContext);
}
