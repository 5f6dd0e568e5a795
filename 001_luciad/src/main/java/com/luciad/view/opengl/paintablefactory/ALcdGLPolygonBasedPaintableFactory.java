package com.luciad.view.opengl.paintablefactory;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.internal.view.g3d.TLinGeoc2LLHModelXYZWorldTransformation;
import com.luciad.internal.view.opengl.GLPathTessellator;
import com.luciad.internal.view.opengl.RotatedEllipsoid;
import com.luciad.internal.view.opengl.paintable.NormalPaintable;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.transformation.TLcdGeodetic2Geocentric;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.TLcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLLine;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLNormalGenerator;
import com.luciad.view.opengl.util.ALcdGLTessellatorTarget;

import org.hiranabe.vecmath.Vector3d;

/**
 * Abstract base class that provides the ability to create a <code>ILcdGLPaintable</code> using the object's <code>ILcdGLGeneralPath</code>.
 */
public abstract class ALcdGLPolygonBasedPaintableFactory implements ILcdGLPaintableFactory {

  /**
   * Shared by all instances; used only to trace a ClassCastException caught in createPaintable.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(ALcdGLPolygonBasedPaintableFactory.class.getName());

  /**
   * Passed to every TLcdGLLine and TLcdGLMesh this factory creates; defaults to true.
   */
  private boolean useLocalOrigin = true;
  /**
   * Read only on the planar fill path; geocentric fill and outlines ignore it.
   */
  private boolean calculateNormals = false;

  /**
   * Default constructor, using a local origin.
   */
  public ALcdGLPolygonBasedPaintableFactory() {
    // The default factory uses a local origin.
    this(true);
  }

  /**
   * Creates a factory with the given local origin flag.
   *
   * @param aUseLocalOrigin a flag indicating whether or not a local origin should be used for the created <code>ILcdGLPaintable</code>'s.
   */
  public ALcdGLPolygonBasedPaintableFactory(boolean aUseLocalOrigin) {
    this.useLocalOrigin = aUseLocalOrigin;
  }

  /**
   * The paintables returned from this factory can have normals calculated or not.
   *
   * @return whether the paintables will have normals calculated
   */
  public boolean isCalculateNormals() {
    return calculateNormals;
  }

  /**
   * The paintables returned from this factory can have normals calculated or not.
   *
   * @param aCalculateNormals whether to calculate normals when creating paintables.
   */
  public void setCalculateNormals(boolean aCalculateNormals) {
    calculateNormals = aCalculateNormals;
  }

