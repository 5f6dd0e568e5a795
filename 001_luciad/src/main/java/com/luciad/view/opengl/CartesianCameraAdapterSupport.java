package com.luciad.view.opengl;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.hiranabe.vecmath.Vector3d;

/**
 * Common part of the camera adapters: it expresses an {@link ILcdGLCamera} as a location, a
 * distance between eye and reference point, and a yaw, pitch and roll, all angles in degrees.
 * <ul>
 * <li>yaw: the heading of the view direction, clockwise from north (the y axis of the local frame);</li>
 * <li>pitch: the angle of the view direction above the horizontal plane, -90 looks straight down;</li>
 * <li>roll: the turn of the up vector around the view direction, 0 is upright.</li>
 * </ul>
 * Subclasses decide which camera point is the location ({@link #readLocationFromCamera} and
 * {@link #writeLocationToCamera}); the local frame is the world frame unless
 * {@link #computeLocalFrame} is overridden.
 * <p>While changes are collected, the setters only store their values;
 * {@link #applyCollectedChanges()} writes them to the camera.</p>
 */
abstract class CartesianCameraAdapterSupport {

  /**
   * Below this horizontal length of the unit direction, atan2(e, n) gives no usable heading, so
   * the view is treated as vertical.
   */
  private static final double VERTICAL_EPSILON = 1e-9;

  private ILcdGLCamera fCamera;
  private boolean fCollectChanges;
  /**
   * This is true only while writeToCamera runs, so the camera events it causes are not read back.
   */
  private boolean fWriting;

  private final TLcdXYZPoint fLocation = new TLcdXYZPoint();
  private double fDistance;
  private double fYaw;
  private double fPitch;
  private double fRoll;

  /**
   * A copy-on-write list lets listeners add or remove themselves during notification.
   */
  private final CopyOnWriteArrayList<ChangeListener> fListeners = new CopyOnWriteArrayList<ChangeListener>();
  private final ChangeEvent fChangeEvent = new ChangeEvent(this);
  private final ChangeListener fCameraListener = new ChangeListener() {
    public void stateChanged(ChangeEvent e) {
      cameraChanged();
    }
  };

  // Scratch vectors of the local frame and of the camera orientation.
  private final Vector3d fEast = new Vector3d();
  private final Vector3d fNorth = new Vector3d();
  private final Vector3d fUp = new Vector3d();
  private final Vector3d fDirection = new Vector3d();
  private final Vector3d fUpVector = new Vector3d();

  /**
   * Stores the location of the camera (the eye or the reference point) with {@link #storeLocation}.
   */
  protected abstract void readLocationFromCamera(ILcdGLCamera aCamera);

  /**
   * Writes the camera for the given location, view direction (from eye to reference point, its
   * length is the distance) and up vector, all in world coordinates.
   */
  protected abstract void writeLocationToCamera(ILcdGLCamera aCamera, ILcdPoint aLocation, Vector3d aDirectionVector, Vector3d aUpVector);

  /**
   * Computes the unit axes (east, north, up) of the frame in which yaw, pitch and roll are
   * measured at the given location. This is the world frame by default.
   */
  protected void computeLocalFrame(ILcdPoint aLocation, Vector3d aEastSFCT, Vector3d aNorthSFCT, Vector3d aUpSFCT) {
    aEastSFCT.set(1, 0, 0);
    aNorthSFCT.set(0, 1, 0);
    aUpSFCT.set(0, 0, 1);
  }

  /**
   * Returns whether the roll is read from the camera; if not, the camera is written upright.
   */
  protected boolean isRollRead() {
    return true;
  }

  /**
   * Values are read from the new camera before listening to it. A null camera detaches the adapter
   * and keeps the last values.
   */
  public void setCamera(ILcdGLCamera aCamera) {
    if (fCamera != null) {
      fCamera.removeChangeListener(fCameraListener);
    }
    fCamera = aCamera;
    if (fCamera != null) {
      readFromCamera();
      fCamera.addChangeListener(fCameraListener);
    }
  }

  public ILcdGLCamera getCamera() {
    return fCamera;
  }

  public boolean isCollectChanges() {
    return fCollectChanges;
  }

