package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdPoint;

/** Encapsulation of a class that is able to paint itself in a LCD OpenGL view. Offers
 * support for calculating geometry relative to a given or chosen local origin, to avoid
 * potential numeric issues.
 *
 * @see ILcdGLDrawable
 * @see ILcdGLAltitudeExaggerator
 */
public interface ILcdGLLocalOriginPaintable extends ILcdGLPaintable {

  /**
   * Returns whether this paintable relocates its geometry with relation to a local origin.
   * If it does, calculations will be more accurate, but it is possible that some information
   * is lost as each point's vertices are converted to floats.
   *
   * @return true if relocation is used, false if the vertices are used as they are.
   */
  boolean isUseLocalOrigin();

  /**
   * Returns the local origin for this paintable, as used for relocating its geometry.
   * If this instance is using relocation, all of its vertices are relative to this point.
   *
   * @return the local origin for this paintable.
   */
  ILcdPoint getLocalOrigin();

  /**
   * Set the local origin for this paintable. Geometry will be relocated with relation
   * to this origin.
   * Not all paintables will support re-orientated vertices easily. When the local origin
   * is set, this will take the original base points for each vertex and relocate them
   * relative to the new origin. This may be slightly more inaccurate than working from
   * the original data.
   *
   * @param aNewOrigin the new local origin.
   */
  void setLocalOrigin(ILcdPoint aNewOrigin);
}
