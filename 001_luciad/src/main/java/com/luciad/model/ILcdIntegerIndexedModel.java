package com.luciad.model;

/**
 * A model whose elements can be addressed by their index.
 */
public interface ILcdIntegerIndexedModel extends ILcdModel {

  /**
   * The number of elements; zero for an empty model.
   */
  int size();
}
