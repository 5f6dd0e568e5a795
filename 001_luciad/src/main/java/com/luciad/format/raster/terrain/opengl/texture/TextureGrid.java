package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.opengl.ILcdGLLODChooser;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileProvider;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLAsynchronousTileProvider;
import com.luciad.format.raster.terrain.opengl.paintable.ILcdGLTerrainPaintable;
import com.luciad.internal.format.raster.terrain.opengl.io.GLTextureDescriptor;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.EventQueue;

/**
 * Implementation of a grid of texture tiles.
 * This class provides the ability to retrieve {@code ILcdGLMultiLevelTile} objects, bind textures, and
 * choose Level of Detail for the grid (i.e. each tile in the grid) based on the current view.
 *
 * The grid hands its tile provider to each tile for scheduling data requests.
 */
class TextureGrid {

  private ILcdGLView view;
  private ILcdGL gl;
  private TextureTile[] tiles;

  private ILcdGLLODChooser lodChooser = new TLcdGLTextureLODChooser();
  private ILcdBounds bounds;
  private int tileSize;
  private double tileWidth;
  private double tileHeight;
  private boolean hasBorder;
  private ILcdGLMultiLevelTileGrid owner;
  private ILcdGLTileProvider tileProvider;

  private final RepaintTask repaintTask = new RepaintTask();

  private int gridWidth;
  private int gridHeight;

  /**
   * Creates a new, empty texture grid.
   */
  public TextureGrid() {
  }

  /**
   * Creates a {@code TextureTile} for each cell of the grid described by the given descriptor, using the current
   * target view, and hands each tile the given tile provider.
   *
   * @param aOwner the owner
   * @param aTileProvider the tile provider
   * @param aDescriptor the descriptor
   */
  public void initTiles(ILcdGLMultiLevelTileGrid aOwner, ILcdGLTileProvider aTileProvider, GLTextureDescriptor aDescriptor) {
    owner = aOwner;

    bounds = aDescriptor.getBounds();
    tileSize = aDescriptor.getSize(0);
    gridWidth = aDescriptor.getTileGridWidth();
    gridHeight = aDescriptor.getTileGridHeight();

    // Tiles split the bounds evenly, e.g. width 100 over a grid width of 4 gives tiles 25 wide.
    tileWidth = bounds.getWidth() / gridWidth;
    tileHeight = bounds.getHeight() / gridHeight;

    tileProvider = aTileProvider;

    hasBorder = aDescriptor.getBorder() == 1;

    tiles = new TextureTile[ gridWidth * gridHeight ];
    for (int j = 0; j < gridHeight; j++) {
      for (int i = 0; i < gridWidth; i++) {
        // view must be set with setTargetView before this, since each tile reads its drawable from
        // it.
        tiles[ j * gridWidth + i ] = new TextureTile( view, owner, i, j, aDescriptor );
        tiles[ j * gridWidth + i ].setTileProvider( aTileProvider );
      }
    }
  }

  public ILcdGLMultiLevelTile getTile(int aX, int aY) {
    // Row-major index; no bounds check, so indexes outside the grid may land on another tile or
    // throw ArrayIndexOutOfBoundsException.
    return tiles[ gridWidth * aY + aX ];
  }

  public TextureTile getTypedTile(int aX, int aY) {
    return (TextureTile) getTile( aX, aY );
  }

  public int getTileGridWidth() {
    return gridWidth;
  }

  public int getTileGridHeight() {
    return gridHeight;
  }

  public ILcdBounds getBounds() {
    return bounds;
  }

  /**
   * Sets the target view for this texture. Its OpenGL context is used for binding the textures,
   * and it is repainted when new data arrives.
   * @param aView the target view
   */
  public void setTargetView(ILcdGLView aView) {
    view = aView;
    gl = view.getGLDrawable().getGL();
    repaintTask.view = aView;
  }

  /**
   * Sets the level of detail algorithm
   * @param aChooser the LOD chooser
   */
  public void setLODChooser(ILcdGLLODChooser aChooser) {
    lodChooser = aChooser;
  }

