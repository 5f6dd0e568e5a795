package com.luciad.view.opengl.painter;

import com.luciad.internal.view.opengl.TLinGLGeocentricCullingUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.ILcdInterval;
import com.luciad.util.TLcdInterval;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLCamera;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;

import org.hiranabe.vecmath.Vector3d;

/**
 * Abstract base implementation for an {@link ILcdGLLabelPainter}. To implement a {@link com.luciad.view.opengl.painter.ILcdGLLabelPainter}, one can derive from this class, and implement the {@link #doPaintLabel(com.luciad.view.opengl.binding.ILcdGLDrawable, Object, com.luciad.shape.ILcdPoint, double, ILcdGLPaintMode, com.luciad.view.opengl.ILcdGLContext)} method. The rendering of the label will occur in pixel coordinates. The origin (0, 0) of these coordinates is located at the bottom left corner of the view.
 * Note that this class is not thread-safe! You should only use one instance per thread.
 */
public abstract class ALcdGLLabelPainter implements ILcdGLLabelPainter {

  /**
   * Method that must be overridden to provide the functionality of drawing the label. The vertical
   * and horizontal offset of the label are already taken into account into the label position
   * parameter.
   *
   * @param aGLDrawable  The drawableGL, provides the graphics context (the GL).
   * @param aObject      The domain object to paint.
   * @param aLabelPosition The position of the label, calculated from the anchor point
   * taking into account the horizontal or vertical offset (in pixels).
   * @param aAlpha       The relative transparency of the label. This value ranges from 0.0 (invisible) to 1.0 (fully visible).
   * @param aMode The paint mode.
   * @param aContext The GL context in which you are drawing.
   */
  protected abstract void doPaintLabel( final ILcdGLDrawable aGLDrawable,
                                        final Object aObject,
                                        final ILcdPoint aLabelPosition,
                                        final double aAlpha,
                                        final ILcdGLPaintMode aMode,
                                        final ILcdGLContext aContext );

  /**
   * The default far range at Double.MAX_VALUE means labels never fade with distance.
   */
  private ILcdInterval farFadeOutRange = new TLcdInterval( Double.MAX_VALUE, Double.MAX_VALUE );
  /**
   * The default near range 0..0 means labels never fade as they come close.
   */
  private ILcdInterval nearFadeOutRange = new TLcdInterval( 0, 0 );

  /**
   * These work buffers are reused on every call to avoid allocating per label; this is why an
   * instance must not be shared between threads.
   */
  private int viewport[] = new int[4];
  private TLcdXYZPoint renderOrigin = new TLcdXYZPoint();
  private TLcdGLCamera relativeCamera = new TLcdGLCamera();
  private TLcdXYZPoint anchorPoint = new TLcdXYZPoint();
  private TLcdXYZPoint viewPoint = new TLcdXYZPoint();
  private TLcdXYZPoint labelPosition = new TLcdXYZPoint();

  private Vector3d anchorOffset = new Vector3d();

  private int verticalOffset = 0;
  private int horizontalOffset = 0;
  private boolean overlay = false;
  private boolean withPin = false;

  private float colorComponents[] = new float[]{1, 1, 1, 1};
  private Color pinColor = Color.white;
  private Color pinSelectionColor = Color.red;

  // To reduce the amount of object creations, allocate a TLcdNoBoundsException once and reuse it.
  private static final TLcdNoBoundsException sharedNoBoundsException = new TLcdNoBoundsException( "Shared instance of exception" );

  /**
   * Employ the {@link com.luciad.view.opengl.painter.ILcdGLPainter painter} to write the sfct
   * coordinates of the anchor point into the given parameter.
   *
   * @param aGLDrawable      The drawableGL, provides the graphics context (the
   *                     GL).
   * @param aObject          The domain object to paint.
   * @param aPaintMode       The paint mode
   * @param aContext         The GL context in which you are drawing.
   * @param aAnchorPointSFCT The object to store the anchor point in
   *                     sfct coordinates.
   * @throws com.luciad.util.TLcdNoBoundsException If no bounds can be obtained for the given
   *                                               object, this exception will be thrown.
   */
  protected void anchorPointSFCT( ILcdGLDrawable aGLDrawable,
                                  Object aObject,
                                  ILcdGLPaintMode aPaintMode,
                                  ILcdGLContext aContext,
                                  ILcd3DEditablePoint aAnchorPointSFCT ) throws TLcdNoBoundsException {
    // Delegates to the painter of the layer being painted, so the label follows that painter's
    // anchor choice.
    aContext.getLayer().getPainter().anchorPointSFCT( aGLDrawable, aObject, aPaintMode, aContext, aAnchorPointSFCT );
  }

