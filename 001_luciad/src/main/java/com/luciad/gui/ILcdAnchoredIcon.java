package com.luciad.gui;

import java.awt.Point;

/**
 * An icon with an anchor point: the pixel of the icon that is placed on the location it marks.
 */
public interface ILcdAnchoredIcon extends ILcdIcon {

  /**
   * Moves aPointSFCT to the anchor point, in pixels relative to the top left corner of the icon.
   */
  void anchorPointSFCT(Point aPointSFCT);
}
