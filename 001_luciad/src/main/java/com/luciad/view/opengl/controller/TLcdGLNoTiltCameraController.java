package com.luciad.view.opengl.controller;

import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.Timer;
import javax.swing.event.MouseInputAdapter;

import org.hiranabe.vecmath.AxisAngle4d;
import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Vector3d;

/**
 * Camera controller that lets you rotate the camera with the mouse and move it with the keyboard.
 * Forward and backward keyboard movement stays in the horizontal plane.
 */
public class TLcdGLNoTiltCameraController extends ALcdGLController {

  /**
   * Reused on every drag so no rotation objects are allocated per mouse event; only ever touched
   * on the event thread.
   */
  private AxisAngle4d yawRotation; // for yawing the camera
  private AxisAngle4d pitchRotation; // for pitching the camera
  private Vector3d lookVector;
  private Matrix4d yawMatrix;
  private Matrix4d pitchMatrix;

  /**
   * Interval in milliseconds between movement steps, so a held key moves the camera about 40 times
   * a second.
   */
  private static final int timerDelay = 25;

  private MouseInputAdapter mouseHandler;
  private KeyAdapter keyHandler;
  private FocusAdapter focusHandler;

  /**
   * Handlers are created once so the same instances can later be removed in terminateInteraction.
   */
  public TLcdGLNoTiltCameraController() {
    yawRotation = new AxisAngle4d();
    pitchRotation = new AxisAngle4d();
    lookVector = new Vector3d();
    yawMatrix = new Matrix4d();
    pitchMatrix = new Matrix4d();

    table = new Hashtable();

    mouseHandler = new MouseCameraHandler();
    keyHandler = new KeyCameraHandler();
    focusHandler = new FocusCameraHandler();
  }

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    // A null view is rejected before any listener is registered, so a failed call leaves the
    // controller unchanged.
    if (aGLView != null) {
      super.startInteraction(aGLView);

      aGLView.addMouseListener(mouseHandler);
      aGLView.addMouseMotionListener(mouseHandler);
      aGLView.addKeyListener(keyHandler);
      aGLView.addFocusListener(focusHandler);
    } else {
      throw new IllegalArgumentException("View may not be null");
    }
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    if (aGLView != null) {
      super.terminateInteraction(aGLView);
      // Key releases are no longer delivered once the listener is removed.
      stopMoving();

      aGLView.removeMouseListener(mouseHandler);
      aGLView.removeMouseMotionListener(mouseHandler);
      aGLView.removeKeyListener(keyHandler);
      aGLView.removeFocusListener(focusHandler);
    } else {
      throw new IllegalArgumentException("View may not be null");
    }
  }

  /**
   * Applies the mouse movement since the last event as a yaw about the world Z axis and a pitch
   * about the camera's right axis. Moving 10 pixels to the right yaws by -10 degrees. The eye
   * point never moves.
   */
  private void updateCamera(MouseEvent aMouseEvent) {

    ILcdGLView glView = (ILcdGLView) aMouseEvent.getSource();

    int dx = aMouseEvent.getX() - lastMouseX;
    int dy = aMouseEvent.getY() - lastMouseY;

    double eyex, eyey, eyez; // eye point
    double say, sax, saz; // up vector, first operand of the cross product
    double rax, ray, raz; // view direction, second operand of the cross product
    double upx, upy, upz; // up vector
    double lx, ly, lz; // reference point

    // get the camera parameters
    ILcdGLCamera cam = glView.getCamera();
    // Grouping the reference point and up vector changes makes listeners see one camera update per
    // event instead of two.
    cam.setCollectChanges(true);

    ILcdPoint p = cam.getEyePoint();
    eyex = p.getX();
    eyey = p.getY();
    eyez = p.getZ();
    p = cam.getReferencePoint();
    lx = p.getX();
    ly = p.getY();
    lz = p.getZ();
    p = cam.getUpVector();
    upx = p.getX();
    upy = p.getY();
    upz = p.getZ();

    // yawRotation around the Z axis
    yawRotation.x = 0;
    yawRotation.y = 0;
    yawRotation.z = 1;
    // One pixel of horizontal movement gives one degree of yaw; the sign makes a rightward drag
    // turn the view clockwise seen from +Z.
    yawRotation.angle = -Math.toRadians(dx);

    // rotate around the center (right vector)

    // calculate the right vector (cross product between UP and lookvector)
    sax = upx;
    say = upy;
    saz = upz;
    rax = lx - eyex;
    ray = ly - eyey;
    raz = lz - eyez;

    // Up x view direction. The axis is not normalized, and it becomes zero if the up vector is
    // parallel to the view direction.
    pitchRotation.x = say * raz - saz * ray;
    pitchRotation.y = saz * rax - sax * raz;
    pitchRotation.z = sax * ray - say * rax;
    // One pixel of vertical movement gives one degree of pitch about the right axis.
    pitchRotation.angle = Math.toRadians(dy);

    // set up the rotation matrices
    yawMatrix.set(yawRotation);
    pitchMatrix.set(pitchRotation);

    // rotate the viewdirection
    lookVector.x = lx - eyex;
    lookVector.y = ly - eyey;
    lookVector.z = lz - eyez;

    // Pitch is applied before yaw because the pitch axis was derived from the unrotated camera
    // frame.
    pitchMatrix.transform(lookVector);
    yawMatrix.transform(lookVector);

    cam.setReferencePoint(lookVector.x + eyex, lookVector.y + eyey, lookVector.z + eyez);

    // The up vector gets the same two rotations so it stays perpendicular to the rotated view
    // direction.
    lookVector.x = upx;
    lookVector.y = upy;
    lookVector.z = upz;

    pitchMatrix.transform(lookVector);
    yawMatrix.transform(lookVector);

    cam.setUpVector(lookVector.x, lookVector.y, lookVector.z);

    cam.setCollectChanges(false);
    cam.applyCollectedChanges();

    // Stored after the update so the next drag measures its delta from this event, not from the
    // press.
    lastMouseX = aMouseEvent.getX();
    lastMouseY = aMouseEvent.getY();
  }

  // Keyboard movement suport

  boolean moveForward = false;
  boolean moveBackward = false;
  boolean moveUp = false;
  boolean moveDown = false;
  boolean moveLeft = false;
  boolean moveRight = false;

  // reused for the movement computations, so that no objects are created in every action
  private static Vector3d eyePosition = new Vector3d();
  private static Vector3d referencePosition = new Vector3d();

  // the last mouse coordinates, for calculating the dx and dy in a mouse drag
  int lastMouseX;
  int lastMouseY;

  private Timer movementTimer;

  /**
   * Shifts eye and reference point together, which keeps the view direction unchanged.
   */
  private static void translate(double dx,
                                double dy,
                                double dz) {
    referencePosition.x += dx;
    referencePosition.y += dy;
    referencePosition.z += dz;

    eyePosition.x += dx;
    eyePosition.y += dy;
    eyePosition.z += dz;
  }

  // timer action which moves the camera in the directions of the pressed keys
  private class MovementTask implements ActionListener {

    private ILcdGLView view = null;

    public MovementTask(ILcdGLView aView) {
      view = aView;
    }

    /**
     * Runs on the Swing event thread every timerDelay ms. Each pressed key adds a step of one
     * unit, so opposite keys cancel.
     */
    public void actionPerformed(ActionEvent e) {
      ILcdGLCamera camera = view.getCamera();

      ILcdPoint point = camera.getEyePoint();
      eyePosition.x = point.getX();
      eyePosition.y = point.getY();
      eyePosition.z = point.getZ();

      ILcdPoint p = camera.getReferencePoint();
      referencePosition.x = p.getX();
      referencePosition.y = p.getY();
      referencePosition.z = p.getZ();

      if (moveForward || moveBackward) {
        // calculate the normalised horizontal directionvector of the the camera
        double dx = referencePosition.x - eyePosition.x;
        double dy = referencePosition.y - eyePosition.y;
        double dz = 0;

        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Looking straight down or up there is no horizontal direction, so the camera stays.
        if (length > 0) {
          dx = dx / length;
          dy = dy / length;
          dz = dz / length;
        }

        if (moveForward) {
          translate(dx, dy, dz);
        }
        if (moveBackward) {
          translate(-dx, -dy, -dz);
        }
      }

      if (moveRight || moveLeft) {
        // calculate the vector of "up"
        ILcdPoint pp = camera.getUpVector();
        double up_x = pp.getX();
        double up_y = pp.getY();
        double up_z = pp.getZ();

        // calculate the right vector
        double dx = referencePosition.x - eyePosition.x;
        double dy = referencePosition.y - eyePosition.y;
        double dz = referencePosition.z - eyePosition.z;

        // Up x view direction. Despite the name this points to the camera's left, so moveRight
        // translates by its negation.
        double right_dx = up_y * dz - up_z * dy;
        double right_dy = up_z * dx - up_x * dz;
        double right_dz = up_x * dy - up_y * dx;

        double length = Math.sqrt(right_dx * right_dx + right_dy * right_dy + right_dz * right_dz);

        // normalize
        dx = right_dx / length;
        dy = right_dy / length;
        dz = right_dz / length;

        if (moveRight) {
          translate(-dx, -dy, -dz);
        }
        if (moveLeft) {
          translate(dx, dy, dz);
        }
      }

      if (moveUp) {
        // we move straight up along the Z axis
        translate(0, 0, 1);
      }

      if (moveDown) {
        translate(0, 0, -1);
      }

      // set the camera

      camera.setCollectChanges(true);
      camera.setEyePoint(eyePosition.x, eyePosition.y, eyePosition.z);
      camera.setReferencePoint(referencePosition.x, referencePosition.y, referencePosition.z);
      camera.setCollectChanges(false);
      camera.applyCollectedChanges();
    }
  }

  /**
   * Handles mouse events
   */
  private class MouseCameraHandler extends MouseInputAdapter {
    public void mouseClicked(MouseEvent aMouseEvent) {
    }

    public void mousePressed(MouseEvent aMouseEvent) {
      ILcdGLView glView = (ILcdGLView) aMouseEvent.getSource();
      // Marks the camera as adjusting for the whole drag, so listeners can tell interim changes
      // from the final one.
      ILcdGLCamera cam = glView.getCamera();
      cam.setAdjusting(true);
      lastMouseX = aMouseEvent.getX();
      lastMouseY = aMouseEvent.getY();
    }

    public void mouseReleased(MouseEvent aMouseEvent) {
      ILcdGLView glView = (ILcdGLView) aMouseEvent.getSource();
      ILcdGLCamera cam = glView.getCamera();
      // Adjusting is cleared before the final update so that last change is reported as
      // non-adjusting.
      cam.setAdjusting(false);
      updateCamera(aMouseEvent);
    }

    public void mouseDragged(MouseEvent aMouseEvent) {
      updateCamera(aMouseEvent);
    }
  }

  // If the panel loses the focus, we'll stop the movements
  private class FocusCameraHandler extends FocusAdapter {
    /**
     * Key releases are not delivered after focus is lost, so all flags are cleared here to stop
     * the camera from moving endlessly.
     */
    public void focusLost(FocusEvent aFocusEvent) {
      stopMoving();
    }
  }

  /**
   * Clears all movement flags and so stops the movement timer.
   */
  private void stopMoving() {
    moveForward = false;
    moveBackward = false;
    moveLeft = false;
    moveRight = false;
    moveUp = false;
    moveDown = false;
    stopTimerIfIdle();
  }

  // If the panel has the focus, the keyboard can be used to move around in 3d
  private class KeyCameraHandler extends KeyAdapter {
    public void keyPressed(KeyEvent aKeyEvent) {
      int keyCode = aKeyEvent.getKeyCode();
      switch (keyCode) {
      case KeyEvent.VK_LEFT:
        moveLeft = true;
        break;
      case KeyEvent.VK_RIGHT:
        moveRight = true;
        break;
      case KeyEvent.VK_PAGE_UP:
        moveUp = true;
        break;
      case KeyEvent.VK_PAGE_DOWN:
        moveDown = true;
        break;
      case KeyEvent.VK_UP:
        moveForward = true;
        break;
      case KeyEvent.VK_DOWN:
        moveBackward = true;
        break;
      default:
        break;
      }
      // Also called for unrelated keys; it only starts the timer if some movement flag is set.
      startTimerIfMoving((ILcdGLView) aKeyEvent.getSource());
    }

    public void keyReleased(KeyEvent aKeyEvent) {
      ILcdGLView glView = (ILcdGLView) aKeyEvent.getSource();
      int keyCode = aKeyEvent.getKeyCode();
      switch (keyCode) {
      case KeyEvent.VK_LEFT:
        moveLeft = false;
        break;
      case KeyEvent.VK_RIGHT:
        moveRight = false;
        break;
      case KeyEvent.VK_PAGE_UP:
        moveUp = false;
        break;
      case KeyEvent.VK_PAGE_DOWN:
        moveDown = false;
        break;
      case KeyEvent.VK_UP:
        moveForward = false;
        break;
      case KeyEvent.VK_DOWN:
        moveBackward = false;
        break;
      default:
        break;
      }
      stopTimerIfIdle();
    }
  }

  // starts the timer which moves the camera if the keys are pressed
  private void startTimerIfMoving(ILcdGLView aView) {
    if (moveRight || moveLeft || moveForward || moveBackward || moveDown || moveUp) {
      // The timer is bound to the view of the first key event; stopTimerIfIdle discards it, so a
      // later press binds the then-current view.
      if (movementTimer == null) {
        movementTimer = new Timer(timerDelay, new MovementTask(aView));
      }

      if (!movementTimer.isRunning()) {
        movementTimer.start();
      }
    }
  }

  // stops the timer when no movement key is pressed anymore
  private void stopTimerIfIdle() {
    if (moveRight || moveLeft || moveForward || moveBackward || moveDown || moveUp) {
      // we're moving, so we don't stop the timer
      return;
    }

    if (movementTimer != null && movementTimer.isRunning()) {
      movementTimer.stop();
    }
    // Dropping the timer lets the next press create one bound to the view that now has focus.
    movementTimer = null;
  }

  private Hashtable table;
}
