package com.luciad.view.opengl.painter;

import com.luciad.gui.ILcdIcon;
import com.luciad.gui.ILcdObjectIconProvider;
import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.ILcdCache;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.style.ILcdGLTextureFactory;
import com.luciad.view.opengl.style.TLcdGL2DTextureStyle;
import com.luciad.view.opengl.style.TLcdGLAlphaTestStyle;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashSet;
import java.util.Iterator;

import org.hiranabe.vecmath.Vector3d;

/**
 * Implementation of the ILcdGLPainter interface that paints a given object using an icon associated with it
 * by using a given ILcdObjectIconProvider. This painter also considers whether or not the object has been
 * selected by using the given ILcdObjectIconProvider for selection.
 */
public class TLcdGLIconPainter implements ILcdGLPainter {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLIconPainter.class.getName() );

  private float horizontalIconOffset = 0;
  private float verticalIconOffset = 0;

  private float[] heightLineColorComponents;
  private float sizeFactor;
  private IconPosition iconPosition;
  private IconScalingMode iconScalingMode;

  private boolean drawHeightLine;

  private TLcdGLTextureObject.MinificationFilter minificationFilter;
  private TLcdGLTextureObject.MagnificationFilter magnificationFilter;
  private boolean buildMipMaps;

  private ILcdObjectIconProvider iconProvider;
  private ILcdObjectIconProvider selectionIconProvider;
  private TLcdGL2DTextureStyle textureStyle;
  private boolean transparencyEnabled;
  private TLcdGLAlphaTestStyle alphaTestStyle;
  private boolean antiAliasing;
  private IconTextureFactory textureFactory;

  /**
   * Creates a new instance of the painter
   */
  public TLcdGLIconPainter() {
    // Property support
    fPropertyChangeSupport = new PropertyChangeSupport( this );

    heightLineColorComponents = Color.white.getRGBColorComponents( null );
    sizeFactor = 1.0f;
    iconPosition = IconPosition.CENTER;
    iconScalingMode = IconScalingMode.WORLD;

    magnificationFilter = TLcdGLTextureObject.MagnificationFilter.LINEAR;
    minificationFilter = TLcdGLTextureObject.MinificationFilter.LINEAR;
    buildMipMaps = false;

    drawHeightLine = true;

    textureFactory = new IconTextureFactory();
    textureStyle = new TLcdGL2DTextureStyle();
    textureStyle.setTextureFactory( textureFactory );

    alphaTestStyle = new TLcdGLAlphaTestStyle();
    alphaTestStyle.setAlphaTest( TLcdGLAlphaTestStyle.AlphaTest.GEQUAL );
    // Fragments with alpha of at least 1/255 pass the test, so only fully transparent pixels are
    // discarded.
    alphaTestStyle.setReferenceAlpha( 1.0f / 255.0f ); // only ignore fully transparent fragments

    transparencyEnabled = true;

    // Anti-aliasing for the icons
    antiAliasing = true;
  }
  
  // Properties

  private PropertyChangeSupport fPropertyChangeSupport;

  @Override
  public void addPropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
    fPropertyChangeSupport.addPropertyChangeListener( aPropertyChangeListener );
  }

  @Override
  public void removePropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
    fPropertyChangeSupport.removePropertyChangeListener( aPropertyChangeListener );
  }

  /**
   * Returns the color of the line that connects the icon with the ground.
   * @return the color of the line
   */
  public Color getHeightLineColor() {
    return new Color( heightLineColorComponents[ 0 ], heightLineColorComponents[ 1 ], heightLineColorComponents[ 2 ] );
  }

  /**
   * Sets the color of the line that connects the icon with the ground
   * @param aHeightLineColor the color of the line
   */
  public void setHeightLineColor( Color aHeightLineColor ) {
    aHeightLineColor.getRGBColorComponents( heightLineColorComponents );
    // Null is passed as both old and new value, so PropertyChangeSupport always notifies
    // listeners, even when the value has not changed.
    fPropertyChangeSupport.firePropertyChange( "heightLineColor", null, null );
  }

  /**
   * Returns the icon size factor, which is a factor with which the icon is multiplied before it is drawn
   * @return the factor
   */
  public float getSizeFactor() {
    return sizeFactor;
  }

  /**
   * Sets the icon size factor. The icon size factor is the factor with which the icon is multiplied before
   * it is drawn.
   * @param aSizeFactor a factor
   */
  public void setSizeFactor( float aSizeFactor ) {
    sizeFactor = aSizeFactor;
    fPropertyChangeSupport.firePropertyChange( "sizeFactor", null, null );
  }

  /**
   * Returns the icon position for icons.
   * @return the icon position
   */
  public IconPosition getIconPosition() {
    return iconPosition;
  }

  /**
   * Sets the icon position. This determines where the icons are placed with respect to the point
   * of the object given to
   * {@link #paint(com.luciad.view.opengl.binding.ILcdGLDrawable, Object, ILcdGLPaintMode, ILcdGLContext)}
   * @param aIconPosition the position of the icon
   */
  public void setIconPosition( IconPosition aIconPosition ) {
    iconPosition = aIconPosition;
    fPropertyChangeSupport.firePropertyChange( "iconPosition", null, null );
  }

  /**
   * Returns the way icons are scaled in the view
   * @return the way icons are scaled to the view
   */
  public IconScalingMode getIconScalingMode() {
    return iconScalingMode;
  }

  /**
   * Sets the way icons are scaled in the view
   * @param aIconScalingMode the way icons are scaled in the view
   */
  public void setIconScalingMode( IconScalingMode aIconScalingMode ) {
    iconScalingMode = aIconScalingMode;
    fPropertyChangeSupport.firePropertyChange( "scalingMode", null, null );
  }

  /**
   * Gets the horizontal offset to apply to the icon.
   *
   * @return the horizontal offset as a fraction of the icon's width.
   */
  public float getHorizontalIconOffset() {
    return horizontalIconOffset;
  }

  /**
   * Sets the horizontal offset to apply to the icon.
   *
   * @param aHorizontalIconOffset the horizontal offset as a fraction of the icon's width.
   */
  public void setHorizontalIconOffset( float aHorizontalIconOffset ) {
    // Unlike most setters, this one fires no property change.
    horizontalIconOffset = aHorizontalIconOffset;
  }

  /**
   * Gets the vertical offset to apply to the icon.
   *
   * @return the vertical offset as a fraction of the icon's height.
   */
  public float getVerticalIconOffset() {
    return verticalIconOffset;
  }

  /**
   * Sets the vertical offset to apply to the icon.
   *
   * @param aVerticalIconOffset the vertical offset as a fraction of the icon's height.
   */
  public void setVerticalIconOffset( float aVerticalIconOffset ) {
    verticalIconOffset = aVerticalIconOffset;
  }

  /**
   * Returns the current ILcdObjectIconProvider
   *
   * @return the ILcdObjectIconProvider
   * @see #setIconProvider(ILcdObjectIconProvider)
   */
  public ILcdObjectIconProvider getIconProvider() {
    return iconProvider;
  }

  /**
   * Sets the ILcdObjectIconProvider that associates an icon with the given objects
   *
   * @param aIconProvider the given ILcdObjectIconProvider
   */
  public void setIconProvider( ILcdObjectIconProvider aIconProvider ) {
    if( iconProvider != aIconProvider ) {
      ILcdObjectIconProvider oldIconProvider = iconProvider;
      iconProvider = aIconProvider;
      fPropertyChangeSupport.firePropertyChange( "iconProvider", oldIconProvider, iconProvider );
    }
  }

  /**
   * Returns the ILcdObjectIconProvider that associates a selected icon with the given objects.
   * If set to null, the icon will be retrieved by the ILcdObjectIconProvider provided to setIconProvider.
   *
   * @return the ILcdObjectIconProvider
   * @see #setSelectionIconProvider(ILcdObjectIconProvider)
   */
  public ILcdObjectIconProvider getSelectionIconProvider() {
    return selectionIconProvider;
  }

  /**
   * Sets the ILcdObjectIconProvider that associates a selected icon with the given objects.
   *
   * @param aSelectionIconProvider the given ILcdObjectIconProvider
   */
  public void setSelectionIconProvider( ILcdObjectIconProvider aSelectionIconProvider ) {
    if( selectionIconProvider != aSelectionIconProvider ) {
      ILcdObjectIconProvider oldSelectionIconProvider = selectionIconProvider;
      selectionIconProvider = aSelectionIconProvider;
      fPropertyChangeSupport.firePropertyChange( "selectionIconProvider", oldSelectionIconProvider, selectionIconProvider );
    }
  }

  /**
   * Returns the magnification filter for the texture
   * @return the magnification filter
   */
  public TLcdGLTextureObject.MagnificationFilter getMagnificationFilter() {
    return magnificationFilter;
  }

  /**
   * Sets the magnification filter for the texture
   * @param aMagnificationFilter the magnification filter to set
   */
  public void setMagnificationFilter( TLcdGLTextureObject.MagnificationFilter aMagnificationFilter ) {
    magnificationFilter = aMagnificationFilter;
    fPropertyChangeSupport.firePropertyChange( "magnificationFilter", null, null );
  }

  /**
   * Returns the minification filter for the texture
   * @return the minification filter
   */
  public TLcdGLTextureObject.MinificationFilter getMinificationFilter() {
    return minificationFilter;
  }

  /**
   * Sets the minification filter for the texture
   * @param aMinificationFilter the minification filter to set
   */
  public void setMinificationFilter( TLcdGLTextureObject.MinificationFilter aMinificationFilter ) {
    minificationFilter = aMinificationFilter;
    fPropertyChangeSupport.firePropertyChange( "minificationFilter", null, null );
  }

  /**
   * Indicates whether a line should be drawn from the point to the ground
   * @return true if a line is drawn, false otherwise
   */
  public boolean isDrawHeightLine() {
    return drawHeightLine;
  }

  /**
   * Indicates whether a line should be drawn from the point to the ground.
   * @param aDrawHeightLine true if the line should be drawn, false otherwise
   */
  public void setDrawHeightLine( boolean aDrawHeightLine ) {
    drawHeightLine = aDrawHeightLine;
    fPropertyChangeSupport.firePropertyChange( "drawHeightLine", null, null );
  }

  /**
   * Indicates whether multiple levels of detail must be generated when a texture is created
   * @return true if multiple levels of detail must be generated when a texture is created, false otherwise
   */
  public boolean isBuildMipMaps() {
    return buildMipMaps;
  }

  /**
   * Sets whether multiple levels of detail must be generated when a texture is created
   * @param aBuildMipMaps whether mipmaps must be built
   */
  public void setBuildMipMaps( boolean aBuildMipMaps ) {
    buildMipMaps = aBuildMipMaps;
    fPropertyChangeSupport.firePropertyChange( "buildMipMaps", null, null );
  }

  /**
   * Indicates whether this painter allows transparent rendering of the icons.
   * @return true when transparent rendering is enabled, false otherwise
   */
  public boolean isTransparencyEnabled() {
    return transparencyEnabled;
  }

  /**
   * Returns the currently used alpha test when rendering transparent pixels. Only used when transparency has been enabled.
   * @return the alpha test used when rendering. By default, this is {@link com.luciad.view.opengl.style.TLcdGLAlphaTestStyle.AlphaTest#GEQUAL}
   */
  public TLcdGLAlphaTestStyle.AlphaTest getAlphaTest() {
    return alphaTestStyle.getAlphaTest();
  }

  /**
   * Returns the currently used reference alpha when rendering transparent pixels. Only used when transparency has been enabled.
   * @return the reference alpha used when rendering. By default, this is 1/255.
   */
  public float getReferenceAlpha() {
    return alphaTestStyle.getReferenceAlpha();
  }

  /**
   * Sets the desired alpha test when rendering transparent pixels. Only used when transparency has been enabled.
   * @param aAlphaTest the alpha test used when rendering. By default, this is {@link com.luciad.view.opengl.style.TLcdGLAlphaTestStyle.AlphaTest#GEQUAL}
   */
  public void setAlphaTest( TLcdGLAlphaTestStyle.AlphaTest aAlphaTest ) {
    alphaTestStyle.setAlphaTest( aAlphaTest );
  }

  /**
   * Sets the desired reference alpha when rendering transparent pixels. Only used when transparency has been enabled.
   * @param aReferenceAlpha the reference alpha used when rendering. By default, this is 1/255.
   */
  public void setReferenceAlpha( float aReferenceAlpha ) {
    alphaTestStyle.setReferenceAlpha( aReferenceAlpha );
  }

  /**
   * Allows transparent rendering of the icons. If enabled, an alpha test is applied to reject
   * invisible pixels and blending is enabled. If disabled, all icon pixels will be rendered, opaque or not.
   * By default, this is set to <code>true</code>.
   * @param aFlag true to enable transparent rendering, false otherwise
   */
  public void setTransparencyEnabled( boolean aFlag ) {
    // No property change is fired here; the value is read again on every paint.
    transparencyEnabled = aFlag;
  }

  /**
   * Returns the current anti-aliasing setting.
   * @return <code>true</code> if anti-aliasing is enabled for rendering the icons.
   */
  public boolean isAntiAliasing() {
    return antiAliasing;
  }

  /**
   * Allows to apply anti-aliasing to the rendering of the icons. If enabled, anti-aliasing is applied when
   * the icons need to be converted to textures. Otherwise no anti-aliasing is applied. By default, this is set
   * to <code>true</code>.
   * @param aAntiAliasing <code>true</code> to enable anti-aliasing for the rendering of the icons.
   */
  public void setAntiAliasing( boolean aAntiAliasing ) {
    antiAliasing = aAntiAliasing;
  }

  // Painting
  @Override
  public void anchorPointSFCT( ILcdGLDrawable aGraphics, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditablePoint aPointSFCT ) throws TLcdNoBoundsException {
    try {
      ILcdPoint point = null;
      if( aObject instanceof ILcdPoint ) {
        point = (ILcdPoint) aObject;
      } else if( aObject instanceof ILcdShape ) {
        point = ( (ILcdShape) aObject ).getFocusPoint();
      } else {
        sLogger.error( "Can only paint ILcdPoint or ILcdShape instances" );
      }

      // If aObject is neither a point nor a shape, point is still null at this point and is passed
      // on as it is.
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( point, worldPoint );
      aContext.getAltitudeExaggerator().exaggerateAltitude( worldPoint, aPointSFCT, aContext.getView().getCamera().getAltitudeExaggerationFactor() );
    } catch( TLcdOutOfBoundsException e ) {
      TLcdNoBoundsException nbe = new TLcdNoBoundsException( e.getMessage() );
      nbe.initCause( e );
      throw nbe;
    }
  }

  @Override
  public void boundsSFCT( ILcdGLDrawable aGraphics, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditableBounds aBoundsSFCT ) throws TLcdNoBoundsException {
    try {
      ILcdPoint p = null;

      // Compute the bounds
      if( aObject instanceof ILcdPoint ) {
        p = (ILcdPoint) aObject;
      } else if( aObject instanceof ILcdShape ) {
        p = ( (ILcdShape) aObject ).getFocusPoint();
      } else {
        sLogger.error( "Can only paint ILcdPoint or ILcdShape instances" );
      }

      // The bounds span from the ground projection, with z set to 0, up to the exaggerated point
      // itself, so they also contain the height line.
      modelPoint.move3D( p.getX(), p.getY(), 0.0 );
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( modelPoint, worldPoint );
      aContext.getAltitudeExaggerator().exaggerateAltitude( worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor() );
      aBoundsSFCT.move3D( worldPoint.getX(), worldPoint.getY(), worldPoint.getZ() );

      modelPoint.move3D( p.getX(), p.getY(), p.getZ() );
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( modelPoint, worldPoint );
      aContext.getAltitudeExaggerator().exaggerateAltitude( worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor() );
      aBoundsSFCT.setToIncludePoint3D( worldPoint );
    } catch( TLcdOutOfBoundsException e ) {
      // Points outside the transformation's domain, and objects the transformation cannot cast,
      // are reported as having no bounds.
      throw new TLcdNoBoundsException();
    } catch( ClassCastException e ) {
      sLogger.trace( "Exception", e );
      throw new TLcdNoBoundsException();
    }
  }

  // Temporary coordinates
  private TLcdXYZPoint cameraEyePoint = new TLcdXYZPoint();
  private TLcdXYZPoint modelPoint = new TLcdXYZPoint();
  private TLcdXYZPoint worldPoint = new TLcdXYZPoint();
  private TLcdXYZPoint eyeSpacePoint = new TLcdXYZPoint();

  @Override
  public void paint( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    // Get the ILcdPoint to paint
    ILcdPoint p;
    // Objects that are neither points nor shapes are skipped without a message, whereas
    // anchorPointSFCT and boundsSFCT log an error for them.
    if( aObject instanceof ILcdPoint ) {
      p = (ILcdPoint) aObject;
    } else if( aObject instanceof ILcdShape ) {
      p = ( (ILcdShape) aObject ).getFocusPoint();
    } else {
      return;
    }

    // This is a copy of the eye point taken once per paint call, so that every relative shift
    // below uses the same origin.
    cameraEyePoint.move3D( aContext.getView().getCamera().getEyePoint() );

    // Embed the drawing into the eye transformation
    aGLDrawable.getGL().glPushMatrix();
    TLinGLCameraUtil.applyCameraRelativeToOrigin( aContext.getView(), cameraEyePoint );

    // Calculate world point from point model coordinates
    modelPoint.move3D( p.getX(), p.getY(), p.getZ() );
    try {
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( modelPoint, worldPoint );
    } catch( TLcdOutOfBoundsException e ) {
      // The camera matrix was pushed before this transformation, so it has to be popped before
      // returning. Nothing is drawn for points outside the model-to-world domain.
      aGLDrawable.getGL().glPopMatrix();
      return;
    }
    aContext.getAltitudeExaggerator().exaggerateAltitude( worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor() );

    // Make sure we use the relative transformations here
    worldPoint.translate3D( -cameraEyePoint.getX(), -cameraEyePoint.getY(), -cameraEyePoint.getZ() );

    // Save all OpenGL attributes (all attribute bits)
    ILcdGL gl = aGLDrawable.getGL();
    // 1048575 sets every attribute bit, so all state changed below, including the height line
    // colour and the blending and texturing set up in paintIconAt, is undone by the matching
    // glPopAttrib.
    gl.glPushAttrib( 1048575 );

    // Paint a line from the icon down to the ground if desired
    double x = worldPoint.getX();
    double y = worldPoint.getY();
    double z = worldPoint.getZ();
    if( drawHeightLine ) {
      // Calculate the ground point in world coordinates
      modelPoint.move3D( p.getX(), p.getY(), 0 );
      try {
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( modelPoint, eyeSpacePoint );
      } catch( TLcdOutOfBoundsException e ) {
        // glPushAttrib has already run, so the attributes are popped along with the outer matrix.
        gl.glPopAttrib();
        aGLDrawable.getGL().glPopMatrix();
        return;
      }
      
      // Make sure we use the relative transformation here
      eyeSpacePoint.translate3D( -cameraEyePoint.getX(), -cameraEyePoint.getY(), -cameraEyePoint.getZ() );
      
      // Render a line from the icon to the ground point
      gl.glNormal3f( 0.0f, 0.0f, 1.0f );
      gl.glColor3fv( heightLineColorComponents );
      gl.glBegin( ILcdGL.GL_LINES );
      gl.glVertex3d( x, y, z );
      gl.glVertex3d( eyeSpacePoint.getX(), eyeSpacePoint.getY(), eyeSpacePoint.getZ() );
      gl.glEnd();
    }

    // Make sure we can remove the translation
    gl.glPushMatrix();
    // The quad in drawIconQuad is built around the origin, so this translation puts it at the
    // icon's eye-relative position.
    gl.glTranslated( x, y, z );
    
    // restore absolute transformation
    worldPoint.translate3D( cameraEyePoint.getX(), cameraEyePoint.getY(), cameraEyePoint.getZ() );

    // Paint the icon
    paintIconAt( aGLDrawable, gl, aObject, worldPoint, aMode, aContext.getView().getCamera(), aContext );

    // Restore the previous transformation and attributes
    gl.glPopMatrix();
    gl.glPopAttrib();
    aGLDrawable.getGL().glPopMatrix();
  }

  /**
   * Paints the icon of the object at the specified location. The width and height of the icons is
   * scaled to account for the relative size of the pixels in world space.
   * <p/>
   * Properly handle icons with a height and/or width that is not a power of 2.
   *
   * @param aGLDrawable the OpenGL drawing surface
   * @param aGL         the OGL wrapper
   * @param aObject     the object whose icon needs to be drawn
   * @param aWorldPoint the location where to paint the icon
   * @param aMode       the paint mode
   * @param aCamera     the camera of the GL view
   * @param aGLContext  the OpenGL context
   */
  private void paintIconAt( ILcdGLDrawable aGLDrawable, ILcdGL aGL, Object aObject, final ILcdPoint aWorldPoint, final ILcdGLPaintMode aMode, final ILcdGLCamera aCamera, final ILcdGLContext aGLContext ) {
    int nbLevels = 0;
    ILcdObjectIconProvider iconProvider = null;
    // The selection provider is used only for selected objects and only when one is set; otherwise
    // the regular provider is used even for selected objects.
    if( aMode.isPaintAsSelected() && selectionIconProvider != null ) {
      nbLevels = 1;
      iconProvider = selectionIconProvider;
    } else if( this.iconProvider != null ) {
      nbLevels = 1;
      iconProvider = this.iconProvider;
    }

    // This throws when neither provider is available. Because of that, the nbLevels check below
    // can never return.
    if( iconProvider == null ) {
      throw new NullPointerException( "Icon provider" );
    }

    if( nbLevels == 0 ) {
      return;
    }

    final ILcdIcon icon = iconProvider.getIcon( aObject );

    // A provider must return an icon for every painted object; a null icon is reported as an error
    // instead of being skipped.
    if( icon == null ) {
      throw new NullPointerException( "Icon for object " + aObject + " is null." );
    }
    double iconSize = getIconSize( aGLDrawable, aObject, aMode, aGLContext, aWorldPoint, icon, iconScalingMode );

    // Use the camera up and right vectors to uniformly scale the icon
    aCamera.getWindowUp( windowUp );
    windowUp.scale( iconSize );
    aCamera.getWindowRight( windowRight );
    windowRight.scale( iconSize );
    // The right vector is stretched by the aspect ratio, so the quad's height follows iconSize.
    // For example, a 32x16 icon gives a ratio of 2, so the quad is twice as wide as it is tall. A
    // zero icon height makes the ratio infinite or NaN.
    float ratio = (float) icon.getIconWidth() / (float) icon.getIconHeight();
    windowRight.scale( ratio );

    // Update the textures if necessary.
    updateIconTextures( aGLContext );

    // OpenGL state setup.
    textureStyle.setUp( aGLDrawable, icon, aMode, null, aGLContext );
    boolean transparencyEnabled = isTransparencyEnabled();
    if( transparencyEnabled ) {
      alphaTestStyle.setUp( aGLDrawable, icon, aMode, null, aGLContext );
      aGL.glEnable( ILcdGL.GL_BLEND );
    }

    // The alpha test and blending are only set up when transparency is enabled; otherwise every
    // texel, including fully transparent ones, is drawn as opaque.
    drawIconQuad( aGL, windowUp, windowRight, iconPosition, horizontalIconOffset, verticalIconOffset );

    // OpenGL cleanup.
    if( transparencyEnabled ) {
      alphaTestStyle.cleanUp( aGLDrawable, icon, aMode, null, aGLContext );
      aGL.glDisable( ILcdGL.GL_BLEND );
    }
    textureStyle.cleanUp( aGLDrawable, icon, aMode, null, aGLContext );
  }

  /**
   * Updates all the outdated icon textures, which exist in the GL View's cache.
   *
   * @param aGLContext the OpenGL context
   */
  private void updateIconTextures( final ILcdGLContext aGLContext ) {
    // Only icons that already have a cached texture are redrawn. Icons without one get a texture
    // later, through the factory, when they are first used.
    ILcdCache textureCache = aGLContext.getCache( textureStyle );
    for( Iterator it = iconsToUpdate.iterator(); it.hasNext(); ) {
      ILcdIcon iconToUpdate = (ILcdIcon) it.next();
      TLcdGLTextureObject cachedTexture = (TLcdGLTextureObject) textureCache.getCachedObject( iconToUpdate );
      if( cachedTexture != null ) {
        BufferedImage image = new BufferedImage( iconToUpdate.getIconWidth(), iconToUpdate.getIconHeight(), BufferedImage.TYPE_INT_ARGB );
        Graphics g = image.getGraphics();
        if( isAntiAliasing() && g instanceof Graphics2D ) {
          ( (Graphics2D) g ).setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        }
        iconToUpdate.paintIcon( null, g, 0, 0 );
        g.dispose();

        Image scaledImage = TLcdGLAWTTextureTool.scaleToPowerOf2( image );
        cachedTexture.setTexture( scaledImage, minificationFilter, magnificationFilter );
      }
    }
    // The whole set is cleared, including icons that had no cached texture.
    iconsToUpdate.clear();
  }

  /**
   * Calculates the size of the icon at the given point in world space.
   *
   * @param aGLDrawable    the drawable to draw to
   * @param aObject        the object for which the icon size is needed.
   * @param aMode          the paint mode
   * @param aContext       the OpenGL context
   * @param aWorldPoint    the world point at which the icon is to be drawn
   * @param aIcon          the icon to draw
   * @param aScalingMode   the icon scaling mode
   * @return the size of the icon in world coordinates
   */
  protected double getIconSize( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcdPoint aWorldPoint,
                                final ILcdIcon aIcon, IconScalingMode aScalingMode ) {
    double iconSize;
    // In WORLD mode the size is the size factor itself, in world units, whatever the distance from
    // the camera.
    if( aScalingMode == IconScalingMode.WORLD ) {
      iconSize = sizeFactor;
    } else {
      ILcdGLCamera camera = aContext.getView().getCamera();
      camera.getViewXYZWorldTransformation().worldPointToEyeSFCT( aWorldPoint, eyeSpacePoint );
      double depth = eyeSpacePoint.getZ();
      double fov = camera.getFov();
      double h = aIcon.getIconHeight();
      // This is the world-space height covered by the field of view at the icon's depth. Dividing
      // by the drawable height in pixels gives world units per pixel, and multiplying by the
      // icon's pixel height gives its size. For example, with a depth of 100, fov giving
      // 2 * tan(fov / 2) = 1, a drawable 500 pixels high and a 20 pixel icon, the size is 4.
      double fov_height_at_point = Math.abs( 2 * depth * Math.tan( Math.toRadians( fov / 2 ) ) );
      iconSize = fov_height_at_point * h / aGLDrawable.getSize().getHeight();
      iconSize *= sizeFactor;
    }
    return iconSize;
  }

  final private Vector3d windowUp = new Vector3d();
  final private Vector3d windowRight = new Vector3d();

  /**
   * Draw the icon using a small quad. The position is adjusted to respect the chosen icon position.
   *
   * @param gl                       the OpenGL wrapper
   * @param aUp                      the "up" camera window vector, scaled to the icon size
   * @param aRight                   the "right" camera window vector, scaled with the same factor as the "up" vector
   *                                 and properly corrected to account for the ratio of the icon
   * @param aIconPosition            the icon position at which the icon will be rendered
   * @param aHorizontalIconOffset the horizontal icon offset, as a fraction of the icon's size
   * @param aVerticalIconOffset   the vertical icon offset, as a fraction of the icon's size
   */
  private static void drawIconQuad( ILcdGL gl, Vector3d aUp, Vector3d aRight, IconPosition aIconPosition, float aHorizontalIconOffset, float aVerticalIconOffset ) {
    // The quad always spans exactly one unit of aUp and aRight. The position factor and the offset
    // only shift it. For CENTER it spans -0.5 to 0.5; for NORTH_EAST it spans 0 to 1 on both axes,
    // so the anchor point sits at the bottom-left corner.
    float hMin = -0.5f + aIconPosition.getHorizontalMinimumFactor() + aHorizontalIconOffset;
    float hMax = hMin + 1.0f;
    float vMin = -0.5f + aIconPosition.getVerticalMinimumFactor() + aVerticalIconOffset;
    float vMax = vMin + 1.0f;
    gl.glBegin( ILcdGL.GL_QUADS );
    gl.glNormal3f( 0.0f, 0.0f, 1.0f );
    // Texture coordinates follow the image's own orientation, and the vertices are given
    // counter-clockwise: bottom-left, bottom-right, top-right, top-left.
    gl.glTexCoord2f( 0.0f, 0.0f );
    gl.glVertex3d( vMin * aUp.x + hMin * aRight.x, vMin * aUp.y + hMin * aRight.y, vMin * aUp.z + hMin * aRight.z );
    gl.glTexCoord2f( 1.0f, 0.0f );
    gl.glVertex3d( vMin * aUp.x + hMax * aRight.x, vMin * aUp.y + hMax * aRight.y, vMin * aUp.z + hMax * aRight.z );
    gl.glTexCoord2f( 1.0f, 1.0f );
    gl.glVertex3d( vMax * aUp.x + hMax * aRight.x, vMax * aUp.y + hMax * aRight.y, vMax * aUp.z + hMax * aRight.z );
    gl.glTexCoord2f( 0.0f, 1.0f );
    gl.glVertex3d( vMax * aUp.x + hMin * aRight.x, vMax * aUp.y + hMin * aRight.y, vMax * aUp.z + hMin * aRight.z );
    gl.glEnd();
  }

  /**
   * These are icons whose cached textures must be redrawn. updateIconTextures only reads and
   * clears this set; within the code here, nothing ever adds to it.
   */
  private HashSet iconsToUpdate = new HashSet();
  private class IconTextureFactory implements ILcdGLTextureFactory {
    @Override
    public TLcdGLTextureObject createTexture( Object aObject, ILcdGLContext aContext ) {
      // Texture cache keys are the icons given to textureStyle.setUp, so the cast holds for
      // objects that reach the factory through this painter.
      ILcdIcon icon = (ILcdIcon) aObject;
      BufferedImage image = new BufferedImage( icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB );
      Graphics g = image.getGraphics();
      if( isAntiAliasing() && g instanceof Graphics2D ) {
        ( (Graphics2D) g ).setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
      }
      icon.paintIcon( null, g, 0, 0 );
      g.dispose();

      // The image is scaled to power-of-two dimensions, so icons of any size can be used as
      // textures. The current filter settings are fixed into the texture when it is created.
      Image scaledImage = TLcdGLAWTTextureTool.scaleToPowerOf2( image );
      TLcdGLTextureObject textureObject = new TLcdGLTextureObject();
      textureObject.setTexture( scaledImage, minificationFilter, magnificationFilter );
      return textureObject;
    }
  }

  /**
   * Represents the various locations where the icon can be placed according to the location specified
   * to the painter.
   */
  public static final class IconPosition {

    /**
     * The arguments are the horizontal and vertical shifts, in icon sizes, that are added to the
     * quad's centred extent in drawIconQuad.
     */
    public static final IconPosition NORTH = new IconPosition( 0f, 0.5f );
    public static final IconPosition NORTH_EAST = new IconPosition( 0.5f, 0.5f );
    public static final IconPosition EAST = new IconPosition( 0.5f, 0f );
    public static final IconPosition SOUTH_EAST = new IconPosition( 0.5f, -0.5f );
    public static final IconPosition SOUTH = new IconPosition( 0f, -0.5f );
    public static final IconPosition SOUTH_WEST = new IconPosition( -0.5f, -0.5f );
    public static final IconPosition WEST = new IconPosition( -0.5f, 0f );
    public static final IconPosition NORTH_WEST = new IconPosition( -0.5f, 0.5f );
    public static final IconPosition CENTER = new IconPosition( 0f, 0f );

    private final float verticalMinimumFactor;
    private final float horizontalMinimumFactor;

    private IconPosition( float aHorizontalMinimumFactor, float aVerticalMinimumFactor ) {
      horizontalMinimumFactor = aHorizontalMinimumFactor;
      verticalMinimumFactor = aVerticalMinimumFactor;
    }

    final float getHorizontalMinimumFactor() {
      return horizontalMinimumFactor;
    }

    final float getVerticalMinimumFactor() {
      return verticalMinimumFactor;
    }
  }

  /**
   * Defines the way icons are sized when rendered in the view.
   */
  public static final class IconScalingMode {
    /**
     * The icons have a fixed size in world coordinates, given by the size factor.
     */
    public static final IconScalingMode WORLD = new IconScalingMode();

    /**
     * The icons are sized according to their pixel size in the view, multiplied by the size factor.
     */
    public static final IconScalingMode VIEW = new IconScalingMode();

    /**
     * The constructor is private, so WORLD and VIEW are the only instances and can be compared
     * with ==.
     */
    private IconScalingMode() {
    }
  }

}
