package com.luciad.view.opengl.controller.composite;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.controller.ALcdGLController;

import java.awt.Point;

/**
 * One navigation step of a controller (pan, zoom, rotation), driven by mouse locations: the
 * location where the mouse was pressed, and the current location with its offset to it.
 * After each step the camera is corrected by the camera validator, if one is set.
 */
public abstract class ALcdGLControllerAction extends ALcdGLController {

  private ILcdGLCameraValidator cameraValidator;
  /**
   * One Point is reused for every press.
   */
  private final Point pressedLocation = new Point();

  /**
   * Sets the validator that corrects the camera after each step, or <code>null</code> for none.
   */
  public void setCameraValidator(ILcdGLCameraValidator aCameraValidator) {
    cameraValidator = aCameraValidator;
  }

  /**
   * Records the AWT location where the mouse was pressed; the next steps are relative to it.
   */
  public void mousePressed(ILcdGLView aGLView, int aX, int aY) {
    pressedLocation.setLocation(aX, aY);
  }

  /**
   * Performs a step for the mouse at the given AWT location, which lies at the given offset from
   * the location where the mouse was pressed.
   */
  public void interact(ILcdGLView aGLView, double aX, double aY, double aDeltaX, double aDeltaY) {
    // A copy is passed, so a subclass cannot alter the stored press location.
    interact(aGLView, new Point(pressedLocation), aX, aY, aDeltaX, aDeltaY);
    // The validator runs after every step, so a step may leave the camera invalid for it to
    // correct.
    if (cameraValidator != null) {
      cameraValidator.setValidCameraPosition(aGLView);
    }
  }

  /**
   * Changes the camera of the view for one step.
   */
  protected abstract void interact(ILcdGLView aGLView, Point aPressedLocation, double aX, double aY, double aDeltaX, double aDeltaY);

  /**
   * Moves the reference point of the camera to where the line of sight meets the ground: the
   * ellipsoid for a geocentric view, the plane z = 0 otherwise. The eye point is kept.
   */
  static void moveReferencePointToGround(ILcdGLView aGLView) {
    ILcdGLCamera camera = aGLView.getCamera();
    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint reference = camera.getReferencePoint();
    // Takes the intersection only when there is a hit.
    TLcdXYZPoint ground = new TLcdXYZPoint();
    boolean hit;
    if (aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      ILcdEllipsoid ellipsoid = ((ILcdGeocentricReference) aGLView.getXYZWorldReference()).getGeodeticDatum().getEllipsoid();
      // The ray starts at the eye and passes through the current reference point.
      hit = TLinIntersectionUtil.rayEllipsoidIntersection(eye, reference, ellipsoid, ground);
    } else {
      hit = TLinIntersectionUtil.rayHorizontalPlaneIntersection(eye, reference, 0, ground);
    }
    // When the ray misses the ground, for example above the horizon, the reference point stays
    // where it was. The eye is never moved.
    if (hit) {
      camera.setReferencePoint(ground);
    }
  }
}
