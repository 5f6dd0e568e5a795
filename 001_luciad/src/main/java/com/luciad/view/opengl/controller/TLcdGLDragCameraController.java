/*
 * Pans the camera of an ILcdGLView, either by dragging the mouse or by holding the arrow keys. A
 * mouse drag casts rays through the start and end pixels onto the ground plane z = 0 and shifts
 * the eye and reference points by the difference, so the ground point under the cursor follows it.
 * Held arrow keys set flags that drive a Swing Timer, which moves the camera one world unit per
 * tick, horizontally along or across the viewing direction. startInteraction attaches the mouse,
 * key and focus handlers, and terminateInteraction detaches them.
 */
package com.luciad.view.opengl.controller;

import com.luciad.gui.TLcdGUIIcon;
import com.luciad.gui.TLcdJava2Util;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdSystemPropertiesUtil;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLI18N;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Timer;
import javax.swing.event.MouseInputAdapter;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>A controller which pans the view when the mouse is dragged.
 * Panning can also be accomplished via the cursor keys. </p>
 *
 */
public class TLcdGLDragCameraController extends ALcdGLController {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLDragCameraController.class.getName());

  /**
   * Interval in milliseconds between pan steps while a cursor key is held down.
   */
  private static final int TIMER_INTERVAL = 25;

  /**
   * Arrow key flags, set on key press and cleared on key release, focus loss or termination; the
   * pan timer only keeps running while at least one of them is true.
   */
  private boolean upPressed = false;
  private boolean downPressed = false;
  private boolean leftPressed = false;
  private boolean rightPressed = false;

  /**
   * Ground plane intersections. Each intersectGroundPlane call moves last into previous, so after
   * the two calls in doDrag, previous holds the start point and last holds the end point.
   */
  private double lastWorldX;
  private double lastWorldY;
  private double previousWorldX;
  private double previousWorldY;

  /**
   * Created lazily by startPanTimer and set back to null once no key is held, so the next key
   * press builds a timer for the view of that event.
   */
  private Timer panTimer;
  private int dragStartX;
  private int dragStartY;

  /**
   * Static work vectors, shared by every instance of this class. PanTimerListener loads the camera
   * into them, moveForward and strafe change them, and the listener then writes them back to the
   * camera.
   */
  private static Vector3d eyeVector = new Vector3d();
  private static Vector3d referenceVector = new Vector3d();
  private static Vector3d upVector = new Vector3d();

  /**
   * Reused by intersectGroundPlane for each pixel, so no new point objects are made for each mouse
   * event.
   */
  private TLcdXYZPoint viewPoint = new TLcdXYZPoint();
  private TLcdXYZPoint worldPoint = new TLcdXYZPoint();

  private FocusAdapter focusHandler = new FocusPanHandler();
  private MouseInputAdapter mouseHandler = new MouseDragHandler();
  private KeyAdapter keyHandler = new KeyPanHandler();

  public TLcdGLDragCameraController() {
    Cursor mouseUpCursor;
    Cursor mouseDownCursor;

    // The Java 2 branch builds image cursors; otherwise both the idle and the dragging cursor are
    // the standard hand cursor.
    if (TLcdSystemPropertiesUtil.isJava2()) {
      mouseUpCursor = TLcdJava2Util.createCursor(
          "images/gui/i16_hand.png",
          TLcdJava2Util.CENTER_FOCUS_POINT,
          "pan"
      );
      setIcon(new TLcdGUIIcon((short) 10));

      Image grab_image = TLcdGUIIcon.getImage((short) 130);
      // If the grab image cannot be loaded, dragging falls back to the hand cursor and an error is
      // logged.
      if (grab_image != null) {
        mouseDownCursor = TLcdJava2Util.createCursor(
            grab_image,TLcdJava2Util.CENTER_FOCUS_POINT, "pan_drag");
      } else {
        mouseDownCursor = new Cursor(Cursor.HAND_CURSOR);
        sLogger.error("Could not create dragging pan cursor. Check if images are in the classpath.");
      }
    } else {
      mouseUpCursor = new Cursor(Cursor.HAND_CURSOR);
      mouseDownCursor = new Cursor(Cursor.HAND_CURSOR);
      setIcon(new TLcdGUIIcon((short) 10));
    }

    setShortDescription(TLcdGLI18N.getString("drag_camera_controller_short_description"));

    setCursor(mouseUpCursor);
    setDragCursor(mouseDownCursor);
  }

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    if (aGLView != null) {
      super.startInteraction(aGLView);

      // The same MouseDragHandler serves as both mouse and motion listener, because a drag needs
      // mousePressed to record the start pixel before mouseDragged runs.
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

      // Key releases no longer arrive once the listeners are removed.
      releaseKeys();

      aGLView.removeMouseListener(mouseHandler);
      aGLView.removeMouseMotionListener(mouseHandler);
      aGLView.removeKeyListener(keyHandler);
      aGLView.removeFocusListener(focusHandler);
    } else {
      throw new IllegalArgumentException("View may not be null");
    }
  }

  /**
   * Drag camera using the supplied start and end mouse coordinates. First,
   * the ground plane intersection point of the supplied mouse coordinates is calculated.
   * The camera is then translated by the resulting ground plane intersection
   * vector.
   */
  public final void doDrag(ILcdGLView aGLView, int x1, int y1, int x2, int y2) {
    ILcdGLCamera camera = aGLView.getCamera();

    // translate camera in incremental steps, fixing on the ground plane
    boolean point1BeforeViewer = intersectGroundPlane(aGLView, x1, y1);
    boolean point2BeforeViewer = intersectGroundPlane(aGLView, x2, y2);

    // Only pans when both rays hit the ground in front of the eye (t >= 0); otherwise the drag
    // start is kept, and the next drag event measures from that older pixel.
    if (point1BeforeViewer && point2BeforeViewer) {
      // Start minus end: if the start pixel hits world x = 10 and the end pixel hits x = 13,
      // deltaX is -3. The camera then moves 3 units toward -x, so the ground point that was under
      // the start pixel is now under the cursor.
      double deltaX = previousWorldX - lastWorldX;
      double deltaY = previousWorldY - lastWorldY;

      // The eye and reference changes are gathered between setCollectChanges(true) and
      // applyCollectedChanges, so they are applied together.
      camera.setCollectChanges(true);
      translateCamera(camera, deltaX, deltaY);
      camera.setCollectChanges(false);
      camera.applyCollectedChanges();

      // set a new start position
      dragStartX = x2;
      dragStartY = y2;
    }
  }

  /**
   * Adds the same x/y offset to the eye and reference points and leaves both z values unchanged,
   * so the viewing direction and the height stay as they were.
   */
  private void translateCamera(ILcdGLCamera aCamera, double aX, double aY) {
    ILcdPoint eyePoint = aCamera.getEyePoint();
    double eyex = eyePoint.getX();
    double eyey = eyePoint.getY();
    double eyez = eyePoint.getZ();

    ILcdPoint refPoint = aCamera.getReferencePoint();
    double refx = refPoint.getX();
    double refy = refPoint.getY();
    double refz = refPoint.getZ();

    eyex += aX;
    eyey += aY;

    refx += aX;
    refy += aY;

    aCamera.setEyePoint(eyex, eyey, eyez);
    aCamera.setReferencePoint(refx, refy, refz);
  }

  /**
   * Moves along the horizontal part of the eye-to-reference direction. When the camera looks
   * straight down, that part has length 0, and the method returns without moving.
   */
  private static void moveForward(double aAmount) {
    double x = referenceVector.x - eyeVector.x;
    double y = referenceVector.y - eyeVector.y;
    double length = Math.sqrt(x * x + y * y);
    if (length == 0) {
      return;
    }
    x = x / length * aAmount;
    y = y / length * aAmount;
    moveEyeBy(x, y, 0);
    moveReferenceBy(x, y, 0);
  }

  /**
   * Takes the x and y parts of up × (reference − eye) as the sideways direction. With up (0,0,1)
   * and direction (0,1,0), this gives (-1,0), so strafe(1) moves toward -x, which is left when
   * looking along +y.
   */
  private static void strafe(double aAmount) {
    double x1 = upVector.x;
    double y1 = upVector.y;
    double z1 = upVector.z;
    double x2 = referenceVector.x - eyeVector.x;
    double y2 = referenceVector.y - eyeVector.y;
    double z2 = referenceVector.z - eyeVector.z;

    double x = y1 * z2 - z1 * y2;
    double y = z1 * x2 - x1 * z2;

    double length = Math.sqrt(x * x + y * y);
    x = x / length * aAmount;
    y = y / length * aAmount;
    moveEyeBy(x, y, 0);
    moveReferenceBy(x, y, 0);
  }

  private static void moveReferenceBy(double x, double y, double z) {
    referenceVector.x += x;
    referenceVector.y += y;
    referenceVector.z += z;
  }

  private static void moveEyeBy(double x, double y, double z) {
    eyeVector.x += x;
    eyeVector.y += y;
    eyeVector.z += z;
  }

  /**
   * Calculates the intersection point between a view point and the ground plane z = 0.
   */
  private boolean intersectGroundPlane(ILcdGLView aView, int aX, int aY) {
    // The AWT pixel y (origin at the top) is turned into view y (origin at the bottom) with height
    // − y, then mapped to a world point at view depth 0.
    ILcdGLCamera camera = aView.getCamera();

    // calculate world position
    viewPoint.move3D(aX, aView.getHeight() - aY, 0.);

    camera.getViewXYZWorldTransformation().viewPoint2WorldSFCT(viewPoint, worldPoint);

    ILcdPoint eyePoint = camera.getEyePoint();
    double eyeX = eyePoint.getX();
    double eyeY = camera.getEyePoint().getY();
    double eyeZ = camera.getEyePoint().getZ();

    // Solves eye + t·(world − eye) for z = 0. For example, with eyeZ = 100 and worldZ = 99, t =
    // 100; a ray pointing upward with worldZ = 101 gives t = -100, so the ground is behind the
    // eye.
    double t = -eyeZ / (worldPoint.getZ() - eyeZ);

    double x = t * (worldPoint.getX() - eyeX) + eyeX;
    double y = t * (worldPoint.getY() - eyeY) + eyeY;

    // Shifts the result of the previous call before storing this one; doDrag depends on this
    // order.
    previousWorldX = lastWorldX;
    previousWorldY = lastWorldY;

    lastWorldX = x;
    lastWorldY = y;

    return t >= 0;
  }

  private void startPanTimer(ILcdGLView aView) {
    // Keys other than the arrow keys also reach this method, but they only start a timer while
    // some arrow flag is set.
    if (rightPressed || leftPressed || upPressed || downPressed) {
      if (panTimer == null) {
        panTimer = new Timer(TIMER_INTERVAL, new PanTimerListener(aView));
      }

      if (!panTimer.isRunning()) {
        panTimer.start();
      }
    }
  }

  private void stopPanTimerIfIdle() {
    // The timer is stopped and dropped only once all four flags are false. Releasing one key while
    // another is held keeps the pan going.
    if (!rightPressed && !leftPressed && !upPressed && !downPressed) {
      if (panTimer != null && panTimer.isRunning()) {
        panTimer.stop();
      }
      panTimer = null;
    }
  }

  private class MouseDragHandler extends MouseInputAdapter {

    @Override
    public void mousePressed(MouseEvent e) {
      ILcdGLView view = (ILcdGLView) e.getSource();
      ILcdGLCamera camera = view.getCamera();
      // The camera stays marked as adjusting from mouse press to release, during all the drag
      // steps.
      camera.setAdjusting(true);

      dragStartX = e.getX();
      dragStartY = e.getY();
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      ILcdGLView view = (ILcdGLView) e.getSource();
      ILcdGLCamera camera = view.getCamera();
      camera.setAdjusting(false);
    }

    @Override
    public void mouseDragged(MouseEvent e) {
      ILcdGLView view = (ILcdGLView) e.getSource();
      doDrag(view, dragStartX, dragStartY, e.getX(), e.getY());
    }

  }

  private class KeyPanHandler extends KeyAdapter {

    @Override
    public void keyPressed(KeyEvent e) {
      int key = e.getKeyCode();
      switch (key) {
        case KeyEvent.VK_LEFT: {
          leftPressed = true;
          break;
        }
        case KeyEvent.VK_UP: {
          upPressed = true;
          break;
        }
        case KeyEvent.VK_RIGHT: {
          rightPressed = true;
          break;
        }
        case KeyEvent.VK_DOWN: {
          downPressed = true;
          break;
        }
      }
      // Called after every key press. If the timer is already running, a repeated press changes
      // nothing.
      startPanTimer((ILcdGLView) e.getSource());
    }

    @Override
    public void keyReleased(KeyEvent e) {
      int key = e.getKeyCode();

      switch (key) {
        case KeyEvent.VK_LEFT: {
          leftPressed = false;
          break;
        }
        case KeyEvent.VK_UP: {
          upPressed = false;
          break;
        }
        case KeyEvent.VK_RIGHT: {
          rightPressed = false;
          break;
        }
        case KeyEvent.VK_DOWN: {
          downPressed = false;
          break;
        }
      }
      stopPanTimerIfIdle();
    }
  }

  private class FocusPanHandler extends FocusAdapter {

    @Override
    public void focusLost(FocusEvent e) {
      // reset the keys: when focus is lost, the keyReleased event is not fired
      releaseKeys();
    }
  }

  /**
   * Clears the held arrow keys and so stops the pan timer.
   */
  private void releaseKeys() {
    upPressed = false;
    downPressed = false;
    leftPressed = false;
    rightPressed = false;

    stopPanTimerIfIdle();
  }

  private class PanTimerListener implements ActionListener {

    private ILcdGLView view;

    public PanTimerListener(ILcdGLView aView) {
      view = aView;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      // Each tick reads the current eye, reference and up vector into the static vectors, applies
      // the moves for the held keys, and writes all three back.
      ILcdGLCamera camera = view.getCamera();

      ILcdPoint eyePoint = camera.getEyePoint();
      eyeVector.x = eyePoint.getX();
      eyeVector.y = eyePoint.getY();
      eyeVector.z = eyePoint.getZ();

      ILcdPoint referencePoint = camera.getReferencePoint();
      referenceVector.x = referencePoint.getX();
      referenceVector.y = referencePoint.getY();
      referenceVector.z = referencePoint.getZ();

      ILcdPoint upVector = camera.getUpVector();
      TLcdGLDragCameraController.upVector.x = upVector.getX();
      TLcdGLDragCameraController.upVector.y = upVector.getY();
      TLcdGLDragCameraController.upVector.z = upVector.getZ();

      // The moves add up. Up plus left moves one unit forward and one unit left in the same tick,
      // and opposite keys cancel each other out.
      if (upPressed) {
        moveForward(1);
      }

      if (downPressed) {
        moveForward(-1);
      }

      if (leftPressed) {
        strafe(1);
      }

      if (rightPressed) {
        strafe(-1);
      }

      camera.setCollectChanges(true);

      camera.setEyePoint(eyeVector.x, eyeVector.y, eyeVector.z);
      camera.setReferencePoint(referenceVector.x, referenceVector.y, referenceVector.z);
      camera.setUpVector(TLcdGLDragCameraController.upVector.x, TLcdGLDragCameraController.upVector.y,
                         TLcdGLDragCameraController.upVector.z);

      camera.setCollectChanges(false);
      camera.applyCollectedChanges();
    }
  }

}
