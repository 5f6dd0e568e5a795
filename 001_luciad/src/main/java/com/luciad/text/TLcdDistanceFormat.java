package com.luciad.text;

import com.luciad.util.TLcdDistanceUnit;

import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Formats distances, given in metres, in a unit: 1234.5 formats as "1,234.5 m" for the metre in an
 * English locale. Parsing reads such a text back into metres.
 */
public class TLcdDistanceFormat extends Format {

  private final TLcdDistanceUnit fUnit;
  private final NumberFormat fNumberFormat;

  public TLcdDistanceFormat(TLcdDistanceUnit aUnit) {
    fUnit = aUnit;
    // Uses the default locale. This one NumberFormat serves every format and parse call, and
    // NumberFormat is not synchronized, so an instance should not be used from several threads at
    // once.
    fNumberFormat = NumberFormat.getNumberInstance();
    // Rounds to at most 2 decimals in the chosen unit, not in metres.
    fNumberFormat.setMaximumFractionDigits(2);
  }

  /**
   * Appends the distance aObject, a Number in metres, with the unit symbol.
   *
   * @throws IllegalArgumentException if aObject is not a Number.
   */
  public StringBuffer format(Object aObject, StringBuffer aToAppendTo, FieldPosition aPosition) {
    if (!(aObject instanceof Number)) {
      throw new IllegalArgumentException("Cannot format " + aObject + " as a distance");
    }
    // Converts metres to the unit; with a factor of 1000, 1500 metres formats as 1.5.
    double value = ((Number) aObject).doubleValue() / fUnit.getToMetreFactor();
    fNumberFormat.format(value, aToAppendTo, aPosition);
    return aToAppendTo.append(' ').append(fUnit.getUnitSymbol());
  }

  /**
   * Reads a number, optionally followed by the unit symbol, and returns it in metres as a Double;
   * returns null, with the error index set, when no number is found.
   */
  public Object parseObject(String aSource, ParsePosition aPosition) {
    Number number = fNumberFormat.parse(aSource, aPosition);
    if (number == null) {
      return null;
    }
    int index = aPosition.getIndex();
    // Whitespace is consumed only when the unit symbol follows it; otherwise the index stays just
    // after the number.
    int afterSpace = index;
    while (afterSpace < aSource.length() && Character.isWhitespace(aSource.charAt(afterSpace))) {
      afterSpace++;
    }
    if (aSource.startsWith(fUnit.getUnitSymbol(), afterSpace)) {
      aPosition.setIndex(afterSpace + fUnit.getUnitSymbol().length());
    }
    // The symbol is optional, and the result is always in metres: "2.5" with a factor of 1000
    // gives 2500.0.
    return number.doubleValue() * fUnit.getToMetreFactor();
  }
}
