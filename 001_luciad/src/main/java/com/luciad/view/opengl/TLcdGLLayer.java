package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdShapeList;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.transformation.TLcdDefaultModelXYZWorldTransformation;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdFunction;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.TLcdLayer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLLabelPainter;
import com.luciad.view.opengl.painter.ILcdGLLayerPaintListener;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.painter.ILcdGLPainter;
import com.luciad.view.opengl.painter.TLcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGLStyle;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * OpenGL capable layer. The actual painting and label painting is delegated to an {@code ILcdGLPainter}
 * and {@code ILcdGLLabelPainter} respectively.
 */
public class TLcdGLLayer extends TLcdLayer implements ILcdGLDrapable, ILcdGLLayer, ILcdGLTransparencyCapable, ILcdGLLayerPaintListener {

  private ILcdGLStyle layerStyle;
  private ILcdGLPainter painter;
  private ILcdGLLabelPainter labelPainter;
  /**
   * Cartesian by default, so lines are straight in world space until setPathFactory installs
   * another factory.
   */
  private ILcdGLPathFactory pathFactory = new TLcdGLCartesianPathFactory();
  private ILcdModelXYZWorldTransformation modelXYZWorldTransformation;
  private boolean labeled = false;
  /**
   * One calculator is reused by every getBounds call; its view and result are set afresh on each
   * call.
   */
  private BoundsCalculator boundsCalculator = new BoundsCalculator();

  /**
   * Indicates whether this layer's labels can be switched on/off.
   * By default false.
   */
  private boolean labeledSupported = false;

  //transparency
  private boolean transparencyEnabled = false;
  private ILcdFilter transparentObjectFilter;

  private boolean selectionLabeled = false;

  //drapable
  private boolean drapingEnabled = false;
  /**
   * By default only flat shapes at zero height are drapable; see FlatShapeFilter.
   */
  private ILcdFilter drapableObjectFilter = new FlatShapeFilter();

  private final List<ILcdGLLayerPaintListener> layerPaintListeners = new ArrayList<ILcdGLLayerPaintListener>();

  /**
   * Creates a new TLcdGLLayer with no model.
   */
  public TLcdGLLayer() {
    // Set here so both constructors start with a non-null transformation.
    modelXYZWorldTransformation = new TLcdDefaultModelXYZWorldTransformation();
  }

  /**
   * Creates a new TLcdGLLayer with the specified model, labeled with the model's display name.
   */
  public TLcdGLLayer( ILcdModel aModel ) {
    // this() must run first so the default transformation exists before the model is set.
    this();
    setModel(aModel);
    // The label is read straight back from the model's descriptor, so aModel must not be null
    // here.
    setLabel(getModel().getModelDescriptor().getDisplayName());
  }

  public void preLayerPaint( ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    // Iterating over a snapshot lets a listener add or remove listeners during the callback
    // without a ConcurrentModificationException; such changes apply from the next paint on.
    ILcdGLLayerPaintListener[] listeners = new ILcdGLLayerPaintListener[layerPaintListeners.size()];
    layerPaintListeners.toArray(listeners);
    for ( int i = 0; i < listeners.length; i++ ) {
      ILcdGLLayerPaintListener listener = listeners[i];
      listener.preLayerPaint(aGLDrawable, aLayer, aMode, aContext);
    }
  }

  public void postLayerPaint( ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    ILcdGLLayerPaintListener[] listeners = new ILcdGLLayerPaintListener[layerPaintListeners.size()];
    layerPaintListeners.toArray(listeners);
    // Reverse order makes the calls nest like brackets. With listeners A and B the order is preA,
    // preB, then postB, postA.
    for ( int i = listeners.length - 1; i >= 0; i-- ) {
      ILcdGLLayerPaintListener listener = listeners[i];
      listener.postLayerPaint(aGLDrawable, aLayer, aMode, aContext);
    }
  }

  public void addLayerPaintListener( ILcdGLLayerPaintListener aLayerPaintListener ) {
    // Duplicates are allowed: a listener added twice is called twice, and each remove drops only
    // one occurrence.
    layerPaintListeners.add(aLayerPaintListener);
  }

  public void removeLayerPaintListener( ILcdGLLayerPaintListener aLayerPaintListener ) {
    layerPaintListeners.remove(aLayerPaintListener);
  }

