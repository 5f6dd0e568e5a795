// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): callbacks of
// a view around its GL life cycle and each frame, all made with the drawable's context current.
package com.luciad.view.lightspeed;

import com.luciad.view.opengl.binding.ILcdGLDrawable;

public interface ILspViewListener {

  void postInit( ILspView aView, ILcdGLDrawable aGLDrawable );

  void preDispose( ILspView aView, ILcdGLDrawable aGLDrawable );

  void preRender( ILspView aView, ILcdGLDrawable aGLDrawable );

  void prePaintPhase( ILspView aView, ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase );

  void postPaintPhase( ILspView aView, ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase );

  void postRender( ILspView aView, ILcdGLDrawable aGLDrawable );
}
