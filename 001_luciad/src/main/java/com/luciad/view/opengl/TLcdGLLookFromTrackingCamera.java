/*
 * Keeps a 3D camera attached to a tracked object so that the camera's pose relative to that object
 * persists as the object moves. computeTargetMatrix builds the object's frame from its position
 * plus a local offset and, optionally, its roll, pitch and heading. trackingMatrix holds the
 * camera expressed in that frame, so updateTrackingMatrix sets the camera to target times
 * trackingMatrix through applyMatrix. Camera changes made between updates are found by comparing
 * against previousCameraMatrix and folded into trackingMatrix, while the inUpdate and
 * initialUpdatePending flags decide whether the eye and up setters act directly or, with the eye
 * point locked, turn eye moves into reference moves.
 */
package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.ILcd3DOriented;
import com.luciad.util.ILcdOriented;
import com.luciad.view.ILcdXYZWorldReference;

import org.hiranabe.vecmath.AxisAngle4d;
import org.hiranabe.vecmath.Matrix3d;
import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * This camera tracks an object, and retains any local XYZ vector and yaw and pitch values.
 * It can also follow the orientation of the tracked object.
 */
public class TLcdGLLookFromTrackingCamera extends ALcdGLTrackingCamera {

  /**
   * When true and outside an update, eye point requests move only the reference point, and up
   * vector requests are dropped.
   */
  private boolean lockEyePoint = false;
  /**
   * Chooses whether the target frame includes the object's roll, pitch and heading or only its
   * position; resetCamera ignores it and always uses orientation.
   */
  private boolean followOrientation = true;

  /**
   * True while updateCamera runs; it lets the eye and up setters through and makes a nested
   * updateCamera call return at once.
   */
  boolean inUpdate = false;
  /**
   * Cleared by the first updateCamera, which first snaps the camera onto the target via
   * resetCamera.
   */
  boolean initialUpdatePending = true;
  /**
   * Last eye point actually passed to the superclass; locked eye moves are measured from it.
   */
  Vector3d lastEyePoint = new Vector3d();
  /**
   * Last reference point set, the base to which locked eye moves are added.
   */
  Vector3d lastReferencePoint = new Vector3d();

  /**
   * Offset in the object's frame: X along its ahead axis, Y along its east axis, Z opposite its up
   * axis.
   */
  private final TLcdXYZPoint localVector = new TLcdXYZPoint();
  /**
   * Extra yaw and pitch in degrees, applied by updateOrientation about the tracked frame's up and
   * east axes.
   */
  private double localYaw = 0;
  private double localPitch = 0;

  /**
   * Camera matrix as left by the last update or the constructor, used to detect camera changes
   * made in between.
   */
  private Matrix4d previousCameraMatrix;
  /**
   * Camera pose in the target frame, such that target times trackingMatrix gives the camera
   * matrix; null until a target frame exists.
   */
  private Matrix4d trackingMatrix;


  /**
   * Creates a new camera for the given world reference.
   * @param aWorldReference the world reference of the view
   * @param aLockEyePoint true if the eye point is locked to the object it tracks, false otherwise.
   * @param aFollowOrientation true if rotation is applied when camera tracks, false otherwise.
   */
  public TLcdGLLookFromTrackingCamera( ILcdXYZWorldReference aWorldReference, boolean aLockEyePoint, boolean aFollowOrientation ) {
    super( aWorldReference );
    this.lockEyePoint = aLockEyePoint;
    this.followOrientation = aFollowOrientation;

    // Baseline for the first change check in updateTrackingMatrix.
    this.previousCameraMatrix = currentCameraMatrix();
  }

