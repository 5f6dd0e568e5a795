package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdShape;

/**
 * A 2D base shape extruded vertically between a minimum and a maximum z.
 */
public interface ILcdExtrudedShape extends ILcdShape {

  ILcdShape getBaseShape();

  double getMinimumZ();

  double getMaximumZ();
}
