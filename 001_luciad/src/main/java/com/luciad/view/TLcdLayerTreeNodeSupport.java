/*
 * Keeps the ordered child list of one layer tree node and reports each add, remove and move as a
 * layered event with the node as source. Three forwarder listeners are hooked onto each child when
 * it is added and unhooked when it leaves. They relay the child's property and selection events,
 * and for child nodes their subtree's layered events, to this node's hierarchy listeners, so
 * events from the whole subtree reach them. The child list is guarded by this object's monitor,
 * and listener callbacks run after that lock is released.
 */
package com.luciad.view;

import com.luciad.model.ILcdModel;
import com.luciad.util.ILcdSelection;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdSelectionChangedEvent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Does the child management of an {@link ILcdLayerTreeNode}: it keeps the children, fires the
 * layered events of the node, and passes the layered, property change and selection events of the
 * whole subtree, the node included, on to the hierarchy listeners.
 */
public class TLcdLayerTreeNodeSupport {

  private final ILcdLayerTreeNode fNode;
  /**
   * Children from bottom (index 0) to top, guarded by this object's monitor; null is rejected on
   * add and a layer is never held twice.
   */
  private final List<ILcdLayer> fChildren = new ArrayList<ILcdLayer>();
  private boolean fPaintOnTopOfChildrenHint = false;
  /**
   * Asked by the one-argument addLayer for the insertion index; when null the layer goes on top.
   */
  private ILcdInitialLayerIndexProvider fInitialLayerIndexProvider;

  /**
   * Copy-on-write lists, so firing walks a snapshot and a listener may add or remove listeners
   * inside its callback without disturbing the current dispatch.
   */
  private final CopyOnWriteArrayList<ILcdLayeredListener> fLayeredListeners = new CopyOnWriteArrayList<ILcdLayeredListener>();
  private final CopyOnWriteArrayList<ILcdLayeredListener> fHierarchyLayeredListeners = new CopyOnWriteArrayList<ILcdLayeredListener>();
  private final CopyOnWriteArrayList<PropertyChangeListener> fHierarchyPropertyListeners = new CopyOnWriteArrayList<PropertyChangeListener>();
  private final CopyOnWriteArrayList<ILcdSelectionListener> fHierarchySelectionListeners = new CopyOnWriteArrayList<ILcdSelectionListener>();

  // The forwarders are registered on the children (on child nodes as hierarchy listeners) and,
  // once somebody listens, on the node itself.
  private final ILcdLayeredListener fLayeredForwarder = new ILcdLayeredListener() {
    // Layered events from a child node's subtree go only to the hierarchy listeners, not to the
    // plain layered listeners, and keep the child node as their source.
    public void layeredStateChanged(TLcdLayeredEvent aEvent) {
      fireToAll(fHierarchyLayeredListeners, aEvent);
    }
  };
  private final PropertyChangeListener fPropertyForwarder = new PropertyChangeListener() {
    public void propertyChange(PropertyChangeEvent aEvent) {
      for (PropertyChangeListener listener : fHierarchyPropertyListeners) {
        listener.propertyChange(aEvent);
      }
    }
  };
  private final ILcdSelectionListener fSelectionForwarder = new ILcdSelectionListener() {
    public void selectionChanged(TLcdSelectionChangedEvent aEvent) {
      for (ILcdSelectionListener listener : fHierarchySelectionListeners) {
        listener.selectionChanged(aEvent);
      }
    }
  };
  /**
   * Set when the first hierarchy listener of each kind arrives, so the forwarder is registered on
   * the node itself at most once; they are never reset.
   */
  private boolean fListeningToNodeProperties = false;
  private boolean fListeningToNodeSelection = false;

  public TLcdLayerTreeNodeSupport(ILcdLayerTreeNode aNode) {
    fNode = aNode;
  }

  public boolean addLayer(ILcdLayer aLayer) {
    int index;
    synchronized (this) {
      // The provider is asked under the lock, but its answer is checked by the two-argument call:
      // an index outside 0 to the child count throws IndexOutOfBoundsException.
      index = fInitialLayerIndexProvider != null ? fInitialLayerIndexProvider.getInitialLayerIndex(aLayer, fNode) : fChildren.size();
    }
    return addLayer(aLayer, index);
  }

