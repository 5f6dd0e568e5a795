/*
 * Groups OpenGL layers under one layer by handing every child operation and every listener
 * registration to a TLcdLayerTreeNodeSupport built over this node. Add, remove, move, indexOf and
 * containsLayer first check that the argument is an ILcdGLLayer and throw IllegalArgumentException
 * otherwise, while index-based calls pass straight through. The node carries a placeholder tree
 * model of its own. Its labeling, editing, selection and transparency queries report false
 * whenever TLcdLayerTreeNodeUtil.isEmptyNode says the node is empty, and its two node-level
 * settings fire a property change event only when the value changes.
 */
package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdModelTreeNode;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.view.ILcdInitialLayerIndexProvider;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayerTreeNode;
import com.luciad.view.ILcdLayeredListener;
import com.luciad.view.TLcdLayerTreeNodeSupport;
import com.luciad.view.TLcdLayerTreeNodeUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * This class is a tree node that contains other {@link ILcdGLLayer GLLayers}. This implementation uses a
 * {@link com.luciad.view.TLcdLayerTreeNodeSupport} to manage its sublayers.
 *
 * @see com.luciad.view.TLcdLayerTreeNodeSupport
 */
public class TLcdGLLayerTreeNode extends TLcdGLLayer implements ILcdLayerTreeNode {

  /**
   * Holds the children, the listeners and both node-level settings; as a field initializer it
   * exists before the constructor body runs initModel.
   */
  private TLcdLayerTreeNodeSupport support = new TLcdLayerTreeNodeSupport( this );

  /**
   * Creates a new tree node with an empty placeholder model.
   */
  public TLcdGLLayerTreeNode() {
    // Setting the model here gives the node a model from construction on, even while it has no
    // children.
    initModel();
  }

  private void initModel() {

    // we use a dummy model
    TLcdModelDescriptor dummymd = new TLcdModelDescriptor();
    // The tree model uses a geodetic reference, and its descriptor copies the type name and
    // display name from a freshly built default TLcdModelDescriptor.
    setModel( new TLcdModelTreeNode( new TLcdGeodeticReference(),
                                     new TLcdModelDescriptor( "",
                                                              dummymd.getTypeName(),
                                                              dummymd.getDisplayName() ) ) );
  }

  public boolean addLayer( ILcdLayer aNewChildNode ) throws IllegalArgumentException {
    // The check runs before the support is touched, so a non-GL layer is rejected and the children
    // stay unchanged.
    if ( aNewChildNode instanceof ILcdGLLayer ) {
      return support.addLayer( aNewChildNode );
    }
    throw new IllegalArgumentException( "Layer [" + aNewChildNode + "] must be an instance of ILcdGLLayer" );
  }

  /**
   * Same type check as the single-argument form; the index bounds are left to the support, which
   * may throw IndexOutOfBoundsException.
   */
  public boolean addLayer( ILcdLayer aNewChildNode, int aIndex ) throws IndexOutOfBoundsException, IllegalArgumentException {
    if ( aNewChildNode instanceof ILcdGLLayer ) {
      return support.addLayer( aNewChildNode, aIndex );
    }
    throw new IllegalArgumentException( "Layer [" + aNewChildNode + "] must be an instance of ILcdGLLayer" );
  }

  public void removeLayer( ILcdLayer aLayer ) {
    if ( aLayer instanceof ILcdGLLayer ) {
      support.removeLayer( aLayer );
    } else {
      throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILcdGLLayer" );
    }
  }

  /**
   * Unlike removeLayer(ILcdLayer), there is no type check here; the index goes straight to the
   * support.
   */
  public void removeLayer( int aIndex ) {
    support.removeLayer( aIndex );
  }

  public ILcdLayer getLayer( int aIndex ) throws IndexOutOfBoundsException {
    return support.getLayer( aIndex );
  }

  public int layerCount() {
    return support.layerCount();
  }

  public Enumeration layers() {
    return support.layers();
  }

  public void moveLayerAt( int aIndex, ILcdLayer aLayer ) {
    if ( aLayer instanceof ILcdGLLayer ) {
      support.moveLayerAt( aIndex, aLayer );
    } else {
      throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILcdGLLayer" );
    }
  }