  public void setCollectChanges(boolean aCollectChanges) {
    // The flag is also forwarded to the camera, so the camera holds its own changes back too.
    fCollectChanges = aCollectChanges;
    if (fCamera != null) {
      fCamera.setCollectChanges(aCollectChanges);
    }
  }

  public void applyCollectedChanges() {
    // This writes all current values, even when changes are not collected. It does nothing without
    // a camera.
    writeToCamera();
  }

  public double getYaw() {
    return fYaw;
  }

  public void setYaw(double aYaw) {
    fYaw = aYaw;
    changed();
  }

  public double getPitch() {
    return fPitch;
  }

  public void setPitch(double aPitch) {
    fPitch = aPitch;
    changed();
  }

  public double getRoll() {
    return fRoll;
  }

  public void setRoll(double aRoll) {
    fRoll = aRoll;
    changed();
  }

  public ILcdPoint getLocation(ILcd3DEditablePoint aLocation) {
    // A null argument gets a new point. Otherwise the given point is filled and returned.
    ILcd3DEditablePoint location = aLocation != null ? aLocation : new TLcdXYZPoint();
    location.move3D(fLocation.getX(), fLocation.getY(), fLocation.getZ());
    return location;
  }

  public ILcdPoint getLocation() {
    return getLocation(null);
  }

  public void setLocation(ILcdPoint aLocation) {
    storeLocation(aLocation);
    changed();
  }

  /**
   * Stores the given location without writing it to the camera.
   */
  public void storeLocation(ILcdPoint aLocation) {
    fLocation.move3D(aLocation.getX(), aLocation.getY(), aLocation.getZ());
  }

  public double getDistance() {
    return fDistance;
  }

  public void setDistance(double aDistance) {
    fDistance = aDistance;
    changed();
  }

  public void addChangeListener(ChangeListener aListener) {
    fListeners.add(aListener);
  }

  public void removeChangeListener(ChangeListener aListener) {
    fListeners.remove(aListener);
  }

  public boolean isAdjusting() {
    return fCamera != null && fCamera.isAdjusting();
  }

  public void setAdjusting(boolean aCameraAdjusting) {
    if (fCamera != null) {
      fCamera.setAdjusting(aCameraAdjusting);
    }
  }

  private void changed() {
    // Setters write at once unless changes are collected. In that case only applyCollectedChanges
    // writes.
    if (!fCollectChanges) {
      writeToCamera();
    }
  }

  private void cameraChanged() {
    // Our own writes keep the values as they were set; other changes are read back, unless
    // changes are being collected, so that pending values are not lost.
    if (!fWriting && !fCollectChanges) {
      readFromCamera();
    }
    for (ChangeListener listener : fListeners) {
      listener.stateChanged(fChangeEvent);
    }
  }

