package com.luciad.view.map;

import com.luciad.view.gxy.ILcdGXYPen;

/**
 * The pen for models with a geodetic reference: lines between points follow the ellipsoid.
 */
public class TLcdGeodeticPen implements ILcdGXYPen {
}
