package com.luciad.view;

import com.luciad.model.ILcdModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows the tree below a root node as one flat, ordered list of layers, for an
 * {@link ILcdTreeLayered} such as a view. The list holds every node and layer of the tree except
 * the root, from bottom to top: the children of a node in their order, with the node itself just
 * below them, or just above them when it has the paint-on-top-of-children hint.
 * <p>
 * The layered events of the whole tree are passed on with the supported layered as source. When
 * a node is added or removed, an event follows for each layer below it as well.
 */
public class TLcdTreeLayeredSupport implements ILcdTreeLayeredSupport {

  /**
   * Not final: setLayeredToSupport changes the source of later events.
   */
  private ILcdTreeLayered fLayered;
  private final ILcdLayerTreeNode fRootNode;
  private final CopyOnWriteArrayList<ILcdLayeredListener> fListeners = new CopyOnWriteArrayList<ILcdLayeredListener>();
  /**
   * The flat list as it was after the last event, to know the index a removed layer had.
   */
  private List<ILcdLayer> fLastLayers;

  public TLcdTreeLayeredSupport(ILcdTreeLayered aLayered, ILcdLayerTreeNode aRootNode) {
    fLayered = aLayered;
    fRootNode = aRootNode;
    // Taken before the listener is registered, so the first event has a list to compare with.
    fLastLayers = flatten();
    fRootNode.addHierarchyLayeredListener(new ILcdLayeredListener() {
      public void layeredStateChanged(TLcdLayeredEvent aEvent) {
        treeChanged(aEvent);
      }
    });
  }

  public void setLayeredToSupport(ILcdTreeLayered aLayered) {
    fLayered = aLayered;
  }

  public ILcdLayerTreeNode getRootNode() {
    return fRootNode;
  }

  private List<ILcdLayer> flatten() {
    List<ILcdLayer> layers = new ArrayList<ILcdLayer>();
    addChildren(fRootNode, layers);
    return layers;
  }

  private static void addChildren(ILcdLayerTreeNode aNode, List<ILcdLayer> aLayersSFCT) {
    for (Enumeration children = aNode.layers(); children.hasMoreElements(); ) {
      addSubtree((ILcdLayer) children.nextElement(), aLayersSFCT);
    }
  }

  /**
   * A node N with children A and B gives N, A, B, or A, B, N when it has the hint.
   */
  private static void addSubtree(ILcdLayer aLayer, List<ILcdLayer> aLayersSFCT) {
    if (aLayer instanceof ILcdLayerTreeNode) {
      ILcdLayerTreeNode node = (ILcdLayerTreeNode) aLayer;
      if (node.isPaintOnTopOfChildrenHint()) {
        addChildren(node, aLayersSFCT);
        aLayersSFCT.add(node);
      } else {
        aLayersSFCT.add(node);
        addChildren(node, aLayersSFCT);
      }
    } else {
      aLayersSFCT.add(aLayer);
    }
  }

  private void treeChanged(TLcdLayeredEvent aEvent) {
    List<ILcdLayer> before;
    // Flattened outside the lock and swapped in under it, so each event is compared with the list
    // of the event before.
    List<ILcdLayer> after = flatten();
    synchronized (this) {
      before = fLastLayers;
      fLastLayers = after;
    }
    ILcdLayer layer = aEvent.getLayer();
    int id = aEvent.getID();
    // The layer's whole subtree enters or leaves the flat list with it, so each layer gets its own
    // event. Its from index is -1 when added and its to index is -1 when removed.
    if (id == TLcdLayeredEvent.LAYER_ADDED || id == TLcdLayeredEvent.LAYER_REMOVED) {
      List<ILcdLayer> subtree = new ArrayList<ILcdLayer>();
      if (layer != null) {
        addSubtree(layer, subtree);
      }
      for (ILcdLayer changed : subtree) {
        fire(new TLcdLayeredEvent(fLayered, id, changed, before.indexOf(changed), after.indexOf(changed)));
      }
    } else {
      // A move gives a single event for the moved layer, though a moved node's children move with
      // it.
      fire(new TLcdLayeredEvent(fLayered, id, layer, before.indexOf(layer), after.indexOf(layer)));
    }
  }

