package com.luciad.util;

import java.util.EventObject;

/**
 * Tells that the state of its source changed.
 */
public class TLcdChangeEvent extends EventObject {

  /**
   * EventObject throws IllegalArgumentException for a null source.
   */
  public TLcdChangeEvent(Object aSource) {
    super(aSource);
  }
}
