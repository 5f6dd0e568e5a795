package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Factory interface for vertexarrays. Different factories can be created which implement
 * these arrays as they like.
 */
public interface ILcdGLVertexArrayFactory {
  /**
   * Return a new vertex array that takes up no more than the given number of vertices.
   *
   * @param aGLDrawable The GLDrawable the array will be used for
   * @param aSize       the maximal number of vertices the array can take up.
   * @param aStatic     set to <code>true</code> to use the array mainly for drawing only.
   *                    If no specific preference, then just set to <code>false</code>.
   *
   * @return A new vertex array.
   */
  public ILcdGLVertexArray createVertexArray( ILcdGLDrawable aGLDrawable, int aSize, boolean aStatic );

  /**
   * Return a new element array buffer that takes up no more than the given number of elements.
   *
   * @param aGLDrawable The GLDrawable the array will be used for
   * @param aSize       the maximal number of vertices the array can take up.
   * @param aStatic     set to <code>true</code> if you know you will not change any element
   *                    data in the array buffer, otherwise <code>false</code>.
   *
   * @return A new element array buffer.
   */
  public ILcdGLElementArray createElementArray( ILcdGLDrawable aGLDrawable, int aSize, boolean aStatic );

}
