package com.luciad.format.raster.terrain.preprocessor;

import java.util.Properties;

/**
 * Texture generator that computes every texel independently through {@link #getSample}; coarser
 * mipmap levels average 2x2 texels of the level below.
 */
public abstract class ALcdSampledTextureGenerator extends ALcdTextureGenerator {

  /**
   * Computes the texel at column aI and row aJ of the whole texture (row 0 at the bottom), which
   * covers the world area from (aMinX, aMinY) with the given width and height.
   *
   * @param aSample receives {@link #getSampleSize()} bytes
   */
  public abstract void getSample( int aI, int aJ, double aMinX, double aMinY, double aWidth, double aHeight, byte[] aSample );

  /**
   * Returns the number of bytes per texel: 1 (luminance) to 4 (RGBA).
   */
  public abstract int getSampleSize();

  /**
   * Width of the whole texture in texels.
   */
  public int getTextureWidth() {
    // For example, a grid of 4 tiles with exponent 8 gives 4 << 8 = 1024 texels.
    return getTileGridWidth() << getTileSizeExponent();
  }

  /**
   * Height of the whole texture in texels.
   */
  public int getTextureHeight() {
    return getTileGridHeight() << getTileSizeExponent();
  }

  @Override
  protected void generateAdditionalTextureMetaData( String aKeyPrefix, int aIndex, Properties aMetaDataSFCT ) {
    aMetaDataSFCT.put( aKeyPrefix + ".samples", Integer.toString( getSampleSize() ) );
  }

  @Override
  protected int getTileDataSize( int aLevel ) {
    // The edge halves per level. With exponent 8 and 3 bytes per texel, level 2 is 64 * 64 * 3 =
    // 12288 bytes, and level 8 is a single texel.
    int size = 1 << ( getTileSizeExponent() - aLevel );
    return size * size * getSampleSize();
  }

  @Override
  protected void generateTile( int aTileX, int aTileY, int aTileSize,
                               double aTileBoundsX, double aTileBoundsY,
                               double aTileBoundsWidth, double aTileBoundsHeight,
                               byte[][] aDataBuffer ) {
    int sampleSize = getSampleSize();
    // One buffer is reused for every texel of the tile.
    byte[] sample = new byte[sampleSize];
    double texelWidth = aTileBoundsWidth / aTileSize;
    double texelHeight = aTileBoundsHeight / aTileSize;
    byte[] level0 = aDataBuffer[0];
    for ( int y = 0; y < aTileSize; y++ ) {
      for ( int x = 0; x < aTileSize; x++ ) {
        // Texel indices are global over the whole texture, so neighbouring tiles sample a
        // continuous grid.
        getSample( aTileX * aTileSize + x, aTileY * aTileSize + y,
                   aTileBoundsX + x * texelWidth, aTileBoundsY + y * texelHeight,
                   texelWidth, texelHeight, sample );
        // Row-major: row y starts at y * aTileSize * sampleSize.
        System.arraycopy( sample, 0, level0, ( y * aTileSize + x ) * sampleSize, sampleSize );
      }
    }
    // Each next level averages 2x2 texels of the previous one, down to 1x1.
    int size = aTileSize;
    // Stops at 1x1 or when the buffer has no more levels, whichever comes first.
    for ( int level = 1; level < aDataBuffer.length && size > 1; level++ ) {
      byte[] src = aDataBuffer[level - 1];
      byte[] dst = aDataBuffer[level];
      int half = size / 2;
      for ( int y = 0; y < half; y++ ) {
        for ( int x = 0; x < half; x++ ) {
          for ( int c = 0; c < sampleSize; c++ ) {
            // The mask reads each byte as unsigned 0..255, so values above 127 are not summed as
            // negatives.
            int sum = ( src[( ( 2 * y ) * size + 2 * x ) * sampleSize + c] & 0xff )
                      + ( src[( ( 2 * y ) * size + 2 * x + 1 ) * sampleSize + c] & 0xff )
                      + ( src[( ( 2 * y + 1 ) * size + 2 * x ) * sampleSize + c] & 0xff )
                      + ( src[( ( 2 * y + 1 ) * size + 2 * x + 1 ) * sampleSize + c] & 0xff );
            // The + 2 rounds to the nearest value: 1 + 2 + 2 + 2 = 7 gives 9 / 4 = 2. The largest
            // sum, 1020, gives 255, which fits a byte.
            dst[( y * half + x ) * sampleSize + c] = (byte) ( ( sum + 2 ) / 4 );
          }
        }
      }
      size = half;
    }
  }
}
