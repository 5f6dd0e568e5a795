/*
 * Renders a tiled terrain as one OpenGL paintable. The tiles sit in a row-major grid built by a
 * tile factory, are linked to their grid neighbours and are grouped into a quad tree. On each
 * paint, tiles first process pending provider updates. The LOD chooser then sets detail levels,
 * and a culling visitor walks the quad tree to collect the visible tiles. Each visible tile is
 * bound to the texture and rendered inside a pushed attribute and matrix state. A repaint task
 * posted on the AWT event queue is shared between invalidate, paint and dispose through the
 * repaintPending flag.
 */
package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.format.raster.terrain.opengl.ILcdGLLODChooser;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileProviderListener;
import com.luciad.format.raster.terrain.opengl.texture.ILcdGLTerrainTexture;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainGridDescriptor;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.reference.format.TLcdLuciadMapReferenceParser;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdGrid2Geocentric;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.util.ALcdGLDisposable;
import com.luciad.view.opengl.util.ILcdGLDisposable;

import java.awt.EventQueue;
import java.io.IOException;
import java.text.ParseException;
import java.util.Enumeration;

/**
 * Default implementation of <code>ILcdGLTerrainPaintable</code>. This class
 * maintains an array of terrain tiles. Each tile
 * contains references to at most 4 neighbours (which may be null if
 * a tile is on the edge of the terrain). These neighbour references can
 * be used to perform tile stitching.
 *
 * Rather than rendering the highest LOD, it renders a view-dependent subset of
 * tiles from different LODs.
 */
public class TLcdGLTerrainPaintable extends ALcdGLDisposable implements ILcdGLMultiLevelTileGrid, ILcdGLTerrainPaintable {
  /**
   * Running totals for the last paint; paint resets both to zero and renderTile adds to them for
   * each rendered tile.
   */
  private int visibleTriangleCount;
  private int visibleTileCount;

  /**
   * Each tile spans 2^tileSizeExponent samples per side, as used by the sample density methods.
   */
  private final int tileSizeExponent;
  private final int tileGridWidth;
  private final int tileGridHeight;
  /**
   * Row-major grid of tiles: the tile at (x, y) is at index y * tileGridWidth + x.
   */
  private final ILcdGLTerrainTile[] tiles;
  private final TileQuadTree tileGroup;
  private ILcdGLLODChooser lodChooser;
  /**
   * Collects the tiles that pass culling for the current frame; paint renders exactly the tiles it
   * enumerates.
   */
  private CullingPaintableVisitor visibleTileSet;
  /**
   * Single editable bounds object reused by getModelBounds and refreshed on every call.
   */
  private ILcd3DEditableBounds modelBounds;
  /**
   * Only set when the view's world reference is geocentric and the model bounds could be
   * transformed; otherwise stays null and getBounds falls back to the model bounds.
   */
  private ILcd3DEditableBounds geocentricBounds;

  private ILcdGLTerrainTexture texture;
  private float altitudeExaggeration = 1f;
  private final int textureUnitCount;
  private ILcdGLView glView;
  /**
   * True while a repaint task is queued, so that invalidate posts at most one task at a time.
   */
  private boolean repaintPending;
  private Runnable repaintTask = null;
  private ILcdGLTerrainTileFactory tileFactory = null;
  private ILcdXYZWorldReference modelReference;

  public ILcdGLMultiLevelTile getTile( int aX, int aY ) {
    return getTerrainTile( aX, aY );
  }

  public ILcdGLTerrainTile getTerrainTile( int aX, int aY ) {
    // Precondition: aX and aY must lie inside the grid, because the row-major index is not
    // range-checked; e.g. with width 4, (1, 2) maps to index 9.
    return tiles[aY * tileGridWidth + aX];
  }

  public int getTileGridWidth() {
    return tileGridWidth;
  }

  public int getTileGridHeight() {
    return tileGridHeight;
  }

  @Override
  public void setTexture( ILcdGLTerrainTexture aTerrainTexture ) {
    texture = aTerrainTexture;
  }

