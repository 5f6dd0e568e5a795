package com.luciad.util;

/**
 * Thrown when a point or bounds has no image in the destination of a transformation.
 */
public class TLcdOutOfBoundsException extends Exception {

  /**
   * TLcdTransformedHeightProvider catches this and returns a NaN height.
   */
  public TLcdOutOfBoundsException(String aMessage) {
    super(aMessage);
  }

  /**
   * Hook called from static initializers with opaque data; the data is not used.
   */
  public static void internal(byte[] aData) {
  }
}
