/*
 * Keeps the camera's yaw at zero. The yaw is reset after each change to the eye point, reference
 * point or up vector, and after collected changes are applied. The constructor picks a geocentric
 * or a Cartesian adapter from the type of the world reference, and that adapter performs the
 * reset. With any other reference type neither adapter exists, so no correction happens.
 */
package com.luciad.view.opengl;

import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * A <code>TLcdGLNorthAlwaysUpCamera</code> is a camera that keeps its yaw at zero, so that North stays up.
 */
public class TLcdGLNorthAlwaysUpCamera extends TLcdGLCamera {

  private ILcdXYZWorldReference worldReference;
  private TLcdGLGeocentricFixedReferenceCameraAdapter geocentricAdapter;
  private TLcdGLCartesianFixedReferenceCameraAdapter cartesianAdapter;
  /**
   * Starts true so that nothing realigns while the adapters are built in the constructor. It is
   * cleared once construction ends, and afterwards it marks a reset in progress.
   */
  private boolean updating = true;

  /**
   * Creates a <code>TLcdGLNorthAlwaysUpCamera</code> for the given XYZ world reference.
   * The world reference needs to be of type <code>ILcdGeocentricReference</code> or <code>ILcdGridReference</code>.
   *
   * @param aWorldReference the world reference to which this camera is attached.
   * @see TLcdGLCamera
   */
  public TLcdGLNorthAlwaysUpCamera( ILcdXYZWorldReference aWorldReference ) {
    worldReference = aWorldReference;
    if ( worldReference instanceof ILcdGeocentricReference ) {
      geocentricAdapter = new TLcdGLGeocentricFixedReferenceCameraAdapter( (ILcdGeocentricReference) worldReference, this );
    }
    else if ( worldReference instanceof ILcdGridReference ) {
      cartesianAdapter = new TLcdGLCartesianFixedReferenceCameraAdapter( this );
    }
    updating = false;
  }

  private void alignNorth() {
    // Re-entry guard: setters reached while the yaw is being reset return here at once instead of
    // recursing.
    if ( !updating ) {
      updating = true;
      if ( geocentricAdapter != null ) {
        geocentricAdapter.setYaw( 0 );
      }
      else if ( cartesianAdapter != null ) {
        cartesianAdapter.setYaw( 0 );
      }
      updating = false;
    }
  }

  @Override
  public void applyCollectedChanges() {
    // Aligns after the batched changes land, so North is fixed once on the final state.
    super.applyCollectedChanges();
    alignNorth();
  }

  @Override
  public void setEyePoint( ILcdPoint aPoint ) {
    super.setEyePoint( aPoint );
    // While changes are being collected, alignment waits for applyCollectedChanges instead of
    // running on each intermediate value.
    if ( !isCollectChanges() ) {
      alignNorth();
    }
  }

  @Override
  public void setEyePoint( double aX, double aY, double aZ ) {
    super.setEyePoint( aX, aY, aZ );
    if ( !isCollectChanges() ) {
      alignNorth();
    }
  }

  @Override
  public void setReferencePoint( ILcdPoint aPoint ) {
    super.setReferencePoint( aPoint );
    if ( !isCollectChanges() ) {
      alignNorth();
    }
  }

  @Override
  public void setReferencePoint( double aX, double aY, double aZ ) {
    super.setReferencePoint( aX, aY, aZ );
    if ( !isCollectChanges() ) {
      alignNorth();
    }
  }

  @Override
  public void setUpVector( double aX, double aY, double aZ ) {
    super.setUpVector( aX, aY, aZ );
    if ( !isCollectChanges() ) {
      alignNorth();
    }
  }

  @Override
  public void setUpVector( ILcdPoint aPoint ) {
    super.setUpVector( aPoint );
    if ( !isCollectChanges() ) {
      alignNorth();
    }
  }
}
