package com.luciad.view;

import com.luciad.model.ILcdModel;

import java.beans.PropertyChangeListener;

/**
 * A layer shows the objects of a model in a view. Changes of its properties are reported to
 * property change listeners under the names "model", "label", "visible", "selectable" and
 * "editable".
 */
public interface ILcdLayer {

  /**
   * A change of model is reported under "model".
   */
  ILcdModel getModel();

  String getLabel();

  void setLabel(String aLabel);

  boolean isVisible();

  /**
   * Reported to property change listeners under "visible".
   */
  void setVisible(boolean aVisible);

  boolean isSelectable();

  boolean isEditable();

  void addPropertyChangeListener(PropertyChangeListener aListener);

  void removePropertyChangeListener(PropertyChangeListener aListener);
}
