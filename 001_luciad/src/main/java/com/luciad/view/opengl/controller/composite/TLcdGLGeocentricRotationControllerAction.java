package com.luciad.view.opengl.controller.composite;

import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLGeocentricFixedReferenceCameraAdapter;

import java.awt.Point;

/**
 * Turns the camera of a view with a geocentric world reference around its reference point,
 * relative to the plane tangent to the earth there: a horizontal offset changes the yaw, a
 * vertical offset the pitch, by a tenth of a degree per pixel. The pitch stays between -90 and
 * 90 degrees.
 */
public class TLcdGLGeocentricRotationControllerAction extends ALcdGLControllerAction {

  private final boolean adjustReferencePoint;

  /**
   * @param aAdjustReferencePoint if <code>true</code>, the reference point is first moved to where
   *                              the line of sight meets the ellipsoid, so the camera turns around
   *                              that point of the surface.
   */
  public TLcdGLGeocentricRotationControllerAction(boolean aAdjustReferencePoint) {
    adjustReferencePoint = aAdjustReferencePoint;
  }

  @Override
  protected void interact(ILcdGLView aGLView, Point aPressedLocation, double aX, double aY, double aDeltaX, double aDeltaY) {
    if (adjustReferencePoint) {
      // This runs before the adapter is built, so the adapter picks up the moved reference point
      // as the centre of rotation.
      moveReferencePointToGround(aGLView);
    }
    TLcdGLGeocentricFixedReferenceCameraAdapter cameraAdapter =
        new TLcdGLGeocentricFixedReferenceCameraAdapter((ILcdGeocentricReference) aGLView.getXYZWorldReference(), aGLView.getCamera());
    // Changes are collected so that yaw and pitch reach the camera in one update. For example, 30
    // px right and 10 px down give yaw +3 and pitch -1 degree.
    cameraAdapter.setCollectChanges(true);
    cameraAdapter.setYaw(cameraAdapter.getYaw() + aDeltaX * TLcdGLRotationControllerAction.DEGREES_PER_PIXEL);
    cameraAdapter.setPitch(TLcdGLRotationControllerAction.clampPitch(cameraAdapter.getPitch() - aDeltaY * TLcdGLRotationControllerAction.DEGREES_PER_PIXEL));
    cameraAdapter.setCollectChanges(false);
    cameraAdapter.applyCollectedChanges();
    // This detaches the camera once the changes are applied.
    cameraAdapter.setCamera(null);
  }
}
