package com.luciad.internal.trace;

/**
 * Each begin must be matched by an end on the same thread, in nested order.
 */
interface TraceSink {
  /** Invoked to flush the current events to disk. */
  void flush();

  /**
   * Invoked to record the start of an event in the current trace.
   * @param owner Origin of the trace event
   * @param name Title of the trace span
   */
  void begin(Object owner, String name);

  /**
   * Invoked to signal end of trace event
   */
  void end();

}
