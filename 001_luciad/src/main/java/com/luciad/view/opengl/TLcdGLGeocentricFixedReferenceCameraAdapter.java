package com.luciad.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;

import javax.swing.event.ChangeListener;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>This class adapts the geocentric coordinates and orientation of an {@link ILcdGLCamera} to
 * the location of its reference point in longitude, latitude (degrees) and height, the distance
 * from the eye point to that reference point, and the yaw and pitch (degrees) of the camera
 * relative to the plane tangent to the ellipsoid at the reference point. A yaw of 0 looks north,
 * a pitch of -90 looks straight down. The camera is kept upright (no roll).</p>
 *
 * @see TLcdGLCartesianFixedReferenceCameraAdapter
 */
public class TLcdGLGeocentricFixedReferenceCameraAdapter {

  private final ILcdEllipsoid ellipsoid;
  private final GeocentricReferencePointAdapter delegate = new GeocentricReferencePointAdapter();

  /**
   * Creates a new adapter for cameras in the given geocentric world reference.
   */
  public TLcdGLGeocentricFixedReferenceCameraAdapter(ILcdGeocentricReference aReference) {
    // Only the ellipsoid is kept. It converts between geocentric points and longitude, latitude
    // and height.
    ellipsoid = aReference.getGeodeticDatum().getEllipsoid();
  }

  /**
   * Creates a new adapter for the given camera in the given geocentric world reference.
   */
  public TLcdGLGeocentricFixedReferenceCameraAdapter(ILcdGeocentricReference aReference, ILcdGLCamera aCamera) {
    // The other constructor assigns the ellipsoid, so it is set before any camera is attached.
    this(aReference);
    setCamera(aCamera);
  }

  public void setCamera(ILcdGLCamera aCamera) {
    delegate.setCamera(aCamera);
  }

  /**
   * Sets whether changes are collected until {@link #applyCollectedChanges()}.
   * The flag is passed on to the camera.
   */
  public void setCollectChanges(boolean aCollectChanges) {
    delegate.setCollectChanges(aCollectChanges);
  }

  public void applyCollectedChanges() {
    delegate.applyCollectedChanges();
  }

  public double getYaw() {
    return delegate.getYaw();
  }

  public void setYaw(double aYaw) {
    delegate.setYaw(aYaw);
  }

  public double getPitch() {
    return delegate.getPitch();
  }

  public void setPitch(double aPitch) {
    delegate.setPitch(aPitch);
  }

  /**
   * Sets the location of the reference point, in longitude, latitude and height.
   */
  public void setLocation(ILcdPoint aLocation) {
    delegate.setLocation(aLocation);
  }

  /**
   * Sets the distance of the eye point to the reference point.
   */
  public void setDistance(double aDistance) {
    delegate.setDistance(aDistance);
  }

  public void addChangeListener(ChangeListener aListener) {
    delegate.addChangeListener(aListener);
  }

  public void removeChangeListener(ChangeListener aListener) {
    delegate.removeChangeListener(aListener);
  }

  /**
   * Keeps the reference point as location, in geodetic coordinates, and measures the angles in
   * the east-north-up frame of that location.
   */
  private class GeocentricReferencePointAdapter extends CartesianCameraAdapterSupport {
    /**
     * Reused by both reading and writing, so the two must not run at once. It holds longitude,
     * latitude and height after a read, and geocentric coordinates after a write.
     */
    private final TLcdXYZPoint scratch = new TLcdXYZPoint();

    @Override
    protected void readLocationFromCamera(ILcdGLCamera aCamera) {
      // The stored location is the camera's reference point in geodetic form, not its eye point.
      ellipsoid.geoc2llhSFCT(aCamera.getReferencePoint(), scratch);
      storeLocation(scratch);
    }

    @Override
    protected void writeLocationToCamera(ILcdGLCamera aCamera, ILcdPoint aLocation, Vector3d aDirectionVector, Vector3d aUpVector) {
      ellipsoid.llh2geocSFCT(aLocation, scratch);
      aCamera.setReferencePoint(scratch.getX(), scratch.getY(), scratch.getZ());
      // The eye is the reference point minus the direction vector, so that vector points from eye
      // to reference and its length is the distance. Example: reference (0, 0, R) and direction
      // (0, 0, -100) put the eye 100 units out along z, looking back at the reference.
      aCamera.setEyePoint(scratch.getX() - aDirectionVector.x,
                          scratch.getY() - aDirectionVector.y,
                          scratch.getZ() - aDirectionVector.z);
      aCamera.setUpVector(aUpVector.x, aUpVector.y, aUpVector.z);
    }

    @Override
    protected boolean isRollRead() {
      // The camera is kept upright, so roll is never read from it.
      return false;
    }

    @Override
    protected void computeLocalFrame(ILcdPoint aLocation, Vector3d aEastSFCT, Vector3d aNorthSFCT, Vector3d aUpSFCT) {
      // The location's x is the longitude and y is the latitude, both in degrees.
      double lon = Math.toRadians(aLocation.getX());
      double lat = Math.toRadians(aLocation.getY());
      double sinLon = Math.sin(lon);
      double cosLon = Math.cos(lon);
      double sinLat = Math.sin(lat);
      double cosLat = Math.cos(lat);
      // These are the orthonormal east, north and up unit vectors in geocentric axes. Up is the
      // ellipsoid normal for geodetic latitude. At longitude 0, latitude 0 they are (0,1,0),
      // (0,0,1) and (1,0,0).
      aEastSFCT.set(-sinLon, cosLon, 0);
      aNorthSFCT.set(-sinLat * cosLon, -sinLat * sinLon, cosLat);
      aUpSFCT.set(cosLat * cosLon, cosLat * sinLon, sinLat);
    }
  }
}
