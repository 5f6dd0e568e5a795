/*
 * Wraps a GXY view's visible area in a model whose single element is a TerrainViewport. The
 * viewport can report that area in other references and render the view's layers into an offscreen
 * image of it. update and updateBounds change the viewport's bounds and then notify model
 * listeners through elementChanged. When rendering, raster layers are copied with fresh painters
 * that always paint, other layers are reused as they are, and visibleLayersFilter, when set, drops
 * layers first.
 */
package com.luciad.format.raster.opengl;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdRasterPainter;
import com.luciad.format.raster.TLcdMultilevelRasterModelDescriptor;
import com.luciad.format.raster.TLcdMultilevelRasterPainter;
import com.luciad.format.raster.TLcdRasterModelDescriptor;
import com.luciad.format.raster.TLcdRasterPainter;
import com.luciad.internal.util.TLinMapSupport;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelDescriptor;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.reference.ILcdGeoidReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.reference.ILcdTopocentricReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.ILcdFilter;
import com.luciad.util.TLcdInterval;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.gxy.ILcdGXYLayer;
import com.luciad.view.gxy.ILcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYPainterProvider;
import com.luciad.view.gxy.ILcdGXYPen;
import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.view.gxy.ILcdGXYViewXYWorldTransformation;
import com.luciad.view.gxy.TLcdGXYFitGXYViewFromXYWorldBounds;
import com.luciad.view.gxy.TLcdGXYLayer;
import com.luciad.view.gxy.TLcdGXYPen;
import com.luciad.view.gxy.TLcdGXYViewBufferedImage;
import com.luciad.view.map.TLcdGeodeticPen;
import com.luciad.view.map.TLcdGridPen;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

