package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

/**
 * This class provides an abstraction on the OpenGL vertex array APIs. Implementors can choose to
 * implement this array as they like. For now, there are three implementations: When VBO's are supported
 * a VBO-based array will be used, if they are not supported, a regular vertexarray is made, or the
 * vertices are kept for rendering in immediate mode.
 * <p/>
 * Note that only 3D vertices are supported for now.
 */
public interface ILcdGLVertexArray {

  /**
   * Allocate a new vertex array
   *
   * @param aSize The new size
   */
  public void setSize( int aSize );

  /**
   * Return the maximum capacity of this vertex array.
   *
   * @return the maximum capacity of this vertex array.
   */
  public int getSize();

  /**
   * Return the number of components per vertex. For now, this number is always 3.
   *
   * @return the number of components per vertex.
   */
  public int getVertexSize();

  /**
   * Store one vertex in the vertex array.
   *
   * @param aIndex  The index of the vertex to store
   * @param aVertex The vertex to store, should have a length of getVertexSize()
   */
  public void setVertex( int aIndex, float[] aVertex );

  /**
   * Stores several vertices in the vertexarray at the beginning of the array.
   *
   * @param aPositions   An array of vertices.
   * @param aVertexCount The number of vertices to store.
   */
  public void setVertices( float[] aPositions, int aVertexCount );

  /**
   * Commit this vertex buffer to graphics memory. Nothing to do if the vertex buffer has already
   * been committed or is a vertex array in system memory.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   */
  public void commit( ILcdGLDrawable aGLDrawable );

  /**
   * Bind this array for rendering. Only possible if it has previously been committed. This will
   * include texture coordinates for all texture units (if there are more than one).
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
   * Retrieves data from the array.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   * @param aOffset     the first index to return
   * @param aCount      the number of vertices to return
   * @param aDataSFCT   a reference to an array where the data will be written to.
   */
  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, float[] aDataSFCT );

  /**
   * Retrieves data from the array.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   * @param aOffset     the first index to return
   * @param aCount      the number of vertices to return
   * @param aDataSFCT   a reference to an array where the data will be written to.
   */
  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, ILcdGLFloatBuffer aDataSFCT );

}
