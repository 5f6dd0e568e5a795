/*
 * Reads a terrain's bounds, tile grid dimensions and tile size exponent from its string properties
 * once, at construction, and derives everything else from them. Tiles split the overall X and Y
 * extent evenly across the grid, while each tile keeps the full Z range. Level 0 is the finest
 * level, with 2^exponent + 1 samples per side, and each later level halves that before adding one.
 */
package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;

public class TerrainGridDescriptor {

  private final TLcdXYZBounds bounds;
  private final int gridWidth;
  private final int gridHeight;
  private final int tileSizeExponent;
  private final int[] lodBufferSizes;
  private final int levelCount;

  public TerrainGridDescriptor(ILcdMultiLevelTiledTerrain aTerrain) {
    double dX = Double.valueOf(aTerrain.getProperty("terrain.bounds.x"));
    double dY = Double.valueOf(aTerrain.getProperty("terrain.bounds.y"));
    double dZ = Double.valueOf(aTerrain.getProperty("terrain.bounds.z"));
    double dW = Double.valueOf(aTerrain.getProperty("terrain.bounds.w"));
    double dH = Double.valueOf(aTerrain.getProperty("terrain.bounds.h"));
    double dD = Double.valueOf(aTerrain.getProperty("terrain.bounds.d"));

    bounds = new TLcdXYZBounds(dX, dY, dZ, dW, dH, dD);

    String gridRes = aTerrain.getProperty("terrain.tiles.grid_res");
    // The grid_res value is passed as the second argument for both width and height, so one
    // resolution property can serve both dimensions.
    gridWidth = Integer.valueOf(aTerrain.getProperty("terrain.tiles.grid_width", gridRes));
    gridHeight = Integer.valueOf(aTerrain.getProperty("terrain.tiles.grid_height", gridRes));
    tileSizeExponent = Integer.valueOf(aTerrain.getProperty("terrain.tiles.size_exponent"));

    // There is one level per halving step; exponent 5 gives 6 levels, with getSize returning 33,
    // 17, 9, 5, 3 and 2.
    levelCount = tileSizeExponent + 1;

    int[] aSizes = new int[levelCount];
    for (int l = 0; l < aSizes.length; l++) {
      int nSize = getSize(l);
      // Three entries per sample on a square grid; for example, level 0 with exponent 5 needs 33 *
      // 33 * 3 = 3267.
      aSizes[l] = nSize * nSize * 3;
    }
    lodBufferSizes = aSizes;
  }

  public ILcdBounds getTileBounds(int aLongitude, int aLatitude) {
    double tw = bounds.getWidth() / (float) gridWidth;
    double th = bounds.getHeight() / (float) gridHeight;
    double td = bounds.getDepth();

    // The grid indices offset the origin by whole tiles; a width of 100 over 4 columns gives tiles
    // 25 wide, so column 2 starts at x + 50.
    double dX = bounds.getLocation().getX() + aLongitude * tw;
    double dY = bounds.getLocation().getY() + aLatitude * th;
    double dZ = bounds.getLocation().getZ();

    return new TLcdXYZBounds(dX, dY, dZ, tw, th, td);
  }

  public int[] getLodBufferSizes() {
    // A copy is returned, so callers cannot alter the stored sizes.
    return lodBufferSizes.clone();
  }

  public int getTileSizeExponent() {
    return tileSizeExponent;
  }

  public int getSize(int aLevel) {
    return (1 << (tileSizeExponent - aLevel)) + 1;
  }

  public TLcdXYZBounds getBounds() {
    return bounds;
  }

  public int getTileGridWidth() {
    return gridWidth;
  }

  public int getTileGridHeight() {
    return gridHeight;
  }

  public int getLevelCount() {
    return levelCount;
  }
}
