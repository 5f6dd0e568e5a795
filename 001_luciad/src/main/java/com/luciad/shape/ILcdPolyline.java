package com.luciad.shape;

/**
 * An open sequence of connected line segments.
 */
public interface ILcdPolyline extends ILcdPolypoint {
}
