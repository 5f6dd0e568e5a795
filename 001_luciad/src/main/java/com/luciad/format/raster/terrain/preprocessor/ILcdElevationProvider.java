package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;

/**
 * A source of elevation data for the terrain preprocessor.
 */
public interface ILcdElevationProvider extends ILcdBounded {

  /**
   * Returns the bounds of the elevation data, in the model reference.
   */
  ILcdBounds getBounds();

  /**
   * Returns the reference in which the coordinates and elevations of this provider are expressed.
   */
  ILcdModelReference getModelReference();

  /**
   * Returns the elevation at the given location, expressed in the model reference.
   */
  double retrieveElevationAt( double aX, double aY );

  /**
   * Returns the elevation at the given location, where both location and returned elevation are
   * expressed in the given geo reference.
   */
  double retrieveElevationAt( ILcdPoint aPoint, ILcdGeoReference aGeoReference );
}
