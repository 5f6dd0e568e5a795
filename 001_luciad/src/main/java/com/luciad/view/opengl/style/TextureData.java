package com.luciad.view.opengl.style;

import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Image;

/**
 * This class is used to represent texture data in a native
 * format (which follows the OpenGL conventions). It may be created from any (A)WT Image.
 */
class TextureData {

  /**
   * One array per mipmap level, largest first. Each level is half the size of the previous one,
   * rounded down but never below 1.
   */
  private final byte[][] pixelData;

  private final int format;
  private final int internalFormat;
  private final int type;
  private final int width;
  private final int height;
  private final int border;
  private final boolean compressed;

  /**
   * Creates native texture data from an (A)WT image.
   *
   * @param aImage          The image.
   * @param aProduceMipMaps True if mipmaps should be generated, false otherwise.
   * @return A new native texture object.
   */
  public static TextureData fromImage(Image aImage,
                                      boolean aProduceMipMaps, boolean aFlipImageVertically) {
    return fromImages(new Image[]{aImage}, aProduceMipMaps, aFlipImageVertically);
  }

  /**
   * Creates native texture data from a set of image objects.
   *
   * @param aImages         An array containing images at different mipmap levels.
   * @param aProduceMipMaps True if mipmaps should be generated, false otherwise.
   * @return A new native texture object.
   */
  public static TextureData fromImages(Image[] aImages,
                                       boolean aProduceMipMaps, boolean aFlipImageVertically) {
    if (aImages == null) {
      throw new NullPointerException();
    }
    if (aImages.length == 0) {
      throw new IllegalArgumentException();
    }
    validateImages(aImages);

    int width = aImages[0].getWidth(null);
    int height = aImages[0].getHeight(null);

    int nbLevels;
    if (aProduceMipMaps) {
      // Counts the full chain down to 1x1, driven by the larger side. For example, 256x64 gives
      // max(8, 6) + 1 = 9 levels.
      nbLevels = mipLevelCount(width, height);
    } else {
      nbLevels = 1;
    }

    byte[][] pixelData = new byte[nbLevels][];
    int[] formats = new int[nbLevels];

    int level;
    // Every supplied image except the last is used as is. The last supplied image (or the level
    // where the count runs out) seeds the generated rest of the chain.
    for (level = 0; level < aImages.length - 1 && level < nbLevels; level++) {
      // Use images supplied by the user directly
      TLcdGLAWTTextureTool.Texture texture = TLcdGLAWTTextureTool.readTexture(aImages[level], aFlipImageVertically);
      pixelData[level] = texture.getPixelData();
      formats[level] = texture.getFormat();
    }
    if (level < nbLevels) {
      // Some mipmaps need to be generated
      TLcdGLAWTTextureTool.Texture[] mipmaps = TLcdGLAWTTextureTool.buildMipMaps(aImages[level], aFlipImageVertically);
      for (int i = level; i < nbLevels; i++) {
        pixelData[i] = mipmaps[i - level].getPixelData();
        formats[i] = mipmaps[i - level].getFormat();
      }
    }

    // Every level must share one pixel format, because upload passes a single format for all
    // levels.
    for (int i = 1; i < formats.length; i++) {
      if (formats[i] != formats[i - 1]) {
        throw new IllegalStateException("Format mismatch");
      }
    }
    // 5121 = GL_UNSIGNED_BYTE
    return new TextureData(pixelData, formats[0], 5121, false, width, height, 0);
  }

  /**
   * @throws java.lang.IllegalArgumentException if one of the images is not a power of two in width or height, or if
   * mipmap images are not correctly sized: the width and height of each mipmap image must be half of the
   * previous image (rounded up).
   */
  public static void validateImages(Image[] aImages) {
    for (int i = 0; i < aImages.length; i++) {
      Image image = aImages[i];
      if (image == null) {
        throw new IllegalArgumentException("Image " + i + " of " + aImages.length + " is null");
      }
      int width = image.getWidth(null);
      int height = image.getHeight(null);
      if (!isPowerOfTwo(width)) {
        throw new IllegalArgumentException("Image " + i + " of " + aImages.length + " has a width that is not a power of two (" + width + ")");
      }
      if (!isPowerOfTwo(height)) {
        throw new IllegalArgumentException("Image " + i + " of " + aImages.length + " has a height that is not a power of two (" + height + ")");
      }
    }

    // If mipmaps are present, make sure the size of each mipmap image is correct: the width and height of each mipmap
    // image must be half of the previous image (rounded up).
    Image firstImage = aImages[0];
    int largestWidth = firstImage.getWidth(null);
    int largestHeight = firstImage.getHeight(null);
    int expectedWidth = largestWidth;
    int expectedHeight = largestHeight;
    for (int level = 1; level < aImages.length; level++) {
      // Same halving rule as upload. For example, 8x2 expects 4x1 and then 2x1.
      expectedWidth = Math.max(1, expectedWidth / 2);
      expectedHeight = Math.max(1, expectedHeight / 2);
      firstImage = aImages[level];
      if (firstImage == null) {
        throw new IllegalArgumentException("Image " + level + " of " + aImages.length + " is null");
      }
      int actualWidth = firstImage.getWidth(null);
      int actualHeight = firstImage.getHeight(null);
      if (actualWidth != expectedWidth || actualHeight != expectedHeight) {
        throw new IllegalArgumentException("Image " + level + " of " + aImages.length + " has an incorrect size: " + actualWidth + "x" + actualHeight + "(expected" + expectedWidth + "x" + expectedHeight + ")");
      }
    }
  }

