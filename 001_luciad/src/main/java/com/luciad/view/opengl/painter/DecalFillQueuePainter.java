/*
 * Wraps the inherited queue painting of a layer in OpenGL state that fills polygons and pushes
 * them back in depth, then restores the earlier enable and polygon state.
 */
package com.luciad.view.opengl.painter;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

class DecalFillQueuePainter
    extends TLcdGLPaintablePainter2.PaintQueuePainter
{
  DecalFillQueuePainter(TLcdGLPaintablePainter2 painter)
  {
    painter.super();
  }

  @Override
  public void postLayerPaint(ILcdGLDrawable aGLDrawable,
                             ILcdGLLayer aLayer,
                             ILcdGLPaintMode aMode,
                             ILcdGLContext aContext) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT |
                    ILcdGL.GL_POLYGON_BIT);

    gl.glPolygonMode(ILcdGL.GL_FRONT_AND_BACK,ILcdGL.GL_FILL);
    gl.glEnable(ILcdGL.GL_POLYGON_OFFSET_FILL);
    // A positive factor and units offset moves filled depth values away from the viewer, so lines
    // at the same depth stay visible over the fill.
    gl.glPolygonOffset(1.f, 1.f);

    super.postLayerPaint(aGLDrawable, aLayer, aMode, aContext);

    gl.glPopAttrib();
  }
}
