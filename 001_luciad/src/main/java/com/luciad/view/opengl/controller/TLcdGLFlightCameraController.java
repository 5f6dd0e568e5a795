package com.luciad.view.opengl.controller;

import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.MouseInputAdapter;

import org.hiranabe.vecmath.AxisAngle4d;
import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * This class enables you to navigate in a 3D view using a flight metaphor.
 * <ul>
 * <li>Hold down the left mouse button and drag the mouse forward or backwards to move the eye point backwards or forward.
 * The speed changes with the vertical distance the mouse is dragged.</li>
 * <li>Hold down the right mouse button and drag the mouse horizontally and vertically to turn the direction of the eye,
 * and thus the reference point.</li>
 * </ul>
 */
public class TLcdGLFlightCameraController extends ALcdGLController {
  /**
   * Timer period in milliseconds, so the camera moves about 20 times per second while the speed is
   * non-zero.
   */
  private static final int TIMER_DELAY = 50;

  private Timer inertiaTimer = new Timer(TIMER_DELAY, new AccelerationListener());

  private AxisAngle4d yawAxis = new AxisAngle4d();
  private AxisAngle4d pitchAxis = new AxisAngle4d();
  private Vector3d vector = new Vector3d();
  private Matrix4d yawRotation = new Matrix4d();
  private Matrix4d pitchRotation = new Matrix4d();
  /**
   * A speed of 0.1 moves the eye and reference point one tenth of their separation per tick, so
   * the camera keeps its distance and direction.
   */
  private float speed = 0.0f;  // fraction of the eye-to-reference vector moved per timer tick
  private double acceleration = 0.01D;  // multiplied with the vertical mouse movement
  private MouseInputAdapter mouseListener = new DragListener();

