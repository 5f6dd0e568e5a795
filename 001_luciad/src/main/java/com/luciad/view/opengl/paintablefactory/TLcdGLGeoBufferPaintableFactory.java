package com.luciad.view.opengl.paintablefactory;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoidUtil;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.internal.view.gxy.TLinGeodesic;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdGeoBuffer;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * GL paintable factory for the <code>ILcdGeoBuffer</code> interface. This class uses
 * <code>ALcdGLPolygonBasedPaintableFactory</code> and converts the buffer to a path which is later on
 * tesselated as a polygon.
 */
public class TLcdGLGeoBufferPaintableFactory extends ALcdGLPolygonBasedPaintableFactory {

  /**
   * Creates a new <code>TLcdGLGeoBufferPaintableFactory</code>.
   */
  public TLcdGLGeoBufferPaintableFactory() {

  }

  /**
   * Creates a new <code>TLcdGLGeoBufferPaintableFactory</code>.
   *
   * @param aUseLocalOrigin <code>true</code> to use a local origin for translated paintables,
   *                        <code>false</code> otherwise.
   */
  public TLcdGLGeoBufferPaintableFactory( boolean aUseLocalOrigin ) {
    super( aUseLocalOrigin );
  }

  protected ILcdGLGeneralPath retrievePath( Object aObject, ILcdGLContext aContext ) {
    TLcdGLPath fPath = new TLcdGLPath();
    // The cast holds because isCompatibleObject only accepts ILcdGeoBuffer.
    ILcdComplexPolygon contour = computeBufferContour( (ILcdGeoBuffer) aObject, aContext );
    aContext.getPathFactory().append( contour, aContext.getModelXYZWorldTransformation(), fPath );
    return fPath;
  }

  protected boolean isCompatibleObject( Object aObject, ILcdGLContext aContext ) {
    return aObject instanceof ILcdGeoBuffer;
  }

  /**
   * Computes buffer contour.
   */
  private ILcdComplexPolygon computeBufferContour( ILcdGeoBuffer aBuffer, ILcdGLContext aGLContext ) {

    // The contour is computed in the reference of the layer's model.
    ILcdModelReference reference = aGLContext.getLayer().getModel().getModelReference();
    // Geodetic models, and grid models with a TLinGeodesic projection, get an ellipsoidal contour.
    // Every other reference uses the Cartesian computation. The cast below relies on both accepted
    // kinds being ILcdGeoReference.
    if ( ( reference instanceof ILcdGeodeticReference ) ||
         ( ( reference instanceof ILcdGridReference ) && ( ( (ILcdGridReference) reference ).getProjection() instanceof TLinGeodesic )
    ) ) {
      ILcdEllipsoid ellipsoid = ( (ILcdGeoReference) reference ).getGeodeticDatum().getEllipsoid();
      return TLcdEllipsoidUtil.computeBufferContour2D( aBuffer, ellipsoid );
    }
    else {
      return TLcdCartesian.computeBufferContour2D( aBuffer );
    }

  }

}
