package com.luciad.internal.jogl;

import com.luciad.view.opengl.binding.ILcdGL;

/**
 * A 2D OpenGL texture object of a given size.
 */
public class Texture {

  private final int fTextureName;
  private final int fWidth;
  private final int fHeight;

  Texture(int aTextureName, int aWidth, int aHeight) {
    fTextureName = aTextureName;
    fWidth = aWidth;
    fHeight = aHeight;
  }

  /**
   * Returns the width of the texture in texels; it may be larger than the image it holds.
   */
  public int getWidth() {
    return fWidth;
  }

  /**
   * Returns the height of the texture in texels; it may be larger than the image it holds.
   */
  public int getHeight() {
    return fHeight;
  }

  /**
   * Needs the GL context the texture was created in to be current.
   */
  void bind(ILcdGL aGL) {
    aGL.glBindTexture(ILcdGL.GL_TEXTURE_2D, fTextureName);
  }

  void dispose(ILcdGL aGL) {
    // After this call the name must not be bound again; the owner drops its reference.
    aGL.glDeleteTextures(1, new int[]{fTextureName});
  }
}
