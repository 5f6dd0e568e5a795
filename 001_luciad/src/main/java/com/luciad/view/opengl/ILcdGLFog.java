package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;
import java.beans.PropertyChangeListener;

/**
 * <p>Interface representing fog for a certain GL view. You can add fog to
 * an <code>ILcdGLView</code> by setting an object implementing this interface
 * on the associated view using the <code>ILcdGLView.setFog()</code> method.
 * </p>
 *
 * @see ILcdGLView#getFog()
 * @see ILcdGLView#setFog(ILcdGLFog)
 */
public interface ILcdGLFog {

  /**
   * Called to update the fog on a drawable.
   *
   * @param aGL the drawable where this fog should be updated.
   */
  public void updateValues(ILcdGLDrawable aGL);

  /**
   * Returns whether the fog will be used when rendering.
   *
   * @return whether the fog will be used when rendering.
   */
  public boolean isEnabled();

  /**
   * Sets whether the fog will be used when rendering.
   *
   * @param aEnabled whether the fog will be used when rendering.
   */
  public void setEnabled(boolean aEnabled);

  /**
   * Returns an indication of whether the fog computation should be per pixel or per vertex.
   *
   * @return an indication of whether the fog computation should be per pixel or per vertex.
   */
  public TLcdGLFogHint getFogHint();

  /**
   * Sets an indication of whether the fog computation should be per pixel or per vertex.
   *
   * @param aFogHint an indication of whether the fog computation should be per pixel or per vertex.
   */
  public void setFogHint(TLcdGLFogHint aFogHint);

  /**
   * Returns the fog blend function mode.
   *
   * @return the fog blend function mode.
   */
  public TLcdGLFogMode getFogMode();

  /**
   * Sets the fog blend function mode.
   *
   * @param aFogMode the fog blend function mode.
   */
  public void setFogMode(TLcdGLFogMode aFogMode);

  /**
   * Returns the start distance of the fog.
   *
   * @return the start distance of the fog.
   */
  public float getFogStart();

  /**
   * Sets the start distance of the fog. The start distance should be smaller than the end distance.
   *
   * @param aFogStart the start distance of the fog.
   */
  public void setFogStart(float aFogStart);

  /**
   * Returns the end distance of the fog. Only used when in a linear fog mode.
   *
   * @return the end distance of the fog.
   */
  public float getFogEnd();

  /**
   * Sets the end distance of the fog. Only used when in linear fog mode.
   *
   * @param aFogEnd the end distance of the fog.
   */
  public void setFogEnd(float aFogEnd);

  /**
   * Returns the fog falloff density. Only used when in exponential fog mode.
   *
   * @return the fog falloff density.
   */
  public float getFogDensity();

  /**
   * Sets the fog falloff density. Only used when in exponential fog mode.
   *
   * @param aFogDensity the fog falloff density.
   */
  public void setFogDensity(float aFogDensity);

  /**
   * Returns the color of the fog.
   *
   * @return the color of the fog.
   */
  public Color getFogColor();

  /**
   * Sets the color of the fog.
   *
   * @param aFogColor the color of the fog.
   */
  public void setFogColor(Color aFogColor);

  /**
   * Adds the given property change listener to the fog.
   *
   * @param aPropertyChangeListener the listener to add
   */
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  /**
   * Removes the given property change listener from the fog.
   *
   * @param aPropertyChangeListener the listener to remove
   */
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener);
}
