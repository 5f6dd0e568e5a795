/*
 * Times two kinds of work, body updates and label updates, each with a started/finished call pair.
 * The start call stores the wall-clock time. The finish call stores the elapsed milliseconds and
 * adds the interval to that kind's own TLinUpdateTimeStatistics, which supplies the average and
 * peak values exposed through the MBean interface. A finish call measures from whatever start time
 * was last stored for its kind, so the two calls must be paired.
 */
package com.luciad.internal.monitoring.opengl;

import com.luciad.internal.monitoring.TLinUpdateTimeStatistics;

public class TLinGLLayerPerformanceMonitor implements TLinGLLayerPerformanceMonitorMBean {

  private TLinUpdateTimeStatistics bodiesStatistics = new TLinUpdateTimeStatistics();
  private TLinUpdateTimeStatistics labelsStatistics = new TLinUpdateTimeStatistics();

  private long bodiesUpdateStartTime;
  private long labelsUpdateStartTime;

  private long lastBodiesUpdateDuration;
  private long lastLabelsUpdateDuration;

  public void bodiesUpdateStarted() {
    this.bodiesUpdateStartTime = System.currentTimeMillis();
  }

  public void bodiesUpdateFinished() {
    // Example: a start at 1000 ms and a finish at 1045 ms store 45 as the last duration and add
    // the interval (1000, 45) to the body statistics.
    this.lastBodiesUpdateDuration = System.currentTimeMillis() - bodiesUpdateStartTime;
    bodiesStatistics.addTimeInterval(bodiesUpdateStartTime, lastBodiesUpdateDuration);
  }

  public void labelsUpdateStarted() {
    this.labelsUpdateStartTime = System.currentTimeMillis();
  }

  public void labelsUpdateFinished() {
    this.lastLabelsUpdateDuration = System.currentTimeMillis() - labelsUpdateStartTime;
    labelsStatistics.addTimeInterval(labelsUpdateStartTime, lastLabelsUpdateDuration);
  }

  /**
   * This value changes only when a finish call runs and stays 0 until the first body update has
   * finished.
   */
  public long getLastBodiesUpdateDuration() {
    return lastBodiesUpdateDuration;
  }

  public long getLastLabelsUpdateDuration() {
    return lastLabelsUpdateDuration;
  }

  @Override
  public long getBodiesUpdateDuration() {
    return bodiesStatistics.getAverageDuration();
  }

  @Override
  public long getBodiesPeakUpdateDuration() {
    return bodiesStatistics.getPeakDuration();
  }

  @Override
  public long getLabelsUpdateDuration() {
    return labelsStatistics.getAverageDuration();
  }

  @Override
  public long getLabelsPeakUpdateDuration() {
    return labelsStatistics.getPeakDuration();
  }
}
