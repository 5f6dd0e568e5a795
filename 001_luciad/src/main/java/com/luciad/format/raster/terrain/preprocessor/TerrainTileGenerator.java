package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.format.raster.terrain.opengl.io.TLcdGLDataDescriptor;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.internal.format.raster.terrain.opengl.io.FileLayout;
import com.luciad.internal.format.raster.terrain.opengl.io.TextureFileFormat;
import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.io.ILcdOutputStreamFactoryCapable;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGridReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.format.TLcdLuciadMapReferenceFormatter;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdLonLatBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelModelTransformation;
import com.luciad.util.ILcdStatusListener;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.TLcdStatusEvent;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYZWorldReference;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

import org.hiranabe.vecmath.Vector3f;

/**
 * <p>
 * Helper class that takes heightfield data and builds tiled terrain files.
 * </p>
 * 
 * <p>
 * The geometry of each tile is written level by level, as x, y, z floats per vertex. Levels whose data for all tiles
 * is small enough are also grouped together in a cache file per level. For each tile, the error file holds the minimum
 * elevation, the elevation range and the error of each level, as doubles.
 * </p>
 * 
 * <p>
 * Meta data will be written using the following keys:
 * 
 * <ul>
 * <li>"terrain.tiles.grid_res" , if GridWidth == GridHeight</li>
 * <li>"terrain.tiles.grid_width" and "terrain.tiles.grid_height", otherwise</li>
 * <li>"terrain.tiles.size_exponent"</li>
 * <li>"terrain.model_reference" the model reference, formatted using {@link com.luciad.reference.format.TLcdLuciadMapReferenceFormatter}.
 * <li>"terrain.bounds.x" x component of the bounds lower left corner</li>
 * <li>"terrain.bounds.y" y component of the bounds lower left corner</li>
 * <li>"terrain.bounds.z" z component of the bounds lower left corner</li>
 * <li>"terrain.bounds.w" width of the bounds</li>
 * <li>"terrain.bounds.h" height of the bounds</li>
 * <li>"terrain.bounds.d" depth of the bounds</li>
 * </ul>
 * </p>
 */
class TerrainTileGenerator implements ILcdOutputStreamFactoryCapable {

  private static final int MAX_LAYER_FILE_SIZE = 4*1024*1024;

  private final static int IDLE = 0, RUNNING = 1, CANCELLED = 2;

  /** Lock to guard access to state and related. */
  private final Object lock = new Object();
  private int state = IDLE;

  private int sizeExponent = 6;
  private int tileGridWidth = 16, tileGridHeight = 16;

  private ILcdXYZWorldReference worldReference;
  private ILcdModelModelTransformation modelTransformation;

  private TLcdXYZBounds resultBounds = null;

  private ILcdBounds areaOfInterest;

  private Vector statusListeners = new Vector();
  private ILcdOutputStreamFactory outputStreamFactory = null;

  private ILcdElevationProvider elevationProvider = new FlatElevationProvider();
  private TLcdXYZPoint sourcePoint = new TLcdXYZPoint();
  private TLcdXYZPoint targetPoint = new TLcdXYZPoint();

  /*
   * Status notifications
   */

  public void addStatusListener( final ILcdStatusListener aListener ) {
    statusListeners.add( aListener );
  }

  public boolean removeStatusListener( final ILcdStatusListener aListener ) {
    return statusListeners.remove( aListener );
  }

  private void statusEvent( final Object aSource, final int aID, final String aMessage, final double aProgress ) {
    TLcdStatusEvent e = new TLcdStatusEvent( aSource, aID, aMessage, aProgress );
    for ( int i = 0; i < statusListeners.size(); i++ ) {
      ILcdStatusListener l = (ILcdStatusListener) statusListeners.get( i );
      l.statusChanged( e );
    }
  }

  /**
   * Set the factory used to create the output streams.
   */
  public void setOutputStreamFactory( final ILcdOutputStreamFactory aFactory ) {
    this.outputStreamFactory = aFactory;
  }

