/*
 * Converts points and bounds between a geo model reference and a grid world reference by
 * delegating to GeoReferenceConversion on temporary 3D objects, then copying only x, y, width and
 * height into the caller's target. The target's own z, and for bounds its depth, are kept, and
 * world input is flattened to z 0 before converting back, so vertical values never pass through
 * this class. Both references are cast to ILcdGeoReference on every call.
 */
package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYWorldReference;

/**
 * The x, y part of the conversion between a geo model reference and a grid world reference; the
 * z of the results is left to an {@link ILcdModelZWorldTransformation}.
 */
abstract class GeoModelXYWorldTransformation implements ILcdModelXYWorldTransformation {

  /**
   * Both references stay null after the no-argument constructor until the setters are called.
   */
  private ILcdModelReference fModelReference;
  private ILcdXYWorldReference fXYWorldReference;

  GeoModelXYWorldTransformation() {
  }

  GeoModelXYWorldTransformation(ILcdModelReference aModelReference, ILcdXYWorldReference aXYWorldReference) {
    fModelReference = aModelReference;
    fXYWorldReference = aXYWorldReference;
  }

  public ILcdModelReference getModelReference() {
    return fModelReference;
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fModelReference = aModelReference;
  }

  public ILcdXYWorldReference getXYWorldReference() {
    return fXYWorldReference;
  }

  public void setXYWorldReference(ILcdXYWorldReference aXYWorldReference) {
    fXYWorldReference = aXYWorldReference;
  }

  public void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd2DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException {
    TLcdXYZPoint world = new TLcdXYZPoint();
    GeoReferenceConversion.convertPoint(model(), world(), aModelPoint, world);
    aWorldPointSFCT.move2D(world.getX(), world.getY());
  }

  public void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd2DEditablePoint aModelPointSFCT) throws TLcdOutOfBoundsException {
    TLcdXYZPoint model = new TLcdXYZPoint();
    // The world point's z is replaced by 0, so only its x and y affect the model result.
    GeoReferenceConversion.convertPoint(world(), model(), new TLcdXYZPoint(aWorldPoint.getX(), aWorldPoint.getY(), 0.0), model);
    aModelPointSFCT.move2D(model.getX(), model.getY());
  }

  public void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBoundsSFCT) throws TLcdNoBoundsException {
    TLcdXYZBounds world = new TLcdXYZBounds();
    GeoReferenceConversion.convertBounds(model(), world(), aModelBounds, world);
    // A TLcdNoBoundsException from the conversion passes straight to the caller, unlike in
    // worldBounds2modelSFCT.
    setXY(aWorldBoundsSFCT, world);
  }

  public void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBoundsSFCT) throws TLcdOutOfBoundsException {
    TLcdXYZBounds model = new TLcdXYZBounds();
    try {
      GeoReferenceConversion.convertBounds(world(), model(), flat(aWorldBounds), model);
    } catch (TLcdNoBoundsException e) {
      // Rethrown as the out-of-bounds type this method declares, with the same message.
      throw new TLcdOutOfBoundsException(e.getMessage());
    }
    setXY(aModelBoundsSFCT, model);
  }

  private static ILcdBounds flat(ILcdBounds aBounds) {
    ILcdPoint location = aBounds.getLocation();
    return new TLcdXYZBounds(location.getX(), location.getY(), 0.0, aBounds.getWidth(), aBounds.getHeight(), 0.0);
  }

  private static void setXY(ILcd3DEditableBounds aBoundsSFCT, ILcdBounds aXY) {
    // The target's current z is read before move3D so it survives; depth is not touched, so only
    // the x, y footprint changes.
    aBoundsSFCT.move3D(aXY.getLocation().getX(), aXY.getLocation().getY(), aBoundsSFCT.getLocation().getZ());
    aBoundsSFCT.setWidth(aXY.getWidth());
    aBoundsSFCT.setHeight(aXY.getHeight());
  }

  private ILcdGeoReference model() {
    // Throws ClassCastException unless the model reference is an ILcdGeoReference.
    return (ILcdGeoReference) fModelReference;
  }

  private ILcdGeoReference world() {
    return (ILcdGeoReference) fXYWorldReference;
  }
}
