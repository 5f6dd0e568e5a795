package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;

/**
 * The writer's view of a {@link TerrainDataSource}: where each tile level goes, in the storage
 * files and, when the layout supports it, in the per-level cache files.
 */
public class FileLayout {

  /**
   * Holds no state of its own; each method only renames a data source query in the writer's terms.
   */
  private final TerrainDataSource dataSource;

  public FileLayout( TerrainDataSource aDataSource ) {
    dataSource = aDataSource;
  }

  public TLcdGLDataDescriptor getDataDescriptor() {
    return dataSource.getDataDescriptor();
  }

  public int getFileCount() {
    return dataSource.getFileCount();
  }

  public String getFileName( int aFileIndex ) {
    // Returns the data source's file path for the index, so it can include folders and not just a
    // bare name.
    return dataSource.getFilePath( aFileIndex );
  }

  public int getFileIndex( int aTileX, int aTileY, int aLevel ) {
    return dataSource.getFileIndex( aTileX, aTileY, aLevel );
  }

  /**
   * Offset of the given tile level in its storage file.
   */
  public long getFileOffset( int aTileX, int aTileY, int aLevel ) {
    // Uses getTileOffset, the position in the storage file; getCacheOffset uses getTileDataOffset,
    // the position in the per-level file.
    return dataSource.getTileOffset( aTileX, aTileY, aLevel );
  }

  /**
   * Only layouts that read tiles ahead (one record per tile) have separate per-level files.
   */
  public boolean hasCacheFiles() {
    // Equals the data source's prefetch support; when it is false, there are no per-level files
    // for getCacheFileName and getCacheOffset to describe.
    return dataSource.isPrefetchSupported();
  }

  public String getCacheFileName( int aLevel ) {
    return dataSource.getLevelFilePath( aLevel );
  }

  /**
   * Offset of the given tile in the cache file of that level.
   */
  public long getCacheOffset( int aTileX, int aTileY, int aLevel ) {
    return dataSource.getTileDataOffset( aTileX, aTileY, aLevel );
  }
}
