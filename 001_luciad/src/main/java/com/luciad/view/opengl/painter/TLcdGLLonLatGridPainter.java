package com.luciad.view.opengl.painter;

import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.projection.ILcdProjection;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdLonLatPoint;
import com.luciad.shape.shape2D.TLcdXYPoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightBounds;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.map.TLcdLonLatGrid;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLPath;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLGrid;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.ILcdGLStyleMode;

import java.lang.ref.WeakReference;
import java.util.Vector;

import org.hiranabe.vecmath.Vector3d;

public class TLcdGLLonLatGridPainter extends TLcdGLPaintablePainter implements ILcdGLFillCapable, ILcdGLOutlineCapable {

  /**
   * Eye distance, in world units, beyond which the local origin is moved to the eye point. This
   * keeps vertex coordinates relative to the origin small.
   */
  private static final double MAX_LOCAL_ORIGIN_DISTANCE = 100 * 1000; // Distance from the local origin where we translate the grid
  private ILcdGLStyle zeroStyle;

  // If true, the zero-latitude and zero-longitude lines are rendered with the zero style,
  // if one is set.
  private boolean drawZeroSeparately = false;

  private static class GridPaintableFactory implements ILcdGLPaintableFactory {

    private final boolean useLocalOrigin;

    public GridPaintableFactory(boolean useLocalOrigin) {
      this.useLocalOrigin = useLocalOrigin;
    }

    /**
     * Creates a mesh that can be used to render grids.
     */
    @Override
    public ILcdGLPaintable createPaintable(ILcdGLDrawable aDrawable, Object aObject,
                                           TLcdGLPaintableFactoryMode aMode,
                                           ILcdGLContext aContext) {
      // Make sure that Object represents a grid
      if (!(aObject instanceof TLcdLonLatGrid)) {
        return null;
      }

      ILcdGLPaintable paintable = null;
      ILcdXYZWorldReference xyzreference = aContext.getView().getXYZWorldReference();
      // Projected views use 10-degree mesh cells and geocentric views 2-degree cells; any other
      // reference, or any mode other than FILL or OUTLINE, yields null.
      if (xyzreference instanceof ILcdGridReference) {
        if (aMode == TLcdGLPaintableFactoryMode.FILL) {
          paintable = createGlobeMesh(aObject, aContext, 10);
        } else if (aMode == TLcdGLPaintableFactoryMode.OUTLINE) {
          paintable = createProjectedOutline(aObject, aContext);
        }
      } else if (xyzreference instanceof ILcdGeocentricReference) {
        if (aMode == TLcdGLPaintableFactoryMode.FILL) {
          paintable = createGlobeMesh(aObject, aContext, 2);
        } else if (aMode == TLcdGLPaintableFactoryMode.OUTLINE) {
          paintable = createGeocentricOutline(aObject, aContext);
        }
      }
      return paintable;
    }

