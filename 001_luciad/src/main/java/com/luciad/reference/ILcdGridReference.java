package com.luciad.reference;

import com.luciad.projection.ILcdProjection;

/**
 * A reference with x and y on the plane of a map projection of the datum's ellipsoid, and z the
 * height above the ellipsoid.
 */
public interface ILcdGridReference extends ILcdGeoReference {

  /**
   * Projects the datum's ellipsoid to metres; grid coordinates are these values divided by
   * getUnitOfMeasure.
   */
  ILcdProjection getProjection();

  /**
   * The length of one unit of the grid coordinates, in metres.
   */
  double getUnitOfMeasure();
}
