/*
 * Implements a lazily loaded, multi-level tiled terrain texture by forwarding every tile-grid and
 * texture call to one inner TextureGrid. The decode method builds a descriptor from the terrain
 * metadata and texture index, initializes the grid's tiles with the current tile provider, and
 * takes the display name from that descriptor. If no provider was set before decode, it creates a
 * started asynchronous provider over a file tile source for that source and index. Call
 * setTargetView, and setTileProvider if a custom provider is wanted, before rendering or decoding.
 */
package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.format.raster.terrain.opengl.ILcdGLLODChooser;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileProvider;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLAsynchronousTileProvider;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLFileTileSource;
import com.luciad.format.raster.terrain.opengl.paintable.ILcdGLTerrainPaintable;
import com.luciad.internal.format.raster.terrain.opengl.io.TiledTextureDescriptor;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.util.ALcdGLDisposable;

/**
 * <p/>
 * Lazy loading terrain texture.
 * </p>
 * <p/>
 * <p> This terrain texture takes advantage of level-of-detail and lazy loading.</p>
 *
 */
public class TLcdGLLazyLoadedTiledTerrainTexture
    extends ALcdGLDisposable
    implements ILcdGLMultiLevelTileGrid,
               ILcdGLTerrainTexture {
  /**
   * Holds all tile, provider, view and filter state; this class keeps only the provider reference
   * and the display name itself.
   */
  final TextureGrid tileGrid = new TextureGrid();
  private ILcdGLTileProvider tileProvider;
  private String fDisplayName = "TLcdGLLazyLoadedTiledTerrainTexture";

  public TLcdGLLazyLoadedTiledTerrainTexture() {
  }

  @Override
  public ILcdGLMultiLevelTile getTile(int aX, int aY) {
    return tileGrid.getTile(aX, aY);
  }

  @Override
  public int getTileGridWidth() {
    return tileGrid.getTileGridWidth();
  }

  @Override
  public int getTileGridHeight() {
    return tileGrid.getTileGridHeight();
  }

  @Override
  public ILcdBounds getBounds() {
    return tileGrid.getBounds();
  }

  @Override
  public void setTargetView(ILcdGLView aGLView) {
    tileGrid.setTargetView(aGLView);
    // Records the view's drawable with the disposable base class, as the composite texture's
    // setTargetView also does.
    setGLDrawable(aGLView.getGLDrawable());
  }

  @Override
  public void setLODChooser(ILcdGLLODChooser aLODChooser) {
    tileGrid.setLODChooser(aLODChooser);
  }

  @Override
  public ILcdGLLODChooser getLODChooser() {
    return tileGrid.getLODChooser();
  }

  @Override
  public void preRender(ILcdGLTerrainPaintable aTargetTerrain) {
    tileGrid.preRender(aTargetTerrain);
  }

  @Override
  public void bindTexture(ILcdGLTerrainPaintable aTargetTerrain, ILcdBounds aAreaOfInterest) {
    tileGrid.bindTexture(aTargetTerrain, aAreaOfInterest);
  }

  @Override
  public void postRender(ILcdGLTerrainPaintable aTargetTerrain) {
    tileGrid.postRender(aTargetTerrain);
  }

  /**
   * Synchronized like doDispose, so invalidation and disposal of this object never run at the same
   * time.
   */
  @Override
  public synchronized void invalidate() {
    tileGrid.invalidate();
  }

  @Override
  public double getSampleDensityX() {
    return tileGrid.getSampleDensityX();
  }

  @Override
  public double getSampleDensityY() {
    return tileGrid.getSampleDensityY();
  }

  public void decode(String aSourceName, int aIndex, ILcdMultiLevelTiledTerrain aMetaData) throws java.io.IOException {
    // Create a descriptor for the texture at the given index of the terrain
    TiledTextureDescriptor descriptor = new TiledTextureDescriptor(aMetaData, aIndex);
    // Create and initialize the tiles using the descriptor
    tileGrid.initTiles(this, tileProvider, descriptor);

    // Replaces the class-name default that getDisplayName returns before decode is called.
    fDisplayName = descriptor.getDisplayName();

    // Without a tile provider, load the tiles asynchronously from the source
    if (tileProvider == null) {
      TLcdGLFileTileSource tileSource =
          TLcdGLFileTileSource.createTextureTileSource(aMetaData, aSourceName, aIndex);
      TLcdGLAsynchronousTileProvider tileProvider = new TLcdGLAsynchronousTileProvider(tileSource);
      // The new provider is started first and then handed to setTileProvider, which stores it in
      // the field and passes it to the grid; a later decode on this object therefore finds a
      // provider and does not create another.
      tileProvider.start();
      setTileProvider(tileProvider);
    }
  }

  @Override
  public String getDisplayName() {
    return fDisplayName;
  }

  /**
   * Calling this before decode makes decode pass this provider to initTiles and skip building the
   * file-based asynchronous one.
   */
  public void setTileProvider(ILcdGLTileProvider aTileProvider) {
    tileProvider = aTileProvider;
    tileGrid.setTileProvider(aTileProvider);
  }

  @Override
  protected synchronized void doDispose(ILcdGLDrawable aGLDrawable) {
    tileGrid.doDispose(aGLDrawable);
  }

  /**
   * The filter values are passed to the grid unchanged, with no checks here.
   */
  public void setTextureFilter(int aMinFilter, int aMagFilter) {
    tileGrid.setTextureFilter(aMinFilter, aMagFilter);
  }

}
