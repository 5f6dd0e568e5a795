/*
 * Holds a source and a destination geo reference and converts points and bounds between them in
 * either direction through GeoReferenceConversion. The reverse direction swaps the two references.
 * Both references are mutable fields read on every call.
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

/**
 * Converts points and bounds between any two geo references (geodetic, grid, geocentric,
 * topocentric, geoid).
 */
public class TLcdGeoReference2GeoReference implements ILcdModelModelTransformation {

  private ILcdGeoReference fSourceReference;
  private ILcdGeoReference fDestinationReference;

  /**
   * Leaves both references null; point and bounds conversions then throw IllegalStateException
   * until both setters have run.
   */
  public TLcdGeoReference2GeoReference() {
  }

  public TLcdGeoReference2GeoReference(ILcdGeoReference aSourceReference, ILcdGeoReference aDestinationReference) {
    fSourceReference = aSourceReference;
    fDestinationReference = aDestinationReference;
  }

  public ILcdGeoReference getSourceReference() {
    return fSourceReference;
  }

  /**
   * @param aSourceReference an {@link ILcdGeoReference}
   */
  public void setSourceReference(ILcdModelReference aSourceReference) {
    // The cast throws ClassCastException for a model reference that is not a geo reference, and
    // the previous value is then kept.
    fSourceReference = (ILcdGeoReference) aSourceReference;
  }

  public ILcdGeoReference getDestinationReference() {
    return fDestinationReference;
  }

  /**
   * @param aDestinationReference an {@link ILcdGeoReference}
   */
  public void setDestinationReference(ILcdModelReference aDestinationReference) {
    fDestinationReference = (ILcdGeoReference) aDestinationReference;
  }

  public void sourcePoint2destinationSFCT(ILcdPoint aSourcePoint, ILcd3DEditablePoint aDestinationPointSFCT) throws TLcdOutOfBoundsException {
    GeoReferenceConversion.convertPoint(fSourceReference, fDestinationReference, aSourcePoint, aDestinationPointSFCT);
  }

  public void destinationPoint2sourceSFCT(ILcdPoint aDestinationPoint, ILcd3DEditablePoint aSourcePointSFCT) throws TLcdOutOfBoundsException {
    GeoReferenceConversion.convertPoint(fDestinationReference, fSourceReference, aDestinationPoint, aSourcePointSFCT);
  }

  public void sourceBounds2destinationSFCT(ILcdBounds aSourceBounds, ILcd3DEditableBounds aDestinationBoundsSFCT) throws TLcdNoBoundsException {
    GeoReferenceConversion.convertBounds(fSourceReference, fDestinationReference, aSourceBounds, aDestinationBoundsSFCT);
  }

  /**
   * This method is not part of ILcdModelModelTransformation. When no part of the destination
   * bounds maps back, it reports TLcdNoBoundsException.
   */
  public void destinationBounds2sourceSFCT(ILcdBounds aDestinationBounds, ILcd3DEditableBounds aSourceBoundsSFCT) throws TLcdNoBoundsException {
    GeoReferenceConversion.convertBounds(fDestinationReference, fSourceReference, aDestinationBounds, aSourceBoundsSFCT);
  }
}