  public ILcdOutputStreamFactory getOutputStreamFactory() {
    return outputStreamFactory;
  }

  /**
   * Set the elevation provider.
   */
  public void setElevationProvider( final ILcdElevationProvider aElevationProvider ) {
    this.elevationProvider = aElevationProvider;
  }

  /**
   * Set the tile grid resolution and the exponent of the tile size.
   */
  public void setTileGrid( final int aTileGridResX, final int aTileGridResY, final int aSizeExponent ) {
    this.tileGridWidth = aTileGridResX;
    this.tileGridHeight = aTileGridResY;
    this.sizeExponent = aSizeExponent;
  }

  public void setInputs( final ILcdElevationProvider aElevationProvider,
                         final ILcdBounds aAreaOfInterest,
                         final ILcdXYZWorldReference aWorldReference,
                         final ILcdModelModelTransformation aM2M ) {
    this.worldReference = aWorldReference;
    this.modelTransformation = aM2M;
    this.elevationProvider = aElevationProvider;
    this.areaOfInterest = aAreaOfInterest;
  }

  /**
   * @see #generate
   */
  public void cancel() {
    synchronized ( lock ) {
      if ( state == RUNNING ) {
        state = CANCELLED;
      }
    }
  }

  /**
   * Build the terrain files using the given configuration. Returns early if the generation is cancelled. The output
   * streams are closed when this method ends.
   * 
   * @throws IllegalStateException if another call to {@link #generate} is active
   */
  public void generate( final Properties aMetaData, final String aTerrainFileName ) throws IOException {
    synchronized ( lock ) {
      if ( state != IDLE ) {
        throw new IllegalStateException();
      }
      state = RUNNING;
    }

    // A tile with size exponent n has (2^n)+1 vertices per side and n+1 levels; level L keeps
    // every 2^L-th vertex, so the last level is just the four corners.
    final int levelCount = sizeExponent + 1;
    final int tileSize = ( 1 << sizeExponent ) + 1;

    // Get the file format
    TextureFileFormat fileFormat = TextureFileFormat.fromProperties( aMetaData );

    // Build the geometry File Layout
    int[] geometrySizes = new int[levelCount];
    for ( int level = 0; level < geometrySizes.length; level++ ) {
      // Example with sizeExponent 6: level 0 is 65x65 vertices, level 2 is 17x17, level 6 is 2x2;
      // each vertex takes three floats.
      int size = ( 1 << ( sizeExponent - level ) ) + 1;
      geometrySizes[ level ] = size * size * 3;
    }
    FileLayout geometryFileLayout = new FileLayout( fileFormat.createLayout( aTerrainFileName,
                                                                         new TLcdGLDataDescriptor(
                                                                                 Float.class,
                                                                                 geometrySizes,
                                                                                 tileGridWidth,
                                                                                 tileGridHeight ) ) );

    // Build the error File Layout
    int[] errorSizes = new int[] { ( 2 + levelCount ) * 8 };
    FileLayout errorFileLayout = new FileLayout( fileFormat.createPackedLayout( aTerrainFileName,
                                                                      new TLcdGLDataDescriptor(
                                                                              Byte.class,
                                                                              errorSizes,
                                                                              tileGridWidth,
                                                                              tileGridHeight ) ) );

    ILcd3DEditableBounds bounds = areaOfInterest.cloneAs3DEditableBounds();
    double x0 = bounds.getLocation().getX();
    double y0 = bounds.getLocation().getY();
    // Width and height of one tile cell; the cloned bounds are reused for every tile and only
    // moved, so they must hold the cell size before the loop.
    double width = bounds.getWidth() / tileGridWidth;
    double height = bounds.getHeight() / tileGridHeight;
    bounds.setWidth( width );
    bounds.setHeight( height );

    DataOutputStream[] geometryOutputStreams = null;
    DataOutputStream[] geometryCacheOutputStreams = null;
    DataOutputStream[] errorOutputStreams = null;

    try {
      // Open the geometry output streams.
      geometryOutputStreams = new DataOutputStream[geometryFileLayout.getFileCount()];
      for ( int fileIndex = 0; fileIndex < geometryOutputStreams.length; fileIndex++ ) {
        geometryOutputStreams[ fileIndex ] = new DataOutputStream( outputStreamFactory.createOutputStream( geometryFileLayout.getFileName( fileIndex ) ) );
      }

      // Which levels will be cached?
      // Only levels whose data for all tiles stays below the maximum file size get a cache file.
      long[] geometryOffsets = new long[geometryOutputStreams.length];
      geometryCacheOutputStreams = new DataOutputStream[levelCount];
      if ( geometryFileLayout.hasCacheFiles() ) {
        for ( int level = 0; level < geometryCacheOutputStreams.length; level++ ) {
          TLcdGLDataDescriptor dataDescriptor = geometryFileLayout.getDataDescriptor();
          // Computed as long so that large grids cannot overflow int before being compared to the
          // limit.
          long fileSize = (long) dataDescriptor.getTileGridWidth() * dataDescriptor.getTileGridHeight() * dataDescriptor.getByteSize( level );
          // Levels at or above the limit get no cache stream; writeTile treats a null entry as
          // "not cached".
          if ( fileSize < MAX_LAYER_FILE_SIZE ) {
            geometryCacheOutputStreams[ level ] = new DataOutputStream( outputStreamFactory.createOutputStream( geometryFileLayout.getCacheFileName( level ) ) );
          }
        }
      }
      // Offsets track how many bytes were written to each stream so far; writeTile and writeErrors
      // compare them against the layout to make sure tiles arrive in the order the layout expects.
      long[] geometryCacheOffsets = new long[geometryCacheOutputStreams.length];

      // Open the error output streams.
      errorOutputStreams = new DataOutputStream[errorFileLayout.getFileCount()];
      for ( int fileIndex = 0; fileIndex < errorOutputStreams.length; fileIndex++ ) {
        errorOutputStreams[ fileIndex ] = new DataOutputStream( outputStreamFactory.createOutputStream( errorFileLayout.getFileName( fileIndex ) ) );
      }
      long[] errorOffsets = new long[errorOutputStreams.length];

      statusEvent( this, 1, "Generating terrain geometry", 0.0 );
      // One buffer is reused for all tiles; buildTile overwrites every entry.
      float[] vertexData = new float[tileSize * tileSize * 3];
      for ( int y = 0; y < tileGridHeight; y++ ) {
        for ( int x = 0; x < tileGridWidth; x++ ) {
          // Cancellation is checked once per tile; the finally block still resets the state and
          // closes the streams, leaving partly written files.
          synchronized ( lock ) {
            if ( state == CANCELLED ) {
              return;
            }
          }

          // A fresh array per tile, since computeErrors only ever raises entries through Math.max
          // and relies on them starting at zero.
          double[] errorData = new double[levelCount];
          // Progress runs from 1/(w*h) after the first tile to 1.0 after the last, in row-major
          // order.
          double prog = (double) ( ( y * tileGridWidth ) + x + 1 ) / ( tileGridWidth * tileGridHeight );
          statusEvent( this, 3, "Geometry [" + x + "," + y + "]", prog );

          bounds.move3D( x0 + ( x * width ), y0 + ( y * height ), 0.0 );
          // Clipping keeps the last row and column inside the area of interest when the division
          // leaves rounding slack.
          bounds.setTo2DIntersection( areaOfInterest );
          ILcdBounds tb = buildTile( bounds, ( 1 << sizeExponent ) + 1, vertexData, errorData );

          writeTile( x, y, vertexData, tileSize, geometryOutputStreams, geometryOffsets, geometryCacheOutputStreams, geometryCacheOffsets, geometryFileLayout );
          writeErrors( x, y, errorData, tb.getLocation().getZ(), tb.getDepth(), errorOutputStreams, errorOffsets, errorFileLayout );

          // resultBounds is never reset here, so a second call to generate unions into the bounds
          // of the previous run.
          if ( resultBounds == null ) {
            resultBounds = new TLcdXYZBounds( tb );
          } else {
            resultBounds.setTo3DUnion( tb );
          }
        }
      }
      statusEvent( this, 2, "Finished generating terrain geometry", 1.0 );

    } finally {
      // Reset the state and close all streams.
      synchronized ( lock ) {
        // The state goes back to IDLE before the streams are closed, so a new generate may be
        // started while closing is still running; on cancel this also drops the CANCELLED mark.
        state = IDLE;
      }
      closeStreams( geometryOutputStreams );
      closeStreams( geometryCacheOutputStreams );
      closeStreams( errorOutputStreams );
    }
  }

