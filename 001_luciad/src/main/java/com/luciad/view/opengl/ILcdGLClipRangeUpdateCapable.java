package com.luciad.view.opengl;

import java.beans.PropertyChangeListener;

/**
 * Interface for objects whose near and far clip range can be updated automatically.
 */
public interface ILcdGLClipRangeUpdateCapable {

  /**
   * Specifies whether the near and far clip range should be automatically updated.
   *
   * @param aValue true if the range should be automatically updated, false otherwise.
   */
  void setAutoUpdateClipRange(boolean aValue);

  /**
   * Returns whether the near and far clip range should be automatically updated.
   *
   * @return whether the near and far clip range should be automatically updated.
   */
  boolean isAutoUpdateClipRange();

  /**
   * Adds a listener for property changes.
   */
  void addPropertyChangeListener(PropertyChangeListener aListener);

  /**
   * Removes a listener for property changes.
   */
  void removePropertyChangeListener(PropertyChangeListener aListener);

}
