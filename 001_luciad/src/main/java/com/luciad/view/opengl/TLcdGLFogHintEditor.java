/*
 * Converts between TLcdGLFogHint constants and the text tags a property sheet shows. getTags
 * offers the choices, and listeners are notified after setValue and after each accepted setAsText.
 */
package com.luciad.view.opengl;

import java.beans.PropertyEditorSupport;

/**
 * A PropertyEditor for the TLcdGLFogHint enumeration type.
 *
 */
public class TLcdGLFogHintEditor extends PropertyEditorSupport {

  private static final String DEFAULT = "Default";
  private static final String NICEST_TAG = "Nicest";
  private static final String FASTEST_TAG = "Fastest";
  private static final String DONT_CARE_TAG = "Don't care";

  private TLcdGLFogHint fogHint;

  @Override
  public void setValue(Object value) {
    this.fogHint = (TLcdGLFogHint) value;
    firePropertyChange();
  }

  @Override
  public Object getValue() {
    return fogHint;
  }

  @Override
  public String[] getTags() {
    return new String[]{DEFAULT, DONT_CARE_TAG, FASTEST_TAG, NICEST_TAG};
  }

  @Override
  public String getAsText() {
    if (fogHint == TLcdGLFogHint.NICEST) {
      return NICEST_TAG;
    }
    // DEFAULT is the same instance as DONT_CARE, so a DONT_CARE hint is shown as the Default tag
    // and the DONT_CARE branch below is not reached. setAsText maps both tags to that one
    // instance.
    if (fogHint == TLcdGLFogHint.DEFAULT) {
      return DEFAULT;
    }
    if (fogHint == TLcdGLFogHint.FASTEST) {
      return FASTEST_TAG;
    }
    if (fogHint == TLcdGLFogHint.DONT_CARE) {
      return DONT_CARE_TAG;
    }
    return "";
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    if (text.equals(NICEST_TAG)) {
      fogHint = TLcdGLFogHint.NICEST;
    } else if (text.equals(DEFAULT)) {
      fogHint = TLcdGLFogHint.DEFAULT;
    } else if (text.equals(FASTEST_TAG)) {
      fogHint = TLcdGLFogHint.FASTEST;
    } else if (text.equals(DONT_CARE_TAG)) {
      fogHint = TLcdGLFogHint.DONT_CARE;
    } else {
      // Text matching no tag is rejected with the stored hint unchanged and no event fired.
      throw new IllegalArgumentException("Unknown fog hint");
    }
    firePropertyChange();
  }
}
