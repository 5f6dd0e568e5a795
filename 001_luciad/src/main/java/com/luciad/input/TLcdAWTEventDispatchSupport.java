package com.luciad.input;

import java.awt.AWTEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the {@link ILcdAWTEventListener}s of an {@link ILcdAWTEventSource} and hands events to
 * them, in the order they were added.
 */
public class TLcdAWTEventDispatchSupport {

  // A copy-on-write list lets a listener add or remove listeners while an event is being fired.
  private final List<ILcdAWTEventListener> fListeners = new CopyOnWriteArrayList<ILcdAWTEventListener>();

  public void addAWTEventListener(ILcdAWTEventListener aListener) {
    // Duplicates are kept: a listener added twice is called twice per event, and one remove takes
    // away one occurrence.
    fListeners.add(aListener);
  }

  public void removeAWTEventListener(ILcdAWTEventListener aListener) {
    fListeners.remove(aListener);
  }

  public void fireAWTEvent(AWTEvent aEvent) {
    // Iterates over a snapshot: a listener added during this call first hears the next event, and
    // one removed during it still gets this one.
    for (ILcdAWTEventListener listener : fListeners) {
      listener.handleAWTEvent(aEvent);
    }
  }
}
