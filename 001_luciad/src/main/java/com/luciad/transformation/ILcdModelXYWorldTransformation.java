package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYWorldReference;

/**
 * Converts the x and y of points and bounds between the reference of a model and a 2D world
 * reference.
 */
public interface ILcdModelXYWorldTransformation {

  ILcdModelReference getModelReference();

  void setModelReference(ILcdModelReference aModelReference);

  /**
   * TLcdCompositeModelXYZWorldTransformation casts this value to ILcdXYZWorldReference, so in that
   * use it must implement both interfaces.
   */
  ILcdXYWorldReference getXYWorldReference();

  /**
   * Only x and y are converted here. TLcdCompositeModelXYZWorldTransformation pairs this with a
   * separate z transformation.
   */
  void setXYWorldReference(ILcdXYWorldReference aXYWorldReference);

  /**
   * Moves aWorldPointSFCT to the world x, y of the model point.
   */
  void modelPoint2worldSFCT(ILcdPoint aModelPoint, ILcd2DEditablePoint aWorldPointSFCT) throws TLcdOutOfBoundsException;

  /**
   * Moves the x and y of aModelPointSFCT to the model image of the world x, y; its z is left as is.
   */
  void worldPoint2modelSFCT(ILcdPoint aWorldPoint, ILcd2DEditablePoint aModelPointSFCT) throws TLcdOutOfBoundsException;

  /**
   * Sets the x and y extent of aWorldBoundsSFCT to enclose the world image of the model bounds.
   */
  void modelBounds2worldSFCT(ILcdBounds aModelBounds, ILcd3DEditableBounds aWorldBoundsSFCT) throws TLcdNoBoundsException;

  /**
   * Sets the x and y extent of aModelBoundsSFCT to enclose the model image of the world bounds.
   */
  void worldBounds2modelSFCT(ILcdBounds aWorldBounds, ILcd3DEditableBounds aModelBoundsSFCT) throws TLcdOutOfBoundsException;
}
