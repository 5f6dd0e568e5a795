/*
 * Stops drawing into the color buffer between setUp and cleanUp, then restores the previous draw
 * buffer. Each setUp pushes the current draw buffer onto a stack, and cleanUp pops it. Calls must
 * therefore come in matched pairs, and nested pairs unwind in last-in, first-out order.
 */
package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.util.Stack;

/**
 * <p>Disables writes to the color buffer.</p>
 *
 */
public class TLcdGLNoColorBufferStyle implements ILcdGLStyle {

  /**
   * Stack of the previous draw buffers.
   */
  private Stack stateStack = new Stack();

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // A new array is made on each call because the stack keeps this reference until the matching
    // cleanUp.
    int[] oldValue = new int[1];
    gl.glGetIntegerv(ILcdGL.GL_DRAW_BUFFER, oldValue);
    stateStack.push(oldValue);

    gl.glDrawBuffer(0); // GL_NONE

  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // Calling this with no earlier setUp makes Stack.pop throw EmptyStackException.
    gl.glDrawBuffer(((int[]) stateStack.pop())[0]);

  }
}
