package com.luciad.format.raster.opengl;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdTile;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.style.ILcdGLTextureFactory;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Class to create a {@link TLcdGLTextureObject} from an
 * {@link ILcdRaster} or an {@link ILcdMultilevelRaster}.
 * If a {@link ILcdMultilevelRaster} is used, a fixed level
 * of it is used.
 */
class TiledTextureFactory implements ILcdGLTextureFactory {

  /**
   * Final size of the generated textures.
   */
  private int textureSize;
  /**
   * This quality sets the square size of the generated image.
   * If the quality = 7: 128x128 pixels per image.
   */
  private int quality;
  /**
   * Default quality. A value of 7 means 2^7 by 2^7 = ~16k pixels.
   */
  private static final int DEFAULT_QUALITY = 7;

  public TiledTextureFactory() {
    setQuality(DEFAULT_QUALITY);
  }

  /**
   * Set the quality of the texture factory.
   * For example, for a quality of 12, 4096x4096 textures are generated.
   * A higher value will result in a better
   * visual quality of the globe, but it will also create a higher load
   * on your graphics card, resulting in lower framerates.
   *
   * @throws IllegalArgumentException if the quality is not greater than 0
   */
  public void setQuality(int quality) {
    if (quality <= 0) {
      throw new IllegalArgumentException("Quality value must be greater than 0 (" + quality + ")");
    }
    this.quality = quality;
    // Quality 7 gives 128 pixels. Because 1 << 31 is negative in int, only qualities up to 30 give
    // a positive size.
    textureSize = 1 << this.quality;
  }

  public int getQuality() {
    return quality;
  }

  /**
   * Draws all tiles of the raster into a single texture image.
   * <p/>
   * The rounding of every texture tile can cause overlap at the edges,
   * like this:
   * <pre>
   * 33
   * 3322
   *   ------
   * 3322
   * 11
   * </pre>
   * where all numbers denote a single tile. To prevent this, we take the
   * following strategy:
   * <ol>
   * <li>calculate the exact position of the border for both vertical or
   * horizontal (the fractional part)
   * </li><li>calculate the integer part that belongs to the first tile.
   * </li>
   * <li>the last tile is given the remaining size</li>
   * </ol>
   *
   * @param object     the {@link ILcdRaster} or {@link ILcdMultilevelRaster} instance
   * @param glContext  the context in which it's painted
   * @return the OpenGL texture object
   * @throws IllegalArgumentException if the provided object is not an {@link ILcdRaster}
   *                                  or a {@link ILcdMultilevelRaster} instance
   */
  @Override
  public TLcdGLTextureObject createTexture(Object object, ILcdGLContext glContext) {
    ILcdRaster raster = null;
    if (object instanceof ILcdRaster) {
      raster = (ILcdRaster) object;
    } else if (object instanceof ILcdMultilevelRaster) {
      // use a fixed level of the multilevel raster
      ILcdMultilevelRaster mRaster = (ILcdMultilevelRaster) object;
      // Level 2 is always used, so the multilevel raster needs at least three levels.
      raster = mRaster.getRaster(2);
    } else {
      throw new IllegalArgumentException();
    }
    // Calculate the number of tiles to draw in the x and y direction.
    int num_rows = raster.getTileRowCount();
    int num_cols = raster.getTileColumnCount();

    // Construct texture tiles
    int base_tile_width = textureSize / num_cols;
    int base_tile_height = textureSize / num_rows;

    // Only for rasters that have a tilecount that is not
    // a power of 2, it can happen that they don't fit
    // together neatly. To fix this, some tiles get an extra pixel
    // in the final texture, if necessary.
    int extra_pixels_x = textureSize % num_cols;
    int extra_pixels_y = textureSize % num_rows;

    // to prevent rounding errors to accumulate,
    // use the following formulas
    float extra_ppt_x = (float) extra_pixels_x / (float) num_cols;
    float extra_ppt_y = (float) extra_pixels_y / (float) num_rows;

    // create the image to fetch the tiles into
    BufferedImage image = new BufferedImage(textureSize, textureSize, BufferedImage.TYPE_INT_RGB);
    Graphics graphics = image.getGraphics();

    int total_added_y = 0;
    for (int row = 0; row < num_rows; row++) {

      // Extra pixels go to the tile where the running fractional share crosses a whole pixel, and
      // the last row or column takes the remainder, so sizes add up exactly. For 3 columns and 2
      // extra pixels: column 0 gets floor(0) = 0, column 1 gets floor(0.67) = 0, and column 2 gets
      // 2, giving 42, 42, 44 = 128.
      int extra_y = (row < num_rows - 1) ? (int) Math.floor(row * extra_ppt_y - total_added_y) : extra_pixels_y - total_added_y;

      int total_added_x = 0;
      for (int col = 0; col < num_cols; col++) {
        int extra_x = (col < num_cols - 1) ? (int) Math.floor(col * extra_ppt_x - total_added_x) : extra_pixels_x - total_added_x;

        ILcdTile tile = raster.retrieveTile(row, col);

        // create an image out of every tile and paint that onto an image
        Image tile_image = tile.createImage();
        // Each tile image is scaled into its slot, offset by the extra pixels already given to
        // earlier tiles in that row or column.
        graphics.drawImage(tile_image, col * base_tile_width + total_added_x, row * base_tile_height + total_added_y, base_tile_width + extra_x, base_tile_height + extra_y, null);

        total_added_x += extra_x;
      }
      total_added_y += extra_y;
    }

    // The graphics are released only after all tiles are drawn.
    graphics.dispose();

    TLcdGLTextureObject texture = new TLcdGLTextureObject();
    texture.setTexture(image);
    return texture;
  }
}
