package com.luciad.view.opengl.painter;

import com.luciad.internal.view.opengl.painter.TLinGLStyleMode;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.ILcdCache;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.ILcdGLStyleMode;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * An {@link ILcdGLPainter} that paints the fill and/or the outline of objects right away, using
 * the {@link ILcdGLPaintable}s its {@link ILcdGLPaintableFactory} creates. The paintables are
 * cached per object in the cache the context gives for this painter. The fill, the outline and
 * the selection hint each have one {@link ILcdGLStyle}, which may be null.
 * <p/>
 * Subclasses customize the painting by overriding {@link #paintFilled}, {@link #paintOutlined}
 * and {@link #paintSelection}, and the caching by overriding {@link #getPaintable} and
 * {@link #isCacheValid}.
 */
public class TLcdGLPaintablePainter implements ILcdGLPainter, ILcdGLFillCapable, ILcdGLOutlineCapable {

  /**
   * This may be null. In that case no paintables are made, and fill and outline report as
   * unsupported.
   */
  private ILcdGLPaintableFactory fPaintableFactory;
  private ILcdGLStyle fFillStyle;
  private ILcdGLStyle fOutlineStyle;
  private ILcdGLStyle fSelectionStyle;
  /**
   * By default only the fill is painted.
   */
  private boolean fPaintFill = true;
  private boolean fPaintOutline = false;
  private boolean fPaintSelection = false;

  /**
   * Listeners get no event when a setter is called with the value already set.
   */
  private final PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);
  /**
   * These are scratch objects reused by anchorPointSFCT and boundsSFCT, so calls on one painter
   * must not overlap.
   */
  private final TLcdXYZBounds fBoundsTemp = new TLcdXYZBounds();
  private final TLcdXYZPoint fPointTemp = new TLcdXYZPoint();

  /**
   * Creates a painter without paintable factory; set one with {@link #setPaintableFactory}.
   */
  public TLcdGLPaintablePainter() {
    this(null);
  }

  public TLcdGLPaintablePainter(ILcdGLPaintableFactory aPaintableFactory) {
    fPaintableFactory = aPaintableFactory;
  }

  public ILcdGLPaintableFactory getPaintableFactory() {
    return fPaintableFactory;
  }

  /**
   * Sets the paintable factory. Paintables made by the previous factory are no longer used.
   */
  public void setPaintableFactory(ILcdGLPaintableFactory aPaintableFactory) {
    // No event is fired here. Cached paintables of the old factory are dropped on next use,
    // because CacheEntry compares the factory by identity.
    fPaintableFactory = aPaintableFactory;
  }

  public void setFillStyle(ILcdGLStyle aFillStyle) {
    ILcdGLStyle old = fFillStyle;
    fFillStyle = aFillStyle;
    fPropertyChangeSupport.firePropertyChange("fillStyle", old, aFillStyle);
  }

  public ILcdGLStyle getOutlineStyle() {
    return fOutlineStyle;
  }

  public void setOutlineStyle(ILcdGLStyle aOutlineStyle) {
    ILcdGLStyle old = fOutlineStyle;
    fOutlineStyle = aOutlineStyle;
    fPropertyChangeSupport.firePropertyChange("outlineStyle", old, aOutlineStyle);
  }

  public ILcdGLStyle getSelectionStyle() {
    return fSelectionStyle;
  }

  public void setSelectionStyle(ILcdGLStyle aSelectionStyle) {
    ILcdGLStyle old = fSelectionStyle;
    fSelectionStyle = aSelectionStyle;
    fPropertyChangeSupport.firePropertyChange("selectionStyle", old, aSelectionStyle);
  }

  @Override
  public boolean isPaintFill() {
    return fPaintFill;
  }

  @Override
  public void setPaintFill(boolean aPaintFill) {
    boolean old = fPaintFill;
    fPaintFill = aPaintFill;
    fPropertyChangeSupport.firePropertyChange("paintFill", old, aPaintFill);
  }

  @Override
  public boolean isPaintFillSupported() {
    return fPaintableFactory != null && fPaintableFactory.isModeSupported(TLcdGLPaintableFactoryMode.FILL);
  }

  @Override
  public boolean isPaintOutline() {
    return fPaintOutline;
  }

  @Override
  public void setPaintOutline(boolean aPaintOutline) {
    boolean old = fPaintOutline;
    fPaintOutline = aPaintOutline;
    fPropertyChangeSupport.firePropertyChange("paintOutline", old, aPaintOutline);
  }

  @Override
  public boolean isPaintOutlineSupported() {
    return fPaintableFactory != null && fPaintableFactory.isModeSupported(TLcdGLPaintableFactoryMode.OUTLINE);
  }

  /**
   * Returns whether objects painted as selected get a wireframe of their bounds as hint.
   */
  public boolean isPaintSelection() {
    return fPaintSelection;
  }

  public void setPaintSelection(boolean aPaintSelection) {
    boolean old = fPaintSelection;
    fPaintSelection = aPaintSelection;
    fPropertyChangeSupport.firePropertyChange("paintSelection", old, aPaintSelection);
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  /**
   * Paints the fill, then the outline of the object, each if enabled and if the factory gives a
   * paintable for it. When both are painted the fill is pushed back in depth so the outline stays
   * on top. Objects painted as selected get a selection hint if {@link #isPaintSelection()}.
   */
  @Override
  public void paint(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    // Paintables are only requested for enabled modes, so a disabled mode costs no factory call.
    ILcdGLPaintable fillPaintable = null;
    if (isPaintFill()) {
      fillPaintable = getPaintable(aGLDrawable, aObject, TLcdGLPaintableFactoryMode.FILL, fPaintableFactory, aContext);
    }
    ILcdGLPaintable outlinePaintable = null;
    if (isPaintOutline()) {
      outlinePaintable = getPaintable(aGLDrawable, aObject, TLcdGLPaintableFactoryMode.OUTLINE, fPaintableFactory, aContext);
    }
    boolean fill = fillPaintable != null;
    boolean outline = outlinePaintable != null;
    // Nothing is painted, not even a selection hint, when the factory gives neither paintable.
    if (!fill && !outline) {
      return;
    }
    // The style mode follows which paintables exist, not which modes are enabled.
    ILcdGLStyleMode styleMode = TLinGLStyleMode.getStyleMode(fill, outline);
    ILcdGL gl = aGLDrawable.getGL();
    if (fill) {
      if (outline) {
        // Only needed when an outline follows. Popping before paintOutlined removes the offset, so
        // the outline stays at its true depth, in front of the shifted fill.
        gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT | ILcdGL.GL_POLYGON_BIT);
        gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_FILL);
        gl.glPolygonOffset(1.0f, 1.0f);
      }
      paintFilled(aGLDrawable, aObject, aMode, styleMode, aContext, fillPaintable);
      if (outline) {
        gl.glPopAttrib();
      }
    }
    // The outline is painted after the fill, so it lands on top.
    if (outline) {
      paintOutlined(aGLDrawable, aObject, aMode, styleMode, aContext, outlinePaintable);
    }
    // This can run without an outline paintable; paintSelection then falls back to the fill's
    // bounds.
    if (aMode.isPaintAsSelected() && isPaintSelection()) {
      paintSelection(aGLDrawable, aObject, aMode, aContext, outlinePaintable, fillPaintable);
    }
  }

  /**
   * Paints the fill paintable in filled polygon mode, within the fill style.
   */
  protected void paintFilled(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    // Style setUp and cleanUp wrap the polygon push and pop. Any attributes the style pushes are
    // therefore popped after the painter's own.
    ILcdGLStyle style = fFillStyle;
    if (style != null) {
      style.setUp(aGLDrawable, aObject, aMode, aStyleMode, aContext);
    }
    ILcdGL gl = aGLDrawable.getGL();
    gl.glPushAttrib(ILcdGL.GL_POLYGON_BIT);
    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_FILL);
    aPaintable.paint(aGLDrawable);
    gl.glPopAttrib();
    if (style != null) {
      style.cleanUp(aGLDrawable, aObject, aMode, aStyleMode, aContext);
    }
  }

  /**
   * Paints the outline paintable in line polygon mode without lighting, within the outline style.
   */
  protected void paintOutlined(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    ILcdGL gl = aGLDrawable.getGL();
    // Unlike paintFilled, the state change comes before the style's setUp. A style that re-enables
    // lighting is still undone by the pop.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT | ILcdGL.GL_POLYGON_BIT);
    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_LINE);
    gl.glDisable(ILcdGL.GL_LIGHTING);
    ILcdGLStyle style = getOutlineStyle();
    if (style != null) {
      style.setUp(aGLDrawable, aObject, aMode, aStyleMode, aContext);
    }
    aPaintable.paint(aGLDrawable);
    if (style != null) {
      style.cleanUp(aGLDrawable, aObject, aMode, aStyleMode, aContext);
    }
    gl.glPopAttrib();
  }

  /**
   * Paints a wireframe box around the bounds of the outline paintable (or else of the fill
   * paintable), within the selection style.
   */
  protected void paintSelection(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcdGLPaintable aOutlinePaintable, ILcdGLPaintable aFillPaintable) {
    // The outline's bounds are preferred over the fill's.
    ILcdGLPaintable paintable = aOutlinePaintable != null ? aOutlinePaintable : aFillPaintable;
    if (paintable == null) {
      return;
    }
    ILcdBounds bounds;
    try {
      bounds = paintable.getBounds();
    } catch (TLcdNoBoundsException e) {
      return;
    }
    ILcdGLStyle style = getSelectionStyle();
    // The selection box is painted as an outline, so its style sees outline mode.
    ILcdGLStyleMode styleMode = TLinGLStyleMode.getStyleMode(false, true);
    if (style != null) {
      style.setUp(aGLDrawable, aObject, aMode, styleMode, aContext);
    }
    paintBoundsWireframe(aGLDrawable, bounds);
    if (style != null) {
      style.cleanUp(aGLDrawable, aObject, aMode, styleMode, aContext);
    }
  }

  private static void paintBoundsWireframe(ILcdGLDrawable aGLDrawable, ILcdBounds aBounds) {
    ILcdPoint location = aBounds.getLocation();
    // Coordinates are narrowed to float. Around 6.4 million, adjacent floats are 0.5 apart.
    float[] x = {(float) location.getX(), (float) (location.getX() + aBounds.getWidth())};
    float[] y = {(float) location.getY(), (float) (location.getY() + aBounds.getHeight())};
    float[] z = {(float) location.getZ(), (float) (location.getZ() + aBounds.getDepth())};
    ILcdGL gl = aGLDrawable.getGL();
    // Saves the lighting flag so it is restored after the unlit box.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT);
    gl.glDisable(ILcdGL.GL_LIGHTING);
    gl.glBegin(ILcdGL.GL_LINES);
    // The 12 edges of the box: 4 along each axis.
    for (int i = 0; i < 2; i++) {
      // For each (i, j) this emits one edge along x at y[i], z[j], one along y at x[i], z[j], and
      // one along z at x[i], y[j]. The four passes give 24 vertices and no repeated edge.
      for (int j = 0; j < 2; j++) {
        gl.glVertex3f(x[0], y[i], z[j]);
        gl.glVertex3f(x[1], y[i], z[j]);
        gl.glVertex3f(x[i], y[0], z[j]);
        gl.glVertex3f(x[i], y[1], z[j]);
        gl.glVertex3f(x[i], y[j], z[0]);
        gl.glVertex3f(x[i], y[j], z[1]);
      }
    }
    gl.glEnd();
    gl.glPopAttrib();
  }

  /**
   * Returns the paintable of the object for the given mode, from the cache the context gives for
   * this painter, or newly created with the factory (and then cached). The cached paintable is
   * replaced when the factory or the world reference changed, or when {@link #isCacheValid} says
   * so. The altitude exaggeration of the view is applied to it.
   *
   * @return the paintable, or null if the factory creates none.
   */
  protected ILcdGLPaintable getPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
    // Without a factory nothing is created or cached.
    if (aPaintableFactory == null) {
      return null;
    }
    ILcdXYZWorldReference worldReference = aContext.getView().getXYZWorldReference();
    // A null cache means a new paintable is created on every call and never stored.
    ILcdCache cache = aContext.getCache(this);
    CacheEntry entry = null;
    if (cache != null) {
      Object cached = cache.getCachedObject(aObject);
      // An entry made for another factory or world reference is replaced whole, dropping both its
      // fill and outline paintables.
      if (cached instanceof CacheEntry && ((CacheEntry) cached).isFor(aPaintableFactory, worldReference)) {
        entry = (CacheEntry) cached;
      } else {
        entry = new CacheEntry(aPaintableFactory, worldReference);
        cache.insertIntoCache(aObject, entry);
      }
    }
    boolean fill = aMode == TLcdGLPaintableFactoryMode.FILL;
    // Any mode other than FILL is stored as the outline.
    ILcdGLPaintable paintable = entry == null ? null : fill ? entry.fFill : entry.fOutline;
    // A null result from the factory is stored as null, so the factory is asked again on the next
    // call.
    if (paintable == null || !isCacheValid(paintable, aGLDrawable, aObject, aMode, aPaintableFactory, aContext)) {
      paintable = aPaintableFactory.createPaintable(aGLDrawable, aObject, aMode, aContext);
      if (entry != null) {
        if (fill) {
          entry.fFill = paintable;
        } else {
          entry.fOutline = paintable;
        }
      }
    }
    if (paintable != null) {
      // Applied on every call, cached paintables included, so a change of exaggeration factor
      // reaches them.
      paintable.exaggerateAltitudeValues(aContext.getAltitudeExaggerator(),
                                         aContext.getView().getCamera().getAltitudeExaggerationFactor());
    }
    return paintable;
  }

  /**
   * Tests whether a cached paintable may still be used. Always true here.
   */
  protected boolean isCacheValid(ILcdGLPaintable aCachedPaintable, ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext) {
    return true;
  }

  /**
   * Sets the bounds to the world bounds of the fill paintable, or else of the outline paintable.
   *
   * @throws TLcdNoBoundsException if neither paintable has bounds.
   */
  @Override
  public void boundsSFCT(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditableBounds aBoundsSFCT) throws TLcdNoBoundsException {
    TLcdGLPaintableFactoryMode[] modes = {TLcdGLPaintableFactoryMode.FILL, TLcdGLPaintableFactoryMode.OUTLINE};
    // Fill is tried before outline, and only for enabled modes.
    boolean[] enabled = {isPaintFill(), isPaintOutline()};
    for (int i = 0; i < modes.length; i++) {
      if (enabled[i]) {
        ILcdGLPaintable paintable = getPaintable(aGLDrawable, aObject, modes[i], fPaintableFactory, aContext);
        if (paintable != null) {
          // If this paintable has no bounds, the exception propagates without trying the outline.
          ILcdBounds bounds = paintable.getBounds();
          aBoundsSFCT.move3D(bounds.getLocation());
          aBoundsSFCT.setWidth(bounds.getWidth());
          aBoundsSFCT.setHeight(bounds.getHeight());
          aBoundsSFCT.setDepth(bounds.getDepth());
          return;
        }
      }
    }
    // Thrown when no mode is enabled or the factory gave no paintable for either.
    throw new TLcdNoBoundsException("No paintable with bounds for " + aObject);
  }

  /**
   * Sets the point to the top center of the object: of its model bounds (transformed to the world
   * and exaggerated) for bounded objects, of its world bounds otherwise.
   */
  @Override
  public void anchorPointSFCT(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditablePoint aPointSFCT) throws TLcdNoBoundsException {
    if (aObject instanceof ILcdBounded) {
      ILcdBounds bounds = ((ILcdBounded) aObject).getBounds();
      ILcdPoint location = bounds.getLocation();
      // Horizontal centre, top of the depth. For example, location (10, 20, 0) with width 4,
      // height 6 and depth 100 gives (12, 23, 100).
      fPointTemp.move3D(location.getX() + bounds.getWidth() / 2,
                        location.getY() + bounds.getHeight() / 2,
                        location.getZ() + bounds.getDepth());
      try {
        aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT(fPointTemp, aPointSFCT);
      } catch (TLcdOutOfBoundsException e) {
        // This is rethrown as TLcdNoBoundsException so callers handle a single exception type.
        throw new TLcdNoBoundsException(e.getMessage());
      }
      // Source and target are the same point, so exaggeration is applied in place.
      aContext.getAltitudeExaggerator().exaggerateAltitude(aPointSFCT, aPointSFCT,
                                                           aContext.getView().getCamera().getAltitudeExaggerationFactor());
    } else {
      // No exaggeration step here: getPaintable already applied it to the paintable these bounds
      // come from.
      boundsSFCT(aGLDrawable, aObject, aMode, aContext, fBoundsTemp);
      ILcdPoint location = fBoundsTemp.getLocation();
      aPointSFCT.move3D(location.getX() + fBoundsTemp.getWidth() / 2,
                        location.getY() + fBoundsTemp.getHeight() / 2,
                        location.getZ() + fBoundsTemp.getDepth());
    }
  }

  /**
   * The paintables of one object, and what they were created with.
   */
  private static class CacheEntry {
    /**
     * Both modes live in one entry per object, so a factory or world reference change drops them
     * together.
     */
    private final ILcdGLPaintableFactory fFactory;
    private final ILcdXYZWorldReference fWorldReference;
    private ILcdGLPaintable fFill;
    private ILcdGLPaintable fOutline;

    CacheEntry(ILcdGLPaintableFactory aFactory, ILcdXYZWorldReference aWorldReference) {
      fFactory = aFactory;
      fWorldReference = aWorldReference;
    }

    boolean isFor(ILcdGLPaintableFactory aFactory, ILcdXYZWorldReference aWorldReference) {
      // World references are compared with equals and may both be null; the factory must be the
      // same instance.
      return fFactory == aFactory &&
             (fWorldReference == null ? aWorldReference == null : fWorldReference.equals(aWorldReference));
    }
  }
}
