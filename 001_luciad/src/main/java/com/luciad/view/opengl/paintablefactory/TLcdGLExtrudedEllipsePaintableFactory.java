package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdEllipse;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded ellipse objects.</p>
 *
 */
public class TLcdGLExtrudedEllipsePaintableFactory extends ALcdGLPolygonBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedEllipsePaintableFactory() {
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedEllipsePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedEllipsePaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedEllipsePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Builds the closed outline of the ellipse, or of the base ellipse of an extruded shape.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The fixed-model-Z setting of the shared path factory is saved here and restored afterwards
    // so other users see it unchanged.
    boolean old = pathFactory.isUseFixedModelZ();
    // Turning off fixed model Z keeps the ellipse's own Z values in the outline.
    pathFactory.setUseFixedModelZ(false);
    pathFactory.append((ILcdEllipse) ((aObject instanceof ILcdExtrudedShape) ? ((ILcdExtrudedShape) aObject).getBaseShape() : aObject), aContext.getModelXYZWorldTransformation(), fPath);
    pathFactory.setUseFixedModelZ(old);
    // The appended ellipse outline is closed so it can serve as a polygon base for the extrusion.
    fPath.closePolygon();
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts an ellipse or an extruded shape whose base is an ellipse.
    return (aObject instanceof ILcdEllipse) || (aObject instanceof ILcdExtrudedShape) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdEllipse;
  }
}
