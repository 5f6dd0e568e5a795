/*
 * Paints point lists (polylines, polygons, polypoints) in an OpenGL view so that each vertex sits
 * at the terrain's display elevation plus a configurable vertical offset. A nested factory turns
 * each object into a path. When a terrain paintable is set, the factory splits that path at
 * terrain tile borders into per-tile pieces, whose lines are built lazily per tile level and
 * lifted by that tile's elevation. Terrain, subdivision strategy and offset are shared under one
 * lock, and each change bumps a modification counter that invalidates every cached paintable built
 * from an older snapshot. For geocentric views the pieces are built in an equidistant cylindrical
 * grid, and a shader fed with the ellipsoid and grid parameters is enabled around each paint call.
 */
package com.luciad.format.raster.terrain.opengl;

import com.luciad.format.raster.terrain.opengl.paintable.ILcdGLTerrainTile;
import com.luciad.format.raster.terrain.opengl.paintable.TLcdGLTerrainPaintable;
import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.model.ILcdModelReference;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdPolyline;
import com.luciad.shape.ILcdPolypoint;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.ILcdModelXYWorldTransformation;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.transformation.TLcdCompositeModelXYZWorldTransformation;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.transformation.TLcdGeodetic2Grid;
import com.luciad.transformation.TLcdGrid2Geocentric;
import com.luciad.transformation.TLcdGrid2Grid;
import com.luciad.transformation.TLcdLinearModelZWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLOutlineStyleCapable;
import com.luciad.view.opengl.TLcdGLContext;
import com.luciad.view.opengl.TLcdGLPath;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLLine;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.painter.ILcdGLPainter;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter;
import com.luciad.view.opengl.style.ILcdGLStyle;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A painter that paints geometries above the terrain in a {@link com.luciad.view.opengl.TLcdGLView}.
 * <p/>
 * The painter draws all input geometries wrapped in a {@link com.luciad.view.opengl.TLcdGLPath} onto the
 * surface of a given terrain.
 * The terrain is specified through {@link #setTerrainPaintable} in the form of a
 * {@link com.luciad.format.raster.terrain.opengl.paintable.TLcdGLTerrainPaintable}.
 * Each geometry's line segment is subdivided as needed to follow the height of the terrain.
 * To control the amount of vertices used to draw a line, use
 * {@link #setSubdivisionStrategy}.
 */
public class TLcdGLAboveGroundPointlistPainter implements ILcdGLOutlineStyleCapable, ILcdGLPainter {
  /**
   * Defines the minimum number of line segments to subdivide 2D line segments into, based on their length and tile size.
   */
  public static final class SubdivisionStrategy {
    /**
     * A segment-length factor of 0 makes the product in getLine always 0, which never exceeds a
     * positive sample spacing, so no vertices are inserted and only the tile elevation is added at
     * the original vertices.
     */
    public static final SubdivisionStrategy NO_SUBDIVISION = new SubdivisionStrategy( 0, 1 );
    /**
     * With factor 1 a segment is subdivided once it is longer than the tile's sample spacing. For
     * example, a 10-unit segment over a 3-unit spacing gets floor(10/3) = 3 extra vertices here, 6
     * at MEDIUM_QUALITY and 12 at HIGH_QUALITY.
     */
    public static final SubdivisionStrategy NORMAL_QUALITY = new SubdivisionStrategy( 1, 1 );
    public static final SubdivisionStrategy MEDIUM_QUALITY = new SubdivisionStrategy( 1, 2 );
    public static final SubdivisionStrategy HIGH_QUALITY = new SubdivisionStrategy( 1, 4 );

    /**
     * Multiplies the segment length before it is compared with the sample spacing; 0 turns
     * subdivision off.
     */
    private final float segmentLengthFactor;
    /**
     * Multiplies the number of vertices inserted into a segment that qualifies for subdivision.
     */
    private final int subdivisionFactor;

    private SubdivisionStrategy( float aSegmentLengthFactor, int aSubdivisionFactor ) {
      segmentLengthFactor = aSegmentLengthFactor;
      subdivisionFactor = aSubdivisionFactor;
    }

    // Factor applied to a segment's length before comparing it to the sample spacing of a terrain tile.
    float getSegmentLengthFactor() {
      return segmentLengthFactor;
    }

    /**
     * Gets the factor for matching the amount of subdivisions to the level of detail.
     */
    int getSubdivisionFactor() {
      return subdivisionFactor;
    }
  }

  /**
   * Does the actual caching and painting; this class forwards style and selection settings to it
   * and wraps its paint with the shader.
   */
  private final CachedPaintablePainter paintablePainter;
  private final PropertyChangeSupport fPropertyChangeSupport;
  /**
   * Guards terrainPaintable, subdivisionStrategy, verticalOffset and modCount, so the factory
   * reads a consistent snapshot and cached paintables compare counters across threads.
   */
  private final Object lock = new Object();
  private TLcdGLTerrainPaintable terrainPaintable;
  private SubdivisionStrategy subdivisionStrategy;
  /**
   * Incremented by each setter of the three lock-guarded settings. Cached paintables keep the
   * value they were built with and report themselves invalid once it differs. Style and selection
   * setters do not change it.
   */
  private int modCount;
  /**
   * Added to every path Z value, so it is baked into the cached geometry; changing it bumps
   * modCount.
   */
  private double verticalOffset;

  /**
   * Used only when the view's world is geocentric and a terrain is set. The geometry then stays in
   * grid coordinates, and these uniforms hand the shader the view's ellipsoid, the grid parameters
   * and the exaggeration.
   */
  private GeocentricShaderTransform terrainShader = new GeocentricShaderTransform() {
    @Override
    protected void applyUniforms(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, int aShader) {
      ILcdGL gl = aGLDrawable.getGL();

      // Uniform locations are looked up by name on every paint. A name that the shader program
      // lacks yields -1, which the glUniform calls ignore.
      int locA = gl.glGetUniformLocationARB(aShader, "A");
      int locAuxRadius = gl.glGetUniformLocationARB(aShader, "AuxRadius");
      int locE2 = gl.glGetUniformLocationARB(aShader, "EccentricitySquared");
      int locCM = gl.glGetUniformLocationARB(aShader, "CentralMeridian");
      int locSP = gl.glGetUniformLocationARB(aShader, "StandardParallel");
      int locVScale = gl.glGetUniformLocationARB(aShader, "VerticalExaggeration");

      // The cast holds because paint only enables this shader when the view's world reference is
      // an ILcdGeocentricReference.
      ILcdEllipsoid ellipsoid = ((ILcdGeocentricReference) aContext.getView().getXYZWorldReference()).getGeodeticDatum().getEllipsoid();
      // Central meridian and standard parallel of the equidistant cylindrical grid used for the input geometry.
      double cm = 0.0;
      double sp = 0.0;
      // The values are narrowed to float, so the shader works in single precision.
      gl.glUniform1fARB(locA, (float) ellipsoid.getA());
      gl.glUniform1fARB(locAuxRadius, (float) ellipsoid.getAuxRadius());
      gl.glUniform1fARB(locE2, (float) ellipsoid.getE2());
      gl.glUniform1fARB(locCM, (float) cm);
      gl.glUniform1fARB(locSP, (float) sp);
      // Exaggeration is applied on the GPU here, which is why TerrainTilePaintable skips
      // exaggerateAltitudeValues in geocentric mode.
      gl.glUniform1fARB(locVScale, (float) aContext.getView().getCamera().getAltitudeExaggerationFactor());
    }
  };

  /**
   * Both setters fire property change events and increment modCount, but no listener can be
   * registered yet.
   */
  public TLcdGLAboveGroundPointlistPainter() {
    paintablePainter = new CachedPaintablePainter();
    fPropertyChangeSupport = new PropertyChangeSupport( this );

    setSubdivisionStrategy( SubdivisionStrategy.HIGH_QUALITY );
    setVerticalOffset( 0.0 );
  }

  /**
   * Returns the terrain tiles, as rasterized reference representation.
   * @return the terrain tile model
   */
  public TLcdGLTerrainPaintable getTerrainPaintable() {
    synchronized (lock) {
      return terrainPaintable;
    }
  }

  /**
   * Sets the terrain tiles, as rasterized reference representation of the terrain.
   * @param aTerrainPaintable a terrain model
   */
  public void setTerrainPaintable( TLcdGLTerrainPaintable aTerrainPaintable ) {
    // The old value is read and the new one stored under the lock. The event is fired after the
    // lock is released, so listeners never run while holding it.
    TLcdGLTerrainPaintable oldPaintable;
    synchronized (lock) {
      oldPaintable = terrainPaintable;
      terrainPaintable = aTerrainPaintable;
      // Invalidates all cached paintables, since tile splitting and draping depend on the terrain.
      modCount++;
    }
    fPropertyChangeSupport.firePropertyChange("terrainPaintable", oldPaintable, aTerrainPaintable);
  }

  /**
   * Returns the strategy used to subdivide line segments.
   * <p/>
   * The more vertices are used to draw a line, the more accurate it will follow the holes and bumps
   * of the terrain surface.
   * <p/>
   * For performance reasons, the amount of extra vertices introduced by subdivision should be kept to a minimum.
   *
   * @return the terrain surface subdivision strategy.
   */
  public SubdivisionStrategy getSubdivisionStrategy() {
    synchronized (lock) {
      return subdivisionStrategy;
    }
  }

  /**
   * Sets the subdivision strategy for this painter. Subdivision depends on the level of detail of the
   * terrain tiles, so a balance can be found between quality and speed.
   * @param aSubdivisionStrategy the subdivision strategy to use.
   */
  public void setSubdivisionStrategy( SubdivisionStrategy aSubdivisionStrategy ) {
    // Null is rejected before the lock so the field never holds null, which getLine relies on when
    // it reads the factors.
    if (aSubdivisionStrategy == null) {
      throw new NullPointerException();
    }
    SubdivisionStrategy oldStrategy;
    synchronized (lock) {
      oldStrategy = subdivisionStrategy;
      subdivisionStrategy = aSubdivisionStrategy;
      modCount++;
    }
    fPropertyChangeSupport.firePropertyChange("subdivisionStrategy", oldStrategy, aSubdivisionStrategy);
  }

  /**
   * Sets the outline style for this painter.
   * <p/>
   * If needed, the line is subdivided to follow the height of the terrain.
   * @param aOutlineStyle the outline style to use.
   */
  public void setOutlineStyle( ILcdGLStyle aOutlineStyle ) {
    // The same style is used for outline and fill, so filled polygons take the outline style;
    // modCount is not touched.
    ILcdGLStyle oldStyle = paintablePainter.getOutlineStyle();
    paintablePainter.setOutlineStyle( aOutlineStyle );
    paintablePainter.setFillStyle( aOutlineStyle );
    fPropertyChangeSupport.firePropertyChange("outlineStyle", oldStyle, aOutlineStyle);
  }

  public ILcdGLStyle getOutlineStyle() {
    return paintablePainter.getOutlineStyle();
  }

  /**
   * Sets whether or not selected objects are painted by this painter.
   * <p/>
   * When selection painting is enabled, selected objects will be painted in the current selection style,
   * rather than in the normal paint style for objects of this type.
   *
   * @param aArePaintingSelection whether or not to paint selected objects.
   * @see #setSelectionStyle(com.luciad.view.opengl.style.ILcdGLStyle) 
   */
  public void setPaintSelection( boolean aArePaintingSelection ) {
    // The old value is read from the delegate before it changes, so the event carries both values.
    boolean oldValue = isPaintSelection();
    paintablePainter.setPaintSelection( aArePaintingSelection );
    fPropertyChangeSupport.firePropertyChange("paintSelection", oldValue, aArePaintingSelection);
  }

  /**
   * Returns whether paint of this painter supports painting of selection.
   * @return whether the paint of this painter supports painting of selection.
   */
  public boolean isPaintSelection() {
    return paintablePainter.isPaintSelection();
  }

  /**
   * Sets the style used to draw selected objects if {@link #setPaintSelection(boolean)} is set to <code>true</code>
   * @param aSelectionStyle style for paint selected objects
   */
  public void setSelectionStyle( ILcdGLStyle aSelectionStyle ) {
    ILcdGLStyle oldStyle = paintablePainter.getSelectionStyle();
    paintablePainter.setSelectionStyle( aSelectionStyle );
    fPropertyChangeSupport.firePropertyChange("selectionStyle", oldStyle, aSelectionStyle);
  }

  public ILcdGLStyle getSelectionStyle() {
    return paintablePainter.getSelectionStyle();
  }

  /**
   * Sets a vertical offset for the paint of this painter, in meters.
   * @param aVerticalOffset the vertical offset in meters
   */
  public void setVerticalOffset( double aVerticalOffset ) {
    double oldOffset;
    synchronized (lock) {
      oldOffset = verticalOffset;
      verticalOffset = aVerticalOffset;
      modCount++;
    }
    fPropertyChangeSupport.firePropertyChange("verticalOffset", oldOffset, aVerticalOffset);
  }

  /**
   * Gets the vertical offset of this painter.
   * @return the vertical offset in meters.
   */
  public double getVerticalOffset() {
    synchronized (lock) {
      return verticalOffset;
    }
  }

  public void addPropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
    fPropertyChangeSupport.addPropertyChangeListener( aPropertyChangeListener );
  }

  public void removePropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
    fPropertyChangeSupport.removePropertyChangeListener( aPropertyChangeListener );
  }

  public void paint( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext ) {
    // Shader use is decided per call from the current view and terrain. The factory switches to
    // the grid reference under the same two conditions, so the geometry it builds in grid
    // coordinates is drawn with the shader enabled.
    boolean useShader = aContext.getView().getXYZWorldReference() instanceof ILcdGeocentricReference && terrainPaintable != null;
    if( useShader ) {
      terrainShader.enable( aGLDrawable, aObject, aMode, aContext );
    }
    // The delegate checks cached paintables through isCacheValid below and builds new ones through
    // PaintableFactory.
    paintablePainter.paint( aGLDrawable, aObject, aMode, aContext );
    if( useShader ) {
      terrainShader.disable( aGLDrawable, aObject, aMode, aContext );
    }
  }

  public void boundsSFCT( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditableBounds aBoundsSFCT ) throws TLcdNoBoundsException {
    paintablePainter.boundsSFCT( aGLDrawable, aObject, aMode, aContext, aBoundsSFCT );
  }

  public void anchorPointSFCT( ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, ILcd3DEditablePoint aPointSFCT ) throws TLcdNoBoundsException {
    paintablePainter.anchorPointSFCT( aGLDrawable, aObject, aMode, aContext, aPointSFCT );
  }

  /**
   * Cache validity rests only on the modCount snapshot held by the paintable, not on the drawable,
   * mode or context.
   */
  private class CachedPaintablePainter extends TLcdGLPaintablePainter {
    public CachedPaintablePainter() {
      super( new PaintableFactory() );
    }

    protected boolean isCacheValid( ILcdGLPaintable aCachedPaintable, ILcdGLDrawable aGLDrawable,
                                    Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLPaintableFactory aPaintableFactory, ILcdGLContext aContext ) {
      // The cast holds because PaintableFactory returns only CachedLinePaintable or PaintableList
      // instances, or null.
      return ((ValidatablePaintable) aCachedPaintable).isValid( aContext );
    }
  }

  /**
   * Builds the paintable for one object: a plain line when no terrain is set, otherwise a
   * PaintableList of per-tile pieces.
   */
  private class PaintableFactory implements ILcdGLPaintableFactory {
    // Cohen Sutherland outcodes
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int ABOVE = 4;
    private static final int BELOW = 8;

    public boolean isModeSupported( TLcdGLPaintableFactoryMode aMode ) {
      // Every mode is accepted; the only filter is the type check in createPaintable.
      return true;
    }

    public ILcdGLPaintable createPaintable( ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext ) {
      // Objects that are not point lists produce no paintable.
      if( !(aObject instanceof ILcdPointList) ) {
        return null;
      }

      // Take a snapshot of the settings under the lock; the paintable is created outside of it
      TLcdGLTerrainPaintable terrainPaintable;
      SubdivisionStrategy subdivisionStrategy;
      double verticalOffset;
      int modCount;
      // All four values are read together so the stored modCount matches the settings actually
      // used. If a setter runs during the build, the result carries the older counter and is
      // rebuilt on the next paint.
      synchronized (lock) {
        terrainPaintable = TLcdGLAboveGroundPointlistPainter.this.terrainPaintable;
        subdivisionStrategy = TLcdGLAboveGroundPointlistPainter.this.subdivisionStrategy;
        verticalOffset = TLcdGLAboveGroundPointlistPainter.this.verticalOffset;
        modCount = TLcdGLAboveGroundPointlistPainter.this.modCount;
      }

      ILcdPointList pointlist = (ILcdPointList) aObject;

      // Without terrain, the path is drawn as is in the view's world reference, raised only by the
      // vertical offset.
      if( terrainPaintable == null ) {
        TLcdGLPath path = createPath( pointlist, verticalOffset, aContext );
        return createLinePaintable( path, modCount );
      }
      else {
        ILcdGLContext context = aContext;
        // for a geocentric world, intersect in a geodetic grid space
        boolean geocentric = aContext.getView().getXYZWorldReference() instanceof ILcdGeocentricReference;
        ILcdXYZWorldReference outputReference = aContext.getView().getXYZWorldReference();
        if( geocentric ) {
          // A copy of the context is modified, so the caller's context keeps its own
          // model-to-world transformation.
          context = new TLcdGLContext( aContext );
          // The equidistant cylindrical grid on a default datum becomes the reference in which the
          // path is built and in which TerrainTilePaintable later computes geocentric bounds.
          outputReference = new TLcdGridReference( new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical() );
          ILcdModelReference modelReference = context.getLayer().getModel().getModelReference();
          // Geodetic models go through a geodetic-to-grid transformation; any other model
          // reference goes through grid-to-grid.
          ILcdModelXYWorldTransformation modelTransformation = modelReference instanceof ILcdGeodeticReference ?
            new TLcdGeodetic2Grid( modelReference, (ILcdXYWorldReference) outputReference ) : new TLcdGrid2Grid( modelReference, (ILcdXYWorldReference) outputReference );
          ((TLcdGLContext) context).setModelXYZWorldTransformation( new TLcdCompositeModelXYZWorldTransformation( modelTransformation, new TLcdLinearModelZWorldTransformation( 1 ) ) );
        }
        TLcdGLPath path = createPath( pointlist, verticalOffset, context );
        // The grid is passed as output reference and the view's reference as world reference; in a
        // non-geocentric view, both are the view's world reference.
        return createIntersectingPaintables( terrainPaintable, subdivisionStrategy, path, modCount, outputReference, aContext.getView().getXYZWorldReference() );
      }
    }

    /**
     * The anonymous subclass adds the offset each time a Z is read, so every consumer of the path,
     * including tile splitting and line building, sees lifted heights.
     */
    private TLcdGLPath createPath( ILcdPointList aPointlist, final double aVerticalOffset, ILcdGLContext aContext ) {
      TLcdGLPath path = new TLcdGLPath() {
        public double getZ( int aSubpathIndex, int aPointIndex ) {
          double z = super.getZ( aSubpathIndex, aPointIndex );
          return z + aVerticalOffset;
        }
      };

      // The first matching type wins, so an object implementing several of these interfaces is
      // appended through the earliest branch; the last branch takes any other point list.
      if( aPointlist instanceof ILcdComplexPolygon) {
        aContext.getPathFactory().append( (ILcdComplexPolygon) aPointlist, aContext.getModelXYZWorldTransformation(), path );
      }
      else if( aPointlist instanceof ILcdPolygon) {
        aContext.getPathFactory().append( (ILcdPolygon) aPointlist, aContext.getModelXYZWorldTransformation(), path );
      }
      else if( aPointlist instanceof ILcdPolyline) {
        aContext.getPathFactory().append( (ILcdPolyline) aPointlist, aContext.getModelXYZWorldTransformation(), path );
      }
      else if( aPointlist instanceof ILcdPolypoint) {
        aContext.getPathFactory().append( (ILcdPolypoint) aPointlist, aContext.getModelXYZWorldTransformation(), path );
      }
      else {
        aContext.getPathFactory().append( aPointlist, aContext.getModelXYZWorldTransformation(), path );
      }

      return path;
    }

    /**
     * Sub-paths with fewer than two points are skipped since they cannot form a line; each
     * remaining sub-path becomes its own line strip.
     */
    private ValidatablePaintable createLinePaintable( TLcdGLPath aPath, int aModCount ) {
      CachedLinePaintable paintable = new CachedLinePaintable( aModCount );
      int subPathCount = aPath.subPathCount();
      for( int subPath = 0; subPath < subPathCount; subPath++ ) {
        int subPathLength = aPath.subPathLength( subPath );
        if( subPathLength > 1 ) {
          paintable.startNewLine();
          for( int point = 0; point < subPathLength; point++ ) {
            paintable.addPoint( (float) aPath.getX( subPath, point ), (float) aPath.getY( subPath, point ), (float) aPath.getZ( subPath, point ) );
          }
        }
      }
      return paintable;
    }

    /**
     * Walks each sub-path and groups consecutive vertices that share a terrain tile, or that lie
     * off the terrain on a common side, into one TerrainTilePaintable. A segment that leaves its
     * tile is cut at every tile border it crosses.
     */
    private ValidatablePaintable createIntersectingPaintables( TLcdGLTerrainPaintable aTerrainPaintable, SubdivisionStrategy aSubdivisionStrategy, TLcdGLPath aPath, int aModCount,
                                                               ILcdXYZWorldReference aOutputReference, ILcdXYZWorldReference aWorldReference ) {
      ILcdBounds paintableBounds = aTerrainPaintable.getModelBounds();

      int tileGridWidth = aTerrainPaintable.getTileGridWidth();
      // Width of one tile in model units; for example, bounds 100 wide with 4 tiles give 25.
      double xSpacing = paintableBounds.getWidth() / tileGridWidth;

      int tileGridHeight = aTerrainPaintable.getTileGridHeight();
      double ySpacing = paintableBounds.getHeight() / tileGridHeight;

      // Intersect path with tile boundaries
      List paintables = new ArrayList();

      int subPathCount = aPath.subPathCount();
      for( int subPath = 0; subPath < subPathCount; subPath++ ) {
        int subPathLength = aPath.subPathLength( subPath );

        // When a segment is cut, the part after its last border crossing is carried into the next
        // iteration as a start point that is not a path vertex; -1 means there is no carry.
        int carryPoint = -1;
        double carryX = 0;
        double carryY = 0;
        double carryZ = 0;
        ILcdGLTerrainTile carryTile = null;
        int carryOutCode = 0;

        // point is advanced explicitly at the end of each iteration
        for( int point = 0; point < subPathLength-1; ) {
          // get the tile to intersect the path against
          int startPoint;
          double startX, startY, startZ;
          ILcdGLTerrainTile startTile;
          int startOutCode;
          // A fresh start reads the vertex at point. A carried start uses the last intersection
          // and tile of the previous cut, then clears the carry.
          if( carryPoint == -1 ) {
            startPoint = point;
            startX = aPath.getX( subPath, startPoint );
            startY = aPath.getY( subPath, startPoint );
            startZ = aPath.getZ( subPath, startPoint );
            startTile = aTerrainPaintable.getTerrainTileAt( startX, startY );
            startOutCode = computeOutCode( startX, startY, paintableBounds );
          }
          else {
            startPoint = carryPoint;
            startX = carryX;
            startY = carryY;
            startZ = carryZ;
            startTile = carryTile;
            startOutCode = carryOutCode;
            carryPoint = -1;
          }

          // Go forward trying to get a nice, long segment of a polyline/polygon that lies within the same terrain tile
          int endPoint = startPoint+1;
          double endX = aPath.getX( subPath, endPoint );
          double endY = aPath.getY( subPath, endPoint );
          ILcdGLTerrainTile endTile = aTerrainPaintable.getTerrainTileAt( endX, endY );
          int endOutCode = computeOutCode( endX, endY, paintableBounds );

          if( startTile == null ) {
            // Without a tile, keep accumulating vertices while they lie outside the terrain on a common side
            while( !(endPoint >= subPathLength-1 || endTile != null || (startOutCode & endOutCode) == 0) ) {
              // Stops at the last vertex, at the first vertex that lies on a tile, or as soon as
              // the outcodes share no bit, because the segment may then pass over the terrain.
              endPoint++;
              endX = aPath.getX( subPath, endPoint );
              endY = aPath.getY( subPath, endPoint );
              endTile = aTerrainPaintable.getTerrainTileAt( endX, endY );
              endOutCode = computeOutCode( endX, endY, paintableBounds );
            }
          }
          else {
            // While the segment lies "strongly" within the same tile, continue accumulating vertices
            while( !(endPoint >= subPathLength-1 || startTile != endTile) ) {
              // Stops at the last vertex or at the first vertex whose tile differs from the start
              // tile.
              endPoint++;
              endX = aPath.getX( subPath, endPoint );
              endY = aPath.getY( subPath, endPoint );
              endTile = aTerrainPaintable.getTerrainTileAt( endX, endY );
              endOutCode = computeOutCode( endX, endY, paintableBounds );
            }
          }

          // A single piece needs both ends on the same tile, or both off the terrain on a common
          // side. Two null tiles with disjoint outcodes are cut like a tile crossing.
          if( startTile == endTile && (startTile != null || (startOutCode & endOutCode) != 0) ) {
            // the path that we found lies within a single tile. Use it as a single line string.
            float[] points = new float[( endPoint - startPoint + 1 ) * 3];
            // The start may be a carried intersection rather than vertex startPoint, so it is
            // written first and the following vertices come after it.
            points[0] = (float) startX;
            points[1] = (float) startY;
            points[2] = (float) startZ;
            int i = 3;
            for( int j = startPoint+1; j <= endPoint; j++ ) {
              points[i++] = (float) aPath.getX( subPath, j );
              points[i++] = (float) aPath.getY( subPath, j );
              points[i++] = (float) aPath.getZ( subPath, j );
            }
            paintables.add( new TerrainTilePaintable( startTile, aSubdivisionStrategy, points, aOutputReference, aWorldReference ) );
            // The loop resumes at endPoint, which becomes the next piece's start, so consecutive
            // pieces share that vertex.
            point = endPoint;
          }
          else {
            // The path that we found crosses two or more tiles. Split it into line strings fully contained in a tile.
            // Use Cohen-Sutherland to detect tile crossings

            // Get last succesfully clipped part of the line
            double point1X = aPath.getX( subPath, endPoint-1 );
            // Only the last segment, from endPoint-1 to endPoint, leaves the tile; the loops above
            // kept the earlier vertices in the start tile.
            double point1Y = aPath.getY( subPath, endPoint-1 );
            double point1Z = aPath.getZ( subPath, endPoint-1 );

            double point2X = aPath.getX( subPath, endPoint );
            double point2Y = aPath.getY( subPath, endPoint );
            double point2Z = aPath.getZ( subPath, endPoint );

            double dX = point2X - point1X;
            double dY = point2Y - point1Y;
            double dZ = point2Z - point1Z;

            // Find out which tiles the points lie on
            int point1TileX = (int) Math.floor( (point1X - paintableBounds.getLocation().getX()) / paintableBounds.getWidth() * (double) tileGridWidth );
            // Indices are clamped to -1..gridWidth, so every position left or right of the terrain
            // counts as one outside column. For example, with grid width 4 over x 0..100, x = 60
            // gives floor(2.4) = 2 and x = -500 gives -20, clamped to -1.
            point1TileX = Math.max( -1, Math.min( tileGridWidth, point1TileX ) );
            int point2TileX = (int) Math.floor( (point2X - paintableBounds.getLocation().getX()) / paintableBounds.getWidth() * (double) tileGridWidth );
            point2TileX = Math.max( -1, Math.min( tileGridWidth, point2TileX ) );
            // With equal indices the direction is -1, but the count is 0, so the matching loop
            // below adds nothing.
            int xDirection = point1TileX < point2TileX ? 1 : -1;
            int nbXLinesCrossed = Math.abs( point2TileX - point1TileX );

            int point1TileY = (int) Math.floor( (point1Y - paintableBounds.getLocation().getY()) / paintableBounds.getHeight() * (double) tileGridHeight );
            point1TileY = Math.max( -1, Math.min( tileGridHeight, point1TileY ) );
            int point2TileY = (int) Math.floor( (point2Y - paintableBounds.getLocation().getY()) / paintableBounds.getHeight() * (double) tileGridHeight );
            point2TileY = Math.max( -1, Math.min( tileGridHeight, point2TileY ) );
            int yDirection = point1TileY < point2TileY ? 1 : -1;
            int nbYLinesCrossed = Math.abs( point2TileY - point1TileY );

            // One entry per tile border crossed in x plus one per border crossed in y; for
            // example, moving from cell (0,1) to (2,1) gives 2 + 0 = 2 entries.
            TileIntersection[] intersections = new TileIntersection[nbXLinesCrossed + nbYLinesCrossed];
            int intersectionIndex = 0;
            for( int xIntersection = point1TileX; xIntersection != point2TileX; intersectionIndex++, xIntersection += xDirection ) {
              int fromX = xIntersection;
              int toX = xIntersection + xDirection;
              // The border between neighbouring cells lies at the larger index times the spacing,
              // in either direction. For example, with origin 0 and spacing 25, x from 10 to 60
              // crosses x = 25 (cells 0 to 1) and x = 50 (cells 1 to 2).
              double x = paintableBounds.getLocation().getX() + Math.max( toX, fromX ) * xSpacing;
              // t is the fraction along point1 to point2; in the example above, t = 15/50 = 0.3
              // and 40/50 = 0.8. The other coordinates are interpolated with it.
              float t = (float) ((x - point1X) / dX);
              float y = (float) (point1Y + t * dY);
              float z = (float) (point1Z + t * dZ);
              intersections[intersectionIndex] = new TileIntersection( (float) x, y, z, t, true, fromX, toX );
            }
            for( int yIntersection = point1TileY; yIntersection != point2TileY; intersectionIndex++, yIntersection += yDirection ) {
              int fromY = yIntersection;
              int toY = yIntersection + yDirection;
              double y = paintableBounds.getLocation().getY() + Math.max( toY, fromY ) * ySpacing;
              float t = (float) ((y - point1Y) / dY);
              float x = (float) (point1X + t * dX);
              float z = (float) (point1Z + t * dZ);
              intersections[intersectionIndex] = new TileIntersection( x, (float) y, z, t, false, fromY, toY );
            }
            // Sorting by t puts the crossings in path order. Arrays.sort on objects is stable, so
            // at equal t (a corner) the x crossing, added first, stays before the y crossing.
            Arrays.sort( intersections );

            // construct first line piece up until the first intersection point
            float[] points = new float[( endPoint - startPoint + 1 ) * 3];
            // The first piece runs from the start through the vertices before endPoint. It ends at
            // the first crossing, written into the last slot in place of vertex endPoint; the
            // array size counts that slot.
            points[0] = (float) startX;
            points[1] = (float) startY;
            points[2] = (float) startZ;
            int i = 3;
            for( int j = startPoint+1; j < endPoint; j++ ) {
              points[i++] = (float) aPath.getX( subPath, j );
              points[i++] = (float) aPath.getY( subPath, j );
              points[i++] = (float) aPath.getZ( subPath, j );
            }
            points[points.length-3] = intersections[0].getX();
            points[points.length-2] = intersections[0].getY();
            points[points.length-1] = intersections[0].getZ();
            // This piece belongs to the start tile, which is null when the start lies off the
            // terrain.
            paintables.add( new TerrainTilePaintable( startTile, aSubdivisionStrategy, points, aOutputReference, aWorldReference ) );

            // Insert further line pieces as indicated by the intersections
            int tileX = point1TileX;
            // The current cell starts at point1's indices and steps across one border per
            // crossing; only the index on the crossed axis changes.
            int tileY = point1TileY;
            if( intersections[0].isXIntersection() ) {
              tileX = intersections[0].getToTile(); // actual tileX and tileY are used in getTileAt(), to return null if the indices are outside the model bounds
            }
            else {
              tileY = intersections[0].getToTile();
            }

            // Each span between two consecutive crossings lies in one cell, looked up by the
            // current indices. Indices outside the grid yield a null tile, so that span is drawn
            // as a plain line.
            for( int i1 = 1; i1 < intersections.length; i1++ ) {
              TileIntersection previousIntersection = intersections[i1 - 1];
              TileIntersection intersection = intersections[i1];
              points = new float[6];
              points[0] = previousIntersection.getX();
              points[1] = previousIntersection.getY();
              points[2] = previousIntersection.getZ();
              points[3] = intersection.getX();
              points[4] = intersection.getY();
              points[5] = intersection.getZ();
              paintables.add( new TerrainTilePaintable( getTileAt( aTerrainPaintable, tileX, tileY ), aSubdivisionStrategy, points, aOutputReference, aWorldReference ) );

              // update x and y tile grid indices that are used to get the next tile
              if( intersection.isXIntersection() ) {
                // A sorted crossing must leave the current cell on its axis. A mismatch means the
                // order and the index stepping disagree, and the build stops with an exception.
                if( tileX != intersection.getFromTile() ) {
                  throw new IllegalStateException();
                }
                tileX = intersection.getToTile();
              }
              else {
                if( tileY != intersection.getFromTile() ) {
                  throw new IllegalStateException();
                }
                tileY = intersection.getToTile();
              }
            }

            // The remainder from the last crossing to endPoint is not added here. The next
            // iteration starts from the carry, uses endPoint as its first end vertex, and takes
            // endTile as its tile.
            carryPoint = endPoint - 1;
            carryX = intersections[intersections.length - 1].getX();
            carryY = intersections[intersections.length - 1].getY();
            carryZ = intersections[intersections.length - 1].getZ();
            carryTile = endTile;
            carryOutCode = endOutCode;
            // Setting point to endPoint-1 keeps the loop condition true, so the remainder is still
            // handled when endPoint is the last vertex.
            point = endPoint - 1;
          }
        }
      }

      // All pieces of all sub-paths share one modCount snapshot and are invalidated together.
      return new PaintableList( aModCount, paintables );
    }

    private ILcdGLTerrainTile getTileAt( TLcdGLTerrainPaintable aPaintable, int aTileX, int aTileY ) {
      // Returns null for indices outside the grid, including the clamped -1 and grid-size values.
      if( aTileX < 0 || aTileY < 0 || aTileX >= aPaintable.getTileGridWidth() || aTileY >= aPaintable.getTileGridHeight() ) {
        return null;
      }
      return aPaintable.getTerrainTile( aTileX, aTileY );
    }

    private int computeOutCode( double x, double y, ILcdBounds aBounds ) {
      int outCode = 0;
      // A point exactly on a bounds edge counts as outside; for example, x equal to the left edge
      // gets LEFT.
      if( x <= aBounds.getLocation().getX() ) {
        outCode |= LEFT;
      } else if( x >= aBounds.getLocation().getX() + aBounds.getWidth() ) {
        outCode |= RIGHT;
      }
      if( y <= aBounds.getLocation().getY() ) {
        outCode |= BELOW;
      } else if( y >= aBounds.getLocation().getY() + aBounds.getHeight() ) {
        outCode |= ABOVE;
      }
      return outCode;
    }
  }

  /**
   * Records where a segment crosses a tile border: the position, the parameter t, the crossed
   * axis, and the cell indices on that axis before and after the crossing.
   */
  private static class TileIntersection implements Comparable {
    private final float fX;
    private final float fY;
    private final float fZ;
    private final float intersectionT; // Location of intersection wrt input line segment
    private final boolean isXIntersection; // True if the intersection involved a grid-X crossing (false means: grid-Y crossing)
    private final int fromTile;
    private final int toTile;


    public TileIntersection( float aX, float aY, float aZ, float aT, boolean aIsXIntersection, int aFromTile, int aToTile ) {
      fX = aX;
      fY = aY;
      fZ = aZ;
      intersectionT = aT;
      isXIntersection = aIsXIntersection;
      fromTile = aFromTile;
      toTile = aToTile;
    }

    public float getX() {
      return fX;
    }

    public float getY() {
      return fY;
    }

    public float getZ() {
      return fZ;
    }

    public float getT() {
      return intersectionT;
    }

    /**
     * Returns true if the intersection is a crossing of a tile boundary of constant x.
     * @return true for a grid-X crossing, false for a grid-Y crossing.
     */
    public boolean isXIntersection() {
      return isXIntersection;
    }

    public int getFromTile() {
      return fromTile;
    }

    public int getToTile() {
      return toTile;
    }

    /**
     * Orders by t only; equal t yields 0.
     */
    public int compareTo( Object o ) {
      TileIntersection other = (TileIntersection) o;
      double diff = intersectionT - other.intersectionT;
      if (diff < 0) {
    	  return -1;
      }
      if (diff > 0) {
    	  return 1;
      }
      return 0;
    }
  }

  /**
   * Line drawn in world coordinates when no terrain is set. It stays valid while the painter's
   * modCount equals the value it was built with.
   */
  private class CachedLinePaintable extends TLcdGLLine implements ValidatablePaintable {
    private final int modCount;

    public CachedLinePaintable( int aModCount ) {
      super( false );
      modCount = aModCount;
    }

    @Override
    public boolean isValid( ILcdGLContext aContext ) {
      // Read under the lock so a counter bumped by a setter on another thread is seen.
      synchronized (lock) {
        return TLcdGLAboveGroundPointlistPainter.this.modCount == modCount;
      }
    }
  }

  /**
   * Groups all tile pieces of one object, so they are cached, painted, bounded and invalidated as
   * one paintable.
   */
  private class PaintableList implements ValidatablePaintable, ILcdGLPaintable {
    private final int modCount;
    private final List paintables;

    public PaintableList( int aModCount, List aPaintables ) {
      modCount = aModCount;
      paintables = aPaintables;
    }

    public void paint( ILcdGLDrawable aGLDrawable ) {
      for( int i = 0; i < paintables.size(); i++ ) {
        ILcdGLPaintable paintable = (ILcdGLPaintable) paintables.get( i );
        paintable.paint( aGLDrawable );
      }
    }

    public ILcdBounds getBounds() throws TLcdNoBoundsException {
      // Pieces without bounds are skipped; if none has bounds, null is returned rather than an
      // exception.
      TLcdXYZBounds bounds = null;
      for( int i = 0; i < paintables.size(); i++ ) {
        try {
          ILcdBounds paintableBounds = ((ILcdGLPaintable) paintables.get( i )).getBounds();
          if( bounds == null ) {
            bounds = new TLcdXYZBounds( paintableBounds );
          } else {
            bounds.setTo3DUnion( paintableBounds );
          }
        } catch( TLcdNoBoundsException ignore ) {
        }
      }
      return bounds;
    }

    /**
     * Forwarded to every piece, and each piece decides whether to apply it.
     */
    public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aExaggerationFactor ) {
      for( int i = 0; i < paintables.size(); i++ ) {
        ILcdGLPaintable paintable = (ILcdGLPaintable) paintables.get( i );
        paintable.exaggerateAltitudeValues( aAltitudeExaggerator, aExaggerationFactor );
      }
    }

    @Override
    public boolean isValid( ILcdGLContext aContext ) {
      synchronized (lock) {
        return TLcdGLAboveGroundPointlistPainter.this.modCount == modCount;
      }
    }
  }


  /**
   * One line piece lying in a single tile, or off the terrain when the tile is null. It is draped
   * on that tile's elevation, with one cached line per tile level.
   */
  private static class TerrainTilePaintable implements ILcdGLPaintable {
    private final ILcdGLTerrainTile tile; // The tile may be null, in which case the input points are used to create a TLcdGLLine object
    private final SubdivisionStrategy subdivisionStrategy;
    private final float[] points;
    private boolean geocentric;
    /**
     * Converts the grid-coordinate line bounds into the view's geocentric reference; set only in
     * geocentric mode.
     */
    private TLcdGrid2Geocentric geocentricTransformation;
    private TLcdXYZBounds geocentricBounds;
    /**
     * Indexed by tile level, with an extra last slot for level -1; the size is fixed by the tile's
     * level count at construction.
     */
    private TLcdGLLine[] lineCache;

    public TerrainTilePaintable( ILcdGLTerrainTile aTile, SubdivisionStrategy aSubdivisionStrategy, float[] aPoints,
                                 ILcdXYZWorldReference aOutputReference, ILcdXYZWorldReference aWorldReference ) {
      tile = aTile;
      subdivisionStrategy = aSubdivisionStrategy;
      points = aPoints;
      // In geocentric mode the points are grid coordinates and the world reference is the view's.
      geocentric = aWorldReference instanceof ILcdGeocentricReference;
      if (geocentric) {
        geocentricTransformation = new TLcdGrid2Geocentric( (ILcdModelReference) aOutputReference, aWorldReference );
      }
      if( tile == null ) {
        lineCache = new TLcdGLLine[1];
      } else {
        lineCache = new TLcdGLLine[tile.getLevelCount() + 1];
      }
    }

    public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor ) {
      // In geocentric mode the exaggeration comes from the shader uniform, so the line's vertices
      // are left unchanged.
      if (!geocentric) {
        TLcdGLLine internalCache = getLine();
        internalCache.exaggerateAltitudeValues( aAltitudeExaggerator, aAltitudeExaggerationFactor );
      }
    }

    /**
     * Builds the line for the tile's current level if it is not cached, so a level change of the
     * tile yields another line without invalidating the painter cache.
     */
    public void paint( ILcdGLDrawable aGLDrawable ) {
      TLcdGLLine internalCache = getLine();
      internalCache.paint( aGLDrawable );
    }

    /**
     * getLine runs first even in geocentric mode because building a line fills geocentricBounds;
     * those bounds are null if the transformation failed.
     */
    public ILcdBounds getBounds() throws TLcdNoBoundsException {
      TLcdGLLine internalCache = getLine();
      ILcdBounds bounds = internalCache.getBounds();
      if (geocentric) {
        return geocentricBounds;
      }
      return bounds;
    }

    private TLcdGLLine getLine() {
      int tileLevel;
      int cacheIndex;
      if( tile == null ) {
        tileLevel = 0;
        cacheIndex = 0;
      } else {
        tileLevel = tile.getLevel();
        // Level -1 maps to the extra slot at index levelCount.
        cacheIndex = (tileLevel == -1) ? tile.getLevelCount() : tileLevel;
      }
      TLcdGLLine cache = lineCache[cacheIndex];
      if( cache == null ) {
        TLcdGLLine line = new TLcdGLLine( false );
        if( tile == null ) {
          line.startNewLine();
          for( int i = 0; i < points.length; i += 3 ) {
            line.addPoint( points[i], points[i + 1], points[i + 2] );
          }
        }
        else {

          // Sample count per tile side at this level. The spacing averages the x and y steps; for
          // example, a 100 by 50 tile with 10 samples gives (10 + 5) / 2 = 7.5.
          int sampleCount = tile.getWidthForLevel( tileLevel );
          double sampleSpacing = ((tile.getBounds().getWidth() / (double) sampleCount) + (tile.getBounds().getHeight() / (double) sampleCount)) / 2.0;

          line.startNewLine();
          float prevX = points[0];
          float prevY = points[1];
          float prevZ = points[2];
          addSurfacePoint( line, prevX, prevY, prevZ );
          for( int i = 3; i < points.length; i += 3 ) {
            float x = points[i];
            float y = points[i + 1];
            float z = points[i + 2];
            float dx = x - prevX;
            float dy = y - prevY;
            float dz = z - prevZ;
            // The length includes the Z difference, so steep segments are subdivided more.
            float length = (float) Math.sqrt( dx*dx + dy*dy + dz*dz );
            if( length * subdivisionStrategy.getSegmentLengthFactor() > sampleSpacing ) {
              // For example, length 20, spacing 7.5 and HIGH_QUALITY give floor(2.67) = 2 times 4
              // = 8 points. deltaT is 1/9, so the points are placed at t = 0, 1/9, ..., 7/9 before
              // the end vertex is added.
              int nbPoints = (int) (length / sampleSpacing) * subdivisionStrategy.getSubdivisionFactor();
              float deltaT = 1f / (nbPoints + 1);
              float t = 0;
              for( int j = 0; j < nbPoints; j++, t += deltaT ) {
                addSurfacePoint( line, prevX + t * dx, prevY + t * dy, prevZ + t * dz );
              }
            }
            // Each original vertex is added after its inserted points, so segment ends keep their
            // exact positions.
            addSurfacePoint( line, x, y, z );
            prevX = x;
            prevY = y;
            prevZ = z;
          }
        }
        // Cached under the level index, so returning to a level reuses the line.
        lineCache[cacheIndex] = line;
        cache = line;
        // Bounds are recomputed only when a new line is built, so they follow the most recently
        // built level.
        if (geocentric) {
          try {
            geocentricBounds = new TLcdXYZBounds();
            geocentricTransformation.modelBounds2worldSFCT( line.getBounds(), geocentricBounds );
          } catch (TLcdNoBoundsException e) {
            geocentricBounds = null;
          }
        }
      }
      return cache;
    }

    private void addSurfacePoint( TLcdGLLine aLine, float aPrevX, float aPrevY, float aPrevZ ) {
      // Z becomes the path height, which includes the vertical offset, plus the tile's display
      // elevation at that x/y. Callers reach this only with a non-null tile.
      aLine.addPoint( aPrevX, aPrevY, aPrevZ + (float) tile.getDisplayElevationAt( aPrevX, aPrevY ) );
    }
  }

  /**
   * Lets CachedPaintablePainter ask a cached paintable whether the settings it was built from are
   * still current.
   */
  private interface ValidatablePaintable extends ILcdGLPaintable {
    boolean isValid( ILcdGLContext aContext );
  }

  /*
   * Adapts a TLcdGeoReference2GeoReference to the ILcdModelXYZWorldTransformation interface.
   */
  private static final class GeoReferenceTransformation implements ILcdModelXYZWorldTransformation {
    /**
     * The model reference maps to the source of this transformation and the world reference to its
     * destination.
     */
    private TLcdGeoReference2GeoReference geoReferenceTransformation;

    private GeoReferenceTransformation() {
      geoReferenceTransformation = new TLcdGeoReference2GeoReference();
    }

    public ILcdModelReference getModelReference() {
      return (ILcdModelReference) geoReferenceTransformation.getSourceReference();
    }

    public void setModelReference( ILcdModelReference aModelReference ) {
      geoReferenceTransformation.setSourceReference( aModelReference );
    }

    public ILcdXYZWorldReference getXYZWorldReference() {
      return (ILcdXYZWorldReference) geoReferenceTransformation.getDestinationReference();
    }

    public void setXYZWorldReference( ILcdXYZWorldReference aXYZWorldReference ) {
      // The world reference must also be an ILcdGeoReference, or this cast throws
      // ClassCastException.
      geoReferenceTransformation.setDestinationReference( (ILcdGeoReference) aXYZWorldReference );
    }

    public void modelPoint2worldSFCT( ILcdPoint aILcdPoint, ILcd3DEditablePoint aILcd3DEditablePoint ) throws TLcdOutOfBoundsException {
      geoReferenceTransformation.sourcePoint2destinationSFCT( aILcdPoint, aILcd3DEditablePoint );
    }

    public void worldPoint2modelSFCT( ILcdPoint aILcdPoint, ILcd3DEditablePoint aILcd3DEditablePoint ) throws TLcdOutOfBoundsException {
      geoReferenceTransformation.destinationPoint2sourceSFCT( aILcdPoint, aILcd3DEditablePoint );
    }

    public void modelBounds2worldSFCT( ILcdBounds aILcdBounds, ILcd3DEditableBounds aILcd3DEditableBounds ) throws TLcdNoBoundsException {
      geoReferenceTransformation.sourceBounds2destinationSFCT( aILcdBounds, aILcd3DEditableBounds );
    }

    public void worldBounds2modelSFCT( ILcdBounds aILcdBounds, ILcd3DEditableBounds aILcd3DEditableBounds ) throws TLcdOutOfBoundsException {
      // The interface declares only TLcdOutOfBoundsException here, so a no-bounds failure is
      // rethrown as one with the same message.
      try {
        geoReferenceTransformation.destinationBounds2sourceSFCT( aILcdBounds, aILcd3DEditableBounds );
      } catch( TLcdNoBoundsException e ) {
        throw new TLcdOutOfBoundsException( e.getMessage() );
      }
    }
  }
}