  /**
   * Enables or disables draping for this layer.
   * <p/>
   * {@inheritDoc}
   */
  public void setDrapingEnabled( boolean aEnabled ) {
    // Fires only on a real change, so the old value is simply the negation of the new one.
    if ( aEnabled != drapingEnabled ) {
      drapingEnabled = aEnabled;
      firePropertyChangeEvent(new PropertyChangeEvent(this, "Drapable", !drapingEnabled, drapingEnabled));
    }
  }

  public boolean isDrapingEnabled() {
    return drapingEnabled;
  }

  public void setDrapableObjectFilter( ILcdFilter aFilter ) {
    // Compared by identity: an equal but distinct filter still replaces the old one and fires an
    // event.
    if ( aFilter != drapableObjectFilter ) {
      ILcdFilter oldFilter = drapableObjectFilter;
      drapableObjectFilter = aFilter;
      firePropertyChangeEvent(new PropertyChangeEvent(this, "DrapableObjectFilter", oldFilter, drapableObjectFilter));
    }
  }

  public ILcdFilter getDrapableObjectFilter() {
    return drapableObjectFilter;
  }

  /**
   * Get the bounds of this TLcdGLLayer.
   * <p/>
   * {@inheritDoc}
   */
  public ILcdBounds getBounds( ILcdGLView aGLView ) {
    // Reset first so a previous result is never merged into this one.
    boundsCalculator.reset();
    boundsCalculator.setView(aGLView);
    boundsCalculator.applyOn(this);
    // The view is cleared so the shared calculator does not hold on to it between calls.
    boundsCalculator.setView(null);
    // Null when no object yields bounds: empty model, no painter, every object filtered out, or
    // every object without bounds. Each call builds a new bounds object, so a result already
    // returned is not changed by later calls.
    return boundsCalculator.getResultBounds();
  }

  private void fireBooleanPropertyChange( String aPropertyName, boolean aOldValue, boolean aNewValue ) {
    firePropertyChangeEvent(new PropertyChangeEvent(this, aPropertyName, aOldValue ? Boolean.TRUE : Boolean.FALSE,
                                                    aNewValue ? Boolean.TRUE : Boolean.FALSE));
  }

  /**
   * Specifies the painter for the labels of this layer. Any already existing ILcdGLLabelPainter
   * will be replaced with the specified ILcdGLLabelPainter.
   *
   * @param aLabelPainter the ILcdGLLabelPainter for this layer
   */
  public void setLabelPainter( ILcdGLLabelPainter aLabelPainter ) {
    ILcdGLLabelPainter oldLabelPainter = labelPainter;
    labelPainter = aLabelPainter;
    // Fires even when the same painter is set again.
    firePropertyChangeEvent(new PropertyChangeEvent(this, "LabelPainter", oldLabelPainter, labelPainter));
  }

  public ILcdGLLabelPainter getLabelPainter() {
    return labelPainter;
  }

  /**
   * Specifies a painter that knows how to paint the objects in the model. Any already existing ILcdGLPainter
   * will be replaced with the specified ILcdGLPainter.
   *
   * @param aPainter the ILcdGLPainter to paint the objects
   */
  public void setPainter( ILcdGLPainter aPainter ) {
    ILcdGLPainter oldPainter = painter;
    painter = aPainter;
    firePropertyChangeEvent(new PropertyChangeEvent(this, "Painter", oldPainter, painter));
  }

  /**
   * Returns the painter that paints the objects of this layer.
   */

  public ILcdGLPainter getPainter() {
    return painter;
  }

  /**
   * Get the transformation of this layer.
   *
   * @return the ModelXYZWorldTransformation of this layer
   */
  public ILcdModelXYZWorldTransformation getModelXYZWorldTransformation() {
    return modelXYZWorldTransformation;
  }

  /**
   * Returns whether this layer supports labels.
   *
   * @return {@code true} if labels are supported, {@code false} otherwise
   * @see #setLabelPainter(ILcdGLLabelPainter)
   */
  public boolean isLabeledSupported() {
    return labeledSupported;
  }

  /**
   * Sets whether this layer can be painted with labels.
   * By default there are no labels, hence {@code false}.
   *
   * @param aLabeledSupported {@code true} if labels can be added, {@code false} otherwise
   * @see #isLabeledSupported()
   */
  public void setLabeledSupported( boolean aLabeledSupported ) {
    if ( aLabeledSupported != labeledSupported ) {
      labeledSupported = aLabeledSupported;
      // Listeners must match the exact property names, whose case differs here ("labeledSupported"
      // versus "Labeled").
      fireBooleanPropertyChange("labeledSupported", !labeledSupported, labeledSupported);
    }
  }

