package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.shape2D.TLcdLonLatBuffer;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * GL paintable factory for the <code>TLcdLonLatBuffer</code> interface. This class uses
 * <code>ALcdGLPolygonBasedPaintableFactory</code> and converts the buffer to a path which is later on
 * tesselated as a polygon.
 */
public class TLcdGLLonLatBufferPaintableFactory extends ALcdGLPolygonBasedPaintableFactory {

  /**
   * Creates a new <code>TLcdGLLonLatBufferPaintableFactory</code>.
   */
  public TLcdGLLonLatBufferPaintableFactory() {
  }

  /**
   * Creates a new <code>TLcdGLLonLatBufferPaintableFactory</code>.
   *
   * @param aUseLocalOrigin <code>true</code> to use a local origin for translated paintables,
   *                        <code>false</code> otherwise.
   */
  public TLcdGLLonLatBufferPaintableFactory( boolean aUseLocalOrigin ) {
    super( aUseLocalOrigin );
  }

  protected ILcdGLGeneralPath retrievePath( Object aObject, ILcdGLContext aContext ) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdGLPathFactory factory = aContext.getPathFactory();
    // The cast holds because isCompatibleObject only accepts TLcdLonLatBuffer. The contour is used
    // as stored and transformed into world coordinates.
    factory.append( ( (TLcdLonLatBuffer) aObject ).getContour(), aContext.getModelXYZWorldTransformation(), fPath );
    // Closes the contour so it is tessellated as one filled polygon.
    fPath.closePolygon();
    return fPath;
  }

  protected boolean isCompatibleObject( Object aObject, ILcdGLContext aContext ) {
    return aObject instanceof TLcdLonLatBuffer;
  }

}
