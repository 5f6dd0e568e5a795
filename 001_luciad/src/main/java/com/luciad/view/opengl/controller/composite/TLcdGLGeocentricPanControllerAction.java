package com.luciad.view.opengl.controller.composite;

import com.luciad.internal.view.opengl.controller.PrecisionPanController;
import com.luciad.view.opengl.ILcdGLView;

import java.awt.Point;

/**
 * Pans a view with a geocentric world reference by turning the camera around the center of the
 * earth, so that the point of the ellipsoid under the pressed location moves under the current
 * mouse location.
 */
public class TLcdGLGeocentricPanControllerAction extends ALcdGLControllerAction {

  /**
   * One controller serves every drag this action handles, so its panning setting is made once,
   * here.
   */
  private final PrecisionPanController panner = new PrecisionPanController();

  public TLcdGLGeocentricPanControllerAction() {
    panner.setPrecisionPanning(false);
  }

  @Override
  protected void interact(ILcdGLView aGLView, Point aPressedLocation, double aX, double aY, double aDeltaX, double aDeltaY) {
    // The pan follows the pressed and current locations rather than the deltas, so it tracks the
    // whole drag. Fractional mouse coordinates are truncated to whole pixels.
    panner.panCamera(aGLView, aGLView.getCamera(), aPressedLocation, new Point((int) aX, (int) aY),
                     aGLView.getCamera().getReferencePoint());
  }
}