  /**
   * @return false if the layer already is a child of the node
   * @throws IllegalArgumentException  if the layer is the node itself or one of its ancestors
   * @throws IndexOutOfBoundsException if the index is not within 0 and the number of children
   */
  public boolean addLayer(ILcdLayer aLayer, int aIndex) {
    if (aLayer == null) {
      throw new IllegalArgumentException("Cannot add a null layer");
    }
    // Rejects cycles by searching the added node's subtree for this node: with A holding B holding
    // C, adding A to C finds C below A and throws.
    if (aLayer == fNode || (aLayer instanceof ILcdLayerTreeNode && isInSubtree(fNode, (ILcdLayerTreeNode) aLayer))) {
      throw new IllegalArgumentException("Layer [" + aLayer + "] cannot be added to itself or to one of its descendants");
    }
    synchronized (this) {
      // The duplicate check comes before the index check, so a layer already present returns false
      // even with a bad index; check and insert share one lock, so two threads cannot both add it.
      if (fChildren.contains(aLayer)) {
        return false;
      }
      if (aIndex < 0 || aIndex > fChildren.size()) {
        throw new IndexOutOfBoundsException("Index " + aIndex + " is not within 0 and " + fChildren.size());
      }
      fChildren.add(aIndex, aLayer);
    }
    // Attaching and firing happen outside the lock, and attaching comes first, so changes the new
    // child makes while listeners react to the event are already forwarded.
    attach(aLayer);
    // A from index of -1 marks a layer that was not a child before.
    fireLayeredEvent(new TLcdLayeredEvent(fNode, TLcdLayeredEvent.LAYER_ADDED, aLayer, -1, aIndex));
    return true;
  }

