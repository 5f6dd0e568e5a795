/*
 * Stores element indices in an OpenGL element array buffer object. The constructor creates the
 * buffer and allocates its full storage. The setters fill a Java int array, and commit uploads
 * that array to the buffer. For drawing, the buffer must be bound, because render reads indices at
 * offset 0 of the bound element buffer. The drawable is registered so that doDispose can delete
 * the buffer.
 */
package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLBuffer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.util.ALcdGLDisposable;

/**
 * Implementation of ILcdGLElementArray using Buffer Objects to store indexes.
 */
class VboElementArray extends ALcdGLDisposable implements ILcdGLElementArray {

  private int primitiveType = ILcdGL.GL_TRIANGLES;

  private final int size;
  private final int byteSize;

  private final int bufferId;

  private final int usage;
  private int[] elements;

  /**
   * Constructor
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   * @param aSize       The maximum elements this array can hold.
   * @param aMode       The GL buffer data usage mode to use
   */
  public VboElementArray( ILcdGLDrawable aGLDrawable, int aSize, int aMode ) {
    setGLDrawable( aGLDrawable );
    size = aSize;
    // Four bytes per unsigned int index; 6 indices need 24 bytes.
    byteSize = size * 4;
    usage = aMode;
    elements = new int[aSize];
    int[] bufferIds = new int[1];
    ILcdGL gl = aGLDrawable.getGL();
    gl.glGenBuffersARB( 1, bufferIds );
    bufferId = bufferIds[0];
    bind( aGLDrawable );
    // Passing no data reserves byteSize bytes of storage; commit later fills it with
    // glBufferSubDataARB.
    gl.glBufferDataARB( ILcdGL.GL_ELEMENT_ARRAY_BUFFER_ARB, byteSize, ( ILcdGLBuffer ) null, usage );
    unbind( aGLDrawable );
  }

  public void setPrimitiveType( int aType ) {
    primitiveType = aType;
  }

  public void setElement( int aIndex, int aElement ) {
    elements[aIndex] = aElement;
  }

  public void setElements( int[] aElements, int aIndex, int aElementCount ) {
    System.arraycopy( aElements, 0, elements, aIndex, aElementCount );
  }

  public void commit( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();
    bind( aGLDrawable );
    gl.glBufferSubDataARB( ILcdGL.GL_ELEMENT_ARRAY_BUFFER_ARB, 0, byteSize, elements );
    unbind( aGLDrawable );

    // For static usage the Java copy is dropped after upload, so all indices must be set before
    // this single commit.
    if ( usage == ILcdGL.GL_STATIC_DRAW_ARB ) {
      // -->>-- RELEASE MEMORY
      elements = null;
    }
  }

  public void bind( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glBindBufferARB( ILcdGL.GL_ELEMENT_ARRAY_BUFFER_ARB, bufferId );
  }

  public void render( ILcdGLDrawable aGLDrawable, int aCount ) {
    if ( aCount > size ) {
      throw new ArrayIndexOutOfBoundsException( "Out of element buffer bounds!" );
    }
    // With a null pointer, glDrawElements reads indices from the bound element buffer at offset 0,
    // so bind must come before render.
    aGLDrawable.getGL().glDrawElements( primitiveType, aCount, ILcdGL.GL_UNSIGNED_INT, ( ILcdGLBuffer ) null );
  }

  public void unbind( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glBindBufferARB( ILcdGL.GL_ELEMENT_ARRAY_BUFFER_ARB, 0 );
  }

  public int getSize() {
    return size;
  }

  protected void doDispose( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();
    int[] ebo = new int[]{bufferId};
    gl.glDeleteBuffersARB( 1, ebo );
  }


}
