package com.luciad.util;

/**
 * Holds the copyright text and the message that generated products carry. Both are empty until
 * set.
 */
public class TLcdCopyright {
  /**
   * Static and shared by the whole JVM; every accessor synchronizes on the class, so a value that
   * is set is seen by all threads.
   */
  private static String sCopyright = "";
  private static String sMessage = "";

  private TLcdCopyright() {
  }

  public static synchronized String getCopyright() {
    return sCopyright;
  }

  public static synchronized void setCopyright(String aCopyright) {
    sCopyright = aCopyright;
  }

  public static synchronized String getMessage() {
    return sMessage;
  }

  public static synchronized void setMessage(String aMessage) {
    sMessage = aMessage;
  }
}