    /**
     * Builds one quad strip per latitude band. For each longitude the strip gets the upper vertex
     * first, then the lower one. Each vertex is 8 doubles: texture u,v, then normal x,y,z, then
     * position x,y,z.
     */
    private ILcdGLPaintable createGlobeMesh(Object aObject, ILcdGLContext aContext, int aCellSize) {
      TLcdGLMesh geometry = new TLcdGLMesh(25, useLocalOrigin);

      ILcdModelXYZWorldTransformation model_world_transfo = aContext.getModelXYZWorldTransformation();

      double lon_delta = aCellSize;
      double lat_delta = aCellSize;

      Vector3d normal = new Vector3d();
      TLcdLonLatHeightPoint llhp0 = new TLcdLonLatHeightPoint();
      TLcdLonLatHeightPoint llhp1 = new TLcdLonLatHeightPoint();
      TLcdXYZPoint xyzp0 = new TLcdXYZPoint();
      TLcdXYZPoint xyzp1 = new TLcdXYZPoint();

      double[] point = new double[8];
      // With a cell size of 10 there are 18 bands (lat -90 to 80) and 37 longitudes (-180 to 180
      // inclusive), so 74 vertices per strip.
      for (double lat = -90.0; lat <= 90. - lat_delta; lat += lat_delta) {
        geometry.startPrimitive(TLcdGLPrimitiveType.QUAD_STRIP);
        for (double lon = -180.0; lon <= 180.; lon += lon_delta) {
          for (int i = 1; i >= 0; i--) {
            llhp0.move2D(lon, lat + i * lat_delta);
            llhp1.move3D(lon, lat + i * lat_delta, 100.);

            // On an out-of-bounds point the previous world positions stay in xyzp0/xyzp1, so the
            // vertex repeats the last transformed position.
            try {
              model_world_transfo.modelPoint2worldSFCT(llhp0, xyzp0);
              model_world_transfo.modelPoint2worldSFCT(llhp1, xyzp1);
            } catch (TLcdOutOfBoundsException exc) {
              // ignore exception, there might be at least some point available
            }
            // Normal.
            normal.set(xyzp1.getX() - xyzp0.getX(),
                       xyzp1.getY() - xyzp0.getY(),
                       xyzp1.getZ() - xyzp0.getZ());
            normal.normalize();

            // Texture coordinate.
            point[0] = llhp0.getLon() / 360. + 0.5;
            point[1] = llhp0.getLat() / 180. + 0.5;

            // Normal.
            point[2] = normal.x;
            point[3] = normal.y;
            point[4] = normal.z;

            // Position.
            point[5] = xyzp0.getX();
            point[6] = xyzp0.getY();
            point[7] = xyzp0.getZ();

            geometry.addPoint(point);
          }
        }
      }

      return new LocalOriginMeshPaintable(geometry, aContext.getView());
    }

