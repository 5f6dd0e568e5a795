package com.luciad.format.raster;

import java.awt.Image;
import java.awt.image.ColorModel;

/**
 * One tile of an {@link ILcdRaster}: a block of pixels of <code>getWidth()</code> by
 * <code>getHeight()</code>, its first row at the top.
 */
public interface ILcdTile {

  /**
   * The size in pixels, not in model units.
   */
  public int getWidth();

  public int getHeight();

  /**
   * Returns an image of the pixels of this tile, in the tile's own colours.
   */
  public Image createImage();

  /**
   * Returns an image of the pixel values of this tile, coloured with the given colour model.
   */
  public Image createImage(ColorModel aColorModel);
}
