package com.luciad.shape;

import java.util.List;

/**
 * A surface bounded by an exterior ring, with holes given by interior rings.
 */
public interface ILcdSurface extends ILcdShape {

  ILcdRing getExteriorRing();

  /**
   * Each interior ring bounds a hole inside the area of the exterior ring.
   */
  List<ILcdRing> getInteriorRings();
}
