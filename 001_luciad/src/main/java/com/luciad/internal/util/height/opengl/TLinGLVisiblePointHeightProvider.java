package com.luciad.internal.util.height.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.internal.view.opengl.TLinGLGeocentricCullingUtil;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.height.ILcdLayerHeightProviderFactory;
import com.luciad.util.height.TLcdViewHeightProvider;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewXYZWorldTransformation;

import java.util.Map;

public class TLinGLVisiblePointHeightProvider
    extends TLcdViewHeightProvider<ILcdGLView> {

  private ILcdGLView glView;
  //converts the specified reference to a TLcdGeodeticReference based on the WGS84 geodetic datum.
  private TLcdGeoReference2GeoReference geodeticConverter;
  //The point in geodetic coordinates based on the WGS84 geodetic datum
  private TLcdXYZPoint geodeticPoint = new TLcdXYZPoint();
  //The point in geocentric coordinates based on the ellipsoid of the view
  //(assumption: the view has a geodetic or geocentric reference and its ellipsoid is the
  // same as the ellipsoid based on the WGS84 geodetic datum)
  private TLcdXYZPoint geocentricPoint = new TLcdXYZPoint();
  //The point in view coordinates
  private TLcdXYZPoint viewPoint = new TLcdXYZPoint();
  private ILcdEllipsoid fEllipsoid;

  /**
   * The required property "geoReference" must hold an ILcdGeoReference; the cast fails otherwise.
   */
  public TLinGLVisiblePointHeightProvider(
      ILcdGLView aGLView,
      ILcdLayerHeightProviderFactory aLayerHeightProviderFactory,
      Map<String, Object> aRequiredProperties,
      Map<String, Object> aOptionalProperties) {
    super(aGLView, aLayerHeightProviderFactory, aRequiredProperties, aOptionalProperties);

    glView = aGLView;

    ILcdGeoReference reference = (ILcdGeoReference) aRequiredProperties.get("geoReference");
    // The converter is skipped only for a geodetic reference on the default datum, where the
    // coordinates already are the lon/lat used below.
    if (reference instanceof TLcdGeodeticReference
        && reference.getGeodeticDatum().equals(new TLcdGeodeticDatum())) {
      geodeticConverter = null;
    } else {
      geodeticConverter = new TLcdGeoReference2GeoReference(reference, new TLcdGeodeticReference(new TLcdGeodeticDatum()));
    }

    // The view's ellipsoid turns lon/lat into geocentric world points, so a non-geo world
    // reference is rejected here.
    if ((glView.getXYZWorldReference()) instanceof ILcdGeoReference) {
      ILcdGeoReference gcref = (ILcdGeoReference) glView.getXYZWorldReference();
      fEllipsoid = gcref.getGeodeticDatum().getEllipsoid();
    } else {
      throw new IllegalArgumentException("The World reference of the view should be a georeference.");
    }
  }

  @Override
  public double retrieveHeightAt(ILcdPoint aPoint) {
    // Points that are out of bounds, behind the horizon or off-screen get NaN without querying the
    // layers.
    if (isPointVisible(aPoint)) {
      return super.retrieveHeightAt(aPoint);
    } else {
      return Double.NaN;
    }
  }

  private boolean isPointVisible(ILcdPoint aPoint) {

    // Get the point in geodetic WGS84 coordinates.
    if (geodeticConverter != null) {
      try {
        geodeticConverter.sourcePoint2destinationSFCT(aPoint, geodeticPoint);
      } catch (TLcdOutOfBoundsException e) {
        return false;
      }
    } else {
      geodeticPoint.move3D(aPoint);
    }

    //Detect whether point is behind the horizon, only important if view reference is geocentric
    fEllipsoid.llh2geocSFCT(geodeticPoint, geocentricPoint);
    // Horizon culling applies only to a geocentric world; otherwise only the screen bounds below
    // decide.
    if ((glView.getXYZWorldReference()) instanceof ILcdGeocentricReference) {
      if (TLinGLGeocentricCullingUtil.isPointBehindHorizon(glView, geocentricPoint)) {
        return false;
      }
    }

    ILcdGLCamera cam = glView.getCamera();
    ILcdGLViewXYZWorldTransformation transform = cam.getViewXYZWorldTransformation();
    transform.worldPoint2ViewSFCT(geocentricPoint, viewPoint);

    // Bounds are inclusive, so a point exactly on the right or bottom edge is visible.
    return !(viewPoint.getX() < 0. || viewPoint.getX() > glView.getWidth() ||
             viewPoint.getY() < 0. || viewPoint.getY() > glView.getHeight());
  }

}
