package com.luciad.format.raster.terrain.opengl.io;

/**
 * Prefetch buffer whose chunks are float arrays, e.g. terrain vertex data.
 */
public class TLcdGLPrefetchDataBufferFloat extends ALcdGLPrefetchDataBuffer {

  private final float[][] chunks;

  /**
   * Allocates one chunk per entry of aSizes, with that many floats.
   */
  public TLcdGLPrefetchDataBufferFloat( int[] aSizes ) {
    // Chunk i holds aSizes[i] floats, i.e. 4 * aSizes[i] bytes of tile file data.
    chunks = new float[aSizes.length][];
    for ( int i = 0; i < aSizes.length; i++ ) {
      chunks[i] = new float[aSizes[i]];
    }
  }

  @Override
  public int getChunkCount() {
    return chunks.length;
  }

  public float[] getChunk( int aIndex ) {
    return chunks[aIndex];
  }
}
