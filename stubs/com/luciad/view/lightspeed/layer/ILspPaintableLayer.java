// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): a layer that
// paints itself into the view's drawable, once per paint phase and paint representation state.
package com.luciad.view.lightspeed.layer;

import com.luciad.view.lightspeed.ILspView;
import com.luciad.view.lightspeed.TLspPaintPhase;
import com.luciad.view.lightspeed.TLspPaintProgress;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

public interface ILspPaintableLayer extends ILspLayer {

  TLspPaintProgress paint( ILcdGLDrawable aGLDrawable, TLspPaintPhase aPhase, TLspPaintRepresentationState aPaintRepresentationState, ILspView aView );
}
