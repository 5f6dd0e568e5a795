package com.luciad.view.opengl;

import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYZWorldReference;

import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Quat4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * This class is a tracking camera that moves its eye point, reference point and up vector
 * along with the tracked object. In a geocentric reference the camera is rotated around the
 * earth's center; otherwise it is translated.
 */
public class TLcdGLLookAtTrackingCamera extends ALcdGLTrackingCamera {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLLookAtTrackingCamera.class.getName() );

  /**
   * Setters called during tracking re-enter updateCamera, and this flag stops the recursion.
   * Reference point changes are accepted only while this flag or initializing is true.
   */
  private boolean updating = false;
  private boolean initializing = true;
  /**
   * These vectors mirror the last eye and reference points that were set, and setUpVector derives
   * the up vector from them.
   */
  Vector3d eyeVector = new Vector3d();
  Vector3d referenceVector = new Vector3d();
  private double minDistance = 0;

  /**
   * Creates a new GL tracking camera with a given world reference.
   * @param aWorldReference the world reference of the camera.
   */
  public TLcdGLLookAtTrackingCamera( ILcdXYZWorldReference aWorldReference ) {
    super( aWorldReference );
  }

  public void setMinDistance( double aMinDistance ) {
    minDistance = aMinDistance;
  }

  protected void updateCamera() {
    // when the triad is being edited, avoid recursive notifications of changes
    if ( updating ) {
      return; // avoids StackOverFlow Exceptions
    }

    updating = true;

    updateTracking();

    updating = false;
    initializing = false;
  }

  private void updateTracking() {
    if ( getModels() == null || getTrackedObjects() == null ) {
      return; // nothing we can do
    }

    // visible point which the camera should target (eg feature location)
    ILcdPoint targetWorldPoint = chooseTargetPoint();
    if ( targetWorldPoint == null ) {
      return;
    }
    // The old reference point is read before anything moves, so the shift is measured from where
    // the camera last looked.
    ILcdPoint lastPos = getReferencePoint();

    if ( getWorldReference() instanceof ILcdGeocentricReference ) {
      adjustGeocentric( targetWorldPoint, lastPos );
    } else {
      translateCamera( targetWorldPoint, lastPos );
    }

    ILcdPoint eye = getEyePoint();
    ILcdPoint ref = getReferencePoint();
    // Because minDistance defaults to 0, this clamp is off until it is set.
    if ( TLcdCartesian.distance3D( eye, ref ) < minDistance ) {
      // the eye is too close to the reference point
      // make the eye at least minDistance far from the reference point
      Vector3d r2e = new Vector3d( eye.getX() - ref.getX(), eye.getY() - ref.getY(), eye.getZ() - ref.getZ() );
      r2e.normalize();
      r2e.scale( minDistance );
      TLcdXYZPoint newEye = new TLcdXYZPoint( ref.getX() + r2e.x,
                                              ref.getY() + r2e.y,
                                              ref.getZ() + r2e.z );
      setCollectChanges( true );
      setEyePoint( newEye );
      setCollectChanges( false );
      applyCollectedChanges();
    }
  }

  private void adjustGeocentric( ILcdPoint aNewPosition, ILcdPoint aOldPosition ) {
    // calculate the axis around which the eye has to rotate
    Vector3d p1 = new Vector3d( aOldPosition.getX(), aOldPosition.getY(), aOldPosition.getZ() );
    Vector3d p2 = new Vector3d( aNewPosition.getX(), aNewPosition.getY(), aNewPosition.getZ() );
    // dh is the change in distance from the origin. It is applied along the new position's
    // direction after the rotation.
    double dh = p2.length() - p1.length();
    Vector3d dhVec = new Vector3d( p2 );
    dhVec.normalize();
    dhVec.scale( dh );
    // An old position at the origin has no direction, so the x axis is used in its place to allow
    // normalizing.
    if ( p1.epsilonEquals( new Vector3d( 0, 0, 0 ), 1.e-8 ) ) {
      p1.x = 1;
    }
    p1.normalize();
    p2.normalize();
    // When the direction is unchanged there is nothing to rotate: eye and reference only move by
    // the change in height.
    if ( p1.epsilonEquals( p2, 1.e-8 ) ) {
      translateCamera( aNewPosition, aOldPosition );
      return;
    }

    // calculate the rotation needed to rotate p1 to p2
    // rotation axis
    Vector3d axis = new Vector3d();
    axis.cross( p1, p2 );
    // The cross product's length is the sine of the angle and the dot product its cosine, so
    // angles past 90 degrees come out right. Example: (1,0,0) to (0,1,0) gives axis (0,0,1), pi/2.
    double angle = Math.atan2( axis.length(), p1.dot( p2 ) );
    axis.normalize();
    // quaternion
    double sin_a = Math.sin( angle / 2 );
    double cos_a = Math.cos( angle / 2 );
    Quat4d quat = new Quat4d( axis.x * sin_a, axis.y * sin_a, axis.z * sin_a, cos_a );
    quat.normalize();
    Matrix4d rot_mat = new Matrix4d();
    rot_mat.setIdentity();
    rot_mat.setRotation( quat );

    // initial position and orientation
    ILcdPoint eye = getEyePoint();
    ILcdPoint ref = getReferencePoint();
    ILcdPoint up = getUpVector();
    // transform into vectors
    Vector3d eyeVec = new Vector3d( eye.getX(), eye.getY(), eye.getZ() );
    Vector3d refVec = new Vector3d( ref.getX(), ref.getY(), ref.getZ() );
    Vector3d upVec = new Vector3d( up.getX(), up.getY(), up.getZ() );

    // transform
    rot_mat.transform( eyeVec );
    rot_mat.transform( refVec );
    rot_mat.transform( upVec );

    upVec.normalize(); // to get right values for vertical lines of sight
    eyeVec.add( dhVec ); // keep the same relative altitude compared to the leading object
    refVec.add( dhVec ); // keep parallel lines of sight

    // transform back to cartesian points
    TLcdXYZPoint newEye = new TLcdXYZPoint( eyeVec.x, eyeVec.y, eyeVec.z );
    TLcdXYZPoint newRef = new TLcdXYZPoint( refVec.x, refVec.y, refVec.z );
    TLcdXYZPoint newUp = new TLcdXYZPoint( upVec.x, upVec.y, upVec.z );

    // The reference and eye must be set before the up vector, because setUpVector ignores its
    // argument and rebuilds up from referenceVector and eyeVector. Collecting the changes applies
    // all three together.
    setCollectChanges( true );
    setReferencePoint( newRef );
    setEyePoint( newEye );
    setUpVector( newUp );
    setCollectChanges( false );
    applyCollectedChanges();
  }

  private void translateCamera( ILcdPoint aNewPosition, ILcdPoint aOldPosition ) {
    // initial position and orientation
    ILcdPoint eye = getEyePoint();
    ILcdPoint ref = getReferencePoint();

    // calculate offsets
    double dx = aNewPosition.getX() - aOldPosition.getX();
    double dy = aNewPosition.getY() - aOldPosition.getY();
    double dz = aNewPosition.getZ() - aOldPosition.getZ();

    TLcdXYZPoint newEye = new TLcdXYZPoint( eye.getX() + dx, eye.getY() + dy, eye.getZ() + dz );
    TLcdXYZPoint newRef = new TLcdXYZPoint( ref.getX() + dx, ref.getY() + dy, ref.getZ() + dz );

    setCollectChanges( true );
    setReferencePoint( newRef );
    setEyePoint( newEye );
    setCollectChanges( false );
    applyCollectedChanges();
  }

  public void setEyePoint( ILcdPoint aPoint ) {
    // A null point is ignored.
    if ( aPoint != null ) {
      setEyePoint( aPoint.getX(), aPoint.getY(), aPoint.getZ() );
    }
  }

  public void setEyePoint( double aX, double aY, double aZ ) {
    super.setEyePoint( aX, aY, aZ );
    eyeVector.set( aX, aY, aZ );
  }

  public void setReferencePoint( ILcdPoint aPoint ) {
    if ( aPoint != null ) {
      setReferencePoint( aPoint.getX(), aPoint.getY(), aPoint.getZ() );
    }
  }

  // the reference point only changes during initialization or while tracking updates the camera
  public void setReferencePoint( double aX, double aY, double aZ ) {
    // Outside initialization and tracking updates, calls are dropped without notice.
    if ( updating || initializing ) {
      super.setReferencePoint( aX, aY, aZ );
      referenceVector.set( aX, aY, aZ );
    }
  }

  public void setUpVector( ILcdPoint aPoint ) {
    if ( aPoint != null ) {
      setUpVector( aPoint.getX(), aPoint.getY(), aPoint.getZ() );
    }
  }

  // the given vector is ignored; the up vector is derived from the eye and reference points
  public void setUpVector( double aX, double aY, double aZ ) {
    Vector3d dir = new Vector3d( referenceVector );
    dir.sub( eyeVector );
    Vector3d side = new Vector3d();
    // In a geocentric reference the eye position acts as the local vertical. Otherwise the z axis
    // does.
    if ( getWorldReference() instanceof ILcdGeocentricReference ) {
      side.cross( eyeVector, dir );
    } else {
      side.cross( new Vector3d( 0, 0, 1 ), dir );
    }
    Vector3d up = new Vector3d();
    up.cross( dir, side );
    up.normalize();
    super.setUpVector( up.x, up.y, up.z );
  }
}
