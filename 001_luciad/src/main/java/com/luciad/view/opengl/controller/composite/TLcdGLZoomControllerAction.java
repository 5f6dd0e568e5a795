package com.luciad.view.opengl.controller.composite;

import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

import java.awt.Point;

/**
 * Zooms by moving the eye point along the line of sight: a vertical offset upwards brings the
 * eye closer to the reference point, downwards moves it away. Each pixel changes the distance
 * by about half a percent.
 */
public class TLcdGLZoomControllerAction extends ALcdGLControllerAction {

  private static final double ZOOM_PER_PIXEL = 0.005;

  private final boolean adjustReferencePoint;

  /**
   * @param aAdjustReferencePoint if <code>true</code>, the reference point is first moved to where
   *                              the line of sight meets the ground, so the zoom goes towards that point.
   */
  public TLcdGLZoomControllerAction(boolean aAdjustReferencePoint) {
    adjustReferencePoint = aAdjustReferencePoint;
  }

  @Override
  protected void interact(ILcdGLView aGLView, Point aPressedLocation, double aX, double aY, double aDeltaX, double aDeltaY) {
    // A purely horizontal move also leaves the reference point where it is.
    if (aDeltaY == 0) {
      return;
    }
    if (adjustReferencePoint) {
      moveReferencePointToGround(aGLView);
    }
    ILcdGLCamera camera = aGLView.getCamera();
    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint ref = camera.getReferencePoint();
    // exp keeps the factor positive, so the eye never crosses the reference point, and opposite
    // moves cancel. For example, 20 px down gives exp(0.1) ≈ 1.105 and 20 px up gives 0.905; their
    // product is 1.
    double factor = Math.exp(aDeltaY * ZOOM_PER_PIXEL);
    camera.setEyePoint(ref.getX() + (eye.getX() - ref.getX()) * factor,
                       ref.getY() + (eye.getY() - ref.getY()) * factor,
                       ref.getZ() + (eye.getZ() - ref.getZ()) * factor);
  }
}
