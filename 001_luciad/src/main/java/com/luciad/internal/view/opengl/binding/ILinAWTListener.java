package com.luciad.internal.view.opengl.binding;

import java.awt.AWTEvent;

/**
 * Receives the AWT events that an {@link ILinAWTDispatcher} passes on.
 */
public interface ILinAWTListener {

  /**
   * Receives each passed-on event, touch events included.
   */
  void handleEvent(AWTEvent aEvent);
}
