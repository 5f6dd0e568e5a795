package com.luciad.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Creates input streams for source names.
 */
public interface ILcdInputStreamFactory {

  /**
   * Returns an input stream for the given source name.
   *
   * @throws IOException if no stream can be created for the name.
   */
  InputStream createInputStream(String aSourceName) throws IOException;
}
