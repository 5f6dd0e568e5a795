package com.luciad.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Retrieves the input stream of a source name, set with {@link #setSourceName}, through a
 * {@link TLcdInputStreamFactory}: a file first, then a class path resource.
 */
public class TLcdIOUtil {

  /**
   * Tries the file system first, then the class path.
   */
  private final ILcdInputStreamFactory fInputStreamFactory = new TLcdInputStreamFactory();
  private String fSourceName;

  public void setSourceName(String aSourceName) {
    fSourceName = aSourceName;
  }

  /**
   * @throws IOException if the source name is not set or cannot be opened.
   */
  public InputStream retrieveInputStream() throws IOException {
    // Checked here so a missing name gets this message instead of the factory's.
    if (fSourceName == null) {
      throw new IOException("No source name set");
    }
    return fInputStreamFactory.createInputStream(fSourceName);
  }
}
