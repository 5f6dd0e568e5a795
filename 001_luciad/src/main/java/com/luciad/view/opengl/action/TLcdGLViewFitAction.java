package com.luciad.view.opengl.action;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.gui.TLcdGUIIcon;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;
import com.luciad.view.opengl.TLcdGLI18N;

import org.hiranabe.vecmath.Matrix3d;
import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * <p>This action can be used to fit the view on the bounds to fit.</p>
 */
public class TLcdGLViewFitAction extends ALcdGLFitAction {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLViewFitAction.class.getName());

  private Matrix3d viewRotation = new Matrix3d();
  private Matrix4d viewMatrix = new Matrix4d();
  private Vector3d viewDirection = new Vector3d();

  /**
   * Create a new <code>TLcdGLViewFitAction</code>.
   */
  public TLcdGLViewFitAction() {
    this(null);
  }

  /**
   * Create a new <code>TLcdGLViewFitAction</code> for the given view.
   *
   * @param aGLView view that this action will try to fit on the previously defined bounds
   */
  public TLcdGLViewFitAction(ILcdGLView aGLView) {
    super(TLcdGLI18N.getString("view_fit_action_message"));
    setName(TLcdGLI18N.getString("view_fit_action_name"));
    setDisplayName(TLcdGLI18N.getString("view_fit_action_display_name"));
    setIcon(new TLcdGUIIcon((short) 59));
    setShortDescription(TLcdGLI18N.getString("view_fit_action_short_description"));
    setLongDescription(TLcdGLI18N.getString("view_fit_action_long_description"));

    setView(aGLView);
  }

  @Override
  protected void fit(ILcdBounds aBounds, ILcdGLView aView, ILcdGLLayer[] aLayers) {
    fitView(aBounds, aView);
  }

  private void fitView(ILcdBounds aBounds, ILcdGLView aView) {
    sLogger.trace("Fitting view to bounds");
    sLogger.trace("Bounds: " + aBounds);
    if (aView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      fitViewGeocentric(aBounds, aView);
    } else {
      fitViewPlanar(aView, aBounds);
    }
  }

  private void fitViewPlanar(ILcdGLView aView, ILcdBounds aBounds) {
    ILcdGLCamera camera = aView.getCamera();
    ILcdPoint location = aBounds.getLocation();
    updateViewMatrix(camera);
    viewMatrix.invert();
    // In camera coordinates the line of sight is -Z. The inverted view matrix turns it into a unit
    // world direction.
    viewDirection.set(0, 0, -1);
    viewMatrix.transform(viewDirection);
    // Variables used to clip towards the view edge
    double fovHalfY = Math.toRadians(aView.getCamera().getFov() / 2.0);
    // The horizontal half-angle follows from the aspect ratio. For example, a 60 degree FOV with
    // aspect 2 gives atan(2 * tan 30) = about 49.1 degrees.
    double fovHalfX = Math.atan(aView.getCamera().getAspectRatio() * Math.tan(fovHalfY));

    double minx = location.getX();
    double miny = location.getY();
    double minz = location.getZ();
    double maxx = minx + aBounds.getWidth();
    double maxy = miny + aBounds.getHeight();
    double maxz = minz + aBounds.getDepth();

    double centerx = (minx + maxx) / 2.0;
    double centery = (miny + maxy) / 2.0;
    double centerz = (minz + maxz) / 2.0;

    // Point 1 lies one unit back from the center along the view direction. Each computeFitScale
    // call returns how many units of this line keep the box inside one frustum side plane.
    double x1 = centerx - viewDirection.x;
    double y1 = centery - viewDirection.y;
    double z1 = centerz - viewDirection.z;
    // Starting at the smallest positive float keeps the scale positive if every plane returns a
    // smaller or negative factor.
    double scale = Float.MIN_VALUE;

    // Each call picks one side plane: top and bottom rotate about X by +/- half the vertical FOV,
    // left and right rotate about Y by +/- half the horizontal FOV. The -1 marks the unused angle.
    // Taking the largest factor makes the box fit inside all four planes.
    scale = Math.max(scale, computeFitScale(-1, fovHalfY, 0, 1, 0, x1, y1, z1, centerx, centery, centerz, maxx, minx, maxy, miny, maxz, minz));
    scale = Math.max(scale, computeFitScale(-1, -fovHalfY, 0, -1, 0, x1, y1, z1, centerx, centery, centerz, maxx, minx, maxy, miny, maxz, minz));
    scale = Math.max(scale, computeFitScale(fovHalfX, -1, -1, 0, 0, x1, y1, z1, centerx, centery, centerz, maxx, minx, maxy, miny, maxz, minz));
    scale = Math.max(scale, computeFitScale(-fovHalfX, -1, 1, 0, 0, x1, y1, z1, centerx, centery, centerz, maxx, minx, maxy, miny, maxz, minz));

    double x = scale * (x1 - centerx) + centerx;
    double y = scale * (y1 - centery) + centery;
    double z = scale * (z1 - centerz) + centerz;

    sLogger.trace("New eye point      : " + x + ", " + y + ", " + z);
    sLogger.trace("New reference point: " + centerx + ", " + centery + ", " + centerz);

    camera.setCollectChanges(true);
    camera.setReferencePoint(centerx, centery, centerz);
    camera.setEyePoint(x, y, z);
    camera.setCollectChanges(false);
    camera.applyCollectedChanges();
  }

  private void fitViewGeocentric(ILcdBounds aBounds, ILcdGLView aView) {
    ILcdGLCamera camera = aView.getCamera();

    // Compute the center of the bounds
    double x = aBounds.getLocation().getX() + aBounds.getWidth() / 2.0;
    double y = aBounds.getLocation().getY() + aBounds.getHeight() / 2.0;
    double z = aBounds.getLocation().getZ() + aBounds.getDepth() / 2.0;

    // Now we know that this is a geocentric reference
    ILcdGeocentricReference geoc = (ILcdGeocentricReference) aView.getXYZWorldReference();
    ILcdEllipsoid ellipsoid = geoc.getGeodeticDatum().getEllipsoid();
    boolean wasUnderGround = isUnderGround(camera.getEyePoint(), ellipsoid);

    // Copy orientation from current projection
    TLcdGLGeocentricFixedReferenceCameraAdapter adapter = new TLcdGLGeocentricFixedReferenceCameraAdapter(geoc);
    adapter.setCamera(camera);
    double pitch = adapter.getPitch();
    double yaw = adapter.getYaw();
    // if pitch or yaw are NaN consider the view vertical
    if (Double.isNaN(pitch)) {
      pitch = -89;
    }
    if (Double.isNaN(yaw)) {
      yaw = 0;
    }

    // Compute desired distance to center
    double r = new Vector3d(aBounds.getWidth() / 2.0, aBounds.getHeight() / 2.0, aBounds.getDepth() / 2.0).length();
    r = Math.max(r, 5.0);
    double alpha = Math.toRadians(camera.getFov() / 2.0);
    double distance = r / Math.tan(alpha);
    // Keep the near plane closer than the distance
    if (distance < camera.getNear() * 1.001) {
      camera.setNear(distance / 1.001);
    }

    // Compute world llh reference position
    TLcdXYZPoint ref_llh = new TLcdXYZPoint();
    // Converting a point at the earth's origin to latitude/longitude/height is unreliable.
    // Instead, the current reference point's latitude and longitude are used, with a height of
    // -0.99 times the polar semi-axis, which places it close to the center.
    if (Math.sqrt(x * x + y * y + z * z) > 1.e-6) {
      TLcdXYZPoint ref_xyz = new TLcdXYZPoint(x, y, z);
      ellipsoid.geoc2llhSFCT(ref_xyz, ref_llh);
    } else {
      TLcdXYZPoint ref_xyz = new TLcdXYZPoint(camera.getReferencePoint());
      ellipsoid.geoc2llhSFCT(ref_xyz, ref_llh);
      ref_llh.move3D(ref_llh.getX(), ref_llh.getY(), -0.99 * ellipsoid.getB());
    }

    // Bring camera to position
    adapter.setCollectChanges(true);
    adapter.setLocation(ref_llh);
    adapter.setDistance(distance);
    adapter.setPitch(pitch);
    adapter.setYaw(yaw);
    adapter.applyCollectedChanges();

    // Adjust pitch if eye is underground (only if eye above ground before camera operation)
    if (!wasUnderGround) {
      while (isUnderGround(camera.getEyePoint(), ellipsoid) && adapter.getPitch() > 0.0) {
        adapter.setPitch(adapter.getPitch() - 0.25 * pitch);
        adapter.applyCollectedChanges();
      }
    }

    // Reset settings
    adapter.setCollectChanges(false);
    // Detaching the adapter keeps it from holding on to the camera after the fit.
    adapter.setCamera(null);
  }

  /**
   * Convenience method to check if a point is under ground for a given ellipsoid
   *
   * @param aPoint     the point to check
   * @param aEllipsoid the ellipsoid with respect to which the point should be checked
   * @return <code>true</code> is the point is approximately under ground, <code>false</code> otherwise
   */
  private boolean isUnderGround(ILcdPoint aPoint, ILcdEllipsoid aEllipsoid) {
    // Calculate ellipsoid height
    TLcdXYZPoint eye_llh = new TLcdXYZPoint();
    aEllipsoid.geoc2llhSFCT(aPoint, eye_llh);
    // Assume that ellipsoid height equals altitude w.r.t. ground surface
    return eye_llh.getZ() < 0;
  }

  /**
   * Computes the factor k for extending the 'line of sight vector' in order to fit the specified bounding box into the
   * clipping plane of the viewing frustum given by the field of view angle and plane normal.
   */
  private double computeFitScale(double aFovx,
                                 double aFovy,
                                 double aNormx,
                                 double aNormy,
                                 double aNormz,
                                 double aX1,
                                 double aY1,
                                 double aZ1,
                                 double aX2,
                                 double aY2,
                                 double aZ2,
                                 double aMaxx,
                                 double aMinx,
                                 double aMaxy,
                                 double aMiny,
                                 double aMaxz,
                                 double aMinz) {
    // Create rotation matrix for clipping plane
    viewRotation.setIdentity();
    // An angle of exactly -1 radian cannot be passed, because -1 is the marker for an unused
    // angle.
    if (aFovy != -1) {
      viewRotation.rotX(aFovy);
    } else if (aFovx != -1) {
      viewRotation.rotY(aFovx);
    } else {
      throw new IllegalArgumentException("fovX or fovY must be different from -1");
    }

    viewDirection.set(aNormx, aNormy, aNormz);
    viewRotation.transform(viewDirection);
    viewMatrix.transform(viewDirection);

    // clipping plane
    double a = viewDirection.x;
    double b = viewDirection.y;
    double c = viewDirection.z;
    double denom = a * (aX1 - aX2) + b * (aY1 - aY2) + c * (aZ1 - aZ2);
    // For each axis, the corner whose sign matches normal/denom is chosen, so the plane passes
    // through the box corner farthest out along that side.
    double maxx = a / denom > 0 ? aMaxx : aMinx;
    double maxy = b / denom > 0 ? aMaxy : aMiny;
    double maxz = c / denom > 0 ? aMaxz : aMinz;
    double d = -a * maxx - b * maxy - c * maxz;
    return -(a * aX2 + b * aY2 + c * aZ2 + d) / denom;
  }

  /**
   * Updates the viewMatrix member variable accordingly to the eye, reference and up point of the given camera.
   */
  private void updateViewMatrix(ILcdGLCamera aCamera) {
    ILcdPoint eyePoint = aCamera.getEyePoint();
    double eyex = eyePoint.getX();
    double eyey = eyePoint.getY();
    double eyez = eyePoint.getZ();

    ILcdPoint referencePoint = aCamera.getReferencePoint();
    double refx = referencePoint.getX();
    double refy = referencePoint.getY();
    double refz = referencePoint.getZ();

    ILcdPoint upVector = aCamera.getUpVector();
    double upx = upVector.getX();
    double upy = upVector.getY();
    double upz = upVector.getZ();

    // vector from the reference point to the eye point
    double fx = eyex - refx;
    double fy = eyey - refy;
    double fz = eyez - refz;

    // normalize the forward vector f
    double norm = Math.sqrt(fx * fx + fy * fy + fz * fz);
    double nfx = fx / norm;
    double nfy = fy / norm;
    double nfz = fz / norm;

    // compute the side vector s = up x f
    double sx = upy * nfz - upz * nfy;
    double sy = upz * nfx - upx * nfz;
    double sz = upx * nfy - upy * nfx;

    // normalize s
    norm = Math.sqrt(sx * sx + sy * sy + sz * sz);
    sx /= norm;
    sy /= norm;
    sz /= norm;

    // compute the up vector u = f x s
    double ux = nfy * sz - nfz * sy;
    double uy = nfz * sx - nfx * sz;
    double uz = nfx * sy - nfy * sx;

    viewMatrix.m00 = sx;
    viewMatrix.m01 = sy;
    viewMatrix.m02 = sz;
    viewMatrix.m03 = -(sx * eyex + sy * eyey + sz * eyez);
    viewMatrix.m10 = ux;
    viewMatrix.m11 = uy;
    viewMatrix.m12 = uz;
    viewMatrix.m13 = -(ux * eyex + uy * eyey + uz * eyez);
    viewMatrix.m20 = nfx;
    viewMatrix.m21 = nfy;
    viewMatrix.m22 = nfz;
    viewMatrix.m23 = -(nfx * eyex + nfy * eyey + nfz * eyez);
    viewMatrix.m30 = 0;
    viewMatrix.m31 = 0;
    viewMatrix.m32 = 0;
    viewMatrix.m33 = 1.0;
  }
}