  /**
   * Null arrays and null entries are skipped, which covers streams that were never opened because
   * an earlier step threw, and levels without a cache file.
   */
  private void closeStreams( final OutputStream[] aOutputStreams ) {
    if ( aOutputStreams != null ) {
      for ( int i = 0; i < aOutputStreams.length; i++ ) {
        if ( aOutputStreams[ i ] != null ) {
          try {
            aOutputStreams[ i ].close();
          } catch ( IOException ignore ) {
            // Ignore this!
          }
        }
      }
    }
  }

  /**
   * Writes the keys listed in the class comment. The bounds written are those of the area of
   * interest, not the union of the generated tiles. The world reference must be set through
   * setInputs first.
   */
  public void writeMetaData( final Properties aMetaDataSFCT ) {

    ILcdXYZWorldReference ref = worldReference;
    TLcdLuciadMapReferenceFormatter fmt = new TLcdLuciadMapReferenceFormatter();
    // The cast requires the world reference to also be an ILcdXYWorldReference.
    String ref_str = fmt.formatXYWorldReference( (ILcdXYWorldReference) ref );

    if ( tileGridWidth == tileGridHeight ) {
      aMetaDataSFCT.put( "terrain.tiles.grid_res", Integer.toString( tileGridWidth ) );
    } else {
      aMetaDataSFCT.put( "terrain.tiles.grid_width", Integer.toString( tileGridWidth ) );
      aMetaDataSFCT.put( "terrain.tiles.grid_height", Integer.toString( tileGridHeight ) );
    }
    aMetaDataSFCT.put( "terrain.tiles.size_exponent", Integer.toString( sizeExponent ) );
    aMetaDataSFCT.put( "terrain.model_reference", ref_str );
    aMetaDataSFCT.put( "terrain.bounds.x", Double.toString( areaOfInterest.getLocation().getX() ) );
    aMetaDataSFCT.put( "terrain.bounds.y", Double.toString( areaOfInterest.getLocation().getY() ) );
    aMetaDataSFCT.put( "terrain.bounds.z", Double.toString( areaOfInterest.getLocation().getZ() ) );
    aMetaDataSFCT.put( "terrain.bounds.w", Double.toString( areaOfInterest.getWidth() ) );
    aMetaDataSFCT.put( "terrain.bounds.h", Double.toString( areaOfInterest.getHeight() ) );
    aMetaDataSFCT.put( "terrain.bounds.d", Double.toString( areaOfInterest.getDepth() ) );
  }

