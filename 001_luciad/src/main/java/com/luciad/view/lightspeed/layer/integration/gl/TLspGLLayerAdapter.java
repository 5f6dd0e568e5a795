/*
 * Lets a Lightspeed view show an OpenGL layer of the older kind by wrapping it: label, icon,
 * visibility, model and filter are read from and written to the wrapped layer, and its painter and
 * label painter are driven inside Lightspeed's paint phases. All adapters on one view share one
 * OpenGL view adapter, kept in the view's multi-key cache and fetched on the first paint or view
 * callback. A listener that holds the adapter only weakly watches the wrapped layer, its painter,
 * its model and the view. It re-fires selected property changes, keeps the BODY and LABEL
 * representations in step, invalidates the layer, and relays the view's render callbacks to the
 * shared view adapter. Nothing is painted in 2D views or while printing, and editing and selection
 * are refused.
 */
package com.luciad.view.lightspeed.layer.integration.gl;

import com.luciad.gui.ILcdIcon;
import com.luciad.internal.view.lightspeed.layer.integration.gl.TLinGLViewAdapter;
import com.luciad.internal.view.opengl.TLinGLDrapingUtil;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.TLcdModelChangedEvent;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.ILcdDynamicFilter;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdSelectionChangedEvent;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.TLcdLabelLocation;
import com.luciad.view.TLcdLayer;
import com.luciad.view.lightspeed.ILspView;
import com.luciad.view.lightspeed.ILspViewListener;
import com.luciad.view.lightspeed.TLspOpenGLProfile;
import com.luciad.view.lightspeed.TLspPaintPhase;
import com.luciad.view.lightspeed.TLspPaintProgress;
import com.luciad.view.lightspeed.camera.TLspViewXYZWorldTransformation2D;
import com.luciad.view.lightspeed.layer.ALspLayer;
import com.luciad.view.lightspeed.layer.ILspPaintableLayer;
import com.luciad.view.lightspeed.layer.TLspPaintRepresentation;
import com.luciad.view.lightspeed.layer.TLspPaintRepresentationState;
import com.luciad.view.lightspeed.layer.TLspPaintState;
import com.luciad.view.opengl.ILcdGLDrapable;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLTransparencyCapable;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLContext;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLLabelPainter;
import com.luciad.view.opengl.painter.ILcdGLLayerPaintListener;
import com.luciad.view.opengl.painter.ILcdGLPainter;
import com.luciad.view.opengl.painter.TLcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGLStyle;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

/**
 * Adapter for {@link ILcdGLLayer ILcdGLLayers}.
 *
 * <p>This Lightspeed layer wraps an {@link ILcdGLLayer} and delegates its properties to it.
 * Relevant property changes fired by the wrapped layer are fired again by this adapter layer.
 * </p>
 * <p>
 * Editing and selection are not supported, and nothing is painted when printing.
 * </p>
 */
public class TLspGLLayerAdapter extends ALspLayer implements ILspPaintableLayer {