  /**
   * Indicates whether the layer renders labels.
   *
   * @return {@code true} if the layer renders labels, otherwise {@code false}.
   */
  public boolean isLabeled() {
    return labeled;
  }

  public void setLabeled( boolean aLabeled ) {
    // Ignored unless labels are supported, so setLabeledSupported(true) must come first. When it
    // does run, the event fires even if the value is unchanged.
    if ( labeledSupported ) {
      boolean wasLabeled = labeled;
      labeled = aLabeled;
      fireBooleanPropertyChange("Labeled", wasLabeled, labeled);
    }
  }

  /**
   * Indicates whether the layer has the option to render labels on selected objects.
   *
   * @return {@code true} if the layer renders labels of selected objects, otherwise {@code false}.
   */
  public boolean isSelectionLabeled() {
    return selectionLabeled;
  }

  /**
   * Determines if labels should be displayed on selected objects in this layer.
   *
   * @param aNewSelectionLabeled whether selection labels should be drawn.
   */
  public void setSelectionLabeled( boolean aNewSelectionLabeled ) {
    if ( aNewSelectionLabeled != selectionLabeled ) {
      selectionLabeled = aNewSelectionLabeled;
      fireBooleanPropertyChange("SelectionLabeled", !selectionLabeled, selectionLabeled);
    }
  }

  public ILcdGLPathFactory getPathFactory() {
    return pathFactory;
  }

  /**
   * Specifies the transformation from model coordinates to world coordinates for this layer.
   *
   * @param aModelXYZWorldTransformation the ModelXYZWorldTransformation of this layer.
   */
  public void setModelXYZWorldTransformation( ILcdModelXYZWorldTransformation aModelXYZWorldTransformation ) {
    ILcdModelXYZWorldTransformation oldModelXYZWorldTransformation = modelXYZWorldTransformation;
    modelXYZWorldTransformation = aModelXYZWorldTransformation;
    firePropertyChangeEvent(new PropertyChangeEvent(this, "ModelXYZWorldTransformation", oldModelXYZWorldTransformation, modelXYZWorldTransformation));
  }

  /**
   * Returns the style applied to a layer.
   *
   * @return The applied style to a layer.
   */
  public ILcdGLStyle getLayerStyle() {
    return layerStyle;
  }

  /**
   * Specifies a style to be used for the rendering of this layer.
   *
   * @param aGLStyle The style to be applied to a layer.
   */
  public void setLayerStyle( ILcdGLStyle aGLStyle ) {
    ILcdGLStyle oldLayerStyle = layerStyle;
    layerStyle = aGLStyle;
    firePropertyChangeEvent(new PropertyChangeEvent(this, "LayerStyle", oldLayerStyle, layerStyle));
  }

  /**
   * Sets a path factory that knows how to "draw" objects onto the OpenGL canvas. This can, for
   * example, draw paths as straight lines using Cartesian coordinates, or take into account that the
   * earth is round and draw lines as great-circle, geodesics or rhumb lines.
   * The path factory is automatically set to a Cartesian path factory.
   *
   * @param aPathFactory the path factory object
   */
  public void setPathFactory( ILcdGLPathFactory aPathFactory ) {
    ILcdGLPathFactory oldPathFactory = pathFactory;
    pathFactory = aPathFactory;
    firePropertyChangeEvent(new PropertyChangeEvent(this, "PathFactory", oldPathFactory, pathFactory));
  }

  public String toString() {
    return getLabel();
  }

  public boolean isTransparencyEnabled() {
    // A subclass returning false from isTransparencySupported turns transparency off whatever the
    // flag says.
    return transparencyEnabled && isTransparencySupported();
  }

  /**
   * Enables or disables transparency for this layer. By default transparency rendering is disabled.
   * If set to {@code true} rendering with transparency will be used for this layer.
   *
   * @param aTransparencyFlag a flag indicating if rendering with transparency is enabled.
   */
  public void setTransparencyEnabled( boolean aTransparencyFlag ) {
    boolean wasRenderTransparency = transparencyEnabled;
    transparencyEnabled = aTransparencyFlag;
    // Fires on every call, even when the flag is unchanged.
    fireBooleanPropertyChange("TransparencyEnabled", wasRenderTransparency, transparencyEnabled);
  }

  public boolean isTransparencySupported() {
    // Every layer supports transparency.
    return true;
  }

  public ILcdFilter getTransparentObjectFilter() {
    return transparentObjectFilter;
  }