  /**
   * Sample a vertex. Sets the x,y,z components of <code>c</code>; points that cannot be transformed are set to NaN.
   */
  private void sampleVertex( final Vector3f c, final double aWX, final double aWY, final ILcdModelModelTransformation aM2M ) {
    try {
      sourcePoint.move3D( aWX, aWY, 0.0 );
      aM2M.destinationPoint2sourceSFCT( sourcePoint, targetPoint ); // destination -> source
      double height = elevationProvider.retrieveElevationAt( targetPoint.getX(), targetPoint.getY() );
      sourcePoint.move3D( targetPoint.getX(), targetPoint.getY(), height );
      aM2M.sourcePoint2destinationSFCT( sourcePoint, targetPoint ); // source -> destination
      c.x = (float) targetPoint.getX();
      c.y = (float) targetPoint.getY();
      c.z = (float) targetPoint.getZ();
    } catch ( TLcdOutOfBoundsException ignore ) {
      c.x = Float.NaN;
      c.y = Float.NaN;
      c.z = Float.NaN;
    }
  }

  /**
   * Sample a tile, fill the vertex data array, compute the errors per level and return the bounds of the tile.
   * 
   * @param aTileSize The number of vertices along each side of the tile.
   * @param aVertexData The vertices, with a stride of three.
   */
  private ILcdBounds buildTile( final ILcdBounds aBounds,
                                final int aTileSize,
                                final float[] aVertexData,
                                final double[] aErrorData ) {
    ILcd3DEditableBounds worldbounds = aBounds.cloneAs3DEditableBounds();
    TLcdXYZBounds tileBounds = new TLcdXYZBounds();

    // Step between vertices, so that aTileSize vertices span the full width; with size 65 there
    // are 64 steps.
    final double SX = worldbounds.getWidth() / ( aTileSize - 1 );
    final double SY = worldbounds.getHeight() / ( aTileSize - 1 );

    float unit_of_measure = 1;
    if ( worldReference instanceof ILcdGridReference ) {
      unit_of_measure = (float) ( (ILcdGridReference) worldReference ).getUnitOfMeasure();
    }

    Vector3f c = new Vector3f();

    final double minX = worldbounds.getLocation().getX();
    final double minY = worldbounds.getLocation().getY();
    final double maxX = minX + worldbounds.getWidth();
    final double maxY = minY + worldbounds.getHeight();

    // Fill the tile with data
    for ( int y = 0; y < aTileSize; y++ ) {
      for ( int x = 0; x < aTileSize; x++ ) {
        // Assume flat world coordinates
        double wX = worldbounds.getLocation().getX() + ( x * SX );
        double wY = worldbounds.getLocation().getY() + ( y * SY );

        // clamp
        wX = Math.max( minX, Math.min( maxX, wX ) );
        wY = Math.max( minY, Math.min( maxY, wY ) );

        final int i = y * aTileSize + x;
        sampleVertex( c, wX, wY, modelTransformation );
        // Only the height is divided by the unit of measure of a grid reference; x and y are left
        // as the transformation gives them.
        c.z /= unit_of_measure; // convert into world units

        aVertexData[ i * 3 + 0 ] = c.x;
        aVertexData[ i * 3 + 1 ] = c.y;
        aVertexData[ i * 3 + 2 ] = c.z;

        // The first vertex sets the bounds, since a new TLcdXYZBounds would otherwise be joined
        // with its default location.
        if ( x == 0 && y == 0 ) {
          tileBounds.move3D( c.x, c.y, c.z );
        } else {
          tileBounds.setToIncludePoint3D( c.x, c.y, c.z );
        }
      }
    }

    // Compute the errors m[] for each layer.
    computeErrors( aVertexData, aErrorData, aTileSize );

    return tileBounds;
  }

