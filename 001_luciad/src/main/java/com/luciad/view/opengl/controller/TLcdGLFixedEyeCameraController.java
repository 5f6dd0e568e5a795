package com.luciad.view.opengl.controller;

import com.luciad.gui.TLcdGUIIcon;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCartesianFixedEyeCameraAdapter;
import com.luciad.view.opengl.TLcdGLI18N;

import java.awt.event.MouseEvent;

/**
 * Makes it possible to rotate the view, but not to pan or zoom.
 * Dragging the mouse changes the yaw and pitch of the camera while its eye point stays fixed.
 */
public class TLcdGLFixedEyeCameraController extends ALcdGLFixedPointCameraController {
  private TLcdGLCartesianFixedEyeCameraAdapter cameraAdapter = new TLcdGLCartesianFixedEyeCameraAdapter();

  /**
   * Creates a new TLcdGLFixedEyeCameraController
   */
  public TLcdGLFixedEyeCameraController() {
    setIcon(new TLcdGUIIcon((short) 137));
    setName(TLcdGLI18N.getString("fixed_eye_camera_controller_name"));
    setShortDescription(TLcdGLI18N.getString("fixed_eye_camera_controller_short_description"));
  }

  protected void setup(ILcdGLView aGLView) {
    cameraAdapter.setCamera(aGLView.getCamera());
  }

  protected void cleanup(ILcdGLView aGLView) {
    cameraAdapter.setCamera(null);
  }

  /**
   * Each drag event turns the yaw by the horizontal pixel delta and the pitch by the negated
   * vertical delta, so 10 pixels right adds 10 to the yaw.
   */
  protected void updateCamera(MouseEvent e) {
    int deltaX = e.getX() - lastX;
    int deltaY = e.getY() - lastY;
    // Collecting both angle changes and applying them once keeps the camera from being updated
    // between the yaw and the pitch step.
    cameraAdapter.setCollectChanges(true);
    cameraAdapter.setYaw(cameraAdapter.getYaw() + deltaX);
    cameraAdapter.setPitch(cameraAdapter.getPitch() - deltaY);
    cameraAdapter.setCollectChanges(false);
    cameraAdapter.applyCollectedChanges();
    // Storing the position only after the update makes the next delta relative to this event, not
    // to the drag start.
    lastX = e.getX();
    lastY = e.getY();
  }
}
