package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.ILcdCache;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

import java.lang.ref.WeakReference;

/**
 * <p>
 * Default implementation of <code>ILcdGLContext</code>.
 * </p>
 *
 */
public class TLcdGLContext implements ILcdGLContext, Cloneable {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLContext.class.getName());

  /**
   * Weak references, so a context does not keep its layer, view or cache container alive. The
   * getters return null once these have been collected.
   */
  private WeakReference<ILcdGLLayer> layerRef;
  private WeakReference<ILcdGLView> viewRef;
  private ILcdGLPathFactory pathFactory;
  private ILcdModelXYZWorldTransformation modelXYZWorldTransformation;
  private WeakReference<ILcdGLLayerCacheContainer> layerCacheContainerRef;
  private ILcdGLAltitudeExaggerator altitudeExaggerator;

  /**
   * Constructs a <code>TLcdGLContext</code> object without an associated view and layer.
   */
  public TLcdGLContext() {
  }

  /**
   * Constructs a <code>TLcdGLContext</code> object initialized by the context information of
   * <code>aContext</code>.
   *
   * @param aContext The source context describing the scenegraph state.
   */
  public TLcdGLContext(ILcdGLContext aContext) {
    // resetFor derives the altitude exaggerator and cache container. The setters below then
    // overwrite layer, view, path factory and transformation with the source context's own values.
    // If the source has a null layer or view, resetFor only logs, and the derived fields stay
    // unset.
    resetFor(aContext.getLayer(), aContext.getView());
    setLayer(aContext.getLayer());
    setView(aContext.getView());
    setPathFactory(aContext.getPathFactory());
    setModelXYZWorldTransformation(aContext.getModelXYZWorldTransformation());
  }

  @Override
  public ILcdGLLayer getLayer() {
    return layerRef != null ? layerRef.get() : null;
  }

  @Override
  public ILcdGLView getView() {
    return viewRef != null ? viewRef.get() : null;
  }

  @Override
  public ILcdModelXYZWorldTransformation getModelXYZWorldTransformation() {
    return modelXYZWorldTransformation;
  }

  /**
   * <p>Sets this <code>ILcdGLContext</code> own <code>ILcdModelXYZWorldTransformation</code>.
   *
   * <p>Note that setting this property overwrites the default modelXYZWorldTransformation of
   * <code>ILcdGLLayer</code> for the associated geometry. Setting the layer through
   * <code>setLayer</code> does not automatically result in an update
   * of the modelXYZWorldTransformation property.
   *
   * @param aModelXYZWorldTransformation The ILcdModelXYZWorldTransformation that transforms ModelXYZ
   *                                     coordinates into WorldXYZ coordinates
   */
  public void setModelXYZWorldTransformation(ILcdModelXYZWorldTransformation aModelXYZWorldTransformation) {
    modelXYZWorldTransformation = aModelXYZWorldTransformation;
  }

  @Override
  public ILcdGLPathFactory getPathFactory() {
    return pathFactory;
  }

  /**
   * Sets the associated layer for this GL Context. Note that this method does not reset the full context.
   */
  public void setLayer(ILcdGLLayer aLayer) {
    layerRef = new WeakReference<ILcdGLLayer>(aLayer);
  }

  /**
   * Sets the current path factory for the associated layer. Note that this method does not reset the full context.
   */
  public void setPathFactory(ILcdGLPathFactory aPathFactory) {
    pathFactory = aPathFactory;
  }

  /**
   * Sets the associated view for this GL Context. Note that this method does not reset the full context.
   */
  public void setView(ILcdGLView aView) {
    viewRef = new WeakReference<ILcdGLView>(aView);
  }

  /**
   * Resets this <code>TLcdGLContext</code> object to a new <code>ILcdGLLayer</code> and
   * <code>ILcdGLView</code> pair.
   *
   * @param aLayer The new layer to reset to.
   * @param aView  The new view to reset to.
   */
  public void resetFor(ILcdGLLayer aLayer, ILcdGLView aView) {
    // A null layer or view leaves every field unchanged after logging.
    if (aLayer == null) {
      sLogger.error("Layer may not be null");
      return;
    }
    if (aView == null) {
      sLogger.error("View may not be null");
      return;
    }

    viewRef = new WeakReference<ILcdGLView>(aView);
    // The exaggerator is captured now, so later changes on the view are not seen until the next
    // reset.
    altitudeExaggerator = viewRef.get().getAltitudeExaggerator();
    layerRef = new WeakReference<ILcdGLLayer>(aLayer);
    pathFactory = aLayer.getPathFactory();
    // Caches are only available when the view itself is a cache container.
    if (viewRef.get() instanceof ILcdGLLayerCacheContainer) {
      layerCacheContainerRef = new WeakReference<ILcdGLLayerCacheContainer>((ILcdGLLayerCacheContainer) viewRef.get());
    } else {
      layerCacheContainerRef = null;
    }
    // The model and world references are set on whatever object the layer returns, so they match
    // this layer's model and this view.
    setModelXYZWorldTransformation(layerRef.get().getModelXYZWorldTransformation());
    if (modelXYZWorldTransformation != null) {
      ILcdModel model = layerRef.get().getModel();
      if (model != null) {
        modelXYZWorldTransformation.setModelReference(model.getModelReference());
      }
      modelXYZWorldTransformation.setXYZWorldReference(viewRef.get().getXYZWorldReference());
    }
  }

  @Override
  public ILcdCache getCache(Object aCacheRequester) {
    if (layerCacheContainerRef != null && layerCacheContainerRef.get() != null) {
      // Returns null when the view had no cache container or has been collected.
      return layerCacheContainerRef.get().getCache(layerRef.get(), aCacheRequester);
    }
    return null;
  }

  @Override
  public ILcdGLAltitudeExaggerator getAltitudeExaggerator() {
    return altitudeExaggerator;
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    // Shallow copy: the clone shares the same weak references, path factory and transformation.
    return super.clone();
  } 
}
