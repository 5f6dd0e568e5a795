package com.luciad.view.opengl;

import com.luciad.util.ILcdFilter;

import java.beans.PropertyChangeListener;

/**
 * An interface for obtaining and setting the drapable objects of a drapable layer or painter.
 */
public interface ILcdGLDrapable {

  /**
   * Set the property which allows drapable objects to be draped on other drapable objects.
   * @param aDrapingEnabled the property value
   */
  void setDrapingEnabled(boolean aDrapingEnabled);

  /**
   * Return the property which indicates whether draping is enabled or not.
   * @return the property value
   */
  boolean isDrapingEnabled();

  /**
   * Set the <code>ILcdFilter</code> that indicates which objects should be used for draping, if draping is enabled.
   * @param aFilter the <code>ILcdFilter</code> determining which objects should be used for draping
   */
  void setDrapableObjectFilter(ILcdFilter aFilter);

  /**
   * Return the <code>ILcdFilter</code> object which indicates which objects are currently allowed to be used for draping.
   * @return the <code>ILcdFilter</code> determining which objects are currently allowed to be used for draping
   */
  ILcdFilter getDrapableObjectFilter();

  /**
   * Add a property change listener to the drapable instance.
   * @param aPropertyChangeListener the listener to add
   */
  void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  /**
   * Remove a property change listener from the drapable instance.
   * @param aPropertyChangeListener the listener to remove
   */
  void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

}
