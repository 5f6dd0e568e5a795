/*
 * Wraps one OpenFlight scene as a 3D icon. Painting runs the inherited fill and outline passes
 * with no paint mode or context, and vertices stay in model coordinates. Bounds come from a
 * BoundsTraverser run over the scene on the first request and are kept after that.
 */
package com.luciad.format.object3d.openflight.opengl;

import com.luciad.format.object3d.openflight.model.ILcdOpenFlightNode;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlightHeaderNode;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.view.opengl.ILcdGL3DIcon;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

/**
 * Implementation of a 3D Icon based on an OpenFlight model.
 * The creation of this icon is done only from a {@link ILcdOpenFlightNode}.
 */
public class TLcdGLOpenFlight3DIcon extends ALcdGLOpenFlightPainter implements ILcdGL3DIcon {

  private ILcdOpenFlightNode openFlightScene;
  private TLcdXYZBounds bounds = null;

  /**
   * The scene is held by reference and is painted or measured only on demand.
   */
  public TLcdGLOpenFlight3DIcon( ILcdOpenFlightNode aOpenFlightScene ) {
    openFlightScene = aOpenFlightScene;
  }

  @Override
  protected void transformScene( ILcdGLDrawable aGLDrawable, ILcdGLContext aContext, TLcdOpenFlightHeaderNode aRoot ) {
    // Does nothing since the scene does not need to be transformed
  }

  @Override
  protected void transformVertex( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcdPoint aModelPoint, ILcd3DEditablePoint aOutputPointSFCT ) {
    // The transform is the identity: the output point takes the model point's coordinates
    // unchanged.
    aOutputPointSFCT.move3D( aModelPoint );
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    paintOpenFlightScene( aGLDrawable, openFlightScene, null, null );
  }

  @Override
  public ILcdBounds getBounds() {
    // The bounds are computed once, so later changes to the scene graph do not show in the
    // returned bounds.
    if ( bounds == null ) {
      BoundsTraverser fBoundsTraverser = new BoundsTraverser();
      bounds = new TLcdXYZBounds();
      fBoundsTraverser.setTargetBounds( bounds );
      fBoundsTraverser.traverseSceneGraph( openFlightScene );
    }
    return bounds;
  }
}
