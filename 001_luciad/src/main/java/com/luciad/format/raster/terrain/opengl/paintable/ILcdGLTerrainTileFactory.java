package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.view.opengl.ILcdGLView;

import java.io.IOException;

/**
 * Creates the tiles of a {@link TLcdGLTerrainPaintable}.
 */
public interface ILcdGLTerrainTileFactory {

  /**
   * Creates the tile at column aX and row aY of the given terrain paintable.
   */
  ILcdGLTerrainTile createTerrainTile( ILcdGLView aGLView, TLcdGLTerrainPaintable aTerrain, int aX, int aY ) throws IOException;
}
