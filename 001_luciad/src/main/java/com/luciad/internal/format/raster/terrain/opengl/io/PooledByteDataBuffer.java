/*
 * Byte prefetch buffer that belongs to a pool: after the normal unlock it hands itself to its
 * owner so the buffer can be handed out again.
 */
package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLPrefetchDataBufferByte;

public class PooledByteDataBuffer extends TLcdGLPrefetchDataBufferByte {
  private final PrefetchBufferListener owner;

  public PooledByteDataBuffer( PrefetchBufferListener aOwner, int[] aSizes ) {
    super( aSizes );
    owner = aOwner;
  }

  @Override
  public void unlock() {
    super.unlock();
    owner.onPrefetchBuffer( this );
  }
}
