package com.luciad.internal.view.opengl.controller;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGL;

import java.awt.Point;

/**
 * Reads a depth buffer value from OpenGL and from this value computes a 3D point.
 *
 * <p>
 * The depth is only read for the current input point, and only in the first
 * rendering cycle after the input point has changed.
 * </p>
 *
 */
public class TLinInputPointReader extends ALcdGLViewAdapter{

  /**
   * NaN means no point has been computed yet, or the input point lies outside the view.
   */
  private TLcdXYZPoint worldPoint = new TLcdXYZPoint(Double.NaN, Double.NaN, Double.NaN);
  private TLcdXYZPoint depthPoint = new TLcdXYZPoint();

  private float[] depthBuffer = new float[1];
  private int pointX = 0;
  private int pointY = 0;
  private int targetWidth = 1;
  private TLcdXYZPoint worldPointCopy = null;
  /**
   * True initially, so the first frame reads depth even if setInputPoint was never called; the
   * point is then (0, 0).
   */
  private boolean pointChanged = true;

  /**
   * Set the input point location.
   * @param aX    the x position of the input point, expressed in OpenGL window coordinates
   * @param aY    the y position of the input point, expressed in OpenGL window coordinates
   */
  public void setInputPoint(int aX, int aY) {
    // Setting the same position again does not trigger another read.
    if (aX != pointX || aY != pointY) {
      pointX = aX;
      pointY = aY;
      pointChanged = true;
    }
  }

  /**
   * Set the input point location.
   * @param aAWTPoint    the input point location
   */
  public void setInputPoint(Point aAWTPoint) {
    setInputPoint(aAWTPoint.x, aAWTPoint.y);
  }

  /**
   * Returns a copy of the most recently computed 3D world point. When no such 3D world point was computed,
   * a 3D point with X, Y and Z values of Double.NaN is returned.
   * The copy is reused until a new world point is computed.
   * @return a copy of the most recently computed 3D world point, or <code>(NaN, NaN, NaN)</code>
   */
  public ILcdPoint getWorldPoint() {
    // The copy is created lazily and dropped whenever worldPoint changes, so callers get the same
    // instance until then.
    if(worldPointCopy == null) {
      worldPointCopy = new TLcdXYZPoint(worldPoint);
    }
    return worldPointCopy;
  }

  /**
   * Returns the x position of the most recently computed 3D world point, or Double.NaN if no such point exists.
   * @return the x position of the most recently computed 3D world point, or Double.NaN
   */
  public double getWorldPointX() {
    return worldPoint.getX();
  }

  /**
   * Returns the y position of the most recently computed 3D world point, or Double.NaN if no such point exists.
   * @return the y position of the most recently computed 3D world point, or Double.NaN
   */
  public double getWorldPointY() {
    return worldPoint.getY();
  }

  /**
   * Returns the z position of the most recently computed 3D world point, or Double.NaN if no such point exists.
   * @return the z position of the most recently computed 3D world point, or Double.NaN
   */
  public double getWorldPointZ() {
    return worldPoint.getZ();
  }


  @Override
  public void postRender(TLcdGLViewEvent aEvent) {
    ILcdGL gl = aEvent.getView().getGLDrawable().getGL();
    ILcdGLCamera camera = aEvent.getView().getCamera();

    // The flag is cleared before the bounds check, so a point outside the view is handled once and
    // not retried until it moves.
    if (pointChanged) {
      pointChanged = false;
    } else {
      return;
    }

    //reading pixels really slow down the FPS, so only read them when the input point has changed since last frame
    int inputX = pointX;
    // Converts AWT y (down) to OpenGL window y (up): with a 600-pixel-high view, AWT y 0 becomes
    // 599.
    int inputY = aEvent.getView().getHeight() - 1 - pointY;

    if (inputX >= 0 && inputX < aEvent.getView().getWidth() && inputY >= 0 && inputY < aEvent.getView().getHeight()) {
      // The read square is centred on the input point: a target width of 3 reads columns inputX -
      // 1 to inputX + 1.
      int minX = inputX - targetWidth/2;
      int minY = inputY - targetWidth/2;

      int pixelCount = targetWidth * targetWidth;
      // The buffer is reallocated only when the target width changes, and is prefilled with the
      // far-plane depth 1.
      if(depthBuffer.length != pixelCount) {
        depthBuffer = new float[pixelCount];
        fillArray(depthBuffer, 1);
      }
      gl.glReadPixels(minX, minY, targetWidth, targetWidth, ILcdGL.GL_DEPTH_COMPONENT, ILcdGL.GL_FLOAT, depthBuffer);

      // Depth 1 is the far plane, where nothing was drawn. If every pixel reads 1, worldPoint
      // keeps its previous value.
      float minZ = 1;
      for (int i = 0; i < depthBuffer.length; i++) {
        if(depthBuffer[0] > 0 && depthBuffer[i] < minZ) {
          minZ = depthBuffer[i];
        }
      }
      if(minZ < 1) {
        depthPoint.move3D(inputX, inputY, minZ);
        camera.getViewXYZWorldTransformation().viewPoint2WorldSFCT(depthPoint, worldPoint);
        //worldPoint was changed, override the copy
        worldPointCopy = null;
      }

    } else {
      worldPoint.move3D(Double.NaN, Double.NaN, Double.NaN);
      worldPointCopy = null;
    }
  }

  private static void fillArray(float[] aArray, float aResetValue) {
    for (int i=0; i<aArray.length; i++) {
      aArray[i] = aResetValue;
    }
  }

  /**
   * When larger then 1, allows to search for the minimal depth value in a larger area near the input point.
   * @param aTargetWidth  the width to search for depth values.
   */
  public void setTargetWidth(int aTargetWidth) {
    this.targetWidth = aTargetWidth;
  }

  /**
   * Returns the width around the input point to search for depth values.
   * @return the width around the input point to search for depth values.
   */
  public int getTargetWidth() {
    return targetWidth;
  }
}
