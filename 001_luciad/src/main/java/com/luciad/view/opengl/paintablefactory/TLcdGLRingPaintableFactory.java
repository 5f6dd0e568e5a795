package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdRing;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * <p class="intShortDescription">Creates OpenGL paintables for <code>ILcdRing</code> objects.</p>
 *
 * <p>
 *   The factory by default has direct support for local origin translation.
 *   This means the model coordinates of the paintable will be translated so that they start from zero.
 *   During rendering, the local origin translation for the paintable will be taken into account, so that
 *   the paintable will display correctly.
 *   In rare situations the raw model coordinates are required.
 *   This can be achieved with the constructor: {@link #TLcdGLRingPaintableFactory(boolean)}
 * </p>
 */
public class TLcdGLRingPaintableFactory extends ALcdGLPolygonBasedPaintableFactory {

  /**
   * Constructs a new factory.
   */
  public TLcdGLRingPaintableFactory() {
  }

  /**
   * Constructs a new factory
   * @param aUseLocalOrigin <code>true</code> if this paintable factory should use direct support for local origin
   * translation, <code>false</code> otherwise.
   */
  public TLcdGLRingPaintableFactory(boolean aUseLocalOrigin) {
    super(aUseLocalOrigin);
  }

  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    return aObject instanceof ILcdRing;
  }

  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();

    // Fixed model Z is turned off only during append, so the ring's own Z values are used.
    boolean wasUseFixedModelHeight = pathFactory.isUseFixedModelZ();
    pathFactory.setUseFixedModelZ(false);
    pathFactory.append((ILcdRing) aObject, aContext.getModelXYZWorldTransformation(), fPath);
    // The previous setting is restored because the path factory comes from the context and keeps
    // its state for other callers.
    pathFactory.setUseFixedModelZ(wasUseFixedModelHeight);

    fPath.closePolygon(); //to use this as a polygon, we need to close the ring

    return fPath;
  }
}
