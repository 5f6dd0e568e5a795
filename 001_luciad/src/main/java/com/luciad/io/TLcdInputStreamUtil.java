package com.luciad.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and skips exact numbers of bytes of input streams.
 */
public class TLcdInputStreamUtil {

  /**
   * Static helpers only; no instances.
   */
  private TLcdInputStreamUtil() {
  }

  /**
   * Reads exactly aLength bytes into aBuffer, starting at aOffset.
   *
   * @throws EOFException if the stream ends first.
   */
  public static void readFully(InputStream aInputStream, byte[] aBuffer, int aOffset, int aLength) throws IOException {
    // A length of zero returns at once without reading.
    int done = 0;
    while (done < aLength) {
      // A read may return fewer bytes than asked for, so the loop continues until all arrive.
      int read = aInputStream.read(aBuffer, aOffset + done, aLength - done);
      if (read < 0) {
        throw new EOFException("Stream ended after " + done + " of " + aLength + " bytes");
      }
      done += read;
    }
  }

  /**
   * Skips exactly aCount bytes.
   *
   * @throws EOFException if the stream ends first.
   */
  public static void skipAll(InputStream aInputStream, long aCount) throws IOException {
    long remaining = aCount;
    while (remaining > 0) {
      long skipped = aInputStream.skip(remaining);
      // A byte that is read counts as one skipped byte, so the loop always advances or throws.
      if (skipped <= 0) {
        // skip may make no progress without the stream having ended: read one byte to tell.
        if (aInputStream.read() < 0) {
          throw new EOFException("Stream ended with " + remaining + " of " + aCount + " bytes left to skip");
        }
        skipped = 1;
      }
      remaining -= skipped;
    }
  }
}