  /**
   * Returns -1 below the interval, 1 above it and 0 inside it, with both ends inclusive.
   */
  private int compareToInterval( ILcdInterval aInterval, double aValue ) {
    if ( aValue < aInterval.getMin() ) {
      return -1;
    } else if ( aValue > aInterval.getMax() ) {
      return 1;
    } else {
      return 0;
    }
  }

  /// Overrides from ILcdGLLabelPainter

  @Override
  public void paintLabel( ILcdGLDrawable aGLDrawable,
                          Object aObject,
                          ILcdGLPaintMode aPaintMode,
                          ILcdGLContext aContext ) {

    // A painter that cannot give an anchor point leaves the object without a label and raises no
    // error.
    try {
      // Retrieve anchor point of the label.
      anchorPointSFCT( aGLDrawable, aObject, aPaintMode, aContext, anchorPoint );
    } catch ( TLcdNoBoundsException e ) {
      return;
    }
    ILcdPoint cam = aContext.getView().getCamera().getEyePoint();

    // isLabelVisible rewrites anchorOffset from the anchorPoint field, not from its argument, so
    // it must run after anchorPointSFCT has filled that field.
    if ( !isLabelVisible( anchorPoint, aGLDrawable, aObject, aPaintMode, aContext ) ) {
      return;
    }

    anchorOffset.set(
        anchorPoint.getX() - cam.getX(),
        anchorPoint.getY() - cam.getY(),
        anchorPoint.getZ() - cam.getZ()
    );

    double distance = anchorOffset.length();

    double alpha = getLabelTransparencyAlpha( aGLDrawable, aObject, aPaintMode, aContext, distance );
    // Values above 1 can come from an overridden getLabelTransparencyAlpha or from overlapping
    // ranges; they are clamped so pin alpha and doPaintLabel get at most 1.
    if( alpha > 1.0 ) {
      alpha = 1.0;
    }
    // Zero or negative alpha means the anchor lies outside both fade ranges, so nothing is drawn;
    // isLabelVisible usually already returned before this point.
    if( alpha <= 0.0 ) {
      return;
    }

    // The eye point becomes the render origin, so the relative camera sits at (0, 0, 0) and anchor
    // coordinates stay small; this keeps large geocentric values from losing precision in the
    // float pipeline.
    renderOrigin.move3D( aContext.getView().getCamera().getEyePoint() );

    ILcdGLCamera camera = aContext.getView().getCamera();

    // Copy the view's camera into a camera that is relative to the render origin.
    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint ref = camera.getReferencePoint();
    relativeCamera.setEyePoint( eye.getX() - renderOrigin.getX(), eye.getY() - renderOrigin.getY(), eye.getZ() - renderOrigin.getZ() );
    relativeCamera.setReferencePoint( ref.getX() - renderOrigin.getX(), ref.getY() - renderOrigin.getY(), ref.getZ() - renderOrigin.getZ() );
    relativeCamera.setUpVector( camera.getUpVector() );

    relativeCamera.setNear( camera.getNear() );
    relativeCamera.setFar( camera.getFar() );
    relativeCamera.setFov( camera.getFov() );
    relativeCamera.setWidth( aContext.getView().getWidth() );
    relativeCamera.setHeight( aContext.getView().getHeight() );

    // Pick state is copied only from a TLcdGLCamera; other camera types leave whatever pick state
    // relativeCamera held from an earlier call.
    if ( camera instanceof TLcdGLCamera ) {
      TLcdGLCamera tcam = (TLcdGLCamera) camera;
      relativeCamera.setSelecting( tcam.isSelecting() );
      relativeCamera.setPickLocation( tcam.getPickLocationX(), tcam.getPickLocationY() );
      relativeCamera.setPickRegionWidth( tcam.getPickRegionWidth() );
      relativeCamera.setPickRegionHeight( tcam.getPickRegionHeight() );
    }

    // The relative camera must be applied before the transformation below is read and before the
    // GL state is pushed, since the ortho setup pushes on top of this projection.
    relativeCamera.applyCamera( aGLDrawable );

    // By doing so, rendering anchor point will occur relatively to the camera eye point.
    anchorPoint.translate3D( -renderOrigin.getX(), -renderOrigin.getY(), -renderOrigin.getZ() );
    relativeCamera.getViewXYZWorldTransformation().worldPoint2ViewSFCT( anchorPoint, viewPoint );

    double removal = viewPoint.getZ();
    // A depth outside [0, 1] means the anchor lies in front of the near plane or beyond the far
    // plane, so no label is drawn.
    if ( removal < 0 || removal > 1.0 ) {
      return;
    }
    // Window depth runs from 0 at the near plane to 1 at the far plane; flipping it gives a value
    // in [0, 1] that grows as the point comes nearer, matching the ortho depth range of -1 to 0
    // set below.
    removal = 1. - removal;


    labelPosition.move3D( viewPoint.getX(), viewPoint.getY(), removal );
    labelPosition.translate2D( horizontalOffset, verticalOffset );

    ILcdGL gl = aGLDrawable.getGL();

    // Switch to an orthographic projection in pixel coordinates
    gl.glGetIntegerv( ILcdGL.GL_VIEWPORT, viewport );
    // Every later state change (alpha test, blend, depth test, pin color) is undone by the
    // matching glPopAttrib, so nothing set for the label leaks into the rest of the frame.
    gl.glPushAttrib( ILcdGL.GL_ALL_ATTRIB_BITS );
    {
      gl.glMatrixMode( ILcdGL.GL_PROJECTION );
      gl.glPushMatrix();
      {
        gl.glLoadIdentity();
        // Maps one unit to one pixel with (0, 0) at the bottom left, so labelPosition can be used
        // directly as vertex coordinates; e.g. an 800x600 viewport spans x 0..800 and y 0..600.
        gl.glOrtho( 0, viewport[2], 0, viewport[3], -1, 0 );

        gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
        gl.glPushMatrix();
        {
          gl.glLoadIdentity();

          // Skip fully transparent fragments and blend the label with what is already drawn.
          gl.glEnable( ILcdGL.GL_ALPHA_TEST );
          // A small threshold above zero drops fragments the label leaves fully transparent, so
          // they write no depth and do not hide labels drawn after them.
          gl.glAlphaFunc( ILcdGL.GL_GREATER, 0.001f );
          gl.glEnable( ILcdGL.GL_BLEND );
          gl.glBlendFunc( ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA );

          // Check the overlay flag
          if ( isOverlay() ) {
            // With overlay on, the label ignores the depth buffer and is drawn over terrain and
            // objects; this is undone when the attributes are popped.
            gl.glDisable( ILcdGL.GL_DEPTH_TEST );
          }

          // Paint pin
          if ( ( horizontalOffset != 0 || verticalOffset != 0 ) && isWithPin() ) {
            if ( aPaintMode.isPaintAsSelected() ) {
              pinSelectionColor.getColorComponents( colorComponents );
            } else {
              pinColor.getColorComponents( colorComponents );
            }
            // The pin fades together with the label; the color's own alpha is replaced.
            colorComponents[3] = (float) alpha;
            gl.glColor4fv( colorComponents );

            gl.glBegin( ILcdGL.GL_LINES );
            {
              // Taking the offsets back off the label position gives the projected anchor, so the
              // line runs from anchor to label at the label's depth.
              gl.glVertex3d( labelPosition.getX() - horizontalOffset, labelPosition.getY() - verticalOffset, removal );
              gl.glVertex3d( labelPosition.getX(), labelPosition.getY(), removal );
            }
            gl.glEnd();

            // Color is reset to opaque white so doPaintLabel does not start with the pin color.
            gl.glColor3f( 1, 1, 1 );
          }

          // Paint the actual label
          doPaintLabel( aGLDrawable, aObject, labelPosition, alpha, aPaintMode, aContext );
        }
        gl.glMatrixMode( ILcdGL.GL_PROJECTION );
        gl.glPopMatrix();
      }
      gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
      gl.glPopMatrix();
    }
    gl.glPopAttrib();

    // The orthographic projection was only pushed and popped, but applyCamera on the relative
    // camera earlier replaced the view's own setup; the real camera is re-applied so later
    // painting uses world coordinates again.
    aContext.getView().getCamera().applyCamera( aGLDrawable );

  }

