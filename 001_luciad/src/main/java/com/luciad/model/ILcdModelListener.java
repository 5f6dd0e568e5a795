package com.luciad.model;

import java.util.EventListener;

/**
 * Listens to changes of the contents of a model.
 */
public interface ILcdModelListener extends EventListener {

  /**
   * TLcdVectorModel calls this once per change, the listener added last first.
   */
  void modelChanged(TLcdModelChangedEvent aEvent);
}
