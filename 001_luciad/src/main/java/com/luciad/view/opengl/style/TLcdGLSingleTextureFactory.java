package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;

import java.awt.Image;

/**
 * Texture factory that returns one and the same texture, made from a single image, for every
 * object.
 */
public class TLcdGLSingleTextureFactory implements ILcdGLTextureFactory {

  /**
   * All fields are accessed under this object's lock.
   */
  private Image fImage;
  private TLcdGLTextureObject.MinificationFilter fMinificationFilter = TLcdGLTextureObject.MinificationFilter.LINEAR;
  private boolean fUseMipMappedTextures = false;
  private TLcdGLTextureObject fTexture;

  public TLcdGLSingleTextureFactory() {
  }

  /**
   * Sets the image of the texture. Its sides must be powers of two.
   */
  public synchronized void setImage(Image aImage) {
    fImage = aImage;
    // Clearing the texture makes the next createTexture rebuild it. Texture objects already handed
    // out are not changed.
    fTexture = null;
  }

  public synchronized void setMinificationFilter(TLcdGLTextureObject.MinificationFilter aMinificationFilter) {
    fMinificationFilter = aMinificationFilter;
    fTexture = null;
  }

  /**
   * Sets whether mipmap levels are generated for the image. Without them, a mipmapping
   * minification filter falls back to linear filtering.
   */
  public synchronized void setUseMipMappedTextures(boolean aUseMipMappedTextures) {
    fUseMipMappedTextures = aUseMipMappedTextures;
    fTexture = null;
  }

  /**
   * Returns the shared texture, created from the current image on first use. Without an image the
   * texture is empty.
   */
  @Override
  public synchronized TLcdGLTextureObject createTexture(Object aTextureSource, ILcdGLContext aGLContext) {
    // The texture source is ignored, so every object shares this instance.
    if (fTexture == null) {
      TLcdGLTextureObject texture = new TLcdGLTextureObject();
      // Without an image an empty texture is cached, and it stays until a setter clears it.
      if (fImage != null) {
        texture.setTextureData(TextureData.fromImage(fImage, fUseMipMappedTextures, true),
                               fMinificationFilter, TLcdGLTextureObject.MagnificationFilter.LINEAR);
      }
      fTexture = texture;
    }
    return fTexture;
  }
}