  /**
   * Alpha is 0 closer than the near range or farther than the far range, rises linearly from 0 to
   * 1 across the near range, falls linearly from 1 to 0 across the far range, and is 1 in between.
   * For example, with a near range of 100..200 a distance of 150 gives 0.5. A range whose min
   * equals its max divides by zero; a distance exactly on it gives NaN, which fails both the > 0
   * and <= 0 tests.
   */
  protected double getLabelTransparencyAlpha( ILcdGLDrawable aGLDrawable,
                                           Object aObject,
                                           ILcdGLPaintMode aPaintMode,
                                           ILcdGLContext aContext,
                                           double aDistance ) {
    ILcdInterval near = getNearFadeOutRange();
    ILcdInterval far = getFarFadeOutRange();

    int test_near = compareToInterval( near, aDistance );
    int test_far = compareToInterval( far, aDistance );
    double alpha = 1.0;
    // With the defaults (near 0..0, far MAX_VALUE..MAX_VALUE) every finite distance lands between
    // the ranges and keeps alpha 1.
    if ( test_near < 0 || test_far > 0 ) {
      alpha = 0;
    }

    // If a distance lies in both ranges, the near range wins.
    if ( test_near == 0 ) {
      alpha = ( aDistance - near.getMin() ) / ( near.getMax() - near.getMin() );
    } else if ( test_far == 0 ) {
      alpha = 1.0 - ( aDistance - far.getMin() ) / ( far.getMax() - far.getMin() );
    }
    return alpha;
  }