  @Override
  public void setTrackedObjects( Object[] aTrackedObjects, ILcdModel[] aModels ) {
    super.setTrackedObjects( aTrackedObjects, aModels );

    // Discards the stored offset so that the camera's current pose becomes the pose kept relative
    // to the new targets.
    this.trackingMatrix = null;
    Matrix4d objectTransfInverted = computeTargetMatrix( followOrientation );
    // Without a target matrix the tracking matrix stays null until an update can build it.
    if ( objectTransfInverted != null ) {
      trackingMatrix = new Matrix4d();
      objectTransfInverted.invert();
      // trackingMatrix = inverse(target) * camera, so target * trackingMatrix reproduces the
      // current camera.
      trackingMatrix.mul( objectTransfInverted, currentCameraMatrix() );
    }
  }

  private ILcdPoint addPoints( ILcdPoint aFirst, ILcdPoint aSecond ) {
    return new TLcdXYZPoint( aFirst.getX() + aSecond.getX(),
                             aFirst.getY() + aSecond.getY(),
                             aFirst.getZ() + aSecond.getZ() );
  }

  private ILcdPoint subtractPoints( ILcdPoint aFirst, ILcdPoint aSecond ) {
    return new TLcdXYZPoint( aFirst.getX() - aSecond.getX(),
                             aFirst.getY() - aSecond.getY(),
                             aFirst.getZ() - aSecond.getZ() );
  }

  /**
   * Moves the eye point and reference point over the same delta vector to the new position.
   * @param aPosition the new position
   */
  private void moveEyeAndReference( ILcdPoint aPosition ) {
    // Shifting both points by the same delta keeps the view direction and eye-to-reference
    // distance; eye (0,0,0), reference (0,10,0) and position (5,0,0) give reference (5,10,0).
    ILcdPoint diff = subtractPoints( aPosition, getEyePoint() );
    setEyePoint( aPosition );
    setReferencePoint( addPoints( getReferencePoint(), diff ) );
  }

  /**
   * Reorients the camera to the frame in aMatrix plus local yaw and pitch, keeping the eye point
   * and its distance to the reference point.
   */
  private void updateOrientation( Matrix4d aMatrix ) {
    ILcdPoint point = subtractPoints( getReferencePoint(), getEyePoint() );
    double directionLength = new Vector3d( point.getX(), point.getY(), point.getZ() ).length();

    // Transforming the unit axes picks out columns 1, 2 and 0 of aMatrix, its ahead, up and east
    // axes.
    Vector3d aheadVec = new Vector3d( 0, 1, 0 );
    Vector3d upVec = new Vector3d( 0, 0, 1 );
    Vector3d eastVec = new Vector3d( 1, 0, 0 );
    aMatrix.transform( aheadVec );
    aMatrix.transform( upVec );
    aMatrix.transform( eastVec );

    aheadVec.normalize();
    upVec.normalize();
    eastVec.normalize();

    // The ahead axis gets a zero angle, so only local yaw and pitch turn the view; negating yaw
    // makes yaw 90 turn (0,1,0) about (0,0,1) into (1,0,0), toward east.
    Matrix4d localRotMat = composeRotation(
            new AxisAngle4d( upVec, Math.toRadians( -localYaw ) ),
            new AxisAngle4d( eastVec, Math.toRadians( localPitch ) ),
            new AxisAngle4d( aheadVec, 0 ) );
    localRotMat.transform( aheadVec );
    localRotMat.transform( upVec );

    ILcdPoint eye = getEyePoint();
    // Scaling by the old distance keeps the reference point as far from the eye as before.
    aheadVec.scale( directionLength );
    TLcdXYZPoint newRef = new TLcdXYZPoint( eye.getX() + aheadVec.x,
                                            eye.getY() + aheadVec.y,
                                            eye.getZ() + aheadVec.z );
    TLcdXYZPoint newUp = new TLcdXYZPoint( upVec.x, upVec.y, upVec.z );

    setCollectChanges( true );
    setReferencePoint( newRef );
    setUpVector( newUp );
    setCollectChanges( false );
    applyCollectedChanges();
  }

