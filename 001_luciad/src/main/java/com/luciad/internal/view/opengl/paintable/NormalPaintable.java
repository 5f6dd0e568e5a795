/*
 * Wraps a paintable so that each paint call first sets the current OpenGL normal from a stored
 * float array and then paints the wrapped paintable; bounds and altitude exaggeration go straight
 * to it.
 */
package com.luciad.internal.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;

public class NormalPaintable implements ILcdGLPaintable {
  private final ILcdGLPaintable delegate;
  /**
   * Kept by reference, so later changes the caller makes to the array show up in the next paint.
   */
  private float[] normal;

  public NormalPaintable(ILcdGLPaintable aPaintable, float[] aNormal) {
    delegate = aPaintable;
    normal = aNormal;
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    return delegate.getBounds();
  }

  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    // Set before delegating so the delegate's vertices use this normal unless they set their own;
    // glNormal3fv reads three floats.
    aGLDrawable.getGL().glNormal3fv(normal);
    delegate.paint(aGLDrawable);
  }

  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
    delegate.exaggerateAltitudeValues(aAltitudeExaggerator, aAltitudeExaggerationFactor);
  }

  public ILcdGLPaintable getDelegate() {
    return delegate;
  }
}