  /**
   * Does the same projection as paintLabel without drawing or touching GL state, and signals every
   * case where paintLabel would draw nothing by throwing the shared exception. The result is in
   * pixel coordinates with offsets applied and z as flipped depth. It also overwrites the shared
   * anchorPoint, anchorOffset, relativeCamera and viewPoint fields.
   */
  protected void computeLabelPositionSFCT( ILcdGLDrawable aGLDrawable,
                                           Object aObject,
                                           ILcdGLPaintMode aPaintMode,
                                           ILcdGLContext aContext,
                                           ILcd3DEditablePoint aLabelPositionSFCT ) throws TLcdNoBoundsException {

    anchorPointSFCT( aGLDrawable, aObject, aPaintMode, aContext, anchorPoint );
    ILcdPoint cam = aContext.getView().getCamera().getEyePoint();

    if ( !isLabelVisible( anchorPoint, aGLDrawable, aObject, aPaintMode, aContext ) ) {
      // The same exception instance is thrown every time, so its stack trace does not tell where
      // it came from and callers should only catch it, not inspect it.
      throw sharedNoBoundsException;
    }

    anchorOffset.set(
        anchorPoint.getX() - cam.getX(),
        anchorPoint.getY() - cam.getY(),
        anchorPoint.getZ() - cam.getZ()
    );

    double distance = anchorOffset.length();

    ILcdInterval near = getNearFadeOutRange();
    ILcdInterval far = getFarFadeOutRange();

    int test_near = compareToInterval( near, distance );
    int test_far = compareToInterval( far, distance );

    if ( test_near < 0 || test_far > 0 ) {
      throw sharedNoBoundsException;
    }

    // This copies the fade formula from getLabelTransparencyAlpha instead of calling it, so an
    // override of that method changes what paintLabel draws but not the position computed here.
    double alpha = 1.0;
    if ( test_near == 0 ) {
      alpha = ( distance - near.getMin() ) / ( near.getMax() - near.getMin() );
    } else if ( test_far == 0 ) {
      alpha = 1.0 - ( distance - far.getMin() ) / ( far.getMax() - far.getMin() );
    }
    if( alpha <= 0.0 ) {
      throw sharedNoBoundsException;
    }
    if( alpha > 1.0 ) {
      alpha = 1.0;
    }

    renderOrigin.move3D( aContext.getView().getCamera().getEyePoint() );

    ILcdGLCamera camera = aContext.getView().getCamera();

    // Copy the view's camera into a camera that is relative to the render origin.
    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint ref = camera.getReferencePoint();
    relativeCamera.setEyePoint( eye.getX() - renderOrigin.getX(), eye.getY() - renderOrigin.getY(), eye.getZ() - renderOrigin.getZ() );
    relativeCamera.setReferencePoint( ref.getX() - renderOrigin.getX(), ref.getY() - renderOrigin.getY(), ref.getZ() - renderOrigin.getZ() );
    relativeCamera.setUpVector( camera.getUpVector() );

    relativeCamera.setNear( camera.getNear() );
    relativeCamera.setFar( camera.getFar() );
    relativeCamera.setFov( camera.getFov() );
    relativeCamera.setWidth( aContext.getView().getWidth() );
    relativeCamera.setHeight( aContext.getView().getHeight() );

    if ( camera instanceof TLcdGLCamera ) {
      TLcdGLCamera tcam = (TLcdGLCamera) camera;
      relativeCamera.setSelecting( tcam.isSelecting() );
      relativeCamera.setPickLocation( tcam.getPickLocationX(), tcam.getPickLocationY() );
      relativeCamera.setPickRegionWidth( tcam.getPickRegionWidth() );
      relativeCamera.setPickRegionHeight( tcam.getPickRegionHeight() );
    }

    // By doing so, rendering anchor point will occur relatively to the camera eye point.
    anchorPoint.translate3D( -renderOrigin.getX(), -renderOrigin.getY(), -renderOrigin.getZ() );
    relativeCamera.getViewXYZWorldTransformation().worldPoint2ViewSFCT( anchorPoint, viewPoint );

    double removal = viewPoint.getZ();
    if ( removal < 0 || removal > 1.0 ) {
      throw sharedNoBoundsException;
    }
    removal = 1. - removal;

    aLabelPositionSFCT.move3D( viewPoint.getX(), viewPoint.getY(), removal );
    aLabelPositionSFCT.translate2D( horizontalOffset, verticalOffset );
  }

