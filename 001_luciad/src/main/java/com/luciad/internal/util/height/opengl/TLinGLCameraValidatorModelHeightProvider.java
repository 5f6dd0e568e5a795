package com.luciad.internal.util.height.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.gui.TLcdAWTUtil;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.height.ILcdHeightProvider;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.util.height.TLcdViewHeightProvider;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 *   Height provider that obtains its heights from a TLcdViewHeightProvider for the reference of the view.
 *   The TLcdViewHeightProvider is recreated whenever the pixel density derived from the camera changes.
 * </p>
 */
public class TLinGLCameraValidatorModelHeightProvider implements ILcdHeightProvider {
  private ILcdGLView view;
  /**
   * These scratch points are overwritten on every getPixelDensity call to avoid allocating per
   * call.
   */
  private final TLcdXYZPoint worldPoint = new TLcdXYZPoint();
  private final TLcdXYZPoint geodeticPoint = new TLcdXYZPoint();
  private double fPixelDensity;
  private TLcdViewHeightProvider heightProvider;
  private ILcdModelReference modelReference;
  private ILcdModelHeightProviderFactory heightProviderFactory;

  /**
   * <p>
   *   Constructs a new ILcdHeightProvider.
   * </p>
   * @param aView the view for which the height provider is created
   * @param aModelHeightProviderFactory the factory to be used when ILcdModelHeightProvider instances need to be created.
   */
  public TLinGLCameraValidatorModelHeightProvider(ILcdGLView aView, ILcdModelHeightProviderFactory aModelHeightProviderFactory) {
    view = aView;
    // For a geocentric view, heights are requested in a geodetic reference on the same datum. Any
    // other world reference must itself be a model reference.
    modelReference = toModelReference(view);
    heightProviderFactory = aModelHeightProviderFactory;
    // This must come before createHeightProvider, which passes this value as the "pixelDensity"
    // property.
    fPixelDensity = getPixelDensity();
    createHeightProvider();
  }

  private static ILcdModelReference toModelReference(ILcdGLView aGLView) {
    if (aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      return new TLcdGeodeticReference(((ILcdGeocentricReference) aGLView.getXYZWorldReference()).getGeodeticDatum());
    } else {
      return (ILcdModelReference) aGLView.getXYZWorldReference();
    }
  }

  public ILcdModelReference getReference() {
    return modelReference;
  }

  private void createHeightProvider() {
    // Blocks until the provider is built on the AWT event thread, so heightProvider is set when
    // this returns.
    TLcdAWTUtil.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        Map<String, Object> requiredProperties = new HashMap<String, Object>();
        requiredProperties.put("geoReference", modelReference);
        Map<String, Object> optionalProperties = new HashMap<String, Object>();
        optionalProperties.put("pixelDensity", fPixelDensity);
        heightProvider = new TLcdViewHeightProvider(view, heightProviderFactory, requiredProperties, optionalProperties);
      }
    });
  }

  //Implementations of ILcdHeightProvider
  /**
   * <p>
   *   Retrieves elevation from this provider for the specified model point.
   * </p>
   * @param aILcdPoint a model point
   */
  @Override
  public double retrieveHeightAt(ILcdPoint aILcdPoint) {
    double pixelDensity = getPixelDensity();
    // The comparison is exact, so any camera move that changes the density rebuilds the provider,
    // each time through the event thread.
    if (pixelDensity != fPixelDensity) {
      fPixelDensity = pixelDensity;
      createHeightProvider();
    }

    return heightProvider.retrieveHeightAt(aILcdPoint);
  }

  /**
   * <p>
   *   Returns the bounds of the underlying view height provider.
   * </p>
   * @return the bounds of the underlying view height provider.
   */
  @Override
  public ILcdBounds getBounds() {
    double pixelDensity = getPixelDensity();
    if (pixelDensity != fPixelDensity) {
      fPixelDensity = pixelDensity;
      createHeightProvider();
    }

    return heightProvider.getBounds();
  }

  /*
    Compute the pixel density at the point on the surface below the eye, based on the view parameters.
    The pixel density is defined as the number of pixels on screen per unit area at that point.
  */
  protected double getPixelDensity() {
    // Compute the distance from the eye to the point on the surface below it.

    ILcdGLCamera cam = view.getCamera();

    // Projects the eye point onto the surface. In a geocentric world the point is converted to
    // lon/lat, its height is set to 0, and it is converted back; otherwise Z is dropped.
    ILcdPoint aPoint = cam.getEyePoint();
    if (view.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      ILcdGeocentricReference gcref =
          (ILcdGeocentricReference) view.getXYZWorldReference();
      ILcdEllipsoid ell = gcref.getGeodeticDatum().getEllipsoid();
      ell.geoc2llhSFCT(aPoint, geodeticPoint);
      worldPoint.move3D(geodeticPoint.getX(), geodeticPoint.getY(), 0);
      ell.llh2geocSFCT(worldPoint, worldPoint);
    } else {
      worldPoint.move3D(aPoint.getX(), aPoint.getY(), 0);
    }

    ILcdPoint eye = cam.getEyePoint();
    // This is the eye's height above that surface point.
    double dist = TLcdCartesian.distance3D(eye, worldPoint);

    // Compute the field-of-view angles.  The field-of-view angles are the angles opened from
    // the border of the screen to the eye point.
    double ver_fov = cam.getFov();
    // The horizontal angle is the vertical one scaled by the aspect ratio: 60° at 1.5 gives 90°.
    double hor_fov = ver_fov * cam.getAspectRatio();

    // Calculate the dimensions of the view window at the distance of the point in world units.
    // We use the computed distance to the point, and the field-of-view angles.
    double physical_wid = 2 * dist * Math.tan(Math.toRadians(hor_fov / 2));
    // The window extent at distance d is 2·d·tan(fov/2), so at d = 1000 and 90° the width is 2000.
    double physical_hgt = 2 * dist * Math.tan(Math.toRadians(ver_fov / 2));

    // Determine the number of degrees per length unit along a circle with the semi-major axis as radius.
    double degreesOverDistance =
        360.0 / (((ILcdGeoReference) view.getXYZWorldReference()).getGeodeticDatum().getEllipsoid().getA() * 2.0 * Math.PI);

    // Compute the physical area (in degrees^2) represented by the view window at the distance of
    // the point. This computation takes the latitude of the point into account.
    double area = physical_hgt * physical_wid * degreesOverDistance * degreesOverDistance * Math.cos(Math.toRadians(
        view.getXYZWorldReference() instanceof ILcdGeocentricReference ? geodeticPoint.getY() : aPoint.getY()));
    int pixel_area = view.getWidth() * view.getHeight();

    // The result is pixels per square degree. degreesOverDistance is 360/(2πA), about 8.98e-6
    // degrees per metre for A = 6378137. The result is infinite when the area is 0, and NaN if the
    // view also has no pixels.
    return pixel_area / area;
  }

}
