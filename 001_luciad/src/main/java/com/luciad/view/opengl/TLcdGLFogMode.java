package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;

import java.beans.PropertyEditorManager;

/**
 * A <code>TLcdGLFogMode</code> is an ILcdGL-specific enumeration which is used
 * to set the GL_FOG_MODE in an OpenGl context.
 *
 */
public class TLcdGLFogMode {

  /**
   * Private constructor, so these are the only instances and the editor compares them with ==.
   */
  public static TLcdGLFogMode EXP = new TLcdGLFogMode(ILcdGL.GL_EXP);
  public static TLcdGLFogMode EXP2 = new TLcdGLFogMode(ILcdGL.GL_EXP2);
  public static TLcdGLFogMode LINEAR = new TLcdGLFogMode(ILcdGL.GL_LINEAR);
  /**
   * The same object as EXP, so OpenGL receives GL_EXP by default.
   */
  public static TLcdGLFogMode DEFAULT = TLcdGLFogMode.EXP;

  private int modeValue;

  static {
    // Registers the property editor for this type.
    PropertyEditorManager.registerEditor(TLcdGLFogMode.class, TLcdGLFogModeEditor.class);
  }

  private TLcdGLFogMode(int aFogMode) {
    this.modeValue = aFogMode;
  }

  public int getFogMode() {
    return modeValue;
  }

  @Override
  public String toString() {
    // These labels differ from the editor tags for EXP2.
    switch (modeValue) {
    case ILcdGL.GL_EXP:
      return "Exponential";
    case ILcdGL.GL_EXP2:
      return "Exponential squared";
    case ILcdGL.GL_LINEAR:
      return "Linear";
    }
    return super.toString();
  }
}