  /**
   * This <code>ILcdGLPaintableFactory</code> implementation supports <code>TLcdGLPaintableFactoryMode.FILL</code> and
   * <code>TLcdGLPaintableFactoryMode.OUTLINE</code>
   */
  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
    return true;
  }

  /**
   * Returns an ellipsoid rotated to the x location of the bounds of the given object, if it is bounded.
   * Otherwise the given ellipsoid is returned.
   *
   * @param aEllipsoid The ellipsoid to be checked and potentially converted.
   * @param aObject    The object to be represented, used for checking and further examination.
   * @return The ellipsoid model to be used for further transformation.
   */
  private ILcdEllipsoid createRotatedEllipsoid(ILcdEllipsoid aEllipsoid, Object aObject) {
    // Only bounded objects get a rotated ellipsoid; anything else keeps the view's ellipsoid
    // unchanged.
    if (aObject instanceof ILcdBounded) {
      ILcdBounded bounded = (ILcdBounded) aObject;
      // The rotation comes from the x of each object's bounds location, so every bounded object
      // gets its own ellipsoid.
      final double rotX = bounded.getBounds().getLocation().getX();
      return new RotatedEllipsoid(aEllipsoid, rotX, 0.0);
    }
    return aEllipsoid;
  }

  /**
   * First checks if the given object is compatible with this factory. If that is the case a paintable is made by computing a tessellated path and then creating
   * a mesh or a line from it.
   */
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    // Incompatible objects yield null, as ILcdGLPaintableFactory requires, before the context is
    // used.
    if (!isCompatibleObject(aObject, aContext)) {
      return null;
    }
    ILcdGLPaintable paintable = null;
    try {
      Double forcedZ = null;
      // forcedZ stays null for non-geocentric worlds and for objects computeForcedZ rejects; a
      // null is passed on unchanged to the LLH transformation.
      if (aContext.getView().getXYZWorldReference() instanceof ILcdGeocentricReference) {
        // Only for geocentric worlds, look if it may be a polygon at a constant elevation, and adjust the target elevation accordingly.
        forcedZ = computeForcedZ(aObject, aContext);
      }

      // Only FILL and OUTLINE build a paintable here.
      if (aMode == TLcdGLPaintableFactoryMode.FILL) {
        if (aContext.getView().getXYZWorldReference() instanceof ILcdGeocentricReference) {
          paintable = createGeocentricFillPaintable(aGLDrawable, aObject, aMode, aContext, forcedZ);
        } else {
          paintable = createMeshPaintable(aGLDrawable, aObject, aMode, aContext);
        }
      } else if (aMode == TLcdGLPaintableFactoryMode.OUTLINE) {

        boolean usedGeocentricHeight = false;
        if (aContext.getView().getXYZWorldReference() instanceof ILcdGeocentricReference) {
          final ILcdGeocentricReference geoc = (ILcdGeocentricReference) aContext.getView().getXYZWorldReference();
          // The same rotated ellipsoid must feed both the LLH transformation and toGeocentricPath,
          // or the two conversions would disagree.
          ILcdEllipsoid ell = createRotatedEllipsoid(geoc.getGeodeticDatum().getEllipsoid(), aObject);
          // The LLH transformation is set on a new TLcdGLContext built from aContext, so
          // aContext's own transformation is not replaced.
          TLcdGLContext context = new TLcdGLContext(aContext);
          context.setModelXYZWorldTransformation(new TLinGeoc2LLHModelXYZWorldTransformation(aContext.getModelXYZWorldTransformation(), ell, forcedZ));
          ILcdGLGeneralPath path = retrievePath(aObject, context);
          path = GLPathTessellator.toGeocentricPath(path, ell, true);
          final TLcdGLLine line = new TLcdGLLine(useLocalOrigin);
          PathRenderHelper.addLinePoints(line, path);
          paintable = line;
          usedGeocentricHeight = true;
        }

        // Planar worlds use the caller's context as is.
        if (!usedGeocentricHeight) {
          ILcdGLGeneralPath path = retrievePath(aObject, aContext);
          final TLcdGLLine line = new TLcdGLLine(useLocalOrigin);
          PathRenderHelper.addLinePoints(line, path);
          paintable = line;
        }
      }
      // getBounds serves only as an emptiness probe: TLcdNoBoundsException means the path produced
      // no points, and null is returned instead of an empty paintable.
      try {
        paintable.getBounds();
      } catch (TLcdNoBoundsException noBounds) {
        // Covers the case of an fully empty curve.
        return null;
      }

    } catch (ClassCastException ex) {
      // After a ClassCastException, paintable keeps whatever value it had and processing continues
      // to decoration.
      sLogger.trace(Exception.class.getSimpleName(), ex);
    }
    // decoratePaintable sees the result before the final translating wrapper; whatever it returns
    // is wrapped as well.
    paintable = decoratePaintable(aGLDrawable, aObject, paintable, aMode, aContext);
    return new TLcdGLLocalOriginTranslatingPaintable(paintable, aContext.getView());
  }

  /**
   * Checks if the given object is a point list lying in a nearly horizontal plane and, if so, returns the elevation
   * of its first point. Three points of the list are sampled to determine the plane.
   *
   * @param aObject  The object to be tested.
   * @param aContext The context within which this object is painted.
   * @return The elevation of the first point if the object is nearly horizontal, <code>null</code> otherwise.
   */
  private Double computeForcedZ(Object aObject, ILcdGLContext aContext) {
    // Objects that are not point lists never get a forced height.
    if (aObject instanceof ILcdPointList) {
      ILcdPointList p = (ILcdPointList) aObject;
      // Samples the first point and the points at one and two thirds of the list. Example: 10
      // points give div 3 and indices 0, 3 and 6; fewer than 3 points give div 0, so all three
      // samples are point 0.
      int div = p.getPointCount() / 3;
      ILcdPoint start = p.getPoint(0);
      ILcdPoint middle = p.getPoint(div);
      ILcdPoint end = p.getPoint(div * 2);
      double horizScale = 1.0;
      if (aContext.getModelXYZWorldTransformation().getModelReference() instanceof ILcdGeodeticReference) {
        // In a geodetic model x and y are degrees while z is meters; scaling makes the three
        // components comparable. Example: 0.001 degrees becomes about 111 m.
        horizScale = 111111.11111111111; // Approximation of one degree in meters.
      }
      firstEdge.set(
              (middle.getX() - start.getX()) * horizScale,
              (middle.getY() - start.getY()) * horizScale,
              middle.getZ() - start.getZ()
      );
      // Normalizing both edges makes the cross product's z independent of the object's size.
      firstEdge.normalize();
      secondEdge.set(
              (end.getX() - start.getX()) * horizScale,
              (end.getY() - start.getY()) * horizScale,
              end.getZ() - start.getZ()
      );
      secondEdge.normalize();
      crossProduct.cross(firstEdge, secondEdge);
      // For unit edges the cross product's length is the sine of the angle between them, so |z| >
      // 0.8 needs a mostly vertical normal and edges at least about 53 degrees apart; nearly
      // collinear samples yield null.
      if (Math.abs(crossProduct.z) > 0.8) {
        // The plane normal is mostly vertical: reuse the elevation of the first point.
        return start.getZ();
      }
    }
    return null;
  }

  // Scratch vectors reused by computeForcedZ.
  private Vector3d firstEdge = new Vector3d();
  /**
   * These scratch vectors belong to the factory instance, so calls of computeForcedZ on one
   * factory must not run at the same time.
   */
  private Vector3d secondEdge = new Vector3d();
  private Vector3d crossProduct = new Vector3d();

  /**
   * This method may be overridden in order to decorate the generated paintable.
   *
   * @param aGLDrawable The drawable on which this paintable will be applied.
   * @param aObject     The generating object.
   * @param aPaintable  The generated paintable. It might be possible that this is null already.
   * @param aMode       The drawing mode for this factory.
   * @param aContext    The context.
   * @return The original paintable or a replacement, that may be null if no decoration is possible.
   */
  protected ILcdGLPaintable decoratePaintable(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintable aPaintable, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    // The default returns the paintable unchanged, including null.
    return aPaintable;
  }

  /**
   * Creates an flat paintable for the object based on creating a tessellated path and then creating
   * a mesh from it. Mesh normals are generated by the TLcdGLNormalGenerator if setCalculateNormals(true) is called.
   *
   * @param aGLDrawable The drawable within which the paintable shall be used.
   * @param aObject     The object to create the paintable for.
   * @param aMode       The mode, either TLcdGLPaintableFactoryMode.FILL or TLcdGLPaintableFactoryMode.OUTLINE;
   * @param aContext    The painting context containing the view.
   * @return The resulting paintable or null
   */
  private ILcdGLPaintable createMeshPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    ILcdGLPaintable paintable = null;
    ILcdGLGeneralPath path = retrievePath(aObject, aContext);
    // The setting is read once so the content mask and the later branch agree.
    boolean shouldCalculateNormals = isCalculateNormals();
    // Bit 16 is added only when normals will be generated; bit 1 is always set.
    int contentMask = shouldCalculateNormals ? 16 : 0;
    contentMask |= 1;
    final TLcdGLMesh mesh = new TLcdGLMesh(contentMask, useLocalOrigin);
    ALcdGLTessellatorTarget target = new VertexTessellatorTarget(mesh);
    PathRenderHelper.tessellatePath(path, target);
    final TLcdGLLocalOriginTranslatingPaintable localOriginPaintable = new TLcdGLLocalOriginTranslatingPaintable(mesh, aContext.getView());
    if (shouldCalculateNormals) {
      // Normals are generated only after tessellation has filled the mesh.
      new TLcdGLNormalGenerator().generateNormals(mesh);
      paintable = localOriginPaintable;
    } else {
      // Without generated normals, one constant normal (0, 0, 1) is applied to the whole mesh.
      paintable = new NormalPaintable(localOriginPaintable, new float[]{0f, 0f, 1f});
    }
    return paintable;
  }

  /**
   * Creates a new geodetic reference based on the given ellipsoid.
   *
   * @param aEllipsoid The ellipsoid of the datum.
   * @return A new <code>TLcdGeodeticReference</code>.
   */
  private TLcdGeodeticReference createRotatedGeodeticReference(ILcdEllipsoid aEllipsoid) {
    // Each call creates a new datum around the given ellipsoid.
    return new TLcdGeodeticReference(new TLcdGeodeticDatum(aEllipsoid, "rotated"));
  }

  /**
   * Creates a geocentric fill paintable where the triangles from the path are converted into geocentric space.
   *
   * @param aGLDrawable The GLDrawable to create the paintable for.
   * @param aObject     The object to create the paintable for.
   * @param aMode       The paintable mode, fill or outline.
   * @param aContext    The paintable context.
   * @param aForcedZ    An optional height that shall be used instead of the one of the shape.
   * @return The newly created paintable.
   */
  private ILcdGLPaintable createGeocentricFillPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext, Double aForcedZ) {
    // 17 is 16 | 1, the same bits createMeshPaintable uses when normals are on.
    int coordinateMask = 17;
    final TLcdGLMesh result = new TLcdGLMesh(coordinateMask, useLocalOrigin);
    // Automatic normal calculation is off for this mesh.
    result.setAutoCalculateNormals(false);

    final TLcdGLContext context = new TLcdGLContext(aContext);

    final ILcdGeocentricReference geoc = (ILcdGeocentricReference) aContext.getView().getXYZWorldReference();
    ILcdEllipsoid ell = createRotatedEllipsoid(geoc.getGeodeticDatum().getEllipsoid(), aObject);
    // The geodetic reference wraps the same rotated ellipsoid as the LLH transformation, so the
    // tessellated triangles are converted with the ellipsoid the path was produced with.
    final TLcdGeodeticReference geodeticReference = createRotatedGeodeticReference(ell);
    context.setModelXYZWorldTransformation(new TLinGeoc2LLHModelXYZWorldTransformation(aContext.getModelXYZWorldTransformation(), ell, aForcedZ));
    ILcdGLGeneralPath path = retrievePath(aObject, context);
    // Converts from the rotated geodetic reference into the view's geocentric world reference.
    GLPathTessellator.tessellateClippedPath(path, new NormalTessellatorTarget(result, new TLcdGeodetic2Geocentric(geodeticReference, aContext.getView().getXYZWorldReference())));

    return new TLcdGLLocalOriginTranslatingPaintable(result, aContext.getView());
  }

  /**
   * Retrieves the path describing the given object.
   *
   * @param aObject  The object to retrieve the path for.
   * @param aContext The context that must be used to transform the object to world coordinates.
   * @return The path.
   */
  protected abstract ILcdGLGeneralPath retrievePath(Object aObject, ILcdGLContext aContext);

  /**
   * Check if the given object is compatible with this factory.
   *
   * @param aObject
   * @return true if the object can be painted using this factory; otherwise false.
   */
  protected abstract boolean isCompatibleObject(Object aObject, ILcdGLContext aContext);
}
