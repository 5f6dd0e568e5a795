package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.PixelGrabber;
import java.util.Hashtable;

/**
 * <p>A class for reading pixel data from an AWT <code>Image</code> and building the mip maps
 * needed for rendering textures.</p>
 *
 * <p>The image data is read directly from the data buffer if the source
 * image is an AWT <code>BufferedImage</code>, else with a <code>PixelGrabber</code>.</p>
 */
public class TLcdGLAWTTextureTool {

  private static final boolean enabled = true;

  /**
   * This tool cannot be instantiated.
   */
  private TLcdGLAWTTextureTool() {
  }

  /**
   * Returns the base-2 logarithm of an integer.
   *
   * @throws IllegalArgumentException when the argument is not a power of two
   */
  private static int log2( int aInt ) {
    if ( !isPowerOfTwo( aInt ) ) {
      throw new IllegalArgumentException();
    }
    int log = 0;
    // Counts the shifts down to 1: 8 becomes 4, 2, 1, so the result is 3. The result is exact only
    // because the argument was checked to be a power of two.
    while ( aInt > 1 ) {
      aInt >>= 1;
      log++;
    }
    return log;
  }

  /**
   * Checks whether the given integer is a power of 2.
   */
  private static boolean isPowerOfTwo( int aInt ) {
    // aInt & ~(aInt - 1) keeps only the lowest set bit, which equals aInt only when exactly one
    // bit is set: 8 & ~7 is 8, but 12 & ~11 is 4. The aInt > 0 test rejects zero and negative
    // values, including Integer.MIN_VALUE, whose only set bit is the sign bit.
    return aInt > 0 && ( ( aInt & ( ~( aInt - 1 ) ) ) == aInt );
  }

  /**
   * Scales the given image to the lowest power of two that is bigger than or equal to the width
   * and height of the image. Conserves the original image if it does not need to be scaled.
   */
  public static Image scaleToPowerOf2( Image aImage ) {
    int imageWidth = aImage.getWidth( null );
    int imageHeight = aImage.getHeight( null );
    // Check if the source image is a power of 2
    if ( isPowerOfTwo( imageWidth ) && isPowerOfTwo( imageHeight ) ) {
      // The same instance is returned, not a copy.
      return aImage;
    }

    // Obtain the dimensions for scaling
    int width = 1;
    int height = 1;
    // Each side is rounded up to the next power of two on its own: a 100x64 image becomes 128x64.
    while ( width < imageWidth ) {
      width *= 2;
    }
    while ( height < imageHeight ) {
      height *= 2;
    }

    // Scale the image
    return createScaledInstance( aImage, width, height );
  }

  /**
   * Creates a scaled instance of the given image, scaling it to the given width and height. If it
   * is a <code>BufferedImage</code>, a <code>BufferedImage</code> with the scaled content is
   * returned, else the AWT <code>getScaledInstance</code> method is invoked.
   *
   * @see #createScaledInstance(BufferedImage, int, int)
   * @see #scaleImage(Image, int, int)
   */
  public static Image createScaledInstance( Image aImage, int aWidth, int aHeight ) {
    if ( aImage instanceof BufferedImage ) {
      return createScaledInstance( (BufferedImage) aImage, aWidth, aHeight );
    } else {
      return scaleImage( aImage, aWidth, aHeight );
    }
  }

  /**
   * Creates a <code>BufferedImage</code> with the scaled content of the passed <code>BufferedImage</code>.
   * The returned image is of the same type as aImage when its type is not <code>BufferedImage.TYPE_CUSTOM</code>.
   * Otherwise, it uses the same color model and a compatible raster, and copies the image properties.
   */
  public static BufferedImage createScaledInstance( BufferedImage image, int aWidth, int aHeight ) {
    BufferedImage bufferedimage;
    if ( image.getType() == BufferedImage.TYPE_CUSTOM ) {
      // BufferedImage(int, int, int) rejects TYPE_CUSTOM, so the image is rebuilt from the source
      // color model and a raster of the new size, and the source properties are carried over.
      Hashtable imageProperties = new Hashtable();
      String[] imagePropertyNames = image.getPropertyNames();
      if ( imagePropertyNames != null ) {
        for ( int i = 0; i < imagePropertyNames.length; i++ ) {
          String imagePropertyName = imagePropertyNames[i];
          imageProperties.put( imagePropertyName, image.getProperty( imagePropertyName ) );
        }
      }
      bufferedimage = new BufferedImage(
          image.getColorModel(),
          image.getRaster().createCompatibleWritableRaster( aWidth, aHeight ),
          image.isAlphaPremultiplied(),
          imageProperties
      );
    } else {
      bufferedimage = new BufferedImage( aWidth, aHeight, image.getType() );
    }
    Graphics2D g = bufferedimage.createGraphics();
    // Bilinear filtering blends neighbouring pixels instead of picking the nearest one.
    g.setRenderingHint( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR );
    g.drawImage( image, 0, 0, aWidth, aHeight, null );
    g.dispose();
    return bufferedimage;
  }

