package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdArc;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Creates <code>ILcdGLPaintable</code>s for extruded <code>ILcdArc</code>'s (<code>ILcdExtrudedShape</code> objects wrapping an
 * <code>ILcdArc</code>).</p>
 *
 * <p>If an <code>ILcdGLLayer</code> contains custom model objects, it needs to know how to
 * determine a paintable for those custom objects. This determination should be made through some
 * kind of <code>ILcdGLPaintableFactory</code> instances. An <code>ILcdGLPaintableFactory</code>
 * inspects model objects to see if it knows how to turn that model object into an
 * <code>ILcdGLPaintable</code>. If so, it creates such a paintable. If not, it returns
 * <code>null</code>.
 * </p>
 *
 * <p>Clients must implement their own paintable factories and register that
 * paintable factory to one or more <code>ILcdGLLayers</code> if some model objects are not
 * supported by the default <code>ILcdGLPaintableFactory</code>.
 * </p>
 * @see ILcdGLPaintableFactory
 * */
public class TLcdGLExtrudedArcPaintableFactory extends ALcdGLLineBasedExtrudedPaintableFactory {
  /**
   * Default constructor.
   */
  public TLcdGLExtrudedArcPaintableFactory() {
  }

  /**
   * Creates an <code>TLcdGLExtrudedArcPaintableFactory</code> with the specified useLocalOrigin flag.
   * @param aUseLocalOrigin a flag indicating whether or not a local origin should be used for the created <code>ILcdGLPaintable</code>'s.<p>
   */
  public TLcdGLExtrudedArcPaintableFactory(boolean aUseLocalOrigin) {
    // Only the local-origin flag is set; the Z defaults stay those of the base class.
    super(aUseLocalOrigin);
  }

  /**
   * Creates an <code>TLcdGLExtrudedArcPaintableFactory</code> with the given default  <code>minimumZ</code> and <code>maximumZ</code> values.
   * @param aDefaultMinimumZ the value to use as <code>minimum Z</code> (bottom of the extruded shape) when the object does not provide one.
   * @param aDefaultMaximumZ the value to use as <code>maximum Z</code> (top of the extruded shape) when the object does not provide one.
   */
  public TLcdGLExtrudedArcPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    // The defaults are used for the bottom and top only when the object provides no minimum or
    // maximum Z.
    super(aDefaultMinimumZ, aDefaultMaximumZ);
  }

  /**
   * Creates an <code>TLcdGLExtrudedArcPaintableFactory</code> with the specified useLocalOrigin flag and
   * the given default  <code>minimumZ</code> and <code>maximumZ</code> values.
   * @param aDefaultMinimumZ the value to use as <code>minimum Z</code> (bottom of the extruded shape) when the object does not provide one.
   * @param aDefaultMaximumZ the value to use as <code>maximum Z</code> (top of the extruded shape) when the object does not provide one.
   * @param aUseLocalOrigin a flag indicating whether or not a local origin should be used for the created <code>ILcdGLPaintable</code>'s.<p>
   */
  public TLcdGLExtrudedArcPaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    // Sets both Z defaults and the local-origin flag in one call.
    super(aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin);
  }

  /**
   * Retrieves the path describing the given arc, or the base arc of the given extruded shape.
   *
   * @param aObject  The arc or extruded shape.
   * @param aContext The context that must be used to transform the object to world coordinates.
   * @return The path.
   */
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // The path factory comes from the context, so its fixed-model-Z flag is saved here and
    // restored after appending.
    boolean old = pathFactory.isUseFixedModelZ();
    // Turning the flag off for the append lets the base arc keep its own Z values.
    pathFactory.setUseFixedModelZ(false);
    // An extruded shape is unwrapped to its base shape; a bare ILcdArc is used directly. The cast
    // relies on isCompatibleObject having accepted the object.
    pathFactory.append((ILcdArc) (
        aObject instanceof ILcdExtrudedShape ? ((ILcdExtrudedShape) aObject).getBaseShape() : aObject
    ), aContext.getModelXYZWorldTransformation(), fPath);
    // Restores the saved flag so later users of the same context see it unchanged; no closePolygon
    // follows, so the arc stays open.
    pathFactory.setUseFixedModelZ(old);
    return fPath;
  }


  /**
   * Check if the given object is compatible with this factory.
   *
   * @param aObject
   * @return true if the object can be painted using this factory; otherwise false.
   */
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Accepts a bare ILcdArc or an ILcdExtrudedShape whose base shape is one; retrievePath handles
    // both forms.
    return aObject instanceof ILcdArc || (aObject instanceof ILcdExtrudedShape && ((ILcdExtrudedShape) aObject).getBaseShape() instanceof ILcdArc);
  }

}
