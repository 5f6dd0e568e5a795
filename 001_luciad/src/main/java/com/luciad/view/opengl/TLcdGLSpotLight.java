package com.luciad.view.opengl;

import com.luciad.shape.shape3D.TLcdXYZPoint;

/**
 * Represents an OpenGL spot light. These lights emit light in one direction in within a cone-shaped area only.<br>
 * The direction is expressed as x,y,z coordinates and corresponds to a vector with origin <i>Position</i> that
 * describes the central direction of the cone of light. Consequently,
 * it must be normalized. <i>Spot cutoff</i> represents the maximum spread angle of a light source in degrees,
 * <i>Spot exponent</i> specifies the intensity distribution of the light within the spotlight cone.
 */
public class TLcdGLSpotLight extends TLcdGLPositionalLight {

  /**The name of the direction property*/
  public static final String DIRECTION_PNAME = "Direction";
  /**The name of the spot cutoff property*/
  public static final String SPOT_CUTOFF_PNAME = "Spot cutoff";
  /**The name of the spot exponent property*/
  public static final String SPOT_EXPONENT_PNAME = "Spot exponent";

  /**
   * Default constructor.
   */
  TLcdGLSpotLight() {
  }

  TLcdGLSpotLight( TLcdGLLightManager aLightPool ) {
    super( aLightPool );
  }

  /**
   * Constructs a TLcdGLSpotLight for a specific OpenGL light.
   * @param aLightType the OpenGL light to use, see {@link com.luciad.view.opengl.ALcdGLLight.LightType}
   */
  public TLcdGLSpotLight( LightType aLightType ) {
    super( aLightType );
  }

  /**
   * Returns the spot cutoff angle.
   * @return the spot cutoff angle in degrees
   */
  public float getSpotCutoff() {
    return fSpotCutoff;
  }

  /**
   * Sets the spot cutoff angle.
   * The cutoff angle is clamped between 0 and 90 degrees.
   * Accepts 180 to switch off spot effect.
   * @param aSpotCutoff the spot cutoff angle in degrees
   */
  public void setSpotCutoff( float aSpotCutoff ) {
    // 180 is the only value allowed outside 0 to 90; for example, 120 is clamped to 90 and -5 is
    // clamped to 0.
    if ( aSpotCutoff == 180.0f ) {
      fSpotCutoff = aSpotCutoff;
    } else {
      fSpotCutoff = Math.max( 0, Math.min( 90, aSpotCutoff ) );
    }
    fPropertyChangeSupport.firePropertyChange( SPOT_CUTOFF_PNAME, null, null );
  }

  /**
   * Returns the spot exponent.
   * @return the spot exponent
   */
  public float getSpotExponent() {
    return fSpotExponent;
  }

  /**
   * Sets the spot exponent.
   * The exponent is clamped between 0 and 128.
   * @param aSpotExponent the spot exponent
   */
  public void setSpotExponent( float aSpotExponent ) {
    // For example, 200 becomes 128 and -3 becomes 0. NaN is not a number between the bounds, so it
    // is not clamped to a finite value.
    fSpotExponent = Math.max( Math.min( 128.0f, aSpotExponent ), 0 );
    fPropertyChangeSupport.firePropertyChange( SPOT_EXPONENT_PNAME, null, null );
  }

  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor, boolean aIsStationary ) {
    // The superclass call may already have set fAltitudeExaggerationFactor to the new factor, so
    // the previous factor is kept for the check below.
    double previousFactor = fAltitudeExaggerationFactor;
    super.exaggerateAltitudeValues( aAltitudeExaggerator, aAltitudeExaggerationFactor, aIsStationary );
    if ( aIsStationary ) {
      if ( aAltitudeExaggerationFactor != previousFactor ) {
        fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;
        // The direction is exaggerated as a point with the same exaggerator that is used for the
        // position.
        TLcdXYZPoint unscaled = new TLcdXYZPoint( fSpotDirection[ 0 ], fSpotDirection[ 1 ], fSpotDirection[ 2 ] );
        TLcdXYZPoint scaled = new TLcdXYZPoint();
        aAltitudeExaggerator.exaggerateAltitude( unscaled, scaled, aAltitudeExaggerationFactor );
        fScaledSpotDirection[ 0 ] = (float) scaled.getX();
        fScaledSpotDirection[ 1 ] = (float) scaled.getY();
        fScaledSpotDirection[ 2 ] = (float) scaled.getZ();
      }
    } else {
      fAltitudeExaggerationFactor = 1.0;
      System.arraycopy( fSpotDirection, 0, fScaledSpotDirection, 0, 3 );
    }
  }

  /**
   * Sets the central direction of the spotlight beam.
   * @param aDirection the direction, must be normalized
   */
  public void setDirection( float[] aDirection ) {
    // Only the first three entries are read. The scaled direction is set directly, and the factor
    // is reset to 1, so a later stationary call rescales it.
    System.arraycopy( aDirection, 0, fSpotDirection, 0, 3 );
    System.arraycopy( aDirection, 0, fScaledSpotDirection, 0, 3 );
    fAltitudeExaggerationFactor = 1.0;
    fPropertyChangeSupport.firePropertyChange( DIRECTION_PNAME, null, null );
  }

  /**
   * Returns the central direction of the spotlight beam.
   * @return the central direction
   */
  public float[] getDirection() {
    // A copy is returned so that callers cannot change the stored direction.
    float[] rv = new float[3];
    System.arraycopy( fSpotDirection, 0, rv, 0, 3 );
    return rv;
  }
}
