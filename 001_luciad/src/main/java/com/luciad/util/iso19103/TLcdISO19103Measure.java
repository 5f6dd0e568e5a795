package com.luciad.util.iso19103;

/**
 * A measured value with its unit of measure.
 */
public class TLcdISO19103Measure {
  private final double fValue;
  private final String fUnitOfMeasure;

  public TLcdISO19103Measure(double aValue, String aUnitOfMeasure) {
    fValue = aValue;
    fUnitOfMeasure = aUnitOfMeasure;
  }

  public String toString() {
    // Example: 12.5 with "m" gives "12.5 m".
    return fValue + " " + fUnitOfMeasure;
  }
}
