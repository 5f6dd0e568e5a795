package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLIntBuffer;

/**
 * Implementation of ILcdGLElementArray using an int buffer in system memory to store indexes.
 */
class BufferElementArray implements ILcdGLElementArray {

  private int primitiveType = ILcdGL.GL_TRIANGLES;

  private int size;

  private ILcdGLIntBuffer buffer;

  /**
   * Constructor.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   * @param aSize       The maximum elements this array can hold.
   */
  public BufferElementArray( ILcdGLDrawable aGLDrawable, int aSize ) {
    size = aSize;
    // Indices stay in system memory and are passed to glDrawElements on every render.
    buffer = ALcdGLBinding.getInstance().getBufferFactory().allocateIntBuffer( aSize );
  }

  public void setPrimitiveType( int aType ) {
    primitiveType = aType;
  }

  public void setElement( int aIndex, int aElement ) {
    if ( aIndex >= size ) {
      throw new ArrayIndexOutOfBoundsException( "Invalid element!" );
    }
    buffer.put( aIndex, aElement );
  }

  public void setElements( int[] aElements, int aIndex, int aElementCount ) {
    // Relative put writes from aIndex; resetting position to 0 afterwards is required because
    // glDrawElements reads the buffer from its current position.
    buffer.position( aIndex );
    buffer.put( aElements, 0, aElementCount );
    buffer.position( 0 );
  }

  public void commit( ILcdGLDrawable aGLDrawable ) {
    // Do nothing. There is nothing to commit.
  }

  public void bind( ILcdGLDrawable aGLDrawable ) {
    // Do nothing as there is nothing to bind
  }

  public void render( ILcdGLDrawable aGLDrawable, int aCount ) {
    if ( aCount > size ) {
      throw new ArrayIndexOutOfBoundsException( "Out of element buffer bounds!" );
    }
    // No element buffer object may be bound here, or OpenGL treats the buffer argument as an
    // offset into it.
    aGLDrawable.getGL().glDrawElements( primitiveType, aCount, ILcdGL.GL_UNSIGNED_INT, buffer );
  }

  public void unbind( ILcdGLDrawable aGLDrawable ) {
    // Do nothing as there is nothing to unbind
  }

  public int getSize() {
    return size;
  }
}