    /**
     * Samples every parallel and meridian of the grid on the globe, transforms each to world
     * coordinates and keeps the index-0 lines apart as zero lines.
     */
    private TLcdGLGrid createGeocentricOutline(Object aObject, ILcdGLContext aContext) {
      TLcdGLGrid geom = new TLcdGLGrid(useLocalOrigin);

      TLcdLonLatGrid grid = (TLcdLonLatGrid) aObject;

      ILcdModelXYZWorldTransformation model_world_transfo = aContext.getModelXYZWorldTransformation();

      ILcdGLPathFactory pathFactory = aContext.getPathFactory();

      Vector zeroPaths = new Vector(); // Latitude and/or longitude zero contours.
      Vector nonzeroPaths = new Vector();  // Latitude and/or longitude contours, except for lat=0 and lon=0.

      TLcdXYZPoint worldPoint = new TLcdXYZPoint();

      // Calculate the projected bounds of the grid.
      double lon_delta = grid.getDeltaLon();
      double lat_delta = grid.getDeltaLat();
      double lon_origin = grid.getOriginLon();
      double lat_origin = grid.getOriginLat();

      double subdivision = 2.0;

      // The longitude/latitude to start drawing lines from (rounded up because we only want the largest minimum).
      int lon_min = (int) Math.floor((-180.0 - lon_origin) / lon_delta) + 1;

      // The longitude/latitude to draw lines up to (rounded up).
      int lon_max = (int) Math.ceil(((180.0 - lon_origin) / lon_delta));

      // The longitude/latitude to start drawing lines from (rounded up because we only want the largest minimum).
      int lat_min = (int) Math.floor((-90 - lat_origin) / lat_delta) + 1;

      // The longitude/latitude to draw lines up to.
      int lat_max = (int) Math.ceil(((90 - lat_origin) / lat_delta)) - 1;

      // Draw latitude lines.
      TLcdXYPoint llp = new TLcdXYPoint();
      for (int lat = lat_min; lat <= lat_max; lat++) {
        // The latitude for the contour.
        double lat_at = lat * lat_delta + lat_origin;

        TLcd3DEditablePointList pointList = new TLcd3DEditablePointList();
        // Parallels are sampled every 2 degrees from 0 to 360 inclusive, so the first and last
        // points coincide and close the ring.
        for (double lon = 0.0; lon <= 360.0; lon += subdivision) {
          // Draw points.
          llp.move2D(lon, lat_at);
          pointList.insert3DPoint(0, llp.getX(), llp.getY(), llp.getZ());
        }

        // Add the internal point list to the proper paths list.
        if (lat == 0) {
          zeroPaths.add(pointList);
        } else {
          nonzeroPaths.add(pointList);
        }
      }

      // Draw longitude lines.
      for (int lon = lon_min; lon <= lon_max; lon++) {
        // The longitude for the contour.
        double lon_at = lon * lon_delta + lon_origin;

        // If the longitude is larger than 180 then we clamp it as we only want to draw
        // between the original world bounds.
        lon_at = (lon_at > 180.0) ? 180.0 : lon_at;

        TLcd3DEditablePointList pointList = new TLcd3DEditablePointList();
        for (double lat = -90.0; lat <= 90.0; lat += subdivision) {
          // Draw points.
          llp.move2D(lon_at, lat);
          pointList.insert3DPoint(0, llp.getX(), llp.getY(), llp.getZ());
        }

        // Add the internal point list to the proper paths list.
        if (lon == 0) {
          zeroPaths.add(pointList);
        } else {
          nonzeroPaths.add(pointList);
        }
      }

      int subpath, point;

      for (subpath = 0; subpath < zeroPaths.size(); subpath++) {
        geom.startZeroLine();

        TLcd3DEditablePointList pointList = (TLcd3DEditablePointList) zeroPaths.get(subpath);
        for (point = 0; point < pointList.getPointCount(); point++) {
          // A point that cannot be transformed is dropped, and the line joins its neighbours
          // across the gap.
          try {
            model_world_transfo.modelPoint2worldSFCT(pointList.getPoint(point), worldPoint);

            // Add the 3D point to the grid.
            geom.addZeroPoint(worldPoint.getX(),
                              worldPoint.getY(),
                              worldPoint.getZ());
          } catch (TLcdOutOfBoundsException exc) {
            // ignore exception, there might be at least some point available
          }
        }
      }

      for (subpath = 0; subpath < nonzeroPaths.size(); subpath++) {
        geom.startLine();

        TLcd3DEditablePointList pointList = (TLcd3DEditablePointList) nonzeroPaths.get(subpath);
        for (point = 0; point < pointList.getPointCount(); point++) {
          try {
            model_world_transfo.modelPoint2worldSFCT(pointList.getPoint(point), worldPoint);

            // Add the 3D point to the grid.
            geom.addPoint(worldPoint.getX(),
                          worldPoint.getY(),
                          worldPoint.getZ());
          } catch (TLcdOutOfBoundsException exc) {
            // ignore exception, there might be at least some point available
          }
        }
      }

      return geom;
    }

