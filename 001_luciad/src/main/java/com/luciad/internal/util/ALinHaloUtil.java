package com.luciad.internal.util;

import com.luciad.util.TLcdHaloAlgorithm;
import com.luciad.util.TLcdNoBoundsException;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Paints objects with a halo: a band of the halo color, haloThickness pixels wide, around the
 * painted pixels. Subclasses say how an object is measured and painted.
 * <p>
 * The halo is made by the shifting algorithm: the painted pixels, recoloured to the halo color, are
 * drawn at every offset up to the halo thickness, and the object is painted on top.
 */
public abstract class ALinHaloUtil {

  private Color fHaloColor = Color.white;
  private int fHaloThickness = 1;
  private boolean fUseImageCache = false;
  /**
   * Entries go away once an object is no longer referenced elsewhere. Lookup uses the equals and
   * hashCode of the objects.
   */
  private final Map<Object, BufferedImage> fImageCache = new WeakHashMap<Object, BufferedImage>();

  /**
   * Computes the bounds, in the coordinates of aGraphics, of what {@link #paint} paints for the
   * object, into aRectangle.
   *
   * @return the baseline offset of the painted text, if any.
   * @throws TLcdNoBoundsException if the object has no bounds.
   */
  public abstract double boundsSFCT(Object aObject, Graphics aGraphics, Rectangle aRectangle) throws TLcdNoBoundsException;

  /**
   * Paints the object, without halo.
   *
   * @return whether something was painted.
   */
  public abstract boolean paint(Object aObject, Graphics aGraphics);

  /**
   * Paints the object with its halo. An object without bounds, or a halo thickness of 0, is
   * painted without halo.
   */
  public void paintWithHalo(Object aObject, Graphics aGraphics) {
    Rectangle bounds = new Rectangle();
    try {
      // Only the bounds are used here; the returned baseline offset is ignored.
      boundsSFCT(aObject, aGraphics, bounds);
    } catch (TLcdNoBoundsException e) {
      paint(aObject, aGraphics);
      return;
    }
    int thickness = fHaloThickness;
    // Empty bounds or a thickness of 0 leave nothing to halo, so only the object is painted.
    if (thickness > 0 && bounds.width > 0 && bounds.height > 0) {
      // The cache is keyed by object only, so a cached halo does not follow later changes of the
      // font, color or hints of the graphics.
      BufferedImage halo = fUseImageCache ? fImageCache.get(aObject) : null;
      if (halo == null) {
        halo = createHaloImage(aObject, aGraphics, bounds, thickness);
        if (fUseImageCache) {
          fImageCache.put(aObject, halo);
        }
      }
      // The halo image has a margin of thickness pixels, so it is drawn that far up and to the
      // left of the bounds.
      aGraphics.drawImage(halo, bounds.x - thickness, bounds.y - thickness, null);
    }
    // The object is painted last so that it lies on top of its halo.
    paint(aObject, aGraphics);
  }

  /**
   * Returns an image of the halo only, with aThickness pixels of margin around aBounds.
   */
  private BufferedImage createHaloImage(Object aObject, Graphics aGraphics, Rectangle aBounds, int aThickness) {
    // For example, bounds of 40 by 10 with thickness 2 give an image of 44 by 14.
    int width = aBounds.width + 2 * aThickness;
    int height = aBounds.height + 2 * aThickness;

    // Paint the object in the middle of an image, with the settings of the given graphics.
    BufferedImage painted = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = painted.createGraphics();
    // The hints are copied so that, for example, antialiasing matches the real painting and the
    // halo follows the same edges.
    if (aGraphics instanceof Graphics2D) {
      g.setRenderingHints(((Graphics2D) aGraphics).getRenderingHints());
    }
    g.setFont(aGraphics.getFont());
    g.setColor(aGraphics.getColor());
    // This moves the top left corner of the bounds to (thickness, thickness) in the image.
    g.translate(aThickness - aBounds.x, aThickness - aBounds.y);
    paint(aObject, g);
    g.dispose();

    // Recolour the painted pixels to the halo color, keeping their coverage.
    int rgb = fHaloColor.getRGB() & 0xffffff;
    int haloAlpha = fHaloColor.getAlpha();
    BufferedImage mask = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // Coverage is scaled by the halo alpha: painted alpha 128 gives 128 with an opaque halo
        // color, and 64 with a halo alpha of 128.
        int alpha = (painted.getRGB(x, y) >>> 24) * haloAlpha / 255;
        mask.setRGB(x, y, (alpha << 24) | rgb);
      }
    }

    // Draw the recoloured pixels at every offset within the halo thickness.
    BufferedImage halo = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D haloGraphics = halo.createGraphics();
    for (int dy = -aThickness; dy <= aThickness; dy++) {
      for (int dx = -aThickness; dx <= aThickness; dx++) {
        // Only offsets within a disc are used, which rounds the halo corners; thickness 1 gives 5
        // offsets, the center and its 4 neighbours.
        if (dx * dx + dy * dy <= aThickness * aThickness) {
          haloGraphics.drawImage(mask, dx, dy, null);
        }
      }
    }
    haloGraphics.dispose();
    return halo;
  }

  public Color getHaloColor() {
    return fHaloColor;
  }

  public void setHaloColor(Color aHaloColor) {
    fHaloColor = aHaloColor;
    // Cached images carry the old color, so they are dropped.
    fImageCache.clear();
  }

  public int getHaloThickness() {
    return fHaloThickness;
  }

  /**
   * @param aHaloThickness the width of the halo in pixels, at least 0.
   */
  public void setHaloThickness(int aHaloThickness) {
    if (aHaloThickness < 0) {
      throw new IllegalArgumentException("The halo thickness must be at least 0, not " + aHaloThickness);
    }
    fHaloThickness = aHaloThickness;
    // Cached images carry the old thickness, so they are dropped.
    fImageCache.clear();
  }

  /**
   * @throws IllegalArgumentException for an algorithm other than {@link TLcdHaloAlgorithm#SHIFTING},
   *                                  the one this class implements.
   */
  public void setHaloAlgorithm(TLcdHaloAlgorithm aHaloAlgorithm) {
    // Nothing is stored; the call only checks the algorithm, since shifting is always used.
    if (aHaloAlgorithm != TLcdHaloAlgorithm.SHIFTING) {
      throw new IllegalArgumentException("Unsupported halo algorithm: " + aHaloAlgorithm);
    }
  }

  /**
   * Sets whether the halo image of each object is kept and reused, until the halo settings change.
   * Only use it when the painting of an object does not change.
   */
  public void setUseImageCache(boolean aUseImageCache) {
    fUseImageCache = aUseImageCache;
    fImageCache.clear();
  }
}
