/*
 * Maps a tiled, multi-level terrain data set onto storage files, one per level of detail, and
 * reads it back tile by tile. The static factories build the path list from a source name and the
 * level count of the TLcdGLDataDescriptor. The descriptor's tile grid and per-level byte size then
 * drive the offset and file-size arithmetic. createTileIterator opens one stream per path and
 * returns a StreamTileIterator. Its next() advances the tile coordinate in row order, while each
 * successful readTiles() consumes one tile's bytes from every stream, so all streams stay on the
 * same tile.
 */
package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.ALcdGLPrefetchDataBuffer;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferByte;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferFloat;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamUtil;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * {@link TerrainDataSource} implementation that reads from flat files.
 * Each level of detail is represented by a separate flat file.
 * The tiles are stored in consecutive order in this file: first the first row, then
 * the second, ... until all tiles in the file are written.
 */
public class FileTerrainDataSource implements TerrainDataSource {

  /**
   * Indexed by level for the per-level factories; the .err factory stores a single path.
   */
  private final String[] filePaths;
  private final TLcdGLDataDescriptor dataDescriptor;

  /**
   * Level numbers are appended directly, so base "dem" with 3 levels yields dem0, dem1 and dem2.
   */
  public static FileTerrainDataSource createFromBaseName(String aBaseName,
                                                         TLcdGLDataDescriptor aDataDescriptor) {
    String[] filePaths = buildFilePaths(aDataDescriptor, aBaseName);
    return new FileTerrainDataSource(aDataDescriptor, filePaths, false);
  }

  public static FileTerrainDataSource createFromGFiles(String aSourceName,
                                                       TLcdGLDataDescriptor aDataDescriptor) {
    // Drops everything from the last dot, so "area.trn" yields area.g0, area.g1 and so on; a name
    // without a dot makes substring(0, -1) throw StringIndexOutOfBoundsException.
    int dot = aSourceName.lastIndexOf('.');
    String baseName = aSourceName.substring(0, dot);
    String[] filePaths = buildFilePaths(aDataDescriptor, baseName + ".g");
    return new FileTerrainDataSource(aDataDescriptor, filePaths, false);
  }

  public static FileTerrainDataSource createFromErrFile(String aSourceName,
                                                        TLcdGLDataDescriptor aDataDescriptor) {
    int dot = aSourceName.lastIndexOf('.');
    String baseName = aSourceName.substring(0, dot);
    // One path regardless of the descriptor's level count.
    String[] filePaths = {baseName + ".err"};
    return new FileTerrainDataSource(aDataDescriptor, filePaths, false);
  }

  public static FileTerrainDataSource createFromTextureFiles(String aSourceName,
                                                             int aTextureIndex,
                                                             TLcdGLDataDescriptor aDataDescriptor) {
    int dot = aSourceName.lastIndexOf('.');
    String baseName = aSourceName.substring(0, dot);
    // For "area.trn" and texture 2, the paths are area_2.t0, area_2.t1 and so on.
    String[] filePaths = buildFilePaths(aDataDescriptor, baseName + "_" + aTextureIndex + ".t");
    return new FileTerrainDataSource(aDataDescriptor, filePaths, false);
  }

  private static String[] buildFilePaths(TLcdGLDataDescriptor aDataDescriptor, String aBaseName) {
    // The array length equals the level count, so zero levels give an empty path list.
    String[] filePaths = new String[aDataDescriptor.getLevelCount()];
    for (int i = 0; i < filePaths.length; i++) {
      filePaths[i] = aBaseName + i;
    }
    return filePaths;
  }

