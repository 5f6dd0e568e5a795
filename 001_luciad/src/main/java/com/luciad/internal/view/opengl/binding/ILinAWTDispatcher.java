package com.luciad.internal.view.opengl.binding;

/**
 * A component of a GL binding that passes the AWT events it dispatches, including those that do
 * not go through the normal AWT listeners (such as touch events), on to its listeners.
 */
public interface ILinAWTDispatcher {

  /**
   * Listeners receive every AWT event the binding dispatches.
   */
  void addAWTListener(ILinAWTListener aListener);

  void removeAWTListener(ILinAWTListener aListener);
}
