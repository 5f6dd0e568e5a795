package com.luciad.internal.util.height.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.internal.util.height.ALinDensityBasedHeightProvider;
import com.luciad.internal.view.opengl.TLinGLGeocentricCullingUtil;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewXYZWorldTransformation;

/**
 * Compute the pixel density using one point of the item and 2 neighboring points (east, north).
 */
public class TLinGLVisibleItemsHeightProvider
    extends ALinDensityBasedHeightProvider<ILcdGLView> {

  /**
   * Also serves as the view passed to the superclass; all projections below use its current
   * camera.
   */
  private ILcdGLView glView;
  private TLcdGeoReference2GeoReference geodeticConverter;
  private TLcdXYZPoint geodeticPoint = new TLcdXYZPoint();
  private TLcdXYZPoint geocentricPoint = new TLcdXYZPoint();
  private TLcdXYZPoint viewPoint = new TLcdXYZPoint();
  private ILcdEllipsoid fEllipsoid;
  private TLcdGeoReference2GeoReference worldConverter;

  public TLinGLVisibleItemsHeightProvider(ILcdGLView aGLView,
                                          ILcdGeoReference aReference,
                                          ILcdModelHeightProviderFactory aModelHeightProviderFactory,
                                          double[] aPixelDensities) {
    // Each pixel density passed here is the value getPixelDensity later yields, in pixels per
    // square degree.
    super(aGLView, aReference, aModelHeightProviderFactory, aPixelDensities);

    glView = aGLView;
    // Any geodetic reference is used as is, whatever its datum; only other references are
    // converted to lon/lat on a default datum.
    if (!(aReference instanceof ILcdGeodeticReference)) {
      geodeticConverter = new TLcdGeoReference2GeoReference(aReference, new TLcdGeodeticReference(new TLcdGeodeticDatum()));
    } else {
      geodeticConverter = null;
    }
    // Lon/lat points are turned into world points on the view's datum, so a non-geo world
    // reference is rejected here.
    if ((glView.getXYZWorldReference()) instanceof ILcdGeoReference) {
      ILcdGeoReference gcref = (ILcdGeoReference) glView.getXYZWorldReference();
      fEllipsoid = gcref.getGeodeticDatum().getEllipsoid();
      if (!(gcref instanceof ILcdGeocentricReference)) {
        worldConverter = new TLcdGeoReference2GeoReference(new TLcdGeodeticReference(gcref.getGeodeticDatum()), gcref);
      }
    } else {
      throw new IllegalArgumentException("The World reference of the view should be a georeference.");
    }
  }

  protected ILcdGLView getGLView() {
    return glView;
  }

  @Override
  protected double retrieveHeightAt(ILcdPoint aILcdPoint, double aPixel_density) {
    // A NaN density marks a point that is out of bounds, behind the horizon or off-screen; it gets
    // NaN without asking the superclass.
    if (Double.isNaN(aPixel_density)) {
      return Double.NaN;
    } else {
      return super.retrieveHeightAt(aILcdPoint, aPixel_density);
    }
  }

  protected double getPixelDensity(ILcdPoint aPoint) {

    // Get the point in geodetic WGS84 coordinates.
    if (geodeticConverter != null) {
      try {
        geodeticConverter.sourcePoint2destinationSFCT(aPoint, geodeticPoint);
      } catch (TLcdOutOfBoundsException e) {
        return Double.NaN;
      }
    } else {
      geodeticPoint.move3D(aPoint);
    }

    // A point behind the horizon or outside the view has no height here.
    if (!projectToView() || !isInsideView(viewPoint)) {
      return Double.NaN;
    }

    //Get normal point pixel
    double x1 = viewPoint.getX();
    double y1 = viewPoint.getY();

    //Get point slightly to the east
    geodeticPoint.translate2D(1e-5, 0.);
    // If the offset point is behind the horizon, the point falls back to the previous one, giving
    // a zero distance and a density of 0.
    if (!projectToView()) { //behind the horizon
      geodeticPoint.translate2D(-1e-5, 0.);
      projectToView(); //go back, is on view because center point is on view
    }
    double x2 = viewPoint.getX();
    double y2 = viewPoint.getY();

    //Get point slightly to the north
    geodeticPoint.translate2D(0., 1e-5);
    if (!projectToView()) { //behind the horizon
      geodeticPoint.translate2D(0., -1e-5);
      projectToView(); //go back to the previous point
    }
    double x3 = viewPoint.getX();
    double y3 = viewPoint.getY();


    double distance1 = TLcdCartesian.distance2D(x1, y1, x2, y2);
    double distance2 = TLcdCartesian.distance2D(x2, y2, x3, y3);

    // Dividing by (1e-5)^2 gives pixels per square degree: 2 px east and 3 px north give 6e10.
    return distance1 * distance2 * 1e10;
  }

  /**
   * Returns false behind the horizon or where the point has no world position; the point may
   * still fall outside the view bounds.
   */
  private boolean projectToView() {
    if (worldConverter != null) {
      try {
        worldConverter.sourcePoint2destinationSFCT(geodeticPoint, geocentricPoint);
      } catch (TLcdOutOfBoundsException e) {
        return false;
      }
    } else {
      fEllipsoid.llh2geocSFCT(geodeticPoint, geocentricPoint);
    }
    if ((glView.getXYZWorldReference()) instanceof ILcdGeocentricReference) {
      if (TLinGLGeocentricCullingUtil.isPointBehindHorizon(glView, geocentricPoint)) {
        return false;
      }
    }

    ILcdGLCamera cam = glView.getCamera();
    ILcdGLViewXYZWorldTransformation transform = cam.getViewXYZWorldTransformation();

    transform.worldPoint2ViewSFCT(geocentricPoint, viewPoint);
    return true;
  }

  private boolean isInsideView(TLcdXYZPoint aPoint) {
    // Bounds are inclusive, so x equal to the view width still counts as inside.
    return !(aPoint.getX() < 0 || aPoint.getX() > glView.getWidth() ||
             aPoint.getY() < 0 || aPoint.getY() > glView.getHeight());
  }

}
