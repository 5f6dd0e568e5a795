/*
 * Declares one lookup that maps a paintable to its delegate paintable.
 */
package com.luciad.internal.view.opengl.paintable;

import com.luciad.view.opengl.paintable.ILcdGLPaintable;

public interface ILinGLPaintableAccessor {
  ILcdGLPaintable getDelegate(ILcdGLPaintable aPaintable);
}
