package com.luciad.gui;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;

/**
 * Creates custom cursors from images.
 */
public class TLcdJava2Util {

  /**
   * Puts the hot spot of a cursor in the middle of its image.
   */
  public static final int CENTER_FOCUS_POINT = 0;

  private TLcdJava2Util() {
  }

  /**
   * Creates a cursor from the image of the given source name, a file name or a class path resource.
   * Returns the default cursor when the image cannot be read or the system has no custom cursors.
   *
   * @param aFocusPoint where the hot spot is, e.g. {@link #CENTER_FOCUS_POINT}.
   */
  public static Cursor createCursor(String aSourceName, int aFocusPoint, String aName) {
    Image image = TLcdImageIcon.readImage(aSourceName);
    // Checked here because the other overload reads the size of the image and would fail on null.
    if (image == null) {
      return Cursor.getDefaultCursor();
    }
    return createCursor(image, aFocusPoint, aName);
  }

  /**
   * Creates a cursor from the given image. Returns the default cursor when the system has no custom
   * cursors.
   *
   * @param aFocusPoint where the hot spot is, e.g. {@link #CENTER_FOCUS_POINT}.
   */
  public static Cursor createCursor(Image aImage, int aFocusPoint, String aName) {
    // CENTER_FOCUS_POINT is the only accepted value; this is checked even on a headless system.
    if (aFocusPoint != CENTER_FOCUS_POINT) {
      throw new IllegalArgumentException("Unknown focus point " + aFocusPoint);
    }
    // Toolkit cursor methods throw HeadlessException without a display, so the default cursor is
    // returned first.
    if (GraphicsEnvironment.isHeadless()) {
      return Cursor.getDefaultCursor();
    }
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    int width = aImage.getWidth(null);
    int height = aImage.getHeight(null);
    Dimension size = toolkit.getBestCursorSize(width, height);
    // The toolkit reports 0x0 when it has no custom cursors.
    if (size.width == 0 || size.height == 0) {
      return Cursor.getDefaultCursor();
    }
    // The toolkit scales the image to its cursor size; the hot spot stays in the middle.
    Point hotSpot = new Point(size.width / 2, size.height / 2);
    return toolkit.createCustomCursor(aImage, hotSpot, aName);
  }
}
