package com.luciad.view.opengl.util;

import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Interface for objects that can be disposed of.
 * Disposing of these objects should take into account any cached resources that need to be disposed of as well.
 * Therefore, a disposable object requires a {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable}
 * to dispose of this object correctly.
 * Failing to dispose of these objects will prevent any associated resources from being freed.
 *
 * @see ALcdGLDisposable
 */
public interface ILcdGLDisposable {

  /**
   * Checks whether this object has already been disposed of and therefore should not be used anymore.
   *
   * @return true if this object was already disposed of; false otherwise.
   */
  boolean isDisposed();

  /**
   * Disposes of this object and the associated resources.
   * If the content of this object has already been returned and should still be used it should be processed before
   * the call to this method.
   *
   * @param aGLDrawable the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} to dispose with.
   */
  void dispose(ILcdGLDrawable aGLDrawable);
}
