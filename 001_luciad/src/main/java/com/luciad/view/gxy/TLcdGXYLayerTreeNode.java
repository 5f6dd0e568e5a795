/*
 * A GXY layer that groups other GXY layers. Every tree operation, every listener registration and
 * the two hints are handed to one TLcdLayerTreeNodeSupport, which keeps the children. The
 * constructor gives the node its own model, so the inherited paint has a model to test; unless a
 * painter provider is set later, that paint returns at once. Both addLayer overloads pass the
 * layer through checkGXYLayer first, so the support is never asked to add a layer that is not an
 * ILcdGXYLayer.
 */
package com.luciad.view.gxy;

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

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A GXY layer that holds other GXY layers. Its own model is an empty placeholder, so it paints
 * nothing itself; a view paints its children.
 */
public class TLcdGXYLayerTreeNode extends TLcdGXYLayer implements ILcdLayerTreeNode {

  /**
   * Built with this node. The child list and the listeners live here, not in fields of this class.
   */
  private final TLcdLayerTreeNodeSupport fSupport = new TLcdLayerTreeNodeSupport(this);

  public TLcdGXYLayerTreeNode(String aLabel) {
    // Made only to take its default type name for the descriptor below.
    TLcdModelDescriptor descriptor = new TLcdModelDescriptor();
    // The model gets an empty source name and the label as its display name. Its reference is
    // geodetic, whatever references the child layers use.
    setModel(new TLcdModelTreeNode(new TLcdGeodeticReference(),
                                   new TLcdModelDescriptor("", descriptor.getTypeName(), aLabel)));
    setLabel(aLabel);
  }

  /**
   * Only GXY layers are accepted.
   */
  public boolean addLayer(ILcdLayer aLayer) throws IllegalArgumentException {
    // The check runs before the support is called, so a rejected layer leaves the children
    // unchanged.
    return fSupport.addLayer(checkGXYLayer(aLayer));
  }

  public boolean addLayer(ILcdLayer aLayer, int aIndex) throws IndexOutOfBoundsException, IllegalArgumentException {
    return fSupport.addLayer(checkGXYLayer(aLayer), aIndex);
  }

  /**
   * Returns its argument so it can be used inline in the add calls. A null layer also fails the
   * instanceof test and so throws IllegalArgumentException.
   */
  private static ILcdLayer checkGXYLayer(ILcdLayer aLayer) {
    if (!(aLayer instanceof ILcdGXYLayer)) {
      throw new IllegalArgumentException("Layer [" + aLayer + "] must be an instance of ILcdGXYLayer");
    }
    return aLayer;
  }

  /**
   * Removal and lookups go straight to the support with no type check.
   */
  public void removeLayer(ILcdLayer aLayer) {
    fSupport.removeLayer(aLayer);
  }

  public void removeLayer(int aIndex) {
    fSupport.removeLayer(aIndex);
  }

  public void removeAllLayers() {
    fSupport.removeAllLayers();
  }

  public ILcdLayer getLayer(int aIndex) throws ArrayIndexOutOfBoundsException {
    return fSupport.getLayer(aIndex);
  }

  public int layerCount() {
    return fSupport.layerCount();
  }

  public Enumeration layers() {
    return fSupport.layers();
  }

  public Enumeration layersBackwards() {
    return fSupport.layersBackwards();
  }

  public boolean containsLayer(ILcdLayer aLayer) {
    return fSupport.containsLayer(aLayer);
  }

  public int indexOf(ILcdLayer aLayer) throws NoSuchElementException {
    return fSupport.indexOf(aLayer);
  }

  public ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    return fSupport.layerOf(aModel);
  }

  /**
   * The index comes before the layer, the reverse of addLayer(layer, index).
   */
  public void moveLayerAt(int aIndex, ILcdLayer aLayer) throws NoSuchElementException, ArrayIndexOutOfBoundsException {
    fSupport.moveLayerAt(aIndex, aLayer);
  }

  public void addLayeredListener(ILcdLayeredListener aListener) {
    fSupport.addLayeredListener(aListener);
  }

  public void removeLayeredListener(ILcdLayeredListener aListener) {
    fSupport.removeLayeredListener(aListener);
  }

  /**
   * Hierarchy listeners are kept by the support, apart from the plain layered listeners registered
   * above.
   */
  public void addHierarchyLayeredListener(ILcdLayeredListener aListener) {
    fSupport.addHierarchyLayeredListener(aListener);
  }

  public void removeHierarchyLayeredListener(ILcdLayeredListener aListener) {
    fSupport.removeHierarchyLayeredListener(aListener);
  }

  public void addHierarchyPropertyChangeListener(PropertyChangeListener aListener) {
    fSupport.addHierarchyPropertyChangeListener(aListener);
  }

  public void removeHierarchyPropertyChangeListener(PropertyChangeListener aListener) {
    fSupport.removeHierarchyPropertyChangeListener(aListener);
  }

  public void addHierarchySelectionListener(ILcdSelectionListener aListener) {
    fSupport.addHierarchySelectionListener(aListener);
  }

  public void removeHierarchySelectionListener(ILcdSelectionListener aListener) {
    fSupport.removeHierarchySelectionListener(aListener);
  }

  /**
   * The hint is only stored by the support; nothing in this class reads it.
   */
  public boolean isPaintOnTopOfChildrenHint() {
    return fSupport.isPaintOnTopOfChildrenHint();
  }

  public void setPaintOnTopOfChildrenHint(boolean aPaintOnTopOfChildrenHint) {
    fSupport.setPaintOnTopOfChildrenHint(aPaintOnTopOfChildrenHint);
  }

  public ILcdInitialLayerIndexProvider getInitialLayerIndexProvider() {
    return fSupport.getInitialLayerIndexProvider();
  }

  public void setInitialLayerIndexProvider(ILcdInitialLayerIndexProvider aProvider) {
    fSupport.setInitialLayerIndexProvider(aProvider);
  }
}
