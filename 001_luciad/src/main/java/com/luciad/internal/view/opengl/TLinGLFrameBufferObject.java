/*
 * Renders into an offscreen OpenGL framebuffer object whose color attachment is a 2D texture and
 * whose depth attachment is a renderbuffer. bind checks the view size and driver support, then
 * clamps the target size to the maximum texture size. It generates each GL object once,
 * reallocates storage only while the base class reports dirty, attaches both buffers and verifies
 * completeness. unbind restores the default framebuffer, texture and renderbuffer bindings, after
 * which bindColorTexture or getColorTextureId can be used to sample the rendered result.
 */
package com.luciad.internal.view.opengl;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Implementation of {@link com.luciad.internal.view.opengl.ALinGLFrameBufferObject}
 * by using an open GL frame buffer object (FBO).
 * The FBO renders into a color texture and a depth render buffer on the graphics card.
 */
public class TLinGLFrameBufferObject extends ALinGLFrameBufferObject {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLinGLFrameBufferObject.class.getName());

  /**
   * -1 marks a name not yet generated; bind generates each name once and reuses it on later binds.
   * They are arrays because the GL gen calls write their result into one.
   */
  private int[] colorTexture = new int[]{-1};
  private int[] depthBuffer = new int[]{-1};
  private int[] frameBuffer = new int[]{-1};

  public TLinGLFrameBufferObject(int aWidth, int aHeight) {
    super(aWidth, aHeight);
  }

  /**
   * Returns <code>true</code> if the given <code>view</code> can be drawn on, i.e. if its dimensions are not equal
   * to 0 px. Return <code>false</code> otherwise.
   */
  private boolean isViewSized(ILcdGLView aView) {
    // A zero-size view would give zero-size storage, so bind returns false and unbind does nothing
    // for such a view.
    return aView.getWidth() > 0 && aView.getHeight() > 0;
  }

  //------------------------------------------------------------------------------
  // ALinGLFrameBufferObject overrides
  //------------------------------------------------------------------------------

  @Override
  public boolean bind(ILcdGLView aGLView) {
    if (!isViewSized(aGLView)) {
      return false;
    }
    ILcdGL gl = aGLView.getGLDrawable().getGL();

    // Requires the extension with at least one color attachment; otherwise it logs and returns
    // before any GL object is created or bound.
    if (!TLinGLExtensionUtil.isFrameBufferObjectSupported(aGLView.getGLDrawable(), 1)) {
      sLogger.error("Unsupported OpenGL extension: GL_EXT_framebuffer_object");
      return false;
    }

    // Each side is clamped on its own; for example, 5000x3000 with a maximum of 4096 becomes
    // 4096x3000.
    int max_tex_size = TLinGLExtensionUtil.getMaxTextureSize(aGLView.getGLDrawable());
    if (getWidth() > max_tex_size) {
      setWidth(max_tex_size);
    }
    if (getHeight() > max_tex_size) {
      setHeight(max_tex_size);
    }
    // Initialize depth buffer
    if (depthBuffer[0] == -1) {
      gl.glGenRenderbuffersEXT(1, depthBuffer);
    }
    gl.glBindRenderbufferEXT(36161, depthBuffer[0]);
    // Storage is reallocated only while dirty, so repeated binds at an unchanged size reuse the
    // existing buffers.
    if (isDirty()) {
      gl.glRenderbufferStorageEXT(36161, 33190, getWidth(), getHeight());
    }

    // Initialize color buffer
    if (colorTexture[0] == -1) {
      gl.glGenTextures(1, colorTexture);
    }
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, colorTexture[0]);
    if (isDirty()) {
      // Zero-filled, 4 bytes per pixel, so a new texture starts empty; an 800x600 target needs
      // 1,920,000 bytes.
      byte[] empty_color_buffer = new byte[4 * getWidth() * getHeight()];
      gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, 33069.0F);
      gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, 33069.0F);
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_LINEAR);
      gl.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_LINEAR);
      gl.glTexEnvi(ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, 7681);
      gl.glTexImage2D(ILcdGL.GL_TEXTURE_2D, 0, 32856, getWidth(), getHeight(), 0, ILcdGL.GL_RGBA, 5121, empty_color_buffer);
    }

    // Bind FBO
    if (frameBuffer[0] == -1) {
      gl.glGenFramebuffersEXT(1, frameBuffer);
    }
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, frameBuffer[0]);
    gl.glFramebufferTexture2DEXT(ILcdGL.GL_FRAMEBUFFER_EXT, ILcdGL.GL_COLOR_ATTACHMENT0_EXT, ILcdGL.GL_TEXTURE_2D, colorTexture[0], 0);
    gl.glFramebufferRenderbufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, ILcdGL.GL_DEPTH_ATTACHMENT_EXT, 36161, depthBuffer[0]);
    // Test for successful FBO creation
    int status = gl.glCheckFramebufferStatusEXT(ILcdGL.GL_FRAMEBUFFER_EXT);
    // When incomplete, unbind restores the default bindings and dirty stays set, so the next bind
    // reallocates storage again.
    if (status != ILcdGL.GL_FRAMEBUFFER_COMPLETE_EXT) {
      sLogger.error("OpenGL frame buffer object error: incomplete FBO");
      unbind(aGLView);
      return false;
    }

    // Dirty is cleared only after a complete FBO. The viewport uses the clamped size, so drawing
    // covers the whole texture.
    setDirty(false);
    gl.glViewport(0, 0, getWidth(), getHeight());
    return true;
  }

  @Override
  public void unbind(ILcdGLView aGLView) {
    if (!isViewSized(aGLView)) {
      return;
    }

    ILcdGL gl = aGLView.getGLDrawable().getGL();
    // Drawing goes back to the default framebuffer; the color texture keeps its contents for later
    // sampling.
    gl.glBindFramebufferEXT(ILcdGL.GL_FRAMEBUFFER_EXT, 0);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, 0);
    gl.glBindRenderbufferEXT(36161, 0);
  }

  @Override
  public int getColorTextureId() {
    return colorTexture[0];
  }

  @Override
  public void bindColorTexture(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, colorTexture[0]);
  }

  @Override
  public int getDepthTextureId() {
    // Returns the depth renderbuffer name, which stays -1 until the first bind generates it.
    return depthBuffer[0];
  }

  @Override
  public boolean hasDepthTexture() {
    // False until a name has been generated, because the sentinel -1 is not positive.
    return getDepthTextureId() > 0;
  }

}
