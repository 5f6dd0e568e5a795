package com.luciad.format.raster.terrain;

import com.luciad.shape.ILcdBounded;

/**
 * Describes multi-level tiled terrain.
 */
public interface ILcdMultiLevelTiledTerrain extends ILcdBounded {

  /**
   * Returns the property with the given name.
   *
   * @param aKey the name of the property to retrieve.
   *
   * @return the value of the property.
   */
  public String getProperty( String aKey );

  /**
   * Returns the property with the given name or a default value if the property
   * was not found.
   *
   * @param aKey          the name of the property to retrieve.
   * @param aDefaultValue the value to retrieve in case the property was not found.
   *
   * @return the value of the property or the default value.
   */
  public String getProperty( String aKey, String aDefaultValue );
}
