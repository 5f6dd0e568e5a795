package com.luciad.view.opengl;

import com.luciad.util.ILcdFilter;

import java.beans.PropertyChangeListener;

/**
 * Interface implemented by classes that are capable of rendering with transparency enabled.
 * <p>
 * With the transparent object filter, you can conditionally set if a certain object supports rendering with transparency or not.
 * </p>
 */
public interface ILcdGLTransparencyCapable {

  /**
   * Adds a <code>PropertyChangeListener</code> to the transparency capable object.
   *
   * @param aPropertyChangeListener the listener to add
   */
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  /**
   * Removes a <code>PropertyChangeListener</code> from the transparency capable object.
   *
   * @param aPropertyChangeListener the listener to remove
   */
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  /**
   * Whether this transparency capable element will render itself with transparency enabled.
   *
   * @return true if this transparency capable element will render itself with transparency enabled, false otherwise
   */
  public boolean isTransparencyEnabled();

  /**
   * Sets whether this transparency capable element should render itself with transparency enabled.
   *
   * @param aTransparencySupported true if this transparency capable element should render itself with transparency enabled, false otherwise
   */
  public void setTransparencyEnabled(boolean aTransparencySupported);

  /**
   * Returns whether this transparency capable element can render itself with transparency support or not.
   *
   * @return true if this transparency capable element can render itself with transparency enabled, false otherwise
   */
  public boolean isTransparencySupported();

  /**
   * Sets the given object filter determining which objects can be rendered with transparency enabled.
   *
   * @param aObjectFilter the filter determining which objects can be rendered with transparency
   */
  public void setTransparentObjectFilter(ILcdFilter aObjectFilter);

  /**
   * Returns the object filter determining which objects can be rendered with transparency enabled.
   *
   * @return the object filter determining which objects can be rendered with transparency enabled
   */
  public ILcdFilter getTransparentObjectFilter();

}
