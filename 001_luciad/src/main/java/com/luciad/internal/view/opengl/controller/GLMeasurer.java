package com.luciad.internal.view.opengl.controller;

import java.awt.Point;

/**
 * The measurement of the touch ruler controller: lifting a finger adds a point, moving a finger
 * drags the end of the segment being drawn. The measurement ends with commit or cancel.
 */
public class GLMeasurer extends DistanceMeasureController {

  /**
   * Adds a measurement point at the AWT location where a finger was lifted.
   */
  public void processTouchUp(Point aLocation) {
    // Uses the shared point handling of DistanceMeasureController, so touch and mouse rulers add
    // points alike.
    addPoint(aLocation);
  }

  /**
   * Moves the end of the segment being drawn to the AWT location of a moving finger.
   */
  public void processTouchMove(Point aLocation) {
    // Only the preview end moves; no point is added.
    movePreviewPoint(aLocation);
  }

  /**
   * Recomputes the measurement after a touch event and notifies the change listeners.
   */
  public void afterTouchEvent() {
    updateAndNotify();
  }
}
