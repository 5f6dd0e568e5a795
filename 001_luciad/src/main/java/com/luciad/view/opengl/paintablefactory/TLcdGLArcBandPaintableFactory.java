package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdArcBand;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p>Creates <code>ILcdGLPaintable</code> for <code>ILcdArcBand</code>'s.</p>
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
public class TLcdGLArcBandPaintableFactory extends ALcdGLPolygonBasedPaintableFactory {
  /**
   * Default constructor.
   */
  public TLcdGLArcBandPaintableFactory() {
  }

  /**
   * Creates an <code>TLcdGLArcBandPaintableFactory</code> with the specified useLocalOrigin flag..
   *
   * @param aUseLocalOrigin a flag indicating whether or not a local origin should be used for the created <code>ILcdGLPaintable</code>'s.<p>
   */
  public TLcdGLArcBandPaintableFactory(boolean aUseLocalOrigin) {
    // Only the local-origin flag is set; normal calculation keeps the base default of off.
    super(aUseLocalOrigin);
  }

  /**
   * Retrieves the closed path describing the given arc band.
   *
   * @param aObject  The arc band.
   * @param aContext The context that must be used to transform the object to world coordinates.
   * @return The path.
   */
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    // A new path is built on every call, so no path is shared between paintables.
    TLcdGLPath fPath = new TLcdGLPath();
    // The cast relies on isCompatibleObject having accepted aObject; createPaintable checks that
    // first.
    aContext.getPathFactory().append((ILcdArcBand) aObject, aContext.getModelXYZWorldTransformation(), fPath);
    // The band outline is closed explicitly before it is filled or drawn as a line.
    fPath.closePolygon();
    return fPath;
  }

  /**
   * Check if the given object is compatible with this factory.
   *
   * @param aObject
   * @return true if the object can be painted using this factory; otherwise false.
   */
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // Any ILcdArcBand is accepted; an ILcdExtrudedShape wrapping an arc band is not.
    return aObject instanceof ILcdArcBand;
  }

}
