package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.format.raster.terrain.opengl.io.ALcdGLPrefetchDataBuffer;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileProvider;
import com.luciad.format.raster.terrain.opengl.io.ILcdGLTileProviderListener;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferFloat;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLElementArray;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArray;
import com.luciad.format.raster.terrain.opengl.vertexarray.ILcdGLVertexArrayFactory;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLFloatBuffer;

import java.lang.ref.WeakReference;

/**
 * Pluggable terrain tile implementation that prefetches new levels of detail.
 * Implements border splicing of variable level of detail tiles.
 *
 */
class PrefetchingTerrainTile extends AbstractGLTerrainTile implements ILcdGLTileProviderListener, ILcdGLTerrainTile {

  /**
   * One builder is shared by all tiles, so a glue pattern built for one pair of levels is reused
   * by every tile that meets the same pair.
   */
  private static GlueIndexBuilder glueBuilder = new GlueIndexBuilder();

  /**
   * Weak references keep this tile from holding its provider and owning grid alive; once either is
   * collected, setLevel sends no request. setLevel calls get() on this field, so setTileProvider
   * must run before the first setLevel.
   */
  private WeakReference tileProvider = null;
  private WeakReference owner;
  /**
   * Holds the newest received buffer, still locked, until processUpdates or a later receiveData
   * unlocks it. requestedLevel is -1 while no request is outstanding.
   */
  private TLcdGLPrefetchDataBufferFloat pendingData = null;
  private int requestedLevel = -1;
  private int receivedLevel = -1;

  /**
   * Constructs a new prefetching terrain tile.
   *
   * @param aGLView   a GL view
   * @param aOwner    the grid that owns this tile
   * @param aVertexArrayFactory vertex array factory
   * @param aX        x - index
   * @param aY        y - index
   * @param aTileBounds   the bounds of this tile
   * @param aTileSize the tile size, or "subtile count"
   * @param aTileSizeExponent the number of subtiles of this tile =  2^TILESIZEEXPONENT
   * @param aErrorData  the 1D error map used for picking
   */
  public PrefetchingTerrainTile(ILcdGLView aGLView,
                                ILcdGLMultiLevelTileGrid aOwner,
                                ILcdGLVertexArrayFactory aVertexArrayFactory, int aX, int aY,
                                ILcdBounds aTileBounds, int aTileSize,
                                int aTileSizeExponent, double[] aErrorData) {
    super(aGLView, aVertexArrayFactory, aX, aY, aTileBounds, aTileSize, aTileSizeExponent, aErrorData, 4, false);

    owner = new WeakReference( aOwner );
    ILcdBounds lBounds = getBounds();
    float lX = (float) lBounds.getLocation().getX();
    float lY = (float) lBounds.getLocation().getY();
    float lZ = (float) lBounds.getLocation().getZ();
    float lW = (float) lBounds.getWidth();
    float lH = (float) lBounds.getHeight();
    // Flat placeholder at the height of the bounds' location, stored row by row with x varying
    // fastest. This is a 2 x 2 vertex grid, the size (1 << 0) + 1 of the coarsest level, so the
    // tile can draw before any data arrives.
    float[] aVertexData = new float[] {
      lX, lY, lZ,
      lX+lW, lY, lZ,
      lX, lY+lH, lZ,
      lX+lW, lY+lH, lZ
    };
    uploadVertices(aVertexData);
  }

  /**
   * Sets the level of detail of this terrain tile. This method returns immediately;
   * the actual transfer and update operations will (likely) take place from another thread.
   * Before rendering with a new level of detail is possible, a call to {@link #processUpdates()}
   * must be made in the GL thread.
   *
   * @param aLevel the new level of detail
   * @throws IllegalArgumentException when the specified level of detail is not smaller than {@link #getLevelCount()}
   * @see #getLevelCount()
   * @see #processUpdates()
   */
  @Override
  public synchronized void setLevel(int aLevel) {
    // Synchronized with receiveData, which may run on the provider's thread, and with
    // processUpdates on the GL thread, so requestedLevel and pendingData change together.
    int lLevel = getLevel();
    // Skips a level that is current or already requested, so repeated calls during rendering send
    // one request only.
    if (aLevel != lLevel && aLevel != requestedLevel) {
      //note:  do not set the level yet. Do this in processUpdates(); otherwise, you would use a level
      //       for which updates have been processed yet (=> potential crash), you would update a
      //       level which may be thrown away later on (=> no refresh), or will, worse, request new
      //       data for the current level while it is not needed at all.
      if (aLevel < getLevelCount()) {
        ILcdGLMultiLevelTileGrid lOwner = ((ILcdGLMultiLevelTileGrid)owner.get());
        ILcdGLTileProvider lProvider = ((ILcdGLTileProvider)tileProvider.get());
        if (lOwner != null && lProvider != null) {
          lProvider.requestData(lOwner, this, getTileX(), getTileY(), aLevel);        
        }
        // Recorded even when no request could be sent, so the same level is not asked again until
        // receiveData clears it.
        requestedLevel = aLevel;
      } else {
        throw new IllegalArgumentException("LOD index out of bounds");
      }
    }
  }

