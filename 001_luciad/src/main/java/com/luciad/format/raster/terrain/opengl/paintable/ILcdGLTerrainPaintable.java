package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.texture.ILcdGLTerrainTexture;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;

/**
 * A paintable that renders terrain geometry, optionally draped with a terrain texture.
 */
public interface ILcdGLTerrainPaintable extends ILcdGLPaintable {

  /**
   * Sets the texture to drape on the terrain; null paints the terrain untextured.
   */
  void setTexture( ILcdGLTerrainTexture aTexture );

  /**
   * Returns the texture draped on the terrain, null when it is painted untextured.
   */
  ILcdGLTerrainTexture getTexture();
}
