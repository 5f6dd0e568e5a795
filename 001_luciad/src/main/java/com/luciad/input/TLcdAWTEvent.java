package com.luciad.input;

import java.awt.AWTEvent;

/**
 * Base class of the AWT events that AWT itself does not define, such as touch events. Components
 * receive them through processEvent and pass them to their {@link ILcdAWTEventListener}s.
 */
public class TLcdAWTEvent extends AWTEvent {

  /**
   * @param aSource the object on which the event occurred.
   * @param aID     the event type; events not defined by AWT use ids above
   *                {@link AWTEvent#RESERVED_ID_MAX}.
   */
  public TLcdAWTEvent(Object aSource, int aID) {
    // The id goes to AWTEvent unchanged; ids above RESERVED_ID_MAX keep clear of the ids AWT
    // itself defines.
    super(aSource, aID);
  }
}