  /**
   * Returns whether the label with the given anchor point is visible on the screen.
   * @param aAnchorPoint the anchor point of the label.
   * @param aGLDrawable  the GL drawable.
   * @param aObject      the domain object
   * @param aPaintMode   the paint mode
   * @param aContext     the GL context
   * @return whether the label is visible.
   */
  protected boolean isLabelVisible( ILcdPoint aAnchorPoint, ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aPaintMode, ILcdGLContext aContext ) {
    // If the anchor point bounds are not visible, the label is not visible either
    if ( !aContext.getView().getCamera().isBoundsVisible( aAnchorPoint.getBounds() ) ) {
      return false;
    }

    // In a geocentric reference, an anchor point behind the horizon cannot be visible either.
    if ( aContext.getView().getXYZWorldReference() instanceof ILcdGeocentricReference ) {
      if ( TLinGLGeocentricCullingUtil.isPointBehindHorizon( aContext.getView(), aAnchorPoint ) ) {
        return false;
      }
    }

    // Get the distance between the anchor point and the eye point, writing the offset into anchorOffset.
    ILcdPoint cam = aContext.getView().getCamera().getEyePoint();
    anchorOffset.set(
        anchorPoint.getX() - cam.getX(),
        anchorPoint.getY() - cam.getY(),
        anchorPoint.getZ() - cam.getZ()
    );
    double distance = anchorOffset.length();

    // If the label is farther/closer than the ranges it should have, then it should not be visible.
    double alpha = getLabelTransparencyAlpha( aGLDrawable, aObject, aPaintMode, aContext, distance );
    // Labels fully faded by distance count as not visible, so they are culled before any
    // projection is done.
    return alpha > 0.0;
  }

