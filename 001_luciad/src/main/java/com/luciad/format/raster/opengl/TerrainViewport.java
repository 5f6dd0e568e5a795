package com.luciad.format.raster.opengl;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;

import java.awt.Image;

/**
 * The area of a GXY view that is shown as terrain, as seen by the texture builders: its bounds in
 * a given reference, and an image of the view's content over those bounds.
 */
abstract class TerrainViewport {

  /**
   * Returns the bounds of the area expressed in aReference, or null when they cannot be expressed
   * in it.
   */
  public abstract ILcdBounds getBoundsIn( ILcdGeoReference aReference );

  /**
   * Sets the area to the given bounds, expressed in aReference.
   */
  public abstract void updateBoundsFrom( ILcdBounds aBounds, ILcdGeoReference aReference );

  /**
   * Renders the view's content over the area into an image whose longer edge is
   * 2^aSizeExponent pixels, in aReference.
   */
  public abstract Image renderImage( int aSizeExponent, ILcdGeoReference aReference );
}
