package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdRing;
import com.luciad.shape.ILcdSurface;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * Geometry factory for surfaces consisting of an outer shell and inner shells.
 * Subclass and override {@link #retrievePath} to alter the way the source
 * object is retrieved.
 */
public class TLcdGLSurfacePaintableFactory extends ALcdGLPolygonBasedPaintableFactory {

  /**
   * Creates a new surface paintable factory.
   */
  public TLcdGLSurfacePaintableFactory() {
  }

  /**
   * Creates a new surface paintable factory.
   *
   * @param aUseLocalOrigin whether to use a local origin for the paintable
   */
  public TLcdGLSurfacePaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  @Override
  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    // Retrieve a path from the source surface
    TLcdGLPath fPath = new TLcdGLPath();
    // The path factory belongs to the context and may be shared, so its fixed-Z flag is changed
    // only for this call and then restored.
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    // Explicitly disable fixed Z for this, and restore the previous setting afterwards.
    boolean wasUseFixedModelHeight = pathFactory.isUseFixedModelZ();
    pathFactory.setUseFixedModelZ(false);
    ILcdSurface surface = (ILcdSurface) aObject;
    pathFactory.append(surface.getExteriorRing(), aContext.getModelXYZWorldTransformation(), fPath);
    // closePolygon is called before each interior ring, so every ring becomes its own closed
    // contour. The final close after the loop ends the last ring.
    for (int i = 0; i < surface.getInteriorRings().size(); ++i) {
      fPath.closePolygon();
      ILcdRing interiorRing = (ILcdRing) surface.getInteriorRings().get(i);
      pathFactory.append(interiorRing, aContext.getModelXYZWorldTransformation(), fPath);
    }

    // This restore is skipped if an append throws, and the shared factory then keeps fixed Z
    // disabled.
    pathFactory.setUseFixedModelZ(wasUseFixedModelHeight);
    fPath.closePolygon();

    return fPath;
  }

  @Override
  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    return aObject instanceof ILcdSurface;
  }

}
