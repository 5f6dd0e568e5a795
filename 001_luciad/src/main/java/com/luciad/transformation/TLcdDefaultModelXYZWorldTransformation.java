/*
 * Converts between a model reference and a 3D world reference by treating both as geo references
 * and handing each point or bounds call to GeoReferenceConversion. For the world-to-model
 * direction, source and destination are swapped. The two references are mutable fields read anew
 * on every call.
 */
package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Transforms between a geo model reference and a geo world reference (geocentric or grid), for
 * any pair of geo references.
 */
public class TLcdDefaultModelXYZWorldTransformation implements ILcdModelXYZWorldTransformation {

  private ILcdModelReference fModelReference;
  private ILcdXYZWorldReference fXYZWorldReference;

  /**
   * Leaves both references null; conversions then throw IllegalStateException until both
   * references are set.
   */
  public TLcdDefaultModelXYZWorldTransformation() {
  }

  public TLcdDefaultModelXYZWorldTransformation(ILcdModelReference aModelReference, ILcdXYZWorldReference aXYZWorldReference) {
    fModelReference = aModelReference;
    fXYZWorldReference = aXYZWorldReference;
  }

  public ILcdModelReference getModelReference() {
    return fModelReference;
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fModelReference = aModelReference;
  }

  public ILcdXYZWorldReference getXYZWorldReference() {
    return fXYZWorldReference;
  }

  public void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference) {
    fXYZWorldReference = aXYZWorldReference;
  }

  public void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd3DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException {
    GeoReferenceConversion.convertPoint(model(), world(), aModelPoint, aWorldPointSFCT);
  }

  public void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aModelPointSFCT) throws TLcdOutOfBoundsException {
    GeoReferenceConversion.convertPoint(world(), model(), aWorldPoint, aModelPointSFCT);
  }

  public void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBoundsSFCT) throws TLcdNoBoundsException {
    GeoReferenceConversion.convertBounds(model(), world(), aModelBounds, aWorldBoundsSFCT);
  }

  public void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBoundsSFCT) throws TLcdOutOfBoundsException {
    try {
      GeoReferenceConversion.convertBounds(world(), model(), aWorldBounds, aModelBoundsSFCT);
    } catch (TLcdNoBoundsException e) {
      // Rewraps the failure because this method declares TLcdOutOfBoundsException; only the
      // message is carried over.
      throw new TLcdOutOfBoundsException(e.getMessage());
    }
  }

  private ILcdGeoReference model() {
    // Throws ClassCastException when the model reference is not an ILcdGeoReference, and the same
    // holds for the world reference below.
    return (ILcdGeoReference) fModelReference;
  }

  private ILcdGeoReference world() {
    return (ILcdGeoReference) fXYZWorldReference;
  }
}