  private void applyMatrix( Matrix4d aMatrix ) {
    double[] pos = new double[4];
    // Column 3 holds the translation, which is the camera position.
    aMatrix.getColumn( 3, pos );
    moveEyeAndReference( new TLcdXYZPoint( pos[0], pos[1], pos[2] ) );

    Matrix4d dir = new Matrix4d( aMatrix );
    // Zeroing the translation leaves only the rotation for updateOrientation.
    dir.setColumn( 3, 0, 0, 0, 1 );

    updateOrientation( dir );
  }

  /**
   * Columns follow the layout of buildOrientationMatrix: right (dir x up), ahead (normalized dir),
   * up (as stored), and eye position.
   */
  private Matrix4d currentCameraMatrix() {
    // The result is compared with previousCameraMatrix and multiplied with target matrices, so it
    // must keep the same column layout as those.
    Matrix4d result = new Matrix4d();

    Vector3d up = new Vector3d( getUpVector().getX(),
                                getUpVector().getY(),
                                getUpVector().getZ() );

    ILcdPoint dirPoint = subtractPoints( getReferencePoint(), getEyePoint() );
    Vector3d dir = new Vector3d( dirPoint.getX(), dirPoint.getY(), dirPoint.getZ() );
    Vector3d v = new Vector3d();

    dir.normalize();

    Vector3d pos = new Vector3d( getEyePoint().getX(),
                                 getEyePoint().getY(),
                                 getEyePoint().getZ() );

    v.cross( dir, up );

    result.setColumn( 0, v.x, v.y, v.z, 0 );
    result.setColumn( 1, dir.x, dir.y, dir.z, 0 );
    result.setColumn( 2, up.x, up.y, up.z, 0 );
    result.setColumn( 3, pos.x, pos.y, pos.z, 1 );

    return result;
  }

  /**
   * Performs a reset of the camera. The camera resets to the position and orientation of the tracked object.
   */
  public void resetCamera() {
    // Uses the orientation-following target even when followOrientation is false; called outside
    // an update with the eye point locked, the setters shift the reference point instead of the
    // eye and ignore the up vector.
    if ( getModels() != null ) {
      Matrix4d matrix = computeTargetMatrix( true );
      if ( matrix != null ) {
        applyMatrix( matrix );
      }
    }
  }

  /**
   * Sets the local vector, i.e. translation in the tracked object's local frame.
   * @param aX local X
   * @param aY local Y
   * @param aZ local Z
   */
  public void setLocalVector( double aX, double aY, double aZ ) {
    // Takes effect at the next computeTargetMatrix, through computeLocalOffset.
    this.localVector.move3D( aX, aY, aZ );
  }

  /**
   * @return the local vector, i.e. translation in the tracked object's local frame.
   */
  public ILcdPoint getLocalVector() {
    return localVector.cloneAs3DEditablePoint();
  }

  /**
   * Sets the camera yaw in local space.
   * @param aYaw the camera yaw value
   */
  public void setLocalYaw( double aYaw ) {
    // Read at the next applyMatrix, in degrees.
    this.localYaw = aYaw;
  }

  /**
   * @return the camera yaw in local space.
   */
  public double getLocalYaw() {
    return localYaw;
  }

  /**
   * Sets the camera pitch in local space.
   * @param aPitch the camera pitch value
   */
  public void setLocalPitch( double aPitch ) {
    this.localPitch = aPitch;
  }

  /**
   * @return the camera pitch in local space.
   */
  public double getLocalPitch() {
    return localPitch;
  }

  @Override
  public void setEyePoint( ILcdPoint aPoint ) {
    // A null point is ignored.
    if ( aPoint != null ) {
      setEyePoint( aPoint.getX(), aPoint.getY(), aPoint.getZ() );
    }
  }

