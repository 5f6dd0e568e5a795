package com.luciad.view.gxy;

/**
 * Gives the painter of the objects of a layer.
 */
public interface ILcdGXYPainterProvider {

  /**
   * Returns the painter for the given object, or null when the object is not to be painted.
   */
  public ILcdGXYPainter getGXYPainter(Object aObject);
}
