package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

/**
 * Class representing information on a texture.
 */
public class TerrainTextureInfo {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TerrainTextureInfo.class.getName() );

  // OpenGL pixel formats and internal formats
  private static final int GL_RGB = 0x1907;
  private static final int GL_RGBA = 0x1908;
  private static final int GL_LUMINANCE = 0x1909;
  private static final int GL_LUMINANCE_ALPHA = 0x190A;
  private static final int GL_LUMINANCE8 = 0x8040;
  private static final int GL_LUMINANCE8_ALPHA8 = 0x8045;
  private static final int GL_RGB8 = 0x8051;
  private static final int GL_RGBA8 = 0x8058;

  private final boolean compressed;
  private final int[] lodSizes;
  private final int format;
  private final int internalFormat;
  private final int levelCount;
  private final ILcdBounds bounds;
  private final int tileGridWidth;
  private final int tileGridHeight;
  private final int tileSizeExponent;
  private final String fDisplayName;
  private final int border;

  /**
   * Reads the properties under the "textureN." prefix of aMetaData. A missing required numeric
   * property makes Integer.parseInt or Double.parseDouble throw.
   */
  public TerrainTextureInfo( ILcdMultiLevelTiledTerrain aMetaData, int aIndex ) {
    String prefix = "texture" + aIndex;

    fDisplayName = aMetaData.getProperty( prefix + ".name" );

    // Defaults to 0 when the property is absent.
    border = Integer.parseInt( aMetaData.getProperty( prefix + "border", "0" ) ); //NON-NLS
    tileSizeExponent = Integer.parseInt( aMetaData.getProperty( prefix + ".tiles.size_exponent" ) );
    // One level per halving of the tile side, down to 1x1; exponent 8 gives 9 levels.
    levelCount = tileSizeExponent + 1;

    int samplesPerPixel = Integer.parseInt( aMetaData.getProperty( prefix + ".samples" ) );

    String compressionFormatString = aMetaData.getProperty( prefix + ".compression_format" );

    lodSizes = new int[levelCount];
    // Compressed textures take each level's byte size from a "lod_size.<level>" property, so every
    // level must have one.
    if ( compressionFormatString != null ) {
      for ( int lod = 0; lod < lodSizes.length; lod++ ) {
        String lodSize = aMetaData.getProperty( prefix + ".lod_size" + "." + lod ); //NON-NLS
        lodSizes[lod] = Integer.parseInt( lodSize );
      }
    }
    else {
      for ( int lod = 0; lod < lodSizes.length; lod++ ) {
        // tileSizeExponent must already be assigned here, since getSize reads it.
        int tileSize = getSize( lod );
        // Uncompressed size is side * side * samples: exponent 8 with 3 samples gives 196608 bytes
        // at level 0 and 3 bytes at level 8.
        lodSizes[lod] = tileSize * tileSize * samplesPerPixel;
      }
    }

    if ( compressionFormatString != null ) {
      compressed = true;
      // For compressed data the sample count only picks the upload format; any count other than 3
      // means RGBA.
      format = samplesPerPixel == 3 ? GL_RGB : GL_RGBA;
      // The compression format is stored as a decimal integer and used directly as the OpenGL
      // internal format.
      internalFormat = Integer.parseInt( compressionFormatString );
    }
    else {
      compressed = false;
      switch ( samplesPerPixel ) {
      case 1:
        format = GL_LUMINANCE;
        internalFormat = GL_LUMINANCE8;
        break;
      case 2:
        format = GL_LUMINANCE_ALPHA;
        internalFormat = GL_LUMINANCE8_ALPHA8;
        break;
      case 3:
        format = GL_RGB;
        internalFormat = GL_RGB8;
        break;
      case 4:
        format = GL_RGBA;
        internalFormat = GL_RGBA8;
        break;
      // Counts outside 1 to 4 are logged and treated as RGB.
      default:
        sLogger.warn( "Unrecognized texture format (" + samplesPerPixel + " color channels)" );
        // Fallback to RGB
        format = GL_RGB;
        internalFormat = GL_RGB8;
        break;
      }
    }

    String gridRes = aMetaData.getProperty( prefix + ".tiles.grid_res" );
    // grid_width and grid_height each fall back to grid_res; if all are missing, parsing below
    // fails.
    String gridResX = aMetaData.getProperty( prefix + ".tiles.grid_width", gridRes );
    String gridResY = aMetaData.getProperty( prefix + ".tiles.grid_height", gridRes );

    tileGridWidth = Integer.parseInt( gridResX );
    tileGridHeight = Integer.parseInt( gridResY );

    // transform bounds to 3D
    double tbx = Double.parseDouble( aMetaData.getProperty( prefix + ".bounds.x" ) );
    double tby = Double.parseDouble( aMetaData.getProperty( prefix + ".bounds.y" ) );
    double tbw = Double.parseDouble( aMetaData.getProperty( prefix + ".bounds.w" ) );
    double tbh = Double.parseDouble( aMetaData.getProperty( prefix + ".bounds.h" ) );
    // Z and depth come from terrain-wide properties, so every texture shares the same vertical
    // extent.
    double tbz = Double.parseDouble( aMetaData.getProperty( "terrain.bounds.z" ) );
    double tbd = Double.parseDouble( aMetaData.getProperty( "terrain.bounds.d" ) );
    bounds = new TLcdXYZBounds( tbx, tby, tbz, tbw, tbh, tbd );
  }

  /**
   * Stores the values as given: aLodSizes is not copied and aLevelCount is not checked against
   * aTileSizeExponent.
   */
  public TerrainTextureInfo( String aDisplayName, int aTileGridWidth, int aTileGridHeight, int aLevelCount,
                             int[] aLodSizes, int aTileSizeExponent, int aBorder, int aInternalFormat,
                             boolean aCompressed, int aFormat, ILcdBounds aTextureBounds ) {
    border = aBorder;
    compressed = aCompressed;
    fDisplayName = aDisplayName;
    format = aFormat;
    internalFormat = aInternalFormat;
    levelCount = aLevelCount;
    lodSizes = aLodSizes;
    tileSizeExponent = aTileSizeExponent;
    bounds = aTextureBounds;
    tileGridWidth = aTileGridWidth;
    tileGridHeight = aTileGridHeight;
  }

  /**
   * The texture border width, in pixels.
   *
   * @return the texture border width, in pixels.
   */
  public int getBorder() {
    return border;
  }

  /**
   * The texture layer's name.
   *
   * @return the texture layer's name.
   */
  public String getDisplayName() {
    return fDisplayName;
  }

  /**
   * The bounds (in data space) of the texture, as a whole.
   *
   * @return the bounds (in data space) of the texture, as a whole.
   */
  public ILcdBounds getBounds() {
    return bounds;
  }

  /**
   * The bounds (in data space) of the given tile.
   *
   * @param aTileX the X index of the tile in the texture grid.
   * @param aTileY the Y index of the tile in the texture grid.
   *
   * @return the bounds (in data space) of the given tile.
   */
  public ILcdBounds getTileBounds( int aTileX, int aTileY ) {
    //NOTE: this method is quite slow, as it creates a new Bounds on each call. Don't call it from a drawing loop !

    ILcdPoint location = bounds.getLocation();
    // Tiles split the bounds evenly: width 100 on a 4-tile grid gives 25 per tile, and tile 2
    // starts at x + 50.
    double bw = bounds.getWidth() / tileGridWidth;
    double bh = bounds.getHeight() / tileGridHeight;

    double x0 = location.getX() + ( aTileX * bw );
    double y0 = location.getY() + ( aTileY * bh );

    return new TLcdXYZBounds( x0, y0, location.getZ(), bw, bh, bounds.getDepth() );
  }

  /**
   * Indicates whether the texture is compressed.
   *
   * @return <code>true</code> if the texture is compressed.
   */
  public boolean isCompressed() {
    return compressed;
  }

  /**
   * The size/resolution for a given level.
   *
   * @param aLevel the level
   *
   * @return The size/resolution for the given level, in pixels.
   */
  public int getSize( int aLevel ) {
    // Subtraction binds tighter than the shift, so this is 1 << (exponent - level); exponent 8 at
    // level 2 gives 64. Level 0 is the largest.
    return 1 << tileSizeExponent - aLevel;
  }

  /**
   * The expected tile size for a given level, in bytes.
   *
   * @param aLevel the level
   *
   * @return the expected tile size for the given level, in bytes.
   */
  public int getLodSize( int aLevel ) {
    return lodSizes[aLevel];
  }

  /**
   * An <code>int[]</code> storing the expected tile size for each level, in bytes.
   *
   * @return int[] storing the expected tile size for each level, in bytes.
   */
  public int[] getLodSizes() {
    // Returns a copy so callers cannot alter the stored sizes.
    return lodSizes.clone();
  }

  /**
   * The texture's number of levels in the mipmap pyramid.
   *
   * @return the number of levels in the mipmap pyramid
   */
  public int getLevelCount() {
    return levelCount;
  }

  /**
   * The OpenGL pixel format of the texture data, such as GL_RGB or GL_RGBA.
   *
   * @return the OpenGL pixel format of the texture data.
   */
  public int getFormat() {
    return format;
  }

  /**
   * The internal format in OpenGL.
   *
   * @return the internal format in OpenGL.
   */
  public int getInternalFormat() {
    return internalFormat;
  }

  /**
   * The number of tiles along the X axis in a tile mosaic.
   *
   * @return The number of tiles along the X axis in a tile mosaic.
   */
  public int getTileGridWidth() {
    return tileGridWidth;
  }

  /**
   * The number of tiles along the Y axis in a tile mosaic.
   *
   * @return The number of tiles along the Y axis in a tile mosaic.
   */
  public int getTileGridHeight() {
    return tileGridHeight;
  }

  /**
   * The base-2 logarithm of the tile size at the highest resolution level.
   *
   * @return the base-2 logarithm of the tile size at the highest resolution level
   */
  public int getTileSizeExponent() {
    return tileSizeExponent;
  }

  /**
   * Same tile width that getTileBounds computes, without creating a bounds object.
   */
  public double getTileWidth() {
    return getBounds().getWidth() / getTileGridWidth();
  }

  public double getTileHeight() {
    return getBounds().getHeight() / getTileGridHeight();
  }

}