  public ILcdGLLODChooser getLODChooser() {
    return lodChooser;
  }

  // Relies on invariants that
  // 1: The tile size doesn't change
  // 2: The grid origin is the same as the bounds origin
  private int tileColumnAt(double aWorldMinX) {
    double minX = bounds.getLocation().getX();
    // Adding a hundredth of a tile absorbs rounding so a coordinate just under a tile edge maps to
    // the next tile, e.g. minX 0, tile width 25, x 24.9999 gives column 1.
    return (int) Math.floor( ( aWorldMinX - minX + tileWidth / 100 ) / tileWidth );
  }

  // Relies on invariants that
  // 1: The tile size doesn't change
  // 2: The grid origin is the same as the bounds origin
  private int tileRowAt(double aWorldMinY) {
    double minY = bounds.getLocation().getY();
    return (int) Math.floor( ( aWorldMinY - minY + tileHeight / 100 ) / tileHeight );
  }

  /**
   * Choose levels of detail for tiles and accept any updated data
   *
   * @param aTargetTerrain the target terrain
   */
  public void preRender(ILcdGLTerrainPaintable aTargetTerrain) {
    for (int y = 0; y < gridHeight; y++) {
      for (int x = 0; x < gridWidth; x++) {
        TextureTile tile = tiles[ y * gridWidth + x ];
        // Pending uploads run before LOD choice so the chooser sees each tile's current level.
        tile.processUpdates();
      }
    }

    // Re-evaluate detail levels of the tiles of the grid.
    lodChooser.updateDetailLevels( view, owner );
  }

  private void applyTileTransform(int aTileX, int aTileY) {
    TextureTile tile = tiles[ aTileY * gridWidth + aTileX ];

    // A tile with no data yet reports -1; level 0 is used instead so getWidthForLevel gets a valid
    // index.
    int level = Math.max( 0, tile.getLevel() );
    int lodWidth = tile.getWidthForLevel( level );

    // The texture matrix maps the world extent of the tile onto texture coordinates [0, 1].
    // A one-texel border widens the texture by two texels at the tile's current level, so the
    // extent is scaled by (1 + 2/lodWidth) and shifted by the world size of one texel.

    double scaleTileSizeX = hasBorder ? 1 + 2f / lodWidth : 1;
    // Uses lodWidth for Y as well, since textures are square.
    double scaleTileSizeY = hasBorder ? 1 + 2f / lodWidth : 1;
    // One texel in world units, e.g. tile width 25 and lodWidth 256 gives about 0.098.
    double offsetX = hasBorder ? tileWidth / lodWidth : 0;
    double offsetY = hasBorder ? tileHeight / lodWidth : 0;

    double scaleX = 1 / ( tileWidth * scaleTileSizeX );
    double scaleY = 1 / ( tileHeight * scaleTileSizeY );
    double translateX = -( bounds.getLocation().getX() + tileWidth * aTileX );
    double translateY = -( bounds.getLocation().getY() + tileHeight * aTileY );

    translateX += offsetX;
    translateY += offsetY;

    gl.glMatrixMode( ILcdGL.GL_TEXTURE );
    gl.glLoadIdentity();
    // Scale is applied after translate in the matrix, so a point is first shifted to the tile
    // origin and then divided by the tile extent.
    gl.glScaled( scaleX, scaleY, 1 );
    gl.glTranslated( translateX, translateY, 0 );
    // The matrix mode is restored to model-view so later drawing does not edit the texture matrix.
    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
  }

