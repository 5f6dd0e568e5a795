package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.util.ILcdDisposable;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;
import com.luciad.view.opengl.binding.ILcdGLOffScreenDrawable;

import java.awt.image.BufferedImage;
import java.util.Properties;

/**
 * Util class that knows how to compress an image into a compressed texture format.
 * The compression algorithm used here is RGB S3TC DXT1 compression, which takes
 * RGB data with 3 bytes per pixel. Create a new instance when performing compressions. Make sure
 * to call <code>dispose()</code> once you're finished, to release some OpenGL resources.
 */
public class TerrainTextureCompressor
    implements ILcdDisposable
{
  private static final int COMPRESSED_FORMAT = 0x83F0; // This is GL_COMPRESSED_S3TC_DXT1_EXT

  /**
   * Three bytes per RGB pixel divided by 6 gives half a byte per pixel, which matches DXT1's 8
   * bytes for each 4x4 block of pixels.
   */
  private static final int compressionDivisor = 6;

  private static final int rgbChannelCount = 3;
  /**
   * DXT1 output never shrinks below one 8-byte block, even for 1x1 or 2x2 levels.
   */
  private static final int minCompressedBytes = 8;

  private static final int componentCount = 3;

  // OpenGL enumerants used when compressing
  private static final int GL_TEXTURE_2D = 0x0DE1;
  private static final int GL_PACK_ALIGNMENT = 0x0D05;
  private static final int GL_UNPACK_ALIGNMENT = 0x0CF5;
  private static final int GL_RGB = 0x1907;
  private static final int GL_UNSIGNED_BYTE = 0x1401;
  private static final int GL_TEXTURE_INTERNAL_FORMAT = 0x1003;
  private static final int GL_TEXTURE_COMPRESSED_IMAGE_SIZE = 0x86A0;
  private static final int GL_TEXTURE_COMPRESSED = 0x86A1;

  private ILcdGLOffScreenDrawable drawable;

  /**
   * Creates a new instance. Make sure to call <code>dispose()</code> once you're finished.
   */
  public TerrainTextureCompressor() {
    // A 1x1 drawable is enough because it only supplies a GL context; the compression works on a
    // texture, not on the drawable's pixels.
    drawable = ALcdGLBinding.getInstance().getGLDrawableFactory().createGLOffScreenDrawable( 1, 1 );
    // Force the drawable's creation
    drawable.display();

    Properties glInformation = drawable.getGLInformation();
    // A missing "gl.extensions" property reads as an empty string, so the check below fails and
    // the constructor throws.
    String extensions = glInformation.getProperty( "gl.extensions", "" );

    if ( extensions.indexOf( "GL_ARB_texture_compression" ) < 0 ) {
      throw new UnsupportedOperationException( "Texture compression not supported by the underlying OpenGL implementation" );
    }
  }

  /**
   * Afterwards drawable is null, so neither compress, compressData nor a second dispose may be
   * called.
   */
  public void dispose() {
    drawable.dispose();
    drawable = null;
  }

  /**
   * Returns the GL compression format that will be used to compress textures.
   */
  public static int getCompressionFormat() {
    return COMPRESSED_FORMAT;
  }

  /**
   * One entry per mip level, from the full tile at index 0 down to 1x1, so the array has
   * aTileSizeExponent + 1 entries. For exponent 3 the table is {32, 8, 8, 8}: 8x8 gives 32 bytes
   * and the smaller levels are raised to the 8-byte minimum.
   */
  public static int[] getCompressedSizes( int aTileSizeExponent ) {
    int[] compressedSizesTable = new int[aTileSizeExponent + 1];
    int level = 0;
    int sizeExponent = aTileSizeExponent;
    while ( level < compressedSizesTable.length ) {
      compressedSizesTable[level] = getCompressedSize( sizeExponent );
      level++;
      sizeExponent--;
    }
    return compressedSizesTable;
  }

  /**
   * Byte size of one DXT1 level whose side is 2^aTileSizeExponent; exponent 8 gives 256 * 256 * 3
   * / 6 = 32768. Exponents above 14 overflow int.
   */
  public static int getCompressedSize( int aTileSizeExponent ) {
    int size = 1 << aTileSizeExponent;
    // Multiplying before dividing keeps the result exact; exponents 0 and 1 give 0 and 2, which
    // the next line raises to 8.
    int compressedSize = size * size * rgbChannelCount / compressionDivisor;
    compressedSize = Math.max( minCompressedBytes, compressedSize );
    return compressedSize;
  }

  /**
   * Returns the number of components per pixel of the image data to compress.
   */
  public static int getComponentCount() {
    return componentCount;
  }

  /**
   * Compresses the given image to a compressed texture using DXT compression.
   *
   * @param aImage the image to compress
   *
   * @return compressed data
   *
   * @throws RuntimeException when the texture compression failed
   */
  public byte[] compress( BufferedImage aImage ) {
    CompressionListener viewListener = new CompressionListener( aImage );
    return compressWith( viewListener );
  }

  /**
   * Compresses the given image data to a compressed texture using DXT compression.
   *
   * @param aImageData RGB values for the image to compress
   * @param aWidth     the width of the image to compress
   * @param aHeight    the height of the image to compress
   *
   * @return compressed data
   *
   * @throws RuntimeException when the texture compression failed
   */
  public byte[] compressData( byte[] aImageData, int aWidth, int aHeight ) {
    CompressionListener viewListener = new CompressionListener( aImageData, aWidth, aHeight );
    return compressWith( viewListener );
  }

  private byte[] compressWith( CompressionListener aViewListener ) {

    // Note that compression will be performed on the GL thread
    drawable.addGLEventListener( aViewListener );
    try {
      // display() runs the listener, possibly on another thread, so awaitResult blocks until the
      // listener has stored a result or an error.
      drawable.display();
      return aViewListener.awaitResult();
    }
    finally {
      // Removed even when waiting fails; otherwise every later display() would compress this image
      // again.
      drawable.removeGLEventListener( aViewListener );
    }
  }

  /**
   * One-shot listener: holds the RGB input, does the upload and read-back in display(), and hands
   * the outcome to the waiting caller under lock.
   */
  private class CompressionListener implements ILcdGLEventListener {

    private final Object lock = new Object();

    private String errorMessage;
    private final byte[] pixels;
    private final int width;
    private final int height;
    private byte[] compressedData;

    public CompressionListener( BufferedImage aImage ) {
      width = aImage.getWidth();
      height = aImage.getHeight();
      byte[] pixels = new byte[width * height * 3];
      int i = 0;
      // Rows are copied bottom-up because OpenGL treats the first row of texture data as the
      // bottom row. Alpha is dropped, so each pixel becomes R, G, B.
      for ( int y = height - 1; y >= 0; y-- ) {
        for ( int x = 0; x < width; x++ ) {
          int argb = aImage.getRGB( x, y );
          pixels[i++] = (byte) ( argb >> 16 & 0xFF );
          pixels[i++] = (byte) ( argb >> 8 & 0xFF );
          pixels[i++] = (byte) ( argb & 0xFF );
        }
      }
      this.pixels = pixels;
    }

    public CompressionListener( byte[] aImageData, int aWidth, int aHeight ) {
      // The array must hold exactly 3 bytes per pixel. It is kept as given, not copied, so it must
      // not change before compression ends.
      if ( aWidth * aHeight * 3 != aImageData.length ) {
        throw new IllegalArgumentException();
      }
      pixels = aImageData;
      width = aWidth;
      height = aHeight;
    }

    public void display( ILcdGLDrawable aGLDrawable ) {
      byte[] data = null;
      String errorMessage = null;

      ILcdGL gl = aGLDrawable.getGL();

      int[] tex = new int[1];
      gl.glGenTextures( 1, tex );
      try {
        gl.glBindTexture( GL_TEXTURE_2D, tex[0] );
        // Alignment 1 because RGB rows are 3 * width bytes and need not be a multiple of the
        // default 4; width 5 gives 15-byte rows.
        gl.glPixelStorei( GL_PACK_ALIGNMENT, 1 );
        gl.glPixelStorei( GL_UNPACK_ALIGNMENT, 1 );
        gl.glTexImage2D( GL_TEXTURE_2D, 0, getCompressionFormat(),
                         width, height, 0, GL_RGB, GL_UNSIGNED_BYTE, pixels );

        int[] compressed = new int[1];
        gl.glGetTexLevelParameteriv( GL_TEXTURE_2D, 0, GL_TEXTURE_COMPRESSED, compressed );
        if ( compressed[0] == 1 ) {
          int[] internalFormat = new int[1];
          gl.glGetTexLevelParameteriv( GL_TEXTURE_2D, 0, GL_TEXTURE_INTERNAL_FORMAT, internalFormat );
          // The driver may accept the upload but pick another compressed format; such data would
          // not match getCompressionFormat(), so it is reported as an error.
          if ( internalFormat[0] != getCompressionFormat() ) {
            errorMessage = "Final format and requested format differ";
          }
          else {
            int[] compressedSize = new int[1];
            gl.glGetTexLevelParameteriv( GL_TEXTURE_2D, 0, GL_TEXTURE_COMPRESSED_IMAGE_SIZE, compressedSize );
            data = new byte[compressedSize[0]];
            gl.glGetCompressedTexImage( GL_TEXTURE_2D, 0, data );
          }
        }
        else {
          errorMessage = "Could not create compressed texture";
        }
      }
      finally {
        // Deleting in finally frees the texture even when a GL call throws.
        gl.glDeleteTextures( 1, tex );
      }

      // Both fields are published together under the lock and the waiter is woken; after a normal
      // run exactly one of them is non-null.
      synchronized ( lock ) {
        this.errorMessage = errorMessage;
        this.compressedData = data;
        lock.notifyAll();
      }
    }

    public byte[] awaitResult() {
      synchronized ( lock ) {
        // The loop guards against spurious wake-ups. An interrupt does not end the wait; the
        // interrupt status is restored instead.
        while ( errorMessage == null && compressedData == null ) {
          try {
            lock.wait();
          }
          catch ( InterruptedException e ) {
            Thread.currentThread().interrupt();
          }
        }
        // Clearing the fields makes a later awaitResult wait for a new display() result instead of
        // returning this one.
        String errorMessage = this.errorMessage;
        this.errorMessage = null;
        byte[] compressedData = this.compressedData;
        this.compressedData = null;
        if ( errorMessage != null ) {
          throw new RuntimeException( errorMessage );
        }
        return compressedData;
      }
    }

    /**
     * Only display() does work; the other callbacks exist to satisfy the interface.
     */
    public void displayChanged( ILcdGLDrawable aGLDrawable, boolean b, boolean b1 ) {
    }

    public void init( ILcdGLDrawable aGLDrawable ) {
    }

    public void reshape( ILcdGLDrawable aGLDrawable, int aFireEventMode, int aFireEventMode1, int aFireEventMode2, int aFireEventMode3 ) {
    }

    public void dispose( ILcdGLDrawable aDrawable ) {
    }
  }
}
