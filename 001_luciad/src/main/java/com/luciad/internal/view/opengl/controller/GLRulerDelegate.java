package com.luciad.internal.view.opengl.controller;

import java.awt.Point;

/**
 * The measurement of the mouse ruler controller: clicks add points, mouse moves drag the end of
 * the segment being drawn, and a double click finishes the measurement, which stays shown until
 * the next click starts a new one.
 */
public class GLRulerDelegate extends DistanceMeasureController {

  /**
   * Moves the end of the segment being drawn to the given AWT location.
   */
  public void updateCurrentPoint(Point aPoint) {
    // Only the preview end moves; no measurement point is added.
    movePreviewPoint(aPoint);
  }

  /**
   * Ends the current measurement; the next added point starts a new one.
   */
  public void finishMeasurement() {
    // Uses DistanceMeasureController's commit, as the touch ruler's measurement does.
    commit();
  }

  /**
   * Recomputes the measurement and notifies the change listeners.
   */
  public void fireMeasurementChanged() {
    // Same recomputation and notification the touch ruler triggers after each touch event.
    updateAndNotify();
  }
}
