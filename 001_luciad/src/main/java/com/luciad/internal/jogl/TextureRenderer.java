package com.luciad.internal.jogl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Java 2D drawing into an OpenGL texture. Clients draw with {@link #createGraphics()}, mark the
 * changed area with {@link #markDirty}, and draw textured quads in window coordinates between
 * {@link #beginOrthoRendering} and {@link #endOrthoRendering}. Changed areas are uploaded when the
 * texture is next used.
 * <p/>
 * The texture has power-of-two sides, so it can be larger than the image: the image occupies
 * texture coordinates [0, getWidth() / texture width] x [0, getHeight() / texture height], with its
 * top row at t = 0.
 */
public class TextureRenderer {

  // GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV: one int per pixel, as in an INT_ARGB image.
  private static final int GL_BGRA = 32993;
  private static final int GL_UNSIGNED_INT_8_8_8_8_REV = 33639;
  private static final int GL_RGB = 6407;
  private static final int GL_UNPACK_ROW_LENGTH = 3314;
  private static final int GL_UNPACK_ALIGNMENT = 3317;
  private static final int GL_GENERATE_MIPMAP = 33169;
  private static final int GL_LINEAR_MIPMAP_LINEAR = 9987;
  private static final int GL_TRANSFORM_BIT = 4096;

  private final boolean fAlpha;
  private final boolean fMipMap;
  private BufferedImage fImage;
  private Texture fTexture;
  private Rectangle fDirtyRegion;

  /**
   * @param aDrawable the drawable the texture will be used in.
   * @param aWidth    the width of the image in pixels.
   * @param aHeight   the height of the image in pixels.
   * @param aAlpha    true if the image has an alpha channel, which is then used to blend.
   * @param aMipMap   true to generate mipmaps for the texture.
   */
  public TextureRenderer(ILcdGLDrawable aDrawable, int aWidth, int aHeight, boolean aAlpha, boolean aMipMap) {
    fAlpha = aAlpha;
    fMipMap = aMipMap;
    // No GL call here: the texture is created by the first getTexture, when the drawable's context
    // is current.
    createImage(aWidth, aHeight);
  }

  private void createImage(int aWidth, int aHeight) {
    fImage = new BufferedImage(aWidth, aHeight, fAlpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
    // A new image is entirely dirty, so the next upload sends all of it.
    fDirtyRegion = new Rectangle(0, 0, aWidth, aHeight);
  }

  public int getWidth() {
    return fImage.getWidth();
  }

  public int getHeight() {
    return fImage.getHeight();
  }

  /**
   * Returns a new Graphics2D drawing into the image. Call {@link #markDirty} for what was drawn.
   */
  public Graphics2D createGraphics() {
    return fImage.createGraphics();
  }

  /**
   * Changes the size of the image. The content is lost; the texture is recreated on next use.
   */
  public void setSize(ILcdGLDrawable aDrawable, int aWidth, int aHeight) {
    // Same size keeps both image and texture, so the current content survives.
    if (aWidth == getWidth() && aHeight == getHeight()) {
      return;
    }
    // The texture was sized from the old image, so it is disposed here while a drawable is at
    // hand; the drawable's context must be current.
    if (fTexture != null) {
      fTexture.dispose(aDrawable.getGL());
      fTexture = null;
    }
    createImage(aWidth, aHeight);
  }

  /**
   * Marks an area of the image, in image pixels, as changed.
   */
  public void markDirty(int aX, int aY, int aWidth, int aHeight) {
    // Clipped to the image: markDirty(-10, 0, 20, 5) on a 100 x 100 image marks (0, 0, 10, 5);
    // areas entirely outside or of zero size are ignored.
    Rectangle area = new Rectangle(aX, aY, aWidth, aHeight).intersection(new Rectangle(0, 0, getWidth(), getHeight()));
    if (area.isEmpty()) {
      return;
    }
    if (fDirtyRegion == null) {
      fDirtyRegion = area;
    } else {
      // Grows to the bounding box: (0, 0, 10, 10) plus (50, 50, 10, 10) gives (0, 0, 60, 60), so
      // the pixels in between are uploaded as well.
      fDirtyRegion.add(area);
    }
  }

  /**
   * Returns the texture, created and brought up to date with the image if needed. The drawable's
   * context must be current; the texture is left bound.
   */
  public Texture getTexture(ILcdGLDrawable aDrawable) {
    ILcdGL gl = aDrawable.getGL();
    // createTexture leaves the new texture bound; an existing one is bound here so the upload
    // below goes to it.
    if (fTexture == null) {
      createTexture(gl);
    } else {
      fTexture.bind(gl);
    }
    if (fDirtyRegion != null) {
      upload(gl, fDirtyRegion);
      // Cleared only after the upload, so later calls skip uploading until markDirty is called
      // again.
      fDirtyRegion = null;
    }
    return fTexture;
  }

  private void createTexture(ILcdGL aGL) {
    int[] name = new int[1];
    aGL.glGenTextures(1, name);
    // Sides are rounded up to powers of two: a 300 x 200 image gets a 512 x 256 texture.
    fTexture = new Texture(name[0], powerOfTwo(getWidth()), powerOfTwo(getHeight()));
    fTexture.bind(aGL);
    // A mipmap filter is only used when mipmaps are generated; without mipmap levels it would
    // leave the texture incomplete.
    aGL.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MIN_FILTER, fMipMap ? GL_LINEAR_MIPMAP_LINEAR : ILcdGL.GL_LINEAR);
    aGL.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_LINEAR);
    // Clamping keeps sampling at the image edge from blending in texels from the opposite side.
    aGL.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_S, ILcdGL.GL_CLAMP_TO_EDGE);
    aGL.glTexParameteri(ILcdGL.GL_TEXTURE_2D, ILcdGL.GL_TEXTURE_WRAP_T, ILcdGL.GL_CLAMP_TO_EDGE);
    if (fMipMap) {
      // Set before the texture images are specified, so every upload to level 0 regenerates the
      // smaller levels.
      aGL.glTexParameteri(ILcdGL.GL_TEXTURE_2D, GL_GENERATE_MIPMAP, 1);
    }
    // Zero-filled, so the padding outside the image is transparent black.
    ByteBuffer empty = ByteBuffer.allocateDirect(4 * fTexture.getWidth() * fTexture.getHeight());
    // Four bytes per texel to match the BGRA int layout: 512 x 256 texels need 524288 bytes.
    // Without alpha, only RGB is kept in the texture.
    aGL.glTexImage2D(ILcdGL.GL_TEXTURE_2D, 0, fAlpha ? ILcdGL.GL_RGBA : GL_RGB, fTexture.getWidth(), fTexture.getHeight(), 0,
                     GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, empty);
  }

  private void upload(ILcdGL aGL, Rectangle aArea) {
    // Both image types store one int per pixel, row after row, with getWidth() ints per row.
    int[] pixels = ((DataBufferInt) fImage.getRaster().getDataBuffer()).getData();
    IntBuffer buffer = ByteBuffer.allocateDirect(4 * aArea.width * aArea.height).order(ByteOrder.nativeOrder()).asIntBuffer();
    for (int row = aArea.y; row < aArea.y + aArea.height; row++) {
      // Packs the dirty rows tightly: with width 100 and an area at x = 10, y = 2, the rows start
      // at 210, 310, and so on.
      buffer.put(pixels, row * getWidth() + aArea.x, aArea.width);
    }
    // Flipping makes GL read from position 0 up to the number of ints copied.
    buffer.flip();
    int[] rowLength = new int[1];
    int[] alignment = new int[1];
    // The current unpack settings are saved so that they can be restored for other GL code after
    // the upload.
    aGL.glGetIntegerv(GL_UNPACK_ROW_LENGTH, rowLength);
    aGL.glGetIntegerv(GL_UNPACK_ALIGNMENT, alignment);
    // Row length 0 means rows are exactly aArea.width long, as packed above; alignment 4 matches
    // rows made of ints.
    aGL.glPixelStorei(GL_UNPACK_ROW_LENGTH, 0);
    aGL.glPixelStorei(GL_UNPACK_ALIGNMENT, 4);
    // Image row y goes to texel row y, so the top of the image is at t = 0.
    aGL.glTexSubImage2D(ILcdGL.GL_TEXTURE_2D, 0, aArea.x, aArea.y, aArea.width, aArea.height,
                        GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
    // Restores the saved unpack settings.
    aGL.glPixelStorei(GL_UNPACK_ROW_LENGTH, rowLength[0]);
    aGL.glPixelStorei(GL_UNPACK_ALIGNMENT, alignment[0]);
  }

  /**
   * Sets up OpenGL to draw the texture on quads given in window pixels (origin bottom left): an
   * orthographic projection of the given size, no lighting, the texture bound and enabled, white
   * color, and blending on the alpha channel if the image has one. Must be paired with
   * {@link #endOrthoRendering}.
   *
   * @param aDisableDepthTest true to switch the depth test off.
   */
  public void beginOrthoRendering(ILcdGLDrawable aDrawable, int aWidth, int aHeight, boolean aDisableDepthTest) {
    ILcdGL gl = aDrawable.getGL();
    // Saves the enables, texture binding and environment, blend state, current color, depth state
    // and matrix mode changed below; endOrthoRendering pops them.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT | ILcdGL.GL_TEXTURE_BIT | ILcdGL.GL_COLOR_BUFFER_BIT |
                    ILcdGL.GL_CURRENT_BIT | ILcdGL.GL_DEPTH_BUFFER_BIT | GL_TRANSFORM_BIT);
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    // x runs from 0 to aWidth left to right and y from 0 at the bottom to aHeight at the top, so a
    // quad from (0, 0) to (aWidth, aHeight) fills that area.
    gl.glOrtho(0, aWidth, 0, aHeight, -1, 1);
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    // An identity texture matrix makes texture coordinates apply as given.
    gl.glMatrixMode(ILcdGL.GL_TEXTURE);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    // Leaves modelview current, so the caller's transforms apply to the quads.
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);

    gl.glDisable(ILcdGL.GL_LIGHTING);
    gl.glDisable(ILcdGL.GL_CULL_FACE);
    if (aDisableDepthTest) {
      gl.glDisable(ILcdGL.GL_DEPTH_TEST);
    }
    if (fAlpha) {
      gl.glEnable(ILcdGL.GL_BLEND);
      gl.glBlendFunc(ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA);
    } else {
      gl.glDisable(ILcdGL.GL_BLEND);
    }
    gl.glEnable(ILcdGL.GL_TEXTURE_2D);
    // Binds and uploads after the attributes are pushed, so the previous texture binding returns
    // at endOrthoRendering.
    getTexture(aDrawable);
    // MODULATE with the white color set next leaves texel colors and alpha unchanged.
    gl.glTexEnvi(ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, ILcdGL.GL_MODULATE);
    gl.glColor4f(1, 1, 1, 1);
  }

  /**
   * Restores what {@link #beginOrthoRendering} changed.
   */
  public void endOrthoRendering(ILcdGLDrawable aDrawable) {
    ILcdGL gl = aDrawable.getGL();
    // Each stack is popped in its own matrix mode; glPopAttrib then restores the matrix mode saved
    // by the transform bit.
    gl.glMatrixMode(ILcdGL.GL_TEXTURE);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPopMatrix();
    gl.glPopAttrib();
  }

  /**
   * Smallest power of two not below the value: 300 gives 512, 256 gives 256, and values of 1 or
   * less give 1.
   */
  private static int powerOfTwo(int aValue) {
    int result = 1;
    while (result < aValue) {
      result <<= 1;
    }
    return result;
  }
}
