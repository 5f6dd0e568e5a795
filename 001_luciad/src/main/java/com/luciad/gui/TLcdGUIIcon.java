package com.luciad.gui;

import java.awt.Image;

/**
 * An icon of the standard user interface icons, chosen by its short id. Each id stands for an image
 * under images/gui/ on the class path.
 */
public class TLcdGUIIcon extends TLcdImageIcon {

  private static final String IMAGE_FOLDER = "images/gui/";

  public TLcdGUIIcon(short aId) {
    super(getImage(aId));
  }

  /**
   * Returns the image of the icon with the given id, or null when it cannot be read.
   */
  public static Image getImage(short aId) {
    // Ids not listed in getSourceName throw IllegalArgumentException before anything is read.
    return readImage(getSourceName(aId));
  }

  private static String getSourceName(short aId) {
    switch (aId) {
    case 2:
      return IMAGE_FOLDER + "i16_select.png";
    case 10:
      return IMAGE_FOLDER + "i16_pan.png";
    case 59:
      return IMAGE_FOLDER + "i16_fit.png";
    case 77:
      return IMAGE_FOLDER + "i16_center.png";
    case 130:
      return IMAGE_FOLDER + "i16_grab.png";
    case 137:
      return IMAGE_FOLDER + "i16_fixed_eye.png";
    case 140:
      return IMAGE_FOLDER + "i16_ruler.png";
    case 141:
      return IMAGE_FOLDER + "touchicons/ruler_32.png";
    // Only the ids listed above are known; a known id whose image is missing still gives an empty
    // icon, not an exception.
    default:
      throw new IllegalArgumentException("No GUI icon with id " + aId);
    }
  }
}
