/*
 * Records nested timing spans per thread, together with garbage-collection pauses, and writes them
 * as a JSON object that holds a traceEvents array. begin pushes an open event onto the calling
 * thread's stack. end pops it, stamps its end time and appends it to the shared list through
 * synchronized add; the GcTraceListener instances registered at construction also call add. flush
 * writes every collected event to outputPath, with times counted from construction.
 */
package com.luciad.internal.trace;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import javax.management.NotificationEmitter;
import javax.management.NotificationListener;

class FileTraceSink implements TraceSink {

  /**
   * Each thread nests its own spans, so end closes the latest begin of the same thread; an end
   * with no open span throws EmptyStackException.
   */
  private ThreadLocal<Stack<TraceEvent>> threadStacks = ThreadLocal.withInitial(Stack::new);
  private List<TraceEvent> events = new ArrayList<>();
  private long startNanos = System.nanoTime();
  /**
   * Wall-clock start time, read by GcTraceListener to rebase GC notification times.
   */
  long startMillis = System.currentTimeMillis();

  private String outputPath;

  FileTraceSink(String output) {
    this.outputPath = output;
    registerGcListeners();
  }

  @Override
  public void flush() {
    PrintWriter printWriter;
    try {
      printWriter = new PrintWriter(outputPath);
      printWriter.println("{ \"traceEvents\": [");
      for (int i = 0; i < events.size(); i++) {
        if (i > 0) {
          printWriter.println(",");
        }
        TraceEvent event = events.get(i);
        // Offsets are nanoseconds and are written as microseconds with three decimals, so an event
        // from 1,500,000 to 4,000,000 ns gives ts 1500.000 and dur 2500.000.
        double ts = ((double) event.startNanos) * 0.001;
        double dur = ((double) (event.endNanos - event.startNanos)) * 0.001;
        printWriter.printf(Locale.ROOT, "{ \"pid\":\"%s\", \"tid\":\"%s\", \"ts\":%.3f, \"dur\":%.3f, \"ph\":\"X\", \"name\":\"%s\", \"args\":{} }", event.category, event.thread, ts, dur, event.name);
      }
      printWriter.println("\n]}");
      printWriter.flush();
      printWriter.close();
    } catch (FileNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void begin(Object owner, String name) {
    TraceEvent event = new TraceEvent();
    event.category = "Luciad";
    event.thread = Thread.currentThread().getName();
    // An owner of class Foo with name paint gives Foo#paint; a null owner gives just paint.
    event.name = (owner != null ? owner.getClass().getSimpleName() + "#" : "") + name;
    event.startNanos = System.nanoTime() - startNanos;
    threadStacks.get().push(event);
  }

  @Override
  public void end() {
    TraceEvent event = threadStacks.get().pop();
    event.endNanos = System.nanoTime() - startNanos;
    add(event);
  }

  /**
   * Synchronized because span ends from any thread and GC listener callbacks append to the same
   * list.
   */
  final synchronized void add(TraceEvent event) {
    events.add(event);
  }

  private void registerGcListeners() {
    for (GarbageCollectorMXBean gcbean : ManagementFactory.getGarbageCollectorMXBeans()) {
      // No filter is passed, so the listener receives every notification and checks the type
      // itself.
      NotificationEmitter emitter = (NotificationEmitter) gcbean;
      NotificationListener listener = new GcTraceListener(this);
      emitter.addNotificationListener(listener, null, null);
    }
  }

}