    /**
     * Clips each grid line to the parts the projection can show, via boundaryLons/boundaryLats,
     * and builds one subpath per visible interval.
     */
    private TLcdGLGrid createProjectedOutline(Object aObject, ILcdGLContext aContext) {
      TLcdGLGrid geom = new TLcdGLGrid(useLocalOrigin);

      TLcdLonLatGrid grid = (TLcdLonLatGrid) aObject;

      ILcdModelXYZWorldTransformation model_world_transfo = aContext.getModelXYZWorldTransformation();

      ILcdGLPathFactory pathFactory = aContext.getPathFactory();

      TLcdGLPath zeroPath = new TLcdGLPath(); // Latitude and/or longitude zero contours.
      TLcdGLPath nonzeroPath = new TLcdGLPath(); // Latitude and/or longitude contours, except for lat=0 and lon=0.
      ILcdGLGeneralPath currentPath = null;
      TLcd3DEditablePointList pointList = null;

      // Calculate the projected bounds of the grid.
      double lon_delta = grid.getDeltaLon();
      double lat_delta = grid.getDeltaLat();
      double lon_origin = grid.getOriginLon();
      double lat_origin = grid.getOriginLat();

      // Project the bounds to integer longitude and latitudes.
      // conservatively assume that the bounds are the whole world
      ILcd3DEditableBounds bounds = new TLcdLonLatHeightBounds(-180.0, -90.0, 0, 360., 180., 0);
      // Based on this bounds, we start drawing lines approximately between the bounds.
      // The longitude/latitude to start drawing lines from (rounded down).
      int lon_min = (int) Math.floor((bounds.getLocation().getX() - lon_origin) / lon_delta);

      // The longitude/latitude to draw lines up to (rounded up).
      int lon_max = (int) Math.ceil((bounds.getLocation().getX() - lon_origin + bounds.getWidth()) / lon_delta);

      // The longitude/latitude to start drawing lines from (rounded down).
      int lat_min = (int) Math.floor((bounds.getLocation().getY() - lat_origin) / lat_delta);

      // The longitude/latitude to draw lines up to (rounded up).
      int lat_max = (int) Math.ceil((bounds.getLocation().getY() - lat_origin + bounds.getHeight()) / lat_delta);

      // Indexes of the grid lines at or just past the world edges; with origin 0 and delta 10 they
      // are 18, -18, 9 and -9.
      int lon_plus_180 = (int) Math.ceil((180.0 - lon_origin) / lon_delta);
      int lon_minus_180 = (int) Math.floor((-180.0 - lon_origin) / lon_delta);
      int lat_plus_90 = (int) Math.ceil((90.0 - lat_origin) / lat_delta);
      int lat_minus_90 = (int) Math.floor((-90.0 - lat_origin) / lat_delta);

      // minus 2 to make sure we draw a ring around the bounds (not nessecary if it falls
      // between 0 and -/+ 180 in the case of Longitude and -/+ 90 in the case of latitude
      // because the boundary lat/lon functions will handle the boundary cases)
      if (lon_min < lon_minus_180) {
        lon_min -= 2;
      }
      if (lon_max > lon_plus_180) {
        lon_max += 2;
      }
      if (lat_min < lat_minus_90) {
        lat_min -= 2;
      }
      if (lat_max > lat_plus_90) {
        lat_max += 2;
      }

      double lon_from, lon_to, lat_from, lat_to;

      // Draw latitude lines.
      TLcdLonLatPoint llp = new TLcdLonLatPoint();
      ILcdProjection projection = ((ILcdGridReference) aContext.getView().getXYZWorldReference()).getProjection();
      for (int lat = lat_min; lat <= lat_max; lat++) {
        // The latitude for the contour.
        double lat_at;
        // Indexes past an edge are shifted back by the number of steps spanning the world, so they
        // map onto existing lines.
        if (lat > lat_plus_90) {
          lat_at = (lat - (lat_plus_90 - lat_minus_90)) * lat_delta + lat_origin;
        } else if (lat < lat_minus_90) {
          lat_at = (lat + (lat_plus_90 - lat_minus_90)) * lat_delta + lat_origin;
        } else {
          lat_at = lat * lat_delta + lat_origin;
        }

        // Project the line along the contour to the world.
        lat_at = clampLat(lat_at);
        // Each entry is one [from, to] longitude interval where this parallel is visible; each
        // becomes its own polyline.
        double[][] lons = projection.boundaryLons(lat_at);
        for (int i = 0; i < lons.length; i++) {
          lon_from = lons[i][0];
          lon_to = lons[i][1];

          // If the from longitude is larger than the to, we need to add 360
          // to the to for following calculations.
          if (lon_from > lon_to) {
            lon_to += 360.;
          }

          // if the bounds span a long path of Longitude, then we need to normalize the boundary Lons to decide
          // if the view contains a the raw Lons, the +360 Lons, or the -360 Lons
          double lon_min2 = lon_min * lon_delta + lon_origin;
          double lon_max2 = lon_max * lon_delta + lon_origin;
          double minDist = Math.abs(lon_from - lon_min2) + Math.abs(lon_to - lon_max2);
          double minDistMinus360 = Math.abs(lon_from - 360 - lon_min2) + Math.abs(lon_to - 360 - lon_max2);
          if (minDist > minDistMinus360) {
            lon_from -= 360;
            lon_to -= 360;
          } else {
            double minDistPlus360 = Math.abs(lon_from + 360 - lon_min2) + Math.abs(lon_to + 360 - lon_max2);
            if (minDist > minDistPlus360) {
              lon_from += 360;
              lon_to += 360;
            }
          }

          // Intervals that do not overlap the grid longitude range are skipped.
          if ((lon_from < lon_max * lon_delta + lon_origin) &&
              (lon_to > lon_min * lon_delta + lon_origin)) {

            // Clamping to the grid range happens only when the range covers less than 360 degrees
            // of lines and the interval fits in a 360-degree window around it.
            if (lon_min + ((int) (360.0 / lon_delta)) > lon_max &&
                (lon_min2 + 360.0 >= lon_to) &&
                (lon_max2 - 360.0 <= lon_from)) {
              if (lon_from < lon_min2) {
                lon_from = lon_min2;
              }
              if (lon_to > lon_max2) {
                lon_to = lon_max2;
              }
            }

            // Start a new polyline.
            llp.move2D(lon_from, lat_at);
            pointList = new TLcd3DEditablePointList();
            pointList.insert3DPoint(0, llp.getX(), llp.getY(), llp.getZ());

            int lon_piece_min = (int) Math.ceil((lon_from - lon_origin) / lon_delta);
            int lon_piece_max = (int) Math.floor((lon_to - lon_origin) / lon_delta);

            for (int lon = lon_piece_min; lon <= lon_piece_max; lon++) {
              llp.move2D(lon * lon_delta + lon_origin, lat_at);
              pointList.insert3DPoint(pointList.getPointCount(), llp.getX(), llp.getY(), llp.getZ());
            }

            llp.move2D(lon_to, lat_at);
            pointList.insert3DPoint(pointList.getPointCount(), llp.getX(), llp.getY(), llp.getZ());

            // Add the internal point list to the proper paths list.
            if (lat == 0) {
              currentPath = zeroPath;
            } else {
              currentPath = nonzeroPath;
            }

            // Breaks the line and appends a list of points.
            if (pointList != null) {
              // Breaking first makes each interval a separate subpath instead of joining it to the
              // previous one.
              currentPath.breakLine();
              pathFactory.append(pointList, model_world_transfo, currentPath);
            }
            pointList = null;
          }
        }
      }

      // Draw longitude lines.
      for (int lon = lon_min; lon <= lon_max; lon++) {
        // The longitude for the contour.
        double lon_at;
        if (lon > lon_plus_180) {
          lon_at = (lon - (lon_plus_180 - lon_minus_180)) * lon_delta + lon_origin;
        } else if (lon < lon_minus_180) {
          lon_at = (lon + (lon_plus_180 - lon_minus_180)) * lon_delta + lon_origin;
        } else {
          lon_at = lon * lon_delta + lon_origin;
        }
        // Project the line along the contour to the world.
        lon_at = clampLon(lon_at);
        double[][] lats = projection.boundaryLats(lon_at);
        for (int i = 0; i < lats.length; i++) {

          lat_from = lats[i][0];
          lat_to = lats[i][1];

          // Meridian intervals are skipped when outside the grid latitude range, and otherwise
          // clipped to it.
          if ((lat_from < lat_max * lat_delta + lat_origin) &&
              (lat_to > lat_min * lat_delta + lat_origin)) {

            if (lat_from < lat_min * lat_delta + lat_origin) {
              lat_from = lat_min * lat_delta + lat_origin;
            }
            if (lat_to > lat_max * lat_delta + lat_origin) {
              lat_to = lat_max * lat_delta + lat_origin;
            }

            // Start a new polyline.
            llp.move2D(lon_at, lat_from);
            pointList = new TLcd3DEditablePointList();
            pointList.insert3DPoint(0, llp.getX(), llp.getY(), llp.getZ());

            int lat_piece_min = (int) Math.ceil((lat_from - lat_origin) / lat_delta);
            int lat_piece_max = (int) Math.floor((lat_to - lat_origin) / lat_delta);

            for (int lat = lat_piece_min; lat <= lat_piece_max; lat++) {
              llp.move2D(lon_at, lat * lat_delta + lat_origin);
              pointList.insert3DPoint(pointList.getPointCount(), llp.getX(), llp.getY(), llp.getZ());
            }

            llp.move2D(lon_at, lat_to);
            pointList.insert3DPoint(pointList.getPointCount(), llp.getX(), llp.getY(), llp.getZ());

            // Add the internal point list to the proper paths list.
            if (lon == 0) {
              currentPath = zeroPath;
            } else {
              currentPath = nonzeroPath;
            }

            // Breaks the line and appends a list of points.
            if (pointList != null) {
              currentPath.breakLine();
              pathFactory.append(pointList, model_world_transfo, currentPath);
            }
            pointList = null;
          }
        }
      }

      int subpath, point;

      // Every subpath becomes its own grid line: zero subpaths through startZeroLine, the rest
      // through startLine.
      for (subpath = 0; subpath < zeroPath.subPathCount(); subpath++) {
        geom.startZeroLine();

        for (point = 0; point < zeroPath.subPathLength(subpath); point++) {
          double x = zeroPath.getX(subpath, point);
          double y = zeroPath.getY(subpath, point);
          double z = zeroPath.getZ(subpath, point);

          // Add the 3D point to the grid.
          geom.addZeroPoint(x, y, z);
        }
      }

      for (subpath = 0; subpath < nonzeroPath.subPathCount(); subpath++) {
        geom.startLine();

        for (point = 0; point < nonzeroPath.subPathLength(subpath); point++) {
          double x = nonzeroPath.getX(subpath, point);
          double y = nonzeroPath.getY(subpath, point);
          double z = nonzeroPath.getZ(subpath, point);

          // Add the 3D point to the grid.
          geom.addPoint(x, y, z);
        }
      }

      return geom;
    }