  /**
   * Scales the image with the AWT <code>getScaledInstance</code> method, using smooth scaling.
   */
  private static Image scaleImage( Image aImage, int aWidth, int aHeight ) {
    return aImage.getScaledInstance( aWidth, aHeight, Image.SCALE_SMOOTH );
  }

  /**
   * Constructs the mip maps for the given image. By default, it flips the image vertically.
   */
  public static Texture[] buildMipMaps( Image aImage ) {
    // OpenGL takes the first row of texture data as the bottom, while AWT images store the top row
    // first; the default flip keeps the texture upright.
    return buildMipMaps( aImage, true );
  }

  /**
   * Constructs an array of <code>Texture</code> objects, by reading the pixel data from the given
   * image and scaling it to smaller levels. The sizes must be powers of two.
   */
  public static Texture[] buildMipMaps( Image aImage, boolean aFlipImageVertically ) {
    // Check that the width is a power of two
    int width = aImage.getWidth( null );
    // Each mip level halves the sides exactly, which needs power-of-two sizes; the check runs
    // before any pixels are read.
    if ( !isPowerOfTwo( width ) ) {
      throw new IllegalArgumentException( "Width of source image is not a power of two: " + width );
    }
    // Check that the height is a power of two
    int height = aImage.getHeight( null );
    if ( !isPowerOfTwo( height ) ) {
      throw new IllegalArgumentException( "Height of source image is not a power of two: " + height );
    }

    // Obtain the original pixel data
    Texture texture = readTexture( aImage, aFlipImageVertically );

    // Create all mip maps
    int nbMipMaps = Math.max( log2( texture.getWidth() ), log2( texture.getHeight() ) );
    Texture[] textures = new Texture[nbMipMaps + 1];
    textures[0] = texture;
    for ( int mipmap = 1; mipmap < textures.length; mipmap++ ) {
      // Downsample previous level
      Texture unscaledTexture = textures[mipmap - 1];
      // Each level is averaged from the level before it, not from the original image.
      byte[] scaledData = downsample(
          unscaledTexture.getPixelData(),
          unscaledTexture.getWidth(),
          unscaledTexture.getHeight(),
          unscaledTexture.getInternalFormat()
      );

      // Add new mip map
      textures[mipmap] = new Texture(
          Math.max( 1, unscaledTexture.getWidth() / 2 ),
          Math.max( 1, unscaledTexture.getHeight() / 2 ),
          unscaledTexture.getFormat(),
          scaledData
      );
    }

    return textures;
  }

  /**
   * Generates all mip maps for the given texture.
   *
   * @return an array with all the mip maps, starting with the original texture at level 0.
   */
  public static Texture[] buildMipMaps( Texture aTexture ) {
    // Check that the width is a power of two
    int width = aTexture.getWidth();
    if ( !isPowerOfTwo( width ) ) {
      throw new IllegalArgumentException( "Width of source image is not a power of two: " + width );
    }
    // Check that the height is a power of two
    int height = aTexture.getHeight();
    if ( !isPowerOfTwo( height ) ) {
      throw new IllegalArgumentException( "Height of source image is not a power of two: " + height );
    }

    // Create all mip maps
    int nbMipMaps = Math.max( log2( aTexture.getWidth() ), log2( aTexture.getHeight() ) );
    Texture[] textures = new Texture[nbMipMaps + 1];
    // The given texture itself is level 0; its pixel array is shared, not copied.
    textures[0] = aTexture;
    for ( int mipmap = 1; mipmap < textures.length; mipmap++ ) {
      // Downsample previous level
      Texture unscaledTexture = textures[mipmap - 1];
      byte[] scaledData = downsample(
          unscaledTexture.getPixelData(),
          unscaledTexture.getWidth(),
          unscaledTexture.getHeight(),
          unscaledTexture.getInternalFormat()
      );

      // Add new mip map
      textures[mipmap] = new Texture(
          Math.max( 1, unscaledTexture.getWidth() / 2 ),
          Math.max( 1, unscaledTexture.getHeight() / 2 ),
          unscaledTexture.getFormat(),
          scaledData
      );
    }

    return textures;
  }

