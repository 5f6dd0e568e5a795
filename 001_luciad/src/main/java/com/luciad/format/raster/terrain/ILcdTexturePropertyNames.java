package com.luciad.format.raster.terrain;

/**
 * A collection of possible texture-related properties for the {@link ILcdMultiLevelTiledTerrain} interface.
 */
public interface ILcdTexturePropertyNames {

  /**
   * Extends the coverage name to become the key of the texture generator.
   */
  public static final String GENERATOR = ".generator";

  /**
   * Extends the coverage name to become the key of the texture type.
   */
  public static final String TYPE = ".type";
  /**
   * Values stored under a coverage name plus the TYPE suffix, for example
   * "elevation.type=color_map" when the coverage is named "elevation".
   */
  public static final String TYPE_COLOR_MAP = "color_map";
  /**
   * Another TYPE value; the three type constants are plain strings with no leading dot, unlike the
   * key suffixes.
   */
  public static final String TYPE_LIGHT_MAP = "light_map";
  /**
   * Last of the TYPE values; these are compared as stored values, not appended to a coverage name.
   */
  public static final String TYPE_NORMAL_MAP = "normal_map";

  /**
   * Extends the coverage name to become the key of the user-readable texture name.
   */
  public static final String DISPLAY_NAME = ".name";

  /**
   * Extends the coverage name to become the key of the texture's grid resolution.
   */
  public static final String TILES_GRID_RES = ".tiles.grid_res";

  /**
   * Extends the coverage name to become the key of the texture's width.
   */
  public static final String TILES_GRID_WIDTH = ".tiles.grid_width";

  /**
   * Extends the coverage name to become the key of the texture's height.
   */
  public static final String TILES_GRID_HEIGHT = ".tiles.grid_height";

  /**
   * Extends the coverage name to become the key of the texture's size exponent.
   */
  public static final String TILES_POWTWO = ".tiles.size_exponent";

  /**
   * Extends the coverage name to become the key of the texture's number of samples.
   */
  public static final String SAMPLES = ".samples";

  /**
   * Extends the coverage name to become the key of the texture's X bound.
   */
  public static final String BOUNDS_X = ".bounds.x";

  /**
   * Extends the coverage name to become the key of the texture's Y bound.
   */
  public static final String BOUNDS_Y = ".bounds.y";

  /**
   * Extends the coverage name to become the key of the texture's width bound.
   */
  public static final String BOUNDS_W = ".bounds.w";

  /**
   * Extends the coverage name to become the key of the texture's height bound.
   */
  public static final String BOUNDS_H = ".bounds.h";

  /**
   * Extends the coverage name to become the key of the texture border.
   */
  public static final String BORDER = "border";

  /**
   * Extends the coverage name to become the key of the texture's compression format.
   */
  public static final String COMPRESSION_FORMAT = ".compression_format";

  /**
   * Extends the coverage name to become the key of the texture's level-of-detail size.
   */
  public static final String LOD_SIZE = ".lod_size";

}
