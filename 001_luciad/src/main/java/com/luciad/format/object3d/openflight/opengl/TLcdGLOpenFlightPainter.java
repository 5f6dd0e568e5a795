package com.luciad.format.object3d.openflight.opengl;

import com.luciad.format.object3d.openflight.model.ILcdOpenFlightNode;
import com.luciad.format.object3d.openflight.model.TLcdOpenFlightHeaderNode;
import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.painter.ILcdGLPainter;

import org.hiranabe.vecmath.Point3d;

/**
 * Painter for model data in the OpenFlight format. The vertices of the meshes are converted from model to world
 * coordinates using the model-world transformation and the altitude exaggeration of the context, and are painted
 * relative to the location of the model's world bounds.
 */
public class TLcdGLOpenFlightPainter extends ALcdGLOpenFlightPainter implements ILcdGLPainter {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLOpenFlightPainter.class.getName() );

  private BoundsTraverser boundsTraverser;
  /**
   * Shared scratch bounds: anchorPointSFCT writes into it, and paint also uses it to derive the
   * origin.
   */
  private TLcdXYZBounds bounds = new TLcdXYZBounds();
  private TLcdXYZPoint worldPoint = new TLcdXYZPoint();
  /**
   * -1 never matches a real factor, so the first paint always invalidates and records the factor.
   */
  private double fAltitudeExaggerationFactor = -1;
  /**
   * World location of the model bounds; vertices are painted relative to it to keep coordinates
   * small near the camera.
   */
  private TLcdXYZPoint origin = new TLcdXYZPoint();
  /**
   * Bounds and origin are computed on the first paint only; after that they stay fixed even if the
   * context changes.
   */
  private boolean boundsPending = true;

  public TLcdGLOpenFlightPainter() {
    boundsTraverser = new BoundsTraverser();
  }

  /**
   * Computes the anchor point of the given object.
   * This implementation calls {@link #boundsSFCT} and moves the given point to the focus point of the bounds that
   * are computed there.
   *
   * @param aGLDrawable The OpenGL drawable to paint on.
   * @param aObject     A representation of a domain object.
   * @param aMode       The paint mode.
   * @param aContext    A set of information about the current rendering context
   * @param aPointSFCT  The point that is moved to the anchor point
   *
   * @throws com.luciad.util.TLcdNoBoundsException
   *          If a suitable anchor point cannot be determined
   */
  @Override
  public void anchorPointSFCT( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditablePoint aPointSFCT ) throws TLcdNoBoundsException {
    // boundsSFCT copies the model bounds into a separate object before converting them into the
    // shared bounds field, and the focus point is then taken from the world result.
    boundsSFCT( aGLDrawable, aObject, aMode, aContext, bounds );
    aPointSFCT.move3D( bounds.getFocusPoint() );
  }

  /**
   * Returns the world bounds for the open flight model, using the
   * {@link BoundsTraverser} helper class.
   *
   * @param aGLDrawable The drawable for which this painter should contribute painting
   * @param aObject     The object being rendered
   * @param aMode       The paint mode for the current render pass
   * @param aContext    The OpenGL context on which to paint
   * @param aBoundsSFCT The output bounds in world coordinates affected to SFCT
   */
  @Override
  public void boundsSFCT( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditableBounds aBoundsSFCT ) throws TLcdNoBoundsException {
    if ( aObject instanceof TLcdOpenFlightHeaderNode ) {
      TLcdOpenFlightHeaderNode root = (TLcdOpenFlightHeaderNode) aObject;
      //Compute bounds for full open flight model
      boundsTraverser.setTargetBounds( aBoundsSFCT );
      // The traverser leaves the model-space bounds in aBoundsSFCT, which is then overwritten with
      // world bounds below.
      boundsTraverser.traverseSceneGraph( root );

      ILcdPoint p = aBoundsSFCT.getLocation();
      double w = aBoundsSFCT.getWidth();
      double h = aBoundsSFCT.getHeight();
      double d = aBoundsSFCT.getDepth();

      // A copy is needed because the world conversion writes its result back into aBoundsSFCT.
      TLcdXYZBounds modelBounds = new TLcdXYZBounds();
      modelBounds.move3D( p.getX(), p.getY(), p.getZ() );
      modelBounds.setWidth( w );
      modelBounds.setHeight( h );
      modelBounds.setDepth( d );

      // Create bounds in world coordinates.
      aContext.getModelXYZWorldTransformation().modelBounds2worldSFCT( modelBounds, aBoundsSFCT);
    }
    else {
      throw new TLcdNoBoundsException( "Can only compute bounds for ILcdOpenFlightNode objects" );
    }
  }

  /**
   * Paints the open flight model relative to the location of its world bounds.
   * The bounds are computed on the first call. When the altitude exaggeration factor of the camera
   * has changed since the previous call, the painter is invalidated.
   *
   * @param aGLDrawable The drawable for which this painter should contribute painting
   * @param aObject     The object being rendered
   * @param aMode       The paint mode for the current render pass
   * @param aContext    The OpenGL context on which to paint
   */
  @Override
  public void paint( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    // Check if the altitude exaggeration has changed between frames, and if so, invalidate the mesh.
    double zscale = aContext.getView().getCamera().getAltitudeExaggerationFactor();
    // Exact comparison is intended: any change in the factor requires re-tessellation with the new
    // exaggeration.
    if ( zscale != fAltitudeExaggerationFactor ) {
      fAltitudeExaggerationFactor = zscale;
      invalidateAll();
    }

    if ( aObject instanceof ILcdOpenFlightNode ) {
      // If the bounds fail, boundsPending is still cleared, so the origin stays at 0,0,0 and no
      // retry is made.
      if ( boundsPending ) {
        try {
          //bounds will be updated as well
          boundsSFCT( aGLDrawable, aObject, aMode, aContext, bounds );
          origin.move3D( bounds.getLocation() );
        }
        catch ( TLcdNoBoundsException e ) {
          sLogger.warn( "Cannot compute bounds for this ILcdOpenFlightNode" );
        }
        boundsPending = false;
      }
      //Translate to compensate for bounds being reported in absolute world coordinates
      aGLDrawable.getGL().glPushMatrix();
      // The camera is set relative to the origin; together with the origin subtraction in
      // transformVertex, this places the model at its true world position.
      TLinGLCameraUtil.applyCameraRelativeToOrigin( aContext.getView(), origin );
      paintOpenFlightScene( aGLDrawable, (ILcdOpenFlightNode) aObject, aMode, aContext );
      aGLDrawable.getGL().glPopMatrix();
    }
    else {
      sLogger.warn( "Can only paint ILcdOpenFlightNode objects!" );
    }
  }

  /**
   * Does nothing.
   *
   * @param aGLDrawable The {@link ILcdGLDrawable} of the context being painted on
   * @param aContext    The {@link ILcdGLContext} of the view being painted on
   * @param aRoot       The root object of the model that will be rendered
   */
  @Override
  protected void transformScene( ILcdGLDrawable aGLDrawable, ILcdGLContext aContext, TLcdOpenFlightHeaderNode aRoot ) {
  }

  /**
   * @see ALcdGLOpenFlightPainter#transformVertex(com.luciad.view.opengl.binding.ILcdGLDrawable,
   *      Object, com.luciad.view.opengl.painter.ILcdGLPaintMode, com.luciad.view.opengl.ILcdGLContext,
   *      com.luciad.shape.ILcdPoint, com.luciad.shape.shape3D.ILcd3DEditablePoint)
   */
  @Override
  protected void transformVertex( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcdPoint aModelPoint, ILcd3DEditablePoint aOutputPointSFCT ) {
    try {
      // A new Point3d is allocated per vertex because the shared model transform changes it in
      // place.
      Point3d modelPt = new Point3d( aModelPoint.getX(), aModelPoint.getY(), aModelPoint.getZ() );
      // The shared static transform from SceneRenderer is applied first, so the node transforms of
      // the current traversal act before the world conversion.
      SceneRenderer.modelTransform.transform( modelPt );
      aContext.getModelXYZWorldTransformation().modelPoint2worldSFCT( new TLcdXYZPoint( modelPt.x, modelPt.y, modelPt.z ), worldPoint );
      aContext.getAltitudeExaggerator().exaggerateAltitude( worldPoint, aOutputPointSFCT, fAltitudeExaggerationFactor );
      // Example: a world vertex at (1000, 2000, 50) with origin (990, 1990, 0) is sent to GL as
      // (10, 10, 50).
      aOutputPointSFCT.translate3D( -origin.getX(), -origin.getY(), -origin.getZ() );
    }
    catch ( TLcdOutOfBoundsException e ) {
      // On failure the output point keeps whatever it held before, so the vertex is emitted at a
      // stale position.
      sLogger.warn( "Cannot transform vertex: " + e.getMessage() );
    }
  }
}
