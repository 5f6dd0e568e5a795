package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferByte;
import com.luciad.internal.format.raster.terrain.opengl.io.GLTextureDescriptor;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.util.ALcdGLDisposable;

import java.util.Properties;

/**
 * Manager for an OpenGL texture with one mipmap level per data chunk. Depending on the texture descriptor used, either compressed or uncompressed textures are used.
 *
 * The texture data is set and updated by calls to {@code uploadLevel(int levelIndex, TLcdGLPrefetchDataBufferByte data)}. A call to
 * {@code bind()} invokes {@code glBindTexture(GL_TEXTURE_2D, textureId)} for the texture it manages.
 *
 * The initialization uses clamping to edge and linear filtering when {@code GL_EXT_texture_edge_clamp} or OpenGL 1.2 is available,
 * and requires {@code GL_ARB_texture_compression} for compressed textures.
 */
class GLTextureObject extends ALcdGLDisposable {

  private final GLTextureDescriptor descriptor;
  /**
   * glGenTextures writes the texture name into this one-element array; -1 only until init runs.
   */
  private int[] textureName = {-1};
  private ILcdGL gl;

  /**
   * Defaults used only when clamp-to-edge is unavailable; otherwise init overrides with linear
   * filters.
   */
  private int minFilter = 9986; // GL_NEAREST_MIPMAP_LINEAR
  private int magFilter = ILcdGL.GL_NEAREST;

  private boolean multiLevel;

  /**
   * Creates a new texture for the given descriptor.
   *
   * @param aDescriptor the descriptor
   * @param aDrawable   the drawable
   */
  public GLTextureObject(GLTextureDescriptor aDescriptor, ILcdGLDrawable aDrawable) {
    descriptor = aDescriptor;
    // A single-level texture has no mipmaps, so setTextureFilter must avoid mipmap minification
    // filters on it.
    multiLevel = descriptor.getLevelCount() > 1;

    setGLDrawable( aDrawable );
  }

  /**
   * Returns descriptor for this texture
   * @return the descriptor
   */
  public GLTextureDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Returns the texture's edge size for the specified level of detail.
   * Each texture is assumed to have equal width and height.
   *
   * @param aIndex the index
   * @return The texture's edge size for the specified level of detail.
   */
  public int getSize(int aIndex) {
    return descriptor.getSize( aIndex );
  }

