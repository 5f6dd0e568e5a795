package com.luciad.internal.util.logging;

import com.luciad.util.logging.ILcdLogger;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Wraps a logger so that its trace output can be switched on for a whole class, or for single
 * objects of that class, independently of the configured log level. Forced trace messages are
 * written at info level; all other messages go to the wrapped logger unchanged.
 */
public class TLinFilteredLogger implements ILcdLogger {

  private final ILcdLogger fDelegate;
  private boolean fClassTraceOn;
  /**
   * Objects are matched by identity, not equals, so equal but distinct objects are traced
   * separately. Access is synchronized on this set.
   */
  private final Set<Object> fTracedObjects = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

  private TLinFilteredLogger(ILcdLogger aDelegate) {
    fDelegate = aDelegate;
  }

  /**
   * Returns a logger that traces everything of the class of the given logger if
   * <code>aClassTraceOn</code>, or the plain logger again once nothing is traced anymore.
   */
  public static ILcdLogger setClassTraceOn(ILcdLogger aLogger, boolean aClassTraceOn) {
    // An existing filtered logger is reused, so class and object settings build up on one wrapper.
    TLinFilteredLogger filtered = wrap(aLogger);
    filtered.fClassTraceOn = aClassTraceOn;
    // Callers must keep the returned logger. Once nothing is forced, the wrapped logger comes back
    // and this wrapper's state is dropped.
    return filtered.simplify();
  }

  /**
   * Returns a logger that traces on behalf of <code>aObject</code> if <code>aTraceOn</code>.
   */
  public static ILcdLogger setTraceOn(ILcdLogger aLogger, Object aObject, boolean aTraceOn) {
    TLinFilteredLogger filtered = wrap(aLogger);
    synchronized (filtered.fTracedObjects) {
      if (aTraceOn) {
        filtered.fTracedObjects.add(aObject);
      } else {
        filtered.fTracedObjects.remove(aObject);
      }
    }
    return filtered.simplify();
  }

  private static TLinFilteredLogger wrap(ILcdLogger aLogger) {
    return aLogger instanceof TLinFilteredLogger ? (TLinFilteredLogger) aLogger : new TLinFilteredLogger(aLogger);
  }

  private ILcdLogger simplify() {
    return isForced() ? this : fDelegate;
  }

  private boolean isForced() {
    synchronized (fTracedObjects) {
      return fClassTraceOn || !fTracedObjects.isEmpty();
    }
  }

  public boolean isTraceEnabled() {
    return isForced() || fDelegate.isTraceEnabled();
  }

  public boolean isDebugEnabled() {
    return fDelegate.isDebugEnabled();
  }

  public void trace(String aMessage) {
    if (isForced()) {
      // Forced trace messages go out at info level, so they show even when the wrapped logger has
      // trace off.
      fDelegate.info(aMessage);
    } else {
      fDelegate.trace(aMessage);
    }
  }

  public void trace(String aMessage, Object aObject) {
    if (isForced()) {
      // A throwable is appended after a colon and any other object in brackets, as in "message
      // [object]".
      fDelegate.info(aObject instanceof Throwable ? aMessage + ": " + aObject : aMessage + " [" + aObject + "]");
    } else {
      fDelegate.trace(aMessage, aObject);
    }
  }

  /**
   * Forcing applies to trace only; debug output follows the wrapped logger's own level.
   */
  public void debug(String aMessage) {
    fDelegate.debug(aMessage);
  }

  public void debug(String aMessage, Throwable aThrowable) {
    fDelegate.debug(aMessage, aThrowable);
  }

  public void info(String aMessage) {
    fDelegate.info(aMessage);
  }

  public void warn(String aMessage) {
    fDelegate.warn(aMessage);
  }

  public void error(String aMessage) {
    fDelegate.error(aMessage);
  }

  public void error(String aMessage, Throwable aThrowable) {
    fDelegate.error(aMessage, aThrowable);
  }
}
