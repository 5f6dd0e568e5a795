package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * Converts points and bounds between the reference of a model and the 3D world reference of a
 * view.
 */
public interface ILcdModelXYZWorldTransformation {

  ILcdModelReference getModelReference();

  void setModelReference(ILcdModelReference aModelReference);

  /**
   * The composite implementation stores this value as an XY world reference, so there it must also
   * implement ILcdXYWorldReference.
   */
  ILcdXYZWorldReference getXYZWorldReference();

  /**
   * worldBounds2modelSFCT reports an empty image with TLcdOutOfBoundsException, while
   * modelBounds2worldSFCT uses TLcdNoBoundsException.
   */
  void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference);

  /**
   * @throws TLcdOutOfBoundsException if the model point has no image in the world.
   */
  void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd3DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException;

  /**
   * @throws TLcdOutOfBoundsException if the world point has no image in the model reference.
   */
  void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aModelPointSFCT) throws TLcdOutOfBoundsException;

  /**
   * Sets aWorldBoundsSFCT to bounds enclosing the world image of the model bounds.
   *
   * @throws TLcdNoBoundsException if no part of the model bounds has an image in the world.
   */
  void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBoundsSFCT) throws TLcdNoBoundsException;

  /**
   * Sets aModelBoundsSFCT to bounds enclosing the model image of the world bounds.
   *
   * @throws TLcdOutOfBoundsException if no part of the world bounds has an image in the model.
   */
  void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBoundsSFCT) throws TLcdOutOfBoundsException;
}