  /**
   * Allocates an OpenGL texture, sets its filtering and wrapping parameters, and checks that
   * a compressed texture format is supported.
   *
   * @param aDrawable the drawable
   */
  public void init(ILcdGLDrawable aDrawable) {
    setGLDrawable( aDrawable );
    gl = aDrawable.getGL();

    Properties info = aDrawable.getGLInformation();
    // Throws NumberFormatException if the drawable does not report these properties.
    int majorVersion = Integer.parseInt( info.getProperty( "gl.version.major" ) );
    int minorVersion = Integer.parseInt( info.getProperty( "gl.version.minor" ) );

    // Find out what the capabilities of the context are
    boolean gl12OrGreater = ( (majorVersion == 1) && (minorVersion >= 2) ) || majorVersion > 1;

    // Texture generation and binding
    gl.glGenTextures( 1, textureName );
    gl.glBindTexture( ILcdGL.GL_TEXTURE_2D, textureName[ 0 ] );

    // Decide on an appropriate texture filtering mode
    int wrapMode = ILcdGL.GL_CLAMP;
    int magFilter;
    int minFilter;
    if (gl.isExtensionAvailable( "GL_EXT_texture_edge_clamp" ) || gl12OrGreater) {
      //  If clamp to edge available, blur texture
      wrapMode = ILcdGL.GL_CLAMP_TO_EDGE;
      magFilter = ILcdGL.GL_LINEAR;
      minFilter = 9987; // GL_LINEAR_MIPMAP_LINEAR
    }
    else {
      // No clamp to edge available; keep the current filters
      minFilter = this.minFilter;
      magFilter = this.magFilter;
    }
    // setTextureFilter binds the texture itself and needs gl, which is assigned above.
    setTextureFilter( minFilter, magFilter );

    // Enable texture clamping
    gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, wrapMode );
    gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, wrapMode );

    // Check that compressed textures are supported
    if (descriptor.isCompressed()) {
      if (!gl.isExtensionAvailable( "GL_ARB_texture_compression" )) {
        throw new UnsupportedOperationException( "Texture compression is not supported by the underlying OpenGL implementation" );
      }
      // Check if our particular compressed texture format is supported
      int[] num_formats = {-1};
      gl.glGetIntegerv( 34466, num_formats ); // GL_NUM_COMPRESSED_TEXTURE_FORMATS
      if (num_formats[ 0 ] > 0) {
        int[] formats = new int[num_formats[ 0 ]];
        gl.glGetIntegerv( 34467, formats ); // GL_COMPRESSED_TEXTURE_FORMATS
        for (int i = 0; i < formats.length; i++) {
          if (formats[ i ] == descriptor.getInternalFormat()) {
            // Returning early skips the exception only when the descriptor's internal format is
            // among the supported ones.
            return;
          }
        }
      }
      throw new UnsupportedOperationException( "Compressed texture format 0x" + Integer.toHexString( descriptor.getInternalFormat() ) +
                                               " is not supported by the underlying OpenGL implementation" );
    }
  }

  /** 
   * Binds this texture to the OpenGL context.
   */
  public void bind() {
    gl.glBindTexture( ILcdGL.GL_TEXTURE_2D, textureName[ 0 ] );
  }

  /**
   * Frees any resource in use by this texture in the supplied context.
   * @param aDrawable the drawable
   */
  @Override
  protected void doDispose(ILcdGLDrawable aDrawable) {
    ILcdGL gl = aDrawable.getGL();
    gl.glDeleteTextures( 1, textureName );
  }

  /** 
   * Set the OpenGL texture minification and magnification filters.
   *
   * @param aMinFilter texture minification filter
   * @param aMagFilter texture magnification filter
   */
  public void setTextureFilter(int aMinFilter, int aMagFilter) {
    if (!multiLevel) {
      // GL_LINEAR_MIPMAP_LINEAR or GL_LINEAR_MIPMAP_NEAREST become GL_LINEAR, anything else GL_NEAREST
      if (aMinFilter == 9987 || aMinFilter == 9985) {
        minFilter = ILcdGL.GL_LINEAR;
      } else {
        minFilter = ILcdGL.GL_NEAREST;
      }
    } else {
      minFilter = aMinFilter;
    }

    magFilter = aMagFilter;

    gl.glBindTexture( ILcdGL.GL_TEXTURE_2D, textureName[ 0 ] );

    gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MIN_FILTER, minFilter );
    gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MAG_FILTER, magFilter );
  }

  /**
   * Uploads a specific level of detail to this texture in OpenGL.
   *
   * @param aLevelIndex  the texture level index (and thereby LOD index)
   * @param aData        the data to be uploaded
   */
  protected void uploadLevel(int aLevelIndex, TLcdGLPrefetchDataBufferByte aData) {
    bind();
    int size = descriptor.getSize( aLevelIndex );
    int layerCount = aData.getChunkCount();
    if (descriptor.isCompressed()) {
      for (int i = 0; i < layerCount; i++) {
        byte[] data = aData.getChunk( i );
        gl.glCompressedTexImage2D( ILcdGL.GL_TEXTURE_2D, i, descriptor.getInternalFormat(), size, size, 0, data.length, data );
        // Each chunk is the next mipmap level at half the edge, e.g. 256, 128, 64; integer
        // division stops at 0 after 1.
        size /= 2;
      }
    } else {
      for (int i = 0; i < layerCount; i++) {
        byte[] data = aData.getChunk( i );
        // 5121: GL_UNSIGNED_BYTE
        gl.glTexImage2D( ILcdGL.GL_TEXTURE_2D, i, descriptor.getInternalFormat(), size, size, 0, descriptor.getFormat(), 5121, data );
        size /= 2;
      }
    }
  }

}
