package com.luciad.projection;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * A map projection: maps longitude/latitude (degrees) on an ellipsoid to x, y on a plane (metres)
 * and back.
 */
public interface ILcdProjection {

  /**
   * Moves aXYPointSFCT to the projection of the lon/lat of aLLP.
   *
   * @throws TLcdOutOfBoundsException if the point has no image in this projection.
   */
  void geo2worldSFCT(ILcdPoint aLLP, ILcd2DEditablePoint aXYPointSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException;

  /**
   * Moves the x and y of aLLPSFCT to the lon/lat whose projection is aXYPoint.
   *
   * @throws TLcdOutOfBoundsException if aXYPoint lies outside the projected area.
   */
  void world2geoSFCT(ILcdPoint aXYPoint, ILcd2DEditablePoint aLLPSFCT, ILcdEllipsoid aEllipsoid) throws TLcdOutOfBoundsException;

  /**
   * The x, y bounds of the projected area on the given ellipsoid, or null if it is unbounded.
   */
  ILcd2DEditableBounds getWorldBounds(ILcdEllipsoid aEllipsoid);

  /**
   * The intervals [from, to] of longitudes of the parallel at aLatitude that the projection
   * shows.
   */
  double[][] boundaryLons(double aLatitude);

  /**
   * The intervals [from, to] of latitudes of the meridian at aLongitude that the projection shows.
   */
  double[][] boundaryLats(double aLongitude);
}
