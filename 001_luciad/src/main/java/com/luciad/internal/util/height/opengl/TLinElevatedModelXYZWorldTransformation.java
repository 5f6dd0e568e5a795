/*
 * Wraps another model-to-world transformation and shifts Z by the terrain height. From model to
 * world, it adds the height at the model point to Z before delegating. From world to model, it
 * delegates first and then subtracts the height looked up at the resulting model point. The model
 * and world references are read and set on the delegate unchanged. Without a height provider, or
 * where the provider returns NaN, the height is 0 and results equal the delegate's.
 */
package com.luciad.internal.util.height.opengl;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.height.ILcdHeightProvider;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Implementation of a world transformation that applies on the fly elevation data using a height provider.
 */
public class TLinElevatedModelXYZWorldTransformation implements ILcdModelXYZWorldTransformation {

  private final ILcdModelXYZWorldTransformation delegate;
  /**
   * Not final, because setHeightProvider can replace it at any time; null is allowed and means a
   * height of 0 everywhere.
   */
  private ILcdHeightProvider heightProvider;

  public TLinElevatedModelXYZWorldTransformation(ILcdModelXYZWorldTransformation aDelegate, ILcdHeightProvider aHeightProvider) {
    this.delegate = aDelegate;
    this.heightProvider = aHeightProvider;
  }

  public void setHeightProvider(ILcdHeightProvider aHeightProvider) {
    this.heightProvider = aHeightProvider;
  }

  @Override
  public ILcdModelReference getModelReference() {
    return delegate.getModelReference();
  }

  @Override
  public void setModelReference(ILcdModelReference aILcdModelReference) {
    delegate.setModelReference(aILcdModelReference);
  }

  @Override
  public ILcdXYZWorldReference getXYZWorldReference() {
    return delegate.getXYZWorldReference();
  }

  @Override
  public void setXYZWorldReference(ILcdXYZWorldReference aILcdXYZWorldReference) {
    delegate.setXYZWorldReference(aILcdXYZWorldReference);
  }

  @Override
  public void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd3DEditablePoint aWorldPoint) throws TLcdOutOfBoundsException {
    // The height is looked up at the caller's model point, before any shift is applied.
    double elev = heightAt(aModelPoint);

    // A copy is shifted so that the caller's point stays unchanged. Example: model Z 10 with a
    // height of 250 passes Z 260 to the delegate.
    ILcd3DEditablePoint mp = aModelPoint.cloneAs3DEditablePoint();
    mp.move3D(aModelPoint.getX(), aModelPoint.getY(), aModelPoint.getZ() + elev);

    delegate.modelPoint2worldSFCT(mp, aWorldPoint);
  }

  @Override
  public void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aModelPoint) throws TLcdOutOfBoundsException {
    delegate.worldPoint2modelSFCT(aWorldPoint, aModelPoint);
    // The height is taken at the converted model point. X and Y are unchanged by the shift, so a
    // round trip restores the original Z whenever the provider returns the same height at that X
    // and Y.
    double elev = heightAt(aModelPoint);
    aModelPoint.move3D(aModelPoint.getX(), aModelPoint.getY(), aModelPoint.getZ() - elev);
  }

  @Override
  public void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBounds) throws TLcdNoBoundsException {
    // One height, taken at the bounds' focus point, shifts the whole box, so terrain variation
    // inside the bounds is not reflected.
    double elev = heightAt(aModelBounds.getFocusPoint());

    ILcd3DEditableBounds mb = aModelBounds.cloneAs3DEditableBounds();
    mb.move3D(mb.getLocation().getX(), mb.getLocation().getY(), mb.getLocation().getZ() + elev);

    delegate.modelBounds2worldSFCT(mb, aWorldBounds);
  }

  @Override
  public void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBounds) throws TLcdOutOfBoundsException {
    delegate.worldBounds2modelSFCT(aWorldBounds, aModelBounds);
    // Mirrors modelBounds2worldSFCT: the height at the focus point of the converted bounds is
    // subtracted from the location's Z.
    double elev = heightAt(aModelBounds.getFocusPoint());
    aModelBounds.move3D(
        aModelBounds.getLocation().getX(),
        aModelBounds.getLocation().getY(),
        aModelBounds.getLocation().getZ() - elev);
  }

  /**
   * The terrain height at the point: 0 without a height provider or where it has no data.
   */
  private double heightAt(ILcdPoint aPoint) {
    // A NaN from the provider, meaning no data, is treated the same as having no provider.
    double elev = heightProvider == null ? 0d : heightProvider.retrieveHeightAt(aPoint);
    return Double.isNaN(elev) ? 0d : elev;
  }
}
