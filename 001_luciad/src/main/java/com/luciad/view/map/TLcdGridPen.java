package com.luciad.view.map;

import com.luciad.view.gxy.ILcdGXYPen;

/**
 * The pen for models with a grid reference: lines between points are straight in the grid.
 */
public class TLcdGridPen implements ILcdGXYPen {
}
