package com.luciad.internal.monitoring.opengl;

/**
 * Abstraction for the 3D view performance monitor.
 */
public interface TLinGLViewPerformanceMonitorMBean {

  /**
   * Returns the average update duration of the 3D view update.
   * @return the average update duration of the 3D view update, in milliseconds
   */
  long getAverageUpdateDuration();

  /**
   * Returns the highest update duration of the 3D view update.
   * @return the highest update duration of the 3D view update, in milliseconds
   */
  long getPeakUpdateDuration();

  /**
   * Returns an approximate framerate of the 3D view.
   * @return an approximate framerate of the 3D view.
   */
  double getFrameRate();

  /**
   * Enables or disables bean notifications.
   * @param aEnableNotifications True enables; false disables
   */
  void setEnableNotifications(boolean aEnableNotifications);

  /**
   * Indicates whether notifications are enabled
   * @return True when enabled; false when not.
   */
  boolean isEnableNotifications();

}
