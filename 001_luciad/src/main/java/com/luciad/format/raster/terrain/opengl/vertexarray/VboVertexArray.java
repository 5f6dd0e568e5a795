/*
 * Keeps vertices in a Java float array until commit uploads them into an OpenGL vertex buffer
 * object and drops the array. Binding points the vertex pointer and the texture-coordinate
 * pointers of all units at offset 0 of that buffer, so texture coordinates equal positions.
 * Reading data back copies it from the buffer object through glGetBufferSubDataARB. The same GL
 * instance is used for every call, and doDispose deletes the buffer when the registered drawable
 * is disposed.
 */
package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;
import com.luciad.view.opengl.util.ALcdGLDisposable;

/**
 * Implementation of ILcdGLVertexArray using Vertex Buffer Objects.
 */
class VboVertexArray extends ALcdGLDisposable implements ILcdGLVertexArray {

  private static final int COMPONENTS_PER_VERTEX = 3;
  private static final int SIZEOF_FLOAT = 4;

  private float[] vertices = null;
  private int bufferId;
  private int size;
  private int textureUnits = 1;
  private int usage = ILcdGL.GL_DYNAMIC_DRAW_ARB;
  private ILcdGL gl;

  /**
   * Constructor.
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *  of shared OpenGL resources.
   * @param aInitialSize The maximum number of vertices this array can take up
   * @param aMode The GL buffer data usage mode
   */
  public VboVertexArray( ILcdGLDrawable aGLDrawable, int aInitialSize, int aMode ) {
    // setSize does not use gl, so it can run before gl is assigned.
    setSize( aInitialSize );
    gl = aGLDrawable.getGL();
    setGLDrawable( aGLDrawable );
    int[] x = new int[1];
    gl.glGenBuffersARB( 1, x );
    // The buffer id is taken from x before x is reused for the texture unit query, which
    // overwrites it.
    bufferId = x[0];

    if ( gl.isExtensionAvailable("GL_ARB_multitexture" ) ) {
      gl.glGetIntegerv( ILcdGL.GL_MAX_TEXTURE_UNITS_ARB, x );
      this.textureUnits = x[0];
    } else {
      this.textureUnits = 1;
    }
    this.usage = aMode;
  }

  public int getVertexSize() {
    return COMPONENTS_PER_VERTEX;
  }

  public void setVertex( int aIndex, float[] aVertex ) {
    System.arraycopy( aVertex, 0, vertices, aIndex * COMPONENTS_PER_VERTEX, COMPONENTS_PER_VERTEX );
  }

  public void setVertices( float[] aPositions, int aVertexCount ) {
    setSize( aVertexCount );
    System.arraycopy( aPositions, 0, vertices, 0, aVertexCount * COMPONENTS_PER_VERTEX );
  }

  public void commit( ILcdGLDrawable aGLDrawable ) {
    gl.glBindBufferARB( ILcdGL.GL_ARRAY_BUFFER_ARB, bufferId );
    // Uploads size * 3 * 4 bytes; 100 vertices give 1200 bytes. glBufferDataARB replaces the whole
    // store, so the whole array is sent each time.
    gl.glBufferDataARB( ILcdGL.GL_ARRAY_BUFFER_ARB, size * COMPONENTS_PER_VERTEX * SIZEOF_FLOAT, vertices, usage );
    gl.glBindBufferARB( ILcdGL.GL_ARRAY_BUFFER_ARB, 0 );

    // -->>-- RELEASE MEMORY
    vertices = null;
  }

  /**
   * The array buffer stays bound after this, so the null pointers below mean offset 0 in this
   * buffer object.
   */
  public void bind( ILcdGLDrawable aGLDrawable ) {
    gl.glBindBufferARB( ILcdGL.GL_ARRAY_BUFFER_ARB, bufferId );
    if ( this.textureUnits > 1 ) {
      // Higher units first, leaving unit 0 as the active client texture for the call after the
      // loop.
      for ( int i = this.textureUnits - 1; i >= 1; i-- ) {
        gl.glClientActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB + i );
        gl.glTexCoordPointer( COMPONENTS_PER_VERTEX, ILcdGL.GL_FLOAT, 0, ( ILcdGLBuffer ) null );
      }
      gl.glClientActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB );
    }
    gl.glTexCoordPointer( COMPONENTS_PER_VERTEX, ILcdGL.GL_FLOAT, 0, ( ILcdGLBuffer ) null );
    gl.glVertexPointer( COMPONENTS_PER_VERTEX, ILcdGL.GL_FLOAT, 0, ( ILcdGLBuffer ) null );
  }

  public void unbind( ILcdGLDrawable aGLDrawable ) {
    gl.glBindBufferARB( ILcdGL.GL_ARRAY_BUFFER_ARB, 0 );
  }

  public int getSize() {
    return size;
  }

  public void setSize( int aSize ) {
    // After commit the array is null, so even the same size allocates a fresh zeroed array;
    // setVertex needs this step first.
    if ( ( aSize != size ) || ( vertices == null ) ) {
      vertices = new float[aSize * COMPONENTS_PER_VERTEX];
      size = aSize;
    }
  }

  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, ILcdGLFloatBuffer aDataSFCT ) {
    gl.glBindBufferARB( ILcdGL.GL_ARRAY_BUFFER_ARB, bufferId );
    // Offsets and lengths are in bytes: offset 2 and count 3 read 36 bytes starting at byte 24.
    gl.glGetBufferSubDataARB( ILcdGL.GL_ARRAY_BUFFER_ARB, aOffset * COMPONENTS_PER_VERTEX * SIZEOF_FLOAT, aCount * COMPONENTS_PER_VERTEX * SIZEOF_FLOAT, aDataSFCT );
    gl.glBindBufferARB( ILcdGL.GL_ARRAY_BUFFER_ARB, 0 );
  }

  public void getData( ILcdGLDrawable aGLDrawable, int aOffset, int aCount, float[] aDataSFCT ) {
    // A temporary buffer of aCount * 3 floats is allocated on each call to receive the data before
    // it is copied into the array.
    ILcdGLFloatBuffer buffer = ALcdGLBinding.getInstance().getBufferFactory().allocateFloatBuffer( aCount * COMPONENTS_PER_VERTEX );
    getData( aGLDrawable, aOffset, aCount, buffer );
    buffer.get( aDataSFCT, 0, aCount * COMPONENTS_PER_VERTEX );
  }

  protected void doDispose( ILcdGLDrawable aGLDrawable ) {
    // Deletes the buffer object with the drawable passed in, not the stored gl.
    ILcdGL gl = aGLDrawable.getGL();
    int[] vbo = new int[] {bufferId};
    gl.glDeleteBuffersARB( 1, vbo );
  }


}
