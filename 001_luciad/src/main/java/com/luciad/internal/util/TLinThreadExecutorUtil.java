package com.luciad.internal.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds executor services with a fixed number of named daemon threads:
 * <code>newBuilder().threadCount(1).threadName("pool").build()</code>.
 */
public class TLinThreadExecutorUtil {

  private TLinThreadExecutorUtil() {
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {

    private int fThreadCount = 1;
    /**
     * This name is used when threadName is never called.
     */
    private String fThreadName = "TLinThreadExecutorUtil pool";

    private Builder() {
    }

    public Builder threadCount(int aThreadCount) {
      if (aThreadCount < 1) {
        throw new IllegalArgumentException("The thread count must be at least 1, not " + aThreadCount);
      }
      fThreadCount = aThreadCount;
      return this;
    }

    /**
     * Sets the name of the threads; with more than one thread, each name ends in its number.
     */
    public Builder threadName(String aThreadName) {
      fThreadName = aThreadName;
      return this;
    }

    /**
     * Returns an executor service that runs tasks on threadCount threads. The threads are daemon
     * threads, so an executor that is never shut down does not keep the program alive.
     */
    public ExecutorService build() {
      // The settings are copied, so changing the builder afterwards does not change the naming of
      // an executor already built.
      final int threadCount = fThreadCount;
      final String threadName = fThreadName;
      ThreadFactory threadFactory = new ThreadFactory() {
        // Numbering starts at 1 for each executor. A fixed pool replaces threads that die, so
        // numbers may exceed the thread count.
        private final AtomicInteger fNumber = new AtomicInteger();

        public Thread newThread(Runnable aRunnable) {
          // A single thread gets the name as given, without a number.
          String name = threadCount == 1 ? threadName : threadName + " " + fNumber.incrementAndGet();
          Thread thread = new Thread(aRunnable, name);
          thread.setDaemon(true);
          return thread;
        }
      };
      return Executors.newFixedThreadPool(threadCount, threadFactory);
    }
  }
}