    private double clampLon(double aLon) {
      return aLon < -180 ? -180 : (aLon > 180 ? 180 : aLon);
    }

    private double clampLat(double aLat) {
      return aLat < -90 ? -90 : (aLat > 90 ? 90 : aLat);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
      // Every mode is reported as supported, but createPaintable returns null for modes other than
      // FILL and OUTLINE.
      return true;
    }


  }

  /**
   * The flag becomes the factory's local-origin setting for every mesh and grid it creates.
   */
  public TLcdGLLonLatGridPainter(boolean aHighPrecisionRendering) {
    super(new GridPaintableFactory(aHighPrecisionRendering));
  }

  public TLcdGLLonLatGridPainter() {
    super(new GridPaintableFactory(false));
  }

  /**
   * Final and empty, so grids never get a selection rendering.
   */
  @Override
  protected final void paintSelection(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcdGLPaintable aOutlinePaintable, ILcdGLPaintable aFillPaintable) {
       // don't paint any selection for grid
  }

  /**
   * Order matters: outline style set-up, then the local-origin matrix, then non-zero lines, then
   * zero lines (inside the zero style when it is active), then clean-up in reverse order.
   */
  @Override
  protected void paintOutlined(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode paintMode, ILcdGLStyleMode styleMode, ILcdGLContext aContext, ILcdGLPaintable aPaintable) {
    // Setup the outline style.
    if (getOutlineStyle() != null) {
      getOutlineStyle().setUp(aGLDrawable, aObject, paintMode, null, aContext);
    }

    final TLcdGLGrid grid = (TLcdGLGrid) aPaintable;
    if (grid.isUseLocalOrigin()) {
      final ILcdGLView view = aContext.getView();
      final ILcdGLCamera srcCam = view.getCamera();
      final ILcdPoint eyePoint = srcCam.getEyePoint();
      // The origin is only moved once the eye is more than 100000 world units away. Nearer eyes
      // keep the current origin.
      if (TLcdCartesian.distance3D(eyePoint, grid.getLocalOrigin()) > MAX_LOCAL_ORIGIN_DISTANCE) {
        grid.setLocalOrigin(eyePoint);
      }

      // Push/pop the matrix so the original camera is restored after painting.
      aGLDrawable.getGL().glPushMatrix();
      TLinGLCameraUtil.applyCameraRelativeToOrigin(aContext.getView(), grid.getLocalOrigin());
    }

    // Paint the non-zero lines, then the zero lines, with the zero style if requested.
    grid.paintNonZero(aGLDrawable);
    // The zero style applies only when the flag is set and a style exists; otherwise the zero
    // lines use the outline style.
    if (drawZeroSeparately && zeroStyle != null) {
      zeroStyle.setUp(aGLDrawable, aObject, paintMode, styleMode, aContext);
    }
    grid.paintZero(aGLDrawable);
    if (drawZeroSeparately && zeroStyle != null) {
      zeroStyle.cleanUp(aGLDrawable, aObject, paintMode, styleMode, aContext);
    }

    // Cleanup the outline style.
    if (getOutlineStyle() != null) {
      getOutlineStyle().cleanUp(aGLDrawable, aObject, paintMode, null, aContext);
    }

    if (grid.isUseLocalOrigin()) {
      aGLDrawable.getGL().glPopMatrix();
    }
  }

