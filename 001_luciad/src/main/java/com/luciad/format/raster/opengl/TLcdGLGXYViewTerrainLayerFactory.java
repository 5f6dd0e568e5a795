package com.luciad.format.raster.opengl;

import com.luciad.format.raster.ILcdMultilevelRaster;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.TLcdMultilevelRasterModelDescriptor;
import com.luciad.format.raster.TLcdRasterModelDescriptor;
import com.luciad.format.raster.TLcdRasterOffsetModelXYZWorldTransformation;
import com.luciad.format.raster.TLcdRasterOffsetZTransformation;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelDescriptor;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.TLcdModelChangedEvent;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.reference.ILcdGeoidReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.reference.ILcdTopocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.transformation.ILcdModelXYWorldTransformation;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.transformation.ILcdModelZWorldTransformation;
import com.luciad.transformation.TLcdCompositeModelXYZWorldTransformation;
import com.luciad.transformation.TLcdGeocentric2Grid;
import com.luciad.transformation.TLcdGeodetic2Grid;
import com.luciad.transformation.TLcdGeoid2Grid;
import com.luciad.transformation.TLcdGrid2Geocentric;
import com.luciad.transformation.TLcdGrid2Grid;
import com.luciad.transformation.TLcdTopocentric2Grid;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdStatusListener;
import com.luciad.util.TLcdStatusEvent;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.TLcdLayeredEvent;
import com.luciad.view.gxy.ILcdGXYLayer;
import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.luciad.view.opengl.TLcdGLCartesianPathFactory;
import com.luciad.view.opengl.TLcdGLContext;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.painter.TLcdGLLODPaintablePainter;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.TLcdGL2DTextureStyle;
import com.luciad.view.opengl.style.TLcdGLAlphaTestStyle;
import com.luciad.view.opengl.style.TLcdGLSingleTextureFactory;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * <p>
 * Utility class to create a terrain layer based on elevation data in a GXYView. An ILcdLayeredListener
 * follows the layering events of the provided view and keeps the elevation transformations up to date
 * when elevation models are added or removed.
 * </p>
 * <p>
 * The following settings are available to change the appearance of the layer:<br>
 * {@link #setTextureResolutionExponent} The resolution exponent of the terrain texture.<br>
 * {@link #setUseMipMappedTextures} Sets whether to use mipmapped textures for terrain drawing.<br>
 * {@link #setElevationMapResolutionExponent} The resolution exponent of the elevation map.<br>
 * {@link #setVisibleLayersFilter} The filter passed on to the terrain model.<br>
 * {@link #setWorldBounds} The world bounds to use for the terrain.
 * </p>
 */
public class TLcdGLGXYViewTerrainLayerFactory {

  /**
   * A fake model type to be used for showing terrain layers in a layer tree.
   */
  public static final String TERRAIN_MODEL_TYPE = "GXY View Terrain Layer";

  private static final int DEFAULT_TEXTURE_RESOLUTION_EXPONENT = 10;
  private static final int ELEVATION_MAP_RESOLUTION_EXPONENT = 9;

  private static final int DEFAULT_ELEVATION_SMOOTHING_ITERATIONS = 0;

  /**
   * Vector synchronizes each add, remove and get call.
   */
  private List statusListeners = new Vector();

  private ILcdGXYView gxyView;
  /**
   * Null until setWorldBounds is first called.
   */
  private TLcdXYBounds worldBounds;
  /**
   * Replaced when the GXYView changes; each grid-reference layer keeps the instance current at its
   * creation.
   */
  private TLcdRasterOffsetZTransformation zTransformation = new TLcdRasterOffsetZTransformation();
  /**
   * Never replaced, so all geocentric layers share it.
   */
  private TLcdRasterOffsetModelXYZWorldTransformation geocentricTransformation = new TLcdRasterOffsetModelXYZWorldTransformation(new TLcdGrid2Geocentric());
  private GXYViewLayerListener layeredListener;
  private RasterModelListener rasterModelListener = new RasterModelListener();

  private SubdivisionTerrainSampler elevationMap;

  private StatusEventForwarder statusEventForwarder = new StatusEventForwarder();
  private ILcdFilter visibleLayersFilter = null;
  private TerrainPaintableFactory paintableFactory;
  private int textureResolutionExponent = DEFAULT_TEXTURE_RESOLUTION_EXPONENT;

  private boolean useMipMappedTextures = false;

  /**
   * Default constructor.
   */
  public TLcdGLGXYViewTerrainLayerFactory() {
  }

  /**
   * Construct a new instance for the given GXYView.
   *
   * @param aGXYView a view that contains models with elevation data
   */
  public TLcdGLGXYViewTerrainLayerFactory(ILcdGXYView aGXYView) {
    this();
    setGXYView(aGXYView);
  }

  /**
   * Returns the texture resolution exponent.
   *
   * @return the texture resolution exponent.
   */
  public int getTextureResolutionExponent() {
    return textureResolutionExponent;
  }

  /**
   * Set the texture resolution exponent.
   *
   * @param aResolutionExponent the texture resolution exponent.
   */
  public void setTextureResolutionExponent(int aResolutionExponent) {
    textureResolutionExponent = aResolutionExponent;
  }

  /**
   * Returns {@code true} if we want to use mipmapped textures.
   *
   * @return {@code true} if we want to use mipmapped textures.
   */
  public boolean isUseMipMappedTextures() {
    return useMipMappedTextures;
  }

  /**
   * Set to true to use mipmapped textures.
   *
   * @param aUseMipMappedTextures whether to use mipmapped textures.
   */
  public void setUseMipMappedTextures(boolean aUseMipMappedTextures) {
    useMipMappedTextures = aUseMipMappedTextures;
  }

  /**
   * Get the elevation map resolution exponent.
   *
   * @return the resolution exponent of the elevation map.
   */
  public int getElevationMapResolutionExponent() {
    ensureElevationMap();
    return elevationMap.getSubdivisionExponent();
  }

  /**
   * Sets the elevation map resolution exponent.
   *
   * @param aResolutionExponent the resolution exponent of the elevation map.
   */
  public void setElevationMapResolutionExponent(int aResolutionExponent) {
    ensureElevationMap();
    elevationMap.setSubdivisionExponent(aResolutionExponent);
  }

  /**
   * Returns the detail quality setting of the paintable factory.
   *
   * @return the detail quality.
   */
  public float getDetailQuality() {
    // The quality accessors create the paintable factory on first use, so they work before any
    // layer exists.
    ensureElevationMap();
    return paintableFactory.getDetailQuality();
  }

  /**
   * Set the detail quality setting of the paintable factory.
   *
   * @param aDetailQuality the detail quality.
   */
  public void setDetailQuality(float aDetailQuality) {
    ensureElevationMap();
    paintableFactory.setDetailQuality(aDetailQuality);
  }

  /**
   * Returns the global quality setting of the paintable factory.
   *
   * @return the global quality.
   */
  public float getGlobalQuality() {
    ensureElevationMap();
    return paintableFactory.getGlobalQuality();
  }

  /**
   * Set the global quality setting of the paintable factory.
   *
   * @param aGlobalQuality the global quality.
   */
  public void setGlobalQuality(float aGlobalQuality) {
    ensureElevationMap();
    paintableFactory.setGlobalQuality(aGlobalQuality);
  }

  /**
   * Returns a copy of the world bounds to use for the terrain.<br>
   * If the world bounds are not set, this method returns {@code null}.
   *
   * @return  A copy of the world bounds. Might be {@code null}
   */
  public ILcdBounds getWorldBounds() {
    if (worldBounds == null) {
      return null;
    } else {
      return (ILcdBounds) worldBounds.clone();
    }
  }

  /**
   * Set the world bounds to use for the terrain. The given bounds are copied.
   *
   * @param aWorldBounds the world bounds to render, in world coordinates.
   */
  public void setWorldBounds(ILcdBounds aWorldBounds) {
    // Copies into the existing instance, so bounds returned earlier by getWorldBounds, being
    // clones, do not change. A null argument throws NullPointerException.
    if (worldBounds == null) {
      worldBounds = new TLcdXYBounds();
    }
    worldBounds.move2D(aWorldBounds.getLocation());
    worldBounds.setWidth(aWorldBounds.getWidth());
    worldBounds.setHeight(aWorldBounds.getHeight());
  }

  public ILcdGXYView getGXYView() {
    return gxyView;
  }

  /**
   * Sets the GXYView from which the terrain elevation models will be obtained.<br>
   * The factory listens to the layering events of this view to track its elevation data.
   *
   * @param aGXYView A GXYView that contains models with elevation data
   */
  public void setGXYView(ILcdGXYView aGXYView) {
    if (aGXYView != gxyView) {
      if (gxyView != null) {
        gxyView.removeLayeredListener(layeredListener);
        // Layers created earlier keep the previous Z transformation instance; only layers created
        // after this get the fresh one.
        zTransformation = new TLcdRasterOffsetZTransformation();
        // Detach from the old view before gxyView is reassigned, because detachElevationListeners
        // walks the layers of whatever view the field still holds.
        detachElevationListeners();
      }
      gxyView = aGXYView;
      layeredListener = null;
      if (gxyView != null) {
        // The constructor replays every layer already in the view, so existing elevation rasters
        // are registered before any layered event arrives.
        layeredListener = new GXYViewLayerListener(gxyView);
        gxyView.addLayeredListener(layeredListener);
      }
    }
  }

  /**
   * Create a new GLLayer based on the elevation data in the current GXYView.<br>
   * Make sure the GXYView has been set by calling the {@link #setGXYView(ILcdGXYView)} method.
   *
   * @param aView - the view that will contain the terrain
   *
   * @return a new ILcdGLLayer that contains the required terrain data.
   *
   * @throws NullPointerException if no GXYView has been set.
   */
  public ILcdGLLayer createLayer(ILcdGLView aView) {
    if (gxyView == null) {
      throw new NullPointerException("no valid GXYView has been set.");
    }
    TerrainModel terrainModel = new TerrainModel(gxyView);
    terrainModel.setVisibleLayersFilter(getVisibleLayersFilter());
    // Passed as is; null when setWorldBounds was never called.
    terrainModel.updateBounds(worldBounds);
    return createGLLayer(terrainModel, aView);
  }

  /**
   * Returns the filter of visible layers that is passed on to the {@link TerrainModel}.
   *
   * @return the filter of visible layers.
   */
  public ILcdFilter getVisibleLayersFilter() {
    return visibleLayersFilter;
  }

  /**
   * Sets the filter of visible layers that is passed on to the {@link TerrainModel}.
   *
   * @param aVisibleLayersFilter the filter of visible layers.
   */
  public void setVisibleLayersFilter(ILcdFilter aVisibleLayersFilter) {
    visibleLayersFilter = aVisibleLayersFilter;
  }

  /**
   * Creates a {@link TerrainPaintableFactory} that will create the terrain paintables.
   *
   * @return a TerrainPaintableFactory
   */
  TerrainPaintableFactory createPaintableFactory() {
    LodPaintableFactory paintableFactory = new LodPaintableFactory();
    paintableFactory.setTerrainEnabled(true);
    return paintableFactory;
  }

  /**
   * Creates a texture style for the given viewport and view.
   *
   * @param aDataSource the viewport
   * @param aView       the view
   *
   * @return a new texture style
   */
  ILcdGLStyle createTextureStyle(TerrainModel.TerrainViewport aDataSource, ILcdGLView aView) {
    TLcdGL2DTextureStyle texture_style = new TLcdGL2DTextureStyle();
    TLcdGLSingleTextureFactory textureFactory = new TLcdGLSingleTextureFactory();
    // The filter and mipmap generation are switched together, since an OpenGL mipmap minification
    // filter without mipmap levels leaves the texture incomplete.
    if (isUseMipMappedTextures()) {
      textureFactory.setMinificationFilter(TLcdGLTextureObject.MinificationFilter.LINEAR_MIPMAP_LINEAR);
      textureFactory.setUseMipMappedTextures(true);
    } else {
      textureFactory.setMinificationFilter(TLcdGLTextureObject.MinificationFilter.LINEAR);
      textureFactory.setUseMipMappedTextures(false);
    }
    // The cast throws ClassCastException if the view's world reference is not an ILcdGeoReference.
    // The rendered image gets power-of-two sides before it becomes the texture.
    textureFactory.setImage(TLcdGLAWTTextureTool.scaleToPowerOf2(aDataSource.renderImage(getTextureResolutionExponent(), (ILcdGeoReference) aView.getXYZWorldReference())));
    texture_style.setTextureFactory(textureFactory);
    return texture_style;
  }

  /*(non-javadoc)
  * Lazily creates the paintable factory and the elevation map.
  */
  private void ensureElevationMap() {
    // paintableFactory also serves as the flag for elevationMap, which is created in the same
    // block, so the overridable createPaintableFactory runs only once. The sampler starts at
    // subdivision exponent 9 with 0 smoothing iterations.
    if (paintableFactory == null) {
      paintableFactory = createPaintableFactory();
      elevationMap = new SubdivisionTerrainSampler(ELEVATION_MAP_RESOLUTION_EXPONENT);
      SmoothingElevationMapFactory smoothingElevationMapFactory = new SmoothingElevationMapFactory(elevationMap);
      smoothingElevationMapFactory.setNumberOfIterations(DEFAULT_ELEVATION_SMOOTHING_ITERATIONS);
      paintableFactory.setSampler(smoothingElevationMapFactory);
    }
  }

  /**
   * Create a layer of the appropriate type.
   */
  private TLcdGLLayer createGLLayer(ILcdModel aModel, ILcdGLView aView) {
    // Must come first, because the paintable factory field is used below to build the fill
    // paintable.
    ensureElevationMap();
    if (hasStatusListeners()) {
      // Status events go out only when listeners exist; this one precedes the layer setup and the
      // one below follows it.
      fireStatusEvent(new TLcdStatusEvent(this, 1, "", 0.0));
    }
    TLcdGLLayer layer = new TLcdGLLayer();
    TLcdGLAlphaTestStyle style = new TLcdGLAlphaTestStyle();
    style.setAlphaTest(TLcdGLAlphaTestStyle.AlphaTest.GREATER);
    style.setReferenceAlpha(0.95f); // only pixels with an alpha value greater than 0.95 are drawn
    layer.setLayerStyle(style);
    layer.setModel(aModel);
    layer.setLabel(aModel.getModelDescriptor().getDisplayName());
    layer.setSelectable(true);
    layer.setEditable(false);
    layer.setVisible(true);
    try {
      ILcdXYZWorldReference worldReference = aView.getXYZWorldReference();
      if (worldReference instanceof ILcdGridReference) {
        // The XY part is chosen from the model reference and instantiated by reflection; the Z
        // part is the shared elevation transformation, so heights follow the rasters tracked from
        // the GXYView.
        ILcdModelXYWorldTransformation xy_mwt = (ILcdModelXYWorldTransformation) findTransformationClass(aModel).newInstance();
        ILcdModelZWorldTransformation z_mwt = zTransformation;
        ILcdModelXYZWorldTransformation xyz_mwt = new TLcdCompositeModelXYZWorldTransformation(xy_mwt, z_mwt);
        layer.setModelXYZWorldTransformation(xyz_mwt);
      } else if (worldReference instanceof ILcdGeocentricReference) {
        // One shared instance, so every geocentric layer from this factory follows the same
        // tracked rasters.
        layer.setModelXYZWorldTransformation(geocentricTransformation);
      } else if (worldReference == null) {
        throw new NullPointerException("Target view has a null world reference.");
      } else {
        throw new IllegalArgumentException("Unsupported world reference: " + worldReference.getClass().getName());
      }
    } catch (InstantiationException ie) {
    } catch (IllegalAccessException iae) {}
    layer.setPathFactory(new TLcdGLCartesianPathFactory());

    // Retrieve the first TerrainViewport element of the model.
    TerrainModel.TerrainViewport dataSource = (TerrainModel.TerrainViewport) layer.getModel().elements().nextElement();

    // Create the fill paintable for the viewport.
    TLcdGLContext context = new TLcdGLContext();
    // The context must be reset for this layer and view before the paintable is created with it.
    context.resetFor(layer, aView);
    ILcdGLPaintable paintable = paintableFactory.createPaintable(null, dataSource, TLcdGLPaintableFactoryMode.FILL, context);
    // From here on this local hides the field. The same paintable serves fill and outline, but the
    // painter below draws fill only.
    ILcdGLPaintableFactory paintableFactory = new FixedPaintableFactory(paintable, paintable);

    TLcdGLLODPaintablePainter painter = new TLcdGLLODPaintablePainter(paintableFactory);
    painter.setPaintFill(true);
    painter.setPaintOutline(false);
    // Subclasses may return null here when their paintable factory supplies the texture.
    ILcdGLStyle fillStyle = createTextureStyle(dataSource, aView);
    painter.setFillStyle(fillStyle);

    layer.setPainter(painter);
    if (hasStatusListeners()) {
      fireStatusEvent(new TLcdStatusEvent(this, 2, "", 0.0));
    }
    return layer;
  }

  private Class findTransformationClass(ILcdModel aModel) {
    // The first match wins, so the order matters for a reference implementing several of these
    // interfaces. Any other reference gives null.
    if (aModel.getModelReference() instanceof ILcdGeodeticReference) {
      return TLcdGeodetic2Grid.class;
    }
    if (aModel.getModelReference() instanceof ILcdGridReference) {
      return TLcdGrid2Grid.class;
    }
    if (aModel.getModelReference() instanceof ILcdGeoidReference) {
      return TLcdGeoid2Grid.class;
    }
    if (aModel.getModelReference() instanceof ILcdTopocentricReference) {
      return TLcdTopocentric2Grid.class;
    }
    if (aModel.getModelReference() instanceof ILcdGeocentricReference) {
      return TLcdGeocentric2Grid.class;
    }
    return null;
  }

  /**
   * Tracks the elevation layers of one GXYView and feeds their rasters to both elevation
   * transformations.
   */
  private class GXYViewLayerListener implements ILcdLayeredListener {
    public GXYViewLayerListener(ILcdGXYView aView) {
      Enumeration e = aView.layers();
      while (e.hasMoreElements()) {
        ILcdLayer layer = (ILcdLayer) e.nextElement();
        // Replay a removal followed by an addition for every layer already in the view.
        TLcdLayeredEvent layered_event = new TLcdLayeredEvent(aView, 5, layer, aView.indexOf(layer), -1);
        layeredStateChanged(layered_event);
        layered_event = new TLcdLayeredEvent(aView, 3, layer, -1, aView.indexOf(layer));
        layeredStateChanged(layered_event);
      }
    }

    /**
     * This method listens to changes in the GXYView, and updates the elevation transformations.
     */
    public void layeredStateChanged(TLcdLayeredEvent e) {
      ILcdLayer layer = e.getLayer();

      int id = e.getID();
      if (id == 3) {
        // Get the components of the new layer.
        ILcdModel model = layer.getModel();
        ILcdModelReference reference = model.getModelReference();

        if (isElevationModel(model)) {
          Vector rasters_vector = new Vector();
          Enumeration rasters = model.elements();
          while (rasters.hasMoreElements()) {
            ILcdRaster raster = (ILcdRaster) rasters.nextElement();
            addRaster(raster, reference);
            rasters_vector.add(raster);
          }
          if (!rasters_vector.isEmpty()) {
            rasterModelListener.rastersByModel.put(model, rasters_vector);
          }
          // The listener is added after the current rasters are registered; later model events
          // keep the set current.
          model.addModelListener(rasterModelListener);
        } else if (isMultilevelElevationModel(model)) {
          Vector rasters_vector = new Vector();
          Enumeration rasters = model.elements();
          while (rasters.hasMoreElements()) {
            ILcdMultilevelRaster raster = (ILcdMultilevelRaster) rasters.nextElement();
            // Only the last level of a multilevel raster feeds the elevation transformations; the
            // removal branch must pick the same index so the same raster object is removed.
            ILcdRaster last_level = raster.getRaster(raster.getRasterCount() - 1);
            addRaster(last_level, reference);
            rasters_vector.add(last_level);
          }
          if (!rasters_vector.isEmpty()) {
            rasterModelListener.rastersByModel.put(model, rasters_vector);
          }
          model.addModelListener(rasterModelListener);
        }
      } else if (id == 5) {
        // Get the components of the removed layer.
        ILcdModel model = layer.getModel();
        rasterModelListener.rastersByModel.remove(model);
        if (isElevationModel(model)) {
          model.removeModelListener(rasterModelListener);
          Enumeration rasters = model.elements();
          while (rasters.hasMoreElements()) {
            removeRaster((ILcdRaster) rasters.nextElement());
          }
        } else if (isMultilevelElevationModel(model)) {
          model.removeModelListener(rasterModelListener);
          Enumeration rasters = model.elements();
          while (rasters.hasMoreElements()) {
            ILcdMultilevelRaster raster = (ILcdMultilevelRaster) rasters.nextElement();
            removeRaster(raster.getRaster(raster.getRasterCount() - 1));
          }
        }
      }
    }
  }

  private class RasterModelListener
      implements ILcdModelListener {

    /**
     * Per model, the rasters recorded at layer addition and through model events.
     */
    private Hashtable rastersByModel = new Hashtable();

    @Override
    public void modelChanged(TLcdModelChangedEvent e) {

      ILcdModel model = e.getModel();
      // When this bit is set, every recorded raster of the model is removed and its entry dropped;
      // the other bits of that event are not looked at.
      if ((e.getCode() & 8) != 0) {
        Vector rasters_vector = (Vector) rastersByModel.get(model);
        if (rasters_vector != null) {
          Enumeration removed_elements = rasters_vector.elements();
          while (removed_elements.hasMoreElements()) {
            Object removed_element = removed_elements.nextElement();
            removeRaster((ILcdRaster) removed_element);
          }
          rastersByModel.remove(model);
        }

      } else {
        Vector rasters_vector;
        if (rastersByModel.containsKey(model)) {
          rasters_vector = (Vector) rastersByModel.get(model);
        } else {
          // A new list is put in the map only at the end, and only if something was added to it.
          rasters_vector = new Vector();
        }
        if ((e.getCode() & 2) != 0) {
          Enumeration elements = e.elements();
          while (elements.hasMoreElements()) {
            Object element = elements.nextElement();
            if (e.retrieveChange(element) == 2) {
              if (element instanceof ILcdMultilevelRaster) {
                ILcdMultilevelRaster multilevel_raster = (ILcdMultilevelRaster) element;
                // Unwrapped to the last level, as the layer listener does, so additions and
                // removals refer to the same raster object.
                element = multilevel_raster.getRaster(multilevel_raster.getRasterCount() - 1);
              }
              if (element instanceof ILcdRaster) {
                addRaster((ILcdRaster) element, model.getModelReference());
                rasters_vector.add(element);
              }
            }
          }
        }
        if ((e.getCode() & 4) != 0) {
          Enumeration elements = e.elements();
          while (elements.hasMoreElements()) {
            Object element = elements.nextElement();
            if (e.retrieveChange(element) == 3) {
              if (element instanceof ILcdMultilevelRaster) {
                ILcdMultilevelRaster multilevel_raster = (ILcdMultilevelRaster) element;
                element = multilevel_raster.getRaster(multilevel_raster.getRasterCount() - 1);
              }
              if (element instanceof ILcdRaster) {
                removeRaster((ILcdRaster) element);
                rasters_vector.remove(element);
              }
            }
          }
        }
        if (!rastersByModel.containsKey(model) && rasters_vector.size() != 0) {
          rastersByModel.put(model, rasters_vector);
        }
        // Keeps the map free of empty lists, so a model with no recorded rasters has no entry.
        if (rastersByModel.containsKey(model) && rasters_vector.size() == 0) {
          rastersByModel.remove(model);
        }
      }
    }
  }

  /**
   * Returns true if this factory treats a model that contains terrain data.
   *
   * @param aModel the model to test
   *
   * @return true if this factory treats the model, false otherwise
   */
  protected boolean isElevationModel(ILcdModel aModel) {
    ILcdModelDescriptor modelDescriptor = aModel.getModelDescriptor();
    String type = modelDescriptor.getTypeName();
    // Type names are matched exactly, case included; the descriptor class separates single-level
    // from multilevel models.
    return modelDescriptor instanceof TLcdRasterModelDescriptor
        && (type.equals("DMED") || type.equals("DTED") || type.equals("DHM") || type.equals("DEM"));
  }

  /**
   * Returns true if this factory treats a model that contains multiresolution terrain data.
   *
   * @param aModel the model to test
   *
   * @return true if this factory treats the model, false otherwise
   */
  protected boolean isMultilevelElevationModel(ILcdModel aModel) {
    ILcdModelDescriptor modelDescriptor = aModel.getModelDescriptor();
    String type = modelDescriptor.getTypeName();
    return modelDescriptor instanceof TLcdMultilevelRasterModelDescriptor
        && (type.equals("DMED") || type.equals("DTED") || type.equals("DHM") || type.equals("DEM"));
  }

  private void addRaster(ILcdRaster aRaster, ILcdModelReference aModelReference) {
    zTransformation.addRaster(aRaster, aModelReference);
    geocentricTransformation.addRaster(aRaster, aModelReference);
  }

  private void removeRaster(ILcdRaster aRaster) {
    zTransformation.removeRaster(aRaster);
    geocentricTransformation.removeRaster(aRaster);
  }

  private void detachElevationListeners() {
    Enumeration layers = gxyView.layers();
    while (layers.hasMoreElements()) {
      ILcdGXYLayer layer = (ILcdGXYLayer) layers.nextElement();
      ILcdModel model = layer.getModel();
      // Only these models had the model listener added, so only they are detached.
      if (isElevationModel(model) || isMultilevelElevationModel(model)) {
        model.removeModelListener(rasterModelListener);
        // The shared geocentric transformation no longer uses the rasters of this view.
        Vector rasters_vector = (Vector) rasterModelListener.rastersByModel.remove(model);
        if (rasters_vector != null) {
          for (int i = 0; i < rasters_vector.size(); i++) {
            geocentricTransformation.removeRaster((ILcdRaster) rasters_vector.get(i));
          }
        }
      }
    }
  }

  /**
   * Hands out fixed paintables regardless of the object, so the LOD painter always draws the one
   * terrain paintable.
   */
  private static class FixedPaintableFactory implements ILcdGLPaintableFactory {

    private ILcdGLPaintable fillPaintable;
    private ILcdGLPaintable outlinePaintable;

    public FixedPaintableFactory(ILcdGLPaintable aFillPaintable, ILcdGLPaintable aOutlinePaintable) {
      fillPaintable = aFillPaintable;
      outlinePaintable = aOutlinePaintable;
    }

    @Override
    public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aTLcdGLPaintableFactoryMode, ILcdGLContext aContext) {
      // The same instances are returned for every object; modes other than fill and outline get
      // null.
      if (aTLcdGLPaintableFactoryMode == TLcdGLPaintableFactoryMode.FILL) {
        return fillPaintable;
      }
      if (aTLcdGLPaintableFactoryMode == TLcdGLPaintableFactoryMode.OUTLINE) {
        return outlinePaintable;
      }
      return null;
    }

    @Override
    public boolean isModeSupported(TLcdGLPaintableFactoryMode aTLcdGLPaintableFactoryMode) {
      if (aTLcdGLPaintableFactoryMode == TLcdGLPaintableFactoryMode.FILL) {
        return fillPaintable != null;
      }
      if (aTLcdGLPaintableFactoryMode == TLcdGLPaintableFactoryMode.OUTLINE) {
        return outlinePaintable != null;
      }
      return false;
    }
  }

  /**
   * Adds the specified listener to the list.
   */
  public void addStatusListener(ILcdStatusListener aStatusListener) {
    ensureElevationMap();
    if (aStatusListener != null) {
      // The forwarder is attached to the elevation map only for the first listener and detached
      // when the last one leaves; null is ignored. A listener added twice is notified twice and
      // must be removed twice.
      if (statusListeners.isEmpty()) {
        elevationMap.addStatusListener(statusEventForwarder);
      }
      statusListeners.add(aStatusListener);
    }
  }

  /**
   * Removes the specified listener from the list.
   */
  public void removeStatusListener(ILcdStatusListener aStatusListener) {
    ensureElevationMap();
    if (aStatusListener != null) {
      statusListeners.remove(aStatusListener);
      if (statusListeners.isEmpty()) {
        elevationMap.removeStatusListener(statusEventForwarder);
      }
    }
  }

  private boolean hasStatusListeners() {
    return !statusListeners.isEmpty();
  }

  private void fireStatusEvent(TLcdStatusEvent aEvent) {
    // Listeners are called in the order they were added.
    for (int i = 0; i < statusListeners.size(); i++) {
      ILcdStatusListener listener = (ILcdStatusListener) statusListeners.get(i);
      listener.statusChanged(aEvent);
    }
  }

  private class StatusEventForwarder
      implements ILcdStatusListener {

    @Override
    public void statusChanged(TLcdStatusEvent event) {
      if (hasStatusListeners()) {
        int status_event = event.getID();
        // Only events with ID 3 or 0 are passed on, rebuilt with this factory as source; other
        // events from the elevation map are dropped.
        if ((status_event == 3) || (status_event == 0)) {
          TLcdStatusEvent realEvent = new TLcdStatusEvent(TLcdGLGXYViewTerrainLayerFactory.this, event.getID(), event.getMessage(), event.getValue());
          fireStatusEvent(realEvent);
        }
      }
    }
  }

}
