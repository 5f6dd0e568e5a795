package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYWorldReference;

/**
 * Transforms the x and y between a geocentric model reference and a grid world reference.
 */
public class TLcdGeocentric2Grid extends GeoModelXYWorldTransformation {

  public TLcdGeocentric2Grid() {
  }

  public TLcdGeocentric2Grid(ILcdModelReference aModelReference, ILcdXYWorldReference aXYWorldReference) {
    super(aModelReference, aXYWorldReference);
  }
}