  /**
   * Returns the ILcdGLStyle used for painting the zero-latitude and zero-longitude lines.
   * @return the ILcdGLStyle used for painting the zero-latitude and zero-longitude lines.
   */
  public ILcdGLStyle getZeroStyle() {
    return zeroStyle;
  }

  /**
   * Sets the ILcdGLStyle to be used for painting the zero-latitude and zero-longitude lines.
   * <p/>
   * It is only applied when drawing the zero lines separately is enabled.
   * @param aZeroStyle the ILcdGLStyle to be used for painting the zero-latitude and zero-longitude lines.
   */
  public void setZeroStyle(ILcdGLStyle aZeroStyle) {
    zeroStyle = aZeroStyle;
  }

  public boolean isDrawZeroSeparately() {
    return drawZeroSeparately;
  }

  public void setDrawZeroSeparately(boolean aDrawZeroSeparately) {
    drawZeroSeparately = aDrawZeroSeparately;
  }

  // A paintable which only decides whether to translate the model or not when drawing it.
  private static class LocalOriginMeshPaintable extends TLcdGLLocalOriginTranslatingPaintable {
    private final TLcdGLMesh mesh;
    private final WeakReference<ILcdGLView> viewReference;

    public LocalOriginMeshPaintable(TLcdGLMesh aMesh, ILcdGLView aView) {
      super(aMesh, aView);
      mesh = aMesh;
      // Only weakly reference the view, so this paintable does not keep it alive.
      viewReference = new WeakReference<ILcdGLView>(aView);
    }

    @Override
    public void paint(ILcdGLDrawable aGLDrawable) {
      final ILcdGLView view = viewReference.get();
      // Once the view is gone the mesh is no longer drawn.
      if (view == null) {
        return;
      }
      if (mesh.isUseLocalOrigin()) {
        final ILcdPoint eyePoint = view.getCamera().getEyePoint();
        if (TLcdCartesian.distance3D(eyePoint, mesh.getLocalOrigin()) > MAX_LOCAL_ORIGIN_DISTANCE) {
          mesh.setLocalOrigin(eyePoint);
        }

        // Push/pop the matrix so the original camera is restored after painting.
        aGLDrawable.getGL().glPushMatrix();
        TLinGLCameraUtil.applyCameraRelativeToOrigin(view, mesh.getLocalOrigin());
      }
      mesh.paint(aGLDrawable);
      // Popped under the same test as the push, keeping the matrix stack balanced.
      if (mesh.isUseLocalOrigin()) {
        aGLDrawable.getGL().glPopMatrix();
      }
    }

  }
}
