package com.luciad.format.raster.terrain.opengl;

import com.luciad.view.opengl.ILcdGLView;

/**
 * Permit to choose the ILcdGLMultiLevelTile level that should be choose to be displayed for each tiles.
 */
public interface ILcdGLLODChooser {

  /**
   * This method can be called to request the LOD chooser to compute the tile detail level to display.
   *
   * @param aGLView view where to create the tile.
   * @param aGrid   tiled grid.
   */
  public void updateDetailLevels( ILcdGLView aGLView, ILcdGLMultiLevelTileGrid aGrid );

  /**
   * This value must be between 0 ( the worst ) and 1 ( the best ).
   * @param aQuality the quality quantifiers to set.
   */
  public void setQuality( double aQuality );

  /**
   * Get the quality quantifier set using the setQuality method.
   */
  public double getQuality();

  /**
   * This value must be between 0 ( the worst ) and 1 ( the best ).
   */
  public double getMinQuality();

  /**
   * This value must be between 0 ( the worst ) and 1 ( the best ).
   */
  public double getMaxQuality();
}
