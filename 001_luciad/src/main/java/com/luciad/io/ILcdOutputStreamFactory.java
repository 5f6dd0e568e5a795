package com.luciad.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Creates output streams for destination names.
 */
public interface ILcdOutputStreamFactory {

  /**
   * Returns an output stream for the given destination name.
   *
   * @throws IOException if no stream can be created for the name.
   */
  OutputStream createOutputStream(String aDestinationName) throws IOException;
}
