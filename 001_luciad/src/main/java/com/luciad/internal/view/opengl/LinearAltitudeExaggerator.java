/*
 * Scales only a point's z value by a factor and writes the result into a separate editable point,
 * copying x and y unchanged.
 */
package com.luciad.internal.view.opengl;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;

/**
 * Exaggerator that linearly exaggerates altitude values. The x and y values remain unchanged.
 *
 * @see ILcdGLAltitudeExaggerator
 */
public class LinearAltitudeExaggerator
    implements ILcdGLAltitudeExaggerator {

  @Override
  public void exaggerateAltitude(ILcdPoint aPoint, ILcd3DEditablePoint aPointSFCT, double aExaggerationFactor) {
    // For example, z 100 with factor 3 gives 300.
    aPointSFCT.move3D(aPoint.getX(), aPoint.getY(), aPoint.getZ() * aExaggerationFactor);
  }

  @Override
  public void exaggerateAltitude(ILcdPoint aPoint, ILcd3DEditablePoint aPointSFCT,
                                 double aOldExaggerationFactor, double aNewExaggerationFactor) {
    // Divides out the old factor before applying the new one, so z 300 at old factor 3 and new
    // factor 2 gives 200. An old factor of zero yields infinity or NaN.
    aPointSFCT.move3D(aPoint.getX(), aPoint.getY(), aPoint.getZ() / aOldExaggerationFactor * aNewExaggerationFactor);
  }

}
