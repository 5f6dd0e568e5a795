package com.luciad.view.opengl;

import com.luciad.shape.shape3D.TLcdXYZPoint;

/**
 * Utility class to represent a positional OpenGL light. This type of light represents a light
 * source that emits light in all directions, similar to a light bulb. The position
 * where the light emanates is represented by its location in world space coordinates.<br>
 * When the altitude exaggeration changes, the position is exaggerated with the given
 * {@link ILcdGLAltitudeExaggerator}.
 */
public class TLcdGLPositionalLight extends ALcdGLLight {

  /**The name of the position property*/
  public static final String POSITION_PNAME = "Position";

  /**
   * Default constructor.
   */
  TLcdGLPositionalLight() {
  }

  TLcdGLPositionalLight( TLcdGLLightManager aLightPool ) {
    super( aLightPool );
  }

  /**
   * Constructs a TLcdGLPositionalLight for a specific OpenGL light.
   * @param aLightType the OpenGL light to use, see {@link com.luciad.view.opengl.ALcdGLLight.LightType}
   */
  public TLcdGLPositionalLight( LightType aLightType ) {
    super( aLightType );
  }

  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor, boolean aIsStationary ) {
    // A stationary view applies the exaggerator to the stored position; any other view falls back
    // to the unexaggerated position with a factor of 1.
    if ( aIsStationary ) {
      // The cached factor skips recomputation when the factor has not changed since the last call.
      if ( aAltitudeExaggerationFactor != fAltitudeExaggerationFactor ) {
        fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;
        // Only x, y and z are exaggerated; the w component of the scaled position keeps its value.
        TLcdXYZPoint unscaled = new TLcdXYZPoint( fPosition[ 0 ], fPosition[ 1 ], fPosition[ 2 ] );
        TLcdXYZPoint scaled = new TLcdXYZPoint();
        aAltitudeExaggerator.exaggerateAltitude( unscaled, scaled, aAltitudeExaggerationFactor );
        fScaledPosition[ 0 ] = (float) scaled.getX();
        fScaledPosition[ 1 ] = (float) scaled.getY();
        fScaledPosition[ 2 ] = (float) scaled.getZ();
      }
    } else {
      // Resetting to 1 means the next stationary call with any factor other than 1 recomputes the
      // scaled position.
      fAltitudeExaggerationFactor = 1.0;
      System.arraycopy( fPosition, 0, fScaledPosition, 0, 3 );
    }
  }

  /**
   * Returns the position of the light in world coordinates.
   * @return the position of the light in world coordinates
   */
  public float[] getPosition() {
    // A copy is returned, so changing the returned array does not move the light.
    float[] rv = new float[3];
    System.arraycopy( fPosition, 0, rv, 0, 3 );
    return rv;
  }

  /**
   * Sets the position of the light in world coordinates.
   * @param aPosition the position of the light in world coordinates
   */
  public void setPosition( float[] aPosition ) {
    // Only the first three entries of aPosition are read, so it needs at least three elements; w
    // is then forced to 1.
    System.arraycopy( aPosition, 0, fPosition, 0, 3 );
    fPosition[ 3 ] = 1.0f;
    // The scaled position is overwritten with the unexaggerated one, and the factor is reset to 1,
    // so the next stationary exaggeration recomputes it.
    System.arraycopy( fPosition, 0, fScaledPosition, 0, 4 );
    fPropertyChangeSupport.firePropertyChange( POSITION_PNAME, null, null );
    fAltitudeExaggerationFactor = 1.0;
  }
}
