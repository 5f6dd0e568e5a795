package com.luciad.view.opengl.style;

/**
 * The style mode for a paint style.
 *
 */
public interface ILcdGLStyleMode {

  /**
   * Returns whether this style mode paints a filling.
   *
   * @return <code>true</code> if a filling will be painted, <code>false</code> otherwise.
   */
  boolean isFill();

  /**
   * Returns whether this style mode paints an outline.
   *
   * @return <code>true</code> if an outline will be painted, <code>false</code> otherwise.
   */
  boolean isOutline();
}
