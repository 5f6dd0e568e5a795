package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;
import com.luciad.internal.format.raster.terrain.opengl.io.FileLayout;
import com.luciad.internal.format.raster.terrain.opengl.io.TextureFileFormat;
import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.shape.ILcdBounds;
import com.luciad.util.ILcdStatusListener;
import com.luciad.util.TLcdStatusEvent;
import com.luciad.view.ILcdXYZWorldReference;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

/**
 * Base texture generator. It writes the common texture metadata and the tile files in the layout
 * of the terrain's file format; subclasses fill in the texel data of each tile, for every mipmap
 * level, and add their own metadata.
 */
public abstract class ALcdTextureGenerator implements ILcdTextureGenerator {

  /**
   * statusEvent walks this list by index while it fires events.
   */
  private final Vector statusListeners = new Vector();
  private ILcdOutputStreamFactory outputStreamFactory;
  private ILcdBounds areaOfInterest;
  private ILcdXYZWorldReference worldReference;
  private int tileGridWidth = 1;
  private int tileGridHeight = 1;
  /**
   * The default exponent of 8 gives tiles of 256x256 texels.
   */
  private int tileSizeExponent = 8;
  /**
   * Volatile so that cancel() from another thread is seen by the tile loop.
   */
  private volatile boolean cancelled;

  @Override
  public void addStatusListener( ILcdStatusListener aListener ) {
    statusListeners.add( aListener );
  }

  @Override
  public void removeStatusListener( ILcdStatusListener aListener ) {
    statusListeners.remove( aListener );
  }

  private void statusEvent( int aID, String aMessage, double aProgress ) {
    TLcdStatusEvent e = new TLcdStatusEvent( this, aID, aMessage, aProgress );
    for ( int i = 0; i < statusListeners.size(); i++ ) {
      ( (ILcdStatusListener) statusListeners.get( i ) ).statusChanged( e );
    }
  }

  @Override
  public void setTextureResolution( int aTileGridWidth, int aTileGridHeight, int aTileSizeExponent ) {
    tileGridWidth = aTileGridWidth;
    tileGridHeight = aTileGridHeight;
    tileSizeExponent = aTileSizeExponent;
  }

  public int getTileGridWidth() {
    return tileGridWidth;
  }

  public int getTileGridHeight() {
    return tileGridHeight;
  }

  public int getTileSizeExponent() {
    return tileSizeExponent;
  }

  @Override
  public void setOutputStreamFactory( ILcdOutputStreamFactory aFactory ) {
    outputStreamFactory = aFactory;
  }

  @Override
  public void setAreaOfInterest( ILcdBounds aAreaOfInterest ) {
    areaOfInterest = aAreaOfInterest;
  }

  @Override
  public void setXYZWorldReference( ILcdXYZWorldReference aWorldReference ) {
    worldReference = aWorldReference;
  }

  public ILcdXYZWorldReference getXYZWorldReference() {
    return worldReference;
  }

  @Override
  public void cancel() {
    cancelled = true;
  }

  /**
   * Writes the tile grid, tile size exponent, bounds and per-level tile byte sizes under the key
   * prefix "textureN", then the subclass' own keys.
   */
  @Override
  public void generateTextureMetaData( int aIndex, Properties aMetaDataSFCT ) {
    String prefix = "texture" + aIndex;
    // A square grid is written as one grid_res key, otherwise as separate width and height keys.
    if ( tileGridWidth == tileGridHeight ) {
      aMetaDataSFCT.put( prefix + ".tiles.grid_res", Integer.toString( tileGridWidth ) );
    } else {
      aMetaDataSFCT.put( prefix + ".tiles.grid_width", Integer.toString( tileGridWidth ) );
      aMetaDataSFCT.put( prefix + ".tiles.grid_height", Integer.toString( tileGridHeight ) );
    }
    aMetaDataSFCT.put( prefix + ".tiles.size_exponent", Integer.toString( tileSizeExponent ) );
    aMetaDataSFCT.put( prefix + ".bounds.x", Double.toString( areaOfInterest.getLocation().getX() ) );
    aMetaDataSFCT.put( prefix + ".bounds.y", Double.toString( areaOfInterest.getLocation().getY() ) );
    aMetaDataSFCT.put( prefix + ".bounds.w", Double.toString( areaOfInterest.getWidth() ) );
    aMetaDataSFCT.put( prefix + ".bounds.h", Double.toString( areaOfInterest.getHeight() ) );
    // There are tileSizeExponent + 1 levels, down to a 1x1 tile. Exponent 8 gives lod_size.0
    // through lod_size.8.
    for ( int level = 0; level <= tileSizeExponent; level++ ) {
      aMetaDataSFCT.put( prefix + ".lod_size." + level, Integer.toString( getTileDataSize( level ) ) );
    }
    generateAdditionalTextureMetaData( prefix, aIndex, aMetaDataSFCT );
  }

