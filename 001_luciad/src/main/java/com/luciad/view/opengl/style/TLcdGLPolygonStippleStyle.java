package com.luciad.view.opengl.style;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * OpenGL style part for polygon stippling: filled polygons are masked with a 32x32 bit pattern.
 * By default stippling is off, and setUp turns it off explicitly.
 */
public class TLcdGLPolygonStippleStyle implements ILcdGLStyle {

  // GL_POLYGON_STIPPLE
  private static final int GL_POLYGON_STIPPLE = 2882;

  /**
   * Off by default; setUp then disables stippling explicitly.
   */
  private boolean fStipple = false;

  /**
   * 32 rows of 32 bits, bottom row first, 4 bytes per row with the most significant bit leftmost.
   */
  private byte[] fStipplePattern = new byte[128];

  public TLcdGLPolygonStippleStyle() {
  }

  public void setStipple(boolean aStipple) {
    fStipple = aStipple;
  }

  /**
   * @param aStipplePattern 128 bytes: 32 rows of 32 bits, bottom row first.
   */
  public void setStipplePattern(byte[] aStipplePattern) {
    // A null array throws NullPointerException here.
    if (aStipplePattern.length != 128) {
      throw new IllegalArgumentException("A polygon stipple pattern has 128 bytes, not " + aStipplePattern.length);
    }
    // Copied, so later changes to the caller's array do not affect painting.
    fStipplePattern = aStipplePattern.clone();
  }

  @Override
  public void setUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // GL_POLYGON_STIPPLE_BIT holds the pattern; the enable flag is part of the enable bits.
    gl.glPushAttrib(16 | ILcdGL.GL_ENABLE_BIT);
    // setUp always pushes. Exactly one cleanUp must follow each setUp to keep the attribute stack
    // balanced.
    if (fStipple) {
      gl.glEnable(GL_POLYGON_STIPPLE);
      gl.glPolygonStipple(fStipplePattern);
    } else {
      // Disabling explicitly stops a stipple left on by enclosing state from masking this object.
      gl.glDisable(GL_POLYGON_STIPPLE);
    }
  }

  @Override
  public void cleanUp(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLContext) {
    // This restores the stipple enable flag and pattern saved in setUp.
    aGLDrawable.getGL().glPopAttrib();
  }
}
