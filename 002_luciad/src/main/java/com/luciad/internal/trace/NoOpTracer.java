package com.luciad.internal.trace;

/**
 * A tracer that does nothing. Used when tracing is inactive.
 */
class NoOpTracer implements TraceSink {
  @Override
  public void flush() {

  }

  @Override
  public void begin(Object owner, String name) {

  }

  @Override
  public void end() {

  }
}
