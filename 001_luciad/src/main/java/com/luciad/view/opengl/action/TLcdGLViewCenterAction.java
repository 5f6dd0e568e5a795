/*
 * Recenters a GL view's camera on the center of the bounds given to fit, keeping how the camera
 * looks at its reference point. centerView picks a path from the view's world reference. The
 * planar path moves the eye and reference point by the same offset, so view direction and distance
 * stay the same. The geocentric path rotates eye, reference point and up vector about the world
 * origin, so the reference point turns toward the bounds center, then shifts both points by the
 * radial height difference. Both paths set the camera while collecting changes and then apply them
 * together.
 */
package com.luciad.view.opengl.action;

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
import com.luciad.view.opengl.TLcdGLI18N;

import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Quat4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * <p>This action can be used to center the view on the bounds to fit.</p>
 */
public class TLcdGLViewCenterAction extends ALcdGLFitAction {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLViewCenterAction.class.getName());

  /**
   * Length below which the bounds center counts as the world origin, where no direction to rotate
   * toward exists.
   */
  private static final double ZERO_LENGTH_TOLERANCE = 0.0000001;

  /**
   * Create a new <code>TLcdGLViewCenterAction</code>.
   */
  public TLcdGLViewCenterAction() {
    this(null);
  }

  /**
   * Create a new <code>TLcdGLViewCenterAction</code> for the given view.
   * The bounds within the layers will be centered in the view.
   *
   * @param aGLView view that this action will try to center with the previously defined bounds
   */
  public TLcdGLViewCenterAction(ILcdGLView aGLView) {
    super(TLcdGLI18N.getString("view_center_action_message"));
    setName(TLcdGLI18N.getString("view_center_action_name"));
    setDisplayName(TLcdGLI18N.getString("view_center_action_display_name"));
    setIcon(new TLcdGUIIcon((short) 77));
    setShortDescription(TLcdGLI18N.getString("view_center_action_short_description"));
    setLongDescription(TLcdGLI18N.getString("view_center_action_long_description"));

    setView(aGLView);
  }

  @Override
  protected void fit(ILcdBounds aBounds, ILcdGLView aView, ILcdGLLayer[] aLayers) {
    centerView(aBounds, aView);
  }

  private void centerView(ILcdBounds aBounds, ILcdGLView aView) {
    sLogger.trace("Recentering view to bounds");
    sLogger.trace("Bounds: " + aBounds);
    if (aView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      centerViewGeocentric(aView, aBounds);
    } else {
      centerViewPlanar(aView, aBounds);
    }
  }

  private void centerViewPlanar(ILcdGLView aView, ILcdBounds aBounds) {
    ILcdGLCamera camera = aView.getCamera();
    ILcdPoint location = aBounds.getLocation();
    ILcdPoint eyePoint = camera.getEyePoint();
    ILcdPoint refPoint = camera.getReferencePoint();

    double minx = location.getX();
    double miny = location.getY();
    double minz = location.getZ();
    double maxx = minx + aBounds.getWidth();
    double maxy = miny + aBounds.getHeight();
    double maxz = minz + aBounds.getDepth();

    // The center is the midpoint of each min/max pair; for example, x location 10 and width 4 give
    // maxx 14 and centerx 12.
    double centerx = (minx + maxx) / 2.0;
    double centery = (miny + maxy) / 2.0;
    double centerz = (minz + maxz) / 2.0;

    // The offset moves the reference point onto the center. The eye gets the same offset: with
    // reference (0,0,0), center (12,0,0) and eye (0,-5,5), the new eye is (12,-5,5).
    double dx = centerx - refPoint.getX();
    double dy = centery - refPoint.getY();
    double dz = centerz - refPoint.getZ();

    sLogger.trace("New eye point      : " + (eyePoint.getX() + dx) + ", " + (eyePoint.getY() + dy) + ", " + (eyePoint.getZ() + dz));
    sLogger.trace("New reference point: " + centerx + ", " + centery + ", " + centerz);

    // Reference and eye point are set while collecting changes, and applyCollectedChanges then
    // applies them together.
    camera.setCollectChanges(true);
    camera.setReferencePoint(centerx, centery, centerz);
    camera.setEyePoint(
        eyePoint.getX() + dx, eyePoint.getY() + dy, eyePoint.getZ() + dz
    );
    camera.setCollectChanges(false);
    camera.applyCollectedChanges();
  }

  private void centerViewGeocentric(ILcdGLView aView, ILcdBounds aBounds) {
    ILcdGLCamera camera = aView.getCamera();
    ILcdPoint location = aBounds.getLocation();
    ILcdPoint eyePoint = camera.getEyePoint();
    ILcdPoint refPoint = camera.getReferencePoint();
    ILcdPoint upVector = camera.getUpVector();

    double minx = location.getX();
    double miny = location.getY();
    double minz = location.getZ();
    double maxx = minx + aBounds.getWidth();
    double maxy = miny + aBounds.getHeight();
    double maxz = minz + aBounds.getDepth();

    double centerx = (minx + maxx) / 2.0;
    double centery = (miny + maxy) / 2.0;
    double centerz = (minz + maxz) / 2.0;

    Vector3d p1 = new Vector3d(
        refPoint.getX(),
        refPoint.getY(),
        refPoint.getZ()
    );

    Vector3d p2 = new Vector3d(
        centerx,
        centery,
        centerz
    );

    // Determine rotation axis
    // Check for zero length vector
    if (p2.length() < ZERO_LENGTH_TOLERANCE) {
      // Using the reference direction here makes dh zero and the two unit vectors equal, so the
      // early return below leaves the camera unchanged.
      p2 = new Vector3d(p1);
    }

    // Determine height difference
    double dh = p2.length() - p1.length();
    Vector3d dhVec = new Vector3d(p2);
    dhVec.normalize();
    dhVec.scale(dh);

    p1.normalize();
    p2.normalize();

    // Don't rotate for very colinear vectors
    if (p1.epsilonEquals(p2, 1e-8)) {
      return;
    }

    Vector3d axis = new Vector3d();
    axis.cross(p1, p2);

    // compute angle
    double angle = Math.atan2(axis.length(), p1.dot(p2));

    // normalize axis
    axis.normalize();

    // compute quaternion for axis and angle
    double sin_a = Math.sin(angle / 2.0);
    double cos_a = Math.cos(angle / 2.0);

    // Axis-angle quaternion (axis·sin(θ/2), cos(θ/2)); for example, a 90° turn about z gives (0,
    // 0, 0.707, 0.707).
    Quat4d quat = new Quat4d(
        axis.x * sin_a,
        axis.y * sin_a,
        axis.z * sin_a,
        cos_a
    );
    quat.normalize();

    Matrix4d rot_mat = new Matrix4d();
    rot_mat.setIdentity();
    rot_mat.setRotation(quat);

    // perform rotation and translation
    Vector3d eyeVec = new Vector3d(eyePoint.getX(), eyePoint.getY(), eyePoint.getZ());
    Vector3d refVec = new Vector3d(refPoint.getX(), refPoint.getY(), refPoint.getZ());
    Vector3d upVec = new Vector3d(upVector.getX(), upVector.getY(), upVector.getZ());

    // The rotation is about the world origin, and it turns the up vector too, so the camera keeps
    // its orientation toward the surface. Only the eye and reference point then get dhVec, because
    // the up vector is a direction.
    rot_mat.transform(eyeVec);
    rot_mat.transform(refVec);
    rot_mat.transform(upVec);

    eyeVec.add(dhVec);
    refVec.add(dhVec);

    TLcdXYZPoint newEye = new TLcdXYZPoint(eyeVec.x, eyeVec.y, eyeVec.z);
    TLcdXYZPoint newRef = new TLcdXYZPoint(refVec.x, refVec.y, refVec.z);
    TLcdXYZPoint newUp = new TLcdXYZPoint(upVec.x, upVec.y, upVec.z);

    // set new camera
    camera.setCollectChanges(true);
    camera.setReferencePoint(newRef);
    camera.setEyePoint(newEye);
    camera.setUpVector(newUp);
    camera.setCollectChanges(false);
    camera.applyCollectedChanges();
  }
}
