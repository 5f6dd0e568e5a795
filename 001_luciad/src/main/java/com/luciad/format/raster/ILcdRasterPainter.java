package com.luciad.format.raster;

import com.luciad.view.gxy.ILcdGXYPainter;

import java.awt.image.ColorModel;

/**
 * A GXY painter of rasters.
 */
public interface ILcdRasterPainter extends ILcdGXYPainter {

  /**
   * Returns the colour model the pixel values are painted with, or null for the tiles' own colours.
   */
  public ColorModel getColorModel();

  /**
   * Setting a colour model makes cached tile images stale in the painter, which clears them.
   */
  public void setColorModel(ColorModel aColorModel);

  /**
   * Returns the factor the colours are multiplied with: 1 leaves them as they are.
   */
  public float getBrightness();

  /**
   * For example, 1.5 turns a channel of 100 into 150, and results above 255 are clipped.
   */
  public void setBrightness(float aBrightness);

  /**
   * Returns the transparency of the painted raster: 0 is opaque, 1 invisible.
   */
  public float getTransparency();

  /**
   * For example, 0.25 is painted with alpha 0.75.
   */
  public void setTransparency(float aTransparency);

  /**
   * When true, rasters are painted even when their pixels are too small to be told apart in the view.
   */
  public void setForcePainting(boolean aForcePainting);
}