  private void fire(TLcdLayeredEvent aEvent) {
    for (ILcdLayeredListener listener : fListeners) {
      listener.layeredStateChanged(aEvent);
    }
  }

  /**
   * Every query flattens the tree again, so the answer follows the current tree at the cost of a
   * full walk.
   */
  public int layerCount() {
    return flatten().size();
  }

  public ILcdLayer getLayer(int aIndex) throws ArrayIndexOutOfBoundsException {
    List<ILcdLayer> layers = flatten();
    if (aIndex < 0 || aIndex >= layers.size()) {
      throw new ArrayIndexOutOfBoundsException("Index " + aIndex + " is not within 0 and " + (layers.size() - 1));
    }
    return layers.get(aIndex);
  }

  public Enumeration layers() {
    return Collections.enumeration(flatten());
  }

  public Enumeration layersBackwards() {
    List<ILcdLayer> layers = flatten();
    Collections.reverse(layers);
    return Collections.enumeration(layers);
  }

  public boolean containsLayer(ILcdLayer aLayer) {
    return flatten().contains(aLayer);
  }

  public int indexOf(ILcdLayer aLayer) throws NoSuchElementException {
    int index = flatten().indexOf(aLayer);
    if (index < 0) {
      throw new NoSuchElementException("Layer [" + aLayer + "] is not in the tree");
    }
    return index;
  }

  public ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException {
    for (ILcdLayer layer : flatten()) {
      if (layer.getModel() == aModel) {
        return layer;
      }
    }
    throw new NoSuchElementException("No layer in the tree shows model [" + aModel + "]");
  }

  /**
   * Moves the layer to the place of the layer now at the given index, in that layer's node.
   */
  public void moveLayerAt(int aIndex, ILcdLayer aLayer) throws NoSuchElementException, ArrayIndexOutOfBoundsException {
    // The parent is looked up first, so an unknown layer throws before the index is checked.
    ILcdLayerTreeNode parent = findParent(fRootNode, aLayer);
    if (parent == null) {
      throw new NoSuchElementException("Layer [" + aLayer + "] is not in the tree");
    }
    // Throws ArrayIndexOutOfBoundsException for an index outside the flat list.
    ILcdLayer target = getLayer(aIndex);
    if (target == aLayer) {
      return;
    }
    ILcdLayerTreeNode targetParent = findParent(fRootNode, target);
    // The layer takes target's place in target's node. In another node, target and the children
    // above it shift up by one.
    int targetIndex = targetParent.indexOf(target);
    if (targetParent == parent) {
      parent.moveLayerAt(targetIndex, aLayer);
    } else {
      parent.removeLayer(aLayer);
      targetParent.addLayer(aLayer, targetIndex);
    }
  }

  /**
   * Depth first. Returns the node that directly holds the layer, or null when the layer is not
   * below aNode, as for the root itself.
   */
  private static ILcdLayerTreeNode findParent(ILcdLayerTreeNode aNode, ILcdLayer aLayer) {
    if (aNode.containsLayer(aLayer)) {
      return aNode;
    }
    for (Enumeration children = aNode.layers(); children.hasMoreElements(); ) {
      Object child = children.nextElement();
      if (child instanceof ILcdLayerTreeNode) {
        ILcdLayerTreeNode parent = findParent((ILcdLayerTreeNode) child, aLayer);
        if (parent != null) {
          return parent;
        }
      }
    }
    return null;
  }

  /**
   * Removes the layer from its node; does nothing if it is not in the tree.
   */
  public void removeLayer(ILcdLayer aLayer) {
    ILcdLayerTreeNode parent = findParent(fRootNode, aLayer);
    if (parent != null) {
      parent.removeLayer(aLayer);
    }
  }

  public void removeAllLayers() {
    fRootNode.removeAllLayers();
  }

  public void addLayeredListener(ILcdLayeredListener aListener) {
    fListeners.add(aListener);
  }

  public void removeLayeredListener(ILcdLayeredListener aListener) {
    fListeners.remove(aListener);
  }
}
