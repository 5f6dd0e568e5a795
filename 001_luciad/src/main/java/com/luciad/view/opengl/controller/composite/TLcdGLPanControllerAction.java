package com.luciad.view.opengl.controller.composite;

import com.luciad.internal.view.opengl.controller.CartesianPanner;
import com.luciad.view.opengl.ILcdGLView;

import java.awt.Point;

/**
 * Pans a view with a grid (Cartesian) world reference, so that the ground under the pressed
 * location moves under the current mouse location.
 */
public class TLcdGLPanControllerAction extends ALcdGLControllerAction {

  private final CartesianPanner panner = new CartesianPanner();

  @Override
  protected void interact(ILcdGLView aGLView, Point aPressedLocation, double aX, double aY, double aDeltaX, double aDeltaY) {
    // The pressed and current locations are used, not the deltas, so the ground under the press
    // stays under the mouse. Coordinates are truncated to whole pixels.
    panner.pan(aGLView, aGLView.getCamera(), aPressedLocation, new Point((int) aX, (int) aY));
  }
}
