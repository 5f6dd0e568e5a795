/*
 * Presents a wrapped GL layer as a layer tree node, inheriting the adapter behaviour from
 * TLspGLLayerAdapter and handing all child bookkeeping, hint and listener state to one
 * TLcdLayerTreeNodeSupport. Every method that takes an ILcdLayer argument accepts only ILspLayer
 * instances and throws IllegalArgumentException for anything else. Index-based, enumeration, model
 * lookup and listener methods pass straight through without checks. The two setters read the old
 * value from the support, store the new one there, then fire a property change through the
 * inherited firePropertyChange.
 */
package com.luciad.view.lightspeed.layer.integration.gl;

import com.luciad.model.ILcdModel;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.view.ILcdInitialLayerIndexProvider;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.TLcdLayerTreeNodeSupport;
import com.luciad.view.lightspeed.layer.ILspLayer;
import com.luciad.view.opengl.ILcdGLLayer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * <p>A {@code TLspGLLayerTreeNodeAdapter} transforms a regular {@link ILcdGLLayer} into a {@link ILcdLayerTreeNode}.
 * </p>
 * <p>The contained layers must be {@link ILspLayer} instances.</p>
 *
 * @see TLspGLLayerAdapter
 */
public class TLspGLLayerTreeNodeAdapter extends TLspGLLayerAdapter implements ILcdLayerTreeNode {

  /**
   * Holds the child list, the listeners, the paint-on-top hint and the initial index provider; it
   * is constructed with this node as its owner.
   */
  private TLcdLayerTreeNodeSupport layerTreeNodeSupport = new TLcdLayerTreeNodeSupport( this );

  /**
   * Constructor that sets up a layer tree node adapter that wraps an {@link ILcdGLLayer}.
   *
   * @param aGLLayer The {@code ILcdGLLayer} to wrap.
   */
  public TLspGLLayerTreeNodeAdapter( ILcdGLLayer aGLLayer ) {
    // Field initializers run only after this call returns, so layerTreeNodeSupport is still null
    // while the superclass constructor executes.
    super( aGLLayer );
  }

  @Override
  public boolean addLayer( ILcdLayer aNewChildNode ) throws IllegalArgumentException {
    // A null argument fails instanceof, so null is rejected with IllegalArgumentException here
    // rather than reaching the support.
    if ( aNewChildNode instanceof ILspLayer ) {
      return layerTreeNodeSupport.addLayer( aNewChildNode );
    } else {
      throw new IllegalArgumentException( "Layer [" + aNewChildNode + "] must be an instance of ILspLayer" );
    }
  }

  @Override
  public boolean addLayer( ILcdLayer aNewChildNode, int aIndex ) throws IndexOutOfBoundsException, IllegalArgumentException {
    if ( aNewChildNode instanceof ILspLayer ) {
      // Only the layer type is checked here; the index range is left to the support, as the
      // declared IndexOutOfBoundsException indicates.
      return layerTreeNodeSupport.addLayer( aNewChildNode, aIndex );
    } else {
      throw new IllegalArgumentException( "Layer [" + aNewChildNode + "] must be an instance of ILspLayer" );
    }
  }

  @Override
  public void removeLayer( ILcdLayer aLayer ) {
    // Removing a layer that is not an ILspLayer throws instead of being ignored, even though such
    // a layer could never have been added.
    if ( aLayer instanceof ILspLayer ) {
      layerTreeNodeSupport.removeLayer( aLayer );
    } else {
      throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILspLayer" );
    }
  }

  @Override
  public void removeLayer( int aIndex ) {
    // This overload has no type check, because it identifies the child by position only.
    layerTreeNodeSupport.removeLayer( aIndex );
  }

  @Override
  public ILcdLayer getLayer( int aIndex ) throws IndexOutOfBoundsException {
    return layerTreeNodeSupport.getLayer( aIndex );
  }

  @Override
  public int layerCount() {
    return layerTreeNodeSupport.layerCount();
  }

  @Override
  public Enumeration layers() {
    return layerTreeNodeSupport.layers();
  }

  @Override
  public void moveLayerAt( int aIndex, ILcdLayer aLayer ) {
    // The type check runs before the move, so a rejected layer leaves the child order untouched.
    if ( aLayer instanceof ILspLayer ) {
      layerTreeNodeSupport.moveLayerAt( aIndex, aLayer );
    } else {
      throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILspLayer" );
    }
  }

