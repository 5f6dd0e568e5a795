package com.luciad.view.opengl.painter;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.ILcd3DOriented;
import com.luciad.util.ILcdOriented;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGL3DIcon;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLContextObjectIconProvider;
import com.luciad.view.opengl.ILcdGLObjectIconProvider;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>Paints domain objects as 3D icons. In order for this class to produce output,
 * you need to provide it with a <code>{@link ILcdGLObjectIconProvider}</code>.
 * </p>
 */
public class TLcdGL3DIconPainter implements
                                 ILcdGLFillCapable,
                                 ILcdGLOutlineCapable,
                                 ILcdGLPainter {

  private static final ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGL3DIconPainter.class.getName());

  private ILcdGLObjectIconProvider iconProvider;
  private TLcdXYZPoint eyePoint = new TLcdXYZPoint();
  private TLcdXYZPoint modelPoint = new TLcdXYZPoint();
  private TLcdXYZPoint worldPoint = new TLcdXYZPoint();
  private TLcdXYZPoint geodeticPoint = new TLcdXYZPoint();
  private float[] verticalLineColorComponents = new float[4];

  private double iconScale = 1.0;
  private boolean paintFill = true;
  private boolean fPaintOutline = false;
  private double verticalOffsetFactor = 0.0;
  private boolean drawVerticalLine = false;
  private Color verticalLineColor = Color.white;
  private boolean recenterIcon = true;

  // Whether the pitch is corrected for the altitude exaggeration factor.
  private boolean exaggeratePitch = false;
  private PropertyChangeSupport fPropertyChangeSupport;

  /**
   * Creates a new <code>TLcdGL3DIconPainter</code>.
   */
  public TLcdGL3DIconPainter() {
    this.fPropertyChangeSupport = new PropertyChangeSupport(this);
    // The default provider never supplies an icon, so painting logs an error for every object
    // until a provider is set.
    iconProvider = new ILcdGLObjectIconProvider() {
      @Override
      public boolean canGet3DIcon(Object aObject) {
        return false;
      }

      @Override
      public ILcdGL3DIcon get3DIcon(Object aObject) {
        return null;
      }
    };
  }

  /**
   * Returns the <code>ILcdGLObjectIconProvider</code> used by this painter to get the
   * <code>ILcdGL3DIcon</code> object for domain objects that need to be painted.
   *
   * @return the <code>ILcdGLObjectIconProvider</code> used by this painter to get the
   *         <code>ILcdGL3DIcon</code> for every domain object.
   */
  public ILcdGLObjectIconProvider getIconProvider() {
    return iconProvider;
  }

  /**
   * Sets the <code>ILcdGLObjectIconProvider</code> this painter can use to get the
   * <code>ILcdGL3DIcon</code> for domain objects that need to be painted.
   *
   * @param aIconProvider the <code>ILcdGLObjectIconProvider</code> this painter can use
   *                      to get the <code>ILcdGL3DIcon</code> for domain objects that
   *                      need to be painted.
   */
  public void setIconProvider(ILcdGLObjectIconProvider aIconProvider) {
    ILcdGLObjectIconProvider old = this.iconProvider;
    this.iconProvider = aIconProvider;
    fPropertyChangeSupport.firePropertyChange("iconProvider", old, this.iconProvider);
  }

  /**
   * Sets the scale factor for the icon painted for each domain object.
   *
   * @param aIconScale the scaling factor applied to the icon.
   */
  public void setIconScale(double aIconScale) {
    iconScale = aIconScale;
    // Passing null for both values makes the event fire even when the scale is unchanged.
    fPropertyChangeSupport.firePropertyChange("iconScale", null, null);
  }

  /**
   * Returns the scaling of the icon.
   *
   * @return the scaling of the icon.
   */
  public double getIconScale() {
    return iconScale;
  }

  /**
   * Returns whether icons are recentered in their bounding box.
   *
   * @return <code>true</code> if the icons are recentered, <code>false</code> otherwise.
   */
  public boolean isRecenterIcon() {
    return recenterIcon;
  }

  /**
   * Specifies whether icons should be recentered. The default is <code>true</code>, meaning that
   * the icons will always be centered in the icon's bounding box. If set to <code>false</code> the
   * icon will be positioned relative to its bounding box location.
   *
   * @param aRecenterIcon <code>true</code> to have the icons recentered, <code>false</code> to
   *                      position the icon relative to the icon bounds location.
   */
  public void setRecenterIcon(boolean aRecenterIcon) {
    recenterIcon = aRecenterIcon;
  }

  /**
   * <p>Specifies whether the pitch correction should be applied. </p> <p>In order to get the
   * accurate pitch when altitude exaggeration factor is specified, it may be not applicable to
   * simply multiply the pitch with exaggeration factor.</p> <p>The default is <code>false</code>.</p>
   *
   * @param aExaggeratePitch <code>true</code> to exaggerate the pitch, <code>false</code> otherwise.
   */
  public void setExaggeratePitch(boolean aExaggeratePitch) {
    exaggeratePitch = aExaggeratePitch;
  }

  /**
   * Returns <code>true</code> if the pitch correction is set enabled: the icon pitch will be
   * exaggerated in order to match the altitude exaggeration factor.
   *
   * @return <code>true</code> if the pitch correction is set enabled, <code>false</code> otherwise.
   */
  public boolean isExaggeratePitch() {
    return exaggeratePitch;
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  @Override
  public void anchorPointSFCT(ILcdGLDrawable aGLDrawable,
                              Object aObject,
                              ILcdGLPaintMode aGLPaintMode,
                              ILcdGLContext aContext,
                              ILcd3DEditablePoint aAnchorPointSFCT) throws TLcdNoBoundsException {
    if (!(aObject instanceof ILcdPoint)) {
      return;
    }

    ILcdPoint p = (ILcdPoint) aObject;
    try {
      // The SFCT methods write into the shared scratch points, so this painter is not safe to call
      // concurrently from several threads.
      modelPoint.move3D(p.getX(), p.getY(), p.getZ());
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT(modelPoint, worldPoint);
      aContext.getAltitudeExaggerator().exaggerateAltitude(worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor());
      aAnchorPointSFCT.move3D(worldPoint.getX(), worldPoint.getY(), worldPoint.getZ());
    } catch (TLcdOutOfBoundsException e) {
      // Out-of-bounds points are reported as having no anchor instead of being silently skipped.
      throw new TLcdNoBoundsException(e.getMessage());
    }
  }

  @Override
  public void boundsSFCT(ILcdGLDrawable aGLDrawable,
                         Object aObject,
                         ILcdGLPaintMode aPaintMode,
                         ILcdGLContext aContext,
                         ILcd3DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException {
    ILcdGL3DIcon icon = null;
    if (iconProvider != null && iconProvider.canGet3DIcon(aObject)) {
      if (iconProvider instanceof ILcdGLContextObjectIconProvider) {
        icon = ((ILcdGLContextObjectIconProvider) iconProvider).get3DIcon(aObject, aContext);
      } else {
        icon = iconProvider.get3DIcon(aObject);
      }
    }
    // When no icon is available, aBoundsSFCT is left untouched, and the caller receives no
    // exception.
    if (icon == null) {
      sLogger.error("Can't retrieve 3D icon for [" + aObject + "]");
      return;
    }

    if (!(aObject instanceof ILcdPoint)) {
      return;
    }

    try {
      modelPoint.move3D((ILcdPoint) aObject);
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT(modelPoint, worldPoint);
      aContext.getAltitudeExaggerator().exaggerateAltitude(worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor());
      ILcdBounds iconBounds = icon.getBounds();
      ILcdPoint iconLocation = iconBounds.getLocation();
      double cx = worldPoint.getX();
      double cy = worldPoint.getY();
      double cz = worldPoint.getZ();

      //If the icon bounds are not recentered for free, include icon location in the calculation of the center
      if (!isRecenterIcon()) {
        cx += ( iconLocation.getX() + iconBounds.getWidth() / 2 ) * getIconScale();
        cy += ( iconLocation.getY() + iconBounds.getHeight() / 2 ) * getIconScale();
        cz += ( iconLocation.getZ() + iconBounds.getDepth() / 2 ) * getIconScale();
      }
      // This mirrors the offset translation in transformIcon, which is half the depth times the
      // factor, scaled by the icon scale.
      cz += getVerticalOffsetFactor() * iconBounds.getDepth() / 2 * getIconScale();

      //Center the bounds out of the center and dimensions of the icon bounds, scale them according to the icon scaling factor.
      double maxDimension = Math.max(Math.max(iconBounds.getWidth(), iconBounds.getHeight()), iconBounds.getDepth());
      double diameter = maxDimension * getIconScale();
      double radius = diameter / 2;
      aBoundsSFCT.move3D(cx - radius, cy - radius, cz - radius);

      aBoundsSFCT.setWidth(diameter);
      aBoundsSFCT.setHeight(diameter);
      aBoundsSFCT.setDepth(diameter);

    } catch (TLcdOutOfBoundsException e) {
      throw new TLcdNoBoundsException(e.getMessage());
    }
  }

  /**
   * Transforms the icon so that it is positioned, oriented and scaled for the domain object.
   *
   * @param aGLDrawable The OpenGL drawable.
   * @param aObject     The domain object that needs to be painted.
   * @param aMode       Indicates what will be painted with the OpenGL context.
   * @param aContext    This provides the current view for which the object needs to be painted,
   *                    and possibly information on the current state of the OpenGL context.
   * @param aIcon the icon that is being used while rendering, used to obtain the icon bounds.
   */
  protected void transformIcon(ILcdGLDrawable aGLDrawable,
                               Object aObject,
                               ILcdGLPaintMode aMode,
                               ILcdGLContext aContext,
                               ILcdGL3DIcon aIcon) {
    ILcdBounds iconBounds = aIcon.getBounds();
    ILcdGL gl = aGLDrawable.getGL();
    applyModelToWorldTransformation(aGLDrawable, aObject, aMode, aContext);

    // Apply specific code for geocentric reference.
    if (aContext.getView().getXYZWorldReference() instanceof ILcdGeocentricReference) {
      applyGeocentricBaseOrientation(aGLDrawable, aObject, aMode, aContext);
    }

    // Apply orientation of the object.
    applyOrientation(aGLDrawable, aObject, aMode, aContext);

    // Scale according to the specified scaling
    double scale = getIconScale();
    // The scale is applied before the offset and recentering translations, so those translations
    // are in unscaled icon units.
    gl.glScaled(scale, scale, scale);

    // Apply vertical offset if required.
    gl.glTranslated(0, 0, getVerticalOffsetFactor() * iconBounds.getDepth() / 2);

    // Apply the center of bounds adjustment, if applicable
    if (isRecenterIcon()) {
      //Center the glIcon out of the center and dimensions of the icon bounds.
      ILcdPoint p = iconBounds.getLocation();
      double cx = p.getX() + iconBounds.getWidth() / 2;
      double cy = p.getY() + iconBounds.getHeight() / 2;
      double cz = p.getZ() + iconBounds.getDepth() / 2;
      gl.glTranslated(-cx, -cy, -cz);
    }
  }

  protected void applyModelToWorldTransformation(ILcdGLDrawable aGLDrawable,
                                                 Object aObject,
                                                 ILcdGLPaintMode aMode,
                                                 ILcdGLContext aContext) {
    if (aObject instanceof ILcdPoint) {
      ILcdGL gl = aGLDrawable.getGL();
      ILcdPoint p = (ILcdPoint) aObject;
      ILcdModelXYZWorldTransformation mwt = aContext.getModelXYZWorldTransformation();
      try {
        mwt.modelPoint2worldSFCT(p, worldPoint);
        aContext.getAltitudeExaggerator().exaggerateAltitude(worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor());
        // The eye point is subtracted here because paint sets up the camera relative to the eye
        // point. This keeps the translated values small and preserves float precision far from the
        // world origin. It relies on paint having set eyePoint first.
        worldPoint.translate3D(-eyePoint.getX(), -eyePoint.getY(), -eyePoint.getZ());
        gl.glTranslated(worldPoint.getX(), worldPoint.getY(), worldPoint.getZ());
      } catch (TLcdOutOfBoundsException e) {
        // On failure no translation is applied, and the icon is still painted relative to the eye
        // point.
        e.printStackTrace();
      }
    }
  }

  protected void applyOrientation(ILcdGLDrawable aGLDrawable,
                                  Object aObject,
                                  ILcdGLPaintMode aMode,
                                  ILcdGLContext aContext) {
    if (aObject instanceof ILcdOriented) {
      ILcdGL gl = aGLDrawable.getGL();

      // Apply local orientation of the object.
      gl.glRotated(((ILcdOriented) aObject).getOrientation(), 0, 0, -1);
      if (aObject instanceof ILcd3DOriented) {
        double pitch = ((ILcd3DOriented) aObject).getPitch();
        if (exaggeratePitch) {
          //Pitch and altitude exaggeration are geometrically tied in the following way:
          //tan(ExaggeratedPitch) = altitudeEx * tan(FlattenedPitch)
          //=> ExaggeratedPitch = atan (altitudeEx * tan(FlattenedPitch))
          //
          //Please, do not forget to use radians for angles
          double pitchRad = Math.toRadians(pitch);
          double altitudeExagg = aContext.getView().getCamera().getAltitudeExaggerationFactor();
          // With the exaggeration factor f, the exaggerated pitch is atan(f * tan(pitch)); for
          // example, a pitch of 45 degrees with f = 2 gives atan(2), about 63.4 degrees. A factor
          // of 1 leaves the pitch unchanged.
          double exaggPitchRad = Math.atan(altitudeExagg * Math.tan(pitchRad));
          pitch = Math.toDegrees(exaggPitchRad);
        }
        // The rotations are applied in the order heading, pitch, roll, so in the icon's own frame
        // the roll happens first, then the pitch, then the heading. Reordering these calls changes
        // the resulting attitude.
        gl.glRotated(pitch, 1, 0, 0);
        gl.glRotated(((ILcd3DOriented) aObject).getRoll(), 0, 1, 0);
      }
    }
  }

  /**
   * Applies the transformations that need to be applied to the OpenGL context
   * when the view has a geocentric reference.
   *
   * @param aGLDrawable The OpenGL drawable.
   * @param aObject     The domain object that will be painted after these
   *                    transformations have been run.
   * @param aMode       Indicates what will be painted with the OpenGL context.
   * @param aContext    This provides the current view for which the object
   *                    needs to be painted, and possibly information on the
   *                    current state of the OpenGL context.
   */
  protected void applyGeocentricBaseOrientation(ILcdGLDrawable aGLDrawable,
                                                Object aObject,
                                                ILcdGLPaintMode aMode,
                                                ILcdGLContext aContext) {

    if (aObject instanceof ILcdPoint) {
      ILcdGeocentricReference geoc = (ILcdGeocentricReference) aContext.getView().getXYZWorldReference();

      try {

        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT((ILcdPoint) aObject, worldPoint);

        ILcdEllipsoid ellipsoid = geoc.getGeodeticDatum().getEllipsoid();

        // Convert it to an ellipsoidal coordinate.
        ellipsoid.geoc2llhSFCT(worldPoint, geodeticPoint);

        // Local longitude and latitude.
        double lon = geodeticPoint.getX();
        double lat = geodeticPoint.getY();

        // The base is derived numerically from three nearby points: 0.1 degree east, 0.1 degree
        // north and 1000 units up. Each difference with the origin is normalized, so only its
        // direction is used.
        TLcdXYZPoint o = new TLcdXYZPoint(lon, lat, 0);
        TLcdXYZPoint x = new TLcdXYZPoint(lon + 0.1, lat, 0);
        TLcdXYZPoint y = new TLcdXYZPoint(lon, lat + 0.1, 0);
        TLcdXYZPoint z = new TLcdXYZPoint(lon, lat, 1000);

        // Find the coordinate in world coordinate system.
        ellipsoid.llh2geocSFCT(o, o);
        ellipsoid.llh2geocSFCT(x, x);
        ellipsoid.llh2geocSFCT(y, y);
        ellipsoid.llh2geocSFCT(z, z);

        // Find the transformation matrix that transforms a given position from the local coordinate system to the world coordinate system.
        Vector3d vo = new Vector3d(o.getX(), o.getY(), o.getZ());
        Vector3d vx = new Vector3d(x.getX(), x.getY(), x.getZ());
        Vector3d vy = new Vector3d(y.getX(), y.getY(), y.getZ());
        Vector3d vz = new Vector3d(z.getX(), z.getY(), z.getZ());

        // Convert these four vectors into base vector in local coordinate system.
        vx.sub(vo);
        vy.sub(vo);
        vz.sub(vo);

        // Normalize to a unit vector.
        vx.normalize();
        vy.normalize();
        vz.normalize();

        // Transformation matrix.
        double[] m = new double[]{
            vx.x, vx.y, vx.z, 0,
            vy.x, vy.y, vy.z, 0,
            vz.x, vz.y, vz.z, 0,
            0, 0, 0, 1
        };

        // Obtain a reference to the GL object
        ILcdGL gl = aContext.getView().getGLDrawable().getGL();
        // This uses the view's drawable instead of aGLDrawable, so both must refer to the same GL
        // context for the rotation to end up on the icon's matrix.
        gl.glMultMatrixd(m);
      } catch (TLcdOutOfBoundsException e) {
        // Cannot transform the object to the base; leave the orientation unchanged.
        return;
      }

    }
  }

  /**
   * Main paint method of the painter. When called, it will obtain the
   * <code>ILcdGL3DIcon</code> to draw for the given object.
   *
   * @param aGLDrawable The OpenGL drawable.
   * @param aObject     The domain object that needs to be painted.
   * @param aMode       Indicates what will be painted with the OpenGL context.
   * @param aContext    This provides the current view for which the object needs to be painted, and possibly information on the
   *                    current state of the OpenGL context.
   */
  @Override
  public void paint(ILcdGLDrawable aGLDrawable,
                    Object aObject,
                    ILcdGLPaintMode aMode,
                    ILcdGLContext aContext) {
    ILcdGL3DIcon icon = null;
    if (iconProvider != null &&
        iconProvider.canGet3DIcon(aObject)) {
      if (iconProvider instanceof ILcdGLContextObjectIconProvider) {
        icon = ((ILcdGLContextObjectIconProvider) iconProvider).get3DIcon(aObject, aContext);
      } else {
        icon = iconProvider.get3DIcon(aObject);
      }
    }

    if (icon == null) {
      sLogger.error("Can't retrieve 3D icon for [" + aObject + "]");
      return;
    }

    eyePoint.move3D(aContext.getView().getCamera().getEyePoint());
    ILcdGL gl = aGLDrawable.getGL();

    // The outer push isolates the camera setup. The inner push at the next push isolates the icon
    // transform, so that the vertical line is drawn in eye-relative world coordinates and not in
    // icon space.
    gl.glPushMatrix();
    // Apply the camera relative to the eye point, which is subtracted from all world coordinates below.
    TLinGLCameraUtil.applyCameraRelativeToOrigin(aContext.getView(), eyePoint);

    // Enable and polygon state are restored by the two pops at the end. Those pops must stay in
    // reverse order to these pushes and must stay paired with them.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT);
    gl.glPushAttrib(ILcdGL.GL_POLYGON_BIT);
    // Color material is disabled so that the icon's own material settings are not overridden by
    // the current GL color.
    gl.glDisable(ILcdGL.GL_COLOR_MATERIAL);

    gl.glPushMatrix();
    transformIcon(aGLDrawable, aObject, aMode, aContext, icon);

    if (isPaintFill()) {
      gl.glEnable(ILcdGL.GL_TEXTURE_2D);
      icon.paint(aGLDrawable);
    }

    //Render the outlines of the icon, when required
    if (isPaintOutline()) {
      gl.glDisable(ILcdGL.GL_TEXTURE_2D);
      gl.glDisable(ILcdGL.GL_LIGHTING);
      gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_LINE);
      gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_FILL);
      gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_LINE);
      // A negative offset pulls the outline lines toward the viewer, so they are not hidden in the
      // depth test by the filled faces drawn at the same depth.
      gl.glPolygonOffset(-1, -3);
      icon.paint(aGLDrawable);
      // Fill mode and offsets are reset explicitly before the attributes are popped, so the
      // vertical line that follows is not affected by them.
      gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_FILL);
      gl.glDisable(ILcdGL.GL_POLYGON_OFFSET_FILL);
      gl.glDisable(ILcdGL.GL_POLYGON_OFFSET_LINE);
    }
    gl.glPopMatrix();
    // This is drawn after the inner matrix pop, so only the camera transform applies. That matches
    // the eye-relative coordinates computed in drawVerticalLine.
    if (isDrawVerticalLine()) {
      drawVerticalLine(aGLDrawable, aObject, aMode, aContext);
    }
    gl.glPopAttrib();
    gl.glPopAttrib();
    gl.glPopMatrix();
  }

  /**
   * Draws a vertical line from the model point to the map.
   *
   * @param aGLDrawable The OpenGL drawable.
   * @param aObject     The domain object that needs to be painted.
   * @param aMode       Indicates what will be painted with the OpenGL context.
   * @param aContext    This provides the current view for which the object
   *                    needs to be painted, and possibly information on the
   *                    current state of the OpenGL context.
   */
  protected void drawVerticalLine(ILcdGLDrawable aGLDrawable,
                                  Object aObject,
                                  ILcdGLPaintMode aMode,
                                  ILcdGLContext aContext) {
    if (aObject instanceof ILcdPoint) {
      ILcdGL gl = aGLDrawable.getGL();

      // Lighting and texturing are saved and restored by hand instead of pushing GL_ENABLE_BIT.
      // The current color is pushed separately below.
      boolean lighting = gl.glIsEnabled(ILcdGL.GL_LIGHTING);
      boolean texture = gl.glIsEnabled(ILcdGL.GL_TEXTURE_2D);
      gl.glDisable(ILcdGL.GL_LIGHTING);
      gl.glDisable(ILcdGL.GL_TEXTURE_2D);

      ILcdPoint p = (ILcdPoint) aObject;
      ILcdModelXYZWorldTransformation mwt = aContext.getModelXYZWorldTransformation();

      getVerticalLineColor().getComponents(verticalLineColorComponents);
      gl.glPushAttrib(ILcdGL.GL_CURRENT_BIT);
      gl.glColor4fv(verticalLineColorComponents);

      gl.glBegin(ILcdGL.GL_LINES);
      {
        // A transform failure inside glBegin/glEnd can leave an odd number of vertices. glEnd is
        // still always reached.
        try {
          mwt.modelPoint2worldSFCT(p, worldPoint);
          aContext.getAltitudeExaggerator().exaggerateAltitude(worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor());
          worldPoint.translate3D(-eyePoint.getX(), -eyePoint.getY(), -eyePoint.getZ());
          gl.glVertex3d(worldPoint.getX(), worldPoint.getY(), worldPoint.getZ());
          // The ground point is the same model X/Y at height 0, exaggerated like the top point, so
          // both ends of the line match the exaggerated scene.
          modelPoint.move3D(p.getX(), p.getY(), 0);
          mwt.modelPoint2worldSFCT(modelPoint, worldPoint);
          aContext.getAltitudeExaggerator().exaggerateAltitude(worldPoint, worldPoint, aContext.getView().getCamera().getAltitudeExaggerationFactor());
          worldPoint.translate3D(-eyePoint.getX(), -eyePoint.getY(), -eyePoint.getZ());
          gl.glVertex3d(worldPoint.getX(), worldPoint.getY(), worldPoint.getZ());

        } catch (TLcdOutOfBoundsException e) {
          e.printStackTrace();
        }
      }
      gl.glEnd();

      gl.glPopAttrib();

      if (lighting) {
        gl.glEnable(ILcdGL.GL_LIGHTING);
      }
      if (texture) {
        gl.glEnable(ILcdGL.GL_TEXTURE_2D);
      }
    }
  }

  /**
   * Sets whether the icons should be filled.
   *
   * @param aRenderFlag Whether the icons should be filled.
   *
   * @see ILcdGLFillCapable
   */
  @Override
  public void setPaintFill(boolean aRenderFlag) {
    this.paintFill = aRenderFlag;
    fPropertyChangeSupport.firePropertyChange("paintFill", null, null);
  }

  /**
   * Returns whether the icons should be filled.
   *
   * @return whether the icons should be filled.
   *
   * @see ILcdGLFillCapable
   */
  @Override
  public boolean isPaintFill() {
    return paintFill;
  }

  /**
   * Checks if this painter supports setting up rendering to fill the domain object shapes.
   * Always <code>true</code> for this painter.
   *
   * @return <code>true</code>
   */
  @Override
  public boolean isPaintFillSupported() {
    return true;
  }

  /**
   * Sets the flag that indicates whether the outline of the icon should be rendered.
   *
   * @param aRenderFlag the flag that indicates whether to render the outline.
   */
  @Override
  public void setPaintOutline(boolean aRenderFlag) {
    fPaintOutline = aRenderFlag;
    fPropertyChangeSupport.firePropertyChange("paintOutline", null, null);
  }

  /**
   * Returns whether the outline of the icon should be rendered.
   *
   * @return <code>true</code> if to render the outline, <code>false</code> otherwise.
   */
  @Override
  public boolean isPaintOutline() {
    return fPaintOutline;
  }

  /**
   * Checks if this painter supports rendering outlines.
   * Always <code>true</code> for this painter.
   *
   * @return <code>true</code>
   */
  @Override
  public boolean isPaintOutlineSupported() {
    return true;
  }

  public double getVerticalOffsetFactor() {
    return verticalOffsetFactor;
  }

  /**
   * Sets the vertical offset of the icon, expressed as a factor of half the depth of the icon's bounds.
   * A value of 0 applies no offset; positive values move the icon up, negative values move it down.
   *
   * @param aVerticalOffsetFactor the vertical offset factor
   */
  public void setVerticalOffsetFactor(double aVerticalOffsetFactor) {
    verticalOffsetFactor = aVerticalOffsetFactor;
  }


  /**
   * Returns whether or not a vertical line will be drawn between the
   * domain object location and the map.
   *
   * @return <code>true</code> if a vertical line is drawn, <code>false</code>
   *         otherwise.
   */
  public boolean isDrawVerticalLine() {
    return drawVerticalLine;
  }


  /**
   * Sets whether or not a vertical line will be drawn between the domain
   * object location and the map.
   *
   * @param aDrawVerticalLine Whether or not a vertical line is drawn.
   */
  public void setDrawVerticalLine(boolean aDrawVerticalLine) {
    drawVerticalLine = aDrawVerticalLine;
  }


  public Color getVerticalLineColor() {
    return verticalLineColor;
  }

  /**
   * Sets the color of a vertical line that will be drawn from the domain
   * point to the map, when this line is enabled in the
   * {@link #setDrawVerticalLine(boolean)} method.
   *
   * @param aVerticalLineColor the color of the vertical line
   */
  public void setVerticalLineColor(Color aVerticalLineColor) {
    verticalLineColor = aVerticalLineColor;
  }
}
