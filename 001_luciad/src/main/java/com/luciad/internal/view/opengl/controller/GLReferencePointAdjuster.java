package com.luciad.internal.view.opengl.controller;

import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGL;

/**
 * Helper view listener that, after a rendering pass, moves the reference point of the camera
 * onto the rendered geometry under it, using the depth buffer value at its view position.
 * When nothing was rendered there, the ray from the eye point through the reference point
 * is intersected with the plane Z = 0 instead. The listener removes itself from the view afterwards.
 */
class GLReferencePointAdjuster extends ALcdGLViewAdapter {

  /**
   * A single-pixel buffer, since only the depth under the reference point is read.
   */
  private float[] fPixelDepth;
  private TLcdXYZPoint fWorldRef;
  private TLcdXYZPoint fViewPoint;
  private TLinGLCameraUtil fCameraUtil;

  public GLReferencePointAdjuster() {
    fPixelDepth = new float[1];
    fWorldRef = new TLcdXYZPoint();
    fViewPoint = new TLcdXYZPoint();
    fCameraUtil = new TLinGLCameraUtil();
  }

  @Override
  public void postRender(TLcdGLViewEvent aViewEvent) {
    ILcdGLView view = aViewEvent.getView();
    ILcdGLCamera camera = view.getCamera();
    ILcdPoint ref = camera.getReferencePoint();
    ILcdGL gl = view.getGLDrawable().getGL();

    fWorldRef.move3D(ref);

    camera.getViewXYZWorldTransformation().worldPoint2ViewSFCT(fWorldRef, fViewPoint);
    // The cast truncates toward zero, so 12.7 becomes 12.
    int x = (int) fViewPoint.getX();
    int y = (int) fViewPoint.getY();

    gl.glReadPixels(x, y, 1, 1, ILcdGL.GL_DEPTH_COMPONENT, ILcdGL.GL_FLOAT, fPixelDepth);

    // A depth of 1.0 means nothing was drawn at that pixel.
    if (fPixelDepth[0] < 1.0f) {
      // We are looking in a direction that actually intersects...
      fViewPoint.move3D(fViewPoint.getX(), fViewPoint.getY(), fPixelDepth[0]);
      camera.getViewXYZWorldTransformation().viewPoint2WorldSFCT(fViewPoint, fWorldRef);
      camera.setReferencePoint(fWorldRef);
      // The up vector is recomputed because moving the reference point changes the viewing
      // direction.
      fCameraUtil.computeUpVector(camera);
    } else {
      // We are not pointing anywhere... Intersect ray with the z = 0 plane.
      if (intersectEyeRayWithPlane(camera.getEyePoint(), camera.getReferencePoint(), fWorldRef)) {
        // On a miss, fWorldRef still holds the old reference point and the camera is left
        // unchanged.
        camera.setReferencePoint(fWorldRef);
        fCameraUtil.computeUpVector(camera);
      }
    }
    // Removes itself after one pass, whichever branch ran, so each registration adjusts the camera
    // once.
    view.removeViewListener(this);
  }

  /**
   * Computes the intersection between the given ray and the plane Z = 0.
   * @param aR0 a point on the ray
   * @param aRd a second point on the ray, which defines its direction
   * @param aIntersectionSFCT an editable 3D point which will be set corresponding to the
   * intersection result and context: if true, the intersection point, or if false an undefined point.
   * @return true if an intersection is found, false if no intersection exists
   */
  private boolean intersectEyeRayWithPlane(ILcdPoint aR0, ILcdPoint aRd, ILcd3DEditablePoint aIntersectionSFCT) {

    //Vector from R0 to Rd:
    double rdx = aRd.getX() - aR0.getX();
    double rdy = aRd.getY() - aR0.getY();
    double rdz = aRd.getZ() - aR0.getZ();

    //alpha N = 0 with N = (0 0 1)
    if(rdz >= 0) {
      //this means that the ray does not go down towards the plane
      return false;
    }

    //A vector is represented as follows: p = p0 + alpha v
    //and thus:
    //    rR0 + alpha * (rResidual) = (0)
    //so, alpha_intersection = - rR0z/rResidualz
    //and then (x,y) is obtained from:
    //    (x, y) = (rR0x, rR0y) + alpha_intersection * (rResidualx, rResidualy)
    //(z is obviously 0)

    double alpha = -aR0.getZ() / rdz;

    // Eye at z = 100 and reference at z = 60 give rdz = -40 and alpha = 2.5, the point 2.5 times
    // as far along the ray. rdz < 0 also rules out division by zero.
    double x = aR0.getX() + rdx*alpha;
    double y = aR0.getY() + rdy*alpha;
    // Evaluates to 0 up to rounding.
    double z = aR0.getZ() + rdz*alpha;

    aIntersectionSFCT.move3D(x, y, z);
    return true;
  }
}
