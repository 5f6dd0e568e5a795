package com.luciad.util;

/**
 * A closed range of values from a minimum to a maximum.
 */
public class TLcdInterval implements ILcdInterval {
  private final double fMin;
  private final double fMax;

  public TLcdInterval(double aMin, double aMax) {
    // Equal bounds are accepted and give an interval of a single value.
    if (aMin > aMax) {
      throw new IllegalArgumentException("Minimum " + aMin + " is larger than maximum " + aMax);
    }
    fMin = aMin;
    fMax = aMax;
  }

  public double getMin() {
    return fMin;
  }

  public double getMax() {
    return fMax;
  }
}
