/*
 * Paints one frame of an OpenGL view as a fixed sequence of passes. When off-screen draping is
 * enabled, applyOn first renders the drapable layers into a square frame buffer through a
 * temporary drape camera. It then prepares the normal frame and paints each visible layer's
 * objects, holding transparent objects back in a buffer. That buffer is drawn afterwards, either
 * with the alpha-weighted pass or sorted back to front, and then come labels, the controller and
 * post-render notification. The paint mode and context instances are shared and reset for every
 * layer, which is why the transparent buffer stores clones of them.
 */
package com.luciad.view.opengl;

import com.luciad.internal.monitoring.opengl.TLinGLLayerPerformanceMonitor;
import com.luciad.internal.monitoring.opengl.TLinGLViewPerformanceMonitor;
import com.luciad.internal.view.opengl.ILinGLDummyLayer;
import com.luciad.internal.view.opengl.ILinGLFrameBufferObject;
import com.luciad.internal.view.opengl.TLinGLDrapeInfo;
import com.luciad.internal.view.opengl.TLinGLDrapeInfoManager;
import com.luciad.internal.view.opengl.TLinGLDrapingGL;
import com.luciad.internal.view.opengl.TLinGLDrapingUtil;
import com.luciad.internal.view.opengl.TLinGLEmulatedFrameBufferObject;
import com.luciad.internal.view.opengl.TLinGLExtensionUtil;
import com.luciad.internal.view.opengl.TLinGLFrameBufferObject;
import com.luciad.internal.view.opengl.TLinGLTransparencyUtil;
import com.luciad.internal.view.opengl.FrameBufferCameraFitter;
import com.luciad.model.ILcdModel;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdFunction;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.concurrent.TLcdLockUtil;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdPaintExceptionHandler;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.TLcdGLException;
import com.luciad.view.opengl.controller.ILcdGLController;
import com.luciad.view.opengl.painter.ILcdGLLabelPainter;
import com.luciad.view.opengl.painter.ILcdGLLayerPaintListener;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.painter.ILcdGLPainter;
import com.luciad.view.opengl.painter.TLcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGLStyle;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for painting an ILcdGLView.
 */
class PaintFunction implements ILcdFunction {

  private static final ILcdLogger sLogger = TLcdLoggerFactory.getLogger(PaintFunction.class);

  /**
   * Side length in pixels of the square drape frame buffer, for both the real and the emulated
   * variant.
   */
  private static final int fboSize = 2048;

  /**
   * Reused for every layer and every label pass; resetFor re-targets it, so any code keeping it
   * past one layer must clone it.
   */
  private TLcdGLContext context = new TLcdGLContext();
  /**
   * Shared paint mode whose selecting, objects, labels and selected flags are rewritten before
   * each layer and each object.
   */
  private TLcdGLPaintMode paintMode = new TLcdGLPaintMode();

  /**
   * Filled by paintLayer during the object pass and drained by paintDepthPass; applyOn resets it
   * at the start of every frame.
   */
  private TransparentObjectBuffer transparentObjects = new TransparentObjectBuffer();

  /**
   * Times the transparent pass; it is only started and stopped when the performance logger is at
   * FINEST.
   */
  TLinGLLayerPerformanceMonitor transparentMonitor = new TLinGLLayerPerformanceMonitor();

  private AlphaWeightedTransparency alphaWeightedPass = new AlphaWeightedTransparency();

  /**
   * Created lazily by getDrapeBuffer on first use and kept for the lifetime of this function.
   */
  private FrameBufferCameraFitter drapeBuffer;
  /**
   * Number of visible drapable layers found in the most recent draped pass; paintLayer treats a
   * layer as draping only while this is above zero.
   */
  private long drapingLayerCount = 0;

  /**
   * Set once the alpha-weighted mode has failed or is found unsupported; it keeps the unsupported
   * message from being logged on every frame.
   */
  private boolean alphaWeightedFallback = false;
  /**
   * Read once at construction: Boolean.valueOf is true only for the text "true" in any case, so
   * any other property value marks the mode as disabled, and the default of "true" leaves it
   * enabled.
   */
  private boolean alphaWeightedDisabled = !Boolean.valueOf(
    System.getProperty("com.luciad.view.opengl.AlphaWeightedTransparency", "true"));

  public PaintFunction() {
    // Painting from this function is never a selection pass.
    paintMode.setSelecting(false);
  }

  protected void setUpTransparency(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    // A view with zero width or height skips all transparency setup for this frame.
    if (isViewSized(aView)) {
      if (TLinGLTransparencyUtil.isAlphaWeightedSupported(aGLDrawable)) {
        // Prepare the alpha-weighted transparency pass for the view.
        try {
          // Prepares the alpha-weighted buffers for the view's current size; this runs every frame
          // before layers are painted.
          alphaWeightedPass.prepareFrame(aGLDrawable, aView);
        } catch (TLcdGLException e) {
          // Fall back to normal transparency mode for all layers.
          sLogger.warn("Alpha-weighted transparency caused an error, switching to normal transparency mode!");
          alphaWeightedFallback = true;
          // Clearing the property makes later PaintFunction instances start with
          // alphaWeightedDisabled set, because they read it at construction.
          System.setProperty("com.luciad.view.opengl.AlphaWeightedTransparency", "false");
        }
      }
      // The alpha weighted transparency mode is not supported.
      else if (alphaWeightedFallback == false) {
        String msg = "Graphics card does not support alpha-weighted transparency, switching to normal transparency mode.";

        // An explicitly disabled mode is an expected case and is logged as info; otherwise losing
        // it is logged as a warning.
        if (alphaWeightedDisabled) {
          sLogger.info(msg);
        } else {
          sLogger.warn(msg);
        }
        alphaWeightedFallback = true;
      }
    }
  }

  protected boolean isViewSized(ILcdGLView aView) {
    // For example a 0 x 600 view returns false.
    return aView.getWidth() > 0 && aView.getHeight() > 0;
  }

  protected FrameBufferCameraFitter getDrapeBuffer(ILcdGLView aView) {
    // The first call decides, from the view's drawable at that moment, whether a real or an
    // emulated frame buffer is used.
    if (drapeBuffer == null) {
      createDrapeBuffer(aView);
    }
    return drapeBuffer;
  }

