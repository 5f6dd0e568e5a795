package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.view.opengl.ILcdGLView;

/**
 * One tile of a terrain paintable, with its neighbours for stitching. Neighbour 0 lies at y + 1,
 * 1 at x + 1, 2 at y - 1 and 3 at x - 1; a tile on the grid edge has no neighbour on that side.
 */
public interface ILcdGLTerrainTile extends ILcdGLMultiLevelTile {

  /**
   * Returns the geometric error, in elevation units, of the tile at the given level compared to
   * level 0.
   */
  double getErrorForLOD( int aLevel );

  /**
   * aSide counts 0 to 3 as in the class comment; a side facing off the grid edge has no neighbour.
   */
  ILcdGLTerrainTile getNeighbour( int aSide );

  /**
   * Uses the same side numbering as getNeighbour.
   */
  void setNeighbour( int aSide, ILcdGLTerrainTile aTile );

  /**
   * Returns the elevation of the tile as currently displayed at the given model location.
   */
  double getDisplayElevationAt( double aX, double aY );

  /**
   * Renders the tile at its current level.
   *
   * @return the number of triangles drawn
   */
  int render( ILcdGLView aGLView );
}
