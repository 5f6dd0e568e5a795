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
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded geo buffer objects.</p>
 *
 */
public class TLcdGLExtrudedGeoBufferPaintableFactory extends ALcdGLPolygonBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedGeoBufferPaintableFactory() {
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedGeoBufferPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedGeoBufferPaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedGeoBufferPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * A buffer has no direct path form. Its 2D contour is computed first, then that contour is
   * appended as a complex polygon.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The shared factory's fixed-model-Z flag is saved here and restored after appending the
    // contour.
    boolean old = pathFactory.isUseFixedModelZ();
    pathFactory.setUseFixedModelZ(false);
    ILcdGeoBuffer buffer = (ILcdGeoBuffer) ((aObject instanceof ILcdExtrudedShape) ? ((ILcdExtrudedShape) aObject).getBaseShape() : aObject);
    // The contour is recomputed on every call from the layer's model reference. No result is
    // cached.
    ILcdComplexPolygon contour = computeBufferContour(buffer, aContext);
    pathFactory.append(contour, aContext.getModelXYZWorldTransformation(), fPath);
    pathFactory.setUseFixedModelZ(old);
    // The contour is closed so the extrusion treats it as a polygon base.
    fPath.closePolygon();
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts a geo buffer or an extruded shape whose base is a geo buffer.
    return (aObject instanceof ILcdGeoBuffer) || (aObject instanceof ILcdExtrudedShape) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdGeoBuffer;
  }

  /**
   * Picks the contour computation from the reference of the model in the current layer. It needs
   * aGLContext.getLayer().getModel() to be non-null.
   */
  private ILcdComplexPolygon computeBufferContour(ILcdGeoBuffer aBuffer, ILcdGLContext aGLContext) {
    ILcdModelReference reference = aGLContext.getLayer().getModel().getModelReference();
    // Geodetic references, and grid references whose projection is TLinGeodesic, get an
    // ellipsoidal contour. All other references, including null, fall back to the cartesian
    // contour.
    if (reference instanceof ILcdGeodeticReference || reference instanceof ILcdGridReference && ((ILcdGridReference) reference).getProjection() instanceof TLinGeodesic) {
      // Both accepted branches are cast to ILcdGeoReference to read the datum's ellipsoid.
      ILcdEllipsoid ellipsoid = ((ILcdGeoReference) reference).getGeodeticDatum().getEllipsoid();
      return TLcdEllipsoidUtil.computeBufferContour2D(aBuffer, ellipsoid);
    } else {
      return TLcdCartesian.computeBufferContour2D(aBuffer);
    }
  }
}
