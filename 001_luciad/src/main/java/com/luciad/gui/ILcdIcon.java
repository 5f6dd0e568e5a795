package com.luciad.gui;

import java.awt.Component;
import java.awt.Graphics;

/**
 * A small picture of fixed size that can paint itself.
 */
public interface ILcdIcon {

  /**
   * TLcdImageIcon draws its image with the top left corner at aX, aY.
   */
  void paintIcon(Component aComponent, Graphics aGraphics, int aX, int aY);

  int getIconWidth();

  int getIconHeight();
}