  @Override
  public void setEyePoint( double aX, double aY, double aZ ) {
    // After the first update and outside an update, a locked camera keeps its eye and shifts the
    // reference by the requested move; last eye (0,0,0), last reference (0,10,0) and request
    // (1,0,0) give reference (1,10,0).
    if ( inUpdate ||
         initialUpdatePending ||
         !lockEyePoint ) {
      super.setEyePoint( aX, aY, aZ );
      lastEyePoint.set( aX, aY, aZ );
    } else {
      double dx = aX - lastEyePoint.x;
      double dy = aY - lastEyePoint.y;
      double dz = aZ - lastEyePoint.z;

      TLcdXYZPoint ref = new TLcdXYZPoint( dx + lastReferencePoint.x,
                                           dy + lastReferencePoint.y,
                                           dz + lastReferencePoint.z );
      setReferencePoint( ref );
    }
  }

  @Override
  public void setReferencePoint( ILcdPoint aPoint ) {
    if ( aPoint != null ) {
      setReferencePoint( aPoint.getX(), aPoint.getY(), aPoint.getZ() );
    }
  }

  @Override
  public void setReferencePoint( double aX, double aY, double aZ ) {
    super.setReferencePoint( aX, aY, aZ );
    // Records every reference change, including those from the locked eye path, as the base for
    // the next locked move.
    lastReferencePoint.set( aX, aY, aZ );
  }

  @Override
  public void setUpVector( ILcdPoint aPoint ) {
    if ( aPoint != null ) {
      setUpVector( aPoint.getX(), aPoint.getY(), aPoint.getZ() );
    }
  }

  @Override
  public void setUpVector( double aX, double aY, double aZ ) {
    // With the eye point locked, up vector changes are dropped outside an update.
    if ( inUpdate ||
         initialUpdatePending ||
         !lockEyePoint ) {
      super.setUpVector( aX, aY, aZ );
    }
  }

  @Override
  protected void updateCamera() {
    if ( inUpdate ) {
      return;
    }

    inUpdate = true;
    // Snapping to the target first makes tracking start from the object's own position and
    // orientation.
    if ( initialUpdatePending ) {
      resetCamera();
      initialUpdatePending = false;
    }

    updateTrackingMatrix();

    inUpdate = false;
  }

  /**
   * Each update re-derives the camera as target times trackingMatrix, so it follows the object's
   * movement.
   */
  private void updateTrackingMatrix() {
    if ( getModels() != null ) {
      Matrix4d objectTransf = computeTargetMatrix( followOrientation );
      if ( objectTransf != null ) {
        Matrix4d cam = currentCameraMatrix();

        if ( trackingMatrix != null && !cam.equals( previousCameraMatrix ) ) {
          // The camera changed since the last update: fold that change into the tracking matrix.
          // If the camera did not change, the tracking matrix stays as it is.
          Matrix4d objectTransfInverted = new Matrix4d( objectTransf );
          objectTransfInverted.invert();
          // previousCameraMatrix is overwritten in place here; it is reassigned at the end of this
          // method.
          previousCameraMatrix.mul( objectTransfInverted, previousCameraMatrix );

          Matrix4d diff = new Matrix4d( cam );
          diff.mul( objectTransfInverted, diff );
          Matrix4d prevCameraMatrixInv = new Matrix4d( previousCameraMatrix );
          prevCameraMatrixInv.invert();
          // diff ends as inverse(objInv*prev)*(objInv*cam) = inverse(prev)*cam, the camera change
          // expressed in the previous camera's frame.
          diff.mul( prevCameraMatrixInv, diff );

          // A NaN result, as from a degenerate matrix, discards the change by using identity.
          if ( Double.isNaN( diff.getElement( 0, 0 ) ) ) {
            diff.setIdentity();
          }

          // Post-multiplying applies the change in the camera's own frame, so a turn or move is
          // kept relative to the object.
          trackingMatrix.mul( trackingMatrix, diff );
        } else if ( trackingMatrix == null ) {
          trackingMatrix = new Matrix4d();
          Matrix4d objectTransfInverted = new Matrix4d( objectTransf );
          objectTransfInverted.invert();
          trackingMatrix.mul( objectTransfInverted, cam );
        }

        Matrix4d camNew = new Matrix4d();
        camNew.mul( objectTransf, trackingMatrix );

        applyMatrix( camNew );

        // Stored after applying, so the next update only sees changes made outside it.
        previousCameraMatrix = currentCameraMatrix();
      }
    }
  }

