package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.view.opengl.ILcdGLView;

/**
 * This texture decoder allows a GXY view to be used as a texture for a terrain.
 *
 */
public class TLcdGLOffScreenGXYViewTextureDecoder
    implements ILcdGLTerrainTextureDecoder {
  /**
   * With the defaults the offscreen bitmap is 1*2^8 = 256 pixels wide and high.
   */
  private int tileGridWidth = 1;
  private int tileGridHeight = 1;
  private int tileSizeExponent = 8;
  private String fDisplayName = "texture";

  /**
   * Creates a new terrain texture.
   * For every call to this method a new <code>ILcdGLTerrainTexture</code> instance is created
   *
   * @param aTerrain    the terrain model
   * @param aSourceName the source name of the texture
   * @param aGLView     the target view
   */
  @Override
  public ILcdGLTerrainTexture decodeTexture(
      ILcdMultiLevelTiledTerrain aTerrain,
      String aSourceName, ILcdGLView aGLView) {

    // The current settings are copied into each new texture, so changing them later does not
    // affect textures already created.
    return new TLcdGLOffscreenGXYViewTerrainTexture(aTerrain,
                                                    tileGridWidth,
                                                    tileGridHeight,
                                                    tileSizeExponent,
                                                    fDisplayName, aGLView);
  }

  /**
   * Set texture resolution. The offscreen bitmap has width
   * <code>tileGridWidth*2^tileSizeExponent</code> and height
   * <code>tileGridHeight*2^tileSizeExponent</code> (both in pixels).
   *
   * @param aTileGridResolution the number of tiles in both horizontal and vertical
   *                            direction
   * @param aTileSizeExponent   the exponent, expressed as a base of 2. Defines the size in pixels of
   *                            each texture tile.
   */

  public void setTextureResolution(int aTileGridResolution, int aTileSizeExponent) {
    // Uses the same count for both directions; for example (4, 9) gives a 4*512 = 2048 pixel
    // square bitmap.
    setTextureResolution(aTileGridResolution, aTileGridResolution, aTileSizeExponent);
  }

  /**
   * Set texture resolution. The offscreen bitmap has width
   * <code>tileGridWidth*2^tileSizeExponent</code> and height
   * <code>tileGridHeight*2^tileSizeExponent</code> (both in pixels).
   *
   * @param aTileGridWidth    the number of tiles in horizontal direction
   * @param aTileGridHeight the number of tiles in vertical direction
   * @param aTileSizeExponent the exponent, expressed as a base of 2. Defines the size in pixels of
   *                          each texture tile.
   */
  public void setTextureResolution(int aTileGridWidth, int aTileGridHeight, int aTileSizeExponent) {
    // The values are stored unchecked; they only take effect on the next decodeTexture call.
    tileGridWidth = aTileGridWidth;
    tileGridHeight = aTileGridHeight;
    tileSizeExponent = aTileSizeExponent;
  }

  public void setDisplayName(String aDisplayName) {
    fDisplayName = aDisplayName;
  }
}
