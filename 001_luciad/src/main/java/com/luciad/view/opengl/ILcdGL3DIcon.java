package com.luciad.view.opengl;

import com.luciad.shape.ILcdBounded;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * A 3D icon exposes bounds so its extent is known without painting it.
 */
public interface ILcdGL3DIcon extends ILcdBounded {

  /**
   * Paints this icon on the given GL drawable.
   *
   * @param aGLDrawable the GL drawable.
   */
  void paint(ILcdGLDrawable aGLDrawable);
}
