package com.luciad.view.opengl;

import com.luciad.internal.util.logging.TLinFilteredLogger;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape2D.TLcdXYPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLU;

import java.awt.Point;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Point4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * <p>This class is a <code>ILcdGLCamera</code> implementation.</p>
 */
public class TLcdGLCamera implements ILcdGLCamera, ILcdGLViewXYZWorldTransformation, Cloneable {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLCamera.class.getName());

  public static int FRUSTUM_SCALE_MIN = 0;
  public static int FRUSTUM_SCALE_MAX = 8;

  private double pickRegionWidth = 1.0;
  private double pickRegionHeight = 1.0;

  private static double frustumScaleFactor(double aScale) {
    // Maps a scale in [FRUSTUM_SCALE_MIN, FRUSTUM_SCALE_MAX] linearly onto [1, 0.25]. For example,
    // scale 4 gives 1 - 0.75 * 4 / 8 = 0.625, which keeps the middle 62.5% of the clip range on
    // each axis.
    return 1 - 0.75 * aScale / FRUSTUM_SCALE_MAX;
  }

  // Flag indicating whether to use the pending values for modifying camera.
  private boolean fCollectChanges = false;

  // Used to indicate whether something is adjusting the camera.
  private boolean fAdjusting = false;

  // Altitude exaggeration factor.
  private double fAltitudeExaggerationFactor = 1;

  private double fov = 45;
  private double near = 1.0;
  private double far = 10.0;
  private double fWidth;
  private double fHeight;
  private double aspectRatio;

  // Location of eye point in the world.
  private CameraPoint eyePoint = new CameraPoint();
  private CameraPoint eyePointPending = new CameraPoint();
  private boolean eyePointChanged = false;

  // Location of reference point (center of attention) in the world.
  private CameraPoint referencePoint = new CameraPoint();
  private CameraPoint referencePointPending = new CameraPoint();
  private boolean referencePointChanged = false;

  // The up vector, defining the up direction.
  private CameraPoint upVector = new CameraPoint();
  private CameraPoint upVectorPending = new CameraPoint();
  private boolean upVectorChanged = false;

  // List of change listeners.
  private CopyOnWriteArrayList<ChangeListener> changeListeners = new CopyOnWriteArrayList<ChangeListener>();

  // This object is only used internally.
  // It is allocated only once because we don't need to store state.
  private ChangeEvent fChangeEvent = new ChangeEvent(this);

  // The right and up vector relative to the screen.
  private Vector3d windowUp    = new Vector3d();
  private Vector3d windowRight = new Vector3d();

  // Projection matrix.
  //
  // [ 2n/(r-l)      0              (r+l)/(r-l)           0              ]
  // [      0        2n/(t-b)       (t+b)/(t-b)           0              ]
  // [      0                0         -(f+n)/(f-n)  -(2fn)/(f-n)  ]
  // [      0                0                   -1           0              ]
  //
  private Matrix4d projectionMatrix = new Matrix4d();

  // Inverse projection matrix.
  private Matrix4d inverseProjectionMatrix = new Matrix4d();

  // Modelview matrix.
  // [ eyeRight.x      eyeRight.y      eyeRight.z      -dot(eyeRight,E)     ]
  // [ eyeUp.x         eyeUp.y         eyeUp.z         -dot(eyeUp,E)        ]
  // [ eyeDirection.x  eyeDirection.y  eyeDirection.z  -dot(eyeDirection,E) ]
  // [ 0                 0                   0                 1 ]
  private Matrix4d modelViewMatrix = new Matrix4d();

  // Inverse modelview matrix.
  private Matrix4d inverseModelViewMatrix = new Matrix4d();

  // Combined modelview and projection matrix.
  private Matrix4d viewProjectionMatrix = new Matrix4d();

  // Inverse of the combined modelview and projection matrix.
  private Matrix4d inverseViewProjectionMatrix = new Matrix4d();

  // Viewport parameters.
  // [ x, y, width, height ].
  private int[] viewport = new int[4];

  private double[] framePlane = new double[4];

  // Frustum planes.
  private double[][] frustumPlanes = new double[6][4];

  // Frustum scale factor.
  private double frustumScale = 0;

  private boolean selecting = false;
  private int pickX = 0;
  private int pickY = 0;
  private ClipRange clipRange;

  // Temp variable used as a data storage for mathematical
  // operations on points in this class.
  private Point4d tempPoint = new Point4d();

  public TLcdGLCamera() {
    this(0, -5, 0.0, 0, 0, 0, 0, 0, 1);
  }

  public TLcdGLCamera(ILcdPoint aEyePoint,
                      ILcdPoint aReferencePoint,
                      ILcdPoint aUpVector) {
    this(aEyePoint.getX(),
         aEyePoint.getY(),
         aEyePoint.getZ(),
         aReferencePoint.getX(),
         aReferencePoint.getY(),
         aReferencePoint.getZ(),
         aUpVector.getX(),
         aUpVector.getY(),
         aUpVector.getZ());
  }

  public TLcdGLCamera(double aEyeX, double aEyeY, double aEyeZ,
                      double aReferenceX, double aReferenceY, double aReferenceZ,
                      double aUpX, double aUpY, double aUpZ) {
    eyePoint.x = aEyeX;
    eyePoint.y = aEyeY;
    eyePoint.z = aEyeZ;
    referencePoint.x = aReferenceX;
    referencePoint.y = aReferenceY;
    referencePoint.z = aReferenceZ;
    upVector.x = aUpX;
    upVector.y = aUpY;
    upVector.z = aUpZ;

    clipRange = new ClipRange(this);
  }

  private void applyFrustum(ILcdGL gl, double fovy, double aspect, double zNear, double zFar) {
    // Half the vertical angle in radians, taken at the near plane. For example, fovy 45 and zNear
    // 1 give ymax of about 0.414.
    double ymax = zNear * Math.tan(fovy * Math.PI / 360.0);
    double ymin = -ymax;
    double xmin = ymin * aspect;
    double xmax = ymax * aspect;
    gl.glFrustum(xmin, xmax, ymin, ymax, zNear, zFar);
  }

  /**
   * Sets the supplied array to the modelview
   * matrix represented by this camera. The
   * double arrays must be of the appropriate
   * size.
   *
   * @param aMatrix the location to write to.
   */
  public void getModelViewMatrix(double[][] aMatrix) {
    for (int r = 0; r < 4; r++) {
      for (int c = 0; c < 4; c++) {
        aMatrix[r][c] = modelViewMatrix.getElement(r, c);
      }
    }
  }

  /**
   * Sets the supplied array to the projection
   * matrix represented by this camera. The
   * double arrays must be of the appropriate
   * size.
   *
   * @param aMatrix the location to write to.
   */
  public void getProjectionMatrix(double[][] aMatrix) {
    for (int r = 0; r < 4; r++) {
      for (int c = 0; c < 4; c++) {
        aMatrix[r][c] = projectionMatrix.getElement(r, c);
      }
    }
  }

  /**
   * Set width of the pick region on the screen (in pixels) to accommodate picking at various zoom levels. If a
   * value smaller than 1 is given, the pick region's width will be set to 1. The default width value is 1.
   *
   * @param aWidth the width of the selection region expressed in pixels; this value must be larger than 1.
   *
   * @see #getPickRegionWidth()
   */
  public void setPickRegionWidth(double aWidth) {
    // Values below 1, including negative ones, are raised to 1, so the pick region is always at
    // least one pixel wide.
    pickRegionWidth = aWidth >= 1.0 ? aWidth : 1.0;
  }

  /**
   * Set height of the pick region on the screen (in pixels) to accommodate picking at various zoom levels. If a
   * value smaller than 1 is given, the pick region's height will be set to 1. The default height value is 1.
   *
   * @param aHeight The height of the selection region expressed in pixels; this value must be larger than 1.
   *
   * @see #getPickRegionHeight()
   */
  public void setPickRegionHeight(double aHeight) {
    pickRegionHeight = aHeight >= 1.0 ? aHeight : 1.0;
  }

  /**
   * Returns the width of the pick region.
   *
   * @return The width of the pick region.
   *
   * @see #setPickRegionWidth(double)
   */
  public double getPickRegionWidth() {
    return pickRegionWidth;
  }

  /**
   * Returns the height of the pick region.
   *
   * @return The height of the pick region.
   *
   * @see #setPickRegionHeight(double)
   */
  public double getPickRegionHeight() {
    return pickRegionHeight;
  }

  public void applyCamera(ILcdGLDrawable g) {
    if (g == null) {
      throw new IllegalArgumentException("GLDrawable may not be null");
    }

    ILcdGL gl = g.getGL();
    ILcdGLU glu = g.getGLU();

    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glLoadIdentity();
    // The GL projection is rebuilt from fov, aspect, near and far rather than loaded from
    // projectionMatrix. The two describe the same symmetric frustum.
    applyFrustum(gl, fov, aspectRatio, near, far);

    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glLoadIdentity();
    {
      double[] mv = new double[16];
      double[][] m = new double[4][4];

      getModelViewMatrix(m);

      for (int i = 0; i < 16; i++) {
        // OpenGL expects column-major order, so element i comes from row i % 4, column i / 4. For
        // example, mv[3] = m[3][0] and mv[12] = m[0][3], which is the translation.
        mv[i] = m[i % 4][i / 4]; // transpose
      }

      gl.glLoadMatrixd(mv);
    }

    // The viewport is read back from GL and cached here. The pick matrix and all view and world
    // conversions use this cached copy.
    retrieveViewportSFCT(gl, viewport);

    // The frustum planes are derived from viewProjectionMatrix at apply time. Between calls,
    // getFrustum and isBoundsVisible reflect the matrices as they stood at the last applyCamera,
    // not later camera edits.
    updateFrustumPlanes();

    // The pick matrix is applied after the regular projection has been loaded, and it replaces
    // that projection on a pushed stack entry.
    if (selecting) {
      applyPickMatrix(gl, glu);
    }
  }

  private void applyPickMatrix(ILcdGL gl, ILcdGLU glu) {
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    // GL window coordinates have their origin at the bottom left, while the pick location counts y
    // from the top. Subtracting from viewport height flips it, so pickY 0 maps to viewport[3].
    glu.gluPickMatrix(pickX, viewport[3] - pickY,
                      pickRegionWidth,
                      pickRegionHeight,
                      viewport);
    // A zero viewport height gives an infinite or NaN ratio.
    float ratio = (float) viewport[2] / (float) viewport[3];
    // The pick matrix is multiplied by a fresh perspective built from the viewport's own aspect
    // ratio, not from aspectRatio. This matrix is pushed on the projection stack but never popped
    // here.
    glu.gluPerspective(fov, ratio, near, far);
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
  }

  /**
   * A zero height leaves the aspect ratio and projection untouched, so the last valid ratio stays
   * in effect.
   */
  private void updateAspectRatio() {
    if (fHeight != 0.0) {
      aspectRatio = fWidth / fHeight;
      updateProjection();
    }
  }

  /**
   * <p>Returns the field of view. The default is 45.</p>
   *
   * @return the field of view.
   *
   * @see #setFov(double)
   */
  public double getFov() {
    return fov;
  }

  /**
   * <p>Sets the field of view.</p>
   *
   * @param aFov the field of view.
   *
   * @see #getFov()
   */
  public void setFov(double aFov) {
    // The projection is updated even while collecting changes; only the notification is deferred.
    // applyCollectedChanges does not recall a deferred fov change, but it always fires an event.
    fov = aFov;
    updateProjection();
    if (!fCollectChanges) {
      fireChangeEvent();
    }
  }

  /**
   * Returns the distance from the center of projection to the near plane of the frustum.
   * @return the distance from the center of projection to the near plane of the frustum.
   *
   * @see #setNear(double)
   */
  public double getNear() {
    return near;
  }

  /**
   * Set the distance from the center of projection to the near plane of the frustum. Objects closer to the eye
   * point than <code>aNear</code> will be clipped from the view. This value may not be zero or negative.
   * @param aNear the distance from the center of projection to the near plane of the frustum.
   * The distance must be positive.
   *
   * @see #getNear()
   */
  public void setNear(double aNear) {
    // Zero is rejected because the projection terms scale with near, and a zero near would
    // collapse the frustum to its apex.
    if (aNear <= 0) {
      throw new IllegalArgumentException("Near must be greater than 0");
    }
    near = aNear;
    if (sLogger.isTraceEnabled()) {
      sLogger.trace("Near plane distance: " + near);
    }
    updateProjection();
    if (!fCollectChanges) {
      fireChangeEvent();
    }
  }

  /**
   * Returns the distance from the center of projection to the far plane of the frustum.
   *
   * @return the distance from the center of projection to the far plane of the frustum.
   * @see #setFar(double)
   */
  public double getFar() {
    return far;
  }

  /**
   * Sets the distance from the center of projection to the far plane of the frustum. Objects beyond
   * <code>aFar</code> will be clipped from the view.
   *
   * @param aFar the distance from the center of projection to the far plane of the frustum.
   * The distance must be positive.
   *
   * @see #getFar()
   */
  public void setFar(double aFar) {
    if (aFar <= 0) {
      throw new IllegalArgumentException("Far must be greater than 0");
    }
    // Unlike setNear and setFov, this fires no change event.
    far = aFar;
    if (sLogger.isTraceEnabled()) {
      sLogger.trace("Far plane distance: " + far);
    }
    updateProjection();
  }

  /**
   * Returns a 6x4 array of doubles, describing the six 
   * planes of the frustum. Each plane is described by 
   * [A,B,C,D] double values.
   *
   * @return a 6x4 array of doubles describing the six planes.
   */
  public double[][] getFrustum() {
    // Returns the live array, so callers see later updates and any writes change the culling
    // planes.
    return frustumPlanes;
  }

  /**
   * Sets the width of the model area rectangle, in
   * pixels, which will be used to determine the
   * aspect ratio.
   */
  public void setWidth(int aWidth) {
    fWidth = aWidth;
    updateAspectRatio();
  }

  /**
   * Sets the height of the model area rectangle, in
   * pixels, which will be used to determine the
   * aspect ratio.
   */
  public void setHeight(int aHeight) {
    fHeight = aHeight;
    updateAspectRatio();
  }

  /**
   * Returns the location of the eye point in the
   * world coordinate system.
   *
   * @return the location of the eye point.
   * @see #setEyePoint(com.luciad.shape.ILcdPoint)
   */
  public ILcdPoint getEyePoint() {
    return eyePoint;
  }

  /**
   * Returns the location of the reference point in the
   * world coordinate system.
   *
   * @return the location of the reference point.
   *@see #setReferencePoint(com.luciad.shape.ILcdPoint)
   */
  public ILcdPoint getReferencePoint() {
    return referencePoint;
  }

  /**
   * Returns the up vector shape.
   *
   * @return the up vector shape.
   * @see #setUpVector(com.luciad.shape.ILcdPoint)
   */
  public ILcdPoint getUpVector() {
    return upVector;
  }

  /**
   * Sets the eye point to the specified location in world coordinates.
   * @param aPoint the new eye point shape.
   *@see #getEyePoint()
   */
  public void setEyePoint(ILcdPoint aPoint) {
    if (aPoint != null) {
      setEyePoint(aPoint.getX(), aPoint.getY(), aPoint.getZ());
    }
  }

  /**
   * Sets the eye point to the specified location in world coordinates.
   *
   * @param aX the X-coordinate of the eye point.
   * @param aY the Y-coordinate of the eye point.
   * @param aZ the Z-coordinate of the eye point.
   *
   * @see #setEyePoint(com.luciad.shape.ILcdPoint)
   * @see #getEyePoint()
   */
  public void setEyePoint(double aX, double aY, double aZ) {
    // Outside collect mode, the pending copy is kept equal to the live value. That way, a later
    // collected change to another point can never apply a stale pending eye point.
    if (!fCollectChanges) {
      eyePoint.x = eyePointPending.x = aX;
      eyePoint.y = eyePointPending.y = aY;
      eyePoint.z = eyePointPending.z = aZ;
      updateModelView();
      fireChangeEvent();
    } else {
      // Only the pending copy and the flag change here. The matrices and listeners wait for
      // applyCollectedChanges.
      eyePointPending.x = aX;
      eyePointPending.y = aY;
      eyePointPending.z = aZ;
      eyePointChanged = true;
    }
  }

  /**
   * Sets the reference point to the specified location in world coordinates.
   * @param aPoint the new reference point shape.
   * @see #getReferencePoint()
   */
  public void setReferencePoint(ILcdPoint aPoint) {
    if (aPoint != null) {
      setReferencePoint(aPoint.getX(), aPoint.getY(), aPoint.getZ());
    }
  }

  /**
   * Sets the reference point to the specified location in world coordinates.
   * In OpenGL terms, the reference point represents the center of attention.
   *
   * @param aX the X-coordinate of the reference point.
   * @param aY the Y-coordinate of the reference point.
   * @param aZ the Z-coordinate of the reference point.
   *
   * @see #setReferencePoint(com.luciad.shape.ILcdPoint)
   * @see #getReferencePoint()
   */
  public void setReferencePoint(double aX, double aY, double aZ) {
    if (!fCollectChanges) {
      referencePoint.x = referencePointPending.x = aX;
      referencePoint.y = referencePointPending.y = aY;
      referencePoint.z = referencePointPending.z = aZ;
      updateModelView();
      fireChangeEvent();
    } else {
      referencePointPending.x = aX;
      referencePointPending.y = aY;
      referencePointPending.z = aZ;
      referencePointChanged = true;
    }
  }

  /**
   * Sets the up vector.
   * @param aPoint the up vector.
   * @see #getUpVector()
   */
  public void setUpVector(ILcdPoint aPoint) {
    if (aPoint != null) {
      setUpVector(aPoint.getX(), aPoint.getY(), aPoint.getZ());
    }
  }

  /**
   * Sets the up vector.
   *
   * @param aX the X-coordinate of the up vector.
   * @param aY the Y-coordinate of the up vector.
   * @param aZ the Z-coordinate of the up vector.
   *
   * @see #setUpVector(com.luciad.shape.ILcdPoint)
   * @see #getUpVector()
   */
  public void setUpVector(double aX, double aY, double aZ) {
    if (!fCollectChanges) {
      upVector.x = upVectorPending.x = aX;
      upVector.y = upVectorPending.y = aY;
      upVector.z = upVectorPending.z = aZ;
      updateModelView();
      fireChangeEvent();
    } else {
      upVectorPending.x = aX;
      upVectorPending.y = aY;
      upVectorPending.z = aZ;
      upVectorChanged = true;
    }
  }

  public boolean isAdjusting() {
    return fAdjusting;
  }

  public void setAdjusting(boolean aAdjusting) {
    fAdjusting = aAdjusting;
  }

  public void setCollectChanges(boolean aCollectChanges) {
    fCollectChanges = aCollectChanges;
  }

  public boolean isCollectChanges() {
    return fCollectChanges;
  }

  /**
   * Copies only the flagged pending points into the live ones and clears their flags. It always
   * recomputes the modelview and notifies listeners once, even when nothing was flagged.
   */
  public void applyCollectedChanges() {
    if (eyePointChanged) {
      eyePoint.x = eyePointPending.x;
      eyePoint.y = eyePointPending.y;
      eyePoint.z = eyePointPending.z;
      eyePointChanged = false;
    }
    if (referencePointChanged) {
      referencePoint.x = referencePointPending.x;
      referencePoint.y = referencePointPending.y;
      referencePoint.z = referencePointPending.z;
      referencePointChanged = false;
    }
    if (upVectorChanged) {
      upVector.x = upVectorPending.x;
      upVector.y = upVectorPending.y;
      upVector.z = upVectorPending.z;
      upVectorChanged = false;
    }
    updateModelView();
    fireChangeEvent();
  }

  @Override
  public ILcdGLViewXYZWorldTransformation getViewXYZWorldTransformation() {
    return this;
  }

  public void addChangeListener(ChangeListener aListener) {
    if (aListener != null) {
      changeListeners.add(aListener);
    }
  }

  public void removeChangeListener(ChangeListener aListener) {
    if (aListener != null) {
      changeListeners.remove(aListener);
    }
  }

  private void fireChangeEvent() {
    for (ChangeListener listener : changeListeners) {
      listener.stateChanged(fChangeEvent);
    }
  }

  public Vector3d getWindowRight(Vector3d aWindowRight) {
    if (aWindowRight == null) {
      aWindowRight = new Vector3d();
    }
    aWindowRight.set(windowRight);
    // A null argument gets a new vector. Otherwise the caller's vector is filled in and returned.
    return aWindowRight;
  }

  public Vector3d getWindowUp(Vector3d aWindowUp) {
    if (aWindowUp == null) {
      aWindowUp = new Vector3d();
    }
    aWindowUp.set(windowUp);
    return aWindowUp;
  }

  private void updateWindowAxes() {
    windowUp.set(modelViewMatrix.m10, modelViewMatrix.m11, modelViewMatrix.m12);
    windowUp.normalize();
    windowRight.set(modelViewMatrix.m00, modelViewMatrix.m01, modelViewMatrix.m02);
    windowRight.normalize();
  }

  /**
   * Returns the current altitude exaggeration factor for this camera.
   *
   * @return the altitude exaggeration factor used for this camera.
   */
  public double getAltitudeExaggerationFactor() {
    return fAltitudeExaggerationFactor;
  }

  /**
   * Sets a new altitude exaggeration factor for this camera.
   *
   * @param aZExaggeration the new altitude exaggeration factor; must be positive.
   */
  public void setAltitudeExaggerationFactor(double aZExaggeration) {
    setAltitudeExaggerationFactor(aZExaggeration,
                                  ILcdGLCamera.ScaleMode.SCALE_NONE,
                                  null);
  }

  /**
   * Sets a new altitude exaggeration factor for this camera. The eye point and reference point used
   * by this camera will be adjusted using the given exaggeration factor, taking into account
   * an optional scale mode.
   *
   * @param aZExaggeration The new altitude exaggeration factor; must be a positive
   *                       non-zero value.
   * @param aScaleMode     The scale mode to use. This determines which point is to remain
   *                       unchanged, if any, after the altitude exaggeration is applied.
   * @param aAltitudeExaggerator If aScaleMode is not SCALE_NONE, a non-null altitude exaggerator
   *                             must be provided.
   */
  public void setAltitudeExaggerationFactor(double aZExaggeration,
                                            ScaleMode aScaleMode,
                                            ILcdGLAltitudeExaggerator aAltitudeExaggerator) {
    if (sLogger.isTraceEnabled()) {
      sLogger.trace("TLcdCamera.setAltitudeExaggerationFactor()");
      sLogger.trace("New altitude exaggeration factor = " + aZExaggeration);
    }

    // The exaggerator is checked before the factor, so a null exaggerator is reported first when
    // both are invalid.
    if (aScaleMode != ScaleMode.SCALE_NONE && aAltitudeExaggerator == null) {
      throw new IllegalArgumentException("A non-null altitude exaggerator is required when using a scale mode that is not SCALE_NONE");
    }

    if (aZExaggeration <= 0) {
      throw new IllegalArgumentException("Altitude exaggeration factor must be a positive, non-zero value");
    }

    if (aScaleMode == ScaleMode.SCALE_EYE) {
      // The points are modified in place, and the old factor is passed so the exaggerator can undo
      // it before applying the new one. The modelview matrix is recomputed once the points are
      // updated.
      aAltitudeExaggerator.exaggerateAltitude(eyePoint, eyePoint, fAltitudeExaggerationFactor, aZExaggeration);
    } else if (aScaleMode == ScaleMode.SCALE_EYE_MAINTAIN_DISTANCE) {
      // The eye-to-reference offset is recorded first and then reapplied after the eye moves. This
      // keeps the viewing direction and distance unchanged.
      double dx = eyePoint.x - referencePoint.x;
      double dy = eyePoint.y - referencePoint.y;
      double dz = eyePoint.z - referencePoint.z;
      aAltitudeExaggerator.exaggerateAltitude(eyePoint, eyePoint, fAltitudeExaggerationFactor, aZExaggeration);
      referencePoint.x = eyePoint.x - dx;
      referencePoint.y = eyePoint.y - dy;
      referencePoint.z = eyePoint.z - dz;
    } else if (aScaleMode == ScaleMode.SCALE_REFERENCE) {
      aAltitudeExaggerator.exaggerateAltitude(referencePoint, referencePoint, fAltitudeExaggerationFactor, aZExaggeration);
    } else if (aScaleMode == ScaleMode.SCALE_REFERENCE_MAINTAIN_DISTANCE) {
      double dx = eyePoint.x - referencePoint.x;
      double dy = eyePoint.y - referencePoint.y;
      double dz = eyePoint.z - referencePoint.z;
      aAltitudeExaggerator.exaggerateAltitude(referencePoint, referencePoint, fAltitudeExaggerationFactor, aZExaggeration);
      eyePoint.x = referencePoint.x + dx;
      eyePoint.y = referencePoint.y + dy;
      eyePoint.z = referencePoint.z + dz;
    } else if (aScaleMode == ScaleMode.SCALE_BOTH) {
      aAltitudeExaggerator.exaggerateAltitude(eyePoint, eyePoint, fAltitudeExaggerationFactor, aZExaggeration);
      aAltitudeExaggerator.exaggerateAltitude(referencePoint, referencePoint, fAltitudeExaggerationFactor, aZExaggeration);
    }

    // Stored and fired even with SCALE_NONE, in which case no point moves and only the factor
    // changes.
    fAltitudeExaggerationFactor = aZExaggeration;
    updateModelView();
    fireChangeEvent();
  }

  /**
   * Gets the aspect ratio (the width divided by the height) of the view.
   * @return the aspect ratio of the view.
   */
  public double getAspectRatio() {
    return aspectRatio;

  }

  private void updateFrustumPlanes() {
    double scale_factor;

    // Planes 0..3 are the side planes (left/right, bottom/top) and use the scaled w row, which
    // pulls them inward; near and far (4, 5) always use scale 1. With frustumScale 0 every plane
    // is unscaled.
    for (int i = 0; i != 6; i++) {
      if (i < 4 && frustumScale != 0) {
        scale_factor = frustumScaleFactor(frustumScale);
      } else {
        scale_factor = 1.0;
      }

      int k = i / 2;

      for (int j = 0; j != 4; j++) {
        double element = viewProjectionMatrix.getElement(k, j);
        // Even i gives -row_k - s*row_3, odd i gives row_k - s*row_3. A point is inside when the
        // plane value is non-negative, so for k = 0 the pair reads -x - s*w >= 0 and x - s*w >= 0.
        framePlane[j] = (((i & 1) != 0) ? element : (-element)) - scale_factor * viewProjectionMatrix.getElement(3, j);
      }

      // Dividing by the length of the normal makes the plane value a signed distance in world
      // units. The length is zero only for a degenerate view-projection matrix, and then the
      // planes come out as NaN or infinity.
      double l = Math.sqrt(framePlane[0] * framePlane[0]
                           + framePlane[1] * framePlane[1]
                           + framePlane[2] * framePlane[2]);

      for (int j = 0; j != 4; j++) {
        frustumPlanes[i][j] = framePlane[j] / l;
      }
    }

  }

  /**
   * Returns the viewport that is set up.
   *
   * @param aGL The graphics context to obtain the current viewport from.
   * @param aViewportSFCT The destination for viewport coordinates.
   */
  protected void retrieveViewportSFCT(ILcdGL aGL, int[] aViewportSFCT) {
    aGL.glGetIntegerv(ILcdGL.GL_VIEWPORT, aViewportSFCT);
  }

  private void updateViewProjection() {
    // The product is projection times modelview, so world points are first taken into eye space
    // and then into clip space.
    viewProjectionMatrix.mul(projectionMatrix, modelViewMatrix);
    inverseViewProjectionMatrix.invert(viewProjectionMatrix);
  }

  //Eye Coordinate system.
  //
  //n and u are normalized.
  //        m00 = u.x;
  //        m01 = u.y;
  //        m02 = u.z;
  //
  //        m10 = v.x;
  //        m11 = v.y;
  //        m12 = v.z;
  //
  //        m20 = n.x;
  //        m21 = n.y;
  //        m22 = n.z;
  //
  //        m30 = m31 = m32 = 0.0f;
  //        m33 = 1.0f;
  //
  //        m03 = -dot(u,E);
  //        m13 = -dot(v,E);
  //        m23 = -dot(n,E);
  //
  private void updateModelView() {
    Vector3d n = new Vector3d();

    // n points from the reference point toward the eye, so the camera looks down -n, as in
    // gluLookAt. Equal eye and reference points give a zero vector, and normalizing it yields NaN.
    n.sub(eyePoint, referencePoint);
    n.normalize();

    Vector3d u = new Vector3d();
    // The order up x n makes u point to screen right. An up vector parallel to the view direction
    // gives a zero u and a NaN matrix.
    u.cross(upVector, n);
    u.normalize();

    Vector3d v = new Vector3d();
    v.cross(n, u);
    // v needs not be normalized as n and u are orthogonal and normalized.

    modelViewMatrix.setRow(0, u.x, u.y, u.z, -u.dot(eyePoint));
    modelViewMatrix.setRow(1, v.x, v.y, v.z, -v.dot(eyePoint));
    modelViewMatrix.setRow(2, n.x, n.y, n.z, -n.dot(eyePoint));
    modelViewMatrix.setRow(3, 0.0, 0.0, 0.0, 1.0);

    // Both the inverse and the window axes must be refreshed here, because the transform methods
    // and getWindowRight and getWindowUp read them without recomputing.
    inverseModelViewMatrix.invert(modelViewMatrix);
    updateWindowAxes();
    // Must run last, so that viewProjectionMatrix combines the just-updated modelview matrix.
    updateViewProjection();
  }

  private void updateProjection() {
    // Project the screen to the view volume.
    //
    //  fov: field of view vertical angle [0-180].
    //  aspectRatio: Aspect ratio (width/height).
    //  near: Near clipping plane.
    //  far: Far clipping plane.

    double tanFov = Math.tan(Math.toRadians(fov / 2.0));

    // aspectRatio stays 0 until a non-zero height has been set through setHeight, so the first
    // entry is infinite until then.
    projectionMatrix.setRow(0, (1.0 / (tanFov * aspectRatio)), 0.0, 0.0, 0.0);
    projectionMatrix.setRow(1, 0.0, (1.0 / tanFov), 0.0, 0.0);
    // Standard perspective depth terms. far equal to near divides by zero. far below near is not
    // rejected and inverts the depth range.
    projectionMatrix.setRow(2, 0.0, 0.0, -(far + near) / (far - near), -(2.0 * far * near) / (far - near));
    projectionMatrix.setRow(3, 0.0, 0.0, -1.0, 0.0);

    inverseProjectionMatrix.invert(projectionMatrix);
    updateViewProjection();

  }

  public void paintFrustum(ILcdGLDrawable g) {
    ILcdGL gl = g.getGL();
    double _frustumScaleFactor = frustumScaleFactor(frustumScale);
    // The rectangle is centred on the view and shrinks with the scale factor. For example, factor
    // 0.625 at width 800 gives x from 150 to 650.
    double min_x = 0.5 * (1 - _frustumScaleFactor) * fWidth;
    double min_y = 0.5 * (1 - _frustumScaleFactor) * fHeight;
    double max_x = 0.5 * (1 + _frustumScaleFactor) * fWidth;
    double max_y = 0.5 * (1 + _frustumScaleFactor) * fHeight;

    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    // The 0.375 pixel offset is the usual trick for placing lines on pixel centres under an
    // orthographic pixel projection.
    gl.glTranslatef(0.375f, 0.375f, 0.0f);
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    g.getGLU().gluOrtho2D(0, fWidth, 0, fHeight);
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);

    // The enable and line state is pushed so that the depth, lighting, texture and line-width
    // changes are undone by the two glPopAttrib calls below.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT);
    gl.glDisable(ILcdGL.GL_DEPTH_TEST);
    gl.glDisable(ILcdGL.GL_LIGHTING);
    gl.glDisable(ILcdGL.GL_TEXTURE_2D);

    gl.glPushAttrib(4); // GL_LINE_BIT
    gl.glLineWidth(2.0f);
    gl.glColor3f(1f / 3f, 1f / 3f, 2f / 3f);
    gl.glBegin(2); // GL_LINE_LOOP
    gl.glVertex2d(min_x, min_y);
    gl.glVertex2d(max_x, min_y);
    gl.glVertex2d(max_x, max_y);
    gl.glVertex2d(min_x, max_y);
    gl.glEnd();
    gl.glPopAttrib();

    gl.glPopAttrib();
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPopMatrix();
  }

  /**
   * Checks whether the given bounds are visible in this camera's world-view.
   *
   * @param aBounds the bounds to check.
   * 
   * @return <code>true</code> if the given bounds is at least partly visible and
   *         <code>false</code> otherwise.
   */
  public boolean isBoundsVisible(ILcdBounds aBounds) {
    // A null bound counts as visible.
    if (aBounds == null) {
      // We don't have bounds so we can assume that all
      // objects are visible.
      return true;
    }

    ILcdPoint location = aBounds.getLocation();
    double x1 = location.getX();
    double y1 = location.getY();
    double z1 = location.getZ();
    double x2 = x1 + aBounds.getWidth();
    double y2 = y1 + aBounds.getHeight();
    double z2 = z1 + aBounds.getDepth();

    // The bounds are invisible when all eight corners lie on the outer side of one plane.
    for (int plane_index = 0; plane_index < 6; ++plane_index) {
      // The bounds are culled only when all eight corners give a negative signed distance for this
      // same plane. A box that straddles several planes while staying outside the frustum can
      // still be reported as visible.
      if (!(frustumPlanes[plane_index][0] * x1
            + frustumPlanes[plane_index][1] * y1
            + frustumPlanes[plane_index][2] * z1
            + frustumPlanes[plane_index][3] < 0) &&
          !(frustumPlanes[plane_index][0] * x2
            + frustumPlanes[plane_index][1] * y1
            + frustumPlanes[plane_index][2] * z1
            + frustumPlanes[plane_index][3] < 0) &&
          !(frustumPlanes[plane_index][0] * x1
            + frustumPlanes[plane_index][1] * y2
            + frustumPlanes[plane_index][2] * z1
            + frustumPlanes[plane_index][3] < 0) &&
          !(frustumPlanes[plane_index][0] * x2
            + frustumPlanes[plane_index][1] * y2
            + frustumPlanes[plane_index][2] * z1
            + frustumPlanes[plane_index][3] < 0) &&
          !(frustumPlanes[plane_index][0] * x1
            + frustumPlanes[plane_index][1] * y1
            + frustumPlanes[plane_index][2] * z2
            + frustumPlanes[plane_index][3] < 0) &&
          !(frustumPlanes[plane_index][0] * x2
            + frustumPlanes[plane_index][1] * y1
            + frustumPlanes[plane_index][2] * z2
            + frustumPlanes[plane_index][3] < 0) &&
          !(frustumPlanes[plane_index][0] * x1
            + frustumPlanes[plane_index][1] * y2
            + frustumPlanes[plane_index][2] * z2
            + frustumPlanes[plane_index][3] < 0) &&
          !(frustumPlanes[plane_index][0] * x2
            + frustumPlanes[plane_index][1] * y2
            + frustumPlanes[plane_index][2] * z2
            + frustumPlanes[plane_index][3] < 0)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns a text representation of this camera.
   * @return a text representation of this camera
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append('r');
    buffer.append(this.referencePoint.x);
    buffer.append(',');
    buffer.append(this.referencePoint.y);
    buffer.append(',');
    buffer.append(this.referencePoint.z);
    buffer.append('\n');
    buffer.append('e');
    buffer.append(this.eyePoint.x);
    buffer.append(',');
    buffer.append(this.eyePoint.y);
    buffer.append(',');
    buffer.append(this.eyePoint.z);
    buffer.append('\n');
    buffer.append('u');
    buffer.append(this.upVector.x);
    buffer.append(',');
    buffer.append(this.upVector.y);
    buffer.append(',');
    buffer.append(this.upVector.z);
    return buffer.toString();
  }


  public Object clone() throws CloneNotSupportedException {
    TLcdGLCamera clone = (TLcdGLCamera) super.clone();

    // The points, matrices and arrays are copied so the clone does not share mutable state. The
    // clone starts with no listeners, and its event source points at the clone itself.
    clone.eyePoint = (CameraPoint) eyePoint.clone();
    clone.eyePointPending = (CameraPoint) eyePointPending.clone();
    clone.referencePoint = (CameraPoint) referencePoint.clone();
    clone.referencePointPending = (CameraPoint) referencePointPending.clone();
    clone.upVector = (CameraPoint) upVector.clone();
    clone.upVectorPending = (CameraPoint) upVectorPending.clone();

    clone.changeListeners = new CopyOnWriteArrayList<ChangeListener>();
    clone.fChangeEvent = new ChangeEvent(clone);

    clone.windowUp = new Vector3d(windowUp);
    clone.windowRight = new Vector3d(windowRight);

    clone.projectionMatrix = new Matrix4d(projectionMatrix);
    clone.inverseProjectionMatrix = new Matrix4d(inverseProjectionMatrix);
    clone.modelViewMatrix = new Matrix4d(modelViewMatrix);
    clone.inverseModelViewMatrix = new Matrix4d(inverseModelViewMatrix);
    clone.viewProjectionMatrix = new Matrix4d(viewProjectionMatrix);
    clone.inverseViewProjectionMatrix = new Matrix4d(inverseViewProjectionMatrix);
    clone.viewport = new int[4];
    System.arraycopy(viewport, 0, clone.viewport, 0, 4);
    clone.framePlane = new double[4];
    System.arraycopy(framePlane, 0, clone.framePlane, 0, 4);
    clone.frustumPlanes = new double[6][4];
    for (int i = 0; i < clone.frustumPlanes.length; i++) {
      System.arraycopy(frustumPlanes[i], 0, clone.frustumPlanes[i], 0, 4);
    }

    // Repeats the assignment made above. The result is the same.
    clone.fChangeEvent = new ChangeEvent(clone);

    return clone;
  }

  public boolean isSelecting() {
    return selecting;
  }

  public void setSelecting(boolean aSelecting) {
    selecting = aSelecting;
  }

  public void setPickLocation(int aX, int aY) {
    pickX = aX;
    pickY = aY;
  }

  public int getPickLocationX() {
    return pickX;
  }

  public int getPickLocationY() {
    return pickY;
  }

  public void getPickLocationSFCT(Point aPickLocationSFCT) {
    aPickLocationSFCT.setLocation(pickX, pickY);
  }

  public void updateClipRange(ILcdXYZWorldReference aWorldReference) {
    clipRange.updateClipRange(aWorldReference);
  }

  /**
   * Changes the trace logging for this class.
   * 
   * @param aClassTraceOn <code>true</code> to switch the trace on,
   *                      otherwise <code>false</code>.
   */
  public static void setClassTraceOn(boolean aClassTraceOn) {
    // The logger is static, so switching trace on from any instance affects every camera.
    sLogger = TLinFilteredLogger.setClassTraceOn(sLogger, aClassTraceOn);
  }

  /**
   * Changes the trace logging for this TLcdGLCamera.
   * 
   * @param aTraceOn <code>true</code> to switch the trace on,
   *                 otherwise <code>false</code>.
   */
  public void setTraceOn(boolean aTraceOn) {
    sLogger = TLinFilteredLogger.setTraceOn(sLogger, this, aTraceOn);
  }

  public boolean isTraceOn() {
    return sLogger.isTraceEnabled();
  }

  @Override
  public void worldPoint2ViewSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aViewPointSFCT) {
    // tempPoint is shared scratch space, so these conversions are not reentrant and must not run
    // concurrently on one camera.
    tempPoint.set(aWorldPoint.getX(), aWorldPoint.getY(), aWorldPoint.getZ(), 1.0);
    viewProjectionMatrix.transform(tempPoint);
    // Perspective divide from clip space to normalized device coordinates, each in [-1, 1]. A
    // point with w of 0 gives infinities.
    tempPoint.scale(1.0 / tempPoint.w);

    // Maps x and y from [-1, 1] to viewport pixels and z to a depth in [0, 1]. For example, x of 0
    // in viewport [0, 0, 800, 600] gives 400.
    tempPoint.x = viewport[0] + ((tempPoint.x + 1.0) / 2.0) * viewport[2];
    tempPoint.y = viewport[1] + ((tempPoint.y + 1.0) / 2.0) * viewport[3];
    tempPoint.z = (tempPoint.z + 1.0) / 2.0;

    aViewPointSFCT.move3D(tempPoint.x, tempPoint.y, tempPoint.z);
  }

  @Override
  public void viewPoint2WorldSFCT(ILcdPoint aViewPoint, ILcd3DEditablePoint aWorldPointSFCT) {
    tempPoint.set(aViewPoint.getX(), aViewPoint.getY(), aViewPoint.getZ(), 1.0);

    // The inverse of the viewport mapping above. A zero viewport width or height gives infinities.
    tempPoint.x = ((tempPoint.x - viewport[0]) / viewport[2]) * 2.0 - 1.0;
    tempPoint.y = ((tempPoint.y - viewport[1]) / viewport[3]) * 2.0 - 1.0;
    tempPoint.z = tempPoint.z * 2.0 - 1.0;

    inverseViewProjectionMatrix.transform(tempPoint);
    tempPoint.scale(1.0 / tempPoint.w);

    aWorldPointSFCT.move3D(tempPoint.x, tempPoint.y, tempPoint.z);
  }

  @Override
  public void worldPointToEyeSFCT(ILcdPoint aWorldPoint, ILcd3DEditablePoint aEyePointSFCT) {
    tempPoint.set(aWorldPoint.getX(), aWorldPoint.getY(), aWorldPoint.getZ(), 1.0);
    // A w of 1 is kept through the transform because the modelview matrix is affine, so no divide
    // is needed.
    modelViewMatrix.transform(tempPoint);
    aEyePointSFCT.move3D(tempPoint.x, tempPoint.y, tempPoint.z);
  }

  @Override
  public void eyePointToViewSFCT(ILcdPoint aEyePoint, ILcd3DEditablePoint aViewPointSFCT) {
    tempPoint.set(aEyePoint.getX(), aEyePoint.getY(), aEyePoint.getZ(), 1.0);
    projectionMatrix.transform(tempPoint);
    tempPoint.scale(1.0 / tempPoint.w);

    tempPoint.x = viewport[0] + ((tempPoint.x + 1.0) / 2.0) * viewport[2];
    tempPoint.y = viewport[1] + ((tempPoint.y + 1.0) / 2.0) * viewport[3];
    tempPoint.z = (tempPoint.z + 1.0) / 2.0;

    aViewPointSFCT.move3D(tempPoint.x, tempPoint.y, tempPoint.z);
  }

  @Override
  public void viewPointToEyeSFCT(ILcdPoint aViewPoint, ILcd3DEditablePoint aEyePointSFCT) {
    tempPoint.set(aViewPoint.getX(), aViewPoint.getY(), aViewPoint.getZ(), 1.0);

    tempPoint.x = ((tempPoint.x - viewport[0]) / viewport[2]) * 2.0 - 1.0;
    tempPoint.y = ((tempPoint.y - viewport[1]) / viewport[3]) * 2.0 - 1.0;
    tempPoint.z = tempPoint.z * 2.0 - 1.0;

    inverseProjectionMatrix.transform(tempPoint);
    tempPoint.scale(1.0 / tempPoint.w);

    aEyePointSFCT.move3D(tempPoint.x, tempPoint.y, tempPoint.z);
  }

  @Override
  public void eyePointToWorldSFCT(ILcdPoint aEyePoint, ILcd3DEditablePoint aWorldPointSFCT) {
    tempPoint.set(aEyePoint.getX(), aEyePoint.getY(), aEyePoint.getZ(), 1.0);
    inverseModelViewMatrix.transform(tempPoint);
    aWorldPointSFCT.move3D(tempPoint.x, tempPoint.y, tempPoint.z);
  }

  //Internal class for points.
  private class CameraPoint extends Vector3d implements ILcd3DEditablePoint, Cloneable {

    public double getX() {
      return x;
    }

    public double getY() {
      return y;
    }

    public double getZ() {
      return z;
    }

    /**
     * These helpers treat x and y as angles in degrees.
     */
    public double getCosX() {
      return Math.cos(x * (Math.PI / 180.0));
    }

    public double getCosY() {
      return Math.cos(y * (Math.PI / 180.0));
    }

    public double getSinX() {
      return Math.sin(x * (Math.PI / 180.0));
    }

    public double getSinY() {
      return Math.sin(y * (Math.PI / 180.0));
    }

    public double getTanX() {
      return Math.tan(x * (Math.PI / 180.0));
    }

    public double getTanY() {
      return Math.tan(y * (Math.PI / 180.0));
    }

    public Object clone() {
      try {
        return super.clone();
      } catch (CloneNotSupportedException e) {
        throw new InternalError();
      }
    }

    public ILcd2DEditablePoint cloneAs2DEditablePoint() {
      return new TLcdXYPoint(x, y);
    }

    public ILcd3DEditablePoint cloneAs3DEditablePoint() {
      return new TLcdXYZPoint(x, y, z);
    }

    public ILcdPoint getFocusPoint() {
      return this;
    }

    public boolean contains2D(ILcdPoint aILcdPoint) {
      return contains2D(aILcdPoint.getX(),
                        aILcdPoint.getY());
    }

    public boolean contains2D(double aX, double aY) {
      // Containment is exact coordinate equality, because a point has no extent.
      return (aX == x) &&
             (aY == y);
    }

    public boolean contains3D(ILcdPoint aILcdPoint) {
      return contains3D(aILcdPoint.getX(),
                        aILcdPoint.getY(),
                        aILcdPoint.getZ());
    }

    public boolean contains3D(double aX, double aY, double aZ) {
      return (aX == x) &&
             (aY == y) &&
             (aZ == z);
    }

    public void move2D(double aX, double aY) {
      x = aX;
      y = aY;
    }

    public void move2D(ILcdPoint aPoint) {
      move2D(aPoint.getX(),
             aPoint.getY());
    }

    public void move3D(double aX, double aY, double aZ) {
      x = aX;
      y = aY;
      z = aZ;
    }

    public void move3D(ILcdPoint aPoint) {
      move3D(aPoint.getX(),
             aPoint.getY(),
             aPoint.getZ());
    }

    public void translate2D(double aX, double aY) {
      translate3D(aX, aY, 0.0);
    }

    public void translate3D(double aX, double aY, double aZ) {
      x += aX;
      y += aY;
      z += aZ;
    }

    public ILcdBounds getBounds() {
      return new TLcdXYZBounds(x, y, z, 0.0, 0.0, 0.0);
    }

    public boolean equals(Object obj) {
      if (!(obj instanceof ILcdPoint)) {
        return false;
      }
      return contains3D((ILcdPoint) obj);
    }

    public String toString() {
      StringBuffer b = new StringBuffer();
      b.append(x);
      b.append(',');
      b.append(' ');
      b.append(y);
      b.append(',');
      b.append(' ');
      b.append(z);
      return b.toString();
    }
  }

  public double getFrustumScale() {
    return frustumScale;
  }

  public void setFrustumScale(double aFrustumScale) {
    // Clamped to [FRUSTUM_SCALE_MIN, FRUSTUM_SCALE_MAX]. The planes only pick up the new scale at
    // the next applyCamera.
    frustumScale = Math.min(FRUSTUM_SCALE_MAX, Math.max(FRUSTUM_SCALE_MIN, aFrustumScale));
  }

  public boolean equals(Object obj) {
    if (obj instanceof TLcdGLCamera) {
      TLcdGLCamera camera = (TLcdGLCamera) obj;
      // Equality compares exact doubles for the points, aspect ratio, near, far and fov. Pending
      // values, frustum scale, exaggeration and pick state are ignored, and no matching hashCode
      // override appears in this class.
      return camera.getEyePoint().equals(getEyePoint()) &&
             camera.getReferencePoint().equals(getReferencePoint()) &&
             camera.getUpVector().equals(getUpVector()) &&
             camera.getAspectRatio() == getAspectRatio() &&
             camera.getNear() == getNear() &&
             camera.getFar() == getFar() &&
             camera.getFov() == getFov();
    }

    return false;
  }
}