  /**
   * Returns the draw buffer used by the alpha-weighted transparency pass.
   */
  protected int getDrawBuffer() {
    return ILcdGL.GL_BACK;
  }

  protected boolean paintDepthPass(ILcdGLDrawable aGLDrawable, ILcdGLView aView) {
    // The result is true when painting was canceled, which is the inverse of what the buffer's
    // paint methods return.
    boolean result;
    // First test if alpha weighted is supported.
    if (TLinGLTransparencyUtil.isAlphaWeightedSupported(aGLDrawable) && isViewSized(aView)) {
      // beginPass and endPass bracket the colour accumulation; objects are drawn from the last
      // buffered to the first.
      alphaWeightedPass.beginPass(aGLDrawable, aView);
      result = !transparentObjects.paintInReverseOrder(aView);
      alphaWeightedPass.endPass(aGLDrawable, aView);

      // Paint the transparent objects once more, into the depth buffer only.
      ILcdGL gl = aGLDrawable.getGL();
      // Set up GL_DEPTH_BUFFER depth mode.
      gl.glPushAttrib(0xFFFFF);
      // The second run writes only depth, so later label and controller painting is occluded by
      // transparent geometry; all attributes changed here are restored by glPopAttrib.
      gl.glDisable(ILcdGL.GL_LIGHTING);
      gl.glDisable(ILcdGL.GL_BLEND);
      gl.glDisable(ILcdGL.GL_TEXTURE_2D);
      gl.glEnable(ILcdGL.GL_DEPTH_TEST);
      gl.glColorMask(false, false, false, false);
      gl.glDepthMask(true);

      result = !transparentObjects.paintInReverseOrder(aView);

      gl.glPopAttrib();
    }
    // No weighted transparency support.
    else
    // Use normal transparency.
    {
      // Without alpha-weighted support, objects are blended back to front by their distance from
      // the eye.
      result = !transparentObjects.paintSortedByDepth(aView);
    }

    return result;
  }

  /**
   * True only when the layer itself implements ILcdGLTransparencyCapable with transparency
   * enabled; a painter that also implements it must agree, since its flag is combined with AND. A
   * painter alone can never make the result true.
   */
  private boolean isLayerTransparent(ILcdGLLayer aLayer) {
    // Check on the basic layer level.
    boolean transparencyFlag = aLayer instanceof ILcdGLTransparencyCapable &&
                               ((ILcdGLTransparencyCapable) aLayer).isTransparencyEnabled();

    // Also check on the painter level, if it is transparency set.
    if (aLayer.getPainter() instanceof ILcdGLTransparencyCapable) {
      // paintLayer casts the layer to ILcdGLTransparencyCapable when this returns true, which this
      // check guarantees.
      transparencyFlag &= ((ILcdGLTransparencyCapable) aLayer.getPainter()).isTransparencyEnabled();
    }
    return transparencyFlag;
  }

  /**
   * Renders every visible drapable layer into the drape frame buffer and returns whether painting
   * was canceled. All GL attributes and both matrix stacks are saved first and restored at the
   * end, so the main frame starts from the state it had before draping.
   */
  private boolean paintDrapedLayers(GLViewSupport aViewSupport, TLcdGLPaintMode aPaintMode, TLcdGLContext aContext) {
    ILcdGLView view = aViewSupport.getGLView();

    Enumeration layers = view.layers();
    boolean canceled = false;

    ILcdGL gl = aViewSupport.getGLView().getGLDrawable().getGL();

    // The matching pops happen after the bind block, so state is restored whether or not binding
    // succeeded.
    gl.glPushAttrib(ILcdGL.GL_ALL_ATTRIB_BITS);
    gl.glPushClientAttrib(ILcdGL.GL_ALL_ATTRIB_BITS);

    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPushMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPushMatrix();

    // Start off-screen rendering, i.e. draping
    ILinGLFrameBufferObject fbo = getDrapeBuffer(view).getFrameBuffer();
    // If the buffer cannot be bound, no layer is draped and no drape info is registered for this
    // frame.
    if (fbo.bind(view)) {
      // Registers the drape camera and colour texture so that painters in the main pass can sample
      // the drape; finishView unregisters it again.
      TLinGLDrapeInfoManager.register(view, new TLinGLDrapeInfo(getDrapeBuffer(view).getCamera(), fbo.getColorTextureId()));

      // Depth buffer should be read-only
      gl.glDepthMask(false);
      // Draped content is flattened into a texture, so depth testing, fog and lighting do not
      // apply to it.
      gl.glDisable(ILcdGL.GL_DEPTH_TEST);
      gl.glDisable(ILcdGL.GL_FOG);
      gl.glDisable(ILcdGL.GL_LIGHTING);
      gl.glEnable(ILcdGL.GL_LINE_SMOOTH);

      // In geocentric mode, erase everything under the horizon.
      if (view.getXYZWorldReference() instanceof ILcdGeocentricReference) {
        // Filled in place by getGeocentricClipPlane; a fresh array is then passed to glClipPlane.
        double[] clipPlane = {0, 0, 0, 0};
        TLinGLDrapingUtil.getGeocentricClipPlane(view, clipPlane);
        gl.glEnable(ILcdGL.GL_CLIP_PLANE0);
        gl.glClipPlane(ILcdGL.GL_CLIP_PLANE0,
                       new double[] {clipPlane[0], clipPlane[1], clipPlane[2], clipPlane[3]});
      }

      // Colour starts as opaque black; the alpha of 1 is the starting value that the separate
      // alpha blend below reduces.
      gl.glClearColor(0, 0, 0, 1);
      gl.glClearDepth(1);
      gl.glClear(ILcdGL.GL_COLOR_BUFFER_BIT | ILcdGL.GL_DEPTH_BUFFER_BIT);

      // Output should have an alpha channel
      gl.glEnable(ILcdGL.GL_BLEND);
      // Colour uses normal over-blending, while destination alpha becomes dstA x (1 - srcA): from
      // the cleared 1, a layer with alpha 0.25 leaves 0.75 and a further 0.5 leaves 0.375.
      gl.glBlendFuncSeparate(ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA, ILcdGL.GL_ZERO, ILcdGL.GL_ONE_MINUS_SRC_ALPHA);

      // Paint through a wrapped ILcdGL that targets the frame buffer object.
      TLinGLDrapingGL drapingGL = new TLinGLDrapingGL(gl, view.getWidth(), view.getHeight(), fbo.getWidth(), fbo.getHeight());

      aViewSupport.getGLView().getGLDrawable().setGL(drapingGL);

      try {
        // Reset here so the count reflects only this pass; each layer is counted before it is
        // painted, so paintLayer already sees a count of at least one.
        drapingLayerCount = 0;
        while (layers.hasMoreElements() && !canceled) {
          ILcdGLLayer layer = ((ILcdGLLayer) layers.nextElement());
          if (layer.isVisible() && TLinGLDrapingUtil.isDrapableLayer(layer)) {
            drapingLayerCount++;
            // Passing false keeps transparent objects from being buffered during draping, and the
            // filter restricts painting to drapable objects.
            paintLayer(aViewSupport, aContext, aPaintMode, layer, false,
                       TLinGLDrapingUtil.createDrapableOnlyFilter(layer));
          }
        }

        if (drapingLayerCount == 0) {
          // With nothing draped, the registration made above is withdrawn so the main pass does
          // not sample an empty texture.
          TLinGLDrapeInfoManager.unregister(aViewSupport.getGLView());
        }

        drapingGL.glFlush();
      } finally {
        // The original GL is put back and the buffer unbound even when a layer throws, otherwise
        // later painting would keep targeting the frame buffer.
        aViewSupport.getGLView().getGLDrawable().setGL(gl);
        getDrapeBuffer(aViewSupport.getGLView()).getFrameBuffer().unbind(aViewSupport.getGLView());
      }
    }

    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);

