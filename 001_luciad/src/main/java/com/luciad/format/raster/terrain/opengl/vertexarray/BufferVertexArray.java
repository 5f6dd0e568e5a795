/*
 * Keeps vertex positions in a float buffer in system memory, three floats per vertex, and hands
 * that buffer to OpenGL as a client-side array when bound. Writers fill the buffer through
 * setVertex or setVertices, and bind points both the vertex pointer and the texture-coordinate
 * pointer of every texture unit at that same buffer, so each vertex's texture coordinates equal
 * its position. The readers move the buffer's position and limit temporarily and restore them
 * afterwards.
 */
package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

/**
 * Implementation of ILcdGLVertexArray using a system memory float buffer to store vertices.
 */
class BufferVertexArray implements ILcdGLVertexArray {

  private static final int COMPONENTS_PER_VERTEX = 3;
  private ILcdGLFloatBuffer vertexBuffer;
  private int size;
  /**
   * Number of texture units that bind sets up; it is read once from the GL when the array is
   * constructed.
   */
  private int textureUnits = 1;

  public BufferVertexArray( ILcdGLDrawable aGLDrawable, int aInitialSize ) {
    setSize( aInitialSize );

    // Without the multitexture extension only texture unit 0 exists, so the count stays at one.
    if (aGLDrawable.getGL().isExtensionAvailable("GL_ARB_multitexture")) {
      int[] t = new int[1];
      aGLDrawable.getGL().glGetIntegerv( ILcdGL.GL_MAX_TEXTURE_UNITS_ARB, t );
      this.textureUnits = t[0];
    } else {
      this.textureUnits = 1;
    }
  }

  public int getVertexSize() {
    return COMPONENTS_PER_VERTEX;
  }

  /**
   * Writes by absolute index, so the buffer's position and limit are left untouched; vertex 2
   * fills floats 6, 7 and 8.
   */
  public void setVertex( int aIndex, float[] aVertex ) {
    int offset = aIndex * COMPONENTS_PER_VERTEX;
    for ( int i = 0; i < COMPONENTS_PER_VERTEX; i++ ) {
      vertexBuffer.put( offset + i, aVertex[i] );
    }
  }

  public void setVertices( float[] aPositions, int aVertexCount ) {
    // Reallocates only if the vertex count changes; the limit then restricts the put to exactly
    // aVertexCount * 3 floats, and the flip rewinds the position to 0 for drawing.
    setSize( aVertexCount );
    vertexBuffer.clear();
    vertexBuffer.limit( aVertexCount * COMPONENTS_PER_VERTEX );
    vertexBuffer.put( aPositions );
    vertexBuffer.flip();
  }

  public void commit( ILcdGLDrawable aGLDrawable ) {
    // Do nothing. There is nothing to commit.
  }

  public void bind( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();
    // Higher units are set up first, ending on unit 0, so that unit 0 is the active client texture
    // for the pointer call after the loop.
    if( this.textureUnits > 1) {
      for ( int i = this.textureUnits - 1; i >= 1; i-- ) {
        gl.glClientActiveTextureARB(ILcdGL.GL_TEXTURE0_ARB + i);
        gl.glTexCoordPointer( COMPONENTS_PER_VERTEX, ILcdGL.GL_FLOAT, 0, vertexBuffer );
      }
      gl.glClientActiveTextureARB(ILcdGL.GL_TEXTURE0_ARB);
    }
    gl.glTexCoordPointer( COMPONENTS_PER_VERTEX, ILcdGL.GL_FLOAT, 0, vertexBuffer );
    gl.glVertexPointer( COMPONENTS_PER_VERTEX, ILcdGL.GL_FLOAT, 0, vertexBuffer );
  }

  public void unbind( ILcdGLDrawable aGLDrawable ) {
    // Do nothing.
  }

  public int getSize() {
    return size;
  }

  public void setSize( int aSize ) {
    // A new size discards all stored vertices, because a fresh buffer is allocated rather than
    // grown.
    if ( ( aSize != size ) || ( vertexBuffer == null ) ) {
      vertexBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer( aSize * COMPONENTS_PER_VERTEX );
      size = aSize;
    }
  }

  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, float[] aDataSFCT ) {
    // With offset 2 and count 3, reading starts at float 6 and copies 9 floats; the rewind
    // afterwards returns the position to 0 for the next draw.
    vertexBuffer.position( aOffset * COMPONENTS_PER_VERTEX );
    vertexBuffer.get( aDataSFCT, 0, aCount * COMPONENTS_PER_VERTEX );
    vertexBuffer.rewind();
  }

  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, ILcdGLFloatBuffer aDataSFCT ) {
    vertexBuffer.position( aOffset * COMPONENTS_PER_VERTEX );
    int oldLimit = vertexBuffer.limit();
    // Narrows the limit so the put copies only the requested floats, then restores position and
    // limit; for offset 2 and count 3, floats 6 to 14 are copied.
    vertexBuffer.limit( ( aOffset + aCount ) * COMPONENTS_PER_VERTEX );
    aDataSFCT.put( vertexBuffer );
    aDataSFCT.rewind();
    vertexBuffer.position( 0 );
    vertexBuffer.limit( oldLimit );
  }
}