  /**
   * Tiles are generated row by row from the lower left; each tile is written with all its levels
   * at the offsets the file format's texture layout gives.
   */
  @Override
  public void generateTexture( String aTerrainFileName, int aIndex, Properties aMetaData ) throws IOException {
    // A cancel() made before this call has no effect on this run.
    cancelled = false;
    beginGeneration( aMetaData );
    OutputStream[] outputs = null;
    try {
      // The number of levels matches the lod_size keys of generateTextureMetaData.
      int levelCount = tileSizeExponent + 1;
      int[] sizes = new int[levelCount];
      // The buffers are allocated once and overwritten by generateTile for every tile.
      byte[][] data = new byte[levelCount][];
      for ( int level = 0; level < levelCount; level++ ) {
        sizes[level] = getTileDataSize( level );
        data[level] = new byte[sizes[level]];
      }
      TextureFileFormat fileFormat = TextureFileFormat.fromProperties( aMetaData );
      FileLayout layout = new FileLayout( fileFormat.createTextureLayout(
          aTerrainFileName, aIndex, new TLcdGLDataDescriptor( Byte.class, sizes, tileGridWidth, tileGridHeight ) ) );

      // One stream per layout file. All of them are closed in the finally block, also on cancel or
      // exception.
      outputs = new OutputStream[layout.getFileCount()];
      for ( int i = 0; i < outputs.length; i++ ) {
        outputs[i] = outputStreamFactory.createOutputStream( layout.getFileName( i ) );
      }
      // Bytes written so far to each file. The streams are only appended to, so each tile level
      // must come exactly where the layout expects it.
      long[] offsets = new long[outputs.length];

      double tileWidth = areaOfInterest.getWidth() / tileGridWidth;
      double tileHeight = areaOfInterest.getHeight() / tileGridHeight;
      double x0 = areaOfInterest.getLocation().getX();
      double y0 = areaOfInterest.getLocation().getY();
      // Event ids: 1 when generation starts, 3 after each tile, 2 when it finishes.
      statusEvent( 1, "Generating texture " + aIndex, 0.0 );
      for ( int y = 0; y < tileGridHeight; y++ ) {
        for ( int x = 0; x < tileGridWidth; x++ ) {
          if ( cancelled ) {
            // On cancel the files are left partly written and no finished event is sent, but the
            // streams are still closed and endGeneration still runs.
            return;
          }
          // Tile (x, y) covers its share of the area of interest counted from the lower left; y
          // grows upward.
          generateTile( x, y, 1 << tileSizeExponent, x0 + x * tileWidth, y0 + y * tileHeight, tileWidth, tileHeight, data );
          for ( int level = 0; level < levelCount; level++ ) {
            int fileIndex = layout.getFileIndex( x, y, level );
            long offset = layout.getFileOffset( x, y, level );
            // A layout that puts a level anywhere but at the current end of its file cannot be
            // written sequentially, so it fails with an IOException instead of producing a
            // misplaced tile.
            if ( offsets[fileIndex] != offset ) {
              throw new IOException( "Unexpected offset for texture tile " + x + "," + y + " in file " + layout.getFileName( fileIndex ) + ": expected " + offset + ", found " + offsets[fileIndex] );
            }
            outputs[fileIndex].write( data[level], 0, sizes[level] );
            offsets[fileIndex] += sizes[level];
          }
          // Progress is the fraction of tiles done. For example, on a 4x2 grid, tile (1, 1) gives
          // (4 + 1 + 1) / 8 = 0.75.
          statusEvent( 3, "Texture " + aIndex + " [" + x + "," + y + "]", (double) ( y * tileGridWidth + x + 1 ) / ( tileGridWidth * tileGridHeight ) );
        }
      }
      statusEvent( 2, "Finished generating texture " + aIndex, 1.0 );
    } finally {
      if ( outputs != null ) {
        for ( int i = 0; i < outputs.length; i++ ) {
          if ( outputs[i] != null ) {
            outputs[i].close();
          }
        }
      }
      endGeneration( aMetaData );
    }
  }

  /**
   * Called before the first tile is generated.
   */
  void beginGeneration( Properties aMetaData ) throws IOException {
  }

  /**
   * Called after the last tile was generated, also when generation failed or was cancelled.
   */
  void endGeneration( Properties aMetaData ) throws IOException {
  }

  /**
   * Adds the subclass' metadata; keys start with aKeyPrefix ("textureN").
   */
  protected abstract void generateAdditionalTextureMetaData( String aKeyPrefix, int aIndex, Properties aMetaDataSFCT );

  /**
   * Returns the number of bytes of a tile at the given mipmap level.
   */
  protected abstract int getTileDataSize( int aLevel );

  /**
   * Fills aDataBuffer[level] with the texels of the tile at each mipmap level, rows from bottom to
   * top. aTileSize is the edge size in texels at level 0.
   */
  protected abstract void generateTile( int aTileX, int aTileY, int aTileSize,
                                        double aTileBoundsX, double aTileBoundsY,
                                        double aTileBoundsWidth, double aTileBoundsHeight,
                                        byte[][] aDataBuffer ) throws IOException;
}
