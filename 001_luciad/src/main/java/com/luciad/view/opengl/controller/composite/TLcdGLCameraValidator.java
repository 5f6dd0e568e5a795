package com.luciad.view.opengl.controller.composite;

import com.luciad.format.raster.terrain.preprocessor.ILcdElevationProvider;
import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

/**
 * Keeps the eye point of the camera above the ground: at least 10 world units above the
 * elevation given by the elevation provider, or above the ellipsoid (geocentric views) or the
 * plane z = 0 (grid views) when there is no elevation provider. A camera that is too low is
 * moved straight up; its reference point stays where it is.
 */
public class TLcdGLCameraValidator implements ILcdGLCameraValidator {

  // The minimum height of the eye point above the ground, in world units.
  private static final double MIN_HEIGHT = 10.0;

  private ILcdElevationProvider elevationProvider;

  /**
   * Sets the provider of the ground elevation, or <code>null</code> to use height 0.
   */
  public void setElevationProvider(ILcdElevationProvider aElevationProvider) {
    elevationProvider = aElevationProvider;
  }

  public void setValidCameraPosition(ILcdGLView aGLView) {
    ILcdXYZWorldReference worldReference = aGLView.getXYZWorldReference();
    ILcdGLCamera camera = aGLView.getCamera();
    ILcdPoint eye = camera.getEyePoint();
    if (worldReference instanceof ILcdGeocentricReference) {
      ILcdGeocentricReference geocentric = (ILcdGeocentricReference) worldReference;
      ILcdEllipsoid ellipsoid = geocentric.getGeodeticDatum().getEllipsoid();
      TLcdXYZPoint llh = new TLcdXYZPoint();
      // Converted so the eye's height is measured above the ellipsoid.
      ellipsoid.geoc2llhSFCT(eye, llh);
      // Elevation is asked in a geodetic reference on the same datum, since llh holds longitude
      // and latitude. Example: ground at 250 gives a minimum height of 260.
      double minHeight = getElevation(llh, new TLcdGeodeticReference(geocentric.getGeodeticDatum())) + MIN_HEIGHT;
      if (llh.getZ() < minHeight) {
        // Only the height changes, so the eye moves along the ellipsoid normal and keeps its
        // longitude and latitude.
        llh.move3D(llh.getX(), llh.getY(), minHeight);
        TLcdXYZPoint newEye = new TLcdXYZPoint();
        ellipsoid.llh2geocSFCT(llh, newEye);
        camera.setEyePoint(newEye.getX(), newEye.getY(), newEye.getZ());
      }
    } else {
      // The height is zeroed because only x and y matter for the elevation lookup.
      TLcdXYZPoint location = new TLcdXYZPoint(eye.getX(), eye.getY(), 0);
      // References that are not geo references always use ground height 0.
      double elevation = worldReference instanceof ILcdGeoReference ? getElevation(location, (ILcdGeoReference) worldReference) : 0;
      double minHeight = elevation + MIN_HEIGHT;
      if (eye.getZ() < minHeight) {
        camera.setEyePoint(eye.getX(), eye.getY(), minHeight);
      }
    }
  }

  private double getElevation(TLcdXYZPoint aLocation, ILcdGeoReference aReference) {
    if (elevationProvider == null) {
      return 0;
    }
    double elevation = elevationProvider.retrieveElevationAt(aLocation, aReference);
    // NaN, meaning no elevation data, is treated as height 0.
    return Double.isNaN(elevation) ? 0 : elevation;
  }
}
