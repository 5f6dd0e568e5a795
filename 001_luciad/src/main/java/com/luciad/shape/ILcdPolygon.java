package com.luciad.shape;

/**
 * A closed sequence of connected line segments; the last point connects to the first.
 */
public interface ILcdPolygon extends ILcdPolypoint {
}
