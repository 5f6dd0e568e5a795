package com.luciad.view.gxy;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;

import java.awt.Rectangle;

/**
 * Converts between the AWT pixel coordinates of an {@link ILcdGXYView} (y pointing down) and its
 * world coordinates (y pointing up).
 */
public interface ILcdGXYViewXYWorldTransformation {

  /**
   * Stores in <code>aWorldBoundsSFCT</code> the world bounds covered by the given view rectangle.
   */
  public void viewAWTBounds2worldSFCT(Rectangle aViewBounds, ILcd2DEditableBounds aWorldBoundsSFCT);

  /**
   * Stores in <code>aViewBoundsSFCT</code> the smallest pixel rectangle covering the given world bounds.
   */
  public void worldBounds2viewAWTSFCT(ILcdBounds aWorldBounds, Rectangle aViewBoundsSFCT);

  /**
   * Returns the number of pixels per world unit along the x axis.
   */
  public double getScale();
}
