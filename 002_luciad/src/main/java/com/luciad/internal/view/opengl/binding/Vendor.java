package com.luciad.internal.view.opengl.binding;

/**
 * Enumeration for the different GPU vendors that are supported.
 */
public enum Vendor {

  /**
   * Advanced Micro Devices
   */
  AMD("amd", "amd", "ati", "advanced micro devices"),

  /**
   * NVidia
   */
  NVIDIA("nvidia", "nvidia"),

  /**
   * Intel
   */
  INTEL("intel", "intel", "genuineintel"),

  // Keep this last

  /**
   * The vendor is used for all other GPU vendors
   */
  UNKNOWN("unknown");

  private final String displayName;
  private final String[] aliases;

  Vendor(String name, String... names) {
    this.displayName = name;
    this.aliases = names;
  }

  public String getDisplayName() {
    return displayName;
  }

  /**
   * Checks whether this vendor matches the given vendor string.
   * The vendor string is expected to be lower case; an alias only matches as a whole word.
   *
   * @param vendorString The vendor string to match.
   * @return true if this vendor matches the string, otherwise false.
   */
  public boolean matches(String vendorString) {
    for (String alias : aliases) {
      // Our aliases are already lower case
      if (containsWord(vendorString, alias)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true when word occurs with no letter or digit on either side; "amd" matches "amd
   * radeon" but not "amdx".
   */
  private static boolean containsWord(String vendorString, String word) {
    int i = 0;
    while (i < vendorString.length()) {
      int index = vendorString.indexOf(word, i);
      if (index == -1) {
        return false;
      }
      int end = index + word.length();
      if ((index == 0 || isSeparator(vendorString.charAt(index - 1))) && (end == vendorString.length() || isSeparator(vendorString.charAt(end)))) {
        return true;
      }
      // Moves one past the last hit so overlapping occurrences are still tried.
      i = index + 1;
    }
    return false;
  }

  private static boolean isSeparator(char c) {
    // Everything except lower-case ASCII letters and digits separates words.
    return (c < 'a' || c > 'z') && (c < '0' || c > '9');
  }

  /**
   * Returns the vendor that matches the given vendor string.
   *
   * @param vendorString The vendor string to look for.
   * @return The vendor matching the string, or UNKNOWN.
   */
  public static Vendor fromVendorString(String vendorString) {
    // A null vendor string counts as unknown rather than failing.
    if (vendorString == null) {
      return UNKNOWN;
    }
    String lowerCaseString = vendorString.toLowerCase();
    for (Vendor vendor : Vendor.values()) {
      if (vendor.matches(lowerCaseString)) {
        return vendor;
      }
    }
    return UNKNOWN;
  }
}