  private void readFromCamera() {
    readLocationFromCamera(fCamera);
    ILcdPoint eye = fCamera.getEyePoint();
    ILcdPoint ref = fCamera.getReferencePoint();
    ILcdPoint up = fCamera.getUpVector();
    fDirection.set(ref.getX() - eye.getX(), ref.getY() - eye.getY(), ref.getZ() - eye.getZ());
    fUpVector.set(up.getX(), up.getY(), up.getZ());
    fDistance = fDirection.length();
    // With eye and reference point on top of each other there is no direction, so yaw, pitch and
    // roll keep their previous values.
    if (fDistance == 0) {
      return;
    }
    computeLocalFrame(fLocation, fEast, fNorth, fUp);
    // These are the components of the unit direction in the local frame. For example, direction
    // (0, 1, -1) gives horizontal 0.707, u -0.707 and a pitch of -45.
    double e = fDirection.dot(fEast) / fDistance;
    double n = fDirection.dot(fNorth) / fDistance;
    double u = fDirection.dot(fUp) / fDistance;
    double horizontal = Math.sqrt(e * e + n * n);
    fPitch = Math.toDegrees(Math.atan2(u, horizontal));
    if (!isRollRead()) {
      // An upright camera: the heading is direction * cos(pitch) - screen up * sin(pitch), which
      // stays defined when looking (nearly) straight down, where the direction alone has none.
      Vector3d screenUp = new Vector3d(fDirection);
      // This removes from the up vector its component along the direction, which leaves the
      // screen-up direction perpendicular to the view.
      screenUp.scale(-fUpVector.dot(fDirection) / (fDistance * fDistance));
      screenUp.add(fUpVector);
      screenUp.normalize();
      fYaw = Math.toDegrees(Math.atan2(e * horizontal - screenUp.dot(fEast) * u, n * horizontal - screenUp.dot(fNorth) * u));
      fRoll = 0;
    } else if (horizontal > VERTICAL_EPSILON) {
      // Yaw is measured clockwise from north. A direction due east, (1, 0, 0), gives yaw 90.
      fYaw = Math.toDegrees(Math.atan2(e, n));
      // Compare the up vector with the upright up vector of this yaw and pitch.
      Vector3d direction = new Vector3d();
      Vector3d upright = new Vector3d();
      Vector3d right = new Vector3d();
      orientation(fYaw, fPitch, 0, direction, upright);
      right.cross(direction, upright);
      right.normalize();
      // Positive roll turns the up vector toward the right of the view.
      fRoll = Math.toDegrees(Math.atan2(fUpVector.dot(right), fUpVector.dot(upright)));
    } else {
      // Looking straight down (or up): the up vector points in the heading.
      double sign = u < 0 ? 1 : -1;
      // Looking down, the up vector points along the heading. Looking up, it points against it,
      // hence the negated sign.
      fYaw = Math.toDegrees(Math.atan2(sign * fUpVector.dot(fEast), sign * fUpVector.dot(fNorth)));
      fRoll = 0;
    }
  }

  private void writeToCamera() {
    if (fCamera == null) {
      return;
    }
    computeLocalFrame(fLocation, fEast, fNorth, fUp);
    orientation(fYaw, fPitch, fRoll, fDirection, fUpVector);
    // writeLocationToCamera expects the direction's length to be the distance.
    fDirection.scale(fDistance);
    fWriting = true;
    try {
      // The camera collects during the write, so location, direction and up vector are applied as
      // one change. Afterwards the adapter's own collect flag is restored.
      fCamera.setCollectChanges(true);
      writeLocationToCamera(fCamera, fLocation, fDirection, fUpVector);
      fCamera.setCollectChanges(fCollectChanges);
      fCamera.applyCollectedChanges();
    } finally {
      // This is reset even when the write throws; otherwise later camera changes would never be
      // read back.
      fWriting = false;
    }
  }

  /**
   * Computes the unit view direction and up vector in world coordinates for the given angles, in
   * the local frame last computed.
   */
  private void orientation(double aYaw, double aPitch, double aRoll, Vector3d aDirectionSFCT, Vector3d aUpSFCT) {
    double yaw = Math.toRadians(aYaw);
    double pitch = Math.toRadians(aPitch);
    double roll = Math.toRadians(aRoll);
    double cp = Math.cos(pitch);
    double sp = Math.sin(pitch);
    double sy = Math.sin(yaw);
    double cy = Math.cos(yaw);
    // local (east, north, up) components
    double de = sy * cp, dn = cy * cp, du = sp;
    double ue = -sy * sp, un = -cy * sp, uu = cp;
    // right = direction x upright
    double re = dn * uu - du * un, rn = du * ue - de * uu, ru = de * un - dn * ue;
    double cr = Math.cos(roll);
    double sr = Math.sin(roll);
    // The upright up vector is rotated toward the right by the roll. A roll of 90 makes up equal
    // to right.
    double upe = ue * cr + re * sr, upn = un * cr + rn * sr, upu = uu * cr + ru * sr;
    toWorld(de, dn, du, aDirectionSFCT);
    toWorld(upe, upn, upu, aUpSFCT);
  }

  private void toWorld(double aE, double aN, double aU, Vector3d aResultSFCT) {
    // The local components become world coordinates through the frame axes, so computeLocalFrame
    // must have run first.
    aResultSFCT.set(aE * fEast.x + aN * fNorth.x + aU * fUp.x,
                    aE * fEast.y + aN * fNorth.y + aU * fUp.y,
                    aE * fEast.z + aN * fNorth.z + aU * fUp.z);
  }
}
