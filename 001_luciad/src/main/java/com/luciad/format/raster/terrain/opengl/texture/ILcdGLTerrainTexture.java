package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.opengl.paintable.ILcdGLTerrainPaintable;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.util.ILcdGLDisposable;

/**
 * 'Wrapper' interface for 2D textures that can be draped on a terrain. These 'textures' may
 * be textures as they are normally used in OpenGL, but some may perform additional tasks like
 * lazy loading, compositing multiple texture images etc.
 *
 */
public interface ILcdGLTerrainTexture extends ILcdGLDisposable {

  /**
   * Sets the target OpenGL view for this texture.
   *
   * @param aGLView the target view
   */
  void setTargetView(ILcdGLView aGLView);

  /**
   * This method will be called once before rendering begins.
   * This can be useful for texture creation, setting state, updating the texture etc.
   *
   * @param aTargetTerrain the terrain being rendered
   */
  void preRender(ILcdGLTerrainPaintable aTargetTerrain);

  /**
   * This method will be called whenever a texture is needed for a certain area of the terrain.
   * Implementing classes must keep an efficient cache of textures in order to avoid traffic
   * to the graphics card.
   *
   * @param aTargetTerrain the terrain being rendered
   * @param aBounds        the area to be rendered, the bounds should have the same geo ref as
   *                       the specified target terrain
   */
  void bindTexture(ILcdGLTerrainPaintable aTargetTerrain, ILcdBounds aBounds);

  /**
   * This method will be called once after rendering the terrain.
   * This can be used for resetting OpenGL state.
   *
   * @param aTargetTerrain the terrain being rendered
   */
  void postRender(ILcdGLTerrainPaintable aTargetTerrain);

  /**
   * @return a display name for this texture
   */
  public String getDisplayName();
}
