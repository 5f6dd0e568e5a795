package com.luciad.util;

/**
 * The kinds of line between two points on the earth.
 */
public class TLcdLineType {

  /**
   * The shortest line over the ellipsoid.
   */
  public static final TLcdLineType GEODETIC = new TLcdLineType("GEODETIC");
  /**
   * The line of constant heading.
   */
  public static final TLcdLineType RHUMBLINE = new TLcdLineType("RHUMBLINE");

  private final String fName;

  /**
   * Private, so GEODETIC and RHUMBLINE are the only instances and == compares line types.
   */
  private TLcdLineType(String aName) {
    fName = aName;
  }

  public String toString() {
    return fName;
  }
}
