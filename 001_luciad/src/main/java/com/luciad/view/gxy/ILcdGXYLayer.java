package com.luciad.view.gxy;

import com.luciad.view.ILcdLayer;

import java.awt.Graphics;

/**
 * A layer of an {@link ILcdGXYView}.
 */
public interface ILcdGXYLayer extends ILcdLayer {

  /**
   * The pen this layer draws with in the view's world coordinates.
   */
  public ILcdGXYPen getGXYPen();

  public boolean isLabeled();

  /**
   * Paints the objects of this layer's model on the graphics of the given view.
   */
  public void paint(Graphics aGraphics, ILcdGXYView aGXYView);
}
