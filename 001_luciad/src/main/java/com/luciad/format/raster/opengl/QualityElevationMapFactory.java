package com.luciad.format.raster.opengl;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;

/**
 * Class to convert an {@link ILcdRaster} or an {@link ILcdMultilevelRaster}
 * to a {@link FloatGrid3D}. It lays out a regular grid over the selected
 * raster and stores, for every point in the grid, the world coordinates of
 * that point with the elevation as z component.
 * <p/>
 * <ul>
 * <li>a multilevel raster is reduced to a single level raster first</li>
 * <li>the number of points on the grid is either fixed by the quality, or
 * calculated from the resolution of the raster, limited by the maximum
 * resolution exponent</li>
 * </ul>
 */
class QualityElevationMapFactory implements TerrainSampler {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(QualityElevationMapFactory.class.getName());
  /**
   * Default quality. A value of 7 means 2^7 by 2^7 = ~16k points.
   */
  private static final int DEFAULT_QUALITY = 7;
  /**
   * Samples whose absolute value reaches Short.MAX_VALUE (32767) count as no data and become zero
   * elevation.
   */
  private static final int NO_DATA_VALUE = Short.MAX_VALUE;

  /**
   * This is the quality setting: 2^N elevation rows and columns.
   */
  private int quality;
  private int minimumLevel = 0;
  /**
   * Caps the exponent when it is calculated automatically. In that mode it also bounds the level
   * search for multilevel rasters.
   */
  private int maximumResolutionExponent = 10;
  private boolean autoCalculateResolutionExponent = false;

  public QualityElevationMapFactory() {
    setQuality(DEFAULT_QUALITY);
  }

  /**
   * For example, for a quality of 12, 4096x4096 grid elements (+1 for
   * overlap, see below) of data are used. A higher value will result in a better
   * visual quality of the globe, but it will also create a higher load
   * on your graphics card, resulting in lower framerates.
   *
   * @throws IllegalArgumentException if the quality is not greater than 0
   */
  public void setQuality(int quality) {
    if (quality <= 0) {
      throw new IllegalArgumentException("Quality value must be greater than 0 (" + quality + ")");
    }
    this.quality = quality;
  }

  public int getQuality() {
    return quality;
  }

  public int getMaximumResolutionExponent() {
    return maximumResolutionExponent;
  }

  public void setMaximumResolutionExponent(int maximumResolutionExponent) {
    if (maximumResolutionExponent < 1) {
      throw new IllegalArgumentException("Maximum quality must be greater than null");
    }
    this.maximumResolutionExponent = maximumResolutionExponent;
  }

  public boolean isAutoCalculateResolutionExponent() {
    return autoCalculateResolutionExponent;
  }

  public void setAutoCalculateResolutionExponent(boolean autoCalculateResolutionExponent) {
    this.autoCalculateResolutionExponent = autoCalculateResolutionExponent;
  }

  public int getMinimumLevel() {
    return minimumLevel;
  }

  public void setMinimumLevel(int minimumLevel) {
    if (minimumLevel < 0) {
      throw new IllegalArgumentException();
    }
    this.minimumLevel = minimumLevel;
  }

