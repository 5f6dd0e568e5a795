/*
 * Builds the outline path of a surface, or of the surface under an extruded shape, for the
 * polygon-based extruded superclass to turn into a prism. retrievePath appends the exterior ring
 * first and then each interior ring, closing the previous ring before each one. It turns off the
 * context path factory's fixed-model-Z setting while appending and puts the old value back
 * afterwards. isCompatibleObject accepts exactly the two shapes that retrievePath casts.
 */
package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdRing;
import com.luciad.shape.ILcdSurface;
import com.luciad.shape.shape3D.ILcdExtrudedShape;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * GL paintable factory for <code>ILcdExtrudedShape</code> objects with an underlying
 * <code>ILcdSurface</code> shape. By extending <code>ALcdGLPolygonBasedExtrudedPaintableFactory</code>,
 * it will create a closed prism around the <code>ILcdSurface</code>.
 */
public class TLcdGLExtrudedSurfacePaintableFactory extends ALcdGLPolygonBasedExtrudedPaintableFactory {

  public TLcdGLExtrudedSurfacePaintableFactory() {

  }

  public TLcdGLExtrudedSurfacePaintableFactory(boolean aUseLocalOrigin) {
    super( aUseLocalOrigin );
  }

  public TLcdGLExtrudedSurfacePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ) {
    super( aDefaultMinimumZ, aDefaultMaximumZ );
  }

  public TLcdGLExtrudedSurfacePaintableFactory(double aDefaultMinimumZ, double aDefaultMaximumZ, boolean aUseLocalOrigin) {
    super( aDefaultMinimumZ, aDefaultMaximumZ, aUseLocalOrigin );
  }

  protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
    TLcdGLPath fPath = new TLcdGLPath();
    ILcdSurface surface;

    ILcdGLPathFactory pathFactory = aContext.getPathFactory();

    // The path factory comes from the shared context, so its current setting is saved here and
    // restored once every ring has been appended.
    boolean old = pathFactory.isUseFixedModelZ();
    pathFactory.setUseFixedModelZ( false );

    if ( aObject instanceof ILcdExtrudedShape ) {
      ILcdExtrudedShape extruded = (ILcdExtrudedShape) aObject;
      surface = (ILcdSurface) extruded.getBaseShape();
    }
    else {
      surface = (ILcdSurface) aObject;
    }
    pathFactory.append( surface.getExteriorRing(), aContext.getModelXYZWorldTransformation(), fPath );
    // Each closePolygon ends the ring before it, so each ring becomes its own contour. For a
    // surface with two holes, the path gets three contours, and the last one is closed after the
    // loop.
    for ( int i = 0; i < surface.getInteriorRings().size(); i++ ) {
      fPath.closePolygon();
      ILcdRing interiorRing = (ILcdRing) surface.getInteriorRings().get( i );
      pathFactory.append( interiorRing, aContext.getModelXYZWorldTransformation(), fPath );
    }
    pathFactory.setUseFixedModelZ( old );

    fPath.closePolygon();

    return fPath;
  }

  protected boolean isCompatibleObject(Object aObject, ILcdGLContext aContext) {
    // This matches the casts in retrievePath: a plain surface, or an extruded shape whose base
    // shape is a surface.
    return aObject instanceof ILcdSurface || ( aObject instanceof ILcdExtrudedShape && ( (ILcdExtrudedShape) aObject ).getBaseShape() instanceof ILcdSurface );
  }

}
