/*
 * Holds the state an OpenGL view hands off to it: a layer tree, the lights, fog, background
 * colour, clipping planes, GL version requirements and per-layer performance monitors. Layers
 * added to or removed from the tree reach LayeredStateListener. That listener attaches or detaches
 * the shared property, selection, painter and model listeners. Models are reference counted, so a
 * model used by several layers is listened to once. Setters mostly mark state dirty and request a
 * repaint, and the GL calls happen later in applyPendingChanges and applyLights. The listeners
 * created in the constructor and field initializers hold the view or this support only weakly, and
 * each one unregisters itself from its source once that reference has been cleared.
 */
package com.luciad.view.opengl;

import com.luciad.internal.monitoring.opengl.TLinGLLayerPerformanceMonitor;
import com.luciad.internal.monitoring.opengl.TLinGLViewPerformanceMonitor;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.TLcdModelChangedEvent;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdSelectionChangedEvent;
import com.luciad.util.collections.ILcdList;
import com.luciad.util.collections.TLcdArrayList;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.ILcdPaintExceptionHandler;
import com.luciad.view.ILcdTreeLayered;
import com.luciad.view.ILcdTreeLayeredSupport;
import com.luciad.view.TLcdLayeredEvent;
import com.luciad.view.TLcdLoggingPaintExceptionHandler;
import com.luciad.view.TLcdTreeLayeredSupport;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPainter;

import java.awt.Color;
import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

/**
 * Supporting class that an {@link ILcdGLView} implementation can delegate to.
 */
class GLViewSupport {
  /**
   * Shared logger for the version warnings, the OpenGL information trace and the unsupported
   * layered-event error.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(GLViewSupport.class.getName());

  /**
   * The view this support serves. It is handed to the listeners, the monitor and the managers, and
   * every GL call goes through its drawable.
   */
  private ILcdGLView glView;

  // View data
  private ModelChangeForwarder modelChangeForwarder;
  /**
   * Shared listener instances. attachLayer adds each one to every layer, or to that layer's
   * painter, and detachLayer removes it again.
   */
  private LayerSelectionListener layerSelectionListener;
  private LayerPropertyListener layerPropertyListener;
  private PainterPropertyListener painterPropertyListener;
  private LayeredStateListener layeredStateListener;
  /**
   * Either the caller's tree layered support or a default one rooted at a node labelled "Layers".
   * All layer queries and changes are delegated to it.
   */
  private ILcdTreeLayered treeLayered;

  /**
   * One event instance, reused for every postInit notification in initialize.
   */
  private TLcdGLViewEvent viewEvent;
  /**
   * Null until addModelListener is called; it then holds a listener or a ModelListenerChain, which
   * ModelChangeForwarder calls for every model change.
   */
  private ILcdModelListener userModelListener = null;
  /**
   * Maps each model being listened to onto the number of attached layers that use it. An entry is
   * created with count 1 and is removed when the count drops to 0.
   */
  private HashMap<ILcdModel, ModelReferenceCounter> modelCounters = new HashMap<ILcdModel, ModelReferenceCounter>();

  /**
   * RGBA clear colour, starting as opaque black. setBackground fills it and applyBackground pushes
   * it to GL.
   */
  private float[] backgroundColor = new float[] {0, 0, 0, 1};
  private TLcdGLLightManager lightManager;
  private boolean lightingEnabled = false;
  /**
   * Lights in application order. Its add methods refuse to grow it beyond MAX_LIGHTS.
   */
  private LightList lights = new LightList();
  private PropertyChangeListener lightPropertyListener = new LightPropertyListener(this);
  private ILcdGLFog fog;
  private FogPropertyListener fogPropertyListener = new FogPropertyListener(this);
  private TLcdGLClippingPlaneManager clippingPlaneManager;
  /**
   * Active planes are applied to GL on each applyClippingPlanes. A deactivated plane moves to
   * inactiveClippingPlanes and is switched off there on every later call.
   */
  private ArrayList<TLcdGLClippingPlane> activeClippingPlanes = new ArrayList<TLcdGLClippingPlane>();
  private ArrayList<TLcdGLClippingPlane> inactiveClippingPlanes = new ArrayList<TLcdGLClippingPlane>();
  private PropertyChangeListener clippingPlanePropertyListener = new ClippingPlanePropertyListener(this);
  /**
   * These flags record changes that need a GL context to take effect. applyPendingChanges pushes
   * them when painting starts, and each apply method clears its own flag.
   */
  private boolean fogDirty = false;
  private boolean backgroundDirty = false;
  private boolean lightingDirty = false;

  /**
   * Receives the LightingEnabled, Fog and GLInformation property change events fired here.
   */
  private PropertyChangeNotifier propertyChangeDelegate;

  // OpenGL version scrutinizing stuff
  private Properties glInformation = new Properties();

  /**
   * When true, a GL version below the requirement makes checkGLVersions throw; when false it only
   * logs warnings. The default requirement is 1.1.
   */
  private boolean strictGLVersionCheck = false;
  private int requiredGLMajorVersion = 1;
  private int requiredGLMinorVersion = 1;

  /**
   * Same scheme for GLU. With the default requirement of 0.0, any GLU version whose numbers are
   * not negative passes.
   */
  private boolean strictGLUVersionCheck = false;
  private int requiredGLUMajorVersion = 0;
  private int requiredGLUMinorVersion = 0;

  // Performance counters
  private static final String PERFORMANCE_LOGGER_NAME = "performance.com.luciad.view.opengl";
  /**
   * Package-visible copy of the performance logger name, for use outside this class.
   */
  static final String PERFORMANCE_LOGGER_NAME_COPY = PERFORMANCE_LOGGER_NAME;
  private static Logger performanceLogger = Logger.getLogger(PERFORMANCE_LOGGER_NAME);
  private TLinGLViewPerformanceMonitor viewPerformanceMonitor;
  /**
   * One monitor per layer. Entries are added on layer-added events and lazily by
   * getLayerPerformanceMonitor, and dropped when the layer is removed.
   */
  private HashMap<ILcdLayer, TLinGLLayerPerformanceMonitor> layerPerformanceMonitors;
  // GL_LIGHT0
  private int nextLightIndex = 16384;

