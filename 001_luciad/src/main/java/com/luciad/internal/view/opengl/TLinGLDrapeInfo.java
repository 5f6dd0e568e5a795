package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.ILcdGLCamera;

/**
 * Class containing all the data that corresponds with the draping of one GLView. This is a POJO class.
 */
public class TLinGLDrapeInfo {
  /**
   * Immutable pairing of the camera used for draping with the colour texture it rendered into.
   */
  private final int colorTextureId;
  private final ILcdGLCamera drapingCamera;

  public TLinGLDrapeInfo(ILcdGLCamera aDrapingCamera, int aColorTextureId) {
    drapingCamera = aDrapingCamera;
    colorTextureId = aColorTextureId;
  }

  public int getColorTextureId() {
    return colorTextureId;
  }

  public ILcdGLCamera getDrapingCamera() {
    return drapingCamera;
  }
}
