package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.ALcdGLLODChooser;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.geometry.cartesian.TLcdCartesian;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.TLcdGrid2Geocentric;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

/**
 * Chooses for each terrain tile the coarsest level whose geometric error, projected at the tile's
 * distance from the eye, stays within a pixel tolerance. Quality 1 allows 1 pixel of error,
 * quality 0 allows 16 pixels.
 */
public class TLcdGLGeometryLODChooser extends ALcdGLLODChooser {

  private final TLcdXYZPoint modelPoint = new TLcdXYZPoint();
  private final TLcdXYZPoint worldPoint = new TLcdXYZPoint();
  private TLcdGrid2Geocentric geocentricTransformation;

  public TLcdGLGeometryLODChooser() {
    // Default quality 0.5 allows 1 + 0.5 * 15 = 8.5 pixels of error.
    setQuality( 0.5 );
  }

  @Override
  public double getMinQuality() {
    return 0;
  }

  @Override
  public double getMaxQuality() {
    return 1;
  }

  @Override
  protected void handleTile( ILcdGLView aGLView, ILcdGLMultiLevelTileGrid aGrid, ILcdGLMultiLevelTile aTile ) {
    ILcdGLTerrainTile tile = (ILcdGLTerrainTile) aTile;
    ILcdGLCamera camera = aGLView.getCamera();
    double exaggeration = camera.getAltitudeExaggerationFactor();
    boolean geocentric = aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference;

    ILcdPoint eye = camera.getEyePoint();
    ILcdPoint center = toWorld( aGLView, aGrid, tile.getCenter(), exaggeration, geocentric );
    // Clamped so an eye at the tile center does not divide by zero.
    double distance = Math.max( 1e-3, TLcdCartesian.distance3D( eye, center ) );
    // Pixels per world unit at that distance: view height over the visible height 2 d tan(fov /
    // 2). E.g. 1000 pixels, fov 60 and d 1000 give about 0.87. A zero-height view counts as 1
    // pixel.
    double pixelsPerUnit = Math.max( 1, aGLView.getHeight() ) / ( 2 * distance * Math.tan( Math.toRadians( camera.getFov() ) / 2 ) );
    double tolerance = 1 + ( 1 - getQuality() ) * 15;

    // The semi-major axis serves as the radius for the curvature term; it stays unused outside a
    // geocentric view.
    double radius = geocentric ? ( (ILcdGeocentricReference) aGLView.getXYZWorldReference() ).getGeodeticDatum().getEllipsoid().getA() : 0;
    int level = 0;
    // Walks towards coarser levels and stops at the first that exceeds the tolerance; level 0 is
    // always allowed.
    for ( int l = 1; l < tile.getLevelCount(); l++ ) {
      double error = tile.getErrorForLOD( l ) * exaggeration;
      if ( geocentric ) {
        // A straight edge between vertices cuts below the curved surface by spacing^2 / (8 R).
        double spacing = tile.getBounds().getWidth() / ( tile.getWidthForLevel( l ) - 1 );
        error += spacing * spacing / ( 8 * radius );
      }
      if ( error * pixelsPerUnit > tolerance ) {
        break;
      }
      level = l;
    }
    tile.setLevel( level );
  }

  /**
   * Terrain coordinates are world coordinates with heights scaled by the exaggeration, except in a
   * geocentric view, where they are transformed from the terrain reference.
   */
  private ILcdPoint toWorld( ILcdGLView aGLView, ILcdGLMultiLevelTileGrid aGrid, ILcdPoint aPoint, double aExaggeration, boolean aGeocentric ) {
    if ( aGeocentric && aGrid instanceof TLcdGLTerrainPaintable ) {
      ILcdXYZWorldReference terrainReference = ( (TLcdGLTerrainPaintable) aGrid ).getModelReference();
      // Rebuilt only when either reference changed; references are compared by identity.
      if ( geocentricTransformation == null
           || geocentricTransformation.getModelReference() != terrainReference
           || geocentricTransformation.getXYZWorldReference() != aGLView.getXYZWorldReference() ) {
        geocentricTransformation = new TLcdGrid2Geocentric( (ILcdModelReference) terrainReference, aGLView.getXYZWorldReference() );
      }
      try {
        // Heights are scaled before transforming, as on the non-geocentric path.
        modelPoint.move3D( aPoint.getX(), aPoint.getY(), aPoint.getZ() * aExaggeration );
        geocentricTransformation.modelPoint2worldSFCT( modelPoint, worldPoint );
        // The returned point is shared and overwritten by the next call.
        return worldPoint;
      } catch ( TLcdOutOfBoundsException e ) {
        // Fall back to the terrain coordinates themselves.
      }
    }
    worldPoint.move3D( aPoint.getX(), aPoint.getY(), aPoint.getZ() * aExaggeration );
    return worldPoint;
  }
}
