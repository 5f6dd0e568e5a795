package com.luciad.view.gxy;

/**
 * The default pen, for models of any reference.
 */
public class TLcdGXYPen implements ILcdGXYPen {
}