  private static final ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLspGLLayerAdapter.class );

  /**
   * Shared OpenGL view for the current Lightspeed view, fetched lazily by ensureViewAdapter and
   * set back to null by unregisterView so that the next paint fetches it again and re-adds the
   * wrapped layer.
   */
  private TLinGLViewAdapter viewAdapter;
  private ILcdGLLayer glLayer;
  /**
   * Context handed to painters and styles; it is reset for the wrapped layer and view adapter
   * before each paint and each transformation query.
   */
  private TLcdGLContext glContext;
  /**
   * Selection flags are cleared once in the constructor; the painting-objects and painting-labels
   * flags are switched by paintObjects and paintLabels before they call the painters.
   */
  private TLcdGLPaintMode paintMode;
  /**
   * The listener reaches back to this adapter only through a WeakReference, so registering it on
   * the layer, painter, model and view does not keep this adapter reachable.
   */
  private WeakAdapterListener viewListener;

  /**
   * Combined with the view itself to form the cache key in getGLView, so each view gets one shared
   * adapter entry.
   */
  private static final com.luciad.internal.lightspeed.util.boundary.a viewAdapterKey = new com.luciad.internal.lightspeed.util.boundary.a( "GLViewAdapter" );
  /**
   * Makes the printing warning appear once per adapter instead of on every paint while printing.
   */
  private boolean printWarningLogged = false;

  public TLspGLLayerAdapter( ILcdGLLayer aGLLayer ) {
    // The model and label are computed null-tolerantly because Java requires the super call first,
    // before the null check below can run.
    super( aGLLayer != null ? aGLLayer.getModel() : null, aGLLayer != null ? aGLLayer.getLabel() : "" );

    if ( aGLLayer == null ) {
      throw new IllegalArgumentException( "Wrapped ILcdGLLayer should not be null." );
    }
    // Requiring a null or dynamic filter is what lets getFilter cast without failing.
    if ( !supportsDynamicFilter( aGLLayer ) ) {
      throw new IllegalArgumentException( "Wrapped ILcdGLLayer's filter does not implement ILcdDynamicFilter." );
    }

    glContext = new TLcdGLContext();
    paintMode = new TLcdGLPaintMode();
    paintMode.setPaintAsSelected( false );
    paintMode.setSelecting( false );

    glLayer = aGLLayer;

    // listen to changes on the layer
    viewListener = new WeakAdapterListener( this );

    // add the painter representations
    if ( glLayer.getModel() != null ) {
      // BODY exists only while there is a model to paint; LABEL exists only if the wrapped layer
      // supports labels, and starts visible exactly when that layer is labeled.
      addPaintRepresentation( TLspPaintRepresentation.BODY );
      setRepresentationVisible( TLspPaintRepresentation.BODY, true );
    }
    if ( glLayer.isLabeledSupported() ) {
      addPaintRepresentation( TLspPaintRepresentation.LABEL );
      setRepresentationVisible( TLspPaintRepresentation.LABEL, glLayer.isLabeled() );
    }

    TLcdLabelLocation defaultLocation = new TLcdLabelLocation();
    defaultLocation.setLocationIndex( -1 );
    defaultLocation.setLocationX( 10 );
    defaultLocation.setLocationY( 10 );
  }

  /**
   * A null filter counts as supported, so layers without a filter are accepted.
   */
  private static boolean supportsDynamicFilter( ILcdGLLayer aGLLayer ) {
    return aGLLayer.getFilter() == null || aGLLayer.getFilter() instanceof ILcdDynamicFilter;
  }

  /**
   * Looks up the view adapter in the view's multi-key cache under the pair (key, view) and creates
   * and stores a TLinGLViewAdapter on the first miss, so every adapter painting in the same view
   * receives the same instance.
   */
  static ILcdGLView getGLView( ILspView aView ) {
    Object[] keys = new Object[]{viewAdapterKey, aView};
    ILcdGLView glView = (ILcdGLView) aView.getServices().getMultiKeyCache().get( keys );
    if ( glView == null ) {
      glView = new TLinGLViewAdapter( aView );
      aView.getServices().getMultiKeyCache().put( keys, glView );
    }
    return glView;
  }

  @Override
  public void registerView( ILspView aView ) {
    super.registerView( aView );
    aView.addViewListener( viewListener );
  }

  @Override
  public void unregisterView( ILspView aView ) {
    // Detaches the wrapped layer from the shared view adapter and forgets it, so a later
    // registration on any view starts from a fresh lookup.
    super.unregisterView( aView );
    aView.removeViewListener( viewListener );
    if ( viewAdapter != null ) {
      viewAdapter.removeLayer( glLayer );
      viewAdapter = null;
    }
  }

  /**
   * Returns the wrapped ILcdGLLayer.
   */
  public ILcdGLLayer getGLLayer() {
    return glLayer;
  }

  public final boolean isSelectableSupported() {
    return false;
  }

  /**
   * The cast holds because both the constructor and the "filter" property handler reject filters
   * that are not dynamic.
   */
  public ILcdDynamicFilter getFilter() {
    return (ILcdDynamicFilter) getGLLayer().getFilter();
  }

  /**
   * Only works when the wrapped layer is a TLcdLayer; otherwise it throws. The event fired here
   * carries the previous filter as its old value and this adapter as its source.
   */
  public void setFilter( ILcdDynamicFilter aFilter ) {
    if ( !( getGLLayer() instanceof TLcdLayer ) ) {
      throw new UnsupportedOperationException( "Wrapped layer does not support modifying its filter." );
    }
    ILcdFilter old = getGLLayer().getFilter();
    ( (TLcdLayer) getGLLayer() ).setFilter( aFilter );
    firePropertyChange( new PropertyChangeEvent( this, "filter", old, aFilter ) );
  }

  @Override
  public void setVisible( TLspPaintRepresentation aPaintRepresentation, boolean aVisible ) {
    if ( aPaintRepresentation == TLspPaintRepresentation.LABEL ) {
      this.glLayer.setLabeled( aVisible );
    } else if ( TLspPaintRepresentation.BODY.equals( aPaintRepresentation ) && !aVisible ) {
      throw new UnsupportedOperationException( "Cannot make TLspPaintRepresentation.BODY invisible." );
    }
  }

  /**
   * Bypasses the override above to set the base layer's visibility state directly; used by the
   * constructor and the "Labeled" handler.
   */
  private void setRepresentationVisible( TLspPaintRepresentation aPaintRepresentation, boolean aVisible ) {
    super.setVisible( aPaintRepresentation, aVisible );
  }

  /**
   * Only false is accepted, so callers may switch editing off but never on.
   */
  public void setEditable( TLspPaintRepresentation aPaintRepresentation, boolean aEditable ) {
    if ( aEditable ) {
      throw new UnsupportedOperationException( "Editing of TLspGLLayerAdapter currently not supported" );
    }
  }

  /**
   * Throws IllegalArgumentException for a representation this layer does not have, and otherwise
   * reports false.
   */
  public boolean isEditable( TLspPaintRepresentation aPaintRepresentation ) {
    checkRepresentation( aPaintRepresentation );
    return false;
  }

  public TLspOpenGLProfile getRequiredOpenGLProfile() {
    return TLspOpenGLProfile.LIGHTSPEED_MINIMUM;
  }

  /**
   * Checks run in order: layer hidden, 2D view, then printing (detected by a clip); each ends the
   * call early. Only after that is GL state saved and the view adapter ensured before dispatching
   * to labels or bodies. Every path reports COMPLETE.
   */
  public TLspPaintProgress paint( ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase, TLspPaintRepresentationState aPaintRepresentationState, ILspView aView ) {
    if ( !isVisible() ) {
      return TLspPaintProgress.COMPLETE;
    }

    // nothing is painted in 2D views
    if ( aView.getViewXYZWorldTransformation() instanceof TLspViewXYZWorldTransformation2D ) {
      return TLspPaintProgress.COMPLETE;
    }
    // a clip on the world transformation means the view is being printed
    if ( aView.getViewXYZWorldTransformation().getClip() != null ) {
      if ( !printWarningLogged ) {
        sLogger.warn( "Printing of adapted ILcdGLLayers is not supported." );
        printWarningLogged = true;
      }
      return TLspPaintProgress.COMPLETE;
    }

    ILcdGL gl = aGLDrawable.getGL();
    // save all server and client attributes
    gl.glPushAttrib( 1048575 ); // GL_ALL_ATTRIB_BITS
    gl.glPushClientAttrib( -1 ); // GL_CLIENT_ALL_ATTRIB_BITS

    // The finally block pops both attribute stacks even when a painter throws, so the view's GL
    // state is restored after every call.
    try {
      ensureViewAdapter( aView );

      if ( aPaintRepresentationState.getPaintRepresentation().equals( TLspPaintRepresentation.LABEL ) ) {
        return paintLabels( aGLDrawable, aPhase, aPaintRepresentationState, aView );
      } else {
        return paintObjects( aGLDrawable, aPhase, aPaintRepresentationState, aView );
      }
    }
    finally {
      gl.glPopClientAttrib();
      gl.glPopAttrib();
    }
  }

  /**
   * Routes elements across passes. The draping pass runs only for a draped layer and paints what
   * the drapable-only filter accepts. The transparency pass runs only for a transparency-capable
   * layer. For such a layer, if its transparent-object filter accepts e1 and rejects e2, the
   * regular pass paints e1 and skips e2, and the transparency pass paints e2 and skips e1. In both
   * non-draping passes, elements rejected by the non-drapable-only filter are skipped as well.
   */
  private TLspPaintProgress paintObjects( ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase, TLspPaintRepresentationState aPaintRepresentationState, ILspView aView ) {
    // handle paint phase: draping => skip if the layer is not draped
    boolean glLayerDraped = glLayer instanceof ILcdGLDrapable && ( (ILcdGLDrapable) glLayer ).isDrapingEnabled();
    TLspPaintPhase.PaintDraping draping = aPhase.getPaintDraping();
    boolean isDrapingPass = draping.equals( TLspPaintPhase.PaintDraping.DRAPING );
    if ( isDrapingPass && !glLayerDraped ) {
      return TLspPaintProgress.COMPLETE;
    }

    // handle paint phase: transparency => skip if the layer is not transparent
    boolean glLayerTransparent = glLayer instanceof ILcdGLTransparencyCapable && ( (ILcdGLTransparencyCapable) glLayer ).isTransparencyEnabled();
    TLspPaintPhase.PaintOpacity opacity = aPhase.getPaintOpacity();
    boolean isTransparencyPass = opacity.equals( TLspPaintPhase.PaintOpacity.TRANSPARENT );
    if ( !glLayerTransparent && isTransparencyPass ) {
      return TLspPaintProgress.COMPLETE;
    }

    ILcdGLPainter painter = getPainterFor( aPaintRepresentationState.getPaintRepresentation() );
    if ( painter == null ) {
      return TLspPaintProgress.COMPLETE;
    }

    // The view adapter is brought up to date with the current drawable, camera and world reference
    // before the context is reset against it.
    viewAdapter.updateGLDrawable( aGLDrawable );
    viewAdapter.updateCamera( aView );
    viewAdapter.setWorldReference( aView );
    glContext.resetFor( glLayer, viewAdapter );

    ILcdGLStyle layerStyle = glLayer.getLayerStyle();
    // The layer style's setUp is paired with cleanUp in both branches below, including when there
    // is nothing to paint.
    if ( layerStyle != null ) {
      layerStyle.setUp( aGLDrawable, glLayer, paintMode, null, glContext );
    }

    Enumeration elements = getPaintElements( aPaintRepresentationState.getPaintState() );
    if ( elements != null && elements.hasMoreElements() ) {
      paintMode.setPaintingLabels( false );
      paintMode.setPaintingObjects( true );

      ILcdFilter filter = glLayer.getFilter();
      ILcdFilter transparancyFilter = glLayerTransparent ? ( (ILcdGLTransparencyCapable) glLayer ).getTransparentObjectFilter() : null;
      ILcdFilter drapingFilter = isDrapingPass ? TLinGLDrapingUtil.createDrapableOnlyFilter( glLayer ) : TLinGLDrapingUtil.createNonDrapableOnlyFilter( glLayer );

      ILcdGL gl = aGLDrawable.getGL();
      // Blending is turned off for the opaque pass as a whole; the regular-pass branch below also
      // turns it off again before each element.
      if ( opacity.equals( TLspPaintPhase.PaintOpacity.OPAQUE ) ) {
        gl.glDisable( ILcdGL.GL_BLEND );
      }

      // Both matrix stacks are pushed so that the camera applied next is undone by the pops after
      // the loop.
      gl.glMatrixMode( ILcdGL.GL_PROJECTION );
      gl.glPushMatrix();
      gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
      gl.glPushMatrix();

      // apply the camera of the view adapter
      viewAdapter.getCamera().applyCamera( aGLDrawable );

      // preLayerPaint and postLayerPaint bracket the element loop only when the wrapped layer
      // implements the paint-listener interface.
      if ( glLayer instanceof ILcdGLLayerPaintListener ) {
        ( (ILcdGLLayerPaintListener) glLayer ).preLayerPaint( aGLDrawable, glLayer, paintMode, glContext );
      }

      while ( elements.hasMoreElements() ) {
        Object element = elements.nextElement();
        // The layer's own filter is applied first in every pass, ahead of the draping and
        // transparency filters.
        if ( filter != null && !filter.accept( element ) ) {
          continue;
        }
        if ( isDrapingPass ) {
          if ( drapingFilter != null && !drapingFilter.accept( element ) ) {
            continue;
          }
          painter.paint( aGLDrawable, element, paintMode, glContext );
        } else if ( isTransparencyPass ) {
          if ( transparancyFilter != null && transparancyFilter.accept( element ) || drapingFilter != null && !drapingFilter.accept( element ) ) {
            continue;
          }
          painter.paint( aGLDrawable, element, paintMode, glContext );
        } else { // regular pass
          gl.glDisable( ILcdGL.GL_BLEND );
          if ( glLayerTransparent && ( transparancyFilter == null || !transparancyFilter.accept( element ) ) || drapingFilter != null && !drapingFilter.accept( element ) ) {
            continue;
          }
          painter.paint( aGLDrawable, element, paintMode, glContext );
        }
      }
      if ( layerStyle != null ) {
        layerStyle.cleanUp( aGLDrawable, glLayer, paintMode, null, glContext );
      }

      if ( glLayer instanceof ILcdGLLayerPaintListener ) {
        ( (ILcdGLLayerPaintListener) glLayer ).postLayerPaint( aGLDrawable, glLayer, paintMode, glContext );
      }

      gl.glMatrixMode( ILcdGL.GL_PROJECTION );
      gl.glPopMatrix();
      gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
      gl.glPopMatrix();
    } else {
      if ( layerStyle != null ) {
        layerStyle.cleanUp( aGLDrawable, glLayer, paintMode, null, glContext );
      }
    }

    return TLspPaintProgress.COMPLETE;
  }

  /**
   * Labels are painted only in the pass that is neither draping nor transparent. The call returns
   * early when the layer is unlabeled, has no label painter, or yields no elements. A second
   * attribute push nested inside the one made by paint is popped at the end of this block.
   */
  private TLspPaintProgress paintLabels( ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase, TLspPaintRepresentationState aPaintRepresentationState, ILspView aView ) {
    if ( !glLayer.isLabeled() ) {
      return TLspPaintProgress.COMPLETE;
    }

    // labels are not painted in the draping pass
    TLspPaintPhase.PaintDraping draping = aPhase.getPaintDraping();
    boolean isDrapingPass = draping.equals( TLspPaintPhase.PaintDraping.DRAPING );
    if ( isDrapingPass ) {
      return TLspPaintProgress.COMPLETE;
    }

    // labels are not painted in the transparency pass
    TLspPaintPhase.PaintOpacity opacity = aPhase.getPaintOpacity();
    boolean isTransparencyPass = opacity.equals( TLspPaintPhase.PaintOpacity.TRANSPARENT );
    if ( isTransparencyPass ) {
      return TLspPaintProgress.COMPLETE;
    }

    ILcdGLLabelPainter painter = glLayer.getLabelPainter();
    if ( painter == null ) {
      return TLspPaintProgress.COMPLETE;
    }

    Enumeration elements = getPaintElements( aPaintRepresentationState.getPaintState() );
    if ( elements != null && elements.hasMoreElements() ) {

      paintMode.setPaintingLabels( true );
      paintMode.setPaintingObjects( false );

      ILcdFilter filter = glLayer.getFilter();

      ILcdGL gl = aGLDrawable.getGL();

      gl.glPushAttrib( 1048575 ); // GL_ALL_ATTRIB_BITS

      gl.glDisable( ILcdGL.GL_BLEND );

      viewAdapter.updateGLDrawable( aGLDrawable );
      viewAdapter.updateCamera( aView );
      viewAdapter.setWorldReference( aView );
      glContext.resetFor( glLayer, viewAdapter );

      gl.glMatrixMode( ILcdGL.GL_PROJECTION );
      gl.glPushMatrix();
      gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
      gl.glPushMatrix();

      // apply the camera of the view adapter
      viewAdapter.getCamera().applyCamera( aGLDrawable );

      // Unlike paintObjects, the style is set up here after the camera has been applied.
      ILcdGLStyle layerStyle = glLayer.getLayerStyle();
      if ( layerStyle != null ) {
        layerStyle.setUp( aGLDrawable, glLayer, paintMode, null, glContext );
      }

      while ( elements.hasMoreElements() ) {
        Object element = elements.nextElement();
        if ( filter != null && !filter.accept( element ) ) {
          continue;
        }
        painter.paintLabel( aGLDrawable, element, paintMode, glContext );
      }

      if ( layerStyle != null ) {
        layerStyle.cleanUp( aGLDrawable, glLayer, paintMode, null, glContext );
      }

      gl.glMatrixMode( ILcdGL.GL_PROJECTION );
      gl.glPopMatrix();
      gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
      gl.glPopMatrix();

      gl.glPopAttrib();
    }

    return TLspPaintProgress.COMPLETE;
  }

  /**
   * Only BODY has a painter; labels never come through here because paint sends them to
   * paintLabels.
   */
  private ILcdGLPainter getPainterFor( TLspPaintRepresentation aPaintRepresentation ) {
    if ( aPaintRepresentation == TLspPaintRepresentation.BODY ) {
      return glLayer.getPainter();
    }
    return null;
  }

  /**
   * REGULAR yields all model elements and SELECTED the wrapped layer's selected objects. EDITED
   * yields null, which the callers treat as nothing to paint; any other state throws.
   */
  private Enumeration getPaintElements( TLspPaintState aPaintState ) {
    switch ( aPaintState ) {
    case REGULAR:
      return glLayer.getModel().elements();
    case SELECTED:
      return glLayer.selectedObjects();
    case EDITED:
      return null;
    default:
      throw new IllegalArgumentException( "Invalid paint state: " + aPaintState );
    }
  }

  @Override
  public Collection<TLspPaintRepresentation> getPaintRepresentations() {
    return super.getPaintRepresentations();
  }

  /**
   * Makes sure the view adapter exists and carries the view's world reference, then resets the
   * context so the returned transformation matches the given view.
   */
  public ILcdModelXYZWorldTransformation getModelXYZWorldTransformation( ILspView aView ) {
    ensureViewAdapter( aView );
    viewAdapter.setWorldReference( aView );
    if ( glLayer != null ) {
      glContext.resetFor( glLayer, viewAdapter );
    }

    return glContext.getModelXYZWorldTransformation();
  }

  /**
   * The wrapped layer is added to the shared view adapter only when the adapter is first obtained,
   * which happens again after unregisterView clears it.
   */
  private void ensureViewAdapter( ILspView aView ) {
    if ( viewAdapter == null ) {
      viewAdapter = (TLinGLViewAdapter) getGLView( aView );
      if ( glLayer != null ) {
        viewAdapter.addLayer( glLayer );
      }
    }
  }

  /**
   * Like the per-representation variant, only false is accepted.
   */
  public void setEditable( boolean aEditable ) {
    if ( aEditable ) {
      throw new UnsupportedOperationException( "Editing of TLspGLLayerAdapter currently not supported" );
    }
  }

  /**
   * Selection can never be switched on; false is accepted as a no-op.
   */
  public void setSelectable( boolean aSelectable ) {
    if ( aSelectable ) {
      throw new UnsupportedOperationException( "Selection of TLspGLLayerAdapter currently not supported" );
    }
  }

  /**
   * These setters and getters write through to and read from the wrapped layer; any matching event
   * reaches this layer's listeners only when the wrapped layer fires it and WeakAdapterListener
   * forwards it.
   */
  public void setLabel( String aLabel ) {
    glLayer.setLabel( aLabel );
  }

  public void setIcon( ILcdIcon aIcon ) {
    glLayer.setIcon( aIcon );
  }

  public void setVisible( boolean b ) {
    glLayer.setVisible( b );
  }

  public void setModel( ILcdModel aModel ) {
    glLayer.setModel( aModel );
  }

  public boolean isVisible() {
    return glLayer.isVisible();
  }

  public String getLabel() {
    return glLayer.getLabel();
  }

  public ILcdIcon getIcon() {
    return glLayer.getIcon();
  }

  public ILcdModel getModel() {
    return glLayer.getModel();
  }

  /**
   * Editing and selection are always reported as off and unsupported, consistent with the setters
   * that refuse to enable them.
   */
  public boolean isEditable() {
    return false;
  }

  public final boolean isEditableSupported() {
    return false;
  }

  public boolean isSelectable() {
    return false;
  }

  /**
   * Checks the representation against the current set, which changes as models and label support
   * come and go.
   */
  void checkRepresentation( TLspPaintRepresentation aPaintRepresentation ) {
    if ( !getPaintRepresentations().contains( aPaintRepresentation ) ) {
      throw new IllegalArgumentException( "Unsupported paint representation " + aPaintRepresentation );
    }
  }

  /**
   * Responsible for monitoring operations that should trigger a refresh of the adapter - i.e. repaint the wrapped
   * GL Layer.
   */
  private static class WeakAdapterListener implements ILcdModelListener, ILcdSelectionListener, ILspViewListener, PropertyChangeListener {

    /**
     * Each callback first resolves this reference and does nothing, or unsubscribes, once the
     * adapter has been collected.
     */
    private WeakReference<TLspGLLayerAdapter> adapterRef;

    private WeakAdapterListener( TLspGLLayerAdapter aAdapter ) {
      adapterRef = new WeakReference<TLspGLLayerAdapter>( aAdapter );

      aAdapter.getGLLayer().addPropertyChangeListener( this );
      aAdapter.getGLLayer().addSelectionListener( this );
      // Starts from null so that these helpers only add listeners, and updateModelListener also
      // adds BODY when a model is present.
      updatePainterListener( null, aAdapter.getGLLayer().getPainter() );
      updateModelListener( null, aAdapter.getModel() );
    }

    /**
     * Invalidates the adapter, or stops listening to the model once the adapter is gone.
     */
    @Override
    public void modelChanged( TLcdModelChangedEvent aTLcdModelChangedEvent ) {
      // Once the adapter has been collected, the listener removes itself from the model that
      // fired, because nothing else will remove it.
      TLspGLLayerAdapter adapter = adapterRef.get();
      if ( adapter == null ) {
        ILcdModel model = aTLcdModelChangedEvent.getModel();
        if ( model != null ) {
          model.removeModelListener( this );
        }
      } else {
        adapter.invalidate();
      }
    }

    /**
     * Invalidate the LS view.
     */
    @Override
    public void selectionChanged( TLcdSelectionChangedEvent aTLcdSelectionChangedEvent ) {
      TLspGLLayerAdapter adapter = adapterRef.get();
      if ( adapter != null ) {
        adapter.invalidate();
      }
    }

    /**
     * Re-fires the event with the adapter as source under the given name, keeping the old and new
     * values.
     */
    private void forwardPropertyChange( PropertyChangeEvent aEvt, String aNewPropertyName ) {
      TLspGLLayerAdapter adapter = adapterRef.get();
      if ( adapter != null ) {
        adapter.firePropertyChange( new PropertyChangeEvent( adapter, aNewPropertyName, aEvt.getOldValue(), aEvt.getNewValue() ) );
      }
    }

    private void forwardEvent( PropertyChangeEvent aEvt ) {
      forwardPropertyChange( aEvt, aEvt.getPropertyName() );
    }

    /**
     * Forwards the relevant events and invalidates the LS view
     */
    @Override
    public void propertyChange( PropertyChangeEvent evt ) {
      // Also receives property changes from the wrapped painter, since it is registered there too.
      // Listed properties are forwarded under their own name, and a model change first moves the
      // model listener. "Painter" moves the painter listener and is forwarded as "GLPainter".
      // "labeledSupported" adds or removes LABEL, and "Labeled" sets LABEL's visibility. Whatever
      // the name, the layer is then invalidated, unless a non-dynamic filter made it throw first.
      TLspGLLayerAdapter adapter = adapterRef.get();
      if ( adapter == null ) {
        return;
      }

      List<String> props = Arrays.asList( "icon", "visible", "model", "label", "filter" );
      if ( props.contains( evt.getPropertyName() ) ) {
        if ( "model".equals( evt.getPropertyName() ) ) {
          updateModelListener( (ILcdModel) evt.getOldValue(), (ILcdModel) evt.getNewValue() );
        } else if ( "filter".equals( evt.getPropertyName() ) && !supportsDynamicFilter( adapter.getGLLayer() ) ) {
          throw new IllegalArgumentException( "Wrapped ILcdGLLayer's filter does not implement ILcdDynamicFilter" );
        }
        // forward
        forwardEvent( evt );
      } else if ( "Painter".equals( evt.getPropertyName() ) ) {
        updatePainterListener( (ILcdGLPainter) evt.getOldValue(), (ILcdGLPainter) evt.getNewValue() );
        // forward
        forwardPropertyChange( evt, "GLPainter" );
      } else if ( "labeledSupported".equals( evt.getPropertyName() ) ) {
        if ( Boolean.FALSE.equals( evt.getNewValue() ) ) {
          adapter.removePaintRepresentation( TLspPaintRepresentation.LABEL );
        } else {
          adapter.addPaintRepresentation( TLspPaintRepresentation.LABEL );
        }
      } else if ( "Labeled".equals( evt.getPropertyName() ) ) {
        adapter.setRepresentationVisible( TLspPaintRepresentation.LABEL, (Boolean) evt.getNewValue() );
      }
      // repaint
      adapter.invalidate();
    }

    /**
     * Moves this listener from the old painter to the new one; either may be null.
     */
    private void updatePainterListener( ILcdGLPainter aOldPainter, ILcdGLPainter aNewPainter ) {
      if ( aOldPainter != null ) {
        aOldPainter.removePropertyChangeListener( this );
      }
      if ( aNewPainter != null ) {
        aNewPainter.addPropertyChangeListener( this );
      }
    }

    /**
     * Moves the model listener and keeps BODY in step: it is removed when a model is replaced by
     * none and added when a model appears where there was none.
     */
    private void updateModelListener( ILcdModel aOldModel, ILcdModel aNewModel ) {
      TLspGLLayerAdapter adapter = adapterRef.get();

      if ( aOldModel != null ) {
        aOldModel.removeModelListener( this );
        if ( aNewModel == null && adapter != null ) {
          adapter.removePaintRepresentation( TLspPaintRepresentation.BODY );
        }
      }

      if ( aNewModel != null ) {
        aNewModel.addModelListener( this );
        if ( aOldModel == null && adapter != null ) {
          adapter.addPaintRepresentation( TLspPaintRepresentation.BODY );
        }
      }
    }

    /**
     * These view callbacks need no action here.
     */
    public void postInit( ILspView aView, ILcdGLDrawable aGLDrawable ) {
    }

    public void preDispose( ILspView aView, ILcdGLDrawable aGLDrawable ) {
    }

    /**
     * Relays the start of each render to the shared view adapter, creating and registering it
     * first if no paint has done so yet.
     */
    public void preRender( ILspView aView, ILcdGLDrawable aGLDrawable ) {
      TLspGLLayerAdapter adapter = adapterRef.get();
      if ( adapter != null ) {
        adapter.ensureViewAdapter( aView );
        adapter.viewAdapter.preRender( new TLcdGLViewEvent( adapter.viewAdapter ) );
      }
    }

    public void prePaintPhase( ILspView aView, ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase ) {
    }

    /**
     * After each opaque phase, the view adapter receives its pre-transparent-render callback, so
     * that it sits between opaque and transparent painting.
     */
    public void postPaintPhase( ILspView aView, ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase ) {
      TLspGLLayerAdapter adapter = adapterRef.get();

      if ( adapter != null ) {
        adapter.ensureViewAdapter( aView );
        if ( TLspPaintPhase.PaintOpacity.OPAQUE.equals( aPhase.getPaintOpacity() ) ) {
          adapter.viewAdapter.preTransparentObjectRender( new TLcdGLViewEvent( adapter.viewAdapter ) );
        }
      }
    }

    /**
     * Relays the end of each render to the shared view adapter, creating and registering it first
     * if needed.
     */
    public void postRender( ILspView aView, ILcdGLDrawable aGLDrawable ) {
      TLspGLLayerAdapter adapter = adapterRef.get();
      if ( adapter != null ) {
        adapter.ensureViewAdapter( aView );
        adapter.viewAdapter.postRender( new TLcdGLViewEvent( adapter.viewAdapter ) );
      }
    }
  }
}
