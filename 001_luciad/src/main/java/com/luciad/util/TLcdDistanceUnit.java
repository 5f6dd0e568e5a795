package com.luciad.util;

/**
 * A unit of length, with its symbol and its size in metres.
 */
public class TLcdDistanceUnit {

  public static final TLcdDistanceUnit METRE_UNIT = new TLcdDistanceUnit("Metre", "m", 1.0);

  private final String fUnitName;
  private final String fUnitSymbol;
  /**
   * Example: a foot with factor 0.3048 turns 10 feet into 10 * 0.3048 = 3.048 metres.
   */
  private final double fToMetreFactor;

  public TLcdDistanceUnit(String aUnitName, String aUnitSymbol, double aToMetreFactor) {
    fUnitName = aUnitName;
    fUnitSymbol = aUnitSymbol;
    fToMetreFactor = aToMetreFactor;
  }

  public String getUnitSymbol() {
    return fUnitSymbol;
  }

  /**
   * The number of metres in one of this unit.
   */
  public double getToMetreFactor() {
    return fToMetreFactor;
  }

  /**
   * Returns the name, not the symbol.
   */
  public String toString() {
    return fUnitName;
  }
}
