// Stand-in for the outside library JAI (Java Advanced Imaging, javax.media.jai; not served by any
// registry): only the "stream" operation, which hands decoding on to javax.imageio.
package javax.media.jai;

import com.sun.media.jai.codec.SeekableStream;

public final class JAI {

  private JAI() {
  }

  /**
   * Creates the operation named aOperationName on aSource; only "stream" (decode an image from a
   * stream) exists here.
   */
  public static RenderedOp create(String aOperationName, SeekableStream aSource) {
    if (!"stream".equalsIgnoreCase(aOperationName)) {
      throw new IllegalArgumentException("Unsupported operation: " + aOperationName);
    }
    return new RenderedOp(aSource);
  }
}