  /**
   * Creates a terrain data source from the given parameters.
   * Client code should use the static factories above instead.
   */
  private FileTerrainDataSource(TLcdGLDataDescriptor aDataDescriptor, String[] aFilePaths, boolean aVerifyFiles) {
    // Assigned before the check because getFileSize reads the descriptor; each factory here passes
    // false, so the size check is skipped on their path.
    this.dataDescriptor = aDataDescriptor;
    if (aVerifyFiles) {
      for (int level = 0; level < aFilePaths.length; level++) {
        String filePath = aFilePaths[level];
        RandomAccessFile raf = null;
        try {
          raf = new RandomAccessFile(filePath, "r");
          long fileSize = raf.length();
          long expectedFileSize = getFileSize(level);
          // A size mismatch throws IllegalArgumentException, and I/O failures are wrapped in
          // RuntimeException; the finally block still closes the file and ignores close errors.
          if (fileSize != expectedFileSize) {
            throw new IllegalArgumentException("Files size mismatch for '" + filePath + "': expected "
                                               + expectedFileSize + "; found " + fileSize);
          }
        } catch (IOException e) {
          throw new RuntimeException(e);
        } finally {
          try {
            if (raf != null) {
              raf.close();
            }
          } catch (IOException e) {
          }
        }
      }
    }
    filePaths = aFilePaths;
  }

  @Override
  public TLcdGLDataDescriptor getDataDescriptor() {
    return dataDescriptor;
  }

  /**
   * Returns the number of storage files.
   */
  @Override
  public int getFileCount() {
    return filePaths.length;
  }

  /**
   * Returns the name of the file which can be opened by using ILcdInputStreamFactory.
   */
  @Override
  public String getFilePath(int aFileIndex) {
    return filePaths[aFileIndex];
  }

  @Override
  public int getFileIndex(int aTileX, int aTileY, int aLODIndex) {
    // With one file per level, the level index is the file index and the tile position plays no
    // part.
    return aLODIndex;
  }

  @Override
  public long getTileOffset(int aTileX, int aTileY, int aLODIndex) {
    long chunkSize = dataDescriptor.getByteSize(aLODIndex);
    // Tiles are laid out row-major; with a grid width of 4 and 1000 bytes per tile, tile (1, 2)
    // starts at (2 * 4 + 1) * 1000 = 9000.
    return (((long) aTileY) * dataDescriptor.getTileGridWidth() + aTileX) * chunkSize;
  }

  @Override
  public long getFileSize(int aFileIndex) {
    // A level file holds every tile of the grid; a 4x3 grid of 1000-byte tiles gives 12000 bytes.
    long tileCount = dataDescriptor.getTileGridWidth() * dataDescriptor.getTileGridHeight();
    long tileSize = dataDescriptor.getByteSize(aFileIndex);
    return tileCount * tileSize;
  }

  @Override
  public boolean isPrefetchSupported() {
    return false;
  }

  @Override
  public String getLevelFilePath(int aLevel) {
    return getFilePath(aLevel);
  }

  @Override
  public long getTileDataOffset(int aTileX, int aTileY, int aLODIndex) {
    return getTileOffset(aTileX, aTileY, aLODIndex);
  }

  @Override
  public TilePrefetchReader createTileIterator(ILcdInputStreamFactory aInputStreamFactory) throws IOException {
    // Opens one stream per storage file in path order, and a null stream from the factory aborts
    // with the failing path.
    DataInputStream[] inputStreams = new DataInputStream[filePaths.length];
    for (int i = 0; i < inputStreams.length; i++) {
      InputStream inputStream = aInputStreamFactory.createInputStream(filePaths[i]);
      if (inputStream == null) {
        throw new IOException("Could not create input stream for " + filePaths[i]);
      }
      inputStreams[i] = new DataInputStream(inputStream);
    }
    int gridWidth = dataDescriptor.getTileGridWidth();
    int gridHeight = dataDescriptor.getTileGridHeight();
    return new StreamTileIterator(inputStreams, gridWidth, gridHeight);
  }

  /**
   * Sequentially accesses tile data. This implementation of the iterator
   * is used by all {@link FileTerrainDataSource}s.
   */
  private class StreamTileIterator implements TilePrefetchReader {
    private final DataInputStream[] inputStreams;
    private final int gridWidth;
    private final int gridHeight;
    /**
     * Starting at -1 makes the first next() land on tile (0, 0).
     */
    private int tileX = -1;
    private int tileY = 0;