  // implementations for methods in AbstractGLTerrainTile

  @Override
  protected ElementArraySetups.ElementArraySetup createElementArraySetup(ILcdGLDrawable aGLDrawable, ILcdGLVertexArrayFactory aVertexArrayFactory,
                                                 int aTileSizeExponent, int aTileSize) {
    return ElementArraySetups.getSetup(aVertexArrayFactory, aGLDrawable, aTileSizeExponent);
  }

  @Override
  protected int fillGlueElements(int aTileLOD, int aTileSize, ILcdGLElementArray aGlue) {
    // aTileLOD and aTileSize are not used; the builder reads the current levels from this tile and
    // its neighbours.
    return glueBuilder.fillIndices(this, aGlue);
  }

  /**
   * Reads two entries at column aX from rows aY and aY + 1 of a row-major grid aW wide; for
   * example aW = 5, aX = 2, aY = 1 gives offsets 7 and 12.
   */
  @Override
  protected void readEdgeVertices(ILcdGLDrawable aGLDrawable, ILcdGLVertexArray aVertexArray, int aX, int aY,
                               int aW, ILcdGLFloatBuffer aVertexBuffer1, ILcdGLFloatBuffer aVertexBuffer2) {
    // x, y data coordinates are stored at offset, offset+1,...
    aVertexArray.getData(aGLDrawable, ((aY)*aW + aX), 2, aVertexBuffer1);
    aVertexArray.getData(aGLDrawable, ((aY+1)*aW + aX), 2, aVertexBuffer2);
  }

  /**
   * Sets the prefetcher for this tile.
   * @param aPrefetcher   the new prefetcher for this tile
   */
  public void setTileProvider(ILcdGLTileProvider aPrefetcher) {
    this.tileProvider = new WeakReference( aPrefetcher );
  }
  
  /**
   * Returns the prefetcher for this tile.
   * @return  the prefetcher for this tile
   */
  public ILcdGLTileProvider getTileProvider() {
    return (ILcdGLTileProvider)tileProvider.get();
  }

  // implementation for interface ILcdGLTileProviderListener

  /**
   * Sets the data buffer with vertex data of the given level of detail. The buffer replaces any
   * pending one and is applied in {@link #processUpdates()}; the owning grid is invalidated.
   *
   * @param aBuffer follows the 3-coordinate vertex array format
   * @param aLevel a new level of detail, {@link #getLevelCount()} > aLevel >= 0
   */
  @Override
  public synchronized void receiveData( ALcdGLPrefetchDataBuffer aBuffer , int aLevel) {
    // The replaced buffer is unlocked here, so only the newest one stays locked.
    if (pendingData != null) pendingData.unlock();
    // Clearing this lets a later setLevel for any level, including the one just received, issue a
    // fresh request.
    requestedLevel = -1;
    // as the level of detail has been requested, we can always use this buffer instead of
    // the pending one, if any.
    pendingData = (TLcdGLPrefetchDataBufferFloat)aBuffer;
    receivedLevel = aLevel;
    ILcdGLMultiLevelTileGrid lOwner = ((ILcdGLMultiLevelTileGrid)owner.get());
    if (lOwner != null) {
      // Invalidating the grid marks it for redrawing, so processUpdates can apply this buffer in
      // the GL thread.
      lOwner.invalidate();
    }
  }

  //implementation for ILcdGLTerrainTile
  /**
   * Executes any pending updates to this tile and returns immediately.
   * @return  true when updates were processed; false if there were no updates
   * @see #setLevel(int)
   */
  @Override
  public synchronized boolean processUpdates() {
    if (pendingData == null) return false;
    try {
      // Only the first chunk is read, so it must hold the whole vertex grid for receivedLevel.
      float[] lVertexData = pendingData.getChunk(0);
      uploadVertices(lVertexData);
      // Consolidate the processed level
      super.setLevel(receivedLevel);
      return true;
    } finally {
      pendingData.unlock();
      pendingData = null;
    }
  }

  // overrides for AbstractGLTerrainTile

  @Override
  protected void doDispose(ILcdGLDrawable aGLDrawable){
    super.doDispose(aGLDrawable);
    // Releases the provider; the owner reference is kept.
    tileProvider = null;
  }
}
