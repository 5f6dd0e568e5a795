package com.luciad.view.opengl.painter;

/**
 * Allows a {@link com.luciad.view.opengl.painter.ILcdGLPainter} to be
 * drapable. This means that the painter will be asked to paint its shape as
 * projected onto the terrain, if draping has been set to true.
 */
public interface ILcdGLDrapingCapable {

  /**
   * Returns if draping is enabled for this painter. In draping mode, aObject
   * should be painted projected onto the terrain.
   *
   * @return true if the draping mode is enabled.
   */
  public boolean isDraping();

  /**
   * Enables / disables the draping mode for this painter.
   *
   * @param aValue true to enable draping, false to disable it.
   */
  public void setDraping( boolean aValue );
}
