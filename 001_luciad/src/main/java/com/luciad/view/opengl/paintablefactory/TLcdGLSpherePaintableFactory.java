package com.luciad.view.opengl.paintablefactory;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.shape.ILcdCircle;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;

import org.hiranabe.vecmath.Vector3d;

/**
 * Geometry factory for spheres that is used to generate paintable objects for ILcdCircle in a
 * 3D view.
 * Subclass and override {@link #retrieveCenter} and/or {@link #retrieveRadius} to adapt the source object.
 * Also possible: override {@link #doGenerateSphere} to adapt the generation of the sphere.
 * Configure the horizontal and vertical subdivision of the spherical surface using the
 * {@link #getLongitudeSubdivisionCount} and {@link #getLatitudeSubdivisionCount} properties.
 */
public class TLcdGLSpherePaintableFactory implements ILcdGLPaintableFactory {

  /**
   * Default longitude subdivision of 10.
   */
  private static final int DEFAULT_LONGITUDE_COUNT = 10;
  /**
   * Default latitude subdivision of 10.
   */
  private static final int DEFAULT_LATITUDE_COUNT = 10;

  // Thread locals for use in the methods below
  private ThreadLocal<Vector3d> normalHolder = new ThreadLocal<Vector3d>() {
    // Each thread gets its own vector, so concurrent paintable creation does not share normal
    // state.
    protected Vector3d createVector() {
      return new Vector3d();
    }

    @Override
    protected Vector3d initialValue() {
      return createVector();
    }
  };
  private ThreadLocal<TLcdXYZPoint> scratchPoint = new ThreadLocal<TLcdXYZPoint>() {
    protected TLcdXYZPoint createPoint() {
      return new TLcdXYZPoint();
    }

    @Override
    protected TLcdXYZPoint initialValue() {
      return createPoint();
    }
  };
  private ThreadLocal<TLcdXYZPoint> worldPoint = new ThreadLocal<TLcdXYZPoint>() {
    protected TLcdXYZPoint createPoint() {
      return new TLcdXYZPoint();
    }

    @Override
    protected TLcdXYZPoint initialValue() {
      return createPoint();
    }
  };

  private ThreadLocal<TLcdXYZPoint> outerWorldPoint = new ThreadLocal<TLcdXYZPoint>() {
    protected TLcdXYZPoint createPoint() {
      return new TLcdXYZPoint();
    }

    @Override
    protected TLcdXYZPoint initialValue() {
      return createPoint();
    }
  };

  private int longitudeSubdivisionCount = DEFAULT_LONGITUDE_COUNT;
  private int latitudeSubdivisionCount = DEFAULT_LATITUDE_COUNT;
  private boolean useLocalOrigin = true;

  /**
   * Creates a new sphere paintable factory, using a local origin.
   */
  public TLcdGLSpherePaintableFactory() {
    // Local origin is enabled by default.
    this(true);
  }

  /**
   * Creates a new sphere paintable factory.
   * @param aUseLocalOrigin whether to use a local origin for the paintable
   */
  public TLcdGLSpherePaintableFactory(boolean aUseLocalOrigin) {
    useLocalOrigin = aUseLocalOrigin;
  }

  @Override
  public boolean isModeSupported(TLcdGLPaintableFactoryMode aTLcdGLPaintableFactoryMode) {
    // handles all modes
    return true;
  }

  /**
   * Retrieves the longitude subdivision count. The default value is {@link #DEFAULT_LONGITUDE_COUNT}.
   * @return the longitude subdivision count
   */
  public int getLongitudeSubdivisionCount() {
    return longitudeSubdivisionCount;
  }

  /**
   * Changes the longitude subdivision count. The default value is {@link #DEFAULT_LONGITUDE_COUNT}.
   * @param aLongitudeSubdivisionCount the new longitude subdivision count.
   */
  public void setLongitudeSubdivisionCount(int aLongitudeSubdivisionCount) {
    this.longitudeSubdivisionCount = aLongitudeSubdivisionCount;
  }

  /**
   * Retrieves the latitude subdivision count. The default value is {@link #DEFAULT_LATITUDE_COUNT}.
   * @return the latitude subdivision count
   */
  public int getLatitudeSubdivisionCount() {
    return latitudeSubdivisionCount;
  }