  /**
   * Halves the width and height of the pixel data (each down to a minimum of 1) by averaging
   * neighbouring pixels.
   */
  private static byte[] downsample( byte[] aImage, int aWidth, int aHeight, int aBytesPerPixel ) {
    int width = Math.max( 1, aWidth / 2 );
    int height = Math.max( 1, aHeight / 2 );
    int twoPixels = 2 * aBytesPerPixel;

    boolean scaleX = ( width != aWidth );
    boolean scaleY = ( height != aHeight );

    byte[] scaled = new byte[width * height * aBytesPerPixel];
    // A 2x2 block is averaged when both sides halve. When one side is already 1, only neighbours
    // along the other axis are averaged, e.g. 4x1 becomes 2x1.
    if ( scaleX && scaleY ) {
      for ( int y = 0; y < height; y++ ) {
        int ySrc = y * 2;
        // srcP1 and srcP2 are the left and right pixels of the 2x2 block in row ySrc; srcP3 and
        // srcP4 are the same pixels one row lower.
        int srcP1 = ( ySrc * aWidth ) * aBytesPerPixel;
        int srcP2 = ( ySrc * aWidth + 1 ) * aBytesPerPixel;
        int srcP3 = ( ySrc + 1 ) * aWidth * aBytesPerPixel;
        int srcP4 = ( ( ySrc + 1 ) * aWidth + 1 ) * aBytesPerPixel;
        int dstP = y * width * aBytesPerPixel;
        for ( int x = 0; x < width; x++ ) {
          int v1, v2;
          // Cases fall through so every channel from the highest index down to 0 is averaged. An
          // unknown format gives 0 bytes per pixel and an empty array, and then no case runs.
          switch ( aBytesPerPixel ) {
          case 4:
            // Each pair is averaged first and then the two results are averaged, with integer
            // division truncating at each step: 255, 0, 0, 0 gives 127 and 0, then 63 rather than
            // 63.75. The & 0xFF reads the signed bytes as 0 to 255.
            v1 = ( ( aImage[srcP1 + 3] & 0xFF ) + ( aImage[srcP2 + 3] & 0xFF ) ) / 2;
            v2 = ( ( aImage[srcP3 + 3] & 0xFF ) + ( aImage[srcP4 + 3] & 0xFF ) ) / 2;
            scaled[dstP + 3] = (byte) ( ( v1 + v2 ) / 2 );
                        // No break statement, falls through to the lower channels
          case 3:
            v1 = ( ( aImage[srcP1 + 2] & 0xFF ) + ( aImage[srcP2 + 2] & 0xFF ) ) / 2;
            v2 = ( ( aImage[srcP3 + 2] & 0xFF ) + ( aImage[srcP4 + 2] & 0xFF ) ) / 2;
            scaled[dstP + 2] = (byte) ( ( v1 + v2 ) / 2 );
                        // No break statement, falls through to the lower channels
          case 2:
            v1 = ( ( aImage[srcP1 + 1] & 0xFF ) + ( aImage[srcP2 + 1] & 0xFF ) ) / 2;
            v2 = ( ( aImage[srcP3 + 1] & 0xFF ) + ( aImage[srcP4 + 1] & 0xFF ) ) / 2;
            scaled[dstP + 1] = (byte) ( ( v1 + v2 ) / 2 );
                        // No break statement, falls through to the lower channels
          case 1:
            v1 = ( ( aImage[srcP1] & 0xFF ) + ( aImage[srcP2] & 0xFF ) ) / 2;
            v2 = ( ( aImage[srcP3] & 0xFF ) + ( aImage[srcP4] & 0xFF ) ) / 2;
            scaled[dstP] = (byte) ( ( v1 + v2 ) / 2 );
          }

          // Each output pixel consumes two source pixels per row, so the source offsets advance
          // twice as far as dstP.
          srcP1 += twoPixels;
          srcP2 += twoPixels;
          srcP3 += twoPixels;
          srcP4 += twoPixels;
          dstP += aBytesPerPixel;
        }
      }
    } else if ( scaleX ) {
      for ( int y = 0; y < height; y++ ) {
        int ySrc = y * 2;
        int srcP1 = ( ySrc * aWidth ) * aBytesPerPixel;
        int srcP2 = ( ySrc * aWidth + 1 ) * aBytesPerPixel;
        int dstP = y * width * aBytesPerPixel;
        for ( int x = 0; x < width; x++ ) {
          switch ( aBytesPerPixel ) {
          case 4:
            scaled[dstP + 3] = (byte) ( ( ( aImage[srcP1 + 3] & 0xFF ) + ( aImage[srcP2 + 3] & 0xFF ) ) / 2 );
                        // No break statement, falls through to the lower channels
          case 3:
            scaled[dstP + 2] = (byte) ( ( ( aImage[srcP1 + 2] & 0xFF ) + ( aImage[srcP2 + 2] & 0xFF ) ) / 2 );
                        // No break statement, falls through to the lower channels
          case 2:
            scaled[dstP + 1] = (byte) ( ( ( aImage[srcP1 + 1] & 0xFF ) + ( aImage[srcP2 + 1] & 0xFF ) ) / 2 );
                        // No break statement, falls through to the lower channels
          case 1:
            scaled[dstP] = (byte) ( ( ( aImage[srcP1] & 0xFF ) + ( aImage[srcP2] & 0xFF ) ) / 2 );
          }

          srcP1 += twoPixels;
          srcP2 += twoPixels;
          dstP += aBytesPerPixel;
        }
      }
    } else if ( scaleY ) {
      for ( int y = 0; y < height; y++ ) {
        int ySrc = y * 2;
        int srcP1 = ( ySrc * aWidth ) * aBytesPerPixel;
        int srcP2 = ( ( ySrc + 1 ) * aWidth ) * aBytesPerPixel;
        int dstP = y * width * aBytesPerPixel;
        for ( int x = 0; x < width; x++ ) {
          switch ( aBytesPerPixel ) {
          case 4:
            scaled[dstP + 3] = (byte) ( ( ( aImage[srcP1 + 3] & 0xFF ) + ( aImage[srcP2 + 3] & 0xFF ) ) / 2 );
                        // No break statement, falls through to the lower channels
          case 3:
            scaled[dstP + 2] = (byte) ( ( ( aImage[srcP1 + 2] & 0xFF ) + ( aImage[srcP2 + 2] & 0xFF ) ) / 2 );
                        // No break statement, falls through to the lower channels
          case 2:
            scaled[dstP + 1] = (byte) ( ( ( aImage[srcP1 + 1] & 0xFF ) + ( aImage[srcP2 + 1] & 0xFF ) ) / 2 );
                        // No break statement, falls through to the lower channels
          case 1:
            scaled[dstP] = (byte) ( ( ( aImage[srcP1] & 0xFF ) + ( aImage[srcP2] & 0xFF ) ) / 2 );
          }

          srcP1 += twoPixels;
          srcP2 += twoPixels;
          dstP += aBytesPerPixel;
        }
      }
    } else {
      // With both sides already 1, the single pixel is copied unchanged.
      System.arraycopy( aImage, 0, scaled, 0, scaled.length );
    }
    return scaled;
  }

