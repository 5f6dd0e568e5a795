package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * <p>A {@link ILcdGLPaintable ILcdGLPaintable} wrapper which removes
 * the ability to exaggerate altitude values.
 * 
 * <p>
 * use this class to hide altitude information
 * 
 */
public class TLcdGLNonScalingPaintable implements ILcdGLPaintable {
  private ILcdGLPaintable paintable;

  /**
   * Leaves the wrapped paintable null; paint then does nothing and getBounds throws until
   * setPaintable is called.
   */
  public TLcdGLNonScalingPaintable() {
  }

  public TLcdGLNonScalingPaintable( ILcdGLPaintable aPaintable ) {
    setPaintable( aPaintable );
  }

  public ILcdGLPaintable getPaintable() {
    return paintable;
  }

  public void setPaintable( ILcdGLPaintable aPaintable ) {
    paintable = aPaintable;
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    if ( paintable != null ) {
      paintable.paint( aGLDrawable );
    }
  }

  /**
   * Does nothing, as scaling is not supported
   */
  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor ) {
    // ignore
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    if ( paintable != null ) {
      return paintable.getBounds();
    }
    // Reached only when no paintable is wrapped.
    throw new TLcdNoBoundsException();
  }

  /**
   * Package-private access to the wrapped paintable, returning the same reference as getPaintable.
   */
  ILcdGLPaintable peekPaintable() {
    return paintable;
  }
}
