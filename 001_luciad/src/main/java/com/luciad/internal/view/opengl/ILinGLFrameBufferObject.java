package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Interface for implementing custom framebuffer objects (fbo). Both a depth and a color texture are
 * supported as rendering targets.
 */
public interface ILinGLFrameBufferObject {

  /**
   * Returns the width of this fbo in pixels.
   *
   * @return the width of this frame buffer object in pixels.
   */
  int getWidth();

  /**
   * Returns the height of this fbo in pixels.
   *
   * @return the height of this frame buffer object in pixels.
   */
  int getHeight();

  /**
   * Attaches the fbo to the specified view. After this call all drawings will redirect to this fbo. After binding a
   * fbo, always call {@link #unbind} to restore previous fbo bindings.
   *
   * @return true if attaching the fbo was successful, false otherwise, in which case all drawings are still sent to
   * the screen.
   */
  boolean bind(ILcdGLView aView);

  /**
   * Detaches this fbo from the specified view, restoring the previous fbo and returning all drawings to the screen. If
   * more than one fbo is attached to a view simultaneously, they must be unbound in reverse order
   * from which they were bound.
   *
   * @see #bind(com.luciad.view.opengl.ILcdGLView)
   */
  void unbind(ILcdGLView aView);

  /**
   * Binds the color texture.
   *
   * @param aDrawable the current drawable during painting.
   */
  void bindColorTexture(ILcdGLDrawable aDrawable);

  /**
   * Returns the OpenGL texture identifier corresponding with this color texture attachment.
   *
   * @return the OpenGL texture identifier of the color texture.
   */
  int getColorTextureId();

  /**
   * Returns the OpenGL texture identifier corresponding with this depth texture attachment.
   *
   * @return the OpenGL texture identifier of the depth texture.
   */
  int getDepthTextureId();

  /**
   * Checks if the depth texture attachment is supported or not.
   *
   * @return true when supported, otherwise false.
   */
  boolean hasDepthTexture();
}
