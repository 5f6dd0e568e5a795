package com.luciad.internal.view.opengl.controller;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewXYZWorldTransformation;

import java.awt.Point;

import org.hiranabe.vecmath.AxisAngle4d;
import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Quat4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * Pans the camera by rotating eye, reference point and up vector about the world origin, so that
 * the point picked under the start position moves under the end position. The view's world
 * reference must be an ILcdGeocentricReference, or the casts fail.
 */
public class PrecisionPanController {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( PrecisionPanController.class.getName() );

  /**
   * Tolerance both for treating two directions as equal and as the lower bound for a usable scale
   * factor.
   */
  private static final double EPSILON = 0.00000001;
  private boolean precisionPanning;
  private double unitScale;

  private TLcdXYZPoint viewPoint;
  private TLcdXYZPoint worldPoint;
  private TLcdXYZPoint startPoint;
  private TLcdXYZPoint endPoint;

  private boolean startHit;
  private ILcdEllipsoid fEllipsoid;
  private TLcdXYZPoint tmpGeocentric;

  private Vector3d referenceVec;
  private Vector3d eyeVec;
  private Vector3d upVec;

  private TLcdLonLatHeightPoint lonLatHeight;

  private double maxDistance;

  public PrecisionPanController() {
    precisionPanning = true;
    unitScale = 1.0;
    viewPoint = new TLcdXYZPoint();
    worldPoint = new TLcdXYZPoint();
    startPoint = new TLcdXYZPoint();
    endPoint = new TLcdXYZPoint();

    tmpGeocentric = new TLcdXYZPoint();

    referenceVec = new Vector3d();
    eyeVec = new Vector3d();
    upVec = new Vector3d();

    lonLatHeight = new TLcdLonLatHeightPoint();

    // Overwritten by startPan before any pick uses it.
    maxDistance = 3.0e7;
  }

  public void setPrecisionPanning( boolean aPrecisionPanning ) {
    precisionPanning = aPrecisionPanning;
  }

  /**
   * Pans the camera from one point to another using a matrix transformation.
   * @param aGLView the view.
   * @param aCamera the camera to pan
   * @param aFrom the start point expressed in AWT window coordinates
   * @param aTo the end point expressed in AWT window coordinates
   * @param aWorldOrigin the world point at the start of the pan, used to scale the ellipsoid
   */
  public void panCamera( ILcdGLView aGLView, ILcdGLCamera aCamera, Point aFrom, Point aTo, ILcdPoint aWorldOrigin ) {


    // startPan sets fEllipsoid, unitScale, maxDistance and startPoint, which the code below
    // depends on, so it must run first.
    startPan( aGLView, aCamera, aFrom, aWorldOrigin );

    if( aCamera == null ) {
      return;
    }

    // Flips AWT y (down) to OpenGL window y (up), as for the start point.
    if( startHit && pickOnEllipsoid( aCamera, aTo.x, aGLView.getHeight() - 1 - aTo.y, maxDistance, endPoint ) ) {

      // Only directions from the origin matter, so normalising removes the height difference
      // between the two picks.
      Vector3d p1 = new Vector3d( startPoint.getX(), startPoint.getY(), startPoint.getZ() );
      Vector3d p2 = new Vector3d( endPoint.getX(), endPoint.getY(), endPoint.getZ() );

      p1.normalize();
      p2.normalize();
      if( p1.epsilonEquals( p2, PrecisionPanController.EPSILON ) ) {
        // Nearly equal directions leave the camera unchanged. The vectors are still copied so the
        // validity check and ellipsoid snap below run.
        eyeVec.set( aCamera.getEyePoint().getX(), aCamera.getEyePoint().getY(), aCamera.getEyePoint().getZ() );
        referenceVec.set( aCamera.getReferencePoint().getX(), aCamera.getReferencePoint().getY(), aCamera.getReferencePoint().getZ() );
        upVec.set( aCamera.getUpVector().getX(), aCamera.getUpVector().getY(), aCamera.getUpVector().getZ() );
      } else {
        // Find the rotation axis that maps p2 onto p1.
        Vector3d axis = new Vector3d();
        // Rotating about p2 x p1 by their angle moves the end point back onto the start point. The
        // quaternion uses half angles: for a 60 degree angle, sin_a = 0.5 and cos_a is about
        // 0.866.
        axis.cross( p2, p1 );
        axis.normalize();

        // A dot product just above 1 from rounding makes acos return NaN; areVectorsValid then
        // skips the update.
        double angle = Math.acos( p1.dot( p2 ) );
        double sin_a = Math.sin( angle / 2.0 );
        double cos_a = Math.cos( angle / 2.0 );
        Quat4d quat = new Quat4d( axis.x * sin_a, axis.y * sin_a, axis.z * sin_a, cos_a );
        quat.normalize();
        Matrix4d rot_mat = new Matrix4d();
        rot_mat.setIdentity();
        rot_mat.setRotation( quat );

        eyeVec.set( aCamera.getEyePoint().getX(), aCamera.getEyePoint().getY(), aCamera.getEyePoint().getZ() );
        referenceVec.set( aCamera.getReferencePoint().getX(), aCamera.getReferencePoint().getY(), aCamera.getReferencePoint().getZ() );
        upVec.set( aCamera.getUpVector().getX(), aCamera.getUpVector().getY(), aCamera.getUpVector().getZ() );

        // Apply the rot mat to the eye, reference and up vector.
        rot_mat.transform( eyeVec );
        rot_mat.transform( referenceVec );
        rot_mat.transform( upVec );

        // Renormalised to remove rounding drift from the rotation.
        upVec.normalize();
      }

      if( areVectorsValid( eyeVec, referenceVec, upVec ) ) {
        ILcdGLCamera camera = aGLView.getCamera();

        // Do not render in between setting all parameters
        camera.setCollectChanges( true );

        ILcdGeocentricReference geoc = (ILcdGeocentricReference) aGLView.getXYZWorldReference();

        ILcdEllipsoid ellipsoid = geoc.getGeodeticDatum().getEllipsoid();


        // Snaps the rotated reference point onto the ellipsoid scaled by unitScale along the
        // eye-to-reference ray; if the ray misses, the rotated point is kept.
        if( TLinIntersectionUtil.rayEllipsoidIntersection( new TLcdXYZPoint( eyeVec.x, eyeVec.y, eyeVec.z ),
                                                           new TLcdXYZPoint( referenceVec.x, referenceVec.y, referenceVec.z ),
                                                           ellipsoid, unitScale, maxDistance, tmpGeocentric )
                ) {
          referenceVec.set( tmpGeocentric.getX(), tmpGeocentric.getY(), tmpGeocentric.getZ() );
        }

        camera.setReferencePoint( referenceVec.x, referenceVec.y, referenceVec.z );
        camera.setEyePoint( eyeVec.x, eyeVec.y, eyeVec.z );
        camera.setUpVector( upVec.x, upVec.y, upVec.z );

        camera.applyCollectedChanges();
        // Allow next render, this triggers a repaint
        camera.setCollectChanges( false );
      }
    }
  }

