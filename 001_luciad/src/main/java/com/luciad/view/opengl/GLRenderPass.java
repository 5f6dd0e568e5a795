package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * A rendering pass of a view frame that draws into its own framebuffer and resolves the result
 * onto the view. For each frame the view calls {@link #prepareFrame}, then {@link #beginPass}
 * before and {@link #endPass} after the objects of the pass are drawn.
 */
abstract class GLRenderPass {

  /**
   * This array is returned without a copy, so changing it changes the draw buffers of every later
   * call.
   */
  private final int[] drawBuffers = {ILcdGL.GL_COLOR_ATTACHMENT0_EXT, ILcdGL.GL_COLOR_ATTACHMENT1_EXT};

  /**
   * Prepares the resources of the pass for the coming frame, for example for a new view size.
   */
  protected abstract void prepareFrame(ILcdGLDrawable aGLDrawable, ILcdGLView aView);

  /**
   * Redirects the drawing that follows into the framebuffer of the pass.
   */
  protected abstract void beginPass(ILcdGLDrawable aGLDrawable, ILcdGLView aView);

  /**
   * Restores the drawing to the view and resolves what was drawn in the pass onto it.
   */
  protected abstract void endPass(ILcdGLDrawable aGLDrawable, ILcdGLView aView);

  /**
   * @return the color attachments of the framebuffer of the pass that are drawn into: attachment 0 and 1.
   */
  protected int[] getDrawBuffers() {
    return drawBuffers;
  }

  /**
   * Draws a quad that covers the whole viewport, with texture coordinates in pixels (as used by
   * rectangle textures), so that a fragment program can process every pixel of the view once.
   */
  protected void drawFullScreenQuad(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    int[] viewport = new int[4];
    // The viewport is read on each call, so the quad always matches the current size. For example,
    // 800 by 600 gives texture corners from (0, 0) to (800, 600).
    gl.glGetIntegerv(ILcdGL.GL_VIEWPORT, viewport);
    float width = viewport[2];
    float height = viewport[3];

    // With identity projection and modelview matrices, the vertices from -1 to 1 are clip
    // coordinates that exactly cover the viewport.
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPushMatrix();
    gl.glLoadIdentity();

    gl.glBegin(ILcdGL.GL_QUADS);
    gl.glTexCoord2f(0, 0);
    gl.glVertex2f(-1, -1);
    gl.glTexCoord2f(width, 0);
    gl.glVertex2f(1, -1);
    gl.glTexCoord2f(width, height);
    gl.glVertex2f(1, 1);
    gl.glTexCoord2f(0, height);
    gl.glVertex2f(-1, 1);
    gl.glEnd();

    // Both matrices are restored, and the matrix mode is left at modelview whatever it was on
    // entry.
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
  }
}