  /**
   * For level i, each cell of side 2^i is compared with the bilinear guess from its corners: the
   * four edge midpoints against the average of their edge ends, and the centre against the average
   * of one diagonal. The largest difference becomes the error of that level.
   */
  private void computeErrors( final float[] aVertexData, final double[] aErrorData, final int aTileSize ) {
    // Compute the errors m[] for each layer.
    for ( int i = 0; i < aErrorData.length; i++ ) {
      int vskip = 1 << i;
      // On level 0 vskip is 1 and v2 is 0, so each midpoint equals a corner and the error of the
      // finest level stays 0.
      for ( int y = 0; y < aTileSize - 1; y += vskip ) {
        for ( int x = 0; x < aTileSize - 1; x += vskip ) {
          if ( vskip > 0 ) {
            double h00 = aVertexData[ ( ( y * aTileSize ) + x ) * 3 + 2 ];
            double h01 = aVertexData[ ( ( ( y + vskip ) * aTileSize ) + x ) * 3 + 2 ];
            double h11 = aVertexData[ ( ( ( y + vskip ) * aTileSize ) + x + vskip ) * 3 + 2 ];
            double h10 = aVertexData[ ( ( y * aTileSize ) + x + vskip ) * 3 + 2 ];

            int v2 = vskip / 2;
            // Indices stay within the tile only when the tile size is (2^n)+1 and i <= n, so that
            // vskip divides aTileSize - 1.
            double mN = aVertexData[ ( ( ( y + vskip ) * aTileSize ) + x + v2 ) * 3 + 2 ];
            double mE = aVertexData[ ( ( ( y + v2 ) * aTileSize ) + x + vskip ) * 3 + 2 ];
            double mS = aVertexData[ ( ( y * aTileSize ) + x + v2 ) * 3 + 2 ];
            double mW = aVertexData[ ( ( ( y + v2 ) * aTileSize ) + x ) * 3 + 2 ];
            double mC = aVertexData[ ( ( ( y + v2 ) * aTileSize ) + x + v2 ) * 3 + 2 ];

            double rN = ( h01 + h11 ) / 2;
            double rE = ( h11 + h10 ) / 2;
            double rS = ( h00 + h10 ) / 2;
            double rW = ( h01 + h00 ) / 2;
            double rC = ( h00 + h11 ) / 2;

            aErrorData[ i ] = Math.max( aErrorData[ i ], Math.abs( mN - rN ) );
            aErrorData[ i ] = Math.max( aErrorData[ i ], Math.abs( mE - rE ) );
            aErrorData[ i ] = Math.max( aErrorData[ i ], Math.abs( mS - rS ) );
            aErrorData[ i ] = Math.max( aErrorData[ i ], Math.abs( mW - rW ) );
            aErrorData[ i ] = Math.max( aErrorData[ i ], Math.abs( mC - rC ) );
          }
        }
      }
    }
  }

