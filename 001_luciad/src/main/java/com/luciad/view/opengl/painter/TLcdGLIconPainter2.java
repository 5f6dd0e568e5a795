package com.luciad.view.opengl.painter;

import com.luciad.gui.ILcdIcon;
import com.luciad.gui.ILcdObjectIconProvider;
import com.luciad.internal.jogl.BufferUtil;
import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.internal.view.opengl.TLinGLTransparencyUtil;
import com.luciad.internal.view.opengl.painter.TLinGLIconPainterSupport;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ALcdGLTransparencyCapableViewAdapter;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.ILcdGLStyleMode;
import com.luciad.view.opengl.style.TLcdGLColorStyle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.nio.FloatBuffer;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>
 * A <code>TLcdGLIconPainter2</code> is an icon painter for an OpenGL view. It represents each icon with a
 * textured quad. Icons of objects that are not painted as selected, not being selected and not transparent are
 * collected per texture and rendered together just before the transparent objects of the view are rendered, or when
 * {@link #flush()} is called.
 * </p>
 *
 * <p>
 * The icon painter is configurable through a <code>ILcdObjectIconProvider</code>.
 * </p>
 *
 * <p>
 * For icons scaled in the {@link IconScalingMode#VIEW}, the quads are built in view coordinates at the icon's size.
 * For icons scaled in the {@link IconScalingMode#WORLD}, the quads are aligned with the camera's window up and right
 * directions.
 * </p>
 *
 * <p>
 * The icon painter also supports vertical lines that connect the model point with the point at zero height.
 * If enabled through {@link #setDrawVerticalLine(boolean)}, the line style can be configured through
 * {@link #setVerticalLineStyle(ILcdGLStyle)}.
 * </p>
 */
public class TLcdGLIconPainter2 implements ILcdGLPainter {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLIconPainter2.class.getName() );
  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport( this );
  private boolean viewListenerAdded = false;
  private IconBatcher iconBatcher = new IconBatcher();
  private TLcdXYZPoint scratchWorldPoint = new TLcdXYZPoint();
  private TLcdXYZPoint scratchViewPoint = new TLcdXYZPoint();
  private TLcdXYZPoint scratchModelPoint = new TLcdXYZPoint();
  private Map textureCache = new WeakHashMap();
  private FloatBuffer vertexBuffer = null;
  private Vector3d windowRight = new Vector3d();
  private Vector3d windowUp = new Vector3d();
  private ILcdObjectIconProvider iconProvider;
  private ILcdObjectIconProvider selectionIconProvider;
  private IconScalingMode iconScalingMode = IconScalingMode.VIEW;
  private double sizeFactor = 1;
  private IconPosition iconPosition = IconPosition.CENTER;
  private double horizontalIconOffset = 0;
  private double verticalIconOffset = 0;
  private boolean drawVerticalLine = true;
  private ILcdGLStyle verticalLineStyle = new TLcdGLColorStyle( Color.white );
  private TLcdXYZPoint cameraOffset = new TLcdXYZPoint();
  private TLcdGLPaintMode paintMode = new TLcdGLPaintMode();

  /**
   * Used so the vertical line style is applied as an outline and never as a fill.
   */
  private ILcdGLStyleMode outlineStyleMode = new ILcdGLStyleMode() {
    @Override
    public boolean isFill() {
      return false;
    }

    @Override
    public boolean isOutline() {
      return true;
    }
  };
  private ILcdGLContext glContext;

  private ILcdIcon blankIcon = new BlankIcon();

  /**
   * Creates a new <code>TLcdGLIconPainter2</code>.
   */
  public TLcdGLIconPainter2() {
    // This fixed mode is passed to the vertical line style, so lines are always styled as
    // non-selected objects.
    paintMode.setPaintAsSelected( false );
    paintMode.setPaintingLabels( false );
    paintMode.setPaintingObjects( true );
    paintMode.setSelecting( false );
  }

  public float getHorizontalIconOffset() {
    return (float) horizontalIconOffset;
  }

  public void setHorizontalIconOffset( float aHorizontalIconOffset ) {
    // The offset is in units of the icon size and is added to the IconPosition factor. No property
    // change event is fired.
    horizontalIconOffset = aHorizontalIconOffset;
  }

  public float getVerticalIconOffset() {
    return (float) verticalIconOffset;
  }

  public void setVerticalIconOffset( float aVerticalIconOffset ) {
    verticalIconOffset = aVerticalIconOffset;
  }

  public float getSizeFactor() {
    return (float) sizeFactor;
  }

  public void setSizeFactor( float aSizeFactor ) {
    sizeFactor = aSizeFactor;
    // With null old and new values, PropertyChangeSupport always fires, even if the value is
    // unchanged.
    fPropertyChangeSupport.firePropertyChange( "sizeFactor", null, null );
  }

  public IconPosition getIconPosition() {
    return iconPosition;
  }

  public void setIconPosition( IconPosition aIconPosition ) {
    iconPosition = aIconPosition;
    fPropertyChangeSupport.firePropertyChange( "iconPosition", null, null );
  }

  public IconScalingMode getIconScalingMode() {
    return iconScalingMode;
  }

  public void setIconScalingMode( IconScalingMode aIconScalingMode ) {
    iconScalingMode = aIconScalingMode;
    fPropertyChangeSupport.firePropertyChange( "scalingMode", null, null );
  }

  public ILcdObjectIconProvider getIconProvider() {
    return iconProvider;
  }

  public void setIconProvider( ILcdObjectIconProvider aIconProvider ) {
    if ( iconProvider != aIconProvider ) {
      ILcdObjectIconProvider oldIconProvider = iconProvider;
      iconProvider = aIconProvider;
      fPropertyChangeSupport.firePropertyChange( "iconProvider", oldIconProvider, iconProvider );
    }
  }

  /**
   * Returns the ILcdObjectIconProvider used to retrieve icons for selected objects.
   *
   * @return the <code>ILcdObjectIconProvider</code> used to retrieve icons for selected objects
   */
  public ILcdObjectIconProvider getSelectionIconProvider() {
    return selectionIconProvider;
  }

  /**
   * Sets the <code>ILcdObjectIconProvider</code> used to retrieve icons for selected objects.
   *
   * @param aSelectionIconProvider the new <code>ILcdObjectIconProvider</code> used to retrieve icons for selected objects
   */
  public void setSelectionIconProvider( ILcdObjectIconProvider aSelectionIconProvider ) {
    if ( selectionIconProvider != aSelectionIconProvider ) {
      ILcdObjectIconProvider oldSelectionIconProvider = selectionIconProvider;
      selectionIconProvider = aSelectionIconProvider;
      fPropertyChangeSupport.firePropertyChange( "selectionIconProvider", oldSelectionIconProvider, selectionIconProvider );
    }
  }

  public boolean isDrawVerticalLine() {
    return drawVerticalLine;
  }

  public void setDrawVerticalLine( boolean aDrawVerticalLine ) {
    // Unlike the size and position setters, this fires no property change event.
    drawVerticalLine = aDrawVerticalLine;
  }

  public ILcdGLStyle getVerticalLineStyle() {
    return verticalLineStyle;
  }

  public void setVerticalLineStyle( ILcdGLStyle aVerticalLineStyle ) {
    verticalLineStyle = aVerticalLineStyle;
  }

  @Override
  public void addPropertyChangeListener( PropertyChangeListener listener ) {
    fPropertyChangeSupport.addPropertyChangeListener( listener );
  }

  @Override
  public void removePropertyChangeListener( PropertyChangeListener listener ) {
    fPropertyChangeSupport.removePropertyChangeListener( listener );
  }

  public void firePropertyChange( String propertyName, boolean oldValue, boolean newValue ) {
    fPropertyChangeSupport.firePropertyChange( propertyName, oldValue, newValue );
  }

  public void firePropertyChange( String propertyName, int oldValue, int newValue ) {
    fPropertyChangeSupport.firePropertyChange( propertyName, oldValue, newValue );
  }

  public void firePropertyChange( String propertyName, Object oldValue, Object newValue ) {
    fPropertyChangeSupport.firePropertyChange( propertyName, oldValue, newValue );
  }

  public void firePropertyChange( PropertyChangeEvent evt ) {
    fPropertyChangeSupport.firePropertyChange( evt );
  }

  /**
   * #anchorPointSFCT implementation for this icon painter. In case of a single point this
   * will be the transformation of the model coordinates to world coordinates, in case of
   * a point list the middle point of the list and in case of another shape its focus point.
   */
  @Override
  public void anchorPointSFCT( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditablePoint aPointSFCT ) throws TLcdNoBoundsException {
    // Unsupported objects are only logged, and the point is left unchanged.
    if ( aObject instanceof ILcdPoint ) {
      try {
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( (ILcdPoint) aObject, aPointSFCT );
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            aPointSFCT,
            aPointSFCT,
            aContext.getView().getCamera().getAltitudeExaggerationFactor()
        );
      } catch ( TLcdOutOfBoundsException e ) {
        throw new TLcdNoBoundsException( e.getMessage() );
      }
    } else if ( aObject instanceof ILcdPointList ) {
      ILcdPointList pl = (ILcdPointList) aObject;
      try {
        // Uses the middle index: 5 points give index 2, and 4 points also give index 2.
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( pl.getPoint( pl.getPointCount() / 2 ), aPointSFCT );
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            aPointSFCT,
            aPointSFCT,
            aContext.getView().getCamera().getAltitudeExaggerationFactor()
        );
      } catch ( TLcdOutOfBoundsException e ) {
        throw new TLcdNoBoundsException( e.getMessage() );
      }
    } else if ( aObject instanceof ILcdShape ) {
      try {
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( ( (ILcdShape) aObject ).getFocusPoint(), aPointSFCT );
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            aPointSFCT,
            aPointSFCT,
            aContext.getView().getCamera().getAltitudeExaggerationFactor()
        );
      } catch ( TLcdOutOfBoundsException e ) {
        throw new TLcdNoBoundsException( e.getMessage() );
      }
    } else {
      sLogger.error( "Can only paint ILcdShape, ILcdPoint or ILcdPointList instances, not [" + aObject.getClass().getName() + "]" );
    }
  }

  /**
   * #boundsSFCT implementation for this icon painter. In case of a single point or a shape that is not
   * a point list, the bounds span from the point (or focus point) at zero height to the point itself; in case
   * of a shape that is a point list, these will be the world bounds of the shape.
   */
  @Override
  public void boundsSFCT( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditableBounds aBoundsSFCT ) throws TLcdNoBoundsException {
    // For a point, the bounds span from the ground (height 0) to the point itself, so the vertical
    // line is included.
    if ( aObject instanceof ILcdPoint ) {
      try {
        ILcdPoint p = (ILcdPoint) aObject;
        scratchModelPoint.move3D( p.getX(), p.getY(), 0.0 );
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( scratchModelPoint, scratchWorldPoint );
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            scratchWorldPoint,
            scratchWorldPoint,
            aContext.getView().getCamera().getAltitudeExaggerationFactor()
        );
        aBoundsSFCT.move3D( scratchWorldPoint.getX(), scratchWorldPoint.getY(), scratchWorldPoint.getZ() );
        scratchModelPoint.move3D( p.getX(), p.getY(), p.getZ() );
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( scratchModelPoint, scratchWorldPoint );
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            scratchWorldPoint,
            scratchWorldPoint,
            aContext.getView().getCamera().getAltitudeExaggerationFactor()
        );
        aBoundsSFCT.setToIncludePoint3D( scratchWorldPoint );
      } catch ( TLcdOutOfBoundsException e ) {
        throw new TLcdNoBoundsException();
      } catch ( ClassCastException e ) {
        sLogger.trace( "Exception", e );
        throw new TLcdNoBoundsException();
      }
    } else if ( ( aObject instanceof ILcdPointList ) &&
                ( aObject instanceof ILcdShape ) ) {
      ILcdShape pl = (ILcdShape) aObject;
      ILcdModelXYZWorldTransformation m2w = aContext.getModelXYZWorldTransformation();
      try {
        m2w.modelBounds2worldSFCT( pl.getBounds(), aBoundsSFCT );
      } catch ( Exception e ) {
        throw new TLcdNoBoundsException( e.getMessage() );
      }
    } else if ( aObject instanceof ILcdShape ) {
      ILcdPoint p = ( (ILcdShape) aObject ).getFocusPoint();
      try {
        scratchModelPoint.move3D( p.getX(), p.getY(), 0.0 );
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( scratchModelPoint, scratchWorldPoint );
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            scratchWorldPoint,
            scratchWorldPoint,
            aContext.getView().getCamera().getAltitudeExaggerationFactor()
        );
        aBoundsSFCT.move3D( scratchWorldPoint.getX(), scratchWorldPoint.getY(), scratchWorldPoint.getZ() );
        scratchModelPoint.move3D( p.getX(), p.getY(), p.getZ() );
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( scratchModelPoint, scratchWorldPoint );
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            scratchWorldPoint,
            scratchWorldPoint,
            aContext.getView().getCamera().getAltitudeExaggerationFactor()
        );
        aBoundsSFCT.setToIncludePoint3D( scratchWorldPoint );
      } catch ( TLcdOutOfBoundsException e ) {
        throw new TLcdNoBoundsException();
      } catch ( ClassCastException e ) {
        sLogger.trace( "Exception", e );
        throw new TLcdNoBoundsException();
      }
    } else {
      sLogger.error( "Can only paint ILcdShape, ILcdPoint or ILcdPointList instances, not [" + aObject.getClass().getName() + "]" );
    }
  }

  private void drawVerticalLine( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    ILcdPoint p = (ILcdPoint) aObject;
    // A point at zero height would give a zero-length line.
    if ( p.getZ() == 0 ) {
      return;
    }

    ILcdModelXYZWorldTransformation mwt = aContext.getModelXYZWorldTransformation();
    try {
      mwt.modelPoint2worldSFCT( p, scratchWorldPoint );
      // The top of the line uses the exaggerated height, like the icon. The bottom uses height 0.
      scratchModelPoint.move3D( p.getX(), p.getY(), p.getZ() * aContext.getView().getCamera().getAltitudeExaggerationFactor() );
      mwt.modelPoint2worldSFCT( scratchModelPoint, scratchWorldPoint );
      iconBatcher.addLine( scratchWorldPoint );

      scratchModelPoint.move3D( p.getX(), p.getY(), 0 );
      mwt.modelPoint2worldSFCT( scratchModelPoint, scratchWorldPoint );
      iconBatcher.addLine( scratchWorldPoint );
    } catch ( TLcdOutOfBoundsException e ) {
      e.printStackTrace();
    }
  }

  /**
   * #paint implementation for this icon painter. If the given object implements
   * ILcdPoint, an icon is rendered at that point. If the given object implements
   * ILcdPointList, an icon is rendered at each of its points. For other shapes, an icon
   * is rendered at the focus point.
   */
  @Override
  public void paint( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    // The first paint after a flush registers the batcher with the view and remembers the context.
    // flush undoes both, so the listener is registered only while icons may be pending.
    if ( !viewListenerAdded ) {
      aContext.getView().addViewListener( iconBatcher );
      viewListenerAdded = true;
      glContext = aContext;
    }
    // Point lists are checked before general shapes so that each of their points gets an icon.
    if ( aObject instanceof ILcdPoint ) {
      ILcdPoint point = (ILcdPoint) aObject;
      renderIcon( aGLDrawable, aObject, point, aMode, aContext );
    } else if ( aObject instanceof ILcdPointList ) {
      ILcdPointList pointList = (ILcdPointList) aObject;
      for ( int i = 0; i < pointList.getPointCount(); i++ ) {
        renderIcon( aGLDrawable, aObject, pointList.getPoint( i ), aMode, aContext );
      }
    } else if ( aObject instanceof ILcdShape ) {
      ILcdPoint point = ( (ILcdShape) aObject ).getFocusPoint();
      renderIcon( aGLDrawable, aObject, point, aMode, aContext );
    } else {
      sLogger.error( "Can only paint ILcdShape, ILcdPoint or ILcdPointList instances, not [" + aObject.getClass().getName() + "]" );
    }
  }

  /**
   * Hook called just before an immediately drawn quad and before a whole batch flush. It is not
   * called per icon in a batch.
   */
  protected void preIconRender( ILcdGLView aGLView ) {
  }

  protected void postIconRender( ILcdGLView aGLView ) {
  }

  private void renderIcon( ILcdGLDrawable aGLDrawable, Object aObject, ILcdPoint aModelPoint, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    try {
      // Altitude is exaggerated by scaling the model Z before the transformation.
      scratchModelPoint.move3D( aModelPoint.getX(), aModelPoint.getY(), aModelPoint.getZ() * aContext.getView().getCamera().getAltitudeExaggerationFactor() );
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( scratchModelPoint, scratchWorldPoint );
      // Points outside the camera's visible bounds get neither an icon nor a vertical line.
      if ( aContext.getView().getCamera().isBoundsVisible( scratchWorldPoint ) ) {
        ILcdPoint position;
        // A new point is stored because addPoint keeps the reference, while the scratch points are
        // overwritten for the next icon.
        if ( iconScalingMode == IconScalingMode.VIEW ) {
          aContext.getView().getCamera().getViewXYZWorldTransformation().worldPoint2ViewSFCT( scratchWorldPoint, scratchViewPoint );
          position = new TLcdXYZPoint( scratchViewPoint );
        } else {
          position = new TLcdXYZPoint( scratchWorldPoint );
        }
        if ( isDrawVerticalLine() ) {
          // The line is drawn for the individual point, so a point list gets one line per point.
          drawVerticalLine( aGLDrawable, aModelPoint, aMode, aContext );
        }
        ILcdObjectIconProvider iconProvider1 = iconProvider;
        // The selection provider is used only when painting as selected and one has been set.
        // Otherwise the normal provider applies.
        if ( aMode.isPaintAsSelected() && selectionIconProvider != null ) {
          iconProvider1 = selectionIconProvider;
        }

        ILcdIcon icon;
        if ( iconProvider1.canGetIcon( aObject ) ) {
          icon = iconProvider1.getIcon( aObject );
          if ( icon == null ) {
            // A missing icon falls back to the 2x2 fully transparent icon. It still goes through
            // texturing, but alpha testing discards all of it.
            icon = blankIcon; // if no icon provided, don't paint anything
          }
        } else {
          icon = blankIcon; // if no icon provided, don't paint anything
        }

        // Textures are cached weakly by icon, so icons that compare equal share one texture and
        // therefore one batch. A cache entry can disappear once its icon is no longer referenced
        // elsewhere.
        TLinGLIconPainterSupport.MyTextureObject texture = (TLinGLIconPainterSupport.MyTextureObject) textureCache.get( icon );
        if ( texture == null ) {
          texture = TLinGLIconPainterSupport.createTexture( icon );
          textureCache.put( icon, texture );
        }

        // Icons painted as selected, being selected or transparent are drawn right away, within
        // this paint call. All other icons are batched per texture and drawn together at flush
        // time, just before the view renders its transparent objects.
        if ( aMode.isPaintAsSelected() || aMode.isSelecting() || ( TLinGLTransparencyUtil.isTransparent( aObject, aContext.getLayer() ) ) ) {
          ILcdGL gl = aGLDrawable.getGL();
          ILcdGLView view = aContext.getView();

          // Pushing all attribute bits lets the state changes below be undone after this one quad.
          // Matrices are not covered and are pushed separately.
          gl.glPushAttrib( 1048575 ); // all attribute bits
          gl.glPushClientAttrib( 1048575 );

          gl.glEnable( ILcdGL.GL_TEXTURE_2D );
          gl.glEnable( ILcdGL.GL_ALPHA_TEST );
          // Texels with alpha of 0.001 or less are discarded, so transparent pixels, including all
          // of the blank icon, write neither color nor depth.
          gl.glAlphaFunc( ILcdGL.GL_GREATER, 0.001f );

          gl.glEnable( ILcdGL.GL_BLEND );
          gl.glBlendFunc( ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA );
          // With GL_MODULATE a white color leaves the texture colors unchanged.
          gl.glColor3f( 1, 1, 1 );

          gl.glTexEnvi( ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, ILcdGL.GL_MODULATE );

          gl.glDisable( ILcdGL.GL_LIGHTING );
          texture.bind( aGLDrawable );

          // Clamping keeps the opposite edge of the texture from bleeding into the icon border.
          gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, 33069 ); // wrap S: clamp to edge
          gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, 33069 ); // wrap T: clamp to edge

          if ( iconScalingMode == IconScalingMode.WORLD ) {
            view.getCamera().getWindowUp( windowUp );
            view.getCamera().getWindowRight( windowRight );
          }

          // 5 floats per vertex times 4 vertices gives 20 floats for one quad. The buffer is
          // shared with drawTextures and only ever grows.
          if ( ( vertexBuffer == null ) || ( vertexBuffer.capacity() < 5 * 4 ) ) {
            vertexBuffer = BufferUtil.newFloatBuffer( 5 * 4 );
          }
          iconBatcher.fillVertices( texture, position, vertexBuffer, 0 );
          if ( iconScalingMode == IconScalingMode.VIEW ) {
            // change the z position to take into account the view matrix
            for ( int i = 0 ; i < 4 ; i++ ) {
              // fillVertices stored the view depth as z' = 1 - 2*z for the pixel-space ortho
              // projection; -(z'/2 - 0.5) recovers z. For example, z 0.25 is stored as 0.5 and
              // recovered as 0.25. Each corner is then mapped back to world coordinates so the
              // quad can be drawn with the view's own matrices.
              scratchViewPoint.move3D( vertexBuffer.get( i * 5 + 2 ), vertexBuffer.get( i * 5 + 3 ), -( vertexBuffer.get( i * 5 + 4 ) / 2 - 0.5 ) );
              view.getCamera().getViewXYZWorldTransformation().viewPoint2WorldSFCT( scratchViewPoint, scratchWorldPoint );
              vertexBuffer.put( i * 5 + 2, (float) scratchWorldPoint.getX() );
              vertexBuffer.put( i * 5 + 3, (float) scratchWorldPoint.getY() );
              vertexBuffer.put( i * 5 + 4, (float) scratchWorldPoint.getZ() );
            }
          }

          if ( iconScalingMode == IconScalingMode.WORLD ) {
            aGLDrawable.getGL().glPushMatrix();
            TLinGLCameraUtil.applyCameraRelativeToOrigin( aContext.getView(), cameraOffset );
          }

          preIconRender( aContext.getView() );
          gl.glInterleavedArrays( 10791, 0, vertexBuffer.rewind() ); // GL_T2F_V3F
          gl.glDrawArrays( ILcdGL.GL_QUADS, 0, 4 );
          postIconRender( aContext.getView() );

          if ( iconScalingMode == IconScalingMode.WORLD ) {
            aGLDrawable.getGL().glPopMatrix();
          }
          gl.glPopAttrib();
          gl.glPopClientAttrib();
        } else {
          iconBatcher.addPoint( texture, position );
        }
      }
    } catch ( TLcdOutOfBoundsException e ) {
      // cannot render
    }
  }

  /**
   * Flushes any accumulated icon painting commands.
   */
  public void flush() {
    iconBatcher.flush();
  }

  private class IconBatcher extends ALcdGLTransparencyCapableViewAdapter {
    private WeakHashMap pointsByTexture = new WeakHashMap();
    private Vector<ILcdPoint> lines = new Vector<ILcdPoint>();

    @Override
    public void preTransparentObjectRender( TLcdGLViewEvent aViewEvent ) {
      // Only the view this painter last painted into triggers the flush.
      if ( glContext != null && aViewEvent.getView() == glContext.getView() ) {
        flush();
      }
    }

    /**
     * Does nothing if nothing has been painted since the last flush. Otherwise it draws the
     * pending lines and icons once, between a single preIconRender/postIconRender pair, then
     * unregisters from the view.
     */
    public void flush() {
      if ( viewListenerAdded && glContext != null ) {
        ILcdGLView view = glContext.getView();
        preIconRender( view );
        drawTextures( view );
        postIconRender( view );
        view.removeViewListener( this );
        viewListenerAdded = false;
        glContext = null;
      }
    }

    /**
     * Writes one quad as 4 vertices of 5 floats (s, t, x, y, z), the GL_T2F_V3F layout. It starts
     * at aOffset and returns the offset just past the 20 floats written. Corners go bottom-left,
     * bottom-right, top-right, top-left.
     */
    public int fillVertices( TLinGLIconPainterSupport.MyTextureObject aTexture, ILcdPoint aPoint, FloatBuffer aVertexArraySFCT, int aOffset ) {
      double horizontalPosition = iconPosition.getHorizontalMinimumFactor() + horizontalIconOffset;
      double verticalPosition = iconPosition.getVerticalMinimumFactor() + verticalIconOffset;
      double rx = sizeFactor * windowRight.x / 2.0;
      double ry = sizeFactor * windowRight.y / 2.0;
      double rz = sizeFactor * windowRight.z / 2.0;
      double ux = sizeFactor * windowUp.x / 2.0;
      double uy = sizeFactor * windowUp.y / 2.0;
      double uz = sizeFactor * windowUp.z / 2.0;

      // The position factor plus the user offset moves the quad along the window vectors. An
      // offset of 1 moves it by one full sizeFactor-scaled window vector.
      double prx = sizeFactor * windowRight.x * horizontalPosition;
      double pry = sizeFactor * windowRight.y * horizontalPosition;
      double prz = sizeFactor * windowRight.z * horizontalPosition;
      double pux = sizeFactor * windowUp.x * verticalPosition;
      double puy = sizeFactor * windowUp.y * verticalPosition;
      double puz = sizeFactor * windowUp.z * verticalPosition;

      // Only the cropped part of the texture is sampled: u runs from 0 to cropW/W, and v runs from
      // 1 - cropH/H to 1. For example, a crop width of 20 in a texture width of 32 gives hscale
      // 0.625.
      float vscale = (float) aTexture.getCropH() / aTexture.getH();
      float hscale = (float) aTexture.getCropW() / aTexture.getW();
      double w = aTexture.getCropW();
      double h = aTexture.getCropH();
      double dx = w / 2;
      double dy = h / 2;

      int iva = aOffset; // initial offset
      if ( iconScalingMode == IconScalingMode.VIEW ) {
        // Corners are truncated to whole pixels, and the position factor shifts by a fraction of
        // the scaled icon size. For example, a 32 px wide icon with sizeFactor 1 at CENTER and x
        // 100.7 gives x0 84 and x1 116. With NORTH, y0 equals the point's y, so the icon sits
        // above the point.
        int x0 = (int) ( aPoint.getX() - sizeFactor * dx + w * horizontalPosition * sizeFactor );
        int y0 = (int) ( aPoint.getY() - sizeFactor * dy + h * verticalPosition * sizeFactor );
        int x1 = x0 + (int) ( w * sizeFactor );
        int y1 = y0 + (int) ( h * sizeFactor );
        // Maps view depth z to 1 - 2*z, so z 0 lands at 1 and z 1 at -1. Under glOrtho(..., -1, 1)
        // in drawTextures, that puts depth 0 at the near plane and depth 1 at the far plane. For
        // example, z 0.25 gives 0.5. renderIcon relies on this exact formula to invert it.
        double z = -aPoint.getZ() * 2.0 + 1.0;
        aVertexArraySFCT.put( iva++, 0 );
        aVertexArraySFCT.put( iva++, 1 - vscale );
        aVertexArraySFCT.put( iva++, x0 );
        aVertexArraySFCT.put( iva++, y0 );
        aVertexArraySFCT.put( iva++, (float) z );

        aVertexArraySFCT.put( iva++, hscale );
        aVertexArraySFCT.put( iva++, 1 - vscale );
        aVertexArraySFCT.put( iva++, x1 );
        aVertexArraySFCT.put( iva++, y0 );
        aVertexArraySFCT.put( iva++, (float) z );

        aVertexArraySFCT.put( iva++, hscale );
        aVertexArraySFCT.put( iva++, 1 );
        aVertexArraySFCT.put( iva++, x1 );
        aVertexArraySFCT.put( iva++, y1 );
        aVertexArraySFCT.put( iva++, (float) z );

        aVertexArraySFCT.put( iva++, 0 );
        aVertexArraySFCT.put( iva++, 1 );
        aVertexArraySFCT.put( iva++, x0 );
        aVertexArraySFCT.put( iva++, y1 );
        aVertexArraySFCT.put( iva++, (float) z );
      } else { // world scaling mode
        // the larger of both texture scales is used for both texture axes
        float tscale = Math.max( vscale, hscale );
        double x = aPoint.getX();
        double y = aPoint.getY();
        double z = aPoint.getZ();

        aVertexArraySFCT.put( iva++, 0 );
        aVertexArraySFCT.put( iva++, 1 - tscale );
        // The eye point is subtracted in double precision before the cast to float. Vertices are
        // therefore small values relative to the camera, which applyCameraRelativeToOrigin expects
        // when it is applied with the same cameraOffset.
        aVertexArraySFCT.put( iva++, (float) ( x - rx - ux + prx + pux - cameraOffset.getX() ) );
        aVertexArraySFCT.put( iva++, (float) ( y - ry - uy + pry + puy - cameraOffset.getY() ) );
        aVertexArraySFCT.put( iva++, (float) ( z - rz - uz + prz + puz - cameraOffset.getZ() ) );

        aVertexArraySFCT.put( iva++, tscale );
        aVertexArraySFCT.put( iva++, 1 - tscale );
        aVertexArraySFCT.put( iva++, (float) ( x + rx - ux + prx + pux - cameraOffset.getX() ) );
        aVertexArraySFCT.put( iva++, (float) ( y + ry - uy + pry + puy - cameraOffset.getY() ) );
        aVertexArraySFCT.put( iva++, (float) ( z + rz - uz + prz + puz - cameraOffset.getZ() ) );

        aVertexArraySFCT.put( iva++, tscale );
        aVertexArraySFCT.put( iva++, 1 );
        aVertexArraySFCT.put( iva++, (float) ( x + rx + ux + prx + pux - cameraOffset.getX() ) );
        aVertexArraySFCT.put( iva++, (float) ( y + ry + uy + pry + puy - cameraOffset.getY() ) );
        aVertexArraySFCT.put( iva++, (float) ( z + rz + uz + prz + puz - cameraOffset.getZ() ) );

        aVertexArraySFCT.put( iva++, 0 );
        aVertexArraySFCT.put( iva++, 1 );
        aVertexArraySFCT.put( iva++, (float) ( x - rx + ux + prx + pux - cameraOffset.getX() ) );
        aVertexArraySFCT.put( iva++, (float) ( y - ry + uy + pry + puy - cameraOffset.getY() ) );
        aVertexArraySFCT.put( iva++, (float) ( z - rz + uz + prz + puz - cameraOffset.getZ() ) );
      }
      return iva;
    }

    public void drawLines( ILcdGLView aView ) {
      if ( lines.size() == 0 ) {
        return;
      }
      ILcdGL gl = aView.getGLDrawable().getGL();
      // Lines are made relative to the eye point for the same float-precision reason as the icon
      // vertices.
      cameraOffset.move3D( aView.getCamera().getEyePoint() );
      gl.glPushMatrix(); // store original matrix
      TLinGLCameraUtil.applyCameraRelativeToOrigin( aView, cameraOffset );

      // Each stored point takes 3 floats. Points arrive in pairs (top, ground), so drawing
      // lines.size() vertices as GL_LINES gives one segment per pair.
      FloatBuffer linePoints = BufferUtil.newFloatBuffer( lines.size() * 3 );
      int i = 0;
      for ( ILcdPoint line : lines ) {
        linePoints.put( i, (float) ( line.getX() - cameraOffset.getX() ) );
        i++;
        linePoints.put( i, (float) ( line.getY() - cameraOffset.getY() ) );
        i++;
        linePoints.put( i, (float) ( line.getZ() - cameraOffset.getZ() ) );
        i++;
      }

      gl.glDisable( ILcdGL.GL_LIGHTING );
      gl.glDisable( ILcdGL.GL_TEXTURE_2D );
      if ( verticalLineStyle != null ) {
        // The style is applied as an outline, using the painter's own non-selected paint mode.
        verticalLineStyle.setUp( aView.getGLDrawable(), null, paintMode, outlineStyleMode, glContext );
      }
      gl.glEnableClientState( ILcdGL.GL_VERTEX_ARRAY );
      gl.glVertexPointer( 3, ILcdGL.GL_FLOAT, 0, linePoints.rewind() );
      gl.glDrawArrays( ILcdGL.GL_LINES, 0, lines.size() );
      // Lines are cleared right after drawing, so each one appears in one frame only.
      lines.clear();
      if ( verticalLineStyle != null ) {
        verticalLineStyle.cleanUp( aView.getGLDrawable(), null, paintMode, outlineStyleMode, glContext );
      }
      gl.glPopMatrix();
    }

    public void drawTextures( ILcdGLView aView ) {
      ILcdGL gl = aView.getGLDrawable().getGL();

      gl.glPushAttrib( 1048575 ); // all attribute bits
      gl.glPushClientAttrib( 1048575 );

      // Vertical lines are drawn before the icons so icons are blended over them.
      drawLines( aView );

      // Popping and re-pushing the client state drops the vertex array state left by drawLines
      // before the interleaved arrays are set up.
      gl.glPopClientAttrib();
      gl.glPushClientAttrib( 1048575 );

      // View mode switches to a pixel-space orthographic projection with the origin at the
      // bottom-left. Both matrices pushed here are popped after the attributes at the end.
      if ( iconScalingMode == IconScalingMode.VIEW ) {
        gl.glMatrixMode( ILcdGL.GL_PROJECTION );
        gl.glPushMatrix(); // store original matrix
        gl.glLoadIdentity();

        // switch to 2D pixel coordinates
        gl.glOrtho( 0, aView.getWidth(), 0, aView.getHeight(), -1, 1 );
        gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
        gl.glPushMatrix(); // store original matrix
        gl.glLoadIdentity();
      } else { // world scaling mode
        // fillVertices reads these fields, so they are refreshed from the camera on every flush.
        aView.getCamera().getWindowUp( windowUp );
        aView.getCamera().getWindowRight( windowRight );
        cameraOffset.move3D( aView.getCamera().getEyePoint() );
        gl.glPushMatrix(); // store original matrix
        TLinGLCameraUtil.applyCameraRelativeToOrigin( aView, cameraOffset );
      }

      gl.glEnable( ILcdGL.GL_TEXTURE_2D );
      gl.glEnable( ILcdGL.GL_ALPHA_TEST );
      gl.glAlphaFunc( ILcdGL.GL_GREATER, 0.001f );

      gl.glEnable( ILcdGL.GL_BLEND );
      gl.glBlendFunc( ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA );
      gl.glColor3f( 1, 1, 1 );

      gl.glTexEnvi( ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, ILcdGL.GL_MODULATE );

      gl.glDisable( ILcdGL.GL_LIGHTING );
      for ( Object key : pointsByTexture.keySet() ) {
        TLinGLIconPainterSupport.MyTextureObject texture = (TLinGLIconPainterSupport.MyTextureObject) key;
        Vector points = (Vector) pointsByTexture.get( texture );
        texture.bind( aView.getGLDrawable() );
        gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, 33069 ); // wrap S: clamp to edge
        gl.glTexParameteri( ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, 33069 ); // wrap T: clamp to edge

        // Each point needs 20 floats, so for example 3 icons need a buffer of 60.
        int vaSize = points.size() * 5 * 4;
        if ( ( vertexBuffer == null ) || ( vertexBuffer.capacity() < vaSize ) ) {
          vertexBuffer = BufferUtil.newFloatBuffer( vaSize );
        }
        int iva = 0;
        for ( int i = 0 ; i < points.size() ; i++ ) {
          ILcdPoint p = (ILcdPoint) points.get( i );
          iva = fillVertices( texture, p, vertexBuffer, iva );
        }

        gl.glInterleavedArrays( 10791, 0, vertexBuffer.rewind() ); // GL_T2F_V3F
        gl.glDrawArrays( ILcdGL.GL_QUADS, 0, points.size() * 4 );
        // The points are cleared but the texture entry is kept, so its Vector is reused in the
        // next frame.
        points.clear();
      }

      gl.glPopAttrib();
      gl.glPopClientAttrib();

      if ( iconScalingMode == IconScalingMode.VIEW ) {
        // switch back to original matrices
        gl.glMatrixMode( ILcdGL.GL_PROJECTION );
        gl.glPopMatrix();
        gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
        gl.glPopMatrix();
      } else { // world scaling mode
        gl.glPopMatrix();
      }
    }

    public void addPoint( TLinGLIconPainterSupport.MyTextureObject aTexture, ILcdPoint aPosition ) {
      Vector points = (Vector) pointsByTexture.get( aTexture );
      if ( points == null ) {
        points = new Vector();
        pointsByTexture.put( aTexture, points );
      }
      points.add( aPosition );
    }

    public void addLine( ILcdPoint p ) {
      // The point is copied because callers pass the shared scratch point.
      lines.add( new TLcdXYZPoint( p ) );
    }
  }

  /**
   * Defines the possible scaling modes for icons.
   */
  public static final class IconScalingMode {

    /**
     * The icon is scaled in the world coordinate system. When zooming in or
     * out, the icon dimensions change.
     */
    public static final IconScalingMode WORLD = new IconScalingMode();

    /**
     * The icon is scaled in the view coordinate system (e.g. pixels on a
     * physical screen). When zooming in or out, the icon dimensions remain
     * constant.
     */
    public static final IconScalingMode VIEW = new IconScalingMode();

    private IconScalingMode() {
    }
  }

  /**
   * Defines the possible icon positions. <code>IconPosition</code> takes values
   * between -0.5 and +0.5 in order to compute the icon position. Value
   * <code>0</code> means that the icon is centered on its anchor point;
   * value <code>-0.5</code> and <code>+0.5</code> shift the icon by half its
   * size to the one or the other side.
   */
  public static final class IconPosition {

    /**
     * Object iconed object is drawn touching the north side of its bounding box
     */
    public static final IconPosition NORTH = new IconPosition( 0, 0.5f );

    /**
     * Object iconed object is drawn touching the northeast corner side of its
     * bounding box
     */
    public static final IconPosition NORTH_EAST = new IconPosition( 0.5f, 0.5f );

    /**
     * Object iconed object is drawn touching the east side of its bounding box
     */
    public static final IconPosition EAST = new IconPosition( 0.5f, 0 );

    /**
     * Object iconed object is drawn touching the southeast corner side of its
     * bounding box
     */
    public static final IconPosition SOUTH_EAST = new IconPosition( 0.5f, -0.5f );

    /**
     * Object iconed object is drawn touching the south side of its bounding box
     */
    public static final IconPosition SOUTH = new IconPosition( 0, -0.5f );

    /**
     * Object iconed object is drawn touching the southwest corner side of its
     * bounding box
     */
    public static final IconPosition SOUTH_WEST = new IconPosition( -0.5f, -0.5f );

    /**
     * Object iconed object is drawn touching the west side of its bounding box
     */
    public static final IconPosition WEST = new IconPosition( -0.5f, 0 );

    /**
     * Object iconed object is drawn touching the northwest corner side of its
     * bounding box
     */
    public static final IconPosition NORTH_WEST = new IconPosition( -0.5f, 0.5f );

    /**
     * Object iconed object is drawn touching the center of its bounding box
     */
    public static final IconPosition CENTER = new IconPosition( 0, 0 );
    private final float verticalMinimumFactor;
    private final float horizontalMinimumFactor;

    private IconPosition( final float aHorizontalMinimumFactor,
                          final float aVerticalMinimumFactor ) {
      horizontalMinimumFactor = aHorizontalMinimumFactor;
      verticalMinimumFactor = aVerticalMinimumFactor;
    }

    /**
     * Returns the horizontal position factor on the interval [-0.5..0.5].
     *
     * @return the horizontal factor.
     * @see #getVerticalMinimumFactor
     */
    final float getHorizontalMinimumFactor() {
      return horizontalMinimumFactor;
    }

    /**
     * Returns the vertical position factor on the interval [-0.5..0.5].
     *
     * @return the vertical factor.
     * @see #getHorizontalMinimumFactor
     */
    final float getVerticalMinimumFactor() {
      return verticalMinimumFactor;
    }
  }

  /**
   * Transparent icon.
   */
  private static class BlankIcon implements ILcdIcon {

    private final Color transparentColor;

    public BlankIcon() {
      // Fully transparent, so alpha testing drops every pixel of this icon.
      transparentColor = new Color( 0, 0, 0, 0 );
    }

    @Override
    public void paintIcon( Component c, Graphics g, int x, int y ) {
      g.setColor( transparentColor );
      g.fillRect( 0, 0, 2, 2 );
    }

    @Override
    public int getIconWidth() {
      return 2;
    }

    @Override
    public int getIconHeight() {
      return 2;
    }

    @Override
    public Object clone() {
      return new BlankIcon();
    }
  }
}
