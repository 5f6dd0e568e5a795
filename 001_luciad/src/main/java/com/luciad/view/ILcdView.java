package com.luciad.view;

import java.beans.PropertyChangeListener;

/**
 * A view that shows data. Changes of its properties are reported to property change listeners.
 */
public interface ILcdView {

  /**
   * Whether the view repaints itself on every change of its contents.
   */
  boolean isAutoUpdate();

  /**
   * Marks the contents of the view as out of date.
   *
   * @param aRepaint whether to repaint the view right away
   * @param aSource  the object asking for it
   * @param aMessage why the view is invalidated
   */
  void invalidate(boolean aRepaint, Object aSource, String aMessage);

  void addPropertyChangeListener(PropertyChangeListener aListener);

  void removePropertyChangeListener(PropertyChangeListener aListener);
}
