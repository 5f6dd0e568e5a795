package com.luciad.view.opengl.binding;

/**
 * Represents the desired capabilities that an OpenGL context or rendering surface must satisfy.
 */
public interface ILcdGLCapabilities extends Cloneable {

  /**
   * Indicates whether the chosen pixelformat should be double or single buffered.
   *
   * @return <code>true</code> if the pixelformat should be double buffered; <code>false</code> if single buffered.
   */
  boolean isDoubleBuffered();

  /**
   * Sets whether the chosen pixelformat should be double or single buffered.
   *
   * @param doubleBuffered <code>true</code> if the pixelformat should be double buffered; <code>false</code> if single buffered.
   */
  void setDoubleBuffered(boolean doubleBuffered);

  /**
   * Indicates whether only hardware accelerated pixelformats are to be considered when choosing a pixelformat.
   *
   * @return <code>true</code> if only hardware accelerated modes should be considered; <code>false</code> otherwise.
   */
  boolean isHardwareAccelerated();

  /**
   * Sets whether only hardware accelerated pixelformats should be chosen.
   *
   * @param hardwareAccelerated <code>true</code> if only hardware accelerated modes should be considered;
   *                            <code>false</code> otherwise.
   */
  void setHardwareAccelerated(boolean hardwareAccelerated);

  /**
   * Indicates the number of depth buffer bits desired. A value of zero requests there should be no depth buffer
   * allocated.
   *
   * @return the number of desired depth buffer bits
   */
  int getDepthBits();

  /**
   * Sets the number of depth buffer bits desired. A value of zero requests there should be no depth buffer
   * allocated.
   *
   * @param depthBits the number of desired depth buffer bits
   */
  void setDepthBits(int depthBits);

  /**
   * Specifies the number of desired stencil bits. A value of zero requests there should be no stencil buffer
   * allocated.
   *
   * @return the number of desired stencil buffer bits
   */
  int getStencilBits();

  /**
   * Specifies the number of desired stencil bits. A value of zero requests there should be no stencil buffer
   * allocated.
   *
   * @param stencilBits the number of desired stencil buffer bits
   */
  void setStencilBits(int stencilBits);

  /**
   * The preferred number of red color buffer bits.
   *
   * @return the preferred number of red color buffer bits.
   */
  int getRedBits();

  /**
   * The preferred number of red color buffer bits.
   */
  void setRedBits(int redBits);

  /**
   * The preferred number of green color buffer bits.
   *
   * @return the preferred number of green color buffer bits.
   */
  int getGreenBits();

  /**
   * The preferred number of green color buffer bits.
   */
  void setGreenBits(int greenBits);

  /**
   * The preferred number of blue color buffer bits.
   *
   * @return the preferred number of blue color buffer bits.
   */
  int getBlueBits();

  /**
   * The preferred number of blue color buffer bits.
   */
  void setBlueBits(int blueBits);

  /**
   * The preferred number of alpha color buffer bits.
   *
   * @return the preferred number of alpha color buffer bits.
   */
  int getAlphaBits();

  /**
   * The preferred number of alpha color buffer bits.
   */
  void setAlphaBits(int alphaBits);

  /**
   * The number of accumulation buffer red bits requested.
   *
   * @return the number of accumulation buffer red bits requested.
   */
  int getAccumRedBits();

  /**
   * The number of accumulation buffer red bits requested.
   */
  void setAccumRedBits(int accumRedBits);

  /**
   * The number of accumulation buffer green bits requested.
   *
   * @return the number of accumulation buffer green bits requested.
   */
  int getAccumGreenBits();

  /**
   * The number of accumulation buffer green bits requested.
   */
  void setAccumGreenBits(int accumGreenBits);

  /**
   * The number of accumulation buffer blue bits requested.
   *
   * @return the number of accumulation buffer blue bits requested.
   */
  int getAccumBlueBits();

  /**
   * The number of accumulation buffer blue bits requested.
   */
  void setAccumBlueBits(int accumBlueBits);

  /**
   * The number of accumulation buffer alpha bits requested.
   *
   * @return the number of accumulation buffer alpha bits requested.
   */
  int getAccumAlphaBits();

  /**
   * The number of accumulation buffer alpha bits requested.
   */
  void setAccumAlphaBits(int accumAlphaBits);

  /**
   * Returns whether this capabilities object may be used to request a capabilities object for an onscreen rendering area.
   *
   * @return whether this capabilities object may be used to request a capabilities object for an onscreen rendering area.
   */
  boolean isOnscreen();

  /**
   * Sets whether this capabilities object may be used to request a capabilities object for an onscreen rendering area.
   *
   * @param onscreen whether this capabilities object may be used to request a capabilities object for an onscreen rendering area.
   */
  void setOnscreen(boolean onscreen);

  /**
   * Returns whether these capabilities request a stereo context.
   *
   * @return whether these capabilities request a stereo context.
   */
  boolean isStereo();

  /**
   * Sets whether these capabilities request a stereo context.
   *
   * @param stereo whether these capabilities request a stereo context.
   */
  void setStereo(boolean stereo);

  /**
   * The number of MSAA samples per pixel enabled
   *
   * @return The number of MSAA samples per pixel enabled
   */
  int getSampleCount();

  /**
   * The number of MSAA samples per pixel enabled
   *
   * @param sampleCount The number of MSAA samples per pixel enabled
   */
  void setSampleCount(int sampleCount);

  /**
   * Public so callers can copy a request; TLcdGLCapabilitiesChooser clones one before turning off
   * hardware acceleration for its retry. That chooser requires an exact hardware-acceleration
   * match, compares summed color and accumulation bits, penalizes double-buffer mismatches and a
   * missing requested stencil buffer, prefers onscreen formats, and ignores stereo and sample
   * count.
   */
  Object clone();

}
