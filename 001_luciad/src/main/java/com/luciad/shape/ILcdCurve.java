package com.luciad.shape;

import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * A connected sequence of points, parameterised from 0 (start) to 1 (end).
 */
public interface ILcdCurve extends ILcdShape {

  /**
   * Moves the given point to the point of this curve at the given parameter in [0, 1].
   */
  void computePointSFCT(double aParam, ILcd3DEditablePoint aPointSFCT);

  /**
   * Returns the name of the interpolation that connects the points of this curve.
   */
  String getInterpolation();
}
