/*
 * Holds vertices in a plain float array for drawing in immediate mode. Binding stores this
 * instance in a static field that ImmediateElementArray reads when it renders, and unbinding
 * clears that field. Commit does nothing, because no GL buffer exists.
 */
package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

/**
 * Implementation of ILcdGLVertexArray keeping the vertices in a float array, for rendering in
 * immediate mode.
 */
class ImmediateVertexArray implements ILcdGLVertexArray {

  private static final int COMPONENTS_PER_VERTEX = 3;

  private float[] vertices;
  private int size;
  /**
   * Shared by every instance, so only one array can be bound at a time; bind replaces any earlier
   * one, and unbind clears it whichever instance calls it.
   */
  static ImmediateVertexArray boundArray = null;

  public ImmediateVertexArray( int aInitialSize ) {
    setSize( aInitialSize );
  }

  public int getVertexSize() {
    return COMPONENTS_PER_VERTEX;
  }

  public void setVertex( int aIndex, float[] aVertex ) {
    System.arraycopy( aVertex, 0, vertices, aIndex * COMPONENTS_PER_VERTEX, COMPONENTS_PER_VERTEX );
  }

  public void setVertices( float[] aPositions, int aVertexCount ) {
    // Reallocates only when the float count differs; size is updated in that branch alone, so 4
    // vertices give a 12-float array and size 4.
    if ( vertices.length != aVertexCount * COMPONENTS_PER_VERTEX ) {
      vertices = new float[aVertexCount * COMPONENTS_PER_VERTEX];
      size = aVertexCount;
    }
    System.arraycopy( aPositions, 0, vertices, 0, aVertexCount * COMPONENTS_PER_VERTEX );
  }

  public void commit( ILcdGLDrawable aGLDrawable ) {
    // Do nothing. There is nothing to commit.
  }

  public void bind( ILcdGLDrawable aGLDrawable ) {
    boundArray = this;
  }

  public void unbind( ILcdGLDrawable aGLDrawable ) {
    boundArray = null;
  }

  public int getSize() {
    return size;
  }

  public void setSize( int aSize ) {
    if ( ( aSize != size ) || ( vertices == null ) ) {
      vertices = new float[aSize * COMPONENTS_PER_VERTEX];
      size = aSize;
    }
  }

  /**
   * Returns the internal array itself, which the element array indexes directly while rendering.
   */
  public float[] getVertices() {
    return vertices;
  }

  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, float[] aDataSFCT ) {
    System.arraycopy( vertices, aOffset * COMPONENTS_PER_VERTEX, aDataSFCT, 0, aCount * COMPONENTS_PER_VERTEX );
  }

  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, ILcdGLFloatBuffer aDataSFCT ) {
    aDataSFCT.put( vertices, aOffset * COMPONENTS_PER_VERTEX, aCount * COMPONENTS_PER_VERTEX );
  }
}