    public StreamTileIterator(DataInputStream[] aInputStreams, int aGridWidth, int aGridHeight) {
      inputStreams = aInputStreams;
      gridWidth = aGridWidth;
      gridHeight = aGridHeight;
    }

    @Override
    public boolean hasNext() {
      // True while either coordinate can still advance; in a 2x2 grid, after reaching (1, 1) both
      // 2 < 2 tests fail.
      return tileX + 1 < gridWidth || tileY + 1 < gridHeight;
    }

    @Override
    public void next() {
      // Wraps to the start of the next row once x passes the last column.
      tileX++;
      if (tileX == gridWidth) {
        tileX = 0;
        tileY++;
      }
    }

    @Override
    public int getTileX() {
      return tileX;
    }

    @Override
    public int getTileY() {
      return tileY;
    }

    @Override
    public void readTiles(int aStartLevel, ALcdGLPrefetchDataBuffer aBuffer) throws IOException {
      // Clamps to the available levels; with 5 streams, start 3 and a 4-chunk buffer, levels 3 and
      // 4 fill chunks 0 and 1.
      int endLevel = Math.min(inputStreams.length, aStartLevel + aBuffer.getChunkCount());
      if (aBuffer instanceof TLcdGLPrefetchDataBufferByte) {
        TLcdGLPrefetchDataBufferByte buffer = (TLcdGLPrefetchDataBufferByte) aBuffer;
        // skip lower levels of details
        for (int level = 0; level < aStartLevel; level++) {
          DataInputStream inputStream = inputStreams[level];
          TLcdInputStreamUtil.skipAll(inputStream, dataDescriptor.getByteSize(level));
        }
        for (int level = aStartLevel, chunkIndex = 0; level < endLevel; level++, chunkIndex++) {
          DataInputStream inputStream = inputStreams[level];
          byte[] chunk = buffer.getChunk(chunkIndex);
          int size = dataDescriptor.getSize(level);
          // getSize gives the element count per tile at that level, and it must match the chunk
          // before any bytes are consumed from this stream.
          if (chunk.length != size) {
            throw new IOException("Incorrect buffer size");
          }
          try {
            inputStream.readFully(chunk);
          } catch (IOException e) {
            throw e;
          }
        }
        // skip higher levels of details
        for (int level = endLevel; level < inputStreams.length; level++) {
          DataInputStream inputStream = inputStreams[level];
          TLcdInputStreamUtil.skipAll(inputStream, dataDescriptor.getByteSize(level));
        }
      } else if (aBuffer instanceof TLcdGLPrefetchDataBufferFloat) {
        TLcdGLPrefetchDataBufferFloat buffer = (TLcdGLPrefetchDataBufferFloat) aBuffer;
        // skip lower levels of details
        for (int level = 0; level < aStartLevel; level++) {
          DataInputStream inputStream = inputStreams[level];
          TLcdInputStreamUtil.skipAll(inputStream, dataDescriptor.getByteSize(level));
        }
        for (int level = aStartLevel, chunkIndex = 0; level < endLevel; level++, chunkIndex++) {
          DataInputStream inputStream = inputStreams[level];
          float[] chunk = buffer.getChunk(chunkIndex);
          int size = dataDescriptor.getSize(level);
          if (chunk.length != size) {
            throw new IOException("Incorrect buffer size");
          }
          for (int i = 0; i < chunk.length; i++) {
            // DataInputStream.readFloat decodes each value as four big-endian bytes.
            chunk[i] = inputStream.readFloat();
          }
        }
        // skip higher levels of details
        for (int level = endLevel; level < inputStreams.length; level++) {
          DataInputStream inputStream = inputStreams[level];
          TLcdInputStreamUtil.skipAll(inputStream, dataDescriptor.getByteSize(level));
        }
      } else {
        // Other buffer types are rejected before any stream is read.
        throw new IllegalArgumentException();
      }
    }

    @Override
    public void close() {
      // Close errors are ignored for each stream so that the remaining streams still get closed.
      for (int i = 0; i < inputStreams.length; i++) {
        try {
          inputStreams[i].close();
        } catch (IOException e) {
        }
      }
    }
  }

}
