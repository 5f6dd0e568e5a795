package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Transforms between a grid model reference and a geocentric world reference.
 */
public class TLcdGrid2Geocentric extends TLcdDefaultModelXYZWorldTransformation {

  public TLcdGrid2Geocentric() {
  }

  /**
   * Same conversion as the superclass; the reference kinds are not checked.
   */
  public TLcdGrid2Geocentric(ILcdModelReference aModelReference, ILcdXYZWorldReference aXYZWorldReference) {
    super(aModelReference, aXYZWorldReference);
  }
}
