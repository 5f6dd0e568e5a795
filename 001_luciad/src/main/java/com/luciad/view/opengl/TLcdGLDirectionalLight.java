package com.luciad.view.opengl;

/**
 * Represents a directional light source.
 *
 * <p>The properties of a <code>TLcdGLDirectionalLight</code> can be set through
 * the methods of the accompanying {@link TLcdGLDirectionalLightBeanInfo BeanInfo} class.
 * The name of the direction property is returned by the {@link #DIRECTION_PNAME}
 * public static constant string field.
 *
 * <p>A TLcdGLDirectionalLight has all properties of an <code>ALcdGLLight</code>.
 *
 */
public class TLcdGLDirectionalLight extends ALcdGLLight {

  /**
   * PROPERTY:<br>
   * Returns the name of the direction property.
   */
  public static final String DIRECTION_PNAME = "Direction";

  TLcdGLDirectionalLight() {
    super();
  }

  TLcdGLDirectionalLight(TLcdGLLightManager aLightPool) {
    super(aLightPool);
  }

  /**
   * Constructs a directional light.
   */
  public TLcdGLDirectionalLight(LightType aLightType) {
    super(aLightType);
  }

  /**
   * Does nothing for this TLcdGLDirectionalLight.
   * Directional light sources are not affected by altitude exaggeration.
   */
  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor, boolean aIsStationary) {
  }

  /*
   * Get the direction the directional light source is heading at.
   *
   * @return <code>float[]</code> containing the 3 directional cosines
   */
  public float[] getDirection() {
    // The stored position points toward the light, so the heading is its negation. For example,
    // position {0, 0, 1} gives direction {0, 0, -1}.
    return new float[]{-fPosition[0], -fPosition[1], -fPosition[2]};
  }

  /*
   * Set the direction the directional light source is heading at.
   *
   * @param aDirection <code>float[]</code> containing the 3 directional cosines
   */
  public void setDirection(float[] aDirection) {
    fPosition[0] = -aDirection[0];
    fPosition[1] = -aDirection[1];
    fPosition[2] = -aDirection[2];
    // A w of 0 makes OpenGL treat the light as directional, at infinity.
    fPosition[3] = 0;
    // The scaled position stays equal to the position because altitude exaggeration does not apply
    // to this light.
    System.arraycopy(fPosition, 0, fScaledPosition, 0, 4);
    // Null old and new values make the event fire even though only array contents changed.
    fPropertyChangeSupport.firePropertyChange(DIRECTION_PNAME, null, null);
  }
}
