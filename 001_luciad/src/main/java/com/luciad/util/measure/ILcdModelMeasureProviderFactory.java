package com.luciad.util.measure;

import com.luciad.model.ILcdModel;

/**
 * Creates measure providers for the data of models.
 */
public interface ILcdModelMeasureProviderFactory {

  /**
   * Returns a measure provider for the data of the given model, or null when this factory has
   * none for it.
   */
  ALcdMeasureProvider createMeasureProvider( ILcdModel aModel );
}
