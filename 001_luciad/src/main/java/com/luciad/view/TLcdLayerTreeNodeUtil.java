package com.luciad.view;

import com.luciad.model.ILcdModel;

/**
 * Utilities for layer tree nodes.
 */
public class TLcdLayerTreeNodeUtil {

  private TLcdLayerTreeNodeUtil() {
  }

  /**
   * A node is empty when it has no child layers and its own model, if any, has no elements.
   */
  public static boolean isEmptyNode(ILcdLayerTreeNode aNode) {
    if (aNode.layerCount() > 0) {
      return false;
    }
    ILcdModel model = aNode.getModel();
    // A child node counts even if it is itself empty.
    return model == null || !model.elements().hasMoreElements();
  }
}