  private void startPan( ILcdGLView aGLView, ILcdGLCamera aCamera, Point aOrigin, ILcdPoint aWorldOrigin ) {
    fEllipsoid = ( (ILcdGeocentricReference) aGLView.getXYZWorldReference() ).getGeodeticDatum().getEllipsoid();

    ILcdPoint eye = aCamera.getEyePoint();
    tmpGeocentric.move3D( eye.getX(), eye.getY(), eye.getZ() );
    fEllipsoid.geoc2llhSFCT( tmpGeocentric, lonLatHeight );

    // Set max distance based on the heights
    // Start form a rather high-range value to prevent that ray would not be able to intersect anyway.
    // NOTE:  This value is valid when the camera would be outside the hollow earth looking in...
    // However, in most cases we would not be there. This would prevent the z-planes getting cut off in
    // front of the camera.
    maxDistance = 9.9e7;
    unitScale = 1.0;
    if( precisionPanning ) {
      // With precision panning, picks are limited to four times the eye height: an eye 1000 above
      // the ellipsoid gives 4000. abs also covers an eye below the surface.
      maxDistance = 4.0 * Math.abs( lonLatHeight.getZ() );
      unitScale = computeScaleFactor( aWorldOrigin );
    }
    startHit = pickOnEllipsoid( aCamera, aOrigin.x, aGLView.getHeight() - 1 - aOrigin.y, maxDistance, startPoint );
  }

  private boolean areVectorsValid( Vector3d aEyeSFCT, Vector3d aRefSFCT, Vector3d aUpSFCT ) {
    return !Double.isNaN( aEyeSFCT.x ) && !Double.isNaN( aEyeSFCT.y ) && !Double.isNaN( aEyeSFCT.z ) &&
           !Double.isNaN( aRefSFCT.x ) && !Double.isNaN( aRefSFCT.y ) && !Double.isNaN( aRefSFCT.z ) &&
           !Double.isNaN( aUpSFCT.x ) && !Double.isNaN( aUpSFCT.y ) && !Double.isNaN( aUpSFCT.z );
  }