  /**
   * Upper bound on the size of LightList. It also bounds the light indices that
   * applyStationaryLights disables, from the next free index up to GL_LIGHT0 + 8.
   */
  private static int MAX_LIGHTS = 8;

  /**
   * The default handler logs paint exceptions; setPaintExceptionHandler replaces it.
   */
  private ILcdPaintExceptionHandler paintExceptionHandler = new TLcdLoggingPaintExceptionHandler();
  /**
   * addViewListener pushes to the front, so the listener registered last is the first to get
   * postInit in initialize.
   */
  private LinkedList<ILcdGLViewListener> viewListeners = new LinkedList<ILcdGLViewListener>();


  /**
   * Passing null makes the other constructor build a default layer tree.
   */
  public GLViewSupport(ILcdGLView aGLView, PropertyChangeNotifier aPropertyChangeEventDelegate) {
    this(aGLView, aPropertyChangeEventDelegate, null);
  }

  /**
   * First links the view to a layer tree, then creates the shared listeners and the managers that
   * keep a reference to this support. Registering layeredStateListener at the end means every
   * layer added to the tree from then on goes through attachLayer.
   */
  public GLViewSupport(ILcdGLView aGLView,
                       PropertyChangeNotifier aPropertyChangeEventDelegate,
                       ILcdTreeLayeredSupport aTreeLayeredSupport) {
    glView = aGLView;
    viewPerformanceMonitor = new TLinGLViewPerformanceMonitor(aGLView);
    layerPerformanceMonitors = new HashMap<ILcdLayer, TLinGLLayerPerformanceMonitor>();
    propertyChangeDelegate = aPropertyChangeEventDelegate;

    if (aTreeLayeredSupport != null) {
      treeLayered = aTreeLayeredSupport;
      // A supplied support is told which layered object it serves, whereas the default support
      // gets the view through its constructor.
      aTreeLayeredSupport.setLayeredToSupport(glView);
    } else {
      TLcdGLLayerTreeNode rootNode = new TLcdGLLayerTreeNode();
      rootNode.setLabel("Layers");
      treeLayered = new TLcdTreeLayeredSupport(glView, rootNode);
    }

    viewEvent = new TLcdGLViewEvent(glView);
    modelChangeForwarder = new ModelChangeForwarder(this);
    layerSelectionListener = new LayerSelectionListener(glView);
    layerPropertyListener = new LayerPropertyListener(this);
    painterPropertyListener = new PainterPropertyListener(glView);
    layeredStateListener = new LayeredStateListener(this);
    lightManager = new TLcdGLLightManager(this);
    clippingPlaneManager = new TLcdGLClippingPlaneManager(glView, this);
    treeLayered.addLayeredListener(layeredStateListener);
  }

  // View data getters/setters

  ILcdGLView getGLView() {
    return glView;
  }

  /**
   * Unmodifiable wrapper over the live list, so callers see later additions but cannot change the
   * list themselves.
   */
  List<ILcdGLViewListener> getViewListeners() {
    return Collections.unmodifiableList(viewListeners);
  }

  TLcdGLViewEvent getViewEvent() {
    return viewEvent;
  }

  void addViewListener(ILcdGLViewListener aViewListener) {
    viewListeners.addFirst(aViewListener);
  }

  void removeViewListener(ILcdGLViewListener aViewListener) {
    viewListeners.remove(aViewListener);
  }

  HashMap<ILcdLayer, TLinGLLayerPerformanceMonitor> getLayerPerformanceMonitors() {
    return layerPerformanceMonitors;
  }

  public TLinGLViewPerformanceMonitor getViewPerformanceMonitor() {
    return viewPerformanceMonitor;
  }

  public static Logger getPerformanceLogger() {
    return performanceLogger;
  }

  /**
   * Returns the stored monitor for the layer, creating and storing an empty one on first request,
   * so repeated calls give the same object until the layer is removed. If the map is null it is
   * rebuilt, sized to the view's current layer count.
   */
  public TLinGLLayerPerformanceMonitor getLayerPerformanceMonitor(ILcdLayer aLayer) {
    if (null == layerPerformanceMonitors) {
      layerPerformanceMonitors = new HashMap<ILcdLayer, TLinGLLayerPerformanceMonitor>(glView.layerCount());
    }

    // get the performance data of a specific layer, if not present, get a new "empty" object:
    TLinGLLayerPerformanceMonitor monitor = layerPerformanceMonitors.get(aLayer);
    if (monitor == null) {
      monitor = new TLinGLLayerPerformanceMonitor();
      layerPerformanceMonitors.put(aLayer, monitor);
    }

    return monitor;
  }

  TLcdGLLightManager getLightManager() {
    return lightManager;
  }

  boolean isLightingEnabled() {
    return lightingEnabled;
  }