  /**
   * Write the tile data for a given tile.
   * 
   * @param aTileSize The tile size (typically ( 1 << sizeExponent ) + 1)
   * @param aVertexData Vertex data in the canonical format float[stride*i] along with a stride of three.
   * @throws IOException if writing fails or a file offset does not match the layout
   */
  private void writeTile( final int aTileX,
                          final int aTileY,
                          final float[] aVertexData,
                          final int aTileSize,
                          final DataOutputStream[] aOutputs,
                          final long[] aOffsets,
                          final DataOutputStream[] aCacheOutputs,
                          final long[] aCacheOffsets,
                          final FileLayout aLayout ) throws IOException {
    // Writes every level from finest to coarsest, and the error file gets exactly one error per
    // level, so both depend on levelCount equalling sizeExponent + 1.
    for ( int level = 0; level <= sizeExponent; level++ ) {
      int fileIndex = aLayout.getFileIndex( aTileX, aTileY, level );
      long offset = aLayout.getFileOffset( aTileX, aTileY, level );
      // A mismatch means the layout and the write order disagree; failing here avoids writing a
      // file whose tiles cannot be located later.
      if ( aOffsets[ fileIndex ] != offset ) {
        throw new IOException( "Unexpected offset for tile " + aTileX + "," + aTileY + " in file " + aLayout.getFileName( fileIndex ) + ": expected " + offset + ", found " + aOffsets[ fileIndex ] );
      }
      aOffsets[ fileIndex ] += writeLevel( aVertexData, aTileSize, aOutputs[ fileIndex ], level );

      if ( aCacheOutputs[ level ] != null ) {
        long cacheOffset = aLayout.getCacheOffset( aTileX, aTileY, level );
        if ( aCacheOffsets[ level ] != cacheOffset ) {
          throw new IOException( "Unexpected offset for tile " + aTileX + "," + aTileY + " in file " + aLayout.getCacheFileName( level ) + ": expected " + cacheOffset + ", found " + aCacheOffsets[ level ] );
        }
        aCacheOffsets[ level ] += writeLevel( aVertexData, aTileSize, aCacheOutputs[ level ], level );
      }
    }
  }

