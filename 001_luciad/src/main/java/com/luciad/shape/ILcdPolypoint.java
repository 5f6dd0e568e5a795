package com.luciad.shape;

/**
 * A shape defined by an ordered list of points.
 */
public interface ILcdPolypoint extends ILcdPointList, ILcdShape {
}
