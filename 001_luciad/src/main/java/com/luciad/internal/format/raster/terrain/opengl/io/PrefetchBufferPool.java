/*
 * Pre-allocates prefetch buffers for each level of detail and hands them out, blocking when a
 * level has none free. A buffer returns to its level's queue when unlocked, through the
 * PrefetchBufferListener callback.
 */
package com.luciad.internal.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.io.ALcdGLPrefetchDataBuffer;
import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;

import java.util.LinkedList;

public class PrefetchBufferPool {

  private static final int MIN_BUFFERS = 4;
  private static final int GROWTH_FACTOR = 2;
  private static final int MAX_BUFFERS = 64;

  private LevelBufferPool[] levelPools;

  public PrefetchBufferPool( TLcdGLDataDescriptor aDataDescriptor ) {
    int levelCount = aDataDescriptor.getLevelCount();
    levelPools = new LevelBufferPool[levelCount];
    // Level 0 gets MIN_BUFFERS and each next level doubles up to MAX_BUFFERS, so six levels get 4,
    // 8, 16, 32, 64 and 64 buffers.
    int nbBuffers = MIN_BUFFERS;
    for ( int level = 0; level < levelCount; level++ ) {
      levelPools[level] = new LevelBufferPool( aDataDescriptor, level, nbBuffers );
      nbBuffers = Math.min( MAX_BUFFERS, nbBuffers * GROWTH_FACTOR );
    }
  }

  /**
   * Byte and Float data types give the matching pooled buffer; any other type throws, naming it by
   * its simple name, so java.lang.Integer appears as Integer.
   */
  private static ALcdGLPrefetchDataBuffer createBuffer( PrefetchBufferListener aOwner, Class aDataType, int[] aSizes ) {
    if ( aDataType.equals( Byte.class ) ) {
      return new PooledByteDataBuffer( aOwner, aSizes );
    } else if ( aDataType.equals( Float.class ) ) {
      return new PooledFloatDataBuffer( aOwner, aSizes );
    } else {
      String name = aDataType.getName();
      name = name.substring( name.lastIndexOf( '.' ) + 1 );
      throw new IllegalArgumentException( "Can't create prefetch buffer for elements of type " + name );
    }
  }

  /**
   * Blocks until a buffer of that level is free; a level outside the descriptor's range throws
   * ArrayIndexOutOfBoundsException.
   */
  public ALcdGLPrefetchDataBuffer acquireBuffer( int aLOD ) throws InterruptedException {
    return levelPools[aLOD].takeBuffer();
  }

  private static class LevelBufferPool implements PrefetchBufferListener {
    private final LinkedList buffers;

    public LevelBufferPool( TLcdGLDataDescriptor aDataDescriptor, int aLevel, int aBufferCount ) {
      int levelCount = aDataDescriptor.getLevelCount();
      // A buffer for level L has one sub-buffer for each level from L to the last, each sized by
      // the descriptor.
      int nbSubBuffers = levelCount - aLevel;
      int[] sizes = new int[nbSubBuffers];
      for ( int i = 0, level = aLevel; i < sizes.length; i++, level++ ) {
        sizes[i] = aDataDescriptor.getSize( level );
      }
      buffers = new LinkedList();
      for ( int i = 0; i < aBufferCount; i++ ) {
        buffers.addLast( createBuffer( this, aDataDescriptor.getDataType(), sizes ) );
      }
    }

    public ALcdGLPrefetchDataBuffer takeBuffer() throws InterruptedException {
      synchronized ( buffers ) {
        while ( buffers.isEmpty() ) {
          // Waits up to 5 seconds per round and then rechecks, so a missed notify only delays a
          // waiting taker.
          buffers.wait( 5000 );
        }
        return (ALcdGLPrefetchDataBuffer) buffers.removeFirst();
      }
    }

    @Override
    public void onPrefetchBuffer( ALcdGLPrefetchDataBuffer aBuffer ) {
      synchronized ( buffers ) {
        buffers.addLast( aBuffer );
        // One notify suffices because exactly one buffer was returned.
        buffers.notify();
      }
    }
  }
}
