package com.luciad.internal.trace;

/**
 * Class to use trace recording. A JSON trace of the recorded events will be generated
 * as output.
 * <p>
 * To start/stop trace recording use {@link #start(String)} and {@link #stop()}
 * The output path is relative to the active working directory.
 * </p>
 */
public class Tracer {

  /**
   * Starts as a no-op so begin and end calls cost nothing until start is called; never null
   * afterwards.
   */
  private static TraceSink current = new NoOpTracer();

  private Tracer() {
  }

  /**
   * Invoked to start tracing. Events recorded before are discarded unless {@link #stop()} was called first.
   *
   * @param output Path to the file where the trace will be exported.
   *               Relative to the current working directory
   */
  public synchronized static void start(String output) {
    // Replacing the sink drops the previous sink's events without writing them; its GC listeners
    // stay registered and keep adding to it.
    current = new FileTraceSink(output);
  }

  /**
   * Stops the recording and causes JSON file to be generated.
   */
  public synchronized static void stop() {
    // Writes the file before the sink is swapped, so events recorded up to this call are included.
    current.flush();
    current = new NoOpTracer();
  }

  /**
   * Invoked at the begin of a block for which the trace is to be recorded.
   *
   * @param owner An instance associated with the block.
   * @param name  Name of the block event
   */
  public synchronized static void begin(Object owner, String name) {
    // Synchronized on the class, so every traced block in every thread serializes here.
    current.begin(owner, name);
  }

  /**
   * Invoked at the end of the block for which the trace is to be recorded.
   */
  public synchronized static void end() {
    // Must pair with a begin on the same thread; the sink matches it against that thread's own
    // stack.
    current.end();
  }
}
