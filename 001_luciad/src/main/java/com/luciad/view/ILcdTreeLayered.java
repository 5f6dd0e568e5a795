package com.luciad.view;

/**
 * An {@link ILcdLayered} whose layers are organised in a tree below a root node. The layers of
 * the layered are all the nodes and layers of the tree except the root.
 */
public interface ILcdTreeLayered extends ILcdLayered {

  /**
   * The root node itself is not one of the layers of this layered.
   */
  ILcdLayerTreeNode getRootNode();
}