  /**
   * Create an elevation map from an {@link ILcdRaster} or an {@link ILcdMultilevelRaster}.
   * If you pass in a multi level raster, a single level is chosen based
   * on the settings; see {@link #setAutoCalculateResolutionExponent(boolean)}.
   *
   * @param object     the {@link ILcdRaster} or {@link ILcdMultilevelRaster} shape
   * @param glContext  the context in which it's painted
   * @return a {@link FloatGrid3D} with the world coordinates of the grid points
   * @throws IllegalArgumentException if the provided object is not an {@link ILcdRaster}
   *                                  or a {@link ILcdMultilevelRaster} instance
   */
  @Override
  public FloatGrid3D sampleTerrain(Object object, ILcdGLContext glContext) {
    sLogger.trace("createElevationMap");
    ILcdRaster raster = null;
    // Starts from the fixed quality and is replaced only in auto mode.
    int exponent = quality;
    if (object instanceof ILcdRaster) {
      sLogger.trace("Single level raster");
      raster = (ILcdRaster) object;
      if (autoCalculateResolutionExponent) {
        exponent = ResolutionCalculator.calculateExponent(raster, maximumResolutionExponent);
      }
    } else if (object instanceof ILcdMultilevelRaster) {
      sLogger.trace("Multi level raster");
      ILcdMultilevelRaster multilevelRaster = (ILcdMultilevelRaster) object;
      // Without auto mode the quality, not the maximum exponent, bounds the level search, but the
      // exponent itself stays the quality.
      int[] levelAndExponent = ResolutionCalculator.calculateLevelAndExponent(multilevelRaster, autoCalculateResolutionExponent ? maximumResolutionExponent : quality);
      // The calculated level is -1 when level 0 already gives exponent 0, and the minimum level
      // lifts it to at least 0. The upper clamp wins over a minimum level beyond the last raster.
      int level = Math.min(Math.max(minimumLevel, levelAndExponent[0]), multilevelRaster.getRasterCount() - 1);
      sLogger.trace("Using level " + level);
      raster = multilevelRaster.getRaster(level);
      if (autoCalculateResolutionExponent) {
        exponent = levelAndExponent[1];
      }
    } else {
      throw new IllegalArgumentException();
    }

    // the number of columns and rows; one extra so that adjacent
    // grids overlap and borders are sealed
    int dimension = 1 + (1 << exponent);
    FloatGrid3D data = new FloatGrid3D(dimension, dimension, 3);

    if (autoCalculateResolutionExponent) {
      sLogger.trace("Auto calculated a size of " + dimension + "x" + dimension);
    }
    // get references to objects used within the loops
    ILcdModelXYZWorldTransformation m2w = glContext.getModelXYZWorldTransformation();
    ILcdBounds rasterBounds = raster.getBounds();

    ILcdPoint rasterLocation = rasterBounds.getLocation();
    // calculate top-left corner and cell dimensions for the raster
    double x = rasterLocation.getX();
    // Sampling starts at the top-left corner and walks down, so row 0 lies at the highest model y.
    double y = rasterLocation.getY() + rasterBounds.getHeight();
    // Steps divide by dimension - 1, so the last sample sits on the right and bottom edges.
    // With width 1 and 129 points the last x offset is 128/128.
    double xIncrement = rasterBounds.getWidth() / (dimension - 1);
    double yIncrement = -rasterBounds.getHeight() / (dimension - 1);

    // Reused for every sample to avoid allocating per point.
    TLcdXYZPoint modelPoint = new TLcdXYZPoint();
    TLcdXYZPoint worldPoint = new TLcdXYZPoint();

    // Grab the altitude value on every grid location.
    double yOffset = 0d;
    for (int row = 0; row < dimension; row++) {
      double xOffset = 0d;
      for (int col = 0; col < dimension; col++) {
        try {
          int z = 0;
          // Access to the raster values is synchronized on the raster.
          synchronized (raster) {
            z = raster.retrieveValue(x + xOffset, y + yOffset);
          }

          // Treat no-data values as zero elevation.
          if (Math.abs(z) >= NO_DATA_VALUE) {
            z = 0;
          }
          modelPoint.move3D(x + xOffset, y + yOffset, z);
          m2w.modelPoint2worldSFCT(modelPoint, worldPoint);
        } catch (TLcdOutOfBoundsException e) {
          e.printStackTrace();
        }
        data.setValue(col, row, 0, (float) worldPoint.getX());
        data.setValue(col, row, 1, (float) worldPoint.getY());
        data.setValue(col, row, 2, (float) worldPoint.getZ());
        // Offsets grow by repeated addition, so rounding error accumulates along a row and down
        // the columns.
        xOffset += xIncrement;
      }
      yOffset += yIncrement;
    }
    return data;
  }

}
