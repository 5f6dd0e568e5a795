package com.luciad.internal.monitoring.opengl;

/**
 * Abstraction for the 3D layer performance monitor.
 */
public interface TLinGLLayerPerformanceMonitorMBean {

  /**
   * Returns the approximate average update duration of the 3D layer body updates.
   * @return the approximate average update duration of the 3D layer body updates, in milliseconds
   */
  long getBodiesUpdateDuration();

  /**
   * Returns the highest update duration of the 3D layer body updates.
   * @return the highest update duration of the 3D layer body updates, in milliseconds
   */
  long getBodiesPeakUpdateDuration();

  /**
   * Returns the approximate average update duration of the 3D layer label updates.
   * @return the approximate average update duration of the 3D layer label updates, in milliseconds
   */
  long getLabelsUpdateDuration();

  /**
   * Returns the highest update duration of the 3D layer label updates.
   * @return the highest update duration of the 3D layer label updates, in milliseconds.
   */
  long getLabelsPeakUpdateDuration();
}
