package com.luciad.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.ILcdMultiLevelTiledTerrain;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainDataSource;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainGridDescriptor;
import com.luciad.internal.format.raster.terrain.opengl.io.TerrainTextureInfo;
import com.luciad.internal.format.raster.terrain.opengl.io.TextureFileFormat;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Reads tiles of a preprocessed terrain from its tile files, at the offsets given by the file
 * layout of the terrain's format version. Files are opened on first use and kept open until
 * {@link #close()}.
 */
public class TLcdGLFileTileSource implements ILcdGLTileSource {

  private final TerrainDataSource dataSource;
  /**
   * One file per index of the data source, opened on first read; null again after close.
   */
  private final RandomAccessFile[] files;

  private TLcdGLFileTileSource( TerrainDataSource aDataSource ) {
    dataSource = aDataSource;
    files = new RandomAccessFile[aDataSource.getFileCount()];
  }

  /**
   * Creates a source for the tiles of texture number aIndex of the terrain stored in aSourceName.
   */
  public static TLcdGLFileTileSource createTextureTileSource( ILcdMultiLevelTiledTerrain aTerrain, String aSourceName, int aIndex ) {
    TerrainTextureInfo info = new TerrainTextureInfo( aTerrain, aIndex );
    TLcdGLDataDescriptor descriptor = new TLcdGLDataDescriptor(
        Byte.class, info.getLodSizes(), info.getTileGridWidth(), info.getTileGridHeight() );
    return new TLcdGLFileTileSource(
        TextureFileFormat.fromTerrain( aTerrain ).createTextureLayout( aSourceName, aIndex, descriptor ) );
  }

  /**
   * Creates a source for the geometry tiles (x, y, z floats per vertex) of the terrain stored in
   * aSourceName.
   */
  public static TLcdGLFileTileSource createGeometryTileSource( ILcdMultiLevelTiledTerrain aTerrain, String aSourceName ) {
    TerrainGridDescriptor grid = new TerrainGridDescriptor( aTerrain );
    TLcdGLDataDescriptor descriptor = new TLcdGLDataDescriptor(
        Float.class, grid.getLodBufferSizes(), grid.getTileGridWidth(), grid.getTileGridHeight() );
    return new TLcdGLFileTileSource(
        TextureFileFormat.fromTerrain( aTerrain ).createLayout( aSourceName, descriptor ) );
  }

  @Override
  public TLcdGLDataDescriptor getDescriptor() {
    return dataSource.getDataDescriptor();
  }

  /**
   * Reads the levels aLevel, aLevel + 1, … into the chunks of aBuffer, as far as both last.
   */
  @Override
  public synchronized void getTile( int aTileX, int aTileY, int aLevel, ALcdGLPrefetchDataBuffer aBuffer ) throws IOException {
    // Synchronized so seeks and reads of threads sharing a file cannot interleave, and close
    // cannot run mid-read.
    TLcdGLDataDescriptor descriptor = dataSource.getDataDescriptor();
    // Stops at the coarsest level or the last chunk, whichever comes first; e.g. 5 levels, aLevel
    // 3 and 4 chunks read levels 3 and 4 into chunks 0 and 1.
    int endLevel = Math.min( descriptor.getLevelCount(), aLevel + aBuffer.getChunkCount() );
    for ( int level = aLevel, chunk = 0; level < endLevel; level++, chunk++ ) {
      RandomAccessFile file = getFile( dataSource.getFileIndex( aTileX, aTileY, level ) );
      file.seek( dataSource.getTileOffset( aTileX, aTileY, level ) );
      if ( aBuffer instanceof TLcdGLPrefetchDataBufferByte ) {
        byte[] data = ( (TLcdGLPrefetchDataBufferByte) aBuffer ).getChunk( chunk );
        // Reads only the level's element count; the rest of a larger chunk keeps its earlier
        // contents.
        file.readFully( data, 0, descriptor.getSize( level ) );
      } else if ( aBuffer instanceof TLcdGLPrefetchDataBufferFloat ) {
        float[] data = ( (TLcdGLPrefetchDataBufferFloat) aBuffer ).getChunk( chunk );
        // The byte array holds 4 bytes per float and is allocated per level.
        byte[] bytes = new byte[descriptor.getByteSize( level )];
        file.readFully( bytes );
        // The tile files hold big-endian floats, as DataOutputStream writes them.
        ByteBuffer.wrap( bytes ).asFloatBuffer().get( data, 0, descriptor.getSize( level ) );
      } else {
        // Only the byte and float buffer types can be filled.
        throw new IllegalArgumentException( "Unsupported buffer type " + aBuffer.getClass().getName() );
      }
    }
  }

  private RandomAccessFile getFile( int aFileIndex ) throws IOException {
    if ( files[aFileIndex] == null ) {
      // Opened read-only; it stays open until close.
      files[aFileIndex] = new RandomAccessFile( dataSource.getFilePath( aFileIndex ), "r" );
    }
    return files[aFileIndex];
  }

  @Override
  public synchronized void close() {
    for ( int i = 0; i < files.length; i++ ) {
      if ( files[i] != null ) {
        try {
          files[i].close();
        } catch ( IOException ignore ) {
          // Nothing left to release.
        }
        // Cleared so a later getTile reopens the file.
        files[i] = null;
      }
    }
  }
}
