package com.luciad.format.raster.terrain.opengl.texture;

/**
 * Interface class which can be 'plugged' into an instance of the
 * <code>TLcdGLCompositeTerrainTexture</code> class to receive notifications
 * of changes.
 *
 */
public interface ILcdGLCompositeTerrainTextureChangeListener {

  /**
   * Notifies the listener that a new texture has been added.
   * The specified texture will be the newly added texture.
   * The specified index points to its location in the <code>TLcdGLCompositeTerrainTexture</code>.
   *
   * @param aIndex   index pointing to the position of the added texture in the
   *                 <code>TLcdGLCompositeTerrainTexture</code>.
   * @param aTexture the newly added texture
   */
  void textureAdded(int aIndex, ILcdGLTerrainTexture aTexture);

  /**
   * Notifies this listener that one of the textures' enabled status has changed.
   * The specified texture will be the texture whose enabled status has changed.
   * The specified index points to its location in the <code>TLcdGLCompositeTerrainTexture</code>.
   * The state parameter represents the new status.
   *
   * @param aIndex   index pointing to the position of the modified texture in the
   *                 <code>TLcdGLCompositeTerrainTexture</code>.
   * @param aTexture the modified texture
   * @param aState   the new enabled status of the texture.
   */
  void textureToggled(int aIndex, ILcdGLTerrainTexture aTexture, boolean aState);

  /**
   * Notifies this listener that one of the textures' mode in the composite terrain texture has changed.
   * The specified texture will be the texture whose mode has changed.
   * The specified index points to its location in the <code>TLcdGLCompositeTerrainTexture</code>.
   * The mode parameter represents the new texture mode.
   *
   * @param aIndex   index pointing to the position of the modified texture in the
   *                 <code>TLcdGLCompositeTerrainTexture</code>.
   * @param aTexture the modified texture
   * @param aMode    the new texture mode.
   */
  void textureModeChanged(int aIndex, ILcdGLTerrainTexture aTexture, int aMode);
}
