package com.luciad.format.raster.terrain.opengl.io;

/**
 * Describes tiled data: the element type, the number of elements of a tile at each level of
 * detail (level 0 is the most detailed) and the size of the tile grid.
 */
public class TLcdGLDataDescriptor {

  private final Class dataType;
  private final int[] sizes;
  private final int tileGridWidth;
  private final int tileGridHeight;

  /**
   * @param aDataType       Byte.class or Float.class
   * @param aSizes          the number of elements of one tile, per level
   * @param aTileGridWidth  the number of tiles horizontally
   * @param aTileGridHeight the number of tiles vertically
   */
  public TLcdGLDataDescriptor( Class aDataType, int[] aSizes, int aTileGridWidth, int aTileGridHeight ) {
    dataType = aDataType;
    // Copied so later changes to the caller's array do not change the levels.
    sizes = aSizes.clone();
    tileGridWidth = aTileGridWidth;
    tileGridHeight = aTileGridHeight;
  }

  public Class getDataType() {
    return dataType;
  }

  public int getLevelCount() {
    return sizes.length;
  }

  /**
   * Returns the number of elements of one tile at the given level.
   */
  public int getSize( int aLevel ) {
    return sizes[aLevel];
  }

  /**
   * Returns the number of bytes of one tile at the given level: 4 per float, 1 per byte.
   */
  public int getByteSize( int aLevel ) {
    // Any type other than Float counts one byte per element; e.g. 1089 floats take 4356 bytes.
    return Float.class.equals( dataType ) ? sizes[aLevel] * 4 : sizes[aLevel];
  }

  public int getTileGridWidth() {
    return tileGridWidth;
  }

  public int getTileGridHeight() {
    return tileGridHeight;
  }
}
