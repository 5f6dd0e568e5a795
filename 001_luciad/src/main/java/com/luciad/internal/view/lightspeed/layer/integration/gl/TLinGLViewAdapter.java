/*
 * Presents a Lightspeed view through the OpenGL view and layer cache container interfaces, so code
 * written for an OpenGL view can run inside a Lightspeed view. The owning view is held only
 * weakly, and repaint and invalidate requests are forwarded to it while it is still reachable.
 * Camera, size, world reference, altitude exaggerator and drawable are not read live from the
 * view: the caller pushes them in through updateCamera, setWorldReference and updateGLDrawable,
 * and they stay null or zero until then. Layers live in a tree rooted at an OpenGL layer tree
 * node, and the render hooks pass each event on to the registered view listeners. Many interface
 * members do nothing or return null or false.
 */
package com.luciad.internal.view.lightspeed.layer.integration.gl;

import com.luciad.internal.view.opengl.GLLayerCacheManager;
import com.luciad.internal.view.opengl.GeocentricAltitudeExaggerator;
import com.luciad.internal.view.opengl.LinearAltitudeExaggerator;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.ILcdCache;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.collections.ILcdList;
import com.luciad.util.height.ILcdHeightProvider;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdPaintExceptionHandler;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.TLcdTreeLayeredSupport;
import com.luciad.view.lightspeed.ILspView;
import com.luciad.view.lightspeed.camera.TLspViewXYZWorldTransformation2D;
import com.luciad.view.lightspeed.camera.TLspViewXYZWorldTransformation3D;
import com.luciad.view.opengl.ALcdGLLight;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLFog;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLLayerCacheContainer;
import com.luciad.view.opengl.ILcdGLTransparencyCapableViewListener;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewListener;
import com.luciad.view.opengl.TLcdGLCamera;
import com.luciad.view.opengl.TLcdGLClippingPlaneManager;
import com.luciad.view.opengl.TLcdGLLayerTreeNode;
import com.luciad.view.opengl.TLcdGLLightManager;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.ILcdGLController;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ComponentListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Vector;

/**
 * Internal helper class that exposes a Lightspeed view as an <code>ILcdGLView</code>.
 *
 */
public class TLinGLViewAdapter implements ILcdGLLayerCacheContainer, ILcdGLView {

  /**
   * Copied from the view only by updateCamera on a 3D view. They stay 0 until that happens, and
   * keep the last 3D size while the view is 2D.
   */
  private int fWidth = 0;
  private int fHeight = 0;

  /**
   * Set by updateGLDrawable and returned unchanged by getGLDrawable; null until the first update.
   */
  private ILcdGLDrawable drawable;

  private ILcdXYZWorldReference xyzWorldReference;

  private ILcdGLCamera glCamera;
  private ExaggeratorFactory exaggeratorFactory = new ExaggeratorFactory();
  /**
   * Assigned only in setWorldReference, so getAltitudeExaggerator returns null before that call.
   */
  private ILcdGLAltitudeExaggerator altitudeExaggerator;

  /**
   * Duplicates are allowed. Each dispatch method loops over a copy of this list, so a listener can
   * add or remove listeners during a callback without breaking the loop.
   */
  private ArrayList<ILcdGLViewListener> viewListeners = new ArrayList<ILcdGLViewListener>();

  private GLLayerCacheManager layerCacheProvider;
  private TLcdTreeLayeredSupport layerSupport;
  /**
   * A weak reference keeps the adapter from holding the view in memory. Most callers check for a
   * cleared reference before using it.
   */
  private WeakReference<ILspView> viewRef;

  /**
   * Creates a new <code>TLinGLViewAdapter</code> instance.
   *
   * @param aLspView The view setting up the gl integration.
   */
  public TLinGLViewAdapter(ILspView aLspView) {
    viewRef = new WeakReference<ILspView>(aLspView);
    // The cache manager is given this adapter as its container. getCache delegates to it.
    layerCacheProvider = new GLLayerCacheManager(this);
    TLcdGLLayerTreeNode rootNode = new TLcdGLLayerTreeNode();
    rootNode.setLabel("Layers");
    // The root node is labelled "Layers". All layer queries, counts, moves and removals are
    // delegated to this support object.
    layerSupport = new TLcdTreeLayeredSupport(this, rootNode);
  }

