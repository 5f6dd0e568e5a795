package com.luciad.util;

import java.util.EventObject;

/**
 * Tells that the selection of its source changed.
 */
public class TLcdSelectionChangedEvent extends EventObject {

  public TLcdSelectionChangedEvent(ILcdSelection aSelection) {
    super(aSelection);
  }

  /**
   * The cast cannot fail, because the constructor only accepts an ILcdSelection as the source.
   */
  public ILcdSelection getSelection() {
    return (ILcdSelection) getSource();
  }
}
