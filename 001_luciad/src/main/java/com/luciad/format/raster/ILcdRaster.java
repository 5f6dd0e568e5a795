package com.luciad.format.raster;

import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;

/**
 * A grid of pixel values covering its bounds in model coordinates, split in equally sized tiles.
 * Tile row 0 lies at the top (largest y) of the bounds, tile column 0 at its left.
 */
public interface ILcdRaster extends ILcdBounded {

  public ILcdBounds getBounds();

  /**
   * Tile row r covers y from top - (r + 1) * tileHeight to top - r * tileHeight.
   */
  public int getTileRowCount();

  public int getTileColumnCount();

  /**
   * Returns the width of one tile in model units.
   */
  public double getTileWidth();

  /**
   * Returns the height of one tile in model units.
   */
  public double getTileHeight();

  public ILcdTile retrieveTile(int aRow, int aColumn);

  /**
   * Returns the raw value of the pixel at the given model coordinates, which lie inside the bounds.
   */
  public int retrieveValue(double aX, double aY);

  /**
   * Returns the sample type: 0 for 8-bit values, 1 for 16-bit values.
   */
  public int getType();
}
