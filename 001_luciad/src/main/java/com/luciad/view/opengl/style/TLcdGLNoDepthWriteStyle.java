/*
 * Blocks writes to the depth buffer between setUp and cleanUp, then restores the previous write
 * mask. setUp reads the mask into a shared one-element buffer and pushes it onto a stack as a
 * Boolean, and cleanUp pops it. Calls must be paired, and nesting unwinds in reverse order.
 */
package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.util.Stack;

/**
 * <p>Disables writes to the depth buffer.</p>
 *
 */
public class TLcdGLNoDepthWriteStyle implements ILcdGLStyle {

  /**
   * Flag stack for the previous depth mask.
   */
  private Stack stateStack = new Stack();

  /**
   * Buffer for storing the current depth mask.
   */
  private byte[] depthMaskBuffer = new byte[]{0};

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glGetBooleanv(2930, this.depthMaskBuffer); // GL_DEPTH_WRITEMASK
    // The buffer is overwritten on every call, so its value is copied onto the stack rather than
    // the array itself. Any nonzero byte counts as true.
    stateStack.push(depthMaskBuffer[0] != 0 ? Boolean.TRUE : Boolean.FALSE);
    gl.glDepthMask(false);

  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // The popped flag is always written back, whether true or false. A cleanUp with no matching
    // setUp throws EmptyStackException.
    aGLDrawable.getGL().glDepthMask((Boolean) stateStack.pop());
  }
}