  /**
   * Reads the pixel data from an <code>Image</code> object.
   *
   * @return a Texture object.
   * @throws TextureReadException when the texture could not be read
   */
  public static Texture readTexture( Image aImage ) {
    return readTexture( aImage, true );
  }

  /**
   * Reads the pixel data from an <code>Image</code> object.
   *
   * @return a Texture object.
   * @throws TextureReadException when the texture could not be read
   */
  public static Texture readTexture( Image aImage, boolean aFlipImageVertically ) {
    if ( aImage instanceof BufferedImage ) {
      return readTexture( (BufferedImage) aImage, aFlipImageVertically );
    } else {
      return readAwtImage( aImage, aFlipImageVertically );
    }
  }

  /**
   * Reads the pixel data from a <code>BufferedImage</code> object.
   *
   * @return a Texture object.
   */
  public static Texture readTexture( BufferedImage aImage ) {
    return readTexture( aImage, true );
  }

  /**
   * <p>Reads the pixel data from a <code>BufferedImage</code> object.</p>
   *
   * <p>When the image type matches one of
   * those that are supported for this method, the data is read
   * directly from the data buffer. Otherwise the data is obtained as RGBA with the
   * conventional <code>BufferedImage.getRGB</code> method. The image types for which
   * optimized data reading is done are:</p>
   * <ul>
   * <li>BufferedImage.TYPE_INT_RGB to RGB byte data.</li>
   * <li>BufferedImage.TYPE_INT_ARGB to RGBA byte data.</li>
   * <li>BufferedImage.TYPE_INT_BGR to BGR byte data.</li>
   * <li>BufferedImage.TYPE_3BYTE_BGR to RGB byte data.</li>
   * <li>BufferedImage.TYPE_4BYTE_ABGR to RGBA byte data. </li>
   * </ul>
   *
   * @return a Texture object.
   */
  public static Texture readTexture( BufferedImage aImage, boolean aFlipImageVertically ) {
    int width = aImage.getWidth();
    int height = aImage.getHeight();
    int imageType = aImage.getType();
    // getData returns a copy of the image raster, so the conversions below never change the source
    // image.
    DataBuffer dataBuffer = aImage.getData().getDataBuffer();

    int glFormat;
    byte[] pixelData;
    // The direct paths need a single bank of the expected element type; any other layout falls
    // back to getRGB.
    if ( ( imageType == BufferedImage.TYPE_3BYTE_BGR ) &&
         ( dataBuffer.getDataType() == DataBuffer.TYPE_BYTE ) &&
         ( dataBuffer.getNumBanks() == 1 ) ) {
      // TYPE_3BYTE_BGR stores each pixel as B, G, R bytes; reversing them gives GL_RGB order.
      glFormat = 6407; // GL_RGB
      pixelData = swapChannels3(
          width,
          height,
          ( (DataBufferByte) dataBuffer ).getData(),
          aFlipImageVertically
      );
    } else if ( ( imageType == BufferedImage.TYPE_4BYTE_ABGR ) &&
                ( dataBuffer.getDataType() == DataBuffer.TYPE_BYTE ) &&
                ( dataBuffer.getNumBanks() == 1 ) ) {
      // TYPE_4BYTE_ABGR stores A, B, G, R; full reversal gives R, G, B, A.
      glFormat = ILcdGL.GL_RGBA;
      pixelData = swapChannels4(
          width,
          height,
          ( (DataBufferByte) dataBuffer ).getData(),
          aFlipImageVertically
      );
    } else if ( ( imageType == BufferedImage.TYPE_INT_ARGB ) &&
                ( dataBuffer.getDataType() == DataBuffer.TYPE_INT ) &&
                ( dataBuffer.getNumBanks() == 1 ) ) {
      // TYPE_INT_ARGB packs 0xAARRGGBB into each int.
      glFormat = ILcdGL.GL_RGBA;
      pixelData = argbToRgba( width, height, ( (DataBufferInt) dataBuffer ).getData(), aFlipImageVertically );
    } else if ( ( imageType == BufferedImage.TYPE_INT_RGB ) &&
                ( dataBuffer.getDataType() == DataBuffer.TYPE_INT ) &&
                ( dataBuffer.getNumBanks() == 1 ) ) {
      glFormat = 6407; // GL_RGB
      // TYPE_INT_RGB has no alpha, so the top byte is dropped.
      pixelData = argbToRgb( width, height, ( (DataBufferInt) dataBuffer ).getData(), aFlipImageVertically );
    } else if ( ( imageType == BufferedImage.TYPE_INT_BGR ) &&
                ( dataBuffer.getDataType() == DataBuffer.TYPE_INT ) &&
                ( dataBuffer.getNumBanks() == 1 ) ) {
      glFormat = 6407; // GL_RGB
      // TYPE_INT_BGR packs red into the lowest byte, so writing the low byte first yields R, G, B,
      // which is why the format is GL_RGB.
      pixelData = argbToBgr( width, height, ( (DataBufferInt) dataBuffer ).getData(), aFlipImageVertically );
    } else {
      glFormat = ILcdGL.GL_RGBA;
      // getRGB converts any image type to default sRGB ARGB ints, so this path always yields four
      // bytes per pixel.
      pixelData = bufferedImageToRgba( width, height, aImage, aFlipImageVertically );
    }

    return new Texture( width, height, glFormat, pixelData );
  }

