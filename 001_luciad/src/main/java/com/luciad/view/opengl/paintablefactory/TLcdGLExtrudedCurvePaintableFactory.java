package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdCurve;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded curve objects.</p>
 *
 */
public class TLcdGLExtrudedCurvePaintableFactory extends ALcdGLLineBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedCurvePaintableFactory() {
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedCurvePaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedCurvePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedCurvePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Builds the curve outline for a line-based extrusion, taken from the object itself or from its
   * extruded base.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The flag on the shared path factory is saved here and restored after the append.
    boolean old = pathFactory.isUseFixedModelZ();
    pathFactory.setUseFixedModelZ(false);
    // This cast always runs, so a non-shape object throws ClassCastException even before the
    // extruded check.
    ILcdShape shape = (ILcdShape) aObject;
    if (aObject instanceof ILcdExtrudedShape) {
      ILcdExtrudedShape extruded = (ILcdExtrudedShape) aObject;
      shape = extruded.getBaseShape();
    }
    // The path is left open because the subclass is line based. Each segment becomes a wall rather
    // than the edge of a closed polygon.
    pathFactory.append((ILcdCurve) shape, aContext.getModelXYZWorldTransformation(), fPath);
    pathFactory.setUseFixedModelZ(old);
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts a curve or an extruded shape whose base is a curve. Compatibility must hold before
    // retrievePath casts.
    return (aObject instanceof ILcdCurve) || (aObject instanceof ILcdExtrudedShape) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdCurve;
  }
}
