package com.luciad.internal.view.opengl.binding;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.TLcdGLPassThroughGL;

import java.util.Stack;

/**
 * A GL wrapper that saves a subset of the GL state on glPushAttrib and restores it on glPopAttrib,
 * instead of relying on the driver's attribute stack.
 */
public class GlStateTracker extends TLcdGLPassThroughGL {

  /**
   * Declared but not checked, so the stack depth is unbounded.
   */
  private static final int MAX_ATTRIB_STACK = 8;

  private final Stack<GlAttribSnapshot> attribStack = new Stack<>();

  public GlStateTracker(ILcdGL gl) {
    super(gl);
  }

  @Override
  public void glPushAttrib(int paramInt) {
    // The snapshot reads the GL state immediately, so pushes must happen while the context is
    // current.
    attribStack.push(new GlAttribSnapshot(this, paramInt));
  }

  @Override
  public void glPopAttrib() {
    // A pop with no matching push throws EmptyStackException.
    attribStack.pop().restore();
  }
}
