package com.luciad.view;

/**
 * The place of a label: an index among the predefined locations of a label painter, -1 for none,
 * and an offset in pixels.
 */
public class TLcdLabelLocation {
  /**
   * All three fields start at 0, so a new location has index 0 and no offset, not -1.
   */
  private int fLocationIndex;
  private int fLocationX;
  private int fLocationY;

  public void setLocationIndex(int aLocationIndex) {
    fLocationIndex = aLocationIndex;
  }

  public void setLocationX(int aLocationX) {
    fLocationX = aLocationX;
  }

  public void setLocationY(int aLocationY) {
    fLocationY = aLocationY;
  }
}
