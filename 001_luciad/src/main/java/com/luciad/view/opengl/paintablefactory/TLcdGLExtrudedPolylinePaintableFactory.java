package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPolyline;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded polyline objects.</p>
 *
 */
public class TLcdGLExtrudedPolylinePaintableFactory extends ALcdGLLineBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedPolylinePaintableFactory() {
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedPolylinePaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedPolylinePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedPolylinePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Builds the open polyline path that the line-based superclass extrudes into walls.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The flag on the shared path factory is saved here and put back so other painters see it
    // unchanged.
    boolean old = pathFactory.isUseFixedModelZ();
    // Turning off fixed model Z keeps the polyline's own Z values.
    pathFactory.setUseFixedModelZ(false);
    pathFactory.append((ILcdPolyline) ((aObject instanceof ILcdExtrudedShape) ? ((ILcdExtrudedShape) aObject).getBaseShape() : aObject), aContext.getModelXYZWorldTransformation(), fPath);
    pathFactory.setUseFixedModelZ(old);
    // The path stays open, so no wall is drawn from the last point back to the first.
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts a polyline or an extruded shape whose base is a polyline.
    return (aObject instanceof ILcdPolyline) || (aObject instanceof ILcdExtrudedShape) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdPolyline;
  }
}