  /**
   * Only a real change marks lighting dirty, repaints when auto update is on and fires
   * LightingEnabled; GL_LIGHTING itself is switched in applyLightModel.
   */
  void setLightingEnabled(boolean aLightingEnabled) {
    if (aLightingEnabled != lightingEnabled) {
      lightingEnabled = aLightingEnabled;
      lightingDirty = true;
      if (glView.isAutoUpdate()) {
        repaintView(glView);
      }
      // The old value is rebuilt by negating the new one, which is right because this branch runs
      // only when the value actually changed.
      propertyChangeDelegate.firePropertyChange("LightingEnabled", !lightingEnabled ? Boolean.TRUE : Boolean.FALSE, lightingEnabled ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  /**
   * Repaints at once on the AWT event dispatch thread and otherwise queues the repaint there, so
   * listeners called on any thread can ask for a repaint.
   */
  private static void repaintView(final ILcdGLView aView) {
    if (EventQueue.isDispatchThread()) {
      aView.repaint();
    } else {
      EventQueue.invokeLater(new Runnable() {
        public void run() {
          aView.repaint();
        }
      });
    }
  }

  ILcdGLFog getFog() {
    return fog;
  }

  /**
   * Moves the fog listener from the old fog to the new one, so only the current fog's changes mark
   * fog dirty. Setting the same fog again does nothing, and setting null makes the next applyFog
   * disable GL_FOG.
   */
  void setFog(ILcdGLFog aFog) {
    if (aFog != fog) {
      ILcdGLFog oldFog = fog;
      fog = aFog;
      if (oldFog != null) {
        oldFog.removePropertyChangeListener(fogPropertyListener);
      }
      if (fog != null) {
        fog.addPropertyChangeListener(fogPropertyListener);
      }
      fogDirty = true;
      propertyChangeDelegate.firePropertyChange("Fog", oldFog, fog);
      if (glView.isAutoUpdate()) {
        repaintView(glView);
      }
    }
  }

  ILcdList<ALcdGLLight> getLights() {
    return lights;
  }

  /**
   * LightList throws IllegalStateException when MAX_LIGHTS lights are already held, and registers
   * the light property listener otherwise.
   */
  void addLight(ALcdGLLight aLight) {
    lights.addLightChecked(aLight);
  }

  void removeLight(ALcdGLLight aLight) {
    lights.remove(aLight);
  }

  /**
   * Apply any changes that do not have an immediate effect, like setting the background color, activating the fog, ...
   * This occurs at the very beginning of the actual painting of the scene.
   */
  void applyPendingChanges() {
    // Only dirty state is pushed, so an unchanged background, fog or light model costs no GL calls
    // for the frame. After this the light index counter is reset and the viewpoint lights claim
    // the first indices.
    if (backgroundDirty) {
      applyBackground();
    }
    if (fogDirty) {
      applyFog();
    }
    if (lightingDirty) {
      applyLightModel();
    }
    // GL_LIGHT0
    nextLightIndex = 16384;
    // view light should be applied in a "pending changes" style.
    applyViewpointLights();
  }

  /**
   * Apply the stationary lights and the clipping planes.
   * This occurs just before the actual painting of the scene.
   */
  void applyLights() {
    // Must run after applyPendingChanges in the same frame, because the stationary lights take the
    // indices after those the viewpoint lights used.
    applyStationaryLights();
    applyClippingPlanes();
  }

  private void applyStationaryLights() {
    // Before each stationary light is applied at the next free index, its altitude values are
    // adjusted with the view's altitude exaggerator and the camera's exaggeration factor.
    for (Iterator iterator = lights.iterator(); iterator.hasNext(); ) {
      ALcdGLLight light = (ALcdGLLight) iterator.next();
      if (light.getLightType() == ALcdGLLight.LightType.STATIONARY) {
        light.exaggerateAltitudeValues(glView.getAltitudeExaggerator(), glView.getCamera().getAltitudeExaggerationFactor(), true);
        light.applyLight(glView, nextLightIndex);
        nextLightIndex++;
      }
    }
    // GL lights past the ones in use are switched off
    for (int index = nextLightIndex; index < 16384 + MAX_LIGHTS; index++) {
      glView.getGLDrawable().getGL().glDisable(index);
    }
  }

  /**
   * Applies viewpoint lights in list order from the counter that applyPendingChanges has just
   * reset, passing false where stationary lights pass true for the altitude adjustment.
   */
  private void applyViewpointLights() {
    for (Iterator iterator = lights.iterator(); iterator.hasNext(); ) {
      ALcdGLLight light = (ALcdGLLight) iterator.next();
      if (light.getLightType() == ALcdGLLight.LightType.VIEWPOINT) {
        light.exaggerateAltitudeValues(glView.getAltitudeExaggerator(), glView.getCamera().getAltitudeExaggerationFactor(), false);
        light.applyLight(glView, nextLightIndex);
        nextLightIndex++;
      }
    }
  }

  /**
   * Sets a fixed ambient light model of 0.2 grey with full alpha and switches GL_LIGHTING to match
   * lightingEnabled. It runs from initialize and whenever lighting is dirty.
   */
  void applyLightModel() {
    ILcdGL gl = glView.getGLDrawable().getGL();
    // GL_LIGHT_MODEL_AMBIENT
    gl.glLightModelfv(2899, new float[] {0.2f, 0.2f, 0.2f, 1f});
    if (lightingEnabled) {
      gl.glEnable(ILcdGL.GL_LIGHTING);
    } else {
      gl.glDisable(ILcdGL.GL_LIGHTING);
    }
    lightingDirty = false;
  }

  /**
   * Inactive planes are explicitly disabled on every call, so a plane that GL still has enabled
   * from before its deactivation stops clipping. Active planes are applied with their own state.
   */
  private void applyClippingPlanes() {
    for (TLcdGLClippingPlane plane : inactiveClippingPlanes) {
      plane.setEnabled(false);
      plane.applyToGL(glView.getGLDrawable().getGL());
    }
    for (TLcdGLClippingPlane plane : activeClippingPlanes) {
      plane.applyToGL(glView.getGLDrawable().getGL());
    }
  }

  /**
   * Copies the colour's RGBA components into the array. The colour shows only at the next
   * applyBackground, and unlike fog and lighting no repaint is requested here.
   */
  void setBackground(Color aColor) {
    aColor.getComponents(backgroundColor);
    backgroundDirty = true;
  }

  void applyBackground() {
    glView.getGLDrawable().getGL().glClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3]);
    backgroundDirty = false;
  }

  /**
   * With a fog set, the fog writes its own values through the drawable; without one, GL_FOG is
   * disabled. Either way the flag is cleared.
   */
  void applyFog() {
    if (fog != null) {
      fog.updateValues(glView.getGLDrawable());
    } else {
      glView.getGLDrawable().getGL().glDisable(ILcdGL.GL_FOG);
    }
    fogDirty = false;
  }

  TLcdGLClippingPlaneManager getClippingPlaneManager() {
    return clippingPlaneManager;
  }

  /**
   * The plane joins the active list and is watched, so its property changes repaint the view.
   */
  void addClippingPlane(TLcdGLClippingPlane aClippingPlane) {
    activeClippingPlanes.add(aClippingPlane);
    aClippingPlane.addPropertyChangeListener(clippingPlanePropertyListener);
    if (glView.isAutoUpdate()) {
      repaintView(glView);
    }
  }

  /**
   * A plane that is not active is ignored. A deactivated plane stops being watched but stays in
   * inactiveClippingPlanes, where it is switched off again on every applyClippingPlanes.
   */
  void deactivateClippingPlane(TLcdGLClippingPlane aClippingPlane) {
    if (activeClippingPlanes.contains(aClippingPlane)) {
      activeClippingPlanes.remove(aClippingPlane);
      aClippingPlane.removePropertyChangeListener(clippingPlanePropertyListener);
      inactiveClippingPlanes.add(aClippingPlane);
      if (glView.isAutoUpdate()) {
        repaintView(glView);
      }
    }
  }

  int getActiveClippingPlaneCount() {
    return activeClippingPlanes.size();
  }

  TLcdGLClippingPlane getActiveClippingPlane(int aIndex) {
    return activeClippingPlanes.get(aIndex);
  }

  // Layer handling

  boolean addLayer(ILcdGLLayer aLayer) {
    // Returns true only when the root node accepted the layer; null gives false. Nothing is
    // attached here, because attachLayer runs from LayeredStateListener on the layer-added event.
    if (aLayer != null) {
      if (treeLayered.getRootNode().addLayer(aLayer)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Connects a layer, its painter if any, and its model to the shared listeners. detachLayer
   * undoes exactly these steps, so the two must stay symmetric or listeners and model counts will
   * leak.
   */
  private void attachLayer(ILcdGLLayer aLayer) {
    aLayer.addPropertyChangeListener(layerPropertyListener);
    aLayer.addSelectionListener(layerSelectionListener);
    ILcdGLPainter painter = aLayer.getPainter();
    if (painter != null) {
      painter.addPropertyChangeListener(painterPropertyListener);
    }
    registerModel(aLayer.getModel());
  }

  private void detachLayer(ILcdGLLayer aLayer) {
    aLayer.removePropertyChangeListener(layerPropertyListener);
    aLayer.removeSelectionListener(layerSelectionListener);
    ILcdGLPainter painter = aLayer.getPainter();
    if (painter != null) {
      painter.removePropertyChangeListener(painterPropertyListener);
    }
    unregisterModel(aLayer.getModel());
  }

  /**
   * The first registration stores a counter and adds the forwarder to the model; later ones only
   * increment. Example: two layers on one model give one listener and a count of 2.
   */
  private void registerModel(ILcdModel aModel) {
    if (aModel != null) {
      ModelReferenceCounter counter = modelCounters.get(aModel);
      if (counter == null) {
        modelCounters.put(aModel, new ModelReferenceCounter());
        aModel.addModelListener(modelChangeForwarder);
      } else {
        counter.count++;
      }
    }
  }

  /**
   * A layer that is not in the tree is ignored. Detaching happens on the layer-removed event; the
   * monitor is also dropped here.
   */
  void removeLayer(ILcdLayer aLayer) throws NoSuchElementException {
    if (treeLayered.containsLayer(aLayer)) {
      treeLayered.removeLayer(aLayer);
      layerPerformanceMonitors.remove(aLayer);
    }
  }

  /**
   * Decrements the count and stops listening at zero. Example: 2 becomes 1 and the model is still
   * listened to; 1 becomes 0 and the forwarder and entry are removed. A model that was never
   * registered throws IllegalStateException.
   */
  private void unregisterModel(ILcdModel aModel) {
    if (aModel != null) {
      ModelReferenceCounter counter = modelCounters.get(aModel);
      if (counter == null) {
        throw new IllegalStateException("Trying to remove a model that is no longer referenced by this view.");
      }
      counter.count--;
      if (counter.count == 0) {
        aModel.removeModelListener(modelChangeForwarder);
        modelCounters.remove(aModel);
      }
    }
  }

  /**
   * Removes the layer that shows this model. When no layer has it, the NoSuchElementException from
   * layerOf is swallowed and the call does nothing.
   */
  void removeModel(ILcdModel aModel) {
    try {
      ILcdLayer layer = treeLayered.layerOf(aModel);
      treeLayered.removeLayer(layer);
      layerPerformanceMonitors.remove(layer);
    } catch (NoSuchElementException ignored) {
    }
  }

  // OpenGL version handling

  private String yesNo(boolean aBoolean) {
    return aBoolean ? "yes" : "no";
  }

  /**
   * Returns a clone, so callers cannot change the information stored by the last logGLInformation.
   */
  public synchronized Properties getGLInformation() {
    return (Properties) glInformation.clone();
  }

  public boolean isStrictGLVersionCheck() {
    return strictGLVersionCheck;
  }

  public void setStrictGLVersionCheck(boolean aStrictGLVersionCheck) {
    strictGLVersionCheck = aStrictGLVersionCheck;
  }

  public int getRequiredGLMajorVersion() {
    return requiredGLMajorVersion;
  }

  public void setRequiredGLMajorVersion(int aRequiredGLMajorVersion) {
    requiredGLMajorVersion = aRequiredGLMajorVersion;
  }

  public int getRequiredGLMinorVersion() {
    return requiredGLMinorVersion;
  }

  public void setRequiredGLMinorVersion(int aRequiredGLMinorVersion) {
    requiredGLMinorVersion = aRequiredGLMinorVersion;
  }

  public boolean isStrictGLUVersionCheck() {
    return strictGLUVersionCheck;
  }

  public void setStrictGLUVersionCheck(boolean aStrictGLUVersionCheck) {
    strictGLUVersionCheck = aStrictGLUVersionCheck;
  }

  public int getRequiredGLUMajorVersion() {
    return requiredGLUMajorVersion;
  }

  public void setRequiredGLUMajorVersion(int aRequiredGLUMajorVersion) {
    requiredGLUMajorVersion = aRequiredGLUMajorVersion;
  }

  public int getRequiredGLUMinorVersion() {
    return requiredGLUMinorVersion;
  }

  public void setRequiredGLUMinorVersion(int aRequiredGLUMinorVersion) {
    requiredGLUMinorVersion = aRequiredGLUMinorVersion;
  }

  /**
   * Compares the major versions first and looks at the minor version only when the majors are
   * equal. Example with 1.1 required: 1.0 fails, while 2.0 passes because 2 > 1 whatever the minor
   * is.
   */
  private void checkGLVersions(int aGLMajor,
                               int aGLMinor,
                               String aVersion,
                               int aGLUMajor,
                               int aGLUMinor,
                               String aGluVersion) {
    if ((aGLMajor < requiredGLMajorVersion) || ((aGLMajor == requiredGLMajorVersion) && (aGLMinor < requiredGLMinorVersion))) {
      if (strictGLVersionCheck) {
        throw new TLcdGLIncompatibleVersionError(
            "Luciad3D requires an OpenGL " + requiredGLMajorVersion + "." + requiredGLMinorVersion + " implementation or higher. " +
            "Your OpenGL implementation reports as '" + aVersion + "'.");
      } else {
        sLogger.warn(
            "Luciad3D requires an OpenGL " + requiredGLMajorVersion + "." + requiredGLMinorVersion + " implementation or higher.");
        sLogger.warn("Your OpenGL implementation reports as " + aVersion);
        sLogger.warn("This might cause problems during the execution of your application.");
      }
    }


    if ((aGLUMajor < requiredGLUMajorVersion) || ((aGLUMajor == requiredGLUMajorVersion) && (aGLUMinor < requiredGLUMinorVersion))) {
      if (strictGLUVersionCheck) {
        throw new TLcdGLIncompatibleVersionError(
            "Luciad3D requires a GLU " + requiredGLUMajorVersion + "." + requiredGLUMinorVersion + " implementation or higher. " +
            "Your GLU implementation reports as '" + aGluVersion + "'.");
      } else {
        sLogger.warn("Luciad3D requires a GLU " + requiredGLUMajorVersion + "." + requiredGLUMinorVersion + " implementation or higher.");
        sLogger.warn("Your OpenGL implementation reports as " + aGluVersion);
        sLogger.warn("This might cause problems during the execution of your application.");
      }
    }
  }

  /**
   * Reads the drawable's information properties, checks the versions, stores the properties, fires
   * GLInformation and writes a trace. Integer.parseInt throws NumberFormatException if any numeric
   * property is missing or malformed.
   */
  private void logGLInformation(ILcdGLDrawable aGLDrawable) {
    Properties information = aGLDrawable.getGLInformation();

    String renderer = information.getProperty("gl.renderer");
    String vendor = information.getProperty("gl.vendor");
    String glVersion = information.getProperty("gl.version");
    int glMajor = Integer.parseInt(information.getProperty("gl.version.major"));
    int glMinor = Integer.parseInt(information.getProperty("gl.version.minor"));
    String gluVersion = information.getProperty("glu.version");
    int gluMajor = Integer.parseInt(information.getProperty("glu.version.major"));
    int gluMinor = Integer.parseInt(information.getProperty("glu.version.minor"));
    int redBits = Integer.parseInt(information.getProperty("capabilities.red"));
    int greenBits = Integer.parseInt(information.getProperty("capabilities.green"));
    int blueBits = Integer.parseInt(information.getProperty("capabilities.blue"));
    int alphaBits = Integer.parseInt(information.getProperty("capabilities.alpha"));
    int zbufferBits = Integer.parseInt(information.getProperty("capabilities.depthbuffer"));
    int maxTextureSize = Integer.parseInt(information.getProperty("capabilities.maxtexturesize"));
    boolean doubleBuffer = Boolean.valueOf(information.getProperty("capabilities.doublebuffer"));
    boolean stereo = Boolean.valueOf(information.getProperty("capabilities.stereographic"));

    // Runs before the field is replaced, so a strict failure leaves the stored information
    // unchanged and fires no event.
    checkGLVersions(glMajor, glMinor, glVersion, gluMajor, gluMinor, gluVersion);

    Properties old = glInformation;
    glInformation = information;
    propertyChangeDelegate.firePropertyChange("GLInformation", old, information);

    sLogger.trace("OpenGL info");
    sLogger.trace("===========");
    sLogger.trace("Java binding: " + ALcdGLBinding.getInstance().getClass().getName());
    sLogger.trace("Renderer: " + renderer + " (" + vendor + ")");
    sLogger.trace("GL version: " + glVersion);
    sLogger.trace("GLU version: " + gluVersion);
    // Total precision is the sum of the channel bits; for example 8, 8, 8 and 8 are reported as
    // 32-bit.
    sLogger.trace("Native color buffer precision: " + (redBits + greenBits + blueBits + alphaBits) + "-bit (r:" + redBits + ",g:" + greenBits + ",b:" + blueBits + ",a:" + alphaBits + ")");
    sLogger.trace("Depth buffer precision: " + zbufferBits + "-bit");
    sLogger.trace("Maximum texture size: " + maxTextureSize + "x" + maxTextureSize);
    sLogger.trace("Double buffering: " + yesNo(doubleBuffer));
    sLogger.trace("Stereographic rendering support: " + yesNo(stereo));
  }

  /**
   * Initializes the drawing surface and notifies the view listeners afterwards.
   */
  void initialize() {
    // Sets the base GL state directly rather than through dirty flags, then notifies the view
    // listeners.
    ILcdGLDrawable glDrawable = glView.getGLDrawable();
    ILcdGL gl = glDrawable.getGL();

    // Because this runs first, a strict version failure throws before any GL state is changed.
    logGLInformation(glDrawable);

    // Set some OpenGL modes
    applyBackground();
    applyFog();

    // Set the default depth value to the farthest
    gl.glClearDepth(1.0);

    // Enable depth buffer (GL_DEPTH_TEST)
    gl.glEnable(ILcdGL.GL_DEPTH_TEST);

    // Enable automatic normalization of normals (GL_NORMALIZE)
    gl.glEnable(2977);

    // Special materials
    applyLightModel();
    // GL_FRONT_AND_BACK, GL_AMBIENT_AND_DIFFUSE
    gl.glColorMaterial(ILcdGL.GL_FRONT_AND_BACK, 5634);
    gl.glEnable(ILcdGL.GL_COLOR_MATERIAL);

    // Use byte alignment for pixel transfers (GL_PACK_ALIGNMENT, GL_UNPACK_ALIGNMENT)
    gl.glPixelStorei(3333, 1);
    gl.glPixelStorei(3317, 1);

    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glLoadIdentity();

    // Iterates over a copy, so a listener that adds or removes view listeners in postInit does not
    // disturb the loop.
    ILcdGLViewListener[] viewListenerArray = new ILcdGLViewListener[getViewListeners().size()];
    getViewListeners().toArray(viewListenerArray);
    if (viewListenerArray.length > 0) {
      for (ILcdGLViewListener listener : viewListenerArray) {
        listener.postInit(getViewEvent());
      }
    }
  }

  // ILcdSupportedLayered interface

  void addLayeredListener(ILcdLayeredListener aListener) {
    treeLayered.addLayeredListener(aListener);
  }

  void removeLayeredListener(ILcdLayeredListener aListener) {
    treeLayered.removeLayeredListener(aListener);
  }

  void addLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
    layerSelectionListener.addLayerSelectionListener(aSelectionListener);
  }

  void removeLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
    layerSelectionListener.removeLayerSelectionListener(aSelectionListener);
  }

  int layerCount() {
    return treeLayered.layerCount();
  }

  /**
   * Merges the new listener with the current one through ModelListenerChain. ModelChangeForwarder
   * then calls the result for every change of an attached model.
   */
  void addModelListener(ILcdModelListener aModelListener) {
    userModelListener = ModelListenerChain.addListener(userModelListener, aModelListener);
  }

  void removeModelListener(ILcdModelListener aModelListener) {
    userModelListener = ModelListenerChain.removeListener(userModelListener, aModelListener);
  }

  Enumeration layers() {
    return treeLayered.layers();
  }

  Enumeration layersBackwards() {
    return treeLayered.layersBackwards();
  }

  ILcdLayer getLayer(int index) throws ArrayIndexOutOfBoundsException {
    return treeLayered.getLayer(index);
  }

  ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    return treeLayered.layerOf(aModel);
  }

  int indexOf(ILcdLayer aLayer) throws NoSuchElementException {
    return treeLayered.indexOf(aLayer);
  }

  void moveLayerAt(int index, ILcdLayer aLayer) throws ArrayIndexOutOfBoundsException, NoSuchElementException {
    treeLayered.moveLayerAt(index, aLayer);
  }

  /**
   * Collects the layers first, because removing them while enumerating the tree would change the
   * sequence being walked.
   */
  void removeAllLayers() {
    Enumeration layers = treeLayered.layers();
    Vector layers_to_remove = new Vector();
    while (layers.hasMoreElements()) {
      layers_to_remove.add(layers.nextElement());
    }

    for (int layer_index = 0; layer_index < layers_to_remove.size(); layer_index++) {
      ILcdLayer layer = (ILcdLayer) layers_to_remove.elementAt(layer_index);
      removeLayer(layer);
    }
  }

  boolean containsLayer(ILcdLayer aLayer) {
    return treeLayered.containsLayer(aLayer);
  }

  /**
   * Repeats initialize, then assigns each light its current enabled value again.
   */
  void reinitialize() {
    initialize();
    Iterator lightIterator = lights.iterator();
    while (lightIterator.hasNext()) {
      ALcdGLLight light = (ALcdGLLight) lightIterator.next();
      light.setEnabled(light.getEnabled());
    }
  }

  public ILcdLayerTreeNode getRootNode() {
    return treeLayered.getRootNode();
  }

  public ILcdPaintExceptionHandler getPaintExceptionHandler() {
    return paintExceptionHandler;
  }

  public void setPaintExceptionHandler(ILcdPaintExceptionHandler aPaintExceptionHandler) {
    this.paintExceptionHandler = aPaintExceptionHandler;
  }

  /**
   * Fans layer selection events out to the listeners registered on the view and repaints when auto
   * update is on.
   */
  private static class LayerSelectionListener implements ILcdSelectionListener {
    private CopyOnWriteArrayList<ILcdSelectionListener> layerSelectionListeners =
        new CopyOnWriteArrayList<ILcdSelectionListener>();
    private WeakReference<ILcdGLView> glViewRef;

    public LayerSelectionListener(ILcdGLView aGLView) {
      glViewRef = new WeakReference<ILcdGLView>(aGLView);
    }

    public void addLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
      layerSelectionListeners.add(aSelectionListener);
    }

    public void removeLayerSelectionListener(ILcdSelectionListener aSelectionListener) {
      layerSelectionListeners.remove(aSelectionListener);
    }

    public void selectionChanged(TLcdSelectionChangedEvent e) {
      for (ILcdSelectionListener listener : layerSelectionListeners) {
        listener.selectionChanged(e);
      }
      // The view is read after forwarding, so the registered listeners still get the event on
      // which this listener unregisters itself.
      ILcdGLView view = glViewRef.get();
      if (view != null) {
        if (view.isAutoUpdate()) {
          repaintView(view);
        }
      } else {
        // there are no more active references to the view, we should remove ourselves as a listener
        e.getSelection().removeSelectionListener(this);
      }
    }
  }

