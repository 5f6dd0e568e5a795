package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdCircle;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded circle objects.</p>
 *
 */
public class TLcdGLExtrudedCirclePaintableFactory extends ALcdGLPolygonBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedCirclePaintableFactory() {
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedCirclePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedCirclePaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedCirclePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Builds the outline of the circle, or of the base circle of an extruded shape. The caller must
   * have checked isCompatibleObject first, or the cast throws ClassCastException.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The path factory comes from the shared context, so its fixed-model-Z flag is saved here and
    // restored after the append to keep other painters unaffected.
    boolean old = pathFactory.isUseFixedModelZ();
    // With fixed model Z turned off, the outline keeps the circle's own Z values instead of one
    // constant height.
    pathFactory.setUseFixedModelZ(false);
    pathFactory.append((ILcdCircle) ((aObject instanceof ILcdExtrudedShape) ? ((ILcdExtrudedShape) aObject).getBaseShape() : aObject), aContext.getModelXYZWorldTransformation(), fPath);
    // This restore is skipped if append throws, which leaves the context's factory with the flag
    // set to false.
    pathFactory.setUseFixedModelZ(old);
    // The circle is appended as an open point sequence, so it is closed here to form a polygon for
    // extrusion.
    fPath.closePolygon();
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts a plain circle or an extruded shape whose base is a circle. An extruded shape with
    // any other base is rejected.
    return (aObject instanceof ILcdCircle) || (aObject instanceof ILcdExtrudedShape) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdCircle;
  }
}
