package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcdEditablePlaneSet;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.ILcdCache;
import com.luciad.view.opengl.ALcdGLPathFactory;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLCompositePaintable;

/**
 * <p class="intShortDescription">
 * Generates OpenGL paintables for <code>ILcdEditablePlaneSet</code>.
 * </p>
 *
 * <p>
 *   The factory by default has direct support for local origin translation.
 *   This means the model coordinates of the paintable will be translated so that they start from zero.
 *   During rendering, the local origin translation for the paintable will be taken into account, so that
 *   the paintable will display correctly.
 *   In rare situations the raw model coordinates are required.
 *   This can be achieved with the constructor: {@link #TLcdGLPlaneSetPaintableFactory(boolean)}
 * </p>
 */
public class TLcdGLPlaneSetPaintableFactory implements ILcdGLPaintableFactory {

  private boolean useLocalOrigin;

  /**
   * Constructs a new factory.
   */
  public TLcdGLPlaneSetPaintableFactory() {
    this(true);
  }

  /**
   * Constructs a new factory
   * @param aUseLocalOrigin <code>true</code> if this paintable factory should use direct support for local origin
   * translation, <code>false</code> otherwise.
   */
  public TLcdGLPlaneSetPaintableFactory(boolean aUseLocalOrigin) {
    useLocalOrigin = aUseLocalOrigin;
  }

  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
    return true;
  }

  /**
   * A non-plane-set object returns null. Otherwise one horizontal rectangle is built per level
   * from minimum Z to maximum Z inclusive, stepping by deltaZ. For example, min 0, max 100 and
   * delta 25 give planes at 0, 25, 50, 75 and 100. getDeltaZ() must be positive for the loop to
   * end. If min exceeds max, an empty composite is returned, not null.
   */
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    if (!(aObject instanceof ILcdEditablePlaneSet)) return null;

    TLcdGLCompositePaintable composite = new TLcdGLCompositePaintable();

    ILcdEditablePlaneSet plane_set = (ILcdEditablePlaneSet) aObject;

    ILcdPoint location = plane_set.getLocation();
    double locationX = location.getX();
    double locationY = location.getY();
    double width = plane_set.getWidth();
    double height = plane_set.getHeight();

    // Path creation goes through a wrapping context so that every plane's path factory gets the
    // segment length limit.
    TLcdGLPolygonPaintableFactory polygonPaintableFactory =
        new TLcdGLPolygonPaintableFactory(useLocalOrigin){
          @Override
          protected ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext) {
            return super.retrievePath(aObject, new SegmentLimitedContext(aContext));
          }
        };

    double current_height = plane_set.getMinimumZ();
    double max_height = plane_set.getMaximumZ();
    while (current_height <= max_height) {
      TLcdXYZPolygon p = new TLcdXYZPolygon(new TLcd3DEditablePointList(new TLcdXYZPoint[]{
          new TLcdXYZPoint(locationX, locationY, current_height),
          new TLcdXYZPoint(locationX + width, locationY, current_height),
          new TLcdXYZPoint(locationX + width, locationY + height, current_height),
          new TLcdXYZPoint(locationX, locationY + height, current_height)
      }, false));
      ILcdGLPaintable plane = polygonPaintableFactory.createPaintable(aGLDrawable, p, aMode, aContext);
      // Planes the polygon factory cannot build are left out of the composite.
      if (plane != null) {
        composite.addPaintable(plane);
      }
      // Heights accumulate by repeated addition, so rounding decides whether a level that should
      // land exactly on maximum Z is still drawn.
      current_height += plane_set.getDeltaZ();
    }
    return composite;
  }

  /**
   * Delegates everything to the wrapped context except that the path factory gets a maximum
   * geocentric segment length.
   */
  private static class SegmentLimitedContext implements ILcdGLContext {
    private final ILcdGLContext wrappedContext;

    public SegmentLimitedContext(ILcdGLContext aContext) {wrappedContext = aContext;}

    public ILcdGLPathFactory getPathFactory() {
      ILcdGLPathFactory pathFactory = wrappedContext.getPathFactory();
      // The limit is set on the factory object returned by the wrapped context and is not reset
      // afterwards. Other path factory types are returned unchanged.
      if (pathFactory instanceof ALcdGLPathFactory) {
        ((ALcdGLPathFactory) pathFactory).setMaxGeocentricSegmentLength(180);
      }
      return pathFactory;
    }

    public ILcdGLLayer getLayer() {
      return wrappedContext.getLayer();
    }

    public ILcdGLView getView() {
      return wrappedContext.getView();
    }

    public ILcdModelXYZWorldTransformation getModelXYZWorldTransformation () {
      return wrappedContext.getModelXYZWorldTransformation();
    }

    public ILcdCache getCache(Object aCacheRequester) {
      return wrappedContext.getCache(aCacheRequester);
    }

    public ILcdGLAltitudeExaggerator getAltitudeExaggerator() {
      return wrappedContext.getAltitudeExaggerator();
    }
  }
}