  /**
   * Keeps listener attachment and performance monitors in step with the tree's layer-added and
   * layer-removed events.
   */
  private static class LayeredStateListener implements ILcdLayeredListener {
    private WeakReference<GLViewSupport> viewSupportRef;

    public LayeredStateListener(GLViewSupport aGLViewSupport) {
      viewSupportRef = new WeakReference<GLViewSupport>(aGLViewSupport);
    }

    public void layeredStateChanged(TLcdLayeredEvent event) {
      GLViewSupport viewSupport = viewSupportRef.get();
      if (viewSupport != null) {
        switch (event.getID()) {
        case 3: // layer added
          viewSupport.attachLayer((ILcdGLLayer) event.getLayer());
          // A fresh monitor replaces any that getLayerPerformanceMonitor created earlier for this
          // layer.
          viewSupport.getLayerPerformanceMonitors().put(event.getLayer(), new TLinGLLayerPerformanceMonitor());
          break;
        case 5: // layer removed
          viewSupport.detachLayer((ILcdGLLayer) event.getLayer());
          viewSupport.getLayerPerformanceMonitors().remove(event.getLayer());
          break;
        case 17: // all layers removed
          sLogger.error("This view implementation does not support ALL_REMOVED layer events");
          break;
        default:
          break;
        }
        // The repaint happens for every event ID, including the ones not handled above.
        if (viewSupport.getGLView().isAutoUpdate()) {
          repaintView(viewSupport.getGLView());
        }
      } else {
        // there are no more active references to the view, we should remove ourselves as a listener
        event.getLayered().removeLayeredListener(this);
      }
    }
  }

