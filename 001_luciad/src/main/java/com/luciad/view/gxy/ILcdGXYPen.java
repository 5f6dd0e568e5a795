package com.luciad.view.gxy;

/**
 * The pen of an {@link ILcdGXYLayer}, drawing in the view's world coordinates for models of a
 * kind of reference.
 */
public interface ILcdGXYPen {
}
