/*
 * Keeps each OpenGL frame buffer setting in its own field with a getter and setter. Setters check
 * nothing and derive nothing, so any int, negative included, is stored as given.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.view.opengl.binding.ILcdGLCapabilities;

/**
 * Plain holder of capability values. As a request, the defaults ask for a double-buffered, 24-bit
 * RGB on-screen format with a 24-bit depth buffer; the binding also uses it to describe each frame
 * buffer configuration the display offers.
 */
class TLinLWJGLCapabilities implements ILcdGLCapabilities {
  /**
   * Of these, only red, green, blue, alpha, depth, stencil and double buffering go into the
   * attribute list TLinGLXDisplay asks GLX to rank; stereo decides which configurations are listed
   * at all.
   */
  private int fRedBits = 8;
  private int fGreenBits = 8;
  private int fBlueBits = 8;
  private int fAlphaBits = 0;
  private int fDepthBits = 24;
  private int fStencilBits = 0;
  /**
   * Accumulation sizes and the sample count are read from each configuration GLX offers, but no
   * request sent to GLX includes them.
   */
  private int fAccumRedBits = 0;
  private int fAccumGreenBits = 0;
  private int fAccumBlueBits = 0;
  private int fAccumAlphaBits = 0;
  private int fSampleCount = 0;
  private boolean fDoubleBuffered = true;
  /**
   * For an offered configuration, this is false only when GLX marks it as a slow configuration.
   */
  private boolean fHardwareAccelerated = true;
  /**
   * When describing configurations, this is true for window configurations and false for pbuffer
   * ones.
   */
  private boolean fOnscreen = true;
  private boolean fStereo = false;

  @Override
  public boolean isDoubleBuffered() {
    return fDoubleBuffered;
  }

  @Override
  public void setDoubleBuffered(boolean aDoubleBuffered) {
    fDoubleBuffered = aDoubleBuffered;
  }

  @Override
  public boolean isHardwareAccelerated() {
    return fHardwareAccelerated;
  }

  @Override
  public void setHardwareAccelerated(boolean aHardwareAccelerated) {
    fHardwareAccelerated = aHardwareAccelerated;
  }

  @Override
  public boolean isOnscreen() {
    return fOnscreen;
  }

  @Override
  public void setOnscreen(boolean aOnscreen) {
    fOnscreen = aOnscreen;
  }

  @Override
  public boolean isStereo() {
    return fStereo;
  }

  @Override
  public void setStereo(boolean aStereo) {
    fStereo = aStereo;
  }

  @Override
  public int getRedBits() {
    return fRedBits;
  }

  @Override
  public void setRedBits(int aRedBits) {
    fRedBits = aRedBits;
  }

  @Override
  public int getGreenBits() {
    return fGreenBits;
  }

  @Override
  public void setGreenBits(int aGreenBits) {
    fGreenBits = aGreenBits;
  }

  @Override
  public int getBlueBits() {
    return fBlueBits;
  }

  @Override
  public void setBlueBits(int aBlueBits) {
    fBlueBits = aBlueBits;
  }

  @Override
  public int getAlphaBits() {
    return fAlphaBits;
  }

  @Override
  public void setAlphaBits(int aAlphaBits) {
    fAlphaBits = aAlphaBits;
  }

  @Override
  public int getDepthBits() {
    return fDepthBits;
  }

  @Override
  public void setDepthBits(int aDepthBits) {
    fDepthBits = aDepthBits;
  }

  @Override
  public int getStencilBits() {
    return fStencilBits;
  }

  @Override
  public void setStencilBits(int aStencilBits) {
    fStencilBits = aStencilBits;
  }

  @Override
  public int getAccumRedBits() {
    return fAccumRedBits;
  }

  @Override
  public void setAccumRedBits(int aAccumRedBits) {
    fAccumRedBits = aAccumRedBits;
  }

  @Override
  public int getAccumGreenBits() {
    return fAccumGreenBits;
  }

  @Override
  public void setAccumGreenBits(int aAccumGreenBits) {
    fAccumGreenBits = aAccumGreenBits;
  }

  @Override
  public int getAccumBlueBits() {
    return fAccumBlueBits;
  }

  @Override
  public void setAccumBlueBits(int aAccumBlueBits) {
    fAccumBlueBits = aAccumBlueBits;
  }

  @Override
  public int getAccumAlphaBits() {
    return fAccumAlphaBits;
  }

  @Override
  public void setAccumAlphaBits(int aAccumAlphaBits) {
    fAccumAlphaBits = aAccumAlphaBits;
  }

  @Override
  public int getSampleCount() {
    return fSampleCount;
  }

  @Override
  public void setSampleCount(int aSampleCount) {
    fSampleCount = aSampleCount;
  }

  @Override
  public Object clone() {
    try {
      // Object.clone copies each field, and all are primitives, so the copy changes independently
      // of this one. A CloneNotSupportedException becomes an AssertionError so callers handle no
      // checked exception.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
