package com.luciad.view.opengl;

import com.luciad.internal.monitoring.opengl.TLinGLViewPerformanceMonitor;
import com.luciad.internal.view.opengl.GLConfigurator;
import com.luciad.internal.view.opengl.GLLayerCacheManager;
import com.luciad.internal.view.opengl.GeocentricAltitudeExaggerator;
import com.luciad.internal.view.opengl.LinearAltitudeExaggerator;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.util.ILcdCache;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.collections.ILcdList;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdPaintExceptionHandler;
import com.luciad.view.ILcdTreeLayeredSupport;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;
import com.luciad.view.opengl.binding.ILcdGLOffScreenDrawable;
import com.luciad.view.opengl.binding.TLcdGLCapabilitiesChooser;
import com.luciad.view.opengl.controller.ILcdGLController;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ComponentListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An invisible 3D view whose generated image can be retrieved with {@link #getImage()} to reuse
 * it in your own application. You can use this view like other {@link ILcdGLView} implementations,
 * for example adding and removing layers, setting your own {@link ILcdGLController}...
 * A new image is rendered via {@link #repaint()}.
 * <p/>
 * Note that this view does not listen for property changes in the XYZWorldReference and the
 * altitude exaggeration factor.
 */
public class TLcdGLViewOffScreen implements ILcdGLLayerCacheContainer, ILcdGLView {

  private ILcdGLCamera fCamera;

  // listens to the current camera to update its clip range and repaint the view
  private CameraChangeListener cameraListener = new CameraChangeListener();

  private ILcdGLAltitudeExaggerator fAltitudeExaggerator;
  private ILcdXYZWorldReference fXYZWorldReference;
  private ILcdGLController fController;
  private ILcdGLLayerFactory fLayerFactory;
  private Color fBackgroundColor;
  private int fWidth;
  private int fHeight;
  private GLViewSupport fViewDelegate;
  private Cursor fCursor = Cursor.getDefaultCursor();
  private boolean fAutoUpdate = true;
  private PaintFunction fPaintFunction;
  private GLLayerCacheManager fCacheManager;
  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);
  private ILcdGLOffScreenDrawable fOffScreenDrawable;
  private boolean fTransparent = false;
  private boolean fClipRangeEnabled = true;
  private boolean fRendering = false;

  static {
    TLcdOutOfBoundsException.internal(new byte[]{-44, -48});
  }

  public TLcdGLViewOffScreen() throws UnsatisfiedLinkError {
    // Without arguments the view renders into a 512 by 512 pixel image that is opaque and uses
    // default capabilities.
    this(512, 512);
  }

  public TLcdGLViewOffScreen(ILcdGLCapabilities aCapabilities) {
    this(512, 512, false, aCapabilities);
  }

  public TLcdGLViewOffScreen(int aWidth, int aHeight) throws UnsatisfiedLinkError {
    this(aWidth, aHeight, false);
  }

  public TLcdGLViewOffScreen(int aWidth, int aHeight, ILcdGLCapabilities aCapabilities) {
    this(aWidth, aHeight, false, aCapabilities);
  }

  public TLcdGLViewOffScreen(int aWidth, int aHeight, boolean aTransparent) throws UnsatisfiedLinkError {
    // Capabilities come from the current GL binding's drawable factory, which can throw
    // UnsatisfiedLinkError when the native GL libraries cannot be loaded.
    this(aWidth, aHeight, aTransparent, ALcdGLBinding.getInstance().getGLDrawableFactory().createGLCapabilities());
  }

  public TLcdGLViewOffScreen(int aWidth,
                             int aHeight,
                             boolean aTransparent,
                             ILcdGLCapabilities aCapabilities) {
    this(aWidth, aHeight, aTransparent, aCapabilities, null);
  }

  public TLcdGLViewOffScreen(int aWidth,
                             int aHeight,
                             boolean aTransparent,
                             ILcdGLCapabilities aCapabilities,
                             ILcdGLDrawable aShareWith) {
    this(aWidth, aHeight, aTransparent, aCapabilities, aShareWith, null);
  }

  public TLcdGLViewOffScreen(int aWidth,
                             int aHeight,
                             boolean aTransparent,
                             ILcdGLCapabilities aCapabilities,
                             ILcdGLDrawable aShareWith,
                             ILcdTreeLayeredSupport aTreeLayeredSupport) {
    // Property changes raised by the view delegate are routed through this view's own
    // PropertyChangeSupport, so listeners see this view as the event source.
    PropertyChangeNotifier propertyChangeEventDelegate = new PropertyChangeNotifier() {
      @Override
      public void firePropertyChange(String propertyName,
                                     Object oldValue,
                                     Object newValue) {
        fPropertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
      }
    };
    fViewDelegate = new GLViewSupport(this, propertyChangeEventDelegate, aTreeLayeredSupport);
    fWidth = aWidth;
    fHeight = aHeight;
    fTransparent = aTransparent;
    // The drawable is created after the size and transparency fields are set, but before the
    // camera exists; the forwarder's reshape callback dereferences the camera, so a drawable that
    // calls reshape during creation or listener registration would fail at this point.
    fOffScreenDrawable = createGLDrawable(aWidth, aHeight, aCapabilities, aShareWith);
    fOffScreenDrawable.setTransparent(fTransparent);
    // All GL callbacks reach this view only through this forwarder; without it, display() on the
    // drawable would render nothing from the view's layers.
    fOffScreenDrawable.addGLEventListener(new GLEventForwarder());

    // set up layer cache manager
    fCacheManager = new GLLayerCacheManager(this);

    // The first setCamera call sees a null current camera, so no listener removal is attempted and
    // the "Camera" change is fired with a null old value.
    setCamera(new TLcdGLCamera());

    setPaintFunction(new PaintFunction());

    // Configuration is applied last so it acts on a fully built view with camera, paint function
    // and cache manager in place.
    GLConfigurator.applyConfiguration(this);
  }

  /**
   * Subclasses can override this to supply another off-screen drawable; it is called from the
   * constructor, so an override must not rely on subclass fields being initialized.
   */
  protected ILcdGLOffScreenDrawable createGLDrawable(int aWidth,
                                                     int aHeight,
                                                     ILcdGLCapabilities aCapabilities,
                                                     ILcdGLDrawable aShareWith) {
    return ALcdGLBinding.getInstance().getGLDrawableFactory().createGLOffScreenDrawable(aWidth,
                                                                                       aHeight,
                                                                                       aCapabilities,
                                                                                       new TLcdGLCapabilitiesChooser(),
                                                                                       aShareWith);
  }

  /**
   * The image created out of the GL commands.
   */
  public Image getImage() {
    // The image reflects the last completed render; it is not refreshed by this call.
    return fOffScreenDrawable.getImage();
  }

  /**
   * Sets the size of this view.
   *
   * @param aWidth  the view width.
   * @param aHeight the view height.
   */
  public void setSize(int aWidth, int aHeight) {
    // The size is pushed to the camera before the drawable so a reshape callback from setSize
    // finds the camera already matching.
    fWidth = aWidth;
    fHeight = aHeight;
    fCamera.setWidth(aWidth);
    fCamera.setHeight(aHeight);
    fOffScreenDrawable.setSize(fWidth, fHeight);
    // With auto update off the drawable is resized but keeps the old contents until repaint is
    // called.
    if (isAutoUpdate()) {
      repaint();
    }
  }

  /**
   * Indicates whether this view is transparent or not.
   *
   * @return whether or not the view is transparent.
   */
  public boolean isTransparent() {
    return fTransparent;
  }

  /**
   * Sets whether this view is transparent or not.
   *
   * @param aTransparent <code>true</code> if the view should be transparent; <code>false</code> otherwise
   */
  public void setTransparent(boolean aTransparent) {
    fTransparent = aTransparent;
    // The drawable is checked for null because this setter may run before the constructor has
    // created it, for example from a subclass.
    if (fOffScreenDrawable != null) {
      fOffScreenDrawable.setTransparent(fTransparent);
    }
  }

  /*--------------------------------------------------------------
   * Stub methods: this view has no AWT component, listeners are ignored
   --------------------------------------------------------------*/

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void addComponentListener(ComponentListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void addFocusListener(FocusListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void removeComponentListener(ComponentListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void removeFocusListener(FocusListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void addKeyListener(KeyListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void addMouseListener(MouseListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void addMouseMotionListener(MouseMotionListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void removeKeyListener(KeyListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void removeMouseListener(MouseListener aListener) {
  }

  /**
   * Stub method; the listener is ignored.
   */
  @Override
  public void removeMouseMotionListener(MouseMotionListener aListener) {
  }

  /**
   * Returns the cursor that is currently set for this view.
   * By default the cursor is the default java cursor.
   *
   * @return a reference to the cursor.
   *
   * @see #setCursor(java.awt.Cursor)
   */
  @Override
  public Cursor getCursor() {
    return fCursor;
  }

  /**
   * Sets the cursor of this view.
   *
   * @param aCursor the new cursor for this view.
   */
  @Override
  public void setCursor(Cursor aCursor) {
    fCursor = aCursor;
  }

  /**
   * Returns the background color.
   */
  @Override
  public Color getBackground() {
    return fBackgroundColor;
  }

  /**
   * Returns the width of this view.
   * @return the width of the view.
   */
  @Override
  public int getWidth() {
    return fWidth;
  }

  /**
   * Returns the height of this view.
   * @return the height of the view.
   */
  @Override
  public int getHeight() {
    return fHeight;
  }

  /**
   * Renders a new image into the off-screen drawable.
   */
  @Override
  public synchronized void repaint() {
    // Rendering is synchronous through the drawable; the result is read back with getImage. A
    // repaint asked for during a render (by a camera change or a view listener) is dropped, as it
    // would recurse; other threads wait until the render is done.
    if (fRendering) {
      return;
    }
    fRendering = true;
    try {
      fOffScreenDrawable.display();
    } finally {
      fRendering = false;
    }
  }

  void setPaintFunction(PaintFunction aPaintFunction) {
    fPaintFunction = aPaintFunction;
  }

  ILcdGLCapabilities createGLCapabilities() {
    ILcdGLCapabilities caps = ALcdGLBinding.getInstance().getGLDrawableFactory().createGLCapabilities();
    return caps;
  }

  /**
   * Returns the cache for the given layer and requester, as kept by the layer cache manager.
   */
  @Override
  public ILcdCache getCache(ILcdGLLayer aLayer,
                            Object aCacheRequester) {
    return fCacheManager.getCache(aLayer, aCacheRequester);
  }

  /**
   * Adds the given change listener to this view.
   *
   * @param aPropertyChangeListener the listener to add.
   */
  @Override
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  /**
   * Removes the given change listener from this view.
   *
   * @param aPropertyChangeListener the listener to remove.
   */
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  /**
   * Returns the manager of all GL lights applicable to this view.
   */
  @Override
  public TLcdGLLightManager getLightManager() {
    return fViewDelegate.getLightManager();
  }

  /**
   * Indicates whether lighting is enabled.
   */
  @Override
  public boolean isLightingEnabled() {
    return fViewDelegate.isLightingEnabled();
  }

  /**
   * Sets whether lighting is enabled.
   */
  @Override
  public void setLightingEnabled(boolean aLightingEnabled) {
    fViewDelegate.setLightingEnabled(aLightingEnabled);
  }

  /**
   * Returns the fog of this view.
   */
  @Override
  public ILcdGLFog getFog() {
    return fViewDelegate.getFog();
  }

  /**
   * Sets the fog of this view.
   */
  @Override
  public void setFog(ILcdGLFog aFog) {
    fViewDelegate.setFog(aFog);
  }

  /**
   * Adds a layer to the view.
   *
   * @param aLayer the layer to be added.
   */
  @Override
  public boolean addLayer(ILcdGLLayer aLayer) {
    return fViewDelegate.addLayer(aLayer);
  }

  /**
   * Removes a layer from the view.
   *
   * @param aLayer the layer to be removed.
   */
  @Override
  public void removeLayer(ILcdLayer aLayer) {
    fViewDelegate.removeLayer(aLayer);
  }

  /**
   * Adds a new ILcdGLLayer to this ILcdGLView. The layer is created using the layer factory.
   *
   * @param aModel the model to add.
   */
  public void addModel(ILcdModel aModel) {
    // Without a layer factory, or when the factory returns null for the model, the model is
    // silently not added.
    if (fLayerFactory != null) {
      ILcdGLLayer layer = fLayerFactory.createLayer(aModel, this);
      if (layer != null) {
        addLayer(layer);
      }
    }
  }

  /**
   * Removes the ILcdGLLayers that handle the given model.
   *
   * @param aModel the model to remove.
   */
  public void removeModel(ILcdModel aModel) {
    fViewDelegate.removeModel(aModel);
  }

  /**
   * Returns a list containing all lights in this view.
   *
   * @return a list with the lights for this view.
   */
  @Override
  public ILcdList<ALcdGLLight> getLights() {
    return fViewDelegate.getLights();
  }

  /**
   * Returns the view's paint exception handler.
   *
   * @return the view's paint exception handler.
   */
  @Override
  public ILcdPaintExceptionHandler getPaintExceptionHandler() {
    return fViewDelegate.getPaintExceptionHandler();
  }

  /**
   * Sets the view's paint exception handler.
   */
  public void setPaintExceptionHandler(ILcdPaintExceptionHandler aPaintExceptionHandler) {
    fViewDelegate.setPaintExceptionHandler(aPaintExceptionHandler);
  }

  /**
   * Adds the given listener to the list.
   *
   * @param aListener The listener that needs to be added to the list.
   */
  @Override
  public void addLayeredListener(ILcdLayeredListener aListener) {
    fViewDelegate.addLayeredListener(aListener);
  }

  /**
   * Removes the given listener from the list.
   *
   * @param aListener the listener to remove from the list.
   */
  @Override
  public void removeLayeredListener(ILcdLayeredListener aListener) {
    fViewDelegate.removeLayeredListener(aListener);
  }

  /**
   * Registers the given selection listener for this view.
   *
   * @param aSelectionListener a listener to the selected set event of this view.
   */
  @Override
  public void addLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
    fViewDelegate.addLayerSelectionListener(aSelectionListener);
  }

  /**
   * Deregisters the given selection listener from this view.
   *
   * @param aSelectionListener a listener to the selected set event of this view.
   */
  @Override
  public void removeLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
    fViewDelegate.removeLayerSelectionListener(aSelectionListener);

  }

  @Override
  public int layerCount() {
    return fViewDelegate.layerCount();
  }

  /**
   * Adds a new listener to the listeners of this view. When a change occurs in
   * one of the models of the layers, the <code>modelChanged</code>-method is
   * called on this listener.
   *
   * @param aModelListener the listener to add.
   */
  @Override
  public void addModelListener(ILcdModelListener aModelListener) {
    fViewDelegate.addModelListener(aModelListener);
  }

  /**
   * Removes the given listener from the listeners of all of the models in this view.
   *
   * @param aModelListener the listener to remove.
   */
  @Override
  public void removeModelListener(ILcdModelListener aModelListener) {
    fViewDelegate.removeModelListener(aModelListener);
  }

  @Override
  public Enumeration layers() {
    return fViewDelegate.layers();
  }

  @Override
  public Enumeration layersBackwards() {
    return fViewDelegate.layersBackwards();
  }

  @Override
  public ILcdGLController getController() {
    return fController;
  }

  @Override
  public ILcdLayer getLayer(int i) throws ArrayIndexOutOfBoundsException {
    return fViewDelegate.getLayer(i);
  }

  @Override
  public ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    return fViewDelegate.layerOf(aModel);
  }

  @Override
  public int indexOf(ILcdLayer aLayer) throws NoSuchElementException {
    return fViewDelegate.indexOf(aLayer);
  }

  @Override
  public void moveLayerAt(int i,
                          ILcdLayer aLayer) throws ArrayIndexOutOfBoundsException, NoSuchElementException {
    fViewDelegate.moveLayerAt(i, aLayer);
  }

  public void removeAllLayers() {
    fViewDelegate.removeAllLayers();
  }

  @Override
  public boolean containsLayer(ILcdLayer aLayer) {
    return fViewDelegate.containsLayer(aLayer);
  }

  @Override
  public ILcdGLCamera getCamera() {
    return fCamera;
  }

  @Override
  public void setCamera(ILcdGLCamera aCamera) {
    // A null camera is rejected so getCamera, setSize and reshape can dereference it without
    // checks.
    if (aCamera == null) {
      throw new IllegalArgumentException("Camera may not be null.");
    }
    // Setting the same camera again is a no-op: no listener churn and no property change event.
    if (aCamera != fCamera) {
      if (fCamera != null) {
        // The listener is moved from the old camera to the new one so only the active camera can
        // trigger clip updates and repaints.
        fCamera.removeChangeListener(cameraListener);
      }
      ILcdGLCamera oldCamera = fCamera;

      fCamera = aCamera;
      fCamera.setWidth(fWidth);
      fCamera.setHeight(fHeight);
      fCamera.addChangeListener(cameraListener);
      fPropertyChangeSupport.firePropertyChange("Camera", oldCamera, fCamera);
    }
  }

  @Override
  public ILcdGLAltitudeExaggerator getAltitudeExaggerator() {
    return fAltitudeExaggerator;
  }

  @Override
  public void invalidate(boolean aRepaint,
                         Object aSource,
                         String aMessage) {
    // With aRepaint false the invalidation is ignored, since this view keeps no invalid state to
    // repaint later.
    if (aRepaint) {
      repaint();
    }
  }

  @Override
  public void setController(ILcdGLController aGLController) {
    // The old controller is terminated before the new one starts, so two controllers never
    // interact with the view at once; null is allowed and simply leaves the view without a
    // controller.
    if (aGLController != fController) {
      if (fController != null) {
        fController.terminateInteraction(this);
      }
      ILcdGLController oldController = fController;
      fController = aGLController;
      if (fController != null) {
        fController.startInteraction(this);
      }
      fPropertyChangeSupport.firePropertyChange("Controller", oldController, fController);
    }
  }

  @Override
  public ILcdXYZWorldReference getXYZWorldReference() {
    return fXYZWorldReference;
  }

  @Override
  public void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference) {
    setXYZWorldReference(aXYZWorldReference, true);
  }

  @Override
  public void setXYZWorldReference(ILcdXYZWorldReference aXYZWorldReference,
                                   boolean aRepaint) {
    if (aXYZWorldReference == null) {
      throw new IllegalArgumentException("World reference may not be null.");
    }

    // Only grid and geocentric references are accepted because an altitude exaggerator exists only
    // for those two types; any other type would leave the exaggerator unset.
    if (!(aXYZWorldReference instanceof TLcdGridReference) && !(aXYZWorldReference instanceof TLcdGeocentricReference)) {
      throw new IllegalArgumentException("Currently only TLcdGridReference and TLcdGeocentricReferenceEXT instances are accepted");
    }

    // Re-setting the same reference does nothing, so the exaggerator is not rebuilt and no event
    // fires.
    if (aXYZWorldReference != fXYZWorldReference && aXYZWorldReference != null) {

      ILcdXYZWorldReference oldXYZWorldReference = fXYZWorldReference;
      fXYZWorldReference = aXYZWorldReference;

      // The exaggerator is rebuilt on every reference change, so any previously returned
      // exaggerator no longer matches the view once a new reference is set.
      if (fXYZWorldReference instanceof TLcdGridReference) {
        fAltitudeExaggerator = new LinearAltitudeExaggerator();
      } else if (fXYZWorldReference instanceof TLcdGeocentricReference) {
        fAltitudeExaggerator = new GeocentricAltitudeExaggerator((TLcdGeocentricReference) fXYZWorldReference);
      }

      // The image is repainted before listeners hear of the change, so listeners observe a view
      // already rendered with the new reference.
      if (aRepaint) {
        repaint();
      }

      fPropertyChangeSupport.firePropertyChange("XYZWorldReference", oldXYZWorldReference, fXYZWorldReference);
    }
  }

  @Override
  public synchronized Properties getGLInformation() {
    return fViewDelegate.getGLInformation();
  }

  public boolean isStrictGLVersionCheck() {
    return fViewDelegate.isStrictGLVersionCheck();
  }

  public void setStrictGLVersionCheck(boolean aStrictGLVersionCheck) {
    fViewDelegate.setStrictGLVersionCheck(aStrictGLVersionCheck);
  }

  public int getRequiredGLMajorVersion() {
    return fViewDelegate.getRequiredGLMajorVersion();
  }

  public void setRequiredGLMajorVersion(int aRequiredGLMajorVersion) {
    fViewDelegate.setRequiredGLMajorVersion(aRequiredGLMajorVersion);
  }

  public int getRequiredGLMinorVersion() {
    return fViewDelegate.getRequiredGLMinorVersion();
  }

  public void setRequiredGLMinorVersion(int aRequiredGLMinorVersion) {
    fViewDelegate.setRequiredGLMinorVersion(aRequiredGLMinorVersion);
  }

  public boolean isStrictGLUVersionCheck() {
    return fViewDelegate.isStrictGLUVersionCheck();
  }

  public void setStrictGLUVersionCheck(boolean aStrictGLUVersionCheck) {
    fViewDelegate.setStrictGLUVersionCheck(aStrictGLUVersionCheck);
  }

  public int getRequiredGLUMajorVersion() {
    return fViewDelegate.getRequiredGLUMajorVersion();
  }

  public void setRequiredGLUMajorVersion(int aRequiredGLUMajorVersion) {
    fViewDelegate.setRequiredGLUMajorVersion(aRequiredGLUMajorVersion);
  }

  public int getRequiredGLUMinorVersion() {
    return fViewDelegate.getRequiredGLUMinorVersion();
  }

  public void setRequiredGLUMinorVersion(int aRequiredGLUMinorVersion) {
    fViewDelegate.setRequiredGLUMinorVersion(aRequiredGLUMinorVersion);
  }

  /**
   * Sets the background color.
   */
  @Override
  public void setBackground(Color aColor) {
    // The color is kept here for getBackground and also passed on to the view delegate, which uses
    // it when rendering.
    fBackgroundColor = aColor;
    fViewDelegate.setBackground(aColor);
  }

  /**
   * Returns the off-screen drawable this view renders into.
   *
   * @return a reference to the off-screen drawable.
   */
  @Override
  public ILcdGLDrawable getGLDrawable() {
    return fOffScreenDrawable;
  }

  public void setLayerFactory(ILcdGLLayerFactory aGLLayerFactory) {
    if (aGLLayerFactory != fLayerFactory) {
      ILcdGLLayerFactory oldLayerFactory = fLayerFactory;
      fLayerFactory = aGLLayerFactory;
      fPropertyChangeSupport.firePropertyChange("LayerFactory", oldLayerFactory, fLayerFactory);
    }
  }

  public ILcdGLLayerFactory getLayerFactory() {
    return fLayerFactory;
  }

  /**
   * Adds a new listener to the listeners of this view.
   *
   * @param aViewDelegate the listener to add.
   */
  @Override
  public void addViewListener(ILcdGLViewListener aViewDelegate) {
    fViewDelegate.addViewListener(aViewDelegate);
  }

  /**
   * Removes the given listener from the listeners of this view.
   *
   * @param aViewDelegate the listener to remove.
   */
  @Override
  public void removeViewListener(ILcdGLViewListener aViewDelegate) {
    fViewDelegate.removeViewListener(aViewDelegate);
  }

  /**
   * Returns the manager of all GL clipping planes applicable to this view.
   */
  @Override
  public TLcdGLClippingPlaneManager getClippingPlaneManager() {
    return fViewDelegate.getClippingPlaneManager();
  }

  /**
   * Returns whether or not this view is updated when entering an invalidated state.
   *
   * @return <code>true</code> if this view is updated when entering an invalidated
   *         state, <code>false</code> otherwise.
   *         Default value is <code>true</code>.
   */
  @Override
  public boolean isAutoUpdate() {
    return fAutoUpdate;
  }

  /**
   * Sets whether or not this view is updated when entering an invalidated state.
   *
   * @param aAutoUpdate <code>true</code> if this view should be updated when
   *                    entering an invalidated state, <code>false</code> otherwise.
   */
  public void setAutoUpdate(boolean aAutoUpdate) {
    boolean aOldValue = fAutoUpdate;
    fAutoUpdate = aAutoUpdate;
    // Only the switch from off to on triggers a render, catching up on changes skipped while auto
    // update was off; the event fires on every call but PropertyChangeSupport drops it when old
    // and new values are equal.
    if (!aOldValue && fAutoUpdate) {
      repaint();
    }
    fPropertyChangeSupport.firePropertyChange("autoUpdate", aOldValue, fAutoUpdate);
  }

  /**
   * Returns the root node of the layer tree used in this view.
   * @return the root node of the layer tree.
   */
  @Override
  public ILcdLayerTreeNode getRootNode() {
    return fViewDelegate.getRootNode();
  }

  private class GLEventForwarder implements ILcdGLEventListener {

    public void init(ILcdGLDrawable aDrawable) {
      fViewDelegate.initialize();
    }

    public void display(ILcdGLDrawable aDrawable) {
      // Rendering is delegated to the current paint function; it runs inside the drawable's
      // display callback, so the GL context is current while the view delegate draws. As in the
      // canvas, the update is timed into the view's monitor only at FINEST performance logging.
      Logger logger = GLViewSupport.getPerformanceLogger();
      if (logger.isLoggable(Level.FINEST)) {
        TLinGLViewPerformanceMonitor monitor = fViewDelegate.getViewPerformanceMonitor();
        monitor.viewUpdateStarted();
        fPaintFunction.applyOn(fViewDelegate);
        monitor.viewUpdateFinished();
        logger.log(Level.FINEST, "3D View painting time:" + monitor.getViewUpdateDuration(), new Object[]{
            TLcdGLViewOffScreen.this, "performance.com.luciad.view.opengl: view=" + monitor.getName(), monitor});
      } else {
        fPaintFunction.applyOn(fViewDelegate);
      }
    }

    public void reshape(ILcdGLDrawable aDrawable,
                        int aX,
                        int aY,
                        int aWidth,
                        int aHeight) {
      // The drawable reports its real size here, which can differ from the requested one; width,
      // height and camera are overwritten so the projection matches the surface actually rendered.
      fWidth = aWidth;
      fHeight = aHeight;
      fCamera.setWidth(aWidth);
      fCamera.setHeight(aHeight);
    }

    public void displayChanged(ILcdGLDrawable aDrawable,
                               boolean aModeChanged,
                               boolean aDeviceChanged) {
      // no need to implement
    }

    public void dispose(ILcdGLDrawable aDrawable) {
      // no need to implement
    }
  }

  private class CameraChangeListener implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
      //update clip range if necessary
      if (fClipRangeEnabled && fCamera != null && fCamera instanceof TLcdGLCamera && fXYZWorldReference != null) {
        //remove listener, because we update the camera ourselves...
        fCamera.removeChangeListener(this);
        ((TLcdGLCamera) fCamera).updateClipRange(fXYZWorldReference);
        //...but readd it again afterwards so if something else changes the camera, we get notified.
        fCamera.addChangeListener(this);
      }
      // Each camera change renders a new image when auto update is on, so a burst of camera edits
      // causes one render per change.
      if (isAutoUpdate()) {
        repaint();
      }
    }
  }
}