  /**
   * Sets the filter on the model objects for the transparency of this layer.
   * If {@link #isTransparencyEnabled transparency is enabled} then only the objects
   * that this filter accepts will be rendered transparently. All other objects will be drawn as normally.
   * By default there is no transparency filter.
   *
   * @param aFilter a filter on the model objects of this layer.
   */
  public void setTransparentObjectFilter( ILcdFilter aFilter ) {
    ILcdFilter oldTransparencyFilter = transparentObjectFilter;
    transparentObjectFilter = aFilter;
    firePropertyChangeEvent(new PropertyChangeEvent(this, "TransparentObjectFilter", oldTransparencyFilter, transparentObjectFilter));
  }

  /**
   * Filter which accepts shape lists whose shapes are all accepted, and bounded objects whose bounds are
   * flat, lie at zero height and are not zero-sized. All other objects are rejected.
   */
  private static class FlatShapeFilter implements ILcdFilter {

    public boolean accept( Object aObject ) {
      // A list is accepted only if all of its shapes are, checked recursively through nested
      // lists. An empty list is accepted, because the loop never runs.
      if ( aObject instanceof ILcdShapeList ) {
        ILcdShapeList list = (ILcdShapeList) aObject;
        for ( int i = 0; i < list.getShapeCount(); i++ ) {
          if ( !accept(list.getShape(i)) ) {
            return false;
          }
        }
        return true;
      }
      else if ( aObject instanceof ILcdBounded ) {
        ILcdBounds bounds = ((ILcdBounded) aObject).getBounds();
        if ( bounds != null ) {
          // Width 10, height 5, depth 0 at z 0 is accepted. A single point (all sizes 0) is
          // rejected, and so is anything at z 100. A line with width 10 and height 0 is accepted,
          // since isZeroSized needs all three sizes to be 0.
          return !isZeroSized(bounds) && (bounds.getLocation().getZ() == 0.0) && (bounds.getDepth() == 0.0);
        }
        else {
          return false;
        }
      }
      return false;
    }

    private boolean isZeroSized( ILcdBounds aBounds ) {
      return aBounds.getWidth() == 0.0 && aBounds.getHeight() == 0.0 && aBounds.getDepth() == 0.0;
    }
  }

  /**
   * Function to compute the bounds of all the objects of an ILcdGLLayer in World SFCT coordinates.
   */
  private static class BoundsCalculator implements ILcdFunction {
    private TLcdGLContext context = new TLcdGLContext();
    private TLcdGLPaintMode paintMode = new TLcdGLPaintMode();

    private ILcdGLView view;

    private TLcdXYZBounds bounds;

    public boolean applyOn( Object object ) throws IllegalArgumentException {
      // Only ever applied to TLcdGLLayer; any other object throws ClassCastException. The layer's
      // model must not be null.
      TLcdGLLayer layer = (TLcdGLLayer) object;
      context.resetFor(layer, view);
      // Objects only, with no labels and no selection, so boundsSFCT measures plain object
      // geometry.
      paintMode.setSelecting(false);
      paintMode.setPaintingObjects(true);
      paintMode.setPaintingLabels(false);
      paintMode.setSelecting(false);

      Enumeration objects = layer.getModel().elements();
      while ( objects.hasMoreElements() ) {
        accumulateBounds(layer, objects.nextElement());
      }

      return true;
    }

    public void reset() {
      bounds = null;
    }

    public TLcdXYZBounds getResultBounds() {
      return bounds;
    }

    public void setView( ILcdGLView aView ) {
      this.view = aView;
    }

    public void accumulateBounds( ILcdGLLayer aLayer, Object aObject ) {
      // A fresh bounds per object: the first one found becomes the accumulator and later ones are
      // unioned into it. For example, x 0..10 and then x 5..20 gives x 0..20.
      TLcdXYZBounds bounds = new TLcdXYZBounds();
      ILcdGLPainter painter = aLayer.getPainter();
      if ( painter != null ) {
        try {
          // Objects the layer filter rejects add nothing to the bounds.
          if ( aLayer.getFilter() == null || aLayer.getFilter().accept(aObject) ) {
            painter.boundsSFCT(context.getView().getGLDrawable(), aObject, paintMode, context, bounds);
            if ( this.bounds == null ) {
              this.bounds = bounds;
            } else {
              this.bounds.setTo3DUnion(bounds);
            }
          }
        } catch ( TLcdNoBoundsException ignored ) {
        }
      }
    }
  }
}
