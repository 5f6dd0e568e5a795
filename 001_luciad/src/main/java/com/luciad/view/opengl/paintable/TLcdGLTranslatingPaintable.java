package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * Paints the wrapped paintable shifted by (fX, fY, fZ), with Z scaled by the current altitude
 * exaggeration factor.
 */
public class TLcdGLTranslatingPaintable implements ILcdGLPaintable {
  private ILcdGLPaintable paintable;
  private float fX;
  private float fY;
  private float fZ;
  private double fAltitudeExaggerationFactor = 1.0;

  /**
   * paint, exaggerateAltitudeValues and getBounds need a paintable set through setPaintable first.
   */
  public TLcdGLTranslatingPaintable() {
    this( 0, 0, 0, null );
  }

  public TLcdGLTranslatingPaintable( float aX, float aY, float aZ ) {
    this( aX, aY, aZ, null );
  }

  public TLcdGLTranslatingPaintable( ILcdGLPaintable aPaintable ) {
    this( 0, 0, 0, aPaintable );
  }

  public TLcdGLTranslatingPaintable( float aX, float aY, float aZ, ILcdGLPaintable aPaintable ) {
    setOffset( aX, aY, aZ );
    setPaintable( aPaintable );
  }

  public ILcdGLPaintable getPaintable() {
    return paintable;
  }

  public void setPaintable( ILcdGLPaintable aPaintable ) {
    paintable = aPaintable;
  }

  /**
   * Returns a new array; fZ 10 with factor 3 gives Z 30.
   */
  public float[] getOffset() {
    float[] rv = new float[ 3 ];
    rv[ 0 ] = fX;
    rv[ 1 ] = fY;
    // We want to take into account the altitude exaggeration factor:
    rv[ 2 ] = (float) ( fZ * fAltitudeExaggerationFactor );
    return rv;
  }

  public void setOffset( float aX, float aY, float aZ ) {
    fX = aX;
    fY = aY;
    // The current altitude exaggeration factor is not applied to the
    // stored Z offset; it is applied when the offset is used.
    fZ = aZ;
  }


  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    ILcdGL gl = aGLDrawable.getGL();

    float z = (float) ( fZ * fAltitudeExaggerationFactor );

    // The inverse translation restores the matrix instead of a push and pop. This relies on the
    // wrapped paintable leaving the matrix as it found it.
    gl.glTranslatef( fX, fY, z );
    paintable.paint( aGLDrawable );
    // Make sure we don't accumulate translation:
    gl.glTranslatef( -fX, -fY, -z );
  }

  @Override
  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor ) {
    if ( fAltitudeExaggerationFactor == aAltitudeExaggerationFactor ) {
      // Only recompute if the altitude exaggeration factor changed.
      return;
    }
    // Only fZ is scaled here; the wrapped paintable scales its own geometry.
    fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;
    paintable.exaggerateAltitudeValues( aAltitudeExaggerator, aAltitudeExaggerationFactor );
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    // Works on a clone so the wrapped paintable's bounds are left untouched.
    ILcd3DEditableBounds bounds = paintable.getBounds().cloneAs3DEditableBounds();
    // We want to take into account the altitude exaggeration factor:
    bounds.translate3D( fX, fY, fZ * fAltitudeExaggerationFactor );
    return bounds;
  }

  ILcdGLPaintable peekPaintable() {
    return paintable;
  }
}