  /**
   * Returns translation(target point plus local offset) times orientation, or identity when not
   * following orientation; null without a target point.
   */
  private Matrix4d computeTargetMatrix( boolean aFollowOrientation ) {
    Matrix4d dir;
    if ( aFollowOrientation ) {
      dir = computeOrientationMatrix();
    } else {
      dir = new Matrix4d();
      dir.setIdentity();
    }
    ILcdPoint point = chooseTargetPoint();
    if ( dir != null && point != null ) {

      // The offset always uses the object's full orientation, even when aFollowOrientation is
      // false.
      Vector3d localVector = computeLocalOffset();
      point = new TLcdXYZPoint( point.getX() + localVector.x,
                                point.getY() + localVector.y,
                                point.getZ() + localVector.z );

      Matrix4d pos = new Matrix4d();
      pos.setIdentity();
      pos.setColumn( 3, point.getX(), point.getY(), point.getZ(), 1 );

      Matrix4d result = new Matrix4d();
      result.mul( pos, dir );
      return result;
    } else {
      return null;
    }
  }

  /**
   * Example: localVector (5,0,-10) gives 5 units along the rotated ahead axis plus 10 units along
   * the up axis, since Z points opposite to up.
   */
  private Vector3d computeLocalOffset() {
    double roll = Math.toRadians( retrieveRoll() );
    double pitch = Math.toRadians( retrievePitch() );
    double yaw = Math.toRadians( retrieveOrientation() );

    Vector3d aheadVec = new Vector3d();
    Vector3d upVec = new Vector3d();
    Vector3d eastVec = new Vector3d();
    computeFrameVectors( aheadVec, upVec, eastVec );

    Matrix4d rotMat = composeRotation(
            new AxisAngle4d( upVec, -yaw ),
            new AxisAngle4d( eastVec, pitch ),
            new AxisAngle4d( aheadVec, roll ) );
    rotMat.transform( aheadVec );
    rotMat.transform( upVec );
    rotMat.transform( eastVec );

    Vector3d localX = new Vector3d( aheadVec );
    localX.normalize();
    localX.scale( localVector.getX() );

    Vector3d localY = new Vector3d( eastVec );
    localY.normalize();
    localY.scale( localVector.getY() );

    Vector3d localZ = new Vector3d( upVec );
    localZ.negate(); // local Z points opposite to the up vector
    localZ.normalize();
    localZ.scale( localVector.getZ() );

    Vector3d result = new Vector3d( localX );
    result.add( localY );
    result.add( localZ );

    return result;
  }


  /**
   * Builds an ahead/up/east frame at the target: radial up, east and north on a geocentric
   * reference, fixed axes otherwise; without a target point in geocentric mode the vectors are
   * left as passed.
   */
  private void computeFrameVectors( Vector3d aAheadVecSFCT, Vector3d aUpVecSFCT, Vector3d aEastVecSFCT ) {
    if ( getWorldReference() instanceof ILcdGeocentricReference ) {
      ILcdPoint eye = chooseTargetPoint();
      if ( eye != null ) {
        Vector3d eyeVec = new Vector3d( eye.getX(), eye.getY(), eye.getZ() );
        eyeVec.normalize();

        Vector3d poleAxis = new Vector3d( 0, 0, 1 );
        // East = pole x up; a target on (1,0,0) gives east (0,1,0) and ahead = up x east =
        // (0,0,1).
        aEastVecSFCT.cross( poleAxis, eyeVec );
        // eyeVec is a unit vector, so the cross length is the sine of its angle to the pole; near
        // zero, east is undefined.
        if ( aEastVecSFCT.length() > 1e-7 ) {
          aEastVecSFCT.normalize();
        } else {
          aEastVecSFCT.set( 0.0, 1.0, 0.0 ); // on the pole axis: fall back to the unit vector of the Y axis
        }
        aAheadVecSFCT.cross( eyeVec, aEastVecSFCT );
        aAheadVecSFCT.normalize();
        aUpVecSFCT.set( eyeVec );
        aUpVecSFCT.normalize();
      }
    } else {
      aAheadVecSFCT.set( 0.0, 1.0, 0.0 ); // the unit vector of the Y axis
      aUpVecSFCT.set( 0.0, 0.0, 1.0 ); // the unit vector of the Z axis
      aEastVecSFCT.set( 1.0, 0.0, 0.0 ); // the unit vector of the X axis
    }
  }

