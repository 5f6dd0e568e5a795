package com.luciad.view.opengl.controller;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.util.TLinAWTPointUtil;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.internal.view.opengl.controller.CartesianPanner;
import com.luciad.internal.view.opengl.controller.CursorZoomController;
import com.luciad.internal.view.opengl.controller.PrecisionPanController;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCartesianFixedReferenceCameraAdapter;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;

import java.awt.Point;
import java.util.List;

/**
 * Provides methods to manipulate a camera.
 * The implementations take into account the kind of view that the camera is added to
 * i.e. a geocentric or cartesian view.
 */
public class TLcdGLNavigationControllerModel {

  private PrecisionPanController geocentricPanner = new PrecisionPanController();
  private CartesianPanner cartesianPanner = new CartesianPanner();
  private CursorZoomController zoomer = new CursorZoomController();

  /**
   * Pans the view.
   *
   * @param aGLView The view to pan.
   * @param aCamera The camera used in the view.
   * @param aOrigin The start point of the pan.
   * @param aDestination The destination of the transformation
   * @param aWorldOrigin The reference point to use when panning a geocentric view
   */
  public void doPan(ILcdGLView aGLView,
                    ILcdGLCamera aCamera,
                    Point aOrigin,
                    Point aDestination,
                    ILcdPoint aWorldOrigin) {

    // The world reference type decides the panner; any non-geocentric reference is panned as
    // cartesian.
    if (aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      geocentricPanner.panCamera(aGLView, aCamera, aOrigin, aDestination, aWorldOrigin);
    } else {
      cartesianPanner.pan(aGLView, aCamera, aOrigin, aDestination);
    }
  }

  /**
   * Zoom in or out of a view.
   *
   * @param aGLView The view to navigate in.
   * @param aCamera The camera used in the view.
   * @param aWorldOrigin The reference point to use for zooming.
   * @param aDelta The amount of zooming.
   */
  private void zoomView(ILcdGLView aGLView, ILcdGLCamera aCamera, ILcdPoint aWorldOrigin, int aDelta) {
    zoomer.zoom(aGLView, aCamera, aWorldOrigin, aDelta);
  }

  /**
   * Zooms in or out of a view based on two view points.
   *
   * @param aGLView The view to zoom in or out.
   * @param aCamera The camera used in the view.
   * @param aPreviousPoints The list containing 2 points representations of the previous input state.
   * @param aCurrentPoints The list containing 2 points representations of the current input state
   * @param aWorldOrigin The reference point to use for zooming.
   */
  public void doZoom(ILcdGLView aGLView,
                     ILcdGLCamera aCamera,
                     List<Point> aPreviousPoints,
                     List<Point> aCurrentPoints,
                     ILcdPoint aWorldOrigin) {
    // Only the first two points of each list are used; extra points are ignored.
    if (aPreviousPoints.size() >= 2 && aCurrentPoints.size() >= 2) {
      int newDistance = TLinAWTPointUtil.distance(aCurrentPoints.get(0), aCurrentPoints.get(1));
      int oldDistance = TLinAWTPointUtil.distance(aPreviousPoints.get(0), aPreviousPoints.get(1));
      // Pinching apart gives a positive delta; fingers from 100 to 130 pixels apart give a delta
      // of 30.
      int deltaDistance = newDistance - oldDistance;

      // A zero change in distance skips the zoom call entirely.
      if (deltaDistance != 0) {
        zoomView(aGLView, aCamera, aWorldOrigin, deltaDistance);
      }
    } else {
      throw new IllegalArgumentException("Not enough input points, at least 2 needed!");
    }
  }

  /**
   * Rotate the view.
   *
   * @param aGLView The view to rotate.
   * @param aCamera The camera used in the view.
   * @param aPreviousPoints The list containing 2 points representations of the previous input state.
   * @param aCurrentPoints The list containing 2 points representations of the current input state.
   * @param aWorldOrigin The reference point; it is not used for rotating.
   *
   */
  public void doRotate(ILcdGLView aGLView,
                       ILcdGLCamera aCamera,
                       List<Point> aPreviousPoints,
                       List<Point> aCurrentPoints,
                       ILcdPoint aWorldOrigin) {

    if (aPreviousPoints.size() >= 2 && aCurrentPoints.size() >= 2) {
      double newAngle = TLinAWTPointUtil.angle(aCurrentPoints.get(0), aCurrentPoints.get(1));
      // The rotation is the change in angle of the line through the two points, applied as yaw
      // only with zero pitch.
      double deltaAngle = newAngle - TLinAWTPointUtil.angle(aPreviousPoints.get(0), aPreviousPoints.get(1));
      applyRotation(aGLView, aCamera, deltaAngle, 0.0, aWorldOrigin);
    } else {
      throw new IllegalArgumentException("Not enough input points, at least 2 needed!");
    }
  }

