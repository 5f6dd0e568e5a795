package com.luciad.util;

import java.util.EventListener;

/**
 * Listens to the progress of a long task.
 */
public interface ILcdStatusListener extends EventListener {

  /**
   * Called for every status event of the task; getID tells which kind of status it is.
   */
  void statusChanged(TLcdStatusEvent aStatusEvent);
}
