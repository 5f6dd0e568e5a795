package com.luciad.view.opengl.painter;

/**
 * Allows a {@link com.luciad.view.opengl.painter.ILcdGLPainter} to determine whether its outline can be painted.
 */
public interface ILcdGLOutlineCapable {

  /**
   * Controls whether an outline is painted for this painter.
   *
   * @param aPaintOutline <code>true</code> Whether an outline is painted for this painter.
   */
  void setPaintOutline( boolean aPaintOutline );

  /**
   * Determines if this painter paints an outline.
   *
   * @return <code>true</code> if an outline is painted for this painter.
   */
  boolean isPaintOutline();

  /**
   * Determines if an outline can be painted for this painter.
   *
   * @return <code>true</code> if an outline can be painted for this painter.
   */
  boolean isPaintOutlineSupported();

}