  /**
   * Returns the number of mipmap levels for a certain texture size.
   */
  private static int mipLevelCount(int aWidth, int aHeight) {
    return Math.max(log2(aWidth), log2(aHeight)) + 1;
  }

  private static boolean isPowerOfTwo(int aInt) {
    // Keeps only the lowest set bit. It equals the value only when exactly one bit is set. Zero
    // and negative values are rejected.
    return aInt > 0 && (aInt & (~(aInt - 1))) == aInt;
  }

  private static int log2(int aInt) {
    // Non powers of two are rejected, so the shift loop always returns an exact log.
    if (!isPowerOfTwo(aInt)) {
      throw new IllegalArgumentException();
    }
    int log = 0;
    while (aInt > 1) {
      ++log;
      aInt >>= 1;
    }
    return log;
  }

  /**
   * Creates native texture data.
   *
   * @param aPixelData    The texture data.
   * @param aFormat       The OpenGL image format.
   * @param aType         The datatype for each component.
   * @param aIsCompressed true if the data is compressed, false otherwise.
   * @param aWidth        The image width in pixels.
   * @param aHeight       The image height in pixels.
   * @param aBorder       The border in pixels. This should be 0 in most cases.
   */
  TextureData(byte[][] aPixelData, int aFormat, int aType, boolean aIsCompressed,
              int aWidth, int aHeight, int aBorder) {
    pixelData = aPixelData;
    format = aFormat;
    internalFormat = toInternalFormat(aFormat, aIsCompressed);
    type = aType;
    width = aWidth;
    height = aHeight;
    border = aBorder;
    compressed = aIsCompressed;
  }

  /**
   * Uploads the data to OpenGL.
   *
   * @param aDrawable    The GL drawable.
   * @param aLoadMipMaps true if mipmaps should be uploaded as well, false otherwise.
   */
  void upload(ILcdGLDrawable aDrawable, boolean aLoadMipMaps) {
    ILcdGL gl = aDrawable.getGL();

    int nbLevels;
    if (aLoadMipMaps) {
      nbLevels = levelCount();
    } else {
      nbLevels = 1;
    }

    // 3317 = GL_UNPACK_ALIGNMENT
    int[] alignment = new int[1];
    gl.glGetIntegerv(3317, alignment);
    if (alignment[0] != 1) {
      gl.glPixelStorei(3317, 1);
    }

    int width = this.width;
    int height = this.height;
    for (int level = 0; level < nbLevels; level++) {
      byte[] pixelData = this.pixelData[level];
      if (compressed) {
        // Compressed data already carries its GL format, so no separate internal format or type is
        // passed.
        gl.glCompressedTexImage2D(ILcdGL.GL_TEXTURE_2D, level, format, width, height, border,
                                  pixelData.length, pixelData);
      } else {
        gl.glTexImage2D(ILcdGL.GL_TEXTURE_2D, level, internalFormat, width, height, border,
                        format, type, pixelData);
      }
      // Level sizes are derived here, not stored, and must match the halving rule in
      // validateImages.
      width = Math.max(1, width / 2);
      height = Math.max(1, height / 2);
    }

    if (alignment[0] != 1) {
      gl.glPixelStorei(3317, alignment[0]);
    }
  }

  /**
   * Compressed formats pass through unchanged. Otherwise each client format maps onto the internal
   * format used for it, and an unknown code throws.
   */
  private int toInternalFormat(int aFormat, boolean aIsCompressed) {
    if (aIsCompressed) {
      return aFormat;
    }

    switch (aFormat) {
      case 6400:
        return 1;
      case ILcdGL.GL_RED:
      case 6404:
      case 6405:
      case 6407:
      case 32992:
        return 6407;
      case 6406:
        return 6406;
      case ILcdGL.GL_RGBA:
      case 32993:
        return 6408;
      case 6409:
        return 6409;
      case 6410:
        return 6410;
      default:
        throw new IllegalArgumentException("Unsupported format: " + aFormat);
    }
  }

  /**
   * Returns the number of mipmap levels.
   */
  private int levelCount() {
    return pixelData.length;
  }

  /**
   * Returns true if this texture data has mipmaps for all levels, false otherwise.
   */
  public boolean hasFullMipChain() {
    int nbLevelsAvailable = levelCount();
    // Also true when no mipmaps were requested for a 1x1 texture, since that chain has exactly one
    // level.
    int nbLevelsRequired = mipLevelCount(width, height);
    return nbLevelsAvailable == nbLevelsRequired;
  }

}
