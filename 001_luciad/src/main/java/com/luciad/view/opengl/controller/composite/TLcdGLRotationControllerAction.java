package com.luciad.view.opengl.controller.composite;

import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCartesianFixedReferenceCameraAdapter;

import java.awt.Point;

/**
 * Turns the camera of a view with a grid (Cartesian) world reference around its reference point:
 * a horizontal offset changes the yaw, a vertical offset the pitch, by a tenth of a degree per
 * pixel. The pitch stays between -90 and 90 degrees.
 */
public class TLcdGLRotationControllerAction extends ALcdGLControllerAction {

  /**
   * The geocentric rotation action uses this value too, so changing it changes both.
   */
  static final double DEGREES_PER_PIXEL = 0.1;

  /**
   * The adapter is reused across calls and bound to the view's camera only while interact runs.
   */
  private final TLcdGLCartesianFixedReferenceCameraAdapter cameraAdapter = new TLcdGLCartesianFixedReferenceCameraAdapter();

  @Override
  protected void interact(ILcdGLView aGLView, Point aPressedLocation, double aX, double aY, double aDeltaX, double aDeltaY) {
    cameraAdapter.setCamera(aGLView.getCamera());
    cameraAdapter.setCollectChanges(true);
    cameraAdapter.setYaw(cameraAdapter.getYaw() + aDeltaX * DEGREES_PER_PIXEL);
    // A positive vertical delta (moving down) lowers the pitch.
    cameraAdapter.setPitch(clampPitch(cameraAdapter.getPitch() - aDeltaY * DEGREES_PER_PIXEL));
    cameraAdapter.setCollectChanges(false);
    cameraAdapter.applyCollectedChanges();
    cameraAdapter.setCamera(null);
  }

  /**
   * NaN passes through unchanged. For example, 95 becomes 90 and -120 becomes -90.
   */
  static double clampPitch(double aPitch) {
    return Math.max(-90, Math.min(90, aPitch));
  }
}