    gl.glPopClientAttrib();
    gl.glPopAttrib();

    // Line width is not relied on to be covered by the attribute pop, so it is reset explicitly.
    gl.glLineWidth(1.0f);
    gl.glFlush();
    return canceled;
  }

  private void createDrapeBuffer(ILcdGLView aView) {
    // A real frame buffer object is used only when the extension is present and 4096-pixel
    // textures are supported; otherwise the emulated buffer of the same size is used.
    if (TLinGLExtensionUtil.isFrameBufferObjectSupported(aView.getGLDrawable(), 1) &&
        TLinGLExtensionUtil.isTextureSizeSupported(aView.getGLDrawable(), 4096)) {
      drapeBuffer = new FrameBufferCameraFitter(new TLinGLFrameBufferObject(fboSize, fboSize));
    } else {
      drapeBuffer = new FrameBufferCameraFitter(new TLinGLEmulatedFrameBufferObject(fboSize, fboSize));
    }
  }

  // Implementations for ILcdFunction

  public boolean applyOn(Object o) throws IllegalArgumentException {
    // An argument that is not a GLViewSupport fails this cast with a ClassCastException.
    final GLViewSupport viewSupport = (GLViewSupport) o;

    boolean canDrape = TLinGLDrapingUtil.isOffscreenDrapingEnabled(viewSupport.getGLView());
    if (canDrape) {
      // The draped pass runs first because the main pass reads its result through the registered
      // drape info.
      if (!paintDrapedView(viewSupport, paintMode, context)) {
        return false;
      }
    }

    // This returns false only when prepareFrame reports failure; otherwise it notifies preRender
    // and preObjectRender and clears the frame.
    if (!paintView(viewSupport, false)) {
      return false;
    }

    // First prepare some objects that are needed in several places in the following logic.
    Logger viewLogger = GLViewSupport.getPerformanceLogger();
    // Both branches below paint the same way; the FINEST branch also times and logs each layer and
    // the transparent pass.
    boolean loggable = viewLogger.isLoggable(Level.FINEST);
    // Get a performance monitor for the view.
    TLinGLViewPerformanceMonitor viewMonitor = viewSupport.getViewPerformanceMonitor();

    Enumeration layers;
    boolean canceled = false;

    // Clears entries left over from the previous frame before paintLayer adds this frame's
    // transparent objects.
    transparentObjects.reset();

    if (loggable) {
      setUpTransparency(viewSupport.getGLView().getGLDrawable(), viewSupport.getGLView());

      // Paint all visible layers.
      layers = viewSupport.getGLView().layers();
      while (layers.hasMoreElements() && !canceled) {
        ILcdGLLayer layer = ((ILcdGLLayer) layers.nextElement());
        if (layer.isVisible()) {
          try {
            // Log layer specific information
            TLinGLLayerPerformanceMonitor layerMonitor = viewSupport.getLayerPerformanceMonitor(layer);
            layerMonitor.bodiesUpdateStarted();
            ILcdFilter paintFilter = null;
            if (canDrape) {
              // When draping is on, drapable objects were already drawn into the drape buffer, so
              // only the others are painted here.
              paintFilter = TLinGLDrapingUtil.createNonDrapableOnlyFilter(layer);
            }

            // A false return from paintLayer means a paint exception handler asked to stop; the
            // remaining layers are then skipped.
            if (!paintLayer(viewSupport, context, paintMode, layer, isLayerTransparent(layer), paintFilter)) {
              canceled = true;
            }
            layerMonitor.bodiesUpdateFinished();

            // The body painting is finished, log the painting time
            viewLogger.log(Level.FINEST,
                           "Layer [" + layer.getLabel() + "] painting time: "
                           + layerMonitor.getLastBodiesUpdateDuration(),
                           new Object[]{layer, "layer=" + layer.getLabel(), layerMonitor, viewMonitor});
          } catch (Exception ex) {
            // The handler decides whether a failing layer stops the frame or is skipped.
            if (!viewSupport.getPaintExceptionHandler().handlePaintException(ex, layer)) {
              canceled = true;
            }
          }
        }
      }

      // Paint all transparent objects that have been registered as such in the code above
      transparentMonitor.bodiesUpdateStarted();
      if (!canceled) {
        notifyPreTransparentRender(viewSupport);
        // Transparent objects are painted only after every opaque object, so they blend over a
        // complete scene.
        canceled = paintDepthPass(viewSupport.getGLView().getGLDrawable(), viewSupport.getGLView());
      }
      transparentMonitor.bodiesUpdateFinished();
      // The depth pass painting is finished, log the painting time
      viewLogger.log(Level.FINEST,
                     "Transparent objects painting time: " + transparentMonitor.getLastBodiesUpdateDuration(),
                     new Object[]{context, "layer=All transparent objects", transparentMonitor, viewMonitor});
    } else {
      setUpTransparency(viewSupport.getGLView().getGLDrawable(), viewSupport.getGLView());

      // Paint all visible layers.
      layers = viewSupport.getGLView().layers();
      while (layers.hasMoreElements() && !canceled) {
        ILcdGLLayer layer = ((ILcdGLLayer) layers.nextElement());
        if (layer.isVisible()) {
          ILcdFilter paintFilter = null;
          if (canDrape) {
            paintFilter = TLinGLDrapingUtil.createNonDrapableOnlyFilter(layer);
          }
          try {
            if (!paintLayer(viewSupport, context, paintMode, layer, isLayerTransparent(layer), paintFilter)) {
              canceled = true;
            }
          } catch (Exception ex) {
            if (!viewSupport.getPaintExceptionHandler().handlePaintException(ex, layer)) {
              canceled = true;
            }
          }
        }
      }

      // Paint all transparent objects that have been registered as such in the code above
      if (!canceled) {
        notifyPreTransparentRender(viewSupport);
        canceled = paintDepthPass(viewSupport.getGLView().getGLDrawable(), viewSupport.getGLView());
      }
    }

    // Post-object listeners are skipped when painting was canceled.
    if (!canceled) {
      notifyPostObjectRender(viewSupport);
    }

    ILcdGL gl = viewSupport.getGLView().getGLDrawable().getGL();
    // Save the enable state before painting the labels
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT);
    //Disable lighting for the labels
    gl.glDisable(ILcdGL.GL_LIGHTING);

    // A fresh enumeration is needed because the previous one is exhausted.
    layers = viewSupport.getGLView().layers();
    if (loggable) {
      while (layers.hasMoreElements() && !canceled) {
        ILcdGLLayer layer = ((ILcdGLLayer) layers.nextElement());
        // A layer is labeled when it has a label painter, is visible, and either labels everything
        // or, as a TLcdGLLayer, labels its selection.
        if (layer.getLabelPainter() != null &&
            layer.isVisible() &&
            (layer.isLabeled() || (layer instanceof TLcdGLLayer) && ((TLcdGLLayer) layer).isSelectionLabeled())) {
          try {

            // Log layer specific information
            TLinGLLayerPerformanceMonitor layerMonitor = viewSupport.getLayerPerformanceMonitor(layer);
            layerMonitor.labelsUpdateStarted();
            if (!paintLayerLabels(layer, viewSupport)) {
              canceled = true;
            }
            layerMonitor.labelsUpdateFinished();
            // The label painting is finished, log the painting time
            viewLogger.log(Level.FINEST,
                           "Layer [" + layer.getLabel() + "] labels painting time: "
                           + layerMonitor.getLastLabelsUpdateDuration(),
                           new Object[]{layer, "layer=" + layer.getLabel(), layerMonitor, viewMonitor});
          } catch (Exception ex) {
            if (!viewSupport.getPaintExceptionHandler().handlePaintException(ex, layer)) {
              canceled = true;
            }
          }
        }
      }
    } else {
      while (layers.hasMoreElements() && !canceled) {
        ILcdGLLayer layer = ((ILcdGLLayer) layers.nextElement());
        if (layer.getLabelPainter() != null &&
            layer.isVisible() &&
            (layer.isLabeled() || (layer instanceof TLcdGLLayer) && ((TLcdGLLayer) layer).isSelectionLabeled())) {
          try {
            if (!paintLayerLabels(layer, viewSupport)) {
              canceled = true;
            }
          } catch (Exception ex) {
            if (!viewSupport.getPaintExceptionHandler().handlePaintException(ex, layer)) {
              canceled = true;
            }
          }
        }
      }
    }

    // Restores the lighting state saved before the labels.
    gl.glPopAttrib();

    ILcdGLController controller = viewSupport.getGLView().getController();
    if (controller != null) {
      if (!canceled) {
        // The controller draws on top of the finished scene, and only when nothing was canceled.
        controller.paint(viewSupport.getGLView().getGLDrawable());
      }
    }

    // Always runs, even after cancelation, so postRender is sent and the drape registration
    // removed.
    finishView(viewSupport);


    // Cancelation is not reported to the caller; only a failed frame preparation returns false.
    return true;
  }

  protected boolean paintDrapedView(GLViewSupport aViewSupport,
                                    TLcdGLPaintMode aPaintMode,
                                    TLcdGLContext aContext) {
    // Attach the drape buffer to the GL view
    getDrapeBuffer(aViewSupport.getGLView()).attachView(aViewSupport.getGLView());
    // Kept so restoreView can put the user's camera back after the drape camera has been used.
    ILcdGLCamera originalCamera = aViewSupport.getGLView().getCamera();

    PropertyChangeListener[] changeListeners = null;
    if (aViewSupport.getGLView() instanceof Component) {
      Component viewComp = (Component) aViewSupport.getGLView();
      // Listeners are removed for the duration of the draped pass so the temporary camera switches
      // do not reach them; restoreView re-adds them in the same order.
      changeListeners = viewComp.getPropertyChangeListeners();
      // Clear the listeners, so that listeners can't see the intermediate changes to the camera
      for (PropertyChangeListener aPropertyChangeListener : changeListeners) {
        viewComp.removePropertyChangeListener(aPropertyChangeListener);
      }
    }

    boolean isAutoUpdateClipRange = false;
    if (aViewSupport.getGLView() instanceof ILcdGLClipRangeUpdateCapable) {
      // Automatic clip-range updates are switched off so the drape camera's range is not
      // recomputed; the previous setting is restored afterwards.
      isAutoUpdateClipRange = ((ILcdGLClipRangeUpdateCapable) aViewSupport.getGLView()).isAutoUpdateClipRange();
      ((ILcdGLClipRangeUpdateCapable) aViewSupport.getGLView()).setAutoUpdateClipRange(false);
    }

    // Set the position of the drape camera
    aViewSupport.getGLView().setCamera(getDrapeBuffer(aViewSupport.getGLView()).getCamera());

    // Passing true marks this as the draping frame; on failure the view is restored before
    // returning.
    if (!prepareFrame(aViewSupport, true)) {
      restoreView(aViewSupport.getGLView(), originalCamera, changeListeners, isAutoUpdateClipRange);
      return false;
    }

    try {
      paintDrapedLayers(aViewSupport, aPaintMode, aContext);
    } finally {
      // The finally block restores the camera, listeners and clip-range setting even when draped
      // painting throws.
      restoreView(aViewSupport.getGLView(), originalCamera, changeListeners, isAutoUpdateClipRange);
    }

    return true;
  }

  private void restoreView(ILcdGLView aGLView, ILcdGLCamera aCamera, PropertyChangeListener[] aListeners, boolean aAutoUpdateClipRange) {
    // The original camera is set before listeners are re-added, so listeners see only the final
    // state.
    aGLView.setCamera(aCamera);
    if (aGLView instanceof Component && aListeners != null) {
      Component viewComp = (Component) aGLView;
      // Listeners can now see the changes to the camera, and can take proper action
      for (PropertyChangeListener aPropertyChangeListener : aListeners) {
        viewComp.addPropertyChangeListener(aPropertyChangeListener);
      }
    }
    if (aGLView instanceof ILcdGLClipRangeUpdateCapable) {
      ((ILcdGLClipRangeUpdateCapable) aGLView).setAutoUpdateClipRange(aAutoUpdateClipRange);
    }
  }

  protected boolean paintView(GLViewSupport aViewSupport, boolean aDraping) {
    // preRender fires before the frame is cleared, and preObjectRender fires after the camera and
    // lights are applied.
    notifyPreRender(aViewSupport);

    if (!prepareFrame(aViewSupport, aDraping)) {
      return false;
    }

    notifyPreObjectRender(aViewSupport);

    return true;
  }

  protected boolean prepareFrame(GLViewSupport aViewSupport, boolean aDraping) {
    ILcdGL gl = aViewSupport.getGLView().getGLDrawable().getGL();
    // Tells the alpha-weighted pass which buffer to resolve into; getDrawBuffer is protected so
    // another draw buffer can be supplied.
    alphaWeightedPass.setBackBuffer(getDrawBuffer());
    // Applied to the current matrix mode before the camera sets up its own transform.
    gl.glLoadIdentity();
    // Pending view changes are applied before the camera so the camera works with up-to-date view
    // settings.
    aViewSupport.applyPendingChanges();
    aViewSupport.getGLView().getCamera().applyCamera(aViewSupport.getGLView().getGLDrawable());
    aViewSupport.applyLights();
    // Clears both colour and depth; in the draped pass this hits the default target, because the
    // frame buffer is bound later.
    gl.glClear(ILcdGL.GL_COLOR_BUFFER_BIT | ILcdGL.GL_DEPTH_BUFFER_BIT);

    // Always true here; callers still check it, because the method can be overridden.
    return true;
  }

  protected void finishView(GLViewSupport aViewSupport) {
    notifyPostRender(aViewSupport);
    // Withdraws the drape info registered in paintDrapedLayers, so no drape from this frame leaks
    // into the next.
    TLinGLDrapeInfoManager.unregister(aViewSupport.getGLView());
  }

  // Implementations for helper methods

  private void notifyPreRender(GLViewSupport aViewSupport) {
    // Copying the listeners into an array means listeners added or removed during a callback do
    // not disturb this loop.
    ILcdGLViewListener[] viewListeners = new ILcdGLViewListener[aViewSupport.getViewListeners().size()];
    aViewSupport.getViewListeners().toArray(viewListeners);

    for (ILcdGLViewListener viewListener : viewListeners) {
      viewListener.preRender(aViewSupport.getViewEvent());
    }
  }

  private void notifyPreObjectRender(GLViewSupport aViewSupport) {
    ILcdGLViewListener[] viewListeners = new ILcdGLViewListener[aViewSupport.getViewListeners().size()];
    aViewSupport.getViewListeners().toArray(viewListeners);

    for (ILcdGLViewListener viewListener : viewListeners) {
      viewListener.preObjectRender(aViewSupport.getViewEvent());
    }
  }

  protected void notifyPreTransparentRender(GLViewSupport aViewSupport) {
    ILcdGLViewListener[] viewListeners = new ILcdGLViewListener[aViewSupport.getViewListeners().size()];
    aViewSupport.getViewListeners().toArray(viewListeners);

    for (ILcdGLViewListener viewListener : viewListeners) {
      // Only listeners implementing the transparency-aware interface receive this event.
      if (viewListener instanceof ILcdGLTransparencyCapableViewListener) {
        ((ILcdGLTransparencyCapableViewListener) viewListener).preTransparentObjectRender(aViewSupport.getViewEvent());
      }
    }
  }

  protected void notifyPostObjectRender(GLViewSupport aViewSupport) {
    ILcdGLViewListener[] viewListeners = new ILcdGLViewListener[aViewSupport.getViewListeners().size()];
    aViewSupport.getViewListeners().toArray(viewListeners);

    for (ILcdGLViewListener viewListener : viewListeners) {
      viewListener.postObjectRender(aViewSupport.getViewEvent());
    }
  }

  /**
   * Returns the maximum number of elements the painter for the given layer should attempt to paint.
   * If this painter will be used to paint <em>dummy layers</em>, this method will return 1.
   * Otherwise, this method will return <code>Long.MAX_VALUE</code>.
   */
  protected long getMaxElementCount(ILcdGLLayer aLayer) {
    // For example a dummy layer holding ten elements paints only the first; every other layer is
    // limited only by its model.
    return aLayer instanceof ILinGLDummyLayer ? 1L : Long.MAX_VALUE;
  }

  private void notifyPostRender(GLViewSupport aViewSupport) {
    ILcdGLViewListener[] viewListeners = new ILcdGLViewListener[aViewSupport.getViewListeners().size()];
    aViewSupport.getViewListeners().toArray(viewListeners);

    for (ILcdGLViewListener viewListener : viewListeners) {
      viewListener.postRender(aViewSupport.getViewEvent());
    }
  }

  protected boolean paintLayer(GLViewSupport aViewSupport, TLcdGLContext aContext, TLcdGLPaintMode aPaintMode,
                               ILcdGLLayer aLayer, boolean aTransparencyTestFlag, ILcdFilter aPaintFilter) {
    // Re-targets the shared context at this layer and view before any painting.
    aContext.resetFor(aLayer, aViewSupport.getGLView());

    aPaintMode.setSelecting(false);
    aPaintMode.setPaintingLabels(false);
    aPaintMode.setPaintingObjects(true);

    ILcdFilter filter = aLayer.getFilter();
    ILcdFilter transparencyFilter = null;

    // aTransparencyTestFlag is only true for layers accepted by isLayerTransparent, so this cast
    // holds.
    if (aTransparencyTestFlag) {
      transparencyFilter = ((ILcdGLTransparencyCapable) aLayer).getTransparentObjectFilter();
    }

    ILcdGLStyle layerStyle = aLayer.getLayerStyle();
    if (layerStyle != null) {
      // The layer style is set up before the model is locked and cleaned up after it is unlocked.
      layerStyle.setUp(aViewSupport.getGLView().getGLDrawable(), aLayer, aPaintMode, null, aContext);
    }

    ILcdModel model = aLayer.getModel();
    ILcdGLPainter painter = aLayer.getPainter();

    long maxElementCount = getMaxElementCount(aLayer);

    boolean canceled = false;
    if (null != model) {
      // The model is read-locked for the whole enumeration, and the finally block releases it even
      // when painting throws.
      TLcdLockUtil.readLock(model);
      try {
        // The draping state is fixed once per layer: a draping layer counts only while the latest
        // draped pass found at least one drapable layer.
        boolean draping = TLinGLDrapingUtil.isDrapingLayer(aLayer) && drapingLayerCount > 0;

        if (aLayer instanceof ILcdGLLayerPaintListener) {
          ((ILcdGLLayerPaintListener) aLayer).preLayerPaint(aViewSupport.getGLView().getGLDrawable(),
                                                            aLayer,
                                                            aPaintMode,
                                                            aContext);
        }

        Object object;
        Enumeration enumeration = model.elements();
        int selCount = aLayer.getSelectionCount();
        // Stops at the end of the model, at the maximum element count, or when an object's
        // exception handler cancels; elemIndex counts every enumerated element, including filtered
        // ones.
        for (long elemIndex = 0; enumeration.hasMoreElements() && elemIndex < maxElementCount && !canceled; ) {
          object = enumeration.nextElement();
          elemIndex++;

          if (painter != null) {
            // An object is painted or buffered only when it passes both the layer's own filter and
            // the extra draping filter, and a null filter accepts everything.
            if ((null == filter || filter.accept(object)) &&
                (null == aPaintFilter || aPaintFilter.accept(object))) {
              // Without the transparency flag every object is painted at once; with it, only
              // objects the transparent-object filter accepts are painted now, and the rest, or
              // all when that filter is null, go to the transparent buffer.
              if (!aTransparencyTestFlag || (null != transparencyFilter && transparencyFilter.accept(object))) {
                canceled = paintObject(aViewSupport.getGLView(), aPaintMode, aViewSupport.getPaintExceptionHandler(), painter, aLayer, object, aContext);
              } else {
                // The selected state is set before buffering because add stores a clone of the
                // paint mode, freezing this flag for the object.
                aPaintMode.setPaintAsSelected((selCount > 0) && aLayer.isSelected(object));
                transparentObjects.add(painter, aPaintMode, object, aContext);
              }
            }
          } else {
            // A layer without a painter fails on its first enumerated element; an empty model
            // never reaches this check.
            throw new NullPointerException("Layer " + aLayer + " has null as painter");
          }
        }
        if (draping) {
          // After a draping layer has painted, the drape buffer reads back its depth buffer.
          getDrapeBuffer(aViewSupport.getGLView()).readDepthBuffer();
        }

        if (aLayer instanceof ILcdGLLayerPaintListener) {
          ((ILcdGLLayerPaintListener) aLayer).postLayerPaint(aViewSupport.getGLView().getGLDrawable(),
                                                             aLayer,
                                                             aPaintMode,
                                                             aContext);
        }

      } finally {
        TLcdLockUtil.readUnlock(model);
      }
    } else {
      throw new NullPointerException("Layer " + aLayer + " has null as model");
    }

    if (layerStyle != null) {
      layerStyle.cleanUp(aViewSupport.getGLView().getGLDrawable(), aLayer, aPaintMode, null, aContext);
    }
    // Returns true when painting completed and false when a handler requested cancelation.
    return !canceled;
  }

  /**
   * Paints a single object and returns whether painting should stop.
   */
  protected boolean paintObject(ILcdGLView aView, TLcdGLPaintMode aPaintMode, ILcdPaintExceptionHandler aPaintExceptionHandler,
                                ILcdGLPainter aPainter, ILcdGLLayer aLayer, Object aObject, ILcdGLContext aGLContext) {
    boolean canceled = false;
    try {
      // isSelected is only consulted when the layer has a selection at all.
      aPaintMode.setPaintAsSelected((aLayer.getSelectionCount() > 0) && aLayer.isSelected(aObject));
      aPainter.paint(aView.getGLDrawable(), aObject, aPaintMode, aGLContext);
    } catch (Exception ex) {
      // When the handler returns false, the caller stops painting further objects.
      if (!aPaintExceptionHandler.handlePaintException(ex, aLayer)) {
        canceled = true;
      }
    }
    return canceled;
  }

  private boolean paintLayerLabels(ILcdGLLayer aLayer, GLViewSupport aViewSupport) {
    // Uses the shared context and paint mode fields rather than parameters, and switches the mode
    // to label painting.
    context.resetFor(aLayer, aViewSupport.getGLView());

    paintMode.setSelecting(false);
    paintMode.setPaintingObjects(false);
    paintMode.setPaintingLabels(true);

    ILcdFilter filter = aLayer.getFilter();

    ILcdGLStyle layerStyle = aLayer.getLayerStyle();
    if (layerStyle != null) {
      layerStyle.setUp(aViewSupport.getGLView().getGLDrawable(), aLayer, paintMode, null, context);
    }

    ILcdModel model = aLayer.getModel();

    boolean canceled = false;

    if (model != null) {
      TLcdLockUtil.readLock(model);
      try {
        Object object;
        Enumeration enumeration = model.elements();
        int selCount = aLayer.getSelectionCount();
        // The element limit applies to labels too, so a dummy layer gets at most one label.
        for (long elemIndex = 0, maxElementCount = getMaxElementCount(aLayer);
             enumeration.hasMoreElements() && elemIndex < maxElementCount && !canceled; ) {

          object = enumeration.nextElement();
          elemIndex++;

          if (null == filter || filter.accept(object)) {
            boolean isSelectionLabeled = (aLayer instanceof TLcdGLLayer) && ((TLcdGLLayer) aLayer).isSelectionLabeled();
            // An object gets a label when the layer labels everything, or when the layer labels
            // its selection and this object is selected.
            boolean isLabeledObject = aLayer.isLabeled() || (isSelectionLabeled && aLayer.isSelected(object));

            ILcdGLLabelPainter labelPainter = aLayer.getLabelPainter();

            if (labelPainter != null && isLabeledObject) {
              try {
                paintMode.setPaintAsSelected((selCount > 0) && aLayer.isSelected(object));
                labelPainter.paintLabel(aViewSupport.getGLView().getGLDrawable(), object, paintMode, context);
              } catch (Exception ex) {
                // A label that throws is skipped unless the handler asks to cancel, which stops
                // the remaining labels of this layer.
                if (!aViewSupport.getPaintExceptionHandler().handlePaintException(ex, aLayer)) {
                  canceled = true;
                }
              }
            }
          }
        }
      } finally {
        TLcdLockUtil.readUnlock(model);
      }
    } else {
      throw new NullPointerException("Layer " + aLayer + " has null as model");
    }

    if (layerStyle != null) {
      layerStyle.cleanUp(aViewSupport.getGLView().getGLDrawable(), aLayer, paintMode, null, context);
    }
    return !canceled;
  }

  // Implementations for inner classes

  static class TransparentObjectBuffer {
    /**
     * Parallel arrays sized by count in paintSortedByDepth: each distance is paired with the
     * buffer index of its object, and both start at 10 slots and double as needed.
     */
    private double[] distances = new double[10];
    private int[] indices = new int[10];
    private int count = 0;

    /**
     * Reused output argument for painter.boundsSFCT, overwritten for every object.
     */
    private TLcdXYZBounds bounds = new TLcdXYZBounds();

    /**
     * Four parallel lists; entry i of each describes the same buffered object.
     */
    private List painters = new ArrayList();
    private List paintModes = new ArrayList();
    private List objects = new ArrayList();
    private List contexts = new ArrayList();

    public void reset() {
      // Only the lists are cleared; the depth arrays keep their capacity, and count is reset in
      // paintSortedByDepth.
      painters.clear();
      paintModes.clear();
      objects.clear();
      contexts.clear();
    }

    public void add(ILcdGLPainter aPainter, TLcdGLPaintMode aMode, Object aObject, TLcdGLContext aContext) {
      try {
        painters.add(aPainter);
        // Clones are stored because the shared paint mode and context are changed for later
        // objects and layers; without them every entry would see the last values.
        paintModes.add(aMode.clone());
        objects.add(aObject);
        contexts.add(aContext.clone());
      } catch (CloneNotSupportedException e) {
        // Reached only if clone reports that cloning is unsupported.
        throw new IllegalStateException("Should never occur");
      }
    }

    public boolean paintInReverseOrder(ILcdGLView aView) {
      int nbTransparentObjects = objects.size();

      // An empty buffer counts as completed, not canceled.
      if (nbTransparentObjects == 0) {
        return true;
      }

      boolean canceled = false;

      ILcdGLDrawable GLDrawable = aView.getGLDrawable();
      ILcdGLLayer prevLayer = null;

      // Walks from the last added object to the first; stops after the first exception whose
      // handler returns false.
      for (int i = nbTransparentObjects - 1; i >= 0 && !canceled; i--) {
        ILcdGLPainter painter = (ILcdGLPainter) painters.get(i);
        ILcdGLPaintMode paintMode = (ILcdGLPaintMode) paintModes.get(i);
        ILcdGLContext context = (ILcdGLContext) contexts.get(i);
        // The entry painted next is i - 1; its layer decides whether postLayerPaint must be called
        // for the current layer.
        ILcdGLContext nextContext = i > 0 ? (ILcdGLContext) contexts.get(i - 1) : null;
        ILcdGLLayer nextLayer = nextContext != null ? nextContext.getLayer() : null;
        ILcdGLLayer layer = context.getLayer();
        Object object = objects.get(i);

        try {
          // preLayerPaint runs only when the layer changes, so a run of consecutive objects from
          // one layer shares one pre and one post call.
          if (layer != prevLayer &&
              layer instanceof ILcdGLLayerPaintListener) {
            ((ILcdGLLayerPaintListener) layer).preLayerPaint(GLDrawable,
                                                             layer,
                                                             paintMode,
                                                             context);
          }
          painter.paint(GLDrawable, object, paintMode, context);
          if (layer != nextLayer &&
              layer instanceof ILcdGLLayerPaintListener) {
            ((ILcdGLLayerPaintListener) layer).postLayerPaint(GLDrawable,
                                                              layer,
                                                              paintMode,
                                                              context);
          }
          prevLayer = layer;
        } catch (Exception ex) {
          if (!aView.getPaintExceptionHandler().handlePaintException(ex, context.getLayer())) {
            canceled = true;
          }
        }
      }

      return !canceled;
    }

    public boolean paintSortedByDepth(ILcdGLView aView) {
      int nbTransparentObjects = objects.size();

      if (nbTransparentObjects == 0) {
        return true;
      }

      ILcdGLDrawable GLDrawable = aView.getGLDrawable();
      ILcdGLCamera camera = aView.getCamera();
      ILcdPoint eyePoint = camera.getEyePoint();
      ILcdPoint refPoint = camera.getReferencePoint();
      // (dx, dy, dz) is the viewing direction from the eye to the reference point, and planeD
      // places a plane with that normal through the eye.
      double dx = refPoint.getX() - eyePoint.getX();
      double dy = refPoint.getY() - eyePoint.getY();
      double dz = refPoint.getZ() - eyePoint.getZ();

      double planeD = -(dx * eyePoint.getX())
                      - (dy * eyePoint.getY())
                      - (dz * eyePoint.getZ());

      double dist;

      // count restarts at zero each call, so only objects collected in this call are sorted and
      // painted.
      count = 0;

      for (int i = 0; i < nbTransparentObjects; i++) {
        ILcdGLPainter painter = (ILcdGLPainter) painters.get(i);
        ILcdGLPaintMode paintMode = (ILcdGLPaintMode) paintModes.get(i);
        ILcdGLContext context = (ILcdGLContext) contexts.get(i);
        Object object = objects.get(i);

        // Compute center point
        try {
          // Objects whose bounds cannot be computed raise TLcdNoBoundsException and are left out
          // of this pass.
          painter.boundsSFCT(GLDrawable, object, paintMode, context, bounds);
          // Objects outside the camera's view are skipped and never painted.
          if (camera.isBoundsVisible(bounds)) {
            ILcdPoint location = bounds.getLocation();
            double x = location.getX() + bounds.getWidth() / 2.0;
            double y = location.getY() + bounds.getHeight() / 2.0;
            double z = location.getZ() + bounds.getDepth() / 2.0;
            // The signed distance along the view direction, scaled by its length: eye (0,0,0) and
            // reference (0,0,-10) give a centre at z = -5 a distance of 50 and one at z = -20 a
            // distance of 200.
            dist = dx * x + dy * y + dz * z + planeD;

            // Doubles both arrays before writing past their end.
            if (count >= indices.length) {
              grow();
            }

            distances[count] = dist;
            indices[count] = i;
            count++;
          }
        } catch (TLcdNoBoundsException e) {
          // Do not paint this.
        }
      }

      // Sort distances
      quickSort(distances, indices, 0, count - 1);

      // Paint transparent images one by one
      ILcdGL gl = GLDrawable.getGL();

      // The blend state set here is switched off again at the end of this method.
      gl.glEnable(ILcdGL.GL_BLEND);
      gl.glDisable(ILcdGL.GL_CULL_FACE);
      gl.glBlendFunc(ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA);

      boolean canceled = false;
      ILcdGLLayer prevLayer = null;

      // Distances are sorted ascending and painted from the highest index down, so the farthest
      // object comes first and nearer ones blend over it.
      for (int i = count - 1; i >= 0 && !canceled; i--) {
        int index = indices[i];
        ILcdGLPainter painter = (ILcdGLPainter) painters.get(index);
        ILcdGLPaintMode paintMode = (ILcdGLPaintMode) paintModes.get(index);
        ILcdGLContext context = (ILcdGLContext) contexts.get(index);
        // The next entry is found through the sorted indices, so layer grouping follows depth
        // order; layers that interleave in depth receive several pre and post calls.
        ILcdGLContext nextContext = i > 0 ? (ILcdGLContext) contexts.get(indices[i - 1]) : null;
        ILcdGLLayer nextLayer = nextContext != null ? nextContext.getLayer() : null;
        ILcdGLLayer layer = context.getLayer();
        Object object = objects.get(index);

        try {
          if (layer != prevLayer &&
              layer instanceof ILcdGLLayerPaintListener) {
            ((ILcdGLLayerPaintListener) layer).preLayerPaint(GLDrawable,
                                                             layer,
                                                             paintMode,
                                                             context);
          }
          painter.paint(GLDrawable,
                        object,
                        paintMode,
                        context);
          if (layer != nextLayer &&
              layer instanceof ILcdGLLayerPaintListener) {
            ((ILcdGLLayerPaintListener) layer).postLayerPaint(GLDrawable,
                                                              layer,
                                                              paintMode,
                                                              context);
          }
          prevLayer = layer;
        } catch (Exception ex) {
          if (!aView.getPaintExceptionHandler().handlePaintException(ex, context.getLayer())) {
            canceled = true;
          }
        }
      }

      gl.glDisable(ILcdGL.GL_CULL_FACE);
      gl.glDisable(ILcdGL.GL_BLEND);

      return !canceled;
    }

    private void grow() {
      // Doubles the capacity, for example from 10 to 20, copying the existing pairs in order.
      int newLength = distances.length * 2;
      double[] newDists = new double[newLength];
      int[] newIndices = new int[newLength];
      System.arraycopy(distances, 0, newDists, 0, distances.length);
      System.arraycopy(indices, 0, newIndices, 0, indices.length);
      distances = newDists;
      indices = newIndices;
    }

    /**
     * Sorts aDepthValues ascending and applies every swap to aValues too, so each index stays with
     * its distance; a range with fewer than two elements, including the empty range 0..-1, is left
     * untouched.
     */
    private void quickSort(double[] aDepthValues, int[] aValues, int aStartIndex, int aEndIndex) {
      if (aStartIndex < aEndIndex) {
        // The split index belongs to the left half, as this partition scheme requires.
        int splitIndex = partition(aDepthValues, aValues, aStartIndex, aEndIndex);
        quickSort(aDepthValues, aValues, aStartIndex, splitIndex);
        quickSort(aDepthValues, aValues, splitIndex + 1, aEndIndex);
      }
    }

    /**
     * Partitions around the first key, so everything in start..split is no greater than the pivot
     * and everything after split is no less. For keys [3,1,2], 3 and 2 are swapped, giving [2,1,3]
     * and split index 1; the halves are then sorted separately.
     */
    private int partition(double[] aKeys, int[] aValues, int aStartIndex, int aEndIndex) {
      double x = aKeys[aStartIndex]; // partition element
      int lo = aStartIndex - 1;
      int hi = aEndIndex + 1;

      while (true) {
        // The bound aStartIndex stops hi from running below the range.
        while (--hi > aStartIndex && aKeys[hi] > x) { // skip larger elements from the end
        }
        // The bound aEndIndex stops lo from running past the range.
        while (++lo < aEndIndex && aKeys[lo] < x) { // skip through elements until larger ones are found
        }

        if (lo < hi) { // swap lo and hi if lo < hi
          double tempDouble = aKeys[lo];
          aKeys[lo] = aKeys[hi];
          aKeys[hi] = tempDouble;

          // The index array is swapped in step with the keys.
          int tempObject = aValues[lo];
          aValues[lo] = aValues[hi];
          aValues[hi] = tempObject;
        } else {
          // Once the scans cross, everything up to hi is no greater than the pivot.
          return hi; // the indices have crossed, hi is the split index
        }
      }
    }

  }
}
