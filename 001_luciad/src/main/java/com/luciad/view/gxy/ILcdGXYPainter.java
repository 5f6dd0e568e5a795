package com.luciad.view.gxy;

import com.luciad.transformation.ILcdModelXYWorldTransformation;

import java.awt.Graphics;

/**
 * Paints model objects in an {@link ILcdGXYView}.
 */
public interface ILcdGXYPainter {

  /**
   * Paints the given object of a layer's model on the graphics of the given view.
   *
   * @param aGraphics  the graphics of the view, in view (pixel) coordinates
   * @param aObject    the model object
   * @param aModelXYWorldTransformation converts the model coordinates to the view's world coordinates
   * @param aGXYView   the view, which converts world coordinates to pixels
   */
  public void paint(Graphics aGraphics, Object aObject, ILcdModelXYWorldTransformation aModelXYWorldTransformation,
                    ILcdGXYView aGXYView);
}
