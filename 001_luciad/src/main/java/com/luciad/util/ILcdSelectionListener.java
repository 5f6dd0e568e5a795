package com.luciad.util;

import java.util.EventListener;

/**
 * Listens to changes of the selection of an {@link ILcdSelection}.
 */
public interface ILcdSelectionListener extends EventListener {

  /**
   * Called for each change fired at once, or once for a batch of collected changes.
   */
  void selectionChanged(TLcdSelectionChangedEvent aSelectionEvent);
}
