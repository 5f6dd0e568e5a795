package com.luciad.view.opengl.painter;

import com.luciad.internal.util.ALinHaloUtil;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLContext;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Halo utility that forwards bounds computation and painting to methods that also receive
 * the current GL paint mode and context. Both are cleared after painting with halo.
 */
abstract class HaloLabelPainterBase extends ALinHaloUtil {

  private ILcdGLPaintMode paintMode;
  private ILcdGLContext paintContext;

  /**
   * Must be set before painting or measuring, since both forward the stored mode and context.
   */
  public void setPaintMode(ILcdGLPaintMode aMode) {
    paintMode = aMode;
  }

  public void setPaintContext(ILcdGLContext aContext) {
    paintContext = aContext;
  }

  public final double boundsSFCT(Object aObject, Graphics aGraphics, Rectangle aRectangle) throws TLcdNoBoundsException {
    return measureLabel(
            aObject, aGraphics, aRectangle,
            paintMode, paintContext
    );
  }

  public final boolean paint(Object aObject, Graphics aGraphics) {
    paintLabel(
            aObject, aGraphics,
            paintMode, paintContext
    );
    // Painting is always reported as successful.
    return true;
  }

  @Override
  public void paintWithHalo(Object aObject, Graphics aGraphics) {
    // The mode and context are cleared after painting so they are not kept beyond a single halo
    // paint.
    super.paintWithHalo(aObject, aGraphics);
    paintMode = null;
    paintContext = null;
  }

  /**
   * Computes the bounds of the label for the given object into <code>aRectangle</code>.
   */
  protected abstract double measureLabel(Object aObject,
                                         Graphics aGraphics,
                                         Rectangle aRectangle,
                                         ILcdGLPaintMode aMode,
                                         ILcdGLContext aContext);

  /**
   * Paints the label for the given object.
   *
   * @param aObject   The object to paint.
   * @param aGraphics The graphics to paint on.
   * @param aMode     The paint mode.
   * @param aContext  The paint context.
   */
  protected abstract void paintLabel(Object aObject,
                                     Graphics aGraphics,
                                     ILcdGLPaintMode aMode,
                                     ILcdGLContext aContext);

}
