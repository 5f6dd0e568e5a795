package com.luciad.format.raster.terrain.opengl;

import com.luciad.shape.ILcdBounded;

/**
 * A rectangular grid of multi-level tiles addressed by (tx, ty), with 0 <= tx < getTileGridWidth()
 * and 0 <= ty < getTileGridHeight(), as the LOD chooser loop assumes.
 */
public interface ILcdGLMultiLevelTileGrid extends ILcdBounded {

  /**
   * Returns a multi-level tile, located at the given grid coordinates.
   */
  public ILcdGLMultiLevelTile getTile( int tx, int ty );

  /**
   * Returns the number of tiles in the grid horizontally.
   */
  public int getTileGridWidth();

  /**
   * Returns the number of tiles in the grid vertically.
   */
  public int getTileGridHeight();

  /**
   * Sets the recalculation strategy of the multilevel tile levels.
   */
  public void setLODChooser( ILcdGLLODChooser aLODChooser );

  /**
   * returns the current recalculation strategy of the multi level tile levels.
   */
  public ILcdGLLODChooser getLODChooser();

  /**
   * Returns the total width of the grid, measured in sample points,
   * not in actual distance!
   */
  public double getSampleDensityX();

  /**
   * Returns the total height of the grid, measured in sample points,
   * not in actual distance!
   */
  public double getSampleDensityY();

  /**
   * Called when new data has been added. A grid can take action to, f.i, update its internal data structure.
   */
  public void invalidate();
}
