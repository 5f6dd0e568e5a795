package com.luciad.internal.monitoring;

/**
 * Statistics of the most recent updates (start time and duration, in milliseconds): their average
 * duration and the rate at which they happen, plus the longest duration ever added.
 */
public class TLinUpdateTimeStatistics {

  /**
   * Only the last 32 updates count toward the average and the rate.
   */
  private static final int SAMPLE_COUNT = 32;

  private final long[] fStartTimes = new long[SAMPLE_COUNT];
  private final long[] fDurations = new long[SAMPLE_COUNT];
  // Index of the oldest sample, and the number of samples held.
  private int fFirst = 0;
  private int fCount = 0;
  private long fPeakDuration = 0;

  /**
   * Adds an update that started at the given time (in milliseconds) and took the given duration
   * (in milliseconds). Once the statistics are full, the oldest update is dropped.
   */
  public synchronized void addTimeInterval( long aStartTime, long aDuration ) {
    int index;
    if ( fCount < SAMPLE_COUNT ) {
      // While not full, fFirst stays 0 and each update goes right after the newest.
      index = ( fFirst + fCount ) % SAMPLE_COUNT;
      fCount++;
    }
    else {
      // Once full, the oldest slot is overwritten and fFirst moves on: after the 33rd add, slot 0
      // holds it and fFirst is 1.
      index = fFirst;
      fFirst = ( fFirst + 1 ) % SAMPLE_COUNT;
    }
    fStartTimes[ index ] = aStartTime;
    fDurations[ index ] = aDuration;
    // The peak covers every update ever added, including those already dropped from the samples.
    fPeakDuration = Math.max( fPeakDuration, aDuration );
  }

  /**
   * Returns the average duration of the recent updates in milliseconds, or 0 without updates.
   */
  public synchronized long getAverageDuration() {
    if ( fCount == 0 ) {
      return 0;
    }
    long sum = 0;
    for ( int i = 0; i < fCount; i++ ) {
      sum += fDurations[ ( fFirst + i ) % SAMPLE_COUNT ];
    }
    // Integer division truncates: durations of 1 and 2 ms average to 1.
    return sum / fCount;
  }

  /**
   * Returns the longest duration added so far, in milliseconds.
   */
  public synchronized long getPeakDuration() {
    return fPeakDuration;
  }

  /**
   * Returns the number of recent updates per second: their count divided by the time from the start
   * of the oldest to the end of the newest. Returns 0 while that time is not measurable.
   */
  public synchronized double getRate() {
    if ( fCount == 0 ) {
      return 0;
    }
    int last = ( fFirst + fCount - 1 ) % SAMPLE_COUNT;
    // From the start of the oldest to the end of the newest: 4 updates, the oldest starting at
    // 1000 and the newest at 2900 lasting 100, span 2000 ms and give a rate of 2.0.
    long span = fStartTimes[ last ] + fDurations[ last ] - fStartTimes[ fFirst ];
    // A single zero-length update, or start times that do not increase, give no positive span.
    if ( span <= 0 ) {
      return 0;
    }
    return fCount * 1000.0 / span;
  }
}
