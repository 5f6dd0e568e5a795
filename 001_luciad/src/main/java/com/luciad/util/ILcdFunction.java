package com.luciad.util;

/**
 * A function applied to objects one by one.
 */
public interface ILcdFunction {

  /**
   * Applies this function to the object.
   *
   * @return false to stop applying the function to further objects, true to go on
   */
  boolean applyOn(Object aObject) throws IllegalArgumentException;
}
