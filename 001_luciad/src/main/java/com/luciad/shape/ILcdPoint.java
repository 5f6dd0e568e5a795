package com.luciad.shape;

import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * A point in 3D space, given by its x, y and z coordinates.
 * For geodetic points x is the longitude and y the latitude, in degrees.
 */
public interface ILcdPoint extends ILcdShape {

  /**
   * For geodetic points this is the longitude, and getY the latitude, both in degrees.
   */
  double getX();

  double getY();

  double getZ();

  /**
   * Returns a 2D editable copy of this point, with the same x and y.
   */
  ILcd2DEditablePoint cloneAs2DEditablePoint();

  /**
   * Returns a 3D editable copy of this point, with the same x, y and z.
   */
  ILcd3DEditablePoint cloneAs3DEditablePoint();
}
