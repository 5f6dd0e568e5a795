package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.ILcdFilter;
import com.luciad.view.opengl.ILcdGLDrapable;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLDrapingCapable;

import java.util.Enumeration;

import org.hiranabe.vecmath.Vector3d;

/**
 * Helper methods for draping.
 */
public class TLinGLDrapingUtil {

  /**
   * Checks if the object is a layer that can be drapable <b>and</b> is enabled for draping.
   */
  public static boolean isDrapableLayer(ILcdGLLayer aLayer) {
    return aLayer instanceof ILcdGLDrapable && ((ILcdGLDrapable) aLayer).isDrapingEnabled();
  }

  /**
   * Checks if a drapable existed.
   *
   * @param aView the view that needs to get it's layers checked if one of them is drapable
   *
   * @return true or false
   */
  public static boolean existDrapables(ILcdGLView aView) {
    for (Enumeration layers = aView.layers(); layers.hasMoreElements();) {
      ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();

      // Unlike isDrapableLayer, this only counts TLcdGLLayer instances and ignores other
      // ILcdGLDrapable layers.
      if (layer instanceof TLcdGLLayer && ((TLcdGLLayer) layer).isDrapingEnabled()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks if a visible drapable existed.
   *
   * @param aView the view that needs to get it's layers checked if one of them is drapable
   *
   * @return true or false
   */
  public static boolean existVisibleDrapables(ILcdGLView aView) {
    for (Enumeration layers = aView.layers(); layers.hasMoreElements();) {
      ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();

      if (layer.isVisible() && layer instanceof TLcdGLLayer && ((TLcdGLLayer) layer).isDrapingEnabled()) {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks if offscreen draping is possible or not.
   * This check also takes into account if the draping layer is visible or not.
   */
  public static boolean isOffscreenDrapingEnabled(ILcdGLView aView) {
    if (isDrapingSupported(aView)) {
      ILcdGLLayer drapingLayer = getDrapingLayer(aView);

      if (drapingLayer != null) {
        //In case the draping layer is not visible, then there is no point in doing the draping
        if (drapingLayer.isVisible()) {
          return true;
        }
      }
    }

    return false;
  }

  public static boolean isDrapingSupported(ILcdGLView aView) {
    // Draping requires multitexturing with at least 4 texture units.
    return TLinGLExtensionUtil.isMultiTextureSupported(aView.getGLDrawable(), 4);
  }

  public static ILcdGLLayer getDrapingLayer(ILcdGLView aView) {
    // Returns the first draping layer in the view's layer order; later ones are ignored.
    for (Enumeration e = aView.layers(); e.hasMoreElements(); ) {
      ILcdGLLayer layer = (ILcdGLLayer) e.nextElement();
      if (isDrapingLayer(layer)) {
        return layer;
      }
    }
    return null;
  }

  public static boolean isDrapingLayer(ILcdGLLayer layer) {
    return layer != null
           && layer.getPainter() != null
           && layer.getPainter() instanceof ILcdGLDrapingCapable
           && ((ILcdGLDrapingCapable) layer.getPainter()).isDraping();
  }

  public static boolean isDraped(ILcdGLDrawable aGLDrawable) {
    // True only while the drawable's GL is the draping wrapper, that is during the draping render
    // pass.
    return aGLDrawable.getGL() instanceof TLinGLDrapingGL;
  }

  /**
   * Calculates the geocentric clip plane equation that needs to be applied during the draping render pass.
   * The clip plane is perpendicular to the direction of the eye point, at a distance of radius * radius / distance
   * from the center, where radius is the distance of the eye point projected on the ellipsoid.
   *
   * @param aView                 the view for which to calculate the clip plane.
   * @param aPlaneEquationSFCT    the plane equation of the returned clip plane.
   */
  public static void getGeocentricClipPlane(
      ILcdGLView aView,
      double[] aPlaneEquationSFCT) {
    if (aView.getXYZWorldReference() instanceof ILcdGeocentricReference) {

      ILcdGeocentricReference geoc = (ILcdGeocentricReference) aView.getXYZWorldReference();
      ILcdEllipsoid ellipsoid = geoc.getGeodeticDatum().getEllipsoid();

      // get eye point
      ILcdPoint eye = aView.getCamera().getEyePoint();

      // Convert eye point to geodetic coordinates and eliminate height.
      // We obtain a point projected on the ellipsoid and directly above or below the eye point.
      TLcdLonLatHeightPoint llh = new TLcdLonLatHeightPoint();
      ellipsoid.geoc2llhSFCT(eye, llh);
      llh.move3D(llh.getX(), llh.getY(), 0.0); // This eliminates the height: the point is now located directly below or above the eye point.
      TLcdXYZPoint projectedEye = new TLcdXYZPoint();
      ellipsoid.llh2geocSFCT(llh, projectedEye);

      // calculate the radius of the projected eye point
      double radius = TLcdCartesian.distance3D(projectedEye.getX(), projectedEye.getY(), projectedEye.getZ(), 0, 0, 0);

      // calculate the distance of the plane to the center
      Vector3d dir = new Vector3d(eye.getX(), eye.getY(), eye.getZ());
      double dist = dir.length();
      // The eye must not be at the centre, otherwise dist is zero and the offset is infinite.
      double offset = (radius*radius) / dist;

      //normalize the direction to the eyepoint
      dir.normalize();

      //store the obtained values
      double nx = dir.x;
      double ny = dir.y;
      double nz = dir.z;

      dir.scale(offset);
      // Plane n.p + d = 0 through the point at distance offset along n, so d is -offset.
      double d = - ((nx * dir.x) + (ny * dir.y) + (nz * dir.z));

      aPlaneEquationSFCT[0] = nx;
      aPlaneEquationSFCT[1] = ny;
      aPlaneEquationSFCT[2] = nz;
      aPlaneEquationSFCT[3] = d;


    } else {
      throw new IllegalArgumentException("View must be geocentric.");
    }
  }

  public static ILcdFilter createDrapableOnlyFilter(ILcdGLLayer aLayer){
    return new DrapableOnlyFilter(aLayer);
  }

  public static ILcdFilter createNonDrapableOnlyFilter(ILcdGLLayer aLayer){
    return new NonDrapableOnlyFilter(aLayer);
  }

  private static class DrapableOnlyFilter implements ILcdFilter {
    private final ILcdGLLayer layer;
    private final ILcdFilter drapableObjectFilter;

    public DrapableOnlyFilter(ILcdGLLayer aLayer) {
      layer = aLayer;

      if (isDrapableLayer(layer)) {
        drapableObjectFilter = ((ILcdGLDrapable) layer).getDrapableObjectFilter();
      } else {
        drapableObjectFilter = null;
      }
    }

    public boolean accept(Object aObject) {
      // Layers that are not drapable, or have no drapable object filter, accept nothing.
      return drapableObjectFilter != null && drapableObjectFilter.accept(aObject);
    }
  }

  private static class NonDrapableOnlyFilter implements ILcdFilter {
    private final DrapableOnlyFilter drapableOnlyFilter;

    public NonDrapableOnlyFilter(ILcdGLLayer aLayer) {
      drapableOnlyFilter = new DrapableOnlyFilter(aLayer);
    }

    public boolean accept(Object aObject) {
      // The exact complement of the drapable filter, so every object passes exactly one of the two
      // filters.
      return !drapableOnlyFilter.accept(aObject);
    }
  }
}
