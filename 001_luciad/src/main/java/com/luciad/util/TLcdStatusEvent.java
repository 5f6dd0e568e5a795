package com.luciad.util;

import java.util.EventObject;

/**
 * Tells how far a task got: an id for the kind of status (its users send 0 to 3, for example 1
 * when a task starts, 2 when it ends, 3 for progress), a message and a value, such as the fraction
 * done.
 */
public class TLcdStatusEvent extends EventObject {
  private final int fID;
  private final String fMessage;
  private final double fValue;

  /**
   * What aValue means depends on aID; for progress it can be the fraction done, for example 0.25
   * after a quarter.
   */
  public TLcdStatusEvent(Object aSource, int aID, String aMessage, double aValue) {
    super(aSource);
    fID = aID;
    fMessage = aMessage;
    fValue = aValue;
  }

  public int getID() {
    return fID;
  }

  public String getMessage() {
    return fMessage;
  }

  public double getValue() {
    return fValue;
  }
}
