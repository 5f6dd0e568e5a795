package com.luciad.view.opengl;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import javax.swing.event.ChangeListener;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>
 * An <code>ILcdGLCamera</code> is an abstract model describing a camera. The camera is positioned
 * by giving the eye point, the reference point to look at, and an up vector.
 * Intuitively: the eye (or camera) looks in the direction from eye to center,
 * where the top of the image in the viewing window corresponds with a plane containing
 * the up vector.
 * </p>
 * <p>
 * The <code>ILcdGLCamera</code> provides an <code>applyCamera()</code> method
 * for preparing a <code>ILcdGLDrawable</code> to render using this camera.
 * This method converts the camera definition to the appropriate projection matrices and modelview transformation.
 * </p>
 * <p>Changes made to the camera can be collected and applied at once, see {@link #setCollectChanges}
 * and {@link #applyCollectedChanges()}.</p>
 *
 * <p>To let a view render using this camera, just set the camera via the <code>setCamera</code> method
 * on <code>ILcdGLView</code>. The <code>ILcdGLView</code> has a <code>getCamera()</code> method
 * as well.
 * </p>
 */
public interface ILcdGLCamera extends Cloneable {

  /**
   * Prepares the drawable for rendering using this camera, by converting the camera
   * definition to the correct projection matrices and modelview transformation.
   *
   * @param aGLDrawable the drawable to apply the camera to.
   */
  void applyCamera(ILcdGLDrawable aGLDrawable);

  /**
   * Returns the current eye point.
   * @return the current eye point
   */
  ILcdPoint getEyePoint();

  /**
  * Returns the current reference point.
  * @return the current reference point
  */
  ILcdPoint getReferencePoint();

  /**
   * Returns the current up vector.
   * @return the current up vector
   */
  ILcdPoint getUpVector();

  /**
   * Sets the eye point.
   * @param aEyePoint the eye point
   */
  void setEyePoint(ILcdPoint aEyePoint);

  /**
   * Sets the eye point.
   * @param aX the x-coordinate of the eye point
   * @param aY the y-coordinate of the eye point
   * @param aZ the z-coordinate of the eye point
   */
  void setEyePoint(double aX, double aY, double aZ);

  /**
   * Sets the reference point.
   * @param aReferencePoint the reference point
   */
  void setReferencePoint(ILcdPoint aReferencePoint);

  /**
   * Sets the reference point.
   * @param aX the x-coordinate of the reference point
   * @param aY the y-coordinate of the reference point
   * @param aZ the z-coordinate of the reference point
   */
  void setReferencePoint(double aX, double aY, double aZ);

  /**
   * Sets the up vector.
   * @param aUpVector the up vector. It should not be parallel to the camera view direction.
   */
  void setUpVector(ILcdPoint aUpVector);

  /**
   * Sets the up vector.
   * @param aX the x-coordinate of the up vector
   * @param aY the y-coordinate of the up vector
   * @param aZ the z-coordinate of the up vector
   */
  void setUpVector(double aX, double aY, double aZ);

  /**
   * The frustum parameters. Returns
   * <pre>
   * ret = { { left, right }, { bottom, top }, { near, far } }
   * </pre>
   *
   * @return the frustum as a triple of pairs.
   */
  double[][] getFrustum();

  /**
   * Specifies whether this GL camera is being adjusted or is used for rendering.
   * @param aAdjust true if the camera is being adjusted, false when it is used for rendering.
   */
  void setAdjusting(boolean aAdjust);

  /**
   * Returns whether this GL camera is being adjusted or is used for rendering.
   * @return whether this GL camera is being adjusted or is used for rendering.
   */
  boolean isAdjusting();

  /**
   * Specifies whether changes made to this camera are collected. Calls to {@link #applyCollectedChanges()} will then result in the actual application of the camera.
   * @param aCollectChanges true if the changes are to be collected, false otherwise
   */
  void setCollectChanges(boolean aCollectChanges);

  /**
   * Returns whether changes made to this camera are collected. Calls to {@link #applyCollectedChanges()} will then result in the actual application of the camera.
   * @return whether changes made to this camera are collected. Calls to {@link #applyCollectedChanges()} will then result in the actual application of the camera.
   */
  boolean isCollectChanges();

  /**
   * Applies all collected changes to the camera.
   */
  void applyCollectedChanges();

  /**
   * Returns the transformation that transforms points from the view XYZ reference (i.e. the view coordinate system) to the camera XYZ world reference.
   * @return the transformation that transforms points from the view XYZ reference (i.e. the view coordinate system) to the camera XYZ world reference.
   */
  public ILcdGLViewXYZWorldTransformation getViewXYZWorldTransformation();

  /**
   * Adds a change listener to this camera.
   * @param aListener aListener
   */
  public void addChangeListener(ChangeListener aListener);

  /**
   * Removes a change listener from this camera
   * @param aListener aListener
   */
  void removeChangeListener(ChangeListener aListener);

  /**
   * Returns a vector perpendicular to the zoom direction, pointing to the window's right hand side. For a perspective viewing volume, the zoom direction is
   * that of the line connecting the eye point to the center reference point.
   * @param aOut the modifiable return vector
   * @return aOut
   */
  public Vector3d getWindowRight(Vector3d aOut);

  /**
   * Returns a vector perpendicular to both the zoom direction and the vector pointing to the window's right, pointing to the window's top.
   * For a perspective viewing volume, the zoom direction is that of the line connecting the eye point
   * to the center reference point.
   * @param aOut the modifiable return vector
   * @return aOut
   */
  public Vector3d getWindowUp(Vector3d aOut);

  /**
   * Returns the altitude exaggeration factor related to the attached GL view.
   * @return the altitude exaggeration factor related to the attached GL view.
   */
  public double getAltitudeExaggerationFactor();

  /**
   * Sets the altitude exaggeration factor with which altitude values are multiplied before
   * they are rendered.
   * @param aALcdAltitudeExaggerationFactor the altitude exaggeration factor
   * @see ILcdGLAltitudeExaggerator
   */
  public void setAltitudeExaggerationFactor(double aALcdAltitudeExaggerationFactor);

  /**
   * <p>Changes the altitude exaggeration factor via the given scale mode.
   *
   * @param aExaggerationFactor the new altitude exaggeration factor
   * @param aScaleMode           the mode in which this scaling should be performed
   * @param aAltitudeExaggerator  the altitude exaggerator to be used when rescaling the point
   */
  public void setAltitudeExaggerationFactor(double aExaggerationFactor, ScaleMode aScaleMode, ILcdGLAltitudeExaggerator aAltitudeExaggerator);

  /**
   * Determines whether an object with the given bounds would be visible with the
   * current view settings of the GL view.
   */
  public boolean isBoundsVisible(ILcdBounds aBounds);

  /**
   * Returns the field of view, in radians.
   *
   * @return the field of view, in radians.
   */
  public double getFov();

  /**
   * Sets the field of view.
   *
   * @param aFOV the new field of view, in radians.
   */
  public void setFov(double aFOV);

  /**
   * Returns the distance between the eye point and the near clipping plane.
   *
   * @return the distance between the eye point and the near clipping plane
   */
  public double getNear();

  /**
   * Sets the distance between the eye point and the near clipping plane.
   *
   * @param aNear the distance between the eye point and the near clipping plane.
   */
  public void setNear(double aNear);

  /**
   * Returns the distance between the eye point and the far clipping plane.
   *
   * @return the distance between the eye point and the far clipping plane
   */
  public double getFar();

  /**
   * Sets the distance between the eye point and the far clipping plane.
   *
   * @param aFar the distance between the eye point and the far clipping plane.
   */
  public void setFar(double aFar);

  /**
   * Sets the width of the view component.
   * @param aWidth the new width
   */
  void setWidth(int aWidth);

  /**
   * Sets the height of the view component.
   * @param aHeight the new height
   */
  void setHeight(int aHeight);

  /**
   * Returns the viewport aspect ratio.
   * @return the viewport aspect ratio.
   */
  public double getAspectRatio();

  /**
   * Returns a clone of this camera.
   *
   * @return a clone of this camera
   * @throws CloneNotSupportedException if the camera cannot be cloned.
   */
  public Object clone() throws CloneNotSupportedException;

  /**
   * A <code>ScaleMode</code> influences the behavior of the camera when
   * changing the altitude exaggeration factor.
   */
  static class ScaleMode {

    /**
     * Private constructor: these constants are the only instances, so scale modes can be compared
     * by identity.
     */
    private ScaleMode() {
    }

    /** No further adjustments. */
    public static final ScaleMode SCALE_NONE = new ScaleMode();

    /** The camera will try to keep the eye at the same place when the scale factor is changed */
    public static final ScaleMode SCALE_EYE = new ScaleMode();

    /** The camera will try to keep the reference point at the same place when the scale factor is changed */
    public static final ScaleMode SCALE_REFERENCE = new ScaleMode();

    /** The camera will try to keep the eye point, maintaining the distance to the reference point */
    public static final ScaleMode SCALE_EYE_MAINTAIN_DISTANCE = new ScaleMode();

    /** The camera will try to keep the reference point, maintaining the distance to the eye point */
    public static final ScaleMode SCALE_REFERENCE_MAINTAIN_DISTANCE = new ScaleMode();

    /** The camera will try to keep both the eye point and the reference point. */
    public static final ScaleMode SCALE_BOTH = new ScaleMode();

  }

}
