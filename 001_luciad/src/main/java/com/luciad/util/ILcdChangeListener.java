package com.luciad.util;

import java.util.EventListener;

/**
 * Listens to changes of the state of an object.
 */
public interface ILcdChangeListener extends EventListener {

  /**
   * The event's source is the object whose state changed.
   */
  void stateChanged(TLcdChangeEvent aChangeEvent);
}
