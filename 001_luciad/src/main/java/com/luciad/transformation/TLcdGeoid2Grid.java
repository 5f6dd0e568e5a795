package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYWorldReference;

/**
 * Transforms the x and y between a geoid model reference and a grid world reference.
 */
public class TLcdGeoid2Grid extends GeoModelXYWorldTransformation {

  public TLcdGeoid2Grid() {
  }

  public TLcdGeoid2Grid(ILcdModelReference aModelReference, ILcdXYWorldReference aXYWorldReference) {
    super(aModelReference, aXYWorldReference);
  }
}
