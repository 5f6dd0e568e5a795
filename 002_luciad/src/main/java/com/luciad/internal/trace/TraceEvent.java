package com.luciad.internal.trace;

/**
 * A recorded trace event, written as JSON.
 */
class TraceEvent {
  /**
   * Written as the "pid" field of the JSON event.
   */
  String category;
  /**
   * Written as the "tid" field, so events group by thread name.
   */
  String thread;
  String name;
  /**
   * Relative to the sink's start, not absolute time.
   */
  long startNanos;
  long endNanos;
}
