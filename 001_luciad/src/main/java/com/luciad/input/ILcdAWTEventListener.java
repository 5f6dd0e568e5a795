package com.luciad.input;

import java.awt.AWTEvent;
import java.util.EventListener;

/**
 * Listens to the AWT events of an {@link ILcdAWTEventSource}: plain AWT input events as well as
 * {@link TLcdAWTEvent}s such as touch events.
 */
public interface ILcdAWTEventListener extends EventListener {

  /**
   * Called for every event the source hands out, plain AWT events and TLcdAWTEvent subclasses
   * alike, so implementations check the event type.
   */
  void handleAWTEvent(AWTEvent aEvent);
}
