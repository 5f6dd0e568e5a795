package com.luciad.util;

/**
 * Decides which objects pass.
 */
public interface ILcdFilter {

  /**
   * Returns true when the object passes the filter.
   */
  boolean accept(Object aObject);
}
