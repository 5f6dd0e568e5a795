package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Transforms between a geodetic model reference and a geocentric world reference.
 */
public class TLcdGeodetic2Geocentric extends TLcdDefaultModelXYZWorldTransformation {

  public TLcdGeodetic2Geocentric() {
  }

  /**
   * Same conversion as the superclass; the reference kinds are not checked.
   */
  public TLcdGeodetic2Geocentric(ILcdModelReference aModelReference, ILcdXYZWorldReference aXYZWorldReference) {
    super(aModelReference, aXYZWorldReference);
  }
}
