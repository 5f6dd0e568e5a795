/*
 * Compares the end of a string with a suffix, ignoring case.
 */
package com.luciad.util;

/**
 * String utilities.
 */
public class TLcdStringUtil {

  private TLcdStringUtil() {
  }

  public static boolean endsWithIgnoreCase(String aString, String aSuffix) {
    // A suffix longer than the string gives a negative start, and so false.
    int start = aString.length() - aSuffix.length();
    return start >= 0 && aString.regionMatches(true, start, aSuffix, 0, aSuffix.length());
  }
}
