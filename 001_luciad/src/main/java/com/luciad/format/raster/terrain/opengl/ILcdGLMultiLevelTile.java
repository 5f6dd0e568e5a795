package com.luciad.format.raster.terrain.opengl;

import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdPoint;

/**
 * A tile holding several detail levels; the LOD chooser picks one through setLevel.
 */
public interface ILcdGLMultiLevelTile extends ILcdBounded {

  /**
   * Returns the number of levels provided by this multi-level tile.
   */
  public int getLevelCount();

  /**
   * Sets the quality for this multi-level tile.
   */
  public void setLevel( int level );

  /**
   * Returns the currently set quality level for this multi-level tile.
   */
  public int getLevel();

  /**
   * Returns the center point of this multi-level tile.
   */
  public ILcdPoint getCenter();

  /**
   * Returns the width (and height) of this multi-level tile at the given level.
   */
  public int getWidthForLevel( int aLevel );

  /**
   * Returns the last offscreen age for the requested level quality, measured in seconds.
   * A value of 0 means that this level will be shown on screen.
   */
  public double getOffscreenAge();
}
