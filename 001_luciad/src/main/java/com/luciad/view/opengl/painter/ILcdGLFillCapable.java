package com.luciad.view.opengl.painter;

/**
 *  Allows a painter to control whether its fill is painted.
 */
public interface ILcdGLFillCapable {

  /**
   * Enables or disables the painting of fill.
   *
   * @param aPaintFill <code>true</code> or <code>false</code>
   */
  void setPaintFill( boolean aPaintFill );

  /**
   * Determines if this painter paints fill.
   *
   * @return <code>true</code> or <code>false</code>
   */
  boolean isPaintFill();

  /**
   * Determines if this painter supports painting fill.
   *
   * @return <code>true</code> or <code>false</code>
   */
  boolean isPaintFillSupported();
}
