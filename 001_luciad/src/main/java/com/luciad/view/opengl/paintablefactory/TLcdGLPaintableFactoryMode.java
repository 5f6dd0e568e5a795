package com.luciad.view.opengl.paintablefactory;

/**
 * A mode of operation for an {@link ILcdGLPaintableFactory}.
 */
public class TLcdGLPaintableFactoryMode {

  /**
   * Indicates that the areal features for which paintables have to be created should be filled.
   */
  public static final TLcdGLPaintableFactoryMode FILL = new TLcdGLPaintableFactoryMode();
  /**
   * Indicates that the areal features for which paintables have to be created should not be filled, but instead rendered as
   * outlines.
   */
  public static final TLcdGLPaintableFactoryMode OUTLINE = new TLcdGLPaintableFactoryMode();

  // Private constructor to prevent user instances
  private TLcdGLPaintableFactoryMode(){}
}