class TerrainModel extends TLcdVectorModel implements ILcdModel {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TerrainModel.class.getName());

  private TerrainViewport viewport;

  private static final String NAME = "Terrain";

  /**
   * When null, renderImage includes every layer of the view; otherwise it includes only the layers
   * this filter accepts.
   */
  private ILcdFilter visibleLayersFilter;

  public TerrainModel(ILcdGXYView aView) {
    // The model reference is the view's world reference cast to TLcdGridReference, so that
    // reference must be a grid reference.
    super(
        (TLcdGridReference) aView.getXYWorldReference(),
        new TLcdModelDescriptor(null, "GXY View Terrain Layer", NAME)
    );

    viewport = new TerrainViewport(aView);

    addElement(viewport, 2);
  }

  public void update() {
    updateBounds(null);
  }

  /**
   * A null argument recomputes the bounds from the view's current extent. Any other bounds are
   * copied in as given and are taken to be in the view's world reference.
   */
  public void updateBounds(ILcdBounds aWorldBounds) {
    if (aWorldBounds == null) {
      viewport.update();
    } else {
      viewport.setBounds(aWorldBounds);
    }
    elementChanged(viewport, 0);
  }

  public ILcdFilter getVisibleLayersFilter() {
    return visibleLayersFilter;
  }

  public void setVisibleLayersFilter(ILcdFilter aVisibleLayersFilter) {
    visibleLayersFilter = aVisibleLayersFilter;
  }

  @Override
  public void dispose() {
    super.dispose();
  }

  /**
   * An inner class, so it reads the enclosing model's visibleLayersFilter and logger; its bounds
   * are kept in the GXY view's world reference.
   */
  class TerrainViewport {

    private final ILcdGXYView gxyView;
    /**
     * Owned and changed in place. setBounds copies into it, so no caller's bounds object is kept.
     */
    private TLcdXYBounds bounds = new TLcdXYBounds();

    public TerrainViewport(ILcdGXYView aGXYView) {
      gxyView = aGXYView;
      update();
    }

    public void update() {
      TLcdXYBounds worldBounds = new TLcdXYBounds();
      ILcdGXYViewXYWorldTransformation vwt = gxyView.getGXYViewXYWorldTransformation();
      // The whole view rectangle, from pixel (0, 0) to its width and height, is mapped to world
      // bounds.
      vwt.viewAWTBounds2worldSFCT(new Rectangle(0, 0, gxyView.getWidth(), gxyView.getHeight()), worldBounds);
      setBounds(worldBounds);
    }

    public void setBounds(ILcdBounds aWorldBounds) {
      // Only the 2D location, width and height are copied, so any Z extent of the argument is
      // dropped.
      bounds.move2D(aWorldBounds.getLocation());
      bounds.setWidth(aWorldBounds.getWidth());
      bounds.setHeight(aWorldBounds.getHeight());
    }

    /**
     * Converts bounds given in aReference into the view's world reference. If the transformation
     * fails, the error is logged at trace level and the bounds stay as they were.
     */
    public void updateBoundsFrom(ILcdBounds aBounds, ILcdGeoReference aReference) {
      if (aReference == null) {
        throw new IllegalArgumentException("Target reference must not be null");
      }
      TLcdGeoReference2GeoReference transfo = new TLcdGeoReference2GeoReference();
      transfo.setSourceReference(aReference);
      transfo.setDestinationReference((ILcdGeoReference) gxyView.getXYWorldReference());
      try {
        TLcdXYZBounds worldBounds = new TLcdXYZBounds();
        transfo.sourceBounds2destinationSFCT(aBounds, worldBounds);
        setBounds(worldBounds);
      } catch (TLcdNoBoundsException e) {
        sLogger.trace("Exception", e);
      }
    }

    /**
     * The reverse of updateBoundsFrom: returns a new bounds object in aReference, or null when the
     * transformation fails.
     */
    public ILcdBounds getBoundsIn(ILcdGeoReference aReference) {
      if (aReference == null) {
        throw new IllegalArgumentException("Target reference must not be null");
      }
      TLcdGeoReference2GeoReference transfo = new TLcdGeoReference2GeoReference();
      transfo.setSourceReference((ILcdGeoReference) gxyView.getXYWorldReference());
      transfo.setDestinationReference(aReference);
      try {
        TLcdXYZBounds worldBounds = new TLcdXYZBounds();
        transfo.sourceBounds2destinationSFCT(bounds, worldBounds);
        return worldBounds;
      } catch (TLcdNoBoundsException e) {
        sLogger.trace("Exception", e);
      }
      return null;
    }

    public Image renderImage(int aSizeExponent, ILcdGeoReference aReference) {

      if (aReference == null) {
        throw new IllegalArgumentException("Target reference must not be null");
      }

      ILcdBounds worldBounds = getBoundsIn(aReference);
      double aspectRatio = worldBounds.getWidth() / worldBounds.getHeight();

      int maxDim = 1 << aSizeExponent;
      int width, height;
      // The longer side gets 2^aSizeExponent pixels and the other side is scaled and truncated.
      // With exponent 7, bounds of 2000 by 1000 give 128 by 64, bounds of 1000 by 2000 give 64 by
      // 128, and a square falls to the else branch as 128 by 128.
      if (aspectRatio > 1) {
        width = maxDim;
        height = (int) (width / aspectRatio);
      } else {
        height = maxDim;
        width = (int) (height * aspectRatio);
      }

      TLcdGXYViewBufferedImage offscreen = new TLcdGXYViewBufferedImage(2);
      // Painting happens only on the explicit invalidate below, after all layers are added and the
      // view is fitted.
      offscreen.setAutoUpdate(false);
      offscreen.setXYWorldReference((ILcdXYWorldReference) aReference);
      offscreen.setBackground(gxyView.getBackground());
      offscreen.setWidth(width);
      offscreen.setHeight(height);

      // make the background fully transparent
      Color background = offscreen.getBackground();
      // An alpha of 0 leaves pixels transparent wherever no layer paints.
      offscreen.setBackground(new Color(background.getRed(), background.getGreen(), background.getBlue(), 0));

      Enumeration layers = gxyView.layers();
      ArrayList new_layers = new ArrayList();

      while (layers.hasMoreElements()) {
        ILcdGXYLayer layer = (ILcdGXYLayer) layers.nextElement();

        if (visibleLayersFilter != null && !visibleLayersFilter.accept(layer)) {
          continue;
        }

        // Raster layers are painted through copies, so the original layers' painters and settings
        // stay unchanged. Other layers are added directly and are shared with the original view.
        if (isRasterLayer(layer)) {
          TLcdGXYLayer new_raster_layer = createRasterLayer(layer);
          new_layers.add(new_raster_layer);

          // Visibility, a zero minimum object size and an unbounded scale range let the copy paint
          // at whatever scale the small offscreen image has.
          new_raster_layer.setVisible(true);
          new_raster_layer.setMinimumObjectSizeForPainting(0.0);
          new_raster_layer.setScaleRange(new TLcdInterval(0.0, Double.MAX_VALUE));

          offscreen.addGXYLayer(new_raster_layer, false);
        } else {
          offscreen.addGXYLayer(layer, false);
        }
      }

      TLcdGXYFitGXYViewFromXYWorldBounds fit = new TLcdGXYFitGXYViewFromXYWorldBounds();
      fit.setGXYView(offscreen);
      fit.setXYWorldBounds(worldBounds);
      fit.execute();

      offscreen.invalidate(true, this, "");
      Image image = offscreen.getImage();

      // Layers are detached after the image is taken, and the copies' models are cleared so they
      // no longer refer to the source models.
      offscreen.removeAllLayers();
      offscreen = null;

      // clear models of the newly created layers
      for (Iterator iter = new_layers.iterator(); iter.hasNext();) {
        TLcdGXYLayer layer = (TLcdGXYLayer) iter.next();
        layer.setModel(null);
      }

      return image;
    }

    /**
     * True only for layers whose model has a plain or multilevel raster model descriptor; a null
     * model or descriptor gives false.
     */
    private boolean isRasterLayer(ILcdGXYLayer aLayer) {
      boolean isRaster = false;
      ILcdModel model = aLayer.getModel();
      if (model != null) {
        ILcdModelDescriptor modelDescriptor = model.getModelDescriptor();
        if (modelDescriptor != null) {
          isRaster = modelDescriptor instanceof TLcdRasterModelDescriptor || modelDescriptor instanceof TLcdMultilevelRasterModelDescriptor;
        }
      }
      return isRaster;
    }

    /**
     * Builds a separate layer over the same model. It takes its label from the model's display
     * name, copies the selectable, editable and labeled flags, and chooses its transformation
     * class from the model reference. The painter is new and has its paint cache off. Its color
     * model, brightness and transparency come from the original painter only when the original
     * layer is a TLcdGXYLayer and such a painter is found.
     */
    private TLcdGXYLayer createRasterLayer(ILcdGXYLayer aLayer) {
      ILcdModel model = aLayer.getModel();
      ILcdModelDescriptor modelDescriptor = model.getModelDescriptor();
      boolean is_multilevel = modelDescriptor instanceof TLcdMultilevelRasterModelDescriptor;
      TLcdGXYLayer gxy_layer = new TLcdGXYLayer();
      gxy_layer.setModel(model);
      gxy_layer.setLabel(model.getModelDescriptor().getDisplayName());
      gxy_layer.setSelectable(aLayer.isSelectable());
      gxy_layer.setEditable(aLayer.isEditable());
      gxy_layer.setLabeled(aLayer.isLabeled());
      gxy_layer.setVisible(true);

      Class mwt_class = TLinMapSupport.getModelXYWorldTransformationClass(model.getModelReference());

      gxy_layer.setModelXYWorldTransfoClass(mwt_class);

      ILcdGXYPen pen = createPen(aLayer.getGXYPen(), model.getModelReference());
      gxy_layer.setGXYPen(pen);

      ILcdRasterPainter rasterPainter = null;
      if (is_multilevel) {
        rasterPainter = new TLcdMultilevelRasterPainter();
        ((TLcdMultilevelRasterPainter) rasterPainter).setPaintCache(false);
      } else {
        rasterPainter = new TLcdRasterPainter();
        ((TLcdRasterPainter) rasterPainter).setPaintCache(false);
      }

      if (aLayer instanceof TLcdGXYLayer) {
        TLcdGXYLayer orig_layer = (TLcdGXYLayer) aLayer;
        ILcdRasterPainter orig_painter = getRasterPainter(orig_layer);
        if (orig_painter != null) {
          rasterPainter.setColorModel(orig_painter.getColorModel());
          rasterPainter.setBrightness(orig_painter.getBrightness());
          rasterPainter.setTransparency(orig_painter.getTransparency());
        }
      }

      // Set on every copy, whether or not settings were taken from the original painter.
      rasterPainter.setForcePainting(true);

      // The new painter also serves as the layer's painter provider.
      gxy_layer.setGXYPainterProvider((ILcdGXYPainterProvider) rasterPainter);

      return gxy_layer;
    }

    /**
     * Returns the provider itself when it is a raster painter. Otherwise it asks the provider for
     * the painter of each raster or multilevel raster element, in model order, and returns the
     * first one that is a raster painter, or null when none is.
     */
    private ILcdRasterPainter getRasterPainter(TLcdGXYLayer aGXYLayer) {
      ILcdGXYPainterProvider orig_provider = aGXYLayer.getGXYPainterProvider();
      if (orig_provider instanceof ILcdRasterPainter) {
        return (ILcdRasterPainter) orig_provider;
      }

      ILcdModel model = aGXYLayer.getModel();
      for (Enumeration model_objects = model.elements(); model_objects.hasMoreElements();) {
        Object o = model_objects.nextElement();
        if (o instanceof ILcdRaster || o instanceof ILcdMultilevelRaster) {
          ILcdGXYPainter orig_painter = orig_provider.getGXYPainter(o);
          if (orig_painter instanceof ILcdRasterPainter) {
            return (ILcdRasterPainter) orig_painter;
          }
        }
      }

      return null;
    }

    /**
     * Returns a new pen. When the original pen is one of the three known pen classes, tested in
     * the order shown, the new pen has the same class. Otherwise the class depends on the model
     * reference: geodetic and geoid references get a geodetic pen, grid references a grid pen, and
     * all others a plain TLcdGXYPen.
     */
    private ILcdGXYPen createPen(ILcdGXYPen aPen, ILcdModelReference aModelReference) {
      ILcdGXYPen gxy_pen;
      if (aPen instanceof TLcdGeodeticPen) {
        gxy_pen = new TLcdGeodeticPen();
      } else if (aPen instanceof TLcdGridPen) {
        gxy_pen = new TLcdGridPen();
      } else if (aPen instanceof TLcdGXYPen) {
        gxy_pen = new TLcdGXYPen();
      } else {
        // create new pen based on the model reference.
        if (aModelReference instanceof ILcdGeodeticReference) {
          gxy_pen = new TLcdGeodeticPen();
        } else if (aModelReference instanceof ILcdGridReference) {
          gxy_pen = new TLcdGridPen();
        } else if (aModelReference instanceof ILcdGeoidReference) {
          gxy_pen = new TLcdGeodeticPen();
        } else if (aModelReference instanceof ILcdTopocentricReference) {
          gxy_pen = new TLcdGXYPen();
        } else if (aModelReference instanceof ILcdGeocentricReference) {
          gxy_pen = new TLcdGXYPen();
        } else {
          gxy_pen = new TLcdGXYPen();
        }
      }
      return gxy_pen;
    }

  }

}
