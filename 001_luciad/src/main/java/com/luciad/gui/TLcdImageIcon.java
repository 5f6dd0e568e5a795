package com.luciad.gui;

import com.luciad.io.TLcdInputStreamFactory;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * An icon that paints an image, read from a file or a class path resource.
 */
public class TLcdImageIcon implements ILcdIcon {

  private final Image fImage;

  /**
   * Reads the image of the given source name, a file name or a class path resource. When the image
   * cannot be read, the icon is empty (size 0x0) and paints nothing.
   */
  public TLcdImageIcon(String aSourceName) {
    this(readImage(aSourceName));
  }

  /**
   * aImage may be null, e.g. from TLcdGUIIcon; the icon then paints nothing and reports size 0x0.
   */
  TLcdImageIcon(Image aImage) {
    fImage = aImage;
  }

  /**
   * Returns the image of the given source name, or null when it cannot be read.
   */
  static Image readImage(String aSourceName) {
    // A failing stream or read gives null; ImageIO.read also returns null when no reader handles
    // the data.
    try (InputStream in = new TLcdInputStreamFactory().createInputStream(aSourceName)) {
      return ImageIO.read(in);
    } catch (IOException e) {
      return null;
    }
  }

  public void paintIcon(Component aComponent, Graphics aGraphics, int aX, int aY) {
    if (fImage != null) {
      aGraphics.drawImage(fImage, aX, aY, aComponent);
    }
  }

  public int getIconWidth() {
    // ImageIO gives a BufferedImage, whose size is known at once, so no observer is needed.
    return fImage == null ? 0 : fImage.getWidth(null);
  }

  public int getIconHeight() {
    return fImage == null ? 0 : fImage.getHeight(null);
  }
}
