package com.luciad.view.opengl;

import com.luciad.util.ILcdDisposable;
import com.luciad.view.opengl.binding.ILcdGL;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * <p>
 * This abstract class must be used to define OpenGL-specific light source implementations, which can be applied to a 3D
 * rendering scene.
 * </p>
 * <p>
 * A single light source has the position, the spot direction, the ambient, diffuse and specular colors and the
 * attenuation factors as settings. This abstract class provides support for these properties and their property change
 * management, leaving to subclasses the task of implementing {@link #exaggerateAltitudeValues}.
 * </p>
 */
public abstract class ALcdGLLight implements ILcdDisposable {

  // Enumeration of possible LightType's.
  public enum LightType {
    // Light that is stationary, it maintains the same position regardless of the view
    STATIONARY,

    // Light that moves with the view.
    VIEWPOINT
  }

  /**
   * The constant attenuation property name.
   */
  public static final String CONSTANT_ATTENUATION_PNAME = "Constant attenuation";
  /**
   * The specular color property name
   */
  public static final String SPECULAR_COLOR_PNAME = "Specular color";
  /**
   * The diffuse color property name
   */
  public static final String DIFFUSE_COLOR_PNAME = "Diffuse color";
  /**
   * The ambient color property name
   */
  public static final String AMBIENT_COLOR_PNAME = "Ambient color";
  /**
   * The linear attenuation property name
   */
  public static final String LINEAR_ATTENUATION_PNAME = "Linear attenuation";
  /**
   * The quadratic attenuation property name
   */
  public static final String QUADRATIC_ATTENUATION_PNAME = "Quadratic attenuation";
  /**
   * The property name for activating and deactivating this light source
   */
  public static final String ENABLED_PNAME = "Enabled";
  // default values
  /**
   * The default ambient color to be associated with a light source: full black
   */
  protected static final float[] DEFAULT_AMBIENT = { 0f, 0f, 0f, 1f };
  /**
   * The default diffuse color to be associated with the first light source: full white
   */
  protected static final float[] DEFAULT_DIFFUSE_0 = { 1f, 1f, 1f, 1f };
  /**
   * The default diffuse color to be associated with any other light source than the first: full black
   */
  protected static final float[] DEFAULT_DIFFUSE_OTHER = { 0f, 0f, 0f, 1f };
  /**
   * The default specular color to be associated with the first light source: full white
   */
  protected static final float[] DEFAULT_SPECULAR_0 = { 1f, 1f, 1f, 1f };
  /**
   * The default specular color to be associated with any other light source than the first: full black
   */
  protected static final float[] DEFAULT_SPECULAR_OTHER = { 0f, 0f, 0f, 1f };
  /**
   * The default position to be associated with the light source: 0,0,1 with homogeneous coordinate equal to 0. This
   * corresponds to an infinitely far, directional light source.
   */
  protected static final float[] DEFAULT_POSITION = { 0f, 0f, 1f, 0f };
  /**
   * The default spot direction to be associated with the light source: along the (0,0,-1) direction
   */
  protected static final float[] DEFAULT_SPOT_DIRECTION = { 0f, 0f, -1f };
  /**
   * The default spot exponent to be associated with a light source: no focusing
   */
  protected static final float DEFAULT_SPOT_EXPONENT = 0f;
  /**
   * The default spot cutoff to be associated with a light source: omni-directional light source
   */
  protected static final float DEFAULT_SPOT_CUTOFF = 180f;
  /**
   * The default constant attenuation factor for a light source: no attenuation
   */
  protected static final float DEFAULT_CONSTANT_ATTENUATION = 1f;
  /**
   * The default linear attenuation factor for a light source: no attenuation
   */
  protected static final float DEFAULT_LINEAR_ATTENUATION = 0f;
  /**
   * The default quadratic attenuation factor for a light source: no attenuation
   */
  protected static final float DEFAULT_QUADRATIC_ATTENUATION = 0f;
  /**
   * Protected so subclasses can fire their own property changes, which also mark the light as
   * dirty.
   */
  protected PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport( this );
  /**
   * Whether the light source is active. An inactive light source does not contribute to the illumination.
   */
  private boolean enabled = false;
  /**
   * The ambient part of the light source: red, green, blue and alpha, with values ranging from 0f to 1f.
   */
  private float[] ambientRGBA = new float[4];
  /**
   * The diffuse part of the light source: red, green, blue and alpha, with values ranging from 0f to 1f.
   */
  private float[] diffuseRGBA = new float[4];
  /**
   * The specular part of the light source: red, green, blue and alpha, with values ranging from 0f to 1f.
   */
  private float[] specularRGBA = new float[4];
  /**
   * Constant attenuation factor of the light.
   */
  private float constantAttenuation;
  /**
   * Linear attenuation factor of the light, depending upon the distance from this light.
   */
  private float linearAttenuation;
  /**
   * Quadratic attenuation factor of the light, depending upon the square of the distance from this light.
   */
  private float quadraticAttenuation;
  /**
   * The light source position as passed to OpenGL.
   */
  protected float[] fScaledPosition = new float[4];
  /**
   * The light source position in model coordinates.
   */
  protected float[] fPosition = new float[4];
  /**
   * The direction of a spot light as passed to OpenGL.
   */
  protected float[] fScaledSpotDirection = new float[3];
  /**
   * The light source direction in model coordinates.
   *
   * @see #fScaledSpotDirection
   */
  protected float[] fSpotDirection = new float[3];
  /**
   * The cutoff angle of the spot light.
   */
  protected float fSpotCutoff = 180f;
  /**
   * The focusing intensity of the light source.
   */
  protected float fSpotExponent = 0f;
  // The light pool this light belongs to, may be null
  private TLcdGLLightManager lightPool;
  // Dirty flag indicating the light properties have changed and must be re applied
  private boolean dirty = true;
  // The GL light this light was last applied to; all properties are sent again when it changes
  private int glLightIndex = -1;
  /**
   * This value is used by subclasses when they apply altitude exaggeration; 1.0 leaves heights
   * unchanged.
   */
  protected double fAltitudeExaggerationFactor = 1.0;
  // The type of the light
  private LightType lightType = LightType.STATIONARY;

  /**
   * Constructs a new <code>ALcdGLLight</code> without a light pool.
   */
  ALcdGLLight() {
    this( (TLcdGLLightManager) null );
  }

  ALcdGLLight( LightType aLightType ) {
    this( null, aLightType );
  }

  /**
   * Constructs a new <code>ALcdGLLight</code> for the provided light pool.
   */
  ALcdGLLight( TLcdGLLightManager aLightPool ) {
    this( aLightPool, LightType.STATIONARY );
  }

  /**
   * Constructs a new <code>ALcdGLLight</code> for the provided light pool.
   */
  ALcdGLLight( TLcdGLLightManager aLightPool, LightType aLightType ) {
    lightPool = aLightPool;
    // Every light copies the first-light defaults, white diffuse and white specular, rather than
    // the black defaults for other lights.
    System.arraycopy( DEFAULT_AMBIENT, 0, this.ambientRGBA, 0, 4 );
    System.arraycopy( DEFAULT_DIFFUSE_0, 0, this.diffuseRGBA, 0, 4 );
    System.arraycopy( DEFAULT_SPECULAR_0, 0, this.specularRGBA, 0, 4 );
    // The values are copied into per-instance arrays so that changing one light never changes the
    // shared default constants.
    System.arraycopy( DEFAULT_POSITION, 0, this.fPosition, 0, 4 );
    // The scaled copies start equal to the model values, which amounts to no exaggeration.
    System.arraycopy( DEFAULT_POSITION, 0, this.fScaledPosition, 0, 4 );
    System.arraycopy( DEFAULT_SPOT_DIRECTION, 0, this.fSpotDirection, 0, 3 );
    System.arraycopy( DEFAULT_SPOT_DIRECTION, 0, this.fScaledSpotDirection, 0, 3 );
    this.fSpotExponent = DEFAULT_SPOT_EXPONENT;
    this.fSpotCutoff = DEFAULT_SPOT_CUTOFF;
    this.constantAttenuation = DEFAULT_CONSTANT_ATTENUATION;
    this.linearAttenuation = DEFAULT_LINEAR_ATTENUATION;
    this.quadraticAttenuation = DEFAULT_QUADRATIC_ATTENUATION;

    // Set the dirty flag when any of the light properties are changed
    PropertyChangeListener dirtyListener = new PropertyChangeListener() {
      @Override
      public void propertyChange( PropertyChangeEvent evt ) {
        dirty = true;
      }
    };
    addPropertyChangeListener( dirtyListener );
    // The null check runs after the listener is registered, but a null type still makes
    // construction fail.
    if ( aLightType == null ) {
      throw new NullPointerException( "ALcdGLLight.LightType" );
    }
    this.lightType = aLightType;
  }

  public void addPropertyChangeListener( PropertyChangeListener aListener ) {
    fPropertyChangeSupport.addPropertyChangeListener( aListener );
  }

  public void removePropertyChangeListener( PropertyChangeListener aListener ) {
    fPropertyChangeSupport.removePropertyChangeListener( aListener );
  }

  public Color getAmbientColor() {
    // Alpha is dropped here, so the returned colour is always opaque even if a different alpha was
    // stored.
    return new Color( ambientRGBA[0], ambientRGBA[1], ambientRGBA[2] );
  }

  public void setAmbientColor( Color aAmbientColor ) {
    // getRGBComponents writes RGBA into the existing array in place; a null colour throws before
    // any event is fired.
    aAmbientColor.getRGBComponents( this.ambientRGBA );
    fPropertyChangeSupport.firePropertyChange( AMBIENT_COLOR_PNAME, null, null );
  }

  public Color getDiffuseColor() {
    return new Color( diffuseRGBA[0], diffuseRGBA[1], diffuseRGBA[2] );
  }

  public void setDiffuseColor( Color aDiffuseColor ) {
    aDiffuseColor.getRGBComponents( this.diffuseRGBA );
    fPropertyChangeSupport.firePropertyChange( DIFFUSE_COLOR_PNAME, null, null );
  }

  public Color getSpecularColor() {
    return new Color( specularRGBA[0], specularRGBA[1], specularRGBA[2] );
  }

  public void setSpecularColor( Color aSpecularColor ) {
    aSpecularColor.getRGBComponents( this.specularRGBA );
    fPropertyChangeSupport.firePropertyChange( SPECULAR_COLOR_PNAME, null, null );
  }

  public float getConstantAttenuation() {
    return constantAttenuation;
  }

  public void setConstantAttenuation( float aConstantAttenuation ) {
    this.constantAttenuation = aConstantAttenuation;
    fPropertyChangeSupport.firePropertyChange( CONSTANT_ATTENUATION_PNAME, null, null );
  }

  public float getLinearAttenuation() {
    return linearAttenuation;
  }

  public void setLinearAttenuation( float aLinearAttenuation ) {
    this.linearAttenuation = aLinearAttenuation;
    fPropertyChangeSupport.firePropertyChange( LINEAR_ATTENUATION_PNAME, null, null );
  }

  public float getQuadraticAttenuation() {
    return quadraticAttenuation;
  }

  public void setQuadraticAttenuation( float aQuadraticAttenuation ) {
    this.quadraticAttenuation = aQuadraticAttenuation;
    fPropertyChangeSupport.firePropertyChange( QUADRATIC_ATTENUATION_PNAME, null, null );
  }

  public boolean getEnabled() {
    return enabled;
  }

  public void setEnabled( boolean aEnabled ) {
    this.enabled = aEnabled;
    fPropertyChangeSupport.firePropertyChange( ENABLED_PNAME, null, null );
  }

  /**
   * Applies all the light properties to the given OpenGL light.
   * 
   * @param aView               View to apply the light on
   * @param aGLLightIndex Index of GL light source, see GL_LIGHTi, where i = [0, GL_MAX_LIGHTS]
   */
  void applyLight( ILcdGLView aView, int aGLLightIndex ) {

    // An index outside GL_LIGHT0 up to GL_LIGHT0 plus the maximum light count is ignored silently,
    // and the dirty flag stays set.
    if ( !isGLLightIndexValid( aView, aGLLightIndex ) ) {
      return;
    }

    ILcdGL gl = aView.getGLDrawable().getGL();
    if ( aGLLightIndex != glLightIndex ) {
      dirty = true;
      glLightIndex = aGLLightIndex;
    }

    // Stationary lights get their geometric properties re-applied on every call.
    if ( ( dirty || getLightType() == LightType.STATIONARY ) ) {

      // GL_POSITION
      gl.glLightfv( aGLLightIndex, 4611, fScaledPosition );

      // GL_SPOT_DIRECTION
      gl.glLightfv( aGLLightIndex, 4612, fScaledSpotDirection );
    }

    // The other properties are only applied when they have changed.
    if ( dirty ) {

      if ( enabled ) {
        gl.glEnable( aGLLightIndex );
      } else {
        gl.glDisable( aGLLightIndex );
      }

      // GL_CONSTANT_ATTENUATION
      gl.glLightf( aGLLightIndex, 4615, constantAttenuation );

      // GL_LINEAR_ATTENUATION
      gl.glLightf( aGLLightIndex, 4616, linearAttenuation );

      // GL_QUADRATIC_ATTENUATION
      gl.glLightf( aGLLightIndex, 4617, quadraticAttenuation );

      gl.glLightfv( aGLLightIndex, ILcdGL.GL_AMBIENT, ambientRGBA );

      gl.glLightfv( aGLLightIndex, ILcdGL.GL_DIFFUSE, diffuseRGBA );

      gl.glLightfv( aGLLightIndex, ILcdGL.GL_SPECULAR, specularRGBA );

      // GL_SPOT_CUTOFF
      gl.glLightf( aGLLightIndex, 4614, fSpotCutoff );

      // GL_SPOT_EXPONENT
      gl.glLightf( aGLLightIndex, 4613, fSpotExponent );

      // The flag is cleared only after every property has been sent; any later property event sets
      // it again through the listener.
      dirty = false;
    }
  }

  private boolean isGLLightIndexValid( ILcdGLView aView, int aLightIndex ) {
    ILcdGL gl = aView.getGLDrawable().getGL();
    int[] max_lights = new int[1];
    // GL_MAX_LIGHTS
    gl.glGetIntegerv( 3377, max_lights );
    // 16384 is GL_LIGHT0
    return ( aLightIndex >= 16384 && aLightIndex < 16384 + max_lights[0] );
  }

  /**
   * Removes this light from its light pool.
   *
   * @deprecated
   */
  @Deprecated
  public synchronized void dispose() {
    if ( lightPool != null ) {
      // lightPool is cleared afterwards, so repeated dispose calls, including the one from
      // finalize, remove the light only once.
      lightPool.removeLight( this );
      lightPool = null;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    dispose();
  }

  /**
   * Applies the given altitude exaggeration to this light.
   */
  public abstract void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aExaggerator, double aFactor, boolean aEnhance );

  /**
   * Sets the type of the light.
   * <p/>
   * The default is {@link LightType#STATIONARY}.
   */
  public void setLightType( LightType aLightType ) {
    // Changing the type does not fire an event and does not set the dirty flag; null is not
    // rejected here, unlike in the constructor.
    this.lightType = aLightType;
  }

  /**
   * Returns the type of the light.
   *
   * @return the type of the light.
   */
  public LightType getLightType() {
    return this.lightType;
  }
}
