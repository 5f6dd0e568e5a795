package com.luciad.view;

import com.luciad.model.ILcdModel;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An ordered collection of layers. Index 0 is the bottom layer, painted first.
 */
public interface ILcdLayered {

  int layerCount();

  /**
   * Valid indices run from 0, the bottom, to layerCount() - 1, the top.
   */
  ILcdLayer getLayer(int aIndex) throws ArrayIndexOutOfBoundsException;

  /**
   * The layers from bottom to top.
   */
  Enumeration layers();

  /**
   * The layers from top to bottom.
   */
  Enumeration layersBackwards();

  boolean containsLayer(ILcdLayer aLayer);

  int indexOf(ILcdLayer aLayer) throws NoSuchElementException;

  /**
   * The first layer, from the bottom, that shows the given model.
   *
   * @throws NoSuchElementException if no layer shows it
   */
  ILcdLayer layerOf(ILcdModel aModel) throws NoSuchElementException;

  /**
   * Uses the same index order, so 0 moves the layer to the bottom.
   */
  void moveLayerAt(int aIndex, ILcdLayer aLayer) throws NoSuchElementException, ArrayIndexOutOfBoundsException;

  void removeLayer(ILcdLayer aLayer);

  void addLayeredListener(ILcdLayeredListener aListener);

  void removeLayeredListener(ILcdLayeredListener aListener);
}
