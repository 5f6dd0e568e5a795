package com.luciad.shape.shape3D;

import com.luciad.shape.ILcdPointList;

/**
 * A point list whose points can be inserted.
 */
public interface ILcd3DEditablePointList extends ILcdPointList {
}