  /**
   * Package-private. Notifies a snapshot of the listeners in registration order.
   */
  void postInit(TLcdGLViewEvent aViewEvent) {
    ArrayList<ILcdGLViewListener> registered = new ArrayList<ILcdGLViewListener>(viewListeners);
    for (ILcdGLViewListener listener : registered) {
      listener.postInit(aViewEvent);
    }
  }

  public void preRender(TLcdGLViewEvent aViewEvent) {
    ArrayList<ILcdGLViewListener> registered = new ArrayList<ILcdGLViewListener>(viewListeners);
    for (ILcdGLViewListener listener : registered) {
      listener.preRender(aViewEvent);
    }
  }

  /**
   * Uses two passes over the same snapshot. Every listener gets postObjectRender before any
   * listener gets postRender.
   */
  public void postRender(TLcdGLViewEvent aViewEvent) {
    ArrayList<ILcdGLViewListener> registered = new ArrayList<ILcdGLViewListener>(viewListeners);
    for (ILcdGLViewListener listener : registered) {
      listener.postObjectRender(aViewEvent);
    }
    for (ILcdGLViewListener listener : registered) {
      listener.postRender(aViewEvent);
    }
  }

  /**
   * Only listeners that implement the transparency-capable interface receive this call. All others
   * are skipped.
   */
  public void preTransparentObjectRender(TLcdGLViewEvent aViewEvent) {
    ArrayList<ILcdGLViewListener> registered = new ArrayList<ILcdGLViewListener>(viewListeners);
    for (ILcdGLViewListener listener : registered) {
      if (listener instanceof ILcdGLTransparencyCapableViewListener) {
        ((ILcdGLTransparencyCapableViewListener) listener).preTransparentObjectRender(aViewEvent);
      }
    }
  }

  /**
   * Takes the world reference and the exaggerator from the same view reference. If the reference
   * is neither a grid nor a geocentric reference, the factory throws
   * UnsupportedOperationException, but the world reference has already been stored by then.
   */
  public void setWorldReference(ILspView aLspView) {
    setXYZWorldReference(aLspView.getXYZWorldReference());
    altitudeExaggerator = exaggeratorFactory.createExaggerator(aLspView.getXYZWorldReference());
  }

  /**
   * Builds a new camera on each call. It copies eye point, reference point, up vector, near and
   * far planes and field of view from the 3D transformation, and the width and height from the
   * view.
   */
  private ILcdGLCamera createCamera(ILspView aView, TLspViewXYZWorldTransformation3D aTransfo3D) {
    ILcdPoint eye = aTransfo3D.getEyePoint();
    ILcdPoint reference = aTransfo3D.getReferencePoint();
    ILcdPoint up = aTransfo3D.getUpVector();

    TLcdGLCamera result = new TLcdGLCamera();

    result.setEyePoint(eye);
    result.setReferencePoint(reference);
    result.setWidth(aView.getWidth());
    result.setHeight(aView.getHeight());
    result.setNear(aTransfo3D.getNear());
    result.setFar(aTransfo3D.getFar());
    result.setFov(aTransfo3D.getFieldOfView());
    result.setUpVector(up);
    return result;
  }

  @Override
  public ILcdGLCamera getCamera() {
    return glCamera;
  }

  @Override
  public void setCamera(ILcdGLCamera aCamera) {
    glCamera = aCamera;
  }

  /**
   * For a 2D transformation this returns early and leaves the previous camera and size in place.
   * Any other transformation is cast to the 3D type, so a transformation of another type would
   * fail with ClassCastException.
   */
  public void updateCamera(ILspView aView) {
    if (aView.getViewXYZWorldTransformation() instanceof TLspViewXYZWorldTransformation2D) {
      // ignore 2D views
      return;
    }
    fWidth = aView.getWidth();
    fHeight = aView.getHeight();
    setCamera(createCamera(aView, (TLspViewXYZWorldTransformation3D) aView.getViewXYZWorldTransformation()));
    // Runs after setCamera, so getCamera returns the camera just created, and the view's
    // exaggeration factor is applied to it.
    getCamera().setAltitudeExaggerationFactor(aView.getAltitudeExaggerationFactor());
  }

