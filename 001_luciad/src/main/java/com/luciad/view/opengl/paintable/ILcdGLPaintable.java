package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/** Encapsulation of a class that is able to paint itself in a LCD OpenGL view.
 *
 * @see ILcdGLDrawable
 * @see ILcdGLAltitudeExaggerator
 */
public interface ILcdGLPaintable {

  /**
   * Paint a single vertex image within the given GLDrawable object.
   *
   * @param aGLDrawable the ILcdGLDrawable within which to draw the object.
   */
  void paint(ILcdGLDrawable aGLDrawable);

  /**
   * Return the extent of this paintable, as a bounding box around this object.
   *
   * @return the extent of this paintable.
   *
   * @throws TLcdNoBoundsException this exception is thrown if, for some reason, the bounds cannot
   *                               be calculated (for example, if the object is invalid or empty).
   */
  ILcdBounds getBounds() throws TLcdNoBoundsException;

  /**
   * Exaggerate altitude values in the vertexbuffers.
   *
   * @param aAltitudeExaggerator        instance to use for exaggeration
   * @param aAltitudeExaggerationFactor the factor by which the altitude should be multiplied
   */
  void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator,
                                double aAltitudeExaggerationFactor);
}
