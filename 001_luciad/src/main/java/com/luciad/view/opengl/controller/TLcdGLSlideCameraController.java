package com.luciad.view.opengl.controller;

import com.luciad.gui.TLcdGUIIcon;
import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLI18N;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

import org.hiranabe.vecmath.Vector3d;

/**
 * <p>
 * This class provides a controller which allow to slide the virtual camera adn lets you see the
 * geometry from different points of view. <br/><br/>
 *  It drags the scene in the direction of the mouse. <br/>
 *
 * </p>
 */
public class TLcdGLSlideCameraController extends ALcdGLController {

  private MouseInputAdapter dragAdapter = new DragAdapter();
  private int previousX;
  private int previousY;
  private int currentX;
  private int currentY;
  private double speed = 1;

  /**
   * Creates a new <code>TLcdGLSlideCameraController</code>.
   */
  public TLcdGLSlideCameraController() {
    Cursor mouseUpCursor = new Cursor(Cursor.MOVE_CURSOR);
    Cursor mouseDownCursor = new Cursor(Cursor.MOVE_CURSOR);

    setIcon(new TLcdGUIIcon((short) 10));
    setCursor(mouseUpCursor);
    setDragCursor(mouseDownCursor);
    setShortDescription(TLcdGLI18N.getString("slide_camera_controller_short_description"));
  }

  /**
   * Return the speed value of this controller
   * @return the speed value of this controller
   */
  public double getSpeed() {
    return speed;
  }

  /**
   * <p>Set the speed for the drag displacement for this controller</p>
   * <p>default: <code>1</code></p>
   * <p>1 is the normal speed, greater then 1 provides a faster displacement, different than 0 and
   * less than 1 provides a slower displacement, negative inverts the displacement direction</p>
   * @param aSpeed the speed for the translation
   */
  public void setSpeed( double aSpeed ) {
    speed = aSpeed;
  }

  /**
   * Starts interacting with the given GL view.
   *
   * @throws IllegalArgumentException when aGLView is null
   */
  public void startInteraction(ILcdGLView aGLView) {
    if (aGLView != null) {
      super.startInteraction(aGLView);
      aGLView.addMouseListener(dragAdapter);
      aGLView.addMouseMotionListener(dragAdapter);
    } else {
      throw new IllegalArgumentException("View may not be null");
    }
  }

  public void terminateInteraction(ILcdGLView aGLView) {
    if (aGLView != null) {
      super.terminateInteraction(aGLView);
      aGLView.removeMouseListener(dragAdapter);
      aGLView.removeMouseMotionListener(dragAdapter);
    } else {
      throw new IllegalArgumentException("View may not be null");
    }
  }

  /**
   * Moves the view to simulate a drag with the mouse.
   *
   * @param aGLView the GL view to drag in.
   * @param x1 the previous x location of the mouse cursor.
   * @param y1 the previous y location of the mouse cursor.
   * @param x2 the current x location of the mouse cursor.
   * @param y2 the current y location of the mouse cursor.
   */
  public final void doDrag(ILcdGLView aGLView, int x1, int y1, int x2, int y2) {
    // Screen y grows downwards, so its delta is negated to move along the camera's up vector. For
    // example, a drag from (0,0) to (3,4) at speed 1 translates by 3*right - 4*up.
    ILcdGLCamera camera = aGLView.getCamera();
    float deltaX = (float)(x2 - x1);
    float deltaY = -(float)(y2 - y1);
    Vector3d east = camera.getWindowRight(null);
    Vector3d north = camera.getWindowUp(null);
    // Multiply the east and north vectors with the movement on the east and north axes respectively
    east.scale(deltaX);
    // Speed is narrowed to float before scaling. A negative speed reverses the direction, and 0
    // stops movement.
    east.scale((float) speed);
    north.scale(deltaY);
    north.scale((float) speed);
    // And we add the vectors up.
    east.add(north);

    // The eye and reference point changes are collected and applied together, so observers see one
    // camera change instead of two.
    camera.setCollectChanges(true);
    translateCamera(camera, east.x,  east.y,  east.z);
    camera.setCollectChanges(false);
    camera.applyCollectedChanges();
  }

  /**
   * Moving the eye and the reference point by the same vector slides the camera without changing
   * its viewing direction.
   */
  private void translateCamera(ILcdGLCamera aCamera, double aX, double aY, double aZ) {
    // get current values
    ILcdPoint eyePoint = aCamera.getEyePoint();

    double eyex = eyePoint.getX();
    double eyey = eyePoint.getY();
    double eyez = eyePoint.getZ();

    ILcdPoint refPoint = aCamera.getReferencePoint();
    double refx = refPoint.getX();
    double refy = refPoint.getY();
    double refz = refPoint.getZ();
    // compute new values
    eyex += aX;
    eyey += aY;
    eyez += aZ;
    refx += aX;
    refy += aY;
    refz += aZ;
    // set new values
    aCamera.setEyePoint(eyex, eyey, eyez);
    aCamera.setReferencePoint(refx, refy, refz);
  }

  /**
   * Internal drag mouse adapter which listens to a mouse drag and moves the camera accordingly.
   */
  private class DragAdapter extends MouseInputAdapter {

    public void mousePressed(MouseEvent e) {
      ILcdGLView view = (ILcdGLView) e.getSource();
      ILcdGLCamera camera = view.getCamera();

      // The camera is marked as adjusting for the whole drag and cleared on release.
      camera.setAdjusting(true);

      // Records the start point. Without this, the first drag step would measure from the last
      // position of an earlier drag.
      currentX = e.getX();
      currentY = e.getY();
    }

    /**
     * <p>Handles a mouse release event, by ending the camera adjustment and
     * applying the last drag step.</p>
     *
     * @param e a mouse release event
     */
    public void mouseReleased(MouseEvent e) {

      ILcdGLView view = (ILcdGLView) e.getSource();
      ILcdGLCamera camera = view.getCamera();

      // Adjusting is switched off before the final step, so the last translation is applied as a
      // non-adjusting change.
      camera.setAdjusting(false);

      previousX = currentX;
      previousY = currentY;
      currentX = e.getX();
      currentY = e.getY();
      doDrag(view, previousX, previousY, currentX, currentY);
    }

    /**
     * <p>Handles a mouse drag event.
     *
     * <p>After every small drag interval, this method updates the view by
     * calculating a translation vector and applying it using an <code>setEyePoint(...)</code>.</p>
     *
     * @param e a mouse drag event
     */
    public void mouseDragged(MouseEvent e) {
      ILcdGLView view = (ILcdGLView) e.getSource();
      previousX = currentX;
      previousY = currentY;
      currentX = e.getX();
      currentY = e.getY();
      doDrag(view, previousX, previousY, currentX, currentY);
    }

  }


}