  /**
   * Returns the ILcdGLTerrainTexture for this terrain.
   */
  @Override
  public ILcdGLTerrainTexture getTexture() {
    return texture;
  }

  /**
   * Changes the LOD chooser for this tiled geometry
   */
  @Override
  public void setLODChooser( ILcdGLLODChooser aLODChooser ) {
    lodChooser = aLODChooser;
  }

  /**
   * Returns the LOD chooser currently active for this tiled geometry
   */
  public ILcdGLLODChooser getLODChooser() {
    return lodChooser;
  }

  /**
   * Links each tile to its grid neighbours: slot 3 gets x-1, slot 2 gets y-1, slot 1 gets x+1 and
   * slot 0 gets y+1. Slots on the grid edge are left unset. The links must exist before the quad
   * tree is built over the same array.
   */
  private TileQuadTree createTileGroup() {
    for ( int y = 0; y < tileGridHeight; y++ ) {
      for ( int x = 0; x < tileGridWidth; x++ ) {
        ILcdGLTerrainTile tile = tiles[y * tileGridWidth + x];
        if ( x > 0 ) {
          tile.setNeighbour( 3, tiles[y * tileGridWidth + x - 1] );
        }
        if ( y > 0 ) {
          tile.setNeighbour( 2, tiles[( y - 1 ) * tileGridWidth + x] );
        }
        if ( x < tileGridWidth - 1 ) {
          tile.setNeighbour( 1, tiles[y * tileGridWidth + x + 1] );
        }
        if ( y < tileGridHeight - 1 ) {
          tile.setNeighbour( 0, tiles[( y + 1 ) * tileGridWidth + x] );
        }
      }
    }
    return new TileQuadTree( tiles, tileGridWidth, tileGridHeight );
  }

  private void renderTile( ILcdGLTerrainTile tile, ILcdGL gl ) {
    // Without a texture, unit 0 is unbound so that a texture left bound by other drawing does not
    // show on the terrain.
    if ( texture != null ) {
      texture.bindTexture( this, tile.getBounds() );
    }
    else {
      gl.glBindTexture( ILcdGL.GL_TEXTURE_2D, 0 );
    }
    gl.glColor3f( 1, 1, 1 );
    visibleTriangleCount += tile.render( glView );
    ++visibleTileCount;
  }

  public synchronized void invalidate() {
    // Posts the repaint only if a task exists (it is cleared on dispose) and none is already
    // queued; the task itself or the next paint clears the flag again.
    if ( repaintTask != null && !repaintPending ) {
      repaintPending = true;
      EventQueue.invokeLater( repaintTask );
    }
  }

  /**
   * Returns the number of visible triangles.
   */
  public int getVisibleTriangleCount() {
    return visibleTriangleCount;
  }

  /**
   * Returns the number of visible tiles.
   */
  public int getVisibleTileCount() {
    return visibleTileCount;
  }

  public ILcdGLTerrainTile getTerrainTileAt( double aX, double aY ) {
    ILcdBounds b = getModelBounds();
    if ( b == null ) {
      return null;
    }
    // Maps the point to grid cells. Example: bounds x from 100 with width 50, a grid width of 4
    // and aX = 130 give rel_x = 0.6, then 2.4, so tx = 2. A point on the far edge gives exactly 4
    // and falls outside the grid, so the method returns null.
    double rel_x = ( aX - b.getLocation().getX() ) / b.getWidth();
    double rel_y = ( aY - b.getLocation().getY() ) / b.getHeight();

    // convert the relative positions into relative positions within the tile set
    rel_x *= (double)tileGridWidth;
    rel_y *= (double)tileGridHeight;

    int tx = (int)Math.floor( rel_x );
    int ty = (int)Math.floor( rel_y );
    if ( tx < 0 || tx >= tileGridWidth ||
        ty < 0 || ty >= tileGridHeight ) {
      return null;
    }

    return getTerrainTile( tx, ty );
  }

