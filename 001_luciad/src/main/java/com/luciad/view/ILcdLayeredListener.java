package com.luciad.view;

import java.util.EventListener;

/**
 * Listens to layers being added to, removed from or moved in an {@link ILcdLayered}.
 */
public interface ILcdLayeredListener extends EventListener {

  /**
   * Called for each layer that is added, removed or moved.
   */
  void layeredStateChanged(TLcdLayeredEvent aEvent);
}
