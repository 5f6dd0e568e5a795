package com.luciad.shape;

/**
 * A closed curve.
 */
public interface ILcdRing extends ILcdCurve {
}
