// Stand-in for the outside library JAI (Java Advanced Imaging, javax.media.jai; not served by any
// registry): the result of JAI.create("stream", ...), decoded by javax.imageio when asked for.
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class RenderedOp {

  private final InputStream fSource;
  private BufferedImage fImage;

  RenderedOp(InputStream aSource) {
    fSource = aSource;
  }

  /**
   * Decodes the stream on first call; fails if the stream is no image javax.imageio can read.
   */
  public synchronized BufferedImage getAsBufferedImage() {
    if (fImage == null) {
      try {
        fImage = ImageIO.read(fSource);
      } catch (IOException e) {
        throw new UncheckedIOException(e.getMessage(), e);
      }
      if (fImage == null) {
        throw new IllegalArgumentException("No decoder found for the stream");
      }
    }
    return fImage;
  }
}