  private static class LayerPropertyListener implements PropertyChangeListener {
    private WeakReference<GLViewSupport> viewSupportRef;

    public LayerPropertyListener(GLViewSupport aViewSupport) {
      viewSupportRef = new WeakReference<GLViewSupport>(aViewSupport);
    }

    /**
     * A model change unregisters the old model and registers the new one, which keeps the
     * reference counts right; null models are skipped by both calls. Property names are compared
     * case-insensitively. Any property change repaints when auto update is on.
     */
    public void propertyChange(PropertyChangeEvent evt) {
      GLViewSupport viewSupport = viewSupportRef.get();
      if (viewSupport != null) {
        if (evt.getPropertyName().equalsIgnoreCase("model")) {
          viewSupport.unregisterModel((ILcdModel) evt.getOldValue());
          viewSupport.registerModel((ILcdModel) evt.getNewValue());
        } else if (evt.getPropertyName().equalsIgnoreCase("painter")) {
          ILcdGLPainter oldPainter = (ILcdGLPainter) evt.getOldValue();
          if (oldPainter != null) {
            oldPainter.removePropertyChangeListener(viewSupport.painterPropertyListener);
          }
          ILcdGLPainter newPainter = (ILcdGLPainter) evt.getNewValue();
          if (newPainter != null) {
            newPainter.addPropertyChangeListener(viewSupport.painterPropertyListener);
          }
        }
        if (viewSupport.glView.isAutoUpdate()) {
          repaintView(viewSupport.glView);
        }
      } else {
        // there are no more active references to the view, we should remove ourselves as a listener
        Object source = evt.getSource();
        if (source instanceof ILcdLayer) {
          ((ILcdLayer) source).removePropertyChangeListener(this);
        }
      }
    }
  }

