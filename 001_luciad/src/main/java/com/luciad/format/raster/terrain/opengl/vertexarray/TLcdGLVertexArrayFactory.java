package com.luciad.format.raster.terrain.opengl.vertexarray;

import com.luciad.internal.view.opengl.TLinGLExtensionUtil;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Implementation of ILcdGLVertexArrayFactory.
 */
public class TLcdGLVertexArrayFactory implements ILcdGLVertexArrayFactory {

  /** Use GL extensions or fall back on Vertex arrays if necessary. This is the default. */
  public static final int VERTEX_BUFFER_OBJECT = 0;
  /** Use Client Vertex arrays. */
  public static final int STANDARD_VERTEX_ARRAY = 1;
  /** Use immediate mode. Only choose this if you know what you are doing. */
  public static final int IMMEDIATE_MODE = 2;

  /**
   * Ordering matters: createVertexArray and createElementArray compare with <=
   * STANDARD_VERTEX_ARRAY, so any value at or below 1 falls back to client vertex arrays and
   * anything above 1 gives immediate mode. Buffer objects are used only when this is exactly
   * VERTEX_BUFFER_OBJECT and the drawable supports them.
   */
  private int featureLevel = VERTEX_BUFFER_OBJECT; // 0 = VBO, 1 = Vertex array, 2 = glVertex

  public ILcdGLVertexArray createVertexArray( ILcdGLDrawable aGLDrawable, int aSize, boolean aStatic ) {
    if ( TLinGLExtensionUtil.isVertexBufferObjectSupported( aGLDrawable ) && ( featureLevel == VERTEX_BUFFER_OBJECT ) ) {
      // Static arrays get STATIC_DRAW, others STREAM_DRAW. The element factory below uses
      // DYNAMIC_DRAW instead for the non-static case.
      return new VboVertexArray( aGLDrawable, aSize, aStatic ? ILcdGL.GL_STATIC_DRAW_ARB : ILcdGL.GL_STREAM_DRAW_ARB );
    } else {
      // Also reached when featureLevel is VERTEX_BUFFER_OBJECT but the drawable lacks buffer
      // objects, giving client vertex arrays.
      if ( featureLevel <= STANDARD_VERTEX_ARRAY ) {
        return new BufferVertexArray( aGLDrawable, aSize );
      } else {
        return new ImmediateVertexArray( aSize );
      }
    }
  }

  public ILcdGLElementArray createElementArray( ILcdGLDrawable aGLDrawable, int aSize, boolean aStatic ) {
    if ( TLinGLExtensionUtil.isVertexBufferObjectSupported( aGLDrawable ) && ( featureLevel == VERTEX_BUFFER_OBJECT ) ) {
      // A static element array drops its Java-side index copy after commit, so it can be filled
      // only once.
      return new VboElementArray( aGLDrawable, aSize, aStatic ? ILcdGL.GL_STATIC_DRAW_ARB : ILcdGL.GL_DYNAMIC_DRAW_ARB );
    } else {
      if ( featureLevel <= STANDARD_VERTEX_ARRAY ) {
        return new BufferElementArray( aGLDrawable, aSize );
      } else {
        return new ImmediateElementArray( aGLDrawable, aSize );
      }
    }
  }

  /**
   * Set the feature level to use vertex arrays, vertex buffer objects or immediate mode.
   *
   * @param aFeatureLevel the feature level to use. Must be one of
   *                      <ul>
   *                        <li>{@link TLcdGLVertexArrayFactory#IMMEDIATE_MODE}</li>
   *                        <li>{@link TLcdGLVertexArrayFactory#STANDARD_VERTEX_ARRAY}</li>
   *                        <li>{@link TLcdGLVertexArrayFactory#VERTEX_BUFFER_OBJECT}</li>
   *                      </ul>
   */
  public void setGLFeatureLevel( int aFeatureLevel ) {
    // Not validated; only affects arrays created afterwards. Vertex and element arrays must come
    // from the same level, since immediate-mode element arrays render only from a bound
    // immediate-mode vertex array.
    featureLevel = aFeatureLevel;
  }

  /**
   * Get the feature level to use vertex arrays, vertex buffer objects or immediate mode.
   *
   * @return the feature level to use. Will be one of
   *         <ul>
   *           <li>{@link TLcdGLVertexArrayFactory#IMMEDIATE_MODE}</li>
   *           <li>{@link TLcdGLVertexArrayFactory#STANDARD_VERTEX_ARRAY}</li>
   *           <li>{@link TLcdGLVertexArrayFactory#VERTEX_BUFFER_OBJECT}</li>
   *         </ul>
   */
  public int getGLFeatureLevel() {
    return featureLevel;
  }
}
