package com.luciad.view.gxy;

import com.luciad.view.ILcdLayered;
import com.luciad.view.ILcdView;
import com.luciad.view.ILcdXYWorldReference;

import java.awt.Color;

/**
 * A 2D view that paints its {@link ILcdGXYLayer}s, from the bottom one up, in world coordinates of
 * its XY world reference.
 */
public interface ILcdGXYView extends ILcdView, ILcdLayered {

  /**
   * Width and height in pixels. The fit helper divides them by world sizes to get a scale.
   */
  public int getWidth();

  public int getHeight();

  public Color getBackground();

  public ILcdXYWorldReference getXYWorldReference();

  /**
   * Converts between this view's pixels and its world coordinates.
   */
  public ILcdGXYViewXYWorldTransformation getGXYViewXYWorldTransformation();
}
