package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdArc;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Creates <code>ILcdGLPaintable</code> for <code>ILcdArc</code>'s.</p>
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
public class TLcdGLArcPaintableFactory extends ALcdGLLineBasedPaintableFactory {
  /**
   * Default constructor.
   */
  public TLcdGLArcPaintableFactory() {
  }

  /**
   * Creates an <code>TLcdGLArcPaintableFactory</code> with the specified useLocalOrigin flag.
   *
   * @param aUseLocalOrigin a flag indicating whether or not a local origin should be used for the created <code>ILcdGLPaintable</code>'s.<p>
   */
  public TLcdGLArcPaintableFactory(boolean aUseLocalOrigin) {
    // Only the local-origin flag is passed on to ALcdGLLineBasedPaintableFactory.
    super(aUseLocalOrigin);
  }

  /**
   * Retrieves the path describing the given arc.
   *
   * @param aObject  The arc.
   * @param aContext The context that must be used to transform the object to world coordinates.
   * @return The path.
   */
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    // A new path is built on every call, so no path is shared between paintables.
    TLcdGLPath fPath = new TLcdGLPath();
    // The cast relies on isCompatibleObject having accepted aObject; no closePolygon follows, so
    // the arc stays open.
    aContext.getPathFactory().append((ILcdArc) aObject, aContext.getModelXYZWorldTransformation(), fPath);
    return fPath;
  }

  /**
   * Check if the given object is compatible with this factory.
   *
   * @param aObject
   * @return true if the object can be painted using this factory; otherwise false.
   */
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Only plain ILcdArc objects; an ILcdExtrudedShape wrapping an arc is not accepted here.
    return aObject instanceof ILcdArc;
  }

}