  private static boolean isInSubtree(ILcdLayer aLayer, ILcdLayerTreeNode aRoot) {
    for (Enumeration layers = aRoot.layers(); layers.hasMoreElements(); ) {
      ILcdLayer child = (ILcdLayer) layers.nextElement();
      if (child == aLayer || (child instanceof ILcdLayerTreeNode && isInSubtree(aLayer, (ILcdLayerTreeNode) child))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Does nothing if the layer is not a child of the node.
   */
  public void removeLayer(ILcdLayer aLayer) {
    int index;
    synchronized (this) {
      // Lookup and removal share one lock, so two threads removing the same layer produce only one
      // event.
      index = fChildren.indexOf(aLayer);
      if (index < 0) {
        return;
      }
      fChildren.remove(index);
    }
    detach(aLayer);
    fireLayeredEvent(new TLcdLayeredEvent(fNode, TLcdLayeredEvent.LAYER_REMOVED, aLayer, index, -1));
  }

  public void removeLayer(int aIndex) {
    ILcdLayer layer;
    synchronized (this) {
      // An invalid index makes ArrayList.remove throw before anything is detached or fired.
      layer = fChildren.remove(aIndex);
    }
    detach(layer);
    fireLayeredEvent(new TLcdLayeredEvent(fNode, TLcdLayeredEvent.LAYER_REMOVED, layer, aIndex, -1));
  }

  /**
   * Removes the children from the top down, with one removal event each.
   */
  public void removeAllLayers() {
    // The size is reread each round, so children a listener adds meanwhile are removed too; with
    // three children the events carry from indexes 2, 1 and 0.
    while (true) {
      int last;
      synchronized (this) {
        last = fChildren.size() - 1;
      }
      if (last < 0) {
        return;
      }
      removeLayer(last);
    }
  }

  /**
   * @throws NoSuchElementException    if the layer is not a child of the node
   * @throws IndexOutOfBoundsException if the index is not a valid child index
   */
  public void moveLayerAt(int aIndex, ILcdLayer aLayer) {
    int oldIndex;
    synchronized (this) {
      oldIndex = fChildren.indexOf(aLayer);
      if (oldIndex < 0) {
        throw new NoSuchElementException("Layer [" + aLayer + "] is not a child of [" + fNode + "]");
      }
      // Unlike addLayer, the index must name an existing slot, 0 to count minus one, because the
      // layer stays a child.
      if (aIndex < 0 || aIndex >= fChildren.size()) {
        throw new IndexOutOfBoundsException("Index " + aIndex + " is not within 0 and " + (fChildren.size() - 1));
      }
      if (oldIndex == aIndex) {
        return;
      }
      // The index is taken in the final list: with children A, B, C, moving A to 2 leaves B, C and
      // then inserts at 2, giving B, C, A; no attach or detach is needed.
      fChildren.remove(oldIndex);
      fChildren.add(aIndex, aLayer);
    }
    fireLayeredEvent(new TLcdLayeredEvent(fNode, TLcdLayeredEvent.LAYER_MOVED, aLayer, oldIndex, aIndex));
  }

  public synchronized ILcdLayer getLayer(int aIndex) {
    return fChildren.get(aIndex);
  }

  public synchronized int layerCount() {
    return fChildren.size();
  }

  /**
   * The children from bottom to top, as they are now.
   */
  public synchronized Enumeration layers() {
    // A copy, so walking the enumeration needs no lock and later adds or removes don't affect it.
    return Collections.enumeration(new ArrayList<ILcdLayer>(fChildren));
  }

  public synchronized Enumeration layersBackwards() {
    ArrayList<ILcdLayer> layers = new ArrayList<ILcdLayer>(fChildren);
    Collections.reverse(layers);
    return Collections.enumeration(layers);
  }

  /**
   * @return the index of the child, or -1 if it is not a child of the node
   */
  public synchronized int indexOf(ILcdLayer aLayer) {
    return fChildren.indexOf(aLayer);
  }

  public synchronized boolean containsLayer(ILcdLayer aLayer) {
    return fChildren.contains(aLayer);
  }

  /**
   * The lowest child showing the model.
   */
  public synchronized ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    for (ILcdLayer layer : fChildren) {
      // Compares by identity and scans from the bottom, so the lowest match wins; no match throws
      // instead of returning null.
      if (layer.getModel() == aModel) {
        return layer;
      }
    }
    throw new NoSuchElementException("No child of [" + fNode + "] shows model [" + aModel + "]");
  }

  public boolean isPaintOnTopOfChildrenHint() {
    return fPaintOnTopOfChildrenHint;
  }

  public void setPaintOnTopOfChildrenHint(boolean aPaintOnTopOfChildrenHint) {
    // Only stored here; TLcdTreeLayeredSupport reads it when flattening to put the node above its
    // children instead of below.
    fPaintOnTopOfChildrenHint = aPaintOnTopOfChildrenHint;
  }

  public synchronized ILcdInitialLayerIndexProvider getInitialLayerIndexProvider() {
    return fInitialLayerIndexProvider;
  }

  public synchronized void setInitialLayerIndexProvider(ILcdInitialLayerIndexProvider aInitialLayerIndexProvider) {
    fInitialLayerIndexProvider = aInitialLayerIndexProvider;
  }

  // Listeners

  public void addLayeredListener(ILcdLayeredListener aListener) {
    fLayeredListeners.add(aListener);
  }

  public void removeLayeredListener(ILcdLayeredListener aListener) {
    fLayeredListeners.remove(aListener);
  }

  public void addHierarchyLayeredListener(ILcdLayeredListener aListener) {
    fHierarchyLayeredListeners.add(aListener);
  }

  public void removeHierarchyLayeredListener(ILcdLayeredListener aListener) {
    fHierarchyLayeredListeners.remove(aListener);
  }

  public void addHierarchyPropertyChangeListener(PropertyChangeListener aListener) {
    fHierarchyPropertyListeners.add(aListener);
    // The listener is added before the flag check, and only the first caller registers the
    // forwarder on the node; registering happens outside the lock.
    synchronized (this) {
      if (fListeningToNodeProperties) {
        return;
      }
      fListeningToNodeProperties = true;
    }
    fNode.addPropertyChangeListener(fPropertyForwarder);
  }

  public void removeHierarchyPropertyChangeListener(PropertyChangeListener aListener) {
    fHierarchyPropertyListeners.remove(aListener);
  }

  public void addHierarchySelectionListener(ILcdSelectionListener aListener) {
    fHierarchySelectionListeners.add(aListener);
    synchronized (this) {
      // A node that is not itself a selection is never listened to; its children's selection
      // events still arrive through the forwarders attached to them.
      if (fListeningToNodeSelection || !(fNode instanceof ILcdSelection)) {
        return;
      }
      fListeningToNodeSelection = true;
    }
    ((ILcdSelection) fNode).addSelectionListener(fSelectionForwarder);
  }

  public void removeHierarchySelectionListener(ILcdSelectionListener aListener) {
    fHierarchySelectionListeners.remove(aListener);
  }

  private void attach(ILcdLayer aLayer) {
    // A child node is hooked through its hierarchy listener methods so events of its whole subtree
    // report upward; a plain layer is hooked only for its own property and, if it is a selection,
    // selection events.
    if (aLayer instanceof ILcdLayerTreeNode) {
      ILcdLayerTreeNode node = (ILcdLayerTreeNode) aLayer;
      node.addHierarchyLayeredListener(fLayeredForwarder);
      node.addHierarchyPropertyChangeListener(fPropertyForwarder);
      node.addHierarchySelectionListener(fSelectionForwarder);
    } else {
      aLayer.addPropertyChangeListener(fPropertyForwarder);
      if (aLayer instanceof ILcdSelection) {
        ((ILcdSelection) aLayer).addSelectionListener(fSelectionForwarder);
      }
    }
  }

  private void detach(ILcdLayer aLayer) {
    // Mirrors attach with the same forwarder instances, which are final fields, so each removal
    // matches what attach registered.
    if (aLayer instanceof ILcdLayerTreeNode) {
      ILcdLayerTreeNode node = (ILcdLayerTreeNode) aLayer;
      node.removeHierarchyLayeredListener(fLayeredForwarder);
      node.removeHierarchyPropertyChangeListener(fPropertyForwarder);
      node.removeHierarchySelectionListener(fSelectionForwarder);
    } else {
      aLayer.removePropertyChangeListener(fPropertyForwarder);
      if (aLayer instanceof ILcdSelection) {
        ((ILcdSelection) aLayer).removeSelectionListener(fSelectionForwarder);
      }
    }
  }

  private void fireLayeredEvent(TLcdLayeredEvent aEvent) {
    // Plain layered listeners hear first, then hierarchy listeners, both receiving the same event
    // with this node as source.
    fireToAll(fLayeredListeners, aEvent);
    fireToAll(fHierarchyLayeredListeners, aEvent);
  }

  private static void fireToAll(List<ILcdLayeredListener> aListeners, TLcdLayeredEvent aEvent) {
    for (ILcdLayeredListener listener : aListeners) {
      listener.layeredStateChanged(aEvent);
    }
  }
}
