package com.luciad.util;

/**
 * Tells about the Java runtime.
 */
public class TLcdSystemPropertiesUtil {

  private TLcdSystemPropertiesUtil() {
  }

  /**
   * Whether the runtime is Java 2 (version 1.2) or later.
   */
  public static boolean isJava2() {
    String version = System.getProperty("java.specification.version", "");
    // Versions before 9 read "1.x": "1.2" up to "1.8" pass on their third character, while "1.1"
    // fails. Later versions have no "1." prefix, so any non-empty value counts, and a missing
    // property gives "" and false.
    if (version.startsWith("1.")) {
      return version.length() > 2 && version.charAt(2) >= '2';
    }
    return !version.isEmpty();
  }
}