  /**
   * Binds the texture of the tile containing the lower-left corner of the area of interest,
   * and sets up the texture matrix for it.
   *
   * @param aTargetTerrain the target terrain for this texture
   * @param aAreaOfInterest the bounds describing the intersection of the View and the target rasterizer, spanned in view's world reference
   */
  public void bindTexture(ILcdGLTerrainPaintable aTargetTerrain, ILcdBounds aAreaOfInterest) {
    if (gl == null) {
      throw new NullPointerException( "Target view is null (see ILcdGLTerrainTexture#setTargetView(ILcdGLView))" );
    }

    // Determine the tile containing the lower-left corner of the area of interest.
    int tilex = tileColumnAt( aAreaOfInterest.getLocation().getX() );
    int tiley = tileRowAt( aAreaOfInterest.getLocation().getY() );

    if (tilex < 0 || tilex >= gridWidth || tiley < 0 || tiley >= gridHeight) {
      // Do not bind any texture, but make sure previous binds have no effect
      gl.glBindTexture( ILcdGL.GL_TEXTURE_2D, 0 );
      return;
    }

    TextureTile t = tiles[ tiley * gridWidth + tilex ];
    t.bind();

    applyTileTransform( tilex, tiley );
  }

  public void postRender(ILcdGLTerrainPaintable aTargetTerrain) {
  }

  /**
   * Schedules a repaint of the view on the event dispatch thread, unless one is already pending.
   */
  public void invalidate() {
    synchronized (repaintTask) {
      // Only one repaint is queued at a time; RepaintTask clears the flag when it runs.
      if (!repaintTask.repaintPending) {
        repaintTask.repaintPending = true;
        EventQueue.invokeLater( repaintTask );
      }
    }
  }

  public double getSampleDensityX() {
    int rasterWidth = tileSize * gridWidth;
    // Samples per world unit, e.g. tile size 256 times 4 tiles over width 100 gives 10.24.
    return rasterWidth / bounds.getBounds().getWidth();
  }

  public double getSampleDensityY() {
    int rasterHeight = tileSize * gridHeight;
    return rasterHeight / bounds.getBounds().getHeight();
  }

  /**
   * Sets the tile provider for this grid.
   * @param aProvider a tile provider which can request data and provide it to the data listeners
   */
  public void setTileProvider(ILcdGLTileProvider aProvider) {
    tileProvider = aProvider;
    if (tiles != null) {
      for (int y = 0; y < gridHeight; y++) {
        for (int x = 0; x < gridWidth; x++) {
          tiles[ y * gridWidth + x ].setTileProvider( tileProvider );
        }
      }
    }
  }

  /**
   * Sets the texture minification and magnification filters.
   *
   * @param aMinFilter the texture minification filter.
   * @param aMagFilter the texture magnification filter.
   */
  public void setTextureFilter(int aMinFilter, int aMagFilter) {
    if (tiles != null) {
      for (int i = 0; i < tiles.length; i++) {
        tiles[ i ].setTextureFilter( aMinFilter, aMagFilter );
      }
    }
  }

  void terminate() {
    if (tileProvider instanceof TLcdGLAsynchronousTileProvider) {
      ((TLcdGLAsynchronousTileProvider) tileProvider).terminate();
    }

    tileProvider = null;
  }

  @Override
  protected void finalize() throws Throwable {
    terminate();

    super.finalize();
  }

  protected synchronized void doDispose(ILcdGLDrawable aDrawable) {
    synchronized (repaintTask) {
      // disable future repaint requests
      repaintTask.repaintPending = true;
    }

    terminate();

    for (int i = 0; i < tiles.length; i++) {
      tiles[ i ].dispose( aDrawable );
      tiles[ i ] = null;
    }
    tiles = null;


    view = null;
    gl = null;

    lodChooser = null;
    bounds = null;
  }


  private static class RepaintTask implements Runnable {

    private boolean repaintPending;
    private ILcdGLView view;

    @Override
    public void run() {
      ILcdGLView target;
      synchronized (this) {
        // With no view the flag stays set, so no further repaints are ever queued for this task.
        target = view;
        if (target != null) {
          repaintPending = false;
        }
      }
      // Outside the lock: a synchronous (off-screen) repaint waits for tiles whose data threads
      // call invalidate, which takes this lock.
      if (target != null) {
        target.repaint();
      }
    }
  }

}
