package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdCurve;
import com.luciad.shape.ILcdRing;
import com.luciad.shape.ILcdShape;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Paintable factory that creates paintables from extruded ring objects.</p>
 *
 */
public class TLcdGLExtrudedRingPaintableFactory extends ALcdGLPolygonBasedExtrudedPaintableFactory {

  /**
   * Creates a new factory.
   */
  public TLcdGLExtrudedRingPaintableFactory() {
  }

  /**
   * Creates a new factory.
   *
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedRingPaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   */
  public TLcdGLExtrudedRingPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates a new factory with the given default lower and upper bounds.
   *
   * @param aDefaultMinimumZ The lower bound
   * @param aDefaultMaximumZ The upper bound
   * @param aUseLocalOrigin Whether the paintable should use a local origin.
   */
  public TLcdGLExtrudedRingPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Builds a ring outline through the curve overload of append, then closes it for use as a
   * polygon base.
   */
  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The shared path factory's fixed-model-Z flag is saved here and restored after the append.
    boolean old = pathFactory.isUseFixedModelZ();
    pathFactory.setUseFixedModelZ(false);
    // The object is cast to ILcdShape first and then replaced by the base shape when it is
    // extruded.
    ILcdShape shape = (ILcdShape) aObject;
    if (aObject instanceof ILcdExtrudedShape) {
      ILcdExtrudedShape extruded = (ILcdExtrudedShape) aObject;
      shape = extruded.getBaseShape();
    }
    // The ring is appended as a curve. This cast relies on the accepted ring also being an
    // ILcdCurve.
    pathFactory.append((ILcdCurve) shape, aContext.getModelXYZWorldTransformation(), fPath);
    pathFactory.setUseFixedModelZ(old);
    // Closing the path makes the appended ring a polygon, unlike the open curve factory.
    fPath.closePolygon();
    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Compatibility is checked against ILcdRing, while retrievePath casts to ILcdCurve.
    return (aObject instanceof ILcdRing) || ((aObject instanceof ILcdExtrudedShape)) && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdRing;
  }
}
