package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYWorldReference;

/**
 * Transforms the x and y between a grid model reference and a grid world reference.
 */
public class TLcdGrid2Grid extends GeoModelXYWorldTransformation {

  public TLcdGrid2Grid() {
  }

  /**
   * Same as GeoModelXYWorldTransformation; the reference kinds are not checked.
   */
  public TLcdGrid2Grid(ILcdModelReference aModelReference, ILcdXYWorldReference aXYWorldReference) {
    super(aModelReference, aXYWorldReference);
  }
}
