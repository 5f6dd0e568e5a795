/*
 * Wraps the inherited queue painting of a layer in wireframe polygon mode with lighting off, then
 * restores the earlier state.
 */
package com.luciad.view.opengl.painter;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

class OutlineQueuePainter
    extends TLcdGLPaintablePainter2.PaintQueuePainter
{
  OutlineQueuePainter(TLcdGLPaintablePainter2 painter)
  {
    painter.super();
  }

  @Override
  public void postLayerPaint(ILcdGLDrawable aGLDrawable,
                             ILcdGLLayer aLayer,
                             ILcdGLPaintMode aMode,
                             ILcdGLContext aContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // The enable bit is saved along with the polygon bit because turning lighting off is enable
    // state, and the pop after painting must undo it.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT |
                    ILcdGL.GL_POLYGON_BIT);
    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK,ILcdGL.GL_LINE);
    gl.glDisable(ILcdGL.GL_LIGHTING);

    super.postLayerPaint(aGLDrawable, aLayer, aMode, aContext);

    gl.glPopAttrib();
  }
}