  /**
   * Passes each model change to the user's model listener, if any, and then repaints the view when
   * auto update is on.
   */
  private static class ModelChangeForwarder implements ILcdModelListener {
    private WeakReference<GLViewSupport> viewSupportRef;

    public ModelChangeForwarder(GLViewSupport aViewSupport) {
      viewSupportRef = new WeakReference<GLViewSupport>(aViewSupport);
    }

    public void modelChanged(TLcdModelChangedEvent event) {
      GLViewSupport viewSupport = viewSupportRef.get();
      if (viewSupport != null) {
        if (viewSupport.userModelListener != null) {
          viewSupport.userModelListener.modelChanged(event);
        }
        if (viewSupport.glView.isAutoUpdate()) {
          repaintView(viewSupport.glView);
        }
      } else {
        // there are no more active references to the view, we should remove ourselves as a listener
        event.getModel().removeModelListener(this);
      }
    }
  }

  private static class PainterPropertyListener implements PropertyChangeListener {
    private WeakReference<ILcdGLView> glViewRef;

    public PainterPropertyListener(ILcdGLView aGLView) {
      glViewRef = new WeakReference<ILcdGLView>(aGLView);
    }

    public void propertyChange(PropertyChangeEvent evt) {
      ILcdGLView view = glViewRef.get();
      if (view != null) {
        if (view.isAutoUpdate()) {
          repaintView(view);
        }
      } else {
        // there are no more active references to the view, we should remove ourselves as a listener
        Object source = evt.getSource();
        if (source instanceof ILcdGLPainter) {
          ((ILcdGLPainter) source).removePropertyChangeListener(this);
        }
      }
    }
  }

