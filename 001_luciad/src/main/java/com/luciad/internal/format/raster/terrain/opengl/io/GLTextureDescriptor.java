package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.shape.ILcdBounds;

/**
 * Describes a tiled OpenGL texture: its tile grid and bounds, the edge size of a tile at each
 * mipmap level and the OpenGL pixel formats of its data.
 */
public class GLTextureDescriptor {

  /**
   * Every getter reads from this info; the descriptor adds no state of its own.
   */
  private final TerrainTextureInfo textureInfo;

  public GLTextureDescriptor( TerrainTextureInfo aTextureInfo ) {
    textureInfo = aTextureInfo;
  }

  public int getBorder() {
    return textureInfo.getBorder();
  }

  public ILcdBounds getBounds() {
    return textureInfo.getBounds();
  }

  public ILcdBounds getTileBounds( int aTileX, int aTileY ) {
    return textureInfo.getTileBounds( aTileX, aTileY );
  }

  public int getTileGridWidth() {
    return textureInfo.getTileGridWidth();
  }

  public int getTileGridHeight() {
    return textureInfo.getTileGridHeight();
  }

  public int getLevelCount() {
    return textureInfo.getLevelCount();
  }

  /**
   * Edge size in texels of a tile at the given level.
   */
  public int getSize( int aLevel ) {
    // Varies with the mipmap level, so callers pass the level rather than assume one tile size.
    return textureInfo.getSize( aLevel );
  }

  public int getFormat() {
    return textureInfo.getFormat();
  }

  public int getInternalFormat() {
    return textureInfo.getInternalFormat();
  }

  public boolean isCompressed() {
    return textureInfo.isCompressed();
  }

  /**
   * Protected so subclasses can reach values not exposed here, such as the display name used by
   * TiledTextureDescriptor.
   */
  protected TerrainTextureInfo getTextureInfo() {
    return textureInfo;
  }
}
