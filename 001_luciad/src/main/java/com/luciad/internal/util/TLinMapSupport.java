package com.luciad.internal.util;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.transformation.TLcdGeoModelXYWorldTransformation;

/**
 * Support for 2D map views.
 */
public final class TLinMapSupport {

  private TLinMapSupport() {
  }

  /**
   * Returns the class of model-to-XY-world transformation for models of the given reference: it has
   * a public no-argument constructor and gets its model and world references set. Returns null
   * for references that are not geo references.
   */
  public static Class getModelXYWorldTransformationClass(ILcdModelReference aModelReference) {
    // Every geo reference gets the same class. Other references, and null, give null.
    if (aModelReference instanceof ILcdGeoReference) {
      return TLcdGeoModelXYWorldTransformation.class;
    }
    return null;
  }
}