  /**
   * Reads the pixel data from any awt <code>Image</code> object with a <code>PixelGrabber</code>.
   *
   * @return a Texture object with RGBA data
   * @throws TextureReadException when the texture could not be read
   */
  private static Texture readAwtImage( Image aImage, boolean aFlipImageVertically ) {
    int width = aImage.getWidth( null );
    int height = aImage.getHeight( null );

    // Read all pixels to an int array
    int[] pixels = new int[width * height];
    // The scan size equals the width, so rows land back to back in pixels, the layout the
    // converters and flipRows expect.
    PixelGrabber pixelgrabber = new PixelGrabber( aImage, 0, 0, width, height, pixels, 0, width );
    try {
      // grabPixels returns false when grabbing was aborted or failed; both that case and an
      // interrupt become an unchecked TextureReadException.
      if ( !pixelgrabber.grabPixels() ) {
        throw new TextureReadException( "Failed to read pixels from image" );
      }
    } catch ( InterruptedException interruptedexception ) {
      throw new TextureReadException( "Interrupted while reading pixel data: " + interruptedexception.getMessage() );
    }

    byte[] pixelData = argbToRgba( width, height, pixels, aFlipImageVertically );
    return new Texture( width, height, 6408, pixelData );
  }

  /**
   * Reads the pixel data from any <code>BufferedImage</code> object, converting it to RGBA form.
   */
  private static byte[] bufferedImageToRgba( int aWidth, int aHeight, BufferedImage aImage, boolean aFlipImageVertically ) {
    // Read all pixels to an int array
    int[] pixels = new int[aWidth * aHeight];
    aImage.getRGB( 0, 0, aWidth, aHeight, pixels, 0, aWidth );

    // Convert data
    byte[] pixelData = new byte[aWidth * aHeight * 4];
    // b advances four bytes per pixel, writing R, G, B, A.
    int b = 0;
    for ( int i = 0; i < pixels.length; i++ ) {
      int pixel = pixels[i];
      pixelData[b++] = (byte) ( ( ( pixel >> 16 ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel >> 8 ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel >> 24 ) & 0xFF ) );
    }

    if ( aFlipImageVertically ) {
      flipRows( aWidth, aHeight, 4, pixelData );
    }

    return pixelData;
  }

