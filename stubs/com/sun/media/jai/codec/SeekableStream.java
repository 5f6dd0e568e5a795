// Stand-in for the outside library JAI (Java Advanced Imaging, com.sun.media.jai.codec; not served
// by any registry): the stream handed to javax.media.jai.JAI, which hands decoding on to javax.imageio.
package com.sun.media.jai.codec;

import java.io.IOException;
import java.io.InputStream;

public class SeekableStream extends InputStream {

  private final InputStream fSource;

  private SeekableStream(InputStream aSource) {
    fSource = aSource;
  }

  /**
   * javax.imageio caches what it reads to seek back, so aCanSeekBackwards needs no work here.
   */
  public static SeekableStream wrapInputStream(InputStream aSource, boolean aCanSeekBackwards) {
    // Unlike JAI, aCanSeekBackwards adds no cache here.
    return new SeekableStream(aSource);
  }

  @Override
  public int read() throws IOException {
    return fSource.read();
  }

  @Override
  public int read(byte[] aBuffer, int aOffset, int aLength) throws IOException {
    return fSource.read(aBuffer, aOffset, aLength);
  }
}
