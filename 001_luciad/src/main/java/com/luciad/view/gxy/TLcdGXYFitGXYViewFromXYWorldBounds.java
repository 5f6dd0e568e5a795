package com.luciad.view.gxy;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdXYPoint;

import java.awt.Point;

/**
 * Sets the scale and origins of a view so that given world bounds fit in it, centred, with the
 * same scale along x and y.
 */
public class TLcdGXYFitGXYViewFromXYWorldBounds {

  private TLcdGXYViewBufferedImage fGXYView;
  private ILcdBounds fXYWorldBounds;

  public void setGXYView(TLcdGXYViewBufferedImage aGXYView) {
    fGXYView = aGXYView;
  }

  public void setXYWorldBounds(ILcdBounds aXYWorldBounds) {
    fXYWorldBounds = aXYWorldBounds;
  }

  /**
   * The scale is the largest at which the whole bounds stay visible: for example bounds of 30 by 10
   * in a 120 by 80 pixel view give 4 pixels per unit.
   */
  public void execute() {
    int width = fGXYView.getWidth();
    int height = fGXYView.getHeight();
    ILcdPoint location = fXYWorldBounds.getLocation();
    // The smaller ratio keeps both axes inside. In the example, 120/30 = 4 and 80/10 = 8, so 4.
    double scale = Math.min(width / fXYWorldBounds.getWidth(), height / fXYWorldBounds.getHeight());
    // The centre pixel is tied to the bounds' centre so spare room splits evenly. Integer division
    // rounds odd sizes down.
    fGXYView.setViewOrigin(new Point(width / 2, height / 2), false, false);
    fGXYView.setWorldOrigin(new TLcdXYPoint(location.getX() + fXYWorldBounds.getWidth() / 2,
                                            location.getY() + fXYWorldBounds.getHeight() / 2), false, false);
    // Only this last call passes the view's auto-update flag. The origin calls pass false.
    fGXYView.setScale(scale, scale, fGXYView.isAutoUpdate(), false);
  }
}
