/*
 * Wraps the inherited queue painting of a layer in filled polygon mode, then restores the earlier
 * polygon state.
 */
package com.luciad.view.opengl.painter;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

class FillQueuePainter
    extends TLcdGLPaintablePainter2.PaintQueuePainter
{
  FillQueuePainter(TLcdGLPaintablePainter2 painter)
  {
    painter.super();
  }
  @Override
  public void postLayerPaint(ILcdGLDrawable aGLDrawable,
                             ILcdGLLayer aLayer,
                             ILcdGLPaintMode aMode,
                             ILcdGLContext aContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // Only the polygon attribute group is saved because only the polygon mode changes; the pop
    // after painting restores it.
    gl.glPushAttrib(ILcdGL.GL_POLYGON_BIT);
    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK,ILcdGL.GL_FILL);

    super.postLayerPaint(aGLDrawable, aLayer, aMode, aContext);

    gl.glPopAttrib();
  }
}
