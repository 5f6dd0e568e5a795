package com.luciad.format.raster.terrain.opengl.io;

/**
 * Prefetch buffer whose chunks are byte arrays, e.g. texture data.
 */
public class TLcdGLPrefetchDataBufferByte extends ALcdGLPrefetchDataBuffer {

  private final byte[][] chunks;

  /**
   * Allocates one chunk per entry of aSizes, with that many bytes.
   */
  public TLcdGLPrefetchDataBufferByte( int[] aSizes ) {
    // Chunk i gets aSizes[i] bytes; e.g. {4096, 1024} gives chunks of 4096 and 1024 bytes.
    chunks = new byte[aSizes.length][];
    for ( int i = 0; i < aSizes.length; i++ ) {
      chunks[i] = new byte[aSizes[i]];
    }
  }

  private TLcdGLPrefetchDataBufferByte( byte[][] aChunks ) {
    chunks = aChunks;
  }

  /**
   * Wraps the given arrays without copying them: writing a chunk writes into aChunks.
   */
  public static TLcdGLPrefetchDataBufferByte wrap( byte[][] aChunks ) {
    // The chunk count and sizes are those of the given arrays.
    return new TLcdGLPrefetchDataBufferByte( aChunks );
  }

  @Override
  public int getChunkCount() {
    return chunks.length;
  }

  public byte[] getChunk( int aIndex ) {
    return chunks[aIndex];
  }
}
