package com.luciad.gui.swing.navigationcontrols;

import com.luciad.io.TLcdInputStreamFactory;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 * Loads the icon images of the navigation controls and sets up their painting.
 */
final class NavigationControlImages {

  private NavigationControlImages() {
  }

  /**
   * Loads the image with the given name from the given folder (a file path or a class path
   * resource path).
   *
   * @throws IOException when the image is missing or cannot be read
   */
  static BufferedImage load( String aImagePath, String aName ) throws IOException {
    // Ensures exactly one separator between folder and name: "icons" and "icons/" both give
    // "icons/" followed by the name.
    String path = aImagePath.endsWith( "/" ) ? aImagePath : aImagePath + "/";
    InputStream in = new TLcdInputStreamFactory().createInputStream( path + aName );
    try {
      BufferedImage image = ImageIO.read( in );
      // ImageIO.read returns null instead of throwing when no installed reader recognises the
      // data, so that case becomes the documented IOException.
      if ( image == null ) {
        throw new IOException( "Cannot read image " + path + aName );
      }
      return image;
    }
    finally {
      // Closing in finally releases the stream whether the read succeeded, found no reader, or
      // threw.
      in.close();
    }
  }

  /**
   * Makes the given graphics paint half transparent while the component is in an inactive
   * {@link TLcdMouseOverGroup}.
   */
  static void setUpComposite( JComponent aComponent, Graphics2D aGraphics ) {
    // Only an explicit false makes the painting half transparent; a component that never joined a
    // group has no property and stays opaque.
    if ( Boolean.FALSE.equals( aComponent.getClientProperty( TLcdMouseOverGroup.ACTIVE_PROPERTY ) ) ) {
      aGraphics.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 0.5f ) );
    }
  }
}