  /**
   * Returns the display elevation at a certain x,y location.
   */
  public double getDisplayElevationAt( double aX, double aY ) throws TLcdOutOfBoundsException {
    // Resolves the tile under the point and lets that tile compute the elevation; points outside
    // the grid raise an exception instead of returning a value.
    ILcdGLTerrainTile t = getTerrainTileAt( aX, aY );
    if ( t != null ) {
      return t.getDisplayElevationAt( aX, aY );
    }
    throw new TLcdOutOfBoundsException( "No tile at the given coordinates" );
  }

  public double getSampleDensityX() {
    // Total samples across the grid divided by the model width. Example: exponent 6 and 4 tiles
    // give 64 * 4 = 256 samples.
    int samples = ( 1 << tileSizeExponent ) * tileGridWidth;
    return samples / tileGroup.getBounds().getWidth();
  }

  public double getSampleDensityY() {
    int samples = ( 1 << tileSizeExponent ) * tileGridHeight;
    return samples / tileGroup.getBounds().getHeight();
  }

  private ILcdGLTerrainTile[] createTiles( ILcdGLView aGLView, ILcdGLTerrainTileFactory aTileFactory ) throws IOException {
    // Tiles are created row by row through the factory, which receives this grid and the tile's
    // grid position.
    ILcdGLTerrainTile[] tiles = new ILcdGLTerrainTile[tileGridWidth * tileGridHeight];
    for ( int y = 0; y < tileGridHeight; y++ ) {
      for ( int x = 0; x < tileGridWidth; x++ ) {
        tiles[y * tileGridWidth + x] = aTileFactory.createTerrainTile( aGLView, this, x, y );
      }
    }
    return tiles;
  }

  public ILcdXYZWorldReference getModelReference() {
    return modelReference;
  }

  public TLcdGLTerrainPaintable( ILcdGLView aGLView, ILcdMultiLevelTiledTerrain aMetaData, ILcdGLTerrainTileFactory aTileFactory ) throws IOException {
    glView = aGLView;
    tileFactory = aTileFactory;
    if ( repaintTask == null ) {
      // Runs on the event queue; it clears repaintPending only while a view is still set, and
      // dispose nulls that view.
      repaintTask = new Runnable() {
        public void run() {
          if ( glView != null ) {
            glView.repaint();
            repaintPending = false;
          }
        }
      };
    }
    setGLDrawable( glView.getGLDrawable() );

    // store the terrain model reference
    TLcdLuciadMapReferenceParser parser = new TLcdLuciadMapReferenceParser();
    try {
      // The reference string is read from the terrain's metadata property; a parse failure is
      // reported as an IOException to the caller.
      modelReference = (ILcdXYZWorldReference)parser.parseXYWorldReference( aMetaData.getProperty( "terrain.model_reference" ) );
    } catch ( ParseException parseException ) {
      throw new IOException( "Terrain reference could not be parsed" );
    }

    // create a geocentric bounds object from the model bounds if appropriate
    if ( aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference ) {
      geocentricBounds = new TLcdXYZBounds();
      TLcdGrid2Geocentric xform = new TLcdGrid2Geocentric( (ILcdModelReference)modelReference, aGLView.getXYZWorldReference() );
      try {
        xform.modelBounds2worldSFCT( aMetaData.getBounds(), geocentricBounds );
      } catch ( TLcdNoBoundsException noBoundsException ) {
        geocentricBounds = null;
      }
    }

    // The culling visitor and the default LOD chooser must exist before the first paint, which
    // uses both without null checks.
    visibleTileSet = new CullingPaintableVisitor( modelReference );
    lodChooser = new TLcdGLGeometryLODChooser();

    // request grid properties
    TerrainGridDescriptor descriptor = new TerrainGridDescriptor( aMetaData );
    // The grid size must be known before createTiles, and tiles must be filled before
    // createTileGroup links them. Because the fields are final, this order is fixed in the
    // constructor.
    tileGridWidth = descriptor.getTileGridWidth();
    tileGridHeight = descriptor.getTileGridHeight();
    tileSizeExponent = descriptor.getTileSizeExponent();

    // initialize the tiles
    tiles = createTiles( aGLView, aTileFactory );

    // initialize the tile group
    tileGroup = createTileGroup();

    // With multitexturing, the driver's maximum number of texture units is queried so that every
    // unit's client and texture state can be toggled; otherwise only unit 0 is used.
    if ( aGLView.getGLDrawable().getGL().isExtensionAvailable( "GL_ARB_multitexture" ) ) {
      int values[] = new int[1];
      aGLView.getGLDrawable().getGL().glGetIntegerv( ILcdGL.GL_MAX_TEXTURE_UNITS_ARB, values );
      textureUnitCount = values[0];
    }
    else {
      textureUnitCount = 1;
    }
  }