  /**
   * For a layer that is not an ILcdGLLayer this throws rather than returning a not-found result;
   * containsLayer behaves the same way.
   */
  public int indexOf( ILcdLayer aLayer ) {
    if ( aLayer instanceof ILcdGLLayer ) {
      return support.indexOf( aLayer );
    }
    throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILcdGLLayer" );
  }

  public void addLayeredListener( ILcdLayeredListener aListener ) {
    support.addLayeredListener( aListener );
  }

  public void removeLayeredListener( ILcdLayeredListener aListener ) {
    support.removeLayeredListener( aListener );
  }

  public void addHierarchyLayeredListener( ILcdLayeredListener aListener ) {
    support.addHierarchyLayeredListener( aListener );
  }

  public void removeHierarchyLayeredListener( ILcdLayeredListener aListener ) {
    support.removeHierarchyLayeredListener( aListener );
  }

  public void addHierarchyPropertyChangeListener( PropertyChangeListener aListener ) {
    support.addHierarchyPropertyChangeListener( aListener );
  }

  public void removeHierarchyPropertyChangeListener( PropertyChangeListener aListener ) {
    support.removeHierarchyPropertyChangeListener( aListener );
  }

  public void addHierarchySelectionListener( ILcdSelectionListener aListener ) {
    support.addHierarchySelectionListener( aListener );
  }

  public void removeHierarchySelectionListener( ILcdSelectionListener aListener ) {
    support.removeHierarchySelectionListener( aListener );
  }

  public void removeAllLayers() {
    support.removeAllLayers();
  }

  public java.util.Enumeration layersBackwards() {
    return support.layersBackwards();
  }

  public ILcdLayer layerOf( ILcdModel aModel ) throws NoSuchElementException {
    return support.layerOf( aModel );
  }

  public boolean containsLayer( ILcdLayer aLayer ) {
    if ( aLayer instanceof ILcdGLLayer ) {
      return support.containsLayer( aLayer );
    }
    throw new IllegalArgumentException( "Layer [" + aLayer + "] must be an instance of ILcdGLLayer" );
  }

  public void setPaintOnTopOfChildrenHint( boolean aPaintOnTopOfChildrenHint ) {
    // The old value is read before the support changes it, so the comparison sees the previous
    // hint: setting true when already true fires nothing, while false to true fires an event with
    // old false and new true.
    boolean old = isPaintOnTopOfChildrenHint();
    support.setPaintOnTopOfChildrenHint( aPaintOnTopOfChildrenHint );
    if ( old != aPaintOnTopOfChildrenHint ) {
      firePropertyChangeEvent( new PropertyChangeEvent( this,
                                                        "paintOnTopOfChildrenHint",
                                                        old,
                                                        aPaintOnTopOfChildrenHint ) );
    }
  }

  public boolean isPaintOnTopOfChildrenHint() {
    return support.isPaintOnTopOfChildrenHint();
  }

  public ILcdInitialLayerIndexProvider getInitialLayerIndexProvider() {
    return support.getInitialLayerIndexProvider();
  }

  public void setInitialLayerIndexProvider( ILcdInitialLayerIndexProvider aInitialLayerIndexProvider ) {
    // Providers are compared by reference, so passing a different but equal provider still fires
    // an event.
    ILcdInitialLayerIndexProvider old = getInitialLayerIndexProvider();
    support.setInitialLayerIndexProvider( aInitialLayerIndexProvider );
    if ( old != aInitialLayerIndexProvider ) {
      firePropertyChangeEvent( new PropertyChangeEvent( this,
                                                        "initialLayerIndexProvider",
                                                        old,
                                                        aInitialLayerIndexProvider ) );
    }
  }

  public boolean isLabeled() {
    // The empty check short-circuits, so an empty node reports false without consulting the
    // superclass; each capability query below follows this pattern.
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isLabeled();
  }

  public boolean isLabeledSupported() {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isLabeledSupported();
  }

  public boolean isEditableSupported() {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isEditableSupported();
  }

  public boolean isSelectableSupported() {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isSelectableSupported();
  }

  public boolean isSelectable() {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isSelectable();
  }

  public boolean isEditable() {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isEditable();
  }

  public boolean isSelected( Object aObject ) throws IllegalArgumentException {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isSelected( aObject );
  }

  public boolean isTransparencyEnabled() {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isTransparencyEnabled();
  }

  public boolean isTransparencySupported() {
    return !TLcdLayerTreeNodeUtil.isEmptyNode( this ) && super.isTransparencySupported();
  }
}
