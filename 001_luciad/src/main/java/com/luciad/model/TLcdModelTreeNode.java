package com.luciad.model;

/**
 * A model that can be a node in a tree of models. On its own it holds elements like a
 * {@link TLcdVectorModel}.
 */
public class TLcdModelTreeNode extends TLcdVectorModel {

  /**
   * Starts with the given reference and descriptor and no elements or listeners.
   */
  public TLcdModelTreeNode(ILcdModelReference aModelReference, ILcdModelDescriptor aModelDescriptor) {
    super(aModelReference, aModelDescriptor);
  }
}
