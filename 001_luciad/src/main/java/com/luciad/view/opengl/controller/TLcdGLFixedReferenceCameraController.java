package com.luciad.view.opengl.controller;

import com.luciad.gui.TLcdGUIIcon;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCartesianFixedReferenceCameraAdapter;
import com.luciad.view.opengl.TLcdGLI18N;

import java.awt.event.MouseEvent;

/**
 * Makes it possible to rotate the view, but not to pan or zoom. Dragging the mouse changes
 * the yaw and pitch of the camera. Contrary to the {@link TLcdGLFixedEyeCameraController},
 * the reference point does not move.
 */
public class TLcdGLFixedReferenceCameraController extends ALcdGLFixedPointCameraController {
  /**
   * The adapter keeps the reference point fixed while yaw and pitch change, so the eye point moves
   * around it.
   */
  private TLcdGLCartesianFixedReferenceCameraAdapter cameraAdapter = new TLcdGLCartesianFixedReferenceCameraAdapter();

  /**
   * Creates a new TLcdGLFixedReferenceCameraController
   */
  public TLcdGLFixedReferenceCameraController() {
    setIcon(new TLcdGUIIcon((short) 137));
    // The icon is the same as the fixed-eye controller's.
    setName(TLcdGLI18N.getString("fixed_reference_camera_controller_name"));
    setShortDescription(TLcdGLI18N.getString("fixed_reference_camera_controller_short_description"));
  }

  protected void setup(ILcdGLView aGLView) {
    cameraAdapter.setCamera(aGLView.getCamera());
  }

  protected void cleanup(ILcdGLView aGLView) {
    cameraAdapter.setCamera(null);
  }

  /**
   * Dragging 10 pixels right adds 10 to the yaw, and dragging down lowers the pitch by the same
   * count.
   */
  protected void updateCamera(MouseEvent e) {
    int deltaX = e.getX() - lastX;
    int deltaY = e.getY() - lastY;
    // Collecting changes lets yaw and pitch be applied to the camera as one update instead of two.
    cameraAdapter.setCollectChanges(true);
    cameraAdapter.setYaw(cameraAdapter.getYaw() + deltaX);
    cameraAdapter.setPitch(cameraAdapter.getPitch() - deltaY);
    cameraAdapter.setCollectChanges(false);
    cameraAdapter.applyCollectedChanges();
    lastX = e.getX();
    lastY = e.getY();
  }
}
