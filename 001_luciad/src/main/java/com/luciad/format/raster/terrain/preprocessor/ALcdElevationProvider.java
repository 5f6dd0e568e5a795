package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdOutOfBoundsException;

/**
 * Base elevation provider: subclasses sample their data in the model reference, and this class
 * answers requests in other geo references by transforming the location into the model reference
 * and the sampled point back.
 */
public abstract class ALcdElevationProvider implements ILcdElevationProvider {

  private TLcdGeoReference2GeoReference transformation;
  /**
   * Scratch points shared between calls; retrieveElevationAt is synchronized because of them.
   */
  private final TLcdXYZPoint tempPoint = new TLcdXYZPoint();
  private final TLcdXYZPoint resultPoint = new TLcdXYZPoint();

  /**
   * Points that cannot be transformed get elevation 0.
   */
  @Override
  public synchronized double retrieveElevationAt( ILcdPoint aPoint, ILcdGeoReference aGeoReference ) {
    // In the model reference the location is sampled directly, with no transformation.
    if ( aGeoReference.equals( getModelReference() ) ) {
      return retrieveElevationAt( aPoint.getX(), aPoint.getY() );
    }
    // Only the transformation to the last requested reference is cached; alternating between
    // references rebuilds it on each switch.
    if ( transformation == null || !aGeoReference.equals( transformation.getDestinationReference() ) ) {
      transformation = new TLcdGeoReference2GeoReference( (ILcdGeoReference) getModelReference(), aGeoReference );
    }
    try {
      // The location is lifted to height 0 in aGeoReference before it is mapped back to the model
      // reference.
      tempPoint.move3D( aPoint.getX(), aPoint.getY(), 0.0 );
      transformation.destinationPoint2sourceSFCT( tempPoint, resultPoint );
      double height = retrieveElevationAt( resultPoint.getX(), resultPoint.getY() );
      // The sampled height goes back through the transformation, so the returned Z is an elevation
      // in aGeoReference.
      tempPoint.move3D( resultPoint.getX(), resultPoint.getY(), height );
      transformation.sourcePoint2destinationSFCT( tempPoint, resultPoint );
      return resultPoint.getZ();
    } catch ( TLcdOutOfBoundsException e ) {
      return 0;
    }
  }
}