  /**
   * Returns the interval range in which labels are fading out away from the point of view.<br>
   * You can set this to {@link Double#MAX_VALUE} if you want to show objects to infinity.
   *
   * @return the interval range in which labels are fading out away from the point of view.
   */
  public ILcdInterval getFarFadeOutRange() {
    return farFadeOutRange;
  }

  /**
   * Sets the interval range in which labels are fading out away from the point of view.<br>
   * You can set this to {@link Double#MAX_VALUE} if you want to show objects to infinity.
   *
   * @param aFarFadeOutRange the interval range in which labels are fading out away from the point of view.
   */
  public void setFarFadeOutRange( ILcdInterval aFarFadeOutRange ) {
    farFadeOutRange = aFarFadeOutRange;
  }

  /**
   * Returns the interval range in which labels are fading out when coming close to the point of view.
   *
   * @return the interval range in which labels are fading out when coming close to the point of view.
   */
  public ILcdInterval getNearFadeOutRange() {
    return nearFadeOutRange;
  }

  /**
   * Sets the interval range in which labels are fading out when coming close to the point of view.
   *
   * @param aNearFadeOutRange the interval range in which labels are fading out when coming close to the point of view.
   */
  public void setNearFadeOutRange( ILcdInterval aNearFadeOutRange ) {
    nearFadeOutRange = aNearFadeOutRange;
  }


  /**
   * Returns the vertical offset from the label to the anchor point.
   *
   * @return the vertical offset from the label to the anchor point.
   */
  public int getVerticalOffset() {
    return verticalOffset;
  }

  /**
   * Sets the vertical offset from the label to the anchor point.
   *
   * @param aVerticalOffset the vertical offset from the label to the anchor point.
   */
  public void setVerticalOffset( int aVerticalOffset ) {
    verticalOffset = aVerticalOffset;
  }

  /**
   * Returns the horizontal offset from the label to the anchor point.
   *
   * @return the horizontal offset from the label to the anchor point.
   */
  public int getHorizontalOffset() {
    return horizontalOffset;
  }

  /**
   * Sets the horizontal offset from the label to the anchor point.
   *
   * @param aHorizontalOffset the horizontal offset from the label to the anchor point.
   */
  public void setHorizontalOffset( int aHorizontalOffset ) {
    horizontalOffset = aHorizontalOffset;
  }

  /**
   * Returns whether the model point label is drawn completely on top of other objects.
   *
   * @return whether the model point label is drawn completely on top of other objects.
   */
  public boolean isOverlay() {
    return overlay;
  }

  /**
   * Sets whether the model point label is drawn completely on top of other objects.
   *
   * @param aOverlay whether the model point label is drawn completely on top of other objects.
   */
  public void setOverlay( boolean aOverlay ) {
    overlay = aOverlay;
  }

  /**
   * Returns whether a pin should be drawn for the labels.
   *
   * @return whether a pin should be drawn for the labels.
   */
  public boolean isWithPin() {
    return withPin;
  }

  /**
   * Sets whether a pin should be drawn for the labels.
   *
   * @param aWithPin whether a pin should be drawn for the labels.
   */
  public void setWithPin( boolean aWithPin ) {
    this.withPin = aWithPin;
  }

  /**
   * Sets the color used to paint the pin set for labels.
   *
   * @param aPinColor the color used to paint the pin set for labels.
   */
  public void setPinColor( Color aPinColor ) {
    pinColor = aPinColor;
  }

  /**
   * Returns the color used to paint the pin set for labels.
   *
   * @return the color used to paint the pin set for labels.
   */
  public Color getPinColor() {
    return pinColor;
  }

  /**
   * Sets the color used to paint the pin set for labels of selected objects.
   *
   * @param aPinSelectionColor the color used to paint the pin set for labels of selected objects.
   */
  public void setPinSelectionColor( Color aPinSelectionColor ) {
    pinSelectionColor = aPinSelectionColor;
  }

  /**
   * Returns the color used to paint the pin set for labels of selected objects.
   *
   * @return the color used to paint the pin set for labels of selected objects.
   */
  public Color getPinSelectionColor() {
    return pinSelectionColor;
  }
}
