/*
 * Holds OpenGL fog settings and pushes them into a drawable's GL state. Each setter only stores
 * its value and notifies listeners registered through addPropertyChangeListener. Nothing reaches
 * OpenGL until updateValues is called with a drawable, which then applies the enabled flag and
 * every parameter in one pass.
 */
package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class TLcdGLFog implements ILcdGLFog {

  private PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);

  /**
   * RGBA components in the 0 to 1 range, opaque black by default. setFogColor overwrites this
   * array in place, and updateValues passes it to glFogfv.
   */
  private float fogColorComponents[] = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
  private float fogDensity = 1.0f;
  private float fogStart = 0.0f;
  private float fogEnd = 1.0f;
  private TLcdGLFogMode fogMode = TLcdGLFogMode.DEFAULT;
  private TLcdGLFogHint fogHint = TLcdGLFogHint.DONT_CARE;

  private boolean enabled = false;

  @Override
  public void updateValues(ILcdGLDrawable g) {
    ILcdGL gl = g.getGL();

    if (enabled) {
      gl.glEnable(ILcdGL.GL_FOG);
    } else {
      gl.glDisable(ILcdGL.GL_FOG);
    }

    // In OpenGL the EXP and EXP2 modes use only the density, while LINEAR uses only the start and
    // end distances. Both sets are sent, so switching the mode needs no other call.
    gl.glFogi(ILcdGL.GL_FOG_MODE, fogMode.getFogMode());
    gl.glFogfv(ILcdGL.GL_FOG_COLOR, fogColorComponents);
    gl.glFogf(ILcdGL.GL_FOG_DENSITY, fogDensity);
    gl.glHint(ILcdGL.GL_FOG_HINT, fogHint.getFogHint());
    gl.glFogf(ILcdGL.GL_FOG_START, fogStart);
    gl.glFogf(ILcdGL.GL_FOG_END, fogEnd);
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void setEnabled(boolean aEnabled) {
    boolean oldvalue = enabled;
    enabled = aEnabled;
    // PropertyChangeSupport fires nothing when the old and new values are equal, so setting the
    // same flag twice notifies listeners once.
    fPropertyChangeSupport.firePropertyChange("enabled", oldvalue, enabled);
  }

  @Override
  public TLcdGLFogHint getFogHint() {
    return fogHint;
  }

  @Override
  public void setFogHint(TLcdGLFogHint aFogHint) {
    TLcdGLFogHint oldvalue = fogHint;
    fogHint = aFogHint;
    fPropertyChangeSupport.firePropertyChange("fogHint", oldvalue, fogHint);
  }

  @Override
  public TLcdGLFogMode getFogMode() {
    return fogMode;
  }

  @Override
  public void setFogMode(TLcdGLFogMode aFogMode) {
    TLcdGLFogMode oldvalue = fogMode;
    fogMode = aFogMode;
    fPropertyChangeSupport.firePropertyChange("fogMode", oldvalue, fogMode);
  }

  @Override
  public float getFogStart() {
    return fogStart;
  }

  @Override
  public void setFogStart(float aFogStart) {
    float oldvalue = fogStart;
    fogStart = aFogStart;
    fPropertyChangeSupport.firePropertyChange("fogStart", oldvalue, fogStart);
  }

  @Override
  public float getFogEnd() {
    return fogEnd;
  }

  @Override
  public void setFogEnd(float aFogEnd) {
    float oldvalue = fogEnd;
    fogEnd = aFogEnd;
    fPropertyChangeSupport.firePropertyChange("fogEnd", oldvalue, fogEnd);
  }

  @Override
  public float getFogDensity() {
    return fogDensity;
  }

  @Override
  public void setFogDensity(float aFogDensity) {
    // The check runs before any state changes, so a rejected density keeps the old value and fires
    // no event. Zero is accepted.
    if (aFogDensity < 0.0f) {
      throw new IllegalArgumentException("Fog density must be non negative");
    }
    float oldValue = fogDensity;
    fogDensity = aFogDensity;
    fPropertyChangeSupport.firePropertyChange("fogDensity", oldValue, fogDensity);
  }

  @Override
  public Color getFogColor() {
    return new Color(fogColorComponents[0], fogColorComponents[1], fogColorComponents[2], fogColorComponents[3]);
  }

  @Override
  public void setFogColor(Color aFogColor) {
    // The old colour must be built before getRGBComponents writes the new components into the
    // shared array; otherwise the event would report the new colour as both old and new.
    Color oldValue = getFogColor();
    aFogColor.getRGBComponents(fogColorComponents);
    fPropertyChangeSupport.firePropertyChange("fogColor", oldValue, aFogColor);
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aListener);
  }
}
