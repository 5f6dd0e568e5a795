package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;
import com.luciad.io.ILcdInputStreamFactory;

import java.io.IOException;

/**
 * Interface for a data source for terrain data. A terrain data source has an associated
 * {@link TLcdGLDataDescriptor}, which describes the tiles and the tile grid.
 * <p/>
 * Each terrain data source consists of a number of <i>storage files</i>.
 * Each tile is represented in one or more of these files.
 */
public interface TerrainDataSource {
  /**
   * Returns the associated data descriptor.
   */
  public TLcdGLDataDescriptor getDataDescriptor();

  /**
   * Returns the number of {@link #getFilePath storage files} for this data source.
   */
  public int getFileCount();

  /**
   * Returns the path of a certain storage file, to be passed to
   * {@link ILcdInputStreamFactory#createInputStream}.
   */
  public String getFilePath(int aFileIndex);

  /**
   * Returns the storage file index for a tile at the given lod index.
   *
   * @param aTileX tile x coordinate
   * @param aTileY tile y coordinate
   * @param aLODIndex lod index for the file
   * @return an index that can be passed to {@link #getFilePath(int)}
   */
  public int getFileIndex(int aTileX, int aTileY, int aLODIndex);

  /**
   * Returns the offset to the <i>start</i> of a tile in a storage file.
   *
   * @param aTileX tile x coordinate
   * @param aTileY tile y coordinate
   * @param aLODIndex lod index for the tile
   * @return the offset in a storage file, corresponding to the tile
   */
  public long getTileOffset(int aTileX, int aTileY, int aLODIndex);

  /**
   * Returns the size of a storage file.
   *
   * @return size of file
   */
  public long getFileSize(int aFileIndex);

  /**
   * Returns whether the data source supports prefetching.
   */
  public boolean isPrefetchSupported();

  /**
   * Returns the path of a storage file for the given level of detail (lod), to be passed to
   * {@link ILcdInputStreamFactory#createInputStream}.
   */
  public String getLevelFilePath(int aLevel);

  /**
   * Returns the <i>start</i> offset of tile data in a storage file.
   *
   * @param aTileX tile x coordinate
   * @param aTileY tile y coordinate
   * @param aLODIndex level of detail (lod) of the tile
   * @return offset in file for the tile
   */
  public long getTileDataOffset(int aTileX, int aTileY, int aLODIndex);

  /**
   * Creates a read iterator for all tiles.
   * The iterator will be using the provided factory to create input streams for used files.
   */
  public TilePrefetchReader createTileIterator(ILcdInputStreamFactory aInputStreamFactory) throws IOException;

}
