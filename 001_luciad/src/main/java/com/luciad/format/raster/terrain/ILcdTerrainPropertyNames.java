package com.luciad.format.raster.terrain;

/**
 * <p>Lists some of the properties used by file formats that describe
 * multi-level tiled terrain.</p>
 */
public interface ILcdTerrainPropertyNames {

  /**
   * The value of the format.version property that identifies terrain format version 1.0.
   */
  public static final String FORMAT_VERSION_1_0 = "1.0";

  /**
   * The value of the format.version property that identifies terrain format version 2.0.
   */
  public static final String FORMAT_VERSION_2_0 = "2.0";

  /**
   * The name of the property that stores the format version used to write this
   * terrain file.
   */
  public static final String FORMAT_VERSION = "format.version";

  /**
   * The name of the property that stores the grid resolution at which the terrain model appears
   * tiled (heightmap + textures).
   */
  public static final String TILES_GRID_RES   = "terrain.tiles.grid_res";
  /**
   * Keys for the tile grid's width and height, read alongside the grid resolution; like the other
   * keys here they are looked up in the terrain file's properties by exact name.
   */
  public static final String TILES_GRID_WIDTH = "terrain.tiles.grid_width";
  /**
   * Pairs with the grid width key; both describe the tile grid extent rather than world-coordinate
   * bounds, which use the terrain.bounds keys.
   */
  public static final String TILES_GRID_HEIGHT = "terrain.tiles.grid_height";

  /**
   * The name of the property that stores the size exponent at which the terrain model appears
   * tiled (heightmap + textures).
   */
  public static final String TILES_POWTWO = "terrain.tiles.size_exponent";

  /**
   * The name of the property that stores the XY model reference of the terrain.
   */
  public static final String MODEL_REF = "terrain.model_reference";

  /**
   * The name of the property that stores the X value of the minimum corner of
   * the terrain bounds in world coordinates.
   */
  public static final String BOUNDS_X = "terrain.bounds.x";

  /**
   * The name of the property that stores the Y value of the minimum corner of
   * the terrain bounds in world coordinates.
   */
  public static final String BOUNDS_Y = "terrain.bounds.y";

  /**
   * The name of the property that stores the Z value of the minimum corner of
   * the terrain bounds in world coordinates.
   */
  public static final String BOUNDS_Z = "terrain.bounds.z";

  /**
   * The name of the property that stores the width of the terrain bounds in
   * world coordinates.
   */
  public static final String BOUNDS_W = "terrain.bounds.w";

  /**
   * The name of the property that stores the height of the terrain bounds in
   * world coordinates.
   */
  public static final String BOUNDS_H = "terrain.bounds.h";

  /**
   * The name of the property that stores the depth of the terrain bounds in
   * world coordinates.
   */
  public static final String BOUNDS_D = "terrain.bounds.d";

}