  /**
   * Swaps the channels of the 4 byte ABGR pixel data contained in an array:
   * 0,1,2,3 becomes 3,2,1,0.
   */
  private static byte[] swapChannels4( int aWidth, int aHeight, byte[] aData, boolean aFlipImageVertically ) {
    byte[] pixelData = new byte[aData.length];
    System.arraycopy( aData, 0, pixelData, 0, aData.length );
    // Works on a copy, so aData is left as it was.
    for ( int i = 0; i < aData.length; i += 4 ) {
      byte a = pixelData[i];
      byte b = pixelData[i + 1];
      byte g = pixelData[i + 2];
      byte r = pixelData[i + 3];
      pixelData[i] = r;
      pixelData[i + 1] = g;
      pixelData[i + 2] = b;
      pixelData[i + 3] = a;
    }
    if ( aFlipImageVertically ) {
      flipRows( aWidth, aHeight, 4, pixelData );
    }
    return pixelData;
  }

  /**
   * Swaps the channels of the 3 byte BGR pixel data contained in an array:
   * 0,1,2 becomes 2,1,0.
   */
  private static byte[] swapChannels3( int aWidth, int aHeight, byte[] aData, boolean aFlipImageVertically ) {
    byte[] pixelData = new byte[aData.length];
    System.arraycopy( aData, 0, pixelData, 0, aData.length );
    for ( int i = 0; i < aData.length; i += 3 ) {
      byte b = pixelData[i];
      byte g = pixelData[i + 1];
      byte r = pixelData[i + 2];
      pixelData[i] = r;
      pixelData[i + 1] = g;
      pixelData[i + 2] = b;
    }
    if ( aFlipImageVertically ) {
      flipRows( aWidth, aHeight, 3, pixelData );
    }
    return pixelData;
  }

  /**
   * Converts an array of ARGB (<code>TYPE_INT_ARGB</code>) pixel data to a byte array
   * with RGBA data.
   */
  private static byte[] argbToRgba( int aWidth, int aHeight, int[] aData, boolean aFlipImageVertically ) {
    // Convert data
    byte[] pixelData = new byte[aWidth * aHeight * 4];
    int b = 0;
    for ( int i = 0; i < aData.length; i++ ) {
      int pixel = aData[i];
      pixelData[b++] = (byte) ( ( ( pixel >> 16 ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel >> 8 ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel >> 24 ) & 0xFF ) );
    }

    if ( aFlipImageVertically ) {
      flipRows( aWidth, aHeight, 4, pixelData );
    }

    return pixelData;
  }