  /**
   * Changes the latitude subdivision count.  The default value is {@link #DEFAULT_LATITUDE_COUNT}.
   * @param aLatitudeSubdivisionCount the new latitude subdivision count.
   */
  public void setLatitudeSubdivisionCount(int aLatitudeSubdivisionCount) {
    this.latitudeSubdivisionCount = aLatitudeSubdivisionCount;
  }

  /**
   * Create a paintable for a sphere.
   */
  @Override
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aILcdGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aTLcdGLPaintableFactoryMode, ILcdGLContext aContext) {

    // Collect all shapes in a single mesh with points and normals (content mask 17)
    TLcdGLMesh mesh = new TLcdGLMesh(17, useLocalOrigin);
    // Normals are supplied explicitly for every point
    mesh.setAutoCalculateNormals(false);

    // Retrieve the center and radius from the source object
    ILcdPoint center = retrieveCenter(aObject, aContext);
    // The radius is passed unchanged to the geodesic distance and to the Z offset, so it is in the
    // model's horizontal distance unit and also its height unit.
    double radius = retrieveRadius(aObject, aContext);

    // Generate a sphere from the retrieved center and radius
    doGenerateSphere(center, radius, mesh, aContext.getModelXYZWorldTransformation());

    // Wrap the mesh in a paintable that handles the local origin translation
    return new TLcdGLLocalOriginTranslatingPaintable(mesh, aContext.getView());
  }

  /**
   * <p>Retrieve the sphere center from the source object.</p>
   *
   * <p>The default implementation casts the object to an {@link ILcdCircle}
   * and access the center point.</p>
   * @param aObject The object for which to generate the paintable.
   * @param aContext The context in which the paintable is created.
   * @return the center of the sphere
   */
  protected ILcdPoint retrieveCenter(Object aObject, ILcdGLContext aContext) {
    return ((ILcdCircle) aObject).getCenter();
  }

  /**
   * <p>Retrieve the sphere radius from the source object.</p>
   *
   * <p>The default implementation casts the object to an {@link ILcdCircle}
   * and access the radius.</p>
   * @param aObject The object for which to generate the paintable.
   * @param aContext The context in which the paintable is created.
   * @return the radius of the sphere
   */
  protected double retrieveRadius(Object aObject, ILcdGLContext aContext) {
    return ((ILcdCircle) aObject).getRadius();
  }

  /**
   * <p>Generate a sphere from the given center and radius.</p>
   *
   * <p>The default implementation generates a spherical surface centered at the given center
   * point with the given radius. The shape is tessellated into quads. The number of subdivisions in
   * the shape can be set in the {@link #getLongitudeSubdivisionCount() horizontal} and {@link #getLatitudeSubdivisionCount()
   * vertical} direction.
   * The horizontal position of each point is computed with the ellipsoid geodesics point algorithm,
   * its height is offset from the Z of the center point.</p>
   * @param aCenter The center of the sphere.
   * @param aRadius The radius of the sphere.
   * @param aMesh The geometry cache to store the sphere in.
   * @param aModel2World The model to world transformation.
   */
  protected void doGenerateSphere(ILcdPoint aCenter, double aRadius, TLcdGLMesh aMesh, ILcdModelXYZWorldTransformation aModel2World) {
    generateSphere(aCenter, aRadius, aMesh, aModel2World, false);
  }

  /**
   * Generates a sphere or half sphere shape in the GL cache
   * @param aCenter the center of the sphere
   * @param aRadius the radius of the sphere
   * @param aTarget the cache to add the sphere shape to
   * @param aModel2World the model to world transformation
   * @param aGenerateHalfSphere whether to compute only the upper half of the sphere instead of the entire sphere
   */
  protected final void generateSphere(ILcdPoint aCenter, double aRadius, TLcdGLMesh aTarget, ILcdModelXYZWorldTransformation aModel2World, boolean aGenerateHalfSphere) {
    // The model reference must be geodetic; any other reference makes this cast throw
    // ClassCastException.
    ILcdEllipsoid ell = ((ILcdGeodeticReference) aModel2World.getModelReference()).getGeodeticDatum().getEllipsoid();

    // One longitude slice per iteration; each slice is one quad strip for the upper half and, for
    // a full sphere, a second strip for the lower half.
    for (int ilon = 0; ilon < longitudeSubdivisionCount; ++ilon) {
      aTarget.startPrimitive(TLcdGLPrimitiveType.QUAD_STRIP);

      // The bound is inclusive, so a slice has latitudeSubdivisionCount+1 rows: with 10
      // subdivisions, 11 rows and 22 points per strip.
      for (int ilat = 0; ilat <= latitudeSubdivisionCount; ++ilat) {
        // Each row adds the point on the slice's western edge, then its eastern edge, which is the
        // point order a quad strip needs; with 10 slices, slice 3 spans 108 to 144 degrees.
        double az = 360.0 * ilon / longitudeSubdivisionCount;
        addSpherePoint(ilat, aRadius, ell, aCenter, az, aModel2World, aTarget, true);
        az = 360.0 * (ilon + 1) / longitudeSubdivisionCount;
        addSpherePoint(ilat, aRadius, ell, aCenter, az, aModel2World, aTarget, true);
      }

      // The lower half mirrors the upper half in Z and reuses the same azimuths and latitude rows.
      if (!aGenerateHalfSphere) {
        aTarget.startPrimitive(TLcdGLPrimitiveType.QUAD_STRIP);
        for (int ilat = 0; ilat <= latitudeSubdivisionCount; ++ilat) {

          double az = 360.0 * ilon / longitudeSubdivisionCount;
          addSpherePoint(ilat, aRadius, ell, aCenter, az, aModel2World, aTarget, false);
          az = 360.0 * (ilon + 1) / longitudeSubdivisionCount;
          addSpherePoint(ilat, aRadius, ell, aCenter, az, aModel2World, aTarget, false);
        }
      }
    }
  }

  private void addSpherePoint(int aILat, double aRadius, ILcdEllipsoid aEllipsoid, ILcdPoint aCenter, double aAz, ILcdModelXYZWorldTransformation aModel2World, TLcdGLMesh aTarget, boolean aPositiveZ) {
    // Elevation angle from 0 at the equator to 90 degrees at the pole; with 10 subdivisions, ilat
    // 5 gives 45 degrees, so the horizontal distance is radius*cos(45)=0.707*radius.
    double alpha = Math.toRadians(90.0 * aILat / latitudeSubdivisionCount);

    // If either point cannot be transformed, the vertex is dropped. This leaves the strip with
    // fewer points than expected.
    try {
      // The point on the sphere, and a point on a slightly larger sphere to derive the normal from.
      double x = aRadius * Math.cos(alpha);
      // The horizontal position is found along a geodesic at the given azimuth, so the sphere
      // follows the ellipsoid rather than a flat plane.
      aEllipsoid.geodesicPointSFCT(aCenter, x, aAz, scratchPoint.get());
      double z = aRadius * Math.sin(alpha);
      // Only Z is replaced; X and Y come from the geodesic point, and the height is measured from
      // the center's Z.
      scratchPoint.get().move3D(scratchPoint.get().getX(), scratchPoint.get().getY(), aCenter.getZ() + (aPositiveZ ? z : -z));
      aModel2World.modelPoint2worldSFCT(scratchPoint.get(), worldPoint.get());
      // A second point on a sphere 1000 units larger, along the same direction, gives the outward
      // normal once both points are in world space.
      x = (aRadius + 1000) * Math.cos(alpha);
      aEllipsoid.geodesicPointSFCT(aCenter, x, aAz, scratchPoint.get());
      z = (aRadius + 1000) * Math.sin(alpha);
      scratchPoint.get().move3D(scratchPoint.get().getX(), scratchPoint.get().getY(), aCenter.getZ() + (aPositiveZ ? z : -z));
      aModel2World.modelPoint2worldSFCT(scratchPoint.get(), outerWorldPoint.get());
      addVertexWithNormal(worldPoint.get(), outerWorldPoint.get(), aTarget);
    } catch (TLcdOutOfBoundsException e) {
      // intentionally ignore this.
    }
  }

  private void addVertexWithNormal(ILcdPoint aPoint0, ILcdPoint aPoint1, TLcdGLMesh aTarget) {
    double x = aPoint0.getX();
    double y = aPoint0.getY();
    double z = aPoint0.getZ();

    normalHolder.get().set(aPoint1.getX() - x, aPoint1.getY() - y, aPoint1.getZ() - z);
    normalHolder.get().normalize();

    // Layout matches content mask 17: three normal components, then three position components.
    aTarget.addPoint(new double[]{normalHolder.get().x, normalHolder.get().y, normalHolder.get().z, x, y, z});
  }
}
