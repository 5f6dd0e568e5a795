package com.luciad.model;

import com.luciad.shape.ILcdPoint;

/**
 * The reference in which the coordinates of the objects of a model are expressed.
 */
public interface ILcdModelReference {

  /**
   * Creates a new editable point of the kind used in this reference.
   */
  ILcdPoint makeModelPoint();
}