  @Override
  public ILcdGLAltitudeExaggerator getAltitudeExaggerator() {
    return altitudeExaggerator;
  }

  /**
   * The AWT input listener methods below do nothing, so listeners registered through this adapter
   * receive no events.
   */
  @Override
  public void addComponentListener(ComponentListener l) {
  }

  @Override
  public void addFocusListener(FocusListener l) {
  }

  @Override
  public void addKeyListener(KeyListener l) {
  }

  @Override
  public void addMouseListener(MouseListener l) {
  }

  @Override
  public void addMouseMotionListener(MouseMotionListener l) {
  }

  @Override
  public void addLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
  }

  @Override
  public void addModelListener(ILcdModelListener aModelListener) {
  }

  @Override
  public void removeComponentListener(ComponentListener l) {
  }

  @Override
  public void removeFocusListener(FocusListener l) {
  }

  @Override
  public void removeKeyListener(KeyListener l) {
  }

  @Override
  public void removeMouseListener(MouseListener l) {
  }

  @Override
  public void removeMouseMotionListener(MouseMotionListener l) {
  }

  @Override
  public void removeLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
  }

  @Override
  public void removeModelListener(ILcdModelListener aModelListener) {
  }

  @Override
  public boolean addLayer(ILcdGLLayer aLayer) {
    // A null layer returns false without touching the tree. Otherwise the layer is added directly
    // under the root node, and that call's result is returned.
    return aLayer != null && layerSupport.getRootNode().addLayer(aLayer);
  }

  @Override
  public Color getBackground() {
    return null;
  }

  @Override
  public void setBackground(Color aColor) {
  }

  @Override
  public ILcdGLController getController() {
    return null;
  }

  @Override
  public void setController(ILcdGLController aGLViewController) {
  }

  @Override
  public ILcdGLFog getFog() {
    return null;
  }

  @Override
  public void setFog(ILcdGLFog aFog) {
  }

  /**
   * Returns the size recorded by the last updateCamera on a 3D view, not the live view size.
   */
  @Override
  public int getWidth() {
    return fWidth;
  }

  @Override
  public int getHeight() {
    return fHeight;
  }

  @Override
  public ILcdXYZWorldReference getXYZWorldReference() {
    return xyzWorldReference;
  }

  @Override
  public void setXYZWorldReference(ILcdXYZWorldReference aXYWorldReference) {
    xyzWorldReference = aXYWorldReference;
  }

  @Override
  public void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference, boolean aRepaint) {
  }

  @Override
  public void repaint() {
    // Asks the view to invalidate itself, repainting only if the view itself auto-updates. If the
    // view has been collected, nothing happens.
    ILspView view = viewRef.get();
    if (view != null) {
      view.invalidate(view.isAutoUpdate(), this, "");
    }
  }

  @Override
  public Cursor getCursor() {
    return null;
  }

  @Override
  public void setCursor(Cursor aCursor) {
  }

  public void updateGLDrawable(ILcdGLDrawable aDrawable) {
    drawable = aDrawable;
  }

  @Override
  public ILcdGLDrawable getGLDrawable() {
    return drawable;
  }

  @Override
  public boolean isLightingEnabled() {
    return false;
  }

  @Override
  public void setLightingEnabled(boolean aLightingEnabled) {
  }

  @Override
  public void addViewListener(ILcdGLViewListener aViewListener) {
    if (aViewListener != null) {
      viewListeners.add(aViewListener);
    }
  }

  @Override
  public void removeViewListener(ILcdGLViewListener aViewListener) {
    if (aViewListener != null) {
      viewListeners.remove(aViewListener);
    }
  }

  @Override
  public TLcdGLLightManager getLightManager() {
    return null;
  }

  @Override
  public TLcdGLClippingPlaneManager getClippingPlaneManager() {
    return null;
  }

  @Override
  public Properties getGLInformation() {
    return null;
  }

  @Override
  public ILcdList<ALcdGLLight> getLights() {
    return null;
  }

  @Override
  public ILcdPaintExceptionHandler getPaintExceptionHandler() {
    return null;
  }

  @Override
  public ILcdLayerTreeNode getRootNode() {
    return layerSupport.getRootNode();
  }

  @Override
  public int layerCount() {
    return layerSupport.layerCount();
  }

  @Override
  public Enumeration layers() {
    return layerSupport.layers();
  }

  @Override
  public Enumeration layersBackwards() {
    return layerSupport.layersBackwards();
  }

  @Override
  public ILcdLayer getLayer(int aIndex) throws ArrayIndexOutOfBoundsException {
    return layerSupport.getLayer(aIndex);
  }

  @Override
  public int indexOf(ILcdLayer aLayer) throws NoSuchElementException {
    return layerSupport.indexOf(aLayer);
  }

  @Override
  public void removeLayer(ILcdLayer aLayer) {
    // Checks membership first, so removing a layer that is not present is silently ignored.
    if (layerSupport.containsLayer(aLayer)) {
      layerSupport.removeLayer(aLayer);
    }
  }

  @Override
  public boolean containsLayer(ILcdLayer aLayer) {
    return layerSupport.containsLayer(aLayer);
  }

  /**
   * Copies every layer into a Vector before removing any, so the tree being enumerated is not
   * changed during the enumeration.
   */
  public void removeAllLayers() {
    Enumeration layers = layerSupport.layers();
    Vector layerToRemove = new Vector();
    while (layers.hasMoreElements()) {
      layerToRemove.add(layers.nextElement());
    }
    for (int layer_index = 0; layer_index < layerToRemove.size(); layer_index++) {
      ILcdLayer layer = (ILcdLayer) layerToRemove.elementAt(layer_index);
      removeLayer(layer);
    }
  }

  @Override
  public void addLayeredListener(ILcdLayeredListener aLayeredListener) {
  }

  @Override
  public void removeLayeredListener(ILcdLayeredListener aLayeredListener) {
  }

  @Override
  public ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    return layerSupport.layerOf(aModel);
  }

  @Override
  public void moveLayerAt(int aIndex, ILcdLayer aLayer) throws NoSuchElementException, ArrayIndexOutOfBoundsException {
    layerSupport.moveLayerAt(aIndex, aLayer);
  }

  public void addModel(ILcdModel aModel) {
  }

  public void removeModel(ILcdModel aModel) {
  }

  @Override
  public void invalidate(boolean aRepaint, Object aCaller, String aMessage) {
    // Passes the repaint flag, caller and message through to the view unchanged. Does nothing once
    // the view is gone.
    ILspView view = viewRef.get();
    if (view != null) {
      view.invalidate(aRepaint, aCaller, aMessage);
    }
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
  }

  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
  }

  /**
   * Always reports false, whatever the underlying view's own setting is.
   */
  @Override
  public boolean isAutoUpdate() {
    return false;
  }

  public void setAutoUpdate(boolean aAutoUpdate) {
  }

  @Override
  public ILcdCache getCache(ILcdGLLayer aLayer, Object aCacheRequester) {
    // Looks up the cache kept for this layer and requester pair in the cache manager.
    return layerCacheProvider.getCache(aLayer, aCacheRequester);
  }


  /**
   * Picks an exaggerator by world reference type: a grid reference gets a linear one, and a
   * geocentric reference gets a geocentric one. Any other reference makes it throw an exception
   * whose message includes the reference.
   */
  private static class ExaggeratorFactory {

    public ILcdGLAltitudeExaggerator createExaggerator(ILcdXYZWorldReference aWorldReference) {
      if (aWorldReference instanceof ILcdGridReference) {
        return new LinearAltitudeExaggerator();
      } else if (aWorldReference instanceof ILcdGeocentricReference) {
        // The reference is cast to the concrete geocentric class. Another implementation of the
        // geocentric interface would fail here with ClassCastException.
        return new GeocentricAltitudeExaggerator((TLcdGeocentricReference) aWorldReference);
      } else {
        throw new UnsupportedOperationException("Reference not supported for altitude exaggeration: " + aWorldReference);
      }
    }
  }

  /**
   * Asks the view's terrain support for a view-dependent height provider in the given reference,
   * passing false as the second argument. The view must still be reachable, because this does not
   * check the weak reference.
   */
  public ILcdHeightProvider getHeightProvider(ILcdGeoReference aReference) {
    return viewRef.get().getServices().getTerrainSupport().getViewDependentHeightProvider(aReference, false);
  }
}
