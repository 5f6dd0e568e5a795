package com.luciad.format.raster.terrain.opengl.texture;

import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.format.raster.terrain.opengl.io.ALcdGLPrefetchDataBuffer;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileProvider;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileProviderListener;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferByte;
import com.luciad.internal.format.raster.terrain.opengl.io.GLTextureDescriptor;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.lang.ref.WeakReference;

/**
 * A texture tile.
 */
class TextureTile extends GLTextureObject implements ILcdGLMultiLevelTile, ILcdGLTileProviderListener {

  private int tileX;
  private int tileY;
  private ILcdBounds bounds;

  private ILcd3DEditablePoint center;

  /**
   * -1 means no level has been uploaded yet; getLevel reports -1 until processUpdates succeeds,
   * and invalidate resets to it.
   */
  private int currentLevel = -1;
  /**
   * Tracks the one level already asked of the provider, so repeated setLevel calls for it send no
   * second request; receiveData clears it.
   */
  private int requestedLevel = -1;

  /**
   * pendingLevel and pendingData are filled on the provider's side by receiveData and consumed by
   * processUpdates; both are guarded by this object's monitor.
   */
  private int pendingLevel = -1;
  private TLcdGLPrefetchDataBufferByte pendingData = null;

  // The tile provider which handles data requests by this TextureTile. The grid configures this provider by calling setTileProvider(ILcdGLTileProvider).
  private WeakReference providerRef = null;

  private long creationTime = System.currentTimeMillis();

  private int levelCount = 0;

  // The grid owning this tile; it is invalidated when new data arrives
  private WeakReference ownerRef;

  /**
   * Creates a new tile.
   *
   * @param aView      the view in context of which the tile will be used (used for initializing OpenGL state)
   * @param aOwner     the grid owning this tile
   * @param aX         x tile index
   * @param aY         y tile index
   * @param aDescriptor the descriptor describing a collection of LODs for a piece of OpenGL texture
   */
  public TextureTile(ILcdGLView aView, ILcdGLMultiLevelTileGrid aOwner, int aX, int aY, GLTextureDescriptor aDescriptor) {
    super(aDescriptor, aView.getGLDrawable());
    ownerRef = new WeakReference(aOwner);

    tileX = aX;
    tileY = aY;

    // The texture is generated and bound here, before the descriptor's bounds are read, so init
    // throws before any geometry is set if the compressed format is unsupported.
    init(aView.getGLDrawable());
    bind();

    bounds = aDescriptor.getTileBounds(aX, aY);
    center = bounds.getLocation().cloneAs3DEditablePoint();
    // Center is the location plus half of each extent, e.g. location (10, 20, 0) with size 4 x 6 x
    // 0 gives (12, 23, 0).
    center.translate3D(bounds.getWidth() / 2, bounds.getHeight() / 2, bounds.getDepth() / 2);
    levelCount = aDescriptor.getLevelCount();
  }

  /**
   * Sets the provider that handles the data requests of this tile.
   * @param aProvider the provider
   */
  public void setTileProvider(ILcdGLTileProvider aProvider) {
    providerRef = new WeakReference(aProvider);
  }

  /**
   * Returns the currently set tile provider.
   * @return The currently set tile provider.
   */
  public ILcdGLTileProvider getTileProvider() {
    // Throws NullPointerException if setTileProvider was never called or after doDispose cleared
    // the reference.
    ILcdGLTileProvider provider = (ILcdGLTileProvider)providerRef.get();
    return provider;
  }

  /**
   * Returns the number of detail levels available for this tile.
   * @return Detail level count
   */
  @Override
  public int getLevelCount() {
    return levelCount;
  }

  /**
   * Returns the world location of the center of the tile.
   * @return The center.
   */
  @Override
  public ILcdPoint getCenter() {
    return center;
  }

  /**
   * Returns the pixel width of the tile at a given detail level.
   * @param aLevel the level in question
   * @return pixel width of the tile
   */
  @Override
  public int getWidthForLevel( int aLevel ) {
    return getSize( aLevel );
  }

