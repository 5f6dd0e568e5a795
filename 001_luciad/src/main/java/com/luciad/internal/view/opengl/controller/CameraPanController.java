package com.luciad.internal.view.opengl.controller;

import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewXYZWorldTransformation;

import java.awt.Point;

public class CameraPanController {

  private TLcdXYZPoint tempViewPoint = new TLcdXYZPoint();
  private TLcdXYZPoint tempWorldPoint = new TLcdXYZPoint();

  private TLcdXYZPoint startWorldPoint = new TLcdXYZPoint();
  private TLcdXYZPoint endWorldPoint = new TLcdXYZPoint();

  private ILcdBounds areaOfInterest = null;

  private GLReferencePointAdjuster viewListener = new GLReferencePointAdjuster();

  public ILcdBounds getAreaOfInterest() {
    return areaOfInterest;
  }

  /**
   * Sets a rectangular area of interest on the X/Y plane. The camera
   * reference point will be kept enclosed in this area during panning.
   * The location of the eye point will be adjusted accordingly.
   * @param aAreaOfInterest the area of interest, or <tt>null</tt> if the
   * area of interest should not be set.
   */
  public void setAreaOfInterest(ILcdBounds aAreaOfInterest) {
    // null turns clamping off.
    areaOfInterest = aAreaOfInterest;
  }

  public void panCamera(ILcdGLView aGLView, ILcdGLCamera aCamera, Point aOrigin, Point aDestination) {
    // AWT y grows downward and view y grows upward, so y is flipped as height - 1 - y. The pan
    // happens only when both rays hit the plane at the reference point's height.
    if (intersectHorizontalPlane(aCamera, aOrigin.x, aGLView.getHeight() - 1 - aOrigin.y, startWorldPoint)) {
      if (intersectHorizontalPlane(aCamera, aDestination.x, aGLView.getHeight() - 1 - aDestination.y, endWorldPoint)) {
        // Get eye and reference points.
        ILcdPoint eyePoint = aCamera.getEyePoint();
        double eyex = eyePoint.getX();
        double eyey = eyePoint.getY();
        double eyez = eyePoint.getZ();

        ILcdPoint refPoint = aCamera.getReferencePoint();
        double refx = refPoint.getX();
        double refy = refPoint.getY();
        double refz = refPoint.getZ();

        // Determine translation.
        double tX = -(endWorldPoint.getX() - startWorldPoint.getX());
        // The camera moves opposite to the drag, so the grabbed ground point follows the cursor.
        // Dragging from world x 100 to x 130 gives tX = -30.
        double tY = -(endWorldPoint.getY() - startWorldPoint.getY());

        if (areaOfInterest != null) {
          double x0 = areaOfInterest.getLocation().getX();
          double y0 = areaOfInterest.getLocation().getY();
          double x1 = x0 + areaOfInterest.getWidth();
          double y1 = y0 + areaOfInterest.getHeight();

          // Each axis is clamped so the moved reference point stays inside the area. With x0 = 0,
          // refx = 5 and tX = -8, tX becomes -5. The eye gets the same shift, so the viewing
          // direction is kept.
          if (refx + tX < x0) {
            tX = x0 - refx;
          }

          if (refy + tY < y0) {
            tY = y0 - refy;
          }

          if (refx + tX > x1) {
            tX = x1 - refx;
          }

          if (refy + tY > y1) {
            tY = y1 - refy;
          }
        }

        // Translate eye point and reference point.
        eyex += tX;
        eyey += tY;

        refx += tX;
        refy += tY;

        ILcdGLCamera camera = aGLView.getCamera();
        // The result goes to the view's camera, whether aCamera is that camera or a copy of it.
        // Eye and reference changes are collected and applied together, after the listener is
        // registered.
        camera.setCollectChanges(true);
        camera.setEyePoint(eyex, eyey, eyez);
        camera.setReferencePoint(refx, refy, refz);
        camera.setCollectChanges(false);
        aGLView.addViewListener(viewListener);
        camera.applyCollectedChanges();
      }
    }
  }

  /**
   * Unprojects a view point at depth 0 and intersects the ray from the eye through it with the
   * plane z = reference Z. The hit goes into aIntersectionSFCT, and false means there is none.
   */
  private boolean intersectHorizontalPlane(ILcdGLCamera aCamera, double aX, double aY, ILcd3DEditablePoint aIntersectionSFCT) {
    ILcdPoint eye = aCamera.getEyePoint();
    ILcdPoint ref = aCamera.getReferencePoint();
    ILcdGLViewXYZWorldTransformation w2v = aCamera.getViewXYZWorldTransformation();
    tempViewPoint.move3D(aX, aY, 0.0);
    w2v.viewPoint2WorldSFCT(tempViewPoint, tempWorldPoint);
    return TLinIntersectionUtil.rayHorizontalPlaneIntersection(eye, tempWorldPoint, ref.getZ(), aIntersectionSFCT);
  }
}
