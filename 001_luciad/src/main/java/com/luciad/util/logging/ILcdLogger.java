package com.luciad.util.logging;

/**
 * A logger with the levels trace, debug, info, warn and error.
 */
public interface ILcdLogger {

  /**
   * Check this before building a costly message, so the message is not built when trace is off.
   */
  boolean isTraceEnabled();

  boolean isDebugEnabled();

  void trace(String aMessage);

  /**
   * Logs a trace message together with an extra object: a throwable is logged as the cause,
   * any other object (a class, a value) as the message parameter.
   */
  void trace(String aMessage, Object aObject);

  void debug(String aMessage);

  void debug(String aMessage, Throwable aThrowable);

  void info(String aMessage);

  void warn(String aMessage);

  void error(String aMessage);

  void error(String aMessage, Throwable aThrowable);
}
