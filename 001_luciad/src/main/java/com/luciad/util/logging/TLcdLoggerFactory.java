/*
 * Puts java.util.logging loggers behind ILcdLogger: getLogger finds the logger by name, or by
 * class name, and every level method passes its level and arguments to one private log method that
 * builds a LogRecord.
 */
package com.luciad.util.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Creates loggers that write to the java.util.logging logger of the same name. The levels map as
 * trace: FINEST, debug: FINE, info: INFO, warn: WARNING, error: SEVERE.
 */
public class TLcdLoggerFactory {

  private TLcdLoggerFactory() {
  }

  public static ILcdLogger getLogger(String aName) {
    // Each call makes a new wrapper, but Logger.getLogger gives the same logger for the same name,
    // so levels set on it apply to every wrapper.
    return new JavaLogger(Logger.getLogger(aName));
  }

  public static ILcdLogger getLogger(Class aClass) {
    return getLogger(aClass.getName());
  }

  private static class JavaLogger implements ILcdLogger {
    private final Logger fLogger;

    JavaLogger(Logger aLogger) {
      fLogger = aLogger;
    }

    public boolean isTraceEnabled() {
      return fLogger.isLoggable(Level.FINEST);
    }

    public boolean isDebugEnabled() {
      return fLogger.isLoggable(Level.FINE);
    }

    public void trace(String aMessage) {
      log(Level.FINEST, aMessage, null);
    }

    public void trace(String aMessage, Object aObject) {
      log(Level.FINEST, aMessage, aObject);
    }

    public void debug(String aMessage) {
      log(Level.FINE, aMessage, null);
    }

    public void debug(String aMessage, Throwable aThrowable) {
      log(Level.FINE, aMessage, aThrowable);
    }

    public void info(String aMessage) {
      log(Level.INFO, aMessage, null);
    }

    public void warn(String aMessage) {
      log(Level.WARNING, aMessage, null);
    }

    public void error(String aMessage) {
      log(Level.SEVERE, aMessage, null);
    }

    public void error(String aMessage, Throwable aThrowable) {
      log(Level.SEVERE, aMessage, aThrowable);
    }

    /**
     * Checks the level first so no record is built for discarded messages; the logger name is set
     * because a hand-made record carries none.
     */
    private void log(Level aLevel, String aMessage, Object aObject) {
      if (!fLogger.isLoggable(aLevel)) {
        return;
      }
      LogRecord record = new LogRecord(aLevel, aMessage);
      record.setLoggerName(fLogger.getName());
      // A throwable becomes the record's cause; any other non-null object becomes its only
      // parameter, for the formatter to put in place of {0}.
      if (aObject instanceof Throwable) {
        record.setThrown((Throwable) aObject);
      } else if (aObject != null) {
        record.setParameters(new Object[]{aObject});
      }
      fLogger.log(record);
    }
  }
}
