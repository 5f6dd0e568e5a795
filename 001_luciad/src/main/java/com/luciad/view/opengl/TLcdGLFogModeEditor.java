/*
 * Converts between TLcdGLFogMode constants and the text tags a property sheet shows. getTags lists
 * the choices, and listeners are notified after setValue and after each accepted setAsText.
 */
package com.luciad.view.opengl;

import java.beans.PropertyEditorSupport;

/**
 * A PropertyEditor for the TLcdGLFogMode enumeration type.
 *
 */
public class TLcdGLFogModeEditor extends PropertyEditorSupport {

  private static final String DEFAULT = "Default";
  private static final String EXP = "Exponential";
  private static final String EXP2_TAG = "Exponential2";
  private static final String LINEAR_TAG = "Linear";

  private TLcdGLFogMode fogMode;

  @Override
  public void setValue(Object value) {
    this.fogMode = (TLcdGLFogMode) value;
    firePropertyChange();
  }

  @Override
  public Object getValue() {
    return fogMode;
  }

  @Override
  public String[] getTags() {
    return new String[]{DEFAULT, EXP2_TAG, LINEAR_TAG, EXP};
  }

  @Override
  public String getAsText() {
    // DEFAULT is the same instance as EXP and is tested first, so an EXP mode is shown as Default.
    // setAsText maps both Default and Exponential back to EXP.
    if (fogMode == TLcdGLFogMode.DEFAULT) {
      return DEFAULT;
    }
    if (fogMode == TLcdGLFogMode.EXP) {
      return EXP;
    }
    if (fogMode == TLcdGLFogMode.EXP2) {
      return EXP2_TAG;
    }
    if (fogMode == TLcdGLFogMode.LINEAR) {
      return LINEAR_TAG;
    }
    return "";
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    if (text.equals(EXP)) {
      fogMode = TLcdGLFogMode.EXP;
    } else if (text.equals(EXP2_TAG)) {
      fogMode = TLcdGLFogMode.EXP2;
    } else if (text.equals(LINEAR_TAG)) {
      fogMode = TLcdGLFogMode.LINEAR;
    } else if (text.equals(DEFAULT)) {
      fogMode = TLcdGLFogMode.DEFAULT;
    } else {
      // Unmatched text, such as the Exponential squared name from TLcdGLFogMode.toString, leaves
      // the mode unchanged and fires no event.
      throw new IllegalArgumentException("Unknown fog mode");
    }
    firePropertyChange();
  }
}
