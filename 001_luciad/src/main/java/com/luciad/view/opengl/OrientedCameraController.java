package com.luciad.view.opengl;

import com.luciad.shape.ILcdPoint;

import org.hiranabe.vecmath.Matrix3d;
import org.hiranabe.vecmath.Vector3d;

/**
 * Turns the camera's eye, reference and up vectors into pitch, yaw, roll and distance, and
 * rebuilds those vectors from them.
 */
abstract class OrientedCameraController extends CameraController {

  private transient Vector3d viewVector = new Vector3d();
  private transient Vector3d upVector = new Vector3d();
  private transient Matrix3d pitchMatrix = new Matrix3d();
  private transient Matrix3d yawMatrix = new Matrix3d();
  private transient Matrix3d rollMatrix = new Matrix3d();

  @Override
  protected void readCameraState() {
    ILcdGLCamera camera = getCamera();

    ILcdPoint referencePoint = camera.getReferencePoint();
    ILcdPoint eyePoint = camera.getEyePoint();
    ILcdPoint upVector = camera.getUpVector();

    prepareCamera(camera);

    viewVector.set(referencePoint.getX() - eyePoint.getX(),
                   referencePoint.getY() - eyePoint.getY(),
                   referencePoint.getZ() - eyePoint.getZ());

    initDistance(viewVector.length());

    double x = viewVector.x;
    double y = viewVector.y;
    double z = viewVector.z;

    // Pitch is the view vector's elevation above the XY plane. For example, a view of (0, 1, 1)
    // gives atan2(1, 1) = 45 degrees.
    double pitch_rad = Math.atan2(z, Math.sqrt(x * x + y * y));
    double pitch_angle = Math.toDegrees(pitch_rad);
    initPitch(pitch_angle);

    double yaw_angle = getYaw();

    // Yaw is measured from +Y toward +X. For example, a view of (1, 0, 0) gives 90 degrees.
    if (Math.abs(pitch_rad) != Math.PI / 2.0) {
      // when we are looking straight up or down, the yaw angle cannot be derived and is kept.
      yaw_angle = Math.toDegrees(Math.atan2(x, y));
      initYaw(yaw_angle);
    }
    initDistance(Math.sqrt(x * x + y * y + z * z));

    this.upVector.set(upVector.getX(), upVector.getY(), upVector.getZ());
    this.upVector.normalize();

    // Rebuilds the up vector that pitch and yaw alone would give. Its angle to the camera's real
    // up vector is the roll, and the sign test below picks angle or 360 - angle.
    Vector3d up = new Vector3d(0, 0, 1); // the cartesian up vector
    Matrix3d m_pitch = new Matrix3d(); // the rotation matrix for the pitch
    m_pitch.setIdentity();
    m_pitch.rotX(Math.toRadians(getPitch()));
    Matrix3d m_yaw = new Matrix3d(); // the rotation matrix for the yaw
    m_yaw.setIdentity();
    m_yaw.rotZ(-Math.toRadians(getYaw()));

    // Calculate the rotated up vector
    m_pitch.transform(up);
    m_yaw.transform(up);
    up.normalize();// just to make sure.

    // some trickery to figure out the roll
    // The world up and the real up do not coincide here. I will need to know the "skewing" of the world up to the
    // real up.
    double dot = up.dot(this.upVector);
    double angle = Math.toDegrees(Math.acos(dot));
    // acos gives NaN when rounding pushes the dot product just outside [-1, 1].
    if (Double.isNaN(angle)) {
      angle = 0;
    }

    // Use crossproduct of these guys to figure out "the front vector"
    Vector3d check = new Vector3d();
    check.cross(up, this.upVector);

    // if the point of view is the other way around, then the angle is actually in the opposite direction so the
    // actual rotation angle is 360 - this angle.
    dot = check.dot(viewVector);
    if (dot >= 0) {
      initRoll(angle);
    } else {
      initRoll(360 - angle);
    }
  }

  protected abstract void prepareCamera(ILcdGLCamera aCamera);

  /**
   * The axis must have unit length for this to be a pure rotation.
   */
  private void setAxisRotation(double aAngle, double aX, double aY, double aZ, Matrix3d aMatrixSFCT) {
    double rcos = Math.cos(aAngle);
    double rsin = Math.sin(aAngle);

    // Rotation of aAngle radians around the axis (aX, aY, aZ).
    aMatrixSFCT.m00 = (aX * aX * (1 - rcos) + rcos);
    aMatrixSFCT.m10 = (aY * aX * (1 - rcos) + aZ * rsin);
    aMatrixSFCT.m20 = (aZ * aX * (1 - rcos) - aY * rsin);
    aMatrixSFCT.m01 = (aX * aY * (1 - rcos) - aZ * rsin);
    aMatrixSFCT.m11 = (aY * aY * (1 - rcos) + rcos);
    aMatrixSFCT.m21 = (aZ * aY * (1 - rcos) + aX * rsin);
    aMatrixSFCT.m02 = (aX * aZ * (1 - rcos) + aY * rsin);
    aMatrixSFCT.m12 = (aY * aZ * (1 - rcos) - aX * rsin);
    aMatrixSFCT.m22 = (aZ * aZ * (1 - rcos) + rcos);
  }

  @Override
  protected void updateCamera() {
    // The camera starts looking along +Y with +Z up, then gets pitch about X and yaw about Z. The
    // negated yaw maps (0, 1, 0) to (sin yaw, cos yaw, 0), which matches atan2(x, y) in
    // readCameraState.
    viewVector.set(0, 1, 0);
    upVector.set(0, 0, 1);

    pitchMatrix.setIdentity();
    pitchMatrix.rotX(Math.toRadians(getPitch()));

    yawMatrix.setIdentity();
    yawMatrix.rotZ(-Math.toRadians(getYaw()));

    pitchMatrix.transform(viewVector);
    yawMatrix.transform(viewVector);

    pitchMatrix.transform(upVector);
    yawMatrix.transform(upVector);

    rollMatrix.setIdentity();
    // The view vector still has unit length here, because it has only been rotated, so it can
    // serve as the roll axis.
    setAxisRotation(Math.toRadians(getRoll()), viewVector.x, viewVector.y, viewVector.z, rollMatrix);

    // Calculate the rotated up vector
    rollMatrix.transform(upVector);

    // Scaling to the distance happens only after the roll, so the rotation axis stays a unit
    // vector.
    viewVector.normalize();
    viewVector.scale(getDistance());

    getCamera().setCollectChanges(true);
    applyCamera(getCamera(), getLocation(), viewVector, upVector);
    getCamera().setCollectChanges(false);
  }

  protected abstract void applyCamera(ILcdGLCamera aCamera, ILcdPoint aPoint, Vector3d aViewVector,
                                      Vector3d aViewUp);

}
