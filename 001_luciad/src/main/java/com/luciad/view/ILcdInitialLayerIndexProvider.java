package com.luciad.view;

/**
 * Decides where a layer goes in a node when it is added without an index.
 */
public interface ILcdInitialLayerIndexProvider {

  /**
   * @return an index from 0 to the number of layers of the node
   */
  int getInitialLayerIndex(ILcdLayer aLayer, ILcdLayerTreeNode aNode);
}