  private Matrix4d computeOrientationMatrix() {
    return buildOrientationMatrix( Math.toRadians( retrieveRoll() ), Math.toRadians( retrievePitch() ), Math.toRadians( retrieveOrientation() ) );
  }

  /**
   * Angles in radians; the columns east, ahead and up of the rotated frame, with zero translation,
   * match the right, direction and up layout of currentCameraMatrix.
   */
  private Matrix4d buildOrientationMatrix( double aRoll, double aPitch, double aYaw ) {
    Vector3d aheadVec = new Vector3d();
    Vector3d upVec = new Vector3d();
    Vector3d eastVec = new Vector3d();
    computeFrameVectors( aheadVec, upVec, eastVec );

    Matrix4d rotMat = composeRotation(
            new AxisAngle4d( upVec, -aYaw ),
            new AxisAngle4d( eastVec, aPitch ),
            new AxisAngle4d( aheadVec, aRoll ) );
    rotMat.transform( aheadVec );
    rotMat.transform( upVec );
    rotMat.transform( eastVec );

    Matrix3d result3 = new Matrix3d();
    result3.setColumn( 0, eastVec );
    result3.setColumn( 1, aheadVec );
    result3.setColumn( 2, upVec );

    Matrix4d result = new Matrix4d();
    result.set( result3 );

    return result;
  }

  /**
   * Degrees, from the first tracked object that is ILcd3DOriented, 0 if none; each retrieve method
   * scans on its own.
   */
  protected double retrievePitch() {
    Object[] objs = getTrackedObjects();
    for ( int i = 0; i < objs.length; ++i ) {
      Object obj = objs[i];
      if ( obj instanceof ILcd3DOriented ) {
        return ( (ILcd3DOriented) obj ).getPitch();
      }
    }
    return 0.0;
  }

  protected double retrieveRoll() {
    Object[] objs = getTrackedObjects();
    for ( int i = 0; i < objs.length; ++i ) {
      Object obj = objs[i];
      if ( obj instanceof ILcd3DOriented ) {
        return ( (ILcd3DOriented) obj ).getRoll();
      }
    }
    return 0.0;
  }

  /**
   * Heading in degrees from the first ILcdOriented object, or 0.
   */
  protected double retrieveOrientation() {
    Object[] objs = getTrackedObjects();
    for ( int i = 0; i < objs.length; ++i ) {
      Object obj = objs[i];
      if ( obj instanceof ILcdOriented ) {
        return ( (ILcdOriented) obj ).getOrientation();
      }
    }
    return 0.0;
  }

  /**
   * Returns yaw * pitch * roll about the given fixed axes; on a vector roll acts first and yaw
   * last.
   */
  private Matrix4d composeRotation( AxisAngle4d aYawRot, AxisAngle4d aPitchRot, AxisAngle4d aRollRot ) {
    Matrix4d yawMat = new Matrix4d();
    yawMat.setIdentity();
    yawMat.setRotation( aYawRot );

    Matrix4d pitchMat = new Matrix4d();
    pitchMat.setIdentity();
    pitchMat.setRotation( aPitchRot );

    Matrix4d rollMat = new Matrix4d();
    rollMat.setIdentity();
    rollMat.setRotation( aRollRot );

    Matrix4d rotMat = new Matrix4d( yawMat );
    rotMat.mul( pitchMat );
    rotMat.mul( rollMat );
    return rotMat;
  }
}
