package com.luciad.util;

/**
 * The ways to draw a halo around text or lines.
 */
public class TLcdHaloAlgorithm {

  /**
   * Draws the halo by painting the shape several times, shifted by a pixel in each direction.
   */
  public static final TLcdHaloAlgorithm SHIFTING = new TLcdHaloAlgorithm("SHIFTING");

  private final String fName;

  /**
   * Private, so SHIFTING is the only instance and == can compare algorithms.
   */
  private TLcdHaloAlgorithm(String aName) {
    fName = aName;
  }

  public String toString() {
    return fName;
  }
}
