package com.luciad.view.opengl;

import java.beans.PropertyChangeListener;

/**
 * Interface implemented by classes that have an overall transparency alpha value associated with them.
 */
public interface ILcdGLTransparencyAlphaCapable {

  /**
   * Adds a <code>PropertyChangeListener</code> to the transparency alpha capable object.
   *
   * @param aPropertyChangeListener the listener to add
   */
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  /**
   * Removes a <code>PropertyChangeListener</code> from the transparency alpha capable object.
   *
   * @param aPropertyChangeListener the listener to remove
   */
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  /**
   * Returns the configured alpha value of this graphical element.
   *
   * @return the configured alpha value of this graphical element
   */
  public float getTransparencyAlpha();

  /**
   * Sets the transparency alpha associated with this <code>ILcdGLTransparencyAlphaCapable</code> object.
   *
   * @param aTransparencyAlpha the new configured alpha value of this graphical element
   */
  public void setTransparencyAlpha(float aTransparencyAlpha);

}
