/*
 * Turns off the depth test between setUp and cleanUp. setUp pushes whether the test was enabled
 * onto a stack, and cleanUp pops that flag. Calls must be paired, and nested pairs restore in
 * reverse order.
 */
package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.util.Stack;

/**
 * <p>Disables depth tests (depth is not taken into account).</p>
 *
 */
public class TLcdGLNoDepthTestStyle implements ILcdGLStyle {

  /**
   * Flag stack for the previous depth test enabled state.
   */
  private Stack stateStack = new Stack();

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    stateStack.push(gl.glIsEnabled(ILcdGL.GL_DEPTH_TEST) ? Boolean.TRUE : Boolean.FALSE);
    gl.glDisable(ILcdGL.GL_DEPTH_TEST);
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // This branch only re-enables the test. If the test was off before setUp, it stays disabled as
    // setUp left it. A cleanUp with no matching setUp throws EmptyStackException.
    if ((Boolean) stateStack.pop()) {
      aGLDrawable.getGL().glEnable(ILcdGL.GL_DEPTH_TEST);
    }
  }
}
