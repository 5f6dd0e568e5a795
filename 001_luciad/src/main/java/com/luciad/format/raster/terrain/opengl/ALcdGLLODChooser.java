package com.luciad.format.raster.terrain.opengl;

import com.luciad.view.opengl.ILcdGLView;

/**
 * This is abstract class that permit to describe a LODChooser class.
 */
public abstract class ALcdGLLODChooser implements ILcdGLLODChooser {

  /**
   * Stored without range checks; the interface asks for values from 0 to 1.
   */
  private double quality = 0.0;

  /**
   * Call this method when the view has preformed a repaint and when he needs to choose the tiles to draw.
   *
   * @param aGLView view where to center the grid.
   * @param aGrid   tiled grid.
   */
  @Override
  public void updateDetailLevels( ILcdGLView aGLView, ILcdGLMultiLevelTileGrid aGrid ) {
    //For each tile composing the grid.
    for ( int y = 0; y < aGrid.getTileGridHeight(); y++ ) {
      // Visits rows in order, from y then x, calling handleTile exactly once per tile; grid sizes
      // are re-read on every iteration.
      for ( int x = 0; x < aGrid.getTileGridWidth(); x++ ) {
        //Get the multi level tile.
        ILcdGLMultiLevelTile tile = aGrid.getTile( x, y );

        //Choose the level.
        handleTile( aGLView, aGrid, tile );
      }
    }
  }

  /**
   * Compute the viability of each level and assign an age and a maximum level.
   *
   * @param aGLView view where to create the tile.
   * @param aGrid   tiled grid.
   * @param aTile   tile for with the level as to be choosing.
   */
  protected abstract void handleTile( ILcdGLView aGLView, ILcdGLMultiLevelTileGrid aGrid, ILcdGLMultiLevelTile aTile );

  /**
   * Subclasses read this through getQuality when choosing levels.
   */
  @Override
  public void setQuality( double aQuality ) {
    this.quality = aQuality;
  }

  @Override
  public double getQuality() {
    return quality;
  }
}
