package com.luciad.view.gxy;

import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdTreeLayered;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.TLcdTreeLayeredSupport;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A GXY view without a component that paints its layers into a <code>BufferedImage</code>.
 * <p>
 * A world point (wx, wy) lands on pixel (vx, vy) with
 * vx = viewOrigin.x + (wx - worldOrigin.x) * scaleX and vy = viewOrigin.y - (wy - worldOrigin.y) * scaleY.
 * There is no screen: the image is painted when it is asked for after any change, or at once when
 * a change asks for a repaint. Every paint makes a new image, so an image handed out earlier is
 * not changed.
 */
public class TLcdGXYViewBufferedImage implements ILcdGXYView, ILcdTreeLayered {

  private final int fImageType;
  private final TLcdTreeLayeredSupport fLayeredSupport;
  private final PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);
  private final ViewXYWorldTransformation fViewXYWorldTransformation = new ViewXYWorldTransformation();

  /**
   * The size starts at 1 by 1. Zero or negative sizes are raised to 1 when painting.
   */
  private int fWidth = 1;
  private int fHeight = 1;
  private Color fBackground = Color.white;
  private ILcdXYWorldReference fXYWorldReference;
  private boolean fAutoUpdate = true;

  private double fViewOriginX;
  private double fViewOriginY;
  private double fWorldOriginX;
  private double fWorldOriginY;
  private double fScaleX = 1.0;
  private double fScaleY = 1.0;

  private BufferedImage fImage;
  /**
   * This is false until the first paint, and every change clears it, so getImage repaints lazily.
   */
  private boolean fValid = false;

  /**
   * @param aImageType the type of the images, one of the <code>BufferedImage.TYPE_</code> constants
   */
  public TLcdGXYViewBufferedImage(int aImageType) {
    fImageType = aImageType;
    // Any change to the layer tree only invalidates the image. The next getImage repaints it.
    fLayeredSupport = new TLcdTreeLayeredSupport(this, new TLcdGXYLayerTreeNode("Root"));
    fLayeredSupport.addLayeredListener(aEvent -> changed(false));
  }

  /**
   * Adds the layer on top of the others; it shows in the next image asked for.
   */
  public boolean addGXYLayer(ILcdGXYLayer aLayer) {
    return addGXYLayer(aLayer, false);
  }

  /**
   * Adds the layer on top of the others and, when <code>aRepaint</code> is true, paints the view.
   */
  public synchronized boolean addGXYLayer(ILcdGXYLayer aLayer, boolean aRepaint) {
    // The view is invalidated even when the root node did not add the layer.
    boolean added = fLayeredSupport.getRootNode().addLayer(aLayer);
    changed(aRepaint);
    return added;
  }

  public synchronized void removeAllLayers() {
    fLayeredSupport.removeAllLayers();
  }

  /**
   * The same image object is returned until a change invalidates it.
   */
  public synchronized Image getImage() {
    if (!fValid || fImage == null) {
      paint();
    }
    return fImage;
  }

  /**
   * The source and message are ignored; only the repaint flag matters.
   */
  public synchronized void invalidate(boolean aRepaint, Object aSource, String aMessage) {
    changed(aRepaint);
  }

  public boolean isAutoUpdate() {
    return fAutoUpdate;
  }

  /**
   * Kept for callers that pass it on as the repaint flag of their changes.
   */
  public void setAutoUpdate(boolean aAutoUpdate) {
    // The flag is only stored. No painting in this class reads it.
    fAutoUpdate = aAutoUpdate;
  }

  public synchronized Color getBackground() {
    return fBackground;
  }

  public synchronized void setBackground(Color aBackground) {
    fBackground = aBackground;
    changed(false);
  }

  public synchronized int getWidth() {
    return fWidth;
  }

  public synchronized void setWidth(int aWidth) {
    fWidth = aWidth;
    changed(false);
  }

  public synchronized int getHeight() {
    return fHeight;
  }

  public synchronized void setHeight(int aHeight) {
    fHeight = aHeight;
    changed(false);
  }

  public synchronized ILcdXYWorldReference getXYWorldReference() {
    return fXYWorldReference;
  }

  public synchronized void setXYWorldReference(ILcdXYWorldReference aXYWorldReference) {
    fXYWorldReference = aXYWorldReference;
    changed(false);
  }

  /**
   * Sets the number of pixels per world unit along x and y.
   */
  public synchronized void setScale(double aScaleX, double aScaleY, boolean aRepaint, boolean aAnimate) {
    // getScale reports only the x scale, so layer scale ranges are tested against it.
    fScaleX = aScaleX;
    fScaleY = aScaleY;
    changed(aRepaint);
  }

  /**
   * Sets the pixel at which the world origin is shown.
   */
  public synchronized void setViewOrigin(Point aViewOrigin, boolean aRepaint, boolean aAnimate) {
    fViewOriginX = aViewOrigin.getX();
    fViewOriginY = aViewOrigin.getY();
    changed(aRepaint);
  }

  /**
   * Sets the world point shown at the view origin.
   */
  public synchronized void setWorldOrigin(ILcdPoint aWorldOrigin, boolean aRepaint, boolean aAnimate) {
    fWorldOriginX = aWorldOrigin.getX();
    fWorldOriginY = aWorldOrigin.getY();
    changed(aRepaint);
  }

  public ILcdGXYViewXYWorldTransformation getGXYViewXYWorldTransformation() {
    return fViewXYWorldTransformation;
  }

  private void changed(boolean aRepaint) {
    fValid = false;
    if (aRepaint) {
      paint();
    }
  }

  private synchronized void paint() {
    // BufferedImage rejects a width or height of zero or less, so both are clamped to at least 1.
    BufferedImage image = new BufferedImage(Math.max(1, fWidth), Math.max(1, fHeight), fImageType);
    Graphics2D graphics = image.createGraphics();
    try {
      // Src keeps the alpha of a transparent background instead of blending it away.
      graphics.setComposite(AlphaComposite.Src);
      graphics.setColor(fBackground);
      graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
      // Layers draw with normal blending over the background.
      graphics.setComposite(AlphaComposite.SrcOver);
      // Layers paint in the order this enumeration yields them, so later layers cover earlier
      // ones.
      for (Enumeration layers = layers(); layers.hasMoreElements(); ) {
        Object layer = layers.nextElement();
        // Layers that are not GXY layers are skipped.
        if (layer instanceof ILcdGXYLayer) {
          ((ILcdGXYLayer) layer).paint(graphics, this);
        }
      }
    } finally {
      graphics.dispose();
    }
    // The image is stored only after all layers are painted. If a layer throws, the previous image
    // stays and the view stays invalid.
    fImage = image;
    fValid = true;
  }

  // ILcdTreeLayered

  public ILcdLayerTreeNode getRootNode() {
    return fLayeredSupport.getRootNode();
  }

  public int layerCount() {
    return fLayeredSupport.layerCount();
  }

  public ILcdLayer getLayer(int aIndex) throws ArrayIndexOutOfBoundsException {
    return fLayeredSupport.getLayer(aIndex);
  }

  public Enumeration layers() {
    return fLayeredSupport.layers();
  }

  public Enumeration layersBackwards() {
    return fLayeredSupport.layersBackwards();
  }

  public boolean containsLayer(ILcdLayer aLayer) {
    return fLayeredSupport.containsLayer(aLayer);
  }

  public int indexOf(ILcdLayer aLayer) throws NoSuchElementException {
    return fLayeredSupport.indexOf(aLayer);
  }

  public ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    return fLayeredSupport.layerOf(aModel);
  }

  public void moveLayerAt(int aIndex, ILcdLayer aLayer) throws NoSuchElementException, ArrayIndexOutOfBoundsException {
    fLayeredSupport.moveLayerAt(aIndex, aLayer);
  }

  public void removeLayer(ILcdLayer aLayer) {
    fLayeredSupport.removeLayer(aLayer);
  }

  public void addLayeredListener(ILcdLayeredListener aListener) {
    fLayeredSupport.addLayeredListener(aListener);
  }

  public void removeLayeredListener(ILcdLayeredListener aListener) {
    fLayeredSupport.removeLayeredListener(aListener);
  }

  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aListener);
  }

  private class ViewXYWorldTransformation implements ILcdGXYViewXYWorldTransformation {

    public void viewAWTBounds2worldSFCT(Rectangle aViewBounds, ILcd2DEditableBounds aWorldBoundsSFCT) {
      // The lock is the view itself, so a conversion never sees origins and scales from two
      // different settings.
      synchronized (TLcdGXYViewBufferedImage.this) {
        // For example, with world origin x 100, view origin x 10 and scale 2, pixel x 30 becomes
        // 100 + (30 - 10) / 2 = 110.
        double minX = fWorldOriginX + (aViewBounds.getMinX() - fViewOriginX) / fScaleX;
        double maxX = fWorldOriginX + (aViewBounds.getMaxX() - fViewOriginX) / fScaleX;
        // The bottom of the rectangle (largest pixel y) is the lowest world y.
        double minY = fWorldOriginY - (aViewBounds.getMaxY() - fViewOriginY) / fScaleY;
        double maxY = fWorldOriginY - (aViewBounds.getMinY() - fViewOriginY) / fScaleY;
        aWorldBoundsSFCT.move2D(minX, minY);
        aWorldBoundsSFCT.setWidth(maxX - minX);
        aWorldBoundsSFCT.setHeight(maxY - minY);
      }
    }

    public void worldBounds2viewAWTSFCT(ILcdBounds aWorldBounds, Rectangle aViewBoundsSFCT) {
      synchronized (TLcdGXYViewBufferedImage.this) {
        ILcdPoint location = aWorldBounds.getLocation();
        double left = fViewOriginX + (location.getX() - fWorldOriginX) * fScaleX;
        double right = fViewOriginX + (location.getX() + aWorldBounds.getWidth() - fWorldOriginX) * fScaleX;
        double top = fViewOriginY - (location.getY() + aWorldBounds.getHeight() - fWorldOriginY) * fScaleY;
        double bottom = fViewOriginY - (location.getY() - fWorldOriginY) * fScaleY;
        // Edges are floored and ceiled so the rectangle covers every touched pixel. For example,
        // left 10.2 and right 12.1 give x 10 and width 3.
        int x = (int) Math.floor(left);
        int y = (int) Math.floor(top);
        aViewBoundsSFCT.setBounds(x, y, (int) Math.ceil(right) - x, (int) Math.ceil(bottom) - y);
      }
    }

    public double getScale() {
      synchronized (TLcdGXYViewBufferedImage.this) {
        return fScaleX;
      }
    }
  }
}
