package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;

/**
 * Interface that can be use to provide a texture given a specific source. The source can be anything, such as a String, {@code File} or {@code URL}.
 *
 */
public interface ILcdGLTextureFactory {

  /**
   * Creates a TLcdGLTextureObject from the source object.
   *
   * @param aTextureSource the source of a texture, this can also be a String that identifies a texture URL, file, etc.
   * @param aGLContext     the GLContext
   * @return a {@code TLcdGLTextureObject} representing this source.
   */
  TLcdGLTextureObject createTexture(Object aTextureSource, ILcdGLContext aGLContext);

}