  @Override
  public int indexOf( ILcdLayer aLayer ) {
    // For a non-ILspLayer this throws instead of answering with a not-found result, so callers
    // probing arbitrary layers must test the type first; containsLayer below behaves the same way.
    if ( aLayer instanceof ILspLayer ) {
      return layerTreeNodeSupport.indexOf( aLayer );
    } else {
      throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILspLayer" );
    }
  }

  @Override
  public void addLayeredListener( ILcdLayeredListener aListener ) {
    layerTreeNodeSupport.addLayeredListener( aListener );
  }

  @Override
  public void removeLayeredListener( ILcdLayeredListener aListener ) {
    layerTreeNodeSupport.removeLayeredListener( aListener );
  }

  @Override
  public void addHierarchyLayeredListener( ILcdLayeredListener aListener ) {
    layerTreeNodeSupport.addHierarchyLayeredListener( aListener );
  }

  @Override
  public void removeHierarchyLayeredListener( ILcdLayeredListener aListener ) {
    layerTreeNodeSupport.removeHierarchyLayeredListener( aListener );
  }

  @Override
  public void addHierarchyPropertyChangeListener( PropertyChangeListener aListener ) {
    layerTreeNodeSupport.addHierarchyPropertyChangeListener( aListener );
  }

  @Override
  public void removeHierarchyPropertyChangeListener( PropertyChangeListener aListener ) {
    layerTreeNodeSupport.removeHierarchyPropertyChangeListener( aListener );
  }

  @Override
  public void addHierarchySelectionListener( ILcdSelectionListener aListener ) {
    layerTreeNodeSupport.addHierarchySelectionListener( aListener );
  }

  @Override
  public void removeHierarchySelectionListener( ILcdSelectionListener aListener ) {
    layerTreeNodeSupport.removeHierarchySelectionListener( aListener );
  }

  @Override
  public void removeAllLayers() {
    layerTreeNodeSupport.removeAllLayers();
  }

  @Override
  public Enumeration layersBackwards() {
    return layerTreeNodeSupport.layersBackwards();
  }

  @Override
  public ILcdLayer layerOf( ILcdModel aModel ) throws NoSuchElementException {
    return layerTreeNodeSupport.layerOf( aModel );
  }

  @Override
  public boolean containsLayer( ILcdLayer aLayer ) {
    if ( aLayer instanceof ILspLayer ) {
      return layerTreeNodeSupport.containsLayer( aLayer );
    } else {
      throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILspLayer" );
    }
  }

  @Override
  public void setPaintOnTopOfChildrenHint( boolean aPaintOnTopOfChildrenHint ) {
    // The old value is captured before the support changes, so the event carries both values, for
    // example true then false when the hint is switched off.
    boolean oldValue = isPaintOnTopOfChildrenHint();
    layerTreeNodeSupport.setPaintOnTopOfChildrenHint( aPaintOnTopOfChildrenHint );
    // The event is fired on every call, after the support has already been updated, so listeners
    // that read isPaintOnTopOfChildrenHint see the new value.
    firePropertyChange( new PropertyChangeEvent( this, "paintOnTopOfChildrenHint", oldValue, aPaintOnTopOfChildrenHint ) );
  }

  @Override
  public boolean isPaintOnTopOfChildrenHint() {
    return layerTreeNodeSupport.isPaintOnTopOfChildrenHint();
  }

  @Override
  public ILcdInitialLayerIndexProvider getInitialLayerIndexProvider() {
    return layerTreeNodeSupport.getInitialLayerIndexProvider();
  }

  @Override
  public void setInitialLayerIndexProvider( ILcdInitialLayerIndexProvider aInitialLayerIndexProvider ) {
    // Same order as the paint hint setter: read old, update the support, then notify with old and
    // new provider.
    ILcdInitialLayerIndexProvider old = getInitialLayerIndexProvider();
    layerTreeNodeSupport.setInitialLayerIndexProvider( aInitialLayerIndexProvider );
    firePropertyChange( new PropertyChangeEvent( this, "initialLayerIndexProvider", old, aInitialLayerIndexProvider ) );
  }
}
