package com.luciad.internal.view.opengl.controller;

import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

import java.awt.Point;

/**
 * Pans the camera of a view with a Cartesian (grid) world reference, so that the point of the
 * horizontal plane through the reference point that was under the origin moves under the
 * destination.
 */
public class CartesianPanner {

  /**
   * Scratch points reused by every call, so one panner must not pan two views at the same time.
   */
  private final TLcdXYZPoint viewPoint = new TLcdXYZPoint();
  private final TLcdXYZPoint worldPoint = new TLcdXYZPoint();
  private final TLcdXYZPoint startPoint = new TLcdXYZPoint();
  private final TLcdXYZPoint endPoint = new TLcdXYZPoint();

  /**
   * Pans the view's camera.
   *
   * @param aGLView      the view to pan; its camera receives the result.
   * @param aCamera      the camera state the pan is computed from, the view's camera or a copy of it
   *                     made when the pan started.
   * @param aOrigin      the AWT location where the pan started.
   * @param aDestination the AWT location the origin is moved to.
   */
  public void pan(ILcdGLView aGLView, ILcdGLCamera aCamera, Point aOrigin, Point aDestination) {
    // When either ray misses the horizontal plane, for example above the horizon, the camera is
    // left unchanged.
    if (!intersect(aGLView, aCamera, aOrigin, startPoint) || !intersect(aGLView, aCamera, aDestination, endPoint)) {
      return;
    }
    // The camera moves opposite to the drag, so the plane point picked at the origin ends up under
    // the destination.
    double dx = startPoint.getX() - endPoint.getX();
    double dy = startPoint.getY() - endPoint.getY();
    ILcdPoint eye = aCamera.getEyePoint();
    ILcdPoint ref = aCamera.getReferencePoint();
    // Eye and reference point shift by the same amount, so the viewing direction and both heights
    // stay the same.
    double eyeX = eye.getX() + dx, eyeY = eye.getY() + dy, eyeZ = eye.getZ();
    double refX = ref.getX() + dx, refY = ref.getY() + dy, refZ = ref.getZ();
    ILcdGLCamera camera = aGLView.getCamera();
    // Both changes are collected and applied together, so the camera reports one change instead of
    // two.
    camera.setCollectChanges(true);
    camera.setEyePoint(eyeX, eyeY, eyeZ);
    camera.setReferencePoint(refX, refY, refZ);
    camera.setCollectChanges(false);
    camera.applyCollectedChanges();
  }

  private boolean intersect(ILcdGLView aGLView, ILcdGLCamera aCamera, Point aLocation, TLcdXYZPoint aResultSFCT) {
    // AWT y runs down, view y runs up.
    viewPoint.move3D(aLocation.x, aGLView.getHeight() - 1 - aLocation.y, 0.0);
    aCamera.getViewXYZWorldTransformation().viewPoint2WorldSFCT(viewPoint, worldPoint);
    // The ray runs from the eye through the picked point and meets the plane at the height of the
    // reference point of aCamera.
    return TLinIntersectionUtil.rayHorizontalPlaneIntersection(aCamera.getEyePoint(), worldPoint,
                                                               aCamera.getReferencePoint().getZ(), aResultSFCT);
  }
}
