/*
 * Renders into a GLX pbuffer made from the given framebuffer config and sized by the constructor's
 * setSize call. display runs render at the current size through runCurrent, and getImage reads the
 * drawn pixels back into a BufferedImage. Both methods and setSize are synchronized on this
 * object, so they never interleave. destroy calls super.destroy before freeing the pbuffer.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLOffScreenDrawable;
import com.luciad.view.opengl.binding.TLcdGLException;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL12.GL_BGRA;
import static org.lwjgl.opengl.GL12.GL_UNSIGNED_INT_8_8_8_8_REV;
import static org.lwjgl.opengl.GLX13.*;

/**
 * An off-screen drawable: renders into a GLX pbuffer of its size. <code>display()</code> calls
 * the listeners; <code>getImage()</code> reads back what they drew.
 */
class TLinLWJGLOffScreenDrawable extends ALinLWJGLDrawable implements ILcdGLOffScreenDrawable {

  private final long fConfig;
  /**
   * 0 means no pbuffer: before the constructor's setSize has created one and after destroy.
   */
  private long fPbuffer;
  private int fWidth;
  private int fHeight;
  private boolean fTransparent;

  TLinLWJGLOffScreenDrawable(TLinGLXDisplay aDisplay, long aConfig, ILcdGLCapabilities aCapabilities,
                             ILcdGLDrawable aShareWith, int aWidth, int aHeight) {
    super(aDisplay, aConfig, aCapabilities, aShareWith);
    fConfig = aConfig;
    setSize(aWidth, aHeight);
  }

  @Override
  long lockGLXDrawable() {
    return fPbuffer;
  }

  @Override
  void unlockGLXDrawable() {
  }

  /**
   * Replaces the pbuffer by one of the new size; the context, and so everything in it, stays.
   */
  @Override
  public synchronized void setSize(int aWidth, int aHeight) {
    // setSize(0, 0) gives a 1x1 pbuffer, never an empty one.
    int width = Math.max(aWidth, 1);
    int height = Math.max(aHeight, 1);
    // An existing pbuffer of the same clamped size is kept, so a repeated setSize(0, 0) on a 1x1
    // one returns here.
    if (fPbuffer != 0L && width == fWidth && height == fHeight) {
      return;
    }
    long display = getDisplay().getDisplay();
    // Zero ends the attribute list; preserved contents asks GLX to keep the pixels rather than
    // discard them when resources run short.
    long pbuffer = glXCreatePbuffer(display, fConfig, new int[]{
        GLX_PBUFFER_WIDTH, width,
        GLX_PBUFFER_HEIGHT, height,
        GLX_PRESERVED_CONTENTS, 1,
        0});
    if (pbuffer == 0L) {
      // The fields still hold the old pbuffer and size, so a failed resize leaves the drawable
      // unchanged.
      throw new TLcdGLException("Could not create an off-screen buffer of " + width + "x" + height);
    }
    long old = fPbuffer;
    fPbuffer = pbuffer;
    fWidth = width;
    fHeight = height;
    if (old != 0L) {
      // The context moves to the new pbuffer before the old one is destroyed, so it is never bound
      // to a freed drawable and its GL objects survive the resize.
      if (isContextCurrent()) {
        glXMakeContextCurrent(display, pbuffer, pbuffer, glXGetCurrentContext());
      }
      glXDestroyPbuffer(display, old);
    }
  }

  @Override
  public synchronized void display() {
    runCurrent(() -> render(fWidth, fHeight));
  }

  @Override
  public void repaint() {
    display();
  }

  /**
   * The pixels last drawn, top row first; with alpha when transparent, opaque otherwise.
   */
  @Override
  public synchronized Image getImage() {
    // Four bytes per pixel in native order, so each int is the packed value GL writes: a 100x50
    // image gives 20000 bytes, or 5000 ints.
    IntBuffer pixels = ByteBuffer.allocateDirect(fWidth * fHeight * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
    runCurrent(() -> {
      glPushClientAttrib(GL_CLIENT_PIXEL_STORE_BIT);
      int readBuffer = glGetInteger(GL_READ_BUFFER);
      try {
        // Tight packing with no row length or skips puts GL row r at int r times fWidth.
        glPixelStorei(GL_PACK_ALIGNMENT, 4);
        glPixelStorei(GL_PACK_ROW_LENGTH, 0);
        glPixelStorei(GL_PACK_SKIP_ROWS, 0);
        glPixelStorei(GL_PACK_SKIP_PIXELS, 0);
        glReadBuffer(getCapabilities().isDoubleBuffered() ? GL_BACK : GL_FRONT);
        // BGRA as 8_8_8_8_REV gives one 0xAARRGGBB int per pixel, as BufferedImage stores them.
        glReadPixels(0, 0, fWidth, fHeight, GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
      } finally {
        glReadBuffer(readBuffer);
        glPopClientAttrib();
      }
    });
    BufferedImage image = new BufferedImage(fWidth, fHeight, fTransparent ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
    int[] row = new int[fWidth];
    for (int y = 0; y < fHeight; y++) {
      // GL's first row is the bottom one, so image row y reads GL row fHeight-1-y: with height 50,
      // image row 0 starts at int 49 times fWidth.
      pixels.position((fHeight - 1 - y) * fWidth);
      pixels.get(row);
      image.setRGB(0, y, fWidth, 1, row, 0, fWidth);
    }
    return image;
  }

  @Override
  public boolean isTransparent() {
    return fTransparent;
  }

  @Override
  public void setTransparent(boolean aTransparent) {
    fTransparent = aTransparent;
  }

  @Override
  public Dimension getSize() {
    return new Dimension(fWidth, fHeight);
  }

  @Override
  public Dimension getPreferredSize() {
    return getSize();
  }

  @Override
  public void dispose() {
    destroy();
  }

  @Override
  public void destroy() {
    super.destroy();
    if (fPbuffer != 0L) {
      glXDestroyPbuffer(getDisplay().getDisplay(), fPbuffer);
      fPbuffer = 0L;
    }
  }
}