  /**
   * Repaints only for planes that are still active, although the listener is added only to active
   * planes.
   */
  private static class ClippingPlanePropertyListener implements PropertyChangeListener {
    private WeakReference<GLViewSupport> viewSupportRef;

    private ClippingPlanePropertyListener(GLViewSupport aViewSupport) {
      viewSupportRef = new WeakReference<GLViewSupport>(aViewSupport);
    }

    public void propertyChange(PropertyChangeEvent e) {
      GLViewSupport viewSupport = viewSupportRef.get();
      // The source is cast before the null check because it is needed to unregister.
      TLcdGLClippingPlane clippingPlane = (TLcdGLClippingPlane) e.getSource();
      if (viewSupport == null) {
        // there are no more active references to the view, we should remove ourselves as a listener
        clippingPlane.removePropertyChangeListener(this);
        return;
      }
      if (viewSupport.activeClippingPlanes.contains(clippingPlane)) {
        if (viewSupport.glView.isAutoUpdate()) {
          repaintView(viewSupport.glView);
        }
      }
    }
  }

  /**
   * Starts at 1 because registerModel creates it on the first registration.
   */
  private static class ModelReferenceCounter {
    public int count = 1;
  }

  /**
   * Joins two model listeners into one; each event goes to the first listener and then to the
   * second.
   */
  private static class ModelListenerChain extends ListenerChain implements ILcdModelListener {
    private static ListenerChainFactory listenerFactory = new ListenerChainFactory() {
      @Override
      public ListenerChain create(EventListener aListener1, EventListener aListener2) {
        return new ModelListenerChain(aListener1, aListener2);
      }
    };

    private ModelListenerChain(EventListener aListener1, EventListener aListener2) {
      super(aListener1, aListener2);
    }

