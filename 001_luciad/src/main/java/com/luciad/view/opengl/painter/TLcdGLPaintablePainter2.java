package com.luciad.view.opengl.painter;

import com.luciad.internal.util.TLinThreadExecutorUtil;
import com.luciad.internal.view.opengl.TLinGLGeocentricCullingUtil;
import com.luciad.internal.view.opengl.TLinGLTransparencyUtil;
import com.luciad.internal.view.opengl.painter.TLinGLStyleMode;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.transformation.TLcdDefaultModelXYZWorldTransformation;
import com.luciad.util.ILcdCache;
import com.luciad.util.TLcdLineType;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLLayerCacheContainer;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLCartesianPathFactory;
import com.luciad.view.opengl.TLcdGLContext;
import com.luciad.view.opengl.TLcdGLGeodeticPathFactory;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.style.ILcdGLObjectStyleProvider;
import com.luciad.view.opengl.style.ILcdGLStyleMode;
import com.luciad.view.opengl.style.TLcdGLFillStyle;
import com.luciad.view.opengl.style.TLcdGLOutlineStyle;
import com.luciad.view.opengl.style.TLcdGLPaintableStyle;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * <p>A {@link ILcdGLPainter OpenGL object painter} that can paint the outline
 * and fill of objects, using {@link ILcdGLPaintable}s created by an
 * {@link ILcdGLPaintableFactory}.</p>
 *
 * <p>The painter can apply different styles for the filled and outlined
 * versions of the objects, as well as for hinting of selected objects:<ul>
 * <li>Using the style provider returned by {@link #getOutlineStyleProvider()}
 * for drawing the outline of an object.</li>
 * <li>Using the style provider returned by {@link #getFillStyleProvider()} for
 * drawing the filled version of an object.</li> <li>Using the style provider
 * returned by {@link #getSelectionHintStyleProvider()} for drawing hints of
 * selected objects.</li> </ul></p>
 *
 * @see ILcdGLPainter
 * @see ILcdGLPaintableFactory
 * @see com.luciad.view.opengl.style.ILcdGLObjectStyleProvider
 */
public class TLcdGLPaintablePainter2 implements ILcdGLFillCapable, ILcdGLOutlineCapable, ILcdGLPainter {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLPaintablePainter2.class.getName());

  /**
   * Shared by all painters, so identity comparison with it detects the empty marker.
   */
  private static final EmptyPaintable emptyPaintable = new EmptyPaintable();

  private TLcdNoBoundsException noBoundsException;

  private ILcdGLPaintableFactory paintableFactory;

  private boolean cacheDirty;

  private CreationContextKey cacheContext;
  private WeakReference<CreationContextKey> cacheContextRef;

  private boolean paintFill = true;
  private boolean fPaintOutline = false;
  private boolean paintSelection = false;
  private boolean decalOutlines = true;

  private TLcdXYZBounds boundsTemp = new TLcdXYZBounds();
  private TLcdXYZPoint pointTemp = new TLcdXYZPoint();

  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);

  private ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> selectionStyleProvider = null;
  private ILcdGLObjectStyleProvider<? extends TLcdGLFillStyle> fillStyleProvider = null;
  private ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> outlineStyleProvider = null;

  private final TLcdGLPaintableStyle defaultStyle = new TLcdGLPaintableStyle();

  private boolean listenersRegistered = false;
  private ExecutorService executorService = null;
  /**
   * Guarded by pendingLock. It is created on the first asynchronous request.
   */
  private IdentityHashMap<Object, Future> pendingTasks = null;
  private boolean asynchronousPaintableCreation;

  private final Object pendingLock = new Object();

  private final PaintQueuePainter outlineQueue = new OutlineQueuePainter(this);
  private final PaintQueuePainter fillQueue = new FillQueuePainter(this);
  private final PaintQueuePainter decalFillQueue = new DecalFillQueuePainter(this);

  /**
   * Creates a new painter without {@link ILcdGLPaintableFactory}.
   * Keep in mind to set a paintable factory in a subsequent call to
   * {@link #setPaintableFactory(com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory)}.
   */
  public TLcdGLPaintablePainter2() {
    // By default paintables are created asynchronously.
    this(null, true);
  }


  /**
   * Creates a new paintable painter that renders objects using the specified paintable factory.
   *
   * @param aPaintableFactory The paintable factory that creates the paintables to be rendered.
   */
  public TLcdGLPaintablePainter2(ILcdGLPaintableFactory aPaintableFactory) {
    this(aPaintableFactory, true);
  }

  /**
   * Creates a new painter that renders objects using the specified factory.
   * <p/>
   * <p> When the painter is set to be asynchronous, it will use a background thread
   * to build the paintables. The painter will repaint the view as soon as a
   * new paintable becomes available. </p>
   *
   * @param aPaintableFactory           The factory that is used to create paintables.
   * @param aAsynchronousPaintableCreation Whether paintables should be created in a separate thread.
   */
  public TLcdGLPaintablePainter2(ILcdGLPaintableFactory aPaintableFactory, boolean aAsynchronousPaintableCreation) {
    paintableFactory = aPaintableFactory;
    asynchronousPaintableCreation = aAsynchronousPaintableCreation;
  }

  /**
   * @return whether paintables should be created in a separate thread.
   */
  public boolean isAsynchronousPaintableCreation() {
    return asynchronousPaintableCreation;
  }

  /**
   * @param aAsynchronousPaintableCreation Whether paintables should be created in a separate thread.
   */
  public void setAsynchronousPaintableCreation(boolean aAsynchronousPaintableCreation) {
    asynchronousPaintableCreation = aAsynchronousPaintableCreation;
  }

  /**
   * The executor is created lazily on the first asynchronous submit.
   */
  private ExecutorService getExecutorService() {
    if (executorService == null) {
      executorService = createExecutorService();
    }
    return executorService;
  }

  /**
   * Returns the executor without creating one, so it may be null.
   */
  ExecutorService currentExecutorService() {
    return executorService;
  }

  /**
   * Creates an {@link ExecutorService} to be used by this painter. Subclasses can override this
   * when the standard implementation does not suit their needs.
   *
   * @return An {@link ExecutorService} that executes submitted tasks. The default implementation
   *         uses a single thread.
   */
  protected ExecutorService createExecutorService() {
    return TLinThreadExecutorUtil.newBuilder().
        threadCount(1).
        threadName("TLcdGLPaintablePainter2 paintable creation pool").
        build();
  }

  /**
   * Stops all currently scheduled asynchronous tasks that this painter has submitted.
   */
  public void cancelAsynchronousTasks() {
    // Returns immediately whenever asynchronous creation is currently off.
    if (!isAsynchronousPaintableCreation()) {
      return;
    }

    // After shutdown the field is nulled so that a later asynchronous request lazily builds a new
    // executor.
    if (executorService != null) {
      executorService.shutdown();
      executorService = null;
    }

    Collection<Future> futures = new ArrayList<Future>();

    // Futures are copied under the lock, then waited on outside it. A running task takes
    // pendingLock before it finishes, so waiting while holding the lock could block forever.
    synchronized (pendingLock) {
      if (pendingTasks != null) {
        futures.addAll(pendingTasks.values());
        pendingTasks.clear();
      }
    }

    for (Future f : futures) {
      try {
        // wait for the running tasks to complete
        if (!f.cancel(false)) {
          f.get();
        }
      } catch (InterruptedException e1) {
      } catch (ExecutionException e1) {
      }
    }
  }

  /**
   * Shuts down the executor service when the painter is garbage collected.
   */
  @Override
  protected void finalize() throws Throwable {
    // shutdownNow interrupts any task still running for a painter that is being collected.
    if (executorService != null) {
      executorService.shutdownNow();
      executorService = null;
    }
    super.finalize();
  }

  /**
   * Tests whether the interior of shapes should be painted.
   *
   * @return {@code true} if the interior is painted, {@code false} otherwise.
   */
  @Override
  public boolean isPaintFill() {
    return paintFill;
  }

  /**
   * Sets whether the interior of shapes should be painted.
   *
   * @param aRenderFlag {@code true} to paint the interior of the shapes, {@code false} otherwise.
   */
  @Override
  public void setPaintFill(boolean aRenderFlag) {
    if (paintFill != aRenderFlag) {
      boolean oldValue = paintFill;

      paintFill = aRenderFlag;

      // Listeners match on this property name, not on the method name.
      fPropertyChangeSupport.firePropertyChange("RenderFill", oldValue, paintFill);
    }
  }

  @Override
  public boolean isPaintFillSupported() {
    return paintableFactory != null && paintableFactory.isModeSupported(TLcdGLPaintableFactoryMode.FILL);
  }

  /**
   * Tests whether the outline of shapes should be painted.
   *
   * @return {@code true} if the outline is painted, {@code false} otherwise.
   */
  @Override
  public boolean isPaintOutline() {
    return fPaintOutline;
  }

  /**
   * Sets whether the outline of shapes should be painted.
   *
   * @param aRenderFlag {@code true} to paint the shape outline, {@code false} otherwise.
   */
  @Override
  public void setPaintOutline(boolean aRenderFlag) {
    if (fPaintOutline != aRenderFlag) {
      boolean oldValue = fPaintOutline;

      fPaintOutline = aRenderFlag;

      // The outline property is published as "RenderWireframe"; listeners depend on this exact
      // string.
      fPropertyChangeSupport.firePropertyChange("RenderWireframe", oldValue, fPaintOutline);
    }
  }

  @Override
  public boolean isPaintOutlineSupported() {
    return paintableFactory != null && paintableFactory.isModeSupported(TLcdGLPaintableFactoryMode.OUTLINE);
  }

  /**
   * Returns whether the bounds of objects painted as selected are hinted.
   *
   * @return whether the bounds of selected objects should be highlighted.
   */
  public boolean isPaintSelection() {
    return paintSelection;
  }

  /**
   * Sets whether the bounds of objects painted as selected should be hinted. The
   * way the hinting is achieved can be configured with the
   * {@link #setSelectionHintStyleProvider} method.
   *
   * @param aPaintSelection {@code true} to hint the bounds of selected objects, {@code false} otherwise.
   */
  public void setPaintSelection(boolean aPaintSelection) {
    paintSelection = aPaintSelection;
  }

  /**
   * Returns the paintable factory used to render objects.
   *
   * @return The paintable factory used to render objects.
   */
  public ILcdGLPaintableFactory getPaintableFactory() {
    return paintableFactory;
  }

  /**
   * Sets the paintable factory that is used to create paintables.
   *
   * @param aPaintableFactory The new paintable factory.
   */
  public final void setPaintableFactory(ILcdGLPaintableFactory aPaintableFactory) {
    paintableFactory = aPaintableFactory;
    // Marking the cache dirty invalidates every cached paintable made with the previous factory.
    markCacheDirty();
  }

  /**
   * Marks the paintable cache of this painter as dirty.
   */
  protected final void markCacheDirty() {
    cacheDirty = true;
    // Dropping the strong reference and clearing the weak one makes every existing
    // PaintableCacheEntry's isValidFor return false, because creationContextRef.get() is then
    // null. This also covers entries stored inside objects that are caches themselves, which
    // clearCache in checkCache does not reach.
    cacheContext = null;
    if (cacheContextRef != null) {
      cacheContextRef.clear();
      cacheContextRef = null;
    }
  }

  /**
   * Clears the paintable cache if necessary (see {@link #markCacheDirty()}).
   *
   * @param aContext the context to be used to clear the cache.
   */
  protected final void checkCache(ILcdGLContext aContext) {
    // The dirty flag is cleared only once a context provides a cache. Until then every call tries
    // again.
    if (cacheDirty) {
      ILcdCache cache = aContext.getCache(this);
      if (cache != null) {
        cache.clearCache();
        cacheDirty = false;
      }
    }
  }

  private boolean isNormalPass(Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    return !aMode.isPaintAsSelected() && !aMode.isSelecting();
  }

  /**
   * Paints an object using the paintables created by the paintable factory. The fill
   * and outline are styled with the style returned by the {@link #getFillStyleProvider() fill style provider}
   * and the {@link #getOutlineStyleProvider() outline style provider}. In a normal pass the
   * paintables are queued and painted after the layer has been painted.
   *
   * @param aGLDrawable The drawable on which to paint.
   * @param aObject     The object to paint.
   * @param aMode       The mode in which we are painting.
   * @param aContext    The OpenGL context to be used for the painting.
   */
  @Override
  public void paint(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    // Each queue unregisters itself and resets this flag in postLayerPaint, so registration
    // happens again on the first paint of every layer paint.
    if (!listenersRegistered && aContext.getLayer() instanceof TLcdGLLayer) {
      ((TLcdGLLayer) aContext.getLayer()).
          addLayerPaintListener(fillQueue);
      ((TLcdGLLayer) aContext.getLayer()).
          addLayerPaintListener(decalFillQueue);
      ((TLcdGLLayer) aContext.getLayer()).
          addLayerPaintListener(outlineQueue);
      listenersRegistered = true;
    }
    checkCache(aContext);
    boolean renderFill = isPaintFill();
    boolean renderOutline = isPaintOutline();

    ILcdGLPaintable outlinePaintable = null;
    if (renderOutline) {
      outlinePaintable = getPaintable(aGLDrawable, aObject, TLcdGLPaintableFactoryMode.OUTLINE, paintableFactory, aContext);
      if (outlinePaintable != null) {
        renderOutline = isPaintableVisible(outlinePaintable, aContext);
      } else {
        renderOutline = false;
      }
    }
    ILcdGLPaintable fillPaintable = null;
    if (renderFill) {
      fillPaintable = getPaintable(aGLDrawable, aObject, TLcdGLPaintableFactoryMode.FILL, paintableFactory, aContext);
      if (fillPaintable != null) {
        renderFill = isPaintableVisible(fillPaintable, aContext);
      } else {
        renderFill = false;
      }
    }

    if (renderFill || renderOutline) {
      TLinGLStyleMode styleMode = TLinGLStyleMode.getStyleMode(renderFill, renderOutline);
      TLcdGLPaintableStyle fillStyle = null;
      TLcdGLPaintableStyle outlineStyle = null;

      if (fillStyleProvider != null) {
        fillStyle = fillStyleProvider.getStyle(aObject, aMode, styleMode, aContext);
      }

      if (outlineStyleProvider != null) {
        outlineStyle = outlineStyleProvider.getStyle(aObject, aMode, styleMode, aContext);
      }

      // Only ordinary passes are queued for painting after the layer. Paint-as-selected and
      // selection passes draw immediately, inside the current pass.
      if (isNormalPass(aObject, aMode, aContext)) {
        if (renderFill) {
          // Decal fills go to a separate queue so they are grouped apart from plain fills when the
          // queues are flushed.
          if (renderOutline && isDecalOutlines()) {
            enqueueDecalFill(aObject, aMode, styleMode, aContext, fillPaintable);
          } else {
            enqueueFill(aObject, aMode, styleMode, aContext, fillPaintable);
          }
        }

        if (renderOutline) {
          enqueueOutline(aObject, aMode, styleMode, aContext, outlinePaintable);
        }
      } else {
        ILcdGL gl = aGLDrawable.getGL();

        if (renderFill) {
          if (renderOutline && isDecalOutlines()) {
            // Push the fill back in depth so that the outline is drawn on top of it.
            gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT);

            // Factor 1 and units 1 push fill fragments slightly back in depth, so the outline
            // drawn afterwards at the same depth passes the depth test. The push and pop restore
            // the polygon-offset enable state.
            gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_FILL);
            gl.glPolygonOffset(1.0f, 1.0f);
          }

          paintFillWithStyle(aGLDrawable, aObject, aMode, styleMode, fillStyle, aContext, fillPaintable);

          if (renderOutline && isDecalOutlines()) {
            gl.glPopAttrib();
          }
        }

        if (renderOutline) {
          paintOutlineWithStyle(aGLDrawable, aMode, styleMode, outlineStyle, aContext, outlinePaintable);
        }
      }

      if (aMode.isPaintAsSelected() && paintSelection) {
        paintSelection(aGLDrawable, aObject, aMode, styleMode, aContext, outlinePaintable, fillPaintable);
      }
    }
  }

  private void paintFillWithStyle(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, TLcdGLPaintableStyle aFillStyle, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    if (aFillStyle != null) {
      aFillStyle.setUp(aGLDrawable, null, aMode, aStyleMode, aContext);
    }
    ILcdGL gl = aGLDrawable.getGL();

    // Saving GL_POLYGON_BIT lets the pop below restore the polygon mode and the cull-face settings
    // changed here.
    gl.glPushAttrib(ILcdGL.GL_POLYGON_BIT);
    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_FILL);

    // Transparent objects: paint the back faces first, then the front faces
    if (TLinGLTransparencyUtil.isTransparent(aObject, aContext.getLayer())) {
      // Culling front faces first draws the back faces, then front faces are drawn over them. This
      // way blending composites the near side last.
      gl.glEnable(ILcdGL.GL_CULL_FACE);
      gl.glCullFace(ILcdGL.GL_FRONT);
      aPaintable.paint(aGLDrawable);
      gl.glCullFace(ILcdGL.GL_BACK);
      aPaintable.paint(aGLDrawable);
    } else {
      aPaintable.paint(aGLDrawable);
    }
    gl.glPopAttrib();

    if (aFillStyle != null) {
      aFillStyle.cleanUp(aGLDrawable, null, aMode, aStyleMode, aContext);
    }
  }

  private void paintOutlineWithStyle(ILcdGLDrawable aGLDrawable, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, TLcdGLPaintableStyle aOutlineStyle, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    ILcdGL gl = aGLDrawable.getGL();

    // This saves the lighting enable and the polygon mode that are changed below.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT | ILcdGL.GL_POLYGON_BIT);

    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_LINE);
    gl.glDisable(ILcdGL.GL_LIGHTING);

    // The style is set up after lighting is disabled, so a style may turn it back on for its own
    // drawing.
    if (aOutlineStyle != null) {
      aOutlineStyle.setUp(aGLDrawable, null, aMode, aStyleMode, aContext);
    }

    aPaintable.paint(aGLDrawable);

    if (aOutlineStyle != null) {
      aOutlineStyle.cleanUp(aGLDrawable, null, aMode, aStyleMode, aContext);
    }

    gl.glPopAttrib();
  }

  /**
   * Paints the selection hint as a wireframe of the paintable bounds, using the style defined by the
   * {@link #getSelectionHintStyleProvider() selection hint style provider}.
   *
   * @param aGLDrawable       The drawable to be used for the painting.
   * @param aObject           The object to paint.
   * @param aMode             The painting mode we are working in.
   * @param aStyleMode        The style mode.
   * @param aContext          The context to paint in.
   * @param aOutlinePaintable The outline paintable, or {@code null}.
   * @param aFillPaintable    The fill paintable, or {@code null}.
   */
  protected void paintSelection(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aOutlinePaintable, ILcdGLPaintable aFillPaintable) {
    try {
      ILcdBounds bounds = null;
      // Outline bounds are preferred over fill bounds. A TLcdNoBoundsException, for example from
      // the empty marker, means no hint is drawn.
      if (aOutlinePaintable != null) {
        bounds = aOutlinePaintable.getBounds();
      } else if (aFillPaintable != null) {
        bounds = aFillPaintable.getBounds();
      }

      if (bounds != null) {
        TLcdGLPaintableStyle style = null;
        if (selectionStyleProvider != null) {
          style = selectionStyleProvider.getStyle(aObject, aMode, aStyleMode, aContext);
        }
        if (style != null) {
          style.setUp(aGLDrawable, null, aMode, aStyleMode, aContext);
        }
        paintBoundsWireframe(aGLDrawable, bounds);
        if (style != null) {
          style.cleanUp(aGLDrawable, null, aMode, aStyleMode, aContext);
        }
      }
    } catch (TLcdNoBoundsException e1) {
    }
  }

  /**
   * Tests whether or not the paintable is visible in the selected OpenGL context.
   *
   * @param aPaintable the paintable to be tested.
   * @param aContext   the OpenGL context to be used to check the visibility.
   *
   * @return {@code true} if the paintable is visible, {@code false} otherwise.
   */
  protected boolean isPaintableVisible(ILcdGLPaintable aPaintable, ILcdGLContext aContext) {
    try {
      ILcdBounds bounds = aPaintable.getBounds();
      boolean boundsVisible = aContext.getView().getCamera().isBoundsVisible(bounds);
      ILcdXYZWorldReference worldRef = aContext.getView().getXYZWorldReference();
      // For geocentric worlds, bounds inside the frustum are still rejected when they lie behind
      // the horizon.
      if (!(worldRef instanceof ILcdGeocentricReference)) {
        return boundsVisible;
      } else {
        boolean occluded = TLinGLGeocentricCullingUtil.isBoundsBehindHorizon(aContext.getView(), bounds);
        return boundsVisible && !occluded;
      }
    } catch (TLcdNoBoundsException e) {
      return false;
    }
  }

  private void enqueuePaintable(ILcdGLObjectStyleProvider<? extends TLcdGLPaintableStyle> aStyleProvider, PaintQueuePainter aQueuePainter, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    TLcdGLPaintableStyle style;
    if (aStyleProvider != null) {
      style = aStyleProvider.getStyle(aObject, aMode, aStyleMode, aContext);
    } else {
      // Without a provider all objects share one default-style queue.
      style = defaultStyle;
    }
    // Queues are keyed by style object and kept in first-use order. The paint mode, style mode and
    // context of the first object using a style apply to the whole queue. A null style from the
    // provider is a valid key and is painted without setup.
    StylePaintQueue paintQueue = aQueuePainter.getQueue(style);
    if (paintQueue == null) {
      paintQueue = aQueuePainter.createQueue(style, aMode, aStyleMode, aContext);
    }
    paintQueue.getPaintables().add(aPaintable);
  }

  // queue the paintable, and paint it after the layer has been painted.
  private void enqueueOutline(Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    // Stick the paintable on the outline queue
    enqueuePaintable(outlineStyleProvider, outlineQueue, aObject, aMode, aStyleMode, aContext, aPaintable);
  }

  private void enqueueFill(Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    enqueuePaintable(fillStyleProvider, fillQueue, aObject, aMode, aStyleMode, aContext, aPaintable);
  }

  private void enqueueDecalFill(Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    enqueuePaintable(fillStyleProvider, decalFillQueue, aObject, aMode, aStyleMode, aContext, aPaintable);
  }

  /**
   * Pre-fetches the paintable creation to be able to use it later.
   *
   * @param aGLDrawable The drawable to be used for the paintable creation.
   * @param aObject     The object for which the paintable should be created.
   * @param aMode       The paintable factory mode.
   * @param aContext    The context in which the creation will occur.
   */
  public void precomputePaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    getPaintable(aGLDrawable, aObject, aMode, getPaintableFactory(), aContext);
  }

  private PaintableCacheEntry getCacheEntry(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
    // A new key is made whenever the factory or the view's world reference differs from the
    // current key. Entries created under an older key that is still reachable stay valid if it
    // compares equal by factory and world reference. Otherwise they are replaced on the next
    // lookup.
    if (cacheContext == null || !cacheContext.matchesContext(aPaintableFactory, aContext)) {
      cacheContext = new CreationContextKey(aPaintableFactory, aContext);
      cacheContextRef = new WeakReference<CreationContextKey>(cacheContext);
    }

    ILcdCache cache;
    /*
    * Objects that are caches themselves store the entry keyed by the paintable factory;
    * other objects are stored in the context cache, keyed by the object.
    */
    Object key;
    // Objects that implement ILcdCache hold their own entry, keyed by the paintable factory. All
    // other objects are stored in the context cache, keyed by the object itself. Lookups use
    // equals and hashCode of that key.
    if (aObject instanceof ILcdCache) {
      cache = (ILcdCache) aObject;
      key = aPaintableFactory;
    } else {
      cache = aContext.getCache(this);
      if (cache == null) {
        return null;
      }
      key = aObject;
    }

    Object cachedObject = cache.getCachedObject(key);
    PaintableCacheEntry cacheEntry = (PaintableCacheEntry) cachedObject;
    // The cast above throws ClassCastException if something other than a PaintableCacheEntry is
    // stored under this key. getPaintable catches it and returns null.
    if (cacheEntry == null || !cacheEntry.isValidFor(cacheContext)) {
      cacheEntry = new PaintableCacheEntry(cacheContextRef);
      cache.insertIntoCache(key, cacheEntry);
    }

    return cacheEntry;
  }

  /**
   * Returns the <code>ILcdGLPaintable</code> for the given model object and mode.
   * This method retrieves the paintable from the cache, or creates a new one and
   * sticks it in the cache. To clear the cache, call the {@link #markCacheDirty} method.
   * <p/>
   * This method is synchronized properly for use with asynchronous creation.
   *
   * @param aGLDrawable         The drawable to be used for the building.
   * @param aObject             The object for which the paintable was built.
   * @param aMode               The paint mode.
   * @param aPaintableFactory   The paintable factory to be used.
   * @param aContext            The OpenGL context of the painting.
   *
   * @return The paintable created from the model object.
   */
  protected ILcdGLPaintable getPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
    // A ClassCastException from a foreign cache value is logged at trace level, and null is
    // returned.
    try {
      PaintableCacheEntry cacheEntry = getCacheEntry(aGLDrawable, aObject, aMode, aPaintableFactory, aContext);
      if (cacheEntry == null) {
        return null;
      }

      ILcdGLPaintable cachedPaintable;

      synchronized (cacheEntry.getLock()) {
        cachedPaintable = cacheEntry.getPaintable3(aMode);
      }

      if (cachedPaintable == null || !isCacheValid(cachedPaintable, aGLDrawable, aObject, aMode, aPaintableFactory, aContext)) {

        boolean pending;
        synchronized (cacheEntry.getLock()) {
          // Lock order is the entry lock, then pendingLock. PaintableCreationTask.run takes them
          // in the same order, so keep this order to avoid deadlock.
          synchronized (pendingLock) {
            pending = isAsynchronousPaintableCreation() && pendingTasks != null && pendingTasks.containsKey(aObject);
          }
        }
        // An object that still has a creation task queued gets no paintable. The caller sees null
        // and skips the object until the task finishes and repaints the view.
        if (pending) {
          return null;
        }

        // Background tasks get a fresh context with their own transformation and path factory, so
        // they do not share mutable state with the render context. Synchronous creation uses the
        // caller's context directly.
        ILcdGLContext clonedContext = isAsynchronousPaintableCreation() ? cloneContext(aContext) : aContext;
        Runnable runnable = new PaintableCreationTask(this, aPaintableFactory, aGLDrawable, aObject, aMode, clonedContext, cacheEntry, aContext, isAsynchronousPaintableCreation());
        if (isAsynchronousPaintableCreation()) {
          synchronized (pendingLock) {
            if (pendingTasks == null) {
              pendingTasks = new IdentityHashMap<Object, Future>();
            }
            // Pending tasks are keyed by object identity, so at most one asynchronous task per
            // object is tracked at a time. This holds regardless of mode.
            pendingTasks.put(aObject, getExecutorService().submit(runnable));
          }
          // Asynchronous creation always returns null on a cache miss. The paintable appears on a
          // later paint, after the task has filled the entry.
          return null;
        } else {
          runnable.run();
          cachedPaintable = cacheEntry.getPaintable3(aMode);
        }
      }
      // emptyPaintable marks a creation that produced nothing. It stays cached so creation is not
      // retried, but callers get null.
      if (cachedPaintable != emptyPaintable) {
        // Apply altitude exaggeration.
        cachedPaintable.exaggerateAltitudeValues(
            aContext.getAltitudeExaggerator(),
            aContext.getView().getCamera().getAltitudeExaggerationFactor());
        return cachedPaintable;
      } else {
        return null;
      }
    } catch (ClassCastException e) {
      // the cached object isn't a cache entry.
      sLogger.trace("Exception", e);
    }

    return null;
  }


  /**
   * The line type comes from the path factory that resetFor installed on the cloned context,
   * defaulting to GEODETIC.
   */
  private TLcdGLContext cloneContext(ILcdGLContext aContext) {
    TLcdGLContext clonedContext = new TLcdGLContext();
    clonedContext.resetFor(aContext.getLayer(), aContext.getView());

    TLcdDefaultModelXYZWorldTransformation m2w = new TLcdDefaultModelXYZWorldTransformation();
    m2w.setModelReference(aContext.getModelXYZWorldTransformation().getModelReference());
    m2w.setXYZWorldReference(aContext.getModelXYZWorldTransformation().getXYZWorldReference());
    clonedContext.setModelXYZWorldTransformation(m2w);
    if (aContext.getModelXYZWorldTransformation().getModelReference() instanceof ILcdGeodeticReference) {
      TLcdLineType lineType;
      lineType = TLcdLineType.GEODETIC;
      if (clonedContext.getPathFactory() instanceof TLcdGLGeodeticPathFactory) {
        lineType = ((TLcdGLGeodeticPathFactory) clonedContext.getPathFactory()).getLineType();
      }
      TLcdGLGeodeticPathFactory pathFactory = new TLcdGLGeodeticPathFactory();
      pathFactory.setLineType(lineType);
      clonedContext.setPathFactory(pathFactory);
    } else {
      clonedContext.setPathFactory(new TLcdGLCartesianPathFactory());
    }

    return clonedContext;
  }

  /**
   * Tests whether the paintable cache is valid. This is always the case in the {@code TLcdGLPaintablePainter2}
   * implementation. This method can be overridden, if subclasses require to dynamically
   * check the paintable cache validity.
   *
   * @param aCachedPaintable    The cached paintable.
   * @param aGLDrawable         The drawable to be used for the building.
   * @param aObject             The object for which the paintable was built.
   * @param aMode               The paint mode.
   * @param aPaintableFactory   The paintable factory to be used.
   * @param aContext            The OpenGL context of the painting.
   *
   * @return {@code true} if the cached paintable is valid.
   */
  protected boolean isCacheValid(ILcdGLPaintable aCachedPaintable, ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
    return true;
  }

  /**
   * Returns the <code>ILcdGLPaintable</code> for the given model object and paint mode.
   * Subclasses can override and use the given OpenGL paintable factory to create
   * a paintable. The paintable will be stored in the cache.
   *
   * @param aGLDrawable       The drawable to be used for the building.
   * @param aObject           The object for which the paintable will be built.
   * @param aMode             The paint mode.
   * @param aPaintableFactory The paintable factory to be used.
   * @param aContext          The context to paint in.
   *
   * @return The paintable created from the given model object.
   */
  @SuppressWarnings("UnusedDeclaration")
  protected ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
    return aPaintableFactory.createPaintable(aGLDrawable, aObject, aMode, aContext);
  }

  /**
   * Computes the bounds of the paintable of a model object.
   *
   * @param aGLDrawable The drawable to be used to build the bounds.
   * @param o           The object for which to build the bounds.
   * @param aMode       The paint mode.
   * @param aGLContext  The OpenGL context to be used for the operation.
   * @param aBoundsSFCT The bounds to compute.
   *
   * @throws TLcdNoBoundsException If the object does not have bounds or its bounds could not be determined.
   */
  @Override
  public void boundsSFCT(ILcdGLDrawable aGLDrawable, Object o, ILcdGLPaintMode aMode, ILcdGLContext aGLContext, ILcd3DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException {
    checkCache(aGLContext);
    // Fill bounds are preferred over outline bounds. While asynchronous creation is pending,
    // getPaintable returns null, so the next mode is tried or no-bounds is thrown.
    boolean paintFill = isPaintFill();
    boolean paintOutline = isPaintOutline();
    if (paintFill) {
      ILcdGLPaintable paintable = getPaintable(aGLDrawable, o, TLcdGLPaintableFactoryMode.FILL, paintableFactory, aGLContext);
      if (paintable != null) {
        ILcdBounds bounds = paintable.getBounds();
        if (bounds != null) {
          aBoundsSFCT.move3D(bounds.getLocation());
          aBoundsSFCT.setWidth(bounds.getWidth());
          aBoundsSFCT.setHeight(bounds.getHeight());
          aBoundsSFCT.setDepth(bounds.getDepth());
          return;
        }
      }
    }
    if (paintOutline) {
      ILcdGLPaintable paintable = getPaintable(aGLDrawable, o, TLcdGLPaintableFactoryMode.OUTLINE, paintableFactory, aGLContext);
      if (paintable != null) {
        ILcdBounds bounds = paintable.getBounds();

        if (bounds != null) {
          aBoundsSFCT.move3D(bounds.getLocation());
          aBoundsSFCT.setWidth(bounds.getWidth());
          aBoundsSFCT.setHeight(bounds.getHeight());
          aBoundsSFCT.setDepth(bounds.getDepth());
          return;
        }
      }
    }
    throwNoBounds();
  }

  /**
   * One exception instance is created lazily and rethrown on every call.
   */
  private void throwNoBounds() throws TLcdNoBoundsException {
    if (noBoundsException == null) {
      noBoundsException = new TLcdNoBoundsException();
    }
    throw noBoundsException;
  }

  /**
   * Returns if the outlines are rendered using decals. Decals make sure that the outlines are
   * drawn on top of the surfaces and slightly in front of them. This Boolean only defines whether
   * decaling is used when both the faces and the outlines of the shapes are enabled. When only the
   * faces or only the outlines are enabled, no decaling is used.
   *
   * @return whether the outlines are rendered using decals.
   */
  public boolean isDecalOutlines() {
    return decalOutlines;
  }

  /**
   * Sets whether the outlines should be rendered using decals.
   *
   * @param aDecalOutlines {@code true} to render the outlines using decals, {@code false} otherwise.
   */
  public void setDecalOutlines(boolean aDecalOutlines) {
    if (decalOutlines != aDecalOutlines) {
      boolean oldValue = decalOutlines;

      decalOutlines = aDecalOutlines;

      fPropertyChangeSupport.firePropertyChange("DecalOutlines", oldValue, decalOutlines);
    }
  }


  // render the wireframe specified by the bounds
  private void paintBoundsWireframe(ILcdGLDrawable aGLDrawable, ILcdBounds aBounds) {
    // The float cast keeps about 7 significant digits. Near geocentric magnitudes of 6.4e6,
    // adjacent floats are 0.5 apart.
    float minx = (float) aBounds.getLocation().getX();
    float miny = (float) aBounds.getLocation().getY();
    float minz = (float) aBounds.getLocation().getZ();
    float maxx = minx + (float) aBounds.getWidth();
    float maxy = miny + (float) aBounds.getHeight();
    float maxz = minz + (float) aBounds.getDepth();

    ILcdGL gl = aGLDrawable.getGL();
    // Two attribute groups are pushed, so the two pops at the end must stay paired with them.
    gl.glPushAttrib(ILcdGL.GL_POLYGON_BIT);
    gl.glPushAttrib(ILcdGL.GL_LIGHTING_BIT);
    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_LINE);
    gl.glDisable(ILcdGL.GL_LIGHTING);
    gl.glBegin(ILcdGL.GL_QUADS);
    gl.glNormal3f(0.0f, 0.0f, 1.0f);
    // Bottom
    gl.glVertex3f(minx, miny, minz);
    gl.glVertex3f(maxx, miny, minz);
    gl.glVertex3f(maxx, miny, maxz);
    gl.glVertex3f(minx, miny, maxz);

    // The six quads are the faces y=miny, y=maxy, z=maxz, z=minz, x=minx and x=maxx, drawn as
    // lines. The single normal applies to all of them.
    gl.glVertex3f(minx, maxy, minz);
    gl.glVertex3f(maxx, maxy, minz);
    gl.glVertex3f(maxx, maxy, maxz);
    gl.glVertex3f(minx, maxy, maxz);

    gl.glVertex3f(minx, miny, maxz);
    gl.glVertex3f(maxx, miny, maxz);
    gl.glVertex3f(maxx, maxy, maxz);
    gl.glVertex3f(minx, maxy, maxz);

    gl.glVertex3f(minx, miny, minz);
    gl.glVertex3f(maxx, miny, minz);
    gl.glVertex3f(maxx, maxy, minz);
    gl.glVertex3f(minx, maxy, minz);

    gl.glVertex3f(minx, miny, minz);
    gl.glVertex3f(minx, miny, maxz);
    gl.glVertex3f(minx, maxy, maxz);
    gl.glVertex3f(minx, maxy, minz);

    gl.glVertex3f(maxx, miny, minz);
    gl.glVertex3f(maxx, miny, maxz);
    gl.glVertex3f(maxx, maxy, maxz);
    gl.glVertex3f(maxx, maxy, minz);
    gl.glEnd();
    gl.glPopAttrib();
    gl.glPopAttrib();
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  @Override
  public void anchorPointSFCT(ILcdGLDrawable aGraphics, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditablePoint aPointSFCT) throws TLcdNoBoundsException {
    // Bounded objects anchor at the top center of their model bounds, transformed to world and
    // then exaggerated. For example, location (10, 20, 0) with width 4, height 6 and depth 100
    // gives (12, 23, 100).
    if (aObject instanceof ILcdBounded) {
      ILcdBounds modelBounds = ((ILcdBounded) aObject).getBounds();
      ILcdPoint location = modelBounds.getLocation();

      // Center of the top of the bounds, in model space.
      pointTemp.move3D(
          location.getX() + modelBounds.getWidth() / 2,
          location.getY() + modelBounds.getHeight() / 2,
          location.getZ() + modelBounds.getDepth());

      try {
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT(pointTemp, aPointSFCT);

        // Apply proper altitude exaggeration.
        aContext.getAltitudeExaggerator().exaggerateAltitude(
            aPointSFCT, aPointSFCT, aContext.getView().getCamera().getAltitudeExaggerationFactor());

      } catch (TLcdOutOfBoundsException e) {
        // A point outside the transformation's domain is reported as having no bounds.
        throw new TLcdNoBoundsException(e.getMessage());
      }
    } else {
      // Other objects anchor at the top center of their paintable bounds, which are already in
      // world coordinates.
      boundsSFCT(aGraphics, aObject, aMode, aContext, boundsTemp);
      ILcdPoint location = boundsTemp.getLocation();

      aPointSFCT.move3D(
          location.getX() + boundsTemp.getWidth() / 2,
          location.getY() + boundsTemp.getHeight() / 2,
          location.getZ() + boundsTemp.getDepth());
    }
  }

  /**
   * Sets the style provider that determines how outlines should be styled when {@link #isPaintOutline()}
   * is {@code true}.
   *
   * @param aStyleProvider The new style provider.
   */
  public void setOutlineStyleProvider(ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> aStyleProvider) {
    if (outlineStyleProvider != aStyleProvider) {
      ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> oldOutlineStyleProvider = outlineStyleProvider;

      outlineStyleProvider = aStyleProvider;

      fPropertyChangeSupport.firePropertyChange("OutlineStyleProvider", oldOutlineStyleProvider, outlineStyleProvider);
    }
  }

  /**
   * Returns the style provider that determines how outlines should be styled when {@link #isPaintOutline()}
   * is {@code true}.
   *
   * @return The outline style provider.
   */
  public ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> getOutlineStyleProvider() {
    return outlineStyleProvider;
  }

  /**
   * Sets the style provider that determines how fills (surfaces) should be styled when {@link #isPaintFill()}
   * is {@code true}.
   *
   * @param aStyleProvider The new style provider.
   */
  public void setFillStyleProvider(ILcdGLObjectStyleProvider<? extends TLcdGLFillStyle> aStyleProvider) {
    if (fillStyleProvider != aStyleProvider) {
      ILcdGLObjectStyleProvider<? extends TLcdGLFillStyle> oldFillStyleProvider = fillStyleProvider;

      fillStyleProvider = aStyleProvider;

      fPropertyChangeSupport.firePropertyChange("FillStyleProvider", oldFillStyleProvider, fillStyleProvider);
    }
  }

  /**
   * Returns the style provider that determines how fills (surfaces) should be styled when {@link #isPaintFill()}
   * is {@code true}.
   *
   * @return The fill style provider.
   */
  public ILcdGLObjectStyleProvider<? extends TLcdGLFillStyle> getFillStyleProvider() {
    return fillStyleProvider;
  }


  /**
   * Sets a style provider that will be used to hint selected objects. It is only used when
   * selection hinting is enabled with {@link #setPaintSelection(boolean)}.
   *
   * @param aStyleProvider The new style provider.
   */
  public void setSelectionHintStyleProvider(ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> aStyleProvider) {
    if (selectionStyleProvider != aStyleProvider) {
      ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> oldSelectStyleProvider = selectionStyleProvider;

      selectionStyleProvider = aStyleProvider;

      fPropertyChangeSupport.firePropertyChange("SelectionStyleProvider", oldSelectStyleProvider, selectionStyleProvider);
    }
  }

  /**
   * Returns the style provider that determines how the selection hints (outlines) should be styled when
   * {@link #isPaintSelection()} is {@code true}.
   *
   * @return The selection hint style provider.
   */
  public ILcdGLObjectStyleProvider<? extends TLcdGLOutlineStyle> getSelectionHintStyleProvider() {
    return selectionStyleProvider;
  }

  /**
   * Per-object cache value holding one paintable for FILL and one for every other mode. The
   * paintables are guarded by getLock().
   */
  static class PaintableCacheEntry {

    private final WeakReference<CreationContextKey> creationContextRef;

    private ILcdGLPaintable fillPaintable;
    private ILcdGLPaintable outlinePaintable;

    private final Object lock = new Object();

    public PaintableCacheEntry(WeakReference<CreationContextKey> aCreationContextRef) {
      creationContextRef = aCreationContextRef;
    }

    public ILcdGLPaintable getPaintable3(TLcdGLPaintableFactoryMode aMode) {
      return aMode == TLcdGLPaintableFactoryMode.FILL ? fillPaintable : outlinePaintable;
    }

    public void setPaintable(TLcdGLPaintableFactoryMode aMode, ILcdGLPaintable aGeometry) {
      if (aMode == TLcdGLPaintableFactoryMode.FILL) {
        fillPaintable = aGeometry;
      } else {
        outlinePaintable = aGeometry;
      }
    }

    public Object getLock() {
      return lock;
    }

    /**
     * The entry is valid only while its creation key is still reachable and equal to the current
     * one.
     */
    public boolean isValidFor(CreationContextKey aCurrentContext) {
      return aCurrentContext.equals(creationContextRef.get());
    }
  }

  /**
   * Shared marker for "created, nothing to paint": it paints nothing and always throws no-bounds.
   */
  private static class EmptyPaintable implements ILcdGLPaintable {

    private TLcdNoBoundsException noBoundsException;

    @Override
    public ILcdBounds getBounds() throws TLcdNoBoundsException {
      if (noBoundsException == null) {
        noBoundsException = new TLcdNoBoundsException();
      }
      throw noBoundsException;
    }

    @Override
    public void paint(ILcdGLDrawable aGLDrawable) {
    }

    @Override
    public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
    }
  }

  /**
   * Identifies what paintables were built against: the paintable factory and the view's world
   * reference, compared with equals, where null matches null.
   */
  private static class CreationContextKey {
    private final ILcdXYZWorldReference worldReference;
    private final ILcdGLPaintableFactory paintableFactory;

    public CreationContextKey(ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
      paintableFactory = aPaintableFactory;
      worldReference = aContext.getView().getXYZWorldReference();
    }

    public boolean matchesContext(ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
      return matchesKey(aPaintableFactory, aContext.getView().getXYZWorldReference());
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      CreationContextKey that = (CreationContextKey) o;

      return matchesKey(that.paintableFactory, that.worldReference);
    }

    private boolean matchesKey(ILcdGLPaintableFactory aPaintableFactory, ILcdXYZWorldReference aWorldReference) {
      if (paintableFactory != null ? !paintableFactory.equals(aPaintableFactory) : aPaintableFactory != null) return false;
      //noinspection SimplifiableIfStatement,RedundantIfStatement
      if (worldReference != null ? !worldReference.equals(aWorldReference) : aWorldReference != null) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = worldReference != null ? worldReference.hashCode() : 0;
      result = 31 * result + (paintableFactory != null ? paintableFactory.hashCode() : 0);
      return result;
    }
  }

  class PaintQueuePainter implements ILcdGLLayerPaintListener {

    // Map paint queue with the used TLcdGLPaintableStyle
    private LinkedHashMap<TLcdGLPaintableStyle, StylePaintQueue> styleQueues = new LinkedHashMap<TLcdGLPaintableStyle, StylePaintQueue>();

    @Override
    public void preLayerPaint(ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    }

    @Override
    public void postLayerPaint(ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
      flushQueues(aGLDrawable);

      // The listener stays registered only for the layer paint in which objects were queued.
      if (aLayer instanceof TLcdGLLayer) {
        ((TLcdGLLayer) aLayer).removeLayerPaintListener(this);
      }

      // The queues are emptied after each flush, so paintables queued in one layer paint are drawn
      // once.
      styleQueues.clear();
      listenersRegistered = false;
    }

    public StylePaintQueue createQueue(TLcdGLPaintableStyle aStyle, ILcdGLPaintMode aPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext) {
      StylePaintQueue paintQueue = new StylePaintQueue(aPaintMode, aStyleMode, aContext);
      styleQueues.put(aStyle, paintQueue);
      return paintQueue;
    }

    public StylePaintQueue getQueue(TLcdGLPaintableStyle aStyle) {
      return styleQueues.get(aStyle);
    }

    private void flushQueues(ILcdGLDrawable aDrawable) {
      ILcdGL gl = aDrawable.getGL();

      for (Map.Entry<TLcdGLPaintableStyle, StylePaintQueue> entry : styleQueues.entrySet()) {
        TLcdGLPaintableStyle style = entry.getKey();
        StylePaintQueue paintQueue = entry.getValue();
        List<ILcdGLPaintable> paintableList = paintQueue.getPaintables();

        // Setup our style.
        if (style != null) {
          style.setUp(aDrawable, null, paintQueue.getPaintMode(), paintQueue.getStyleMode(), paintQueue.getGLContext());
        }

        // Transparency is decided per queue from the layer, not per object. Each paintable is
        // drawn back faces first, then front faces.
        if (TLinGLTransparencyUtil.isTransparent(paintQueue.getGLContext().getLayer())) {
          gl.glPushAttrib(ILcdGL.GL_POLYGON_BIT);
          gl.glEnable(ILcdGL.GL_CULL_FACE);

          for (ILcdGLPaintable paintable : paintableList) {
            gl.glCullFace(ILcdGL.GL_FRONT);
            paintable.paint(aDrawable);

            gl.glCullFace(ILcdGL.GL_BACK);
            paintable.paint(aDrawable);
          }
          gl.glPopAttrib();
        } else {
          for (ILcdGLPaintable paintable : paintableList) {
            paintable.paint(aDrawable);
          }
        }

        // Clean up the style.
        if (style != null) {
          style.cleanUp(aDrawable, null, paintQueue.getPaintMode(), paintQueue.getStyleMode(), paintQueue.getGLContext());
        }
      }
    }
  }

  private static class StylePaintQueue {
    private final List<ILcdGLPaintable> paintables = new ArrayList<ILcdGLPaintable>();
    private final ILcdGLStyleMode styleMode;
    private final ILcdGLPaintMode paintMode;
    private final ILcdGLContext glContext;


    public StylePaintQueue(ILcdGLPaintMode aPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
      styleMode = aStyleMode;
      paintMode = aPaintMode;
      glContext = aGLContext;
    }

    public List<ILcdGLPaintable> getPaintables() {
      return paintables;
    }

    public ILcdGLStyleMode getStyleMode() {
      return styleMode;
    }

    public ILcdGLPaintMode getPaintMode() {
      return paintMode;
    }

    public ILcdGLContext getGLContext() {
      return glContext;
    }
  }

  private static class PaintableCreationTask implements Runnable {
    private ILcdGLPaintableFactory paintableFactory;
    private ILcdGLDrawable glDrawable;
    private Object paintableObject;
    private final TLcdGLPaintableFactoryMode paintableMode;
    private ILcdGLContext clonedContext;
    private PaintableCacheEntry cacheEntry;
    private ILcdGLContext originalContext;
    private WeakReference<TLcdGLPaintablePainter2> painterRef;
    private boolean asynchronous;

    public PaintableCreationTask(TLcdGLPaintablePainter2 aPaintablePainter2, ILcdGLPaintableFactory aPaintableFactory, ILcdGLDrawable aGLDrawable,
                                 Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aClonedContext,
                                 PaintableCacheEntry aCacheEntry, ILcdGLContext aContext, boolean aAsynchronousPaintableCreation) {
      asynchronous = aAsynchronousPaintableCreation;
      painterRef = new WeakReference<TLcdGLPaintablePainter2>(aPaintablePainter2);
      paintableFactory = aPaintableFactory;
      glDrawable = aGLDrawable;
      paintableObject = aObject;
      paintableMode = aMode;
      clonedContext = aClonedContext;
      cacheEntry = aCacheEntry;
      originalContext = aContext;
    }

    @Override
    public void run() {
      ILcdGLPaintable paintable = null;
      // The painter is held weakly so queued tasks do not keep it alive. If it has been collected,
      // the task drops its references and stores nothing.
      TLcdGLPaintablePainter2 painter = painterRef.get();
      if (painter == null) {
        // the painter is gone: release the references
        clonedContext = null;
        originalContext = null;
        cacheEntry = null;
        paintableObject = null;
        glDrawable = null;
        paintableFactory = null;
        return;
      }

      // Without a factory the empty marker is stored, so getPaintable does not create a new task
      // for this object on every paint. The marker is also stored when the layer or view is null
      // or the factory returns null.
      if (paintableFactory != null) {
        ILcdGLLayer layer = clonedContext.getLayer();
        ILcdGLView view = clonedContext.getView();
        if (layer != null && view != null) {
          paintable = painter.createPaintable(glDrawable, paintableObject, paintableMode, paintableFactory, new LayerContextWrapper(clonedContext, layer, view));
        }
        if (paintable == null) {
          paintable = emptyPaintable;
        }
      } else {
        // Marker so that no paintable creation is retried without a paintable factory
        paintable = emptyPaintable;
      }

      // The paintable is stored and the pending mark removed under the same entry lock that
      // getPaintable holds while checking for a pending task. A reader therefore never sees a task
      // that is neither pending nor stored.
      synchronized (cacheEntry.getLock()) {
        cacheEntry.setPaintable(paintableMode, paintable);
        if (asynchronous) {
          synchronized (painter.pendingLock) {
            painter.pendingTasks.remove(paintableObject);
          }
        }
      }

      if (asynchronous) {
        // The view is repainted only in asynchronous mode, so the next paint picks up the newly
        // cached paintable.
        Thread.yield();
        originalContext.getView().repaint();
      }
    }
  }

  /**
   * Context handed to createPaintable in background tasks. It fixes the layer and view, and
   * delegates the path factory and transformation to the cloned context.
   */
  private static class LayerContextWrapper implements ILcdGLContext {
    private ILcdGLContext delegateContext;
    private ILcdGLLayer layer;
    private ILcdGLView view;

    private LayerContextWrapper(ILcdGLContext aContext, ILcdGLLayer aLayer, ILcdGLView aView) {
      delegateContext = aContext;
      layer = aLayer;
      view = aView;
    }

    @Override
    public ILcdGLPathFactory getPathFactory() {
      return delegateContext.getPathFactory();
    }

    @Override
    public ILcdGLLayer getLayer() {
      return layer;
    }

    @Override
    public ILcdGLView getView() {
      return view;
    }

    @Override
    public ILcdModelXYZWorldTransformation getModelXYZWorldTransformation() {
      return delegateContext.getModelXYZWorldTransformation();
    }

    @Override
    public ILcdCache getCache(Object aCacheRequester) {
      // Caches come from the view's per-layer cache container. Views that are not containers give
      // null.
      if (view != null && view instanceof ILcdGLLayerCacheContainer) {
        return ((ILcdGLLayerCacheContainer) view).getCache(layer, aCacheRequester);
      } else {
        return null;
      }
    }

    @Override
    public ILcdGLAltitudeExaggerator getAltitudeExaggerator() {
      return view.getAltitudeExaggerator();
    }
  }
}
