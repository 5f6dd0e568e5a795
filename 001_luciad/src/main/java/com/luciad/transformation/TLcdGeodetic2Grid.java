package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYWorldReference;

/**
 * Transforms the x and y between a geodetic model reference and a grid world reference.
 */
public class TLcdGeodetic2Grid extends GeoModelXYWorldTransformation {

  public TLcdGeodetic2Grid() {
  }

  /**
   * Same as GeoModelXYWorldTransformation; the reference kinds are not checked.
   */
  public TLcdGeodetic2Grid(ILcdModelReference aModelReference, ILcdXYWorldReference aXYWorldReference) {
    super(aModelReference, aXYWorldReference);
  }
}