  /**
   * Sets the level of detail for this tile. A corresponding data request is sent to the tile provider, unless that level is
   * the current level or the level that was already requested.
   * @param aLevel the level
   */
  @Override
  public synchronized void setLevel(int aLevel) {
    // Checked before the bounds test, so an out-of-range level equal to the current or requested
    // level returns silently.
    if (aLevel == currentLevel || aLevel == requestedLevel) {
      return;
    }

    if (aLevel >= getLevelCount()) {
      throw new IllegalArgumentException("LOD index out of bounds");
    }

    ILcdGLTileProvider provider = (ILcdGLTileProvider)providerRef.get();
    ILcdGLMultiLevelTileGrid grid = (ILcdGLMultiLevelTileGrid) ownerRef.get();
    // With the grid or provider already collected the request is dropped, yet requestedLevel is
    // still set, so the same level is not asked again until invalidate or receiveData.
    if (grid != null && provider != null) {
      provider.requestData(grid, this, tileX, tileY, aLevel);
    }
    requestedLevel = aLevel;
  }

  /**
   * Gets the current level of detail.
   * @return The level of detail.
   */
  @Override
  public int getLevel() {
    return currentLevel;
  }

  /**
   * Invalidates this tile
   */
  public synchronized void invalidate() {
    if (pendingData != null) {
      pendingData.unlock();
    }
    pendingLevel = -1;
    pendingData = null;
    currentLevel = -1;
    requestedLevel = -1;
  }

  /**
   * Receives provided data for this texture tile.
   * Called by the tile provider.
   *
   * @param aProvidedData the buffer filled with the data for this tile
   * @param aLevel the LOD level this buffer fills
   */
  @Override
  public synchronized void receiveData(ALcdGLPrefetchDataBuffer aProvidedData, int aLevel) {
    // A newer buffer replaces one that was never uploaded; the old one is unlocked so its lock is
    // not held forever.
    if (pendingData != null) {
      pendingData.unlock();  // release the old buffer quickly, as it was never processed
    }

    // postpone uploading until processUpdates is called
    requestedLevel = -1;
    pendingData = (TLcdGLPrefetchDataBufferByte) aProvidedData;
    pendingLevel = aLevel;
    ILcdGLMultiLevelTileGrid grid = (ILcdGLMultiLevelTileGrid) ownerRef.get();
    if (grid != null) {
      // Schedules a repaint so preRender runs and calls processUpdates on the rendering side.
      grid.invalidate();
    }
  }

  /**
   * Processes pending update events for this tile.
   * Called from the grid owning this tile.
   * @return <code>true</code> if new data has been processed, <code>false</code> otherwise
   */
  @Override
  public synchronized boolean processUpdates() {
    if (pendingData == null) {
      return false;
    }

    // The buffer is unlocked and dropped even if uploadLevel throws; currentLevel only changes on
    // a successful upload.
    try {
      uploadLevel(pendingLevel, pendingData);
      currentLevel = pendingLevel;
      return true;
    } finally {
      pendingData.unlock();
      pendingData = null;
    }
  }

  /**
   * Returns the number of seconds since this tile was created.
   * @return Number of seconds since this tile was created.
   */
  @Override
  public double getOffscreenAge() {
    // Measured from construction, not from when the tile last left the screen.
    return (System.currentTimeMillis() - creationTime) / 1000f;
  }

  /**
   * Returns the world bounds of the tile.
   * @return The bounds of the tile.
   */
  @Override
  public ILcdBounds getBounds() {
    return bounds;
  }

  /**
   * Disposes the data of this tile
   * @param aDrawable The drawable the data was displayed by
   */
  @Override
  protected void doDispose(ILcdGLDrawable aDrawable) {
    // Dropping the provider reference before the texture is deleted means later getTileProvider or
    // setLevel calls fail instead of issuing requests.
    providerRef = null;
    super.doDispose(aDrawable);
  }
}
