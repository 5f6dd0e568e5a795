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
  /**
   * Shared logger used to report missing frame buffer support and incomplete frame buffers from
   * bind.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLinGLFrameBufferObject.class.getName());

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

    // Needs only one color attachment; bind fails with a logged error when the frame buffer
    // extension is missing or disabled.
    if (!TLinGLExtensionUtil.isFrameBufferObjectSupported(aGLView.getGLDrawable(), 1)) {
      sLogger.error("Unsupported OpenGL extension: GL_EXT_framebuffer_object");
      return false;
    }

    int max_tex_size = TLinGLExtensionUtil.getMaxTextureSize(aGLView.getGLDrawable());
    // Width and height are clamped to the texture limit independently, so the aspect ratio may
    // change for large views.
    if (getWidth() > max_tex_size) {
      setWidth(max_tex_size);
    }
    if (getHeight() > max_tex_size) {
      setHeight(max_tex_size);
    }
    // Initialize depth buffer
    if (depthBuffer[0] == -1) {
      // Names are generated once and reused; only storage is redefined when the size is dirty.
      gl.glGenRenderbuffersEXT(1, depthBuffer);
    }
    gl.glBindRenderbufferEXT(36161, depthBuffer[0]);
    if (isDirty()) {
      // Storage is sized before the color texture and attachment, so both attachments share the
      // same dimensions, which completeness requires.
      gl.glRenderbufferStorageEXT(36161, 33190, getWidth(), getHeight());
    }

    // Initialize color buffer
    if (colorTexture[0] == -1) {
      gl.glGenTextures(1, colorTexture);
    }
    gl.glBindTexture(3553, colorTexture[0]);
    if (isDirty()) {
      // Four bytes per pixel for the RGBA unsigned-byte upload; 256 by 128 needs 131,072 bytes.
      byte[] empty_color_buffer = new byte[4 * getWidth() * getHeight()];
      gl.glTexParameterf(3553, 10242, 33069.0F);
      gl.glTexParameterf(3553, 10243, 33069.0F);
      gl.glTexParameteri(3553, 10240, 9729);
      gl.glTexParameteri(3553, 10241, 9729);
      gl.glTexEnvi(8960, 8704, 7681);
      gl.glTexImage2D(3553, 0, 32856, getWidth(), getHeight(), 0, 6408, 5121, empty_color_buffer);
    }

    // Bind FBO
    if (frameBuffer[0] == -1) {
      gl.glGenFramebuffersEXT(1, frameBuffer);
    }
    gl.glBindFramebufferEXT(36160, frameBuffer[0]);
    gl.glFramebufferTexture2DEXT(36160, 36064, 3553, colorTexture[0], 0);
    gl.glFramebufferRenderbufferEXT(36160, 36096, 36161, depthBuffer[0]);
    // Test for successful FBO creation
    int status = gl.glCheckFramebufferStatusEXT(36160);
    if (status != 36053) {
      sLogger.error("OpenGL frame buffer object error: incomplete FBO");
      // Unbinds before failing so later rendering does not go into an incomplete frame buffer.
      unbind(aGLView);
      return false;
    }

    // Dirty is cleared only after a complete frame buffer, so a failed bind reallocates storage on
    // the next attempt.
    setDirty(false);
    gl.glViewport(0, 0, getWidth(), getHeight());
    return true;
  }

  @Override
  public void unbind(ILcdGLView aGLView) {
    // Mirrors the size check in bind, so an unsized view that was never bound is not unbound
    // either.
    if (!isViewSized(aGLView)) {
      return;
    }

    ILcdGL gl = aGLView.getGLDrawable().getGL();
    gl.glBindFramebufferEXT(36160, 0);
    gl.glBindTexture(3553, 0);
    gl.glBindRenderbufferEXT(36161, 0);
  }

  @Override
  public int getColorTextureId() {
    return colorTexture[0];
  }

  @Override
  public void bindColorTexture(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glBindTexture(3553, colorTexture[0]);
  }

  @Override
  public int getDepthTextureId() {
    return depthBuffer[0];
  }

  @Override
  public boolean hasDepthTexture() {
    // True once a depth render buffer has been generated; the initial -1 and 0 both report false.
    return getDepthTextureId() > 0;
  }

}
