package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdCurve;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Creates <code>ILcdGLPaintable</code> instances for <code>ILcdCurve</code>'s.</p>
 *
 * <p>If an <code>ILcdGLLayer</code> contains custom model objects, it needs to know how to
 * determine a paintable for those custom objects. This determination is made through <code>ILcdGLPaintableFactory</code>
 * instances. An <code>ILcdGLPaintableFactory</code> inspects model objects to see if it knows how to
 * turn that model object into an <code>ILcdGLPaintable</code>. If so, it
 * creates such a paintable. If not, it returns <code>null</code>.
 * </p>
 *
 * <p>
 * Clients must implement their own paintable factories, and register that
 * paintable factory to an <code>ILcdGLLayer</code>, if some model objects are not
 * supported by the default <code>ILcdGLPaintableFactory</code>.
 * </p>
 *
 * @see ALcdGLLineBasedExtrudedPaintableFactory  
 */
public class TLcdGLCurvePaintableFactory extends ALcdGLLineBasedPaintableFactory {
  /**
   * Default constructor.
   */
  public TLcdGLCurvePaintableFactory() {
  }

  /**
   * @param aUseLocalOrigin a flag indicating whether or not a local origin should be used for the created <code>ILcdGLPaintable</code>'s.<p>
   */
  public TLcdGLCurvePaintableFactory(boolean aUseLocalOrigin) {
    // Only the local-origin flag is passed on to ALcdGLLineBasedPaintableFactory.
    super(aUseLocalOrigin);
  }

  /**
   * Retrieves the path describing the given curve, temporarily disabling the fixed model Z of the path factory.
   *
   * @param aObject  The curve.
   * @param aContext The context that must be used to transform the object to world coordinates.
   * @return The path.
   */
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The path factory comes from the context, so its fixed-model-Z flag is saved here and
    // restored after appending.
    boolean wasUseFixedModelHeight = pathFactory.isUseFixedModelZ();
    // Turning the flag off for the append lets the curve keep its own Z values.
    pathFactory.setUseFixedModelZ(false);
    // The cast relies on isCompatibleObject having accepted aObject.
    pathFactory.append((ILcdCurve) aObject, aContext.getModelXYZWorldTransformation(), fPath);
    // Restores the saved flag so later users of the same context see it unchanged.
    pathFactory.setUseFixedModelZ(wasUseFixedModelHeight);
    return fPath;
  }

  /**
   * Check if the given object is compatible with this factory.
   *
   * @param aObject
   * @return true if the object can be painted using this factory; otherwise false.
   */
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Any ILcdCurve is accepted; extruded curves are not.
    return aObject instanceof ILcdCurve;
  }

}
