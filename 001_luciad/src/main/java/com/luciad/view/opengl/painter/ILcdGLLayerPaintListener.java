package com.luciad.view.opengl.painter;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.util.EventListener;

/**
 * Paint listeners can be set on layers to execute code before (preLayerPaint) and after (postLayerPaint)
 * their paint code.
 */
public interface ILcdGLLayerPaintListener extends EventListener {
  /**
   * Executes before the layer's paint.
   *
   * @param aGLDrawable The current drawable
   * @param aLayer      The layer that is painted.
   * @param aPaintMode  The paint mode for the layer
   * @param aGLContext  The context to paint in.
   */
  void preLayerPaint( ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aPaintMode, ILcdGLContext aGLContext );

  /**
   * Executes after the layer's paint.
   *
   * @param aGLDrawable The current drawable
   * @param aLayer      The layer that is painted.
   * @param aPaintMode  The paint mode for the layer
   * @param aGLContext  The context to paint in.
   */
  void postLayerPaint( ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aPaintMode, ILcdGLContext aGLContext );
}
