/*
 * Keeps two copies of yaw, pitch, roll, location and distance for a camera: pending values written
 * by the setters and committed values returned by the getters. Unless changes are being collected,
 * each setter commits at once through applyChanges, which copies pending to committed, lets the
 * subclass push them into the camera with updateCamera and notifies listeners. When the camera
 * changes by itself, the inner listener calls readCameraState so the subclass re-derives the
 * values through the init methods, which set both copies without pushing anything back. Listeners
 * are then notified.
 */
package com.luciad.view.opengl;

import com.luciad.internal.util.logging.TLinFilteredLogger;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

abstract class CameraController {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(CameraController.class.getName());

  /**
   * When true, setters only store pending values until applyCollectedChanges commits them all
   * together.
   */
  private boolean collectChanges = false;

  private ILcdGLCamera camera;

  private CameraChangeListener cameraListener = new CameraChangeListener();

  private double committedPitch;
  private double pendingPitch;

  private double committedYaw;
  private double pendingYaw;

  private double committedRoll;
  private double pendingRoll;

  private TLcdXYZPoint committedLocation = new TLcdXYZPoint();
  private TLcdXYZPoint pendingLocation = new TLcdXYZPoint();

  private double committedDistance = 1.0;
  private double pendingDistance = 1.0;

  private List changeListeners = new ArrayList();

  private ChangeEvent fChangeEvent = new ChangeEvent(this);

  /**
   * The old camera loses the listener first. The new camera's state is read, and listeners are
   * notified, before the listener is attached.
   */
  public void setCamera(ILcdGLCamera aCamera) {
    if (camera != null) {
      camera.removeChangeListener(cameraListener);
    }
    camera = aCamera;
    if (camera != null) {
      onCameraChanged();
      camera.addChangeListener(cameraListener);
    }
  }

  public final ILcdGLCamera getCamera() {
    return camera;
  }

  public boolean isCollectChanges() {
    return collectChanges;
  }

  public void setCollectChanges(boolean aCollectChanges) {
    collectChanges = aCollectChanges;
  }

  public void applyCollectedChanges() {

    applyChanges();
  }

  /**
   * Wraps into [0, 360). For example, -90 gives -90 % 360 = -90, then +360 = 270, and 725 gives 5.
   */
  private double clampAngle(double aAngle) {
    aAngle %= 360;

    // To protect against received values such as -0.0.
    if (aAngle == -0.0) {
      aAngle = 0.0;
    }

    if (aAngle < 0) {// make sure that the range lies between (0,360)
      aAngle += 360;
    }
    return aAngle;
  }

  public double getYaw() {
    return committedYaw;
  }

  /**
   * Yaw and roll are wrapped by clampAngle, but pitch is stored as given.
   */
  public void setYaw(double aYaw) {
    aYaw = clampAngle(aYaw);
    pendingYaw = aYaw;
    if (!collectChanges) {
      applyChanges();
    }
  }

  /**
   * Sets both copies without calling applyChanges or notifying listeners, so readCameraState can
   * fill in values taken from the camera.
   */
  protected final void initYaw(double aYaw) {
    pendingYaw = committedYaw = clampAngle(aYaw);
  }

  public double getPitch() {
    return committedPitch;
  }

  public void setPitch(double aPitch) {
    pendingPitch = aPitch;
    if (!collectChanges) {
      applyChanges();
    }
  }

  protected final void initPitch(double aPitch) {
    committedPitch = aPitch;
    pendingPitch = aPitch;
  }

  public double getRoll() {
    return committedRoll;
  }

  public void setRoll(double aRoll) {
    aRoll = clampAngle(aRoll);
    pendingRoll = aRoll;
    if (!collectChanges) {
      applyChanges();
    }
  }

  protected final void initRoll(double aRoll) {
    pendingRoll = committedRoll = clampAngle(aRoll);
  }

  /**
   * Copies the committed location into aPoint, or into a new point when aPoint is null, and
   * returns that point.
   */
  public ILcdPoint getLocation(ILcd3DEditablePoint aPoint) {
    if (aPoint == null) {
      aPoint = new TLcdXYZPoint();
    }
    aPoint.move3D(committedLocation);
    return aPoint;
  }

  public ILcdPoint getLocation() {
    return getLocation(null);
  }

  public void setLocation(ILcdPoint aPoint) {
    pendingLocation.move3D(aPoint);
    if (!collectChanges) {
      applyChanges();
    }
  }

  protected final void initLocation(ILcdPoint aPoint) {
    pendingLocation.move3D(aPoint);
    committedLocation.move3D(aPoint);
  }

  public double getDistance() {
    return committedDistance;
  }

  public void setDistance(double aDistance) {
    pendingDistance = aDistance;
    if (!collectChanges) {
      applyChanges();
    }
  }

  protected final void initDistance(double aDistance) {
    committedDistance = aDistance;
    pendingDistance = aDistance;
  }

  public void addChangeListener(ChangeListener aListener) {
    changeListeners.add(aListener);
  }

  public void removeChangeListener(ChangeListener aListener) {
    changeListeners.remove(aListener);
  }

  /**
   * Delegates to the camera, so a camera must have been set first.
   */
  public boolean isAdjusting() {
    return camera.isAdjusting();
  }

  public void setAdjusting(boolean aCameraAdjusting) {
    camera.setAdjusting(aCameraAdjusting);
  }

  /**
   * All listeners receive the same event instance, whose source is this controller.
   */
  private void fireChangeEvent() {
    for (int i = 0; i < changeListeners.size(); i++) {
      ChangeListener listener = (ChangeListener) changeListeners.get(i);
      listener.stateChanged(fChangeEvent);
    }
  }

  protected abstract void readCameraState();

  private void onCameraChanged() {
    if (camera == null) {
      return;
    }

    readCameraState();
    fireChangeEvent();
  }

  protected abstract void updateCamera();

  /**
   * Without a camera nothing is committed, and the pending values stay as they are.
   */
  private void applyChanges() {
    if (camera == null) {
      return;
    }

    committedPitch = pendingPitch;
    committedYaw = pendingYaw;
    committedRoll = pendingRoll;
    committedDistance = pendingDistance;
    committedLocation.move3D(pendingLocation);

    // The camera collects the subclass's edits so that they are applied as one change.
    camera.setCollectChanges(true);
    updateCamera();
    camera.setCollectChanges(false);
    // The listener is detached while the camera applies its edits. Any change event the camera
    // fires then cannot reach onCameraChanged and re-read the state just written.
    camera.removeChangeListener(cameraListener);
    camera.applyCollectedChanges();
    camera.addChangeListener(cameraListener);
    fireChangeEvent();
  }

  /**
   * Replaces the logger shared by all instances.
   */
  public static void setClassTraceOn(boolean aClassTraceOn) {
    sLogger = TLinFilteredLogger.setClassTraceOn(sLogger, aClassTraceOn);
  }

  public void setTraceOn(boolean aTraceOn) {
    sLogger = TLinFilteredLogger.setTraceOn(sLogger, this, aTraceOn);
  }

  public boolean isTraceOn() {
    return sLogger.isTraceEnabled();
  }

  /**
   * Forwards every change of the watched camera to onCameraChanged.
   */
  private class CameraChangeListener implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      onCameraChanged();
    }
  }
}