  /**
   * Converts an array of (A)RGB pixel data to a byte array with RGB data.
   */
  private static byte[] argbToRgb( int aWidth, int aHeight, int[] aData, boolean aFlipImageVertically ) {
    // Convert data
    byte[] pixelData = new byte[aWidth * aHeight * 3];
    int b = 0;
    for ( int i = 0; i < aData.length; i++ ) {
      int pixel = aData[i];
      pixelData[b++] = (byte) ( ( ( pixel >> 16 ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel >> 8 ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel ) & 0xFF ) );
    }

    if ( aFlipImageVertically ) {
      flipRows( aWidth, aHeight, 3, pixelData );
    }

    return pixelData;
  }

  /**
   * Converts an array of int pixel data to a byte array, writing the lowest byte first,
   * followed by the second and third byte.
   */
  private static byte[] argbToBgr( int aWidth, int aHeight, int[] aData, boolean aFlipImageVertically ) {
    // Convert data
    byte[] pixelData = new byte[aWidth * aHeight * 3];
    int b = 0;
    for ( int i = 0; i < aData.length; i++ ) {
      int pixel = aData[i];
      pixelData[b++] = (byte) ( ( ( pixel ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel >> 8 ) & 0xFF ) );
      pixelData[b++] = (byte) ( ( ( pixel >> 16 ) & 0xFF ) );
    }

    if ( aFlipImageVertically ) {
      flipRows( aWidth, aHeight, 3, pixelData );
    }

    return pixelData;
  }

  /**
   * Swaps the rows in an image to its inverse. It expects the pixel data to be arranged
   * consecutively in rows. The pixels will consist of <code>aBytesPerPixel</code> bytes
   * each.
   */
  private static void flipRows( int aWidth, int aHeight, int aBytesPerPixel, byte[] aPixelData ) {
    int rowSize = aWidth * aBytesPerPixel;
    // max is half the bytes, so the loop stops at the middle row. With height 5 and rowSize 8,
    // from takes 0, 8 and 16; the last pass swaps the middle row with itself.
    int max = ( aHeight * rowSize ) / 2;
    byte[] temp = new byte[rowSize];
    for ( int from = 0, to = ( aHeight - 1 ) * rowSize; from < max; from += rowSize, to -= rowSize ) {
      // Temp receives the from row
      System.arraycopy( aPixelData, from, temp, 0, rowSize );
      // from row receives the to row
      System.arraycopy( aPixelData, to, aPixelData, from, rowSize );
      // to row receives the temp (from row)
      System.arraycopy( temp, 0, aPixelData, to, rowSize );
    }
  }

  /**
   * A representation of a texture along with some of its OpenGL properties.
   */
  public static class Texture {
    private final byte[] pixelData;
    private final int width;
    private final int height;
    private final int format;

    /**
     * The pixel array is kept as given, and getPixelData hands out the same array, so writes to it
     * change this texture.
     */
    private Texture( int aWidth, int aHeight, int aFormat, byte[] aPixelData ) {
      width = aWidth;
      height = aHeight;
      format = aFormat;
      pixelData = aPixelData;
    }

    public byte[] getPixelData() {
      return pixelData;
    }

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }

    public int getFormat() {
      return format;
    }

    /**
     * Returns the number of bytes per pixel for the format, or 0 for an unknown format.
     */
    public int getInternalFormat() {
      // The value is bytes per pixel, not an OpenGL internal format constant; downsample uses it
      // as the pixel stride.
      switch ( format ) {
      case 6407:  // GL_RGB
      case 32992: // GL_BGR
        return 3;
      case ILcdGL.GL_RGBA:
      case 32993: // GL_BGRA
        return 4;
      case 6409:  // GL_LUMINANCE
        return 1;
      case 6410:  // GL_LUMINANCE_ALPHA
        return 2;
      case 6400:  // GL_COLOR_INDEX
        return 1;
      case 6406:  // GL_ALPHA
        return 1;
      default: // Unknown
        return 0;
      }
    }

    public int getType() {
      // Every pixel array built here holds one unsigned byte per channel.
      return 5121; // GL_UNSIGNED_BYTE
    }
  }

  public static class TextureReadException extends RuntimeException {

    public TextureReadException() {
    }

    public TextureReadException( String aMessage ) {
      super( aMessage );
    }
  }
}
