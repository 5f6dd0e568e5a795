package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYWorldReference;

/**
 * Transforms the x and y between a topocentric model reference and a grid world reference.
 */
public class TLcdTopocentric2Grid extends GeoModelXYWorldTransformation {

  public TLcdTopocentric2Grid() {
  }

  public TLcdTopocentric2Grid(ILcdModelReference aModelReference, ILcdXYWorldReference aXYWorldReference) {
    super(aModelReference, aXYWorldReference);
  }
}