  private void enableTextureStates( ILcdGL gl ) {
    // Enables units from the highest down to 1 and then makes unit 0 active again, so the texcoord
    // array and texture enable that follow, and later tile calls, apply to unit 0.
    gl.glEnableClientState( ILcdGL.GL_VERTEX_ARRAY );
    if ( textureUnitCount > 1 ) {
      for ( int i = textureUnitCount - 1; i >= 1; i-- ) {
        gl.glClientActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB + i );
        gl.glEnableClientState( ILcdGL.GL_TEXTURE_COORD_ARRAY );
        gl.glActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB + i );
        if ( texture != null ) {
          gl.glEnable( ILcdGL.GL_TEXTURE_2D );
        }
      }
      gl.glClientActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB );
      gl.glActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB );
    }
    gl.glEnableClientState( ILcdGL.GL_TEXTURE_COORD_ARRAY );
    if ( texture != null ) {
      gl.glEnable( ILcdGL.GL_TEXTURE_2D );
    }
  }

  /**
   * Renders the tiles.
   * This method disables lighting, culls backfaces, set the color to white,
   * sets the surface normals to be always pointing upwards (positive z),
   * and determines the level of detail for each tile to be rendered.
   */
  public void paint( ILcdGLDrawable aGLDrawable ) {
    if ( isDisposed() ) {
      throw new IllegalStateException( "Cannot paint: object has been disposed" );
    }
    // A paint satisfies any pending invalidate, so a later invalidate can post a new repaint.
    repaintPending = false;
    ILcdGL gl = aGLDrawable.getGL();
    // GL_ALL_ATTRIB_BITS
    gl.glPushAttrib( 1048575 );
    gl.glDisable( ILcdGL.GL_LIGHTING );
    gl.glEnable( ILcdGL.GL_CULL_FACE );
    gl.glColor3f( 1, 1, 1 );
    gl.glNormal3f( 0, 0, 1 );
    enableTextureStates( gl );
    visibleTriangleCount = 0;
    visibleTileCount = 0;

    // let tiles that listen to their provider process pending updates
    for ( int y = 0; y < tileGridHeight; ++y )
      for ( int x = 0; x < tileGridWidth; ++x ) {
        ILcdGLMultiLevelTile tile = tiles[y * tileGridWidth + x];
        if ( tile instanceof ILcdGLTileProviderListener ) {
          ( (ILcdGLTileProviderListener)tile ).processUpdates();
        }
      }

    // determine the visible tiles and appropriate LOD
    lodChooser.updateDetailLevels( glView, this );
    // The LOD levels are set first and the visitor then collects visible tiles from the quad tree
    // root for this view; preRender runs only after the visible set is known.
    visibleTileSet.beginFrame( tileGroup.getRootNode(), glView );
    tileGroup.accept( visibleTileSet, glView );
    if ( texture != null ) {
      texture.preRender( this );
    }

    // do the actual rendering
    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
    gl.glPushMatrix();
    // In a geocentric world the exaggeration is not applied as a z scale here.
    if ( !( glView.getXYZWorldReference() instanceof ILcdGeocentricReference ) ) {
      // the world reference is not geocentric. Take into account the current altitude exaggeration
      gl.glScalef( 1, 1, altitudeExaggeration );
    }
    for ( Enumeration visibleTiles = visibleTileSet.getVisibleTiles(); visibleTiles.hasMoreElements(); ) {
      ILcdGLTerrainTile tile = (ILcdGLTerrainTile)visibleTiles.nextElement();
      renderTile( tile, gl );
    }

    // clean up
    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
    gl.glPopMatrix();
    if ( texture != null ) {
      texture.postRender( this );
    }
    // The texture matrix is reset to identity, since texture binding may have changed it and
    // glPopAttrib does not restore matrices.
    gl.glMatrixMode( ILcdGL.GL_TEXTURE );
    gl.glLoadIdentity();
    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
    disableTextureStates( gl );

    gl.glPopAttrib();
  }

  /**
   * Mirrors enableTextureStates unit by unit and ends with unit 0 active, so the state pushed in
   * paint is left consistent.
   */
  private void disableTextureStates( ILcdGL gl ) {
    // disable texture states that were enabled above
    gl.glDisableClientState( ILcdGL.GL_VERTEX_ARRAY );
    if ( textureUnitCount > 1 ) {
      for ( int i = textureUnitCount - 1; i >= 1; i-- ) {
        gl.glClientActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB + i );
        gl.glDisableClientState( ILcdGL.GL_TEXTURE_COORD_ARRAY );
        gl.glActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB + i );
        if ( texture != null ) {
          gl.glDisable( ILcdGL.GL_TEXTURE_2D );
        }
      }
      gl.glClientActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB );
      gl.glActiveTextureARB( ILcdGL.GL_TEXTURE0_ARB );
    }
    gl.glDisableClientState( ILcdGL.GL_TEXTURE_COORD_ARRAY );
    if ( texture != null ) {
      gl.glDisable( ILcdGL.GL_TEXTURE_2D );
    }
  }

  /**
   * Returns the bounds of this paintable in geocentric coordinates (if possible).
   * Otherwise, the model bounds are returned.
   * @return The bounds of this paintable in geocentric coordinates (if possible);
   *         otherwise the model bounds.
   */
  public ILcdBounds getBounds() {
    if ( geocentricBounds != null ) {
      return geocentricBounds;
    }
    else {
      return getModelBounds();
    }
  }

  public ILcdBounds getModelBounds() {
    // Returns the same instance on every call, so a caller's reference reflects later exaggeration
    // changes. Example: z 10, depth 100 and factor 2 give z 20 and depth 200.
    if ( modelBounds == null ) {
      modelBounds = tileGroup.getBounds().cloneAs3DEditableBounds();
    }
    modelBounds.move3D( tileGroup.getBounds().getLocation().getX(),
                        tileGroup.getBounds().getLocation().getY(),
                        tileGroup.getBounds().getLocation().getZ() * altitudeExaggeration );
    modelBounds.setWidth( tileGroup.getBounds().getWidth() );
    modelBounds.setHeight( tileGroup.getBounds().getHeight() );
    modelBounds.setDepth( tileGroup.getBounds().getDepth() * altitudeExaggeration );
    return modelBounds;
  }

  public void exaggerateAltitudeValues( ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aFactor ) {
    // Only the factor is stored; paint applies it as a z scale and getModelBounds applies it to z
    // and depth.
    altitudeExaggeration = (float)aFactor;
  }

  protected synchronized void doDispose( ILcdGLDrawable aGLDrawable ) {
    // Marking a repaint as pending and dropping the task stops invalidate from posting anything
    // after disposal.
    repaintPending = true;
    repaintTask = null;
    if ( tiles != null ) {
      // Only tiles that implement ILcdGLDisposable release GL resources here; the texture is
      // disposed with the same drawable.
      for ( int i = 0; i < tiles.length; i++ ) {
        if ( tiles[i] instanceof ILcdGLDisposable ) {
          ( (ILcdGLDisposable)tiles[i] ).dispose( aGLDrawable );
        }
      }
    }
    glView = null;
    tileFactory = null;
    lodChooser = null;
    visibleTileSet = null;
    modelBounds = null;
    if ( texture != null ) {
      texture.dispose( aGLDrawable );
      texture = null;
    }
  }

}
