package com.luciad.view.opengl;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

import javax.swing.event.ChangeListener;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>This class adapts the ECEF Cartesian coordinates and orientation of an {@link com.luciad.view.opengl.ILcdGLCamera}
 * to the non-Cartesian location and orientation of the camera in the Cartesian world&mdash;namely its distance to its
 * reference point, yaw, pitch and roll. The location of this adapter is the reference point of the camera.</p>
 *
 * @see TLcdGLCartesianFixedEyeCameraAdapter
 */
public class TLcdGLCartesianFixedReferenceCameraAdapter  {

  /**
   * Same support class as the fixed-eye adapter, but here the reference point is the fixed
   * location.
   */
  private final ReferencePointAdapter delegate = new ReferencePointAdapter();

  /**
   * Creates a new instance
   */
  public TLcdGLCartesianFixedReferenceCameraAdapter() {
  }

  /**
   * Creates a new instance with the given camera
   */
  public TLcdGLCartesianFixedReferenceCameraAdapter(ILcdGLCamera aCamera) {
    setCamera(aCamera);
  }


  /**
   * @see com.luciad.view.opengl.ILcdGLCamera
   */
  public void setCamera(ILcdGLCamera aCamera) {
    delegate.setCamera(aCamera);
  }

  /**
   * @see com.luciad.view.opengl.ILcdGLCamera
   */
  public ILcdGLCamera getCamera() {
    return delegate.getCamera();
  }

  /**
   * Returns <code>true</code> if changes to this camera are collected.
   *
   * @see com.luciad.view.opengl.ILcdGLCamera
   */
  public boolean isCollectChanges() {
    return delegate.isCollectChanges();
  }

   /**
    * Sets the flag whether to collect changes to the camera.
    * The flag is passed on to the camera.
    *
    * @see com.luciad.view.opengl.ILcdGLCamera
    */
   public void setCollectChanges(boolean aCollectChanges) {
     delegate.setCollectChanges(aCollectChanges);
   }

  /**
   * Applies all changes to the camera (if changes were applied).
   *
   * @see com.luciad.view.opengl.ILcdGLCamera
   */
  public void applyCollectedChanges() {
    delegate.applyCollectedChanges();
  }

  /**
   * Returns the yaw (direction) of the camera around its reference point.
   */
  public double getYaw() {
    return delegate.getYaw();
  }

  /**
   * Sets the yaw (direction) of the camera around its reference point.
   *
   * @param aYaw the yaw angle, in radians. A yaw angle of 0
   *             means that the line from the reference point to the camera
   *             points north. Positive angles are toward the east, following
   *             the curvature of the earth.
   */
  public void setYaw(double aYaw) {
    delegate.setYaw(aYaw);
  }


  /**
   * Returns the pitch of the camera.
   */
  public double getPitch() {
    return delegate.getPitch();
  }

  /**
   * Sets the pitch of the camera.
   *
   * @param aPitch the pitch angle, in radians. A pitch angle 0 means that
   *               the camera is in the plane tangent to the
   *               earth at the camera's eyepoint. PI/2 means that the camera looks
   *               straight down. -PI/2 means that the camera looks straight
   *               toward the center of the earth
   */
  public void setPitch(double aPitch) {
    delegate.setPitch(aPitch);
  }

  /**
   * Returns the roll of the camera.
   */
  public double getRoll() {
    return delegate.getRoll();
  }

  /**
   * Set the roll of the camera around its pitch image plane
   * (parallel to the view direction)
   *
   * @param aRoll the roll angle, in radians. A roll angle of 0
   *              means that the camera is upright.
   */
  public void setRoll( double aRoll ) {
    delegate.setRoll(aRoll);
  }

  /**
   * Returns the location of the camera.
   *
   * @param aLocation the destination point for this point. If it's
   *                  <code>null</code>, the point will be created.
   * @return the location of the camera. If the <code>aLocation</code>
   *         parameter was not <code>null</code>, that object will be reused
   *         in the call to {@link ILcd3DEditablePoint#move3DPoint(double, double, double)},
   *         but it's <code>x,y,z</code> values will be modified.
   */
  public ILcdPoint getLocation(ILcd3DEditablePoint aLocation) {
    return delegate.getLocation(aLocation);
  }

  /**
   * Returns the location of the camera in a new point.
   *
   * @return the location of the camera in a new point.
   *
   * @see #getLocation(ILcd3DEditablePoint)
   */
  public ILcdPoint getLocation() {
    return delegate.getLocation();
  }

  /**
   * Sets the location of the reference point of the camera.
   * This point will be the new camera's reference point when {@link #applyCollectedChanges()}
   * is called.
   *
   * @param aLocation The location to look at
   */
  public void setLocation(ILcdPoint aLocation) {
    delegate.setLocation(aLocation);
  }

  /**
   * Computes the distance of the eye point to the reference point of the camera.
   *
   * @return the distance of the eye point to the reference point of the camera.
   */
  public double getDistance() {
    return delegate.getDistance();
  }

  /**
   * @param aDistance the distance of the eye point to the reference point of the camera.
   */
  public void setDistance(double aDistance) {
    // Moves the eye point along the view direction; the reference point stays where it is.
    delegate.setDistance(aDistance);
  }

  /**
   * Adds the specified change listener.
   * @param aListener the listener to add.
   */
  public void addChangeListener(ChangeListener aListener) {
    delegate.addChangeListener(aListener);
  }

  /**
   * Removes the specified change listener.
   * @param aListener the listener to remove.
   */
  public void removeChangeListener(ChangeListener aListener) {
    delegate.removeChangeListener(aListener);
  }

  /**
   * Returns <code>true</code> if the internals of this camera are being adjusted
   * and are not known to be "stable".
   *
   * @return  <code>true</code> if and only if the internals of this camera are being adjusted.
   *
   * @see com.luciad.view.opengl.ILcdGLCamera
   */
  public boolean isAdjusting() {
    return delegate.isAdjusting();
  }

  /**
   * Sets the flag indicating that the camera is being adjusted
   *
   * @param aCameraAdjusting a flag indicating if the camera is being adjusted
   *                         or not.
   *
   * @see com.luciad.view.opengl.ILcdGLCamera
   */
  public void setAdjusting(boolean aCameraAdjusting) {
    delegate.setAdjusting(aCameraAdjusting);
  }


  /**
   * Mirror of the fixed-eye adapter: reads and writes the reference point, and derives the eye
   * point from it.
   */
  private class ReferencePointAdapter extends CartesianCameraAdapterSupport {
    /**
     * Reads the reference point location from the given camera.
     */
    @Override
    protected void readLocationFromCamera(ILcdGLCamera aCamera) {
      // The stored location is the reference point, so getLocation returns the point looked at.
      storeLocation(aCamera.getReferencePoint());
    }

    /**
     * Writes the eye point and reference point location and the up vector to the given camera.
     */
    @Override
    protected final void writeLocationToCamera(ILcdGLCamera aCamera, ILcdPoint aLocation, Vector3d aDirectionVector, Vector3d aUpVector) {
      aCamera.setReferencePoint(aLocation.getX(), aLocation.getY(), aLocation.getZ());
      // The eye is placed one direction vector behind the reference point, e.g. reference (0,0,0)
      // with direction (0,0,-10) puts the eye at (0,0,10).
      aCamera.setEyePoint(aLocation.getX() - aDirectionVector.x,
                          aLocation.getY() - aDirectionVector.y,
                          aLocation.getZ() - aDirectionVector.z);
      aCamera.setUpVector(aUpVector.x, aUpVector.y, aUpVector.z);
    }
  }
}
