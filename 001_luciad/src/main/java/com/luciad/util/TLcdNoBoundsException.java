package com.luciad.util;

/**
 * Thrown when no bounds can be computed for an object.
 */
public class TLcdNoBoundsException extends Exception {

  /**
   * Declared, for example, by the TLcdTransformedHeightProvider constructor when the bounds cannot
   * be transformed.
   */
  public TLcdNoBoundsException() {
    super();
  }

  public TLcdNoBoundsException(String aMessage) {
    super(aMessage);
  }
}
