package com.luciad.util;

import java.util.Enumeration;

/**
 * A set of selected objects. Changes are dispatched according to a mode: 0 fires the selection
 * event at once, 1 collects the change until {@link #fireCollectedSelectionChanges()}, 2 fires
 * nothing.
 */
public interface ILcdSelection {

  boolean isSelected(Object aObject);

  int getSelectionCount();

  Enumeration selectedObjects();

  /**
   * aDispatchMode is 0, 1 or 2 as the interface describes; with 1, listeners hear nothing until
   * fireCollectedSelectionChanges is called.
   */
  void selectObject(Object aObject, boolean aSelect, int aDispatchMode);

  void clearSelection(int aDispatchMode);

  /**
   * Fires one event for all the changes collected so far, if there are any.
   */
  void fireCollectedSelectionChanges();

  void addSelectionListener(ILcdSelectionListener aListener);

  void removeSelectionListener(ILcdSelectionListener aListener);
}
