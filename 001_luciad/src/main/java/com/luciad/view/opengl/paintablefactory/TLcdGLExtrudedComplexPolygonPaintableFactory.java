package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded complex polygon objects.</p>
 *
 */
public class TLcdGLExtrudedComplexPolygonPaintableFactory extends ALcdGLPolygonBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedComplexPolygonPaintableFactory() {
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedComplexPolygonPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedComplexPolygonPaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedComplexPolygonPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Builds the outline of the complex polygon, or of the base of an extruded shape, using the
   * shared context's path factory.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The flag belongs to the shared path factory, so it is saved here and put back once the
    // outline is built.
    boolean old = pathFactory.isUseFixedModelZ();
    // Turning off fixed model Z keeps the polygon's own Z values in the outline.
    pathFactory.setUseFixedModelZ(false);
    pathFactory.append((ILcdComplexPolygon) ((aObject instanceof ILcdExtrudedShape) ? ((ILcdExtrudedShape) aObject).getBaseShape() : aObject), aContext.getModelXYZWorldTransformation(), fPath);
    // No closePolygon follows, unlike the circle and ellipse factories. The path stays exactly as
    // the factory appended it.
    pathFactory.setUseFixedModelZ(old);
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts a plain complex polygon or an extruded shape whose base is a complex polygon.
    return ((aObject instanceof ILcdComplexPolygon)) || ((aObject instanceof ILcdExtrudedShape)) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdComplexPolygon;
  }
}