  /**
   * Rotate the view.
   *
   * @param aGLView The view to rotate.
   * @param aCamera The camera used in the view.
   * @param aYaw The yaw angle.
   * @param aPitch The pitch angle.
   * @param aWorldOrigin The reference point; it is not used for rotating.
   */
  private void applyRotation(ILcdGLView aGLView, ILcdGLCamera aCamera, double aYaw, double aPitch, ILcdPoint aWorldOrigin) {
    if (aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      rotateGeocentric(aGLView, aCamera, aYaw, aPitch);
    } else {
      rotateCartesian(aCamera, aYaw, aPitch);
    }
    
    // When a separate camera was rotated, its eye, reference point and up vector are copied to the
    // view's camera in one collected update.
    if (aGLView.getCamera() != aCamera) {
      aGLView.getCamera().setCollectChanges(true);
      aGLView.getCamera().setEyePoint(aCamera.getEyePoint());
      aGLView.getCamera().setReferencePoint(aCamera.getReferencePoint());
      aGLView.getCamera().setUpVector(aCamera.getUpVector());
      aGLView.getCamera().setCollectChanges(false);
      aGLView.getCamera().applyCollectedChanges();
    }
  }

  private void rotateGeocentric(ILcdGLView aGLView, ILcdGLCamera aCamera, double aYaw, double aPitch) {
    // Returning early avoids moving the reference point onto the ellipsoid when there is nothing
    // to rotate.
    if (aYaw == 0 && aPitch == 0) {
      return;
    }
    // The reference point is first placed where the line of sight meets the ellipsoid, so the
    // rotation pivots around a point on the surface.
    updateReferencePoint(aGLView);
    TLcdGLGeocentricFixedReferenceCameraAdapter cameraAdapter = new TLcdGLGeocentricFixedReferenceCameraAdapter(
        (ILcdGeocentricReference) aGLView.getXYZWorldReference(), aCamera);
    cameraAdapter.setCollectChanges(true);

    if (aYaw != 0) {
      double yaw = cameraAdapter.getYaw();
      // The delta is subtracted, so a positive input angle lowers the adapter's yaw.
      cameraAdapter.setYaw(yaw - aYaw);
    }

    if (aPitch != 0) {
      double pitch = cameraAdapter.getPitch();
      cameraAdapter.setPitch(pitch - aPitch);
    }

    cameraAdapter.applyCollectedChanges();
    // Detaching the camera lets the adapter created for this call no longer refer to it.
    cameraAdapter.setCamera(null);
  }

  private void rotateCartesian(ILcdGLCamera aCamera, double aYaw, double aPitch) {
    // Unlike the geocentric case there is no early return for zero angles; the adapter is still
    // created and applied.
    TLcdGLCartesianFixedReferenceCameraAdapter cameraAdapter = new TLcdGLCartesianFixedReferenceCameraAdapter(aCamera);
    cameraAdapter.setCollectChanges(true);

    if (aYaw != 0) {
      double yaw = cameraAdapter.getYaw();
      cameraAdapter.setYaw(yaw - aYaw);
    }

    if (aPitch != 0) {
      double pitch = cameraAdapter.getPitch();
      cameraAdapter.setPitch(pitch - aPitch);
    }
    cameraAdapter.applyCollectedChanges();
    cameraAdapter.setCamera(null);
  }

  /**
   * Moves the reference point of the view's camera to where the line of sight meets the ellipsoid.
   */
  private void updateReferencePoint(ILcdGLView aGLView) {
    ILcdPoint eye = aGLView.getCamera().getEyePoint();
    ILcdPoint reference = aGLView.getCamera().getReferencePoint();
    ILcdEllipsoid ellipsoid = ((ILcdGeocentricReference) aGLView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid();
    TLcdXYZPoint newRef = new TLcdXYZPoint();
    // The result is written into newRef, which then becomes the view camera's reference point.
    TLinIntersectionUtil.rayEllipsoidIntersection(eye, reference, ellipsoid, newRef);
    aGLView.getCamera().setReferencePoint(newRef);
  }

}
