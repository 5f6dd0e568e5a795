package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * To avoid duplicating vertices in the vertex array, OpenGL features a way to make indices to
 * quickly take an array of vertices. An object that implements this interface acts as an element array buffer object,
 * essentially an array of indices to LcdGLVertexArrays.
 */
public interface ILcdGLElementArray {

  /**
   * Sets the primitive type of this VBO. At rendering time, this primitive type has to be supported.
   * The supported primitive types are:
   * <ul>
   *   <li>GL_POINTS</li>
   *   <li>GL_LINES</li>
   *   <li>GL_LINE_STRIP</li>
   *   <li>GL_LINE_LOOP</li>
   *   <li>GL_TRIANGLES</li>
   *   <li>GL_TRIANGLE_STRIP</li>
   *   <li>GL_TRIANGLE_FAN</li>
   *   <li>GL_QUADS</li>
   *   <li>GL_QUAD_STRIP</li>
   *   <li>GL_POLYGON</li>
   * </ul>
   *
   * @param aMode the new drawing mode
   */
  public void setPrimitiveType( int aMode );

  /**
   * Store one index to the vertex array. The index indexes the elements in the {@link
   * ILcdGLVertexArray} that needs to be drawn.
   *
   * @param aIndex   The index of the vertex to store
   * @param aElement The index into the vertex array to store
   */
  public void setElement( int aIndex, int aElement );

  /**
   * Stores several elements at the given index.
   *
   * @param aElements     An array of elements.
   * @param aIndex        The index of the first element to store
   * @param aElementCount The number of elements to store.
   */
  public void setElements( int[] aElements, int aIndex, int aElementCount );

  /**
   * Commit this element buffer to graphics memory. Nothing to do if the element buffer has already
   * been committed or is an element array buffer in system memory.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   */
  public void commit( ILcdGLDrawable aGLDrawable );

  /**
   * Bind this array for rendering. Only possible if it has previously been committed. Nothing
   * happens if this represents an array buffer in system memory.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   */
  public void bind( ILcdGLDrawable aGLDrawable );

  /**
   * Unbinds this vertex array. Nothing happens if the array has not been previously bound or if
   * this represents an array buffer in system memory.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   */
  public void unbind( ILcdGLDrawable aGLDrawable );

  /**
   * Draws the first aSize stored indices with the current primitive type against whichever vertex
   * array is bound. Implementations shown throw ArrayIndexOutOfBoundsException when aSize exceeds
   * getSize(). Call order is setElements, commit, bind, render, unbind; for buffer-object arrays
   * render reads the bound element buffer, so commit and bind must come first.
   */
  public void render( ILcdGLDrawable aGLDrawable, int aSize );

  /**
   * Return the maximum capacity of this element array.
   *
   * @return the maximum capacity of this element array.
   */
  public int getSize();

}
