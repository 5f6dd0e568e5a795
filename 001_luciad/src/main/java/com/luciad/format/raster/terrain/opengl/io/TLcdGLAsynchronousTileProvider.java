/*
 * Serves tile requests from one background thread. requestData keeps at most one pending request
 * per listener in an insertion-ordered map and wakes the worker, which takes the oldest request,
 * fills a pooled buffer from the tile source and hands it to that listener. Nothing is served
 * until start runs; after terminate, start does nothing. The provider's own monitor guards worker
 * and terminated, while the map's monitor guards the queue.
 */
package com.luciad.format.raster.terrain.opengl.io;

import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTileGrid;
import com.luciad.internal.format.raster.terrain.opengl.io.PrefetchBufferPool;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Tile provider that reads requested tiles from a tile source on a background thread and hands
 * them to the requesting listeners in pooled buffers. A newer request of a listener replaces its
 * request that was not served yet.
 */
public class TLcdGLAsynchronousTileProvider implements ILcdGLTileProvider {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdGLAsynchronousTileProvider.class.getName() );

  private final ILcdGLTileSource tileSource;
  private final PrefetchBufferPool bufferPool;
  /**
   * Pending requests in arrival order, one per listener.
   */
  private final LinkedHashMap requests = new LinkedHashMap();
  private Thread worker;
  private boolean terminated;

  public TLcdGLAsynchronousTileProvider( ILcdGLTileSource aTileSource ) {
    tileSource = aTileSource;
    bufferPool = new PrefetchBufferPool( aTileSource.getDescriptor() );
  }

  @Override
  public void requestData( ILcdGLMultiLevelTileGrid aGrid, ILcdGLTileProviderListener aListener, int aTileX, int aTileY, int aLevel ) {
    synchronized ( requests ) {
      // Re-putting an existing listener keeps its original place in the LinkedHashMap's order, so
      // a newer request takes over the older one's queue position with the new tile and level.
      requests.put( aListener, new Request( aListener, aTileX, aTileY, aLevel ) );
      requests.notifyAll();
    }
  }

  /**
   * Starts serving requests on a daemon thread.
   */
  public synchronized void start() {
    // Repeated calls start at most one thread, and none once terminated.
    if ( worker == null && !terminated ) {
      worker = new Thread( new Runnable() {
        @Override
        public void run() {
          serveRequests();
        }
      }, "Terrain tile provider" );
      worker.setDaemon( true );
      worker.start();
    }
  }

  /**
   * Stops the background thread, drops the pending requests and closes the tile source.
   */
  public void terminate() {
    Thread thread;
    synchronized ( this ) {
      terminated = true;
      thread = worker;
      worker = null;
    }
    synchronized ( requests ) {
      requests.clear();
      requests.notifyAll();
    }
    if ( thread != null ) {
      thread.interrupt();
    }
    tileSource.close();
  }

  private synchronized boolean isTerminated() {
    return terminated;
  }

  private void serveRequests() {
    while ( !isTerminated() ) {
      Request request;
      synchronized ( requests ) {
        // terminate clears the map and notifies, so the terminated check here lets a waiting
        // worker exit instead of waiting again.
        while ( requests.isEmpty() ) {
          if ( isTerminated() ) {
            return;
          }
          try {
            requests.wait();
          } catch ( InterruptedException e ) {
            return;
          }
        }
        // The first value is the oldest pending request.
        Iterator it = requests.values().iterator();
        request = (Request) it.next();
        it.remove();
      }
      ALcdGLPrefetchDataBuffer buffer;
      try {
        buffer = bufferPool.acquireBuffer( request.level );
      } catch ( InterruptedException e ) {
        return;
      }
      try {
        tileSource.getTile( request.tileX, request.tileY, request.level, buffer );
      } catch ( IOException e ) {
        sLogger.error( "Could not read tile " + request.tileX + "," + request.tileY + " at level " + request.level, e );
        buffer.unlock();
        continue;
      }
      // If terminate ran during the read, the buffer is released rather than delivered.
      if ( isTerminated() ) {
        buffer.unlock();
        return;
      }
      // Runs on the worker thread; the listener now owns the locked buffer and must unlock it.
      request.listener.receiveData( buffer, request.level );
    }
  }

  private static class Request {
    private final ILcdGLTileProviderListener listener;
    private final int tileX;
    private final int tileY;
    private final int level;

    private Request( ILcdGLTileProviderListener aListener, int aTileX, int aTileY, int aLevel ) {
      listener = aListener;
      tileX = aTileX;
      tileY = aTileY;
      level = aLevel;
    }
  }
}
