package com.luciad.view;

import com.luciad.util.ILcdSelectionListener;

import java.beans.PropertyChangeListener;

/**
 * A layer that holds other layers, possibly nodes themselves. Its layered events tell about its
 * own children; the hierarchy listeners hear the events of the whole subtree.
 */
public interface ILcdLayerTreeNode extends ILcdLayer, ILcdLayered {

  /**
   * Adds a layer at the index given by the initial layer index provider, or on top if there is
   * none.
   *
   * @return false if the layer was already a child of this node
   */
  boolean addLayer(ILcdLayer aLayer) throws IllegalArgumentException;

  /**
   * aIndex runs from 0, the bottom, up to layerCount(), the top; the return value means the same
   * as in addLayer without an index.
   */
  boolean addLayer(ILcdLayer aLayer, int aIndex) throws IndexOutOfBoundsException, IllegalArgumentException;

  void removeLayer(int aIndex);

  void removeAllLayers();

  /**
   * Hears events from every node in the subtree, while addLayeredListener hears only this node's
   * own children.
   */
  void addHierarchyLayeredListener(ILcdLayeredListener aListener);

  void removeHierarchyLayeredListener(ILcdLayeredListener aListener);

  void addHierarchyPropertyChangeListener(PropertyChangeListener aListener);

  void removeHierarchyPropertyChangeListener(PropertyChangeListener aListener);

  void addHierarchySelectionListener(ILcdSelectionListener aListener);

  void removeHierarchySelectionListener(ILcdSelectionListener aListener);

  /**
   * Whether the node itself is painted after, so on top of, its children.
   */
  boolean isPaintOnTopOfChildrenHint();

  void setPaintOnTopOfChildrenHint(boolean aPaintOnTopOfChildrenHint);

  /**
   * When this is null, addLayer(aLayer) puts the layer on top.
   */
  ILcdInitialLayerIndexProvider getInitialLayerIndexProvider();

  void setInitialLayerIndexProvider(ILcdInitialLayerIndexProvider aProvider);
}
