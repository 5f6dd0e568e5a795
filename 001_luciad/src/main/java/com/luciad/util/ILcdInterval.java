package com.luciad.util;

/**
 * A closed range of values.
 */
public interface ILcdInterval {

  /**
   * The range is closed, so getMin() and getMax() are values inside it.
   */
  double getMin();

  double getMax();
}
