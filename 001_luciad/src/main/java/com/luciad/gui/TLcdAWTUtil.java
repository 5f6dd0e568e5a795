package com.luciad.gui;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

/**
 * Runs code on the AWT event dispatch thread.
 */
public class TLcdAWTUtil {

  /**
   * Only static methods; no instances.
   */
  private TLcdAWTUtil() {
  }

  /**
   * Runs aRunnable on the event dispatch thread, after the pending events. Called on that thread, it
   * still runs later, not now.
   */
  public static void invokeLater(Runnable aRunnable) {
    EventQueue.invokeLater(aRunnable);
  }

  /**
   * Runs aRunnable on the event dispatch thread and returns when it is done. Called on that thread,
   * it runs aRunnable right away. A runtime exception or error of aRunnable is thrown on to the
   * caller.
   */
  public static void invokeAndWait(Runnable aRunnable) {
    // EventQueue.invokeAndWait throws an Error when called on the dispatch thread, so aRunnable is
    // run directly there instead.
    if (EventQueue.isDispatchThread()) {
      aRunnable.run();
      return;
    }
    try {
      EventQueue.invokeAndWait(aRunnable);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so that callers further up can still see the interrupt.
      Thread.currentThread().interrupt();
      throw new IllegalStateException("Interrupted while waiting for the event dispatch thread", e);
    } catch (InvocationTargetException e) {
      // Unwraps the failure so the caller gets the exception of aRunnable itself; only checked
      // throwables stay wrapped.
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new IllegalStateException(cause);
    }
  }
}
