package com.luciad.view;

import java.util.EventObject;

/**
 * Tells how the layers of an {@link ILcdLayered} changed. Every id has bit 0 set ("the layers
 * changed"); the other bits say how.
 */
public class TLcdLayeredEvent extends EventObject {

  /**
   * 3, 5 and 9 are bit 0 plus bit 1, 2 or 3, so (id & 1) != 0 holds for every id.
   */
  public static final int LAYER_ADDED = 3;
  public static final int LAYER_REMOVED = 5;
  public static final int LAYER_MOVED = 9;

  private final int fID;
  private final ILcdLayer fLayer;

  /**
   * @param aFromIndex the index of the layer before the change, -1 if it was not there
   * @param aToIndex   the index of the layer after the change, -1 if it is not there anymore
   */
  public TLcdLayeredEvent(ILcdLayered aLayered, int aID, ILcdLayer aLayer, int aFromIndex, int aToIndex) {
    super(aLayered);
    fID = aID;
    fLayer = aLayer;
  }

  public ILcdLayered getLayered() {
    return (ILcdLayered) getSource();
  }

  public int getID() {
    return fID;
  }

  public ILcdLayer getLayer() {
    return fLayer;
  }
}