  private ILcdGLView activeView;
  private int lastX;
  private int lastY;

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    // Only one view at a time; a second start without terminating first throws, and a null view is
    // rejected.
    if (activeView == null) {
      if (aGLView != null) {
        activeView = aGLView;
        super.startInteraction(activeView);
        activeView.addMouseListener(mouseListener);
        activeView.addMouseMotionListener(mouseListener);
      } else {
        throw new IllegalArgumentException("View may not be null");
      }
    } else {
      throw new IllegalStateException("Controller has already been activated for another view");
    }
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    // Compared by identity, so only the exact view passed to startInteraction can be terminated.
    if (activeView == aGLView) {
      super.terminateInteraction(activeView);
      activeView.removeMouseListener(mouseListener);
      activeView.removeMouseMotionListener(mouseListener);
      activeView = null;
    } else {
      throw new IllegalArgumentException("Cannot terminate interaction with a non active view");
    }
  }

  private class AccelerationListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // The timer stops itself once the speed returns to zero or the view is detached, so it never
      // runs idle.
      if (speed != 0.0f && activeView != null) {
        ILcdGLCamera camera = activeView.getCamera();
        ILcdPoint referencePoint = camera.getReferencePoint();
        ILcdPoint eyePoint = camera.getEyePoint();
        double deltaX = speed * (referencePoint.getX() - eyePoint.getX());
        double deltaY = speed * (referencePoint.getY() - eyePoint.getY());
        double deltaZ = speed * (referencePoint.getZ() - eyePoint.getZ());
        // Eye and reference point are shifted by the same vector, so orientation is unchanged and
        // only position moves.
        translateCamera(camera, deltaX, deltaY, deltaZ);
        camera.applyCollectedChanges();
      } else {
        inertiaTimer.stop();
      }
    }
  }

  private class DragListener extends MouseInputAdapter {

    public void mousePressed(MouseEvent e) {
      ILcdGLCamera camera = ((ILcdGLView) e.getSource()).getCamera();
      // The camera stays in adjusting mode from press to release.
      camera.setAdjusting(true);
      lastX = e.getX();
      lastY = e.getY();
      if (SwingUtilities.isLeftMouseButton(e)) {
        // A new left press resets the speed, so each left drag starts flying from standstill.
        speed = 0.0f;
      }
    }

    public void mouseReleased(MouseEvent e) {
      ILcdGLCamera camera = ((ILcdGLView) e.getSource()).getCamera();
      camera.setAdjusting(false);
      // The release position is handled like a final drag step so its last movement is not lost.
      updateCamera(e);
    }

    public void mouseDragged(MouseEvent e) {
      updateCamera(e);
    }

    private void updateCamera(MouseEvent e) {
      int deltaX = e.getX() - lastX;
      int deltaY = e.getY() - lastY;
      if (SwingUtilities.isLeftMouseButton(e)) {
        // Accelerate
        speed -= (float) (acceleration*deltaY);
        // Starting an already running Swing timer has no effect, so this is safe to call on every
        // drag event.
        inertiaTimer.start();
      } else if (SwingUtilities.isRightMouseButton(e)) {
        ILcdGLCamera camera = ((ILcdGLView) e.getSource()).getCamera();
        // Start collecting the camera changes.
        camera.setCollectChanges(true);

        // 1) get some temp data
        ILcdPoint eyePoint = camera.getEyePoint();
        double eyeX = eyePoint.getX();
        double eyeY = eyePoint.getY();
        double eyeZ = eyePoint.getZ();

        ILcdPoint referencePoint = camera.getReferencePoint();
        double refX = referencePoint.getX();
        double refY = referencePoint.getY();
        double refZ = referencePoint.getZ();

        ILcdPoint upVector = camera.getUpVector();
        double upX = upVector.getX();
        double upY = upVector.getY();
        double upZ = upVector.getZ();

        // 2) yaw rotation around the Z axis
        yawAxis.x = 0;
        yawAxis.y = 0;
        yawAxis.z = 1;
        // Yaw always turns about the world Z axis, not the camera's own up vector.
        yawAxis.angle = Math.toRadians(-0.1 * deltaX);// 0.1 yaw degrees per pixel

        // 3) pitch rotation axis, perpendicular to the up and forward vectors
        double lx = upX; // Up vector
        double ly = upY;
        double lz = upZ;

        double fx = refX - eyeX; // Forward vector
        double fy = refY - eyeY;
        double fz = refZ - eyeZ;

        // Up cross forward gives an axis perpendicular to both, so pitching tilts the view without
        // rolling it.
        pitchAxis.x = ly * fz - lz * fy; // Cross product
        pitchAxis.y = lz * fx - lx * fz;
        pitchAxis.z = lx * fy - ly * fx;
        pitchAxis.angle = Math.toRadians(-0.1 * deltaY);// 0.1 pitch degrees per pixel

        // 4) do the rotations => get the new forward and up vectors
        yawRotation.set(yawAxis);
        pitchRotation.set(pitchAxis);

        vector.x = refX - eyeX;
        vector.y = refY - eyeY;
        vector.z = refZ - eyeZ;

        // Pitch is applied before yaw because the pitch axis was computed from the unrotated up
        // and forward vectors.
        pitchRotation.transform(vector);
        yawRotation.transform(vector);
        // The rotation acts on the eye-to-reference vector, so the eye stays put and the reference
        // point swings around it.
        camera.setReferencePoint(vector.x + eyeX, vector.y + eyeY, vector.z + eyeZ);

        vector.x = upX;
        vector.y = upY;
        vector.z = upZ;

        // The up vector gets the same two rotations so it stays perpendicular to the new forward
        // direction.
        pitchRotation.transform(vector);
        yawRotation.transform(vector);
        camera.setUpVector(vector.x, vector.y, vector.z);

        // Update the camera
        camera.setCollectChanges(false);
        camera.applyCollectedChanges();
      }
      // Updated for every button so the next delta is measured from this event.
      lastX = e.getX();
      lastY = e.getY();
    }
  }

  /**
   * Helper function to translate the camera.
   */
  private void translateCamera(ILcdGLCamera camera, double x, double y, double z) {
    ILcdPoint referencePoint = camera.getReferencePoint();
    ILcdPoint eyePoint = camera.getEyePoint();
    camera.setReferencePoint(referencePoint.getX() + x, referencePoint.getY() + y, referencePoint.getZ() + z);
    camera.setEyePoint(eyePoint.getX() + x, eyePoint.getY() + y, eyePoint.getZ() + z);
  }

  /**
   * Get the acceleration with which the view will accelerate (or decelerate) when shooting up (or down).
   *
   * @return the value of the acceleration.
   */
  public double getAcceleration() {
    return acceleration;
  }

  /**
   * Set the acceleration with which the view will accelerate (or decelerate) when shooting up (or down). A negative acceleration reverts the direction,
   * down will become up.
   *
   * @param aAcceleration the acceleration value.
   */
  public void setAcceleration(double aAcceleration) {
    this.acceleration = aAcceleration;
  }

}