  /**
   * Write the vertex data for the given level of detail
   * 
   * @param aOut The target output stream.
   * 
   * @return The number of bytes written.
   */
  private int writeLevel( final float[] aVertexData, final int aTileSize, final DataOutputStream aOut, final int aLevel ) throws IOException {
    int bytesWritten = 0;
    int vskip = 1 << aLevel;
    // Taking every vskip-th vertex in both directions gives ((aTileSize - 1) / vskip + 1)^2
    // vertices, matching geometrySizes for that level.
    for ( int y = 0; y < aTileSize; y += vskip ) {
      for ( int x = 0; x < aTileSize; x += vskip ) {
        aOut.writeFloat( aVertexData[ ( ( y * aTileSize ) + x ) * 3 ] );
        aOut.writeFloat( aVertexData[ ( ( y * aTileSize ) + x ) * 3 + 1 ] );
        aOut.writeFloat( aVertexData[ ( ( y * aTileSize ) + x ) * 3 + 2 ] );
        // Three floats of 4 bytes each.
        bytesWritten += 12;
      }
    }
    return bytesWritten;
  }

  /**
   * Write the error data for a given tile.
   * 
   * @param aMinZ The minimum elevation for the tile.
   * @param aDepth The elevation range of the tile.
   */
  private void writeErrors( final int aTileX,
                            final int aTileY,
                            final double[] aErrorData,
                            final double aMinZ,
                            final double aDepth,
                            final DataOutputStream[] aOutputs,
                            final long[] aOffsets,
                            final FileLayout aLayout ) throws IOException {
    // The error data has a single level in its layout, so only level 0 is looked up.
    int level = 0;
    int fileIndex = aLayout.getFileIndex( aTileX, aTileY, level );
    long offset = aLayout.getFileOffset( aTileX, aTileY, level );
    if ( aOffsets[ fileIndex ] != offset ) {
      throw new IOException( "Unexpected offset for tile " + aTileX + "," + aTileY + " in file " + aLayout.getFileName( fileIndex ) + ": expected " + offset + ", found " + aOffsets[ fileIndex ] );
    }

    DataOutputStream out = aOutputs[ fileIndex ];
    out.writeDouble( aMinZ );
    out.writeDouble( aDepth );
    for ( int i = 0; i < aErrorData.length; i++ ) {
      out.writeDouble( aErrorData[ i ] );
    }
    // Must match errorSizes in generate: two doubles plus one per level.
    aOffsets[ fileIndex ] += ( 2 + aErrorData.length ) * 8;
  }

  /**
   * An elevation provider that returns an elevation of zero over the entire world.
   */
  private static class FlatElevationProvider extends ALcdElevationProvider {

    private TLcdGeodeticReference geodeticReference = new TLcdGeodeticReference( new TLcdGeodeticDatum() );
    /**
     * Covers the whole globe so any point passes this provider's bounds.
     */
    private TLcdLonLatBounds coverage = new TLcdLonLatBounds( -180.0, -90.0, 360.0, 180.0 );

    @Override
    public double retrieveElevationAt( final double aX, final double aY ) {
      return 0.0;
    }

    @Override
    public ILcdModelReference getModelReference() {
      return geodeticReference;
    }

    @Override
    public ILcdBounds getBounds() {
      return coverage;
    }
  }
}
