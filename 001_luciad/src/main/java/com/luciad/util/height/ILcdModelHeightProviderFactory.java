package com.luciad.util.height;

import com.luciad.model.ILcdModel;

import java.util.Map;

/**
 * Creates height providers for the data of a model.
 * <p>
 * The required property "geoReference" holds the reference in which the provider receives its
 * points; the optional property "pixelDensity" (a Double) tells the level of detail wanted.
 */
public interface ILcdModelHeightProviderFactory {

  /**
   * Returns a height provider for the given model, or null when this factory has none for it or
   * cannot satisfy the required properties.
   */
  public ILcdHeightProvider createHeightProvider(ILcdModel aModel, Map<String, Object> aRequiredProperties,
                                                 Map<String, Object> aOptionalProperties);
}
