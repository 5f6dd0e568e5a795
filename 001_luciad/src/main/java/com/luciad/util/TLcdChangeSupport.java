package com.luciad.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps change listeners and fires change events to them, in the order they were added.
 */
public class TLcdChangeSupport {
  /**
   * Copy on write, so a listener may add or remove listeners while an event is being fired; the
   * running loop keeps the list it started with.
   */
  private final CopyOnWriteArrayList<ILcdChangeListener> fListeners = new CopyOnWriteArrayList<ILcdChangeListener>();

  public void addChangeListener(ILcdChangeListener aListener) {
    // Adding the same listener twice makes it hear each event twice.
    fListeners.add(aListener);
  }

  public void removeChangeListener(ILcdChangeListener aListener) {
    fListeners.remove(aListener);
  }

  public void fireChangeEvent(TLcdChangeEvent aEvent) {
    for (ILcdChangeListener listener : fListeners) {
      listener.stateChanged(aEvent);
    }
  }
}
