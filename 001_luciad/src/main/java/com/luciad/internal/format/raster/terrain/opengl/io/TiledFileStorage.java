/*
 * Describes where precomputed tile data lives on disk and reads it back in order. Tiles are stored
 * in row-major order, each holding all of its levels back to back from level 0, and the run of
 * tiles is split across numbered files so that no file exceeds the size cap. A second scheme,
 * given by getLevelFilePath and getTileDataOffset, places each level in its own file, indexed by
 * tile. The factory methods build file names from the input path's stem plus a suffix for each
 * kind of data. createTileIterator opens every numbered file and returns a reader that walks the
 * tiles with next() and then readTiles for each one.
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

public class TiledFileStorage implements TileFileLayout {

  /**
   * Upper bound on one numbered file, 512 MiB; create halves the tiles per file until a file fits.
   */
  private static final long maxFileBytes = 512 * 1024 * 1024;

  private final TLcdGLDataDescriptor descriptor;
  /**
   * Numbered data files; the array index is the file index returned by getFileIndex.
   */
  private final String[] fileNames;
  /**
   * One file name per level, used by the per-level layout.
   */
  private final String[] levelFileNames;

  // For each file the amount of tiles stored in it.
  private final int tilesPerFile;
  // Total amount of bytes for one tile
  private final long bytesPerTile;
  // The offset of every LOD level in the tile
  private final long[] levelOffsets;

  public static TiledFileStorage forGeometry(String aFileName, TLcdGLDataDescriptor aDescriptor) {
    // A name without a dot yields -1 here, and substring then throws; for example, "terrain.trn"
    // becomes the base "terrain_".
    int nExtensionIndex = aFileName.lastIndexOf('.');
    String sBaseName = aFileName.substring(0, nExtensionIndex);
    return create(sBaseName + "_", ".geo", aDescriptor);
  }

  public static TiledFileStorage forErrors(String aFileName, TLcdGLDataDescriptor aDescriptor) {
    int nExtensionIndex = aFileName.lastIndexOf('.');
    String sBaseName = aFileName.substring(0, nExtensionIndex);
    // Error data is placed in a single file that holds every tile, without applying the size cap.
    return new TiledFileStorage(sBaseName + "_",
                                ".err",
                                aDescriptor,
                                1,
                                aDescriptor.getTileGridWidth() * aDescriptor.getTileGridHeight());
  }

  public static TiledFileStorage forTexture(String aFileName, int aLayer, TLcdGLDataDescriptor aDescriptor) {
    int nExtensionIndex = aFileName.lastIndexOf('.');
    String sBaseName = aFileName.substring(0, nExtensionIndex);
    // The layer index becomes part of the name, so layer 2 of "terrain.trn" uses "terrain_2_0.tex"
    // and so on.
    return create(sBaseName + "_" + aLayer + "_", ".tex", aDescriptor);
  }

  private static TiledFileStorage create(String aBaseName,
                                         String aExtension,
                                         TLcdGLDataDescriptor aDescriptor) {
    int nFiles = 1;
    int nTilesPerFile = aDescriptor.getTileGridWidth() * aDescriptor.getTileGridHeight();
    int nLevels = aDescriptor.getLevelCount();
    int nBytesPerTile = 0;

    for (int nLevel = 0; nLevel < nLevels; nLevel++) {
      // One tile's size is the sum of all its levels, since every level is stored with the tile.
      nBytesPerTile += aDescriptor.getByteSize(nLevel);
    }

    // Subtracting n/2 keeps the ceiling of half, so files times tiles per file still covers every
    // tile; 100 tiles of 10 MiB (1000 MiB) become 2 files of 50 tiles (500 MiB), and 7 tiles
    // become 4 per file.
    while (nTilesPerFile * (long) nBytesPerTile > maxFileBytes) {
      nTilesPerFile -= nTilesPerFile / 2;
      nFiles = nFiles * 2;
    }
    return new TiledFileStorage(aBaseName, aExtension, aDescriptor, nFiles, nTilesPerFile);
  }

  private TiledFileStorage(String aBaseName,
                           String aExtension,
                           TLcdGLDataDescriptor aDescriptor,
                           int aFiles,
                           int aTilesPerFile) {
    int nLevels = aDescriptor.getLevelCount();
    levelOffsets = new long[nLevels];
    long nBytesInTile = 0;
    for (int nLevel = 0; nLevel < nLevels; ++nLevel) {
      nBytesInTile += aDescriptor.getByteSize(nLevel);
      if (nLevel == 0) {
        levelOffsets[nLevel] = 0;
      } else {
        // Each level starts where the previous one ends; level sizes of 100, 25 and 9 give offsets
        // of 0, 100 and 125 and a tile size of 134.
        levelOffsets[nLevel] = levelOffsets[nLevel - 1] + aDescriptor.getByteSize(nLevel - 1);
      }
    }
    bytesPerTile = nBytesInTile;

    fileNames = new String[aFiles];
    for (int nFile = 0; nFile < fileNames.length; nFile++) {
      // Names look like "terrain_0.geo", "terrain_1.geo" and so on.
      fileNames[nFile] = aBaseName + nFile + aExtension;
    }

    levelFileNames = new String[nLevels];
    for (int i = 0; i < levelFileNames.length; i++) {
      // Names look like "terrain_lvl0.geo", one per level.
      levelFileNames[i] = aBaseName + "lvl" + i + aExtension;
    }

    tilesPerFile = aTilesPerFile;
    descriptor = aDescriptor;
  }

  @Override
  public TLcdGLDataDescriptor getDataDescriptor() {
    return descriptor;
  }

  @Override
  public int getFileCount() {
    return fileNames.length;
  }

  @Override
  public String getFilePath(int aFileIndex) {
    return fileNames[aFileIndex];
  }

  @Override
  public int getFileIndex(int aColumnIndex, int aRowIndex, int aLOD) {
    // Row-major tile index, with the LOD ignored because all of a tile's levels share its file; in
    // a grid 10 wide, column 3 of row 2 is tile 23, which falls in file 2 when files hold 8 tiles.
    int nTile = (aRowIndex) * descriptor.getTileGridWidth() + aColumnIndex;
    return nTile / tilesPerFile;
  }

  @Override
  public long getTileOffset(int aColumnIndex, int aRowIndex, int aLOD) {
    long nTile = (aRowIndex) * descriptor.getTileGridWidth() + aColumnIndex;
    // The tile's position within its file plus the level's offset inside the tile; tile 23 with 8
    // tiles per file sits in slot 7, at 7 * bytesPerTile + levelOffsets[aLOD].
    return nTile % tilesPerFile * bytesPerTile + levelOffsets[aLOD];
  }

  @Override
  public boolean isPrefetchSupported() {
    return true;
  }

  @Override
  public long getTileDataOffset(int aColumnIndex, int aRowIndex, int aLOD) {
    long nBytes = descriptor.getByteSize(aLOD);
    long nTile = (long) aRowIndex * descriptor.getTileGridWidth() + aColumnIndex;
    // In a level file only that level is stored, for every tile in row-major order, so the offset
    // is the tile index times that level's byte size.
    return nTile * nBytes;
  }

  @Override
  public String getLevelFilePath(int aLOD) {
    return levelFileNames[aLOD];
  }

  @Override
  public long getFileSize(int aFileIndex) {
    long nAllTiles = descriptor.getTileGridWidth() * descriptor.getTileGridHeight();
    long nPreviousFileTiles = aFileIndex * tilesPerFile;
    // Only the last file can be partial; with 20 tiles at 8 per file, file 2 holds min(8, 20 - 16)
    // = 4 tiles.
    long nTilesLeft = Math.min(tilesPerFile, nAllTiles - nPreviousFileTiles);
    return nTilesLeft * bytesPerTile;
  }

  @Override
  public TilePrefetchReader createTileIterator(ILcdInputStreamFactory aFactory) throws IOException {
    DataInputStream[] aStreams = new DataInputStream[fileNames.length];
    for (int nI = 0; nI < aStreams.length; nI++) {
      // All files are opened up front, and a null stream aborts with an IOException naming the
      // file.
      InputStream aStream = aFactory.createInputStream(fileNames[nI]);
      if (aStream == null) {
        throw new IOException("Could not create input stream for " + fileNames[nI]);
      }
      aStreams[nI] = new DataInputStream(aStream);
    }
    int nW = descriptor.getTileGridWidth();
    int nH = descriptor.getTileGridHeight();
    return new TileFileReader(aStreams, nW, nH);
  }

  private class TileFileReader implements TilePrefetchReader {

    private final DataInputStream[] streams;
    private final int gridWidth;
    private final int gridHeight;

    /**
     * Starting one before column 0 makes the first next() land on tile (0, 0).
     */
    private int currentTileX = -1;
    private int currentTileY;

    public TileFileReader(DataInputStream[] aStreams, int aGridWidth, int aGridHeight) {
      streams = aStreams;
      currentTileY = 0;
      gridWidth = aGridWidth;
      gridHeight = aGridHeight;
    }

    @Override
    public boolean hasNext() {
      // True while a tile follows the current one; in a 2 by 2 grid it turns false once (1, 1) is
      // reached.
      return (currentTileX + 1 < gridWidth || currentTileY + 1 < gridHeight);
    }

    @Override
    public void next() {
      currentTileX++;
      // At the end of a row, moves to column 0 of the next row.
      if (currentTileX == gridWidth) {
        currentTileX = 0;
        currentTileY++;
      }
    }

    @Override
    public int getTileX() {
      return currentTileX;

    }

    @Override
    public int getTileY() {
      return currentTileY;
    }

    @Override
    public void readTiles(int nStartLOD, ALcdGLPrefetchDataBuffer aBuffer) throws IOException {
      // Reads at most one level per buffer chunk, starting at nStartLOD and clipped to the level
      // count; with 6 levels, start 2 and 3 chunks, levels 2 to 4 fill chunks 0 to 2.
      int nEndLOD = Math.min(descriptor.getLevelCount(), nStartLOD + aBuffer.getChunkCount());
      if (aBuffer instanceof TLcdGLPrefetchDataBufferByte) {
        TLcdGLPrefetchDataBufferByte aByteBuffer = (TLcdGLPrefetchDataBufferByte) aBuffer;
        // Streams are consumed strictly in order: each call reads or skips every level of exactly
        // one tile, so the next call finds the next tile at the stream's current position.
        int nFileIndex = getFileIndex(currentTileX, currentTileY, 0);
        DataInputStream aStream = streams[nFileIndex];
        // skip the levels before the start level
        for (int nLOD = 0; nLOD < nStartLOD; ++nLOD) {
          TLcdInputStreamUtil.skipAll(aStream, descriptor.getByteSize(nLOD));
        }
        int nBufferIndex = 0;
        for (int nLOD = nStartLOD; nLOD < nEndLOD; ++nLOD, ++nBufferIndex) {
          byte[] aData = aByteBuffer.getChunk(nBufferIndex);
          int nSize = descriptor.getSize(nLOD);
          // Chunk lengths are checked against the descriptor's size for that level before reading,
          // and a mismatch raises an IOException.
          if (aData.length != nSize) {
            throw new IOException("Incorrect buffer size");
          }
          aStream.readFully(aData);
        }
        // skip the remaining levels
        for (int nLOD = nEndLOD; nLOD < descriptor.getLevelCount(); ++nLOD) {
          TLcdInputStreamUtil.skipAll(aStream, descriptor.getByteSize(nLOD));
        }
      } else if (aBuffer instanceof TLcdGLPrefetchDataBufferFloat) {
        TLcdGLPrefetchDataBufferFloat aByteBuffer = (TLcdGLPrefetchDataBufferFloat) aBuffer;
        int nFileIndex = getFileIndex(currentTileX, currentTileY, 0);
        DataInputStream aStream = streams[nFileIndex];
        // skip the levels before the start level
        for (int nLOD = 0; nLOD < nStartLOD; ++nLOD) {
          TLcdInputStreamUtil.skipAll(aStream, descriptor.getByteSize(nLOD));
        }
        int nBufferIndex = 0;
        for (int nLOD = nStartLOD; nLOD < nEndLOD; ++nLOD, ++nBufferIndex) {
          float[] aData = aByteBuffer.getChunk(nBufferIndex);
          int nSize = descriptor.getSize(nLOD);
          if (aData.length != nSize) {
            throw new IOException("Incorrect buffer size");
          }
          for (int nI = 0; nI < aData.length; nI++) {
            // DataInputStream reads each float as four big-endian bytes.
            aData[nI] = aStream.readFloat();
          }
        }
        // skip the remaining levels
        for (int nLOD = nEndLOD; nLOD < descriptor.getLevelCount(); ++nLOD) {
          TLcdInputStreamUtil.skipAll(aStream, descriptor.getByteSize(nLOD));
        }
      } else {
        throw new IllegalArgumentException();
      }
    }

    @Override
    public void close() {
      // Each stream is closed in turn, and a failure on one is ignored so the rest are still
      // closed.
      for (int i = 0; i < streams.length; i++) {
        try {
          streams[i].close();
        } catch (IOException e) {
        }
      }
    }
  }
}
