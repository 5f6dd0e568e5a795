/*
 * Paints ILcdRaster tiles with Java2D: paintRaster walks every tile, derives its model bounds from
 * the raster's location and tile size, maps them to world and then view pixels, and draws the tile
 * image scaled into that rectangle. getTileImage colours each image with the colour model, scales
 * its brightness and, while the paint cache is on, keeps it in a weak map keyed by tile. Setters
 * that change how an image looks clear that map; transparency is applied at draw time through a
 * composite and leaves the cache alone.
 */
package com.luciad.format.raster;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.ILcdModelXYWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.gxy.ILcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYPainterProvider;
import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.view.gxy.ILcdGXYViewXYWorldTransformation;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RescaleOp;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Paints {@link ILcdRaster}s: each tile's image is drawn, scaled, over the pixels its model bounds
 * cover in the view. It is its own painter provider.
 */
public class TLcdRasterPainter implements ILcdRasterPainter, ILcdGXYPainterProvider {

  private ColorModel fColorModel;
  private float fBrightness = 1f;
  private float fTransparency = 0f;
  private boolean fForcePainting = false;
  /**
   * The paint cache is on by default.
   */
  private boolean fPaintCache = true;
  // Tile images, kept between paints while the paint cache is on.
  private final Map<ILcdTile, Image> fTileImages = Collections.synchronizedMap(new WeakHashMap<ILcdTile, Image>());

  public ColorModel getColorModel() {
    return fColorModel;
  }

  public void setColorModel(ColorModel aColorModel) {
    fColorModel = aColorModel;
    // Cached images were coloured with the old model, so they are dropped.
    fTileImages.clear();
  }

  public float getBrightness() {
    return fBrightness;
  }

  public void setBrightness(float aBrightness) {
    fBrightness = aBrightness;
    // Cached images carry the old brightness, so they are dropped.
    fTileImages.clear();
  }

  public float getTransparency() {
    return fTransparency;
  }

  public void setTransparency(float aTransparency) {
    // No cache clearing: transparency is applied when drawing, not stored in the images.
    fTransparency = aTransparency;
  }

  /**
   * Without force painting, a raster whose tiles each cover less than a pixel is not painted.
   */
  public void setForcePainting(boolean aForcePainting) {
    fForcePainting = aForcePainting;
  }

  /**
   * Whether tile images are kept between paints.
   */
  public void setPaintCache(boolean aPaintCache) {
    fPaintCache = aPaintCache;
    if (!aPaintCache) {
      // Turning the cache off drops the kept images; turning it on again starts with an empty map.
      fTileImages.clear();
    }
  }

  public ILcdGXYPainter getGXYPainter(Object aObject) {
    // Only rasters get a painter; any other object gets null.
    return aObject instanceof ILcdRaster ? this : null;
  }

  public void paint(Graphics aGraphics, Object aObject, ILcdModelXYWorldTransformation aModelXYWorldTransformation,
                    ILcdGXYView aGXYView) {
    if (aObject instanceof ILcdRaster) {
      paintRaster(aGraphics, (ILcdRaster) aObject, aModelXYWorldTransformation, aGXYView);
    }
  }

  /**
   * Tile row 0 is painted at the top of the raster bounds, column 0 at their left.
   */
  protected void paintRaster(Graphics aGraphics, ILcdRaster aRaster, ILcdModelXYWorldTransformation aModelXYWorldTransformation,
                             ILcdGXYView aGXYView) {
    ILcdGXYViewXYWorldTransformation vwt = aGXYView.getGXYViewXYWorldTransformation();
    Rectangle viewBounds = new Rectangle(0, 0, aGXYView.getWidth(), aGXYView.getHeight());
    ILcdBounds bounds = aRaster.getBounds();
    ILcdPoint location = bounds.getLocation();
    double tileWidth = aRaster.getTileWidth();
    double tileHeight = aRaster.getTileHeight();
    // Rows count down from the largest y: with location y 0, height 100 and tile height 25, row 0
    // spans y 75 to 100 and row 3 y 0 to 25.
    double top = location.getY() + bounds.getHeight();

    TLcdXYZBounds modelTileBounds = new TLcdXYZBounds();
    TLcdXYZBounds worldTileBounds = new TLcdXYZBounds();
    Rectangle viewTileBounds = new Rectangle();

    // A copy, so the hint and composite set here do not reach the caller's graphics; it is
    // disposed in the finally block.
    Graphics2D graphics = (Graphics2D) aGraphics.create();
    try {
      graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      if (fTransparency > 0f) {
        // Transparency 0.3 gives alpha 0.7; Math.max keeps alpha at 0 for transparency above 1.
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0f, 1f - fTransparency)));
      }
      for (int row = 0; row < aRaster.getTileRowCount(); row++) {
        for (int column = 0; column < aRaster.getTileColumnCount(); column++) {
          modelTileBounds.move3D(location.getX() + column * tileWidth, top - (row + 1) * tileHeight, 0.0);
          modelTileBounds.setWidth(tileWidth);
          modelTileBounds.setHeight(tileHeight);
          try {
            aModelXYWorldTransformation.modelBounds2worldSFCT(modelTileBounds, worldTileBounds);
          } catch (TLcdNoBoundsException e) {
            continue;
          }
          // The size check uses tile (0, 0) for the whole raster: a tile 0.5 world units wide at
          // scale 1.5 covers 0.75 pixels, so nothing is painted.
          if (!fForcePainting && row == 0 && column == 0 &&
              worldTileBounds.getWidth() * vwt.getScale() < 1.0) {
            return;
          }
          vwt.worldBounds2viewAWTSFCT(worldTileBounds, viewTileBounds);
          // Tiles outside the view are neither retrieved nor turned into images.
          if (!viewTileBounds.intersects(viewBounds)) {
            continue;
          }
          Image image = getTileImage(aRaster.retrieveTile(row, column));
          // The image is stretched to the rectangle with the bilinear interpolation set above.
          graphics.drawImage(image, viewTileBounds.x, viewTileBounds.y, viewTileBounds.width, viewTileBounds.height, null);
        }
      }
    } finally {
      graphics.dispose();
    }
  }

  private Image getTileImage(ILcdTile aTile) {
    // With the cache off, a new image is made on every paint.
    Image image = fPaintCache ? fTileImages.get(aTile) : null;
    if (image == null) {
      image = fColorModel != null ? aTile.createImage(fColorModel) : aTile.createImage();
      if (fBrightness != 1f) {
        image = brighten(image, aTile.getWidth(), aTile.getHeight());
      }
      if (fPaintCache) {
        // The weak map lets an entry go once the tile itself is no longer referenced.
        fTileImages.put(aTile, image);
      }
    }
    return image;
  }

  private Image brighten(Image aImage, int aWidth, int aHeight) {
    // RescaleOp needs a BufferedImage, so the tile is first drawn into an ARGB buffer of the
    // tile's size.
    BufferedImage argb = new BufferedImage(aWidth, aHeight, BufferedImage.TYPE_INT_ARGB);
    Graphics2D graphics = argb.createGraphics();
    graphics.drawImage(aImage, 0, 0, aWidth, aHeight, null);
    graphics.dispose();
    // One factor per ARGB band with zero offsets: brightness 1.5 turns red 100 into 150, results
    // are clipped to 255, and alpha is kept by its factor 1.
    RescaleOp op = new RescaleOp(new float[]{fBrightness, fBrightness, fBrightness, 1f}, new float[4], null);
    return op.filter(argb, null);
  }
}
