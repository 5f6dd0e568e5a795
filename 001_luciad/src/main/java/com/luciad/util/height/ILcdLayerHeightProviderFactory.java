package com.luciad.util.height;

import com.luciad.view.ILcdLayer;

import java.util.Map;

/**
 * A height provider factory that can also work from a layer, so that the layer's settings can be
 * taken into account.
 */
public interface ILcdLayerHeightProviderFactory extends ILcdModelHeightProviderFactory {

  /**
   * Returns a height provider for the data of the given layer, or null when this factory has none
   * for it.
   */
  public ILcdHeightProvider createHeightProvider(ILcdLayer aLayer, Map<String, Object> aRequiredProperties,
                                                 Map<String, Object> aOptionalProperties);
}
