package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;

import java.beans.PropertyEditorManager;

/**
 * A <code>TLcdGLFogHint</code> is an ILcdGL-specific enumeration which is used
 * to set the GL_FOG_HINT in an OpenGL context.
 *
 */
public class TLcdGLFogHint {

  /**
   * The constructor is private, so these are the only instances and == comparison is valid.
   */
  public static TLcdGLFogHint NICEST = new TLcdGLFogHint(ILcdGL.GL_NICEST);
  public static TLcdGLFogHint FASTEST = new TLcdGLFogHint(ILcdGL.GL_FASTEST);
  public static TLcdGLFogHint DONT_CARE = new TLcdGLFogHint(ILcdGL.GL_DONT_CARE);
  /**
   * An alias for DONT_CARE, the same object, so code cannot tell the two apart.
   */
  public static TLcdGLFogHint DEFAULT = TLcdGLFogHint.DONT_CARE;

  private int hintValue;

  static {
    // Registers the property editor for this type.
    PropertyEditorManager.registerEditor(TLcdGLFogHint.class, TLcdGLFogHintEditor.class);
  }

  private TLcdGLFogHint(int aFogHint) {
    this.hintValue = aFogHint;
  }

  public int getFogHint() {
    return hintValue;
  }

  @Override
  public String toString() {
    // DONT_CARE, and therefore DEFAULT, prints as "Default".
    switch (hintValue) {
    case ILcdGL.GL_DONT_CARE:
      return "Default";
    case ILcdGL.GL_FASTEST:
      return "Fastest";
    case ILcdGL.GL_NICEST:
      return "Nicest";
    }
    return super.toString();
  }

}
