/*
 * Draws indexed primitives in immediate mode, looking up each stored index in whichever
 * ImmediateVertexArray is currently bound. Indices are held in a plain int array, and commit, bind
 * and unbind do nothing. The vertex data is reached only through the static boundArray field, so
 * the matching vertex array has to be bound before render.
 */
package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * An implementation that uses glBegin/End when rendering.
 */
class ImmediateElementArray implements ILcdGLElementArray {

  private int primitiveType = ILcdGL.GL_TRIANGLES;

  private int size;

  private int[] elements;
  private int textureUnits = 1;

  private ILcdGLDrawable drawable;

  /**
   * Constructor.
   *
   * @param aGLDrawable An interface for enabling/disabling GL contexts, needed for clean disposal
   *                    of shared OpenGL resources.
   * @param aSize       The maximum elements this array can hold.
   */
  public ImmediateElementArray( ILcdGLDrawable aGLDrawable, int aSize ) {
    size = aSize;
    elements = new int[aSize];
    drawable = aGLDrawable;

    ILcdGL gl = drawable.getGL();
    if ( gl.isExtensionAvailable("GL_ARB_multitexture" ) ) {
      int[] x = new int[1];
      gl.glGetIntegerv( ILcdGL.GL_MAX_TEXTURE_UNITS_ARB, x );
      // The unit count decides how many texture units render feeds with coordinates per vertex.
      this.textureUnits = x[0];
    } else {
      this.textureUnits = 1;
    }
  }

  public void setPrimitiveType( int aMode ) {
    primitiveType = aMode;
  }

  public void setElement( int aIndex, int aElement ) {
    if ( aIndex >= size ) {
      throw new ArrayIndexOutOfBoundsException( "Invalid element!" );
    }
    elements[aIndex] = aElement;
  }

  public void setElements( int[] aElements, int aIndex, int aElementCount ) {
    System.arraycopy( aElements, 0, elements, aIndex, aElementCount );
  }

  public void commit( ILcdGLDrawable aGLDrawable ) {
    // Do nothing. We use immediate mode.
  }

  public void bind( ILcdGLDrawable aGLDrawable ) {
    // Do nothing. We use immediate mode.
  }

  public void render( ILcdGLDrawable aGLDrawable, int aCount ) {
    if ( aCount > size ) {
      throw new ArrayIndexOutOfBoundsException( "Out of element buffer bounds!" );
    }
    // If no immediate vertex array is bound, render draws nothing and raises no error.
    if ( ImmediateVertexArray.boundArray != null ) {
      ILcdGL gl = aGLDrawable.getGL();
      float[] array = ImmediateVertexArray.boundArray.getVertices();
      gl.glBegin( primitiveType );
      for ( int i = 0; i < aCount; i++ ) {
        // Each index selects three consecutive floats; index 5 reads floats 15, 16 and 17, which
        // serve as texture coordinates and as position.
        int element = elements[i];
        if ( textureUnits > 1 ) {
          for ( int t = textureUnits - 1; t >= 1; t-- ) {
            gl.glMultiTexCoord3fARB( ILcdGL.GL_TEXTURE0_ARB + t, array[element * 3 + 0],
                                     array[element * 3 + 1], array[element * 3 + 2] );
          }
        }
        // The texture coordinates are issued before glVertex3f because in immediate mode a vertex
        // takes the current attribute values at the moment it is emitted.
        gl.glTexCoord3f( array[element * 3 + 0], array[element * 3 + 1], array[element * 3 + 2] );

        gl.glVertex3f( array[element * 3 + 0], array[element * 3 + 1], array[element * 3 + 2] );
      }
      gl.glEnd();
    }
  }

  public void unbind( ILcdGLDrawable aGLDrawable ) {
    // Do nothing. We use immediate mode.
  }

  public int getSize() {
    return size;
  }
}