  /**
   * This method finds a scale factor to apply to the ellipsoid such that the scaled ellipsoid
   * passes through the given point.
   * @param aWorldPoint a point in XYZ world coordinates
   * @return a scale factor to apply to the ellipsoid, or 1 if the point is undefined
   */
  private double computeScaleFactor( ILcdPoint aWorldPoint ) {
    double result = 1.0;
    // Any NaN coordinate leaves the ellipsoid unscaled.
    if( Double.isNaN( aWorldPoint.getX() ) || Double.isNaN( aWorldPoint.getY() ) || Double.isNaN( aWorldPoint.getZ() ) ) {
      return result;
    }

    double wx = aWorldPoint.getX();
    double wy = aWorldPoint.getY();
    double wz = aWorldPoint.getZ();

    // Calculate the geocentric coordinates of the point projected on the ellipsoid surface.
    tmpGeocentric.move3D( wx, wy, wz );

    fEllipsoid.geoc2llhSFCT( tmpGeocentric, lonLatHeight );
    // Dropping the height projects the point along the ellipsoid normal onto the surface.
    lonLatHeight.move3D( lonLatHeight.getLon(), lonLatHeight.getLat(), 0.0 );
    fEllipsoid.llh2geocSFCT( lonLatHeight, tmpGeocentric );

    double wx0 = tmpGeocentric.getX();
    double wy0 = tmpGeocentric.getY();
    double wz0 = tmpGeocentric.getZ();

    // Get the proper scale.
    double r0 = Math.sqrt( wx0 * wx0 + wy0 * wy0 + wz0 * wz0 );
    double r1 = Math.sqrt( wx * wx + wy * wy + wz * wz );
    // Ratio of distances from the centre: a point 6,400 km out over a surface point 6,380 km out
    // gives about 1.0031.
    result = r1 / r0;

    // A ratio at or below EPSILON, such as a point at the centre, falls back to 1. NaN also fails
    // the comparison and becomes 1.
    return result > PrecisionPanController.EPSILON ? result : 1.0;
  }

  /**
   * Computes an intersection between the camera eye ray and the ellipsoid.
   * When the ray misses the ellipsoid, a point on the horizon of the ellipsoid is used instead.
   * @param aCamera the camera to use
   * @param aX the X coordinate of the view position
   * @param aY the Y coordinate of the view position
   * @param aMaxDistanceFromCamera max distance from the camera
   * @param aIntersectionSFCT the intersection point corresponding to the view position.
   * @return always true
   */
  private boolean pickOnEllipsoid( ILcdGLCamera aCamera,
                                   double aX,
                                   double aY,
                                   double aMaxDistanceFromCamera, ILcd3DEditablePoint aIntersectionSFCT ) {
    // Get the camera stuff.
    ILcdPoint eye = aCamera.getEyePoint();
    ILcdGLViewXYZWorldTransformation w2v = aCamera.getViewXYZWorldTransformation();

    // Depth 0 gives a second point on the eye ray through the pixel.
    viewPoint.move3D( aX, aY, 0 );
    w2v.viewPoint2WorldSFCT( viewPoint, worldPoint );

    if( TLinIntersectionUtil.rayEllipsoidIntersection( eye, worldPoint, fEllipsoid, unitScale, aMaxDistanceFromCamera, aIntersectionSFCT ) ) {
      return true;
    }

    // When the ray misses, a horizon point is built on the side the ray points to.
    Vector3d vE = new Vector3d( eye.getX(), eye.getY(), eye.getZ() );
    Vector3d vR = new Vector3d( worldPoint.getX(), worldPoint.getY(), worldPoint.getZ() );
    vR.sub( vE );
    Vector3d vH = new Vector3d( vE );
    vH.negate();

    double O;
    double H;
    // O is the larger semi-axis scaled by unitScale, and H the eye distance from the origin. For O
    // = 6378 km and H = 10000 km, A is about 7702 km and alpha about 39.6 degrees.
    O = unitScale * Math.max( fEllipsoid.getA(), fEllipsoid.getB() );
    H = vH.length();
    // With the eye inside or on that sphere, A becomes 0 and alpha 90 degrees, so the result is
    // the eye position itself.
    if( O > H )
    {
      O = H; // the tangent point is the point of the shortest distance, we pick the last point we saw to get a meaningful rotation
    }


    double sqr_A = H * H - O * O;
    double A = ( sqr_A > 0.0 ) ? Math.sqrt( sqr_A ) : 0.0;
    double alpha = ( O < H ) ? Math.asin( O / H ) : Math.PI / 2;

    vH.normalize();
    vR.normalize();

    // -------- Rotation of vH around the axis perpendicular to vH and vR
    Vector3d axis = new Vector3d();
    // Turning the centre direction by alpha toward the ray gives the direction of the tangent
    // point, which lies A from the eye.
    axis.cross( vH, vR );

    AxisAngle4d rot = new AxisAngle4d( axis, alpha );
    Matrix4d mrot = new Matrix4d();
    mrot.set( rot );

    mrot.transform( vH );


    //Post-condition: the tangent position is the point you are looking at
    vH.scale( A );
    vE.add( vH );

    aIntersectionSFCT.move3D( vE.x, vE.y, vE.z );

    // Keeps the horizon point within maxDistance of the eye.
    TLinIntersectionUtil.constrainPointByDistance( eye, aIntersectionSFCT, maxDistance );

    return true;
  }

}