    public static ILcdModelListener addListener(ILcdModelListener aListener, ILcdModelListener aListenerToAdd) {
      return (ILcdModelListener) addListener(aListener, aListenerToAdd, listenerFactory);
    }

    public static ILcdModelListener removeListener(ILcdModelListener aListener, ILcdModelListener aListenerToAdd) {
      return (ILcdModelListener) removeListener(aListener, aListenerToAdd, listenerFactory);
    }

    public void modelChanged(TLcdModelChangedEvent event) {
      ((ILcdModelListener) getFirstListener()).modelChanged(event);
      ((ILcdModelListener) getSecondListener()).modelChanged(event);
    }
  }

  /**
   * Repaints only for lights that are still in the view's list.
   */
  private static class LightPropertyListener implements PropertyChangeListener {
    private WeakReference<GLViewSupport> viewSupportRef;

    private LightPropertyListener(GLViewSupport aViewSupport) {
      viewSupportRef = new WeakReference<GLViewSupport>(aViewSupport);
    }

    public void propertyChange(PropertyChangeEvent e) {
      GLViewSupport viewSupport = viewSupportRef.get();
      ALcdGLLight light = (ALcdGLLight) e.getSource();
      if (viewSupport == null) {
        // there are no more active references to the view, we should remove ourselves as a listener
        if (light != null) {
          light.removePropertyChangeListener(this);
        }
        return;
      }
      if (viewSupport.lights.contains(light)) {
        if (viewSupport.glView.isAutoUpdate()) {
          repaintView(viewSupport.glView);
        }
      }
    }
  }

  /**
   * Marks fog dirty and repaints only when the source is still the view's current fog.
   */
  private static class FogPropertyListener implements PropertyChangeListener {
    private WeakReference<GLViewSupport> viewSupportRef;

    private FogPropertyListener(GLViewSupport aViewSupport) {
      viewSupportRef = new WeakReference<GLViewSupport>(aViewSupport);
    }

    public void propertyChange(PropertyChangeEvent e) {
      GLViewSupport viewSupport = viewSupportRef.get();
      ILcdGLFog fog = (ILcdGLFog) e.getSource();
      if (viewSupport == null) {
        fog.removePropertyChangeListener(this);
        return;
      }
      if (viewSupport.fog == fog) {
        viewSupport.fogDirty = true;
        if (viewSupport.glView.isAutoUpdate()) {
          repaintView(viewSupport.glView);
        }
      }
    }
  }

  /**
   * Light list that caps its size at MAX_LIGHTS and adds or removes the light property listener.
   * The overridden single-element add and remove methods route through these checked methods.
   */
  private class LightList extends TLcdArrayList<ALcdGLLight> {
    public boolean addLightChecked(ALcdGLLight aLight) {
      // Example: with 8 lights held, a ninth throws before any listener is added, so the light is
      // left untouched.
      if (size() == MAX_LIGHTS) {
        throw new IllegalStateException(
            "Cannot add light to view, due to exceeding max number of OpenGL lights ("
            + MAX_LIGHTS + ")");
      }
      aLight.addPropertyChangeListener(lightPropertyListener);
      boolean result = super.add(aLight);
      if (glView.isAutoUpdate()) {
        repaintView(glView);
      }
      return result;
    }

    public void insertLight(int index, ALcdGLLight aLight) {
      if (size() == MAX_LIGHTS) {
        throw new IllegalStateException(
            "Cannot add light to view, due to exceeding max number of OpenGL lights ("
            + MAX_LIGHTS + ")");
      }
      super.add(index, aLight);
      aLight.addPropertyChangeListener(lightPropertyListener);
      if (glView.isAutoUpdate()) {
        repaintView(glView);
      }
    }

    @Override
    public boolean addAll(Collection<? extends ALcdGLLight> aALcdGLLights) {
      // The whole batch is checked first; for example, 6 held plus 3 new makes 9, which is more
      // than 8, so IllegalArgumentException is thrown and nothing is added.
      if (size() + aALcdGLLights.size() > MAX_LIGHTS) {
        throw new IllegalArgumentException("Cannot add "
                                           + aALcdGLLights.size()
                                           + " lights to view, "
                                           + "due to exceeding max number of OpenGL lights ("
                                           + MAX_LIGHTS + ")");
      }
      return super.addAll(aALcdGLLights);
    }

    @Override
    public boolean addAll(int index, Collection<? extends ALcdGLLight> aALcdGLLights) {
      if (size() + aALcdGLLights.size() > MAX_LIGHTS) {
        throw new IllegalArgumentException("Cannot add "
                                           + aALcdGLLights.size()
                                           + " lights to view, "
                                           + "due to exceeding max number of OpenGL lights ("
                                           + MAX_LIGHTS + ")");
      }
      return super.addAll(index, aALcdGLLights);
    }

    /**
     * The listener is removed and a repaint requested only when an element actually came back.
     */
    public ALcdGLLight removeLightAt(int aIndex) {
      ALcdGLLight light = super.remove(aIndex);
      if (light != null) {
        light.removePropertyChangeListener(lightPropertyListener);
        if (glView.isAutoUpdate()) {
          repaintView(glView);
        }
      }
      return light;
    }

    @Override
    public boolean remove(Object aObject) {
      // Whenever the argument is a light, the listener is removed and a repaint requested,
      // whatever result the list gives.
      boolean result = super.remove(aObject);
      if (aObject instanceof ALcdGLLight) {
        ((ALcdGLLight) aObject).removePropertyChangeListener(lightPropertyListener);

        if (glView.isAutoUpdate()) {
          repaintView(glView);
        }
      }
      return result;
    }

    /**
     * Index-based removal is routed through removeLightAt, so the light's property listener is
     * detached too.
     */
    @Override
    public ALcdGLLight remove(int index) {
      return removeLightAt(index);
    }

    @Override
    public void add(int index, ALcdGLLight element) {
      insertLight(index, element);
    }

    @Override
    public boolean add(ALcdGLLight element) {
      return addLightChecked(element);
    }
  }
}
