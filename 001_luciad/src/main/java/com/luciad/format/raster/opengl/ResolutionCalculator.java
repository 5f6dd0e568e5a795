package com.luciad.format.raster.opengl;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdTile;
import com.luciad.shape.ILcdBounds;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

/**
 * Helper class that calculates resolutions of the given rasters.
 */
class ResolutionCalculator {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(ResolutionCalculator.class.getName());

  /**
   * Private construction; only static utility methods.
   */
  private ResolutionCalculator() {
  }

  /**
   * Calculate the minimum exponent which is necessary to accurately
   * represent the given raster.
   *
   * @param raster           the raster; must be in world coordinates
   * @param maximumExponent  the maximum an exponent can be
   *
   * @return the calculated exponent
   */
  public static int calculateExponent(ILcdRaster raster, int maximumExponent) {
    // the bounds of the raster in world coordinates
    ILcdBounds bounds = raster.getBounds();

    // retrieve the center tile
    int tileColumnCount = raster.getTileColumnCount();
    int tileRowCount = raster.getTileRowCount();
    // The center tile stands for all tiles; its pixel size is taken as representative of the whole
    // raster.
    ILcdTile tile = raster.retrieveTile(tileRowCount / 2, tileColumnCount / 2);

    // the number of pixels per unit of area of a tile
    double pixelDensity = tile.getWidth() * tile.getHeight() / (raster.getTileWidth() * raster.getTileHeight());

    double nbPixels = pixelDensity * bounds.getWidth() * bounds.getHeight();
    // Truncated base-2 log of the square side in pixels. For example, 1,000,000 pixels gives side
    // 1000, log2 about 9.97, exponent 9.
    int exponent = (int) (Math.log(Math.sqrt(nbPixels)) / Math.log(2));
    return Math.min(exponent, maximumExponent);
  }

  /**
   * Calculate the minimum level and exponent, which is necessary to
   * accurately represent the given raster.
   *
   * @param multilevelRaster the multilevel raster; must be in world coordinates
   * @param maximumExponent  the maximum an exponent can be
   *
   * @return an array of size two, the first element being the
   * level and the second the exponent.
   */
  public static int[] calculateLevelAndExponent(ILcdMultilevelRaster multilevelRaster, int maximumExponent) {
    sLogger.trace("calculateLevel", ResolutionCalculator.class);
    int rasterCount = multilevelRaster.getRasterCount();
    int lastExponent = 0;
    for (int level = 0; level < rasterCount; level++) {
      int exponent = ResolutionCalculator.calculateExponent(multilevelRaster.getRaster(level), maximumExponent);
      sLogger.trace("level " + level + ": " + exponent, ResolutionCalculator.class);
      // Levels are walked from 0 upward. The search stops at the first level that does not raise
      // the exponent, for example once the maximum is reached, and returns the previous level. If
      // level 0 already gives 0, the level returned is -1, which callers must clamp.
      if (exponent <= lastExponent) {
        return new int[]{level - 1, lastExponent};
      }
      lastExponent = exponent;
    }
    return new int[]{rasterCount - 1, lastExponent};
  }
}
