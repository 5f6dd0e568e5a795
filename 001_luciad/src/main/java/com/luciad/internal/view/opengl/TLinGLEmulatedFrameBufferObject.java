package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Implementation of {@link com.luciad.internal.view.opengl.ALinGLFrameBufferObject}
 * for older opengl drivers, emulating render-to-texture by copying
 * the back buffer into a color texture.
 */
public class TLinGLEmulatedFrameBufferObject extends ALinGLFrameBufferObject {
  /**
   * Holds the single texture name in an array because glGenTextures and glDeleteTextures fill and
   * read int arrays; -1 means no texture has been generated yet.
   */
  private int[] colorTexture = new int[]{-1};

  public TLinGLEmulatedFrameBufferObject(int aWidth, int aHeight) {
    super(aWidth, aHeight);
  }

  /**
   * Returns <code>true</code> if the given <code>view</code> can be drawn on, i.e. if its dimensions are not equal
   * to 0 px. Return <code>false</code> otherwise.
   */
  private boolean isViewSized(ILcdGLView aView) {
    return aView.getWidth() > 0 && aView.getHeight() > 0;
  }

  @Override
  public boolean bind(ILcdGLView aGLView) {
    if (!isViewSized(aGLView)) {
      return false;
    }
    // Size must be matched to the view before the viewport is set, because the copy in unbind
    // reads exactly getWidth() by getHeight() pixels from the back buffer.
    adjustSizeToView(aGLView);

    ILcdGL gl = aGLView.getGLDrawable().getGL();
    gl.glViewport(0, 0, getWidth(), getHeight());
    // The texture is rebuilt on first use and whenever the base class reports the size as dirty,
    // so a resize in adjustSizeToView takes effect here.
    if (colorTexture[0] == -1 || isDirty()) {
      allocateColorTexture(aGLView);
    }
    return true;
  }

  /**
   * If the size of the view is not equal to the width and the height than set the width and height to the size of the view,
   * rounded down to a power of two when non-power-of-two textures are not supported.
   *
   * @param aGLView the view whose size to match
   */
  private void adjustSizeToView(ILcdGLView aGLView) {
    if (getWidth() != aGLView.getWidth()) {
      int width;
      if (TLinGLExtensionUtil.isGLVersionAvailable(aGLView.getGLDrawable(), 2, 0) ||
          TLinGLEmulatedFrameBufferObject.isExtensionAvailable(aGLView.getGLDrawable(), "GL_ARB_texture_non_power_of_two")) {
        width = aGLView.getWidth();
      } else {
        // Without non-power-of-two support the side is rounded up and then halved if it
        // overshoots, so it never exceeds the view; a 600 px view gives 1024, halved to 512.
        width = nextPowerOfTwo(aGLView.getWidth());
        // try to fix size if we are larger then the screen
        if (width > aGLView.getWidth()) {
          width /= 2;
        }
      }
      setWidth(width);
    }
    if (getHeight() != aGLView.getHeight()) {
      int height;
      if (TLinGLExtensionUtil.isGLVersionAvailable(aGLView.getGLDrawable(), 2, 0) ||
          TLinGLEmulatedFrameBufferObject.isExtensionAvailable(aGLView.getGLDrawable(), "GL_ARB_texture_non_power_of_two")) {
        height = aGLView.getHeight();
      } else {
        height = nextPowerOfTwo(aGLView.getHeight());
        // try to fix size if we are larger then the screen
        if (height > aGLView.getHeight()) {
          height /= 2;
        }
      }
      setHeight(height);
    }
  }

  @Override
  public void unbind(ILcdGLView aGLView) {
    ILcdGL gl = aGLView.getGLDrawable().getGL();
    // Reads from the back buffer, where rendering went since no real frame buffer is bound in this
    // emulation.
    gl.glReadBuffer(ILcdGL.GL_BACK);
    // The dirty flag is cleared only here, after rendering, so bind keeps reallocating until one
    // unbind has completed.
    setDirty(false);
    // Push the back buffer to the color texture
    gl.glEnable(ILcdGL.GL_TEXTURE_2D);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, colorTexture[0]);
    // Copies into the existing texture storage rather than reallocating it, so the size must not
    // exceed what allocateColorTexture gave the texture.
    gl.glCopyTexSubImage2D(ILcdGL.GL_TEXTURE_2D, 0, 0, 0, 0, 0, getWidth(), getHeight());
    // Clear
    gl.glClear(16640);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, 0);
  }

  /**
   * Allocates the color texture.
   */
  private void allocateColorTexture(ILcdGLView aGLView) {
    ILcdGL gl = aGLView.getGLDrawable().getGL();
    // Only names above 0 are deleted, so the initial -1 and the reserved name 0 are never passed
    // to glDeleteTextures.
    if (colorTexture[0] > 0) {
      gl.glDeleteTextures(1, colorTexture);
    }
    gl.glGenTextures(1, colorTexture);

    // A sanity check: the grab view's size is limited to the given GLView size
    // since the back color buffer is limited by its size.
    if ((TLinGLExtensionUtil.isGLVersionAvailable(aGLView.getGLDrawable(), 2, 0) ||
         TLinGLEmulatedFrameBufferObject.isExtensionAvailable(aGLView.getGLDrawable(), "GL_ARB_texture_non_power_of_two"))
        ) {
    } else {
      // If non-power-of-two textures are not supported,
      // make the width and height next power of two
      // but try the decrement if it fits to get more resolution
      int width = nextPowerOfTwo(getWidth());
      if (width > aGLView.getWidth()) {
        width /= 2;
      }
      int height = nextPowerOfTwo(getHeight());
      if (height > aGLView.getHeight()) {
        height /= 2;
      }
      setWidth(width);
      setHeight(height);
    }

    // Initialize color buffer
    byte[] empty_color_buffer = new byte[4 * getWidth() * getHeight()];

    gl.glEnable(ILcdGL.GL_TEXTURE_2D);
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, colorTexture[0]);
    gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, 33069.0F);
    gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, 33069.0F);
    gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_LINEAR);
    gl.glTexParameterf(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_LINEAR);
    gl.glTexImage2D(ILcdGL.GL_TEXTURE_2D,
                    0,
                    32856,
                    getWidth(),
                    getHeight(),
                    0,
                    ILcdGL.GL_RGBA,
                    5121,
                    empty_color_buffer);
  }

  /**
   * Returns the next power of two of <code>aHeight</code>. The next
   * power of two will be equal to or larger than <code>aHeight</code>.
   *
   * @param aHeight a number for which to calculate the next power of two.
   * @return the next power of two.
   */
  private int nextPowerOfTwo(int aHeight) {
    int nextDim = 1;
    while (nextDim < aHeight) {
      nextDim <<= 1;
    }
    return nextDim;
  }

  @Override
  public void bindColorTexture(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glBindTexture(ILcdGL.GL_TEXTURE_2D, colorTexture[0]);
  }

  @Override
  public int getColorTextureId() {
    return colorTexture[0];
  }

  @Override
  public int getDepthTextureId() {
    return 0;
  }

  @Override
  public boolean hasDepthTexture() {
    return false;
  }


  /**
   * Returns <code>true</code> if <code>aExt</code> is available.
   */
  public static boolean isExtensionAvailable(ILcdGLDrawable aGL, String aExt) {
    // A system property set to anything but "true" disables the extension regardless of driver
    // support; the same rule as TLinGLExtensionUtil.isExtensionAvailable.
    return Boolean.valueOf(System.getProperty("com.luciad.view.opengl.extensions." + aExt, "true")) &&
           aGL.getGL().isExtensionAvailable(aExt);
  }

}
