package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded polygon objects.</p>
 *
 */
public class TLcdGLExtrudedPolygonPaintableFactory extends ALcdGLPolygonBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedPolygonPaintableFactory() {
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedPolygonPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedPolygonPaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedPolygonPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Builds the polygon outline, taken from the object itself or from its extruded base.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The fixed-model-Z flag on the shared path factory is saved here and restored after the
    // append.
    boolean old = pathFactory.isUseFixedModelZ();
    // Turning off fixed model Z keeps the polygon's per-point Z values.
    pathFactory.setUseFixedModelZ(false);
    pathFactory.append((ILcdPolygon) ((aObject instanceof ILcdExtrudedShape) ? ((ILcdExtrudedShape) aObject).getBaseShape() : aObject), aContext.getModelXYZWorldTransformation(), fPath);
    // No closePolygon is called here. The path is returned just as the factory appended it.
    pathFactory.setUseFixedModelZ(old);
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts a polygon or an extruded shape whose base is a polygon.
    return (aObject instanceof ILcdPolygon) || (aObject instanceof ILcdExtrudedShape) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdPolygon;
  }
}
